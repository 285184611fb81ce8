/*
 * Models one alarm group as a resource. Its configuration words live in the per-group ARM
 * parameters from Installation and are read and written through getIntRessource and
 * setIntRessource. Bit accessors pack delays, profile numbers, flags and a presence-simulator
 * output bitmap into those words. The constructor builds four action-variable holders that forward
 * their word access back to the group, plus four assignable sub-resources (state, entry delay,
 * exit delay, siren) that expose packed output codes. Other methods scan the BoucleSurveillanceV4
 * and GacheV4 resources held by MainPrincipal.MIB to list the ones that belong to this group,
 * compressing consecutive numbers into ranges.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ResourceBundle;

public class GroupeV4 extends Ressource implements InterfaceRessourceStat
{
    public RiposteAlarme riposte;
    public MiseEnSurveillance immediat;
    public DelaiEnSurveillance delaiSurveillance;
    public HorsSurveillance horsSurveillance;
    GroupeEtat etatGroupe;
    GroupeDelaiIn delaiEntree;
    GroupeDelaiOut delaiSortie;
    GroupeSirene sireneGroupe;
    public GroupeV4(int indice) {
        setIndice(indice);
        // The holders cover separate slot ranges: riposte takes 16 variables from parameter index
        // 80, immediat 8 from 8, delaiSurveillance 8 from 32 and horsSurveillance 8 from 56, so
        // the ranges don't overlap.
        riposte = new RiposteAlarme(this, 80, 16);
        immediat = new MiseEnSurveillance(this, 8, 8);
        delaiSurveillance = new DelaiEnSurveillance(this, 32, 8);
        horsSurveillance = new HorsSurveillance(this, 56, 8);
        etatGroupe = new GroupeEtat(indice, this);
        delaiEntree = new GroupeDelaiIn(indice, this);
        delaiSortie = new GroupeDelaiOut(indice, this);
        sireneGroupe = new GroupeSirene(indice, this);
    }
    /**
     * Tells whether BoucleSurveillanceV4 slot i (0-based) is assigned to this group.
     * getGroupeAffect is 1-based, so it is compared with getIndice()+1, and any other resource
     * type in that slot counts as not assigned.
     */
    private boolean lectureBoucle(int i)
    {
        Ressource r = MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, i);
        if(r instanceof BoucleSurveillanceV4)
            return ((BoucleSurveillanceV4) r).getGroupeAffect() == getIndice() + 1;
        else
            return false;
    }

    /**
     * Returns the 1-based numbers of the BoucleSurveillanceV4 slots assigned to this group, joined
     * by ", ". A run of three or more prints as a range, a run of two as two numbers and a lone
     * match as one number. For example, matches at 0, 1, 2, 4, 5 and 7 give "1-3, 5, 6, 8". With
     * no match the result is empty.
     */
    public String getStringForGroupeAlarme() {
        String s = "";
        int debut = -1;
        int fin = -1;
        // The scan bound comes from getNbMaxRessource, whereas getBoucles and getTexteLecteur use
        // getNombreRessource.
        int nbMAX = MainPrincipal.MIB.getNbMaxRessource(BoucleSurveillanceV4.class);
        for (int i = 0; i < nbMAX; i++) {
            if(lectureBoucle(i)) {
                // Walks i to the last slot of a run of matches. The i < nbMAX-1 guard keeps i+1 in
                // range, and debut is set only when the run has at least two members.
                while(i < nbMAX - 1 && lectureBoucle(i + 1)) {
                    if(debut == -1) {debut = i;}
                    if(lectureBoucle(i + 1)) i++;
                }
                fin = i;
                if(debut != -1) {
                    // A run is printed as a range only when fin exceeds debut by two or more, e.g.
                    // debut 0 and fin 2 give "1-3", while debut 4 and fin 5 give "5, 6".
                    if(fin > debut + 1) {
                        if(s.isEmpty()) {
                            s += debut + 1 + "-" + (fin + 1);
                        } else {
                            s += ", " + (debut + 1) + "-" + (fin + 1);
                        }
                    } else
                    {
                        if(s.isEmpty()) {
                            s += (debut + 1) + ", " + (fin + 1);
                        } else {
                            s += ", " + (debut + 1) + ", " + (fin + 1);
                        }
                    }
                    // The reset lets the next run start fresh; the outer loop then continues past
                    // the last slot of this run.
                    debut = -1;
                } else {
                    if(s.isEmpty()) {
                        s += (i + 1);
                    } else {
                        s += ", " + (i + 1);
                    }
                }
            }
        }
        return s;
    }

    public boolean lecture(int indiceBC, int indiceGr)
    {
        // The GacheV4 slot is cast without a type check, and its group is compared with indiceGr
        // as given, so callers pass the 1-based group number.
        GacheV4 s = (GacheV4) MainPrincipal.MIB.getRessources(GacheV4.class, indiceBC);
        return s.getGroupe() == indiceGr;
    }
    /**
     * Uses the same run compression as getStringForGroupeAlarme, applied to the GacheV4 slots
     * whose group equals this group's 1-based number.
     */
    public String getTexteLecteur() {
        int nbMAX = MainPrincipal.MIB.getNombreRessource(GacheV4.class);
        String s = "";
        int debut = -1;
        int fin = -1;
        int indice_groupe = getIndice() + 1;
        for (int i = 0; i < nbMAX; i++) {
            if(lecture(i, indice_groupe)) {
                while(i < nbMAX - 1 && lecture(i + 1, indice_groupe)) {
                    if(debut == -1) {debut = i;}
                    if(lecture(i + 1, indice_groupe)) i++;
                }
                fin = i;
                if(debut != -1) {
                    if(fin > debut + 1) {
                        if(s.isEmpty()) {
                            s += debut + 1 + "-" + (fin + 1);
                        } else {
                            s += ", " + (debut + 1) + "-" + (fin + 1);
                        }
                    } else
                    {
                        if(s.isEmpty()) {
                            s += (debut + 1) + ", " + (fin + 1);
                        } else {
                            s += ", " + (debut + 1) + ", " + (fin + 1);
                        }
                    }
                    debut = -1;
                } else {
                    if(s.isEmpty()) {
                        s += (i + 1);
                    } else {
                        s += ", " + (i + 1);
                    }
                }
            }
        }
        return s;
    }
    
    /**
     * Flag in bit 31 of word 1. Word 1 also holds the exit delay (bits 0-7), the entry delay (from
     * bit 8) and the two profile numbers (from bits 16 and 24).
     */
    public boolean isPlageForTempo()
    {
        return getBitRessource(1, 31);
    }
    
    public void setPlageForTempo(boolean b)
    {
        setBitRessource(1, 31, b);
    }
    
    /**
     * Lists the 1-based numbers of the BoucleSurveillanceV4 slots assigned to this group, each
     * followed by ", " including the last. With no match it returns the translated AUCUNE text.
     */
    public String getBoucles() {
        String res = "";
        // The count is re-read on every pass, and each slot is cast to BoucleSurveillanceV4
        // without the instanceof check that lectureBoucle makes.
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(BoucleSurveillanceV4.class); i++) {
            BoucleSurveillanceV4 s = (BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, i);
            if (s.getGroupeAffect() -1 == getIndice()) {
                res += (i + 1) + ", ";
            }
        }
        if (res.isEmpty()) {
            res = ResourceBundle.getBundle("ressources2/traduction").getString("AUCUNE");
        }
        return res;
    }

    /**
     * The presence-simulator bitmap spans words 2 to 5, with 32 outputs per word. Output 70 goes
     * to word 4, bit 6, and every index of 96 or more lands in word 5.
     */
    public void setSimulteurPresence(int indiceSortie, boolean b) {
            if (indiceSortie < 32) {
                setBitRessource(2, indiceSortie, b);
            } else if (indiceSortie < 64) {
                setBitRessource(3, indiceSortie - 32, b);
            } else if (indiceSortie < 96) {
                setBitRessource(4, indiceSortie- 64, b);
            } else {
                setBitRessource(5, indiceSortie - 96, b);
            }
    }
    public void setDelaiEntree2(int value)
    {
        // The entry delay is an 8-bit field at offset 8 of word 1, so it holds 0 to 255.
        setBitsRessource(1, 8, 8, value);
    }
    public String getTextForAPB()
    {
        // The APB delay is held in tens of seconds, so a stored 9 becomes 90 s. Calendar's lenient
        // set carries the overflow into minutes, which gives "01:30".
        int nombreSeconde =  getDelaiAPB() * 10;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(0);
        cal.set(Calendar.SECOND, nombreSeconde);
        // Only minutes and seconds are formatted, so a full hour or more shows without its hours.
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        return sdf.format(cal.getTime());
    }
    public String getTextForDelainIn()
    {
        // The entry delay is taken as plain seconds, so the 8-bit maximum of 255 shows as "04:15".
        int nombreSeconde =  (int) (getDelaiEntree2());
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(0);
        cal.set(Calendar.SECOND, nombreSeconde);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        return sdf.format(cal.getTime());
    }
    public String getTextForDelainOut()
    {
        // The exit delay is also plain seconds and is formatted the same way as the entry delay.
        int nombreSeconde =  (int) (getDelaiSortie2());
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(0);
        cal.set(Calendar.SECOND, nombreSeconde);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        return sdf.format(cal.getTime());
    }
    public int getDelaiEntree2()
    {
        return getBitsRessource(1, 8, 8);
    }
    public void setDelaiSortie2(int value)
    {
        // The exit delay occupies the low 8 bits of word 1.
        setBitsRessource(1, 0, 8, value);
    }
    public int getDelaiSortie2()
    {
        return getBitsRessource(1, 0, 8);
    }
    public void setArretSir(boolean b)
    {
        // Word 0 carries three flags: bit 24 here, bit 25 for setDevSimu and bit 26 for
        // setForcageON.
        setBitRessource(0, 24, b);
    }
    public boolean isArretSir()
    {
        return getBitRessource(0, 24);
    }
    public void setForcageON(boolean b)
    {
        setBitRessource(0, 26, b);
    }
    public boolean isForcageON()
    {
        return getBitRessource(0, 26);
    }
    public void setDevSimu(boolean b)
    {
        setBitRessource(0, 25, b);
    }
    public boolean isDevSimu()
    {
        return getBitRessource(0, 25);
    }
    public boolean getSimultateurPresence(int indiceSortie) {
  
            // Reads the bitmap with the same word and bit mapping as setSimulteurPresence.
            if (indiceSortie < 32) {
                return getBitRessource(2, indiceSortie);
            } else if (indiceSortie < 64) {
                return getBitRessource(3, indiceSortie - 32);
            } else if (indiceSortie < 96) {
                return getBitRessource(4, indiceSortie- 64);
            } else {
                return getBitRessource(5, indiceSortie - 96);
            }
    }
    public boolean isSimulateurPresenceActive()
    {
            // Returns true at the first output index whose simulator bit is set. Only as many
            // indexes are scanned as there are SortieUniverselleV4 resources.
            for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(SortieUniverselleV4.class); i++) {
                if (getSimultateurPresence(i)) {
                    return true;
                }
            }
            return false;
    }

    public GroupeEtat getEtatGroupe() {
        return etatGroupe;
    }

    public GroupeDelaiIn getDelaiEntree() {
        return delaiEntree;
    }

    public GroupeDelaiOut getDelaiSortie() {
        return delaiSortie;
    }

    public GroupeSirene getSireneGroupe() {
        return sireneGroupe;
    }

    
    public int getDelaiAPB()
    {
                // The APB delay is not kept in the group's words but in a separate per-group ARM
                // parameter.
                return Installation.getInstance().getParamARM().getParam_delai_APB(getIndice());
    }
    
    public void setDelaiAPB(int value)
    {
                Installation.getInstance().getParamARM().setParam_delai_APB(getIndice(),value);
    }
    @Override
    public int getIntRessource(int indice) 
    {
                // Every word read for this group comes from the ARM group parameters at this
                // group's index, including the reads of the four action-variable holders, which
                // forward here.
                return Installation.getInstance().getParamARM().getParam_gr(getIndice(),indice);
    }
    @Override
    public void setIntRessource(int indice, int val) 
    {
                Installation.getInstance().getParamARM().setParam_gr(getIndice(),indice , val);
    }
    public ProfilTemporelV4 getProfilHorsSurveillance()
    {
        // The profile number is a 6-bit field at offset 16 of word 1. Zero means no profile and
        // yields null; otherwise it is 1-based, so 3 selects ProfilTemporelV4 index 2.
        int tmp = getBitsRessource(1, 16, 6);
        
        if(tmp <= 0) return null;
        else return (ProfilTemporelV4) MainPrincipal.MIB.getRessources(ProfilTemporelV4.class, tmp - 1);
    }
    public ProfilTemporelV4 getProfilEnSurveillance()
    {
        // Uses the same encoding as getProfilHorsSurveillance, read from offset 24.
        int tmp = getBitsRessource(1, 24, 6);
        
        if(tmp <= 0) return null;
        else return (ProfilTemporelV4) MainPrincipal.MIB.getRessources(ProfilTemporelV4.class, tmp - 1);
    }
    @Override
    public String getText() {
        // Gives the type's singular name, then the 1-based number, then the stored name in
        // brackets.
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(GroupeV4.class) + " "+ (getIndice()+1) + " ["+getNom()+"]";
    }

    @Override
    public void setNom(String s) {
       // Names are stored as byte arrays in the ARM parameters and converted with Fonction in both
       // directions.
       Installation.getInstance().getParamARM().setNom_gr(getIndice(), Fonction.stringToByteTab(s));
    }

    @Override
    public String getNom() {
         byte[] tmp = Installation.getInstance().getParamARM().getNom_gr()[getIndice()];
         return Fonction.byteTabToString(tmp);
    }
    public boolean isEn_Hors_surveillance_sir_radio(){
        // A per-group option kept in the ARM parameters rather than in the group's words.
        return Installation.getInstance().getParamARM().isEn_Hors_surveillance_sir_radio(getIndice());
    }
    public void setEn_Hors_surveillance_sir_radior(boolean b){
        Installation.getInstance().getParamARM().setEn_Hors_surveillance_sir_radior(getIndice(),b);
    }

    /**
     * Assignable sub-resource for this group's siren. It has no analog code and uses type 9 in its
     * digital code.
     */
    public class GroupeSirene extends RessourceAffectee implements NonNommable {

        public GroupeSirene(int indice, Ressource parent) {
            super(indice, parent);
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            return 0;
        }

        @Override
        public String getTextCourt() {
            return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("SIRÈNE GROUPE"), getIndice() + 1);
        }

        @Override
        public String getText() {
            return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("SIRÈNE GROUPE"), getIndice() + 1);
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            // Packs the index into bits 0-9 and type 9 into bits 10-15, so group index 2 gives 2 +
            // 9*1024 = 9218.
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 9);
            return tmp;
        }
        
    }

    /**
     * Sub-resource for the group's exit-delay state, with type code 22; getEcritureEIBSortie
     * reports false.
     */
    public class GroupeDelaiOut extends RessourceAffectee {

        public GroupeDelaiOut(int indice, Ressource parent) {
            super(indice, parent);
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            return 0;
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            // Index in bits 0-9 and type 22 above it, so index 0 gives 22528.
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 22);
            return tmp;
        }

        @Override
        public boolean getEcritureEIBSortie() {
            return false;
        }

        @Override
        public String getText() {
            // The label is the parent group's text followed by the short label.
            return parent.getText() + " : " + getTextCourt();
        }

        @Override
        public String getTextCourt() {
            return ResourceBundle.getBundle("ressources2/traduction").getString("ETAT DU DÉLAI DE SORTIE");
        }
        
    }

    /**
     * Entry-delay counterpart of GroupeDelaiOut, with type code 23.
     */
    public class GroupeDelaiIn extends RessourceAffectee {

        public GroupeDelaiIn(int indice, Ressource parent) {
            super(indice, parent);
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            return 0;
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            // Index 1 gives 1 + 23*1024 = 23553.
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 23);
            return tmp;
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
            return ResourceBundle.getBundle("ressources2/traduction").getString("ETAT DU DÉLAI D'ENTRÉE");
        }
        
    }

    /**
     * Sub-resource for the group's state, with type code 21.
     */
    public class GroupeEtat extends RessourceAffectee {

        public GroupeEtat(int indice, Ressource parent) {
            super(indice, parent);
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
           return 0;
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            // Index 0 gives 21*1024 = 21504.
            int tmp = Fonction.setBits(0, 0, 10, getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 21);
            return tmp;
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
            return ResourceBundle.getBundle("ressources2/traduction").getString("ETAT DU GROUPE");
        }

    }
    /**
     * Holds a fixed set of action variables for the group. It owns no storage of its own and
     * forwards every word read and write to the owning resource t.
     */
    public class RiposteAlarme extends Ressource implements InterfaceRessourceAvecVariableActionV4 {

        VariableActionV4[] variableAction;
        Ressource t;
        int firstIndice, nbAct;

        public RiposteAlarme(Ressource t, int first, int nbAction) {
            this.t = t;
            nbAct = nbAction;
            firstIndice = first;
            // Creates one VariableActionV4 per slot, numbered from 0, with this holder as owner.
            // getFirstIndiceVariableActionInFichierParametrage gives the parameter-file index of
            // slot 0. Asking getVariableAction for a slot outside 0..nbAct-1 throws
            // ArrayIndexOutOfBoundsException.
            variableAction = new VariableActionV4[nbAct];
            for (int i = 0; i < nbAct; i++) {
                variableAction[i] = new VariableActionV4(i, this);
            }
        }

        @Override
        public VariableActionV4 getVariableAction(int indice) {
            return variableAction[indice];
        }

        @Override
        public int getFirstIndiceVariableActionInFichierParametrage() {
            return firstIndice;
        }

        @Override
        public int getIntRessource(int indice) {
            return t.getIntRessource(indice);
        }

        @Override
        public void setIntRessource(int indice, int val) {
            t.setIntRessource(indice, val);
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
            // The label is the owner's text followed by a translated suffix that names this action
            // set.
            return t.getText() + ResourceBundle.getBundle("ressources2/traduction").getString(" - ACTIONS CONDITIONNÉES - RIPOSTES D'ALARME");
        }

        @Override
        public String getTextCourt() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
        
    }
    /**
     * Same structure as RiposteAlarme, used for the immediat holder.
     */
    public class MiseEnSurveillance extends Ressource implements InterfaceRessourceAvecVariableActionV4 {

        VariableActionV4[] variableAction;
        Ressource t;
        int firstIndice, nbAct;

        public MiseEnSurveillance(Ressource t, int first, int nbAction) {
            this.t = t;
            nbAct = nbAction;
            firstIndice = first;
            variableAction = new VariableActionV4[nbAct];
            for (int i = 0; i < nbAct; i++) {
                variableAction[i] = new VariableActionV4(i, this);
            }
        }

        @Override
        public VariableActionV4 getVariableAction(int indice) {
            return variableAction[indice];
        }

        @Override
        public int getFirstIndiceVariableActionInFichierParametrage() {
            return firstIndice;
        }

        @Override
        public int getIntRessource(int indice) {
            return t.getIntRessource(indice);
        }

        @Override
        public void setIntRessource(int indice, int val) {
            t.setIntRessource(indice, val);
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
            return t.getText() + ResourceBundle.getBundle("ressources2/traduction").getString(" - ACTIONS CONDITIONNÉES - MISE EN SURVEILLANCE");
        }

        @Override
        public String getTextCourt() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
        
    }
    /**
     * Same structure as RiposteAlarme, used for the delaiSurveillance holder.
     */
    public class DelaiEnSurveillance extends Ressource implements InterfaceRessourceAvecVariableActionV4 {

        VariableActionV4[] variableAction;
        Ressource t;
        int firstIndice, nbAct;

        public DelaiEnSurveillance(Ressource t, int first, int nbAction) {
            this.t = t;
            nbAct = nbAction;
            firstIndice = first;
            variableAction = new VariableActionV4[nbAct];
            for (int i = 0; i < nbAct; i++) {
                variableAction[i] = new VariableActionV4(i, this);
            }
        }

        @Override
        public VariableActionV4 getVariableAction(int indice) {
            return variableAction[indice];
        }

        @Override
        public int getFirstIndiceVariableActionInFichierParametrage() {
            return firstIndice;
        }

        @Override
        public int getIntRessource(int indice) {
            return t.getIntRessource(indice);
        }

        @Override
        public void setIntRessource(int indice, int val) {
            t.setIntRessource(indice, val);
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
             return t.getText() + ResourceBundle.getBundle("ressources2/traduction").getString(" - ACTIONS CONDITIONNÉES - MISE EN SURVEILLANCE APRÈS LE DÉLAI DE SORTIE");
        }

        @Override
        public String getTextCourt() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
        
    }
    /**
     * Same structure as RiposteAlarme, used for the horsSurveillance holder.
     */
    public class HorsSurveillance extends Ressource implements InterfaceRessourceAvecVariableActionV4 {

        VariableActionV4[] variableAction;
        Ressource t;
        int firstIndice, nbAct;

        public HorsSurveillance(Ressource t, int first, int nbAction) {
            this.t = t;
            nbAct = nbAction;
            firstIndice = first;
            variableAction = new VariableActionV4[nbAct];
            for (int i = 0; i < nbAct; i++) {
                variableAction[i] = new VariableActionV4(i, this);
            }
        }

        @Override
        public VariableActionV4 getVariableAction(int indice) {
            return variableAction[indice];
        }

        @Override
        public int getFirstIndiceVariableActionInFichierParametrage() {
            return firstIndice;
        }

        @Override
        public int getIntRessource(int indice) {
            return t.getIntRessource(indice);
        }

        @Override
        public void setIntRessource(int indice, int val) {
            t.setIntRessource(indice, val);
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
            return t.getText() + ResourceBundle.getBundle("ressources2/traduction").getString(" - ACTIONS CONDITIONNÉES - MISE EN HORS SURVEILLANCE");
        }

        @Override
        public String getTextCourt() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
        
    }

    @Override
    public int getTypeIndiceStat() {
        // The statistics type code is 0x80 plus the index, so group index 3 gives 131. The sort
        // coefficient below is the bare index.
        return 0x80 + getIndice();
    }

    @Override
    public String getNomStat() {
        return "partition";
    }

    @Override
    public String getHeaderForCSV() {
        // The CSV header uses the 1-based number, so index 0 gives "Partition 1".
        return "Partition "+(getIndice()+1);
    }

    @Override
    public int getCoefTriStatDranonor() {
       return 0x00 +getIndice();
    }
}
