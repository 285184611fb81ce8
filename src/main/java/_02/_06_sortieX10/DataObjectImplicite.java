package _02._06_sortieX10;

/** cet objet implicite indique que l'on est dans le mode par défaut
 */
public class DataObjectImplicite extends DataObject {

    /**
     * All values zero and isPerso false mark the default mode.
     */
    public DataObjectImplicite() {
	super(false, false, 0, 0, 0, 0);
    }
}
