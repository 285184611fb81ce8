/*
 * Shows counter groups in a table that mirrors the counter table in GeneralCPTOnglet.tableU.
 * Selecting a group clears that table and selects every counter the group is associated with. The
 * isAction flag on the target suppresses its listener while this happens. A double-click opens the
 * group in its tab.
 */
package _05._10.general_cpt;

import _05._09_GroupeCpt.GroupeCptOnglet;

import _composants.TableVaruna;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import ressources2.CompteurGroupe;

public class TableGrCpt extends TableVaruna {

	ModelGrCpt mod = new ModelGrCpt(true);

	/**
	 * True while the counter table rewrites this selection; it keeps the listener below from
	 * echoing the change back.
	 */
	public boolean isAction = false;

	public TableGrCpt() {
		super(null);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		setModel(mod);

		initCol();

		//listener sur la sélection
		getSelectionModel().addListSelectionListener(e -> {
			if(!isAction){

				// Flagged before clearing, since clearSelection and refreshSelect fire the counter
				// table's own listener.
				GeneralCPTOnglet.tableU.isAction = true;
				if(!e.getValueIsAdjusting()) {
					GeneralCPTOnglet.tableU.clearSelection();
					GeneralCPTOnglet.tableU.refreshSelect(getSelectedRow());

				}
				GeneralCPTOnglet.tableU.isAction = false;
			}
		});

		removeFocusListener(focus);
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent me) {
				JTable table =(JTable) me.getSource();
				Point p = me.getPoint();
				int row = table.rowAtPoint(p);
				// The clicked view row is used directly as the group resource index.
				if (me.getClickCount() == 2 && row!=-1) {
					GroupeCptOnglet.getInstance().setGroupeCompteur(
						MainPrincipal.MIB.getRessources(CompteurGroupe.class, row));
					FenetrePrincipale.getInstance().setObjetCouple(
						GroupeCptOnglet.getInstance().getObjetCouple());
				}
			}
		});
	}
	protected void initCol() {
		for (int i = 0; i < getColumnCount(); i++) {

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
	 * Met à jour la sélection en fonction de la sélection des compteurs
	 * @param boucle index du compteur sélectionné, -1 si aucun
	 */
	public void refreshSelect(int boucle) {
		// Every group row is fetched and tested. For counter 2, each row i whose group answers
		// isAssocieCPT(2) is added, so one counter can select several groups.
		if (boucle!=-1) {

			for (int i = 0; i < mod.getRowCount(); i++) {
				CompteurGroupe grpCPT = (CompteurGroupe) MainPrincipal.MIB.getRessources(CompteurGroupe.class, i);
				if (grpCPT.isAssocieCPT(boucle)) {
					getSelectionModel().addSelectionInterval(i,i);
				}
			}
		}

	}

}
