/*
 * Shows one table of direct on/off output functions for a UDV4 resource in the sortieTOR slot,
 * with a JList as its row header. Below it sits a clickable label that opens a dialog of captioned
 * icons. setR stores a UDV4 and calls reactualisePAN, which empties sortieTOR first and, once a
 * resource is known, fills it through test with a new SortieFilaireTorTableUD built with arguments
 * 3 and 0. initComponents builds jDialog1 once, and it is shown again on each press of jLabel1.
 */
package _02.sortie_UD;

import _02._01_02_entree_sortie_filaire.ListModelPerso;
import _02._01_02_entree_sortie_filaire.RenduList;

import _05._01_entree_technique.PanOnglet;

import _composants.TableVaruna;

import galneNo.Couleur;

import _uiTools.EnumerationIconeFinal;

import dranonor.MainPrincipal;

import java.awt.GridLayout;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

import ressources2.Ressource;
import ressources2.UDV4;

public class SortieFilaireUDTorPAN extends javax.swing.JPanel implements PanOnglet {

    /**
     * Created after initComponents and handed to each new scroll pane on refresh; being one
     * component, it sits in only one of them at a time.
     */
    JList<String> list;
    /**
     * Null until setR receives a UDV4; any other argument leaves it unchanged.
     */
    UDV4 ud;

    public SortieFilaireUDTorPAN() {

        initComponents();
        list = new JList<>();
        // The model runs in the TOR mode for this panel, and RenduList draws its cells.
        list.setModel(new ListModelPerso(ListModelPerso.ModeRenduList.SORTIE_FILAIRE_TOR_UD));
        list.setCellRenderer(new RenduList());
        list.setFixedCellHeight(20);
        list.setBackground(Couleur.NOIR_CLAIR);
    }

    public void setR(Ressource r) {
        // instanceof rejects null as well as other resource types, so neither triggers a refresh.
        if (r instanceof UDV4) {
            ud = (UDV4) r;
            reactualisePAN();
    }

    }

    public void reactualisePAN() {
        MainPrincipal.logger.log(Level.INFO, "Actu sorties filaires");
        // Runs even when ud is null, so a refresh without a resource leaves the slot with no
        // children.
        sortieTOR.removeAll();
        if (ud != null) {
            JScrollPane jScrollPane3 = new JScrollPane(new SortieFilaireTorTableUD(3, 0, ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION SUR SORTIE DIRECTE TOUT OU RIEN"), ud));
            jScrollPane3.setBorder(new EmptyBorder(0, 0, 0, 0));
            jScrollPane3.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
            jScrollPane3.getViewport().setOpaque(false);
            jScrollPane3.setOpaque(false);
            jScrollPane3.setAutoscrolls(true);
            jScrollPane3.setRowHeaderView(list);

            sortieTOR.setLayout(new GridLayout(0, 1, 10, 10));
            sortieTOR.add(jScrollPane3);

            // test clears sortieTOR again and installs its own scroll pane with a new table and
            // the list. The panel ends with that single child in a 1x1 GridLayout.
            test(new SortieFilaireTorTableUD(3, 0, ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION SUR SORTIE DIRECTE TOUT OU RIEN"), ud), sortieTOR, list);
        }
    }

    /**
     * Generated layout: builds the white jDialog1 with two captioned icons, then this panel
     * holding jPanel5, which contains sortieTOR in the first cell and the clickable jLabel1 in row
     * 2.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jDialog1 = new JDialog();
        jPanel2 = new JPanel();
        jLabel2 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jPanel5 = new JPanel();
        sortieTOR = new JPanel();
        jLabel1 = new JLabel();

        jDialog1.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction"); // NOI18N
        jDialog1.setTitle(bundle.getString("SortieFilaire.jDialog1.title")); // NOI18N
        jDialog1.getContentPane().setLayout(new java.awt.GridLayout(1, 0));

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setLayout(new java.awt.GridBagLayout());

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 0, 1));
        jLabel2.setText(bundle.getString("SortieFilaire.jLabel2.text")); // NOI18N
        jPanel2.add(jLabel2, new java.awt.GridBagConstraints());

        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/collecteur_ouvert.png"))); // NOI18N
        jLabel4.setToolTipText(bundle.getString("SortieFilaire.jLabel4.toolTipText")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        jPanel2.add(jLabel4, gridBagConstraints);

        jLabel5.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(0, 0, 1));
        jLabel5.setText(bundle.getString("SortieFilaire.jLabel5.text")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(50, 0, 0, 0);
        jPanel2.add(jLabel5, gridBagConstraints);

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/collecteur_ouvert_LED.png"))); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 3;
        jPanel2.add(jLabel6, gridBagConstraints);

        jDialog1.getContentPane().add(jPanel2);

        setLayout(new java.awt.GridBagLayout());

        jPanel5.setLayout(new java.awt.GridBagLayout());

        // The explicit 600x100 sizes fix the slot's size regardless of the layout installed in it
        // later.
        sortieTOR.setMaximumSize(new java.awt.Dimension(600, 100));
        sortieTOR.setMinimumSize(new java.awt.Dimension(600, 100));
        sortieTOR.setPreferredSize(new java.awt.Dimension(600, 100));

        javax.swing.GroupLayout sortieTORLayout = new javax.swing.GroupLayout(sortieTOR);
        sortieTOR.setLayout(sortieTORLayout);
        sortieTORLayout.setHorizontalGroup(
            sortieTORLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 600, Short.MAX_VALUE)
        );
        sortieTORLayout.setVerticalGroup(
            sortieTORLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        // Default constraints place the slot in the first cell with no fill, so it keeps its
        // 600x100 preferred size.
        jPanel5.add(sortieTOR, new java.awt.GridBagConstraints());

        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/popUP.png"))); // NOI18N
        jLabel1.setText(bundle.getString("SortieFilaireUDTorPAN.jLabel1.text")); // NOI18N
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel1.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        // Only mousePressed is handled, so the dialog opens as soon as the button goes down, not
        // on release or click.
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel1MousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 1 is empty and takes no height, so the label sits right below the slot, 40 pixels in
        // from the left.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 40, 5, 10);
        jPanel5.add(jLabel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        add(jPanel5, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel1MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MousePressed
         // The window icon is set again on every press, just before the dialog is shown.
         jDialog1.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
         // pack sizes the dialog to the preferred size of its content. setLocationRelativeTo(null)
         // then centres it on the screen.
         jDialog1.pack();
        jDialog1.setLocationRelativeTo(null);
        // JDialog() builds a modeless dialog, so this call returns at once. After DISPOSE_ON_CLOSE
        // frees it, the next press packs it and shows it again.
        jDialog1.setVisible(true);
    }//GEN-LAST:event_jLabel1MousePressed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JDialog jDialog1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel2;
    private JPanel jPanel5;
    private JPanel sortieTOR;
    // End of variables declaration//GEN-END:variables

    public void test(TableVaruna t, JPanel p, JList l) {

        // Puts table t in a fresh scroll pane with list l as its row-header view, which moves l
        // out of any scroll pane that held it before.
        JScrollPane j = new JScrollPane(t);

        j.setBorder(new EmptyBorder(0, 0, 0, 0));
        j.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
        // With the viewport and the pane non-opaque, the slot's own background shows where the
        // table leaves gaps.
        j.getViewport().setOpaque(false);
        j.setOpaque(false);
        j.setAutoscrolls(true);
        j.setRowHeaderView(l);

        // Clears every child, so the slot holds only this scroll pane afterwards.
        p.removeAll();
        // A 1x1 grid replaces whatever layout p had, so the single scroll pane fills the slot.
        p.setLayout(new GridLayout(1, 1));
        p.add(j);
        // Needed because children are changed while the panel may be visible; without these calls
        // the new pane would wait for an unrelated layout or paint.
        p.revalidate();
        p.repaint();

    }
}
