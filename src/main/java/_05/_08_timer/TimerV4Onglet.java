/*
 * Builds the single shared tab for timer resources. The tab is a fixed 1260x660 panel holding a
 * title panel above a "conditional actions" panel. The constructor lays out the components, binds
 * the title panel to the TimerV4 class and gives the action panel a VaPan33 content. Each
 * actualiseOnglet call binds and refreshes the title again, then passes the tab's current resource
 * to that content.
 */
package _05._08_timer;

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

import ressources2.TimerV4;

public class TimerV4Onglet extends Onglet {

    static TimerV4Onglet instance = null;

    /**
     * The first call constructs the tab. Every later call returns that same object, so its widgets
     * and its bound resource are shared by all callers.
     */
    public static TimerV4Onglet getInstance() {
        if (instance == null) {
            instance = new TimerV4Onglet();
        }

        return instance;
    }

    private TimerV4Onglet() {
        // Must run first, because titrePan1 and action are only created inside initComponents; the
        // two calls below would otherwise use null fields.
        initComponents();

        titrePan1.init2(this, TimerV4.class);
        action.setP(new VaPan33(5));

        // The inherited flag is cleared only after the title and action contents are wired.
        init = false;
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu Timers");

        titrePan1.init2(this, TimerV4.class);
        titrePan1.actualise();
        // getP() returns the VaPan33 installed by the constructor. The current resource is passed
        // on as it is, with no type check.
        action.getP().setR(getRessourceActuelle());

    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 10);
    }

    private  void initComponents() {

        jPanel1 = new JPanel();
        titrePan1 = new TitrePan();
        action = new AvancePAn(false);
        
        //==========Panel onglet=====------------------------------------------
        setMaximumSize(new Dimension(1260, 660));
        setMinimumSize(new Dimension(1260, 660));
        setPreferredSize(new Dimension(1260, 660));
        // A centred FlowLayout with zero gaps puts jPanel1 edge to edge inside the tab, and both
        // are the same fixed size.
        setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
        
        //==============JPanel1========--------------------------------------------
        jPanel1.setMaximumSize(new Dimension(1260, 660));
        jPanel1.setMinimumSize(new Dimension(1260, 660));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());
        //Titre Panel---------------------------------------------
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(titrePan1, gridBagConstraints);
        
        
        //AvancePAn action---------------------------------------------
        action.setMaximumSize(new Dimension(500, 210));
        action.setMinimumSize(new Dimension(500, 210));
        action.setPreferredSize(new Dimension(500, 210));
        // The actions title comes from this package's translation bundle, so the key must exist
        // there or getString throws MissingResourceException.
        ResourceBundle bundle = ResourceBundle.getBundle("_05/_08_timer/traduction");
        action.setTitre(bundle.getString("ACTIONS CONDITIONNÉES"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // HORIZONTAL fill with both weights at 1 lets the action panel take the row's full width.
        // NORTHWEST keeps it pinned top-left when the cell grows taller.
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        jPanel1.add(action, gridBagConstraints);
        
        add(jPanel1);
    
    }


   private  JPanel jPanel1;
   private  TitrePan titrePan1;
    private  AvancePAn action;
}
