/*
 * Swing panel that edits one technical input resource: its unit, its etallonage value, its min,
 * max and offset values and the number of decimals displayed. setR stores the resource and calls
 * reactualisePAN. reactualisePAN picks the unit list and whether the unit combo is editable from
 * how the input is assigned, and shows or hides the lower rows. Each spinner or combo handler
 * writes the new value into the matching entry of both the IP parameter file and the ARM parameter
 * image, looked up by the input's index, then asks the parent panel to refresh. Setting values
 * from code fires these same listeners, so a refresh can also write values back into both
 * parameter copies.
 */
package _05._01_entree_technique;

import _composants.AvancePAn;

import _installation.Installation;

import dorroVan.PersoDefaultListCellRenderer;

import _uiTools.EnumTypeAffectation;
import _uiTools.SpinnerModelPerso;
import _uiTools.UNITE;
import _uiTools.UNITETEMP;

import appareil.FichierIP;
import appareil.FichierParametrageVaruna4;

import dranonor.MainPrincipal;

import java.math.BigDecimal;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JSpinner;

import ressources2.EntreeFilaireAnalogiqueV4;
import ressources2.EntreeTechniqueV4;
import ressources2.Ressource;
import ressources2.UDV4;

public class UnitePan extends javax.swing.JPanel implements PanOnglet{

    /**
     * Resource being edited; it stays null until setR is called. The event handlers and
     * reactualisePAN do nothing while it is null, but updateModif and calculDecimal dereference it
     * directly and need it set first.
     */
    EntreeTechniqueV4 entree;
    
    /**
     * Enclosing panel; most handlers call its reactualisePAN after writing a change.
     */
    AvancePAn parent;
    
    /**
     * Replaces the placeholder models set in initComponents with the etallonage model and unit
     * list from BANQUE_UNITE. The reactualisePAN call here does nothing, because no resource is
     * set yet.
     */
    public UnitePan(AvancePAn parent) {
        this.parent = parent;
        initComponents();
        
        this.etallonage.setModel(new SpinnerModelPerso(MainPrincipal.BANQUE_UNITE.getEtallonnage()));
        // The pattern ###0.0 shows one digit after the decimal point.
        this.etallonage.setEditor(new JSpinner.NumberEditor(etallonage, "###0.0"));
        this.uniteENT.setModel( new DefaultComboBoxModel(MainPrincipal.BANQUE_UNITE.getUnitesHestia().toArray()));
        this.uniteENT.setRenderer(new PersoDefaultListCellRenderer(""));
        
        reactualisePAN();
    }
    
    /**
     * Rebuilds the panel from entree. It first hides the min, max, offset and decimal rows through
     * updateModif(false). It reopens them only for an input whose mode is mA420, m0_10V or m0_1V;
     * there the full unit list is offered and the combo is enabled. For ANALOGIQUE, LM335, STD4,
     * OREGON and any other assignment, the combo shows the getUnitesHestia list and is disabled.
     */
    @Override
    public void reactualisePAN() {
        if (entree != null) {
            updateModif(false);
            if (entree.isAffectee(EnumTypeAffectation.UCANAL)) {
                // A result of -1 means no link, and the combo is then left with whatever model and
                // state it already had.
                int lien = entree.isAffecteeLien();
                if (lien != -1) {
                    EntreeFilaireAnalogiqueV4 ana = (EntreeFilaireAnalogiqueV4) MainPrincipal.MIB.getRessources(EntreeFilaireAnalogiqueV4.class, lien);

                    // A mode not listed in the cases matches none, so the combo keeps its previous
                    // model and enabled state.
                    switch (ana.getFonctionnement()) {
                        case ANALOGIQUE:
                        case LM335:
                        case STD4:
                            this.uniteENT.setModel(new DefaultComboBoxModel(MainPrincipal.BANQUE_UNITE.getUnitesHestia().toArray()));
                            this.uniteENT.setEnabled(false);
                            break;
                        case mA420:
                        case m0_10V:
                        case m0_1V:
                            updateModif(true);
                            this.uniteENT.setModel(new DefaultComboBoxModel(MainPrincipal.BANQUE_UNITE.getUnites().toArray()));
                            this.uniteENT.setEnabled(true);
                            break;
                    }
                }
            } else if (entree.isAffectee(EnumTypeAffectation.UDANAL)) {
                int lien = entree.isAffecteeLien();
                if (lien != -1) {
                    // Scans every UD slot up to getNbMaxRessource and uses lien as the input
                    // position inside each UD. The loop has no break, so if several UDs hold this
                    // input, the last match decides the combo.
                    for(int i=0;i<MainPrincipal.MIB.getNbMaxRessource(UDV4.class);i++) {
                        UDV4 udv4 = (UDV4) MainPrincipal.MIB.getRessources(UDV4.class, i);
                        if(udv4.getParam_ud().getRessourceEntreeAnalUD(lien).equals(entree))
                        {
                            switch (udv4.getParam_ud().getFonctionnementEntreeAnalUD(lien)) {
                                case ANALOGIQUE:
                                case LM335:
                                case STD4:
                                    this.uniteENT.setModel(new DefaultComboBoxModel(MainPrincipal.BANQUE_UNITE.getUnitesHestia().toArray()));
                                    this.uniteENT.setEnabled(false);
                                    break;
                                case mA420:
                                case m0_10V:
                                case m0_1V:
                                    updateModif(true);
                                    this.uniteENT.setModel(new DefaultComboBoxModel(MainPrincipal.BANQUE_UNITE.getUnites().toArray()));
                                    this.uniteENT.setEnabled(true);
                                    break;
                            }
                        }
                    }
                }
            } else if (entree.isAffectee(EnumTypeAffectation.OREGON)) {
                this.uniteENT.setModel(new DefaultComboBoxModel(MainPrincipal.BANQUE_UNITE.getUnitesHestia().toArray()));
                this.uniteENT.setEnabled(false);
            } else {
                this.uniteENT.setModel(new DefaultComboBoxModel(MainPrincipal.BANQUE_UNITE.getUnitesHestia().toArray()));
                this.uniteENT.setEnabled(false);
            }
            // Looks up the bank's unit by the stored reference, so the selection is an object from
            // the unit bank rather than entree's own unit instance. JComboBox.setSelectedItem
            // fires an action event, so uniteENTActionPerformed runs, writes that unit back into
            // entree and refreshes the parent.
            this.uniteENT.setSelectedItem(MainPrincipal.BANQUE_UNITE.getUnite(entree.getUnite().getReference()));

            // The etallonage row is shown only when the unit is a UNITETEMP. The spinner value
            // comes from passing the stored integer through getValueForSpin.
            if (entree.getUnite() instanceof UNITETEMP) {
                this.titreEtal.setVisible(true);
                this.etallonage.setVisible(true);
                this.etallonage.setValue(MainPrincipal.BANQUE_UNITE.getEtallonnage().getValueForSpin(entree.getEtalonage()));
                this.uniteEtalonage.setVisible(true);
            } else {
                this.titreEtal.setVisible(false);
                this.etallonage.setVisible(false);
                this.uniteEtalonage.setVisible(false);

            }
        }
    }

    /**
     * Shows or hides the min, max, offset and decimal-count rows. Whether they are visible or not,
     * it then loads their values from the ARM image entry at entree's index, and loads the unit
     * symbol into the three unit labels. Setting a spinner to a value different from its current
     * one fires its change listener. That listener writes the value into both parameter copies and
     * calls parent.reactualisePAN. Requires entree to be non-null.
     */
    public void updateModif(boolean visible) {
        this.titreBorneMin.setVisible(visible);
        this.titreOffset.setVisible(visible);
        this.titreBorneMax.setVisible(visible);
        this.min.setVisible(visible);
        this.max.setVisible(visible);
        this.offset.setVisible(visible);
        this.uniteMIN.setVisible(visible);
        this.uniteMAX.setVisible(visible);
        this.uniteOFF.setVisible(visible);
        this.jLabel2.setVisible(visible);
        this.jSpinner1.setVisible(visible);
        
        FichierParametrageVaruna4.INFO_ENT_ARM info = Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getTechnique(entree.getIndice());
        
        this.max.setValue(info.getBorneSUP());
        this.min.setValue(info.getBorneINF());
        this.offset.setValue(info.getOffset());
        // Whatever Number type getNbDecimale returns becomes the spinner value.
        // jSpinner1StateChanged accepts Integer and treats any other type as Long.
        this.jSpinner1.setValue(entree.getUnite().getNbDecimale());
        this.uniteMAX.setText(entree.getUnite().getSymbole());
        this.uniteMIN.setText(entree.getUnite().getSymbole());
        this.uniteOFF.setText(entree.getUnite().getSymbole());

    }

    
    @Override
    public void setR(Ressource ressource) {
        this.entree = (EntreeTechniqueV4)ressource;
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        uniteENT = new javax.swing.JComboBox<>();
        etallonage = new javax.swing.JSpinner();
        titreEtal = new javax.swing.JLabel();
        uniteEtalonage = new javax.swing.JLabel();
        titreBorneMin = new javax.swing.JLabel();
        jSpinner1 = new javax.swing.JSpinner();
        uniteOFF = new javax.swing.JLabel();
        titreOffset = new javax.swing.JLabel();
        uniteMIN = new javax.swing.JLabel();
        titreBorneMax = new javax.swing.JLabel();
        min = new javax.swing.JSpinner();
        uniteMAX = new javax.swing.JLabel();
        offset = new javax.swing.JSpinner();
        jLabel2 = new javax.swing.JLabel();
        max = new javax.swing.JSpinner();

        setLayout(new java.awt.GridBagLayout());

        uniteENT.setMaximumRowCount(20);
        // Placeholder strings; the constructor and reactualisePAN replace this model with unit
        // objects.
        uniteENT.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        uniteENT.setLightWeightPopupEnabled(false);
        uniteENT.setMaximumSize(new java.awt.Dimension(200, 22));
        uniteENT.setMinimumSize(new java.awt.Dimension(200, 22));
        uniteENT.setPreferredSize(new java.awt.Dimension(200, 22));
        // The item listener's handler is empty; unit changes are processed by the action listener
        // below.
        uniteENT.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                uniteENTItemStateChanged(evt);
            }
        });
        uniteENT.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                uniteENTActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        add(uniteENT, gridBagConstraints);

        // The constructor replaces this model with the SpinnerModelPerso taken from BANQUE_UNITE.
        etallonage.setModel(new javax.swing.SpinnerNumberModel(0.0, -7.92, 7.929999828338623, 0.062));
        etallonage.setMaximumSize(new java.awt.Dimension(80, 22));
        etallonage.setMinimumSize(new java.awt.Dimension(80, 22));
        etallonage.setPreferredSize(new java.awt.Dimension(80, 22));
        etallonage.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                etallonageStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        add(etallonage, gridBagConstraints);

        // Label texts come from the traduction bundle of this package, looked up by keys such as
        // "BORNE MIN : ".
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_05/_01_entree_technique/traduction"); // NOI18N
        titreEtal.setText(bundle.getString("ETALONNAGE : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(titreEtal, gridBagConstraints);

        uniteEtalonage.setText("°C");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(uniteEtalonage, gridBagConstraints);

        titreBorneMin.setText(bundle.getString("BORNE MIN : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        add(titreBorneMin, gridBagConstraints);

        // This model holds Long values from 0 to 3. calculDecimal replaces it with Integer-valued
        // models, which is why jSpinner1StateChanged handles both types.
        jSpinner1.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(0L), Long.valueOf(0L), Long.valueOf(3L), Long.valueOf(1L)));
        jSpinner1.setMaximumSize(new java.awt.Dimension(80, 22));
        jSpinner1.setMinimumSize(new java.awt.Dimension(80, 22));
        jSpinner1.setPreferredSize(new java.awt.Dimension(80, 22));
        jSpinner1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jSpinner1StateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        add(jSpinner1, gridBagConstraints);

        uniteOFF.setText("\"U\"");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(uniteOFF, gridBagConstraints);

        titreOffset.setText(bundle.getString("OFFSET : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        add(titreOffset, gridBagConstraints);

        uniteMIN.setText("\"U\"");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(uniteMIN, gridBagConstraints);

        titreBorneMax.setText(bundle.getString("BORNE MAX : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(titreBorneMax, gridBagConstraints);

        // No minimum or maximum is set, so any float is accepted. Values are Float, which the
        // (float) casts in the handlers rely on.
        min.setModel(new javax.swing.SpinnerNumberModel(Float.valueOf(0.0F), null, null, Float.valueOf(0.01F)));
        min.setMaximumSize(new java.awt.Dimension(80, 22));
        min.setMinimumSize(new java.awt.Dimension(80, 22));
        min.setPreferredSize(new java.awt.Dimension(80, 22));
        min.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                minStateChanged(evt);
            }
        });
        min.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentHidden(java.awt.event.ComponentEvent evt) {
                minComponentHidden(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        add(min, gridBagConstraints);

        uniteMAX.setText("\"U\"");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(uniteMAX, gridBagConstraints);

        offset.setModel(new javax.swing.SpinnerNumberModel(Float.valueOf(0.0F), null, null, Float.valueOf(0.01F)));
        offset.setMaximumSize(new java.awt.Dimension(80, 22));
        offset.setMinimumSize(new java.awt.Dimension(80, 22));
        offset.setPreferredSize(new java.awt.Dimension(80, 22));
        offset.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                offsetStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        add(offset, gridBagConstraints);

        jLabel2.setText(bundle.getString("NB DÉCIMALE : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        add(jLabel2, gridBagConstraints);

        // Same unbounded Float model as min and offset, but with a step of 0.001 instead of 0.01.
        max.setModel(new javax.swing.SpinnerNumberModel(Float.valueOf(0.0F), null, null, Float.valueOf(0.001F)));
        max.setMaximumSize(new java.awt.Dimension(80, 22));
        max.setMinimumSize(new java.awt.Dimension(80, 22));
        max.setPreferredSize(new java.awt.Dimension(80, 22));
        max.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                maxStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        add(max, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Runs on every action event of the combo, including those fired when code selects an item. A
     * UNITE selection becomes entree's unit. Any other item, such as a placeholder string, leaves
     * the unit unchanged, but the labels are still updated from the current unit.
     */
    private void uniteENTActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_uniteENTActionPerformed
        if (entree != null) {          
            if (this.uniteENT.getSelectedItem() instanceof UNITE) {
                UNITE unite = (UNITE) this.uniteENT.getSelectedItem();
                entree.setUnite(unite);
            }

            if (this.uniteENT.getSelectedItem() instanceof UNITETEMP) {

                this.etallonage.setVisible(true);
                this.titreEtal.setVisible(true);
                this.uniteEtalonage.setVisible(true);

                // Reloads the spinner from the value stored in entree, so switching units shows
                // the stored setting rather than the last value spun.
                this.etallonage.setValue(MainPrincipal.BANQUE_UNITE.getEtallonnage().getValueForSpin(entree.getEtalonage()));

            } else {
                this.titreEtal.setVisible(false);
                this.etallonage.setVisible(false);
                this.uniteEtalonage.setVisible(false);
            }

            this.uniteMAX.setText(entree.getUnite().getSymbole());
            this.uniteMIN.setText(entree.getUnite().getSymbole());
            this.uniteOFF.setText(entree.getUnite().getSymbole());

            // The parent refresh comes last, so it sees the new unit and symbols.
            parent.reactualisePAN();
        }
    }//GEN-LAST:event_uniteENTActionPerformed

    /**
     * Left empty; the action listener does the work for unit changes.
     */
    private void uniteENTItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_uniteENTItemStateChanged

    }//GEN-LAST:event_uniteENTItemStateChanged

    /**
     * Converts the spinner value to the integer stored in entree, then sets the spinner to the
     * value that integer converts back to, so the display matches what was stored. The second
     * setValue fires this handler again only if the value changed. That second run stores the same
     * integer and sets an equal value, which fires no further event.
     */
    private void etallonageStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_etallonageStateChanged
        if (entree != null) {
            // The cast needs the etallonage model to hold Double values.
            double d = (Double)etallonage.getValue();
            int val = MainPrincipal.BANQUE_UNITE.getEtallonnage().getValeurForParam(d);
            entree.setEtalonnage(val);
            etallonage.setValue(MainPrincipal.BANQUE_UNITE.getEtallonnage().getValueForSpin(entree.getEtalonage()));
        }
    }//GEN-LAST:event_etallonageStateChanged

    /**
     * Writes the decimal count into both the IP parameter file's entry and the ARM image's entry
     * for this input, then refreshes the parent.
     */
    private void jSpinner1StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_jSpinner1StateChanged
        if (entree != null) {

            FichierIP paramIP = Installation.getInstance().getParamIP();
            Object value = this.jSpinner1.getValue();
            // Integer values come from the models that calculDecimal installs, and Long values
            // from the model set in initComponents. Any other type fails the Long cast.
            if (value instanceof Integer) {
                paramIP.getInfo_objetARM().getTechnique(entree.getIndice()).setNb_decimale_affiche((Integer) value);
                Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getTechnique(entree.getIndice()).setNb_decimale_affiche((Integer) value);
            } else {
                paramIP.getInfo_objetARM().getTechnique(entree.getIndice()).setNb_decimale_affiche((Long) value);
                Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getTechnique(entree.getIndice()).setNb_decimale_affiche((Long) value);
            }
            this.parent.reactualisePAN();

        }
    }//GEN-LAST:event_jSpinner1StateChanged

    /**
     * Writes the min spinner's value as the lower bound into both parameter copies, then refreshes
     * the parent. The (float) cast needs the model to hold a Float.
     */
    private void minStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_minStateChanged
        if (entree != null) {

            FichierIP paramIP = Installation.getInstance().getParamIP();
            paramIP.getInfo_objetARM().getTechnique(entree.getIndice()).setBorneINF((float) this.min.getValue());
            Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getTechnique(entree.getIndice()).setBorneINF((float) this.min.getValue());
            this.parent.reactualisePAN();
        }
    }//GEN-LAST:event_minStateChanged

    /**
     * Writes the offset into both parameter copies, then refreshes the parent; the same Float
     * requirement applies to the cast.
     */
    private void offsetStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_offsetStateChanged
        if (entree != null) {

            FichierIP paramIP = Installation.getInstance().getParamIP();
            Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getTechnique(entree.getIndice()).setOffset((float) this.offset.getValue());
            paramIP.getInfo_objetARM().getTechnique(entree.getIndice()).setOffset((float) this.offset.getValue());
            this.parent.reactualisePAN();

        }
    }//GEN-LAST:event_offsetStateChanged

    /**
     * Reads the value once into f, so both copies receive the same number as the upper bound.
     */
    private void maxStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_maxStateChanged
        if (entree != null) {
            FichierIP paramIP = Installation.getInstance().getParamIP();
            float f = (float) this.max.getValue();
            paramIP.getInfo_objetARM().getTechnique(entree.getIndice()).setBorneSUP(f);
            Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getTechnique(entree.getIndice()).setBorneSUP(f);
            this.parent.reactualisePAN();
        }
    }//GEN-LAST:event_maxStateChanged

    /**
     * Empty handler; hiding the min spinner triggers no extra work.
     */
    private void minComponentHidden(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_minComponentHidden
    }//GEN-LAST:event_minComponentHidden

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JSpinner etallonage;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JSpinner jSpinner1;
    private javax.swing.JSpinner max;
    private javax.swing.JSpinner min;
    private javax.swing.JSpinner offset;
    private javax.swing.JLabel titreBorneMax;
    private javax.swing.JLabel titreBorneMin;
    private javax.swing.JLabel titreEtal;
    private javax.swing.JLabel titreOffset;
    /**
     * Raw JComboBox: it holds the placeholder strings at first, then unit objects from
     * BANQUE_UNITE.
     */
    private javax.swing.JComboBox uniteENT;
    private javax.swing.JLabel uniteEtalonage;
    private javax.swing.JLabel uniteMAX;
    private javax.swing.JLabel uniteMIN;
    private javax.swing.JLabel uniteOFF;
    // End of variables declaration//GEN-END:variables

    public void calculDecimal() {

        int tailleMin = tailleDecimale((float) this.min.getValue());
        int tailleMax = tailleDecimale((float) this.max.getValue());
        int tailleOffset = tailleDecimale((float) this.offset.getValue());

        int maxx = Math.max(tailleMax, tailleMin);
        maxx = Math.max(maxx, tailleOffset);
        FichierIP paramIP = Installation.getInstance().getParamIP();
        // The previous count is read from the ARM image only; the IP copy is then overwritten with
        // the chosen value.
        int avant = (int)Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getTechnique(entree.getIndice()).getNb_decimale_affiche();
        // tailleDecimale never returns a negative value, so the lower branch only turns 0 into 0.
        // The upper clamp matches the 0 to 3 range of the decimal spinner.
        if (maxx <= 0) {
            maxx = 0;
        } else if (maxx >= 3) {
            maxx = 3;
        }
        if (maxx < avant) {
            // keep the previous decimal count, with the computed one as the lower bound
            this.jSpinner1.setModel(new javax.swing.SpinnerNumberModel(avant, maxx, 3, 1));
                    
            paramIP.getInfo_objetARM().getTechnique(entree.getIndice()).setNb_decimale_affiche(avant);
            Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getTechnique(entree.getIndice()).setNb_decimale_affiche(avant);
            
        } else {
            // The chosen count is written to both copies right here, not through
            // jSpinner1StateChanged.
            this.jSpinner1.setModel(new javax.swing.SpinnerNumberModel(maxx, maxx, 3, 1));
            paramIP.getInfo_objetARM().getTechnique(entree.getIndice()).setNb_decimale_affiche(maxx);
            Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getTechnique(entree.getIndice()).setNb_decimale_affiche(maxx);
        }

    }

    /**
     * Counts the characters after the dot in the float's decimal text, and treats a fraction of
     * just "0" as none. For example, 2.5f gives "2.5" and returns 1, 3.0f gives "3.0" and returns
     * 0, and 0.125f returns 3. The count follows the shortest text Java prints for the float, so
     * 0.1f counts 1 even though its binary value is not exactly 0.1.
     */
    private int tailleDecimale(float d) {
        new BigDecimal(d);
        String s = "" + d;
        String[] st = s.split("\\.");
        // Text split into anything other than two parts, or with a fraction of exactly "0",
        // returns 0.
        if (st.length == 2 && !st[1].equals("0")) {
            return st[1].length();
        }
        return 0;
    }

 
}
