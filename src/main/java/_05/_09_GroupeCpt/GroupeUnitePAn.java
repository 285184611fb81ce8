/*
 * Edits the unit and coefficient of one counter group in a Swing panel. setR stores the group and
 * calls reactualisePAN, which rebuilds the unit list, the coefficient spinner and its symbol label
 * from the group's operating mode (TEMPOREL, IMPULSIONNEL or DIRECT) and its current unit.
 * Choosing a unit calls uniteActionPerformed, which writes the unit to the group and refreshes the
 * enclosing tab. Editing the spinner calls coefStateChanged, which converts the shown value back
 * to the stored integer coefficient and redraws the panel. The group field is shared by all three
 * and stays null until setR, so every handler does nothing before then.
 */
package _05._09_GroupeCpt;

import _05._01_entree_technique.PanOnglet;

import _composants.Onglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ressources2.CompteurGroupe;
import ressources2.CompteurV4;
import ressources2.Ressource;

public class GroupeUnitePAn extends javax.swing.JPanel implements PanOnglet {

    /**
     * Group being edited; null until setR is called, and every method that reads it checks for
     * null first.
     */
    CompteurGroupe groupe;
    /**
     * Tab told to refresh after each stored unit change; set once in the constructor.
     */
    Onglet onglet;

    /**
     * Creates new form GroupeUnitePAn
     */
    public GroupeUnitePAn(Onglet onglet) {
        // Widgets must exist before reactualisePAN touches them; groupe is still null here, so
        // that refresh leaves the form as built.
        initComponents();
        this.onglet = onglet;
        reactualisePAN();
    }

    /**
     * Rebuilds the widgets from groupe's mode and unit. It only reads the group, except that the
     * combo box selection at the end can notify uniteActionPerformed, which writes the unit back.
     */
    public void reactualisePAN() {

        if (groupe != null) {
            //on a une IHM a configurer

            CompteurV4.EnumUnite unit = groupe.getUNITE();

            // Default visibility of the coefficient row is hidden for SANS_UNITE_index; the
            // TEMPOREL and DIRECT branches below hide it anyway, so this rule only survives in
            // IMPULSIONNEL mode.
            coefLab.setVisible(unit != CompteurV4.EnumUnite.SANS_UNITE_index);
            coef.setVisible(unit != CompteurV4.EnumUnite.SANS_UNITE_index);

            unite.setEnabled(true);

            // Each mode installs its own unit list, so the combo box only offers the units that
            // list holds.
            if (this.groupe.getModeFonctionnement() == CompteurV4.EnumModeFonctionnement.TEMPOREL) {
                unite.setModel(new DefaultComboBoxModel(CompteurV4.EnumUnite.getUnitTemporel()));
                coefLab.setText(ResourceBundle.getBundle("_05/_09_GroupeCpt/traduction").getString("PUISSANCE DE L'ÉQUIPEMENT : "));
                coefLab.setVisible(false);
                coef.setVisible(false);

                // Stored coefficient to displayed value: multiply by 0.01 then 3.6 and round
                // half-even to one decimal, e.g. 1234 * 0.01 * 3.6 = 44.424, shown as 44.4;
                // coefStateChanged applies the inverse.
                double tmp = groupe.getCoefMultiplicateur() * 0.01 * 3.6;
                BigDecimal bg = new BigDecimal(tmp);
                bg = bg.setScale(1, BigDecimal.ROUND_HALF_EVEN);//forcer l'affichage avec seulement 1 chiffre après la virgule
                tmp = bg.doubleValue();

                // The spinner range is 0 to 655.35 with a step of 0.1, raised to the shown value
                // when that is larger. IMPULSIONNEL mode uses 655.35, where 655.35 * 100 = 65535
                // is stored.
                coef.setModel(new javax.swing.SpinnerNumberModel(tmp, 0, Math.max(655.35, tmp), 0.1));
                // In TEMPOREL mode the listed units keep the unit as it is and leave the symbol
                // empty.
                switch (unit) {
                    case SANS_UNITE_index:
                    case SANS_UNITE_seconde:
                        symboleCoef.setText("");
                        break;
                    case WH:
                        symboleCoef.setText("");
                        break;
                    case KWH:
                        symboleCoef.setText("");
                        break;
                    // Any other unit falls back to SANS_UNITE_seconde, which the selection below
                    // then displays and stores.
                    default:
                        //alors on change
                        unit = CompteurV4.EnumUnite.SANS_UNITE_seconde;
                        coefLab.setVisible(false);
                        coef.setVisible(false);
                        symboleCoef.setText("");
                        break;
                }
            } else if (this.groupe.getModeFonctionnement() == CompteurV4.EnumModeFonctionnement.IMPULSIONNEL) {
                unite.setModel(new DefaultComboBoxModel(CompteurV4.EnumUnite.getUnitNormal()));
                coefLab.setText(ResourceBundle.getBundle("_05/_09_GroupeCpt/traduction").getString("VALEUR D'UNE IMPULSION : "));

                // Displayed value is the stored coefficient divided by 100, e.g. 250 shows as 2.5,
                // stepping by 0.01.
                coef.setModel(new javax.swing.SpinnerNumberModel(groupe.getCoefMultiplicateur() / 100.0, 0, 655.35, 0.01));

                // The label after the spinner names the unit one pulse is worth; an unlisted unit
                // is reset to SANS_UNITE_index for the selection below, and the symbol text is
                // left as it was.
                switch (unit) {
                    case SANS_UNITE_index:
                    case SANS_UNITE_seconde:
                        symboleCoef.setText("");
                        break;
                    case WH:
                        symboleCoef.setText("Wh");
                        break;
                    case KWH:
                        symboleCoef.setText("KWh");
                        break;
                    case CM3:
                        symboleCoef.setText("cm3");
                        break;
                    case LITRE:
                        symboleCoef.setText("L");
                        break;
                    case M3:
                        symboleCoef.setText("m3");
                        break;
                    default:
                        unit = CompteurV4.EnumUnite.SANS_UNITE_index;
                        break;
                }
            } else if (this.groupe.getModeFonctionnement() == CompteurV4.EnumModeFonctionnement.DIRECT) {
                // DIRECT mode has no coefficient, so the spinner row is hidden and only the unit
                // choice remains.
                unite.setModel(new DefaultComboBoxModel<>(CompteurV4.EnumUnite.getUnitDirecte()));
                coefLab.setVisible(false);
                coef.setVisible(false);
                symboleCoef.setText("");
            }

            // Selects the unit, possibly replaced by a fallback above, in the list just installed.
            unite.setSelectedItem(unit);
        }

    }

    @Override
    public void setR(Ressource ressource) {
        // The resource must be a CompteurGroupe or the cast throws ClassCastException; the panel
        // is then rebuilt for the new group.
        groupe = ((CompteurGroupe) ressource);
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        uniteLabel = new JLabel();
        unite = new JComboBox<>();
        jPanel1 = new JPanel();
        coefLab = new JLabel();
        coef = new JSpinner();
        symboleCoef = new JLabel();

        setLayout(new GridBagLayout());

        // Initial texts come from the same translation bundle that reactualisePAN uses for the
        // mode-specific coefficient label.
        final ResourceBundle bundle = ResourceBundle.getBundle("_05/_09_GroupeCpt/traduction");
        uniteLabel.setText(bundle.getString("UNITÉ : ")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(uniteLabel, gridBagConstraints);

        unite.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                uniteItemStateChanged(evt);
            }
        });
        unite.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                uniteActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(unite, gridBagConstraints);

        // Inner panel keeps the coefficient label, spinner and unit symbol together on one row
        // under the unit choice, spanning five columns of the outer grid.
        jPanel1.setLayout(new GridBagLayout());

        coefLab.setText(bundle.getString("COEFFICIENT MULTIPLICATEUR : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(coefLab, gridBagConstraints);

        coef.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                coefStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        jPanel1.add(coef, gridBagConstraints);

        symboleCoef.setText("jLabel1");
        gridBagConstraints = new GridBagConstraints();
        // No gridx is set, so GridBagLayout places the symbol right after the spinner on the same
        // row.
        gridBagConstraints.gridy = 1;
        jPanel1.add(symboleCoef, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jPanel1, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents
    private void uniteItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_uniteItemStateChanged
    }//GEN-LAST:event_uniteItemStateChanged

    private void uniteActionPerformed(ActionEvent evt) {//GEN-FIRST:event_uniteActionPerformed
        // Guard keeps selection events fired before setR from reaching a missing group; after a
        // stored change the tab is refreshed.
        if (groupe != null) {
            final CompteurV4.EnumUnite mode = (CompteurV4.EnumUnite) unite.getSelectedItem();
            groupe.setUNITE(mode);
            onglet.actualiseOnglet();
        }

    }//GEN-LAST:event_uniteActionPerformed

    /**
     * Converts the spinner value back into the integer coefficient for the current mode; DIRECT
     * mode stores nothing, as its spinner is hidden.
     */
    private void coefStateChanged(ChangeEvent evt) {//GEN-FIRST:event_coefStateChanged
        if (groupe != null) {
            if (groupe.getModeFonctionnement() == CompteurV4.EnumModeFonctionnement.TEMPOREL) {
                double tmp = ((Double) coef.getValue());
                // Inverse of the display conversion: 44.4 / 0.01 / 3.6 = 1233.33, which rounds to
                // 1233.
                tmp = (tmp / 0.01) / 3.6;

                final Long l = Math.round(tmp);
                // For values within the spinner's range, the rounded long fits in an int, so
                // intValue keeps it whole.
                final int i = l.intValue();

                groupe.setCoefMultiplicateur(i);
            } else if (groupe.getModeFonctionnement() == CompteurV4.EnumModeFonctionnement.IMPULSIONNEL) {
                double tmp = ((Double) coef.getValue());
                // Scales back by 100; rounding absorbs binary error, e.g. 0.29 * 100 gives
                // 28.999999999999996, which Math.round turns into 29.
                tmp = tmp * 100;
                final Long l = Math.round(tmp);
                final int i = l.intValue();
                groupe.setCoefMultiplicateur(i);
            }
            // Redraws the panel from the stored coefficient, so the spinner shows the rounded
            // value that was actually kept.
            reactualisePAN();
        }
    }//GEN-LAST:event_coefStateChanged

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JSpinner coef;
    private JLabel coefLab;
    private JPanel jPanel1;
    private JLabel symboleCoef;
    private JComboBox unite;
    private JLabel uniteLabel;
    // End of variables declaration//GEN-END:variables

}
