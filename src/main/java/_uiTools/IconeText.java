/*
 * Declares getters for a short text, a full text and an icon.
 */
package _uiTools;

import javax.swing.ImageIcon;

public interface IconeText {
	
	String  getTextCourt();
	String getText();
	ImageIcon 
	getIconNormal();
	

}
