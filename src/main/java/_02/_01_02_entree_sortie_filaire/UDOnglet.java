/*
 * Builds the singleton tab for wired inputs and outputs tied to a UDV4 resource. The top row holds
 * a title panel and three collapsible panels: an identifier panel, network options and a buzzer
 * panel. Below them, a tabbed pane spans the whole width and holds the input, output and a third
 * tab. The constructor attaches a content panel to each AvancePAn once. Each time actualiseOnglet
 * runs, the current resource is passed to all five panels, so they always show the resource now
 * selected.
 */
package _02._01_02_entree_sortie_filaire;

import _02.entree_UD.EntreeFilaireUD;
import _02.sortie_UD.SortieFilaireUD;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.Onglet;
import _composants.TitrePan;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import ressources2.UDV4;

/**
 * There is one instance per application, reached only through getInstance because the constructor
 * is private.
 */
public class UDOnglet extends Onglet {

	static UDOnglet instance;

    /**
     * The first call builds the tab, and every later call returns that same object.
     */
    public static UDOnglet getInstance() {
	if (instance == null)
	    instance = new UDOnglet();
	return instance;
    }
    private JDialog jDialog1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private AvancePAn sortieUD;
    private AvancePAn entreeUD;
    private AvancePAn reseauUD;
    private AvancePAn reseauUD1;
    private AvancePAn buzzer;
    private TitrePan titrePan1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JTabbedPane jTabbedPane1;

    private UDOnglet() {
	super();
	// The components must exist before anything else here uses them, because the fields stay null
	// until initComponents has filled them.
	initComponents();
	((TitrePan) titrePan1).init2(this, UDV4.class);

	((AvancePAn) entreeUD).setP(new _02.entree_UD.EntreeFilaireUD());
	((AvancePAn) sortieUD).setP(new _02.sortie_UD.SortieFilaireUD());
	((AvancePAn) reseauUD).setP(new OptionReseauUD());
	((AvancePAn) reseauUD1).setP(new IDud());
	((AvancePAn) buzzer).setP(new BuzzerUDPan());
	// Index 2 is the third tab added in initComponents, the one holding jPanel1; indexes 0 and 1
	// are the input and output tabs. This call must follow initComponents, or the tab would not
	// exist yet and the index would be out of range.
	jTabbedPane1.setEnabledAt(2, false);

    }

    @Override
    public ObjetCouple getObjetCouple() {
	return new ObjetCouple(1, 0);
    }

    private void initComponents() {
	jDialog1 = new JDialog();
	jPanel2 = new JPanel();
	jLabel2 = new JLabel();
	jLabel4 = new JLabel();
	jLabel5 = new JLabel();
	jLabel6 = new JLabel();
	reseauUD1 = new AvancePAn();
	reseauUD = new AvancePAn();
	buzzer = new AvancePAn();
	titrePan1 = new TitrePan();
	jTabbedPane1 = new JTabbedPane();
	entreeUD = new AvancePAn();
	sortieUD = new AvancePAn();
	jPanel1 = new JPanel();

	// Value 2 is WindowConstants.DISPOSE_ON_CLOSE, so closing the dialog releases its window.
	jDialog1.setDefaultCloseOperation(2);
	// All translated titles and labels below come from this single bundle, so each key used must
	// exist in it.
	java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction"); // NOI18N
	jDialog1.setTitle(bundle.getString("SortieFilaire.jDialog1.title")); // NOI18N
	jDialog1.getContentPane().setLayout(new java.awt.GridLayout(1, 0));

	jPanel2.setBackground(new java.awt.Color(255, 255, 255));
	jPanel2.setLayout(new GridBagLayout());

	jLabel2.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
	jLabel2.setForeground(new java.awt.Color(0, 0, 1));
	jLabel2.setText(bundle.getString("SortieFilaire.jLabel2.text")); // NOI18N
	jPanel2.add(jLabel2, new GridBagConstraints());

	jLabel4.setIcon(new ImageIcon(getClass().getResource("/icones/general/collecteur_ouvert.png"))); // NOI18N
	jLabel4.setToolTipText(bundle.getString("SortieFilaire.jLabel4.toolTipText")); // NOI18N
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridy = 1;
	jPanel2.add(jLabel4, gridBagConstraints);

	jLabel5.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
	jLabel5.setForeground(new java.awt.Color(0, 0, 1));
	jLabel5.setText(bundle.getString("SortieFilaire.jLabel5.text")); // NOI18N
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridy = 2;
	gridBagConstraints.insets = new Insets(50, 0, 0, 0);
	jPanel2.add(jLabel5, gridBagConstraints);

	jLabel6.setIcon(new ImageIcon(getClass().getResource("/icones/general/collecteur_ouvert_LED.png"))); // NOI18N
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridy = 3;
	jPanel2.add(jLabel6, gridBagConstraints);

	jDialog1.getContentPane().add(jPanel2);

	// Grid layout: row 0 holds the title panel in column 0, then the identifier, network and
	// buzzer panels in columns 1 to 3. Row 1 holds the tabbed pane across all four columns.
	setLayout(new GridBagLayout());

	reseauUD1.setAide(EnumerationAide.AIDE_2_1_UD_ID);
	reseauUD1.setAideVisible(true);
	reseauUD1.setTitre(bundle.getString("UDOnglet.reseauUD1.titre")); // NOI18N
	reseauUD1.setundecorated(false);
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.fill = GridBagConstraints.VERTICAL;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.insets = new Insets(0, 0, 0, 2);
	add(reseauUD1, gridBagConstraints);

	reseauUD.setAide(EnumerationAide.AIDE_2_1_UD_reseau);
	reseauUD.setAideVisible(true);
	// Unlike the other keys, this lookup uses the displayed French text itself as the key.
	reseauUD.setTitre(bundle.getString("OPTIONS RÉSEAUX"));
	reseauUD.setundecorated(false);
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.fill = GridBagConstraints.VERTICAL;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.insets = new Insets(0, 2, 0, 0);
	add(reseauUD, gridBagConstraints);

	// The buzzer panel is the only one titled without the bundle and with no help set to visible.
	buzzer.setAide(EnumerationAide.NULL);
	buzzer.setTitre("Buzzer");
	buzzer.setundecorated(false);
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.fill = GridBagConstraints.VERTICAL;
	gridBagConstraints.ipadx = 10;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.insets = new Insets(0, 2, 0, 0);
	add(buzzer, gridBagConstraints);

	// Equal minimum, preferred and maximum sizes keep the title panel at 230 by 110 however the
	// tab is resized.
	titrePan1.setMaximumSize(new Dimension(230, 110));
	titrePan1.setMinimumSize(new Dimension(230, 110));
	titrePan1.setPreferredSize(new Dimension(230, 110));
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	add(titrePan1, gridBagConstraints);

	entreeUD.setAide(EnumerationAide.AIDE_4_1_chauff);
	entreeUD.setAideVisible(true);
	entreeUD.setTitre(bundle.getString("UDOnglet.entreeUD.titre")); // NOI18N
	// Panels shown inside tabs are undecorated because the tab already gives them a title.
	entreeUD.setundecorated(true);
	jTabbedPane1.addTab(bundle.getString("UDOnglet.entreeUD.TabConstraints.tabTitle"), entreeUD); // NOI18N

	sortieUD.setAide(EnumerationAide.AIDE_4_1_chauff);
	sortieUD.setAideVisible(true);
	sortieUD.setTitre(bundle.getString("UDOnglet.sortieUD.titre")); // NOI18N
	sortieUD.setundecorated(true);
	jTabbedPane1.addTab(bundle.getString("UDOnglet.sortieUD.TabConstraints.tabTitle"), sortieUD); // NOI18N
	jTabbedPane1.addTab(bundle.getString("UDOnglet.jPanel1.TabConstraints.tabTitle"), jPanel1); // NOI18N

	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 1;
	// Spanning the four top columns and taking all extra weight on both axes lets the tabbed pane
	// absorb any spare space.
	gridBagConstraints.gridwidth = 4;
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	gridBagConstraints.weightx = 1.0;
	gridBagConstraints.weighty = 1.0;
	add(jTabbedPane1, gridBagConstraints);
    }

    /**
     * Refreshes the title panel first, then passes the current resource to the five panels. When
     * there is no current resource, the panels keep whatever resource they had before. The cast
     * needs the current resource to be a UDV4 or null.
     */
    @Override
    public void actualiseOnglet() {
	((TitrePan) titrePan1).init2(this, UDV4.class);
	((TitrePan) titrePan1).actualise();
	MainPrincipal.logger.log(Level.INFO, "Actu sorties filaires");
	if ((UDV4) getRessourceActuelle() != null) {

	    entreeUD.getP().setR(getRessourceActuelle());
	    sortieUD.getP().setR(getRessourceActuelle());
	    reseauUD.getP().setR(getRessourceActuelle());
	    reseauUD1.getP().setR(getRessourceActuelle());
	    buzzer.getP().setR(getRessourceActuelle());
	}
    }
}
