/*
 * Exposes the system siren time-outs held in the installation's ARM parameters as a resource:
 * integer reads and writes go to that array by index, and the name and text both come from one
 * translated label.
 */
package ressources2;

import _installation.Installation;

import java.util.ResourceBundle;

public class ParametrageTempoSirenesV4 extends Ressource {

    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_tempo_sir_syst(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_tempo_sir_syst(indice, val);
    }

    /**
     * The name is fixed by the translation key, so a name passed in is dropped.
     */
    @Override
    public void setNom(String nom) {
    }

    @Override
    public String getNom() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("TEMPORISATIONS DES SIRÈNES");
    }

    @Override
    public String getText() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("TEMPORISATIONS DES SIRÈNES");
    }
}
