/*
 * A fixed 150x25 text field capped at a number of UTF-8 bytes, 16 by default. A TextLimiter
 * document filter uses the same limit, and a key-release handler trims characters from the end
 * until the encoding fits. Its tooltip always shows the field's full current text.
 */
package galneNo;

import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.UnsupportedEncodingException;

import javax.swing.JTextField;
import javax.swing.ToolTipManager;
import javax.swing.text.AbstractDocument;

public class JtextFieldPerso extends JTextField {

    static final long serialVersionUID = 1L;
    private int octetMax;

    public JtextFieldPerso() {
        this(16);
    }

    public JtextFieldPerso(int maxOctet) {
        octetMax = maxOctet;
        code();
        // Registration is needed here because the tooltip comes from overriding getToolTipText.
        // Only setToolTipText would register the component by itself.
        ToolTipManager.sharedInstance().registerComponent(this);
        Dimension d = new Dimension(150, 25);
        setPreferredSize(d);
        setMinimumSize(d);
        setMaximumSize(d);
        AbstractDocument doc = (AbstractDocument) getDocument();
        doc.setDocumentFilter(new TextLimiter(maxOctet));
        setDocument(doc);
    }

    @Override
    public String getToolTipText() {
        return getText();
    }

    private void code() {
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                String s = getText();
                byte[] tab;
                try {
                    tab = s.getBytes("UTF8");
                    if (tab.length > octetMax) {
                        // With the default of 16, seventeen ASCII characters lose one. Since "é"
                        // counts as two bytes, eight of them already fill the limit.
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
