/*
 * Shows the technical entries in a multi-selection table and mirrors its selection with the group
 * table held in GeneralTechniqueOnglet.tableGr. Selecting an entry clears the group table's
 * selection and then selects the group of the first selected row. A double click opens that entry
 * in EntreeUniverselle and switches the main window to it.
 */
package _05._01_general_technique;

import _05._01_entree_technique.EntreeUniverselle;

import _composants.TableVaruna;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import ressources2.EntreeTechniqueV4;

public class TableTechnique extends TableVaruna {
	// **************************************************************************
	// ATTRIBUTS
	// **************************************************************************

	ModelTechnique mod;
	/**
	 * Raised by the group table while it rewrites this table's selection, so the listener below
	 * skips changes this table did not start.
	 */
	public boolean isAction;

	// **************************************************************************
	// CONSTRUCTEURS
	// **************************************************************************

	public ModelTechnique getMod() {
		return mod;
	}

	public TableTechnique() {
		super(null);
		// Scattered rows must be selectable together, because refreshSelect selects one row for
		// each entry of a group.
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		isAction = false;
		mod = new ModelTechnique();
		setModel(mod);
		initCol();
		getSelectionModel().addListSelectionListener(e -> {
			if (!isAction) {
				GeneralTechniqueOnglet.tableGr.isAction = true;
				if (!e.getValueIsAdjusting()) {
					GeneralTechniqueOnglet.tableGr.clearSelection();
					// getSelectedRow gives the first selected row, or -1 when nothing is selected.
					// With -1, refreshSelect does nothing and the group table stays cleared.
					GeneralTechniqueOnglet.tableGr.refreshSelect(getSelectedRow());
				}
				GeneralTechniqueOnglet.tableGr.isAction = false;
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
					EntreeUniverselle.getInstance().setEntreeTechnique(MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, row));
					FenetrePrincipale.getInstance().setObjetCouple(EntreeUniverselle.getInstance().getObjetCouple());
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
			// Column 0 stays flexible, and the other columns are pinned to the widths from
			// ModelTechnique.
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

	public void refreshSelect(int groupe) {
		if (groupe != -1) {
			for (int i = 0; i < mod.getRowCount(); i++) {
				final EntreeTechniqueV4 u = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, i);
				// Group rows are zero-based while entry group numbers start at 1, so group row 0
				// selects every entry whose group number is 1.
				if (u.getintGroupe() == (groupe + 1)) {
					getSelectionModel().addSelectionInterval(i, i);

				}
			}
		}

	}
}
