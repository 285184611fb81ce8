/*
 * Modal dialog that creates or edits one KNX output link of three kinds (on/off, analog, text),
 * binding a logical resource to a transmit and a receive group address with flags, priority and
 * send settings. The fields hold the working copy. setR loads them from an existing output, the
 * widget listeners write user edits back into them, and reactualisePAN pushes them into the
 * widgets and shows only the panels that fit the current kind. Because selecting a combo item
 * fires its listener, reactualisePAN raises isUpdate so those callbacks do not start a nested
 * refresh. On confirm, ajouter fills the first free slot of the matching output table, or the
 * loaded output is rewritten; the KNX output tab is then refreshed and the dialog disposed.
 */
package _02._04_sortieKNX;

import _02._03_KNX.KNXONglet;
import _02._03_KNX.KNXOutpan;
import _02._03_entree_eib.EnumPeriodeSortieKNX;
import _02._03_entree_eib.EnumPrioriteSortieEIB;
import _02._03_entree_eib.EnumTypeDonneeSortieTOR;
import _02._03_entree_eib.FonctioneibIN;

import galneNo.Couleur;
import galneNo.Fonction;
import galneNo.JtextFieldPerso;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;

import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.SortieEIB;
import ressources2.SortieEIBAnalogiqueV4;
import ressources2.SortieEIBTORV4;
import ressources2.SortieEIBTexteV4;
import ressources2.VideV4;

/**
 * Owns the dialog's working state. The main window is its owner, and the true modal flag blocks
 * input to that window while the dialog is shown.
 */
public class SortieEibDial extends javax.swing.JDialog {

    /**
     * Logical resource binding plus the transmit and receive group addresses, each split into
     * main, middle and sub parts. A typeRessourcelogique of 0 means no resource has been bound
     * yet, and both the Add and Modify buttons refuse to save in that case.
     */
    int typeRessourcelogique, indiceRessourceLogique,
            add_tr_Principale, add_tr_Median, add_tr_Secondaire,
            add_re_Principale, add_re_Median, add_re_Secondaire;
    /**
     * Communication flags mirrored by the four live check boxes. blocageTransmission is forced to
     * false by reactualisePAN whenever its box cannot be ticked.
     */
    boolean lecture, ecriture, transmission, blocageTransmission;
    /**
     * Object kind and index passed to setTypeObjet when saving on/off and analog outputs.
     */
    EnumObjetKNX objet = EnumObjetKNX.AUCUN;
    int indiceObjet = 0;
    /**
     * Chosen priority. When no resource is bound, reactualisePAN selects BASSE in the combo, and
     * the combo listener then copies BASSE into this field.
     */
    EnumPrioriteSortieEIB priorite;
    /**
     * Analog data type. On an analog refresh, BIT_erreur is swapped for the first type the bound
     * resource allows.
     */
    EnumDataSortieKNX typeData;
    /**
     * Analog send-on-change and periodic settings. They are only shown in the analog send panel
     * and only written by modifierAnal.
     */
    EnumEnvoiAnalKNX surChgtEtat = EnumEnvoiAnalKNX._100MS;
    EnumPeriodeSortieKNX envoiePeriodique = EnumPeriodeSortieKNX.MIN0;
    /**
     * What is sent when the logical resource switches ON or OFF. BITS8 and BITS16 reveal a numeric
     * editor, and TEXTE reveals a text field.
     */
    EnumTypeDonneeSortieTOR typeDataON = EnumTypeDonneeSortieTOR.AUCUN, typeDataOFF = EnumTypeDonneeSortieTOR.AUCUN;
    /**
     * Numeric payloads for the 8 and 16 bit choices. They are loaded into the editors on refresh,
     * and modifierTor reads them back from the editors before saving.
     */
    int valueON, valueOFF;
    /**
     * Text payloads for text outputs, captured when the text fields lose focus.
     */
    String texteON = "", texteOFF = "";
    /**
     * True when an existing output is being edited, which shows Modify instead of Add.
     */
    boolean isModif;

    /**
     * Output loaded by setR. Modify writes back into this same object, choosing the save routine
     * by its concrete class.
     */
    SortieEIB valueAmodif;
    /**
     * Kind of output being edited. It comes from the constructor argument and is overridden by
     * setR from the loaded object's class.
     */
    KNXONglet.typeSortie typeSortie = KNXONglet.typeSortie.TOR;

    /**
     * Re-entrancy guard, true only while reactualisePAN pushes fields into widgets. The payload
     * handlers check it so that listener callbacks fired by those setters do not call
     * reactualisePAN again.
     */
    boolean isUpdate = false;

    /**
     * Numeric value editors for the ON and OFF payloads. The constructor adds them to row 3 of the
     * ON and OFF panels, below the label, combo and text field.
     */
    EnvoieOnOff envoieONPAN, envoieOFFPAN;

    /**
     * Builds the widgets, swaps the builder's string models for enum models, then loads out or
     * shows an empty form. Selecting ON and OFF as defaults fires the combo listeners, which store
     * them in typeDataON and typeDataOFF and run a refresh. That refresh reads typeSortie, so en
     * must be assigned before those selections. A non-null out then overrides the kind and
     * defaults through setR.
     */
    public SortieEibDial(boolean isModif, SortieEIB out, KNXONglet.typeSortie en) {
        super(FenetrePrincipale.getInstance(), true);
        initComponents();

        this.isModif = isModif;
        // The enum model lets cliquePriorite cast the selected item to EnumPrioriteSortieEIB,
        // which would fail on the builder's string list.
        priorite_combo.setModel(new DefaultComboBoxModel<>(EnumPrioriteSortieEIB.values()));

        envoieONPAN = new EnvoieOnOff();
        envoieOFFPAN = new EnvoieOnOff();
        // Shared constraints: column 0, row 3, spanning three columns, under the existing rows of
        // each payload panel.
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 3;
        gc.gridwidth = 3;

        typeSortie = en;

        jPanel3.add(envoieONPAN, gc);
        jPanel4.add(envoieOFFPAN, gc);
        envoieON.setModel(new DefaultComboBoxModel<>(EnumTypeDonneeSortieTOR.values()));
        // Selecting an item fires the combo's action listener. This sets typeDataON to ON and,
        // since no refresh is running yet, triggers a first reactualisePAN; the OFF selection
        // below does the same for typeDataOFF.
        envoieON.setSelectedItem(EnumTypeDonneeSortieTOR.ON);
        envoiOFF.setModel(new DefaultComboBoxModel<>(EnumTypeDonneeSortieTOR.values()));
        envoiOFF.setSelectedItem(EnumTypeDonneeSortieTOR.OFF);

        envoi_combo.setModel(new DefaultComboBoxModel<>(EnumPeriodeSortieKNX.values()));

        // With no output to load, the form is refreshed from the defaults. isUpdate is false here
        // because no refresh is in progress.
        if (out == null) {
            if (!isUpdate) {
                reactualisePAN();
            }
        } else {
            setR(out);
        }

        // Resizes after panels were shown or hidden, then centres the dialog on the main window.
        pack();
        setLocationRelativeTo(FenetrePrincipale.getInstance());
    }

    /**
     * Pushes every field into the widgets and chooses which panels are visible for the current
     * kind and payload types. The bound resource is looked up through FonctioneibIN from the
     * stored index and type. It decides the label, the icon, the allowed analog data types and
     * which flags may be ticked. Setters called here fire the widget listeners, which copy the
     * shown values back into the fields, so isUpdate stays true throughout. Ends with pack because
     * visibility changes alter the dialog size.
     */
    public void reactualisePAN() {

        MainPrincipal.logger.log(Level.INFO, ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("ACTU SORTIES KNX DIALOGUE"));
        // Set before any widget setter, so cliqueEnvoieON and cliqueEnvoieOFF only store values
        // and do not re-enter this method.
        isUpdate = true;

        // Text outputs offer neither a read nor a write flag.
        lectureC.setVisible(typeSortie != KNXONglet.typeSortie.TEXTE);
        ecritureC.setVisible(typeSortie != KNXONglet.typeSortie.TEXTE);

        // Only BITS8 and BITS16 carry a number, so only they show the numeric editor. For example,
        // ON set to BITS16 and OFF set to OFF shows the ON editor and hides the OFF one.
        boolean numON = typeDataON == EnumTypeDonneeSortieTOR.BITS8 || typeDataON == EnumTypeDonneeSortieTOR.BITS16;
        boolean numOFF = typeDataOFF == EnumTypeDonneeSortieTOR.BITS8 || typeDataOFF == EnumTypeDonneeSortieTOR.BITS16;

        envoieONPAN.setVisible(numON);
        envoieOFFPAN.setVisible(numOFF);

        RessourceAffectee res;
        // Analog outputs show the send panel and the data type combo and hide the ON/OFF payload
        // panel. On/off and text outputs do the opposite.
        if (typeSortie == KNXONglet.typeSortie.ANAL) {

            res = FonctioneibIN.getRessourceAffecteSortieEIB_Anal(indiceRessourceLogique, typeRessourcelogique);
            jPanel7.setVisible(true);
            jPanel1.setVisible(false);
            // The allowed data types depend on the bound resource. The model is rebuilt on each
            // refresh so that it follows a newly chosen resource.
            EnumDataSortieKNX[] tab = EnumDataSortieKNX.getDataByType(res);
            jComboBox1.setModel(new DefaultComboBoxModel<>(tab));
            // BIT_erreur is replaced by the first allowed type, so a new analog output starts with
            // a usable type. This needs tab to hold at least one entry.
            if (typeData == EnumDataSortieKNX.BIT_erreur) {
                typeData = tab[0];
            }
            jComboBox1.setSelectedItem(typeData);
            jComboBox1.setVisible(true);
            jLabel3.setVisible(true);
            // Re-selecting the stored values fires their combo listeners, which write the same
            // values back into envoiePeriodique and surChgtEtat.
            envoi_combo.setSelectedItem(envoiePeriodique);
            jComboBox2.setModel(new DefaultComboBoxModel<>(EnumEnvoiAnalKNX.values()));
            jComboBox2.setSelectedItem(surChgtEtat);
        } else {
            jComboBox1.setVisible(false);
            jLabel3.setVisible(false);

            // On/off and text outputs offer different payload lists, taken from getValueTOR and
            // getValueTExte. The model is replaced before the stored choice is selected again
            // below.
            if (typeSortie == KNXONglet.typeSortie.TOR) {
                envoieON.setModel(new DefaultComboBoxModel<>(EnumTypeDonneeSortieTOR.getValueTOR()));
                envoiOFF.setModel(new DefaultComboBoxModel<>(EnumTypeDonneeSortieTOR.getValueTOR()));
            } else {
                envoieON.setModel(new DefaultComboBoxModel<>(EnumTypeDonneeSortieTOR.getValueTExte()));
                envoiOFF.setModel(new DefaultComboBoxModel<>(EnumTypeDonneeSortieTOR.getValueTExte()));
            }

            res = FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(indiceRessourceLogique, typeRessourcelogique);
            jPanel7.setVisible(false);
            jPanel1.setVisible(true);

            // The text field is only visible for TEXTE, but texteON is always pushed in so it is
            // kept when switching payload types.
            textON.setVisible(typeDataON == EnumTypeDonneeSortieTOR.TEXTE);
            textON.setText(texteON);
            // Selection fires cliqueEnvoieON, which stores the same value back; isUpdate stops it
            // from starting another refresh.
            envoieON.setSelectedItem(typeDataON);
            // Loads valueON into the ON editor in 8 or 16 bit mode; the OFF side below does the
            // same with valueOFF.
            if (typeDataON == EnumTypeDonneeSortieTOR.BITS8) {
                ON8bit(true);
            } else if (typeDataON == EnumTypeDonneeSortieTOR.BITS16) {
                ON16bit(true);
            }
            textOFF.setVisible(typeDataOFF == EnumTypeDonneeSortieTOR.TEXTE);
            textOFF.setText(texteOFF);
            envoiOFF.setSelectedItem(typeDataOFF);
            if (typeDataOFF == EnumTypeDonneeSortieTOR.BITS8) {
                ON8bit(false);
            } else if (typeDataOFF == EnumTypeDonneeSortieTOR.BITS16) {
                ON16bit(false);
            }
        }

        // VideV4 marks that no resource is bound. The label then shows the translated none text,
        // and the priority combo drops to BASSE, which its listener also stores in priorite.
        if (res instanceof VideV4) {
            ressource_logique_label.setText(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("AUCUNE"));
            priorite_combo.setSelectedItem(EnumPrioriteSortieEIB.BASSE);
        } else {
            ressource_logique_label.setText(res.getAffichageAffectationLong());
            priorite_combo.setSelectedItem(priorite);
        }
        // The icon comes from the resource in both cases, including VideV4.
        ressource_logique_label.setIcon(res.getIconNormal());
        // Each spinner setter fires its change listener, which stores the same value back into the
        // matching address field.
        add_1_1.setValue(add_tr_Principale);
        add_1_2.setValue(add_tr_Median);
        add_1_3.setValue(add_tr_Secondaire);
        add_2_1.setValue(add_re_Principale);
        add_2_2.setValue(add_re_Median);
        add_2_3.setValue(add_re_Secondaire);
        // The bound resource decides which flags can be ticked. A disabled box still shows the
        // stored value set just below.
        lectureC.setEnabled(res.getLectureEIBSortie());
        ecritureC.setEnabled(res.getEcritureEIBSortie());
        superviseC.setEnabled(res.getSuperviseEIBSortie());
        // Blocking re-transmission requires writing to be possible and does not apply to text
        // outputs. When it cannot be ticked, the field is cleared so that a later save does not
        // store true.
        blocage.setEnabled(typeSortie != KNXONglet.typeSortie.TEXTE && ecritureC.isEnabled());
        if (!blocage.isEnabled()) {
            blocageTransmission = false;
        }

        lectureC.setSelected(lecture);
        ecritureC.setSelected(ecriture);
        superviseC.setSelected(transmission);
        blocage.setSelected(blocageTransmission);

        // Exactly one of Add and Modify is visible, chosen by isModif.
        ajouter.setVisible(!isModif);
        modifier.setVisible(isModif);
        // Cleared before pack, so that later user choices in the payload combos trigger refreshes
        // again.
        isUpdate = false;
        revalidate();
        pack();
    }

    /**
     * Loads valueON or valueOFF into the matching numeric editor with the 8 bit flag set and the
     * 16 bit flag cleared.
     */
    private void ON8bit(boolean isON) {
        if (isON) {
            envoieONPAN.update(valueON, true, false);
        } else {
            envoieOFFPAN.update(valueOFF, true, false);
        }
    }

    /**
     * Same as ON8bit, but with the 16 bit flag set and the 8 bit flag cleared.
     */
    private void ON16bit(boolean isON) {
        if (isON) {
            envoieONPAN.update(valueON, false, true);
        } else {
            envoieOFFPAN.update(valueOFF, false, true);
        }
    }

    /**
     * Copies an existing output into the fields and refreshes the form. Anything that is not a
     * SortieEIB leaves the fields as they were. Common settings come from SortieEIB, and the
     * concrete class selects the kind and its own payload fields. A SortieEIB of none of the three
     * known classes is handled as on/off, with only the common settings loaded. The refresh is
     * skipped while isUpdate is set, so calling this during a refresh does not nest.
     */
    public void setR(Ressource r) {

        if (r instanceof SortieEIB) {
            SortieEIB out = (SortieEIB) r;

            // Kept so that Modify writes back into this very object.
            valueAmodif = out;
            typeRessourcelogique = out.getTypeRessourceLogique();
            indiceRessourceLogique = out.getIndiceRessource();
            add_tr_Principale = out.getAdd1Principale();
            add_tr_Median = out.getAdd1Median();
            add_tr_Secondaire = out.getAdd1Secondaire();
            add_re_Principale = out.getAdd2Principale();
            add_re_Median = out.getAdd2Median();
            add_re_Secondaire = out.getAdd2Secondaire();

            lecture = out.isLecture();
            ecriture = out.isEcriture();
            transmission = out.isTransmission();
            blocageTransmission = out.isBlocage();
            priorite = out.getPriorite();

            // Default kind, used when the object matches none of the class checks below.
            typeSortie = KNXONglet.typeSortie.TOR;

            if (r instanceof SortieEIBTORV4) {
                typeSortie = KNXONglet.typeSortie.TOR;
                SortieEIBTORV4 outTOR = (SortieEIBTORV4) r;
                typeDataON = outTOR.getTypeDataON();
                typeDataOFF = outTOR.getTypeDataOFF();
                valueON = outTOR.getValueOn();
                valueOFF = outTOR.getValueOFF();

            } else if (r instanceof SortieEIBAnalogiqueV4) {
                typeSortie = KNXONglet.typeSortie.ANAL;
                SortieEIBAnalogiqueV4 outAnal = (SortieEIBAnalogiqueV4) r;
                typeData = outAnal.getDataKNX();
                surChgtEtat = outAnal.getSurChangementETAT();
                envoiePeriodique = outAnal.getEnvoiPeriodique();
            } else if (r instanceof SortieEIBTexteV4) {
                typeSortie = KNXONglet.typeSortie.TEXTE;
                SortieEIBTexteV4 outTxt = (SortieEIBTexteV4) r;
                typeDataON = outTxt.getTypeDataON();
                typeDataOFF = outTxt.getTypeDataOFF();
                texteON = outTxt.getTexteON();
                texteOFF = outTxt.getTexteOFF();
            }
        }
        if (!isUpdate) {
            reactualisePAN();
        }
    }

    /**
     * Builds and lays out all widgets with GridBagLayout and wires each listener to a handler
     * further down. Several combos get placeholder string models here, which the constructor and
     * reactualisePAN replace with enum models. This must run before anything in the constructor
     * touches a widget, since every widget field is created here.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel10 = new javax.swing.JPanel();
        add_1_1 = new javax.swing.JSpinner();
        add_1_2 = new javax.swing.JSpinner();
        add_1_3 = new javax.swing.JSpinner();
        add_1_label = new javax.swing.JLabel();
        ressource_titre = new javax.swing.JLabel();
        add_2_label = new javax.swing.JLabel();
        add_2_1 = new javax.swing.JSpinner();
        add_2_2 = new javax.swing.JSpinner();
        add_2_3 = new javax.swing.JSpinner();
        logo = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jPanel2 = new javax.swing.JPanel();
        ressource_logique_label = new javax.swing.JLabel();
        selection_ressource = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        droit_label = new javax.swing.JLabel();
        droit_label1 = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        lectureC = new javax.swing.JCheckBox();
        ecritureC = new javax.swing.JCheckBox();
        blocage = new javax.swing.JCheckBox();
        jCheckBox4 = new javax.swing.JCheckBox();
        jLabel5 = new javax.swing.JLabel();
        jPanel11 = new javax.swing.JPanel();
        jCheckBox2 = new javax.swing.JCheckBox();
        jCheckBox3 = new javax.swing.JCheckBox();
        superviseC = new javax.swing.JCheckBox();
        priorite_label = new javax.swing.JLabel();
        priorite_combo = new javax.swing.JComboBox<>();
        jPanel1 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        textON = new JtextFieldPerso(14);
        jLabel1 = new javax.swing.JLabel();
        envoieON = new javax.swing.JComboBox<>();
        jPanel4 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        envoiOFF = new javax.swing.JComboBox<>();
        textOFF = new JtextFieldPerso(14);
        jPanel7 = new javax.swing.JPanel();
        info = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        envoi_combo = new javax.swing.JComboBox<>();
        jPanel9 = new javax.swing.JPanel();
        ajouter = new javax.swing.JButton();
        modifier = new javax.swing.JButton();
        modifier1 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_02/_04_sortieKNX/traduction"); // NOI18N
        setTitle(bundle.getString("SORTIE EIB/KNX")); // NOI18N
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // Top panel holding the resource, the data type, both addresses, the flags and the
        // priority, laid out in rows 0 to 5.
        jPanel10.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(Couleur.BORDURE, 1, true), "Sortie KNX", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 0, 11), Couleur.TITRE)); // NOI18N
        jPanel10.setLayout(new java.awt.GridBagLayout());

        // Transmit address parts use the ranges 0 to 31, 0 to 7 and 0 to 255, which fit 5, 3 and 8
        // bits. Together that is a 16-bit three-level group address.
        add_1_1.setModel(new javax.swing.SpinnerNumberModel(0, 0, 31, 1));
        add_1_1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                add_1_1StateChanged(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        jPanel10.add(add_1_1, gridBagConstraints);

        add_1_2.setModel(new javax.swing.SpinnerNumberModel(0, 0, 7, 1));
        add_1_2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                add_1_2StateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        jPanel10.add(add_1_2, gridBagConstraints);

        add_1_3.setModel(new javax.swing.SpinnerNumberModel(0, 0, 255, 1));
        add_1_3.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                add_1_3StateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        jPanel10.add(add_1_3, gridBagConstraints);

        add_1_label.setText(bundle.getString("ADRESSE TRANSMISSION : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 2, 0, 0);
        jPanel10.add(add_1_label, gridBagConstraints);

        ressource_titre.setText(bundle.getString("RESSOURCE LOGIQUES : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 0);
        jPanel10.add(ressource_titre, gridBagConstraints);

        add_2_label.setText(bundle.getString("ADRESSE RÉCEPTION : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 0, 0);
        jPanel10.add(add_2_label, gridBagConstraints);

        // Receive address parts use the same ranges as the transmit parts.
        add_2_1.setModel(new javax.swing.SpinnerNumberModel(0, 0, 31, 1));
        add_2_1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                add_2_1StateChanged(evt);
            }
        });
        // Without gridx the column is RELATIVE, so the three receive spinners follow add_2_label
        // in row 3 and land in columns 5, 6 and 7.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        jPanel10.add(add_2_1, gridBagConstraints);

        add_2_2.setModel(new javax.swing.SpinnerNumberModel(0, 0, 7, 1));
        add_2_2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                add_2_2StateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        jPanel10.add(add_2_2, gridBagConstraints);

        add_2_3.setModel(new javax.swing.SpinnerNumberModel(0, 0, 255, 1));
        add_2_3.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                add_2_3StateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        jPanel10.add(add_2_3, gridBagConstraints);

        logo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/protocole/knxLarge..png"))); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 20;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        jPanel10.add(logo, gridBagConstraints);

        // Analog data type choice, showing up to 16 rows before the list scrolls.
        jComboBox1.setMaximumRowCount(16);
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel10.add(jComboBox1, gridBagConstraints);

        jPanel2.setLayout(new java.awt.GridBagLayout());

        ressource_logique_label.setText(bundle.getString("AUCUNE")); // NOI18N
        // The label acts as a button: pressing it opens the resource menu at the click point.
        ressource_logique_label.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        ressource_logique_label.setMaximumSize(new java.awt.Dimension(300, 16));
        ressource_logique_label.setMinimumSize(new java.awt.Dimension(300, 16));
        ressource_logique_label.setPreferredSize(new java.awt.Dimension(300, 16));
        ressource_logique_label.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                ressource_logique_labelMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanel2.add(ressource_logique_label, gridBagConstraints);

        selection_ressource.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        selection_ressource.setMaximumSize(new java.awt.Dimension(25, 25));
        selection_ressource.setMinimumSize(new java.awt.Dimension(25, 25));
        selection_ressource.setPreferredSize(new java.awt.Dimension(25, 25));
        selection_ressource.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                selection_ressourceActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 0);
        jPanel2.add(selection_ressource, gridBagConstraints);

        // Resource row spans seven columns in row 1 of the top panel.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel10.add(jPanel2, gridBagConstraints);

        jPanel5.setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        jPanel10.add(jPanel5, gridBagConstraints);

        jLabel3.setText(bundle.getString("TYPE DE DONNÉES : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 0);
        jPanel10.add(jLabel3, gridBagConstraints);

        droit_label.setText(bundle.getString("FLAGS RÉCEPTION : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel10.add(droit_label, gridBagConstraints);

        droit_label1.setText(bundle.getString("FLAGS TRANSMISSION : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 0);
        jPanel10.add(droit_label1, gridBagConstraints);

        jPanel6.setLayout(new java.awt.GridBagLayout());

        lectureC.setText(bundle.getString("LECTURE (R)")); // NOI18N
        lectureC.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lectureCActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        jPanel6.add(lectureC, gridBagConstraints);

        ecritureC.setText(bundle.getString("ECRITURE (W)")); // NOI18N
        ecritureC.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ecritureCActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        jPanel6.add(ecritureC, gridBagConstraints);

        blocage.setText(bundle.getString("BLOCAGE RETRANSMISSION DU CHANGEMENT D'ÉTAT SUR RÉCEPTION")); // NOI18N
        blocage.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                blocageActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel6.add(blocage, gridBagConstraints);

        // Transmission on the receive side is display-only: it is disabled and has no listener.
        jCheckBox4.setText(bundle.getString("TRANSMISSION (T)")); // NOI18N
        jCheckBox4.setEnabled(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        jPanel6.add(jCheckBox4, gridBagConstraints);

        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/blocage.png"))); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 3;
        jPanel6.add(jLabel5, gridBagConstraints);

        // Receive flags panel placed in column 5, row 4, to the right of the receive flags label.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        jPanel10.add(jPanel6, gridBagConstraints);

        jPanel11.setLayout(new java.awt.GridBagLayout());

        // Read and write on the transmit side are display-only, disabled and without listeners.
        // superviseC is the only box in this panel that the user can change.
        jCheckBox2.setText(bundle.getString("LECTURE (R)")); // NOI18N
        jCheckBox2.setEnabled(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel11.add(jCheckBox2, gridBagConstraints);

        jCheckBox3.setText(bundle.getString("ECRITURE (W)")); // NOI18N
        jCheckBox3.setEnabled(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel11.add(jCheckBox3, gridBagConstraints);

        superviseC.setText(bundle.getString("TRANSMISSION (T)")); // NOI18N
        superviseC.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                superviseCActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        jPanel11.add(superviseC, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 0);
        jPanel10.add(jPanel11, gridBagConstraints);

        priorite_label.setText(bundle.getString("PRIORITÉ : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 0);
        jPanel10.add(priorite_label, gridBagConstraints);

        // Placeholder list, replaced by EnumPrioriteSortieEIB values in the constructor right
        // after this method returns.
        priorite_combo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Basse", "Haute", "Alarme", " ", " "}));
        priorite_combo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                priorite_comboActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel10.add(priorite_combo, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 5, 0, 5);
        // Content rows: 0 for the top panel, 1 for the ON/OFF payload panel, 6 for the analog send
        // panel and 10 for the buttons. reactualisePAN shows either row 1 or row 6.
        getContentPane().add(jPanel10, gridBagConstraints);

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(Couleur.BORDURE, 1, true), "Données envoyées", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 0, 11), Couleur.TITRE)); // NOI18N
        jPanel1.setLayout(new java.awt.GridBagLayout());

        jPanel3.setBorder(null);
        jPanel3.setLayout(new java.awt.GridBagLayout());

        // Starts with a translated default text, which reactualisePAN overwrites with texteON.
        textON.setText(bundle.getString("TEXTEON")); // NOI18N
        textON.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                textONFocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(textON, gridBagConstraints);

        jLabel1.setText(bundle.getString("SUR PASSAGE ON DE LA RESSOURCE LOGIQUE : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(jLabel1, gridBagConstraints);

        // Placeholder list, replaced by enum values in the constructor and again on each on/off or
        // text refresh.
        envoieON.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"ON", "OFF", "Forcé ON", "Forcé OFF", "8 bits", "16 bits", "Texte"}));
        // Item events reach an empty handler. Changes are handled by the action listener below,
        // which also fires for programmatic selections.
        envoieON.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                envoieONItemStateChanged(evt);
            }
        });
        envoieON.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                envoieONActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(envoieON, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel1.add(jPanel3, gridBagConstraints);

        jPanel4.setBorder(null);
        jPanel4.setLayout(new java.awt.GridBagLayout());

        jLabel2.setText(bundle.getString("SUR PASSAGE OFF DE LA RESSOURCE LOGIQUE : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel4.add(jLabel2, gridBagConstraints);

        envoiOFF.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"ON", "OFF", "Forcé ON", "Forcé OFF", "8 bits", "16 bits", "Texte"}));
        envoiOFF.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                envoiOFFActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel4.add(envoiOFF, gridBagConstraints);

        textOFF.setText(bundle.getString("TEXTEOFF")); // NOI18N
        textOFF.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                textOFFFocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel4.add(textOFF, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        // OFF panel sits to the right of the ON panel, with a 50 pixel gap between them.
        gridBagConstraints.insets = new java.awt.Insets(0, 50, 0, 0);
        jPanel1.add(jPanel4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 5, 0, 5);
        getContentPane().add(jPanel1, gridBagConstraints);

        jPanel7.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(Couleur.BORDURE, 1, true), "Envoi", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 0, 11), Couleur.TITRE)); // NOI18N
        jPanel7.setLayout(new java.awt.GridBagLayout());

        info.setText(bundle.getString("ENVOI SUR CHANGEMENT DE VALEUR : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 0);
        jPanel7.add(info, gridBagConstraints);

        // Placeholder, replaced with EnumEnvoiAnalKNX values on each analog refresh.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Jamais"}));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel7.add(jComboBox2, new java.awt.GridBagConstraints());

        jLabel4.setText(bundle.getString("ENVOI PÉRIODIQUE : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 40, 0, 0);
        jPanel7.add(jLabel4, gridBagConstraints);

        // Placeholder, replaced by EnumPeriodeSortieKNX values in the constructor.
        envoi_combo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Aucun", "5 min", "10 min", "15 min", "20 min", "25 min", "30 min", "35 min", " "}));
        envoi_combo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                envoi_comboActionPerformed(evt);
            }
        });
        jPanel7.add(envoi_combo, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 5, 0, 5);
        getContentPane().add(jPanel7, gridBagConstraints);

        // Add and Modify sit side by side in the button bar, and reactualisePAN shows only one of
        // them.
        ajouter.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/add.png"))); // NOI18N
        ajouter.setText(bundle.getString("AJOUTER")); // NOI18N
        ajouter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ajouterActionPerformed(evt);
            }
        });
        jPanel9.add(ajouter);

        modifier.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        modifier.setText(bundle.getString("MODIFIER")); // NOI18N
        modifier.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                modifierActionPerformed(evt);
            }
        });
        jPanel9.add(modifier);

        // Cancel closes the dialog without writing anything back to an output.
        modifier1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/annuler_16.png"))); // NOI18N
        modifier1.setText(bundle.getString("ANNULER")); // NOI18N
        modifier1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                modifier1ActionPerformed(evt);
            }
        });
        jPanel9.add(modifier1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        getContentPane().add(jPanel9, gridBagConstraints);

        pack();
    }

    /**
     * Refuses to add until a logical resource is bound, and keeps the dialog open in that case.
     * Otherwise it stores the link in a free slot and warns when every slot was taken. It then
     * closes the dialog and refreshes the KNX output tab either way.
     */
    private void ajouterActionPerformed(ActionEvent evt) {
        if (typeRessourcelogique != 0) {
            // A nonzero result means no free slot of the matching class was found, so nothing was
            // stored.
            if (ajouter() != 0) {
                Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("IMPOSSIBLE D'AJOUTER LE NOUVEAU LIEN, NOMBRE MAXIMUM ATTEINT"));
            }
            dispose();
            KNXOutpan.getInstance().actualiseOnglet();
        } else {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("IMPOSSIBLE D'AJOUTER LE NOUVEAU LIEN, VEUILLEZ ASSOCIER UNE RESSOURCE LOGIQUE"));
        }
    }//GEN-LAST:event_ajouterActionPerformed

    /**
     * Writes the fields into the loaded output using the save routine for its concrete class, then
     * refreshes the tab and closes. Nothing is written when valueAmodif is none of the three
     * classes. Without a bound resource it shows the same error as Add and stays open.
     */
    private void modifierActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_modifierActionPerformed
        if (typeRessourcelogique != 0) {
            if (valueAmodif instanceof SortieEIBAnalogiqueV4) {
                modifierAnal((SortieEIBAnalogiqueV4) valueAmodif);
            } else if (valueAmodif instanceof SortieEIBTORV4) {
                modifierTor((SortieEIBTORV4) valueAmodif);
            } else if (valueAmodif instanceof SortieEIBTexteV4) {
                modifierTexte((SortieEIBTexteV4) valueAmodif);
            }
            KNXOutpan.getInstance().actualiseOnglet();
            dispose();
        } else {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("IMPOSSIBLE D'AJOUTER LE NOUVEAU LIEN, VEUILLEZ ASSOCIER UNE RESSOURCE LOGIQUE"));
        }
    }//GEN-LAST:event_modifierActionPerformed

    /**
     * A button click carries no mouse position, so the menu opens at the button's top-left corner.
     */
    private void selection_ressourceActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_selection_ressourceActionPerformed
        cliqueRessource(null);
    }//GEN-LAST:event_selection_ressourceActionPerformed

    /**
     * From the label, the menu opens where the user pressed.
     */
    private void ressource_logique_labelMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_ressource_logique_labelMousePressed
        cliqueRessource(evt);
    }//GEN-LAST:event_ressource_logique_labelMousePressed

    /**
     * Spinner handlers copy each address part into its field. The number models hold Integer
     * values, so the cast unboxes them.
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

    private void add_2_1StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_add_2_1StateChanged
        add_re_Principale = (int) add_2_1.getValue();
    }//GEN-LAST:event_add_2_1StateChanged

    private void add_2_2StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_add_2_2StateChanged
        add_re_Median = (int) add_2_2.getValue();
    }//GEN-LAST:event_add_2_2StateChanged

    private void add_2_3StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_add_2_3StateChanged
        add_re_Secondaire = (int) add_2_3.getValue();
    }//GEN-LAST:event_add_2_3StateChanged

    /**
     * Priority and payload combo handlers delegate to the clique methods further down.
     */
    private void priorite_comboActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_priorite_comboActionPerformed
        cliquePriorite();
    }//GEN-LAST:event_priorite_comboActionPerformed

    private void envoieONActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_envoieONActionPerformed
        cliqueEnvoieON();
    }//GEN-LAST:event_envoieONActionPerformed

    private void envoiOFFActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_envoiOFFActionPerformed
        cliqueEnvoieOFF();
    }//GEN-LAST:event_envoiOFFActionPerformed

    private void envoieONItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_envoieONItemStateChanged

    }//GEN-LAST:event_envoieONItemStateChanged

    /**
     * Text payloads are only captured when a field loses focus, not on each keystroke.
     */
    private void textONFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_textONFocusLost
        texteON = textON.getText();
    }//GEN-LAST:event_textONFocusLost

    private void textOFFFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_textOFFFocusLost
        texteOFF = textOFF.getText();
    }//GEN-LAST:event_textOFFFocusLost

    private void envoi_comboActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_envoi_comboActionPerformed
        cliqueEnvoiPeriod();
    }//GEN-LAST:event_envoi_comboActionPerformed

    /**
     * Stores the chosen analog data type. Selections made by reactualisePAN also pass through
     * here.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        typeData = (EnumDataSortieKNX) jComboBox1.getSelectedItem();
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Flag handlers copy each check box state into its field.
     */
    private void lectureCActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_lectureCActionPerformed
        lecture = lectureC.isSelected();
    }//GEN-LAST:event_lectureCActionPerformed

    private void ecritureCActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ecritureCActionPerformed
        ecriture = ecritureC.isSelected();
    }//GEN-LAST:event_ecritureCActionPerformed

    private void superviseCActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_superviseCActionPerformed
        transmission = superviseC.isSelected();
    }//GEN-LAST:event_superviseCActionPerformed

    private void modifier1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_modifier1ActionPerformed
        dispose();
    }//GEN-LAST:event_modifier1ActionPerformed

    /**
     * Stores the send-on-change setting. The cast relies on the enum model installed by an analog
     * refresh.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        surChgtEtat = (EnumEnvoiAnalKNX) jComboBox2.getSelectedItem();
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Stores the blocking choice. reactualisePAN may still clear it when the box becomes disabled.
     */
    private void blocageActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_blocageActionPerformed
        blocageTransmission = blocage.isSelected();
    }//GEN-LAST:event_blocageActionPerformed

    // Variables declaration - do not modify                     
    private JButton ajouter, modifier, modifier1, selection_ressource;
    private JCheckBox blocage, ecritureC, jCheckBox2, jCheckBox3, jCheckBox4, lectureC, superviseC;
    /**
     * Combos are raw JComboBox types, so the handlers cast each selected item to the enum type of
     * its current model.
     */
    private JComboBox envoiOFF, envoi_combo, envoieON, jComboBox1, jComboBox2, priorite_combo;
    private JLabel info, droit_label, droit_label1, jLabel1, jLabel2, jLabel3, jLabel4, jLabel5, logo,
            priorite_label, ressource_titre, ressource_logique_label, add_1_label, add_2_label;
    private JPanel jPanel1, jPanel10, jPanel11, jPanel2, jPanel3, jPanel4, jPanel5, jPanel6, jPanel7, jPanel9;
    private JSpinner add_1_1, add_1_2, add_1_3, add_2_1, add_2_2, add_2_3;
    private JtextFieldPerso textON, textOFF;
    private ButtonGroup buttonGroup1;

    // End of variables declaration                   
    private void cliquePriorite() {
        // Also runs when reactualisePAN selects a priority, which keeps the field equal to the
        // shown value, including the BASSE fallback.
        priorite = (EnumPrioriteSortieEIB) priorite_combo.getSelectedItem();
    }

    /**
     * Stores the periodic send choice from envoi_combo, for analog outputs only.
     */
    private void cliqueEnvoiPeriod() {
        envoiePeriodique = (EnumPeriodeSortieKNX) envoi_combo.getSelectedItem();
    }

    /**
     * Stores the ON payload type, using AUCUN when the combo has no selection. Outside a refresh,
     * it then runs reactualisePAN so that picking 8 bits, 16 bits or text reveals the matching
     * editor. During a refresh it only stores the value, because the refresh's own setSelectedItem
     * call lands here.
     */
    private void cliqueEnvoieON() {
        Object o = envoieON.getSelectedItem();
        if (o != null) {
            typeDataON = (EnumTypeDonneeSortieTOR) o;
        } else {
            typeDataON = EnumTypeDonneeSortieTOR.AUCUN;
        }
        if (!isUpdate) {
            reactualisePAN();
        }
    }

    /**
     * Same steps as cliqueEnvoieON, applied to the OFF payload type and the OFF combo.
     */
    private void cliqueEnvoieOFF() {
        Object o = envoiOFF.getSelectedItem();
        if (o != null) {
            typeDataOFF = (EnumTypeDonneeSortieTOR) o;
        } else {
            typeDataOFF = EnumTypeDonneeSortieTOR.AUCUN;
        }
        if (!isUpdate) {
            reactualisePAN();
        }
    }

    /**
     * Opens the resource chooser menu that matches the kind. Analog outputs get the analog menu,
     * while on/off and text outputs share the other one. Each menu receives this dialog as its
     * argument. A null event means the button was used, so the menu opens at the button's corner;
     * otherwise it opens at the press point on the label.
     */
    private void cliqueRessource(MouseEvent evt) {
        if (typeSortie == KNXONglet.typeSortie.ANAL) {
            SortieEIBAnalMenuAffectationNEW pop = new SortieEIBAnalMenuAffectationNEW(this);
            if (evt != null) {
                pop.show(ressource_logique_label, evt.getX(), evt.getY());
            } else {
                pop.show(selection_ressource, 0, 0);
            }
        } else {
            SortieEIBTorMenuAffectationNEW pop = new SortieEIBTorMenuAffectationNEW(this);
            if (evt != null) {
                pop.show(ressource_logique_label, evt.getX(), evt.getY());
            } else {
                pop.show(selection_ressource, 0, 0);
            }
        }
    }

    /**
     * Finds the first free output slot of the class matching the kind and fills it from the
     * fields. A slot counts as free when getIntRessource(0) returns 0. It returns 0 on success,
     * and 1 when every slot is taken or the kind matches none of the three. For example, with
     * slots 0 and 1 in use and slot 2 free, the loop stops at i = 2, writes there and returns 0.
     */
    private int ajouter() {

        if (typeSortie == KNXONglet.typeSortie.ANAL) {
            for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEIBAnalogiqueV4.class); i++) {
                Ressource r = MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, i);
                if (r.getIntRessource(0) == 0) {
                    modifierAnal((SortieEIBAnalogiqueV4) r);
                    return 0;
                }
            }
        } else if (typeSortie == KNXONglet.typeSortie.TOR) {
            for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEIBTORV4.class); i++) {
                Ressource r = MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, i);
                if (r.getIntRessource(0) == 0) {
                    modifierTor((SortieEIBTORV4) r);
                    return 0;
                }
            }
        } else if (typeSortie == KNXONglet.typeSortie.TEXTE) {
            for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEIBTexteV4.class); i++) {
                Ressource r = MainPrincipal.MIB.getRessources(SortieEIBTexteV4.class, i);
                if (r.getIntRessource(0) == 0) {
                    modifierTexte((SortieEIBTexteV4) r);
                    return 0;
                }
            }
        }
        return 1;
    }

    /**
     * Writes the common settings, the bound resource, both addresses, the payload types and both
     * texts into out. The resource is looked up again from the stored index and type, so out gets
     * the binding currently shown.
     */
    private void modifierTexte(SortieEIBTexteV4 out) {

        RessourceAffectee raa = FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(indiceRessourceLogique, typeRessourcelogique);
        out.setPriorite(priorite);
        out.setLecture(lecture);
        out.setEcriture(ecriture);
        out.setTransmission(transmission);
        out.setBlocage(blocageTransmission);
        out.setTypeDataON(typeDataON);
        out.setTypeDataOFF(typeDataOFF);
        out.setAffecteRessource(raa);
        out.setAdd1Principale(add_tr_Principale);
        out.setAdd1Median(add_tr_Median);
        out.setAdd1Secondaire(add_tr_Secondaire);
        out.setAdd2Principale(add_re_Principale);
        out.setAdd2Median(add_re_Median);
        out.setAdd2Secondaire(add_re_Secondaire);
        out.setTexteON(texteON);
        out.setTexteOFF(texteOFF);
    }

    /**
     * Writes the common settings, the analog send settings, the data type, both addresses and the
     * object kind into out. The resource is looked up through the analog variant of the
     * FonctioneibIN call.
     */
    private void modifierAnal(SortieEIBAnalogiqueV4 out) {
        RessourceAffectee raa = FonctioneibIN.getRessourceAffecteSortieEIB_Anal(indiceRessourceLogique, typeRessourcelogique);
        out.setPriorite(priorite);
        out.setLecture(lecture);
        out.setEcriture(ecriture);
        out.setTransmission(transmission);
        out.setBlocage(blocageTransmission);
        out.setEnvoiPeriodique(envoiePeriodique);
        out.setSurChangementETAT(surChgtEtat);
        out.setDataKNX(typeData);
        out.setAffecteRessource(raa);
        out.setAdd1Principale(add_tr_Principale);
        out.setAdd1Median(add_tr_Median);
        out.setAdd1Secondaire(add_tr_Secondaire);
        out.setAdd2Principale(add_re_Principale);
        out.setAdd2Median(add_re_Median);
        out.setAdd2Secondaire(add_re_Secondaire);
        out.setTypeObjet(objet, indiceObjet, 0);
    }

    /**
     * Writes the common settings, the payload types, the bound resource, both addresses and the
     * object kind into out, then stores the numbers from the ON and OFF editors. The resource
     * lookup uses the same call as text outputs.
     */
    private void modifierTor(SortieEIBTORV4 out) {
        RessourceAffectee raa = FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(indiceRessourceLogique, typeRessourcelogique);
        out.setPriorite(priorite);
        out.setLecture(lecture);
        out.setEcriture(ecriture);
        out.setTransmission(transmission);
        out.setBlocage(blocageTransmission);

        out.setTypeDataON(typeDataON);
        out.setTypeDataOFF(typeDataOFF);

        out.setAffecteRessource(raa);
        out.setAdd1Principale(add_tr_Principale);
        out.setAdd1Median(add_tr_Median);
        out.setAdd1Secondaire(add_tr_Secondaire);
        out.setAdd2Principale(add_re_Principale);
        out.setAdd2Median(add_re_Median);
        out.setAdd2Secondaire(add_re_Secondaire);

        out.setTypeObjet(objet, indiceObjet, 0);

        // The editors hold the latest numbers the user entered. The fields are refreshed from them
        // here, so a later reactualisePAN shows the values just saved.
        valueON = envoieONPAN.value;
        valueOFF = envoieOFFPAN.value;
        out.setValueON(valueON);
        out.setValueOFF(valueOFF);
    }
}
