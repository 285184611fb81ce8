package _variableAction;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.WindowConstants;

import ressources2.VariableActionV4;

/**
 * New access code given to a user: the numeric code as an int (empty or invalid text gives 0).
 */
@SuppressWarnings("serial")
public class ArgumentCodeAccess extends ArgumentDialogue {

    int argument, cible, action;
    VariableActionV4 variableAction;
    PanOnglet panOnglet;

    public ArgumentCodeAccess(String nom) {
        super(nom);
        setTitle(nom);
        initComponents();
    }

    @Override
    public void init(VariableActionV4 variableAction, int cible, int action, PanOnglet panOnglet) {
        this.variableAction = variableAction;
        this.cible = cible;
        this.action = action;
        this.panOnglet = panOnglet;
        argument = 0;
        code.setText("");
        boolean clair = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEnClairPossible();
        enClair.setEnabled(clair);
        if (!clair) {
            enClair.setSelected(false);
        }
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
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());

        JPanel pan = new JPanel(new GridBagLayout());
        pan.setBackground(new Color(119, 119, 119));
        code.setPreferredSize(new Dimension(120, 23));
        enClair.setText(bundle.getString("EN CLAIR"));
        enClair.setOpaque(false);
        enClair.addActionListener(e -> code.setEchoChar(enClair.isSelected() ? (char) 0 : '*'));
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(5, 5, 5, 5);
        pan.add(new JLabel(s), c);
        pan.add(code, c);
        pan.add(enClair, c);
        c.gridy = 0;
        c.fill = GridBagConstraints.BOTH;
        getContentPane().add(pan, c);

        JPanel boutons = new JPanel(new GridBagLayout());
        JButton ok = new JButton(bundle.getString("OK"), new ImageIcon(getClass().getResource("/icones/general/ok_16.png")));
        ok.addActionListener(e -> okAction());
        JButton annuler = new JButton(bundle.getString("ANNULER"), new ImageIcon(getClass().getResource("/icones/general/annuler_16.png")));
        annuler.addActionListener(e -> dispose());
        boutons.add(ok);
        boutons.add(annuler);
        c.gridy = 1;
        getContentPane().add(boutons, c);
        pack();
    }

    private void okAction() {
        if (variableAction != null) {
            try {
                argument = Integer.parseInt(new String(code.getPassword()).trim());
            } catch (NumberFormatException e) {
                argument = 0;
            }
            variableAction.setCible(cible);
            variableAction.setAction(action);
            variableAction.setArg(argument);
            panOnglet.reactualisePAN();
            dispose();
        }
    }

    private final JPasswordField code = new JPasswordField();
    private final JCheckBox enClair = new JCheckBox();
}
