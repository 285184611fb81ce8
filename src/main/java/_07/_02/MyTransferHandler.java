/*
 * Handles drag and drop of ObjetP components on a Plateau, as moves only. A drag wraps the pressed
 * ObjetP in an ObjetATransferable. While hovering, canImport reads the dragged ObjetP back and
 * asks it through canMOVE whether it fits at the target cell, and importData then performs the
 * move through MOVE. When the drop lands on a component at the same position as the source, the
 * target cell is derived from the drop point, so an object can be shifted within its own area.
 */
package _07._02;

import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

public class MyTransferHandler extends TransferHandler {

    Plateau plateau;
    ObjetP objetP;

    public MyTransferHandler(ObjetP objetP,Plateau plateau) {
        super();
        this.plateau=plateau;
        this.objetP=objetP;

    }

    @Override
    protected Transferable createTransferable(JComponent c) {

        // Any other component yields null, so no drag starts from it.
        if (c instanceof ObjetP) {
            ObjetP objetP = (ObjetP) c;

            return new ObjetATransferable(objetP);
        }

        return null;
    }

    @Override
    public int getSourceActions(JComponent c) {
        // Only moves are offered; copy and link drags are refused.
        return TransferHandler.MOVE;
    }

    @Override
    public boolean canImport(TransferHandler.TransferSupport support) {

        Component c = support.getComponent();

      Transferable tt = support.getTransferable();


        // Drops onto anything other than an ObjetP are refused.
        if (c instanceof ObjetP) {

            try {

                ObjetP dest = (ObjetP) c;

                // Only drags offering the ObjetP flavour can be dropped here.
                if (!support.isDataFlavorSupported(ObjetATransferable.myData)) {
                    return false;
                }
                ObjetP value = (ObjetP) tt.getTransferData(ObjetATransferable.myData);


                    int sourceX = value.objet.getX();
                    int sourceY = value.objet.getY();
                    int sourceLargeur = value.objet.getLargueur();
                    int sourceHauteur = value.objet.getHauteur();

                    int destX = dest.objet.getX();
                    int destY = dest.objet.getY();

                   // Same position means the drop is on the source itself. The target is the
                   // destination's position plus the drop point divided by Plateau.HAUTEUR on each
                   // axis: with H = Plateau.HAUTEUR, a point (2H+5, H) on a component at (3, 2)
                   // gives (5, 3) by integer division.
                   if (destX == sourceX && destY == sourceY) {
                        Point point = support.getDropLocation().getDropPoint();
                        int x = dest.objet.getX() + (point.x / Plateau.HAUTEUR);
                        int y = dest.objet.getY() + (point.y / Plateau.HAUTEUR);
                        // A point inside the first cell gives back the source's own position, so
                        // the drop is refused.
                        if (dest.objet.getX() == x && dest.objet.getY() == y) {
                            return false;   //on ne peut pas déposer l'objet sur lui même
                        }
                        return value.canMOVE(x, y, sourceLargeur, sourceHauteur, sourceX, sourceY);
                    } else {
                        // Otherwise the object would take the destination component's position.
                        return value.canMOVE(destX, destY, sourceLargeur, sourceHauteur, sourceX, sourceY);
                    }


            } catch (UnsupportedFlavorException ex) {

                // A failure to read the dragged data is logged and the drop refused.
                Logger.getLogger(MyTransferHandler.class.getName()).log(Level.SEVERE, null, ex);
                return false;
            } catch (IOException ex) {

                Logger.getLogger(MyTransferHandler.class.getName()).log(Level.SEVERE, null, ex);
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean importData(TransferHandler.TransferSupport support) {

        Component comp = support.getComponent();
        Transferable t = support.getTransferable();

        if (t.isDataFlavorSupported(ObjetATransferable.myData)) {

            try {

                // Fetch the data -- bail if this fails

                Object myObject = t.getTransferData(ObjetATransferable.myData);
                ObjetP source = (ObjetP) myObject;

                ObjetP dest = (ObjetP) comp;

                // When both source coordinates equal 0xff, the move is made through the
                // destination rather than the source, placing the source object at the
                // destination's position.
                if (source.objet.getX() == 0xff && source.objet.getY() == 0xff) {

                    dest.MOVE(source.objet, dest.objet.getX(), dest.objet.getY(), source.objet.getLargueur(), source.objet.getHauteur());

                } else {
                    // This repeats the computation in canImport, so the drop lands on the same
                    // cell that was checked there.
                    if (dest.objet.getX() == source.objet.getX() && dest.objet.getY() == source.objet.getY()) {
                        //on fait un déplacement dans la case
                        Point point = support.getDropLocation().getDropPoint();
                        int x = dest.objet.getX() + (point.x / Plateau.HAUTEUR);
                        int y = dest.objet.getY() + (point.y / Plateau.HAUTEUR);

                        source.MOVE(source.objet, x, y, source.objet.getLargueur(), source.objet.getHauteur());

                    } else {
                        //on déplace l'objet
                        source.MOVE(source.objet, dest.objet.getX(), dest.objet.getY(), source.objet.getLargueur(), source.objet.getHauteur());
                    }
                }
                // True is returned only when the move call finishes without throwing; any
                // exception is printed and reported as a failed import.
                return true;
            } catch (Exception e) {
                e.printStackTrace();

                return false;
            }
        }

        if (t.isDataFlavorSupported(DataFlavor.stringFlavor)) {
            try {
                t.getTransferData(DataFlavor.stringFlavor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

}
