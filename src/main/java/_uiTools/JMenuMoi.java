/*
 * Menu whose popup shows at most 20 entries at once. premier marks the first visible entry; it is
 * reset to 0 each time the popup is about to open, and moved by mouse wheel steps on the popup.
 */
package _uiTools;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Sub-menu of the assignment pop-ups. Long lists show NB_VISIBLE entries at a time and scroll with
 * the mouse wheel.
 */
public class JMenuMoi extends JMenu {

    static final long serialVersionUID = 1L;
    private static final int NB_VISIBLE = 20;
    private int premier;

    public JMenuMoi(String s) {
        super(s);
        getPopupMenu().addMouseWheelListener(e -> defile(e.getWheelRotation()));
        getPopupMenu().addPopupMenuListener(new PopupMenuListener() {
            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                premier = 0;
                montre();
            }

            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            }

            @Override
            public void popupMenuCanceled(PopupMenuEvent e) {
            }
        });
    }

    private void defile(int pas) {
        int max = Math.max(getMenuComponentCount() - NB_VISIBLE, 0);
        // premier is clamped to 0..count - 20. With 30 entries and premier at 9, a step of 3 stops
        // at 10; with 20 or fewer entries nothing scrolls.
        premier = Math.max(0, Math.min(max, premier + pas));
        montre();
        // pack resizes the popup to fit the entries that are now visible.
        getPopupMenu().pack();
    }

    private void montre() {
        Component[] c = getMenuComponents();
        for (int i = 0; i < c.length; i++) {
            c[i].setVisible(i >= premier && i < premier + NB_VISIBLE);
        }
    }
}
