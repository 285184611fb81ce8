/*
 * Singleton tab that lays out four titled AvancePAn sections for wired outputs: a contact one, an
 * analog one and two dedicated ones, each filled with its own panel. The form is built by
 * initComponents, the panels are attached right after, and actualiseOnglet later asks all four
 * sections to reload. A dialog with labels and icons is also built from the same translation
 * bundle.
 */
package _02.sortie_DIN;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.util.logging.Level;

public class SortieFilaireDIN extends OngletWithoutRessource {

    /**
     * Created lazily by getInstance on first use; later calls return the same tab.
     */
    static SortieFilaireDIN instance;

    public static SortieFilaireDIN getInstance() {
        if (instance == null) {
            instance = new SortieFilaireDIN();
        }
        return instance;
    }
    private AvancePAn anal;
    private javax.swing.JDialog jDialog1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel4;
    private AvancePAn tor;
    private AvancePAn dedie;
    private AvancePAn dedie1;

    /**
     * Creates new form SortieFilaireDIN
     */
    private SortieFilaireDIN() {
        // initComponents must run first because it creates the four AvancePAn fields that the next
        // lines fill; calling setP before it would hit null fields.
        initComponents();
        tor.setP(new SortieFilaireDINTorPan());
        anal.setP(new SortieFilaireDINAnalPan());
        dedie.setP(new SortieFilaireDINSirPan());
        dedie1.setP(new SortieFilaireDINB8RPan());

    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(1, 0);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jDialog1 = new javax.swing.JDialog();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        tor = new AvancePAn();
        anal = new AvancePAn();
        dedie = new AvancePAn();
        dedie1 = new AvancePAn();

        // Closing the dialog disposes it rather than only hiding it.
        jDialog1.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        // One translation bundle supplies every title, label and tooltip below.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction"); // NOI18N
        jDialog1.setTitle(bundle.getString("SortieFilaireDIN.jDialog1.title")); // NOI18N
        // GridLayout(1, 0) places the dialog's content in a single row, here just jPanel2.
        jDialog1.getContentPane().setLayout(new java.awt.GridLayout(1, 0));

        // White panel whose GridBagLayout stacks two texts and two icons in grid rows 0 to 3.
        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setLayout(new java.awt.GridBagLayout());

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        // Color(0, 0, 1) is an RGB colour only one step from pure black.
        jLabel2.setForeground(new java.awt.Color(0, 0, 1));
        jLabel2.setText(bundle.getString("SortieFilaireDIN.jLabel2.text")); // NOI18N
        jPanel2.add(jLabel2, new java.awt.GridBagConstraints());

        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/collecteur_ouvert.png"))); // NOI18N
        jLabel4.setToolTipText(bundle.getString("SortieFilaireDIN.jLabel4.toolTipText")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        jPanel2.add(jLabel4, gridBagConstraints);

        jLabel5.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(0, 0, 1));
        jLabel5.setText(bundle.getString("SortieFilaireDIN.jLabel5.text")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 2;
        // The 50-pixel top inset separates the second label-and-icon pair from the first.
        gridBagConstraints.insets = new java.awt.Insets(50, 0, 0, 0);
        jPanel2.add(jLabel5, gridBagConstraints);

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/collecteur_ouvert_LED.png"))); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 3;
        jPanel2.add(jLabel6, gridBagConstraints);

        jDialog1.getContentPane().add(jPanel2);

        // The tab itself holds jPanel4 in a GridBagLayout.
        setLayout(new java.awt.GridBagLayout());

        jPanel4.setLayout(new java.awt.GridBagLayout());
        tor.setAide(EnumerationAide.NULL);
        tor.setTitre(bundle.getString("SortieFilaireDIN.tor.titre")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The contact section sits in column 0 spanning two rows, so the analog and first
        // dedicated sections stack beside it in column 1.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel4.add(tor, gridBagConstraints);

        anal.setAide(EnumerationAide.NULL);
        anal.setTitre(bundle.getString("SortieFilaireDIN.anal.titre")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // ipadx and ipady add 10 pixels to the section's minimum size. The insets leave 10 pixels
        // on the left of column 1 and 5 pixels between the two stacked sections.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 5, 0);
        jPanel4.add(anal, gridBagConstraints);

        dedie.setAide(EnumerationAide.NULL);
        dedie.setTitre(bundle.getString("SortieFilaireDIN.dedie.titre")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 0, 0);
        jPanel4.add(dedie, gridBagConstraints);

        dedie1.setAide(EnumerationAide.NULL);
        dedie1.setTitre(bundle.getString("SortieFilaireDIN.dedie1.titre")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        // dedie1 spans three columns below the others and carries weight 1.0 in both directions,
        // so it takes the spare space inside jPanel4.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        jPanel4.add(dedie1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // jPanel4 fills the tab with a 5-pixel margin on every side.
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        add(jPanel4, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    @Override
    public void actualiseOnglet() {
        // Logs at INFO, then reloads the four sections in the same order as they are laid out.
        MainPrincipal.logger.log(Level.INFO, "Actu sorties filaires");
        tor.reactualisePAN();
        anal.reactualisePAN();
        dedie.reactualisePAN();
        dedie1.reactualisePAN();
    }

}
