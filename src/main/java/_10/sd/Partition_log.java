/*
 * Describes the log partition for the shared PartitionSD logic. Used size, total size and format
 * status are read on every call from the current frame-32 exploitation data. The name, minimum
 * size, column width, getTempsPour100Mo rate and byte value are fixed constants.
 */
package _10.sd;

import dranonor.MainPrincipal;

public class Partition_log extends PartitionSD {

    @Override
    public int getTailleUtilise() {
        return MainPrincipal.FICHIER_EXPLOITATION.getTrame32().getTailleUtiliseLog();
    }

    @Override
    public int getTailleTotale() {
        return MainPrincipal.FICHIER_EXPLOITATION.getTrame32().getTailleTotaleLog();
    }

    @Override
    public int getStatutFormatage() {
        return MainPrincipal.FICHIER_EXPLOITATION.getTrame32().getStatutFormatageLog();
    }

    @Override
    public int getByteFormatageTaille() {
        return 303;
    }

    @Override
    public String getName() {
        return "Logs";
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
        return 2;
    }

    @Override
    public boolean isModifiable() {
        return false;
    }

    /**
     * Sets only the fourth of the six format flags. Each sibling partition class sets a different
     * single flag.
     */
    @Override
    public void formatter() {
        format(false, false, false, true, false, false);
    }

    @Override
    public int getLargeurColonne() {
        return 60;
    }

    @Override
    public int getTempsPour100Mo() {
        return 30000;
    }
}
