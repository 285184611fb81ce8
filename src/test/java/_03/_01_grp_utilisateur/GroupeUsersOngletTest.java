/*
 * Edits the first user group in tab (2,2) and makes user 3 a member through tab (2,1). It checks
 * the configuration after each change and the widgets after save and reopen. The group and the
 * user are handed to their tabs before each tab is opened, so the panels show those resources.
 */
package _03._01_grp_utilisateur;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;
import _03._01_utilisateur.UsersOnglet;
import _composants.AvancePAn;
import _installation.Installation;

import dranonor.MainPrincipal;
import dranonor.Programme;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

import ressources2.GroupeUtilisateurV4;
import ressources2.UtilisateurV4;

/** User groups: the group's keypad flag and scenario set in tab (2,2), a user made a member in tab (2,1); all kept after save and open. */
class GroupeUsersOngletTest {

    private static Object pan(Object onglet, String champ) throws Exception {
        return ((AvancePAn) Ecran.champ(onglet, champ)).getP();
    }

    @Test
    void regleUnGroupeEtSesMembres() throws Exception {
        Programme.demarre();
        GroupeUtilisateurV4 g = MainPrincipal.MIB.getRessources(GroupeUtilisateurV4.class, 0);
        UtilisateurV4 u = MainPrincipal.MIB.getRessources(UtilisateurV4.class, 3);
        Ecran.edt(() -> GroupeUsersOnglet.getInstance().setRessource(g));
        Ecran.ouvre(2, 2);
        GroupeUsersOnglet o = GroupeUsersOnglet.getInstance();
        JCheckBox clavier = Ecran.champ(pan(o, "droits"), "groupeClavier");
        JComboBox<?> scenario = Ecran.champ(pan(o, "scenario"), "jComboBox1");
        // Kept so the toggle check holds whichever way the box starts.
        boolean avant = clavier.isSelected();
        Ecran.edt(() -> {
            clavier.doClick();
            scenario.setSelectedIndex(1);
        });
        // Bit 30 of the first word of group 0 holds the keypad flag; it must now be the inverse of
        // the box's starting state.
        assertEquals(avant ? 0 : 1, Installation.getInstance().getParamARM().getParam_Gr_util(0, 0) >>> 30 & 1);
        assertEquals(1, g.getintScenario(), "scenario 1 stored as index+1");

        Ecran.edt(() -> UsersOnglet.getInstance().setUser(u));
        Ecran.ouvre(2, 1);
        JComboBox<?> groupe = Ecran.champ(pan(UsersOnglet.getInstance(), "avancePAn2"), "jComboBox1");
        Ecran.edt(() -> groupe.setSelectedIndex(1));
        assertEquals(1, u.getintgroupeUsers());

        Ecran.sauveEtOuvre();
        Ecran.ouvre(2, 1);
        assertEquals(1, groupe.getSelectedIndex());
        assertEquals(1, u.getintgroupeUsers(), "group 1 stored as index+1");
        // The group is handed to its tab again before (2,2) is reopened, as at the start.
        Ecran.edt(() -> GroupeUsersOnglet.getInstance().setRessource(g));
        Ecran.ouvre(2, 2);
        assertEquals(!avant, clavier.isSelected());
        assertEquals(1, scenario.getSelectedIndex());
    }
}
