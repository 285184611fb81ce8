/*
 * Lists the two regulation modes with integer codes and translated names, and maps a code back to
 * its mode.
 */
package _04._01_zone;

import java.util.ResourceBundle;

public enum EnumRegulation
{

    /**
     * Names are read from the bundle once, when the enum class loads.
     */
    INTERNE_TOR(0, ResourceBundle.getBundle("_04/_01_zone/traduction").getString("INTERNE TOR")),
    EXTERNE_TOR(2, ResourceBundle.getBundle("_04/_01_zone/traduction").getString("EXTERNE TOR"));

    int val;

    String nom;

    EnumRegulation(int val, String nom)
    {
	this.val = val;
	this.nom = nom;
    }

    public int getValue()
    {
	return val;
    }

    public String getNom()
    {
	return nom;
    }

    @Override
    public String toString()
    {
	return getNom();
    }

    /**
     * Linear search by code; any unknown code, such as 1, falls back to INTERNE_TOR.
     */
    public static EnumRegulation rechercheType(int ind)
    {

	EnumRegulation tab[] = EnumRegulation.values();
	for (int i = 0; i < tab.length; i++)
	{
	    if (tab[i].getValue() == ind)
		return tab[i];
	}
	return INTERNE_TOR;
    }

}
