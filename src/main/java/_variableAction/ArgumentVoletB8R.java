/*
 * Dialog for a B8R shutter whose argument is a raw percentage in bits 0..7, shown on a 0..100
 * slider with no unit conversion. afficheArgument loads the slider from the inherited argument,
 * and a change listener keeps the percentage label in step. OK rebuilds the argument from the
 * slider and calls valide.
 */
package _variableAction;

import galneNo.Fonction;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;

/**
 * Analog position of a B8R shutter: the raw position 0..100 % in bits 0..7.
 */
@SuppressWarnings("serial")
public class ArgumentVoletB8R extends ArgumentDialogueSimple {

    public ArgumentVoletB8R() {
        super("");
        setTitle(ResourceBundle.getBundle("_variableAction/traduction").getString("VOLET"));
        initComponents();
    }

    @Override
    void afficheArgument() {
        // A stored value above 100 (8 bits allow up to 255) is clamped by the slider's model to
        // 100.
        position.setValue(Fonction.getBits(argument, 0, 8));
    }

    @Override
    public String getResume(int arg, int cible) {
        return MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString("POSITION : {0} %"), Fonction.getBits(arg, 0, 8));
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        JPanel valeur = CadreArgument.prepare(this);
        position.setMajorTickSpacing(25);
        position.setPaintTicks(true);
        position.setPaintLabels(true);
        position.setOpaque(false);
        // The label text follows every slider move, including the one made by afficheArgument.
        position.addChangeListener(e -> pourcent.setText(position.getValue() + " %"));
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(5, 5, 5, 5);
        valeur.add(new JLabel(bundle.getString("VOLET : ")), c);
        valeur.add(position, c);
        valeur.add(pourcent, c);
        CadreArgument.termine(this, valeur, c, this::okAction);
    }

    private void okAction() {
        if (variableAction != null) {
            // Rebuilt from 0, so any bits above 7 are cleared; 0..100 always fits in 8 bits.
            argument = Fonction.setBits(0, 0, 8, position.getValue());
            valide();
        }
    }

    private final JSlider position = new JSlider(0, 100, 0);
    /**
     * Starts at "0 %" to match the slider's initial value; after that only the listener changes
     * it.
     */
    private final JLabel pourcent = new JLabel("0 %");
}
