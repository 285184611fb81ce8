/*
 * Builds the header row that labels the columns of the entry rows. It uses the same column order,
 * widths and insets (35, 70, 350, 55, 250, 70 and 70 pixels, with 2-pixel insets), so the titles
 * line up above the rows. All texts come from the `traduction` resource bundle when the panel is
 * built, and nothing updates them afterwards. Press listeners are attached to the panel and to
 * four of the labels, but their handlers are empty, so clicks on the header have no effect.
 */
package _02._03_entree_eib;

import galneNo.Couleur;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Has no state beyond its labels and needs no refresh call.
 */
public class EntreeEIBtete extends JPanel {

    /**
     * Creates new form EntreeEIBtete
     */
    public EntreeEIBtete() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        indice = new JLabel();
        jLabel4 = new JLabel();
        ressource = new JLabel();
        adresse = new JLabel();
        data = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();

        // Matches the colour an entry row returns to in `clear`, so the header looks like an
        // unselected row.
        setBackground(Couleur.GRIS_FONCE);
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                formMousePressed(evt);
            }
        });
        setLayout(new GridBagLayout());

        // The bundle is loaded once here and reused for every header label; `getString` throws
        // `MissingResourceException` if a key is absent.
        indice.setHorizontalAlignment(SwingConstants.CENTER);
        //<editor-fold defaultstate="collapsed" desc="Textes Traduisibles">
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_03_entree_eib/traduction");
        indice.setText(bundle.getString("LIEN")); // NOI18N
        //</editor-fold>
        indice.setMaximumSize(new Dimension(35, 16));
        indice.setMinimumSize(new Dimension(35, 16));
        indice.setPreferredSize(new Dimension(35, 16));
        indice.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                indiceMousePressed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(indice, gridBagConstraints);
        //<editor-fold defaultstate="collapsed" desc="Textes Traduisibles">
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText(bundle.getString("SUPERVISION")); // NOI18N
        //</editor-fold>
        jLabel4.setMaximumSize(new Dimension(70, 16));
        jLabel4.setMinimumSize(new Dimension(70, 16));
        jLabel4.setPreferredSize(new Dimension(70, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(jLabel4, gridBagConstraints);
        //<editor-fold defaultstate="collapsed" desc="Textes Traduisibles">
        ressource.setHorizontalAlignment(SwingConstants.CENTER);
        ressource.setText(bundle.getString("RESSOURCE LOGIQUE")); // NOI18N
        //</editor-fold>
        ressource.setMaximumSize(new Dimension(350, 16));
        ressource.setMinimumSize(new Dimension(350, 16));
        ressource.setPreferredSize(new Dimension(350, 16));
        ressource.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                ressourceMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        // Same fill and weight as the resource column of the rows, so extra width widens the same
        // column in both and the titles stay aligned.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(ressource, gridBagConstraints);
        //<editor-fold defaultstate="collapsed" desc="Textes Traduisibles">
        adresse.setHorizontalAlignment(SwingConstants.CENTER);
        adresse.setText(bundle.getString("ADRESSE")); // NOI18N
        //</editor-fold>
        adresse.setMaximumSize(new Dimension(55, 16));
        adresse.setMinimumSize(new Dimension(55, 16));
        adresse.setPreferredSize(new Dimension(55, 16));
        adresse.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                adresseMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(adresse, gridBagConstraints);
        //<editor-fold defaultstate="collapsed" desc="Textes Traduisibles">
        data.setHorizontalAlignment(SwingConstants.CENTER);
        // The key contains an escaped accented letter and must match the properties key exactly,
        // accent included.
        data.setText(bundle.getString("TYPE DE DONN\u00c9ES")); // NOI18N
        //</editor-fold>
        data.setMaximumSize(new Dimension(250, 16));
        data.setMinimumSize(new Dimension(250, 16));
        data.setPreferredSize(new Dimension(250, 16));
        data.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                dataMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(data, gridBagConstraints);
        //<editor-fold defaultstate="collapsed" desc="Textes Traduisibles">
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText(bundle.getString("LECTURE")); // NOI18N
        //</editor-fold>
        jLabel2.setMaximumSize(new Dimension(70, 16));
        jLabel2.setMinimumSize(new Dimension(70, 16));
        jLabel2.setPreferredSize(new Dimension(70, 16));
        // Lecture, écriture and supervision labels have no press listener, unlike the other header
        // labels.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(jLabel2, gridBagConstraints);
        //<editor-fold defaultstate="collapsed" desc="Textes Traduisibles">
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText(bundle.getString("ECRITURE")); // NOI18N
        //</editor-fold>
        jLabel3.setMaximumSize(new Dimension(70, 16));
        jLabel3.setMinimumSize(new Dimension(70, 16));
        jLabel3.setPreferredSize(new Dimension(70, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(jLabel3, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Empty handler: pressing the header does nothing.
     */
    private void indiceMousePressed(MouseEvent evt) {//GEN-FIRST:event_indiceMousePressed
    }//GEN-LAST:event_indiceMousePressed

    private void ressourceMousePressed(MouseEvent evt) {//GEN-FIRST:event_ressourceMousePressed
    }//GEN-LAST:event_ressourceMousePressed

    private void adresseMousePressed(MouseEvent evt) {//GEN-FIRST:event_adresseMousePressed
    }//GEN-LAST:event_adresseMousePressed

    private void dataMousePressed(MouseEvent evt) {//GEN-FIRST:event_dataMousePressed
    }//GEN-LAST:event_dataMousePressed

    private void formMousePressed(MouseEvent evt) {//GEN-FIRST:event_formMousePressed
    }//GEN-LAST:event_formMousePressed

    // Variables declaration//GEN-BEGIN:variables
    private JLabel adresse;
    private JLabel data;
    private JLabel indice;
    /**
     * Title of the read column.
     */
    private JLabel jLabel2;
    /**
     * Title of the write column.
     */
    private JLabel jLabel3;
    /**
     * Title of the supervision column.
     */
    private JLabel jLabel4;
    private JLabel ressource;
    // End of variables declaration//GEN-END:variables
}
