/*
 * Models one gâche resource whose settings live in the installation's ARM parameter tables,
 * addressed by the index given at construction. Accessors read or write whole parameter words or
 * bit fields of those tables directly, so the object keeps no configuration of its own beyond that
 * index. Two inner objects built in the constructor share the index: an output that reports KNX or
 * EnOcean links and input type codes, and a state object that supplies a TOR output code.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;

public class GacheV4 extends Ressource {

    GacheSortie sortieGache;
    GacheEtat etatGache;

    /**
     * Both inner objects get the same index i and this instance as their parent.
     */
    public GacheV4(int i) {
        setIndice(i);
        sortieGache = new GacheSortie(i, this);
        etatGache = new GacheEtat(i, this);
    }

    @Override
    public int getIntRessource(int indice) {
        // The indice argument is not used; the word is always chosen by this instance's own index.
        return Installation.getInstance().getParamARM().getParam_gache(getIndice());
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_Gache(getIndice(), val);
    }

    public GacheSortie getSortieGache() {
        return sortieGache;
    }

    public GacheEtat getEtatGache() {
        return etatGache;
    }

    public int getTempoGache() {
        // Reads the field at offset 8, width 8 of the main parameter word; setTempoGache writes
        // the same field.
        return getBitsRessource(0, 8, 8);
    }

    public void setTempoGache(int value) {
        setBitsRessource(0, 8, 8, value);
    }

    public int getGroupe() {
        // The group shares the main word with the tempo but uses the field at offset 0, width 5;
        // no setter for it is defined here.
        return getBitsRessource(0, 0, 5);
    }

    public int getPlage() {
        // The range is kept in a second table (the _bis word), not in the main parameter word.
        int tmp = Installation.getInstance().getParamARM().getParam_gache_bis(getIndice());
        return Fonction.getBits(tmp, 0, 6);
    }

    public void setPlage(int ind) {
        // Read-modify-write: only the field at offset 0, width 6 is replaced, so the other bits of
        // the _bis word keep their values.
        int tmp = Installation.getInstance().getParamARM().getParam_gache_bis(getIndice());
        tmp = Fonction.setBits(tmp, 0, 6, ind);
        Installation.getInstance().getParamARM().setParam_Gache_bis(getIndice(), tmp);
    }

    public int getScenario() {
        return Installation.getInstance().getParamARM().getSceneGache(getIndice());
    }

    public void setScenario(int value) {
        Installation.getInstance().getParamARM().setSceneGache(getIndice(), value);
    }

    @Override
    public void setNom(String s) {
        // Names are stored as byte arrays; the string is converted on write here and converted
        // back in getNom.
        Installation.getInstance().getParamARM().setNom_gache(getIndice(), Fonction.stringToByteTab(s));
    }

    @Override
    public String getNom() {
        byte[] tmp = Installation.getInstance().getParamARM().getNom_gache()[getIndice()];
        return Fonction.byteTabToString(tmp);
    }

    @Override
    public String getText() {
        // The label uses a 1-based number, e.g. index 0 named "X" gives "<type name> 1 [X]".
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(GacheV4.class) + " " + (getIndice() + 1) + " [" + getNom() + "]";
    }

    public class GacheSortie extends RessourceAffectee implements Interfacelogique {

        public GacheSortie(int indice, Ressource parent) {
            super(indice, parent);
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            return 0x0000;
        }

        @Override
        public void desaffecte() {
            superdesaffecte();
        }

        @Override
        public int getValeurAffectation() {
            // KNX is checked before EnOcean, so a link to both reports KNX.
            if (isAffecteeLienKNX())
                return EnumTypeAffectation.KNX.getVal();
            if (isAffecteeLienENCOean())
                return EnumTypeAffectation.ENOCEAN.getVal();
            return EnumTypeAffectation.AUCUN.getVal();
        }

        @Override
        public int getTypeAndIndiceEntreeKNX_EnOcean() {
            // Input code: the index fills the field at offset 0, width 10 and the constant 5 fills
            // the field at offset 10, width 6.
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 5);
            return tmp;
        }

        @Override
        public int getTypeTechnoFilaireEntreeTor() {
            return 6;
        }

        @Override
        public int getTypeTechnoFilaireEntreeAnal() {
            return 10;
        }

        @Override
        public boolean getSuperviseEIBEntree() {
            return false;
        }

        @Override
        public boolean getLectureDefaultEIBEntree() {
            return false;
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            // Returns -1 rather than a built code; the TOR output code for this resource comes
            // from GacheEtat.
            return -1;
        }
    }

    public class GacheEtat extends RessourceAffectee {

        public GacheEtat(int indice, Ressource parent) {
            super(indice, parent);
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            return 0x0000;
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            // Same layout as the output's input code, but with type code 8 in the upper field.
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 8);
            return tmp;
        }
    }
}
