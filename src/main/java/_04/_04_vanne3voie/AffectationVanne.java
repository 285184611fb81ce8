/*
 * Lets the user mark the VanneV4 held in r either as a three-way valve or as an electric floor,
 * using two grouped radio buttons, plus an entry label whose mouse press is passed to
 * cliqueAffect. Through the Affectation overrides it hands back r and the entry label, returns
 * fixed answers for the radio code and the supervise box, and supplies the zone list of assignment
 * types. setR stores the resource and refreshes the panel; a radio click writes isDalle back to r
 * and then asks the parent tab to refresh.
 */
package _04._04_vanne3voie;

import _05._01_entree_technique.PanOnglet;

import _composants.Affectation;
import _composants.Onglet;

import _uiTools.EnumTypeAffectation;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.VanneV4;

public class AffectationVanne extends Affectation implements PanOnglet {

	VanneV4 r;

	private javax.swing.ButtonGroup buttonGroup1;
	private javax.swing.JLabel entree;
	private javax.swing.JLabel jLabel1;
	private javax.swing.JPanel jPanel1;
	private javax.swing.JRadioButton jRadioButton1;
	private javax.swing.JRadioButton jRadioButton2;

/**
 * Constructor.
 * 
 * @param onglet the tab instance to which this inner affectation panel is attached
 */
	public AffectationVanne(Onglet onglet) {
		super(true);

		// parent is inherited; clickBouton relies on it being set here before any click.
		parent = onglet;
		initComponents();
		// r is still null at this point, so only base(false) runs.
		reactualisePAN();
	}

	@Override
	public RessourceAffectee getRES() {
		return r;
	}

	@Override
	public JLabel getEntree() {
		return entree;
	}

	@Override
	public int getCodeRadioo() {
		return -1;
	}

	@Override
	public JCheckBox getSupervise() {
		// This panel has no supervise box, so callers receive null and must handle it.
		return null;
	}

	@Override
	public EnumTypeAffectation[] getTabEnum() {
		return EnumTypeAffectation.valueZone();
	}

	@Override
	public void setR(Ressource r) {
		this.r = (VanneV4) r;// pan entier prend la bonne ressource
		reactualisePAN();
	}

	/**
	 * Update the panel.
	 */
	@Override
	public void reactualisePAN() {
		// base is inherited and runs before the null check, so it runs even without a resource.
		base(false);

		// Selecting one radio through the group clears the other, so exactly one reflects isDalle.
		if (r != null) {
			if (r.isDalle()) {
				jRadioButton2.setSelected(true);
			} else {
				jRadioButton1.setSelected(true);
			}
		}
	}

	/**
	 * Initialize the Layout.
	 */
	private void initComponents() {

		buttonGroup1 = new javax.swing.ButtonGroup();
		entree = new javax.swing.JLabel();
		jPanel1 = new javax.swing.JPanel();
		jLabel1 = new javax.swing.JLabel();
		jRadioButton1 = new javax.swing.JRadioButton();
		jRadioButton2 = new javax.swing.JRadioButton();

		setLayout(new GridBagLayout());

		entree.setText("jLabel3");
		entree.setCursor(new Cursor(Cursor.HAND_CURSOR));
		entree.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
			public void mousePressed(java.awt.event.MouseEvent evt) {
				entreeMousePressed(evt);
			}
		});
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		add(entree, gridBagConstraints);

		jPanel1.setLayout(new GridBagLayout());

		jLabel1.setText("Type : ");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 0;
		jPanel1.add(jLabel1, gridBagConstraints);

		buttonGroup1.add(jRadioButton1);
		// The three-way valve is preselected until a resource says otherwise.
		jRadioButton1.setSelected(true);

		ResourceBundle bundle = ResourceBundle.getBundle("_04/_04_vanne3voie/traduction");

		jRadioButton1.setText(bundle.getString("VANNE 3 VOIES"));
		jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jRadioButton1ActionPerformed(evt);
			}
		});
		jPanel1.add(jRadioButton1, new GridBagConstraints());

		buttonGroup1.add(jRadioButton2);
		jRadioButton2.setText(bundle.getString("DALLE ÉLECTRIQUE"));
		jRadioButton2.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jRadioButton2ActionPerformed(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(0, 10, 0, 0);
		jPanel1.add(jRadioButton2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 5;
		add(jPanel1, gridBagConstraints);
	}

	/**
	 * Handles a click on the entry label.
	 * 
	 * @param evt the event
	 */
	private void entreeMousePressed(java.awt.event.MouseEvent evt) {
		// cliqueAffect is inherited and receives the raw mouse event.
		cliqueAffect(evt);
	}

	/**
	 * 
	 * @param evt the event
	 */
	private void jRadioButton1ActionPerformed(java.awt.event.ActionEvent evt) {
		clickBouton();
	}

	/**
	 * 
	 * @param evt the event
	 */
	private void jRadioButton2ActionPerformed(java.awt.event.ActionEvent evt) {
		clickBouton();
	}

	private void clickBouton() {
		// Without a resource a click only moves the selection; nothing is stored and the tab is
		// not refreshed.
		if (r != null) {
			if (jRadioButton2.isSelected()) {
				r.setIsDalle(true);
			} else {
				r.setIsDalle(false);
			}

			// Called only after the flag is stored.
			parent.actualiseOnglet();
		}
	}
}
