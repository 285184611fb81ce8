/*
 * Represents one IP camera by index, with its name kept both in the ARM image and in the camera's
 * IP device settings. The int word accessors throw UnsupportedOperationException, so any word read
 * or write through them fails.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import appareil.FichierIP;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class CameraV4 extends Ressource {

    public CameraV4(int indice) {
        setIndice(indice);
    }

    @Override
    public int getIntRessource(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setIntRessource(int indice, int val) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setNom(String nom) {
        // Writes both copies of the name, while getNom reads only the ARM copy.
        Installation.getInstance().getParamARM().image_ARM.setNomCamera(getIndice(), Fonction.stringToByteTab(nom));
        getCam().getParam_IPDevice().setNom(nom);
    }

    public FichierIP.CAM getCam() {
        return Installation.getInstance().getParamIP().getCams(getIndice());
    }

    @Override
    public String getNom() {
        return Installation.getInstance().getParamARM().image_ARM.getNomCamera(getIndice());
    }

    @Override
    public String getText() {
        // The bundle pattern gets the 1-based number as argument 0 and the name as argument 1.
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("CAMÉRA IP"), getIndice() + 1, getNom());
    }
}
