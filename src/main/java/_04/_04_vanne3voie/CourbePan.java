/*
 * Edits the curve number, the optional limitation temperature and the opening speed of a VanneV4
 * supplied through setR, next to a RepresentationCourbe preview of the chosen curve.
 * reactualisePAN copies the resource's values into the controls, and each control's listener
 * writes its value back into the same resource. The resource held in r is therefore the shared
 * state, and nothing is stored until setR has been called. Temperatures pass through the vanne3V
 * unit of MainPrincipal.BANQUE_UNITE in both directions: getValeurForParam turns a spinner value
 * into the stored integer, and getValueForSpin turns it back. After the limitation or its checkbox
 * changes, the preview is asked to repaint so that its blue limitation line follows.
 */
package _04._04_vanne3voie;

import _05._01_entree_technique.PanOnglet;

import _uiTools.SpinnerModelPerso;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ressources2.Ressource;
import ressources2.VanneV4;

public class CourbePan extends JPanel implements PanOnglet {

    public CourbePan() {
        initComponents();
        // Replaces the spinner model created in initComponents with one built from the vanne3V
        // unit, so the spinner's range and steps come from that unit; the editor shows one decimal
        // place.
        jSpinner1.setModel(new SpinnerModelPerso(MainPrincipal.BANQUE_UNITE.getVanne3V()));
        jSpinner1.setEditor(new JSpinner.NumberEditor(jSpinner1, "###0.0"));

        // Has no effect here because r is still null; the controls are only filled once setR
        // supplies a resource.
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            // Setting the selection fires the combo's action listener, which writes the index back
            // to the resource and switches the preview image. The index must be -1 or within the
            // seven entries 0 to 6, otherwise the combo throws IllegalArgumentException.
            jComboBox1.setSelectedIndex(r.getCourbe());
            // If the converted value differs from the one shown, the spinner fires its change
            // listener, which converts it back and stores it in the resource.
            jSpinner1.setValue(MainPrincipal.BANQUE_UNITE.getVanne3V().getValueForSpin(r.getLimitation()));
            // setSelected on the radio buttons and the checkbox does not fire their action
            // listeners, so these lines only update the display.
            lent.setSelected(!r.isOuvertureRapide());
            rapide.setSelected(r.isOuvertureRapide());
            jCheckBox1.setSelected(r.isLimitationMax());
            // The limitation spinner and its unit label can be used only while the limitation flag
            // is on.
            jSpinner1.setEnabled(r.isLimitationMax());
            jLabel3.setEnabled(r.isLimitationMax());
        }
    }

    @Override
    public void setR(Ressource r) {
        // The cast throws ClassCastException for any Ressource that is not a VanneV4.
        this.r = (VanneV4) r;
        // The preview receives the resource before the controls are refreshed, so the combo event
        // raised in reactualisePAN updates a preview that can already paint.
        representationCourbe1.setR(r);
        reactualisePAN();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        buttonGroup1 = new ButtonGroup();
        jSpinner1 = new JSpinner();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jComboBox1 = new JComboBox<>();
        representationCourbe1 = new RepresentationCourbe();
        jLabel2 = new JLabel();
        lent = new JRadioButton();
        rapide = new JRadioButton();
        jCheckBox1 = new JCheckBox();

        setLayout(new GridBagLayout());

        jSpinner1.setMinimumSize(new Dimension(80, 22));
        jSpinner1.setPreferredSize(new Dimension(80, 22));
        jSpinner1.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                jSpinner1StateChanged(evt);
            }
        });
        // Row 1 holds the limitation checkbox in column 1, this spinner in column 2 and the °C
        // label in column 3. The curve preview fills column 0 across six rows.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        add(jSpinner1, gridBagConstraints);

        jLabel3.setText("°C");
        jLabel3.setMaximumSize(new Dimension(15, 23));
        jLabel3.setMinimumSize(new Dimension(15, 23));
        jLabel3.setPreferredSize(new Dimension(15, 23));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        add(jLabel3, gridBagConstraints);

        ResourceBundle bundle = ResourceBundle.getBundle("_04/_04_vanne3voie/traduction"); // NOI18N
        jLabel4.setText(bundle.getString("COURBE : ")); // NOI18N
        jLabel4.setMaximumSize(new Dimension(70, 22));
        jLabel4.setMinimumSize(new Dimension(70, 22));
        jLabel4.setPreferredSize(new Dimension(70, 22));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        add(jLabel4, gridBagConstraints);

        // The entries are shown as 1 to 7 but handled by index 0 to 6, which is the value stored
        // through setCourbe and passed to RepresentationCourbe.setCourbe.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "1", "2", "3", "4", "5", "6", "7" }));
        jComboBox1.setMaximumSize(new Dimension(40, 22));
        jComboBox1.setMinimumSize(new Dimension(40, 22));
        jComboBox1.setPreferredSize(new Dimension(40, 22));
        jComboBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jComboBox1, gridBagConstraints);

        representationCourbe1.setMaximumSize(new Dimension(160, 110));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 6;
        add(representationCourbe1, gridBagConstraints);

        jLabel2.setText(bundle.getString("TEMPS D'OUVERTURE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        add(jLabel2, gridBagConstraints);

        // Grouping makes lent and rapide exclusive, so reading rapide alone tells which speed is
        // chosen.
        buttonGroup1.add(lent);
        lent.setSelected(true);
        lent.setText(bundle.getString("LENT (≈150S)  ")); // NOI18N
        lent.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                lentActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(lent, gridBagConstraints);

        buttonGroup1.add(rapide);
        rapide.setText(bundle.getString("RAPIDE (≈35S)")); // NOI18N
        rapide.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                rapideActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(rapide, gridBagConstraints);

        jCheckBox1.setText(bundle.getString("EAU DÉPART : ")); // NOI18N
        jCheckBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 10, 0, 0);
        add(jCheckBox1, gridBagConstraints);
    }// </editor-fold>                        

    private void jComboBox1ActionPerformed(ActionEvent evt) {                                           
        // Without a resource, the selection changes only the combo; neither the resource nor the
        // preview image is updated.
        if (r != null) {
            int indice = jComboBox1.getSelectedIndex();
            r.setCourbe(indice);
            representationCourbe1.setCourbe(indice);
        }
    }                                          

    private void jSpinner1StateChanged(ChangeEvent evt) {                                       
        if (r != null) {
            // The cast requires the spinner model to hold a Double; a value of any other type
            // throws ClassCastException.
            double d = (double) jSpinner1.getValue();
            int val = MainPrincipal.BANQUE_UNITE.getVanne3V().getValeurForParam(d);
            r.setLimitation(val);
            // Shows the value the resource holds after the round trip through the integer
            // parameter, so the spinner snaps to what the stored integer represents. If that
            // differs from what was entered, this listener runs once more with the snapped value.
            jSpinner1.setValue(MainPrincipal.BANQUE_UNITE.getVanne3V().getValueForSpin(r.getLimitation()));
            // Repaints the preview so that the blue limitation line moves to the new temperature.
            representationCourbe1.reactualisePAN();
        }
    }                                      

    private void lentActionPerformed(ActionEvent evt) {                                     
        cliqueTempsOuverture();
    }                                    

    private void rapideActionPerformed(ActionEvent evt) {                                       
        cliqueTempsOuverture();
    }                                      

    private void jCheckBox1ActionPerformed(ActionEvent evt) {                                           
        if (r != null) {
            // reactualisePAN enables or disables the spinner and its label to match the new flag.
            // The preview is repainted because it draws the limitation line only while the flag is
            // on.
            r.setLimitationMax(jCheckBox1.isSelected());
            reactualisePAN();
            representationCourbe1.reactualisePAN();
        }
    }                                          

    private void cliqueTempsOuverture() {
        if (r != null) {
            // Both radio handlers come here; because the buttons are grouped, rapide selected
            // means fast opening and lent selected means slow.
            r.setOuvertureRapide(rapide.isSelected());
        }
    }

    /**
     * Package-visible and null until setR; every handler checks it before writing.
     */
    VanneV4 r;
    private ButtonGroup buttonGroup1;
    private JCheckBox jCheckBox1;
    private JComboBox jComboBox1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JSpinner jSpinner1;
    private JRadioButton lent;
    private JRadioButton rapide;
    private RepresentationCourbe representationCourbe1;
    // End of variables declaration//GEN-END:variables
}
