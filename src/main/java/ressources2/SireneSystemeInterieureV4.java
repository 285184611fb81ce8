/*
 * Models an interior system siren whose delay and duration sit in the installation's system siren
 * tables at the slot equal to its index. It has no name of its own: getNom returns the translated,
 * one-based label. It reports a packed TOR output number of 16 plus its index and 0 as its analog
 * output.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class SireneSystemeInterieureV4 extends RessourceAffectee implements NonNommable, Sirene {

    public SireneSystemeInterieureV4(int indice) {
        super(indice, null);
    }

    // indice sur les 10 bits de poids faible, type sur les 6 bits suivants
    @Override
    public int getTypeAndIndiceSortieTOR() {
        // Output number 16 + index is packed with type 9: index 1 gives 17 + 9 × 1024 = 9233.
        int tmp = Fonction.setBits(0, 0, 10, 16 + getIndice());
        tmp = Fonction.setBits(tmp, 10, 6, 9);
        return tmp;

    }

    @Override
    public String getText() {
        // The {0} placeholder gets the one-based number; getTextCourt builds the same string.
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("SIRÈNE INTÉRIEURE {0}"), getIndice() + 1);
    }

    @Override
    public int getTypeAndIndiceSortieAnal() {
        return 0;
    }

    @Override
    public String getNom() {
        return getTextCourt();
    }

    @Override
    public String getTextCourt() {
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("SIRÈNE INTÉRIEURE {0}"), getIndice() + 1);
    }

    @Override
    public int getTempo() {
        // The slot is the index itself; indices 0 and 1 stay clear of slot 2 onward, which the
        // exterior sirens use.
        return Installation.getInstance().getParamARM().getParam_tempo_sir_syst(getIndice());
    }

    @Override
    public void setTempo(int minute, int seconde) {
        // Stored as total seconds: 1 min 10 s becomes 70.
        Installation.getInstance().getParamARM().setParam_tempo_sir_syst(getIndice(), minute * 60 + seconde);

    }

    @Override
    public void setDuree(int minute, int seconde) {
        Installation.getInstance().getParamARM().setParam_delai_sir_syst(getIndice(), minute * 60 + seconde);
    }

    @Override
    public int getTempoMinute() {
        // A stored 70 gives 1 minute here and 10 from getTempoSeconde.
        return getTempo() / 60;
    }

    @Override
    public int getTempoSeconde() {
        return getTempo() % 60;
    }

    @Override
    public int getDureeMinute() {
        // Duration comes from the separate delay table, at the same slot as the tempo.
        int tmp = Installation.getInstance().getParamARM().getParam_delai_sir_syst(getIndice());
        return tmp / 60;
    }

    @Override
    public int getDureeSeconde() {
        int tmp = Installation.getInstance().getParamARM().getParam_delai_sir_syst(getIndice());
        return tmp % 60;
    }

    @Override
    public ImageIcon getIconWEB() {
        return MainPrincipal.IMAGE.getImageIconWEB(Sirene.class, 0);
    }
}
