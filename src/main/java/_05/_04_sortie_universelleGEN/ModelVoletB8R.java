package _05._04_sortie_universelleGEN;

import _uiTools.IconeText;

import dranonor.MainPrincipal;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableCellRenderer;

import ressources2.SortieUniverselleB8R;
import ressources2.SortieUniverselleV4;

/**
 * Read-only model with one row per B8R shutter. It shows the rising and falling universal outputs
 * and the travel time.
 */
public final class ModelVoletB8R extends _composants.ModelVaruna
{

	@Override
	public int getRowCount()
	{
		return MainPrincipal.MIB.getNombreRessource(SortieUniverselleB8R.class);
	}


	@Override
	public int getColumnCount()
	{
		return 4;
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
			case 1:return 170;
			case 2:return 170;
			case 3:return 150;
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
			default:return new _uiTools.RenduTablePerso(0, true);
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
			case 0:return "Volets B8R";
			case 1:return "Sortie universelle de montée";
			case 2:return "Sortie universelle de descente";
			case 3:return "Temps de montée/descente";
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
		final SortieUniverselleB8R b8R = (SortieUniverselleB8R)MainPrincipal.MIB.getRessources(SortieUniverselleB8R.class, row);
		if (b8R != null)
		{
			IconeText iconetext;
			switch (column)
			{
				case 0:
					iconetext = new IconeText()
					{
						public String getTextCourt() {return b8R.getTextCourt();}
						public String getText() {return b8R.getText();}
						public ImageIcon getIconNormal() {return b8R.getIconNormal();}
					};
					return iconetext;
				case 1:
					final SortieUniverselleV4 suM = b8R.getSortieUniverselleMontee();
					// Shows the output as its 1-based position plus its name. The output at index
					// 4 named X shows "5 [X]". An unset output shows "Aucune".
					if (suM != null)
					{
						iconetext = new IconeText()
						{
							public String getTextCourt() {return ""+(suM.getIndice()+1)+" ["+suM.getNom()+"]";}
							public String getText() {return suM.getText();}
							public ImageIcon getIconNormal() {return suM.getIconNormal();}
						};
						return iconetext;
					}
					return "Aucune";
				case 2:
					final SortieUniverselleV4 suD = b8R.getSortieUniverselleDescente();
					if (suD != null)
					{
						iconetext = new IconeText()
						{
							public String getTextCourt() {return ""+(suD.getIndice()+1)+" ["+suD.getNom()+"]";}
							public String getText() {return suD.getText();}
							public ImageIcon getIconNormal() {return suD.getIconNormal();}
						};
						return iconetext;
					}
					return "Aucune";
				case 3:
					// The travel time is returned as given by the shutter, without formatting.
					return b8R.getTempsMontee();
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
