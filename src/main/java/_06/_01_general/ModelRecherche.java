/*
 * Read-only Swing table model that shows the shared static list EmailHestiaConnect.listCentrale,
 * one row per ObjetNet entry with name, address and serial number as text. Row count and cells are
 * read from that list on every call, so actu must be called after the list changes for the table
 * to redraw.
 */
package _06._01_general;

import _composants.ModelVaruna;

import _uiTools.RenduTablePerso;

import communication.ObjetNet;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table model listing the centrales found by the search (name, IP address,
 * serial number).
 */
public final class ModelRecherche extends ModelVaruna {

    /**
     * The row count follows the current size of the shared list, so an empty list gives an empty
     * table.
     */
    @Override
    public int getRowCount() {
        return EmailHestiaConnect.listCentrale.size();
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    /**
     * Each of the three columns gets 50, and any other index falls back to 10.
     */
    public int getColumnSize(int col) {
        switch (col) {
            case 0:
                return 50;
            case 1:
                return 50;
            case 2:
                return 50;

            default:
                break;
        }
        return 10;
    }

    /**
     * Every index, including 3 and out-of-range ones, gets a new renderer built with the same
     * arguments.
     */
    public DefaultTableCellRenderer getColumnRenderer(int col) {
        switch (col) {
            case 0:
                return new RenduTablePerso(0, true);
            case 1:
                return new RenduTablePerso(0, true);
            case 2:
                return new RenduTablePerso(0, true);
            case 3:
                return new RenduTablePerso(0, true);

            default:
                break;
        }
        return new RenduTablePerso(0, true);
    }

    @Override
    public String getColumnName(int col) {
        switch (col) {
            case 0:
                return "Nom";
            case 1:
                return "Adresse IP";
            case 2:
                return "N° Série";

            default:
                break;
        }
        return "";
    }

    @Override
    public Object getValueAt(int row, int col) {
        try {
            // If the list shrinks between getRowCount and this call, get throws, and the catch
            // turns the cell into an empty string.
            ObjetNet listCentraleGET = EmailHestiaConnect.listCentrale.get(row);
            switch (col) {
                case 0:
                    return listCentraleGET.name;
                case 1:
                    return listCentraleGET.add;
                case 2:
                    return listCentraleGET.getNumSerie();
                // Columns past 2 fall through to the empty string returned below.
                default:
                    break;
            }
        } catch (Exception e) {
            // unreadable row: shown as empty cell
        }
        return "";
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    /**
     * This fires a full data change, so the table rereads the row count and all cells.
     */
    @Override
    public void actu() {
        fireTableDataChanged();
    }

    /**
     * Every index, valid or not, reports String.
     */
    public Class<?> getClassColom(int num) {
        switch (num) {
            case 0:
                return String.class;
            case 1:
                return String.class;
            case 2:
                return String.class;
            case 3:
                return String.class;
            default:
                return String.class;
        }
    }

}
