/*
 * Models one surveillance loop whose settings are packed into integer words in the installation's
 * ARM parameter table, reached through getIntRessource and setIntRessource with this loop's index.
 * Most accessors read or write a single bit or a bit field of those words through the inherited
 * helpers, here read as word, first bit and width. The constructor builds the loop's companions
 * and passes each the same index and this loop as parent: an ejection action variable, alarm and
 * balanced-alarm inputs, an AP input, two state outputs and nine action variables. The input
 * classes act on the parent's words, so BoucleAlarme and BoucleAlarmeEquilibrage see the same
 * bits. Names, radio codes and image codes use separate installation tables, and the stat methods
 * report the loop as "zone".
 */
package ressources2;

import _02._01_02_entree_sortie_filaire_anal.EnumFonctionnementAnalogique;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ResourceBundle;

public class BoucleSurveillanceV4 extends Ressource implements InterfaceRessourceAvecVariableActionV4, InterfaceRessourceAvecIconeModifiable, InterfaceRessourceStat {

    /**
     * Nine action variables numbered 0 to 8 by the constructor; getVariableAction indexes this
     * array directly.
     */
    VariableActionV4[] variableActionBoucleSurveillance;
    VAEjection vaE;
    BoucleAlarme boucleAlarme;
    BoucleAp boucleAp;
    BoucleAlarmeEquilibrage boucleAlarmeEquilibrage;
    EtatBoucleAlarme etatBoucleAlarme;
    EtatBoucleAP etatBoucleAP;

    public BoucleSurveillanceV4(int indice) {
        vaE = new VAEjection(indice);
        setIndice(indice);
        // Each companion gets this loop as parent, so its parent-bit accessors act on this loop's
        // words.
        etatBoucleAlarme = new EtatBoucleAlarme(indice, this);
        etatBoucleAP = new EtatBoucleAP(indice, this);
        boucleAlarme = new BoucleAlarme(indice, this);
        boucleAlarmeEquilibrage = new BoucleAlarmeEquilibrage(indice, this);
        boucleAp = new BoucleAp(indice, this);
        variableActionBoucleSurveillance = new VariableActionV4[9];
        for (int i = 0; i < 9; i++) {
            variableActionBoucleSurveillance[i] = new VariableActionV4(i, this);
        }
    }

    /**
     * The group is the 5-bit field at bits 0 to 4 of word 0, so values 0 to 31 fit; getGroupe and
     * getGroupeAffect read the same field.
     */
    public void setGroupe(int indiceGroupe) {
        setBitsRessource(0, 0, 5, indiceGroupe);
    }

    public BoucleAlarme getBoucleAlarme(boolean equilibrage) {
        if (equilibrage) {
            return boucleAlarmeEquilibrage;
        } else {
            return boucleAlarme;
        }
    }

    public BoucleAp getBoucleAp() {
        return boucleAp;
    }

    public int getGroupe() {
        return getBitsRessource(0, 0, 5);
    }

    /**
     * 6 bits starting at bit 16 of word 0, range 0 to 63.
     */
    public int getLabel() {
        return getBitsRessource(0, 16, 6);
    }

    @Override
    public int getIntRessource(int indice) {
        // Each word index selects one entry of this loop's row in the ARM table, so the word 30
        // used by getDelais is entry 30 of that row.
        return Installation.getInstance().getParamARM().getParam_bc(getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_bc(getIndice(), indice, val);
    }

    /**
     * The low byte of word 1.
     */
    public int getSortieUniverselle() {
        return getBitsRessource(1, 0, 8);
    }

    /**
     * Bit 16 of word 2, just above the getTempsSansMouvement and getSOS fields.
     */
    public boolean isCommunSOS() {
        return getBitRessource(2, 16);
    }

    public void setCommunSOS(boolean value) {
        setBitRessource(2, 16, value);
    }

    public String getCodeRadio() {
        // Integer.toHexString treats the int as unsigned, so a stored -1 gives "ffffffff" and 255
        // gives "ff".
        return Integer.toHexString(Installation.getInstance().getParamARM().getCode_radio_vol(getIndice()));
    }

    public long getCodeRadioInt() {
        int tmp = Installation.getInstance().getParamARM().getCode_radio_vol(getIndice());
        // The mask widens without sign extension: a stored -1 becomes 4294967295 rather than -1.
        return tmp & 0xFFFFFFFFL;
    }

    public void setCodeRadio(long codeRadio) {
        // The code is stored only when the search returns -1; any other result is used as the
        // index of the loop that already has the code, whose short text is shown in an error
        // popup, and nothing is written.
        int r = Fonction.rechercheBoucleRadio(getIndice(), codeRadio);
        if (r == -1) {
            Installation.getInstance().getParamARM().setCode_radio_vol(getIndice(), codeRadio);
        } else {
            // l'adresse radio existe déjà
            String ss = ((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, r)).getTextCourt();
            Fonction.affichePOPupErreur(MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("BOUCLE DÉJÀ ENREGISTRÉE POUR LA LA BOUCLE {0}"), ss));
        }
    }

    @Override
    public VariableActionV4 getVariableAction(int indice) {
        // Indices outside 0 to 8 throw ArrayIndexOutOfBoundsException; no range check is made
        // here.
        return variableActionBoucleSurveillance[indice];
    }

    /**
     * Permet de déterminer si le bit contact est coché.
     *
     * @return Boolean.TRUE si le bit contact est actif sinon FALSE.
     */
    public boolean isContact() {
        // Bit 29 of word 0, the same bit that BoucleAlarme.setContact writes.
        return getBitRessource(0, 29);
    }

    public int getEjection() {
        // 4 bits at bits 5 to 8 of word 0, range 0 to 15.
        return getBitsRessource(0, 5, 4);
    }

    public void setEjection(int val) {
        // Writes only when the value differs, so setting the current value leaves the word
        // untouched.
        if (getBitsRessource(0, 5, 4) != val) {
            setBitsRessource(0, 5, 4, val);
        }
    }

    public int getDelais(int indice) {
        // Indices 1 to 3 map to the three low bytes of word 30 (bits 0-7, 8-15, 16-23); any other
        // index returns 0, e.g. getDelais(0) is 0.
        switch (indice) {
            case 1:
                return getBitsRessource(30, 0, 8);
            case 2:
                return getBitsRessource(30, 8, 8);
            case 3:
                return getBitsRessource(30, 16, 8);
        }
        return 0;
    }

    public void setDelais(int indice, int val) {
        // Same byte mapping as getDelais; any other index is ignored, and each byte is rewritten
        // only when it differs.
        switch (indice) {
            case 1:
                if (getBitsRessource(30, 0, 8) != val) {
                    setBitsRessource(30, 0, 8, val);
                }
                break;
            case 2:
                if (getBitsRessource(30, 8, 8) != val) {
                    setBitsRessource(30, 8, 8, val);
                }
                break;
            case 3:
                if (getBitsRessource(30, 16, 8) != val) {
                    setBitsRessource(30, 16, 8, val);
                }
                break;
        }
    }

    public boolean isAPUtilise() {
        // Bit 30 of word 0.
        return getBitRessource(0, 30);
    }

    /**
     * Permet de paramétrer le bit AP utilisé.
     *
     * @param value Boolean.TRUE si le bit utilisé est actif sinon FALSE.
     */
    public void setApUtilise(boolean value) {
        setBitRessource(0, 30, value);
    }

    public boolean isDeclenchementImmediat() {
        // Bit 22 of word 0 backs both isDeclenchementImmediat and setDeclenchementImmediat.
        return getBitRessource(0, 22);
    }

    public void setDeclenchementImmediat(boolean value) {
        setBitRessource(0, 22, value);
    }

    public int getBoucleConfirmation() {
        // Stored 1-based in 7 bits at bits 24 to 30 of word 1, so 0 means no loop and 1 to 127
        // name loops 0 to 126.
        return getBitsRessource(1, 24, 7);
    }

    public BoucleSurveillanceV4 getBoucleConfirmationRessource() {
        try {
            // Converts the 1-based field to a ressource index: a field of 4 returns loop 3, 0 or
            // less returns null, and any exception from the lookup or the cast also yields null.
            int tmp = getBoucleConfirmation();
            if (tmp <= 0) {
                return null;
            } else {
                return (BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, tmp - 1);
            }
        } catch (Exception e) {
            return null;
        }
    }

    public int getBoucleintReference() {
        // Same field as getSuiveur and getBoucleReference: 7 bits at bits 16 to 22 of word 1,
        // stored 1-based.
        return getBitsRessource(1, 16, 7);
    }

    public void setBoucleConfirmation(int val) {
        // Takes the raw 1-based value: pass a loop's index plus 1 to point at it and 0 to clear
        // it.
        setBitsRessource(1, 24, 7, val);
    }

    /**
     * @return La boucle de référence, ou null si aucune n'est définie.
     */
    public BoucleSurveillanceV4 getBoucleReference() {
        // Unlike getBoucleConfirmationRessource, exceptions from the lookup or cast are not caught
        // here; a stored 5 fetches loop 4.
        int value = getBitsRessource(1, 16, 7);
        if (value == 0) {
            return null;
        } else {
            return (BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, value - 1);
        }
    }

    public boolean isAutorisationMiseEnsurv() {
        // Bits 15 down to 8 of word 1 are single flags: 15 for isAutorisationMiseEnsurv, 14
        // isSirRadio, 13 isBuzzer, 12 and 11 the SirSysInt pair, 10 and 9 the SirSysExt pair, 8
        // isSirGroupe.
        return getBitRessource(1, 15);
    }

    public void setAutorisationMiseEnSurv(boolean value) {
        setBitRessource(1, 15, value);
    }

    public boolean isSirRadio() {
        return getBitRessource(1, 14);
    }

    public void setSirRadio(boolean value) {
        setBitRessource(1, 14, value);
    }

    public boolean isBuzzer() {
        return getBitRessource(1, 13);
    }

    public void setBuzzer(boolean value) {
        setBitRessource(1, 13, value);
    }

    public boolean isSirSysInt1() {
        return getBitRessource(1, 12);
    }

    public void setSirSysInt1(boolean value) {
        setBitRessource(1, 12, value);
    }

    public boolean isSirSysInt2() {
        return getBitRessource(1, 11);
    }

    public void setSirSysInt2(boolean value) {
        setBitRessource(1, 11, value);
    }

    public boolean isSirSysExt1() {
        return getBitRessource(1, 10);
    }

    public void setSirSysExt1(boolean value) {
        setBitRessource(1, 10, value);
    }

    public boolean isSirSysExt2() {
        return getBitRessource(1, 9);
    }

    public void setSirSysExt2(boolean value) {
        setBitRessource(1, 9, value);
    }

    public boolean isSirGroupe() {
        return getBitRessource(1, 8);
    }

    public void setSirGroupe(boolean value) {
        setBitRessource(1, 8, value);
    }

    public int getTempsSansMouvement() {
        // 7 bits at bits 9 to 15 of word 2, range 0 to 127, counted in steps of five minutes as
        // getTempsSansMouvementString shows.
        return getBitsRessource(2, 9, 7);
    }

    public String getTempsSansMouvementString() {

        // Example: a stored 12 gives 60 minutes.
        int nombreMinute = getTempsSansMouvement() * 5;

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(0);
        // Calendar.getInstance() is lenient, so minutes above 59 roll into the hour; with a UTC
        // default zone 60 minutes formats as "01:00" and the maximum 127 × 5 = 635 minutes as
        // "10:35".
        cal.set(Calendar.MINUTE, nombreMinute);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(cal.getTime());
    }

    public void setTempsSansMouvement(int val) {
        setBitsRessource(2, 9, 7, val);
    }

    public int getSOS() {
        // The low 9 bits of word 2, range 0 to 511.
        return getBitsRessource(2, 0, 9);
    }

    public void setSOS(int val) {
        setBitsRessource(2, 0, 9, val);
    }

    @Override
    public int getFirstIndiceVariableActionInFichierParametrage() {
        return 3;
    }

    public int getSuiveur() {
        return getBitsRessource(1, 16, 7);
    }

    public VAEjection getVAEjection() {
        return vaE;
    }

    public int getGroupeAffect() {
        return getBitsRessource(0, 0, 5);
    }

    @Override
    public void setNom(String nom) {
        // The name is converted to bytes and stored in this loop's row of the ARM name table;
        // getNom converts that row back.
        Installation.getInstance().getParamARM().setNom_bc(getIndice(), Fonction.stringToByteTab(nom));
    }

    @Override
    public String getNom() {
        byte[] tmp = Installation.getInstance().getParamARM().getNom_bc()[getIndice()];
        return Fonction.byteTabToString(tmp);
    }

    public EtatBoucleAlarme getEtatBoucleAlarme() {
        return etatBoucleAlarme;
    }

    public EtatBoucleAP getEtatBoucleAP() {
        return etatBoucleAP;
    }

    @Override
    public String getText() {
        // The shown number is 1-based: index 0 gives the type's singular name followed by " 1 ["
        // plus the name and "]".
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(BoucleSurveillanceV4.class) + " " + (getIndice() + 1) + " [" + getNom() + "]";
    }

    @Override
    public int getCodeImage() {
        return Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getBc(getIndice());
    }

    @Override
    public void setCodeImage(int value) {
        // Written to both the IP-side and the ARM-side object info, while getCodeImage reads only
        // the ARM side, so writes go through here to keep the two equal.
        Installation.getInstance().getParamIP().getInfo_objetARM().setBc(getIndice(), value);
        Installation.getInstance().getParamARM().image_ARM.info_objetsARM.setBc(getIndice(), value);
    }

    /**
     * Input side of the loop: its assignment value lives in bits 24 to 27 of the parent's word 0,
     * and its supervise and contact flags are bits 23 and 29 of that same word.
     */
    public class BoucleAlarme extends RessourceAffectee {

        public BoucleAlarme(int indice, Ressource parent) {
            super(indice, parent);
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            return 0;
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            return -1;
        }

        @Override
        public String getText() {
            return parent.getText() + ResourceBundle.getBundle("ressources2/traduction").getString(" : AL. TOR");
        }

        public void setSupervise(boolean value) {
            getParent().setBitRessource(0, 23, value);
        }

        public void setContact(boolean value) {
            getParent().setBitRessource(0, 29, value);
        }

        public boolean isSupervise() {
            return getParent().getBitRessource(0, 23);
        }

        public boolean isContact() {
            return getParent().getBitRessource(0, 29);
        }

        @Override
        public String getTextCourt() {
            return ResourceBundle.getBundle("ressources2/traduction").getString("AL. TOR");
        }

        @Override
        public int getTypeAndIndiceEntreeKNX_EnOcean() {
            // Packs the index into the low 10 bits and type code 2 into bits 10 to 15, e.g. index
            // 5 gives 2 × 1024 + 5 = 2053.
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 2);
            return tmp;
        }

        @Override
        public int getTypeTechnoFilaireEntreeAnal() {
            return 1;
        }

        @Override
        public int getTypeTechnoFilaireEntreeTor() {
            return 1;
        }

        @Override
        public void affecte(int val) {
            // Stores the assignment value in the 4-bit field that getValeurAffectation reads back,
            // then marks the loop used.
            parent.setBitsRessource(0, 24, 4, val);
            parent.setUtilise(true);
        }

        @Override
        public void desaffecte() {
            // Besides resetting the field to AUCUN and clearing the used mark, this also zeroes
            // the loop's radio code.
            superdesaffecte();
            parent.setBitsRessource(0, 24, 4, EnumTypeAffectation.AUCUN.getVal());
            parent.setUtilise(false);
            Installation.getInstance().getParamARM().setCode_radio_vol(getIndice(), 0L);
        }

        public int getCodeRadio() {
            // Returns the raw signed int, unlike the outer getCodeRadioInt which masks it to
            // unsigned.
            return Installation.getInstance().getParamARM().getCode_radio_vol(getIndice());
        }

        @Override
        public boolean isAffectationUniqueEntree() {
            return true;
        }

        @Override
        public int getValeurAffectation() {
            return parent.getBitsRessource(0, 24, 4);
        }
    }

    /**
     * Built with the same index and parent as BoucleAlarme, so it shares every stored bit and only
     * the labels differ; getBoucleAlarme(true) returns this variant.
     */
    public class BoucleAlarmeEquilibrage extends BoucleAlarme {

        public BoucleAlarmeEquilibrage(int indice, Ressource parent) {
            super(indice, parent);
        }

        @Override
        public String getText() {
            return parent.getText() + ResourceBundle.getBundle("ressources2/traduction").getString(" : AL. DOUBLE ÉQUIL.");
        }

        @Override
        public String getTextCourt() {
            return ResourceBundle.getBundle("ressources2/traduction").getString("AL. DOUBLE ÉQUIL.");
        }
    }

    public class BoucleAp extends RessourceAffectee {

        public BoucleAp(int indice, Ressource parent) {
            super(indice, parent);
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            return 0;
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            return -1;
        }

        @Override
        public String getText() {
            return parent.getText() + ResourceBundle.getBundle("ressources2/traduction").getString(" : AP");
        }

        @Override
        public int getTypeAndIndiceEntreeKNX_EnOcean() {
            // Type code 28 sits in bits 10 to 15 over the index, so index 5 gives 28 × 1024 + 5 =
            // 28677.
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 28);
            return tmp;
        }

        @Override
        public int getTypeTechnoFilaireEntreeTor() {
            return 2;
        }

        @Override
        public boolean isAffectationUniqueEntree() {
            return true;
        }

        @Override
        public String getTextCourt() {
            return ResourceBundle.getBundle("ressources2/traduction").getString("AP");
        }

        @Override
        public void desaffecte() {
            superdesaffecte();
        }

        @Override
        public int getValeurAffectation() {
            // No stored field: the value comes from the links, KNX checked before EnOcean, and
            // AUCUN when neither is present.
            if (isAffecteeLienKNX()) {
                return EnumTypeAffectation.KNX.getVal();
            } else if (isAffecteeLienENCOean()) {
                return EnumTypeAffectation.ENOCEAN.getVal();
            } else {
                return EnumTypeAffectation.AUCUN.getVal();
            }
        }

        @Override
        public boolean isAffectee() {
            // Reports assignment through the plain alarm input first, then falls back to this AP's
            // own link.
            BoucleSurveillanceV4 bc = (BoucleSurveillanceV4)parent;
            boolean anal = bc.getBoucleAlarme(false).isAffectee(EnumTypeAffectation.UCANAL);
            boolean ud = bc.getBoucleAlarme(false).isAffectee(EnumTypeAffectation.UDANAL);
            int lien = bc.getBoucleAlarme(false).isAffecteeLien();
            // For a UCANAL assignment the link is an EntreeFilaireAnalogiqueV4 index, and the AP
            // counts as assigned only when bit 22 of that input's word 0 is clear.
            if (anal && lien!=-1) {
                EntreeFilaireAnalogiqueV4 ent = (EntreeFilaireAnalogiqueV4) MainPrincipal.MIB.getRessources(EntreeFilaireAnalogiqueV4.class, lien);
                if (!ent.getBitRessource(0, 22)) {
                    return true;
                }
            }
            // For UDANAL every UDV4 is scanned for one whose analog input at the link number holds
            // this loop's alarm input in ANALOGIQUE mode.
            if (ud && lien!=-1) {
                for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(UDV4.class); i++) {
                    UDV4 udv4 = (UDV4) MainPrincipal.MIB.getRessources(UDV4.class, i);
                    if (udv4.getParam_ud().getRessourceEntreeAnalUD(lien).equals(bc.getBoucleAlarme(false)) && udv4.getParam_ud().getFonctionnementEntreeAnalUD(lien) == EnumFonctionnementAnalogique.ANALOGIQUE) {
                        return true;
                    }
                }
            }
            // Since isAffectationUniqueEntree() is true here, the remaining test reduces to
            // whether isAffecteeLien() returns something other than -1.
            boolean unique = isAffectationUniqueEntree();
            boolean affecteTechnoSANSLien = isAffecteeLien() != -1;
            boolean affecte = false;

            if (unique && !affecteTechnoSANSLien && !affecte) {
                return false;
            }
            return true;
        }
    }

    public class EtatBoucleAlarme extends RessourceAffectee {

        public EtatBoucleAlarme(int index, Ressource parent) {
            super(index, parent);
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            return 0;
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            // The TOR output code packs the index with type 24, so index 5 gives 24 × 1024 + 5 =
            // 24581; no analog output is reported (0).
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 24);
            return tmp;
        }

        @Override
        public boolean isAffectationUniqueEntree() {
            return true;
        }

        @Override
        public boolean getEcritureEIBSortie() {
            return false;
        }

        @Override
        public String getText() {
            return parent.getText() + " : " + getTextCourt();
        }

        @Override
        public String getTextCourt() {
            return ResourceBundle.getBundle("ressources2/traduction").getString("ETAT");
        }
    }

    public class EtatBoucleAP extends RessourceAffectee {

        public EtatBoucleAP(int index, Ressource parent) {
            super(index, parent);
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            return 0;
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            // Same packing with type 25, so index 5 gives 25605.
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 25);
            return tmp;
        }

        @Override
        public boolean getEcritureEIBSortie() {
            return false;
        }

        @Override
        public boolean isAffectationUniqueEntree() {
            return true;
        }

        @Override
        public String getText() {
            return parent.getText() + " : " + getTextCourt();
        }

        @Override
        public String getTextCourt() {
            return ResourceBundle.getBundle("ressources2/traduction").getString("ETAT AP");
        }
    }

    @Override
    public int getTypeIndiceStat() {
        return 0 + getIndice();
    }

    @Override
    public int getCoefTriStatDranonor() {
        // Offset by 10000, so loop 3 gets key 10003.
        return 10000 + getIndice();
    }

    @Override
    public String getNomStat() {
        return "zone";
    }

    @Override
    public String getHeaderForCSV() {
        // Uses the 1-based number: index 0 gives "Boucle de surveillance 1".
        return "Boucle de surveillance " + (getIndice() + 1);
    }

}
