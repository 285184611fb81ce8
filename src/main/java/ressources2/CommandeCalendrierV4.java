/*
 * Holds one calendar command as packed integer words kept in the installation's calendar parameter
 * table, keyed by this resource's index. The accessors pack several things into fixed words. Words
 * 0 and 1 hold the trigger time (year, month, day, hour, minute) and a "not analysed" flag for
 * each field. Words 1 and 2 hold logical labels, words 3 and 4 hold counter selections, word 5
 * holds notification cycles and channels, and words 60 to 63 hold a 16-byte name. getDate and
 * getDate2 rebuild a date from the time fields, and getResultat combines them with the flags into
 * a readable schedule. Sixteen variable actions are built once in the constructor and handed out
 * by index.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;

public class CommandeCalendrierV4 extends Ressource implements InterfaceRessourceAvecVariableActionV4 {
    /**
     * Sixteen entries, filled in the constructor; each action gets its index and a reference back
     * to this command.
     */
    VariableActionV4 [] variableAction;

    public CommandeCalendrierV4(int ind) {
        setIndice(ind);
        variableAction = new VariableActionV4 [16];
        for (int i = 0; i < 16; i++) {
            variableAction[i] = new VariableActionV4(i,this);
        }
    }

    /**
     * Returns true as soon as any counter target is set: universal counters in word 3 (up to the
     * count MainPrincipal.MIB reports), group counters in the low bits of word 4, the ten RT
     * counters from bit 8 of word 4, and the general counter at bit 31. Returns false only when
     * none is set.
     */
    public boolean isEnvoiCompteur (){
        int nbMaxCpt = MainPrincipal.MIB.getNbMaxRessource(CompteurV4.class);
        int nbMaxCptGroupe = MainPrincipal.MIB.getNbMaxRessource(CompteurGroupe.class);

        for (int i = 0 ;i < nbMaxCpt;i++){
            if (isCompteurUniversele( i)) {
                return true;
            }
        }
        for (int i = 0 ;i < nbMaxCptGroupe;i++){
            if (isCompteurGroupe( i)) {
                return true;
            }
        }
        for (int i = 0 ;i < 10;i++){
            if (isCompteurRT(i)) {
                return true;
            }
        }
        if (isCompteurGen())
            return true;
        return false;
    }

    /**
     * Indices 1 to 3 read the 6-bit fields at bits 16, 8 and 0 of word 1, and index 4 reads the
     * 6-bit field at bit 24 of word 2. Any other index returns -1.
     */
    public int getLabelLogique(int indice) {
        switch (indice){
            case 1:
                return getBitsRessource(1,16,6);
            case 2:
                return getBitsRessource(1,8,6);
            case 3:
                return getBitsRessource(1,0,6);
            case 4:
                return getBitsRessource(2,24,6);
        }
        return -1;
    }

    @Override
    public void setNom(String s) {
        byte [] tmp =Fonction.stringToByteTab(s);
        // The masks keep each byte unsigned, so the four shifted parts never overlap and the
        // additions act like a bitwise OR.
        int tmp1 = ((tmp[3]&0xFF)<<24)+((tmp[2]&0xFF)<<16)+((tmp[1]&0xFF)<<8)+(tmp[0]&0xFF);
        int tmp2 = ((tmp[7]&0xFF)<<24)+((tmp[6]&0xFF)<<16)+((tmp[5]&0xFF)<<8)+(tmp[4]&0xFF);
        int tmp3 =((tmp[11]&0xFF)<<24)+((tmp[10]&0xFF)<<16)+((tmp[9]&0xFF)<<8)+(tmp[8]&0xFF);
        int tmp4 = ((tmp[15]&0xFF)<<24)+((tmp[14]&0xFF)<<16)+((tmp[13]&0xFF)<<8)+(tmp[12]&0xFF);
        setIntRessource(60,tmp1);
        setIntRessource(61,tmp2);
        setIntRessource(62,tmp3);
        setIntRessource(63,tmp4);
    }

    /**
     * Same packing as setNom but from raw bytes. Bytes past index 15 are ignored, and fewer than
     * 16 bytes throw ArrayIndexOutOfBoundsException.
     */
    public void setNomByte(byte [] s) {
        byte [] tmp =s;
        int tmp1 = ((tmp[3]&0xFF)<<24)+((tmp[2]&0xFF)<<16)+((tmp[1]&0xFF)<<8)+(tmp[0]&0xFF);
        int tmp2 = ((tmp[7]&0xFF)<<24)+((tmp[6]&0xFF)<<16)+((tmp[5]&0xFF)<<8)+(tmp[4]&0xFF);
        int tmp3 =((tmp[11]&0xFF)<<24)+((tmp[10]&0xFF)<<16)+((tmp[9]&0xFF)<<8)+(tmp[8]&0xFF);
        int tmp4 = ((tmp[15]&0xFF)<<24)+((tmp[14]&0xFF)<<16)+((tmp[13]&0xFF)<<8)+(tmp[12]&0xFF);
        setIntRessource(60,tmp1);
        setIntRessource(61,tmp2);
        setIntRessource(62,tmp3);
        setIntRessource(63,tmp4);
    }
    @Override
    public String getNom() {
        byte [] tmp5 = new byte[16];
        tmp5[0] = (byte)getBitsRessource(60,0,8);
        tmp5[1] = (byte)getBitsRessource(60,8,8);
        tmp5[2] = (byte)getBitsRessource(60,16,8);
        tmp5[3] = (byte)getBitsRessource(60,24,8);
        tmp5[4] = (byte)getBitsRessource(61,0,8);
        tmp5[5] = (byte)getBitsRessource(61,8,8);
        tmp5[6] = (byte)getBitsRessource(61,16,8);
        tmp5[7] = (byte)getBitsRessource(61,24,8);
        tmp5[8] = (byte)getBitsRessource(62,0,8);
        tmp5[9] = (byte)getBitsRessource(62,8,8);
        tmp5[10] = (byte)getBitsRessource(62,16,8);
        tmp5[11] = (byte)getBitsRessource(62,24,8);
        tmp5[12] = (byte)getBitsRessource(63,0,8);
        tmp5[13] = (byte)getBitsRessource(63,8,8);
        tmp5[14] = (byte)getBitsRessource(63,16,8);
        tmp5[15] = (byte)getBitsRessource(63,24,8);

        return Fonction.byteTabToString(tmp5);
    }
    /**
     * Same unpacking as getNom, but returns a new 16-byte array without converting it.
     */
    public byte  [] getNomByte() {
        byte [] tmp5 = new byte[16];
        tmp5[0] = (byte)getBitsRessource(60,0,8);
        tmp5[1] = (byte)getBitsRessource(60,8,8);
        tmp5[2] = (byte)getBitsRessource(60,16,8);
        tmp5[3] = (byte)getBitsRessource(60,24,8);
        tmp5[4] = (byte)getBitsRessource(61,0,8);
        tmp5[5] = (byte)getBitsRessource(61,8,8);
        tmp5[6] = (byte)getBitsRessource(61,16,8);
        tmp5[7] = (byte)getBitsRessource(61,24,8);
        tmp5[8] = (byte)getBitsRessource(62,0,8);
        tmp5[9] = (byte)getBitsRessource(62,8,8);
        tmp5[10] = (byte)getBitsRessource(62,16,8);
        tmp5[11] = (byte)getBitsRessource(62,24,8);
        tmp5[12] = (byte)getBitsRessource(63,0,8);
        tmp5[13] = (byte)getBitsRessource(63,8,8);
        tmp5[14] = (byte)getBitsRessource(63,16,8);
        tmp5[15] = (byte)getBitsRessource(63,24,8);

        return tmp5;
    }


    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_calendrier(getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_calendrier(getIndice(), indice, val);
    }

    /**
     * The year is stored in the top 8 bits of word 0 and read with 30 added. A stored 24 reads as
     * 54, which getDate adds to 1970 to give 2024. The setter writes its argument unchanged, so
     * callers pass the stored form.
     */
    public int getAnnee(){
        return getBitsRessource(0,24,8)+30;
    }

    public void setAnnee(int value){
        setBitsRessource(0,24,8,value);
    }

    /**
     * A set "pas analyse" flag makes getResultat print an "every ..." label instead of that
     * field's value. The flags are bit 22 (year), 23 (month), 15 (day) and 7 (hour) of word 0.
     */
    public boolean isPasAnalyseAnnee(){
        return getBitRessource(0,22);
    }

    public void setPasAnalyseAnnee(boolean b){
        setBitRessource(0,22,b);
    }

    /**
     * The month is stored 1-based in bits 16 to 19 and returned 0-based (stored 3 gives 2), which
     * matches Calendar's month numbering. setMois stores its argument unchanged.
     */
    public int getMois(){
        return getBitsRessource(0,16,4)-1;
    }

    public void setMois(int value){
        setBitsRessource(0,16,4,value);
    }

    public boolean isPasAnalyseMois(){
        return getBitRessource(0,23);
    }

    public void setPasAnalyseMois(boolean b){
        setBitRessource(0,23,b);
    }


    /**
     * The day sits in bits 8 to 12, stored 1-based and returned 0-based, so getDate can add it to
     * the first of the month.
     */
    public int getJour(){
        return getBitsRessource(0,8,5)-1;
    }

    public void setJour(int value){
        setBitsRessource(0,8,5,value);
    }

    public boolean isPasAnalyseJour(){
        return getBitRessource(0,15);
    }

    public void setPasAnalyseJour(boolean b){
        setBitRessource(0,15,b);
    }

    /**
     * The hour is read raw from bits 0 to 4, so values 0 to 31 can come back. The minute comes
     * from bits 24 to 29 of word 1.
     */
    public int getHeure(){
        return getBitsRessource(0,0,5);
    }

    public void setHeure(int value){
        setBitsRessource(0,0,5,value);
    }

    public boolean isPasAnalyseHeure(){
        return getBitRessource(0,7);
    }

    public void setPasAnalyseHeure(boolean b){
        setBitRessource(0,7,b);
    }

    public int getMinute(){
        return getBitsRessource(1,24,6);
    }

    public void setMinute(int value){
        setBitsRessource(1,24,6,value);
    }

    @Override
    public VariableActionV4 getVariableAction(int indice) {
        return variableAction[indice];
    }

    @Override
    public int getFirstIndiceVariableActionInFichierParametrage() {
        return 6;
    }

    /**
     * After cal.clear() the calendar sits at 1 January 1970 00:00, and each add moves forward from
     * there. With stored year 24, month 3, day 5, hour 14 and minute 7 the result is 5 March 2024
     * 14:07. A stored month or day of 0 adds -1, which rolls back into the previous year or month.
     * Day and month names follow the default locale.
     */
    public String getDate(){
        Calendar cal = Calendar.getInstance();
        cal.clear(); // make sure lower fields are reset
        cal.add(Calendar.YEAR, getAnnee());
        cal.add(Calendar.MONTH, getMois());
        cal.add(Calendar.DATE, getJour());
        cal.add(Calendar.HOUR_OF_DAY, getHeure());
        cal.add(Calendar.MINUTE, getMinute());

        String myDate =  cal.getTime().toString();
        SimpleDateFormat format = new SimpleDateFormat("EEEE d MMMM yyyy    HH:mm");
        String s1 = format.format(cal.getTime());
        return s1;
    }

    /**
     * Same calendar arithmetic as getDate, returned as a Date so getResultat can format its parts.
     */
    public Date getDate2(){
        Calendar cal = Calendar.getInstance();
        cal.clear(); // make sure lower fields are reset
        cal.add(Calendar.YEAR, getAnnee());
        cal.add(Calendar.MONTH, getMois());
        cal.add(Calendar.DATE, getJour());
        cal.add(Calendar.HOUR_OF_DAY, getHeure());
        cal.add(Calendar.MINUTE, getMinute());
        return cal.getTime();
    }

    @Override
    public String getText() {
        // The index is shown 1-based, so index 0 gives the type name, " 1 " and the name in
        // brackets.
        return 	MainPrincipal.MIB.getNomTypeRessourceSingulier(CommandeCalendrierV4.class)+" "+(getIndice()+1)+" ["+getNom()+"]";
    }


    /**
     * Each field flagged as not analysed adds its translated "every ..." label to listTous, and
     * each other field adds its formatted value to listDate, in the order day, month, year, hour.
     * The labels are joined with commas, followed by three spaces, the date parts and the minute.
     */
    public String getResultat(){
        boolean a =isPasAnalyseAnnee();
        boolean m=isPasAnalyseMois();
        boolean j=isPasAnalyseJour();
        boolean h=isPasAnalyseHeure();
        Date d = getDate2();

        ArrayList<String> listDate = new ArrayList<>();
        ArrayList<String> listTous = new ArrayList<>();
        String s;
        if (j) {
            s = ResourceBundle.getBundle("ressources2/traduction").getString("TOUS LES JOURS");
            listTous.add(s);
        } else {
            SimpleDateFormat formatJour = new SimpleDateFormat("d");
            s = "le "+formatJour.format(d)+" ";
            listDate.add(s);
        }
        if (m) {
            s = ResourceBundle.getBundle("ressources2/traduction").getString("TOUS LES MOIS");
            listTous.add(s);
        } else {
            SimpleDateFormat formatMois = new SimpleDateFormat("MMMM");
            s = formatMois.format(d)+" ";
            listDate.add(s);
        }
        if (a) {
            s = ResourceBundle.getBundle("ressources2/traduction").getString("TOUS LES ANS");
            listTous.add(s);
        } else {
            SimpleDateFormat formatAnne = new SimpleDateFormat("yyyy");
            s = formatAnne.format(d)+" ";
            listDate.add(s);
        }
        SimpleDateFormat formatMinute = new SimpleDateFormat("mm");
        String minute;
        // When the hour is not analysed only the minute is printed, as " à 07min". Otherwise the
        // hour goes into the date as "à 14:" and the bare minute follows it.
        if (h) {
            s = ResourceBundle.getBundle("ressources2/traduction").getString("TOUTES LES HEURES");
            listTous.add(s);
            minute = " \u00e0 "+formatMinute.format(d)+"min";
        } else {
            SimpleDateFormat formatHeure = new SimpleDateFormat("HH");
            s = "\u00e0 "+formatHeure.format(d)+":";
            listDate.add(s);
            minute = formatMinute.format(d);
        }

        String date="";
        for (int i = 0;i<listDate.size();i++){
            date = date + listDate.get(i);
        }

        String tous ="";
        for (int i = 0;i<listTous.size();i++){
            if (i == listTous.size() -1)
                tous = tous+listTous.get(i);
            else
                tous = tous+listTous.get(i)+",";
        }

        // With nothing flagged and the stored values from getDate, tous is empty and the result is
        // three spaces followed by "le 5 March 2024 à 14:07", with the month name in the default
        // locale.
        return tous+"   "+date+""+minute;
    }

    /**
     * Bit 23 of word 1.
     */
    public boolean isFonctionET(){
        return getBitRessource(1,23);
    }

    public void setFonctionET(boolean b){
        setBitRessource(1,23,b);

    }

    @Override
    public boolean getUtilise(){
        return getBitRessource(0,21);
    }

    @Override
    public void setUtilise(boolean b){
        setBitRessource(0,21,b);

    }



    /**
     * Word 3 holds one bit per universal counter, so the index addresses bits 0 to 31.
     */
    public void setCompteurUniverselle(int index,boolean b){
        setBitRessource(3, index, b);
    }

    public boolean isCompteurUniversele(int index){
        return getBitRessource(3,index);
    }

    public void setCompteurGen(boolean b){
        setBitRessource(4, 31, b);
    }

    public boolean isCompteurGen(){
        return getBitRessource(4,31);
    }


    /**
     * RT counters occupy word 4 from bit 8, so RT index i maps to bit i+8. Group counters use
     * their index directly, and the general counter uses bit 31.
     */
    public void setCompteurRT(int index, boolean b){
        setBitRessource(4, index+8, b);
    }

    public boolean isCompteurRT(int index){
        return getBitRessource(4,index+8);
    }

    public void setCompteurGroupe(int index,boolean b){
        setBitRessource(4, index, b);
    }

    public boolean isCompteurGroupe(int index){
        return getBitRessource(4,index);
    }


    /**
     * Setting a cycle bit to true also turns e-mail on, because the cycle field is then non-zero.
     * For example, index 3 sets bit 3, the field reads 8, and setEmail(true) runs. Clearing a bit
     * never changes the e-mail flag.
     */
    public void setCycleNotif(int index,boolean b){
        setBitRessource(5, index, b);
        if(isOneCycle() && b){setEmail(true);}
    }

    /**
     * Checks only bits 0 to 14 of word 5; bit 15 and the channel bits from 16 up are ignored.
     */
    public boolean isOneCycle(){
        int tmp = getBitsRessource(5,0,15);
        if(tmp!=0){
            return true;
        }else{
            return false;
        }
    }

    public boolean isCycleNotif(int index){
        return getBitRessource(5,index);
    }

    /**
     * The channel flags sit in word 5 above the cycle bits: e-mail 16, SMS 17, call 18, push 19,
     * Telesurveilleur 20.
     */
    public void setEmail(boolean b){
        setBitRessource(5, 16, b);
    }

    public boolean isEmail(){
        return getBitRessource(5,16);
    }


    public void setSMS(boolean b){
        setBitRessource(5, 17, b);
    }

    public boolean isSMS(){
        return getBitRessource(5,17);
    }

    public void setAppel(boolean b){
        setBitRessource(5, 18, b);
    }

    public boolean isAppel(){
        return getBitRessource(5,18);
    }

    public void setPush(boolean b){
        setBitRessource(5, 19, b);
    }

    public boolean isPush(){
        return getBitRessource(5,19);
    }

    public void setTelesurveilleur(boolean b){
        setBitRessource(5, 20, b);
    }

    public boolean isTelesurveilleur(){
        return getBitRessource(5,20);
    }
}
