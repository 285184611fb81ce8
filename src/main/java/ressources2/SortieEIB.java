/*
 * Shared base for KNX output resources whose settings are packed into integer words. Word 0 holds
 * the assigned resource index (bits 0-9) and type (bits 10-15), the L/E/T flags and a two-bit
 * priority, and word 1 holds two 16-bit addresses. Every field accessor passes a word number, a
 * start bit and a width to getBitsRessource/setBitsRessource, so subclasses only decide where the
 * words are stored and how the object and blocking flag are kept. supprimer removes one entry from
 * the TOR, analog or text table by shifting the later entries down, then refreshes the KNX output
 * tab.
 */
package ressources2;

import _02._03_KNX.KNXONglet;
import _02._03_KNX.KNXOutpan;
import _02._03_entree_eib.EnumPrioriteSortieEIB;
import _02._03_entree_eib.FonctioneibIN;
import _02._04_sortieKNX.EnumObjetKNX;

import _uiTools.RessourceAffectationEntree;

import dranonor.MainPrincipal;

import java.awt.Cursor;

/**
 * The object type, index, variable and blocking flag are abstract because subclasses keep them
 * outside words 0 and 1; the analog subclass uses a separate object word and a flag store.
 */
abstract public class SortieEIB extends RessourceAffectationEntree implements InterfaceAffectation {

    ///////////ONGLET DONNEES////////////
    /**
     * <table border="1">
     * <tr><td>31</td><td>30</td><td>29</td><td>28</td><td>27</td><td>26</td><td>25</td><td>24</td><td>23</td><td>22</td><td>21</td><td>20</td><td>19</td><td>18</td><td>17</td><td>16</td><td>15</td><td>14</td><td>13</td><td>12</td><td>11</td><td>10</td><td>09</td><td>08</td><td>07</td><td>06</td><td>05</td><td>04</td><td>03</td><td>02</td><td>01</td><td>00</td></tr>
     * <tr colspan=5> <td></td><td align="center">PRIORITE</td></tr>
     * <tr colspan=5> <td></td><td>L</td><td>E</td><td>T</td><td></td><td></td><td></td><td></td><td></td><td>TYPE RES LOGIQUE</td></tr>
     *
     * <tr colspan=11> <td></td><td></td><td></td><td></td><td></td><td></td><td colspan=22 align="center">INDICE DE LA RESSOURCE LOGIQUE DE TYPE</td></tr>
     * </table>
     */
    public int getTypeRessourceLogique() {
        // The type fills bits 10-15, so it ranges from 0 to 63. With the 10-bit index below it, it
        // forms a 16-bit value that a subclass may write in one call.
        return getBitsRessource(0, 10, 6);
    }

    public void setTypeRessourceLogique(int val) {
        setBitsRessource(0, 10, 6, val);
    }

    public int getIndiceRessource() {
        // The index uses the ten low bits, giving values 0 to 1023.
        return getBitsRessource(0, 0, 10);//INDICE Sortie
    }

    public void setIndiceRessource(int val) {
        setBitsRessource(0, 0, 10, val);
    }

    /**
     * <table border="1">
     * <tr><td>31</td><td>30</td><td>29</td><td>28</td><td>27</td><td>26</td><td>25</td><td>24</td><td>23</td><td>22</td><td>21</td><td>20</td><td>19</td><td>18</td><td>17</td><td>16</td><td>15</td><td>14</td><td>13</td><td>12</td><td>11</td><td>10</td><td>09</td><td>08</td><td>07</td><td>06</td><td>05</td><td>04</td><td>03</td><td>02</td><td>01</td><td>00</td></tr>
     * <tr colspan=5> <td></td><td>PRINCIPAL</td><td>MEDIAN</td><td colspan=16>SECONDAIRE CAT MOTS RECHERCHE 1</td><td>PRINCIPAL</td><td>MEDIAN</td><td colspan=16>SECONDAIRE CAT MOTS RECHERCHE 2</td></tr>
     * </table>
     */
    public int getAdd1Principale() {
        // Address 1 fills the upper half of word 1 and address 2 the lower half. Each is split
        // 5/3/8 bits, as in a three-level KNX group address. Example: address 1 set to 1/2/3 gives
        // (1<<27)|(2<<24)|(3<<16).
        return getBitsRessource(1, 27, 5);
    }

    public void setAdd1Principale(int value) {
        setBitsRessource(1, 27, 5, value);
    }

    public int getAdd1Median() {
        return getBitsRessource(1, 24, 3);
    }

    public void setAdd1Median(int val) {
        setBitsRessource(1, 24, 3, val);
    }

    public int getAdd1Secondaire() {
        return getBitsRessource(1, 16, 8);
    }

    public void setAdd1Secondaire(int val) {
        setBitsRessource(1, 16, 8, val);
    }

    public int getAdd2Principale() {
        // Address 2 sits in bits 0-15 with the same split, so 1/2/3 is stored here as 2048 + 512 +
        // 3 = 2563.
        return getBitsRessource(1, 11, 5);
    }

    public void setAdd2Principale(int value) {
        setBitsRessource(1, 11, 5, value);
    }

    public int getAdd2Median() {
        return getBitsRessource(1, 8, 3);
    }

    public void setAdd2Median(int val) {
        setBitsRessource(1, 8, 3, val);
    }

    public int getAdd2Secondaire() {
        return getBitsRessource(1, 0, 8);
    }

    public void setAdd2Secondaire(int val) {
        setBitsRessource(1, 0, 8, val);
    }

    // Drapeaux de transmission : L (bit 26), E (bit 25), T (bit 24)
    public boolean isLecture() {
        return getBitRessource(0, 26);
    }

    public void setLecture(boolean b) {
        setBitRessource(0, 26, b);
    }

    public boolean isEcriture() {
        return getBitRessource(0, 25);
    }

    public void setEcriture(boolean b) {
        setBitRessource(0, 25, b);
    }

    public boolean isTransmission() {
        return getBitRessource(0, 24);
    }

    public abstract void setBlocage(boolean b);

    public abstract boolean isBlocage();

    public void setTransmission(boolean b) {
        setBitRessource(0, 24, b);
    }

    public EnumPrioriteSortieEIB getPriorite() {
        // The priority is the top two bits of word 0, so the code passed to the lookup is 0 to 3.
        return EnumPrioriteSortieEIB.findPrioriteByCode(getBitsRessource(0, 30, 2));
    }

    public void setPriorite(EnumPrioriteSortieEIB val) {
        if (val != null) {
            setBitsRessource(0, 30, 2, val.getCode());
        } else {
            // A null priority is stored as code 3, both bits set, so the field always receives a
            // value.
            setBitsRessource(0, 30, 2, 0x03);
        }
    }

    /**
     * The analog subclass packs the object, its index and its variable number into a word of their
     * own, and may also update the parent universal output.
     */
    public abstract void setTypeObjet(EnumObjetKNX val, int indice, int numeroVar);

    public abstract EnumObjetKNX getTypeObjet();

    public abstract int getIndiceObjet();

    public abstract int getVariableObjet();

    // Decale d'un rang vers le bas les sorties qui suivent celle supprimee
    public void supprimer(KNXONglet.typeSortie en, int indice) {
        // The wait cursor is set before the shift, which can touch every later slot of the table.
        // It is reset only after the tab has been refreshed.
        MainPrincipal.MAINFRAME.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        SortieEIBTORV4 tor;
        SortieEIBAnalogiqueV4 anal;
        SortieEIBTexteV4 txt;
        // Each table has its own size and resource class. A negative index or an unmatched type
        // shifts nothing, but the tab is still refreshed and the cursor reset.
        switch (en) {
            case TOR:
                // When indice is the last slot, the loop does not run and the slot keeps its
                // content. The analog raz clears the slot before calling here for that reason.
                if (indice >= 0) {
                    tor = null;
                    // Slot i is copied into slot i-1 and then blanked, so each pass frees the slot
                    // it read. After the last pass the top slot (255 for TOR) is empty. The bound
                    // is exclusive.
                    for (int i = indice + 1; i < 256; i++) {
                        // Ascending order matters here. Slot i is read before any pass writes to
                        // it, so each slot receives its successor's original content. Deleting TOR
                        // entry 3 moves 4 to 3, 5 to 4, and so on up to 255 to 254, and entry 3 is
                        // simply overwritten.
                        tor = (SortieEIBTORV4) MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, i);
                        SortieEIBTORV4 dest = (SortieEIBTORV4) MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, i - 1);
                        FonctioneibIN.copier(tor, dest);
                        // For TOR and analog outputs, only words 0 and 1 and the object are reset
                        // in the vacated slot.
                        tor.setIntRessource(0, 0);
                        tor.setIntRessource(1, 0);
                        tor.setTypeObjet(EnumObjetKNX.AUCUN, 0, 0);
                    }
                }
                break;
            case ANAL:
                if (indice >= 0) {
                    anal = null;
                    // Same shift over the 192 analog outputs, indices 0 to 191.
                    for (int i = indice + 1; i < 192; i++) {
                        anal = (SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, i);
                        SortieEIBAnalogiqueV4 dest = (SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, i - 1);
                        FonctioneibIN.copier(anal, dest);
                        anal.setIntRessource(0, 0);
                        anal.setIntRessource(1, 0);
                        anal.setTypeObjet(EnumObjetKNX.AUCUN, 0, 0);
                    }
                }
                break;
            case TEXTE:
                if (indice >= 0) {
                    txt = null;
                    // Same shift over the 32 text outputs. These use ten words (0 to 9), and all
                    // of them are cleared so no text stays in the freed slot.
                    for (int i = indice + 1; i < 32; i++) {
                        txt = (SortieEIBTexteV4) MainPrincipal.MIB.getRessources(SortieEIBTexteV4.class, i);
                        SortieEIBTexteV4 dest = (SortieEIBTexteV4) MainPrincipal.MIB.getRessources(SortieEIBTexteV4.class, i - 1);
                        FonctioneibIN.copier(txt, dest);
                        txt.setIntRessource(0, 0);
                        txt.setIntRessource(1, 0);
                        txt.setIntRessource(2, 0);
                        txt.setIntRessource(3, 0);
                        txt.setIntRessource(4, 0);
                        txt.setIntRessource(5, 0);
                        txt.setIntRessource(6, 0);
                        txt.setIntRessource(7, 0);
                        txt.setIntRessource(8, 0);
                        txt.setIntRessource(9, 0);
                    }
                }
                break;
            default:
                break;
        }
        // The tab is refreshed after the shift so that the displayed list shows the entries in
        // their new slots.
        KNXOutpan.getInstance().actualiseOnglet();
        MainPrincipal.MAINFRAME.setCursor(Cursor.getDefaultCursor());
    }
}
