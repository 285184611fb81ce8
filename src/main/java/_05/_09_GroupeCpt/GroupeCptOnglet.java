/*
 * Builds the single shared tab for counter groups. A title panel sits beside six AvancePAn frames.
 * Each frame holds a PanOnglet content covering actions, the action index, validity and mode,
 * linked counters, RT 2012 and the unit. The constructor creates the layout and installs the
 * contents. actualiseOnglet refreshes the title and, only when the current resource is a
 * CompteurGroupe, passes that group to all six contents, each of which redraws itself. The mode
 * and unit contents receive this tab, so the mode panel can call actualiseOnglet after the user
 * changes the mode.
 */
package _05._09_GroupeCpt;

import _05._07_compteur_universel.RT2012Pan;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.Onglet;
import _composants.TitrePan;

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

import ressources2.CompteurGroupe;
import ressources2.Ressource;

public final class GroupeCptOnglet extends Onglet {

	static GroupeCptOnglet instance = null;

	/**
	 * Created lazily on the first call, then reused. The content panels therefore keep their state
	 * between uses of the tab.
	 */
	public static GroupeCptOnglet getInstance() {
		if (instance == null) {
			instance = new GroupeCptOnglet();
		}

		return instance;
	}

	/**
	 * Only the title panel receives the resource here. The six content panels see it on the next
	 * actualiseOnglet call.
	 */
	public void setGroupeCompteur(Ressource r) {
		titrePan1.setRessource2(r);
	}

	private GroupeCptOnglet() {
		// Has to come before the wiring below, since every AvancePAn and the title panel are
		// created in initComponents.
		initComponents();
		// requis pour init
		titrePan1.init2(this, CompteurGroupe.class);
		action.setP(new VaPan33(3));
		avancePAn1.setP(new GroupeIndexPan());
		// Passing this lets GroupeModePan call actualiseOnglet after a mode change, which pushes
		// the group into every panel again.
		validite.setP(new GroupeModePan(this));
		validite1.setP(new AjoutCpt());
		rt2012.setP(new RT2012Pan());
		unite.setP(new GroupeUnitePAn(this));

		init = false;
	}

	@Override
	public ObjetCouple getObjetCouple() {
		return new ObjetCouple(3, 9);
	}

	@Override
	public void actualiseOnglet() {
		MainPrincipal.logger.log(Level.INFO, "Actualise compteur");
		titrePan1.init2(this, CompteurGroupe.class);
		titrePan1.actualise();

		// instanceof is also false for null, so with no current group nothing is pushed and each
		// panel keeps showing its previous group.
		if (getRessourceActuelle() instanceof CompteurGroupe) {
			CompteurGroupe cpt = (CompteurGroupe) getRessourceActuelle();
			action.getP().setR(cpt);
			avancePAn1.getP().setR(cpt);
			rt2012.getP().setR(cpt);
			// The mode panel's refresh can rewrite a TEMPOREL group's volume unit to
			// SANS_UNITE_seconde. The index panel, pushed earlier, has already drawn its unit
			// label from the old unit; for a LITRE group it shows an empty label until the next
			// refresh.
			validite.getP().setR(cpt);
			validite1.getP().setR(cpt);
			unite.getP().setR(cpt);
		}
	}

	private void initComponents() {

		jPanel1 = new JPanel();
		titrePan1 = new TitrePan();
		action = new AvancePAn(false);
		avancePAn1 = new AvancePAn();
		unite = new AvancePAn();
		rt2012 = new AvancePAn();
		validite = new AvancePAn();
		validite1 = new AvancePAn();

		setMaximumSize(new java.awt.Dimension(1260, 660));
		setMinimumSize(new java.awt.Dimension(1260, 660));
		setOpaque(false);
		setPreferredSize(new java.awt.Dimension(1260, 660));
		setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
		jPanel1.setMaximumSize(new java.awt.Dimension(1260, 660));
		jPanel1.setMinimumSize(new java.awt.Dimension(1260, 660));
		jPanel1.setPreferredSize(new java.awt.Dimension(1260, 660));
		jPanel1.setLayout(new GridBagLayout());

		// Titre ------------------------------------------------------------
		titrePan1.setMaximumSize(new Dimension(230, 110));
		titrePan1.setMinimumSize(new Dimension(230, 110));
		titrePan1.setPreferredSize(new Dimension(230, 110));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// The title spans rows 0 and 1 of column 0, next to the linked-counters cell at row 1.
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		jPanel1.add(titrePan1, gridBagConstraints);

		// Action------------------------------------------
		action.setMaximumSize(new java.awt.Dimension(200, 100));
		action.setMinimumSize(new java.awt.Dimension(200, 100));
		action.setPreferredSize(new java.awt.Dimension(200, 100));
		// One bundle serves all the translated frame titles below; only "RT 2012" is set as a
		// literal.
		ResourceBundle bundle = ResourceBundle
				.getBundle("_05/_09_GroupeCpt/traduction");
		action.setTitre(bundle.getString("ACTIONS CONDITIONNÉES"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		// Actions sit in the bottom row, 5 spanning columns 0 to 4. This is the only cell with
		// weights, so it takes all spare space in jPanel1.
		gridBagConstraints.gridy = 5;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 1;
		jPanel1.add(action, gridBagConstraints);

		// indexe pour action -------------------------------------
		avancePAn1.setTitre(bundle.getString("INDEX POUR ACTION "));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		// Row 4, columns 0 and 1, sits under the validity cell. RT 2012 fills columns 2 onward
		// beside it.
		gridBagConstraints.gridy = 4;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 10;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		jPanel1.add(avancePAn1, gridBagConstraints);

		// Unite------------------------------------------------------
		unite.setAide(EnumerationAide.AIDE_5_8_CPT);
		unite.setAideVisible(true);
		// The unit frame has a fixed 350x18 size and sits at column 3, spanning rows 0 and 1.
		unite.setMaximumSize(new Dimension(350, 18));
		unite.setMinimumSize(new Dimension(350, 18));
		unite.setPreferredSize(new Dimension(350, 18));
		unite.setTitre(bundle.getString("UNITÉ"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 10;
		gridBagConstraints.insets = new Insets(2, 0, 0, 5);
		jPanel1.add(unite, gridBagConstraints);

		// RT 2012 ------------------------------------------
		rt2012.setTitre("RT 2012");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		// Spans rows 2 to 4 from column 2. With VERTICAL fill it stretches in height only and
		// stays anchored west.
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridheight = 3;
		gridBagConstraints.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 10;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(2, 0, 0, 0);
		jPanel1.add(rt2012, gridBagConstraints);

		// Validite----------------------------------------------------
		validite.setAide(EnumerationAide.AIDE_5_8_GEN);
		validite.setAideVisible(true);
		validite.setTitre(bundle.getString("VALIDITÉ & MODE DE FONCTIONNEMENT"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		// Row 2, columns 0 and 1, directly below the title's two rows.
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 10;
		gridBagConstraints.insets = new Insets(2, 0, 0, 5);
		jPanel1.add(validite, gridBagConstraints);

		// Compteurs associes------------------------------------------------
		validite1.setTitre(bundle.getString("COMPTEURS ASSOCIÉS"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Row 1, columns 1 and 2, to the right of the title's lower half.
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 10;
		gridBagConstraints.insets = new Insets(2, 0, 0, 5);
		jPanel1.add(validite1, gridBagConstraints);

		add(jPanel1);

	}

	// Variables Meta
	private AvancePAn action;

	private JPanel jPanel1;
	private TitrePan titrePan1;

	private AvancePAn avancePAn1;
	private AvancePAn unite;
	private AvancePAn rt2012;
	private AvancePAn validite;
	private AvancePAn validite1;

}
