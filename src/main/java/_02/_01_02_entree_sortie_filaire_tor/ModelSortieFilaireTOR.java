/*
 * Table model for a window of wired on/off outputs. It has nbLigne rows starting at resource index
 * delta, so row r shows output r + delta. Column 0 gives the output's assigned resource. A second,
 * editable checkbox column exists only when delta is non-zero, and it reads and writes getParamB8R
 * at the same offset index.
 */
package _02._01_02_entree_sortie_filaire_tor;

import _composants.ModelVaruna;

import _installation.Installation;

import dranonor.MainPrincipal;

import ressources2.SortieFilaireTORV4;

public final class ModelSortieFilaireTOR extends ModelVaruna
{

	int nbLigne;
	int delta;
	String columnTitle;

	public ModelSortieFilaireTOR(int nbLigne, int delta, String columnTitle)
	{
		this.nbLigne = nbLigne;
		this.delta = delta;
		this.columnTitle = columnTitle;
	}

	@Override
	public int getRowCount()
	{
		return nbLigne;
	}

	@Override
	public int getColumnCount()
	{
		// With delta 0 only the function column is reported, so column 1 is never requested.
		if(delta == 0)
			return 1;
		return 2;
	}

	@Override
	public String getColumnName(int column)
	{
		switch(column)
		{
			case 0:
				return columnTitle;
			case 1:
				return "M.S.**";

		}

		return null;
	}

	@Override
	public boolean isCellEditable(int row, int column)
	{
		switch(column)
		{
			case 1: 
				return true;
		}

		return false;
	}

	@Override
	public Object getValueAt(int row, int column)
	{
		SortieFilaireTORV4 ss = (SortieFilaireTORV4) MainPrincipal.MIB.getRessources(SortieFilaireTORV4.class, row + delta);

		switch(column)
		{
			case 0:
				return ss.getRessourceAffecte();
			case 1:
				boolean param = Installation.getInstance().getParamARM().getParamB8R(row + delta);
				// The cell shows the inverse of the stored flag, and setValueAt stores the inverse
				// back, so a ticked box means the parameter is false. Example: row 2 with delta 8
				// reads parameter 10.
				return !param;
		}

		return null;
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		switch(columnIndex)
		{
			case 1:
				Installation.getInstance().getParamARM().setParamB8R(rowIndex + delta, !(Boolean) aValue);
				break;
			default:
			
		}

	}
	
	@Override
	public void actu() {
		super.fireTableDataChanged();
	}


}
