/*
 * Builds a singleton tab split vertically, with technical groups in a scrollable table on top and
 * technical entries below. Both tables sit in public static fields because each table's selection
 * listener reaches the other one through them. actualiseOnglet drops both tables and builds fresh
 * ones in the same panels, which also replaces the static references.
 */
package _05._01_general_technique;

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

public class GeneralTechniqueOnglet extends OngletWithoutRessource {

	/**
	 * Created lazily by getInstance, which has no synchronization, so only one instance is
	 * guaranteed when it is called from a single thread.
	 */
	static GeneralTechniqueOnglet instance = null;
	public static TableGroupeTechnique tableGr ;
	public static TableTechnique tableU;

	public static GeneralTechniqueOnglet getInstance() {
		if (instance == null)
			instance = new GeneralTechniqueOnglet();
		return instance;
	}

	private JPanel jPanel1;
	private JPanel jPanel2;
	private JPanel jPanel3;
	private JSplitPane jSplitPane1;

	private GeneralTechniqueOnglet() {
		initComponents();
		// initComponents must run before this point so that jPanel1 and jPanel3 exist when the
		// tables are added to them.
		tableGr = new TableGroupeTechnique();
		tableU = new TableTechnique();
		jPanel1.add(new JScrollPane(tableGr));
		jPanel3.add(new JScrollPane(tableU));
		init = false;
	}

	@Override
	public ObjetCouple getObjetCouple() {
		return new ObjetCouple(4, 0);
	}

	@Override
	public void actualiseOnglet() {
		// The old tables are removed first, because the GridLayout(1, 0) panels would otherwise
		// keep both tables and split the space between them.
		jPanel1.removeAll();
		jPanel3.removeAll();
		tableGr = new TableGroupeTechnique();
		tableU = new TableTechnique();
		jPanel1.add(new JScrollPane(tableGr));
		jPanel3.add(new JScrollPane(tableU));
	}

	private void initComponents() {

		jSplitPane1 = new JSplitPane();
		jPanel1 = new JPanel();
		jPanel2 = new JPanel();
		jPanel3 = new JPanel();

		setMaximumSize(new Dimension(1260, 660));
		setMinimumSize(new Dimension(1260, 660));
		setPreferredSize(new Dimension(1260, 660));
		setLayout(new GridLayout(1, 1));

		jSplitPane1.setDividerLocation(200);
		jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);

		jPanel1.setBorder(BorderFactory.createEmptyBorder(5, 1, 5, 5));
		jPanel1.setLayout(new GridLayout(1, 0, 5, 5));
		jSplitPane1.setTopComponent(jPanel1);

		jPanel2.setBorder(BorderFactory.createEmptyBorder(5, 1, 5, 5));
		jPanel2.setLayout(new GridBagLayout());

		jPanel3.setLayout(new GridLayout(1, 0));
		// jPanel3 fills all of jPanel2 because it is that panel's only child and has full weight
		// in both directions.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		jPanel2.add(jPanel3, gridBagConstraints);
		jSplitPane1.setRightComponent(jPanel2);

		add(jSplitPane1);
		}
}
