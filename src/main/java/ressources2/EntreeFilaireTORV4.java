/*
 * Represents one wired on/off input packed into a single installation parameter word. Bits 0-9
 * hold the assigned resource index, bits 10-15 its type code, bits 16-20 the integration time, bit
 * 22 high impedance and bit 23 normally closed. getRessourceAffecte decodes the index and type
 * back into a resource from the store. Assigning a resource sets the contact polarity for alarm
 * loops, APIndividuelle inputs and counters.
 */
package ressources2;

import _installation.Installation;

import _uiTools.RessourceAffectationEntree;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class EntreeFilaireTORV4 extends RessourceAffectationEntree {

    public EntreeFilaireTORV4(int indice) {
        this.setIndice(indice);
    }

    public boolean isNF() {
        return getBitRessource(0,23);
    }

    public void setNF(boolean b) {
        setBitRessource(0,23, b);
    }

    public boolean isHauteImpedance() {
        return getBitRessource(0,22);
    }

    public void setHauteImpedance(boolean b) {
        setBitRessource(0,22, b);
    }

    public int getTempsIntegration() {
        // 5 bits, values 0 to 31.
        return getBitsRessource(0,16, 5);
    }

    public void setTempsIntegration(int tmp) {
        this.setBitsRessource(0,16, 5, tmp);
    }

    @Override
    public int getIntRessource(int indice) {
        // There is one word per input, so the word index argument is ignored.
        return Installation.getInstance().getParamARM().getParam_ent_TOR(this.getIndice());
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_ent_TOR(this.getIndice(),val);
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
        // Numbering shown to the user starts at 1, so index 0 is formatted as 1.
        return MessageFormat.format(java.util.ResourceBundle.getBundle("ressources2/traduction").getString("ENTRÉE FILAIRE TOR"), this.getIndice()+1);
    }

    @Override
    public String getTextCourt() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public RessourceAffectee getRessourceAffecte() {
        // Example: type 9 with index 1 returns contact 1 of the TarifEDF at position 0. Types 1
        // and 2 both read a BoucleSurveillanceV4 but return getBoucleAlarme(false) or getBoucleAp
        // respectively. Unknown types give VideV4.
        int type = getBitsRessource(0,10, 6);
        int indice = getBitsRessource(0,0, 10);

        switch (type) {
            case 0:
                return new VideV4();
            case 1:
                return ((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, indice)).getBoucleAlarme(false);
            case 2:
                return ((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, indice)).getBoucleAp();
            case 3:
                return (APIndividuelle) MainPrincipal.MIB.getRessources(APIndividuelle.class, indice);
            case 4:
                return (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, indice);
            case 5:
                return ((UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, indice)).getSos();
            case 6:
                return ((GacheV4) MainPrincipal.MIB.getRessources(GacheV4.class, indice)).getSortieGache();
            case 7:                
                return ((ScenarioV4) MainPrincipal.MIB.getRessources(ScenarioV4.class, indice)).getScenarioLancement();
            case 8:
                return (LabelLogiqueV4) MainPrincipal.MIB.getRessources(LabelLogiqueV4.class, indice);
            case 9:
                 return ((TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF .class, 0)).getContact(indice);
            case 10:
                return (CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, indice);
            case 11:
                return (CptGeneral) MainPrincipal.MIB.getRessources(CptGeneral.class, indice);
            default:
                return new VideV4();

        }
    }

    @Override
    public void raz() {
            // Clears the index and type only; polarity, impedance and integration time are kept.
            setBitsRessource(0,0, 10, 0);
            setBitsRessource(0,10, 6, 0);
    }

    public String getNONF() {
        // Reads the same bit as isNF and returns the translated NF or NO label.
        if (getBitRessource(0,23)) {
            return java.util.ResourceBundle.getBundle("ressources2/traduction").getString("NF");
        } else {
            return java.util.ResourceBundle.getBundle("ressources2/traduction").getString("NO");
        }

    }

    @Override
    public void setAffecteRessource(RessourceAffectee r) {
        // Polarity changes only for the kinds tested below; every other assignment keeps the
        // existing NF bit.
        setBitsRessource(0,0, 10, r.getIndice());
        int type = r.getTypeTechnoFilaireEntreeTor();
        setBitsRessource(0,10, 6, type);

        // Alarm loops and APIndividuelle inputs are set normally closed.
        if(r instanceof BoucleSurveillanceV4.BoucleAlarme || r instanceof APIndividuelle) {
            setNF(true);
        }

        // Counters of either kind are set normally open.
        if(r instanceof CompteurV4 || r instanceof CptGeneral) {
            setNF(false);
        }
    }

}
