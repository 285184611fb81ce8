/*
 * Holds an integer id, an EnumerationIconeFinal value and a description text. getIcon calls that
 * value's getImage each time it is called, so a null icon given to the constructor fails only when
 * getIcon is called.
 */
package galneNo;

import _uiTools.EnumerationIconeFinal;

import javax.swing.ImageIcon;

public class IconeRessource {

    private int id;
    private EnumerationIconeFinal icon;
    private String descriptif;

    public IconeRessource(int id, EnumerationIconeFinal ic, String descript) {
        this.id = id;
        this.icon = ic;
        this.descriptif = descript;
    }

    public ImageIcon getIcon() {
        return icon.getImage();
    }

    public String getDescriptif() {
        return descriptif;
    }

    public int getId() {
        return id;
    }

}
