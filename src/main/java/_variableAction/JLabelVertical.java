/*
 * Label that swaps the width and height of its computed preferred size and paints its text turned
 * a quarter turn counter-clockwise, so it reads from bottom to top. paintComponent draws only the
 * background and the text, never the icon.
 */
package _variableAction;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;

/**
 * Label whose text is drawn rotated by 90 degrees, read from bottom to top (column headers).
 */
public class JLabelVertical extends JLabel {

    public JLabelVertical() {
        super();
    }

    @Override
    public Dimension getPreferredSize() {
        // An explicitly set preferred size is returned as given, not swapped.
        if (isPreferredSizeSet()) {
            return super.getPreferredSize();
        }
        Dimension d = super.getPreferredSize();
        return new Dimension(d.height, d.width);
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (isOpaque()) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        String texte = getText();
        if (texte == null || texte.isEmpty()) {
            return;
        }
        // Works on a copy so the rotation does not carry over to later painting; the copy is
        // disposed at the end.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2.setFont(getFont());
        g2.setColor(getForeground());
        FontMetrics fm = g2.getFontMetrics();
        g2.rotate(-Math.PI / 2);
        // After rotate(-PI/2), user x maps to device y negated, so x = -height + 2 starts the text
        // 2 pixels above the bottom edge and it runs upward. y is the device x, and it centres the
        // line across the width.
        int x = -getHeight() + 2;
        int y = (getWidth() - fm.getHeight()) / 2 + fm.getAscent();
        g2.drawString(texte, x, y);
        g2.dispose();
    }
}
