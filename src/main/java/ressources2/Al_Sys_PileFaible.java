/*
 * Defines the PILE FAIBLE system alarm: its words are read and written by index in the
 * installation's low-battery parameter, and its name and both texts come from that translation
 * key.
 */
package ressources2;

import _installation.Installation;

import java.util.ResourceBundle;

public class Al_Sys_PileFaible extends AlarmeSysteme
{
	public Al_Sys_PileFaible()
	{
		super(6);		
	}
	
	@Override
	public int getIntRessource(int indice)
	{
		return Installation.getInstance().getParamARM().getAl_pile_faible(indice);
	}

	@Override
	public void setIntRessource(int indice, int val) 
	{
		Installation.getInstance().getParamARM().setAl_pile_faible(indice, val);		
	}
	
	@Override
	public VariableActionV4 getVariableAction(int indice)
	{
		return variableActionDefautBatterie[indice];
	}
	
	/**
	 * Reports 1, where AlarmeContrainte reports 0, as the first action-variable index in the
	 * parameter file.
	 */
	@Override
	public int getFirstIndiceVariableActionInFichierParametrage() 
	{
		return 1;
	}
	
	@Override
	public String getNom()
	{
		return ResourceBundle.getBundle("ressources2/traduction").getString("PILE FAIBLE");
	}
}
