/*
 * A JTable over a ModelIP for the resource class given to the constructor, with single-row
 * selection. Column widths and renderers are set once from the model after it is installed. A
 * double press on a row picks the tab from the class: microphone, universal device or speaker. It
 * hands that row's resource to the chosen tab and tells the main window to show that tab's pair.
 */
package _07._03.IPGen;

import _07._06_haut_parleur_ip.CamHP2Onglet;
import _07._07_microphone_ip.CamMIC2Onglet;
import _07._09_equipement_ip_universel.UnivIPOnglet;

import _composants.TableVaruna;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import ressources2.HPV4;
import ressources2.IPUNIVV4;
import ressources2.MicroV4;

/**
 * la table des équipements IP
 */
public final class TableIP extends TableVaruna {

    /**
     * Assigned in the constructor before setModel and initCol use it.
     */
    ModelIP mod;

    public ModelIP getMod() {
        return mod;
    }

    public TableIP(Class c) {
        super(null);
        // Unlike TableCam, the default auto-resize mode is kept here.
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mod= new ModelIP(c);
        this.setModel(mod);
        initCol();
        this.removeFocusListener(focus);
        this.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(final MouseEvent me) {
                final JTable table = (JTable) me.getSource();
                Point p = me.getPoint();
                int row = table.rowAtPoint(p);
                // A double press opens the device listed at that row in its own tab (speaker,
                // microphone or universal IP device). rowAtPoint returns -1 below the last row.
                if (me.getClickCount() == 2 && row != -1) {
                    // Classes are compared by identity. Any class other than these three leaves
                    // the double press with no effect.
                    if (c == MicroV4.class) {
                        CamMIC2Onglet.getInstance().setMIC(MainPrincipal.MIB.getRessources(MicroV4.class, row));
                        FenetrePrincipale.getInstance().setObjetCouple(CamMIC2Onglet.getInstance().getObjetCouple());
                    } else if (c == IPUNIVV4.class) {
                        UnivIPOnglet.getInstance().setIPUniv(MainPrincipal.MIB.getRessources(IPUNIVV4.class, row));
                        FenetrePrincipale.getInstance().setObjetCouple(UnivIPOnglet.getInstance().getObjetCouple());
                    } else if (c == HPV4.class) {
                        CamHP2Onglet.getInstance().setHP(MainPrincipal.MIB.getRessources(HPV4.class, row));
                        FenetrePrincipale.getInstance().setObjetCouple(CamHP2Onglet.getInstance().getObjetCouple());
                    }
                }
            }
        });
    }

    /**
     * Column 2 gets -1 from ModelIP, so it keeps its default width while columns 0 and 1 get 180
     * and 110 pixels as minimum and current width.
     */
    protected void initCol() {
        for (int i = 0; i < this.getColumnCount(); i++) {
            if (mod.getColumnSize(i) != -1) {
                this.getColumnModel().getColumn(i).setMinWidth(mod.getColumnSize(i));
                this.getColumnModel().getColumn(i).setWidth(mod.getColumnSize(i));
            }
            this.getColumnModel().getColumn(i).setResizable(true);
            this.getColumnModel().getColumn(i).setCellRenderer(mod.getColumnRenderer(i));
        }
    }

    /**
     * Definit le type de chaque colomne.
     *
     * @param columnIndex l'index de la colomne.
     * @return la classe corespondant a la colomne
     */
    @Override
    public Class<?> getColumnClass(int columnIndex) {
            // Delegates to the model, so column 0 is typed as Ressource and the address columns as
            // String.
            return mod.getClassColom(columnIndex);
    }
}
