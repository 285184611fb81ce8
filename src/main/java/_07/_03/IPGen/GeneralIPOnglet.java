/*
 * Shows the IP equipment as tables inside nested vertical split panes. init creates four tables
 * and stores them in public static fields. Only the camera table and the universal-device table
 * are placed on screen: the first in the cam panel and the second in the panel named hp. The
 * right-hand split holding micro and univ is hidden. actualiseOnglet empties the panels and runs
 * init again, so the static fields then point to new tables and earlier references keep the old
 * ones.
 */
package _07._03.IPGen;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import ressources2.HPV4;
import ressources2.IPUNIVV4;
import ressources2.MicroV4;

public class GeneralIPOnglet extends OngletWithoutRessource {

    /**
     * Replaced with new tables each time init runs, so read these after a refresh rather than
     * caching them.
     */
    public static TableCam tableCam;
    public static TableIP tableHP;
    public static TableIP tableMIC;
    public static TableIP tableUniv;

    public static GeneralIPOnglet getInstance() {
        if (instance == null) {
            instance = new GeneralIPOnglet();
        }
        return instance;
    }
    static GeneralIPOnglet instance = null;

    /**
     * init adds to panels that initComponents creates, so it has to come second.
     */
    private GeneralIPOnglet() {
        initComponents();
        init();
        init = false;
    }

    public void init() {
        tableCam = new TableCam();
        tableHP = new TableIP(HPV4.class);
        tableMIC = new TableIP(MicroV4.class);
        tableUniv = new TableIP(IPUNIVV4.class);

        // Hides the right side of the outer split, leaving only the camera panel over the hp
        // panel.
        jSplitPane3.setVisible(false);

        cam.add(new JScrollPane(tableCam));
        // The universal-device table goes into the panel named hp.
        hp.add(new JScrollPane(tableUniv));


    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(6, 2);
    }

    @Override
    public void actualiseOnglet() {
        // Emptying the panels first keeps init from adding a second scroll pane next to the old
        // one. revalidate and repaint then lay out and draw the new tables.
        hp.removeAll();
        cam.removeAll();
        micro.removeAll();
        univ.removeAll();
        init();
        revalidate();
        repaint();
    }
    // Variables declaration - do not modify
    private JPanel cam;
    private JPanel hp;
    private JPanel jPanel2;
    private JSplitPane jSplitPane1;
    private JSplitPane jSplitPane2;
    private JSplitPane jSplitPane3;
    private JPanel micro;
    private JPanel univ;
    // End of variables declaration

    private void initComponents() {
      GridBagConstraints gridBagConstraints;
      jPanel2 = new JPanel();
      jSplitPane1 = new JSplitPane();
      jSplitPane2 = new JSplitPane();
      cam = new JPanel();
      hp = new JPanel();
      jSplitPane3 = new JSplitPane();
      micro = new JPanel();
      univ = new JPanel();

      setLayout(new GridBagLayout());

      jPanel2.setLayout(new GridBagLayout());

      // In a vertical split the left component sits on top, so the divider is 300 pixels below the
      // top of the pane.
      jSplitPane1.setDividerLocation(300);
      jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);

      // The camera panel gets the top 150 pixels of the left side and the hp panel the rest.
      jSplitPane2.setDividerLocation(150);
      jSplitPane2.setOrientation(JSplitPane.VERTICAL_SPLIT);

      cam.setLayout(new GridLayout(1, 0));
      jSplitPane2.setTopComponent(cam);

      hp.setLayout(new GridLayout());
      jSplitPane2.setBottomComponent(hp);

      jSplitPane1.setLeftComponent(jSplitPane2);

      jSplitPane3.setDividerLocation(150);
      jSplitPane3.setOrientation(JSplitPane.VERTICAL_SPLIT);

      micro.setLayout(new GridLayout());
      jSplitPane3.setTopComponent(micro);

      univ.setLayout(new GridLayout());
      jSplitPane3.setBottomComponent(univ);

      jSplitPane1.setRightComponent(jSplitPane3);

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.weighty = 1.0;
      jPanel2.add(jSplitPane1, gridBagConstraints);

      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.weighty = 1.0;
      // Leaves a 5-pixel margin on every side of the split panes.
      gridBagConstraints.insets = new Insets(5, 5, 5, 5);
      add(jPanel2, gridBagConstraints);
  }

}
