/*
 * Acts as an empty placeholder assigned resource. Reads give 0 and writes and renames are ignored,
 * names and texts are empty, every EIB read, write and supervision flag is false, and the analog
 * and TOR type codes are all 0. It is built with 0 and null passed to RessourceAffectee.
 */
package ressources2;

import galneNo.Fonction;

public class VideV4 extends RessourceAffectee implements NonNommable {


    public VideV4(){
        super(0,null);
    }

    @Override
    public int getIntRessource(int indice) {
        return 0;
    }

    @Override
    public void setIntRessource(int indice, int val) {

    }

    @Override
    public String getText() {
        return "";
    }

    @Override
    public void setNom(String s) {

    }

    @Override
    public String getNom() {
        return "";
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        // Packs the index into the low 10 bits and a type field of 0 into the next 6 bits.
        // Example: index 5 gives 5, since the type bits stay clear.
        int tmp = Fonction.setBits(0, 0, 10, getIndice());
        tmp = Fonction.setBits(tmp, 10, 6, 0);
        return tmp;
    }

    @Override
    public int getTypeAndIndiceSortieAnal() {
        return 0;
    }

    @Override
    public int getTypeTechnoFilaireEntreeAnal() {
        return 0;
    }

    @Override
    public int getTypeTechnoFilaireEntreeTor() {
        return 0;
    }

    @Override
    public int getTypeAndIndiceSortieTOR() {
        return 0;
    }

    @Override
    public String getTextCourt() {
        return "";
    }

    @Override
    public boolean getSuperviseEIBSortie() {
        return false;
    }

    @Override
    public boolean getEcritureEIBSortie() {
        return false;
    }

    @Override
    public boolean getLectureEIBSortie() {
        return false;
    }

    @Override
    public boolean getSuperviseEIBEntree() {
        return false;
    }

    @Override
    public boolean getEcritureEIBEntree() {
        return false;
    }

    @Override
    public boolean getLectureEIBEntree() {
        return false;
    }
}
