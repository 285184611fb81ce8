/*
 * Pairs a display name with an argument key and builds, on demand, an argument object that matches
 * the key's code. The constructor stores both values. Each getArgument call reads the key's code
 * and keeps the built argument in the field for that type. toString returns the name alone, so the
 * object prints as its name.
 */
package _variableAction;

public class ActionVariableAction {
	/**
	 * Set once in the constructor and returned unchanged by both getNom and toString.
	 */
	private String nom;
	/**
	 * May be null, in which case getArgument returns null. Never reassigned after construction, so
	 * a cached argument always matches this key.
	 */
	private RessourceVariableAction.ArgumentKey argK;
    /**
     * Each argument field holds the argument for one code and stays null until getArgument first
     * meets that code.
     */
    private ArgumentTemporisationDureeMinuteSeconde15Bits delayDurationMinute15Bits;
    private ArgumentSortieUniverselleDialog deux;
    private ArgumentActionSortieMem trois;
    private ArgumentTemporisationSeconde16Bits quatre;
    private ArgumentTemporisationSeconde8Bits cinq;
    private ArgumentTemporisationMinuteSeconde15Bits delayMinuteSecond15Bits;
    private ArgumentArgument sept;
    private ArgumentTemporisationDureeMinuteSecondeDerogation huit;
    private ArgumentDegre degree;
    private ArgumentStoppeCycle stopCycle;
    private ArgumentAcquittement onze;
    private ArgumentCommandeIP douze;
    private ArgumentScene treize;
    private ArgumentEnregistrementIP quatorze;
    private ArgumentEnregistrementIP_NOTIF quinze;
    private ArgumentDegreAbaissement seize;
    private ArgumentCodeAccess dix_sept;
    private ArgumentTemporisationMinuteSeconde15BitsTimer dix_huit;
    private ArgumentVoletB8R shutterB8R;

	public ActionVariableAction(String s, RessourceVariableAction.ArgumentKey a) {
		nom = s;
		argK = a;
	}
	
	public String getNom() {
		return nom;
	}
	
	// Lazily creates the argument matching the key's code; most are cached after the first call
	public ArgumentAction getArgument() {
		// A null key falls through to the null return at the end. So does a code with no case
		// here, through the default branch.
		if (argK != null) {
			switch (argK.getCode()) {
            case ArgumentCodeAcces:
                if (dix_sept == null) {dix_sept = new ArgumentCodeAccess(argK.getS());}
                return dix_sept;
			case ArgumentTemporisationDureeMinuteSeconde15Bits:
				if (delayDurationMinute15Bits == null) {
					delayDurationMinute15Bits = new ArgumentTemporisationDureeMinuteSeconde15Bits(argK.getS());
				}
				return delayDurationMinute15Bits;
			case ArgumentSortieUniverselleDialog:
				if (deux == null) {deux = new ArgumentSortieUniverselleDialog(argK.getS());}
				return deux;
			case ArgumentActionSortieMem:
				// This is the one argument here that takes the key's second value (getC) as well
				// as its string.
				if (trois == null) {trois = new ArgumentActionSortieMem(argK.getS(), argK.getC());}
				return trois;
			case ArgumentTemporisationSeconde16Bits:
				// Built without any key data, so unlike the others its content does not depend on
				// argK.
				if (quatre == null) {quatre = new ArgumentTemporisationSeconde16Bits();}
				return quatre;
			case ArgumentTemporisationSeconde8Bits:
				if (cinq == null) {cinq = new ArgumentTemporisationSeconde8Bits(argK.getS());}
				return cinq;
			case ArgumentTemporisationMinuteSeconde15Bits:
				if (delayMinuteSecond15Bits == null) {
					delayMinuteSecond15Bits = new ArgumentTemporisationMinuteSeconde15Bits(argK.getS());
				}
				return delayMinuteSecond15Bits;
			case ArgumentTemporisationMinuteSeconde15BitsTimer:
                if (dix_huit == null) {
                    dix_huit = new ArgumentTemporisationMinuteSeconde15BitsTimer(argK.getS());
                }
                return dix_huit;
			case ArgumentArgument:
				if (sept == null) {sept = new ArgumentArgument(argK.getS());}
				return sept;
			case ArgumentTemporisationDureeMinuteSecondeDerogation:
				if (huit == null) {huit = new ArgumentTemporisationDureeMinuteSecondeDerogation(argK.getS());}
				return huit;
			case ArgumentDegre:
				if (degree == null) {degree = new ArgumentDegre(argK.getS());}
				return degree;
			case ArgumentDegreAbaissement:
				if (seize == null) {seize = new ArgumentDegreAbaissement(argK.getS());}
				return seize;
			case ArgumentStoppeCycle:
				if (stopCycle == null) {stopCycle = new ArgumentStoppeCycle(argK.getS());}
				return stopCycle;
			case ArgumentAcquittement:
				if (onze == null) {onze = new ArgumentAcquittement(argK.getS());}
				return onze;
			case ArgumentCommandeIP:
				if (douze == null) {douze = new ArgumentCommandeIP(argK.getS());}
				return douze;
			case ArgumentScene:
				if (treize == null) {treize = new ArgumentScene(argK.getS());}
				return treize;
			case ArgumentEnregistrementIP:
				if (quatorze == null) {quatorze = new ArgumentEnregistrementIP(argK.getS());}
				return quatorze;
            case ArgumentEnregistrementIP_NOTIF:
                // Unlike the cached cases, this case and the next build a new object on every call
                // and overwrite the field. Two successive calls therefore return different
                // instances, and any state set on the earlier one is not kept.
                quinze = new ArgumentEnregistrementIP_NOTIF(argK.getS());
                return quinze;
            case ArgumentVOLETB8R:
                shutterB8R = new ArgumentVoletB8R();
                return shutterB8R;
            default:
                break;
			}
		}
		return null;
	}
	
	@Override
	public String toString() {
		return nom;
	}
}
