/*
 * Builds the tab for a VanneV4 resource (a three-way valve or an electric floor) from seven
 * sections, each filled once in the constructor with its own panel. On every refresh the title bar
 * is re-initialised, the current resource is handed to every section panel through setR, and the
 * resource's isDalle flag decides which sections show: floor parameters for a floor, or curve,
 * calibration, circulator and anti-seize for a valve. The instance is a lazily created singleton,
 * so panels and their state persist across refreshes.
 */
package _04._04_vanne3voie;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletCadre;

import _variableAction.VaPan33;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;
import java.util.ResourceBundle;
import java.util.logging.Level;

import ressources2.VanneV4;

/**
 * Tab of the three-way valves and electric floors (VanneV4): assignment, then either the valve's
 * curve, calibration, water circulator and anti-seize, or the floor's parameters.
 */
public final class VanneOnglet extends OngletCadre {

    /**
     * Shared singleton, created on the first getInstance call.
     */
    static VanneOnglet instance = null;

    public static VanneOnglet getInstance() {
        if (instance == null) {
            instance = new VanneOnglet();
        }
        return instance;
    }

    private VanneOnglet() {
        // initComponents must run first: it creates the AvancePAn sections that the setP calls
        // below fill.
        initComponents();
        titrePan1.init2(this, VanneV4.class);
        affectation.setP(new AffectationVanne(this));
        courbe.setP(new CourbePan());
        etalonnage.setP(new EtalonnageVanne());
        dalle.setP(new ParamDalle());
        circulateur.setP(new CirculateurEauPan());
        grippage.setP(new AntiGrippagePan());
        action.setP(new VaPan33(12));
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 3);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu vanne");
        titrePan1.init2(this, VanneV4.class);
        titrePan1.actualise();
        // The cast accepts null, and every section then receives that null through setR.
        VanneV4 v = (VanneV4) getRessourceActuelle();
        // All seven sections are updated, hidden ones included, so switching between valve and
        // floor shows panels that are already loaded.
        for (AvancePAn a : new AvancePAn[]{affectation, courbe, etalonnage, dalle, circulateur, grippage, action}) {
            a.getP().setR(v);
        }
        // With no current resource the visibilities from the previous refresh are kept.
        if (v != null) {
            // Example: a floor (isDalle true) hides curve, calibration, circulator and anti-seize
            // and shows the floor parameters; a valve gives the reverse.
            courbe.setVisible(!v.isDalle());
            etalonnage.setVisible(!v.isDalle());
            circulateur.setVisible(!v.isDalle());
            grippage.setVisible(!v.isDalle());
            dalle.setVisible(v.isDalle());
        }
        // Visibility changes alter the layout, so it is recomputed before the repaint.
        revalidate();
        repaint();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_04_vanne3voie/traduction");
        initCadreTransparent();
        affectation = new AvancePAn();
        courbe = new AvancePAn();
        etalonnage = new AvancePAn();
        dalle = new AvancePAn();
        circulateur = new AvancePAn();
        grippage = new AvancePAn();
        action = new AvancePAn(false);

        place(titrePan1, 0, 0, 1, 0);
        affectation.setTitre(bundle.getString("AFFECTATION PHYSIQUE"));
        place(affectation, 1, 0, 1, 5);
        etalonnage.setTitre(bundle.getString("ETALONNAGE"));
        place(etalonnage, 2, 0, 1, 5);
        circulateur.setTitre(bundle.getString("CIRCULATEUR D'EAU"));
        place(circulateur, 3, 0, 1, 5);
        grippage.setAide(EnumerationAide.AIDE_4_4_grippage);
        grippage.setAideVisible(true);
        grippage.setTitre(bundle.getString("ANTI-GRIPPAGE"));
        place(grippage, 4, 0, 1, 5);
        courbe.setTitre(bundle.getString("COURBE DE CHAUFFE"));
        // Curve and floor parameters are placed in two distinct slots; once a resource is loaded
        // only one of the pair is visible.
        place(courbe, 0, 1, 5, 0);
        dalle.setTitre(bundle.getString("PARAMÉTRAGE DE LA DALLE"));
        place(dalle, 0, 2, 5, 0);
        action.setTitre(bundle.getString("ACTIONS CONDITIONNÉES"));
        // The conditioned-actions section is added directly rather than through place so its
        // constraints can fill both directions with weight 1, letting it take the tab's spare
        // space.
        GridBagConstraints gc = contraintes(0, 3, 5, 0);
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1;
        gc.weighty = 1;
        jPanel1.add(action, gc);
    }

    private AvancePAn action;
    private AvancePAn affectation;
    private AvancePAn circulateur;
    private AvancePAn courbe;
    private AvancePAn dalle;
    private AvancePAn etalonnage;
    private AvancePAn grippage;
}
