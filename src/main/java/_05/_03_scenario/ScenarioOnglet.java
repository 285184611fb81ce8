/*
 * Builds the scenario tab: a title panel and four AvancePAn containers arranged on a fixed 1260 by
 * 660 grid, each given a content panel in the constructor. getInstance creates one shared instance
 * on its first call. Each actualiseOnglet call first re-initialises the title panel for ScenarioV4
 * and refreshes it. It then hands the tab's current resource, taken from getRessourceActuelle, to
 * every content panel through setR, so all four show the same scenario.
 */
package _05._03_scenario;

import _05._06_asservissement_primaire.Asserv;

import _composants.AvancePAn;
import _composants.Onglet;
import _composants.TitrePan;

import _variableAction.VaPan33;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JPanel;

import ressources2.ScenarioV4;

public class ScenarioOnglet extends Onglet {
	
	static ScenarioOnglet instance=null;	
	/**
	 * Creates the tab on the first call and returns that same object afterwards, so every caller
	 * shares its panels and its current resource.
	 */
	public static ScenarioOnglet getInstance(){if (instance==null) {instance = new ScenarioOnglet();} return instance;}
	
	/**
	 * Grid placement is set in initComponents. Row 0 holds titrePan1, avancePAn1 and asserv in
	 * columns 0 to 2. asservP spans the three columns in row 1, and action spans them in row 2.
	 */
	private AvancePAn action;
    private AvancePAn asserv;
    private AvancePAn asservP;    
    private AvancePAn avancePAn1;
    private JPanel jPanel1; 
    private TitrePan titrePan1;
	private ScenarioOnglet() {
        initComponents();
        // Binds the title panel to this tab and to the ScenarioV4 type. actualiseOnglet repeats
        // this call before every refresh.
        titrePan1.init2(this, ScenarioV4.class);
        asserv.setP(new asservissement());
        avancePAn1.setP(new UtilisePAN());
        asservP.setP(new Asserv());
        action.setP(new VaPan33(7));   
        init=false;  
    }
	
	public ObjetCouple getObjetCouple() {return new ObjetCouple(4,5);}

    public void actualiseOnglet(){
    	MainPrincipal.logger.log(Level.INFO,"Actu scénario"); 
    	// The title panel is updated before the content panels get the resource. asserv holds an
    	// asservissement, whose setR casts to ScenarioV4, so a non-null current resource of any
    	// other type throws ClassCastException there.
    	titrePan1.init2(this, ScenarioV4.class); 
    	titrePan1.actualise();
    	asserv.getP().setR(getRessourceActuelle());
    	asservP.getP().setR(getRessourceActuelle());
    	// In UtilisePAN and asservissement, setR redraws the panel at once, so no separate
    	// reactualisePAN call is needed for those two.
    	action.getP().setR(getRessourceActuelle());
    	avancePAn1.getP().setR(getRessourceActuelle());
    }
         
    private void initComponents() {
    	
        jPanel1 = new JPanel();
        titrePan1 = new TitrePan(); 
        asserv = new AvancePAn();             
        asservP = new AvancePAn();       
        action = new AvancePAn(false);
        avancePAn1 = new AvancePAn();
        
        // Centring with zero gaps puts the fixed-size inner panel flush at the top of the tab.
        setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0)); 
        jPanel1.setMaximumSize(new Dimension(1260, 660));
        jPanel1.setMinimumSize(new Dimension(1260, 660));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());
        
             
            titrePan1.setMaximumSize(new Dimension(230, 110));
            titrePan1.setMinimumSize(new Dimension(230, 110));
            titrePan1.setPreferredSize(new Dimension(230, 110));
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;            
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            jPanel1.add(titrePan1, gridBagConstraints);
         
                asserv.setMaximumSize(new java.awt.Dimension(500, 110));
                asserv.setMinimumSize(new java.awt.Dimension(500, 110));
                asserv.setPreferredSize(new java.awt.Dimension(500, 110));      
                
                // One bundle lookup serves every title below. asserv and asservP both use the
                // ASSERVISSEMENT key, so the two containers carry the same heading.
                ResourceBundle traduction=ResourceBundle.getBundle("_05/_03_scenario/traduction");
                    asserv.setTitre(traduction.getString("ASSERVISSEMENT"));
                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 0;    
                gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
                gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
                jPanel1.add(asserv, gridBagConstraints);
                                    
                        asservP.setMaximumSize(new java.awt.Dimension(200, 120));
                        asservP.setMinimumSize(new java.awt.Dimension(200, 120));
                        asservP.setPreferredSize(new java.awt.Dimension(200, 120));      
                        asservP.setTitre(traduction.getString("ASSERVISSEMENT"));
                        
                        gridBagConstraints = new java.awt.GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = 1;   
                        // gridwidth 3 spans the title, validity and asserv columns of row 0.
                        // Horizontal fill with weightx 1 stretches the cell to that width, while
                        // its size settings keep it 120 high.
                        gridBagConstraints.gridwidth = 3;
                        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
                        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
                        gridBagConstraints.weightx = 1.0;
                        jPanel1.add(asservP, gridBagConstraints);
                        
                        
                        action.setTitre(traduction.getString("ACTIONS CONDITIONNÉES"));
                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 2;                 
                gridBagConstraints.gridwidth = 3;
                // Only this cell has weighty 1, so it receives all the height left after rows 0
                // and 1 and fills it in both directions.
                gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.weighty = 1.0;
                jPanel1.add(action, gridBagConstraints);

                avancePAn1.setTitre(traduction.getString("VALIDITÉ"));
                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 0;   
                gridBagConstraints.fill = GridBagConstraints.BOTH;  
                // ipadx 50 makes the validity cell 50 pixels wider than the preferred width of its
                // checkbox panel. Fill BOTH stretches it to the full height of row 0.
                gridBagConstraints.ipadx = 50;
                gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
                jPanel1.add(avancePAn1, gridBagConstraints);                
       
        add(jPanel1);
        
      
        
     
       
    }

}
