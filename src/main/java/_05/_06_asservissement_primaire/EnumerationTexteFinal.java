/*
 * Maps five constants to display strings: ET, OU and NON read theirs from the
 * _05/_06_asservissement_primaire/traduction bundle when the enum is initialised, while PAS_DE and
 * HORS use fixed literals.
 */
package _05._06_asservissement_primaire;

import java.util.ResourceBundle;

public enum EnumerationTexteFinal {

    ET(ResourceBundle.getBundle("_05/_06_asservissement_primaire/traduction").getString("ET")),
    OU(ResourceBundle.getBundle("_05/_06_asservissement_primaire/traduction").getString("OU")),
    NON(ResourceBundle.getBundle("_05/_06_asservissement_primaire/traduction").getString("NON ")),
    PAS_DE("Pas de "),
    HORS("Hors ");

    private final String texte;

    EnumerationTexteFinal(String s) {
        texte = s;
    }

    public String getString() {
        return texte;
    }
}
