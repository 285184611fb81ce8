/*
 * A Swing table of calendar orders, backed by ModelCalendrier. Double-clicking a row loads the
 * matching CommandeCalendrierV4 resource into the calendar tab, then passes that tab's object pair
 * to the main window.
 */
package _05._04_calendrier;

import _composants.TableVaruna;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

import ressources2.CommandeCalendrierV4;

/**
 * Table des commandes calendrier
 *
 *
 */
public class TableCalendrier extends TableVaruna
{

    ModelCalendrier mod = new ModelCalendrier();
    public boolean isAction = false;

    /**
     * creates new form TableCalendrier
     */
    public TableCalendrier()
    {
        super(null);
        setModel(mod);
        // initCol reads the model's columns, so it must run after setModel.
        initCol();
        removeFocusListener(focus);//retire la gestion du listener de focus

        //on ajoute le listener qui surveille la souris
        addMouseListener(new MouseAdapter()
        {
            @Override
            public void mousePressed(MouseEvent me)
            {
                JTable table = (JTable) me.getSource();
                Point p = me.getPoint();
                int row = table.rowAtPoint(p);
                // rowAtPoint gives -1 when the click falls outside any row, so only double-clicks
                // on a row act.
                if ((me.getClickCount() == 2) && (row != -1))
                {
                    CalendrierOnglet.getInstance().setCommande(MainPrincipal.MIB.getRessources(CommandeCalendrierV4.class, row));
                    FenetrePrincipale.getInstance().setObjetCouple(CalendrierOnglet.getInstance().getObjetCouple());
                }
            }
        });
    }

    protected void initCol()
    {
        for (int i = 0; i < getColumnCount(); i++)
        {
            // Column 0 keeps a free width, while each other column is pinned by giving min, max
            // and width the same model size.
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
    public Class<?> getColumnClass(int column)
    {
        return mod.getClassColom(column);
    }
}
