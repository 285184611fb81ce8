/*
 * Header row of six column titles, each with a fixed size and translated text, laid out left to
 * right in GridBagLayout columns 0 to 5. Cell widths are 30, 100, 75, 60, 100 and 30 pixels at 18
 * high, 395 pixels in total. The constructor hides the panel, so it appears only if other code
 * calls setVisible(true). Column widths must stay in line with the rows this header sits above.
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

public class ExplZoneChClTete extends JPanel {
    
    public ExplZoneChClTete() {
        // Runs after initComponents, so this shared font replaces each 10-point font derived
        // there.
        this.initComponents();
        this.jLabel1.setFont(CharteGraphique2.FONT_PETITE_10);
        this.jLabel2.setFont(CharteGraphique2.FONT_PETITE_10);
        this.jLabel3.setFont(CharteGraphique2.FONT_PETITE_10);
        this.jLabel4.setFont(CharteGraphique2.FONT_PETITE_10);
        this.jLabel5.setFont(CharteGraphique2.FONT_PETITE_10);
        this.jLabel6.setFont(CharteGraphique2.FONT_PETITE_10);
        // The header starts hidden. Being visible is left to whatever holds the panel.
        this.setVisible(false);
    }

    /**
     * Each label gets equal minimum, preferred and maximum sizes. GridBagLayout therefore gives it
     * the same width whether it lays out at preferred or minimum size.
     */
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();

        this.setLayout(new GridBagLayout());

        jLabel1.setFont(jLabel1.getFont().deriveFont(10f));
        ResourceBundle bundle = ResourceBundle.getBundle("_10/energie/traduction");
        // Only the first title keeps the default leading alignment; the other five are centred in
        // their cells.
        jLabel1.setText(bundle.getString("ZONES"));
        jLabel1.setMaximumSize(new Dimension(30, 18));
        jLabel1.setMinimumSize(new Dimension(30, 18));
        jLabel1.setPreferredSize(new Dimension(30, 18));
        // Each label gets its own GridBagConstraints with an explicit gridx and gridy 0, keeping
        // all six on the first row in the order they are added.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        add(jLabel1, gridBagConstraints);

        jLabel2.setFont(jLabel2.getFont().deriveFont(10f));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText(bundle.getString("T° & SEUILS"));
        jLabel2.setMaximumSize(new Dimension(100, 18));
        jLabel2.setMinimumSize(new Dimension(100, 18));
        jLabel2.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        add(jLabel2, gridBagConstraints);

        jLabel3.setFont(jLabel3.getFont().deriveFont(10f));
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText(bundle.getString("ETAT"));
        jLabel3.setMaximumSize(new Dimension(75, 18));
        jLabel3.setMinimumSize(new Dimension(75, 18));
        // Only this title is opaque, so it is the only one that paints its own background behind
        // the text.
        jLabel3.setOpaque(true);
        jLabel3.setPreferredSize(new Dimension(75, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        add(jLabel3, gridBagConstraints);

        jLabel4.setFont(jLabel4.getFont().deriveFont(10f));
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText(bundle.getString("SORTIES"));
        jLabel4.setMaximumSize(new Dimension(60, 18));
        jLabel4.setMinimumSize(new Dimension(60, 18));
        jLabel4.setPreferredSize(new Dimension(60, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        add(jLabel4, gridBagConstraints);

        jLabel5.setFont(jLabel5.getFont().deriveFont(10f));
        jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5.setText(bundle.getString("DÉROGATION"));
        jLabel5.setMaximumSize(new Dimension(100, 18));
        jLabel5.setMinimumSize(new Dimension(100, 18));
        jLabel5.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        add(jLabel5, gridBagConstraints);

        jLabel6.setFont(jLabel6.getFont().deriveFont(10f));
        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        // Last column, 30 pixels wide like the first, giving the 395-pixel total.
        jLabel6.setText(bundle.getString("COEF."));
        jLabel6.setMaximumSize(new Dimension(30, 18));
        jLabel6.setMinimumSize(new Dimension(30, 18));
        jLabel6.setPreferredSize(new Dimension(30, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        add(jLabel6, gridBagConstraints);
    }

    /**
     * Assigned only in initComponents and null before that call.
     */
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
}
