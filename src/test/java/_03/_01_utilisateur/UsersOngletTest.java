/*
 * Exercises the user tab (2,1) in three tests. One enters a code, a badge and several flags
 * through the tab's panels, then checks the configuration words and, after save and reopen, the
 * widgets and the user object. One checks that a badge already held by another user is refused
 * with a message naming that user. One checks that the select-all box of the group picker selects
 * every group. choisit starts the program, hands a user to the tab and opens it.
 */
package _03._01_utilisateur;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;
import _composants.AvancePAn;
import _installation.Installation;
import _uiTools.SuppressionCheck;
import galneNo.JPassWord;

import dranonor.MainPrincipal;
import dranonor.Programme;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import ressources2.GroupeV4;
import ressources2.UtilisateurV4;

/** Users: code, badge, scenario, SOS and alarm validity set through the panels of tab (2,1), kept after save and open; a badge known to another user is refused. */
class UsersOngletTest {

    private static Object pan(String champ) throws Exception {
        return ((AvancePAn) Ecran.champ(UsersOnglet.getInstance(), champ)).getP();
    }

    private static UtilisateurV4 user(int i) {
        return (UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, i);
    }

    private static void choisit(int i) throws Exception {
        Programme.demarre();
        Ecran.edt(() -> UsersOnglet.getInstance().setUser(user(i)));
        Ecran.ouvre(2, 1);
    }

    @Test
    void regleUnUtilisateur() throws Exception {
        choisit(1);
        Object code = pan("avancePAn11");
        Object badge = pan("avancePAn4");
        JComboBox<?> scenario = Ecran.champ(pan("avancePAn15"), "jComboBox1");
        JCheckBox sos = Ecran.champ(pan("avancePAn9"), "jCheckBox1");
        JCheckBox valide = Ecran.champ(pan("avancePAn1"), "valide");
        JCheckBox secteur = Ecran.champ(pan("avancePAn16"), "secteur");
        JCheckBox entete = Ecran.champ(badge, "entete");
        JCheckBox superU = Ecran.champ(pan("avancePAn2"), "superU");
        boolean sosAvant = sos.isSelected();
        Ecran.edt(() -> {
            if (superU.isSelected()) {
                superU.doClick(); // every user starts as super user, whose validity cannot be set
            }
        });
        Ecran.ouvre(2, 1);
        Ecran.edt(() -> {
            ((JPassWord) Ecran.champ(code, "jPassWord1")).setText("4321");
            // After the texts are set, the panels' codeValide and actionCode handlers are called
            // by name to commit them as the panels do.
            Ecran.appelle(code, "codeValide");
            ((JFormattedTextField) Ecran.champ(badge, "jFormattedTextField1")).setText("01843981");
            Ecran.appelle(badge, "actionCode");
            entete.doClick();
            scenario.setSelectedIndex(2);
            sos.doClick();
            valide.doClick();
            secteur.doClick();
            // Returns null so the block is taken as a value-returning task.
            return null;
        });
        assertEquals(4321, Installation.getInstance().getParamARM().getCode_acces_util(1));
        // The badge text 01843981 is expected packed as 18 in the bits from 16 up and 43981 below:
        // 18 × 65536 + 43981 = 1223629.
        assertEquals((18 << 16) + 43981, Installation.getInstance().getParamARM().getBadge_code(1));
        assertEquals(2, user(1).getintScenario(), "scenario 2 stored as index+1");

        Ecran.sauveEtOuvre();
        choisit(1);
        assertEquals(4321, user(1).getCodeUtilisateur());
        assertEquals("01843981", ((JFormattedTextField) Ecran.champ(badge, "jFormattedTextField1")).getText());
        // Each check reads both the widget and the user object, so neither the display nor the
        // stored value alone can pass.
        assertTrue(entete.isSelected() && user(1).isPasEntete());
        assertEquals(2, scenario.getSelectedIndex());
        assertEquals(!sosAvant, sos.isSelected());
        assertEquals(!sosAvant, user(1).isActionCommuneSOS());
        assertTrue(valide.isSelected() && user(1).isValideCase());
        assertTrue(secteur.isSelected() && user(1).isAlarmeSecteur());
        Ecran.edt(() -> scenario.setSelectedIndex(0));
        assertEquals(0, user(1).getintScenario(), "no scenario stored as 0");
    }

    @Test
    void badgeDejaAppriRefuse() throws Exception {
        Programme.demarre();
        // User 0 is given badge 777 directly in the configuration, without going through the tab.
        Ecran.edt(() -> Installation.getInstance().getParamARM().setBadge_code(0, 777));
        choisit(2);
        Object badge = pan("avancePAn4");
        String message = Ecran.message(() -> {
            try {
                ((JFormattedTextField) Ecran.champ(badge, "jFormattedTextField1")).setText("00000777");
                Ecran.appelle(badge, "actionCode");
            } catch (Exception e) {
                // The block cannot throw checked exceptions, so reflective failures are rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
        });
        assertTrue(message.contains(user(0).getTextCourt()), message);
        // The refusal leaves user 2 with no badge and user 0 still holding 777.
        assertEquals(0, Installation.getInstance().getParamARM().getBadge_code(2));
        assertEquals(777, Installation.getInstance().getParamARM().getBadge_code(0));
    }

    @Test
    void toutCocherSansSourisCocheChaqueGroupe() throws Exception {
        Programme.demarre();
        int[] entier = {2, -1, -1, -1};
        int n = MainPrincipal.MIB.getNombreRessource(GroupeV4.class);
        Ecran.edt(() -> {
            // Slot 2 of user 3 is cleared first, so the full range expected below can only come
            // from the select-all click.
            user(3).setIntRessource(2, 0);
            SuppressionCheck c = new SuppressionCheck(new JLabel(), "", GroupeV4.class, user(3), entier, 16, 0);
            // the select-all box toggled without a mouse press, as the space bar does
            ((JCheckBox) Ecran.champ(c, "jCheckBox1")).doClick();
            c.OK();
            return null;
        });
        // With n groups, every group chosen reads back as the range 1-n.
        assertEquals("1-" + n, SuppressionCheck.getString(n, user(3), entier, 16, 0));
    }
}
