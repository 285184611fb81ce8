/*
 * Dialog that edits the argument of a shutter or sun-shade action. Spinners show percentages, and
 * the pourcentageHestia unit converts them to and from the raw 16-bit fields of the int argument.
 * The constructor builds the widgets for the given type, adding the orientation row only for
 * STORE, and then calls init, which resets the argument to 0 and shows it. OK packs the spinner
 * values into a new argument and hands it, with target and action, to CadreArgument.valide.
 * getResume and getResumeVolet turn a stored argument back into text.
 */
package _variableAction;

import _05._01_entree_technique.PanOnglet;
import _05._02_sortie_universelle.EnumTypeSortieAnalogique;

import galneNo.Fonction;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import ressources2.VariableActionV4;

/**
 * Position of a shutter (VOLET), or position and orientation of a sun-shade (STORE). The position
 * is in bits 0..15 and the orientation in bits 16..31, both in pourcentageHestia units.
 */
@SuppressWarnings("serial")
public class ArgumentVolet extends ArgumentSortieUniverselleDialog {

    /**
     * Raw value being edited. init resets it to 0, and okAction rebuilds it from 0, so a shutter
     * argument always keeps bits 16..31 at zero.
     */
    int argument = 0;
    /**
     * Chooses STORE (position and orientation) or any other type (position only); it is read by
     * initComponents and okAction.
     */
    EnumTypeSortieAnalogique type;
    /**
     * Converts both ways: getValueForSpin maps a raw field to the shown value, and
     * getValeurForParam maps a spinner value back to the raw field.
     */
    UNITE unit = MainPrincipal.BANQUE_UNITE.pourcentageHestia;

    public ArgumentVolet(VariableActionV4 v, int cible, int action, PanOnglet p, EnumTypeSortieAnalogique type) {
        super("");
        // Must be set before initComponents, which reads it to decide whether to add the
        // orientation row.
        this.type = type;
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        setTitle(type == EnumTypeSortieAnalogique.STORE ? bundle.getString("BRISE SOLEIL / STORE") : bundle.getString("VOLET"));
        initComponents();
        // Runs after initComponents so the values land on the 0..100 models that initComponents
        // installs; otherwise setModel would replace them.
        init(v, cible, action, p);
    }

    @Override
    public void init(VariableActionV4 v, int cible, int action, PanOnglet p) {
        super.init(v, cible, action, p);
        // The dialog always opens from raw 0, so both spinners show whatever the unit gives for 0,
        // not the value already stored in v.
        argument = 0;
        position.setValue(getPourcent(argument, 0));
        orientation.setValue(getPourcent(argument, 16));
    }

    private int getPourcent(int arg, int offset) {
        // Takes the 16 bits starting at offset (0 for position, 16 for orientation) and rounds the
        // unit value to an int so it fits the integer spinner model and the {0}/{1} placeholders.
        return (int) Math.round(unit.getValueForSpin(Fonction.getBits(arg, offset, 16)));
    }

    /**
     * Formats val with the pattern of the loading mode: non-timed (target 1, action 9), timed
     * (target 1, action 10) or plain (target 11, action 0); any other pair gives "".
     */
    private String getTexte(int cible, String nonTempo, String tempo, String simple, Object... val) {
        // Compares the action field, not a parameter, so the chosen pattern depends on the action
        // last given to init, together with the cible passed in.
        if (cible == 1 && action == 9) {
            return MessageFormat.format(nonTempo, val);
        } else if (cible == 1 && action == 10) {
            return MessageFormat.format(tempo, val);
        } else if (cible == 11 && action == 0) {
            return MessageFormat.format(simple, val);
        }
        return "";
    }

    /**
     * Shutter summary: only bits 0..15 are read, and any orientation bits are ignored.
     */
    public String getResumeVolet(int arg, int cible) {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        return getTexte(cible, bundle.getString("NON TEMPORISÉE [VOLET {0} %]"), bundle.getString("TEMPORISÉE [VOLET {0} %]"),
                bundle.getString("VOLET {0} %"), getPourcent(arg, 0));
    }

    @Override
    public String getResume(int arg, int cible) {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        // Always uses the STORE patterns with both fields, whatever type this dialog was built
        // with.
        return getTexte(cible, bundle.getString("NON TEMPORISÉE [STORE {0} % / ORIENTATION {1} %]"),
                bundle.getString("TEMPORISÉE [STORE {0} % / ORIENTATION {1} %]"),
                bundle.getString("STORE {0} % / ORIENTATION {1} %"), getPourcent(arg, 0), getPourcent(arg, 16));
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        JPanel valeurs = CadreArgument.prepare(this);
        // Integer models of 0..100 in steps of 1, so getValue returns an Integer, which okAction
        // casts.
        position.setModel(new SpinnerNumberModel(0, 0, 100, 1));
        orientation.setModel(new SpinnerNumberModel(0, 0, 100, 1));
        boolean store = type == EnumTypeSortieAnalogique.STORE;
        ajoute(valeurs, new JLabel(store ? bundle.getString("BRISE SOLEIL : ") : bundle.getString("VOLET : ")), position, 0);
        // Only STORE adds the orientation row; a shutter's orientation spinner is never shown,
        // though init still sets it.
        if (store) {
            ajoute(valeurs, new JLabel(bundle.getString("ORIENTATION : ")), orientation, 1);
        }
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(5, 5, 5, 5);
        // Only the insets are set here; termine sets gridy and fill itself.
        CadreArgument.termine(this, valeurs, c, this::okAction);
    }

    /**
     * gridx is left at RELATIVE, so the label, the spinner and "%" line up left to right in row
     * ligne.
     */
    private void ajoute(JPanel pan, JLabel lab, JSpinner spin, int ligne) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = ligne;
        c.anchor = GridBagConstraints.EAST;
        c.insets = new Insets(5, 5, 5, 5);
        pan.add(lab, c);
        pan.add(spin, c);
        pan.add(new JLabel("%"), c);
    }

    private void okAction() {
        // With no variable set, OK does nothing and the dialog stays open.
        if (va != null) {
            // Starts from 0 and writes the converted position into bits 0..15; for example, 50 %
            // becomes getValeurForParam(50) in the low half.
            argument = Fonction.setBits(0, 0, 16, unit.getValeurForParam((Integer) position.getValue()));
            if (type == EnumTypeSortieAnalogique.STORE) {
                argument = Fonction.setBits(argument, 16, 16, unit.getValeurForParam((Integer) orientation.getValue()));
            }
            CadreArgument.valide(this, va, cible, action, argument, pan);
        }
    }

    private final JSpinner position = new JSpinner();
    private final JSpinner orientation = new JSpinner();
}
