package _02._06_sortieX10;

/** cet objet represente une commande personnalise car on n'utilise pas le type et la fonction x10
 */
public class DataObjectPersonalise extends DataObject {

    /**
     * Type, fonction and data stay zero; only commandePerso carries the choice.
     */
    public DataObjectPersonalise(boolean isPassageON, int commandePerso) {
	super(true, isPassageON, commandePerso, 0, 0, 0);
    }

}
