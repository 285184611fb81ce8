/*
 * Analog KNX output entry. Its words 0 and 1 are kept per output index in the installation's ARM
 * parameters, and its object and blocking flag are held in separate parameters. Word 0 packs, from
 * low to high bits, the assigned resource index (0-9) and type (10-15), the data type (16-21), the
 * change-of-state mode (22-23), the L/E/T flags (24-26), the periodic send code (27-29) and the
 * priority (30-31). raz clears the entry and then calls supprimer to close the gap in the table.
 */
package ressources2;

import _02._03_KNX.KNXONglet;
import _02._03_KNX.KNXOutpan;
import _02._03_entree_eib.EnumPeriodeSortieKNX;
import _02._03_entree_eib.FonctioneibIN;
import _02._04_sortieKNX.EnumDataSortieKNX;
import _02._04_sortieKNX.EnumEnvoiAnalKNX;
import _02._04_sortieKNX.EnumObjetKNX;

import _05._02_sortie_universelle.EnumTypeSortieAnalogique;

import _installation.Installation;

import galneNo.Fonction;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class SortieEIBAnalogiqueV4 extends SortieEIB implements InterfaceAffectation {

    public SortieEIBAnalogiqueV4(int indice) {//127 sorties Analogiques
        setIndice(indice);
    }

    @Override
    public int getIntRessource(int indice) {
        // The argument picks the word and getIndice() picks the output, so word 0 and word 1 of
        // this entry are separate stored values.
        return Installation.getInstance().getParamARM().getParam_EIB_out_anal(getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_EIB_out_anal(getIndice(), indice, val);
    }

    public boolean isEgalTrRecherche() {
        // Compares address 1 with the search fields held statically in KNXOutpan. All three parts
        // must match.
        return getAdd1Principale() == KNXOutpan.princ && getAdd1Median() == KNXOutpan.median && getAdd1Secondaire() == KNXOutpan.second;
    }

    public boolean isEgalRERecherche() {
        // The same test, made against address 2.
        return getAdd2Principale() == KNXOutpan.princ && getAdd2Median() == KNXOutpan.median && getAdd2Secondaire() == KNXOutpan.second;
    }

    @Override
    public RessourceAffectee getRessourceAffecte() {
        // Reads the index and type fields separately and leaves their resolution into a resource
        // to FonctioneibIN.
        int indice = getBitsRessource(0, 0, 10);
        int type = getBitsRessource(0, 10, 6);
        return FonctioneibIN.getRessourceAffecteSortieEIB_Anal(indice, type);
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
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("SORTIE KNX ANALOGIQUE {0}"), getIndice() + 1);
    }

    @Override
    public String getTextCourt() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void raz() {
        // Clearing before supprimer matters for the last slot. For index 191 the shift loop does
        // not run, so these resets are what leave the slot empty.
        setIntRessource(0, 0);
        setIntRessource(1, 0);
        setTypeObjet(EnumObjetKNX.AUCUN, 0, 0);
        supprimer(KNXONglet.typeSortie.ANAL, getIndice());
    }

    @Override
    public void setAffecteRessource(RessourceAffectee r) {
        // One 16-bit write sets both the index (bits 0-9) and the type (bits 10-15) from the
        // resource's combined value.
        setBitsRessource(0, 0, 16, r.getTypeAndIndiceSortieAnal());
    }

    public EnumPeriodeSortieKNX getEnvoiPeriodique() {
        return EnumPeriodeSortieKNX.findPeriodeByCode(getBitsRessource(0, 27, 3));
    }

    public void setEnvoiPeriodique(EnumPeriodeSortieKNX val) {
        // Unlike setPriorite, this method has no null branch, so a null value throws
        // NullPointerException at getCode.
        setBitsRessource(0, 27, 3, val.getCode());
    }

    public EnumDataSortieKNX getDataKNX() {
        // The stored 6-bit ID is accepted only if it is among the data types listed for the
        // currently assigned resource. For example, if ID 5 is stored and that list has no ID 5,
        // the method returns BIT_erreur.
        int tmp = getBitsRessource(0, 16, 6);
        EnumDataSortieKNX[] plop = EnumDataSortieKNX.getDataByType(getRessourceAffecte());
        for (int i = 0; i < plop.length; i++) {
            if (plop[i].getID() == tmp) {
                return plop[i];
            }
        }
        return EnumDataSortieKNX.BIT_erreur;
    }

    public void setDataKNX(EnumDataSortieKNX en) {
        setBitsRessource(0, 16, 6, en.getID());
    }

    public void setSurChangementETAT(EnumEnvoiAnalKNX b) {
        setBitsRessource(0, 22, 2, b.getID());
    }

    public EnumEnvoiAnalKNX getSurChangementETAT() {
        int tmp = getBitsRessource(0, 22, 2);
        return EnumEnvoiAnalKNX.getDataByID(tmp);
    }

    // Objet : indice sur les bits 0-7, type sur les bits 8-11, variable sur les bits 12-15
    @Override
    public void setTypeObjet(EnumObjetKNX val, int indice, int numeroVar) {
        // A null type stores 0 in all three fields and leaves the parent untouched. Example: index
        // 5, an object whose ID is 2 and variable 1 pack to 5 + (2<<8) + (1<<12) = 4613.
        int tmp = 0;
        if (val != null) {
            tmp = Fonction.setBits(tmp, 0, 8, indice);
            tmp = Fonction.setBits(tmp, 8, 4, val.getID());
            tmp = Fonction.setBits(tmp, 12, 4, numeroVar);
            // When the assigned resource's parent is a universal output, VOLET and STORE set its
            // analog type to VOLET or STORE, and RVB1, RVB3 or RVB4 set it to RVB. Any other
            // object leaves that type unchanged.
            if (getRessourceAffecte().getParent() instanceof SortieUniverselleV4) {
                SortieUniverselleV4 s = (SortieUniverselleV4) getRessourceAffecte().getParent();
                switch (val) {
                    case VOLET:
                        s.setTypeAnal(EnumTypeSortieAnalogique.VOLET);
                        break;
                    case STORE:
                        s.setTypeAnal(EnumTypeSortieAnalogique.STORE);
                        break;
                    case RVB1:
                    case RVB3:
                    case RVB4:
                        s.setTypeAnal(EnumTypeSortieAnalogique.RVB);
                        break;
                    default:
                        break;
                }
            }
        }
        Installation.getInstance().getParamARM().setParam_EIB_out_anal_objet(getIndice(),
                tmp);
    }

    @Override
    public EnumObjetKNX getTypeObjet() {
        int tmp = Installation.getInstance().getParamARM().getParam_EIB_out_anal_objet(getIndice());
        // Each getter reads the same object word and extracts only its own field: the type from
        // bits 8-11, the variable from 12-15 and the index from 0-7.
        tmp = Fonction.getBits(tmp, 8, 4);
        return EnumObjetKNX.getDataByID(tmp);
    }

    @Override
    public int getVariableObjet() {
        int tmp = Installation.getInstance().getParamARM().getParam_EIB_out_anal_objet(getIndice());
        tmp = Fonction.getBits(tmp, 12, 4);
        return tmp;
    }

    @Override
    public int getIndiceObjet() {
        int tmp = Installation.getInstance().getParamARM().getParam_EIB_out_anal_objet(getIndice());
        tmp = Fonction.getBits(tmp, 0, 8);
        return tmp;
    }

    @Override
    public void setBlocage(boolean b) {
        // The blocking flag is kept through getParamARMTjrVrai rather than in words 0 and 1, so it
        // is not among the fields that raz resets.
        Installation.getInstance().getParamARMTjrVrai().setFlag_EIB_ANAL(getIndice(), b);
    }

    @Override
    public boolean isBlocage() {
        return Installation.getInstance().getParamARMTjrVrai().getFlag_EIB_ANAL(getIndice());
    }
}
