/*
 * Holds the tariff settings and two tariff contacts in the installation's single tariff parameter
 * block, along with 24 action variables. Word 0 packs the tariff in bits 0-1, the link value in
 * bits 8-11, the 9600 flag at bit 15 and the load-shedding permission at bit 16. The contacts keep
 * their assignment values in 4-bit fields at bits 24-27 and 28-31. Changing the link through
 * setLiaisonPero also reassigns or frees the three DelestageV4 phases and the CptGeneral counter,
 * keeping them consistent with the link value.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class TarifEDF extends Ressource implements InterfaceRessourceAvecVariableActionV4, NonNommable, Interfacelogique {

    TarfiContact contact1;
    TarfiContact contact2;
    /**
     * getVariableAction indexes this array directly, so valid slots are 0 to 23. The parametrage
     * file numbers them starting from 2.
     */
    VariableActionV4[] variableActiontarif;

    public TarifEDF(int indice) {
        setIndice(indice);
        this.contact1 = new TarfiContact(0, this);
        this.contact2 = new TarfiContact(1, this);
        variableActiontarif = new VariableActionV4[24];
        for (int i = 0; i < variableActiontarif.length; i++) {
            variableActiontarif[i] = new VariableActionV4(i, this);
        }
    }

    @Override
    public VariableActionV4 getVariableAction(int indice) {
        return variableActiontarif[indice];
    }

    public void setAutoriserDelestage(boolean actif) {
        setBitRessource(0, 16, actif);
    }

    public boolean isAutoriserDelestage() {
        return getBitRessource(0, 16);
    }

    @Override
    public int getFirstIndiceVariableActionInFichierParametrage() {
        return 2;
    }

    public TarfiContact getContact(int indice) {
        // Any index other than 0, including negative or out-of-range values, returns the second
        // contact.
        if (indice == 0) {
            return contact1;
        } else {
            return contact2;
        }
    }

    public void setTarif(int value) {
        setBitsRessource(0, 0, 2, value);
    }

    public int getTarif() {
        return getBitsRessource(0, 0, 2);
    }

    public boolean is9600() {
        return getBitRessource(0, 15);
    }

    public void set9600(boolean actif) {
        setBitRessource(0, 15, actif);
    }

    public int getLiaisonPeri() {
        return getBitsRessource(0, 8, 4);
    }

    public void setLiaisonPero(int value) {
        // This overload always requests the teleinfo reset, and that reset then happens whenever
        // the new value is non-zero.
        this.setLiaisonPero(value, true);
    }

    /**
     * Both comparisons with getLiaisonPeri() below read the old value, because the new value is
     * written only at the end. If that write moved earlier, neither branch would ever run.
     */
    public void setLiaisonPero(int value, boolean withRaz) {
        if (withRaz == true) {
            if (value != 0) {
                Fonction.razTeleinfo();
            }
        }
        // Going from 0 to 3, or from 2 to 3, clears all three phases and the counter, reassigns
        // them to PERIINFORMATION and sets the counter unit to WH. Writing the same value again
        // leaves them untouched.
        if (value != 0 && getLiaisonPeri() != value) {
            DelestageV4 del = ((DelestageV4) MainPrincipal.MIB.getRessources(DelestageV4.class, 0));
            del.getPhase(0).desaffecte();
            del.getPhase(0).affecte(EnumTypeAffectation.PERIINFORMATION.getVal());
            del.getPhase(1).desaffecte();
            del.getPhase(1).affecte(EnumTypeAffectation.PERIINFORMATION.getVal());
            del.getPhase(2).desaffecte();
            del.getPhase(2).affecte(EnumTypeAffectation.PERIINFORMATION.getVal());
            CptGeneral cpt=((CptGeneral) MainPrincipal.MIB.getRessources(CptGeneral.class, 0));
            cpt.desaffecte();
            cpt.affecte(EnumTypeAffectation.PERIINFORMATION.getVal());
            cpt.setUNITE(CptGeneral.EnumUnite.WH);
        } else if (value == 0 && getLiaisonPeri() != value) {
            DelestageV4 del = ((DelestageV4) MainPrincipal.MIB.getRessources(DelestageV4.class, 0));
            del.getPhase(0).desaffecte();
            del.getPhase(1).desaffecte();
            del.getPhase(2).desaffecte();
            ((CptGeneral) MainPrincipal.MIB.getRessources(CptGeneral.class, 0)).desaffecte();
        }
        setBitsRessource(0, 8, 4, value);
    }

    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_tarif(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_tarif(indice, val);

    }

    @Override
    public String getText() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("TARIF EDF ");
    }

    @Override
    public String getTextCourt() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("TARIF EDF ");
    }

    @Override
    public void setNom(String nom) {
    }

    @Override
    public String getNom() {
        return "";
    }

    public class TarfiContact extends RessourceAffectee {

        public TarfiContact(int indice, Ressource parent) {
            super(indice, parent);
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            // Puts the index in bits 0-9 and type code 6 in bits 10-15. For contact index 1 this
            // gives 1 + 6*1024 = 6145.
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 6);

            return tmp;
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            return -1;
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
        public int getValeurAffectation() {
            // Index 0 uses bits 28-31 and any other index uses bits 24-27, the same split that
            // affecte and desaffecte follow.
            if (getIndice() == 0) {
                return getBitsRessource(0, 28, 4);
            } else {
                return getBitsRessource(0, 24, 4);
            }
        }

        @Override
        public void affecte(int val) {
            if (getIndice() == 0) {
                setBitsRessource(0, 28, 4, val);
            } else {
                setBitsRessource(0, 24, 4, val);
            }
        }

        @Override
        public void desaffecte() {
            // The base unassignment runs first, and then the nibble is zeroed so that
            // getValeurAffectation reads 0 afterwards.
            superdesaffecte();
            if (getIndice() == 0) {
                setBitsRessource(0, 28, 4, 0);
            } else {
                setBitsRessource(0, 24, 4, 0);
            }
        }

        @Override
        public int getTypeAndIndiceEntreeKNX_EnOcean() {
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            // Uses the same layout as the TOR code but with type 25. For index 0 this gives
            // 25*1024 = 25600.
            tmp = Fonction.setBits(tmp, 10, 6, 25);

            return tmp;
        }

        @Override
        public int getTypeTechnoFilaireEntreeTor() {
            return 9;
        }

        @Override
        public boolean getSuperviseEIBEntree() {
            return false;
        }

        @Override
        public String getTextCourt() {
            return getText();
        }

        @Override
        public String getText() {
            return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("EDF CONTACT {0}"), (getIndice() + 1));
        }

        @Override
        public ImageIcon getIconNormal() {
            // Reads the inherited indice field directly: contact 0 gets image 1 and any other
            // contact gets image 2.
            if (indice == 0) {
                return MainPrincipal.IMAGE.getImageIconNormal(TarifEDF.class, 1);
            } else {
                return MainPrincipal.IMAGE.getImageIconNormal(TarifEDF.class, 2);
            }

        }

    }

}
