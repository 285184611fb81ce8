/*
 * A password field fixed at 150×25 pixels whose document filter is a TextLimiterCode built from
 * maxOctet, 6 by default, which screens what is typed. The fixed preferred size overrides the
 * width that the 9 columns would give.
 */
package galneNo;

import java.awt.Dimension;

import javax.swing.JPasswordField;
import javax.swing.text.AbstractDocument;

public class JPassWord extends JPasswordField {

    static final long serialVersionUID = 1L;
    private int octetMax;

    public JPassWord() {
        // Delegates with a limit of 6.
        this(6);
    }

    public JPassWord(int maxOctet) {
        super(9);
        Dimension d = new Dimension(150, 25);
        setPreferredSize(d);
        setMinimumSize(d);

        setMaximumSize(d);

        //filtre sur les caractères saisis
        AbstractDocument doc = (AbstractDocument) this.getDocument();
        doc.setDocumentFilter(new TextLimiterCode(maxOctet));
        this.setDocument(doc);
    }
}
