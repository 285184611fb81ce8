package _variableAction;

import _05._01_entree_technique.PanOnglet;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import ressources2.VariableActionV4;

/**
 * Frame shared by the small argument dialogs: a grey panel holding the values above a row with
 * the OK and ANNULER buttons, and the write-back done by OK.
 */
final class CadreArgument {

    private CadreArgument() {
    }

    /**
     * Makes the dialog close on dispose with a GridBagLayout content pane, and returns the grey
     * panel that will hold the values.
     */
    static JPanel prepare(JDialog dialogue) {
        dialogue.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        dialogue.getContentPane().setLayout(new GridBagLayout());
        JPanel valeurs = new JPanel(new GridBagLayout());
        valeurs.setBackground(new Color(119, 119, 119));
        return valeurs;
    }

    /**
     * Adds valeurs in row 0 and the OK / ANNULER buttons in row 1 of the content pane, both
     * filling their cells with the insets and anchor already set in c, then packs the dialog. OK
     * runs ok; ANNULER disposes the dialog.
     */
    static void termine(JDialog dialogue, JPanel valeurs, GridBagConstraints c, Runnable ok) {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        c.gridy = 0;
        c.fill = GridBagConstraints.BOTH;
        dialogue.getContentPane().add(valeurs, c);

        JPanel boutons = new JPanel(new GridBagLayout());
        JButton boutonOk = new JButton(bundle.getString("OK"), new ImageIcon(CadreArgument.class.getResource("/icones/general/ok_16.png")));
        boutonOk.addActionListener(e -> ok.run());
        JButton annuler = new JButton(bundle.getString("ANNULER"), new ImageIcon(CadreArgument.class.getResource("/icones/general/annuler_16.png")));
        annuler.addActionListener(e -> dialogue.dispose());
        boutons.add(boutonOk);
        boutons.add(annuler);
        c.gridy = 1;
        dialogue.getContentPane().add(boutons, c);
        dialogue.pack();
    }

    /**
     * Writes target, action and argument into va, refreshes the tab and closes the dialog.
     */
    static void valide(JDialog dialogue, VariableActionV4 va, int cible, int action, int argument, PanOnglet panOnglet) {
        va.setCible(cible);
        va.setAction(action);
        va.setArg(argument);
        panOnglet.reactualisePAN();
        dialogue.dispose();
    }
}
