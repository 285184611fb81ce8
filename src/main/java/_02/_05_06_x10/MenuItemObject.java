/*
 * A menu item that carries one arbitrary object, fixed when it is built and returned by getO.
 */
package _02._05_06_x10;

import javax.swing.JMenuItem;

public class MenuItemObject extends JMenuItem{
    final Object o;
    public MenuItemObject(String s, Object o){
        super(s);
        this.o=o;
    }

    public Object getO() {
        return o;
    }

}
