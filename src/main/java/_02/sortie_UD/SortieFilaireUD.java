/*
 * Tab panel for a UD's wired outputs that stacks four AvancePAn sections: on/off outputs, analogue
 * output, siren output and a B8R section. The constructor places a content panel in each section.
 * setR keeps a UDV4, and reactualisePAN passes it to every section's own setR. Anything other than
 * a UDV4 given to setR is ignored, and the previous UD stays shown. The dialog built in
 * initComponents holds two titled images and is a separate window, not part of the tab's layout.
 */
package _02.sortie_UD;

import _05._01_entree_technique.PanOnglet;

import _aide.EnumerationAide;

import _composants.AvancePAn;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;
import java.util.logging.Level;

import ressources2.Ressource;
import ressources2.UDV4;

/**
 * Gère les affichages des préférences des sorties filaires des UDS.
 *
 *
 */
public class SortieFilaireUD extends javax.swing.JPanel implements PanOnglet {

    /**
     * objet de travail dans cette classe
     */
    UDV4 ud;
    private AvancePAn anal;
    private AvancePAn dedie;
    /**
     * dedie holds the PanSirUD siren panel and dedie1 holds SortieFilaireUDB8RPan.
     */
    private AvancePAn dedie1;
    private javax.swing.JDialog jDialog1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel4;
    private AvancePAn tor;

    public SortieFilaireUD() {
        // initComponents must run first because it creates the four AvancePAn sections that setP
        // fills.
        initComponents();
        tor.setP(new SortieFilaireUDTorPAN());
        anal.setP(new SortieFilaireUDAnalPan());
        // The siren section gets PanSirUD, which writes nothing to a UD until reactualisePAN hands
        // it one.
        dedie.setP(new PanSirUD());
        dedie1.setP(new SortieFilaireUDB8RPan());
    }

    @Override
    public void setR(Ressource r) {
        // A null or non-UDV4 value fails this test and leaves ud and all sections unchanged.
        if (r instanceof UDV4) {
            ud = (UDV4) r;
            reactualisePAN();
        }


    }

    @Override
    public void reactualisePAN() {
        // Logged at INFO on every refresh, including when ud is still null.
        MainPrincipal.logger.log(Level.INFO, "Actu sorties filaires");
        if (ud != null) {

            // Sections are updated only when ud is set, so a refresh with no UD leaves them as
            // they were.
            tor.getP().setR(ud);
            anal.getP().setR(ud);
            dedie.getP().setR(ud);
            dedie1.getP().setR(ud);
        }


    }

    /*
     * methode qui permet l'initialisation des composants swing
     */
    private void initComponents() {//GEN-BEGIN:initComponents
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





        // The dialog is disposed rather than hidden when closed.
        jDialog1.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Texts for this tab come from the wired input/output bundle, not from the translation
        // bundle that PanSirUD reads in this package.
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction");
        jDialog1.setTitle(bundle.getString("SortieFilaire.jDialog1.title")); // NOI18N
        jDialog1.getContentPane().setLayout(new java.awt.GridLayout(1, 0));

        // The dialog's white panel stacks a title, an image, a second title 50 pixels lower and a
        // second image in rows 0 to 3.
        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setLayout(new java.awt.GridBagLayout());

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 0, 1));
        jLabel2.setText(bundle.getString("SortieFilaire.jLabel2.text")); // NOI18N
        jPanel2.add(jLabel2, new java.awt.GridBagConstraints());

        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/collecteur_ouvert.png"))); // NOI18N
        jLabel4.setToolTipText(bundle.getString("SortieFilaire.jLabel4.toolTipText")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridy = 1;
        jPanel2.add(jLabel4, gridBagConstraints1);



        jLabel5.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(0, 0, 1));
        jLabel5.setText(bundle.getString("SortieFilaire.jLabel5.text")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.gridy = 2;
        gridBagConstraints2.insets = new java.awt.Insets(50, 0, 0, 0);
        jPanel2.add(jLabel5, gridBagConstraints2);

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/collecteur_ouvert_LED.png"))); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridy = 3;
        jPanel2.add(jLabel6, gridBagConstraints3);


        jDialog1.getContentPane().add(jPanel2);


        setLayout(new java.awt.GridBagLayout());

        // Layout grid: the on/off section sits in column 0 over rows 0 and 1, analogue in column 1
        // row 0, siren in column 1 row 1, and the B8R section on row 2 across three columns.
        jPanel4.setLayout(new java.awt.GridBagLayout());

        tor.setAide(EnumerationAide.NULL);
        tor.setTitre(bundle.getString("SortieFilaireUD.tor.titre")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.gridheight = 2;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel4.add(tor, gridBagConstraints4);

        anal.setAide(EnumerationAide.NULL);
        anal.setTitre(bundle.getString("SortieFilaireUD.anal.titre"));
        java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.gridy = 0;
        gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.ipadx = 10;
        gridBagConstraints6.ipady = 10;
        gridBagConstraints6.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints6.insets = new java.awt.Insets(0, 10, 5, 0);
        jPanel4.add(anal, gridBagConstraints6);

        dedie.setAide(EnumerationAide.NULL);
        dedie.setTitre(bundle.getString("SortieFilaireUD.dedie.titre")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
        gridBagConstraints8.gridx = 1;
        gridBagConstraints8.gridy = 1;
        gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints8.ipadx = 10;
        gridBagConstraints8.ipady = 10;
        gridBagConstraints8.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints8.insets = new java.awt.Insets(5, 10, 0, 0);
        jPanel4.add(dedie, gridBagConstraints8);

        dedie1.setAide(EnumerationAide.NULL);
        dedie1.setTitre(bundle.getString("SortieFilaireUD.dedie1.titre"));
        java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.gridy = 2;
        gridBagConstraints9.gridwidth = 3;
        gridBagConstraints9.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints9.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints9.weightx = 1.0;
        // This is the only section with weights, so extra space inside jPanel4 goes to the bottom
        // section's cell.
        gridBagConstraints9.weighty = 1.0;
        gridBagConstraints9.insets = new java.awt.Insets(10, 0, 0, 0);
        jPanel4.add(dedie1, gridBagConstraints9);

        java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
        // jPanel4 fills the whole tab in both directions, with weights so it takes any spare
        // space.
        gridBagConstraints7.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints7.weightx = 1.0;
        gridBagConstraints7.weighty = 1.0;
        gridBagConstraints7.insets = new java.awt.Insets(5, 5, 5, 5);
        add(jPanel4, gridBagConstraints7);
    }//GEN-END:initComponents
}
