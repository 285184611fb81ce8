/*
 * Wraps one IP microphone slot whose data sits in two installation structures: the MIC entry of
 * the IP parameters, looked up by index on every call, and the ARM image that holds its name. The
 * int accessors throw, so this resource carries no packed bit settings.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import appareil.FichierIP;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class MicroV4 extends  Ressource implements InterfaceRessourceIP{

    public MicroV4(int indice) {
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
           // Writes both copies, but getNom reads only the ARM image, so a name changed in the IP
           // entry alone will not show here.
           getMIC().getParam_IPDevice().setNom(nom);
           Installation.getInstance().getParamARM().image_ARM.setNomMicro(getIndice(), Fonction.stringToByteTab(nom));
    }

    public FichierIP.MIC getMIC(){
        return Installation.getInstance().getParamIP().getMics(getIndice());
    }
    
    @Override
    public String getNom() {
       return Installation.getInstance().getParamARM().image_ARM.getNomMicro(getIndice());
    }

    @Override
    public String getText() {
        // The index is shown one-based.
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction" ).getString("MICROPHONE IP {0} [{1}]"), (getIndice()+1),getNom());
    }

    @Override
    public String getAdresse_locale() {
        // Both addresses come straight from the IP device parameters of the current MIC entry.
        return getMIC().getParam_IPDevice().getAdresse_locale();
    }

    @Override
    public String getAdresse_distante() {
        return getMIC().getParam_IPDevice().getAdresse_distante();
    }
    
}
