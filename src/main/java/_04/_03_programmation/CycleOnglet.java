/*
 * Builds the single cycle tab. One Controleur is shared by the programme, detail and daily-cycle
 * panels, and each panel sits in its own titled AvancePAn frame. On refresh the tab hands off to
 * the controller, then revalidates and repaints itself. The layout is a fixed 1260x660 grid: the
 * detail frame and the daily-cycle frame share the first row, and the programme frame spans the
 * row below.
 */
package _04._03_programmation;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JPanel;

public class CycleOnglet extends OngletWithoutRessource {

    ArrayList<TrancheHoraire> list = new ArrayList<>();

    Controleur C = new Controleur();

    static CycleOnglet instance = null;

    /**
     * Creates the instance lazily on the first call. Later calls return the same panel, so its
     * panels and controller are reused for as long as the class is loaded.
     */
    public static CycleOnglet getInstance() {
        if (instance == null) {
            instance = new CycleOnglet();
        }
        return instance;
    }

    private CycleOnglet() {
        initComponents();

        // The panels are built with the controller before init, so each one holds the same
        // instance that the controller points back to.
        ProgrammationBisPan bis = new ProgrammationBisPan(C);
        Programmation prog = new Programmation(C);
        CyclePan cyclePan = new CyclePan(C);
        C.init(bis, prog, cyclePan);

        cycle.setP(cyclePan);
        programmation.setP(prog);
        this.avancePAn1.setP(bis);

    }

    @Override
    public ObjetCouple getObjetCouple() {

        return new ObjetCouple(3, 2);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu cycle");
        C.actualiseOnglet();

        // Revalidate, then repaint, so the layout and display show the children the controller
        // just refreshed.
        revalidate();
        repaint();
    }

    // Variables declaration - do not modify
    private AvancePAn avancePAn1;
    private AvancePAn cycle;
    private JPanel jPanel1;
    private AvancePAn programmation;

    // End of variables declaration

    private void initComponents() {

        jPanel1 = new JPanel();
        programmation = new AvancePAn();
        cycle = new AvancePAn();
        avancePAn1 = new AvancePAn();

        setMaximumSize(new Dimension(1260, 660));
        setMinimumSize(new Dimension(1260, 660));
        setPreferredSize(new Dimension(1260, 660));
        setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        jPanel1.setMaximumSize(new Dimension(1260, 660));
        jPanel1.setMinimumSize(new Dimension(1260, 660));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());

        programmation.setMaximumSize(new Dimension(110, 380));
        programmation.setMinimumSize(new Dimension(110, 380));
        programmation.setPreferredSize(new Dimension(110, 380));
        // Titles come from the traduction bundle in this package; getString throws
        // MissingResourceException when a key is absent.
        ResourceBundle trad = ResourceBundle
                .getBundle("_04/_03_programmation/traduction");
        programmation.setTitre(trad.getString("PROGRAMMATION "));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Spans three columns and fills horizontally, so the programme frame takes the full width
        // under the two frames above it.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        jPanel1.add(programmation, gridBagConstraints);

        cycle.setMaximumSize(new Dimension(900, 275));
        cycle.setMinimumSize(new Dimension(900, 275));
        cycle.setPreferredSize(new Dimension(900, 275));
        gridBagConstraints = new GridBagConstraints();
        cycle.setTitre(trad.getString("CYCLE JOURNALIER"));
        // Column 1 of row 0, to the right of the detail frame.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 0, 2, 0);
        jPanel1.add(cycle, gridBagConstraints);

        avancePAn1.setTitre(trad.getString("PROGRAMMATION"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // With weightx 1 in column 0, the detail frame takes the spare width beside the fixed
        // 900-pixel cycle frame.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 2, 5);
        jPanel1.add(avancePAn1, gridBagConstraints);

        add(jPanel1);

    }
}
