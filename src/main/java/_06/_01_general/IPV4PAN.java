/*
 * Shows, and partly edits, the device's IPv4 settings: IPv4 on or off, DHCP or static addressing,
 * address, subnet mask, gateway, HTTPS and HTTP ports, and the link-local flag. Values live in
 * shared objects from Installation.getInstance(): the ARM parameter file and the IP file's general
 * configuration. Each focus-lost handler writes the typed value into them, then reactualisePAN
 * re-reads everything and rewrites every widget, so the screen shows the stored, possibly
 * corrected, value. Port edits are checked through Fonction and fall back to the service's default
 * port, with a dialog, when rejected.
 */
package _06._01_general;

import _05._01_entree_technique.PanOnglet;

import _composants.AvancePAn;

import _installation.Installation;

import galneNo.Fonction;

import appareil.FichierIP;
import appareil.FichierParametrageVaruna4;

import dranonor.FenetrePrincipale;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.commons.net.util.SubnetUtils;

import ressources2.Ressource;

/**
 * Tab panel contract: the host refreshes it through reactualisePAN or setR. The AvancePAn given at
 * construction is refreshed in turn whenever the addressing mode changes.
 */
public class IPV4PAN extends JPanel implements PanOnglet{
    /**
     * Fetched again on every reactualisePAN, so the setters below write to the object returned at
     * the last refresh.
     */
    FichierParametrageVaruna4 param;
    /**
     * Panel whose reactualisePAN is called after the DHCP or static choice changes, because that
     * choice also rewrites the DNS mode in the shared IP configuration.
     */
    AvancePAn autre;
    boolean erreur;
    /**
     * Dialog texts for the codes from Fonction.verifPortCorrect: borne for code 1, http for 2,
     * https for 3, modbus for 4 and divers for any other non-zero code.
     */
    String borne = "Veuillez spécifier une valeur comprise entre 1024 et 65535";
    String https = "Port déjà utilisé par le service HTTPS";
    String http = "Port déjà utilisé par le service HTTP";
    String modbus = "Port déjà utilisé par le service MODBUS";
    String divers = "Port incorrect";
    
    public IPV4PAN(AvancePAn autre) {
        // The components must exist before reactualisePAN fills them, so initComponents runs
        // first.
        initComponents();
        this.autre = autre;
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        // Fetched each time rather than kept from construction, so the object Installation returns
        // now is the one displayed and edited.
        param = Installation.getInstance().getParamARM();
        active.setSelected(param.isActivIPV4());
        // Storage keeps a static flag, and DHCP is its negation. Both radios are set explicitly so
        // that exactly one is selected.
        boolean etatDhcp = !param.isIpstatique();
        dhcp.setSelected(etatDhcp);
        statique.setSelected(!etatDhcp);
        String ipS = getIpV4();
        String passS = getPassrelleIpV4();
        String masqueS = getMasque();
        ip.setText(ipS);
        
       // Ports are shown as plain decimals with no check here. Validation happens only when a port
       // field loses focus.
       int portP = param.getPortHTTPs();
       int portP2 = param.getPortHTTP();
       port.setText(portP+"");
       portHTTP.setText(portP2 +"");
       masque.setText(masqueS);
       passerelle.setText(passS);
       // Link-local is read from the IP file's general configuration, not from the ARM parameters
       // used above.
       linklocal.setSelected(Installation.getInstance().getParamIP().getConfig_generale().getLink_local_address().isActif());
            // Order matters: enabling reads the radios and checkbox set just above, while
            // visibility and port enabling read the current service flags.
            active();
            affichageListe();
            activePort();
    }
    
    private void activePort(){
        FichierIP.CONFIG_GENERALE config = Installation.getInstance().getParamIP().getConfig_generale();
       // The HTTPS port is always editable. The HTTP port is editable only when the API listener
       // or the web server has HTTP on. For example, with both HTTP flags false the field is
       // greyed out but still shows its stored value.
       port.setEnabled(true);
       portHTTP.setEnabled(config.port_ecouteurs.isActifHTTP() || config.serveur_WEB.isActifHTTP());
    }
    
    private void affichageListe(){
        // Each service label under a port field is visible only when that service uses that
        // protocol, so the list under each port names the services using it.
        apihttps.setVisible(Installation.getInstance().getParamIP().getConfig_generale().port_ecouteurs.isActifHTTPS());        
        apihttp.setVisible(Installation.getInstance().getParamIP().getConfig_generale().port_ecouteurs.isActifHTTP());
        serveurwebhttps.setVisible(Installation.getInstance().getParamIP().getConfig_generale().serveur_WEB.isActifHTTPS());        
        serveurwebhttp.setVisible(Installation.getInstance().getParamIP().getConfig_generale().serveur_WEB.isActifHTTP());
    }
        
    /**
     * Enables or disables the static-address labels and fields together and leaves their content
     * untouched.
     */
    private void activeStatique(boolean b){
        labip.setEnabled(b);
        labmasque.setEnabled(b);
        labpasserelle.setEnabled(b);
        ip.setEnabled(b);
        masque.setEnabled(b);
        passerelle.setEnabled(b);
    }
    
     private void active(){
        boolean b = active.isSelected();
        dhcp.setEnabled(b);
        statique.setEnabled(b);
        // Static fields are enabled only when IPv4 is ticked and the static radio is selected. For
        // example, with IPv4 ticked and DHCP selected, the radios stay usable but the address,
        // mask and gateway are greyed out.
        activeStatique(b && statique.isSelected());
        // revalidate and repaint make the enabled-state changes visible at once.
        this.revalidate();
        this.repaint();
    }
    
    @Override
public void setR(Ressource r){
    // The Ressource argument is not used; setR only refreshes from the shared settings.
    reactualisePAN();
}
  
   // Octets are stored in reverse order: index 3 is the first one displayed
   private String getIpV4(){
       int a = param.getIP(0);
       int b = param.getIP(1);
       int c = param.getIP(2);
       int d = param.getIP(3);
       DecimalFormat nf = new DecimalFormat("0");
       String s = nf.format(d) + "." + nf.format(c) + "." + nf.format(b) + "." + nf.format(a); 
       return s;
   }
  
    private void setIpV4(String s){       
        // Splits on a literal dot and reads the parts back to front to match the reversed storage.
        // No range check is made on an octet.
        String tmp[] = s.split("\\.");
        int tab[] = new int[4];
        for(int i=0;i<4;i++){
            try{
            tab[i] = Integer.valueOf(tmp[3-i]);
            }catch(NumberFormatException | ArrayIndexOutOfBoundsException e){
              tab[i]=0;
            }
            param.setIP(i, tab[i]);
        }
        // Refreshes from storage so the field shows the normalized address; ipFocusLost then
        // refreshes a second time.
        reactualisePAN();
    }
    
    private String getPassrelleIpV4(){
       int a = param.getPasserelle(0);
       int b = param.getPasserelle(1);
       int c = param.getPasserelle(2);
       int d = param.getPasserelle(3);
       DecimalFormat nf = new DecimalFormat("0");
       // Uses the same reversed octet order and plain-integer format as getIpV4.
       String s =  nf.format(d) + "." + nf.format(c) + "." + nf.format(b) + "." + nf.format(a);
       return s;
   }
    
    
  
    private void setPasserelleIpV4(String text){       
        try{
        String tmp[] = text.split("\\.");
        int tab[] = new int[4];
        for(int i=0;i<4;i++){
            try{
            tab[i] = Integer.valueOf(tmp[3-i]);
            }catch(NumberFormatException e){
              tab[i]=1;
            }
            param.setPasserelle(i, tab[i]);
        }
        }catch(Exception ex){
            // The outer fallback resets all four octets; it also covers a null text.
            param.setPasserelle(0, 0);
        param.setPasserelle(1, 0);
        param.setPasserelle(2, 0);
        param.setPasserelle(3, 0);
        }
       reactualisePAN();
    }
    
    /**
     * Turns a dotted mask into a prefix length and stores that length as the netmask.
     */
    private void setMasqueIpV4(String text){
        try{
        SubnetUtils utils = new SubnetUtils("0.0.0.0", text);
        String s = utils.getInfo().getCidrSignature();
        String tmp = s.split("/")[1];
        int i = Integer.parseInt(tmp);
        param.setNetmask(i);
        }catch(Exception ex){
            // Any failure, such as text that SubnetUtils rejects, stores the prefix 24; the
            // caller's refresh then shows 255.255.255.0.
            param.setNetmask(24);
        }
    }
    
    private String getMasque(){
        int tmp = param.getNetmask();
        SubnetUtils utils = new SubnetUtils("0.0.0.0/"+tmp);
        String s = utils.getInfo().getNetmask();
        return s;
    }
    
    
    
    
    
    

    /**
     * Builds two grids. jPanel1 holds the addressing radios and fields in rows 1 to 7, the HTTPS
     * port and its service list in rows 8 to 11, and the HTTP port and its list in rows 20 to 23.
     * jPanel2 holds the IPv4, IPv6 and link-local checkboxes. The listeners only forward to the
     * handler methods below.
     */
    @SuppressWarnings("unchecked")    
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        dhcp = new javax.swing.JRadioButton();
        statique = new javax.swing.JRadioButton();
        labip = new javax.swing.JLabel();
        labmasque = new javax.swing.JLabel();
        labpasserelle = new javax.swing.JLabel();
        masque = new _composants.IPTextField();
        ip = new _composants.IPTextField();
        passerelle = new _composants.IPTextField();
        jLabel1 = new javax.swing.JLabel();
        port = new javax.swing.JFormattedTextField();
        jLabel2 = new javax.swing.JLabel();
        portHTTP  = new javax.swing.JFormattedTextField();
        jLabel3 = new javax.swing.JLabel();
        serveurwebhttps = new javax.swing.JLabel();
        apihttps = new javax.swing.JLabel();
        apihttp = new javax.swing.JLabel();
        serveurwebhttp = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        active = new javax.swing.JCheckBox();
        jCheckBox1 = new javax.swing.JCheckBox();
        linklocal = new javax.swing.JCheckBox();
        // A zero-height filler that can grow sideways; with weightx 1 in jPanel2 it takes the
        // spare width, which keeps the checkboxes at the left.
        filler1 = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 0));
        jLabel6 = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridBagLayout());

        buttonGroup1.add(dhcp);
        // The keys of this translation bundle are the French texts; jLabel2 and the service labels
        // use fixed text instead.
        ResourceBundle bundle = ResourceBundle.getBundle("_06/_01_general/traduction");
        dhcp.setText(bundle.getString("OBTENIR UNE ADRESSE IP AUTOMATIQUEMENT (DHCP)"));
        dhcp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dhcpActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(dhcp, gridBagConstraints);

        buttonGroup1.add(statique);
        statique.setText(bundle.getString("UTILISER L'ADRESSE IP SUIVANTE (UTILISATEURS AVERTIS)"));
        statique.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                statiqueActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        jPanel1.add(statique, gridBagConstraints);

        labip.setText(bundle.getString("ADRESSE IP :"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(labip, gridBagConstraints);

        labmasque.setText(bundle.getString("MASQUE DE SOUS-RÉSEAU : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(labmasque, gridBagConstraints);

        labpasserelle.setText(bundle.getString("PASSERELLE PAR DÉFAUT : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(labpasserelle, gridBagConstraints);

        masque.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                masqueFocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 0);
        jPanel1.add(masque, gridBagConstraints);

        ip.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                ipFocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(ip, gridBagConstraints);

        passerelle.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                passerelleFocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(passerelle, gridBagConstraints);

        jLabel1.setText(bundle.getString("PORT HTTPS : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        jPanel1.add(jLabel1, gridBagConstraints);

        port.setText("00000");
        port.setMaximumSize(new java.awt.Dimension(50, 25));
        port.setMinimumSize(new java.awt.Dimension(50, 25));
        port.setPreferredSize(new java.awt.Dimension(50, 25));
        port.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                portFocusLost(evt);
            }
        });
        port.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                portKeyTyped(evt);
            }
            public void keyPressed(java.awt.event.KeyEvent evt) {
                portKeyPressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        jPanel1.add(port, gridBagConstraints);

        jLabel2.setText("Port HTTP : ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        jPanel1.add(jLabel2, gridBagConstraints);

        portHTTP.setText("00000");
        portHTTP .setMaximumSize(new java.awt.Dimension(50, 25));
        portHTTP .setMinimumSize(new java.awt.Dimension(50, 25));
        portHTTP .setPreferredSize(new java.awt.Dimension(50, 25));
        portHTTP .addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                portHTTPFocusLost(evt);
            }
        });
        portHTTP .addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                portHTTPKeyTyped(evt);
            }
            public void keyPressed(java.awt.event.KeyEvent evt) {
                portHTTPKeyPressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        jPanel1.add(portHTTP , gridBagConstraints);

        // Style 2 is Font.ITALIC, so the service lists show in small italics.
        jLabel3.setFont(new java.awt.Font("Tahoma", 2, 9));
        jLabel3.setText("-Applications (dranonor/smartphone/tablette)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        // jLabel3 sits under the HTTPS port and is never hidden, unlike the service labels that
        // affichageListe toggles.
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel1.add(jLabel3, gridBagConstraints);

        serveurwebhttps.setFont(new java.awt.Font("Tahoma", 2, 9));
        serveurwebhttps.setText("-Serveur WEB");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel1.add(serveurwebhttps, gridBagConstraints);

        apihttps.setFont(new java.awt.Font("Tahoma", 2, 9));
        apihttps.setText("-API Hestia");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel1.add(apihttps, gridBagConstraints);
        
        apihttp.setFont(new java.awt.Font("Tahoma", 2, 9));
        apihttp.setText("-API Hestia");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 22;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel1.add(apihttp, gridBagConstraints);

        serveurwebhttp.setFont(new java.awt.Font("Tahoma", 2, 9));
        serveurwebhttp.setText("-Serveur WEB");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 23;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel1.add(serveurwebhttp, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        add(jPanel1, gridBagConstraints);

        jPanel2.setLayout(new java.awt.GridBagLayout());

        active.setText(bundle.getString("ACTIVER IPV4"));
        // All three checkboxes start disabled and nothing in this class enables them, so IPv4,
        // IPv6 and link-local are display-only here.
        active.setEnabled(false);
        active.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                activeActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(active, gridBagConstraints);

        jCheckBox1.setText(bundle.getString("ACTIVER IPV6"));
        jCheckBox1.setEnabled(false);
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 20);
        jPanel2.add(jCheckBox1, gridBagConstraints);

        linklocal.setText(bundle.getString("LINK LOCAL"));
        linklocal.setEnabled(false);
        linklocal.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                linklocalActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(linklocal, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.weightx = 1.0;
        jPanel2.add(filler1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jPanel2, gridBagConstraints);

        // jLabel6 has no text and is added to the outer grid at row 21.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 21;
        add(jLabel6, gridBagConstraints);
    }

    private void activeActionPerformed(ActionEvent evt) {                                       
        // Stores the ticked state, then active() updates which radios and fields are usable.
        param.setActifIPV4(this.active.isSelected());
        active();
    }                                      

    private void dhcpActionPerformed(java.awt.event.ActionEvent evt) {                                     
       // The DHCP radio drives both the IP mode and the DNS mode in the IP configuration, so the
       // two always switch together.
       param.setIPStatique(!this.dhcp.isSelected());
       
       Installation.getInstance().getParamIP().getConfig_generale().getDns().setStatique(!this.dhcp.isSelected());
       active();
       // Refreshes the other panel after the shared settings change, so it does not keep showing
       // old values.
       autre.reactualisePAN();
    }                                    

    private void statiqueActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // Mirror of dhcpActionPerformed. Both handlers are needed because a ButtonGroup fires an
        // action event only on the radio that was clicked, not on the one it deselects.
        param.setIPStatique(this.statique.isSelected());
        Installation.getInstance().getParamIP().getConfig_generale().getDns().setStatique(this.statique.isSelected());
        active();
        autre.reactualisePAN();
    }                                        

    private void ipFocusLost(java.awt.event.FocusEvent evt) {                             
       // setIpV4 has already refreshed, so the panel is refreshed twice on this path.
       setIpV4(this.ip.getText());
       reactualisePAN();
    }                            

    private void masqueFocusLost(java.awt.event.FocusEvent evt) {                                 
        // setMasqueIpV4 does not refresh itself, so this call is what shows the corrected mask.
        setMasqueIpV4(this.masque.getText());
        reactualisePAN();
    }                                

    private void passerelleFocusLost(java.awt.event.FocusEvent evt) {                                     
        setPasserelleIpV4(this.passerelle.getText());
        reactualisePAN();
    }                                    

    /**
     * All HTTPS port validation and storage happens in actionPort.
     */
    private void portFocusLost(java.awt.event.FocusEvent evt) {                               
        actionPort();
    }                              

    private void linklocalActionPerformed(java.awt.event.ActionEvent evt) {                                          
        // Written straight to the IP configuration with no refresh, since no other widget on this
        // panel reads this flag.
        Installation.getInstance().getParamIP().getConfig_generale().getLink_local_address().setActif(linklocal.isSelected());
    }                                         

    private void portKeyTyped(java.awt.event.KeyEvent evt) {                              
       
    }                             

    private void portKeyPressed(java.awt.event.KeyEvent evt) {                                
        // Enter moves focus on, which fires focusLost and so runs the port check in actionPort.
        if(evt.getKeyCode() == KeyEvent.VK_ENTER){
            port.transferFocus();
        }
    }                               

    private void portHTTPFocusLost(java.awt.event.FocusEvent evt) {                              
        // All HTTP port validation and storage happens in actionPort2.
        actionPort2();
    }                                    

    private void portHTTPKeyTyped(java.awt.event.KeyEvent evt) {                              
       
    }  
    
    private void portHTTPKeyPressed(java.awt.event.KeyEvent evt) {                                
        // Enter moves focus on, which fires focusLost and so runs actionPort2.
        if(evt.getKeyCode() == KeyEvent.VK_ENTER){
            portHTTP.transferFocus();
        }
    }                               

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
    }                                        


    // Variables declaration - do not modify                     
    private javax.swing.JCheckBox active;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JRadioButton dhcp;
    private javax.swing.Box.Filler filler1;
    private _composants.IPTextField ip;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JLabel labip;
    private javax.swing.JLabel labmasque;
    private javax.swing.JLabel labpasserelle;
    private javax.swing.JCheckBox linklocal;
    private _composants.IPTextField masque;
    private _composants.IPTextField passerelle;
    private javax.swing.JFormattedTextField port;
    private javax.swing.JFormattedTextField portHTTP;
    private javax.swing.JLabel apihttp;
    private javax.swing.JLabel apihttps;
    private javax.swing.JLabel serveurwebhttps;
    private javax.swing.JLabel serveurwebhttp;
    private javax.swing.JRadioButton statique;
    // End of variables declaration                   
    
    private void actionPort(){
        int res;
        try{
          // Parses the field with spaces trimmed; an empty or non-numeric entry throws and lands
          // in the catch below.
          res = Integer.valueOf(port.getText().trim());
          // The service's default port is accepted without further checks; any other value goes
          // through Fonction.verifPortCorrect.
          if(res!=Fonction.getPortDefautViaService(ServicePort.SERVICE_HTTPS)){
            // Code 0 keeps the typed port. Any other code replaces it with the default HTTPS port
            // and shows the matching message. For example, if the check returns 2, the default is
            // stored and the HTTP-in-use text is shown.
            switch(Fonction.verifPortCorrect(ServicePort.SERVICE_HTTPS,res)){
                case 0:
                    break;
                case 1:
                    res = Fonction.getPortDefautViaService(ServicePort.SERVICE_HTTPS);
                    JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(),borne);
                    break;
                case 2:
                    res = Fonction.getPortDefautViaService(ServicePort.SERVICE_HTTPS);
                    JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(),http);
                    break;
                case 3:
                    res = Fonction.getPortDefautViaService(ServicePort.SERVICE_HTTPS);
                    JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(),https);
                    break;
                case 4:
                    res = Fonction.getPortDefautViaService(ServicePort.SERVICE_HTTPS);
                    JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(),modbus);
                    break;
                default:
                    res = Fonction.getPortDefautViaService(ServicePort.SERVICE_HTTPS);
                    JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(),divers);
                    break;
            }
          }
           
        }catch(Exception e){
            // A parse failure also falls back to the default port and shows the translated range
            // warning.
            res = Fonction.getPortDefautViaService(ServicePort.SERVICE_HTTPS);
            JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(),
            ResourceBundle.getBundle("_06/_01_general/traduction")
            .getString("ATTENTION LE PORT HTTPS N'EST PAS CORRECT. VEUILLEZ SPÉCIFIER UNE VALEUR COMPRISE ENTRE 1024 ET 65535"));
        }
        // The result is stored whether it was typed or defaulted, and the refresh rewrites the
        // field with it.
        param.setPortHTTPs(res);
        reactualisePAN();
    }
    
    /**
     * Same flow as actionPort, applied to the HTTP field with the HTTP service's default. Its
     * catch shows the same translated warning text as actionPort.
     */
    private void actionPort2(){
        int res;
        try{
          res = Integer.valueOf(portHTTP.getText().trim());
          // The default HTTP port skips verifPortCorrect. Any non-zero code from that check
          // replaces the typed value with this default.
          if(res!=Fonction.getPortDefautViaService(ServicePort.SERVICE_HTTP)){
            switch(Fonction.verifPortCorrect(ServicePort.SERVICE_HTTP,res)){
                case 0:
                    break;
                case 1:
                    res = Fonction.getPortDefautViaService(ServicePort.SERVICE_HTTP);
                    JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(),borne);
                    break;
                case 2:
                    res = Fonction.getPortDefautViaService(ServicePort.SERVICE_HTTP);
                    JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(),http);
                    break;
                case 3:
                    res = Fonction.getPortDefautViaService(ServicePort.SERVICE_HTTP);
                    JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(),https);
                    break;
                case 4:
                    res = Fonction.getPortDefautViaService(ServicePort.SERVICE_HTTP);
                    JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(),modbus);
                    break;
                default:
                    res = Fonction.getPortDefautViaService(ServicePort.SERVICE_HTTP);
                    JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(),divers);
                    break;
            }
          }
           
        }catch(Exception e){
            res = Fonction.getPortDefautViaService(ServicePort.SERVICE_HTTP);
            JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(),
            ResourceBundle.getBundle("_06/_01_general/traduction")
            .getString("ATTENTION LE PORT HTTPS N'EST PAS CORRECT. VEUILLEZ SPÉCIFIER UNE VALEUR COMPRISE ENTRE 1024 ET 65535"));
        }
        // Stores the checked or defaulted HTTP port, then the refresh redisplays it.
        param.setPortHTTP(res);
        reactualisePAN();
    }
    
}
