/*
 * Builds the diagnostic report for a universal output, and maps each output kind to that output's
 * state or value. analyseDiver runs ten lookups, and only for a SortieUniverselleV4. Each lookup
 * scans resources from MainPrincipal.MIB (groups, zones, valves, load shedding, surveillance
 * loops) for references to this output, mostly as a 1-based number equal to getIndice()+1. It
 * appends a line made of the referrer's text, DiagnostiqueOnglet.SEPARTEUR and a label. All five
 * input mappings return null. TOR, EIB TOR, EIB text and X10 outputs map to getEtat(); analog and
 * EIB analog outputs map to getValeur().
 */
package _12.diagnostique;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import ressources2.BoucleSurveillanceV4;
import ressources2.DelestageV4;
import ressources2.GroupeV4;
import ressources2.PhaseSecteurV4;
import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.SortieUniverselleV4;
import ressources2.VanneV4;
import ressources2.ZoneV4;

public class AnalyseurSortieUniverselle extends Analyseur{

	/**
	 * Universal outputs bind to no input kind, so every input mapping here returns null.
	 */
	@Override
	public RessourceAffectee getRessourceAffecteeForEntreeEIB(Ressource s) {

		return null;
	}

	@Override
	public RessourceAffectee getRessourceAffecteeForEntreeX10(Ressource s) {

		return null;
	}

	@Override
	public RessourceAffectee getRessourceAffecteeForEntreeOREGON(Ressource s) {

		return null;
	}

	@Override
	public RessourceAffectee getRessourceAffecteeForEntreeAnal(Ressource s) {

		return null;
	}

	@Override
	public RessourceAffectee getRessourceAffecteeForEntreeTOR(Ressource s) {

		return null;
	}

	/**
	 * Fixed value for this analyser; AnalyseurScenario returns 9.
	 */
	@Override
	public int getCibleForVA() {
		return 1;
	}

	/**
	 * Report lines follow the call order below. A null or non-universal resource gives an empty
	 * string without running any lookup.
	 */
	@Override
	public String analyseDiver(Ressource r) {
		String s = "";
		if (r instanceof SortieUniverselleV4) {
			s += analyseSimulateurPresence(r);
			s += analyseChauffSupp(r);
			s += analyseClimSupp(r);
			s += analyseCirculateurEau(r);
			s += analyseDelestage(r);
			s += analyseBoucle(r);
			s += analyseEnergieSuitChauffage(r);
			s += analyseEnergieSuitClim(r);
			s += analyseGrippageChauffage(r);
			s += analyseGrippageClim(r);
		}
		return s;
	}

	/**
	 * Asks each group whether its presence simulator uses this output, passing the 0-based index
	 * rather than index+1. The line is assigned, not appended, and the loop breaks on the first
	 * match, so at most one group is reported even if several use the output.
	 */
	private String analyseSimulateurPresence(Ressource s) {
		String n = "";
		if (s != null && s instanceof SortieUniverselleV4) {
			for (int i=0;i<MainPrincipal.MIB.getNbMaxRessource(GroupeV4.class);i++) {
				GroupeV4 gr = (GroupeV4)MainPrincipal.MIB.getRessources(GroupeV4.class,i);
				if (gr.getSimultateurPresence(s.getIndice())) {
					n = gr.getText() + DiagnostiqueOnglet.SEPARTEUR + ResourceBundle.getBundle("_12/diagnostique/traduction").getString("SIMULATEUR DE PRÉSENCE") + "\n";
					break;
				}
			}
		}
		return n;
		
	}
	
	/**
	 * Adds a line for each zone whose extra-heating output number equals index+1; for example,
	 * output index 4 matches getChauffSupp() == 5.
	 */
	private String analyseChauffSupp(Ressource s) {
		String n = "";
		if (s != null && s instanceof SortieUniverselleV4) {
			for (int i=0;i<MainPrincipal.MIB.getNbMaxRessource(ZoneV4.class);i++) {
				ZoneV4 gr = (ZoneV4)MainPrincipal.MIB.getRessources(ZoneV4.class,i);
				if (gr.getChauffSupp() == s.getIndice()+1) {
					n += gr.getText() + DiagnostiqueOnglet.SEPARTEUR + ResourceBundle.getBundle("_12/diagnostique/traduction").getString("CHAUFFAGE SUPPLÉMENTAIRE") + "\n";
				}
			}
		}
		return n;
		
	}
	
	/**
	 * Valves store their output as index+1; this adds one line per valve using this output.
	 */
	private String analyseCirculateurEau(Ressource s) {
		String n = "";
		if (s != null && s instanceof SortieUniverselleV4) {
			for (int i=0;i<MainPrincipal.MIB.getNbMaxRessource(VanneV4.class);i++) {
				VanneV4 gr = (VanneV4)MainPrincipal.MIB.getRessources(VanneV4.class,i);
				if (gr.getSortie() == s.getIndice()+1) {
					n += gr.getText() + DiagnostiqueOnglet.SEPARTEUR + ResourceBundle.getBundle("_12/diagnostique/traduction").getString("CIRCULATEUR D'EAU") + "\n";
				}
			}
		}
		return n;
		
	}
	
	/**
	 * Same scan as the extra-heating lookup, applied to each zone's extra-cooling output number.
	 */
	private String analyseClimSupp (Ressource s) {
		String n = "";
		if (s != null && s instanceof SortieUniverselleV4) {
			for (int i=0;i<MainPrincipal.MIB.getNbMaxRessource(ZoneV4.class);i++) {
				ZoneV4 gr = (ZoneV4)MainPrincipal.MIB.getRessources(ZoneV4.class,i);
				if (gr.getFroidSupp() == s.getIndice()+1) {
					n += gr.getText() + DiagnostiqueOnglet.SEPARTEUR + ResourceBundle.getBundle("_12/diagnostique/traduction").getString("CLIMATISATION SUPPLÉMENTAIRE") + "\n";
				}
			}
		}
		return n;
	}

	/**
	 * Checks the three phases of the single load-shedding resource, each by 0-based output index.
	 * The separator and the 1-based phase number are passed as format arguments, so phase slot 2
	 * is reported as 3. Adds one line per phase that uses the output.
	 */
	private String analyseDelestage(Ressource s) {
		String n = "";
		if (s != null && s instanceof SortieUniverselleV4) {
			DelestageV4 d = (DelestageV4)MainPrincipal.MIB.getRessources(DelestageV4.class,0);
			
			for (int i=0;i<3;i++) {
				PhaseSecteurV4 p = d.getPhase(i);
				if (p.isSortie(s.getIndice())) {
					n += MessageFormat.format(ResourceBundle.getBundle("_12/diagnostique/traduction").getString("DÉLESTAGE{0}PHASE") + "\n", DiagnostiqueOnglet.SEPARTEUR, i+1);
				}
			}
		}
		return n;
	}

	/**
	 * Adds one line per surveillance loop whose universal-output number equals index+1.
	 */
	private String analyseBoucle(Ressource s) {
		String n = "";
		if (s != null && s instanceof SortieUniverselleV4) {
			for (int i=0;i<MainPrincipal.MIB.getNbMaxRessource(BoucleSurveillanceV4.class);i++) {
				BoucleSurveillanceV4 gr = (BoucleSurveillanceV4)MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class,i);
				if (gr.getSortieUniverselle() == s.getIndice()+1) {
					n += gr.getText() + DiagnostiqueOnglet.SEPARTEUR + ResourceBundle.getBundle("_12/diagnostique/traduction").getString("ACTION SI BOUCLE OUVERTE APRÈS DÉLAI DE SORTIE") + "\n";
				}
			}
		}
		return n;
	}

	/**
	 * Matches zones whose hot-water circulator number is index+1; the label is literal, not
	 * translated.
	 */
	private String analyseEnergieSuitChauffage(Ressource s) {
		String n = "";
		if (s != null && s instanceof SortieUniverselleV4) {
			for (int i=0;i<MainPrincipal.MIB.getNbMaxRessource(ZoneV4.class);i++) {
				ZoneV4 gr = (ZoneV4)MainPrincipal.MIB.getRessources(ZoneV4.class,i);
				if (gr.getCirculateurEauChaude() == s.getIndice()+1) {
					n += gr.getText() + DiagnostiqueOnglet.SEPARTEUR + "Suit la sortie chauffage \n";
				}
			}
		}
		return n;
	}

	/**
	 * Same as the heating-follow lookup, on each zone's cold-water circulator number.
	 */
	private String analyseEnergieSuitClim(Ressource s) {
		String n = "";
		if (s != null && s instanceof SortieUniverselleV4) {
			for (int i=0;i<MainPrincipal.MIB.getNbMaxRessource(ZoneV4.class);i++) {
				ZoneV4 gr = (ZoneV4)MainPrincipal.MIB.getRessources(ZoneV4.class,i);
				if (gr.getCirculateurEauFroide() == s.getIndice()+1) {
					n += gr.getText() + DiagnostiqueOnglet.SEPARTEUR + "Suit la sortie climatisation \n";
				}
			}
		}
		return n;
	}

	/**
	 * Adds a line only when the hot-water circulator number matches and isGripChauffUniv() is
	 * true. Any zone reported here is also reported by the heating-follow lookup.
	 */
	private String analyseGrippageChauffage(Ressource s) {
		String n = "";
		if (s != null && s instanceof SortieUniverselleV4) {
			for (int i=0;i<MainPrincipal.MIB.getNbMaxRessource(ZoneV4.class);i++) {
				ZoneV4 gr = (ZoneV4)MainPrincipal.MIB.getRessources(ZoneV4.class,i);
				if (gr.getCirculateurEauChaude() == s.getIndice()+1 && gr.isGripChauffUniv()) {
					n += gr.getText() + DiagnostiqueOnglet.SEPARTEUR + "Chauffage - anti-grippage \n";
				}
			}
		}
		return n;
	}

	/**
	 * Requires both a matching cold-water circulator number and isGripChauffUniv() to be true.
	 */
	private String analyseGrippageClim(Ressource s) {
		String n = "";
		if (s != null && s instanceof SortieUniverselleV4) {
			for (int i=0;i<MainPrincipal.MIB.getNbMaxRessource(ZoneV4.class);i++) {
				ZoneV4 gr = (ZoneV4)MainPrincipal.MIB.getRessources(ZoneV4.class,i);
				if (gr.getCirculateurEauFroide() == s.getIndice()+1 && gr.isGripChauffUniv()) {
					n += gr.getText() + DiagnostiqueOnglet.SEPARTEUR + "Climatisation - anti-grippage\n";
				}
			}
		}
		return n;
	}

	/**
	 * Switching-type outputs bind to the output's state from getEtat().
	 */
	@Override
	public RessourceAffectee getRessourceAffecteeForSortieTOR(Ressource s) {
		if (s instanceof SortieUniverselleV4) {
			SortieUniverselleV4 sc = (SortieUniverselleV4)s;
			return sc.getEtat();
		}
		return null;
	}

	/**
	 * Analog outputs bind to getValeur() instead of the state.
	 */
	@Override
	public RessourceAffectee getRessourceAffecteeForSortieAnal(Ressource s) {
		if (s instanceof SortieUniverselleV4) {
			SortieUniverselleV4 sc = (SortieUniverselleV4)s;
			return sc.getValeur();
		}
		return null;
	}

	@Override
	public RessourceAffectee getRessourceAffecteeForSortieEIBTOR(
			Ressource s) {

		if (s instanceof SortieUniverselleV4) {
			SortieUniverselleV4 sc = (SortieUniverselleV4)s;
			return sc.getEtat();
		}
		return null;
	}

	/**
	 * EIB analog outputs use getValeur(), as plain analog outputs do.
	 */
	@Override
	public RessourceAffectee getRessourceAffecteeForSortieEIBANAL(
			Ressource s) {
		if (s instanceof SortieUniverselleV4) {
			SortieUniverselleV4 sc = (SortieUniverselleV4)s;
			return sc.getValeur();
		}
		return null;
	}

	@Override
	public RessourceAffectee getRessourceAffecteeForSortieEIBTEXTE(
			Ressource s) {
		if (s instanceof SortieUniverselleV4) {
			SortieUniverselleV4 sc = (SortieUniverselleV4)s;
			return sc.getEtat();
		}
		return null;
	}

	@Override
	public RessourceAffectee getRessourceAffecteeForSortieX10(Ressource s) {
		if (s instanceof SortieUniverselleV4) {
			SortieUniverselleV4 sc = (SortieUniverselleV4)s;
			return sc.getEtat();
		}
		return null;
	}
}
