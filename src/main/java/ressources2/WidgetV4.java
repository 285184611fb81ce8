/*
 * Represents a widget known only by its index. Storage and naming calls throw
 * UnsupportedOperationException, and only getText works.
 */
package ressources2;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class WidgetV4 extends Ressource{

    public WidgetV4(int indice)
    {
        setIndice(indice);
    }
    public int getIntRessource(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setIntRessource(int indice, int val) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setNom(String s) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getNom() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getText() {
        // The displayed number is one-based: index 0 is shown through the translated "WIDGET {0}"
        // pattern as 1.
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("WIDGET {0}"), new Object[]{getIndice() + 1});
    }
}
