package galneNo;

import javax.swing.JComboBox;

import ressources2.Ressource;

/**
 * Resource selector laid over the title image: a combo that paints no background of its own.
 */
public class TransparentButton extends JComboBox<Ressource> {

    static final long serialVersionUID = 1L;

    public TransparentButton() {
        setOpaque(false);
    }
}
