/*
 * Edits a scenario's primary control settings: an ET/OU choice, a complement flag and a script
 * chosen in a combo box. setR casts the given resource to ScenarioV4 and calls reactualisePAN,
 * which copies the scenario's values into the widgets. Each widget listener writes its value back
 * to the scenario. Filling the combo, handling a selection and handling mouse clicks are passed to
 * static helpers of Fonction, with ScriptV4 as the resource type.
 */
package _05._03_scenario;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import ressources2.Ressource;
import ressources2.ScenarioV4;
import ressources2.ScriptV4;

public class asservissement extends JPanel implements PanOnglet  {
	/**
	 * The scenario being edited, which stays null until setR. The radio and complement handlers
	 * skip their write while it is null.
	 */
	ScenarioV4 r;		
	
	public asservissement() {initComponents();}

	public void reactualisePAN() {
        if(r!=null)  {
            // ET shows getFonctionET and OU shows its negation, so exactly one of the two is
            // selected, as the ButtonGroup expects.
            boolean b = r.getFonctionET();
            et.setSelected(b);
            ou.setSelected(!b);                
            complement.setSelected(r.getComplement());
            // The renderer is rebuilt on every refresh. It is given the translated AUCUN SCRIPT
            // text for the combo's entries.
            Fonction.miseAjourComboGeneriqueNull(script, r.getScript(), ScriptV4.class);
            script.setRenderer(new PersoDefaultListCellRenderer<Ressource>(ResourceBundle.getBundle("_05/_03_scenario/traduction").getString("AUCUN SCRIPT")));
        }		
    }
	
    /**
     * A Ressource that is not a ScenarioV4 throws ClassCastException here. A null is accepted and
     * leaves the widgets as they were, since reactualisePAN then skips them.
     */
    public void setR(Ressource r) { this.r = (ScenarioV4)r; reactualisePAN();} 
    
    private void initComponents() {

        buttonGroup1 = new ButtonGroup();
       
        jLabel1 = new JLabel();
        et = new JRadioButton();
        ou = new JRadioButton();
        script = new JComboBox<>(); 
        complement = new JCheckBox();
       
        setLayout(new GridBagLayout());

        ResourceBundle traduction=ResourceBundle.getBundle("_05/_03_scenario/traduction");
            jLabel1.setText(traduction.getString("<HTML>ASSERVISSEMENT PRIMAIRE <BR/> CI-DESSOUS</HTML>"));
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            // gridheight 2 lets the label span both rows, next to the radios, which also span two
            // rows, and next to column 3, where the complement box sits above the script combo.
            gridBagConstraints.gridheight = 2;      
            add(jLabel1, gridBagConstraints);

            buttonGroup1.add(et);
            et.setText(traduction.getString("ET"));
            et.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    etActionPerformed(evt);
                }
            });
            gridBagConstraints = new GridBagConstraints();
            // ET sits in column 2 and OU in column 1, so OU appears to the left of ET even though
            // it is built second.
            gridBagConstraints.gridx = 2;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.gridheight = 2;           
            gridBagConstraints.insets = new Insets(0,0,0,30);
            add(et, gridBagConstraints);
            
            buttonGroup1.add(ou);
            // OU starts selected, so the group has a choice before any scenario is loaded. The
            // first reactualisePAN with a scenario replaces that choice.
            ou.setSelected(true);
            ou.setText(traduction.getString("OU"));
            ou.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    ouActionPerformed(evt);
                }
            });
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;            
            gridBagConstraints.gridheight =2;  
            gridBagConstraints.insets = new Insets(0,30,0,0);
            add(ou, gridBagConstraints);
                  
            // Placeholder strings, present before any reactualisePAN call.
            script.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
            script.setMaximumSize(new Dimension(190, 22));
            script.setMinimumSize(new Dimension(190, 22));
            script.setPreferredSize(new Dimension(190, 22));
            script.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    scriptMouseClicked(evt);
                }
            });            
            script.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    scriptActionPerformed(evt);
                }
            });
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 3;
            gridBagConstraints.gridy = 1;            
            add(script, gridBagConstraints);
            
            complement.setText(traduction.getString("COMPLÉMENT"));
            complement.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    complementActionPerformed(evt);
                }
            });
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 3;
            gridBagConstraints.gridy = 0;            
            add(complement, gridBagConstraints);
    } 
    
    /**
     * Both radios route to cliqueBouton, which reads only ET. For example, choosing OU makes the
     * group deselect ET, so setFonctionET(false) is stored.
     */
    private void ouActionPerformed(java.awt.event.ActionEvent evt) {
        cliqueBouton(); 
    }
    
    private void etActionPerformed(java.awt.event.ActionEvent evt) {
        cliqueBouton();  
    }               
    
    private void complementActionPerformed(java.awt.event.ActionEvent evt) {       
        // A change made before any scenario is set is not saved. The next refresh resets the box
        // from the scenario.
        if (r!=null) r.setComplement(complement.isSelected());
    } 
    
    private void scriptActionPerformed(java.awt.event.ActionEvent evt) {
        // Passes the scenario, the combo, the fixed arguments 0, 0 and 6, and ScriptV4 to
        // Fonction.actionCombo.
        Fonction.actionCombo(this.r, script, 0, 0, 6, ScriptV4.class);    
    }
    
    private void scriptMouseClicked(java.awt.event.MouseEvent evt) {
        // The selected entry is cast to Ressource, the first argument is null, and the mouse event
        // is passed through unchanged.
        Fonction.cliqueDroitNom(null,script, (Ressource) script.getSelectedItem(), evt);
    } 
    
    private void cliqueBouton(){
        if(r!=null) r.setFonctionET(et.isSelected());
    }  	    
   
    
    private ButtonGroup buttonGroup1;
    
    private JCheckBox complement;
    private JLabel jLabel1;  
    private JRadioButton et;
    private JRadioButton ou;
    /**
     * Declared as a raw JComboBox, so entries come back as Object and are cast where a Ressource
     * is needed, as in scriptMouseClicked.
     */
    private JComboBox script; 
    
}
