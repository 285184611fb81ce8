/*
 * Base for modal argument-entry dialogs owned by the main window. It keeps the summary prefix s,
 * which getResume returns unless a subclass overrides it, and getDialog prepares a subclass for
 * display by calling its init.
 */
package _variableAction;

import _05._01_entree_technique.PanOnglet;

import _uiTools.EnumerationIconeFinal;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.util.HashMap;

import javax.swing.JDialog;

import ressources2.VariableActionV4;

public abstract class ArgumentDialogue extends JDialog implements ArgumentAction {

	String s;

	
	public ArgumentDialogue(String texte) {
		super(FenetrePrincipale.getInstance(), true);
		this.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
		this.s = texte;

	}
	
	@Override
	public String getResume(int arg, int cible) {

		return this.s;
	}
	
	public JDialog getDialog(VariableActionV4 variableAction, int cible, int action, PanOnglet panOnglet) {

		init(variableAction, cible, action, panOnglet);
		HashMap<Integer, CibleVariableAction> listCible = MainPrincipal.rr.listCible;
		HashMap<DoubleKey, ActionVariableAction> map = MainPrincipal.rr.map;

		// Both lookups must find an entry, since an unknown cible or pair yields null and the
		// following getImage or getNom call throws. The title set here replaces the subclass's,
		// and the dialog grows 100 pixels wider and 20 taller than its packed size.
		DoubleKey cibleAction = new DoubleKey(cible, action);
		ActionVariableAction actionTMP = map.get(cibleAction);
		CibleVariableAction cibleTMP = listCible.get(cible);
		

		this.setIconImage(cibleTMP.getImage().getImage());
		setTitle(cibleTMP.getNom() + " | " + actionTMP.getNom());

		this.pack();
		this.setSize(this.getWidth() + 100, this.getHeight() + 20);

		this.setLocationRelativeTo(FenetrePrincipale.getInstance());
		return this;

	}
	
	public abstract void init(VariableActionV4 variableAction, int cible, int action, PanOnglet panOnglet);
	

}
