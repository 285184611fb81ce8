/*
 * A Ressource tile for the system entry. Its name, text and short text all return the SYSTÈME
 * bundle string, and every icon request returns the image registered for this class at index 0.
 */
package _07._02_objet_web;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

import ressources2.Ressource;

public class TuileSysteme extends Ressource
{
    /**
     * The index is stored through Ressource but does not affect the name, so every instance shows
     * the same label. setNom and setIntRessource discard their arguments.
     */
    public TuileSysteme(int i)
    {
        setIndice(i);
    }

    public String getNom()
    {
        return ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("SYSTÈME");
    }

    public void setNom(String nom){}
    public int getIntRessource(int indice) {    return 0;   }
    public void setIntRessource(int indice, int val) {    }
    public ImageIcon getIconNormal()    {        return MainPrincipal.IMAGE.getImageIconWEB(TuileSysteme.class,0);    }
    public ImageIcon getIconWEB() {        return MainPrincipal.IMAGE.getImageIconWEB(TuileSysteme.class,0);    }
    public ImageIcon getIconSeuil()    {        return MainPrincipal.IMAGE.getImageIconWEB(TuileSysteme.class,0);    }

    public String getText()
    {
        return ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("SYSTÈME");
    }

    public String getTextCourt()
    {
        return ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("SYSTÈME");
    }
}
