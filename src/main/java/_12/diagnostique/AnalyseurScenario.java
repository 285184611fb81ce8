/*
 * Builds the diagnostic report for a scenario resource, and tells the caller which assignable
 * value of a scenario each input or output kind binds to. analyseDiver runs ten lookups in a fixed
 * order. Each lookup scans configuration held in MainPrincipal.MIB for resources that point at the
 * scenario, and appends one line per match: the referring resource's text,
 * DiagnostiqueOnglet.SEPARTEUR and a label. Most lookups compare a stored 1-based scenario number
 * against getIndice()+1, so scenario index 2 is found by a stored value of 3, and a stored 0
 * matches no non-negative index. The mapping overrides return getScenarioLancement(), the shared
 * ScenarioDernier, or null.
 */
package _12.diagnostique;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import ressources2.AcquittementAlarmeV4;
import ressources2.ClavierRadio;
import ressources2.DeclenchementAlarme;
import ressources2.DelestageV4;
import ressources2.GroupeUtilisateurV4;
import ressources2.LecteursDeSortie;
import ressources2.ModeEnergieEteV4;
import ressources2.ModeEnergieHiverV4;
import ressources2.ModeEnergieHorsGelV4;
import ressources2.PeripheriqueControle;
import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.ScenarioDernier;
import ressources2.ScenarioV4;
import ressources2.UtilisateurV4;

public class AnalyseurScenario extends Analyseur{

	/**
	 * Returns the value from getScenarioLancement of a ScenarioV4; any other resource, and null,
	 * yields null because instanceof is false for null.
	 */
	@Override
	public RessourceAffectee getRessourceAffecteeForEntreeEIB(Ressource s) {
		if (s instanceof ScenarioV4) {
			ScenarioV4 sc = (ScenarioV4)s;
			return sc.getScenarioLancement();
		}
		return null;
	}

	/**
	 * X10 inputs use the same mapping as EIB inputs.
	 */
	@Override
	public RessourceAffectee getRessourceAffecteeForEntreeX10(Ressource s) {
		if (s instanceof ScenarioV4) {
			ScenarioV4 sc = (ScenarioV4)s;
			return sc.getScenarioLancement();
		}
		return null;
	}

	/**
	 * OREGON inputs never bind to a scenario value.
	 */
	@Override
	public RessourceAffectee getRessourceAffecteeForEntreeOREGON(Ressource s) {
		return null;
	}

	@Override
	public RessourceAffectee getRessourceAffecteeForEntreeAnal(Ressource s) {

		return null;
	}

	/**
	 * TOR inputs use the same launch value as EIB and X10 inputs.
	 */
	@Override
	public RessourceAffectee getRessourceAffecteeForEntreeTOR(Ressource s) {
		if (s instanceof ScenarioV4) {
			ScenarioV4 sc = (ScenarioV4)s;
			return sc.getScenarioLancement();
		}
		return null;
	}

	/**
	 * Fixed value for this analyser; AnalyseurSortieUniverselle returns 1.
	 */
	@Override
	public int getCibleForVA() {
		return 9;
	}

	/**
	 * The call order below is the order of lines in the report, and a lookup with no match adds an
	 * empty string. Every helper returns an empty string when r is null or not a ScenarioV4, so
	 * the whole result is empty for such input.
	 */
	@Override
	public String analyseDiver(Ressource r) {
		String s = "";
		
		s += analyseAcquittementGeneral(r);
		s += declenchementAlarme(r);
		s += analyseUtilisateur(r);
		s += analyseTelecommande(r);
		s += analyseGrUtilisateur(r);
		s += analysePeripherique(r);
		s += analyseLecteurSortie(r);
		s += analyseClavierRadio(r);
		s += analyseModeEnergie(r);
		s += analyseDelestage(r);
		
		return s;
	}

	/**
	 * Reads only the acquittement resource in slot 0 and adds one line when its scenario number
	 * equals this scenario's index plus one, so this lookup gives at most one line.
	 */
	private String analyseAcquittementGeneral(Ressource s) {
		String n = "";
		if (s != null && s instanceof ScenarioV4) {
			AcquittementAlarmeV4 gr = (AcquittementAlarmeV4)MainPrincipal.MIB.getRessources(AcquittementAlarmeV4.class,0);
			if (gr.getScenario() == s.getIndice()+1) {
				n += gr.getText() + DiagnostiqueOnglet.SEPARTEUR + ResourceBundle.getBundle("_12/diagnostique/traduction").getString("SC\u00C9NARIO") + "\n";
			}
		}
		return n;
		
	}
	/**
	 * Same single-slot check as the acquittement lookup, applied to the alarm-triggering resource
	 * in slot 0.
	 */
	private String declenchementAlarme(Ressource s) {
		String n = "";
		if (s != null && s instanceof ScenarioV4) {
			DeclenchementAlarme gr = (DeclenchementAlarme)MainPrincipal.MIB.getRessources(DeclenchementAlarme.class,0);
			if (gr.getScenario() == s.getIndice()+1) {
				n += gr.getText() + DiagnostiqueOnglet.SEPARTEUR + ResourceBundle.getBundle("_12/diagnostique/traduction").getString("SC\u00C9NARIO") + "\n";
			}
		}
		return n;
		
	}
	/**
	 * Unlike the numeric lookups, this compares the user's scenario by reference, so it matches
	 * only when the user holds this very ScenarioV4 object. Scans every user slot below
	 * getNbMaxRessource and adds one line per match.
	 */
	private String analyseUtilisateur(Ressource s) {
		String n = "";
		if (s != null && s instanceof ScenarioV4) {
			for (int i=0;i<MainPrincipal.MIB.getNbMaxRessource(UtilisateurV4.class);i++) {
				UtilisateurV4 gr = (UtilisateurV4)MainPrincipal.MIB.getRessources(UtilisateurV4.class,i);
				if (s == gr.getScenario()) {
					n += gr.getText() + DiagnostiqueOnglet.SEPARTEUR + ResourceBundle.getBundle("_12/diagnostique/traduction").getString("SC\u00C9NARIO DE L'UTILISATEUR") + "\n";
				}
			}
		}
		return n;
		
	}
	/**
	 * Scans every user group and also matches by reference on getScenario().
	 */
	private String analyseGrUtilisateur(Ressource s) {
		String n = "";
		if (s != null && s instanceof ScenarioV4) {
			for (int i=0;i<MainPrincipal.MIB.getNbMaxRessource(GroupeUtilisateurV4.class);i++) {
				GroupeUtilisateurV4 gr = (GroupeUtilisateurV4)MainPrincipal.MIB.getRessources(GroupeUtilisateurV4.class,i);
				if (s == gr.getScenario()) {
					n += gr.getText() + DiagnostiqueOnglet.SEPARTEUR + ResourceBundle.getBundle("_12/diagnostique/traduction").getString("SC\u00C9NARIO") + "\n";
				}
			}
		}
		return n;
		
	}
	/**
	 * Checks each user's three remote buttons separately. A button counts only if its type is
	 * SCENARIO and its scenario number is index+1, so one user can add up to three lines. Example:
	 * scenario index 0 matches when getBouton2() is SCENARIO and getScenario2() == 1. These labels
	 * are literal, not translated.
	 */
	private String analyseTelecommande(Ressource s) {
		String n = "";
		if (s != null && s instanceof ScenarioV4) {
			for (int i=0;i<MainPrincipal.MIB.getNbMaxRessource(UtilisateurV4.class);i++) {
				UtilisateurV4 gr = (UtilisateurV4)MainPrincipal.MIB.getRessources(UtilisateurV4.class,i);
				if (gr.getBouton1() == UtilisateurV4.TYPEBouton.SCENARIO && gr.getScenario1() == s.getIndice()+1) {
					n += gr.getText() + DiagnostiqueOnglet.SEPARTEUR + "Télécommande bouton 1 \n";
				}
				if (gr.getBouton2() == UtilisateurV4.TYPEBouton.SCENARIO && gr.getScenario2() == s.getIndice()+1) {
					n += gr.getText() + DiagnostiqueOnglet.SEPARTEUR + "Télécommande bouton 2 \n";
				}
				if (gr.getBouton3() == UtilisateurV4.TYPEBouton.SCENARIO && gr.getScenario3() == s.getIndice()+1) {
					n += gr.getText() + DiagnostiqueOnglet.SEPARTEUR + "Télécommande bouton 3 \n";
				}
			}
		}
		return n;
		
	}
	/**
	 * The code action counts only when isScenario() is true, while the three key pairs read
	 * through getScenario(1), (2) and (3) are compared with no such flag. One keypad can add up to
	 * four lines.
	 */
	private String analyseClavierRadio(Ressource s) {
		String n = "";
		if (s != null && s instanceof ScenarioV4) {
			for (int i=0;i<MainPrincipal.MIB.getNbMaxRessource(ClavierRadio.class);i++) {
				ClavierRadio gr = (ClavierRadio)MainPrincipal.MIB.getRessources(ClavierRadio.class,i);
				if (gr.isScenario() && gr.getScenariopf() == s.getIndice()+1) {
					n += gr.getText() + DiagnostiqueOnglet.SEPARTEUR + ResourceBundle.getBundle("_12/diagnostique/traduction").getString("ACTION SUR CODE") + "\n";
				}
				if (gr.getScenario(1) == s.getIndice()+1) {
					n += gr.getText() + DiagnostiqueOnglet.SEPARTEUR + ResourceBundle.getBundle("_12/diagnostique/traduction").getString("TOUCHE 1+3") + "\n";
				}
				if (gr.getScenario(2) == s.getIndice()+1) {
					n += gr.getText() + DiagnostiqueOnglet.SEPARTEUR + ResourceBundle.getBundle("_12/diagnostique/traduction").getString("TOUCHE 4+6") + "\n";
				}
				if (gr.getScenario(3) == s.getIndice()+1) {
					n += gr.getText() + DiagnostiqueOnglet.SEPARTEUR + ResourceBundle.getBundle("_12/diagnostique/traduction").getString("TOUCHE 7+9") + "\n";
				}
			}
		}
		return n;
		
	}
	/**
	 * Reads the summer, winter and frost-protection modes from slot 0 before the type check, then
	 * adds a line for each mode whose scenario number is index+1, so up to three lines.
	 */
	private String analyseModeEnergie(Ressource s) {
		ModeEnergieEteV4 ete = (ModeEnergieEteV4)MainPrincipal.MIB.getRessources(ModeEnergieEteV4.class,0);
		ModeEnergieHiverV4 hiver = (ModeEnergieHiverV4)MainPrincipal.MIB.getRessources(ModeEnergieHiverV4.class,0);
		ModeEnergieHorsGelV4 horsGel = (ModeEnergieHorsGelV4)MainPrincipal.MIB.getRessources(ModeEnergieHorsGelV4.class,0);
		String n = "";
		if (s != null && s instanceof ScenarioV4) {
			if (s.getIndice()+1 == ete.getScenario()) {
				n += ete.getText() + DiagnostiqueOnglet.SEPARTEUR + ResourceBundle.getBundle("_12/diagnostique/traduction").getString("SC\u00C9NARIO") + "\n";
			}
			if (s.getIndice()+1 == hiver.getScenario()) {
				n += hiver.getText() + DiagnostiqueOnglet.SEPARTEUR + ResourceBundle.getBundle("_12/diagnostique/traduction").getString("SC\u00C9NARIO") + "\n";
			}
			if (s.getIndice()+1 == horsGel.getScenario()) {
				n += horsGel.getText() + DiagnostiqueOnglet.SEPARTEUR + ResourceBundle.getBundle("_12/diagnostique/traduction").getString("SC\u00C9NARIO") + "\n";
			}
		}
		
		return n;
		
	}
	/**
	 * Checks the single load-shedding resource in slot 0. Its line carries no resource text;
	 * MessageFormat puts the separator into {0} of the translated pattern.
	 */
	private String analyseDelestage(Ressource s) {
		String n = "";
		if (s != null && s instanceof ScenarioV4) {
			DelestageV4 d = (DelestageV4)MainPrincipal.MIB.getRessources(DelestageV4.class,0);
			
			if (d.getScenario() == s.getIndice()+1) {
				n += MessageFormat.format(ResourceBundle.getBundle("_12/diagnostique/traduction").getString("DÉLESTAGE{0}SC\u00C9NARIO"), DiagnostiqueOnglet.SEPARTEUR);
				n += "\n";
			}
			
		}
		return n;
		
	}
	/**
	 * Scans a fixed six exit readers, slots 0 to 5, rather than asking getNbMaxRessource.
	 */
	private String analyseLecteurSortie(Ressource s) {
		String n = "";
		if (s != null && s instanceof ScenarioV4) {
			
			for (int i=0;i<6;i++) {
				LecteursDeSortie d = (LecteursDeSortie)MainPrincipal.MIB.getRessources(LecteursDeSortie.class,i);
				if (d.getScenario() == s.getIndice()+1) {
					n += d.getText() + DiagnostiqueOnglet.SEPARTEUR + ResourceBundle.getBundle("_12/diagnostique/traduction").getString("SC\u00C9NARIO") + "\n";
				}
			}
		}
		return n;
		
	}
	/**
	 * Adds one line per control peripheral whose scenario number is index+1.
	 */
	private String analysePeripherique(Ressource s) {
		String n = "";
		if (s != null && s instanceof ScenarioV4) {
			for (int i=0;i<MainPrincipal.MIB.getNbMaxRessource(PeripheriqueControle.class);i++) {
				PeripheriqueControle gr = (PeripheriqueControle)MainPrincipal.MIB.getRessources(PeripheriqueControle.class,i);
				if (gr.getScenario() == s.getIndice()+1) {
					n += gr.getText() + DiagnostiqueOnglet.SEPARTEUR + ResourceBundle.getBundle("_12/diagnostique/traduction").getString("SC\u00C9NARIO") + "\n";
				}
			}
		}
		return n;
		
	}

	/**
	 * TOR outputs bind to the scenario's launch value.
	 */
	@Override
	public RessourceAffectee getRessourceAffecteeForSortieTOR(Ressource s) {
		if (s instanceof ScenarioV4) {
			ScenarioV4 sc = (ScenarioV4)s;
			return sc.getScenarioLancement();
		}
		return null;
	}

	@Override
	public RessourceAffectee getRessourceAffecteeForSortieAnal(Ressource s) {
		return null;
	}

	@Override
	public RessourceAffectee getRessourceAffecteeForSortieEIBTOR(
			Ressource s) {
		if (s instanceof ScenarioV4) {
			ScenarioV4 sc = (ScenarioV4)s;
			return sc.getScenarioLancement();
		}
		return null;
	}

	/**
	 * For EIB analog outputs, returns the shared ScenarioDernier from slot 0, which is the same
	 * object whichever scenario is passed. The argument is only type-checked.
	 */
	@Override
	public RessourceAffectee getRessourceAffecteeForSortieEIBANAL(
			Ressource s) {
		if (s instanceof ScenarioV4) {
			return (ScenarioDernier)MainPrincipal.MIB.getRessources(ScenarioDernier.class,0);
		}
		return null;
	}

	@Override
	public RessourceAffectee getRessourceAffecteeForSortieEIBTEXTE(
			Ressource s) {
		if (s instanceof ScenarioV4) {
			ScenarioV4 sc = (ScenarioV4)s;
			return sc.getScenarioLancement();
		}
		return null;
	}

	@Override
	public RessourceAffectee getRessourceAffecteeForSortieX10(Ressource s) {
		if (s instanceof ScenarioV4) {
			ScenarioV4 sc = (ScenarioV4)s;
			return sc.getScenarioLancement();
		}
		return null;
	}

}
