package _02._01_02_entree_sortie_filaire;

/**
 * Measurement units of an analog input, by the unit reference stored in the resource (the
 * references of dranonor.BanqueUnite).
 */
public enum EnumerationUniteMesure
{
    SANS_UNITE(0, ""), TEMPERATURE(1, "°C"), POURCENTAGE_HESTIA(2, "%"), UV(3, "UV"), POURCENTAGE(4, "%"),
    VITESSE(5, "m/s"), INTENSITE(7, "A"), TENSION(8, "V"), PRECIPITATION(9, "mm"), PLUVIOMETRIE(10, "mm/h"),
    DEGRE(11, "°"), PPM(12, "ppm"), PRESSION(13, "bar"), PUISSANCE(14, "W"), VIDE(15, ""),
    SANS_UNITE_OCTET(24, ""), DISTANCE(25, "m");

    int val;//référence de l'unité
    String label;

    EnumerationUniteMesure(int val, String label)
    {
        this.val = val;
        this.label = label;
    }

    public int getVal()
    {
        return val;
    }

    public static EnumerationUniteMesure rechercheUniteMesure(int ind)
    {
        for (EnumerationUniteMesure e : values())
        {
            if (e.val == ind)
                return e;
        }
        return null;
    }

    @Override
    public String toString()
    {
        return label;
    }
}
