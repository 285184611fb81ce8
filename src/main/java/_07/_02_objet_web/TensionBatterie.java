/*
 * A WEB tile whose name is the TENSION BATTERIE bundle text, whose descriptive text is the
 * constant "12.1 V" and whose image is the one registered for ManqueSecteurV4.
 */
package _07._02_objet_web;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

import ressources2.ManqueSecteurV4;

public class TensionBatterie implements WEB
{
    public String getNom()
    {
        return ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("TENSION BATTERIE");
    }

    public String getDescriptif()
    {
        return "12.1 V";
    }

    @Override
    public ImageIcon getImage()
    {
        return MainPrincipal.IMAGE.getImageIconWEB(ManqueSecteurV4.class,0);
    }

}
