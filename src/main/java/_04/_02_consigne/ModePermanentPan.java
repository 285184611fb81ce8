package _04._02_consigne;

import _05._01_entree_technique.PanOnglet;

import _composants.AvancePAn;

import dranonor.MainPrincipal;

import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import ressources2.ModePermanent;
import ressources2.Ressource;
import ressources2.ZoneV4;

/**
 * Zones regulated permanently (heating and cooling whatever the season). Turning a zone on also
 * puts it in the summer and winter modes, whose panels are then refreshed.
 */
public class ModePermanentPan extends JPanel implements PanOnglet {

    final AvancePAn ete;
    final AvancePAn hiver;
    final ArrayList<JCheckBox> zones = new ArrayList<>();

    public ModePermanentPan(AvancePAn ete, AvancePAn hiver) {
        this.ete = ete;
        this.hiver = hiver;
        setOpaque(false);
        setLayout(new GridLayout(0, 8));
        for (int i = 0; i < 16; i++) {
            final int z = i;
            JCheckBox c = new JCheckBox(String.valueOf(i + 1));
            c.setOpaque(false);
            c.addActionListener(evt -> {
                permanent().setZonePermament(z, c.isSelected());
                ete.getP().reactualisePAN();
                hiver.getP().reactualisePAN();
            });
            zones.add(c);
            add(c);
        }
    }

    private ModePermanent permanent() {
        return (ModePermanent) MainPrincipal.MIB.getRessources(ModePermanent.class, 0);
    }

    /** The zones come from ModePermanent; the resource given is ignored. */
    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        int nb = MainPrincipal.MIB.getNombreRessource(ZoneV4.class);
        for (int i = 0; i < zones.size(); i++) {
            zones.get(i).setVisible(i < nb);
            zones.get(i).setToolTipText(MainPrincipal.MIB.getRessources(ZoneV4.class, i).getText());
            zones.get(i).setSelected(permanent().isZonePermanent(i));
        }
    }
}
