/*
 * Shows a modal login dialog, kept as one shared instance owned by the main window, that checks a
 * typed login and password against the installation's user list and, on a match, makes that user
 * current. getInstance creates the dialog on first use and runs init, which has no body, on every
 * call; it does not show the dialog, so the caller still has to make it visible. The OK button
 * runs OKBouton, which walks the users by index, takes the connection profile from the user or
 * from the user's group, and then either sets the current user and refreshes the main window or
 * just closes.
 */
package dranonor;

import _installation.Installation;

import galneNo.JPasswordIP;

import appareil.FichierIP;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import ressources2.UtilisateurV4;

public class DialConnectProfil extends JDialog {

    /**
     * Set by getInstance and never cleared, even after dispose, so later calls return the same
     * dialog with whatever its fields still hold.
     */
    static DialConnectProfil instance = null;
    private JButton annuler;
    private JCheckBox jCheckBox1;
    private JPasswordIP jPasswordIP1;
    private JLabel login;
    private JTextField loginIP;
    private JLabel mdp;
    private JButton ok;
    private JPanel okPAN;

    /**
     * Private, so getInstance is the only way to obtain the dialog; passing true makes it modal,
     * blocking input to the application's other windows while it is visible.
     */
    private DialConnectProfil() {
        super(FenetrePrincipale.getInstance(), true);
        initComponents();
        this.setLocationRelativeTo(FenetrePrincipale.getInstance());
        this.pack();
    }

    public static DialConnectProfil getInstance() {
        if (instance == null) {
            instance = new DialConnectProfil();
        }
        instance.init();
        return instance;
    }

    public void init() {

    }

    private void initComponents() {

        login = new JLabel();
        loginIP = new JTextField();
        mdp = new JLabel();
        jPasswordIP1 = new JPasswordIP();
        jCheckBox1 = new JCheckBox();
        okPAN = new JPanel();
        ok = new JButton();
        annuler = new JButton();

        // DISPOSE_ON_CLOSE releases the window, but the static instance keeps the object, so it
        // can be shown again with the same components and typed text.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        ResourceBundle rs = java.util.ResourceBundle.getBundle("dranonor/traduction");
        setTitle(rs.getString("CONNECTION..."));

        getContentPane().setLayout(new GridBagLayout());

        login.setText(rs.getString("LOGIN : "));
        // Each component gets a new GridBagConstraints so that spans such as gridwidth = 2 set for
        // one cell do not carry over to the next; labels sit in column 0, the input fields in
        // column 1, the checkbox from column 2, and the button panel on row 5 across 6 columns.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        getContentPane().add(login, gridBagConstraints);

        // Equal minimum, maximum and preferred sizes keep GridBagLayout from falling back to a
        // smaller minimum size when space is short.
        loginIP.setMaximumSize(new Dimension(130, 20));
        loginIP.setMinimumSize(new Dimension(130, 20));
        loginIP.setPreferredSize(new Dimension(130, 20));
        loginIP.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                loginIPActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        getContentPane().add(loginIP, gridBagConstraints);

        mdp.setText(rs.getString("MOT DE PASSE : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        getContentPane().add(mdp, gridBagConstraints);

        jPasswordIP1.setForeground(new Color(0, 0, 1));
        jPasswordIP1.setMaximumSize(new Dimension(80, 20));
        jPasswordIP1.setMinimumSize(new Dimension(80, 20));
        jPasswordIP1.setPreferredSize(new Dimension(80, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        getContentPane().add(jPasswordIP1, gridBagConstraints);

        jCheckBox1.setText(rs.getString("EN CLAIR"));
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        getContentPane().add(jCheckBox1, gridBagConstraints);

        // getResource returns null when the icon is not on the classpath and ImageIcon cannot take
        // a null URL, so a missing icon file aborts building the dialog.
        ok.setIcon(new ImageIcon(getClass().getResource("/icones/general/ok_16.png"))); // NOI18N
        ok.setText(rs.getString("OK"));
        ok.setToolTipText("");
        ok.setMaximumSize(new Dimension(120, 25));
        ok.setMinimumSize(new Dimension(120, 25));
        ok.setPreferredSize(new Dimension(120, 25));
        ok.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                okActionPerformed(evt);
            }
        });
        okPAN.add(ok);

        annuler.setIcon(new ImageIcon(getClass().getResource("/icones/general/annuler_16.png"))); // NOI18N
        annuler.setText(rs.getString("ANNULER"));
        annuler.setMaximumSize(new Dimension(100, 25));
        annuler.setMinimumSize(new Dimension(100, 25));
        annuler.setPreferredSize(new Dimension(100, 25));
        annuler.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                annulerActionPerformed(evt);
            }
        });
        okPAN.add(annuler);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        getContentPane().add(okPAN, gridBagConstraints);

        pack();
    }

    /**
     * Pressing Enter in the login field does nothing; only the OK button submits.
     */
    private void loginIPActionPerformed(ActionEvent evt) {

    }

    /**
     * The box state is read on every click, giving echo character 0 while ticked and '*'
     * otherwise, so the masking always follows the box.
     */
    private void jCheckBox1ActionPerformed(ActionEvent evt) {
        if (jCheckBox1.isSelected()) {
            jPasswordIP1.setEchoChar((char) 0);
        } else {
            jPasswordIP1.setEchoChar('*');
        }
    }

    private void okActionPerformed(ActionEvent evt) {
        OKBouton();
    }

    private void annulerActionPerformed(ActionEvent evt) {
        this.dispose();
    }

    /**
     * The same index i is used for the installation's user list and for the MIB UtilisateurV4
     * resources, so both must list the users in the same order; the first user matching both login
     * and password wins.
     */
    private void OKBouton() {
        try {
            String loginS = loginIP.getText();
            // getPassword returns a char array; it is turned into a String so it can be compared
            // with equals against the stored access code.
            String mdpS = new String(jPasswordIP1.getPassword());
            // recherche si le login correspond dans la matrice. On ne peut se connecter que si login/mot de passe correspondent.
            for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(UtilisateurV4.class); i++) {
                FichierIP.UTILISATEUR userIP = Installation.getInstance().getParamIP().getUtilisateurs(i);
                // A user whose login is null throws NullPointerException here, which the catch
                // below turns into an error message.
                if (userIP.getLogin().equals(loginS) && userIP.getCodeAcces().equals(mdpS)) {
                    UtilisateurV4 uu = (UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, i);
                    // A group number of 0 means no group; otherwise it is 1-based, so group 3 is
                    // read with getGroupeUsers(2).
                    boolean isGroupe = uu.getintgroupeUsers() != 0;
                    FichierIP.PROFIL_INCONNU res;
                    if (isGroupe) {
                        FichierIP.GROUPE_UTI gruserIP = Installation.getInstance().getParamIP().getGroupeUsers(uu.getintgroupeUsers() - 1);
                        res = gruserIP.getProfilConnexionRessource();
                    } else {
                        res = userIP.getProfilConnexionRessource();
                    }
                    // Without a profile the dialog still closes, but the current user stays
                    // unchanged and no error is shown; either way return ends the scan.
                    if (res != null) {
                        Installation.getInstance().setUsercourant(i);

                        FenetrePrincipale.getInstance().rafraichissement();
                        dispose();
                        return;
                    } else {
                        dispose();
                        return;
                    }
                }
            }

            // Reached only when no user matches both login and password; the dialog stays open so
            // another attempt can be made.
            JOptionPane.showMessageDialog(MainPrincipal.MAINFRAME, ResourceBundle.getBundle("dranonor/traduction").getString("LOGIN/MOT DE PASSE ERRONÉ"), ResourceBundle.getBundle("dranonor/traduction").getString("ERREUR D'AUTHENTIFICATION"), JOptionPane.ERROR_MESSAGE);

        } catch (Exception ex) {
            // Any exception, such as a group number beyond the group list, prints its stack trace
            // and shows its text in an error box while the dialog stays open.
            ex.printStackTrace();
            JOptionPane.showMessageDialog(MainPrincipal.MAINFRAME, ex.toString(), ResourceBundle.getBundle("dranonor/traduction").getString("ERREUR D'AUTHENTIFICATION"), JOptionPane.ERROR_MESSAGE);
        }

    }

}
