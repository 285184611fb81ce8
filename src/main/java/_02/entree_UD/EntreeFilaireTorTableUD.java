/*
 * Shows a UDV4's TOR inputs in a table. Per getColumnClass, the columns hold an EnumHauteImpedance
 * value, a contact type, an integration time and the assigned resource. Action on column 3 of the
 * selected row opens a new EntreeFilaireTorMenuAffectationUD for that row. afficheChangementNom
 * selects the row under the pointer and passes its resource's parent to Fonction.cliqueDroitNom.
 */
package _02.entree_UD;

import _02._01_02_entree_sortie_filaire.EnumContact;
import _02._01_02_entree_sortie_filaire.EnumTempsIntegration;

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

public class EntreeFilaireTorTableUD extends TableAffectationVaruna {
    UDV4 ud;
    
    
    /**
     * initCol runs before ud is assigned, so column setup must not rely on ud; the model receives
     * the unit directly.
     */
    public EntreeFilaireTorTableUD(UDV4 ud){
        super(new ModelEntreeFilaireTORUD (ud));
        initCol();
        this.ud=ud;
    }
    
    /**
     * Every row gets the same menu type, built anew on each request with this table, the row and
     * the unit.
     */
    @Override
    protected JPopupMenu getMenuAffectation(int row) {
        return new EntreeFilaireTorMenuAffectationUD(this,row,ud);
    }
    
    /**
     * Columns 0, 1 and 2 are pinned at 70, 60 and 80 px by giving them equal min, max and width.
     * Column 3 is skipped so it stretches, and any extra column would be 10 px.
     */
    @Override
    protected void initCol() {
        int largeurCol;
        for(int i=0; i<getColumnCount();i++)
            if(i!=3){
                switch (i) {
                    case 0:
                        largeurCol=70;
                        break;
                    case 1:
                        largeurCol=60;
                        break;
                    case 2:
                        largeurCol=80;
                        break;
                    default:
                        largeurCol=10;
                        break;
                }
                this.getColumnModel().getColumn(i).setMinWidth(largeurCol);
                this.getColumnModel().getColumn(i).setMaxWidth(largeurCol);
                this.getColumnModel().getColumn(i).setWidth(largeurCol);
            }
        // The first three columns are edited through combos of their enum values, and column 3
        // gets only a renderer.
        getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(new JComboBox(EnumHauteImpedance.values())));
        getColumnModel().getColumn(0).setCellRenderer(new RenduTablePersotechno(0));
        getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(new JComboBox(EnumContact.values())));
        getColumnModel().getColumn(1).setCellRenderer(new RenduTablePersotechno(0));
        getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(new JComboBox(EnumTempsIntegration.values())));
        getColumnModel().getColumn(2).setCellRenderer(new RenduTablePersotechno(0));
        getColumnModel().getColumn(3).setCellRenderer(new RenduTablePersotechno(2));
    }
    
    /**
     * Returns null for any column past 3.
     */
    @Override
    public Class<?> getColumnClass(int column){
        switch(column){
            case 0 :
                return EnumHauteImpedance.class;
            case 1 :
                return EnumContact.class;
            case 2 :
                return EnumTempsIntegration.class;
            case 3 :
                return RessourceAffectee.class;
            default :
                return null;
        }
    }
    
    
    /**
     * Reads the row's resource directly from the unit's parameters, the same call the menu
     * listener uses to release it.
     */
    @Override
    protected RessourceAffectee getRessourceAffectee(int row) {
        return ud.getParam_ud().getRessourceAffecteEntreeTorUD(row);
    }
    
    /**
     * Takes the row from the selection and the column from the pointer. The menu is always
     * non-null here, so it is shown without a check.
     */
    @Override
    protected void afficheAffectation(MouseEvent me){
        Point p=me.getPoint();
        int row=getSelectedRow();
        int col=this.columnAtPoint(p);
        if(row!=-1 && col==3){
            setPm(getMenuAffectation(row));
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
        if(row!=-1 && col==3){
            RessourceAffectee r=(RessourceAffectee)getValueAt(row,3);
            Fonction.cliqueDroitNom(null,this,r.getParent(),me);
        }
    }
}
