/*
 * Swing row panel that edits one step of a ProfilTemporelV4 resource, picked by indice: a validity
 * checkbox, an active/inactive combo, a time-of-day spinner bounded to 00:00–23:59 GMT, four week
 * subpanels and a checkbox that sets every day at once. The expected order is construct, then
 * init(indicepas) to fix the step index and wire the week panels, then setR to attach the profile,
 * which pulls its state into the widgets through reactualisePAN. Each user edit writes straight
 * back into profil and then refreshes the shared ProfilPan.representationProfil4Semaine1 view.
 * Every handler does nothing while profil is still null.
 */
package _05._05_profil_temporel;

import _05._01_entree_technique.PanOnglet;

import _uiTools.DataModelPerso;

import java.awt.Color;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;
import javax.swing.JSpinner;

import ressources2.ProfilTemporelV4;
import ressources2.Ressource;

public class PasProfil extends JPanel implements PanOnglet {

    /**
     * Stays null until setR; every reader checks for null first, so events fired before a profile
     * is attached are ignored.
     */
    ProfilTemporelV4 profil;
    /**
     * Upper spinner bound: 23:59:00 on 1 January 1970 GMT, i.e. 86 340 000 ms after the epoch.
     */
    Date maxDate ;
    /**
     * Lower spinner bound: midnight on 1 January 1970 GMT, i.e. 0 ms.
     */
    Date min;
    int indice;
    /**
     * Entry order matters: index 0 is inactive and index 1 is active, which reactualisePAN and
     * jComboBox1ActionPerformed both rely on when mapping the boolean step state to and from the
     * selection.
     */
    DefaultComboBoxModel<String> model = new DefaultComboBoxModel<>(new String[]{ResourceBundle.getBundle("_05/_05_profil_temporel/traduction").getString("profil_INACTIF"), ResourceBundle.getBundle("_05/_05_profil_temporel/traduction").getString("profil_ACTIF")});

    /**
     * Creates new form PasProfil
     */
    public PasProfil() {
        // Must run first because constructorSpin below installs a new model on the jSpinner2
        // created here.
        initComponents();
        Calendar cal = Calendar.getInstance();
        // clear() zeroes every field, including seconds and milliseconds, and GMT pins both bounds
        // to the epoch day regardless of the local zone.
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 23, 59, 0);
        maxDate = cal.getTime();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 0, 0, 0);
        min = cal.getTime();
        // Replaces the SpinnerDateModel set in initComponents with one bounded by min and maxDate.
        constructorSpin(jSpinner2);
    }

    /**
     * Rebuilds a Date on the epoch day in GMT from the stored hour and minute, then clamps it into
     * [min, maxDate]. Calendar is lenient, so heure 25, minute 0 rolls to 2 January 01:00, which
     * is after maxDate and shows as 23:59. A different value fires the spinner's change listener,
     * so majSpinForChange writes the clamped hour and minute back into profil.
     */
    private void initSpin() {
        Calendar max = Calendar.getInstance();
        max.clear();
        max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        int heure = profil.getHeure(indice);
        int minute = profil.getMinute(indice);
        max.set(1970, 0, 1, heure, minute, 0);
        if (max.getTime().before(min)) {
            jSpinner2.setValue(min);
        }
        else if (max.getTime().after(maxDate)) {
            jSpinner2.setValue(maxDate);
        } else {
            jSpinner2.setValue(max.getTime());
        }
    }

    private void constructorSpin(JSpinner sp) {
        // The spinner range is the same min/maxDate pair that initSpin clamps to, so values the
        // spinner produces stay within one GMT day.
        DataModelPerso persoSortie = new DataModelPerso(min, maxDate, 13);
        sp.setModel(persoSortie);
        // The editor shows only hours and minutes, matching the two fields majSpinForChange
        // extracts.
        sp.setEditor(new JSpinner.DateEditor(sp, "HH:mm"));
    }

    /**
     * Stores the step index and gives each week panel its week number 0 to 3 plus this panel as
     * its parent. It does not read the profile; the widgets only fill in once setR has run.
     */
    public void init(int indicepas) {
        indice = indicepas;
        // The label is one-based: indicepas 0 shows "1 : ".
        jLabel1.setText(indice+1 + " : ");
        semaineProfil1.setSemainePas(0, indicepas, this);
        semaineProfil2.setSemainePas(1, indicepas, this);
        semaineProfil3.setSemainePas(2, indicepas, this);
        semaineProfil4.setSemainePas(3, indicepas, this);
    }

    /**
     * Copies the current step's state from profil into every widget; it is a no-op until setR has
     * supplied a profile.
     */
    @Override
    public void reactualisePAN() {
        if (profil != null) {
            boolean valide = profil.getValidePas(indice);
            jCheckBox1.setSelected(valide);
            if (profil.getEtatPas(indice)) {
                jComboBox1.setSelectedIndex(1);
                jComboBox1.setForeground(Color.GREEN);
            } else {
                jComboBox1.setSelectedIndex(0);
                jComboBox1.setForeground(Color.RED);
            }
            initSpin();
            // When the step is not valid, all of its editors are disabled, while jCheckBox1 stays
            // enabled so the step can be re-validated.
            jComboBox1.setEnabled(valide);
            jSpinner2.setEnabled(valide);
            jCheckBox2.setEnabled(valide);
            semaineProfil1.setEnabled(valide);
            semaineProfil2.setEnabled(valide);
            semaineProfil3.setEnabled(valide);
            semaineProfil4.setEnabled(valide);
            // The factor picks how many week panels are shown, factor + 1: for example facteur 2
            // shows weeks 1 to 3. Any other value leaves visibility as it was.
            switch (profil.getFacteur()) {
                case 0:
                    semaineProfil1.setVisible(true);
                    semaineProfil2.setVisible(false);
                    semaineProfil3.setVisible(false);
                    semaineProfil4.setVisible(false);
                    break;
                case 1:
                    semaineProfil1.setVisible(true);
                    semaineProfil2.setVisible(true);
                    semaineProfil3.setVisible(false);
                    semaineProfil4.setVisible(false);
                    break;
                case 2:
                    semaineProfil1.setVisible(true);
                    semaineProfil2.setVisible(true);
                    semaineProfil3.setVisible(true);
                    semaineProfil4.setVisible(false);
                    break;
                case 3:
                    semaineProfil1.setVisible(true);
                    semaineProfil2.setVisible(true);
                    semaineProfil3.setVisible(true);
                    semaineProfil4.setVisible(true);
                    break;
                default:
                    break;
            }
            // Derived from the profile on each refresh, so after the handlers below change day
            // states this checkbox reflects whether at least one day is still set.
            jCheckBox2.setSelected(profil.isAUmoinsUnPas(indice));
        }
    }

    @Override
    public void setR(Ressource ressource) {
        // The cast throws ClassCastException for any other Ressource type. profil is assigned
        // before reactualisePAN runs, because that call does nothing while profil is null.
        this.profil = (ProfilTemporelV4) ressource;
        semaineProfil1.setR(ressource);
        semaineProfil2.setR(ressource);
        semaineProfil3.setR(ressource);
        semaineProfil4.setR(ressource);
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

        jCheckBox1 = new javax.swing.JCheckBox();
        jComboBox1 = new javax.swing.JComboBox<>();
        jSpinner2 = new javax.swing.JSpinner();
        semaineProfil1 = new _05._05_profil_temporel.SemaineProfil();
        semaineProfil2 = new _05._05_profil_temporel.SemaineProfil();
        semaineProfil3 = new _05._05_profil_temporel.SemaineProfil();
        semaineProfil4 = new _05._05_profil_temporel.SemaineProfil();
        jLabel1 = new javax.swing.JLabel();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel2 = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        jCheckBox1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jCheckBox1.setMaximumSize(new java.awt.Dimension(41, 18));
        jCheckBox1.setMinimumSize(new java.awt.Dimension(41, 18));
        jCheckBox1.setPreferredSize(new java.awt.Dimension(41, 18));
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jCheckBox1, gridBagConstraints);

        jComboBox1.setModel(model);
        jComboBox1.setMaximumSize(new java.awt.Dimension(75, 22));
        jComboBox1.setMinimumSize(new java.awt.Dimension(75, 22));
        jComboBox1.setPreferredSize(new java.awt.Dimension(75, 22));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        add(jComboBox1, gridBagConstraints);

        // Overwritten in the constructor by constructorSpin, so these bounds and this step have no
        // effect once the panel is built.
        jSpinner2.setModel(new javax.swing.SpinnerDateModel(new java.util.Date(1325372400000L), new java.util.Date(1325372400000L), new java.util.Date(1325458740000L), 5));
        jSpinner2.setMaximumSize(new java.awt.Dimension(60, 22));
        jSpinner2.setMinimumSize(new java.awt.Dimension(60, 22));
        jSpinner2.setPreferredSize(new java.awt.Dimension(60, 22));
        jSpinner2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jSpinner2StateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        add(jSpinner2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        add(semaineProfil1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(semaineProfil2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(semaineProfil3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(semaineProfil4, gridBagConstraints);

        jLabel1.setText("32 : ");
        jLabel1.setMaximumSize(new java.awt.Dimension(30, 16));
        jLabel1.setMinimumSize(new java.awt.Dimension(30, 16));
        jLabel1.setPreferredSize(new java.awt.Dimension(30, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        add(jLabel1, gridBagConstraints);

        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.insets = new java.awt.Insets(0, 40, 0, 0);
        add(jCheckBox2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.weightx = 1.0;
        add(jLabel2, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Runs for user edits and also for programmatic setValue calls from initSpin.
     */
    private void jSpinner2StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_jSpinner2StateChanged

        majSpinForChange();
    }//GEN-LAST:event_jSpinner2StateChanged

    /**
     * Stores validity. On checking, it also turns on all 7 days of all 4 weeks for this step and
     * refreshes the week panels; unchecking leaves the day states untouched.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if (profil != null) {
            profil.setValidePas(indice, jCheckBox1.isSelected());
            if (jCheckBox1.isSelected()) {
                for (int i = 0; i < 7; i++) {
                    for (int j = 0; j < 4; j++) {
                        profil.setEtatJourSemainePas(i, j, indice, true);
                    }
                }
                semaineProfil1.reactualisePAN();
                semaineProfil1.repaint();
                semaineProfil2.reactualisePAN();
                semaineProfil2.repaint();
                semaineProfil3.reactualisePAN();
                semaineProfil3.repaint();
                semaineProfil4.reactualisePAN();
                semaineProfil4.repaint();
            }
            // Re-reads the profile so the enabled state of the other editors follows the new
            // validity.
            reactualisePAN();
            ProfilPan.representationProfil4Semaine1.reactualisePAN();
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        if (profil != null) {
            // Selection index 1 means active, following the order of the entries in model.
            profil.setEtatPas(indice, jComboBox1.getSelectedIndex() == 1);
            ProfilPan.representationProfil4Semaine1.reactualisePAN();
        }
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Writes the checkbox value into all 28 day/week cells of this step, refreshes and repaints
     * each week panel, and repaints the shared view rather than calling reactualisePAN on it.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
        if (profil != null) {
            for (int i = 0; i < 7; i++) {
                for (int j = 0; j < 4; j++) {
                    profil.setEtatJourSemainePas(i, j, indice, jCheckBox2.isSelected());
                }
            }
            semaineProfil1.reactualisePAN();
            semaineProfil1.repaint();
            semaineProfil2.reactualisePAN();
            semaineProfil2.repaint();
            semaineProfil3.reactualisePAN();
            semaineProfil3.repaint();
            semaineProfil4.reactualisePAN();
            semaineProfil4.repaint();
            ProfilPan.representationProfil4Semaine1.repaint();
            // Re-derives jCheckBox2 from isAUmoinsUnPas, so the checkbox ends up showing the state
            // the profile actually holds.
            reactualisePAN();
        }
    }//GEN-LAST:event_jCheckBox2ActionPerformed
/**
 * Converts the spinner's Date back to an hour and minute in GMT, the same zone initSpin used to
 * build it, so the values round-trip: 23:59 GMT gives heure 23, minute 59. Both are stored for
 * this step, then the shared view is refreshed.
 */
private void majSpinForChange() {
        if (profil != null) {
            Date d = (Date) jSpinner2.getValue();
            Calendar max = Calendar.getInstance();
            max.clear();
            max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
            max.setTime(d);
            int heure = max.get(Calendar.HOUR_OF_DAY);
            int minute = max.get(Calendar.MINUTE);
            profil.setHeure(indice, heure);
            profil.setMinute(indice, minute);
            ProfilPan.representationProfil4Semaine1.reactualisePAN();
        }
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JSpinner jSpinner2;
    private _05._05_profil_temporel.SemaineProfil semaineProfil1;
    private _05._05_profil_temporel.SemaineProfil semaineProfil2;
    private _05._05_profil_temporel.SemaineProfil semaineProfil3;
    private _05._05_profil_temporel.SemaineProfil semaineProfil4;
    // End of variables declaration//GEN-END:variables
}
