/*
 * Wraps one ObjetP for Swing data transfer, offering it both as a JVM-local object reference and
 * as its toString text. The object flavor's MIME type names FichierIP.OBJET, not ObjetP. That
 * flavor is kept in a static field that each new instance overwrites, so isDataFlavorSupported and
 * getTransferData compare against the flavor from the latest construction.
 */
package _07._02;

import appareil.FichierIP;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class ObjetATransferable implements Transferable {

    public static DataFlavor myData;
    private ObjetP myValue;


    public ObjetATransferable(ObjetP o) {
        String mimeType = "application/x-java-jvm-local-objectref;class="+FichierIP.OBJET.class.getName();

        try {
            myData = new DataFlavor(mimeType);
            myValue = o;
        } catch (ClassNotFoundException e) {
            // If the flavor cannot be built, myValue stays null and myData keeps whatever an
            // earlier instance stored.
            e.printStackTrace();
        }
    }

    // Returns an array of the flavors we support.
    @Override
    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[]{myData, DataFlavor.stringFlavor};
    }

    // Returns true only if we support flavor.
    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return (flavor.equals(myData) || flavor.equals(DataFlavor.stringFlavor));
    }

    // Returns the object this Transferable represents.
    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {        
        if (flavor == null) {
            throw new IOException();
        } else if (flavor.equals(myData)) {
            return myValue;
        } else if (flavor.equals(DataFlavor.stringFlavor)) {
            return myValue.toString();
        } else {
            throw new UnsupportedFlavorException(flavor);
        }
    }
}
