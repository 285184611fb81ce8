/*
 * Binds a checkbox and three spinners to the KNX polling settings of a CptGeneral. Each widget's
 * listener writes its own value straight to the counter whenever one is set, while reactualisePAN
 * copies the counter's values into the widgets and enables the address fields only while polling
 * is on.
 */
package _04._07_tableau;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import ressources2.CptGeneral;
import ressources2.Ressource;

/**
 * KNX polling of the general counter: on/off and the 5/3/8-bit group address it is read from.
 * The CptGeneral twin of _05._07_compteur_universel.ScrutationKNXPan.
 */
public class ScrutationKNXTabPan extends JPanel implements PanOnglet {

    CptGeneral r;
    private final JCheckBox actif = new JCheckBox();
    private final JLabel adresse = new JLabel();
    /**
     * Ranges 0..31, 0..7 and 0..255 are the limits of 5, 3 and 8 bits, one spinner per part of the
     * group address; the highest address is 31/7/255.
     */
    private final JSpinner principale = new JSpinner(new SpinnerNumberModel(0, 0, 31, 1));
    private final JSpinner median = new JSpinner(new SpinnerNumberModel(0, 0, 7, 1));
    private final JSpinner secondaire = new JSpinner(new SpinnerNumberModel(0, 0, 255, 1));

    public ScrutationKNXTabPan() {
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_07_tableau/traduction");
        setOpaque(false);
        setLayout(new GridBagLayout());
        actif.setText(bundle.getString("ACTIVER SCRUTATION KNX"));
        actif.setOpaque(false);
        adresse.setText(bundle.getString("ADRESSE DE LECTURE : "));
        GridBagConstraints gc = new GridBagConstraints();
        // The checkbox spans the four columns of the address row below it: the label and the three
        // spinners.
        gc.gridwidth = 4;
        gc.anchor = GridBagConstraints.WEST;
        add(actif, gc);
        gc.gridwidth = 1;
        gc.gridy = 1;
        add(adresse, gc);
        add(principale, gc);
        add(median, gc);
        add(secondaire, gc);
        actif.addActionListener(evt -> {
            if (r != null) {
                r.setScrutationKNX(actif.isSelected());
                // Turning polling off only greys out the address; its values stay stored.
                active(actif.isSelected());
            }
        });
        principale.addChangeListener(evt -> {
            if (r != null) {
                // The model was built from ints, so its value is an Integer and the cast holds.
                r.setAddEIBPrincipale((Integer) principale.getValue());
            }
        });
        median.addChangeListener(evt -> {
            if (r != null) {
                r.setAddEIBMedian((Integer) median.getValue());
            }
        });
        secondaire.addChangeListener(evt -> {
            if (r != null) {
                r.setAddEIBSecondaire((Integer) secondaire.getValue());
            }
        });
    }

    private void active(boolean b) {
        adresse.setEnabled(b);
        principale.setEnabled(b);
        median.setEnabled(b);
        secondaire.setEnabled(b);
    }

    @Override
    public void setR(Ressource r) {
        this.r = (CptGeneral) r;
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        // With no counter nothing changes, and every listener skips its write.
        if (r != null) {
            actif.setSelected(r.isScrutationKNX());
            active(r.isScrutationKNX());
            // Setting a spinner fires its change listener, which writes the value just read back
            // to the counter.
            principale.setValue(r.getAddEIBPrincipale());
            median.setValue(r.getAddEIBMedian());
            secondaire.setValue(r.getAddEIBSecondaire());
        }
    }
}
