/*
 * Popup menu that assigns one daily cycle to all seven days of a given week for a chosen zone. It
 * holds one submenu per ZoneV4 resource, each listing the first eleven CycleJournalierV4
 * resources. A single MouseAdapter handles every item, and because each item stores both its zone
 * and its cycle, the listener reads both from the event source.
 */
package _04._03_programmation;

import _composants.TitrePan;

import dranonor.MainPrincipal;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ressources2.CycleJournalierV4;
import ressources2.ZoneV4;

public class MenuSemaineZone extends JPopupMenu {

    int semaine;
    TitrePan tp;

    public MenuSemaineZone(int semaine, TitrePan tp) {

        super();

        this.semaine = semaine;
        this.tp = tp;
        MouseAdapter ma;
        ma = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                CycleJournalierV4 c;
                c = ((ItemZoneCyle) e.getSource()).getCycle();
                ZoneV4 z = ((ItemZoneCyle) e.getSource()).getZone();

                for (int i = 0; i < 7; i++) {
                    z.setCycle(MenuSemaineZone.this.semaine, i, c);

                }
                MenuSemaineZone.this.tp.setSelectItem(c);

            }
        };
        // Un sous-menu par zone
        for (int i = 0; i < MainPrincipal.MIB
                .getNombreRessource(ZoneV4.class); i++) {
            ZoneV4 c = (ZoneV4) MainPrincipal.MIB.getRessources(
                    ZoneV4.class, i);
            ItemZone iz = new ItemZone(c, ma);
            this.add(iz);
        }

    }

    /**
     * Submenu for one zone; it attaches the shared listener to each cycle item it creates.
     */
    public class ItemZone extends JMenu {

        ZoneV4 z;
        MouseAdapter ma;

        public ItemZone(ZoneV4 z, MouseAdapter ma) {
            this.z = z;
            this.ma = ma;

            this.setIcon(z.getIconNormal());
            this.setText(z.getText());

            for (int i = 0; i < 11; i++) {
                CycleJournalierV4 c = (CycleJournalierV4) MainPrincipal.MIB
                        .getRessources(CycleJournalierV4.class, i);
                ItemZoneCyle it = new ItemZoneCyle(z, c);
                it.addMouseListener(ma);
                this.add(it);
            }

        }

        public ZoneV4 getZone() {
            return z;
        }
    }

    public class ItemZoneCyle extends JMenuItem {

        CycleJournalierV4 cycle;
        ZoneV4 z;

        public ItemZoneCyle(ZoneV4 v, CycleJournalierV4 c) {
            cycle = c;
            z = v;

            this.setIcon(cycle.getIconNormal());
            this.setText(cycle.getText());

        }

        public CycleJournalierV4 getCycle() {
            return cycle;
        }

        public ZoneV4 getZone() {
            return z;
        }
    }

}
