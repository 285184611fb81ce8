/*
 * Serves numbered row labels for output and input lists, with the row count and label style both
 * chosen by the mode passed at construction. Both overridden methods switch on that mode rather
 * than on any elements stored through the inherited DefaultListModel. getSize takes some counts
 * from MainPrincipal.MIB.getNbMaxRessource for a resource class and fixes others as constants.
 * getElementAt turns the zero-based index into a one-based "n :" label, colouring some rows with
 * HTML and marking some with an asterisk.
 */
package _02._01_02_entree_sortie_filaire;

import dranonor.MainPrincipal;

import javax.swing.DefaultListModel;

import ressources2.EntreeFilaireAnalogiqueV4;
import ressources2.EntreeFilaireTORV4;
import ressources2.SortieFilaireAnalV4;

public class ListModelPerso extends DefaultListModel<String> {
    
    static final long serialVersionUID = 1L;
    
    public static enum ModeRenduList {
        
        ENTREE_FILAIRE_TOR, ENTREE_FILAIRE_ANAL, SORTIE_FILAIRE_TOR, SORTIE_FILAIRE_ANAL, SORTIE_SIRENE,SORTIE_FILAIRE_B8R, AUTRE, OREGON, ENTREE_FILAIRE_TOR_DIN, ENTREE_FILAIRE_TOR_UD, ENTREE_FILAIRE_ANAL_UD, SORTIE_FILAIRE_TOR_UD, SORTIE_FILAIRE_ANAL_UD,COMMANDE_IP_MIC,COMMANDE_IP
    }
    
    /**
     * Mode fixed at construction; it picks both the branch in getSize and the branch in
     * getElementAt.
     */
    ModeRenduList e;
    
    /**
     * Read only by the default branch of getSize, which covers AUTRE and OREGON; with the
     * one-argument constructor it stays 0, so those modes give an empty list.
     */
    int taille = 0;
    
    public ListModelPerso(ModeRenduList e) {
        this.e = e;
    }
    
    public  ListModelPerso(ModeRenduList e,int taille){
        this.e=e;
        this.taille=taille;
    }
    
    @Override
    public int getSize() {
        // Modes backed by a resource class follow the maximum reported by MIB, while the rest are
        // fixed counts (for example SORTIE_FILAIRE_B8R always gives 8 rows).
        switch (e) {
            case ENTREE_FILAIRE_TOR:
                return MainPrincipal.MIB.getNbMaxRessource(EntreeFilaireTORV4.class);
            case ENTREE_FILAIRE_ANAL:
                return MainPrincipal.MIB.getNbMaxRessource(EntreeFilaireAnalogiqueV4.class);
            case SORTIE_FILAIRE_TOR:
                return 4;
            case SORTIE_FILAIRE_ANAL:
                return MainPrincipal.MIB.getNbMaxRessource(SortieFilaireAnalV4.class);
            case SORTIE_FILAIRE_B8R:
                return 8;
            case SORTIE_SIRENE:
                return 2;
            case ENTREE_FILAIRE_TOR_DIN:
                return 7;
            case ENTREE_FILAIRE_TOR_UD:
                return 7;
            case ENTREE_FILAIRE_ANAL_UD:
                return 10;
            case SORTIE_FILAIRE_TOR_UD:
                return 3;
            case SORTIE_FILAIRE_ANAL_UD:
                return 1;
            case COMMANDE_IP:
                return 16;
            case COMMANDE_IP_MIC:
                return 8;
            default:
                return taille;
        }
    }
    
    @Override
    public String getElementAt(int index) {
        // Labels are one-based, so index 0 yields "1 :" and index 3 yields "4 :".
        String s;
        switch (e) {
            case ENTREE_FILAIRE_TOR:
                // Index 0 or 1 gives labels 1 and 2 wrapped in the HTML colour font; every other
                // index gets a plain label.
                if (index == 0||index==1) {
                    s = "<html><font color=\"FADC00\"> " + (index + 1) + " :</font><html>";
                } else {
                    s = "" + (index + 1) + " :";
                }
                break;
            case ENTREE_FILAIRE_ANAL:
                // Highlighted rows are indices 8 to 10, shown as labels 9, 10 and 11.
                if (index == 8||index==9||index==10) {
                    s = "<html><font color=\"FADC00\"> " + (index + 1) + " :</font><html>";
                } else {
                    s = "" + (index + 1) + " :";
                }
                break;
            // Both TOR output modes share this branch; output 1 stays plain and every later output
            // gets an asterisk, for example index 2 gives "3* :".
            case SORTIE_FILAIRE_TOR:
            case SORTIE_FILAIRE_TOR_UD:
                if (index == 0) {
                    s = "" + (index + 1) + " :";
                } else {
                    s = "" + (index + 1) + "* :";
                }
                break;
            case SORTIE_SIRENE:
                // Siren rows get an empty label.
                s = "";
                break;
            case ENTREE_FILAIRE_TOR_UD:
                if (index == 0) {
                    s = "<html><font color=\"FADC00\"> " + (index + 1) + "* :</font><html>";
                } else {
                    s = "" + (index + 1) + " :";
                }
                break;
            case ENTREE_FILAIRE_ANAL_UD:
                if (index == 7||index==8||index==9) {
                    s = "<html><font color=\"FADC00\"> " + (index + 1) + " :</font><html>";
                } else {
                    s = "" + (index + 1) + " :";
                }
                break;
            // Reached by every mode without its own branch, including ENTREE_FILAIRE_TOR_DIN,
            // SORTIE_FILAIRE_ANAL, SORTIE_FILAIRE_B8R and the COMMANDE_IP modes.
            default:
                s = "" + (index + 1) + " :";
                break;
        }
        return s;
    }
    
}
