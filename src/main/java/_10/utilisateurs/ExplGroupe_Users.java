/*
 * One row per user-group index, showing a 1-based number and a status label. actualiseOnglet hides
 * rows whose index is at or past the number of configured groups and sets the group's text as a
 * tooltip on visible rows. actualise reads the forcing and validity flags for the group from
 * exploitation frame 6. It shows AUTO when the group is not forced, otherwise VALIDÉ or INVALIDÉ.
 * Pressing the status opens a menu of three commands for this group.
 */
package _10.utilisateurs;

import _10.exploitation.Actualise;
import _10.exploitation.MenuItemExploitation;
import _10.exploitationCom.ComposantExploitationOnlget;
import _10.exploitationCom.ExploitationTrame6;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPopupMenu;

import ressources2.GroupeUtilisateurV4;

/*
 * L'exploitation pour les groupes utilisateurs
 */
public class ExplGroupe_Users extends ComposantExploitationOnlget implements Actualise
{
	int indice;
	public ExplGroupe_Users(int indice)
	{
		initComponents();
		this.indice = indice;
		// Shown 1-based: index 0 displays "1 : ".
		labindice.setText((indice+1) +" : ");
		
	}

	

	@Override
	public void actualiseOnglet()
	{
		// With 5 groups configured, indices 0 to 4 are shown and every later row is hidden.
		if (indice >= MainPrincipal.MIB.getNombreRessource(GroupeUtilisateurV4.class))
		{
			setVisible(false);
		}
		else
		{
			setVisible(true);
			String t = MainPrincipal.MIB.getRessources(GroupeUtilisateurV4.class, indice).getText();
			labindice.setToolTipText(t);
			statut.setToolTipText(t);
		}
	}


	
	@Override
	public void actualise()
	{
		// Hidden rows are skipped, so the frame is only read for indices that exist.
		if (isVisible())
		{
			ExploitationTrame6 trame =  MainPrincipal.FICHIER_EXPLOITATION.getTrame6();
			boolean valide = trame.getValide_gr_utilis(indice);
			boolean force = trame.getForcage_gr_utilis(indice);
			String res;
			
			// The forcing flag decides first; validity only matters when the group is forced.
			if (force)
			{
				if (valide)
				{
					res = ResourceBundle.getBundle("_10/utilisateurs/traduction").getString("VALIDÉ");
				}
				else
				{
					res = ResourceBundle.getBundle("_10/utilisateurs/traduction").getString("INVALIDÉ");
				}
			}
			else
			{
				res = ResourceBundle.getBundle("_10/utilisateurs/traduction").getString("AUTO");
			}
			
			statut.setText(res);

			
			revalidate();
			repaint();
		}
	}

	private void initComponents()
	{
		labindice = new JLabel();
		statut = new JLabel();
				
		GridBagLayout layout = new GridBagLayout();
		// Fixes the single row at a height of 16 so rows stay compact in the tab.
		layout.rowHeights = new int[]{16};
		setLayout(layout);

		labindice.setFont(labindice.getFont().deriveFont(10f));
		labindice.setText("383 :");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(labindice, gridBagConstraints);

		statut.setFont(statut.getFont().deriveFont(10f));
		ResourceBundle bundle = ResourceBundle.getBundle("_10/utilisateurs/traduction");
		// Placeholder status until the first actualise replaces it.
		statut.setText(bundle.getString("INVALIDE"));
		statut.setSize(new Dimension(0, 16));
		
		statut.addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent evt)
			{
				statutMousePressed(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		// Column 2 with weightx 1 lets the status take all extra width after the number.
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		add(statut, gridBagConstraints);
		
	}

	private void statutMousePressed(MouseEvent evt)
	{
		JPopupMenu menu = new JPopupMenu();
		// The three items share command value 33 and the group index, and differ only in 0, 1 or
		// 2, which follow the order of their labels.
		menu.add(new MenuItemExploitation(null, ResourceBundle.getBundle("_10/utilisateurs/traduction").getString("FORCÉ VALIDÉ"), 33, 0, 0, indice, 0));
		menu.add(new MenuItemExploitation(null, ResourceBundle.getBundle("_10/utilisateurs/traduction").getString("FORCÉ INVALIDÉ"), 33, 1, 0, indice, 0));
		menu.add(new MenuItemExploitation(null, ResourceBundle.getBundle("_10/utilisateurs/traduction").getString("AUTO"), 33, 2, 0, indice, 0));
		menu.show(statut, evt.getPoint().x, evt.getPoint().y);
	}
	
	
	private javax.swing.JLabel labindice;
	private javax.swing.JLabel statut;

}
