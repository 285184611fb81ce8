/*
 * Lays out the Oregon sensor tab as a two-column grid of titled tables, each showing a block of
 * consecutive channels that starts at a given offset. A clickable label at the bottom opens the
 * accessories dialog. The constructor fixes each block's model name, table type, row count, first
 * channel and grid cell, and ajoute builds each titled block.
 */
package _02._07_Oregon;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The whole Oregon tab: one table per sensor model, over the 27 channels (0-2 THN132N, 3-5
 * THGR122Nx, 6-10 THGR328N, 11-13 THWR800, 14-23 THGR810, 24 WGR800, 25 PCR800, 26 UVN800 and the
 * wind vane), and a link to the accessories pictures.
 */
public class OregonPan extends JPanel
{
    public OregonPan()
    {
        setLayout(new GridBagLayout());
        // Arguments: model title, a table built from (rows, first channel), the rows again for the
        // height, grid column, grid row. For example THGR810 shows channels 14 to 23 at column 1,
        // row 0.
        ajoute("THN132N", new TableOregonTemp(3, 0), 3, 0, 0);
        ajoute("THGR122Nx", new TableOregonTempHygro(3, 3), 3, 0, 1);
        ajoute("THGR328N", new TableOregonTempHygro(5, 6), 5, 0, 2);
        ajoute("THWR800", new TableOregonPiscine(3, 11), 3, 0, 3);
        ajoute("THGR810", new TableOregonTempHygro(10, 14), 10, 1, 0);
        ajoute("WGR800", new TableOregonVent(1, 24), 1, 1, 1);
        ajoute("WGR800", new TableOregonGirouette(1, 26), 1, 1, 2);
        ajoute("PCR800", new TableOregonPluie(1, 25), 1, 1, 3);
        ajoute("UVN800", new TableOregonUV(1, 26), 1, 1, 4);

        JLabel accessoires = new JLabel(ResourceBundle.getBundle("_02/_07_Oregon/traduction").getString("SONDES RADIO OREGON"));
        accessoires.setIcon(new ImageIcon(getClass().getResource("/icones/general/popUP.png")));
        accessoires.setForeground(Color.WHITE);
        accessoires.setCursor(new Cursor(Cursor.HAND_CURSOR));
        accessoires.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mousePressed(MouseEvent evt)
            {
                OregonAccessoires dial = new OregonAccessoires(MainPrincipal.MAINFRAME, true);
                // Centred on the screen, since no component is given.
                dial.setLocationRelativeTo(null);
                dial.setVisible(true);
            }
        });
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        // Row 10 lies below both columns, and weighty 1 gives this row the spare height, so the
        // tables stay packed at the top.
        gc.gridy = 10;
        gc.gridwidth = 2;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.weighty = 1.0;
        gc.insets = new Insets(10, 10, 10, 10);
        add(accessoires, gc);
    }

    private void ajoute(String modele, JTable table, int nbLigne, int colonne, int ligne)
    {
        JPanel p = new JPanel(new GridBagLayout());
        JLabel titre = new JLabel(modele);
        titre.setForeground(Color.WHITE);
        GridBagConstraints gc = new GridBagConstraints();
        // gridx 0 with the default relative gridy stacks the title above the table.
        gc.gridx = 0;
        gc.anchor = GridBagConstraints.WEST;
        p.add(titre, gc);
        JScrollPane scroll = new JScrollPane(table);
        // Height is a 24 px header plus 20 px per row, e.g. 10 rows give 224 px.
        scroll.setPreferredSize(new Dimension(560, 24 + 20 * nbLigne));
        p.add(scroll, gc);
        gc = new GridBagConstraints();
        gc.gridx = colonne;
        gc.gridy = ligne;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.insets = new Insets(5, 10, 5, 10);
        add(p, gc);
    }
}
