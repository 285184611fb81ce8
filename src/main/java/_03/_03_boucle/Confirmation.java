/*
 * Panel that links a monitoring loop to a partner confirmation loop through a combo box. setR
 * stores the loop and calls reactualisePAN, which rebuilds the combo from the shared resource
 * registry MainPrincipal.MIB and selects the stored partner. Choosing an entry then rewrites the
 * link on both loops so each points at the other. Links are stored as one-based indices where 0
 * means no partner, so every registry lookup subtracts one.
 */
package _03._03_boucle;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.BoucleSurveillanceV4;
import ressources2.Ressource;

public class Confirmation extends JPanel implements PanOnglet {

	/**
	 * Loop being edited; it stays null until setR is called, and the handlers and reactualisePAN
	 * do nothing while it is null.
	 */
	BoucleSurveillanceV4 boucle;

	public Confirmation() {
		initComponents();
		comboConfirmation.setRenderer(new PersoDefaultListCellRenderer<Ressource>(ResourceBundle.getBundle("_03/_03_boucle/traduction").getString("AUCUNE BOUCLE")));
	}

	private void initComponents() {
		labelConfirmation = new JLabel();
		comboConfirmation = new JComboBox();

		//======== this ========
		setLayout(new GridBagLayout());
		ResourceBundle bundle = ResourceBundle.getBundle("_03/_03_boucle/traduction");

		//---- labelConfirmation ----
		labelConfirmation.setText(bundle.getString("BOUCLE DE CONFIRMATION : "));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(labelConfirmation, gridBagConstraints);

		//---- comboConfirmation ----
		comboConfirmation.setModel(new DefaultComboBoxModel(new String[] {
				"Item 1", "Item 2", "Item 3", "Item 4"
		}));
		comboConfirmation.setMaximumSize(new Dimension(190, 22));
		comboConfirmation.setMinimumSize(new Dimension(190, 22));
		comboConfirmation.setPreferredSize(new Dimension(190, 22));
		comboConfirmation.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				comboConfirmationMousePressed(e);
			}
		});
		comboConfirmation.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				comboConfirmationActionPerformed(e);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(comboConfirmation, gridBagConstraints);
	}


	// Lie la boucle courante et la boucle choisie l'une à l'autre, après avoir délié leurs anciennes confirmations
	private void comboConfirmationActionPerformed(ActionEvent e) {
		if (boucle != null) {
			BoucleSurveillanceV4 boucleCourantConfirmation;
			int valeurActuSource = boucle.getBoucleConfirmation();
			Object selection = comboConfirmation.getSelectedItem();
			if (selection instanceof BoucleSurveillanceV4) {
				BoucleSurveillanceV4 cible = (BoucleSurveillanceV4) selection;
				// Stored links are one-based, so the loop at registry index 2 is written as 3; the
				// minus one on each registry lookup undoes this.
				int indiceCourant = (boucle.getIndice() +1);
				int confirmationCourante = boucle.getBoucleConfirmation();

				int indiceCible = cible.getIndice() +1;
				BoucleSurveillanceV4 boucleCibleConfirmation = ((BoucleSurveillanceV4)MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, indiceCible -1));
				int confirmationCible = boucleCibleConfirmation.getBoucleConfirmation();


				// Both old partners are cleared before the new pair is written, so no third loop
				// keeps pointing at either. Example: the current loop at index 2 is linked to 4,
				// and the target at index 5 is linked to 1. The loops at registry indices 3 and 0
				// get 0, then the target gets 3 and the current loop gets 6.
				if (confirmationCourante != 0) {
					boucleCourantConfirmation = (BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, (confirmationCourante -1));
					boucleCourantConfirmation.setBoucleConfirmation(0);
				}

				if (confirmationCible != 0) {
					boucleCibleConfirmation = ((BoucleSurveillanceV4)MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, (confirmationCible -1)));
					boucleCibleConfirmation.setBoucleConfirmation(0);
				}

				((BoucleSurveillanceV4)MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, (indiceCible -1))).setBoucleConfirmation(indiceCourant);

				((BoucleSurveillanceV4)MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, (indiceCourant -1))).setBoucleConfirmation(indiceCible);

			} else {
				// A selection that is not a loop, including an empty one, unlinks the current loop
				// and, when it had a partner, clears that partner too.
				if(valeurActuSource != 0) {
					boucle.setBoucleConfirmation(0);
					((BoucleSurveillanceV4)MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, (valeurActuSource -1))).setBoucleConfirmation(0);
				}
				else {
					boucle.setBoucleConfirmation(0);
				}

			}
		}
	}


	/**
	 * Fills the combo with the registry's resources of the given class, leaving out the current
	 * one (the registry call receives its one-based index), then selects the resource matching the
	 * stored one-based value. When the stored value is above the resource count, the array gets
	 * one extra slot holding the referenced resource so it can still be shown. Example: with 4
	 * resources and a stored 6, a 5-slot array gets registry entry 5 right after the copied
	 * entries.
	 */
	private void miseAjourComboGeneriquePourSuiveurEtConfirmation(JComboBox<Ressource> combo,
			int indiceRessourceCourante,
			int valeurDansLeFichierParam,
			Class<?> classe) {

		int nbRessource = MainPrincipal.MIB.getNombreRessource(classe);

		Ressource[] tabtmp = MainPrincipal.MIB.getRessourcesAvecNullMoinsIndice(classe, ((indiceRessourceCourante)+1));
		if(valeurDansLeFichierParam > nbRessource) {

			Ressource[] tabTmpPlusUn = new Ressource[nbRessource + 1]; // +1 pour le null;
			System.arraycopy(tabtmp, 0, tabTmpPlusUn, 0, tabtmp.length);
			tabTmpPlusUn[tabtmp.length] = MainPrincipal.MIB.getRessources(classe, (valeurDansLeFichierParam-1));
			combo.setModel(new DefaultComboBoxModel(tabTmpPlusUn));
		}
		else {
			combo.setModel(new DefaultComboBoxModel(tabtmp));

		}

		// 0 means no partner; Integer 0 is passed as the item, and a non-editable JComboBox only
		// selects it if its model holds an equal object.
		if(valeurDansLeFichierParam == 0) {
			combo.setSelectedItem((Object)0);
		}
		else {
			combo.setSelectedItem(MainPrincipal.MIB.getRessources(classe, (valeurDansLeFichierParam-1)));
		}

	}


	/**
	 * Forwards a mouse press on the combo, together with the current selection cast to Ressource,
	 * to the shared Fonction.cliqueDroitNom handler.
	 */
	private void comboConfirmationMousePressed(MouseEvent e) {
		Fonction.cliqueDroitNom(null,
				comboConfirmation,
				(Ressource) comboConfirmation.getSelectedItem(),
				e);
	}

	@Override
	public void reactualisePAN() {
		// JComboBox.setSelectedItem also fires the action listener, so this refresh can run the
		// linking handler again with the stored partner.
		if (boucle != null) {
			miseAjourComboGeneriquePourSuiveurEtConfirmation(comboConfirmation,
					boucle.getIndice(),
					boucle.getBoucleConfirmation(),
					BoucleSurveillanceV4.class);
		}
	}

	@Override
	public void setR(Ressource ressource) {
		// The resource must be a BoucleSurveillanceV4 or the cast throws ClassCastException; null
		// passes the cast and reactualisePAN then does nothing.
		this.boucle = (BoucleSurveillanceV4) ressource;
		this.reactualisePAN();
	}

	//Fin : Interface


	private JLabel labelConfirmation;
	private JComboBox comboConfirmation;
}
