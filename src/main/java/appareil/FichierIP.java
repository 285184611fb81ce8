package appareil;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;
import java.io.DataInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.function.IntPredicate;
import ressources2.ProfilConnexionV4;

public class FichierIP extends ComposantIP {

	public class COMPTE_SMS_VIA_EMAIL extends ComposantIP {
		byte[] reserve = new byte[644];

		@Override
		public String[] getStringTab() {
			String[] tmp = { "reserve" };
			return tmp;
		}
	}

	public class MODBUS extends ComposantIP {
		byte[] reserve = new byte[1024 * 128];

		@Override
		public String[] getStringTab() {
			String[] tmp = { "reserve" };
			return tmp;
		}
	}

	public class DRANONOR extends ComposantIP {
		UNITE unite = new UNITE();
		byte[] reserve = new byte[32];
		PROFIL_INCONNU profil = new PROFIL_INCONNU();

		@Override
		public String[] getStringTab() {
			// Fields are listed by name in declaration order.
			String[] tmp = { "unite", "reserve", "profil" };
			return tmp;
		}

		public class UNITE extends ComposantIP {

			byte vitesse;
			byte temperature;
			byte[] bourrage = new byte[6];

			@Override
			public String[] getStringTab() {
				String[] tmp = { "vitesse", "temperature", "bourrage" };
				return tmp;
			}
		}

	}

	public class GROUPE_UTI extends ComposantIP {
		byte numero_profil;

		public GROUPE_UTI() {

		}

		/**
		 * The byte is read as unsigned, giving 0 to 255.
		 */
		public int getIndice_profil() {
			return (int) numero_profil & 0xFF;
		}

		/**
		 * Only the low 8 bits are kept, so 300 is stored as 44.
		 */
		public void setIndice_profil(int num) {
			numero_profil = FichierIP.actionSet(numero_profil, (byte) (num & 0xFF));
		}

		public PROFIL_CONNEXION getProfilConnexionRessource() {
			// numero_profil counts from 1, while the profile arrays count from 0.
			return FichierIP.this.getProfils_utilisateurVrai(getIndice_profil() - 1);
		}

		public ProfilConnexionV4 getProfilARM() {

			// The same one-based to zero-based shift applies here.
			return (ProfilConnexionV4) MainPrincipal.MIB.getRessources(ProfilConnexionV4.class, getIndice_profil() - 1);

		}

		@Override
		public String[] getStringTab() {
			String[] tmp = { "numero_profil" };
			return tmp;
		}
	}

	public class MessagePerso extends ComposantIP {
		byte[] nom = new byte[17];
		byte[] bourrage = new byte[3];
		TAG[] tag = new TAG[10];
		byte[] texte = new byte[256];

		public MessagePerso() {
			for (int i = 0; i < tag.length; i++) {
				tag[i] = new TAG();
			}
		}

		public String getMsg() {
			return Fonction.byteTabToStringForIP(texte);
		}

		public void setMsgPerso(String msgPerso) {

			// The text is converted to exactly texte.length bytes (256), so the field size never
			// changes.
			texte = FichierIP.actionSet(texte, Fonction.stringToByteTabForIP(msgPerso, texte.length));
		}

		@Override
		public String[] getStringTab() {
			String[] tmp = { "nom", "bourrage", "tag", "texte" };
			return tmp;
		}
	}

	static final long serialVersionUID = 1L;
	public static final int NB_FTP = 2;
	public static final int NB_NAS = 2;
	public static final int NB_SCE = 1024 / 8;
	public static final int NB_COM = 4 * 8;
	public static final int NB_GRO = (int) 8 * 2;
	public static final int NB_BOU = 1024 / 16;
	public static final int NB_ZON = 128 / 8;
	public static final int NB_ECS = 128 / 8;
	public static final int NB_API = 16;
	public static final int NB_ENT = 512 / 8;
	public static final int NB_SOR = 1024 / 8;
	public static final int NB_TIM = 512 / 8;
	public static final int NB_MEM = 512 / 8;
	public static final int NB_LAB = 63;
	public static final int NB_METEO = 10;
	public static final int NB_LB2 = 512 / 8;
	public static final int NB_SCR = 63;
	public static final int NB_GAC = 24;
	public static final int NB_V3V = 4;
	public static final int NB_PRT = 32;
	public static final int NB_AS1 = 15;
	public static final int NB_UD0 = 250;
	public static final int NB_CAM = 32;
	public static final int NB_MIC = 32;
	public static final int NB_HP0 = 32;
	public static final int NB_IPU = 32;
	public static final int NB_SORTIEIP = 1024 / 8;
	public static final int NB_CPT = 32;
	public static final int NB_GCP = 8;
	public static final int NB_GRU = 2 * 8 - 1;
	public static final int NB_MSG_PERSO = 127;
	public static final int NB_WID = 4 * 8;
	public static final int NB_STAT = (1024 / 8);
	public static final int NB_PRU = 20;
	public static final int NB_UTI = 3 * 128;

	public static final int STAT_000_BOU = 0;// BOU musst be first !!!!!!!!
	/**
	 * Each offset adds the size of the block before it, and the number in the name is that sum.
	 * For example, 64 BOU with 2 slots each gives 128, and 16 GRO then gives 144. Changing any NB_
	 * constant above shifts every later offset and leaves the names wrong.
	 */
	public static final int STAT_128_GRO = STAT_000_BOU + NB_BOU * 2;// 16 GRO
	public static final int STAT_144_ZON_TEMP = STAT_128_GRO + NB_GRO;// 16 ZON_TEMP
	public static final int STAT_176_ZON_CHAUFF = STAT_144_ZON_TEMP + NB_ZON * 2;// 16 ZON_CHAUFF
	public static final int STAT_208_ZON_CLIM = STAT_176_ZON_CHAUFF + NB_ZON * 2;// 16 ZON_CLIM
	public static final int STAT_240_ZON_CONSIGNE = STAT_208_ZON_CLIM + NB_ZON * 2;
	public static final int STAT_272_ECS = STAT_240_ZON_CONSIGNE + NB_ZON * 2;// 16 ECS
	public static final int STAT_288_V3V = STAT_272_ECS + NB_ECS;// 4 V3V
	public static final int STAT_292_CPT = STAT_288_V3V + NB_V3V;// 32 CPT
	public static final int STAT_324_GCP = STAT_292_CPT + NB_CPT;// 8 GCP
	public static final int STAT_332_ENT = STAT_324_GCP + NB_GCP;// 64 ENT
	public static final int STAT_396_SOR = STAT_332_ENT + NB_ENT;// 128 SOR
	public static final int STAT_524_GRU = STAT_396_SOR + NB_SOR;// 15 GRU
	public static final int STAT_539_PRT = STAT_524_GRU + NB_GRU;// 32 PRT
	public static final int STAT_571_AS1 = STAT_539_PRT + NB_PRT;// 15 AS1
	/**
	 * AS1 takes two slots each: 571 + 15 * 2 = 601.
	 */
	public static final int STAT_601_MEM = STAT_571_AS1 + NB_AS1 * 2;// 64 MEM
	public static final int STAT_665_TIM = STAT_601_MEM + NB_MEM;// 64 TIM
	public static final int STAT_729_LAB = STAT_665_TIM + NB_TIM;// 63 LAB
	public static final int STAT_792_METEO = STAT_729_LAB + NB_LAB;// 10 METEO
	public static final int STAT_802_POSTE_ENERGE = STAT_792_METEO + NB_METEO;
	/**
	 * POSTE_ENERGE spans a fixed 13 slots: 802 + 13 = 815.
	 */
	public static final int STAT_815_PHASE = STAT_802_POSTE_ENERGE + 13;

	PROFIL_CONNEXION[] profils_utilisateur = new PROFIL_CONNEXION[NB_PRU];
	INFO_OBJETSARM info_objetARM = new INFO_OBJETSARM();
	StatV4[] stats = new StatV4[NB_STAT];
	int[] reserve_stat = new int[NB_UTI];// 384

	STOCKAGES stockage = new STOCKAGES();
	NB_RESSOURCES_IP_DYN ressource_ip_dyn = new NB_RESSOURCES_IP_DYN();

	CAM[] cams = new CAM[NB_CAM];// 32 cams
	MIC[] mics = new MIC[NB_MIC];
	HP[] HPs = new HP[NB_HP0];

	PORTIER_VIDEO portier_video = new PORTIER_VIDEO();
	IPUNIV[] univs = new IPUNIV[NB_IPU];
	WIDGET[] widgets = new WIDGET[NB_WID];
	WIDGET_SPECIFIQUE[] widgets_specifiques = new WIDGET_SPECIFIQUE[NB_WID];

	PROFIL_CONNEXION_UDD[] profilsUDD = new PROFIL_CONNEXION_UDD[NB_PRU];
	UDD[] udds = new UDD[NB_UD0];

	byte[] reserve1_1 = new byte[506344];
	byte[] reserve1_2 = new byte[506344];
	byte[] reserve1_3 = new byte[506344];
	byte[] reserve1_4 = new byte[506344];

	CONFIG_GENERALE config_generale = new CONFIG_GENERALE();
	GSM_GPRS gsm_gprs = new GSM_GPRS();
	SYSLOG syslog = new SYSLOG();
	UTILISATEUR[] utilisateurs = new UTILISATEUR[NB_UTI];
	DRANONOR dranonor_2 = new DRANONOR();

	CYCLE[] cycles = new CYCLE[15];
	byte[] reserve_cycle = new byte[900 * 6];
	COMPTE_SMS_VIA_EMAIL compte_sms_via_email = new COMPTE_SMS_VIA_EMAIL();
	COMPTE_SMS_VIA_IP compte_sms_via_ip = new COMPTE_SMS_VIA_IP();
	COMPTE_TELESURVEILLEUR compte_telesurveilleur = new COMPTE_TELESURVEILLEUR();
	byte[][] reserve_exComptePush = new byte[4][4096];

	MessagePerso[] msgPerso = new MessagePerso[NB_MSG_PERSO];

	GROUPE_UTI[] groupe_uti = new GROUPE_UTI[32];
	SUPERVISION_INTERNET supervision_internet = new SUPERVISION_INTERNET();
	byte[] reserve = new byte[3512];
	byte[] reserve_hestia = new byte[200];
	SORTIEIP[] sortiesip = new SORTIEIP[NB_SORTIEIP];
	MODBUS m = new MODBUS();
	SIP sip = new SIP();
	
	
	public byte[] statAssocieeAressource = new byte[1304];
	byte[] reserve2_1 = new byte[888308];
	byte[] reserve2_2 = new byte[506344];
	byte[] reserve2_3 = new byte[506344];
	byte[] reserve2_4 = new byte[506308];
	byte[] bourrage = new byte[2];
	byte[] adresse_MAC = new byte[18];
	byte[] md5_stamp = new byte[16];

	static boolean withAction = false;

	/**
	 * Every object array is filled here, so no slot is left null. Several elements also receive
	 * their own index.
	 */
	public FichierIP() {
		for (int i = 0; i < groupe_uti.length; i++) {
			groupe_uti[i] = new GROUPE_UTI();
		}
		for (int i = 0; i < cams.length; i++) {
			cams[i] = new CAM(i);
		}
		for (int i = 0; i < mics.length; i++) {
			mics[i] = new MIC(i);
		}

		for (int i = 0; i < HPs.length; i++) {
			HPs[i] = new HP(i);
		}
		for (int i = 0; i < univs.length; i++) {
			univs[i] = new IPUNIV(i);
		}

		for (int i = 0; i < sortiesip.length; i++) {
			sortiesip[i] = new SORTIEIP();
		}

		for (int i = 0; i < cycles.length; i++) {
			cycles[i] = new CYCLE();
		}
		for (int i = 0; i < widgets.length; i++) {
			widgets[i] = new WIDGET(i);
			widgets_specifiques[i] = new WIDGET_SPECIFIQUE();
		}
		for (int i = 0; i < stats.length; i++) {
			stats[i] = new StatV4(i);
		}
		for (int i = 0; i < profils_utilisateur.length; i++) {
			profils_utilisateur[i] = new PROFIL_CONNEXION();
		}
		for (int i = 0; i < profilsUDD.length; i++) {
			profilsUDD[i] = new PROFIL_CONNEXION_UDD();
		}
		for (int i = 0; i < udds.length; i++) {
			udds[i] = new UDD();
		}
		for (int i = 0; i < utilisateurs.length; i++) {
			utilisateurs[i] = new UTILISATEUR(i);
		}
		for (int i = 0; i < msgPerso.length; i++) {
			msgPerso[i] = new MessagePerso();
		}

	}

	/**
	 * A null argument throws on md5.length. Any length other than 16 stores 16 zero bytes. A valid
	 * array is kept by reference, so later writes by the caller show through.
	 */
	public void setMD5(byte[] md5) {
		if (md5.length != 16) {
			md5_stamp = new byte[16];
		} else {
			md5_stamp = md5;
		}

	}

	public byte[] calculeMD5() {

		MessageDigest md;
		try {
			// tobyteTab runs Fonction.TriStatForIP before it serializes, so computing the digest
			// has that side effect on the stats.
			byte[] param = this.tobyteTab();
			// The cut of 506344 bytes equals 506308 + 2 + 18 + 16, the sizes of reserve2_4,
			// bourrage, adresse_MAC and md5_stamp, so resizing any of these fields changes how
			// much must be left out.
			md = MessageDigest.getInstance("MD5");

			// the digest leaves out the trailing block, from reserve2_4 up to md5_stamp
			return md.digest(Arrays.copyOf(param, param.length - 506344));
		} catch (Exception ex) {
			// Any failure gives 16 zero bytes, the same value setMD5 stores for an input of the
			// wrong length.
			return new byte[16];
		}

	}

	public String getMACAdress() {

		IntPredicate isZero = x -> x == 0;
		int[] intArray = new int[adresse_MAC.length];
		for (int i = 0; i < adresse_MAC.length; i++) {
			intArray[i] = (int) adresse_MAC[i] & 0xFF;
		}
		// An all-zero MAC field, as in a file never written by a device, is shown as a placeholder
		// instead of zeros.
		if (Arrays.stream(intArray).allMatch(isZero)) {
			return "XX:XX:XX:XX:XX:XX";
		} else {
			return Fonction.byteTabToString(adresse_MAC);
		}
	}

	/**
	 * Applied after each read, to whatever values the file carried. Profile 0 is granted the
	 * rights below first.
	 */
	private void correctionFichier() {
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setNotif(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setCptGr(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setGSm_GPRS(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setOptionReseaux(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setGroupeUtilisateur(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setUtilisateurGeneral(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setGeneralAlarme(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setGeneralTechnique(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setGeneralCalendrier(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setGeneralCompteur(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setGeneralCompteur(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setStatistique(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setEenOcean(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setGeneralSupervision(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setGenIP(true);
		
		
		
		getProfils_utilisateurVrai(0).setNew_distant(true);
		getProfils_utilisateurVrai(0).setNew_maj(true);
		getProfils_utilisateurVrai(0).setNew_apprentissage(true);
		getProfils_utilisateurVrai(0).setNew_transmission(true);
		getProfils_utilisateurVrai(0).setNew_acquit(true);
		getProfils_utilisateurVrai(0).setNew_evt(true);
		
		getProfils_utilisateurVrai(0).setApi(true);
				
		getProfils_utilisateurVrai(0).setSDPartitionner(true);
		// DNS is forced to static only when the installation uses a static IP; it is never
		// switched back here.
		if (Installation.getInstance().getParamARM().isIpstatique())
			getConfig_generale().dns.setStatique(true);

		// A limit of 0 is replaced with 500. Any other value, even a very large one, is kept as
		// read.
		if (getConfig_generale().getSmtp().getLimiteMail() == 0)
			getConfig_generale().smtp.setLimiteMail(500);

		if (getCompte_sms_via_ip().getLimite() == 0)
			getCompte_sms_via_ip().setLimite(500);

		int limiteAPPEL = getGsm_gprs().getGsm().getLimiteAppel();
		// GSM call and SMS limits are clamped into 1..500, and anything outside that range becomes
		// 500.
		if (limiteAPPEL <= 0 || limiteAPPEL > 500)
			getGsm_gprs().getGsm().setLimiteAppel(500);

		int limiteSMS = getGsm_gprs().getGsm().getLimiteSMS();
		if (limiteSMS <= 0 || limiteSMS > 500)
			getGsm_gprs().getGsm().setLimiteSMS(500);

		
		//suppression droits inconnu au démarrage
		for(int i = 0; i<FichierIP.NB_PRU; i++) {
			getProfils_utilisateurVrai(i).getFiltrage_dranonor().setProtocoleHTTP(false);
			getProfils_utilisateurVrai(i).getFiltrage_dranonor().setScripts(false);
			getProfils_utilisateurVrai(i).getFiltrage_dranonor().setSecurite(false);
			getProfils_utilisateurVrai(i).getFiltrage_dranonor().setFtpNas(false);
			getProfils_utilisateurVrai(i).getFiltrage_dranonor().setSip(false);
			getProfils_utilisateurVrai(i).getFiltrage_dranonor().setMessagePerso(false);
			getProfils_utilisateurVrai(i).getFiltrage_dranonor().setOptionReseaux(false);
		}
		
	}

	@Override
	public void init(DataInputStream dis) throws IOException, NoSuchFieldException, SecurityException,
			IllegalArgumentException, IllegalAccessException {
		// Fields must be read before they can be corrected, and both steps must finish before the
		// stats are handed to TriStatForConfig.
		super.init(dis);
		correctionFichier();
		Fonction.TriStatForConfig();
	}

	@Override
	public byte[] tobyteTab()
			throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
		// Runs before serialization, so the bytes and the MD5 computed from them reflect its
		// result. It mirrors the TriStatForConfig call in init.
		Fonction.TriStatForIP();
		return super.tobyteTab();
	}

}
