/*
 * Shows and edits the connection settings of the first NAS entry in the stored IP parameters:
 * server address, share, upload path, login and password. reactualisePAN fetches that entry from
 * the Installation singleton, keeps it in param and copies its values into the fields. Each
 * field's focus-lost handler then writes the typed text back into the same object. param is only
 * assigned in reactualisePAN, so that method (or setR, which just calls it) must run before any
 * field loses focus. The current profile's filtering settings decide whether the password may be
 * shown in clear and whether it may be edited.
 */
package _06._04_stockage;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import ressources2.Ressource;

/**
 * Implements PanOnglet so the owning tab can refresh it through reactualisePAN or setR.
 */
public class NASPAN extends javax.swing.JPanel implements PanOnglet {

    /**
     * Entry fetched by reactualisePAN and written to by every focus handler; it stays null until
     * that method first runs.
     */
    FichierIP.NAS param;
    java.text.DecimalFormat nf = new java.text.DecimalFormat("#0");

    /**
     * Creates new form NASPAN
     */
    public NASPAN() {
        // Only builds the components: unlike Syslog, the constructor does not call reactualisePAN,
        // so the fields keep their design-time text until the panel is refreshed.
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        // Fetched again on every refresh, so later edits go to whatever getNas(0) returns at that
        // moment.
        param = Installation.getInstance().getParamIP().getStockage().getNas(0);
        adresse.setText(param.getServeur().getAdresse());
        partage.setText(param.getServeur().getShare());
        chemin.setText(param.getServeur().getChemin_upload());
        login.setText(param.getServeur().getAuth().getLogin());
        mdp.setText(param.getServeur().getAuth().getMdP());
        // The checkbox is usable only when the profile allows the password to be shown in clear.
        enclair.setEnabled(Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEnClairPossible());
        // Forces masking back on. Without this, a password left visible by an earlier selection of
        // enclair would stay readable after the profile forbids it.
        if (Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEnClairPossible() == false) {
            enclair.setSelected(false);
            mdp.setEchoChar((char) ('*'));
        }
        // Editing the password is checked separately from viewing it, so the field can be visible
        // but locked.
        mdp.setEnabled(Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEditionMotDePassePossible());

    }

    @Override
    public void setR(Ressource r) {
        // The resource argument is ignored; the panel always shows NAS entry 0.
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        ladresse = new javax.swing.JLabel();
        lpartage = new javax.swing.JLabel();
        lchemin = new javax.swing.JLabel();
        llogin = new javax.swing.JLabel();
        lmdp = new javax.swing.JLabel();
        adresse = new galneNo.JtextFieldPerso(256);
        partage = new galneNo.JtextFieldPerso(256);
        chemin = new galneNo.JtextFieldPerso(256);
        login = new galneNo.JtextFieldPerso(64);
        enclair = new javax.swing.JCheckBox();
        mdp = new galneNo.JPassWord(64);
        memoire = new javax.swing.JButton();

        setLayout(new java.awt.GridBagLayout());

        final java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_06/_04_stockage/traduction"); // NOI18N
        ladresse.setText(bundle.getString("ADRESSE : ")); // NOI18N
        // Only this first label sets gridy. Later components leave gridy RELATIVE, so each one
        // goes just below the last component added in its column. The labels therefore fill column
        // 0, rows 0 to 4, and the four text fields fill rows 0 to 3 across columns 1 and 2.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        add(ladresse, gridBagConstraints);

        lpartage.setText(bundle.getString("PARTAGE : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(lpartage, gridBagConstraints);

        lchemin.setText(bundle.getString("CHEMIN D'UPLOAD : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(lchemin, gridBagConstraints);

        llogin.setText(bundle.getString("LOGIN : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(llogin, gridBagConstraints);

        lmdp.setText(bundle.getString("MOT DE PASSE : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(lmdp, gridBagConstraints);

        adresse.setText("jtextFieldPerso1");
        adresse.setMaximumSize(new java.awt.Dimension(200, 25));
        adresse.setMinimumSize(new java.awt.Dimension(200, 25));
        adresse.setPreferredSize(new java.awt.Dimension(200, 25));
        adresse.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                adresseFocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 5);
        add(adresse, gridBagConstraints);

        partage.setText("jtextFieldPerso1");
        partage.setMaximumSize(new java.awt.Dimension(200, 25));
        partage.setMinimumSize(new java.awt.Dimension(200, 25));
        partage.setPreferredSize(new java.awt.Dimension(200, 25));
        partage.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                partageFocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        add(partage, gridBagConstraints);

        chemin.setText("jtextFieldPerso2");
        chemin.setMaximumSize(new java.awt.Dimension(200, 25));
        chemin.setMinimumSize(new java.awt.Dimension(200, 25));
        chemin.setPreferredSize(new java.awt.Dimension(200, 25));
        chemin.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                cheminFocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        add(chemin, gridBagConstraints);

        login.setText("nnnnnnnnnnnnnnnn");
        login.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                loginFocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(login, gridBagConstraints);

        enclair.setText(bundle.getString("EN CLAIR")); // NOI18N
        enclair.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                enclairActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        // enclair takes the explicit cell (2,4). mdp follows with gridx 1 and a RELATIVE gridy, so
        // it lands at row 4 under login, with the checkbox to its right.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(enclair, gridBagConstraints);

        mdp.setForeground(new java.awt.Color(0, 0, 1));
        // Initial text read from the bundle; reactualisePAN replaces it with the stored password.
        mdp.setText(bundle.getString("123456")); // NOI18N
        mdp.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                mdpFocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        add(mdp, gridBagConstraints);

        memoire.setText(bundle.getString("ESPACE MÉMOIRE")); // NOI18N
        memoire.setEnabled(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        // With a RELATIVE gridy this button goes below the last label, at row 5, spanning columns
        // 0 and 1.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 0);
        add(memoire, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Like every focus handler here, it writes the whole field text on each focus loss, even when
     * the text is unchanged. It relies on param having been set by reactualisePAN.
     */
    private void loginFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_loginFocusLost
        param.getServeur().getAuth().setLogin(login.getText());
    }//GEN-LAST:event_loginFocusLost

    private void enclairActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_enclairActionPerformed
        if (enclair.isSelected()) {
            // An echo character of 0 makes the password field display what was typed; '*' masks
            // each character.
            mdp.setEchoChar((char) (0));
        } else {
            mdp.setEchoChar((char) ('*'));
        }

    }//GEN-LAST:event_enclairActionPerformed

    private void mdpFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_mdpFocusLost
        // getPassword returns a char array, which is turned into a String for the stored
        // authentication data.
        param.getServeur().getAuth().setMdP(new String(mdp.getPassword()));
    }//GEN-LAST:event_mdpFocusLost

    private void adresseFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_adresseFocusLost
        // Stores the address exactly as typed, with no parsing or check.
        param.getServeur().setAdresse(adresse.getText());
    }//GEN-LAST:event_adresseFocusLost

    private void cheminFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_cheminFocusLost
        // Stores the upload path exactly as typed.
        param.getServeur().setChemin_upload(chemin.getText());
    }//GEN-LAST:event_cheminFocusLost

    private void partageFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_partageFocusLost
        // Stores the share name exactly as typed.
        param.getServeur().setShare(partage.getText());
    }//GEN-LAST:event_partageFocusLost
    // Variables declaration//GEN-BEGIN:variables
    private galneNo.JtextFieldPerso adresse;
    private galneNo.JtextFieldPerso chemin;
    private javax.swing.JCheckBox enclair;
    private javax.swing.JLabel ladresse;
    private javax.swing.JLabel lchemin;
    private javax.swing.JLabel llogin;
    private javax.swing.JLabel lmdp;
    private javax.swing.JLabel lpartage;
    private galneNo.JtextFieldPerso login;
    /**
     * Its echo character is set both by enclair and by the profile check in reactualisePAN.
     */
    private galneNo.JPassWord mdp;
    private javax.swing.JButton memoire;
    private galneNo.JtextFieldPerso partage;
    // End of variables declaration//GEN-END:variables

}
