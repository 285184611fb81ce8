/*
 * Fixed set of hot-water cylinder override commands, each pairing a one-byte code from 0 to 3 with
 * translated text that toString returns for display.
 */
package _10.energie;

import java.util.ResourceBundle;

public enum EnumerationDerogationECS
{
	/**
	 * A missing bundle key throws MissingResourceException during class initialisation, so the
	 * whole enum becomes unusable.
	 */
	RIEN (0, ResourceBundle.getBundle("_10/energie/traduction").getString("PAS DE MODIFICATION")),
	SOUS_PROG (1, ResourceBundle.getBundle("_10/energie/traduction").getString("ANNULATION DE LA DÉROGATION DU CUMULUS ON (EN AUTOMATIQUE)")),
	ABSENCE (2, ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION DU CUMULUS EN OFF (SANS DÉVERROUILLAGE)")),
	PRESENCE (3, ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION DU CUMULUS EN ON (AVEC DÉVERROUILLAGE AUTO)"));

    private final byte code;
    private final String texte;
    
    private EnumerationDerogationECS(int num, String text)
    {
    	// Keeps the low 8 bits before the cast; codes 0 to 3 pass through unchanged.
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
