/*
 * Exposes the alarm acknowledgement settings, held in the installation's acquittement parameter,
 * as one unnamed assignable resource at index 0 that is also a siren resource. Word 0 holds
 * per-siren bits from bit 8 up and flags in bits 29 to 31. The scenario is read from word 2. Its
 * TOR output code packs index 0 with type code 20, and both EIB output reading and writing return
 * false.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import java.util.ResourceBundle;

public class AcquittementAlarmeV4 extends RessourceAffectee implements NonNommable, RessourceSirenes
{
	public AcquittementAlarmeV4()
	{
		super(0,null);		
		
	}
	
	@Override
	public int getTypeAndIndiceSortieAnal() 
	{
		return 0;
	}
	
	@Override
	public int getTypeAndIndiceSortieTOR() 
	{
		int tmp=Fonction.setBits(0, 0, 10, 0);
		tmp=Fonction.setBits(tmp, 10, 6, 20);
		return tmp;
	}

	@Override
	public int getIntRessource(int indice) 
	{
		return Installation.getInstance().getParamARM().getParam_acquit();
	}

	@Override
	public void setIntRessource(int indice, int val)
	{
		Installation.getInstance().getParamARM().setParam_acquit(val);
	}
	
	public int getScenario()
	{
		return getBitsRessource(2, 0, 8);
	}
	

	@Override
	public String getText() 
	{
		return ResourceBundle.getBundle("ressources2/traduction").getString("ACQUITTEMENT ALARME");
	}
	
	@Override
	public String getTextCourt()
	{
		return ResourceBundle.getBundle("ressources2/traduction").getString("ACQUITTEMENT ALARME");
	}

	@Override
	public boolean getEcritureEIBSortie()
	{
		return false;
	}	
	
	
	
	@Override
	public boolean getLectureEIBSortie() 
	{
		return false;
	}


	public boolean isRazUniv()
	{
		return getBitRessource(0, 31);
	}
	
	public void setRazUniv(boolean b)
	{
		setBitRessource(0, 31, b);
	}
	
	public boolean isBuzz()
	{
		return getBitRessource(0, 30);
	}
	
	public void setBuzzer(boolean b)
	{
		setBitRessource(0, 30, b);
	}
	
	public boolean isRazBoucle()
	{
		return getBitRessource(0, 29);
	}
	
	public void setRazBoucle(boolean b)
	{
		setBitRessource(0, 29, b);
	}
	
	public boolean isSir(int indice)
	{
		return getBitRessource(0, 8+indice);
	}
	
	/**
	 * Siren indice maps to bit 8 + indice, so siren 2 is bit 10; an indice of 21 or more lands on
	 * the flag bits 29 to 31.
	 */
	public void setSir(int indice, boolean b)
	{
		setBitRessource(0, 8+indice, b);
	}
	
}
