package _02._06_sortieX10;

/** Cet objet contient les differents modes possibles pour l'objet seuils/sorties correspondant aux sorties X10
 */
public abstract class DataObject {
    /** indique si il s'agit d'une commande perso (0 si défaut) */
    int commandePerso;
    /** indique la valeur à appliquer (0 si défaut) */
    int data;
    /** indique le type de fonction x10 */
    int type;
    /** indique la fonction du type x10 (varier,volet...) */
    int fonction;
    /** indique si il s'agit d'un objet perso */
    boolean isPerso;
    /** indique si il s'agit d'un SUI ou un SDI */
    boolean isPassageON;

    /**
     * Argument order differs from field order; subclasses pass literals, so a swapped argument
     * silently changes every menu entry.
     */
    public DataObject(boolean isPerso, boolean isPassageON, int commandePerso, int data, int type, int fonction) {
	this.isPerso = isPerso;
	this.isPassageON = isPassageON;
	this.commandePerso = commandePerso;
	this.data = data;
	this.type = type;
	this.fonction = fonction;
    }

    /** Indique si il s'agit d'une commande perso
     */
    public boolean getPersonalise() {
	return isPerso;
    }

    /** Indique si il s'agit d'un SUI ou d'un SDI (true->SUI)
     */
    public boolean getPassageOn() {
	return isPassageON;
    }

    /** retourne la commande perso : 0(implici)|1 on|2 off|3 rien eteint|4 rien allume
     */
    public int getCommandePerso() {
	return commandePerso;
    }

    /** retourne la data de la commande
     */
    public int getData() {
	return data;
    }

    /** accede au type de commande
     */
    public int getType() {
	return type;
    }

    /** accede à la fonction de la commande
     */
    public int getFonction() {
	return fonction;
    }

}
