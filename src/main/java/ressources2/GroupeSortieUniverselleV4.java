/*
 * Represents one group of universal outputs. Membership is not stored here: each
 * SortieUniverselleV4 carries a 1-based group number, and getSorties scans all outputs to list
 * those pointing at this group. The name comes from the ARM name table, the icon code is written
 * to both the IP and ARM copies, and a state object provides a TOR output code. Fixed codes give
 * the group's statistics type and sort position.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

public class GroupeSortieUniverselleV4 extends Ressource implements InterfaceRessourceAvecIconeModifiable, InterfaceRessourceStat {

    GroupeSortieUniverselleEtat etat;

    public GroupeSortieUniverselleV4(int i) {
        setIndice(i);
        etat = new GroupeSortieUniverselleEtat(i, this);
    }

    public String getSorties() {
        String res = "";
        SortieUniverselleV4 s;
        // Output group numbers are 1-based, so group index 2 matches outputs whose getintGroupe is
        // 3; each 1-based output number is followed by ", ", the last included, e.g. "1, 4, ".
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(SortieUniverselleV4.class); i++) {
            s = (SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, i);
            if (s.getintGroupe() - 1 == getIndice()) {
                res += (i + 1) + ", ";
            }
        }
        if (res.isEmpty())
            res = ResourceBundle.getBundle("ressources2/traduction").getString("AUCUNE");
        return res;
    }

    public GroupeSortieUniverselleEtat getEtat() {
        return etat;
    }

    @Override
    public int getIntRessource(int indice) {
        // The group has no raw parameter words: reads return -1 and setIntRessource does nothing.
        return -1;
    }

    @Override
    public void setIntRessource(int indice, int val) {
    }

    @Override
    public void setNom(String s) {
        Installation.getInstance().getParamARM().setGroupe_Nom_univ(getIndice(), Fonction.stringToByteTab(s));
    }

    @Override
    public String getNom() {
        byte[] tmp = Installation.getInstance().getParamARM().getGroupe_Nom_univ()[getIndice()];
        return Fonction.byteTabToString(tmp);
    }

    @Override
    public String getText() {
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(GroupeSortieUniverselleV4.class) + " " + (getIndice() + 1) + " [" + getNom() + "]";
    }

    @Override
    public void setCodeImage(int value) {
        // The icon code goes to both the IP object info and the ARM image copy; getCodeImage reads
        // back only the ARM copy, so the two writes keep them in step.
        Installation.getInstance().getParamIP().getInfo_objetARM().setGroupeUNIV(getIndice(), value);
        Installation.getInstance().getParamARM().image_ARM.info_objetsARM.setGroupeUNIV(getIndice(), value);
    }

    @Override
    public int getCodeImage() {
        return Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getGroupeUNIV(getIndice());
    }

    public class GroupeSortieUniverselleEtat extends RessourceAffectee {

        public GroupeSortieUniverselleEtat(int indice, Ressource parent) {
            super(indice, parent);
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            return 0;
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            // The index fills the field at offset 0, width 10 and type code 32 fills the field at
            // offset 10, width 6.
            tmp = Fonction.setBits(tmp, 10, 6, 32);
            return tmp;
        }

        @Override
        public String getText() {
            // Appends the translated " : ETAT" suffix to the parent's label.
            return parent.getText() + ResourceBundle.getBundle("ressources2/traduction").getString(" : ETAT");
        }

        @Override
        public String getTextCourt() {
            return parent.getTextCourt() + ResourceBundle.getBundle("ressources2/traduction").getString(" : ETAT");
        }
    }

    @Override
    public int getTypeIndiceStat() {
        // The statistics type is 0x20c plus the index, so group 0 gives 0x20c and group 1 gives
        // 0x20d.
        return 0x20c + getIndice();
    }

    @Override
    public String getNomStat() {
        return "universalOUTgroup";
    }

    @Override
    public String getHeaderForCSV() {
        return "Groupe sortie univ. " + (getIndice() + 1);
    }

    @Override
    public int getCoefTriStatDranonor() {
        // A sort key of 130000 plus the index keeps groups in index order within their block.
        return 130000 + getIndice();
    }
}
