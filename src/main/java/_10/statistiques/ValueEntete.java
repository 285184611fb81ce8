/*
 * Header that comes before statistic values. The signed byte and short fields are widened to
 * unsigned ints. getRessource resolves the resource number through Fonction.getRessourceStat.
 */
package _10.statistiques;

import galneNo.Fonction;

import ressources2.InterfaceRessourceStat;

public class ValueEntete {

    int version;
    int bourrage;
    int ressource;
    int reserve0;
    int reserve1;
    int reserve2;

    /**
     * L'entête "non-unsigned"
     *
     * @param version
     * @param bourrage
     * @param ressource
     * @param reserve0
     * @param reserve1
     * @param reserve2
     */
    public ValueEntete(byte version, byte bourrage, short ressource, int reserve0, int reserve1, int reserve2) {
        // Masking removes sign extension: byte -1 becomes 255, and short -1 becomes 65535.
        this.version = version & 255;
        this.bourrage = bourrage & 255;
        this.ressource = ressource & 65535;
        this.reserve0 = reserve0;
        this.reserve1 = reserve1;
        this.reserve2 = reserve2;

    }

    public InterfaceRessourceStat getRessource() {
        return Fonction.getRessourceStat(ressource);
    }

    @Override
    public String toString() {
        return "ValueEntete{" + "version=" + version + ", bourrage=" + bourrage + ", ressource=" + ressource + ", reserve0=" + reserve0 + ", reserve1=" + reserve1 + ", reserve2=" + reserve2 + '}';
    }

}
