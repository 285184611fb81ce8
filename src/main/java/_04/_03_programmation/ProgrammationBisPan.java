/*
 * Builds the Swing panel for editing a zone's weekly programming. A combo picks the ZoneV4 and a
 * second combo sets its rotation factor. Four radio buttons pick which week is shown, and seven
 * ProgrammationBisJour rows show days 0 to 6. Picking a zone goes through setR, then
 * reactualisePAN, which reloads both combos, hands the zone to every day row and calls
 * updateSemaine. updateSemaine goes back to the first week and enables only the week buttons that
 * the rotation factor allows. The week shown is kept in semaine, and cliqueBouton pushes it to all
 * seven rows.
 */
package _04._03_programmation;

import _05._01_entree_technique.PanOnglet;

import dorroVan.PersoDefaultListCellRenderer;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import ressources2.Ressource;
import ressources2.ZoneV4;

/**
 * cette classe correspond au panel de programmation
 */
public class ProgrammationBisPan extends JPanel implements PanOnglet {

    /**
     * Zone being edited; null until one is chosen, and the refresh and rotation handlers do
     * nothing while it is null.
     */
    ZoneV4 r;
    Controleur C;
    /**
     * Index 0 to 3 of the week shown, derived by cliqueBouton from the selected radio button.
     */
    public int semaine = 0;
    private ButtonGroup buttonGroup1;
    private JComboBox jComboBox1;
    private JComboBox jComboBox2;
    private JLabel jLabel1;
    private JLabel jLabel2;
    /**
     * Buttons 5, 6, 7 and 8 stand for weeks 0, 1, 2 and 3 in cliqueBouton.
     */
    private JRadioButton jRadioButton5;
    private JRadioButton jRadioButton6;
    private JRadioButton jRadioButton7;
    private JRadioButton jRadioButton8;

    ProgrammationBisJour programmationBisJour1;
    ProgrammationBisJour programmationBisJour2;
    ProgrammationBisJour programmationBisJour3;
    ProgrammationBisJour programmationBisJour4;
    ProgrammationBisJour programmationBisJour5;
    ProgrammationBisJour programmationBisJour6;
    ProgrammationBisJour programmationBisJour7;

    /**
     * The index of the chosen label is stored as the zone's rotation factor: 0 for the first label
     * up to 3 for the fourth. Each entry looks the bundle up again.
     */
    String[] comboString = {ResourceBundle.getBundle("_04/_03_programmation/traduction").getString("1 SEMAINE"), ResourceBundle.getBundle("_04/_03_programmation/traduction").getString("2 SEMAINES"), ResourceBundle.getBundle("_04/_03_programmation/traduction").getString("3 SEMAINES"), ResourceBundle.getBundle("_04/_03_programmation/traduction").getString("4 SEMAINES")};
    /**
     * Model for jComboBox2, set in initComponents; its indices must line up with the factors that
     * updateSemaine handles.
     */
    DefaultComboBoxModel<String> mod = new DefaultComboBoxModel<>(comboString);

    /**
     * creation de la classe
     *
     * @param C reference au controleur
     */
    public ProgrammationBisPan(Controleur C) {
        // Must run first: it creates the combos and radio buttons that the rest of the constructor
        // uses, and it sets the GridBagLayout that the day rows are added to.
        initComponents();
        this.C = C;


        //creation des 7 jours
        programmationBisJour1 = new ProgrammationBisJour();
        programmationBisJour2 = new ProgrammationBisJour();
        programmationBisJour3 = new ProgrammationBisJour();
        programmationBisJour4 = new ProgrammationBisJour();
        programmationBisJour5 = new ProgrammationBisJour();
        programmationBisJour6 = new ProgrammationBisJour();
        programmationBisJour7 = new ProgrammationBisJour();

        // Day rows go in grid rows 3 to 9, below the three header rows, spanning the five header
        // columns and aligned left.
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridwidth = 5;
        gc.anchor = GridBagConstraints.WEST;


        gc.gridy = 3;
        add(programmationBisJour1, gc);
        gc.gridy = 4;
        add(programmationBisJour2, gc);
        gc.gridy = 5;
        add(programmationBisJour3, gc);
        gc.gridy = 6;
        add(programmationBisJour4, gc);
        gc.gridy = 7;
        add(programmationBisJour5, gc);
        gc.gridy = 8;
        add(programmationBisJour6, gc);
        gc.gridy = 9;
        add(programmationBisJour7, gc);
        gc.gridy = 10;

        //initialisation de ces 7 jours

        programmationBisJour1.initProg(C);
        programmationBisJour2.initProg(C);
        programmationBisJour3.initProg(C);
        programmationBisJour4.initProg(C);
        programmationBisJour5.initProg(C);
        programmationBisJour6.initProg(C);
        programmationBisJour7.initProg(C);
        programmationBisJour1.initjour(0);
        programmationBisJour2.initjour(1);
        programmationBisJour3.initjour(2);
        programmationBisJour4.initjour(3);
        programmationBisJour5.initjour(4);
        programmationBisJour6.initjour(5);
        programmationBisJour7.initjour(6);
        programmationBisJour1.initSemaine(semaine);
        programmationBisJour2.initSemaine(semaine);
        programmationBisJour3.initSemaine(semaine);
        programmationBisJour4.initSemaine(semaine);
        programmationBisJour5.initSemaine(semaine);
        programmationBisJour6.initSemaine(semaine);
        programmationBisJour7.initSemaine(semaine);
        // Fills the zone combo with the zones MainPrincipal.MIB reports. An empty list gives a
        // null selection, and setR then leaves the panel unrefreshed.
        jComboBox1.setModel(new DefaultComboBoxModel<>(MainPrincipal.MIB.getRessourceDynamique(ZoneV4.class)));
        jComboBox1.setRenderer(new PersoDefaultListCellRenderer<ZoneV4>(""));
        setR((ZoneV4) jComboBox1.getSelectedItem());
    }

    /**
     * Builds no components and sets no controller; the other methods need the Controleur
     * constructor.
     */
    public ProgrammationBisPan() {

    }


    public void init(Controleur C) {

    }

    /**
     * permet d'actualiser l'interface graphique suite à un changement
     */
    public void reactualisePAN() {
        if (r != null) {
            // The model is rebuilt so the list matches the current zones, then r is selected again
            // so it stays shown.
            jComboBox1.setModel(new DefaultComboBoxModel<>(MainPrincipal.MIB.getRessourceDynamique(ZoneV4.class)));
            jComboBox1.setSelectedItem(r);
            // The rotation factor is used directly as the index in the period combo, so it has to
            // stay in 0 to 3.
            jComboBox2.setSelectedIndex(r.getFacteurRotation());
            programmationBisJour1.setR(r);
            programmationBisJour2.setR(r);
            programmationBisJour3.setR(r);
            programmationBisJour4.setR(r);
            programmationBisJour5.setR(r);
            programmationBisJour6.setR(r);
            programmationBisJour7.setR(r);
            // Called last so that every row already holds the new zone when the week is reset.
            updateSemaine();
        }
    }

    /**
     * fonction permettant d'associer une ressource à l'interface graphique
     *
     * @param r la ressource à utiliser
     */
    public void setR(Ressource r) {
        // Any Ressource that is not a ZoneV4 fails this cast. A null is stored and stops the
        // refresh.
        this.r = (ZoneV4) r;
        reactualisePAN();
    }

    /**
     * permet de mettre à jour l'etat des boutons de la période
     */
    public void updateSemaine() {
        // Needs r to be non-null; both callers check this first.
        int facteur = r.getFacteurRotation();
        // setSelected does not send an ActionEvent, so cliqueBouton is called directly to push
        // week 0 to the rows.
        jRadioButton5.setSelected(true);
        cliqueBouton();
        // Factor f enables the buttons for weeks 1 through f. For example, factor 2 enables weeks
        // 1 and 2 and leaves week 3 disabled. A value outside 0 to 3 matches no case and leaves
        // the enabled states as they were.
        switch (facteur) {
            case 0:
                jRadioButton6.setEnabled(false);
                jRadioButton7.setEnabled(false);
                jRadioButton8.setEnabled(false);
                break;
            case 1:
                jRadioButton6.setEnabled(true);
                jRadioButton7.setEnabled(false);
                jRadioButton8.setEnabled(false);
                break;
            case 2:
                jRadioButton6.setEnabled(true);
                jRadioButton7.setEnabled(true);
                jRadioButton8.setEnabled(false);
                break;
            case 3:
                jRadioButton6.setEnabled(true);
                jRadioButton7.setEnabled(true);
                jRadioButton8.setEnabled(true);
                break;

        }
    }

    /**
     * Lays out the header: zone combo in row 0, period label and combo in row 1, week label and
     * four radio buttons in columns 1 to 4 of row 2. The buttons share buttonGroup1, so selecting
     * one deselects the others.
     */
    private void initComponents() {

        buttonGroup1 = new ButtonGroup();
        jComboBox1 = new JComboBox();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jRadioButton5 = new JRadioButton();
        jRadioButton6 = new JRadioButton();
        jRadioButton7 = new JRadioButton();
        jRadioButton8 = new JRadioButton();
        jComboBox2 = new JComboBox();

        setLayout(new GridBagLayout());

        // These items are replaced by the zone list in the constructor.
        jComboBox1.setModel(new DefaultComboBoxModel(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        jComboBox1.setMaximumSize(new Dimension(190, 22));
        jComboBox1.setMinimumSize(new Dimension(190, 22));
        jComboBox1.setPreferredSize(new Dimension(190, 22));
        jComboBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 5;

        add(jComboBox1, gridBagConstraints);

        ResourceBundle bundle = ResourceBundle.getBundle("_04/_03_programmation/traduction");
        jLabel1.setText(bundle.getString("PÉRIODICITÉ : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;

        add(jLabel1, gridBagConstraints);

        jLabel2.setText(bundle.getString("SEMAINE : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jLabel2, gridBagConstraints);

        buttonGroup1.add(jRadioButton5);
        jRadioButton5.setSelected(true);
        jRadioButton5.setText(bundle.getString("ProgrammationBisPan.jRadioButton5.text")); // NOI18N
        jRadioButton5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton5ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jRadioButton5, gridBagConstraints);

        buttonGroup1.add(jRadioButton6);
        jRadioButton6.setText(bundle.getString("ProgrammationBisPan.jRadioButton6.text")); // NOI18N
        jRadioButton6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton6ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jRadioButton6, gridBagConstraints);

        buttonGroup1.add(jRadioButton7);
        jRadioButton7.setText(bundle.getString("ProgrammationBisPan.jRadioButton7.text")); // NOI18N
        jRadioButton7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton7ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jRadioButton7, gridBagConstraints);

        buttonGroup1.add(jRadioButton8);
        jRadioButton8.setText(bundle.getString("ProgrammationBisPan.jRadioButton8.text")); // NOI18N
        jRadioButton8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton8ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jRadioButton8, gridBagConstraints);

        jComboBox2.setModel(mod);
        jComboBox2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jComboBox2, gridBagConstraints);
    }

    /**
     * All four week buttons go through cliqueBouton, which reads the group's selection instead of
     * using the event.
     */
    private void jRadioButton5ActionPerformed(ActionEvent evt) {
        cliqueBouton();
    }

    private void jRadioButton6ActionPerformed(ActionEvent evt) {
        cliqueBouton();
    }

    private void jRadioButton7ActionPerformed(ActionEvent evt) {
        cliqueBouton();
    }

    private void jRadioButton8ActionPerformed(ActionEvent evt) {
        cliqueBouton();
    }

    /**
     * The selected index becomes the zone's rotation factor. Then the week buttons are reset and
     * the controller is told through majPeriode.
     */
    private void jComboBox2ActionPerformed(ActionEvent evt) {
        if (r != null) {
            r.setFacteurRotation(jComboBox2.getSelectedIndex());
            updateSemaine();
            C.majPeriode();
        }
    }

    /**
     * Choosing another zone reloads the whole panel through setR.
     */
    private void jComboBox1ActionPerformed(ActionEvent evt) {
        setR((ZoneV4) jComboBox1.getSelectedItem());
    }

    /**
     * correspond a une action quand on clique sur un bouton de slection de semaine
     */
    private void cliqueBouton() {
        // Maps the selected button to 0 to 3 and falls back to 0 when none is selected. It then
        // gives the same week to all seven rows.
        semaine = 0;
        if (jRadioButton5.isSelected()) {
            semaine = 0;
        } else if (jRadioButton6.isSelected()) {
            semaine = 1;
        } else if (jRadioButton7.isSelected()) {
            semaine = 2;
        } else if (jRadioButton8.isSelected()) {
            semaine = 3;
        } else {
            semaine = 0;
        }
        programmationBisJour1.initSemaine(semaine);
        programmationBisJour2.initSemaine(semaine);
        programmationBisJour3.initSemaine(semaine);
        programmationBisJour4.initSemaine(semaine);
        programmationBisJour5.initSemaine(semaine);
        programmationBisJour6.initSemaine(semaine);
        programmationBisJour7.initSemaine(semaine);
    }

    /**
     * permet de recuperer un jour associé à un index
     *
     * @param indice l'indice prit pour le jour
     * @return retourne le jour
     */
    public ProgrammationBisJour getJour(int indice) {
        // Indices 0 to 6 return the rows in display order; any other index returns null.
        switch (indice) {
            case (0):
                return programmationBisJour1;
            case (1):
                return programmationBisJour2;
            case (2):
                return programmationBisJour3;
            case (3):
                return programmationBisJour4;
            case (4):
                return programmationBisJour5;
            case (5):
                return programmationBisJour6;
            case (6):
                return programmationBisJour7;
        }
        return null;
    }

}
