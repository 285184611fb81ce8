/*
 * Shows the resources of one class as a headerless, non-selectable two-part table (column 1 an
 * icon, the other columns text), built on ModelNomCommun and drawn by RendererNom. The class
 * passed in picks the editor text length, background colour and label wording, all read from
 * MainPrincipal.MIB. In dynamic mode, clicking the label opens a popup spinner; each change writes
 * the new count to MIB and calls plop. plop rebuilds the label, sets the enclosing GridBag cell's
 * weighty to the count and refreshes the tooltip on lab2. Pressing button 1 on column 1 opens the
 * icon-change popup for that row's resource.
 */
package _01._01_02_ressource_logique;

import _composants.OngletWithoutRessource;

import galneNo.Couleur;
import galneNo.Fonction;
import galneNo.JtextFieldPerso;

import dranonor.MainPrincipal;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.table.JTableHeader;

import ressources2.CentraleV4;
import ressources2.GroupeSortieUniverselleV4;
import ressources2.GroupeTechniqueV4;
import ressources2.GroupeV4;
import ressources2.SortieUniverselleV4;
import ressources2.UDV4;

/**
 * Tableau de Nom & icone
 * Peu importe le type de données vue que c'est un objet
 *
 */
public final class TableNOm2 extends JTable {

     /**
      * Built from the class and dynamic flag; setModel must run before initCol, which reads the
      * column model.
      */
     ModelNomCommun model;
     /**
      * One spinner is shared by the label popup and init_sp, so its bounds and listener persist
      * between popups.
      */
     JSpinner spin;
     Class<?> cls;
     boolean dynamique;
     boolean image;
     MouseAdapter mouse;
     /**
      * Index, within the sixth ancestor container, of the component whose GridBag weight plop
      * adjusts.
      */
     int position;
    public JLabel lab;
     /**
      * May be null; plop then skips the tooltip.
      */
     JLabel lab2;
    OngletWithoutRessource parent;

    public TableNOm2(Class<?> c, boolean dyn, int pos, JLabel label, OngletWithoutRessource on, JLabel lab2) {
        dynamique = dyn;
        position=pos;
        lab = label;
        this.lab2=lab2;
        parent=on;
        cls = c;
        model = new ModelNomCommun(c, dynamique);
        spin = new JSpinner();
        //On ajoute les proprietes cruciale et on choisit le modele a utiliser 
        setModel(model);
        // Typing alone does not start an edit, and an edit in progress is committed when focus
        // leaves the table.
        this.putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
        this.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        this.setOpaque(true);
        //INTERdiction de sélectionner un element
        this.setRowSelectionAllowed(false);
        this.setColumnSelectionAllowed(false);
        this.setCellSelectionEnabled(false);
        this.setFocusable(false);
        this.setRowHeight(20);

        // Column 1 reports ImageIcon through getColumnClass, so both lookups reach a RendererNom
        // built for the same class.
        setDefaultRenderer(ImageIcon.class, new RendererNom(c));
        setDefaultRenderer(Object.class, new RendererNom(c));

        if (c == UDV4.class || c==CentraleV4.class) {
            this.setBackground(Couleur.BLEUVA);
        }
        JtextFieldPerso text;
        // The field is built with 32 for centrals and 16 for every other class.
        if (cls==CentraleV4.class) {
         text = new JtextFieldPerso(32);
        } else {
         text = new JtextFieldPerso(16);
        }
        DefaultCellEditor df = new DefaultCellEditor(text);
        setDefaultEditor(Object.class, df);
        ((DefaultCellEditor) getDefaultEditor(Object.class)).setClickCountToStart(1);

        initCol();

        if (dynamique) {
            init_sp();
            // The initial text is plain; plop later rewrites it as HTML with a bold count.
            lab.setText(MainPrincipal.MIB.getNomTypeRessourcePluriel(cls) + " " + MainPrincipal.MIB.getNombreRessource(cls) + "/" + MainPrincipal.MIB.getNbMaxRessource(cls));
        } else {
            if (cls==CentraleV4.class) {
                lab.setText(MainPrincipal.MIB.getNomTypeRessourceSingulier(cls));
            }else {
            lab.setText(MainPrincipal.MIB.getNomTypeRessourcePluriel(cls));
            }
        }
        lab.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (dynamique) {
                    JPopupMenu pop4 = new JPopupMenu();

                    // Resets the spinner to the current count before showing it, so counts changed
                    // elsewhere appear in the popup.
                    spin.setValue(MainPrincipal.MIB.getNombreRessource(cls));
                    pop4.add(spin);
                    pop4.show(e.getComponent(), e.getX(), e.getY());
                }
                // Consumed in both modes, so the click goes no further even when no popup opens.
                e.consume();
            }

        });

        this.addMouseListener(new MouseAdapter() {

            @Override
            public void mousePressed(MouseEvent me) {
                if (me.getButton() == MouseEvent.BUTTON1) {
                    afficheChangementIcone(me);
                }

            }

        });
    }

    private void afficheChangementIcone(MouseEvent me) {
        Point p = me.getPoint();
        // rowAtPoint returns -1 below the last row; such clicks are ignored.
        int row = rowAtPoint(p);
        int col = columnAtPoint(p);

        if (row == -1) {
        } else {
            //pour gérer l'icone des ress lors de l'edition et apres
            if (col == 1 && me.getButton() == MouseEvent.BUTTON1) {
                Fonction.affichePopPourChangerIcone(parent, this, MainPrincipal.MIB.getRessources(cls, row), me);
            }

        }
    }
    
    /**
     * Returning null leaves the table with no header at all.
     */
    @Override
    protected JTableHeader createDefaultTableHeader() {
        return null;
    }

    public void init_sp() {
        int nbligne = MainPrincipal.MIB.getNombreRessource(cls);
        int nbligne_max = MainPrincipal.MIB.getNbMaxRessource(cls);
        // Range 0..max with step 1, starting at the current count; for example count 3 and max 8
        // gives 3 within 0..8. SpinnerNumberModel throws IllegalArgumentException if the count
        // lies outside that range.
        SpinnerNumberModel numMod = new SpinnerNumberModel(nbligne, 0, nbligne_max, 1);
        spin.setModel(numMod);
        spin.addChangeListener((ChangeEvent e) -> {
            // The model holds Integer values, so the cast unboxes directly.
            MainPrincipal.MIB.setNombreRessourcec(cls, (int) spin.getValue());
            lab.setText("<html>" + MainPrincipal.MIB.getNomTypeRessourcePluriel(cls) + " <b>" + MainPrincipal.MIB.getNombreRessource(cls) + "</b>"+"/" + MainPrincipal.MIB.getNbMaxRessource(cls)+"</html>");
            revalidate();
            repaint();
            // plop rewrites the label again, making the bold wording used for centrals and UDs win
            // over the text set just above.
            plop();
        }
        );
    }

    /**
     * Brings the label, the layout weight and the group tooltip in line with the current count;
     * called after every spinner change.
     */
    public void plop() {
        if (dynamique) {
            if (cls!=CentraleV4.class && cls!=UDV4.class) {
            lab.setText("<html>" + MainPrincipal.MIB.getNomTypeRessourcePluriel(cls) + " <b>" + MainPrincipal.MIB.getNombreRessource(cls) + "</b>"+"/" + MainPrincipal.MIB.getNbMaxRessource(cls)+"</html>");
            }else{
                lab.setText("<html> <b>" + MainPrincipal.MIB.getNomTypeRessourcePluriel(cls) +" " + MainPrincipal.MIB.getNombreRessource(cls) + "/" + MainPrincipal.MIB.getNbMaxRessource(cls)+"</b></html>");
            }
        } else {
            if (cls==CentraleV4.class) {
                lab.setText("<html> <b>" + MainPrincipal.MIB.getNomTypeRessourceSingulier(cls) + "</b>");
            } else {
            lab.setText(MainPrincipal.MIB.getNomTypeRessourcePluriel(cls));
            }
        }
        
        // Climbs exactly six parents and casts that container's layout, so it needs that nesting
        // depth and a GridBagLayout there, else it fails with NullPointerException or
        // ClassCastException.
        GridBagLayout plop = (GridBagLayout) (this.getParent().getParent().getParent().getParent().getParent().getParent().getLayout());
        Container c = this.getParent().getParent().getParent().getParent().getParent().getParent();
        GridBagConstraints ct = plop.getConstraints(c.getComponent(position));
        // The weight equals the resource count, so a section with 4 rows gets twice the spare
        // height of one with 2, and an empty section gets none.
        ct.weighty = MainPrincipal.MIB.getNombreRessource(cls);
        plop.setConstraints(c.getComponent(position), ct);
        
        // The tooltip is only rebuilt while lab2 exists and is visible.
        if (lab2!=null && lab2.isVisible()) {
        if (cls==GroupeTechniqueV4.class) {
            String s="<html>";
           for (int i=0;i<MainPrincipal.MIB.getNombreRessource(cls);i++) {
               GroupeTechniqueV4 gr = (GroupeTechniqueV4) MainPrincipal.MIB.getRessources(cls, i);
               // The French pattern is the bundle key; {0} is the one-based group number (i = 0
               // gives 1) and {1} the group's entries.
               s=s+MessageFormat.format(ResourceBundle.getBundle("_01/_01_02_ressource_logique/traduction").getString("GROUPE ENTRÉES TECHNIQUES {0} : {1}<BR>"), i+1, gr.getEntrees());
                       
                               }
           s=s+"</html>";
            lab2.setToolTipText(s);
        } else if (cls==GroupeSortieUniverselleV4.class)  {
            String s="<html>";
           for (int i=0;i<MainPrincipal.MIB.getNombreRessource(cls);i++) {
               GroupeSortieUniverselleV4 gr = (GroupeSortieUniverselleV4) MainPrincipal.MIB.getRessources(cls, i);
               // Same scheme as above, listing each group's outputs.
               s=s+MessageFormat.format(ResourceBundle.getBundle("_01/_01_02_ressource_logique/traduction").getString("GROUPE DE SORTIES UNIVERSELLES {0} : {1}<BR>"), i+1, gr.getSorties());
                               }
           s=s+"</html>";
            lab2.setToolTipText(s);
        } else if (cls==GroupeV4.class) {
            String s="<html>";
           for (int i=0;i<MainPrincipal.MIB.getNombreRessource(cls);i++) {
               GroupeV4 gr = (GroupeV4) MainPrincipal.MIB.getRessources(cls, i);
               // Same scheme, listing each surveillance group's loops.
               s=s+MessageFormat.format(ResourceBundle.getBundle("_01/_01_02_ressource_logique/traduction").getString("GROUPE DE SURVEILLANCE {0} : {1}<BR>"), i+1, gr.getBoucles());
                               }
           s=s+"</html>";
            lab2.setToolTipText(s);
        } else if (cls==SortieUniverselleV4.class)  {
            String s="<html>";
            // This text is fixed and does not come from the resource bundle.
            s=s+"Les sorties universelles 1..64 sont :<br>  - Tout ou Rien<br>  - Analogique (Volet à positionnement direct, RVB, ...)<br><br>";
            s=s+"Les sorties universelles 64..128 sont : <br>  - Tout ou Rien";
            s=s+"</html>";
            lab2.setToolTipText(s);
       
        }
        }
        // Revalidating the same ancestor makes the new weight take effect.
        this.getParent().getParent().getParent().getParent().getParent().getParent().revalidate();
        this.getParent().getParent().getParent().getParent().getParent().getParent().repaint();
    }

    /**
     * Fixes each column to one width by setting min, max and current alike: 28 for column 0, 24
     * for the icon column, 120 for the rest.
     */
    private void initCol() {
         if (cls==CentraleV4.class) {
            for (int i = 0; i < model.getColumnCount(); i++) {
            int tmp=56;
            switch (i) {
                case 0: tmp=28; break;
                case 1: tmp=24; break;
                default: tmp=120;break;
            }
            this.getColumnModel().getColumn(i).setMinWidth(tmp);
            this.getColumnModel().getColumn(i).setMaxWidth(tmp);
            this.getColumnModel().getColumn(i).setWidth(tmp);
        }
        } else {
        for (int i = 0; i < model.getColumnCount(); i++) {
            int tmp=56;
            switch (i) {
                case 0: tmp=28; break;
                case 1: tmp=24; break;
                default: tmp=120;break;
            }
            this.getColumnModel().getColumn(i).setMinWidth(tmp);
            this.getColumnModel().getColumn(i).setMaxWidth(tmp);
            this.getColumnModel().getColumn(i).setWidth(tmp);
        }
        }
    }

    /**
     * Column 1 is typed ImageIcon so that the renderer registered for that class draws it.
     */
    @Override
    public Class<?> getColumnClass(int column
    ) {
        if (column == 1) {
            return ImageIcon.class;
        } else {
            return Object.class;
        }
    }
    
     
}
