package _02._07_Oregon;

/**
 * Read-only one-column table of the pool temperature channels, row + delta: the same table and
 * title as ModelOregonTemp.
 */
public class ModelOregonPiscine extends ModelOregonTemp
{
    public ModelOregonPiscine(int nbLigne, int delta)
    {
        super(nbLigne, delta);
    }
}
