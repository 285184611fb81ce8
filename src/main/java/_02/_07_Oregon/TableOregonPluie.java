/*
 * Pairs two assignment columns per row, both keyed by row + delta. Column 0 reads CanauxOregon and
 * column 1 reads CanauxOregonHygro, so with delta 4, row 1 reads entry 5 of each list.
 * afficheAffectation and afficheChangementNom act only in column 0. The constructor adds two mouse
 * listeners, for buttons 1 and 3, whose *2 handlers act only in column 1. Because each handler
 * checks its own column, a single press opens at most one of the two menus, MenuAffectationPluie1
 * or MenuAffectationPluie2.
 */
package _02._07_Oregon;

import _composants.TableAffectationVaruna;

import galneNo.Fonction;

import _uiTools.RenduTablePersotechno;

import dranonor.MainPrincipal;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

import ressources2.CanauxOregon;
import ressources2.CanauxOregonHygro;
import ressources2.RessourceAffectee;

public class TableOregonPluie extends TableAffectationVaruna {
	/**
	 * Shared offset used by both column lookups and both menus.
	 */
	int delta;
	
	public TableOregonPluie(int nbLigne, int delta) {
		super(new ModelOregonPluie(nbLigne, delta));
		this.delta = delta;
		initCol();
		
		// Button 1 presses go to the column 1 assignment handler; a press in column 0 is ignored
		// there.
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent me) {
				if (me.getButton() == MouseEvent.BUTTON1)
					afficheAffectation2(me);
			}
		});
		// Button 3 presses go to the column 1 rename handler.
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent me) {
				if (me.getButton() == MouseEvent.BUTTON3)
					afficheChangementNom2(me);
			}
		});
	}
	
	@Override
	protected JPopupMenu getMenuAffectation(int row) {
		return new MenuAffectationPluie1(this, row, delta);
	}
	
	/**
	 * Menu for column 1; getMenuAffectation serves column 0.
	 */
	protected JPopupMenu getMenuAffectation2(int row) {
		return new MenuAffectationPluie2(this, row, delta);
	}
	
	@Override
	protected RessourceAffectee getRessourceAffectee(int row) {
		CanauxOregon can = (CanauxOregon) MainPrincipal.MIB.getRessources(CanauxOregon.class, row + delta);
		return can.getRessourceAffecte();
	}
	
	/**
	 * Same index as getRessourceAffectee, but read from the CanauxOregonHygro list that backs
	 * column 1.
	 */
	protected RessourceAffectee getRessourceAffecteeHydro(int row) {
		CanauxOregonHygro can = (CanauxOregonHygro) MainPrincipal.MIB.getRessources(CanauxOregonHygro.class, row + delta);
		return can.getRessourceAffecte();
	}
	
	@Override
	protected void initCol() {
		for (int i = 0; i < getColumnCount(); i++) {
			// Columns 0 and 1 keep their default widths; from column 2 on, each is fixed at 10
			// pixels.
			if ((i != 0) && (i != 1)) {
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
		getColumnModel().getColumn(1).setCellRenderer(
		    new RenduTablePersotechno(2));
	}
	
	@Override
	public Class<?> getColumnClass(int column) {
		// Both assignment columns hold RessourceAffectee; other columns return null.
		switch (column) {
			case 0:
				return RessourceAffectee.class;
			case 1:
				return RessourceAffectee.class;
			default:
				return null;
		}
	}
	
	protected void afficheChangementNom2(MouseEvent me) {
		Point p = me.getPoint();
		int ligneClique = rowAtPoint(p);
		// Selects the pressed row first so getSelectedRow returns it rather than an earlier
		// selection.
		getSelectionModel().setSelectionInterval(ligneClique, ligneClique);
		int row = getSelectedRow();
		int col = columnAtPoint(p);
		
		if (row != -1) {
			// Column 1 only; a column 0 press is left to afficheChangementNom.
			if (col == 1) {
				RessourceAffectee ressourceAffecte = getRessourceAffecteeHydro(row);
				Fonction.cliqueDroitNom(null, this, ressourceAffecte.getParent(), me);
			}
		}
	}

	protected void afficheAffectation2(MouseEvent me) {
		Point p = me.getPoint();
		
		// Uses the current selection; -1 (nothing selected) opens no menu.
		int row = getSelectedRow();
		int col = columnAtPoint(p);
			
		if (row != -1) {
			if (col == 1) {
				setPm(getMenuAffectation2(row));
				getPm().show(this, p.x, p.y);
			}
		}
	}
	
	@Override
	protected void afficheAffectation(MouseEvent me) {
		Point p = me.getPoint();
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
		// Selecting before reading keeps the looked-up row equal to the pressed row.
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
