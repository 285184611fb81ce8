/*
 * Single tab, built on the first getInstance call. Two radio buttons choose a kind of resource, a
 * combo box lists the resources of that kind, and a button writes a text report of the chosen one
 * below. The list is rebuilt from MIB on each refresh and on each change of kind. analyse picks an
 * analyser by class and joins its four section texts under translated titles.
 */
package _12.diagnostique;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import ressources2.Ressource;
import ressources2.ScenarioV4;
import ressources2.SortieUniverselleV4;

/**
 * Diagnostic of the configuration: for a chosen scenario or universal output, lists everything
 * that acts on it (action variables, inputs, outputs and other resources).
 */
public class DiagnostiqueOnglet extends OngletWithoutRessource {

    /** Sépare, dans chaque ligne du diagnostic, la ressource qui agit de la façon dont elle agit. */
    public static final String SEPARTEUR = " : ";

    static DiagnostiqueOnglet instance = null;

    public static DiagnostiqueOnglet getInstance() {
        if (instance == null) {
            instance = new DiagnostiqueOnglet();
        }
        return instance;
    }

    private DiagnostiqueOnglet() {
        // The controls must exist before actualiseOnglet fills the combo box according to the
        // selected radio button.
        initComponents();
        actualiseOnglet();
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(11, 0);
    }

    private Class<?> typeChoisi() {
        // The two buttons share a ButtonGroup and scenario starts selected, so any state other
        // than scenario means a universal output.
        return scenario.isSelected() ? ScenarioV4.class : SortieUniverselleV4.class;
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu diagnostique");
        Object avant = ressource.getSelectedItem();
        // The new model holds the resources MIB has now for the chosen class, so resources added
        // or removed elsewhere appear on the next refresh.
        ressource.setModel(new DefaultComboBoxModel<>(MainPrincipal.MIB.getRessourceDynamique(typeChoisi())));
        // The previous choice is restored only when it belongs to the class now listed. After a
        // switch of kind, the box keeps the new model's first entry.
        if (avant != null && typeChoisi().isInstance(avant)) {
            ressource.setSelectedItem(avant);
        }
        // The report is cleared so that no report stays beside a list it was not made from.
        resultat.setText("");
    }

    /** Texte du diagnostic de r, par rubrique ; une rubrique vide est signalée comme telle. */
    public String analyse(Ressource r) {
        ResourceBundle bundle = ResourceBundle.getBundle("_12/diagnostique/traduction");
        Analyseur a = r instanceof ScenarioV4 ? new AnalyseurScenario() : new AnalyseurSortieUniverselle();
        String[] titres = {bundle.getString("VARIABLES ACTIONS"), bundle.getString("ENTRÉES"),
            bundle.getString("SORTIES"), bundle.getString("DIVERS")};
        String[] textes = {a.analyseVA(r), a.analyseEntree(r), a.analyseSorties(r), a.analyseDiver(r)};
        StringBuilder sb = new StringBuilder(r.getText()).append("\n\n");
        for (int i = 0; i < titres.length; i++) {
            // Each section is its title, SEPARTEUR and a newline, then either the analyser's text
            // or the AUCUNE text with its newline, then one more newline. An empty section
            // therefore ends in a blank line.
            sb.append(titres[i]).append(SEPARTEUR).append("\n");
            sb.append(textes[i].isEmpty() ? bundle.getString("AUCUNE") + "\n" : textes[i]).append("\n");
        }
        return sb.toString();
    }

    private void analyseActionPerformed() {
        Object o = ressource.getSelectedItem();
        // When nothing is selected, or the item is not a Ressource, the area is cleared instead of
        // analysed.
        resultat.setText(o instanceof Ressource ? analyse((Ressource) o) : "");
        // Moving the caret to the start shows a long report from its first line.
        resultat.setCaretPosition(0);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        scenario = new JRadioButton();
        sortie = new JRadioButton();
        ressource = new JComboBox<>();
        analyser = new JButton();
        resultat = new JTextArea();
        JScrollPane jScrollPane1 = new JScrollPane(resultat);
        ButtonGroup groupe = new ButtonGroup();

        setMaximumSize(new Dimension(1260, 660));
        setMinimumSize(new Dimension(1260, 660));
        setOpaque(false);
        setPreferredSize(new Dimension(1260, 660));
        setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_12/diagnostique/traduction");
        scenario.setText(bundle.getString("SCÉNARIO"));
        sortie.setText(bundle.getString("SORTIE UNIVERSELLE"));
        scenario.setOpaque(false);
        sortie.setOpaque(false);
        groupe.add(scenario);
        groupe.add(sortie);
        // Because scenario starts selected, the first list, filled by the constructor, is a list
        // of scenarios.
        scenario.setSelected(true);
        scenario.addActionListener(evt -> actualiseOnglet());
        sortie.addActionListener(evt -> actualiseOnglet());
        ressource.setMaximumRowCount(20);
        ressource.setPreferredSize(new Dimension(300, 27));
        // Choosing another resource clears the old report; otherwise it would stay under the new
        // choice until Analyser is pressed.
        ressource.addActionListener(evt -> resultat.setText(""));
        analyser.setText(bundle.getString("ANALYSER"));
        analyser.addActionListener(evt -> analyseActionPerformed());
        resultat.setEditable(false);
        resultat.setForeground(new Color(0, 0, 1));
        resultat.setLineWrap(true);
        resultat.setWrapStyleWord(true);

        java.awt.Component[] ligne = {scenario, sortie, ressource, analyser};
        for (int i = 0; i < ligne.length; i++) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = i;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(10, 10, 10, 0);
            add(ligne[i], gridBagConstraints);
        }
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // The report area spans the row below the four controls and takes all spare space through
        // both weights.
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 10, 10);
        add(jScrollPane1, gridBagConstraints);
    }

    private JButton analyser;
    private JComboBox<Ressource> ressource;
    private JTextArea resultat;
    private JRadioButton scenario;
    private JRadioButton sortie;
}
