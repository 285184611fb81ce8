/*
 * Defines the DÉFAUT INTERNE system alarm: its words are read and written by index in the
 * installation's internal-fault parameter, and its name and both texts come from that translation
 * key.
 */
package ressources2;

import _installation.Installation;

import java.util.ResourceBundle;

public class Al_Sys_DefautInterne extends AlarmeSysteme
{
	public Al_Sys_DefautInterne()
	{
		// super(6) creates six action variables, so getVariableAction accepts indices 0 to 5 only.
		super(6);
	}
	
	@Override
	public int getIntRessource(int indice)
	{
		return Installation.getInstance().getParamARM().getAl_def_interne(indice);
	}

	@Override
	public void setIntRessource(int indice, int val) 
	{
		Installation.getInstance().getParamARM().setAl_def_interne(indice, val);		
	}
	
	@Override
	public VariableActionV4 getVariableAction(int indice) 
	{
		return variableActionDefautBatterie[indice];
	}
	
	@Override
	public int getFirstIndiceVariableActionInFichierParametrage() 
	{
		return 1;
	}
	
	@Override
	public String getNom()
	{
		return ResourceBundle.getBundle("ressources2/traduction").getString("DÉFAUT INTERNE");
	}	
}
