/*
 * Holds the single AP_UC parameter word of the installation's ARM parameters as an unnamed
 * resource at index 0. get/setIntRessource ignore the word index, and only bit 0 of word 0 is
 * used, as the valid flag.
 */
package ressources2;

import _installation.Installation;

import java.util.ResourceBundle;

public class AP_UC extends Ressource
{
	public AP_UC()
	{
		setIndice(0);
	}
	
	@Override
	public int getIntRessource(int indice) 
	{
		return Installation.getInstance().getParamARM().getParam_AP_UC();
	}

	@Override
	public void setIntRessource(int indice, int val)
	{
		Installation.getInstance().getParamARM().setParam_AP_UC(val);
	}
	
	public boolean isValide()
	{
		return getBitRessource(0, 0);
	}
	
	public void setValide(boolean b)
	{
		setBitRessource(0, 0, b);
	}
	
	/**
	 * Discards its input; getNom returns an empty string for every instance.
	 */
	@Override
	public void setNom(String s)
	{
		
	}
	
	@Override
	public String getNom()
	{
		return "";
	}
	
	
	@Override
	public String getText() 
	{
		return ResourceBundle.getBundle("ressources2/traduction").getString("AP UC");
	}
	
	@Override
	public String getTextCourt() 
	{
		return ResourceBundle.getBundle("ressources2/traduction").getString("AP UC");
	}
	
}
