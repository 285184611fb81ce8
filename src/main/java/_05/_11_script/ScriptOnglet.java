package _05._11_script;

import _composants.AvancePAn;
import _composants.Onglet;
import _composants.TitrePan;

import _variableAction.VaPan33;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JPanel;

import ressources2.ScriptV4;

/**
 * Tab of the scripts (ScriptV4): the name and the twelve conditioned actions each script runs.
 */
public final class ScriptOnglet extends Onglet {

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
        jPanel1 = new JPanel(new GridBagLayout());
        titrePan1 = new TitrePan();
        action = new AvancePAn(false);
        setMaximumSize(new Dimension(1260, 660));
        setMinimumSize(new Dimension(1260, 660));
        setPreferredSize(new Dimension(1260, 660));
        setOpaque(false);
        setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        titrePan1.setPreferredSize(new Dimension(230, 110));
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(titrePan1, gc);
        action.setTitre(ResourceBundle.getBundle("_05/_11_script/traduction").getString("ACTIONS CONDITIONNÉES"));
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1;
        gc.weighty = 1;
        jPanel1.add(action, gc);
        add(jPanel1);
    }

    private AvancePAn action;
    private JPanel jPanel1;
    private TitrePan titrePan1;
}
