/*
 * Contract for resources that own a primary servo-control object, its parameter-file position and
 * a settable complement value.
 */
package ressources2;

public interface InterfaceRessourceAvecAsservissementPrimaireV4 {

    AsservissementPrimaireV4 getAsservissementPrimaire();

    int getIndiceAsservissementInFichierParametrage();

    int getComplementAsservissement();

    void setComplementAsservissement(int value);
}
