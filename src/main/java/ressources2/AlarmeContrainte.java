/*
 * Represents the constraint alarm at a given index as an unnamed resource. Its words are read and
 * written by index in the installation's constraint parameter, and it owns eight action variables
 * for the parameter file, starting at index 0 there.
 */
package ressources2;

import _installation.Installation;

import dranonor.MainPrincipal;

public class AlarmeContrainte extends Ressource  implements InterfaceRessourceAvecVariableActionV4
{
	VariableActionV4 variableActionEntreeTechnique[];

	public AlarmeContrainte(int indice)
	{
		setIndice(indice);
		// Eight variables, each created with its position and this alarm as owner;
		// getVariableAction accepts 0 to 7.
		variableActionEntreeTechnique=new VariableActionV4[8];
		for (int i=0;i<8;i++)
		{
			variableActionEntreeTechnique[i]=new VariableActionV4(i, this);
		}		
	}
	
	@Override
	public int getIntRessource(int indice)
	{
		return Installation.getInstance().getParamARM().getParam_contrainte(indice);
	}

	@Override
	public void setIntRessource(int indice, int val)
	{
		Installation.getInstance().getParamARM().setParam_contrainte(indice, val);
	}
	
	@Override
	public VariableActionV4 getVariableAction(int indice) 
	{
		return variableActionEntreeTechnique[indice]; 
	}
	
	@Override
	public int getFirstIndiceVariableActionInFichierParametrage() 
	{
		return 0;
	}	
	
	@Override
	 public String getText()
	{
		// Text is the singular type name looked up by class; the + "" yields a String, turning a
		// null result into "null".
		return MainPrincipal.MIB.getNomTypeRessourceSingulier(AlarmeContrainte.class)+"";
	}
	
	@Override
	public void setNom(String s) 
	{
		
	}

	@Override
	public String getNom()
	{
		
		return "";
	}
}
