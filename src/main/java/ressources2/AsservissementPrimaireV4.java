/*
 * Describes a primary condition held inside another resource. Word reads and writes go to the
 * parent's integer slots, shifted by the parent's starting index for the condition. The time-slot
 * byte maps to the parent's complement value. The naming and text methods throw
 * UnsupportedOperationException.
 */
package ressources2;

public class AsservissementPrimaireV4 extends AsservissementPrimaire {

    Ressource ressourceParente;

    public AsservissementPrimaireV4(Ressource r) {
        this.ressourceParente = r;
    }

    public Ressource getRessourceParente() {
        return ressourceParente;
    }

    @Override
    public int getIntRessource(int indice) {
        // The cast throws ClassCastException if the parent does not implement
        // InterfaceRessourceAvecAsservissementPrimaireV4. With a start of 10, condition word 1
        // maps to the parent's word 11.
        int start = ((InterfaceRessourceAvecAsservissementPrimaireV4) ressourceParente).getIndiceAsservissementInFichierParametrage();
        return ressourceParente.getIntRessource(start + indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        int start = ((InterfaceRessourceAvecAsservissementPrimaireV4) ressourceParente).getIndiceAsservissementInFichierParametrage();
        ressourceParente.setIntRessource(start + indice, val);
    }

    @Override
    public void setNom(String s) {

        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getNom() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getText() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getTextCourt() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getOctetPlageHoraire() {
        // This accessor checks the interface first: for any other parent it reads 0, and
        // setOctetPlageHoraire ignores the write.
        if (ressourceParente instanceof InterfaceRessourceAvecAsservissementPrimaireV4) {
            return ((InterfaceRessourceAvecAsservissementPrimaireV4) ressourceParente).getComplementAsservissement();
        }
        return 0;
    }

    @Override
    public void setOctetPlageHoraire(int value) {
        if (ressourceParente instanceof InterfaceRessourceAvecAsservissementPrimaireV4) {
            ((InterfaceRessourceAvecAsservissementPrimaireV4) ressourceParente).setComplementAsservissement(value);
        }

    }

}
