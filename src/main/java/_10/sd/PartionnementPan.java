/*
 * Lays out six partition editors, one PartionPan1 per PartitionSD singleton, and keeps their sizes
 * summing to the card's capacity. Values move through the shared int array tab, whose index order
 * is fixed by list. getValue copies editor values into tab, updateValue adjusts tab while keeping
 * somme in step through updateSomme, and setValue writes tab back to the editors. defaultVal seeds
 * tab from the minimum sizes and the capacity reported by the exploitation file. The partition
 * button sends the sizes through PartitionSD.partitionne after a connection check and a
 * confirmation dialog.
 */
package _10.sd;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import communication.Connexion;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import ressources2.Ressource;

/**
 * Panneau de définition de la taille des partitions
 *
 */
public final class PartionnementPan extends JPanel implements PanOnglet {

    /**
     * Each editor is built with this panel and its partition singleton; the declaration order here
     * differs from the tab order, which is fixed by list and by getValue and setValue.
     */
    PartionPan1 publique = new PartionPan1(this, PartitionSD.getPublic());
    PartionPan1 systeme = new PartionPan1(this, PartitionSD.getSystem());
    PartionPan1 stats = new PartionPan1(this, PartitionSD.getStats());
    PartionPan1 logs = new PartionPan1(this, PartitionSD.getLog());
    PartionPan1 reserve1 = new PartionPan1(this, PartitionSD.getReserve1());
    PartionPan1 reserve2 = new PartionPan1(this, PartitionSD.getReserve2());
    /**
     * Cached sum of tab; every step that changes tab calls updateSomme so that the comparisons
     * against max in updateValue read a current total.
     */
    int somme = 0;
    /**
     * Index i of list is the partition whose size lives in tab[i]: 0 public, 1 stats, 2 system, 3
     * log, 4 reserve1, 5 reserve2. getI, getValue, setValue and updateValue all rely on this
     * order.
     */
    ArrayList<PartitionSD> list = new ArrayList<PartitionSD>();
    /**
     * Working copy of the six sizes, one per entry of list.
     */
    int[] tab = new int[6];
    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanel9;

    /**
     * Creates new form PartionnementPan
     */
    public PartionnementPan() {
        // The add order defines the tab indices; changing it without changing getValue and
        // setValue would pair one partition's limits with another partition's value in
        // updateValue.
        list.add(PartitionSD.getPublic());
        list.add(PartitionSD.getStats());
        list.add(PartitionSD.getSystem());
        list.add(PartitionSD.getLog());
        list.add(PartitionSD.getReserve1());
        list.add(PartitionSD.getReserve2());
        // initComponents must run before the adds below because it creates jPanel1 to jPanel6,
        // which are null until then.
        initComponents();
        jPanel1.add(publique);
        jPanel2.add(stats);
        jPanel3.add(systeme);
        jPanel4.add(logs);
        jPanel5.add(reserve1);
        jPanel6.add(reserve2);

        // Refreshes the editors and the button state before defaultVal overwrites the editor
        // values with the default split.
        reactualisePAN();
        defaultVal();



    }

    @Override
    public void reactualisePAN() {
        publique.reactualisePAN();
        systeme.reactualisePAN();
        stats.reactualisePAN();
        logs.reactualisePAN();
        reserve1.reactualisePAN();
        reserve2.reactualisePAN();
        jButton1.setEnabled(PartitionSD.canPartitionne());
        revalidate();
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    /**
     * Rebalances the six sizes so they sum to max, keeping part at the user's value where
     * possible. Each pass clamps every size into getTailleMin to getTailleMax(max), then steps
     * each other partition by one toward the target, ending the pass once the sum equals max; if
     * the sum is still short, part itself gains one. After each pass the values go to the editors
     * and are read back, so any adjustment made by an editor counts in the next pass.
     */
    public void updateValue(PartitionSD part, int max) {

        getValue();
        updateSomme();

        // The bound of 1000 passes caps the work if the sum never settles on max; the last values
        // are still written out after the loop.
        for (int k = 0; k < 1000; k++) {

            if (somme != max) {


                // getI falls back to index 0 when part is not in list, so an unknown partition
                // would be handled as the public one.
                int ind = getI(part);
                // The changed partition is clamped first so that its own bounds hold before the
                // others are shifted around it.
                if (tab[ind] > part.getTailleMax(max)) {
                    tab[ind] = part.getTailleMax(max);
                    updateSomme();
                } else if (tab[ind] < part.getTailleMin()) {
                    tab[ind] = part.getTailleMin();
                    updateSomme();
                }


                for (int i = 0; i < list.size(); i++) {
                    PartitionSD p = list.get(i);


                    // The upper bound is checked first; a non-modifiable partition has
                    // getTailleMax equal to getTailleMin, so it stays pinned at its minimum.
                    if (tab[i] > p.getTailleMax(max)) {

                        tab[i] = p.getTailleMax(max);
                        updateSomme();
                    } else if (tab[i] < p.getTailleMin()) {
                        tab[i] = p.getTailleMin();
                        updateSomme();
                    }

                    // Only the other partitions are stepped; the changed one keeps the user's
                    // value unless it breaks its own bounds.
                    if (!p.equals(part)) {


                        if (somme != max) {
                            // One unit per partition per pass. Example: the sum is 83, max is 80
                            // and part is at index 0; if stats, system and log are each above
                            // their minimum, they drop by one in turn (82, 81, 80) and the pass
                            // stops at reserve1.
                            if (somme < max) {
                                if (tab[i] < p.getTailleMax(max)) {
                                    tab[i]++;
                                    updateSomme();
                                }
                            } else if (somme > max) {
                                if (tab[i] > p.getTailleMin()) {
                                    tab[i]--;
                                    updateSomme();
                                }
                            }




                        } else {
                            // Target reached: the remaining partitions are skipped in this pass,
                            // and the outer check then ends the loop.
                            break;
                        }
                    } else {


                        if (tab[i] > part.getTailleMax(max)) {
                            tab[i] = part.getTailleMax(max);
                            updateSomme();
                        } else if (tab[i] < part.getTailleMin()) {
                            tab[i] = part.getTailleMin();
                            updateSomme();
                        }
                    }
                }




                // When the others cannot absorb the shortfall, for example because all are at
                // their maximum, the changed partition takes the extra unit unless it first needs
                // clamping.
                if (somme < max) {

                    if (tab[ind] > part.getTailleMax(max)) {
                        tab[ind] = part.getTailleMax(max);
                        updateSomme();
                    } else if (tab[ind] < part.getTailleMin()) {
                        tab[ind] = part.getTailleMin();
                        updateSomme();
                    } else {
                        tab[ind]++;
                        updateSomme();
                    }

                }

                // Round trip through the editors so that tab and somme reflect what the editors
                // actually hold before the next pass.
                setValue();
                getValue();
                updateSomme();
            } else {
                break;
            }
        }

        // Writes the final values even when the loop stopped on its bound.
        setValue();


    }

    /**
     * Linear search by equals over list; it returns 0 when pp is absent, which is also the public
     * partition's index.
     */
    public int getI(PartitionSD pp) {
        for (int i = 0; i < list.size(); i++) {
            PartitionSD p = list.get(i);
            if (p.equals(pp)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Copies editor values into tab in list order; somme is not refreshed here, so callers follow
     * with updateSomme.
     */
    public void getValue() {
        tab[0] = publique.getValue();
        tab[1] = stats.getValue();
        tab[2] = systeme.getValue();
        tab[3] = logs.getValue();
        tab[4] = reserve1.getValue();
        tab[5] = reserve2.getValue();
    }

    public void setValue() {
        publique.setValue(tab[0]);
        stats.setValue(tab[1]);
        systeme.setValue(tab[2]);
        logs.setValue(tab[3]);
        reserve1.setValue(tab[4]);
        reserve2.setValue(tab[5]);
    }

    public void updateSomme() {
        int res = 0;
        for (int i = 0; i < tab.length; i++) {
            res += tab[i];

        }
        somme = res;
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">#GEN-BEGIN:initComponents
    private void initComponents() {
        // Builds the layout: a title label, then jPanel7 holding the six editor slots in two
        // columns of three rows (public, stats, system on the left; log, reserve1, reserve2 on the
        // right), then jPanel8 with the default-values and partition buttons.
        jPanel9 = new JPanel();
        jLabel3 = new JLabel();
        jPanel7 = new JPanel();
        jPanel1 = new JPanel();
        jPanel4 = new JPanel();
        jPanel2 = new JPanel();
        jPanel5 = new JPanel();
        jPanel3 = new JPanel();
        jPanel6 = new JPanel();
        jPanel8 = new JPanel();
        jButton2 = new JButton();
        jButton1 = new JButton();

        addComponentListener(new ComponentAdapter() {
            public void componentShown(ComponentEvent evt) {
                formComponentShown(evt);
            }
        });
        setLayout(new GridBagLayout());

        jPanel9.setLayout(new GridBagLayout());

        // Labels come from the _10/sd/traduction bundle; getString throws MissingResourceException
        // when a key is absent.
        ResourceBundle bundle = ResourceBundle.getBundle("_10/sd/traduction"); // NOI18N
        jLabel3.setText(bundle.getString("CHOISISSEZ LES NOUVELLES TAILLES DE VOS PARTITIONS : ")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
        jPanel9.add(jLabel3, gridBagConstraints);

        jPanel7.setLayout(new GridBagLayout());

        jPanel1.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.insets = new Insets(0, 0, 0, 15);
        jPanel7.add(jPanel1, gridBagConstraints);

        jPanel4.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.insets = new Insets(0, 15, 0, 0);
        jPanel7.add(jPanel4, gridBagConstraints);

        jPanel2.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.insets = new Insets(0, 0, 0, 15);
        jPanel7.add(jPanel2, gridBagConstraints);

        jPanel5.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.insets = new Insets(0, 15, 0, 0);
        jPanel7.add(jPanel5, gridBagConstraints);

        jPanel3.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.insets = new Insets(0, 0, 0, 15);
        jPanel7.add(jPanel3, gridBagConstraints);

        jPanel6.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.insets = new Insets(0, 15, 0, 0);
        jPanel7.add(jPanel6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        jPanel9.add(jPanel7, gridBagConstraints);

        jPanel8.setLayout(new GridLayout(1, 0));

        // getResource returns null when the icon is not on the classpath, and ImageIcon then
        // throws a NullPointerException while the panel is being built.
        jButton2.setIcon(new ImageIcon(getClass().getResource("/icones/general/aideSaisie.png"))); // NOI18N
        jButton2.setText(bundle.getString("VALEURS PAR D\u00c9FAUT")); // NOI18N
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel8.add(jButton2);

        jButton1.setIcon(new ImageIcon(getClass().getResource("/icones/general/ok_16.png"))); // NOI18N
        jButton1.setText(bundle.getString("PARTITIONNER")); // NOI18N
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel8.add(jButton1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new Insets(20, 0, 0, 0);
        jPanel9.add(jPanel8, gridBagConstraints);

        // jPanel9 receives all extra height (weighty 1.0) and stretches vertically, but it is not
        // stretched horizontally.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        add(jPanel9, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Requires an open connection in exploitation mode; otherwise the not-connected popup is
     * shown. After the user confirms that all data will be erased, it sends tab[0] as the public
     * size and tab[1] as the stats size; the system, log and two reserve sizes passed are the
     * constants 10, 2, 5 and 5, not the values in tab. partitionne then refuses the request if the
     * total exceeds the card capacity.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        if (Connexion.com != null && Connexion.com.isExploitation) {
            int res = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("_10/sd/traduction").getString("LE PARTIONNEMENT IMPLIQUE LA SUPPRESSION TOTALE DES DONN\u00c9ES.VOULEZ-VOUS CONTINUER ?"), ResourceBundle.getBundle("_10/sd/traduction").getString("CONFIRMATION AVANT LE PARTITIONAGE"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (res == JOptionPane.YES_OPTION) {
                PartitionSD.partitionne(tab[0], 10, tab[1], 2, 5, 5);
            }
        } else {
            Fonction.affichePOPupPasCO();
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Restores the default split and discards the user's edits.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        defaultVal();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void formComponentShown(ComponentEvent evt) {//GEN-FIRST:event_formComponentShown
    }//GEN-LAST:event_formComponentShown

    /**
     * Every partition starts at its minimum, and the space above the minimums goes to public and
     * stats. Integer division can leave units unassigned: with 33 units free, public gets 2310/100
     * = 23 and stats gets 990/100 = 9, so the total is one below max. Only setValue runs here;
     * somme is not updated.
     */
    public void defaultVal() {

        int max = MainPrincipal.FICHIER_EXPLOITATION.getTrame32().getTailleTotaleSD();
        // A reported capacity of zero falls back to 80, the same value as PartitionSD.MAX_DEFAULT.
        if (max == 0) {
            max = 80;
        }

        int dispo = max - PartitionSD.getPublic().getTailleMin() - PartitionSD.getStats().getTailleMin() - PartitionSD.getSystem().getTailleMin() - PartitionSD.getLog().getTailleMin() - PartitionSD.getReserve1().getTailleMin() - PartitionSD.getReserve2().getTailleMin();

        // 70 % de l'espace disponible pour la partition publique, 30 % pour les stats
        tab[0] = PartitionSD.getPublic().getTailleMin() + (dispo * 70) / 100;
        tab[1] = PartitionSD.getStats().getTailleMin() + (dispo * 30) / 100;
        tab[2] = PartitionSD.getSystem().getTailleMin();
        tab[3] = PartitionSD.getLog().getTailleMin();
        tab[4] = PartitionSD.getReserve1().getTailleMin();
        tab[5] = PartitionSD.getReserve2().getTailleMin();


        setValue();
    }
}
