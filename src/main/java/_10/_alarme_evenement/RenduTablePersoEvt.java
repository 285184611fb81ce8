/*
 * Renders each cell of the event table from an AlarmeEvenement row value. Selected rows turn
 * orange. An unselected row takes the colour of the first yellow, green or blue highlight range
 * from EvtPanTable whose type and inclusive index bounds match it. Otherwise it is dark grey, with
 * alarm-coloured text for alarms. Column 0 then shows a type icon and column 1 the description.
 */
package _10._alarme_evenement;

import _composants.EvtPanTable;

import galneNo.Couleur;

import _uiTools.EnumerationIconeFinal;

import java.awt.Color;
import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import ressources2.AllEvt;

public class RenduTablePersoEvt extends DefaultTableCellRenderer {

    public RenduTablePersoEvt() {
        this(SwingConstants.LEFT);
    }

    /**
     * Opacity is needed for the background colour set for each cell to be painted.
     */
    public RenduTablePersoEvt(final int align) {
        setHorizontalAlignment(align);
        setOpaque(true);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // The cell value must be an AlarmeEvenement; any other type throws ClassCastException
        // here.
        AlarmeEvenement all = (AlarmeEvenement) value;
        // The base call sets up font and focus border, and every branch below replaces the colours
        // it chose.
        super.getTableCellRendererComponent(table, value, true, hasFocus, row, column);

        if (isSelected) {
            // The same component is reused for every cell, so an icon left by a column-0 cell must
            // be cleared before another cell is drawn.
            setIcon(null);
            setBackground(Couleur.ORANGE);
            setForeground(Couleur.NOIR_PUR);
        } else {
            setIcon(null);
            // Ranges are tested in the order yellow, green, blue with inclusive bounds, so a row
            // matching several takes the first. For example, a yellow range of type ALARME with
            // bounds 3 to 5 colours alarms at index 4 or 5, but not 6.
            if (EvtPanTable.indexJaune != null
                    && EvtPanTable.indexJaune.type == all.getType()
                    && EvtPanTable.indexJaune.getBorneMin() <= all.getIndex()
                    && all.getIndex() <= EvtPanTable.indexJaune.getBorneMax()) {
                setBackground(EvtPanTable.jaune);
                setForeground(Color.BLACK);
            } else if (EvtPanTable.indexVert != null
                    && EvtPanTable.indexVert.type == all.getType()
                    && EvtPanTable.indexVert.getBorneMin() <= all.getIndex()
                    && all.getIndex() <= EvtPanTable.indexVert.getBorneMax()) {
                setBackground(EvtPanTable.vert);
                setForeground(Color.BLACK);
            } else if (EvtPanTable.indexBleu != null
                    && EvtPanTable.indexBleu.type == all.getType()
                    && EvtPanTable.indexBleu.getBorneMin() <= all.getIndex()
                    && all.getIndex() <= EvtPanTable.indexBleu.getBorneMax()) {
                setBackground(EvtPanTable.bleu);
                setForeground(Couleur.BLANC_PUR);
            } else {

                if (all.getType() == AllEvt.EvtAll.ALARME) {
                    setBackground(Couleur.GRIS_FONCE);
                    setForeground(Couleur.ALARME);
                } else {
                    setBackground(Couleur.GRIS_FONCE);
                    setForeground(Couleur.BLANC_PUR);
                }
            }
        }

        switch (column) {
            case 0:
                if (all.getType() == AllEvt.EvtAll.ALARME) {
                    setIcon(EnumerationIconeFinal.ALARME.getImage());
                    setText("");
                } else if (all.getType() == AllEvt.EvtAll.EVT) {
                    setIcon(EnumerationIconeFinal.EVT.getImage());
                    setText("");
                } else {
                    // Types other than ALARME and EVT get the translated label instead of an icon;
                    // the icon stays cleared from above.
                    setText(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("DIVERS"));
                }
                break;
            case 1:
                setText(all.getDescriptifEvt());
                break;
            default:
                setText("");
                break;

        }

        return this;
    }
}
