package _05._04_sortie_universelleGEN;

import _uiTools.IconeText;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableCellRenderer;

import ressources2.GroupeSortieUniverselleV4;
import ressources2.ProfilTemporelV4;
import ressources2.Ressource;
import ressources2.SortieUniverselleV4;

/**
 * Read-only model with one row per universal output. Column 0 is the name and icon, and the other
 * columns are settings shown as text.
 */
public final class ModelUniv extends _composants.ModelVaruna
{

	@Override
	public int getRowCount()
	{
		return MainPrincipal.MIB.getNombreRessource(SortieUniverselleV4.class);
	}


	@Override
	public int getColumnCount()
	{
		return 9;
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
			case 1:return 190;
			case 2:return 155;
			case 3:return 155;
			case 4:return 140;
			case 5:return 90;
			case 6:return 70;
			case 7:return 45;
			case 8:return 45;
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
			case 0:return "Sorties universelles";
			case 1:return "Type analogique";
			case 2:return "Retard à l'enclenchement";
			case 3:return "Durée de fonctionnement";
			case 4:return "Plage horaire";
			case 5:return "Mémorisation";
			case 6:return "Enr. evts";
			case 7:return  "Reset";
			case 8:return "Groupe";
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
			case 0:return String.class;
			case 1:return String.class;
			case 2:return String.class;
			case 3:return String.class;
			case 4:return String.class;
			case 5:return String.class;
			case 6:return String.class;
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
		final SortieUniverselleV4 univ = (SortieUniverselleV4)MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, row);
		// A missing output gives an empty string in every column.
		if (univ != null)
		{
			IconeText iconetext;
			switch (column)
			{
				case 0:
					iconetext = new IconeText()
					{
						public String getTextCourt() {return univ.getTextCourt();}
						public String getText() {return univ.getText();}
						public ImageIcon getIconNormal() {return univ.getIconNormal();}
					};
					return iconetext;
				case 1:
					return univ.getTypeAnal().getNom();
				case 2:
					// B8R outputs show "N/A" in every column except the name, the analog type and
					// the duration.
					if (univ.isB8R())
						return "N/A";
					return univ.decodeTempo();
				case 3:
					return univ.decodeDuree();
				case 4:
					if(univ.isB8R())
						return "N/A";
					// A null profile means none is set, and the cell shows the translated "AUCUN"
					// text.
					final ProfilTemporelV4 p = univ.getProfil();
					if (p != null)
						return p.getTextCourt();
					return ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("AUCUN");
				case 5:
					if(univ.isB8R())
						return "N/A";
					if (univ.getMemorisation())
						return ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("OUI");
					else
						return ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("NON");
				case 6:
					if(univ.isB8R())
						return "N/A";
					if (univ.getEvt())
						return ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("OUI");
					else
						return ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("NON");
				case 7:
					if(univ.isB8R())
						return "N/A";
					if (univ.isEtat_Reset())
						return "ON";
					else
						return "OFF";
				case 8:
					if(univ.isB8R())
						return "N/A";
					// The group number is 1-based and 0 means no group. For example, group 3 is
					// read from index 2, and the cell shows that group's index plus 1, which is
					// "3".
					final int gr = univ.getintGroupe();
					if (gr ==0)
						return ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("AUCUN");
					final Ressource r= MainPrincipal.MIB.getRessources(GroupeSortieUniverselleV4.class, gr-1);
					return ""+(r.getIndice()+1);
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
