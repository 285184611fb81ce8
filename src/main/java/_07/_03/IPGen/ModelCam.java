/*
 * Table model with one row per camera resource and five read-only columns: the camera itself,
 * remote IP address, remote port, local IP address and local port. Row count and cell values are
 * read from MainPrincipal.MIB on each call, so the model keeps no copy of the data. The actu
 * methods fire change events so the table reads the values again. TableCam applies the widths,
 * renderers and column classes defined here.
 */
package _07._03.IPGen;

import _composants.ModelVaruna;

import _uiTools.IconeText;
import _uiTools.RenduTablePerso;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableCellRenderer;

import ressources2.CameraV4;

/**
 * Le model associé à la table des caméras
 */
public final class ModelCam extends ModelVaruna {

    @Override
    public int getRowCount() {
        // Read again on every call, so a full refresh picks up cameras that were added or removed;
        // rows are positions in that list.
        return MainPrincipal.MIB.getNombreRessource(CameraV4.class);
    }

    @Override
    public int getColumnCount() {
        return 5;
    }

    /**
     * Donne la taille de la colomnne passé en parametre
     */
    public int getColumnSize(int column) {
        // Widths in pixels that TableCam uses as minimum and initial widths: 150+220+80+220+80
        // gives a table at least 750 pixels wide. Any other index gets 0.
        switch (column) {
            case 0:
                return 150;
            case 1:
                return 220;
            case 2:
                return 80;
            case 3:
                return 220;
            case 4:
                return 80;
        }
        return 0;
    }

    /**
     * Donne le bon rendue a la colomn passe en parametre
     */
    public DefaultTableCellRenderer getColumnRenderer(int column) {
        // Column 0 gets RenduTablePerso(2, true) and every other column gets RenduTablePerso(0,
        // true). Cases 5 and 6 lie beyond getColumnCount and return the same renderer as the
        // default.
        switch (column) {
            case 0:
                return new RenduTablePerso(2,true);
            case 1:
                return new RenduTablePerso(0,true);
            case 2:
                return new RenduTablePerso(0,true);
            case 3:
                return new RenduTablePerso(0,true);
            case 4:
                return new RenduTablePerso(0,true);
            case 5:
                return new RenduTablePerso(0,true);
            case 6:
                return new RenduTablePerso(0,true);
        }
        return new RenduTablePerso(0,true);
    }

    @Override
    public String getColumnName(int column) {
        switch (column) {
            case 0:
                // The bundle is looked up on every call. getString throws MissingResourceException
                // if a key is absent from the bundle.
                return ResourceBundle.getBundle("_07/_03/IPGen/traduction").getString("CAMÉRAS");
            case 1:
                return ResourceBundle.getBundle("_07/_03/IPGen/traduction").getString("ADRESSE IP DISTANTE");
            case 2:
                return ResourceBundle.getBundle("_07/_03/IPGen/traduction").getString("PORT DISTANT");
            case 3:
                return ResourceBundle.getBundle("_07/_03/IPGen/traduction").getString("ADRESSE IP LOCALE");
            case 4:
                return ResourceBundle.getBundle("_07/_03/IPGen/traduction").getString("PORT LOCAL");
        }
        return "";
    }

    @Override
    public Object getValueAt(int row, int column) {
        // If no camera exists at this row, every column shows an empty string.
        final CameraV4 cam = (CameraV4) MainPrincipal.MIB.getRessources(CameraV4.class, row);
        if (cam == null) {
            return "";
        }
        switch (column) {
            case 0:
                // The wrapper calls the camera on each request, so a later change to the camera's
                // text or icon appears the next time the cell is painted.
                return new IconeText() {

                    @Override
                    public String getTextCourt() {
                     return cam.getTextCourt();
                    }

                    @Override
                    public String getText() {
                    return cam.getText();
                    }

                    @Override
                    public ImageIcon getIconNormal() {
                       return cam.getIconNormal();
                    }
                };
            case 1:
                // Columns 1 to 4 each go through the camera's IP device parameters on every call
                // and return the value unchanged.
                return cam.getCam().getParam_IPDevice().getAdresse_distante();
            case 2:
                return cam.getCam().getParam_IPDevice().getPort_distant();
            case 3:
                return cam.getCam().getParam_IPDevice().getAdresse_locale();
            case 4:
                return cam.getCam().getParam_IPDevice().getPort_local();
        }
        return "";
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // The table is view-only; edits go through the camera tab opened by a double press in
        // TableCam.
        return false;
    }

    public void actu(int row) {
        // Repaints a single row, for example actu(3) fires an update for row 3 only.
        fireTableRowsUpdated(row, row);
    }

    @Override
    public void actu() {
        // A full data change also re-reads getRowCount, unlike the single-row version.
        fireTableDataChanged();
    }

    /**
     * Column 0 reports CameraV4 while the other columns report String. TableCam returns this
     * through getColumnClass.
     */
    public Class<?> getClassColom(int column) {
        switch (column) {
            case 0:
                return CameraV4.class;
            case 1:
                return String.class;
            case 2:
                return String.class;
            case 3:
                return String.class;
            case 4:
                return String.class;
            case 5:
                return String.class;
            case 6:
                return String.class;
        }
        return String.class;
    }
}
