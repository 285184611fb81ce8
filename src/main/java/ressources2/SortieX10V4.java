/*
 * Describes one X10 output as two packed parameter words, stored per output in the installation's
 * ARM parameters and reached through getIntRessource and setIntRessource with this output's index.
 * Word 0 holds the EnumCodeUnite and EnumCodeMaison codes, the assigned source resource, the
 * custom-command number and the radio, pass-ON and custom flags. Word 1 holds the data, type and
 * function nibbles. getDataON and getDataOFF hand all of these fields to FonctioneibIN, so
 * changing any setter changes the strings they return.
 */
package ressources2;

import _02._03_entree_eib.FonctioneibIN;
import _02._05_06_x10.EnumCodeMaison;
import _02._05_06_x10.EnumCodeUnite;

import _installation.Installation;

import _uiTools.RessourceAffectationEntree;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class SortieX10V4 extends RessourceAffectationEntree implements InterfaceAffectation {

    /**
     * Labels are looked up in the translation bundle once, when the enum is first loaded. Each
     * constant is a single shared instance, so setS changes the label for every user of that
     * constant.
     */
    public static enum ProtocoleX10 {
        StandardImplicite(ResourceBundle.getBundle("ressources2/traduction").getString("STANDARD IMPLICITE")),
        StandardPersonalise(ResourceBundle.getBundle("ressources2/traduction").getString("STANDARD ÉTENDU")),
        EtenduPerso(ResourceBundle.getBundle("ressources2/traduction").getString("ETENDU"));
        String s;

        private ProtocoleX10(String texte) {
            this.s = texte;
        }

        public String getS() {
            return s;
        }

        public void setS(String s) {
            this.s = s;
        }
    }

    /**
     * The texts are fixed display labels, and setS replaces a label for every user of that
     * constant.
     */
    public static enum DataX10 {
        OFF("OFF"), ON("ON"), ALLUNITSOFF("All units off"), ALLLIGHTSON("All lights on");
        String s;

        private DataX10(String texte) {
            this.s = texte;

        }

        public String getS() {
            return s;
        }

        public void setS(String s) {
            this.s = s;
        }
    }

    public SortieX10V4(int indice) {
        this.setIndice(indice);
    }

    @Override
    public void raz() {
        // Writing zero to both words clears every field packed in them, including the assignment,
        // the flags and the data nibbles.
        setIntRessource(0, 0);
        setIntRessource(1, 0);
    }

    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_X10_out(getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_X10_out(getIndice(), indice, val);
    }

    @Override
    public void setNom(String nom) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getNom() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getText() {
        // The {0} placeholder gets the 1-based index, so output index 0 shows as 1. The extra
        // argument 1 appears only if the translated pattern contains {1}.
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("SORTIE X10 {0}"), getIndice() + 1, 1);
    }

    @Override
    public String getTextCourt() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public RessourceAffectee getRessourceAffecte() {
        // Bits 8 to 17 hold the source index and bits 18 to 23 hold its type. setAffecteRessource
        // writes both at once as the 16-bit value from getTypeAndIndiceSortieTOR.
        int indice = getBitsRessource(0, 8, 10);
        int type = getBitsRessource(0, 18, 6);
        return FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(indice, type);
    }

    @Override
    public void setAffecteRessource(RessourceAffectee ressource) {
        // The 16-bit field starting at bit 8 covers exactly the index and type fields that
        // getRessourceAffecte reads back as 10 and 6 bits.
        this.setBitsRessource(0, 8, 16, ressource.getTypeAndIndiceSortieTOR());
    }

    public boolean isRadio() {
        return getBitRessource(0, 28);
    }

    public void setRadio(boolean actif) {
        setBitRessource(0, 28, actif);
    }

    public String getMaison() {
        // Same 4-bit field as getCodeMaison, returned as the constant name.
        return EnumCodeMaison.recherche(getBitsRessource(0, 4, 4)).name();
    }

    public EnumCodeMaison getCodeMaison() {
        return EnumCodeMaison.recherche(this.getBitsRessource(0, 4, 4));
    }

    public void setMaison(EnumCodeMaison maison) {
        setBitsRessource(0, 4, 4, maison.getVal());
    }

    public String getUnit() {
        // Unlike getMaison, this uses toString(), which differs from the constant name if
        // EnumCodeUnite overrides it.
        return EnumCodeUnite.recherche(getBitsRessource(0, 0, 4)).toString();
    }

    public EnumCodeUnite getCodeUnite() {
        return EnumCodeUnite.recherche(this.getBitsRessource(0, 0, 4));
    }

    public void setUnit(EnumCodeUnite unite) {
        setBitsRessource(0, 0, 4, unite.getVal());
    }

    public boolean isPassageON() {
        return getBitRessource(0, 29);
    }

    public void setPassageON(boolean actif) {
        setBitRessource(0, 29, actif);
    }

    public String getDataOFF() {
        // All six fields are read fresh on each call, so the text always matches the current
        // parameter words.
        return FonctioneibIN.getDataOFF(this.isPersonalise(), this.isPassageON(), this.getCommandePerso(), this.getData(), this.getType(), this.getFonction());
    }

    public String getDataON() {
        return FonctioneibIN.getDataON(this.isPersonalise(), this.isPassageON(), this.getCommandePerso(), this.getData(), this.getType(), this.getFonction());
    }

    public void setPersonalise(boolean actif) {
        setBitRessource(0, 30, actif);
    }

    public boolean isPersonalise() {
        return getBitRessource(0, 30);
    }

    public void setCommandePerso(int valeur) {
        // Bits 24 to 26 of word 0 sit just below the radio flag at bit 28, so a value above 7 does
        // not fit in the field.
        setBitsRessource(0, 24, 3, valeur);
    }

    public void setData(int valeur) {
        // Uses bits 8 to 15 of word 1. Together with type in bits 4 to 7 and function in bits 0 to
        // 3, these three fields fill the low 16 bits of word 1.
        setBitsRessource(1, 8, 8, valeur);
    }

    public void setType(int valeur) {
        setBitsRessource(1, 4, 4, valeur);
    }

    public void setFonction(int valeur) {
        setBitsRessource(1, 0, 4, valeur);
    }

    //GET
    public int getCommandePerso() {
        return getBitsRessource(0, 24, 3);
    }

    public int getData() {
        return getBitsRessource(1, 8, 8);
    }

    public int getType() {
        return getBitsRessource(1, 4, 4);
    }

    public int getFonction() {
        return getBitsRessource(1, 0, 4);
    }
}
