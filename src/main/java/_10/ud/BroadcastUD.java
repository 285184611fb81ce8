/*
 * A modal dialog, kept as one shared static instance, that runs a broadcast search for UD units
 * and shows the units found. demandeBroadCast checks that a connection exists with isApprentissage
 * set, marks the search as pending, sends the broadcast request, and starts a one-shot six-second
 * timer that switches the view to its result state. When trame 19 reports a broadcast, actu stops
 * that timer and rebuilds the grid of units from getUDBroadcast. Both refresh methods read the two
 * static flags and the same list, then repack and recenter on the main frame.
 */
package _10.ud;

import _05._01_entree_technique.PanOnglet;

import _10.exploitationCom.ExploitationTrame19;

import galneNo.Fonction;

import communication.Connexion;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Timer;
import javax.swing.WindowConstants;

/**
 * Fenetre demandant d'indiquer l'UD a controler
 */
public class BroadcastUD extends JDialog {

    /**
     * broadcastDemande and broadcastResultat together set which part of the dialog is shown:
     * searching, or result. Both start false.
     */
    public static boolean broadcastDemande = false;
    public static boolean broadcastResultat = false;
    
    /**
     * Created on the first getInstance call and reused after that.
     */
    public static BroadcastUD instance;
    /**
     * Shared by demandeBroadCast, which replaces it, and actu, which stops it when an answer
     * arrives.
     */
    public static Timer t;

    public static int indiceUD;
    public static PanOnglet parent;
    
    
    /**
     * An indiceUD of -1 keeps the stored index and parent unchanged, which is how the static
     * methods reach the dialog. Every call repacks and recenters it.
     */
    public static BroadcastUD getInstance(int indiceUD, PanOnglet p){
        if(instance == null){
            instance = new BroadcastUD();
        }
        if(indiceUD != -1){
            BroadcastUD.indiceUD = indiceUD;
            parent = p;
        }
        
        instance.pack();
        instance.setLocationRelativeTo(MainPrincipal.MAINFRAME);
        return instance;
    }
    
    /**
     * Creates new form BroadcastUD
     */
    private BroadcastUD() {
        super(MainPrincipal.MAINFRAME, true);
        initComponents();
        // The "none found" label stays hidden until a result state is reached.
        jLabel2.setVisible(false);
    }
    
    public static void demandeBroadCast(){
        if(Connexion.com!=null && Connexion.com.isApprentissage){
            broadcastDemande=true;
            broadcastResultat=false;
            getInstance(-1,null).actu2();
            Connexion.com.envoieBroadcastUD();
            // Stops the timer from an earlier request, so its timeout cannot end the new search
            // early.
            if(t!=null){
                t.stop();
            }
            // If no broadcast answer stops this timer within 6000 ms, the search ends and actu2
            // shows either the list or the "none found" label.
            t = new Timer(6000,new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) { 
                    broadcastDemande=false;
                    broadcastResultat=true;
                    getInstance(-1,null).actu2();
                }
            });
            // Fires only once per request.
            t.setRepeats(false);
            t.start();
        }else{
            Fonction.affichePOPupPasCOAppren();
        }
    }
    
    /**
     * Only toggles visibility and does not rebuild jPanel2. For example, with the search finished
     * and an empty or null list, only jLabel2 shows. With three units, the scroll pane shows
     * whatever actu last built.
     */
    public void actu2(){
        ExploitationTrame19 tr = MainPrincipal.FICHIER_EXPLOITATION.getTrame19();
        ArrayList<Integer>list = tr.getUDBroadcast();
        
        jLabel1.setVisible(broadcastDemande);

        jScrollPane1.setVisible(broadcastResultat&&(list!=null&&!list.isEmpty()));
        jLabel2.setVisible(broadcastResultat&&(list==null||list.isEmpty()));
        
        instance.pack();
        instance.setLocationRelativeTo(MainPrincipal.MAINFRAME);
    }
    
    public void actu(){
        ExploitationTrame19 tr = MainPrincipal.FICHIER_EXPLOITATION.getTrame19();
        ArrayList<Integer>list = tr.getUDBroadcast();
        
        // When the trame does not report a broadcast, the dialog is only repacked.
        if(tr.isBroadCast()){
            if(t!=null){
                t.stop();
            }
            broadcastResultat = true;
            broadcastDemande = false;
            jLabel2.setVisible(false);    
        
            // Clears the units from any earlier answer before the grid is rebuilt.
            jPanel2.removeAll();
            jPanel2.setLayout(new GridBagLayout());
            if(list!=null){            
                GridBagConstraints gc = new GridBagConstraints();
                for(int i = 0; i<list.size();i++){
                    // Fills the grid column by column, with 16 rows per column. The entry at index
                    // 20 goes to column 1, row 4.
                    gc.gridx=i/16;
                    gc.gridy=i%16;
                    gc.weightx = 1d;
                    gc.insets = new Insets(2, 40, 2, 40);
                    jPanel2.add(new BroadCastUDPan(
                            list.get(i)
                            ),gc);
                }
            }
            
            jLabel1.setVisible(broadcastDemande);
            // Unlike actu2, this shows the scroll pane whenever a broadcast result exists,
            // including when the list is empty.
            jScrollPane1.setVisible(broadcastResultat);            
        }
        instance.pack();
        instance.setLocationRelativeTo(MainPrincipal.MAINFRAME);
    }
    
    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT modify this
     * code. The content of this method is always regenerated by the Form Editor.
     */
    private void initComponents() {//GEN-BEGIN:initComponents

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jPanel2 = new JPanel();
        jLabel2 = new JLabel();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Broadcast UD4");
        setMinimumSize(new Dimension(300, 100));
        getContentPane().setLayout(new GridBagLayout());

        jPanel1.setLayout(new GridBagLayout());

        jLabel1.setIcon(new ImageIcon(getClass().getResource("/icones/general/loading.gif")));
        // The bundle keys are the French display texts.
        ResourceBundle bundle = ResourceBundle.getBundle("_10/ud/traduction");
        jLabel1.setText(bundle.getString("RECHERCHE DES UD4S EN COURS ..."));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        jPanel1.add(jLabel1, gridBagConstraints);

        jScrollPane1.setBorder(null);

        jPanel2.setLayout(new GridBagLayout());
        jScrollPane1.setViewportView(jPanel2);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(jScrollPane1, gridBagConstraints);

        jLabel2.setText(bundle.getString("AUCUNE UD4 TROUVÉE"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        jPanel1.add(jLabel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        getContentPane().add(jPanel1, gridBagConstraints);

        pack();
    }//GEN-END:initComponents


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
}
