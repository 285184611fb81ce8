/*
 * Builds a static panel announcing a network scan: a translated title, a network icon beneath it,
 * and below that an inner panel with a status message over a progress bar. Everything is laid out
 * once in initComponents with GridBagLayout. The constructor then restyles the title with the
 * chart font and orange colour, which must come after initComponents because the label is created
 * there.
 */
package communication;

import galneNo.CharteGraphique2;
import galneNo.Couleur;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

public class Scanreseau extends javax.swing.JPanel {
    
    
    public Scanreseau() {
        initComponents();
        
        jLabel3.setFont(CharteGraphique2.FONT_PETITE_18);
        jLabel3.setForeground(Couleur.ORANGE);
    }
    
    
    private void initComponents() {
        jLabel3 = new JLabel();
        jPanel2 = new JPanel();
        jProgressBar1 = new JProgressBar();
        jLabel1 = new JLabel();
        jLabel9 = new JLabel();

        setLayout(new GridBagLayout());

        // Texts come from the communication/traduction bundle, keyed by their French wording; a
        // missing key makes getString throw, and the panel is not built.
        ResourceBundle traductionGlobal = ResourceBundle.getBundle("communication/traduction");
        jLabel3.setText(traductionGlobal.getString("SCAN DU R\u00c9SEAU"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        add(jLabel3, gridBagConstraints);

        {
            jPanel2.setMaximumSize(new Dimension(520, 300));
            jPanel2.setPreferredSize(new Dimension(502, 50));
            jPanel2.setLayout(new GridBagLayout());

            jProgressBar1.setMaximumSize(new Dimension(150, 19));
            jProgressBar1.setMinimumSize(new Dimension(150, 19));
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 1;
            // BOTH fill with weightx 1 stretches the progress bar across the inner panel's width,
            // beneath the status label placed in row 0.
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.insets = new Insets(0, 10, 10, 10);
            jPanel2.add(jProgressBar1, gridBagConstraints);

            jLabel1.setText(traductionGlobal.getString("SCAN DU R\u00c9SEAU EN COURS ..."));
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(0, 15, 0, 0);
            jPanel2.add(jLabel1, gridBagConstraints);
        }
        // The inner panel goes in row 2 of the outer grid, under the icon in row 1, even though it
        // is built before the icon.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        add(jPanel2, gridBagConstraints);

        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        // getResource returns null when the icon is not on the classpath, and the ImageIcon
        // constructor then fails, so the image must be packaged under /icones/general.
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/icones/general/com_reseau.png")));
        jLabel9.setName("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        add(jLabel9, gridBagConstraints);
    }
    
    private JLabel jLabel1;
    private JLabel jLabel3;
    private JLabel jLabel9;
    private JPanel jPanel2;
    private JProgressBar jProgressBar1;
}
