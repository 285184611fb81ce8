/*
 * Builds the load-shedding tab once as a singleton: a parameters section and three phase sections
 * stacked at the top of a fixed 1260x660 panel. The DelestageV4 at index 0 is bound as the current
 * resource in the constructor; each refresh passes it to the parameters panel and to every phase
 * panel, and its isTriphase flag decides whether phases 2 and 3 show.
 */
package _04._05_delestage;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.Onglet;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JPanel;

import ressources2.DelestageV4;

/**
 * Load-shedding tab: the general settings and, for each mains phase (three when the tariff is
 * three-phase), its sensor and what it sheds.
 */
public final class DelestageOnglet extends Onglet {

    static DelestageOnglet instance = null;
    private final AvancePAn param = new AvancePAn();
    private final AvancePAn[] phases = {new AvancePAn(), new AvancePAn(), new AvancePAn()};

    public static DelestageOnglet getInstance() {
        if (instance == null) {
            instance = new DelestageOnglet();
        }
        return instance;
    }

    private DelestageOnglet() {
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_05_delestage/traduction");
        // Minimum, maximum and preferred sizes are all set so the tab keeps 1260x660 whatever its
        // container.
        setMaximumSize(new Dimension(1260, 660));
        setMinimumSize(new Dimension(1260, 660));
        setPreferredSize(new Dimension(1260, 660));
        setOpaque(false);
        setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
        JPanel jPanel1 = new JPanel(new java.awt.BorderLayout());
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        JPanel haut = new JPanel(new GridBagLayout());
        // Placing haut at NORTH keeps the sections at their preferred height at the top instead of
        // stretching them over the whole tab.
        jPanel1.add(haut, java.awt.BorderLayout.NORTH);
        // One constraints object serves every section: gridx 0 with the default relative gridy
        // stacks each added section below the previous one, full width, with a 5-pixel gap
        // underneath.
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.weightx = 1;
        gc.insets = new Insets(0, 0, 5, 0);
        param.setAide(EnumerationAide.AIDE_4_5_delestage);
        param.setAideVisible(true);
        param.setTitre(bundle.getString("PARAMÉTRAGE"));
        param.setP(new ParamPhase(this));
        haut.add(param, gc);
        for (int i = 0; i < phases.length; i++) {
            // Titles run from PHASE 1 to PHASE 3, since i starts at 0.
            phases[i].setTitre(MessageFormat.format(bundle.getString("PHASE {0}"), i + 1));
            phases[i].setP(new PhasePan(i, this));
            haut.add(phases[i], gc);
        }
        add(jPanel1);
        // the one load-shedding resource, so that the assignment panels can refresh this tab
        setRessourceActuelle(MainPrincipal.MIB.getRessources(DelestageV4.class, 0));
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 4);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu délestage");
        DelestageV4 d = (DelestageV4) getRessourceActuelle();
        param.getP().setR(d);
        for (int i = 0; i < phases.length; i++) {
            // Example: for a single-phase tariff only PHASE 1 (i 0) stays visible; for three-phase
            // all three show. Hidden phases still receive the resource.
            phases[i].setVisible(i == 0 || d.isTriphase());
            phases[i].getP().setR(d);
        }
        revalidate();
        repaint();
    }
}
