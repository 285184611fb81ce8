/*
 * Lists a block of channels from the global resource list, one row per channel and one assignment
 * column. Rows are looked up by class CanauxOregonHygro at index row + delta. afficheAffectation
 * opens MenuAffectationGirouette for the selected row. afficheChangementNom first selects the row
 * under the pointer, then hands the parent of that row's assigned resource to
 * Fonction.cliqueDroitNom.
 */
package _02._07_Oregon;

import _composants.TableAffectationVaruna;

import galneNo.Fonction;

import _uiTools.RenduTablePersotechno;

import dranonor.MainPrincipal;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

import ressources2.CanauxOregon;
import ressources2.CanauxOregonHygro;
import ressources2.RessourceAffectee;

public class TableOregonGirouette extends TableAffectationVaruna {
	/**
	 * Offset from a view row to a channel index, e.g. delta 8 and row 2 give index 10; the menu
	 * built by getMenuAffectation receives it too.
	 */
	int delta;
	
	public TableOregonGirouette(int nbLigne, int delta) {
		super(new ModelOregonGirouette(nbLigne, delta));
		this.delta = delta;
		initCol();
	}
	
	@Override
	protected JPopupMenu getMenuAffectation(int row) {
		return new MenuAffectationGirouette(this, row, delta);
	}
	
	@Override
	protected RessourceAffectee getRessourceAffectee(int row) {
		// The channel at row + delta is read from the CanauxOregonHygro list, the one the model
		// shows, so the cast holds.
		CanauxOregonHygro can = (CanauxOregonHygro) MainPrincipal.MIB.getRessources(CanauxOregonHygro.class, row + delta);
		return can.getRessourceAffecte();
	}
	
	@Override
	protected void initCol() {
		// Every column after the first is pinned to 10 pixels by setting min, max and width to the
		// same value; column 0 keeps its default width and only gets the renderer below.
		for (int i = 0; i < getColumnCount(); i++) {
			if (i != 0) {
				int largeurCol = 10;
				switch (i) {
					case 0:
						largeurCol = 50;
						break;
				}
				getColumnModel().getColumn(i).setMinWidth(largeurCol);
				getColumnModel().getColumn(i).setMaxWidth(largeurCol);
				getColumnModel().getColumn(i).setWidth(largeurCol);
			}
		}
		getColumnModel().getColumn(0).setCellRenderer(
		    new RenduTablePersotechno(2));
	}
	
	@Override
	public Class<?> getColumnClass(int column) {
		// Column 0 holds RessourceAffectee values; any other column reports null.
		switch (column) {
			case 0:
				return RessourceAffectee.class;
			default:
				return null;
		}
	}
	
	@Override
	protected void afficheAffectation(MouseEvent me) {
		Point p = me.getPoint();
		
		// Reads the existing selection, not the row under the pointer, so the menu targets
		// whatever row is selected; with no selection (-1) or a click outside column 0 nothing
		// opens.
		int row = getSelectedRow();
		int col = columnAtPoint(p);
		
		if (row != -1) {
			if (col == 0) {
				setPm(getMenuAffectation(row));
				getPm().show(this, p.x, p.y);
			}
		}
	}
	
	@Override
	protected void afficheChangementNom(MouseEvent me) {
		Point p = me.getPoint();
		int ligneClique = rowAtPoint(p);
		// Selecting the clicked row first makes getSelectedRow below return it, so a press on row
		// 3 resolves channel 3 + delta.
		getSelectionModel().setSelectionInterval(ligneClique, ligneClique);
		int row = getSelectedRow();
		int col = columnAtPoint(p);
		
		if (row != -1) {
			if (col == 0) {
				RessourceAffectee ressourceAffecte = getRessourceAffectee(row);
				Fonction.cliqueDroitNom(null, this, ressourceAffecte.getParent(), me);
			}
		}
	}
}
