/*
 * Builds a tabbed panel that groups the IP equipment views: an overview tab, then tabs for
 * cameras, speakers, microphones, video door entry and universal devices. initComponents creates
 * each tab as an empty panel. The constructor then fills the panels with the shared instance of
 * the matching tab class, so initComponents must run first. actualiseOnglet refreshes every
 * embedded tab through those shared instances. The door-entry panel is never given content.
 */
package _07._03.IPGen;

import _07._05_camera_ip.CamIPOnglet;
import _07._06_haut_parleur_ip.CamHP2Onglet;
import _07._07_microphone_ip.CamMIC2Onglet;
import _07._09_equipement_ip_universel.UnivIPOnglet;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class EquipIPGen extends OngletWithoutRessource {

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EquipIPGen getInstance() {
        if (instance == null) {
            instance = new EquipIPGen();
        }
        return instance;
    }
    /**
     * Null until getInstance first runs, then holds the single panel returned from then on.
     */
    static EquipIPGen instance = null;

    /**
     * The panels filled here exist only once initComponents has run, so the order of these two
     * steps matters.
     */
    private EquipIPGen() {
        initComponents();
        gen.add(GeneralIPOnglet.getInstance());
        cam.add(CamIPOnglet.getInstance());
        hp.add(CamHP2Onglet.getInstance());
        mic.add(CamMIC2Onglet.getInstance());
        univi.add(UnivIPOnglet.getInstance());
        // Tab indices follow the order of addTab: 0 overview, 1 cameras, 2 speakers, 3
        // microphones, 4 door entry, 5 universal. This disables speakers, microphones and door
        // entry and leaves the other three selectable.
        jTabbedPane1.setEnabledAt(2, false);
        jTabbedPane1.setEnabledAt(3, false);
        jTabbedPane1.setEnabledAt(4, false);
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // Builds a new pair on each call, with the same values that GeneralIPOnglet.getObjetCouple
        // returns.
        return new ObjetCouple(6, 2);
    }

    @Override
       public void actualiseOnglet() {
           // For GeneralIPOnglet this refresh also rebuilds its tables from the current resources.
           GeneralIPOnglet.getInstance().actualiseOnglet();
           CamIPOnglet.getInstance().actualiseOnglet();
           CamHP2Onglet.getInstance().actualiseOnglet();
           CamMIC2Onglet.getInstance().actualiseOnglet();
           UnivIPOnglet.getInstance().actualiseOnglet();
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel cam;
    private JPanel gen;
    private JPanel hp;
    private JPanel jPanel1;
    private JTabbedPane jTabbedPane1;
    private JPanel mic;
    /**
     * Gets a tab of its own but no content is ever added to it.
     */
    private JPanel portier;
    private JPanel univi;
    // End of variables declaration//GEN-END:variables

    private void jTabbedPane1StateChanged(ChangeEvent evt) {//GEN-FIRST:event_jTabbedPane1StateChanged
         }//GEN-LAST:event_jTabbedPane1StateChanged

    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new JPanel();
        jTabbedPane1 = new JTabbedPane();
        gen = new JPanel();
        cam = new JPanel();
        hp = new JPanel();
        mic = new JPanel();
        portier = new JPanel();
        univi = new JPanel();

        setLayout(new GridBagLayout());

        jPanel1.setLayout(new GridLayout());

        jTabbedPane1.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jTabbedPane1StateChanged(evt);
            }
        });

        // Each tab panel uses a single-cell GridLayout, so the one component added to it in the
        // constructor fills the whole tab.
        gen.setLayout(new GridLayout());
        // The HTML label shows this tab's title in green.
        jTabbedPane1.addTab("<html><font color=#00FF00>Vue d'ensemble</font></html>", gen);

        cam.setLayout(new GridLayout());
        jTabbedPane1.addTab("Caméras", cam);

        hp.setLayout(new GridLayout());
        jTabbedPane1.addTab("Haut-parleurs", hp);

        mic.setLayout(new GridLayout());
        jTabbedPane1.addTab("Microphones", mic);

        portier.setLayout(new GridLayout());
        jTabbedPane1.addTab("Portier vidéo", portier);

        univi.setLayout(new GridLayout());
        jTabbedPane1.addTab("Universels", univi);

        jPanel1.add(jTabbedPane1);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // BOTH fill and weights of 1 let the panel holding the tabs take all the space the
        // GridBagLayout gives this component.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jPanel1, gridBagConstraints);

    }//GEN-END:initComponents

}
