package _05._04_sortie_universelleGEN;

import dranonor.ObjetCouple;

import javax.swing.JScrollPane;

/**
 * Tab showing three linked tables: universal output groups, B8R shutters and universal outputs.
 * Selecting rows in one table selects the matching rows in the others.
 */
public class GeneralUniverselleOnglet extends _composants.OngletWithoutRessource
{
	//ATTRIBUT Varuna obligatoire
   /** Instance de la fenêtre */
   static GeneralUniverselleOnglet instance = null;

   /** Champs des groupes d'universelles */
   public static TableGroupeUniv tableGr;
   /** table des sorties universelles */
   public static TableUniv tableU;
   /** table des volets b8r */
   public static TableVoletB8R tableB8R;




	//ACCESSEUR Varuna obligatoire
	/**
	 * Renvoie un objet directement exploitable par le constucteur de menu de l'IHMGéné. (les 2 premiers paramètres de l'objet Ressources
	 * @return [0]: index du champs dans le menu, [1]: index de l'icone du menu
	 */		
	public ObjetCouple getObjetCouple()
	{
	return new ObjetCouple(4,3);
	}
   /**
    * Renvoie l'instance de la fenêtre.
    * @return : instance.
    */
   public static GeneralUniverselleOnglet getInstance()
   {
      // Created on first call, then reused. The static table fields are only filled once this
      // construction has run.
      if(instance == null)
         instance = new GeneralUniverselleOnglet();
      return instance;
   }



	/** constructeur
	*/
	private GeneralUniverselleOnglet()
	{
		initComponents();
		// The tables are created before they are added to the panels. Their listeners reach each
		// other through these static fields, so all three must exist before a selection can fire.
		tableGr = new TableGroupeUniv();
		tableU = new TableUniv();
		tableB8R = new TableVoletB8R();
		// Groups go top left, B8R shutters top right, and universal outputs go in the bottom pane.
		jPanel4.add(new JScrollPane(tableGr));
		jPanel5.add(new JScrollPane(tableB8R));
		jPanel3.add(new JScrollPane(tableU));
		init = false;
	}



	// METHODE Varuna 
	/**
     * Actualise le champs de la fenêtre.
     */
	public void actualiseOnglet()
	{
		// The old scroll panes are removed first. Without this, each refresh would stack another
		// copy of the tables in the GridLayout panels.
		jPanel4.removeAll();
		jPanel5.removeAll();
		jPanel3.removeAll();
		// New tables replace the static fields, so the cross-table listeners always target the
		// tables on screen.
		tableGr = new TableGroupeUniv();
		tableU = new TableUniv();
		tableB8R = new TableVoletB8R();
		jPanel4.add(new JScrollPane(tableGr));
		jPanel5.add(new JScrollPane(tableB8R));
		jPanel3.add(new JScrollPane(tableU));
	}

//GEN-BEGIN:initComponents
  // <editor-fold defaultstate="collapsed" desc="Generated Code">
  private void initComponents() {

    jSplitPane1 = new javax.swing.JSplitPane();
    jPanel1 = new javax.swing.JPanel();
    jPanel4 = new javax.swing.JPanel();
    jPanel5 = new javax.swing.JPanel();
    jPanel2 = new javax.swing.JPanel();
    jPanel3 = new javax.swing.JPanel();

    setMaximumSize(new java.awt.Dimension(1260, 660));
    setMinimumSize(new java.awt.Dimension(1260, 660));
    setPreferredSize(new java.awt.Dimension(1260, 660));
    setLayout(new java.awt.GridLayout());

    // The divider sits 200 px from the top, which leaves the rest of the 660 px height to the
    // outputs table.
    jSplitPane1.setDividerLocation(200);
    jSplitPane1.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);

    jPanel1.setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 1, 5, 5));
    jPanel1.setLayout(new java.awt.GridBagLayout());

    jPanel4.setLayout(new java.awt.GridLayout());
    java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 10;
    gridBagConstraints.ipady = 10;
    // Weights 40 and 60 split the top pane's spare width 40/60 between groups and B8R shutters.
    gridBagConstraints.weightx = 40.0;
    gridBagConstraints.weighty = 1.0;
    jPanel1.add(jPanel4, gridBagConstraints);

    jPanel5.setLayout(new java.awt.GridLayout());
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 10;
    gridBagConstraints.ipady = 10;
    gridBagConstraints.weightx = 60.0;
    gridBagConstraints.weighty = 1.0;
    jPanel1.add(jPanel5, gridBagConstraints);

    jSplitPane1.setTopComponent(jPanel1);

    jPanel2.setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 1, 5, 5));
    jPanel2.setLayout(new java.awt.GridBagLayout());

    jPanel3.setLayout(new java.awt.GridLayout(1, 0));
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    jPanel2.add(jPanel3, gridBagConstraints);

    jSplitPane1.setRightComponent(jPanel2);

    add(jSplitPane1);
  }// </editor-fold>
//GEN-END:initComponents


  // Variables declaration - do not modify//GEN-BEGIN:variables
  private javax.swing.JPanel jPanel1;
  private javax.swing.JPanel jPanel2;
  private javax.swing.JPanel jPanel3;
  private javax.swing.JPanel jPanel4;
  private javax.swing.JPanel jPanel5;
  private javax.swing.JSplitPane jSplitPane1;
  // End of variables declaration//GEN-END:variables

}
