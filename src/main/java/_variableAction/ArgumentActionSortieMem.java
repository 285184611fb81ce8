/*
 * Summarises an argument as the prefix followed by the short text of the resource of the
 * configured class found at that index in MainPrincipal.MIB.
 */
package _variableAction;

import dranonor.MainPrincipal;

import ressources2.Ressource;

public class ArgumentActionSortieMem extends ArgumentActionPrefixe {

    Class ressourceClass;

    public ArgumentActionSortieMem(String prefix, Class cl) {

        super(prefix);
        this.ressourceClass = cl;
    }

    @Override
    public String getResume(int argument, int cible) {

        // The argument is used as the resource index directly, with no minus-one offset.
        Ressource mem = MainPrincipal.MIB.getRessources(ressourceClass, argument);

        return  prefix + " " + mem.getTextCourt() + "";

    }

    public Class getCla() {
        return ressourceClass;
    }
}
