package _02._03_KNX;

import _02._04_sortieKNX.SortieEIBPanAnal;
import _02._04_sortieKNX.SortieEIBteteAnal;

import dranonor.MainPrincipal;

import java.util.ArrayList;

import ressources2.SortieEIBAnalogiqueV4;

/**
 * The KNX analog outputs list: a header and one row per output slot, in index order (unused rows
 * hide themselves).
 */
public class KNXOutAnalPAN extends KNXOutListePAN<SortieEIBPanAnal>
{
    public final ArrayList<SortieEIBPanAnal> listAnal = lignes;

    public KNXOutAnalPAN()
    {
        super(new SortieEIBteteAnal(), SortieEIBAnalogiqueV4.class,
                i -> new SortieEIBPanAnal((SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, i)));
    }
}
