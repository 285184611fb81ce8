/*
 * Shows the calendar commands in one TableCalendrier inside a scroll pane, reached through the
 * singleton that getInstance creates lazily. actualiseOnglet discards the table and builds a new
 * one, and the public static tableGr is reassigned each time, so it refers to the table currently
 * shown.
 */
package _05._04_calendrier;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class GeneralCalendrierOnglet extends OngletWithoutRessource {

    static GeneralCalendrierOnglet instance = null;
    public static TableCalendrier tableGr;

    public static GeneralCalendrierOnglet getInstance() {
        if (instance == null) {
            instance = new GeneralCalendrierOnglet();
        }
        return instance;
    }
    private javax.swing.JPanel jPanel1;

    private GeneralCalendrierOnglet() {
        initComponents();
        tableGr = new TableCalendrier();
        jPanel1.add(new JScrollPane(tableGr));
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 6);
    }

    @Override
    public void actualiseOnglet() {
        // removeAll drops the old scroll pane before the new one is added, so the panel keeps a
        // single table.
        jPanel1.removeAll();
        tableGr = new TableCalendrier();
        jPanel1.add(new JScrollPane(tableGr));
    }

    private void initComponents() {

        jPanel1 = new JPanel();

        setMaximumSize(new Dimension(1260, 660));
        setMinimumSize(new Dimension(1260, 660));
        setPreferredSize(new Dimension(1260, 660));
        setLayout(new GridLayout(1, 1));

        jPanel1.setBorder(BorderFactory.createEmptyBorder(5, 1, 5, 5));
        jPanel1.setLayout(new GridLayout(1, 0, 5, 5));

        add(jPanel1);
    }
}
