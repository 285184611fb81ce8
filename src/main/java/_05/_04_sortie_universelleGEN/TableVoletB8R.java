/*
 * Lists the B8R shutters in a single-selection table and links them to the universal output table.
 * Choosing a shutter selects its outputs there through refreshSelectB8R. Selecting an output calls
 * refreshSelect here, which highlights the shutter that output belongs to. The isAction flags stop
 * the two tables from echoing each other's changes. A double-click opens the shutter's first
 * output in the universal output tab.
 */
package _05._04_sortie_universelleGEN;

import _05._02_sortie_universelle.UniversellesOnglet;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import ressources2.SortieUniverselleV4;

/**
 *   Champs des volets B8R.
 *
 */
public final class TableVoletB8R extends _composants.TableVaruna
{
	ModelVoletB8R mod = new ModelVoletB8R();
	/** Permet de savoir si l'on doit ou pas modifier la table. */
	public boolean isAction = false;



	/**Assesseur du modele de la tabel
	 * @return  model
	 */
	public ModelVoletB8R getMod()
	{
		return mod;
	}


	/** Constructeur: */
	public TableVoletB8R()
	{
		super(null);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setModel(mod);
		initCol();
		getSelectionModel().addListSelectionListener(e ->
		{
			if (!isAction)
			{
				GeneralUniverselleOnglet.tableU.isAction = true;
				if (!e.getValueIsAdjusting()==true)
				{
					GeneralUniverselleOnglet.tableU.clearSelection();
					GeneralUniverselleOnglet.tableU.refreshSelectB8R(getSelectedRow());
				}
				GeneralUniverselleOnglet.tableU.isAction = false;
			}
		});
		removeFocusListener(focus);	//Varuna: déconnecte le Listener de base (qui est dans _composants.TableVaruna)
		addMouseListener(new MouseAdapter()
            {
                @Override
                public void mousePressed(MouseEvent me)
                {
                	JTable table =(JTable) me.getSource();
                	Point p = me.getPoint();
                	int row = table.rowAtPoint(p);
                	if (me.getClickCount() == 2 && row!=-1)
                	{
                		// Each shutter is mapped to the output at twice its row. Shutter row 3
                		// opens output 6.
                		UniversellesOnglet.getInstance().setSortieUniverselle(MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, row*2));
                		FenetrePrincipale.getInstance().setObjetCouple(UniversellesOnglet.getInstance().getObjetCouple());
                	}
                }
            });
	}


	/** initialise les collonnes
	 */
	protected void initCol()
	{
		for (int i = 0; i < getColumnCount(); i++)
		{
			if(i!=0)
			{
				getColumnModel().getColumn(i).setMinWidth(mod.getColumnSize(i));
				getColumnModel().getColumn(i).setMaxWidth(mod.getColumnSize(i));
				getColumnModel().getColumn(i).setWidth(mod.getColumnSize(i));
			}
			getColumnModel().getColumn(i).setCellRenderer(mod.getColumnRenderer(i)); 
		}
	}

	@Override
	public Class<?> getColumnClass(int column)
	{
		return mod.getClassColom(column);
	}


	/** Rafraichit la selection.
	 * @param groupe		position à sélectionner.
	 */
	public void refreshSelect(int groupe)
	{
		if (groupe!=-1)
		{
			final SortieUniverselleV4 su = (SortieUniverselleV4)MainPrincipal.MIB.getRessources(SortieUniverselleV4.class,groupe);
			// An output index maps back to a shutter by integer halving, so outputs 6 and 7 both
			// select shutter row 3. Outputs not flagged B8R leave the selection empty, since the
			// listener cleared it beforehand.
			if(su.isB8R()==true)
				getSelectionModel().addSelectionInterval(groupe/2,groupe/2);
		}
	}


}
