/*
 * Shows the Wiegand reader formats and edits one DiversCA flag: whether the first parity bit is
 * ignored. The 26-bit, 34-bit and 30-bit radio buttons are created selected and disabled, so they
 * only display fixed formats and are never read from or written to the resource. setR stores the
 * resource and calls reactualisePAN, which ticks the parity checkbox from isNonGestionParite.
 * Ticking or unticking the checkbox writes its new state back through setnonGestionPartie, but
 * only once a resource is set.
 */
package _03._08_divers;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import ressources2.DiversCA;
import ressources2.Ressource;

public class WiegandPan extends JPanel implements PanOnglet {

    /**
     * Resource being edited; it is null until setR. setR casts, so a Ressource of any other type
     * throws ClassCastException.
     */
    DiversCA r;

    public WiegandPan() {
        initComponents();
    }

    /**
     * mise a jour de l'affiche avec la ressources recuperée
     */
    @Override
    public void reactualisePAN() {
        // Only the parity checkbox depends on the resource; the radio buttons keep the state they
        // were given at construction.
        if (r != null) {
            jCheckBox2.setSelected(r.isNonGestionParite());
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (DiversCA) r;
        reactualisePAN();
    }

    private void initComponents() {
        jLabel1 = new JLabel();
        bit26 = new JRadioButton();
        bit34 = new JRadioButton();
        jLabel2 = new JLabel();
        jRadioButton1 = new JRadioButton();
        jLabel3 = new JLabel();
        jCheckBox2 = new JCheckBox();

        setLayout(new GridBagLayout());
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_08_divers/traduction");


        // Row 1 reads label, 26 bits, " & ", 34 bits across columns 0 to 3. The " & " label is
        // added later, but its gridx of 2 places it between the two buttons.
        jLabel1.setText(bundle.getString("LECTEURS DE BAGDE/EMPREINTE : "));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jLabel1, gridBagConstraints);

        // Selected and disabled, so it is shown as a supported format, not offered as a choice.
        // The radio buttons are not in a ButtonGroup, so 26 and 34 bits can both appear selected.
        bit26.setSelected(true);
        bit26.setText("26 bits");
        bit26.setEnabled(false);
        bit26.setMaximumSize(new java.awt.Dimension(65, 20));
        bit26.setMinimumSize(new java.awt.Dimension(65, 20));
        bit26.setPreferredSize(new java.awt.Dimension(65, 20));
        bit26.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                bit26ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(bit26, gridBagConstraints);

        bit34.setSelected(true);
        bit34.setText("34 bits");
        bit34.setEnabled(false);
        bit34.setMaximumSize(new java.awt.Dimension(65, 20));
        bit34.setMinimumSize(new java.awt.Dimension(65, 20));
        bit34.setPreferredSize(new java.awt.Dimension(65, 20));
        bit34.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                bit34ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(bit34, gridBagConstraints);

        jLabel2.setText(bundle.getString("CLAVIERS/ LECTEURS D'EMPREINTE : "));
        gridBagConstraints = new GridBagConstraints();
        // gridx is left at RELATIVE; nothing precedes this label in row 2, so it lands in column
        // 0.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jLabel2, gridBagConstraints);

        jRadioButton1.setSelected(true);
        jRadioButton1.setText("30 bits");
        jRadioButton1.setEnabled(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        // Spans columns 1 and 2, under the 26 bits button and the " & " label.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jRadioButton1, gridBagConstraints);

        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText(" & ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel3, gridBagConstraints);

        jCheckBox2.setText(bundle.getString("NON GESTION DU 1ER BIT DE PARITÉ (CORRECTION DU BUG DES LECTEURS BIOMÉTRIQUES XPR)"));
        jCheckBox2.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // Spans all four columns, so the long checkbox label runs under both rows of formats.
        gridBagConstraints.gridwidth = 4;
        add(jCheckBox2, gridBagConstraints);
    }

    private void bit26ActionPerformed(ActionEvent evt) {
    }

    private void bit34ActionPerformed(ActionEvent evt) {
    }

    private JCheckBox jCheckBox2;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JRadioButton jRadioButton1;
    private JRadioButton bit26;
    private JRadioButton bit34;

    /**
     * Copies the checkbox state straight to the resource; no refresh follows because no other
     * widget depends on this flag.
     */
    private void jCheckBox2ActionPerformed(ActionEvent evt) {
        if (r != null) {
            r.setnonGestionPartie(jCheckBox2.isSelected());
        }
    }
}
