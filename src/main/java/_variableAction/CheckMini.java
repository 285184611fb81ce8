/*
 * Check box drawn with its own icon instead of the look-and-feel one. Case paints a dark-bordered
 * square that is filled with a small dark mark when checked, using dimmer colours when the
 * component is disabled.
 */
package _variableAction;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JCheckBox;

/**
 * Small 15x16 check box of the action variable rows (one per target index).
 */
public class CheckMini extends JCheckBox {

    public CheckMini() {
        setOpaque(false);
        setFocusPainted(false);
        setBorder(null);
        setIcon(new Case(false));
        setSelectedIcon(new Case(true));
        setDisabledIcon(new Case(false));
        setDisabledSelectedIcon(new Case(true));
    }

    /**
     * One icon per checked state; the enabled state is read from the component at paint time, so
     * the same class serves the normal and disabled icon slots.
     */
    private static class Case implements Icon {

        private final boolean coche;

        Case(boolean coche) {
            this.coche = coche;
        }

        @Override
        public void paintIcon(Component c, Graphics g, int x, int y) {
            g.setColor(c.isEnabled() ? Color.WHITE : Color.LIGHT_GRAY);
            g.fillRect(x + 1, y + 2, 11, 11);
            g.setColor(Color.DARK_GRAY);
            g.drawRect(x + 1, y + 2, 11, 11);
            if (coche) {
                g.setColor(c.isEnabled() ? Color.BLACK : Color.GRAY);
                // The 6x6 mark sits 3 pixels inside the box's top-left corner at (x+1, y+2).
                g.fillRect(x + 4, y + 5, 6, 6);
            }
        }

        @Override
        public int getIconWidth() {
            // Wider than the 12-pixel square so a small gap remains before the text.
            return 15;
        }

        @Override
        public int getIconHeight() {
            return 16;
        }
    }
}
