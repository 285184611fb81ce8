/*
 * Shared editor for resources that carry a buzzer flag, 21 siren flags and a scenario. A subclass
 * constructor adds its own rows and then calls initSirenes to build rows 2 to 4; the controls must
 * exist before reactualisePAN runs, or it would use null fields. reactualisePAN raises
 * reactualisation, runs the subclass hook, then copies the buzzer, the siren flags and the
 * scenario from the resource into the controls. Each control's listener writes back through
 * sirenes().
 */
package _01._04_alarme_systeme;

import _05._01_entree_technique.PanOnglet;

import _installation.DialInstallation;
import _installation.Installation;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.RessourceSirenes;
import ressources2.ScenarioV4;
import ressources2.Sirene;
import ressources2.SireneGroupe;

/**
 * The part an alarm trigger and an alarm acknowledgement share: the buzzer box (row 2), one box
 * per siren (row 3) and the scenario it runs (row 4). The subclass reads and writes its resource
 * through getRessource and may put its own boxes in rows 0 and 1.
 */
public abstract class SirenesScenarioPan extends JPanel implements PanOnglet {

    /**
     * Raised only during reactualisePAN, so the scenario listener does not write back values that
     * the refresh sets.
     */
    boolean reactualisation;
    /**
     * Index i is the siren number passed to isSir and setSir and used to look up the Sirene
     * resource.
     */
    JCheckBox[] sir = new JCheckBox[21];

    SirenesScenarioPan() {
        setLayout(new GridBagLayout());
    }

    /** The edited resource, a RessourceSirenes; null before the first setR. */
    abstract Ressource getRessource();

    /**
     * The cast assumes that every resource a subclass returns implements RessourceSirenes.
     */
    private RessourceSirenes sirenes() {
        return (RessourceSirenes) getRessource();
    }

    /** Shows the subclass's own boxes; called first in reactualisePAN. */
    void reactualiseAutres() {
    }

    @Override
    public void reactualisePAN() {
        // Before the first setR, refreshing does nothing.
        if (getRessource() != null) {
            reactualisation = true;
            reactualiseAutres();
            buzzer.setSelected(sirenes().isBuzz());
            int nbGr = MainPrincipal.MIB.getNombreRessource(SireneGroupe.class);
            boolean v4Plus = Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4Plus;
            for (int i = 0; i < sir.length; i++) {
                // A box is shown when its index is below the group count, or is 16, 18 or 20, or
                // is 17 or 19 on a V4Plus unit only. For example, with 3 groups on another unit
                // type, boxes 0, 1, 2, 16, 18 and 20 are shown.
                sir[i].setVisible(i < nbGr || i == 16 || i == 18 || i == 20 || (v4Plus && (i == 17 || i == 19)));
                // Hidden boxes still get their text and state, so they are up to date if a later
                // refresh shows them.
                sir[i].setText(MainPrincipal.MIB.getRessources(Sirene.class, i).getText());
                sir[i].setSelected(sirenes().isSir(i));
            }
            // Updates the scenario combo while the flag is raised, so the combo's action listener
            // does not write back.
            Fonction.miseAjourComboGeneriqueNull(scenario, sirenes().getScenario(), ScenarioV4.class);
            // A new renderer is set on every refresh, using the bundle's "AUCUN SCÉNARIO" text.
            scenario.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("_01/_04_alarme_systeme/traduction").getString("AUCUN SCÉNARIO")));
            reactualisation = false;
        }
    }

    /** Rows 2 to 4, below what the subclass has already added. */
    void initSirenes(String texteBuzzer) {
        buzzer = new JCheckBox();
        jLabel1 = new JLabel();
        scenario = new JComboBox<>();
        jPanel1 = new JPanel();

        ResourceBundle bundle = ResourceBundle.getBundle("_01/_04_alarme_systeme/traduction");

        buzzer.setText(texteBuzzer);
        buzzer.addActionListener(evt -> {
            if (getRessource() != null) {
                sirenes().setBuzzer(buzzer.isSelected());
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(buzzer, gridBagConstraints);

        jPanel1.setLayout(new GridBagLayout());
        // Boxes 0 to 15 fill two columns of 8 (column i/8, row i%8), and boxes 16 to 20 fill a
        // third column, rows 0 to 4. For example, box 11 goes to column 1, row 3, and box 18 to
        // column 2, row 2.
        for (int i = 0; i < sir.length; i++) {
            // A final copy of i for the listener, so each box writes its own index.
            final int ind = i;
            sir[i] = new JCheckBox();
            sir[i].addActionListener(evt -> {
                if (getRessource() != null) {
                    sirenes().setSir(ind, sir[ind].isSelected());
                }
            });
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = i < 16 ? i / 8 : 2;
            gridBagConstraints.gridy = i < 16 ? i % 8 : i - 16;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            jPanel1.add(sir[i], gridBagConstraints);
        }
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jPanel1, gridBagConstraints);

        jLabel1.setText(bundle.getString("SCÉNARIO : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(jLabel1, gridBagConstraints);

        scenario.setMaximumRowCount(20);
        scenario.addActionListener(evt -> {
            // Only this listener checks the flag: changing a combo's selection in code fires
            // action events, while setSelected on a check box does not.
            if (getRessource() != null && !reactualisation) {
                Fonction.actionCombo(getRessource(), scenario, 2, 0, 8, ScenarioV4.class);
            }
        });
        scenario.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                // Non-resource items, such as a null selection, get no right-click action.
                if (scenario.getSelectedItem() instanceof Ressource) {
                    Fonction.cliqueDroitNom(null, scenario, (Ressource) scenario.getSelectedItem(), evt);
                }
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(scenario, gridBagConstraints);
    }

    private JCheckBox buzzer;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JComboBox<Object> scenario;
}
