/*
 * Shows one SortiePan row per universal output slot in a scrolling single column. Rows are created
 * once, up to the maximum number of outputs, and each refresh hands row i the output at index i;
 * the resource given to setR is ignored.
 */
package _05._02_sortie_universelle;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ressources2.Ressource;
import ressources2.SortieUniverselleV4;

/**
 * Overview of every universal output, one SortiePan row each.
 */
public class SortieAllPan extends JPanel implements PanOnglet {

    final ArrayList<SortiePan> lignes = new ArrayList<>();

    public SortieAllPan() {
        setLayout(new BorderLayout());
        // GridLayout with 0 rows and 1 column accepts any number of rows in a single column.
        JPanel liste = new JPanel(new GridLayout(0, 1));
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieUniverselleV4.class); i++) {
            SortiePan p = new SortiePan();
            lignes.add(p);
            liste.add(p);
        }
        add(new JScrollPane(liste), BorderLayout.CENTER);
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        for (int i = 0; i < lignes.size(); i++) {
            // Row i always shows the output at index i of MainPrincipal.MIB.
            lignes.get(i).setR(MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, i));
        }
    }
}
