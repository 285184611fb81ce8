/*
 * Gson target for the listing built by getJSONForAllRessource. getRessourceDisponible flattens
 * each entry's values into one RessourceStat per index, each with the entry's type and date range.
 */
package _10.statistiques;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe utiliser par GSON pour connaitre les innformation sur les ressources et leur période
 */
public class JSONStatAll {
    
    List<JSONRessourceAll> stats;
    
    public List<RessourceStat> getRessourceDisponible() {
        try {
            ArrayList<RessourceStat> list = new ArrayList<RessourceStat>();
            // A null stats gives an empty list. An exception, such as an entry whose values is
            // null, gives null.
            if(stats!=null) {
                for (int i = 0; i < stats.size(); i++) {
                    JSONRessourceAll res = stats.get(i);
                    for (int j = 0; j < res.values.size(); j++) {
                        JSONRessourceIndiceAll Rind = res.values.get(j);
                        RessourceStat resS = new RessourceStat(res.type, Rind.index, Rind.dateMin, Rind.dateMax);
                        list.add(resS);
                    }
                }
            }
            return list;
        } catch (Exception e) {
        }
        return null;
    }
    
}
