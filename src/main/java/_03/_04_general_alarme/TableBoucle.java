/*
 * Loop table on ModelBoucle that keeps the partitions table in step. When the selection here
 * settles, the partitions table is cleared and the partition of the first selected loop is
 * selected there. Double-clicking a row opens that loop in BoucleOnglet. The isAction flag stops
 * echoes: each table sets the other's flag around the change it makes, so the other listener
 * ignores it.
 */
package _03._04_general_alarme;

import _03._03_boucle.BoucleOnglet;

import _composants.TableVaruna;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import ressources2.BoucleSurveillanceV4;

public class TableBoucle extends TableVaruna
{

	/**
	 * A field initializer, so it already exists when the constructor calls setModel.
	 */
	ModelBoucle	mod	= new ModelBoucle(true);
	/**
	 * Set to true by TableGroupe while it changes this table's selection.
	 */
	public boolean				isAction = false;

	public ModelBoucle getMod()
	{
		return mod;
	}

	public TableBoucle()
	{
		super(null);
		// Multiple intervals are needed so that refreshSelect can select every loop of a
		// partition.
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		setModel(mod);
		// Runs after setModel, because the column model is built from the model.
		initCol();
		getSelectionModel().addListSelectionListener(e ->
		{
			if (!isAction)
			{
				// Set before clearing, so that the partitions table's own listener skips the
				// change.
				GeneralAlarmeOnglet.tableGr.isAction = true;
				// Waits until the selection settles, for example at the end of a drag.
				if (!e.getValueIsAdjusting())
				{
					GeneralAlarmeOnglet.tableGr.clearSelection();
					// getSelectedRow gives the first selected loop row, or -1, which selects
					// nothing.
					GeneralAlarmeOnglet.tableGr.refreshSelect(getSelectedRow());
				}
				GeneralAlarmeOnglet.tableGr.isAction = false;
			}
		});
		this.removeFocusListener(focus);
		this.addMouseListener(new MouseAdapter()
		{

			@Override
			public void mousePressed(final MouseEvent me)
			{
				final JTable table = (JTable) me.getSource();
				final Point p = me.getPoint();
				final int row = table.rowAtPoint(p);
				// Needs a double-click on a real row; rowAtPoint returns -1 below the last row.
				if (me.getClickCount() == 2 && row != -1)
				{
					BoucleOnglet.getInstance().setBoucle(MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, row));
					// Switches the main window to the loop tab.
					FenetrePrincipale.getInstance().setObjetCouple(BoucleOnglet.getInstance().getObjetCouple());
				}
			}
		});
	}

	/**
	 * Fixes the width of every column except 0 and installs each renderer.
	 */
	protected void initCol()
	{
		for (int i = 0; i < this.getColumnCount(); i++)
		{
			if (i != 0)
			{
				getColumnModel().getColumn(i).setMinWidth(mod.getColumnSize(i));
				getColumnModel().getColumn(i).setMaxWidth(mod.getColumnSize(i));
				getColumnModel().getColumn(i).setWidth(mod.getColumnSize(i));
			}
			getColumnModel().getColumn(i).setCellRenderer(mod.getColumnRenderer(i));
		}
	}

	@Override
	public Class<?> getColumnClass(final int column)
	{
		return mod.getClassColom(column);
	}

	/**
	 * The partition row is zero-based while loops store a one-based group, hence the +1; row 2
	 * selects the loops with group 3.
	 */
	public void refreshSelect(final int groupe)
	{
		if (groupe != -1)
		{
			for (int i = 0; i < mod.getRowCount(); i++)
			{
				final BoucleSurveillanceV4 boucle = (BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, i);
				if (boucle.getGroupe() == groupe+1)
				{
					this.getSelectionModel().addSelectionInterval(i, i);
				}
			}
		}
	}

}
