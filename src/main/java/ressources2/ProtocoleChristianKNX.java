/*
 * Exposes one protocol switch stored as bit 0 of a single parameter word; getIntRessource and
 * setIntRessource ignore the word index, so every bit access hits that word. The name and texts
 * are fixed and setNom does nothing.
 */
package ressources2;

import _installation.Installation;

public class ProtocoleChristianKNX extends Ressource
{

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getParam_protoc_christ();
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setParam_protoc_christ(val);
    }

    
    public boolean isProtocoleChristian()
    {
        return getBitRessource(0, 0);
    }
    
    public void setProtocoleChristian(boolean b)
    {
        setBitRessource(0, 0,b);
    }


    @Override
    public void setNom(String s)
    {
        
    }

    @Override
    public String getNom()
    {
        return "KNX Smart";
    }

    @Override
    public String getText()
    {
        return "KNX Smart";
    }

    @Override
    public String getTextCourt()
    {
        return "KNX Smart";
    }


    
}
