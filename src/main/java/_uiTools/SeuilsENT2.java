/*
 * Swing panel for editing three ordered thresholds of a resource through spinners, plus a
 * per-threshold flag, read by isActiveBas, that is toggled by two coloured squares. setR stores
 * the resource and calls reactualisePAN, which rebuilds each spinner's model, editor and unit
 * label from the resource's unit, with flag b raised so that reordering is suppressed. A spinner
 * edit converts the shown value to the stored integer and writes it to the resource, then snaps
 * the spinner back to the stored value. It then pushes the other spinners so that threshold 1 ≤ 2
 * ≤ 3 holds and asks the outer AvancePAn panel to refresh. Hovering a row, or any reload,
 * recomputes a km/h hint when the unit symbol is m/s.
 */
package _uiTools;

import _05._01_entree_technique.PanOnglet;

import _composants.AvancePAn;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import javax.swing.JLabel;
import javax.swing.JSpinner;

import ressources2.InterfaceRessourceAvecSeuil;
import ressources2.Ressource;

public class SeuilsENT2  extends javax.swing.JPanel implements PanOnglet {
    /**
     * Resource being edited; null until setR is called. Most methods return early while it is
     * null, but setUniteMesure reads it without checking.
     */
    InterfaceRessourceAvecSeuil r;
    /**
     * While true, maj skips the reordering done by update; reactualisePAN holds it true for the
     * length of a reload.
     */
    boolean b;
    /**
     * Outer panel refreshed after each stored threshold change; null with the no-argument
     * constructor, in which case maj refreshes nothing outside this panel.
     */
    AvancePAn p;

    public SeuilsENT2(AvancePAn p) {
        initComponents();
        this.p=p;
        // Entering a row panel recomputes that row's km/h hint from the resource's stored
        // threshold, not from the spinner text.
        jPanel1.addMouseListener(new MouseAdapter(){
            @Override
                public void mouseEntered(MouseEvent e) {
                plopplop(1);
            }
        });
        jPanel2.addMouseListener(new MouseAdapter(){
            @Override
                public void mouseEntered(MouseEvent e) {
                plopplop(2);
            }
        });
        jPanel3.addMouseListener(new MouseAdapter(){
            @Override
                public void mouseEntered(MouseEvent e) {
                plopplop(3);
            }
        });
    }
    /**
     * Recomputes the hint for threshold seuil (1 to 3). For the m/s unit it converts the stored
     * threshold to km/h and puts the result in both the spinner's tooltip and the unit label. Any
     * other index, or a missing resource, leaves sp or r null and changes nothing.
     */
    private void plopplop(int seuil){
        JSpinner sp=null;
        JLabel u=null;
        switch(seuil){
            case 1:
                sp=s1;
                u=uniteS1;
                break;
            case 2:
                sp=s2;
                u=uniteS2;
                break;
            case 3:
                sp=s3;
                u=uniteS3;
                break;
        }
        if((sp!=null) && (u!=null) && (r!=null)){
            UNITE unit=r.getUnite();
            // Example: a stored threshold shown as 12.5 m/s gives 12.5 × 3.6 = 45 km/h, so the
            // label reads "m/s (45 km/h)".
            if(unit.getSymbole().equals("m/s")){
                double d=r.getUnite().getValueForSpin(r.getSeuil(seuil));
                // "####.#" keeps at most one decimal and drops a trailing zero, so 45.0 prints as
                // "45" and 36.72 as "36.7".
                DecimalFormat df = new DecimalFormat("####.#");
                // Multiplying by 3.6 turns metres per second into kilometres per hour.
                d*=3.6f;
                String s=df.format(d)+" km/h";
                sp.setToolTipText(s);
                String symbole=unit.getSymbole();
                u.setText(symbole +" ("+s+")");
            }
            else{
                // Only the tooltip is cleared here; the label text is reset to the bare symbol by
                // setUniteMesure on each reload.
                sp.setToolTipText(null);

            }

        }

    }
    /**
     * Leaves p null, so edits are stored and reordered but no outer panel is refreshed.
     */
    public SeuilsENT2() {
        this(null);
    }
    /**
     * Keeps threshold 1 ≤ 2 ≤ 3 by moving the other two spinners toward the one that changed (id 1
     * to 3); any other id changes nothing. Each setValue that changes a value fires that spinner's
     * stateChanged, which stores it and calls maj again, so a push can cascade. The (Double) casts
     * rely on the Double-valued model installed by setUniteMesure.
     */
    private void update(int id){
        double val1=(Double)s1.getValue();
        double val2=(Double)s2.getValue();
        double val3=(Double)s3.getValue();
        switch(id){
            case 1:
                // Spinner 1 lifts spinners 2 and 3 to at least its value. Example: 5, 3, 8 becomes
                // 5, 5, 8. The else branches set an unchanged value, which SpinnerNumberModel does
                // not report as a change.
                if(val1 > val2 )s2.setValue(val1);
                else s2.setValue(val2);
                if(val1 > val3) s3.setValue(val1);
                else s3.setValue(val3);
                break;
            case 2:
                // Spinner 2 can pull spinner 1 down and push spinner 3 up, but never moves either
                // toward the middle.
                if(val2 < val1)s1.setValue(val2);
                else s1.setValue(val1);
                if(val2 > val3) s3.setValue(val2);
                else s3.setValue(val3);
                break;
            case 3:
                // Spinner 3 only drags spinners 1 and 2 down, to at most its own value.
                if(val3 < val1 )s1.setValue(val3);
                else s1.setValue(val1);
                if(val3 < val2) s2.setValue(val3);
                else s2.setValue(val2);
                break;
        }
    }
    public void setBool(boolean b){
        this.b=b;
    }
    /**
     * Called after every stored change of threshold ID. It reorders unless a reload is in
     * progress, and refreshes the outer panel either way, including during a reload.
     */
    public void maj(int ID){
        if(!b)update(ID);
        if(p!=null)p.reactualisePAN();
    }
    /**
     * Builds three rows, each laid out across grid columns 0 to 6 as: minus square, "<", caption,
     * spinner, unit label, ">", plus square. Rows are stacked with threshold 3 at gridy 0,
     * threshold 2 at gridy 1 and threshold 1 at gridy 3, so the highest threshold is on top. The
     * squares start with plus orange and minus in the border colour, which matches a cleared flag
     * in reactualisePAN.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        java.awt.GridBagConstraints gridBagConstraints;

        jPanel1 = new javax.swing.JPanel();
        s1Moins = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        s1Plus = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        uniteS1 = new javax.swing.JLabel();
        seuil1 = new javax.swing.JLabel();
        s1 = new javax.swing.JSpinner();
        jPanel2 = new javax.swing.JPanel();
        uniteS2 = new javax.swing.JLabel();
        s2 = new javax.swing.JSpinner();
        jLabel6 = new javax.swing.JLabel();
        s2Plus = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        s2Moins = new javax.swing.JLabel();
        seuil2 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        uniteS3 = new javax.swing.JLabel();
        s3Moins = new javax.swing.JLabel();
        s3Plus = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        seuil3 = new javax.swing.JLabel();
        s3 = new javax.swing.JSpinner();

        setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridBagLayout());

        s1Moins.setBackground(galneNo.Couleur.BORDURE);
        s1Moins.setMaximumSize(new java.awt.Dimension(16, 16));
        s1Moins.setMinimumSize(new java.awt.Dimension(16, 16));
        s1Moins.setOpaque(true);
        s1Moins.setPreferredSize(new java.awt.Dimension(16, 16));
        s1Moins.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                s1MoinsMousePressed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        jPanel1.add(s1Moins, gridBagConstraints);

        jLabel10.setText("<");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
        jPanel1.add(jLabel10, gridBagConstraints);

        s1Plus.setBackground(galneNo.Couleur.ORANGE_HESTIA);
        s1Plus.setMaximumSize(new java.awt.Dimension(16, 16));
        s1Plus.setMinimumSize(new java.awt.Dimension(16, 16));
        s1Plus.setOpaque(true);
        s1Plus.setPreferredSize(new java.awt.Dimension(16, 16));
        s1Plus.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                s1PlusMousePressed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        jPanel1.add(s1Plus, gridBagConstraints);

        jLabel11.setText(">");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
        jPanel1.add(jLabel11, gridBagConstraints);

        uniteS1.setText("U");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(uniteS1, gridBagConstraints);

        // Captions are looked up in the _uiTools/traduction bundle using their own text as key; a
        // missing bundle or key throws MissingResourceException while the panel is being
        // constructed.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_uiTools/traduction"); // NOI18N
        seuil1.setText(bundle.getString("SEUIL 1 :")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(seuil1, gridBagConstraints);

        // These sizes last only until the first reload, when setUniteMesure sets them to 65 wide
        // for m/s and 85 otherwise.
        s1.setMaximumSize(new java.awt.Dimension(85, 22));
        s1.setMinimumSize(new java.awt.Dimension(85, 22));
        s1.setPreferredSize(new java.awt.Dimension(85, 22));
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
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 0, 2, 0);
        jPanel1.add(s1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        add(jPanel1, gridBagConstraints);

        jPanel2.setLayout(new java.awt.GridBagLayout());

        uniteS2.setText("U");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(uniteS2, gridBagConstraints);

        s2.setMaximumSize(new java.awt.Dimension(85, 22));
        s2.setMinimumSize(new java.awt.Dimension(85, 22));
        s2.setPreferredSize(new java.awt.Dimension(85, 22));
        s2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                s2StateChanged(evt);
            }
        });
        s2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                s2FocusLost(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 0, 2, 0);
        jPanel2.add(s2, gridBagConstraints);

        jLabel6.setText("<");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
        jPanel2.add(jLabel6, gridBagConstraints);

        s2Plus.setBackground(galneNo.Couleur.ORANGE_HESTIA);
        s2Plus.setMaximumSize(new java.awt.Dimension(16, 16));
        s2Plus.setMinimumSize(new java.awt.Dimension(16, 16));
        s2Plus.setOpaque(true);
        s2Plus.setPreferredSize(new java.awt.Dimension(16, 16));
        s2Plus.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                s2PlusMousePressed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        jPanel2.add(s2Plus, gridBagConstraints);

        jLabel7.setText(">");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
        jPanel2.add(jLabel7, gridBagConstraints);

        s2Moins.setBackground(galneNo.Couleur.BORDURE);
        s2Moins.setMaximumSize(new java.awt.Dimension(16, 16));
        s2Moins.setMinimumSize(new java.awt.Dimension(16, 16));
        s2Moins.setOpaque(true);
        s2Moins.setPreferredSize(new java.awt.Dimension(16, 16));
        s2Moins.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                s2MoinsMousePressed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanel2.add(s2Moins, gridBagConstraints);

        seuil2.setText(bundle.getString("SEUIL 2 :")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(seuil2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        add(jPanel2, gridBagConstraints);

        jPanel3.setLayout(new java.awt.GridBagLayout());

        uniteS3.setText("U");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(uniteS3, gridBagConstraints);

        s3Moins.setBackground(galneNo.Couleur.BORDURE);
        s3Moins.setMaximumSize(new java.awt.Dimension(16, 16));
        s3Moins.setMinimumSize(new java.awt.Dimension(16, 16));
        s3Moins.setOpaque(true);
        s3Moins.setPreferredSize(new java.awt.Dimension(16, 16));
        s3Moins.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                s3MoinsMousePressed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        jPanel3.add(s3Moins, gridBagConstraints);

        s3Plus.setBackground(galneNo.Couleur.ORANGE_HESTIA);
        s3Plus.setMaximumSize(new java.awt.Dimension(16, 16));
        s3Plus.setMinimumSize(new java.awt.Dimension(16, 16));
        s3Plus.setOpaque(true);
        s3Plus.setPreferredSize(new java.awt.Dimension(16, 16));
        s3Plus.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                s3PlusMousePressed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(s3Plus, gridBagConstraints);

        jLabel3.setText(">");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
        jPanel3.add(jLabel3, gridBagConstraints);

        jLabel2.setText("<");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
        jPanel3.add(jLabel2, gridBagConstraints);

        seuil3.setText(bundle.getString("SEUIL 3 :")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(seuil3, gridBagConstraints);

        // Spinner 3 starts narrower than the other two; the first reload sizes all three by the
        // same rule.
        s3.setMaximumSize(new java.awt.Dimension(65, 22));
        s3.setMinimumSize(new java.awt.Dimension(65, 22));
        s3.setPreferredSize(new java.awt.Dimension(65, 22));
        s3.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                s3StateChanged(evt);
            }
        });
        s3.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                s3MouseDragged(evt);
            }
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                s3MouseMoved(evt);
            }
        });
        s3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                s3FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                s3FocusLost(evt);
            }
        });
        s3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                s3MouseEntered(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 0, 2, 0);
        jPanel3.add(s3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        add(jPanel3, gridBagConstraints);

    }//GEN-END:initComponents

    private void s1StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_s1StateChanged
        // Returning while no resource is set also keeps the (Double) cast away from JSpinner's
        // default model, which holds an Integer.
        if(r==null)return;
        double d=(Double)s1.getValue();
        // The shown value is converted to the resource's integer form, stored, and then written
        // back so the spinner snaps to what the stored integer maps to. The write-back fires this
        // handler again only if the snapped value differs from the shown one.
        int val=r.getUnite().getValeurForParam(d);
        r.setSeuil(1, val);
        s1.setValue(r.getUnite().getValueForSpin(r.getSeuil(1)) );
        // Reordering and the outer refresh run after the write-back, so update compares the
        // snapped value; the hint is recomputed last from the stored threshold.
        maj(1);
        plopplop(1);
    }//GEN-LAST:event_s1StateChanged

    private void s2StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_s2StateChanged
        // Same sequence as spinner 1, applied to threshold 2.
        if(r==null)return;
           
            int val=r.getUnite().getValeurForParam((Double)s2.getValue());
            r.setSeuil(2, val);
            s2.setValue(r.getUnite().getValueForSpin(r.getSeuil(2)) );
            maj(2);
            plopplop(2);
        
    }//GEN-LAST:event_s2StateChanged

    private void s3StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_s3StateChanged
        // Same sequence as spinner 1, applied to threshold 3.
        if(r==null)return;
            int val=r.getUnite().getValeurForParam((Double)s3.getValue());
            r.setSeuil(3, val);
            s3.setValue(r.getUnite().getValueForSpin(r.getSeuil(3)) );
            maj(3);
            plopplop(3);
    }//GEN-LAST:event_s3StateChanged

    private void s3FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_s3FocusLost
    }//GEN-LAST:event_s3FocusLost

    private void s2FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_s2FocusLost
    }//GEN-LAST:event_s2FocusLost

    private void s1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_s1FocusLost
    }//GEN-LAST:event_s1FocusLost

    /**
     * The minus and plus squares of a row both call cliqueIcone with the same index, so either one
     * flips the flag rather than setting a fixed state.
     */
    private void s3MoinsMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_s3MoinsMousePressed
        cliqueIcone(3);
    }//GEN-LAST:event_s3MoinsMousePressed

    private void s2MoinsMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_s2MoinsMousePressed
        cliqueIcone(2);
    }//GEN-LAST:event_s2MoinsMousePressed

    private void s1MoinsMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_s1MoinsMousePressed
        cliqueIcone(1);
    }//GEN-LAST:event_s1MoinsMousePressed

    private void s3PlusMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_s3PlusMousePressed
        cliqueIcone(3);
    }//GEN-LAST:event_s3PlusMousePressed

    private void s2PlusMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_s2PlusMousePressed
        cliqueIcone(2);
    }//GEN-LAST:event_s2PlusMousePressed

    private void s1PlusMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_s1PlusMousePressed
        cliqueIcone(1);
    }//GEN-LAST:event_s1PlusMousePressed

    private void s3MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_s3MouseEntered
    }//GEN-LAST:event_s3MouseEntered

    private void s3FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_s3FocusGained
    }//GEN-LAST:event_s3FocusGained

    private void s3MouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_s3MouseMoved
    }//GEN-LAST:event_s3MouseMoved

    private void s3MouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_s3MouseDragged
    }//GEN-LAST:event_s3MouseDragged

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JSpinner s1;
    private javax.swing.JLabel s1Moins;
    private javax.swing.JLabel s1Plus;
    private javax.swing.JSpinner s2;
    private javax.swing.JLabel s2Moins;
    private javax.swing.JLabel s2Plus;
    private javax.swing.JSpinner s3;
    private javax.swing.JLabel s3Moins;
    private javax.swing.JLabel s3Plus;
    private javax.swing.JLabel seuil1;
    private javax.swing.JLabel seuil2;
    private javax.swing.JLabel seuil3;
    private javax.swing.JLabel uniteS1;
    private javax.swing.JLabel uniteS2;
    private javax.swing.JLabel uniteS3;
    // End of variables declaration//GEN-END:variables

    private void cliqueIcone(int indice) {
        // Flips the flag for threshold indice and reloads the whole panel so the square colours
        // follow; without a resource the click is ignored.
        if(r==null)return;
        boolean b=r.isActiveBas(indice);
        r.setActiveBas(indice, !b);
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        // b is raised first because loading a spinner fires its stateChanged. Without it, loading
        // spinner 1 could push spinners 2 and 3 before their own stored values were loaded. Each
        // load still writes its value back to the resource and refreshes the outer panel through
        // maj.
        if(r==null)return ;
        setBool(true);
        setUniteMesure(s1,uniteS1,1);
        setUniteMesure(s2,uniteS2,2);
        setUniteMesure(s3,uniteS3,3);
        // Hints are recomputed only after all three spinners hold their reloaded values and
        // labels.
        plopplop(1);
        plopplop(2);
        plopplop(3);
        setBool(false);
        // The orange square shows the flag: minus is orange when isActiveBas is true, plus is
        // orange when it is false.
        if(r.isActiveBas(3)){
            s3Moins.setBackground(galneNo.Couleur.ORANGE_HESTIA);
            s3Plus.setBackground(galneNo.Couleur.BORDURE);
        }
        else {
            s3Moins.setBackground(galneNo.Couleur.BORDURE);
            s3Plus.setBackground(galneNo.Couleur.ORANGE_HESTIA);
        }
        if(r.isActiveBas(2)){
            s2Moins.setBackground(galneNo.Couleur.ORANGE_HESTIA);
            s2Plus.setBackground(galneNo.Couleur.BORDURE);
        }
        else {
            s2Moins.setBackground(galneNo.Couleur.BORDURE);
            s2Plus.setBackground(galneNo.Couleur.ORANGE_HESTIA);
        }
        if(r.isActiveBas(1)){
            s1Moins.setBackground(galneNo.Couleur.ORANGE_HESTIA);
            s1Plus.setBackground(galneNo.Couleur.BORDURE);
        }
        else {
            s1Moins.setBackground(galneNo.Couleur.BORDURE);
            s1Plus.setBackground(galneNo.Couleur.ORANGE_HESTIA);
        }        
    }

    /**
     * Expects r to be set. The width depends on the unit, and the label is set to the bare symbol,
     * which drops any km/h suffix until plopplop adds it back.
     */
    public void setUniteMesure(JSpinner sp, JLabel lab, int indice){
            UNITE unit=r.getUnite();
            String symbole=unit.getSymbole();
            if(symbole.equals("m/s")){
               sp.setMaximumSize(new Dimension(65,22));
               sp.setMinimumSize(new Dimension(65,22));
               sp.setPreferredSize(new Dimension(65,22));
            }
            else{
              sp.setMaximumSize(new Dimension(85,22));
              sp.setMinimumSize(new Dimension(85,22));
              sp.setPreferredSize(new Dimension(85,22));                
            }
            lab.setText(symbole);
            // The stored threshold is read before the new model is installed; the model starts at
            // its upper bound, and setValue then replaces that with the stored value.
            int ss1=r.getSeuil(indice);
            // A new model on each reload picks up the unit's current bounds and step.
            sp.setModel(new SpinnerModelPerso(r.getUnite()));
            sp.setValue(unit.getValueForSpin(ss1));
            // JSpinner.NumberEditor needs the spinner's model to be a SpinnerNumberModel, so the
            // editor is built after setModel. The pattern follows the unit's decimal count; for
            // example, 1 gives "###0.0" and shows 12.34 as 12.3.
            int virgule=(int)r.getUnite().getNbDecimale();
            switch(virgule){
                case 0:sp.setEditor(new JSpinner.NumberEditor(sp, "###0"));
                break;
                case 1:sp.setEditor(new JSpinner.NumberEditor(sp, "###0.0"));
                break;
                case 2:sp.setEditor(new JSpinner.NumberEditor(sp, "###0.00"));
                break;
                case 3:sp.setEditor(new JSpinner.NumberEditor(sp, "###0.000"));
                break;
                // Decimal counts outside 0 to 3 fall back to two decimals.
                default:sp.setEditor(new JSpinner.NumberEditor(sp, "###0.00"));
                break;
            }

    }



    @Override
    public void setR(Ressource r) {
        // A Ressource that does not implement InterfaceRessourceAvecSeuil throws
        // ClassCastException here; null is accepted, and the panel keeps its previous display
        // because reactualisePAN returns at once.
        this.r=(InterfaceRessourceAvecSeuil)r ;
        reactualisePAN();
    }

}
