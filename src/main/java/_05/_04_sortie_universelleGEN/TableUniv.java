/*
 * Shows every universal output in a table that allows several selected rows, and keeps the group
 * table and the B8R shutter table in step with it. A selection change here, unless a peer table
 * caused it, raises the peer's isAction flag, clears that peer's selection and asks it to select
 * the matching rows. The peer then sees its own flag raised and does not echo the change back. A
 * double-click opens the output in the universal output tab. The peers call refreshSelect and
 * refreshSelectB8R on this table in the same way.
 */
package _05._04_sortie_universelleGEN;

import _05._02_sortie_universelle.UniversellesOnglet;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import ressources2.SortieUniverselleV4;

/**
 *   Champs des sortie universelles.
 *
 */
public final class TableUniv extends _composants.TableVaruna
{
	ModelUniv mod = new ModelUniv();
	/** Permet de savoir si l'on doit ou pas modifier la table. */
	public boolean isAction = false;


	/**Assesseur du modele de la tabel
	 * @return  model
	 */
	public ModelUniv getMod()
	{
		return mod;
	}



	/** Constructeur: */
	public TableUniv()
	{
		super(null);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		setModel(mod);
		initCol();
		// The static peer tables in GeneralUniverselleOnglet must already exist when this fires.
		// The onglet builds all three tables before any of them is shown.
		getSelectionModel().addListSelectionListener(e ->
		{
			if (!isAction)
			{
				GeneralUniverselleOnglet.tableGr.isAction = true;
				if (!e.getValueIsAdjusting()==true)
				{
					GeneralUniverselleOnglet.tableGr.clearSelection();
					// getSelectedRow gives only the lowest selected row, or -1. With several rows
					// selected, only the first one drives the peer tables.
					GeneralUniverselleOnglet.tableGr.refreshSelect(getSelectedRow());
				}
				GeneralUniverselleOnglet.tableGr.isAction = false;
				GeneralUniverselleOnglet.tableB8R.isAction = true;
				if (!e.getValueIsAdjusting()==true)
				{
					GeneralUniverselleOnglet.tableB8R.clearSelection();
					GeneralUniverselleOnglet.tableB8R.refreshSelect(getSelectedRow());
				}
				GeneralUniverselleOnglet.tableB8R.isAction = false;
			}
		});
		removeFocusListener(focus);	//Varuna: déconnecte le Listener de base (qui est dans _composants.TableVaruna)
		addMouseListener(new MouseAdapter()
            {
                @Override
                public void mousePressed(MouseEvent me)
                {
                	JTable table =(JTable) me.getSource();
                	Point p = me.getPoint();
                	int row = table.rowAtPoint(p);
                	if (me.getClickCount() == 2 && row!=-1)
                	{
                		// The clicked row is used directly as the resource index, which matches
                		// how ModelUniv reads its rows.
                		UniversellesOnglet.getInstance().setSortieUniverselle(MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, row));
                		FenetrePrincipale.getInstance().setObjetCouple(UniversellesOnglet.getInstance().getObjetCouple());
                	}
                }
            });
	}


	/** initialise les collonnes
	 */
	protected void initCol()
	{
		for (int i = 0; i < getColumnCount(); i++)
		{
			if(i!=0)
			{
				getColumnModel().getColumn(i).setMinWidth(mod.getColumnSize(i));
				getColumnModel().getColumn(i).setMaxWidth(mod.getColumnSize(i));
				getColumnModel().getColumn(i).setWidth(mod.getColumnSize(i));
			}
			getColumnModel().getColumn(i).setCellRenderer(mod.getColumnRenderer(i));
		}
	}

	@Override
	public Class<?> getColumnClass(int column)
	{
		return mod.getClassColom(column);
	}

	/** Rafraichit la selection.
	 * @param groupe		position à sélectionner.
	 */
	public void refreshSelect(int groupe)
	{
		if (groupe!=-1)
			for(int i=0;i<mod.getRowCount();i++)
			{
				final SortieUniverselleV4 u=(SortieUniverselleV4)MainPrincipal.MIB.getRessources(SortieUniverselleV4.class,i);

				// Group numbers on an output are 1-based and 0 means no group. Group row 2 selects
				// every output whose getintGroupe is 3.
				if (u.getintGroupe()==groupe+1)
				 {
					 getSelectionModel().addSelectionInterval(i,i);
				 }
			}
	}

	/** Rafraichit la selection.
	 * @param indice		position à sélectionner.
	 */
	public void refreshSelectB8R(int indice)
	{
		if (indice!=-1)
			for(int i=0;i<mod.getRowCount();i++)
			{
				final SortieUniverselleV4 u=(SortieUniverselleV4)MainPrincipal.MIB.getRessources(SortieUniverselleV4.class,i);

				// The B8R index is 1-based as well, so shutter row 0 selects outputs with indice
				// 1. Only outputs flagged as B8R can match.
				if (u.isB8R()==true && u.getIndiceB8R()==indice+1)
				 {
					 getSelectionModel().addSelectionInterval(i,i);
				 }
			}
	}
}
