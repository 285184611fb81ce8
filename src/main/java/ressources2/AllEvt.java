/*
 * Holds a list of alarm and event records and builds a filtered view of it on request. Callers
 * fill listPropre, call filtre with a FiltreAlarme, then read the result through getNbEvt and
 * getEvt. A record is kept when its type matches the filter type, its index lies within the
 * filter's bounds and its text matches the filter text. The static list holds the filter choices
 * that the constructor builds, and getTabListEvt returns them without the "unknown" entries.
 */
package ressources2;

import _10._alarme_evenement.AlarmeEvenement;
import _10._alarme_evenement.FiltreAlarme;

import java.util.ArrayList;
import java.util.ResourceBundle;

public class AllEvt {

    /**
     * Filter type: ALARME keeps only alarms, EVT keeps only events, DEUX keeps both kinds.
     */
    public enum EvtAll {

        ALARME, EVT, DEUX
    }
    /**
     * Source records, filled directly by callers and read by filtre.
     */
    public ArrayList<AlarmeEvenement> listPropre = new ArrayList<AlarmeEvenement>();
    /**
     * Result of the last filtre call; getNbEvt and getEvt index into it.
     */
    ArrayList<AlarmeEvenement> listFiltre = new ArrayList<AlarmeEvenement>();
    /**
     * Static, so it is shared by every instance, and each constructor call appends to it.
     */
    static public ArrayList<FiltreAlarme> list = new ArrayList<FiltreAlarme>();
    static public ArrayList<FiltreAlarme> aucun = new ArrayList<FiltreAlarme>();
    FiltreAlarme filtreCourant;
    /**
     * Starts at -1 so the first filtre call always runs, since no list size is negative.
     */
    int taillePrecedente = -1;

    /**
     * Keeps the filters from list, in order, whose name does not contain the translated INCONNU
     * text.
     */
    static public Object[] getTabListEvt() {
        ArrayList<FiltreAlarme> tmp = new ArrayList<FiltreAlarme>();
        for (int i = 0; i < list.size(); i++) {
            FiltreAlarme fa = list.get(i);
            if (!fa.getNom().contains(ResourceBundle.getBundle("ressources2/traduction").getString("INCONNU"))) {
                tmp.add(fa);
            }
        }
        return tmp.toArray();
    }

    public AllEvt() {

        aucun.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("AUCUN"), 1, 112, EvtAll.DEUX));
        list.add(new FiltreAlarme(ResourceBundle.getBundle("ressources2/traduction").getString("TOUS"), 1, 112, EvtAll.EVT));
        // Adds one EVT filter per index from 1 to 255 that has a name in
        // AlarmeEvenement.mapIndexEvt; indices with no name are skipped.
        for (int i = 1; i < 256; i++) {

            String s = AlarmeEvenement.mapIndexEvt.get(i);
            if (s != null) {
                list.add(new FiltreAlarme(s, i, EvtAll.EVT));
            }
        }


    }

    /**
     * An empty search text matches every record; otherwise the text must occur, case-sensitively,
     * in the event description or in the date text.
     */
    public boolean evtContientString(String s, AlarmeEvenement e) {
        if (s.isEmpty()) {
            return true;
        }
        return (e.getDescriptifEvt().contains(s) || e.getDateText().contains(s));
    }

    public boolean alrContientString(String s, AlarmeEvenement e) {
        if (s.isEmpty()) {
            return true;
        }

        return (e.getDescriptifAlarme().contains(s) || e.getDateText().contains(s));
    }

    public void filtre(FiltreAlarme e) {

        // The cache check compares only the filter and the list size, so replacing a record
        // without changing the count keeps the old result.
        if (e.equals(filtreCourant) && taillePrecedente == listPropre.size()) {
            return;
        }
        filtreCourant = new FiltreAlarme(e);
        taillePrecedente = listPropre.size();
        listFiltre.clear();
        for (int i = 0; i < listPropre.size(); i++) {
            AlarmeEvenement al = listPropre.get(i);
            // For ALARME and EVT the bounds are inclusive; for example, an EVT filter with bounds
            // 1 to 112 keeps an event of index 112 but not one of index 113. DEUX ignores the
            // bounds.
            switch (e.getType()) {
                case ALARME:
                    if (al.getType() == AllEvt.EvtAll.ALARME && e.getBorneMin() <= al.getIndex() && al.getIndex() <= e.getBorneMax()) {
                        if (alrContientString(e.getTextFiltre(), al)) {
                            listFiltre.add(al);
                        }

                    }
                    break;
                case EVT:
                    if (al.getType() == AllEvt.EvtAll.EVT && e.getBorneMin() <= al.getIndex() && al.getIndex() <= e.getBorneMax()) {
                        if (evtContientString(e.getTextFiltre(), al)) {
                            listFiltre.add(al);
                        }
                    }
                    break;
                case DEUX:
                    // Records of any other type are skipped by the DEUX filter.
                    if ((al.getType() != AllEvt.EvtAll.EVT) && al.getType() != AllEvt.EvtAll.ALARME) {
                        break;
                    }
                    if (al.getType() == AllEvt.EvtAll.EVT) {
                        if (evtContientString(e.getTextFiltre(), al)) {
                            listFiltre.add(al);
                        }
                    }
                    if (al.getType() == AllEvt.EvtAll.ALARME) {
                        if (alrContientString(e.getTextFiltre(), al)) {
                            listFiltre.add(al);
                        }
                    }
                    break;
            }


        }

    }

    public int getNbEvt() {
        return listFiltre.size();
    }

    public int getNbEvtTotal() {
        return listPropre.size();

    }

    /**
     * The index refers to the filtered list and runs from 0 to getNbEvt() - 1.
     */
    public AlarmeEvenement getEvt(int indce) {
        return listFiltre.get(indce);

    }
}
