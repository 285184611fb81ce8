/*
 * Battery cell: shows the voltage from frame 5, read in hundredths of a volt, and an icon for its
 * trend.
 */
package _10.filaire;

import galneNo.EnumIconeExplFinale;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

/**
 * Batterie de la centrale : tension et tendance (stable, en charge, en decharge).
 */
public class ExplEntreeBatterie extends ExplEntree {

    public ExplEntreeBatterie() {
        super(ResourceBundle.getBundle("_10/filaire/traduction").getString("BATTERIE : "));
    }

    @Override
    public void actualise() {
        int v = MainPrincipal.FICHIER_EXPLOITATION.getTrame5().getBatterie();
        // For example, 1234 shows as 12.34 V; the decimal separator follows the default locale.
        valeur.setText(String.format("%.2f V", v / 100.0));
        // Trend 1 shows the up icon, 2 shows the down icon, and any other value shows stable.
        switch (MainPrincipal.FICHIER_EXPLOITATION.getTrame5().getTendance_batterie()) {
        case 1:
            valeur.setIcon(EnumIconeExplFinale.UP.getImage());
            break;
        case 2:
            valeur.setIcon(EnumIconeExplFinale.DOWN.getImage());
            break;
        default:
            valeur.setIcon(EnumIconeExplFinale.STABLE.getImage());
            break;
        }
    }
}
