package _02._07_Oregon;

import java.util.ResourceBundle;

import ressources2.CanauxOregonHygro;

/**
 * Read-only one-column table of the wind vane channels, row + delta.
 */
public class ModelOregonGirouette extends ModelOregonCanal
{
    public ModelOregonGirouette(int nbLigne, int delta)
    {
        super(nbLigne, delta, CanauxOregonHygro.class);
    }

    @Override
    protected String getTitre()
    {
        return ResourceBundle.getBundle("_02/_07_Oregon/traduction").getString("GIROUETTE");
    }
}
