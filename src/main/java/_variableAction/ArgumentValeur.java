/*
 * Dialog for entering the analog value of an action and turning it into the packed int argument
 * stored on a VariableActionV4. The constructor picks the spinner model: a unit-driven model when
 * a UNITE is given, otherwise a numeric range derived from the byte width and sign. It then calls
 * init, which binds the target variable, the cible and action codes and the owning panel. Pressing
 * OK converts the spinner value back into the argument, writes cible, action and argument to the
 * variable, asks the panel to refresh and closes. The getResume methods turn a stored argument
 * back into a localized summary line.
 */
package _variableAction;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import _uiTools.SpinnerModelPerso;
import _uiTools.UNITE;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import ressources2.VariableActionV4;

/**
 * Classe permettant de saisir la valeur analogique pour une action de
 * non-tempo, de tempo, etc.
 */
public class ArgumentValeur extends ArgumentSortieUniverselleDialog {

    /**
     * Packed value written to the variable on OK; init resets it to 0 before each use.
     */
    int argument = 0;
    /**
     * Code pair compared in getResume: only (1, 9), (1, 10) and (11, 0) produce a non-empty
     * summary.
     */
    int cible, action;
    /**
     * When non-null, values pass through this unit's conversions and the label shows its symbol;
     * when null the spinner holds raw integers.
     */
    UNITE unit;
    VariableActionV4 v;
    /**
     * Panel refreshed after OK; it must be non-null whenever v is, since jButton1ActionPerformed
     * calls it without a check.
     */
    PanOnglet p;

    public ArgumentValeur(VariableActionV4 v, int cible, int action,
        PanOnglet p, int nbOctetmax, boolean signed, UNITE uniteMesure) {
        super("");
        unit = uniteMesure;
        this.setTitle(ResourceBundle.getBundle(
            "_variableAction/traduction").getString("VALEUR ANALOGIQUE"));

        // Components must exist before the model switch below, which replaces the placeholder
        // 1..100 model that initComponents installs.
        initComponents();

        if (unit != null) {
            this.setUniteMesure(unit, jSpinner1, jLabel2);
        } else {
            jLabel2.setText("");
            // The range follows from the byte count: n bytes give 2^(8n) values, split around zero
            // when signed. A width other than 1, 2 or 4 leaves the placeholder 1..100 model in
            // place.
            switch (nbOctetmax) {
                case 1:
                    if (signed) {
                        // Signed byte: max is 128, so the range is -128 to 127, held in an Integer
                        // model.
                        int max = (int) Math.pow(2, 8 - 1);
                        jSpinner1.setModel(new SpinnerNumberModel(1, -max, max - 1, 1));
                    } else {
                        int max = (int) Math.pow(2, 8);
                        jSpinner1.setModel(new SpinnerNumberModel(1, 0, max - 1, 1));
                    }
                    break;
                case 2:
                    if (signed) {
                        // Signed 16-bit: max is 32768, so the range is -32768 to 32767; the 1.0d
                        // and 1d arguments select the double constructor, so this model holds
                        // Double values, which the OK handler reads separately from Integer.
                        int max = (int) Math.pow(2, 8 * 2 - 1);
                        jSpinner1.setModel(new SpinnerNumberModel(1.0d, -max, max - 1, 1d));
                    } else {
                        int max = (int) Math.pow(2, 8 * 2);
                        jSpinner1.setModel(new SpinnerNumberModel(1, 0, max - 1, 1));
                    }
                    break;
                case 4:
                    if (signed) {
						// Valeurs sur 31 bits + signe
						long max = (long) Math.pow(2, 8 * 4 - 1);

						// Range -2147483648 to 2147483647 as doubles; max is a long because 2^31
						// exceeds Integer.MAX_VALUE.
						jSpinner1.setModel(new SpinnerNumberModel(1.0d, -max, max - 1l, 1d));

                    } else {
						// Valeurs sur 32 bits
						long max = (long) Math.pow(2, 8 * 4);

                        // 0 to 4294967295 does not fit in an int, so the model works in doubles.
                        jSpinner1.setModel(new SpinnerNumberModel(1.0d, 0d, max - 1d, 1d));
                    }
                    break;
            }
        }

        // Asks look-and-feels that support size variants to draw the spinner in its small variant.
        jSpinner1.putClientProperty("JComponent.sizeVariant", "small");

        // Called last so reactualisePAN writes its value into the final model rather than the
        // placeholder.
        init(v, cible, action, p, unit);
    }

    /**
     * Rebinds the dialog to a new target without rebuilding it: stores the target and codes,
     * clears argument and pushes it into the spinner. The unit given here replaces the
     * constructor's for conversions, but the spinner model and label set up in the constructor
     * stay as they were.
     */
    @Override
    public void init(VariableActionV4 v, int cible, int action, PanOnglet p, UNITE unit) {
        this.v = v;
        this.cible = cible;
        this.action = action;
        this.unit = unit;
        argument = 0;
        this.p = p;
        reactualisePAN();
    }

    private void reactualisePAN() {
        // Reads the argument through Fonction.getBits with 0 and 32; with a unit, getValueForSpin
        // converts the raw value into the displayed quantity.
        int value = (int) (Fonction.getBits(argument, 0, 32));
        if (unit != null) {
            this.jSpinner1.setValue(unit.getValueForSpin(value));
        } else {
            this.jSpinner1.setValue(value);
        }
    }

    /**
     * Installs a unit-aware model and a decimal pattern matching the unit's decimal count; sp is
     * the spinner to configure and lab the label that receives the symbol.
     */
    public void setUniteMesure(UNITE unit, final JSpinner sp, JLabel lab) {
        String symbole = unit.getSymbole();

        lab.setText(symbole);

        sp.setModel(new SpinnerModelPerso(unit));

        // Counts 0 to 3 get exactly that many decimals; any other count falls back to two, so a
        // unit with 4 decimals displays as ###0.00.
        int virgule = (int) unit.getNbDecimale();

        switch (virgule) {
            case 0:
                sp.setEditor(new JSpinner.NumberEditor(sp, "###0"));
                break;

            case 1:
                sp.setEditor(new JSpinner.NumberEditor(sp, "###0.0"));
                break;

            case 2:
                sp.setEditor(new JSpinner.NumberEditor(sp, "###0.00"));
                break;

            case 3:
                sp.setEditor(new JSpinner.NumberEditor(sp, "###0.000"));
                break;

            default:
                sp.setEditor(new JSpinner.NumberEditor(sp, "###0.00"));
                break;
        }

    }

    /**
     * Widens the int into a long and masks it to 32 bits, so negative bit patterns read as large
     * positives: -1 shows as 4294967295. The cible parameter is not consulted.
     */
    @Override
    public String getResume(int arg, int cible) {
        String ss;
        long l = arg;
        l = l & 0xFFFFFFFFL;
        ss = MessageFormat.format(ResourceBundle.getBundle(
            "_variableAction/traduction").getString(
            "CHARGEMENT AVEC :  {0}"), new Object[]{l});
        return ss;
    }

    /**
     * Returns a summary that depends on the unit and the width. The pairs (1, 9) and (1, 10) add
     * the non-timed or timed prefix, (11, 0) gives the bare load text, and any other pair returns
     * an empty string. The cible and action compared are the fields set by init, not arguments.
     */
    public String getResume(int arg, int nbOctet, boolean signed) {
        String ss;
        if (unit != null) {

            if (cible == 1 && action == 9) { // NON TEMPORISE
                // The raw argument is converted to the displayed quantity, then formatted with the
                // unit's own DecimalFormat and followed by its symbol.
                double d = unit.getValueForSpin(arg);
                DecimalFormat df = unit.getDecimalFormat();
                ss = MessageFormat.format(ResourceBundle.getBundle(
                    "_variableAction/traduction").getString(
                    "NON TEMPORISÉ [CHARGEMENT AVEC :  {0} {1}]"),
                    new Object[]{df.format(d), unit.getSymbole()});
            } else if (cible == 1 && action == 10) { // TEMPORISE
                double d = unit.getValueForSpin(arg);
                DecimalFormat df = unit.getDecimalFormat();
                ss = MessageFormat.format(ResourceBundle.getBundle(
                    "_variableAction/traduction").getString(
                    "TEMPORISÉ [CHARGEMENT AVEC :  {0} {1}]"),
                    new Object[]{df.format(d), unit.getSymbole()});
            } else if (cible == 11 && action == 0) {
                double d = unit.getValueForSpin(arg);
                DecimalFormat df = unit.getDecimalFormat();
                ss = MessageFormat.format(ResourceBundle.getBundle(
                    "_variableAction/traduction").getString(
                    "CHARGEMENT AVEC :  {0} {1}"),
                    new Object[]{df.format(d), unit.getSymbole()});
            } else {
                ss = "";
            }

        } else {
            if (cible == 1 && action == 9) {
                // Only a signed 4-byte value is shown as a signed int; every other case is masked
                // to unsigned, so -5 shows as -5 when signed with 4 bytes and as 4294967291
                // otherwise.
                if (signed && nbOctet == 4) {
                    ss = MessageFormat.format(ResourceBundle.getBundle(
                        "_variableAction/traduction").getString(
                        "NON TEMPORISÉ [CHARGEMENT AVEC :  {0}]"), new Object[]{arg});
                } else {
                    long l = arg;
                    l = l & 0xFFFFFFFFL;
                    ss = MessageFormat.format(ResourceBundle.getBundle(
                        "_variableAction/traduction").getString(
                        "NON TEMPORISÉ [CHARGEMENT AVEC :  {0}]"), new Object[]{l});
                }
            } else if (cible == 1 && action == 10) {
                if (signed && nbOctet == 4) {
                    ss = MessageFormat.format(ResourceBundle.getBundle(
                        "_variableAction/traduction").getString(
                        "TEMPORISÉ [CHARGEMENT AVEC :  {0}]"), new Object[]{arg});
                } else {
                    long l = arg;
                    l = l & 0xFFFFFFFFL;
                    ss = MessageFormat.format(ResourceBundle.getBundle(
                        "_variableAction/traduction").getString(
                        "TEMPORISÉ [CHARGEMENT AVEC :  {0}]"), new Object[]{l});
                }
            } else if (cible == 11 && action == 0) {
                if (signed && nbOctet == 4) {
                    ss = MessageFormat.format(ResourceBundle.getBundle(
                        "_variableAction/traduction").getString(
                        "CHARGEMENT AVEC :  {0}"), new Object[]{arg});
                } else {
                    long l = arg;
                    l = l & 0xFFFFFFFFL;
                    ss = MessageFormat.format(ResourceBundle.getBundle(
                        "_variableAction/traduction").getString(
                        "CHARGEMENT AVEC :  {0}"), new Object[]{l});
                }
            } else {
                ss = "";
            }
        }
        return ss;

    }

    /**
     * Construit les composants de la fenêtre.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        buttonGroup1 = new ButtonGroup();
        jPanel3 = new JPanel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jPanel1 = new JPanel();
        jSpinner1 = new JSpinner();
        jLabel2 = new JLabel();

        // Closing through the window frame disposes the dialog without writing anything, like
        // Cancel.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());

        jPanel3.setMaximumSize(new Dimension(80, 25));
        jPanel3.setMinimumSize(new Dimension(80, 25));
        jPanel3.setPreferredSize(new Dimension(80, 25));
        jPanel3.setLayout(new GridBagLayout());

        jButton1.setIcon(new ImageIcon(
            getClass().getResource("/icones/general/ok_16.png")));
        ResourceBundle bundle = ResourceBundle.getBundle(
            "_variableAction/traduction");
        jButton1.setText(bundle.getString("OK"));
        jButton1.setMaximumSize(new Dimension(90, 23));
        jButton1.setMinimumSize(new Dimension(90, 23));
        jButton1.setPreferredSize(new Dimension(90, 23));
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(jButton1, gridBagConstraints);

        jButton2.setIcon(new ImageIcon(
            getClass().getResource("/icones/general/annuler_16.png")));
        jButton2.setText(bundle.getString("ANNULER"));
        jButton2.setMaximumSize(new Dimension(90, 23));
        jButton2.setMinimumSize(new Dimension(90, 23));
        jButton2.setPreferredSize(new Dimension(90, 23));
        jButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        jPanel3.add(jButton2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        getContentPane().add(jPanel3, gridBagConstraints);

        jPanel1.setBackground(new Color(119, 119, 119));
        jPanel1.setMaximumSize(new Dimension(160, 50));
        jPanel1.setMinimumSize(new Dimension(160, 50));
        jPanel1.setPreferredSize(new Dimension(190, 50));
        jPanel1.setLayout(new GridBagLayout());

        // Placeholder model; the constructor replaces it for a unit or for a width of 1, 2 or 4.
        jSpinner1.setModel(new SpinnerNumberModel(1, 1, 100, 1));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        jPanel1.add(jSpinner1, gridBagConstraints);

        jLabel2.setText("jLabel2");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        jPanel1.add(jLabel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        getContentPane().add(jPanel1, gridBagConstraints);

        pack();
    }

    /**
     * Does nothing when no variable is bound. Otherwise it writes cible and action, rebuilds
     * argument from the spinner and stores it. Only then does it refresh the panel, so the panel
     * reads the updated variable before the dialog is disposed.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        if (v != null) {
            v.setCible(cible);
            v.setAction(action);
            argument = 0;
            if (unit != null) {
                // Unit models are read as Double and converted back to the raw parameter by
                // getValeurForParam.
                double d = (Double) jSpinner1.getValue();
                argument = unit.getValeurForParam(d);
            } else {
                Object oo = jSpinner1.getValue();
                // Without a unit, the model's value type depends on the width chosen in the
                // constructor, so both Integer and Double values are handled.
                if (oo instanceof Integer) {
                    Integer toto = (Integer) jSpinner1.getValue();
                    argument = Fonction.setBits(argument, 0, 32, toto);
                } else {
                    if (oo instanceof Double) {
                        Double toto = (Double) jSpinner1.getValue();
                        // The double is truncated to a long and narrowed to int, keeping the low
                        // 32 bits: 4294967295.0 becomes -1.
                        int value = (int) (toto.longValue() & (long) 0xFFFFFFFF);
                        argument = Fonction.setBits(argument, 0, 32, value);
                    } else {
                        argument = Fonction.setBits(argument, 0, 32, 0);
                    }
                }
            }
            v.setArg(argument);
            p.reactualisePAN();
            dispose();
        }
    }

    /**
     * Cancel closes the dialog and leaves the variable untouched.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        dispose();
    }
    // Variables declaration - do not modify
    private ButtonGroup buttonGroup1;
    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JPanel jPanel3;
    private JSpinner jSpinner1;
    // End of variables declaration

}
