/*
 * Empty marker interface with no members, so code can only test for it with instanceof.
 */
package ressources2;

public interface InterfaceRessourceAvecIconeModifiable {
}
