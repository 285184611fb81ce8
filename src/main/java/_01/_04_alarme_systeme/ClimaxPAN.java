/*
 * Supervision editor bound to one SupervisionV4: a radio-supervision box with its delay combo, a
 * UD-supervision box and a KNX delay spinner. setR stores the resource and calls reactualisePAN,
 * which copies its values into the controls while the reactualisation flag is raised. The combo
 * and spinner listeners check that flag, so values set during a refresh are not written back.
 * Toggling the radio box writes the setting and refreshes, which enables or disables the delay
 * combo.
 */
package _01._04_alarme_systeme;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import ressources2.Ressource;
import ressources2.SupervisionV4;

/**
 * Supervision of the radio (CLIMAX/Hestia) devices, of the UD modules and of the KNX link.
 */
public class ClimaxPAN extends JPanel implements PanOnglet {

    /**
     * Radio supervision delays; the stored value is the delay in minutes (12 bits).
     */
    public enum AlarmeHestiaRadio {

        /**
         * The constants are in increasing order, which is the order the combo lists them in.
         */
        _1H00(60), _2H00(120), _4H00(240), _8H00(480), _12H00(720), _24H00(1440), _48H00(2880);

        private final int value;

        AlarmeHestiaRadio(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Searches the minute values one by one; a value not in the list, such as 90, gives null.
         */
        public static AlarmeHestiaRadio getDataByID(int id) {
            for (AlarmeHestiaRadio a : values()) {
                if (a.value == id) {
                    return a;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            // Hours, then minutes padded to two digits: 720 gives 12H00 and 2880 gives 48H00.
            return String.format("%dH%02d", value / 60, value % 60);
        }
    }

    SupervisionV4 r;
    /**
     * Raised only while reactualisePAN runs, so that listeners fired by changes made in code skip
     * their write.
     */
    boolean reactualisation;

    public ClimaxPAN() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            reactualisation = true;
            superviseClimax.setSelected(r.isSuperviseClimax());
            // This fires the combo's action listener, which does nothing because the flag is
            // raised.
            delaiClimax.setSelectedItem(r.getDelaiClimax());
            // The delay can be edited only while radio supervision is on.
            delaiClimax.setEnabled(r.isSuperviseClimax());
            superviseUD.setSelected(r.isSuperviseUD());
            delaiEIB.setValue(r.getDelaiEIB());
            reactualisation = false;
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (SupervisionV4) r;
        reactualisePAN();
    }

    private void initComponents() {
        superviseClimax = new JCheckBox();
        delaiClimax = new JComboBox<>();
        superviseUD = new JCheckBox();
        jLabel1 = new JLabel();
        delaiEIB = new JSpinner();

        setLayout(new GridBagLayout());
        ResourceBundle bundle = ResourceBundle.getBundle("_01/_04_alarme_systeme/traduction");

        superviseClimax.setText(bundle.getString("SUPERVISION DES PÉRIPHÉRIQUES RADIO"));
        superviseClimax.addActionListener(evt -> {
            if (r != null) {
                r.setSuperviseClimax(superviseClimax.isSelected());
                // Refreshes so that the delay combo's enabled state follows the box at once.
                reactualisePAN();
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(superviseClimax, gridBagConstraints);

        delaiClimax.setModel(new DefaultComboBoxModel<>(AlarmeHestiaRadio.values()));
        delaiClimax.addActionListener(evt -> {
            // The null check covers a combo that reports no selection.
            if (r != null && !reactualisation && delaiClimax.getSelectedItem() != null) {
                r.setDelaiClimax((AlarmeHestiaRadio) delaiClimax.getSelectedItem());
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(delaiClimax, gridBagConstraints);

        superviseUD.setText(bundle.getString("SUPERVISION DES UD"));
        superviseUD.addActionListener(evt -> {
            if (r != null) {
                r.setSuperviseUD(superviseUD.isSelected());
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(superviseUD, gridBagConstraints);

        jLabel1.setText(bundle.getString("DÉLAI DE SUPERVISION KNX : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(jLabel1, gridBagConstraints);

        // 0 to 4095 is the 12-bit range; the model accepts no value outside it.
        delaiEIB.setModel(new SpinnerNumberModel(0, 0, 4095, 1));
        delaiEIB.addChangeListener(evt -> {
            if (r != null && !reactualisation) {
                // A SpinnerNumberModel built from int arguments holds Integer values, so this cast
                // holds.
                r.setDelaiEIB((Integer) delaiEIB.getValue());
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(delaiEIB, gridBagConstraints);
    }

    private JComboBox<AlarmeHestiaRadio> delaiClimax;
    private JSpinner delaiEIB;
    private JLabel jLabel1;
    private JCheckBox superviseClimax;
    private JCheckBox superviseUD;
}
