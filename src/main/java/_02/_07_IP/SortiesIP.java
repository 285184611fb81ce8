/*
 * A panel with one clickable label. Pressing the label tells the main window singleton to switch
 * to the ObjetCouple that the GeneralIPOnglet singleton returns. Hovering turns the text black and
 * leaving turns it white. The GridBagLayout puts the label in the first cell and a stretchable
 * filler in a far cell that takes all spare space, so the label sits at the upper left instead of
 * being centred.
 */
package _02._07_IP;

import _07._03.IPGen.GeneralIPOnglet;

import dranonor.FenetrePrincipale;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SortiesIP extends JPanel
{
    public SortiesIP()
    {
        initComponents();
    }
    
    private void initComponents()
    {

        jLabel1 = new JLabel();
        // The filler has zero minimum and preferred size and a 32767 maximum, so it can grow as
        // large as the layout allows without claiming any room of its own.
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));

        setLayout(new GridBagLayout());

        jLabel1.setText("Vous pouvez vous interfacer avec le monde IP grâce aux commandes IP(HTTP) des équipements IP ->");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel1.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mousePressed(MouseEvent evt)
            {
                jLabel1MousePressed(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt)
            {
                jLabel1MouseExited(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt)
            {
                jLabel1MouseEntered(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(50, 10, 0, 0);
        add(jLabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Cell 100,100 only needs to lie beyond the label's cell, because the empty rows and
        // columns between them get no space. A weight of 1.0 in both directions gives all leftover
        // width and height to the filler.
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(filler1, gridBagConstraints);
    }

    private void jLabel1MousePressed(MouseEvent evt)
    {
        // The window holds the IP pages itself; building EquipIPGen would take them out of it.
        FenetrePrincipale.getInstance().setObjetCouple(GeneralIPOnglet.getInstance().getObjetCouple());
    }

    private void jLabel1MouseExited(MouseEvent evt)
    {
        // No foreground is set when the label is created, so it uses the look-and-feel default
        // until the pointer first leaves it.
        jLabel1.setForeground(Color.WHITE);
    }

    private void jLabel1MouseEntered(MouseEvent evt)
    {
        jLabel1.setForeground(Color.BLACK);
    }


    private Box.Filler filler1;
    private JLabel jLabel1;
}
