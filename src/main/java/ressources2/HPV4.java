/*
 * Represents one IP loudspeaker resource. Its device settings come from the IP parameters and its
 * name lives in the ARM image, both addressed by this resource's index.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import appareil.FichierIP;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class HPV4 extends Ressource implements InterfaceRessourceIP {
    public HPV4(int indice) {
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
    public void setNom(String s) {
         // Writes the name to both stores, the IP device parameters and the ARM image; getNom
         // reads back only the ARM image copy.
         getHP().getParam_IPDevice().setNom(s);
         Installation.getInstance().getParamARM().image_ARM.setNomHP(getIndice(),Fonction.stringToByteTab(s));
    }
    public FichierIP.HP getHP()
    {
        return Installation.getInstance().getParamIP().getHPs(getIndice());
    }

    @Override
    public String getNom() {
          return Installation.getInstance().getParamARM().image_ARM.getNomHP(getIndice());
    }

    @Override
    public String getText() {
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("HAUT-PARLEUR IP {0} [{1}]"),getIndice()+1,getNom());
    }

    @Override
    public String getAdresse_locale() {
        // Both addresses are read from the IP device parameters of the entry returned by getHP.
        return getHP().getParam_IPDevice().getAdresse_locale();
    }

    @Override
    public String getAdresse_distante() {
        return getHP().getParam_IPDevice().getAdresse_distante();
    }
    
}
