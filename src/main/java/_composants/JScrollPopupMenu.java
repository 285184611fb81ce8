/*
 * Popup menu that keeps a window of 20 consecutive items visible. premier is the index of the
 * first visible item; it is reset to 0 on each show and moved by the wheel.
 */
package _composants;

import java.awt.Component;

import javax.swing.JPopupMenu;

/**
 * Pop-up menu that shows NB_VISIBLE entries at a time and scrolls with the mouse wheel.
 */
public class JScrollPopupMenu extends JPopupMenu {

    static final long serialVersionUID = 1L;
    private static final int NB_VISIBLE = 20;
    private int premier;

    public JScrollPopupMenu() {
        addMouseWheelListener(e -> {
            int max = Math.max(getComponentCount() - NB_VISIBLE, 0);
            // premier is clamped to 0..count - 20. With 25 items it stops at 5; with 20 or fewer
            // it stays at 0.
            premier = Math.max(0, Math.min(max, premier + e.getWheelRotation()));
            montre();
            pack();
        });
    }

    @Override
    public void show(Component invoker, int x, int y) {
        premier = 0;
        montre();
        super.show(invoker, x, y);
    }

    private void montre() {
        Component[] c = getComponents();
        for (int i = 0; i < c.length; i++) {
            c[i].setVisible(i >= premier && i < premier + NB_VISIBLE);
        }
    }
}
