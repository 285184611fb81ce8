/*
 * Panel that shows one label per visible counter of a TableauEnergie, reading resources from the
 * shared MainPrincipal.MIB registry. setR stores the table and calls reactualisePAN, which
 * rebuilds every label from scratch through ajouter. Labels fill columns of eight, and gc and
 * nombreCpt are shared state that is reset at the start of each rebuild.
 */
package _04._07_tableau;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.CompteurGroupe;
import ressources2.CompteurV4;
import ressources2.Ressource;
import ressources2.TableauEnergie;

/**
 * un Label par compteur, dans un seul tableau..
 */
public class Compteur extends JPanel implements PanOnglet {
    TableauEnergie r;
    GridBagConstraints gc;
    int nombreCpt = 0;
    Dimension d;

    public Compteur() {
        super();
        initComponents();
        // This runs before gc and d are created, which works only because r is still null, so the
        // call returns at once.
        reactualisePAN();
        gc = new GridBagConstraints();
        gc.insets = new Insets(2, 2, 2, 2);
        d = new Dimension(220, 18);
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {

            removeAll();
            nombreCpt = 0;
            // gc is reused across rebuilds, and the filler label from the previous rebuild left
            // its weights at 1, so they are zeroed first.
            gc.weightx = 0;
            gc.weighty = 0;
            //on parcours
            for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(CompteurV4.class); i++) {
                if (r.isCompteurVisible(i)) {
                    CompteurV4 cpt = (CompteurV4) MainPrincipal.MIB
                            .getRessources(CompteurV4.class, i);
                    ajouter(cpt);
                }
            }
            // Groups are numbered after the CompteurV4 labels and continue the same sequence; each
            // group decides its own visibility, not the table.
            for (int i = 0; i < MainPrincipal.MIB
                    .getNbMaxRessource(CompteurGroupe.class); i++) {
                CompteurGroupe cpt = (CompteurGroupe) MainPrincipal.MIB
                        .getRessources(CompteurGroupe.class, i);
                if (cpt.isVisibleTableau()) {
                    ajouter(cpt);
                }
            }
            JLabel lab = new JLabel();// force un reflonflement
            lab.setText("");
            // An empty, weighted filler placed far to the bottom right absorbs all spare space, so
            // the counter labels stay packed at the top left.
            gc.gridx = 50;
            gc.gridy = 50;
            gc.weightx = 1;
            gc.weighty = 1;
            add(lab, gc);

            revalidate();// efficace quand on reaffiche la page

        }
    }

    public void ajouter(Ressource cpt) {
        JLabel lab = new JLabel();
        lab.setPreferredSize(d);
        lab.setText(cpt.getText());
        lab.setIcon(cpt.getIconNormal());
        // Each column is filled from row 0 to row 7 before the next one starts: nombreCpt 13 gives
        // gridx 1 and gridy 5.
        gc.gridx = nombreCpt / 8;
        gc.gridy = nombreCpt % 8;
        add(lab, gc);
        nombreCpt++;
    }

    @Override
    public void setR(Ressource r) {
        this.r = (TableauEnergie) r;
        reactualisePAN();
    }

    private void initComponents() {
        setLayout(new GridBagLayout());
    }


}
