/*
 * Alarm table built on AlarmeModel with single-row selection and fixed 45-pixel rows. A click in
 * column 1 sends an acknowledge request for that row's alarm over the exploitation connection,
 * waits one second and asks the alarm panel to resync. Without such a connection, it shows a
 * not-connected popup.
 */
package _composants;

import _10._alarme_evenement.AlarmePAn;
import _10._alarme_evenement.AlarmeVrai;
import _10._alarme_evenement.RenduTablePersoAlarme;

import galneNo.Fonction;

import _uiTools.RenduTablePerso;

import communication.Com;
import communication.Connexion;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import ressources2.AllAlarme;

public class AlarmeTable extends JTable{
    
    static final long serialVersionUID = 1L;
    
    /**
     * Stored only; the model reads its alarms from MIB itself.
     */
    public AllAlarme ressource;
    
    public AlarmeTable(AllAlarme res, final AlarmePAn pan){
        ressource=res;
        AlarmeModel mod=new AlarmeModel();

        // Set before setModel() so the sorter is created for this model.
        setAutoCreateRowSorter(true);
        setModel(mod);
        this.showHorizontalLines = true;
        setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Runs after setModel() because the columns it configures come from the model's column
        // count.
        creationDesColonnes();
        setRowHeight(45);
        
        setVisible(true);
        getTableHeader().setPreferredSize(new Dimension(0, 16));
        ((DefaultTableCellRenderer)getTableHeader().getDefaultRenderer()).setHorizontalAlignment(JLabel.CENTER);
        setOpaque(true);
        getTableHeader().setReorderingAllowed(false);
        
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // rowAtPoint() gives a view row; JTable.getValueAt() converts it to the model row,
                // so sorting does not pick the wrong alarm.
                int row = rowAtPoint(e.getPoint());
                int col = columnAtPoint(e.getPoint());
                if(col == 1){
                    AlarmeVrai al = (AlarmeVrai)getValueAt(row, 0);
                    if(al == null) return;
                    Com c = Connexion.com;
                    // Requests are sent only over an existing connection that is in exploitation
                    // mode.
                    if(c != null && c.isExploitation){
                        // The alarm's own index, not its row, identifies it in the request.
                        c.envoieVAExploitation(19, 3, 0, 0, al.getIndex());
                        try {
                            // Waits one second before the resync; an interrupt is only logged and
                            // the resync still runs.
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(AlarmeTable.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        pan.syncAlarme(false);
                    }else{
                        Fonction.affichePOPupPasCO();
                    }
                }
            }
        });
            
    }
    
    
    
    
    /**
     * Column 0 gets the left-aligned alarm renderer; column 1 is fixed at 120 pixels wide with its
     * icon renderer.
     */
    private void creationDesColonnes(){
        for(int i =0;i < getModel().getColumnCount();i++)
        {
            switch(i){
                case 0:
                        getColumnModel ().getColumn (i).setCellRenderer(new RenduTablePersoAlarme(SwingConstants.LEFT));
                    break;
                 case 1:
                        getColumnModel().getColumn(i).setMinWidth(120);
                        getColumnModel().getColumn(i).setMaxWidth(120);
                        getColumnModel().getColumn(i).setPreferredWidth(120);
                        getColumnModel ().getColumn (i).setCellRenderer(new RenduTablePerso(0));
                    break;   
                
                default :
                    
                    break;
            }
        }
    }
}
