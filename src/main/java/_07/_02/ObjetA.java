package _07._02;

import javax.swing.JComponent;

/**
 * Un objet ObjetP pour un composant Swing
 *
 */
public class ObjetA {

    public ObjetP objet;
    JComponent c;

    /**
     * Both references are stored as given, with no null check.
     */
    public ObjetA(ObjetP objet, JComponent c) {
        this.objet = objet;
        this.c = c;
    }
    
    
}
