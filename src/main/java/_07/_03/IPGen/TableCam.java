/*
 * A JTable over ModelCam with single-row selection. Auto-resize spreads width changes across all
 * columns. Column widths and renderers are set once from the model after it is installed. A double
 * press on a row passes that camera to the CamIPOnglet instance and then tells the main window to
 * show that tab's pair.
 */
package _07._03.IPGen;

import _07._05_camera_ip.CamIPOnglet;

import _composants.TableVaruna;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import ressources2.CameraV4;

/**
 * la table des caméras
 */
public final class TableCam extends TableVaruna {

    /**
     * Field initializers run after super(null) and before the constructor body, so the model
     * exists when setModel is called.
     */
    ModelCam mod = new ModelCam();

    public ModelCam getMod() {
        return mod;
    }

    public TableCam() {
        super(null);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        this.setModel(mod);
        initCol();
        this.removeFocusListener(focus);
        this.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(final MouseEvent me) {
                final JTable table = (JTable) me.getSource();
                Point p = me.getPoint();
                int row = table.rowAtPoint(p);
                // rowAtPoint returns -1 when the press is below the last row, and then nothing is
                // opened.
                if (me.getClickCount() == 2 && row != -1) {
                    CamIPOnglet.getInstance().setCam(MainPrincipal.MIB.getRessources(CameraV4.class, row));
                    // The camera is set before switching, so the tab already holds it when it is
                    // shown.
                    FenetrePrincipale.getInstance().setObjetCouple(CamIPOnglet.getInstance().getObjetCouple());
                }
            }
        });
    }

    /**
     * Must run after setModel so the column model holds the model's five columns. ModelCam never
     * returns -1, so every column gets its minimum and current width.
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
        // Delegates to the model, so column 0 is typed as CameraV4 and the others as String.
        return mod.getClassColom(columnIndex);
    }
}
