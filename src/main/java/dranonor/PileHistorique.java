/*
 * Keeps a bounded navigation history of ObjetCouple entries for the main window, newest at index
 * 0, with pointeurLecture marking the entry being shown. precedent moves toward older entries and
 * suivant toward newer ones; each first asks the window whether the target can be shown, then
 * moves the pointer, refreshes the window's two buttons and clears canAdd so that the next ajoute
 * call is dropped once. ajoute discards the entries newer than the pointer, pushes the new one and
 * trims the list to maxCapacity.
 */
package dranonor;

import java.util.ArrayList;
import java.util.logging.Level;

public class PileHistorique {

    ArrayList<ObjetCouple> list;
    int maxCapacity;
    public int pointeurLecture = 0;
    FenetrePrincipale parent;
    boolean canAdd;

    public PileHistorique(FenetrePrincipale parent, int nb) {
        this.list = new ArrayList<>();
        this.maxCapacity = nb;
        this.parent = parent;
        this.canAdd = true;
    }

    public void suivant() {
        if (parent.suivant.isEnabled()) {
            MainPrincipal.logger.log(Level.INFO, "Historique : suivant");
            // lit l'entrée voisine puis remet le pointeur en place avant de le déplacer
            pointeurLecture--;
            // Example: [A, B, C] with the pointer on 1 shows B; the pointer drops to 0 to read A,
            // returns to 1, and dec then moves it to 0.
            ObjetCouple couple = this.lire();
            if (parent.canSetObjetCouple(couple)) {
                pointeurLecture++;
                dec();
                canAdd = false;
                parent.setObjetCouple(couple);
            } else {
                pointeurLecture++;
            }
        }
    }

    public void precedent() {
        if (parent.precedent.isEnabled()) {
            MainPrincipal.logger.log(Level.INFO, "Historique : précédent");
            pointeurLecture++;
            ObjetCouple couple = this.lire();
            if (parent.canSetObjetCouple(couple)) {
                pointeurLecture--;
                inc();
                canAdd = false;
                parent.setObjetCouple(couple);
            } else {
                pointeurLecture--;
            }
        }
    }

    public void ajoute(ObjetCouple o) {
        // A dropped call still resets canAdd, so only one call is skipped after each navigation
        // step.
        if (!canAdd) {
            canAdd = true;
            return;
        }
        canAdd = true;
        if (!list.isEmpty()) {
            // Adding the entry already under the pointer changes nothing, not even the buttons.
            if (o.equals(lire())) {
                return;
            }
        }
        MainPrincipal.logger.log(Level.INFO, "Historique : ajout");
        // après PRÉCÉDENT, l'écran ouvert remplace les entrées plus récentes que le pointeur
        list.subList(0, pointeurLecture).clear();
        // Example: [A, B, C] with the pointer on 1, adding D removes A, giving [D, B, C] with the
        // pointer on 0.
        pointeurLecture = 0;
        list.add(0, o);
        // With maxCapacity 3, [E, D, B, C] loses index 3 and becomes [E, D, B].
        if (list.size() > maxCapacity) {
            for (int i = list.size() - 1; i >= maxCapacity; i--) {
                list.remove(i);
            }
        }
        updateBouton(true);
    }

    public void dec() { // décrémente le pointeur de lecture.
        pointeurLecture--;
        if (pointeurLecture < 0) {
            pointeurLecture = 0;
        }
        updateBouton(false);
    }

    public void inc() {
        pointeurLecture++;
        // Clamped against the capacity, not against the list size.
        if (pointeurLecture >= maxCapacity) {
            pointeurLecture = maxCapacity - 1;
        }
        updateBouton(false);
    }

    private void updateBouton(boolean suivant) {
        // precedent is enabled only with at least two entries and the pointer neither on the last
        // entry nor on maxCapacity - 1; suivant is always disabled right after an add, otherwise
        // enabled only when the pointer is above 0.
        if (list.isEmpty() || list.size() == 1) {
            parent.precedent.setEnabled(false);
        } else {
            if ((pointeurLecture == maxCapacity - 1) || (pointeurLecture == list.size() - 1)) {
                parent.precedent.setEnabled(false);
            } else {
                parent.precedent.setEnabled(true);
            }
        }
        if (suivant) {
            parent.suivant.setEnabled(false);
        } else {
            if (pointeurLecture == 0) {
                parent.suivant.setEnabled(false);
            } else {
                parent.suivant.setEnabled(true);
            }
        }
    }

    public ObjetCouple lire() {
        try {
            // A pointer out of range, including -1 or any index on an empty list, yields null
            // instead of an exception.
            return this.list.get(pointeurLecture);
        } catch (Exception e) {
            return null;
        }
    }

    public void clear() {
        MainPrincipal.logger.log(Level.INFO, "Historique : clear");
        pointeurLecture = 0;
        this.list.clear();
        parent.precedent.setEnabled(false);
        parent.suivant.setEnabled(false);
    }

    // ajoute une position et vide le reste de la liste.
    public void clear(ObjetCouple o) {
        clear();
        ajoute(o);
        parent.precedent.setEnabled(false);
    }
}
