/*
 * Single shared tab that places 63 ExplScr widgets directly on itself in a grid of 8 rows. It
 * refreshes them the same way as the profile tab: actualiseOnglet on each child, then actualise on
 * each child and one repaint.
 */
package _10.script;

import _10.exploitation.Actualise;
import _10.exploitationCom.ActualiseOnglet;
import _10.label.ExplScr;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

public class ExplScript extends OngletWithoutRessource implements Actualise {

    static ExplScript instance;

    private ExplScript() {
        initComponents();

        // Ajout des scripts sur une grille de 8 lignes
        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new GridBagConstraints();

        // The column is i/8 and the row is i%8: index 62 lands in column 7, row 6, so the last
        // column holds seven widgets.
        for (int i = 0; i < 63; i++) {
            gridBagConstraints.gridx = i / 8;
            gridBagConstraints.gridy = i % 8;
            add(new ExplScr(i), gridBagConstraints);
        }
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return null;
    }

    public static ExplScript getInstance() {
        if (instance == null) {
            instance = new ExplScript();
            return instance;
        } else {
            return instance;
        }
    }

    @Override
    public void actualiseOnglet() {
        for (int i = 0; i < getComponentCount(); i++) {
            if (getComponent(i) instanceof ActualiseOnglet) {
                ((ActualiseOnglet) getComponent(i)).actualiseOnglet();
            }
        }
        actualise();
    }

    @Override
    public void actualise() {
        for (int i = 0; i < getComponentCount(); i++) {
            // Only children that implement Actualise are called; any other component on the tab is
            // skipped.
            if (getComponent(i) instanceof Actualise) {
                ((Actualise) getComponent(i)).actualise();
            }
        }
        repaint();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        // Only the layout is set here; the constructor adds all the children afterwards.
        setLayout(new GridBagLayout());

    }
}
