/*
 * Describes the statistics partition for PartitionSD. Sizes and format status come live from the
 * frame-32 exploitation data. It is the only partition class here that supplies a tooltip, which
 * derives a capacity estimate from the total size.
 */
package _10.sd;

import dranonor.MainPrincipal;

import java.text.DecimalFormat;
import java.util.ResourceBundle;

public class Partition_stats extends PartitionSD {

    @Override
    public int getTailleUtilise() {
        return MainPrincipal.FICHIER_EXPLOITATION.getTrame32().getTailleUtiliseStat();
    }

    @Override
    public int getTailleTotale() {
        return MainPrincipal.FICHIER_EXPLOITATION.getTrame32().getTailleTotaleStat();
    }

    @Override
    public int getStatutFormatage() {
        return MainPrincipal.FICHIER_EXPLOITATION.getTrame32().getStatutFormatageStat();
    }

    @Override
    public int getByteFormatageTaille() {
        return 301;
    }

    @Override
    public String getName() {
        return ResourceBundle.getBundle("_10/sd/traduction").getString("STATISTIQUES");
    }

    @Override
    public String getInfoBulleText() {
        int i = 45;
        int tot = this.getTailleTotale();
        // Total size is taken in tenths of Go and scaled by 45 million points per Go. For example,
        // a total of 32 gives res2 = 3.2 and res = 144, shown as "3.2Go ≈ 144 millions points de
        // mesure". The output uses at most one decimal, with the locale's decimal sign.
        Float res2 = (float) tot / (float) 10;
        Float res = res2 * 45;
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(1);
        return "" + df.format(res2) + "Go \u2248 " + df.format(res) + " millions points de mesure";
    }

    @Override
    public boolean isInfoBull() {
        // Returns true only here, so stats is the one partition whose tooltip text is non-empty.
        return true;
    }

    @Override
    public int getTailleMin() {
        return 8;
    }

    @Override
    public boolean isModifiable() {
        return true;
    }

    @Override
    public void formatter() {
        // Sets only the third of the six format flags.
        format(false, false, true, false, false, false);
    }

    @Override
    public int getLargeurColonne() {
        return 120;
    }

    @Override
    public int getTempsPour100Mo() {
        return 18000;
    }
}
