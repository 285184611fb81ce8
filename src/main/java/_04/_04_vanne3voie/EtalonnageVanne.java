/*
 * Edits the calibration offset of a VanneV4 with a single spinner. setR stores the resource, and
 * reactualisePAN shows its integer calibration converted through the etallonnage unit of
 * MainPrincipal.BANQUE_UNITE. The spinner listener converts the entered value back with
 * getValeurForParam, stores it, and then redisplays the stored value, so the spinner shows what
 * the resource holds.
 */
package _04._04_vanne3voie;

import _05._01_entree_technique.PanOnglet;

import _uiTools.SpinnerModelPerso;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ressources2.Ressource;
import ressources2.VanneV4;

public class EtalonnageVanne extends JPanel implements PanOnglet {

    public EtalonnageVanne() {
        initComponents();
        // Replaces the SpinnerNumberModel set in initComponents, so that model's bounds and step
        // apply only during construction; from then on, range and steps come from the etallonnage
        // unit.
        etallonage.setModel(new SpinnerModelPerso(MainPrincipal.BANQUE_UNITE.getEtallonnage()));
        etallonage.setEditor(new JSpinner.NumberEditor(etallonage, "###0.0"));
        // r is still null, so this call leaves the spinner at its initial value.
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            etallonage.setValue(MainPrincipal.BANQUE_UNITE.getEtallonnage().getValueForSpin(r.getEtalonage()));
        }

    }

    @Override
    public void setR(Ressource r) {
        // The cast throws ClassCastException for a Ressource that is not a VanneV4.
        this.r = (VanneV4) r;
        reactualisePAN();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        titreEtal = new JLabel();
        etallonage = new JSpinner();
        uniteEtalonage = new JLabel();

        setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_04/_04_vanne3voie/traduction"); // NOI18N
        titreEtal.setText(bundle.getString("ETALONNAGE : ")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(titreEtal, gridBagConstraints);

        etallonage.setModel(new SpinnerNumberModel(0.0d, -7.92d, 7.93f, 0.062d));
        etallonage.setMaximumSize(new Dimension(80, 22));
        etallonage.setMinimumSize(new Dimension(80, 22));
        etallonage.setPreferredSize(new Dimension(80, 22));
        etallonage.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                etallonageStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        add(etallonage, gridBagConstraints);

        uniteEtalonage.setText("°C");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(uniteEtalonage, gridBagConstraints);
    }// </editor-fold>                        

    private void etallonageStateChanged(ChangeEvent evt) {                                        
        if (r != null) {
            // The cast requires the model to hold a Double; any other value type throws
            // ClassCastException.
            double d = (double) etallonage.getValue();
            int val = MainPrincipal.BANQUE_UNITE.getEtallonnage().getValeurForParam(d);
            r.setEtalonnage(val);
            // Re-reading from the resource snaps the display to the value the stored integer
            // represents. If that differs from what was entered, the listener runs again with the
            // snapped value. Without a resource, edits stay on screen only.
            etallonage.setValue(MainPrincipal.BANQUE_UNITE.getEtallonnage().getValueForSpin(r.getEtalonage()));
        }
    }                                       

    VanneV4 r;
    private JSpinner etallonage;
    private JLabel titreEtal;
    private JLabel uniteEtalonage;
    // End of variables declaration//GEN-END:variables
}
