/*
 * Maps ids 0 and 1 to a content-type string: plain UTF-8 text or JSON. toString returns that
 * string. getDataByID returns the constant with the given id, or null when none has it, for
 * example for 2.
 */
package _composants.commandeIP;

public enum EnumTypeHeader {

    TEXT(0, "text/plain; charset=UTF-8"), JSON(1, "application/json");

    private final String nom;
    private final int id;

    private EnumTypeHeader(int identifiant, String libelle) {

        nom = libelle;
        id = identifiant;
    }

    public String getNom() {
        return nom;
    }

    public int getID() {
        return id;
    }

    public static EnumTypeHeader getDataByID(int id) {
        EnumTypeHeader[] tab = values();
        for (EnumTypeHeader enumeration : tab) {
            if (enumeration.getID() == id) {

                return enumeration;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return getNom();
    }
}
