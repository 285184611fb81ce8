/*
 * Describes the system partition for PartitionSD. Sizes and format status are read live from the
 * frame-32 exploitation data, the name is translated through the _10/sd/traduction bundle, and the
 * other values are constants.
 */
package _10.sd;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

public class Partition_systeme extends PartitionSD {

    @Override
    public int getTailleUtilise() {
        return MainPrincipal.FICHIER_EXPLOITATION.getTrame32().getTailleUtiliseSysteme();
    }

    @Override
    public int getTailleTotale() {
        return MainPrincipal.FICHIER_EXPLOITATION.getTrame32().getTailleTotaleSysteme();
    }

    @Override
    public int getStatutFormatage() {
        return MainPrincipal.FICHIER_EXPLOITATION.getTrame32().getStatutFormatageSysteme();
    }

    @Override
    public int getByteFormatageTaille() {
        return 299;
    }

    @Override
    public String getName() {
        return ResourceBundle.getBundle("_10/sd/traduction").getString("SYST\u00c8ME");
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

    @Override
    public boolean isModifiable() {
        // Not modifiable, unlike the public and stats partitions.
        return false;
    }

    @Override
    public void formatter() {
        // Sets only the second of the six format flags.
        format(false, true, false, false, false, false);
    }

    @Override
    public int getLargeurColonne() {
        return 120;
    }

    @Override
    public int getTempsPour100Mo() {
        return 1600;
    }
}
