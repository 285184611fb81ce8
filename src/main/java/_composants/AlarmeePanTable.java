/*
 * Alarm tab panel. Each setR() call builds a fresh AlarmeTable inside a borderless, transparent
 * scroll pane and swaps it in for the previous content. The passed resource is not used. The
 * single-cell GridLayout makes the scroll pane fill the panel.
 */
package _composants;

import _05._01_entree_technique.PanOnglet;

import _10._alarme_evenement.AlarmePAn;

import dranonor.MainPrincipal;

import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

import ressources2.Ressource;

public class AlarmeePanTable extends JPanel implements PanOnglet{
    
    
     AlarmePAn pan;
    
    
    public AlarmeePanTable(AlarmePAn pan){
        super();
        this.pan=pan;
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        this.setVisible(true);
    }
    
    
    @Override
    public void setR(final Ressource r){ 
        AlarmeTable plop = new AlarmeTable(MainPrincipal.MIB.getAlarmes(), pan);

        JScrollPane jsp2 = new JScrollPane(plop,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jsp2.setBorder(new EmptyBorder(0,0,0,0));
        jsp2.setViewportBorder(new EmptyBorder(0,0,0,0));
        jsp2.getViewport().setOpaque(false);
        jsp2.setOpaque(false);
        this.removeAll();
       this.add(jsp2);
       this.revalidate();
        reactualisePAN();
        this.setVisible(true);
    }
    
   
    
    
    private void initComponents() {
        setLayout(new java.awt.GridLayout(1,0));
    }
}
