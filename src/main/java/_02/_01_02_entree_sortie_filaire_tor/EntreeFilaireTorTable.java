/*
 * A Swing table lists every wired on/off input in three columns: contact type, integration time
 * and assigned function. Columns 0 and 1 are edited through combo boxes filled from EnumContact
 * and EnumTempsIntegration. Column 2 is where right-click assignment and rename menus open. Its
 * data comes from ModelEntreeFilaireTOR. That model and getRessourceAffectee both read the same
 * MainPrincipal.MIB resource list by row index.
 */
package _02._01_02_entree_sortie_filaire_tor;

import _02._01_02_entree_sortie_filaire.EnumContact;
import _02._01_02_entree_sortie_filaire.EnumTempsIntegration;

import _composants.TableAffectationVaruna;

import galneNo.Fonction;

import _uiTools.RenduTablePersotechno;

import dranonor.MainPrincipal;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JPopupMenu;

import ressources2.EntreeFilaireTORV4;
import ressources2.RessourceAffectee;

public class EntreeFilaireTorTable extends TableAffectationVaruna
{

	public EntreeFilaireTorTable()
	{
		super(new ModelEntreeFilaireTOR());
		// initCol reads the model's column count, so it runs after super has installed the model.
		this.initCol();
	}

	@Override
	protected JPopupMenu getMenuAffectation(int row)
	{
		return new EntreeFilaireTorMenuAffectation(this, row);
	}

	@Override
	protected void initCol()
	{
		// Column 2 is skipped and keeps a free width. Min, max and width are set equal on the
		// others, which fixes column 0 at 60 and column 1 at 80 pixels.
		for(int i= 0; i < this.getColumnCount(); i++)
			if(i != 2)
			{
				int largeurCol = 0;
				switch(i)
				{
					case 0: // NO ou NF
						largeurCol = 60;
						break;

					case 1:
						largeurCol = 80;
						break;

					default:
						largeurCol = 10;
						break;
				}

				this.getColumnModel().getColumn(i).setMinWidth(largeurCol);
				this.getColumnModel().getColumn(i).setMaxWidth(largeurCol);
				this.getColumnModel().getColumn(i).setWidth(largeurCol);
			}

		// Each combo box offers every constant of its enum, so an edit hands the model an
		// EnumContact or EnumTempsIntegration value.
		this.getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(new JComboBox(EnumContact.values())));
		this.getColumnModel().getColumn(0).setCellRenderer(new RenduTablePersotechno(0));
		
		this.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(new JComboBox(EnumTempsIntegration.values())));
		this.getColumnModel().getColumn(1).setCellRenderer(new RenduTablePersotechno(0));

		this.getColumnModel().getColumn(2).setCellRenderer(new RenduTablePersotechno(2));
	}

	@Override
	public Class<?> getColumnClass(int column)
	{
		switch(column)
		{
			case 0:
				return EnumContact.class;
			case 1:
				return EnumTempsIntegration.class;
			case 2:
				return RessourceAffectee.class;
		}

		// Any other column index gets null.
		return null;
	}
	
	@Override
	protected RessourceAffectee getRessourceAffectee(int row)
	{
		EntreeFilaireTORV4 e = (EntreeFilaireTORV4) MainPrincipal.MIB.getRessources(EntreeFilaireTORV4.class, row);
		return e.getRessourceAffecte();
	}

	@Override
	protected void afficheAffectation(MouseEvent me)
	{
		Point p = me.getPoint();
		int row = this.getSelectedRow();
		
		int col = this.columnAtPoint(p);

		// The row comes from the current selection, not the click point, and the menu opens only
		// when a row is selected and the click lands on column 2.
		if(row != -1)
			if(col == 2)
			{
				this.setPm(this.getMenuAffectation(row));
				getPm().show(this, p.x, p.y);
			}
		
	}

	@Override
	protected void afficheChangementNom(MouseEvent me)
	{
		Point p = me.getPoint();
		int ligneClique = this.rowAtPoint(p);
		// Selecting the clicked row first makes getSelectedRow return the row under the mouse.
		this.getSelectionModel().setSelectionInterval(ligneClique, ligneClique);
		int row =this.getSelectedRow();
		
		int col = this.columnAtPoint(p);

		if(row != -1)
			if(col == 2)
			{
				// Column 2 holds the assigned resource, and its parent is what the rename action
				// receives.
				RessourceAffectee r = (RessourceAffectee) this.getValueAt(row, 2);
				Fonction.cliqueDroitNom(null, this, r.getParent(),me );
			}
	}
}
