/*
 * Backs a two-column Swing table in which column 0 lists the resources that MainPrincipal.MIB
 * holds for class cls and column 1 shows one checkbox per row, each stored as a single bit inside
 * the caller's entier words through res. Each row maps to a word and a bit position: the first
 * nbValeur rows use entier[0], the next nbValeur use entier[1], then entier[2], and every later
 * row uses entier[3]. Editing a checkbox writes the bit and then updates the external JCheckBox
 * che to show whether every row is now checked. When limiting is on, a new check is refused once
 * coefLimitant rows are already checked.
 */
package _uiTools;

import dranonor.MainPrincipal;

import javax.swing.JCheckBox;
import javax.swing.table.AbstractTableModel;

import ressources2.Ressource;

public final class ModelCheck extends AbstractTableModel {

    /**
     * Resource class whose entries MainPrincipal.MIB lists as rows; it is also returned as the
     * type of column 0.
     */
    Class cls;
    Ressource res;
    /**
     * Words holding the check bits, nbValeur rows per word; it must hold enough words for the row
     * count, up to four.
     */
    int[] entier;
    int nbValeur;
    /**
     * Added to the bit index of every row, whichever word the row falls in.
     */
    int offset;
    /**
     * Aggregate "all checked" box, re-synced after each checkbox edit.
     */
    JCheckBox che;
    /**
     * Highest number of checked rows allowed when isLImitant is true.
     */
    int coefLimitant;
    boolean isLImitant;

    public ModelCheck(int coef, boolean isLimitant,
            Class<?> clazz, Ressource ressource, int[] entier, int nbValeur, JCheckBox check, int offset) {
        che = check;
        cls = clazz;
        this.offset = offset;
        res = ressource;
        this.entier = entier;
        this.nbValeur = nbValeur;
        coefLimitant = coef;
        isLImitant = isLimitant;
    }

    @Override
    public int getRowCount() {
        // Row count is read from MIB on every call, so it follows changes there without a stored
        // copy.
        return MainPrincipal.MIB.getNombreRessource(cls);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public String getColumnName(int column) {
        // Both column headers are blank.
        return "";
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // Only the checkbox column accepts edits; names in column 0 stay read-only.
        switch (column) {
            case 0:
                return false;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public Object getValueAt(int row, int column) {
        switch (column) {
            case 0:
                return MainPrincipal.MIB.getRessources(cls, row);
            case 1:
                // Example with nbValeur 32 and offset 0: row 40 is past the first block, so it
                // reads entier[1] at bit 40 - 32 = 8.
                if (row < nbValeur) {
                    return res.getBitRessource(entier[0], row + offset);
                } else if (row < nbValeur * 2) {
                    return res.getBitRessource(entier[1], row + offset - nbValeur);
                } else if (row < nbValeur * 3) {
                    return res.getBitRessource(entier[2], row + offset - nbValeur * 2);
                } else {
                    return res.getBitRessource(entier[3], row + offset - nbValeur * 3);
                }
            default:
                return "";
        }
    }

    /**
     * Counts checked rows with the same row-to-word mapping as getValueAt; returns -1 when
     * limiting is off, so the guard in setValueAt never blocks for any coefLimitant of zero or
     * more.
     */
    private int getNbCocher() {
        if (!isLImitant) {
            return -1;
        }
        int cpt = 0;
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(cls); i++) {
            boolean coche;
            if (i < nbValeur) {
                coche = res.getBitRessource(entier[0], i + offset);
            } else if (i < nbValeur * 2) {
                coche = res.getBitRessource(entier[1], i + offset - nbValeur);
            } else if (i < nbValeur * 3) {
                coche = res.getBitRessource(entier[2], i + offset - nbValeur * 2);
            } else {
                coche = res.getBitRessource(entier[3], i + offset - nbValeur * 3);
            }
            if (coche) {
                cpt++;
            }
        }
        return cpt;
    }

    @Override
    public void setValueAt(Object aValue, int row, int column) {
        // The cast throws on a null or non-Boolean value, so only Boolean values may be passed,
        // which JTable does for column 1 because of getColumnClass.
        boolean value = ((Boolean) aValue).booleanValue();
        switch (column) {
            case 1:
                // refuse a new check once the limit is reached
                if (getNbCocher() >= coefLimitant && value) {
                    return;
                }
                // Reached when unchecking, or when checking while the count is still below
                // coefLimitant; with a limit of 3 and 3 rows checked, a fourth check is dropped
                // but an uncheck still passes.
                if (row < nbValeur) {
                    res.setBitRessource(entier[0], row + offset, value);
                } else if (row < nbValeur * 2) {
                    res.setBitRessource(entier[1], row + offset - nbValeur, value);
                } else if (row < nbValeur * 3) {
                    res.setBitRessource(entier[2], row + offset - nbValeur * 2, value);
                } else {
                    res.setBitRessource(entier[3], row + offset - nbValeur * 3, value);
                }
                // Re-reads every bit after the write so che is correct whether this edit completed
                // or broke the full set.
                che.setSelected(isToutCocher());
                break;
            default:
                break;
        }
    }

    /**
     * Stops at the first unchecked row; with zero rows the loop never runs and the result is true.
     */
    public boolean isToutCocher() {
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(cls); i++) {
            if (i < nbValeur) {
                if (!res.getBitRessource(entier[0], i + offset)) {
                    return false;
                }
            } else if (i < nbValeur * 2) {
                if (!res.getBitRessource(entier[1], i + offset - nbValeur)) {
                    return false;
                }
            } else if (i < nbValeur * 3) {
                if (!res.getBitRessource(entier[2], i + offset - nbValeur * 2)) {
                    return false;
                }
            } else {
                if (!res.getBitRessource(entier[3], i + offset - nbValeur * 3)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return cls;
            case 1:
                // Declaring Boolean makes JTable draw and edit column 1 as checkboxes.
                return Boolean.class;
            default:
                return Object.class;
        }
    }
}
