/*
 * One row per user index, showing a 1-based number, an SOS indicator icon and the user's name.
 * actualiseOnglet hides rows whose index is at or past the number of user resources and sets "SOS
 * " plus the user text as tooltips. actualise shows the name and picks the TEMOIN_ON or TEMOIN_OFF
 * icon from the SOS alarm state in exploitation frame 13. Pressing the icon or the name opens a
 * one-item menu that acknowledges that user's SOS alarm.
 */
package _10.utilisateurs;

import _10.exploitation.Actualise;
import _10.exploitation.MenuItemExploitation;
import _10.exploitationCom.ComposantExploitationOnlget;
import _10.exploitationCom.ExploitationTrame13;

import galneNo.EnumIconeExplFinale;
import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPopupMenu;

import ressources2.UtilisateurV4;

public class ExplSOS extends ComposantExploitationOnlget implements Actualise
{
	int indice;
	public ExplSOS(int indice)
	{
		initComponents();
		this.indice = indice;
		labindice.setText((indice+1) +" : ");
	}

	

	@Override
	public void actualiseOnglet()
	{
		// Same visibility rule as the group rows, here counted over user resources.
		if (indice >= MainPrincipal.MIB.getNombreRessource(UtilisateurV4.class))
		{
			setVisible(false);
		}
		else
		{
			setVisible(true);
			String t = MainPrincipal.MIB.getRessources(UtilisateurV4.class, indice).getText();
			labindice.setToolTipText("SOS "+t);
			sos.setToolTipText("SOS "+t);
			statut.setToolTipText("SOS "+t);
		}
	}


	
	@Override
	public void actualise()
	{
		if (isVisible())
		{
			// The cast relies on the resource at this index being a UtilisateurV4; the isVisible
			// check keeps the index below the user count once actualiseOnglet has run.
			UtilisateurV4 user = (UtilisateurV4)MainPrincipal.MIB.getRessources(UtilisateurV4.class, indice);
			statut.setText(user.getNom());


			ExploitationTrame13 trame13 = MainPrincipal.FICHIER_EXPLOITATION.getTrame13();
			// The indicator follows the alarm state for this index each time the tab refreshes.
			if (trame13.getEtat_al_SOS(indice))
			{
				sos.setIcon(EnumIconeExplFinale.TEMOIN_ON.getImage());
			}
			else
			{
				sos.setIcon(EnumIconeExplFinale.TEMOIN_OFF.getImage());
			}	
		
			revalidate();
			repaint();
		}
	}

	private void initComponents()
	{
		labindice = new JLabel();
		sos = new JLabel();
		statut = new JLabel();
		cale = new JLabel();

		setLayout(new GridBagLayout());

		labindice.setFont(labindice.getFont().deriveFont(10f));
		labindice.setText("383 :");
		// A fixed size keeps the number column the same width on every row.
		labindice.setMaximumSize(new Dimension(25, 16));
		labindice.setMinimumSize(new Dimension(25, 16));
		labindice.setPreferredSize(new Dimension(25, 16));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(labindice, gridBagConstraints);

		sos.addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent evt)
			{
				sosMousePressed(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(sos, gridBagConstraints);

		statut.setFont(statut.getFont().deriveFont(10f));
		// Placeholder text until actualise puts in the user's name.
		statut.setText("nnnnnnnnnnnnnnnn");
		statut.addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent evt)
			{
				statutMousePressed(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
	
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 0, 0, 10);
		add(statut, gridBagConstraints);


		// The empty cale label is placed after the name and takes all spare width (weightx 1),
		// which keeps the row's content at the left.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 1.0;
		add(cale, gridBagConstraints);
	}

	private void sosMousePressed(MouseEvent evt)
	{
		clickSOS(evt);
	}

	private void statutMousePressed(MouseEvent evt)
	{
		clickSOS(evt);
	}

	/**
	 * Builds one acknowledge command with 19 and 3 and leaves the plage and indic values at 0. The
	 * user is carried in the argument instead, written 1-based through setBits(argument, 16, 16,
	 * ...), so index 0 sends 1. The menu opens on whichever label was pressed, using that
	 * component's coordinates.
	 */
	private void clickSOS(MouseEvent evt)
	{
		int cible = 19;
		int action = 3;
		int plage = 0;
		int indic = 0;
		int argument = 0;
		argument = Fonction.setBits(argument, 16, 16, (indice+1));

		JPopupMenu menu = new JPopupMenu();
		menu.add(new MenuItemExploitation(null, ResourceBundle.getBundle("_10/utilisateurs/traduction").getString("ACQUIT ALARME SOS"), cible, action, plage, indic, argument));
		menu.show(evt.getComponent(), evt.getPoint().x, evt.getPoint().y);
	}
	
	
	private JLabel cale;
	private JLabel labindice;
	private JLabel sos;
	private JLabel statut;
}
