package appareil;

import galneNo.Fonction;

/**
 * Each nested record lists its fields, padding and reserve included, in getStringTab in
 * declaration order. A field added, removed or moved has to be changed in that list as well.
 */
public class FichierIP extends ComposantIP {

	byte[] reserve = new byte[3512];
	byte[] bourrage = new byte[2];

	public class UDD extends ComposantIP {

		byte info;
		/**
		 * These 3 bytes round the 1-byte info up to 4. The same pattern follows: login 17 +
		 * bourrage0 3 = 20, and mdp 7 + bourrage1 1 = 8.
		 */
		byte[] bourrage = new byte[3];
		byte[] login = new byte[17];
		byte[] bourrage0 = new byte[3];
		byte[] mdp = new byte[7];
		byte bourrage1;
		CYCLE cycleNotif = new CYCLE();
		/**
		 * Indices run 0..23 here and 0..254 for sceneAutorisee. The indexed accessors do no range
		 * check, so a value outside these ranges throws ArrayIndexOutOfBoundsException.
		 */
		boolean[] gacheAutorisee = new boolean[24];
		boolean[] sceneAutorisee = new boolean[255];
		byte profilUDD;
		INFO_OBJETSUDD infoUDD = new INFO_OBJETSUDD();
		byte[] reserve = new byte[48];

		@Override
		public String[] getStringTab() {
			// Same fields and same order as the declarations above; infoUDD stays in position as a
			// nested record.
			String[] tmp = {"info", "bourrage", "login", "bourrage0", "mdp",
					"bourrage1", "cycleNotif", "gacheAutorisee", "sceneAutorisee",
					"profilUDD", "infoUDD", "reserve",};
			return tmp;
		}

		/**
		 * @return the notif
		 */
		public CYCLE getNotif() {
			return cycleNotif;
		}

		/**
		 * @return the profilUDD
		 */
		public int getProfilUDD() {
			// Masking returns the byte as unsigned, 0..255. A stored -56 reads back as 200.
			return profilUDD & 0xFF;
		}

		/**
		 * @param val the profilUDD to set
		 */
		public void setProfilUDD(int val) {
			// Only the low 8 bits are kept, so 300 is stored as 44.
			this.profilUDD = (byte) (val & 0xFF);
		}

		/**
		 * @return the sceneAutorise
		 */
		public boolean getSceneAutorise(int indice) {
			return sceneAutorisee[indice];
		}

		/**
		 * @param b the sceneAutorise to set
		 */
		public void setSceneAutorise(int indice, boolean b) {
			this.sceneAutorisee[indice] = actionSet(this.sceneAutorisee[indice], b);
		}

		/**
		 * @return the login
		 */
		public String getLogin() {

			return Fonction.byteTabToStringForIP(login);
		}

		/**
		 * @param aLogin the login to set
		 */
		public void setLogin(String aLogin) {

			// The limit passed is the field's own length (17), not the length of aLogin.
			login = actionSet(login, Fonction.stringToByteTabForIP(aLogin, login.length));
		}

		/**
		 * @return the mdp
		 */
		public String getMDP() {

			return Fonction.byteTabToStringForIP(this.mdp);

		}

		/**
		 * @param codeAcces the mdp to set
		 */
		public void setMDP(String codeAcces) {

			// Same as setLogin, with mdp's length (7) as the limit.
			mdp = actionSet(mdp, Fonction.stringToByteTabForIP(codeAcces, mdp.length));
		}

		/**
		 * @return the gacheAutorisee
		 */
		public boolean getGacheAutorise(int indice) {
			return gacheAutorisee[indice];
		}

		/**
		 * @param b the gacheAutorisee to set
		 */
		public void setGacheAutorise(int indice, boolean b) {
			this.gacheAutorisee[indice] = actionSet(this.gacheAutorisee[indice], b);
		}

		public class INFO_OBJETSUDD extends ComposantIP {

			byte[] users = new byte[32];
			byte[] gr = new byte[4];
			byte[] bc = new byte[16];
			byte[] gache = new byte[4];
			byte[] zone = new byte[4];
			byte[] ECS = new byte[2];
			byte AP_ind;
			/**
			 * Pads AP_ind to 2 bytes, so ECS (2) + AP_ind + bourrage0 fill 4. cycle_journalier 11
			 * + bourrage1 = 12, asservissement_Primaire 15 + bourrage2 = 16, and nom_divers 2 +
			 * bourrage6 2 = 4.
			 */
			byte bourrage0;
			INFO_ENT[] technique = new INFO_ENT[16];
			byte[] groupe_technique = new byte[8];
			byte[] cp = new byte[4];
			byte[] scenario = new byte[32];
			byte[] commandeCalendrier = new byte[16];
			byte[] univ = new byte[32];
			byte[] groupe_univ = new byte[8];
			byte[] cycle_journalier = new byte[11];
			byte bourrage1;
			byte[] asservissement_Primaire = new byte[15];
			byte bourrage2;
			byte[] label = new byte[16];
			byte[] mem = new byte[8];
			byte[] profil = new byte[16];
			byte[] timer = new byte[16];
			byte[] nom_divers = new byte[2];
			byte[] bourrage6 = new byte[2];
			byte[] reserve = new byte[112];

			/**
			 * Every slot of technique is filled here, so getTechnique(0..15) never returns null.
			 */
			public INFO_OBJETSUDD() {
				for (int i = 0; i < technique.length; i++) {
					technique[i] = new INFO_ENT();
				}
			}

			/**
			 * @return the bc
			 */
			public int getBc(int indice) {
				return bc[indice] & 0xFF;
			}

			/**
			 * @param val the bc to set
			 */
			public void setBc(int indice, int val) {
				this.bc[indice] = actionSet(this.bc[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the gache
			 */
			public int getGache(int indice) {
				return gache[indice] & 0xFF;
			}

			/**
			 * @param val the gache to set
			 */
			public void setGache(int indice, int val) {
				this.gache[indice] = actionSet(this.gache[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the zone
			 */
			public int getZone(int indice) {
				return zone[indice] & 0xFF;
			}

			/**
			 * @param val the zone to set
			 */
			public void setZone(int indice, int val) {
				this.zone[indice] = actionSet(this.zone[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the ECS
			 */
			public int getECS(int indice) {
				return ECS[indice] & 0xFF;
			}

			/**
			 * @param val the ECS to set
			 */
			public void setECS(int indice, int val) {
				this.ECS[indice] = actionSet(this.ECS[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the users
			 */
			public int getUsers(int indice) {
				return users[indice] & 0xFF;
			}

			/**
			 * @param val the users to set
			 */
			public void setUsers(int indice, int val) {
				this.users[indice] = actionSet(this.users[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the technique
			 */
			public INFO_ENT getTechnique(int indice) {
				return technique[indice];
			}

			/**
			 * @return the cp
			 */
			public int getCp(int indice) {
				return cp[indice] & 0xFF;
			}

			/**
			 * @param val the cp to set
			 */
			public void setCp(int indice, int val) {
				this.cp[indice] = actionSet(this.cp[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the AP_ind
			 */
			public int getAP_ind() {
				return AP_ind & 0xFF;
			}

			/**
			 * @param val the AP_ind to set
			 */
			public void setAP_ind(int val) {
				this.AP_ind = actionSet(this.AP_ind, (byte) (val & 0xFF));
			}

			/**
			 * @return the scenario
			 */
			public int getScenario(int indice) {
				return scenario[indice] & 0xFF;
			}

			/**
			 * @param val the scenario to set
			 */
			public void setScenario(int indice, int val) {
				this.scenario[indice] = actionSet(this.scenario[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the commandeCalendrier
			 */
			public int getCommandeCalendrier(int indice) {
				return commandeCalendrier[indice] & 0xFF;
			}

			/**
			 * @param val the commandeCalendrier to set
			 */
			public void setCommandeCalendrier(int indice, int val) {
				this.commandeCalendrier[indice] = actionSet(this.commandeCalendrier[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the univ
			 */
			public int getUniv(int indice) {
				return univ[indice] & 0xFF;
			}

			/**
			 * @param val the univ to set
			 */
			public void setUniv(int indice, int val) {
				this.univ[indice] = actionSet(this.univ[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the cycle_journalier
			 */
			public int getCycle_journalier(int indice) {
				return cycle_journalier[indice] & 0xFF;
			}

			/**
			 * @param val the cycle_journalier to set
			 */
			public void setCycle_journalier(int indice, int val) {
				this.cycle_journalier[indice] = actionSet(this.cycle_journalier[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the label
			 */
			public int getLabel(int indice) {
				return label[indice] & 0xFF;
			}

			/**
			 * @param val the label to set
			 */
			public void setLabel(int indice, int val) {
				this.label[indice] = actionSet(this.label[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the mem
			 */
			public int getMem(int indice) {
				return mem[indice] & 0xFF;
			}

			/**
			 * @param val the mem to set
			 */
			public void setMem(int indice, int val) {
				this.mem[indice] = actionSet(this.mem[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the profil
			 */
			public int getProfil(int indice) {
				return profil[indice] & 0xFF;
			}

			/**
			 * @param val the profil to set
			 */
			public void setProfil(int indice, int val) {
				this.profil[indice] = actionSet(this.profil[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the timer
			 */
			public int getTimer(int indice) {
				return timer[indice] & 0xFF;
			}

			/**
			 * @param val the timer to set
			 */
			public void setTimer(int indice, int val) {
				this.timer[indice] = actionSet(this.timer[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the nom_divers
			 */
			public int getNom_divers(int indice) {
				return nom_divers[indice] & 0xFF;
			}

			/**
			 * @param val the nom_divers to set
			 */
			public void setNom_divers(int indice, int val) {
				this.nom_divers[indice] = actionSet(this.nom_divers[indice], (byte) (val & 0xFF));
			}

			@Override
			public String[] getStringTab() {
				// Order must match the field declarations above, technique included as one entry.
				String[] tmp = {"users", "gr", "bc", "gache", "zone", "ECS",
						"AP_ind", "bourrage0", "technique", "groupe_technique",
						"cp", "scenario", "commandeCalendrier", "univ",
						"groupe_univ", "cycle_journalier", "bourrage1",
						"asservissement_Primaire", "bourrage2", "label", "mem",
						"profil", "timer", "nom_divers", "bourrage6", "reserve",};
				return tmp;
			}
		}
	}

	public class APN extends ComposantIP {

		public class ID_RESEAU extends ComposantIP {

			short mcc;
			short mnc;

			/**
			 * @return the mcc
			 */
			public int getMcc() {
				// Read back as unsigned 0..65535. A stored -1 gives 65535.
				return mcc & 0xFFFF;
			}

			/**
			 * @param mcc the mcc to set
			 */
			public void setMcc(int mcc) {
				// Only the low 16 bits are kept. The same applies to mnc.
				this.mcc = actionSet(this.mcc, (short) (mcc & 0xFFFF));
			}

			/**
			 * @return the mnc
			 */
			public int getMnc() {
				return mnc & 0xFFFF;
			}

			/**
			 * @param mnc the mnc to set
			 */
			public void setMnc(int mnc) {
				this.mnc = actionSet(this.mnc, (short) (mnc & 0xFFFF));
			}

			@Override
			public String[] getStringTab() {
				String[] tmp = {"mcc", "mnc"};
				return tmp;
			}
		}

		byte[] apn = new byte[32];
		byte[] mmsc = new byte[128];
		byte[] type = new byte[128];
		ID_RESEAU id_reseau = new ID_RESEAU();
		byte[] reserve = new byte[512];

		/**
		 * @return the apn
		 */
		public String getAPN() {

			return Fonction.byteTabToStringForIP(apn);
		}

		/**
		 * @param apn the apn to set
		 */
		public void setAPN(String apn) {

			this.apn = actionSet(this.apn, Fonction.stringToByteTabForIP(apn, this.apn.length));
		}

		/**
		 * @return the mmsc
		 */
		public String getMmsc() {

			return Fonction.byteTabToStringForIP(mmsc);
		}

		/**
		 * @param mmsc the mmsc to set
		 */
		public void setMmsc(String mmsc) {

			this.mmsc = actionSet(this.mmsc, Fonction.stringToByteTabForIP(mmsc, this.mmsc.length));
		}

		/**
		 * @return the type
		 */
		public String getType() {

			return Fonction.byteTabToStringForIP(type);
		}

		/**
		 * @param type the type to set
		 */
		public void setType(String type) {

			this.type = actionSet(this.type, Fonction.stringToByteTabForIP(type, this.type.length));
		}

		/**
		 * @return the id_reseau
		 */
		public ID_RESEAU getID_RESEAU() {
			return id_reseau;
		}

		@Override
		public String[] getStringTab() {
			String[] tmp = {"apn", "mmsc", "type", "id_reseau",
					"reserve",};
			return tmp;
		}
	}

		public class MODBUS extends ComposantIP {

			/**
			 * 131072 bytes is 128 KiB.
			 */
			byte[] reserve = new byte[131072];

			@Override
			public String[] getStringTab() {
				String[] tmp = {"reserve",};
				return tmp;
			}
		}

	public final class OBJET extends ComposantIP {

		public static final int COMMANDABLE = 0;
		public static final int NON_COMMANDABLE = 1;
		public static final int COMMANDABLE_CONFIRMATION = 2;
		public static final int TEXTE_NORMAL = 0;
		public static final int TEXTE_GRAND = 1;
		public static final int TEXTE_INVISIBLE = 2;
		public static final int INTERDIRE_CONSIGNE__VERR_GACHE_SORTIE = 0;
		public static final int AUTORISER_CONSIGNE__VERR_GACHE_SORTIE = 1;
		private boolean vide = true;
		private byte x;
		private byte y;
		private byte hauteur = 1;
		/**
		 * These initial values only hold for fields the constructor does not overwrite. The
		 * constructor replaces hauteur and largueur with its own arguments and sets tansparence to
		 * 126.
		 */
		private byte largueur = 1;
		private byte couleurO = 13;
		private byte tansparence;
		private byte conversion_unite = 0;
		private short type = 0;
		private short indice = 0;
		private boolean visible = true;
		private boolean isFindeLigne;
		/**
		 * bits 0-1: commandability, bits 13-15: consigne authorisation
		 */
		private short commandabilite;
		/**
		 * bits 0-1: name display, bits 2-3: status display
		 */
		private byte option;
		/**
		 * Counting booleans and bytes as 1 and shorts as 2, the fields above add up to 17 bytes.
		 * These 3 bring the total to 20, and reserve brings it to 24.
		 */
		byte[] bourrage = new byte[3];
		byte[] reserve = new byte[4];

		/**
		 * @param x      coordonnée x
		 * @param y      coordonnée y
		 */
		public OBJET(int x, int y) {
			// Defaults are type 0, indice 0, width 1 and height 1.
			this(x, y, 0, 0, 1, 1);
		}

		/**
		 * @param x      coordonnée x
		 * @param y      coordonnée y
		 * @param type   type de l'objet
		 * @param indice indice de l'objet
		 */
		public OBJET(int x, int y, int type, int indice, int largeurMin, int hauteurMin
		) {
			this.x = (byte) (x & 0xFF);
			this.y = (byte) (y & 0xFF);
			tansparence = 126;
			isFindeLigne = false;
			// This line must run before setType. setType may overwrite the commandability bits
			// with NON_COMMANDABLE or COMMANDABLE_CONFIRMATION, and assigning commandabilite
			// afterwards would undo that.
			commandabilite = COMMANDABLE;
			// Routes through setType so the commandability bits follow the type.
			setType(type);
			this.indice = (short) (byte) (indice & 0xFF);
			largueur = (byte) (largeurMin & 0xFF);
			hauteur = (byte) (hauteurMin & 0xFF);
		}

		public int isCommandable() {
			// Bits 0-1 hold 0..3. Code 3 has no constant and reads as COMMANDABLE.
			switch (Fonction.getBits(commandabilite, 0, 2)) {
				case COMMANDABLE -> {
					return OBJET.COMMANDABLE;
				}
				case NON_COMMANDABLE -> {
					return OBJET.NON_COMMANDABLE;
				}
				case COMMANDABLE_CONFIRMATION ->
						{
							return OBJET.COMMANDABLE_CONFIRMATION;
						}
				default -> {
					return OBJET.COMMANDABLE;
				}
			}
		}

		/**
		 * @param b the isCommandable to set
		 */
		public void setCommandable(int b) {
			// Only bits 0-1 are targeted. Bits 13-15 (consigne authorisation) are read back from
			// the current value.
			int value = Fonction.setBits(commandabilite, 0, 2, b);
			commandabilite = actionSet(commandabilite, (short) (value & 0xFFFF));
		}

		/**
		 * Stored code 1 means invisible and 2 means large. This is the reverse of the TEXTE_*
		 * constant values, and the reverse of the status bits. Code 3 reads as normal.
		 */
		public int getAfficheNom() {
			switch (Fonction.getBits(option, 0, 2)) {
				case 0x1 -> {
					return OBJET.TEXTE_INVISIBLE;
				}
				case 0x2 -> {
					return OBJET.TEXTE_GRAND;
				}
				default -> {
					return OBJET.TEXTE_NORMAL;
				}
			}
		}

		/**
		 * @param value the afficheNom to set
		 */
		public void setAfficheNom(int value) {
			// Writes the same codes getAfficheNom reads. Any value other than the two named ones
			// stores 0, which is normal.
			int res;
			switch (value) {
				case OBJET.TEXTE_INVISIBLE ->
						res = Fonction.setBits(this.option, 0, 2, 0x1);
				case OBJET.TEXTE_GRAND ->
						res = Fonction.setBits(this.option, 0, 2, 0x2);
				default ->
						res = Fonction.setBits(this.option, 0, 2, 0);
			}
			this.option = actionSet(this.option, (byte) (res & 0xFF));
		}

		/**
		 * @return the afficheStatut
		 */
		public int getAfficheStatut() {
			// Bits 2-3 of option. Here code 1 is large and 2 is invisible, the opposite of the
			// name bits. Code 3 reads as normal.
			switch (Fonction.getBits(option, 2, 2)) {
				case 0x1 -> {
					return OBJET.TEXTE_GRAND;
				}
				case 0x2 -> {
					return OBJET.TEXTE_INVISIBLE;
				}
				default -> {
					return OBJET.TEXTE_NORMAL;
				}
			}
		}

		/**
		 * @param value the afficheStatut to set
		 */
		public void setAfficheStatut(int value) {
			// Mirrors getAfficheStatut. Unknown values store 0.
			int res;
			switch (value) {
				case OBJET.TEXTE_GRAND ->
						res = Fonction.setBits(this.option, 2, 2, 0x1);
				case OBJET.TEXTE_INVISIBLE ->
						res = Fonction.setBits(this.option, 2, 2, 0x2);
				default ->
						res = Fonction.setBits(this.option, 2, 2, 0);
			}
			this.option = actionSet(this.option, (byte) (res & 0xFF));
		}

		/**
		 * @return the isFindeLigne
		 */
		public boolean isIsFindeLigne() {
			return isFindeLigne;
		}

		/**
		 * @param isFindeLigne the isFindeLigne to set
		 */
		public void setIsFindeLigne(boolean isFindeLigne) {
			this.isFindeLigne = actionSet(this.isFindeLigne, isFindeLigne);
		}

		/**
		 * @return the x
		 */
		public int getX() {
			return x & 0xFF;
		}

		/**
		 * @param x the x to set
		 */
		public void setX(int x) {
			this.x = actionSet(this.x, (byte) (x & 0xFF));
		}

		/**
		 * @return the y
		 */
		public int getY() {
			return y & 0xFF;
		}

		/**
		 * @param y the y to set
		 */
		public void setY(int y) {
			this.y = actionSet(this.y, (byte) (y & 0xFF));
		}

		/**
		 * @return the isVide
		 */
		public boolean isVide() {
			return vide;
		}

		/**
		 * @return the conversion_unite
		 */
		public int getConversion_unite() {
			return conversion_unite & 0xFF;
		}

		/**
		 * @param conversion_unite the conversion_unite to set
		 */
		public void setConversion_unite(int conversion_unite) {
			this.conversion_unite = actionSet(this.conversion_unite, (byte) (conversion_unite & 0xFF));
		}

		/**
		 * @return the autoriserConsigne
		 */
		public int getAutoriserConsigne() {
			// Three bits are read, 13-15. Only code 1 means authorised; 0 and 2..7 read as
			// forbidden.
			switch (Fonction.getBits(commandabilite, 13, 3)) {
				case INTERDIRE_CONSIGNE__VERR_GACHE_SORTIE -> {
					return OBJET.INTERDIRE_CONSIGNE__VERR_GACHE_SORTIE;
				}
				case AUTORISER_CONSIGNE__VERR_GACHE_SORTIE -> {
					return OBJET.AUTORISER_CONSIGNE__VERR_GACHE_SORTIE;
				}
				default -> {
					return OBJET.INTERDIRE_CONSIGNE__VERR_GACHE_SORTIE;
				}
			}
		}

		/**
		 * @param b the autoriserConsigne to set
		 */
		public void setAutoriserConsigne(int b) {
			// Bits 0-1 (commandability) are taken from the current value.
			int value = Fonction.setBits(commandabilite, 13, 3, b);
			commandabilite = actionSet(commandabilite, (short) (value & 0xFFFF));
		}

		/**
		 * @return the isautoriserConsigne
		 */
		public boolean isAutoriserConsigne() {
			// True only when bits 13-15 hold exactly 1.
			return getAutoriserConsigne() == AUTORISER_CONSIGNE__VERR_GACHE_SORTIE;
		}

		/**
		 * @param b the isautoriserConsigne to set
		 */
		public void setBoolAutoriserConsigne(boolean b) {
			if (b) {
				setAutoriserConsigne(AUTORISER_CONSIGNE__VERR_GACHE_SORTIE);
			} else {
				setAutoriserConsigne(INTERDIRE_CONSIGNE__VERR_GACHE_SORTIE);
			}
		}

		/**
		 * @return the visible
		 */
		public boolean isVisible() {

			return visible;
		}

		/**
		 * @param visible the visible to set
		 */
		public void setVisible(boolean visible) {

			this.visible = actionSet(this.visible, visible);
		}

		/**
		 * @param vide the vide to set
		 */
		public void setVide(boolean vide) {
			this.vide = actionSet(this.vide, vide);
		}

		/**
		 * @return the hauteur
		 */
		public int getHauteur() {
			return hauteur & 0xFF;
		}

		/**
		 * @param hauteur the hauteur to set
		 */
		public void setHauteur(int hauteur) {
			this.hauteur = actionSet(this.hauteur, (byte) (hauteur & 0xFF));
		}

		/**
		 * @return the largueur
		 */
		public int getLargueur() {
			return largueur & 0xFF;
		}

		/**
		 * @param largueur the largueur to set
		 */
		public void setLargueur(int largueur) {
			this.largueur = actionSet(this.largueur, (byte) (largueur & 0xFF));
		}

		/**
		 * @return the couleur
		 */
		public int getCouleur() {
			return couleurO & 0xFF;
		}

		/**
		 * @param couleur the couleur to set
		 */
		public void setCouleur(int couleur) {
			this.couleurO = actionSet(this.couleurO, (byte) (couleur & 0xFF));
		}

		/**
		 * @return the tansparence
		 */
		public int getTansparence() {
			return tansparence & 0xFF;
		}

		/**
		 * @param tansparence the tansparence to set
		 */
		public void setTansparence(int tansparence) {
			this.tansparence = actionSet(this.tansparence, (byte) (tansparence & 0xFF));
		}

		/**
		 * @return the type
		 */
		public int getType() {
			return type & 0xFFFF;
		}

		/**
		 * @param type the type to set
		 */
		public void setType(int type) {
			// The type is stored before commandability is adjusted. A commandable type without
			// forced confirmation leaves the commandability bits as they were, so an earlier
			// NON_COMMANDABLE or confirmation setting survives the type change.
			this.type = actionSet(this.type, (short) (type & 0xFFFF));
			// The test uses the unmasked argument, not the stored short.
			if (Fonction.isTypeCommandable(type)) {
				if (Fonction.isTypeForceCommandableConfirm(type)) {
					setCommandable(COMMANDABLE_CONFIRMATION);
				}
			} else {
						setCommandable(NON_COMMANDABLE);
			}
		}

		/**
		 * @return the indice
		 */
		public int getIndice() {
			return indice & 0xFFFF;
		}

		/**
		 * @param indice the indice to set
		 */
		public void setIndice(int indice) {
			this.indice = actionSet(this.indice, (short) (indice & 0xFFFF));
		}

		@Override
		public String[] getStringTab() {

			// Every field of OBJET in declaration order, the private ones included.
			String[] tmp = {"vide", "x", "y",
					"hauteur", "largueur", "couleurO",
					"tansparence", "conversion_unite",
					"type", "indice", "visible",
					"isFindeLigne",
					"commandabilite", "option",
					"bourrage", "reserve",};
			return tmp;
		}
	}

	public class FILTRAGE_DRANONOR extends ComposantIP {

		boolean nommageBasique;
		boolean nommageAvance;
		boolean divers;
		boolean alarmeSysteme;
		boolean evt;
		/**
		 * Each run of flags plus its reserve array comes to a multiple of four entries: 5 + 3 = 8,
		 * 12 + 8 = 20, 11 + 5 = 16, 16 + 4 = 20. A flag added without shrinking the reserve after
		 * it changes that count.
		 */
		byte[] reserve0 = new byte[3];

		boolean eFilaire;
		boolean sFilaire_old;
		boolean eKNX;
		boolean sKNX_old;
		boolean eX10;
		boolean sX10_old;
		boolean oregon;
		boolean eenOcean;
		boolean senOcean_old;
		boolean radio;
		boolean protocoleHTTP;
		boolean sortieIP_old;
		byte[] reserve = new byte[8];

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
		byte[] reserve1 = new byte[5];

		boolean zone;
		boolean consigne;
		boolean programmation;
		boolean vanne;
		boolean delestage;
		boolean edf;
		boolean tableauBord;
		byte[] reserve2 = new byte[5];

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
		byte[] reserve3 = new byte[4];

		boolean ipBasique;
		boolean notif;
		boolean securite;
		boolean ftpNas;
		boolean GSm_GPRS;
		byte[] reserve4 = new byte[7];

		boolean reserve70;
		boolean profilUC;
		boolean reserve71;
		boolean reserve72;
		boolean ip;
		boolean reserve73;
		boolean reserve74;
		boolean reserve75;
		boolean reserve76;
		boolean reserve77;
		boolean sip;
		boolean messagePerso;
		boolean droitsDranonor;
		boolean generalSupervision;
		boolean reserve78;
		byte[] reserve5 = new byte[5];

		boolean statistique;
		byte[] reserve6 = new byte[7];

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
		byte[] reserve7 = new byte[6];

		boolean exploitation;
		byte[] reserve8 = new byte[3];

		boolean reseaux;
		boolean optionReseau;
		byte[] reserve9 = new byte[2];

		boolean diagnostique;
		byte[] reserve12 = new byte[3];

		/**
		 * Unlike its neighbours this is a byte, not a flag. With reserve11 it fills 4 entries.
		 */
		byte options;
		byte[] reserve11 = new byte[3];

		byte[] reserve10 = new byte[12];

	}

}
