package appareil;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;
import java.util.ArrayList;
import java.util.Arrays;
import ressources2.ProfilConnexionV4;

public class FichierIP extends ComposantIP {
	
	PROFIL_CONNEXION[] profils_utilisateur = new PROFIL_CONNEXION[20];
	
	INFO_OBJETSARM info_objetARM = new INFO_OBJETSARM();
	StatV4[] stats = new StatV4[128];
	STOCKAGES stockage = new STOCKAGES();
	NB_RESSOURCES_IP_DYN ressource_ip_dyn = new NB_RESSOURCES_IP_DYN();
	CAM[] cams = new CAM[32];
	MIC[] mics = new MIC[32];

	HP[] HPs = new HP[32];
	PORTIER_VIDEO portier_video = new PORTIER_VIDEO();

	IPUNIV[] univs = new IPUNIV[32];
	WIDGET[] widgets = new WIDGET[32];
	WIDGET_SPECIFIQUE[] widgets_specifiques = new WIDGET_SPECIFIQUE[32];

	CONFIG_GENERALE config_generale = new CONFIG_GENERALE();
	SYSLOG syslog = new SYSLOG();

	DRANONOR dranonor = new DRANONOR();
	CYCLE[] cycles = new CYCLE[15];
	COMPTE_SMS_VIA_EMAIL compte_sms_via_email = new COMPTE_SMS_VIA_EMAIL();
	COMPTE_SMS_VIA_IP compte_sms_via_ip = new COMPTE_SMS_VIA_IP();
	COMPTE_TELESURVEILLEUR compte_telesurveilleur = new COMPTE_TELESURVEILLEUR();

	MessagePerso[] msgPerso = new MessagePerso[127];

	GROUPE_UTI[] groupe_uti = new GROUPE_UTI[32];
	SUPERVISION_INTERNET supervision_internet = new SUPERVISION_INTERNET();

	SORTIEIP[] sortiesip = new SORTIEIP[128];

	MODBUS m = new MODBUS();
	SIP sip = new SIP();

	public class GROUPE_UTI extends ComposantIP {
		byte numero_profil;
		
		/**
		 * Masking reads the byte as unsigned, so values come back as 0 to 255 rather than -128 to
		 * 127.
		 */
		public int getIndice_profil() {return numero_profil& 0xFF;}
		/**
		 * Only the low 8 bits are kept, so 300 is stored and read back as 44.
		 */
		public void setIndice_profil(int num) {numero_profil=actionSet(numero_profil,(byte)(num & 0xFF));}
		
		/**
		 * The stored profile number is 1-based. A stored 0 gives index -1 and so null, and numbers
		 * above 20 fall outside the 20-entry array and throw.
		 */
		public PROFIL_CONNEXION getProfilConnexionRessource() {return FichierIP.this.getProfils_utilisateurVrai(getIndice_profil()-1);}
		/**
		 * Same 1-based rule, so a stored 0 passes -1 to the MIB lookup.
		 */
		public ProfilConnexionV4 getProfilARM() {return (ProfilConnexionV4)MainPrincipal.MIB.getRessources(ProfilConnexionV4.class,getIndice_profil()-1);}

		@Override
		public String[] getStringTab() {
			String []tmp= {"numero_profil"};
			return tmp;
		}
	}

	public class COMPTE_SMS_VIA_EMAIL extends ComposantIP {
		byte[] reserve = new byte[644];

		@Override
		public String[] getStringTab() {
			String []tmp= {"reserve"};
			return tmp;
		}
	}
	
	public class MODBUS extends ComposantIP {
		byte[] reserve = new byte[1024*128];

		@Override
		public String[] getStringTab() {
			String []tmp= {"reserve"};
			return tmp;
		}
	}
	
	public class PROFIL_INCONNU extends ComposantIP {
		byte[] reserve = new byte[16];
		FILTRAGE_DRANONOR filtrage_dranonor = new FILTRAGE_DRANONOR();

		public FILTRAGE_DRANONOR getFiltrage_dranonor() {return filtrage_dranonor;}

		@Override
		public String[] getStringTab() {
			String []tmp= {"reserve","filtrage_dranonor"};
			return tmp;
		}
	}

	/**
	 * Holds the profile applied to an unknown connection, returned by getProfils_inconnu and by
	 * getProfils_utilisateur(-1).
	 */
	public class DRANONOR extends ComposantIP {
		UNITE unite = new UNITE();
		byte[] reserve = new byte[32];
		PROFIL_INCONNU profil = new PROFIL_INCONNU();

		public class UNITE extends ComposantIP {
			byte vitesse;
			byte temperature;
			byte []bourrage=new byte[6];

			@Override
			public String[] getStringTab() {
				String []tmp= {"vitesse","temperature","bourrage"};
				return tmp;
			}
		}

		@Override
		public String[] getStringTab() {
			String []tmp= {"unite","reserve","profil"};
			return tmp;
		}
	}

	public class MessagePerso extends ComposantIP {
		byte[] nom = new byte[17];
		byte[] bourrage = new byte[3];
		TAG[]tag= new TAG[10];
		byte[] texte = new byte[256];

		/**
		 * new TAG[10] only holds nulls, so each tag is created here before use.
		 */
		public MessagePerso() {
			for(int i=0;i<tag.length;i++)
				tag[i]=new TAG();
		}
		
		public String getMsg() {return Fonction.byteTabToStringForIP(texte);}
		public void setMsgPerso(final String msgPerso) {
			// The buffer length, 256, is passed to the conversion. The unsaved mark is set only if
			// the resulting bytes differ.
			texte = actionSet(texte,Fonction.stringToByteTabForIP(msgPerso,texte.length));
		}

		@Override
		public String[] getStringTab() {
			String []tmp= {"nom","bourrage","tag","texte"};
			return tmp;
		}
	}

	private void tri() {
	}

	public void defaut() {
		// Defaults are written with change tracking off so that applying them does not mark the
		// installation unsaved. withAction is static, so this also silences every other instance
		// until the last line.
		withAction=false;
		
		getInfo_objetARM().setVersion("1.9.3");
		
		getRessource_ip_dyn().setNbr_cam(4);
		getRessource_ip_dyn().setNbr_mic(4);
		getRessource_ip_dyn().setNbr_HP(4);
		getRessource_ip_dyn().setNbr_IPuniv(4);
		getRessource_ip_dyn().setNbr_profil_utilisateur(6);
		
		getConfig_generale().getDns().setNom_domaine("OpenDNS");
		getConfig_generale().getDns().setAdresses_serveurs(0, "208.067.222.222");
		getConfig_generale().getDns().setAdresses_serveurs(1, "208.067.220.220");
		getConfig_generale().getLink_local_address().setActif(true);
		
		getConfig_generale().getHttps().getDonnees_certificat().setValidite(365);
		
		getConfig_generale().getSocks().setServeur("socks");
		getConfig_generale().getSocks().setPort(1080);
		getConfig_generale().getSocks().setLocalNetworks("10.0.0.0/255.0.0.0; 172.16.0.0/255.240.0.0; 192.168.0.0/255.255.255.0");

		getConfig_generale().smtp.setLimiteMail(500);
		getConfig_generale().getSmtp().getServeurs(0).setPort(587);
		getConfig_generale().getSmtp().getServeurs(1).setPort(587);

		getConfig_generale().getSupervisionIP().getVariableAction(0).setSeuil(3);
		getConfig_generale().getSupervisionIP().getVariableAction(0).setAlarme(5);
		
		getStockage().getFtp(0).getServeur().setPort(21);
		getStockage().getFtp(0).getServeur().getAuth().setLogin("Guest");
		getStockage().getFtp(1).getServeur().setPort(21);
		getStockage().getFtp(1).getServeur().getAuth().setLogin("Guest");

		getCompte_sms_via_ip().setLimite(50);
		getGsm_gprs().getGsm().setActifAppel(true);
		getGsm_gprs().getGsm().setActifSMS(true);
		getGsm_gprs().getGsm().setLimiteAppel(50);
		getGsm_gprs().getGsm().setLimiteSMS(50);
		getGsm_gprs().setCode_PIN("0000");
		getGsm_gprs().getMms().getApn().setAPN("mmsfree");
		getGsm_gprs().getMms().getApn().setMmsc("http://mms.free.fr");
		getGsm_gprs().getMms().getApn().setType("mms");
		getGsm_gprs().getMms().getApn().getID_RESEAU().setMcc(208);
		getGsm_gprs().getMms().getApn().getID_RESEAU().setMnc(15);
		getGsm_gprs().getInternet().getApn().setAPN("free");
		getGsm_gprs().getInternet().getApn().setMmsc("http://mms.free.fr");
		getGsm_gprs().getInternet().getApn().setType("default");
		getGsm_gprs().getInternet().getApn().getID_RESEAU().setMcc(208);
		getGsm_gprs().getInternet().getApn().getID_RESEAU().setMnc(15);

		// Sets the upper bound of the first 64 technique entries to 100.
		for (int i = 0; i < 64; i++)
			getInfo_objetARM().getTechnique(i).setBorneSUP(100.0F);

		// The bound 32 matches the length of the camera, microphone, speaker and universal arrays.
		for (int i = 0; i < 32; i++) {
			getCams(i).getVideo().setType(1);
			getCams(i).getVideo().setFps(14);
			getCams(i).getParam_IPDevice().setPort_local(80);
			// Camera i gets remote port 2100 + i, so cameras 0 to 31 use 2100 to 2131.
			getCams(i).getParam_IPDevice().setPort_distant(2100 + i);

			getCams(i).getVideo().getImg().getEnregistrement().setFreq_duree(5);
			getCams(i).getVideo().getMjpg().getEnregistrement().setFreq_duree(5);
			getCams(i).getVideo().getRtsp().getEnregistrement().setFreq_duree(5);
			getCams(i).getVideo().getRtsp().setPort_local(554);
			// Camera RTSP remote ports are shifted by 32 more, giving 2132 to 2163, so they do not
			// overlap the ports above.
			getCams(i).getVideo().getRtsp().setPort_distant(2100 + i+32);
			
			getMics(i).getParam_IPDevice().setPort_local(80);
			getMics(i).getParam_IPDevice().setPort_distant(200 + i);
			
			getMics(i).getAudioin().getRtsp().setPort_local(554);
			// Microphone RTSP remote ports run from 2232 to 2263.
			getMics(i).getAudioin().getRtsp().setPort_distant(2200 + i + 32);

			getHPs(i).getParam_IPDevice().setPort_local(80);
			// Speaker remote ports run from 2300 to 2331.
			getHPs(i).getParam_IPDevice().setPort_distant(2300 + i);

			getUnivs(i).getParam_IPDevice().setPort_local(80);
			// Universal device remote ports run from 2400 to 2431.
			getUnivs(i).getParam_IPDevice().setPort_distant(2400 + i);

			// Cameras, universal devices and speakers get 16 commands named "Cmd. 1" to "Cmd. 16".
			// Microphones get only 8.
			for (int j = 0; j < 16; j++) {
				getCams(i).getCmdIP_universelles(j).setNom("Cmd. " + (j+1));
				getUnivs(i).getCmdIP_universelles(j).setNom("Cmd. " + (j+1));
				getHPs(i).getCmdIP_universelles(j).setNom("Cmd. " + (j+1));
			}
			for (int j = 0; j < 8; j++) {
				getMics(i).getCmdIP_universelles(j).setNom("Cmd. " + (j+1));
			}
		}

		// Creates 384 users with logins login1 to login384, all with the same access code.
		for (int i = 0; i < 384; i++) {
			getUtilisateurs(i).setLogin("login" + (i + 1));
			getUtilisateurs(i).setCodeAcces("0000");
			// Only the first user gets profile 1 and info 1. Every other user gets profile 0 and
			// info 2.
			if (i == 0) {
				getUtilisateurs(i).setProfilConnexion(1);
				getUtilisateurs(i).setInfo(1);
			} else {
				getUtilisateurs(i).setProfilConnexion(0);
				getUtilisateurs(i).setInfo(2);
			}
		}

		for (int i = 0; i < 20; i++) {
			getProfils_utilisateurVrai(i).getNavigateur_web().getPhone().getPersonnalisation().setAffiche_nom(true);
			getProfils_utilisateurVrai(i).getNavigateur_web().getPhone().getPersonnalisation().setAffiche_valeur(true);
			getProfils_utilisateurVrai(i).getNavigateur_web().getTab().getPersonnalisation().setAffiche_nom(true);
			getProfils_utilisateurVrai(i).getNavigateur_web().getTab().getPersonnalisation().setAffiche_valeur(true);
			// Profile 0 is the administrator with every right. The other 19 start with all
			// configurator filtering off.
			if (i == 0) {
				// ADMINISTRATEUR
				getProfils_utilisateurVrai(i).setNom("admin");
				
				getProfils_utilisateurVrai(i).setInfo(3);

				for (int j = 0; j < 16; j++) {
					getProfils_utilisateurVrai(i).getNavigateur_web().getPhone().getPages_phone(j).setNom("page " + (j + 1));
					getProfils_utilisateurVrai(i).getNavigateur_web().getTab().getPages_tab(j).setNom("page " + (j + 1));
				}
				
				getProfils_utilisateurVrai(i).setNew_distant(true);
				getProfils_utilisateurVrai(i).setNew_maj(true);
				getProfils_utilisateurVrai(i).setNew_apprentissage(true);
				getProfils_utilisateurVrai(i).setNew_transmission(true);
				getProfils_utilisateurVrai(i).setNew_acquit(true);
				
				getProfils_utilisateurVrai(i).setNew_evt(true);
				getProfils_utilisateurVrai(i).setApi(true);
				getProfils_utilisateurVrai(i).getFiltrage_dranonor().all(true);
				// Outside factory mode these sections are cleared after all(true). all(true) must
				// therefore run first, or it would turn them back on.
				if(MainPrincipal.MODE_USINE==false) {
					getProfils_utilisateurVrai(i).getFiltrage_dranonor().setScripts(false);
					getProfils_utilisateurVrai(i).getFiltrage_dranonor().setSip(false);
					getProfils_utilisateurVrai(i).getFiltrage_dranonor().setSecurite(false);
					getProfils_utilisateurVrai(i).getFiltrage_dranonor().setFtpNas(false);
					getProfils_utilisateurVrai(i).getFiltrage_dranonor().setMessagePerso(false);
					getProfils_utilisateurVrai(i).getFiltrage_dranonor().setOptionReseaux(false);
				}
			} else {
				// The three ...Possible flags are also cleared, in addition to all(false).
				getProfils_utilisateurVrai(i).getFiltrage_dranonor().all(false);
				// Names run "Profil 2" to "Profil 20", following the 1-based numbering.
				getProfils_utilisateurVrai(i).setNom("Profil " + (i + 1));
				getProfils_utilisateurVrai(i).setInfo(4);
				
				getProfils_utilisateurVrai(i).setNew_distant(true);
				getProfils_utilisateurVrai(i).setNew_maj(false);
				getProfils_utilisateurVrai(i).setNew_apprentissage(false);
				getProfils_utilisateurVrai(i).setNew_transmission(false);
				getProfils_utilisateurVrai(i).setNew_acquit(false);
				getProfils_utilisateurVrai(i).setApi(false);
				getProfils_utilisateurVrai(i).getFiltrage_dranonor().setDroitDranonorPossible(false);
				getProfils_utilisateurVrai(i).getFiltrage_dranonor().setEditionMotDePassePossible(false);
				getProfils_utilisateurVrai(i).getFiltrage_dranonor().setEnClairPossible(false);
			}
		}

		// The unknown profile starts with everything allowed, then loses sections outside factory
		// mode, as the administrator does.
		getProfils_inconnu().getFiltrage_dranonor().all(true);
		if(MainPrincipal.MODE_USINE==false) {
			getProfils_inconnu().getFiltrage_dranonor().setScripts(false);
			getProfils_inconnu().getFiltrage_dranonor().setSip(false);
			getProfils_inconnu().getFiltrage_dranonor().setSecurite(false);
			getProfils_inconnu().getFiltrage_dranonor().setFtpNas(false);
			getProfils_inconnu().getFiltrage_dranonor().setMessagePerso(false);
		}
		
		getSip().getParam_IPDevice().setPort_local(80);

		getConfig_generale().getProxy().setPort(80);
		// All 15 cycles start active.
		for (int i = 0; i < 15; i++)
			getCycles(i).actif = true;

		getSupervision_internet().getServeurPrimaire().setURL("stun2.l.google.com");
		getSupervision_internet().getServeurPrimaire().setPort(19302);
		getSupervision_internet().getServeurSecondaire().setURL("stun.stunprotocol.org");
		getSupervision_internet().getServeurSecondaire().setPort(3478);
		getConfig_generale().getPort_ecouteurs().base64LoginPass();
		
		// Tracking is switched back on only here. From now on, any differing set marks the
		// installation unsaved.
		withAction=true;
	}

	// When set, any changed value marks the installation as unsaved
	static boolean withAction=false;
	/**
	 * Assign the returned value in every setter. The return is always the new value, and the
	 * installation is marked unsaved only when that value differs and withAction is true.
	 */
	public static byte[] actionSet(byte []source,byte[]value) {
		// Arrays.equals compares contents, so writing identical bytes through a new array does not
		// mark the installation unsaved.
		if(Arrays.equals(source,value)==false && withAction)
			Installation.getInstance().getSauv().setEstEnregistre(false);
		return value;
	}
	public static float actionSet(float source,float value) {
		if(source!=value && withAction)
			Installation.getInstance().getSauv().setEstEnregistre(false);
		return value;
	}
	public static int actionSet(int source,int value) {
		if(source!=value && withAction)
			Installation.getInstance().getSauv().setEstEnregistre(false);
		return value;
	}
	public static boolean actionSet(boolean source,boolean value) {
		if(source!=value && withAction)
			Installation.getInstance().getSauv().setEstEnregistre(false);
		return value;
	}
	public static short actionSet(short source,short value) {
		if(source!=value && withAction)
			Installation.getInstance().getSauv().setEstEnregistre(false);
		return value;
	}
	public static byte actionSet(byte source,byte value) {
		if(source!=value && withAction)
			Installation.getInstance().getSauv().setEstEnregistre(false);
		return value;
	}

	public DRANONOR getDranonor() { return dranonor; }
	public MODBUS getModbus() { return m; }
	public NB_RESSOURCES_IP_DYN getRessource_ip_dyn() {return ressource_ip_dyn;}
	public CONFIG_GENERALE getConfig_generale() { return config_generale; }
	public STOCKAGES getStockage() {return stockage;}
	public INFO_OBJETSARM getInfo_objetARM() {return info_objetARM;}
	public CAM getCams(final int indice) {return cams[indice];}
	public MIC getMics(final int indice) {return mics[indice];}
	public HP getHPs(final int indice) {return HPs[indice];}
	public IPUNIV getUnivs(final int indice) {return univs[indice];}
	public SIP getSip() {return sip;}
	public PORTIER_VIDEO getPortierVideo() {return portier_video;}
	public SORTIEIP getSortiesip(final int indice) {return sortiesip[indice];}
	public COMPTE_SMS_VIA_EMAIL getCompte_sms_via_email() { return compte_sms_via_email; }
	public COMPTE_SMS_VIA_IP getCompte_sms_via_ip() { return compte_sms_via_ip; }
	public COMPTE_TELESURVEILLEUR getCompte_telesurveilleur() { return compte_telesurveilleur; }
	public CYCLE getCycles(final int indice) { return cycles[indice]; }
	public SYSLOG getSyslog() { return syslog; }
	public MessagePerso getMsgPerso(final int indice) { return msgPerso[indice]; }
	public GROUPE_UTI getGroupeUsers(final int indice){return groupe_uti[indice];}
	public SUPERVISION_INTERNET getSupervision_internet() { return supervision_internet; }
	public WIDGET getWidgets(final int indice) {return widgets[indice];}
	public WIDGET_SPECIFIQUE getWidgetsSpec(final int indice) {return widgets_specifiques[indice];}
	
	/**
	 * Reads the stats of the installation's current IP file, not this object's own array. Only
	 * stats with a resource are kept, and they are returned as Object[].
	 */
	public Object[] getAllStats(){
		ArrayList<StatV4> list2 = new ArrayList<StatV4>();
		for (int i = 0; i < 128; i++) {
			StatV4 stat = Installation.getInstance().getParamIP().getStats(i);
			if(stat.getRessource() != null)
				list2.add(stat);
		}
		return list2.toArray();
	}
	public StatV4 getStats(final int indice) {return stats[indice];}
	public PROFIL_CONNEXION getProfils_utilisateurVrai(final int indice) {
		// -1 means no profile and yields null. Any other index outside 0 to 19 throws.
		if(indice == -1)
			return null;
		return profils_utilisateur[indice];
	}
	public PROFIL_INCONNU getProfils_utilisateur(final int indice) {
		// -1 selects the unknown profile held by the configurator, the same object
		// getProfils_inconnu returns. Returning an entry here as PROFIL_INCONNU requires
		// PROFIL_CONNEXION to be a subtype of it.
		if(indice == -1)
			return dranonor.profil;
		return profils_utilisateur[indice];
	}
	public PROFIL_INCONNU getProfils_inconnu() {return dranonor.profil;}
	public UTILISATEUR getUtilisateurs(final int indice) {return utilisateurs[indice];}
	
	public GSM_GPRS getGsm_gprs() {return gsm_gprs;}
	public PROFIL_CONNEXION_UDD getProfilUDD(int indice) {return profilsUDD[indice];}
	public UDD getUdd(int indice) {return udds[indice];}
		
	@Override
	public String[] getStringTab() {
		String []tmp= {"profils_utilisateur","info_objetARM","stats","reserve_stat","stockage","ressource_ip_dyn","cams","mics","HPs",
				"portier_video","univs","widgets","widgets_specifiques","profilsUDD","udds","reserve1_1","reserve1_3","reserve1_3","reserve1_4",
				"config_generale","gsm_gprs","syslog","utilisateurs","dranonor","cycles","reserve_cycle","compte_sms_via_email",
				"compte_sms_via_ip","compte_telesurveilleur","reserve_exComptePush","msgPerso","groupe_uti","supervision_internet","reserve","reserve_hestia",
				"sortiesip","m","sip","statAssocieeAressource","reserve2_1","reserve2_2","reserve2_3","reserve2_4","bourrage","adresse_MAC","md5_stamp"};
		return tmp;
	}
}
