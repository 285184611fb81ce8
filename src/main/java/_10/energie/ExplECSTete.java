/*
 * Column header label with the translated "SORT. ECS" text, sized 50×18 and placed at gridx 1 like
 * the label in ExplECS, so the header lines up with the output rows.
 */
package _10.energie;

import galneNo.CharteGraphique2;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

@SuppressWarnings("serial")
public class ExplECSTete extends JPanel
{

    /**
     * Creates new form ExplECSTete
     */
    public ExplECSTete()
    {
    	initComponents();
        // Replaces the 10pt font derived in initComponents with the shared small font.
        jLabel4.setFont(CharteGraphique2.FONT_PETITE_10);
        // Starts hidden and appears only once setVisible(true) is called on it.
        this.setVisible(false);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents()
    {
    	jLabel4 = new JLabel();

    	setLayout(new GridBagLayout());

    	jLabel4.setFont(jLabel4.getFont().deriveFont(10f));
    	jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
    	ResourceBundle bundle = ResourceBundle.getBundle("_10/energie/traduction");
    	jLabel4.setText(bundle.getString("SORT. ECS"));
    	jLabel4.setMaximumSize(new Dimension(50, 18));
    	jLabel4.setMinimumSize(new Dimension(50, 18));
    	jLabel4.setPreferredSize(new Dimension(50, 18));
    	GridBagConstraints gridBagConstraints = new GridBagConstraints();
    	gridBagConstraints.gridx = 1;
    	gridBagConstraints.gridy = 0;
    	add(jLabel4, gridBagConstraints);
    }
	
    private JLabel jLabel4;

}
