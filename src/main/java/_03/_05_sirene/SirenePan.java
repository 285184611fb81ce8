/*
 * Edits a Sirene's switch-on delay and run duration. The siren holds both as minutes and seconds,
 * and the spinners show them as a GMT time of day on 1 January 1970 in mm:ss. A delay of zero
 * means immediate: the checkbox is then ticked and the delay spinner disabled. setR binds the
 * siren, and reactualisePAN copies its values in under the reactualisation flag. Change listeners
 * call majSpin to write edits back, while the checkbox writes the delay itself and then refreshes
 * the panel.
 */
package _03._05_sirene;

import _05._01_entree_technique.PanOnglet;

import _uiTools.DataModelPerso;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;

import ressources2.Ressource;
import ressources2.Sirene;

/**
 * Switch-on delay (with "immediate") and run duration of one siren, both edited as mm:ss.
 */
public class SirenePan extends JPanel implements PanOnglet {

    Sirene r;
    /**
     * Bounds of 00:01 and 04:15. Because the lower bound is one second, a zero delay cannot appear
     * in the spinner, so "immediate" has its own checkbox.
     */
    Date max, min;
    /**
     * True while reactualisePAN fills the spinners. Without it, a stored duration of 0:00, shown
     * as 00:01, would be saved back as 1 s.
     */
    boolean reactualisation;

    public SirenePan() {
        initComponents();
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        // 4 min 15 s after the epoch. The zone is fixed to GMT so the local time zone does not
        // shift the instant.
        cal.set(1970, 0, 1, 0, 4, 15);
        max = cal.getTime();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 0, 0, 1);
        min = cal.getTime();
        for (JSpinner sp : new JSpinner[]{spinTempsEnclechement, spinDuree}) {
            sp.setModel(new DataModelPerso(min, max, Calendar.SECOND));
            sp.setEditor(new JSpinner.DateEditor(sp, "mm:ss"));
        }
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            reactualisation = true;
            // The delay spinner is filled only for a non-zero delay. With a zero delay it keeps
            // its previous value and is disabled.
            immediat.setSelected(r.getTempo() == 0);
            spinTempsEnclechement.setEnabled(r.getTempo() != 0);
            if (r.getTempo() != 0) {
                initSpin(spinTempsEnclechement, r.getTempoMinute(), r.getTempoSeconde());
            }
            // The duration is refreshed in every case.
            initSpin(spinDuree, r.getDureeMinute(), r.getDureeSeconde());
            reactualisation = false;
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (Sirene) r;
        reactualisePAN();
    }

    /**
     * Clamps into [min, max] before setting the value: 0:00 becomes 00:01, 5:30 becomes 04:15, and
     * 1:20 stays as it is.
     */
    private void initSpin(JSpinner sp, int minute, int seconde) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 0, minute, seconde);
        if (cal.getTime().before(min)) {
            sp.setValue(min);
        } else if (cal.getTime().after(max)) {
            sp.setValue(max);
        } else {
            sp.setValue(cal.getTime());
        }
    }

    /**
     * Reads the minute and second back in GMT and passes them to setTempo when tempo is true,
     * otherwise to setDuree. Hours are ignored; within the 04:15 bound they are zero.
     */
    private void majSpin(JSpinner sp, boolean tempo) {
        if (r != null && !reactualisation) {
            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
            cal.setTime((Date) sp.getValue());
            if (tempo) {
                r.setTempo(cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
            } else {
                r.setDuree(cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
            }
        }
    }

    /**
     * Builds a grey 250x30 row: the checkbox, if any, in column 0, the spinner in column 1 and a
     * [mm:ss] label in column 2. With a null checkbox, column 0 stays empty.
     */
    private JPanel ligne(JSpinner sp, JCheckBox cb) {
        JPanel p = new JPanel(new GridBagLayout());
        p.setBackground(new Color(119, 119, 119));
        p.setPreferredSize(new Dimension(250, 30));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        if (cb != null) {
            cb.setPreferredSize(new Dimension(80, 18));
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            p.add(cb, gridBagConstraints);
        }
        sp.setPreferredSize(new Dimension(75, 23));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.insets = new Insets(5, 5, 5, 0);
        p.add(sp, gridBagConstraints);
        JLabel l = new JLabel("[mm:ss]");
        l.setPreferredSize(new Dimension(65, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.insets = new Insets(5, 0, 5, 5);
        p.add(l, gridBagConstraints);
        return p;
    }

    private void initComponents() {
        spinTempsEnclechement = new JSpinner();
        spinDuree = new JSpinner();
        immediat = new JCheckBox();
        setLayout(new GridBagLayout());
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_05_sirene/traduction");

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(new JLabel(bundle.getString("TEMPS À L'ENCLENCHEMENT : ")), gridBagConstraints);

        immediat.setText(bundle.getString("IMMÉDIAT"));
        // Ticking sets a delay of 0:00. Unticking sets 0:01, the smallest value the spinner
        // allows, and reactualisePAN then enables the spinner showing 00:01.
        immediat.addActionListener(evt -> {
            if (r != null) {
                r.setTempo(0, immediat.isSelected() ? 0 : 1);
                reactualisePAN();
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        add(ligne(spinTempsEnclechement, immediat), gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(15, 0, 0, 0);
        add(new JLabel(bundle.getString("DURÉE DE FONCTIONNEMENT :")), gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 3;
        add(ligne(spinDuree, null), gridBagConstraints);

        // These listeners belong to the JSpinner itself, so they stay attached when the
        // constructor later replaces the models.
        spinTempsEnclechement.addChangeListener(evt -> majSpin(spinTempsEnclechement, true));
        spinDuree.addChangeListener(evt -> majSpin(spinDuree, false));
    }

    private JCheckBox immediat;
    private JSpinner spinDuree;
    private JSpinner spinTempsEnclechement;
}
