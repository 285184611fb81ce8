/*
 * Builds the single scripts tab: a title panel bound to the ScriptV4 resource type, placed above a
 * panel for twelve conditioned actions. getInstance creates the tab on its first call and returns
 * that same object afterwards. actualiseOnglet re-runs the title panel's init2 and actualise, then
 * points the action panel at the current resource.
 */
package _05._11_script;

import _composants.AvancePAn;
import _composants.OngletCadre;

import _variableAction.VaPan33;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;
import java.util.ResourceBundle;
import java.util.logging.Level;

import ressources2.ScriptV4;

/**
 * Tab of the scripts (ScriptV4): the name and the twelve conditioned actions each script runs.
 */
public final class ScriptOnglet extends OngletCadre {

    static ScriptOnglet instance = null;

    public static ScriptOnglet getInstance() {
        if (instance == null) {
            instance = new ScriptOnglet();
        }
        return instance;
    }

    private ScriptOnglet() {
        initComponents();
        titrePan1.init2(this, ScriptV4.class);
        // actualiseOnglet reaches this VaPan33 again through action.getP(), so it must be set
        // before any refresh.
        action.setP(new VaPan33(12));
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 11);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu script");
        titrePan1.init2(this, ScriptV4.class);
        titrePan1.actualise();
        action.getP().setR(getRessourceActuelle());
    }

    private void initComponents() {
        initCadreTransparent();
        action = new AvancePAn(false);
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(titrePan1, gc);
        action.setTitre(ResourceBundle.getBundle("_05/_11_script/traduction").getString("ACTIONS CONDITIONNÉES"));
        // Fill and weights are set only after the title is added, so the title keeps its natural
        // size at the top left while the action panel takes all spare space.
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1;
        gc.weighty = 1;
        jPanel1.add(action, gc);
    }

    private AvancePAn action;
}
