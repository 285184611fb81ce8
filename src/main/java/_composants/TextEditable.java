/*
 * Lets text components that fire action events be handled alike, whatever their type.
 */
package _composants;

import java.awt.event.ActionListener;

public interface TextEditable {

    public void setText(String text);

    public String getText();
    
    public void addActionListener(ActionListener al);
    
    public void removeActionListener(ActionListener al);
    
    
}
