/*
 * Represents a universal IP device chosen by index and stores no state beyond that index. Each
 * call looks up the device afresh from the installation's IP parameters or from the ARM image. The
 * name is written to both places, but it is read back only from the ARM image. Raw integer word
 * access is not supported.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import appareil.FichierIP;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class IPUNIVV4 extends Ressource implements InterfaceRessourceIP {

    public IPUNIVV4(int indice) {
        this.setIndice(indice);
    }

    /**
     * Both raw word accessors throw UnsupportedOperationException, so generic code that reads or
     * writes parameter words must not be run on this resource.
     */
    public int getIntRessource(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setIntRessource(int indice, int val) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Both writes are needed, because getNom reads only the byte copy in the ARM image. Without
     * the second write, a rename would not show up through getNom or getText.
     */
    public void setNom(String s) {
        getUNIVIP().getParam_IPDevice().setNom(s);
        Installation.getInstance().getParamARM().image_ARM.setNomUnivIP(getIndice(), Fonction.stringToByteTab(s));
    }

    public FichierIP.IPUNIV getUNIVIP() {
        return Installation.getInstance().getParamIP().getUnivs(getIndice());
    }

    @Override
    public String getNom() {
        return Installation.getInstance().getParamARM().image_ARM.getNomUnivIP(getIndice());
    }

    public String getText() {
        // The format arguments are the 1-based device number and the name taken from the ARM
        // image, so index 0 is shown as 1.
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("EQUIPEMENT IP UNIVERSEL"), getIndice() + 1, getNom());
    }

    public String getAdresse_locale() {
        return getUNIVIP().getParam_IPDevice().getAdresse_locale();
    }

    public String getAdresse_distante() {
        return getUNIVIP().getParam_IPDevice().getAdresse_distante();
    }
}
