/*
 * Abstract panel used as a tab, with a fixed size; subclasses supply an ObjetCouple and a refresh
 * routine.
 */
package _composants;

import dranonor.ObjetCouple;

import java.awt.Dimension;

import javax.swing.JPanel;

public abstract class OngletWithoutRessource extends JPanel {

    public boolean init=true;

    public void setTaille()
    {
        // Giving one 1260x660 value to all four size settings stops layout managers from
        // stretching or shrinking the panel.
        Dimension d=new Dimension(1260, 660);
        setSize(d);
        setPreferredSize(d);
        setMaximumSize(d);
        setMinimumSize(d);
    }
    
    
    public abstract ObjetCouple getObjetCouple();

    public abstract void actualiseOnglet();
}
