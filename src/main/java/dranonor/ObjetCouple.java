/*
 * Holds two int indices as a value: equals compares both fields and rejects subclasses through
 * getClass, and hashCode mixes them so that equal couples hash alike.
 */
package dranonor;

/*
 * Couple d'indices mémorisé dans l'historique de navigation (PileHistorique).
 */
public class ObjetCouple {

    int indice1;
    int indice2;

    public ObjetCouple(int i, int j) {
        this.indice1 = i;
        this.indice2 = j;
    }

    @Override
    public String toString() {
        return "ObjetCouple{" + "indice1=" + indice1 + ", indice2=" + indice2 + '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ObjetCouple other = (ObjetCouple) obj;
        if (this.indice1 != other.indice1) {
            return false;
        }
        if (this.indice2 != other.indice2) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: (1, 2) gives 7 × 29 + 1 = 204, then 204 × 29 + 2 = 5918.
        int hash = 7;
        hash = 29 * hash + this.indice1;
        hash = 29 * hash + this.indice2;
        return hash;
    }
}
