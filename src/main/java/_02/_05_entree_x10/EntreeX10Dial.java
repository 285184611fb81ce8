/*
 * Lets the user pick a scenario or a technical input for an X10 input, set its radio and powerline
 * flags and its house and unit codes, and writes them to the EntreeX10V4 slot derived from that
 * choice. The constructor loads an existing input's values and reactualisePAN shows the chosen
 * resource. valider then checks the choice, clears the old slot when the choice moved, fills the
 * target slot and refreshes the parent list before the dialog closes.
 */
package _02._05_entree_x10;

import _02._05_06_x10.EntreeX10;
import _02._05_06_x10.EnumCodeMaison;
import _02._05_06_x10.EnumCodeUnite;

import _uiTools.EnumTypeAffectation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.EntreeTechniqueV4;
import ressources2.EntreeX10V4;
import ressources2.RessourceAffectee;
import ressources2.ScenarioV4;

/**
 * Modal dialog that creates (in == null) or modifies an X10 input. The input slot follows the
 * chosen resource: scenario launch i is slot i, technical input i is slot 128 + i.
 */
public class EntreeX10Dial extends JDialog {

    /**
     * When both are false no resource is chosen: reactualisePAN shows an empty label and valider
     * refuses to save.
     */
    public boolean isScenario, isEntree;
    /**
     * Index of the chosen scenario or technical input, -1 for none.
     */
    public int indiceRessource = -1;

    /**
     * When true, valider reads in.getIndice(), so a non-null in is needed.
     */
    private final boolean modif;
    private final EntreeX10V4 in;
    private final EntreeX10 parent;

    public EntreeX10Dial(boolean modif, EntreeX10V4 in, EntreeX10 parent) {
        super(MainPrincipal.MAINFRAME, true);
        this.modif = modif;
        this.in = in;
        this.parent = parent;
        initComponents();
        if (in != null) {
            // Slot decoding, e.g. slot 130 is not below 128, so it is technical input 130 - 128 =
            // 2.
            isScenario = in.getIndice() < 128;
            isEntree = !isScenario;
            indiceRessource = isScenario ? in.getIndice() : in.getIndice() - 128;
            radio.setSelected(in.isValideRadio());
            cpl.setSelected(in.isValideCPL());
            maison.setSelectedItem(in.getCodeMaison());
            unite.setSelectedItem(in.getCodeUnite());
        }
        // Also runs for a new input: both flags are still false, so no lookup is made with index
        // -1.
        reactualisePAN();
        setLocationRelativeTo(null);
    }

    public void reactualisePAN() {
        RessourceAffectee r = null;
        if (isScenario) {
            // A scenario is shown through its launch resource, a technical input through itself.
            r = ((ScenarioV4) MainPrincipal.MIB.getRessources(ScenarioV4.class, indiceRessource)).getScenarioLancement();
        } else if (isEntree) {
            r = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, indiceRessource);
        }
        ressource.setText(r == null ? "" : r.getText());
        ressource.setIcon(r == null ? null : r.getIconNormal());
        pack();
    }

    private void valider() {
        // Checked before any write, so a refused save leaves every slot untouched and the dialog
        // open.
        if (!(isScenario || isEntree) || indiceRessource < 0) {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("IMPOSSIBLE D'AJOUTER LE NOUVEAU LIEN, VEUILLEZ ASSOCIER UNE RESSOURCE LOGIQUE"));
            return;
        }
        int indice = isScenario ? indiceRessource : 128 + indiceRessource;
        // The slot is fixed by the resource, so when a modified input now points elsewhere (e.g.
        // from scenario 4, slot 4, to technical input 0, slot 128) the old slot is cleared and the
        // input is not held twice.
        if (modif && in.getIndice() != indice) {
            in.raz();
        }
        // No free-slot search here: the target slot is fetched directly and its fields are
        // overwritten, whether or not it was in use.
        EntreeX10V4 e = (EntreeX10V4) MainPrincipal.MIB.getRessources(EntreeX10V4.class, indice);
        e.setValideRadio(radio.isSelected());
        e.setValideCPL(cpl.isSelected());
        e.setCodeMaison((EnumCodeMaison) maison.getSelectedItem());
        e.setCodeUnite((EnumCodeUnite) unite.getSelectedItem());
        e.setAffecteRessource(e.getRessourceAffecte());
        dispose();
        // The parent list is refreshed only after the slot is written, so it shows the new values.
        parent.reactualisePAN();
    }

    private void cliqueRessource() {
        // Popup offering only scenarios and technical inputs, anchored at the selection button's
        // corner.
        MenuAffectationNEW4 pop = new MenuAffectationNEW4(this, EnumTypeAffectation.X10);
        pop.ajouteScenario();
        pop.ajouteEntreeTECH();
        pop.show(selection, 0, 0);
    }

    private JButton selection;
    private JLabel ressource;
    private JCheckBox radio, cpl;
    private JComboBox<EnumCodeMaison> maison;
    private JComboBox<EnumCodeUnite> unite;

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_05_entree_x10/traduction");
        selection = new JButton(bundle.getString("RESSOURCE"));
        ressource = new JLabel();
        radio = new JCheckBox(bundle.getString("RADIO"));
        cpl = new JCheckBox(bundle.getString("CPL"));
        maison = new JComboBox<>(EnumCodeMaison.values());
        unite = new JComboBox<>(EnumCodeUnite.values());
        JButton ok = new JButton(modif ? bundle.getString("MODIFIER") : ResourceBundle.getBundle("_02/_05_06_x10/traduction").getString("CRÉER"));
        JButton annuler = new JButton(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("ANNULER"));

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.insets = new Insets(5, 5, 5, 5);
        gc.anchor = GridBagConstraints.WEST;
        gc.gridy = 0;
        getContentPane().add(selection, gc);
        gc.gridwidth = 3;
        getContentPane().add(ressource, gc);
        gc.gridwidth = 1;
        gc.gridy = 1;
        getContentPane().add(radio, gc);
        getContentPane().add(cpl, gc);
        gc.gridy = 2;
        getContentPane().add(new JLabel(bundle.getString("MAISON")), gc);
        getContentPane().add(maison, gc);
        getContentPane().add(new JLabel(bundle.getString("UNITÉ")), gc);
        getContentPane().add(unite, gc);
        JPanel boutons = new JPanel();
        boutons.add(ok);
        boutons.add(annuler);
        gc.gridy = 3;
        gc.gridwidth = 4;
        gc.anchor = GridBagConstraints.EAST;
        getContentPane().add(boutons, gc);

        selection.addActionListener(evt -> cliqueRessource());
        ok.addActionListener(evt -> valider());
        annuler.addActionListener(evt -> dispose());
    }
}
