/*
 * Lets the operator pick up to four IP commands for a camera or universal IP resource, each with a
 * send delay, and send them together as one test VA command in exploitation mode. setR stores the
 * resource, gets its InterfaceWithCommandeIP and clears the packed argument. It then calls
 * updateModel, which rebuilds the four selector models from that interface and calls
 * reactualisePAN to reselect the items encoded in argument. Each selector handler writes its
 * choice into argument and calls updateModel again, so a command chosen in one slot disappears
 * from the other three. The OK button packs the current selections and delays into a new int and
 * sends it, together with the resource's indice, through Connexion.com.
 */
package _10.systeme;

import galneNo.Fonction;

import appareil.FichierIP;
import appareil.InterfaceWithCommandeIP;

import communication.Connexion;

import java.util.ArrayList;
import java.util.Arrays;

import ressources2.CameraV4;
import ressources2.IPUNIVV4;
import ressources2.Ressource;

/**
 * reactualisePAN and setR are the PanOnglet overrides; setR is what binds a resource to the panel
 * and refreshes the view.
 */
public final class CommandeIPTestPan extends javax.swing.JPanel implements _05._01_entree_technique.PanOnglet {

    public Ressource rrr;                       // la ressource InterfaceWithCommandeIP (IPUNIVV4 ou CameraV4) sur laquelle travaille le panel
    public InterfaceWithCommandeIP rr;          // la commande IP qui a été trouvée avec la ressource précédente (ex: rrr = IPUNIVV4 -> rr = IPUNIVV4.getUNIVIP())
    public int indice;                          // indice de la commande du VA envoyé
    /**
     * Only the command fields (setBits offsets 0, 8, 16 and 24, width 5) are kept in this field.
     * The delay fields are read from the delay selectors only when OK is clicked.
     */
    int argument;                               // argument de la commande VA = 4 * (indice cmd IP sur 5 bits + délai sur 3 bits)
    /**
     * A command with indice i is stored in argument as i + 1, and reactualisePAN reads a stored
     * value back as a position in list0. Position 0 holds the null that stands for no command, so
     * a stored 0 selects that empty entry.
     */
    ArrayList<FichierIP.CMDIP> list0 = new ArrayList<>();   // toutes les commandes IP (indice 0 = aucune)
    ArrayList<FichierIP.CMDIP> list1 = new ArrayList<>();   // les commandes IP proposées au 1er sélecteur
    ArrayList<FichierIP.CMDIP> list2 = new ArrayList<>();   // les commandes IP proposées au 2ème sélecteur
    ArrayList<FichierIP.CMDIP> list3 = new ArrayList<>();   // les commandes IP proposées au 3ème sélecteur
    ArrayList<FichierIP.CMDIP> list4 = new ArrayList<>();   // les commandes IP proposées au 4ème sélecteur
    
    /**
     * With a resource bound, reads the four command fields from argument and selects the matching
     * list0 entries, so list0 must already have been filled by updateModel. With no resource it
     * only disables the eight selectors. The delay selectors are enabled here but are never set
     * from argument.
     */
    @Override
    public void reactualisePAN() {
        if(rrr!=null){
            jLabel4.setText(rrr.getText());
            // Example: a first slot holding the command with indice 2 was stored as 3, so
            // commande1 is 3 and list0.get(3) is selected; a stored 0 selects the null entry
            // instead.
            int commande1 = Fonction.getBits(argument, 0, 5);
            int commande2 = Fonction.getBits(argument, 8, 5);
            int commande3 = Fonction.getBits(argument, 16, 5);
            int commande4 = Fonction.getBits(argument, 24, 5);
            //on set les selecteurs en fonction
            cmdIP1.setSelectedItem(list0.get(commande1));
            // JComboBox.setSelectedItem fires the selector's action listener, so each of these
            // calls can run the matching cmdIP handler, which re-encodes the selection into
            // argument and calls updateModel again.
            cmdIP2.setSelectedItem(list0.get(commande2));
            cmdIP3.setSelectedItem(list0.get(commande3));
            cmdIP4.setSelectedItem(list0.get(commande4));
            //on active les selecteurs
            cmdIP1.setEnabled(true);
            cmdIP2.setEnabled(true);
            cmdIP3.setEnabled(true);
            cmdIP4.setEnabled(true);
            // The delay selectors keep their own selected index; nothing in this method reads or
            // resets them.
            jComboBox5.setEnabled(true);
            jComboBox6.setEnabled(true);
            jComboBox7.setEnabled(true);
            jComboBox8.setEnabled(true);
        }else{
            //on desactive les selecteurs
            cmdIP1.setEnabled(false);
            cmdIP2.setEnabled(false);
            cmdIP3.setEnabled(false);
            cmdIP4.setEnabled(false);
            jComboBox5.setEnabled(false);
            jComboBox6.setEnabled(false);
            jComboBox7.setEnabled(false);
            jComboBox8.setEnabled(false);
        }
    }
    
    /**
     * Only CameraV4 and IPUNIVV4 rebind rr and indice. For any other resource, including null,
     * both keep their previous values while rrr is replaced.
     */
    @Override
    public void setR(Ressource ressource) {
        this.rrr=ressource;
        if(ressource instanceof CameraV4){
            // rr is where updateModel takes the command list from, and cliqueOKButton checks its
            // type to choose the target code.
            this.rr = ((CameraV4)ressource).getCam();
            this.indice= ressource.getIndice();
            
        }else if(ressource instanceof IPUNIVV4){
            this.rr = ((IPUNIVV4)ressource).getUNIVIP();
            this.indice= ressource.getIndice();
        }
        // The models must be rebuilt from the new rr before reactualisePAN, because it indexes
        // list0 with the stored slot values. argument is reset here, so no previous slot value
        // is looked up in the new resource's command list.
        this.argument = 0;
        updateModel();
        reactualisePAN();
    }
    
    /**
     * Creates new form CommandeIPTestPan
     */
    public CommandeIPTestPan() {
        initComponents();
        // All four command selectors get a renderer built with the same translated CommandeIP
        // text.
        cmdIP1.setRenderer(new dorroVan.PersoDefaultListCellRenderer(java.util.ResourceBundle.getBundle("_10/systeme/traduction").getString("CommandeIP")));
        cmdIP2.setRenderer(new dorroVan.PersoDefaultListCellRenderer(java.util.ResourceBundle.getBundle("_10/systeme/traduction").getString("CommandeIP")));
        cmdIP3.setRenderer(new dorroVan.PersoDefaultListCellRenderer(java.util.ResourceBundle.getBundle("_10/systeme/traduction").getString("CommandeIP")));
        cmdIP4.setRenderer(new dorroVan.PersoDefaultListCellRenderer(java.util.ResourceBundle.getBundle("_10/systeme/traduction").getString("CommandeIP")));
        // rr is still null at this point, so updateModel returns at once and reactualisePAN only
        // disables the selectors. The panel does nothing until setR receives a CameraV4 or an
        // IPUNIVV4. The updateModel call that follows also returns immediately for the same
        // reason.
        setR(null);
        updateModel();
    }
    
    
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel cmd1;
    private javax.swing.JLabel cmd2;
    private javax.swing.JLabel cmd3;
    private javax.swing.JLabel cmd4;
    private javax.swing.JComboBox cmdIP1;
    private javax.swing.JComboBox cmdIP2;
    private javax.swing.JComboBox cmdIP3;
    private javax.swing.JComboBox cmdIP4;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JComboBox jComboBox7;
    private javax.swing.JComboBox jComboBox8;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel1;
    // End of variables declaration//GEN-END:variables

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        cmdIP1 = new javax.swing.JComboBox();
        cmdIP2 = new javax.swing.JComboBox();
        cmdIP3 = new javax.swing.JComboBox();
        cmdIP4 = new javax.swing.JComboBox();
        cmd1 = new javax.swing.JLabel();
        cmd2 = new javax.swing.JLabel();
        cmd3 = new javax.swing.JLabel();
        cmd4 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jComboBox5 = new javax.swing.JComboBox();
        jComboBox6 = new javax.swing.JComboBox();
        jComboBox7 = new javax.swing.JComboBox();
        jComboBox8 = new javax.swing.JComboBox();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();

        // Row 0 of the outer grid holds the title label, the edit button and the resource name.
        // Row 1 holds the inner jPanel1 grid and row 2 the OK button.
        setLayout(new java.awt.GridBagLayout());

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_10/systeme/traduction"); // NOI18N
        jLabel1.setText(bundle.getString("EQUIPEMENT IP : ")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 10);
        add(jLabel1, gridBagConstraints);

        jPanel1.setBackground(new java.awt.Color(119, 119, 119));
        // In jPanel1, column 0 holds the row labels, column 1 the delay selectors and column 2 the
        // command selectors; row 0 holds the column headers.
        jPanel1.setLayout(new java.awt.GridBagLayout());

        // With 20 visible rows, a command list of up to 20 entries, counting the empty first
        // entry, opens without a scrollbar.
        cmdIP1.setMaximumRowCount(20);
        cmdIP1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmdIP1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        jPanel1.add(cmdIP1, gridBagConstraints);

        cmdIP2.setMaximumRowCount(20);
        cmdIP2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmdIP2ActionPerformed(evt);
            }
        });
        // cmdIP2 to cmdIP4 leave gridy at RELATIVE, so each is placed just below the component
        // added before it. Because they are added in order straight after cmdIP1, they land in
        // rows 2 to 4, level with their labels. Changing this add order would move them.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        jPanel1.add(cmdIP2, gridBagConstraints);

        cmdIP3.setMaximumRowCount(20);
        cmdIP3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmdIP3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        jPanel1.add(cmdIP3, gridBagConstraints);

        cmdIP4.setMaximumRowCount(20);
        cmdIP4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmdIP4ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        jPanel1.add(cmdIP4, gridBagConstraints);

        // The row labels and the command column header come from the _variableAction bundle; the
        // other texts come from the _10/systeme bundle.
        java.util.ResourceBundle bundle1 = java.util.ResourceBundle.getBundle("_variableAction/traduction"); // NOI18N
        cmd1.setText(bundle1.getString("1\u00c8RE COMMANDE IP : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanel1.add(cmd1, gridBagConstraints);

        cmd2.setText(bundle1.getString("2\u00c8ME COMMANDE IP :")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanel1.add(cmd2, gridBagConstraints);

        cmd3.setText(bundle1.getString("3\u00c8ME COMMANDE IP :")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanel1.add(cmd3, gridBagConstraints);

        cmd4.setText(bundle1.getString("4\u00c8ME COMMANDE IP :")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanel1.add(cmd4, gridBagConstraints);

        jLabel2.setText(bundle1.getString("INDICE DES COMMANDES IP À ENVOYER : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 5);
        jPanel1.add(jLabel2, gridBagConstraints);

        jLabel3.setText(bundle.getString("DÉLAIS AVANT ENVOI DE LA COMMANDE IP")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        jPanel1.add(jLabel3, gridBagConstraints);

        // The position of each delay option is the code cliqueOKButton writes into the 3-bit delay
        // field. The six options use codes 0 to 5, so reordering or inserting options changes what
        // is sent. The same list is repeated for all four delay selectors.
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Immédiat", "2s", "4s", "6s", "15s", "30s" }));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        jPanel1.add(jComboBox5, gridBagConstraints);

        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Immédiat", "2s", "4s", "6s", "15s", "30s" }));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        jPanel1.add(jComboBox6, gridBagConstraints);

        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Immédiat", "2s", "4s", "6s", "15s", "30s" }));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        jPanel1.add(jComboBox7, gridBagConstraints);

        jComboBox8.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Immédiat", "2s", "4s", "6s", "15s", "30s" }));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        jPanel1.add(jComboBox8, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 10);
        add(jPanel1, gridBagConstraints);

        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/ok_16.png"))); // NOI18N
        jButton1.setText(bundle.getString("OK")); // NOI18N
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        add(jButton1, gridBagConstraints);

        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        add(jButton2, gridBagConstraints);

        // This text stays until reactualisePAN replaces it with the bound resource's text.
        jLabel4.setText(bundle.getString("AUCUN")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        add(jLabel4, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    
    /**
     * The OK button reads the selectors as they are on screen; see cliqueOKButton.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        cliqueOKButton();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Opens MenuCommandeIPExpl anchored at the top-left corner of the resource name label, handing
     * it this panel.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        MenuCommandeIPExpl pop = new MenuCommandeIPExpl(this);
        pop.show(jLabel4, 0, 0);
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Stores the chosen command as indice + 1 in the first command field. When the empty entry is
     * chosen it is null, so instanceof fails and 0 is stored. The models are then rebuilt so this
     * command leaves the other three selectors. The next three handlers do the same for the fields
     * at offsets 8, 16 and 24.
     */
    private void cmdIP1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmdIP1ActionPerformed
        if(cmdIP1.getSelectedItem() instanceof FichierIP.CMDIP){
            argument = Fonction.setBits(argument, 0, 5, ((FichierIP.CMDIP)cmdIP1.getSelectedItem()).indice + 1);
        }else{
            argument = Fonction.setBits(argument, 0, 5, 0);
        }
        updateModel();
    }//GEN-LAST:event_cmdIP1ActionPerformed

    private void cmdIP2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmdIP2ActionPerformed
        if(cmdIP2.getSelectedItem() instanceof FichierIP.CMDIP){
            argument = Fonction.setBits(argument, 8, 5, ((FichierIP.CMDIP)cmdIP2.getSelectedItem()).indice + 1);
        }else{
            argument = Fonction.setBits(argument, 8, 5, 0);
        }
        updateModel();
    }//GEN-LAST:event_cmdIP2ActionPerformed

    private void cmdIP3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmdIP3ActionPerformed
        if(cmdIP3.getSelectedItem() instanceof FichierIP.CMDIP){
            argument = Fonction.setBits(argument, 16, 5, ((FichierIP.CMDIP)cmdIP3.getSelectedItem()).indice + 1);
        }else{
            argument = Fonction.setBits(argument, 16, 5, 0);
        }
        updateModel();
    }//GEN-LAST:event_cmdIP3ActionPerformed

    private void cmdIP4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmdIP4ActionPerformed
        if(cmdIP4.getSelectedItem() instanceof FichierIP.CMDIP){
            argument = Fonction.setBits(argument, 24, 5, ((FichierIP.CMDIP)cmdIP4.getSelectedItem()).indice + 1);
        }else{
            argument = Fonction.setBits(argument, 24, 5, 0);
        }
        updateModel();
    }//GEN-LAST:event_cmdIP4ActionPerformed

    /**
     * Refills all five lists by calling getCmdsIP_universelles once per list. It then removes from
     * each selector's list the commands held in the other three slots, so one command cannot be
     * chosen twice. A slot's own command stays in its list, so reactualisePAN can reselect it.
     * Does nothing while rr is null, leaving the previous lists and models in place.
     */
    private void updateModel(){
        if(rr==null) return;
        list0 = new ArrayList<>();
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        list4 = new ArrayList<>();
        // The leading null is the empty entry, and it makes each list position equal to the stored
        // field value it decodes to.
        list0.add(null);
        list0.addAll(Arrays.asList(rr.getCmdsIP_universelles()));
        list1.add(null);
        list1.addAll(Arrays.asList(rr.getCmdsIP_universelles()));
        list2.add(null);
        list2.addAll(Arrays.asList(rr.getCmdsIP_universelles()));
        list3.add(null);
        list3.addAll(Arrays.asList(rr.getCmdsIP_universelles()));
        list4.add(null);
        list4.addAll(Arrays.asList(rr.getCmdsIP_universelles()));
        //on recupere les commandes IP dans l'argument VA
        int commande1 = Fonction.getBits(argument, 0, 5);
        int commande2 = Fonction.getBits(argument, 8, 5);
        int commande3 = Fonction.getBits(argument, 16, 5);
        int commande4 = Fonction.getBits(argument, 24, 5);
        // Example: with 3 in the first field and 0 in the others, list0.get(3) is removed from
        // list2, list3 and list4 but stays in list1. A field holding 0 removes nothing.
        if(commande1!=0){
            list2.remove(list0.get(commande1));
            list3.remove(list0.get(commande1));
            list4.remove(list0.get(commande1));
        }
        if(commande2!=0){
            list1.remove(list0.get(commande2));
            list3.remove(list0.get(commande2));
            list4.remove(list0.get(commande2));
        }
        if(commande3!=0){
            list1.remove(list0.get(commande3));
            list2.remove(list0.get(commande3));
            list4.remove(list0.get(commande3));
        }
        if(commande4!=0){
            list1.remove(list0.get(commande4));
            list2.remove(list0.get(commande4));
            list3.remove(list0.get(commande4));
        }
       
        // New DefaultComboBoxModel instances replace the old ones, so the previous selections are
        // not carried over. reactualisePAN then reselects every slot from argument.
        cmdIP1.setModel(new javax.swing.DefaultComboBoxModel(list1.toArray()));
        cmdIP2.setModel(new javax.swing.DefaultComboBoxModel(list2.toArray()));
        cmdIP3.setModel(new javax.swing.DefaultComboBoxModel(list3.toArray()));
        cmdIP4.setModel(new javax.swing.DefaultComboBoxModel(list4.toArray()));
        reactualisePAN();
    }    
    /**
     * Builds the argument again from the selectors on screen, in a local variable that shadows the
     * field, so the panel's argument is left unchanged. The command is sent only when
     * Connexion.com exists and isExploitation is true, passing the target code, the indice
     * captured by setR and this argument. Otherwise the no-connection popup is shown and nothing
     * is sent. Nothing happens at all while rr is null.
     */
    private void cliqueOKButton(){
        if(rr!=null){
            //on genere la commande VA
            int cible = 0;
            int argument = 0;
            if(rr instanceof FichierIP.CAM)
                cible = 22;
            else if(rr instanceof FichierIP.IPUNIV)
                cible = 23;
            
            //on recupere les commandes IP
            Object o1 = cmdIP1.getSelectedItem();
            Object o2 = cmdIP2.getSelectedItem();
            Object o3 = cmdIP3.getSelectedItem();
            Object o4 = cmdIP4.getSelectedItem();
            // Each command slot is encoded as in the cmdIP handlers. Example: the command with
            // indice 2 in the first selector gives setBits(argument, 0, 5, 3), and an empty first
            // selector gives setBits(argument, 0, 5, 0).
            if(o1 instanceof FichierIP.CMDIP){
                FichierIP.CMDIP cmdd1 = (FichierIP.CMDIP)o1;
                argument = Fonction.setBits(argument, 0, 5, cmdd1.indice + 1);
            }else{
                argument = Fonction.setBits(argument, 0, 5, 0);
            }
            if(o2 instanceof FichierIP.CMDIP){
                FichierIP.CMDIP cmdd2 = (FichierIP.CMDIP)o2;
                argument = Fonction.setBits(argument, 8, 5, cmdd2.indice + 1);
            }else{
                argument = Fonction.setBits(argument, 8, 5, 0);
            }
            if(o3 instanceof FichierIP.CMDIP){
                FichierIP.CMDIP cmdd3 = (FichierIP.CMDIP)o3;
                argument = Fonction.setBits(argument, 16, 5, cmdd3.indice + 1);
            }else{
                argument = Fonction.setBits(argument, 16, 5, 0);
            }
            if(o4 instanceof FichierIP.CMDIP){
                FichierIP.CMDIP cmdd4 = (FichierIP.CMDIP)o4;
                argument = Fonction.setBits(argument, 24, 5, cmdd4.indice + 1);
            }else{
                argument = Fonction.setBits(argument, 24, 5, 0);
            }
            //delais
            argument = Fonction.setBits(argument, 5, 3, jComboBox5.getSelectedIndex());
            // Each delay selector's index goes in the 3-bit field just above its slot's command
            // field, at offsets 5, 13, 21 and 29. Example: 6s is index 3, so a first slot with
            // that delay also gets setBits(argument, 5, 3, 3).
            argument = Fonction.setBits(argument, 13, 3, jComboBox6.getSelectedIndex());
            argument = Fonction.setBits(argument, 21, 3, jComboBox7.getSelectedIndex());
            argument = Fonction.setBits(argument, 29, 3, jComboBox8.getSelectedIndex());
            //on envoie la commande VA de test
            if(Connexion.com!=null && Connexion.com.isExploitation){
                //envoie de la commande en exploitation
                Connexion.com.envoieVAExploitation(cible, 0, 0, this.indice, argument);
            }else{
                //affichage du popup message comme quoi pas de connexion
                Fonction.affichePOPupPasCO();
            }
        }
    }
}
