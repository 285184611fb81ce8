/*
 * Builds the single tab that groups three settings panels for one DiversCA resource: lockout
 * (BlocagePan), Wiegand (WiegandPan) and anti-passback (PassBackPan), each wrapped in an AvancePAn
 * with a translated title. The constructor fetches the resource and stores it as the tab's current
 * resource. actualiseOnglet later logs a message and hands that resource to each panel through
 * getP().setR, which makes the panel reload its widgets. The constructor is private, so
 * getInstance is the only way to get the tab, and all callers share one instance and its resource.
 */
package _03._08_divers;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.Onglet;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.DiversCA;

public class DiversCAOnglet extends Onglet {

	// Singleton
	static DiversCAOnglet instance = null;

	public static DiversCAOnglet getInstance() {
		if (instance == null) {
			instance = new DiversCAOnglet();
		}
		return instance;
	}

	private AvancePAn avancePAn1;
    private AvancePAn avancePAn2;
    private AvancePAn avancePAn3;
    private JLabel jLabel1;
    private JPanel jPanel1;

    /** Creates new form DiversCAOnglet */
    private DiversCAOnglet() {
        // initComponents must come first because it creates the three AvancePAn fields that setP
        // is called on below. The constructor itself does not pass the resource to the panels;
        // actualiseOnglet does.
        initComponents();
        setRessourceActuelle(MainPrincipal.MIB.getRessources(DiversCA.class,0));
        avancePAn1.setP(new BlocagePan());
        avancePAn2.setP(new WiegandPan());
        avancePAn3.setP(new PassBackPan());
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 10);
    }

    @Override
    public void actualiseOnglet() {
    	MainPrincipal.logger.log(Level.INFO, ResourceBundle.getBundle("_03/_08_divers/traduction").getString("ACTU DIVERS CA"));
    	
        // Each setR stores the resource and refreshes that panel's widgets, so calling this after
        // the resource changes brings all three panels up to date.
        avancePAn1.getP().setR(getRessourceActuelle());
        avancePAn2.getP().setR(getRessourceActuelle());
        avancePAn3.getP().setR(getRessourceActuelle());
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        avancePAn1 = new AvancePAn();
        avancePAn2 = new AvancePAn();
        avancePAn3 = new AvancePAn();
        jLabel1 = new JLabel();

        // The tab and its inner panel are fixed at 1260 by 660; the FlowLayout with zero gaps
        // centres the inner panel horizontally.
        this.setMaximumSize(new java.awt.Dimension(1260, 660));
        this.setPreferredSize(new java.awt.Dimension(1260, 660));
        this.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        jPanel1.setMaximumSize(new java.awt.Dimension(1260, 660));
        jPanel1.setMinimumSize(new java.awt.Dimension(1260, 660));
        jPanel1.setPreferredSize(new java.awt.Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());

        // Only the first two wrappers get a help entry and show it; avancePAn3 gets a title only.
        avancePAn1.setAide(EnumerationAide.AIDE_3_1_clavier_wiegand);
        avancePAn1.setAideVisible(true);
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_08_divers/traduction");

        avancePAn1.setTitre(bundle.getString("BLOCAGE"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel1.add(avancePAn1, gridBagConstraints);

        avancePAn2.setAide(EnumerationAide.AIDE_3_8_wiegand);
        avancePAn2.setAideVisible(true);
        avancePAn2.setTitre(bundle.getString("WIEGAND"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        // A left inset of 5 pixels separates the second and third columns from the column before
        // them.
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(avancePAn2, gridBagConstraints);

        avancePAn3.setTitre(bundle.getString("ANTI-PASSBACK"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(avancePAn3, gridBagConstraints);

        // An empty label far below and to the right, with weights of 1, takes all spare space, so
        // the three panels stay packed in the top-left corner instead of spreading out.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 50;
        gridBagConstraints.gridy = 50;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        jPanel1.add(jLabel1, gridBagConstraints);
        this.add(jPanel1);
    }
}
