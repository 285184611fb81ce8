/*
 * Edits one X10 output slot: the logical resource that drives it, the X10 address, and the
 * commands for the ON and OFF passages. The constructor unpacks an existing output into the public
 * fields and the widgets. reactualisePAN turns those fields into the resource label and the two
 * command texts, and the labels only reflect field changes after it runs. valider writes
 * everything into either the given output or the first free SortieX10V4 slot, then refreshes the
 * parent list.
 */
package _02._06_sortieX10;

import _02._03_entree_eib.FonctioneibIN;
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

import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.ScenarioV4;
import ressources2.SortieX10V4;

/**
 * Modal dialog that creates (out == null) or modifies an X10 output: the logical resource, the
 * X10 address (house, unit, radio or powerline) and the command sent on the ON / OFF passage.
 * MenuAffectationNEW3 and EditorDataForScenario fill the public fields.
 */
public class SortieX10Dial extends JDialog {

    /**
     * Command state that reactualisePAN shows through FonctioneibIN.getDataON and getDataOFF, and
     * that valider copies as is into the output.
     */
    public boolean isPersonalise, isPassageON;
    public int commandePerso, data, commandeType, commandefunction;
    /**
     * Logical resource as a type and an index; type 0 means none is chosen, which valider refuses.
     */
    public int typeRessourcelogique, indiceRessourceLogique;

    private final boolean modif;
    private final SortieX10V4 out;
    private final SortieX10 parent;

    public SortieX10Dial(boolean modif, SortieX10V4 out, SortieX10 parent) {
        super(MainPrincipal.MAINFRAME, true);
        this.modif = modif;
        this.out = out;
        this.parent = parent;
        initComponents();
        if (out != null) {
            // The assigned resource comes packed in one int; Fonction.getBits splits it into the
            // type and the index that getRessource reads back.
            int tmp = out.getRessourceAffecte().getTypeAndIndiceSortieTOR();
            typeRessourcelogique = Fonction.getBits(tmp, 10, 6);
            indiceRessourceLogique = Fonction.getBits(tmp, 0, 10);
            isPersonalise = out.isPersonalise();
            isPassageON = out.isPassageON();
            commandePerso = out.getCommandePerso();
            data = out.getData();
            commandeType = out.getType();
            commandefunction = out.getFonction();
            radio.setSelected(out.isRadio());
            maison.setSelectedItem(out.getCodeMaison());
            unite.setSelectedItem(out.getCodeUnite());
        }
        reactualisePAN();
        setLocationRelativeTo(null);
    }

    /**
     * Looked up on each call from the current type and index, so it follows any change to those
     * fields. It may be null, which reactualisePAN shows as an empty label.
     */
    private RessourceAffectee getRessource() {
        return FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(indiceRessourceLogique, typeRessourcelogique);
    }

    public void reactualisePAN() {
        RessourceAffectee r = getRessource();
        ressource.setText(r == null ? "" : r.getAffichageAffectationLong());
        ressource.setIcon(r == null ? null : r.getIconNormal());
        // Both texts are derived from the same six command fields.
        dataON.setText(FonctioneibIN.getDataON(isPersonalise, isPassageON, commandePerso, data, commandeType, commandefunction));
        dataOFF.setText(FonctioneibIN.getDataOFF(isPersonalise, isPassageON, commandePerso, data, commandeType, commandefunction));
        pack();
    }

    private void valider() {
        // Checked before any slot is touched, so a refused save writes nothing and keeps the
        // dialog open.
        if (typeRessourcelogique == 0) {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("IMPOSSIBLE D'AJOUTER LE NOUVEAU LIEN, VEUILLEZ ASSOCIER UNE RESSOURCE LOGIQUE"));
            return;
        }
        SortieX10V4 s = out;
        if (!modif) {
            // Creation takes the first slot whose word 0 is 0, treated here as unused. The s ==
            // null test ends the scan at the first hit, e.g. with slots 0 and 1 in use, slot 2 is
            // taken.
            for (int i = 0; s == null && i < MainPrincipal.MIB.getNbMaxRessource(SortieX10V4.class); i++) {
                Ressource r = MainPrincipal.MIB.getRessources(SortieX10V4.class, i);
                if (r.getIntRessource(0) == 0) {
                    s = (SortieX10V4) r;
                }
            }
        }
        // Also reached in modify mode when out is null. The dialog still closes below, so nothing
        // is saved.
        if (s == null) {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("IMPOSSIBLE D'AJOUTER LE NOUVEAU LIEN, NOMBRE MAXIMUM ATTEINT"));
        } else {
            // Cleared first so that no bits from an earlier use of the slot survive the field
            // writes that follow.
            s.raz();
            s.setAffecteRessource(getRessource());
            s.setRadio(radio.isSelected());
            s.setMaison((EnumCodeMaison) maison.getSelectedItem());
            s.setUnit((EnumCodeUnite) unite.getSelectedItem());
            s.setPassageON(isPassageON);
            s.setPersonalise(isPersonalise);
            s.setCommandePerso(commandePerso);
            s.setData(data);
            s.setType(commandeType);
            s.setFonction(commandefunction);
        }
        // Runs after a successful save and after the full-table error alike.
        dispose();
        parent.reactualisePAN();
    }

    private void cliqueRessource() {
        MenuAffectationNEW3 pop = new MenuAffectationNEW3(this, EnumTypeAffectation.X10);
        pop.ajouteSortieUniverselleEtat(false);
        pop.ajouteGroupeSortieUniverselleEtat();
        pop.ajouteScenario();
        pop.ajouteLabelEtat();
        pop.ajouteBoucleEtat();
        pop.ajouteEtatGache();
        pop.ajouteEntreeTechSEUIL();
        pop.show(selectionRessource, 0, 0);
    }

    private void cliqueData() {
        // The editor is told whether the resource is a scenario launch, judged from the choice
        // current at click time.
        new EditorDataForScenario(this, getRessource() instanceof ScenarioV4.Scenariolancement).show(selectionData, 0, 0);
    }

    private JButton selectionRessource, selectionData;
    private JLabel ressource, dataON, dataOFF;
    private JCheckBox radio;
    private JComboBox<EnumCodeMaison> maison;
    private JComboBox<EnumCodeUnite> unite;

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_06_sortieX10/traduction");
        selectionRessource = new JButton(bundle.getString("RESSOURCE"));
        selectionData = new JButton(bundle.getString("TYPE"));
        ressource = new JLabel();
        dataON = new JLabel();
        dataOFF = new JLabel();
        radio = new JCheckBox(bundle.getString("RADIO"));
        maison = new JComboBox<>(EnumCodeMaison.values());
        unite = new JComboBox<>(EnumCodeUnite.values());
        JButton ok = new JButton(bundle.getString(modif ? "MODIFIER" : "CRÉER"));
        JButton annuler = new JButton(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("ANNULER"));

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.insets = new Insets(5, 5, 5, 5);
        gc.anchor = GridBagConstraints.WEST;
        gc.gridy = 0;
        getContentPane().add(selectionRessource, gc);
        gc.gridwidth = 3;
        getContentPane().add(ressource, gc);
        gc.gridwidth = 1;
        gc.gridy = 1;
        getContentPane().add(new JLabel(bundle.getString("MAISON")), gc);
        getContentPane().add(maison, gc);
        getContentPane().add(new JLabel(bundle.getString("UNITÉ")), gc);
        getContentPane().add(unite, gc);
        gc.gridy = 2;
        getContentPane().add(radio, gc);
        gc.gridy = 3;
        getContentPane().add(selectionData, gc);
        getContentPane().add(new JLabel(bundle.getString("COMMANDE SUR PASSAGE ON")), gc);
        gc.gridwidth = 2;
        getContentPane().add(dataON, gc);
        gc.gridwidth = 1;
        gc.gridy = 4;
        // gridx 1 puts the OFF caption under the ON caption rather than under the TYPE button;
        // RELATIVE then places the OFF text right after it.
        gc.gridx = 1;
        getContentPane().add(new JLabel(bundle.getString("COMMANDE SUR PASSAGE OFF")), gc);
        gc.gridx = GridBagConstraints.RELATIVE;
        gc.gridwidth = 2;
        getContentPane().add(dataOFF, gc);
        JPanel boutons = new JPanel();
        boutons.add(ok);
        boutons.add(annuler);
        gc.gridy = 5;
        gc.gridwidth = 4;
        gc.anchor = GridBagConstraints.EAST;
        getContentPane().add(boutons, gc);

        selectionRessource.addActionListener(evt -> cliqueRessource());
        selectionData.addActionListener(evt -> cliqueData());
        ok.addActionListener(evt -> valider());
        annuler.addActionListener(evt -> dispose());
    }
}
