/*
 * Abstract resource that subclasses must be able to reset with raz and link to a
 * RessourceAffectee, both read and written.
 */
package _uiTools;

import ressources2.Ressource;
import ressources2.RessourceAffectee;

public abstract class RessourceAffectationEntree extends Ressource{

    public abstract void raz();

    public abstract RessourceAffectee getRessourceAffecte();
    public abstract void setAffecteRessource(RessourceAffectee res);
}
