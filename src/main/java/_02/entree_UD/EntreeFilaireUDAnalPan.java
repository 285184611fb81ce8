/*
 * Tab panel that shows a UDV4's analog-input table. setR accepts only a UDV4, stores it and calls
 * reactualisePAN. reactualisePAN empties the sort panel and, when a unit is set, adds a new
 * EntreeFilaireAnalTableUD inside a borderless, transparent scroll pane with list2 as its row
 * header. Until a UDV4 arrives, sort stays empty. The constructor builds the fixed layout through
 * initComponents before it creates list2.
 */
package _02.entree_UD;

import _02._01_02_entree_sortie_filaire.ListModelPerso;
import _02._01_02_entree_sortie_filaire.RenduList;

import _05._01_entree_technique.PanOnglet;

import galneNo.Couleur;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

import ressources2.Ressource;
import ressources2.UDV4;

/**
 * Entrées analogiques pour le composant UD V4
 */
public class EntreeFilaireUDAnalPan extends JPanel implements PanOnglet {
    
    /**
     * Null until setR receives a UDV4; while it is null, reactualisePAN draws nothing.
     */
    UDV4 ud;
    /**
     * Row-header list, created once and reattached to each new scroll pane. Its model uses the
     * ENTREE_FILAIRE_ANAL_UD mode.
     */
    JList<String> list2;
    private ButtonGroup buttonGroup1;
    private JLabel jLabel1;
    private JList jList1;
    private JPanel jPanel1;
    private JPanel sort;
    
    
    public EntreeFilaireUDAnalPan() {
        initComponents();
        list2=new JList<>();
        list2.setModel(new ListModelPerso(ListModelPerso.ModeRenduList.ENTREE_FILAIRE_ANAL_UD));
        list2.setCellRenderer(new RenduList());
        list2.setFixedCellHeight(20);
        list2.setBackground(Couleur.NOIR_CLAIR);
    }
    
    /**
     * Each call builds a new table and model from ud instead of updating the old one, so the table
     * shows the unit's current state.
     */
    @Override
    public void reactualisePAN() {
        MainPrincipal.logger.log(Level.INFO,"Actu entrées filaires");
        // Clearing first keeps repeated refreshes from stacking scroll panes inside sort.
        sort.removeAll();
        if(ud!=null){
            JScrollPane jScrollPane4 =new JScrollPane(new EntreeFilaireAnalTableUD(ud));
            jScrollPane4.setBorder(new EmptyBorder(0, 0, 0, 0)); // On met la bordure à 0
            jScrollPane4.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
            jScrollPane4.getViewport().setOpaque(false);
            jScrollPane4.setOpaque(false);
            jScrollPane4.setAutoscrolls(true);
            jScrollPane4.setRowHeaderView(list2);
            // A 1x1 grid makes the single scroll pane fill the whole of sort.
            sort.setLayout(new GridLayout(1, 1));
            sort.add(jScrollPane4);
        }
        // Children changed after sort may already be on screen, so the layout and painting must be
        // redone.
        sort.revalidate();
        sort.repaint();
    }
    
    /**
     * Any other resource type is ignored, and both ud and the display stay as they were.
     */
    @Override
    public void setR(Ressource r) {
        if(r instanceof UDV4) {
            ud=(UDV4) r;
            reactualisePAN();
        }
    }
    
    /**
     * jPanel1 is fixed at 1260x660. It holds sort at grid (0,0), filling both ways with 10 and 20
     * px internal padding, and the translated label in row 1 below it. jPanel1 is added to this
     * panel with 5 px insets.
     */
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;
        
        jList1 = new javax.swing.JList<>();
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        sort = new javax.swing.JPanel();
        
        jList1.setModel(new javax.swing.AbstractListModel() {
            String[] strings = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};
            @Override
            public int getSize() { return strings.length; }
            @Override
            public Object getElementAt(int i) { return strings[i]; }
        });
        jList1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jList1.setOpaque(false);
        
        addComponentListener(new java.awt.event.ComponentAdapter() {
            @Override
            public void componentShown(java.awt.event.ComponentEvent evt) {
                formComponentShown(evt);
            }
        });
        setLayout(new java.awt.GridBagLayout());
        
        jPanel1.setMaximumSize(new java.awt.Dimension(1260, 660));
        jPanel1.setMinimumSize(new java.awt.Dimension(1260, 660));
        jPanel1.setLayout(new java.awt.GridBagLayout());
        
        jLabel1.setForeground(Couleur.ORANGE_CLAIR);
        // Loads the text from the shared traduction bundle. A missing bundle or key throws
        // MissingResourceException during construction.
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction"); // NOI18N
        jLabel1.setText(bundle.getString("EntreeFilaireUDAnalPan.jLabel1.text")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy=1;
        jPanel1.add(jLabel1, gridBagConstraints);
        
        // sort has min, max and preferred sizes of 500x260, so the table area does not grow with
        // the window.
        sort.setMaximumSize(new java.awt.Dimension(500, 260));
        sort.setMinimumSize(new java.awt.Dimension(500, 260));
        sort.setName(""); // NOI18N
        sort.setPreferredSize(new java.awt.Dimension(500, 260));
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 20;
        jPanel1.add(sort, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        add(jPanel1, gridBagConstraints);
        
    }
    
    private void formComponentShown(java.awt.event.ComponentEvent evt) {
    }
    
}
