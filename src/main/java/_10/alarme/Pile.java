package _10.alarme;

import java.util.ArrayList;

/**
 * Fixed-size ring buffer. Once it is full, each addition overwrites the oldest slot.
 */
public class Pile<E> {

    ArrayList<E> list = new ArrayList<E>();
    int maxCapacity;
    int pointeurEcriture;

    public Pile(int nb) {
        maxCapacity = nb;
        pointeurEcriture = 0;
    }

    public void ajoute(E o) {
        // Wrapping before writing keeps the pointer between 1 and maxCapacity after each addition.
        // A capacity of 0 throws ArithmeticException.
        pointeurEcriture %= maxCapacity;

        if (list.size() <= pointeurEcriture) {
            list.add(pointeurEcriture, o);
        } else {
            list.set(pointeurEcriture, o);
        }
        pointeurEcriture++;
    }

    /**
     * Lit l'élément à l'indice donné ; un indice négatif compte depuis la fin.
     *
     * @param indice : indice de lecture
     * @return l'élément, ou null s'il n'existe pas
     */
    public E lire(int indice) {
        try {
            if (indice < 0) {
                indice = maxCapacity + indice;
            }

            // Indices outside the written slots, or below -maxCapacity, fail here and return null.
            return list.get(indice % maxCapacity);
        } catch (Exception e) {
            return null;
        }
    }

    public int getPointeur() {
        return pointeurEcriture;
    }

    public void clear() {
        pointeurEcriture = 0;
        list.clear();
    }

    public int size() {
        return list.size();
    }
}
