/*
 * Keeps one non-modal statistics window that lists the statistics of every resource and applies
 * actions to the ones the user selects. A refresh runs on a worker thread: it fetches a
 * JSONStatAll through FonctionStat and then swaps a spinner, then a new StatPan, into the center
 * panel on the Swing thread. Viewing and exporting hand the selection to VisuDial or ExportDial.
 * Deleting sends one HTTPS POST per statistic and then refreshes. The server address and bearer
 * token are stored on the singleton by getInstance(token, url) and read back during deletion.
 * Every action first requires Connexion.com to be a ComIP_WebSocket in exploitation mode;
 * otherwise it shows the not-connected popup.
 */
package _10.statistiques;

import galneNo.Fonction;

import _uiTools.EnumerationIconeFinal;

import communication.ComIP_WebSocket;
import communication.Connexion;

import dranonor.MainPrincipal;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import ressources2.InterfaceRessourceStat;
import ressources2.Meteo;
import ressources2.Ressource;
import ressources2.TableauEnergie;

/**
 * Boîte de dialogue affichant les statistiques disponibles et comportant aussi
 * certaines actions applicable à toutes les courbes.
 *
 * @see StatPan
 * @see ExportDial
 * @see VisuDial
 */
public class DialogueStatExpl extends JDialog{
    
    /**
     * Creates the window on first use, replaces the stored token and url on every call, and starts
     * a new refresh each time, even if the window is already shown.
     */
    public static DialogueStatExpl getInstance(String token,String url)
    {
        if(instance == null)
            instance = new DialogueStatExpl();
        instance.token=token;
        instance.url=url;
        instance.syncro();
        return instance;
    }
    
    /**
     * Returns the same window without refreshing it or changing its credentials; delStatTotal
     * relies on this overload to read the token and url set by the other one.
     */
    public static DialogueStatExpl getInstance(){
        if(instance == null)
            instance = new DialogueStatExpl();
        return instance;
    }
    
    /**
     * Created lazily by either getInstance overload, then reused for the life of the application.
     */
    static DialogueStatExpl instance;
    
    public static boolean demandeStatEnCours;
    public static boolean demandeAnnulationStat;

    /**
     * Stays null until the first refresh succeeds. Before that, the selection actions throw inside
     * their try block and end in their "nothing to view/export/delete" error popup.
     */
    StatPan pan;
    JLabel load= new JLabel(EnumerationIconeFinal.LOADING.getImage());
    public String token,url;

    private DialogueStatExpl()
    {
        // The false flag makes the window non-modal, so the main frame stays usable while it is
        // open.
        super(MainPrincipal.MAINFRAME,false);

        initComponents();
        pack();
    }
    
    
    /**
     * Demande (à l'aide du websocket) les statistiques de toutes les ressources
     * et les afficher à l'écran.
     */
    private void syncro()
    {
        if(Connexion.com != null && Connexion.com.isExploitation && Connexion.com instanceof ComIP_WebSocket){
            // The fetch runs off the Swing thread, and every UI change is queued with invokeLater.
            // The queued tasks run in posting order: the spinner first, then either the new panel
            // or an emptied panel, then revalidate.
            Thread t =new Thread(()->{
                                SwingUtilities.invokeLater(()->{                                       
                                    jPanel1.removeAll();
                                    jPanel1.setLayout(new GridLayout());
                                    jPanel1.add(load);
                                    });
                                MainPrincipal.logger.log(Level.INFO,"DEBUT JSON");
                                JSONStatAll json = FonctionStat.getJSONForAllRessource();
                                MainPrincipal.logger.log(Level.INFO,"FIN JSON");
                                // A null result leaves the center panel empty, without any error
                                // message.
                                if(json != null)
                                {
                                    SwingUtilities.invokeLater(()->{
                                    jPanel1.removeAll();
                                    jPanel1.setLayout(new GridLayout());
                                    // Each refresh builds a new StatPan, so any selection made in
                                    // the old panel is lost.
                                    pan= new StatPan(json);
                                     jPanel1.add(pan); 
                                     });
                                }
                                else
                                    SwingUtilities.invokeLater(()->jPanel1.removeAll());

                                SwingUtilities.invokeLater(()->revalidate());
                                });
                
                t.start();

        }else{
            Fonction.affichePOPupPasCO();
        }
    }

    private void visuSelectedStat()
    {
        try{

            ArrayList<InterfaceRessourceStat> list = pan.getSelectedExportStat();
            // The thrown message is never shown: the catch below displays its own "no file to
            // view" text for this case, and for any other exception raised in the block.
            if(list.isEmpty())
                throw new Exception(ResourceBundle.getBundle("_10/statistiques/traduction").getString("AUCUN ÉLÉMENT"));
            if(Connexion.com != null && Connexion.com.isExploitation && Connexion.com instanceof ComIP_WebSocket){
                final VisuDial dialog= VisuDial.getInstance(list);
                dialog.setLocationRelativeTo(MainPrincipal.MAINFRAME);
                dialog.setVisible(true);
            }
            else
            {
                Fonction.affichePOPupPasCO();
            }
        }
        catch(Exception e)
        {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_10/statistiques/traduction").getString("AUCUN FICHIER À VISUALISER"));
        }
    }
    
    private void exporterSelectedStat()
    {
        try{

            ArrayList<InterfaceRessourceStat> list = pan.getSelectedExportStat();
            if(list.isEmpty())
                throw new Exception(ResourceBundle.getBundle("_10/statistiques/traduction").getString("AUCUN ÉLÉMENT")); 
            if(Connexion.com != null && Connexion.com.isExploitation && Connexion.com instanceof ComIP_WebSocket){
                final ExportDial dialog= ExportDial.getInstance(list);
                dialog.setLocationRelativeTo(MainPrincipal.MAINFRAME);
                dialog.setVisible(true);
            }
            else
            {
                Fonction.affichePOPupPasCO();
            }
        }
        catch(Exception e)
        {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_10/statistiques/traduction").getString("AUCUN FICHIER À EXPORTER"));
        }
    }
    
    /**
     * Wraps a single statistic in a list so that ExportDial receives the same type as a
     * multi-selection. Unlike the selection-based methods, it does not need pan.
     */
    public void exporterStat(InterfaceRessourceStat st)
    {
        if(Connexion.com != null && Connexion.com.isExploitation && Connexion.com instanceof ComIP_WebSocket){
            ArrayList<InterfaceRessourceStat> list = new ArrayList<>();
            list.add(st);
            final ExportDial dialog= ExportDial.getInstance(list);
            dialog.setLocationRelativeTo(MainPrincipal.MAINFRAME);
            dialog.setVisible(true);
        }
        else
        {
            Fonction.affichePOPupPasCO();
        }
    }
    
    /**
     * Passes the given list straight to VisuDial; unlike visuSelectedStat, it does not check
     * whether the list is empty.
     */
    public void visuStat(ArrayList<InterfaceRessourceStat> st)
    {
        if(Connexion.com != null && Connexion.com.isExploitation && Connexion.com instanceof ComIP_WebSocket){
            final VisuDial dialog= VisuDial.getInstance(st);
            dialog.setLocationRelativeTo(MainPrincipal.MAINFRAME);
            dialog.setVisible(true);
        }
        else
        {
            Fonction.affichePOPupPasCO();
        }
    }

    private void suppressionTotale(ArrayList<InterfaceRessourceStat> listStat)
    {
        // Deletions run one after another on a worker thread, and each one is a blocking HTTP
        // call. The first failure shows an error and returns, so the remaining statistics, the
        // info popup and the refresh are all skipped.
        Thread t = new Thread(()->{
                    for(int i=0;i<listStat.size();i++){
                        // Only the final request carries the list-refresh option. For example,
                        // with three statistics only i = 2 sends opt1=refreshListAll.
                        boolean isLast = i==listStat.size()-1;

                        if(!delStatTotal(listStat.get(i),isLast))
                        {
                            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_10/statistiques/traduction").getString("ERREUR LORS DE LA SUPPRESSION"));
                            return;
                        }
                }
                try{
                    // Waits 1.5 seconds before the completion popup and the reload of the list.
                    Thread.sleep(1500);
                }catch(InterruptedException ex)
                {
                    Logger.getLogger(DialogueStatExpl.class.getName()).log(Level.SEVERE, null, ex);
                }
                Fonction.affichePOPupInfo(ResourceBundle.getBundle("_10/statistiques/traduction").getString("SUPPRESSION TERMINÉE"));

                // The reload is queued on the Swing thread; syncro then starts its own worker
                // thread for the fetch.
                SwingUtilities.invokeLater(()-> syncro());

                });
            t.start();
    }

    private boolean delStatTotal(InterfaceRessourceStat stat,boolean isLast){
        String nom;
        // Meteo and TableauPoste statistics always use index 1. Any other statistic is cast to
        // Ressource and uses its zero-based index plus one, so a getIndice() of 0 gives the suffix
        // "/1".
        if((stat instanceof Meteo) || (stat instanceof TableauEnergie.TableauPoste))
            nom=stat.getNomStat()+"/1";
        else
        {
            int index= (((Ressource)stat).getIndice());index++;
            nom=stat.getNomStat()+"/"+index; 
        }

        String urlAPI="https://"+DialogueStatExpl.getInstance().url+"/api/stat/"+nom;
        String body;
        if(isLast)
            body="action=delete&opt1=refreshListAll";
        else
             body="action=delete";

        return doPOST(urlAPI,body,DialogueStatExpl.getInstance().token);
    }

    /**
     * Returns true only for an HTTP 200 response. Any other code is logged and returns false. Any
     * exception, such as a connect timeout or a failed cast, is printed and also returns false.
     */
    private boolean doPOST(String url, String body,String token)
    {
        try{
            String charset = "UTF-8";
            URLConnection connection = new URL(url).openConnection();
            // Only the connect phase is limited to 5 seconds; no read timeout is set, so
            // getResponseCode waits as long as the server takes.
            connection.setConnectTimeout(5000);
            connection.setDoOutput(true); // Triggers POST.
            connection.setRequestProperty("Content-Type", "text/plain; charset=UTF-8");
            connection.setRequestProperty("Authorization", " Bearer "+token);
            // This cast holds because delStatTotal always builds an https URL; any other scheme
            // would throw here and end in the catch, returning false.
            HttpsURLConnection co = (HttpsURLConnection)connection;
            co.setAllowUserInteraction(true);

            int responseCode;
            try{
                // Try-with-resources flushes and closes the request body, sent as UTF-8, before
                // the response code is read.
                try(OutputStream output = co.getOutputStream();
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, charset), true)){
                    writer.append(body).flush();
                }
                responseCode = co.getResponseCode();
            }
            finally{
                // The connection is released even when writing the body or reading the response
                // throws.
                co.disconnect();
            }
            if(responseCode == 200)
                return true;
            else
            {
                MainPrincipal.logger.log(Level.INFO,"ResponseCode : {0}",responseCode);
                return false;
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return false;

        }

    }

    /**
     * Rejects an empty selection, checks the connection, and asks for confirmation. Choosing OK
     * starts suppressionTotale, which returns at once while the deletions go on in the background.
     */
    private void supprimerSelectedStat()
    {
        try
        {

            ArrayList<InterfaceRessourceStat> list = pan.getSelectedExportStat();
            if(list.isEmpty())
                throw new Exception(ResourceBundle.getBundle("_10/statistiques/traduction").getString("AUCUN ÉLÉMENT")); 
            if(Connexion.com != null && Connexion.com.isExploitation && Connexion.com instanceof ComIP_WebSocket){
                try {
                    // Passing this as the parent places the confirmation dialog over the
                    // statistics window rather than over the main frame.
                    int option = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("_10/statistiques/traduction").getString("VOULEZ-VOUS RÉELLEMENT SUPPRIMER LES DONNÉES ?"), ResourceBundle.getBundle("_10/statistiques/traduction").getString("CONFIRMATION"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
                     if (option == JOptionPane.OK_OPTION) {
                         suppressionTotale(list);
                     }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Fonction.affichePOPupErreur(ResourceBundle.getBundle("_10/statistiques/traduction").getString("ERREUR INITIALISATION SUPPRESSION"));
                }
                
            }
            else
            {
                Fonction.affichePOPupPasCO();
            }
        }
        catch(Exception e)
        {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_10/statistiques/traduction").getString("AUCUN FICHIER À SUPPRIMER"));
        }
    }

   
    /**
     * The refresh button sits in the north panel, pushed to the right by the EAST anchor and the
     * weight of 1. The center panel is the one syncro empties and refills. The south panel holds
     * three action buttons fixed at 130x30 pixels, followed by a label that takes the spare width.
     */
    private void initComponents() {
        
        jPanel2 = new JPanel();
        jButton1 = new JButton();
        jPanel3 = new JPanel();
        exportAll = new JButton();
        visuAll = new JButton();
        suppAll = new JButton();
        jLabel1 = new JLabel();
        jPanel1 = new JPanel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        ResourceBundle bundle = ResourceBundle.getBundle("_10/statistiques/traduction");
        setTitle(bundle.getString("STATISTIQUES")); // NOI18N
        // With a preferred size of 850x450, pack gives the window a usable size even while the
        // center panel is still empty.
        setPreferredSize(new Dimension(850, 450));
        jPanel2.setLayout(new GridBagLayout());

        jButton1.setIcon(new ImageIcon(getClass().getResource("/icones/general/synchroniser.png"))); // NOI18N
        jButton1.setText(bundle.getString("ACTUALISER")); // NOI18N
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        jPanel2.add(jButton1, gridBagConstraints);

        getContentPane().add(jPanel2, BorderLayout.NORTH);

        jPanel3.setLayout(new GridBagLayout());

        exportAll.setIcon(new ImageIcon(getClass().getResource("/icones/general/exporter.png"))); // NOI18N
        exportAll.setText(bundle.getString("EXPORTER")); // NOI18N
        exportAll.setMaximumSize(new Dimension(130, 30));
        exportAll.setMinimumSize(new Dimension(130, 30));
        exportAll.setPreferredSize(new Dimension(130, 30));
        exportAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                exportAllActionPerformed(evt);
            }
        });
        jPanel3.add(exportAll, new GridBagConstraints());

        visuAll.setIcon(new ImageIcon(getClass().getResource("/icones/general/stats.png"))); // NOI18N
        visuAll.setText(bundle.getString("VISUALISER")); // NOI18N
        visuAll.setMaximumSize(new Dimension(130, 30));
        visuAll.setMinimumSize(new Dimension(130, 30));
        visuAll.setPreferredSize(new Dimension(130, 30));
        visuAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                visuAllActionPerformed(evt);
            }
        });
        jPanel3.add(visuAll, new GridBagConstraints());

        suppAll.setIcon(new ImageIcon(getClass().getResource("/icones/general/corbeille.png"))); // NOI18N
        suppAll.setText(bundle.getString("SUPPRIMER")); // NOI18N
        suppAll.setMaximumSize(new Dimension(130, 30));
        suppAll.setMinimumSize(new Dimension(130, 30));
        suppAll.setPreferredSize(new Dimension(130, 30));
        suppAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                suppAllActionPerformed(evt);
            }
        });
        jPanel3.add(suppAll, new GridBagConstraints());

        jLabel1.setText(bundle.getString("StatEtoile")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        // A weight of 1 with a WEST anchor gives this label all the extra width, keeping the
        // buttons compact on the left.
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        jPanel3.add(jLabel1, gridBagConstraints);

        getContentPane().add(jPanel3, BorderLayout.SOUTH);

        jPanel1.setLayout(new GridLayout(1, 0));
        getContentPane().add(jPanel1, BorderLayout.CENTER);

        pack();
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        // The refresh reuses the token and url already stored on the singleton; only
        // getInstance(token, url) changes them.
        syncro();
    }

    private void exportAllActionPerformed(ActionEvent evt) {
        exporterSelectedStat();
    }

    private void suppAllActionPerformed(ActionEvent evt) {
        supprimerSelectedStat();
    }

    private void visuAllActionPerformed(ActionEvent evt) {
        visuSelectedStat();
    }


    private JButton exportAll;
    private JButton jButton1;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JButton suppAll;
    private JButton visuAll;

}
