/*
 * Gives the web-object entry for an individual AP unit: a name from the traduction bundle under
 * key "AP UC", an empty description, and the APIndividuelle web icon at variant 0.
 */
package _07._02_objet_web;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

import ressources2.APIndividuelle;

public class APUC implements WEB {

    @Override
    public String getNom() {
        ResourceBundle trans = ResourceBundle.getBundle("_07/_02_objet_web/traduction"); // NOI18N
        return trans.getString("AP UC");
    }

    @Override
    public String getDescriptif() {
        return "";
    }

    @Override
    public ImageIcon getImage() {
        return MainPrincipal.IMAGE.getImageIconWEB(APIndividuelle.class, 0);
    }
}
