package _02._06_sortieX10;

/** cet objet represente une commande x10 etendue
 */
public class DataObjectEtendu extends DataObject {

    /**
     * Command code 6 keeps extended commands apart from personalised codes 1 to 4.
     */
    public DataObjectEtendu(boolean isPassageON, int data, int type, int fonction) {
	super(true, isPassageON, 6, data, type, fonction);
    }

}
