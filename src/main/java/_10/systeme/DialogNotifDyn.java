/*
 * Shows a modal dialog where the user assigns a recipient group to each of two or four dynamic
 * notification slots and then sends the choices to the connected unit. The constructor builds the
 * form and fills each combo box with the same resource list. It preselects, in each combo box, the
 * index that the exploitation frame reports for that slot. The unit type decides whether slots 3
 * and 4 are shown and sent. On OK, the selected index of each visible combo box is sent in slot
 * order, with a 500 ms pause between sends, and the dialog closes only if every send succeeds.
 */
package _10.systeme;

import _10.exploitationCom.ExploitationTrame14;

import _composants.AlarmeTable;

import _installation.DialInstallation;
import _installation.Installation;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import communication.Connexion;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import ressources2.CycleNotificationV4;
import ressources2.Ressource;

/**
 * Combo boxes 1 to 4 map to slots 0 to 3, both when the frame is read in the constructor and when
 * values are sent in envoiDynamique.
 */
public class DialogNotifDyn extends JDialog {

    public DialogNotifDyn() {
        // Passing true makes the dialog modal over the main frame, so the caller blocks until it
        // is disposed.
        super(MainPrincipal.MAINFRAME, true);
        // Must run first: the combo boxes and labels used below are only created inside
        // initComponents.
        initComponents();
        ExploitationTrame14 trame14 = MainPrincipal.FICHIER_EXPLOITATION.getTrame14();
        // The three Plus unit types get four slots; every other type gets two, and the hidden rows
        // keep their placeholder models.
        switch (Installation.getInstance().getSauv().getTypeUC()){
            case V4Plus:
            case V4DIN_Plus:
            case V4DIN_IP_PLUS:
                prepare(jComboBox1) ;
                prepare(jComboBox2);
                prepare(jComboBox3);
                prepare(jComboBox4);  
                // Each visible combo box gets its own renderer built with the translated label for
                // the no-recipient-group entry.
                jComboBox1.setRenderer(new PersoDefaultListCellRenderer<CycleNotificationV4>( ResourceBundle.getBundle("_10/systeme/traduction").getString("AUCUN GROUPE DE DESTINATAIRES")));
                jComboBox2.setRenderer(new PersoDefaultListCellRenderer<CycleNotificationV4>( ResourceBundle.getBundle("_10/systeme/traduction").getString("AUCUN GROUPE DE DESTINATAIRES")));                
                jComboBox3.setRenderer(new PersoDefaultListCellRenderer<CycleNotificationV4>( ResourceBundle.getBundle("_10/systeme/traduction").getString("AUCUN GROUPE DE DESTINATAIRES")));                
                jComboBox4.setRenderer(new PersoDefaultListCellRenderer<CycleNotificationV4>( ResourceBundle.getBundle("_10/systeme/traduction").getString("AUCUN GROUPE DE DESTINATAIRES")));
                try {
                    // setSelectedIndex rejects an index outside the model, and a null frame also
                    // throws. Either failure falls back to the first entry: with five entries, a
                    // stored value of 7 selects index 0.
                    jComboBox1.setSelectedIndex(trame14.getNotifif(0));
                } catch (Exception e) {
                    jComboBox1.setSelectedIndex(0);
                };
                try {
                    jComboBox2.setSelectedIndex(trame14.getNotifif(1));
                } catch (Exception e) {
                    jComboBox2.setSelectedIndex(0);
                };
                try {
                    jComboBox3.setSelectedIndex(trame14.getNotifif(2));
                } catch (Exception e) {
                    jComboBox3.setSelectedIndex(0);
                };
                try {
                    jComboBox4.setSelectedIndex(trame14.getNotifif(3));
                } catch (Exception e) {
                    jComboBox4.setSelectedIndex(0);
                };
               

            break;
            default:
                prepare(jComboBox1) ;
                prepare(jComboBox2);              
                jComboBox1.setRenderer(new PersoDefaultListCellRenderer<CycleNotificationV4>( ResourceBundle.getBundle("_10/systeme/traduction").getString("AUCUN GROUPE DE DESTINATAIRES")));
                jComboBox2.setRenderer(new PersoDefaultListCellRenderer<CycleNotificationV4>( ResourceBundle.getBundle("_10/systeme/traduction").getString("AUCUN GROUPE DE DESTINATAIRES")));                
                // Hiding the label together with its combo box removes the whole row from view,
                // though its grid cells stay reserved.
                jComboBox3.setVisible(false);
                jLabel3.setVisible(false);
                jComboBox4.setVisible(false);
                jLabel4.setVisible(false);
                try {
                    jComboBox1.setSelectedIndex(trame14.getNotifif(0));
                } catch (Exception e) {
                    jComboBox1.setSelectedIndex(0);
                };
                try {
                    jComboBox2.setSelectedIndex(trame14.getNotifif(1));
                } catch (Exception e) {
                    jComboBox2.setSelectedIndex(0);
                };
        }
        
    }
    
    /**
     * Gives the combo box a fresh model over the resource array for CycleNotificationV4, so list
     * positions match the indices read from and sent to the unit.
     */
    private void prepare(JComboBox j) {
        Class c = CycleNotificationV4.class;
        Ressource[] tabtmp = MainPrincipal.MIB.getRessourceDynamiqueAvecNull(c);
        // Replaces the placeholder Item 1 to Item 4 model set by initComponents.
        j.setModel(new DefaultComboBoxModel<Ressource>(tabtmp));
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jComboBox1 = new JComboBox<Ressource>();
        jComboBox2 = new JComboBox<Ressource>();
        jComboBox3 = new JComboBox<Ressource>();
        jComboBox4 = new JComboBox<Ressource>();
        jButton1 = new JButton();
        jLabel5 = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        final ResourceBundle bundle = ResourceBundle.getBundle("_10/systeme/traduction");
        setTitle(bundle.getString("GROUPES DE DESTINATAIRES DYNAMIQUES")); // NOI18N
        getContentPane().setLayout(new GridBagLayout());

        // Each label sits in column 0 on an odd row (1, 3, 5, 7), and its combo box sits in column
        // 1 on the same row.
        jLabel1.setText(bundle.getString("GROUPE DE DESTINATAIRES DYNAMIQUE 1 : ")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        getContentPane().add(jLabel1, gridBagConstraints);

        jLabel2.setText(bundle.getString("GROUPE DE DESTINATAIRES DYNAMIQUE 2 : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        getContentPane().add(jLabel2, gridBagConstraints);

        jLabel3.setText(bundle.getString("GROUPE DE DESTINATAIRES DYNAMIQUE 3 : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        getContentPane().add(jLabel3, gridBagConstraints);

        jLabel4.setText(bundle.getString("GROUPE DE DESTINATAIRES DYNAMIQUE 4 : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        getContentPane().add(jLabel4, gridBagConstraints);

        jComboBox1.setMaximumRowCount(20);
        // Placeholder items that prepare overwrites for visible rows; hidden rows keep them but
        // are never sent.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        // Only the first combo box has a preferred size; fill BOTH in the shared column gives the
        // others the same width.
        jComboBox1.setPreferredSize(new Dimension(200, 23));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 10);
        getContentPane().add(jComboBox1, gridBagConstraints);

        jComboBox2.setMaximumRowCount(20);
        jComboBox2.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 10);
        getContentPane().add(jComboBox2, gridBagConstraints);

        jComboBox3.setMaximumRowCount(20);
        jComboBox3.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 10);
        getContentPane().add(jComboBox3, gridBagConstraints);

        jComboBox4.setMaximumRowCount(20);
        jComboBox4.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 10);
        getContentPane().add(jComboBox4, gridBagConstraints);

        jButton1.setIcon(new ImageIcon(getClass().getResource("/icones/general/ok_16.png"))); // NOI18N
        jButton1.setText(bundle.getString("OK")); // NOI18N
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        // Spanning three columns centres the OK button under both columns on row 9, below the last
        // slot row.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.insets = new Insets(20, 0, 0, 0);
        getContentPane().add(jButton1, gridBagConstraints);

        // Column header placed on row 0 above the combo box column.
        jLabel5.setText(bundle.getString("GROUPES DE DESTINATAIRES")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 10);
        getContentPane().add(jLabel5, gridBagConstraints);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Pause in milliseconds between consecutive slot sends.
        int delai = 500;
        // Nothing is sent unless a connection exists and is in exploitation mode; otherwise only a
        // popup is shown.
        if (Connexion.com != null && Connexion.com.isExploitation) {
            try {
                // Sends run in slot order on the calling thread, so the dialog stays unresponsive
                // for up to 1.5 s with four slots.
                envoiDynamique(0);
                Thread.sleep(delai);
                envoiDynamique(1);
                // Slots 2 and 3 are sent only when the unit type is one of the three Plus types.
                DialInstallation.TYPEUC typeUC = Installation.getInstance().getSauv().getTypeUC();
                if (typeUC == DialInstallation.TYPEUC.V4Plus || typeUC == DialInstallation.TYPEUC.V4DIN_Plus
                        || typeUC == DialInstallation.TYPEUC.V4DIN_IP_PLUS) {
                    Thread.sleep(delai);
                    envoiDynamique(2);
                    Thread.sleep(delai);
                    envoiDynamique(3);
                }
                // Reached only when every send succeeded; after an exception the dialog stays open
                // so the user can retry.
                this.dispose();
            } catch (Exception ex) {
                // If a send or sleep fails, the error is logged at SEVERE and shown in an error
                // box. Slots sent before the failure are not rolled back.
                Logger.getLogger(AlarmeTable.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showMessageDialog(this, String.valueOf(ex), getTitle(), JOptionPane.ERROR_MESSAGE);
            }
        } else {
            Fonction.affichePOPupPasCO();
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Reads the selected index of the combo box for the given slot and sends it as one
     * exploitation value. An indice outside 0 to 3 leaves both locals at 0, which sends value 0
     * for slot 0.
     */
    private void envoiDynamique(int indice) {
        int value = 0;
        int indiceNotif = 0;
        switch (indice) {
            case 0:
                value = this.jComboBox1.getSelectedIndex();
                indiceNotif = 0;
                break;
            case 1:
                value = this.jComboBox2.getSelectedIndex();
                indiceNotif = 1;
                break;
            case 2:
                value = this.jComboBox3.getSelectedIndex();
                indiceNotif = 2;
                break;
            case 3:
                value = this.jComboBox4.getSelectedIndex();
                indiceNotif = 3;
                break;
        }
        // getSelectedIndex returns -1 when nothing is selected; clamping sends the first entry
        // instead of a negative value.
        if (value < 0) {
            value = 0;
        }
        // Command 31 with the selected index and the slot number. Callers must already have
        // checked that Connexion.com is not null.
        Connexion.com.envoieVAExploitation(31, value, 0, indiceNotif, 0);
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton1;
    /**
     * Raw types, so the placeholder String models and the Ressource models from prepare can both
     * be set on the same fields.
     */
    private JComboBox jComboBox1;
    private JComboBox jComboBox2;
    private JComboBox jComboBox3;
    private JComboBox jComboBox4;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    // End of variables declaration//GEN-END:variables
}
