/*
 * Edits one ModeEnergie resource through a panel of zone checkboxes, optional slab checkboxes and
 * a scenario combo. setR stores the resource and reactualisePAN copies its bits into the controls,
 * while user actions write straight back with setBitRessource or Fonction.actionCombo. The
 * constructor arguments choose the word holding the zone bits, the word holding the slab bits
 * (negative for none) and the first bit of the 8-bit scenario field in word 0, so subclasses reuse
 * the layout and append rows through ligne.
 */
package _04._02_consigne;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import dranonor.MainPrincipal;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.ModePermanent;
import ressources2.ModeEnergie;
import ressources2.Ressource;
import ressources2.ScenarioV4;
import ressources2.VanneV4;
import ressources2.ZoneV4;

/**
 * Summer energy mode: the zones it applies to (one bit per zone in word 0), the heated slabs it
 * drives (one bit per valve in word 1) and the scenario launched on entry (word 0, bits 16-23).
 * The winter and extended-absence panels reuse it with their own words.
 */
public class ModeEte extends JPanel implements PanOnglet {

    /**
     * Resource being edited; it stays null until setR, and every listener and reactualisePAN do
     * nothing while it is null.
     */
    ModeEnergie mode;
    final int motZone;
    final int motDalle;
    /**
     * Lowest bit of the 8-bit scenario field, which is always read from word 0: 16 gives bits
     * 16-23, 24 gives bits 24-31.
     */
    final int bitScenario;
    final ArrayList<JCheckBox> zones = new ArrayList<>();
    final ArrayList<JCheckBox> dalles = new ArrayList<>();
    final JComboBox scenario = new JComboBox();
    /**
     * True while reactualisePAN fills the controls, so listeners that react to programmatic
     * changes (the scenario combo, and spinners in subclasses) do not write those values back.
     */
    boolean maj;

    public ModeEte() {
        // Zones in word 0, slabs in word 1, scenario at bit 16.
        this(0, 1, 16);
    }

    /** motDalle -1: the mode has no slab. */
    ModeEte(int motZone, int motDalle, int bitScenario) {
        this.motZone = motZone;
        this.motDalle = motDalle;
        this.bitScenario = bitScenario;
        // The fields must be set first because initComponents reads motDalle to decide whether to
        // build the slab row.
        initComponents();
    }

    @Override
    public void setR(Ressource r) {
        mode = (ModeEnergie) r;
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        if (mode == null) {
            return;
        }
        maj = true;
        // When there is no permanent mode, every zone box stays enabled.
        ModePermanent perm = (ModePermanent) MainPrincipal.MIB.getRessources(ModePermanent.class, 0);
        int nbZone = MainPrincipal.MIB.getNombreRessource(ZoneV4.class);
        for (int i = 0; i < zones.size(); i++) {
            JCheckBox c = zones.get(i);
            // Sixteen boxes always exist; those beyond the zone count are hidden but still loaded
            // from the mode bits.
            c.setVisible(i < nbZone);
            c.setToolTipText(MainPrincipal.MIB.getRessources(ZoneV4.class, i).getText());
            c.setSelected(mode.getBitRessource(motZone, i));
            // une zone permanente reste en été comme en hiver
            c.setEnabled(motZone != 0 || perm == null || !perm.isZonePermanent(i));
        }
        // With a negative motDalle no slab box is built, so this loop does nothing.
        for (int i = 0; i < dalles.size(); i++) {
            dalles.get(i).setText(MainPrincipal.MIB.getRessources(VanneV4.class, i).getNom());
            dalles.get(i).setSelected(mode.getBitRessource(motDalle, i));
        }
        // The scenario value is the 8 bits from bitScenario upward in word 0, and the combo is
        // refilled from the ScenarioV4 resources.
        Fonction.miseAjourComboGeneriqueNull(scenario, mode.getBitsRessource(0, bitScenario, 8), ScenarioV4.class);
        scenario.setRenderer(new PersoDefaultListCellRenderer(ResourceBundle.getBundle("_04/_02_consigne/traduction").getString("AUCUN SCÉNARIO")));
        maj = false;
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_02_consigne/traduction");
        setLayout(new GridBagLayout());
        setOpaque(false);
        JPanel pz = ligne(0, bundle.getString("ZONES : "));
        // Box i stands for bit i of the zone word and is labelled i + 1.
        for (int i = 0; i < 16; i++) {
            final int z = i;
            JCheckBox c = new JCheckBox(String.valueOf(i + 1));
            c.setOpaque(false);
            c.addActionListener(evt -> {
                if (mode != null) {
                    mode.setBitRessource(motZone, z, c.isSelected());
                }
            });
            zones.add(c);
            pz.add(c);
        }
        // A negative word index leaves out the whole slab row.
        if (motDalle >= 0) {
            JPanel pd = ligne(1, bundle.getString("DALLES : "));
            // One box per possible valve; the labels are the valve names, set in reactualisePAN.
            int nb = MainPrincipal.MIB.getNbMaxRessource(VanneV4.class);
            for (int i = 0; i < nb; i++) {
                final int v = i;
                JCheckBox c = new JCheckBox();
                c.setOpaque(false);
                c.addActionListener(evt -> {
                    if (mode != null) {
                        mode.setBitRessource(motDalle, v, c.isSelected());
                    }
                });
                dalles.add(c);
                pd.add(c);
            }
        }
        // The scenario sits on grid row 2 even when there is no slab row, so row 1 is then empty.
        ligne(2, bundle.getString("SCÉNARIO : ")).add(scenario);
        scenario.setPreferredSize(new java.awt.Dimension(190, 22));
        scenario.addActionListener(evt -> {
            // The maj test matters here because selecting an item during a refresh fires an action
            // event.
            if (mode != null && !maj) {
                Fonction.actionCombo(mode, scenario, 0, bitScenario, 8, ScenarioV4.class);
            }
        });
        scenario.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                Fonction.cliqueDroitNom(null, scenario, (Ressource) scenario.getSelectedItem(), evt);
            }
        });
    }

    /** Adds a titled row and returns the panel that takes its controls. */
    JPanel ligne(int y, String titre) {
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridy = y;
        // The label goes in the first column and, with gridx set to 1, the returned left-aligned
        // panel with no gaps goes in the second.
        gc.anchor = GridBagConstraints.WEST;
        add(new JLabel(titre), gc);
        JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        p.setOpaque(false);
        gc.gridx = 1;
        add(p, gc);
        return p;
    }
}
