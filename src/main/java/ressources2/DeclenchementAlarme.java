/*
 * Holds the alarm trigger settings used by the sirens. Every storage index is answered by the
 * single general alarm parameter of the ARM block, because getIntRessource and setIntRessource
 * ignore the index. Its bits hold the siren flags, starting at bit 8, and the buzzer flag at bit
 * 30. A scenario is read from bits 0–7 of word 2. The name is a fixed translated label, so setNom
 * ignores its input.
 */
package ressources2;

import _installation.Installation;

import java.util.ResourceBundle;

public class DeclenchementAlarme extends Ressource implements NonNommable, RessourceSirenes {

    public DeclenchementAlarme(int indice) {
        this.setIndice(indice);
    }

    @Override
    public void setNom(String s) {
        // do nothing
    }

    @Override
    public String getNom() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("DÉCLENCHEMENT D'ALARME");
    }

    @Override
    public int getIntRessource(int indice) {
        // The index argument is unused: every word reads the same general alarm parameter.
        return Installation.getInstance().getParamARM().getParam_al_gen();
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_al_gen(val);
    }

    // scénario SIR
    public int getScenario() {
        // The scenario is 8 bits, read at word 2.
        return getBitsRessource(2, 0, 8);
    }
    // Etat buzzer 1 bit

    public boolean isBuzz() {
        return getBitRessource(0, 30);
    }

    public void setBuzzer(boolean b) {
        setBitRessource(0, 30, b);
    }

    // etat alarme SIR
    public boolean isSir(int indice) {
        // Siren n is bit 8 plus n of word 0; for example, siren 3 is bit 11.
        return this.getBitRessource(0, 8 + indice);
    }

    public void setSir(int indice, boolean b) {
        setBitRessource(indice, 8 + indice, b);
    }

    @Override
    public String getText() {
        return getNom();
    }

}
