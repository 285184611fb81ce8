/*
 * Exposes the battery-fault alarm as a resource whose integer words are read from and written to
 * the battery parameter table of the installation's ARM parameter block. Action variables come
 * from the shared battery-fault array, and the display name comes from the translation bundle.
 */
package ressources2;

import _installation.Installation;

import java.util.ResourceBundle;

public class DefautBatterieV4 extends AlarmeSysteme {

    public DefautBatterieV4() {
        super(6);
    }

    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_bat(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_bat(indice, val);
    }

    @Override
    public VariableActionV4 getVariableAction(int indice) {
        // No bounds check is made, so an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return variableActionDefautBatterie[indice];
    }

    @Override
    public int getFirstIndiceVariableActionInFichierParametrage() {
        return 0;
    }

    @Override
    public int getTypeAndIndiceSortieAnal() {
        return 0;
    }

    @Override
    public String getNom() {
        // A missing key makes ResourceBundle throw MissingResourceException.
        return ResourceBundle.getBundle("ressources2/traduction").getString("DÉFAUT BATTERIE");
    }
}
