/*
 * A formatted text field whose mask positions are all 'A', so each position takes one letter or
 * digit and the value can be no longer than the mask.
 */
package galneNo;

import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class JtextFieldPourSystem extends JFormattedTextField {

    static final long serialVersionUID = 1L;

    public JtextFieldPourSystem() {
        try {
            MaskFormatter mask = new MaskFormatter("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA");
            setFormatterFactory(new DefaultFormatterFactory(mask));
        } catch (ParseException ex) {
            Logger.getLogger(JtextFieldPourSystem.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
