/*
 * Represents one action variable whose data lives in its parent resource's parameter words rather
 * than in its own storage. Each variable takes three consecutive words at the parent's first
 * action-variable index plus three times this variable's index. Word 0 packs the plage, icon,
 * action, target, script, complement, "et", asserv and threshold fields, word 1 is a 32-bit target
 * mask, and word 2 is the whole argument. The setters cascade resets (target resets plage and
 * action, plage clears the mask, action clears the argument), so later writes must follow earlier
 * ones. The remaining predicates classify the variable by the parent's runtime type, and its
 * naming and text methods throw UnsupportedOperationException.
 */
package ressources2;

import _uiTools.EnumerationIconeFinal;

import appareil.FichierIP;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class VariableActionV4 extends Ressource {

    public VariableActionV4(int i, Ressource r) {
        super();
        setIndice(i);
        ressourceParente = r;
    }
    /**
     * Owns the storage. It must implement InterfaceRessourceAvecVariableActionV4, or every read
     * and write fails with a ClassCastException.
     */
    Ressource ressourceParente;

    // Each action variable occupies 3 words in the parent's parameter file
    public int getIntRessource(int indice) {
        // Example: variable index 2, first action index 10 and requested word 1 resolve to parent
        // word 2*3+10+1 = 17.
        int start = ((InterfaceRessourceAvecVariableActionV4)ressourceParente).getFirstIndiceVariableActionInFichierParametrage();
        return ressourceParente.getIntRessource(getIndice() * 3 + start + indice);
    }

    public void setIntRessource(int indice, int val) {
        int start = ((InterfaceRessourceAvecVariableActionV4)ressourceParente).getFirstIndiceVariableActionInFichierParametrage();
        ressourceParente.setIntRessource(getIndice() * 3 + start + indice, val);
    }

    public Ressource getRessourceParente() {
        return ressourceParente;
    }

    public boolean isTousIndice() {
        // A plage value of 15 (all four bits set) is read as "every index" rather than as a single
        // plage number.
        return (getBitsRessource(0, 0, 4) == 15);
    }

    public void setNom(String s) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getNom() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean getUtilise() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setUtilise(boolean b) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getText() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getTextCourt() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getSeuil() {
        // The 3-bit threshold at bits 29-31 shares bits 30-31 with the petit seuil, so writing
        // either one changes the other.
        return getBitsRessource(0, 29, 3);
    }

    public void setSeuil(int seuil) {
        setBitsRessource(0, 29, 3, seuil);
    }

    public int getCible() {
        return getBitsRessource(0, 11, 6);
    }

    public void setCible(int cible) {
        // The old target is read before the write so that the resets below run only when the
        // target really changes.
        int tmp = getCible();
        setBitsRessource(0, 11, 6, cible);
        if (tmp!=cible)
        {
            // setPLage(0) also clears the target mask, and setAction(0) then clears the argument.
            // The defaults for targets 9 and 18 are written afterwards, because setAction always
            // zeroes the argument.
            setPLage(0);
        setAction(0);
        if (cible==9)
        {
            setAction(1);
            setArg(2);
        }
        if (cible==18)
            setArg(4864);
        }
    }
    
    public int getAction() {
        return getBitsRessource(0, 7, 4);
    }

    public void setAction(int action) {
        setBitsRessource(0, 7, 4, action);
        // Any action change, even to the same value, resets the argument to 0, so callers must set
        // the argument after the action.
        setArg(0);
    }

    public boolean getCibleIndice(int indice) {
        return (getBitRessource(1, indice));
    }

    /**
     * Counts the set bits in the 32-bit target mask of word 1. Bit 8 alone still gives false.
     * Example: only bit 3 gives true, bits 3 and 5 give false, and only bit 8 gives false.
     */
    public boolean getCibleUnique() {
        int nombre = 0;
        for (int i = 0; i < 32; i++) {
            if (getCibleIndice(i)) {
                nombre++;
            }
        }
        if (getCibleIndice(8)) {
            return false;
        }
        if (nombre == 1) {
            return true;
        }

        return false;
    }

    public void setPLage(int indice) {
        setBitsRessource(0, 0, 4, indice);
        // Choosing a new plage empties the whole mask of individual targets in word 1.
        setBitsRessource(1, 0, 32, 0);
        // For target 1, the action and argument are also zeroed. setArg(0) repeats what
        // setAction(0) already did.
        if (getCible()==1)
        {
            setAction(0);
            setArg(0);
        }
    }

    public int getPLage() {
        return getBitsRessource(0, 0, 4);
    }

    public void setCibleIndice(int indice, boolean b) {
        setBitRessource(1, indice, b);
    }

    public String getAsservissement() {
        // The 4-bit asserv sits at bits 24-27 and the 6-bit script at bits 17-22. Bit 23 negates
        // the script and bit 28 picks ET over OU.
        int asserv = getBitsRessource(0, 24, 4);
        int script = getBitsRessource(0, 17, 6);
        boolean et = getBitRessource(0, 28);
        boolean complement = getBitRessource(0, 23);

        // Both zero gives the translated "none" text. The complement flag is ignored when the
        // script is 0.
        if (script == 0 && asserv == 0) {
            return ResourceBundle.getBundle("ressources2/traduction").getString("AUCUN");
        } else {
            if (asserv == 0) {
                if (complement) {
                    return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("NON({0})"), new Object[]{script});
                }
                return script + "";
            }
            if (script == 0) {
                return asserv + "";
            } else {
                // Example: asserv 3, script 5, complement set and et set gives "3" followed by the
                // translated " ET NON(5)".
                if (complement)
                    if (et) {
                        return asserv + MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString(" ET NON({0})"), new Object[]{script});
                    } else {
                        return asserv + MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString(" OU NON({0})"), new Object[]{script});
                    }
                else if (et) {
                    return asserv + MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString(" ET {0}"), new Object[]{script});
                }
                return asserv + MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString(" OU {0}"), new Object[]{script});
            }
        }
    }

    /**
     * The 3-bit field at bits 4-6 selects the icon: 0-3 the alarm icons ALARME1-4, 4-7 the event
     * icons EVT1-4. Any value outside 0-7 gives null.
     */
    public ImageIcon getAlarme() {
        switch (getBitsRessource(0, 4, 3)) {
            case 0:

                return EnumerationIconeFinal.ALARME1.getImage();
            case 1:
                return EnumerationIconeFinal.ALARME2.getImage();
            case 2:
                return EnumerationIconeFinal.ALARME3.getImage();
            case 3:
                return EnumerationIconeFinal.ALARME4.getImage();
            case 4:
                return EnumerationIconeFinal.EVT1.getImage();
            case 5:
                return EnumerationIconeFinal.EVT2.getImage();
            case 6:
                return EnumerationIconeFinal.EVT3.getImage();
            case 7:
                return EnumerationIconeFinal.EVT4.getImage();
        }
        return null;
    }

    public void setAlarme(int value) {
        // The field is written only when it differs, so an unchanged value leaves word 0
        // untouched.
        if (getBitsRessource(0, 4, 3) != value)
            setBitsRessource(0, 4, 3, value);
    }

    public void setArg(int arg) {
        // The argument takes all 32 bits of word 2, so negative ints are stored as they are.
        setBitsRessource(2, 0, 32, arg);
    }

    public int getArg() {
        return getBitsRessource(2, 0, 32);
    }

    public int getPetitSeuil() {
        return (getBitsRessource(0, 30, 2));
    }

    public void setPetitSeuil(int i) {
        setBitsRessource(0, 30, 2, i);
    }

    
    /**
     * True for the listed parent types. An AlarmeSysteme parent counts too, except the
     * mains-failure, KNX voltage, supervision and battery subclasses, which are excluded one by
     * one.
     */
    public boolean isSeuilUnique()
    {
        Ressource resP = getRessourceParente();
        return (resP instanceof ScenarioV4)||
                (resP instanceof CommandeCalendrierV4)||
                (resP instanceof SurveillanceSOSV4)||
                (resP instanceof VariableActionCommuneSOS)||
                (resP instanceof GroupeV4.RiposteAlarme)||
                (resP instanceof VariableAction10mnENV4)||
                (resP instanceof CameraV4)||
                (resP instanceof HPV4)||
                (resP instanceof MicroV4)||
                (resP instanceof IPUNIVV4)||
                (resP instanceof AlarmeContrainte)||
                (resP instanceof VAEjection)||
                (resP instanceof FichierIP.IPDEVICE)||
                (resP instanceof AlarmeSysteme&&!(resP instanceof ManqueSecteurV4)&&!(resP instanceof Al_Sys_ddp_KNX)&&!(resP instanceof SupervisionV4)&&!(resP instanceof DefautBatterieV4));
    }
    
    public boolean isCommunAP() {
        Ressource resP = getRessourceParente();
        return resP instanceof VariableActionCommuneAPV4;
    }

    public boolean isEntreeTechnique() {
        Ressource resP = getRessourceParente();
        return resP instanceof EntreeTechniqueV4;
    }

    public boolean isTarifEDF() {
        Ressource resP = getRessourceParente();
        return resP instanceof TarifEDF;
    }

    public boolean isMiseEnSurveillance() {
        Ressource resP = getRessourceParente();
        return resP instanceof GroupeV4.MiseEnSurveillance;
    }

    public boolean isDelaiEnSurveillance() {
        Ressource resP = getRessourceParente();
        return resP instanceof GroupeV4.DelaiEnSurveillance;
    }

    public boolean isHorsSurveillance() {
        Ressource resP = getRessourceParente();
        return resP instanceof GroupeV4.HorsSurveillance;
    }

    public boolean isBoucleSurveillance() {
        Ressource resP = getRessourceParente();
        return resP instanceof BoucleSurveillanceV4;
    }

    public boolean iSSecteur() {
        Ressource resP = getRessourceParente();
        return resP instanceof ManqueSecteurV4;
    }

    public boolean iSIP() {
        Ressource resP = getRessourceParente();
        return resP instanceof FichierIP.IPDEVICE;
    }

    public boolean iSCompteur() {
        Ressource resP = getRessourceParente();
        return resP instanceof CompteurV4 || resP instanceof CompteurGroupe;
    }

    public boolean iSTimer() {
        Ressource resP = getRessourceParente();
        return resP instanceof TimerV4;
    }

    public boolean isLabel()
    {
        Ressource resP = getRessourceParente();
        return resP instanceof LabelLogiqueV4;
    }

    public boolean isBatterie()
    {
        Ressource resP = getRessourceParente();
        return resP instanceof DefautBatterieV4;
    }


    public boolean isTensionNKNX()
    {
        Ressource resP = getRessourceParente();
        return resP instanceof Al_Sys_ddp_KNX;
    }

    public boolean isSupervision() {
        Ressource resP = getRessourceParente();
        return resP instanceof SupervisionV4;
    }

    public int getTypeEntreetechnique() {
        // The checks run in order, so an analog input wins over the switch and push-button tests.
        // -1 comes back for a non-technical parent or when no test matches.
        if (isEntreeTechnique()) {
            EntreeTechniqueV4 tech = (EntreeTechniqueV4) getRessourceParente();
            if (tech.isAnalogique()) {
                return 0;
            }
            if (tech.isInterrupteur()) {
                return 1;
            } else {
                if (tech.isPOussoir1()) {
                    return 2;
                }
                if (tech.isPoussoir2()) {
                    return 3;
                }
            }
        }
        return -1;
    }

    public boolean isImpliciteAlrEvt()
    {
        // True when the parent is one of the group alarm-response, common AP, surveillance-state,
        // 10-minute or logical label types.
        Ressource rr = getRessourceParente();
        return rr instanceof GroupeV4.RiposteAlarme ||
                rr instanceof VariableActionCommuneAPV4||
                rr instanceof GroupeV4.MiseEnSurveillance||
                rr instanceof VariableAction10mnENV4||
                rr instanceof GroupeV4.HorsSurveillance||
                rr instanceof GroupeV4.DelaiEnSurveillance||
                rr instanceof LabelLogiqueV4;
    }

}
