/*
 * Shows a UDV4's analog inputs in a table whose model is built from that same unit. Per
 * getColumnClass, column 0 holds the operating mode, column 1 the integration time, column 2 the
 * assigned resource and column 3 a unit of measure. Action on column 2 of the selected row asks
 * getMenuAffectation for a pop-up that matches the row's mode. afficheChangementNom first selects
 * the row under the pointer, then passes that row's resource parent to Fonction.cliqueDroitNom.
 */
package _02.entree_UD;

import _02._01_02_entree_sortie_filaire.EnumTempsIntegration;
import _02._01_02_entree_sortie_filaire.EnumerationUniteMesure;
import _02._01_02_entree_sortie_filaire_anal.EnumFonctionnementAnalogique;

import _composants.TableAffectationVaruna;

import galneNo.Fonction;

import _uiTools.RenduTablePersotechno;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JPopupMenu;

import ressources2.RessourceAffectee;
import ressources2.UDV4;

public class EntreeFilaireAnalTableUD extends TableAffectationVaruna {
    JPopupMenu pm;
    /**
     * Source of each row's resource through its parameters; it is also handed to every pop-up this
     * table creates.
     */
    UDV4 ud;
    
    
    /**
     * The model and the ud field take the same unit, so the table cells and getRessourceAffectee
     * read from the same component.
     */
    public EntreeFilaireAnalTableUD(UDV4 ud){
        super(new ModelEntreeFilaireAnalUD (ud));
        this.ud=ud;
        initCol();
    }
    
    /**
     * Reads the mode from column 0 and returns a new pop-up for it. TORNO and TORNF share one
     * menu, LM335 and STD4 another, and TI0_100 and TI0_250 a third. mA420 and m0_1V both get the
     * 4-20 menu. A null mode or any unlisted value returns null, and afficheAffectation checks for
     * that before showing anything.
     */
    @Override
    protected JPopupMenu getMenuAffectation(int row) {
        EnumFonctionnementAnalogique enm=(EnumFonctionnementAnalogique) getValueAt(row,0);
        if(enm!=null)
            switch (enm) {
                case ANALOGIQUE:
                    return new EntreeFilaireStandardMenuAffectationUD(this,row,ud);
                case TORNO:
                case TORNF:
                    return new EntreeFilaireAnalTorMenuAffectationUD(this,row,ud);
                case LM335:
                case STD4:
                    return new EntreeFilaireLM335MenuAffectationUD(this, row, ud);
                case mA420:
                    return new EntreeFilaire420_01MenuAffectationUD(this,row,ud);
                case m0_10V:
                    return new EntreeFilaire010VMenuAffectationUD(this,row,ud);
                case m0_1V:
                    return new EntreeFilaire420_01MenuAffectationUD(this,row,ud);
                case TI0_100:
                case TI0_250:
                    return new EntreeFilaireTIMenuAffectationUD(this, row, ud);
                default:
                    break;
            }
        return null;
    }
    
    
    
    
    @Override
    protected void initCol() {
        int largeurCol;
        // Columns 0, 1 and 3 are pinned at 110, 80 and 170 px by giving them equal min, max and
        // width. Column 2 is skipped, so it is the only one that stretches. Any column past 3
        // would be pinned at 10 px.
        for(int i=0; i<getColumnCount();i++)
            if(i!=2){
                switch (i) {
                    case 0:
                        largeurCol=110;
                        break;
                    case 1:
                        largeurCol=80;
                        break;
                    case 2:
                        largeurCol=145;
                        break;
                    case 3:
                        largeurCol=170;
                        break;
                    default:
                        largeurCol=10;
                        break;
                }
                this.getColumnModel().getColumn(i).setMinWidth(largeurCol);
                this.getColumnModel().getColumn(i).setMaxWidth(largeurCol);
                this.getColumnModel().getColumn(i).setWidth(largeurCol);
            }
        // The column 0 editor offers every operating mode and shows up to 20 before scrolling.
        // Editing that cell changes which menu getMenuAffectation builds next.
        JComboBox combo=new JComboBox (EnumFonctionnementAnalogique.values());
        combo.setMaximumRowCount(20);
        getColumnModel().getColumn(0).setCellRenderer(new RenduTablePersotechno(0));
        getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(combo));
        getColumnModel().getColumn(1).setCellRenderer(new RenduTablePersotechno(0));
        getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(new JComboBox(EnumTempsIntegration.values())));
        getColumnModel().getColumn(2).setCellRenderer(new RenduTablePersotechno(2));
    }
    
    
    
    /**
     * Returns null for any column past 3.
     */
    @Override
    public Class<?> getColumnClass(int column){
        switch(column){
            case 0 :
                return EnumFonctionnementAnalogique.class;
            case 1 :
                return EnumTempsIntegration.class;
            case 2 :
                return RessourceAffectee.class;
            case 3 :
                return EnumerationUniteMesure.class;
            default :
                return null;
        }
    }
    
    
    
    
    /**
     * Gets the resource directly from the unit's parameters by row index, not through the table
     * model.
     */
    @Override
    protected RessourceAffectee getRessourceAffectee(int row) {
        return ud.getParam_ud().getRessourceEntreeAnalUD(row);
    }
    
    
    /**
     * Takes the row from the selection but the column from the pointer. Only column 2 opens a
     * menu, and nothing is shown when the row's mode gives no menu.
     */
    @Override
    protected void afficheAffectation(MouseEvent me){
        Point p=me.getPoint();
        int row=getSelectedRow();
        int col=this.columnAtPoint(p);
        if(row!=-1 && col==2){
            setPm(getMenuAffectation(row));
            if(getPm()!=null)
                getPm().show(this, p.x, p.y);
        }
    }
    
    @Override
    protected void afficheChangementNom(MouseEvent me){
        Point p=me.getPoint();
        int ligneClique=rowAtPoint(p);
        // Selecting the clicked row first makes the following getSelectedRow return the row under
        // the pointer.
        getSelectionModel().setSelectionInterval(ligneClique, ligneClique);
        int row=getSelectedRow();
        int col=columnAtPoint(p);
        if(row!=-1 && col==2){
            // The cell value in column 2 is cast to RessourceAffectee. Its parent, together with
            // the table and the event, goes to Fonction.cliqueDroitNom.
            RessourceAffectee r=(RessourceAffectee)getValueAt(row,2);
            Fonction.cliqueDroitNom(null,this,r.getParent(),me);
        }
    }
}
