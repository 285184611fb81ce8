/*
 * Table model for the wired on/off inputs. It has one row per slot, up to the maximum
 * MainPrincipal.MIB reports for EntreeFilaireTORV4, and reads each row back by index from that
 * store. Column 0 maps the input's NF flag to an EnumContact, column 1 maps its integration time
 * to an EnumTempsIntegration, and column 2 returns the assigned resource. Edits write straight
 * into the EntreeFilaireTORV4 object.
 */
package _02._01_02_entree_sortie_filaire_tor;

import _02._01_02_entree_sortie_filaire.EnumContact;
import _02._01_02_entree_sortie_filaire.EnumTempsIntegration;

import _composants.ModelVaruna;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import ressources2.CompteurV4;
import ressources2.CptGeneral;
import ressources2.EntreeFilaireTORV4;
import ressources2.TableauEnergie;

public final class ModelEntreeFilaireTOR extends ModelVaruna
{
	@Override
	public int getRowCount()
	{
		return MainPrincipal.MIB.getNbMaxRessource(EntreeFilaireTORV4.class);
	}

	@Override
	public int getColumnCount()
	{
		return 3;
	}

	@Override
	public String getColumnName(int column)
	{
		switch(column)
		{
			case 0:
				return ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_tor/traduction").getString("CONTACT");
			case 1:
				return ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_tor/traduction").getString("INTÉGRATION");
			case 2:
				return ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_tor/traduction").getString("FONCTION SUR ENTRÉE TOUT OU RIEN");

		}

		return null;
	}

	@Override
	public boolean isCellEditable(int row, int column)
	{
		EntreeFilaireTORV4 entree = (EntreeFilaireTORV4) MainPrincipal.MIB.getRessources(EntreeFilaireTORV4.class, row);
		switch(column)
		{
			case 0:
			case 1:
				// Contact and integration become read-only when the input is assigned to a
				// CompteurV4, TableauEnergie or CptGeneral. Column 2 is never editable.
				if(! (entree.getRessourceAffecte() instanceof CompteurV4) && ! (entree.getRessourceAffecte() instanceof TableauEnergie) && ! (entree.getRessourceAffecte() instanceof CptGeneral))
					return true;
				return false;
			case 2:
				return false;
		}

		return false;
	}

	@Override
	public Object getValueAt(int row, int column)
	{
		EntreeFilaireTORV4 entree = (EntreeFilaireTORV4) MainPrincipal.MIB.getRessources(EntreeFilaireTORV4.class, row);

		switch(column)
		{
			case 0:
				return EnumContact.rechercheTempsIntegration(entree.isNF());
			case 1:
				// For those same three assignment types the cell shows the fixed text "10 ms"
				// instead of the stored integration time, matching the lock in isCellEditable.
				if(! (entree.getRessourceAffecte() instanceof CompteurV4) && ! (entree.getRessourceAffecte() instanceof TableauEnergie) && ! (entree.getRessourceAffecte() instanceof CptGeneral))
					return EnumTempsIntegration.rechercheTempsIntegration(entree.getTempsIntegration());
				return "10 ms";
			case 2:
				return entree.getRessourceAffecte();
		}

		return null;
	}

	@Override
	public void setValueAt(Object aValue, int row, int column)
	{
		// aValue is cast to the enum supplied by that column's combo box. Columns other than 0 and
		// 1 are ignored.
		EntreeFilaireTORV4 entree = (EntreeFilaireTORV4) MainPrincipal.MIB.getRessources(EntreeFilaireTORV4.class, row);

		switch(column)
		{
			case 0:
				entree.setNF(((EnumContact) aValue).getVal());
				break;
			case 1:
				entree.setTempsIntegration( ((EnumTempsIntegration) aValue).getVal());
				break;
		}
	}
}
