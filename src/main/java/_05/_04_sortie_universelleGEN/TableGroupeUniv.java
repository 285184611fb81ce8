package _05._04_sortie_universelleGEN;

import dranonor.MainPrincipal;

import ressources2.SortieUniverselleV4;

/**
 *  Champs des groupes d'universelles.
 *
 */
public final class TableGroupeUniv extends _composants.TableVaruna
{
	/**
	 * Each table owns a new model. A refresh of the tab rebuilds both together.
	 */
	ModelGroupeUniv mod = new ModelGroupeUniv();
	/** Permet de savoir si l'on doit ou pas modifier la table. */
	public boolean isAction = false;



	/** Constructeur: */
	public TableGroupeUniv()
	{
		super(null);
		setModel(mod);
		initCol();
		getSelectionModel().addListSelectionListener(e ->
		{
			// isAction is set while another table drives this one's selection. The event is then
			// not passed back, which stops the tables from bouncing selections between them.
			if (!isAction)
			{
				GeneralUniverselleOnglet.tableU.isAction = true;
				// Only the final event of a selection gesture updates the outputs table.
				if (!e.getValueIsAdjusting()==true)
				{
					GeneralUniverselleOnglet.tableU.clearSelection();
					GeneralUniverselleOnglet.tableU.refreshSelect(getSelectedRow());
				}
				GeneralUniverselleOnglet.tableU.isAction = false;
			}
		});
		removeFocusListener(focus);	//Varuna: déconnecte le Listener de base (qui est dans _composants.TableVaruna)
	}


	/** initialise les collonnes
	 */
	protected void initCol()
	{
		// Column 0 keeps a free width. The other columns are pinned by setting min, max and width
		// to the same value.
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
	 * @param boucle		position à sélectionner.
	 */
	public void refreshSelect(int boucle)
	{
		// boucle is a row of the outputs table, and -1 means no selection. The row of that
		// output's group is selected. Group 0 (none) never matches, so nothing is selected in that
		// case.
		if (boucle!=-1)
			for(int i=0;i<mod.getRowCount();i++)
			{
				final SortieUniverselleV4 u=(SortieUniverselleV4)MainPrincipal.MIB.getRessources(SortieUniverselleV4.class,boucle);

				if (u.getintGroupe()-1==i)
				 {
					 getSelectionModel().addSelectionInterval(i,i);
				 }
			}
	}
}
