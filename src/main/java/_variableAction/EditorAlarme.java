/*
 * Offers a popup for picking the alarm or event level of a variable action: an alarm submenu for
 * indices 0 to 3 and an event submenu for 4 and 5, labelled from MainPrincipal.rr.alarme. checkAlr
 * and checkEvt decide whether each group gets items, and isAlarmeCourte drops alarm indices 1 and
 * 3 for certain parent resources. Pressing an item stores its index with setAlarme and refreshes
 * the panel.
 */
package _variableAction;

import _05._01_entree_technique.PanOnglet;

import _uiTools.EnumerationIconeFinal;

import dranonor.MainPrincipal;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ressources2.Al_Sys_AutoCoupure;
import ressources2.Al_Sys_BlocageDistant;
import ressources2.Al_Sys_BlocageWiegand;
import ressources2.Al_Sys_Brouillage433;
import ressources2.Al_Sys_Brouillage868;
import ressources2.Al_Sys_ConnectIp;
import ressources2.Al_Sys_CycleNotif;
import ressources2.Al_Sys_DefautInterne;
import ressources2.Al_Sys_PileFaible;
import ressources2.AlarmeContrainte;
import ressources2.CommandeCalendrierV4;
import ressources2.CompteurV4;
import ressources2.ScenarioV4;
import ressources2.SupervisionV4;
import ressources2.TarifEDF;
import ressources2.TimerV4;
import ressources2.VAEjection;
import ressources2.VariableActionV4;

@SuppressWarnings("serial")
public class EditorAlarme extends JPopupMenu {

	VariableActionV4 r;
	PanOnglet p;

	public EditorAlarme(VariableActionV4 r, PanOnglet p) {
		super();
		this.r = r;
		this.p = p;
		initPopUp();
	}
	
	/**
	 * True when the parent resource is one of the SupervisionV4, Al_Sys_*, AlarmeContrainte,
	 * ScenarioV4, CompteurV4 or TimerV4 types tested below; any exception thrown while reading the
	 * parent yields false, which keeps all four alarm levels.
	 */
	public boolean isAlarmeCourte() {

		try {

			if (r.getRessourceParente() instanceof SupervisionV4) {
				return true;
			}
			if (r.getRessourceParente() instanceof Al_Sys_PileFaible) 
				return true;
			
			if (r.getRessourceParente() instanceof Al_Sys_AutoCoupure) return true;
			
			if (r.getRessourceParente() instanceof Al_Sys_Brouillage433) return true;
			if (r.getRessourceParente() instanceof Al_Sys_Brouillage868) return true;
			if (r.getRessourceParente() instanceof Al_Sys_DefautInterne) return true;
			if (r.getRessourceParente() instanceof Al_Sys_BlocageWiegand) return true;
			if (r.getRessourceParente() instanceof Al_Sys_BlocageDistant) return true;
			if (r.getRessourceParente() instanceof Al_Sys_CycleNotif) return true;
			if (r.getRessourceParente() instanceof Al_Sys_ConnectIp) return true;
			
			if (r.getRessourceParente() instanceof AlarmeContrainte) return true;
			
			if (r.getRessourceParente() instanceof ScenarioV4) return true;
			if (r.getRessourceParente() instanceof CompteurV4) return true;
			if (r.getRessourceParente() instanceof TimerV4) return true;

			return false;
		} catch (Exception e) {
			return false;
		}
	}

	public void initPopUp() {
		removeAll();
		
		JMenu menu0=new JMenu(ResourceBundle.getBundle("_variableAction/traduction").getString("ALARME")); //$NON-NLS-1$ //$NON-NLS-2$
		menu0.setIcon(EnumerationIconeFinal.ALARME.getImage());
		
		JMenu menu1=new JMenu(ResourceBundle.getBundle("_variableAction/traduction").getString("EV\u00c9NEMENT")); //$NON-NLS-1$ //$NON-NLS-2$
		menu1.setIcon(EnumerationIconeFinal.EVT.getImage());
		

		// Indices 0-3 go into the alarm submenu, with the icons ALARME1-4.
		for (int i = 0; i < 4; i++) {

			if (checkAlr(i)) {
				JMenuItem item1 = new JMenuItem(MainPrincipal.rr.alarme.get(i));
				switch (i) {
				case 0:
					item1.setIcon(EnumerationIconeFinal.ALARME1.getImage());
					break;

				case 1:
					item1.setIcon(EnumerationIconeFinal.ALARME2.getImage());
					break;

				case 2:
					item1.setIcon(EnumerationIconeFinal.ALARME3.getImage());
					break;

				case 3:
					item1.setIcon(EnumerationIconeFinal.ALARME4.getImage());
					break;

				default:
					break;
				}
				item1.addMouseListener(new MousePersoAlarme(r, i));
				// Items are built and given a listener even when they are skipped; when
				// isAlarmeCourte holds, only indices 0 and 2 reach the menu.
				if (!isAlarmeCourte() || (i != 1 && i!= 3) ) menu0.add(item1);
			}
		}
		for (int i = 4; i < 6; i++) {

			if (checkEvt(i)) {
				JMenuItem item1 = new JMenuItem(MainPrincipal.rr.alarme.get(i));
				switch (i) {
				case 4:
					item1.setIcon(EnumerationIconeFinal.EVT1.getImage());
					break;

				case 5:
					item1.setIcon(EnumerationIconeFinal.EVT2.getImage());
					break;

				default:
					break;
				}
				item1.addMouseListener(new MousePersoAlarme(r, i));
				menu1.add(item1);

			}
		}
		
		// Both submenus are always added, so one shows up empty when its check rejects every
		// index.
		add(menu0);
		add(menu1);
	
	}

	/**
	 * Alarms are withheld when the variable action is implicit or its parent is a TarifEDF,
	 * CommandeCalendrierV4 or VAEjection.
	 */
	private boolean checkAlr(int i) {

		if (r.isImpliciteAlrEvt() == true) {

			return false;

		}
		if (r.getRessourceParente() instanceof TarifEDF || r.getRessourceParente() instanceof CommandeCalendrierV4
				|| r.getRessourceParente() instanceof VAEjection) {
			return false;
		}

		return true;

	}

	/**
	 * Events are withheld only for implicit variable actions; otherwise both event indices appear.
	 */
	private boolean checkEvt(int i) {

		if (r.isImpliciteAlrEvt() == true) {

			return false;

		}

		return true;

	}

	public class MousePersoAlarme extends MouseAdapter {

		VariableActionV4 r;
		int indice;

		public MousePersoAlarme(VariableActionV4 r, int seuil) {
			super();
			this.r = r;
			this.indice = seuil;
		}

		/**
		 * Selection happens on mouse press rather than through an action listener, so keyboard
		 * activation of these items does not reach this code.
		 */
		public void mousePressed(MouseEvent e) {

			if (this.r != null) {
				this.r.setAlarme(indice);
				p.reactualisePAN();
			}

		}
	}
}
