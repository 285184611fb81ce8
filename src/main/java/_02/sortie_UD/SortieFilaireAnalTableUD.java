/*
 * Table for a UD's analogue wired output, backed by ModelSortieFilaireAnalUD. Its popup comes from
 * SortieFilaireAnalMenuAffectationUD. Column 1 is edited with a combo whose choices are computed
 * from the resource assigned to the output each time editing starts.
 */
package _02.sortie_UD;

import _composants.TableAffectationVaruna;

import _uiTools.RenduTablePersotechno;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

import ressources2.RessourceAffectee;
import ressources2.SortieFilaireAnalV4;
import ressources2.UDV4;

public class SortieFilaireAnalTableUD extends TableAffectationVaruna {


    /**
     * The UD whose parameters hold the assigned resource, used by the popup menu and by
     * getRessourceAffectee.
     */
    UDV4 ud;

    public SortieFilaireAnalTableUD(String titre, UDV4 ud) {
        super(new ModelSortieFilaireAnalUD(titre, ud));


        this.ud = ud;
        initCol();
    }

    @Override
    protected JPopupMenu getMenuAffectation(int row) {
        return new SortieFilaireAnalMenuAffectationUD(this, ud);
    }

    @Override
    protected void initCol() {
        int largeurCol;
        for (int i = 0; i < getColumnCount(); i++) {
            // Column 0 is skipped, so the switch only sees 1 and up: column 1 is fixed at 250
            // pixels and any further column at 10, while column 0 keeps the width the layout gives
            // it.
            if (i != 0) {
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

        getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(new JComboBox<SortieFilaireAnalV4.EnumDataSortieAnal>()) {
            @Override
            public Component getTableCellEditorComponent(JTable table,
                    Object value,
                    boolean isSelected,
                    int row,
                    int column) {


                // The editor reuses one combo but installs a fresh model on each edit, so choices
                // never carry over from a previously assigned resource; the current cell value is
                // then selected.
                JComboBox<SortieFilaireAnalV4.EnumDataSortieAnal> combo = (JComboBox<SortieFilaireAnalV4.EnumDataSortieAnal>) getComponent();

                // les valeurs proposées dépendent de la ressource affectée à la ligne
                combo.setModel(new DefaultComboBoxModel<>(SortieFilaireAnalV4.EnumDataSortieAnal.getDataByType(getRessourceAffectee(row))));
                combo.setSelectedItem(value);
                return combo;
            }

        });

    }

    @Override
    public Class<?> getColumnClass(int column) {
        // Column 0 is plain text and column 1 holds the enum edited above; any other column
        // reports null.
        switch (column) {
            case 0:
                return String.class;
            case 1:
                return SortieFilaireAnalV4.EnumDataSortieAnal.class;
            default:
                return null;
        }
    }

    @Override
    protected RessourceAffectee getRessourceAffectee(int row) {
        // The row is not used: every row maps to the UD's single analogue output assignment.
        return ud.getParam_ud().getRessourceAffecteSortieAnal();
    }
}
