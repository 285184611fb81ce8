/*
 * Swing panel that edits brand, model, local and remote addresses, ports and the supervised flag
 * of the microphone at a given index in the installation's IP parameters. setR sets the index and
 * calls reactualisePAN, which loads the shared param object and rebuilds every widget from it
 * through actuMarqueModel and actuAdresses. Each handler writes its widget's value back into
 * param; the brand and port handlers then call reactualisePAN, so the whole form is redrawn from
 * the stored values. Toggling the supervised flag also refreshes the owning tab.
 */
package _07._07_microphone_ip;

import _05._01_entree_technique.PanOnglet;

import _composants.Onglet;

import _installation.Installation;

import galneNo.JtextFieldPerso;

import appareil.FichierIP;

import java.text.DecimalFormat;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;

import ressources2.Ressource;

public class GeneralMICPan extends JPanel implements PanOnglet
{
	
	/**
	 * Parameter object of the displayed microphone, shared by the refresh and every handler; it is
	 * null until setR has run.
	 */
	FichierIP.IPDEVICE param;
	/**
	 * Formats ports as plain integers with no grouping separator, for example 8080 becomes "8080".
	 */
	DecimalFormat nf = new DecimalFormat("#0"); 
	/**
	 * Model list for any brand other than index 1: a single entry at index 0.
	 */
	final static String[] modelGenerique={java.util.ResourceBundle.getBundle("_07/_05_camera_ip/traduction").getString("DIVERS")};
	/**
	 * Model list for brand index 1: the shared entry at index 0 and "M1054" at index 1.
	 */
	final static String[] modelAxis={java.util.ResourceBundle.getBundle("_07/_05_camera_ip/traduction").getString("DIVERS"),"M1054"};
	/**
	 * Position of the microphone in getMics, copied from the Ressource in setR.
	 */
	int indice;
	/**
	 * Tab refreshed after the supervised flag changes.
	 */
	Onglet p;
	/**
	 * Raised while reactualisePAN copies stored values into the widgets and lowered once it is
	 * done.
	 */
	boolean init = true;

	public GeneralMICPan(Onglet p) 
	{
		initComponents();
		this.p = p;
	}
	
	/**
	 * Re-reads param on every call, then refreshes the brand and model first and the addresses and
	 * ports after, and finally the checkbox.
	 */
	public void reactualisePAN()
	{
		init = true;
		param = Installation.getInstance().getParamIP().getMics(indice).getParam_IPDevice();
		actuMarqueModel();
		actuAdresses();
		jCheckBox1.setSelected(param.isSupervise());
		init = false;
	}
	
	/**
	 * The model list depends on the brand, so it is rebuilt before the stored model index is
	 * selected.
	 */
	private void actuMarqueModel()
	{
		int m = param.getMarque();
		int mo = param.getModele();
		// The brand combo holds two entries, so getMarque must be 0 or 1 for this selection to
		// succeed.
		marque.setSelectedIndex(m);
		// Only brand 1 offers a model choice; any other value falls to the single-entry list with
		// the combo disabled.
		switch(m)
		{
			case 1:
				modele.setModel(new DefaultComboBoxModel<String>(modelAxis));
				modele.setEnabled(true);
				break;
			default:
				modele.setModel(new DefaultComboBoxModel<String>(modelGenerique));
				modele.setEnabled(false);
				break;
		}
		// The stored model index must exist in the list just installed: with brand 1 it may be 0
		// or 1, otherwise only 0; JComboBox rejects an index outside that range with an
		// IllegalArgumentException.
		modele.setSelectedIndex(mo);
	}
	
	/**
	 * Ports are numeric in param and are turned into text through nf.
	 */
	private void actuAdresses()
	{
		addresseLocal.setText(param.getAdresse_locale());
		adresseDistante.setText(param.getAdresse_distante());
		portLocal.setText(nf.format(param.getPort_local()));
		portDistant.setText(nf.format(param.getPort_distant()));
	}
	
	/**
	 * A null resource is ignored and the previously loaded microphone stays on screen.
	 */
	public void setR(Ressource r)
	{
		if(r==null)return;
		indice=r.getIndice();
		reactualisePAN();
	}
	
	
	/**
	 * Labels sit in columns 0 and 2 and fields in columns 1 and 3, with local values on row 4 and
	 * remote ones on row 6; brand, model and the supervised checkbox share one row of a sub-panel
	 * placed on row 0.
	 */
	private void initComponents()
	{
		laddLocal = new javax.swing.JLabel();
		laddDist = new javax.swing.JLabel();
		lportLoc = new javax.swing.JLabel();
		lportDist = new javax.swing.JLabel();
		portLocal = new javax.swing.JFormattedTextField();
		portDistant = new javax.swing.JFormattedTextField();
		addresseLocal = new JtextFieldPerso(256);
		adresseDistante = new JtextFieldPerso(256);
		jPanel2 = new javax.swing.JPanel();
		marque = new javax.swing.JComboBox();
		lmodele = new javax.swing.JLabel();
		modele = new javax.swing.JComboBox();
		lmarque = new javax.swing.JLabel();
		jCheckBox1 = new javax.swing.JCheckBox();

		setLayout(new java.awt.GridBagLayout());
		java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_07/_05_camera_ip/traduction"); // NOI18N
		laddLocal.setText(bundle.getString("ADRESSE LOCALE : ")); // NOI18N
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
		add(laddLocal, gridBagConstraints);

		laddDist.setText(bundle.getString("ADRESSE DISTANTE : ")); // NOI18N
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
		add(laddDist, gridBagConstraints);

		lportLoc.setText(bundle.getString("PORT : ")); // NOI18N
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
		add(lportLoc, gridBagConstraints);

		lportDist.setText(bundle.getString("PORT : ")); // NOI18N
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
		add(lportDist, gridBagConstraints);

		// Placeholder text that reactualisePAN replaces with the stored port.
		portLocal.setText("12345"); // NOI18N
		portLocal.setMaximumSize(new java.awt.Dimension(60, 25));
		portLocal.setMinimumSize(new java.awt.Dimension(60, 25));
		portLocal.setPreferredSize(new java.awt.Dimension(60, 25));
		portLocal.addFocusListener(new java.awt.event.FocusAdapter()
		{public void focusLost(java.awt.event.FocusEvent evt) { portLocalFocusLost(evt); } });
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		add(portLocal, gridBagConstraints);

		portDistant.setText("12345"); // NOI18N
		portDistant.setMaximumSize(new java.awt.Dimension(60, 25));
		portDistant.setMinimumSize(new java.awt.Dimension(60, 25));
		portDistant.setPreferredSize(new java.awt.Dimension(60, 25));
		portDistant.addFocusListener(new java.awt.event.FocusAdapter()
		{public void focusLost(java.awt.event.FocusEvent evt) {portDistantFocusLost(evt);}});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		add(portDistant, gridBagConstraints);

		// Placeholder text that reactualisePAN replaces with the stored address.
		addresseLocal.setText("jtextFieldPerso1"); // NOI18N
		addresseLocal.setMaximumSize(new java.awt.Dimension(200, 25));
		addresseLocal.setMinimumSize(new java.awt.Dimension(200, 25));
		addresseLocal.setPreferredSize(new java.awt.Dimension(200, 25));
		addresseLocal.addFocusListener(new java.awt.event.FocusAdapter()
		{ public void focusLost(java.awt.event.FocusEvent evt){addresseLocalFocusLost(evt); }});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		add(addresseLocal, gridBagConstraints);

		adresseDistante.setText("jtextFieldPerso2"); // NOI18N
		adresseDistante.setMaximumSize(new java.awt.Dimension(200, 25));
		adresseDistante.setMinimumSize(new java.awt.Dimension(200, 25));
		adresseDistante.setPreferredSize(new java.awt.Dimension(200, 25));
		adresseDistante.addFocusListener(new java.awt.event.FocusAdapter()
		{public void focusLost(java.awt.event.FocusEvent evt) { adresseDistanteFocusLost(evt); }});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		add(adresseDistante, gridBagConstraints);

		jPanel2.setLayout(new java.awt.GridBagLayout());
		// The entry order fixes the brand index kept in param: 0 for the generic entry and 1 for
		// the one that actuMarqueModel treats as having a model list.
		marque.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Générique", "Axis" }));
		marque.setMaximumSize(new java.awt.Dimension(100, 23));
		marque.setMinimumSize(new java.awt.Dimension(100, 23));
		marque.setOpaque(true);
		marque.setPreferredSize(new java.awt.Dimension(100, 23));
		marque.addActionListener(new java.awt.event.ActionListener()
		{public void actionPerformed(java.awt.event.ActionEvent evt){marqueActionPerformed(evt);}});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		jPanel2.add(marque, gridBagConstraints);

		lmodele.setText(bundle.getString("MODÈLE : ")); // NOI18N
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
		jPanel2.add(lmodele, gridBagConstraints);

		// Initial list only; actuMarqueModel installs the real list on each refresh.
		modele.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Divers" }));
		modele.setMaximumSize(new java.awt.Dimension(100, 23));
		modele.setMinimumSize(new java.awt.Dimension(100, 23));
		modele.setPreferredSize(new java.awt.Dimension(100, 23));
		modele.addActionListener(new java.awt.event.ActionListener()
		{public void actionPerformed(java.awt.event.ActionEvent evt) { modeleActionPerformed(evt);}});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		jPanel2.add(modele, gridBagConstraints);

		lmarque.setText(bundle.getString("MARQUE : ")); // NOI18N
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
		jPanel2.add(lmarque, gridBagConstraints);

		jCheckBox1.setText(bundle.getString("SUPERVISÉ")); // NOI18N
		jCheckBox1.addActionListener(new java.awt.event.ActionListener()
		{public void actionPerformed(java.awt.event.ActionEvent evt){jCheckBox1ActionPerformed(evt);}});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
		jPanel2.add(jCheckBox1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 0, 10, 0);
		add(jPanel2, gridBagConstraints);
	}

	/**
	 * Stores the selected position, so its meaning depends on the brand: with brand 1, index 1
	 * stands for "M1054".
	 */
	private void modeleActionPerformed(java.awt.event.ActionEvent evt) 
	{
		param.setModele(modele.getSelectedIndex());
	}

	/**
	 * The model is reset to 0 because the previous index may not exist in the new brand's list;
	 * for example, moving from brand 1 with model 1 to a brand whose list has one entry would
	 * otherwise ask for index 1 of a one-entry list. The refresh then rebuilds the model combo.
	 */
	private void marqueActionPerformed(java.awt.event.ActionEvent evt) 
	{//***** Action qd sélection d'une marque d'appareil *****//
		int tmp = marque.getSelectedIndex();
		param.setMarque(tmp);
		param.setModele(0);
		reactualisePAN();
	}

	/**
	 * Stores the local address as typed, with no format check.
	 */
	private void addresseLocalFocusLost(java.awt.event.FocusEvent evt)
	{   //***** Action quand on quitte le champ d'IP local *****//
		param.setAdresse_locale(addresseLocal.getText());
	}

	/**
	 * Stores the remote address as typed, with no format check.
	 */
	private void adresseDistanteFocusLost(java.awt.event.FocusEvent evt) 
	{  //***** Action quand on quitte le champ d'IP distant *****//
		param.setAdresse_distante(adresseDistante.getText());
	}

	/**
	 * Integer.valueOf rejects empty text, letters and surrounding spaces, so "abc" or " 8080"
	 * falls back to 80. No range check follows, so "70000" is stored as typed. The refresh then
	 * redisplays the stored value, replacing invalid text with "80".
	 */
	private void portLocalFocusLost(java.awt.event.FocusEvent evt) 
	{ 
		int toto;
		  try
		  {toto = Integer.valueOf(portLocal.getText());}
		  catch(Exception e)
		  {toto=80;}
		  param.setPort_local(toto);
		  reactualisePAN();
	}

	/**
	 * Same parsing as the local port, but the fallback is 300: "" becomes 300, and the refresh
	 * shows "300" in the field.
	 */
	private void portDistantFocusLost(java.awt.event.FocusEvent evt) 
	{ 
		int toto;
		  try
		  {toto = Integer.valueOf(portDistant.getText());}
		  catch(Exception e)
		  {toto=300;}
		  param.setPort_distant(toto);
		  reactualisePAN();
	}

	/**
	 * Stores the checkbox state, then refreshes the tab through the Onglet given to the
	 * constructor.
	 */
	private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) 
	{ 
		param.setSupervise(jCheckBox1.isSelected());
		p.actualiseOnglet();
	}


	/**
	 * Widgets are created in initComponents, which the constructor calls before any other method
	 * can reach them.
	 */
	private JtextFieldPerso adresseDistante;
	private JtextFieldPerso addresseLocal;
	private javax.swing.JCheckBox jCheckBox1;
	private javax.swing.JPanel jPanel2;
	private javax.swing.JLabel laddDist;
	private javax.swing.JLabel laddLocal;
	private javax.swing.JLabel lmarque;
	private javax.swing.JLabel lmodele;
	private javax.swing.JLabel lportDist;
	private javax.swing.JLabel lportLoc;
	private javax.swing.JComboBox marque;
	private javax.swing.JComboBox modele;
	private javax.swing.JFormattedTextField portDistant;
	private javax.swing.JFormattedTextField portLocal;
}
