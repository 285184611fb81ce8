/*
 * Single tab, built on the first getInstance call, for editing HESTIA scenes. initCadre supplies
 * jPanel1 and the title panel, which is bound to SceneHestia. Three AvancePAn sections receive
 * content panels, with a reader panel beside them. Each refresh rebinds the title panel, hands the
 * current resource to the three sections, then refreshes the readers.
 */
package _11.reseau;

import _05._06_asservissement_primaire.Asserv;

import _composants.AvancePAn;
import _composants.OngletCadre;

import _variableAction.VaPan33;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.util.ResourceBundle;
import java.util.logging.Level;

import ressources2.SceneHestia;

/**
 * HESTIA network scenes: for each scene its primary servo (asservissementScene and Asserv) and
 * its six action variables; beside them, the network output readers (SortiePAnReseau).
 */
public class SceneHestiaOnglet extends OngletCadre {

    static SceneHestiaOnglet instance = null;

    public static SceneHestiaOnglet getInstance() {
        if (instance == null) {
            instance = new SceneHestiaOnglet();
        }
        return instance;
    }

    private SceneHestiaOnglet() {
        // initComponents must run first, because it creates titrePan1, asserv, asservP and action,
        // which the following lines use.
        initComponents();
        titrePan1.init2(this, SceneHestia.class);
        asserv.setP(new asservissementScene());
        asservP.setP(new Asserv());
        action.setP(new VaPan33(6));
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(10, 0);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu scènes Hestia");
        titrePan1.init2(this, SceneHestia.class);
        titrePan1.actualise();
        // The same getRessourceActuelle value goes to all three sections, so they show the same
        // scene.
        asserv.getP().setR(getRessourceActuelle());
        asservP.getP().setR(getRessourceActuelle());
        action.getP().setR(getRessourceActuelle());
        // The reader panel refreshes on its own and takes no resource from this tab.
        lecteurs.actualiseOnglet();
    }

    private void initComponents() {
        initCadre(FlowLayout.CENTER);
        asserv = new AvancePAn();
        asservP = new AvancePAn();
        action = new AvancePAn(false);
        lecteurs = new SortiePAnReseau();

        ResourceBundle traduction = ResourceBundle.getBundle("_11/reseau/traduction");
        // Equal minimum, preferred and maximum sizes hold the first servo section at 500×110 in
        // cell (1, 0), right of the title panel in cell (0, 0).
        asserv.setMaximumSize(new Dimension(500, 110));
        asserv.setMinimumSize(new Dimension(500, 110));
        asserv.setPreferredSize(new Dimension(500, 110));
        asserv.setTitre(traduction.getString("ASSERVISSEMENT"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
        jPanel1.add(asserv, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // lecteurs takes cell (2, 0) with a 10-pixel left gap, so row 0 holds the title, the servo
        // section and the readers.
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 2);
        jPanel1.add(lecteurs, gridBagConstraints);

        asservP.setMaximumSize(new Dimension(200, 120));
        asservP.setMinimumSize(new Dimension(200, 120));
        asservP.setPreferredSize(new Dimension(200, 120));
        asservP.setTitre(traduction.getString("ASSERVISSEMENT"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // This section spans three columns with horizontal fill and weightx 1, so it is stretched
        // to the width of row 1. Its 200 width is overridden, and only the height stays at 120.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        jPanel1.add(asservP, gridBagConstraints);

        action.setTitre(traduction.getString("ACTIONS CONDITIONNÉES"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        // weighty 1 is the only vertical weight in jPanel1, so row 2 receives all spare height.
        // The BOTH fill lets the action section take all of it.
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(action, gridBagConstraints);
    }

    private AvancePAn action;
    private AvancePAn asserv;
    private AvancePAn asservP;
    private SortiePAnReseau lecteurs;
}
