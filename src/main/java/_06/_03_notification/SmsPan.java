/*
 * Manages the phone numbers of one notification cycle, chosen by the resource index given to setR.
 * The cycle holds 24 number slots, and the list shows what getAllNumero returns. Adding writes
 * into slot nb, where nb is that list's size, and removing shifts every later slot down by one, so
 * the used slots stay packed from slot 0. setR must run before reactualisePAN, because cycle stays
 * null until then.
 */
package _06._03_notification;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import _uiTools.Prefixe;

import appareil.FichierIP;

import galneNo.Fonction;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;

import ressources2.Ressource;

/**
 * Phone numbers (SMS, MMS, calls) of one notification cycle: 24 fixed slots kept packed from slot
 * 0, each number with its country prefix. Same rules as MailPan.
 */
public class SmsPan extends javax.swing.JPanel implements PanOnglet {

    /**
     * Index of the edited cycle, taken from the resource in setR.
     */
    int indice;
    FichierIP.CYCLE cycle;

    public SmsPan() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        // The list holds the NUMERO objects themselves, which supprimeActionPerformed casts back
        // to read their slot index.
        jList1.setModel(new DefaultComboBoxModel(cycle.getSms().getAllNumero().toArray()));
    }

    @Override
    public void setR(Ressource R) {
        indice = R.getIndice();
        cycle = Installation.getInstance().getParamIP().getCycles(indice);
        reactualisePAN();
    }

    private void ajouteActionPerformed() {
        ResourceBundle bs = ResourceBundle.getBundle("_06/_03_notification/traduction");
        String num = numero.getText().trim();
        int pre = ((Prefixe) prefixe.getSelectedItem()).getIndice();
        // Because the slots are packed, the count is also the index of the first free slot.
        int nb = cycle.getSms().getAllNumero().size();
        // The checks run in a fixed order: a bad number is reported before a duplicate, and a
        // duplicate before a full list. Only the first failing check shows its message.
        if (!Fonction.validateNum(num)) {
            Fonction.affichePOPupErreur(bs.getString("IMPOSSIBLE D'AJOUTER LE NUMÉRO : NUMÉRO INCORRECT"));
        } else if (cycle.getSms().contient(num, pre)) {
            Fonction.affichePOPupErreur(bs.getString("IMPOSSIBLE D'AJOUTER LE NUMÉRO : NUMÉRO DÉJÀ PRÉSENT"));
        } else if (nb >= 24) {
            Fonction.affichePOPupErreur(bs.getString("IMPOSSIBLE D'AJOUTER LE NUMÉRO : NOMBRE MAXIMUM ATTEINT"));
        } else {
            // For example, with 3 numbers stored, the new one goes into slot 3 with the chosen
            // prefix index.
            cycle.getSms().getNumero(nb).setPrefixe(pre);
            cycle.getSms().getNumero(nb).setNumero(num);
            // The field is cleared and the list reloaded only on success, so a rejected number
            // stays in the field to be corrected.
            numero.setText("");
            reactualisePAN();
        }
    }

    private void supprimeActionPerformed() {
        Object o = jList1.getSelectedValue();
        // With nothing selected, the button does nothing.
        if (o == null) {
            return;
        }
        FichierIP.CYCLE.SMS.NUMERO n = (FichierIP.CYCLE.SMS.NUMERO) o;
        // Each slot from the removed one up to slot 22 takes a copy of the next slot, made by
        // turning it into bytes and reading them back. For example, removing slot 1 of 4 moves
        // slots 2 and 3 down to 1 and 2, and slot 3 receives the empty slot 4.
        for (int i = n.indice; i < 23; i++) {
            try {
                cycle.getSms().getNumero(i).init(cycle.getSms().getNumero(i + 1).tobyteTab());
            } catch (IOException | NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException ex) {
                Fonction.affichePOPupErreur(ResourceBundle.getBundle("_06/_03_notification/traduction")
                        .getString("ERREUR GÉNÉRALE SUPPRESSION DES NUMÉROS ENREGISTRÉS"));
            }
        }
        // The last slot has no successor to copy from, so it is cleared by hand, which keeps slots
        // 0 to 23 packed.
        cycle.getSms().getNumero(23).setNumero("");
        cycle.getSms().getNumero(23).setPrefixe(0);
        reactualisePAN();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        prefixe = new javax.swing.JComboBox<>(Prefixe.values());
        numero = new galneNo.JtextFieldPerso(16);
        ajoute = new javax.swing.JButton();
        supprime = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jList1 = new javax.swing.JList<>();

        setLayout(new java.awt.GridBagLayout());

        // The default prefix is looked up by its index before any number is typed.
        prefixe.setSelectedItem(Prefixe.recherchePrefixe(71));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 10);
        add(prefixe, gridBagConstraints);

        numero.setColumns(12);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 0, 10);
        add(numero, gridBagConstraints);

        ResourceBundle bs = ResourceBundle.getBundle("_06/_03_notification/traduction");
        ajoute.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/add.png")));
        ajoute.setText(bs.getString("DESTINATAIRE"));
        ajoute.setPreferredSize(new java.awt.Dimension(120, 25));
        ajoute.addActionListener(evt -> ajouteActionPerformed());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 10);
        add(ajoute, gridBagConstraints);

        supprime.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/corbeille.png")));
        supprime.setText(bs.getString("SUPPRIMER"));
        supprime.setPreferredSize(new java.awt.Dimension(120, 25));
        supprime.addActionListener(evt -> supprimeActionPerformed());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 10);
        add(supprime, gridBagConstraints);

        jList1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jScrollPane1.setViewportView(jList1);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        add(jScrollPane1, gridBagConstraints);
    }

    private javax.swing.JButton ajoute;
    private javax.swing.JList jList1;
    private javax.swing.JScrollPane jScrollPane1;
    private galneNo.JtextFieldPerso numero;
    private javax.swing.JComboBox<Prefixe> prefixe;
    private javax.swing.JButton supprime;
}
