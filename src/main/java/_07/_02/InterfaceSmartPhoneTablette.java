package _07._02;

import javax.swing.JPanel;

/**
 * Preview of one page as a smartphone or tablet shows it. A page of objects holds its board p; a
 * webview page has none.
 */
public abstract class InterfaceSmartPhoneTablette extends JPanel {

    protected Plateau p;

    /** The board of the page, or null for a webview page. */
    public Plateau getPlateau() {
        return p;
    }
}
