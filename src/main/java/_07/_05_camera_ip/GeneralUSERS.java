/*
 * Edits the login, password and connection profile of either a user or a user group, stored in the
 * installation's IP parameters at the resource's index. setR keeps the resource, hands it to the
 * LienGroupe panel and calls reactualisePAN. reactualisePAN shows or hides rows by resource type,
 * loads the stored values, rebuilds the profile combo and applies the current profile's rules on
 * clear display and password editing. Edits are saved on focus loss, Enter or combo selection.
 * Saving a login reruns reactualisePAN so the duplicate-login warning is recomputed. Profiles are
 * stored shifted by one, with 0 meaning none, and getProfil and setProfil pick the user or group
 * entry by type.
 */
package _07._05_camera_ip;

import _03._01_utilisateur.LienGroupe;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import galneNo.Fonction;
import galneNo.JPasswordIP;
import galneNo.JtextFieldPerso;

import dorroVan.PersoDefaultListCellRenderer;

import appareil.FichierIP;

import communication.Connexion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ressources2.GroupeUtilisateurV4;
import ressources2.InterfaceUsers;
import ressources2.ProfilConnexionV4;
import ressources2.Ressource;
import ressources2.UtilisateurV4;

public class GeneralUSERS extends JPanel implements PanOnglet
{

    /**
     * The user or group being edited; its getIndice value selects the matching entry in the
     * installation's IP parameters.
     */
    InterfaceUsers r;
    /**
     * Copy of the resource index, used by valid to skip the user's own entry when looking for
     * duplicate logins.
     */
    int indice;
    boolean init = true;

    public GeneralUSERS()
    {
        initComponents();

    }

    @Override
    public void reactualisePAN()
    {
        init = true;
        // The whole panel is hidden unless the connection reports IP mode, yet its fields are
        // still refreshed.
        setVisible(Connexion.isIP());

        // b decides whether the login and password rows show: true for a user, false for a group,
        // and left true when r is neither, as before the first setR.
        boolean b = true;
        if (r instanceof UtilisateurV4)
        {
            b = true;
            String login2 = Installation.getInstance().getParamIP().getUtilisateurs(r.getIndice()).getLogin();
            String pass2 = Installation.getInstance().getParamIP().getUtilisateurs(r.getIndice()).getCodeAcces();

            // Example: with three users whose logins are a, b and a, editing index 0 finds a again
            // at index 2, so valid returns false and the warning shows. Editing index 1 finds no
            // other b and hides it.
            jLabel1.setVisible(!valid(login2, indice) && b);
            login.setText(login2);
            pass.setText(pass2);
            // LienGroupe takes the profile panel's sizes, so swapping one for the other keeps the
            // layout cell the same size.
            lienGroupe1.setSize(jPanel1.getSize());
            lienGroupe1.setPreferredSize(jPanel1.getPreferredSize());
            lienGroupe1.setMinimumSize(jPanel1.getMinimumSize());
            lienGroupe1.setMaximumSize(jPanel1.getMaximumSize());
            // A user attached to a group shows the group link instead of its own profile selector;
            // a value of 0 or less means no group.
            if (((UtilisateurV4) r).getintgroupeUsers() > 0)
            {
                jPanel1.setVisible(false);
                lienGroupe1.setVisible(true);
            }
            else
            {
                jPanel1.setVisible(true);
                lienGroupe1.setVisible(false);
            }

        }
        else if (r instanceof GroupeUtilisateurV4)
        {
            // A group always chooses its own profile and has no login, password or duplicate
            // warning.
            jPanel1.setVisible(true);
            lienGroupe1.setVisible(false);
            b = false;
            jLabel1.setVisible(b);
        }
        llogin.setVisible(b);
        login.setVisible(b);
        lmdp.setVisible(b);
        pass.setVisible(b);
        enclair.setVisible(b);
        // The profile combo is rebuilt from the stored profile value on each refresh. Its renderer
        // gets the label for no profile with connection forbidden, the entry that maps to stored
        // value 0.
        Fonction.miseAjourComboGeneriqueNull(profilConnexion, getProfil(), ProfilConnexionV4.class);
        profilConnexion.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("_07/_05_camera_ip/traduction").getString("AUCUN (CONNEXION INTERDITE)")));

        init = false;
        // Clear display is allowed only when the current profile's filter permits it. Otherwise
        // the box is also unchecked and the echo char reset, so a password shown in clear earlier
        // is masked again.
        enclair.setEnabled(Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEnClairPossible());
        if (!Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEnClairPossible())
        {
            enclair.setSelected(false);
            pass.setEchoChar('*');
        }
        // Password editing follows its own filter setting, independently of clear display.
        pass.setEnabled(Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEditionMotDePassePossible());

    }

    /**
     * Ignores null, and the resource must implement InterfaceUsers or the cast throws. LienGroupe
     * is given the resource before the refresh, so reactualisePAN can show it already bound.
     */
    @Override
    public void setR(Ressource _r)
    {
        if (_r != null)
        {
            r = (InterfaceUsers) _r;
            indice = _r.getIndice();
            lienGroupe1.setR(_r);
            reactualisePAN();

        }

    }

    private void initComponents()
    {

        llogin = new JLabel();
        lmdp = new JLabel();
        login = new JtextFieldPerso(16);
        enclair = new JCheckBox();
        pass = new JPasswordIP(6);
        jLabel1 = new JLabel();
        jPanel1 = new JPanel();
        lprofil = new JLabel();
        profilConnexion = new JComboBox<>();
        lienGroupe1 = new LienGroupe();

        // Grid rows: login at 0, duplicate-login warning at 1, password with the clear-display box
        // at 2, the profile panel at 3, and the group link at 10 spanning ten columns.
        setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_07/_05_camera_ip/traduction");
        llogin.setText(bundle.getString("LOGIN : ")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(llogin, gridBagConstraints);

        lmdp.setText(bundle.getString("MOT DE PASSE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(lmdp, gridBagConstraints);

        // Overwritten by reactualisePAN for users; for groups the row is hidden.
        login.setText("jtextFieldPerso1"); // NOI18N
        login.addFocusListener(new FocusAdapter()
        {
            public void focusLost(FocusEvent evt)
            {
                loginFocusLost(evt);
            }
        });
        // Enter and focus loss both lead to actionLogin, so the login is saved whichever way the
        // user leaves the field.
        login.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                loginActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(login, gridBagConstraints);

        enclair.setText(bundle.getString("EN CLAIR")); // NOI18N
        enclair.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                enclairActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(enclair, gridBagConstraints);

        pass.setForeground(new Color(0, 0, 1));
        // Overwritten by reactualisePAN for users only; for a group the field is hidden and keeps
        // this text.
        pass.setText("123456"); // NOI18N
        pass.addFocusListener(new FocusAdapter()
        {
            public void focusLost(FocusEvent evt)
            {
                passFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        add(pass, gridBagConstraints);

        jLabel1.setForeground(new Color(255, 0, 0));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText(bundle.getString("ATTENTION LOGIN DÉJÀ UTILISÉ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jLabel1, gridBagConstraints);

        jPanel1.setLayout(new GridBagLayout());

        lprofil.setText(bundle.getString("PROFIL DE SUPERVISION : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(lprofil, gridBagConstraints);

        profilConnexion.setMaximumRowCount(16);
        profilConnexion.setModel(new DefaultComboBoxModel<>(new String[]
        {
            "Item 1",
            "Item 2",
            "Item 3",
            "Item 4"
        }));
        profilConnexion.setMaximumSize(new Dimension(200, 25));
        profilConnexion.setMinimumSize(new Dimension(200, 25));
        profilConnexion.setPreferredSize(new Dimension(200, 25));
        profilConnexion.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                profilConnexionActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        jPanel1.add(profilConnexion, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        add(jPanel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 10;
        add(lienGroupe1, gridBagConstraints);
    }

    private void loginFocusLost(FocusEvent evt)
    {
        actionLogin();
    }

    /**
     * Example: choosing the profile whose index is 2 stores 3. Choosing the null entry, or any
     * object not exactly of class ProfilConnexionV4, stores 0.
     */
    private void profilConnexionActionPerformed(ActionEvent evt)
    {
        if (r != null)
        {
            Object tmp = profilConnexion.getSelectedItem();
            if (tmp != null && tmp.getClass() == ProfilConnexionV4.class)
            {

                Ressource res = ProfilConnexionV4.class.cast(tmp);

                // stored profile index is shifted by one, 0 meaning no profile
                setProfil(res.getIndice() + 1);
            }
            else
                setProfil(0);
        }
    }

    /**
     * An echo char of 0 makes the password field show its text in clear, and '*' masks it again.
     */
    private void enclairActionPerformed(ActionEvent evt)
    {
        if (enclair.isSelected())
        {
            pass.setEchoChar((char) 0);
        }
        else
        {
            pass.setEchoChar('*');

        }
    }

    private void loginActionPerformed(ActionEvent evt)
    {
        actionLogin();

    }

    /**
     * Only users store a password; for a group the field is hidden and its content is never saved.
     */
    private void passFocusLost(FocusEvent evt)
    {
        if (r instanceof UtilisateurV4)
            Installation.getInstance().getParamIP().getUtilisateurs(r.getIndice()).setCodeAcces(new String(pass.getPassword()));
    }

    /**
     * After saving the login, reactualisePAN reruns so the duplicate-login warning is recomputed
     * against the other users.
     */
    public void actionLogin()
    {
        if (r instanceof UtilisateurV4)
        {
            Installation.getInstance().getParamIP().getUtilisateurs(r.getIndice()).setLogin(login.getText());
            reactualisePAN();

        }
    }

    /**
     * Writes the shifted profile value (0 for none, otherwise the profile index plus one) to the
     * user or group entry. Does nothing when r is neither type.
     */
    public void setProfil(int i)
    {
        if (r instanceof UtilisateurV4)
            Installation.getInstance().getParamIP().getUtilisateurs(r.getIndice()).setProfilConnexion(i);
        else if (r instanceof GroupeUtilisateurV4)
        {
            Installation.getInstance().getParamIP().getGroupeUsers(r.getIndice()).setIndice_profil(i);
        }

    }

    /**
     * Reads the same shifted value from the user or group entry. Returns 0, meaning no profile,
     * when r is neither type, as before setR.
     */
    public int getProfil()
    {
        if (r instanceof UtilisateurV4)
            return Installation.getInstance().getParamIP().getUtilisateurs(r.getIndice()).getProfilConnexion();
        else if (r instanceof GroupeUtilisateurV4)
        {
            return Installation.getInstance().getParamIP().getGroupeUsers(r.getIndice()).getIndice_profil();
        }
        return 0;

    }

    /**
     * Returns false only if another user among the first Nbr_utilisateur entries from the ARM
     * parameters has exactly login s. An indice outside 0 to that count skips the scan and counts
     * as valid.
     */
    private boolean valid(String s, int indice)
    {
        int nbUsers = Installation.getInstance().getParamARM().getNbr_utilisateur();
        if (0 <= indice && indice < nbUsers)
        {
            FichierIP ip = Installation.getInstance().getParamIP();
            for (int i = 0; i < nbUsers; i++)
                if (i != indice)
                    if (s.equals(ip.getUtilisateurs(i).getLogin()))
                        return false;
        }
        return true;
    }

    private JCheckBox enclair;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private LienGroupe lienGroupe1;
    private JLabel llogin;
    private JLabel lmdp;
    private JtextFieldPerso login;
    private JLabel lprofil;
    private JPasswordIP pass;
    private JComboBox profilConnexion;
}
