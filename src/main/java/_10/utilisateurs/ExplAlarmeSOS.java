/*
 * Singleton tab that lays out 384 ExplSOS rows as 12 columns of 32 and passes refresh calls on to
 * its children.
 */
package _10.utilisateurs;

import _10.exploitation.Actualise;
import _10.exploitationCom.ActualiseOnglet;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;

public class ExplAlarmeSOS extends OngletWithoutRessource implements Actualise
{
	static ExplAlarmeSOS instance;
	private ExplAlarmeSOS()
	{
		initComponents();
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// Column is i / 32 and row is i % 32, so i = 40 goes to column 1, row 8.
		for (int i = 0; i < 384; i++)
		{
			gridBagConstraints.gridx = i / 32;
			gridBagConstraints.gridy = i % 32;
			gridBagConstraints.gridy = i % 32;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			
	
			ExplSOS exp = new ExplSOS(i);
			add(exp, gridBagConstraints);
		}
	}

	@Override
	public ObjetCouple getObjetCouple()
	{
		return null;
	}

	
	/**
	 * Created on the first call; later calls return the same panel.
	 */
	public static ExplAlarmeSOS getInstance()
	{
		if (instance == null)
		{
			instance = new ExplAlarmeSOS();
			return instance;
		}
		else
			return instance;
	}	
	
	
	@Override
	public void actualiseOnglet()
	{
		// Children first update their visibility and tooltips, then actualise refreshes their
		// content, so hidden rows skip the data read.
		for (int i = 0; i < getComponentCount(); i++)
		{
			if (getComponent(i) instanceof ActualiseOnglet)
			{
				((ActualiseOnglet) getComponent(i)).actualiseOnglet();
			}
		}
		actualise();	
	}	
	
	@Override
	public void actualise()
	{
		for (int i = 0; i < getComponentCount(); i++)
		{
			if (getComponent(i) instanceof Actualise)
			{
				((Actualise) getComponent(i)).actualise();
			}
		}

		repaint();
	}

	private void initComponents()
	{
		
		setLayout(new java.awt.GridBagLayout());
	}
}
