/*
 * Tab panel listing the 128 X10 output resources as rows, one SortieX10Pan per index, under a
 * header row. The create button opens an empty SortieX10Dial; modify and delete act on the row
 * index stored in indiceSelectionne, which rows set through setIndiceSelectionne. Deleting resets
 * the selected resource and shifts every later one up a slot, then refreshes all rows.
 * reactualisePAN redraws each row and enables modify and delete only while a row is selected.
 */
package _02._06_sortieX10;

import _02._03_entree_eib.FonctioneibIN;

import _05._01_entree_technique.PanOnglet;

import galneNo.Couleur;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.logging.Level;

import ressources2.Ressource;
import ressources2.SortieX10V4;

public class SortieX10 extends javax.swing.JPanel implements PanOnglet {

    ArrayList<SortieX10Pan> list;

    public SortieX10() {
	// Must run first: it creates jPanel1, into which the loop below adds rows.
	initComponents();
	list = new ArrayList<SortieX10Pan>();
	GridBagConstraints gc = new GridBagConstraints();
	// Row i shows the resource at index i and sits at grid row i + 1, because row 0 holds the
	// header added in initComponents; rows are kept in list so refreshes and selection can reach
	// them by index.
	for (int i = 0; i < 128; i++) {
	    SortieX10V4 in = (SortieX10V4) MainPrincipal.MIB.getRessources(SortieX10V4.class, i);
	    SortieX10Pan p = new SortieX10Pan(in, this);
	    gc.gridx = 0;
	    gc.gridy = i + 1;
	    gc.anchor = GridBagConstraints.LINE_START;
	    gc.fill = GridBagConstraints.HORIZONTAL;
	    gc.insets = new Insets(1, 0, 0, 0);
	    list.add(p);
	    jPanel1.add(p, gc);
	}
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

	jPanel2 = new javax.swing.JPanel();
	jButton1 = new javax.swing.JButton();
	jButton2 = new javax.swing.JButton();
	jButton3 = new javax.swing.JButton();
	jLabel1 = new javax.swing.JLabel();
	jScrollPane1 = new javax.swing.JScrollPane();
	jPanel1 = new javax.swing.JPanel();
	sortieX10Tete1 = new _02._06_sortieX10.SortieX10Tete();
	bouchon = new javax.swing.JLabel();

	setMinimumSize(new java.awt.Dimension(910, 47));
	setName("");
	setPreferredSize(new java.awt.Dimension(910, 47));
	setLayout(new java.awt.GridBagLayout());

	jPanel2.setLayout(new java.awt.GridBagLayout());

	jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/add.png")));
	jButton1.setText(ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("CRÉER"));
	jButton1.setMaximumSize(new java.awt.Dimension(110, 23));
	jButton1.setMinimumSize(new java.awt.Dimension(110, 23));
	jButton1.setPreferredSize(new java.awt.Dimension(110, 23));
	jButton1.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		jButton1ActionPerformed(evt);
	    }
	});
	jPanel2.add(jButton1, new java.awt.GridBagConstraints());

	jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/modifier_16.png")));
	jButton2.setText(ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("MODIFIER"));
	jButton2.setMaximumSize(new java.awt.Dimension(110, 23));
	jButton2.setMinimumSize(new java.awt.Dimension(110, 23));
	jButton2.setPreferredSize(new java.awt.Dimension(110, 23));
	jButton2.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		jButton2ActionPerformed(evt);
	    }
	});
	jPanel2.add(jButton2, new java.awt.GridBagConstraints());

	jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/corbeille.png")));
	jButton3.setText(ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("SUPPRIMER"));
	jButton3.setMaximumSize(new java.awt.Dimension(110, 23));
	jButton3.setMinimumSize(new java.awt.Dimension(110, 23));
	jButton3.setPreferredSize(new java.awt.Dimension(110, 23));
	jButton3.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		jButton3ActionPerformed(evt);
	    }
	});
	jPanel2.add(jButton3, new java.awt.GridBagConstraints());

	jLabel1.setForeground(new java.awt.Color(115, 164, 209));
	jLabel1.setText(ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("TOUT OU RIEN"));

	java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridy = 1;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
	// The negative bottom inset pulls the title label 5 pixels closer to the scroll pane.
	gridBagConstraints.insets = new java.awt.Insets(0, 0, -5, 0);
	jPanel2.add(jLabel1, gridBagConstraints);

	jScrollPane1.setBorder(javax.swing.BorderFactory.createLineBorder(Couleur.BORDURE, 1, true));
	jScrollPane1.setMaximumSize(new java.awt.Dimension(860, 16));
	jScrollPane1.setMinimumSize(new java.awt.Dimension(860, 16));
	jScrollPane1.setPreferredSize(new java.awt.Dimension(860, 16));

	jPanel1.setLayout(new java.awt.GridBagLayout());

	sortieX10Tete1.setMaximumSize(new java.awt.Dimension(860, 16));
	sortieX10Tete1.setMinimumSize(new java.awt.Dimension(860, 16));
	sortieX10Tete1.setPreferredSize(new java.awt.Dimension(860, 16));
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
	gridBagConstraints.weightx = 1.0;
	jPanel1.add(sortieX10Tete1, gridBagConstraints);

	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 0;
	// The empty filler label sits at grid row 200, below all 128 rows, and takes all spare
	// vertical weight so the rows stay packed at the top.
	gridBagConstraints.gridy = 200;
	gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
	gridBagConstraints.weightx = 1.0;
	gridBagConstraints.weighty = 1.0;
	jPanel1.add(bouchon, gridBagConstraints);

	jScrollPane1.setViewportView(jPanel1);

	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.gridwidth = 5;
	gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
	gridBagConstraints.weightx = 1.0;
	gridBagConstraints.weighty = 1.0;
	gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 0);
	jPanel2.add(jScrollPane1, gridBagConstraints);

	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
	gridBagConstraints.ipadx = 50;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
	gridBagConstraints.weightx = 1.0;
	gridBagConstraints.weighty = 1.0;
	gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
	add(jPanel2, gridBagConstraints);
    }

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
	supprimer();
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
	modifier();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
	// False and a null resource open the dialog without an existing output, unlike modifier, which
	// passes true and the selected resource.
	SortieX10Dial plop = new SortieX10Dial(false, null, this);
	plop.setVisible(true);
    }

    @Override
    public void reactualisePAN() {
	MainPrincipal.logger.log(Level.INFO,
		ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("ACTU SORTIES X10"));
	// Every row re-reads its resource; the buttons then mirror the selection, as in
	// setIndiceSelectionne.
	for (int i = 0; i < list.size(); i++) {
	    list.get(i).actualise();
	}
	jButton2.setEnabled(indiceSelectionne != -1);
	jButton3.setEnabled(indiceSelectionne != -1);
    }

    @Override
    public void setR(Ressource r) {
	reactualisePAN();
    }

    private javax.swing.JLabel bouchon;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private _02._06_sortieX10.SortieX10Tete sortieX10Tete1;
    /**
     * Index of the selected row, or -1 when none; it doubles as the resource index passed to MIB.
     */
    int indiceSelectionne = -1;

    public int getIndiceSelectionne() {
	return indiceSelectionne;
    }

    public void setIndiceSelectionne(int indiceSelectionne) {
	// The previously selected row's clear() is called before the new index is stored; passing -1
	// deselects and disables modify and delete.
	if (this.indiceSelectionne != -1) {
	    list.get(this.indiceSelectionne).clear();
	}
	this.indiceSelectionne = indiceSelectionne;
	jButton2.setEnabled(indiceSelectionne != -1);
	jButton3.setEnabled(indiceSelectionne != -1);
    }

    public void modifier() {
	// With no selection (-1) nothing happens.
	if (indiceSelectionne >= 0) {
	    SortieX10Dial plop = new SortieX10Dial(true, (SortieX10V4) MainPrincipal.MIB.getRessources(SortieX10V4.class, indiceSelectionne), SortieX10.this);
	    plop.setVisible(true);
	}
    }

    public void supprimer() {
	if (indiceSelectionne >= 0) {
	    SortieX10V4 in = (SortieX10V4) MainPrincipal.MIB.getRessources(SortieX10V4.class, indiceSelectionne);
	    // The resource's assignment is released before its fields are reset.
	    in.getRessourceAffecte().desaffecte();
	    in.raz();
	    // decale les sorties suivantes d'un cran vers le haut
	    for (int i = indiceSelectionne + 1; i < 128; i++) {
		// Example: deleting index 5 copies 6 into 5, 7 into 6, up to 127 into 126; each source is
		// reset after copying, so slot 127 ends reset.
		SortieX10V4 src = (SortieX10V4) MainPrincipal.MIB.getRessources(SortieX10V4.class, i);
		SortieX10V4 dest = (SortieX10V4) MainPrincipal.MIB.getRessources(SortieX10V4.class, i - 1);
		FonctioneibIN.copier(src, dest);
		src.raz();
	    }
	    // The selection index is left unchanged, so it now points at the output that moved into
	    // the deleted slot.
	    reactualisePAN();
	}
    }
}
