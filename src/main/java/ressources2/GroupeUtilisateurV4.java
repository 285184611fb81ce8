/*
 * Models one user group whose settings live as bit fields inside integer words. Those words are
 * read and written through getIntRessource and setIntRessource, which go to the installation's ARM
 * parameter table, keyed by this group's index. Each getter and setter picks a bit range as (word,
 * first bit, width). References to labels, time profiles and scenarios are stored one-based, with
 * 0 meaning none, and are resolved through MIB at index minus one. Group membership is not stored
 * here: it is found by scanning every user and comparing the user's group field with this index
 * plus one.
 */
package ressources2;

import _03._01_utilisateur.EnumModeClavierWiegand;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.SuppressionCheck;

import dranonor.MainPrincipal;

public class GroupeUtilisateurV4 extends Ressource implements InterfaceRessourceAvecIconeModifiable, InterfaceUsers {

    /**
     * Only the index is kept, so the name, icon code and settings are always read live from the
     * shared parameter tables.
     */
    public GroupeUtilisateurV4(int indice) {
        setIndice(indice);
    }

    /**
     * @param indice Indice de l'utilisateur
     * @return Retourne l'appartenance de l'utilisateur au groupe
     */
    private boolean lectureUsers(int indice) {
        // A user belongs here when its group field equals this zero-based index plus one, since a
        // user field of 0 means no group.
        Ressource r = MainPrincipal.MIB.getRessources(UtilisateurV4.class,indice);
        if(r instanceof UtilisateurV4){
            return ((UtilisateurV4)r).getintgroupeUsers()==this.getIndice()+1;
        } 
        return false;
    }

    /**
     * Builds a one-based list of member users in which runs of three or more are written as
     * ranges. For example, with users 0, 1, 2 and 4 in the group, the scan at i=0 advances i to 2,
     * so debut=0 and fin=2, giving "1-3". Then i=4 has no next member, so debut stays -1 and ", 5"
     * is added, giving "1-3, 5". A run of exactly two, such as users 6 and 7, gives fin=debut+1
     * and is written "7, 8". No members gives "".
     */
    public String getStringForGroupeUsers() {
        String s = "";
        int debut = -1;
        int fin = -1;
        int nbMAX = MainPrincipal.MIB.getNbMaxRessource(UtilisateurV4.class);
        for (int i = 0; i < nbMAX; i++) {
            if (lectureUsers(i) == true) { // Ce que va renvoyé lecture users pour venir compléter le Groupe des Utilisateurs
                // The while loop moves i to the last member of the run, so the outer for loop then
                // resumes just after it.
                while (i < nbMAX - 1 && lectureUsers(i+1) == true) {
                    if (debut == -1) {
                        debut = i;
                    }
                    if(lectureUsers(i+1) == true){
                        i++;
                    }
                }
                fin = i;
                if (debut != -1) {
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
                    // Resetting debut lets the next run be detected afresh.
                    debut = -1;
                }else{
                    if(s.isEmpty())s += (i+1);
                    else s+= ", "+(i+1);

                }
            }
        }

        return s;
    }
    
    public LabelLogiqueV4 getLabel1InvalideRessource() {
        // Label fields hold 0 for no label, which asks MIB for index -1, and any result that is
        // not a LabelLogiqueV4 becomes null.
        Ressource r = MainPrincipal.MIB.getRessources(LabelLogiqueV4.class,getLabel1Invalide()-1);
        if(r != null && r instanceof LabelLogiqueV4)return(LabelLogiqueV4)r;
        else return null;
    }
    
    public LabelLogiqueV4 getLabel2InvalideRessource() {
        Ressource r = MainPrincipal.MIB.getRessources(LabelLogiqueV4.class,getLabel2Invalide()-1);
        if(r != null && r instanceof LabelLogiqueV4)return(LabelLogiqueV4)r;
        return null;
    }
    
    public LabelLogiqueV4 getLabel1ValideRessource() {
        Ressource r = MainPrincipal.MIB.getRessources(LabelLogiqueV4.class,getLabel1Valide()-1);
        if(r != null && r instanceof LabelLogiqueV4)return(LabelLogiqueV4)r;
        return null;
    }
    
    public LabelLogiqueV4 getLabel2ValideRessource() {
        Ressource r = MainPrincipal.MIB.getRessources(LabelLogiqueV4.class,getLabel2Valide()-1);
        if(r != null && r instanceof LabelLogiqueV4)return(LabelLogiqueV4)r;
        return null;
    }

    @Override
    public int getintgroupeUsers() {
        return 0;
    }

    @Override
    public String getGroupeTotal() {
        int[] entierTot = new int[]{0, -1, -1, -1};
        // getGroupeTotal, getAPB and getGroupePartiel pass the same arguments except the first
        // array element: 0, 2 and 5 respectively.
        return SuppressionCheck.getString(MainPrincipal.MIB.getNombreRessource(GroupeV4.class), this, entierTot, 16, 0);
    }

    public ProfilTemporelV4 getProfilTemporelRessource() {
        Ressource r = MainPrincipal.MIB.getRessources(ProfilTemporelV4.class,getProfilTemporel()-1);
        if(r != null && r instanceof ProfilTemporelV4)return(ProfilTemporelV4)r;
        else return null;
    }
    
    @Override
    public int getProfilTemporel() {
        // Word 0 holds the time profile in bits 16-21, the keyboard mode in bits 22-23, the badge
        // action in bits 24-25, and flags at bits 28 and 30.
        return getBitsRessource(0, 16, 6);
    }
    
    @Override
    public void setProfilTemporel(int val){
        setBitsRessource(0, 16, 6, val);
    }

    @Override
    public EnumModeClavierWiegand getModeClavier() {
        return EnumModeClavierWiegand.rechercheType(getBitsRessource(0, 22, 2));
    }
    
    @Override
    public void setModeClavier(int val){
        // The bits are written only when the stored mode differs, so a value that is already set
        // causes no write.
        if (this.getBitsRessource(0, 22, 2) != val) {
            setBitsRessource(0, 22, 2, val);
        }
    }
    

    @Override
    public int getActionBadge() {
        return getBitsRessource(0, 24, 2);
    }
    
    @Override
    public void setActionbadge(int val){
        setBitsRessource(0, 24, 2, val);
    }

    @Override
    public void setValideCase(boolean b) {
        setBitRessource(0, 28, b);
    }
    
    @Override
    public boolean isValideCase() {
        return getBitRessource(0, 28);
    }

    @Override
    public boolean isGroupeClavier() {
        return getBitRessource(0, 30);
    }

    @Override
    public void setGroupeClavier(boolean b) {
        setBitRessource(0, 30, b);
    }

    @Override
    public int getLabel1Valide() {
        // Word 1 packs four 6-bit label references at bits 0, 8, 16 and 24, with flags at bits 7,
        // 22 and 23.
        return getBitsRessource(1, 0, 6);
    }
    
    @Override
    public boolean isValideET(){
        return getBitRessource(1, 7);
    }

    @Override
    public void setValideET(boolean b) {
        setBitRessource(1, 7, b);
    }

    @Override
    public int getLabel2Valide() {
        return getBitsRessource(1, 8, 6);
    }

    @Override
    public int getLabel1Invalide() {
        return getBitsRessource(1, 16, 6);
    }

    @Override
    public boolean isActionClavier() {
        return getBitRessource(1, 22);
    }

    @Override
    public void setActionClavier(boolean b) {
        setBitRessource(1, 22, b);

    }

    @Override
    public boolean isInvalideET() {
        return getBitRessource(1, 23);
    }

    @Override
    public void setInvalideET(boolean b) {
        setBitRessource(1, 23, b);
    }

    @Override
    public int getLabel2Invalide() {
        return getBitsRessource(1, 24, 6);
    }

    @Override
    public ScenarioV4 getScenario() {
        // The scenario takes the top byte of word 2. A value of 0 yields null, and any other value
        // n yields the MIB resource at n-1, cast to ScenarioV4.
        int tmp = getBitsRessource(2, 24, 8);
        if(tmp == 0) return null;
        else return (ScenarioV4) MainPrincipal.MIB.getRessources(ScenarioV4.class,tmp-1);
    }

    @Override
    public int getintScenario() {
        return getBitsRessource(2, 24, 8);
    }

    public String getAPB() {
        int[] entier = new int[]{2, -1, -1, -1};
        return SuppressionCheck.getString(MainPrincipal.MIB.getNombreRessource(GroupeV4.class), this, entier, 16, 0);
    }
    @Override
    public boolean isAlarmeTechnique(int indice) {
        // Technical alarm indice maps to bit 15+indice of word 3. Bits 29, 30 and 31 of the same
        // word hold the temperature, SOS and mains alarms.
        return getBitRessource(3, 15 + indice);
    }
    
    @Override
    public boolean isAlarmeSecteur() {
        return getBitRessource(3, 31);
    }

    @Override
    public void setAlarmeSecteur(boolean b) {
        setBitRessource(3, 31, b);
    }

    @Override
    public boolean isAlarmeSos() {
        return getBitRessource(3, 30);
    }
    
    @Override
    public void setAlarmeSos(boolean b) {
        setBitRessource(3, 30, b);
    }
            
    @Override
    public void setAlarmeTechnique(int indice,boolean b) {
        setBitRessource(3, 15 + indice, b);
    }

    @Override
    public boolean isAlarmeTemp() {
        return getBitRessource(3, 29);
    }
    
    @Override
    public void setAlarmeTemp(boolean b) {
        setBitRessource(3, 29, b);
    }

    @Override
    public String getGroupePartiel() {
        int[] entierPartielle = new int[]{5, -1, -1, -1};
        return SuppressionCheck.getString(MainPrincipal.MIB.getNombreRessource(GroupeV4.class), this, entierPartielle, 16, 0);
    }
    
    @Override
    public int getIntRessource(int indice) {
        // Every bit accessor in this class ends here, so word indices are relative to this group's
        // row in the ARM parameters.
        return Installation.getInstance().getParamARM().getParam_Gr_util(this.getIndice(), indice);
   }
    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_Gr_util(this.getIndice(), indice, val);
    }
    @Override
    public void setNom(String nom) {
        // The name is converted to bytes by Fonction.stringToByteTab, and getNom reverses this
        // with byteTabToString on this group's row.
        Installation.getInstance().getParamARM().setNom_Gr_utilisateur(this.getIndice(), Fonction.stringToByteTab(nom));
    }

    @Override
    public String getNom() {
        byte[] tmp = Installation.getInstance().getParamARM().getNom_Gr_utilisateur()[this.getIndice()];
        return Fonction.byteTabToString(tmp);
    }
    @Override
    public String getText(){
        // For index 2 this gives the singular type name followed by " 3 [" and the group's name
        // and "]".
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(GroupeUtilisateurV4.class)+" "+(getIndice()+1)+" ["+getNom()+"]";
    }
    @Override
    public String getTextCourt(){
        return ""+(getIndice()+1)+" ["+getNom()+"]";
    }

    @Override
    public void setCodeImage(int value) {
        // The icon code is written both to the IP parameters' object info and to the ARM image's
        // object info, while getCodeImage reads back only the ARM copy.
        Installation.getInstance().getParamIP().getInfo_objetARM().setGroupeUSER(this.getIndice(), value);
        Installation.getInstance().getParamARM().image_ARM.info_objetsARM.setGroupeUSER(this.getIndice(), value);
    }

    @Override
    public int getCodeImage() {
        return  Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getGroupeUSER(this.getIndice());
    }
    @Override
    public int getCodeUtilisateur(){
        // Groups have no user code or super-user flag, so these members return fixed values or do
        // nothing.
        return 0;
    }
    
    @Override
    public void setCodeUtilisateur(int val){
    }
    
    @Override
    public boolean isSuperU(){
    return false;
    }

    @Override
    public void setSuperU(boolean b) {
    }

    @Override
    public void razForSuperU() {
        // Clears the time profile, all of word 3 (every alarm bit), the four label references and
        // both ET flags. The keyboard mode, badge action, keyboard flags and scenario are left
        // unchanged.
        setBitsRessource(0, 16, 6,0);
        setBitsRessource(3, 0, 32,0);
        setBitsRessource(1, 0, 6,0);
        setBitsRessource(1, 8, 6,0);
        setBitRessource(1,7,false);
        setBitsRessource(1, 16, 6,0);
        setBitsRessource(1, 24, 6,0);
        setBitRessource(1,23,false);

    }
    

}
