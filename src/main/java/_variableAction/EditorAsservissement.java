/*
 * Offers a popup for choosing which AsservissementPrimaireCommunV4 resource, if any, a variable
 * action is tied to, and writes the choice as an encoded value through setBitsRessource.
 */
package _variableAction;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ressources2.AsservissementPrimaireCommunV4;
import ressources2.VariableActionV4;

@SuppressWarnings("serial")
public class EditorAsservissement extends JPopupMenu {

	VariableActionV4 r;
	PanOnglet p;

	public EditorAsservissement(VariableActionV4 r, PanOnglet p) {
		super();
		this.r = r;
		this.p = p;

		initPopUp();
	}

	public void initPopUp() {
		removeAll();
		// The entry for i = -1 comes first, followed by resources 0 to 14. The code is (i + 1) <<
		// 7, so i = -1 gives 0, resource 0 gives 128 and resource 14 gives 1920; the zero terms
		// ORed in add nothing.
		for (int i = -1; i < 15; i++) {
			if (i == -1) {
				JMenuItem ass = new JMenuItem(ResourceBundle.getBundle("_variableAction/traduction").getString("AUCUN ASSERVISSEMENT")); //$NON-NLS-1$
				ass.addMouseListener(new MousePerso(r, 0 | ((i + 1) << 7) | 0 | 0));
				add(ass);
			} else {
				AsservissementPrimaireCommunV4 asserv = (AsservissementPrimaireCommunV4) MainPrincipal.MIB.getRessources(AsservissementPrimaireCommunV4.class,
						i);
				JMenuItem ass = new JMenuItem(asserv.getTextCourt());
				ass.addMouseListener(new MousePerso(r, 0 | ((i + 1) << 7) | 0 | 0));

				add(ass);

			}
		}

	}

	public class MousePerso extends MouseAdapter {

		VariableActionV4 r;
		int indice;

		public MousePerso(VariableActionV4 r, int indice) {
			super();
			this.r = r;
			this.indice = indice;
		}

		public void mousePressed(MouseEvent e) {

			if (this.r != null) {
				this.r.setBitsRessource(0, 17, 12, indice);
				p.reactualisePAN();
			}

		}
	}

}
