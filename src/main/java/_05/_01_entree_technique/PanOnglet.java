/*
 * Contract for panels showing a Ressource: setR assigns it, reactualisePAN redraws it.
 */
package _05._01_entree_technique;

import ressources2.Ressource;

public interface PanOnglet {

    public void reactualisePAN();

    public void setR(Ressource ressource);

}
