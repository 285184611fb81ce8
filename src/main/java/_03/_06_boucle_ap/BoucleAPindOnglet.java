/*
 * Single tab gathering four titled AvancePAn sections: the central AP (Ap_uc_pan), the AP UD
 * (Ap_ud_pan), the individual APs (APIndPan) and the actions shared by the AP families (VaPan33).
 * The private constructor builds the layout and then installs each inner panel with setP.
 * actualiseOnglet refreshes each section, feeding resources read from MainPrincipal.MIB at index 0
 * of their type. In jPanel1, jPanel2 holds the central and UD sections stacked in column 0. The
 * individual AP section sits in column 1, and the common actions fill the row below.
 */
package _03._06_boucle_ap;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import _variableAction.VaPan33;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JPanel;

import ressources2.AP_UC;
import ressources2.VariableActionCommuneAPV4;

public class BoucleAPindOnglet extends OngletWithoutRessource {
    
    /**
     * Created lazily on the first getInstance call, with no locking. Every later call returns this
     * same tab.
     */
    static BoucleAPindOnglet instance=null;

    public static BoucleAPindOnglet getInstance() {
        if(instance==null)
            instance = new BoucleAPindOnglet();
        return instance;
    }

    private BoucleAPindOnglet() {
        // initComponents has to come first because setP is called on the AvancePAn fields it
        // creates; reversing the order would throw NullPointerException.
        initComponents();
        actionCommune.setP(new VaPan33(8, true, false));
        affectation3.setP(new APIndPan());
        affectation1.setP(new Ap_uc_pan());
        affectation2.setP(new Ap_ud_pan());
        super.init=false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 8);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu AP ind");
        // The individual AP section is only asked to refresh and receives no resource from this
        // method, unlike the other three.
        affectation3.getP().reactualisePAN();
        // The resources are looked up again on each refresh, so a tab refresh shows the resources
        // MIB holds at that moment.
        actionCommune.getP().setR(MainPrincipal.MIB.getRessources(VariableActionCommuneAPV4.class, 0));
        affectation1.getP().setR(MainPrincipal.MIB.getRessources(AP_UC.class,0));
        affectation2.getP().setR(MainPrincipal.MIB.getRessources(AP_UC.class,0));
   
    }

   

   
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        affectation1 = new AvancePAn();
        affectation2 = new AvancePAn();
        affectation3 = new AvancePAn();
        actionCommune = new AvancePAn(false);

        // 1260x660 matches jPanel1, which is the only component added to this tab.
        setMaximumSize(new Dimension(1260, 660));
        setPreferredSize(new Dimension(1260, 660));
        setLayout(new FlowLayout(FlowLayout.LEFT));

        jPanel1.setMaximumSize(new Dimension(1260, 660));
        jPanel1.setMinimumSize(new Dimension(1260, 660));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());

        GridBagLayout jPanel2Layout = new GridBagLayout();
        // columnWidths sets the minimum width of column 0 to 300 pixels, so the central and UD
        // sections are at least that wide.
        jPanel2Layout.columnWidths = new int[] {300};
        jPanel2.setLayout(jPanel2Layout);
        
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_06_boucle_ap/traduction");

        affectation1.setTitre(bundle.getString("AP CENTRALE"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 20;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
        jPanel2.add(affectation1, gridBagConstraints);

        affectation2.setTitre(bundle.getString("AP UD"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 20;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // The central row has weighty 0, so any extra height in jPanel2 goes to the UD section.
        gridBagConstraints.weighty = 2.0;
        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
        jPanel2.add(affectation2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jPanel2, gridBagConstraints);

        affectation3.setTitre("AP Individuelles ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        // Spanning rows 0 and 1 keeps this section beside jPanel2 and above the common actions row
        // at gridy 2.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 20;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        jPanel1.add(affectation3, gridBagConstraints);

        actionCommune.setAlrVisible(true);
        actionCommune.setTitre(bundle.getString("ACTIONS CONDITIONNÉES COMMUNES AUX AP DES BOUCLES, AP INDIVIDUELLES, AP CENTRALE, AP UD, ET EWS"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        // Spanning three columns with weightx 1.0 stretches the common actions across the full
        // width, under both columns above.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // The 100-pixel top inset separates the common actions from the sections above.
        gridBagConstraints.insets = new Insets(100, 1, 1, 1);
        jPanel1.add(actionCommune, gridBagConstraints);

        add(jPanel1);
    }
 
    private AvancePAn actionCommune;
    private AvancePAn affectation1;
    private AvancePAn affectation2;
    private AvancePAn affectation3;
    private JPanel jPanel1;
    private JPanel jPanel2;
  
}
