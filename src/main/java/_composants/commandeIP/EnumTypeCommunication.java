/*
 * Lists the four request kinds, each with a numeric id and a label. toString returns the label, so
 * the label is what lists and combos display. getDataByID scans the values in order and returns
 * null for an id that matches none, for example 4.
 */
package _composants.commandeIP;

public enum EnumTypeCommunication {
    HTTP_GET(0, "HTTP_GET"), HTTP_POST(1, "HTTP_POST"), HTTPS_GET(2, "HTTPS_GET"), HTTPS_POST(3, "HTTPS_POST");

    private final String nom;
    private final int id;

    private EnumTypeCommunication(int identifiant, String libelle) {

        nom = libelle;
        id = identifiant;
    }

    public String getNom() {
        return nom;
    }

    public int getID() {
        return id;
    }

    public static EnumTypeCommunication getDataByID(int id) {
        EnumTypeCommunication[] tab = values();
        for (EnumTypeCommunication enumeration : tab) {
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
