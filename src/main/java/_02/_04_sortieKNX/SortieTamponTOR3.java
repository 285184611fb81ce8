/*
 * A Swing panel that edits one on/off bus output of type SortieEIBTORV4. The output has two
 * three-part addresses set with spinners, read, write, transmission and blocking flags set with
 * checkboxes, a priority, and the data type sent for ON and for OFF chosen in combos. Each
 * widget's listener copies its value into a matching field, so the fields hold what the panel
 * shows after every user edit. setR fills the fields from a resource and reactualisePAN pushes
 * them into the widgets. modifierTor writes the fields back into an output object, and adresseOK
 * tells whether any address part is set.
 */
package _02._04_sortieKNX;

import _02._03_entree_eib.EnumPrioriteSortieEIB;
import _02._03_entree_eib.EnumTypeDonneeSortieTOR;

import galneNo.Couleur;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.event.ChangeEvent;

import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.SortieEIB;
import ressources2.SortieEIBTORV4;

public class SortieTamponTOR3 extends javax.swing.JPanel {

	//Donnees
	int add_tr_Principale, add_tr_Median, add_tr_Secondaire;
	/**
	 * The second address, mirrored from spinners add_2_1..add_2_3 and written through the add2
	 * setters. With the add_tr parts on the line above, the case where all six parts are zero is
	 * the "no address" case tested by adresseOK and modifierTor.
	 */
	int add_re_Principale, add_re_Median, add_re_Secondaire;
	/**
	 * Mirror lectureC, ecritureC, superviseC and blocage, in that order. They change only through
	 * those checkboxes' action listeners or through setR.
	 */
	boolean lecture, ecriture, transmission, blocageTransmission;
	/**
	 * Stays BASSE until setR loads a resource or the user picks another entry in priorite_combo.
	 */
	EnumPrioriteSortieEIB priorite = EnumPrioriteSortieEIB.BASSE;
	/**
	 * Start as AUCUN, which is also the value cliqueEnvoieON and cliqueEnvoieOFF fall back to when
	 * their combo has no selection.
	 */
	EnumTypeDonneeSortieTOR typeDataON = EnumTypeDonneeSortieTOR.AUCUN, typeDataOFF = EnumTypeDonneeSortieTOR.AUCUN;

	/**
	 * initComponents must run first, because it creates every widget used below. The combo models
	 * it installs are String placeholders, and the next lines replace them with enum values.
	 */
	public SortieTamponTOR3() {
		initComponents();
		// After this swap, the cast in cliquePriorite receives an EnumPrioriteSortieEIB rather
		// than one of the placeholder Strings. The priority listener is already attached at this
		// point.
		priorite_combo.setModel(new DefaultComboBoxModel(EnumPrioriteSortieEIB.values()));
		envoieON.setModel(new DefaultComboBoxModel(EnumTypeDonneeSortieTOR.getValueObjet()));
		envoieON.setSelectedItem(EnumTypeDonneeSortieTOR.ON);
		envoiOFF.setModel(new DefaultComboBoxModel(EnumTypeDonneeSortieTOR.getValueObjet()));
		envoiOFF.setSelectedItem(EnumTypeDonneeSortieTOR.OFF);
		reactualisePAN();
	}

	/**
	 * Copies every field into its widget. The two data-type combos get fresh models first, so
	 * their lists reflect the current result of getValueObjet before the saved value is selected.
	 * A setSelectedItem or setValue call fires the widget's listener, which writes the same value
	 * back into its field. Calling setSelected on a checkbox fires no action event, so the four
	 * flag fields are left as they are.
	 */
	public void reactualisePAN() {
		envoieON.setModel(new DefaultComboBoxModel(EnumTypeDonneeSortieTOR.getValueObjet()));
		envoiOFF.setModel(new DefaultComboBoxModel(EnumTypeDonneeSortieTOR.getValueObjet()));
		// The models must be installed before these selections, because a new model would replace
		// the selection made here.
		envoieON.setSelectedItem(typeDataON);
		envoiOFF.setSelectedItem(typeDataOFF);
		priorite_combo.setSelectedItem(priorite);
		add_1_1.setValue(add_tr_Principale);
		add_1_2.setValue(add_tr_Median);
		add_1_3.setValue(add_tr_Secondaire);
		add_2_1.setValue(add_re_Principale);
		add_2_2.setValue(add_re_Median);
		add_2_3.setValue(add_re_Secondaire);
		lectureC.setSelected(lecture);
		ecritureC.setSelected(ecriture);
		superviseC.setSelected(transmission);
		blocage.setSelected(blocageTransmission);
		// Revalidates the panel so the layout is redone after the combo models have been replaced.
		this.revalidate();
	}

	/**
	 * Loads the panel from a resource. Anything that is not a SortieEIB is ignored, which leaves
	 * both the fields and the widgets unchanged. For a SortieEIB, the six address parts, four
	 * flags and the priority are copied first. The ON/OFF data types are then read through the
	 * SortieEIBTORV4 view, and reactualisePAN shows the result.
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

			SortieEIBTORV4 outTOR = (SortieEIBTORV4) r;
			typeDataON = outTOR.getTypeDataON();
			typeDataOFF = outTOR.getTypeDataOFF();
			reactualisePAN();
		}

	}

	/**
	 * Called from the priority combo's action listener. The cast holds because the constructor
	 * replaced the String model with enum values.
	 */
	private void cliquePriorite() {
		priorite = (EnumPrioriteSortieEIB) priorite_combo.getSelectedItem();
	}

	/**
	 * Runs on every action event of envoieON, including the one fired by setSelectedItem in
	 * reactualisePAN. When nothing is selected the field becomes AUCUN, so it never holds null.
	 */
	private void cliqueEnvoieON() {
		Object o = envoieON.getSelectedItem();
		if (o != null) {
			typeDataON = (EnumTypeDonneeSortieTOR) o;
		} else {
			typeDataON = EnumTypeDonneeSortieTOR.AUCUN;
		}

	}

	/**
	 * Same logic as cliqueEnvoieON, applied to envoiOFF and typeDataOFF.
	 */
	private void cliqueEnvoieOFF() {
		Object o = envoiOFF.getSelectedItem();
		if (o != null) {
			typeDataOFF = (EnumTypeDonneeSortieTOR) o;
		} else {
			typeDataOFF = EnumTypeDonneeSortieTOR.AUCUN;
		}
	}

	/**
	 * Returns false only when all six address parts are zero. For example, first address 0/0/0
	 * with second address 0/0/1 gives true, and 0/0/0 with 0/0/0 gives false.
	 */
	public boolean adresseOK() {
		if (add_tr_Principale == 0 && add_tr_Median == 0 && add_tr_Secondaire == 0
				&& add_re_Principale == 0 && add_re_Median == 0 && add_re_Secondaire == 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Writes the panel's state into out and returns whether it did anything. Because && binds
	 * tighter than ||, the outer test is true when out is non-null or when all six address parts
	 * are zero. Otherwise the method returns false without touching out. Inside, an objet of AUCUN
	 * copies everything regardless of the address. Any other objet with an all-zero address resets
	 * out through raz. Any other objet with a set address copies everything. For example, objet
	 * not AUCUN with both addresses at 0/0/0 calls out.raz() and returns true.
	 */
	public boolean modifierTor(SortieEIBTORV4 out, EnumObjetKNX objet, int indiceObjet, int numeroVar, RessourceAffectee raa) {
		if (add_tr_Principale == 0 && add_tr_Median == 0 && add_tr_Secondaire == 0 && add_re_Principale == 0 && add_re_Median == 0 && add_re_Secondaire == 0 || out != null) {
			// With AUCUN, the fields are copied even when the address is all zero, so an
			// unassigned object keeps the flags, priority and data types entered here.
			if (objet == EnumObjetKNX.AUCUN) {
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
				out.setTypeObjet(objet, indiceObjet, numeroVar);
				out.setValueON(0);
				out.setValueOFF(0);
			} else if (add_tr_Principale == 0 && add_tr_Median == 0 && add_tr_Secondaire == 0 && add_re_Principale == 0 && add_re_Median == 0 && add_re_Secondaire == 0) {
				if (out != null) {
					out.raz();
				}
			} else {
				// Same copy as the AUCUN branch. Both copy branches pass objet, indiceObjet and
				// numeroVar to setTypeObjet and reset valueON and valueOFF to 0.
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
				out.setTypeObjet(objet, indiceObjet, numeroVar);
				out.setValueON(0);
				out.setValueOFF(0);
			}
			return true;
		}
		return false;
	}

	/**
	 * Builds one row inside jPanel8. Each control sits in its own fixed-size sub-panel, and the
	 * sub-panels are added left to right with default grid positions. The order is: first address,
	 * two disabled boxes, superviseC, second address, lectureC, ecritureC, one disabled box,
	 * blocage, the priority combo, the ON combo and the OFF combo. Moving an add call moves its
	 * column.
	 */
	private void initComponents() {

		jPanel8 = new javax.swing.JPanel();
		jPanel9 = new javax.swing.JPanel();
		add_1_1 = new javax.swing.JSpinner();
		add_1_2 = new javax.swing.JSpinner();
		add_1_3 = new javax.swing.JSpinner();
		jPanel13 = new javax.swing.JPanel();
		jCheckBox2 = new javax.swing.JCheckBox();
		jPanel14 = new javax.swing.JPanel();
		jCheckBox3 = new javax.swing.JCheckBox();
		jPanel15 = new javax.swing.JPanel();
		superviseC = new javax.swing.JCheckBox();
		jPanel12 = new javax.swing.JPanel();
		add_2_1 = new javax.swing.JSpinner();
		add_2_2 = new javax.swing.JSpinner();
		add_2_3 = new javax.swing.JSpinner();
		jPanel16 = new javax.swing.JPanel();
		lectureC = new javax.swing.JCheckBox();
		jPanel17 = new javax.swing.JPanel();
		ecritureC = new javax.swing.JCheckBox();
		jPanel18 = new javax.swing.JPanel();
		jCheckBox4 = new javax.swing.JCheckBox();
		jPanel22 = new javax.swing.JPanel();
		blocage = new javax.swing.JCheckBox();
		jPanel19 = new javax.swing.JPanel();
		priorite_combo = new javax.swing.JComboBox();
		jPanel20 = new javax.swing.JPanel();
		envoieON = new javax.swing.JComboBox();
		jPanel21 = new javax.swing.JPanel();
		envoiOFF = new javax.swing.JComboBox();

		setBackground(Couleur.GRIS_FONCE);
		setLayout(new java.awt.GridBagLayout());

		jPanel8.setBackground(Couleur.GRIS_FONCE);
		jPanel8.setLayout(new java.awt.GridBagLayout());

		jPanel9.setMaximumSize(new java.awt.Dimension(170, 33));
		jPanel9.setMinimumSize(new java.awt.Dimension(170, 33));
		jPanel9.setOpaque(false);
		jPanel9.setPreferredSize(new java.awt.Dimension(170, 33));
		jPanel9.setLayout(new java.awt.GridBagLayout());

		add_1_1.setModel(new javax.swing.SpinnerNumberModel(0, 0, 31, 1));
		add_1_1.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(javax.swing.event.ChangeEvent evt) {
				add_1_1StateChanged(evt);
			}
		});
		// Each control gets a fresh GridBagConstraints. Reusing one object would carry an anchor
		// or fill over to the next control.
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		jPanel9.add(add_1_1, gridBagConstraints);

		add_1_2.setModel(new javax.swing.SpinnerNumberModel(0, 0, 7, 1));
		add_1_2.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(javax.swing.event.ChangeEvent evt) {
				add_1_2StateChanged(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		jPanel9.add(add_1_2, gridBagConstraints);

		add_1_3.setModel(new javax.swing.SpinnerNumberModel(0, 0, 255, 1));
		add_1_3.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(javax.swing.event.ChangeEvent evt) {
				add_1_3StateChanged(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		jPanel9.add(add_1_3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
		jPanel8.add(jPanel9, gridBagConstraints);

		jPanel13.setMaximumSize(new java.awt.Dimension(20, 20));
		jPanel13.setMinimumSize(new java.awt.Dimension(20, 20));
		jPanel13.setOpaque(false);
		jPanel13.setPreferredSize(new java.awt.Dimension(20, 20));
		jPanel13.setLayout(new java.awt.GridBagLayout());

		// jCheckBox2, jCheckBox3 and jCheckBox4 are disabled, have no listener and map to no
		// field. They only fill their 20x20 columns in the row.
		jCheckBox2.setEnabled(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		jPanel13.add(jCheckBox2, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
		jPanel8.add(jPanel13, gridBagConstraints);

		jPanel14.setMaximumSize(new java.awt.Dimension(20, 20));
		jPanel14.setMinimumSize(new java.awt.Dimension(20, 20));
		jPanel14.setOpaque(false);
		jPanel14.setPreferredSize(new java.awt.Dimension(20, 20));
		jPanel14.setLayout(new java.awt.GridBagLayout());

		jCheckBox3.setEnabled(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		jPanel14.add(jCheckBox3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
		jPanel8.add(jPanel14, gridBagConstraints);

		jPanel15.setMaximumSize(new java.awt.Dimension(20, 20));
		jPanel15.setMinimumSize(new java.awt.Dimension(20, 20));
		jPanel15.setOpaque(false);
		jPanel15.setPreferredSize(new java.awt.Dimension(20, 20));
		jPanel15.setLayout(new java.awt.GridBagLayout());

		superviseC.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				superviseCActionPerformed(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		jPanel15.add(superviseC, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
		jPanel8.add(jPanel15, gridBagConstraints);

		jPanel12.setMaximumSize(new java.awt.Dimension(170, 33));
		jPanel12.setMinimumSize(new java.awt.Dimension(170, 33));
		jPanel12.setOpaque(false);
		jPanel12.setPreferredSize(new java.awt.Dimension(170, 33));
		jPanel12.setLayout(new java.awt.GridBagLayout());

		add_2_1.setModel(new javax.swing.SpinnerNumberModel(0, 0, 31, 1));
		add_2_1.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(javax.swing.event.ChangeEvent evt) {
				add_2_1StateChanged(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		jPanel12.add(add_2_1, gridBagConstraints);

		add_2_2.setModel(new javax.swing.SpinnerNumberModel(0, 0, 7, 1));
		add_2_2.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(javax.swing.event.ChangeEvent evt) {
				add_2_2StateChanged(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		jPanel12.add(add_2_2, gridBagConstraints);

		add_2_3.setModel(new javax.swing.SpinnerNumberModel(0, 0, 255, 1));
		add_2_3.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(javax.swing.event.ChangeEvent evt) {
				add_2_3StateChanged(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		jPanel12.add(add_2_3, gridBagConstraints);



		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
		jPanel8.add(jPanel12, gridBagConstraints);

		jPanel16.setMaximumSize(new java.awt.Dimension(20, 20));
		jPanel16.setMinimumSize(new java.awt.Dimension(20, 20));
		jPanel16.setOpaque(false);
		jPanel16.setPreferredSize(new java.awt.Dimension(20, 20));
		jPanel16.setLayout(new java.awt.GridBagLayout());

		lectureC.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				lectureCActionPerformed(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		jPanel16.add(lectureC, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
		jPanel8.add(jPanel16, gridBagConstraints);

		jPanel17.setMaximumSize(new java.awt.Dimension(20, 20));
		jPanel17.setMinimumSize(new java.awt.Dimension(20, 20));
		jPanel17.setOpaque(false);
		jPanel17.setPreferredSize(new java.awt.Dimension(20, 20));
		jPanel17.setLayout(new java.awt.GridBagLayout());

		ecritureC.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				ecritureCActionPerformed(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		jPanel17.add(ecritureC, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
		jPanel8.add(jPanel17, gridBagConstraints);

		jPanel18.setMaximumSize(new java.awt.Dimension(20, 20));
		jPanel18.setMinimumSize(new java.awt.Dimension(20, 20));
		jPanel18.setOpaque(false);
		jPanel18.setPreferredSize(new java.awt.Dimension(20, 20));
		jPanel18.setLayout(new java.awt.GridBagLayout());

		jCheckBox4.setEnabled(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		jPanel18.add(jCheckBox4, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
		jPanel8.add(jPanel18, gridBagConstraints);

		jPanel22.setMaximumSize(new java.awt.Dimension(50, 20));
		jPanel22.setMinimumSize(new java.awt.Dimension(50, 20));
		jPanel22.setOpaque(false);
		jPanel22.setPreferredSize(new java.awt.Dimension(50, 20));
		jPanel22.setLayout(new java.awt.GridBagLayout());

		blocage.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				blocageActionPerformed(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		jPanel22.add(blocage, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
		jPanel8.add(jPanel22, gridBagConstraints);

		jPanel19.setMaximumSize(new java.awt.Dimension(80, 33));
		jPanel19.setMinimumSize(new java.awt.Dimension(80, 33));
		jPanel19.setOpaque(false);
		jPanel19.setPreferredSize(new java.awt.Dimension(80, 33));
		jPanel19.setLayout(new java.awt.GridBagLayout());

		// These placeholder Strings exist only until the constructor installs the enum model. The
		// listener is attached after this call, so this setModel does not reach cliquePriorite.
		priorite_combo.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Basse", "Haute", "Alarme", " ", " "}));
		priorite_combo.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				priorite_comboActionPerformed(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		jPanel19.add(priorite_combo, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
		jPanel8.add(jPanel19, gridBagConstraints);

		jPanel20.setMaximumSize(new java.awt.Dimension(235, 33));
		jPanel20.setMinimumSize(new java.awt.Dimension(235, 33));
		jPanel20.setOpaque(false);
		jPanel20.setPreferredSize(new java.awt.Dimension(235, 33));
		jPanel20.setLayout(new java.awt.GridBagLayout());

		// The String list is replaced in the constructor and again in each reactualisePAN call.
		// Both listeners are added after this setModel, so cliqueEnvoieON does not see these
		// Strings.
		envoieON.setModel(new DefaultComboBoxModel(new String[] { "ON", "OFF", "Forcé ON", "Forcé OFF", "8 bits", "16 bits", "Texte"}));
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
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		jPanel20.add(envoieON, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
		jPanel8.add(jPanel20, gridBagConstraints);

		jPanel21.setMaximumSize(new java.awt.Dimension(235, 33));
		jPanel21.setMinimumSize(new java.awt.Dimension(235, 33));
		jPanel21.setOpaque(false);
		jPanel21.setPreferredSize(new java.awt.Dimension(235, 33));
		jPanel21.setLayout(new java.awt.GridBagLayout());

		envoiOFF.setModel(new DefaultComboBoxModel(new String[] { "ON", "OFF", "Forcé ON", "Forcé OFF", "8 bits", "16 bits", "Texte"}));
		envoiOFF.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				envoiOFFActionPerformed(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		jPanel21.add(envoiOFF, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
		jPanel8.add(jPanel21, gridBagConstraints);

		// Places the whole row anchored to the west with horizontal weight 1.0, so any extra width
		// opens up to the right of the controls.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridy = 51;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		add(jPanel8, gridBagConstraints);

	}

	/**
	 * SpinnerNumberModel built from int arguments holds Integer values, which is why these casts
	 * hold. Each spinner handler keeps its field equal to the spinner, including after setValue
	 * calls in reactualisePAN.
	 */
	private void add_1_1StateChanged(javax.swing.event.ChangeEvent evt) {
		add_tr_Principale = (Integer) add_1_1.getValue();
	}

	private void add_1_2StateChanged(ChangeEvent evt) {
		add_tr_Median = (Integer) add_1_2.getValue();
	}

	private void add_1_3StateChanged(ChangeEvent evt) {
		add_tr_Secondaire = (Integer) add_1_3.getValue();
	}

	private void add_2_1StateChanged(ChangeEvent evt) {
		add_re_Principale = (Integer) add_2_1.getValue();
	}

	private void add_2_2StateChanged(ChangeEvent evt) {
		add_re_Median = (Integer) add_2_2.getValue();
	}

	private void add_2_3StateChanged(ChangeEvent evt) {
		add_re_Secondaire = (Integer) add_2_3.getValue();
	}

	/**
	 * Checkbox handlers run on action events, which a user click fires but setSelected does not.
	 */
	private void lectureCActionPerformed(ActionEvent evt) {
		lecture = lectureC.isSelected();
	}

	private void ecritureCActionPerformed(ActionEvent evt) {
		ecriture = ecritureC.isSelected();
	}

	private void superviseCActionPerformed(ActionEvent evt) {
		transmission = superviseC.isSelected();
	}

	private void priorite_comboActionPerformed(ActionEvent evt) {
		cliquePriorite();
	}

	/**
	 * Empty. Selection changes for envoieON are handled by the action listener instead.
	 */
	private void envoieONItemStateChanged(ItemEvent evt) {
	}

	private void envoieONActionPerformed(ActionEvent evt) {
		cliqueEnvoieON();
	}

	private void envoiOFFActionPerformed(ActionEvent evt) {
		cliqueEnvoieOFF();
	}

	private void blocageActionPerformed(ActionEvent evt) {
		blocageTransmission = blocage.isSelected();
	}


	// Variables declaration
	private javax.swing.JSpinner add_1_1;
	/**
	 * The widgets are private, so code outside the class reaches their values only through the
	 * package-private fields declared at the top.
	 */
	private javax.swing.JSpinner add_1_2;
	private javax.swing.JSpinner add_1_3;
	private javax.swing.JSpinner add_2_1;
	private javax.swing.JSpinner add_2_2;
	private javax.swing.JSpinner add_2_3;
	private javax.swing.JCheckBox blocage;
	private javax.swing.JCheckBox ecritureC;
	private javax.swing.JComboBox envoiOFF;
	private javax.swing.JComboBox envoieON;
	private javax.swing.JCheckBox jCheckBox2;
	private javax.swing.JCheckBox jCheckBox3;
	private javax.swing.JCheckBox jCheckBox4;
	private javax.swing.JPanel jPanel12;
	private javax.swing.JPanel jPanel13;
	private javax.swing.JPanel jPanel14;
	private javax.swing.JPanel jPanel15;
	private javax.swing.JPanel jPanel16;
	private javax.swing.JPanel jPanel17;
	private javax.swing.JPanel jPanel18;
	private javax.swing.JPanel jPanel19;
	private javax.swing.JPanel jPanel20;
	private javax.swing.JPanel jPanel21;
	private javax.swing.JPanel jPanel22;
	private javax.swing.JPanel jPanel8;
	private javax.swing.JPanel jPanel9;
	private javax.swing.JCheckBox lectureC;
	private javax.swing.JComboBox priorite_combo;
	private javax.swing.JCheckBox superviseC;
}
