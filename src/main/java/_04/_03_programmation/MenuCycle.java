/*
 * Popup menu that assigns a daily cycle to one day of one week of a zone, offering the first
 * eleven CycleJournalierV4 resources.
 */
package _04._03_programmation;

import dranonor.MainPrincipal;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ressources2.CycleJournalierV4;
import ressources2.ZoneV4;

public class MenuCycle extends JPopupMenu {
ZoneV4 r;
int semaine;
int jour;
Controleur C;

   public MenuCycle(ZoneV4 z, int semaine,int jour,Controleur C){
    super();

    r=z;
    this.semaine=semaine;
    this.jour=jour;
    this.C=C;
    MouseAdapter ma;
    ma=new MouseAdapter(){
 @Override
 public void mousePressed(MouseEvent e) {
        CycleJournalierV4 c;
        c=((ItemCycle)e.getSource()).getCycle();
  MenuCycle.this.r.setCycle(MenuCycle.this.semaine,MenuCycle.this.jour,c  );
 MenuCycle.this.C.cyclePan.getTitrePan().setSelectItem(c);
  MenuCycle.this.C.majBisSiRessourceIdentique(MenuCycle.this.r,MenuCycle.this.semaine);


     }
        };
for(int i=0;i<11;i++){
 CycleJournalierV4 c=(CycleJournalierV4) MainPrincipal.MIB.getRessources(CycleJournalierV4.class, i);
 ItemCycle ic= new ItemCycle(c);
 ic.addMouseListener(ma);
 add(ic);
}

}

   /**
    * Menu item that carries its cycle, so the shared listener can read it from the event source.
    */
   public class ItemCycle extends JMenuItem{
   CycleJournalierV4 cycle;
   public ItemCycle(CycleJournalierV4 c){
    cycle=c;
    this.setIcon(cycle.getIconNormal()  );
    this.setText(cycle.getText() );
      }
   public CycleJournalierV4 getCycle(){
    return cycle;
       }
     }
}
