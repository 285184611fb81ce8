/*
 * A password field fixed at 150×25 pixels that installs a TextLimiterPassIP filter built from
 * maxOctet, 6 by default, on its document to screen what is typed. The fixed size overrides the
 * 6-column width.
 */
package galneNo;

import java.awt.Dimension;

import javax.swing.JPasswordField;
import javax.swing.text.AbstractDocument;

public class JPasswordIP extends JPasswordField {

    static final long serialVersionUID = 1L;

    public JPasswordIP() {
        this(6);
    }

    public JPasswordIP(int maxOctet) {
        super(6);
        Dimension d = new Dimension(150, 25);
        setPreferredSize(d);
        setMinimumSize(d);

        setMaximumSize(d);

        //filtre sur les caractères saisis
        AbstractDocument doc = (AbstractDocument) this.getDocument();
        doc.setDocumentFilter(new TextLimiterPassIP(maxOctet));
        this.setDocument(doc);
    }
}
