/*
 * Declares an empty class with no fields or methods.
 */
package _02._01_02_entree_sortie_filaire_anal;

public class EnumTypeFilaireAnal {

}
