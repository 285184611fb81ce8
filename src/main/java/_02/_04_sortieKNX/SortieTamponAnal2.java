/*
 * Swing panel that edits the settings of one analog KNX output: two three-part group addresses,
 * read, write, transmit and lock flags, a priority, a change-of-state send option and a periodic
 * send interval. Plain fields act as the panel's model. setR copies values in from a resource,
 * reactualisePAN pushes the fields into the widgets, and the listeners on the editable widgets
 * copy each user edit back into the matching field. modifierAnal then writes those fields into a
 * SortieEIBAnalogiqueV4, so the usual sequence is setR, user edits, then modifierAnal.
 * initComponents must run before the constructor installs the enum combo models, because it
 * creates the widgets those models are set on.
 */
package _02._04_sortieKNX;

import _02._03_entree_eib.EnumPeriodeSortieKNX;
import _02._03_entree_eib.EnumPrioriteSortieEIB;

import galneNo.Couleur;

import java.awt.GridBagConstraints;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.SortieEIB;
import ressources2.SortieEIBAnalogiqueV4;

public class SortieTamponAnal2 extends JPanel {

    /**
     * Parts of the first address, which setR reads from add1 and modifierAnal writes to add1. Each
     * is bounded by its spinner: principal 0-31, middle 0-7 and secondary 0-255, which fit in 5, 3
     * and 8 bits (16 bits in all).
     */
    int add_tr_Principale;
    int add_tr_Median;
    int add_tr_Secondaire;
    /**
     * Parts of the second address, which map to add2 on the output and have the same bounds as the
     * first address.
     */
    int add_re_Principale;
    int add_re_Median;
    int add_re_Secondaire;
    /**
     * Flags mirrored from the lectureC, ecritureC, superviseC and blocage check boxes. They change
     * only through those boxes' action listeners or through setR.
     */
    boolean lecture;
    boolean ecriture;
    boolean transmission;
    boolean blocageTransmission;

    /**
     * Defaults used until setR loads a resource. The constructor shows them through
     * reactualisePAN, so a fresh panel opens on BASSE, _100MS and MIN0.
     */
    EnumPrioriteSortieEIB priorite = EnumPrioriteSortieEIB.BASSE;
    EnumEnvoiAnalKNX surChgtEtat = EnumEnvoiAnalKNX._100MS;
    EnumPeriodeSortieKNX envoiePeriodique = EnumPeriodeSortieKNX.MIN0;

    /**
     * Creates new form SortieTamponAnal2
     */
    public SortieTamponAnal2() {
        // The widgets must exist before their combo models are replaced below.
        initComponents();

        // Replaces the String models built in initComponents with enum models. After this,
        // getSelectedItem returns the enum constants that the combo handlers cast to. With the
        // String lists left in place, those casts would throw ClassCastException.
        priorite_combo.setModel(new DefaultComboBoxModel<EnumPrioriteSortieEIB>(EnumPrioriteSortieEIB.values()));
        envoi_combo.setModel(new DefaultComboBoxModel<EnumPeriodeSortieKNX>(EnumPeriodeSortieKNX.values()));
        jComboBox2.setModel(new DefaultComboBoxModel<EnumEnvoiAnalKNX>(EnumEnvoiAnalKNX.values()));

        // Selects the default field values in the newly built widgets.
        reactualisePAN();
    }

    /**
     * Pushes every field into its widget, the reverse of what the listeners do. Setting a spinner
     * value or a combo selection can fire that widget's listener, which writes the same value back
     * into its own field. The round trip therefore leaves the fields unchanged.
     */
    public void reactualisePAN() {
        this.envoi_combo.setSelectedItem(this.envoiePeriodique);
        this.jComboBox2.setSelectedItem(this.surChgtEtat);
        this.priorite_combo.setSelectedItem(priorite);
        add_1_1.setValue(add_tr_Principale);
        add_1_2.setValue(add_tr_Median);
        add_1_3.setValue(add_tr_Secondaire);
        add_2_1.setValue(add_re_Principale);
        add_2_2.setValue(add_re_Median);
        add_2_3.setValue(add_re_Secondaire);
        // setSelected on a check box fires no ActionEvent, so these four lines do not call the
        // flag handlers. The fields already hold the values being shown.
        lectureC.setSelected(this.lecture);
        ecritureC.setSelected(this.ecriture);
        superviseC.setSelected(this.transmission);
        this.blocage.setSelected(this.blocageTransmission);
        this.revalidate();
    }

    /**
     * Loads the panel from a resource. A resource that is not a SortieEIB is ignored, and the
     * fields and widgets keep their current values. The addresses, flags and priority come through
     * the SortieEIB view of the resource.
     */
    public void setR(Ressource r) {
        if (r instanceof SortieEIB) {
            SortieEIB out = (SortieEIB) r;
            this.add_tr_Principale = out.getAdd1Principale();
            this.add_tr_Median = out.getAdd1Median();
            this.add_tr_Secondaire = out.getAdd1Secondaire();
            this.add_re_Principale = out.getAdd2Principale();
            this.add_re_Median = out.getAdd2Median();
            this.add_re_Secondaire = out.getAdd2Secondaire();
            this.lecture = out.isLecture();
            this.ecriture = out.isEcriture();
            this.transmission = out.isTransmission();
            this.blocageTransmission = out.isBlocage();
            this.priorite = out.getPriorite();
            // The resource is also cast to SortieEIBAnalogiqueV4 for the two send settings, so
            // callers must pass that subtype. Any other SortieEIB would throw ClassCastException
            // here, after the address and flag fields above had already been overwritten.
            SortieEIBAnalogiqueV4 outAnal = (SortieEIBAnalogiqueV4) r;
            this.surChgtEtat = outAnal.getSurChangementETAT();
            this.envoiePeriodique = outAnal.getEnvoiPeriodique();
            // All fields are set first and then shown in one pass. The listeners fired during that
            // pass write back the same values.
            reactualisePAN();//On actualise la fenêtre
        }
    }

    /**
     * Copies the priority combo choice into priorite. It depends on the enum model installed in
     * the constructor.
     */
    private void cliquePriorite() {
        priorite = (EnumPrioriteSortieEIB) priorite_combo.getSelectedItem();
    }

    /**
     * Does the same as cliquePriorite, but for the periodic send interval.
     */
    private void cliqueEnvoiPeriod() {
        envoiePeriodique = (EnumPeriodeSortieKNX) envoi_combo.getSelectedItem();
    }

    /**
     * Treats the address pair as set when any of the six parts is nonzero. For example, transmit
     * 1/0/0 with receive 0/0/0 gives true, and only 0/0/0 with 0/0/0 gives false. It reads the
     * fields, which the spinner listeners keep current, so it reflects the latest spinner values.
     */
    public boolean adresseOK() {
        if (this.add_tr_Principale == 0 && this.add_tr_Median == 0 && this.add_tr_Secondaire == 0 && this.add_re_Principale == 0 && this.add_re_Median == 0 && this.add_re_Secondaire == 0) {
            return false;
        }
        return true;
    }

    /**
     * Méthode qui enregistre les modifications faites dans la sortie eib, si
     * les paramètres contenus dans le panneau sont valables ! Si les paramètres
     * sont valables on retourne VRAI.
     */
    public boolean modifierAnal(SortieEIBAnalogiqueV4 out, EnumObjetKNX objet, int indiceObjet, int numeroVar, EnumDataSortieKNX typeData, RessourceAffectee raa) {
        // The block runs when both addresses are all zero or when out is present, and in that case
        // it returns true. The only false result is out null with some nonzero address part.
        // Example: out present, objet not AUCUN and every part 0 takes the raz branch and returns
        // true. Out present with transmit address 1/2/3 takes the full write and returns true.
        if ((this.add_tr_Principale == 0 && this.add_tr_Median == 0 && this.add_tr_Secondaire == 0 && this.add_re_Principale == 0 && this.add_re_Median == 0 && this.add_re_Secondaire == 0) || out != null) {
            // For objet AUCUN every value is written, even an all-zero address, so this branch
            // never reaches raz.
            if (objet == EnumObjetKNX.AUCUN) {
                out.setPriorite(priorite);
                out.setLecture(lecture);
                out.setEcriture(ecriture);
                out.setTransmission(transmission);
                out.setBlocage(blocageTransmission);
                out.setEnvoiPeriodique(envoiePeriodique);
                out.setSurChangementETAT(surChgtEtat);
                // typeData and raa come from the caller, not from the panel.
                out.setDataKNX(typeData);
                out.setAffecteRessource(raa);

                out.setAdd1Principale(this.add_tr_Principale);
                out.setAdd1Median(this.add_tr_Median);
                out.setAdd1Secondaire(this.add_tr_Secondaire);
                out.setAdd2Principale(this.add_re_Principale);
                out.setAdd2Median(this.add_re_Median);
                out.setAdd2Secondaire(this.add_re_Secondaire);

                // After the panel values, the output receives the caller's object kind, index and
                // variable number in a single call.
                out.setTypeObjet(objet, indiceObjet, numeroVar);

            } else if (this.add_tr_Principale == 0 && this.add_tr_Median == 0 && this.add_tr_Secondaire == 0 && this.add_re_Principale == 0 && this.add_re_Median == 0 && this.add_re_Secondaire == 0) {
                //Si l'adresse est incorecte on dévalide l'éléments
                if (out != null) {
                    out.raz();
                }
            } else {
                // A nonzero address with an object other than AUCUN goes through the same write
                // sequence as the AUCUN branch.
                out.setPriorite(priorite);
                out.setLecture(lecture);
                out.setEcriture(ecriture);
                out.setTransmission(transmission);
                out.setBlocage(blocageTransmission);
                out.setEnvoiPeriodique(envoiePeriodique);
                out.setSurChangementETAT(surChgtEtat);
                out.setDataKNX(typeData);
                out.setAffecteRessource(raa);

                out.setAdd1Principale(this.add_tr_Principale);
                out.setAdd1Median(this.add_tr_Median);
                out.setAdd1Secondaire(this.add_tr_Secondaire);
                out.setAdd2Principale(this.add_re_Principale);
                out.setAdd2Median(this.add_re_Median);
                out.setAdd2Secondaire(this.add_re_Secondaire);

                out.setTypeObjet(objet, indiceObjet, numeroVar);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds a row of small fixed-size cell panels inside jPanel2, each holding a control or a
        // group of controls. The jPanel2.add calls below leave gridx at its RELATIVE default, so
        // their order is the left-to-right column order. Moving a call moves that column.
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        add_1_1 = new javax.swing.JSpinner();
        add_1_2 = new javax.swing.JSpinner();
        add_1_3 = new javax.swing.JSpinner();
        jPanel5 = new javax.swing.JPanel();
        jCheckBox2 = new javax.swing.JCheckBox();
        jPanel6 = new javax.swing.JPanel();
        jCheckBox3 = new javax.swing.JCheckBox();
        jPanel7 = new javax.swing.JPanel();
        superviseC = new javax.swing.JCheckBox();
        jPanel8 = new javax.swing.JPanel();
        add_2_1 = new javax.swing.JSpinner();
        add_2_2 = new javax.swing.JSpinner();
        add_2_3 = new javax.swing.JSpinner();
        jPanel9 = new javax.swing.JPanel();
        lectureC = new javax.swing.JCheckBox();
        jPanel10 = new javax.swing.JPanel();
        ecritureC = new javax.swing.JCheckBox();
        jPanel11 = new javax.swing.JPanel();
        jCheckBox4 = new javax.swing.JCheckBox();
        jPanel15 = new javax.swing.JPanel();
        blocage = new javax.swing.JCheckBox();
        jPanel12 = new javax.swing.JPanel();
        priorite_combo = new javax.swing.JComboBox<>();
        jPanel13 = new javax.swing.JPanel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jPanel14 = new javax.swing.JPanel();
        envoi_combo = new javax.swing.JComboBox<>();

        setLayout(new java.awt.GridBagLayout());

        // Only jPanel2 paints a background. The cell panels are set non-opaque so the GRIS_FONCE
        // colour shows through them.
        jPanel2.setBackground(Couleur.GRIS_FONCE);
        jPanel2.setLayout(new java.awt.GridBagLayout());

        // The 170-pixel width holds the three spinners of the first address side by side.
        jPanel3.setMaximumSize(new java.awt.Dimension(170, 33));
        jPanel3.setMinimumSize(new java.awt.Dimension(170, 33));
        jPanel3.setOpaque(false);
        jPanel3.setPreferredSize(new java.awt.Dimension(170, 33));
        jPanel3.setLayout(new java.awt.GridBagLayout());

        // A SpinnerNumberModel built from int arguments yields Integer values, which the state
        // handlers unbox with an (int) cast.
        add_1_1.setModel(new javax.swing.SpinnerNumberModel(0, 0, 31, 1));
        add_1_1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                add_1_1StateChanged(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // gridx 1, 2 and 3 on the same gridy place the three address parts in one row inside
        // jPanel3, in principal, middle, secondary order.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        jPanel3.add(add_1_1, gridBagConstraints);

        add_1_2.setModel(new javax.swing.SpinnerNumberModel(0, 0, 7, 1));
        add_1_2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                add_1_2StateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        jPanel3.add(add_1_2, gridBagConstraints);

        add_1_3.setModel(new javax.swing.SpinnerNumberModel(0, 0, 255, 1));
        add_1_3.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                add_1_3StateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        jPanel3.add(add_1_3, gridBagConstraints);

        // fill VERTICAL stretches each cell panel to the height of the jPanel2 row.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        jPanel2.add(jPanel3, gridBagConstraints);

        jPanel5.setMaximumSize(new java.awt.Dimension(20, 20));
        jPanel5.setMinimumSize(new java.awt.Dimension(20, 20));
        jPanel5.setOpaque(false);
        jPanel5.setPreferredSize(new java.awt.Dimension(20, 20));
        jPanel5.setLayout(new java.awt.GridBagLayout());

        // jCheckBox2, jCheckBox3 and jCheckBox4 are disabled and have no listener, so they never
        // change any field.
        jCheckBox2.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        jPanel5.add(jCheckBox2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        jPanel2.add(jPanel5, gridBagConstraints);

        jPanel6.setMaximumSize(new java.awt.Dimension(20, 20));
        jPanel6.setMinimumSize(new java.awt.Dimension(20, 20));
        jPanel6.setOpaque(false);
        jPanel6.setPreferredSize(new java.awt.Dimension(20, 20));
        jPanel6.setLayout(new java.awt.GridBagLayout());

        jCheckBox3.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        jPanel6.add(jCheckBox3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        jPanel2.add(jPanel6, gridBagConstraints);

        jPanel7.setMaximumSize(new java.awt.Dimension(20, 20));
        jPanel7.setMinimumSize(new java.awt.Dimension(20, 20));
        jPanel7.setOpaque(false);
        jPanel7.setPreferredSize(new java.awt.Dimension(20, 20));
        jPanel7.setLayout(new java.awt.GridBagLayout());

        // superviseC drives the transmission field, which modifierAnal passes to setTransmission.
        superviseC.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                superviseCActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        jPanel7.add(superviseC, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        jPanel2.add(jPanel7, gridBagConstraints);

        // The same 170-pixel block, this time for the second address.
        jPanel8.setMaximumSize(new java.awt.Dimension(170, 33));
        jPanel8.setMinimumSize(new java.awt.Dimension(170, 33));
        jPanel8.setOpaque(false);
        jPanel8.setPreferredSize(new java.awt.Dimension(170, 33));
        jPanel8.setLayout(new java.awt.GridBagLayout());

        add_2_1.setModel(new javax.swing.SpinnerNumberModel(0, 0, 31, 1));
        add_2_1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                add_2_1StateChanged(evt);
            }
        });
        // These three spinners share gridy 3 and leave gridx at RELATIVE, so they line up left to
        // right in the order they are added.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        jPanel8.add(add_2_1, gridBagConstraints);

        add_2_2.setModel(new javax.swing.SpinnerNumberModel(0, 0, 7, 1));
        add_2_2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                add_2_2StateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        jPanel8.add(add_2_2, gridBagConstraints);

        add_2_3.setModel(new javax.swing.SpinnerNumberModel(0, 0, 255, 1));
        add_2_3.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                add_2_3StateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        jPanel8.add(add_2_3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        jPanel2.add(jPanel8, gridBagConstraints);

        jPanel9.setMaximumSize(new java.awt.Dimension(20, 20));
        jPanel9.setMinimumSize(new java.awt.Dimension(20, 20));
        jPanel9.setOpaque(false);
        jPanel9.setPreferredSize(new java.awt.Dimension(20, 20));
        jPanel9.setLayout(new java.awt.GridBagLayout());

        // lectureC and ecritureC update the lecture and ecriture fields on each click.
        lectureC.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lectureCActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        jPanel9.add(lectureC, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        jPanel2.add(jPanel9, gridBagConstraints);

        jPanel10.setMaximumSize(new java.awt.Dimension(20, 20));
        jPanel10.setMinimumSize(new java.awt.Dimension(20, 20));
        jPanel10.setOpaque(false);
        jPanel10.setPreferredSize(new java.awt.Dimension(20, 20));
        jPanel10.setLayout(new java.awt.GridBagLayout());

        ecritureC.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ecritureCActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        jPanel10.add(ecritureC, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        jPanel2.add(jPanel10, gridBagConstraints);

        jPanel11.setMaximumSize(new java.awt.Dimension(20, 20));
        jPanel11.setMinimumSize(new java.awt.Dimension(20, 20));
        jPanel11.setOpaque(false);
        jPanel11.setPreferredSize(new java.awt.Dimension(20, 20));
        jPanel11.setLayout(new java.awt.GridBagLayout());

        jCheckBox4.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        jPanel11.add(jCheckBox4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        jPanel2.add(jPanel11, gridBagConstraints);

        // A wider 50-pixel cell holds the blocage box.
        jPanel15.setMaximumSize(new java.awt.Dimension(50, 20));
        jPanel15.setMinimumSize(new java.awt.Dimension(50, 20));
        jPanel15.setOpaque(false);
        jPanel15.setPreferredSize(new java.awt.Dimension(50, 20));
        jPanel15.setLayout(new java.awt.GridBagLayout());

        blocage.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                blocageActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        jPanel15.add(blocage, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        jPanel2.add(jPanel15, gridBagConstraints);

        jPanel12.setMaximumSize(new java.awt.Dimension(80, 33));
        jPanel12.setMinimumSize(new java.awt.Dimension(80, 33));
        jPanel12.setOpaque(false);
        jPanel12.setPreferredSize(new java.awt.Dimension(80, 33));
        jPanel12.setLayout(new java.awt.GridBagLayout());

        // This String list and the two below are replaced by enum models in the constructor, right
        // after this method returns. The handlers attached here cast the selection to enum types.
        priorite_combo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Basse", "Haute", "Alarme"}));
        priorite_combo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                priorite_comboActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        jPanel12.add(priorite_combo, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        jPanel2.add(jPanel12, gridBagConstraints);

        jPanel13.setMaximumSize(new java.awt.Dimension(200, 33));
        jPanel13.setMinimumSize(new java.awt.Dimension(200, 33));
        jPanel13.setOpaque(false);
        jPanel13.setPreferredSize(new java.awt.Dimension(200, 33));
        jPanel13.setLayout(new java.awt.GridBagLayout());

        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Jamais", "Toutes les 100ms"}));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        // Default constraints centre jComboBox2 in its 200-pixel cell.
        jPanel13.add(jComboBox2, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        jPanel2.add(jPanel13, gridBagConstraints);

        jPanel14.setMaximumSize(new java.awt.Dimension(115, 33));
        jPanel14.setMinimumSize(new java.awt.Dimension(115, 33));
        jPanel14.setOpaque(false);
        jPanel14.setPreferredSize(new java.awt.Dimension(115, 33));
        jPanel14.setLayout(new java.awt.GridBagLayout());

        envoi_combo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Aucun", "5 min", "10 min", "15 min", "20 min", "25 min", "30 min", "35 min", " "}));
        envoi_combo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                envoi_comboActionPerformed(evt);
            }
        });
        // Default constraints also centre the periodic send combo in its 115-pixel cell.
        jPanel14.add(envoi_combo, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        jPanel2.add(jPanel14, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // jPanel2 is the only child of this panel, so it carries the whole editor.
        gridBagConstraints.gridy = 6;
        add(jPanel2, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Each spinner handler copies its value into the matching address field. The fields track the
     * spinners live, so adresseOK and modifierAnal never have to read the widgets.
     */
    private void add_1_1StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_add_1_1StateChanged
        add_tr_Principale = (int) add_1_1.getValue();
    }//GEN-LAST:event_add_1_1StateChanged

    private void add_1_2StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_add_1_2StateChanged
        add_tr_Median = (int) add_1_2.getValue();
    }//GEN-LAST:event_add_1_2StateChanged

    private void add_1_3StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_add_1_3StateChanged
        add_tr_Secondaire = (int) add_1_3.getValue();
    }//GEN-LAST:event_add_1_3StateChanged

    /**
     * Check-box action listeners run on user clicks, not on setSelected. Each one copies its box
     * state into its flag.
     */
    private void superviseCActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_superviseCActionPerformed
        this.transmission = superviseC.isSelected();
    }//GEN-LAST:event_superviseCActionPerformed

    /**
     * The second-address handlers below follow the same pattern as the first three, writing the
     * add_re fields.
     */
    private void add_2_1StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_add_2_1StateChanged
        add_re_Principale = (int) add_2_1.getValue();
    }//GEN-LAST:event_add_2_1StateChanged

    private void add_2_2StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_add_2_2StateChanged
        add_re_Median = (int) add_2_2.getValue();
    }//GEN-LAST:event_add_2_2StateChanged

    private void add_2_3StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_add_2_3StateChanged
        add_re_Secondaire = (int) add_2_3.getValue();
    }//GEN-LAST:event_add_2_3StateChanged

    private void lectureCActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_lectureCActionPerformed
        this.lecture = lectureC.isSelected();
    }//GEN-LAST:event_lectureCActionPerformed

    private void ecritureCActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ecritureCActionPerformed
        this.ecriture = ecritureC.isSelected();
    }//GEN-LAST:event_ecritureCActionPerformed

    /**
     * Combo action events fire on user selection and also on setSelectedItem in reactualisePAN,
     * which feeds the same value back into priorite.
     */
    private void priorite_comboActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_priorite_comboActionPerformed
        cliquePriorite();
    }//GEN-LAST:event_priorite_comboActionPerformed

    /**
     * The cast depends on the EnumEnvoiAnalKNX model that the constructor installs on jComboBox2.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        surChgtEtat = (EnumEnvoiAnalKNX) jComboBox2.getSelectedItem();
    }//GEN-LAST:event_jComboBox2ActionPerformed

    private void envoi_comboActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_envoi_comboActionPerformed
        cliqueEnvoiPeriod();
    }//GEN-LAST:event_envoi_comboActionPerformed

    /**
     * Stores the lock choice that modifierAnal passes to setBlocage.
     */
    private void blocageActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_blocageActionPerformed
        this.blocageTransmission = blocage.isSelected();
    }//GEN-LAST:event_blocageActionPerformed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JSpinner add_1_1;
    private javax.swing.JSpinner add_1_2;
    private javax.swing.JSpinner add_1_3;
    private javax.swing.JSpinner add_2_1;
    private javax.swing.JSpinner add_2_2;
    private javax.swing.JSpinner add_2_3;
    private javax.swing.JCheckBox blocage;
    private javax.swing.JCheckBox ecritureC;
    /**
     * Declared as a raw JComboBox, so the constructor's generic enum models are accepted and
     * getSelectedItem returns Object, which is why the handlers cast.
     */
    private javax.swing.JComboBox envoi_combo;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel13;
    private javax.swing.JPanel jPanel14;
    private javax.swing.JPanel jPanel15;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JCheckBox lectureC;
    private javax.swing.JComboBox priorite_combo;
    private javax.swing.JCheckBox superviseC;
    // End of variables declaration//GEN-END:variables
}
