/*
 * Popup menu of every unit code, shared by all rows; choosing an item writes that code into the
 * bound row's output resource, then redraws the row.
 */
package _02._06_sortieX10;

import _02._05_06_x10.EnumCodeUnite;
import _02._05_06_x10.MenuItemObject;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

import ressources2.SortieX10V4;

public class EditorCodeUnit extends JPopupMenu implements ActionListener {

    public static EditorCodeUnit instance;

    SortieX10Pan sortie;

    private EditorCodeUnit() {
	EnumCodeUnite[] tab = EnumCodeUnite.values();
	for (int i = 0; i < tab.length; i++) {
	    MenuItemObject item = new MenuItemObject(tab[i].toString(), tab[i]);
	    item.addActionListener(this);
	    this.add(item);
	}
    }

    /**
     * Creates the menu once; later calls only rebind the target row, so a pick always applies to
     * the panel passed last.
     */
    public static EditorCodeUnit getInstance(SortieX10Pan s) {
	if (instance == null) {
	    instance = new EditorCodeUnit();
	}
	instance.setSortie(s);
	return instance;
    }

    private void setSortie(SortieX10Pan s) {
	sortie = s;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
	Object o = e.getSource();
	if (o instanceof MenuItemObject) {
	    MenuItemObject it = (MenuItemObject) o;
	    // Nothing changes when no row or no resource is bound.
	    if (sortie != null) {
		SortieX10V4 s = sortie.getSortie();
		if (s != null) {
		    s.setUnit((EnumCodeUnite) it.getO());
		    sortie.actualise();
		}
	    }
	}

    }

}
