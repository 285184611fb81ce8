package _02._07_Oregon;

import java.util.ResourceBundle;

import ressources2.CanauxOregon;

/**
 * Read-only one-column table of the temperature channels, row + delta.
 */
public class ModelOregonTemp extends ModelOregonCanal
{
    public ModelOregonTemp(int nbLigne, int delta)
    {
        super(nbLigne, delta, CanauxOregon.class);
    }

    @Override
    protected String getTitre()
    {
        return ResourceBundle.getBundle("_02/_07_Oregon/traduction").getString("TEMPÉRATURE");
    }
}
