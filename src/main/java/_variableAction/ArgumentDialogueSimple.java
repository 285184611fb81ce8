package _variableAction;

import _05._01_entree_technique.PanOnglet;

import ressources2.VariableActionV4;

/**
 * Base of the small argument dialogs that edit one action: init keeps the edited action, starts
 * from argument 0 and shows it; OK writes target, action and argument back.
 */
@SuppressWarnings("serial")
public abstract class ArgumentDialogueSimple extends ArgumentDialogue {

    int argument, cible, action;
    VariableActionV4 variableAction;
    PanOnglet panOnglet;

    public ArgumentDialogueSimple(String nom) {
        super(nom);
    }

    @Override
    public void init(VariableActionV4 variableAction, int cible, int action, PanOnglet panOnglet) {
        this.variableAction = variableAction;
        this.cible = cible;
        this.action = action;
        this.panOnglet = panOnglet;
        argument = 0;
        afficheArgument();
    }

    /** Puts argument into the controls; init calls it after resetting argument. */
    abstract void afficheArgument();

    /** Writes target, action and argument into the edited action, refreshes the tab and closes. */
    void valide() {
        CadreArgument.valide(this, variableAction, cible, action, argument, panOnglet);
    }
}
