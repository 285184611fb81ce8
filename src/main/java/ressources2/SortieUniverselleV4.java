/*
 * Models one universal output whose settings sit in two 32-bit parameter words kept by the
 * installation's ARM parameters, read and written through bit helpers by this object's index. Word
 * 0 holds the profile, memorisation, analogue type, input or loop, group, and the inverse,
 * contact, pulse and event flags. Word 1 holds a 15-bit delay and a 15-bit duration, each with a
 * flag choosing seconds or minutes. Two child resources, an on/off state and an analogue value,
 * expose the output for assignment. With type VOLETB8R, even and odd neighbours act as the rise
 * and descent halves of one shutter, sharing a name and a travel time, and setTypeAnal keeps both
 * halves in step.
 */
package ressources2;

import _05._02_sortie_universelle.EnumTypeSortieAnalogique;

import java.util.concurrent.TimeUnit;

public class SortieUniverselleV4 extends Ressource implements InterfaceSortieX10V4, InterfaceRessourceAvecIconeModifiable {

    /**
     * On/off view of this output, with the same index and this output as parent, built once in the
     * constructor.
     */
    SortieUniverselleEtat etat;
    /**
     * Analogue view of this output, built the same way.
     */
    SortieUniverselleValeur valeur;

    public SortieUniverselleV4(int indice) {
        this.setIndice(indice);
        this.etat = new SortieUniverselleEtat(indice, this);
        this.valeur = new SortieUniverselleValeur(indice, this);
    }
     public void setTypeAnal(EnumTypeSortieAnalogique val) {
        if (getTypeAnal() != val) {
            // Entering B8R sets image code 4, counts the duration in seconds and clears the group.
            // The type is then written before the partner call, so when the partner calls back
            // into this output it sees the type unchanged and stops, which ends the recursion.
            if (val == EnumTypeSortieAnalogique.VOLETB8R) {
                setCodeImage(4);
                setDureeMinute(false);
                setBitsRessource(0, 24, 4, 0);//groupe
                setBitsRessource(0, 8, 8, val.getId());
                SortieUniverselleV4 su;
                // The partner is index+1 for an even index and index-1 for an odd one. If an even
                // output's partner index is not below the current output count, the count is
                // raised by one so that index+1 falls inside it.
                if(indice%2==0){
                   su = (SortieUniverselleV4) dranonor.MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, indice+1);
                    
                    int nbSu = dranonor.MainPrincipal.MIB.getNombreRessource(SortieUniverselleV4.class);
                    if(indice+1 >= nbSu){
                        dranonor.MainPrincipal.MIB.setNombreRessourcec(SortieUniverselleV4.class, nbSu+1);
                    }
                   
                }else{
                    su = (SortieUniverselleV4) dranonor.MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, indice-1);
                }
                  su.setTypeAnal(val);
            } else {
                // Image codes 4, 2 and 11 are set for shutter, blind and RGB; other types keep
                // their image.
                if(val==EnumTypeSortieAnalogique.VOLET) {
                    setCodeImage(4);
                } else if(val==EnumTypeSortieAnalogique.STORE){
                    setCodeImage(2);
                } else if(val==EnumTypeSortieAnalogique.RVB){
                    setCodeImage(11);
                }
                // Leaving B8R writes the new type first and then resets the partner to AUCUN.
                // Trace for 0 going from B8R to VOLET: 1 is set to AUCUN, 1's call back to 0
                // writes AUCUN over 0, and the final write below restores VOLET, leaving 0 as
                // VOLET and 1 as AUCUN.
                if(isB8R()){
                    setBitsRessource(0, 8, 8, val.getId());
                    SortieUniverselleV4 su;
                if(indice%2==0){
                   su = (SortieUniverselleV4) dranonor.MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, indice+1);
                  
                }else{
                    su = (SortieUniverselleV4) dranonor.MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, indice-1);
                    
                }
                 su.setTypeAnal(EnumTypeSortieAnalogique.AUCUN);
                }
            }
              
        }
       // Runs on every path, including an unchanged type, and is the write that stands after any
       // nested partner call.
       setBitsRessource(0, 8, 8, val.getId());
    }
    public boolean isInverse() {
        return this.getBitRessource(0, 28);
    }

    public void setInverse(boolean b) {
        this.setBitRessource(0, 28, b);
    }

    public boolean isContact() {
        return this.getBitRessource(0, 29);
    }

    public void setContact(boolean b) {
        this.setBitRessource(0, 29, b);
    }

    public boolean isImpulsionnel() {
        return this.getBitRessource(0, 30);
    }

    public void setImpulsionnel(boolean b) {
        this.setBitRessource(0, 30, b);
    }

    public boolean isContactEntree() {
        return this.getBitRessource(0, 23);
    }

    public void setContactEntree(boolean b) {
        this.setBitRessource(0, 23, b);
    }

    public int getEntreeOuBoucle() {
        return this.getBitsRessource(0, 16, 7);
    }

    public void setEntreeOuBoucle(int val) {
        this.setBitsRessource(0, 16, 7, val);
    }

    /**
     * The start-up state is kept in its own ARM parameter table, not in the two words.
     */
    public boolean isEtat_Reset() {
        return _installation.Installation.getInstance().getParamARM().getParam_univ_demar(this.getIndice());
    }

    public void setEtat_Reset(boolean b) {
        _installation.Installation.getInstance().getParamARM().setParam_univ_demar(this.getIndice(), b);
    }

    /**
     * Raw profile field in bits 0-5: 0 means no profile, otherwise the field holds the profile
     * index plus one, as getProfil decodes it.
     */
    public int getintProfil() {
        return this.getBitsRessource(0, 0, 6);
    }

    public int getintGroupe() {
        return this.getBitsRessource(0, 24, 4);
    }

    /**
     * Bit 31 of word 1 set means the delay is counted in minutes, clear means seconds; bit 15
     * plays the same role for the duration.
     */
    public boolean isTempoMinute() {
        return this.getBitRessource(1, 31);
    }

    public boolean isDureeMinute() {
        return this.getBitRessource(1, 15);
    }

    public void setTempoMinute(boolean b) {
        this.setBitRessource(1, 31, b);
    }

    public void setDureeMinute(boolean b) {
        this.setBitRessource(1, 15, b);
    }

    /**
     * These limits split the 15-bit maximum 32767: in seconds, 9 × 3600 + 6 × 60 + 7 = 32767; in
     * minutes, 22 × 1440 + 18 × 60 + 7 = 32767. The duration limits use the same figures.
     */
    public int getTempoHeureMax() {
        if (isTempoMinute()) {
            return 22;
        } else {
            return 9;
        }
    }

    public int getTempoHeureMin() {
        return 0;
    }

    public int getTempoMinuteMin() {
        return 0;
    }

    public int getTempoSecondeMin() {
        return 0;
    }

    public int getTempoMinuteMax() {
        if (isTempoMinute()) {
            return 18;
        } else {
            return 6;
        }
    }

    public int getTempoSecondeMax() {
        return 7;
    }

    /**
     * In minute mode the stored count is split by 1440 and then 60, so the three fields hold days,
     * hours and minutes, matching decode; in seconds mode they hold hours, minutes and seconds.
     * For example, 1500 in minute mode gives 1, 1, 0.
     */
    public int getTempoHeure() {
        int val = this.getBitsRessource(1, 16, 15);
        if (isTempoMinute()) {
            return val / 1440;
        } else {
            return val / 3600;
        }
    }

    public int getTempoMinute() {
        int val = this.getBitsRessource(1, 16, 15);
        if (isTempoMinute()) {
            val = val % 1440;
            return val / 60;
        } else {
            val = val % 3600;
            return val / 60;
        }
    }

    public int getTempoSeconde() {
        int val = this.getBitsRessource(1, 16, 15);
        if (isTempoMinute()) {
            val = val % 1440;
            val = val % 60;
            return val;
        } else {
            val = val % 3600;
            val = val % 60;
            return val;
        }
    }

    public int getTempo() {
        return this.getBitsRessource(1, 16, 15);
    }

    /**
     * Inverse of the three getters: 2, 3, 4 in seconds mode stores 7384.
     */
    public void setTempo(int heure, int minute, int seconde) {
        int value = 0;
        if (this.isTempoMinute()) {
            value = heure * 24 * 60 + minute * 60 + seconde;
        } else {
            value = heure * 3600 + minute * 60 + seconde;
        }
        this.setBitsRessource(1, 16, 15, value);
    }

    public int getDureeHeureMax() {
        if (isDureeMinute()) {
            return 22;
        } else {
            return 9;
        }
    }

    public int getDureeMinuteMax() {
        if (isDureeMinute()) {
            return 18;
        } else {
            return 6;
        }
    }

    public int getDureeSecondeMax() {
        return 7;
    }

    public int getDureeHeure() {
        int val = this.getBitsRessource(1, 0, 15);
        if (isDureeMinute()) {
            return val / 1440;
        } else {
            return val / 3600;
        }
    }

    public int getDureeMinute() {
        int val = this.getBitsRessource(1, 0, 15);
        if (isDureeMinute()) {
            val = val % 1440;
            return val / 60;
        } else {
            val = val % 3600;
            return val / 60;
        }
    }

    /**
     * A zero last field is not kept: the duration is rewritten with 1 in that place and read
     * again, so this read writes. In seconds mode a stored 120 becomes 121, and the method returns
     * 1.
     */
    public int getDureeSeconde() {
        int val = this.getBitsRessource(1, 0, 15);
        if (isDureeMinute()) {
            val = val % 1440;
            val = val % 60;
            if (val == 0) {
                this.setDuree(this.getDureeHeure(), this.getDureeMinute(), 1);
                return this.getDureeSeconde();
            } else {
                return val;
            }
        } else {
            val = val % 3600;
            val = val % 60;
            if (val == 0) {
                this.setDuree(this.getDureeHeure(), this.getDureeMinute(), 1);
                return this.getDureeSeconde();
            } else {
                return val;
            }
        }
    }

    /**
     * Same packing as setTempo, written into bits 0-14 of word 1.
     */
    public void setDuree(int heure, int minute, int seconde) {
        int value = 0;
        if (this.isDureeMinute()) {
            value = heure * 24 * 60 + minute * 60 + seconde;
        } else {
            value = heure * 3600 + minute * 60 + seconde;
        }
        this.setBitsRessource(1, 0, 15, value);
    }

    public EnumTypeSortieAnalogique getTypeAnal() {
        return EnumTypeSortieAnalogique.getTypeByCode(this.getBitsRessource(0, 8, 8));
    }

    public _uiTools.UNITE getUniteAnal() {
        // Types not listed here, such as RVB, fall through to null.
        switch (getTypeAnal()) {
            case AUCUN:
                return dranonor.MainPrincipal.BANQUE_UNITE.SansUnite4;
            case VARIATION:
                return dranonor.MainPrincipal.BANQUE_UNITE.pourcentageHestia;
            case SU_4:
                return dranonor.MainPrincipal.BANQUE_UNITE.SansUnite4;
            case SU_1:
                return dranonor.MainPrincipal.BANQUE_UNITE.SansUnite1;
            case TEMP_2:
                return dranonor.MainPrincipal.BANQUE_UNITE.temperatureHestia;
            case VITESSE_2:
                return dranonor.MainPrincipal.BANQUE_UNITE.vitesse_M;
            case SU_2:
                return dranonor.MainPrincipal.BANQUE_UNITE.SansUnite2;
            case SIGNE_4:
                return dranonor.MainPrincipal.BANQUE_UNITE.SansUnite4Signe;
            case VOLET:
                return dranonor.MainPrincipal.BANQUE_UNITE.pourcentageHestia;
            case STORE:
                return dranonor.MainPrincipal.BANQUE_UNITE.pourcentageHestia;
            case VOLETB8R:
                return dranonor.MainPrincipal.BANQUE_UNITE.SansUnite4;
        }

        return null;
    }

    public boolean getMemorisation() {
        return this.getBitRessource(0, 7);
    }

    public void setMemorisation(boolean b) {
        this.setBitRessource(0, 7, b);
    }

    public boolean getEvt() {
        return this.getBitRessource(0, 31);
    }

    public void setEvt(boolean b) {
        this.setBitRessource(0, 31, b);
    }

    /**
     * Formats a count with two-digit minutes and seconds, dropping leading zero units and ending
     * with a space. With secondeB the count is in seconds, so 3725 gives 1h 02min 05s. Otherwise
     * it is in minutes, so 1500 gives 1j 1h 00min.
     */
    public String decode(int tmp, boolean secondeB) {
        String s;
        if (secondeB) {
            int heure = (int) TimeUnit.HOURS.convert(tmp, TimeUnit.SECONDS);
            int minute = (int) TimeUnit.MINUTES.convert(tmp, TimeUnit.SECONDS) - 60 * heure;
            int seconde = (int) TimeUnit.SECONDS.convert(tmp, TimeUnit.SECONDS) - (60 * minute + heure * 60 * 60);
            if (heure != 0) {
                s = heure + "h " + (minute < 10 ? "0" + minute : minute) + "min " + (seconde < 10 ? "0" + seconde : seconde) + "s ";
            } else if (minute != 0) {
                s = ((minute < 10 ? "0" + minute : minute)) + "min " + ((seconde < 10 ? "0" + seconde : seconde)) + "s ";
            } else {
                s = ((seconde < 10 ? "0" + seconde : seconde)) + "s ";
            }
        } else {
            int jour = (int) TimeUnit.DAYS.convert(tmp, TimeUnit.MINUTES);
            int heure = (int) TimeUnit.HOURS.convert(tmp, TimeUnit.MINUTES) - 24 * jour;
            int minute = (int) TimeUnit.MINUTES.convert(tmp, TimeUnit.MINUTES) - (60 * heure + jour * 24 * 60);
            if (jour != 0) {
                s = (jour + "j " + heure + "h " + (minute < 10 ? "0" + minute : minute) + "min ");
            } else if (heure != 0) {
                s = (heure + "h " + (minute < 10 ? "0" + minute : minute) + "min ");
            } else {
                s = ((minute < 10 ? "0" + minute : minute) + "min ");
            }
        }
        return s;
    }

    public String decodeTempo() {
        int tmp = this.getBitsRessource(1, 16, 15);
        // The flag is set for minutes, so seconds mode is its negation; a zero delay shows the
        // localised immediate label instead of a time.
        boolean secondeB = !this.getBitRessource(1, 31);
        if (tmp == 0) {
            return java.util.ResourceBundle.getBundle("ressources2/traduction").getString("IMMÉDIAT");
        }
        return decode(tmp, secondeB);
    }

    public String decodeDuree() {
        int tmp = this.getBitsRessource(1, 0, 15);
        // There is no zero case here, so a zero duration prints as 00s or 00min.
        boolean secondeB = !this.getBitRessource(1, 15);
        return decode(tmp, secondeB);
    }

    public ProfilTemporelV4 getProfil() {
        // A stored 3 fetches the profile at position 2 from the registry; 0 returns null.
        int indice = this.getBitsRessource(0, 0, 6);
        if (indice == 0) {
            return null;
        }
        return (ProfilTemporelV4) dranonor.MainPrincipal.MIB.getRessources(ProfilTemporelV4.class, indice - 1);
    }

    public SortieUniverselleEtat getEtat() {
        return this.etat;
    }

    @Override
    public int getIntRessource(int indice) {
        return _installation.Installation.getInstance().getParamARM().getParam_univ(this.getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        _installation.Installation.getInstance().getParamARM().setParam_univ(this.getIndice(), indice, val);
    }

    @Override
    public int getLienLogiqueSortieX10() {
        return 1;
    }

    @Override
    public void setNom(String s) {
        // For a B8R pair the name lives in the rise half's slot. A descent output writes both its
        // partner's slot and its own, a rise output writes only its own, and getNom reads the rise
        // slot for both halves.
        if(isB8R()){
            if(!isB8RMontee()){
                _installation.Installation.getInstance().getParamARM().setNom_univ(getIndice() -1, galneNo.Fonction.stringToByteTab(s));
            } 
             _installation.Installation.getInstance().getParamARM().setNom_univ(getIndice(), galneNo.Fonction.stringToByteTab(s));
        }else{
        _installation.Installation.getInstance().getParamARM().setNom_univ(getIndice(), galneNo.Fonction.stringToByteTab(s));
        }
    }

    @Override
    public String getNom() {
        byte tmp[];
        if(isB8R() && !isB8RMontee()){
        tmp = _installation.Installation.getInstance().getParamARM().getNom_univ()[getIndice()-1];
        }else{
            tmp = _installation.Installation.getInstance().getParamARM().getNom_univ()[getIndice()];
        }
        return galneNo.Fonction.byteTabToString(tmp);
    }

    @Override
    public String getText() {
        // B8R halves get a fixed French label with the shutter number and direction, so index 5
        // reads Sortie univ. 6 - Volet B8R 3 followed by the name and descente.
        if(this.isB8R()){
            if(isB8RMontee()){
        return "Sortie univ. " + (getIndice() + 1) + " - Volet B8R " + getIndiceB8R() + " [" + getNom() + "] : montée";
        }
            return "Sortie univ. " + (getIndice() + 1) + " - Volet B8R " + getIndiceB8R() + " [" + getNom() + "] : descente";      
        }
        return dranonor.MainPrincipal.MIB.getNomTypeRessourceSingulier(SortieUniverselleV4.class) + " " + (getIndice() + 1) + " [" + getNom() + "]";
    }
    /**
     * Shutter number of the pair: indices 4 and 5 both give 3.
     */
    public int getIndiceB8R(){
        return indice/2 +1;
    }
    
    @Override
    public String getTextCourt() {
        if (this.isB8R()) {
            if(isB8RMontee()){
        return "" + (getIndice() + 1) + " - Volet B8R " + getIndiceB8R() + " [" + getNom() + "] : montée";
        }
            return "" + (getIndice() + 1) + " - Volet B8R " + getIndiceB8R() + " [" + getNom() + "] : descente";     
        }
        return "" + (getIndice() + 1) + " [" + getNom() + "]";
    }

    @Override
    public void setCodeImage(int value) {
        _installation.Installation.getInstance().getParamIP().getInfo_objetARM().setUniv(this.getIndice(), value);
        _installation.Installation.getInstance().getParamARM().image_ARM.info_objetsARM.setUniv(this.getIndice(), value);
        // The code goes to both image tables; codes 3 and 5 also switch the pulse flag on, and
        // other codes leave it as it is.
        if (value == 3 || value == 5) { 
            this.setImpulsionnel(true);
        }
    }

    @Override
    public int getCodeImage() {
        return _installation.Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getUniv(this.getIndice());
    }

     //Class etat
    public class SortieUniverselleEtat extends RessourceAffectee implements InterfaceRessourceStat{

        public SortieUniverselleEtat(int indice, Ressource parent) {
            super(indice, parent);
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            return 0;
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            // Index in bits 0-9 and type 1 in bits 10-15, so output 2 gives 2 + 1024 = 1026.
            int tmp = galneNo.Fonction.setBits(0, 0, 10, getIndice());
            tmp = galneNo.Fonction.setBits(tmp, 10, 6, 1); // type pour les sorties universelles
            return tmp;
        }

        @Override
        public int getTypeIndiceStat() {
            // Statistics keys start at 396, so output 0 uses 396.
            return 396+getIndice();
        }

        @Override
        public String getNomStat() {
            return "universalOUT";
        }

        @Override
        public String getHeaderForCSV() {
            return "Sortie universelle "+(getIndice()+1);
        }

         @Override
        public int getCoefTriStatDranonor() {
            return 120000+getIndice();
        }
        
        @Override
        public String getText() {
            // A B8R parent's text already names the direction, so the state suffix is left off.
            if(parent instanceof SortieUniverselleV4){
                SortieUniverselleV4 su = (SortieUniverselleV4) parent;
                if(su.isB8R()){
                    return parent.getText();
                }
            }
            return parent.getText() + java.util.ResourceBundle.getBundle("ressources2/traduction").getString(" : ETAT");
        }
        
        @Override
    public String getTextCourt() {
         if(parent instanceof SortieUniverselleV4){
                SortieUniverselleV4 su = (SortieUniverselleV4) parent;
                if(su.isB8R()){
                    return parent.getTextCourt();
                }
            }
        return parent.getTextCourt() + java.util.ResourceBundle.getBundle("ressources2/traduction").getString(" : ETAT");

    }
    }

    public SortieUniverselleValeur getValeur() {
        return valeur;
    }

    public class SortieUniverselleValeur extends RessourceAffectee{

        public SortieUniverselleValeur(int indice, Ressource parent) {
            super(indice, parent);
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            // Same layout with type 2, so output 4 gives 4 + 2048 = 2052; the value view has no
            // on/off code and returns -1 for it.
            int tmp = galneNo.Fonction.setBits(0, 0, 10, getIndice());
            tmp = galneNo.Fonction.setBits(tmp, 10, 6, 2); // type pour les sorties universelles
            return tmp;
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            return -1;
        }
    
} 
    public boolean isB8R() {
      return getTypeAnal()==EnumTypeSortieAnalogique.VOLETB8R;
    }
    
    public int getTempsMontee(){
        // The travel time is the low 11 bits of word 1, read as 0 to 2047 seconds, and it overlaps
        // the duration field.
        return getBitsRessource(1, 0, 11);
    }
    
    public void setTempsMontee(int value){
    try{
        // Looks up the shutter at index/2 and writes the time to both halves so they stay equal.
        // If any step throws, for instance when a half is not B8R and its getter returns null,
        // only this output is written.
        SortieUniverselleB8R b8R= (SortieUniverselleB8R) dranonor.MainPrincipal.MIB.getRessources(SortieUniverselleB8R.class, getIndiceB8R()-1);
        b8R.getSortieUniverselleMontee().setTempsMontee2(value);
        b8R.getSortieUniverselleDescente().setTempsMontee2(value);
    }catch(Exception e){
        setTempsMontee2(value);
    }
    }
    
    private void setTempsMontee2(int value){
        setBitsRessource(1, 0, 11, value);
    }
    public boolean isB8RMontee(){
        // Parity alone decides: even indices are the rise half and odd ones the descent, whatever
        // the type.
        return indice%2==0;
    }
            
     public  String decodeTempsMontee() {
        int tmp= this.getTempsMontee();
        // Reads the stored time as seconds, so 75 gives 01min 15s; under a minute only the seconds
        // are shown.
        int minute = (int) TimeUnit.MINUTES.convert(tmp, TimeUnit.SECONDS);
        int seconde = (int) TimeUnit.SECONDS.convert(tmp, TimeUnit.SECONDS) - 60 * minute;
        String s;
        if (minute != 0) {
            s = ((minute < 10 ? "0" + minute : minute)) + "min " + ((seconde < 10 ? "0" + seconde : seconde)) + "s ";
        } else {
            s = ((seconde < 10 ? "0" + seconde : seconde)) + "s ";
        }
        return s;
    }
}
