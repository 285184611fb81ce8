/*
 * Builds a popup of the actions available for a variable action's current target, reading them
 * from the shared MainPrincipal.rr.map keyed by target and action number. Each action's argument
 * type decides the entry's shape: a plain item, a submenu of resources, or a submenu of preset
 * value dialogs. The inner listeners hold the variable action and the chosen numbers, write them
 * back on selection and then ask the enclosing panel p to refresh, so the popup keeps no selection
 * of its own. initPopUp clears the menu before building it, so it can be rerun to rebuild the
 * menu.
 */
package _variableAction;

import _05._01_entree_technique.PanOnglet;
import _05._02_sortie_universelle.EnumTypeSortieAnalogique;

import _installation.DialInstallation;
import _installation.Installation;

import _uiTools.JMenuMoi;

import dranonor.MainPrincipal;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ressources2.Ressource;
import ressources2.VariableActionV4;

@SuppressWarnings("serial")
public class EditorAction extends JPopupMenu {

	VariableActionV4 r;
	PanOnglet p;

	/**
	 * r must not be null here, since initPopUp reads r.getCible() at once, even though the
	 * listeners still test for null.
	 */
	public EditorAction(VariableActionV4 r, PanOnglet p) {
		super();
		this.r = r;
		this.p = p;
		initPopUp();
	}

	public void initPopUp() {
		removeAll();

		HashMap<DoubleKey, ActionVariableAction> action = MainPrincipal.rr.map;

		int index = r.getCible();
		// Action numbers 0 to 15 are tried by default; the checks below cut this to 0 to 8 for
		// some targets.
		int NBACTION = 16;

		// For target 1 the cut depends on the maximum analogue output count and r.getPLage(). With
		// 64 outputs a range above 1 gives 9, and with 32 outputs any range above 0 does: for
		// example, 32 outputs with range 0 keep 16, while range 1 or 15 gives 9. Other output
		// counts keep 16.
		if (r.getCible() == 1) {// les sorties
			if (MainPrincipal.MIB.getNBSortieAnalogiqueMAX() == 64) {
				if (r.getCible() == 1 && r.getPLage() > 1)
					NBACTION = 9;
			} else if (MainPrincipal.MIB.getNBSortieAnalogiqueMAX() == 32) {
				if (r.getCible() == 1 && r.getPLage() > 0)
					NBACTION = 9;
			}
		} else if (r.getCible() == 31) {
			// For target 31 the cut applies only when the saved installation's unit type is one of
			// the three V4 variants.
			if (Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4
					|| Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4DIN
					|| Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4DIN_IP)
				NBACTION = 9;
		}

		for (int j = 0; j < NBACTION; j++) {
			// Target 9 never offers action numbers 0 and 2, whatever the map holds.
			if (!(r.getCible() == 9 && (j == 0 || j == 2))) {

				ActionVariableAction actionTMP = action.get(new DoubleKey(index, j));

				// Absent map entries are skipped, so the 1-based labels may have gaps; for target
				// 9 the list starts at '2.' and then '4.' when both entries exist.
				if (actionTMP != null) {

					ArgumentAction arg = actionTMP.getArgument();

					if (arg == null) {
						// Argument-free actions store the action and target straight away; labels
						// use j + 1, so action 0 reads '1.'.
						JMenuItem tem = new JMenuItem((j + 1) + ". " + actionTMP.getNom());
						tem.addActionListener(new MousePersoCibleAction(r, index, j));
						this.add(tem);
					} else if (arg instanceof ArgumentActionSortieMem) {
						ArgumentActionSortieMem arg2 = (ArgumentActionSortieMem) arg;
						JMenuMoi tem = new JMenuMoi((j + 1) + ". " + actionTMP.getNom());
						// One child per resource of the argument's class; the child's position i
						// is stored as the argument.
						for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(arg2.getCla()); i++) {
							Ressource ressource = MainPrincipal.MIB.getRessources(arg2.getCla(), i);
							JMenuItem tempoItem1 = new JMenuItem(ressource.getTextCourt() + "");
							tempoItem1.setIcon(ressource.getIconNormal());
							tempoItem1.addActionListener(new MousePersoCibleActionArg(r, index, j, i));
							tem.add(tempoItem1);
						}

						this.add(tem);
					} else if (arg instanceof ArgumentAction && !(arg instanceof ArgumentSortieUniverselleDialog)) {
						JMenuItem tem = new JMenuItem((j + 1) + ". " + actionTMP.getNom());
						tem.addActionListener(new MousePersoArgument(r, index, j, actionTMP.getArgument()));
						this.add(tem);
					} else if (arg instanceof ArgumentSortieUniverselleDialog) {
						// The map's own argument object is not used here: the submenu offers fixed
						// presets, each opening its own dialog for the same target and action
						// number.
						JMenu mm = new JMenu((j + 1) + ". " + actionTMP.getNom());
						JMenuItem tt10 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("VOLET")); //$NON-NLS-1$ //$NON-NLS-2$
						tt10.addActionListener(new MousePersoArgument(r, index, j, new ArgumentVolet(r, index, j, p, EnumTypeSortieAnalogique.VOLET)));
						mm.add(tt10);
						
						JMenuItem tt11 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("BRISE SOLEIL / STORE")); //$NON-NLS-1$ //$NON-NLS-2$
						tt11.addActionListener(new MousePersoArgument(r, index, j, new ArgumentVolet(r, index, j, p, EnumTypeSortieAnalogique.STORE)));
						mm.add(tt11);

						// ArgumentValeur gets a width and a unit from MainPrincipal.BANQUE_UNITE,
						// or null for a plain number; the following items vary these, with widths
						// 1, 2 and 4 matching the byte counts in their label keys.
						JMenuItem tt2 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("VARIATION 0-100%")); //$NON-NLS-1$ //$NON-NLS-2$
						tt2.addActionListener(
								new MousePersoArgument(r, index, j, new ArgumentValeur(r, index, j, p, 2, false, MainPrincipal.BANQUE_UNITE.pourcentageHestia)));
						mm.add(tt2);
						
						JMenuItem tt9 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("RVB")); //$NON-NLS-1$ //$NON-NLS-2$
						tt9.addActionListener(
								new MousePersoArgument(r, index, j, new ArgumentRVB(r, index, j, p)));
						mm.add(tt9);
						
						JMenuItem tt3 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("VALEUR SUR 1 OCTET")); //$NON-NLS-1$ //$NON-NLS-2$
						tt3.addActionListener(
								new MousePersoArgument(r, index, j, new ArgumentValeur(r, index, j, p, 1, false, null)));
						mm.add(tt3);
						JMenuItem tt6 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("VALEUR SUR 2 OCTETS")); //$NON-NLS-1$ //$NON-NLS-2$
						tt6.addActionListener(
								new MousePersoArgument(r, index, j, new ArgumentValeur(r, index, j, p, 2, false, null)));
						mm.add(tt6);
						JMenuItem tt8 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("VALEUR SUR 4 OCTETS")); //$NON-NLS-1$ //$NON-NLS-2$
						tt8.addActionListener(
								new MousePersoArgument(r, index, j, new ArgumentValeur(r, index, j, p, 4, false, null)));
						mm.add(tt8);
						
						JMenuItem tt4 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("VALEUR SIGN\u00c9E SUR 2 OCTETS EN \u00b0C")); //$NON-NLS-1$ //$NON-NLS-2$
						tt4.addActionListener(
								new MousePersoArgument(r, index, j, new ArgumentValeur(r, index, j, p, 2, false, MainPrincipal.BANQUE_UNITE.temperatureHestia)));
						mm.add(tt4);
						JMenuItem tt5 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("VALEUR SIGN\u00c9E SUR 2 OCTETS EN M/S")); //$NON-NLS-1$ //$NON-NLS-2$
						tt5.addActionListener(
								new MousePersoArgument(r, index, j, new ArgumentValeur(r, index, j, p, 2, false, MainPrincipal.BANQUE_UNITE.vitesse_M)));
						mm.add(tt5);
						JMenuItem tt7 = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("VALEUR SIGN\u00c9E SUR 4 OCTETS")); //$NON-NLS-1$ //$NON-NLS-2$
						tt7.addActionListener(
								new MousePersoArgument(r, index, j, new ArgumentValeur(r, index, j, p, 4, true, null)));
						mm.add(tt7);
						this.add(mm);

					} else if (arg instanceof ArgumentAction) {
						JMenuItem tem = new JMenuItem((j + 1) + ". " + actionTMP.getNom());
						tem.addActionListener(new MousePersoArgument(r, index, j, actionTMP.getArgument()));
						this.add(tem);
					}

				}
			}
		}
	}

	public class MousePersoAction implements ActionListener {

		VariableActionV4 r;
		int indiceAction;

		public MousePersoAction(VariableActionV4 r, int indiceAction) {
			super();
			this.r = r;
			this.indiceAction = indiceAction;
		}

		public void actionPerformed(ActionEvent arg0) {
			if (this.r != null) {
				this.r.setAction(indiceAction);
				p.reactualisePAN();
			}
		}
	}
	
	public class MousePersoActionArg implements ActionListener {

		VariableActionV4 r;
		int indiceAction;
		int arg;
		
		public MousePersoActionArg(VariableActionV4 r, int indiceAction, int arg) {
			super();
			this.r = r;
			this.indiceAction = indiceAction;
			this.arg=arg;
		}

		public void actionPerformed(ActionEvent arg0) {
			if (this.r != null) {
				this.r.setAction(indiceAction);
				r.setArg(arg);
				p.reactualisePAN();
			}
		}
	}

	/**
	 * Opens the dialog built by the argument for this variable action, target and action number;
	 * this listener writes nothing to r and does not refresh the panel itself.
	 */
	public class MousePersoArgument implements ActionListener {

		VariableActionV4 r;
		int indiceCible;
		int indiceAction;
		ArgumentDialogue arg;

		public MousePersoArgument(VariableActionV4 r, int indiceCible, int indiceAction, ArgumentAction arg2) {
			super();
			this.r = r;
			this.indiceCible = indiceCible;
			this.indiceAction = indiceAction;
			this.arg = (ArgumentDialogue) arg2;
		}

		public void actionPerformed(ActionEvent arg0) {
			if (this.r != null) {
				arg.getDialog(r, indiceCible, indiceAction, p).setVisible(true);
			}
		}
	}

	/**
	 * Writes the action, then the target, and refreshes through the enclosing popup's p.
	 */
	public class MousePersoCibleAction implements ActionListener {

		VariableActionV4 r;
		int indiceCible;
		int indiceAction;

		public MousePersoCibleAction(VariableActionV4 r, int indiceCible, int indiceAction) {
			super();
			this.r = r;
			this.indiceCible = indiceCible;
			this.indiceAction = indiceAction;
		}

		public void actionPerformed(ActionEvent arg0) {
			if (this.r != null) {
				r.setAction(indiceAction);
				r.setCible(indiceCible);
				p.reactualisePAN();
			}
		}
	}

	/**
	 * Writes the target, the action and the chosen resource position, then refreshes the enclosing
	 * panel.
	 */
	public class MousePersoCibleActionArg implements ActionListener {

		VariableActionV4 r;
		int indiceCible;
		int indiceAction;
		int arg;

		public MousePersoCibleActionArg(VariableActionV4 r, int indiceCible, int indiceAction, int arg) {
			super();
			this.r = r;
			this.indiceCible = indiceCible;
			this.indiceAction = indiceAction;
			this.arg=arg;
		}

		public void actionPerformed(ActionEvent arg0) {
			if (this.r != null) {
				r.setCible(indiceCible);
				r.setAction(indiceAction);
				r.setArg(arg);
				p.reactualisePAN();
			}
		}
	}
	
	
}
