/*
 * Models an exterior system siren that stores its delay and duration in the installation's system
 * siren tables at slot 2 plus its index. It has no name of its own: getNom returns the translated,
 * one-based label. It reports a packed TOR output number of 18 plus its index and 0 as its analog
 * output.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class SireneSystemeExterieureV4 extends RessourceAffectee implements NonNommable, Sirene {

    public SireneSystemeExterieureV4(int indice) {
        super(indice, null);
    }

    @Override
    public int getTypeAndIndiceSortieAnal() {
        return 0;
    }

    @Override
    public String getTextCourt() {
        // The {0} placeholder gets the one-based number, so index 0 shows as exterior siren 1;
        // getText builds the same string.
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("SIRÈNE EXTÉRIEURE {0}"), getIndice() + 1);
    }

    // indice sur les 10 bits de poids faible, type sur les 6 bits suivants
    @Override
    public int getTypeAndIndiceSortieTOR() {
        // Output number 18 + index is packed with type 9: index 0 gives 18 + 9 × 1024 = 9234, and
        // index 1 gives 9235. Interior sirens use 16 + index with the same type.
        int tmp = Fonction.setBits(0, 0, 10, 18 + getIndice());
        tmp = Fonction.setBits(tmp, 10, 6, 9);
        return tmp;
    }

    @Override
    public String getText() {
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("SIRÈNE EXTÉRIEURE {0}"), getIndice() + 1);
    }

    @Override
    public String getNom() {
        return getTextCourt();
    }

    @Override
    public int getTempo() {
        // Slot 2 + index: exterior siren 0 uses slot 2, after the interior sirens' slots, which
        // start at 0.
        return Installation.getInstance().getParamARM().getParam_tempo_sir_syst(2 + getIndice());
    }

    @Override
    public void setTempo(int minute, int seconde) {
        Installation.getInstance().getParamARM().setParam_tempo_sir_syst(2 + getIndice(), minute * 60 + seconde);
    }

    @Override
    public void setDuree(int minute, int seconde) {
        // Duration in total seconds goes to the delay table at the same slot: 0 min 45 s stores
        // 45.
        Installation.getInstance().getParamARM().setParam_delai_sir_syst(2 + getIndice(), minute * 60 + seconde);
    }

    @Override
    public int getTempoMinute() {
        return getTempo() / 60;
    }

    @Override
    public int getTempoSeconde() {
        return getTempo() % 60;
    }

    @Override
    public int getDureeMinute() {
        int tmp = Installation.getInstance().getParamARM().getParam_delai_sir_syst(2 + getIndice());
        // A stored 45 gives 0 minutes here and 45 from getDureeSeconde.
        return tmp / 60;
    }

    @Override
    public int getDureeSeconde() {
        int tmp = Installation.getInstance().getParamARM().getParam_delai_sir_syst(2 + getIndice());
        return tmp % 60;
    }

    @Override
    public ImageIcon getIconWEB() {
        return MainPrincipal.IMAGE.getImageIconWEB(Sirene.class, 0);
    }
}
