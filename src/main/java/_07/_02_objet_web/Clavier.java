/*
 * A keypad resource known only by its index. Its name and text are the translated "CLAVIER "
 * prefix followed by a 1-based number, and every icon kind returns the same web image.
 */
package _07._02_objet_web;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

import ressources2.Ressource;

public class Clavier extends Ressource {

    /**
     * There is no no-argument constructor, so reflective newInstance on this class throws; callers
     * must build it with an index.
     */
    public Clavier(int indice) {
        this.setIndice(indice);
    }

    @Override
    public String getNom() {
        ResourceBundle trans = ResourceBundle.getBundle("_07/_02_objet_web/traduction"); // NOI18N
        // The index is zero-based while the shown number starts at 1: indice 2 yields the
        // translated prefix followed by 3.
        return trans.getString("CLAVIER ") + (getIndice() + 1);
    }

    @Override
    public ImageIcon getIconNormal() {
        return MainPrincipal.IMAGE.getImageIconWEB(Clavier.class, 0);
    }

    @Override
    public ImageIcon getIconWEB() {
        return MainPrincipal.IMAGE.getImageIconWEB(Clavier.class, 0);
    }

    @Override
    public ImageIcon getIconSeuil() {
        return MainPrincipal.IMAGE.getImageIconWEB(Clavier.class, 0);
    }

    /**
     * The name is always derived from the index, so assigning one has no effect; integer values
     * likewise read as 0 and writes are dropped.
     */
    @Override
    public void setNom(String nom) {
    }

    @Override
    public int getIntRessource(int indice) {
        return 0;
    }

    @Override
    public void setIntRessource(int indice, int val) {
    }

    @Override
    public String getText() {
        ResourceBundle trans = ResourceBundle.getBundle("_07/_02_objet_web/traduction"); // NOI18N
        return trans.getString("CLAVIER ") + (getIndice() + 1);
    }
}
