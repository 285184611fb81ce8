/*
 * Models one scenario as an editable resource whose parameter words live in the installation's ARM
 * scenario table, in the row given by the scenario's index. Word 0 packs the script number, the
 * complement and AND flags and the servo complement. The constructor builds the primary servo,
 * seven action variables and a launch object once, each with this scenario as parent. The icon
 * code is written to two image tables but read back from the ARM one only. The inner launch class
 * exposes the scenario as an assignable logic point that a KNX or EnOcean link can drive.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

public class ScenarioV4 extends Ressource implements InterfaceSortieX10V4, InterfaceRessourceAvecAsservissementPrimaireV4, InterfaceRessourceAvecVariableActionV4, InterfaceRessourceAvecIconeModifiable {

    /**
     * Built once in the constructor with this scenario as owner; getAsservissementPrimaire always
     * hands out this same instance.
     */
    AsservissementPrimaireV4 asservissementPrimaire;
    Scenariolancement scenarioLancement;
    /**
     * Fixed at seven entries, with slot i created with index i; getVariableAction does no range
     * check, so an index outside 0..6 throws ArrayIndexOutOfBoundsException.
     */
    VariableActionV4[] variableActionScenario;

    public ScenarioV4(int indice) {

        setIndice(indice);
        asservissementPrimaire = new AsservissementPrimaireV4(this);
        scenarioLancement = new Scenariolancement(indice, this);
        variableActionScenario = new VariableActionV4[7];
        for (int i = 0; i < 7; i++) {
            variableActionScenario[i] = new VariableActionV4(i, this);
        }
    }

    /**
     * Servo complement is the 8-bit field at bits 8..15 of word 0, just above the flags in bits 6
     * and 7, so it holds 0..255.
     */
    @Override
    public int getComplementAsservissement() {
        return getBitsRessource(0, 8, 8);
    }

    @Override
    public void setComplementAsservissement(int value) {
        setBitsRessource(0, 8, 8, value);
    }

    /**
     * Writes the same code to the IP-side object info and to the ARM image info so both tables
     * stay in step; getCodeImage reads back only the ARM copy.
     */
    @Override
    public void setCodeImage(int value) {
        Installation.getInstance().getParamIP().getInfo_objetARM().setScenario(getIndice(), value);
        Installation.getInstance().getParamARM().image_ARM.info_objetsARM.setScenario(getIndice(), value);
    }

    @Override
    public int getCodeImage() {
        return Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getScenario(getIndice());
    }

    /**
     * Script number is the low six bits of word 0 (0..63); this class offers no setter for it.
     */
    public int getScript() {
        return getBitsRessource(0, 0, 6);
    }

    /**
     * AND flag is bit 7 of word 0, between the complement flag at bit 6 and the servo complement
     * starting at bit 8.
     */
    public boolean getFonctionET() {
        return getBitRessource(0, 7);
    }

    public void setFonctionET(boolean b) {
        setBitRessource(0, 7, b);
    }

    public boolean getComplement() {
        return getBitRessource(0, 6);
    }

    public void setComplement(boolean b) {
        setBitRessource(0, 6, b);
    }

    @Override
    public int getLienLogiqueSortieX10() {
        return 2;
    }

    public Scenariolancement getScenarioLancement() {
        return scenarioLancement;
    }

    /**
     * Reads word indice of this scenario's row in the ARM scenario table; the row is always this
     * scenario's own index.
     */
    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_scenario(getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_scenario(getIndice(), indice, val);
    }

    @Override
    public AsservissementPrimaireV4 getAsservissementPrimaire() {
        return asservissementPrimaire;
    }

    @Override
    public int getIndiceAsservissementInFichierParametrage() {
        // The primary servo's data sits at word 1 of the scenario's row, between word 0 and the
        // action variables.
        return 1;
    }

    @Override
    public void setNom(String s) {
        Installation.getInstance().getParamARM().setNom_scenario(getIndice(), Fonction.stringToByteTab(s));
    }

    @Override
    public String getNom() {
        byte[] tmp = Installation.getInstance().getParamARM().getNom_scenario()[getIndice()];
        return Fonction.byteTabToString(tmp);
    }

    @Override
    public String getText() {
        // The display number is one-based: the scenario at index 0 named "Reveil" shows as the
        // type name, then "1 [Reveil]".
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(ScenarioV4.class) + " " + (getIndice() + 1) + " [" + getNom() + "]";
    }

    @Override
    public VariableActionV4 getVariableAction(int indice) {
        return variableActionScenario[indice];
    }

    @Override
    public int getFirstIndiceVariableActionInFichierParametrage() {
        // Action variable data starts at word 3, after word 0 and the servo word.
        return 3;
    }

    /**
     * Launch point of the scenario: an assignable resource built with the scenario's index and the
     * scenario as parent, so its labels derive from the parent's text.
     */
    public class Scenariolancement extends RessourceAffectee implements Interfacelogique {

        public Scenariolancement(int indice, Ressource parent) {
            super(indice, parent);
        }

        @Override
        public void desaffecte() {
            superdesaffecte();
        }

        @Override
        public int getValeurAffectation() {
            // KNX is tested before EnOcean, so a point linked both ways reports KNX; with neither
            // link it reports AUCUN.
            if (isAffecteeLienKNX()) {
                return EnumTypeAffectation.KNX.getVal();
            } else if (isAffecteeLienENCOean()) {
                return EnumTypeAffectation.ENOCEAN.getVal();
            }
            return EnumTypeAffectation.AUCUN.getVal();
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            return 0;
        }

        // indice sur les 10 bits de poids faible, type sur les 6 bits suivants
        @Override
        public int getTypeAndIndiceSortieTOR() {
            // Packs the type 31 above the index: index 3 gives 3 + 31 × 1024 = 31747; the index
            // must fit in 10 bits (0..1023).
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 31);
            return tmp;
        }

        @Override
        public int getTypeAndIndiceEntreeKNX_EnOcean() {
            // Same packing with type 7: index 3 gives 3 + 7 × 1024 = 7171.
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 7);
            return tmp;
        }

        @Override
        public int getTypeTechnoFilaireEntreeTor() {
            return 7;
        }

        @Override
        public int getTypeTechnoFilaireEntreeAnal() {
            return 11;
        }

        @Override
        public String getText() {
            // The translation key itself begins with " : ", so the translated suffix is appended
            // straight after the parent's label.
            return parent.getText() + ResourceBundle.getBundle("ressources2/traduction").getString(" : LANCEMENT DU SCÉNARIO");
        }

        @Override
        public String getTextCourt() {
            return parent.getTextCourt() + ResourceBundle.getBundle("ressources2/traduction").getString(" : LANCEMENT DU SCÉNARIO");
        }

        @Override
        public boolean getSuperviseEIBEntree() {
            return false;
        }

        @Override
        public boolean getLectureEIBEntree() {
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
    }
}
