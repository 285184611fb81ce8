/*
 * Renders list cells in a fixed palette: orange with black text when selected, dark grey with
 * white text otherwise. A non-null value gets its text and icon from its type, tested in order. A
 * null value shows the placeholder string given at construction, plus the group-page icon when the
 * flag is set.
 */
package dorroVan;

import galneNo.Couleur;

import _uiTools.IconeText;

import appareil.FichierIP;

import dranonor.MainPrincipal;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import ressources2.GroupePage;
import ressources2.ManqueSecteurV4;
import ressources2.Ressource;

public class PersoDefaultListCellRenderer<E> extends DefaultListCellRenderer {

    static final long serialVersionUID = 1L;
    /**
     * Text shown in place of a null value.
     */
    String str;
    /**
     * When true, null cells also carry the icon that MainPrincipal.IMAGE returns for GroupePage
     * with index 0.
     */
    boolean isGroupePage;

    public PersoDefaultListCellRenderer(String s) {
        this(s, false);
    }

    public PersoDefaultListCellRenderer(String s, boolean isGroupePage) {
        str = s;
        this.isGroupePage = isGroupePage;
    }

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        if (value != null) {
            // The superclass call resets the label from the list. The colours set just after it
            // replace its selection colours.
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            if (isSelected) {
                setBackground(Couleur.ORANGE);
                setForeground(Couleur.NOIR_PUR);
            } else {
                setBackground(Couleur.GRIS_FONCE);
                setForeground(Couleur.BLANC_PUR);
            }
            // ManqueSecteurV4 is tested before Ressource, so it shows its short text with no icon.
            // The cast shows it is also a Ressource.
            if ((value instanceof ManqueSecteurV4)) {
                setIcon(null);
                setText(((Ressource) value).getTextCourt());
            } else if (value instanceof Ressource) {
                setIcon(((Ressource) value).getIconNormal());
                setText(((Ressource) value).getTextCourt());
            } else if (value instanceof IconeText) {
                setIcon(((IconeText) value).getIconNormal());
                setText(((IconeText) value).getText());
            } else if (value instanceof FichierIP.CMDIP) {
                setIcon(null);
                setText(((FichierIP.CMDIP) value).getText());
            } else {
                setIcon(null);
                setText(value.toString());
            }
            return this;
        } else {
            // The placeholder is passed to the superclass so that it becomes the cell text.
            super.getListCellRendererComponent(list, str, index, isSelected, cellHasFocus);
            if (isSelected) {
                setBackground(Couleur.ORANGE);
                setForeground(Couleur.NOIR_PUR);
            } else {
                setBackground(Couleur.GRIS_FONCE);
                setForeground(Couleur.BLANC_PUR);
            }
            if (isGroupePage) {
                setIcon(MainPrincipal.IMAGE.getImageIconNormal(GroupePage.class, 0));
            }
            return this;
        }
    }
}
