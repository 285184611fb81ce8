/*
 * Tests connection profiles through OngletProfil. profil makes sure three profiles exist, selects
 * one through the title list, waits for the Swing thread and checks the selection. Rights are
 * clicked in its panels and checked on the FichierIP profile after a save and reopen. The unknown
 * profile is expected to disable rights buttons, and the current profile's rights to hide screens.
 * The smartphone page editor and the supervision model are also exercised. Tests that change the
 * shared current profile or user restore it in a finally block.
 */
package _07._02;

import static org.junit.jupiter.api.Assertions.*;

import _01.Ecran;

import _07._01.genSuper.ModelGensu;
import _07._02.filtrage_SD.FiltrageSD;
import _07._02_Filtrage.Filtrage;
import _07._02_Filtrage.PanOption;
import _07._05_camera_ip.CamIPOnglet;

import _composants.AvancePAn;
import _composants.TitrePan;

import _installation.Installation;

import appareil.FichierIP;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;
import dranonor.ObjetCouple;
import dranonor.Programme;

import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

import ressources2.ProfilConnexionV4;
import ressources2.UtilisateurV4;

/** Connection profiles: their rights, the screens those rights allow, and the smartphone pages. */
class _07_02ProfilTest {

    /** Opens the profiles screen on profile indice (-1: the unknown profile), three profiles being in use. */
    static OngletProfil profil(int indice) throws Exception {
        OngletProfil o = OngletProfil.getInstance();
        Ecran.ouvre(o.getObjetCouple());
        Ecran.edt(() -> {
            // The count is raised to 3 only when fewer profiles exist, and the tab is refreshed so
            // that the title list offers them.
            if (MainPrincipal.MIB.getNombreRessource(ProfilConnexionV4.class) < 3) {
                MainPrincipal.MIB.setNombreRessourcec(ProfilConnexionV4.class, 3);
                o.actualiseOnglet();
            }
            // choisi dans la liste du titre, comme le fait l'utilisateur
            ((TitrePan) Ecran.champ(o, "titrePan1")).setSelectItem(indice == -1 ? MainPrincipal.MIB.getRessources(ProfilConnexionV4.class, 20)
                    : MainPrincipal.MIB.getRessources(ProfilConnexionV4.class, indice));
            return null;
        });
        Programme.attendEDT();
        // This fails if the selection did not land on the requested profile.
        assertEquals(indice, o.getRessourceActuelle().getIndice());
        return o;
    }

    /** The window's refresh after a change of rights, left to settle (it runs later on the Swing thread). */
    static void rafraichit(FenetrePrincipale f) throws Exception {
        f.rafraichissement();
        // Five rounds of a 100 ms sleep plus a Swing-thread wait, about half a second, let the
        // posted refresh run along with any work it posts in turn.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            Programme.attendEDT();
        }
    }

    static String texte(String bundle, String cle) {
        return ResourceBundle.getBundle(bundle).getString(cle);
    }

    @Test
    void droitsDUnProfil() throws Exception {
        Programme.demarre();
        int avant = Programme.LANCEES.size();
        OngletProfil o = profil(2);
        ProfilGeneralPan1 droits = (ProfilGeneralPan1) ((AvancePAn) Ecran.champ(o, "avancePAn4")).getP();
        Filtrage filtrage = (Filtrage) ((AvancePAn) Ecran.champ(o, "avancePAn6")).getP();
        FiltrageSD sd = (FiltrageSD) ((AvancePAn) Ecran.champ(o, "avancePAn7")).getP();
        int ind = o.getRessourceActuelle().getIndice();
        FichierIP.PROFIL_CONNEXION p0 = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(ind);
        // Each flag is captured before the clicks; each clicked right is expected to be flipped,
        // while the update right (maj), which is not clicked, must stay as it was.
        boolean transmission = p0.isNew_transmission();
        boolean maj = p0.isNew_maj();
        boolean config = p0.getFiltrage_dranonor().isDroitDranonorPossible();
        boolean genIP = p0.getFiltrage_dranonor().isGenIP();
        boolean girouette = p0.getFiltrage_dranonor().isGirouette();
        Ecran.edt(() -> {
            // Partitioning is forced off first, so the single click below turns it on whatever its
            // starting state.
            p0.setSDPartitionner(false);
            sd.reactualisePAN();
        });
        Ecran.edt(() -> {
            Ecran.bouton(droits, texte("_07/_01/genSuper/traduction", "TRANSMISSION")).doClick();
            Ecran.bouton(droits, texte("_07/_01/genSuper/traduction", "DROITS DU CONFIG.")).doClick();
            // The asserts expect genIP and girouette to flip, so these two tab-name buttons are
            // expected to control those flags.
            Ecran.bouton(filtrage, MainPrincipal.MIB.getNomOnglet(703)).doClick();
            Ecran.bouton(filtrage, MainPrincipal.MIB.getNomOnglet(905)).doClick();
            Ecran.bouton(sd, texte("_07/_02/filtrage_SD/traduction", "PARTITIONNER LA CARTE SD")).doClick();
        });
        Ecran.sauveEtOuvre();
        FichierIP.PROFIL_CONNEXION p = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(ind);
        FichierIP.FILTRAGE_DRANONOR f = p.getFiltrage_dranonor();
        assertEquals(!transmission, p.isNew_transmission());
        assertEquals(maj, p.isNew_maj());
        assertEquals(!genIP, f.isGenIP());
        assertEquals(!girouette, f.isGirouette());
        assertEquals(!config, f.isDroitDranonorPossible());
        // Turning partitioning on is expected to turn both formatting rights on as well.
        assertTrue(p.isSDPartitionner() && p.isSDFormatPublic() && p.isSDFormatRSV2(), "le partitionnement autorise les formatages");
        // le profil inconnu n'a que les droits de filtrage
        profil(-1);
        // The droits and sd panels were fetched while profile 2 was shown and are read again here
        // after the switch to the unknown profile.
        assertFalse(Ecran.bouton(droits, texte("_07/_01/genSuper/traduction", "TRANSMISSION")).isEnabled());
        assertFalse(Ecran.bouton(sd, texte("_07/_02/filtrage_SD/traduction", "PARTITIONNER LA CARTE SD")).isEnabled());
        assertEquals(List.of(), Programme.LANCEES.subList(avant, Programme.LANCEES.size()));
    }

    @Test
    void lesDroitsDuProfilCourantMasquentLesEcransInterdits() throws Exception {
        FenetrePrincipale f = Programme.demarre();
        FichierIP.FILTRAGE_DRANONOR courant = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor();
        ObjetCouple cam = CamIPOnglet.getInstance().getObjetCouple();
        try {
            // Only the current profile's genIP right is removed: the camera screen must be refused
            // while the profiles screen stays reachable.
            courant.setGenIP(false);
            rafraichit(f);
            assertFalse(Ecran.edt(() -> f.canSetObjetCouple(cam)));
            assertTrue(Ecran.edt(() -> f.canSetObjetCouple(OngletProfil.getInstance().getObjetCouple())));
        } finally {
            // The right is restored, and the window refreshed, even when an assert fails.
            courant.setGenIP(true);
            rafraichit(f);
        }
        assertTrue(Ecran.edt(() -> f.canSetObjetCouple(cam)));
    }

    @Test
    void pagesDuSmartphone() throws Exception {
        Programme.demarre();
        int avant = Programme.LANCEES.size();
        OngletProfil o = profil(1);
        InterfaceAppli ia = (InterfaceAppli) ((AvancePAn) Ecran.champ(o, "avancePAn1")).getP();
        Ecran.edt(() -> {
            // un objet posé en (0,0) puis déplacé en (2,1), en rouge
            ObjetP op = ia.plop.getPlateau().list.get(0);
            EditorObjet ed = new EditorObjet(op);
            // The mouse press, with a null event, gives the object type 11 and indice 3, both
            // checked after reopening.
            ed.new MousePersoType(op, 11, 3).mousePressed(null);
            // After the move, the object is expected at (2,1) and the cell at (0,0) is expected to
            // be empty.
            op.MOVE(op.objet, 2, 1, 1, 1);
            ObjetP dest = ia.plop.getPlateau().getObjetBypoint2(2, 1);
            ed = new EditorObjet(dest);
            // The colour 4 set here is checked after reopening.
            ed.new MousePersoCouleur(dest, 4).mousePressed(null);
            // fond de page : image « chambre », par la fenêtre de modification
            DialogModifPage d = new DialogModifPage(ia.indicePage, o.getRessourceActuelle().getIndice(), 0, Ecran.champ(ia, "tree"));
            EditorCoulourFond menu = new EditorCoulourFond(d.modifPage);
            ((JMenuItem) menu.getComponent(menu.getComponentCount() - 2)).doClick();
            // The name is set directly on the field before ok is clicked.
            d.modifPage.nomA = "CUISINE";
            d.ok.doClick();
            return null;
        });
        Ecran.sauveEtOuvre();
        FichierIP.PAGE_PHONE page = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(o.getRessourceActuelle().getIndice()).getNavigateur_web().getPhone().getPages_phone(0);
        assertEquals("CUISINE", page.getNom());
        assertTrue(page.isImg());
        assertEquals(1, page.getCouleur());
        // Selecting profile 1 again reloads the board into the same ia panel read below.
        profil(1);
        Ecran.edt(() -> {
            ObjetP op = ia.plop.getPlateau().getObjetBypoint2(2, 1);
            assertEquals(11, op.objet.getType());
            assertEquals(3, op.objet.getIndice());
            assertEquals(4, op.objet.getCouleur());
            assertTrue(ia.plop.getPlateau().getObjetBypoint2(0, 0).objet.isVide());
        });
        assertEquals(List.of(), Programme.LANCEES.subList(avant, Programme.LANCEES.size()));
    }

    @Test
    void lesOptionsDuFiltrageDemandentLeDroitDuConfigurateur() throws Exception {
        Programme.demarre();
        OngletProfil o = profil(2);
        Filtrage filtrage = (Filtrage) ((AvancePAn) Ecran.champ(o, "avancePAn6")).getP();
        // The first PanOption among the filtrage panels; get throws if there is none.
        PanOption options = (PanOption) ((List<?>) Ecran.champ(filtrage, "panneaux")).stream().filter(PanOption.class::isInstance).findFirst().get();
        FichierIP.FILTRAGE_DRANONOR courant = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor();
        boolean droit = courant.isDroitDranonorPossible();
        try {
            // The configurator right is removed from the current profile, and the filtrage panel
            // for profile 2 is refreshed to reflect it.
            courant.setDroitDranonorPossible(false);
            Ecran.edt(filtrage::reactualisePAN);
            assertFalse(Ecran.edt(() -> ((JCheckBox) Ecran.champ(options, "reseau")).isEnabled()));
            assertFalse(Ecran.edt(() -> ((JCheckBox) Ecran.champ(options, "jCheckBox2")).isEnabled()));
        } finally {
            // The right is restored and the panel refreshed even when an assert fails.
            courant.setDroitDranonorPossible(droit);
            Ecran.edt(filtrage::reactualisePAN);
        }
    }

    @Test
    void laColonneMiseAJourDeLaSupervisionMontreLeDroitDeMiseAJour() throws Exception {
        Programme.demarre();
        FichierIP.UTILISATEUR u = Installation.getInstance().getParamIP().getUtilisateurs(0);
        // Precondition: user 0 belongs to group 0.
        assertEquals(0, ((UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, 0)).getintgroupeUsers());
        int numero = u.getProfilConnexion();
        // User 0 is moved to profile 1 for the duration of the check and moved back in the finally
        // block.
        u.setProfilConnexion(1);
        FichierIP.PROFIL_CONNEXION p = u.getProfilConnexionRessource();
        boolean maj = p.isNew_maj();
        boolean apprentissage = p.isNew_apprentissage();
        try {
            p.setNew_maj(true);
            p.setNew_apprentissage(false);
            // Row 0, column 7 of ModelGensu(false) is expected to be true when the update right is
            // on and the learning right is off.
            assertEquals(true, new ModelGensu(false).getValueAt(0, 7));
        } finally {
            p.setNew_maj(maj);
            p.setNew_apprentissage(apprentissage);
            u.setProfilConnexion(numero);
        }
    }
}
