/*
 * Single KNX hour output built like the date output, but backed by its own ARM parameter. Its one
 * word holds the address in bits 0-15, the L/E/T flags in bits 24-26, a used flag in bit 27 and a
 * two-bit priority in bits 30-31. All fields are read and written through
 * getBitsRessource/getBitRessource and their setters.
 */
package ressources2;

import _02._03_entree_eib.EnumPrioriteSortieEIB;

import _installation.Installation;

/////////Categorie Sortie KNX/////////
public class SortieEIBHeure extends Ressource {

    public SortieEIBHeure(int indice) {
        setIndice(indice);
    }

    @Override
    public int getIntRessource(int indice) {
        // Neither the word number nor the index is used. All instances share this one stored word,
        // and every field lives in word 0.
        return Installation.getInstance().getParamARM().getParam_EIB_out_HEURE();
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_EIB_out_HEURE(val);
    }

    //////////Methodes/////////////
    @Override
    public boolean getUtilise() {
        return getBitRessource(0, 27);
    }

    @Override
    public void setUtilise(boolean b) {
        // Bit 27 records whether the output is in use, separately from the three transmission
        // flags.
        setBitRessource(0, 27, b);
    }

    // Adresse : principale (bits 11-15), mediane (bits 8-10), secondaire (bits 0-7)
    public int getAdd1Principale() {
        // The principal part takes bits 11-15 (0-31), the median part bits 8-10 (0-7) and the
        // secondary part bits 0-7 (0-255). For example, 3/1/10 is stored as 6144 + 256 + 10 =
        // 6410.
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

    public boolean isEcriture() {
        return getBitRessource(0, 25);
    }

    public void setEcriture(boolean b) {
        setBitRessource(0, 25, b);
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
            // A null priority is written as 3, both bits set, so the field never keeps its
            // previous code.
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
