/*
 * Edits a 15-bit delay whose unit is chosen by bit 15, shown in a date spinner whose hour, minute
 * and second fields carry days-hours-minutes or hours-minutes-seconds. Radio clicks flip bit 15
 * through cliqueFormat and rebuild the spinner with reactualisePAN. Spinner changes go through
 * majSpin, which recomputes the count from the three fields. getPartie1..3 split a count back into
 * the three fields for display and summary.
 */
package _variableAction;

import galneNo.Fonction;

import _uiTools.DataModelPerso;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;

/**
 * One 15-bit delay in bits 0..14; bit 15 set means the count is in minutes (shown [JJ:HH:MM]),
 * clear means seconds (shown hh:mm:ss). The spinner holds a Date of 1970-01-01 GMT whose hour,
 * minute and second fields carry the three parts of the count.
 */
@SuppressWarnings("serial")
public class ArgumentTemporisationMinuteSeconde15Bits extends ArgumentDialogueSimple {

    public ArgumentTemporisationMinuteSeconde15Bits(String nom) {
        super(nom);
        setTitle(ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPORISATION"));
        initComponents();
    }

    @Override
    void afficheArgument() {
        reactualisePAN();
    }

    private void reactualisePAN() {
        boolean minute = isMinute(argument);
        radioMinute.setSelected(minute);
        radioSeconde.setSelected(!minute);
        format.setText(minute ? ResourceBundle.getBundle("_variableAction/traduction").getString("[JJ:HH:MM]") : "[hh:mm:ss]");
        // The count is saved before the spinner is replaced and written back at the end, so
        // whatever majSpin writes while model, editor and value change, the count bits leave as
        // they entered.
        int val = Fonction.getBits(argument, 0, 15);
        // Both limits are 32767 split into parts: 22 d 18 h 7 min (22*1440+18*60+7) and 9 h 6 min
        // 7 s (9*3600+6*60+7).
        Date max = getDate(minute ? 22 : 9, minute ? 18 : 6, 7);
        spin.setModel(new DataModelPerso(getDate(0, 0, 0), max, Calendar.SECOND));
        JSpinner.DateEditor editeur = new JSpinner.DateEditor(spin, "HH:mm:ss");
        // The editor, getDate and majSpin all use GMT, so the fields read back in majSpin are the
        // ones set here.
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
        // E.g. 32767 in seconds mode gives 9, 6 and 7 from the three getPartie methods, and in
        // minute mode 22, 18 and 7.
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
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        String motif = isMinute(arg) ? bundle.getString("{0}J {1}H {2}MN") : bundle.getString("{0}H {1}MN {2}S");
        return s + MessageFormat.format(motif, getPartie1(arg), getPartie2(arg), getPartie3(arg));
    }

    private void majSpin() {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+0:00"));
        cal.setTime((Date) spin.getValue());
        int a = cal.get(Calendar.HOUR_OF_DAY), b = cal.get(Calendar.MINUTE), c = cal.get(Calendar.SECOND);
        // The hour field holds days in minute mode, so 1 d 2 h 3 min gives 1*1440+2*60+3 = 1563.
        int val = isMinute(argument) ? a * 1440 + b * 60 + c : a * 3600 + b * 60 + c;
        // The cap keeps the count within 15 bits, leaving bit 15 as the unit flag.
        argument = Fonction.setBits(argument, 0, 15, Math.min(val, 32767));
    }

    private void cliqueFormat() {
        // Only the unit bit changes, so the same count is reread in the new unit: 90 s, shown
        // 00:01:30, becomes 90 min, shown 00:01:30 as 0 d 1 h 30 min.
        argument = Fonction.setBit(argument, 15, radioMinute.isSelected());
        reactualisePAN();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        JPanel pan = CadreArgument.prepare(this);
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
        CadreArgument.termine(this, pan, c, this::okAction);
    }

    private void okAction() {
        if (variableAction != null) {
            // The spinner is read once more before validating, so the stored count matches what
            // the spinner holds.
            majSpin();
            valide();
        }
    }

    private final JSpinner spin = new JSpinner();
    private final JRadioButton radioMinute = new JRadioButton();
    private final JRadioButton radioSeconde = new JRadioButton();
    private final JLabel format = new JLabel("[hh:mm:ss]");
}
