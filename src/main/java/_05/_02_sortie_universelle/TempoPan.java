/*
 * Swing tab panel that edits two time values of a SortieUniverselleV4 resource: a delay before
 * switching on and a running duration. Each value is edited in a spinner of Dates on 1 January
 * 1970 GMT, shown as HH:mm:ss. setR casts the given Ressource and calls reactualisePAN, which
 * rebuilds each spinner's model from the bounds r reports, clamps r's stored value into them and
 * syncs the unit radio buttons and label. Spinner changes are split back into hour, minute and
 * second and written to r; radio clicks set r's minute flags and refresh the whole panel.
 */
package _05._02_sortie_universelle;

import _05._01_entree_technique.PanOnglet;

import _uiTools.DataModelPerso;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ressources2.Ressource;
import ressources2.SortieUniverselleV4;

public class TempoPan extends JPanel implements PanOnglet{

    /**
     * Resource being edited; null until setR is called, and every public or event entry point
     * checks it before touching r.
     */
    SortieUniverselleV4 r;
    /**
     * Bounds of the two spinners, recomputed by the constructor methods on each refresh; the init
     * methods clamp against them, so they must be built first.
     */
    Date maxTempo;
    Date maxDuree;
    /**
     * Lower bound of the tempo spinner, read from r; the duration's lower bound below is fixed
     * instead.
     */
    Date min;
    Date minDuree;

    private ButtonGroup buttonGroup1;
    private ButtonGroup buttonGroup2;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JRadioButton jRadioButton1;
    private JRadioButton jRadioButton2;
    private JRadioButton jRadioButton3;
    private JRadioButton jRadioButton4;
    private JSpinner spinDuree;
    private JSpinner spinEntree;
    // End of variables declaration//GEN-END:variables

    /**
     * Creates new form TempoPan
     */
    public TempoPan() {
        // Builds the widgets only; spinner models stay at Swing defaults until setR, and the
        // change handlers return early while r is null, so those default values are never cast to
        // Date.
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        // The model must be replaced before the value is clamped, because initTempoSpin compares
        // against min and maxTempo set by constructorTempoSpin.
        if (r != null){
            constructorTempoSpin(spinEntree);
            initTempoSpin(spinEntree);

            // The flag only decides which radio is selected and the unit label text; the spinner
            // editor keeps the HH:mm:ss pattern either way. setSelected fires no action event, so
            // cliqueTempo is not re-entered from here.
            if (r.isTempoMinute()){
                jRadioButton1.setSelected(true);
                jLabel4.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("[JJ:HH:MM]")); 
            }else{
                jRadioButton2.setSelected(true);
                jLabel4.setText("[hh:mm:ss]"); 
            }

            if (r.isDureeMinute()){
                jRadioButton3.setSelected(true);
                jLabel6.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("[JJ:HH:MM]")); 
            }else{
                jRadioButton4.setSelected(true);
                jLabel6.setText("[hh:mm:ss]"); 
            }

            // Same model-then-clamp order for the duration spinner, done after its radio and label
            // are synced.
            constructorDureeSpin(spinDuree);
            initDureeSpin(spinDuree);

        }
    }

    @Override
    public void setR(Ressource r) {
        // Any Ressource that is not a SortieUniverselleV4 throws ClassCastException here; on
        // success the refresh loads r's values into the widgets.
        this.r = (SortieUniverselleV4) r;
        reactualisePAN();
    }

    private void constructorTempoSpin(JSpinner sp) {
        // clear() zeroes every field, milliseconds included, and the GMT zone makes the Date equal
        // to the epoch plus h*3600+m*60+s seconds whatever the machine's zone; for example 1:30:15
        // gives 5,415,000 ms.
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, Calendar.JANUARY, 1,  r.getTempoHeureMax(),  r.getTempoMinuteMax(),  r.getTempoSecondeMax());
        maxTempo = cal.getTime();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, Calendar.JANUARY, 1, r.getTempoHeureMin(), r.getTempoMinuteMin(), r.getTempoSecondeMin());
        min = cal.getTime();
        // The model gets both bounds and Calendar.SECOND; the DateEditor pattern then shows hours
        // 00 to 23, minutes and seconds.
        DataModelPerso persoSortie = new DataModelPerso(min, maxTempo, Calendar.SECOND);
        sp.setModel(persoSortie);
        sp.setEditor( new JSpinner.DateEditor(sp, "HH:mm:ss"));
        
    }

    /**
     * Clamps r's current tempo into [min, maxTempo] before showing it; if r holds 0:00:00 while
     * min is 0:00:05, the spinner shows 00:00:05.
     */
    private void initTempoSpin(JSpinner sp) {

        Calendar max = Calendar.getInstance();
        max.clear();
        max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        max.set(1970, Calendar.JANUARY, 1, r.getTempoHeure(), r.getTempoMinute(), r.getTempoSeconde());

        // A SpinnerModel notifies its listeners when its value changes, so the change handler then
        // writes the shown value back through setTempo, and a clamped value replaces r's stored
        // one.
        if (max.getTime().before(min)){
            sp.setValue(min);
        }else if (max.getTime().after(maxTempo)){
            sp.setValue(maxTempo);
        }else{
            sp.setValue(max.getTime());
        }
    }

    /**
     * Built like the tempo spinner, except that the lower bound is a constant 00:00:02 rather than
     * a value from r, so no duration under two seconds can be entered.
     */
    private void constructorDureeSpin(JSpinner sp) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, Calendar.JANUARY, 1, r.getDureeHeureMax(), r.getDureeMinuteMax(), r.getDureeSecondeMax());
        maxDuree = cal.getTime();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, Calendar.JANUARY, 1, 0, 0, 2);
        minDuree = cal.getTime();
        DataModelPerso persoSortie = new DataModelPerso(minDuree, maxDuree, Calendar.SECOND);
        sp.setModel(persoSortie);
        sp.setEditor( new JSpinner.DateEditor(sp, "HH:mm:ss"));
        
    }

    /**
     * Clamps r's duration into [minDuree, maxDuree]; a stored 0:00:01 shows as 00:00:02 and,
     * through the change listener, goes back into r as two seconds.
     */
    private void initDureeSpin(JSpinner sp) {
        Calendar max = Calendar.getInstance();
        max.clear();
        max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        max.set(1970, Calendar.JANUARY, 1, r.getDureeHeure(), r.getDureeMinute(), r.getDureeSeconde());

        if (max.getTime().before(minDuree)){
            sp.setValue(minDuree);
        }else if (max.getTime().after(maxDuree)){
            sp.setValue(maxDuree);
        }else{
            sp.setValue(max.getTime());
        }
    }

        
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new ButtonGroup();
        buttonGroup2 = new ButtonGroup();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jPanel1 = new JPanel();
        spinEntree = new JSpinner();
        jRadioButton1 = new JRadioButton();
        jRadioButton2 = new JRadioButton();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jPanel2 = new JPanel();
        spinDuree = new JSpinner();
        jRadioButton3 = new JRadioButton();
        jRadioButton4 = new JRadioButton();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();

        setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction"); // NOI18N
        jLabel1.setText(bundle.getString("TEMPS À L'ENCLENCHEMENT : ")); // NOI18N
        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jLabel1, gridBagConstraints);

        jLabel2.setText(bundle.getString("DURÉE DE FONCTIONNEMENT :")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        add(jLabel2, gridBagConstraints);

        jPanel1.setBackground(new Color(119, 119, 119));
        jPanel1.setMaximumSize(new Dimension(280, 60));
        jPanel1.setMinimumSize(new Dimension(280, 60));
        jPanel1.setPreferredSize(new Dimension(280, 60));
        jPanel1.setLayout(new GridBagLayout());

        spinEntree.setMaximumSize(new Dimension(80, 23));
        spinEntree.setMinimumSize(new Dimension(80, 23));
        spinEntree.setPreferredSize(new Dimension(80, 23));
        spinEntree.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                spinEntreeStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 0);
        jPanel1.add(spinEntree, gridBagConstraints);

        buttonGroup1.add(jRadioButton1);
        jRadioButton1.setText(bundle.getString("[JJ:HH:MM]")); // NOI18N
        jRadioButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(jRadioButton1, gridBagConstraints);

        buttonGroup1.add(jRadioButton2);
        // The hh:mm:ss radios start selected, matching the initial label text, until
        // reactualisePAN applies r's flags.
        jRadioButton2.setSelected(true);
        jRadioButton2.setText("[hh:mm:ss]");
        jRadioButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(jRadioButton2, gridBagConstraints);

        jLabel3.setHorizontalAlignment(JLabel.RIGHT);
        jLabel3.setText("Format : ");
        jLabel3.setMaximumSize(new Dimension(80, 18));
        jLabel3.setMinimumSize(new Dimension(80, 18));
        jLabel3.setPreferredSize(new Dimension(80, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(jLabel3, gridBagConstraints);

        jLabel4.setText("[hh:mm:ss]");
        jLabel4.setMaximumSize(new Dimension(65, 16));
        jLabel4.setMinimumSize(new Dimension(65, 16));
        jLabel4.setPreferredSize(new Dimension(65, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 0, 5, 5);
        jPanel1.add(jLabel4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        add(jPanel1, gridBagConstraints);

        jPanel2.setBackground(new Color(119, 119, 119));
        jPanel2.setMaximumSize(new Dimension(280, 60));
        jPanel2.setMinimumSize(new Dimension(280, 60));
        jPanel2.setPreferredSize(new Dimension(280, 60));
        jPanel2.setLayout(new GridBagLayout());

        spinDuree.setMaximumSize(new Dimension(80, 23));
        spinDuree.setMinimumSize(new Dimension(80, 23));
        spinDuree.setPreferredSize(new Dimension(80, 23));
        spinDuree.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                spinDureeStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 0);
        jPanel2.add(spinDuree, gridBagConstraints);

        buttonGroup2.add(jRadioButton3);
        jRadioButton3.setText(bundle.getString("[JJ:HH:MM]")); // NOI18N
        jRadioButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel2.add(jRadioButton3, gridBagConstraints);

        buttonGroup2.add(jRadioButton4);
        // Second radio group starts in the same state as the first.
        jRadioButton4.setSelected(true);
        jRadioButton4.setText("[hh:mm:ss]");
        jRadioButton4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton4ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel2.add(jRadioButton4, gridBagConstraints);

        jLabel5.setHorizontalAlignment(JLabel.RIGHT);
        jLabel5.setText("Format : ");
        jLabel5.setMaximumSize(new Dimension(80, 18));
        jLabel5.setMinimumSize(new Dimension(80, 18));
        jLabel5.setPreferredSize(new Dimension(80, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel2.add(jLabel5, gridBagConstraints);

        jLabel6.setText("[hh:mm:ss]");
        jLabel6.setMaximumSize(new Dimension(65, 16));
        jLabel6.setMinimumSize(new Dimension(65, 16));
        jLabel6.setPreferredSize(new Dimension(65, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(jLabel6, gridBagConstraints);

        jLabel7.setMaximumSize(new Dimension(80, 18));
        jLabel7.setMinimumSize(new Dimension(80, 18));
        jLabel7.setPreferredSize(new Dimension(80, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel2.add(jLabel7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(jPanel2, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Runs for user edits and also for setValue during a refresh, so r always ends up holding what
     * the spinner shows.
     */
    private void spinEntreeStateChanged(ChangeEvent evt) {//GEN-FIRST:event_spinEntreeStateChanged
        majTempoSpinForChange(spinEntree);
    }//GEN-LAST:event_spinEntreeStateChanged

    private void spinDureeStateChanged(ChangeEvent evt) {//GEN-FIRST:event_spinDureeStateChanged
        majDureeSpinForChange(spinDuree);
    }//GEN-LAST:event_spinDureeStateChanged

    /**
     * Both radios of a group route to the same handler, which reads the group's current selection
     * rather than which button fired.
     */
    private void jRadioButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioButton1ActionPerformed
        cliqueTempo();
    }//GEN-LAST:event_jRadioButton1ActionPerformed

    private void jRadioButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioButton2ActionPerformed
        cliqueTempo();
    }//GEN-LAST:event_jRadioButton2ActionPerformed

    private void jRadioButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioButton3ActionPerformed
        cliqueDuree();
    }//GEN-LAST:event_jRadioButton3ActionPerformed

    private void jRadioButton4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioButton4ActionPerformed
        cliqueDuree();
    }//GEN-LAST:event_jRadioButton4ActionPerformed

    /**
     * Sets r's duration unit flag from the selected radio, then refreshes so both spinners are
     * rebuilt from the bounds r reports after the change and the label matches.
     */
    private void cliqueDuree() {
    	if (r != null) {
	        if (jRadioButton3.isSelected()){
	            r.setDureeMinute(true);
	        }else if (jRadioButton4.isSelected()){
	            r.setDureeMinute(false);
	        }

	        reactualisePAN();
    	}
    }

    /**
     * Same flow as cliqueDuree for the tempo flag.
     */
    private void cliqueTempo() {
    	if (r != null) {
	
	        if (jRadioButton1.isSelected()){
	           r.setTempoMinute(true);
	        }else if (jRadioButton2.isSelected()){
	           r.setTempoMinute(false);
	        }

	        reactualisePAN();
    	}
    }

    /**
     * Reads the spinner Date back in GMT, the zone it was built in, so the fields come back
     * unchanged: 5,415,000 ms yields 1, 30 and 15. HOUR_OF_DAY ranges 0 to 23, so only the time
     * within one day is passed to setTempo.
     */
    private void majTempoSpinForChange(JSpinner sp) {
    	if (r != null) {
	        Date d = (Date) sp.getValue();
	
	        Calendar max = Calendar.getInstance();
	        max.clear();
	        max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
	        max.setTime(d);
	
	        int heure = max.get(Calendar.HOUR_OF_DAY);
	        int minute = max.get(Calendar.MINUTE);
	        int seconde = max.get(Calendar.SECOND);
	
	        r.setTempo(heure, minute, seconde);
    	}
    }

    /**
     * Same decomposition as majTempoSpinForChange, sent to setDuree instead.
     */
    private void majDureeSpinForChange(JSpinner sp) {
    	if (r != null) {

	        Date d = (Date) sp.getValue();
	
	        Calendar max = Calendar.getInstance();
	        max.clear();
	        max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
	        max.setTime(d);
	
	        int heure = max.get(Calendar.HOUR_OF_DAY );
	        int minute = max.get(Calendar.MINUTE);
	        int seconde = max.get(Calendar.SECOND);
	
	        r.setDuree(heure, minute, seconde);
    	}
    }
}
