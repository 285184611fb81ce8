package appareil;

import galneNo.Fonction;

/**
 * All nested classes are non-static inner classes, so each one needs an enclosing FichierIP
 * instance. That is why the servers can simply call new AUTH().
 */
public class FichierIP extends ComposantIP {
	byte[] reserve = new byte[3512];
	byte[] bourrage = new byte[2];

	public class AUTH extends ComposantIP {
		byte type;
		/**
		 * Three padding bytes after type bring the header to 4 bytes ahead of login. AUTH totals 1
		 * + 3 + 64 + 64 = 132 bytes.
		 */
		byte[] bourrage = new byte[3];
		byte[] login = new byte[64];
		byte[] MdP = new byte[64];

		public int getType() {
			// The mask reads the signed byte as 0 to 255, so a stored byte of -1 comes back as
			// 255.
			return type & 0x00000000000000FF;
		}
		public void setType(int type) {
			// Like every setter here, the write goes through actionSet with the previous value
			// first rather than a plain assignment. Only the low 8 bits are kept, so 300 is stored
			// as 44.
			this.type = actionSet(this.type, (byte) (type & 0x00000000000000FF));
		}
		public String getLogin() {
			return Fonction.byteTabToStringForIP(login);
		}
		public void setLogin(String login) {
			// The field's declared length, 64, is passed as the size to encode the text into.
			this.login = actionSet(this.login, Fonction.stringToByteTabForIP(login, this.login.length));
		}
		public String getMdP() {
			return Fonction.byteTabToStringForIP(MdP);
		}
		public void setMdP(String MdP) {
			this.MdP = actionSet(this.MdP, Fonction.stringToByteTabForIP(MdP, this.MdP.length));
		}

		@Override
		public String[] getStringTab() {
			// Lists every field of the class in declaration order, padding fields included. A
			// field that is added, renamed or moved without the same change here falls out of step
			// with whatever walks this list.
			String tmp[]={"type","bourrage","login","MdP"};
			return tmp;
		}
	}

	public class SERVEURSMTP extends ComposantIP {
		byte[] address = new byte[64];
		short port;
		byte cryptage;
		byte bourrage;
		/**
		 * Created with the field, so getAuth returns this same instance rather than a copy.
		 */
		AUTH auth = new AUTH();
		byte[] popServer = new byte[128];
		byte[] reserve = new byte[4];

		public String getAddress() {
			return Fonction.byteTabToStringForIP(address);
		}
		public void setAddress(String address) {
			this.address = actionSet(this.address, Fonction.stringToByteTabForIP(address, this.address.length));
		}
		public int getCryptage() {
			return cryptage & 0x00000000000000FF;
		}
		public void setCryptage(int i) {
			cryptage = actionSet(cryptage, (byte) (i & 0x00000000000000FF));
		}
		public int getPort() {
			// The mask reads the signed short as 0 to 65535. Port 65535 is held as short -1 and
			// read back as 65535.
			return port & 0x000000000000FFFF;
		}
		public void setPort(int port) {
			// Values beyond 16 bits wrap, so 70000 is stored as 4464.
			this.port = actionSet(this.port, (short) (port & 0x000000000000FFFF));
		}
		public AUTH getAuth() {
			return auth;
		}
		public String getPopServer() {
			return Fonction.byteTabToStringForIP(popServer);
		}
		public void setPopServer(String popServer) {
			this.popServer = actionSet(this.popServer, Fonction.stringToByteTabForIP(popServer, this.popServer.length));
		}

		@Override
		public String[] getStringTab() {
			String tmp[]={"address","port","cryptage","bourrage","auth","popServer","reserve"};
			return tmp;
		}
	}

	public class CONTENU_STOCKAGE extends ComposantIP {

		CAM cam;
		AUDIO audio;
		STATS stats;
		MITRA mitra;
		byte[] reserve=new byte[128];

		/**
		 * All four parts are created here, so they are not null after construction. Their getters
		 * return these same instances, so changes made through them land in this object.
		 */
		public CONTENU_STOCKAGE(){
			cam=new CAM();
			audio=new AUDIO();
			stats=new STATS();
			mitra=new MITRA();
		}

		public CAM getCam() {
			return cam;
		}
		public AUDIO getAudio() {
			return audio;
		}
		public STATS getStats() {
			return stats;
		}
		public MITRA getMitra() {
			return mitra;
		}

		@Override
		public String[] getStringTab() {
			String[] tmp={"cam","audio","stats","mitra","reserve"};
			return tmp;
		}

		public class CAM extends ComposantIP {

			/**
			 * CAM, AUDIO, STATS and MITRA share this layout of 1 + 1 + 2 + 56 = 60 bytes.
			 * taille_max holds 0 to 255 and duree_retention holds 0 to 65535.
			 */
			byte bourrage;
			byte taille_max;
			short duree_retention;
			byte[] reserve=new byte[56];

			public int getTaille_max() {
				return taille_max & 0x00000000000000FF;
			}
			public void setTaille_max(int taille_max) {
				this.taille_max = actionSet(this.taille_max, (byte) (taille_max & 0x00000000000000FF));
			}
			public int getDuree_retention() {
				return duree_retention & 0x000000000000FFFF;
			}
			public void setDuree_retention(int duree_retention) {
				this.duree_retention = actionSet(this.duree_retention, (short) (duree_retention & 0x000000000000FFFF));
			}

			@Override
			public String[] getStringTab() {
				String[] tmp={"bourrage","taille_max","duree_retention","reserve"};
				return tmp;
			}
		}

		public class AUDIO extends ComposantIP{

			byte bourrage;
			byte taille_max;
			short duree_retention;
			byte[] reserve=new byte[56];

			public int getTaille_max() {
				return taille_max & 0x00000000000000FF;
			}
			public void setTaille_max(int taille_max) {
				this.taille_max = actionSet(this.taille_max, (byte) (taille_max & 0x00000000000000FF));
			}
			public int getDuree_retention() {
				return duree_retention & 0x000000000000FFFF;
			}
			public void setDuree_retention(int duree_retention) {
				this.duree_retention = actionSet(this.duree_retention, (short) (duree_retention & 0x000000000000FFFF));
			}

			@Override
			public String[] getStringTab() {
				String[] tmp={"bourrage","taille_max","duree_retention","reserve"};
				return tmp;
			}

		}

		public class STATS extends ComposantIP{
			byte bourrage;
			byte taille_max;
			short duree_retention;
			byte[] reserve=new byte[56];

			public int getTaille_max() {
				return taille_max & 0x00000000000000FF;
			}
			public void setTaille_max(int taille_max) {
				this.taille_max = actionSet(this.taille_max, (byte) (taille_max & 0x00000000000000FF));
			}
			public int getDuree_retention() {
				return duree_retention & 0x000000000000FFFF;
			}
			public void setDuree_retention(int duree_retention) {
				this.duree_retention = actionSet(this.duree_retention, (short) (duree_retention & 0x000000000000FFFF));
			}

			@Override
			public String[] getStringTab() {
				String[] tmp={"bourrage","taille_max","duree_retention","reserve"};
				return tmp;
			}
		}

		public class MITRA extends ComposantIP{
			byte bourrage;
			byte taille_max;
			short duree_retention;
			byte[] reserve=new byte[56];

			public int getTaille_max() {
				return taille_max & 0x00000000000000FF;
			}
			public void setTaille_max(int taille_max) {
				this.taille_max = actionSet(this.taille_max, (byte) (taille_max & 0x00000000000000FF));
			}
			public int getDuree_retention() {
				return duree_retention & 0x000000000000FFFF;
			}
			public void setDuree_retention(int duree_retention) {
				this.duree_retention = actionSet(this.duree_retention, (short) (duree_retention & 0x000000000000FFFF));
			}

			@Override
			public String[] getStringTab() {
				String[] tmp={"bourrage","taille_max","duree_retention","reserve"};
				return tmp;
			}
		}
	}

	public class FTP extends ComposantIP {
		SERVEUR_FTP serveur;
		CONTENU_STOCKAGE contenu;
		byte[] reserve=new byte[64];

		/**
		 * Both parts are built in the constructor, so getServeur and getContenu return non-null
		 * objects after construction.
		 */
		public FTP(){
			serveur=new SERVEUR_FTP();
			contenu=new CONTENU_STOCKAGE();
		}
		public SERVEUR_FTP getServeur() {
			return serveur;
		}
		public CONTENU_STOCKAGE getContenu() {
			return contenu;
		}

		@Override
		public String[] getStringTab() {
			String tmp[]={"serveur","contenu","reserve"};
			return tmp;
		}

		public class SERVEUR_FTP extends ComposantIP {
			/**
			 * nom is 17 bytes, and the 3 bytes of bourrage that follow bring it to 20 bytes before
			 * port.
			 */
			byte[] nom=new byte[17];
			byte[] bourrage=new byte[3];
			short port;
			boolean mode_passif;
			boolean fichier_tmp;
			byte[] adresse=new byte[256];
			byte[] chemin_upload=new byte[256];
			AUTH auth;

			public SERVEUR_FTP(){
				auth=new AUTH();
			}
			public String getNom() {
				return Fonction.byteTabToStringForIP(nom);
			}
			public void setNom(String nom) {
				this.nom = actionSet(this.nom, Fonction.stringToByteTabForIP(nom, this.nom.length));
			}
			public int getPort() {
				return port & 0x000000000000FFFF;
			}
			public void setPort(int port) {
				this.port = actionSet(this.port, (short) (port & 0x000000000000FFFF));
			}
			public boolean isMode_passif() {
				return mode_passif;
			}
			public void setMode_passif(boolean mode_passif) {
				this.mode_passif = actionSet(this.mode_passif, mode_passif);
			}
			public boolean isFichier_tmp() {
				return fichier_tmp;
			}
			public void setFichier_tmp(boolean fichier_tmp) {
				this.fichier_tmp = actionSet(this.fichier_tmp, fichier_tmp);
			}
			public String getAdresse() {
				return Fonction.byteTabToStringForIP(adresse);
			}
			public void setAdresse(String adresse) {
				this.adresse = actionSet(this.adresse, Fonction.stringToByteTabForIP(adresse, this.adresse.length));
			}
			public String getChemin_upload() {
				return Fonction.byteTabToStringForIP(chemin_upload);
			}
			public void setChemin_upload(String chemin_upload) {
				this.chemin_upload = actionSet(this.chemin_upload, Fonction.stringToByteTabForIP(chemin_upload, this.chemin_upload.length));
			}
			public AUTH getAuth() {
				return auth;
			}

			@Override
			public String[] getStringTab() {
				String tmp[]={"nom","bourrage","port","mode_passif","fichier_tmp","adresse","chemin_upload","auth"};
				return tmp;
			}
		}
	}

	public class NAS extends ComposantIP {
		SERVEUR_NAS serveur;
		CONTENU_STOCKAGE contenu;
		byte[] reserve=new byte[64];

		public NAS(){
			serveur=new SERVEUR_NAS();
			contenu=new CONTENU_STOCKAGE();
		}
		public SERVEUR_NAS getServeur() {
			return serveur;
		}
		public CONTENU_STOCKAGE getContenu() {
			return contenu;
		}

		@Override
		public String[] getStringTab() {
			String tmp[]={"serveur","contenu","reserve"};
			return tmp;
		}

		public class SERVEUR_NAS extends ComposantIP {
			byte[] nom=new byte[17];
			byte[] bourrage=new byte[3];
			byte[] adresse=new byte[256];
			byte[] share=new byte[256];
			byte[] chemin_upload=new byte[256];
			AUTH auth;

			public SERVEUR_NAS (){
				auth=new AUTH();
			}
			public String getNom() {
				return Fonction.byteTabToStringForIP(nom);
			}
			public void setNom(String nom) {
				this.nom = actionSet(this.nom, Fonction.stringToByteTabForIP(nom, this.nom.length));
			}
			public String getAdresse() {
				return Fonction.byteTabToStringForIP(adresse);
			}
			public void setAdresse(String adresse) {
				this.adresse = actionSet(this.adresse, Fonction.stringToByteTabForIP(adresse, this.adresse.length));
			}
			public String getShare() {
				return Fonction.byteTabToStringForIP(share);
			}
			public void setShare(String share) {
				this.share = actionSet(this.share, Fonction.stringToByteTabForIP(share, this.share.length));
			}
			public String getChemin_upload() {
				return Fonction.byteTabToStringForIP(chemin_upload);
			}
			public void setChemin_upload(String chemin_upload) {
				this.chemin_upload = actionSet(this.chemin_upload, Fonction.stringToByteTabForIP(chemin_upload, this.chemin_upload.length));
			}
			public AUTH getAuth() {
				return auth;
			}

			@Override
			public String[] getStringTab() {
				String tmp[]={"nom","bourrage","adresse","share","chemin_upload","auth"};
				return tmp;
			}
		}
	}

	public class INFO_ENT extends ComposantIP {
		byte generique;
		byte type;
		byte unite;
		byte divers;
		/**
		 * A new instance starts with the range 0 to 100 and no offset until a setter changes them.
		 */
		float borneINF=0;
		float borneSUP=100;
		float Offset=0;
		byte nb_decimale_affiche=0;
		byte[] reserve=new byte[3];

		public int getGenerique() {
			return generique & 0x00000000000000FF;
		}
		public void setGenerique(int i) {
			this.generique = actionSet(this.generique, (byte) (i & 0x00000000000000FF));
		}
		public void setAnalogique(boolean b) {
			// setBit works on an int, and the result is cut back to a byte before storing. The
			// analogue flag lives in bit 0 of divers.
			int tmp = Fonction.setBit(this.divers, 0,b);
			this.divers = actionSet(this.divers, (byte)(tmp & 0x00000000000000FF));
		}
		public boolean isAnalogique() {
			return Fonction.getBit(this.divers, 0);
		}
		public void setType(int type) {
			this.type = actionSet(this.type, (byte) (type & 0x00000000000000FF));
		}
		public int getType() {
			return type & 0x00000000000000FF;
		}
		public void setUnite(int unite) {
			this.unite = actionSet(this.unite, (byte) (unite & 0x00000000000000FF));
		}
		public int getUNITE() {
			return unite & 0x00000000000000FF;
		}
		public float getBorneINF() {
			return borneINF;
		}
		public void setBorneINF(float borneINF) {
			this.borneINF = actionSet(this.borneINF,borneINF);
		}
		public float getBorneSUP() {
			return borneSUP;
		}
		public void setBorneSUP(float borneSUP) {
			this.borneSUP = actionSet(this.borneSUP, borneSUP);
		}
		public float getOffset() {
			return Offset;
		}
		public void setOffset(float Offset) {
			this.Offset = actionSet(this.Offset, Offset);
		}
		/**
		 * Exposed as a long but stored in one byte, so 256 is stored as 0 and 257 as 1.
		 */
		public long getNb_decimale_affiche() {
			return nb_decimale_affiche & 0x00000000000000FF;
		}
		public void setNb_decimale_affiche(long nb_decimale_affiche) {
			this.nb_decimale_affiche = actionSet(this.nb_decimale_affiche, (byte)(nb_decimale_affiche & 0x00000000000000FF));
		}

		@Override
		public String[] getStringTab() {
			String tmp[]={"generique","type","unite","divers","borneINF","borneSUP","Offset","nb_decimale_affiche","reserve"};
			return tmp;
		}
	}

	public class COMMUN_CMDIP extends ComposantIP {
		short reserve;
		short reserve1;

		byte reserve2;
		byte reserve3;
		byte reserve4;
		byte reserve5;

		AUTH auth;

		public COMMUN_CMDIP(){
			auth=new AUTH();
		}
		public AUTH getAuth() {
			return auth;
		}
		public void razPortLocalAndDistant() {
			// Both shorts are cleared through actionSet, just as any other write would be.
			this.reserve = actionSet(this.reserve,(short) 0);
			this.reserve1 = actionSet(this.reserve1, (short) 0);
		}

		@Override
		public String[] getStringTab() {
			String tmp[]={"reserve","reserve1","reserve2","reserve3","reserve4","reserve5","auth"};
			return tmp;
		}
	}
}
