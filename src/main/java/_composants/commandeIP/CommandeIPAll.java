/*
 * Shows the IP commands of one resource as a table with a list as its row header, along with
 * buttons to edit or delete the selected command and a help icon. setR or setRR stores the
 * resource and calls reactualisePAN. reactualisePAN discards the previous table and builds a new
 * CommandeIPTable in a scroll pane inside jPanel2. The edit and delete buttons read the selected
 * row from that table and fetch the matching command from the resource; delete then rebuilds the
 * whole view. Until a resource is set there is no table, so both buttons do nothing.
 */
package _composants.commandeIP;

import _02._01_02_entree_sortie_filaire.ListModelPerso;
import _02._01_02_entree_sortie_filaire.RenduList;

import _05._01_entree_technique.PanOnglet;

import _aide.EnumerationAide;

import galneNo.Couleur;

import appareil.FichierIP;
import appareil.InterfaceWithCommandeIP;

import dranonor.FenetrePrincipale;

import java.awt.GridLayout;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

import ressources2.Ressource;

public class CommandeIPAll extends javax.swing.JPanel implements PanOnglet {

    /**
     * Resource whose commands are shown. It is null until setR or setRR runs, and it is read by
     * reactualisePAN, by the button handlers and by the table.
     */
    InterfaceWithCommandeIP res;
    /**
     * Table built by the latest reactualisePAN. It is replaced on every refresh and is null before
     * the first one, which is why the button handlers test it.
     */
    CommandeIPTable table;
    /**
     * Row header list shown beside the table. The constructor's list uses COMMANDE_IP mode and is
     * kept for any resource that is not a FichierIP.MIC.
     */
    JList<String> list;

    public CommandeIPAll() {
        initComponents();
        list = new JList<>();
        list.setModel(new ListModelPerso(ListModelPerso.ModeRenduList.COMMANDE_IP));
        list.setCellRenderer(new RenduList());
        // Cell height 20 matches the table's row height of 20, so each list entry lines up with
        // its table row.
        list.setFixedCellHeight(20);
        list.setBackground(Couleur.NOIR_CLAIR);
    }

    @SuppressWarnings("unchecked")

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jButton8 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        aide = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();

        setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridBagLayout());

        jButton8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        // Button captions come from this bundle; a missing key makes getString throw
        // MissingResourceException.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_02/_04_sortieKNX/traduction");
        jButton8.setText(bundle.getString("MODIFIER")); // NOI18N
        jButton8.setMaximumSize(new java.awt.Dimension(110, 23));
        jButton8.setMinimumSize(new java.awt.Dimension(110, 23));
        jButton8.setPreferredSize(new java.awt.Dimension(110, 23));
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 0;
        jPanel1.add(jButton8, gridBagConstraints);

        jButton9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/corbeille.png"))); // NOI18N
        jButton9.setText(bundle.getString("SUPPRIMER")); // NOI18N
        jButton9.setMaximumSize(new java.awt.Dimension(110, 23));
        jButton9.setMinimumSize(new java.awt.Dimension(110, 23));
        jButton9.setPreferredSize(new java.awt.Dimension(110, 23));
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 0;
        jPanel1.add(jButton9, gridBagConstraints);

        aide.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/aide_16.png"))); // NOI18N
        aide.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                aideMousePressed(evt);
            }

            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                aideMouseEntered(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanel1.add(aide, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jPanel1, gridBagConstraints);

        // Placeholder for the scroll pane; reactualisePAN clears it and switches it to a one-cell
        // grid.
        jPanel2.setLayout(new java.awt.GridLayout(1, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jPanel2, gridBagConstraints);
    }

    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {
        if (table != null) {
            // The table allows a single selection only, so the minimum index is the selected row;
            // -1 means nothing is selected and no dialog opens.
            int row = table.getSelectionModel().getMinSelectionIndex();
            if (row != -1) {
                new DialogueCommandeIP(res.getCmdIP_universelles(row), this).setVisible(true);
            }
        }
    }

    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {
        if (table != null) {
            int row = table.getSelectionModel().getMinSelectionIndex();
            if (row != -1) {
                // The command is deleted through the object the resource returns, and
                // reactualisePAN then builds a fresh table and model so the change appears.
                res.getCmdIP_universelles(row).delete();
                reactualisePAN();
            }
        }
    }

    private void aideMouseEntered(java.awt.event.MouseEvent evt) {
        // Hovering the help icon passes the IP command help entry to the main window; pressing it
        // calls pressedAide instead.
        FenetrePrincipale.getInstance().survoleAide(EnumerationAide.AIDE_COMMANDE_IP);
    }

    private void aideMousePressed(java.awt.event.MouseEvent evt) {
        FenetrePrincipale.getInstance().pressedAide();
    }

    @Override
    public void reactualisePAN() {
        // Removes the old scroll pane so that repeated refreshes do not stack tables.
        jPanel2.removeAll();
        // MIC resources get a new list in COMMANDE_IP_MIC mode; for any other resource the current
        // list is reused as it is.
        if (res instanceof FichierIP.MIC) {
            list = new JList<String>();
            list.setModel(new ListModelPerso(ListModelPerso.ModeRenduList.COMMANDE_IP_MIC));
            list.setCellRenderer(new RenduList());
            list.setFixedCellHeight(20);
            list.setBackground(Couleur.NOIR_CLAIR);
        }

        // A new table means a new ModelCommandeIP over the current res, so the row count and cells
        // reflect the resource as it is now; any previous selection is lost.
        table = new CommandeIPTable(res, this);

        JScrollPane jScrollPane3 = new JScrollPane(table);
        jScrollPane3.setBorder(new EmptyBorder(0, 0, 0, 0));
        jScrollPane3.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
        jScrollPane3.getViewport().setOpaque(false);
        jScrollPane3.setOpaque(false);
        jScrollPane3.setAutoscrolls(true);
        // The list becomes the row header, so it scrolls vertically together with the table rows.
        jScrollPane3.setRowHeaderView(list);

        jPanel2.setLayout(new GridLayout(1, 1));
        jPanel2.add(jScrollPane3);
        // revalidate is needed because children were removed and added after the last layout pass.
        revalidate();
    }

    @Override
    public void setR(Ressource r) {
        // The cast throws ClassCastException when r does not implement InterfaceWithCommandeIP.
        this.res = (InterfaceWithCommandeIP) r;
        reactualisePAN();
    }

    /**
     * Same as setR, for callers that already hold an InterfaceWithCommandeIP, so no cast is
     * needed.
     */
    public void setRR(InterfaceWithCommandeIP r) {
        this.res = r;
        reactualisePAN();

    }
    // Variables declaration
    private javax.swing.JLabel aide;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    // End of variables declaration

}
