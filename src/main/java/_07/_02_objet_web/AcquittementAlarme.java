/*
 * Describes the alarm-acknowledgement web object: its name is read from the traduction bundle on
 * each call, its description is empty, and its icon is the AcquittementAlarmeV4 web image at
 * variant 0.
 */
package _07._02_objet_web;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

import ressources2.AcquittementAlarmeV4;

public class AcquittementAlarme implements WEB {

    @Override
    public String getNom() {
        ResourceBundle trans = ResourceBundle.getBundle("_07/_02_objet_web/traduction"); // NOI18N
        return trans.getString("ACQUITTEMENT ALARME");
    }

    @Override
    public String getDescriptif() {
        return "";
    }

    @Override
    public ImageIcon getImage() {
        return MainPrincipal.IMAGE.getImageIconWEB(AcquittementAlarmeV4.class, 0);
    }
}
