/*
 * Tab panel tied to a current Ressource, which shows itself only while a resource is set and hides
 * itself at its next paint when there is none.
 */
package _composants;

import java.awt.Graphics;

import ressources2.Ressource;

public abstract class Onglet extends OngletWithoutRessource {

    Ressource ressourceActuelle;

    public Ressource getRessourceActuelle() {
        return ressourceActuelle;
    }

    /**
     * actualiseOnglet runs only while the inherited init flag is false; a non-null resource makes
     * the tab visible at once.
     */
    public void setRessourceActuelle(Ressource rA) {
        ressourceActuelle = rA;
        if (!this.init) {
            actualiseOnglet();
        }
        if (ressourceActuelle != null) {
            this.setVisible(true);
        }
    }

    @Override
    public void paint(Graphics g) {
        if (ressourceActuelle != null) {
            super.paint(g);
            this.setVisible(true);
        } else {
            this.setVisible(false);
        }
    }

}
