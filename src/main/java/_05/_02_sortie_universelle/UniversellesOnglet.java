/*
 * Builds the universal-output tab as a lazily created singleton with five sections whose panels
 * are made once in the constructor. Each refresh re-initialises the title bar, passes the current
 * SortieUniverselleV4 to every section through setR, and shows the rise-time section only for
 * outputs it applies to. setSortieUniverselle lets other views choose the output shown by handing
 * it to the title bar.
 */
package _05._02_sortie_universelle;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletCadre;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.SortieUniverselleV4;

/**
 * Tab of one universal output: its function and supervision, its delay and running time, the
 * rise time of a shutter, its state at start-up and the event flag.
 */
public final class UniversellesOnglet extends OngletCadre {

    static UniversellesOnglet instance = null;

    public static UniversellesOnglet getInstance() {
        if (instance == null) {
            instance = new UniversellesOnglet();
        }
        return instance;
    }

    /** Shows the given output in this tab (double click in the overview tables). */
    public void setSortieUniverselle(Ressource ressource) {
        titrePan1.setRessource2(ressource);
    }

    private UniversellesOnglet() {
        // initComponents must come first: it creates the sections that setP fills.
        initComponents();
        titrePan1.init2(this, SortieUniverselleV4.class);
        supervision.setP(new FonctionSupervision());
        tempo.setP(new TempoPan());
        montee.setP(new TempsMontee());
        reset.setP(new EtatReset());
        evt.setP(new EvtPan());
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 4);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu sortie universelle");
        titrePan1.init2(this, SortieUniverselleV4.class);
        titrePan1.actualise();
        SortieUniverselleV4 s = (SortieUniverselleV4) getRessourceActuelle();
        for (AvancePAn a : new AvancePAn[]{supervision, tempo, montee, reset, evt}) {
            // Every section gets the resource, including a hidden rise-time section, so it is
            // current when it becomes visible.
            a.getP().setR(s);
        }
        if (s != null) {
            EnumTypeSortieAnalogique t = s.getTypeAnal();
            // Example: an output of analog type VOLET or STORE, or one whose isB8R is true, shows
            // the rise time; any other hides it. With no resource the previous visibility stays.
            montee.setVisible(s.isB8R() || t == EnumTypeSortieAnalogique.VOLET || t == EnumTypeSortieAnalogique.STORE);
        }
        revalidate();
        repaint();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction");
        initCadreTransparent();
        supervision = new AvancePAn();
        tempo = new AvancePAn();
        montee = new AvancePAn();
        reset = new AvancePAn();
        evt = new AvancePAn();

        place(titrePan1, 0, 0, 1, 0);
        supervision.setTitre(bundle.getString("FONCTIONNEMENT & SUPERVISION"));
        place(supervision, 1, 0, 3, 5);
        tempo.setTitre(bundle.getString("TEMPORISATIONS"));
        place(tempo, 0, 1, 2, 0);
        montee.setAide(EnumerationAide.AIDE_5_4_TEMPS_MONTEE);
        montee.setAideVisible(true);
        montee.setTitre(bundle.getString("TEMPS DE MONTÉE"));
        place(montee, 2, 1, 1, 5);
        reset.setTitre(bundle.getString("ÉTAT AU DÉMARRAGE"));
        place(reset, 3, 1, 1, 5);
        evt.setTitre(bundle.getString("ÉVÈNEMENTS"));
        // The events section is added directly rather than through place so its constraints can
        // get weightx 1 and take the row's spare width.
        GridBagConstraints gc = contraintes(4, 1, 1, 5);
        gc.weightx = 1;
        jPanel1.add(evt, gc);
        // the sections keep their height at the top of the tab
        gc = contraintes(0, 2, 5, 0);
        gc.weighty = 1;
        JPanel vide = new JPanel();
        vide.setOpaque(false);
        jPanel1.add(vide, gc);
    }

    private AvancePAn evt;
    private AvancePAn montee;
    private AvancePAn reset;
    private AvancePAn supervision;
    private AvancePAn tempo;
}
