package _10.filaire;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

/**
 * Girouette raccordee a la centrale : direction du vent en degres.
 */
public class ExplEntreeGirouette extends ExplEntree {

    public ExplEntreeGirouette() {
        super(ResourceBundle.getBundle("_10/filaire/traduction").getString("GIROUETTE : "));
    }

    @Override
    public void actualise() {
        valeur.setText(MainPrincipal.FICHIER_EXPLOITATION.getTrame5().getGirouette() + " \u00b0");
    }
}
