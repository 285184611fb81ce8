/*
 * A panel that shows the events of one alarm filter. setR2 wraps a new EvtTable in a borderless,
 * transparent scroll pane and replaces the panel's content with it. The GridLayout set in
 * initComponents makes that single scroll pane fill the panel.
 */
package _composants;

import _05._01_entree_technique.PanOnglet;

import _10._alarme_evenement.FiltreAlarme;

import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

import ressources2.Ressource;

/**
 *
 * Pan pour affichage d'une ressoures
 *
 *
 */
public class EvtPanTable extends JPanel implements PanOnglet {

    public static FiltreAlarme indexJaune;

    public static FiltreAlarme indexVert;

    public static FiltreAlarme indexBleu;

    public static Color jaune = new Color(255, 255, 128);

    public static Color vert = new Color(128, 255, 128);

    public static Color bleu = new Color(70, 160, 255);

    /**
     * Creates new form EvtPanTable
     */
    public EvtPanTable() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        this.setVisible(true);
    }

    @Override
    public void setR(Ressource r) {
    }

    public void setR2(Ressource r) {
        // r must be a FiltreAlarme, otherwise this cast throws ClassCastException.
        FiltreAlarme e = (FiltreAlarme) r;
        EvtTable plop = new EvtTable(e);
        JScrollPane jsp2 = new JScrollPane(plop);
        jsp2.setBorder(new EmptyBorder(0, 0, 0, 0));
        jsp2.setViewportBorder(new EmptyBorder(0, 0, 0, 0));

        // With the viewport and the scroll pane not opaque, the panel's background shows wherever
        // the table does not cover.
        jsp2.getViewport().setOpaque(false);
        jsp2.setOpaque(false);

        // Each call discards the previous table, so the panel holds one scroll pane at a time;
        // revalidate lays out the new child.
        this.removeAll();
        this.add(jsp2);

        this.revalidate();

        this.reactualisePAN();
        this.setVisible(true);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        setLayout(new java.awt.GridLayout(1, 0));
    }
}
