/*
 * Models the radio siren. It passes index 0 to its parent class whatever argument it gets, and
 * keeps its delay and duration in the installation's system siren tables at slot 4 plus its index.
 * The interior system sirens use slots from 0 and the exterior ones from 2, so the radio siren
 * follows them. It reports -1 as TOR output and 0 as analog output, and its name is its translated
 * label.
 */
package ressources2;

import _installation.Installation;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class SireneRadioExterieureV4 extends RessourceAffectee implements Sirene {

    public SireneRadioExterieureV4(int i) {
        // The argument i is not used; the index handed to the parent class is always 0.
        super(0, null);
    }

    @Override
    public int getTypeAndIndiceSortieAnal() {
        return 0;
    }

    @Override
    public int getTypeAndIndiceSortieTOR() {
        return -1;
    }

    @Override
    public String getText() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("SIRÈNE RADIO");
    }

    @Override
    public String getTextCourt() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("SIRÈNE RADIO");
    }

    @Override
    public String getNom() {
        // No name is stored; the translated short label serves as the name.
        return getTextCourt();
    }

    @Override
    public int getTempo() {
        // Delay in total seconds from slot 4 + index of the system siren delay table.
        return Installation.getInstance().getParamARM().getParam_tempo_sir_syst(4 + getIndice());
    }

    @Override
    public void setTempo(int minute, int seconde) {
        // Stored as total seconds: 2 min 5 s becomes 125.
        Installation.getInstance().getParamARM().setParam_tempo_sir_syst(4 + getIndice(), minute * 60 + seconde);
    }

    @Override
    public void setDuree(int minute, int seconde) {
        Installation.getInstance().getParamARM().setParam_delai_sir_syst(4 + getIndice(), minute * 60 + seconde);
    }

    @Override
    public int getTempoMinute() {
        // A stored 125 gives 2 minutes here and 5 from getTempoSeconde.
        int tmp = getTempo() / 60;
        return tmp;
    }

    @Override
    public int getTempoSeconde() {
        return getTempo() % 60;
    }

    @Override
    public int getDureeMinute() {
        // Duration comes from the separate delay table, at the same slot as the tempo.
        int tmp = Installation.getInstance().getParamARM().getParam_delai_sir_syst(4 + getIndice());
        return tmp / 60;
    }

    @Override
    public int getDureeSeconde() {
        int tmp = Installation.getInstance().getParamARM().getParam_delai_sir_syst(4 + getIndice());
        return tmp % 60;
    }

    @Override
    public ImageIcon getIconWEB() {
        return MainPrincipal.IMAGE.getImageIconWEB(Sirene.class, 0);
    }
}
