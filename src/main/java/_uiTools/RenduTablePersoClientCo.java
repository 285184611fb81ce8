/*
 * Renders table cells with a background chosen by whether the client at the same row index is
 * connected, read from the trame 31 client list of MainPrincipal.FICHIER_EXPLOITATION. Selection
 * does not change the colour. Text and icon are shown as in RenduTablePerso, always using the full
 * text of IconeText values.
 */
package _uiTools;

import _10.exploitationCom.ExploitationTrame31;

import galneNo.Couleur;

import dranonor.MainPrincipal;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class RenduTablePersoClientCo extends DefaultTableCellRenderer {

    public RenduTablePersoClientCo() {
        this(SwingConstants.LEFT);
    }

    public RenduTablePersoClientCo(int align) {

        setHorizontalAlignment(align);
        setOpaque(true);
    }
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {

        super.getTableCellRendererComponent(table, value, true, hasFocus, row, column);
        // The view row is used as-is as the list index, so table rows must follow the list order
        // and the list must have at least as many entries as the table has rows.
        boolean isCo = ((ExploitationTrame31.ClientConnecte) MainPrincipal.FICHIER_EXPLOITATION.getTrame31().getListClient().get(row)).isConnecte();
        if(isCo){
            this.setBackground(Couleur.CLIENT_CO);
        }else{
             this.setBackground(Couleur.CLIENT_PAS_CO);
        }

        if (value != null) {
            if (value instanceof IconeText) {
                setIcon(((IconeText) value).getIconNormal());
                this.setText(((IconeText) value).getText());
            } else {
                setIcon(null);
                this.setText(value.toString());
            }
        } else {
            // Only the icon is cleared; the text stays as the superclass set it for a null value.
            setIcon(null);
        }

        return this;
    }
}
