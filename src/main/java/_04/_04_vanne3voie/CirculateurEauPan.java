/*
 * Shows a single clickable label that works as a link. Pressing it asks the main frame to switch
 * to the zone tab's object, if the frame allows it. Hovering turns the text black and leaving
 * turns it white. setR stores the VanneV4 it receives, but no method here reads it.
 */
package _04._04_vanne3voie;

import _04._01_zone.ZoneOnglet;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.VanneV4;

public class CirculateurEauPan extends JPanel implements PanOnglet {

	VanneV4 r;

	private javax.swing.JLabel jLabel1;

	/**
	 * Constructor.
	 */
	public CirculateurEauPan() {
		initComponents();
	}

	/**
	 * No part of this panel depends on the resource, so a refresh has nothing to do.
	 */
	@Override
	public void reactualisePAN() {
		// nothing
	}

	@Override
	public void setR(Ressource r) {
		this.r = (VanneV4) r;// pan entier prend la bonne ressource
		reactualisePAN();
	}

	/**
	 * configures the Layout.
	 */
	private void initComponents() {

		jLabel1 = new javax.swing.JLabel();

		setLayout(new GridBagLayout());

		ResourceBundle bundle = ResourceBundle.getBundle("_04/_04_vanne3voie/traduction");

		jLabel1.setText(bundle.getString("ZONES D'ÉNERGIE 2"));
		// The hand cursor marks the label as clickable.
		jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));

		// One adapter overrides press, exit and enter; every other mouse event does nothing.
		jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jLabel1MousePressed(evt);
			}

			@Override
			public void mouseExited(java.awt.event.MouseEvent evt) {
				jLabel1MouseExited(evt);
			}

			@Override
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				jLabel1MouseEntered(evt);
			}
		});

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(0, 30, 0, 30);
		add(jLabel1, gridBagConstraints);
	}

	/**
	 * Asks the main window to show the zone tab's object, if it allows it.
	 * 
	 * @param evt the event
	 */
	private void jLabel1MousePressed(java.awt.event.MouseEvent evt) {
		// canSetObjetCouple is checked first, so a refused switch leaves the frame unchanged.
		ObjetCouple obj = ZoneOnglet.getInstance().getObjetCouple();
		if (MainPrincipal.MAINFRAME.canSetObjetCouple(obj)) {
			MainPrincipal.MAINFRAME.setObjetCouple(obj);
		}
	}

	/**
	 * 
	 * @param evt the event
	 */
	private void jLabel1MouseExited(java.awt.event.MouseEvent evt) {
		// The label keeps the look and feel's default colour until the pointer first leaves it.
		jLabel1.setForeground(Color.WHITE);
	}

	/**
	 * 
	 * @param evt the event
	 */
	private void jLabel1MouseEntered(java.awt.event.MouseEvent evt) {
		jLabel1.setForeground(Color.BLACK);
	}
}
