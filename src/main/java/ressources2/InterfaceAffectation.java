/*
 * Package-private contract for objects that can return their assigned resource.
 */
package ressources2;

interface InterfaceAffectation {

    RessourceAffectee getRessourceAffecte();
}
