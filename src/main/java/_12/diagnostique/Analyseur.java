/*
 * Builds plain-text diagnostic reports that list the configured items which refer to a given
 * resource. analyseVA gathers action variables from the global resource map and from the IP
 * settings, then keeps those whose threshold, target, range and index match the resource.
 * analyseEntree and analyseSorties scan each input and output type for an assignment equal to the
 * one a subclass returns for that resource. Subclasses supply the target code and every per-type
 * assignment through the abstract methods. Each report is one line per match and is empty when
 * nothing matches.
 */
package _12.diagnostique;

import _installation.Installation;

import _variableAction.ActionVariableAction;
import _variableAction.DoubleKey;

import dranonor.MainPrincipal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;

import ressources2.CanauxOregon;
import ressources2.CanauxOregonHygro;
import ressources2.EntreeEIBV4;
import ressources2.EntreeFilaireAnalogiqueV4;
import ressources2.EntreeFilaireTORV4;
import ressources2.EntreeX10V4;
import ressources2.GroupeV4;
import ressources2.InterfaceRessourceAvecVariableActionV4;
import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.ScenarioV4;
import ressources2.SortieEIBAnalogiqueV4;
import ressources2.SortieEIBTORV4;
import ressources2.SortieEIBTexteV4;
import ressources2.SortieFilaireAnalV4;
import ressources2.SortieFilaireTORV4;
import ressources2.SortieX10V4;
import ressources2.UtilisateurV4;
import ressources2.VariableActionV4;

/**
 * Holds no fields, so every call reads the current global configuration (MainPrincipal.MIB,
 * MainPrincipal.rr and Installation) afresh.
 */
public abstract class Analyseur {

    /**
     * Probes slots 0 to 23 of rr and appends each non-null variable to listeVA in slot order. A
     * slot that returns null or throws is skipped, so a holder with fewer slots adds only the ones
     * it has.
     */
    private void addVA(InterfaceRessourceAvecVariableActionV4 rr, ArrayList listeVA) {
        //traitement des va
        VariableActionV4 va;
        for (int j = 0; j < 24; j++) {
            // Any exception from a slot is treated as an empty slot, so one bad index does not
            // abort the scan of the remaining slots.
            try {
                va = rr.getVariableAction(j);
            } catch (Exception e) {
                va = null;
            }
            if (va != null) {
                listeVA.add(va);
            }
        }
    }

    /**
     * Walks every resource list in the global map and collects variables according to the resource
     * kind. A group adds its four sub-holders, and a user adds only its SOS alarm holder. Any
     * other holder adds itself, and other resources add nothing. Because these are else-if
     * branches, a group or user never reaches the generic case.
     */
    private ArrayList<VariableActionV4> getVAlist() {

        HashMap c = MainPrincipal.MIB.getMAP();

        Iterator it = c.entrySet().iterator();
        ArrayList<VariableActionV4> listVA = new ArrayList<VariableActionV4>();
        while (it.hasNext()) {
            Object objet = it.next();

            Map.Entry entree = (Map.Entry) objet;

            // Each map value is cast to a raw ArrayList of Ressource, and a value of another type
            // throws ClassCastException here.
            ArrayList ressources = (ArrayList) entree.getValue();

            for (int i1 = 0; i1 < ressources.size(); i1++) {

                Ressource r = (Ressource) ressources.get(i1);


                if (r instanceof GroupeV4) {
                    GroupeV4 groupe = (GroupeV4) r;

                    addVA(groupe.delaiSurveillance, listVA);
                    addVA(groupe.horsSurveillance, listVA);
                    addVA(groupe.immediat, listVA);
                    addVA(groupe.riposte, listVA);
                } else if (r instanceof UtilisateurV4) {
                    UtilisateurV4 user = (UtilisateurV4) r;
                    addVA(user.getAlarmeSos(), listVA);
                } else if (r instanceof InterfaceRessourceAvecVariableActionV4) {
                    InterfaceRessourceAvecVariableActionV4 rr = (InterfaceRessourceAvecVariableActionV4) r;
                    addVA(rr, listVA);
                }


            }
        }
        //traitement des va IP
        for (int i = 0; i < 32; i++) {
            for (int j = 0; j < 6; j++) {
                listVA.add(Installation.getInstance().getParamIP().getCams(i).getParam_IPDevice().getVariableAction(j));
                listVA.add(Installation.getInstance().getParamIP().getMics(i).getParam_IPDevice().getVariableAction(j));
                listVA.add(Installation.getInstance().getParamIP().getHPs(i).getParam_IPDevice().getVariableAction(j));
                listVA.add(Installation.getInstance().getParamIP().getUnivs(i).getParam_IPDevice().getVariableAction(j));
                for (int k = 0; k < 6; k++) {
                    listVA.add(Installation.getInstance().getParamIP().getWidgets(i).getIp_Device(j).getVariableAction(k));
                }
            }

        }
        // Adds 6 slots each from three single IP settings, 18 entries more.
        for (int i = 0; i < 6; i++) {
            listVA.add(Installation.getInstance().getParamIP().getSip().getParam_IPDevice().getVariableAction(i));
            listVA.add(Installation.getInstance().getParamIP().getPortierVideo().getParam_IPDevice().getVariableAction(i));
            listVA.add(Installation.getInstance().getParamIP().getConfig_generale().getSupervisionIP().getVariableAction(i));
        }


        return listVA;
    }

    /**
     * Looks up the action by the pair (target, action code) and returns its name prefixed with the
     * tab's separator. When the pair is unknown it returns an empty string, so the report line
     * holds only the parent's name.
     */
    private String getNomAction(int cible, int act) {
        HashMap<DoubleKey, ActionVariableAction> action = MainPrincipal.rr.map;
        ActionVariableAction actionTMP = action.get(new DoubleKey(cible, act));
        if (actionTMP != null) {
            return DiagnostiqueOnglet.SEPARTEUR + actionTMP.getNom();
        } else {
            return "";
        }
    }

    /**
     * Returns the position of the resource within its block of 32, which is indice minus 32 times
     * its range. For example, indice 70 falls under 96 and gives 70 - 64 = 6. Indices of 384 or
     * more give 0, and negative indices are returned unchanged.
     */
    private int getIndiceForRessource(Ressource r) {
        int indice = r.getIndice();
        int indiceTMP = 0;

        if (indice < 32) {
            indiceTMP = indice;
        } else if (indice < 64) {
            indiceTMP = indice - 32;
        } else if (indice < 96) {
            indiceTMP = indice - 64;
        } else if (indice < 128) {
            indiceTMP = indice - 96;
        } else if (indice < 160) {
            indiceTMP = indice - 128;
        } else if (indice < 192) {
            indiceTMP = indice - 160;
        } else if (indice < 224) {
            indiceTMP = indice - 192;
        } else if (indice < 256) {
            indiceTMP = indice - 224;
        } else if (indice < 288) {
            indiceTMP = indice - 256;
        } else if (indice < 320) {
            indiceTMP = indice - 288;
        } else if (indice < 352) {
            indiceTMP = indice - 320;
        } else if (indice < 384) {
            indiceTMP = indice - 352;
        }
        return indiceTMP;
    }

    /**
     * Returns the block number, which is indice divided by 32, for indices 0 to 383. For example,
     * indice 70 gives range 2. Indices of 384 or more and negative indices give 0, the same as the
     * first block. This method and getIndiceForRessource together locate the resource for the
     * match in analyseVA.
     */
    private int getPlageForRessource(Ressource r) {
        int indice = r.getIndice();
        int plage = 0;
        if (indice < 32) {
            plage = 0;
        } else if (indice < 64) {
            plage = 1;
        } else if (indice < 96) {
            plage = 2;
        } else if (indice < 128) {
            plage = 3;
        } else if (indice < 160) {
            plage = 4;
        } else if (indice < 192) {
            plage = 5;
        } else if (indice < 224) {
            plage = 6;
        } else if (indice < 256) {
            plage = 7;
        } else if (indice < 288) {
            plage = 8;
        } else if (indice < 320) {
            plage = 9;
        } else if (indice < 352) {
            plage = 10;
        } else if (indice < 384) {
            plage = 11;
        }
        return plage;
    }

    /**
     * Lists the parents of the action variables that act on s.
     */
    public String analyseVA(Ressource s) {
        String resultat = "";
        VariableActionV4 va;
        // A null resource yields an empty report without building the variable list.
        if (s != null) {
            // The list is rebuilt on every call, so the global map and IP settings are rescanned
            // each time.
            ArrayList<VariableActionV4> listeVA = getVAlist();
            int plage = getPlageForRessource(s);
            int indice = getIndiceForRessource(s);
            int cible = getCibleForVA();
            for (int i = 0; i < listeVA.size(); i++) {
                va = listeVA.get(i);
                // Since && binds tighter than ||, a non-zero threshold and an equal target are
                // always required. The variable must also either share the range and report true
                // for the index, or have range 15, which matches regardless of index. For example,
                // a resource with indice 70 matches a variable with range 2 whose
                // getCibleIndice(6) is true.
                if ((va.getSeuil() != 0) && (va.getCible() == cible) && ((va.getPLage() == plage) && (va.getCibleIndice(indice)) || (va.getPLage() == 15))) {
                    // One line per match, made of the parent's text and then the action name from
                    // getNomAction when one is found.
                    resultat += va.getRessourceParente().toString() + getNomAction(cible, va.getAction()) + "\n";
                }
            }
        }
        return resultat;
    }

    /**
     * For each input type, this walks slots 0 up to the MIB's maximum count and compares each
     * input's assignment with the subclass's value. The comparison uses ==, so it tests identity
     * and not equals. The subclass getter is called again on every slot.
     */
    public String analyseEntree(Ressource s) {
        String resultat = "";
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(EntreeFilaireTORV4.class); i++) {
            EntreeFilaireTORV4 in = (EntreeFilaireTORV4) MainPrincipal.MIB.getRessources(EntreeFilaireTORV4.class, i);
            if (in.getRessourceAffecte() == getRessourceAffecteeForEntreeTOR(s)) {
                resultat += in.getText() + "\n";
            }
        }
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(EntreeFilaireAnalogiqueV4.class); i++) {
            EntreeFilaireAnalogiqueV4 in = (EntreeFilaireAnalogiqueV4) MainPrincipal.MIB.getRessources(EntreeFilaireAnalogiqueV4.class, i);
            if (in.getRessourceAffecte() == getRessourceAffecteeForEntreeAnal(s)) {
                resultat += in.getText() + "\n";
            }
        }
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(EntreeEIBV4.class); i++) {
            EntreeEIBV4 in = (EntreeEIBV4) MainPrincipal.MIB.getRessources(EntreeEIBV4.class, i);
            if (in.getRessourceAffecte() == getRessourceAffecteeForEntreeEIB(s)) {
                resultat += in.getText() + "\n";
            }
        }
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(EntreeX10V4.class); i++) {
            EntreeX10V4 in = (EntreeX10V4) MainPrincipal.MIB.getRessources(EntreeX10V4.class, i);
            if (in.getRessourceAffecte() == getRessourceAffecteeForEntreeX10(s)) {
                resultat += in.getText() + "\n";
            }
        }
        // Both Oregon channel types below are compared with the value from the single Oregon
        // getter.
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(CanauxOregon.class); i++) {
            CanauxOregon in = (CanauxOregon) MainPrincipal.MIB.getRessources(CanauxOregon.class, i);
            if (in.getRessourceAffecte() == getRessourceAffecteeForEntreeOREGON(s)) {
                resultat += in.getText() + "\n";
            }
        }
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(CanauxOregonHygro.class); i++) {
            CanauxOregonHygro in = (CanauxOregonHygro) MainPrincipal.MIB.getRessources(CanauxOregonHygro.class, i);
            if (in.getRessourceAffecte() == getRessourceAffecteeForEntreeOREGON(s)) {
                resultat += in.getText() + "\n";
            }
        }
        return resultat;
    }

    /**
     * Works like analyseEntree, but over the output types, each checked against its own subclass
     * getter.
     */
    public String analyseSorties(Ressource s) {
        String resultat = "";
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieFilaireTORV4.class); i++) {
            SortieFilaireTORV4 in = (SortieFilaireTORV4) MainPrincipal.MIB.getRessources(SortieFilaireTORV4.class, i);
            if (in.getRessourceAffecte() == getRessourceAffecteeForSortieTOR(s)) {
                resultat += in.getText() + "\n";
            }
        }
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieFilaireAnalV4.class); i++) {
            SortieFilaireAnalV4 in = (SortieFilaireAnalV4) MainPrincipal.MIB.getRessources(SortieFilaireAnalV4.class, i);
            if (in.getRessourceAffecte() == getRessourceAffecteeForSortieAnal(s)) {
                resultat += in.getText() + "\n";
            }
        }
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEIBTORV4.class); i++) {
            SortieEIBTORV4 in = (SortieEIBTORV4) MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, i);
            if (in.getRessourceAffecte() == getRessourceAffecteeForSortieEIBTOR(s)) {
                resultat += in.getText() + "\n";
            }
        }
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEIBAnalogiqueV4.class); i++) {
            SortieEIBAnalogiqueV4 in = (SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, i);
            if (in.getRessourceAffecte() == getRessourceAffecteeForSortieEIBANAL(s)) {

                // For a scenario, the EIB analog output line ends with the separator and the
                // translated launch text from the traduction bundle. No newline is added, so a
                // following match continues on the same line.
                if (s instanceof ScenarioV4) {
                    resultat += in.getText() + DiagnostiqueOnglet.SEPARTEUR + ResourceBundle.getBundle("_12/diagnostique/traduction").getString("POSSIBILITÉ DE LANCEMENT");
                } else {
                    resultat += in.getText() + "\n";
                }
            }
        }
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEIBTexteV4.class); i++) {
            SortieEIBTexteV4 in = (SortieEIBTexteV4) MainPrincipal.MIB.getRessources(SortieEIBTexteV4.class, i);
            if (in.getRessourceAffecte() == getRessourceAffecteeForSortieEIBTEXTE(s)) {
                resultat += in.getText() + "\n";
            }
        }
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieX10V4.class); i++) {
            SortieX10V4 in = (SortieX10V4) MainPrincipal.MIB.getRessources(SortieX10V4.class, i);
            if (in.getRessourceAffecte() == getRessourceAffecteeForSortieX10(s)) {
                resultat += in.getText() + "\n";
            }
        }
        return resultat;
    }

    /**
     * Returns the target code that each variable's target must equal in analyseVA. The same code
     * is the first half of the action key in getNomAction.
     */
    public abstract int getCibleForVA();

    /**
     * Each getter returns the assignment value that marks an input of its type as linked to s. The
     * result is compared by reference, so it must be the same instance the inputs hold.
     */
    public abstract RessourceAffectee getRessourceAffecteeForEntreeTOR(Ressource s);

    public abstract RessourceAffectee getRessourceAffecteeForEntreeAnal(Ressource s);

    public abstract RessourceAffectee getRessourceAffecteeForEntreeEIB(Ressource s);

    public abstract RessourceAffectee getRessourceAffecteeForEntreeX10(Ressource s);

    /**
     * This one value serves both Oregon channel types in analyseEntree.
     */
    public abstract RessourceAffectee getRessourceAffecteeForEntreeOREGON(Ressource s);

    /**
     * The output getters follow the same rule as the input ones, each used for its own output type
     * in analyseSorties.
     */
    public abstract RessourceAffectee getRessourceAffecteeForSortieTOR(Ressource s);

    public abstract RessourceAffectee getRessourceAffecteeForSortieAnal(Ressource s);

    public abstract RessourceAffectee getRessourceAffecteeForSortieEIBTOR(Ressource s);

    public abstract RessourceAffectee getRessourceAffecteeForSortieEIBANAL(Ressource s);

    public abstract RessourceAffectee getRessourceAffecteeForSortieEIBTEXTE(Ressource s);

    public abstract RessourceAffectee getRessourceAffecteeForSortieX10(Ressource s);

    /**
     * Builds the remaining part of the report for s, implemented entirely by the subclass.
     */
    public abstract String analyseDiver(Ressource s);
}
