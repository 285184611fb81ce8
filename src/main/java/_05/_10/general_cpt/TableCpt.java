/*
 * Shows counters in a table whose selection stays in step with the table held in
 * GeneralCPTOnglet.tableGr. Selecting rows here clears that table and selects every group
 * associated with the selected counter. The isAction flag set on the target table stops its own
 * listener from sending the change back. refreshSelect handles the reverse direction, and a
 * double-click opens the counter in its tab.
 */
package _05._10.general_cpt;

import _05._07_compteur_universel.CompteurOnglet;

import _composants.TableVaruna;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import ressources2.CompteurGroupe;
import ressources2.CompteurV4;

public class TableCpt extends TableVaruna {

	ModelCpt mod = new ModelCpt(true);

	public ModelCpt getMod()
	{
		return mod;
	}
	/**
	 * Set true by the linked table while it rewrites this table's selection, so this table's
	 * listener stays silent instead of clearing the linked table in return.
	 */
	public boolean isAction = false;

	public TableCpt() {
		super(null);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		setModel(mod);

		initCol();

		//listener sur la sélection
		getSelectionModel().addListSelectionListener(e -> {
			if(!isAction){
				// Raised before clearSelection and refreshSelect because both fire the other
				// table's selection listener; without it the two tables would keep resetting each
				// other.
				GeneralCPTOnglet.tableGr.isAction = true;
				// Acts only once the selection settles, for example at the end of a drag.
				// getSelectedRow gives the lowest selected row, or -1 when none, in which case the
				// other table is only cleared.
				if(!e.getValueIsAdjusting()) {
					GeneralCPTOnglet.tableGr.clearSelection();
					GeneralCPTOnglet.tableGr.refreshSelect(getSelectedRow());

				}
				GeneralCPTOnglet.tableGr.isAction = false;
			}
		});
		removeFocusListener(focus);

		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent me) {
				JTable table =(JTable) me.getSource();
				Point p = me.getPoint();
				int row = table.rowAtPoint(p);
				// The view row index is passed straight to getRessources as the counter resource
				// index.
				if (me.getClickCount() == 2 && row!=-1) {
					CompteurOnglet.getInstance().setCompteur(
						MainPrincipal.MIB.getRessources(CompteurV4.class, row));
					FenetrePrincipale.getInstance().setObjetCouple(
						CompteurOnglet.getInstance().getObjetCouple());
				}
			}
		});
	}
	protected void initCol() {
		for (int i = 0; i < getColumnCount(); i++) {

			// Column 0 keeps a free width; every other column gets equal min, max and width from
			// the model, so it cannot be resized.
			if (i != 0) {
				getColumnModel().getColumn(i).setMinWidth(mod.getColumnSize(i));
				getColumnModel().getColumn(i).setMaxWidth(mod.getColumnSize(i));
				getColumnModel().getColumn(i).setWidth(mod.getColumnSize(i));
			}
			getColumnModel().getColumn(i).setCellRenderer(mod.getColumnRenderer(i));
		}
	}
	public Class<?> getColumnClass(int column) {
		return mod.getClassColom(column);
	}

	/**
	 * Met à jour la sélection en fonction de la sélection des groupes
	 * @param groupe index du groupe sélectionné, -1 si aucun
	 */
	public void refreshSelect(int groupe){

		// With -1 nothing is added, so the selection stays as the caller left it.
		if (groupe != -1) {
			CompteurGroupe grpCPT = (CompteurGroupe) MainPrincipal.MIB.getRessources(CompteurGroupe.class, groupe);

			//mise à jour des sélections compteurs

			for (int j = 0; j < mod.getRowCount(); j++) {
				// Example: if the group is associated with counters 0 and 3, rows 0 and 3 are
				// added; addSelectionInterval adds to the existing selection rather than replacing
				// it.
				if (grpCPT.isAssocieCPT(j))//si le groupe est associé au compteur
				{
					getSelectionModel().addSelectionInterval(j, j);
				}
			}
		}
	}

}
