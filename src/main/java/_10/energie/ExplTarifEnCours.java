/*
 * Shows the tariff in force as a title and a value label. The value starts as the bundle's
 * all-hours text, and each actualise replaces it with the tariff string from the third frame of
 * MainPrincipal.FICHIER_EXPLOITATION. actualiseOnglet is empty.
 */
package _10.energie;

import _10.exploitation.Actualise;
import _10.exploitationCom.ComposantExploitationOnlget;

import galneNo.CharteGraphique2;
import galneNo.EnumIconeExplFinale;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class ExplTarifEnCours extends ComposantExploitationOnlget implements Actualise {

	ImageIcon ON;
	ImageIcon OFF;

	/**
	 * Creates new form ExplTarifEnCours
	 */
	public ExplTarifEnCours() {
		initComponents();
		titre.setFont(CharteGraphique2.FONT_PETITE_10);
		tarifEnCours.setFont(CharteGraphique2.FONT_PETITE_10);
		ON = EnumIconeExplFinale.TEMOIN_ON.getImage();
		OFF = EnumIconeExplFinale.TEMOIN_OFF.getImage();

	}

	@Override
	public void actualiseOnglet() {
	}

	@Override
	public void actualise() {
		// The string is shown exactly as the frame returns it; unlike the title, it does not pass
		// through the bundle.
		tarifEnCours.setText(MainPrincipal.FICHIER_EXPLOITATION.getTrame3().getTarifEnCours());
	}

	private JLabel titre;
	private JLabel tarifEnCours;

	private void initComponents() {

		titre = new JLabel();
		tarifEnCours = new JLabel();

		setLayout(new GridBagLayout());

		titre.setFont(titre.getFont().deriveFont((float) 10));
		ResourceBundle bundle = ResourceBundle.getBundle("_10/energie/traduction");
		titre.setText(bundle.getString("TARIF EN COURS : "));
		titre.setHorizontalTextPosition(SwingConstants.CENTER);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(titre, gridBagConstraints);

		tarifEnCours.setFont(tarifEnCours.getFont().deriveFont((float) 10));
		tarifEnCours.setText(bundle.getString("TOUTES LES HEURES (TH)"));

		// The fixed 120 by 16 size keeps the row from resizing as tariff strings of different
		// lengths arrive; JLabel cuts longer text with an ellipsis.
		tarifEnCours.setMaximumSize(new Dimension(120, 16));
		tarifEnCours.setMinimumSize(new Dimension(120, 16));
		tarifEnCours.setPreferredSize(new Dimension(120, 16));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// With weightx 1 this cell takes the spare width, and the WEST anchor keeps the value
		// beside the title.
		gridBagConstraints.weightx = 1;
		add(tarifEnCours, gridBagConstraints);
	}
}
