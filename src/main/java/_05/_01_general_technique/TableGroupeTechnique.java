/*
 * Shows the technical groups in a table and mirrors its selection with the entry table held in
 * GeneralTechniqueOnglet.tableU. Selecting a group clears the entry table's selection and then
 * selects every entry in that group. A double click opens the group in GroupeTechniqueOnglet and
 * switches the main window to that tab.
 */
package _05._01_general_technique;

import _05._01_entree_technique.GroupeTechniqueOnglet;

import _composants.TableVaruna;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

import ressources2.EntreeTechniqueV4;
import ressources2.GroupeTechniqueV4;

public class TableGroupeTechnique extends TableVaruna {
	// **************************************************************************
	// ATTRIBUTS
	// **************************************************************************

	ModelGroupeTechnique mod;
	/**
	 * Raised by the entry table while it rewrites this table's selection. This table's listener
	 * then ignores changes it did not start, so the two tables do not bounce updates back and
	 * forth.
	 */
	public boolean isAction;

	// **************************************************************************
	// CONSTRUCTEURS
	// **************************************************************************

	public TableGroupeTechnique() {
		super(null);
		isAction = false;
		mod = new ModelGroupeTechnique();
		setModel(mod);
		initCol();
		getSelectionModel().addListSelectionListener(e -> {
			// Clearing tableU fires its own listener, and raising its isAction first makes that
			// listener do nothing. The clear and reselect wait until the selection stops
			// adjusting.
			if (!isAction) {
				GeneralTechniqueOnglet.tableU.isAction = true;
				if (!e.getValueIsAdjusting()) {
					GeneralTechniqueOnglet.tableU.clearSelection();
					GeneralTechniqueOnglet.tableU.refreshSelect(getSelectedRow());
				}
				GeneralTechniqueOnglet.tableU.isAction = false;
			}
		});

		removeFocusListener(focus);

		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent me) {
				final JTable table = (JTable) me.getSource();
				final Point p = me.getPoint();
				final int row = table.rowAtPoint(p);
				if (me.getClickCount() == 2 && row != -1) {
					GroupeTechniqueOnglet.getInstance().setGroupeEntreeTechnique(MainPrincipal.MIB.getRessources(GroupeTechniqueV4.class, row));
					FenetrePrincipale.getInstance().setObjetCouple(GroupeTechniqueOnglet.getInstance().getObjetCouple());
				}
			}
		});

	}

	// **************************************************************************
	// METHODES
	// **************************************************************************

	/**
	 * initialise les colonnes du tableau : largeurs et rendus
	 */
	protected void initCol() {

		for (int i = 0; i < getColumnCount(); i++) {
			// Column 0 is left unsized so it absorbs the remaining width, while every other column
			// is pinned to its model size.
			if (i != 0) {

				getColumnModel().getColumn(i).setMinWidth(mod.getColumnSize(i));
				getColumnModel().getColumn(i).setMaxWidth(mod.getColumnSize(i));
				getColumnModel().getColumn(i).setWidth(mod.getColumnSize(i));
			}

			getColumnModel().getColumn(i).setCellRenderer(mod.getColumnRenderer(i));
		}

	}

	@Override
	public Class<?> getColumnClass(int column) {
		return mod.getClassColom(column);
	}

	public void refreshSelect(int boucle) {
		if (boucle != -1) {
			for (int i = 0; i < mod.getRowCount(); i++) {
				final EntreeTechniqueV4 u = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, boucle);
				// Group numbers are one-based, so an entry in group 3 selects group row 2, and an
				// entry with group 0 selects nothing.
				if ((u.getintGroupe() - 1) == i) {
					getSelectionModel().addSelectionInterval(i, i);
				}
			}
		}

	}

}
