/*
 * Swing table for a block of wired on/off outputs, built on a ModelSortieFilaireTOR that receives
 * the same nbLigne, delta and title. Column 0 shows the assigned function. When delta is non-zero,
 * a narrow checkbox column 1 is added with an icon header, and its renderer and editor highlight
 * it in orange. The stored delta lets the assignment menu and getRessourceAffectee look up output
 * row + delta, the same index the model uses.
 */
package _02._01_02_entree_sortie_filaire_tor;

import _composants.TableAffectationVaruna;

import galneNo.Couleur;

import _uiTools.EnumerationIconeFinal;
import _uiTools.RenduTablePersotechno;

import dranonor.MainPrincipal;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import ressources2.RessourceAffectee;
import ressources2.SortieFilaireTORV4;

public class SortieFilaireTorTable extends TableAffectationVaruna
{
	int delta;

	public SortieFilaireTorTable(int nbLigne, int delta, String columnTitle)
	{
		super(new ModelSortieFilaireTOR(nbLigne, delta, columnTitle));
		// Kept for getMenuAffectation and getRessourceAffectee, which both apply the offset.
		this.delta = delta;
		this.initCol();

		// Column 1 exists only when delta is non-zero, following the model's column count, so its
		// header renderer is installed only then.
		if(delta != 0)
		{
			TableColumn column1 = this.getColumnModel().getColumn(1);
			// The header shows the phase icon with the text "**" on a dark background instead of
			// the model's column name.
			column1.setHeaderRenderer(new DefaultTableCellRenderer()
			{
				@Override
				public Component getTableCellRendererComponent(JTable table,
						Object value, boolean isSelected, boolean hasFocus,
						int row, int column)
				{
					JLabel plop = (JLabel) super.getTableCellRendererComponent(
							table, value, isSelected, hasFocus, row, column);
					plop.setIcon(EnumerationIconeFinal.PHASE.getImage());
					plop.setText("**");
					plop.setBackground(Couleur.NOIR_CLAIR);
					plop.setOpaque(true);
					return plop;
				}

			});
		}
	}

	@Override
	protected JPopupMenu getMenuAffectation(int row)
	{
		return new SortieFilaireTorMenuAffectation(this, row, delta);
	}

	@Override
	protected void initCol()
	{
		// Column 0 is skipped so it takes the remaining width, and column 1, when present, is
		// fixed at 50 pixels.
		for(int i= 0; i < this.getColumnCount(); i++)
			if(i != 0)
			{
				int largeurCol = 0;
				switch(i)
				{

					case 0:
						largeurCol = 40;
						break;

					case 1:
						largeurCol = 50;

						break;

					default:
						largeurCol = 10;
				}

				this.getColumnModel().getColumn(i).setMinWidth(largeurCol);
				this.getColumnModel().getColumn(i).setMaxWidth(largeurCol);
				this.getColumnModel().getColumn(i).setWidth(largeurCol);

			}
		this.getColumnModel().getColumn(0).setCellRenderer(new RenduTablePersotechno(2));

		// This guard matches the delta check in the constructor: with one column, no checkbox
		// renderer or editor is set.
		if(this.getColumnCount() > 1)
		{
			this.getColumnModel().getColumn(1).setCellRenderer(new DefaultTableCellRenderer()
			{
				@Override
				public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
				{

					JCheckBox jc = new JCheckBox();
					// The model returns a Boolean for this column, which is unboxed here. A new
					// checkbox is built on each render call.
					jc.setSelected((boolean) value);
					jc.setHorizontalAlignment(JCheckBox.CENTER);

					if(isSelected)
					{
						jc.setOpaque(true);
						jc.setBackground(Couleur.ORANGE);
					}

					return jc;
				}

			});


			// The editor shares one checkbox across all rows, and DefaultCellEditor returns its
			// selected state as the edited Boolean.
			final JCheckBox jc = new JCheckBox();

			this.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(jc)
			{
				@Override
				public Component getTableCellEditorComponent(JTable table, Object value,
						boolean isSelected, int row, int column)
				{
					JCheckBox jc = (JCheckBox)super.getTableCellEditorComponent(table, value, isSelected, row, column);
					jc.setHorizontalAlignment(JCheckBox.CENTER);
					jc.setOpaque(true);
					jc.setBackground(Couleur.ORANGE);
					return jc;
				}
			});
		}
	}


	

	@Override
	public Class<?> getColumnClass(int column)
	{
		switch(column)
		{
			case 0:
				return RessourceAffectee.class;
			case 1:
				return boolean.class;
		}
		return null;
	}

	@Override
	protected RessourceAffectee getRessourceAffectee(int row)
	{
		// This uses the same row + delta index as the model; for example, row 0 with delta 8 gives
		// output 8.
		SortieFilaireTORV4 s = (SortieFilaireTORV4) MainPrincipal.MIB.getRessources(SortieFilaireTORV4.class, row + delta);
		return s.getRessourceAffecte();
	}
}
