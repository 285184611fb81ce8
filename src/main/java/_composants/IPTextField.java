/*
 * Text field, 15 columns wide, whose document filters every insertion, typed or pasted, before it
 * reaches the text.
 */
package _composants;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Dotted IPv4 entry: digits and dots only, at most 15 characters ("255.255.255.255").
 */
public class IPTextField extends JTextField {

    static final long serialVersionUID = 1L;

    public IPTextField() {
        super(15);
        setDocument(new PlainDocument() {
            @Override
            public void insertString(int offs, String s, AttributeSet a) throws BadLocationException {
                if (s == null) {
                    return;
                }
                String ok = s.replaceAll("[^0-9.]", "");
                // Characters are stripped before the length test. An insertion that would go past
                // 15 characters is dropped whole, not cut: with 12 characters present, pasting
                // "1.100" adds nothing.
                if (getLength() + ok.length() <= 15) {
                    super.insertString(offs, ok, a);
                }
            }
        });
    }
}
