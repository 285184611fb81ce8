/*
 * Edits the installation's SMTP settings: sender address, daily e-mail limit and two servers,
 * index 0 for the primary and 1 for the secondary, each held in parallel widget arrays.
 * reactualisePAN loads the stored values, and sauve writes every widget back and then reloads. The
 * charge flag stops listeners fired by loading from saving. Whether passwords show in clear and
 * whether they can be edited come from the current profile's filtering rights, which are read
 * again at each reload.
 */
package _06._03_notification;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import galneNo.Fonction;

import java.awt.Color;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import ressources2.Ressource;

/**
 * E-mail account of the central: sender address, daily limit, and a primary and a secondary SMTP
 * server (address, port, encryption, login, password, POP server checked before sending).
 */
public class SMTPPAN extends javax.swing.JPanel implements PanOnglet {

    /**
     * Set only while reactualisePAN runs, so sauve ignores the events fired by the reload's
     * setValue and setSelectedIndex calls.
     */
    private boolean charge;

    public SMTPPAN() {
        initComponents();
        reactualisePAN();
    }

    private static FichierIP.CONFIG_GENERALE.SMTP smtp() {
        return Installation.getInstance().getParamIP().getConfig_generale().getSmtp();
    }

    @Override
    public void reactualisePAN() {
        charge = true;
        FichierIP.CONFIG_GENERALE.SMTP s = smtp();
        source.setText(s.getSourceEmail());
        source.setBackground(Color.WHITE);
        // Clamped to the spinner's 1 to 500 range, so a stored 0 shows 1.
        limite.setValue(Math.max(1, Math.min(500, s.getLimiteMail())));
        boolean clair = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEnClairPossible();
        boolean edition = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEditionMotDePassePossible();
        for (int i = 0; i < 2; i++) {
            FichierIP.SERVEURSMTP sv = s.getServeurs(i);
            adresse[i].setText(sv.getAddress());
            // A stored port below 1, such as 0, is shown as 1.
            port[i].setValue(Math.max(1, sv.getPort()));
            cryptage[i].setSelectedIndex(Math.min(sv.getCryptage(), cryptage[i].getItemCount() - 1));
            login[i].setText(sv.getAuth().getLogin());
            mdp[i].setText(sv.getAuth().getMdP());
            // Echo char 0 makes a password field show its text; otherwise each character shows as
            // '*'.
            mdp[i].setEchoChar(clair ? (char) 0 : '*');
            mdp[i].setEnabled(edition);
            pop[i].setText(sv.getPopServer());
        }
        charge = false;
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    private void sauve() {
        if (charge) {
            return;
        }
        FichierIP.CONFIG_GENERALE.SMTP s = smtp();
        String mail = source.getText().trim();
        // The address is stored only when it is empty or valid; an invalid one leaves the stored
        // address as it was.
        if (mail.isEmpty() || Fonction.validateMail(mail)) {
            s.setSourceEmail(mail);
        }
        s.setLimiteMail((Integer) limite.getValue());
        for (int i = 0; i < 2; i++) {
            FichierIP.SERVEURSMTP sv = s.getServeurs(i);
            sv.setAddress(adresse[i].getText().trim());
            sv.setPort((Integer) port[i].getValue());
            sv.setCryptage(cryptage[i].getSelectedIndex());
            // Login and password are stored as typed, without the trimming applied to the address
            // and POP server.
            sv.getAuth().setLogin(login[i].getText());
            sv.getAuth().setMdP(new String(mdp[i].getPassword()));
            sv.setPopServer(pop[i].getText().trim());
        }
        reactualisePAN();
        if (!mail.isEmpty() && !Fonction.validateMail(mail)) {
            source.setText(mail);
            source.setBackground(Color.RED);
        }
    }

    private java.awt.GridBagConstraints contrainte(int x, int y) {
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        return gridBagConstraints;
    }

    /**
     * Saves the whole panel whenever the given field loses focus; it is used for every text field,
     * including the password fields.
     */
    private void surPerteFocus(JTextField f) {
        f.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                sauve();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        setLayout(new java.awt.GridBagLayout());
        ResourceBundle bundle = ResourceBundle.getBundle("_06/_03_notification/traduction");

        source = new galneNo.JtextFieldPerso(128);
        source.setColumns(20);
        surPerteFocus(source);
        limite = new JSpinner(new SpinnerNumberModel(500, 1, 500, 1));
        limite.addChangeListener(evt -> sauve());
        add(new javax.swing.JLabel(bundle.getString("EMAIL DE L'EXPÉDITEUR : ")), contrainte(0, 0));
        add(source, contrainte(1, 0));
        add(new javax.swing.JLabel(bundle.getString("NOMBRE MAXIMUM D'EMAILS PAR JOUR : ")), contrainte(0, 1));
        add(limite, contrainte(1, 1));

        String[] titres = {bundle.getString("SERVEUR SMTP PRIMAIRE"), bundle.getString("SERVEUR SMTP SECONDAIRE")};
        String[] libelles = {bundle.getString("ADRESSE : "), bundle.getString("PORT : "), bundle.getString("CRYPTAGE : "),
            bundle.getString("LOGIN : "), bundle.getString("MOT DE PASSE : "), bundle.getString("SERVEUR POP : ")};
        String[] typesCryptage = {bundle.getString("AUCUN"), "SSL", "TLS"};
        for (int i = 0; i < 2; i++) {
            adresse[i] = new galneNo.JtextFieldPerso(64);
            // Ports range from 1 to 65535 and start at 587; the "#" editor pattern shows the
            // number without grouping separators.
            port[i] = new JSpinner(new SpinnerNumberModel(587, 1, 65535, 1));
            port[i].setEditor(new JSpinner.NumberEditor(port[i], "#"));
            cryptage[i] = new JComboBox<>(typesCryptage);
            login[i] = new galneNo.JtextFieldPerso(64);
            mdp[i] = new JPasswordField(12);
            mdp[i].setForeground(new Color(0, 0, 1));
            pop[i] = new galneNo.JtextFieldPerso(128);
            for (JTextField f : new JTextField[]{adresse[i], login[i], mdp[i], pop[i]}) {
                surPerteFocus(f);
            }
            port[i].addChangeListener(evt -> sauve());
            cryptage[i].addActionListener(evt -> sauve());
            javax.swing.JPanel p = new javax.swing.JPanel(new java.awt.GridBagLayout());
            p.setOpaque(false);
            p.setBorder(javax.swing.BorderFactory.createTitledBorder(titres[i]));
            // champs follows the order of libelles, so label k and field k share row k.
            java.awt.Component[] champs = {adresse[i], port[i], cryptage[i], login[i], mdp[i], pop[i]};
            for (int k = 0; k < champs.length; k++) {
                p.add(new javax.swing.JLabel(libelles[k]), contrainte(0, k));
                p.add(champs[k], contrainte(1, k));
            }
            // Server panel i sits on row 2 across columns 2i and 2i+1, so the primary fills
            // columns 0 and 1 and the secondary fills columns 2 and 3. The gridx passed to
            // contrainte is overwritten.
            java.awt.GridBagConstraints c = contrainte(i, 2);
            c.gridx = 2 * i;
            c.gridwidth = 2;
            add(p, c);
        }
    }

    private final JTextField[] adresse = new JTextField[2];
    private final JComboBox<String>[] cryptage = new JComboBox[2];
    private JSpinner limite;
    private final JTextField[] login = new JTextField[2];
    private final JPasswordField[] mdp = new JPasswordField[2];
    private final JTextField[] pop = new JTextField[2];
    private final JSpinner[] port = new JSpinner[2];
    private galneNo.JtextFieldPerso source;
}
