/*
 * Draws table cells holding Boolean values as a checkbox, and draws null cells as an empty label.
 * Both get orange-on-black colours when selected and white on dark grey otherwise. The checkbox is
 * greyed out when the table reports the cell as not editable. The no-argument constructor centres
 * the box.
 */
package _02._05_06_x10;

import galneNo.Couleur;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class RenduCheck1 extends DefaultTableCellRenderer{

    /**
     * One checkbox is reused for every cell drawn, so each call resets all the state it shows.
     */
    JCheckBox check;
    int position;
    public RenduCheck1(int pos){
        this.position=pos;
        check=new JCheckBox();
    }

    public RenduCheck1(){
        this(JLabel.CENTER);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row, int column){
        // A fresh empty label per null cell, opaque so that its background colour shows.
        if (value==null){
            JLabel tmp=new JLabel("");
            tmp.setOpaque(true);
             if (isSelected){
                tmp.setBackground(Couleur.ORANGE);
                tmp.setForeground(Couleur.NOIR_PUR);
            }
            else{
                tmp.setBackground(Couleur.GRIS_FONCE);
                tmp.setForeground(Couleur.BLANC_PUR);
            }
            
            return tmp;
        }
        // Any value other than null must be a Boolean, or this cast throws.
        check.setSelected(((Boolean)value).booleanValue());
        check.setOpaque(true);
        check.setHorizontalAlignment(position);
        if (isSelected){
            check.setBackground(Couleur.ORANGE);
            check.setForeground(Couleur.NOIR_PUR);
        }
        else{
            check.setBackground(Couleur.GRIS_FONCE);
            check.setForeground(Couleur.BLANC_PUR);
        }
        
       // Asks the table for each cell, so editable and read-only cells in one column look
       // different.
       check.setEnabled(table.isCellEditable(row, column));
        return check;
    }
}
