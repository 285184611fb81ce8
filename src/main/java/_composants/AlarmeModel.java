/*
 * Two-column table model over the alarm list held in MIB. Column 0 returns the alarm object itself
 * and column 1 a shared icon-only value for acknowledgement. The row count is read from MIB on
 * every call, while cell values come from the list captured when the model is built. Column 1
 * reports as editable, but setValueAt stores nothing, so the data changes only through the alarm
 * list.
 */
package _composants;

import _10._alarme_evenement.AlarmeVrai;

import _uiTools.IconeText;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableModel;

import ressources2.AcquittementAlarmeV4;
import ressources2.AllAlarme;

public class AlarmeModel extends DefaultTableModel{
    
    static final long serialVersionUID = 1L;

    /**
     * Captured at construction; getRowCount() queries MIB afresh instead of using this field.
     */
    AllAlarme ressource = MainPrincipal.MIB.getAlarmes();
    
    /**
     * One shared cell value for every row of column 1. Its texts are empty, so only the
     * acknowledgement icon shows.
     */
    IconeText toto = new IconeText() {
      
      @Override
      public String getTextCourt() {
        return "";
      }

      @Override
      public String getText() {
        return "";
      }

      @Override
      public ImageIcon getIconNormal() {
        return MainPrincipal.IMAGE.getImageIconNormal(AcquittementAlarmeV4.class);
      }
    };

    @Override
    public String getColumnName(int col) {
        switch(col){
            case 0 :
                return ResourceBundle.getBundle("_composants/traduction").getString("LISTE DES ALARMES");
           case 1 :
               return ResourceBundle.getBundle("_composants/traduction").getString("ACQUIT. + EFFACEMENT");
            default :
                return "";
        }
    }
    @Override
    public int getColumnCount() {
        return 2;
    }
    @Override
    public int getRowCount() {
        // Counted live, so rows follow the current alarm list without the model firing change
        // events.
        return MainPrincipal.MIB.getAlarmes().getNbAlarme();
    }
    @Override
    public Object getValueAt(int row, int col) {
        // A null alarm leaves both cells of that row empty.
        AlarmeVrai al = ressource.getAlarme(row);
        switch(col){
            case 0 :
                if(al != null)return al;
                else return null;
            case 1:
                if(al != null)return toto;
                else return null;
            default : return null;
                 
        }
    }
    @Override
    public Class<?> getColumnClass(int col) {
        switch(col){
            case 0 :                return AlarmeVrai.class;
            case 1 :                 return IconeText.class;
                // Matches the two classes returned by getValueAt(), so the table picks a renderer
                // per column type.
                default : return String.class;
        }
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        return col == 1;
    }
    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        
    }
}
