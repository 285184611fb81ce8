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
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import ressources2.VariableActionV4;

/**
 * Recording by an IP device: bits 0..7 hold the duration index (5 s steps, 5..60 s) and bits 8..15
 * the storage place, as in the device recording settings. The notifying variant also sets bit 16.
 */
@SuppressWarnings("serial")
public class ArgumentEnregistrementIP extends ArgumentDialogue {

    static final String[] STOCKAGES = {"Carte SD", "Port USB", "FTP", "NAS"};

    int argument, cible, action;
    VariableActionV4 variableAction;
    PanOnglet panOnglet;
    final boolean avecNotification;

    public ArgumentEnregistrementIP(String nom) {
        this(nom, false);
    }

    ArgumentEnregistrementIP(String nom, boolean avecNotification) {
        super(nom);
        this.avecNotification = avecNotification;
        setTitle(ResourceBundle.getBundle("_variableAction/traduction").getString("ENREGISTREMENT SON"));
        initComponents();
    }

    @Override
    public void init(VariableActionV4 variableAction, int cible, int action, PanOnglet panOnglet) {
        this.variableAction = variableAction;
        this.cible = cible;
        this.action = action;
        this.panOnglet = panOnglet;
        argument = 0;
        duree.setSelectedIndex(Math.min(Fonction.getBits(argument, 0, 8), duree.getItemCount() - 1));
        stockage.setSelectedIndex(Math.min(Fonction.getBits(argument, 8, 8), STOCKAGES.length - 1));
        notification.setSelected(Fonction.getBit(argument, 16));
    }

    @Override
    public String getResume(int arg, int cible) {
        int secondes = (Fonction.getBits(arg, 0, 8) + 1) * 5;
        int lieu = Fonction.getBits(arg, 8, 8);
        String res = s + MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString("ENREGISTREMENT ({0}MN {1}S)"), secondes / 60, secondes % 60)
                + " " + (lieu < STOCKAGES.length ? STOCKAGES[lieu] : "");
        if (avecNotification && Fonction.getBit(arg, 16)) {
            res += " + " + ResourceBundle.getBundle("_variableAction/traduction").getString("NOTIFICATIONS");
        }
        return res;
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());

        JPanel pan = new JPanel(new GridBagLayout());
        pan.setBackground(new Color(119, 119, 119));
        for (int i = 1; i <= 12; i++) {
            duree.addItem(i * 5 + " s");
        }
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(3, 5, 3, 5);
        c.anchor = GridBagConstraints.WEST;
        c.gridy = 0;
        pan.add(new JLabel(bundle.getString("DURÉE D'ENREGISTREMENT : ")), c);
        pan.add(duree, c);
        c.gridy = 1;
        pan.add(new JLabel(bundle.getString("LIEU DE STOCKAGE : ")), c);
        pan.add(stockage, c);
        if (avecNotification) {
            c.gridy = 2;
            notification.setText(bundle.getString("NOTIFICATIONS"));
            notification.setOpaque(false);
            pan.add(notification, c);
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
            argument = Fonction.setBits(0, 0, 8, duree.getSelectedIndex());
            argument = Fonction.setBits(argument, 8, 8, stockage.getSelectedIndex());
            argument = Fonction.setBit(argument, 16, avecNotification && notification.isSelected());
            variableAction.setCible(cible);
            variableAction.setAction(action);
            variableAction.setArg(argument);
            panOnglet.reactualisePAN();
            dispose();
        }
    }

    private final JComboBox<String> duree = new JComboBox<>();
    private final JComboBox<String> stockage = new JComboBox<>(STOCKAGES);
    private final JCheckBox notification = new JCheckBox();
}
