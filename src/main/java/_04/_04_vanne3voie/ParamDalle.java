/*
 * Edits three temperatures of a VanneV4 together with the flag that turns the limitation on. The
 * three temperatures are the outdoor slab temperatures labelled for 0% and 100% load, and the
 * limitation temperature. Min and max convert through the temperatureHestia unit and the
 * limitation through the vanne3V unit of MainPrincipal.BANQUE_UNITE, using getValeurForParam on
 * the way in and getValueForSpin on the way out. Every handler writes its value into the resource
 * and then calls reactualisePAN, which reloads all three spinners and the flag from the resource,
 * so after each edit the screen shows stored values. The limitation is the same resource field
 * that CourbePan edits.
 */
package _04._04_vanne3voie;

import _05._01_entree_technique.PanOnglet;

import _uiTools.SpinnerModelPerso;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ressources2.Ressource;
import ressources2.VanneV4;

public class ParamDalle extends JPanel implements PanOnglet {

    public ParamDalle() {
        initComponents();
        // Replaces the default models: the limitation spinner takes its range and steps from the
        // vanne3V unit, and min and max take theirs from temperatureHestia, each shown with one
        // decimal.
        limitation.setModel(new SpinnerModelPerso(MainPrincipal.BANQUE_UNITE.getVanne3V()));
        limitation.setEditor(new JSpinner.NumberEditor(limitation, "###0.0"));
        min.setModel(new SpinnerModelPerso(MainPrincipal.BANQUE_UNITE.temperatureHestia));
        min.setEditor(new JSpinner.NumberEditor(min, "###0.0"));
        max.setModel(new SpinnerModelPerso(MainPrincipal.BANQUE_UNITE.temperatureHestia));
        max.setEditor(new JSpinner.NumberEditor(max, "###0.0"));
        // Has no effect yet, because r stays null until setR.
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            // Each setValue that changes a spinner fires that spinner's listener, which writes the
            // converted value back and calls this method again before the remaining spinners are
            // set.
            limitation.setValue(MainPrincipal.BANQUE_UNITE.getVanne3V().getValueForSpin(r.getLimitation()));
            min.setValue(MainPrincipal.BANQUE_UNITE.temperatureHestia.getValueForSpin(r.getTemperatureMin()));
            max.setValue(MainPrincipal.BANQUE_UNITE.temperatureHestia.getValueForSpin(r.getTemperatureMax()));
            // The limitation spinner and its unit label follow the flag; min and max stay editable
            // whatever the flag says.
            limitation.setEnabled(r.isLimitationMax());
            checkLim.setSelected(r.isLimitationMax());
            degLim.setEnabled(r.isLimitationMax());
        }
    }

    @Override
    public void setR(Ressource r) {
        // The cast throws ClassCastException if the resource is not a VanneV4.
        this.r = (VanneV4) r;
        reactualisePAN();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        labMin = new JLabel();
        min = new JSpinner();
        degMin = new JLabel();
        labMax = new JLabel();
        max = new JSpinner();
        degMax = new JLabel();
        jPanel1 = new JPanel();
        checkLim = new JCheckBox();
        limitation = new JSpinner();
        degLim = new JLabel();

        setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_04/_04_vanne3voie/traduction"); // NOI18N
        labMin.setText(bundle.getString("TEMPÉRATURE EXTÉRIEURE EN DALLE POUR 0% DE CHARGE : ")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(labMin, gridBagConstraints);

        min.setMaximumSize(new Dimension(80, 22));
        min.setMinimumSize(new Dimension(80, 22));
        min.setPreferredSize(new Dimension(80, 22));
        min.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                minStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        add(min, gridBagConstraints);

        degMin.setText("°C");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        add(degMin, gridBagConstraints);

        labMax.setText(bundle.getString("TEMPÉRATURE EXTÉRIEURE EN DALLE POUR 100% DE CHARGE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(labMax, gridBagConstraints);

        max.setMaximumSize(new Dimension(80, 22));
        max.setMinimumSize(new Dimension(80, 22));
        max.setPreferredSize(new Dimension(80, 22));
        max.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                maxStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        add(max, gridBagConstraints);

        degMax.setText("°C");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        add(degMax, gridBagConstraints);

        // The limitation checkbox, spinner and unit label sit together in this inner panel, which
        // is placed in row 5 across the three columns of the outer grid.
        jPanel1.setLayout(new GridBagLayout());

        checkLim.setText(bundle.getString("GESTION DE LA TEMPÉRATURE DE LIMITATION")); // NOI18N
        checkLim.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                checkLimActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(checkLim, gridBagConstraints);

        limitation.setMinimumSize(new Dimension(80, 22));
        limitation.setPreferredSize(new Dimension(80, 22));
        limitation.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                limitationStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(limitation, gridBagConstraints);

        degLim.setText("°C");
        degLim.setMaximumSize(new Dimension(15, 23));
        degLim.setMinimumSize(new Dimension(15, 23));
        degLim.setPreferredSize(new Dimension(15, 23));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // The extra width goes to the unit label's column, which keeps the checkbox and spinner
        // packed to the left.
        gridBagConstraints.weightx = 1.0;
        jPanel1.add(degLim, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jPanel1, gridBagConstraints);
    }// </editor-fold>                        

    private void limitationStateChanged(ChangeEvent evt) {                                        
        if (r != null) {
            // The cast requires the model to hold a Double.
            double d = (double) limitation.getValue();
            int val = MainPrincipal.BANQUE_UNITE.getVanne3V().getValeurForParam(d);
            r.setLimitation(val);
            // Reloads every control, which snaps this spinner to the value the stored integer
            // represents and reapplies the flag's enabled state.
            reactualisePAN();
        }
    }                                       

    private void minStateChanged(ChangeEvent evt) {                                 
        if (r != null) {
            double d = (double) min.getValue();
            int val = MainPrincipal.BANQUE_UNITE.temperatureHestia.getValeurForParam(d);
            // Min and max use the same temperatureHestia conversion, so both stored integers share
            // one scale.
            r.setTemperatureMin(val);
            reactualisePAN();
        }
    }                                

    private void maxStateChanged(ChangeEvent evt) {                                 
        if (r != null) {
            double d = (double) max.getValue();
            int val = MainPrincipal.BANQUE_UNITE.temperatureHestia.getValeurForParam(d);
            r.setTemperatureMax(val);
            reactualisePAN();
        }
    }                                

    private void checkLimActionPerformed(ActionEvent evt) {                                         
        if (r != null) {
            // The flag is written before reactualisePAN so that the refresh enables or disables
            // the limitation spinner and its label to match it.
            r.setLimitationMax(checkLim.isSelected());
            reactualisePAN();
        }
    }                                        

    /**
     * Null until setR; each handler checks it, so edits made before then change only the screen.
     */
    VanneV4 r;
    private JCheckBox checkLim;
    private JLabel degLim;
    private JLabel degMax;
    private JLabel degMin;
    private JPanel jPanel1;
    private JLabel labMax;
    private JLabel labMin;
    private JSpinner limitation;
    private JSpinner max;
    private JSpinner min;
    // End of variables declaration//GEN-END:variables
}
