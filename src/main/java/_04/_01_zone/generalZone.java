/*
 * Shows three boolean options of a ZoneV4 as checkboxes: setR binds the zone and copies its values
 * into the boxes, and a click on any box writes all three box states back to that zone.
 */
package _04._01_zone;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.ZoneV4;

/**
 * General options of a zone: pilot wire, logging of overrides, anticipation. External regulation
 * (bit 30) is the "EXTERNE TOR" choice of RegulationZone.
 */
public class generalZone extends JPanel implements PanOnglet {

    /**
     * Null until setR is called; while it is null, both the refresh and the write-back do nothing.
     */
    ZoneV4 zone;

    private JCheckBox filPilote;
    private JCheckBox derogEvt;
    private JCheckBox anticipation;

    public generalZone() {
        initComponents();
    }

    @Override
    public void setR(Ressource r) {
        zone = (ZoneV4) r;
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        if (zone != null) {
            filPilote.setSelected(zone.isFilPilote());
            derogEvt.setSelected(zone.getEnregistrementDerogEvt());
            anticipation.setSelected(zone.isAnticipi());
        }
    }

    private void initComponents() {
        // A missing bundle or key throws MissingResourceException while the panel is being built.
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_01_zone/traduction");
        filPilote = new JCheckBox(bundle.getString("FIL PILOTE"));
        derogEvt = new JCheckBox(bundle.getString("ENR. DES DÉROGATIONS (ÉVÈNEMENTS)"));
        anticipation = new JCheckBox(bundle.getString("ANTICIPATION"));
        setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.anchor = GridBagConstraints.WEST;
        // With gridy left RELATIVE, each box goes below the one added before it, so the order of
        // this array sets the row order.
        for (JCheckBox c : new JCheckBox[]{filPilote, derogEvt, anticipation}) {
            c.setOpaque(false);
            // The boxes share one handler, so a click on any box stores all three flags again.
            c.addActionListener(evt -> ecrit());
            add(c, gc);
        }
    }

    /**
     * The setSelected calls in reactualisePAN fire no action event, so a refresh never calls this.
     */
    private void ecrit() {
        if (zone != null) {
            zone.setFilPilote(filPilote.isSelected());
            zone.setEnregistrementDerogEvt(derogEvt.isSelected());
            zone.setAnticipi(anticipation.isSelected());
        }
    }
}
