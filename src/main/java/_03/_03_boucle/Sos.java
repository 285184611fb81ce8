/*
 * Edits the SOS settings of one BoucleSurveillanceV4: the chosen SOS target shown as underlined
 * HTML in jLabel2, the common-SOS checkbox, and a "time without movement" spinner counted in
 * 5-minute units. setR stores the loop and calls reactualisePAN, which pushes the loop's values
 * into the widgets. Widget events write back into the loop: the checkbox and spinner do so
 * directly. A press on jLabel2 opens a MenuSOS built with this panel, and that menu sets the SOS
 * value and then calls reactualisePAN here to refresh the label. Until setR is called with a loop,
 * every handler and the refresh do nothing.
 */
package _03._03_boucle;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.awt.Point;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.JSpinner;

import ressources2.BoucleSurveillanceV4;
import ressources2.Ressource;
import ressources2.UtilisateurV4;

public class Sos extends javax.swing.JPanel implements PanOnglet{

    
    //...variable metier
    BoucleSurveillanceV4 r;
    /**
     * True only while setTemps pushes the loop's stored value into the spinner, so that
     * s1StateChanged does not write it back.
     */
    boolean b;
    
    
    //...Constructor
    public Sos() {
        // initComponents must run first because s1 is created there; the size variant and setModel
        // both dereference it.
        initComponents();
        s1.putClientProperty( "JComponent.sizeVariant", "small" );
        //...ajout un model au spinner
        setModel();
    }

    
    /**
     * Returns 00:05 on 1970-01-01 in GMT, which is 300 000 ms from the epoch, or one 5-minute
     * unit. It also sets the JVM default time zone to GMT before setModel creates the HH:mm
     * editor, so epoch-based values are displayed without a local offset.
     */
    private Date updateMin(){
        //...contruction calendar
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+0:00"));
        Calendar min=Calendar.getInstance();
        // Clearing first stops fields that are not set below from keeping the current date and
        // time.
        min.clear();
        min.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        //...positionnement des valeur de la classe calendar [ANNEE-MOIS-JOUR-HEURE-MIN-SEC]
        min.set(1970,0,1,0,5,0);
        min.set(Calendar.MILLISECOND, 0);
        //...retourne la valeur
        return min.getTime();
    }
    
    
    /**
     * Returns 10:35 GMT, which is 38 100 000 ms from the epoch, or 127 units of 5 minutes. This is
     * the highest value the spinner allows.
     */
    private Date updateMax(){
        //...contruction calendar
        Calendar max=Calendar.getInstance();
        max.clear();
        max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        //...positionnement des valeur de la classe calendar [ANNEE-MOIS-JOUR-HEURE-MIN-SEC]
        max.set(1970,0,1,10,35,0);
        max.set(Calendar.MILLISECOND, 0);
        //...retourne la valeur
        return max.getTime();
    }
    
    
    /**
     * The model starts at the minimum and steps the MINUTE field by 5. getTemps and setTemps rely
     * on the editor and the stored Date sharing the same epoch-millisecond scale.
     */
    private void setModel(){
        //...recupere les bornes min et max
        Date mi=updateMin();
        Date ma=updateMax();
     
        //...defini un model pour ce spinner
        s1.setModel(new SpinnerTimeMOdel(mi, ma, Calendar.MINUTE, 5));
        //...defini le formateur qui seras utilise
        s1.setEditor(new JSpinner.DateEditor(s1,"HH:mm"));
    }
    
    /**
     * setTemps runs before the label refresh so that the spinner is updated while b guards it. The
     * checkbox is read last.
     */
    @Override
    public void reactualisePAN(){
        //...ne fait rien si aucune boucle n'est suivie
        if(r!=null){
            //...recupere les parametres
            setTemps();

            //...recupere le parmatre
            int tmp=r.getSOS();
            //...s'il est a 0 ou a 385 et plus ca lui donne les valeur par defaut
            String s="";
            // For example, 0 shows the "no alarm" text, 3 shows the user at index 2 (MenuSOS
            // stores the index plus 1), and 385 or more shows the common-action text. Any value
            // from 1 to 384 is looked up as a user.
            if(tmp==0)
                s=ResourceBundle.getBundle("_03/_03_boucle/traduction").getString("AUCUNE ALARME");
            else if(tmp<385)
                s=MainPrincipal.MIB.getRessources(UtilisateurV4.class, tmp-1).getText();
            else
                s=ResourceBundle.getBundle("_03/_03_boucle/traduction").getString("ACTION COMMUNE SOS UNIQUEMENT");

            //...ajoute la valeur au label
            jLabel2.setText("<html><u>"+s+"</u></html>");
            
            //...recupere le parmatre
            jCheckBox2.setSelected(r.isCommunSOS());
        }  
    }
    
    
    /**
     * If the argument is not a BoucleSurveillanceV4, the cast throws. A null argument is accepted
     * and leaves the panel inert.
     */
    @Override
    public void setR(Ressource r){
        //...redefini la boucle qui est suivit
        this.r=(BoucleSurveillanceV4)r;
        //...reactualise le pan
        reactualisePAN();
    }
    
    
    /**
     * The stored time counts 5-minute units: 3 becomes 900 000 ms, shown as 00:15. 0 is raised to
     * 1 to sit on the spinner minimum. b is set around setValue, so s1StateChanged does not write
     * the shown value back into the loop.
     */
    public void setTemps(){
        int t=r.getTempsSansMouvement();
        if(t==0)
            t=1;
        //...contruction calendar
        Calendar max=Calendar.getInstance();
        max.clear();
        max.setTimeInMillis(t*1000*60*5);
        //...defini l'intervalle courrant
        b=true;
        s1.setValue(max.getTime());
        b=false;
    }
    
    
    /**
     * Reverses setTemps by dividing the Date's epoch milliseconds into 5-minute units, truncating
     * any remainder. For example, 00:15 is 900 000 ms, which gives 3.
     */
    public int getTemps(){
        Date tmp= (Date)s1.getValue();
        Calendar cal=Calendar.getInstance();
        cal.setTime(tmp);
        int tmp2=(int)((cal.getTimeInMillis()/1000)/60/5);
        return tmp2;
    }


    /**
     * Lays out row 0 with the title, row 1 with the individual-SOS label and the clickable jLabel2
     * spanning 3 columns, row 2 with the common label and the checkbox in column 2, and row 4 with
     * jPanel1, which holds the time label above the spinner and its unit label. Each listener
     * forwards its event to a private handler.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        seuil1 = new javax.swing.JLabel();
        s1 = new javax.swing.JSpinner();
        uniteS1 = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_03/_03_boucle/traduction"); // NOI18N
        jLabel1.setText(bundle.getString("ACTION INDIVIDUELLE SOS : ")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(jLabel1, gridBagConstraints);

        // This placeholder stays until reactualisePAN runs with a loop set.
        jLabel2.setText("jLabel2");
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel2MousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jLabel2, gridBagConstraints);

        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jCheckBox2, gridBagConstraints);

        jLabel3.setText(bundle.getString("ACTION COMMUNES SOS : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(jLabel3, gridBagConstraints);

        jLabel4.setText(bundle.getString("DÉCLENCHE LES ACTIONS SOS : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jLabel4, gridBagConstraints);

        jPanel1.setLayout(new java.awt.GridBagLayout());

        seuil1.setText(bundle.getString("TEMPS SANS MOUVEMENT : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        jPanel1.add(seuil1, gridBagConstraints);

        s1.setMaximumSize(new java.awt.Dimension(85, 22));
        s1.setMinimumSize(new java.awt.Dimension(85, 22));
        s1.setPreferredSize(new java.awt.Dimension(85, 22));
        // The listener fires on every value change, including arrow steps and the programmatic
        // setValue in setTemps, which is why the b flag exists.
        s1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                s1StateChanged(evt);
            }
        });
        s1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                s1FocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(s1, gridBagConstraints);

        uniteS1.setText("[hh:mm]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(uniteS1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jPanel1, gridBagConstraints);
    }

    /**
     * Writes the spinner value, in 5-minute units, into the loop. It is skipped when no loop is
     * set or while setTemps is running.
     */
    private void s1StateChanged(javax.swing.event.ChangeEvent evt) {
        if(r!=null && !b)    r.setTempsSansMouvement(getTemps());
    }

    /**
     * Copies the checkbox state straight into the loop without refreshing the panel.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        if(r!=null){
            r.setCommunSOS(jCheckBox2.isSelected());
        }
    }

    /**
     * A new MenuSOS is built on each press, so its user list reflects the resources currently held
     * in MIB. It opens at the click point relative to jLabel2.
     */
    private void jLabel2MousePressed(java.awt.event.MouseEvent evt) {
        if(r!=null){
            //...creation d'un popup
            MenuSOS s=new MenuSOS(r,this);
            //...recuperation position souris avant d'afficher le popup
            Point p=evt.getPoint();
            //...affiche le menu
            s.show(jLabel2,p.x,p.y);
        }
    }

    private void s1FocusLost(java.awt.event.FocusEvent evt) {
    }
    
    
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel1;
    /**
     * The selected Date encodes a duration as epoch milliseconds; its calendar date is always
     * 1970-01-01 within the model's bounds.
     */
    private javax.swing.JSpinner s1;
    private javax.swing.JLabel seuil1;
    private javax.swing.JLabel uniteS1;
}
