/*
 * Table model that shows the IP commands of one resource in five read-only columns. Each cell is
 * computed on demand by fetching the row's command from the resource, so the table shows the
 * resource's current values. actu tells listeners to re-read every cell.
 */
package _composants.commandeIP;

import appareil.FichierIP;
import appareil.InterfaceWithCommandeIP;

import javax.swing.table.AbstractTableModel;

public final class ModelCommandeIP extends AbstractTableModel {

    InterfaceWithCommandeIP res;

    public ModelCommandeIP(InterfaceWithCommandeIP res) {
        super();
        this.res = res;
    }

    public void actu() {
        fireTableDataChanged();
    }

    @Override
    public int getRowCount() {
        // The row count does not depend on the resource's data: it is 8 for a FichierIP.MIC and 16
        // otherwise. The resource must therefore answer getCmdIP_universelles for every index up
        // to 7 or 15.
        if (res instanceof FichierIP.MIC) {
            return 8;
        } else {
            return 16;
        }

    }

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public String getColumnName(int column) {
        switch (column) {

            case 0:
                return "Image";
            case 1:
                return java.util.ResourceBundle.getBundle("_composants/commandeIP/traduction").getString("NOM");
            case 2:
                return "Communication";
            case 3:
                return "URL";
            case 4:
                return "Evénement";
            default:
                return null;
        }
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }

    @Override
    public Object getValueAt(int row, int column) {
        FichierIP.CMDIP cmd = res.getCmdIP_universelles(row);
        switch (column) {

            case 0:
                // Column 0 returns fixed text; CommandeIPTable collapses this column to width 0.
                return "Image";
            case 1:
                return cmd.getVraiNom();
            case 2:
                return cmd.getCommunication();
            case 3:
                return cmd.getResumeURL();
            case 4:
                return cmd.getTypeEvtCMDIP();
            default:
                return null;
        }
    }

}
