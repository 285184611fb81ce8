/*
 * Header panel for the valve and slab rows: one label holding the translated "VANNES / DALLES"
 * title, which stretches across a single GridBagLayout cell.
 */
package _10.energie;

import galneNo.CharteGraphique2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ExplVanneTete extends JPanel {
    
    public ExplVanneTete() {
        this.initComponents();
        // Runs after initComponents, so this font replaces the 10-point font derived there.
        this.jLabel1.setFont(CharteGraphique2.FONT_PETITE_10);
    }

    private void initComponents() {

        jLabel1 = new JLabel();

        this.setLayout(new GridBagLayout());

        jLabel1.setFont(jLabel1.getFont().deriveFont(10f));
        ResourceBundle bundle = ResourceBundle.getBundle("_10/energie/traduction");
        jLabel1.setText(bundle.getString("VANNES / DALLES"));
        jLabel1.setRequestFocusEnabled(false);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // fill BOTH with weightx 1 lets the title take the whole width the panel is given.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 2, 0, 2);
        add(jLabel1, gridBagConstraints);
    }

    private JLabel jLabel1;
}
