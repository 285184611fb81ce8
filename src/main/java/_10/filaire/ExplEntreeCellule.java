package _10.filaire;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

/**
 * Cellule de luminosite raccordee a la centrale, en lux.
 */
public class ExplEntreeCellule extends ExplEntree {

    public ExplEntreeCellule() {
        super(ResourceBundle.getBundle("_10/filaire/traduction").getString("CELLULE : "));
    }

    @Override
    public void actualise() {
        valeur.setText(MainPrincipal.FICHIER_EXPLOITATION.getTrame5().getCellule() + " lx");
    }
}
