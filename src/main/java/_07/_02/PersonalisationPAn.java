/*
 * A tab panel fixed at 1260x550 that holds one inner grid panel with two titled AvancePAn panels
 * side by side, one titled Smartphone and one with the translated TABLETTE title. setR ignores the
 * resource it receives and only calls reactualisePAN, which sets init and clears it again with
 * nothing between, so init is false once refreshing returns.
 */
package _07._02;

import _05._01_entree_technique.PanOnglet;

import _composants.AvancePAn;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;

import ressources2.Ressource;

public class PersonalisationPAn extends JPanel implements PanOnglet {

	private ButtonGroup buttonGroup1;
	private JPanel jPanel1;
	private AvancePAn avancePAn1;
	private AvancePAn avancePAn2;


	/**
	 * Indique si le panneau est en cours de réactualisation
	 */
	boolean init=true;

	/**
	 * Réactualise le panneau ; la ressource n'est pas utilisée
	 * @param r la ressource
	 */
	@Override
	public void setR(final Ressource r) {
		// The resource argument is dropped; the call only starts a refresh.
		reactualisePAN();
	}

	/**
	 * Réactualise le panneau
	 */
	@Override
	public void reactualisePAN() {
		// The flag is set for the duration of the refresh; the body between the two assignments
		// does nothing, so init ends false.
		init=true;

		init=false;
	}


	public PersonalisationPAn() {
		initComponents();


	}

	private void initComponents() {

		buttonGroup1 = new ButtonGroup();
		jPanel1 = new JPanel();
		avancePAn1 = new AvancePAn();
		avancePAn2 = new AvancePAn();

		// Equal minimum, preferred and maximum sizes keep layout managers from resizing the panel.
		setMaximumSize(new Dimension(1260, 550));
		setMinimumSize(new Dimension(1260, 550));
		setPreferredSize(new Dimension(1260, 550));
		setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

		jPanel1.setMaximumSize(new Dimension(1260, 550));
		jPanel1.setMinimumSize(new Dimension(1260, 550));
		jPanel1.setOpaque(false);
		jPanel1.setPreferredSize(new Dimension(1260, 550));
		jPanel1.setLayout(new GridBagLayout());

		avancePAn1.setTitre("Smartphone");
		// A single constraints object serves both adds; GridBagLayout keeps its own copy on each
		// add, so the changes below affect only the second panel.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();


		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		jPanel1.add(avancePAn1, gridBagConstraints);
		avancePAn2.setTitre(ResourceBundle.getBundle("_07/_02/traduction").getString("TABLETTE"));


		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		// With weight only on the second panel, it takes all the spare width and height, leaving
		// the first at its preferred size in the top-left corner.
		gridBagConstraints.weightx = 1.0D;
		gridBagConstraints.weighty = 1.0D;
		gridBagConstraints.insets = new Insets(0, 5, 0, 0);
		jPanel1.add(avancePAn2, gridBagConstraints);

		add(jPanel1);
	}



}
