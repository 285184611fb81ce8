/*
 * Edits a Buzzer: a checkbox for its active flag and four number spinners for the forcing and
 * unlock hour and minute. setR binds the buzzer, and reactualisePAN copies its values in and
 * enables the spinners only when the buzzer is active. Any spinner change calls maj, which writes
 * all four values back. The reactualisation flag stops maj from running while values are being
 * copied in.
 */
package _03._05_sirene;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import ressources2.Buzzer;
import ressources2.Ressource;

/**
 * Buzzer settings: active flag, forcing time and unlock time (hh:mm).
 */
public class BuzzerPan extends JPanel implements PanOnglet {

    Buzzer r;
    /**
     * Set during reactualisePAN. Each setValue there fires maj, and without this guard the first
     * call would write the three spinners not yet refreshed back into r, overwriting its values
     * with those of the previously shown buzzer.
     */
    boolean reactualisation;

    public BuzzerPan() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            reactualisation = true;
            valide.setSelected(r.isValide());
            // Values are capped at the spinner maximum, so an hour of 30 is shown as 23 and a
            // minute of 75 as 59.
            heureForcage.setValue(Math.min(23, r.getHeureForcage()));
            minuteForcage.setValue(Math.min(59, r.getMinuteForcage()));
            heureDeverrouillage.setValue(Math.min(23, r.getHeureDeverrouillage()));
            minuteDeverrouillage.setValue(Math.min(59, r.getMinuteDeverrouillage()));
            // The spinners are greyed out while the buzzer is inactive, but their values are kept.
            for (JSpinner sp : new JSpinner[]{heureForcage, minuteForcage, heureDeverrouillage, minuteDeverrouillage}) {
                sp.setEnabled(r.isValide());
            }
            reactualisation = false;
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (Buzzer) r;
        reactualisePAN();
    }

    /**
     * Integer spinner from 0 to max in steps of 1, shown with two digits (7 is shown as 07).
     */
    private JSpinner spin(int max, int x, int y) {
        JSpinner sp = new JSpinner(new SpinnerNumberModel(0, 0, max, 1));
        sp.setEditor(new JSpinner.NumberEditor(sp, "00"));
        sp.addChangeListener(evt -> maj());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(sp, gridBagConstraints);
        return sp;
    }

    /**
     * Writes all four spinners at once, so changing one minute also rewrites the other three
     * values from their spinners. The Integer casts hold because the models were built from int
     * arguments.
     */
    private void maj() {
        if (r != null && !reactualisation) {
            r.setHeureForcage((Integer) heureForcage.getValue());
            r.setMinuteForcage((Integer) minuteForcage.getValue());
            r.setHeureDeverrouillage((Integer) heureDeverrouillage.getValue());
            r.setMinuteDeverrouillage((Integer) minuteDeverrouillage.getValue());
        }
    }

    private void label(String s, int x, int y) {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(new JLabel(s), gridBagConstraints);
    }

    private void initComponents() {
        setLayout(new GridBagLayout());
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_05_sirene/traduction");
        valide = new JCheckBox(bundle.getString("BUZZER ACTIF"));
        // After the flag is written, reactualisePAN runs so the spinners are enabled or disabled
        // to match it.
        valide.addActionListener(evt -> {
            if (r != null) {
                r.setValide(valide.isSelected());
                reactualisePAN();
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(valide, gridBagConstraints);

        // Rows 1 and 2 each hold a label, the hour spinner, a colon, the minute spinner and, in
        // column 4, the [hh:mm] unit.
        label(bundle.getString("HEURE DE FORÇAGE : "), 0, 1);
        heureForcage = spin(23, 1, 1);
        label(":", 2, 1);
        minuteForcage = spin(59, 3, 1);
        label(bundle.getString("HEURE DE DÉVERROUILLAGE : "), 0, 2);
        heureDeverrouillage = spin(23, 1, 2);
        label(":", 2, 2);
        minuteDeverrouillage = spin(59, 3, 2);
        label("[hh:mm]", 4, 1);
        label("[hh:mm]", 4, 2);
    }

    private JSpinner heureDeverrouillage;
    private JSpinner heureForcage;
    private JSpinner minuteDeverrouillage;
    private JSpinner minuteForcage;
    private JCheckBox valide;
}
