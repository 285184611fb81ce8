/*
 * Represents the single general energy meter. Its storage words are read and written through
 * getIntRessource/setIntRessource, which redirect to the general-meter table of the ARM parameter
 * block. Word 0 packs the unit (bits 0–7), the direct-assignment code (bits 8–10), the operating
 * mode (bit 14), the KNX polling flag (bit 15) and a three-part group address (bits 16–31). Word 1
 * holds a 16-bit multiplier. affecte turns a generic assignment type into a direct-assignment
 * code, and setAffectationDirect also sets the mode bit from that code, so the mode follows the
 * assignment. Every name and text is the same fixed translated label.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import java.util.ResourceBundle;

public class CptGeneral extends RessourceAffectee {

    @Override
    public boolean isAffectationUniqueEntree() {  
        return true;        
    }
    
    /**
     * Direct-assignment codes are stored in the 3-bit field at bits 8–10 of word 0. Codes 0–6 all
     * fit that field. Labels come from the translation bundle, except FILAIRETORUD, whose label is
     * fixed text.
     */
    public enum EnumAffectationDirect {
        AUCUN(0, ResourceBundle.getBundle("ressources2/traduction").getString("NON AFFECTÉ")),
        TI(1, ResourceBundle.getBundle("ressources2/traduction").getString("TI LEM")),
        PERI(2, ResourceBundle.getBundle("ressources2/traduction").getString("PÉRI-INFORMATION")),
        EIB(3, ResourceBundle.getBundle("ressources2/traduction").getString("EIB")),
        IP(4, ResourceBundle.getBundle("ressources2/traduction").getString("IP")),
        FILAIRETOR(5, ResourceBundle.getBundle("ressources2/traduction").getString("FILAIRE TOR")),
        FILAIRETORUD(6,"UD FILAIRE TOR");

        private int code;
        private String nom;

        EnumAffectationDirect(int code, String n) {
            this.code = code;
            this.nom = n;
        }

        public int getCode() {
            return code;
        }

        public String getNom() {
            return nom;
        }

        @Override
        public String toString() {
            return this.nom;
        }

        /**
         * The constants are searched linearly by code. Any code with no constant, such as 7, which
         * still fits the 3-bit field, yields AUCUN rather than null.
         */
        public static EnumAffectationDirect getModebyID(int id) {
            EnumAffectationDirect[] tab = values();
            for (EnumAffectationDirect tab1 : tab) {
                if (tab1.getCode() == id) {
                    return tab1;
                }
            }
            return AUCUN;
        }

    }

    /**
     * The operating mode is the single bit 14 of word 0: false means IMPULSIONNEL and true means
     * DIRECT.
     */
    public enum ModeFonctionnement {
        IMPULSIONNEL(false, ResourceBundle.getBundle("ressources2/traduction").getString("IMPULSIONNEL")),
        DIRECT(true, ResourceBundle.getBundle("ressources2/traduction").getString("DIRECT"));
        private boolean code;
        private String nom;

        ModeFonctionnement(boolean code, String n) {
            this.code = code;
            this.nom = n;
        }

        public boolean getCode() {
            return code;
        }

        public String getNom() {
            return nom;
        }

        @Override
        public String toString() {
            return this.nom;
        }

        /**
         * Every boolean maps to a constant, so this never returns null.
         */
        public static ModeFonctionnement getModebyID(boolean id) {
            if (id) {
                return DIRECT;
            }
            return IMPULSIONNEL;
        }

    }

    /**
     * Unit codes are stored in bits 0–7 of word 0. Their labels are fixed text and are not
     * translated.
     */
    public enum EnumUnite {
        WH(0, "WattHeure (Wh)"),
        KWH(1, "KiloWattHeure (KWh)");

        private int code;
        private String nom;

        EnumUnite(int code, String n) {
            this.code = code;
            this.nom = n;
        }

        public int getCode() {
            return code;
        }

        public String getNom() {
            return nom;
        }

        @Override
        public String toString() {
            return this.nom;
        }

        /**
         * An unknown code falls back to WH, so an unexpected unit byte reads as watt-hours.
         */
        public static EnumUnite getModebyID(int id) {
            EnumUnite[] tab = values();
            for (EnumUnite tab1 : tab) {
                if (tab1.getCode() == id) {
                    return tab1;
                }
            }
            return WH;
        }

    }

    /**
     * The meter is built with a null parent; its storage goes through the
     * getIntRessource/setIntRessource overrides below.
     */
    public CptGeneral(int i) {
        super(i, null);
    }

    public EnumUnite getUNITE() {
        int tmp = getBitsRessource(0, 0, 8);
        return EnumUnite.getModebyID(tmp);
    }

    public void setUNITE(EnumUnite unit) {
        setBitsRessource(0, 0, 8, unit.getCode());
    }
//------------------------------------------------------------------------------
    // 16bits
    public int getCoefMultiplicateur() { // coef multiplicateur
        return getBitsRessource(1, 0, 16);
    }

    public void setCoefMultiplicateur(int value) {
        setBitsRessource(1, 0, 16, value);
    }
    

    @Override
    public int getTypeTechnoFilaireEntreeTor() {
        return 11; // 1011
    }    

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean() {
        // Both fields are constants: index 0 and type 29, whatever this resource's own index is.
        int tmp = Fonction.setBits(0, 0, 10, 0);
        tmp = Fonction.setBits(tmp, 10, 6, 29);
        return tmp;
    }
    
    @Override
    public int getTypeAndIndiceSortieTOR() {
        return -1;
    }

    @Override
    public int getTypeAndIndiceSortieAnal() {
        // The analogue output descriptor is also fixed, with index 39 and type 21, and does not
        // depend on getIndice().
        int tmp = Fonction.setBits(0, 0, 10, 39);
        tmp = Fonction.setBits(tmp, 10, 6, 21);
        return tmp;
    }

    @Override
    public void affecte(int val) {
        // Only the five listed types map to a direct code. Every other type clears the assignment
        // to AUCUN, so this method never selects IP.
        EnumTypeAffectation tmp = EnumTypeAffectation.rechercheType(val);
        switch (tmp) {
            case KNX:
                setAffectationDirect(EnumAffectationDirect.EIB);
                break;      
            case UCTOR:
                setAffectationDirect(EnumAffectationDirect.FILAIRETOR);
                break;    
            case UDTOR:
                setAffectationDirect(EnumAffectationDirect.FILAIRETORUD);
                break;                    
            case PERIINFORMATION:
                setAffectationDirect(EnumAffectationDirect.PERI);
                break;
            case TILEM:
                setAffectationDirect(EnumAffectationDirect.TI);
                break;

            default:
                setAffectationDirect(EnumAffectationDirect.AUCUN);
                break;
        }
    }

    @Override
    public void desaffecte() {
        // After the base deassignment, the direct-assignment field is also cleared so that
        // getValeurAffectation reports AUCUN. Clearing to AUCUN leaves the mode bit unchanged.
        superdesaffecte();
        setAffectationDirect(EnumAffectationDirect.AUCUN);
    }

    @Override
    public int getValeurAffectation() {
        // This is the inverse of affecte. IP has no generic counterpart here, so it reports AUCUN
        // just like an unassigned meter.
        switch (getAffec()) {
            case TI:
                return EnumTypeAffectation.TILEM.getVal();
            case EIB:
                return EnumTypeAffectation.KNX.getVal();
            case FILAIRETOR:
                return EnumTypeAffectation.UCTOR.getVal();
            case FILAIRETORUD:
                return EnumTypeAffectation.UDTOR.getVal();                
            case PERI:
                return EnumTypeAffectation.PERIINFORMATION.getVal();
            default:
                return EnumTypeAffectation.AUCUN.getVal();
        }
    }

    @Override
    public int getIntRessource(int indice) {
        // The requested index is forwarded to the general-meter table, because this resource has
        // no parent to hold its words.
        return Installation.getInstance().getParamARM().getParam_cpt_gen(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_cpt_gen(indice, val);
    }

    @Override
    public void setNom(String s) {
        // Do nothing
    }

    @Override
    public String getNom() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("COMPTEUR GÉNÉRAL");
    }

    @Override
    public String getText() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("COMPTEUR GÉNÉRAL");
    }

    @Override
    public String getTextCourt() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("COMPTEUR GÉNÉRAL");
    }

    @Override
    public String getAffichageAffectationLong() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("COMPTEUR GÉNÉRAL");
    }

    @Override
    public String getAffichageAffectationCourt() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("COMPTEUR GÉNÉRAL");
    }

    //AFF DIRECT==============================================================
// GROUPE EN ENVOI
    public int getAddEIBPrincipale() {
        // The group address fills the top 16 bits of word 0: main part in 5 bits at 27–31, middle
        // part in 3 bits at 24–26, secondary part in 8 bits at 16–23.
        return getBitsRessource(0, 27, 5);
    }

    public void setAddEIBPrincipale(int value) {
        setBitsRessource(0, 27, 5, value);
    }
// Groupe adresse principale

    public int getAddEIBMedian() {
        return getBitsRessource(0, 24, 3);
    }

    public void setAddEIBMedian(int val) {
        setBitsRessource(0, 24, 3, val);
    }
// Groupe adresse secondaire

    public int getAddEIBSecondaire() {
        return getBitsRessource(0, 16, 8);
    }

    public void setAddEIBSecondaire(int value) {
        setBitsRessource(0, 16, 8, value);
    }
//----------------------------------------------------------------------------
// groupe scrutation

    public boolean isScrutationKNX() {
        // The KNX polling flag is bit 15 of word 0.
        return getBitRessource(0, 15);
    }

    public void setScrutationKNX(boolean b) {
        setBitRessource(0, 15, b);
    }
// groupe mode fontionnement: impulsionnel/direct

    public ModeFonctionnement getModeFonctionnement() {
        return ModeFonctionnement.getModebyID(getBitRessource(0, 14));
    }

    public void setModeFonctionnement(ModeFonctionnement b) {
        setBitRessource(0, 14, b.getCode());
    }
    // groupe affectation directe

    public EnumAffectationDirect getAffec() {
        // Bits 8–10 are decoded through getModebyID, so unknown codes read as AUCUN.
        int tmp = getBitsRessource(0, 8, 3);
        return EnumAffectationDirect.getModebyID(tmp);
    }

    public void setAffectationDirect(EnumAffectationDirect aff) {
        // The mode bit is written before the code. TI, EIB, PERI and IP force DIRECT, both wired
        // TOR codes force IMPULSIONNEL, and AUCUN keeps the current mode. A later
        // setModeFonctionnement call can still override the mode.
        switch (aff) {
            case TI:
            case EIB:
            case PERI:
            case IP:
                setModeFonctionnement(ModeFonctionnement.DIRECT);
                break;
            case FILAIRETOR:
            case FILAIRETORUD:
                setModeFonctionnement(ModeFonctionnement.IMPULSIONNEL);
                break;
            case AUCUN:
                break;
        }
        // For example, FILAIRETORUD writes 6 (binary 110) into bits 8–10 after bit 14 has been set
        // to false.
        setBitsRessource(0, 8, 3, aff.getCode());
    }
}
