/*
 * KNX TI output entry with one stored word per index in the ARM parameters. Word 0 holds the
 * address in bits 0-15, a delta in bits 16-21, the L and T flags in bits 26 and 24, a used flag in
 * bit 27 and the priority in bits 30-31. There is no accessor for bit 25, the E flag of the other
 * outputs. Every field goes through getBitsRessource/getBitRessource and their setters.
 */
package ressources2;

import _02._03_entree_eib.EnumPrioriteSortieEIB;

import _installation.Installation;

/////////Categorie Sortie KNX/////////
public class SortieEIBTI extends Ressource {

    public SortieEIBTI(int indice) {
        setIndice(indice);
    }

    @Override
    public int getIntRessource(int indice) {
        // Unlike the date and hour outputs, the word is chosen by this entry's index. The
        // word-number argument is not passed on, so each entry has only word 0.
        return Installation.getInstance().getParamARM().getParam_EIB_out_TI(getIndice());
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_EIB_out_TI(getIndice(), val);
    }

    //////////Methodes/////////////
    public int getDelta() {
        // The delta takes six bits, 0-63, between the address and the flags. For example, a delta
        // of 10 adds 10<<16 = 655360 to the word.
        return getBitsRessource(0, 16, 6);
    }

    public void setDelta(int value) {
        setBitsRessource(0, 16, 6, value);
    }

    @Override
    public boolean getUtilise() {
        return getBitRessource(0, 27);
    }

    @Override
    public void setUtilise(boolean b) {
        // Bit 27 flags the entry as used.
        setBitRessource(0, 27, b);
    }

    // Adresse : principale (bits 11-15), mediane (bits 8-10), secondaire (bits 0-7)
    public int getAdd1Principale() {
        // The address follows the 5/3/8 split, so 2/0/7 is stored as 4096 + 0 + 7 = 4103.
        return getBitsRessource(0, 11, 5);
    }

    public void setAdd1Principale(int value) {
        setBitsRessource(0, 11, 5, value);
    }

    public int getAdd1Median() {
        return getBitsRessource(0, 8, 3);
    }

    public void setAdd1Median(int val) {
        setBitsRessource(0, 8, 3, val);
    }

    public int getAdd1Secondaire() {
        return getBitsRessource(0, 0, 8);
    }

    public void setAdd1Secondaire(int val) {
        setBitsRessource(0, 0, 8, val);
    }

    ///////////ONGLET DONNEES////////////
    public boolean isLecture() {
        return getBitRessource(0, 26);
    }

    public void setLecture(boolean b) {
        setBitRessource(0, 26, b);
    }

    public boolean isTransmission() {
        return getBitRessource(0, 24);
    }

    public void setTransmission(boolean b) {
        setBitRessource(0, 24, b);
    }

    public EnumPrioriteSortieEIB getPriorite() {
        return EnumPrioriteSortieEIB.findPrioriteByCode(getBitsRessource(0, 30, 2));
    }

    public void setPriorite(EnumPrioriteSortieEIB val) {
        if (val != null) {
            setBitsRessource(0, 30, 2, val.getCode());
        } else {
            // A null priority is stored as code 3, both bits set, so the field always receives a
            // value.
            setBitsRessource(0, 30, 2, 0x03);
        }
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
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getTextCourt() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
