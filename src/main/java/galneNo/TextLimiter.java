package galneNo;

import java.nio.charset.StandardCharsets;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Keeps a document within maxOctets UTF-8 bytes: an insertion that would exceed the limit is cut
 * at the last character that still fits.
 */
public class TextLimiter extends DocumentFilter {

    private final int maxOctets;

    public TextLimiter(int maxOctets) {
        this.maxOctets = maxOctets;
    }

    /** Characters allowed in the field; all by default. */
    String filtre(String s) {
        return s;
    }

    @Override
    public void insertString(FilterBypass fb, int offset, String s, AttributeSet attr) throws BadLocationException {
        replace(fb, offset, 0, s, attr);
    }

    @Override
    public void replace(FilterBypass fb, int offset, int length, String s, AttributeSet attr) throws BadLocationException {
        String texte = fb.getDocument().getText(0, fb.getDocument().getLength());
        String ajout = s == null ? "" : filtre(s);
        String avant = texte.substring(0, offset);
        String apres = texte.substring(offset + length);
        while (!ajout.isEmpty() && (avant + ajout + apres).getBytes(StandardCharsets.UTF_8).length > maxOctets) {
            ajout = ajout.substring(0, ajout.offsetByCodePoints(ajout.length(), -1));
        }
        if (ajout.isEmpty() && length == 0) {
            return;
        }
        fb.replace(offset, length, ajout, attr);
    }
}
