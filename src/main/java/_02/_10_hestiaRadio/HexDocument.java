/*
 * Filters text insertion so a field only ever receives hexadecimal digits.
 */
package _02._10_hestiaRadio;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document accepting only hexadecimal digits (radio codes).
 */
public class HexDocument extends PlainDocument
{
    @Override
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
    {
        // A whole insertion is dropped, not filtered: pasting "12G4" inserts nothing, and null is
        // ignored.
        if (str != null && str.matches("[0-9A-Fa-f]*"))
            super.insertString(offs, str, a);
    }
}
