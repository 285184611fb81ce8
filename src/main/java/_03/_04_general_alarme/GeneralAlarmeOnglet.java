/*
 * Builds a fixed-size tab showing two read-only tables in a vertical split, with partitions
 * (TableGroupe) on top and surveillance loops (TableBoucle) below. The tab is a lazily created
 * single instance. Its constructor and actualiseOnglet both build fresh tables and publish them in
 * the static fields tableGr and tableU. Each table's selection listener reaches the other table
 * through those fields, so both fields must be set before the user can select anything, and each
 * refresh swaps both of them together.
 */
package _03._04_general_alarme;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

public class GeneralAlarmeOnglet extends OngletWithoutRessource
{

	/**
	 * Created on the first call to getInstance and reused afterwards.
	 */
	static GeneralAlarmeOnglet		instance	= null;
	/**
	 * Read by TableBoucle's selection listener and reassigned on every actualiseOnglet, so the
	 * partitions table must not be cached elsewhere.
	 */
	public static TableGroupe		tableGr;
	/**
	 * Read by TableGroupe's selection listener; it is replaced together with tableGr so that the
	 * two current tables point at each other.
	 */
	public static TableBoucle		tableU;

	private JPanel					jPanel1;
	private JPanel					jPanel2;
	private JPanel					jPanel3;

	private JSplitPane				jSplitPane1;

	/**
	 * Creates the tab on first use; every later call returns that same object.
	 */
	public static GeneralAlarmeOnglet getInstance()
	{
		if (instance == null)
		{
			instance = new GeneralAlarmeOnglet();
		}

		return instance;
	}

	private GeneralAlarmeOnglet()
	{
		// Must run first, because jPanel1 and jPanel3 only exist once initComponents has built
		// them.
		initComponents();
		tableGr = new TableGroupe();
		tableU = new TableBoucle();
		jPanel1.add(new JScrollPane(tableGr));
		jPanel3.add(new JScrollPane(tableU));
		// Clears the inherited init flag once both tables are in place.
		init = false;
	}

	@Override
	public ObjetCouple getObjetCouple()
	{
		// Builds a new pair with the fixed values 2 and 3 on each call.
		return new ObjetCouple(2, 3);
	}

	@Override
	public void actualiseOnglet()
	{
		// Both panels use a GridLayout with one row, so adding without removing first would place
		// the new table beside the old one.
		jPanel1.removeAll();
		jPanel3.removeAll();
		// New tables bring new models that re-read the MIB, and both static fields are replaced
		// before any selection can cross between the tables.
		tableGr = new TableGroupe();
		tableU = new TableBoucle();
		jPanel1.add(new JScrollPane(tableGr));
		jPanel3.add(new JScrollPane(tableU));
	}

	private void initComponents() //GEN-BEGIN:initComponents
	{
		jSplitPane1 = new JSplitPane();
		jPanel1 = new JPanel();
		jPanel2 = new JPanel();
		jPanel3 = new JPanel();

		// Minimum, maximum and preferred sizes are all 1260 by 660, so the tab keeps that size.
		setMaximumSize(new Dimension(1260, 660));
		setMinimumSize(new Dimension(1260, 660));
		setPreferredSize(new Dimension(1260, 660));
		setLayout(new GridLayout(1, 1));

		// The divider sits 200 pixels from the top, which gives the partitions table that height.
		jSplitPane1.setDividerLocation(200);
		jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);
		jPanel1.setBorder(BorderFactory.createEmptyBorder(5, 1, 5, 5));
		jPanel1.setLayout(new GridLayout(1, 0, 5, 5));

		jSplitPane1.setTopComponent(jPanel1);

		jPanel2.setBorder(BorderFactory.createEmptyBorder(5, 1, 5, 5));
		jPanel2.setLayout(new GridBagLayout());

		jPanel3.setLayout(new GridLayout(1, 0));

		// jPanel3 sits at gridy 1 with both weights at 1.0 and fill set to BOTH, so it takes all
		// the space in jPanel2.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		jPanel2.add(jPanel3, gridBagConstraints);

		// In a vertical split the right component is the bottom one.
		jSplitPane1.setRightComponent(jPanel2);

		add(jSplitPane1);
	}//GEN-END:initComponents

}
