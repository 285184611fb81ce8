package appareil;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import ressources2.CameraV4;
import ressources2.HPV4;
import ressources2.IPUNIVV4;
import ressources2.MicroV4;
import ressources2.ProfilConnexionV4;

public class FichierIP extends ComposantIP {


	byte[] reserve = new byte[3512];
	byte[] bourrage = new byte[2];



	public class AUTH extends ComposantIP {
		byte type;
		byte[] bourrage = new byte[3];
		byte[] login = new byte[64];
		byte[] MdP = new byte[64];

		public AUTH() {
			super();
		}

		/**
		 * Java bytes are signed, and the mask returns 0..255, so a stored -1 reads as 255.
		 */
		public int getType() {
			return (type & 255);
		}

		/**
		 * Only the low 8 bits are kept, so 300 is stored as 44.
		 */
		public void setType(int type) {
			this.type = FichierIP.actionSet(this.type, (byte) (type & 255));
		}

		public String getLogin() {
			return Fonction.byteTabToStringForIP(login);
		}

		public void setLogin(String str) {
			// The current array length (64) is passed so the converted bytes target the fixed-size
			// slot.
			this.login = FichierIP.actionSet(login, Fonction.stringToByteTabForIP(str,this.login.length));
		}

		public String getMdP() {
			return Fonction.byteTabToStringForIP(MdP);
		}

		public void setMdP(String str) {
			this.MdP = FichierIP.actionSet(MdP, Fonction.stringToByteTabForIP(str,this.MdP.length));
		}

		@Override
		public String[] getStringTab() {
			String[] tmp={"type","bourrage","login","MdP"};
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
		/**
		 * AUTH is an inner class, so this instance belongs to the same enclosing FichierIP as its
		 * COMMUN_CMDIP.
		 */
		AUTH auth = new AUTH();


		public AUTH getAuth() {
			return auth;
		}


		/**
		 * Both shorts are cleared together.
		 */
		public void razPortLocalAndDistant() {
			this.reserve = FichierIP.actionSet(reserve, (short) 0);
			this.reserve1 = FichierIP.actionSet(reserve1, (short) 0);
		}

		@Override
		public String[] getStringTab() {
			String[] tmp={"reserve","reserve1","reserve2","reserve3","reserve4","reserve5","auth"};
			return tmp;
		}
	}




	public class ENR extends ComposantIP{

		boolean actif;
		byte stockage;
		short freq_duree;
		byte[] reserve = new byte[64];

		public boolean isActif() {
			return actif;
		}
		public void setActif(boolean actif) {
			this.actif = FichierIP.actionSet(this.actif, actif);
		}
		public int getStockage() {
			return stockage&255;
		}
		public void setStockage(int stockage) {
			this.stockage = FichierIP.actionSet(this.stockage,(byte) (stockage&255));
		}
		/**
		 * Unsigned read of the 16-bit field, giving 0..65535.
		 */
		public int getFreq_duree() {
			return freq_duree&65535;
		}
		/**
		 * Only the low 16 bits survive, so setting 70000 stores 4464.
		 */
		public void setFreq_duree(int freq_duree) {
			this.freq_duree = FichierIP.actionSet(this.freq_duree,(short) (freq_duree&65535));
		}
		@Override
		public String[] getStringTab() {
			String[] tmp={"actif","stockage","freq_duree","reserve"};

			return tmp;
		}


	}


	public class GROUPE_UTI extends ComposantIP {
		byte numero_profil;


		public int getIndice_profil() {
			return numero_profil&255;
		}
		public void setIndice_profil(int num) {
			this.numero_profil = FichierIP.actionSet(this.numero_profil,(byte) (num&255));
		}
		/**
		 * Resolves through the enclosing FichierIP instance, unlike getProfilARM, which goes
		 * through MainPrincipal.MIB.
		 */
		public PROFIL_CONNEXION getProfilConnexionRessource() {
			// numero_profil is 1-based: profile 1 maps to index 0, and a value of 0 asks for index
			// -1.
			return FichierIP.this.getProfils_utilisateurVrai(getIndice_profil()-1);
		}
		public ProfilConnexionV4 getProfilARM() {
			return (ProfilConnexionV4) MainPrincipal.MIB.getRessources(ProfilConnexionV4.class, getIndice_profil()-1);
		}



		@Override
		public String[] getStringTab() {
			String[] tmp={"numero_profil"};

			return tmp;
		}
	}

	public class SUPERVISION_INTERNET extends ComposantIP{
		byte[] reserve = new byte[4];
		SERVEUR_STUN[] tab_stun;

		public class SERVEUR_STUN extends ComposantIP{
			byte[] url = new byte[64];
			short port;
			byte[] bourrage = new byte[2];

			public String getURL() {
				return Fonction.byteTabToStringForIP(url);
			}
			public void setURL(String sousDomaine) {
				this.url = FichierIP.actionSet(this.url,Fonction.stringToByteTabForIP(sousDomaine,this.url.length));
			}
			public int getPort() {
				return port&65535;
			}
			public void setPort(int port_local) {
				this.port = FichierIP.actionSet(this.port,(short) (port_local& 65535));
			}



			@Override
			public String[] getStringTab() {
				String[] tmp={"url","port","bourrage"};

				return tmp;
			}
		}
		public SUPERVISION_INTERNET() {
			// There are exactly two STUN entries, both created here so the primary and secondary
			// getters never return null.
			tab_stun= new SERVEUR_STUN[2];
			tab_stun[0]=new SERVEUR_STUN();
			tab_stun[1]=new SERVEUR_STUN();
		}

		public SERVEUR_STUN getServeurPrimaire() {
			return tab_stun[0];
		}
		public SERVEUR_STUN getServeurSecondaire() {
			return tab_stun[1];
		}

		@Override
		public String[] getStringTab() {
			String[] tmp={"reserve","tab_stun"};

			return tmp;
		}
	}

	public class CAM extends ComposantIP implements InterfaceWithCommandeIP{


		IPDEVICE param_IPDevice;
		COMMUN_CMDIP param_commun_cmdIP = new COMMUN_CMDIP();
		boolean PTZ;
		boolean enr;
		byte indice_mic;
		byte indice_hp;
		byte[] reserve = new byte[4];
		CMDIP[] cmdIP_universelles;
		CMDIP[] cmdIP_PTZ;
		VIDEO video;



		public class VIDEO extends ComposantIP{
			byte type;//  0= mjpg/1=img/2=rtsp
			CAM_MJPG mjpg = new CAM_MJPG();
			CAM_IMG img = new CAM_IMG();
			CAM_RTSP rtsp = new CAM_RTSP();
			byte[] bourrage = new byte[3];



			public CAM_MJPG getMjpg() {
				return mjpg;
			}
			public CAM_IMG getImg() {
				return img;
			}
			public CAM_RTSP getRtsp() {
				return rtsp;
			}


			/**
			 * Unlike the dispatching accessors below, the RTSP ports always target rtsp and the
			 * fps always targets img, whatever the current type.
			 */
			public int getPort_localRTSP(){
				return getRtsp().getPort_local();
			}
			public void setPort_localRTSP(int port_local) {
				getRtsp().setPort_local(port_local);
				}
			public int getPort_distantRTSP(){
				return getRtsp().getPort_distant();
			}
			public void setPort_distantRTSP(int port_distant) {
				getRtsp().setPort_distant(port_distant);
				}
			public int getFps() {
				return  getImg().getFPS();
			}

			public void setFps(int value) {
				getImg().setFPS(value);
			}

			public int getType() {
				return type&255;
			}

			public void setType(int type) {
				this.type = FichierIP.actionSet(this.type,(byte) (type&255));
			}
			/**
			 * Dispatches on the format byte: 0 mjpg, 1 img, 2 rtsp. For any other value, getters
			 * return 0, an empty string or null, and setters do nothing.
			 */
			public int getType_com() {
				switch (getType()) {
				case 0:return getMjpg().getType_com();
				case 1:return getImg().getType_com();
				case 2:return getRtsp().getType_com();
				default:
					return 0;
				}
			}
			public void setType_com(int type_com) {
				switch (getType()) {
				case 0:getMjpg().setType_com(type_com);
					break;
				case 1:getImg().setType_com(type_com);
					break;
				case 2:getRtsp().setType_com(type_com);
					break;

				default:
					break;
				}
			}
			/**
			 * Returns null when the type is outside 0..2, so callers must check before using the
			 * result.
			 */
			public AUTH getAuth() {
				switch (getType()) {
				case 0:return getMjpg().getAuth();
				case 1:return getImg().getAuth();
				case 2:return getRtsp().getAuth();
				default:
					return null;
				}
			}

			public String getCommande() {
				switch (getType()) {
				case 0:return getMjpg().getCommande() ;
				case 1:return getImg().getCommande() ;
				case 2:return getRtsp().getCommande() ;
				default:
					return "";
				}
			}
			public void setCommande(String commande) {
				switch (getType()) {
				case 0:getMjpg().setCommande(commande);
					break;
				case 1:getImg().setCommande(commande);
					break;
				case 2:getRtsp().setCommande(commande);
					break;
				default:
					break;
				}
			}
			public void setCommandeDistante(String commande_distante) {
				switch (getType()) {
				case 0:getMjpg().setCommandeDistante(commande_distante);
					break;
				case 1:getImg().setCommandeDistante(commande_distante);
					break;
				case 2:getRtsp().setCommandeDistante(commande_distante);
					break;
				default:
					break;
				}
			}

			public String getCommandeDistante() {
				switch (getType()) {
				case 0:return getMjpg().getCommandeDistante();
				case 1:return getImg().getCommandeDistante();
				case 2:return getRtsp().getCommandeDistante();
				default:
					return "";
				}
			}
			/**
			 * Returns null when the type is outside 0..2.
			 */
			public ENR getEnregistrement() {
				switch (getType()) {
				case 0:return getMjpg().getEnregistrement();
				case 1:return getImg().getEnregistrement();
				case 2:return getRtsp().getEnregistrement();
				default:
					return null;
				}
			}


			@Override
			public byte[] tobyteTab() throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
				ByteArrayOutputStream baus= new ByteArrayOutputStream();
				DataOutputStream dos= new DataOutputStream(baus);
				// Only the active format is written, followed by type and padding, which is the
				// order init reads them back in.
				switch (getType()) {
				case 0:dos.write(mjpg.tobyteTab());
						break;
				case 1:dos.write(img.tobyteTab());
						break;
				case 2:dos.write(rtsp.tobyteTab());
						break;

				default:

				}
				dos.writeByte(type);
				dos.write(bourrage);
				return baus.toByteArray();
			}

			@Override
			public void init(DataInputStream dis) throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
				// zone commune aux trois formats, lue avec la taille du format mjpg
				byte[] cam2= new byte[mjpg.tobyteTab().length];
				for (int i = 0; i < cam2.length; i++) {
					// The zone is read byte by byte, and a stream that ends early throws
					// EOFException before the type is reached.
					cam2[i]=dis.readByte();
				}
				// The format byte comes after the shared zone in the stream, so the whole zone
				// must be read before the type can choose which format parses it. This lines up
				// only when img and rtsp serialize to the same length as mjpg.
				this.type = dis.readByte();
				// Only the selected format is rebuilt from cam2, and the other two keep what they
				// held. Any other type leaves all three untouched, but the zone and padding are
				// still consumed.
				switch (this.type) {
				case 0:mjpg.init(cam2);
						break;
				case 1:img.init(cam2);
						break;
				case 2:rtsp.init(cam2);
						break;

				default:

				}

				// Padding is read last, mirroring tobyteTab, so the next record starts at the
				// right offset.
				for (int i = 0; i < bourrage.length; i++) {
					bourrage[i]=dis.readByte();
				}

			}
			@Override
			public String[] getStringTab() {
				String[] tmp={"mjpg","img","rtsp","type","bourrage"};

				return tmp;
			}
		}


	public CAM(int ind) {
		super();
			// Sizes are fixed at 16 universal and 6 PTZ commands, and both arrays are filled below
			// so no slot stays null.
			cmdIP_universelles = new CMDIP[16];
			cmdIP_PTZ = new CMDIP[6];
			 video = new VIDEO();
			// Device parameters are built from the CameraV4 resource at position ind.
			param_IPDevice=new IPDEVICE(MainPrincipal.MIB.getRessources(CameraV4.class, ind));
			for (int i = 0; i < cmdIP_universelles.length; i++) {
				cmdIP_universelles[i]=new CMDIP(this,i);
			}
			for (int i = 0; i < cmdIP_PTZ.length; i++) {
				// PTZ commands are numbered from 0 like the universal ones, so the index alone
				// does not tell the two arrays apart.
				cmdIP_PTZ[i]=new CMDIP(this,i);
			}
		}



	/**
	 * Retourne une copie du tableau des commandes.
	 */
	@Override
	public CMDIP[] getCmdsIP_universelles() {
		// The copy is shallow: the CMDIP objects are shared, so changing one changes this camera's
		// command.
		return Arrays.copyOf(cmdIP_universelles, cmdIP_universelles.length);
	}


	@Override
	public IPDEVICE getParam_IPDevice() {
		return param_IPDevice;
	}


	@Override
	public COMMUN_CMDIP getParam_commun_cmdIP() {
		return param_commun_cmdIP;
	}




	public boolean isPTZ() {
		return PTZ;
	}


	public void setPTZ(boolean pTZ) {
		PTZ = FichierIP.actionSet(this.PTZ,pTZ);
	}


	public boolean isEnr() {
		return enr;
	}


	public void setEnr(boolean isEnr) {
		this.enr = FichierIP.actionSet(this.enr,isEnr);
	}


	public int getIndice_mic() {
		return indice_mic&255;
	}


	public void setIndice_mic(int indice_mic) {
		this.indice_mic = FichierIP.actionSet(this.indice_mic,(byte) (indice_mic&255));
	}


	public int getIndice_hp() {
		return indice_hp&255;
	}


	public void setIndice_hp(int indice_hp) {
		this.indice_hp = FichierIP.actionSet(this.indice_hp,(byte) (indice_hp&255));
	}


	@Override
	public CMDIP getCmdIP_universelles(int indice) {
		// Valid indices are 0..15, and anything else throws ArrayIndexOutOfBoundsException.
		return cmdIP_universelles[indice];
	}


	/**
	 * Valid indices are 0..5.
	 */
	public CMDIP getCmdIP_PTZ(int indice) {
		return cmdIP_PTZ[indice];
	}


	public VIDEO getVideo() {
		return video;
	}


	@Override
	public String[] getStringTab() {
		// Each name matches a field declared above, so renaming a field means updating this list.
		String tmp[] = { "param_IPDevice", "param_commun_cmdIP", "PTZ", "enr", "indice_mic", "indice_hp", "reserve",
				"cmdIP_universelles", "cmdIP_PTZ", "video" };
		return tmp;
	}







}

	public class MIC extends ComposantIP implements InterfaceWithCommandeIP{

		IPDEVICE param_IPDevice;
		 COMMUN_CMDIP param_commun_cmdIP = new COMMUN_CMDIP();
		CMDIP[] cmdIP_universelles;
		boolean enr;
		byte[] bourrage = new byte[3];
		AUDIOINOUT audioinout = new AUDIOINOUT();
		AUDIOIN audioin = new AUDIOIN();

		public class AUDIOINOUT extends ComposantIP{
			byte camOUindice_hp;
			byte mode;
			byte[] bourrage = new byte[2];

			public int getCamOUindice_hp() {
				return  camOUindice_hp&255;
			}

			/**
			 * The parameter is already a byte, so the mask and cast leave it unchanged; the getter
			 * still reads it as 0..255.
			 */
			public void setCamOUindice_hp(byte camOUindice_hp) {
				this.camOUindice_hp = FichierIP.actionSet(this.camOUindice_hp,(byte) (camOUindice_hp&255));
			}

			public int getMode() {
				return  mode&255;
			}

			public void setMode(int mode) {
				this.mode = FichierIP.actionSet(this.mode,(byte) (mode&255));
			}

			@Override
			public String[] getStringTab() {
				String tmp[] = { "camOUindice_hp", "mode", "bourrage" };
				return tmp;
			}
		}
		public class AUDIOIN extends ComposantIP{
			byte type;
			CAM_RTSP rtsp = new CAM_RTSP();
			byte[] bourrage=new byte[3];

			public int getType() {
				return type&255;
			}

			public void setType(int type) {
				this.type = FichierIP.actionSet(this.type,(byte) (type&255));
			}

			public CAM_RTSP getRtsp() {
				return rtsp;
			}

			@Override
			public String[] getStringTab() {
				String tmp[] = { "type", "rtsp", "bourrage" };
				return tmp;
			}
		}


		public boolean isEnr() {
			return enr;
		}


		public void setEnr(boolean isEnr) {
			this.enr = FichierIP.actionSet(this.enr,isEnr);
		}


		@Override
	public CMDIP[] getCmdsIP_universelles() {
		// The copy is shallow, so the CMDIP elements are shared with this microphone.
		return Arrays.copyOf(cmdIP_universelles, cmdIP_universelles.length);
	}


	public MIC(int ind) {
		super();
		// A microphone has 8 universal commands, half the count of the other device types.
		cmdIP_universelles = new CMDIP[8];
		param_IPDevice=new IPDEVICE(MainPrincipal.MIB.getRessources(MicroV4.class, ind));
		for (int i = 0; i < cmdIP_universelles.length; i++) {
			cmdIP_universelles[i]=new CMDIP(this,i);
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
		// Valid indices are 0..7 here.
		return cmdIP_universelles[indice];
	}


	public AUDIOINOUT getAudioinout() {
		return audioinout;
	}


	public AUDIOIN getAudioin() {
		return audioin;
	}


	@Override
	public String[] getStringTab() {
		String tmp[] = { "param_IPDevice", "param_commun_cmdIP", "cmdIP_universelles", "enr", "bourrage", "audioinout", "audioin" };
		return tmp;
	}








	}

	public class HP extends ComposantIP implements InterfaceWithCommandeIP{

		IPDEVICE param_IPDevice;
		 COMMUN_CMDIP param_commun_cmdIP = new COMMUN_CMDIP();
		 CMDIP[] cmdIP_universelles;
		 boolean enr;
		 byte[] bourrage = new byte[3];
		 AUDIOOUT audioout = new AUDIOOUT();

		public class AUDIOOUT extends ComposantIP{
			byte type;
			byte[] reserve = new byte[19456];
			byte[] bourrage = new byte[3];

			public int getType() {
				return type&255;
			}

			public void setType(int type) {
				this.type = FichierIP.actionSet(this.type,(byte) (type&255));
			}

			@Override
			public String[] getStringTab() {
				String tmp[] = { "type", "reserve", "bourrage" };
				return tmp;
			}

		}

		@Override
		public CMDIP[] getCmdsIP_universelles() {
			return Arrays.copyOf(cmdIP_universelles, cmdIP_universelles.length);
		}

		public HP(int ind) {
			super();
			// A speaker has 16 universal commands, so valid indices run 0..15.
			cmdIP_universelles = new CMDIP[16];
			param_IPDevice=new IPDEVICE(MainPrincipal.MIB.getRessources(HPV4.class, ind));
			for (int i = 0; i < cmdIP_universelles.length; i++) {
				cmdIP_universelles[i]=new CMDIP(this,i);
			}
		}

		public boolean isEnr() {
			return enr;
		}

		public void setEnr(boolean isEnr) {
			this.enr = FichierIP.actionSet(this.enr,isEnr);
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


		public AUDIOOUT getAudioout() {
			return audioout;
		}


		@Override
		public String[] getStringTab() {
			String tmp[] = { "param_IPDevice", "param_commun_cmdIP", "cmdIP_universelles", "enr", "bourrage", "audioout" };
			return tmp;
		}






	}

	public class IPUNIV extends ComposantIP implements InterfaceWithCommandeIP{

		IPDEVICE param_IPDevice;
		 COMMUN_CMDIP param_commun_cmdIP = new COMMUN_CMDIP();
		 CMDIP[] cmdIP_universelles;



		 @Override
			public CMDIP[] getCmdsIP_universelles() {
				return Arrays.copyOf(cmdIP_universelles, cmdIP_universelles.length);
			}

		public IPUNIV(int ind) {
			super();
			// A universal IP device has 16 universal commands, so valid indices run 0..15.
			cmdIP_universelles = new CMDIP[16];
			param_IPDevice=new IPDEVICE(MainPrincipal.MIB.getRessources(IPUNIVV4.class, ind));
			for (int i = 0; i < cmdIP_universelles.length; i++) {
				cmdIP_universelles[i]=new CMDIP(this,i);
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


		@Override
		public String[] getStringTab() {
			String tmp[] = { "param_IPDevice", "param_commun_cmdIP", "cmdIP_universelles" };
			return tmp;
		}




	}

	public class PROTOCOLE_HTTP_HESTIA extends ComposantIP{
		byte type;
		byte droit;
		byte[] bourrage = new byte[2];
		AUTH authentification = new AUTH();
		byte[] reserve = new byte[64];


		@Override
		public String[] getStringTab() {
			String[] tmp = { "type", "droit", "bourrage", "authentification", "reserve" };
			return tmp;
		}

	}




}
