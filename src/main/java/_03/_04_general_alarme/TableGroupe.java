/*
 * Partition table on ModelGroupe that mirrors its selection into the loop table. When the
 * selection here settles, the loop table is cleared and every loop belonging to the first selected
 * partition is selected. Double-clicking a row opens that partition in GroupeOnglet. Each table
 * sets the other's isAction flag around the change it makes, so neither listener echoes the
 * other's change back.
 */
package _03._04_general_alarme;

import _03._02_groupe.GroupeOnglet;

import _composants.TableVaruna;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

import ressources2.BoucleSurveillanceV4;
import ressources2.GroupeV4;

public class TableGroupe extends TableVaruna
{

	/**
	 * A field initializer, so it is ready when the constructor calls setModel.
	 */
	ModelGroupe mod = new ModelGroupe(true);
	/**
	 * Set to true by TableBoucle while it changes this table's selection.
	 */
	public boolean				isAction = false;

	public TableGroupe()
	{
		super(null);
		setModel(mod);
		initCol();
		getSelectionModel().addListSelectionListener(e ->
		{
			if (!isAction)
			{
				// Raised before clearing, so that TableBoucle's listener ignores the change.
				GeneralAlarmeOnglet.tableU.isAction = true;
				if (!e.getValueIsAdjusting())
				{
					GeneralAlarmeOnglet.tableU.clearSelection();
					// The first selected partition row, or -1, which selects nothing.
					GeneralAlarmeOnglet.tableU.refreshSelect(getSelectedRow());
				}
				GeneralAlarmeOnglet.tableU.isAction = false;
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
				// Needs a double-click on an existing row; rowAtPoint returns -1 outside the rows.
				if (me.getClickCount() == 2 && row != -1)
				{
					GroupeOnglet.getInstance().setRessource(MainPrincipal.MIB.getRessources(GroupeV4.class, row));
					// Switches the main window to the partition tab.
					FenetrePrincipale.getInstance().setObjetCouple(GroupeOnglet.getInstance().getObjetCouple());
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
	 * The argument is a loop row. The partition row chosen is that loop's one-based group minus
	 * one, so group 3 selects row 2, while group 0 gives -1 and selects nothing.
	 */
	public void refreshSelect(final int boucle)
	{
		if (boucle != -1)
		{
			for (int i = 0; i < mod.getRowCount(); i++)
			{
				final BoucleSurveillanceV4 boucleSurveillance = (BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, boucle);
				if (boucleSurveillance.getGroupe()-1 == i)
				{
					this.getSelectionModel().addSelectionInterval(i, i);
				}
			}
		}
	}
}
