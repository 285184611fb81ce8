/*
 * Shows four tables of on/off output functions for a UDV4 resource, laid out two by two inside a
 * fixed 1200x100 scroll pane, each with its own row-header JList. The constructor builds the
 * generated layout and then one list per table in tab. setR stores a UDV4 and calls
 * reactualisePAN, which does nothing but log until a resource is stored. Each refresh creates four
 * SortieFilaireTorTableUD instances, each with first argument 8 and second argument 3, 11, 19 or
 * 27. It passes each one, with slot b8r1..b8r4 and list tab[0..3], to test, which replaces that
 * slot's contents with a scroll pane holding the table and list.
 */
package _02.sortie_UD;

import _02._01_02_entree_sortie_filaire.ListModelPerso;
import _02._01_02_entree_sortie_filaire.RenduList;

import _05._01_entree_technique.PanOnglet;

import _composants.TableVaruna;

import galneNo.Couleur;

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

public class SortieFilaireUDB8RPan extends javax.swing.JPanel implements PanOnglet {

    /**
     * One list per table: a Swing component has a single parent, so one shared list would end up
     * only in the last scroll pane. Entry i pairs with slot b8r(i+1).
     */
    JList[] tab;
    /**
     * Null until setR receives a UDV4; other Ressource types leave it as it was.
     */
    UDV4 ud;

    public SortieFilaireUDB8RPan() {

        initComponents();
        
        // Length 4 matches the four slots and the four calls in reactualisePAN, which index 0 to 3
        // directly.
        tab = new JList[4];
        for (int i = 0; i < tab.length; i++) {
            tab[i] = new JList<>();
            // Every list gets its own model instance, all in the B8R mode.
            tab[i].setModel(new ListModelPerso(ListModelPerso.ModeRenduList.SORTIE_FILAIRE_B8R));
            tab[i].setCellRenderer(new RenduList());
            // A 20-pixel fixed row height spares the list from measuring each rendered cell.
            tab[i].setFixedCellHeight(20);
            tab[i].setBackground(Couleur.NOIR_CLAIR);
        }
    }

    public void setR(Ressource r) {
        // A null or non-UDV4 argument fails this test and triggers no refresh.
        if (r instanceof UDV4) {
            ud = (UDV4) r;
            reactualisePAN();
    }

    }

    public void reactualisePAN() {
        
        MainPrincipal.logger.log(Level.INFO, "Actu sorties filaires");
        
        // Without a UDV4 the four slots keep whatever they held, which before the first resource
        // is their empty generated state.
        if (ud != null) {
            // The second argument rises by 8 from one block to the next (3, 11, 19, 27), equal to
            // the fixed first argument. Each block takes its own translated title key.
            test(new SortieFilaireTorTableUD(8, 3, ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION SUR B8R N° 1"), ud), b8r1, tab[0]);
            test(new SortieFilaireTorTableUD(8, 11, ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION SUR B8R N° 2"), ud), b8r2, tab[1]);
            test(new SortieFilaireTorTableUD(8, 19, ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION SUR B8R N° 3"), ud), b8r3, tab[2]);
            test(new SortieFilaireTorTableUD(8, 27, ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION SUR B8R N° 4"), ud), b8r4, tab[3]);
        }
    }

    /**
     * Generated layout: builds jDialog1 with captioned icons, then this panel with the phase label
     * in row 3 and, in row 4, jScrollPane1, whose view jPanel1 holds the four slots.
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
        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        b8r1 = new JPanel();
        b8r2 = new JPanel();
        b8r3 = new JPanel();
        b8r4 = new JPanel();
        jLabel3 = new JLabel();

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

        jScrollPane1.setBackground(new java.awt.Color(0, 255, 102));
        jScrollPane1.setBorder(null);
        // The scroll pane asks for a fixed 1200x100, and fill BOTH with weights lets it grow into
        // spare space in this panel.
        jScrollPane1.setMaximumSize(new java.awt.Dimension(1200, 100));
        jScrollPane1.setMinimumSize(new java.awt.Dimension(1200, 100));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(1200, 100));

        // Two rows by two columns with gaps of 10 horizontal and 30 vertical, filled row by row,
        // so b8r1 and b8r2 sit on top. With every slot fixed at 100x180, the preferred size is
        // 2*100+10 = 210 wide by 2*180+30 = 390 high. That is taller than the 100-pixel viewport,
        // so the view scrolls vertically.
        jPanel1.setLayout(new java.awt.GridLayout(2, 2, 10, 30));

        // These explicit sizes stay in force after test swaps the slot's layout, so each table
        // area keeps 100x180 whatever size the table itself prefers.
        b8r1.setMaximumSize(new java.awt.Dimension(100, 180));
        b8r1.setMinimumSize(new java.awt.Dimension(100, 180));
        b8r1.setPreferredSize(new java.awt.Dimension(100, 180));
        b8r1.setLayout(new java.awt.GridLayout(1, 0));
        jPanel1.add(b8r1);

        b8r2.setMaximumSize(new java.awt.Dimension(100, 180));
        b8r2.setMinimumSize(new java.awt.Dimension(100, 180));
        b8r2.setPreferredSize(new java.awt.Dimension(100, 180));
        b8r2.setLayout(new java.awt.GridLayout(1, 0));
        jPanel1.add(b8r2);

        b8r3.setMaximumSize(new java.awt.Dimension(100, 180));
        b8r3.setMinimumSize(new java.awt.Dimension(100, 180));
        b8r3.setPreferredSize(new java.awt.Dimension(100, 180));
        b8r3.setLayout(new java.awt.GridLayout(1, 0));
        jPanel1.add(b8r3);

        b8r4.setMaximumSize(new java.awt.Dimension(100, 180));
        b8r4.setMinimumSize(new java.awt.Dimension(100, 180));
        b8r4.setPreferredSize(new java.awt.Dimension(100, 180));
        b8r4.setLayout(new java.awt.GridLayout(1, 0));
        jPanel1.add(b8r4);

        jScrollPane1.setViewportView(jPanel1);

        // Rows 0 to 2 hold nothing and take no height, so the label in row 3 sits directly above
        // the scroll pane in row 4.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        add(jScrollPane1, gridBagConstraints);

        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/ressource/Phase/24x18_phase.png"))); // NOI18N
        jLabel3.setText(bundle.getString("SortieFilaireUDB8RPan.jLabel3.text")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 40, 0, 10);
        add(jLabel3, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel b8r1;
    private JPanel b8r2;
    private JPanel b8r3;
    private JPanel b8r4;
    private JDialog jDialog1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables

    public void test(TableVaruna t, JPanel p, JList l) {

        // Wraps table t in a new scroll pane and sets list l as its row-header view, so the list
        // and table rows scroll together vertically.
        JScrollPane j = new JScrollPane(t);

        j.setBorder(new EmptyBorder(0, 0, 0, 0));
        j.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
        // Non-opaque viewport and pane let the slot's background show around a table smaller than
        // the slot.
        j.getViewport().setOpaque(false);
        j.setOpaque(false);
        j.setAutoscrolls(true);
        j.setRowHeaderView(l);

        // Clearing first keeps a single scroll pane per slot across repeated refreshes.
        p.removeAll();
        // Replaces the slot's generated GridLayout(1, 0) with a 1x1 grid, so the one scroll pane
        // fills the slot.
        p.setLayout(new GridLayout(1, 1));
        p.add(j);
        // The slot may already be on screen, so it is laid out and repainted immediately.
        p.revalidate();
        p.repaint();
    }

}
