/*
 * Builds a Swing tab that lists events, lets the user choose which events are shown and which are
 * highlighted, reads events from the connected device on a background thread, and exports the
 * event list to CSV. The four popup menus built by initPopUp share one layout. Picking an item
 * stores a filter either in filtreCourant or in one of the static colour slots of EvtPanTable.
 * reactualisePAN then relabels the four filter labels, pushes filtreCourant with the typed text
 * into the table and refreshes the count label. The colour slots are static, so every panel and
 * table reading them sees the same choice. synchroEvt sizes the progress bar and starts a thread
 * that empties MainPrincipal.MIB.evenements.listPropre before asking the current Com to read
 * events, and the CSV export writes that same list.
 */
package _10._alarme_evenement;

import _05._01_entree_technique.PanOnglet;

import _composants.AvancePAn;
import _composants.EvtPanTable;

import galneNo.Fonction;

import communication.Com;
import communication.ComIP_WebSocket;
import communication.ComSerie;
import communication.Connexion;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.filechooser.FileNameExtensionFilter;

import ressources2.AllAlarme;
import ressources2.AllEvt;
import ressources2.Ressource;

/**
 * Tab panel that shows events through an EvtPanTable held by avancePAn1; as a PanOnglet it is
 * refreshed through reactualisePAN and setR.
 */
public class EvtPAn extends javax.swing.JPanel implements PanOnglet {

    /**
     * Field initializers, including the four popup menus, run before this body, so the menus exist
     * before initComponents creates the labels they update; those labels are only reached later,
     * when a menu item is clicked.
     */
    public EvtPAn() {
        initComponents();//generated component
        // Must come after initComponents, because avancePAn1 is only created there and would still
        // be null before it.
        avancePAn1.setP(new EvtPanTable());
    }

    /**
     * Main display filter pushed into the table by reactualisePAN, which calls setTextFiltre on
     * it, so it must not be null. It starts as the same entry the 'none' item restores.
     */
    FiltreAlarme filtreCourant = AllEvt.aucun.get(0);
    /**
     * Argument 0 makes this popup's items write filtreCourant.
     */
    JPopupMenu pOPcourant=initPopUp(0);

    /**
     * Arguments 1 to 3 make the items write EvtPanTable.indexJaune, indexVert and indexBleu; each
     * call builds its own menu items, but all four popups hand out the same filter objects taken
     * from AllEvt and AllAlarme.
     */
    JPopupMenu pOPjaune=initPopUp(1);
    JPopupMenu pOPvert=initPopUp(2);
    JPopupMenu pOPbleu=initPopUp(3);

    /**
     * configure popup menu used to select filter
     *
     * @param to use to determine what to do with selected filter</br>
     * 0 --> filter</br>
     * 1 --> yellow filter</br>
     * 2 --> green filter</br>
     * 3 --> blue filter</br>
     * @return popup menu
     */
    public JPopupMenu initPopUp(int to){
        // Items are added at the end in this order: the 'none' item, the events submenu, then the
        // alarms submenu.
        JPopupMenu pop=new JPopupMenu();

        // The 'none' item resets the chosen target: the main filter goes back to
        // AllEvt.aucun.get(0) and a colour slot goes to null, which setTextPerso shows as none.
        JMenuItem aucun=new JMenuItem(new AbstractAction(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("AUCUN")) {//$NON-NLS-1$ //$NON-NLS-2$
            public void actionPerformed(ActionEvent e) {
                // The parameter is captured by the anonymous action, so each menu remembers which
                // target it was built for; a value outside 0..3 changes nothing but still triggers
                // a refresh.
                switch(to){
                    case 0:
                        filtreCourant=AllEvt.aucun.get(0);
                        break;
                    case 1:
                        EvtPanTable.indexJaune=null;
                        break;
                    case 2:
                        EvtPanTable.indexVert=null;
                        break;
                    case 3:
                        EvtPanTable.indexBleu=null;
                        break;
                }
                reactualisePAN();
            }
        });

        //build a list of filters
        ArrayList<Integer> alarmeCodes=new ArrayList<Integer>();
        // These are positions in AllEvt.list, not event codes: entry i goes under ALARME when i is
        // in this list, so entry 8 lands under ALARME and entry 5 under ENERGIE.
        alarmeCodes.add(1);
        alarmeCodes.add(2);
        alarmeCodes.add(3);
        alarmeCodes.add(4);
        alarmeCodes.add(8);
        alarmeCodes.add(103);
        alarmeCodes.add(111);
        alarmeCodes.add(105);
        alarmeCodes.add(106);

        ArrayList<Integer> energieCodes=new ArrayList<Integer>();
        energieCodes.add(5);
        energieCodes.add(6);
        energieCodes.add(15);
        energieCodes.add(16);

        ArrayList<Integer> autoCodes=new ArrayList<Integer>();
        autoCodes.add(10);
        autoCodes.add(11);
        autoCodes.add(100);
        autoCodes.add(101);
        autoCodes.add(102);
        autoCodes.add(107);
        autoCodes.add(108);
        autoCodes.add(109);
        autoCodes.add(110);
        autoCodes.add(112);

        // An index other than 0 found in none of the four lists gets a menu item that is never
        // added to any menu, so it cannot be picked here; indexes 7 and 9 are two such cases.
        ArrayList<Integer> sysCodes=new ArrayList<Integer>();
        sysCodes.add(14);
        sysCodes.add(17);
        sysCodes.add(18);
        sysCodes.add(19);
        sysCodes.add(104);

        //compose menu
        JMenu evt=new JMenu(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("ÉVÉNEMENTS"));//$NON-NLS-1$ //$NON-NLS-2$
        JMenu evt_alarme=new JMenu(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("ALARME"));//$NON-NLS-1$ //$NON-NLS-2$
        JMenu evt_energ=new JMenu(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("ENERGIE"));//$NON-NLS-1$ //$NON-NLS-2$
        JMenu evt_auto=new JMenu(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("AUTOMATISME"));//$NON-NLS-1$ //$NON-NLS-2$
        JMenu evt_sys=new JMenu(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("SYSTÈME"));//$NON-NLS-1$ //$NON-NLS-2$

        // Walks the whole event list each time a popup is built; each item is labelled with the
        // filter's getNom().
        for (int i=0;i<AllEvt.list.size();i++){
            // Final local so the anonymous action captures the entry of this iteration rather than
            // the loop variable.
            final FiltreAlarme alr=AllEvt.list.get(i);
            JMenuItem tmp=new JMenuItem(new AbstractAction(alr.getNom()) {
                public void actionPerformed(ActionEvent e) {
                    switch(to){
                        case 0:
                            filtreCourant=alr;
                            break;
                        case 1:
                            EvtPanTable.indexJaune=alr;
                            break;
                        case 2:
                            EvtPanTable.indexVert=alr;
                            break;
                        case 3:
                            EvtPanTable.indexBleu=alr;
                            break;
                    }
                    reactualisePAN();
                }
            });

            // The checks run in order, so an index present in several lists would go to the first
            // matching submenu. contains(i) boxes i to an Integer and compares by value, so
            // indexes above 127 such as 111 match too.
            if(i==0) //if it's 'ALL'
            {
                evt.add(tmp);
            }else if(alarmeCodes.contains(i)){
                evt_alarme.add(tmp);
            }else if(energieCodes.contains(i)){
                evt_energ.add(tmp);
            }else if(autoCodes.contains(i)){
                evt_auto.add(tmp);
            }else if(sysCodes.contains(i)){
                evt_sys.add(tmp);
            }

        }
        //add links
        evt.add(evt_alarme);
        evt.add(evt_energ);
        evt.add(evt_auto);
        evt.add(evt_sys);

        JMenu alarme=new JMenu(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("ALARMES"));//$NON-NLS-1$ //$NON-NLS-2$
        JMenu alarme_alarme=new JMenu(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("ALARME"));//$NON-NLS-1$ //$NON-NLS-2$
        JMenu alarme_auto=new JMenu(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("AUTOMATISME"));//$NON-NLS-1$ //$NON-NLS-2$
        JMenu alarme_sys=new JMenu(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("SYSTÈME"));//$NON-NLS-1$ //$NON-NLS-2$

        // Alarm entries are grouped by position only: 0 goes on the ALARMES menu itself, 1 to 6
        // under ALARME, 7 to 12 under AUTOMATISME and everything from 13 up under SYSTÈME; for
        // example entry 12 goes to AUTOMATISME and entry 13 to SYSTÈME.
        for (int i=0;i<AllAlarme.list.size();i++){
            final FiltreAlarme alr=AllAlarme.list.get(i);
            JMenuItem tmp=new JMenuItem(new AbstractAction(alr.getNom()) {
                public void actionPerformed(ActionEvent e) {
                    switch(to){
                        case 0:
                            filtreCourant=alr;
                            break;
                        case 1:
                            EvtPanTable.indexJaune=alr;
                            break;
                        case 2:
                            EvtPanTable.indexVert=alr;
                            break;
                        case 3:
                            EvtPanTable.indexBleu=alr;
                            break;
                    }

                    reactualisePAN();
                }
            });

            if(i==0)//si c'est l'alarme 'Toutes'
            {
                alarme.add(tmp);
            }else if(i<7){
                alarme_alarme.add(tmp);
            }else if(i<13){
                alarme_auto.add(tmp);
            }else{
                alarme_sys.add(tmp);
            }
        }
        //add link
        pop.add(aucun);
        evt.setSize(150,100);
        alarme.add(alarme_alarme);
        alarme.add(alarme_auto);
        alarme.add(alarme_sys);
        pop.add(evt);
        pop.add(alarme);
        return pop;
    }

    /**
     * reaply filter to the GUI
     */
    @Override
    public void reactualisePAN() {
        // Labels are rewritten from the current targets first; because the colour slots are
        // static, these labels also pick up slot changes made from another panel.
        setTextPerso(filtreCourant,vraiFiltre);//update text
        setTextPerso(EvtPanTable.indexJaune,jaune);
        setTextPerso(EvtPanTable.indexVert,vert);
        setTextPerso(EvtPanTable.indexBleu,bleu);

        //prepare filter
        FiltreAlarme fal = filtreCourant;
        // Writes the typed text into the filter object itself, not into a copy. Every refresh
        // overwrites it with the field's current content, so the field is the only source of that
        // text. The table then receives the filter through setR2, and the count label shows the
        // shown and total counts that MIB.getEvt returns for it.
        fal.setTextFiltre(jTextField1.getText());
        //apply filter
        ((EvtPanTable)avancePAn1.getP()).setR2(fal);
        //update data info
        nombre.setText(MessageFormat.format(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("NOMBRE D'ÉVÉNEMENTS AFFICHÉS : {0}/{1}"), MainPrincipal.MIB.getEvt(fal).getNbEvt(),MainPrincipal.MIB.getEvt(fal).getNbEvtTotal()));//$NON-NLS-1$
    }

    /**
     * update text when user change the filter
     *
     * @param e filter to display
     * @param lab label to update
     */
    private void setTextPerso(FiltreAlarme e, JLabel lab){
        // A null slot and a filter of type DEUX both read as none; null is what the 'none' item
        // leaves in a colour slot.
        if(e==null||e.getType()==AllEvt.EvtAll.DEUX){
            lab.setText(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("<HTML><U>AUCUN<U></HTML>"));//$NON-NLS-1$ //$NON-NLS-2$
        }else{
            // Any type other than DEUX and ALARME gets the event prefix instead of the alarm one.
            if(e.getType()==AllEvt.EvtAll.ALARME)
            {
                lab.setText("[Alr.] "+e.getNom()+"");//$NON-NLS-1$ //$NON-NLS-2$
            }else{
                lab.setText("[Evt.] "+e.getNom()+"");//$NON-NLS-1$ //$NON-NLS-2$
            }
        }
    }

    /**
     * when a new connection to a interface is made refresh GUI
     *
     * @param r new connection
     */
    @Override
    public void setR(Ressource r) {
        // The new resource itself is not used; the panel only re-reads current data through
        // reactualisePAN.
        reactualisePAN();
    }

    /**
     * Returns the same bar that synchroEvt resets and sizes before each read.
     */
    public JProgressBar getProgress(){
        return jProgressBar1;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        avancePAn1 = new AvancePAn(false);
        jPanel7 = new javax.swing.JPanel();
        jComboBox8 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jProgressBar1 = new javax.swing.JProgressBar();
        jPanel3 = new javax.swing.JPanel();
        filtre = new javax.swing.JLabel();
        vraiFiltre = new javax.swing.JLabel();
        contient = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        nombre = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jaune = new javax.swing.JLabel();
        vert = new javax.swing.JLabel();
        bleu = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());
        avancePAn1.setTitre("");
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;      gridBagConstraints.gridy = 1;      gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;      gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;      gridBagConstraints.weightx = 1.0;      gridBagConstraints.weighty = 1.0;      gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        add(avancePAn1, gridBagConstraints);

        jPanel7.setLayout(new java.awt.GridBagLayout());
        // The item order must match the switch in jButton6ActionPerformed, which turns each index
        // into a number of events to read.
        jComboBox8.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] {"Tous les événements", "Les 128 derniers", "Les 512 derniers", "Les 2048 derniers", "Les 6144 derniers" }));
        // Index 1 is preselected, so a click on the read button without touching the combo reads
        // 128 events.
        jComboBox8.setSelectedIndex(1);

        jComboBox8.setMaximumSize(new java.awt.Dimension(160, 23));
        jComboBox8.setMinimumSize(new java.awt.Dimension(160, 23));
        jComboBox8.setPreferredSize(new java.awt.Dimension(160, 23));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;      gridBagConstraints.gridy = 0;      gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        jPanel7.add(jComboBox8, gridBagConstraints);

        jButton6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/synchroniser.png")));
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_10/_alarme_evenement/traduction"); // NOI18N
        jButton6.setText(bundle.getString("LECTURE"));
        jButton6.setMaximumSize(new java.awt.Dimension(130, 23));
        jButton6.setMinimumSize(new java.awt.Dimension(130, 23));
        jButton6.setOpaque(true);
        jButton6.setPreferredSize(new java.awt.Dimension(130, 23));
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;      gridBagConstraints.gridy = 0;      gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        jPanel7.add(jButton6, gridBagConstraints);

        // Initial maximum only; synchroEvt replaces it with the requested count before each read.
        jProgressBar1.setMaximum(12304);
        jProgressBar1.setMaximumSize(new java.awt.Dimension(170, 16));
        jProgressBar1.setMinimumSize(new java.awt.Dimension(170, 16));
        jProgressBar1.setPreferredSize(new java.awt.Dimension(170, 16));
        jProgressBar1.setStringPainted(true);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;      gridBagConstraints.gridy = 1;      gridBagConstraints.gridwidth = 2;      gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;      gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        jPanel7.add(jProgressBar1, gridBagConstraints);

        jPanel3.setLayout(new java.awt.GridBagLayout());
        filtre.setText(bundle.getString("FILTRE : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;      gridBagConstraints.gridy = 0;      gridBagConstraints.insets = new java.awt.Insets(2, 0, 2, 2);
        jPanel3.add(filtre, gridBagConstraints);

        // Placeholder text until reactualisePAN runs setTextPerso; the constructor does not call
        // it, so the placeholder shows until the first refresh.
        vraiFiltre.setText("jLabel4");
        vraiFiltre.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        vraiFiltre.setMaximumSize(new java.awt.Dimension(150, 16));
        vraiFiltre.setMinimumSize(new java.awt.Dimension(150, 16));
        vraiFiltre.setPreferredSize(new java.awt.Dimension(150, 16));
        vraiFiltre.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                vraiFiltreMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;      gridBagConstraints.gridy = 0;
        jPanel3.add(vraiFiltre, gridBagConstraints);

        contient.setText(bundle.getString("CONTIENT : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;      gridBagConstraints.gridy = 0;      gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        jPanel3.add(contient, gridBagConstraints);

        jTextField1.setMaximumSize(new java.awt.Dimension(100, 23));
        jTextField1.setMinimumSize(new java.awt.Dimension(100, 23));
        jTextField1.setPreferredSize(new java.awt.Dimension(100, 23));
        // Filtering is live: every key release triggers a full refresh, including a new count.
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;      gridBagConstraints.gridy = 0;      gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;      gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        jPanel3.add(jTextField1, gridBagConstraints);

        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/corbeille.png")));
        jButton2.setText(bundle.getString("SUPPRIMER"));
        jButton2.setPreferredSize(new java.awt.Dimension(108, 23));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;      gridBagConstraints.gridy = 0;      gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        jPanel3.add(jButton2, gridBagConstraints);

        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/exporter.png")));
        jButton1.setText(bundle.getString("EXPORTER"));
        jButton1.setMaximumSize(new java.awt.Dimension(130, 23));
        jButton1.setMinimumSize(new java.awt.Dimension(130, 23));
        jButton1.setPreferredSize(new java.awt.Dimension(130, 23));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 8;      gridBagConstraints.gridy = 0;      gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;      gridBagConstraints.weightx = 1.0;
        jPanel3.add(jButton1, gridBagConstraints);

        // Placeholder until the first reactualisePAN writes the shown/total count.
        nombre.setText("jLabel1");
        nombre.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                nombreMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;      gridBagConstraints.gridy = 1;      gridBagConstraints.gridwidth = 2;      gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        jPanel3.add(nombre, gridBagConstraints);

        jPanel1.setMaximumSize(new java.awt.Dimension(450, 16));
        jPanel1.setPreferredSize(new java.awt.Dimension(450, 16));
        jPanel1.setLayout(new java.awt.GridBagLayout());
        // Each colour label takes its background from the matching EvtPanTable colour, so it
        // previews the highlight used for its slot.
        jaune.setBackground(EvtPanTable.jaune);
        jaune.setForeground(new java.awt.Color(0, 0, 1));
        jaune.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jaune.setText(bundle.getString("JAUNE"));
        jaune.setMaximumSize(new java.awt.Dimension(150, 16));
        jaune.setMinimumSize(new java.awt.Dimension(150, 16));
        // A JLabel is transparent by default; without opaque set, the background colour would not
        // be painted.
        jaune.setOpaque(true);
        jaune.setPreferredSize(new java.awt.Dimension(150, 16));
        jaune.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jauneMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;      gridBagConstraints.gridy = 1;      gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        jPanel1.add(jaune, gridBagConstraints);

        vert.setBackground(EvtPanTable.vert);
        vert.setForeground(new java.awt.Color(0, 0, 1));
        vert.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        vert.setText(bundle.getString("VERT"));
        vert.setMaximumSize(new java.awt.Dimension(150, 16));
        vert.setMinimumSize(new java.awt.Dimension(150, 16));
        vert.setOpaque(true);
        vert.setPreferredSize(new java.awt.Dimension(150, 16));
        vert.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                vertMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;      gridBagConstraints.gridy = 1;      gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        jPanel1.add(vert, gridBagConstraints);

        bleu.setBackground(EvtPanTable.bleu);
        bleu.setForeground(new java.awt.Color(0, 0, 1));
        bleu.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bleu.setText(bundle.getString("BLEU"));
        bleu.setMaximumSize(new java.awt.Dimension(150, 16));
        bleu.setMinimumSize(new java.awt.Dimension(150, 16));
        bleu.setOpaque(true);
        bleu.setPreferredSize(new java.awt.Dimension(150, 16));
        bleu.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                bleuMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;      gridBagConstraints.gridy = 1;      gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        jPanel1.add(bleu, gridBagConstraints);

        // Places the colour labels in the second row of jPanel3, under the filter text field,
        // spanning five columns.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;      gridBagConstraints.gridy = 1;      gridBagConstraints.gridwidth = 5;      gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(jPanel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;      gridBagConstraints.gridy = 0;      gridBagConstraints.gridheight = 2;      gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;      gridBagConstraints.weightx = 1.0;
        jPanel7.add(jPanel3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;      gridBagConstraints.gridy = 0;      gridBagConstraints.gridwidth = 2;      gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;      gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;      gridBagConstraints.weightx = 1.0;
        add(jPanel7, gridBagConstraints);

    }// </editor-fold>

    /**
     * Turns the combo index into a number of events to read; an index outside 0..4, such as -1
     * when nothing is selected, starts no read.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        int index=jComboBox8.getSelectedIndex();
        switch(index){
            case 0:
                // The first choice, all events, reads the fixed count 12192 rather than an
                // unlimited number.
                synchroEvt(12192);
                break;
            case 1:
                synchroEvt(128);
                break;
            case 2:
                synchroEvt(512);
                break;
            case 3:
                synchroEvt(2048);
                break;
            case 4:
                synchroEvt(6144);
                break;
        }
    }

    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {
        reactualisePAN();
    }

    /**
     * Writes MainPrincipal.MIB.evenements.listPropre to a UTF-8 CSV with Type, Date and Descriptif
     * columns; the list is written whole, so the current filter and colour slots play no part.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        try{
            JFileChooser jfc= new JFileChooser();
            jfc.setForeground(Color.WHITE);
            jfc.setFileSelectionMode(JFileChooser.FILES_ONLY);
            // Drops the chooser's default accept-all filter, so only the .csv filter is offered.
            jfc.removeChoosableFileFilter(jfc.getFileFilter());
            jfc.setFileFilter(new FileNameExtensionFilter(".csv","csv"));//$NON-NLS-1$ //$NON-NLS-2$
            int returnVal = jfc.showSaveDialog(FenetrePrincipale.getInstance());
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                String path = jfc.getSelectedFile().getPath();
                // The extension is added when missing: 'journal' becomes 'journal.csv', while
                // 'journal.CSV' becomes 'journal.CSV.csv' because endsWith is case-sensitive.
                if(!path.endsWith(".csv")){path = jfc.getSelectedFile().getPath()+".csv";}//$NON-NLS-1$ //$NON-NLS-2$
                File tmp2=new File(path);
                {
                    // A name refused by Fonction.isValidName is turned into an IOException so it
                    // ends in the same error dialog as a failed write.
                    if(!Fonction.isValidName(tmp2.getName())){
                        throw new IOException();
                    }else{
                        jfc.setSelectedFile(tmp2);//update selected file
                    }
                }
                // Checked after the extension is added, since that is the file actually written;
                // any answer other than YES, including cancel or closing the dialog, returns
                // without touching the file.
                if(tmp2.exists()){
                    switch (JOptionPane.showConfirmDialog(FenetrePrincipale.getInstance(),ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("LE FICHIER ÉXISTE DÉJA VOULEZ-VOUS L'ÉCRASER ?"))){ //$NON-NLS-1$ //$NON-NLS-2$
                        case JOptionPane.YES_OPTION:break;
                        default:return;
                    }
                }else{
                    // The boolean result is ignored; the FileOutputStream below creates the file
                    // anyway if it is still missing.
                    tmp2.createNewFile();
                }

                Charset charset = Charset.forName("UTF-8");//$NON-NLS-1$
                // Opening the stream truncates an existing file, which is why the overwrite
                // question comes first; the writer is closed in the finally block even when an
                // append fails.
                Writer writer = new OutputStreamWriter(new FileOutputStream(tmp2), charset);
                try {
                    // Header row; in every later row the three fields pass through
                    // AlarmePAn.champCsv.
                    writer.append("Type,Date,Descriptif\n");//$NON-NLS-1$
                    ArrayList<AlarmeEvenement> list=MainPrincipal.MIB.evenements.listPropre;

                    for(int i=0;i<list.size();i++){
                        AlarmeEvenement tmp=list.get(i);
                        writer.append(AlarmePAn.champCsv(tmp.getTypeDescriptif())+",");//$NON-NLS-1$
                        writer.append(AlarmePAn.champCsv(tmp.getDateText())+",");//$NON-NLS-1$
                        // Type and date are already appended, so if building the description
                        // throws, the row keeps them and ends with the literal Exception, as in
                        // 'X,Y,Exception', and the loop carries on with the next entry.
                        try{
                            String noHTML=tmp.getDescriptifEvtForExpOrt();
                            // Only "&lt;" is turned back into "<". Other HTML entities stay as
                            // they are in the file.
                            noHTML=noHTML.replace("&lt;", "<");//$NON-NLS-1$ //$NON-NLS-2$

                            writer.append(AlarmePAn.champCsv(noHTML)+"\n");//$NON-NLS-1$
                        }catch(Exception ex){
                            writer.append("Exception\n");//$NON-NLS-1$
                        }
                    }
                } finally {writer.close();}
            }
        }catch (IOException ex){
            // Only IOExceptions reach this handler; the stack trace goes to standard error and the
            // user sees a generic save-failed message.
            ex.printStackTrace();
            JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(),ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("IMPOSSIBLE D'ENREGISTRER LE FICHIER D'ALARME"));//$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    private void nombreMousePressed(java.awt.event.MouseEvent evt) {

    }

    /**
     * Opens the popup at offset 0,0 of the clicked label, so it appears at the label's top-left
     * corner.
     */
    private void vraiFiltreMousePressed(java.awt.event.MouseEvent evt) {
        pOPcourant.show(vraiFiltre,0,0);
    }

    /**
     * Each colour label opens the popup built for its own slot, so a choice made here only changes
     * that slot.
     */
    private void jauneMousePressed(java.awt.event.MouseEvent evt) {
        pOPjaune.show(jaune,0,0);
    }

    private void vertMousePressed(java.awt.event.MouseEvent evt) {
        pOPvert.show(vert,0,0);
    }

    private void bleuMousePressed(java.awt.event.MouseEvent evt) {
        pOPbleu.show(bleu,0,0);
    }

    // Variables declaration
    private AvancePAn avancePAn1;
    /**
     * The components below are created in initComponents and stay null until the constructor runs
     * it.
     */
    private javax.swing.JLabel bleu;
    private javax.swing.JLabel contient;
    private javax.swing.JLabel filtre;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton6;
    /**
     * Public, unlike the other components; its item order drives the counts chosen in
     * jButton6ActionPerformed.
     */
    public javax.swing.JComboBox jComboBox8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JProgressBar jProgressBar1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JLabel jaune;
    private javax.swing.JLabel nombre;
    private javax.swing.JLabel vert;
    private javax.swing.JLabel vraiFiltre;
    // End of variables declaration

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {

        // The dialog comes from SupEvt.getInstance and is simply shown; this panel does not
        // refresh itself afterwards.
        SupEvt dial=SupEvt.getInstance();
        dial.setVisible(true);
    }

    /**
     * launch a thread to retrieve events.
     *
     * @param nb number of events to read
     */
    public void synchroEvt(final int nb){

        // The read runs off the Swing event thread so the window stays responsive; the thread only
        // reads and reports errors and never calls reactualisePAN.
        Thread t = new Thread(()->{
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // Connexion.com is read once into c, so the type checks and the calls below all use
            // the same object even if that shared field changes meanwhile.
            Com c = Connexion.com;
            // A serial link in operation mode is first checked for a running alarm
            // synchronisation; when isSyncroAlarEvt is true, an error is shown and the list is
            // left untouched.
            if (c != null&&c.isExploitation&&c instanceof ComSerie) {
                if(c.isSyncroAlarEvt){
                    Fonction.affichePOPupErreur(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("SYNCHRONISATION DES ALARMES EN COURS"));//$NON-NLS-1$ //$NON-NLS-2$
                }else{
                    // Emptied before the read, so the new read replaces earlier events instead of
                    // adding to them; the CSV export reads this same list.
                    MainPrincipal.MIB.evenements.listPropre.clear();
                    c.synchroEVT2(nb);
                    // Only the serial path checks syncroEVTOK; on failure the error is shown and
                    // the list stays as the read left it.
                    if(!c.syncroEVTOK){
                        Fonction.affichePOPupErreur(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("SYNCHRONISATION DES ÉVÉNEMENTS NON RÉUSSIE"));//$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
            } else if (c != null&&c.isExploitation&&c instanceof ComIP_WebSocket) {
                // A WebSocket link gets the same clear-and-read, without the busy check or the
                // result check of the serial path.
                MainPrincipal.MIB.evenements.listPropre.clear();
                c.synchroEVT2(nb);
            }else{
                // Reached when there is no connection, the connection is not in operation mode, or
                // the Com is of any other type.
                Fonction.affichePOPupPasCO();
            }
            // Restores the normal cursor once the read call returns.
            setCursor(Cursor.getDefaultCursor());
        });

        // The bar is reset and sized on the calling thread before the start, so for nb = 512 it
        // shows 0 of 512 when the read begins.
        jProgressBar1.setValue(0);
        jProgressBar1.setMaximum(nb);
        // The thread name comes from the translation bundle, so it depends on the locale.
        t.setName(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("SYNCHRO EVT"));//$NON-NLS-1$ //$NON-NLS-2$
        t.start();
    }
}
