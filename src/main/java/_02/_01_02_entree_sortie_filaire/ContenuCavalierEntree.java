/*
 * Fixed informational panel made of two labels, each an icon with translated text. They are
 * stacked in one GridBag column with 5-pixel margins, the first aligned left and the second
 * centred. It holds no state and reads no resource, so it never needs refreshing.
 */
package _02._01_02_entree_sortie_filaire;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ContenuCavalierEntree extends JPanel {

    public ContenuCavalierEntree() {
        initComponents();
    }

    
   
    private JLabel jLabel2;
    private JLabel jLabel3;

    private void initComponents() {
        jLabel3 = new JLabel();
        jLabel2 = new JLabel();

        setLayout(new GridBagLayout());

        // The leading slash resolves the image against the classpath root, not against this
        // class's package.
        jLabel3.setIcon(new ImageIcon(getClass().getResource("/icones/accessoires/entree/TOR.png"))); // NOI18N
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction");
        jLabel3.setText(bundle.getString("ContenuCavalierEntree.jLabel3.text"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(jLabel3, gridBagConstraints);

        jLabel2.setIcon(new ImageIcon(getClass().getResource("/icones/accessoires/entree/inondation.png"))); // NOI18N
        jLabel2.setText(bundle.getString("ContenuCavalierEntree.jLabel2.text"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(jLabel2, gridBagConstraints);
    }

}
