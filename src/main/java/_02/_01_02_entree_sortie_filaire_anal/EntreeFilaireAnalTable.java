/*
 * Assignment table for analogue wired inputs, one row per EntreeFilaireAnalogiqueV4. Column 0
 * holds the operating mode, column 1 the integration time, column 2 the assigned resource and
 * column 3 the unit. Clicking column 2 opens a popup menu chosen from the row's mode, so each mode
 * offers only its own kinds of assignment. A right click on the same column opens the rename
 * action for the resource's parent. Column widths and editors are set once, in the constructor.
 */
package _02._01_02_entree_sortie_filaire_anal;

import _02._01_02_entree_sortie_filaire.EnumTempsIntegration;
import _02._01_02_entree_sortie_filaire.EnumerationUniteMesure;

import _composants.AvancePAn;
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

public class EntreeFilaireAnalTable extends TableAffectationVaruna {

    JPopupMenu pm;

    public EntreeFilaireAnalTable(AvancePAn pan) {
	super(new ModelEntreeFilaireAnal(pan));
	initCol();

    }

    @Override
    protected JPopupMenu getMenuAffectation(int row) {

	// The mode in column 0 decides which menu class is built, and so which assignments are
	// offered.
	EnumFonctionnementAnalogique enm = (EnumFonctionnementAnalogique) getValueAt(row, 0); // pour
											      // savoir
											      // de
											      // quelle
											      // valeur
											      // regarder
											      // dans la
											      // table

	if (enm != null) {
	    // Modes are grouped by the menu they share, for example LM335 and STD4 both get the LM335
	    // menu. A mode with no case, or a null mode, gives no menu.
	    switch (enm) {
	    case ANALOGIQUE:
		return new EntreeFilaireStandardMenuAffectation(this, row);

	    case LM335:
	    case STD4:
		return new EntreeFilaireLM335MenuAffectation(this, row);

	    case TORNO:
	    case TORNF:
		return new EntreeFilaireAnalTorMenuAffectation(this, row);
	    case TI0_100:
	    case TI0_250:
		return new EntreeFilaireTIMenuAffectation(this, row);

	    case m0_10V:
		return new EntreeFilaire010VMenuAffectation(this, row);
	    case m0_1V:
	    case mA420:
		return new EntreeFilaire420_01MenuAffectation(this, row);

	    default:
		break;
	    }
	}

	return null;

    }

    @Override
    protected void initCol() {

	// Columns 0, 1 and 3 get fixed widths, because minimum, maximum and width are all set to the
	// same value: 110, 80 and 170. Column 2 is skipped and keeps a free width. Any further column
	// would be fixed at 10.
	int largeurCol = 10;
	for (int i = 0; i < getColumnCount(); i++) {
	    if (i != 2) {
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

		default:
		    largeurCol = 10;
		    break;
		}

		getColumnModel().getColumn(i).setMinWidth(largeurCol);
		getColumnModel().getColumn(i).setMaxWidth(largeurCol);
		getColumnModel().getColumn(i).setWidth(largeurCol);
	    }
	}
	// The combo lists every mode by its label, through the enum's toString. Showing up to 20 rows
	// displays all ten modes without scrolling.
	JComboBox combo = new JComboBox(EnumFonctionnementAnalogique.values());
	combo.setMaximumRowCount(20);

	getColumnModel().getColumn(0).setCellRenderer(new RenduTablePersotechno(0));
	getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(combo));

	getColumnModel().getColumn(1).setCellRenderer(new RenduTablePersotechno(0));
	getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(new JComboBox(EnumTempsIntegration.values())));

	getColumnModel().getColumn(2).setCellRenderer(new RenduTablePersotechno(2));

    }

    @Override
    public Class<?> getColumnClass(final int column) {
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
	// The row index is also the index of the resource among all EntreeFilaireAnalogiqueV4 entries,
	// so the row order must match that list.
	EntreeFilaireAnalogiqueV4 e = (EntreeFilaireAnalogiqueV4) MainPrincipal.MIB.getRessources(EntreeFilaireAnalogiqueV4.class, row);
	return e.getRessourceAffecte();
    }

    @Override
    protected void afficheAffectation(MouseEvent me) {

	Point p = me.getPoint();
	// This uses the row already selected, not the row under the pointer. The menu is shown only
	// when a row is selected and the click is in column 2.
	int row = this.getSelectedRow();
	int col = this.columnAtPoint(p);

	if ((row != -1) && (col == 2)) {
	    // A null menu, for an unmapped mode, is stored but never shown.
	    setPm(getMenuAffectation(row));

	    if (getPm() != null) {
		getPm().show(this, p.x, p.y);
	    }
	}

    }

    @Override
    protected void afficheChangementNom(MouseEvent me) {

	Point p = me.getPoint();
	int ligneClique = this.rowAtPoint(p);
	// Selecting the row under the pointer first makes getSelectedRow below return the clicked row,
	// even on a right click.
	this.getSelectionModel().setSelectionInterval(ligneClique, ligneClique);
	int row = this.getSelectedRow();
	int col = this.columnAtPoint(p);

	if ((row != -1) && (col == 2)) {
	    RessourceAffectee r = (RessourceAffectee) getValueAt(row, 2);
	    Fonction.cliqueDroitNom(null, this, r.getParent(), me);
	}
    }

}
