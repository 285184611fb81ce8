package _variableAction;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.WindowConstants;

import ressources2.VariableActionV4;

/**
 * Analog position of a B8R shutter: the raw position 0..100 % in bits 0..7.
 */
@SuppressWarnings("serial")
public class ArgumentVoletB8R extends ArgumentDialogue {

    int argument, cible, action;
    VariableActionV4 variableAction;
    PanOnglet panOnglet;

    public ArgumentVoletB8R() {
        super("");
        setTitle(ResourceBundle.getBundle("_variableAction/traduction").getString("VOLET"));
        initComponents();
    }

    @Override
    public void init(VariableActionV4 variableAction, int cible, int action, PanOnglet panOnglet) {
        this.variableAction = variableAction;
        this.cible = cible;
        this.action = action;
        this.panOnglet = panOnglet;
        argument = 0;
        position.setValue(Fonction.getBits(argument, 0, 8));
    }

    @Override
    public String getResume(int arg, int cible) {
        return MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString("POSITION : {0} %"), Fonction.getBits(arg, 0, 8));
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());

        JPanel valeur = new JPanel(new GridBagLayout());
        valeur.setBackground(new Color(119, 119, 119));
        position.setMajorTickSpacing(25);
        position.setPaintTicks(true);
        position.setPaintLabels(true);
        position.setOpaque(false);
        position.addChangeListener(e -> pourcent.setText(position.getValue() + " %"));
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(5, 5, 5, 5);
        valeur.add(new JLabel(bundle.getString("VOLET : ")), c);
        valeur.add(position, c);
        valeur.add(pourcent, c);
        c.gridy = 0;
        c.fill = GridBagConstraints.BOTH;
        getContentPane().add(valeur, c);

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
            argument = Fonction.setBits(0, 0, 8, position.getValue());
            variableAction.setCible(cible);
            variableAction.setAction(action);
            variableAction.setArg(argument);
            panOnglet.reactualisePAN();
            dispose();
        }
    }

    private final JSlider position = new JSlider(0, 100, 0);
    private final JLabel pourcent = new JLabel("0 %");
}
