/*
 * Edits the email recipients of one cycle through a text field for a new address, buttons to add
 * it or delete the selected entry, the list of stored addresses, and a link label that switches to
 * the GSM tab. The code treats the cycle's email store as 15 slots, 0 to 14, with the filled ones
 * packed at the front. Adding writes into the slot right after the last filled one, and deleting
 * shifts later slots up to keep that packing. setR resolves the cycle and must precede any button
 * use, since both handlers dereference it.
 */
package _06._03_notification;

import _05._01_entree_technique.PanOnglet;

import _06._05_GSM.OngletGSM;

import _installation.Installation;

import galneNo.Fonction;

import appareil.FichierIP;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Color;
import java.awt.Insets;
import java.io.IOException;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;

import ressources2.Ressource;

public class MailPan extends javax.swing.JPanel implements PanOnglet {

    public MailPan() {
        initComponents();
    }
    int indice;
    FichierIP.CYCLE cycle;

    @Override
    public void reactualisePAN() {
        // The model is rebuilt on each refresh. The list holds the email objects themselves, which
        // delete casts back, so their toString is what the list shows.
        jList1.setModel(new DefaultComboBoxModel(cycle.getEmails().getAllMail().toArray()));
    }

    @Override
    public void setR(Ressource R) {
        indice = R.getIndice();
        cycle = Installation.getInstance().getParamIP().getCycles(indice);
        reactualisePAN();
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JList jList1;
    private javax.swing.JScrollPane jScrollPane1;
    private galneNo.JtextFieldMAIL jtextFieldMAIL1;

    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jList1 = new javax.swing.JList<>();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jtextFieldMAIL1 = new galneNo.JtextFieldMAIL();
        jLabel2 = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        // Single selection, so delete always acts on exactly one entry.
        jList1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jScrollPane1.setViewportView(jList1);

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        add(jScrollPane1, gridBagConstraints);

        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/add.png")));
        ResourceBundle bs = ResourceBundle.getBundle("_06/_03_notification/traduction");
        jButton1.setText(bs.getString("DESTINATAIRE"));
        jButton1.setMaximumSize(new java.awt.Dimension(120, 25));
        jButton1.setMinimumSize(new java.awt.Dimension(120, 25));
        jButton1.setPreferredSize(new java.awt.Dimension(120, 25));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        add(jButton1, gridBagConstraints);

        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/corbeille.png")));
        jButton2.setText(bs.getString("SUPPRIMER"));
        jButton2.setMaximumSize(new java.awt.Dimension(120, 25));
        jButton2.setMinimumSize(new java.awt.Dimension(120, 25));
        jButton2.setPreferredSize(new java.awt.Dimension(120, 25));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        add(jButton2, gridBagConstraints);

        // This sample is real text, so pressing add with it untouched runs it through the same
        // checks as any typed address.
        jtextFieldMAIL1.setText("destinataire@domaine.com");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        add(jtextFieldMAIL1, gridBagConstraints);

        // Acts as a link: the hand cursor and the colour swap on hover signal it, and a press
        // navigates to the GSM tab.
        jLabel2.setText(bs.getString("lienGSM_email"));
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel2MousePressed(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel2MouseExited(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel2MouseEntered(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        add(jLabel2, gridBagConstraints);

    }

    /**
     * Checks run in order: first non-empty and valid format, then not already stored, then fewer
     * than 15 stored. Only when all pass is the address saved, the field cleared and the list
     * redrawn; each failure shows its own error popup.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        String num = jtextFieldMAIL1.getText();
        if (num.isEmpty() == false && Fonction.validateMail(num) == true) {
            // alm is read once, and its size does double duty. The limit check accepts sizes 0 to
            // 14, and the size is also the slot written: with 3 addresses in slots 0–2, the new
            // one goes into slot 3.
            ArrayList alm = cycle.getEmails().getAllMail();
            if (cycle.getEmails().contient(num) == true) {
                //Cet email existe deja
                   ResourceBundle bs= ResourceBundle.getBundle("_06/_03_notification/traduction");
                Fonction.affichePOPupErreur(bs.getString("IMPOSSIBLE D'AJOUTER L'EMAIL : EMAIL DÉJÀ PRÉSENT"));
            } else if (alm.size() < 15) {
                //Nombre limite non atteind
                cycle.getEmails().getMail(alm.size()).setMail(num);
                jtextFieldMAIL1.setText("");
                reactualisePAN();
            } else {
                   ResourceBundle bs= ResourceBundle.getBundle("_06/_03_notification/traduction");
                Fonction.affichePOPupErreur(bs.getString("IMPOSSIBLE D'AJOUTER L'EMAIL : NOMBRE MAXIMUM ATTEINT"));
            }
        } else {
            //Format incorrect
               ResourceBundle bs= ResourceBundle.getBundle("_06/_03_notification/traduction");
            // Reached for empty text as well as for a malformed address.
            Fonction.affichePOPupErreur(bs.getString("IMPOSSIBLE D'AJOUTER L'EMAIL : EMAIL INCORRECT"));
        }
    }

    /**
     * Deletes the selected address and closes the gap. For example, with slots 0–4 filled and slot
     * 2 selected, the loop copies 3→2, 4→3, the empty 5→4 and so on up to 14→13. Slot 14 is then
     * cleared, leaving slots 0–3 filled.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        Object o = jList1.getSelectedValue();
        if (o != null) {
            FichierIP.CYCLE.EMAILS.EMAIL e = (FichierIP.CYCLE.EMAILS.EMAIL) o;
            // For an entry in slot 14 the loop below never runs, so this clear and the one after
            // the loop are what empty it. For any other slot, the copy from the next slot
            // overwrites it.
            e.setMail("");
            // Shift the following emails up by one slot
            for (int i = e.indice; i < 14; i++) {
                try {
                    // Each slot is copied through its byte form: the next slot's tobyteTab output
                    // is fed to this slot's init.
                    cycle.getEmails().getMail(i).init(cycle.getEmails().getMail(i+1).tobyteTab());
                } catch (IOException | NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException ex) {
                    // If a copy fails, all 15 slots are emptied and a general error is shown.
                    for (int j = 0; j < 15; j++) {
                        cycle.getEmails().getMail(j).setMail("");
                    }
                    Fonction.affichePOPupErreur(ResourceBundle.getBundle("_06/_03_notification/traduction")
                            .getString("ERREUR GÉNÉRALE SUPPRESSION DES EMAILS ENREGISTRÉS"));
                }
            }
            // Nothing shifts into the last slot, so it is cleared here; otherwise the former last
            // address would appear twice.
            cycle.getEmails().getMail(14).setMail("");
            reactualisePAN();
        }
    }

    /**
     * Switches to the GSM tab only if the main frame accepts that tab's ObjetCouple.
     */
    private void jLabel2MousePressed(java.awt.event.MouseEvent evt) {
        ObjetCouple obj = OngletGSM.getInstance().getObjetCouple();
        if (MainPrincipal.MAINFRAME.canSetObjetCouple(obj) == true) {
            MainPrincipal.MAINFRAME.setObjetCouple(obj);
        }
    }

    private void jLabel2MouseExited(java.awt.event.MouseEvent evt) {
        jLabel2.setForeground(Color.WHITE);
    }

    private void jLabel2MouseEntered(java.awt.event.MouseEvent evt) {
        jLabel2.setForeground(Color.BLACK);
    }
}
