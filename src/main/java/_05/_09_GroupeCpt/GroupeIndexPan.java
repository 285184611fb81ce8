/*
 * Edits a counter group's action index as an unsigned 32-bit number, next to a unit label chosen
 * from the group's operating mode and unit. reactualisePAN copies the group into the spinner and
 * the label. The spinner's change listener writes each new value back through setIndex. Until setR
 * supplies a group, both directions do nothing.
 */
package _05._09_GroupeCpt;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ressources2.CompteurGroupe;
import ressources2.Ressource;

public class GroupeIndexPan extends JPanel implements PanOnglet {

    public GroupeIndexPan() {
        initComponents();
        // r is still null here, so this call leaves the spinner at 0 and the label at "min".
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            int rawIndex = r.getIndex();
            // Masking reads the stored int as unsigned. For example, -1 becomes 0xFFFFFFFF =
            // 4294967295, the spinner's maximum, while 5 stays 5. The result always lies within
            // the model's 0 to 4294967295 range.
            long unsignedIndex = rawIndex & 0xFFFFFFFFL; // lecture non signee de l'index
            // When the value differs from the spinner's current one, the model fires a change, so
            // indexStateChanged writes the same number straight back through setIndex.
            index.setValue(unsignedIndex);

            switch (r.getModeFonctionnement()) {
                case IMPULSIONNEL:
                    jLabel1.setText(ResourceBundle.getBundle("_05/_09_GroupeCpt/traduction").getString("IMPULS."));
                    break;
                case TEMPOREL:
                    // In TEMPOREL mode the label shows the energy units Wh or KWh as text, both
                    // no-unit variants show "min", and any other unit leaves it empty.
                    switch (r.getUNITE()) {
                        case WH:
                            jLabel1.setText("Wh");
                            break;
                        case KWH:
                            jLabel1.setText("KWh");
                            break;
                        case SANS_UNITE_index:
                        case SANS_UNITE_seconde:
                            jLabel1.setText("min");
                            break;
                        default:
                            jLabel1.setText("");
                            break;
                    }

                    break;
                case DIRECT:
                    // DIRECT mode shows the unit's own symbol, whatever the unit is.
                    jLabel1.setText(r.getUNITE().getSymbole());
                    break;
                default:
                    jLabel1.setText("");
                    break;
            }
        }
    }

    @Override
    public void setR(Ressource r) {
        // A null argument is accepted. It clears the group, so later refreshes and spinner edits
        // do nothing, while the widgets keep their last values.
        this.r = (CompteurGroupe) r;
        reactualisePAN();
    }

   


    private void initComponents() {

        indexLab = new JLabel();
        index = new JSpinner();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();

        setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_05/_09_GroupeCpt/traduction");
        indexLab.setText(bundle.getString("INDEX COMPTEUR POUR ACTION : "));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(indexLab, gridBagConstraints);

        // The model uses Long bounds 0 to 4294967295 (2^32 - 1) with step 1. Its values must stay
        // Long, because indexStateChanged casts getValue() to Long.
        index.setModel(new SpinnerNumberModel(Long.valueOf(0L), Long.valueOf(0L), Long.valueOf(4294967295L), Long.valueOf(1L)));
        index.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                indexStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        add(index, gridBagConstraints);

        // An empty panel occupying row 1 across five columns, above the index row.
        jPanel1.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 5;
        add(jPanel1, gridBagConstraints);

        // This starting text matches the TEMPOREL no-unit case and is kept until a group is
        // loaded.
        jLabel1.setText("min");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        add(jLabel1, gridBagConstraints);

    }

    // Variables declaration             
    private JLabel indexLab;
    private JSpinner index;
     private JLabel jLabel1;

    private JPanel jPanel1;
    // End of variables declaration                   
  private void indexStateChanged(ChangeEvent evt) {
        if (r != null) {
            // Relies on the spinner model holding Long values, as set up in initComponents.
            Long value = (Long) index.getValue();
            r.setIndex(value);
        }
    }

    CompteurGroupe r;
}
