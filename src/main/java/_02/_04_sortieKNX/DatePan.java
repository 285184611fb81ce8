package _02._04_sortieKNX;

import _02._03_entree_eib.EnumPrioriteSortieEIB;

import _05._01_entree_technique.PanOnglet;

import java.util.ResourceBundle;

import ressources2.Ressource;
import ressources2.SortieEIBDate;

/**
 * Tab panel that edits the KNX date output (SortieEIBDate).
 */
public class DatePan extends javax.swing.JPanel implements PanOnglet
{
	SortieEIBDate r;
	
	private javax.swing.JSpinner add_1_1;
    private javax.swing.JSpinner add_1_2;
    private javax.swing.JSpinner add_1_3;
    private javax.swing.JLabel add_1_label;
    private javax.swing.JCheckBox ecriture;
    private javax.swing.JLabel indicLAB;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JCheckBox lecture;
    private javax.swing.JComboBox priorite;
    private javax.swing.JLabel prioriteLAB;
    private javax.swing.JCheckBox transmission;
    private javax.swing.JCheckBox utilise;
	
	public DatePan() 
	{
		initComponents();
		priorite.setModel(new javax.swing.DefaultComboBoxModel(EnumPrioriteSortieEIB.values()));
	}
	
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
	
	@Override
	public void setR(Ressource r)
	{
		if(r!=null)
		{
			this.r = (SortieEIBDate) r;
			reactualisePAN();
		}
	}
	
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

    private void prioriteActionPerformed(java.awt.event.ActionEvent evt) 
    {                                         
		if(r!=null)
			r.setPriorite((EnumPrioriteSortieEIB) priorite.getSelectedItem());
    }                                        

    private void utiliseActionPerformed(java.awt.event.ActionEvent evt) 
    {                                        
		if(r!=null)
		{
			r.setUtilise(utilise.isSelected());
			active(utilise.isSelected());
		}
    }                                       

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
