/*
 * Table of wired on/off outputs whose rows are offset by delta into the global list of output
 * resources. Column 0 shows the resource assigned to an output and keeps a flexible width; column
 * 1, when present, is a 50 pixel checkbox column edited in place. The parent class is given
 * getMenuAffectation for the assignment popup of a row and getRessourceAffectee for the row's
 * current assignment, and both use the same row plus delta index.
 */
package _02.sortie_DIN;

import _02._01_02_entree_sortie_filaire_tor.SortieFilaireTorMenuAffectation;

import _composants.TableAffectationVaruna;

import galneNo.Couleur;

import _uiTools.EnumerationIconeFinal;
import _uiTools.RenduTablePersotechno;

import dranonor.MainPrincipal;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import ressources2.RessourceAffectee;
import ressources2.SortieFilaireTORV4;

public class SortieFilaireTorTableDIN extends TableAffectationVaruna {

    /**
     * Offset added to a table row to get the output index; row 0 with delta 4 addresses output 4.
     */
    int delta;

    public SortieFilaireTorTableDIN(int nbLigne, int delta, String columnTitle) {
        super(new ModelSortieFilaireTORDIN(nbLigne, delta, columnTitle));
        this.delta = delta;
        // initCol runs after super so that the model, and with it the column count, already
        // exists.
        initCol();
        // A second column is expected only with a non-zero offset; its header then shows the phase
        // icon with the text ** instead of the model's column name.
        if (delta != 0) {
            TableColumn column1 = getColumnModel().getColumn(1);
            column1.setHeaderRenderer(new DefaultTableCellRenderer() {
                @Override
                public Component getTableCellRendererComponent(JTable table, Object value,
                        boolean isSelected, boolean hasFocus, int row, int column) {
                    JLabel plop = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                    plop.setIcon(EnumerationIconeFinal.PHASE.getImage());
                    plop.setText("**");
                    plop.setBackground(Couleur.NOIR_CLAIR);
                    plop.setOpaque(true);
                    return plop;
                }
            });
        }
    }

    @Override
    protected JPopupMenu getMenuAffectation(int row) {
        return new SortieFilaireTorMenuAffectation(this, row, delta);
    }

    @Override
    protected void initCol() {

        // Column 0 is skipped so it keeps its default, resizable width; column 1 is pinned to 50
        // pixels and any later column to 10, by setting minimum, maximum and width to the same
        // value.
        for (int i = 0; i < getColumnCount(); i++) {
            if (i == 0) {
                continue;
            }
            int largeurCol = 10;
            switch (i) {
                case 0:
                    largeurCol = 40;
                    break;
                case 1:
                    largeurCol = 50;
                    break;
            }

            getColumnModel().getColumn(i).setMinWidth(largeurCol);
            getColumnModel().getColumn(i).setMaxWidth(largeurCol);
            getColumnModel().getColumn(i).setWidth(largeurCol);

        }

        getColumnModel().getColumn(0).setCellRenderer(new RenduTablePersotechno(2));

        // This guard keeps tables that have only the resource column from touching a column 1 that
        // does not exist.
        if (getColumnCount() > 1) {

            getColumnModel().getColumn(1).setCellRenderer(new DefaultTableCellRenderer() {
                @Override
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                    // A new checkbox on each paint mirrors the model's value, which must be a
                    // non-null boolean for the cast; selected rows get an opaque orange background
                    // and others stay see-through.
                    JCheckBox jc = new JCheckBox();
                    jc.setSelected((boolean) value);
                    jc.setHorizontalAlignment(SwingConstants.CENTER);
                    if (isSelected) {
                        jc.setOpaque(true);
                        jc.setBackground(Couleur.ORANGE);
                    }
                    return jc;
                }
            });

            JCheckBox jc = new JCheckBox();
            // Editing uses a real checkbox, centred and orange while active, so a click toggles
            // the value that is handed to the model's setValueAt.
            getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(jc) {
                @Override
                public java.awt.Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
                    JCheckBox jc = (JCheckBox) super.getTableCellEditorComponent(table, value, isSelected, row, column);
                    jc.setHorizontalAlignment(SwingConstants.CENTER);
                    jc.setOpaque(true);
                    jc.setBackground(Couleur.ORANGE);
                    return jc;
                }
            });
        }
    }

    @Override
    public Class<?> getColumnClass(int column) {
        // Column 1 is declared boolean to match the checkbox renderer and editor; columns beyond 1
        // have no declared class.
        switch (column) {
            case 0:
                return RessourceAffectee.class;
            case 1:
                return boolean.class;
            default:
                return null;
        }
    }

    @Override
    protected RessourceAffectee getRessourceAffectee(int row) {
        // Pour les SortieFilaireTORV4
        SortieFilaireTORV4 s = (SortieFilaireTORV4) MainPrincipal.MIB.getRessources(SortieFilaireTORV4.class, row + delta);
        // Reads the output resource at row plus delta and returns what is assigned to it; for
        // example row 2 with delta 3 reads output 5.
        return s.getRessourceAffecte();
    }

}
