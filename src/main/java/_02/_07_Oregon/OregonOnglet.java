/*
 * A tab holding a single OregonPan, created lazily as a singleton. actualiseOnglet logs, removes
 * the current panel, adds a freshly built OregonPan and revalidates so the layout includes it.
 * getObjetCouple returns a new ObjetCouple(1, 5) on each call.
 */
package _02._07_Oregon;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.logging.Level;

import javax.swing.JPanel;

public class OregonOnglet extends OngletWithoutRessource
{
    @Override
    public ObjetCouple getObjetCouple()
    {
        return new ObjetCouple(1, 5);
    }

    public static OregonOnglet getInstance()
    {
        // The first call constructs the tab; later calls return the same instance.
        if (instance == null)
            instance = new OregonOnglet();
        return instance;
    }

    private OregonOnglet()
    {
        initComponents();
    }

    static OregonOnglet instance;

    private void initComponents()
    {
        jPanel1 = new OregonPan();

        setMaximumSize(new java.awt.Dimension(1260, 660));
        setPreferredSize(new java.awt.Dimension(1260, 660));
        setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        jPanel1.setMaximumSize(new java.awt.Dimension(1260, 660));
        jPanel1.setMinimumSize(new java.awt.Dimension(1260, 660));
        jPanel1.setPreferredSize(new java.awt.Dimension(1260, 660));
        jPanel1.setLayout(new GridLayout(1, 0));

        add(jPanel1);
    }

    @Override
    public void actualiseOnglet()
    {
        MainPrincipal.logger.log(Level.INFO, "Actu Oregon");
        // Removing before adding keeps exactly one panel in the tab. The replacement does not
        // receive the 1260×660 sizes or the GridLayout that initComponents set on the first panel.
        remove(jPanel1);
        jPanel1 = new OregonPan();
        add(jPanel1);
        revalidate();
    }

    private JPanel jPanel1;
}
