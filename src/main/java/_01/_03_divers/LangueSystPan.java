/*
 * Settings tab panel that lets the user choose the language of real-time events, stored as an
 * index in the global general configuration. It also shows speed units, temperature units, date
 * format and time format, but those controls are all disabled. The combo index is the stored
 * value, so reactualisePAN copies the configuration into the combo and changelangueSystem copies
 * the selection back. setR ignores its argument and simply rereads the configuration. Setting the
 * index in reactualisePAN fires the combo's listeners, which write the value just read back into
 * the configuration.
 */
package _01._03_divers;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import ressources2.Ressource;

public class LangueSystPan extends JPanel implements PanOnglet
{

	
	
	
	/**
	 * jComboBox2 holds the editable language choice; jComboBox3 and jComboBox4 each hold one
	 * disabled format entry.
	 */
	private JComboBox jComboBox2, jComboBox3, jComboBox4;
	private JLabel jLabel2, jLabel3, jLabel4, jLabel5, jLabel6;
	private JPanel jPanel1, jPanel2, jPanel4;
	/**
	 * Buttons 1-3 are the speed choices and 4-6 the temperature choices; all are created disabled
	 * with the first of each group selected, so they only display defaults.
	 */
	private JRadioButton jRadioButton1, jRadioButton2, jRadioButton3, jRadioButton4, jRadioButton5, jRadioButton6;

	public LangueSystPan()
	{
		initComponents();
	}

	@Override
	public void setR(Ressource r)
	{
		// The passed resource is not used, because this panel's state comes only from the global
		// configuration.
		reactualisePAN();
		
	}

	@Override
	public void reactualisePAN()
	{
		// The stored language is used directly as the combo index, so it must fall within the two
		// entries; any value other than 0, 1 or -1 makes setSelectedIndex throw
		// IllegalArgumentException.
		jComboBox2.setSelectedIndex(Installation.getInstance().getParamIP().getConfig_generale().getLangueSysteme());
		
	}

	private void changelangueSystem()
	{
		int value = jComboBox2.getSelectedIndex();
		// getSelectedIndex returns -1 when nothing is selected, and that case is stored as 0, the
		// French entry.
		if(value < 0)
			value = 0;
		Installation.getInstance().getParamIP().getConfig_generale().setLangueSysteme(value);
		
	}
	

	/**
	 * Builds a two-column grid inside jPanel1, with labels in column 0 and their controls in
	 * column 1, using rows 1 to 5 for language, speed, temperature, date and time. Label texts
	 * come from the dranonor/traduction bundle, whose keys are the French label strings; a missing
	 * key makes getString throw MissingResourceException.
	 */
	@SuppressWarnings("unchecked")

	private void initComponents()
	{

		jPanel1 = new JPanel();
		jLabel2 = new JLabel();
		jComboBox2 = new JComboBox<>();
		jLabel6 = new JLabel();
		jLabel3 = new JLabel();
		jLabel4 = new JLabel();
		jPanel2 = new JPanel();
		jRadioButton1 = new JRadioButton();
		jRadioButton2 = new JRadioButton();
		jRadioButton3 = new JRadioButton();
		jPanel4 = new JPanel();
		jRadioButton4 = new JRadioButton();
		jRadioButton5 = new JRadioButton();
		jRadioButton6 = new JRadioButton();
		jLabel5 = new JLabel();
		jComboBox3 = new JComboBox<>();
		jComboBox4 = new JComboBox<>();

		setLayout(new GridBagLayout());

		jPanel1.setLayout(new GridBagLayout());
		
		ResourceBundle res = ResourceBundle.getBundle("dranonor/traduction");
		
		jLabel2.setText(res.getString("LANGUE DES ÉVÉNEMENTS TEMPS RÉELS : "));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel1.add(jLabel2, gridBagConstraints);

		// Entry order fixes the stored value, with French as 0 and English as 1, so reordering the
		// entries would change the meaning of existing configurations.
		jComboBox2.setModel(new DefaultComboBoxModel<>(new String[]{"French", "English"}));
		jComboBox2.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent evt)
			{
				jComboBox2ItemStateChanged(evt);
			}
		});
		jComboBox2.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent evt)
			{
				jComboBox2ActionPerformed(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel1.add(jComboBox2, gridBagConstraints);

		// This label is added before rows 2 to 4, but GridBagLayout places components by gridy, so
		// it still lands in row 5 beside jComboBox4.
		jLabel6.setText(res.getString("FORMAT DE L\'HEURE : "));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel1.add(jLabel6, gridBagConstraints);

		jLabel3.setText(res.getString("UNITÉS POUR LES VITESSES : "));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel1.add(jLabel3, gridBagConstraints);

		jLabel4.setText(res.getString("UNITÉS POUR LES TEMPÉRATURES : "));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel1.add(jLabel4, gridBagConstraints);

		jRadioButton1.setSelected(true);
		jRadioButton1.setText("m/s");
		jRadioButton1.setEnabled(false);
		jPanel2.add(jRadioButton1);

		jRadioButton2.setText("km/h");
		jRadioButton2.setEnabled(false);
		jPanel2.add(jRadioButton2);

		jRadioButton3.setText("m/h");
		jRadioButton3.setEnabled(false);
		jPanel2.add(jRadioButton3);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		jPanel1.add(jPanel2, gridBagConstraints);

		jRadioButton4.setSelected(true);
		jRadioButton4.setText("°C");
		jRadioButton4.setEnabled(false);
		jRadioButton4.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent evt)
			{
				jRadioButton4ActionPerformed(evt);
			}
		});
		jPanel4.add(jRadioButton4);

		jRadioButton5.setText("°F");
		jRadioButton5.setEnabled(false);
		jPanel4.add(jRadioButton5);

		jRadioButton6.setText("°K");
		jRadioButton6.setEnabled(false);
		jPanel4.add(jRadioButton6);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel1.add(jPanel4, gridBagConstraints);

		jLabel5.setText(res.getString("FORMAT DE LA DATE : "));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel1.add(jLabel5, gridBagConstraints);

		jComboBox3.setModel(new DefaultComboBoxModel<>(new String[]{"jj/MM/aaaa"}));
		jComboBox3.setEnabled(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.fill=GridBagConstraints.BOTH;
		jPanel1.add(jComboBox3, gridBagConstraints);

		jComboBox4.setModel(new DefaultComboBoxModel<>(new String[]{"HH:mm:ss"}));
		jComboBox4.setEnabled(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.fill=GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel1.add(jComboBox4, gridBagConstraints);

		// The 10-pixel internal padding enlarges jPanel1 inside the outer grid, which has no
		// weights and so keeps it centred.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 10;
		add(jPanel1, gridBagConstraints);
	}

	/**
	 * A single user selection fires item events and an action event, so changelangueSystem runs
	 * more than once with the same index.
	 */
	private void jComboBox2ItemStateChanged(ItemEvent evt)
	{
		changelangueSystem();
	}

	private void jComboBox2ActionPerformed(ActionEvent evt)
	{
		changelangueSystem();
		
	}

	private void jRadioButton4ActionPerformed(ActionEvent evt)
	{


	}
	

}
