/*
 * Holds permanent-mode settings as per-zone flags in the installation's ARM parameters, with no
 * name, text or int storage of its own. Turning a zone permanent also sets that zone's bit in int
 * 0 of the summer and winter mode resources looked up from MIB.
 */
package ressources2;

import _installation.Installation;

import dranonor.MainPrincipal;

public class ModePermanent  extends Ressource {

    public ModePermanent() {
        setIndice(0);
    }
    
    public boolean isZonePermanent(int indiceZone){return Installation.getInstance().getParamARM().getParam_perm_zone(indiceZone);}

    public void setZonePermament(int indiceZone, boolean permanent){
        Installation.getInstance().getParamARM().setParam_perm_zone(indiceZone, permanent);
        //Si "permanent" activé, il l'est aussi pour Hiver/été
        ModeEnergieEteV4 ete=(ModeEnergieEteV4) MainPrincipal.MIB.getRessources(ModeEnergieEteV4.class, 0);
        // Both lookups and casts run even when permanent is false; a cast throws if MIB returns
        // another type.
        ModeEnergieHiverV4 hiver=(ModeEnergieHiverV4) MainPrincipal.MIB.getRessources(ModeEnergieHiverV4.class, 0);
        // Only the true case is passed on; clearing permanent leaves the summer and winter bits as
        // they were.
        if(permanent){
            ete.setBitRessource(0, indiceZone, true);
            hiver.setBitRessource(0, indiceZone, true);
        }
    }

 
    @Override
    public int getIntRessource(int indice) {
          return 0;
    }

    @Override
    public void setIntRessource(int indice, int val) {
       }

    @Override
    public void setNom(String nom) {
      }

    @Override
    public String getNom() {
        return "";
    }

    @Override
    public String getText() {
        return "";
    }
    
    
}
