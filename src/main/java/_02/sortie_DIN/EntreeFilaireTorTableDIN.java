/*
 * Builds the Swing table where a DIN module's on/off wired inputs are configured, on top of
 * ModelEntreeFilaireTORDIN. Columns 0 to 2 hold high impedance, contact type and integration time,
 * each edited through a combo box, and column 3 shows the assigned resource. Mouse events on
 * column 3 open the assignment popup or pass the resource's parent to Fonction.cliqueDroitNom.
 * Rows map by index to the EntreeFilaireTORV4 resources in MainPrincipal.MIB.
 */
package _02.sortie_DIN;

import _02._01_02_entree_sortie_filaire.EnumContact;
import _02._01_02_entree_sortie_filaire.EnumTempsIntegration;
import _02._01_02_entree_sortie_filaire_tor.EntreeFilaireTorMenuAffectation;
import _02.entree_UD.EnumHauteImpedance;

import _composants.TableAffectationVaruna;

import galneNo.Fonction;

import _uiTools.RenduTablePersotechno;

import dranonor.MainPrincipal;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JPopupMenu;

import ressources2.EntreeFilaireTORV4;
import ressources2.RessourceAffectee;

@SuppressWarnings("serial")
public class EntreeFilaireTorTableDIN extends TableAffectationVaruna {

    public EntreeFilaireTorTableDIN() {
        super(new ModelEntreeFilaireTORDIN());
        initCol();
    }

    @Override
    protected JPopupMenu getMenuAffectation(int row) {
        // Every row gets the same menu type, whatever its cell values, and a new instance on each
        // call, so this never returns null.
        return new EntreeFilaireTorMenuAffectation(this, row);
    }

    @Override
    protected void initCol() {
        // Columns 0, 1 and 2 are fixed at 70, 60 and 80 pixels. Column 3 is skipped and stays
        // unpinned, and any column past 3 would get 10.
        for (int i = 0; i < getColumnCount(); i++) {
            if (i != 3) {
                int largeurCol = 10;
                switch (i) {
                    case 0:
                        largeurCol = 70;
                        break;
                    case 1:
                        largeurCol = 60;
                        break;
                    case 2:
                        largeurCol = 80;
                        break;
                }
                getColumnModel().getColumn(i).setMinWidth(largeurCol);
                getColumnModel().getColumn(i).setMaxWidth(largeurCol);
                getColumnModel().getColumn(i).setWidth(largeurCol);
            }
        }
        // Each combo box lists every constant of its enum, matching the classes that
        // getColumnClass reports for these columns.
        getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(new JComboBox(EnumHauteImpedance.values())));
        getColumnModel().getColumn(0).setCellRenderer(new RenduTablePersotechno(0));

        getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(new JComboBox(EnumContact.values())));
        getColumnModel().getColumn(1).setCellRenderer(new RenduTablePersotechno(0));

        getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(new JComboBox(EnumTempsIntegration.values())));
        getColumnModel().getColumn(2).setCellRenderer(new RenduTablePersotechno(0));

        // The resource column only gets a renderer and no editor here.
        getColumnModel().getColumn(3).setCellRenderer(new RenduTablePersotechno(2));
    }

    @Override
    public Class<?> getColumnClass(int column) {
        switch (column) {
            case 0:
                return EnumHauteImpedance.class;
            case 1:
                return EnumContact.class;
            case 2:
                return EnumTempsIntegration.class;
            case 3:
                return RessourceAffectee.class;
            default:
                return null;
        }
    }

    @Override
    protected RessourceAffectee getRessourceAffectee(int row) {
        // The row index is used directly as the resource index, so table row order must follow the
        // order of the EntreeFilaireTORV4 resources held by MIB.
        EntreeFilaireTORV4 e = (EntreeFilaireTORV4) MainPrincipal.MIB.getRessources(EntreeFilaireTORV4.class, row);
        return e.getRessourceAffecte();
    }

    @Override
    protected void afficheAffectation(MouseEvent me) {
        Point p = me.getPoint();
        // As in the analogue table, the row comes from the selection and the column from the click
        // point.
        int row = getSelectedRow();
        int col = columnAtPoint(p);
        if (row != -1 && col == 3) {
            setPm(getMenuAffectation(row));
            // No null check is needed because getMenuAffectation always builds a menu.
            getPm().show(this, p.x, p.y);
        }
    }

    @Override
    protected void afficheChangementNom(MouseEvent me) {
        Point p = me.getPoint();
        int ligneClique = rowAtPoint(p);
        // Selecting the clicked row before reading getSelectedRow makes the name action apply to
        // that row rather than to an earlier selection.
        getSelectionModel().setSelectionInterval(ligneClique, ligneClique);
        int row = getSelectedRow();
        int col = columnAtPoint(p);
        if (row != -1 && col == 3) {
            // The cast relies on column 3 holding RessourceAffectee, as getColumnClass declares.
            RessourceAffectee r = (RessourceAffectee) getValueAt(row, 3);
            Fonction.cliqueDroitNom(null, this, r.getParent(), me);
        }
    }
}
