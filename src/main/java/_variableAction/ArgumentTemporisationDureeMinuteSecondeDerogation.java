/*
 * A Swing dialog for editing one packed int, argument, that holds two durations: a switch-on delay
 * ("tempo") and a derogation length ("duree"). Each has its own unit flag, bit 31 for tempo and
 * bit 15 for duree, which picks between days/hours/minutes and hours/minutes/seconds. Call init
 * first: it stores the target variable and rebuilds the view through reactualisePAN. Spinner
 * edits, radio buttons and the permanent checkbox then rewrite argument, and most of them call
 * reactualisePAN again. OK copies cible, action and argument into the VariableActionV4 and
 * refreshes the owning panel; the overloads that take an int decode any argument for getResume.
 */
package _variableAction;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import _uiTools.DataModelPerso;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;

import ressources2.VariableActionV4;

public class ArgumentTemporisationDureeMinuteSecondeDerogation extends ArgumentDialogue {

    /**
     * The packed value this dialog edits: tempo in getBits(argument, 16, 15) with its unit flag in
     * bit 31, duree in getBits(argument, 0, 15) with its unit flag in bit 15. A duree of 0 means
     * permanent.
     */
    int argument;
    /**
     * Stored by init and only written back to the variable when OK is pressed.
     */
    int cible;
    int action;
    /**
     * Upper bound of the tempo spinner model, rebuilt by constructorTempoSpin each time the view
     * is refreshed.
     */
    Date maxTempo;
    /**
     * Upper bound of the duree spinner model, rebuilt by constructorDureeSpin.
     */
    Date maxDuree;
    /**
     * Shared lower bound, first set by constructorTempoSpin and then replaced by
     * constructorDureeSpin. Both set it to 0:00:02, so the order inside reactualisePAN does not
     * change the result, but each init method compares against whichever constructor ran last.
     */
    Date min;
    /**
     * Target variable. It is null until init runs, and while it is null the OK button does
     * nothing.
     */
    VariableActionV4 v;
    /**
     * Panel that is refreshed after OK writes the result.
     */
    PanOnglet p;
    private ButtonGroup buttonGroup1;
    private ButtonGroup buttonGroup2;
    private JButton jButton1;
    private JButton jButton2;
    private JCheckBox jCheckBox1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JRadioButton jRadioButton1;
    private JRadioButton jRadioButton2;
    private JRadioButton jRadioButton3;
    private JRadioButton jRadioButton4;
    private JSpinner spinDuree;
    private JSpinner spinEntree;

    /**
     * Sets the localised title before building the components. The dialog shows nothing meaningful
     * until init supplies a variable.
     */
    public ArgumentTemporisationDureeMinuteSecondeDerogation(String s) {
        super(s);
        this.setTitle(ResourceBundle.getBundle("_variableAction/traduction").getString("DEROGATION"));
        initComponents();
    }

    /**
     * Starts from argument 0, not from the variable's current value. Traced through
     * reactualisePAN: bit 31 is clear, so seconds mode; tempo 0:00:00 is before the 0:00:02
     * minimum, so the tempo becomes 2; duree 0 ticks the permanent checkbox.
     */
    @Override
    public void init(VariableActionV4 variable, int cible, int action, PanOnglet pan) {
        this.v = variable;
        this.cible = cible;
        this.action = action;
        argument = 0;
        this.p = pan;
        reactualisePAN();
    }

    /**
     * Brings the widgets back in line with argument: the unit radios and format labels, then the
     * tempo spinner, then the permanent state and the duree spinner. Each spinner is rebuilt
     * before its value is set, because its bounds depend on the unit flag just read.
     */
    private void reactualisePAN() {
        // In minute mode the spinner's three HH:mm:ss fields carry the three values that setTempo
        // weights by 1440, 60 and 1. The label shows the day/hour/minute format while the editor
        // pattern stays unchanged.
        if (isTempoMinute()) {
            jRadioButton1.setSelected(true);
            jLabel4.setText(ResourceBundle.getBundle("_variableAction/traduction").getString("[JJ:HH:MM]"));
        } else {
            jRadioButton2.setSelected(true);
            jLabel4.setText("[hh:mm:ss]");
        }
        constructorTempoSpin(spinEntree);
        initTempoSpin(spinEntree);

        // A duree field of 0 is the permanent case, so the duree unit radios and spinner are
        // disabled.
        if (Fonction.getBits(argument, 0, 15) == 0) {
            jCheckBox1.setSelected(true);
            jRadioButton3.setEnabled(false);
            jRadioButton4.setEnabled(false);
            spinDuree.setEnabled(false);
        } else {
            // The radios are selected here by code, not by a click, so cliqueDuree does not run
            // and argument is left unchanged.
            if (isDureeMinute()) {
                jCheckBox1.setSelected(false);
                jRadioButton3.setSelected(true);
                jLabel6.setText(ResourceBundle.getBundle("_variableAction/traduction").getString("[JJ:HH:MM]"));
                jRadioButton3.setEnabled(true);
                jRadioButton4.setEnabled(true);
                spinDuree.setEnabled(true);
            } else {
                jCheckBox1.setSelected(false);
                jRadioButton3.setEnabled(true);
                jRadioButton4.setEnabled(true);
                spinDuree.setEnabled(true);
                jRadioButton4.setSelected(true);
                jLabel6.setText("[hh:mm:ss]");
            }
        }

        // The duree spinner is rebuilt even when it is disabled, so it always shows a value inside
        // the current limits.
        constructorDureeSpin(spinDuree);
        initDureeSpin(spinDuree);
    }

    /**
     * The bounds are dates on 1970-01-01 GMT, so only the time of day matters. The maximum encodes
     * to the 32767 cap in either mode: 22*1440 + 18*60 + 7 = 32767 in minute mode, and 9*3600 +
     * 6*60 + 7 = 32767 in seconds mode.
     */
    private void constructorTempoSpin(JSpinner spin) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, getTempoHeureMax(), getTempoMinuteMax(), getTempoSecondeMax());
        maxTempo = cal.getTime();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, getTempoHeureMin(), getTempoMinuteMin(), getTempoSecondeMin());
        min = cal.getTime();

        // The model steps by Calendar.SECOND, which is the smallest field the editor pattern
        // shows.
        DataModelPerso persoSortie = new DataModelPerso(min, maxTempo, java.util.Calendar.SECOND);
        spin.setModel(persoSortie);
        spin.setEditor(new javax.swing.JSpinner.DateEditor(spin, "HH:mm:ss"));
    }

    /**
     * Decodes the stored tempo into a GMT time and clamps it to [min, maxTempo] before showing it.
     */
    private void initTempoSpin(JSpinner spin) {
        Calendar max = Calendar.getInstance();
        max.clear();
        max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        max.set(1970, 0, 1, getTempoHeure(), getTempoMinute(), getTempoSeconde());
        // Below the minimum, argument is also rewritten to 0:00:02, so the stored value matches
        // what the spinner shows. Example: argument 0 gives 0:00:00, which is before 0:00:02, so
        // the tempo becomes 2 in seconds mode. In minute mode the same call stores 2 as well.
        if (max.getTime().before(min)) {
            spin.setValue(min);//on applique la valeur du spin
            this.setTempo(0, 0, 2);
        } else if (max.getTime().after(maxTempo)) {
            spin.setValue(maxTempo);
        } else {
            spin.setValue(max.getTime());//on applique la valeur du spin
        }
    }

    /**
     * Same scheme as constructorTempoSpin, with the duree limits. The lower bound is fixed at
     * 0:00:02 here rather than read from getter methods.
     */
    private void constructorDureeSpin(JSpinner spin) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, getDureeHeureMax(), getDureeMinuteMax(), getDureeSecondeMax());
        maxDuree = cal.getTime();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 0, 0, 2);
        min = cal.getTime();

        DataModelPerso persoSortie = new DataModelPerso(min, maxDuree, java.util.Calendar.SECOND);
        spin.setModel(persoSortie);
        spin.setEditor(new javax.swing.JSpinner.DateEditor(spin, "HH:mm:ss"));
    }

    /**
     * Same clamping as initTempoSpin, against min and maxDuree, but no branch here writes argument
     * back.
     */
    private void initDureeSpin(JSpinner spin) {
        Calendar max = Calendar.getInstance();
        max.clear();
        max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        max.set(1970, 0, 1, getDureeHeure(), getDureeMinute(), getDureeSeconde());
        if (max.getTime().before(min)) {
            spin.setValue(min);//on applique la valeur du spin
        } else if (max.getTime().after(maxDuree)) {
            spin.setValue(maxDuree);
        } else {
            spin.setValue(max.getTime());//on applique la valeur du spin
        }
    }

    /**
     * Builds the summary from arg rather than from argument, so it can describe any stored value.
     * The prefix s is inherited from ArgumentDialogue. Example: in seconds mode, tempo 3723 and
     * duree 0 give 1, 2, 3 in the tempo pattern, followed by the permanent text.
     */
    @Override
    public String getResume(int arg, int cible) {
        String tempo;
        if (isTempoMinute(arg)) {
            tempo = MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString(" [TEMPS À L'ENCL. : {0}J {1}H {2}MN"), getTempoHeure(arg), getTempoMinute(arg), getTempoSeconde(arg));
        } else {
            tempo = MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString(" [TEMPS À L'ENCL. : {0}H {1}MN {2}S"), getTempoHeure(arg), getTempoMinute(arg), getTempoSeconde(arg));
        }

        String duree;
        // The permanent test uses the raw 15-bit field, the same one that the checkbox sets to 0.
        if (Fonction.getBits(arg, 0, 15) == 0) {
            duree = ResourceBundle.getBundle("_variableAction/traduction").getString(" / DÉROGATION PERMANENTE]");
        } else {
            if (isDureeMinute(arg)) {
                duree = MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString(" / DÉROGATION PENDANT : {0}J {1}H {2}MN]"), getDureeHeure(arg), getDureeMinute(arg), getDureeSeconde(arg));
            } else {
                duree = MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString(" / DÉROGATION PENDANT : {0}H {1}MN {2}S]"), getDureeHeure(arg), getDureeMinute(arg), getDureeSeconde(arg));
            }
        }
        return s + tempo + duree;
    }

    /**
     * Each of the following methods that takes an int reads the passed arg. The methods of the
     * same names without a parameter read argument, so getResume can run without changing the
     * dialog's state.
     */
    public boolean isTempoMinute(int arg) {
        return Fonction.getBit(arg, 31);
    }

    public boolean isDureeMinute(int arg) {
        return Fonction.getBit(arg, 15);
    }

    /**
     * Splits the stored count by 1440 in minute mode or by 3600 in seconds mode. Example: 1563 in
     * minute mode gives 1. The same 1563 in seconds mode gives 0.
     */
    public int getTempoHeure(int arg) {
        int val = Fonction.getBits(arg, 16, 15);
        if (isTempoMinute(arg)) {
            return (val / 1440);
        }
        return (val / 3600);
    }

    /**
     * Takes the remainder after the first unit, then divides by 60. Example: 1563 in minute mode
     * gives 1563 % 1440 = 123, and 123 / 60 = 2.
     */
    public int getTempoMinute(int arg) {
        int val = Fonction.getBits(arg, 16, 15);
        if (isTempoMinute(arg)) {
            val = val % 1440;
            return val / 60;
        }
        val = val % 3600;
        return val / 60;
    }

    /**
     * The last unit is the remainder modulo 60. Example: 1563 in minute mode gives 123 % 60 = 3,
     * so 1, 2, 3 rebuilds the setTempo example.
     */
    public int getTempoSeconde(int arg) {
        int val = Fonction.getBits(arg, 16, 15);
        if (isTempoMinute(arg)) {
            val = val % 1440;
            val = val % 60;
            return val;
        }
        val = val % 3600;
        val = val % 60;
        return val;
    }

    public int getTempo(int arg) {
        return Fonction.getBits(arg, 16, 15);
    }

    /**
     * Same decoding as getTempoHeure, applied to the duree field with the bit 15 unit flag.
     */
    public int getDureeHeure(int arg) {
        int val = Fonction.getBits(arg, 0, 15);
        if (isDureeMinute(arg)) {
            return (val / 1440);
        }
        return (val / 3600);
    }

    public int getDureeMinute(int arg) {
        int val = Fonction.getBits(arg, 0, 15);
        if (isDureeMinute(arg)) {
            val = val % 1440;
            return val / 60;
        }
        val = val % 3600;
        return val / 60;
    }

    public int getDureeSeconde(int arg) {
        int val = Fonction.getBits(arg, 0, 15);
        if (isDureeMinute(arg)) {
            val = val % 1440;
            val = val % 60;
            return val;
        }
        val = val % 3600;
        val = val % 60;
        return val;
    }

    /**
     * Only flips the unit flag and does not convert the stored count, so the same number is read
     * in the new unit. reactualisePAN then clamps it to the new limits.
     */
    private void cliqueDuree() {
        if (jRadioButton3.isSelected()) {
            setDureeMinute(true);
        } else if (jRadioButton4.isSelected()) {
            setDureeMinute(false);
        }
        reactualisePAN();
    }

    /**
     * Example: a tempo of 3723 (1:02:03 in seconds mode) switched to minute mode reads as 3723 /
     * 1440 = 2, then 843 / 60 = 14, then 843 % 60 = 3. That value is within the minute-mode
     * maximum, so it is shown as 02:14:03.
     */
    private void cliqueTempo() {
        if (jRadioButton1.isSelected()) {
            setTempoMinute(true);
        } else if (jRadioButton2.isSelected()) {
            setTempoMinute(false);
        }
        reactualisePAN();
    }

    /**
     * Reads the spinner date back in GMT, the zone the bounds were built in, so the hour, minute
     * and second fields come back as they were set. It then re-encodes them with the current unit.
     */
    private void majTempoSpinForChange(JSpinner spin) {
        Date date = (Date) spin.getValue();
        Calendar max = Calendar.getInstance();
        max.clear();
        max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        max.setTime(date);
        int heure = max.get(Calendar.HOUR_OF_DAY);
        int minute = max.get(Calendar.MINUTE);
        int seconde = max.get(Calendar.SECOND);
        setTempo(heure, minute, seconde);
    }

    /**
     * Same as majTempoSpinForChange for the duree spinner. setDuree keeps the field at 0 while the
     * permanent box is ticked.
     */
    private void majDureeSpinForChange(JSpinner spin) {
        Date date = (Date) spin.getValue();
        Calendar max = Calendar.getInstance();
        max.clear();
        max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        max.setTime(date);
        int heure = max.get(Calendar.HOUR_OF_DAY);
        int minute = max.get(Calendar.MINUTE);
        int seconde = max.get(Calendar.SECOND);
        setDuree(heure, minute, seconde);
    }

    public boolean isTempoMinute() {
        return Fonction.getBit(argument, 31);
    }

    public boolean isDureeMinute() {
        return Fonction.getBit(argument, 15);
    }

    /**
     * Changes only bit 31. The tempo count is left as it is.
     */
    public void setTempoMinute(boolean actif) {
        argument = Fonction.setBit(argument, 31, actif);
    }

    public void setDureeMinute(boolean actif) {
        argument = Fonction.setBit(argument, 15, actif);
    }

    /**
     * Paired with getTempoMinuteMax and getTempoSecondeMax, this gives the spinner ceiling whose
     * encoding equals the 32767 cap in the current unit.
     */
    public int getTempoHeureMax() {
        if (isTempoMinute()) {
            return 22;
        }
        return 9;
    }

    /**
     * Together with getTempoMinuteMin and getTempoSecondeMin, this gives a floor of 0:00:02 that
     * matches the floor used for the duree spinner.
     */
    public int getTempoHeureMin() {
        return 0;
    }

    public int getTempoMinuteMin() {
        return 0;
    }

    public int getTempoSecondeMin() {
        return 2;
    }

    public int getTempoMinuteMax() {
        if (isTempoMinute()) {
            return 18;
        }
        return 6;
    }

    public int getTempoSecondeMax() {
        return 7;
    }

    /**
     * Same decoding as getTempoHeure(int), applied to argument.
     */
    public int getTempoHeure() {
        int val = Fonction.getBits(argument, 16, 15);
        if (isTempoMinute()) {
            return (val / 1440);
        }
        return (val / 3600);
    }

    public int getTempoMinute() {
        int val = Fonction.getBits(argument, 16, 15);
        if (isTempoMinute()) {
            val = val % 1440;
            return val / 60;
        }
        val = val % 3600;
        return val / 60;
    }

    public int getTempoSeconde() {
        int val = Fonction.getBits(argument, 16, 15);
        if (isTempoMinute()) {
            val = val % 1440;
            val = val % 60;
            return val;
        }
        val = val % 3600;
        val = val % 60;
        return val;
    }

    public int getTempo() {
        return Fonction.getBits(argument, 16, 15);
    }

    /**
     * In minute mode the arguments mean days, hours and minutes: 1, 2, 3 encodes 1440 + 120 + 3 =
     * 1563. In seconds mode the same arguments give 3600 + 120 + 3 = 3723. A result above 32767 is
     * capped at 32767.
     */
    public void setTempo(int heure, int minute, int seconde) {
        int value = 0;
        if (isTempoMinute()) {
            // Multiplies before capping, so a large input such as heure 30 in minute mode (43200)
            // is stored as 32767 rather than overflowing the field.
            value = heure * 24 * 60 + minute * 60 + seconde;
        } else {
            value = heure * 3600 + minute * 60 + seconde;
        }
        argument = Fonction.setBits(argument, 16, 15, Math.min(value, 32767));
    }

    /**
     * Same ceilings as the tempo ones, chosen by the duree unit flag in bit 15.
     */
    public int getDureeHeureMax() {
        if (isDureeMinute()) {
            return 22;
        }
        return 9;
    }

    public int getDureeMinuteMax() {
        if (isDureeMinute()) {
            return 18;
        }
        return 6;
    }

    public int getDureeSecondeMax() {
        return 7;
    }

    /**
     * Same decoding as getDureeHeure(int), applied to argument.
     */
    public int getDureeHeure() {
        int val = Fonction.getBits(argument, 0, 15);
        if (isDureeMinute()) {
            return (val / 1440);
        }
        return (val / 3600);
    }

    public int getDureeMinute() {
        int val = Fonction.getBits(argument, 0, 15);
        if (isDureeMinute()) {
            val = val % 1440;
            return val / 60;
        }
        val = val % 3600;
        return val / 60;
    }

    public int getDureeSeconde() {
        int val = Fonction.getBits(argument, 0, 15);
        if (isDureeMinute()) {
            val = val % 1440;
            val = val % 60;
            return val;
        }
        val = val % 3600;
        val = val % 60;
        return val;
    }

    /**
     * While the permanent box is ticked, any input is stored as 0, which keeps the permanent case
     * intact. Otherwise the encoding and the 32767 cap are the same as in setTempo.
     */
    public void setDuree(int heure, int minute, int seconde) {
        int value;
        if (jCheckBox1.isSelected()) {
            value = 0;
        } else {
            if (isDureeMinute()) {
                value = heure * 24 * 60 + minute * 60 + seconde;
            } else {
                value = heure * 3600 + minute * 60 + seconde;
            }
        }
        argument = Fonction.setBits(argument, 0, 15, Math.min(value, 32767));
    }

    /**
     * Builds the layout: a tempo panel and a duree panel, each holding a spinner, a pair of unit
     * radios and a format label, then OK and cancel buttons. Each listener forwards to a private
     * handler that updates argument.
     */
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        spinEntree = new javax.swing.JSpinner();
        jRadioButton1 = new javax.swing.JRadioButton();
        jRadioButton2 = new javax.swing.JRadioButton();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        spinDuree = new javax.swing.JSpinner();
        jRadioButton3 = new javax.swing.JRadioButton();
        jRadioButton4 = new javax.swing.JRadioButton();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jPanel3 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jButton2 = new javax.swing.JButton();

        // Closing the window disposes it without writing anything, the same as the cancel button.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_variableAction/traduction"); // NOI18N
        jLabel1.setText(bundle.getString("TEMPS À L'ENCLENCHEMENT : ")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        getContentPane().add(jLabel1, gridBagConstraints);

        jLabel2.setText(bundle.getString("DURÉE DE DÉROGATION")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(20, 5, 0, 5);
        getContentPane().add(jLabel2, gridBagConstraints);

        jPanel1.setBackground(new java.awt.Color(119, 119, 119));
        jPanel1.setMaximumSize(new java.awt.Dimension(280, 60));
        jPanel1.setMinimumSize(new java.awt.Dimension(280, 60));
        jPanel1.setPreferredSize(new java.awt.Dimension(280, 60));
        jPanel1.setLayout(new java.awt.GridBagLayout());

        spinEntree.setMaximumSize(new java.awt.Dimension(80, 23));
        spinEntree.setMinimumSize(new java.awt.Dimension(80, 23));
        spinEntree.setPreferredSize(new java.awt.Dimension(80, 23));
        // Every value change in the tempo spinner is written straight into argument, not only when
        // OK is pressed.
        spinEntree.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                spinEntreeStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 0);
        jPanel1.add(spinEntree, gridBagConstraints);

        // Putting the radios in a button group makes the two units exclusive. The listeners react
        // to clicks only, not to the setSelected calls made by reactualisePAN.
        buttonGroup1.add(jRadioButton1);
        jRadioButton1.setText(bundle.getString("[JJ:HH:MM]")); // NOI18N
        jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel1.add(jRadioButton1, gridBagConstraints);

        buttonGroup1.add(jRadioButton2);
        // This default selection is overwritten by reactualisePAN once init runs.
        jRadioButton2.setSelected(true);
        jRadioButton2.setText("[hh:mm:ss]");
        jRadioButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel1.add(jRadioButton2, gridBagConstraints);

        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel3.setText(bundle.getString("FORMAT : ")); // NOI18N
        jLabel3.setMaximumSize(new java.awt.Dimension(80, 18));
        jLabel3.setMinimumSize(new java.awt.Dimension(80, 18));
        jLabel3.setPreferredSize(new java.awt.Dimension(80, 18));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel1.add(jLabel3, gridBagConstraints);

        jLabel4.setText("[hh:mm:ss]");
        jLabel4.setMaximumSize(new java.awt.Dimension(65, 16));
        jLabel4.setMinimumSize(new java.awt.Dimension(65, 16));
        jLabel4.setPreferredSize(new java.awt.Dimension(65, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        jPanel1.add(jLabel4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        getContentPane().add(jPanel1, gridBagConstraints);

        jPanel2.setBackground(new java.awt.Color(119, 119, 119));
        jPanel2.setMaximumSize(new java.awt.Dimension(280, 60));
        jPanel2.setMinimumSize(new java.awt.Dimension(280, 60));
        jPanel2.setPreferredSize(new java.awt.Dimension(280, 60));
        jPanel2.setLayout(new java.awt.GridBagLayout());

        spinDuree.setMaximumSize(new java.awt.Dimension(80, 23));
        spinDuree.setMinimumSize(new java.awt.Dimension(80, 23));
        spinDuree.setPreferredSize(new java.awt.Dimension(80, 23));
        // Duree spinner edits go through setDuree, which checks the permanent box first.
        spinDuree.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                spinDureeStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 0);
        jPanel2.add(spinDuree, gridBagConstraints);

        buttonGroup2.add(jRadioButton3);
        jRadioButton3.setText(bundle.getString("[JJ:HH:MM]")); // NOI18N
        jRadioButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel2.add(jRadioButton3, gridBagConstraints);

        buttonGroup2.add(jRadioButton4);
        jRadioButton4.setSelected(true);
        jRadioButton4.setText("[hh:mm:ss]");
        jRadioButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton4ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel2.add(jRadioButton4, gridBagConstraints);

        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel5.setText(bundle.getString("FORMAT : ")); // NOI18N
        jLabel5.setMaximumSize(new java.awt.Dimension(80, 18));
        jLabel5.setMinimumSize(new java.awt.Dimension(80, 18));
        jLabel5.setPreferredSize(new java.awt.Dimension(80, 18));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel2.add(jLabel5, gridBagConstraints);

        jLabel6.setText("[hh:mm:ss]");
        jLabel6.setMaximumSize(new java.awt.Dimension(65, 16));
        jLabel6.setMinimumSize(new java.awt.Dimension(65, 16));
        jLabel6.setPreferredSize(new java.awt.Dimension(65, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(jLabel6, gridBagConstraints);

        // Toggling this box changes the duree field directly and rebuilds the view. See
        // jCheckBox1ActionPerformed.
        jCheckBox1.setText(bundle.getString("PERMANENT")); // NOI18N
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanel2.add(jCheckBox1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        getContentPane().add(jPanel2, gridBagConstraints);

        jPanel3.setMaximumSize(new java.awt.Dimension(140, 25));
        jPanel3.setMinimumSize(new java.awt.Dimension(140, 25));
        jPanel3.setPreferredSize(new java.awt.Dimension(140, 25));
        jPanel3.setLayout(new java.awt.GridBagLayout());

        // The icon is loaded from the classpath. If the resource is absent, getResource returns
        // null and the ImageIcon constructor fails.
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/ok_16.png"))); // NOI18N
        jButton1.setText(bundle.getString("OK")); // NOI18N
        jButton1.setMaximumSize(new java.awt.Dimension(90, 23));
        jButton1.setMinimumSize(new java.awt.Dimension(90, 23));
        jButton1.setPreferredSize(new java.awt.Dimension(90, 23));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(jButton1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 0);
        getContentPane().add(jPanel3, gridBagConstraints);

        jPanel4.setMaximumSize(new java.awt.Dimension(140, 25));
        jPanel4.setMinimumSize(new java.awt.Dimension(140, 25));
        jPanel4.setPreferredSize(new java.awt.Dimension(140, 25));
        jPanel4.setLayout(new java.awt.GridBagLayout());

        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/annuler_16.png"))); // NOI18N
        jButton2.setText(bundle.getString("ANNULER")); // NOI18N
        jButton2.setMaximumSize(new java.awt.Dimension(90, 23));
        jButton2.setMinimumSize(new java.awt.Dimension(90, 23));
        jButton2.setPreferredSize(new java.awt.Dimension(90, 23));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        jPanel4.add(jButton2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 5);
        getContentPane().add(jPanel4, gridBagConstraints);

        pack();
    }

    private void spinEntreeStateChanged(javax.swing.event.ChangeEvent evt) {
        majTempoSpinForChange(spinEntree);
    }

    private void jRadioButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        cliqueTempo();
    }

    private void jRadioButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        cliqueTempo();
    }

    private void spinDureeStateChanged(javax.swing.event.ChangeEvent evt) {
        majDureeSpinForChange(spinDuree);
    }

    private void jRadioButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        cliqueDuree();
    }

    private void jRadioButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        cliqueDuree();
    }

    /**
     * Writes all three values to the variable in one step and refreshes the panel. If init was
     * never called, v is null and the click does nothing, so the dialog stays open.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        if (v != null) {
            v.setCible(cible);
            v.setAction(action);
            v.setArg(argument);
            p.reactualisePAN();
            dispose();
        }
    }

    /**
     * Discards the edits, because argument is only written to the variable by OK.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    /**
     * Ticking the box stores 0, the permanent marker. Unticking it stores 1, which makes the field
     * non-zero so that reactualisePAN enables the duree controls; initDureeSpin then shows the
     * 0:00:02 minimum, since 1 is below it.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        if (jCheckBox1.isSelected()) {
            argument = Fonction.setBits(argument, 0, 15, 0);
        } else {
            argument = Fonction.setBits(argument, 0, 15, 1);
        }
        reactualisePAN();
    }
}
