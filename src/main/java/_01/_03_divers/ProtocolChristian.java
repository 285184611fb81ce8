/*
 * Tab panel with one checkbox that shows and edits the KNX protocol flag of a
 * ProtocoleChristianKNX resource. setR stores the resource and pushes its flag into the checkbox,
 * and clicking the checkbox writes the new state straight back. Until setR receives a non-null
 * resource, refreshes and clicks do not touch any resource.
 */
package _01._03_divers;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import ressources2.ProtocoleChristianKNX;
import ressources2.Ressource;

public class ProtocolChristian extends JPanel implements PanOnglet
{

	/**
	 * This field is null until setR receives a resource, and both the refresh and the click
	 * handler check it before use.
	 */
	ProtocoleChristianKNX r;
	private JCheckBox active;

	/**
	 * Creates new form ProtocolChristian
	 */
	public ProtocolChristian()
	{
		initComponents();
	}

	@Override
	public void reactualisePAN()
	{
		if(r != null)
			active.setSelected(r.isProtocoleChristian());
	}

	@SuppressWarnings("unchecked")

	private void initComponents()
	{

		active = new JCheckBox();

		setLayout(new GridBagLayout());
		
		
		ResourceBundle res = ResourceBundle.getBundle("_01/_03_divers/traduction");

		active.setText(res.getString("ACTIVE LE PROTOCOLE KNX SMART SOLUTION"));
		active.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent evt)
			{
				activeActionPerformed(evt);
			}
		});
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(active, gridBagConstraints);

	}

	@Override
	public void setR(Ressource r)
	{
		if(r == null)
			return;
		// Any other Ressource subtype throws ClassCastException here, while a null argument keeps
		// the previously set resource.
		this.r = (ProtocoleChristianKNX) r;
		reactualisePAN();
	}

	private void activeActionPerformed(ActionEvent evt)
	{
		if(r != null)
			r.setProtocoleChristian(active.isSelected());
	}


}
