/*
 * Cell for one on/off wired input: it is hidden when the central's model has no input at this
 * index; otherwise it shows the input's text as a tooltip and an on/off indicator from frame 5.
 */
package _10.filaire;

import galneNo.EnumIconeExplFinale;

import dranonor.MainPrincipal;

import ressources2.EntreeFilaireTORV4;

/**
 * Entree filaire TOR i (0..19) : etat de la page 4.
 */
public class ExplEntreeTor extends ExplEntree {

    int indice;

    public ExplEntreeTor(int indice) {
        super((indice + 1) + " : ");
        this.indice = indice;
        // Starts with the off icon until the first actualise.
        valeur.setIcon(EnumIconeExplFinale.TEMOIN_OFF.getImage());
    }

    @Override
    public void actualiseOnglet() {
        // les entrees au-dela du nombre du modele de centrale sont masquees
        if (indice >= MainPrincipal.MIB.getNbMaxRessource(EntreeFilaireTORV4.class)) {
            // For example, index 12 is hidden on a model with 12 inputs (indices 0..11).
            setVisible(false);
            return;
        }
        setVisible(true);
        String t = MainPrincipal.MIB.getRessources(EntreeFilaireTORV4.class, indice).getText();
        titre.setToolTipText(t);
        valeur.setToolTipText(t);
    }

    @Override
    public void actualise() {
        // Hidden cells skip the read, so an index beyond the model's count is never looked up in
        // frame 5.
        if (!isVisible()) {
            return;
        }
        boolean on = MainPrincipal.FICHIER_EXPLOITATION.getTrame5().getEtat_tor(indice);
        valeur.setIcon(on ? EnumIconeExplFinale.TEMOIN_ON.getImage() : EnumIconeExplFinale.TEMOIN_OFF.getImage());
    }
}
