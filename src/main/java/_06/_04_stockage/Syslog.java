/*
 * Edits the syslog settings held by the Installation singleton: an on/off switch, a facility
 * chosen from local0 to local7, and two server addresses, each with its own port. The panel keeps
 * no copy of these settings. Each handler fetches the SYSLOG object again and writes one value,
 * and the switch and port handlers then call reactualisePAN to redraw every control from the
 * stored state. The constructor also runs reactualisePAN, so real values show from creation. The
 * active flag decides whether the facility, address and port controls can be edited.
 */
package _06._04_stockage;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import ressources2.Ressource;

public class Syslog extends javax.swing.JPanel implements PanOnglet {


    /**
     * Creates new form Syslog
     */
    public Syslog() {
        initComponents();
        // Fills the controls from the stored settings right away, replacing the design-time texts
        // such as "80".
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        FichierIP.SYSLOG sys = Installation.getInstance().getParamIP().getSyslog();
        // The activation flag sets the checkbox and the enabled state of the other inputs. The
        // checkbox itself is never disabled, so syslog can always be switched back on.
        boolean b = sys.isActive();

        validation.setSelected(b);
        facilite.setEnabled(b);
        value1.setEnabled(b);
        port1.setEnabled(b);
        value2.setEnabled(b);
        port2.setEnabled(b);

        // The stored facility is used as a list index: 0 selects local0 and 7 selects local7.
        // JComboBox throws IllegalArgumentException for an index outside -1 to 7.
        facilite.setSelectedIndex(sys.getFacilite());

        value1.setText(sys.getAdresse_1());
        // Shown as plain decimal text; a stored 514 becomes "514".
        port1.setText(sys.getPort1() + "");

        value2.setText(sys.getAdresse_2());
        port2.setText(sys.getPort2() + "");

    }

    @Override
    public void setR(Ressource r) {
        // The resource argument is ignored; the panel always reflects the single SYSLOG object.
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        first = new javax.swing.JLabel();
        second = new javax.swing.JLabel();
        validation = new javax.swing.JCheckBox();
        jLabel1 = new javax.swing.JLabel();
        facilite = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        port1 = new javax.swing.JFormattedTextField();
        port2 = new javax.swing.JFormattedTextField();
        value1 = new galneNo.JtextFieldPerso(256);
        value2 = new galneNo.JtextFieldPerso(256);

        setLayout(new java.awt.GridBagLayout());

        final java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_06/_04_stockage/traduction"); // NOI18N
        first.setText(bundle.getString("ADRESSE IP DU SERVEUR SYSLOG N°1 :  ")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(first, gridBagConstraints);

        second.setText(bundle.getString("ADRESSE IP DU SERVEUR SYSLOG N°2 :  ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(second, gridBagConstraints);

        validation.setText(bundle.getString("VALIDATION SYSLOG")); // NOI18N
        validation.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                validationActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(validation, gridBagConstraints);

        jLabel1.setText(bundle.getString("FACILITÉ : ")); // NOI18N
        add(jLabel1, new java.awt.GridBagConstraints());

        // List order matters: the position in this list is what faciliteActionPerformed stores and
        // what reactualisePAN selects.
        facilite.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "local0", "local1", "local2", "local3", "local4", "local5", "local6", "local7" }));
        facilite.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                faciliteActionPerformed(evt);
            }
        });
        add(facilite, new java.awt.GridBagConstraints());

        jLabel2.setText(bundle.getString("PORT : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        add(jLabel2, gridBagConstraints);

        jLabel3.setText(bundle.getString("PORT : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        add(jLabel3, gridBagConstraints);

        port1.setForeground(new java.awt.Color(0, 0, 1));
        // DecimalFormat "#0" formats whole numbers without grouping separators, so the displayed
        // text stays readable by Integer.valueOf in the focus handlers.
        port1.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        port1.setText("80");
        port1.setToolTipText("");
        port1.setMaximumSize(new java.awt.Dimension(60, 25));
        port1.setMinimumSize(new java.awt.Dimension(60, 25));
        port1.setPreferredSize(new java.awt.Dimension(60, 25));
        port1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                port1FocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(port1, gridBagConstraints);

        port2.setForeground(new java.awt.Color(0, 0, 1));
        port2.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#0"))));
        port2.setText("80");
        port2.setToolTipText("");
        port2.setMaximumSize(new java.awt.Dimension(60, 25));
        port2.setMinimumSize(new java.awt.Dimension(60, 25));
        port2.setPreferredSize(new java.awt.Dimension(60, 25));
        port2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                port2FocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(port2, gridBagConstraints);

        value1.setText("jtextFieldPerso1");
        value1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                value1FocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        add(value1, gridBagConstraints);

        value2.setText("jtextFieldPerso2");
        value2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                value2FocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        add(value2, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void port1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_port1FocusLost
        FichierIP.SYSLOG sys = Installation.getInstance().getParamIP().getSyslog();
        int toto;
        // Any parse failure falls back to 514. Empty text, letters, or a number beyond int range
        // such as 99999999999 all store 514. Text that parses is stored unchanged with no range
        // check, so 70000 is kept.
        try{
            toto = Integer.valueOf(port1.getText());
        }catch(Exception e){
            toto=514;
        }
        sys.setPort1(toto);
        // Redrawing replaces the typed text with the stored number, so after typing "abc" the
        // field shows 514.
        reactualisePAN();
    }//GEN-LAST:event_port1FocusLost

    private void port2FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_port2FocusLost
        FichierIP.SYSLOG sys = Installation.getInstance().getParamIP().getSyslog();
        int toto;
        try{
            toto = Integer.valueOf(port2.getText());
        }catch(Exception e){
            // Same fallback as port1: any text Integer.valueOf rejects stores 514.
            toto=514;
        }
        sys.setPort2(toto);
        // Redraws so the field shows the value actually stored.
        reactualisePAN();
    }//GEN-LAST:event_port2FocusLost

    private void validationActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_validationActionPerformed
        FichierIP.SYSLOG sys = Installation.getInstance().getParamIP().getSyslog();
        // Stores the new flag first, then redraws so the other inputs are enabled or disabled to
        // match it.
        sys.setActive(validation.isSelected());
        reactualisePAN();
    }//GEN-LAST:event_validationActionPerformed

    private void faciliteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_faciliteActionPerformed
        FichierIP.SYSLOG sys = Installation.getInstance().getParamIP().getSyslog();
        // Stores only the index 0 to 7; the facility name is not saved here.
        sys.setFacilite(facilite.getSelectedIndex());
    }//GEN-LAST:event_faciliteActionPerformed

    private void value1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_value1FocusLost
        FichierIP.SYSLOG sys = Installation.getInstance().getParamIP().getSyslog();
        // The address is stored as typed, with no parsing and no redraw.
        sys.setAdresse_1(value1.getText());
    }//GEN-LAST:event_value1FocusLost

    private void value2FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_value2FocusLost
        FichierIP.SYSLOG sys = Installation.getInstance().getParamIP().getSyslog();
        // Same as value1, for the second server's address.
        sys.setAdresse_2(value2.getText());
    }//GEN-LAST:event_value2FocusLost


    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JComboBox facilite;
    private javax.swing.JLabel first;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JFormattedTextField port1;
    private javax.swing.JFormattedTextField port2;
    private javax.swing.JLabel second;
    private javax.swing.JCheckBox validation;
    private galneNo.JtextFieldPerso value1;
    private galneNo.JtextFieldPerso value2;
    // End of variables declaration//GEN-END:variables

}
