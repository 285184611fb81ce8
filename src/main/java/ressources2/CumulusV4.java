/*
 * Represents a cumulus. Its name is held as bytes in the ECS name table of the ARM parameter
 * block. It exposes one assignable TOR output through the inner CumulusSortieCumulus, created in
 * the constructor with the same index and this cumulus as parent. It also supplies statistics
 * metadata derived from the index: a type code of 0x110 plus index, the label "DHW", a CSV header
 * and a sort key of 70000 plus index.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

public class CumulusV4 extends Ressource implements InterfaceRessourceStat {

    /**
     * The output is built once per cumulus and shares its index, so the getter always returns that
     * same instance.
     */
    CumulusSortieCumulus sortieCumulus;

    public CumulusV4(int i) {
        setIndice(i);
        sortieCumulus = new CumulusSortieCumulus(i, this);
    }

    @Override
    public int getIntRessource(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setIntRessource(int indice, int val) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public CumulusSortieCumulus getSortieCumulus() {
        return sortieCumulus;
    }

    @Override
    public void setNom(String s) {
        // The string is converted to bytes and stored at this cumulus's index; getNom converts the
        // same slot back.
        Installation.getInstance().getParamARM().setNom_ECS(this.getIndice(), Fonction.stringToByteTab(s));
    }

    @Override
    public String getNom() {
        byte[] tmp = Installation.getInstance().getParamARM().getNom_ECS()[this.getIndice()];
        return Fonction.byteTabToString(tmp);
    }

    @Override
    public String getText() {
        // Numbering is one-based: index 0 named "A" gives the type name followed by " 1 [A]".
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(CumulusV4.class) + " " + (getIndice() + 1) + " [" + getNom() + "]";
    }

    public class CumulusSortieCumulus extends RessourceAffectee {

        public CumulusSortieCumulus(int i, Ressource parent) {
            super(i, parent);
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            // This output has no analogue descriptor and returns 0.
            return 0;
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            // The TOR output descriptor puts the cumulus index in the 10-bit field at offset 0 and
            // type 4 in the 6-bit field at offset 10.
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 4);
            return tmp;
        }

        @Override
        public String getText() {
            // The bundle key itself starts with " : ", so the suffix is appended straight after
            // the parent's text.
            return parent.getText() + ResourceBundle.getBundle("ressources2/traduction").getString(" : SORTIE CUMULUS");
        }

        @Override
        public String getTextCourt() {
            return parent.getTextCourt() + ResourceBundle.getBundle("ressources2/traduction").getString(" : SORTIE CUMULUS");
        }

    }

    @Override
    public int getTypeIndiceStat() {
        // For example, cumulus index 2 gives 0x112.
        return 0x110 + this.getIndice();
    }

    @Override
    public String getNomStat() {
        return "DHW";
    }

    @Override
    public String getHeaderForCSV() {
        // The CSV header is one-based, so index 0 gives "Cumulus 1".
        return "Cumulus " + (getIndice() + 1);
    }

    @Override
    public int getCoefTriStatDranonor() {
        // The sort key is 70000 plus the index, for example 70002 for index 2.
        return 70000 + this.getIndice();
    }

}
