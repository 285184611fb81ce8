/*
 * Holds the single buzzer setting packed into one ARM parameter int: a validity bit and two hour
 * and minute times. getIntRessource and setIntRessource ignore the word index, so every word the
 * inherited helpers ask for is that same int. Name and labels come from the translation bundle.
 */
package ressources2;

import _installation.Installation;

import java.util.ResourceBundle;

/**
 * Représente les paramètres du buzzer.
 *
 */
public class Buzzer extends Ressource {

    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_buzzer();
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_buzzer(val);
    }

    public boolean isValide() {
        // Bit 31, the top bit of the int.
        return getBitRessource(0, 31);
    }

    public void setValide(boolean value) {
        setBitRessource(0, 31, value);
    }

    public int getHeureForcage() {
        // The Forcage time is in the high half (hour bits 24 to 28, minute bits 16 to 21) and the
        // Deverrouillage time in the low half (hour bits 8 to 12, minute bits 0 to 5); 5 bits hold
        // 0 to 31 and 6 bits 0 to 63, so 23:59 fits.
        return getBitsRessource(0, 24, 5);
    }

    public int getMinuteForcage() {
        return getBitsRessource(0, 16, 6);
    }

    public int getHeureDeverrouillage() {
        return getBitsRessource(0, 8, 5);
    }

    public int getMinuteDeverrouillage() {
        return getBitsRessource(0, 0, 6);
    }

    public void setHeureForcage(int value) {
        setBitsRessource(0, 24, 5, value);
    }

    public void setMinuteForcage(int value) {
        setBitsRessource(0, 16, 6, value);
    }

    public void setHeureDeverrouillage(int value) {
        setBitsRessource(0, 8, 5, value);
    }

    public void setMinuteDeverrouillage(int value) {
        setBitsRessource(0, 0, 6, value);
    }

    @Override
    public void setNom(String nom) {
    }

    @Override
    public String getNom() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("BUZZER");
    }

    @Override
    public String getText() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("BUZZER");
    }

    @Override
    public String getTextCourt() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("BUZZER");
    }
}
