/*
 * A Ressource tile for one SOS alarm, labelled from its index. Its setters do nothing, it reports
 * 0 for every int resource, and all three icons reuse the image registered for Clavier.
 */
package _07._02_objet_web;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

import ressources2.Ressource;

public class SOSTuile extends Ressource
{
    public SOSTuile(int i)
    {
        setIndice(i);
    }

    public String getNom()
    {
        // The "ALARME SOS " key, with a trailing space, is followed by indice+1, so index 0 shows
        // that label followed by 1. getText builds the same string.
        return ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("ALARME SOS ")+(getIndice()+1);
    }

    public void setNom(String nom){}
    public int getIntRessource(int indice) {    return 0;   }
    public void setIntRessource(int indice, int val) {    }
    public ImageIcon getIconNormal()    {        return MainPrincipal.IMAGE.getImageIconWEB(Clavier.class,0);    }
    public ImageIcon getIconWEB() {        return MainPrincipal.IMAGE.getImageIconWEB(Clavier.class,0);    }
    public ImageIcon getIconSeuil()    {        return MainPrincipal.IMAGE.getImageIconWEB(Clavier.class,0);    }
    public String getText(){return ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("ALARME SOS ")+(getIndice()+1);}
}
