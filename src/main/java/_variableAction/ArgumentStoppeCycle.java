package _variableAction;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import ressources2.VariableActionV4;

/**
 * Channels through which a group of recipients is notified: one bit per channel (0 email, 1
 * SMS/MMS/phone, 2 remote monitoring, 3 push notification).
 */
@SuppressWarnings("serial")
public class ArgumentStoppeCycle extends ArgumentDialogue {

    static final String[] CANAUX = {"EMAIL", "SMS/MMS/TÉLÉPHONE", "TÉLÉSURVEILLEUR", "PUSHNOTIF"};

    int argument, cible, action;
    VariableActionV4 variableAction;
    PanOnglet panOnglet;

    public ArgumentStoppeCycle(String nom) {
        super(nom);
        setTitle(ResourceBundle.getBundle("_variableAction/traduction").getString("NOTIFICATIONS"));
        initComponents();
    }

    @Override
    public void init(VariableActionV4 variableAction, int cible, int action, PanOnglet panOnglet) {
        this.variableAction = variableAction;
        this.cible = cible;
        this.action = action;
        this.panOnglet = panOnglet;
        argument = 0;
        for (int i = 0; i < CANAUX.length; i++) {
            canal[i].setSelected(Fonction.getBit(argument, i));
        }
    }

    @Override
    public String getResume(int arg, int cible) {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        String res = "";
        for (int i = 0; i < CANAUX.length; i++) {
            if (Fonction.getBit(arg, i)) {
                res += (res.isEmpty() ? "" : ", ") + bundle.getString(CANAUX[i]);
            }
        }
        return s + res + ")";
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());

        JPanel pan = new JPanel(new GridBagLayout());
        pan.setBackground(new Color(119, 119, 119));
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(3, 5, 3, 5);
        c.anchor = GridBagConstraints.WEST;
        c.gridx = 0;
        for (int i = 0; i < CANAUX.length; i++) {
            canal[i] = new JCheckBox(bundle.getString(CANAUX[i]));
            canal[i].setOpaque(false);
            pan.add(canal[i], c);
        }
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
            argument = 0;
            for (int i = 0; i < CANAUX.length; i++) {
                argument = Fonction.setBit(argument, i, canal[i].isSelected());
            }
            variableAction.setCible(cible);
            variableAction.setAction(action);
            variableAction.setArg(argument);
            panOnglet.reactualisePAN();
            dispose();
        }
    }

    private final JCheckBox[] canal = new JCheckBox[CANAUX.length];
}
