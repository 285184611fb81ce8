package _02._03_KNX;

import _02._04_sortieKNX.SortieEIBPanTor;
import _02._04_sortieKNX.SortieEIBtete;

import dranonor.MainPrincipal;

import java.util.ArrayList;

import ressources2.SortieEIBTORV4;

/**
 * The KNX on/off outputs list: a header and one row per output slot, in index order (unused rows
 * hide themselves).
 */
public class KNXOutTorPan extends KNXOutListePAN<SortieEIBPanTor>
{
    public final ArrayList<SortieEIBPanTor> list = lignes;

    public KNXOutTorPan()
    {
        super(new SortieEIBtete(), SortieEIBTORV4.class,
                i -> new SortieEIBPanTor((SortieEIBTORV4) MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, i)));
    }
}
