/*
 * Drives five settings tabs through their Swing widgets on the event thread. After each change it
 * checks that the configuration's parameter words hold the new value in the expected bits. It then
 * saves, reopens and checks that the same widgets show the values again. Helpers fetch a tab's
 * inner panel and search a component tree for its first combo box.
 */
package _03;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;
import _03._02_groupe.GroupeOnglet;
import _03._04_lecteur.GacheOnglet;
import _03._05_sirene.SireneOnglet;
import _03._06_boucle_ap.BoucleAPindOnglet;
import _03._08_divers.DiversCAOnglet;
import _composants.AvancePAn;
import _composants.Onglet;
import _installation.Installation;

import appareil.FichierParametrageVaruna4;

import dranonor.MainPrincipal;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JSpinner;

import org.junit.jupiter.api.Test;

import ressources2.APIndividuelle;
import ressources2.GacheV4;
import ressources2.GroupeV4;

/** Alarm groups, door strikes, sirens and buzzer, individual tamper and access-control settings set in tabs (2,4) to (2,10), kept after save and open. */
class AlarmeVolTest {

    private static Object pan(Object onglet, String champ) throws Exception {
        // Unwraps the AvancePAn that Ecran.champ finds under the given name and returns the panel
        // it holds.
        return ((AvancePAn) Ecran.champ(onglet, champ)).getP();
    }

    private static FichierParametrageVaruna4 arm() {
        return Installation.getInstance().getParamARM();
    }

    /** The first combo box under c. */
    private static JComboBox<?> combo(Container c) {
        // The search is depth-first, so a combo nested in an earlier child is found before a later
        // sibling; it returns null when the tree has none.
        for (Component k : c.getComponents()) {
            if (k instanceof JComboBox) {
                return (JComboBox<?>) k;
            }
            if (k instanceof Container && combo((Container) k) != null) {
                return combo((Container) k);
            }
        }
        return null;
    }

    @Test
    void regleGroupesGachesSirenesApEtControleAcces() throws Exception {
        Ecran.ouvre(2, 4);
        GroupeV4 g = (GroupeV4) ((Onglet) GroupeOnglet.getInstance()).getRessourceActuelle();
        JCheckBox arretSir = Ecran.champ(pan(GroupeOnglet.getInstance(), "paramPAN"), "arretSir");
        // The prior state is kept so the check holds whichever way the box starts.
        boolean arret = arretSir.isSelected();
        Ecran.edt(() -> arretSir.doClick());
        assertEquals(!arret, g.isArretSir());

        Ecran.ouvre(2, 6);
        GacheV4 gache = (GacheV4) GacheOnglet.getInstance().getRessourceActuelle();
        JComboBox<?> plage = Ecran.champ(pan(GacheOnglet.getInstance(), "gache"), "plageHoraire");
        Ecran.edt(() -> plage.setSelectedIndex(1));
        // Only the low six bits of the strike word carry the time profile.
        assertEquals(1, arm().getParam_gache_bis(gache.getIndice()) & 0x3F, "time profile 1 stored as index+1");

        Ecran.ouvre(2, 7);
        Object buzzer = pan(SireneOnglet.getInstance(), "buzzer");
        JCheckBox valide = Ecran.champ(buzzer, "valide");
        JSpinner heure = Ecran.champ(buzzer, "heureForcage");
        Ecran.edt(() -> {
            if (!valide.isSelected()) {
                valide.doClick();
            }
            heure.setValue(7);
        });
        // The forcing hour sits in the five bits from bit 24, so 7 set in the spinner reads back
        // there as 7.
        assertEquals(7, arm().getParam_buzzer() >>> 24 & 0x1F);

        Ecran.ouvre(2, 8);
        JComboBox<?> label = combo((Container) pan(BoucleAPindOnglet.getInstance(), "affectation3"));
        Ecran.edt(() -> label.setSelectedIndex(2));
        assertEquals(2, ((APIndividuelle) MainPrincipal.MIB.getRessources(APIndividuelle.class, 0)).getLabel());

        Ecran.ouvre(2, 10);
        JCheckBox raz = Ecran.champ(pan(DiversCAOnglet.getInstance(), "avancePAn3"), "jCheckBox1");
        boolean razAvant = raz.isSelected();
        Ecran.edt(() -> raz.doClick());
        // The reset flag is bit 15 of the RAZ_APB word.
        assertEquals(!razAvant, (arm().getParam_RAZ_APB() >>> 15 & 1) == 1);
        // reset time 06:45: minutes 32 to 59 need a sixth bit
        JSpinner razHeure = Ecran.champ(pan(DiversCAOnglet.getInstance(), "avancePAn3"), "jSpinner1");
        // This is 405 minutes after the epoch, 24,300,000 ms. The check after reopening compares
        // Date values, so no time zone enters.
        java.util.Date h0645 = new java.util.Date((6 * 60 + 45) * 60000L);
        Ecran.edt(() -> razHeure.setValue(h0645));

        Ecran.sauveEtOuvre();
        Ecran.ouvre(2, 4);
        // Widgets captured before the save are read again, so reopening must refresh these same
        // instances rather than replace them.
        assertEquals(!arret, arretSir.isSelected());
        Ecran.ouvre(2, 6);
        assertEquals(1, plage.getSelectedIndex());
        Ecran.ouvre(2, 7);
        assertTrue(valide.isSelected());
        assertEquals(7, heure.getValue());
        Ecran.ouvre(2, 8);
        // The combo is searched for afresh under affectation3 after reopening.
        JComboBox<?> label2 = combo((Container) pan(BoucleAPindOnglet.getInstance(), "affectation3"));
        assertEquals(2, label2.getSelectedIndex());
        Ecran.ouvre(2, 10);
        assertEquals(!razAvant, raz.isSelected());
        assertEquals(h0645, razHeure.getValue());
    }
}
