/*
 * Gives direct access to the access-control settings in the ARM parameter block. These cover the
 * bad-code count and time, three flags in the Wiegand options word, and the APB reset word that
 * packs an enable flag, an hour and a minute. Each bit setter reads the whole shared word, changes
 * one field and writes the word back, so the other fields keep their values. The generic
 * integer-word interface is not used here: reads give -1 and writes do nothing.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

public class DiversCA extends Ressource {

    @Override
    public int getIntRessource(int indice) {
        // Callers going through the generic resource path get -1 here; the real values are reached
        // only through the named accessors below.
        return -1;
    }

    @Override
    public void setIntRessource(int indice, int val) {
    }

    @Override
    public void setNom(String s) {
    }

    @Override
    public String getNom() {
        return "";
    }

    @Override
    public String getText() {
        return "";
    }

    @Override
    public String getTextCourt() {
        return "";
    }

    public int getNombreMauvaisCode() {
        return Installation.getInstance().getParamARM().getParam_nbr_bad_code();
    }

    public void setNombreMauvaisCode(int value) {
        Installation.getInstance().getParamARM().setParam_nbr_bad_code(value);
    }

    public int getTimeMauvaisCode() {
        return Installation.getInstance().getParamARM().getParam_time_bad_code();
    }

    public void setTimeMauvaisCode(int value) {
        Installation.getInstance().getParamARM().setParam_time_bad_code(value);
    }

    public boolean isBuzzerUtilise() {
        int tmp = Installation.getInstance().getParamARM().getParam_Divers_Wiegand();
        // The buzzer flag is bit 1 of the Wiegand options word. The badge-code buzzer uses bit 3
        // and parity handling uses bit 2.
        return Fonction.getBit(tmp, 1);
    }

    public void setBuzzerUtilise(boolean b) {
        // The word is re-read just before the change so that bits 2 and 3, set by the sibling
        // setters, are carried over unchanged.
        int tmp = Installation.getInstance().getParamARM().getParam_Divers_Wiegand();
        tmp = Fonction.setBit(tmp, 1, b);
        Installation.getInstance().getParamARM().setParam_Divers_Wiegand(tmp);
    }

    public boolean isBuzzerUtiliseSurBagdeCode() {
        int tmp = Installation.getInstance().getParamARM().getParam_Divers_Wiegand();
        return Fonction.getBit(tmp, 3);
    }

    public void setBuzzerUtiliseSurBadgeCode(boolean b) {
        int tmp = Installation.getInstance().getParamARM().getParam_Divers_Wiegand();
        tmp = Fonction.setBit(tmp, 3, b);
        Installation.getInstance().getParamARM().setParam_Divers_Wiegand(tmp);
    }

    public boolean isNonGestionParite() {
        int tmp = Installation.getInstance().getParamARM().getParam_Divers_Wiegand();
        // A set bit 2 means parity is not handled, so true disables parity checking.
        return Fonction.getBit(tmp, 2);
    }

    public void setnonGestionPartie(boolean b) {
        int tmp = Installation.getInstance().getParamARM().getParam_Divers_Wiegand();
        tmp = Fonction.setBit(tmp, 2, b);
        Installation.getInstance().getParamARM().setParam_Divers_Wiegand(tmp);
    }

    public boolean isRazAPB() {
        // Layout of the APB reset word: bit 15 is the enable flag, bits 8 to 12 hold the hour and
        // bits 0 to 5 the minute. For example, flag set, 14 h and minute 3 give 32768 + 3584 + 3 =
        // 36355.
        int tmp = Installation.getInstance().getParamARM().getParam_RAZ_APB();
        return Fonction.getBit(tmp, 15);
    }

    public void setRazPAB(boolean b) {
        int tmp = Installation.getInstance().getParamARM().getParam_RAZ_APB();
        // Only bit 15 changes, so the stored hour and minute survive toggling the flag.
        tmp = Fonction.setBit(tmp, 15, b);
        Installation.getInstance().getParamARM().setParam_RAZ_APB(tmp);
    }

    public int getHeureAPB() {
        int tmp = Installation.getInstance().getParamARM().getParam_RAZ_APB();
        // Five bits allow 0 to 31, wider than a day's hours. No range check is made here.
        return Fonction.getBits(tmp, 8, 5);
    }

    public void setHeureAPB(int value) {
        int tmp = Installation.getInstance().getParamARM().getParam_RAZ_APB();
        // For example, writing 9 into the word 36355 replaces bits 8 to 12 and gives 32768 + 2304
        // + 3 = 35075.
        tmp = Fonction.setBits(tmp, 8, 5, value);
        Installation.getInstance().getParamARM().setParam_RAZ_APB(tmp);
    }

    public int getMinuteAPB() {
        int tmp = Installation.getInstance().getParamARM().getParam_RAZ_APB();
        // Six bits allow 0 to 63. No range check is made here.
        return Fonction.getBits(tmp, 0, 6);
    }

    public void setMinuteAPB(int value) {
        int tmp = Installation.getInstance().getParamARM().getParam_RAZ_APB();
        tmp = Fonction.setBits(tmp, 0, 6, value);
        Installation.getInstance().getParamARM().setParam_RAZ_APB(tmp);
    }

}
