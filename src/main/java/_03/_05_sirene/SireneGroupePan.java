/*
 * Edits the timings of the current SireneGroupe resource in two mm:ss spinners, one for the delay
 * before the siren engages and one for how long it runs, plus a checkbox that makes the delay
 * immediate. Both spinners share the min and max bounds built in the constructor, so
 * constructorSpin must run only after they exist. actualiseOnglet copies the resource into the
 * widgets, clamping each value into range. Spinner and checkbox events go the other way, writing
 * minutes and seconds back to the resource through setTempo and setDuree. A delay of 0 stands for
 * immediate, and in that case the delay spinner is disabled.
 */
package _03._05_sirene;

import _composants.Onglet;
import _composants.TitrePan;

import _uiTools.DataModelPerso;

import dranonor.ObjetCouple;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;

import ressources2.SireneGroupe;

public class SireneGroupePan extends Onglet {

    /**
     * Bounds shared by both spinner models and by the clamping in initTempoSpin and initDureeSpin:
     * min is 00:00:01 and max is 00:04:15 on 1 January 1970 GMT, that is 1 s and 255 s after the
     * epoch.
     */
    Date max, min;

    /** True while actualiseOnglet shows the stored duration, so the spinner does not write it back. */
    private boolean rafraichissementDuree;

    /**
     * initComponents runs first so that titrePan1 and both spinners exist before they are set up,
     * and the spinner models are installed last.
     */
    public SireneGroupePan() {
        super();
        initComponents();
        titrePan1.init2(this, SireneGroupe.class);
        titrePan1.actualise();
        Calendar cal = Calendar.getInstance();
        // Clearing and then fixing GMT gives a Date whose only content is minutes and seconds past
        // the epoch, the same form that the maj methods later read back in GMT.
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 0, 4, 15);
        max = cal.getTime();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 0, 0, 1);
        min = cal.getTime();
        // min and max must already be set here, because constructorSpin passes them to each new
        // model.
        constructorSpin(spinTempsEnclechement);
        constructorSpin(spinDuree);
        init = false;

    }

    /**
     * No couple is given for this panel; the method returns null.
     */
    @Override
    public ObjetCouple getObjetCouple() {
        return null;
    }

    /**
     * Refreshes the title panel and then, only when a current resource exists, mirrors its delay
     * and duration into the widgets; with no resource, both spinners keep whatever they showed
     * before.
     */
    @Override
    public void actualiseOnglet() {
        titrePan1.init2(this, SireneGroupe.class);
        titrePan1.actualise();
        SireneGroupe r = (SireneGroupe) getRessourceActuelle();
        if (r != null) {
            // A delay of 0 means immediate: the checkbox is ticked and the spinner is disabled
            // without being updated, so it keeps its last value.
            if (r.getTempo() == 0) {
                spinTempsEnclechement.setEnabled(false);
                immediat.setSelected(true);
            } else {
                immediat.setSelected(false);
                spinTempsEnclechement.setEnabled(true);
                initTempoSpin(spinTempsEnclechement);
            }
            // Setting the flag first keeps the change event from initDureeSpin from calling
            // setDuree with the clamped value.
            rafraichissementDuree = true;
            initDureeSpin(spinDuree);
            rafraichissementDuree = false;
        }
    }

    /**
     * Gives the spinner a date model bounded by min and max that steps one second at a time, shown
     * through an mm:ss editor; the hour and date parts are hidden.
     */
    private void constructorSpin(JSpinner sp) {
        DataModelPerso persoSortie = new DataModelPerso(min, max, Calendar.SECOND);
        sp.setModel(persoSortie);
        sp.setEditor(new JSpinner.DateEditor(sp, "mm:ss"));

    }

    /**
     * Builds a GMT date from the resource's delay and shows it clamped to the range. The calendar
     * is lenient by default, so minute 0 and second 75 become 00:01:15.
     */
    private void initTempoSpin(JSpinner sp) {
        SireneGroupe r = (SireneGroupe) getRessourceActuelle();
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));

        cal.set(1970, 0, 1, 0, r.getTempoMinute(), r.getTempoSeconde());
        // For example, a stored delay of 5:30 is after max and shows as 04:15; anything under one
        // second shows as 00:01.
        if (cal.getTime().before(min)) {
            sp.setValue(min);
        } else if (cal.getTime().after(max)) {
            sp.setValue(max);
        } else {
            sp.setValue(cal.getTime());
        }

    }

    /**
     * Same as initTempoSpin but for the duration: a stored 0:00 shows as 00:01 and 6:00 shows as
     * 04:15. The caller's flag prevents the clamped value from being written back.
     */
    private void initDureeSpin(JSpinner sp) {
        SireneGroupe r = (SireneGroupe) getRessourceActuelle();
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));

        cal.set(1970, 0, 1, 0, r.getDureeMinute(), r.getDureeSeconde());
        if (cal.getTime().before(min)) {
            sp.setValue(min);
        } else if (cal.getTime().after(max)) {
            sp.setValue(max);
        } else {
            sp.setValue(cal.getTime());
        }
    }

    private ButtonGroup buttonGroup1;
    private ButtonGroup buttonGroup2;
    private JCheckBox immediat;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel6;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JSpinner spinDuree;
    private JSpinner spinTempsEnclechement;
    private TitrePan titrePan1;

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        spinTempsEnclechement = new javax.swing.JSpinner();
        immediat = new javax.swing.JCheckBox();
        jLabel4 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        spinDuree = new javax.swing.JSpinner();
        jLabel6 = new javax.swing.JLabel();
        titrePan1 = new _composants.TitrePan();

        setLayout(new java.awt.GridBagLayout());

        jLabel1.setText(java.util.ResourceBundle.getBundle("_03/_05_sirene/traduction").getString("TEMPS À L'ENCLENCHEMENT : ")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jLabel1, gridBagConstraints);

        jLabel2.setText(java.util.ResourceBundle.getBundle("_03/_05_sirene/traduction").getString("DURÉE DE FONCTIONNEMENT :")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(15, 0, 0, 0);
        add(jLabel2, gridBagConstraints);

        jPanel1.setBackground(new java.awt.Color(119, 119, 119));
        jPanel1.setMaximumSize(new java.awt.Dimension(250, 30));
        jPanel1.setMinimumSize(new java.awt.Dimension(250, 30));
        jPanel1.setPreferredSize(new java.awt.Dimension(250, 30));
        jPanel1.setLayout(new java.awt.GridBagLayout());

        spinTempsEnclechement.setMaximumSize(new java.awt.Dimension(75, 23));
        spinTempsEnclechement.setMinimumSize(new java.awt.Dimension(75, 23));
        spinTempsEnclechement.setPreferredSize(new java.awt.Dimension(75, 23));
        spinTempsEnclechement.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                spinTempsEnclechementStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 0);
        jPanel1.add(spinTempsEnclechement, gridBagConstraints);

        immediat.setText(java.util.ResourceBundle.getBundle("_03/_05_sirene/traduction").getString("IMMÉDIAT")); // NOI18N
        immediat.setMaximumSize(new java.awt.Dimension(80, 18));
        immediat.setMinimumSize(new java.awt.Dimension(80, 18));
        immediat.setPreferredSize(new java.awt.Dimension(80, 18));
        immediat.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                immediatActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel1.add(immediat, gridBagConstraints);

        jLabel4.setText("[mm:ss]");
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
        gridBagConstraints.gridy = 2;
        add(jPanel1, gridBagConstraints);

        jPanel2.setBackground(new java.awt.Color(119, 119, 119));
        jPanel2.setMaximumSize(new java.awt.Dimension(250, 30));
        jPanel2.setMinimumSize(new java.awt.Dimension(250, 30));
        jPanel2.setPreferredSize(new java.awt.Dimension(250, 30));
        jPanel2.setLayout(new java.awt.GridBagLayout());

        spinDuree.setMaximumSize(new java.awt.Dimension(75, 23));
        spinDuree.setMinimumSize(new java.awt.Dimension(75, 23));
        spinDuree.setPreferredSize(new java.awt.Dimension(75, 23));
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

        jLabel6.setText("[mm:ss]");
        jLabel6.setMaximumSize(new java.awt.Dimension(65, 16));
        jLabel6.setMinimumSize(new java.awt.Dimension(65, 16));
        jLabel6.setPreferredSize(new java.awt.Dimension(65, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(jLabel6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        add(jPanel2, gridBagConstraints);

        titrePan1.setMaximumSize(new java.awt.Dimension(230, 100));
        titrePan1.setPreferredSize(new java.awt.Dimension(230, 100));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(titrePan1, gridBagConstraints);
    }

    /**
     * Unlike the duration handler, this one has no refresh guard, so a value that initTempoSpin
     * sets and that fires a change event reaches setTempo.
     */
    private void spinTempsEnclechementStateChanged(javax.swing.event.ChangeEvent evt) {
        majTempoSpinForChange(spinTempsEnclechement);
    }

    /**
     * Writes back only user changes; events raised while actualiseOnglet refreshes the spinner are
     * ignored.
     */
    private void spinDureeStateChanged(javax.swing.event.ChangeEvent evt) {
        if (!rafraichissementDuree) {
            majDureeSpinForChange(spinDuree);
        }
    }

    /**
     * Does nothing when no resource is selected. Ticking the box stores a delay of 0:00. Unticking
     * it stores 0:01, the lowest value the spinner allows.
     */
    private void immediatActionPerformed(java.awt.event.ActionEvent evt) {
        SireneGroupe r = (SireneGroupe) getRessourceActuelle();
        if (r != null) {
            if (immediat.isSelected()) {
                spinTempsEnclechement.setEnabled(false);
                r.setTempo(0, 0);
            } else {
                // The resource must be updated before initTempoSpin, which reads the delay back
                // from it, so the spinner shows 00:01.
                r.setTempo(0, 1);
                spinTempsEnclechement.setEnabled(true);
                initTempoSpin(spinTempsEnclechement);
            }
        }
    }

    /**
     * Splits the spinner date into minutes and seconds and stores them as the delay; hours are
     * dropped, for example 00:02:30 gives setTempo(2, 30). Reading in GMT matches how
     * initTempoSpin builds the date.
     */
    private void majTempoSpinForChange(JSpinner sp) {
        SireneGroupe r = (SireneGroupe) getRessourceActuelle();
        if (r != null) {
            Date d = (Date) sp.getValue();
            // This local calendar shadows the max field only inside this method.
            Calendar max = Calendar.getInstance();
            max.clear();
            max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
            max.setTime(d);
            int minute = max.get(Calendar.MINUTE);
            int seconde = max.get(Calendar.SECOND);
            r.setTempo(minute, seconde);
        }
    }

    /**
     * Same conversion as majTempoSpinForChange, stored through setDuree; for example 00:04:15
     * gives setDuree(4, 15).
     */
    private void majDureeSpinForChange(JSpinner sp) {
        SireneGroupe r = (SireneGroupe) getRessourceActuelle();
        if (r != null) {
            Date d = (Date) sp.getValue();
            Calendar max = Calendar.getInstance();
            max.clear();
            max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
            max.setTime(d);
            int minute = max.get(Calendar.MINUTE);
            int seconde = max.get(Calendar.SECOND);
            r.setDuree(minute, seconde);
        }
    }
}
