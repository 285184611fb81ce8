/*
 * Shows one connection profile's web-navigator pages as a two-level Swing tree, with groups at the
 * top level and pages under them. It serves either the phone layout (5 groups) or the tab layout
 * (8 groups), each with 16 pages. setR stores the profile and calls reactualisePAN, which rebuilds
 * the whole tree from the stored page data and then restores the previous selection through
 * setSelect. Selecting a node notifies the parent InterfaceAppli. Right-clicking a page opens a
 * menu whose actions edit, copy, regroup or reset that page and then ask the parent to refresh.
 */
package _07._02;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import galneNo.Couleur;
import galneNo.Fonction;

import _uiTools.EnumerationIconeFinal;

import appareil.FichierIP;

import dranonor.MainPrincipal;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import ressources2.GroupePage;
import ressources2.ProfilConnexionV4;
import ressources2.Ressource;

public class TreePanel extends JPanel implements PanOnglet {

    /**
     * Recreated with a fresh model, renderer and listeners on every reactualisePAN; the empty tree
     * built by the constructor is only a placeholder until setR runs.
     */
    private JTree tree;
    private JScrollPane scrool;
    //Le type peut etre soit 0 soit 1
    // 0 pour avoir l'arbre du Phone
    //1 pour avoir l'arbre du TAB

    int type;
    /**
     * Hidden top node, rebuilt on each refresh; setSelect also uses it to find group nodes by
     * their position.
     */
    DefaultMutableTreeNode root = new DefaultMutableTreeNode("Application");
    /**
     * Profile being shown; it must be set through setR before reactualisePAN runs, because node
     * building dereferences it outside the try block.
     */
    ProfilConnexionV4 r;
    /**
     * Group nodes indexed by group number (0 to 4 for phone, 0 to 7 for tab); a page's stored
     * group number is used directly as an index into this array.
     */
    DefaultMutableTreeNode[] tabGroupe;
    /**
     * Page nodes indexed by page number 0 to 15, each hung under its group by initTree.
     */
    DefaultMutableTreeNode[] tabPage;
    /**
     * Receives page selections (indicePage then reactualisePAN2), group selections
     * (reactualisePAN3) and the refresh request after every menu change.
     */
    InterfaceAppli parent;
    //Constructeur

    public TreePanel(InterfaceAppli i, int t) {
        initComponents();
        parent = i;
        tree = new JTree();
        scrool = new JScrollPane(tree);
        type = t;
        add(scrool);

    }

    @Override
    public void reactualisePAN() {

        int indexPage = -1;
        int indexGroupe = -1;
        // When nothing is selected, getSelectionPath returns null, and the resulting exception is
        // caught. The same happens when the node holds no ObjectTree. Both indices then fall back
        // to -1, which makes setSelect choose the first leaf.
        try {
            //Récupère la sélection courante
            TreeSelectionModel model = tree.getSelectionModel();
            TreePath tp = model.getSelectionPath();
            Object cp = tp.getLastPathComponent();
            DefaultMutableTreeNode noo = (DefaultMutableTreeNode) cp;
            ObjectTree obt = (ObjectTree) noo.getUserObject();
            if (obt.isPage) {
                indexPage = ((ObjectTree) ((DefaultMutableTreeNode) tree.getSelectionModel().getLeadSelectionPath().getLastPathComponent()).getUserObject()).indice;
                // The group is read from the stored page data rather than from the old tree, so a
                // page that has just been moved is still found under its new group. For example,
                // page 3 moved to group 4 gives indexPage 3 and indexGroupe 4.
                if (type == 0) {
                    indexGroupe = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(r.getIndice()).getNavigateur_web().getPhone().getPages_phone(indexPage).getGroupe();
                }
                else {
                    indexGroupe = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(r.getIndice()).getNavigateur_web().getTab().getPages_tab(indexPage).getGroupe();
                }
            }
            else {
                // For a selected group only its number is kept, and the page index stays -1.
                indexGroupe = ((ObjectTree) ((DefaultMutableTreeNode) tree.getSelectionModel().getLeadSelectionPath().getLastPathComponent()).getUserObject()).indice;
                indexPage = -1;
            }
        }
        catch (Exception e) {
            indexGroupe = -1;
            indexPage = -1;
        }

        // Clears the old scroll pane and tree; the new ones are added at the end.
        removeAll();
        root = new DefaultMutableTreeNode("Application");
        // Each node's ObjectTree carries its index, whether it is a page, the layout type and the
        // profile index, which the listeners and menus read back later.
        if (type == 0) {
            tabGroupe = new DefaultMutableTreeNode[5];
            for (int i = 0; i < tabGroupe.length; i++) {
                tabGroupe[i] = new DefaultMutableTreeNode(new ObjectTree(i, false, 0, r.getIndice()));
            }
            tabPage = new DefaultMutableTreeNode[16];
            for (int i = 0; i < tabPage.length; i++) {
                tabPage[i] = new DefaultMutableTreeNode(new ObjectTree(i, true, 0, r.getIndice()));
            }
        }
        else {
            tabGroupe = new DefaultMutableTreeNode[8];
            for (int i = 0; i < tabGroupe.length; i++) {
                tabGroupe[i] = new DefaultMutableTreeNode(new ObjectTree(i, false, 1, r.getIndice()));
            }
            tabPage = new DefaultMutableTreeNode[16];
            for (int i = 0; i < tabPage.length; i++) {
                tabPage[i] = new DefaultMutableTreeNode(new ObjectTree(i, true, 1, r.getIndice()));
            }
        }
        // Hangs pages under groups from their stored group numbers; a stored number outside the
        // group array would throw here, outside the try block.
        initTree();

        // Groups are added in index order, so a group's child position under root equals its group
        // number, which setSelect relies on.
        for (DefaultMutableTreeNode tabGroupe1 : tabGroupe) {
            root.add(tabGroupe1);
        }
        tree = new JTree(root);
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        tree.setBackground(Couleur.NOIR_CLAIR);
        // The root holds a plain String that the renderer would draw as "Erreur"; hiding it avoids
        // that, and root handles still let each group be collapsed.
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);

        //Je personnalise le rendu
        DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer() {
            @Override
            public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
                if (value instanceof DefaultMutableTreeNode) {
                    DefaultMutableTreeNode val = (DefaultMutableTreeNode) value;
                    if (val.getUserObject() instanceof ObjectTree) {
                        ObjectTree trr = (ObjectTree) val.getUserObject();
                        return trr.getLabel();
                    }
                    return new JLabel("Erreur");
                }
                return new JLabel("Erreur");

            }
        };

        tree.setCellRenderer(renderer);

        // A page selection stores the page index in the parent before asking it to refresh; a
        // group selection only triggers the parent's other refresh. A null node, as when the
        // selection is cleared, is ignored.
        tree.getSelectionModel().addTreeSelectionListener(e -> { DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent(); if (selectedNode != null && selectedNode.getUserObject() instanceof ObjectTree) { ObjectTree oo = (ObjectTree) selectedNode.getUserObject(); if (oo.isPage) { parent.indicePage = oo.indice; parent.reactualisePAN2(); } else { parent.reactualisePAN3(); } } });
//personnalise le listener a la souris
        MouseListener ml = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Button 3 is the right mouse button. The node under the cursor is selected first,
                // so the selection listener runs before any menu appears.
                if (e.getButton() == 3) {
                    TreePath selPath = tree.getPathForLocation(e.getX(), e.getY());
                    if (selPath != null) {
                        if (selPath.getLastPathComponent() instanceof DefaultMutableTreeNode) {
                            DefaultMutableTreeNode node = (DefaultMutableTreeNode) selPath.getLastPathComponent();
                            if (node.getUserObject() instanceof ObjectTree) {
                                ObjectTree ot = (ObjectTree) node.getUserObject();
                                tree.setSelectionPath(selPath);
                                if (ot.isPage) {
                                    // Pages get this panel's own popup; groups go to the shared
                                    // right-click helper together with the matching group resource
                                    // from r.
                                    getPopMenu(ot.indice, ot.indiceProfil).show(tree, e.getX(), e.getY());
                                }
                                else {
                                    Fonction.cliqueDroitNom(OngletProfil.getInstance(), tree, r.getGroupepage(ot.indice), e);
                                }
                            }
                        }
                    }
                }
            }
        };
        tree.addMouseListener(ml);

        // getRowCount grows as groups expand, so this single pass also reaches rows inserted by
        // earlier expansions and ends with every group open.
        for (int i = 0; i < tree.getRowCount(); i++) {
            tree.expandRow(i);
        }
        // Runs after expansion so that the chosen page row already exists and is visible.
        setSelect(indexPage, indexGroupe);
        scrool = new JScrollPane(tree);
        // A no-argument GridLayout gives the single scroll pane the whole panel.
        setLayout(new java.awt.GridLayout());

        add(scrool);
    }

    /**
     * indique quel objet est déjà selectionné
     *
     * @param indicePage
     * @param indiceGroupe
     */
    public void setSelect(int indicePage, int indiceGroupe) {
        // Looks up the group by its position under root, then scans that group's children for the
        // page with the matching index. Any failure, such as a group index out of range, an empty
        // group or a page that is not found, lands in the catch and selects the first leaf
        // instead. For example, (3, 4) selects page 3 under group 4, while (3, 1) with page 3 in
        // group 4 falls back.
        if (indiceGroupe != -1) {
            try {
                DefaultMutableTreeNode child = (DefaultMutableTreeNode) tree.getModel().getChild(root, indiceGroupe);
                if (indicePage != -1) {
                    int tmp = tree.getModel().getChildCount(child);
                    if (tmp == 0) {
                        throw new Exception();
                    }
                    for (int i = 0; i < tmp; i++) {
                        DefaultMutableTreeNode child2 = (DefaultMutableTreeNode) tree.getModel().getChild(child, i);
                        ObjectTree obj = (ObjectTree) child2.getUserObject();
                        if (obj.isPage) {
                            if (obj.indice == indicePage) {
                                // A page node has no children, so getFirstLeaf returns the node
                                // itself.
                                tree.setSelectionPath(new TreePath(child2.getFirstLeaf().getPath()));
                                return;
                            }
                        }
                    }
                    throw new Exception();
                }
                else {
                    tree.setSelectionPath(new TreePath(child.getPath()));
                    return;
                }
            }
            catch (Exception e) {
                // getFirstLeaf walks down through first children, so this is the first page of
                // group 0, or group 0 itself when it holds no pages.
                DefaultMutableTreeNode firstLeaf = ((DefaultMutableTreeNode) tree.getModel().getRoot()).getFirstLeaf();
                tree.setSelectionPath(new TreePath(firstLeaf.getPath()));
                return;
            }
        }
        else {
            DefaultMutableTreeNode firstLeaf = ((DefaultMutableTreeNode) tree.getModel().getRoot()).getFirstLeaf();

            tree.setSelectionPath(new TreePath(firstLeaf.getPath()));
            return;
        }

    }

    /**
     * Builds a new menu on each right click for one page of one profile. The indices are captured
     * as finals so each action works on the page that was clicked.
     */
    private JPopupMenu getPopMenu(final int indicePage, final int indiceProfil) {
        JPopupMenu pop = new JPopupMenu();
        pop.add(new JMenuItem(new AbstractAction(ResourceBundle.getBundle("_07/_02/traduction").getString("MODIFIER"), EnumerationIconeFinal.MODIFIER.getImage()) {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The dialog receives the layout type and this panel along with the page and
                // profile indices.
                DialogModifPage dial = new DialogModifPage(indicePage, indiceProfil, type, TreePanel.this);
                dial.setVisible(true);
            }

        }));
        pop.add(getMenuCopie(indicePage, indiceProfil));
        pop.add(getMenuGroupe(indicePage, indiceProfil));
        pop.add(new JMenuItem(new AbstractAction(ResourceBundle.getBundle("_07/_02/traduction").getString("RÉINITIALISER"), EnumerationIconeFinal.CORBEILLE.getImage()) {
            @Override
            public void actionPerformed(ActionEvent e) {
                int res = JOptionPane.showConfirmDialog(MainPrincipal.MAINFRAME, ResourceBundle.getBundle("_07/_02/traduction").getString("CONFIRMER LA RÉINITIALISATION DE LA PAGE?"));
                // showConfirmDialog returns YES_OPTION for Yes, and it equals OK_OPTION, so only
                // that answer resets the page; No, Cancel or closing the dialog leave it
                // untouched.
                if (res == JOptionPane.OK_OPTION) {
                    // A type other than 0 or 1 resets nothing but still triggers the refresh.
                    switch (type) {
                        case 0:
                            Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getPhone().getPages_phone(indicePage).supprimer();
                            break;
                        case 1:
                            Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getTab().getPages_tab(indicePage).supprimer();
                            break;

                        default:
                            break;
                    }
                    parent.reactualisePAN();
                }
            }
        }));
        return pop;
    }

    /**
     * Builds one submenu per connection-profile resource, each listing that profile's 16 pages in
     * the current layout; choosing one overwrites the clicked page after confirmation. The
     * resource index i is used directly as the profile index in the stored data.
     */
    private JMenu getMenuCopie(final int indicePage, final int indiceProfil) {
        JMenu menu = new JMenu(ResourceBundle.getBundle("_07/_02/traduction").getString("COPIE DEPUIS"));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(ProfilConnexionV4.class); i++) {
            final int profilsrc = i;
            JMenu menu1 = new JMenu(MainPrincipal.MIB.getRessources(ProfilConnexionV4.class, i).getTextCourt());
            for (int j = 0; j < 16; j++) {
                final int pageindex = j;
                switch (type) {
                    case 0: {
                        // Labels are 1-based and show the page name as read when the menu is
                        // built; for example, j = 0 gives "Page 1 [" plus the name plus "]".
                        String s = "Page " + (j + 1) + " [" + Installation.getInstance().getParamIP().getProfils_utilisateurVrai(i).getNavigateur_web().getPhone().getPages_phone(j).getNom() + "]";
                        JMenuItem item = new JMenuItem(new AbstractAction(s) {
                            @Override
                            public void actionPerformed(ActionEvent e) {
                                // Source and destination are fetched again at click time from the
                                // captured indices, so the copy uses the data as it stands then.
                                FichierIP.PAGE_PHONE src = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(profilsrc).getNavigateur_web().getPhone().getPages_phone(pageindex);
                                FichierIP.PAGE_PHONE dest = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getPhone().getPages_phone(indicePage);
                                switch (JOptionPane.showConfirmDialog(MainPrincipal.MAINFRAME, ResourceBundle.getBundle("_07/_02/traduction").getString("VOULEZ-VOUS ÉCRASER LA CONFIGURATION EXISTANTE?"))) {
                                    case JOptionPane.OK_OPTION:
                                        try {
                                            Fonction.copiePagePhone(src, dest);
                                            parent.reactualisePAN();
                                        }
                                        catch (Exception exc) {
                                            // A failed copy only shows this message and skips the
                                            // refresh.
                                            JOptionPane.showMessageDialog(MainPrincipal.MAINFRAME, ResourceBundle.getBundle("_07/_02/traduction").getString("IMPOSSIBLE DE COPIER LA PAGE"));
                                        }
                                        break;
                                    default:
                                }

                            }
                        });
                        menu1.add(item);
                        break;
                    }
                    case 1: {
                        String s = "Page " + (j + 1) + " [" + Installation.getInstance().getParamIP().getProfils_utilisateurVrai(i).getNavigateur_web().getTab().getPages_tab(j).getNom() + "]";
                        JMenuItem item = new JMenuItem(new AbstractAction(s) {
                            @Override
                            public void actionPerformed(ActionEvent e) {
                                FichierIP.PAGE_TAB src = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(profilsrc).getNavigateur_web().getTab().getPages_tab(pageindex);
                                FichierIP.PAGE_TAB dest = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getTab().getPages_tab(indicePage);
                                switch (JOptionPane.showConfirmDialog(MainPrincipal.MAINFRAME, ResourceBundle.getBundle("_07/_02/traduction").getString("VOULEZ-VOUS ÉCRASER LA CONFIGURATION EXISTANTE?"))) {
                                    case JOptionPane.OK_OPTION:
                                        try {
                                            Fonction.copiePageTAB(src, dest);
                                            parent.reactualisePAN();
                                        }
                                        catch (Exception exc) {
                                            JOptionPane.showMessageDialog(MainPrincipal.MAINFRAME, ResourceBundle.getBundle("_07/_02/traduction").getString("IMPOSSIBLE DE COPIER LA PAGE"));
                                        }
                                        break;
                                    default:
                                }
                            }
                        });
                        menu1.add(item);
                        break;
                    }
                }
            }
            menu.add(menu1);

        }
        return menu;
    }

    /**
     * Lists every group of the current layout except the page's present one, so phone offers 4
     * entries and tab offers 7. Choosing one rewrites the page's group number and refreshes the
     * parent, which moves the node. For example, a phone page in group 2 offers groups 0, 1, 3 and
     * 4.
     */
    private JMenu getMenuGroupe(final int indicePage, final int indiceProfil) {
        JMenu menu = new JMenu(ResourceBundle.getBundle("_07/_02/traduction").getString("DÉPLACER VERS LE GROUPE "));
        JMenuItem item;
        int grpInd;
        switch (type) {
            case 0:
                // The page's current group is read only so that it can be left out of the list.
                grpInd = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(r.getIndice()).getNavigateur_web().getPhone().getPages_phone(indicePage).getGroupe();
                for (int i = 0; i < 5; i++) {
                    if (i != grpInd) {
                        final int j = i;
                        ProfilConnexionV4 profil = (ProfilConnexionV4) MainPrincipal.MIB.getRessources(ProfilConnexionV4.class, indiceProfil);
                        GroupePage groupe = profil.getGroupepage(i);
                        // Phone entries use the group's short text, while tab entries use its full
                        // text.
                        String s = groupe.getTextCourt();

                        item = new JMenuItem(new AbstractAction(s, groupe.getIconNormal()) {
                            @Override
                            public void actionPerformed(ActionEvent e) {
                                FichierIP.PAGE_PHONE dest = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getPhone().getPages_phone(indicePage);
                                dest.setGroupe(j);
                                parent.reactualisePAN();

                            }
                        });
                        menu.add(item);
                    }
                }
                break;
            case 1:
                grpInd = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(r.getIndice()).getNavigateur_web().getTab().getPages_tab(indicePage).getGroupe();
                for (int i = 0; i < 8; i++) {
                    if (i != grpInd) {
                        final int j = i;
                        ProfilConnexionV4 profil = (ProfilConnexionV4) MainPrincipal.MIB.getRessources(ProfilConnexionV4.class, indiceProfil);
                        GroupePage groupe = profil.getGroupepage(i);
                        String s = groupe.getText();

                        item = new JMenuItem(new AbstractAction(s, groupe.getIconNormal()) {
                            @Override
                            public void actionPerformed(ActionEvent e) {
                                FichierIP.PAGE_TAB dest = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getTab().getPages_tab(indicePage);

                                dest.setGroupe(j);
                                parent.reactualisePAN();
                            }
                        });
                        menu.add(item);
                    }
                }
                break;

            default:
                break;
        }

        return menu;
    }

    /**
     * Appends each page node to the group node named by its stored group number, in page order, so
     * pages inside a group appear by rising index. It needs the arrays from reactualisePAN and a
     * set r.
     */
    private void initTree() {
        if (type == 0) {
            for (int i = 0; i < tabPage.length; i++) {
                int grp = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(r.getIndice()).getNavigateur_web().getPhone().getPages_phone(i).getGroupe();
                tabGroupe[grp].add(tabPage[i]);
            }
        }
        else {
            for (int i = 0; i < tabPage.length; i++) {
                int grp = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(r.getIndice()).getNavigateur_web().getTab().getPages_tab(i).getGroupe();
                tabGroupe[grp].add(tabPage[i]);
            }
        }
    }

    @Override
    public void setR(Ressource r) {

        // The cast accepts only a ProfilConnexionV4; any other Ressource throws ClassCastException
        // before the tree is rebuilt.
        this.r = (ProfilConnexionV4) r;
        reactualisePAN();

    }

    private void initComponents() {
        // A single-cell GridLayout lets the scroll pane fill the panel.
        setLayout(new GridLayout());

    }

}
