/*
 * Header label above the phase panels, showing the bundle text for "CONSO. PHASES" in the small
 * chart font. It reads no live data and does not change after construction.
 */
package _10.energie;

import galneNo.CharteGraphique2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ExplPhaseTete extends JPanel {

	/**
	 * Creates new form ExplPhaseTete
	 */
	public ExplPhaseTete() {
		initComponents();
		jLabel2.setFont(CharteGraphique2.FONT_PETITE_10);

	}

	private JLabel jLabel2;

	private void initComponents() {

		jLabel2 = new JLabel();

		setLayout(new GridBagLayout());

		jLabel2.setFont(jLabel2.getFont().deriveFont((float) 10));
		ResourceBundle bundle = ResourceBundle.getBundle("_10/energie/traduction");
		jLabel2.setText(bundle.getString("CONSO. PHASES"));
		add(jLabel2, new GridBagConstraints());
	}
}
