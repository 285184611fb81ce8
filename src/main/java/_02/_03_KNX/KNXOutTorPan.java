package _02._03_KNX;

import _02._04_sortieKNX.SortieEIBPanTor;
import _02._04_sortieKNX.SortieEIBtete;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ressources2.Ressource;
import ressources2.SortieEIBTORV4;

/**
 * The KNX on/off outputs list: a header and one row per output slot, in index order (unused rows
 * hide themselves).
 */
public class KNXOutTorPan extends JPanel implements PanOnglet
{
    public ArrayList<SortieEIBPanTor> list = new ArrayList<>();

    public KNXOutTorPan()
    {
        JPanel jPanel1 = new JPanel(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.anchor = GridBagConstraints.WEST;
        jPanel1.add(new SortieEIBtete(), gc);
        gc.insets = new Insets(1, 0, 0, 0);
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEIBTORV4.class); i++)
        {
            SortieEIBPanTor p = new SortieEIBPanTor((SortieEIBTORV4) MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, i));
            gc.gridy = i + 1;
            list.add(p);
            jPanel1.add(p, gc);
        }
        gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 10000;
        gc.weighty = 1.0;
        jPanel1.add(new JLabel(), gc);

        setLayout(new GridBagLayout());
        gc = new GridBagConstraints();
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        add(new JScrollPane(jPanel1), gc);
    }

    @Override
    public void reactualisePAN()
    {
        for (SortieEIBPanTor p : list)
            p.actualise();
        revalidate();
        repaint();
    }

    @Override
    public void setR(Ressource r)
    {
        reactualisePAN();
    }
}
