/*
 * Describes a shared primary condition picked by index. Its two words come from the common
 * condition table of the ARM parameters at getIndice(), and its time-slot byte comes from the
 * parallel "bis" table. The name is stored as bytes in the primary-name table and converted
 * through Fonction in both directions. Statistic identifiers are offset by the index.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

public class AsservissementPrimaireCommunV4 extends AsservissementPrimaire implements InterfaceRessourceStat {

    public AsservissementPrimaireCommunV4(int indice) {
        setIndice(indice);

    }

    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_asservissement_commun(getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_asservissement_commun(getIndice(), indice, val);
    }

    @Override
    public void setNom(String s) {

        Installation.getInstance().getParamARM().setNom_primaire(getIndice(), Fonction.stringToByteTab(s));
    }

    @Override
    public String getNom() {
        // Reads the byte row for this index from the name table and turns it into text.
        byte[] tmp = Installation.getInstance().getParamARM().getNom_primaire()[getIndice()];

        return Fonction.byteTabToString(tmp);
    }

    @Override
    public String getText() {
        // The text is the type's singular name, the 1-based number and the name in brackets; index
        // 2 named X gives "<type> 3 [X]".
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(AsservissementPrimaireCommunV4.class) + " " + (getIndice() + 1) + " [" + getNom() + "]";
    }

    @Override
    public int getOctetPlageHoraire() {
        return Installation.getInstance().getParamARM().getParam_asservissement_commun_bis(getIndice());
    }

    @Override
    public void setOctetPlageHoraire(int value) {
        Installation.getInstance().getParamARM().setParam_asservissement_commun_bis(getIndice(), value);
    }

    @Override
    public int getTypeIndiceStat() {
        // The statistic type and the sort key grow with the index: index 0 gives 571 and 150000,
        // and index 4 gives 575 and 150004.
        return 571 + getIndice();
    }

    @Override
    public String getNomStat() {
        return "primaryCondition";
    }

    @Override
    public String getHeaderForCSV() {
        return "Asservissement primaire " + (getIndice() + 1);
    }

    @Override
    public int getCoefTriStatDranonor() {
        return 150000 + getIndice();
    }
}
