/*
 * A contract for a tile that gives a name, a descriptive text and an image.
 */
package _07._02_objet_web;

import javax.swing.ImageIcon;

public interface WEB
{
    String getNom();
    String getDescriptif();
    ImageIcon getImage();
}
