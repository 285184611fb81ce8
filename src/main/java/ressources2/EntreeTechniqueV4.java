/*
 * Models a technical input whose settings are packed as bit fields into integer words of the
 * installation's parameter image, and ties it to the resources that drive or use it.
 * getIntRessource and setIntRessource route every bit accessor to this input's row of technique
 * parameters, while the name, radio code and display info live in separate tables of the same
 * parameter object. The constructor builds sixteen action variables, three threshold sub-resources
 * and one analog value sub-resource, all sharing this input's index. The unit and the analog flag
 * are not stored alone: they are worked out from whichever wired, UD, KNX or EnOcean input this
 * one is assigned to.
 */
package ressources2;

import _02._01_02_entree_sortie_filaire.EnumerationUniteMesure;
import _02._01_02_entree_sortie_filaire_anal.EnumFonctionnementAnalogique;
import _02._03_entree_eib.EnumDataEntreeKNX;
import _02.enOcean.utils.TOREEP;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;
import _uiTools.UNITE;
import _uiTools.UNITETEMP;

import appareil.FichierParametrageVaruna4;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class EntreeTechniqueV4 extends RessourceAffectee implements InterfaceRessourceStat, InterfaceRessourceAvecAsservissementPrimaireV4, InterfaceRessourceAvecVariableActionV4, InterfaceRessourceAvecSeuil, InterfaceRessourceAvecIconeModifiable {

    /**
     * Created with this input as owner, so the primary control is bound to this instance from
     * construction on.
     */
    AsservissementPrimaireV4 asservissementPrimaireEntreeTechnique = new AsservissementPrimaireV4(EntreeTechniqueV4.this);
    /**
     * Filled in the constructor with entries 0 to 15, so getVariableAction never returns null for
     * those indices and throws for any other.
     */
    VariableActionV4[] variableActionEntreeTechnique = new VariableActionV4[16];
    EntreeTechniqueSeuil seuil1;
    EntreeTechniqueSeuil seuil2;
    EntreeTechniqueSeuil seuil3;
    EntreeTechniqueValeur valeur;

    public EntreeTechniqueV4(int indice) {
        super(indice, null);
        for (int i = 0; i < 16; i++) {
            variableActionEntreeTechnique[i] = new VariableActionV4(i, this);
        }
        seuil1 = new EntreeTechniqueSeuil(indice, 1, this);
        seuil2 = new EntreeTechniqueSeuil(indice, 2, this);
        seuil3 = new EntreeTechniqueSeuil(indice, 3, this);
        valeur = new EntreeTechniqueValeur(indice, this);
    }

    @Override
    public int getTypeAndIndiceSortieAnal() {
        return 0;
    }

    public int getintGroupe() {
        // Bits 16 to 19 of word 0, giving a group number from 0 to 15.
        return getBitsRessource(0, 16, 4);
    }

    @Override
    public int getComplementAsservissement() {
        // Bits 24 to 31 of word 1; the unit reference sits just below it in bits 16 to 23 of the
        // same word.
        return getBitsRessource(1, 24, 8);
    }


    @Override
    public void setComplementAsservissement(int value) {
        setBitsRessource(1, 24, 8, value);
    }

    @Override
    public int getTypeAndIndiceSortieTOR() {
        return -1;
    }

    public EntreeTechniqueSeuil getSeuil1() {
        return seuil1;
    }

    public EntreeTechniqueSeuil getSeuil2() {
        return seuil2;
    }

    public EntreeTechniqueSeuil getSeuil3() {
        return seuil3;
    }

    public EntreeTechniqueValeur getValeur() {
        return valeur;
    }

    @Override
    public void setCodeImage(int value) {
        // The icon code is written both to the ARM image and to the IP copy so they stay in step,
        // but getCodeImage reads only the ARM image.
        Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getTechnique(getIndice()).setGenerique(value);
        Installation.getInstance().getParamIP().getInfo_objetARM().getTechnique(getIndice()).setGenerique(value);
    }

    @Override
    public int getCodeImage() {
        return Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getTechnique(getIndice()).getGenerique();
    }

    @Override
    public int getIndiceAsservissementInFichierParametrage() {
        return 3;
    }

    @Override
    public AsservissementPrimaireV4 getAsservissementPrimaire() {
        return asservissementPrimaireEntreeTechnique;
    }

    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_technique(getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_technique(getIndice(), indice, val);
    }

    @Override
    public VariableActionV4 getVariableAction(int indice) {
        // Valid indices are 0 to 15; any other index throws ArrayIndexOutOfBoundsException.
        return variableActionEntreeTechnique[indice];
    }

    @Override

    public int getFirstIndiceVariableActionInFichierParametrage() {
        return 5;
    }

    public EnumerationUniteMesure getUniteMesure() {
        // Reads the same 8-bit unit reference as getUnite, bits 16 to 23 of word 1.
        return EnumerationUniteMesure.rechercheUniteMesure(getBitsRessource(1, 16, 8));
    }

    public boolean getGestionCoupure() {
        // Bit 22 of word 0, next to the supervision flag in bit 23.
        return getBitRessource(0, 22);
    }

    public void setEtalonnage(int val) {
        setBitsRessource(2, 24, 8, val);
    }

    public int getEtalonage() {
        // Bits 24 to 31 of word 2, so the calibration value ranges from 0 to 255.
        int toto = getBitsRessource(2, 24, 8);
        return toto;
    }

    @Override
    public void setUnite(UNITE e) {
        // A null unit is ignored and the stored reference is left unchanged.
        if (e != null) {
            setBitsRessource(1, 16, 8, e.getReference());
        }
    }

    /**
     * When this input is assigned to a wired analog input or to a UD analog input, the unit is
     * rebuilt from that input's operating mode: 4-20 mA gives raw bounds 745 to 3723, 0-10 V gives
     * 0 to 4095 and 0-1 V gives 0 to 1241. Any other mode, a missing link or any other assignment
     * falls back to the bank unit chosen by the stored reference.
     */
    @Override
    public UNITE getUnite() {

        int reference = getBitsRessource(1, 16, 8);

        if (isAffectee(EnumTypeAffectation.UCANAL)) {
            int lien = isAffecteeLien();
            if (lien != -1) {
                EntreeFilaireAnalogiqueV4 ana = (EntreeFilaireAnalogiqueV4) MainPrincipal.MIB.getRessources(EntreeFilaireAnalogiqueV4.class, lien);
                switch (ana.getFonctionnement()) {
                    case mA420:
                        return initUNITE(1, 745, 3723);
                    case m0_10V:
                        return initUNITE(2, 0, 4095);
                    case m0_1V:
                        return initUNITE(3, 0, 1241);
                }
            }
        } else if (isAffectee(EnumTypeAffectation.UDANAL)) {

            // Scans every UD and its ten analog inputs and stops at the first one whose assigned
            // resource is this input.
            for (FichierParametrageVaruna4.PARAM_UD ud : Installation.getInstance().getParamARM().param_UD) {
                for (int j = 0; j < 10; j++) {
                    if (ud.getRessourceEntreeAnalUD(j).equals(this)) {
                        switch (ud.getFonctionnementEntreeAnalUD(j)) {
                            case mA420:
                                return initUNITE(1, 745, 3723);
                            case m0_10V:
                                return initUNITE(2, 0, 4095);
                            case m0_1V:
                                return initUNITE(3, 0, 1241);


                        }
                    }
                }
            }


        }
        return MainPrincipal.BANQUE_UNITE.getUnite(reference);

    }

    /**
     * Takes the reference, name and symbol from the bank unit, and the display bounds, decimal
     * count and offset from this input's technique entry in the ARM image. It then adds the given
     * raw bounds and mode code, and keeps the UNITETEMP subtype when the bank unit has it.
     */
    private UNITE initUNITE(int reff, int inf, int sup) {
        int reference = getBitsRessource(1, 16, 8);
        UNITE t = MainPrincipal.BANQUE_UNITE.getUnite(reference);
        FichierParametrageVaruna4.INFO_ARM_ARM p = Installation.getInstance().getParamARM().image_ARM.info_objetsARM;
        int ref = t.getReference();
        String nom = t.getNom();
        double borneinf = p.getTechnique(getIndice()).getBorneINF();
        double bornesup = p.getTechnique(getIndice()).getBorneSUP();
        int ndDecimal = (int) p.getTechnique(getIndice()).getNb_decimale_affiche();
        long borneInfparam = inf;
        long borneSupParam = sup;
        double offset = p.getTechnique(getIndice()).getOffset();
        String symbole = t.getSymbole();
        if (t instanceof UNITETEMP) {
            return new UNITETEMP(ref, nom, borneinf, bornesup, ndDecimal, borneInfparam, borneSupParam, offset, symbole, false, -1, reff);
        } else {
            return new UNITE(ref, nom, borneinf, bornesup, ndDecimal, borneInfparam, borneSupParam, offset, symbole, false, -1, reff);
        }
    }


    /**
     * Isolates bits 24 to 27 of word 0, the same field that getValeurAffectation and affecte use,
     * and answers true only for the values 2 and 3.
     */
    public boolean isRadioOrKnx() {
        int tmp = getIntRessource(0);
        tmp &= 0xf000000;
        tmp >>>= 24;
        switch (tmp) {
            case 0x2:
            case 0x3:
                return true;
        }
        return false;
    }

    /**
     * Copies the analog flag, type and unit into both the IP and the ARM copies of this input's
     * info, so both tables must be updated together. A non-analog input has its unit and type
     * reset to 0. The analog branch calls getUnite again for each write, and each call may look up
     * linked inputs.
     */
    public void autocheckTechnique() {
        if (isAnalogique()) {
            Installation.getInstance().getParamIP().getInfo_objetARM().getTechnique(getIndice()).setAnalogique(true);
            Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getTechnique(getIndice()).setAnalogique(true);

            Installation.getInstance().getParamIP().getInfo_objetARM().getTechnique(getIndice()).setType(getUnite().indexPerso());
            Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getTechnique(getIndice()).setType(getUnite().indexPerso());

            Installation.getInstance().getParamIP().getInfo_objetARM().getTechnique(getIndice()).setUnite(getUnite().getReference());
            Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getTechnique(getIndice()).setUnite(getUnite().getReference());

        } else {
            Installation.getInstance().getParamIP().getInfo_objetARM().getTechnique(getIndice()).setAnalogique(false);
            Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getTechnique(getIndice()).setAnalogique(false);

            Installation.getInstance().getParamIP().getInfo_objetARM().getTechnique(getIndice()).setUnite(0);
            Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getTechnique(getIndice()).setUnite(0);

            Installation.getInstance().getParamIP().getInfo_objetARM().getTechnique(getIndice()).setType(0);
            Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getTechnique(getIndice()).setType(0);
        }
    }

    /**
     * Threshold n is kept in bits 0 to 11 of word n-1, so thresholds 1 to 3 use words 0 to 2 and
     * take values from 0 to 4095.
     */
    @Override
    public void setSeuil(int indice, int valeur) {
        setBitsRessource(indice - 1, 0, 12, valeur);
    }

    @Override
    public int getSeuil(int indice) {
        return getBitsRessource(indice - 1, 0, 12);
    }

    @Override
    public int getValeurAffectation() {
        return getBitsRessource(0, 24, 4);
    }

    @Override
    public boolean isAffectationUniqueEntree() {
        return true;
    }

    @Override
    public boolean isActiveBas(int indice) {
        // The flag for index n is bit n+11 of word 0; for example, index 1 maps to bit 12.
        return getBitRessource(0, indice + 11);
    }

    @Override
    public void setActiveBas(int indice, boolean b) {
        setBitRessource(0, indice + 11, b);
    }

    @Override
    public void desaffecte() {
        // The parent's unassignment runs first, then the assignment type goes back to AUCUN and
        // the radio code to 0, so isEnregistre turns false.
        superdesaffecte();
        setBitsRessource(0, 24, 4, EnumTypeAffectation.AUCUN.getVal());
        Installation.getInstance().getParamARM().setCode_radio_technique(getIndice(), 0L);
        setUtilise(false);
    }

    @Override
    public void affecte(int val) {
        // Stores the assignment type in bits 24 to 27 of word 0, so only values from 0 to 15 fit.
        setBitsRessource(0, 24, 4, val);
        setUtilise(true);
    }

    // Gestion du code radio
    public String getCodeRadio() {
        // Integer.toHexString gives lowercase hex with no leading zeros, for example 255 gives
        // "ff", and a negative code gives eight digits.
        return Integer.toHexString(Installation.getInstance().getParamARM().getCode_radio_technique(getIndice()));
    }

    public int getCodeRadioInt() {
        int tmp = Installation.getInstance().getParamARM().getCode_radio_technique(getIndice());
        return (int) (tmp & 0xffffffffL);
    }

    public void setCodeRadio(long s) {
        // A result of -1 means no other technical input already holds this code, and only then is
        // the code stored. Otherwise the code is left unchanged and an error popup names the input
        // that holds it.
        int res = Fonction.rechercheEntreeTechniqueRadio(getIndice(), s);
        if (res == -1) {
            Installation.getInstance().getParamARM().setCode_radio_technique(getIndice(), s);
        } else {
            String ss = ((EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, res)).getTextCourt();
            Fonction.affichePOPupErreur(MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("ENTRÉE DÉJÀ ENREGISTRÉE POUR L'ENTRÉE {0}"), ss));
        }
    }

    /**
     * A radio code of 0 means no code is registered; desaffecte writes exactly that value.
     */
    public boolean isEnregistre() {
        return getCodeRadioInt() != 0;
    }

    /**
     * The answer depends on the assignment type. A wired link is analog when bit 22 of the linked
     * input is clear. OREGON is always analog. KNX is analog unless the linked data type is a
     * 1-bit on/off, or when there is no link. UDANAL is analog when some UD has this input at the
     * link index in a mode other than TORNF or TORNO. ENOCEAN is analog unless the first EnOcean
     * input assigned to this one uses a TOREEP profile. Every other case returns false.
     */
    public boolean isAnalogique() {

        switch (getTypeAffectation()) {

            case UCANAL:
                int lien = isAffecteeLien();
                if (lien != -1) {
                    EntreeFilaireAnalogiqueV4 fil = (EntreeFilaireAnalogiqueV4) MainPrincipal.MIB.getRessources(EntreeFilaireAnalogiqueV4.class, lien);
                    if (!fil.getBitRessource(0, 22)) {
                        return true;
                    }
                }
                break;
            case OREGON:
                return true;
            case KNX:
                int lien2 = isAffecteeLien();
                if (lien2 != -1) {
                    EntreeEIBV4 fil = (EntreeEIBV4) MainPrincipal.MIB.getRessources(EntreeEIBV4.class, lien2);
                    if (fil.getTypeData() == EnumDataEntreeKNX.BIT_1_ON_OFF.getID()) {
                        return false;
                    }
                }
                return true;
            case UDANAL:
                int lien3 = isAffecteeLien();
                if (lien3 != -1) {

                    // The link value is used as the analog input slot inside each UD, and every UD
                    // is checked at that same slot.
                    for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(UDV4.class); i++) {
                        UDV4 udv4 = (UDV4) MainPrincipal.MIB.getRessources(UDV4.class, i);
                        if (udv4.getParam_ud().getRessourceEntreeAnalUD(lien3).equals(this)
                                && udv4.getParam_ud().getFonctionnementEntreeAnalUD(lien3) != EnumFonctionnementAnalogique.TORNF
                                && udv4.getParam_ud().getFonctionnementEntreeAnalUD(lien3) != EnumFonctionnementAnalogique.TORNO) {
                            return true;
                        }
                    }
                }

                break;

            case ENOCEAN:
                int lien4 = isAffecteeLien();
                if (lien4 != -1) {
                    for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(EntreeEnOcean.class); i++) {
                        EntreeEnOcean inEn = (EntreeEnOcean) MainPrincipal.MIB.getRessources(EntreeEnOcean.class, i);
                        if (inEn.getRessourceAffecte().equals(this)) {
                            return !(inEn.getEEP() instanceof TOREEP);
                        }
                    }
                }
                break;
        }

        return false;
    }

    public boolean isInterrupteur() {
        // Bits 29 and 30 of word 0 hold the contact mode: 0 is switch, 1 is push-button 1 and 2 is
        // push-button 2. The value 3 matches none of the three tests.
        return getBitsRessource(0, 29, 2) == 0;
    }

    public boolean isPOussoir1() {
        return getBitsRessource(0, 29, 2) == 1;
    }

    public boolean isPoussoir2() {
        return getBitsRessource(0, 29, 2) == 2;
    }

    public void setInterrupteur() {
        setBitsRessource(0, 29, 2, 0);
    }

    public void setPoussoir1() {
        setBitsRessource(0, 29, 2, 1);
    }

    public void setpoussoir2() {
        setBitsRessource(0, 29, 2, 2);
    }

    @Override
    public String getText() {
        // The displayed number is one-based, so index 0 is shown as the type name, then 1, then
        // the name in brackets.
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(EntreeTechniqueV4.class) + " " + (getIndice() + 1) + " [" + getNom() + "]";
    }

    @Override
    public void setNom(String s) {
        Installation.getInstance().getParamARM().setNom_technique(getIndice(), Fonction.stringToByteTab(s));
    }

    @Override
    public String getNom() {
        // The stored name is a byte array that Fonction converts to and from a String; setNom
        // writes through the same table.
        byte[] tmp = Installation.getInstance().getParamARM().getNom_technique()[getIndice()];
        return Fonction.byteTabToString(tmp);
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean() {
        // Puts the input index in a 10-bit field at bit 0 and the type code 1 in a 6-bit field at
        // bit 10.
        int tmp = Fonction.setBits(0, 0, 10, getIndice());
        tmp = Fonction.setBits(tmp, 10, 6, 1);
        return tmp;
    }

    @Override
    public int getTypeTechnoFilaireEntreeTor() {
        return 4;
    }

    @Override
    public int getTypeTechnoFilaireEntreeAnal() {
        return 2;
    }

    @Override
    public int getTypeTechnoORegon() {
        return getIndice() + 1;
    }

    @Override
    public int getTypeTechnoX10Entree() {
        return getIndice() + 1;
    }

    public boolean getSupervise() {
        return getBitRessource(0, 23);
    }

    public void setSupervise(boolean b) {
        setBitRessource(0, 23, b);
    }

    @Override
    public int getTypeIndiceStat() {
        // Statistics identifiers are offset by 332 and sort keys by 110000, so both are unique per
        // input index.
        return 332 + getIndice();
    }

    @Override
    public String getNomStat() {
        return "technicalIN";
    }

    @Override
    public int getCoefTriStatDranonor() {
        return 110000 + getIndice();
    }

    @Override
    public String getHeaderForCSV() {
        return "Entrée tech. " + (getIndice() + 1);
    }

    /**
     * One of the three threshold states of the parent input; indicePropre, from 1 to 3, tells them
     * apart.
     */
    public class EntreeTechniqueSeuil extends RessourceAffectee {

        int indicePropre = 0;

        public EntreeTechniqueSeuil(int indice, int indicepropre, Ressource parent) {
            super(indice, parent);
            this.indicePropre = indicepropre;
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            return 0;
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            // The type code is 10 plus the threshold number, giving 11 to 13. For example,
            // threshold 2 of input 3 packs to 3 + 12 × 1024 = 12291.
            tmp = Fonction.setBits(tmp, 10, 6, 10 + indicePropre);
            return tmp;
        }

        @Override
        public String getText() {
            return parent.getText() + " : " + getTextCourt();
        }

        @Override
        public String getTextCourt() {
            // The threshold number from 1 to 3 is inserted into the translated label.
            return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("ETAT SEUIL {0}"), indicePropre);
        }

        @Override
        public boolean getEcritureEIBSortie() {
            return false;
        }

    }

    /**
     * The parent's measured value seen as an analog output source; it has no on/off output, which
     * is why the TOR code is -1.
     */
    public class EntreeTechniqueValeur extends RessourceAffectee {

        public EntreeTechniqueValeur(int indice, Ressource parent) {
            super(indice, parent);
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            // The analog output code is the input index at bit 0 with type 1 at bit 10.
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 1);
            return tmp;
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            return -1;
        }

        @Override
        public boolean getEcritureEIBSortie() {
            return false;
        }

        @Override
        public String getText() {
            // The long label builds on the parent's full text, and the short one on the parent's
            // short text.
            return parent.getText() + ResourceBundle.getBundle("ressources2/traduction").getString(" : VALEUR ANALOGIQUE");
        }

        @Override
        public String getTextCourt() {
            return parent.getTextCourt() + ResourceBundle.getBundle("ressources2/traduction").getString(" : VALEUR ANALOGIQUE");
        }
    }
}
