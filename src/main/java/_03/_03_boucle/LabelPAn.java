/*
 * Panel that links a monitoring loop to a logical label (LabelLogiqueV4) through one combo box.
 * setR stores the loop and, when it is not null, calls reactualisePAN, which lets
 * Fonction.miseAjourComboGeneriqueNull fill the combo and select the loop's current label.
 * Choosing an entry hands the loop and the combo to Fonction.actionCombo, and a mouse press goes
 * to Fonction.cliqueDroitNom with the current selection.
 */
package _03._03_boucle;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.BoucleSurveillanceV4;
import ressources2.LabelLogiqueV4;
import ressources2.Ressource;

public class LabelPAn extends JPanel implements PanOnglet {

	BoucleSurveillanceV4 boucle;

	public LabelPAn() {
		initComponents();
		// The renderer is given the translated no-label text for entries without a label.
		combo.setRenderer(new PersoDefaultListCellRenderer<Ressource>(ResourceBundle.getBundle("_03/_03_boucle/traduction").getString("AUCUN LABEL")));
	}

	@Override
	public void reactualisePAN() {
		if (boucle != null) {
			Fonction.miseAjourComboGeneriqueNull(combo, boucle.getLabel(), LabelLogiqueV4.class);
		}
	}

	@Override
	public void setR(Ressource ressource) {
		// The cast accepts null; in that case the refresh is skipped and the combo keeps its
		// current contents.
		boucle = (BoucleSurveillanceV4)ressource;
		if (boucle != null) {
			reactualisePAN();
		}
	}

	private void initComponents() {
		label = new JLabel();
		combo = new JComboBox();

		//======== this ========
		setLayout(new GridBagLayout());

		//---- label ----
		ResourceBundle bundle = ResourceBundle.getBundle("_03/_03_boucle/traduction");

		label.setText(bundle.getString("LABEL LOGIQUE ASSOCIÉ : "));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(label, gridBagConstraints);

		//---- combo ----
		combo.setModel(new DefaultComboBoxModel(new String[] {
				"Item 1", "Item 2", "Item 3", "Item 4"
		}));
		// A heavyweight popup can be drawn over heavyweight AWT components, which would hide a
		// lightweight Swing popup.
		combo.setLightWeightPopupEnabled(false);
		combo.setMaximumSize(new Dimension(190, 22));
		combo.setMinimumSize(new Dimension(190, 22));
		combo.setPreferredSize(new Dimension(190, 22));
		combo.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				comboMousePressed(e);
			}
		});
		combo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				comboActionPerformed(e);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(combo, gridBagConstraints);
	}

	private void comboMousePressed(MouseEvent e) {
		Fonction.cliqueDroitNom(null,
				combo,
				(Ressource) combo.getSelectedItem(),
				e);
	}

	/**
	 * Also runs for selections made while reactualisePAN refills the combo, and before setR the
	 * loop passed on is null.
	 */
	private void comboActionPerformed(ActionEvent e) {
		Fonction.actionCombo(boucle,
				combo,
				0,
				16,
				6,
				LabelLogiqueV4.class);
	}

	private JLabel label;
	private JComboBox combo;
}
