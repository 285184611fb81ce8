/*
 * Shows two checkboxes that mirror the date and time handling flags of the DiversV4 resource at
 * slot 0, and writes each click straight back to it. The resource is fetched again on each
 * refresh, so the boxes follow what the resource holds at that moment.
 */
package _02._03_entree_eib;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import ressources2.DiversV4;
import ressources2.Ressource;

/**
 * General KNX parameters: date and time handling (flags of DiversV4).
 */
public class eibGenerale extends JPanel implements PanOnglet
{
    DiversV4 r;

    public eibGenerale()
    {
        initComponents();
    }

    @Override
    public void reactualisePAN()
    {
        // Fetched again on every refresh rather than kept from construction, so the panel follows
        // the slot-0 resource that MainPrincipal.MIB currently holds.
        r = (DiversV4) MainPrincipal.MIB.getRessources(DiversV4.class, 0);
        gestionDate.setSelected(r.getGestionDate());
        gestionHeure.setSelected(r.getGestionHeure());
    }

    @Override
    public void setR(Ressource ressource)
    {
        // The argument is ignored: the panel only ever edits DiversV4 slot 0.
        reactualisePAN();
    }

    private JCheckBox gestionDate;
    private JCheckBox gestionHeure;

    private void initComponents()
    {
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_03_entree_eib/traduction");
        gestionDate = new JCheckBox(bundle.getString("GESTION DE LA DATE"));
        gestionHeure = new JCheckBox(bundle.getString("GESTION DE L'HEURE"));
        setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.anchor = GridBagConstraints.NORTHWEST;
        add(gestionDate, gc);
        add(gestionHeure, gc);
        // r stays null until the first reactualisePAN, so a click before that changes only the
        // checkbox.
        gestionDate.addActionListener(evt -> {
            if (r != null)
                r.setGestionDate(gestionDate.isSelected());
        });
        gestionHeure.addActionListener(evt -> {
            if (r != null)
                r.setGestionHeure(gestionHeure.isSelected());
        });
    }
}
