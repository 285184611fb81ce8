package _variableAction;

import java.util.ResourceBundle;

/**
 * Value loaded into a timer: same layout as the scenario delay (bits 0..14, minute flag in bit
 * 15).
 */
@SuppressWarnings("serial")
public class ArgumentTemporisationMinuteSeconde15BitsTimer extends ArgumentTemporisationMinuteSeconde15Bits {

    public ArgumentTemporisationMinuteSeconde15BitsTimer(String nom) {
        super(nom);
        setTitle(ResourceBundle.getBundle("_variableAction/traduction").getString("TIMER"));
    }
}
