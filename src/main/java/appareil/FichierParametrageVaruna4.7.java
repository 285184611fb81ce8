package appareil;

import _02._03_entree_eib.FonctioneibIN;

import _installation.FichierParametrageUD;

import galneNo.Fonction;
import java.io.Serializable;
import ressources2.RessourceAffectee;
import ressources2.SortieFilaireAnalV4;

public class FichierParametrageVaruna4 extends FichierParametrageUD implements Serializable {
    int[] reserve = new int[27];//108
    byte[] nom_divers = new byte[32];//32

    public class PARAM_UD extends ComposantARM {
        //		Ressource est codé sur 16 bits : <--6 bits Type--><-----10 bit Indice------>
        int param_sort_anal_UD;//4
        byte[] param_B8R_sect_OFF_UD = new byte[8];//8

        public void razSortieAnal() {
            // The saved flag is cleared before any change, as in every setter of this class.
            setEstEnregistre(false);
            this.param_sort_anal_UD = 0;
        }

        public void setAffecteRessourceSortieAnal(RessourceAffectee r) {
            setEstEnregistre(false);
            int tmp;
            tmp = r.getTypeAndIndiceSortieAnal();
            // Only bits 0 to 15 are replaced here. Bits 16 to 21 still hold the data ID chosen for
            // the previous resource until the next two lines reset them.
            this.param_sort_anal_UD = Fonction.setBits(this.param_sort_anal_UD, 0, 16, tmp);
            // This lookup must run after the low 16 bits are written, because
            // getRessourceAffecteSortieAnal reads the new type and index back out of them. The
            // data ID is then reset to the first entry allowed for that resource. If getDataByType
            // returns an empty array, plop[0] throws ArrayIndexOutOfBoundsException.
            SortieFilaireAnalV4.EnumDataSortieAnal plop[] = SortieFilaireAnalV4.EnumDataSortieAnal.getDataByType(this.getRessourceAffecteSortieAnal());
            this.param_sort_anal_UD = Fonction.setBits(this.param_sort_anal_UD, 16, 6, plop[0].getID());
        }

        public RessourceAffectee getRessourceAffecteSortieAnal() {
            // The index takes 0 to 1023 and the type 0 to 63. Example: 0x0C05 is 3 << 10 | 5,
            // which gives index 5 and type 3.
            int indice = Fonction.getBits(this.param_sort_anal_UD, 0, 10);
            int type = Fonction.getBits(this.param_sort_anal_UD, 10, 6);
            return FonctioneibIN.getRessourceAffecteSortieEIB_Anal(indice, type);
        }

        public SortieFilaireAnalV4.EnumDataSortieAnal getDataKNXSortieAnal() {
            // The stored ID is only accepted if it appears in the list allowed for the current
            // resource. This keeps an ID left over from another resource, or one set by
            // setDataSortieAnal outside that list, from being returned as valid.
            int tmp = Fonction.getBits(this.param_sort_anal_UD, 16, 6);
            SortieFilaireAnalV4.EnumDataSortieAnal plop[] = SortieFilaireAnalV4.EnumDataSortieAnal.getDataByType(this.getRessourceAffecteSortieAnal());
            for (int i = 0; i < plop.length; i++) {
                if (plop[i].getID() == tmp)
                    return plop[i];
            }
            // This is returned instead of null when no allowed entry matches the stored ID.
            return SortieFilaireAnalV4.EnumDataSortieAnal.BIT_erreur;
        }

        public void setDataSortieAnal(SortieFilaireAnalV4.EnumDataSortieAnal en) {
            setEstEnregistre(false);
            // The ID is not checked against the allowed list, and the resource bits are left as
            // they are. An unlisted ID reads back as BIT_erreur.
            this.param_sort_anal_UD = Fonction.setBits(this.param_sort_anal_UD, 16, 6, en.getID());
        }

        public void setB8RSortieTOR(int index_sortie, boolean b) {
            setEstEnregistre(false);
            // n°sortie - 3
            int lig = index_sortie - 3;
            int indice = lig / 4;
            int bit = lig % 4;
            // setBit returns an int, and only its low 8 bits are stored back into the byte.
            this.param_B8R_sect_OFF_UD[indice] = (byte) (Fonction.setBit(this.param_B8R_sect_OFF_UD[indice], bit, b) & 0xFF);
        }

        public boolean getB8RSortieTOR(int index_sortie) {
            // n°sortie - 3
            int lig = index_sortie - 3;
            int indice = lig / 4;
            int bit = lig % 4;
            return Fonction.getBit(this.param_B8R_sect_OFF_UD[indice], bit);
        }

        @Override
        public String[] getStringTab() {
            String res[] = {"param_ent_ana_UD", "param_ent_TOR_UD", "param_sort_anal_UD",
                    "param_sort_TOR_UD", "option_UD", "sirene_sort_UD", "fct_UART5",
                    "reserve_UD_2", "param_B8R_sect_OFF_UD", "param_cellule_UD",
                    "reserve_UD_3"};
            return res;
        }
    }

    /**
     * Each name is a 16-byte row and each image is one byte per resource. The counts are 20
     * connection profiles; 32 cameras, micros, speakers and universal IP entries; one video door
     * unit; and 15 destination groups. The trailing numbers give the byte size of each field.
     */
    public class IMAGE_ARM extends ComposantARM {
        byte[][] nom_profilCo = new byte[20][16];//320
        byte[] image_profilCo = new byte[20];//20
        public INFO_ARM_ARM info_objetsARM = new INFO_ARM_ARM();
        public NBR_RES_IP_ARM nbr_ressourcesIPdyn = new NBR_RES_IP_ARM();

        byte[][] nom_camera = new byte[32][16];//512
        byte[] image_camera = new byte[32];//32
        byte[][] nom_micro = new byte[32][16];//512
        byte[] image_micro = new byte[32];//32

        byte[][] nom_hp = new byte[32][16];//512
        byte[] image_hp = new byte[32];//32

        byte[][] nom_ip_univ = new byte[32][16];//512
        byte[] image_ip_univ = new byte[32];//32

        byte[] nom_portier_video = new byte[16];//16
        byte image_portier_video;//1

        byte[] image_widget_specifique = new byte[32];//32
        byte[] image_utilisateur = new byte[384];//384

        public WIDGET_ARM[] widgets;

        byte[][] nom_gr_destinataire = new byte[15][16];//240
        byte[] image_gr_destinataire = new byte[15];//15

        public IMAGE_ARM() {
            // All 32 widgets are created up front, so callers can index widgets without a null
            // check.
            this.widgets = new WIDGET_ARM[32];
            for (int i = 0; i < this.widgets.length; i++) {
                this.widgets[i] = new WIDGET_ARM();
            }
        }

        public void setNomProfilCo(int indiceRessource, byte[] val) {
            // The whole 16-byte row is replaced by the array testEnregistre returns. Valid indices
            // are 0 to 19 here and 0 to 31 for the camera, micro, speaker and IP universal names.
            this.nom_profilCo[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.nom_profilCo[indiceRessource], val);
        }

        public String getNomProfilCo(int indiceRessource) {
            return Fonction.byteTabToString(this.nom_profilCo[indiceRessource]);
        }

        public void setImageProfilCo(int indiceRessource, int val) {
            // The int is cast to byte, keeping its low 8 bits. 300 is stored as 44, and -1 is
            // stored as a byte that reads back as 255.
            this.image_profilCo[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.image_profilCo[indiceRessource], (byte) val);
        }

        public int getImageProfilCo(int indiceRessource) {
            // The mask returns 0 to 255, so values above 127 do not come back negative. The same
            // holds for every image getter below.
            return this.image_profilCo[indiceRessource] & 0xFF;
        }

        public void setNomCamera(int indiceRessource, byte[] val) {
            this.nom_camera[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.nom_camera[indiceRessource], val);
        }

        public String getNomCamera(int indiceRessource) {
            return Fonction.byteTabToString(this.nom_camera[indiceRessource]);
        }

        public void setImageCamera(int indiceRessource, int val) {
            this.image_camera[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.image_camera[indiceRessource], (byte) val);
        }

        public int getImageCamera(int indiceRessource) {
            return this.image_camera[indiceRessource] & 0xFF;
        }

        public void setNomMicro(int indiceRessource, byte[] val) {
            this.nom_micro[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.nom_micro[indiceRessource], val);
        }

        public String getNomMicro(int indiceRessource) {
            return Fonction.byteTabToString(this.nom_micro[indiceRessource]);
        }

        public void setImageMicro(int indiceRessource, int val) {
            this.image_micro[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.image_micro[indiceRessource], (byte) val);
        }

        public int getImageMicro(int indiceRessource) {
            return this.image_micro[indiceRessource] & 0xFF;
        }

        public void setNomHP(int indiceRessource, byte[] val) {
            this.nom_hp[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.nom_hp[indiceRessource], val);
        }

        public String getNomHP(int indiceRessource) {
            return Fonction.byteTabToString(this.nom_hp[indiceRessource]);
        }

        public void setImageHP(int indiceRessource, int val) {
            this.image_hp[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.image_hp[indiceRessource], (byte) val);
        }

        public int getImageHP(int indiceRessource) {
            return this.image_hp[indiceRessource] & 0xFF;
        }

        public void setNomUnivIP(int indiceRessource, byte[] val) {
            this.nom_ip_univ[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.nom_ip_univ[indiceRessource], val);
        }

        public String getNomUnivIP(int indiceRessource) {
            return Fonction.byteTabToString(this.nom_ip_univ[indiceRessource]);
        }

        public void setImageUnivIP(int indiceRessource, int val) {
            this.image_ip_univ[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.image_ip_univ[indiceRessource], (byte) val);
        }

        public int getImageUnivIP(int indiceRessource) {
            return this.image_ip_univ[indiceRessource] & 0xFF;
        }

        public void setNomPortier(byte[] val) {
            this.nom_portier_video = FichierParametrageVaruna4.this.testEnregistre(this.nom_portier_video, val);
        }

        public String getNomPortier() {
            return Fonction.byteTabToString(this.nom_portier_video);
        }

        public void setImagePortier(int val) {
            this.image_portier_video = FichierParametrageVaruna4.this.testEnregistre(this.image_portier_video, (byte) val);
        }

        public int getImagePortier() {
            return this.image_portier_video & 0xFF;
        }

        public void setImageWidgetSpecifique(int indiceRessource, int val) {
            this.image_widget_specifique[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.image_widget_specifique[indiceRessource], (byte) val);
        }

        public int getImageWidgetSpecifique(int indiceRessource) {
            return image_widget_specifique[indiceRessource] & 0xFF;
        }

        public void setImageUtilisateur(int indiceRessource, int val) {
            this.image_utilisateur[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.image_utilisateur[indiceRessource], (byte) val);
        }

        public int getImageUtilisateur(int indiceRessource) {
            return image_utilisateur[indiceRessource] & 0xFF;
        }

        public void setNomGroupeDestinataire(int indiceRessource, byte[] val) {
            this.nom_gr_destinataire[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.nom_gr_destinataire[indiceRessource], val);
        }

        public String getNomGroupeDestinataire(int indiceRessource) {
            return Fonction.byteTabToString(nom_gr_destinataire[indiceRessource]);
        }

        public void setImageGroupeDestinataire(int indiceRessource, int val) {
            this.image_gr_destinataire[indiceRessource] = FichierParametrageVaruna4.this.testEnregistre(this.image_gr_destinataire[indiceRessource], (byte) val);
        }

        public int getImageGroupeDestinataire(int indiceRessource) {
            return image_gr_destinataire[indiceRessource] & 0xFF;
        }

        @Override
        public String[] getStringTab() {
            // Names follow the order in which the fields are declared, including the nested
            // structures and widgets. Keep the two in step.
            String res[] = {"nom_profilCo", "image_profilCo", "info_objetsARM", "nbr_ressourcesIPdyn",
                    "nom_camera", "image_camera", "nom_micro", "image_micro",
                    "nom_hp", "image_hp", "nom_ip_univ", "image_ip_univ",
                    "nom_portier_video", "image_portier_video", "image_widget_specifique", "image_utilisateur",
                    "widgets", "nom_gr_destinataire", "image_gr_destinataire"};
            return res;
        }
    }

    /**
     * Entry size is 20 bytes: four single bytes, three 4-byte floats, one byte, then 3 reserve
     * bytes that bring the size to a multiple of 4.
     */
    public class INFO_ENT_ARM extends ComposantARM {
        byte generique;//1
        byte type;//1
        byte unite;//1
        /**
         * Only bit 0 is read and written by this class.
         */
        byte divers;//1 bit0 : analogique
        float borneINF;//4
        float borneSUP;//4
        float Offset;//4
        byte nbDecimaleAffiche;//1
        byte[] reserve = new byte[3];//3

        public String[] getStringTab() {
            String res[] = {"generique", "type", "unite", "divers", "borneINF", "borneSUP", "Offset", "nbDecimaleAffiche", "reserve"};
            return res;
        }

        public int getGenerique() {
            return generique & 0xFF;
        }

        public void setGenerique(int generique) {
            this.generique = FichierIP.actionSet(this.generique, (byte) (generique & 0xFF));
        }

        public void setAnalogique(boolean b) {
            // The new value is computed from the current divers value rather than from zero, so
            // the other bits of the byte are passed to setBit along with it.
            int tmp = Fonction.setBit(this.divers, 0, b);
            this.divers = FichierIP.actionSet(this.divers, (byte) (tmp & 0xFF));
        }

        public boolean isAnalogique() {
            return Fonction.getBit(this.divers, 0);
        }

        public void setType(int type) {
            this.type = FichierIP.actionSet(this.type, (byte) (type & 0xFF));
        }

        public int getType() {
            return type & 0xFF;
        }

        public void setUnite(int unite) {
            this.unite = FichierIP.actionSet(this.unite, (byte) (unite & 0xFF));
        }

        public int getUNITE() {
            return unite & 0xFF;
        }

        public float getBorneINF() {
            return borneINF;
        }

        public void setBorneINF(float borneINF) {
            this.borneINF = FichierIP.actionSet(this.borneINF, borneINF);
        }

        public float getBorneSUP() {
            return borneSUP;
        }

        public void setBorneSUP(float borneSUP) {
            this.borneSUP = FichierIP.actionSet(this.borneSUP, borneSUP);
        }

        public float getOffset() {
            return Offset;
        }

        public void setOffset(float offset) {
            Offset = FichierIP.actionSet(Offset, offset);
        }

        public long getNb_decimale_affiche() {
            return nbDecimaleAffiche & 0xFF;
        }

        public void setNb_decimale_affiche(long nb_decimale_affiche) {
            // Only the low 8 bits of the long are kept, so 256 is stored as 0 and 257 as 1.
            this.nbDecimaleAffiche = FichierIP.actionSet(this.nbDecimaleAffiche, (byte) (nb_decimale_affiche & 0xFFl));
        }
    }

    /**
     * Entry size is 16 + 1 + 96 + 6 + 1 = 120 bytes. The reserve byte brings 119 up to 120.
     */
    public class WIDGET_ARM extends ComposantARM {
        byte[] nom_widget = new byte[16];//16
        byte image_widget;//1
        byte[][] nom_ip_univ_widget = new byte[6][16];//96
        byte[] image_ip_univ_widget = new byte[6];//6
        byte reserve;//1

        public String[] getStringTab() {
            String res[] = {"nom_widget", "image_widget", "nom_ip_univ_widget", "image_ip_univ_widget", "reserve"};
            return res;
        }
    }

    public class INFO_ARM_ARM extends ComposantARM {
        public byte[] gr = new byte[16];//16
        public byte[] bc = new byte[64];//64
        public byte[] gache = new byte[24];//24
        public byte[] zone = new byte[16];//16
        public byte[] ECS = new byte[16];//16
        public byte[] vanne = new byte[4];//4
        /**
         * 64 entries of 20 bytes each, 1280 bytes in all.
         */
        public INFO_ENT_ARM[] technique = new INFO_ENT_ARM[64];
        public byte[] groupe_technique = new byte[8];//8
        public byte[] cp = new byte[32];//32
        public byte[] AP_ind = new byte[16];//16
        public byte[] script = new byte[63];//63
        /**
         * Each bourrage field pads the array just before it up to a multiple of 4 bytes. The pairs
         * are script 63+1, groupe_univ 15+1, cycle_journalier 11+1, asservissement_Primaire 15+1,
         * label 63+1, UC 1+3, UD 250+2, nom_divers 2+2 and scene 255+1. Moving or removing one
         * shifts every later field.
         */
        public byte bourrage0;
        public byte[] scenario = new byte[128];//128
        public byte[] commandeCalendrier = new byte[32];//32
        public byte[] univ = new byte[128];//128
        public byte[] groupe_univ = new byte[15];//15
        public byte bourrage8;
        public byte[] cycle_journalier = new byte[11];//11
        public byte bourrage1;
        public byte[] asservissement_Primaire = new byte[15];//15
        public byte bourrage2;
        public byte[] label = new byte[63];//63
        public byte bourrage3;
        public byte[] mem = new byte[64];//64
        public byte[] profil = new byte[32];//32
        public byte[] timer = new byte[64];//64
        public byte UC;//1
        public byte[] bourrage4 = new byte[3];

        public byte[] UD = new byte[250];
        public byte[] bourrage5 = new byte[2];
        public byte[] nom_divers = new byte[2];
        public byte[] bourrage6 = new byte[2];
        public byte[] scene = new byte[255];//255
        public byte bourrage7;

        public byte[] groupesCPT = new byte[8];//8
        public byte[] groupes_utilisateur = new byte[32];//32
        public byte[] reserve = new byte[448];//448

        public INFO_ARM_ARM() {
            // Every entry is created here, so getTechnique never returns null for indices 0 to 63.
            for (int i = 0; i < this.technique.length; i++) {
                this.technique[i] = new INFO_ENT_ARM();
            }
        }

        public int getBc(int indice) {
            return this.bc[indice] & 0xFF;
        }

        public void setBc(int indice, int val) {
            // Only the low 8 bits of val are stored, and the getters return 0 to 255. The same
            // rule holds for every indexed setter and getter in this class.
            this.bc[indice] = FichierIP.actionSet(this.bc[indice], (byte) (val & 0xFF));
        }

        public int getGache(int indice) {
            return this.gache[indice] & 0xFF;
        }

        public void setGache(int indice, int val) {
            this.gache[indice] = FichierIP.actionSet(this.gache[indice], (byte) (val & 0xFF));
        }

        public int getZone(int indice) {
            return this.zone[indice] & 0xFF;
        }

        public void setZone(int indice, int val) {
            this.zone[indice] = FichierIP.actionSet(this.zone[indice], (byte) (val & 0xFF));
        }

        public int getECS(int indice) {
            return this.ECS[indice] & 0xFF;
        }

        public void setECS(int indice, int val) {
            this.ECS[indice] = FichierIP.actionSet(this.ECS[indice], (byte) (val & 0xFF));
        }

        public int getVanne(int indice) {
            return this.vanne[indice] & 0xFF;
        }

        public void setVanne(int indice, int val) {
            this.vanne[indice] = FichierIP.actionSet(this.vanne[indice], (byte) (val & 0xFF));
        }

        public INFO_ENT_ARM getTechnique(int indice) {
            // The entry in the array is returned, not a copy, so setters called on it change this
            // structure.
            return this.technique[indice];
        }

        public int getGroupeTECH(int indice) {
            return this.groupe_technique[indice] & 0xFF;
        }

        public void setGroupeTECH(int indice, int val) {
            this.groupe_technique[indice] = FichierIP.actionSet(this.groupe_technique[indice], (byte) (val & 0xFF));
        }

        public int getGroupeUSER(int indice) {
            return this.groupes_utilisateur[indice] & 0xFF;
        }

        public void setGroupeUSER(int indice, int val) {
            this.groupes_utilisateur[indice] = FichierIP.actionSet(this.groupes_utilisateur[indice], (byte) (val & 0xFF));
        }

        public int getCp(int indice) {
            return this.cp[indice] & 0xFF;
        }

        public void setCp(int indice, int val) {
            this.cp[indice] = FichierIP.actionSet(this.cp[indice], (byte) (val & 0xFF));
        }

        public int getCp_gr(int indice) {
            return this.groupesCPT[indice] & 0xFF;
        }

        public void setCp_gr(int indice, int val) {
            this.groupesCPT[indice] = FichierIP.actionSet(this.groupesCPT[indice], (byte) (val & 0xFF));
        }

        public int getAP_ind(int indice) {

            return this.AP_ind[indice] & 0xFF;
        }

        public void setAP_ind(int indice, int val) {
            this.AP_ind[indice] = FichierIP.actionSet(this.AP_ind[indice], (byte) (val & 0xFF));
        }

        public int getScript(int indice) {
            return this.script[indice] & 0xFF;
        }

        public void setScript(int indice, int val) {
            this.script[indice] = FichierIP.actionSet(this.script[indice], (byte) (val & 0xFF));
        }

        public int getScenario(int indice) {
            return this.scenario[indice] & 0xFF;
        }

        public void setScenario(int indice, int val) {
            this.scenario[indice] = FichierIP.actionSet(this.scenario[indice], (byte) (val & 0xFF));
        }

        public int getCommandeCalendrier(int indice) {
            return this.commandeCalendrier[indice] & 0xFF;
        }

        public void setCommandeCalendrier(int indice, int val) {
            this.commandeCalendrier[indice] = FichierIP.actionSet(this.commandeCalendrier[indice], (byte) (val & 0xFF));
        }

        public int getUniv(int indice) {
            return this.univ[indice] & 0xFF;
        }

        public void setUniv(int indice, int val) {
            this.univ[indice] = FichierIP.actionSet(this.univ[indice], (byte) (val & 0xFF));
        }

        public int getGroupeUNIV(int indice) {
            return this.groupe_univ[indice] & 0xFF;
        }

        public void setGroupeUNIV(int indice, int val) {
            this.groupe_univ[indice] = FichierIP.actionSet(this.groupe_univ[indice], (byte) (val & 0xFF));
        }

        public int getCycle_journalier(int indice) {
            return this.cycle_journalier[indice] & 0xFF;
        }

        public void setCycle_journalier(int indice, int val) {
            this.cycle_journalier[indice] = FichierIP.actionSet(this.cycle_journalier[indice], (byte) (val & 0xFF));
        }

        public int getLabel(int indice) {
            return this.label[indice] & 0xFF;
        }

        public void setLabel(int indice, int val) {
            this.label[indice] = FichierIP.actionSet(this.label[indice], (byte) (val & 0xFF));
        }

        public int getMem(int indice) {
            return this.mem[indice] & 0xFF;
        }

        public void setMem(int indice, int val) {
            this.mem[indice] = FichierIP.actionSet(this.mem[indice], (byte) (val & 0xFF));
        }

        public int getProfil(int indice) {
            return this.profil[indice] & 0xFF;
        }

        public void setProfil(int indice, int val) {
            this.profil[indice] = FichierIP.actionSet(this.profil[indice], (byte) (val & 0xFF));
        }

        public int getTimer(int indice) {
            return this.timer[indice] & 0xFF;
        }

        public void setTimer(int indice, int val) {
            this.timer[indice] = FichierIP.actionSet(this.timer[indice], (byte) (val & 0xFF));
        }

        public int getUC() {
            return this.UC & 0xFF;
        }

        public void setUC(int val) {
            this.UC = FichierIP.actionSet(this.UC, (byte) (val & 0xFF));
        }

        public int getUD(int indice) {
            return this.UD[indice] & 0xFF;
        }

        public void setUD(int indice, int val) {
            this.UD[indice] = FichierIP.actionSet(this.UD[indice], (byte) (val & 0xFF));
        }

        public int getNom_divers(int indice) {
            return this.nom_divers[indice] & 0xFF;
        }

        public void setNom_divers(int indice, int val) {
            this.nom_divers[indice] = FichierIP.actionSet(this.nom_divers[indice], (byte) (val & 0xFF));
        }

        public int getScene(int indice) {
            return this.scene[indice] & 0xFF;
        }

        public void setScene(int indice, int val) {
            this.scene[indice] = FichierIP.actionSet(this.scene[indice], (byte) (val & 0xFF));
        }

        public String[] getStringTab() {
            // Padding fields are listed in the same order as they are declared, next to the array
            // they pad. Keep this list in step with the declarations when adding or moving a
            // field.
            String res[] = {"gr", "bc", "gache", "zone", "ECS", "vanne", "technique", "groupe_technique", "cp", "AP_ind", "script",
                    "bourrage0", "scenario", "commandeCalendrier", "univ", "groupe_univ", "bourrage8",
                    "cycle_journalier", "bourrage1", "asservissement_Primaire", "bourrage2", "label", "bourrage3",
                    "mem", "profil", "timer", "UC", "bourrage4", "UD", "bourrage5",
                    "nom_divers", "bourrage6", "scene", "bourrage7",
                    "groupesCPT", "groupes_utilisateur", "reserve"};
            return res;
        }
    }

    /**
     * Entry size is five count bytes plus 3 reserve bytes, 8 bytes in all. There are no masking
     * getters here, so a count above 127 reads as negative if the byte field is used directly.
     */
    public class NBR_RES_IP_ARM extends ComposantARM {
        byte nbr_profilUtil;
        byte nbr_cam;
        public byte nbr_mic;
        public byte nbr_HP;
        public byte nbr_IPuniv;
        public byte[] reserve = new byte[3];

        public String[] getStringTab() {
            String res[] = {"nbr_profilUtil", "nbr_cam", "nbr_mic", "nbr_HP", "nbr_IPuniv", "reserve"};
            return res;
        }
    }
}
