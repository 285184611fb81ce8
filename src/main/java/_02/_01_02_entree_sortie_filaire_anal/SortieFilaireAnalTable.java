/*
 * Displays a wired analog output in a table built on ModelSortieFilaireAnal. The table fixes the
 * data column's width and sets renderers, and gives the data column a combo editor whose choices
 * depend on the row's current assignment. Right-clicking opens SortieFilaireAnalMenuAffectation to
 * change that assignment.
 */
package _02._01_02_entree_sortie_filaire_anal;

import _composants.TableAffectationVaruna;

import _uiTools.RenduTablePersotechno;

import dranonor.MainPrincipal;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

import ressources2.RessourceAffectee;
import ressources2.SortieFilaireAnalV4;

public class SortieFilaireAnalTable extends TableAffectationVaruna {

    public SortieFilaireAnalTable(final String columnHeader) {
        super(new ModelSortieFilaireAnal(columnHeader));
        // Columns are set up only after the model is installed, because initCol reads the column
        // count and column model.
        initCol();
    }

    @Override
    protected JPopupMenu getMenuAffectation(final int row) {
        return new SortieFilaireAnalMenuAffectation(this, row);
    }

    @Override
    protected void initCol() {
        // Column 0 is skipped and keeps a free width; column 1 is held at exactly 250 pixels by
        // setting its minimum, maximum and width together.
        for (int i=0; i < getColumnCount(); i++) {
            if (i != 0) {
                final int largeurCol;
                switch (i) {
                    case 0:
                        largeurCol = 40;
                        break;
                    case 1:
                        largeurCol = 250;
                        break;
                    default:
                        largeurCol = 10;
                        break;
                }
                getColumnModel().getColumn(i).setMinWidth(largeurCol);
                getColumnModel().getColumn(i).setMaxWidth(largeurCol);
                getColumnModel().getColumn(i).setWidth(largeurCol);
            }
        }

        getColumnModel().getColumn(0).setCellRenderer(new RenduTablePersotechno(2));

        getColumnModel().getColumn(1).setCellRenderer(new RenduTablePersotechno(0));
        // The combo model is rebuilt on every edit from getDataByType of the row's assignment, so
        // each resource type offers only its own data options. The current value is then selected.
        getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(new JComboBox()) {
            @Override
            public Component getTableCellEditorComponent(final JTable table, final Object value, final boolean isSelected, final int row, final int column) {
                @SuppressWarnings("unchecked") final JComboBox<SortieFilaireAnalV4.EnumDataSortieAnal> combo = (JComboBox<SortieFilaireAnalV4.EnumDataSortieAnal>) getComponent();
                combo.setModel(new DefaultComboBoxModel<>(SortieFilaireAnalV4.EnumDataSortieAnal.getDataByType(getRessourceAffectee(row))));
                combo.setSelectedItem(value);
                return combo;
            }
        });
    }

    @Override
    public Class<?> getColumnClass(final int column) {
        // Column 1's enum class lets the table match the combo editor; any other column gets null.
        switch (column) {
            case 0:
                return String.class;
            case 1:
                return SortieFilaireAnalV4.EnumDataSortieAnal.class;
        }
        return null;
    }

    @Override
    protected RessourceAffectee getRessourceAffectee(final int row) {
        // Reads the assignment straight from the MIB, so the editor and the menu see any change
        // made elsewhere.
        final SortieFilaireAnalV4 sortie = (SortieFilaireAnalV4) MainPrincipal.MIB.getRessources(SortieFilaireAnalV4.class, row);
        return sortie.getRessourceAffecte();
    }

}
