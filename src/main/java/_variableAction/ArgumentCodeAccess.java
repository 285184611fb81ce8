/*
 * Asks for a numeric access code in a password field and stores it as the int argument. The
 * current profile's filtering setting decides whether the plain-text box can be ticked and whether
 * the summary shows the code or stars.
 */
package _variableAction;

import _installation.Installation;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * New access code given to a user: the numeric code as an int (empty or invalid text gives 0).
 */
@SuppressWarnings("serial")
public class ArgumentCodeAccess extends ArgumentDialogueSimple {

    public ArgumentCodeAccess(String nom) {
        super(nom);
        setTitle(nom);
        initComponents();
    }

    @Override
    void afficheArgument() {
        // The field opens empty each time, since the stored code is never put back into it.
        code.setText("");
        boolean clair = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEnClairPossible();
        enClair.setEnabled(clair);
        // Without plain-text permission the box is also unticked, so the echo character set below
        // falls back to '*'.
        if (!clair) {
            enClair.setSelected(false);
        }
        // Echo character 0 makes the password field show its text as typed.
        code.setEchoChar(enClair.isSelected() ? (char) 0 : '*');
    }

    @Override
    public String getResume(int arg, int cible) {
        if (Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEnClairPossible()) {
            return s + arg;
        }
        return s + "*****";
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        JPanel pan = CadreArgument.prepare(this);
        code.setForeground(new java.awt.Color(0, 0, 1));
        code.setPreferredSize(new Dimension(120, 23));
        enClair.setText(bundle.getString("EN CLAIR"));
        enClair.setOpaque(false);
        enClair.addActionListener(e -> code.setEchoChar(enClair.isSelected() ? (char) 0 : '*'));
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(5, 5, 5, 5);
        pan.add(new JLabel(s), c);
        pan.add(code, c);
        pan.add(enClair, c);
        CadreArgument.termine(this, pan, c, this::okAction);
    }

    private void okAction() {
        if (variableAction != null) {
            try {
                // Text is trimmed before parsing, so " 1234 " gives 1234. Empty text, letters or a
                // number beyond the int range throw NumberFormatException, and the argument
                // becomes 0.
                argument = Integer.parseInt(new String(code.getPassword()).trim());
            } catch (NumberFormatException e) {
                argument = 0;
            }
            valide();
        }
    }

    private final JPasswordField code = new JPasswordField();
    private final JCheckBox enClair = new JCheckBox();
}
