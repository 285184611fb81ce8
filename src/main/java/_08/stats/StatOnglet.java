/*
 * Provides the statistics tab: a single shared panel that lists every StatV4 held by the
 * installation's IP parameters and lets the user create, edit, reset and re-sort them. The list's
 * rows are drawn by each StatV4 itself, and mouse actions, buttons and sort radio buttons all call
 * back into the same few methods. updateListe is the central refresh: it re-sorts the shared
 * collection, reloads it into the list and can reselect one entry by its resource. actualiseOnglet
 * wraps that refresh and then re-evaluates which buttons are enabled.
 */
package _08.stats;

import _composants.OngletWithoutRessource;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumerationIconeFinal;

import appareil.FichierIP.StatV4;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.AbstractAction;
import javax.swing.AbstractListModel;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

import ressources2.InterfaceRessourceStat;

public class StatOnglet extends OngletWithoutRessource
{
    /**
     * Holds the one shared tab, created lazily by getInstance.
     */
    static StatOnglet instance=null;
    /**
     * Builds the tab on the first call and returns that same object on every later call, so its
     * list and button state are shared by all callers.
     */
    public static StatOnglet getInstance()
    {
        if(instance==null)
            instance=new StatOnglet();
        return instance;
    }
    private StatOnglet()
    {   initComponents();
        // Replaces the placeholder model set in initComponents with the stats from the
        // installation's IP parameters, in whatever order they currently have.
        jList1.setListData(Installation.getInstance().getParamIP().getAllStats());
        // Each row is drawn by the StatV4 itself through getUI, passing the list's selection and
        // focus flags; entries that are not StatV4, or whose resource is null, get no component
        // here.
        jList1.setCellRenderer(new DefaultListCellRenderer()
        {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus)
            {
                if(value instanceof StatV4)
                {
                    StatV4 s=(StatV4)value;
                    if(s.getRessource()==null)
                        return null;
                    return s.getUI(isSelected, cellHasFocus);
                }
                return null;
            }
        });
        jList1.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent ee)
            {
                // A double left click edits the stat under the pointer; a single right click opens
                // a context menu for it.
                if((ee.getButton()==MouseEvent.BUTTON1) && (ee.getClickCount()==2))
                {
                    // locationToIndex gives the nearest row, so a click below the last row still
                    // targets the last entry; it gives -1 only when the list is empty.
                    int index=jList1.locationToIndex(ee.getPoint());
                    if(index>=0)
                    {
                        Object o=jList1.getModel().getElementAt(index);
                        if(o instanceof StatV4)
                        {
                            StatV4 v=(StatV4)o;
                            v.editStat();
                        }
                    }
                }
                else if((ee.getButton()==MouseEvent.BUTTON3) && (ee.getClickCount()==1))
                {
                    // A new menu is built on each right click; its actions recompute the row from
                    // the original click point ee, so they act on the row under the pointer rather
                    // than on the current selection.
                    JPopupMenu menu=new JPopupMenu();
                    menu.add(new JMenuItem(new AbstractAction(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("MODIFIER"),EnumerationIconeFinal.MODIFIER.getImage())
                    {
                        @Override
                        public void actionPerformed(ActionEvent e)
                        {
                            //Modifier ce suivi statistique
                            int index=jList1.locationToIndex(ee.getPoint());
                            if(index>=0)
                            {
                                Object o=jList1.getModel().getElementAt(index);
                                if(o instanceof StatV4)
                                {
                                    StatV4 v=(StatV4)o;
                                    v.editStat();
                                    // Re-sorts and reloads the list, then reselects the edited
                                    // stat by its resource so it stays in view.
                                    updateListe(v.getRessource());
                                }
                            }
                        }

                    }));
                    menu.add(new JMenuItem(
                        new AbstractAction(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("SUPPRIMER"),EnumerationIconeFinal.CORBEILLE.getImage())
                        {
                            @Override
                            public void actionPerformed(ActionEvent e)
                            {
                                //Supprimer ce suivi statistique
                                int index=jList1.locationToIndex(ee.getPoint());
                                if(index>=0)
                                {
                                    Object o=jList1.getModel().getElementAt(index);
                                    if(o instanceof StatV4)
                                    {
                                        StatV4 v=(StatV4)o;
                                        v.reset();
                                        // Reloads the list with no entry selected after the reset.
                                        updateListe(null);
                                    }
                                }
                            }
                        }
                    ));
                    menu.show(ee.getComponent(), ee.getX(), ee.getY());
                }
            }
        });
        // Every selection change re-checks whether the Modify and Delete buttons may be enabled.
        jList1.addListSelectionListener(e -> updateBouton());
    }
    /**
     * Sorts the shared stats collection by resource when jRadioButton2 is selected, otherwise by
     * statistic, then reloads the list; if res is given and a stat is found for it, that stat is
     * selected and scrolled into view, otherwise nothing is selected.
     */
    public void updateListe(InterfaceRessourceStat res)
    {   if(jRadioButton2.isSelected())
            Fonction.TriStatForConfig();
        else
            Fonction.TriStatForIP();
        jList1.setListData(Installation.getInstance().getParamIP().getAllStats());
        if(res!=null)
        {   StatV4 s=Installation.getInstance().getParamIP().getStatWithRessource(res);
            if(s!=null)
                jList1.setSelectedValue(s, true);
        }
    }
    /**
     * Returns the fixed pair 7 and 1 for this tab.
     */
    @Override
    public ObjetCouple getObjetCouple()
    {   return new ObjetCouple(7,1);
    }
    /**
     * True when at least one row is selected; any exception while reading the selection is also
     * treated as a selection, so the buttons then stay enabled.
     */
    public boolean hasSelectedValue()
    {   try
        {   int l=jList1.getSelectedValuesList().size();
            return  l>0;
        }
        catch(Exception e)
        {   return true;
        }
    }
    /**
     * Enables Modify (jButton3) and Delete (jButton1) only while something is selected.
     */
    public void updateBouton()
    {   jButton3.setEnabled(hasSelectedValue());
        jButton1.setEnabled(hasSelectedValue());
    }
    @Override
    public void actualiseOnglet()
    {   MainPrincipal.logger.log(Level.INFO, ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("ACTU UTILISATEURS"));
        updateListe(null);
        updateBouton();
    }

    private ButtonGroup buttonGroup1;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton8;
    private JList jList1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JRadioButton jRadioButton1;
    private JRadioButton jRadioButton2;
    private JScrollPane jScrollPane1;

    /**
     * Builds the tab: a fixed 1260 by 660 panel holding jPanel2, with the button bar, the
     * Visualiser button and the sort choices in row 0 and the scrolling list in row 1.
     */
    private void initComponents()
    {
        buttonGroup1 = new ButtonGroup();
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jList1 = new JList<>();
        jPanel1 = new JPanel();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jButton1 = new JButton();
        jButton8 = new JButton();
        jPanel3 = new JPanel();
        jRadioButton2 = new JRadioButton();
        jRadioButton1 = new JRadioButton();

        setMaximumSize(new Dimension(1260, 660));
        setMinimumSize(new Dimension(1260, 660));
        setPreferredSize(new Dimension(1260, 660));
        setLayout(new GridBagLayout());

        jPanel2.setLayout(new GridBagLayout());

        jScrollPane1.setBorder(null);

        // Design-time placeholder data; the constructor replaces it with the real stats.
        jList1.setModel(new AbstractListModel()
        {   String[] strings = { "Item 1", "Item 2", "Item 3", "Item 4", "Item 5" };
            @Override
            public int getSize()
            {   return strings.length;
            }
            @Override
            public Object getElementAt(int i)
            {   return strings[i];
            }
        });
        jList1.setDragEnabled(true);
        jList1.setOpaque(false);
        jScrollPane1.setViewportView(jList1);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Spans the three cells of row 0: the button bar, the Visualiser button and the sort
        // panel.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel2.add(jScrollPane1, gridBagConstraints);

        jPanel1.setLayout(new GridLayout(1, 0));

        // Icons are read from the classpath; if a resource is absent getResource returns null and
        // the ImageIcon constructor fails, so construction of the tab fails too.
        jButton2.setIcon(new ImageIcon(getClass().getResource("/icones/general/add.png"))); 
        ResourceBundle bundle = ResourceBundle.getBundle("_08/stats/traduction");
        jButton2.setText(bundle.getString("CRÉER"));
        jButton2.addActionListener(new ActionListener()
        {   @Override
            public void actionPerformed(ActionEvent evt)
            {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2);

        jButton3.setIcon(new ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); 
        jButton3.setText(bundle.getString("MODIFIER"));
        jButton3.addActionListener(new ActionListener()
        {   @Override
            public void actionPerformed(ActionEvent evt)
            {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3);

        jButton1.setIcon(new ImageIcon(getClass().getResource("/icones/general/corbeille.png")));
        jButton1.setText(bundle.getString("SUPPRIMER"));
        jButton1.addActionListener(new ActionListener()
        {   @Override
            public void actionPerformed(ActionEvent evt)
            {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(jPanel1, gridBagConstraints);

        jButton8.setIcon(new ImageIcon(getClass().getResource("/icones/general/stats.png"))); 
        jButton8.setText("Visualiser");
        jButton8.setMaximumSize(new Dimension(115, 25));
        jButton8.setMinimumSize(new Dimension(115, 25));
        jButton8.setPreferredSize(new Dimension(115, 25));
        jButton8.addActionListener(new ActionListener()
        {   @Override
            public void actionPerformed(ActionEvent evt)
            {
                jButton8ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        // weightx 1 gives this cell the spare width, while the button keeps its 115 by 25 size
        // because only vertical fill is set.
        gridBagConstraints.weightx = 1.0;
        jPanel2.add(jButton8, gridBagConstraints);

        jPanel3.setLayout(new GridBagLayout());

        buttonGroup1.add(jRadioButton2);
        // Sorting by resource is the default, so the first updateListe call uses
        // Fonction.TriStatForConfig.
        jRadioButton2.setSelected(true);
        jRadioButton2.setText("Tri par ressource");
        jRadioButton2.addActionListener(new ActionListener()
        {   @Override
            public void actionPerformed(ActionEvent evt)
            {
                jRadioButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jRadioButton2, new GridBagConstraints());

        buttonGroup1.add(jRadioButton1);
        jRadioButton1.setText("Tri par suivi statistique");
        jRadioButton1.addActionListener(new ActionListener()
        {   @Override
            public void actionPerformed(ActionEvent evt)
            {
                jRadioButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jRadioButton1, new GridBagConstraints());

        // With default RELATIVE coordinates the sort panel follows the previously added component,
        // landing in row 0 after the Visualiser button, right-aligned with a 20-pixel right
        // margin.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 20);
        jPanel2.add(jPanel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jPanel2, gridBagConstraints);
    }

    private void jButton2ActionPerformed(ActionEvent evt)
    {
        // The dialog is modal, so setVisible blocks until it closes; dial.res is then read to
        // reselect the new stat, and a null result leaves nothing selected.
        Create_Modif_stat dial=new Create_Modif_stat(null);
        dial.setModal(true);
        dial.setVisible(true);
        updateListe(dial.res);
    }

    private void jButton1ActionPerformed(ActionEvent evt)
    {
        // The list allows several selected rows; each selected StatV4 is reset before a single
        // reload.
        List selected=jList1.getSelectedValuesList();
        for(Object item:selected)
        {
            if(item instanceof StatV4)
            {
                StatV4 v=(StatV4)item;
                v.reset();
            }
        }
        updateListe(null);
    }

    /**
     * Edits only the first selected stat and does not reload or re-sort the list afterwards.
     */
    private void jButton3ActionPerformed(ActionEvent evt)
    {   Object o=jList1.getSelectedValue();
        if(o instanceof StatV4)
        {
            StatV4 v=(StatV4)o;
            v.editStat();
        }
    }

    /**
     * Both sort radio buttons lead to the same full refresh; the sort order is read from the
     * button group inside updateListe.
     */
    private void jRadioButton2ActionPerformed(ActionEvent evt)
    {   cliqueTri();
    }

    private void jRadioButton1ActionPerformed(ActionEvent evt)
    {   cliqueTri();
    }

    /**
     * Visualiser delegates entirely to Fonction.cliqueStat.
     */
    private void jButton8ActionPerformed(ActionEvent evt)
    {   Fonction.cliqueStat();
    }

    /**
     * Re-sorting runs a full actualiseOnglet, which also logs a message and clears the selection.
     */
    public void cliqueTri()
    {   actualiseOnglet();
    }
}
