/*
 * Coordinates three panels that share it: the weekly programme, the per-day detail panel and the
 * daily-cycle editor. init must run before any other call, because every method reads the
 * references init stores. Field B keeps a detail refresh and a period refresh from running inside
 * each other: each path claims B only when it is 0 and sets it back to 0 when finished.
 */
package _04._03_programmation;

import ressources2.Ressource;
import ressources2.ZoneV4;

public class Controleur {
    ProgrammationBisPan bis;
    Programmation prog;
    CyclePan cyclePan;
    // état de mise à jour : 0 libre, -1 mise à jour de bis en cours, 1 mise à jour de la période en cours
    int B = 0;

    public Controleur() {

    }

    public void init(ProgrammationBisPan bis, Programmation prog, CyclePan cp) {
        this.bis = bis;
        this.prog = prog;
        cyclePan = cp;

    }

    /**
     * Copies the cycle editor's current resource into the programme and back into the editor, then
     * redraws the detail panel.
     */
    public void actualiseOnglet() {
        if (prog == null || cyclePan == null) {
            return;
        }
        prog.setR(cyclePan.getRessourceActuelle());
        cyclePan.setR(cyclePan.getRessourceActuelle());
        bis.reactualisePAN();
    }

    public void actuSemaine() {
        if (prog == null) {
            return;
        }
        prog.actuSemaine();

    }

    /**
     * If B is 1 because a period refresh is running, the body is skipped. Otherwise the detail
     * panel is redrawn only when it shows r.
     */
    public void majBisSiRessourceIdentique(Ressource r) {
        if (B == 0) {
            B = -1;
        }
        if (B < 0) {
            if (bis != null) {
                if (r.equals(bis.r)) {
                    bis.reactualisePAN();
                }
            }
            B = 0;
        }
    }

    /**
     * r must be a ZoneV4. The week is resolved against the zone's rotation factor: factor 0 maps
     * every week to 0, factor 1 folds weeks 2 and 3 onto 0 and 1 (week 3 becomes 1), and factor 2
     * maps only week 3 to 0. The seven days are updated only when the detail panel shows this zone
     * and that resolved week.
     */
    public void majBisSiRessourceIdentique(Ressource r, int semaine) {
        if (B == 0) {
            B = -1;
        }
        if (B < 0) {
            if (bis != null) {
                int facteur = ((ZoneV4)r).getFacteurRotation();
                if (facteur == 0) {
                    semaine = 0;
                } else if (facteur == 1) {
                    if (semaine == 2 || semaine == 3) {
                        semaine -= 2;
                    }
                } else if (facteur == 2) {
                    if (semaine == 3) {
                    semaine = 0;
                    }
                }
                if (r.equals(bis.r)) {
                    if (bis.semaine == semaine) {
                        for (int i = 0; i < 7; i++) {
                            bis.getJour(i).setR(r);
                        }
                    }

                }
            }
            B = 0;
        }
    }

    /**
     * Skipped while B is -1, that is, during a detail update.
     */
    public void majPeriode() {
        if (B == 0) {
            B = 1;
        }
        if (B > 0) {
            if (prog != null) {
                prog.reactualisePAN();
            }
            B = 0;
        }
    }
}
