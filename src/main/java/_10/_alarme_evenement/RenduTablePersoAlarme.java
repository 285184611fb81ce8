/*
 * Cell renderer for the alarm table. Every cell is opaque: orange with black text when selected
 * and dark grey with white text otherwise. Column 0 expects an AlarmeVrai and shows its
 * getDescriptif text wrapped in HTML, while every other column is left blank.
 */
package _10._alarme_evenement;

import galneNo.Couleur;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Pour le rendu de la table contenant les alarmes.
 */
public class RenduTablePersoAlarme extends DefaultTableCellRenderer{

    public RenduTablePersoAlarme()
    {
        this(SwingConstants.LEFT);
    }
    
    public RenduTablePersoAlarme(int align)
    {
        setHorizontalAlignment(align);
        setOpaque(true);
    }
    
   
    
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean pasFocus, int ligne, int colonne) {
        
        // The superclass is called with isSelected forced to true, and its colours are then
        // replaced just below according to the real selection state.
        super.getTableCellRendererComponent(table, value, true, pasFocus, ligne, colonne);
        
        if (isSelected)
        {
            setBackground(Couleur.ORANGE);
            setForeground(Couleur.NOIR_PUR);
        }
        else
        {
            setBackground(Couleur.GRIS_FONCE);
            setForeground(Couleur.BLANC_PUR);
        }
        switch (colonne)
        {
            case 0: //Descriptif de l'alarme
                if(value!=null)
                {
                    AlarmeVrai al = (AlarmeVrai)value;
                    // getDescriptif may already contain its own html tags; this wrapper adds
                    // another outer html layer around it.
                    setText("<html><div><p>"+al.getDescriptif()+"</p></div></html>");
                }
                else setText("");
                break;
            
            default:
                this.setText("");
                break;
        }
        return this;
    }
}
