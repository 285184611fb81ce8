package _variableAction;

/**
 * Recording by an IP device followed by a notification (bit 16 of the argument).
 */
@SuppressWarnings("serial")
public class ArgumentEnregistrementIP_NOTIF extends ArgumentEnregistrementIP {

    public ArgumentEnregistrementIP_NOTIF(String nom) {
        super(nom, true);
    }
}
