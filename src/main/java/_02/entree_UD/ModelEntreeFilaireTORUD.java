/*
 * Backs a seven-row, four-column table for the UD's TOR wired inputs, reading and writing the same
 * parameter block by row. Column 0 shows the high-impedance flag, which only row 0 can change.
 * Columns 1 and 2 hold the contact type and integration time, and column 3 returns the assigned
 * resource itself. Counter-type resources lock columns 1 and 2.
 */
package _02.entree_UD;

import _02._01_02_entree_sortie_filaire.EnumContact;
import _02._01_02_entree_sortie_filaire.EnumTempsIntegration;

import _composants.ModelVaruna;

import java.util.ResourceBundle;

import ressources2.CompteurV4;
import ressources2.CptGeneral;
import ressources2.RessourceAffectee;
import ressources2.TableauEnergie;
import ressources2.UDV4;

public final class ModelEntreeFilaireTORUD extends ModelVaruna
{
	
	UDV4 ud;
	
	public ModelEntreeFilaireTORUD(UDV4 ud){
		this.ud=ud;
	}
	
	public int getRowCount()
	{
		return 7;
	}

	public int getColumnCount()
	{
		return 4;
	}

	public String getColumnName(int column)
	{
		// on définie les titres
		switch (column) {
		case 0:
			return  ResourceBundle.getBundle("_02/entree_UD/traduction").getString("FONCTIONNEMENT");
		case 1:
			return ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_tor/traduction").getString("CONTACT");
		
		case 2:
			return ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_tor/traduction").getString("INTÉGRATION");
		case 3:
			return ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_tor/traduction").getString("FONCTION SUR ENTRÉE TOUT OU RIEN");
		default:
		
			return null;
		}

	}

	public boolean isCellEditable(int row, int column)
	{
		RessourceAffectee res = ud.getParam_ud().getRessourceAffecteEntreeTorUD(row);
		switch (column) {
		// seule la première entrée peut passer en haute impédance
		case 0:
		return row==0;
		// CompteurV4, TableauEnergie and CptGeneral assignments lock contact and integration time;
		// getValueAt then shows a fixed 10 ms integration.
		case 1:
			case 2:
				// pas modifiable pour les compteurs
				if(res instanceof CompteurV4 ||
						res instanceof TableauEnergie ||
						res instanceof CptGeneral)
				return false;
				return true;
				
		
		case 3:
			return false;
		default:
			return false;
		}

	}

	public Object getValueAt(int row, int column)
	{
	
		
		switch (column) {
		case 0:
			// The flag belongs to the whole UD but appears on row 0 only; rows 1 to 6 read NORMAL
			// regardless.
			if(row==0)
			{
				if(ud.getParam_ud().isHauteImpedance())
				return EnumHauteImpedance.HAUTE_IMPEDANCE;
			return EnumHauteImpedance.NORMAL;
			}
			return EnumHauteImpedance.NORMAL;
			
		case 1:
			// Maps the stored NF flag of the row to its EnumContact for display.
			return EnumContact.rechercheTempsIntegration(ud.getParam_ud().isNFEntreeTorUD(row));
			
		case 2:
			if(ud.getParam_ud().getRessourceAffecteEntreeTorUD(row) instanceof CompteurV4 ||
					ud.getParam_ud().getRessourceAffecteEntreeTorUD(row) instanceof TableauEnergie ||
					ud.getParam_ud().getRessourceAffecteEntreeTorUD(row) instanceof CptGeneral)
			return "10 ms";
			return EnumTempsIntegration.rechercheTempsIntegration(ud.getParam_ud().getTempsIntegrationEntreeTorUD(row));
		case 3:

			
			// Returns the resource object itself, leaving its formatting to the renderer; the cell
			// is not editable.
			return ud.getParam_ud().getRessourceAffecteEntreeTorUD(row);
		
		default:
			return null;
		}

	}

	


	public void setValueAt(Object aValue, int row, int column)
	{

		
		
		switch (column) {
		case 0:
			
			// Any value other than HAUTE_IMPEDANCE, null included, clears the flag.
			if (aValue == EnumHauteImpedance.HAUTE_IMPEDANCE)
			{
				ud.getParam_ud().setHauteImpedance(true);
			}else
			{
				ud.getParam_ud().setHauteImpedance(false);
				
				
			}
			
			break;
			
		case 1:
			
			// Stores the contact enum's raw value for this row.
			ud.getParam_ud().setNFEntreeTorUD(row, ((EnumContact)aValue).getVal());
			break;
		case 2:
			ud.getParam_ud().setTempsIntegrationEntreeTorUD(row, ((EnumTempsIntegration)aValue).getVal());
			
			break;

	
		default:
			break;
		}

	}

	

	
	
	
}
