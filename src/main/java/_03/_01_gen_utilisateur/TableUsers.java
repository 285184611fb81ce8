/*
 * Table of all users through ModelUsers, linked both ways with the group table held in
 * GeneralUsersOnglet.tableGr. When the user selection settles, the group table is cleared and each
 * selected row index goes to tableGr.refreshSelect. The isAction flag on each table stops the
 * other table's listener from echoing the change back. A double-click loads the clicked user into
 * the single user tab and switches the main window to that tab.
 */
package _03._01_gen_utilisateur;

import _03._01_utilisateur.UsersOnglet;

import _composants.TableVaruna;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.event.ListSelectionEvent;

import ressources2.UtilisateurV4;

/**
 * Overview table of the users. Selecting users selects their groups in tableGr; a double-click
 * opens the user in UsersOnglet.
 */
public class TableUsers extends TableVaruna {

    ModelUsers mod = new ModelUsers(true);
    /**
     * Raised by the group table while it drives this selection, so this table's listener does
     * nothing during that time.
     */
    public boolean isAction = false;

    public TableUsers() {
        super(null);
        setModel(mod);
        initCol();

        getSelectionModel().addListSelectionListener((ListSelectionEvent e) -> {
            if (!isAction) {
                // The flag is raised even for adjusting events and lowered afterwards, so the
                // group table ignores every change made from here.
                GeneralUsersOnglet.tableGr.isAction = true;
                if (!e.getValueIsAdjusting()) {
                    GeneralUsersOnglet.tableGr.clearSelection();
                    for (int row : getSelectedRows()) {
                        GeneralUsersOnglet.tableGr.refreshSelect(row);
                    }
                }
                GeneralUsersOnglet.tableGr.isAction = false;
            }
        });

        removeFocusListener(focus);
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent me) {
                int row = rowAtPoint(me.getPoint());
                // rowAtPoint gives -1 below the last row, so a double-click on empty space does
                // nothing; otherwise the view row is used directly as the index into the user
                // resources.
                if (me.getClickCount() == 2 && row != -1) {
                    UsersOnglet.getInstance().setUser(MainPrincipal.MIB.getRessources(UtilisateurV4.class, row));
                    FenetrePrincipale.getInstance().setObjetCouple(UsersOnglet.getInstance().getObjetCouple());
                }
            }
        });
    }

    protected void initCol() {
        for (int i = 0; i < getColumnCount(); i++) {
            // Column 0 keeps a free width and absorbs resizing; every other column is fixed by
            // setting min, max and width to the same model size.
            if (i != 0) {
                getColumnModel().getColumn(i).setMinWidth(mod.getColumnSize(i));
                getColumnModel().getColumn(i).setMaxWidth(mod.getColumnSize(i));
                getColumnModel().getColumn(i).setWidth(mod.getColumnSize(i));
            }
            // Every column, column 0 included, gets the model's renderer.
            getColumnModel().getColumn(i).setCellRenderer(mod.getColumnRenderer(i));
        }
    }

    @Override
    public Class<?> getColumnClass(int column) {
        return mod.getClassColom(column);
    }

    /**
     * Takes a group row index and adds to the selection every user of that group (group number
     * index+1).
     */
    public void refreshSelect(int groupe) {
        if (groupe != -1) {
            for (int i = 0; i < mod.getRowCount(); i++) {
                UtilisateurV4 u = (UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, i);
                // Group numbers are compared one lower, so group row 2 selects users whose group
                // number is 3, and users with 0 or a negative number never match any row.
                // addSelectionInterval adds without clearing, so calls for several groups build up
                // one selection.
                if (u.getintgroupeUsers() - 1 == groupe) {
                    getSelectionModel().addSelectionInterval(i, i);
                }
            }
        }
    }
}
