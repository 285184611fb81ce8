/*
 * Shows a non-modal dialog that searches the network for ONVIF devices and copies a chosen device
 * address or stream URL into a camera configuration. The login panel keeps credentials and a
 * logged-in flag, and both are passed to the search. A search runs on a new thread, which hands
 * its device list to rechercheTerminee; that method builds a filtered tree and queues its Swing
 * updates to the event thread. The two add buttons read the tree selection and write the local or
 * the remote address, port and command into the CameraV4 given to setCameraV4, then refresh the
 * camera tab. One shared instance keeps all of this state between openings.
 */
package _07._10_onvif;

import _07._05_camera_ip.CamIPOnglet;

import galneNo.Couleur;

import _uiTools.EnumerationIconeFinal;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.onvif.ver10.schema.VideoEncoding;

import ressources2.CameraV4;
import ressources2.IPUNIVV4;

public class OnvifDialog extends javax.swing.JDialog {

    /**
     * Holds the single dialog. It is set on the first call of getinstance and never cleared, so
     * closing the dialog does not reset the login state, the results or the target camera.
     */
    public static OnvifDialog instance = null;
    
    /**
     * Set by the login button and passed unchanged to Finder.getResultList together with login and
     * password.
     */
    boolean isLogged;
    /**
     * Credentials kept between searches. The constructor sets both to admin, and actualise copies
     * them back into the form fields.
     */
    String login;
    String password;
    
    /**
     * Created anew by each rechercheTerminee. lanceRecherche treats a non-null value as a previous
     * tree still in the content pane that must be removed first.
     */
    JScrollPane scPan;
    /**
     * Tree of the latest results, read by both add buttons. It is null until the first search
     * ends, and while it is null the buttons do nothing.
     */
    JTree tree;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPasswordField jPasswordField1;
    private javax.swing.JProgressBar jProgressBar1;
    private javax.swing.JTextField jTextField1;

    /**
     * Creates the shared dialog on the first call and returns that same dialog on every later
     * call; the constructor is private, so this is the only way to get one.
     */
    public static OnvifDialog getinstance(){
        if(instance==null){
            instance = new OnvifDialog();
        }
        return instance;
    }
    
    /**
     * Camera that the add buttons write into. While it is null, both buttons ignore clicks.
     */
    CameraV4 cam;
    public void setCameraV4(CameraV4 cam){
        this.cam=cam;
    }
    
    /**
     * Given to getListURL so that the tree and the add buttons see only the URLs it lets through.
     * The constructor adds the codecs JPEG, MPEG-4 and H.264 and the protocols http and rtsp.
     */
    FiltreOnvif filtre = new FiltreOnvif();
    private OnvifDialog() {
        // Owned by the main frame and non-modal, so the rest of the application stays usable while
        // a search runs.
        super(MainPrincipal.MAINFRAME,false);
        initComponents();
        filtre.ajouteCodec(VideoEncoding.JPEG);
        filtre.ajouteCodec(VideoEncoding.MPEG_4);
        filtre.ajouteCodec(VideoEncoding.H_264);
        filtre.ajouteProtocol(CamOnvif.Proto.http);
        filtre.ajouteProtocol(CamOnvif.Proto.rtsp);
        isLogged=false;
        login = "admin";
        password = "admin";
        // The progress panel and both add buttons stay hidden until a search starts or ends.
        // actualise then sets the texts and panel visibility from the default credentials,
        // replacing the placeholder texts set by initComponents.
        jPanel4.setVisible(false);
        jButton3.setVisible(false);
        jButton4.setVisible(false);
        actualise();
        // Centres the dialog on the screen once pack has sized it.
        setLocationRelativeTo(null);
    }

    /**
     * Brings the widgets in line with isLogged, login and password. The login form and the
     * connected-as panel are shown one at a time, and the login button text comes from the bundle.
     * pack is needed because the visible panel changes size.
     */
    public void actualise(){
        jTextField1.setText(login);
        jPasswordField1.setText(password);
        jLabel4.setText(login);
        if(isLogged){
            jButton1.setText(ResourceBundle.getBundle("_07/_10_onvif/traduction").getString("LOGOUT"));
        } else {
            jButton1.setText(ResourceBundle.getBundle("_07/_10_onvif/traduction").getString("LOGIN"));
        }
        jPanel2.setVisible(isLogged);
        jPanel1.setVisible(!isLogged);
        pack();
    }
    
    /**
     * Runs on the search thread, after either a success or a failure. The tree is built here, and
     * every Swing change is deferred to the event thread. An empty list gives an empty tree, but
     * the add buttons are still shown.
     */
    public void rechercheTerminee( ArrayList<CamOnvif> listCam ){
        
// TEST ZONE
        for (int i = 0; i < listCam.size(); i++) {
            for (int j = 0; j < listCam.get(i).listProfile.size(); j++) {
                CamOnvif.ProfilOnvif profil = listCam.get(i).listProfile.get(j);
                for (int k = 0; k < profil.getListURL().size(); k++) {
                    CamOnvif.URLOnvif onvif = (CamOnvif.URLOnvif) profil.getListURL().get(k);
                }
            }
        }
// END TEST ZONE
        
        
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(ResourceBundle.getBundle("_07/_10_onvif/traduction").getString("APPLICATION"));
        // Builds one node per camera, one child per profile and one leaf per URL that passes
        // filtre. Example: a camera with two profiles, where one offers an H.264 rtsp URL and the
        // other offers only URLs the filter rejects, gets a single profile child with one leaf.
        for(int i =0; i<listCam.size(); i++){
            CamOnvif cam = listCam.get(i);
            DefaultMutableTreeNode nodeCam = new DefaultMutableTreeNode(cam);
            for(int j =0; j<cam.listProfile.size(); j++){
                CamOnvif.ProfilOnvif profil = cam.listProfile.get(j);
                DefaultMutableTreeNode nodeProfil = new DefaultMutableTreeNode(profil);
                for(int k=0; k<profil.getListURL(filtre).size();k++){
                    CamOnvif.URLOnvif url = (CamOnvif.URLOnvif) profil.getListURL(filtre).get(k);
                    DefaultMutableTreeNode nodeURL = new DefaultMutableTreeNode(url);
                    nodeProfil.add(nodeURL);
                }
                // Profiles left empty by the filter are not attached. A camera node is still added
                // when none of its profiles remain, and it then shows as a leaf.
                if(profil.getListURL(filtre).size()>0){
                    nodeCam.add(nodeProfil);
                }
            }
            root.add(nodeCam);
        }
        
        // tree and scPan are replaced here, on the search thread, before the event-thread task
        // below adds scPan to the content pane.
        tree = new JTree(root);
        // Keeps the default label, selection colours and node text, and only swaps the icon
        // according to the user object's type. The root holds a String, matches no branch and
        // keeps the default icon.
        DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer() {
            @Override
            public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
                final JLabel plop = (JLabel) super.getTreeCellRendererComponent( tree, value, sel, expanded, leaf, row, hasFocus );

                if ( value != null && value instanceof DefaultMutableTreeNode ) {
                    final DefaultMutableTreeNode feuille= (DefaultMutableTreeNode) value;
                    if(feuille.getUserObject() instanceof CamOnvif){
                        plop.setIcon(MainPrincipal.IMAGE.getImageIconNormal(IPUNIVV4.class, 0));
                    } else if(feuille.getUserObject() instanceof CamOnvif.ProfilOnvif){
                        plop.setIcon(EnumerationIconeFinal.PROFIL_ONVIF.getImage());
                    } else if(feuille.getUserObject() instanceof CamOnvif.URLOnvif){
                        plop.setIcon(EnumerationIconeFinal.URL_ONVIF.getImage());
                    }
                }
                return plop;
            }
        };
        tree.setCellRenderer(renderer);
        // Single selection matches the add buttons, which act only on getSelectionPath.
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        tree.setBackground(Couleur.NOIR_CLAIR);
        // The root only groups the cameras, so it is hidden. Root handles keep the camera nodes
        // expandable.
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        scPan = new JScrollPane(tree);
        GridBagConstraints gc = new GridBagConstraints();
        // Row 4 across both columns with full weight puts the tree below the progress panel in row
        // 1 and above the add buttons in row 5, and lets it take the extra space when the dialog
        // is resized.
        gc.gridx=0;
        gc.gridy=4;
        gc.gridwidth=2;
        gc.gridheight=1;
        gc.fill= GridBagConstraints.BOTH;
        gc.weighty=1.0f;
        gc.weightx=1.0f;
        // All component changes happen on the event thread. The progress panel is hidden, the
        // search button returns so a new search can start, and the tree is added before the dialog
        // is resized and centred again.
        SwingUtilities.invokeLater(()->{
            jPanel4.setVisible(false);
            jButton2.setVisible(true);
            jButton3.setVisible(true);
            jButton4.setVisible(true);
            add(scPan,gc);
            pack();
            setLocationRelativeTo(null);
            repaint();
            revalidate();
            repaint();
        });
    }
    
    /**
     * Starts a search and is called from the search button. Any previous tree is removed first,
     * along with the add buttons, so old results cannot be picked during the new search.
     */
    public void lanceRecherche(){
        if(scPan!=null){
            remove(scPan);
            jButton3.setVisible(false);
            jButton4.setVisible(false);
            pack();
        }
        // The search runs on a new thread so the dialog stays responsive. On an exception the
        // trace is printed and rechercheTerminee still runs with the list last assigned, which is
        // the empty one when getResultList threw. The progress panel is therefore hidden again on
        // failure too.
        Thread t = new Thread(()->{
            ArrayList<CamOnvif> listCam=new ArrayList<CamOnvif>();
            try {
                Finder finder = new Finder();
                listCam = finder.getResultList(isLogged,login, password);
                rechercheTerminee(listCam);
            } catch (Exception ex) {
                ex.printStackTrace();
                rechercheTerminee(listCam);
            }
        });
        t.start();
        // The search button stays hidden while the progress panel shows, so no second search
        // thread can start until rechercheTerminee brings the button back.
        jPanel4.setVisible(true);
        jButton2.setVisible(false);
        pack();
        repaint();
        revalidate();
    }
    
    
    
    /**
     * Builds the widgets and the grid-bag layout once, from the constructor. In the content pane,
     * row 0 holds jPanel3 (login form, connected-as panel, login button and search button) and row
     * 1 the progress panel. Row 4 is left for the tree added by rechercheTerminee, and row 5 holds
     * the two add buttons side by side. Texts come from the traduction bundle, and actualise
     * overwrites several of them.
     */
    private void initComponents() {

        jPanel3 = new JPanel();
        jButton2 = new JButton();
        jPanel2 = new JPanel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jTextField1 = new JTextField();
        jPasswordField1 = new JPasswordField();
        jButton1 = new JButton();
        jPanel4 = new JPanel();
        jProgressBar1 = new JProgressBar();
        jLabel5 = new JLabel();
        jButton3 = new JButton();
        jButton4 = new JButton();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        ResourceBundle bundle = ResourceBundle.getBundle("_07/_10_onvif/traduction");
        setTitle(bundle.getString("RECHERCHE ONVIF")); // NOI18N
        getContentPane().setLayout(new GridBagLayout());

        jPanel3.setLayout(new GridBagLayout());

        // getResource returns null when the icon is missing from the classpath, and ImageIcon then
        // throws, so building the dialog depends on these icon files being present.
        jButton2.setIcon(new ImageIcon(getClass().getResource("/icones/general/loupe.png"))); // NOI18N
        jButton2.setText(bundle.getString("LANCER LA RECHERCHE DES PÉRIPHÉRIQUES ONVIF")); // NOI18N
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        // Row 3 across both columns places the search button below the login rows of jPanel3.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel3.add(jButton2, gridBagConstraints);

        jPanel2.setMinimumSize(new Dimension(248, 30));
        jPanel2.setPreferredSize(new Dimension(248, 30));
        jPanel2.setLayout(new GridBagLayout());

        jLabel3.setText(bundle.getString("VOUS ÊTES CONNECTÉ EN TANT QUE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(42, 0, 43, 0);
        jPanel2.add(jLabel3, gridBagConstraints);

        jLabel4.setText(bundle.getString("MYLOGIN")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(42, 9, 43, 0);
        jPanel2.add(jLabel4, gridBagConstraints);

        // Row 1 puts the connected-as panel under the login form in row 0; actualise shows only
        // one of the two.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanel3.add(jPanel2, gridBagConstraints);

        jPanel1.setLayout(new GridBagLayout());

        jLabel1.setText(bundle.getString("LOGIN : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel1, gridBagConstraints);

        jLabel2.setText(bundle.getString("MOT DE PASSE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel2, gridBagConstraints);

        jTextField1.setMinimumSize(new Dimension(120, 27));
        jTextField1.setPreferredSize(new Dimension(120, 27));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jTextField1, gridBagConstraints);

        jPasswordField1.setForeground(new Color(0, 0, 1));
        jPasswordField1.setText("jPasswordField1");
        jPasswordField1.setMinimumSize(new Dimension(120, 27));
        jPasswordField1.setPreferredSize(new Dimension(120, 27));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(jPasswordField1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel3.add(jPanel1, gridBagConstraints);

        jButton1.setText(bundle.getString("LOG IN")); // NOI18N
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // Spanning two rows keeps the login button beside whichever of the form or the
        // connected-as panel is visible.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        jPanel3.add(jButton1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        getContentPane().add(jPanel3, gridBagConstraints);

        jPanel4.setLayout(new GridBagLayout());

        // Indeterminate because the search reports no progress; the bar only shows that the search
        // thread is running.
        jProgressBar1.setIndeterminate(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel4.add(jProgressBar1, gridBagConstraints);

        jLabel5.setText(bundle.getString("LA RECHERCHE PEUT PRENDRE PLUSIEURES MINUTES...")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel4.add(jLabel5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        getContentPane().add(jPanel4, gridBagConstraints);

        jButton3.setIcon(new ImageIcon(getClass().getResource("/icones/general/add.png"))); // NOI18N
        jButton3.setText(bundle.getString("AJOUTER LA SÉLECTION")); // NOI18N
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        getContentPane().add(jButton3, gridBagConstraints);

        jButton4.setIcon(new ImageIcon(getClass().getResource("/icones/general/add.png"))); // NOI18N
        jButton4.setText(bundle.getString("AJOUTER LA SÉLECTION distante")); // NOI18N
        jButton4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        getContentPane().add(jButton4, gridBagConstraints);

        pack();
    }

    /**
     * Toggles the login state. Logging in stores the typed login and password as they are. Logging
     * out only clears the flag and keeps the stored credentials, which actualise writes back into
     * the form.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        if(isLogged){
            isLogged=false;
        } else {
            isLogged=true;
            //TODO vérifier les logins et passwords
            login = jTextField1.getText();
            password = new String(jPasswordField1.getPassword());
        }
        actualise();
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        lanceRecherche();
    }

    /**
     * Copies the selected tree item into the camera's local settings and then refreshes the camera
     * tab. A camera node sets only the local address. A profile uses its first URL that passes the
     * filter, and a URL leaf uses itself. An image URL sets video type 1 and the image command, a
     * stream URL sets type 0 and the MJPG command, and both set the local address and port from
     * the URL.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
        if(tree!=null){
            TreePath selPath = tree.getSelectionPath();
            if(cam!=null && selPath!=null && selPath.getLastPathComponent() instanceof DefaultMutableTreeNode){
                
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) selPath.getLastPathComponent();
                
                if(node.getUserObject() instanceof CamOnvif){
                    CamOnvif camVif = (CamOnvif) node.getUserObject();
                    cam.getCam().getParam_IPDevice().setAdresse_locale(camVif.ip);
                    CamIPOnglet.getInstance().actualiseOnglet();
                } else if (node.getUserObject() instanceof CamOnvif.ProfilOnvif){
                    CamOnvif.ProfilOnvif proVif = (CamOnvif.ProfilOnvif) node.getUserObject();
                    // The tree only holds profiles that have a filtered URL, so index 0 is
                    // normally there. Example: a profile whose filtered list starts with a stream
                    // URL is applied as type 0 even if an image URL follows it.
                    if(proVif.getListURL(filtre).size()>0){
                        CamOnvif.URLOnvif url = (CamOnvif.URLOnvif) proVif.getListURL(filtre).get(0);
                        if(url instanceof CamOnvif.URLOnvifImage){
                            cam.getCam().getParam_IPDevice().setAdresse_locale(url.ip.getHostAddress());
                            cam.getCam().getVideo().setType(1);
                            cam.getCam().getVideo().getImg().setCommande(url.url);
                            cam.getCam().getParam_IPDevice().setPort_local(url.port);
                        } else if (url instanceof CamOnvif.URLOnvifFlux){
                            cam.getCam().getParam_IPDevice().setAdresse_locale(url.ip.getHostAddress());
                            cam.getCam().getVideo().setType(0);
                            cam.getCam().getVideo().getMjpg().setCommande(url.url);
                            cam.getCam().getParam_IPDevice().setPort_local(url.port);
                        }
                    }
                    // The tab is refreshed even when the first URL is neither an image nor a
                    // stream URL and nothing was written.
                    CamIPOnglet.getInstance().actualiseOnglet();
                } else if (node.getUserObject() instanceof CamOnvif.URLOnvif){
                    CamOnvif.URLOnvif urlVif = (CamOnvif.URLOnvif) node.getUserObject();
                    if(urlVif instanceof CamOnvif.URLOnvifImage){
                        cam.getCam().getParam_IPDevice().setAdresse_locale(urlVif.ip.getHostAddress());
                        cam.getCam().getVideo().setType(1);
                        cam.getCam().getVideo().getImg().setCommande(urlVif.url);
                        cam.getCam().getParam_IPDevice().setPort_local(urlVif.port);
                    } else if (urlVif instanceof CamOnvif.URLOnvifFlux){
                        cam.getCam().getParam_IPDevice().setAdresse_locale(urlVif.ip.getHostAddress());
                        cam.getCam().getVideo().setType(0);
                        cam.getCam().getVideo().getMjpg().setCommande(urlVif.url);
                        cam.getCam().getParam_IPDevice().setPort_local(urlVif.port);
                    }
                    CamIPOnglet.getInstance().actualiseOnglet();
                    
                }
            }
        }
    }

    /**
     * Uses the same selection rules as the local add button, but writes the remote address, port
     * and remote command. A camera can therefore hold a local and a remote source from two
     * separate picks, while the video type is set by whichever pick came last.
     */
    private void jButton4ActionPerformed(ActionEvent evt) {
        if(tree!=null){
            TreePath selPath = tree.getSelectionPath();
            if(cam!=null && selPath!=null && selPath.getLastPathComponent() instanceof DefaultMutableTreeNode){
                
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) selPath.getLastPathComponent();
                if(node.getUserObject() instanceof CamOnvif){
                    CamOnvif camVif = (CamOnvif) node.getUserObject();
                    cam.getCam().getParam_IPDevice().setAdresse_distante(camVif.ip);
                    CamIPOnglet.getInstance().actualiseOnglet();
                } else if (node.getUserObject() instanceof CamOnvif.ProfilOnvif){
                    CamOnvif.ProfilOnvif proVif = (CamOnvif.ProfilOnvif) node.getUserObject();
                    if(proVif.getListURL(filtre).size()>0){
                        CamOnvif.URLOnvif url = (CamOnvif.URLOnvif) proVif.getListURL(filtre).get(0);
                        if(url instanceof CamOnvif.URLOnvifImage){
                            cam.getCam().getParam_IPDevice().setAdresse_distante(url.ip.getHostAddress());
                            cam.getCam().getVideo().setType(1);
                            cam.getCam().getVideo().getImg().setCommandeDistante(url.url);
                            cam.getCam().getParam_IPDevice().setPort_distant(url.port);
                        } else if (url instanceof CamOnvif.URLOnvifFlux){
                            cam.getCam().getParam_IPDevice().setAdresse_distante(url.ip.getHostAddress());
                            cam.getCam().getVideo().setType(0);
                            cam.getCam().getVideo().getMjpg().setCommandeDistante(url.url);
                            cam.getCam().getParam_IPDevice().setPort_distant(url.port);
                        }
                    }
                    CamIPOnglet.getInstance().actualiseOnglet();
                } else if (node.getUserObject() instanceof CamOnvif.URLOnvif){
                    CamOnvif.URLOnvif urlVif = (CamOnvif.URLOnvif) node.getUserObject();
                    if(urlVif instanceof CamOnvif.URLOnvifImage){
                        cam.getCam().getParam_IPDevice().setAdresse_distante(urlVif.ip.getHostAddress());
                        cam.getCam().getVideo().setType(1);
                        cam.getCam().getVideo().getImg().setCommandeDistante(urlVif.url);
                        cam.getCam().getParam_IPDevice().setPort_distant(urlVif.port);
                    } else if (urlVif instanceof CamOnvif.URLOnvifFlux){
                        cam.getCam().getParam_IPDevice().setAdresse_distante(urlVif.ip.getHostAddress());
                        cam.getCam().getVideo().setType(0);
                        cam.getCam().getVideo().getMjpg().setCommandeDistante(urlVif.url);
                        cam.getCam().getParam_IPDevice().setPort_distant(urlVif.port);
                    }
                    CamIPOnglet.getInstance().actualiseOnglet();
                    
                }
            }
        }
    }

    
}
