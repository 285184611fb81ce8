/*
 * Reuses the summer panel with zones in word 1, slabs in word 2 and the scenario at bits 24-31,
 * then adds grid row 3 with heating and cooling set-point spinners. Values move through the shared
 * UNITE: getValueForSpin when loading and getValeurForParam when saving. reactualisePAN refreshes
 * the inherited controls first, then raises maj again while it sets the spinners.
 */
package _04._02_consigne;

import _uiTools.SpinnerModelPerso;
import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;

import ressources2.ModeEnergieHorsGelV4;

/**
 * Extended-absence (frost) mode: heating and cooling set-points (word 0), the zones concerned
 * (word 1), the slabs (word 2) and the scenario (word 0, bits 24-31).
 */
public class ModehorsGel extends ModeEte {

    /**
     * Temperature unit shared by both spinner models and by every conversion in this class.
     */
    final UNITE unit = MainPrincipal.BANQUE_UNITE.getTempHestia();
    final JSpinner chauff = new JSpinner(new SpinnerModelPerso(unit));
    final JSpinner clim = new JSpinner(new SpinnerModelPerso(unit));

    public ModehorsGel() {
        super(1, 2, 24);
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_02_consigne/traduction");
        JPanel p = ligne(3, bundle.getString("CONSIGNES : "));
        p.add(new JLabel(bundle.getString("CHAUFFAGE ")));
        p.add(chauff);
        p.add(new JLabel(bundle.getString(" CLIMATISATION ")));
        p.add(clim);
        p.add(new JLabel(" °C"));
        for (JSpinner sp : new JSpinner[]{chauff, clim}) {
            // Shows one decimal, for example 7.5.
            sp.setEditor(new JSpinner.NumberEditor(sp, "###0.0"));
            sp.setPreferredSize(new java.awt.Dimension(60, 22));
        }
        chauff.addChangeListener(evt -> {
            // setValue in reactualisePAN fires change events, and maj stops them from writing
            // back. The cast requires setR to have received a ModeEnergieHorsGelV4.
            if (mode != null && !maj) {
                ((ModeEnergieHorsGelV4) mode).setConsigneChauff(unit.getValeurForParam((Double) chauff.getValue()));
            }
        });
        clim.addChangeListener(evt -> {
            if (mode != null && !maj) {
                ((ModeEnergieHorsGelV4) mode).setConsigneClim(unit.getValeurForParam((Double) clim.getValue()));
            }
        });
    }

    @Override
    public void reactualisePAN() {
        super.reactualisePAN();
        if (mode != null) {
            maj = true;
            chauff.setValue(unit.getValueForSpin(((ModeEnergieHorsGelV4) mode).getConsigneChauff()));
            clim.setValue(unit.getValueForSpin(((ModeEnergieHorsGelV4) mode).getConsigneClim()));
            maj = false;
        }
    }
}
