/*
 * Holds one central unit remembered in the history: its add and nom strings, four quadrant indices
 * and three split pane positions for the operation screen, with a display string for lists.
 */
package communication;

/**
 * Centrale memorisee dans l'historique du fichier ini, avec la disposition de son ecran
 * d'exploitation.
 */
public class HistoriqueCentrale {

    public String add, nom;
    public int indiceQuadrant1, indiceQuadrant2, indiceQuadrant3, indiceQuadrant4;
    public int positionSplitPane1, positionSplitPane2, positionSplitPane3;

    public HistoriqueCentrale(String add, String nom, int q1, int q2, int q3, int q4, int sp1, int sp2, int sp3) {
        this.add = add;
        this.nom = nom;
        this.indiceQuadrant1 = q1;
        this.indiceQuadrant2 = q2;
        this.indiceQuadrant3 = q3;
        this.indiceQuadrant4 = q4;
        this.positionSplitPane1 = sp1;
        this.positionSplitPane2 = sp2;
        this.positionSplitPane3 = sp3;
    }

    /**
     * Used for a unit with no saved layout: quadrants 0 and split positions 600, 300, 300.
     */
    public HistoriqueCentrale(String add, String nom) {
        this(add, nom, 0, 0, 0, 0, 600, 300, 300);
    }

    @Override
    public String toString() {
        // With nom "Salon" the text is "Salon (" followed by add and ")"; a null or empty nom
        // shows add alone.
        if (nom == null || nom.isEmpty()) {
            return add;
        }
        return nom + " (" + add + ")";
    }
}
