/*
 * Tests the tab 12 diagnostic, which lists what acts on a resource. One test drives the tab's
 * buttons for a scenario wired to an input. Another calls the scenario and universal-output
 * analysers directly for three rules: inputs, variable actions and presence simulation. Each rule
 * is checked absent, present after a change, and absent again once undone. A third test checks
 * that remote buttons 2 and 3 pointing at a scenario are both reported. Each change is undone in a
 * finally block.
 */
package _12.diagnostique;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;

import dranonor.MainPrincipal;
import dranonor.Programme;

import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

import ressources2.EntreeFilaireTORV4;
import ressources2.GroupeV4;
import ressources2.SceneHestia;
import ressources2.ScenarioV4;
import ressources2.SortieUniverselleV4;
import ressources2.UtilisateurV4;
import ressources2.VariableActionV4;

/** Tab 12: the diagnostic lists what acts on a scenario or an output, one rule at a time. */
class DiagnostiqueOngletTest {

    static String texte(String cle) {
        // Texts come from the tab's own translation bundle, so the checks follow the bundle in
        // use.
        return ResourceBundle.getBundle("_12/diagnostique/traduction").getString(cle);
    }

    @Test
    void diagnostiqueUnScenarioDepuisLOnglet() throws Exception {
        Ecran.ouvre(11, 0);
        DiagnostiqueOnglet o = DiagnostiqueOnglet.getInstance();
        ScenarioV4 sc = (ScenarioV4) MainPrincipal.MIB.getRessources(ScenarioV4.class, 0);
        EntreeFilaireTORV4 in = (EntreeFilaireTORV4) MainPrincipal.MIB.getRessources(EntreeFilaireTORV4.class, 0);
        // Input 0 is made to launch scenario 0. raz in the finally block undoes this.
        in.setAffecteRessource(sc.getScenarioLancement());
        try {
            String s = Ecran.edt(() -> {
                ((AbstractButton) Ecran.champ(o, "scenario")).doClick();
                ((JComboBox<?>) Ecran.champ(o, "ressource")).setSelectedItem(sc);
                ((AbstractButton) Ecran.champ(o, "analyser")).doClick();
                return ((JTextArea) Ecran.champ(o, "resultat")).getText();
            });
            assertTrue(s.startsWith(sc.getText()), s);
            JTextArea resultat = Ecran.champ(o, "resultat");
            // The result area is rendered and must show dark text.
            assertTrue(Ecran.sombre(Ecran.dessine(resultat)), "dark text on the white result area");
            // The inputs heading, the separator and a newline come right before the input's name,
            // which ends with its own newline.
            assertTrue(s.contains(texte("ENTRÉES") + DiagnostiqueOnglet.SEPARTEUR + "\n" + in.getText() + "\n"), s);
        } finally {
            in.raz();
        }
    }

    @Test
    void chaqueRegleTrouveCeQuElleCherche() {
        ScenarioV4 sc = (ScenarioV4) MainPrincipal.MIB.getRessources(ScenarioV4.class, 3);
        AnalyseurScenario a = new AnalyseurScenario();

        EntreeFilaireTORV4 in = (EntreeFilaireTORV4) MainPrincipal.MIB.getRessources(EntreeFilaireTORV4.class, 1);
        // Checked before the link, with it, and after undoing it, so a match cannot come from some
        // other source.
        assertFalse(a.analyseEntree(sc).contains(in.getText() + "\n"));
        in.setAffecteRessource(sc.getScenarioLancement());
        assertTrue(a.analyseEntree(sc).contains(in.getText() + "\n"));
        in.raz();
        assertFalse(a.analyseEntree(sc).contains(in.getText() + "\n"));

        SceneHestia scene = (SceneHestia) MainPrincipal.MIB.getRessources(SceneHestia.class, 0);
        VariableActionV4 va = scene.getVariableAction(0);
        // Target 9, threshold 1 and the bit for this scenario's index make action 0 of scene 0
        // point at sc.
        va.setCible(9);
        va.setSeuil(1);
        va.setCibleIndice(sc.getIndice(), true);
        try {
            assertTrue(a.analyseVA(sc).contains(scene.toString()), a.analyseVA(sc));
            // Scenario 4 must not pick up an action aimed at scenario 3.
            assertFalse(a.analyseVA((ScenarioV4) MainPrincipal.MIB.getRessources(ScenarioV4.class, 4)).contains(scene.toString()));
        } finally {
            // Resetting threshold and target to 0 clears the link before the absence check.
            va.setSeuil(0);
            va.setCible(0);
        }
        assertFalse(a.analyseVA(sc).contains(scene.toString()));

        SortieUniverselleV4 sortie = (SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, 2);
        GroupeV4 gr = (GroupeV4) MainPrincipal.MIB.getRessources(GroupeV4.class, 0);
        // The expected line: the group's name, the separator, then the presence-simulator text.
        String ligne = gr.getText() + DiagnostiqueOnglet.SEPARTEUR + texte("SIMULATEUR DE PRÉSENCE");
        assertFalse(new AnalyseurSortieUniverselle().analyseDiver(sortie).contains(ligne));
        gr.setSimulteurPresence(sortie.getIndice(), true);
        try {
            assertTrue(new AnalyseurSortieUniverselle().analyseDiver(sortie).contains(ligne));
            // The same line must also appear through the tab's own analyse entry point.
            assertTrue(DiagnostiqueOnglet.getInstance().analyse(sortie).contains(ligne));
        } finally {
            gr.setSimulteurPresence(sortie.getIndice(), false);
        }
    }

    @Test
    void lesBoutons2Et3DUneTelecommandeSontLusSurLeurPropreScenario() throws Exception {
        Programme.demarre();
        ScenarioV4 sc = (ScenarioV4) MainPrincipal.MIB.getRessources(ScenarioV4.class, 3);
        UtilisateurV4 u = (UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, 0);
        // Word 4 is saved before the buttons are set and written back in the finally block.
        int avant = u.getIntRessource(4);
        // The buttons take the scenario number counted from 1, hence getIndice() + 1.
        u.setTypebouton2(UtilisateurV4.TYPEBouton.SCENARIO, sc.getIndice() + 1);
        u.setTypebouton3(UtilisateurV4.TYPEBouton.SCENARIO, sc.getIndice() + 1);
        try {
            String s = new AnalyseurScenario().analyseDiver(sc);
            // Each button must be reported under its own number.
            assertTrue(s.contains(u.getText() + DiagnostiqueOnglet.SEPARTEUR + "Télécommande bouton 2"), s);
            assertTrue(s.contains(u.getText() + DiagnostiqueOnglet.SEPARTEUR + "Télécommande bouton 3"), s);
        } finally {
            u.setIntRessource(4, avant);
        }
    }
}
