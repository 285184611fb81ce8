package _variableAction;

import javax.swing.ImageIcon;

/**
 * A target of the action variables: its name, its icon and the class of the resources it acts on
 * (null when the target has no resource to choose).
 */
public class CibleVariableAction {

    private final String nom;
    private final ImageIcon image;
    private final Class cla;

    public CibleVariableAction(String nom, ImageIcon image, Class cla) {
        this.nom = nom;
        this.image = image;
        this.cla = cla;
    }

    public String getNom() {
        return nom;
    }

    public ImageIcon getImage() {
        return image;
    }

    public Class getCla() {
        return cla;
    }

    @Override
    public String toString() {
        return nom;
    }
}
