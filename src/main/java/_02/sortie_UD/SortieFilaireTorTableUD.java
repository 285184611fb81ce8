/*
 * Table of a UD's on/off wired outputs, backed by ModelSortieFilaireTORUD, where column 0 shows
 * the assigned resource and column 1 a checkbox. The table row plus delta gives the output index,
 * used both for the assignment lookup and for the popup menu, so a table whose delta is 4 starts
 * at output 4.
 */
package _02.sortie_UD;

import _composants.TableAffectationVaruna;

import galneNo.Couleur;

import _uiTools.EnumerationIconeFinal;
import _uiTools.RenduTablePersotechno;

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
import ressources2.UDV4;

public class SortieFilaireTorTableUD extends TableAffectationVaruna {


    /**
     * Offset from table row to output index: with delta 4, row 0 reads output 4 and row 2 reads
     * output 6.
     */
    int delta;
    UDV4 ud;

    public SortieFilaireTorTableUD(int nbLigne, int delta, String titre, UDV4 ud) {
        super(new ModelSortieFilaireTORUD(ud, nbLigne, delta, titre));
        this.delta = delta;
        this.ud = ud;
        initCol();

        // Only tables with a non-zero offset get the column 1 header replaced by the phase icon
        // and "**" on a dark background.
        if(delta!=0){
            TableColumn column1=getColumnModel().getColumn(1);
            column1.setHeaderRenderer(new DefaultTableCellRenderer() {
                @Override
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                    JLabel plop = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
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
        return new SortieFilaireTorMenuAffectationUD(this, row, delta, ud);
    }

    @Override
    protected void initCol() {
        int largeurCol;
        for (int i = 0; i < getColumnCount(); i++) {
            // Column 0 is skipped, so only column 1 gets the fixed 50 pixels and any later column
            // 10.
            if (i != 0) {
                switch (i) {
                    case 0:
                        largeurCol = 40;
                        break;
                    case 1:
                        largeurCol = 50;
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


        // The guard keeps a one-column model from failing on getColumn(1).
        if (getColumnCount() > 1) {
            //2e colonne
            getColumnModel().getColumn(1).setCellRenderer(new DefaultTableCellRenderer() {
                @Override
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                    // A new checkbox is built on each paint, and the value must be a non-null
                    // Boolean for the unboxing cast. The selected row is painted orange.
                    JCheckBox jc = new JCheckBox();
                    jc.setSelected((Boolean) value);
                    jc.setHorizontalAlignment(SwingConstants.CENTER);
                    
                    if (isSelected) {
                        jc.setOpaque(true);
                        jc.setBackground(Couleur.ORANGE);
                    }
                    
                    return jc;
                }
            });
            
            JCheckBox jc=new JCheckBox();
            getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(jc){
                @Override
                public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,  int row, int column) {
                    // The superclass editor sets the checkbox state from the value; the box is
                    // then centred and shown orange while being edited.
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
        switch (column) {
            case 0:
                return RessourceAffectee.class;
            case 1:
                // Column 1 reports the primitive boolean type; columns beyond 1 report null.
                return Boolean.TYPE;
            default:
                return null;
        }
    }

    @Override
    protected RessourceAffectee getRessourceAffectee(int row) {
        // With delta 8, row 1 returns the assignment of on/off output 9.
        return ud.getParam_ud().getRessourceAffecteSortieTOR(row + delta);
    }


}
