/*
 * Lists a range of CanauxOregon channels with one assignment column, where row r stands for
 * channel r + delta. afficheAffectation shows MenuAffectationOregonTemp over the selected row when
 * column 0 is hit. afficheChangementNom selects the row under the pointer before looking it up. It
 * then forwards the parent of that channel's assigned resource to Fonction.cliqueDroitNom.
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
import ressources2.RessourceAffectee;

public class TableOregonTemp extends TableAffectationVaruna {
	/**
	 * Row-to-channel offset, also handed to MenuAffectationOregonTemp so the menu edits the same
	 * channel.
	 */
	int delta;
	
	public TableOregonTemp(int nbLigne, int delta) {
		super(new ModelOregonTemp(nbLigne, delta));
		this.delta = delta;
		initCol();
		
	}
	
	@Override
	protected JPopupMenu getMenuAffectation(int row) {
		return new MenuAffectationOregonTemp(this, row, delta);
	}
	
	@Override
	protected RessourceAffectee getRessourceAffectee(int row) {
		// E.g. delta 12 and row 3 read entry 15.
		CanauxOregon can = (CanauxOregon) MainPrincipal.MIB.getRessources(CanauxOregon.class, row + delta);
		return can.getRessourceAffecte();
	}
	
	@Override
	protected void initCol() {
		// Columns past the first are locked at 10 pixels; column 0 keeps its default width and
		// gets the renderer set after the loop.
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
		// Column 0 is typed RessourceAffectee; others report null.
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
		// The row comes from the current selection; when none is selected (-1) no menu appears.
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
		// Forces the pressed row to be selected so the following read matches the press location.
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
