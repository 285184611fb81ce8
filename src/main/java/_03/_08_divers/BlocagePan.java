/*
 * Edits the lockout settings of a DiversCA resource: how many bad codes or badges are allowed
 * before blocking, and how long the block lasts. setR stores the resource and calls
 * reactualisePAN, which copies its values into a checkbox and two spinners. The change and action
 * handlers write the widgets back to the same resource, and each does nothing while no resource is
 * set. A count of zero means no blocking and is shown by the ticked checkbox, because the count
 * spinner starts at 1. The block time is held in the resource as whole minutes and shown as an
 * HH:mm time between 00:01 and 04:15.
 */
package _03._08_divers;

import _05._01_entree_technique.PanOnglet;

import _uiTools.DataModelPerso;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ressources2.DiversCA;
import ressources2.Ressource;

public class BlocagePan extends JPanel implements PanOnglet {

    /**
     * Resource being edited; it is null until setR. setR casts, so a Ressource of any other type
     * throws ClassCastException.
     */
    DiversCA r;
    /**
     * Upper and lower bounds of the block time spinner, as times on 1 January 1970 in GMT, so
     * their hour and minute read in GMT equal minutes since midnight.
     */
    Date max2;
    Date min;
    private JCheckBox jCheckBox1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JSpinner jSpinner1;
    private JSpinner jSpinner2;

    public BlocagePan() {
        // initComponents must run first, because constructorSpin replaces the model of the
        // jSpinner2 it creates. min and max2 must be set before constructorSpin, since they are
        // passed to that model.
        initComponents();
        Calendar cal = Calendar.getInstance();
        // clear() drops the current date and time fields so that only the values passed to set
        // count, and GMT keeps the result independent of the default time zone.
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 4, 15, 0);
        max2 = cal.getTime();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 0, 1, 0);
        min = cal.getTime();
        constructorSpin(jSpinner2);
    }

    private void constructorSpin(JSpinner sp) {
        // The model receives min and max2, so the range of jSpinner2 is fixed here; the editor
        // shows only hours and minutes.
        DataModelPerso persoSortie = new DataModelPerso(min, max2, 12);
        sp.setModel(persoSortie);
        sp.setEditor(new JSpinner.DateEditor(sp, "HH:mm"));
    }

    /**
     * Turns the stored minute count into a time of day and loads it, clamped to [min, max2]. For
     * example, 90 gives 1 h 30 and shows 01:30; 300 gives 05:00, which is after max2, so 04:15 is
     * shown; 0 gives 00:00, which is before min, so 00:01 is shown. It needs r to be non-null, and
     * only reactualisePAN calls it, inside its null check.
     */
    private void initSpin(JSpinner sp) {
        Calendar max = Calendar.getInstance();
        max.clear();
        max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        int total = r.getTimeMauvaisCode();
        int heure = total / 60;
        int minute = total % 60;
        max.set(1970, 0, 1, heure, minute, 0);
        if (max.getTime().before(min)) {
            sp.setValue(min);
        } else if (max.getTime().after(max2)) {
            sp.setValue(max2);
        } else {
            sp.setValue(max.getTime());
        }
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            // Zero stands for no blocking: the checkbox is ticked and both spinners are disabled,
            // but the block time is still loaded so that it reappears when blocking is turned back
            // on.
            if (r.getNombreMauvaisCode() == 0) {
                jCheckBox1.setSelected(true);
                jSpinner1.setEnabled(false);
                jSpinner2.setEnabled(false);
                initSpin(jSpinner2);
            } else {
                jCheckBox1.setSelected(false);
                jSpinner1.setEnabled(true);
                jSpinner2.setEnabled(true);
                initSpin(jSpinner2);
                // Setting a different value fires jSpinner1StateChanged, which writes the same
                // count back to r.
                jSpinner1.setValue(r.getNombreMauvaisCode());
            }
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (DiversCA) r;
        reactualisePAN();
    }

    private void initComponents() {

        jLabel1 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jSpinner1 = new JSpinner();
        jLabel2 = new JLabel();
        jSpinner2 = new JSpinner();
        jLabel3 = new JLabel();

        setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_03/_08_divers/traduction");

        jLabel1.setText(bundle.getString("NOMBRE DE MAUVAIS CODE ET BADGE AVANT BLOCAGE : "));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jLabel1, gridBagConstraints);

        jCheckBox1.setText(bundle.getString("PAS DE BLOCAGE"));
        jCheckBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jCheckBox1, gridBagConstraints);

        // Initial value 1, range 1 to 255, step 1; zero is never offered here because the checkbox
        // sets it instead.
        jSpinner1.setModel(new SpinnerNumberModel(1, 1, 255, 1));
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

        jLabel2.setText(bundle.getString("TEMPS DE BLOCAGE : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jLabel2, gridBagConstraints);

        jSpinner2.setMaximumSize(new java.awt.Dimension(75, 23));
        jSpinner2.setMinimumSize(new java.awt.Dimension(75, 23));
        jSpinner2.setPreferredSize(new java.awt.Dimension(75, 23));
        jSpinner2.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jSpinner2StateChanged(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;

        add(jSpinner2, gridBagConstraints);

        // Format hint placed to the right of the time spinner, in row 2.
        jLabel3.setText("[hh:mm]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        add(jLabel3, gridBagConstraints);
    }

    /**
     * Converts the chosen time back to minutes using GMT, the inverse of initSpin: 01:30 gives 1 *
     * 60 + 30 = 90.
     */
    private void jSpinner2StateChanged(ChangeEvent evt) {
        if (r != null) {
            Date d = (Date) jSpinner2.getValue();
            Calendar max = Calendar.getInstance();
            max.clear();
            max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
            max.setTime(d);
            int res = max.get(Calendar.HOUR_OF_DAY) * 60;
            res += max.get(Calendar.MINUTE);
            r.setTimeMauvaisCode(res);
        }
    }

    private void jSpinner1StateChanged(ChangeEvent evt) {
        if (r != null) {
            r.setNombreMauvaisCode((Integer) jSpinner1.getValue());
        }
    }

    /**
     * Ticking sets the count to 0, which means no blocking; unticking restores a count of 4.
     * reactualisePAN then enables or disables the spinners to match and, when unticked, shows 4 in
     * the count spinner.
     */
    private void jCheckBox1ActionPerformed(ActionEvent evt) {
        if (r != null) {
            if (jCheckBox1.isSelected()) {
                r.setNombreMauvaisCode(0);
            } else {
                r.setNombreMauvaisCode(4);
            }
            reactualisePAN();
        }
    }
}
