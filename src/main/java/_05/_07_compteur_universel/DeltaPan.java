/*
 * Swing panel that edits two optional delta limits of a CompteurV4: a low one (bas, shown as min)
 * and a high one (haut, shown as max). Each limit has an activation checkbox, a 0 to 255 spinner,
 * a RAZ period combo with its start text, and a unit label. setR stores the counter, and
 * reactualisePAN copies its state into the widgets through four update helpers. The listeners
 * wired in initComponents send user edits back through the counter's setters. Until a counter is
 * bound, the refresh and every handler do nothing.
 */
package _05._07_compteur_universel;

import _05._01_entree_technique.PanOnglet;

import java.util.ResourceBundle;

import ressources2.CompteurV4;
import ressources2.Ressource;

public final class DeltaPan extends javax.swing.JPanel implements PanOnglet
{

    
    
    /**
     * Null until setR. reactualisePAN and every event handler test it before touching the counter.
     */
    CompteurV4 compteur;
    private javax.swing.JCheckBox activeDeltaMax;
    private javax.swing.JCheckBox activeDeltaMin;
    /**
     * Small italic labels that show getDebut() of the selected RAZ choice, or an empty string
     * while that limit is inactive.
     */
    private javax.swing.JLabel debutMax;
    private javax.swing.JLabel debutMin;
    private javax.swing.JSpinner deltaMax;
    private javax.swing.JSpinner deltaMin;
    /**
     * Sits at grid cell 100,100 with weightx 1, so it takes the spare width and the two delta
     * groups stay at the left edge instead of being centred horizontally.
     */
    private javax.swing.Box.Filler filler1;
    private javax.swing.JLabel indexMaxLab;
    private javax.swing.JLabel indexMinLab;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    /**
     * Filled in the constructor from EnumRAZDelta.getValuesForCombo(). The handlers act only on a
     * selected item that is an EnumRAZDelta.
     */
    private javax.swing.JComboBox razDeltaMax;
    private javax.swing.JComboBox razDeltaMin;
    private javax.swing.JLabel razMaxLab;
    private javax.swing.JLabel razMinLab;
    private javax.swing.JLabel unitMax;
    private javax.swing.JLabel unitMin;

    /**
     * Creates new form DeltaPan
     */
    public DeltaPan()
    {
        // Must run first, because it creates every widget the following lines and the refresh use.
        initComponents();
        // initComponents leaves both combos with an empty default model, so these lines load the
        // RAZ choices into each of them.
        this.razDeltaMin.setModel(new javax.swing.DefaultComboBoxModel (CompteurV4.EnumRAZDelta.getValuesForCombo()));
        this.razDeltaMax.setModel(new javax.swing.DefaultComboBoxModel (CompteurV4.EnumRAZDelta.getValuesForCombo()));
        // compteur is still null here, so this call changes nothing, and the widgets keep their
        // initComponents defaults until setR supplies a counter.
        reactualisePAN();
    }

    
    
    /**
     * The helpers dereference compteur without their own check, so they may only run behind this
     * null test. They set widget values from code, which Swing also reports to the listeners: a
     * spinner whose value changes hands that value straight back to the counter.
     */
    @Override
    public void reactualisePAN()
    {
        if (this.compteur!= null)
        {
            updateActivation();
            updateDelta();
            updateUnite();
            updateRAZ();
        }
    }
    
    /**
     * Enables each row's spinner, RAZ combo and labels only when its limit is active. For example,
     * with bas active and haut inactive, the min row is usable and the whole max row is greyed.
     * The checkboxes themselves stay enabled, so a limit can be switched back on.
     */
    private void updateActivation()
    {
        boolean activeBas = compteur.isActiveDeltaBas();
        boolean activeHaut= compteur.isActiveDeltaHaut();
        activeDeltaMin.setSelected(activeBas);
        activeDeltaMax.setSelected(activeHaut);

        deltaMin.setEnabled(activeBas);
        deltaMax.setEnabled(activeHaut);
        
        debutMin.setEnabled(activeBas);
        debutMax.setEnabled(activeHaut);
        
        razDeltaMin.setEnabled(activeBas);
        razDeltaMax.setEnabled(activeHaut);
        razMinLab.setEnabled(activeBas);
        razMaxLab.setEnabled(activeHaut);

        indexMinLab.setEnabled(activeBas);
        indexMaxLab.setEnabled(activeHaut);
        
        unitMin.setEnabled(activeBas);
        unitMax.setEnabled(activeHaut);
    }
    
    
    /**
     * Copies both limits even when inactive, because a disabled row is only greyed and still shows
     * its stored value.
     */
    private void updateDelta()
    {
        deltaMin.setValue(compteur.getDeltaBas());
        deltaMax.setValue(compteur.getDeltaHaut());
    }
    
    /**
     * For an active limit, shows the stored RAZ choice and its start text. For an inactive one, it
     * clears the combo to no selection and blanks the start label.
     */
    private void updateRAZ()
    {
        if (compteur.isActiveDeltaBas())
        {
            CompteurV4.EnumRAZDelta choix = compteur.getRAZDeltaBas();
            razDeltaMin.setSelectedItem(choix);
            debutMin.setText(choix.getDebut());
        }
        else
        {
            // This null selection still reaches razDeltaMinActionPerformed, whose instanceof test
            // rejects it, so clearing here never writes back to the counter.
            razDeltaMin.setSelectedItem(null);
            debutMin.setText("");
        }
        
        if (compteur.isActiveDeltaHaut())
        {
            CompteurV4.EnumRAZDelta choix = compteur.getRAZDeltaHaut();
            razDeltaMax.setSelectedItem(choix);
            debutMax.setText(choix.getDebut());
        }
        else
        {
            razDeltaMax.setSelectedItem(null);
            debutMax.setText("");
        }
    }
    
    /**
     * Picks the unit text from the operating mode, and in TEMPOREL mode also from the unit.
     * IMPULSIONNEL takes the translated IMPULS. entry, TEMPOREL shows min, Wh or KWh, and DIRECT
     * shows the unit's own symbol. Anything else leaves both labels blank. Example: TEMPOREL with
     * unit WH puts Wh on both rows.
     */
    private void updateUnite()
    {
        switch (compteur.getModeFonctionnement())
        {
            case IMPULSIONNEL : 
                // The bundle is looked up on each call. A missing bundle or key throws
                // MissingResourceException out of the refresh.
                unitMin.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("IMPULS."));
                unitMax.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("IMPULS."));
                break;
                
            case TEMPOREL :
                switch (compteur.getUNITE())
                {
                    // Both unitless variants fall through to the same min label.
                    case SANS_UNITE_index :
                    case SANS_UNITE_seconde :
                        unitMin.setText("min");
                        unitMax.setText("min");
                        break;

                    case WH : 
                        unitMin.setText("Wh");
                        unitMax.setText("Wh");
                        break;
                        
                    case KWH : 
                        unitMin.setText("KWh");
                        unitMax.setText("KWh");
                        break;
                        
                    // Units not listed, such as CM3, LITRE or M3, get an empty label.
                    default :
                        unitMin.setText("");
                        unitMax.setText("");
                }
                break;
                
            case DIRECT :
                // getUNITE() is dereferenced directly, so DIRECT mode needs a non-null unit.
                unitMin.setText(compteur.getUNITE().getSymbole());
                unitMax.setText(compteur.getUNITE().getSymbole());
                break;
                
            default :
                unitMin.setText("");
                unitMax.setText("");
        }
    }

    /**
     * Binds the panel to a counter and refreshes it. Any other Ressource type throws
     * ClassCastException before compteur changes. A null is stored and leaves the panel inert.
     */
    @Override
    public void setR(Ressource ressource) 
    {
        this.compteur = (CompteurV4) ressource;
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds two matching groups: jPanel1 for the low limit and jPanel3 for the high one. Each
        // holds its checkbox on row 0 and an indented sub-panel with label, spinner, unit and RAZ
        // controls on row 1.
        jPanel1 = new javax.swing.JPanel();
        activeDeltaMin = new javax.swing.JCheckBox();
        jPanel2 = new javax.swing.JPanel();
        indexMinLab = new javax.swing.JLabel();
        deltaMin = new javax.swing.JSpinner();
        unitMin = new javax.swing.JLabel();
        razMinLab = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        razDeltaMin = new javax.swing.JComboBox();
        debutMin = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        activeDeltaMax = new javax.swing.JCheckBox();
        jPanel4 = new javax.swing.JPanel();
        indexMaxLab = new javax.swing.JLabel();
        deltaMax = new javax.swing.JSpinner();
        unitMax = new javax.swing.JLabel();
        razMaxLab = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        razDeltaMax = new javax.swing.JComboBox();
        debutMax = new javax.swing.JLabel();
        filler1 = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 32767));

        setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridBagLayout());

        // Toggling writes the counter's flag and then refreshes, which enables or greys the row
        // beneath.
        activeDeltaMin.setText("Active la gestion du delta minimum");
        activeDeltaMin.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                activeDeltaMinActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(activeDeltaMin, gridBagConstraints);

        jPanel2.setLayout(new java.awt.GridBagLayout());

        indexMinLab.setText("Delta min : ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(indexMinLab, gridBagConstraints);

        // Starts at 0 and allows 0 to 255 in steps of 1. The int arguments make the model hold
        // Integer values, which deltaMinStateChanged relies on when it casts.
        deltaMin.setModel(new javax.swing.SpinnerNumberModel(0, 0, 255, 1));
        // Fires for user edits and also when updateDelta sets a different value.
        deltaMin.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                deltaMinStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(deltaMin, gridBagConstraints);

        unitMin.setText("min");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(unitMin, gridBagConstraints);

        razMinLab.setText("Période : ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(razMinLab, gridBagConstraints);

        jPanel5.setLayout(new java.awt.GridBagLayout());

        // Receives user picks and the selections made from code in updateRAZ, including the null
        // one.
        razDeltaMin.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                razDeltaMinActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel5.add(razDeltaMin, gridBagConstraints);

        // Style 2 is Font.ITALIC.
        debutMin.setFont(new java.awt.Font("Tahoma", 2, 10));
        debutMin.setText("debut");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel5.add(debutMin, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(jPanel5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // The 10-pixel left inset indents the row's controls under their checkbox.
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel1.add(jPanel2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // This bottom inset of 10 plus jPanel3's top inset of 10 leaves 20 pixels between the two
        // groups.
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
        add(jPanel1, gridBagConstraints);

        jPanel3.setLayout(new java.awt.GridBagLayout());

        activeDeltaMax.setText("Active la gestion du delta maximum");
        activeDeltaMax.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                activeDeltaMaxActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(activeDeltaMax, gridBagConstraints);

        jPanel4.setLayout(new java.awt.GridBagLayout());

        indexMaxLab.setText("Delta max : ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel4.add(indexMaxLab, gridBagConstraints);

        deltaMax.setModel(new javax.swing.SpinnerNumberModel(0, 0, 255, 1));
        deltaMax.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                deltaMaxStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel4.add(deltaMax, gridBagConstraints);

        unitMax.setText("min");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel4.add(unitMax, gridBagConstraints);

        razMaxLab.setText("Période : ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel4.add(razMaxLab, gridBagConstraints);

        jPanel6.setLayout(new java.awt.GridBagLayout());

        razDeltaMax.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                razDeltaMaxActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel6.add(razDeltaMax, gridBagConstraints);

        debutMax.setFont(new java.awt.Font("Tahoma", 2, 10));
        debutMax.setText("debut");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel6.add(debutMax, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel4.add(jPanel6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel3.add(jPanel4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        add(jPanel3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Placing it in a far-off cell puts it after every other row and column. The empty rows
        // and columns in between take no space.
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 1.0;
        add(filler1, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Stores the spinner value as the low limit without refreshing, since no other widget is
     * derived from it. The Integer cast holds because deltaMin's model was built from int values.
     */
    private void deltaMinStateChanged(javax.swing.event.ChangeEvent evt) //GEN-FIRST:event_deltaMinStateChanged
    {//GEN-HEADEREND:event_deltaMinStateChanged
        if (this.compteur != null)
        {
            Integer valeur = (Integer) this.deltaMin.getValue();
            this.compteur.setDeltaBas(valeur);
        }
    }//GEN-LAST:event_deltaMinStateChanged

    /**
     * Same as deltaMinStateChanged, but for the high limit.
     */
    private void deltaMaxStateChanged(javax.swing.event.ChangeEvent evt) //GEN-FIRST:event_deltaMaxStateChanged
    {//GEN-HEADEREND:event_deltaMaxStateChanged
        if (this.compteur != null)
        {
            Integer valeur = (Integer) this.deltaMax.getValue();
            this.compteur.setDeltaHaut(valeur);
        }
    }//GEN-LAST:event_deltaMaxStateChanged

    /**
     * Writes the new activation flag, then refreshes, because enabling, the RAZ selection and the
     * start label all depend on it.
     */
    private void activeDeltaMinActionPerformed(java.awt.event.ActionEvent evt) //GEN-FIRST:event_activeDeltaMinActionPerformed
    {//GEN-HEADEREND:event_activeDeltaMinActionPerformed
        if (this.compteur != null)
        {
            this.compteur.setActiveDeltaBas(this.activeDeltaMin.isSelected());
            this.reactualisePAN();
        }
    }//GEN-LAST:event_activeDeltaMinActionPerformed

    private void activeDeltaMaxActionPerformed(java.awt.event.ActionEvent evt) //GEN-FIRST:event_activeDeltaMaxActionPerformed
    {//GEN-HEADEREND:event_activeDeltaMaxActionPerformed
        if (this.compteur != null)
        {
            this.compteur.setActiveDeltaHaut(this.activeDeltaMax.isSelected());
            this.reactualisePAN();
        }
    }//GEN-LAST:event_activeDeltaMaxActionPerformed

    /**
     * Only an EnumRAZDelta selection is stored, and instanceof rejects the null that updateRAZ
     * selects for an inactive limit. The refresh then shows the new choice's start text in
     * debutMin.
     */
    private void razDeltaMinActionPerformed(java.awt.event.ActionEvent evt) //GEN-FIRST:event_razDeltaMinActionPerformed
    {//GEN-HEADEREND:event_razDeltaMinActionPerformed
        if (this.compteur != null)
        {
            Object o = this.razDeltaMin.getSelectedItem();
            if (o instanceof CompteurV4.EnumRAZDelta)
            {
                this.compteur.setRAZDeltaBas((CompteurV4.EnumRAZDelta) o);                
                this.reactualisePAN();
            }
        }
    }//GEN-LAST:event_razDeltaMinActionPerformed

    /**
     * Mirror of razDeltaMinActionPerformed for the high limit and debutMax.
     */
    private void razDeltaMaxActionPerformed(java.awt.event.ActionEvent evt) //GEN-FIRST:event_razDeltaMaxActionPerformed
    {//GEN-HEADEREND:event_razDeltaMaxActionPerformed
        if (this.compteur != null)
        {
            Object o = this.razDeltaMax.getSelectedItem();
            if (o instanceof CompteurV4.EnumRAZDelta)
            {
                this.compteur.setRAZDeltaHaut((CompteurV4.EnumRAZDelta) o);                
                this.reactualisePAN();
            }
        }
    }//GEN-LAST:event_razDeltaMaxActionPerformed
}
