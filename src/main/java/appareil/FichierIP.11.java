package appareil;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Arrays;
import ressources2.SIPV4;

public class FichierIP extends ComposantIP{

	byte[] reserve = new byte[3512];
	byte[] bourrage = new byte[2];

	public class COMMUN_CMDIP extends ComposantIP{
		short reserve;
		short reserve1;
		byte reserve2;
		byte reserve3;
		byte reserve4;
		byte reserve5;

		AUTH auth = new AUTH();

		public AUTH getAuth() {
			return auth;
		}

		public void razPortLocalAndDistant() {
			// Both short fields are set back to 0 through actionSet, like every other setter.
			reserve = actionSet(reserve, (short) 0);
			reserve1 = actionSet(reserve1, (short) 0);
		}

		@Override
		public String[] getStringTab() {
			// Each name must match a declared field. Padding and reserve entries are listed as
			// well, so the list covers every stored field, including unused ones.
			String[] tmp = { "reserve",
							 "reserve1",
							 "reserve2",
							 "reserve3",
							 "reserve4",
							 "reserve5",
							 "auth"
							};
			return tmp;
		}

	}

	public class CONFIG_GENERALE extends ComposantIP{
		public byte[] reserve = new byte[88];
		
		public class NTP extends ComposantIP{
			byte bourrage;
			/**
			 * The byte before it, bourrage, is padding only.
			 */
			boolean manuel;
			short reserve2;
			byte[] adresse_serveur = new byte[64];
			byte[] reserve = new byte[4];
						
			public boolean isManuel() {
				return manuel;
			}
			public void setManuel(boolean manuel) {
				this.manuel = actionSet(this.manuel, manuel);
			}
			public String getAdresse_serveur() {
				return Fonction.byteTabToStringForIP(adresse_serveur);
			}
			public void setAdresse_serveur(String adresse_serveur) {
				// The current field length, 64, is passed so the converted address fills exactly
				// this field.
				this.adresse_serveur = actionSet(this.adresse_serveur, Fonction.stringToByteTabForIP(adresse_serveur,this.adresse_serveur.length));
			}
			@Override
			public String[] getStringTab() {
				String[] tmp = { "bourrage",
								 "manuel",
								 "reserve2",
								 "adresse_serveur",
								 "reserve"
								};
				return tmp;
			}
			
			
			
		}
		
		
		public class VPN extends ComposantIP{
			
			/*
			 * type : 0  = PPTP
			 * 		  1  = L2TP
			 * 		  2  = OPEN		
			 * */
		
			VPN_PPTP pptp;
			VPN_L2TP l2tp;
			VPN_OPEN openVPN;
			
			byte type;
			/**
			 * Three padding bytes after the type byte.
			 */
			byte[] bourrage = new byte[3];

			/**
			 * All three variants always exist, whatever the type, so switching type keeps the
			 * others' values in memory.
			 */
			public VPN() {
				pptp = new VPN_PPTP();
				l2tp = new VPN_L2TP();
				openVPN = new VPN_OPEN();
			}
			
			public int getType() {
				// Unsigned read: a stored byte of -1 reads back as 255.
				return type & 0xFF;
			}
			public void setType(int value) {
				type = actionSet(type, (byte)(value & 0xFF));
			}
			
			@Override
			public byte[] tobyteTab() throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
				ByteArrayOutputStream baus = new ByteArrayOutputStream();
				DataOutputStream dos = new DataOutputStream(baus);
				// Only the variant chosen by type is written, ahead of the type byte. For a type
				// outside 0 to 2 nothing is written here, so the result is 8584 bytes shorter than
				// init expects to read.
				switch (getType()) {
				case 0: dos.write(pptp.tobyteTab());break;
				case 1: dos.write(l2tp.tobyteTab());break;
				case 2: dos.write(openVPN.tobyteTab());break;
				}
				// The type byte and three padding bytes follow the variant, matching the read
				// order in init.
				dos.writeByte(type);
				dos.write(bourrage);
				return baus.toByteArray();
			}
			
			@Override
			public void init(DataInputStream dis) throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {

				// The variant block comes before the type byte, so its length must be known before
				// the type is read. The PPTP length is used for every variant; counting one byte
				// per byte or boolean and two per short, PPTP, L2TP and OPEN each declare 8584
				// bytes, so any change to one variant's fields must keep all three equal.
				byte[] cam2 = new byte[pptp.tobyteTab().length];
				for (int i = 0; i < cam2.length; i++) {
					cam2[i]=dis.readByte();
				}
				
				type=dis.readByte();
				
				// For a type outside 0 to 2 the block is still consumed, so the padding is read
				// from the right place, but no variant is filled.
				switch (type) {
				case 0: pptp.init(cam2);break;
				case 1: l2tp.init(cam2);break;
				case 2: openVPN.init(cam2);break;
				}
				for (int i = 0; i < bourrage.length; i++) {
					bourrage[i]=dis.readByte();
				}
			}

			@Override
			public String[] getStringTab() {
				return null;
			}

			
			
			
			
			
			
			public class VPN_PPTP extends ComposantIP {
				byte[] adresse = new byte[256];
				byte[] login = new byte[64];
				byte[] mdp = new byte[64];			
				
				byte type;
				byte cryptage;
				boolean reconnexion;
				byte bourrage;
				byte[] complement = new byte[8196];
				
				
				@Override
				public String[] getStringTab() {
					String[] tmp = { "adresse",
									 "login",
									 "mdp",
									 "type",
									 "cryptage",
									 "reconnexion",
									 "bourrage",
									 "complement"
									};
					return tmp;
				}


				
				
			}
			
			public class VPN_L2TP extends ComposantIP {
				byte[] adresse = new byte[256];
				byte[] login = new byte[64];
				byte[] mdp = new byte[64];
				
				byte[] cleprepartagee = new byte[256];
				byte type;
				boolean reconnexion;
				
				boolean NAT;			
				byte bourrage;
				byte[] complement = new byte[7940];
				
				
				
				@Override
				public String[] getStringTab() {
					String[] tmp = { "adresse",
									 "login",
									 "mdp",
									 "cleprepartagee",
									 "type",
									 "reconnexion",
									 "NAT",
									 "bourrage",
									 "complement"
									};
					return tmp;
				}


			}
			
			public class VPN_OPEN extends ComposantIP {
				byte[] adresse = new byte[256];
				byte[] login = new byte[64];
				byte[] mdp = new byte[64];
				
				short port;
				byte type;
				byte bourrage;
				byte[] certificat = new byte[8192];
				boolean compression;
				boolean reconnexion;
				byte[] bourrage_2 = new byte[2];
				
				@Override
				public String[] getStringTab() {
					String[] tmp = { "adresse",
									 "login",
									 "mdp",
									 "port",
									 "type",
									 "bourrage",
									 "certificat",
									 "compression",
									 "reconnexion",
									 "bourrage_2"
									};
					return tmp;
				}


			}
			
		}
	}
	
	public class STOCKAGES extends ComposantIP{

		SD sd = new SD();
		HD hd = new HD();
		FTP[] ftp = new FTP[2];		
		NAS[] nas = new NAS[2];		
		byte[] reserve = new byte[8192];
		
		public STOCKAGES() {
			// Both slots are filled here, so the getters never return null for index 0 or 1. Any
			// other index throws ArrayIndexOutOfBoundsException.
			for (int i = 0; i < 2; i++) {
				ftp[i] = new FTP();
			}
			for (int i = 0; i < 2; i++) {
				nas[i] = new NAS();
			}
		}
		
		public SD getSd() {
			return sd;
		}
		public HD getHd() {
			return hd;
		}
		public FTP getFtp(int indice) {
			return ftp[indice];
		}
		public NAS getNas(int indice) {
			return nas[indice];
		}
		

		@Override
		public String[] getStringTab() {
			String[] tmp = { "sd",
							 "hd",
							 "ftp",
							 "nas",
							 "reserve"
							};
			return tmp;
		}

		public class SD extends ComposantIP{

			CONTENU_STOCKAGE contenu = new CONTENU_STOCKAGE();
			byte[] reserve = new byte[64];
			
			public CONTENU_STOCKAGE getContenu() {
				return contenu;
			}

			@Override
			public String[] getStringTab() {
				String[] tmp = { "contenu",
								 "reserve"
								};
				return tmp;
			}

			
		}
		
		public class HD extends ComposantIP{

			CONTENU_STOCKAGE contenu = new CONTENU_STOCKAGE();
			byte[] reserve = new byte[64];
			public CONTENU_STOCKAGE getContenu() {
				return contenu;
			}

			@Override
			public String[] getStringTab() {
				String[] tmp = { "contenu",
								 "reserve"
								};
				return tmp;
			}
		
		}
		
	}
	
	
	public class INFO_OBJETSARM extends ComposantIP{
		public byte[]gr = new byte[16];
		public byte[]bc = new byte[64];
		public byte[]gache = new byte[24];
		public byte[]zone = new byte[16];
		public byte[]ECS = new byte[16];
		public byte[]vanne = new byte[4];
		public INFO_ENT[]technique = new INFO_ENT[64];
		public byte[]groupe_technique = new byte[8];
		public byte[]cp = new byte[32];
		public byte[]AP_ind = new byte[16];
		
		public byte[]script = new byte[63];
		public byte bourrage0;
		
		public byte[]scenario = new byte[128];
		public byte[]commandeCalendrier = new byte[32];
		
		public byte[]univ = new byte[128];
		public byte[]groupe_univ = new byte[15];
		public byte bourrage8;
		public byte[]cycle_journalier = new byte[11];
		public byte bourrage1;
		public byte[]asservissement_Primaire = new byte[15];
		public byte bourrage2;
		public byte[]label = new byte[63];
		public byte bourrage3;
		public byte[]mem = new byte[64];
		public byte[]profil = new byte[32];
		public byte[]timer = new byte[64];
		public byte UC;
		public byte[]bourrage4 =new byte[3];
		public byte[]UD =new byte[250];		
		public byte[]bourrage5 =new byte[2];
		public byte[]nom_divers =new byte[2];
		public byte[]bourrage6 =new byte[2];
		public byte[]scene =new byte[255];
		public byte bourrage7;
		public byte[]groupe_cpt = new byte[8];
		public byte[]groupe_utilisateurs = new byte[32];
		
		public byte[]reserve = new byte[444];
		
		public short version_parametrage_modif;
		public byte version_parametrage_faible_correctif;
		public byte version_parametrage_fort_correctif;


		public INFO_OBJETSARM() {
			
			// Every one of the 64 entries is created, so getTechnique never returns null for a
			// valid index.
			for (int i = 0; i < 64; i++) {
				technique[i] = new INFO_ENT();
			}
			
		}
		
		/**
		 * Parses "a.b.c": a goes to fort, b to faible and c to modif. Each part keeps only its low
		 * bits, so 256 becomes 0 and -1 becomes 255. Parts after the third are ignored. Fewer than
		 * three parts throw ArrayIndexOutOfBoundsException, and a non-numeric part throws
		 * NumberFormatException.
		 */
		public void setVersion( String s ){
			int un = Integer.valueOf( s.split( "\\." )[0] );
			int deux = Integer.valueOf( s.split( "\\." )[1] );
			int trois = Integer.valueOf( s.split( "\\." )[2] );
			
			version_parametrage_fort_correctif = (byte) (un &0xFF);
			version_parametrage_faible_correctif = (byte) (deux &0xFF);
			version_parametrage_modif = (short) (trois &0xFFFF);
		}
		
		public int getVersion( ){
			int un = version_parametrage_fort_correctif & 0xFF;
			int deux = version_parametrage_faible_correctif &0xFF;
			int trois = version_parametrage_modif &0xFFFF;
			
			DecimalFormat df = new DecimalFormat("000");
			DecimalFormat df2 = new DecimalFormat("00000");
			
			// Each part is zero-padded to a fixed width, 3, 3 and 5 digits. For example fort 1,
			// faible 2 and modif 34 give "00100200034", which is 100200034. Ordering by this
			// number is the same as ordering by the three parts.
			String s = df.format(un) + df.format(deux) + df2.format(trois);
			
			// The eleven digits fit an int only while fort is at most 21. From 22 upward the
			// string exceeds 2147483647 and Integer.valueOf throws NumberFormatException.
			return Integer.valueOf(s);
		}

		public int getBc(int indice) {
			// Bytes are read as unsigned values 0 to 255. The setters keep only the low 8 bits, so
			// 300 is stored as 44.
			return bc[indice] & 0xFF;
		}

		public void setBc(int indice, int val) {
			
			bc[indice] = actionSet(bc[indice], (byte)(val & 0xFF) );
		}

		public int getGache(int indice) {
			return gache[indice] & 0xFF;
		}

		public void setGache(int indice, int val) {
			
			gache[indice] = actionSet(gache[indice], (byte)(val & 0xFF) );
		}

		public int getZone(int indice) {
			return zone[indice] & 0xFF;
		}
		
		public void setZone(int indice, int val) {
			
			zone[indice] = actionSet(zone[indice], (byte)(val & 0xFF) );
		}
		
		public int getECS(int indice) {
			return ECS[indice] & 0xFF;
		}
		
		public void setECS(int indice, int val) {
			
			ECS[indice] = actionSet(ECS[indice], (byte)(val & 0xFF) );
		}
		
		public int getVanne(int indice) {
			return vanne[indice] & 0xFF;
		}
		
		public void setVanne(int indice, int val) {
			
			vanne[indice] = actionSet(vanne[indice], (byte)(val & 0xFF) );
		}
		
		public INFO_ENT getTechnique(int indice) {
			return technique[indice];
		}

		public int getGroupeTECH(int indice) {
			return groupe_technique[indice] & 0xFF;
		}
		
		public void setGroupeTECH(int indice, int val) {
			
			groupe_technique[indice] = actionSet(groupe_technique[indice], (byte)(val & 0xFF) );
		}

		public int getCp(int indice) {
			return cp[indice] & 0xFF;
		}

		public void setCp(int indice, int val) {
			
			cp[indice] = actionSet(cp[indice], (byte)(val & 0xFF) );
		}
		
		public int getCp_gr(int indice) {
			return groupe_cpt[indice] & 0xFF;
		}
		
		public void setCp_gr(int indice, int val) {
			
			groupe_cpt[indice] = actionSet(groupe_cpt[indice], (byte)(val & 0xFF) );
		}

		public int getAP_ind(int indice) {
			return AP_ind[indice] & 0xFF;
		}

		public void setAP_ind(int indice, int val) {
			
			AP_ind[indice] = actionSet(AP_ind[indice], (byte)(val & 0xFF) );
		}
		
		public int getScript(int indice) {
			return script[indice] & 0xFF;
		}

		public void setScript(int indice, int val) {
			
			script[indice] = actionSet(script[indice], (byte)(val & 0xFF) );
		}
		
		public int getScenario(int indice) {
			return scenario[indice] & 0xFF;
		}

		public void setScenario(int indice, int val) {
			
			scenario[indice] = actionSet(scenario[indice], (byte)(val & 0xFF) );
		}
		public int getCommandeCalendrier(int indice) {
			return commandeCalendrier[indice] & 0xFF;
		}

		public void setCommandeCalendrier(int indice, int val) {
			
			commandeCalendrier[indice] = actionSet(commandeCalendrier[indice], (byte)(val & 0xFF) );
		}
		
		public int getUniv(int indice) {
			return univ[indice] & 0xFF;
		}

		public void setUniv(int indice, int val) {
			
			univ[indice] = actionSet(univ[indice], (byte)(val & 0xFF) );
		}
		
		public int getGroupeUNIV(int indice) {
			return groupe_univ[indice] & 0xFF;
		}
		
		public void setGroupeUNIV(int indice, int val) {
			
			groupe_univ[indice] = actionSet(groupe_univ[indice], (byte)(val & 0xFF) );
		}
		
		public int getGroupeUSER(int indice) {
			return groupe_utilisateurs[indice] & 0xFF;
		}
		
		public void setGroupeUSER(int indice, int val) {
			
			groupe_utilisateurs[indice] = actionSet(groupe_utilisateurs[indice], (byte)(val & 0xFF) );
		}
		
		public int getCycle_journalier(int indice) {
			return cycle_journalier[indice] & 0xFF;
		}

		public void setCycle_journalier(int indice, int val) {
			cycle_journalier[indice] = actionSet(cycle_journalier[indice], (byte)(val & 0xFF) );
		}
		
		public int getLabel(int indice) {
			return label[indice] & 0xFF;
		}

		public void setLabel(int indice, int val) {
			
			label[indice] = actionSet(label[indice], (byte)(val & 0xFF) );
		}
		public int getMem(int indice) {
			return mem[indice] & 0xFF;
		}
		
		public void setMem(int indice, int val) {
			
			actionSet(mem[indice], (byte)(val & 0xFF) );
		}
		
		public int getProfil(int indice) {
			return profil[indice] & 0xFF;
		}
		
		public void setProfil(int indice, int val) {
			
			profil[indice] = actionSet(profil[indice], (byte)(val & 0xFF) );
		}
		
		public int getTimer(int indice) {
			return timer[indice] & 0xFF;
		}
		
		public void setTimer(int indice, int val) {
			
			timer[indice] = actionSet(timer[indice], (byte)(val & 0xFF) );
		}
		
		public int getUC() {
			return UC & 0xFF;
		}
		
		public void setUC(int val) {
			
			UC = actionSet(UC, (byte)(val & 0xFF) );
		}
		
		public int getUD(int indice) {
			return UD[indice] & 0xFF;
		}
		
		public void setUD(int indice, int val) {
			
			UD[indice] = actionSet(UD[indice], (byte)(val & 0xFF) );
		}
		
		public int getNom_divers(int indice) {
			return nom_divers[indice] & 0xFF;
		}
		
		public void setNom_divers(int indice, int val) {
			
			nom_divers[indice] = actionSet(nom_divers[indice], (byte)(val & 0xFF) );
		}
		
		public int getScene(int indice) {
			return scene[indice] & 0xFF;
		}
		
		public void setScene(int indice, int val) {
			
			scene[indice] = actionSet(scene[indice], (byte)(val & 0xFF) );
		}
		
		@Override
		public String[] getStringTab() {
			// The version fields are listed modif, faible, fort, which is the reverse of the order
			// setVersion reads them from the string.
			String[] tmp = { "gr",
							 "bc",
							 "gache",
							 "zone",
							 "ECS",
							 "vanne",
							 "technique",
							 "groupe_technique",
							 "cp",
							 "AP_ind",
							 "script",
							 "bourrage0",
							 "scenario",
							 "commandeCalendrier",	
							 "univ",
							 "groupe_univ",
							 "bourrage8",
							 "cycle_journalier",
							 "bourrage1",
							 "asservissement_Primaire",
							 "bourrage2",
							 "label",
							 "bourrage3",
							 "mem",
							 "profil",
							 "timer",
							 "UC",
							 "bourrage4",
							 "UD",
							 "bourrage5",
							 "nom_divers",
							 "bourrage6",
							 "scene",
							 "bourrage7",
							 "groupe_cpt",
							 "groupe_utilisateurs",
							 "reserve",
							 "version_parametrage_modif",
							 "version_parametrage_faible_correctif",
							 "version_parametrage_fort_correctif"
							};
			return tmp;
		}

	}

	
	public class SIP extends ComposantIP implements InterfaceWithCommandeIP{
		
		IPDEVICE param_IPDevice;
		COMMUN_CMDIP param_commun_cmdIP = new COMMUN_CMDIP();
		CMDIP[] cmdIP_universelles = new CMDIP[16];
		SERVEUR_sip serveur = new SERVEUR_sip();
		
		@Override
		public CMDIP[] getCmdsIP_universelles() {
			// The array is a shallow copy. Callers cannot replace entries in the stored array, but
			// they share the same CMDIP objects.
			return Arrays.copyOf(cmdIP_universelles , cmdIP_universelles.length);
		}
		
		public SIP() {
			// The device parameters are taken from the MIB resource for SIPV4 when SIP is built,
			// so that resource must already exist at that time.
			param_IPDevice = new IPDEVICE(MainPrincipal.MIB.getRessources(SIPV4.class,0));
			for (int i = 0; i < 16; i++) {
				// Each command gets this SIP and its index 0 to 15 while the constructor is still
				// running. Field initializers have already run, but later constructor steps have
				// not.
				cmdIP_universelles[i] = new CMDIP(this, i);
			}
		}
		
		@Override
		public IPDEVICE getParam_IPDevice() {
			return param_IPDevice;
		}
		@Override
		public COMMUN_CMDIP getParam_commun_cmdIP() {
			return param_commun_cmdIP;
		}
		@Override
		public CMDIP getCmdIP_universelles(int indice) {
			return cmdIP_universelles[indice];
		}
		public SERVEUR_sip getServeur() {
			return serveur;
		}

		@Override
		public String[] getStringTab() {
			String[] tmp = { "param_IPDevice",
							 "param_commun_cmdIP",
							 "cmdIP_universelles",
							 "serveur"
							};
			return tmp;
		}

		public class SERVEUR_sip extends ComposantIP{

			byte[] reserve = new byte[200000];

			@Override
			public String[] getStringTab() {
				String[] tmp = { "reserve"
								};
				return tmp;
			}
			
		}

		
	}
	
	public class SYSLOG extends ComposantIP{

		boolean active;
		byte facilite;
		byte[] bourrage_1 = new byte[2];
		byte[] adresse_1 = new byte[256];
		short port1;
		byte[] bourrage_2 = new byte[2];
		byte[] adresse_2 = new byte[256];
		short port2;
		byte[] bourrage_3 = new byte[2];
		byte[] reserve = new byte[260];
		
		@Override
		public String[] getStringTab() {
			String[] tmp = { "active",
								 "facilite",
								 "bourrage_1",
								 "adresse_1",
								 "port1",
								 "bourrage_2",
								 "adresse_2",
								 "port2",
								 "bourrage_3",
								 "reserve"
								};
				return tmp;
		}
		public boolean isActive() {
			return active;
		}

		public void setActive(boolean active) {
			this.active = actionSet(this.active, active);
		}

		public int getFacilite() {
			return facilite & 0xFF;
		}

		public void setFacilite(int facilite) {
			this.facilite = actionSet(this.facilite, (byte)(facilite & 0xFF));
		}

		public String getAdresse_1() {
			return Fonction.byteTabToStringForIP(adresse_1);
		}

		public void setAdresse_1(String adresse_1) {
			// The conversion is given the field length, 256, so the stored array keeps its size.
			this.adresse_1 = actionSet( this.adresse_1 , Fonction.stringToByteTabForIP(adresse_1,this.adresse_1.length));
		}

		public String getAdresse_2() {
			return Fonction.byteTabToStringForIP(adresse_2);
		}

		public void setAdresse_2(String adresse_2) {
			this.adresse_2 = actionSet( this.adresse_2 , Fonction.stringToByteTabForIP(adresse_2,this.adresse_2.length));
		}
		
		public int getPort1() {
			// Ports are stored in a signed short but read as 0 to 65535. For example 65535 is
			// stored as -1 and read back as 65535.
			return port1 & 0xFFFF;
		}

		public void setPort1(int port) {
			// Only the low 16 bits are kept, so 70000 becomes 4464.
			this.port1 = actionSet(port1, (short)(port & 0xFFFF));
		}
		public int getPort2() {
			return port2 & 0xFFFF;
		}

		public void setPort2(int port) {
			this.port2 = actionSet(port2, (short)(port & 0xFFFF));
		}

	}
	
}
