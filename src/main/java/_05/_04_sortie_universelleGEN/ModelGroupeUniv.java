package _05._04_sortie_universelleGEN;

import _uiTools.IconeText;

import dranonor.MainPrincipal;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableCellRenderer;

import ressources2.GroupeSortieUniverselleV4;

/**
 * Read-only model with one row per universal output group, as counted by MIB.
 */
public final class ModelGroupeUniv extends _composants.ModelVaruna
{

	@Override
	public int getRowCount()
	{
		return MainPrincipal.MIB.getNombreRessource(GroupeSortieUniverselleV4.class);
	}


	@Override
	public int getColumnCount()
	{
		return 1;
	}


	/** retourne les largeurs des collones
	* @param i : numéro de la colonne
	* @return largeur en pixel
	*/
	public int getColumnSize(int i)
	{
		switch(i)
		{
			// Column 0 gets no fixed width, because the table's initCol skips it and lets it
			// absorb the free space.
			case 0:return 0;
			default:return 10;
		}
	}


	/** retourne les Rendus des collones.
	 * @param i : numéro de la colonne
	 * @return
	 */
	public DefaultTableCellRenderer getColumnRenderer(int i)
	{
		switch(i)
		{
			case 0:return new _uiTools.RenduTablePerso(2, true);
			default:return new _uiTools.RenduTablePerso(0);
		}
	}


	/** retourne le nom des collones
	* @param i : numéro de la colonne
	* @return nom de la colonne
	*/
	public String getColumnName(int i)
	{
		switch(i)
		{
			case 0:return "Groupes de sorties universelles";
			default:return "";
		}
	}


	/** retourne les classes des collonnes
	* @param i : numéro de la colonne
	* @return classe java de l'objet
	*/
	public Class<?> getClassColom(int i)
	{
		switch (i)
		{
			case 0:return GroupeSortieUniverselleV4.class;
			default:return String.class;
		}
		
	}


	/** retourne l'objet à la postion x,y.
	* @param row : ligne
	* @param column : colonne
	* @return object
	*/
	public Object getValueAt(int row, int column)
	{
		final GroupeSortieUniverselleV4 groupe = (GroupeSortieUniverselleV4)MainPrincipal.MIB.getRessources(GroupeSortieUniverselleV4.class, row);
		// If no group exists at this row, the cell shows an empty string.
		if (groupe != null)
		{
			IconeText iconetext;
			switch (column)
			{
				
				case 0:
					iconetext = new IconeText()
					{
						// Short text is the group's own short text followed by " : " and its
						// outputs.
						public String getTextCourt() {return groupe.getTextCourt()+" : "+groupe.getSorties();}
						public String getText() {return groupe.getText();}
						public ImageIcon getIconNormal() {return groupe.getIconNormal();}
					};
					return iconetext;
				default:return "";
			}
		}
		return "";
	}


	/** retourne boolean editable ou pas
	* @param row : ligne
	* @param col colonne
	* @return boolean : editable ou pas
	*/
	public boolean isCellEditable(int row, int col)
	{
		return false;
	}

	/** met à jour une ressource
	* @param row : ligne
	*/
	public void actu(int row)
	{
		fireTableRowsUpdated(row,row);
	}


	/** met à jour le modeldel a table
	*/
	public void actu()
	{
		fireTableDataChanged();
	}

}
