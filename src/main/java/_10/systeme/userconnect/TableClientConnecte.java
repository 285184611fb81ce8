/*
 * Non-editable JTable over ModelClientConnecte that fixes column widths and renderers. Every
 * column except column 1 is pinned to one width. The client-type column gets its own renderer,
 * which adds the type's icon and short name and colours the cell from the same client's connection
 * state. Row selection and header reordering are turned off, so each view row and column stays
 * aligned with its model index and list position.
 */
package _10.systeme.userconnect;

import _10.exploitationCom.ExploitationTrame31;

import galneNo.Couleur;

import _uiTools.RenduTablePersoClientCo;

import dranonor.MainPrincipal;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class TableClientConnecte extends JTable {

    public TableClientConnecte() {
        super(new ModelClientConnecte());
        initCol();
        // This client property stops a key press from starting a cell edit.
        putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
        setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        setOpaque(true);
        getTableHeader().setReorderingAllowed(false);
        setRowSelectionAllowed(false);
        // The protected JTable field is written directly; this does not go through
        // setShowHorizontalLines.
        showHorizontalLines = true;
        setRowHeight(20);

        // The zero width leaves the header width to the table and sets only a 16-pixel height.
        getTableHeader().setPreferredSize(new Dimension(0, 16));
        ((DefaultTableCellRenderer) getTableHeader().getDefaultRenderer()).setHorizontalAlignment(SwingConstants.CENTER);

    }

    /**
     * Setting min, max and preferred width to the same value pins a column. Column 1 is skipped,
     * so under AUTO_RESIZE_ALL_COLUMNS it is the one column that takes the extra space. For
     * example, the pinned columns use 150+130+130+130+80 = 620 pixels and the IP column gets the
     * rest.
     */
    private void initCol() {
        for (int i = 0; i < getColumnCount(); i++) {
            if (i != 1) {

                int largeurCol;
                switch (i) {
                    case 0:
                        largeurCol = 150;
                        break;
                    case 1:
                        largeurCol = 50;
                        break;
                    case 2:
                        largeurCol = 130;
                        break;
                    case 3:
                        largeurCol = 130;
                        break;
                    case 4:
                        largeurCol = 130;
                        break;
                    case 5:
                        largeurCol = 80;
                        break;
                    default:
                        largeurCol = 50;
                        break;
                }
                getColumnModel().getColumn(i).setMinWidth(largeurCol);
                getColumnModel().getColumn(i).setMaxWidth(largeurCol);
                getColumnModel().getColumn(i).setWidth(largeurCol);
                getColumnModel().getColumn(i).setPreferredWidth(largeurCol);
            }
        }


        getColumnModel().getColumn(0).setCellRenderer(new RenduTablePersoClientCo(SwingConstants.CENTER));
        getColumnModel().getColumn(1).setCellRenderer(new RenduTablePersoClientCo(SwingConstants.CENTER));

        // The client-type renderer replaces the default text with the short name in parentheses,
        // shows the type's icon, and puts the type's full toString in the tooltip.
        getColumnModel().getColumn(2).setCellRenderer(new DefaultTableCellRenderer() {

            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                    boolean hasFocus, int row, int column) {

                JLabel plop = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                if (value instanceof ExploitationTrame31.TypeClient) {
                    ExploitationTrame31.TypeClient cl = (ExploitationTrame31.TypeClient) value;
                    plop.setText(" (" + cl.getNomcourt() + ") ");
                    plop.setIcon(cl.getIcone());
                    plop.setToolTipText(cl.toString());
                }
                // The background comes from the list entry at the same row index. This holds
                // because the table has no sorter, so view rows match list positions.
                ExploitationTrame31.ClientConnecte c = (ExploitationTrame31.ClientConnecte) MainPrincipal.FICHIER_EXPLOITATION.getTrame31().getListClient().get(row);
                if (c.isConnecte()) {
                    plop.setBackground(Couleur.CLIENT_CO);
                } else {
                    plop.setBackground(Couleur.CLIENT_PAS_CO);
                }
                return (plop);
            }
        });


        getColumnModel().getColumn(3).setCellRenderer(new RenduTablePersoClientCo(SwingConstants.CENTER));

        getColumnModel().getColumn(4).setCellRenderer(new RenduTablePersoClientCo(SwingConstants.CENTER));

        getColumnModel().getColumn(5).setCellRenderer(new RenduTablePersoClientCo(SwingConstants.CENTER));


    }

    /**
     * Every column reports String, so no class-based default renderer is used; each column already
     * has an explicit renderer.
     */
    @Override
    public Class<?> getColumnClass(int column) {
        return String.class;
    }
}
