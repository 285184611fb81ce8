/*
 * Lists the KNX text outputs in the shared list tab, with one SortieEIBPanTexte row per slot.
 * Creating goes through SortieEibDial. Modifying and deleting go to the KNXOutpan singleton with
 * the selected slot index. Each action ends with reactualisePAN, which refreshes the rows and
 * resets the selection. The search spinners write into the static fields, so every instance shares
 * one searched address.
 */
package _02._03_KNX;

import _02._03_entree_eib.ListeKNXPAN;
import _02._04_sortieKNX.SortieEIBPanTexte;
import _02._04_sortieKNX.SortieEIBteteTexte;
import _02._04_sortieKNX.SortieEibDial;

import dranonor.MainPrincipal;

import ressources2.SortieEIBTexteV4;

/**
 * The KNX text outputs: create, modify, delete, group-address search and one row per output slot.
 */
public class KNXOutTextePAN extends ListeKNXPAN<SortieEIBPanTexte>
{
    /**
     * Searched group address; SortieEIBTexteV4 compares its addresses against it.
     */
    public static int princTEXTE, medianTEXTE, secondTEXTE;

    public KNXOutTextePAN()
    {
        super(new SortieEIBteteTexte(), SortieEIBTexteV4.class);
    }

    @Override
    protected SortieEIBPanTexte creeLigne(int i)
    {
        return new SortieEIBPanTexte((SortieEIBTexteV4) MainPrincipal.MIB.getRessources(SortieEIBTexteV4.class, i), this);
    }

    @Override
    protected void efface(SortieEIBPanTexte ligne)
    {
        ligne.clear();
    }

    /**
     * The output type is ignored; only the index is kept, and the previous row loses its
     * highlight.
     */
    public void setIndiceSelectionne(int indiceSelectionne, KNXONglet.typeSortie en)
    {
        setIndiceSelectionne(indiceSelectionne);
    }

    @Override
    protected void creer()
    {
        new SortieEibDial(false, null, KNXONglet.typeSortie.TEXTE).setVisible(true);
        reactualisePAN();
    }

    @Override
    public void modifier()
    {
        modifier(KNXONglet.typeSortie.TEXTE);
    }

    @Override
    public void supprimer()
    {
        supprimer(KNXONglet.typeSortie.TEXTE);
    }

    /**
     * Uses the selection as it stands, before the refresh that follows clears it.
     */
    public void modifier(KNXONglet.typeSortie en)
    {
        KNXOutpan.getInstance().modifier(en, indiceSelectionne);
        reactualisePAN();
    }

    public void supprimer(KNXONglet.typeSortie en)
    {
        KNXOutpan.getInstance().supprimer(en, indiceSelectionne);
        reactualisePAN();
    }

    @Override
    protected void setRecherche(int principale, int mediane, int secondaire)
    {
        princTEXTE = principale;
        medianTEXTE = mediane;
        secondTEXTE = secondaire;
    }
}
