package _07._02;

import java.awt.Color;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Menu of the page backgrounds: the palette colours, then the three images. The choice goes to the
 * working copy of ModifPage, which is then redrawn.
 */
public class EditorCoulourFond extends JPopupMenu {

    public EditorCoulourFond(ModifPage modifPage) {
        for (int i = 0; i < Plateau.COLOR_WEB.getNbColor(); i++) {
            JMenuItem col = item(modifPage, "   " + Plateau.COLOR_WEB.getNom(i) + "   ", i, false);
            col.setBackground(Plateau.COLOR_WEB.getColor(i));
            col.setForeground(Color.WHITE);
            col.setOpaque(true);
        }
        addSeparator();
        ResourceBundle bundle = ResourceBundle.getBundle("_07/_02/traduction");
        item(modifPage, bundle.getString("SALON"), 0, true);
        item(modifPage, bundle.getString("CHAMBRE"), 1, true);
        item(modifPage, bundle.getString("EXTÉRIEUR"), 2, true);
    }

    private JMenuItem item(ModifPage modifPage, String texte, int indice, boolean image) {
        JMenuItem item = new JMenuItem(texte);
        item.addActionListener(e -> {
            modifPage.couleurA = indice;
            modifPage.isImageA = image;
            modifPage.updatePanel();
        });
        add(item);
        return item;
    }
}
