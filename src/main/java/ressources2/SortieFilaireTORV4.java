/*
 * Binds one wired on/off output to the resource that drives it. The link is kept as one integer in
 * the installation's ARM parameters, addressed by this object's index. setAffecteRessource packs
 * the chosen resource's type and index into the low 16 bits, getRessourceAffecte unpacks them to
 * rebuild that resource, and raz zeroes the whole value.
 */
package ressources2;

import _02._03_entree_eib.FonctioneibIN;

import _installation.Installation;

import _uiTools.RessourceAffectationEntree;

public class SortieFilaireTORV4 extends RessourceAffectationEntree implements InterfaceAffectation {

    public SortieFilaireTORV4(int indice) {
        this.setIndice(indice);
    }

    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_sort_TOR(getIndice());
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_sort_TOR(getIndice(), val);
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
        // Indices below 4 are named by their number plus one; from 10 up they are grouped by
        // eight, so 10 to 17 give B8R 1 and 18 gives B8R 2.
        if (getIndice() < 4) {
            return java.text.MessageFormat.format(java.util.ResourceBundle.getBundle("ressources2/traduction").getString("SORTIE FILAIRE {0}"), getIndice() + 1, 1);
        } else {
            return java.text.MessageFormat.format(java.util.ResourceBundle.getBundle("ressources2/traduction").getString("SORTIE FILAIRE B8R{0}"), (getIndice() - 10) / 8 + 1);
        }

    }

    @Override
    public RessourceAffectee getRessourceAffecte() {
        // Bits 0-9 hold the driving resource's index and bits 10-15 its type, the same layout that
        // setAffecteRessource writes.
        int indice = this.getBitsRessource(0, 0, 10);
        int type = this.getBitsRessource(0, 10, 6);
        return FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(indice, type);

    }

    @Override
    public void raz() {
        setIntRessource(0, 0);
    }

    @Override
    public void setAffecteRessource(RessourceAffectee r) {
        this.setBitsRessource(0, 0, 16, r.getTypeAndIndiceSortieTOR());

        // Assigning a strike state, a siren group or an indoor or outdoor system siren to an
        // output at index 10 or above also clears that output's B8R flag.
        if (r instanceof GacheV4.GacheEtat
                || r instanceof GroupeV4.GroupeSirene
                || r instanceof SireneSystemeInterieureV4
                || r instanceof SireneSystemeExterieureV4) {
            if (getIndice() >= 10) {
                _installation.Installation.getInstance().getParamARM().setParamB8R(this.getIndice(), false);
            }
        }
    }
}
