/*
 * Represents a SIP server entry at index 0 with no stored parameters: word and name accessors
 * throw UnsupportedOperationException, so the bit helpers and getUtilise throw as well, while
 * getText returns a translated label.
 */
package ressources2;

import java.util.ResourceBundle;

public class SIPV4 extends Ressource
{

    public SIPV4()
    {
        setIndice(0);
    }

    @Override
    public int getIntRessource(int indice)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setNom(String s)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getNom()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getText()
    {
        // Reads the key from the ressources2/traduction bundle; a missing key throws
        // MissingResourceException.
        return ResourceBundle.getBundle("ressources2/traduction").getString("SERVEUR SIP");
    }
    
}
