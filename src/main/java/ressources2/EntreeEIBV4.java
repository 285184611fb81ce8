/*
 * Describes one KNX input entry, stored as two integer words at position getIndice() in the EIB
 * input table of the ARM parameter block. Word 0 packs the type and index of the assigned resource
 * in its high 16 bits and the group address below. That address has a 5-bit main, 3-bit middle and
 * 8-bit sub part. Word 1 holds the data type in bits 0 to 7 and the read, write and supervise
 * flags in bits 31, 30 and 29. setAffecteRessource fills these words from a resource,
 * getRessourceAffecte resolves the high half back through FonctioneibIN, and raz clears both
 * words.
 */
package ressources2;

import _02._03_entree_eib.EntreeEIB;
import _02._03_entree_eib.EnumDataEntreeKNX;
import _02._03_entree_eib.FonctioneibIN;

import _installation.Installation;

import _uiTools.RessourceAffectationEntree;
import _uiTools.UNITE;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class EntreeEIBV4 extends RessourceAffectationEntree implements InterfaceAffectation {

    public EntreeEIBV4(int indice) {
        setIndice(indice);
    }

    public int getTypeIndiceRessource() {
        // Reads the same 16-bit field that getRessourceAffecte resolves and setAffecteRessource
        // writes.
        return getBitsRessource(0, 16, 16);
    }

    public void setIndiceRessource(int val) {
        setBitsRessource(0, 16, 10, val);
    }

    public int getAddPrincipale() {
        // For example, address 1/2/3 packs into the low 16 bits as 2048 + 512 + 3 = 2563.
        return getBitsRessource(0, 11, 5);
    }

    public boolean isEgalRecherche() {
        // Compares against the static search address held in EntreeEIB, so every entry is tested
        // against the same shared target.
        return getAddPrincipale() == EntreeEIB.princ && getAddMedian() == EntreeEIB.median && getAddSecondaire() == EntreeEIB.secondaire;
    }

    public void setAddPrincipale(int value) {
        setBitsRessource(0, 11, 5, value);
    }

    public int getAddMedian() {
        return getBitsRessource(0, 8, 3);
    }

    public void setAddMedian(int val) {
        setBitsRessource(0, 8, 3, val);
    }

    public int getAddSecondaire() {
        return getBitsRessource(0, 0, 8);
    }

    public void setAddSecondaire(int val) {
        setBitsRessource(0, 0, 8, val);
    }

    public int getTypeData() {
        return getBitsRessource(1, 0, 8);
    }

    public void setTypeData(int val) {
        setBitsRessource(1, 0, 8, val);
    }

    public boolean isLecture() {
        return getBitRessource(1, 31);
    }

    public void setLecture(boolean b) {
        setBitRessource(1, 31, b);
    }

    public boolean isEcriture() {
        return getBitRessource(1, 30);
    }

    public void setEcriture(boolean b) {
        setBitRessource(1, 30, b);
    }

    public boolean isSuperviser() {
        return getBitRessource(1, 29);
    }

    public void setSuperviser(boolean b) {
        setBitRessource(1, 29, b);
    }

    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_EIB_in(getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_EIB_in(getIndice(), indice, val);
    }

    @Override
    public RessourceAffectee getRessourceAffecte() {
        // The whole high half of word 0 is handed to FonctioneibIN, which decides the resource it
        // stands for.
        int indiceType = getBitsRessource(0, 16, 16);
        return FonctioneibIN.getRessourceAffecteEntreeEIB(indiceType);

    }

    @Override
    public void setNom(String s) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getNom() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getText() {
        // The entry's index is zero-based, so the label shows it plus one; index 0 displays as 1.
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("ENTRÉE KNX"), getIndice() + 1);
    }

    @Override
    public String getTextCourt() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void raz() {
        // Zeroing both words clears the assigned resource, the group address, the data type and
        // the three flags together.
        setIntRessource(0, 0);
        setIntRessource(1, 0);
    }

    @Override
    public void setAffecteRessource(RessourceAffectee r) {
        //premier int
        setBitsRessource(0, 16, 16, r.getTypeAndIndiceEntreeKNX_EnOcean());

        //second int
        setBitRessource(1, 31, r.getLectureDefaultEIBEntree() && r.getLectureEIBEntree());
        // Each flag is set only when the resource allows it both by default and currently; if
        // either is false, the bit is cleared.
        setBitRessource(1, 30, r.getEcritureDefaultEIBEntree() && r.getEcritureEIBEntree());
        setBitRessource(1, 29, r.getSuperviseDefaultEIBEntree() && r.getSuperviseEIBEntree());
        //il y a quelque chose dans le getDpt;
        if (r instanceof EntreeTechniqueV4) {
            // Bits 0 to 7 of word 1 are not written by this method, so the unit comes from
            // whatever data type was already stored, and the type must be set first for the unit
            // to match.
            EntreeTechniqueV4 tech = (EntreeTechniqueV4) r;
            int tmp = getTypeData();
            UNITE un = EnumDataEntreeKNX.getDataByID(tmp).getUnit();
            tech.setUnite(un);
        }
    }

    public String getDpt() {
        // Gives the data type as a decimal string, so 9 becomes "9".
        return getBitsRessource(1, 0, 8) + "";
    }
}
