/*
 * Builds a tab that stacks two AvancePAn containers inside a fixed 1260 by 640 panel: a
 * SortieAllPan above and a GroupeGlobal below. getInstance creates a single shared instance on its
 * first call. Its constructor lays out the containers, then gives each one its content panel
 * through setP. actualiseOnglet reads those panels back through getP and asks each to refresh
 * itself, the group composition first and the global view second.
 */
package _05._02_sortie_universelle;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.logging.Level;

public class UniversellesOngletGEN23 extends OngletWithoutRessource {
	
	static UniversellesOngletGEN23 instance=null;	
	/**
	 * Creates the tab on the first call and returns that same object afterwards, so the layout and
	 * both content panels are built only once.
	 */
	public static UniversellesOngletGEN23 getInstance(){if (instance==null) {instance = new UniversellesOngletGEN23();} return instance;}
	private UniversellesOngletGEN23() {   
        initComponents();	
        	// Content panels are attached only after initComponents, because the AvancePAn fields
        	// are created there and are still null before it runs.
        	avancePAn5.setP(new SortieAllPan());       	
            avancePAn8.setP(new GroupeGlobal());            
        init=false;
    }
     
    public ObjetCouple getObjetCouple() {return new ObjetCouple(4,3);}
    
    public void actualiseOnglet(){     
        MainPrincipal.logger.log(Level.INFO,"Actu Sortie universelle GEN");
        	// getP is used without a null check, so this relies on the constructor having called
        	// setP on both containers.
        	avancePAn8.getP().reactualisePAN();
    		avancePAn5.getP().reactualisePAN();
    }
       
    private void initComponents() {
    		
        jPanel1 = new javax.swing.JPanel();
        avancePAn5 = new _composants.AvancePAn();
        avancePAn8 = new _composants.AvancePAn();
        
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        // Minimum, maximum and preferred sizes are all 1260 by 640, so the FlowLayout of the tab
        // gives the inner panel exactly that size whatever the tab's own size.
        jPanel1.setMaximumSize(new java.awt.Dimension(1260, 640));
        jPanel1.setMinimumSize(new java.awt.Dimension(1260, 640));
        jPanel1.setPreferredSize(new java.awt.Dimension(1260, 640));
        jPanel1.setLayout(new GridBagLayout());
        
            avancePAn5.setMaximumSize(new java.awt.Dimension(1000, 200));
            avancePAn5.setMinimumSize(new java.awt.Dimension(1000, 200));
            avancePAn5.setPreferredSize(new java.awt.Dimension(1000, 200));
            ResourceBundle traduction=ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction");

            avancePAn5.setTitre(traduction.getString("VUE GLOBALE DES SORTIES UNIVERSELLES"));

            GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 3;
            gridBagConstraints.gridwidth = 5;
            // Fill BOTH with weightx and weighty of 1 lets the global view take all spare width
            // and height of the grid. Rows 0 to 2 hold nothing, and GridBagLayout gives empty rows
            // no height, so this is the top visible row.
            gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
            gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            gridBagConstraints.insets = new java.awt.Insets(0,5,0,10);
            jPanel1.add(avancePAn5, gridBagConstraints);
            
            avancePAn8.setTitre(traduction.getString("COMPOSITION DES GROUPES DE SORTIES UNIVERSELLES"));

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4; 
        gridBagConstraints.gridwidth = 4;
        // Horizontal fill with the default weighty of 0 keeps the group panel at its preferred
        // height, so any extra vertical space goes to the global view above it.
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx=10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.insets = new java.awt.Insets(0,5,0,10);
        jPanel1.add(avancePAn8, gridBagConstraints);
        
        
        add(jPanel1);
        
 
        
    }

    private javax.swing.JPanel jPanel1;
    private _composants.AvancePAn avancePAn5;
    private _composants.AvancePAn avancePAn8;
    
}
