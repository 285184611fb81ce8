package _02._03_KNX;

import _05._01_entree_technique.PanOnglet;

import _10.exploitation.Actualise;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.function.IntFunction;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ressources2.Ressource;

/**
 * A KNX outputs list: a header and one row per output slot of a resource class, in index order
 * (unused rows hide themselves), in a scroll pane.
 */
public abstract class KNXOutListePAN<P extends JPanel & Actualise> extends JPanel implements PanOnglet
{
    /**
     * The rows, by output index.
     */
    protected final ArrayList<P> lignes = new ArrayList<>();

    /**
     * @param ligne builds the row of output i
     */
    protected KNXOutListePAN(JPanel tete, Class<? extends Ressource> sorties, IntFunction<P> ligne)
    {
        JPanel jPanel1 = new JPanel(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.anchor = GridBagConstraints.WEST;
        jPanel1.add(tete, gc);
        gc.insets = new Insets(1, 0, 0, 0);
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(sorties); i++)
        {
            P p = ligne.apply(i);
            gc.gridy = i + 1;
            lignes.add(p);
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
        for (P p : lignes)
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
