/*
 * Edits four notification channel flags held in the low four bits of argument. afficheArgument
 * ticks box i from bit i, getResume lists the names of the set bits, and okAction rebuilds
 * argument from the boxes.
 */
package _variableAction;

import galneNo.Fonction;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Channels through which a group of recipients is notified: one bit per channel (0 email, 1
 * SMS/MMS/phone, 2 remote monitoring, 3 push notification).
 */
@SuppressWarnings("serial")
public class ArgumentStoppeCycle extends ArgumentDialogueSimple {

    public ArgumentStoppeCycle(String nom) {
        super(nom);
        setTitle(ResourceBundle.getBundle("_variableAction/traduction").getString("NOTIFICATIONS"));
        initComponents();
    }

    @Override
    void afficheArgument() {
        for (int i = 0; i < canal.length; i++) {
            // Each box maps to its bit, in the order of getCanaux.
            canal[i].setSelected(Fonction.getBit(argument, i));
        }
    }

    /** Names of the channels, in bit order. */
    private static String[] getCanaux() {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        return new String[]{bundle.getString("EMAIL"), bundle.getString("SMS/MMS/TÉLÉPHONE"),
            bundle.getString("TÉLÉSURVEILLEUR"), bundle.getString("PUSHNOTIF")};
    }

    @Override
    public String getResume(int arg, int cible) {
        String[] canaux = getCanaux();
        String res = "";
        for (int i = 0; i < canaux.length; i++) {
            // Set bits are joined with commas in bit order; e.g. argument 10 (bits 1 and 3) lists
            // the SMS/MMS/phone name, then the push one.
            if (Fonction.getBit(arg, i)) {
                res += (res.isEmpty() ? "" : ", ") + canaux[i];
            }
        }
        return s + res + ")";
    }

    private void initComponents() {
        String[] canaux = getCanaux();
        JPanel pan = CadreArgument.prepare(this);
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(3, 5, 3, 5);
        c.anchor = GridBagConstraints.WEST;
        // A fixed column with the row left relative stacks the boxes one under another.
        c.gridx = 0;
        for (int i = 0; i < canaux.length; i++) {
            canal[i] = new JCheckBox(canaux[i]);
            canal[i].setOpaque(false);
            pan.add(canal[i], c);
        }
        CadreArgument.termine(this, pan, c, this::okAction);
    }

    private void okAction() {
        if (variableAction != null) {
            // Starting from 0 drops any bit above 3 that the argument held before.
            argument = 0;
            for (int i = 0; i < canal.length; i++) {
                argument = Fonction.setBit(argument, i, canal[i].isSelected());
            }
            valide();
        }
    }

    /**
     * Four boxes, one per channel bit; the loops in afficheArgument and okAction run over this
     * length.
     */
    private final JCheckBox[] canal = new JCheckBox[4];
}
