/*
 * Read-only Swing table model listing every CompteurV4 counter held by MainPrincipal.MIB, one row
 * per counter across ten columns. Nothing is cached: getRowCount asks MIB for the current count
 * and getValueAt fetches the row's counter on every call, so the table shows MIB changes once actu
 * fires a change event. getColumnSize, getColumnRenderer, getColumnName and getClassColom describe
 * each column by index, and MyCellRendererCpt draws the Boolean validity column as a check box.
 */
package _05._10.general_cpt;

import _composants.ModelVaruna;

import galneNo.Couleur;

import _uiTools.IconeText;
import _uiTools.RenduTablePerso;

import dranonor.MainPrincipal;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import ressources2.CompteurV4;

public final class ModelCpt extends ModelVaruna {

    public ModelCpt(boolean motDePasseEnClair) {
        super();
    }

    @Override
    public int getRowCount() {
        // Live count from MIB; call actu() after counters are added or removed so JTable rereads
        // it.
        return MainPrincipal.MIB.getNombreRessource(CompteurV4.class);
    }

    @Override
    public int getColumnCount() {
        // Must match the ten column indexes handled by getColumnName, getValueAt, getColumnSize
        // and getColumnRenderer.
        return 10;
    }

    /**
     * Width for each column index; indexes outside 0 to 9 get 10.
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
                return 150;
            case 4:
                return 60;
            case 5:
                return 200;
            case 6:
                return 100;
            case 7:
                return 50;
            case 8:
                return 50;
            case 9:
                return 200;
            default:
                return 10;
        }
    }

    /**
     * Column 1 uses the check-box renderer for the validity flag; every other column uses
     * RenduTablePerso, left-aligned for the counter name and centred elsewhere. A new renderer is
     * created on each call.
     */
    public DefaultTableCellRenderer getColumnRenderer(int column) {
        switch (column) {
            case 0:
                return new RenduTablePerso(SwingConstants.LEFT, true);
            case 1:
                return new MyCellRendererCpt();
            case 2:
                return new RenduTablePerso(SwingConstants.CENTER, true);
            case 3:
                return new RenduTablePerso(SwingConstants.CENTER, true);
            case 4:
                return new RenduTablePerso(SwingConstants.CENTER, true);
            case 5:
                return new RenduTablePerso(SwingConstants.CENTER, true);
            case 6:
                return new RenduTablePerso(SwingConstants.CENTER, true);
            case 7:
                return new RenduTablePerso(SwingConstants.CENTER, true);
            case 8:
                return new RenduTablePerso(SwingConstants.CENTER, true);
            case 9:
                return new RenduTablePerso(SwingConstants.CENTER, true);
            default:
                return new RenduTablePerso(SwingConstants.CENTER, true);
        }
    }

    @Override
    public String getColumnName(int column) {
        // Headers come from the translation bundle, except the two delta columns, whose labels are
        // fixed text.
        switch (column) {
            case 0:
                return ResourceBundle.getBundle("_05/_10_label_mem/traduction").getString("COMPTEUR");
            case 1:
                return ResourceBundle.getBundle("_05/_10_label_mem/traduction").getString("VALIDE");
            case 2:
                return ResourceBundle.getBundle("_05/_10_label_mem/traduction").getString("AFFECTATION");
            case 3:
                return ResourceBundle.getBundle("_05/_10_label_mem/traduction").getString("TYPE");
            case 4:
                return ResourceBundle.getBundle("_05/_10_label_mem/traduction").getString("UNITE");
            case 5:
                return ResourceBundle.getBundle("_05/_10_label_mem/traduction").getString("RAZ");
            case 6:
                return ResourceBundle.getBundle("_05/_10_label_mem/traduction").getString("INDEX POUR ACTION");
            case 7:
                return "Δ min";
            case 8:
                return "Δ max";
            case 9:
                return ResourceBundle.getBundle("_05/_10_label_mem/traduction").getString("POSTE RT 2012");
            default:
                return "";
        }
    }

    @Override
    public Object getValueAt(int row, int column) {
        // Counter is fetched by row index from MIB each time; a null result makes every column
        // show an empty string.
        final CompteurV4 cpt = (CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, row);

        // Checks for null itself because it runs before the null test below; a counter with a
        // non-empty associated group counts as part of that group.
        final boolean isGroupe = cpt != null && !cpt.getGroupeAssocie().isEmpty();

        if (cpt != null) {
            switch (column) {
                case 0:
                    // Column 0 returns an IconeText that reads the counter's long text and icon
                    // when asked; its short text adds the associated group through the "
                    // (PART.{0})" pattern if isGroupe was true when the value was fetched.
                    return new IconeText() {
                        @Override
                        public String getTextCourt() {

                            if (isGroupe) {
                                return cpt.getTextCourt() + MessageFormat.format(ResourceBundle.getBundle("_05/_10_label_mem/traduction").getString(" (PART.{0})"), cpt.getGroupeAssocie());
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
                    // Assignment column: DIRECT and IMPULSIONNEL both show the name of the direct
                    // assignment, TEMPOREL shows the assigned logical resource.
                    switch (cpt.getModeFonctionnement()) {
                        case DIRECT:
                            return cpt.getAffectionDirecte().getNom();
                        case IMPULSIONNEL:
                            return cpt.getAffectionDirecte().getNom();
                        case TEMPOREL:
                            return cpt.getRessourceLogiqueAffectee();
                        default:
                            return "";
                    }
                case 3:
                    return cpt.getModeFonctionnement().getNom();
                case 4:
                    return cpt.getUNITE2().getSymbole();
                case 5:
                    return cpt.getRAZ();
                case 6:
                    return cpt.getIndex();
                case 7:
                    // Delta columns show the threshold only when it is active, otherwise the text
                    // N.U.
                    if (cpt.isActiveDeltaBas()) {
                        return cpt.getDeltaBas();
                    } else {
                        return "N.U";
                    }
                case 8:
                    if (cpt.isActiveDeltaHaut()) {
                        return cpt.getDeltaHaut();
                    } else {
                        return "N.U";
                    }
                case 9:
                    return cpt.getTypeRT2012();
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

    public void actu(int row) {
        // Repaints one row after its counter changed, without rereading the row count.
        fireTableRowsUpdated(row, row);
    }

    @Override
    public void actu() {
        // Full refresh, needed when the number of counters in MIB changes.
        fireTableDataChanged();
    }

    /**
     * Type reported per column: CompteurV4 for column 0 and String for all others.
     */
    public Class<?> getClassColom(int column) {
        switch (column) {
            case 0:
                return CompteurV4.class;
            default:
                return String.class;
        }
    }

    /**
     * Draws a Boolean value as a centred check box coloured by selection; any other value falls
     * back to the default label.
     */
    public class MyCellRendererCpt extends DefaultTableCellRenderer {

        private static final long serialVersionUID = 1L;

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            // Superclass call prepares this label with the selection look forced on; that label is
            // what non-Boolean values get.
            super.getTableCellRendererComponent(table, value, true, hasFocus, row, column);

            // A fresh check box is built on each call, so no state carries over between cells.
            final JCheckBox cb = new JCheckBox();
            cb.setOpaque(true);

            cb.setHorizontalAlignment(CENTER);

            // Colours follow the real selection flag: orange with black text when selected, dark
            // grey with white text otherwise.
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
