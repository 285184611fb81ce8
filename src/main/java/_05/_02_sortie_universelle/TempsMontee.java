/*
 * Swing tab panel that edits one value of a SortieUniverselleV4 resource, a rise time stored as a
 * whole number of seconds, through a single spinner shown as mm:ss. setR casts the resource and
 * calls reactualisePAN, which rebuilds the spinner between 2 seconds and 30 minutes and loads r's
 * seconds into it, clamped to that range. Each spinner change turns minutes and seconds back into
 * a total and writes it with setTempsMontee.
 */
package _05._02_sortie_universelle;

import _05._01_entree_technique.PanOnglet;

import _uiTools.DataModelPerso;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ressources2.Ressource;
import ressources2.SortieUniverselleV4;

public class TempsMontee extends JPanel implements PanOnglet{

    SortieUniverselleV4 r;

    /**
     * Constant bounds 00:30:00 and 00:00:02, rebuilt on each refresh; initDureeSpin clamps against
     * them, so constructorDureeSpin has to run first.
     */
    Date maxTempsMontee;
    Date minTempsMontee;

    private ButtonGroup buttonGroup1;
    private ButtonGroup buttonGroup2;
    private JLabel jLabel6;
    private JSpinner spinMontee;
    // End of variables declaration//GEN-END:variables

    /** 
     * Creates new form TempsMontee
     */
    public TempsMontee() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (r != null){
        	
            jLabel6.setText("[mm:ss]"); 
            constructorDureeSpin(spinMontee);
            initDureeSpin(spinMontee);
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (SortieUniverselleV4) r;
        reactualisePAN();
    }

    /**
     * Both bounds are constants here, not values from r; the editor shows only minutes and
     * seconds.
     */
    private void constructorDureeSpin(JSpinner sp) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, Calendar.JANUARY, 1, 0, 30, 0);
        maxTempsMontee = cal.getTime();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, Calendar.JANUARY, 1, 0, 0, 2);
        minTempsMontee = cal.getTime();
        DataModelPerso persoSortie = new DataModelPerso(minTempsMontee, maxTempsMontee, Calendar.SECOND);
        sp.setModel(persoSortie);
        sp.setEditor( new JSpinner.DateEditor(sp, "mm:ss"));
        
    }

    /**
     * Turns r's second count into a Date by setting only SECOND on a cleared GMT calendar, with
     * minutes left at 0: 125 becomes 00:02:05. Counts outside 2 to 1800 show as the nearest bound.
     */
    private void initDureeSpin(JSpinner sp) {
        Calendar max = Calendar.getInstance();
        max.clear();
        max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));

        int nbSec = r.getTempsMontee();
        
        // Seconds beyond 59 roll over into minutes (lenient calendar)
        max.set(Calendar.YEAR, 1970);
        max.set(Calendar.MONTH, 0);
        max.set(Calendar.DAY_OF_MONTH, 1);
        max.set(Calendar.HOUR_OF_DAY, 0);
        max.set(Calendar.SECOND, nbSec);

        // A clamp changes the spinner value, so the change listener writes that bound back to r as
        // its second count.
        if (max.getTime().before(minTempsMontee)){
            sp.setValue(minTempsMontee);
        }else if (max.getTime().after(maxTempsMontee)){
            sp.setValue(maxTempsMontee);
        }else{
            sp.setValue(max.getTime());
        }
    }

        
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new ButtonGroup();
        buttonGroup2 = new ButtonGroup();
        spinMontee = new JSpinner();
        jLabel6 = new JLabel();

        setLayout(new GridBagLayout());

        spinMontee.setMaximumSize(new Dimension(80, 23));
        spinMontee.setMinimumSize(new Dimension(80, 23));
        spinMontee.setPreferredSize(new Dimension(80, 23));
        spinMontee.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                spinMonteeStateChanged(evt);
            }
        });
        // Spinner and unit label sit side by side with default constraints.
        add(spinMontee, new GridBagConstraints());

        jLabel6.setText("[mm:ss]");
        add(jLabel6, new GridBagConstraints());
    }// </editor-fold>//GEN-END:initComponents

    private void spinMonteeStateChanged(ChangeEvent evt) {//GEN-FIRST:event_spinMonteeStateChanged
        majDureeSpinForChange(spinMontee);
    }//GEN-LAST:event_spinMonteeStateChanged

    private void majDureeSpinForChange(JSpinner sp) {
    	if (r != null) {

	        Date d = (Date) sp.getValue();
	
	        Calendar max = Calendar.getInstance();
	        max.clear();
	        max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
	        max.setTime(d);
	
	        int minute = max.get(Calendar.MINUTE);
	        int seconde = max.get(Calendar.SECOND);
	        
	        // Back to seconds: 00:02:05 gives 2*60+5 = 125, and the upper bound 00:30:00 gives
	        // 1800. The hour is not read because it stays 0 within the bounds.
	        int res = minute*60 + seconde;
	        r.setTempsMontee(res);
    	}
    }
}
