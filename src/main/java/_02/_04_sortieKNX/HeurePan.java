/*
 * Edits one SortieEIBHeure resource in a Swing tab: a used flag, a three-part address, a priority
 * chosen from EnumPrioriteSortieEIB and the read, transmit and write indicators. setR stores the
 * resource and calls reactualisePAN, which copies its values into the widgets, and each widget
 * listener then writes its own change straight back to that resource. The used checkbox drives
 * active, which enables or greys out every other editor. Until a non-null resource is set, the
 * refresh and every listener do nothing, because each one tests r first.
 */
package _02._04_sortieKNX;

import _02._03_entree_eib.EnumPrioriteSortieEIB;

import _05._01_entree_technique.PanOnglet;

import java.util.ResourceBundle;

import ressources2.Ressource;
import ressources2.SortieEIBHeure;

public class HeurePan extends javax.swing.JPanel implements PanOnglet
{
	/**
	 * Resource being edited, shared by the refresh and all listeners; it stays null until setR
	 * receives a non-null value, and every handler checks it before writing.
	 */
	SortieEIBHeure r;
	
	private javax.swing.JSpinner add_1_1;
    private javax.swing.JSpinner add_1_2;
    private javax.swing.JSpinner add_1_3;
    private javax.swing.JLabel add_1_label;
    protected javax.swing.JCheckBox ecriture;
    private javax.swing.JLabel indicLAB;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JCheckBox lecture;
    private javax.swing.JComboBox priorite;
    private javax.swing.JLabel prioriteLAB;
    private javax.swing.JCheckBox transmission;
    private javax.swing.JCheckBox utilise;
	
	public HeurePan() 
	{
		initComponents();
		// Replaces the placeholder strings put in by initComponents with the enum values;
		// prioriteActionPerformed casts the selection to EnumPrioriteSortieEIB, so a string left
		// in the model would fail that cast once a resource is attached.
		priorite.setModel(new javax.swing.DefaultComboBoxModel(EnumPrioriteSortieEIB.values()));
	}
	
	/**
	 * Copies the resource into the widgets and does nothing when none is set. A spinner's setValue
	 * fires stateChanged when the shown value changes, and setSelectedItem fires the combo box's
	 * action listener, so those handlers write back the values just read; the checkboxes'
	 * setSelected fires no action event, so those flags are not written back.
	 */
	@Override
	public void reactualisePAN() 
	{
    	if(r!=null)
    	{
    		boolean b = r.getUtilise();
			utilise.setSelected(b);
			active(b);
    		
    		add_1_1.setValue(r.getAdd1Principale());
    		add_1_2.setValue(r.getAdd1Median());
    		add_1_3.setValue(r.getAdd1Secondaire());
    		
    		priorite.setSelectedItem(r.getPriorite());
    		lecture.setSelected(r.isLecture()); 
    		transmission.setSelected(r.isTransmission());
    		ecriture.setSelected(r.isEcriture());     		
    	}

	}
	 
	/**
	 * Enables or disables every editor except the used checkbox itself, so the user can always
	 * switch the output back on.
	 */
	public void active(boolean b)
	{
		add_1_1.setEnabled(b);
		add_1_2.setEnabled(b);
		add_1_3.setEnabled(b);
		priorite.setEnabled(b);
		lecture.setEnabled(b);
		transmission.setEnabled(b);
		ecriture.setEnabled(b);
	}
	
	/**
	 * A null argument is ignored and the previous resource stays; any non-null value must be a
	 * SortieEIBHeure, otherwise the cast throws ClassCastException. The panel is refreshed at once
	 * from the new resource.
	 */
	@Override
	public void setR(Ressource r)
	{
		if(r!=null)
		{
			this.r = (SortieEIBHeure) r;
			reactualisePAN();
		}
	}
	
	/**
	 * Builds the widgets on a GridBagLayout: the used checkbox in row 0, the address label and
	 * three spinners in row 3, the priority in row 5 and the indicator sub-panel in row 10. Texts
	 * come from the traduction bundle, whose keys are the display strings themselves; a missing
	 * key makes getString throw MissingResourceException.
	 */
	private void initComponents() 
	{
        prioriteLAB = new javax.swing.JLabel();
        priorite = new javax.swing.JComboBox();
        utilise = new javax.swing.JCheckBox();
        add_1_label = new javax.swing.JLabel();
        add_1_1 = new javax.swing.JSpinner();
        add_1_2 = new javax.swing.JSpinner();
        add_1_3 = new javax.swing.JSpinner();
        indicLAB = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        transmission = new javax.swing.JCheckBox();
        lecture = new javax.swing.JCheckBox();
        ecriture = new javax.swing.JCheckBox();
        
        setLayout(new java.awt.GridBagLayout());

        ResourceBundle bundle =  ResourceBundle.getBundle("_02/_04_sortieKNX/traduction");
        
        prioriteLAB.setText(bundle.getString("PRIORITÉ : "));
        
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 12;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(prioriteLAB, gridBagConstraints);

        // Placeholder items only; the constructor swaps this model for the enum values right after
        // this method returns.
        priorite.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        priorite.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                prioriteActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(priorite, gridBagConstraints);

        utilise.setText(bundle.getString("UTILISÉ"));
        utilise.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                utiliseActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(utilise, gridBagConstraints);

        add_1_label.setText(bundle.getString("ADR. TRANS. : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(add_1_label, gridBagConstraints);

        // Address parts are bounded to 0-31, 0-7 and 0-255, the ranges of 5, 3 and 8 bits; the
        // models hold int values, so getValue returns the Integer the handlers cast to.
        add_1_1.setModel(new javax.swing.SpinnerNumberModel(0, 0, 31, 1));
        add_1_1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                add_1_1StateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(add_1_1, gridBagConstraints);

        add_1_2.setModel(new javax.swing.SpinnerNumberModel(0, 0, 7, 1));
        add_1_2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                add_1_2StateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(add_1_2, gridBagConstraints);

        add_1_3.setModel(new javax.swing.SpinnerNumberModel(0, 0, 255, 1));
        add_1_3.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                add_1_3StateChanged(evt);
            }
        });
        // Besides stateChanged, the last address part is also written again when the spinner loses
        // focus, using the same setter.
        add_1_3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                add_1_3FocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(add_1_3, gridBagConstraints);

        indicLAB.setText(bundle.getString("INDICATEURS : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(indicLAB, gridBagConstraints);

        // Nested grid for the indicators: read at (0,0), transmit at (1,0) and write at (0,1); the
        // panel itself sits in row 10 spanning three columns.
        jPanel2.setLayout(new java.awt.GridBagLayout());

        transmission.setText(bundle.getString("TRANSMISSION"));
        transmission.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                transmissionActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel2.add(transmission, gridBagConstraints);

        lecture.setText(bundle.getString("LECTURE"));
        lecture.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lectureActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel2.add(lecture, gridBagConstraints);

        ecriture.setText(bundle.getString("ECRITURE"));
        ecriture.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ecritureActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanel2.add(ecriture, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 3;
        add(jPanel2, gridBagConstraints);
    }
	
    /**
     * Writes the main part whenever the spinner value changes, including changes made by
     * reactualisePAN.
     */
    private void add_1_1StateChanged(javax.swing.event.ChangeEvent evt) 
    {                                     
		if(r!=null)
			r.setAdd1Principale((Integer) add_1_1.getValue());				
    }                                    

    private void add_1_2StateChanged(javax.swing.event.ChangeEvent evt) 
    {   
		if(r!=null)
			r.setAdd1Median((Integer) add_1_2.getValue());				                               
    }                                    

    private void add_1_3StateChanged(javax.swing.event.ChangeEvent evt) 
    {                                     
		if(r!=null)
			r.setAdd1Secondaire((Integer) add_1_3.getValue());				
    }                                    

    /**
     * Checkbox handlers fire only on user clicks, not on setSelected from reactualisePAN, and copy
     * the new state to the resource.
     */
    private void transmissionActionPerformed(java.awt.event.ActionEvent evt) 
    {                                             
		if(r!=null)
			r.setTransmission(transmission.isSelected());
    }                                            

    private void lectureActionPerformed(java.awt.event.ActionEvent evt) 
    {                                        
		if(r!=null)
			r.setLecture(lecture.isSelected());
    }                                       

    /**
     * Also runs when reactualisePAN calls setSelectedItem, writing the priority just read back to
     * the resource; the cast relies on the enum model installed in the constructor.
     */
    private void prioriteActionPerformed(java.awt.event.ActionEvent evt) 
    {                                         
		if(r!=null)
			r.setPriorite((EnumPrioriteSortieEIB) priorite.getSelectedItem());
    }                                        

    /**
     * Stores the flag and then enables or greys out the other editors; with no resource attached
     * the click changes neither, so the editors keep their current state.
     */
    private void utiliseActionPerformed(java.awt.event.ActionEvent evt) 
    {                                        
		if(r!=null)
		{
			r.setUtilise(utilise.isSelected());
			active(utilise.isSelected());
		}
    }                                       

    /**
     * Repeats the write done in add_1_3StateChanged, storing the spinner's current model value.
     */
    private void add_1_3FocusLost(java.awt.event.FocusEvent evt) 
    {                                  
		if(r!=null)
			r.setAdd1Secondaire((Integer) add_1_3.getValue());
    }                                 

    private void ecritureActionPerformed(java.awt.event.ActionEvent evt) 
    {                                         
    	if(r!=null)
    		r.setEcriture(ecriture.isSelected());
    }                                        


          
}
