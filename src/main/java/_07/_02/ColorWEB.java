/*
 * Builds a fixed palette of 20 colours with their translated names, numbered 0 to 19 in the order
 * they are added, and looks up colours and names by that number.
 */
package _07._02;

import java.awt.Color;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Palette of the smartphone and tablet pages. The index is what pages and objects store (pages
 * start at 17, objects at 13).
 */
public class ColorWEB {

    /** Colour by index, in index order. */
    public final Map<Integer, Color> map = new LinkedHashMap<>();
    /**
     * Translated names, keyed by the same index as map.
     */
    private final Map<Integer, String> noms = new LinkedHashMap<>();

    public ColorWEB() {
        ResourceBundle bundle = ResourceBundle.getBundle("_07/_02/traduction");
        ajoute(0x000000, bundle.getString("NOIR"));
        ajoute(0xFFFFFF, bundle.getString("BLANC"));
        ajoute(0x808080, bundle.getString("GRIS"));
        ajoute(0xC0C0C0, bundle.getString("ARGENT"));
        ajoute(0xFF0000, bundle.getString("ROUGE"));
        ajoute(0x800000, bundle.getString("BORDEAUX"));
        ajoute(0xFFA500, bundle.getString("ORANGE"));
        ajoute(0xFFFF00, bundle.getString("JAUNE"));
        ajoute(0x808000, bundle.getString("OLIVE"));
        ajoute(0x00FF00, bundle.getString("VERT CLAIR"));
        ajoute(0x008000, bundle.getString("VERT"));
        ajoute(0x00FFFF, bundle.getString("CYAN"));
        ajoute(0x008080, bundle.getString("BLEU CANARD"));
        ajoute(0x1E90FF, bundle.getString("BLEU"));
        ajoute(0x000080, bundle.getString("BLEU MARINE"));
        ajoute(0xFF00FF, bundle.getString("FUCHSIA"));
        ajoute(0x800080, bundle.getString("VIOLET"));
        ajoute(0x2F2F2F, bundle.getString("ANTHRACITE"));
        ajoute(0xA52A2A, bundle.getString("MARRON"));
        ajoute(0xFFC0CB, bundle.getString("ROSE"));
    }

    private void ajoute(int rgb, String nom) {
        // The name must be put first. Both puts read map.size(), which grows only after the colour
        // is added, so the name and the colour share index n.
        noms.put(map.size(), nom);
        map.put(map.size(), new Color(rgb));
    }

    /** An index outside the palette gives the page default (17). */
    public Color getColor(int index) {
        // Index 17 is the eighteenth entry, anthracite, so getColor(25) returns anthracite.
        return map.getOrDefault(index, map.get(17));
    }

    public String getNom(int index) {
        // Same fallback as getColor, giving the name of entry 17.
        return noms.getOrDefault(index, noms.get(17));
    }

    public int getNbColor() {
        // 20, for the palette built in the constructor.
        return map.size();
    }
}
