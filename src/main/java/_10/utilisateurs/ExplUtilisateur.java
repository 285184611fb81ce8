/*
 * Builds one shared operating tab that lays out 32 group rows and 384 user slots and refreshes
 * them together. A refresh button turns on state icons in the shared frame, sends an operating
 * request with code 63 over the connection, refreshes, and starts a 30-second timer. Each timer
 * tick turns the icons off and refreshes again. A toggle switches the user slots between numbers
 * and short names.
 */
package _10.utilisateurs;

import _10.exploitation.Actualise;

import _composants.OngletWithoutRessource;

import galneNo.Fonction;

import communication.Connexion;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JToggleButton;
import javax.swing.Timer;

public final class ExplUtilisateur extends OngletWithoutRessource implements Actualise {
	/**
	 * Created lazily by getInstance; because the constructor is private, every caller shares this
	 * one panel.
	 */
	static ExplUtilisateur instance;
	Timer refreshTimer;
	//UTILISATEURS
	ArrayList<ExplUsers>listUsers = new ArrayList<ExplUsers>();
	//GROUPES USERS
	ArrayList<ExplGroupe_Users> listGroupe = new ArrayList<ExplGroupe_Users>();
	JToggleButton actuNombouton;

	@Override
	public ObjetCouple getObjetCouple() {
		return null;
	}

	private ExplUtilisateur() {
		initComponents();
		
		// Swing timers run on the event thread, so the flag change and the refresh happen there.
		// Each tick hides the state icons again.
		refreshTimer = new Timer(30000,e->{
			MainPrincipal.FICHIER_EXPLOITATION.getTrame6().afficheImageStatut = false;
			this.actualiseOnglet();
		});
		
		// One constraints object is reused for every add. GridBagLayout copies constraints on add,
		// so later changes do not move components already placed. However, every field set
		// earlier, such as the insets, carries over unless it is reset.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		
		// The toggle's state is read in actualise and copied into every user slot, so toggling
		// only needs a full refresh.
		actuNombouton = new JToggleButton(new AbstractAction("Afficher le nom des utilisateurs") {
			@Override
			public void actionPerformed(ActionEvent e) {
				actualiseOnglet();	
			}});
		
		// ajout du bouton pour afficher le nom des utilisateurs exploités
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.insets.right = 0;
		this.add(actuNombouton, gridBagConstraints);
		
		JButton button = new JButton(ResourceBundle.getBundle("_10/utilisateurs/traduction")
				.getString("RÉACTUALISER L'ÉTAT VALIDE/INVALIDE DES UTILISATEURS (VISU. 30S)"));
		button.addActionListener(e->{
			// Without a connection, only a not-connected popup is shown and nothing else changes.
			if (Connexion.com != null) {
				MainPrincipal.FICHIER_EXPLOITATION.getTrame6().afficheImageStatut = true;
				Connexion.com.envoieVAExploitation(63, 0, 0, 0, 0);
				actualiseOnglet();
				// Restarting on repeated clicks keeps the icons visible for a full 30 seconds
				// after the latest request.
				if (refreshTimer.isRunning())
					refreshTimer.restart();
				else refreshTimer.start();
			} else Fonction.affichePOPupPasCO();
		});
		// ajout du bouton réactualiser
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.insets.right = 0;
		this.add(button, gridBagConstraints);
		 
		// ajout du label "GROUPES UTILISATEURS :"
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.insets.right = 40;
		this.add(new JLabel(ResourceBundle.getBundle("_10/utilisateurs/traduction")
				.getString("GROUPES UTILISATEURS :")), gridBagConstraints);
		
		// ajout des 32 groupeUsers
		for (int i = 0; i < 32; i++) {
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = i+1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.insets.right = 0;
			ExplGroupe_Users exg = new ExplGroupe_Users(i);
			listGroupe.add(exg);
			this.add(exg, gridBagConstraints);
		}
		// ajout du label "UTILISATEURS :"
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.insets.right = 0;
		this.add(new JLabel(ResourceBundle.getBundle("_10/utilisateurs/traduction")
				.getString("UTILISATEURS :")), gridBagConstraints);
		
		// ajout des 384 utilisateurs
		for (int i = 0; i < 384; i++) {
			// User i goes to column i / 32 + 1 and row i % 32 + 1, giving 12 columns of 32 next to
			// the group column; for example, user 70 lands in column 3, row 7.
			gridBagConstraints.gridx = i/32+1;
			gridBagConstraints.gridy = i%32+1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.insets.right = 20;
			ExplUsers exu = new ExplUsers(i);
			listUsers.add(exu);
			this.add(exu, gridBagConstraints);
			
			
		}
	}

	// singleton
	public static ExplUtilisateur getInstance() {
		if (instance == null) {
			instance = new ExplUtilisateur();
			return instance;
		} else
			return instance;
	}

	@Override
	public void actualiseOnglet() {
		// Visibility is updated for every group and slot first, and then actualise fills in the
		// visible ones.
		for (int i = 0; i < listGroupe.size(); i++) 
			listGroupe.get(i).actualiseOnglet();

		for (int i = 0; i < listUsers.size(); i++) 
			listUsers.get(i).actualiseOnglet();
		
		this.actualise();
	}
	
	@Override
	public void actualise() {
		for (int i = 0; i < listGroupe.size(); i++) 
			listGroupe.get(i).actualise();
			
		for (int i = 0; i < listUsers.size(); i++) {
			ExplUsers exu = listUsers.get(i);
			// The toggle state is pushed before each slot redraws its label.
			exu.afficheNom = actuNombouton.isSelected();
			exu.actualise();
		}
	}

	private void initComponents() {
		this.setLayout(new GridBagLayout());
	}
}
