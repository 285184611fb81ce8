/*
 * Editor for one SD partition's size inside the partitioning panel: a spinner in tenths of a
 * gigabyte bounded by the partition's minimum and maximum, plus labels for usage, format state and
 * bounds. User edits go to parent.updateValue with the card size so the parent can adjust the
 * other partitions. The init flag keeps changes made by setValue and by the clamping in
 * reactualisePAN from calling the parent again.
 */
package _10.sd;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import ressources2.Ressource;

/**
 * Taille d'une partition de la carte SD (en dixiemes de Go) dans le partitionnement ; chaque
 * changement fait reequilibrer les autres partitions par le parent.
 */
public class PartionPan1 extends JPanel implements PanOnglet {

    private final PartionnementPan parent;
    private final PartitionSD part;
    // vrai pendant une mise a jour par le programme : le changement n'est pas renvoye au parent
    private boolean init;
    private JLabel nom;
    private JLabel utilisation;
    private JLabel formatage;
    private JLabel bornes;
    private JSpinner taille;

    /**
     * Needs the parent, because each user edit is reported to it.
     */
    public PartionPan1(PartionnementPan parent, PartitionSD part) {
        this.parent = parent;
        this.part = part;
        initComponents();
        nom.setText(part.getName());
        nom.setToolTipText(part.isInfoBull() ? part.getInfoBulleText() : null);
        // A partition that cannot be modified keeps a disabled spinner; reactualisePAN can still
        // clamp its value.
        taille.setEnabled(part.isModifiable());
        reactualisePAN();
    }

    /**
     * Card size from frame 32; 0 falls back to PartitionSD.MAX_DEFAULT, so the bounds stay usable
     * before the size has been read.
     */
    private static int getMax() {
        int max = MainPrincipal.FICHIER_EXPLOITATION.getTrame32().getTailleTotaleSD();
        return max == 0 ? PartitionSD.MAX_DEFAULT : max;
    }

    public int getValue() {
        return (Integer) taille.getValue();
    }

    /**
     * Wrapped in init so that values set by the parent do not trigger another updateValue.
     */
    public void setValue(int v) {
        init = true;
        taille.setValue(v);
        init = false;
    }

    @Override
    public void reactualisePAN() {
        // Clamping below is a programmatic change, so it must not be reported to the parent.
        init = true;
        int max = getMax();
        // Bounds are reset on each refresh, because the maximum depends on the card size.
        SpinnerNumberModel m = (SpinnerNumberModel) taille.getModel();
        m.setMinimum(part.getTailleMin());
        m.setMaximum(part.getTailleMax(max));
        // SpinnerNumberModel does not move the current value when its bounds change, so the value
        // is clamped here; for example, 5 with a minimum of 10 becomes 10.
        if (getValue() < part.getTailleMin()) {
            taille.setValue(part.getTailleMin());
        } else if (getValue() > part.getTailleMax(max)) {
            taille.setValue(part.getTailleMax(max));
        }
        init = false;
        utilisation.setText(part.getStatutUtilisation());
        formatage.setText(part.getStatutFormatageString());
        // Bounds are shown in Go: a minimum of 10 and a maximum of 320 read "(1.0 - 32.0 Go)".
        bornes.setText("(" + part.getTailleMin() / 10.0 + " - " + part.getTailleMax(max) / 10.0 + " Go)");
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    private void initComponents() {
        nom = new JLabel();
        utilisation = new JLabel();
        formatage = new JLabel();
        bornes = new JLabel();
        // Wide initial bounds; the real limits are set by reactualisePAN, which the constructor
        // calls.
        taille = new JSpinner(new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1));

        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(nom, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(utilisation, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(formatage, gridBagConstraints);

        // Only user edits, made while init is false, reach the parent, together with the current
        // card size.
        taille.addChangeListener(evt -> {
            if (!init) {
                parent.updateValue(part, getMax());
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new Insets(2, 0, 2, 5);
        add(taille, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        // The spinner counts tenths of a gigabyte.
        add(new JLabel("x 0.1 Go"), gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(bornes, gridBagConstraints);
    }
}
