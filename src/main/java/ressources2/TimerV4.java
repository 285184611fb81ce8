/*
 * Represents a timer with five action variables, whose parameter words and byte-array name live in
 * the installation's ARM timer tables at the timer's index. getValeurAffectation reports whether
 * it is fed by a KNX or EnOcean link. It also serves as a statistics source, with a per-timer stat
 * type, CSV header and sort coefficient.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;

public class TimerV4 extends RessourceAffectee implements InterfaceRessourceAvecVariableActionV4, Interfacelogique, InterfaceRessourceStat {

    VariableActionV4[] variableActionTimer;
    

    public TimerV4(int indice) {
        // Built with no parent resource; the timer reads and writes its own parameter words
        // through getIntRessource and setIntRessource.
        super(indice, null);
        variableActionTimer = new VariableActionV4[5];
        for (int i = 0; i < variableActionTimer.length; i++) {
            variableActionTimer[i] = new VariableActionV4(i, this);
        }
       
    }

    @Override
    public void desaffecte() {
        superdesaffecte();
    }

    @Override
    public int getValeurAffectation() {
        // KNX is checked first, so a timer flagged for both links reports KNX, and a timer flagged
        // for neither reports AUCUN.
        if (isAffecteeLienKNX())
            return EnumTypeAffectation.KNX.getVal();
        else if (isAffecteeLienENCOean())
            return EnumTypeAffectation.ENOCEAN.getVal();
        else
            return EnumTypeAffectation.AUCUN.getVal();
    }

    @Override
    public int getTypeAndIndiceSortieTOR() {
        return -1;
    }

    @Override
    public int getTypeAndIndiceSortieAnal() {
        return 0;
    }

    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_timer(getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_timer(getIndice(), indice, val);
    }

    @Override
    public VariableActionV4 getVariableAction(int indice) {
        return this.variableActionTimer[indice];
    }

    @Override
    public int getFirstIndiceVariableActionInFichierParametrage() {
        return 1;
    }

    @Override
    public void setNom(String nom) {
        // The name is stored as bytes produced by Fonction.stringToByteTab, and getNom reverses
        // this with byteTabToString.
        Installation.getInstance().getParamARM().setNom_timer(getIndice(), Fonction.stringToByteTab(nom));

    }

    @Override
    public String getNom() {
        byte[] tmp = Installation.getInstance().getParamARM().getNom_timer()[getIndice()];
        return Fonction.byteTabToString(tmp);
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean() {
        // Puts the index in bits 0-9 and type code 21 in bits 10-15. For timer index 2 this gives
        // 2 + 21*1024 = 21506.
        int tmp = Fonction.setBits(0, 0, 10, getIndice());
        tmp = Fonction.setBits(tmp, 10, 6, 21);

        return tmp;
    }

    @Override
    public boolean getSuperviseEIBEntree() {
        return false;
    }

    @Override
    public String getText() {
        // Timer index 0 named "Lampe" shows as the singular type name followed by "1 [Lampe]".
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(TimerV4.class)+" "+(getIndice()+1)+" ["+getNom()+"]";
    }

     @Override
    public int getTypeIndiceStat() {
        // Stat types run consecutively from 665, so timer index 3 uses 668.
        return 665+getIndice();
       
    }

    @Override
    public String getNomStat() {
        return "timer";
    }

    @Override
    public String getHeaderForCSV() {
        return "Timer "+ (getIndice()+1);
    }

    @Override
    public int getCoefTriStatDranonor() {
        // Adding the index to 160000 keeps all timers together in the sort, in index order.
        return 160000+getIndice();
    }
  

}
