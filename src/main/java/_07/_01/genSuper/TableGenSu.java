/*
 * Shows a ModelGensu in a multi-selection table and turns double-clicks into navigation. Each
 * table creates its own model, sets it, then fixes column widths and renderers from it, and column
 * classes also come from it. A double-click on columns 0 to 2 opens the user in UsersOnglet. On
 * columns 4 and above it opens the profile in OngletProfil. Either way the tab's ObjetCouple is
 * handed to FenetrePrincipale.
 */
package _07._01.genSuper;

import _03._01_utilisateur.UsersOnglet;

import _07._02.OngletProfil;

import _composants.TableVaruna;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import ressources2.ProfilConnexionV4;
import ressources2.UtilisateurV4;

public final class TableGenSu extends TableVaruna{

    ModelGensu mod = new ModelGensu(true);


    public ModelGensu getMod() {
        return mod;
    }

    public boolean isAction=false;

    public TableGenSu() {
        super(null);
        this.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        this.setModel(mod);
        // initCol must follow setModel, because the columns it edits are created from the model
        // when it is set.
        initCol();
        removeFocusListener(focus);
        this.addMouseListener(new MouseAdapter() {
            @Override
	    public void mousePressed(MouseEvent me) {

                JTable table =(JTable) me.getSource();

                Point p = me.getPoint();
                int row = table.rowAtPoint(p);
                int col = table.columnAtPoint(p);

                // rowAtPoint gives -1 when the click lands below the last row, so that case is
                // ignored.
                if ((me.getClickCount() == 2) && (row != -1)){
                	 switch (col) {

     		    	case 0:
     			    case 1:
     			    case 2:
     			    	// Passes the view row straight to MIB as the resource position, matching
     			    	// ModelGensu's own row mapping.
     			    	UsersOnglet.getInstance().setUser(MainPrincipal.MIB.getRessources(UtilisateurV4.class, row));
     			    	FenetrePrincipale.getInstance().setObjetCouple(UsersOnglet.getInstance().getObjetCouple());


                        break;


     			    case 4:
     			    case 5:
     			    case 6:
     			    case 7:
     			    case 8:
     			    case 9:
     			    case 10:
     			    case 11:
     			    case 12:
     			    case 13:
     			    	// The profile is read from column 3's value, and the tab is switched only
     			    	// when that value is a ProfilConnexionV4.
     			    	Object o = table.getValueAt(row, 3);
     			    	if (o instanceof ProfilConnexionV4) {
     			    		ProfilConnexionV4 pro = (ProfilConnexionV4) o;
     			    		OngletProfil.getInstance().setProfil(pro);
     			    		FenetrePrincipale.getInstance().setObjetCouple(OngletProfil.getInstance().getObjetCouple());
     			    	}


                        break;

     			    default:
     			        break;

                	 }


                }

            }

        });


    }


    protected void initCol(){

        // Columns 1 to 12 get equal min, max and width, which fixes their size. Column 0 keeps its
        // default sizing, but every column gets its renderer.
        for (int i = 0; i < this.getColumnCount(); i++) {

            if (i != 0) {

                this.getColumnModel().getColumn(i).setMinWidth(mod.getColumnSize(i));
                this.getColumnModel().getColumn(i).setMaxWidth(mod.getColumnSize(i));
                this.getColumnModel().getColumn(i).setWidth(mod.getColumnSize(i));
            }
            this.getColumnModel().getColumn(i).setCellRenderer(mod.getColumnRenderer(i));
        }


    }

    @Override
    public Class<?> getColumnClass(int column){
        return mod.getClassColom(column);
    }



}
