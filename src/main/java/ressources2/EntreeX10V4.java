/*
 * Represents one X10 input whose whole configuration is packed into a single 16-bit parameter
 * entry holding the unit code, the house code and separate CPL and radio validity flags. The input
 * is linked to one target chosen from its index: a scenario's launch resource for indices below
 * 128, or a technical input beyond that. raz unassigns that target and then clears the entry.
 */
package ressources2;

import _02._05_06_x10.EnumCodeMaison;
import _02._05_06_x10.EnumCodeUnite;

import _installation.Installation;

import _uiTools.EnumTypeAffectation;
import _uiTools.RessourceAffectationEntree;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class EntreeX10V4 extends RessourceAffectationEntree implements InterfaceAffectation {

    public EntreeX10V4(int indice) {
        setIndice(indice);
    }


    @Override
    public void raz() {
        // An empty target is skipped because there is nothing to unassign; the entry is cleared in
        // both cases.
        RessourceAffectee res = getRessourceAffecte();
        if (!(res instanceof VideV4)) {
            res.desaffecte();
        }
        setIntRessource(0, 0);
    }

    @Override
    public RessourceAffectee getRessourceAffecte() {
        // With neither the CPL nor the radio flag set, an empty placeholder is returned instead of
        // a real target.
        if (!(isValideCPL() || isValideRadio())) // aucun liens
        {
            return new VideV4();
        }
        if (getIndice() < 128) {
            return ((ScenarioV4) MainPrincipal.MIB.getRessources(ScenarioV4.class, getIndice())).getScenarioLancement();
        } else {
            // Indices from 128 up map to technical inputs counted from 0, for example index 130
            // gives technical input 2.
            return (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, getIndice() - 128);
        }
    }

    @Override
    public void setAffecteRessource(RessourceAffectee r) {
        r.affecte(EnumTypeAffectation.X10.getVal());
    }


    @Override
    public int getIntRessource(int indice) {
        // The word index is ignored, so every word reads and writes the same X10 entry.
        return Installation.getInstance().getParamARM().getParam_X10_in(getIndice());
    }

    @Override
    public void setIntRessource(int indice, int val) {
        // The value is cast to short, so only its low 16 bits are kept.
        Installation.getInstance().getParamARM().setParam_X10_in(getIndice(), (short) val);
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
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("ENTRÉE X10"), getIndice() + 1);
    }

    @Override
    public String getTextCourt() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean isValideRadio() {
        return getBitRessource(0, 15);
    }

    public void setValideRadio(boolean b) {
        setBitRessource(0, 15, b);
    }

    public boolean isValideCPL() {
        return getBitRessource(0, 14);
    }

    public void setValideCPL(boolean b) {
        setBitRessource(0, 14, b);
    }

    public EnumCodeMaison getCodeMaison() {
        // The house code is in bits 4 to 7 and the unit code in bits 0 to 3, so each is a value
        // from 0 to 15.
        return EnumCodeMaison.recherche(getBitsRessource(0, 4, 4));
    }

    public void setCodeMaison(EnumCodeMaison val) {
        setBitsRessource(0, 4, 4, val.getVal());
    }

    public EnumCodeUnite getCodeUnite() {
        return EnumCodeUnite.recherche(getBitsRessource(0, 0, 4));
    }

    public void setCodeUnite(EnumCodeUnite val) {
        setBitsRessource(0, 0, 4, val.getVal());
    }


}
