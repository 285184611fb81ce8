/*
 * Represents one group of technical inputs with its own parameter words, slaving settings, sixteen
 * action variables and three threshold states. Parameter words are addressed by the pair (group
 * index, word number) in the ARM group table, and the slaving complement uses a separate _bis
 * table. Membership lives on each EntreeTechniqueV4 as a 1-based group number, so the listing
 * methods scan the inputs and compare that number with this group's index plus one. Each threshold
 * object builds a TOR output code from the group index and its own threshold number.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

public class GroupeTechniqueV4 extends Ressource implements InterfaceRessourceAvecAsservissementPrimaireV4, InterfaceRessourceAvecVariableActionV4, InterfaceRessourceAvecIconeModifiable {

    AsservissementPrimaireV4 asservissementPrimaireEntreeTechnique;
    VariableActionV4[] variableActionEntreeTechnique;
    GroupeEntreeTechniqueSeuil seuil1;
    GroupeEntreeTechniqueSeuil seuil2;
    GroupeEntreeTechniqueSeuil seuil3;

    public GroupeTechniqueV4(int indice) {
        setIndice(indice);
        asservissementPrimaireEntreeTechnique = new AsservissementPrimaireV4(this);
        // Sixteen action variables numbered 0 to 15, indexed directly by getVariableAction.
        variableActionEntreeTechnique = new VariableActionV4[16];
        for (int i = 0; i < 16; i++) {
            variableActionEntreeTechnique[i] = new VariableActionV4(i, this);
        }
        // Threshold numbers 1 to 3 give the TOR type codes 33, 34 and 35.
        seuil1 = new GroupeEntreeTechniqueSeuil(indice, 1, this);
        seuil2 = new GroupeEntreeTechniqueSeuil(indice, 2, this);
        seuil3 = new GroupeEntreeTechniqueSeuil(indice, 3, this);
    }

    @Override
    public int getComplementAsservissement() {
        return Installation.getInstance().getParamARM().getParam_asservissement_gr_tech_bis(getIndice());
    }

    @Override
    public void setComplementAsservissement(int value) {
        Installation.getInstance().getParamARM().setParam_asservissement_gr_tech_bis(getIndice(), value);
    }

    private boolean lectureEntree(int i) {
        // The instanceof test also turns a null or differently typed result into false.
        Ressource r = MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, i);
        if (r instanceof EntreeTechniqueV4) {
            // Input group numbers are 1-based, so group index 0 matches inputs whose group is 1.
            return (((EntreeTechniqueV4) r).getintGroupe() == getIndice() + 1);
        }
        return false;
    }

    // Lists the numbers of the inputs belonging to this group, consecutive runs written as ranges
    public String getStringForGroupetechnique() {
        // debut holds the start of a run of two or more members and is reset to -1 after each run
        // is written; fin holds where the run ended.
        String s = "";
        int debut = -1;
        int fin = -1;
        // The scan covers every index below the maximum count reported for BoucleSurveillanceV4.
        int nbMAX = MainPrincipal.MIB.getNbMaxRessource(BoucleSurveillanceV4.class);
        for (int i = 0; i < nbMAX; i++) {
            if (lectureEntree(i)) {
                // Advances i to the last member of a consecutive run; debut is set only when at
                // least the next index also belongs.
                while (i < nbMAX - 1 && lectureEntree(i + 1)) {
                    if (debut == -1)
                        debut = i;
                    if (lectureEntree(i + 1))
                        i++;
                }
                fin = i;
                if (debut != -1) {
                    // Three or more members become a range, two become a pair and one stays
                    // single: members 0, 1, 2, 4, 5, 7 give "1-3, 5, 6, 8".
                    if (fin > debut + 1) {
                        if (s.isEmpty()) {
                            s += (debut + 1) + "-" + (fin + 1);
                        } else {
                            s += ", " + (debut + 1) + "-" + (fin + 1);
                        }
                    } else {
                        if (s.isEmpty()) {
                            s += (debut + 1) + ", " + (fin + 1);
                        } else {
                            s += ", " + (debut + 1) + ", " + (fin + 1);
                        }
                    }
                    debut = -1;
                } else {
                    if (s.isEmpty()) {
                        s += (i + 1);
                    } else {
                        s += ", " + (i + 1);
                    }
                }
            }
        }
        return s;
    }

    public String getEntrees() {
        String res = "";
        EntreeTechniqueV4 s;
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(EntreeTechniqueV4.class); i++) {
            // Same 1-based membership test as lectureEntree but without the instanceof guard; each
            // 1-based number is followed by ", ", e.g. "2, 3, ".
            s = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, i);
            if (s.getintGroupe() - 1 == getIndice()) {
                res += (i + 1) + ", ";
            }
        }
        if (res.isEmpty())
            res = ResourceBundle.getBundle("ressources2/traduction").getString("AUCUNE");
        return res;
    }

    public ArrayList<Integer> getEntreesInt() {
        ArrayList<Integer> list = new ArrayList<>();
        EntreeTechniqueV4 s;
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(EntreeTechniqueV4.class); i++) {
            s = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, i);
            if (s.getintGroupe() - 1 == getIndice()) {
                // Unlike getEntrees, stores 0-based input indices, e.g. 1 and 2 for the inputs
                // shown as "2, 3, ".
                list.add(i);
            }
        }
        return list;
    }

    public GroupeEntreeTechniqueSeuil getSeuil1() {
        return seuil1;
    }

    public GroupeEntreeTechniqueSeuil getSeuil2() {
        return seuil2;
    }

    public GroupeEntreeTechniqueSeuil getSeuil3() {
        return seuil3;
    }

    @Override
    public void setCodeImage(int value) {
        // Written to both the IP and ARM copies; getCodeImage reads back only the ARM copy.
        Installation.getInstance().getParamIP().getInfo_objetARM().setGroupeTECH(getIndice(), value);
        Installation.getInstance().getParamARM().image_ARM.info_objetsARM.setGroupeTECH(getIndice(), value);
    }

    @Override
    public int getCodeImage() {
        return Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getGroupeTECH(getIndice());
    }

    @Override
    public int getIndiceAsservissementInFichierParametrage() {
        return 0;
    }

    @Override
    public AsservissementPrimaireV4 getAsservissementPrimaire() {
        return asservissementPrimaireEntreeTechnique;
    }

    @Override
    public int getIntRessource(int indice) {
        // Two-level address: this group's index selects the block and the argument selects the
        // word inside it.
        return Installation.getInstance().getParamARM().getGroupeParam_technique(getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setGroupeParam_technique(getIndice(), indice, val);
    }

    @Override
    public VariableActionV4 getVariableAction(int indice) {
        return variableActionEntreeTechnique[indice];
    }

    @Override
    public int getFirstIndiceVariableActionInFichierParametrage() {
        return 2;
    }

    @Override
    public String getText() {
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(GroupeTechniqueV4.class) + " " + (getIndice() + 1) + " [" + getNom() + "]";
    }

    @Override
    public void setNom(String s) {
        Installation.getInstance().getParamARM().setGroupe_Nom_technique(getIndice(), Fonction.stringToByteTab(s));
    }

    @Override
    public String getNom() {
        byte[] tmp = Installation.getInstance().getParamARM().getGroupe_Nom_technique()[getIndice()];
        return Fonction.byteTabToString(tmp);
    }

    public class GroupeEntreeTechniqueSeuil extends RessourceAffectee {

        /**
         * Threshold number 1, 2 or 3, as passed by the enclosing group's constructor.
         */
        int indicePropre;

        public GroupeEntreeTechniqueSeuil(int indice, int indicepropre, Ressource parent) {
            super(indice, parent);
            indicePropre = indicepropre;
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            return 0;
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            // Type code 32 plus the threshold number, so threshold 2 of group 5 puts 34 in the
            // upper field and 5 in the lower one.
            tmp = Fonction.setBits(tmp, 10, 6, 32 + indicePropre);
            return tmp;
        }

        @Override
        public String getText() {
            return parent.getText() + " : " + getTextCourt();
        }

        @Override
        public String getTextCourt() {
            // MessageFormat puts the threshold number into {0} of the translated "ETAT SEUIL {0}"
            // text, e.g. 3 for the third threshold.
            return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("ETAT SEUIL {0}"), this.indicePropre);
        }

        @Override
        public boolean getEcritureEIBSortie() {
            // Threshold states report no EIB write on their output.
            return false;
        }

    }
}
