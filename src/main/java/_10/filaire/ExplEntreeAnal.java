package _10.filaire;

import dranonor.MainPrincipal;

import ressources2.EntreeFilaireAnalogiqueV4;

/**
 * Entree filaire analogique i (0..12) : tension en V, ou courant en mA pour une entree 4-20 mA.
 */
public class ExplEntreeAnal extends ExplEntree {

    int indice;

    public ExplEntreeAnal(int indice) {
        super((indice + 1) + " : ");
        this.indice = indice;
    }

    private EntreeFilaireAnalogiqueV4 getEntree() {
        return (EntreeFilaireAnalogiqueV4) MainPrincipal.MIB.getRessources(EntreeFilaireAnalogiqueV4.class, indice);
    }

    @Override
    public void actualiseOnglet() {
        // les entrees au-dela du nombre du modele de centrale sont masquees
        if (indice >= MainPrincipal.MIB.getNbMaxRessource(EntreeFilaireAnalogiqueV4.class)) {
            setVisible(false);
            return;
        }
        setVisible(true);
        String t = (indice + 1) + " : " + getEntree().getAffectationString();
        titre.setToolTipText(t);
        valeur.setToolTipText(t);
    }

    @Override
    public void actualise() {
        if (!isVisible()) {
            return;
        }
        int v = MainPrincipal.FICHIER_EXPLOITATION.getTrame5().getValeur_anal(indice);
        valeur.setText(String.format("%.2f", v / 100.0) + (getEntree().is420() ? " mA" : " V"));
    }
}
