/*
 * Read-only Swing table model listing every CompteurGroupe held by MainPrincipal.MIB in six
 * columns. The row count and each row's group are read from MIB on every call, and actu fires the
 * change events that make the table reread them. Column widths, renderers, headers and types are
 * given by index, and MyCellRendererGrCPT draws the Boolean validity column as a check box.
 */
package _05._10.general_cpt;

import _composants.ModelVaruna;

import galneNo.Couleur;

import _uiTools.IconeText;
import _uiTools.RenduTablePerso;
import _uiTools.SuppressionCheck;

import dranonor.MainPrincipal;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import ressources2.CompteurGroupe;
import ressources2.CompteurV4;

public final class ModelGrCpt extends ModelVaruna {

    public ModelGrCpt(boolean motDePasseEnClair) {
        super();
    }

    @Override
    public int getRowCount() {
        // Live group count; after groups are added or removed, actu() makes the table reread it.
        return MainPrincipal.MIB.getNombreRessource(CompteurGroupe.class);
    }

    @Override
    public int getColumnCount() {
        return 6;
    }

    /**
     * Width per column index; indexes outside 0 to 5 get 10.
     */
    public int getColumnSize(int column) {
        switch (column) {
            case 0:
                return 0;
            case 1:
                return 50;
            case 2:
                return 150;
            case 3:
                return 60;
            case 4:
                return 100;
            case 5:
                return 200;
            default:
                return 10;
        }
    }

    /**
     * Only column 1 gets the check-box renderer; the name column is left-aligned and the rest
     * centred.
     */
    public DefaultTableCellRenderer getColumnRenderer(int column) {
        switch (column) {
            case 0:
                return new RenduTablePerso(SwingConstants.LEFT, true);
            case 1:
                return new MyCellRendererGrCPT();
            case 2:
                return new RenduTablePerso(SwingConstants.CENTER, true);
            case 3:
                return new RenduTablePerso(SwingConstants.CENTER, true);
            case 4:
                return new RenduTablePerso(SwingConstants.CENTER, true);
            case 5:
                return new RenduTablePerso(SwingConstants.CENTER, true);
            default:
                return new RenduTablePerso(SwingConstants.CENTER, true);
        }
    }

    @Override
    public String getColumnName(int column) {
        switch (column) {
            case 0:
                return ResourceBundle.getBundle("_05/_10_label_mem/traduction").getString("GROUPES COMPTEURS");
            case 1:
                return ResourceBundle.getBundle("_05/_10_label_mem/traduction").getString("VALIDE");
            case 2:
                return ResourceBundle.getBundle("_05/_10_label_mem/traduction").getString("TYPE");
            case 3:
                return ResourceBundle.getBundle("_05/_10_label_mem/traduction").getString("UNITE");
            case 4:
                return ResourceBundle.getBundle("_05/_10_label_mem/traduction").getString("INDEX POUR ACTION");
            case 5:
                return ResourceBundle.getBundle("_05/_10_label_mem/traduction").getString("POSTE RT 2012");
            default:
                return "";
        }
    }

    @Override
    public Object getValueAt(int row, int column) {
        // A row whose group MIB does not return shows an empty string in every column.
        final CompteurGroupe cpt = (CompteurGroupe) MainPrincipal.MIB.getRessources(CompteurGroupe.class, row);

        if (cpt != null) {
            switch (column) {
                case 0:
                    return new IconeText() {
                        @Override
                        public String getTextCourt() {

                            // For a group attached to counters, the short text appends a string
                            // from SuppressionCheck, built from the CompteurV4 count, the group
                            // and the fixed array and numbers given, through the " (CPT. {0})"
                            // pattern. The check runs each time the text is asked for, not when
                            // the cell value is made.
                            if (cpt.isAssocieAUnGroupe()) {
                                final int[] entierTot = {1, -1, -1, -1};
                                final String cptGrAdmin = SuppressionCheck.getString(MainPrincipal.MIB.getNombreRessource(CompteurV4.class), cpt, entierTot, 32, 0);
                                return cpt.getTextCourt() + MessageFormat.format(ResourceBundle.getBundle("_05/_10_label_mem/traduction").getString(" (CPT. {0})"), cptGrAdmin);
                            }
                            return cpt.getTextCourt();
                        }

                        @Override
                        public String getText() {
                            return cpt.getText();
                        }

                        @Override
                        public ImageIcon getIconNormal() {
                            return cpt.getIconNormal();
                        }
                    };
                case 1:
                    return cpt.getUtilise();
                case 2:
                    return cpt.getModeFonctionnement().getNom();
                case 3:
                    return cpt.getUNITE2().getSymbole();
                case 4:
                    return cpt.getIndex();
                case 5:
                    return cpt.getTypeRT2012();
                default:
                    return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Column 0 reports CompteurV4.class and all others String.
     */
    public Class<?> getClassColom(int column) {
        switch (column) {
            case 0:
                return CompteurV4.class;
            default:
                return String.class;
        }
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }

    public void actu(int row) {
        // Refreshes one row after its group changed.
        fireTableRowsUpdated(row, row);
    }

    @Override
    public void actu() {
        // Full refresh, needed whenever the number of groups changes.
        fireTableDataChanged();
    }

    /**
     * Same drawing as the counter renderer: a Boolean becomes a centred check box coloured by
     * selection, anything else uses the label prepared with selection forced on.
     */
    public class MyCellRendererGrCPT extends DefaultTableCellRenderer {

        private static final long serialVersionUID = 1L;

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            super.getTableCellRendererComponent(table, value, true, hasFocus, row, column);

            // New check box per call, so one cell's state never carries into another.
            final JCheckBox cb = new JCheckBox();
            cb.setOpaque(true);

            cb.setHorizontalAlignment(CENTER);

            if (isSelected) {
                cb.setBackground(Couleur.ORANGE);
                cb.setForeground(Couleur.NOIR_PUR);
            } else {
                cb.setBackground(Couleur.GRIS_FONCE);
                cb.setForeground(Couleur.BLANC_PUR);
            }

            if (value instanceof Boolean) {
                cb.setSelected((Boolean) value);
                return cb;
            } else {
                return this;
            }
        }
    }
}
