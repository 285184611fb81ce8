/*
 * Base for resources that hold an array of action variables, which subclasses must fill before
 * getVariableAction is called. Their parameter-file position starts at 0 unless a subclass
 * overrides it.
 */
package ressources2;

public abstract class VariableActionCommun extends Ressource implements InterfaceRessourceAvecVariableActionV4 {

    public VariableActionV4[] variableAction;


    @Override
    public VariableActionV4 getVariableAction(int indice) {
        return variableAction[indice];
    }

    @Override
    public int getFirstIndiceVariableActionInFichierParametrage() {
        return 0;
    }
}
