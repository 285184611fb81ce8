/*
 * Table model over all CommandeCalendrierV4 resources held by MainPrincipal.MIB, with one row per
 * resource. Its four columns hold the resource itself, its getUtilise flag, its getResultat value
 * shown under DATE, and its counter-index sending flag. getColumnSize, getColumnRenderer and
 * getClassColom use the same column numbers as getValueAt, so adding a column needs a new case in
 * each of them. No cell is editable; callers signal changes through the two actu methods.
 */
package _05._04_calendrier;

import _composants.ModelVaruna;

import galneNo.Couleur;

import _uiTools.RenduTablePerso;

import dranonor.MainPrincipal;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import ressources2.CommandeCalendrierV4;

public final class ModelCalendrier extends ModelVaruna {

    @Override
    public int getRowCount() {
        // The count is read on every call, so rows appear or vanish only after the table is
        // notified through actu().
        return MainPrincipal.MIB.getNombreRessource(CommandeCalendrierV4.class);
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    public int getColumnSize(int column) {
        switch (column) {
            // Column 0 holds the resource object and is given a width of 0. Any index beyond 3
            // gets a width of 10.
            case 0:
                return 0;
            case 1:
                return 70;
            case 2:
                return 500;
            case 3:
                return 200;
            default:
                return 10;
        }
    }

    public DefaultTableCellRenderer getColumnRenderer(int column) {
        switch (column) {
            case 0:
                // Columns 1 and 3 carry Boolean values and use the check-box renderer below. The
                // other columns use RenduTablePerso.
                return new RenduTablePerso(2, true);
            case 1:
                return new MyCellRendererCalendrier();
            case 2:
                return new RenduTablePerso(0, true);
            case 3:
                return new MyCellRendererCalendrier();
            default:
                return new RenduTablePerso(0);
        }
    }

    public Class<?> getClassColom(int column) {
        switch (column) {
            case 0:
                return CommandeCalendrierV4.class;
            case 1:
                return Boolean.class;
            case 2:
                return String.class;
            case 3:
                return Boolean.class;
            default:
                return String.class;
        }
    }

    @Override
    public String getColumnName(int column) {
        switch (column) {
            case 0:
                return ResourceBundle.getBundle("_05/_04_calendrier/traduction").getString("COMMANDES CALENDRIER");
            case 1:
                return ResourceBundle.getBundle("_05/_04_calendrier/traduction").getString("VALIDE");
            case 2:
                return ResourceBundle.getBundle("_05/_04_calendrier/traduction").getString("DATE");
            case 3:
                return ResourceBundle.getBundle("_05/_04_calendrier/traduction").getString("ENVOI DES INDEX COMPTEURS ");
            default:
                return "";
        }
    }

    @Override
    public Object getValueAt(int row, int column) {
        // When no resource exists for the row, every cell becomes an empty string, which the
        // renderers then draw as text rather than as a check box.
        CommandeCalendrierV4 groupe = (CommandeCalendrierV4) MainPrincipal.MIB.getRessources(CommandeCalendrierV4.class, row);
        if (groupe != null) {
            switch (column) {
                case 0:
                    return groupe;
                case 1:
                    return groupe.getUtilise();
                case 2:
                    return groupe.getResultat();
                case 3:
                    return groupe.isEnvoiCompteur();
                default:
                    return "";
            }
        } else {
            return "";
        }
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }

    /**
     * Notifies a change to the given row only. Use actu() instead when resources are added or
     * removed, since that change also makes the table reread the row count.
     */
    public void actu(int row) {
        fireTableRowsUpdated(row, row);
    }

    @Override
    public void actu() {
        fireTableDataChanged();
    }

    /**
     * This is a non-static inner class, so it must be created from within a model instance, as
     * getColumnRenderer does.
     */
    public class MyCellRendererCalendrier extends DefaultTableCellRenderer {

        private static final long serialVersionUID = 1L;

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // The superclass is always called as if the cell were selected. The real isSelected
            // value only chooses the check box colours below.
            super.getTableCellRendererComponent(table, value, true, hasFocus, row, column);
            // A new JCheckBox is created on every render call and centred (alignment 0 is
            // SwingConstants.CENTER).
            final JCheckBox cb = new JCheckBox();
            cb.setOpaque(true);
            cb.setHorizontalAlignment(0);
            if (isSelected) {
                cb.setBackground(Couleur.ORANGE);//Selection Couleur fond
                cb.setForeground(Couleur.NOIR_PUR);
            } else {
                cb.setBackground(Couleur.GRIS_FONCE);//Fond de la table
                cb.setForeground(Couleur.BLANC_PUR);
            }
            // Non-Boolean values, such as the empty string for a missing resource, fall back to
            // the label prepared by the superclass call.
            if (value instanceof Boolean) {
                cb.setSelected((Boolean) value);
                return cb;
            }
            return this;
        }
    }
}
