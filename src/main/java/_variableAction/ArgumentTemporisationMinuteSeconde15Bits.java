package _variableAction;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import _uiTools.DataModelPerso;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.WindowConstants;

import ressources2.VariableActionV4;

/**
 * One 15-bit delay in bits 0..14; bit 15 set means the count is in minutes (shown [JJ:HH:MM]),
 * clear means seconds (shown hh:mm:ss). The spinner holds a Date of 1970-01-01 GMT whose hour,
 * minute and second fields carry the three parts of the count.
 */
@SuppressWarnings("serial")
public class ArgumentTemporisationMinuteSeconde15Bits extends ArgumentDialogue {

    int argument, cible, action;
    VariableActionV4 variableAction;
    PanOnglet panOnglet;

    public ArgumentTemporisationMinuteSeconde15Bits(String nom) {
        super(nom);
        setTitle(ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPORISATION"));
        initComponents();
    }

    @Override
    public void init(VariableActionV4 variableAction, int cible, int action, PanOnglet panOnglet) {
        this.variableAction = variableAction;
        this.cible = cible;
        this.action = action;
        this.panOnglet = panOnglet;
        argument = 0;
        reactualisePAN();
    }

    private void reactualisePAN() {
        boolean minute = isMinute(argument);
        radioMinute.setSelected(minute);
        radioSeconde.setSelected(!minute);
        format.setText(minute ? ResourceBundle.getBundle("_variableAction/traduction").getString("[JJ:HH:MM]") : "[hh:mm:ss]");
        int val = Fonction.getBits(argument, 0, 15);
        Date max = getDate(minute ? 22 : 9, minute ? 18 : 6, 7);
        spin.setModel(new DataModelPerso(getDate(0, 0, 0), max, Calendar.SECOND));
        JSpinner.DateEditor editeur = new JSpinner.DateEditor(spin, "HH:mm:ss");
        editeur.getFormat().setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        spin.setEditor(editeur);
        spin.setValue(getDate(getPartie1(argument), getPartie2(argument), getPartie3(argument)));
        argument = Fonction.setBits(argument, 0, 15, val);
    }

    private static Date getDate(int h, int m, int s) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+0:00"));
        cal.clear();
        cal.set(1970, Calendar.JANUARY, 1, h, m, s);
        return cal.getTime();
    }

    boolean isMinute(int arg) {
        return Fonction.getBit(arg, 15);
    }

    /** Days in minute mode, hours in seconds mode. */
    int getPartie1(int arg) {
        return Fonction.getBits(arg, 0, 15) / (isMinute(arg) ? 1440 : 3600);
    }

    int getPartie2(int arg) {
        return Fonction.getBits(arg, 0, 15) % (isMinute(arg) ? 1440 : 3600) / 60;
    }

    int getPartie3(int arg) {
        return Fonction.getBits(arg, 0, 15) % 60;
    }

    @Override
    public String getResume(int arg, int cible) {
        String cle = isMinute(arg) ? "{0}J {1}H {2}MN" : "{0}H {1}MN {2}S";
        return s + MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString(cle),
                getPartie1(arg), getPartie2(arg), getPartie3(arg));
    }

    private void majSpin() {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+0:00"));
        cal.setTime((Date) spin.getValue());
        int a = cal.get(Calendar.HOUR_OF_DAY), b = cal.get(Calendar.MINUTE), c = cal.get(Calendar.SECOND);
        int val = isMinute(argument) ? a * 1440 + b * 60 + c : a * 3600 + b * 60 + c;
        argument = Fonction.setBits(argument, 0, 15, Math.min(val, 32767));
    }

    private void cliqueFormat() {
        argument = Fonction.setBit(argument, 15, radioMinute.isSelected());
        reactualisePAN();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());

        JPanel pan = new JPanel(new GridBagLayout());
        pan.setBackground(new Color(119, 119, 119));
        ButtonGroup groupe = new ButtonGroup();
        groupe.add(radioMinute);
        groupe.add(radioSeconde);
        radioMinute.setText(bundle.getString("[JJ:HH:MM]"));
        radioSeconde.setText("[hh:mm:ss]");
        radioSeconde.setSelected(true);
        radioMinute.addActionListener(e -> cliqueFormat());
        radioSeconde.addActionListener(e -> cliqueFormat());
        spin.addChangeListener(e -> majSpin());
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(5, 5, 5, 5);
        c.gridy = 0;
        pan.add(new JLabel(bundle.getString("FORMAT : ")), c);
        pan.add(radioMinute, c);
        pan.add(radioSeconde, c);
        c.gridy = 1;
        pan.add(new JLabel(s), c);
        pan.add(spin, c);
        pan.add(format, c);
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
            majSpin();
            variableAction.setCible(cible);
            variableAction.setAction(action);
            variableAction.setArg(argument);
            panOnglet.reactualisePAN();
            dispose();
        }
    }

    private final JSpinner spin = new JSpinner();
    private final JRadioButton radioMinute = new JRadioButton();
    private final JRadioButton radioSeconde = new JRadioButton();
    private final JLabel format = new JLabel("[hh:mm:ss]");
}
