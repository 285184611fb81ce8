/*
 * Table base that adds a left-click popup menu on column 0, which the subclass builds for each
 * row. It also moves the inherited right-click rename menu to column 0, where the menu acts on the
 * parent of the row's RessourceAffectee.
 */
package _composants;

import galneNo.Fonction;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.table.AbstractTableModel;

import ressources2.RessourceAffectee;

public abstract class TableAffectationVaruna extends TableVaruna {

    private JPopupMenu pm;

    public TableAffectationVaruna(AbstractTableModel model) {
        super(model);
        // This listener is added after the superclass's right-button listener, so both kinds of
        // press are handled.
        addMouseListener(new MouseAdapter() {

            @Override
            public void mousePressed(MouseEvent me) {
                // Button 1 is the primary button (MouseEvent.BUTTON1).
                if (me.getButton() == 1) {
                    afficheAffectation(me);
                }
            }
        });
    }

    public JPopupMenu getPm() {
        return pm;
    }

    public void setPm(JPopupMenu pm) {
        this.pm = pm;
    }

    /**
     * AFFICHE LE CHOIX DE CHANGER LE NOM
     */
    @Override
    protected void afficheChangementNom(MouseEvent me) {

        Point p = me.getPoint();
        int ligneClique = rowAtPoint(p);
        // Selecting the clicked row first makes the right-click act on that row even if it was not
        // selected before.
        getSelectionModel().setSelectionInterval(ligneClique, ligneClique);
        int row = getSelectedRow();
        int col = columnAtPoint(p);
        if (row != -1 && col == 0) {
            RessourceAffectee ressourceAffecte = getRessourceAffectee(row);
            Fonction.cliqueDroitNom(null, this, ressourceAffecte.getParent(), me);
        }
    }

    protected void afficheAffectation(MouseEvent me) {
        Point p = me.getPoint();
        // The row comes from the current selection, not the click point; when nothing is selected
        // it is -1 and no menu appears.
        int row = getSelectedRow();
        int col = columnAtPoint(p);
        if (row != -1 && col == 0) {
            // A new menu is built on every click and stored in pm, replacing the previous one,
            // then shown at the click position.
            setPm(getMenuAffectation(row));
            getPm().show(this, p.x, p.y);
        }
    }

    protected abstract JPopupMenu getMenuAffectation(int row);

    protected abstract RessourceAffectee getRessourceAffectee(int row);

    protected abstract void initCol();

}
