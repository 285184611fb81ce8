/*
 * Represents a logical label identified by index. The label can be assigned, owns three action
 * variables and a companion state object, and keeps all its settings in the installation-wide ARM
 * parameters. Its assignment value is a 4-bit field of its labelbis word. Its event-recording flag
 * is one bit of an event word shared between labels, and its action-variable words and name live
 * in per-label arrays. Type-and-index codes combine the label index with a fixed type code for
 * input and output selection, and the statistics methods derive a stat index and a sort key from
 * the index.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

public class LabelLogiqueV4 extends RessourceAffectee implements InterfaceSortieX10V4, Interfacelogique, InterfaceRessourceAvecVariableActionV4, InterfaceRessourceStat {

    /**
     * The state object shares this label's index and has this label as its parent. It supplies the
     * TOR output code that the label itself does not, reporting -1, and it builds its text from
     * the label's text.
     */
    LabelLogiqueEtat etatlabel;
    VariableActionV4[] variableAction;

    public LabelLogiqueV4(int indice) {
        super(indice, null);
        etatlabel = new LabelLogiqueEtat(indice, this);
        // getVariableAction indexes this array directly, so only indices 0 to 2 are valid.
        variableAction = new VariableActionV4[3];
        for (int i = 0; i < 3; i++) {
            variableAction[i] = new VariableActionV4(i, this);
        }
    }
    
 /**
  * Calls superdesaffecte first, then clears only the 4-bit assignment field of the labelbis word.
  * The read-modify-write keeps the word's other bits, and getValeurAffectation then returns 0.
  */
 public void desaffecte(){
         superdesaffecte();
                int tmp = Installation.getInstance().getParamARM().getParam_labelbis(getIndice());
        tmp = Fonction.setBits(tmp, 0, 4, 0);
        Installation.getInstance().getParamARM().setParam_labelbis(getIndice(), tmp);      
    }
    
    /**
     * Reads the same field at offset 0, width 4, that affecte and desaffecte write.
     */
    public int getValeurAffectation() {
        int tmp = Installation.getInstance().getParamARM().getParam_labelbis(getIndice());
        return Fonction.getBits(tmp, 0, 4);
    }

    /**
     * The whole labelbis word is read first, so bits outside the 4-bit assignment field survive
     * the write.
     */
    public void affecte(int val) {
        int tmp = Installation.getInstance().getParamARM().getParam_labelbis(getIndice());
        tmp = Fonction.setBits(tmp, 0, 4, val);
        Installation.getInstance().getParamARM().setParam_labelbis(getIndice(), tmp);
    }

    public int getTypeTechnoFilaireEntreeAnal() {
        return 12;
    }

    public VariableActionV4 getVariableAction(int indice) {
        return variableAction[indice];
    }

    public int getFirstIndiceVariableActionInFichierParametrage() {
        return 1;
    }

    public int getTypeAndIndiceSortieAnal() {
        return 0;
    }

    /**
     * The label reports -1 for its own TOR output, while its state object provides a packed TOR
     * code.
     */
    public int getTypeAndIndiceSortieTOR() {
        return -1;
    }

    public boolean isAffectationUniqueEntree() {
        return true;
    }

    /**
     * Uses bit index % 32 of word 0. getIntRessource maps word 0 to evt_label(0) for labels 0–31
     * and to evt_label(1) from 32 on, so label 40 uses bit 8 of evt_label(1).
     */
    public boolean isEnregistrerEvt() {
        return getBitRessource(0, this.getIndice() % 32);
    }

    public void setEnrEvt(boolean b) {
        setBitRessource(0, this.getIndice() % 32, b);
    }

    public int getLienLogiqueSortieX10() {
        return 11;
    }

    public LabelLogiqueEtat getEtatlabel() {
        return etatlabel;
    }

    /**
     * Word 0 is the event word shared by up to 32 labels. Words from 1 up map to VA_label(index,
     * indice - 1), so word 1 is this label's first action-variable entry.
     * getFirstIndiceVariableActionInFichierParametrage also returns 1.
     */
    public int getIntRessource(int indice) {
        int tmp = getIndice();
        if (indice == 0) {
            if (tmp < 32) {
                return Installation.getInstance().getParamARM().getParam_evt_label(0);
            } else {
                return Installation.getInstance().getParamARM().getParam_evt_label(1);
            }
        } else {
            return Installation.getInstance().getParamARM().getParam_VA_label(tmp, indice - 1);
        }
    }

    /**
     * Mirrors getIntRessource. Writing word 0 replaces the whole event word, which also holds the
     * flags of up to 31 other labels.
     */
    public void setIntRessource(int indice, int val) {
        int tmp = getIndice();
        if (indice == 0) {
            if (tmp < 32) {
                Installation.getInstance().getParamARM().setParam_evt_label(0, val);
            } else {
                Installation.getInstance().getParamARM().setParam_evt_label(1, val);
            }
        } else {
            Installation.getInstance().getParamARM().setParam_VA_label(tmp, indice - 1, val);
        }
    }

    /**
     * The name is stored as bytes in the nom_label array at this label's index, and getNom
     * converts the same entry back to a String.
     */
    public void setNom(String s) {
        Installation.getInstance().getParamARM().setNom_label(getIndice(), Fonction.stringToByteTab(s));
    }

    public String getNom() {
        byte[] tmp = Installation.getInstance().getParamARM().getNom_label()[getIndice()];
        return Fonction.byteTabToString(tmp);
    }

    /**
     * Puts the index in the 10-bit field at offset 0 and type code 22 in the 6-bit field at offset
     * 10, so for label 5 the fields hold 5 and 22.
     */
    public int getTypeAndIndiceEntreeKNX_EnOcean() {
        int tmp = Fonction.setBits(0, 0, 10, getIndice());
        tmp = Fonction.setBits(tmp, 10, 6, 22);
        return tmp;
    }

    public int getTypeTechnoFilaireEntreeTor() {
        return 8;
    }

    public String getText() {
        // Shows the type name, the 1-based number and the name in brackets, so label 0 named Porte
        // reads "<type> 1 [Porte]".
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(LabelLogiqueV4.class) + " " + (getIndice() + 1) + " [" + getNom() + "]";
    }

    /**
     * Inner class for the label's state; it is created only by the enclosing label's constructor,
     * with the same index.
     */
    public class LabelLogiqueEtat extends RessourceAffectee {

        public LabelLogiqueEtat(int i, Ressource parent) {
            super(i, parent);
        }

        public int getTypeAndIndiceSortieAnal() {
            return 0;
        }

        /**
         * Packs the index with type code 10 in the same field layout as the label's KNX/EnOcean
         * input code.
         */
        public int getTypeAndIndiceSortieTOR() {
            int tmp = Fonction.setBits(0, 0, 10, this.getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 10);
            return tmp;
        }

        public boolean getSuperviseEIBEntree() {
            return false;
        }

        @Override
        public String getTextCourt() {
            // Both texts are the parent label's text followed by the translated " : ETAT" suffix.
            return parent.getTextCourt() + ResourceBundle.getBundle("ressources2/traduction").getString(" : ETAT");
        }

        @Override
        public String getText() {
            return parent.getText() + ResourceBundle.getBundle("ressources2/traduction").getString(" : ETAT");
        }
    }
//StatistiqueRessource

    public int getTypeIndiceStat() {
        // Each label gets its own stat index: label 0 gives 729 and label 3 gives 732.
        return 729 + getIndice();
    }

    public int getCoefTriStatDranonor() {
        // The sort key is 17 × 10000 + index, so label 2 gives 170002 and labels sort in index
        // order within that block.
        return 17 * 10000 + this.getIndice();
    }

    public String getNomStat() {
        return "label";
    }

    public String getHeaderForCSV() {
        // Uses the 1-based number, so index 0 gives "Label logique 1".
        return "Label logique " + (getIndice() + 1);
    }
}
