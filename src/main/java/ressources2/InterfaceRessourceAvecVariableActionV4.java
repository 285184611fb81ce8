/*
 * Contract that gives indexed access to a resource's action variables and the parameter-file
 * position of the first one.
 */
package ressources2;

public interface InterfaceRessourceAvecVariableActionV4 {

    VariableActionV4 getVariableAction(int indice);

    int getFirstIndiceVariableActionInFichierParametrage();
}
