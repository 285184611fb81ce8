/*
 * Runs a dialog that validates a serial number and an email, checks internet access, and sends a
 * reservation request. The request carries the ID shown in the dialog, the serial, the email and
 * the external IPv4 address found by a STUN query. Separately, scanAll opens one JmDNS instance
 * per active IPv4 interface, and resolved services feed the static listCentrale that the embedded
 * table shows. Closing the window closes every JmDNS instance on a background thread. The ferme
 * flag, guarded by the listDNS lock, stops a scan still in progress from registering new
 * instances. IPExterne is written by the STUN thread and read by the send thread, with no lock
 * between them.
 */
package _06._01_general;

import _installation.Installation;

import galneNo.Couleur;
import galneNo.Fonction;

import _uiTools.EnumerationIconeFinal;

import appareil.FichierIP;

import communication.Connexion;
import communication.ObjetNet;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class EmailHestiaConnect extends javax.swing.JDialog{
    
    /**
     * Static, so all dialogs share it, yet each constructor replaces it with a new empty list. It
     * is only changed inside invokeLater tasks, which keeps every mutation on the event thread.
     */
    static ArrayList<ObjetNet>listCentrale;
    /**
     * Built with this dialog as argument; its model, mod, is refreshed through centraleAjout
     * whenever listCentrale grows.
     */
    TableRecherche tableR;
    /**
     * Holds every JmDNS instance opened by scanAll and also serves as the lock for ferme and for
     * registering new instances.
     */
    ArrayList<JmDNS>listDNS;
    ServiceListener serviceListener;
    /**
     * Null until lanceIpExterne finds an address; reset to null at each send, and left null on any
     * STUN failure.
     */
    String IPExterne;
    /**
     * Set under the listDNS lock: true once the window starts closing, false at the start of each
     * scanAll.
     */
    private boolean ferme;
    


    
    /**
     * Builds the widgets, puts the discovery table in jPanel4, prepares the mDNS listener and
     * shows the DynDNS subdomain when one is configured. Discovery does not start here; scanAll
     * must be called for it.
     */
    public EmailHestiaConnect(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tableR = new TableRecherche(this);
        
        jPanel4.add(new JScrollPane(tableR));
        
        listCentrale = new ArrayList<>();
        listDNS = new ArrayList<>();
        
        
            //----------------------mdns listener-----------------------
           serviceListener =new ServiceListener() {
               @Override
               public void serviceAdded(ServiceEvent se) {
                   // Adding only announces a service name, so full resolution is requested here;
                   // its result arrives in serviceResolved. Any exception is silently dropped.
                   try {se.getDNS().requestServiceInfo(se.getType(), se.getName());}catch(Exception e){}
               }
               @Override
               public void serviceRemoved(ServiceEvent se) {
               }
               @Override
                public void serviceResolved(ServiceEvent se) {
                try{
                 
                    ServiceInfo info =se.getInfo();
                    // One ObjetNet is built per IPv4 address, so a service with two IPv4 addresses
                    // gives two entries; IPv6 addresses are ignored.
                    for (InetAddress inetAddresse : info.getInetAddresses()) {
                    if(inetAddresse instanceof Inet4Address){
                                ObjetNet ob = new ObjetNet(info.getName(),inetAddresse,info.getPort(),info.getTextBytes());
                                // The duplicate test relies on ObjetNet.equals, so whether
                                // repeated announcements of the same service are skipped depends
                                // on that method.
                                SwingUtilities.invokeLater(()->{ if(!listCentrale.contains(ob)){
                                    listCentrale.add(ob);centraleAjout();}});
                                }                  
                            }
                    }catch(Exception e){}
                }
               
               
               
               
           };
           
           
        //------------------------------------------------------  
        
        jLabel7.setText( ResourceBundle.getBundle("_06/_01_general/traduction").getString("ID_HESTIADNS"));
        // When no DynDNS entry is configured the label keeps the bundle text set just above, and
        // that text is what gets sent as the ID.
        FichierIP.CONFIG_GENERALE.DYNDNS dns= Installation.getInstance().getParamIP().getConfig_generale().getDyndns();
        if(dns!=null)jLabel7.setText(dns.getSousDomaine());
        
        // The status label and the progress bar stay hidden until the send button is pressed.
        jLabel8.setVisible(false);
        jProgressBar1.setVisible(false);
        
        pack();
        setLocationRelativeTo(parent);
    }
    
    
    /**
     * Already called from an event-thread task, it queues one more event-thread task to tell the
     * table that all its data changed.
     */
    private void centraleAjout(){
        SwingUtilities.invokeLater(()-> tableR.mod.fireTableDataChanged());
    }
    
    /**
     * Fills the serial-number field, the text field on the second row of the form.
     */
    public void setID(String s){
        jTextField1.setText(s);
    }
    
    /**
     * Lays out the form panel jPanel3 in one grid cell and the 300x200 discovery panel jPanel4
     * across a 10x10 span. A filler with weighty 1.0 takes up the spare vertical space.
     */
    private void initComponents() {

        jPanel3 = new JPanel();
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        jLabel7 = new JLabel();
        jLabel1 = new JLabel();
        jLabel3 = new JLabel();
        jFormattedTextField1 = new JFormattedTextField();
        jTextField1 = new JTextField();
        jButton2 = new JButton();
        jLabel8 = new JLabel();
        jPanel2 = new JPanel();
        jProgressBar1 = new JProgressBar();
        jPanel4 = new JPanel();
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));

        // Disposing on close still fires windowClosing first, which is what lets formWindowClosing
        // shut down the mDNS instances.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        final ResourceBundle bundle = ResourceBundle.getBundle("_06/_01_general/traduction"); // NOI18N
        setTitle(bundle.getString("DEMANDE R\u00c9SERVATION HESTIADNS")); // NOI18N
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        getContentPane().setLayout(new GridBagLayout());

        jPanel3.setLayout(new GridBagLayout());

        jPanel1.setLayout(new GridBagLayout());

        jLabel2.setText(bundle.getString("ID HESTIADNS : ")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel2, gridBagConstraints);

        jLabel7.setText("id");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel7, gridBagConstraints);

        jLabel1.setText(bundle.getString("NUM\u00c9RO DE S\u00c9RIE DE VOTRE CENTRALE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        jPanel1.add(jLabel1, gridBagConstraints);

        jLabel3.setText("Email : ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        jPanel1.add(jLabel3, gridBagConstraints);

        jFormattedTextField1.setMinimumSize(new Dimension(300, 27));
        jFormattedTextField1.setPreferredSize(new Dimension(300, 27));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        jPanel1.add(jFormattedTextField1, gridBagConstraints);

        jTextField1.setMinimumSize(new Dimension(100, 27));
        jTextField1.setPreferredSize(new Dimension(100, 27));
        jTextField1.setSize(new Dimension(100, 27));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        jPanel1.add(jTextField1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        jPanel3.add(jPanel1, gridBagConstraints);

        jButton2.setText(bundle.getString("ENVOYER LA DEMANDE")); // NOI18N
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        jPanel3.add(jButton2, gridBagConstraints);

        jLabel8.setText(bundle.getString("DONN\u00c9ES CORRECTES")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 10, 0, 0);
        jPanel3.add(jLabel8, gridBagConstraints);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        jPanel3.add(jPanel2, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel3.add(jProgressBar1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        getContentPane().add(jPanel3, gridBagConstraints);

        // The fixed 300x200 size on every size property keeps the list area from resizing with its
        // content.
        jPanel4.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Couleur.BORDURE), "Centrales sur le r\u00e9seau", 0, 0, new Font("Tahoma", 0, 11), Couleur.TITRE)); // NOI18N
        jPanel4.setMaximumSize(new Dimension(300, 200));
        jPanel4.setMinimumSize(new Dimension(300, 200));
        jPanel4.setPreferredSize(new Dimension(300, 200));
        jPanel4.setSize(new Dimension(300, 200));
        jPanel4.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.gridheight = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;

        getContentPane().add(jPanel4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(filler1, gridBagConstraints);

        pack();
    }

    /**
     * Starts the STUN lookup, then validates the inputs. If both are valid, a worker thread checks
     * connectivity and sends the request; each outcome restores the button and hides the progress
     * bar.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        
        // The lookup runs at the same time as validation and the connectivity check; clearing the
        // field first stops an address from an earlier press from being sent.
        IPExterne = null;
        Thread tt = new Thread(this::lanceIpExterne);
        tt.start();
        
        String id,numSerie,email;
        
       
        // The ID comes from the label, so it is either the DynDNS subdomain or the bundle's
        // default text.
        id = jLabel7.getText();
        numSerie = jTextField1.getText();
        email = jFormattedTextField1.getText().trim();
        
        
        

        
        boolean numSerieCorrect = false;
        boolean emailCorrect = false;
        
        //vérification des données

        if(!numSerie.isEmpty()  && numSerie.length() <= 10 ) numSerieCorrect = true;
        if(!email.isEmpty() && Fonction.validateMail(email)) emailCorrect = true;
        
        // The step-one status and the progress bar are shown before the branch, and both branches
        // then overwrite them.
        jLabel8.setIcon(EnumerationIconeFinal.VIDE.getImage());
        jLabel8.setText(ResourceBundle.getBundle("_06/_01_general/traduction").getString("ETAPE 1 / 3 : VÉRIFICATION DES DONNÉES"));
        jLabel8.setVisible(true);
        jButton2.setVisible(false);
        jProgressBar1.setIndeterminate(true);
        jProgressBar1.setVisible(true);
        pack();
        setLocationRelativeTo(getParent());
        
        // Both fields are reset to white here because an earlier failed attempt may have coloured
        // them red.
        if(numSerieCorrect && emailCorrect ){
            jLabel8.setText(ResourceBundle.getBundle("_06/_01_general/traduction").getString("ETAPE 2 / 3 : VÉRIFICATION DE LA CONNEXION INTERNET"));
            jFormattedTextField1.setBackground(Color.WHITE);
            jTextField1.setBackground(Color.WHITE);

            //connexion internet ?
            Thread t = new Thread(()->{

                   
                    
                    
                    // The connectivity check runs on the worker thread. Every UI change that
                    // follows goes back to the event thread through invokeLater.
                    if(!DynDNSPan.verifInternet()){
                        SwingUtilities.invokeLater(()->{
                        jButton2.setVisible(true);
                        jProgressBar1.setVisible(false);
                        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); 
                        // This nested invokeLater sets the icon in a later event-thread task,
                        // after the rest of the enclosing task has run.
                        SwingUtilities.invokeLater(()->{jLabel8.setIcon(EnumerationIconeFinal.ANNULER.getImage());});

                        Fonction.affichePOPupErreur(ResourceBundle.getBundle("_06/_01_general/traduction").getString("<HTML>VEUILLEZ VÉRIFIER VOTRE CONNEXION INTERNET<BR>")+
                                                    ResourceBundle.getBundle("_06/_01_general/traduction").getString("  OU<BR>")+
                                                    ResourceBundle.getBundle("_06/_01_general/traduction").getString("CONTACTEZ HESTIA AU 03 20 04 43 68 AFIN DE PROCÉDER À LA RÉSERVATION PAR TÉLÉPHONE </HTML>"));
                        });
                    } else{
                        SwingUtilities.invokeLater(()-> jLabel8.setText( ResourceBundle.getBundle("_06/_01_general/traduction").getString("ETAPE 3 / 3 : DEMANDE DE RÉSERVATION EN COURS")));
                        // IPExterne is read after this 2000 ms pause; if the STUN thread has not
                        // stored an address by then, null is passed along. Its own receive timeout
                        // is also 2000 ms.
                        try {Thread.sleep(2000);} catch (InterruptedException ex) {Logger.getLogger(EmailHestiaConnect.class.getName()).log(Level.SEVERE, null, ex);}
                            
                            // A false return is handled like a connection problem: the button
                            // comes back, the icon shows cancel and an error popup opens.
                            if(!Fonction.sendEmailHestiaConnect(id, numSerie, email,IPExterne)){
                                SwingUtilities.invokeLater(()->{
                                jButton2.setVisible(true);
                                jProgressBar1.setVisible(false);
                                SwingUtilities.invokeLater(()->{ jLabel8.setIcon(EnumerationIconeFinal.ANNULER.getImage());});
                                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); 
                                        




                                Fonction.affichePOPupErreur(   ResourceBundle.getBundle("_06/_01_general/traduction").getString("<HTML>DEMANDE DE RÉSERVATION NON EFFECTUÉE, VÉRIFIEZ VOTRE CONNEXION INTERNET<BR>")+
                                                        ResourceBundle.getBundle("_06/_01_general/traduction").getString("  OU<BR>")+
                                                        ResourceBundle.getBundle("_06/_01_general/traduction").getString("CONTACTEZ HESTIA AU 03 20 04 43 68 AFIN DE PROCÉDER À LA RÉSERVATION PAR TÉLÉPHONE </HTML>"));
                                });
                                    }else{
                                             // On success the button is shown again, so the user
                                             // can send another request from the same dialog.
                                             SwingUtilities.invokeLater(()->{
                                             jButton2.setVisible(true);
                                             jProgressBar1.setVisible(false);
                                            
                                             SwingUtilities.invokeLater(()->{
                                                 jLabel8.setIcon(EnumerationIconeFinal.OK.getImage());
                                                 jLabel8.setText(ResourceBundle.getBundle("_06/_01_general/traduction").getString("ETAPE 3 / 3 : DEMANDE ENVOYÉE"));});
                                             setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); 

                                             Fonction.affichePOPupInfo(  ResourceBundle.getBundle("_06/_01_general/traduction").getString("<HTML>DEMANDE ENVOYÉE <BR>")+
                                                                    ResourceBundle.getBundle("_06/_01_general/traduction").getString("VOTRE RÉSERVATION HESTIADNS SERA ACTIVE SOUS 4 JOURS OUVRÉS</HTML>"));});
                                    

                                         }
                               
                    } 
            
            }); 
            // The wait cursor is set before the worker starts, and each of the worker's two
            // outcomes puts the default cursor back.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            t.start();

        }else{
            //if !emailCorrect !numSerieCorrect
            if(!numSerieCorrect){jTextField1.setBackground(Color.red);}else{jTextField1.setBackground(Color.WHITE);}
            if(!emailCorrect){jFormattedTextField1.setBackground(Color.red);}else{jFormattedTextField1.setBackground(Color.WHITE);}
            jLabel8.setIcon(EnumerationIconeFinal.ANNULER.getImage());
            jButton2.setVisible(true);
            jProgressBar1.setVisible(false);
            Fonction.affichePOPupErreur(    ResourceBundle.getBundle("_06/_01_general/traduction").getString("<HTML>VEUILLEZ VÉRIFIER LES DONNÉES SAISIES<BR>")+
                                            ResourceBundle.getBundle("_06/_01_general/traduction").getString("  OU<BR>")+
                                            ResourceBundle.getBundle("_06/_01_general/traduction").getString("CONTACTEZ HESTIA AU 03 20 04 43 68 AFIN DE PROCÉDER À LA RÉSERVATION PAR TÉLÉPHONE </HTML>"));
            
        }
        
        
       
    }

    /**
     * Closing JmDNS can block, so it runs off the event thread. Setting ferme inside the same lock
     * that scanAll uses to register instances means no instance is added after this loop has run.
     */
    private void formWindowClosing(WindowEvent evt) {
        Thread t = new Thread(()->{
            synchronized(listDNS){
            ferme = true;
            // Each IOException is printed and the loop moves on to the next instance; closed
            // instances stay in the list.
            listDNS.stream().forEach((JmDNS listDNS1) -> {
                try {
                    listDNS1.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            });
            }
        });
        t.start();
    }
    
    /**
     * Clears ferme so the dialog can scan again after an earlier close. The interface enumeration
     * and the creation of the JmDNS instances then run on a new thread.
     */
    public void  scanAll(){
        synchronized(listDNS){ferme = false;}
        Thread t = new Thread(()->{
            try{
                //récupère les adresses 
                ArrayList<InetAddress>list = new ArrayList<InetAddress>();
                NetworkInterface n; InetAddress i;
                Enumeration e =NetworkInterface.getNetworkInterfaces();
                while(e.hasMoreElements()){
                    n=(NetworkInterface)e.nextElement();
                    // Only interfaces that are up and not loopback are kept, and only their IPv4
                    // addresses are collected.
                    if(n.isUp()&& !n.isLoopback() ){
                            Enumeration ee= n.getInetAddresses();
                            while(ee.hasMoreElements()){
                                i=(InetAddress)ee.nextElement();
                                if(i instanceof  Inet4Address){
                                    list.add(i);
                                }
                            }
                        }
                    }
                
                //création de l'objet mdns dans chaque interface ouverte.
                for (InetAddress list1 : list){
                    // Each instance is bound to one local address, and the listener is attached
                    // before the lock is taken. Services found before the ferme check can
                    // therefore still reach listCentrale.
                    javax.jmdns.JmDNS jmDNS = javax.jmdns.JmDNS.create(list1); 
                    jmDNS.addServiceListener(Connexion.filtreScanReseau, serviceListener);
                    synchronized(listDNS){
                        // If the window closed during creation, the new instance is closed right
                        // away and no further interfaces are tried. Otherwise it is added to the
                        // list so a later close can find it.
                        if(ferme){jmDNS.close();break;}
                        listDNS.add(jmDNS);
                    }
                }
            }catch(IOException ex){
            // On an IOException, every instance registered so far is closed, whether or not the
            // window was closed.
            for(int i= 0;i<listDNS.size();i++){
                try {
                    listDNS.get(i).close();
                } catch (IOException ex1) {
                    ex1.printStackTrace();
                }
            }
            
            }       
        });
        t.start();
    }

    /**
     * Sends one STUN Binding Request and decodes the XOR-mapped address from the reply into
     * IPExterne as dotted text. A failed lookup, timeout or malformed reply sets it to null.
     */
    public void lanceIpExterne() {
        try {
            // This is the public Google STUN server on its usual port 19302.
            String strun = "stun2.l.google.com";
            int port = 19302;
            InetAddress add = InetAddress.getByName(strun);
            SocketAddress sockaddr = new InetSocketAddress(add, port);

            try (DatagramSocket ds = new DatagramSocket()) {
            ds.setSoTimeout(2000);
            // The 20-byte header holds message type 0x0001 (Binding Request), length 0 and the
            // magic cookie 0x2112A442 in bytes 4 to 7. The transaction-ID bytes 8 to 19 are left
            // as allocated.
            byte[] sender = new byte[20];
            sender[0] = 0;
            sender[1] = 1;
            sender[4] = 0x21;
            sender[5] = 0x12;
            sender[6] = (byte) 0xA4;
            sender[7] = 0x42;
            DatagramPacket dpSend = new DatagramPacket(sender, sender.length, sockaddr);
            ds.send(dpSend);
            // Only 40 bytes are read: the 20-byte header plus 20 bytes of attributes. A longer
            // reply is cut short, so a later attribute is never seen.
            byte[] recep = new byte[40];
            DatagramPacket dpRec = new DatagramPacket(recep, recep.length);
            ds.receive(dpRec);
            // Bytes 0x01 0x01 mark a Binding Success Response; any other type leaves IPExterne
            // null.
            if (recep[0] == 1 && recep[1] == 1) {
                short deux;
                // Each attribute is a 2-byte type, a 2-byte length and then its value, so the next
                // one starts 4 + length bytes on. For example, a type 0x0001 with length 8 at
                // offset 20 moves i to 32. Reading past the buffer throws, and the catch turns
                // that into null.
                for (int i = 20; i < recep.length; i += 4 + deux) {
                    ByteArrayInputStream baiss = new ByteArrayInputStream(recep, i, recep.length - (i));
                    DataInputStream daiss = new DataInputStream(baiss);
                    short un = daiss.readShort();
                    deux = daiss.readShort();
                    // Type 0x0020 is XOR-MAPPED-ADDRESS. Its value holds a reserved byte, the
                    // family, a 2-byte port and, at i+8 to i+11, the IPv4 address XOR-ed with the
                    // magic cookie.
                    if (un == 0x0020) {
                        byte[] ip = new byte[4];
                        // Each address byte is XOR-ed with the matching cookie byte. For example,
                        // bytes EA 12 D5 47 give CB 00 71 05, which is 203.0.113.5.
                        ip[0] = (byte) (recep[i + 8] ^ 0x21);
                        ip[1] = (byte) (recep[i + 9] ^ 0x12);
                        ip[2] = (byte) (recep[i + 10] ^ 0xA4);
                        ip[3] = (byte) (recep[i + 11] ^ 0x42);
                        InetAddress adddd = InetAddress.getByAddress(ip);
                        
                        IPExterne =adddd.getHostAddress();
                        return;
                    }
                }

            }
            // Reached when the reply is not a success response or holds no XOR-MAPPED-ADDRESS
            // within the 40 bytes read.
            IPExterne = null;
            }

        } catch (Exception ex) {
            // A failed name lookup, a 2000 ms receive timeout or an out-of-range read all end
            // here, and the address stays null.
            ex.printStackTrace();
            IPExterne = null;
        }
    }
   
   // Variables Declaration
    private Box.Filler filler1;
    private JButton jButton2;
    private JFormattedTextField jFormattedTextField1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JProgressBar jProgressBar1;
    private JTextField jTextField1;
    // End of Variables Declaration
}
