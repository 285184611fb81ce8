/*
 * Edits the daily anti-passback reset of a DiversCA resource: a checkbox turns the reset on or
 * off, and a spinner sets its time of day. setR stores the resource and calls reactualisePAN,
 * which ticks the checkbox from isRazAPB, enables the spinner only when the reset is on, and loads
 * the stored hour and minute into the spinner. The handlers write the flag and the chosen hour and
 * minute back to the resource, and they do nothing while no resource is set. Times are handled as
 * GMT times on 1 January 1970, between 00:00 and 23:59.
 */
package _03._08_divers;

import _05._01_entree_technique.PanOnglet;

import _uiTools.DataModelPerso;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ressources2.DiversCA;
import ressources2.Ressource;

public class PassBackPan extends JPanel implements PanOnglet {

    /**
     * Resource being edited; it is null until setR. setR casts, so a Ressource of any other type
     * throws ClassCastException.
     */
    DiversCA r;
    Date max2;
    Date min;
    private JCheckBox jCheckBox1;
    private JLabel jLabel1;
    private JSpinner jSpinner1;

    public PassBackPan() {
        // The bounds are set after initComponents and before constructorSpin, which passes them to
        // the spinner model; the range covers a whole day at minute precision.
        initComponents();
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 23, 59, 0);
        max2 = cal.getTime();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 0, 0, 0);
        min = cal.getTime();
        constructorSpin(jSpinner1);
    }

    private void constructorSpin(JSpinner sp) {
        DataModelPerso persoSortie = new DataModelPerso(min, max2, 12);
        sp.setModel(persoSortie);
        // The editor pattern is read from the translation bundle under the key HH:MM rather than
        // written in the code.
        sp.setEditor(new JSpinner.DateEditor(sp, ResourceBundle.getBundle("_03/_08_divers/traduction").getString("HH:MM")));
    }

    /**
     * mise a jour de l'affiche avec la ressources recuperée
     */
    @Override
    public void reactualisePAN() {
        if (r != null) {
            boolean b = r.isRazAPB();
            jCheckBox1.setSelected(b);
            // The time stays loaded even when the reset is off, so the previous time reappears
            // when the reset is turned back on.
            jSpinner1.setEnabled(b);
            initSpin(jSpinner1);
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (DiversCA) r;
        reactualisePAN();
    }

    /**
     * Builds a time from the stored hour and minute and clamps it to [min, max2]. Calendar is
     * lenient by default, so out-of-range fields roll over. Hour 25 becomes 01:00 on 2 January,
     * which is after max2, so 23:59 is shown. Minute -5 at hour 0 falls on 31 December, which is
     * before min, so 00:00 is shown. It requires r to be non-null, which reactualisePAN checks.
     */
    private void initSpin(JSpinner sp) {
        Calendar max = Calendar.getInstance();
        max.clear();
        max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        int minute = r.getMinuteAPB();
        int heure = r.getHeureAPB();
        max.set(1970, 0, 1, heure, minute);
        if (max.getTime().before(min)) {
            sp.setValue(min);
        } else if (max.getTime().after(max2)) {
            sp.setValue(max2);
        } else {
            sp.setValue(max.getTime());
        }

    }

    private void initComponents() {

        jCheckBox1 = new JCheckBox();
        jLabel1 = new JLabel();
        jSpinner1 = new JSpinner();

        setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_03/_08_divers/traduction");

        jCheckBox1.setText(bundle.getString("RAZ DES TIMERS ANTI-PASSBACK DE TOUS LES UTILISATEURS TOUS LES JOURS"));
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The checkbox spans both columns, so its long label sits above the row holding the label
        // and the spinner.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jCheckBox1, gridBagConstraints);

        jLabel1.setText(bundle.getString("HEURE : "));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;

        add(jLabel1, gridBagConstraints);

        jSpinner1.setMaximumSize(new java.awt.Dimension(75, 23));
        jSpinner1.setMinimumSize(new java.awt.Dimension(75, 23));
        jSpinner1.setPreferredSize(new java.awt.Dimension(75, 23));
        jSpinner1.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jSpinner1StateChanged(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;

        add(jSpinner1, gridBagConstraints);
    }

    /**
     * Splits the chosen time into hour and minute of the day in GMT and stores them separately,
     * the inverse of initSpin: 07:45 stores hour 7 and minute 45.
     */
    private void jSpinner1StateChanged(ChangeEvent evt) {
        if (r != null) {
            Date d = (Date) jSpinner1.getValue();
            Calendar max = Calendar.getInstance();
            max.clear();
            max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
            max.setTime(d);
            int heure = max.get(Calendar.HOUR_OF_DAY);
            int minute = max.get(Calendar.MINUTE);
            r.setHeureAPB(heure);
            r.setMinuteAPB(minute);
        }
    }

    /**
     * Stores the new flag; reactualisePAN then enables or disables the spinner to match.
     */
    private void jCheckBox1ActionPerformed(ActionEvent evt) {
        if (r != null) {
            r.setRazPAB(jCheckBox1.isSelected());
            reactualisePAN();
        }
    }
}
