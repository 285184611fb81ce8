/*
 * Describes the first reserve partition for PartitionSD. Sizes and format status are read live
 * from the frame-32 exploitation data, the name is translated through the _10/sd/traduction
 * bundle, and the remaining values are constants.
 */
package _10.sd;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

public class Partition_reserve1 extends PartitionSD {

    @Override
    public int getTailleUtilise() {
        return MainPrincipal.FICHIER_EXPLOITATION.getTrame32().getTailleUtiliseReserve1();
    }

    @Override
    public int getTailleTotale() {
        return MainPrincipal.FICHIER_EXPLOITATION.getTrame32().getTailleTotaleReserve1();
    }

    @Override
    public int getStatutFormatage() {
        return MainPrincipal.FICHIER_EXPLOITATION.getTrame32().getStatutFormatageReserve1();
    }

    @Override
    public int getByteFormatageTaille() {
        // Each partition class returns a distinct odd value from 297 to 307; this one takes 305.
        return 305;
    }

    @Override
    public String getName() {
        return ResourceBundle.getBundle("_10/sd/traduction").getString("R\u00c9SERVE1");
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
        return 5;
    }

    @Override
    public boolean isModifiable() {
        // Not modifiable, like the log, system and second reserve partitions.
        return false;
    }

    @Override
    public void formatter() {
        // Sets only the fifth of the six format flags.
        format(false, false, false, false, true, false);
    }

    @Override
    public int getLargeurColonne() {
        return 60;
    }

    @Override
    public int getTempsPour100Mo() {
        return 36000;
    }
}
