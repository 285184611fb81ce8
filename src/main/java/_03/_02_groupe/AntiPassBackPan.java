/*
 * Lets the user edit a group's anti-passback delay with a minutes:seconds spinner. The constructor
 * sets the spinner bounds to 00:00 and 42:30 as GMT dates on the epoch day and installs the model
 * and editor. setR stores the GroupeV4 and calls reactualisePAN, which turns the stored delay,
 * kept in 10-second units, into a date clamped to those bounds. A spinner change converts the date
 * back to units, stores it on the group and refreshes the display.
 */
package _03._02_groupe;

import _05._01_entree_technique.PanOnglet;

import _uiTools.DataModelPerso;

import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.JSpinner;

import ressources2.GroupeV4;
import ressources2.Ressource;

public class AntiPassBackPan extends javax.swing.JPanel implements PanOnglet {

    GroupeV4 r;
    /**
     * Bounds as dates on 1970-01-01 GMT, so each date's millisecond value equals the duration it
     * shows; max2 is 42:30, which is 2550 seconds or 255 units of 10 seconds.
     */
    Date max2, min;

    public AntiPassBackPan() {
        initComponents();
        jSpinner1.putClientProperty("JComponent.sizeVariant", "small");
        Calendar cal = Calendar.getInstance();
        // clear() drops the current date and time that getInstance filled in, so only the fields
        // set below count; GMT keeps the result as plain elapsed milliseconds whatever the local
        // zone.
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 0, 42, 30);
        max2 = cal.getTime();

        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 0, 0, 0);
        min = cal.getTime();
        constructorSpin(jSpinner1);
    }

    private void constructorSpin(JSpinner sp) {
        DataModelPerso persoSortie = new DataModelPerso(min, max2, Calendar.SECOND, 10);
        sp.setModel(persoSortie);
        // Showing only minutes and seconds is enough because the upper bound stays under one hour.
        sp.setEditor(new JSpinner.DateEditor(sp, "mm:ss"));

    }

    private void initSpin(JSpinner sp) {
        Calendar max = Calendar.getInstance();
        max.clear();
        max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        // Units become seconds and then minutes and seconds; for example a delay of 15 gives 150
        // s, so minute 2 and second 30, shown as 02:30.
        int total = r.getDelaiAPB() * 10;
        int minute = total / 60;
        int seconde = total % 60;
        max.set(1970, 0, 1, 0, minute, seconde);
        // Out-of-range stored delays are clamped: a negative delay shows 00:00, and anything above
        // 255 units shows 42:30.
        if (max.getTime().before(min)) {
            sp.setValue(min);
        } else {
            if (max.getTime().after(max2)) {
                sp.setValue(max2);
            } else {
                sp.setValue(max.getTime());
            }
        }
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            initSpin(jSpinner1);
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (GroupeV4) r;
        reactualisePAN();
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jSpinner1 = new javax.swing.JSpinner();
        jLabel2 = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_03/_02_groupe/traduction");
        jLabel1.setText(bundle.getString("DÉLAI : ")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jLabel1, gridBagConstraints);

        jSpinner1.setMaximumSize(new java.awt.Dimension(75, 23));
        jSpinner1.setMinimumSize(new java.awt.Dimension(75, 23));
        jSpinner1.setPreferredSize(new java.awt.Dimension(75, 23));
        jSpinner1.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jSpinner1StateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jSpinner1, gridBagConstraints);

        jLabel2.setText("[mm:ss]"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jLabel2, gridBagConstraints);
    }

    private void jSpinner1StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_jSpinner1StateChanged
        if (r != null) {
            Date d = (Date) jSpinner1.getValue();
            Calendar max = Calendar.getInstance();
            max.clear();
            max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
            // the delay is stored in steps of 10 seconds
            max.setTimeInMillis(d.getTime() / 10);
            // After the division by 10, units read back as seconds: 02:30 is 150000 ms, which
            // becomes 15000 ms, so 0 min 15 s and res = 15. Integer division truncates, so 02:35
            // also gives 15. The top bound 42:30 gives 4 min 15 s and res = 255, so the hour field
            // is never needed.
            int res = max.get(Calendar.MINUTE) * 60;
            res += max.get(Calendar.SECOND);
            r.setDelaiAPB(res);
            // Puts the stored, truncated value back into the spinner so the display matches the
            // group.
            reactualisePAN();
        }
    }//GEN-LAST:event_jSpinner1StateChanged



    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JSpinner jSpinner1;

}
