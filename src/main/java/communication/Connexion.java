/*
 * Singleton dialog that collects link settings, builds the matching Com and starts it. init stores
 * the mode and shows the dialog, and actualiseChamps shows only the fields that mode and the
 * IP/USB choice need. lanceScan fills the address list from an mDNS search on a background thread.
 * OK reads every field on the EDT and hides the dialog. On a worker thread it then creates a
 * ComIP_WebSocket, ComSerieUD or ComSerie, publishes it in the static com, and shows the Comm
 * progress dialog. For IP it waits for ThreadCom before calling start.
 */
package communication;

import _installation.Installation;

import galneNo.CharteGraphique2;
import galneNo.Couleur;
import galneNo.Fonction;

import _uiTools.EnumerationIconeFinal;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import gnu.io.CommPortIdentifier;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.File;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.ini4j.Wini;

import update4.Update4;
import update4.UpdateUD4;

/**
 * Dialogue d'ouverture d'une liaison avec la centrale (IP ou USB) pour le mode choisi par init.
 * Il cree Connexion.com et lance la communication.
 */
public class Connexion extends JDialog {

    /**
     * Created by getinstance and then reused; closing only hides it.
     */
    public static Connexion instance = null;
    /** liaison courante ou derniere liaison ouverte */
    public static Com com;
    /** vrai tant que la centrale de cette url applique une transmission */
    public static Map<String, Boolean> derniereUrlCentrale = new ConcurrentHashMap<>();
    /** type de service mDNS annonce par les centrales */
    public static String filtreScanReseau = "_http._tcp.local.";

    /**
     * AUCUN until init is called; actualiseChamps and okActionPerformed read it.
     */
    public EnumModeCom mode = EnumModeCom.AUCUN;
    /**
     * Shown only for TRANSMISSION and cleared by each init.
     */
    public JCheckBox forceTransmission;
    /**
     * Holds HistoriqueCentrale entries or free text typed into the editable combo.
     */
    private JComboBox<Object> adresseC;
    private JButton actuSerie;
    private JButton annuler;
    private JTextField code;
    private JTextField fichier;
    private JRadioButton ip;
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JLabel labelAdresse;
    private JLabel labelCode;
    private JLabel labelFichier;
    private JLabel labelLogin;
    private JLabel labelMdp;
    private JLabel labelPort;
    private JTextField login;
    private JPasswordField mdp;
    private JButton ok;
    private JButton parcourir;
    private JComboBox<String> portSerieC;
    private JButton scan;
    private Scanreseau scanPan;
    private JButton supprimer;
    private JRadioButton usb;

    private Connexion(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        jLabel3.setFont(CharteGraphique2.FONT_PETITE_18);
        jLabel3.setForeground(Couleur.ORANGE);
        // The scan panel stays hidden until lanceScan runs.
        scanPan.setVisible(false);
        this.setLocationRelativeTo(FenetrePrincipale.getInstance());
    }

    /**
     * Synchronized so concurrent first calls build a single dialog; it is created modal.
     */
    public static synchronized Connexion getinstance() {
        if (instance == null) {
            instance = new Connexion(FenetrePrincipale.getInstance(), true);
        }
        return instance;
    }

    /**
     * Les colonnes et panneaux des utilisateurs IP ne sont utiles que pour une centrale avec IP.
     */
    public static boolean isIP() {
        return !Installation.getInstance().getSauv().isV4DIN_SANSIP();
    }

    /**
     * Prepare le dialogue pour le mode demande puis l'affiche.
     */
    public void init(EnumModeCom m) {
        // Set first because actualiseChamps reads it.
        mode = m;
        jLabel3.setIcon(Comm.icone(m));
        forceTransmission.setSelected(false);
        // A fresh model on each opening, so deletions and entries from earlier scans are replaced
        // by a new list.
        adresseC.setModel(new ModelListeCentrale());
        actualiseChamps();
        // Called last; since the dialog is modal, this blocks the caller until the dialog is
        // hidden.
        setVisible(true);
    }

    /** N'affiche que les champs utiles au mode et a la liaison choisie. */
    private void actualiseChamps() {
        // For example, USB with TRANSMISSION shows the port and the code, IP with UPGRADE shows
        // the address and the code but no login, and MISE_A_JOUR shows the file field on either
        // link but never the code.
        boolean parIP = ip.isSelected();
        boolean maj = mode == EnumModeCom.MISE_A_JOUR;
        boolean upg = mode == EnumModeCom.UPGRADE;
        labelAdresse.setVisible(parIP);
        adresseC.setVisible(parIP);
        supprimer.setVisible(parIP);
        scan.setVisible(parIP);
        labelLogin.setVisible(parIP && !upg);
        login.setVisible(parIP && !upg);
        labelMdp.setVisible(parIP && !upg);
        mdp.setVisible(parIP && !upg);
        labelPort.setVisible(!parIP);
        portSerieC.setVisible(!parIP);
        actuSerie.setVisible(!parIP);
        labelCode.setVisible(upg || (!parIP && !maj));
        code.setVisible(upg || (!parIP && !maj));
        labelFichier.setVisible(maj);
        fichier.setVisible(maj);
        parcourir.setVisible(maj);
        forceTransmission.setVisible(mode == EnumModeCom.TRANSMISSION);
        if (!parIP) {
            // Serial ports are listed again each time the fields refresh, such as on every IP/USB
            // toggle.
            actuSerie();
        }
        revalidate();
        repaint();
        // Packed because the set of visible rows changed size.
        pack();
    }

    // Fills the port list with the serial ports currently available
    public void actuSerie() {
        // getPortIdentifiers returns a raw Enumeration, hence the cast.
        Enumeration<?> ports = Enumeration.class.cast(CommPortIdentifier.getPortIdentifiers());
        // An empty model drops earlier entries; only ports of type PORT_SERIAL are added back.
        this.portSerieC.setModel(new DefaultComboBoxModel<String>());
        while (ports.hasMoreElements()) {
            CommPortIdentifier pserie = (CommPortIdentifier) ports.nextElement();
            if (pserie.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                portSerieC.addItem(pserie.getName());
            }
        }
    }

    /**
     * A history entry gives its add field, typed text is trimmed, and no selection gives "".
     */
    private String getUrl() {
        Object o = adresseC.getSelectedItem();
        if (o instanceof HistoriqueCentrale) {
            return ((HistoriqueCentrale) o).add;
        }
        return o == null ? "" : o.toString().trim();
    }

    /**
     * Places c in the content pane with a new GridBagConstraints each time, so no setting carries
     * over between calls.
     */
    private void ajoute(Component c, int x, int y, int largeur, int ancre, Insets insets) {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        gridBagConstraints.gridwidth = largeur;
        gridBagConstraints.anchor = ancre;
        gridBagConstraints.insets = insets;
        getContentPane().add(c, gridBagConstraints);
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("communication/traduction");
        jLabel3 = new JLabel();
        ip = new JRadioButton();
        usb = new JRadioButton();
        labelAdresse = new JLabel();
        adresseC = new JComboBox<Object>();
        supprimer = new JButton();
        scan = new JButton();
        labelLogin = new JLabel();
        login = new JTextField();
        labelMdp = new JLabel();
        mdp = new JPasswordField();
        labelPort = new JLabel();
        portSerieC = new JComboBox<String>();
        actuSerie = new JButton();
        labelCode = new JLabel();
        code = new JTextField();
        labelFichier = new JLabel();
        fichier = new JTextField();
        parcourir = new JButton();
        forceTransmission = new JCheckBox();
        scanPan = new Scanreseau();
        jPanel1 = new JPanel();
        ok = new JButton();
        annuler = new JButton();

        // Hidden rather than disposed, so the singleton keeps its state.
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setTitle(bundle.getString("CONNEXION"));
        getContentPane().setLayout(new GridBagLayout());
        Insets gauche = new Insets(0, 10, 5, 0);
        Insets aucun = new Insets(0, 0, 5, 0);
        Dimension champ = new Dimension(250, 25);
        Dimension bouton = new Dimension(45, 23);

        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        ajoute(jLabel3, 0, 0, 6, GridBagConstraints.CENTER, new Insets(10, 10, 10, 10));

        ButtonGroup liaison = new ButtonGroup();
        liaison.add(ip);
        liaison.add(usb);
        ip.setText(bundle.getString("IP"));
        ip.setSelected(true);
        usb.setText(bundle.getString("USB"));
        // A single listener on ip is enough: choosing usb deselects ip, which also fires an item
        // event.
        ip.addItemListener(evt -> actualiseChamps());
        ajoute(ip, 1, 1, 1, GridBagConstraints.WEST, aucun);
        ajoute(usb, 2, 1, 1, GridBagConstraints.WEST, aucun);

        labelAdresse.setText(bundle.getString("ADRESSE : "));
        ajoute(labelAdresse, 0, 2, 1, GridBagConstraints.WEST, gauche);
        adresseC.setEditable(true);
        adresseC.setPreferredSize(champ);
        adresseC.addItemListener(evt -> {
            // Choosing the "Auto : " entry starts the same scan as the magnifier button.
            if (evt.getStateChange() == ItemEvent.SELECTED && "Auto : ".equals(evt.getItem())) {
                lanceScan();
            }
        });
        ajoute(adresseC, 1, 2, 3, GridBagConstraints.WEST, aucun);
        supprimer.setIcon(EnumerationIconeFinal.CORBEILLE.getImage());
        supprimer.setPreferredSize(bouton);
        supprimer.addActionListener(this::supprimerActionPerformed);
        ajoute(supprimer, 4, 2, 1, GridBagConstraints.WEST, aucun);
        scan.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/loupe.png"))); // NOI18N
        scan.setPreferredSize(bouton);
        scan.addActionListener(evt -> lanceScan());
        ajoute(scan, 5, 2, 1, GridBagConstraints.WEST, aucun);

        labelLogin.setText(bundle.getString("LOGIN : "));
        ajoute(labelLogin, 0, 3, 1, GridBagConstraints.WEST, gauche);
        login.setPreferredSize(champ);
        ajoute(login, 1, 3, 3, GridBagConstraints.WEST, aucun);

        labelMdp.setText(bundle.getString("MOT DE PASSE : "));
        ajoute(labelMdp, 0, 4, 1, GridBagConstraints.WEST, gauche);
        mdp.setPreferredSize(champ);
        ajoute(mdp, 1, 4, 3, GridBagConstraints.WEST, aucun);

        labelPort.setText(bundle.getString("PORT S\u00c9RIE : "));
        ajoute(labelPort, 0, 5, 1, GridBagConstraints.WEST, gauche);
        portSerieC.setPreferredSize(champ);
        ajoute(portSerieC, 1, 5, 3, GridBagConstraints.WEST, aucun);
        actuSerie.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/loupe.png"))); // NOI18N
        actuSerie.setPreferredSize(bouton);
        actuSerie.addActionListener(evt -> actuSerie());
        ajoute(actuSerie, 4, 5, 1, GridBagConstraints.WEST, aucun);

        labelCode.setText(bundle.getString("CODE : "));
        ajoute(labelCode, 0, 6, 1, GridBagConstraints.WEST, gauche);
        code.setPreferredSize(champ);
        ajoute(code, 1, 6, 3, GridBagConstraints.WEST, aucun);

        labelFichier.setText(bundle.getString("FICHIER DE MISE \u00c0 JOUR : "));
        ajoute(labelFichier, 0, 7, 1, GridBagConstraints.WEST, gauche);
        fichier.setEditable(false);
        fichier.setPreferredSize(champ);
        ajoute(fichier, 1, 7, 3, GridBagConstraints.WEST, aucun);
        parcourir.setText("...");
        parcourir.setPreferredSize(bouton);
        parcourir.addActionListener(this::parcourirActionPerformed);
        ajoute(parcourir, 4, 7, 1, GridBagConstraints.WEST, aucun);

        forceTransmission.setText(bundle.getString("FORCER LA TRANSMISSION"));
        ajoute(forceTransmission, 1, 8, 4, GridBagConstraints.WEST, aucun);

        ajoute(scanPan, 0, 9, 6, GridBagConstraints.CENTER, aucun);

        ok.setIcon(EnumerationIconeFinal.OK.getImage());
        ok.setText(bundle.getString("CONNEXION"));
        ok.setPreferredSize(new Dimension(130, 25));
        ok.addActionListener(this::okActionPerformed);
        jPanel1.add(ok);
        annuler.setIcon(EnumerationIconeFinal.ANNULER.getImage());
        annuler.setText(bundle.getString("ANNULER"));
        annuler.setPreferredSize(new Dimension(130, 25));
        // Only hides the dialog; no link is created.
        annuler.addActionListener(evt -> setVisible(false));
        jPanel1.add(annuler);
        ajoute(jPanel1, 0, 10, 6, GridBagConstraints.CENTER, new Insets(10, 0, 10, 0));

        pack();
    }

    private void supprimerActionPerformed(ActionEvent evt) {
        // Only history entries can be deleted; typed text is left alone.
        Object o = adresseC.getSelectedItem();
        if (o instanceof HistoriqueCentrale) {
            try {
                MainPrincipal.suppInHistorique(new Wini(new File(MainPrincipal.nomFichierINI)), ((HistoriqueCentrale) o).add);
            } catch (IOException ex) {
                // The failure is logged and the list is still rebuilt below.
                MainPrincipal.logger.log(Level.INFO, "Suppression historique impossible", ex);
            }
            // Rebuilt so the list reflects the history after the deletion.
            adresseC.setModel(new ModelListeCentrale());
        }
    }

    private void parcourirActionPerformed(ActionEvent evt) {
        JFileChooser chooser = new JFileChooser();
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            fichier.setText(chooser.getSelectedFile().getAbsolutePath());
        }
    }

    /**
     * Recherche mDNS des centrales sur chaque interface IPv4 active ; les centrales trouvees sont
     * placees en tete de la liste des adresses.
     */
    private void lanceScan() {
        // Disabled until results are posted, so only one scan runs at a time.
        scan.setEnabled(false);
        scanPan.setVisible(true);
        pack();
        Thread t = new Thread(() -> {
            ArrayList<ObjetNet> liste = new ArrayList<>();
            try {
                for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    // Interfaces that are down or loopback are skipped.
                    if (!n.isUp() || n.isLoopback()) {
                        continue;
                    }
                    for (InetAddress a : Collections.list(n.getInetAddresses())) {
                        if (a instanceof Inet4Address) {
                            // One JmDNS per IPv4 address, closed by try-with-resources. Each list
                            // call waits up to 3000 ms, so each address can add about 3 s to the
                            // scan.
                            try (JmDNS jmDNS = JmDNS.create(a)) {
                                for (ServiceInfo info : jmDNS.list(filtreScanReseau, 3000)) {
                                    for (Inet4Address add : info.getInet4Addresses()) {
                                        ObjetNet ob = new ObjetNet(info.getName(), add, info.getPort(), info.getTextBytes());
                                        // contains uses ObjetNet.equals to drop repeats of a
                                        // service seen through several interfaces.
                                        if (!liste.contains(ob)) {
                                            liste.add(ob);
                                        }
                                    }
                                }
                            } catch (IOException ex) {
                                MainPrincipal.logger.log(Level.INFO, "Scan reseau", ex);
                            }
                        }
                    }
                }
            } catch (IOException ex) {
                // Even if listing interfaces fails, whatever was found is still posted below.
                MainPrincipal.logger.log(Level.INFO, "Scan reseau", ex);
            }
            // The model and widgets are touched only on the EDT.
            SwingUtilities.invokeLater(() -> {
                ModelListeCentrale model = new ModelListeCentrale();
                for (ObjetNet ob : liste) {
                    // Each entry is inserted at index 0, so found centrals come before the history
                    // in reverse order: if A then B are found, the list reads B, A, then the
                    // history.
                    model.insertElementAt(new HistoriqueCentrale(ob.add + ":" + ob.port, ob.name + " " + ob.getNumSerie()), 0);
                }
                adresseC.setModel(model);
                if (model.getSize() > 0) {
                    // Selects the last central found; with no entries at all, the selection is
                    // left as is.
                    adresseC.setSelectedIndex(0);
                }
                scanPan.setVisible(false);
                scan.setEnabled(true);
                pack();
            });
        }, "Scan reseau");
        t.start();
    }

    /**
     * Cree la liaison demandee puis, hors de l'EDT, ouvre la session IP (ThreadCom) et lance la
     * communication avec la fenetre de progression.
     */
    private void okActionPerformed(ActionEvent evt) {
        Update4 upd = null;
        UpdateUD4 updUD = null;
        // The file is tried as Update4 first, then as UpdateUD4. If neither reads it, an error
        // pop-up is shown and the dialog stays open.
        if (mode == EnumModeCom.MISE_A_JOUR) {
            File f = new File(fichier.getText());
            upd = Com.updateFichierMAJ(f);
            if (upd == null) {
                updUD = Com.updateFichierMAJUD4(f);
            }
            if (upd == null && updUD == null) {
                Fonction.affichePOPupErreur(EnumerationCodeErreur.FICHIER_MAJ_ERREUR.getNom());
                return;
            }
        }
        // A UD4 update always goes over the serial link, even when IP is selected.
        final boolean parIP = ip.isSelected() && updUD == null;
        final String url = getUrl();
        // Refused while this url is flagged as applying a transmission; the dialog stays open.
        if (parIP && Boolean.TRUE.equals(derniereUrlCentrale.get(url))) {
            Fonction.affichePOPupInfo(ResourceBundle.getBundle("communication/traduction").getString("LA CENTRALE APPLIQUE LA DERNI\u00c8RE TRANSMISSION, VEUILLEZ PATIENTER"));
            return;
        }
        // Every field is copied here on the EDT, so the worker thread never reads Swing
        // components.
        final EnumModeCom m = mode;
        final String codeSaisi = code.getText();
        final String loginSaisi = login.getText();
        final String mdpSaisi = new String(mdp.getPassword());
        final Object port = portSerieC.getSelectedItem();
        final Update4 update = upd;
        final UpdateUD4 updateUD = updUD;
        // Hidden before the worker starts; the modal init call that showed it returns.
        setVisible(false);
        Thread t = new Thread(() -> {
            Com c;
            if (parIP) {
                derniereUrlCentrale.put(url, false);
                // UPGRADE authenticates with the code and passes no update; the other IP modes use
                // the login and the password.
                if (m == EnumModeCom.UPGRADE) {
                    c = new ComIP_WebSocket(codeSaisi, url, m, null);
                } else {
                    c = new ComIP_WebSocket(loginSaisi, mdpSaisi, url, m, update);
                }
            } else if (updateUD != null) {
                c = new ComSerieUD(codeSaisi, port, m, updateUD);
            } else {
                c = new ComSerie(codeSaisi, port, m, update);
            }
            // Published before Comm.getinstance runs, because Comm.init checks the type of com to
            // choose the bar length.
            com = c;
            // Shown on the EDT while this worker carries on.
            SwingUtilities.invokeLater(() -> Comm.getinstance(m, true).setVisible(true));
            if (parIP) {
                ThreadCom threadCom = new ThreadCom(url);
                threadCom.start();
                try {
                    // Waits until ThreadCom has finished opening the session for url.
                    threadCom.join();
                } catch (InterruptedException ex) {
                    // The interrupt flag is restored, and the code falls through to the check
                    // below.
                    Thread.currentThread().interrupt();
                }
                // If the session did not start, the link is neither started nor closed here.
                if (!c.startCommunication) {
                    return;
                }
            }
            // A cancel pressed in Comm during connection sets this flag, so the link is closed
            // instead of started.
            if (c.actionSurboutonAnnuler) {
                c.fermeturePortSocket();
            } else {
                c.start();
            }
        }, "Connexion");
        t.start();
    }
}
