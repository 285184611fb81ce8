/*
 * Shows and edits which physical input feeds the current sensor of one mains phase: the fixed
 * indice picks the phase inside the DelestageV4 given to setR, and getRES hands that phase to the
 * assignment logic of the Affectation base class. A press on the entry label starts the assignment
 * through cliqueAffect, and each resource change redraws through base(false).
 */
package _04._05_delestage;

import _05._01_entree_technique.PanOnglet;

import _composants.Affectation;
import _composants.Onglet;

import _uiTools.EnumTypeAffectation;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import ressources2.DelestageV4;
import ressources2.Ressource;
import ressources2.RessourceAffectee;

/**
 * Physical assignment of the current sensor of one mains phase (PhaseSecteurV4 indice of the
 * load-shedding resource).
 */
public class AffectationPhase extends Affectation implements PanOnglet {

    /**
     * Position of the phase inside the load-shedding resource, fixed for the panel's life.
     */
    final int indice;
    DelestageV4 delestage;
    private final JLabel entree = new JLabel();

    public AffectationPhase(int indice, Onglet c) {
        super(false);
        this.indice = indice;
        parent = c;
        setLayout(new GridBagLayout());
        entree.setCursor(new Cursor(Cursor.HAND_CURSOR));
        entree.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                cliqueAffect(evt);
            }
        });
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 1;
        gc.gridy = 1;
        gc.anchor = GridBagConstraints.WEST;
        add(entree, gc);
        // Runs before any resource is set, so the first redraw happens with delestage still null.
        reactualisePAN();
    }

    @Override
    public void setR(Ressource r) {
        delestage = (DelestageV4) r;
        reactualisePAN();
    }

    @Override
    public RessourceAffectee getRES() {
        // Null until a resource has been set, otherwise the phase at indice.
        return delestage == null ? null : delestage.getPhase(indice);
    }

    @Override
    public JLabel getEntree() {
        return entree;
    }

    @Override
    public int getCodeRadioo() {
        return -1;
    }

    @Override
    public JCheckBox getSupervise() {
        // No supervision checkbox is built in this panel, so none is returned.
        return null;
    }

    @Override
    public EnumTypeAffectation[] getTabEnum() {
        // Only the assignment types from valueDelestage are offered for a phase sensor.
        return EnumTypeAffectation.valueDelestage();
    }

    @Override
    public void reactualisePAN() {
        base(false);
    }
}
