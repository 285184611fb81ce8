package _variableAction;

import _05._01_entree_technique.PanOnglet;
import _05._02_sortie_universelle.EnumTypeSortieAnalogique;

import galneNo.Fonction;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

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
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.WindowConstants;

import ressources2.VariableActionV4;

/**
 * Position of a shutter (VOLET), or position and orientation of a sun-shade (STORE). The position
 * is in bits 0..15 and the orientation in bits 16..31, both in pourcentageHestia units.
 */
@SuppressWarnings("serial")
public class ArgumentVolet extends ArgumentSortieUniverselleDialog {

    int argument = 0;
    EnumTypeSortieAnalogique type;
    UNITE unit = MainPrincipal.BANQUE_UNITE.pourcentageHestia;

    public ArgumentVolet(VariableActionV4 v, int cible, int action, PanOnglet p, EnumTypeSortieAnalogique type) {
        super("");
        this.type = type;
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        setTitle(type == EnumTypeSortieAnalogique.STORE ? bundle.getString("BRISE SOLEIL / STORE") : bundle.getString("VOLET"));
        initComponents();
        init(v, cible, action, p);
    }

    @Override
    public void init(VariableActionV4 v, int cible, int action, PanOnglet p) {
        super.init(v, cible, action, p);
        argument = 0;
        position.setValue(getPourcent(argument, 0));
        orientation.setValue(getPourcent(argument, 16));
    }

    private int getPourcent(int arg, int offset) {
        return (int) Math.round(unit.getValueForSpin(Fonction.getBits(arg, offset, 16)));
    }

    private String getTexte(String nonTempo, String tempo, String simple, int cible, Object... val) {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        if (cible == 1 && action == 9) {
            return MessageFormat.format(bundle.getString(nonTempo), val);
        } else if (cible == 1 && action == 10) {
            return MessageFormat.format(bundle.getString(tempo), val);
        } else if (cible == 11 && action == 0) {
            return MessageFormat.format(bundle.getString(simple), val);
        }
        return "";
    }

    public String getResumeVolet(int arg, int cible) {
        return getTexte("NON TEMPORISÉE [VOLET {0} %]", "TEMPORISÉE [VOLET {0} %]", "VOLET {0} %", cible, getPourcent(arg, 0));
    }

    @Override
    public String getResume(int arg, int cible) {
        return getTexte("NON TEMPORISÉE [STORE {0} % / ORIENTATION {1} %]", "TEMPORISÉE [STORE {0} % / ORIENTATION {1} %]",
                "STORE {0} % / ORIENTATION {1} %", cible, getPourcent(arg, 0), getPourcent(arg, 16));
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());

        JPanel valeurs = new JPanel(new GridBagLayout());
        valeurs.setBackground(new Color(119, 119, 119));
        position.setModel(new SpinnerNumberModel(0, 0, 100, 1));
        orientation.setModel(new SpinnerNumberModel(0, 0, 100, 1));
        boolean store = type == EnumTypeSortieAnalogique.STORE;
        ajoute(valeurs, new JLabel(store ? bundle.getString("BRISE SOLEIL : ") : bundle.getString("VOLET : ")), position, 0);
        if (store) {
            ajoute(valeurs, new JLabel(bundle.getString("ORIENTATION : ")), orientation, 1);
        }
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = 0;
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(5, 5, 5, 5);
        getContentPane().add(valeurs, c);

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

    private void ajoute(JPanel pan, JLabel lab, JSpinner spin, int ligne) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = ligne;
        c.anchor = GridBagConstraints.EAST;
        c.insets = new Insets(5, 5, 5, 5);
        pan.add(lab, c);
        pan.add(spin, c);
        pan.add(new JLabel("%"), c);
    }

    private void okAction() {
        if (va != null) {
            argument = Fonction.setBits(0, 0, 16, unit.getValeurForParam((Integer) position.getValue()));
            if (type == EnumTypeSortieAnalogique.STORE) {
                argument = Fonction.setBits(argument, 16, 16, unit.getValeurForParam((Integer) orientation.getValue()));
            }
            va.setCible(cible);
            va.setAction(action);
            va.setArg(argument);
            pan.reactualisePAN();
            dispose();
        }
    }

    private final JSpinner position = new JSpinner();
    private final JSpinner orientation = new JSpinner();
}
