package _variableAction;

import _05._01_entree_technique.PanOnglet;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.WindowConstants;

import ressources2.VariableActionV4;

/**
 * Value given to a counter index (minus, plus or equal): an unsigned 32-bit number.
 */
@SuppressWarnings("serial")
public class ArgumentArgument extends ArgumentDialogue {

    int argument, cible, action;
    VariableActionV4 variableAction;
    PanOnglet panOnglet;

    public ArgumentArgument(String nom) {
        super(nom);
        setTitle(ResourceBundle.getBundle("_variableAction/traduction").getString("COMPTEUR"));
        initComponents();
    }

    @Override
    public void init(VariableActionV4 variableAction, int cible, int action, PanOnglet panOnglet) {
        this.variableAction = variableAction;
        this.cible = cible;
        this.action = action;
        this.panOnglet = panOnglet;
        argument = 0;
        valeur.setValue(argument & 0xFFFFFFFFL);
    }

    @Override
    public String getResume(int arg, int cible) {
        return s + (arg & 0xFFFFFFFFL);
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());

        JPanel pan = new JPanel(new GridBagLayout());
        pan.setBackground(new Color(119, 119, 119));
        valeur.setModel(new SpinnerNumberModel(Long.valueOf(0), Long.valueOf(0), Long.valueOf(0xFFFFFFFFL), Long.valueOf(1)));
        valeur.setEditor(new JSpinner.NumberEditor(valeur, "#"));
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(5, 5, 5, 5);
        pan.add(new JLabel(s), c);
        pan.add(valeur, c);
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
            argument = (int) ((Number) valeur.getValue()).longValue();
            variableAction.setCible(cible);
            variableAction.setAction(action);
            variableAction.setArg(argument);
            panOnglet.reactualisePAN();
            dispose();
        }
    }

    private final JSpinner valeur = new JSpinner();
}
