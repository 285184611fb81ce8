/*
 * Table of check cells backed by a ModelCheck that gets the same limit, class, resource, word
 * indices and bit layout, plus the dialog's master check box. It draws cells of class cls with
 * RenduTablePersotechno, has no header, and fixes column 1 at 30 pixels.
 */
package _uiTools;

import _composants.TableVaruna;

import galneNo.Fonction;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;

import ressources2.Ressource;

public final class TableCheck extends TableVaruna
{
    MouseAdapter mouse;
    
    public TableCheck(int coef,boolean limitant,Class<?> cls, Ressource ressource,JCheckBox jc,int[] tab,int nbValeur,int offset)
    {
        super(new ModelCheck(coef,limitant,cls, ressource,tab,nbValeur,jc,offset));
        setDefaultRenderer(cls, new RenduTablePersotechno());
        setTableHeader(null);
        initCol();        
    }
    

    private void initCol()
    {
        int tmp = 30;
        getColumnModel().getColumn(1).setMinWidth(tmp);
        getColumnModel().getColumn(1).setMaxWidth(tmp);
        getColumnModel().getColumn(1).setWidth(tmp);  
    }
  
    @Override
    protected void afficheChangementNom(MouseEvent me)
    {
        // Selects the row under the pointer. When the point is in column 0 of a real row, it
        // passes that row's Ressource and the event to Fonction.cliqueDroitNom.
        Point p = me.getPoint();
        
        int ligneClique = rowAtPoint(p);
	    getSelectionModel().setSelectionInterval(ligneClique, ligneClique);
        
    	int row = getSelectedRow();
        int col = columnAtPoint(p);
        
            if(row!=-1)
            if(col==0)
            {
                Ressource r = (Ressource)getValueAt(row, 0);

                Fonction.cliqueDroitNom(null, this, r, me);
            }
    }
    
    
    
    
    
    
    /**
     * Called after bulk changes so every cell re-reads its value from the model.
     */
    public void actu()
    {
        ((ModelCheck)getModel()).fireTableDataChanged();
    }

}
