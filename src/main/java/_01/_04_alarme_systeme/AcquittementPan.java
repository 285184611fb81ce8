/*
 * Alarm-acknowledgement editor: it puts two reset boxes in rows 0 and 1, above the buzzer, siren
 * and scenario rows that the parent's initSirenes builds. setR stores the resource and calls
 * reactualisePAN, which fills these two boxes through the reactualiseAutres hook before the shared
 * rows. Each box writes its own flag back to the resource when clicked.
 */
package _01._04_alarme_systeme;

import java.awt.GridBagConstraints;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;

import ressources2.AcquittementAlarmeV4;
import ressources2.Ressource;

/**
 * What an alarm acknowledgement resets: universal outputs, loops, buzzer, sirens, and the
 * scenario it runs.
 */
public class AcquittementPan extends SirenesScenarioPan {

    /**
     * The edited resource. It stays null until setR is called.
     */
    AcquittementAlarmeV4 r;

    public AcquittementPan() {
        initComponents();
    }

    @Override
    void reactualiseAutres() {
        // Runs inside reactualisePAN. setSelected fires no action event, so this refresh writes
        // nothing back to the resource.
        razUniv.setSelected(r.isRazUniv());
        razBoucle.setSelected(r.isRazBoucle());
    }

    @Override
    public void setR(Ressource r) {
        // The cast throws ClassCastException for any other resource type. A null is accepted, and
        // the refresh then does nothing.
        this.r = (AcquittementAlarmeV4) r;
        reactualisePAN();
    }

    @Override
    Ressource getRessource() {
        return r;
    }

    private void initComponents() {
        razUniv = new JCheckBox();
        razBoucle = new JCheckBox();

        ResourceBundle bundle = ResourceBundle.getBundle("_01/_04_alarme_systeme/traduction");

        razUniv.setText(bundle.getString("RAZ DES SORTIES UNIVERSELLES"));
        razUniv.addActionListener(evt -> {
            // Clicks made before the first setR are ignored.
            if (r != null) {
                r.setRazUniv(razUniv.isSelected());
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Spanning both grid columns keeps the box aligned with the buzzer and siren rows below.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(razUniv, gridBagConstraints);

        razBoucle.setText(bundle.getString("RAZ DES BOUCLES"));
        razBoucle.addActionListener(evt -> {
            if (r != null) {
                r.setRazBoucle(razBoucle.isSelected());
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(razBoucle, gridBagConstraints);

        initSirenes(bundle.getString("ARRÊT DU BUZZER"));
    }

    private JCheckBox razBoucle;
    private JCheckBox razUniv;
}
