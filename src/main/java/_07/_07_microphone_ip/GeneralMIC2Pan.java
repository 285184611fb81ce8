/*
 * Swing panel that shows and edits the local address, remote address and supervised flag of one IP
 * device, picked by index from the installation's IP parameters. setR takes the index from a
 * Ressource and calls reactualisePAN, which fetches the device's IPDEVICE object through
 * getEquipement and copies its values into the widgets. The focus-lost and checkbox handlers write
 * edits straight back into that same param object, so they rely on setR having run first. A change
 * to the local address also refreshes the enclosing tab through actualiseOnglet.
 */
package _07._07_microphone_ip;

import _05._01_entree_technique.PanOnglet;

import _composants.commandeIP.CommandeIPAll;
import _composants.commandeIP.CommandeIPTable;

import _installation.Installation;

import galneNo.JtextFieldPerso;

import appareil.FichierIP;
import appareil.InterfaceWithCommandeIP;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;

public class GeneralMIC2Pan extends JPanel implements PanOnglet
{

	/**
	 * Parameter object of the displayed device, shared by the refresh and every handler; edits are
	 * written into it directly.
	 */
	FichierIP.IPDEVICE param;
	/**
	 * Position of the device in getMics, copied from the Ressource in setR.
	 */
	int indice;
	CommandeIPAll cmdALL;
	Ressource r;
	/**
	 * Raised while reactualisePAN copies stored values into the widgets and lowered once it is
	 * done.
	 */
	boolean init = true;
	private JtextFieldPerso addresseLocal;
	private JtextFieldPerso adresseDistante;
	private JCheckBox jCheckBox1;
	private JCheckBox jCheckBox2;
	private JPanel jPanel2;
	private JLabel laddDist;
	private JLabel laddLocal;
	
	
	/**
	 * Both checkboxes are hidden after construction, so only the two address rows are visible.
	 */
	public GeneralMIC2Pan(CommandeIPAll cmdAll)
	{
		initComponents();
		cmdALL = cmdAll;
		jCheckBox1.setVisible(false);
		jCheckBox2.setVisible(false);
	}
	
	/**
	 * The device is fetched again on each call, so the panel follows whatever object getEquipement
	 * returns for the current index; the supervised checkbox is kept in sync even though it is
	 * hidden.
	 */
	public void reactualisePAN()
	{
		init = true;
		param = getEquipement(indice).getParam_IPDevice();
		addresseLocal.setText(param.getAdresse_locale());
		adresseDistante.setText(param.getAdresse_distante());
		jCheckBox1.setSelected(param.isSupervise());
		init = false;
	}
	
	/** The device this panel edits; the loudspeaker panel reuses this one with its own. */
	protected InterfaceWithCommandeIP getEquipement(int indice)
	{
		return Installation.getInstance().getParamIP().getMics(indice);
	}

	/** Refreshes the tab holding this panel. */
	protected void actualiseOnglet()
	{
		CamMIC2Onglet.getInstance().actualiseOnglet();
	}

	/**
	 * A null resource is ignored and the previously loaded device stays on screen.
	 */
	public void setR(Ressource r)
	{
		if(r==null)return;
		this.r = r;
		indice=r.getIndice();
		reactualisePAN();
	}

	
	/**
	 * Labels sit in column 0 and text fields in column 1, on rows 4 and 6; the checkbox sub-panel
	 * sits on row 3 and spans four columns. Captions come from the camera package's translation
	 * bundle.
	 */
	private void initComponents()
	{

		laddLocal = new JLabel();
		laddDist = new JLabel();
		addresseLocal = new JtextFieldPerso(256);
		adresseDistante = new JtextFieldPerso(256);
		jPanel2 = new JPanel();
		jCheckBox2 = new JCheckBox();
		jCheckBox1 = new JCheckBox();

		setLayout(new GridBagLayout());
		ResourceBundle bundle = ResourceBundle.getBundle("_07/_05_camera_ip/traduction"); 
		laddLocal.setText(bundle.getString("ADRESSE LOCALE : "));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 5, 0, 0);
		add(laddLocal, gridBagConstraints);

		laddDist.setText(bundle.getString("ADRESSE DISTANTE : "));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 5, 0, 0);
		add(laddDist, gridBagConstraints);

		// Placeholder text that the first reactualisePAN replaces with the stored address.
		addresseLocal.setText("192.168.1.66");
		addresseLocal.setMaximumSize(new Dimension(200, 25));
		addresseLocal.setMinimumSize(new Dimension(200, 25));
		addresseLocal.setPreferredSize(new Dimension(200, 25));
		addresseLocal.addFocusListener(new FocusAdapter(){
			public void focusGained(FocusEvent evt){addresseLocalFocusGained(evt);}
			public void focusLost(FocusEvent evt){addresseLocalFocusLost(evt);}});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(addresseLocal, gridBagConstraints);

		adresseDistante.setText("192.168.1.66");
		adresseDistante.setMaximumSize(new Dimension(200, 25));
		adresseDistante.setMinimumSize(new Dimension(200, 25));
		adresseDistante.setPreferredSize(new Dimension(200, 25));
		adresseDistante.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent evt){adresseDistanteFocusLost(evt);}});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(adresseDistante, gridBagConstraints);

		jPanel2.setLayout(new GridBagLayout());
		jCheckBox2.setText("OnVif");
		// The checkboxes are disabled here as well as hidden by the constructor.
		jCheckBox2.setEnabled(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		jPanel2.add(jCheckBox2, gridBagConstraints);

		jCheckBox1.setText(bundle.getString("SUPERVISÉE"));
		jCheckBox1.setEnabled(false);
		jCheckBox1.addActionListener(new ActionListener()
		{public void actionPerformed(ActionEvent evt) {jCheckBox1ActionPerformed(evt);}});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel2.add(jCheckBox1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(5, 0, 5, 0);
		add(jPanel2, gridBagConstraints);
	}


	/**
	 * Stores the text as typed, with no format check, then refreshes the tab. When focus moved
	 * into a CommandeIPTable, focus is requested on the remote-address field and then on the table
	 * again, so the table ends up holding it.
	 */
	private void addresseLocalFocusLost(FocusEvent evt) 
	{   
		param.setAdresse_locale(addresseLocal.getText());
		actualiseOnglet();
		if(evt.getOppositeComponent() instanceof CommandeIPTable)
		{
			adresseDistante.requestFocus();
			evt.getOppositeComponent().requestFocus();
		}
	}


	/**
	 * Stores the remote address as typed; unlike the local address, no tab refresh follows.
	 */
	private void adresseDistanteFocusLost(FocusEvent evt) 
	{ 
		param.setAdresse_distante(adresseDistante.getText());
	}


	/**
	 * Copies the checkbox state into the device's supervised flag.
	 */
	private void jCheckBox1ActionPerformed(ActionEvent evt) 
	{ 
		param.setSupervise(jCheckBox1.isSelected());
	}


	private void addresseLocalFocusGained(FocusEvent evt) 
	{

	}

}
