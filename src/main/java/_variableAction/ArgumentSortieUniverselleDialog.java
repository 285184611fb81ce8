package _variableAction;

import _05._01_entree_technique.PanOnglet;

import _uiTools.UNITE;

import ressources2.VariableActionV4;

/**
 * Argument of the analog loads of universal outputs and memories. The action map only tests its
 * type; the dialogs that really edit the value (volet, variation, RVB, valeur) extend it.
 */
@SuppressWarnings("serial")
public class ArgumentSortieUniverselleDialog extends ArgumentDialogue {

    VariableActionV4 va;
    int cible, action;
    PanOnglet pan;

    public ArgumentSortieUniverselleDialog(String s) {
        super(s);
    }

    /**
     * Only keeps the edited action; the argument and the unit of the subclasses are left as they
     * are.
     */
    @Override
    public void init(VariableActionV4 va, int cible, int action, PanOnglet pan) {
        this.va = va;
        this.cible = cible;
        this.action = action;
        this.pan = pan;
    }

    public void init(VariableActionV4 va, int cible, int action, PanOnglet pan, UNITE unite) {
        init(va, cible, action, pan);
    }
}
