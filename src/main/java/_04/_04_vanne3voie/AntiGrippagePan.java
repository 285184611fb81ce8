/*
 * A single checkbox mirrors and edits the AntiGrip flag of the VanneV4 held in r. setR stores the
 * resource and reactualisePAN copies getAntiGrip into the box. A click writes the box's state
 * straight back through setAntiGrip, with no further refresh.
 */
package _04._04_vanne3voie;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.VanneV4;

/**
 * 
 * @see ressources2.VanneV4
 */
public class AntiGrippagePan extends JPanel implements PanOnglet {

	VanneV4 r;

	private javax.swing.JCheckBox jCheckBox1;

	/**
	 * Constructor.
	 */
	public AntiGrippagePan() {
		initComponents();
	}

	@Override
	public void reactualisePAN() {
		// Before setR the box keeps its default unchecked state.
		if (r != null) {
			jCheckBox1.setSelected(r.getAntiGrip());
		}
	}

	@Override
	public void setR(Ressource r) {
		// A resource that is not a VanneV4 throws ClassCastException here.
		this.r = (VanneV4) r;// pan entier prend la bonne ressource
		reactualisePAN();
	}

	/**
	 * Initialize the Layout.
	 */
	private void initComponents() {

		jCheckBox1 = new javax.swing.JCheckBox();

		setLayout(new GridBagLayout());

		ResourceBundle bundle = ResourceBundle.getBundle("_04/_04_vanne3voie/traduction");

		jCheckBox1.setText(
			bundle.getString("OUVERTURE DE LA VANNE PENDANT 10 MIN LE LUNDI EN MODE ÉTÉ"));
		jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jCheckBox1ActionPerformed(evt);
			}
		});

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jCheckBox1, gridBagConstraints);
	}

	/**
	 * Update the resource without delay.
	 * 
	 * @param evt the event
	 */
	private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {

		// Without a resource a click only toggles the box.
		if (r != null) {
			r.setAntiGrip(jCheckBox1.isSelected());// update the resource
		}

	}

}
