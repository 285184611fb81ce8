/*
 * Builds the tariff tab as one shared instance holding five sub-panels: two contact assignment
 * panels, a tariff selector, a tele-information link selector and a conditioned-actions panel.
 * Everything works on TarifEDF resource 0 from MainPrincipal.MIB: getRessourceActuelle fetches it
 * on each call, and setRessourceActuelle stores it whatever argument is passed. actualiseOnglet
 * pushes that resource into every sub-panel through setR and shows the actions panel only when the
 * tariff code is not 0. The tariff selector gets this tab as its parent and calls actualiseOnglet
 * after each change, so the contact texts and the actions panel follow the chosen tariff.
 */
package _04._06_tarif_EDF;

import _composants.AvancePAn;
import _composants.Onglet;

import _variableAction.VaPan33;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.TarifEDF;

public class TarfiEDFOnglet extends Onglet {

    /**
     * Created on the first getInstance call and reused afterwards; with a private constructor,
     * this is the only way to obtain the tab.
     */
    static TarfiEDFOnglet instance = null;

    public static TarfiEDFOnglet getInstance() {
        if (instance == null) {
            instance = new TarfiEDFOnglet();
        }
        return instance;
    }

    private TarfiEDFOnglet() {
        initComponents();
        // Indexes 0 and 1 select which contact each panel edits and describes.
        avancePAn1.setP(new AffectationContact1(this, 0));
        avancePAn2.setP(new AffectationContact1(this, 1));
        action.setP(new VaPan33(24));
        // Passing this lets TarifPan call back actualiseOnglet when the user picks a tariff.
        etallonnage.setP(new TarifPan(this));
        etallonnage1.setP(new TeleInfoPan());
        // The override below ignores the argument, so this stores resource 0.
        setRessourceActuelle(MainPrincipal.MIB.getRessources(TarifEDF.class, 0));
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 5);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu EDF");
        // Every sub-panel receives the same resource; the contact panels refresh their description
        // lines inside setR.
        etallonnage.getP().setR(getRessourceActuelle());
        etallonnage1.getP().setR(getRessourceActuelle());
        avancePAn1.getP().setR(getRessourceActuelle());
        avancePAn2.getP().setR(getRessourceActuelle());
        TarifEDF edf = (TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0);

        // For tariff code 0 the actions panel is hidden and jLabel1 shows instead; jLabel1 sits at
        // grid cell 10,10 with full weights. For codes other than 0 the actions panel is shown and
        // only then receives the resource.
        if (edf.getTarif() == 0) {
            action.setVisible(false);
            jLabel1.setVisible(true);
        } else {
            jLabel1.setVisible(false);
            action.setVisible(true);
            action.getP().setR(getRessourceActuelle());
        }
    }

    @Override
    public void setRessourceActuelle(Ressource ressourceActuelle) {
        // Ignores the parameter and stores resource 0 from the registry instead.
        super.setRessourceActuelle(MainPrincipal.MIB.getRessources(TarifEDF.class, 0));
    }

    @Override
    public Ressource getRessourceActuelle() {
        // Looked up in the registry on every call rather than read from a field, so each sub-panel
        // gets whatever resource 0 currently is.
        return MainPrincipal.MIB.getRessources(TarifEDF.class, 0);
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        etallonnage = new AvancePAn();
        avancePAn1 = new AvancePAn();
        avancePAn2 = new AvancePAn();
        action = new AvancePAn(false);
        jLabel1 = new JLabel();
        etallonnage1 = new AvancePAn();

        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        // With equal minimum, maximum and preferred sizes of 1260 by 660, the tab's FlowLayout
        // cannot resize this panel.
        jPanel1.setMaximumSize(new Dimension(1260, 660));
        jPanel1.setMinimumSize(new Dimension(1260, 660));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_06_tarif_EDF/traduction");

        etallonnage.setTitre(bundle.getString("TARIF"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(etallonnage, gridBagConstraints);

        avancePAn1.setMaximumSize(new Dimension(250, 110));
        avancePAn1.setMinimumSize(new Dimension(250, 110));
        avancePAn1.setPreferredSize(new Dimension(250, 110));
        avancePAn1.setTitre(bundle.getString("AFFECTATION CONTACT 1"));
        gridBagConstraints = new GridBagConstraints();
        // Row 0 holds, from column 0 to 3, contact 1, contact 2, the tariff selector and the link
        // selector.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(avancePAn1, gridBagConstraints);

        avancePAn2.setMaximumSize(new Dimension(250, 110));
        avancePAn2.setMinimumSize(new Dimension(250, 110));
        avancePAn2.setPreferredSize(new Dimension(250, 110));
        avancePAn2.setTitre(bundle.getString("AFFECTATION CONTACT 2"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(avancePAn2, gridBagConstraints);

        action.setMaximumSize(new Dimension(200, 100));
        action.setMinimumSize(new Dimension(200, 100));
        action.setPreferredSize(new Dimension(200, 100));
        action.setTitre(bundle.getString("ACTIONS CONDITIONNÉES"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // The actions panel spans five columns on row 3 and, with both weights at 1.0, takes the
        // leftover space below row 0.
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(action, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(jLabel1, gridBagConstraints);

        etallonnage1.setTitre(bundle.getString("LiaisonteleInfo"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel1.add(etallonnage1, gridBagConstraints);

        add(jPanel1);
    }

    
    private AvancePAn action;
    private AvancePAn avancePAn1;
    private AvancePAn avancePAn2;
    private AvancePAn etallonnage;
    private AvancePAn etallonnage1;
    private JLabel jLabel1;
    private JPanel jPanel1;

}
