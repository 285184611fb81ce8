/*
 * Edits one 32-bit counter value with a long spinner. afficheArgument reads argument as unsigned
 * into the spinner, and okAction casts the spinner value back to int, so values above 2147483647
 * keep the same 32 bits and the summary shows them unsigned.
 */
package _variableAction;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Value given to a counter index (minus, plus or equal): an unsigned 32-bit number.
 */
@SuppressWarnings("serial")
public class ArgumentArgument extends ArgumentDialogueSimple {

    public ArgumentArgument(String nom) {
        super(nom);
        setTitle(ResourceBundle.getBundle("_variableAction/traduction").getString("COMPTEUR"));
        initComponents();
    }

    @Override
    void afficheArgument() {
        // Masking with 0xFFFFFFFFL widens without sign, so an argument of -1 shows as 4294967295.
        valeur.setValue(argument & 0xFFFFFFFFL);
    }

    @Override
    public String getResume(int arg, int cible) {
        return s + (arg & 0xFFFFFFFFL);
    }

    private void initComponents() {
        JPanel pan = CadreArgument.prepare(this);
        valeur.setModel(new SpinnerNumberModel(Long.valueOf(0), Long.valueOf(0), Long.valueOf(0xFFFFFFFFL), Long.valueOf(1)));
        valeur.setEditor(new JSpinner.NumberEditor(valeur, "#"));
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(5, 5, 5, 5);
        pan.add(new JLabel(s), c);
        pan.add(valeur, c);
        CadreArgument.termine(this, pan, c, this::okAction);
    }

    private void okAction() {
        if (variableAction != null) {
            // The narrowing cast keeps the low 32 bits, so 4294967295 is stored as -1.
            argument = (int) ((Number) valeur.getValue()).longValue();
            valide();
        }
    }

    private final JSpinner valeur = new JSpinner();
}
