/*
 * Builds the Swing table where a DIN module's analogue wired inputs are configured, on top of
 * ModelEntreeFilaireAnalDIN. Column 0 holds the analogue operating mode and column 1 the
 * integration time, each edited through a combo box. Column 2 shows the assigned resource and
 * column 3 the unit. Mouse events on column 2 either open an assignment popup, whose type depends
 * on the row's mode in column 0, or hand the resource's parent to Fonction.cliqueDroitNom. The
 * resource for a row is looked up in MainPrincipal.MIB by the row index.
 */
package _02.sortie_DIN;

import _02._01_02_entree_sortie_filaire.EnumTempsIntegration;
import _02._01_02_entree_sortie_filaire.EnumerationUniteMesure;
import _02._01_02_entree_sortie_filaire_anal.EntreeFilaire010VMenuAffectation;
import _02._01_02_entree_sortie_filaire_anal.EntreeFilaire420_01MenuAffectation;
import _02._01_02_entree_sortie_filaire_anal.EntreeFilaireAnalTorMenuAffectation;
import _02._01_02_entree_sortie_filaire_anal.EntreeFilaireLM335MenuAffectation;
import _02._01_02_entree_sortie_filaire_anal.EntreeFilaireStandardMenuAffectation;
import _02._01_02_entree_sortie_filaire_anal.EntreeFilaireTIMenuAffectation;
import _02._01_02_entree_sortie_filaire_anal.EnumFonctionnementAnalogique;

import _composants.TableAffectationVaruna;

import galneNo.Fonction;

import _uiTools.RenduTablePersotechno;

import dranonor.MainPrincipal;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JPopupMenu;

import ressources2.EntreeFilaireAnalogiqueV4;
import ressources2.RessourceAffectee;

@SuppressWarnings("serial")
public class EntreeFilaireAnalTableDIN extends TableAffectationVaruna {

    JPopupMenu pm;

    public EntreeFilaireAnalTableDIN() {
        // initCol runs after super because it needs the column model created from the model passed
        // to the superclass.
        super(new ModelEntreeFilaireAnalDIN());
        initCol();
    }

    @Override
    protected JPopupMenu getMenuAffectation(int row) {
        // The cast assumes view column 0 holds EnumFonctionnementAnalogique values, which
        // getColumnClass also declares; a null cell skips the switch and yields null.
        EnumFonctionnementAnalogique enm = (EnumFonctionnementAnalogique) getValueAt(row, 0);
        if (enm != null) {
            // Several modes share a menu: TORNO and TORNF share one, LM335 and STD4 share one,
            // mA420 and m0_1V share one, and TI0_100 and TI0_250 share one. A mode with no case
            // here falls out to null.
            switch (enm) {
                case ANALOGIQUE:
                    return new EntreeFilaireStandardMenuAffectation(this, row);
                case TORNO:
                case TORNF:
                    return new EntreeFilaireAnalTorMenuAffectation(this, row);
                case LM335:
                case STD4:
                    return new EntreeFilaireLM335MenuAffectation(this, row);
                case mA420:
                    return new EntreeFilaire420_01MenuAffectation(this, row);

                case m0_10V:
                    return new EntreeFilaire010VMenuAffectation(this, row);
                case m0_1V:
                    return new EntreeFilaire420_01MenuAffectation(this, row);
                case TI0_100:
                case TI0_250:
                    return new EntreeFilaireTIMenuAffectation(this, row);
            }
        }
        return null;
    }

    @Override
    protected void initCol() {
        // Every column except 2 gets a fixed width, for example column 0 at 110 and column 3 at
        // 170. Any column past 3 would get the default of 10. Column 2 is not pinned, so its width
        // is left to the table.
        for (int i = 0; i < getColumnCount(); i++) {
            if (i != 2) {
                int largeurCol = 10;
                switch (i) {
                    case 0:
                        largeurCol = 110;
                        break;
                    case 1:
                        largeurCol = 80;
                        break;
                    case 2:
                        largeurCol = 145;
                        break;
                    case 3:
                        largeurCol = 170;
                        break;
                }
                // Setting the minimum and maximum to the same value fixes the width so it cannot
                // be dragged.
                getColumnModel().getColumn(i).setMinWidth(largeurCol);
                getColumnModel().getColumn(i).setMaxWidth(largeurCol);
                getColumnModel().getColumn(i).setWidth(largeurCol);
            }
        }

        JComboBox combo = new JComboBox(EnumFonctionnementAnalogique.values());
        // All modes are in the list, and up to 20 are shown before the list scrolls.
        combo.setMaximumRowCount(20);
        getColumnModel().getColumn(0).setCellRenderer(new RenduTablePersotechno(0));
        getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(combo));

        getColumnModel().getColumn(1).setCellRenderer(new RenduTablePersotechno(0));
        getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(new JComboBox(EnumTempsIntegration.values())));

        getColumnModel().getColumn(2).setCellRenderer(new RenduTablePersotechno(2));
    }

    @Override
    public Class<?> getColumnClass(int column) {
        switch (column) {
            case 0:
                return EnumFonctionnementAnalogique.class;
            case 1:
                return EnumTempsIntegration.class;
            case 2:
                return RessourceAffectee.class;
            case 3:
                return EnumerationUniteMesure.class;
            default:
                return null;
        }
    }


    @Override
    protected RessourceAffectee getRessourceAffectee(int row) {
        // The table row index is passed as the resource index, so row n must match the n-th
        // EntreeFilaireAnalogiqueV4 held by MIB.
        EntreeFilaireAnalogiqueV4 e = (EntreeFilaireAnalogiqueV4) MainPrincipal.MIB.getRessources(EntreeFilaireAnalogiqueV4.class, row);
        return e.getRessourceAffecte();
    }

    @Override
    protected void afficheAffectation(MouseEvent me) {
        Point p = me.getPoint();
        // The menu targets the current selection, not the row under the pointer; only the column
        // comes from the click point.
        int row = getSelectedRow();
        int col = columnAtPoint(p);
        if (row != -1 && col == 2) {
            setPm(getMenuAffectation(row));
            // The null check is needed because getMenuAffectation returns null when the mode is
            // null or unmatched.
            if (getPm() != null) {
                getPm().show(this, p.x, p.y);
            }
        }
    }

    @Override
    protected void afficheChangementNom(MouseEvent me) {
        Point p = me.getPoint();
        int ligneClique = rowAtPoint(p);
        // The clicked row is selected first so that getSelectedRow below reports it; the -1 test
        // then rejects a click where no selection results.
        getSelectionModel().setSelectionInterval(ligneClique, ligneClique);
        int row = getSelectedRow();
        int col = columnAtPoint(p);
        if (row != -1 && col == 2) {
            RessourceAffectee r = (RessourceAffectee) getValueAt(row, 2);
            // Only the assigned resource's parent is passed on, with a null first argument.
            Fonction.cliqueDroitNom(null, this, r.getParent(), me);
        }
    }
}
