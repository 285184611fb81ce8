/*
 * Edits the installation's SMS-over-HTTP account: active flag, communication type, number format,
 * word separator, request text and daily limit. reactualisePAN copies the stored account into the
 * widgets, and sauve copies the widgets back and then reloads, so clamped values and the enabled
 * state follow at once. The charge flag is raised only during a reload; it stops the listeners
 * that the reload itself fires from saving half-loaded widgets. Every control saves on its own
 * event, and the request text saves on focus loss.
 */
package _06._03_notification;

import _05._01_entree_technique.PanOnglet;

import _composants.commandeIP.EnumTypeCommunication;

import _installation.Installation;

import appareil.FichierIP;

import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import ressources2.Ressource;

/**
 * SMS account reached over HTTP ("Compte SMS via HTTP"): the request sent to the provider, in
 * which [TEL] and [MESSAGE] stand for the number and the text, how the number's prefix and the
 * words of the message are written, and the daily limit.
 */
public class CompteSMS_IP extends javax.swing.JPanel implements PanOnglet {

    /**
     * True only inside reactualisePAN; sauve returns at once while it is set.
     */
    private boolean charge;

    public CompteSMS_IP() {
        initComponents();
        reactualisePAN();
    }

    private static FichierIP.COMPTE_SMS_VIA_IP compte() {
        return Installation.getInstance().getParamIP().getCompte_sms_via_ip();
    }

    @Override
    public void reactualisePAN() {
        charge = true;
        FichierIP.COMPTE_SMS_VIA_IP c = compte();
        actif.setSelected(c.isActif());
        typeComm.setSelectedItem(EnumTypeCommunication.getDataByID(c.getTypeComm()));
        // A stored index past the end of the list is shown as its last entry: with four formats, a
        // stored 7 shows index 3 and is saved as 3 at the next sauve.
        prefixe.setSelectedIndex(Math.min(c.getPrefixe(), prefixe.getItemCount() - 1));
        separateur.setSelectedIndex(Math.min(c.getSeparateur(), separateur.getItemCount() - 1));
        requete.setText(c.getRequete());
        // Keeps the shown limit within the spinner's 1 to 500 range, so a stored 0 shows 1 and a
        // stored 900 shows 500. The stored value changes only when sauve next runs.
        limite.setValue(Math.max(1, Math.min(500, c.getLimite())));
        // Every field except the check box follows the active flag, so an inactive account can
        // still be switched back on.
        for (java.awt.Component o : new java.awt.Component[]{typeComm, prefixe, separateur, requete, limite}) {
            o.setEnabled(c.isActif());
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
        FichierIP.COMPTE_SMS_VIA_IP c = compte();
        c.setActif(actif.isSelected());
        EnumTypeCommunication t = (EnumTypeCommunication) typeComm.getSelectedItem();
        // A null selection is stored as type 0.
        c.setTypeComm(t == null ? 0 : t.getID());
        c.setPrefixe(prefixe.getSelectedIndex());
        c.setSeparateur(separateur.getSelectedIndex());
        c.setRequete(requete.getText().trim());
        c.setLimite((Integer) limite.getValue());
        // Reloading re-applies the clamps and enables or disables the fields for the new active
        // state.
        reactualisePAN();
    }

    private java.awt.GridBagConstraints contrainte(int x, int y) {
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(2, 0, 2, 5);
        return gridBagConstraints;
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        setLayout(new java.awt.GridBagLayout());
        ResourceBundle bundle = ResourceBundle.getBundle("_06/_03_notification/traduction");
        actif = new javax.swing.JCheckBox(bundle.getString("ACTIVER"));
        typeComm = new JComboBox<>(EnumTypeCommunication.values());
        prefixe = new JComboBox<>(new String[]{"+33612345678", "0033612345678", "33612345678", "0612345678"});
        separateur = new JComboBox<>(new String[]{bundle.getString("ESPACE"), "+", "%20", "_"});
        requete = new galneNo.JtextFieldPerso(2172);
        requete.setColumns(40);
        requete.setToolTipText(bundle.getString("[TEL] : NUMÉRO DU DESTINATAIRE, [MESSAGE] : TEXTE DU SMS"));
        limite = new JSpinner(new SpinnerNumberModel(500, 1, 500, 1));

        actif.addActionListener(evt -> sauve());
        typeComm.addActionListener(evt -> sauve());
        prefixe.addActionListener(evt -> sauve());
        separateur.addActionListener(evt -> sauve());
        limite.addChangeListener(evt -> sauve());
        requete.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                sauve();
            }
        });

        java.awt.GridBagConstraints c = contrainte(0, 0);
        c.gridwidth = 2;
        add(actif, c);
        // Labels and fields are paired by position: label k goes in column 0 and field k in column
        // 1 of row k + 1, below the check box that spans both columns on row 0. Both arrays must
        // keep the same order.
        String[] libelles = {bundle.getString("PROTOCOLE : "), bundle.getString("REQUÊTE : "),
            bundle.getString("FORMAT DU NUMÉRO : "), bundle.getString("SÉPARATEUR DES MOTS : "),
            bundle.getString("NOMBRE MAXIMUM DE SMS PAR JOUR : ")};
        java.awt.Component[] champs = {typeComm, requete, prefixe, separateur, limite};
        for (int k = 0; k < champs.length; k++) {
            add(new javax.swing.JLabel(libelles[k]), contrainte(0, k + 1));
            add(champs[k], contrainte(1, k + 1));
        }
    }

    private javax.swing.JCheckBox actif;
    private JSpinner limite;
    private JComboBox<String> prefixe;
    private galneNo.JtextFieldPerso requete;
    private JComboBox<String> separateur;
    private JComboBox<EnumTypeCommunication> typeComm;
}
