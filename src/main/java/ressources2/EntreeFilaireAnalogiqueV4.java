/*
 * Represents one wired analog input packed into a single installation parameter word. Bits 0-9
 * hold the assigned resource index, bits 10-15 its type code, bits 16-20 the integration time and
 * bits 22-31 the operating mode code. Assigning a resource writes the index and type. It then sets
 * a unit on technical inputs from the current mode, or forces LM335 mode for zones and outdoor
 * probes. getRessourceAffecte decodes the same bits back into a resource from the store.
 */
package ressources2;

import _02._01_02_entree_sortie_filaire_anal.EnumFonctionnementAnalogique;

import _installation.Installation;

import _uiTools.RessourceAffectationEntree;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

public class EntreeFilaireAnalogiqueV4 extends RessourceAffectationEntree {

    public EntreeFilaireAnalogiqueV4(int indice) {
        this.setIndice(indice);
    }

    public void setInconnu1(int tmp) {
        // Writes the index and type together, bits 0 to 15, in a single call.
        this.setBitsRessource(0, 0, 16, tmp);
    }

    public void setInconnu2(int tmp) {
        // Writes the 10-bit mode code that getintFonctionnement, is420 and getFonctionnement read.
        this.setBitsRessource(0, 22, 10, tmp);
    }

    public int getintFonctionnement() {
        return getBitsRessource(0,22, 10);
    }

    public int getTempsIntregation() {
        // 5 bits, values 0 to 31.
        return this.getBitsRessource(0, 16, 5);
    }

    public void setTempsIntregation(int tmp) {
        this.setBitsRessource(0, 16, 5, tmp);
    }

    @Override
    public int getIntRessource(int indice) {
        // Each analog input has one word, so the word index is ignored and every index reaches the
        // same parameter.
        return Installation.getInstance().getParamARM().getParam_ent_ana(this.getIndice());
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_ent_ana(this.getIndice(), val);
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

    @Override
    public RessourceAffectee getRessourceAffecte() {
        // Example: type 6 with index 2 returns phase 2 of the DelestageV4 at position 0. Type 0
        // and any unknown type code give an empty VideV4.
        int type = this.getBitsRessource(0, 10, 6);
        int indice = this.getBitsRessource(0, 0, 10);

        switch (type) {
            case 0:
                return new VideV4();
            case 1:
                return ((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, indice)).getBoucleAlarme(false);
            case 2:
                return (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, indice);
            case 3:
                return (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, indice);
            case 4:
                return (VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, indice);
            case 5:
                return (SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, indice);
            case 6: {
                DelestageV4 del = (DelestageV4) MainPrincipal.MIB.getRessources(DelestageV4.class, 0);
                return del.getPhase(indice);
            }
            case 7:
                return (MemoireAnalogiqueV4) MainPrincipal.MIB.getRessources(MemoireAnalogiqueV4.class, indice);
            case 8:
                return (SortieUniverselleB8R) MainPrincipal.MIB.getRessources(SortieUniverselleB8R.class, indice);
            default:
                return new VideV4();
        }

    }

    public boolean is420() {
        // Mode code 8 is the one getAffectationString labels 4-20 mA.
        return getBitsRessource(0,22,10) == 8;
    }

    @Override
    public void raz() {
            // Clears only the assignment; the integration time and mode are kept.
            this.setBitsRessource(0, 0, 16, 0);
    }

    public EnumFonctionnementAnalogique getFonctionnement() {
        int res = getBitsRessource(0,22, 10);
        return EnumFonctionnementAnalogique.rechercheFonctionnemnt(res);
    }

    public String getAffectationString() {
        // Codes 0, 1 and 3 use translated labels; code 2 and any other unlisted code give an empty
        // string.
        switch (getBitsRessource(0,22, 10)) {
            case 0:
                return java.util.ResourceBundle.getBundle("ressources2/traduction").getString("STD");
            case 1:
                return java.util.ResourceBundle.getBundle("ressources2/traduction").getString("TOR NO");
            case 3:
                return java.util.ResourceBundle.getBundle("ressources2/traduction").getString("TOR NF");
            case 4:
                return "F-STD3";
            case 0x08:
                return "4-20 mA";
            case 0x0C:
                return "0-10V";
            case 0x10:
                return "0-1V";
            case 0x18:
                return "F-STD4";
            default:
                return "";
        }
    }

    @Override
    public void setAffecteRessource(RessourceAffectee r) {
        // The index is written before the type. The unit is then chosen from the mode already
        // stored, so the mode must be set before assigning to get the matching unit.
        this.setBitsRessource(0, 0, 10, r.getIndice());
        int type = r.getTypeTechnoFilaireEntreeAnal();
        this.setBitsRessource(0, 10, 6, type);

        if (r instanceof EntreeTechniqueV4) {
            EntreeTechniqueV4 ent = (EntreeTechniqueV4) r;
            switch (getFonctionnement()) {
                case ANALOGIQUE:
                    ent.setUnite(MainPrincipal.BANQUE_UNITE.getPourcentHestia());
                    break;
                case TORNO:
                case TORNF:
                    ent.setUnite(MainPrincipal.BANQUE_UNITE.getSansUnite());
                    break;
                case LM335:
                case STD4:
                    ent.setUnite(MainPrincipal.BANQUE_UNITE.getTempHestia());
                    break;
                case mA420:
                case m0_10V:
                case m0_1V:
                    ent.setUnite(MainPrincipal.BANQUE_UNITE.getSansUnite());
                    break;
                default:
                    break;
            }
        }

        // Zones and outdoor probes force LM335 mode, overwriting the whole 10-bit mode field.
        if (r instanceof ZoneV4 || r instanceof SondeExterieurV4) {
            this.setInconnu2(EnumFonctionnementAnalogique.LM335.getVal());
        }
    }

    /**
     * The usage flag is not supported for this input; both of its accessors throw.
     */
    @Override
    public boolean getUtilise() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setUtilise(boolean b) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
