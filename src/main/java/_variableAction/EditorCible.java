/*
 * Builds the popup for choosing a variable action's target: an entry for target 0, then themed
 * submenus that list target codes from the shared MainPrincipal.rr.listCible map. Pressing an
 * entry stores its code with setCible and refreshes the panel.
 */
package _variableAction;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ressources2.GroupeV4;
import ressources2.VariableActionV4;

@SuppressWarnings("serial")
public class EditorCible extends JPopupMenu {

	VariableActionV4 r;
	PanOnglet p;
	/**
	 * The shared target table is captured when the popup is created; key 0 must exist, because
	 * initPopUp uses it for the first entry.
	 */
	HashMap<Integer, CibleVariableAction> list = MainPrincipal.rr.listCible;
	HashMap<DoubleKey, ActionVariableAction> action = MainPrincipal.rr.map;

	public EditorCible(VariableActionV4 r, PanOnglet p) {
		super();
		this.r = r;
		this.p = p;
		initPopUp();
	}

	public void initPopUp() {
		removeAll();
		CibleVariableAction tmp;
		tmp = list.get(0);

		JMenuItem aucun = new JMenuItem(tmp.getNom());
		aucun.addMouseListener(new MousePersoCible(r, 0));
		add(aucun);

		JMenu menuVol = new JMenu(ResourceBundle.getBundle("_variableAction/traduction").getString("ALARME, CONTR\u00d4LE D'ACC\u00c8S & SURVEILLANCES")); //$NON-NLS-1$ //$NON-NLS-2$

		
		
		// Each array holds listCible keys in display order; every key must exist in the map, since
		// ajouteElement reads its name without a null check.
		int[] vol = { 28, 8, 6, 7, 17, 33, 19, 21 };

		for (int i = 0; i < vol.length; i++) {
			ajouteElement(menuVol, vol[i]);
		}

		add(menuVol);

		JMenu menuAutomatisme = new JMenu(ResourceBundle.getBundle("_variableAction/traduction").getString("AUTOMATISMES")); //$NON-NLS-1$ //$NON-NLS-2$
		
		
		int[] automatisme = { 34, 1, 30, 9, 20, 13, 12, 10, 11 };

		for (int i = 0; i < automatisme.length; i++) {
			ajouteElement(menuAutomatisme, automatisme[i]);
		}

		add(menuAutomatisme);

		JMenu menuEnergie = new JMenu(ResourceBundle.getBundle("_variableAction/traduction").getString("ENERGIE")); //$NON-NLS-1$ //$NON-NLS-2$

		int[] energie = {14,15,16,35,5,32,2,3,4};

		for (int i = 0; i < energie.length; i++) {
			ajouteElement(menuEnergie, energie[i]);
		}

		add(menuEnergie);

		 JMenu menuIP = new JMenu(ResourceBundle.getBundle("_variableAction/traduction").getString("MULTIM\u00c9DIA")); //$NON-NLS-1$ //$NON-NLS-2$

		int[] ip = { 22, 23 };

		for (int i = 0; i < ip.length; i++) {
			ajouteElement(menuIP, ip[i], true);
		}

		add(menuIP);

		// The notification group is left out for parents of type GroupeV4.MiseEnSurveillance; a
		// null r keeps it.
		if (r == null || !(r.getRessourceParente() instanceof GroupeV4.MiseEnSurveillance)) {

			JMenu menuNotif = new JMenu(ResourceBundle.getBundle("_variableAction/traduction").getString("NOTIFICATIONS")); //$NON-NLS-1$ //$NON-NLS-2$
			
			
			
			int[] notif = { 18, 31 };

			for (int i = 0; i < notif.length; i++) {
				ajouteElement(menuNotif, notif[i], true);
			}

			add(menuNotif);

		}

		JMenu menuReseau = new JMenu(ResourceBundle.getBundle("_variableAction/traduction").getString("R\u00c9SEAU")); //$NON-NLS-1$ //$NON-NLS-2$

		int[] reseau = { 29 }; 

		for (int i = 0; i < reseau.length; i++) { 
			ajouteElement(menuReseau, reseau[i], true);
		}

		add(menuReseau);

	}

	/**
	 * The two-argument form always enables the entry.
	 */
	private void ajouteElement(JComponent menuParent, int index) {
		ajouteElement(menuParent, index, true);
	}

	/**
	 * A false flag would show the entry greyed out with no listener; every call in this class
	 * passes true.
	 */
	private void ajouteElement(JComponent menuParent, int index, boolean b) {
		CibleVariableAction tmp = list.get(index);

		JMenuItem menu = new JMenuItem(tmp.getNom());
		menu.setEnabled(b);
		menu.setIcon(tmp.getImage());
		if (b)
			menu.addMouseListener(new MousePersoCible(r, index));

		menuParent.add(menu);

	}

	public class MousePersoCible extends MouseAdapter {

		VariableActionV4 r;
		int indiceCible;
		
		
		
		public MousePersoCible(VariableActionV4 r, int indiceCible) {
			super();
			this.r = r;
			this.indiceCible = indiceCible;
		}

		/**
		 * Acts on mouse press; a null r makes the entry inert.
		 */
		public void mousePressed(MouseEvent e) {
			if (this.r != null) {
				r.setCible(indiceCible);
				p.reactualisePAN();
			}
		}
	}
}
