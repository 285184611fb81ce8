/*
 * Shows one table of analogue-output functions for a UDV4 resource inside a fixed-size slot of
 * this tab, with a custom-rendered JList as the table's row header. The constructor builds the
 * generated layout first and then creates the header list. setR stores the resource and calls
 * reactualisePAN, which only logs until a UDV4 has been stored. Each refresh builds a new
 * SortieFilaireAnalTableUD and passes it, the slot panel sortieANAL and the list to test. test
 * wraps the table and list in a borderless scroll pane and replaces whatever the slot held.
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

public class SortieFilaireUDAnalPan extends javax.swing.JPanel implements PanOnglet {

    /**
     * The same list is passed to test on every refresh, and Swing lets a component have only one
     * parent. Each new scroll pane therefore takes the list away from the previous one.
     */
    JList<String> list2;
    /**
     * Stays null until setR receives a UDV4, and keeps its old value when setR gets any other
     * Ressource.
     */
    UDV4 ud;

    /**
     * initComponents runs first so that sortieANAL exists before any refresh; the list is not
     * placed anywhere until reactualisePAN hands it to test.
     */
    public SortieFilaireUDAnalPan() {

        initComponents();
        list2 = new JList<>();
        list2.setModel(new ListModelPerso(ListModelPerso.ModeRenduList.SORTIE_FILAIRE_ANAL_UD));
        list2.setCellRenderer(new RenduList());
        // A fixed 20-pixel height gives every list row the same size without asking RenduList for
        // each cell's preferred size.
        list2.setFixedCellHeight(20);
        list2.setBackground(Couleur.NOIR_CLAIR);
    }

    public void setR(Ressource r) {

        // instanceof is false for null, so setR(null) and non-UDV4 resources leave ud and the
        // display unchanged.
        if (r instanceof UDV4) {
            ud = (UDV4) r;
            reactualisePAN();
        }

    }

    /**
     * The log line is written even when ud is null, in which case nothing else happens.
     */
    public void reactualisePAN() {
        MainPrincipal.logger.log(Level.INFO, "Actu sorties filaires");

        if (ud != null) {
            // A new table object is created on each call rather than updating the previous one.
            // getString throws MissingResourceException if the key is absent from the bundle.
            test(new SortieFilaireAnalTableUD(ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION SUR SORTIE ANALOGIQUE"), ud), sortieANAL, list2);
        }
    }

    /**
     * Generated layout: builds the white jDialog1 with two captioned icons, then this panel
     * holding jPanel3, whose only child is the sortieANAL slot in column 1.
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
        jPanel3 = new JPanel();
        sortieANAL = new JPanel();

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

        jPanel3.setLayout(new java.awt.GridBagLayout());

        // Explicitly set sizes take precedence over what the layout computes, so the slot asks for
        // 40 pixels of height, not the 50 given by the GroupLayout gap below.
        sortieANAL.setMaximumSize(new java.awt.Dimension(600, 40));
        sortieANAL.setMinimumSize(new java.awt.Dimension(600, 40));
        sortieANAL.setPreferredSize(new java.awt.Dimension(600, 40));

        javax.swing.GroupLayout sortieANALLayout = new javax.swing.GroupLayout(sortieANAL);
        sortieANAL.setLayout(sortieANALLayout);
        sortieANALLayout.setHorizontalGroup(
            sortieANALLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 600, Short.MAX_VALUE)
        );
        sortieANALLayout.setVerticalGroup(
            sortieANALLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 50, Short.MAX_VALUE)
        );

        // fill BOTH with weights of 1.0 lets the slot take any spare space in jPanel3. Column 0
        // holds nothing, so it takes no width.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel3.add(sortieANAL, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        add(jPanel3, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JDialog jDialog1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel sortieANAL;
    // End of variables declaration//GEN-END:variables

    public void test(TableVaruna t, JPanel p, JList l) {

        // Puts table t in a new scroll pane with list l as its row-header view, so the list
        // scrolls vertically in step with the table rows.
        JScrollPane j = new JScrollPane(t);

        j.setBorder(new EmptyBorder(0, 0, 0, 0));
        j.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
        // Making the viewport and the pane non-opaque lets the parent's background show wherever
        // the table does not cover the area.
        j.getViewport().setOpaque(false);
        j.setOpaque(false);
        j.setAutoscrolls(true);
        j.setRowHeaderView(l);

        // Removing the old children first leaves exactly one scroll pane in p, however many
        // refreshes have run.
        p.removeAll();
        // The GroupLayout installed by initComponents has no group for the new child and would
        // reject it at layout time. A 1x1 GridLayout instead lets the scroll pane fill the panel.
        p.setLayout(new GridLayout(1, 1));
        p.add(j);
        // revalidate and repaint make a panel that is already on screen lay out and draw its new
        // child at once.
        p.revalidate();
        p.repaint();
    }

}
