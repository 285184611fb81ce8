/*
 * Builds the panel that shows 192 EntreeX10V4 resources. Each one is fetched by index from
 * MainPrincipal.MIB and shown as an EntreeX10Pan row, split over two columns that scroll together
 * under EntreeX10Tete headers, with three buttons above. The list of rows and the resource indexes
 * match one to one, and indiceSelectionne holds the selected index or -1. setIndiceSelectionne
 * records a selection and enables the second and third buttons. Those buttons run modifier, which
 * opens an EntreeX10Dial on the selected entry, and supprimer, which empties the entry and shifts
 * the following ones up. reactualisePAN redraws every row.
 */
package _02._05_06_x10;

import _02._03_entree_eib.FonctioneibIN;
import _02._05_entree_x10.EntreeX10Dial;
import _02._05_entree_x10.EntreeX10Pan;
import _02._05_entree_x10.EntreeX10Tete;

import _05._01_entree_technique.PanOnglet;

import galneNo.Couleur;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.logging.Level;

import ressources2.EntreeX10V4;
import ressources2.Ressource;

/**
 * Gestion globale des entrées X10
 *
 */
public class EntreeX10 extends javax.swing.JPanel implements PanOnglet{

    /**
     * Rows in resource order: list.get(i) shows the EntreeX10V4 at index i, which
     * setIndiceSelectionne relies on when it clears the previously selected row.
     */
    ArrayList<EntreeX10Pan> list;

    /**
     * Selected row index, or -1 when nothing is selected; modifier and supprimer do nothing while
     * it is negative.
     */
    int indiceSelectionne=-1;

    /** Creates new form EntreeX10 */
    public EntreeX10() {
        // Must run first, because it creates the headers and the two column panels that the loop
        // below fills.
        initComponents();
        // Only the left column's header is put in scenario mode; the right one is explicitly set
        // to false.
        entreeX10Tete1.setIsScenario(true);
        entreeX10Tete2.setIsScenario(false);
        list= new ArrayList<EntreeX10Pan>();
        // One constraints object serves every row: GridBagLayout stores its own copy when a
        // component is added, and every field used here is set again on each pass.
        GridBagConstraints gc= new GridBagConstraints();
        EntreeX10V4 in;
        // One row per resource index, from 0 to 191.
        for (int i=0; i<192; i++){
            in=(EntreeX10V4)MainPrincipal.MIB.getRessources(EntreeX10V4.class, i);
            EntreeX10Pan p= new EntreeX10Pan(in,this);
            gc.anchor=GridBagConstraints.WEST;
            gc.insets= new Insets(1,0, 0,0);
            gc.fill=GridBagConstraints.HORIZONTAL;
            list.add(p);
            // les 128 premières entrées vont dans la première colonne, les suivantes dans la seconde
            if (i<128){
                gc.gridx=0;
                // Row 0 holds the header, so entries start at row 1: index 0 goes to row 1 and
                // index 127 to row 128.
                gc.gridy=i+1;
                jPanel1.add(p, gc);
            } else{
                gc.gridx=0;
                // The second column restarts its row count: index 128 lands on row 1 and index 191
                // on row 64.
                gc.gridy=i+1-128;
                jPanel2.add(p, gc);
            }
        }
    }

    /** This method is called from within the constructor to
    * initialize the form.
    */
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {
        jPanel3 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel4 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        entreeX10Tete1 = new EntreeX10Tete();
        bouchon1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        bouchon = new javax.swing.JLabel();
        entreeX10Tete2 = new EntreeX10Tete();

        setLayout(new java.awt.GridBagLayout());

        jPanel3.setLayout(new java.awt.GridBagLayout());

        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/add.png"))); // NOI18N
        jButton1.setText(ResourceBundle.getBundle("_02/_05_06_x10/traduction").getString("CRÉER")); // NOI18N
        jButton1.setMaximumSize(new java.awt.Dimension(110, 23));
        jButton1.setMinimumSize(new java.awt.Dimension(110, 23));
        jButton1.setPreferredSize(new java.awt.Dimension(110, 23));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // The three buttons use default constraints, so each one is placed just right of the
        // previous one on the first row of jPanel3.
        jPanel3.add(jButton1, new java.awt.GridBagConstraints());

        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        jButton2.setText(ResourceBundle.getBundle("_02/_05_06_x10/traduction").getString("MODIFIER")); // NOI18N
        jButton2.setMaximumSize(new java.awt.Dimension(110, 23));
        jButton2.setMinimumSize(new java.awt.Dimension(110, 23));
        jButton2.setPreferredSize(new java.awt.Dimension(110, 23));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new java.awt.GridBagConstraints());

        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/corbeille.png"))); // NOI18N
        jButton3.setText(ResourceBundle.getBundle("_02/_05_06_x10/traduction").getString("SUPPRIMER")); // NOI18N
        jButton3.setMaximumSize(new java.awt.Dimension(110, 23));
        jButton3.setMinimumSize(new java.awt.Dimension(110, 23));
        jButton3.setPreferredSize(new java.awt.Dimension(110, 23));
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new java.awt.GridBagConstraints());

        jLabel1.setForeground(new java.awt.Color(115, 164, 209));
        jLabel1.setText(ResourceBundle.getBundle("_02/_05_06_x10/traduction").getString("TOUT OU RIEN")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // The negative bottom inset pulls the scroll pane in row 2 five pixels closer to this
        // label.
        gridBagConstraints.insets = new java.awt.Insets(0, 0, -5, 0);
        jPanel3.add(jLabel1, gridBagConstraints);

        jScrollPane1.setBorder(new javax.swing.border.LineBorder(Couleur.BORDURE, 1, true));
        // GridBagLayout ignores maximum size, so the weights given when the scroll pane joins
        // jPanel3 decide how far it grows.
        jScrollPane1.setMaximumSize(new java.awt.Dimension(860, 16));
        jScrollPane1.setMinimumSize(new java.awt.Dimension(860, 16));

        jPanel4.setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints cellConstraints = new java.awt.GridBagConstraints();
        cellConstraints.gridx = 0;
        cellConstraints.gridy = 0;
        cellConstraints.fill = java.awt.GridBagConstraints.BOTH;
        cellConstraints.anchor = java.awt.GridBagConstraints.WEST;
        cellConstraints.weightx = 1.0;
        jPanel1.add(entreeX10Tete1, cellConstraints);

        cellConstraints = new java.awt.GridBagConstraints();
        cellConstraints.gridx = 0;
        // The filler sits at row 200, below the last entry row (128 at most). Its weighty of 1
        // takes the spare height, so the entries stay packed at the top.
        cellConstraints.gridy = 200;
        cellConstraints.gridwidth = 2;
        cellConstraints.fill = java.awt.GridBagConstraints.BOTH;
        cellConstraints.weightx = 1.0;
        cellConstraints.weighty = 1.0;
        jPanel1.add(bouchon1, cellConstraints);

        java.awt.GridBagConstraints columnConstraints = new java.awt.GridBagConstraints();
        columnConstraints.fill = java.awt.GridBagConstraints.BOTH;
        columnConstraints.ipadx = 5;
        columnConstraints.ipady = 5;
        columnConstraints.anchor = java.awt.GridBagConstraints.WEST;
        columnConstraints.weightx = 1.0;
        columnConstraints.weighty = 1.0;
        columnConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        // jPanel1 and jPanel2 are added with relative placement, so they sit side by side in
        // jPanel4 with a 20-pixel gap: this 10-pixel right inset plus jPanel2's 10-pixel left
        // inset.
        jPanel4.add(jPanel1, columnConstraints);

        jPanel2.setLayout(new java.awt.GridBagLayout());

        cellConstraints = new java.awt.GridBagConstraints();
        cellConstraints.gridx = 0;
        cellConstraints.gridy = 200;
        cellConstraints.gridwidth = 2;
        cellConstraints.fill = java.awt.GridBagConstraints.BOTH;
        cellConstraints.weightx = 1.0;
        cellConstraints.weighty = 1.0;
        jPanel2.add(bouchon, cellConstraints);

        cellConstraints = new java.awt.GridBagConstraints();
        cellConstraints.gridx = 0;
        cellConstraints.gridy = 0;
        cellConstraints.fill = java.awt.GridBagConstraints.BOTH;
        cellConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        cellConstraints.weightx = 1.0;
        jPanel2.add(entreeX10Tete2, cellConstraints);

        columnConstraints = new java.awt.GridBagConstraints();
        columnConstraints.fill = java.awt.GridBagConstraints.BOTH;
        columnConstraints.ipadx = 5;
        columnConstraints.ipady = 5;
        columnConstraints.anchor = java.awt.GridBagConstraints.WEST;
        columnConstraints.weightx = 1.0;
        columnConstraints.weighty = 1.0;
        columnConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel4.add(jPanel2, columnConstraints);

        // Both columns live in jPanel4, so they scroll as one view.
        jScrollPane1.setViewportView(jPanel4);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        // Spans five cells so the list runs under the whole button row.
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        jPanel3.add(jScrollPane1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        add(jPanel3, gridBagConstraints);

    }// </editor-fold>//GEN-END:initComponents

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Needs no selection: the dialog gets false and no resource, whereas modifier passes true
        // and the selected entry.
        EntreeX10Dial plop = new EntreeX10Dial(false, null, this);
        plop.setVisible(true);
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
       modifier();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        supprimer();
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Logs the refresh, asks each row to redraw itself, then enables the second and third buttons
     * only when a row is selected.
     */
    @Override
    public void reactualisePAN() {
       MainPrincipal.logger.log(Level.INFO, ResourceBundle.getBundle("_02/_05_06_x10/traduction").getString("ACTU ENTRÉES X10"));
        for (int i=0; i<list.size();i++){
            list.get(i).actualise();
        }
        jButton2.setEnabled(indiceSelectionne!=-1);
        jButton3.setEnabled(indiceSelectionne!=-1);
    }

    public int getIndiceSelectionne() {
        return indiceSelectionne;
    }

    /**
     * Clears the previously selected row before storing the new index. Passing -1 drops the
     * selection and disables both buttons. The value must be -1 or a valid list position, or the
     * next call fails in list.get.
     */
    public void setIndiceSelectionne(int indiceSelectionne) {
        if (this.indiceSelectionne!=-1)
            list.get(this.indiceSelectionne).clear();
        this.indiceSelectionne = indiceSelectionne;
        jButton2.setEnabled(indiceSelectionne!=-1);
        jButton3.setEnabled(indiceSelectionne!=-1);
    }

    /**
     * Opens the dialog in mode true on the resource at the selected index; with no selection it
     * does nothing.
     */
    public void modifier(){
        if (indiceSelectionne>=0){
            EntreeX10Dial plop = new EntreeX10Dial(true, (EntreeX10V4)MainPrincipal.MIB.getRessources(EntreeX10V4.class, indiceSelectionne), this);
            plop.setVisible(true);
        }
    }

    /**
     * Empties the selected entry and closes the gap behind it; with no selection it does nothing.
     */
    public void supprimer(){
        if (indiceSelectionne>=0){
            EntreeX10V4 in= (EntreeX10V4)MainPrincipal.MIB.getRessources(EntreeX10V4.class, indiceSelectionne);
            in.getRessourceAffecte().desaffecte();
            in.raz();
            EntreeX10V4 src;
            EntreeX10V4 dest;
            // décale les entrées suivantes d'un cran vers le haut
            for (int i=indiceSelectionne+1; i<127; i++){
                // With a selection of 5, entry 6 is passed as source and 5 as destination, then 7
                // and 6, and so on up to 126 and 125. Each source is reset after its copy, so
                // entry 126 ends empty.
                src=(EntreeX10V4)MainPrincipal.MIB.getRessources(EntreeX10V4.class, i);
                dest=(EntreeX10V4)MainPrincipal.MIB.getRessources(EntreeX10V4.class, i-1);
                FonctioneibIN.copier(src, dest);
                src.raz();
            }
            // Redraws the rows and the buttons; indiceSelectionne keeps its value.
            reactualisePAN();
        }
    }

    /**
     * The resource passed in is ignored; the panel just redraws every row.
     */
    @Override
    public void setR(Ressource r) {
       reactualisePAN();
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel bouchon;
    private javax.swing.JLabel bouchon1;
    /**
     * Headers placed at row 0 of jPanel1 and jPanel2.
     */
    private _02._05_entree_x10.EntreeX10Tete entreeX10Tete1;
    private _02._05_entree_x10.EntreeX10Tete entreeX10Tete2;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables

}
