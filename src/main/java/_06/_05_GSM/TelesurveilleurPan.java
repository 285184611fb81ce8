/*
 * Edits the remote-monitoring account (FichierIP.COMPTE_TELESURVEILLEUR) taken from the
 * installation's IP parameters, and shows two CSRPan sub-panels for the principal and secondary
 * receiving stations. The constructor builds the widgets, creates the two CSRPan objects with
 * init(0) and init(1) and wraps them, and only then fetches the account into tele. reactualisePAN
 * copies the account's values into the widgets and refreshes both sub-panels. In the other
 * direction, each checkbox writes its state on click and each text widget writes its text when it
 * loses focus. Every read and write is skipped while tele is null.
 */
package _06._05_GSM;

import _05._01_entree_technique.PanOnglet;

import _aide.EnumerationAide;

import _composants.AvancePAn;

import _installation.Installation;

import appareil.FichierIP;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import ressources2.Ressource;

public class TelesurveilleurPan extends JPanel implements PanOnglet {

    /**
     * The account this panel reads and edits. It is obtained once in the constructor and never
     * re-fetched, so all edits go to that same object. When it is null, every handler does
     * nothing.
     */
    FichierIP.COMPTE_TELESURVEILLEUR tele;
    private _composants.AvancePAn avancePAn6;
    private _composants.AvancePAn avancePAn7;
    private ButtonGroup buttonGroup1;
    private Box.Filler filler1;
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    private JFormattedTextField jFormattedTextField1;
    private JFormattedTextField jFormattedTextField2;
    private JFormattedTextField jFormattedTextField3;
    private JFormattedTextField jFormattedTextField4;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public TelesurveilleurPan() {

        initComponents();
        // Arguments 0 and 1 are passed to init. prin ends up in the wrapper titled principal and
        // second in the one titled secondaire.
        CSRPan prin = new CSRPan();
        prin.init(0);
        CSRPan second = new CSRPan();
        second.init(1);
        avancePAn6.setP(prin);
        avancePAn7.setP(second);
        // Fetched after initComponents, so the widgets exist before any refresh. The widgets are
        // not filled here; they show their initial texts until reactualisePAN runs.
        tele = Installation.getInstance().getParamIP().getCompte_telesurveilleur();

    }



    @Override
    public void reactualisePAN() {
        // With a null account nothing is copied and the two station sub-panels are not refreshed
        // either, so the widgets keep whatever they showed before.
        if (tele != null) {
            jCheckBox1.setSelected(tele.getActif());
            jCheckBox2.setSelected(tele.getParamIdentique());
            jFormattedTextField1.setText(tele.getNom());
            jTextArea1.setText(tele.getDescription());
            jFormattedTextField2.setText(tele.getAccountNumber());
            jFormattedTextField3.setText(tele.getAccountPrefix());
            jFormattedTextField4.setText(tele.getReceiveNumber());
            // Sub-panels are refreshed after the account fields, once per call.
            avancePAn6.getP().reactualisePAN();
            avancePAn7.getP().reactualisePAN();

        }
    }

    @Override
    public void setR(Ressource r) {
        // The given Ressource is ignored; a resource change only triggers a reload from the
        // account.
        reactualisePAN();
    }


    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new ButtonGroup();
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
        avancePAn6 = new AvancePAn();
        avancePAn7 = new AvancePAn();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jLabel1 = new JLabel();
        jFormattedTextField1 = new JFormattedTextField();
        jLabel2 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jFormattedTextField2 = new JFormattedTextField();
        jFormattedTextField3 = new JFormattedTextField();
        jFormattedTextField4 = new JFormattedTextField();

        setLayout(new GridBagLayout());

        // Same filler pattern as the enclosing tab. Cell (100,100) with weight 1 absorbs spare
        // room, and since no other component has a weight, everything stays packed toward the
        // top-left.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(filler1, gridBagConstraints);

        avancePAn6.setAide(EnumerationAide.NULL);
        avancePAn6.setTitre("Station centrale receptrice principale"); // NOI18N
        // Both station wrappers use gridy 10 with gridx RELATIVE, so the secondary lands to the
        // right of the principal, below every form row. The 10-pixel left inset on the secondary
        // separates the two.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 2, 2);
        add(avancePAn6, gridBagConstraints);

        avancePAn7.setAide(EnumerationAide.NULL);
        avancePAn7.setTitre("Station centrale receptrice secondaire"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 10, 2, 2);
        add(avancePAn7, gridBagConstraints);

        jCheckBox1.setText("Valide"); // NOI18N
        jCheckBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        // Row 0 holds Valide, row 2 Nom, row 3 Description, rows 4 to 6 the three account codes,
        // row 7 Param identique and row 10 the stations. Rows 1, 8 and 9 hold nothing and take no
        // height.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 0;
        add(jCheckBox1, gridBagConstraints);

        jCheckBox2.setText("Param identique "); // NOI18N
        jCheckBox2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 7;
        add(jCheckBox2, gridBagConstraints);

        jLabel1.setText("Nom : "); // NOI18N
        // Each label is anchored EAST. Its field is added to the same gridy with gridx RELATIVE,
        // so it falls in the next column and the labels sit right-justified against their fields.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(jLabel1, gridBagConstraints);

        // This initial text is overwritten only when reactualisePAN runs with a non-null account;
        // the other text fields are set up the same way.
        jFormattedTextField1.setText("jFormattedTextField1"); // NOI18N
        // Edits are committed on focus loss, not per keystroke, so text typed in a field that
        // never loses focus is not stored in the account.
        jFormattedTextField1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                jFormattedTextField1FocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jFormattedTextField1, gridBagConstraints);

        jLabel2.setText("Description : "); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(jLabel2, gridBagConstraints);

        jTextArea1.setColumns(20);
        jTextArea1.setForeground(new Color(0, 0, 1));
        jTextArea1.setRows(5);
        jTextArea1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                jTextArea1FocusLost(evt);
            }
        });
        jScrollPane1.setViewportView(jTextArea1);

        // The area's 20 columns by 5 rows set the scroll pane's preferred size. The pane has no
        // fill, so it keeps that size.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 3;
        add(jScrollPane1, gridBagConstraints);

        jLabel3.setText("Account number : "); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(jLabel3, gridBagConstraints);

        jLabel4.setText("Account prefix : "); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(jLabel4, gridBagConstraints);

        jLabel5.setText("receiveNumber : "); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(jLabel5, gridBagConstraints);

        jFormattedTextField2.setText("jFormattedTextField2"); // NOI18N
        jFormattedTextField2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                jFormattedTextField2FocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jFormattedTextField2, gridBagConstraints);

        jFormattedTextField3.setText("jFormattedTextField3"); // NOI18N
        jFormattedTextField3.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                jFormattedTextField3FocusLost(evt);
            }
        });
        jFormattedTextField3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFormattedTextField3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jFormattedTextField3, gridBagConstraints);

        jFormattedTextField4.setText("jFormattedTextField4"); // NOI18N
        jFormattedTextField4.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                jFormattedTextField4FocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jFormattedTextField4, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Writes the checkbox state straight into the account on each click. With a null account, the
     * click changes only the checkbox.
     */
    private void jCheckBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if (tele != null) {
            tele.setActif(jCheckBox1.isSelected());
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Same pattern as Valide, for the identical-parameters flag.
     */
    private void jCheckBox2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
        if (tele != null) {
            tele.setParamIdentique(jCheckBox2.isSelected());
        }

    }//GEN-LAST:event_jCheckBox2ActionPerformed

    private void jFormattedTextField1FocusLost(FocusEvent evt) {//GEN-FIRST:event_jFormattedTextField1FocusLost
        if (tele != null) {
            // The text is stored as typed, with no trimming or checking; an empty field stores an
            // empty string.
            String s = jFormattedTextField1.getText();
            tele.setNom(s);
        }
    }//GEN-LAST:event_jFormattedTextField1FocusLost

    private void jTextArea1FocusLost(FocusEvent evt) {//GEN-FIRST:event_jTextArea1FocusLost
        if (tele != null) {
            // The whole area text, line breaks included, becomes the description.
            String s = jTextArea1.getText();
            tele.setDescription(s);
        }

    }//GEN-LAST:event_jTextArea1FocusLost

    private void jFormattedTextField2FocusLost(FocusEvent evt) {//GEN-FIRST:event_jFormattedTextField2FocusLost
        if (tele != null) {
            String s = jFormattedTextField2.getText();
            tele.setAccountNumber(s);
        }
    }//GEN-LAST:event_jFormattedTextField2FocusLost

    private void jFormattedTextField3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jFormattedTextField3ActionPerformed
    }//GEN-LAST:event_jFormattedTextField3ActionPerformed

    private void jFormattedTextField4FocusLost(FocusEvent evt) {//GEN-FIRST:event_jFormattedTextField4FocusLost
        if (tele != null) {
            String s = jFormattedTextField4.getText();
            tele.setReceiveNumber(s);
        }
    }//GEN-LAST:event_jFormattedTextField4FocusLost

    /**
     * The prefix is stored only when its field loses focus, like the account and receive numbers.
     */
    private void jFormattedTextField3FocusLost(FocusEvent evt) {//GEN-FIRST:event_jFormattedTextField3FocusLost
        if (tele != null) {
            String s = jFormattedTextField3.getText();
            tele.setAccountPrefix(s);
        }
    }//GEN-LAST:event_jFormattedTextField3FocusLost

}
