/*
 * Describes the public partition for PartitionSD. Sizes and format status come live from the
 * frame-32 exploitation data, and the displayed name is looked up in the _10/sd/traduction bundle
 * so it follows the locale.
 */
package _10.sd;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

public class Partition_public extends PartitionSD {

    @Override
    public int getTailleUtilise() {
        return MainPrincipal.FICHIER_EXPLOITATION.getTrame32().getTailleUtilisePublic();
    }

    @Override
    public int getTailleTotale() {
        return MainPrincipal.FICHIER_EXPLOITATION.getTrame32().getTailleTotalePublic();
    }

    @Override
    public int getStatutFormatage() {
        return MainPrincipal.FICHIER_EXPLOITATION.getTrame32().getStatutFormatagePublic();
    }

    @Override
    public int getByteFormatageTaille() {
        return 297;
    }

    @Override
    public String getName() {
        // The bundle key is the French label itself, so a missing key makes getString throw
        // MissingResourceException.
        return ResourceBundle.getBundle("_10/sd/traduction").getString("MULTIM\u00c9DIA (PUBLIC)");
    }

    @Override
    public String getInfoBulleText() {
        return "";
    }

    @Override
    public boolean isInfoBull() {
        return false;
    }

    @Override
    public int getTailleMin() {
        return 10;
    }

    /**
     * Only this partition and the stats partition report themselves as modifiable.
     */
    @Override
    public boolean isModifiable() {
        return true;
    }

    @Override
    public void formatter() {
        // Sets only the first of the six format flags.
        format(true, false, false, false, false, false);
    }

    @Override
    public int getLargeurColonne() {
        return 120;
    }

    @Override
    public int getTempsPour100Mo() {
        return 200;
    }
}
