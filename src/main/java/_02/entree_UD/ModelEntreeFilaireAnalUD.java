/*
 * Backs a ten-row, three-column table for the analog wired inputs of a UD, reading and writing
 * through ud.getParam_ud() by row index. Column 0 holds the operating mode, column 1 the
 * integration time and column 2 a read-only text for the assigned resource. Choosing a mode in
 * setValueAt checks which resource kinds suit that mode. When the resource does not fit, it
 * unassigns it and zeroes both Inconnu values. It then stores the mode value and repaints that row
 * through actu.
 */
package _02.entree_UD;

import _02._01_02_entree_sortie_filaire.EnumTempsIntegration;
import _02._01_02_entree_sortie_filaire_anal.EnumFonctionnementAnalogique;

import _composants.ModelVaruna;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import ressources2.BoucleSurveillanceV4;
import ressources2.EntreeTechniqueV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.PhaseSecteurV4;
import ressources2.RessourceAffectee;
import ressources2.SondeExterieurV4;
import ressources2.SortieUniverselleB8R;
import ressources2.UDV4;
import ressources2.VanneV4;
import ressources2.ZoneV4;

public final class ModelEntreeFilaireAnalUD extends ModelVaruna
{

	/**
	 * Unit whose parameter block supplies every cell; set once by the constructor.
	 */
	UDV4 ud;
	
	public ModelEntreeFilaireAnalUD(UDV4 ud){
		this.ud=ud;
	}
	
	public int getRowCount()
	{
		// Fixed at ten analog inputs; setValueAt rejects the mA420, m0_1V, m0_10V and TI modes on
		// rows 0 to 6, so only rows 7 to 9 accept them.
		return 10;
	}

	public int getColumnCount()
	{
		return 3;
	}

	public String getColumnName(int column)
	{
		// on définie les titres
		switch (column) {
		case 0:
			// Each header reloads the translation bundle on demand; an unknown column yields null.
			return  ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_anal/traduction").getString("FONCTIONNEMENT");
			
		case 1:
			return ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_anal/traduction").getString("INTÉGRATION");
			
		case 2:
			return ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_anal/traduction").getString("FONCTION SUR ENTRÉE ANALOGIQUE");
			
		default:
		
			return null;
		}

	}

	public boolean isCellEditable(int row, int column)
	{
		switch (column) {
		case 0:
		case 1:
			// Mode and integration time stay locked while the input is bound to a
			// SortieUniverselleB8R, matching the fixed 200 ms that getValueAt shows for it.
			if(ud!=null)
			if(ud.getParam_ud().getRessourceEntreeAnalUD(row) instanceof SortieUniverselleB8R)
			{
				return false;
			}
			return true;
		case 2:
			return false;
		
		default:
			return false;
		}

	}

	public Object getValueAt(int row, int column)
	{
	
		
		switch (column) {
		case 0:

			
			// Returns the stored mode as is; setValueAt casts the edited value back to
			// EnumFonctionnementAnalogique.
			return ud.getParam_ud().getFonctionnementEntreeAnalUD(row);
		case 1:
			if(ud!=null)
			if(ud.getParam_ud().getRessourceEntreeAnalUD(row) instanceof SortieUniverselleB8R)
			{
				return "200 ms";
			}
			// Maps the stored raw integration value back to its EnumTempsIntegration for display.
			return EnumTempsIntegration.rechercheTempsIntegration(ud.getParam_ud().getTempsIntregationEntreeAnalUD(row));
		// An alarm loop in a mode other than TORNF or TORNO shows its parent BoucleSurveillanceV4
		// text through getBoucleAlarme(true). Any other resource, or a loop in a TOR mode, shows
		// its long assignment label.
		case 2:
			
			// si c'est une boucle d'alarme
			if(ud.getParam_ud().getRessourceEntreeAnalUD(row) instanceof BoucleSurveillanceV4.BoucleAlarme &&
					getValueAt(row, 0)!=EnumFonctionnementAnalogique.TORNF && getValueAt(row, 0)!=EnumFonctionnementAnalogique.TORNO)
			{
				return ((BoucleSurveillanceV4)(ud.getParam_ud().getRessourceEntreeAnalUD(row).getParent())).getBoucleAlarme(true);
			}
			else
			return ud.getParam_ud().getRessourceEntreeAnalUD(row).getAffichageAffectationLong();

		default:
			return null;
		}

	}

	


	public void setValueAt(Object aValue, int row, int column)
	{

		switch (column) {
		case 0:
			EnumFonctionnementAnalogique fonctionnement=(EnumFonctionnementAnalogique) aValue;
			RessourceAffectee res=ud.getParam_ud().getRessourceEntreeAnalUD(row);
			// A null choice returns at once, so neither the mode nor the row repaint happens.
			if(fonctionnement==null)
				return;
			
			switch (fonctionnement) {
			// si c'est une ressource valide, on prend celle ci, sinon on la désaffecte
			case ANALOGIQUE:
				
				// For ANALOGIQUE, a technical input is reset to percent units with its three
				// thresholds cleared before the compatibility check.
				if(res instanceof EntreeTechniqueV4)
				{
					EntreeTechniqueV4 ent=((EntreeTechniqueV4)res);
					ent.setUnite(MainPrincipal.BANQUE_UNITE.getPourcentHestia());
					ent.setSeuil(1, 0);
					ent.setSeuil(2, 0);
					ent.setSeuil(3, 0);
				}
			
				// on veut pas mettre n'importe quoi
				if (res instanceof EntreeTechniqueV4||res instanceof BoucleSurveillanceV4.BoucleAlarme || res instanceof BoucleSurveillanceV4.BoucleAlarmeEquilibrage || res instanceof MemoireAnalogiqueV4)
				{
					
				} else
				{
					// A resource outside the accepted kinds is unassigned and both Inconnu values
					// for the row set to 0; the mode itself is still written after the switch.
					ud.getParam_ud().getRessourceEntreeAnalUD(row).desaffecte();
					ud.getParam_ud().setInconnu1EntreeAnalUD(row, 0);
					ud.getParam_ud().setInconnu2EntreeAnalUD(row, 0);
					
				}
				break;
			
			// TOR modes keep a technical input or either alarm loop kind; unlike ANALOGIQUE, an
			// analog memory is unassigned here.
			case TORNF:
				case TORNO:
					// on veut pas mettre n'importe quoi
					if (res instanceof EntreeTechniqueV4||res instanceof BoucleSurveillanceV4.BoucleAlarme || res instanceof BoucleSurveillanceV4.BoucleAlarmeEquilibrage)
					{
						
					} else
					{
						ud.getParam_ud().getRessourceEntreeAnalUD(row).desaffecte();
						ud.getParam_ud().setInconnu1EntreeAnalUD(row, 0);
						ud.getParam_ud().setInconnu2EntreeAnalUD(row, 0);
						
					}
					break;
				
			// LM335 and STD4 give a technical input temperature units and keep only technical
			// inputs, analog memories, zones, valves and outdoor sensors.
			case LM335:
				case STD4:
				if(res instanceof EntreeTechniqueV4)
				{
					EntreeTechniqueV4 ent=((EntreeTechniqueV4)res);
					ent.setUnite(MainPrincipal.BANQUE_UNITE.getTempHestia());
					ent.setSeuil(1, 0);
					ent.setSeuil(2, 0);
					ent.setSeuil(3, 0);
				}
				
				// on veut pas mettre n'importe quoi
				if (res instanceof EntreeTechniqueV4||res instanceof MemoireAnalogiqueV4 || res instanceof ZoneV4 || res instanceof VanneV4 || res instanceof SondeExterieurV4)
				{
					
				} else
				{
					ud.getParam_ud().getRessourceEntreeAnalUD(row).desaffecte();
					ud.getParam_ud().setInconnu1EntreeAnalUD(row, 0);
					ud.getParam_ud().setInconnu2EntreeAnalUD(row, 0);
					
				}
				break;
				
			case mA420:
				case m0_1V:
					// Rows 0 to 6 refuse these modes: a translated message is shown and the method
					// returns before anything, mode included, is stored. For example, row 6 is
					// rejected while row 7 proceeds.
					if(row<=6)
					{
						JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(), ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_anal/traduction").getString("420UD"));
						return;
					}
					if(res instanceof EntreeTechniqueV4)
					{
						EntreeTechniqueV4 ent=((EntreeTechniqueV4)res);
						ent.setUnite(MainPrincipal.BANQUE_UNITE.getUnite(0));
						ent.setSeuil(1, 0);
						ent.setSeuil(2, 0);
						ent.setSeuil(3, 0);
					}
					
					// on veut pas mettre n'importe quoi
					if (res instanceof EntreeTechniqueV4)
					{
						
					} else
					{
						ud.getParam_ud().getRessourceEntreeAnalUD(row).desaffecte();
						ud.getParam_ud().setInconnu1EntreeAnalUD(row, 0);
						ud.getParam_ud().setInconnu2EntreeAnalUD(row, 0);
						
					}
					break;
					
			// Same row limit as above, but the compatibility check runs first; technical inputs,
			// analog memories and phase sectors are kept, then a technical input gets unit 0 with
			// cleared thresholds.
			case m0_10V:
				if(row<=6)
				{
					JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(), ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_anal/traduction").getString("010UD"));
					return;
				}
					// on veut pas mettre n'importe quoi
				if (res instanceof EntreeTechniqueV4 || res instanceof  MemoireAnalogiqueV4 || res instanceof PhaseSecteurV4)
				{
					
				} else
				{
					ud.getParam_ud().getRessourceEntreeAnalUD(row).desaffecte();
					ud.getParam_ud().setInconnu1EntreeAnalUD(row, 0);
					ud.getParam_ud().setInconnu2EntreeAnalUD(row, 0);
					
				}
				if(res instanceof EntreeTechniqueV4)
				{
					EntreeTechniqueV4 ent=((EntreeTechniqueV4)res);
					ent.setUnite(MainPrincipal.BANQUE_UNITE.getUnite(0));
					ent.setSeuil(1, 0);
					ent.setSeuil(2, 0);
					ent.setSeuil(3, 0);
				}
				break;
				
			// On rows 7 to 9 only a PhaseSecteurV4 is kept; anything else, technical inputs
			// included, is unassigned.
			case TI0_100:
				case TI0_250:
					if(row<=6)
					{
						JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(), ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_anal/traduction").getString("TIhestiaUD"));
						return;
					}
				// on veut pas mettre n'importe quoi
				if (res instanceof PhaseSecteurV4)
				{
					
				} else
				{
					ud.getParam_ud().getRessourceEntreeAnalUD(row).desaffecte();
					ud.getParam_ud().setInconnu1EntreeAnalUD(row, 0);
					ud.getParam_ud().setInconnu2EntreeAnalUD(row, 0);
					
				}
				
				break;
				
			
			// Any other mode stores its value without touching the resource.
			default:
				break;
			}
			// Runs for every mode that passed the checks, so it overwrites the Inconnu2 value
			// zeroed above with the mode's code, while Inconnu1 stays 0 after an unassign.
			ud.getParam_ud().setInconnu2EntreeAnalUD(row, fonctionnement.getVal());
			// Repaints only this row, whose column 2 text depends on both the mode and the
			// assignment.
			actu(row);
			break;
		case 1:

				// Stores the enum's raw value, the one getValueAt maps back through
				// rechercheTempsIntegration.
				EnumTempsIntegration tempsIntegration = (EnumTempsIntegration) aValue;
				
				ud.getParam_ud().setTempsIntregationEntreeAnalUD(row, tempsIntegration.getVal());

			
			

			break;

		default:
			break;
		}

	}
	
	/**
	 * Notifies listeners that a single row changed; the no-argument overload refreshes the whole
	 * table.
	 */
	public void actu(int row){
		fireTableRowsUpdated(row, row);
	}
	
	public void actu(){
		fireTableDataChanged();
	}
}
