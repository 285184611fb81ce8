/*
 * JTable showing user groups through ModelGrUsers, linked to the user table held in
 * GeneralUsersOnglet.tableU. Selecting a group clears the user selection and hands the group row
 * to tableU.refreshSelect. The isAction flags on both tables bracket each cross-update. A
 * double-click opens that group in the GroupeUsersOnglet tab. The user table calls refreshSelect
 * here to highlight the group of a chosen user.
 */
package _03._01_gen_utilisateur;

import _03._01_grp_utilisateur.GroupeUsersOnglet;

import _composants.TableVaruna;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

import ressources2.GroupeUtilisateurV4;
import ressources2.UtilisateurV4;

public class TableGrUsers extends TableVaruna {

    ModelGrUsers mod = new ModelGrUsers(true);
    public boolean isAction = false;   

    public TableGrUsers() {
        super(null);   
        //model
        setModel(mod);
        //init colonnes
        initCol();      
        
        // Listener de selection
getSelectionModel().addListSelectionListener((ListSelectionEvent e) -> {
    // Ignored while isAction is set. tableU.isAction is set before the update and reset after it,
    // even for adjusting events, which change nothing.
    if (!isAction) {
        GeneralUsersOnglet.tableU.isAction = true;
        if (!e.getValueIsAdjusting()) {

            GeneralUsersOnglet.tableU.clearSelection();
            // Passes this table's selected row, -1 when nothing is selected, to the user table.
            GeneralUsersOnglet.tableU.refreshSelect(getSelectedRow());

        }
        GeneralUsersOnglet.tableU.isAction = false;

    }
});


       removeFocusListener(focus);
     addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent me) {
                JTable table = (JTable) me.getSource();
                Point p = me.getPoint();
                int row = table.rowAtPoint(p);

                // Only a double press on an actual row opens the group; presses outside the rows
                // give -1 and are ignored.
                if (me.getClickCount() == 2 && row != -1) {

                    GroupeUsersOnglet.getInstance().setRessource(
                            MainPrincipal.MIB.getRessources(
                                    GroupeUtilisateurV4.class,
                                    row));

                    FenetrePrincipale.getInstance().setObjetCouple(
                            GroupeUsersOnglet.getInstance().getObjetCouple());
                }
            }
        });
       
    }

    /**
     * Fixes min, max and width of every column but the first, which stays free to take the
     * remaining space; every column gets its renderer.
     */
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

    @Override
    public Class<?> getColumnClass(int column) {
        return mod.getClassColom(column);
    }
    
    

    /**
     * Takes a user row index, not a group. It adds group row N-1 to the selection without clearing
     * it first. A user with group 0 gives -1 and matches no row, and -1 as input does nothing.
     */
    public void refreshSelect(int utilisateur) {
        if (utilisateur != -1) {
            for (int i = 0; i < mod.getRowCount(); i++) {

                UtilisateurV4 u = (UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, utilisateur);

                if (u.getintgroupeUsers() - 1 == i) {
                    getSelectionModel().addSelectionInterval(i, i);
                }
            }
        }
    }

}
