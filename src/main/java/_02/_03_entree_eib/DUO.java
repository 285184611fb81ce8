package _02._03_entree_eib;

/**
 * A decoded KNX value (shown) and the raw code sent on the bus (getVal), ordered by decoded value.
 */
public class DUO implements Comparable<DUO>
{
    private final double valeur;
    private final int val;

    public DUO(double valeur, int val)
    {
        this.valeur = valeur;
        this.val = val;
    }

    public int getVal()
    {
        return val;
    }

    @Override
    public int compareTo(DUO o)
    {
        return Double.compare(valeur, o.valeur);
    }

    @Override
    public String toString()
    {
        return "" + valeur;
    }
}
