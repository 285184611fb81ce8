package appareil;

import galneNo.Fonction;

@SuppressWarnings("serial")
public class FichierIP extends ComposantIP {
	SIP sip = new SIP();
	/**
	 * Non-static inner class, so an instance needs an enclosing FichierIP. It holds one boolean
	 * per filterable feature, plus an options byte for two password bits.
	 */
	public class FILTRAGE_DRANONOR extends ComposantIP {
		boolean nommageBasique;
		boolean nommageAvance;
		boolean divers;
		boolean alarmeSysteme;
		boolean evt;
		boolean eFilaire;

		boolean eKNX;
		boolean eX10;
		boolean oregon;
		boolean eenOcean;
		boolean radio;
		boolean protocoleHTTP;

		boolean utilisateur;
		boolean groupe;

		boolean boucle;
		boolean lecteur;
		boolean sirene;
		boolean ap;
		boolean contrainte;
		boolean alarmeDivers;

		boolean groupe_utilisateur;
		boolean utilisateur_general;
		boolean general_alarme;

		boolean zone;
		boolean consigne;
		boolean programmation;
		boolean vanne;
		boolean delestage;
		boolean edf;
		boolean tableauBord;
		boolean technique;
		boolean groupe_technique;

		boolean universelles;
		boolean scenario;
		boolean calendrier;
		boolean profilTemporel;
		boolean asservissements;
		boolean compteurs;
		boolean timer;
		boolean scripts;
		boolean label;
		boolean groupe_cpt;
		
		boolean general_technique;
		boolean general_calendrier;
		boolean general_compteur;
		
		boolean universellesVert;
		
		boolean ipBasique;
		boolean notif;
		boolean securite;
		boolean ftpNas;
		boolean GSm_GPRS;

		boolean profilUC;

		boolean ip;
		/**
		 * Inside this inner class the name sip means this boolean, which hides the outer
		 * FichierIP.sip object. Reach the outer one as FichierIP.this.sip.
		 */
		boolean sip;
		boolean messagePerso;
		boolean droitsDranonor;
		boolean generalSupervision;
		
		boolean statistique;
		boolean sondeExt;
		boolean sondeLum;
		boolean ventMoyen;
		boolean ventInst;
		boolean girouette;
		boolean hygro;
		boolean uv;
		boolean pollution;
		boolean pluieRain;
		boolean pluieTotal;
		
		boolean exploitation;
		boolean reseaux;
		boolean optionReseau;
		boolean diagnostique;
		
		/**
		 * Only bits 0 and 1 of this byte are read or written in this class. Each one set forbids
		 * its option.
		 */
		byte options;

		public String[] getStringTab() {
			// Names are listed in a fixed order. Entries named reserve or ending in _old have no
			// field in this class. Every other entry matches a field name exactly, case included,
			// for example GSm_GPRS and groupe_cpt. Keep this list and the field names aligned when
			// renaming.
			String[] tmp = {"nommageBasique","nommageAvance","divers","alarmeSysteme","evt","reserve0",
					"eFilaire","sFilaire_old","eKNX","sKNX_old","eX10","sX10_old",
					"oregon", "eenOcean", "senOcean_old", "radio", "protocoleHTTP", "sortieIP_old",
					"reserve", "utilisateur", "groupe",
					"boucle","lecteur","sirene","ap","contrainte","alarmeDivers",
					"groupe_utilisateur","utilisateur_general","general_alarme","reserve1",
					"zone","consigne","programmation","vanne","delestage","edf","tableauBord","reserve2"
					,"technique","groupe_technique",
					"universelles","scenario","calendrier","profilTemporel","asservissements","compteurs","timer","scripts","label","groupe_cpt",
					"general_technique","general_calendrier","general_compteur",
					"universellesVert","reserve3",
					"ipBasique","notif","securite","ftpNas","GSm_GPRS","reserve4",
					"reserve70","profilUC","reserve71","reserve72","ip","reserve73","reserve74","reserve75","reserve76","reserve77","sip","messagePerso","droitsDranonor","generalSupervision","reserve78",
					"reserve5",
					"statistique","reserve6",
					"sondeExt","sondeLum","ventMoyen","ventInst","girouette","hygro","uv","pollution","pluieRain","pluieTotal","reserve7",
					
					"exploitation","reserve8",
					"reseaux","optionReseau","reserve9",
					"diagnostique","reserve12",
					
					"options","reserve11","reserve10"};

			return tmp;
		}
		// The following flags are stored inverted: a set flag means the feature is forbidden.
		public boolean isDroitDranonorPossible() {
			return !droitsDranonor;
		}
		public void setDroitDranonorPossible(boolean b) {
			// droitsDranonor true means the configurator-rights feature is forbidden, so the
			// argument is negated before storing.
			droitsDranonor = actionSet(droitsDranonor, !b);
		}
		public boolean isEditionMotDePassePossible() {
			return ! Fonction.getBit(options, 1);
		}
		public void setEditionMotDePassePossible(boolean b) {
			// When bit 1 of options is set, password editing is forbidden. The mask and cast keep
			// only the low eight bits, so the result fits the byte field.
			byte tmp = (byte) (Fonction.setBit(options, 1, !b) &0xFF);
			options = actionSet(options, tmp);
		}
		public boolean isEnClairPossible() {
			return ! Fonction.getBit(options, 0);
		}
		public void setEnClairPossible(boolean b) {
			// When bit 0 of options is set, clear display is forbidden. setEnClairPossible(false)
			// sets bit 0, after which isEnClairPossible returns false and bit 1 stays as it was.
			byte tmp = (byte) (Fonction.setBit(options, 0, !b) &0xFF);
			options = actionSet(options, tmp);
		}
		public boolean isNommageBasique() {
			return nommageBasique;
		}
		/**
		 * Every setter stores what actionSet returns for the old and new value instead of
		 * assigning the argument directly. Keep that pattern for new flags.
		 */
		public void setNommageBasique(boolean nommageBasique) {
			this.nommageBasique = actionSet(this.nommageBasique, nommageBasique);
		}
		public boolean isNommageAvance() {
			return nommageAvance;
		}
		public void setNommageAvance(boolean nommageAvance) {
			this.nommageAvance = actionSet(this.nommageAvance, nommageAvance);
		}
		public boolean isDivers() {
			return divers;
		}
		public void setDivers(boolean divers) {
			this.divers = actionSet(this.divers, divers);
		}
		public boolean isAlarmeSysteme() {
			return alarmeSysteme;
		}
		public void setAlarmeSysteme(boolean alarmeSysteme) {
			this.alarmeSysteme = actionSet(this.alarmeSysteme, alarmeSysteme);
		}
		public boolean isEvtAndAlarm() {
			return evt;
		}
		/**
		 * Writes only evt. alarmeSysteme has its own setter.
		 */
		public void setEvtANdAlarmAlarmeSysteme(boolean evt) {
			this.evt = actionSet(this.evt, evt);
		}
		public boolean iseFilaire() {
			return eFilaire;
		}
		public void seteFilaire(boolean eFilaire) {
			this.eFilaire = actionSet(this.eFilaire, eFilaire);
		}
		public boolean iseKNX() {
			return eKNX;
		}
		public void seteKNX(boolean eKNX) {
			this.eKNX = actionSet(this.eKNX, eKNX);
		}
		public boolean iseX10() {
			return eX10;
		}
		public void seteX10(boolean eX10) {
			this.eX10 = actionSet(this.eX10, eX10);
		}
		public boolean isOregon() {
			return oregon;
		}
		public void setOregon(boolean oregon) {
			this.oregon = actionSet(this.oregon, oregon);
		}
		public boolean isEenOcean() {
			return eenOcean;
		}
		public void setEenOcean(boolean eenOcean) {
			this.eenOcean = actionSet(this.eenOcean, eenOcean);
		}
		public boolean isRadio() {
			return radio;
		}
		public void setRadio(boolean radio) {
			this.radio = actionSet(this.radio, radio);
		}
		public boolean isProtocoleHTTP() {
			return protocoleHTTP;
		}
		public void setProtocoleHTTP(boolean protocoleHTTP) {
			this.protocoleHTTP = actionSet(this.protocoleHTTP, protocoleHTTP);
		}
		public boolean isGroupeUtilisateur() {
			return groupe_utilisateur;
		}
		public void setGroupeUtilisateur(boolean gr_utilisateur) {
			this.groupe_utilisateur = actionSet(this.groupe_utilisateur, gr_utilisateur);
		}
		public boolean isUtilisateurGeneral() {
			return utilisateur_general;
		}
		public void setUtilisateurGeneral(boolean utilisateur_gen) {
			this.utilisateur_general = actionSet(this.utilisateur_general, utilisateur_gen);
		}
		public boolean isUtilisateur() {
			return utilisateur;
		}
		public void setUtilisateur(boolean utilisateur) {
			this.utilisateur = actionSet(this.utilisateur, utilisateur);
		}
		public boolean isGeneralAlarme() {
			return general_alarme;
		}
		public void setGeneralAlarme(boolean gen_al) {
			this.general_alarme = actionSet(this.general_alarme, gen_al);
		}
		public boolean isGroupe() {
			return groupe;
		}
		public void setGroupe(boolean groupe) {
			this.groupe = actionSet(this.groupe, groupe);
		}

		public boolean isBoucle() {
			return boucle;
		}
		public void setBoucle(boolean boucle) {
			this.boucle = actionSet(this.boucle, boucle);
		}
		public boolean isLecteur() {
			return lecteur;
		}
		public void setLecteur(boolean lecteur) {
			this.lecteur = actionSet(this.lecteur, lecteur);
		}
		public boolean isSirene() {
			return sirene;
		}
		public void setSirene(boolean sirene) {
			this.sirene = actionSet(this.sirene, sirene);
		}
		public boolean isAp() {
			return ap;
		}
		public void setAp(boolean ap) {
			this.ap = actionSet(this.ap, ap);
		}
		public boolean isContrainte() {
			return contrainte;
		}
		public void setContrainte(boolean contrainte) {
			this.contrainte = actionSet(this.contrainte, contrainte);
		}
		public boolean isAlarmeDivers() {
			return alarmeDivers;
		}
		public void setAlarmeDivers(boolean alarmeDivers) {
			this.alarmeDivers = actionSet(this.alarmeDivers, alarmeDivers);
		}
		public boolean isZone() {
			return zone;
		}
		public void setZone(boolean zone) {
			this.zone = actionSet(this.zone, zone);
		}
		public boolean isConsigne() {
			return consigne;
		}
		public void setConsigne(boolean consigne) {
			this.consigne = actionSet(this.consigne, consigne);
		}
		public boolean isProgrammation() {
			return programmation;
		}
		public void setProgrammation(boolean programmation) {
			this.programmation = actionSet(this.programmation, programmation);
		}
		public boolean isVanne() {
			return vanne;
		}
		public void setVanne(boolean vanne) {
			this.vanne = actionSet(this.vanne, vanne);
		}
		public boolean isDelestage() {
			return delestage;
		}
		public void setDelestage(boolean delestage) {
			this.delestage = actionSet(this.delestage, delestage);
		}
		public boolean isEdf() {
			return edf;
		}
		public void setEdf(boolean edf) {
			this.edf = actionSet(this.edf, edf);
		}
		public boolean isTableauBord() {
			return tableauBord;
		}
		public void setTableauBord(boolean tableauBord) {
			this.tableauBord = actionSet(this.tableauBord, tableauBord);
		}
		public boolean isGeneralTechnnique() {
			return general_technique;
		}
		public void setGeneralTechnique(boolean genTechnique) {
			this.general_technique = actionSet(this.general_technique, genTechnique);
		}
		public boolean isTechnique() {
			return technique;
		}
		public void setTechnique(boolean technique) {
			this.technique = actionSet(this.technique, technique);
		}
		public boolean isGroupeTechnique() {
			return groupe_technique;
		}
		public void setGroupeTechnique(boolean technique) {
			this.groupe_technique = actionSet(this.groupe_technique, technique);
		}
		public boolean isUniversellesVert() {
			return universellesVert;
		}
		public void setUniversellesVert(boolean universelles) {
			this.universellesVert = actionSet(this.universellesVert, universelles);
		}
		public boolean isUniverselles() {
			return universelles;
		}
		public void setUniverselles(boolean universelles) {
			this.universelles = actionSet(this.universelles, universelles);
		}
		public boolean isScenario() {
			return scenario;
		}
		public void setScenario(boolean scenario) {
			this.scenario = actionSet(this.scenario, scenario);
		}
		public boolean isGeneralCalendrier() {
			return general_calendrier;
		}
		public void setGeneralCalendrier(boolean gencal) {
			this.general_calendrier = actionSet(this.general_calendrier, gencal);
		}
		public boolean isCalendrier() {
			return calendrier;
		}
		public void setCalendrier(boolean calendrier) {
			this.calendrier = actionSet(this.calendrier, calendrier);
		}
		public boolean isProfilTemporel() {
			return profilTemporel;
		}
		public void setProfilTemporel(boolean profilTemporel) {
			this.profilTemporel = actionSet(this.profilTemporel, profilTemporel);
		}
		public boolean isAsservissements() {
			return asservissements;
		}
		public void setAsservissements(boolean asservissements) {
			this.asservissements = actionSet(this.asservissements, asservissements);
		}
		public boolean isGeneralCompteur() {
			return general_compteur;
		}
		public void setGeneralCompteur(boolean genCPT) {
			this.general_compteur = actionSet(this.general_compteur, genCPT);
		}
		public boolean isCompteurs() {
			return compteurs;
		}
		public void setCompteurs(boolean compteurs) {
			this.compteurs = actionSet(this.compteurs, compteurs);
		}
		public boolean isLabel() {
			return label;
		}
		public void setLabel(boolean label) {
			this.label = actionSet(this.label, label);
		}
		public boolean isTimer() {
			return timer;
		}
		public void setTimer(boolean timer) {
			this.timer = actionSet(this.timer, timer);
		}
		public boolean isScripts() {
			return scripts;
		}
		public void setScripts(boolean scripts) {
			this.scripts = actionSet(this.scripts, scripts);
		}
		public boolean isIpBasique() {
			return ipBasique;
		}
		public void setIpBasique(boolean ipBasique) {
			this.ipBasique = actionSet(this.ipBasique, ipBasique);
		}

		public boolean isNotif() {
			return notif;
		}
		public void setNotif(boolean notif) {
			actionSet(this.notif, notif);
			this.notif = actionSet(this.notif, notif);
		}
		/**
		 * groupe_cpt is exposed under the accessor names setCptGr and isCptGr.
		 */
		public void setCptGr(boolean val) {
			actionSet(groupe_cpt, val);
			groupe_cpt = actionSet(groupe_cpt, val);
		}
		public boolean isCptGr() {
			return groupe_cpt;
		}
		public boolean isSecurite() {
			return securite;
		}
		public void setSecurite(boolean securite) {
			this.securite = actionSet(this.securite, securite);
		}
		public boolean isFtpNas() {
			return ftpNas;
		}
		public void setFtpNas(boolean ftpNas) {
			this.ftpNas = actionSet(this.ftpNas, ftpNas);
		}
		public boolean isGSm_GPRS() {
			return GSm_GPRS;
		}
		public void setGSm_GPRS(boolean GSm_GPRS) {
			this.GSm_GPRS = actionSet(this.GSm_GPRS, GSm_GPRS);
		}
		public boolean isgeneralSupervision() {
			return generalSupervision;
		}
		public void setGeneralSupervision(boolean profilUC) {
			// The parameter name profilUC is only a name. This writes generalSupervision, not the
			// profilUC field.
			this.generalSupervision = actionSet(generalSupervision, profilUC);
		}
		public boolean isProfilUC() {
			return profilUC;
		}
		public void setProfilUC(boolean profilUC) {
			this.profilUC = actionSet(this.profilUC, profilUC);
		}
		public boolean isGenIP() {
			return ip;
		}
		public void setGenIP(boolean camIP) {
			// The accessor names say GenIP, but the field read and written is ip.
			this.ip = actionSet(this.ip, camIP);

		}
		
		public boolean isSip() {
			return sip;
		}
		public void setSip(boolean sip) {
			this.sip = actionSet(this.sip, sip);

		}
		public boolean isMessagePerso() {
			return messagePerso;
		}
		public void setMessagePerso(boolean messagePerso) {
			this.messagePerso = actionSet(this.messagePerso, messagePerso);
		}
		public boolean isStatistique() {
			return statistique;
		}
		public void setStatistique(boolean statistique) {
			this.statistique = actionSet(this.statistique, statistique);
		}
		public boolean isSondeExt() {
			return sondeExt;
		}
		public void setSondeExt(boolean sondeExt) {
			this.sondeExt = actionSet(this.sondeExt, sondeExt);
		}
		public boolean isSondeLum() {
			return sondeLum;
		}
		public void setSondeLum(boolean sondeLum) {
			this.sondeLum = actionSet(this.sondeLum, sondeLum);
		}
		public boolean isVentMoyen() {
			return ventMoyen;
		}
		public void setVentMoyen(boolean ventMoyen) {
			this.ventMoyen = actionSet(this.ventMoyen, ventMoyen);
		}
		public boolean isVentInst() {
			return ventInst;
		}
		public void setVentInst(boolean ventInst) {
			this.ventInst = actionSet(this.ventInst, ventInst);
		}
		public boolean isGirouette() {
			return girouette;
		}
		public void setGirouette(boolean girouette) {
			this.girouette = actionSet(this.girouette, girouette);
		}
		public boolean isHygro() {
			return hygro;
		}
		public void setHygro(boolean hygro) {
			this.hygro = actionSet(this.hygro, hygro);
		}
		public boolean isUv() {
			return uv;
		}
		public void setUv(boolean uv) {
			this.uv = actionSet(this.uv, uv);
		}
		public boolean isPollution() {
			return pollution;
		}
		public void setPollution(boolean pollution) {
			this.pollution = actionSet(this.pollution, pollution);
		}
		public boolean isPluieRain() {
			return pluieRain;
		}
		public void setPluieRain(boolean pluieRain) {
			this.pluieRain = actionSet(this.pluieRain, pluieRain);
		}
		public boolean isPluieTotal() {
			return pluieTotal;
		}
		public void setPluieTotal(boolean pluieTotal) {
			this.pluieTotal = actionSet(this.pluieTotal, pluieTotal);
		}
		public boolean isExploitation() {
			return exploitation;
		}
		public void setExploitation(boolean exploitation) {
			this.exploitation = actionSet(this.exploitation, exploitation);
		}
		public boolean isReseaux() {
			return reseaux;
		}
		public boolean isOptionReseaux() {
			return optionReseau;
		}
		/**
		 * reseaux and optionReseau are separate flags, and setting one leaves the other unchanged.
		 */
		public void setReseaux(boolean reseaux) {
			this.reseaux = actionSet(this.reseaux, reseaux);
		}
		public void setOptionReseaux(boolean option) {
			this.optionReseau = actionSet(this.optionReseau, option);
		}

		public boolean isDiagnostique() {
			return diagnostique;
		}
		public void setDiagnostique(boolean reseaux) {
			// The parameter name reseaux is only a name. This writes diagnostique alone.
			this.diagnostique = actionSet(diagnostique, reseaux);
		}

		/**
		 * Sets every feature flag through its own setter, so each change passes through actionSet.
		 * evt, droitsDranonor and the options bits are not touched here. all(true) therefore
		 * leaves configurator rights and both password options as they were.
		 */
		public void all(boolean b) {
			setNommageBasique(b);
			setNommageAvance(b);
			setDivers(b);
			setAlarmeSysteme(b);
			seteFilaire(b);
			seteKNX(b);
			seteX10(b);
			setOregon(b);
			setEenOcean(b);
			setRadio(b);
			setProtocoleHTTP(b);
			setUtilisateurGeneral(b);
			setGroupeUtilisateur(b);
			setUtilisateur(b);
			setGeneralAlarme(b);
			setGroupe(b);
			setBoucle(b);
			setLecteur(b);
			setSirene(b);
			setAp(b);
			setContrainte(b);
			setAlarmeDivers(b);
			setZone(b);
			setConsigne(b);
			setProgrammation(b);
			setVanne(b);
			setDelestage(b);
			setEdf(b);
			setTableauBord(b);
			setGeneralTechnique(b);
			setTechnique(b);
			setGroupeTechnique(b);
			setUniversellesVert(b);
			setUniverselles(b);
			setScenario(b);
			setGeneralCalendrier(b);
			setCalendrier(b);
			setProfilTemporel(b);
			setAsservissements(b);
			setGeneralCompteur(b);
			setCompteurs(b);
			setCptGr(b);
			setLabel(b);
			setTimer(b);
			setScripts(b);
			setIpBasique(b);
			setNotif(b);
			setSecurite(b);
			setFtpNas(b);
			setGSm_GPRS(b);
			setGeneralSupervision(b);
			setProfilUC(b);
			setGenIP(b);
			setSip(b);
			setMessagePerso(b);
			setStatistique(b);
			setSondeExt(b);
			setSondeLum(b);
			setVentMoyen(b);
			setVentInst(b);
			setGirouette(b);
			setHygro(b);
			setUv(b);
			setPollution(b);
			setPluieRain(b);
			setPluieTotal(b);
			setExploitation(b);
			setReseaux(b);
			setOptionReseaux(b);
			setDiagnostique(b);
		}

		/**
		 * True only when all five general flags are false. evt counts here even though all() never
		 * sets it, so all(false) can still leave this returning false.
		 */
		public boolean isVideGeneral() {
			return ! (nommageBasique || nommageAvance || divers || alarmeSysteme || evt);
		}
		/**
		 * True only when none of the seven input-technology flags is set.
		 */
		public boolean isVideTechno() {
			return ! (eFilaire || eKNX || eX10 || oregon || eenOcean || radio || protocoleHTTP);
		}
	}
	}
