/*
 * A borderless formatted text field with no margin, whose MaskFormatter limits it to a fixed
 * number of hexadecimal characters. It accepts 4, 6 or 8 characters when nb has one of those
 * values, and two otherwise. The String constructor builds the two-character field and sets its
 * text; the no-argument constructor does the same with empty text.
 */
package galneNo;

import java.awt.Insets;
import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class JTextFieldPourHEXA extends JFormattedTextField {

    static final long serialVersionUID = 1L;

    public JTextFieldPourHEXA(int nb) {
        try {
            switch (nb) {
                case 4:
                    this.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("HHHH")));
                    break;
                case 6:
                    this.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("HHHHHH")));
                    break;
                case 8:
                    this.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("HHHHHHHH")));
                    break;
                default:
                    // Every other nb, such as 2, 5 or 0, gets the two-character mask.
                    this.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("HH")));
                    break;
            }
            this.setMargin(new Insets(0, 0, 0, 0));
            this.setBorder(new EmptyBorder(0, 0, 0, 0));
        } catch (ParseException ex) {
            // If the mask is rejected, the field shows "Erreur", and its margin and border stay at
            // their defaults because the calls above are skipped.
            setText("Erreur");
        }

    }

    public JTextFieldPourHEXA(String s) {
        this(2);
        setText(s);
    }

    public JTextFieldPourHEXA() {
        this(2);
        setText("");
    }
}
