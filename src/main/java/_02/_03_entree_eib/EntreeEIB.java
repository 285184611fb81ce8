/*
 * Lists the KNX inputs in the shared list tab, with one EntreeEIBPan row per input slot. Creating
 * and modifying open EntreeEibDial with this list as parent, so the dialog refreshes the list
 * after validation. Deleting is done here directly. Modify and delete act only while a slot is
 * selected.
 */
package _02._03_entree_eib;

import dranonor.MainPrincipal;

import ressources2.EntreeEIBV4;

/**
 * List of the KNX inputs: one EntreeEIBPan row per input slot (unused ones hidden), with create,
 * modify, delete and a group-address search.
 */
public class EntreeEIB extends ListeKNXPAN<EntreeEIBPan>
{
    /**
     * Searched group address; EntreeEIBV4.isEgalRecherche compares against it.
     */
    public static int princ, median, secondaire;

    public EntreeEIB()
    {
        super(new EntreeEIBtete(), EntreeEIBV4.class);
    }

    @Override
    protected EntreeEIBPan creeLigne(int i)
    {
        return new EntreeEIBPan((EntreeEIBV4) MainPrincipal.MIB.getRessources(EntreeEIBV4.class, i), this);
    }

    @Override
    protected void efface(EntreeEIBPan ligne)
    {
        ligne.clear();
    }

    @Override
    protected void creer()
    {
        new EntreeEibDial(false, null, this).setVisible(true);
    }

    @Override
    public void modifier()
    {
        if (indiceSelectionne >= 0)
            new EntreeEibDial(true, (EntreeEIBV4) MainPrincipal.MIB.getRessources(EntreeEIBV4.class, indiceSelectionne), this).setVisible(true);
    }

    @Override
    public void supprimer()
    {
        if (indiceSelectionne >= 0)
        {
            // The link is undone from the input's side before raz resets the slot; the refresh
            // then clears the selection.
            EntreeEIBV4 in = (EntreeEIBV4) MainPrincipal.MIB.getRessources(EntreeEIBV4.class, indiceSelectionne);
            in.getRessourceAffecte().desaffecte();
            in.raz();
            reactualisePAN();
        }
    }

    @Override
    protected void setRecherche(int principale, int mediane, int secondaire)
    {
        princ = principale;
        median = mediane;
        // Qualified because the parameter of the same name hides the static field.
        EntreeEIB.secondaire = secondaire;
    }
}
