/*
 * Commands that force or release the heating and cooling outputs, each pairing a one-byte code
 * with translated text that toString returns for display.
 */
package _10.energie;

import java.util.ResourceBundle;

public enum EnumerationSortieChCl
{
    /**
     * Codes are 0, 8 to 13 and 15. The OFF variants (8, 10, 12) are declared before the ON ones
     * (9, 11, 13), so values() order is not code order, and no constant uses 14.
     */
    NU(0, ResourceBundle.getBundle("_10/energie/traduction").getString("PAS DE MODIFICATION")),
    F_OFF_CH(8, ResourceBundle.getBundle("_10/energie/traduction").getString("FORCAGE OFF DE LA SORTIE CHAUFFAGE")),
    F_OFF_CL(10, ResourceBundle.getBundle("_10/energie/traduction").getString("FORCAGE OFF DE LA SORTIE CLIMATISATION")),
    F_OFF_CH_CL(12, ResourceBundle.getBundle("_10/energie/traduction").getString("FORCAGE OFF DE LA SORTIE CHAUFFAGE EN HIVER, CLIMATISATION EN ÉTÉ")),
    F_ON_CH(9, ResourceBundle.getBundle("_10/energie/traduction").getString("FORCAGE ON DE LA SORTIE CHAUFFAGE")),
    F_ON_CL(11, ResourceBundle.getBundle("_10/energie/traduction").getString("FORCAGE ON DE LA SORTIE CLIMATISATION")),
    F_ON_CH_CL(13, ResourceBundle.getBundle("_10/energie/traduction").getString("FORCAGE ON DE LA SORTIE CHAUFFAGE EN HIVER, CLIMATISATION EN ÉTÉ")),
    DEVEROUILLAGE(15, ResourceBundle.getBundle("_10/energie/traduction").getString("DÉVERROUILLAGE DE LA SORTIE CHAUFFAGE ET CLIMATISATION"));

    private final byte code;
    private final String texte;
    
    private EnumerationSortieChCl(int num, String text)
    {
    	code = (byte) (num & 0xFF);
    	texte = text;
    }
    
    public byte getCode()
    {
    	return code;
    }
    
    public String getTexte()
    {
    	return texte;
    }
	
	@Override
	public String toString()
	{
		return getTexte();
	}

}
