/*
 * Models a numbered three-way valve, or an electric floor slab when a flag bit is set. Its
 * settings are bit fields, given as word, start bit and width, inside integer words held by the
 * installation's per-valve parameter table and reached through getIntRessource/setIntRessource.
 * The constructor builds twelve action variables, three threshold outputs, an open output, a close
 * output and a slab output. Each child resource keeps this valve as parent and builds its label
 * from the parent's text. Several getters pack an index into the low 10 bits and a 6-bit type code
 * above it into one int.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class VanneV4 extends RessourceAffectee implements InterfaceRessourceAvecVariableActionV4, InterfaceRessourceAvecSeuil, InterfaceRessourceStat {

    /**
     * Filled with exactly twelve entries by the constructor; getVariableAction indexes it
     * directly, so an index outside 0–11 throws ArrayIndexOutOfBoundsException.
     */
    VariableActionV4[] variableActionVanne;
    VanneSeuil seuil1;
    VanneSeuil seuil2;
    VanneSeuil seuil3;
    VanneOn vanneOn;
    VanneOFF vanneOFF;
    Dalle dalle;

    /**
     * The valve is a top-level resource, hence the null parent; every child built below shares the
     * same index and gets this valve as parent.
     */
    public VanneV4(int indice) {
        super(indice, null);
        setIndice(indice);
        variableActionVanne = new VariableActionV4[12];
        for (int i = 0; i < 12; i++) {
            variableActionVanne[i] = new VariableActionV4(i, this);
        }
        seuil1 = new VanneSeuil(indice, 1, this);
        seuil2 = new VanneSeuil(indice, 2, this);
        seuil3 = new VanneSeuil(indice, 3, this);
        vanneOn = new VanneOn(indice, this);
        vanneOFF = new VanneOFF(indice,this);
        dalle = new Dalle(indice,this);
    }
    
    public boolean isDalle() {
        return getBitRessource(0, 29);
    }

    /**
     * The image code follows the slab flag (1 for slab, 0 for valve), and getText also picks its
     * label from this bit, so both change together.
     */
    public void setIsDalle(boolean b) {
        setBitRessource(0, 29, b);
        if (b){
            setCodeImage(1);
        }else{
            setCodeImage(0);
        }
    }
    
    public boolean isOuvertureRapide(){
        return getBitRessource(0, 16);
    }
    
    public void setOuvertureRapide(boolean b){
        setBitRessource(0, 16, b);
    }

    /**
     * The image code lives in a per-valve slot of the IP parameter info, not in the resource words
     * read by getBitRessource.
     */
    @Override
    public void setCodeImage(int value) {
        Installation.getInstance().getParamIP().getInfo_objetARM().setVanne(getIndice(), value);
    }

    @Override
    public int getCodeImage() {
        return Installation.getInstance().getParamIP().getInfo_objetARM().getVanne(getIndice());
    }

    public boolean isLimitationMax() {
        return getBitRessource(0, 28);
    }

    public void setLimitationMax(boolean b) {
        setBitRessource(0, 28, b);
    }

    public int getTemperatureMin() {
        return getBitsRessource(5,0, 12);
    }

    /**
     * Keeps min ≤ max. For example, min 300 with max 250 raises max to 300; setTemperatureMax then
     * finds min 300 not above 300, so the mutual calls stop after one round.
     */
    public void setTemperatureMin(int value) {
        setBitsRessource(5,0,12,value);
        if (getTemperatureMax()<value){
            setTemperatureMax(value);
        }
    }

    public int getTemperatureMax() {
        return getBitsRessource(5,16,12);
    }

    /**
     * The mirror rule: a max below the current min pulls min down to the same value.
     */
    public void setTemperatureMax(int value) {
        setBitsRessource(5,16,12,value);
        if (getTemperatureMin()>value){
            setTemperatureMin(value);
        }
    }
    
    /**
     * With valve index 2, the result is 12·1024 + 2 = 12290, the analog type 12 in bits 10–15
     * above the index.
     */
    @Override
    public int getTypeAndIndiceSortieAnal(){
        int tmp=Fonction.setBits(0, 0, 10, getIndice());
        tmp=Fonction.setBits(tmp, 10, 6, 12);
        return tmp;         
    }

    @Override
    public int getTypeAndIndiceSortieTOR(){
        // -1 marks that the valve itself exposes no on/off output; its on/off outputs are the
        // inner resources.
        return -1;
    }

    public int getSortie() {
        return getBitsRessource(4,16,8);
    }

    public int getCourbe() {
        return getBitsRessource(0,12,4);
    }

    public void setCourbe(int val) {
        setBitsRessource(0,12,4,val);
    }

    public int getEtalonage() {
        return getBitsRessource(2,24,8);
    }

    public void setEtalonnage(int val) {
        setBitsRessource(2,24,8,val);
    }

    /**
     * Threshold numbers are 1-based, so threshold n sits in bits 0–11 of word n−1. The 12-bit
     * width leaves the flags and fields higher in words 0 and 2 untouched.
     */
    @Override
    public void setSeuil(int indice, int valeur) {
        setBitsRessource(indice - 1,0, 12, valeur);
    }

    @Override
    public int getSeuil(int indice) {
        return getBitsRessource(indice - 1,0, 12);
    }

    /**
     * The active-low flag for threshold n is bit n+11 of word 1, so thresholds 1–3 use bits 12–14.
     */
    @Override
    public boolean isActiveBas(int indice) {
        return getBitRessource(1,indice + 11);
    }

    @Override
    public void setActiveBas(int indice, boolean b) {
        setBitRessource(1,indice + 11, b);
    }

    public int getLimitation() {
        return getBitsRessource(3,0, 12);
    }

    public void setLimitation(int valeur) {
        setBitsRessource(3,0, 12, valeur);
    }

    /**
     * The unit is fixed: the setter ignores its argument and getUnite always returns the bank's
     * temperature unit.
     */
    @Override
    public void setUnite(UNITE e) {
    }

    @Override
    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.getTempHestia();
    }

    /**
     * The word index is relative to this valve; the parameter store selects the valve's block by
     * getIndice().
     */
    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_sonde_vanne(getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_sonde_vanne(getIndice(), indice, val);
    }

    @Override
    public VariableActionV4 getVariableAction(int indice) {
        return variableActionVanne[indice];
    }

    /**
     * Action variables for this resource start at position 8 in the parameter file, not at 0 as in
     * the common base.
     */
    @Override
    public int getFirstIndiceVariableActionInFichierParametrage() {
        return 8;
    }

    public boolean getAntiGrip() {
        return getBitRessource(0, 30);
    }

    public void setAntiGrip(boolean b) {
        setBitRessource(0, 30, b);
    }

    /**
     * Names are stored as byte arrays in a per-valve table, converted both ways by Fonction.
     */
    @Override
    public void setNom(String s) {
        Installation.getInstance().getParamARM().setNom_vanne(getIndice(), Fonction.stringToByteTab(s));
    }

    @Override
    public String getNom() {
        byte[] tmp = Installation.getInstance().getParamARM().getNom_vanne()[getIndice()];
        return Fonction.byteTabToString(tmp);
    }

    /**
     * The label shows the 1-based valve number and the stored name; the strings passed to
     * getString are translation keys.
     */
    @Override
    public String getText(){
        if(isDalle()){
            return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("DALLE ÉLECT. {0} [{1}]"),getIndice()+1,getNom());
        }else{
            return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("VANNE 3 VOIES {0} [{1}]"),getIndice()+1,getNom());
        }
    }

    public VanneSeuil getSeuil1() {
        return seuil1;
    }

    public VanneSeuil getSeuil2() {
        return seuil2;
    }

    public VanneSeuil getSeuil3() {
        return seuil3;
    }

    public VanneOn getVanneON() {
        return vanneOn;
    }

    public VanneOFF getVanneOFF() {
        return vanneOFF;
    }
    
    public Dalle getDalle(){
        return dalle;
    }

    /**
     * On/off output with type 41 and EIB writing enabled. For valve 0 the code is 41·1024 = 41984.
     * Returning 0 for the analog code gives it no analog role.
     */
    public class Dalle extends RessourceAffectee   {

        public Dalle(int indice, Ressource parent) {
            super(indice, parent);
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            int tmp=Fonction.setBits(0, 0, 10, getIndice());
            tmp=Fonction.setBits(tmp, 10, 6, 41);
            return tmp;
        }

        @Override
        public String getText() {
            return parent.getText()+ResourceBundle.getBundle("ressources2/traduction").getString(" : SORTIE DALLE");
        }
        
        @Override
        public String getTextCourt() {
            return ResourceBundle.getBundle("ressources2/traduction").getString("SORTIE DALLE");
        }

        @Override
        public boolean getEcritureEIBSortie() {
             return true;
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            return 0;
        }
        
    }
    
    
    
    
    /**
     * Same shape as the slab output but with type 39, the opening output.
     */
    public class VanneOn extends RessourceAffectee   {

        public VanneOn(int indice, Ressource parent) {
            super(indice, parent);
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            int tmp=Fonction.setBits(0, 0, 10, getIndice());
            tmp=Fonction.setBits(tmp, 10, 6, 39);
            return tmp;
        }

        @Override
        public String getText() {
            return parent.getText()+ResourceBundle.getBundle("ressources2/traduction").getString(" : SORTIE OUVERTURE");
        }
        
        @Override
        public String getTextCourt() {
            return ResourceBundle.getBundle("ressources2/traduction").getString("SORTIE OUVERTURE");
        }

        @Override
        public boolean getEcritureEIBSortie() {
             return true;
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            return 0;
        }
        
    }

    /**
     * Closing output, type 40, otherwise built like the opening output.
     */
    public class VanneOFF extends RessourceAffectee   {

        public VanneOFF(int indice, Ressource parent) {
            super(indice, parent);
        }
        
        @Override
        public int getTypeAndIndiceSortieTOR() {
            int tmp=Fonction.setBits(0, 0, 10, getIndice());
            tmp=Fonction.setBits(tmp, 10, 6, 40);
            return tmp;
        }
        
        @Override
        public String getText() {
            return parent.getText()+ResourceBundle.getBundle("ressources2/traduction").getString(" : SORTIE FERMETURE");
        }
        
        
        @Override
        public String getTextCourt() {
            return ResourceBundle.getBundle("ressources2/traduction").getString("SORTIE FERMETURE");
        }

        @Override
        public boolean getEcritureEIBSortie() {
             return true;
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            return 0;
        }
        
    }

    
    /**
     * Threshold state output numbered 1–3 by indicePropre. Its index is offset by 16 and its type
     * is 13+n. For valve 0 threshold 2 this gives type 15 and index 16, so 15·1024 + 16 = 15376.
     * It is not written over EIB.
     */
    public class VanneSeuil extends RessourceAffectee  {

        int indicePropre;

        public VanneSeuil(int indice, int indicePropre, Ressource parent) {
            super(indice, parent);
            this.indicePropre=indicePropre;
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            int tmp=Fonction.setBits(0, 0, 10, 16+getIndice());
            tmp=Fonction.setBits(tmp, 10, 6, 13+indicePropre);
            return tmp;
        }

        @Override
        public boolean getEcritureEIBSortie() {
            return false;
        }

        @Override
        public String getText() {
            return parent.getText()+MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString(" : ETAT SEUIL {0}"),indicePropre);
        }
        
        @Override
        public String getTextCourt() {
            return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("ETAT SEUIL {0}"),indicePropre);
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            return 0;
        }
        
    }
   
    /**
     * Input code for KNX/EnOcean: type 4 above the valve index.
     */
    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean() {
        int tmp=Fonction.setBits(0, 0, 10, getIndice());
        tmp=Fonction.setBits(tmp, 10, 6, 4);
        return tmp;
    }

    @Override
    public boolean getSuperviseEIBEntree() {
        return false;
    }

    /**
     * Le type de technologie pour entrée analogique filaire.
     *
     * @return
     */
    @Override
    public int getTypeTechnoFilaireEntreeAnal() {
        return 4;
    }

    /**
     * Each valve gets its own technology code, 81 plus its index.
     */
    @Override
    public int getTypeTechnoORegon() {
        return 81 + getIndice();
    }

    @Override
    public boolean getEcritureEIBSortie(){
        return false;
    }

    @Override
    public int getValeurAffectation() {
        return getBitsRessource(0,24,4);
    }

    /**
     * Only one input may be assigned to this valve at a time.
     */
    @Override
    public boolean isAffectationUniqueEntree() {
        return true;
    }

    /**
     * The assignment value lives in the 4-bit field at bits 24–27 of word 0, so it ranges 0–15.
     * Clearing it to 0 and resetting the used flag undo what affecte sets.
     */
    @Override
    public void desaffecte() {
        superdesaffecte();
        setBitsRessource(0, 24, 4, 0);
        setUtilise(false);
    }

    @Override
    public void affecte(int val) {
        setBitsRessource(0, 24, 4, val);
        setUtilise(true);
    }

    /**
     * Statistics type 288 plus the index; the CSV header uses the 1-based number; the sort key
     * 60000 plus the index orders valves after one another.
     */
    @Override
    public int getTypeIndiceStat() {
        return 288 + getIndice();
    }

    @Override
    public String getNomStat() {
        return "3WV_floorHeating";
    }

    @Override
    public String getHeaderForCSV() {
        return "Vanne " + (getIndice() + 1);    
    }

    @Override
    public int getCoefTriStatDranonor(){
        return 60000+getIndice();
    }
    
 
}
