/*
 * Swing table for the dedicated siren outputs, backed by ModelSortieSir. Column 0 shows the fixed
 * siren name. Column 1 is edited through a combo box holding both LOGIQUE values.
 */
package _02._01_02_entree_sortie_filaire_tor;

import _composants.TableVaruna;

import _uiTools.RenduTablePersotechno;

import java.awt.event.MouseEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

public class SortieSirTable extends TableVaruna
{

	public SortieSirTable() 
	{
		super(new ModelSortieSir());
		this.initCol();
	}

	
	/**
	 * The body is empty, so the rename action does nothing on this table.
	 */
	@Override
	protected void afficheChangementNom(MouseEvent me)
	{
		
	}

	private void initCol()
	{

		// Column 0 is skipped and takes the remaining width, while column 1 is fixed at 250
		// pixels.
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
						largeurCol = 250;
						break;

					default:
						largeurCol = 10;
						break;
				}

				this.getColumnModel().getColumn(i).setMinWidth(largeurCol);
				this.getColumnModel().getColumn(i).setMaxWidth(largeurCol);
				this.getColumnModel().getColumn(i).setWidth(largeurCol);
			}

		this.getColumnModel().getColumn(0).setCellRenderer(new RenduTablePersotechno(2));

		// The combo box lists the LOGIQUE constants, and their toString supplies the translated
		// labels shown.
		JComboBox jc = new JComboBox<ModelSortieSir.LOGIQUE>(ModelSortieSir.LOGIQUE.values());
		this.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(jc));
	}


	@Override
	public Class<?> getColumnClass(int column)
	{
		switch(column)
		{
			case 0:
				return String.class;
			case 1:
				return ModelSortieSir.LOGIQUE.class;
		}
		return null;
	}

}
