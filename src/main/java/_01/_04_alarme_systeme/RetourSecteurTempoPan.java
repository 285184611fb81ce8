/*
 * Edits one return delay of a ManqueSecteurV4 resource in an HH:mm:ss spinner, with indiceTempo
 * choosing the slot. setR leads to reactualisePAN, which builds a spinner model bounded by one
 * second and the resource's maximum for that slot. It then shows the stored delay, clamped into
 * those bounds. Each spinner change is read back as hours, minutes and seconds in GMT and written
 * to the same slot with setRetourSecteur. Delays are stored as instants on 1 January 1970 GMT, so
 * the time of day is the delay.
 */
package _01._04_alarme_systeme;

import _05._01_entree_technique.PanOnglet;

import _uiTools.DataModelPerso;

import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.JSpinner;

import ressources2.ManqueSecteurV4;
import ressources2.Ressource;

public class RetourSecteurTempoPan extends javax.swing.JPanel implements PanOnglet  {
    ManqueSecteurV4 r;
    Date maxTempo;
    /**
     * Bounds built by constructorRetourSecteurSpin and used by initRetourSecteurSpin to clamp.
     * Both are null before the first refresh.
     */
    Date maxRetourSecteur;
    Date min;
    /**
     * Slot used for every call on r. It defaults to 0 until setIndiceTempo is called.
     */
    int indiceTempo;
    
    public RetourSecteurTempoPan() {
        initComponents();
        // This label has no slot number yet; setIndiceTempo later appends value + 1 and a colon.
        jLabel2.setText(ResourceBundle.getBundle("_01/_04_alarme_systeme/traduction").getString("TEMPORISATION "));
    }
    
    public void setIndiceTempo(int value){
        indiceTempo=value;
        
        String t = ResourceBundle.getBundle("_01/_04_alarme_systeme/traduction").getString("TEMPORISATION ");
        // Index 0 gives the translated TEMPORISATION text followed by "1 :".
        jLabel2.setText(t + (value+1) +" :");
    }
    
    
        public void reactualisePAN(){
        if(r!=null){
            // Order matters: initRetourSecteurSpin clamps against min and maxRetourSecteur, which
            // only exist after this call. Reversing the two calls would compare against a null
            // Date.
            constructorRetourSecteurSpin(spinDuree);
            initRetourSecteurSpin(spinDuree);
        }
         
    }
    
    
        
    public void setR(Ressource r){
        // Throws ClassCastException for other resource types. Null passes the cast and leaves the
        // spinner as it was.
        this.r = (ManqueSecteurV4)r;
        reactualisePAN();
    }

    
    
    
    private void constructorRetourSecteurSpin(JSpinner sp){
        Calendar cal = Calendar.getInstance();
        // Clearing removes the current date and time, so the instant depends only on the fields
        // set next, all on 1970-01-01.
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        // Example: a stored maximum of 1 h 0 min 0 s gives 01:00:00 GMT, which is 3600000 ms after
        // the epoch.
        cal.set(1970,0,1,r.getRetourSecteurHeureMax(indiceTempo),r.getRetourSecteurMinuteMax(indiceTempo),r.getRetourSecteurSecondeMax(indiceTempo));
        this.maxRetourSecteur = cal.getTime();

        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        // The minimum is one second, so a zero delay can be neither entered nor shown.
        cal.set(1970,0,1,0,0,1);
        this.min = cal.getTime();

        DataModelPerso persoSortie = new DataModelPerso(min,maxRetourSecteur, Calendar.SECOND);
        sp.setModel(persoSortie);
        sp.setEditor(new JSpinner.DateEditor(sp,"HH:mm:ss"));

    }
    
    private void initRetourSecteurSpin(JSpinner sp){
        Calendar max = Calendar.getInstance();
        max.clear();
        max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        max.set(1970,0,1,r.getRetourSecteurHeure(indiceTempo),r.getRetourSecteurMinute(indiceTempo),r.getRetourSecteurSeconde(indiceTempo));

        // Example: a stored 0:00:00 falls before min and shows as 00:00:01. A stored 2:00:00
        // against a 1:00:00 maximum shows as 01:00:00. A change event raised by setValue reaches
        // spinDureeStateChanged, which stores the displayed value in r.
        if (max.getTime().before(min))
            sp.setValue(min);
        else if (max.getTime().after(maxRetourSecteur))
            sp.setValue(maxRetourSecteur);
        else
            sp.setValue(max.getTime());

    }
    
    
    
    
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        jLabel2 = new javax.swing.JLabel();
        spinDuree = new javax.swing.JSpinner();
        jLabel6 = new javax.swing.JLabel();

        setMaximumSize(new java.awt.Dimension(280, 65));
        setMinimumSize(new java.awt.Dimension(280, 65));
        setPreferredSize(new java.awt.Dimension(280, 65));
        setLayout(new java.awt.GridBagLayout());

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_01/_04_alarme_systeme/traduction"); // NOI18N
        jLabel2.setText(bundle.getString("RetourSecteurTempoPan.jLabel2.text")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jLabel2, gridBagConstraints);

        spinDuree.setMaximumSize(new java.awt.Dimension(75, 23));
        spinDuree.setMinimumSize(new java.awt.Dimension(75, 23));
        spinDuree.setPreferredSize(new java.awt.Dimension(75, 23));
        spinDuree.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                spinDureeStateChanged(evt);
            }
        });
        add(spinDuree, new java.awt.GridBagConstraints());

        jLabel6.setText(bundle.getString("RetourSecteurTempoPan.jLabel6.text")); // NOI18N
        jLabel6.setMaximumSize(new java.awt.Dimension(65, 16));
        jLabel6.setMinimumSize(new java.awt.Dimension(65, 16));
        jLabel6.setPreferredSize(new java.awt.Dimension(65, 16));
        add(jLabel6, new java.awt.GridBagConstraints());
    }// </editor-fold>//GEN-END:initComponents

    private void spinDureeStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_spinDureeStateChanged
        majRetourSecteurSpinForChange(spinDuree);
    }//GEN-LAST:event_spinDureeStateChanged


    private void majRetourSecteurSpinForChange(JSpinner sp){
        // This check also ignores events from the spinner's default number model before setR,
        // whose value is not a Date.
        if(r!=null){
            Date d = (Date) sp.getValue();

            Calendar max = Calendar.getInstance();
            max.clear();
            max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
            // Read in GMT, the zone the values were built in, 3600000 ms splits back into 1 h 0
            // min 0 s.
            max.setTime(d);

            int heure= max.get(Calendar.HOUR_OF_DAY);
            int minute = max.get(Calendar.MINUTE);
            int seconde = max.get(Calendar.SECOND);

            // This is the only write to the resource in this class, and it targets slot
            // indiceTempo.
            r.setRetourSecteur(indiceTempo, heure, minute, seconde);
        }
    }    
    
    
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.ButtonGroup buttonGroup2;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JSpinner spinDuree;
    // End of variables declaration//GEN-END:variables
    
}
