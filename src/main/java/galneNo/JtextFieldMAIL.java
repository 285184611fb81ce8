/*
 * A fixed 150x25 text field whose content is capped at a number of UTF-8 bytes, 2000 by default.
 * The cap is applied twice. A TextLimiter document filter is built with the same limit, and a
 * key-release handler trims the text from its end one character at a time until its UTF-8 encoding
 * fits.
 */
package galneNo;

import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.UnsupportedEncodingException;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;

public class JtextFieldMAIL extends JTextField {

    static final long serialVersionUID = 1L;
    private int octetMax;

    public JtextFieldMAIL() {
        this(2000);
    }

    public JtextFieldMAIL(int maxOctet) {
        octetMax = maxOctet;
        code();
        Dimension d = new Dimension(150, 25);
        setPreferredSize(d);
        setMinimumSize(d);
        setMaximumSize(d);
        AbstractDocument doc = (AbstractDocument) getDocument();
        doc.setDocumentFilter(new TextLimiter(maxOctet));
        setDocument(doc);
    }

    private void code() {
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                String s = getText();
                byte[] tab;
                try {
                    tab = s.getBytes("UTF8");
                    // setText runs only after trimming, so ordinary keystrokes leave the text and
                    // caret untouched.
                    if (tab.length > octetMax) {
                        // Example with a limit of 4: "aéé" is 5 bytes because each é takes two. It
                        // loses its last é and ends as "aé" at 3 bytes.
                        while (tab.length > octetMax) {
                            s = s.substring(0, s.length() - 1);
                            tab = s.getBytes("UTF8");
                        }
                        setText(s);
                    }
                } catch (UnsupportedEncodingException ex) {
                    setText("Erreur");
                }
            }
        });
    }
}
