package communication;

import _02._10_hestiaRadio.RadioOnglet;
import _02.enOcean.entrees.EnOceanEntreeOnglet;

import _03._01_utilisateur.UsersOnglet;
import _03._03_boucle.BoucleOnglet;
import _03._04_lecteur.GacheOnglet;

import _05._01_entree_technique.EntreeUniverselle;

import _08.stats.StatOnglet;

import _10.alarme.ExplAlr;
import _10.exploitation.ComposantExploitation23;
import _10.exploitation.FonctionExploitation;
import _10.exploitationCom.ExploitationStruct;
import _10.sd.PartitionSD;

import _installation.DialInstallation;
import _installation.Installation;
import _installation.Version;

import galneNo.Couleur;
import galneNo.Fonction;

import _uiTools.EnumerationIconeFinal;

import appareil.FichierParametrageVaruna4;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.security.Key;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.ini4j.Wini;

import ressources2.BoucleSurveillanceV4;
import ressources2.CelluleCrepusculaireV4;
import ressources2.ClavierRadio;
import ressources2.EntreeTechniqueV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.PhaseSecteurV4;
import ressources2.RessourceAffectee;
import ressources2.SondeExterieurV4;
import ressources2.UtilisateurV4;
import ressources2.VanneV4;
import ressources2.ZoneV4;

import update4.Update4;
import update4.UpdateUD4;

/**
 * gere les communications entre le dranonor et la centrale
 *
 */
public abstract class Com extends Thread {
    
    /**
     * Cipher settings for update files: the UTF-8 bytes of password are used directly as the raw
     * Blowfish key in updateFichierMAJ and updateFichierMAJUD4, so changing either constant makes
     * every existing update file fail to decrypt, which those methods report by returning null.
     */
    public static final String algo = "Blowfish";
	public static final String password = "Varuna4";

	/**
	 * Keeps the exploitation reception and send threads running; setting it false ends both loops
	 * after their current pass. The envoi* command builders also check it and show the
	 * not-connected popup when it is false.
	 */
	public boolean isExploitation = false;
	/**
	 * Loop condition for the two learning threads started by lanceApprentissage; it is set true
	 * only after the centrale accepts the learning request.
	 */
	public boolean isApprentissage = false;
	/**
	 * True from envoieDemandeApprentissage or envoieDemandeApprentissageEnOcean until a learning
	 * reply arrives, the 70 s learning timer fires, or the centrale reports a learning timeout.
	 */
	public boolean apprentissageEncour = false;
	/**
	 * run() only opens a session when this is true; otherwise it hides the Comm dialog and shows
	 * an error. The constructor sets it to false.
	 */
	public boolean startCommunication = false;
	
	/**
	 * Sized as 134 pages of 2048 bytes, which covers the highest page (128) listed by
	 * getlistPagesBaseEnOcean for getPagesApprentissageBaseEnOcean.
	 */
	public byte[] data_ARM=new byte[274432];
	
	public byte[] data_IP=new byte[20951040];
	
	/**
	 * Set by lanceExploitation or lanceApprentissage to the loop that calls exploitationReception
	 * or exploitationApprentissage.
	 */
	public Thread thread_reception;
	/**
	 * Set to the loop that calls exploitationEnvoie for as long as exploitation or learning lasts.
	 */
	public Thread thread_envoi;
	
	/**
	 * Single outgoing frame that every builder overwrites; the send loop transmits whatever it
	 * holds when tramePretePourEnvoi is true, so a second build before sending replaces the first
	 * request.
	 */
	public Trame3 trameEmission;
	/**
	 * Filled by acquerirTrame; every decoder here reads its fanion, command and getOctetUtile
	 * bytes right after an OK (or tolerated) reception.
	 */
	public Trame3 trameReception;
	
	
	// temps expiration en milli-seconde
	public static Timer timeout_Apprentissage_70s,timeOut_Exploitation_70s, timeout_envoi_expl_15s,timeout_active_moniteur, timeout_acquisition_trame;
	
	
	/** memorisation du MD5 du parametrage ARM present dans la centrale */
	public static byte[] md5_arm=new byte[16];
	/**
	 * Last error code decoded from a centrale error frame in exploitationReception;
	 * deconnexionExploitation picks a different message when its ID is 17.
	 */
	public EnumerationCodeErreur lastErreur;
	
	public Update4 update4;
	
	/** mode de communication courant */
	public EnumModeCom mode_de_communication = EnumModeCom.AUCUN;
	
	/** date (en secondes) de la derniere transmission complete */
	public int nbSecTransmissionComplete=0;
	
	/** memorisation du MD5 du parametrage IP present dans la centrale */
	public byte[] md5_ip=new byte[16];
	
	/**
	 * Set to the current time on each pass of exploitationReception that gets a frame or a
	 * tolerated failure code.
	 */
	public long t2;
	
	/** determine si le bouton annuler de la popup a ete presse */
	public boolean actionSurboutonAnnuler=false;
	
	/**
	 * One-shot latch created with a count of 1, so a single countDown releases any thread waiting
	 * on it.
	 */
	public CountDownLatch pingPongAlarme=new CountDownLatch(1);
	
	public boolean lockAlarme=false;
	
	public CountDownLatch pingPongEVT=new CountDownLatch(1);
	public CountDownLatch pingPongPointeur=new CountDownLatch(1);
	/** determine s'il efectue une syncro entre les evenements de l'ARM et de l'APF en mode exploitation */
	
	public boolean isSyncroAlarEvt=false;
	/**
	 * Handshake with exploitationEnvoie: when true the send loop calls envoieTrame and then clears
	 * it. It is cleared before each send thread starts so a stale frame is not sent, and the
	 * exploitation builders clear it when building fails.
	 */
	public boolean tramePretePourEnvoi=false;
	/**
	 * Set true at the end of every reception pass; the send loop then calls envoiAckNewProtocole
	 * and clears it, so each received frame gets one acknowledgement.
	 */
	public boolean ackNewProtocole=false;
	/**
	 * Set by verifVersionExploitation from the ARM application version: false only for major
	 * version 1 with minor below 2.
	 */
	public boolean useackNewProtocole=true;
	/**
	 * Tells cases 18 and 20 of receptionTrameApprentissage whether the learned radio code goes to
	 * a loop (BOUCLE) or a technical input (TECH); when it is null those cases store nothing.
	 */
	public EnumTypeEnregistrement typeApprentissage;
	public boolean syncroAlrOK = false;
	public boolean syncroEVTOK = false;
	int mdp;
	/**
	 * Set false by the learning timer when it expires.
	 */
	public boolean continu = true;
	public boolean autoCoupure;
	public UtilisateurV4 changementDeMotDePasse = null;
	public int changementMotDePasse = 0;
	
	/**
	 * 16-bit command of the last learning request; exploitationApprentissage accepts a learning
	 * reply only when its command equals this value.
	 */
	public int commande_apprentissage = 0;

	/**
	 * Payload size of the 0x4002 command frames. Like most builders here, they pass payload length
	 * plus 8 as the frame length, so 152 bytes give 160, just as a 1-byte payload gives 9 and a
	 * 2048-byte payload gives 2056.
	 */
	public static int TAILLE_APF_ARM_TR3 = 152;

	/**
	 * constructeur
	 */
	public Com () {
		super();
		// The timers below are static, so each new Com replaces the ones before it, and their
		// listeners then act on the newest instance.
		autoCoupure=false;
		lastErreur=null;
		
		// The boolean passed to Trame3 tells the emission frame apart from the reception frame.
		trameEmission=new Trame3(true);
	    trameReception=new Trame3(false);
		startCommunication=false;
		
		
		// timer d'expiration de l'apprentissage : 70 secondes
		timeout_Apprentissage_70s=new Timer(70000,new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
            	MainPrincipal.logger.log(Level.INFO,"Expiration apprentissage");
        		SwingUtilities.invokeLater(() -> {
        			AppDial.getinstance().dispose();
        			// traitement timeout
        			Fonction.affichePOPupExpirationApprentissage();
        		});
        		
        		// These flags are cleared right away on the timer thread, while the dialog closing
        		// and popup queued above run later.
        		continu = false;
        		apprentissageEncour=false;
        		typeApprentissage = null;
            	}
            });
		
		// Fires once per start; restarting happens only through envoieDemandeApprentissage calling
		// start again.
		timeout_Apprentissage_70s.setRepeats(false);
		
		// Exploitation watchdog: exploitationReception restarts it on each recognized data frame,
		// so it only fires after 70 s with no such frame, then closes the port and tells the user
		// unless the cancel button caused the disconnection.
		timeOut_Exploitation_70s=new Timer(70000,new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
            	MainPrincipal.logger.log(Level.INFO,"Time out g\u00E9n\u00E9ral exploitation");
            	fermeturePortSocket();
            	if (!actionSurboutonAnnuler){
            		// on informe l'utilisateur
            		Fonction.affichePOPupInfo(EnumerationCodeErreur.DECONNEXION.getNom());
            		actionSurboutonAnnuler=false;
            	}
        	}
        });
		timeOut_Exploitation_70s.setRepeats(false);
		
		// cree un timer a 20min
		timeout_active_moniteur=new Timer(1200000,new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
            	// intervention timer
            	envoieActiveMonitoring();
            	// Restarting from inside the listener makes the timer periodic even though
            	// setRepeats(false) is set below.
            	timeout_active_moniteur.restart();
        	}
        });
		timeout_active_moniteur.setRepeats(false);
		continu = true;
		
	}
	
	/**
	 * lancement du thread de communication
	 */
	@Override
	public void run () {

		// Every branch below ends by closing the port except successful exploitation or learning,
		// which keep the link open for the threads they start.
		if (startCommunication){
			
			MainPrincipal.logger.log(Level.INFO,"Lancement du thread de com");
			
			// Option activation does not go through identification; each result code maps to one
			// translated popup, and the port is closed afterwards.
			if (mode_de_communication==EnumModeCom.UPGRADE){
				

				EnumerationCodeErreur upg=upgrade();
				
				switch (upg){
				case OK:
					Fonction.affichePOPupInfo(ResourceBundle.getBundle("communication/traduction").getString("OPTION ACTIV\u00c9E"));
					break;
				case MDP_INCORRECT:
					Fonction.affichePOPupErreur(ResourceBundle.getBundle("communication/traduction").getString("CODE OPTION INCORRECT"));
					break;
				case BLOCAGE_MDP:
					Fonction.affichePOPupErreur(ResourceBundle.getBundle("communication/traduction").getString("CODE OPTION BLOQU\u00c9"));
					break;
				default:
					Fonction.affichePOPupErreur(ResourceBundle.getBundle("communication/traduction").getString("IMPOSSIBLE D'ACTIVER L'OPTION"));
					break;
				}
				
				fermeturePortSocket();
				
			} else if (mode_de_communication==EnumModeCom.MISE_A_JOUR && (this instanceof ComSerie || this instanceof ComSerieUD)){
				
				// The serial firmware update path skips identification entirely; the IP update is
				// handled later, after identification, in case MISE_A_JOUR of the inner switch.
				MainPrincipal.logger.log(Level.INFO,"Mise \u00E0 jour via serie");

				EnumerationCodeErreur maj=lanceMiseAJour();
				
				try {
					// Waits two seconds between the end of the update and the result popup and
					// port closing.
					Thread.sleep(2000);
				} catch (InterruptedException ex) {
					Logger.getLogger(Com.class.getName()).log(Level.SEVERE, null, ex);
				} 
				
				switch (maj) {
					case OK:
						// The popup argument depends only on the transport class; in this
						// serial-only branch the ComIP_WebSocket test is always false.
						if (this instanceof ComIP_WebSocket) {
							Fonction.affichePOPupMAJ(210);
						} else {
							Fonction.affichePOPupMAJ(5);
						}
						
						break;
					default:
						// The cancel flag is read from the current Connexion.com object, not from
						// this instance.
						if (!Connexion.com.actionSurboutonAnnuler){
							Fonction.affichePOPupErreur(maj.getNom());
						}
				}
				
				fermeturePortSocket();
				MainPrincipal.logger.log(Level.INFO,"MAJ terminee");
				
			} else {
				
				// Identification comes first; a failure skips to the default case below, which
				// shows the error and closes the port.
				MainPrincipal.logger.log(Level.INFO,"Envoi code + login");
				// envoi du mot de passe et du login utilisateur
				EnumerationCodeErreur connecteLoginMdp=identification();

				switch (connecteLoginMdp){
				case OK:
					MainPrincipal.logger.log(Level.INFO,"Identification reussie");
					// demande du token
					demandeToken();
					
					// The token is requested after identification succeeds, for every mode handled
					// in this switch.
					switch(mode_de_communication){
					
					case EXPLOITATION:
						// Acquisition first, then exploitation on the same link; FICHIER_IDENTIQUE
						// counts as success because the local settings already match the centrale.
						MainPrincipal.logger.log(Level.INFO,"Exploitation avec acquisition");
						// lancement de la phase acquisition suivie de l'exploitation
						EnumerationCodeErreur acquisi = lanceAcquisition();

						switch (acquisi) {
							case ACQUISITION_OK:
							case FICHIER_IDENTIQUE:
								// For the WebSocket transport, the centrale URL and system name
								// are added to the INI history; any failure there is only logged
								// and does not stop the session.
								if (this instanceof ComIP_WebSocket) {
									try {
										// on enregistre l'url de la centrale dans l'historique
										File config_ini = new File(MainPrincipal.nomFichierINI);
										if (config_ini.exists()) {
											Wini ini = new Wini(config_ini);
											MainPrincipal.ajouteNameAndNameInHistorique(ini, ((ComIP_WebSocket) this).url,
											Installation.getInstance().getParamARM().getNom_systeme());
										}
										
									} catch (Exception ex) {
										MainPrincipal.logger.log(Level.INFO,"Exception ajout historique centrale");
									}
								}
								
								// Marks the local data as in line with the centrale before the
								// menus are refreshed.
								MainPrincipal.MAINFRAME.transmissionOK=true;
								// mise a jour boutons du menu
								Fonction.methodeApresAcquisitionEtOuvrir();
								Fonction.rafraichirEcran();
								// lanceExploitation starts its own threads and returns, so run()
								// ends while the link stays open.
								lanceExploitation();
								break;
							default:
								if (!Connexion.com.actionSurboutonAnnuler){
									Fonction.affichePOPupErreur(acquisi.getNom());
								}
								fermeturePortSocket();
								MainPrincipal.logger.log(Level.INFO,"Acquisition terminee ");
						}
						
						break;
					case ACQUISITION:
						MainPrincipal.logger.log(Level.INFO,"Acquisition");
						// lancement de la phase acquisition
						EnumerationCodeErreur acquisition=lanceAcquisition();
						switch (acquisition){
						case ACQUISITION_OK:
						case FICHIER_IDENTIQUE:
							if (this instanceof ComIP_WebSocket) {
								try {
									// on enregistre l'url de la centrale dans l'historique
									File config_ini = new File(MainPrincipal.nomFichierINI);
									if (config_ini.exists()) {
										Wini ini = new Wini(config_ini);
										MainPrincipal.ajouteNameAndNameInHistorique(ini, ((ComIP_WebSocket) this).url,
										Installation.getInstance().getParamARM().getNom_systeme());
									}
									
								} catch (Exception ex) {
									MainPrincipal.logger.log(Level.INFO,"Exception ajout historique centrale");
								}
							}
							
							// User index 1023 gets the recovery-mode admin greeting; any other
							// index is looked up as a UtilisateurV4 for its name.
							int numUser = Installation.getInstance().getIndiceUserCourant();
							
							if (numUser != 1023) {
								Fonction.affichePOPupInfo(MessageFormat.format(ResourceBundle.getBundle("communication/traduction").getString("BIENVENUE : {0}"), MainPrincipal.MIB.getRessources(UtilisateurV4.class,numUser).getNom()));
							} else {
								Fonction.affichePOPupInfo(ResourceBundle.getBundle("communication/traduction").getString("BIENVENUE : ADMIN (MODE R\u00C9CUP\u00C9RATION) "));
							}
							
							// Acquisition-only sessions close the link once the data is loaded.
							MainPrincipal.MAINFRAME.transmissionOK=true;
							fermeturePortSocket();
							MainPrincipal.logger.log(Level.INFO,"Acquisition terminee ");
							// mise a jour boutons du menu
							Fonction.methodeApresAcquisitionEtOuvrir();
							Fonction.rafraichirEcran();
							break;
						default:
							if (!Connexion.com.actionSurboutonAnnuler){
								Fonction.affichePOPupErreur(acquisition.getNom());
							}
							fermeturePortSocket();
							MainPrincipal.logger.log(Level.INFO,"Acquisition terminee ");
						}
						break;
					case TRANSMISSION:
						MainPrincipal.logger.log(Level.INFO,"Transmission");
						// lancement de la transmission
						EnumerationCodeErreur transmission=lanceTransmission();
						switch(transmission){
							case OK:
								// For WebSocket, the URL is flagged true in derniereUrlCentrale
								// for 5 seconds by a one-shot timer that sets it back to false.
								if (this instanceof ComIP_WebSocket){
									String url=((ComIP_WebSocket) this).url;
									Connexion.derniereUrlCentrale.replace(url, true);
									Timer t = new Timer(5000, e -> {
										Connexion.derniereUrlCentrale.replace(url, false);
										MainPrincipal.logger.log(Level.INFO,"Expiration timer pour : "+url);
									});
									t.setRepeats(false);
									t.start();
								}
								break;
							default:
								if (!Connexion.com.actionSurboutonAnnuler){
									// TRANSMISSION_IDENTIQUE means nothing had to be sent, so it
									// is shown as information rather than as an error.
									if (transmission.equals(EnumerationCodeErreur.TRANSMISSION_IDENTIQUE)) {
										Fonction.affichePOPupInfo(transmission.getNom());
									} else {
										Fonction.affichePOPupErreur(transmission.getNom());
									}
								}
								break;
						}
						// The port is closed and the statistics tab refreshed whatever the
						// transmission result.
						fermeturePortSocket();
						StatOnglet.getInstance().actualiseOnglet();
						MainPrincipal.logger.log(Level.INFO,"Transmision terminee");
						break;
					case APPRENTISSAGE:
						MainPrincipal.logger.log(Level.INFO,"Exploitation avec acquisition");
						// Learning sessions also acquire first, so local data matches the centrale
						// before lanceApprentissage opens learning mode.
						FenetrePrincipale.getInstance().getMenuCo().setIcon(EnumerationIconeFinal.LEARN_VERT.getImage());
						// lancement de la phase acquisition suivie de l'apprentissage
						EnumerationCodeErreur acquisi2 = lanceAcquisition();

						switch (acquisi2) {
							case ACQUISITION_OK:
							case FICHIER_IDENTIQUE:
								// mise a jour boutons du menu
								Fonction.methodeApresAcquisitionEtOuvrir();
								lanceApprentissage();
								break;
							default:
								if (!Connexion.com.actionSurboutonAnnuler){
									Fonction.affichePOPupErreur(acquisi2.getNom());
								}
								fermeturePortSocket();
								MainPrincipal.logger.log(Level.INFO,"Acquisition termin\u00E9e ");
						}
						break;
					case TRANSMISSION_APPRENTISSAGE:
						MainPrincipal.logger.log(Level.INFO,"Transmission");
						EnumerationCodeErreur transmission_appre;

						// apprentissageEnOcean3 is set by receptionTrameApprentissageEnOcean, so a
						// learning session that saw an EnOcean reply sends its result through the
						// EnOcean path.
						if (MainPrincipal.MAINFRAME.apprentissageEnOcean3) {
							transmission_appre=transmissionApprentissageEnOcean();
						} else {
							// lancement de la transmission
							transmission_appre=transmissionApprentissageBase();
						}
		
						switch(transmission_appre){
							case OK:
								Fonction.affichePOPupInfo(ResourceBundle.getBundle("communication/traduction").getString("APPRENTISSAGE R\u00C9USSI"));
								break;
							case DROIT_INSUFFISANT:
								Fonction.affichePOPupErreur(ResourceBundle.getBundle("communication/traduction").getString("DROITS INSUFFISANTS"));
								break;
							default:
								Fonction.affichePOPupErreur(ResourceBundle.getBundle("communication/traduction").getString("UNE ERREUR EST SURVENUE VEUILLEZ TRANSMETTRE VOTRE FICHIER MANUELLEMENT"));
								break;
						}
						// Whatever the outcome, the port is closed and the learning dialog is
						// disposed on the event thread.
						fermeturePortSocket();
						SwingUtilities.invokeLater(() -> {
							AppDial.getinstance().dispose();
						});
						
						MainPrincipal.logger.log(Level.INFO,"Transmision terminee");
						break;
					case MISE_A_JOUR:
						// The IP update runs after identification and the token request; unlike
						// the serial path, the port is closed before the result popup.
						MainPrincipal.logger.log(Level.INFO,"Mise \u00E0 jour via IP");
						// lancement de la mise a jour
						EnumerationCodeErreur maj = lanceMiseAJour();
						try {
							Thread.sleep(2000);
						} catch (InterruptedException e) {
							Logger.getLogger(Com.class.getName()).log(Level.SEVERE, null, e);
						}
						fermeturePortSocket();
						MainPrincipal.logger.log(Level.INFO,"MAJ terminee");
						// affichage des messages PopUp
						MainPrincipal.logger.log(Level.INFO,"Affichage POP UP");
						switch(maj) {
							case OK:
								if (this instanceof ComIP_WebSocket) {
									Fonction.affichePOPupMAJ(210);
								} else {
									Fonction.affichePOPupMAJ(5);
								}
								break;
							default:
								if (!Connexion.com.actionSurboutonAnnuler){
									Fonction.affichePOPupErreur(maj.getNom());
								}
						}
						MainPrincipal.logger.log(Level.INFO,"Affichage POP OK");
						break;
						// Modes not listed, such as AUCUN, do nothing after identification and
						// leave the port open.
						default:
							
					}// fin switch
					break;
					default:
						// Identification failed: the error is logged and, unless the user
						// cancelled, shown before the port is closed.
						MainPrincipal.logger.log(Level.INFO,"Message erreur :{0}",connecteLoginMdp.getNom());
						if (!Connexion.com.actionSurboutonAnnuler){
							Fonction.affichePOPupErreur(connecteLoginMdp.getNom());
						}
						fermeturePortSocket();
				} // fin du switch sur l'identification
			} // fin else
		}else {
			// No session was started; only the Comm dialog is hidden and an error is shown unless
			// the user cancelled.
			SwingUtilities.invokeLater(() -> {
				Comm.getinstance().setVisible(false);
			});
			
			if (!Connexion.com.actionSurboutonAnnuler){
				Fonction.affichePOPupErreur(ResourceBundle.getBundle("communication/traduction").getString("TEXT1"));
			}
		
		}
	}	


	/**
	 * chargement du fichier de mise a jour
	 * @param f
	 * 		fichier update
	 * @return
	 * 		objet contenant le firmware a transmettre, null si fichier incorrect
	 */
	public static Update4 updateFichierMAJ (File f) {
		// Loads an update file in four steps: decrypt the whole file, decompress it, deserialize
		// it through the class-limited stream, then check a byte-sum checksum. Any exception, such
		// as a missing file, bad padding, a disallowed class, a ClassCastException or a data_ARM
		// smaller than 240 by 2048, returns null just like a checksum mismatch.
		Update4 upd;
		try {
			// decryptage update
			File fichier = f;
	        byte[] passwordInBytes = password.getBytes("UTF-8");
	        Key clef = new SecretKeySpec(passwordInBytes, algo);
	        Cipher cipher = Cipher.getInstance(algo);
	        cipher.init(Cipher.DECRYPT_MODE, clef);
	        // The buffer is sized from the file length cast to int, and the whole buffer goes to
	        // doFinal.
	        byte[] result = new byte[(int) fichier.length()];
	        FileInputStream in = new FileInputStream(fichier);
	        in.read(result);
	        in.close();
	        byte[] texteClaire = cipher.doFinal(result);
	        // decompression update
	        byte[] tmp = Fonction.decompress(texteClaire);
	        // cast en Update4
			ObjectInputStream ois = fluxObjetsUpdate(tmp);
			upd=(Update4) ois.readObject();

		    // The checksum is the plain sum of the 491 520 signed bytes of data_ARM, so a byte
		    // 0xFF adds -1; the largest possible magnitude, 491 520 times 128 = 62 914 560, fits
		    // in an int.
		    int crc=0;
	    	for (int i=0;i<240;i++) {
	    		for (int j=0;j<2048;j++) {
	    			crc+=upd.data_ARM[i][j];
	    		}
	    	}
	    	// A mismatch is reported exactly like a decoding error, by returning null.
	    	if (upd.crc_ARM!= crc) {
	    		return null;
	    	}

		} catch (Exception ex) {
			return null;
		}
		return upd;
	}
	
	/**
	 * flux de lecture d'un fichier update limite aux classes du package update4 et du JDK de base
	 */
	private static ObjectInputStream fluxObjetsUpdate(byte[] donnees) throws IOException {
		// resolveClass strips leading brackets from array descriptors: "[[B" becomes "B", a
		// one-letter primitive name that is accepted directly, while "[Lupdate4.X;" becomes
		// "update4.X" and is then checked like any class name.
		return new ObjectInputStream(new ByteArrayInputStream(donnees)) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String nom = desc.getName();
				if (nom.startsWith("[")) {
					while (nom.startsWith("[")) {
						nom = nom.substring(1);
					}
					if (nom.length() == 1) {
						return super.resolveClass(desc);
					}
					if (nom.startsWith("L") && nom.endsWith(";")) {
						nom = nom.substring(1, nom.length() - 1);
					}
				}
				// Names outside the three allowed prefixes throw InvalidClassException, which
				// readObject passes up to the caller's catch and which turns into a null result.
				if (!nom.startsWith("update4.") && !nom.startsWith("java.lang.") && !nom.startsWith("java.util.")) {
					throw new InvalidClassException(desc.getName(), "classe non autorisee");
				}
				return super.resolveClass(desc);
			}

			@Override
			protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
				// Dynamic proxy descriptors are always refused.
				throw new InvalidClassException("proxy non autorise");
			}
		};
	}
	
	
	/**
	 * Same decrypt, decompress, restricted-deserialize and byte-sum checksum steps as
	 * updateFichierMAJ, but the result must be an UpdateUD4; any failure or checksum mismatch
	 * returns null.
	 */
	public static UpdateUD4 updateFichierMAJUD4 (File f) {
		UpdateUD4 upd;
		try {
			// decryptage update
			File fichier = f;
	        byte[] passwordInBytes = password.getBytes("UTF-8");
	        Key clef = new SecretKeySpec(passwordInBytes, algo);
	        Cipher cipher = Cipher.getInstance(algo);
	        cipher.init(Cipher.DECRYPT_MODE, clef);
	        byte[] result = new byte[(int) fichier.length()];
	        FileInputStream in = new FileInputStream(fichier);
	        in.read(result);
	        in.close();
	        byte[] texteClaire = cipher.doFinal(result);
	        // decompression update
	        byte[] tmp = Fonction.decompress(texteClaire);
	        // cast en UpdateUD4
			ObjectInputStream ois = fluxObjetsUpdate(tmp);
			// A file holding an Update4 rather than an UpdateUD4 fails this cast and returns null
			// through the catch.
			upd=(UpdateUD4) ois.readObject();

		    int crc=0;
	    	for (int i=0;i<240;i++) {
	    		for (int j=0;j<2048;j++) {
	    			crc+=upd.data_ARM[i][j];
	    		}
	    	}
	    	if (upd.crc_ARM!= crc) {
	    		return null;
	    	}

		} catch (Exception ex) {
			return null;
		}
		return upd;
	}
	
	
	/**
	 * méthode pour acquérir une trame, la méthode change selon le mode de communication
	 * @return code erreur
	 */
	protected abstract EnumerationCodeErreur acquerirTrame();
	
	/**
	 * methode pour envoyer les trames
	 * @return code erreur
	 */
	protected abstract EnumerationCodeErreur envoieTrame();
	
	/**
	 * verification de la version de la centrale
	 * @return code erreur
	 */
	protected abstract EnumerationCodeErreur verifVersion();
	
	/**
	 * methode de fermeture de port de la socket
	 */
	public abstract void fermeturePortSocket();
	
	/**
	 * Sets the reception timeout used by acquerirTrame: 10 000 ms during learning and 70 000 ms
	 * before each exploitation read.
	 */
	protected abstract void setTimeout(int timeout);
	
	// demande une signature + timestamp
	protected EnumerationCodeErreur demandeTrameDynamique1(){
		// Requests the dynamic frame (command 0x800), which carries the versions, the transmission
		// timestamp and the IP digest; when sending fails, the timestamp and IP digest are reset
		// so a later comparison cannot match on stale values.
		byte[] tmp={0};
		trameEmission.initSignatureTrameSimple( (byte) 0xC0, 9, 0 , (short) 0x800,tmp,-1);
		
		MainPrincipal.logger.log(Level.INFO,"Trame dynamique {0} envoi",1);
		switch (envoieTrame()){
		case OK:
			EnumerationCodeErreur reception=acquerirTrame();
			return traitementDynamique1(reception);
		default:
			nbSecTransmissionComplete=-1;
			md5_ip=new byte[16];
			MainPrincipal.logger.log(Level.INFO,"Trame non envoy\u00E9e");
			return EnumerationCodeErreur.ERREUR_ENVOI_TRAME;	
		}
	}
	
	/**
	 * Decodes the reply to the dynamic request. Every failure path sets nbSecTransmissionComplete
	 * to -1 and md5_ip to a new 16-byte array, so lanceAcquisitionDetail and lanceTransmission
	 * then see differences.
	 */
	public EnumerationCodeErreur traitementDynamique1(EnumerationCodeErreur e){
		switch (e){
		case OK:
			MainPrincipal.logger.log(Level.INFO,"Trame recue");
			// Accepts fanion 0x00 or 0x10 with command 0x800 and passes getValide(0x60); other
			// shapes are either an error frame or MAUVAISE_TRAME.
			if ((trameReception.getFanion()==0 || trameReception.getFanion()==0x10) && trameReception.getValide(0x60) && trameReception.getCommande()==0x800){
				// The timestamp is little-endian in bytes 80 to 83: bytes 0x10, 0x27, 0x00, 0x00
				// give 0x2710 = 10000 seconds. A top byte of 0x80 or more makes the int negative.
				nbSecTransmissionComplete=Fonction.byteToInteger(trameReception.getOctetUtile()[83])<<24;
				nbSecTransmissionComplete+=Fonction.byteToInteger(trameReception.getOctetUtile()[82])<<16;
				nbSecTransmissionComplete+=Fonction.byteToInteger(trameReception.getOctetUtile()[81])<<8;
				nbSecTransmissionComplete+=Fonction.byteToInteger(trameReception.getOctetUtile()[80]);
				
				// trame presente dans APF et ARM
				updateVersionning();
				// Versions are updated before the digest, and both come from the same reply that
				// is now in trameReception.
				updateMD5();
				
				return EnumerationCodeErreur.OK;
			} else {
				// Fanion 0x20 that passes getValide(9) is an error reply, and its byte 0 is mapped
				// through EnumerationCodeErreur.recherche.
				if ((trameReception.getFanion()==0x20) && (trameReception.getValide(9)) ){
					// la centrale renvoie un code erreur
					nbSecTransmissionComplete=-1;
					md5_ip=new byte[16];
					return EnumerationCodeErreur.recherche(Fonction.byteToInteger(trameReception.getOctetUtile()[0]));
				} else {

					nbSecTransmissionComplete=-1;
					md5_ip=new byte[16];
					MainPrincipal.logger.log(Level.INFO,"Trame non reconnue");
					return EnumerationCodeErreur.MAUVAISE_TRAME;
				}
			}
		default:
			nbSecTransmissionComplete=-1;
			md5_ip=new byte[16];
			MainPrincipal.logger.log(Level.INFO,"Trame non recue");
			return EnumerationCodeErreur.ERREUR_RECEPTION_TRAME;	
		}
	}
	
	/**
	 * Reads fixed offsets of the dynamic reply into the Version singleton, saves the combined
	 * centrale version to the INI file, then sets the unit type from the product byte and option
	 * bits.
	 */
	private void updateVersionning() {
		byte[] trameTMP=trameReception.getOctetUtile();
		
		Version version = Installation.getInstance().getVersion();
		
		int typeClient=trameTMP[50] & 0xFF;
		int revision=trameTMP[62] & 0xFF;
		// 16-bit values are little-endian, low byte first. The final & 0xFFFF drops the sign
		// spread from the shifted high byte: bytes 57 = 0x80 and 56 = 0x01 give 0xFFFF8001 before
		// the mask and 32769 after it.
		int numSerie=((trameTMP[57]<<8 | (trameTMP[56] & 0xFF)) & 0xFFFF) ;
		version.setNumSerie(numSerie+"");
		version.setRevision(revision);	
		version.setTypeClient(typeClient);
		
		int typeProduit= trameTMP[63] & 0xFF;
		version.setTypeProduit(typeProduit);
		
		int b1;
		int b2;
		int b3;
		
		b2=trameTMP[62] & 0xFF;
		// Firmware version is only the 16-bit number in bytes 60 and 61, not a dotted triple.
		b3 = ((trameTMP[61]<<8 | (trameTMP[60] & 0xFF)) & 0xFFFF) ;
		version.setvFirmWareARM(b3+"");
		
		b1=trameTMP[67] & 0xFF;
		b2=trameTMP[66] & 0xFF;
		b3 = ((trameTMP[65]<<8 | (trameTMP[64] & 0xFF)) & 0xFFFF) ;
		// Dotted versions read the last byte as major, the one before as minor and the first two
		// as a 16-bit patch: bytes 64..67 = 0x2C, 0x01, 0x02, 0x01 give "1.2.300".
		version.setvApplicatifARM(b1+"."+b2+"."+b3);
		
		
		b1=trameTMP[71] & 0xFF;
		b2=trameTMP[70] & 0xFF;
		b3 = ((trameTMP[69]<<8 | (trameTMP[68] & 0xFF)) & 0xFFFF) ;
		version.setvLinuxAPF(b1+"."+b2+"."+b3);
		
		b1=trameTMP[75] & 0xFF;
		b2=trameTMP[74] & 0xFF;
		b3 = ((trameTMP[73]<<8 | (trameTMP[72] & 0xFF)) & 0xFFFF) ;
		version.setvApplicatifAPF(b1+"."+b2+"."+b3);
		
		// version de la centrale = APF + ARM
		int arm1=trameTMP[67] & 0xFF;
		int arm2=trameTMP[66] & 0xFF;
		int arm3 = ((trameTMP[65]<<8 | (trameTMP[64] & 0xFF)) & 0xFFFF) ;
		int apf1=trameTMP[75] & 0xFF;
		int apf2=trameTMP[74] & 0xFF;
		int apf3 = ((trameTMP[73]<<8 | (trameTMP[72] & 0xFF)) & 0xFFFF) ;
		// The centrale version adds the ARM and APF versions part by part: ARM 1.2.300 and APF
		// 2.0.5 give "3.2.305".
		version.setvCentrale((arm1+apf1)+"."+(arm2+apf2)+"."+(arm3+apf3));
		// The INI is only updated when the file exists; a missing file or a failed write is
		// logged, and any other exception shows a warning dialog.
		try {
			// on charge le fichier ini
			File config_ini = new File(MainPrincipal.nomFichierINI);
			
			// on lit le fichier de preferences
			if (! config_ini.exists()) {
				
				MainPrincipal.logger.log(Level.CONFIG,"Updtate version centrale impossible INI inexistant",MainPrincipal.logger.getLevel());
			} else {
				try {
					Wini ini = new Wini(config_ini);
					// on enregistre la version de la centrale
					ini.put("Config", "Vcentrale",version.getvCentrale());
					// on enregistre ce nouveau ini
					ini.store();
				} catch (IOException e) {
					MainPrincipal.logger.log(Level.CONFIG,"Updtate version centrale impossible INI exception",MainPrincipal.logger.getLevel());
				}
			}
		} catch (Exception ex) {
			MainPrincipal.logger.log(Level.INFO, "Problème ouverture/écriture config.ini", ex);
			JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("communication/traduction").getString("text2"),ResourceBundle.getBundle("communication/traduction").getString("R\u00C9CUP\u00C9RATION PR\u00C9F\u00C9RENCES UTILISATEUR"),JOptionPane.WARNING_MESSAGE);
		}
		
		// mise a jour option
		
		version.setOption(trameTMP[55]);
		// Bytes 55 and 53 are both stored as option bytes, and bit 0 of either one selects the
		// Plus variant below.
		version.setOptionTMP(trameTMP[53]);

		// Only the low 7 bits choose the product family: 0 and 1 give V4 or V4Plus, and 2 gives a
		// DIN type whose IP form depends on bit 7. Any other value leaves the saved unit type
		// unchanged.
		boolean varunaPlus= Fonction.getBit(trameTMP[55],0)|| Fonction.getBit(trameTMP[53],0);
		switch(typeProduit&0x7F){
			case 0:
			case 1:
				if (varunaPlus){
					Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4Plus);
				}else{
					Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4);
				}
				break;
			case 2: 
				// For product byte 0x82 the family is 2 and bit 7 is set, so the type becomes
				// V4DIN_IP, or V4DIN_IP_PLUS when an option bit 0 is set.
				if (Fonction.getBit(typeProduit, 7)){
					if (varunaPlus){
						Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4DIN_IP_PLUS);
					}else{
						Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4DIN_IP);
					}
				}else{
					if (varunaPlus){
						Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4DIN_Plus);
					}else{
						Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4DIN);
					}
				}
			break;				
		}
		
	}
	
	private void updateMD5() {
		// on met a jour le md5
        byte[]  trameTMP=trameReception.getOctetUtile();

        // md5_ip is stitched from two slices of the dynamic reply: 12 bytes at offsets 4 to 15,
        // then 4 bytes at offsets 84 to 87, which gives the 16 bytes that lanceAcquisitionDetail
        // compares with getParamIP().calculeMD5().
        byte[] md5_1=Arrays.copyOfRange(trameTMP, 4, 16);
        byte[] md5_2=Arrays.copyOfRange(trameTMP, 84, 88);
        
        md5_ip=new byte[md5_1.length+md5_2.length];
        
        System.arraycopy(md5_1, 0, md5_ip, 0, md5_1.length);
        System.arraycopy(md5_2, 0, md5_ip, md5_1.length, md5_2.length);
	}
	
	/**
	 * phase d'identification (mot passe), fonction specifique suivant le moyen de communication
	 * @return code erreur
	 */
	protected abstract EnumerationCodeErreur identification();
	
	// demande de token
	protected abstract void demandeToken();

	/**
	 * phase d'acquisition : verification de la version puis acquisition des parametrages
	 * s'ils different de ceux de la centrale
	 * @return code erreur
	 */
	protected EnumerationCodeErreur lanceAcquisition () {
		// OK and the three version-warning codes all go on to the detailed acquisition, while the
		// warnings also put a message and download links in the menu; any other code is returned
		// without acquiring.
		EnumerationCodeErreur demandeDate = verifVersion();
		switch (demandeDate){
			case OK:
				// Menu changes are queued on the event thread because this method runs on the
				// communication thread.
				SwingUtilities.invokeLater(() -> {
					FenetrePrincipale.getInstance().message_menu.setForeground(Couleur.NOIR_PUR);
					FenetrePrincipale.getInstance().message_menu.setText("");
				});
				return lanceAcquisitionDetail();
			case ERREUR_VERSION : 			
				SwingUtilities.invokeLater(() -> {
					FenetrePrincipale.getInstance().message_menu.setText(demandeDate.getNom());
					FenetrePrincipale.getInstance().message_menu.removeAll();
					FenetrePrincipale.getInstance().message_menu.add(FenetrePrincipale.getInstance().dl_config_win);
					FenetrePrincipale.getInstance().message_menu.add(FenetrePrincipale.getInstance().dl_firware_centrale);
					FenetrePrincipale.getInstance().message_menu.setForeground(Couleur.ORANGE_HESTIA);
				});
				
				return lanceAcquisitionDetail();

			case ERREUR_VERSION_CENTRALE_VIEUX : 
				SwingUtilities.invokeLater(() -> {
					FenetrePrincipale.getInstance().message_menu.removeAll();
					FenetrePrincipale.getInstance().message_menu.add(FenetrePrincipale.getInstance().dl_firware_centrale);
					FenetrePrincipale.getInstance().message_menu.setText(demandeDate.getNom());
					FenetrePrincipale.getInstance().message_menu.setForeground(Couleur.ORANGE_HESTIA);
				});
			
				return lanceAcquisitionDetail();

			case ERREUR_VERSION_CONFIG_VIEUX : 	
				SwingUtilities.invokeLater(() -> {
					FenetrePrincipale.getInstance().message_menu.removeAll();
					FenetrePrincipale.getInstance().message_menu.add(FenetrePrincipale.getInstance().dl_config_win);
					FenetrePrincipale.getInstance().message_menu.setText(demandeDate.getNom());
					FenetrePrincipale.getInstance().message_menu.setForeground(Couleur.ORANGE_HESTIA);
				});

				return lanceAcquisitionDetail();

			// Version errors other than the three warnings stop the session here, before any data
			// is read.
			default:return demandeDate;
		}
	}
	
	public EnumerationCodeErreur lanceAcquisitionDetail () {
		boolean isArmIdentique = false;
		boolean isIPIdentique = false;

		// The ARM settings count as identical only when both the MD5 and the transmission
		// timestamp match; the IP settings are compared by MD5 alone.
		Installation install = Installation.getInstance();

		SwingUtilities.invokeLater(() -> {
			Comm.getinstance().incValue();
		});
		
		byte[] tmp = install.getParamARM().calculeMD5();
		String mem = Base64.getEncoder().encodeToString(md5_arm);
		String file = Base64.getEncoder().encodeToString(tmp);
		// on compare le MD5 et la date de transmission du parametrage ARM
		boolean md5ArmIdentique = Arrays.equals(md5_arm, install.getParamARM().calculeMD5());
		// A failed dynamic request leaves nbSecTransmissionComplete at -1, which does not match a
		// saved transmission date unless that date is also -1.
		boolean timeArmIdentique = install.getParamARM().getDateTransmission()==nbSecTransmissionComplete;

		isArmIdentique = md5ArmIdentique && timeArmIdentique;
		
		if (md5ArmIdentique) {
			MainPrincipal.logger.log(Level.INFO,"MD5 ARM identique");
		}
		if (timeArmIdentique) {
			MainPrincipal.logger.log(Level.INFO,"Timestamp ARM identique");
		}
		
		isIPIdentique = Arrays.equals(install.getParamIP().calculeMD5(), md5_ip);
		if (isIPIdentique) {
			MainPrincipal.logger.log(Level.INFO,"IP Identique");
		}

		// The serial link compares only the ARM settings and, when they differ, acquires ARM data
		// only; other links acquire just the parts that differ, so ARM identical with IP different
		// calls acquisition(false, true).
		if (this instanceof ComSerie) {
			if (isArmIdentique) {
				return EnumerationCodeErreur.FICHIER_IDENTIQUE;
			} else {
				return   acquisition(true, false);
			}
			
		} else {
			if (isArmIdentique && isIPIdentique) {
				// il n'y a pas d'acquisition a faire
				return EnumerationCodeErreur.FICHIER_IDENTIQUE;
			} else {
				return acquisition (!isArmIdentique, !isIPIdentique);
			}
		}
	}
	
	/**
	 * Receives which of the two settings blocks must be read from the centrale.
	 */
	protected abstract EnumerationCodeErreur acquisition (boolean armChange, boolean ipChange) ;

	/*
	 * recopie dans le parametrage des UDs les seuils des ressources affectees a leurs entrees analogiques
	 */
	protected void gestionUD() {
		// Before a transmission, copies into each UD's settings the thresholds of the resource
		// attached to each of its 10 analog inputs, then the three hysteresis values and
		// thresholds of crepuscular cell 0. Inputs with another resource type, or none, keep their
		// current values.
		for (int i=0;i<Installation.getInstance().getParamARM().param_UD.length;i++){
			FichierParametrageVaruna4.PARAM_UD ud = Installation.getInstance().getParamARM().param_UD[i];
			for (int j=0;j<10;j++){
				RessourceAffectee res = ud.getRessourceEntreeAnalUD(j);
				// The three alarm-loop kinds are child resources: the thresholds come from the
				// parent BoucleSurveillanceV4 found by the parent's index, and use its
				// getDelais(1..3).
				if (res instanceof BoucleSurveillanceV4.BoucleAlarme || res instanceof BoucleSurveillanceV4.BoucleAlarmeEquilibrage || res instanceof BoucleSurveillanceV4.BoucleAp){
					int tmp=res.getParent().getIndice();
					BoucleSurveillanceV4 bc =(BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, tmp);
					ud.setSeuil1EntreeAnalUD(j,bc.getDelais(1));
					ud.setSeuil2EntreeAnalUD(j,bc.getDelais(2));
					ud.setSeuil3EntreeAnalUD(j, bc.getDelais(3));
				}else if (res instanceof EntreeTechniqueV4){
					EntreeTechniqueV4 ent =  (EntreeTechniqueV4) res;
						ud.setSeuil1EntreeAnalUD(j, ent.getSeuil(1));
						ud.setSeuil2EntreeAnalUD(j, ent.getSeuil(2));
						ud.setSeuil3EntreeAnalUD(j, ent.getSeuil(3));
						ud.setEtalonnageEntreeAnalUD(j, ent.getEtalonage());
				}else if (res instanceof ZoneV4){
					ZoneV4 ent =  (ZoneV4) res;
					ud.setSeuil1EntreeAnalUD(j, ent.getSeuil(1));
					ud.setSeuil2EntreeAnalUD(j, ent.getSeuil(2));
					ud.setSeuil3EntreeAnalUD(j, ent.getSeuil(3));
					ud.setEtalonnageEntreeAnalUD(j, ent.getEtalonage());
				}else if (res instanceof VanneV4){
					VanneV4 ent =  (VanneV4) res;
						ud.setSeuil1EntreeAnalUD(j, ent.getSeuil(1));
						ud.setSeuil2EntreeAnalUD(j, ent.getSeuil(2));
						ud.setSeuil3EntreeAnalUD(j, ent.getSeuil(3));
						ud.setEtalonnageEntreeAnalUD(j, ent.getEtalonage());
				}else if (res instanceof SondeExterieurV4){
					SondeExterieurV4 ent =  (SondeExterieurV4) res;
						ud.setSeuil1EntreeAnalUD(j, ent.getSeuil(1));
						ud.setSeuil2EntreeAnalUD(j, ent.getSeuil(2));
						ud.setSeuil3EntreeAnalUD(j, ent.getSeuil(3));
						ud.setEtalonnageEntreeAnalUD(j, ent.getEtalonage());
				}else if (res instanceof PhaseSecteurV4){
					PhaseSecteurV4 ent =  (PhaseSecteurV4) res;
						// Phase inputs take one threshold from each of the three load-shedding
						// phases instead of a resource's own seuils, and no calibration is set.
						ud.setSeuil1EntreeAnalUD(j, ent.getDelestage().getPhase(0).getSeuilinINT());
						ud.setSeuil2EntreeAnalUD(j, ent.getDelestage().getPhase(1).getSeuilinINT());
						ud.setSeuil3EntreeAnalUD(j, ent.getDelestage().getPhase(2).getSeuilinINT());
				}else if (res instanceof MemoireAnalogiqueV4){
					// rien a recopier pour une memoire analogique
				}
			}
			// The crepuscular cell is read once for each UD, so every UD gets the same values,
			// with cell indices 1..3 stored at UD positions 0..2.
			CelluleCrepusculaireV4 cel=(CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0);
			ud.setHyste(0, cel.getHyste(1));
			ud.setHyste(1, cel.getHyste(2));
			ud.setHyste(2, cel.getHyste(3));
			ud.setSeuil(0, cel.getSeuil(1));
			ud.setSeuil(1, cel.getSeuil(2));
			ud.setSeuil(2, cel.getSeuil(3));
			
		}

	}
	
	/**
	 * phase de transmission du parametrage a la centrale,
	 * puis mise a jour du MD5 et de la date de transmission.
	 * @return code erreur
	 */
	protected EnumerationCodeErreur lanceTransmission() {
		// Unlike acquisition, transmission requires verifVersion to return exactly OK; any version
		// warning stops it and is returned as is.
		EnumerationCodeErreur verifVersion = verifVersion();
		
		switch (verifVersion){
			case OK : 
				// gestion UD
				gestionUD();
				EnumerationCodeErreur transmissionOK;
				Installation install = Installation.getInstance();
				// on compare le MD5 et la date de transmission du parametrage ARM
				
				boolean md5ArmIdentique = Arrays.equals(md5_arm, install.getParamARM().calculeMD5());
				boolean timeArmIdentique = install.getParamARM().getDateTransmission()==nbSecTransmissionComplete;
				MainPrincipal.logger.log(Level.INFO,"MD5 identique : {0}",md5ArmIdentique);
				MainPrincipal.logger.log(Level.INFO,"Time identique : {0}",timeArmIdentique);
				MainPrincipal.logger.log(Level.INFO,"Time = {0}",install.getParamARM().getDateTransmission());
				boolean isArmIdentique = md5ArmIdentique && timeArmIdentique;

				byte[] tmp = install.getParamIP().calculeMD5();
				boolean isIPIdentique = Arrays.equals(tmp, md5_ip);
				// With the force-transmission checkbox selected, both blocks are sent even when
				// the digests and timestamp match.
				if (Connexion.getinstance().forceTransmission.isSelected()){
					isArmIdentique=false;
					isIPIdentique=false;
				}
				MainPrincipal.logger.log(Level.INFO,"(only IP)Transmission ARM : {0}",!isArmIdentique);
				MainPrincipal.logger.log(Level.INFO,"(only IP)Transmission IP : {0}",!isIPIdentique);
				transmissionOK =  transmission(!isArmIdentique, !isIPIdentique);
				switch (transmissionOK){
					case OK:
						EnumerationCodeErreur demandeDate;
						// After a successful send, the non-WebSocket links ask for the dynamic
						// frame again to pick up the centrale's new timestamp; WebSocket keeps the
						// current nbSecTransmissionComplete.
						if (this instanceof ComIP_WebSocket){
							demandeDate=EnumerationCodeErreur.OK;
						} else {
							demandeDate = demandeTrameDynamique1();
						}
						
						switch(demandeDate){
						case OK:
							SwingUtilities.invokeLater(() -> {
								Comm.getinstance().incValue();
							});
							
							// Saving the new digest and timestamp locally makes the next
							// acquisition see the files as identical.
							Fonction.calculMD5_ARM();
							install.getParamARM().setDateTransmission(nbSecTransmissionComplete);
							MainPrincipal.logger.log(Level.INFO,"Transmission reussie");
							return EnumerationCodeErreur.OK;
						default:
							//demande de dateTransmission:KO
							MainPrincipal.logger.log(Level.INFO,"Demande Date erreur");
							// Data was sent, but without the new timestamp the session is still
							// reported as TRANSMISSION_ECHEC.
							return EnumerationCodeErreur.TRANSMISSION_ECHEC;
						}
					case ANNULATION:
						MainPrincipal.logger.log(Level.INFO,"Transmission annulee");
						return EnumerationCodeErreur.ANNULATION;
					default:
						//transmission:erreur
						return transmissionOK;
				}
			default : 
				return verifVersion;
			}
		}
		
		/**
		 * Sends the ARM and/or IP settings, as flagged, to the centrale.
		 */
		protected abstract EnumerationCodeErreur transmission (boolean armChange,boolean ipChange);
	
	
	/**
	 * Opens learning mode with apprentissage(); on success it starts one thread that reads
	 * learning replies and one that sends queued frames, both looping while isApprentissage is
	 * true.
	 */
	protected void lanceApprentissage () {
		EnumerationCodeErreur connecteExploitation2 = apprentissage();
		
		switch (connecteExploitation2) {
			case OK:
				// Set before the threads start so that their while loops do not exit at once.
				isApprentissage = true;
				MainPrincipal.logger.log(Level.INFO,"Apprentissage confirme");
				// on ferme la fenêtre de communication
				SwingUtilities.invokeLater(() -> {
					Comm.getinstance().setVisible(false);
				});

				// mise a jour du menu
				FenetrePrincipale.getInstance().activeConnexion(false);
				// Learning reads use a 10 s timeout rather than the 70 s exploitation timeout.
				setTimeout(10000);
				// When the loop ends, the disconnection popup is shown unless the user pressed
				// cancel.
				thread_reception = new Thread(() -> {
					while (isApprentissage) {
						exploitationApprentissage();
					}

					// on verifie si la deconnexion vient du bouton annuler
					if (!actionSurboutonAnnuler){
						// on informe l'utilisateur
						Fonction.affichePOPupInfo(EnumerationCodeErreur.DECONNEXION.getNom());
						actionSurboutonAnnuler = false;
					}

				}, "Apprentissage");
				
				thread_reception.start();
                
				// Cleared before the send thread starts so a frame built earlier is not sent.
				tramePretePourEnvoi = false;
				thread_envoi = new Thread(() -> {
					while (isApprentissage) {
						exploitationEnvoie();
					}

				}, "Apprentissage envoi");
				
				thread_envoi.start();
				break;
			default:
				// A valid error reply (fanion 0x20, command 0, non-zero byte 0) shows the
				// centrale's own error; other failures are only logged before the port is closed.
				if ((trameReception.getValide(9)) && (trameReception.getFanion() == 0x20) && (trameReception.getCommande() == 0x0) && (trameReception.getOctetUtile()[0] != 0x00)) {
					MainPrincipal.logger.log(Level.INFO,"MODE EXPLOITATION");
					Fonction.affichePOPupErreur(EnumerationCodeErreur.recherche(Fonction.byteToInteger(trameReception.getOctetUtile()[0])).getNom());
				}

				MainPrincipal.logger.log(Level.INFO,"Demande d'exploitation refusee");
				MainPrincipal.logger.log(Level.INFO,"Fermeture port");
				fermeturePortSocket();
		}
	}
	
	/**
	 * Handles a matched learning reply: byte 0 gives the kind of device, the low 11 bits of the
	 * command give the index of the target resource, and bytes 1 to 4 give the radio code. A code
	 * already held by another resource is reported rather than stored.
	 */
	protected void receptionTrameApprentissage() {
		// on recoit une trame apprentissage
		int tmp=trameReception.getOctetUtile()[0]&0xFF;
		
		// The index is the same one that envoieDemandeApprentissage put in the low 11 bits of the
		// request command.
		int indice=Fonction.getBits(trameReception.getCommande(),0,11);
		
		int s1=trameReception.getOctetUtile()[1] & 0xFF;
		int s2=trameReception.getOctetUtile()[2] & 0xFF;
		int s3=trameReception.getOctetUtile()[3] & 0xFF;
		int s4=trameReception.getOctetUtile()[4] & 0xFF;
		// Bytes 1 to 4 form a big-endian code: 0x12, 0x34, 0x56, 0x78 give 0x12345678. With s1 of
		// 0x80 or more the int sum is negative, for example -2147483648, before it widens to long.
		long hex=(s1 << 24) + (s2 << 16) + (s3 << 8)+(s4);
		// The mask turns that negative value back into the unsigned 32-bit code, so -2147483648
		// becomes 2147483648.
		hex = hex & 0xFFFFFFFFL;

		// on ne stocke pas la trame mais on initialise les donnees interessantes
		switch (Fonction.getBits(tmp, 0, 11)){
			// Kinds 0 and 1 are badges. Each handled kind stops the 70 s timer, then looks for the
			// code on another resource: -1 means it is free, so it is stored on the indexed
			// resource and its tab is refreshed; otherwise the popup names the resource that
			// already holds it.
			case 0:
			case 1:
				// enregistrement nouveau badge
				apprentissageEncour=false;
				timeout_Apprentissage_70s.stop();

				// mise a jour badge
				int res = Fonction.rechercheBadge(indice,hex);
				// The MAINFRAME flag records that a badge was learned, on top of the change to the
				// user's badge code.
				if (res==-1) {
					MainPrincipal.MAINFRAME.apprentissageBADGE=true;
					((UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, indice)).setBadgeCode(hex);
					SwingUtilities.invokeLater(() -> {
						AppDial.getinstance().dispose();
						UsersOnglet.getInstance().actualiseOnglet();
					});
					
				} else {
					SwingUtilities.invokeLater(() -> {
						AppDial.getinstance().dispose();
					});
					
					String s=((UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, res)).getTextCourt();
					String tmp2= MessageFormat.format(ResourceBundle.getBundle("communication/traduction").getString("BADGE D\u00C9J\u00C0 ENREGISTR\u00C9 POUR L'UTILISATEUR {0}"),s);
					Fonction.affichePOPupErreur(tmp2);
				}
				break;
				
		// Kind 17 stores the code as the user's radio remote control code.
		case 17 :
			// enregistrement nouvelle telecommande
			apprentissageEncour=false;
			timeout_Apprentissage_70s.stop();
			// mise a jour telecommande
			int resTelecommande = Fonction.rechercheTelecommande(indice,hex);
			if (resTelecommande==-1) {
				MainPrincipal.MAINFRAME.apprentissagetelecommandeClimax=true;
				((UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, indice)).setCodeRadioTelecommande(hex);
				SwingUtilities.invokeLater(() -> {
					AppDial.getinstance().dispose();
					UsersOnglet.getInstance().actualiseOnglet();
				});
			} else {

				SwingUtilities.invokeLater(() -> {
					AppDial.getinstance().dispose();
				});

				String s=((UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, resTelecommande)).getTextCourt();
				String tmp2= MessageFormat.format(ResourceBundle.getBundle("communication/traduction").getString("T\u00C9L\u00C9COMMANDE D\u00C9J\u00C0 ENREGISTR\u00C9E POUR L'UTILISATEUR {0}"),s);
				Fonction.affichePOPupErreur(tmp2);
			}
			break;
			
		// Kind 27 stores the code as the user's radio SOS code.
		case 27 :
			// enregistrement nouveau sos
			apprentissageEncour=false;
			timeout_Apprentissage_70s.stop();
			// mise a jour SOS
			int res0 = Fonction.rechercheSOSRadio(indice,hex);
			if (res0==-1) {
				MainPrincipal.MAINFRAME.apprentissageSOS=true;
				((UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, indice)).setCodeRadioSOS(hex);
				SwingUtilities.invokeLater(() -> {
					AppDial.getinstance().dispose();
					UsersOnglet.getInstance().actualiseOnglet();
				});
			} else {

				SwingUtilities.invokeLater(() -> {
					AppDial.getinstance().dispose();
				});

				String s=((UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, res0)).getTextCourt();
				String tmp2= MessageFormat.format(ResourceBundle.getBundle("communication/traduction").getString("SOS D\u00C9J\u00C0 ENREGISTR\u00C9E POUR L'UTILISATEUR {0}"),s);
				Fonction.affichePOPupErreur(tmp2);
			}
			break;
			
		// Kind 18 can go to a loop or a technical input; typeApprentissage, set by
		// envoieDemandeApprentissage, decides which, and any other value stores nothing.
		case 18 :
			// enregistrement nouvelle radio sur entree technique ou boucle
			apprentissageEncour=false;
			timeout_Apprentissage_70s.stop();

			if (typeApprentissage != null) switch(typeApprentissage) {
				case BOUCLE:
					// mise a jour boucle
					int res2 = Fonction.rechercheBoucleRadio(indice,hex);
					if (res2 == -1) {
						MainPrincipal.MAINFRAME.apprentissageBOUCLE=true;
						((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, indice)).setCodeRadio(hex);
						SwingUtilities.invokeLater(() -> {
							AppDial.getinstance().dispose();
							RadioOnglet.getInstance().actualiseOnglet();
							BoucleOnglet.getInstance().actualiseOnglet();
						});
						
					} else {
						SwingUtilities.invokeLater(() -> {
							AppDial.getinstance().dispose();
						});
						
						String s= ((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, res2)).getTextCourt();
						String tmp2= MessageFormat.format(ResourceBundle.getBundle("communication/traduction").getString("BOUCLE D\u00C9J\u00C0 ENREGISTR\u00C9E POUR LA BOUCLE {0}"),s);
						Fonction.affichePOPupErreur(tmp2);
					}
					break;
				case TECH:
					// mise a jour entreeTechnique
					int res2bis = Fonction.rechercheEntreeTechniqueRadio(indice,hex);
					if (res2bis == -1) {
						MainPrincipal.MAINFRAME.apprentissageTechnique=true;
						((EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, indice)).setCodeRadio(hex);
						SwingUtilities.invokeLater(() -> {
							AppDial.getinstance().dispose();
							EntreeUniverselle.getInstance().actualiseOnglet();
							RadioOnglet.getInstance().actualiseOnglet();
						});
						
					} else {
						SwingUtilities.invokeLater(() -> {
							AppDial.getinstance().dispose();
						});
						
						String s=((EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, res2bis)).getTextCourt();
						String tmp2= MessageFormat.format(ResourceBundle.getBundle("communication/traduction").getString("ENTR\u00C9E TECHNIQUE D\u00C9J\u00C0 ENREGISTR\u00C9E POUR L'ENTR\u00C9E {0}"),s);
						Fonction.affichePOPupErreur(tmp2);
					}
					break;
				default:
					break;
			} // fin du switch
			break;
		// Kind 20 uses the same two targets as kind 18.
		case 20 :
			// enregistrement nouvelle radio sur entree technique ou boucle
			apprentissageEncour=false;
			timeout_Apprentissage_70s.stop();

			if (typeApprentissage != null) switch (typeApprentissage) {
				case TECH:
					// mise a jour entreeTechnique
					int res2 = Fonction.rechercheEntreeTechniqueRadio(indice,hex);
					if (res2 == -1) {
						MainPrincipal.MAINFRAME.apprentissageTechnique=true;
						((EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, indice)).setCodeRadio(hex);
						SwingUtilities.invokeLater(() -> {
							AppDial.getinstance().dispose();
							EntreeUniverselle.getInstance().actualiseOnglet();
							RadioOnglet.getInstance().actualiseOnglet();
						});
						
					} else {
						SwingUtilities.invokeLater(() -> {
							AppDial.getinstance().dispose();
						});
						
						String s=((EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, res2)).getTextCourt();
						String tmp2= MessageFormat.format(ResourceBundle.getBundle("communication/traduction").getString("ENTR\u00C9E TECHNIQUE D\u00C9J\u00C0 ENREGISTR\u00C9E POUR L'ENTR\u00C9E {0}"),s);
						Fonction.affichePOPupErreur(tmp2);
					}
					break;
				case BOUCLE:
					// mise a jour boucle
					res2 = Fonction.rechercheBoucleRadio(indice,hex);
					if (res2 == -1) {
						MainPrincipal.MAINFRAME.apprentissageBOUCLE=true;
						((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, indice)).setCodeRadio(hex);
						SwingUtilities.invokeLater(() -> {
							AppDial.getinstance().dispose();
							RadioOnglet.getInstance().actualiseOnglet();
							BoucleOnglet.getInstance().actualiseOnglet();
						});
						
					} else {
						SwingUtilities.invokeLater(() -> {
							AppDial.getinstance().dispose();
						});
						
						String s= ((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, res2)).getTextCourt();
						String tmp2= MessageFormat.format(ResourceBundle.getBundle("communication/traduction").getString("BOUCLE D\u00C9J\u00C0 ENREGISTR\u00C9E POUR LA BOUCLE {0}"),s);
						Fonction.affichePOPupErreur(tmp2);
					}
					break;
				default:
					break;

			} // fin du switch			
			break;
			
		// Kind 21 always goes to a technical input, whatever typeApprentissage holds.
		case 21 :
			// enregistrement nouvelle radio sur entree technique
			apprentissageEncour=false;
			timeout_Apprentissage_70s.stop();

			// mise a jour entreeTechnique
			int resTech = Fonction.rechercheEntreeTechniqueRadio(indice,hex);
			if (resTech == -1) {
				MainPrincipal.MAINFRAME.apprentissageTechnique=true;
				((EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, indice)).setCodeRadio(hex);
				SwingUtilities.invokeLater(() -> {
					AppDial.getinstance().dispose();
					EntreeUniverselle.getInstance().actualiseOnglet();
					RadioOnglet.getInstance().actualiseOnglet();
				});
				
			} else {
				SwingUtilities.invokeLater(() -> {
					AppDial.getinstance().dispose();
				});
				
				String s=((EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, resTech)).getTextCourt();
				String tmp2= MessageFormat.format(ResourceBundle.getBundle("communication/traduction").getString("ENTR\u00C9E TECHNIQUE D\u00C9J\u00C0 ENREGISTR\u00C9E POUR L'ENTR\u00C9E {0}"),s);
				Fonction.affichePOPupErreur(tmp2);
			}
			break;
		
		// Kind 24 stores the code on a radio keypad.
		case 24 :
			// enregistrement nouveau radio clavier
			apprentissageEncour=false;
			timeout_Apprentissage_70s.stop();
			
			// mise a jour clavier radio
			int res3 = Fonction.rechercheClavierRadio(indice, hex);
			if (res3 == -1) {
				MainPrincipal.MAINFRAME.apprentissageClavier=true;
				((ClavierRadio) MainPrincipal.MIB.getRessources(ClavierRadio.class, indice)).setCodeRadioString(hex);
				SwingUtilities.invokeLater(() -> {
					AppDial.getinstance().dispose();
					GacheOnglet.getInstance().actualiseOnglet();
					RadioOnglet.getInstance().actualiseOnglet();
				});
				
			} else {
				
				SwingUtilities.invokeLater(() -> {
					AppDial.getinstance().dispose();
				});

				String s= MainPrincipal.MIB.getRessources(ClavierRadio.class, res3).getNom();
				// The keypad message shows the duplicate's index plus one, so the keypad at index
				// 0 is shown as number 1, followed by its name.
				String tmp2= MessageFormat.format(ResourceBundle.getBundle("communication/traduction").getString("CLAVIER RADIO D\u00C9J\u00C0 ENREGISTR\u00C9 POUR LE CLAVIER {0}{1}"),res3+1,s);
				Fonction.affichePOPupErreur(tmp2);
			}
				
			break;
						
		} // fin du switch
		
		// Other kinds only reach this log; the timer keeps running and the dialog stays open.
		MainPrincipal.logger.log(Level.INFO,"Trame apprentissage {0} recue"); 
	}

	/**
	 * Handles a matched EnOcean learning reply: it always stops the timer and closes the dialog
	 * first, then passes the decoded fields to the EnOcean input dialog according to the request
	 * sub-code.
	 */
	protected void receptionTrameApprentissageEnOcean() {
		// on arrete le timeout
		apprentissageEncour=false;
		timeout_Apprentissage_70s.stop();

		SwingUtilities.invokeLater(() -> {
			AppDial.getinstance().dispose();
		});

		// on signale une interprétation du type EnOcean3
		MainPrincipal.MAINFRAME.apprentissageEnOcean3=true;

		// Only the low 16 bits are kept, which is the same range as commande_apprentissage.
		int cmd1=Fonction.getBits(trameReception.getCommande(), 0, 16); 
		
		int baseID=trameReception.getOctetUtile()[0] & 0xFF;
		int id1=trameReception.getOctetUtile()[1] & 0xFF;
		int id2=trameReception.getOctetUtile()[2] & 0xFF;
		int id3=trameReception.getOctetUtile()[3] & 0xFF;
		int id4=trameReception.getOctetUtile()[4] & 0xFF;
		// The 4-byte ID is big-endian; unlike the base learning code it is not widened, so IDs of
		// 0x80000000 and above are negative ints.
		int id=(id1<<24)+(id2<<16)+(id3<<8)+(id4);
		
		int status=trameReception.getOctetUtile()[5] & 0xFF;
		int RORG=trameReception.getOctetUtile()[6] & 0xFF;
		int DB3_DB5=trameReception.getOctetUtile()[7] & 0xFF;
		int DB2_DB4=trameReception.getOctetUtile()[8] & 0xFF;
		int DB1_DB3=trameReception.getOctetUtile()[9] & 0xFF;
		int DB0_DB2=trameReception.getOctetUtile()[10] & 0xFF;
		int DB1=trameReception.getOctetUtile()[11] & 0xFF;
		int DB0=trameReception.getOctetUtile()[12] & 0xFF;
			
		
		// The reply command equals the request command, so its low 4 bits are the sub-code set by
		// envoieDemandeApprentissageEnOcean: ID_IN 0 feeds both the ID and data handlers, LRN_OUT
		// 2 and RE 3 feed only the data handler, and ID_OUT 1 falls to default.
		switch (Fonction.getBits(cmd1, 0, 4)){
		case 0: // enocean 3
			// on utilise enocean3
			EnOceanEntreeOnglet.dial.receptionTrameEnOceanForID( cmd1,  baseID,  id, status, RORG, DB3_DB5, DB2_DB4, DB1_DB3, DB0_DB2, DB1, DB0);
			EnOceanEntreeOnglet.dial.receptionTrameEnOceanForData( cmd1,  baseID,  id, status, RORG, DB3_DB5, DB2_DB4, DB1_DB3, DB0_DB2, DB1, DB0);
			break;
		case 2: // enocean 3
			// on utilise enocean3
			EnOceanEntreeOnglet.dial.receptionTrameEnOceanForData( cmd1,  baseID,  id, status, RORG, DB3_DB5, DB2_DB4, DB1_DB3, DB0_DB2, DB1, DB0);
			break;
		case 3: // enocean 3
			// on utilise enocean3
			EnOceanEntreeOnglet.dial.receptionTrameEnOceanForData( cmd1,  baseID,  id, status, RORG, DB3_DB5, DB2_DB4, DB1_DB3, DB0_DB2, DB1, DB0);
			break;
		default:
			break;
		} // fin du switch
	
		
		
		
		MainPrincipal.logger.log(Level.INFO,"Trame apprentissage ENOCean recue"); 
	}
	
	/**
	 * Sends the mode request (flag 0x82, command 0x4100) and accepts only fanion 0x22, command
	 * 0x4100 and status byte 0. It is the same frame that exploitation(…, true) sends; the
	 * sessions differ in the loops started afterwards.
	 */
	protected EnumerationCodeErreur apprentissage() {
		MainPrincipal.logger.log(Level.INFO,"Debut Apprentissage");
		
		// on envoie une demande apprentissage
		MainPrincipal.logger.log(Level.INFO,"Init trame demande apprentissage");
		byte[] tmp={0};
		trameEmission.initSignatureTrameSimple( (byte) 0x82, 9, 0 , (short) 0x4100,tmp,-1);

		// Cleared before the request so the exploitation loops and the connected-only builders
		// stop while learning starts.
		isExploitation=false;
		
		MainPrincipal.logger.log(Level.INFO,"Envoi trame demande apprentissage");
		
		// envoi 
		EnumerationCodeErreur envoieOK=envoieTrame();
		switch (envoieOK){
		case OK:
			MainPrincipal.logger.log(Level.INFO,"Envoi termin\u00E9");
			// attente du retour validation
			EnumerationCodeErreur receptionOK=acquerirTrame();
			
			switch(receptionOK){
			case OK:
				if ((trameReception.getValide(9)) && (trameReception.getFanion() == 0x22) && (trameReception.getCommande() == 0x4100) && (trameReception.getOctetUtile()[0] == 0x00)) {
					MainPrincipal.logger.log(Level.INFO,"MODE APPRENTISSAGE");
					return EnumerationCodeErreur.OK;
				} else {
					MainPrincipal.logger.log(Level.INFO,"Mauvaise trame APPRENTISSAGE");
					return EnumerationCodeErreur.MAUVAISE_TRAME;
				}
			default:
				// mauvaise reponse : code erreur
				return receptionOK;
			}
		default:
			return envoieOK;
		}
	}
	
	/**
	 * Queues a dashboard reset with bit 1 of byte 138. Byte 138 of the 152-byte 0x4002 payload
	 * holds several one-bit commands: 0 UD locating, 1 this reset, 2 UD input/output refresh, 3 UD
	 * broadcast, 4 UD addressing, 5 active monitoring, 7 software reset.
	 */
	public void razTableauBord() {
		byte[] tmp=new byte[TAILLE_APF_ARM_TR3];
		tmp[138]= (byte) (Fonction.setBit((byte) 0, (byte) 1, true)&0xFF);
		trameEmission.initSignatureTrameSimple( (byte) 0x82, TAILLE_APF_ARM_TR3+8, 0 , (short) 0x4002,tmp, -1);
	}
	
	/**
	 * Builds a learning request and starts the 70 s timer. The index goes in the low 11 bits of
	 * the command and 10 in the 5 bits above it, so index 5 gives 0x5005, which becomes
	 * commande_apprentissage so that only the matching reply is accepted.
	 */
	public void envoieDemandeApprentissage(int type, int indice,EnumTypeEnregistrement enm) {
		apprentissageEncour=true;
		typeApprentissage = enm;
		timeout_Apprentissage_70s.start();
		byte[] tmp=new byte[1];
		tmp[0]=(byte) type;
		int cmd=Fonction.setBits(0, 0, 11,indice);
		cmd=Fonction.setBits(cmd, 11, 5,10);
		cmd=cmd&0x0000FFFF;
		commande_apprentissage = cmd;
		trameEmission.initSignatureTrameSimple( (byte) 0x82, 9, 0 , (short) cmd,tmp, -1);
		SwingUtilities.invokeLater(() -> {
			AppDial.getinstance().setVisible(true);
		});
	}
	
	/**
	 * Builds an EnOcean learning request: the sub-code goes in the low bits and 14 in bits 11 to
	 * 15, so ID_IN gives 0x7000 and RE gives 0x7003. The payload is 7 zero bytes, hence a length
	 * of 15.
	 */
	public void envoieDemandeApprentissageEnOcean(EnumTypeEnregistrementEnOcean type) {
		apprentissageEncour=true;
		typeApprentissage = EnumTypeEnregistrement.EnOcean;
		timeout_Apprentissage_70s.start();
		
		int cmd=0;
		switch(type) {
			case ID_IN:
				cmd=(Fonction.setBits(0, 0, 11, 0));
				break;
			case ID_OUT:
				cmd=(Fonction.setBits(0, 0, 11, 1));
				break;
			case LRN_OUT:
				cmd=(Fonction.setBits(0, 0, 11, 2));
				break;
			case RE:
				cmd=(Fonction.setBits(0, 0, 11, 3));
				break;
		}
		
		// Bits 11 to 15 hold 14 here and 10 in the base request, which is how the two kinds of
		// learning commands differ.
		cmd=Fonction.setBits(cmd, 11, 5,14);
		cmd=cmd&0x0000FFFF;
		byte[] tmp=new byte[7];
		tmp[0]=0;
		tmp[1]=0;
		tmp[2]=0;
		tmp[3]=0;
		tmp[4]=0;
		tmp[5]=0;
		tmp[6]=0;
		commande_apprentissage = cmd;
		
		trameEmission.initSignatureTrameSimple( (byte) 0x82, 15, 0 , (short) cmd,tmp, -1);
		SwingUtilities.invokeLater(() -> {
			AppDial.getinstance().setVisible(true);
		});
	}
	
	/**
	 * Returns a copy of 2048-byte page number page from param; page 66 starts at offset 66 * 2048
	 * = 135168, and a param too short for the page throws ArrayIndexOutOfBoundsException.
	 */
	private byte[] getPageX(int page,byte[] param) {
		byte[] pageX=new byte[2*1024];
		System.arraycopy(param,page*2*1024 , pageX, 0, 2*1024);
		return pageX;
	}
	
	/**
	 * Page numbers, in order, that getPagesApprentissageBase concatenates; a new array is returned
	 * on each call.
	 */
	public int[] getlistPagesBase() {
		int[] plop= {8,9,10,11,35,36,37,47,50,66};
		return plop;
	}
	
    /**
     * The base list followed by 24 more pages, 34 in all, so the EnOcean block is 34 * 2048 =
     * 69632 bytes.
     */
    public int[] getlistPagesBaseEnOcean() {
        int[] plop= {8,9,10,11,35,36,37,47,50,66, 0, 1, 2, 3, 4, 5, 6, 7, 32, 33, 34, 46, 48, 51, 52, 120, 121, 122, 123, 124, 125, 126, 127, 128};
        return plop;
    }
	
	/**
	 * Pages are placed in list order, not page order: page 35, fifth in the list, lands at offset
	 * 4 * 2048 = 8192. param must reach page 66, which means at least 137216 bytes.
	 */
	public byte[] getPagesApprentissageBase(byte[] param) {
		
		// concatenation des pages necessaires a l'apprentissage
		int plop[]=getlistPagesBase();
		byte[] res=new byte[plop.length*2*1024];
		
		for (int i=0;i<plop.length;i++) {
			byte[] pageX=getPageX(plop[i],param);
			System.arraycopy(pageX,0 , res, i*2*1024, 2*1024);
		}
		return res;
	}
	
	 /**
	  * Same concatenation over the EnOcean list; param must reach page 128, which means at least
	  * 264192 bytes, which data_ARM covers.
	  */
	 public byte[] getPagesApprentissageBaseEnOcean(byte[] param) {
		
		// concatenation des pages necessaires a l'apprentissage EnOcean
		int plop[]=getlistPagesBaseEnOcean();
		byte[] res=new byte[plop.length*2*1024];
		
		for (int i=0;i<plop.length;i++) {
			byte[] pageX=getPageX(plop[i],param);
			System.arraycopy(pageX,0 , res, i*2*1024, 2*1024);
		}
		return res;
	}
	
	/**
	 * Sends the pages needed for base learning; run() turns its result into the success, rights or
	 * manual-transmission popup.
	 */
	public abstract EnumerationCodeErreur transmissionApprentissageBase() ;
	
	public abstract EnumerationCodeErreur transmissionApprentissageEnOcean() ;
	
	/**
	 * Called by exploitationApprentissage when a read fails with a code it does not tolerate.
	 */
	public abstract void fermetureApprentissage() ;
	
	public abstract void annulationApprentissage() ;

	protected abstract EnumerationCodeErreur lanceMiseAJour ();
	
	public abstract EnumerationCodeErreur upgrade() ;
	
	public abstract void synchroEVT2(int value) ;
	
	public abstract void synchroAlarme(); 
	
	// a reecrire suivant le dispositif

	protected abstract void receptionAlarmeEvt(boolean isAlarme) throws Exception;

	/**
	 * The order of these constants differs from their codes (ID_IN 0, ID_OUT 1, LRN_OUT 2, RE 3);
	 * the switch in envoieDemandeApprentissageEnOcean sets the code, not the ordinal.
	 */
	public enum EnumTypeEnregistrementEnOcean {
		ID_IN,
		ID_OUT,
		RE,
		LRN_OUT
	}

	/**
	 * Called when the centrale sends the 0x49FF stop-events frame with status 17.
	 */
	protected abstract void stopReceptionEvt () ;
	
	/**
	 * Requests exploitation pages without waiting for replies: pages 0 to 14 except 11, plus 31 on
	 * non-serial links. Each request uses command 0x3800 + page (14 * 1024 = 0x3800) and is
	 * followed by a 10 ms pause; any exception ends the loop silently.
	 */
	protected void exploitationDemandeTrame() {
		
		try{
		
			// boucle qui fait une demande de trame pour chaque page d'exploitation
			for (int i=0;i<32;i++){
				// The ranges differ from exploitationEmission: here 15 to 30 are all skipped and
				// only page 31 depends on the serial link.
				if ((i!=11) && (15 <= i && i<= 30) == false && (!(i==31 && this instanceof ComSerie))){
					byte[] tmp={0};
					trameEmission.initSignatureTrameSimple( (byte) 0xC2, 9, 0 , (short) (14*1024+i),tmp,-1);
					MainPrincipal.logger.log(Level.INFO,"Trame exploitation {0} envoie",i+1);
					envoieTrame();
					Thread.sleep(10);
				}
			}
		} catch (Exception e) {
		}
	
	}
	
	
	/**
	 * lancement de la phase d'exploitation
	 */
	protected void lanceExploitation () {
	
		// avant de lancer l'exploitation on reinitialise la variable FICHIER_EXPLOITATION 
		MainPrincipal.FICHIER_EXPLOITATION=new ExploitationStruct();

		// exploitation(true, true) first fetches every page into the new structure, then asks for
		// exploitation mode with the authenticated flag.
		EnumerationCodeErreur connecteExploitation2 = exploitation(true,true);
		
		switch (connecteExploitation2) {
			case OK:
				// Set before the threads start, so their loops run and envoieActiveMonitoring
				// below builds its frame instead of only logging.
				isExploitation = true;
				MainPrincipal.logger.log(Level.INFO,"Exploitation confirme");
				
				// Starts a new alarm and event store for the session.
				MainPrincipal.MIB.newAlarmeEvt();
				ExplAlr.getInstance().nouveau();
				SwingUtilities.invokeLater(() -> {
					// Tab 9 is only selected when it is enabled; the change is queued on the event
					// thread.
					if (FenetrePrincipale.getInstance().getOngletGlobal().isEnabledAt(9)){
						FenetrePrincipale.getInstance().getOngletGlobal().setSelectedIndex(9);
						FenetrePrincipale.getInstance().revalidate();
					}
				});

				SwingUtilities.invokeLater(() -> {
					Comm.getinstance().setVisible(false);
				});
					
					
				// mise a jour du menu
				FenetrePrincipale.getInstance().activeConnexion(false);
				// lancement du timer d'expiration de l'exploitation
				timeOut_Exploitation_70s.start();
				
				
				//  on lance le thread de reception
				thread_reception = new Thread(() -> {
					while (isExploitation) {
						exploitationReception();
					}
				}, "Exploitation reception");
				
				// Each pass restarts the watchdog when a recognized frame arrives, which keeps the
				// session alive.
				thread_reception.start();
                
				// on lance le thread d'envoie des trames si demande
				envoiAckNewProtocole();
				// Cleared before the send thread starts, after the initial acknowledgement is
				// built.
				tramePretePourEnvoi=false;
				thread_envoi = new Thread(() -> {
					while (isExploitation) {
						exploitationEnvoie();
					}
				}, "Exploitation envoi");
				
				thread_envoi.start();
				
				// on lance le timer de demande d'active monitoring
				envoieActiveMonitoring();
				// The first monitoring request is built right away; the 20-minute timer repeats it
				// from then on.
				timeout_active_moniteur.start();
				
				break;
			// A version error is shown by its own name; other refusals first try the centrale's
			// error byte.
			case ERREUR_VERSION:
				Fonction.affichePOPupErreur(connecteExploitation2.getNom());
				fermeturePortSocket();
				break;
			default:

				// A valid error frame (fanion 0x20, command 0, non-zero byte 0) gives the
				// centrale's own error code; otherwise the local code is shown.
				if ((trameReception.getValide(9)) && (trameReception.getFanion() == 0x20) && (trameReception.getCommande() == 0x0) && (trameReception.getOctetUtile()[0] != 0x00)) {
					MainPrincipal.logger.log(Level.INFO,"MODE EXPLOITATION");
					Fonction.affichePOPupErreur(EnumerationCodeErreur.recherche(Fonction.byteToInteger(trameReception.getOctetUtile()[0])).getNom());
				} else {
					Fonction.affichePOPupErreur(connecteExploitation2.getNom());
				}

				MainPrincipal.logger.log(Level.INFO,"Demande d'exploitation refusee");
				MainPrincipal.logger.log(Level.INFO,"Fermeture port");
				fermeturePortSocket();
		}
	}
	
	/**
	 * Decides the acknowledgement protocol from the ARM application version: "1.1.40" gives false,
	 * while "1.2.0" and "2.0.0" give true. Any parse failure, such as a missing version or a
	 * non-numeric part, falls back to true.
	 */
	public void verifVersionExploitation() {
		try {
			
			Version version=Installation.getInstance().getVersion();
			String dranonor=version.getvApplicatifARM();
			String xConfig=dranonor.split("\\.")[0];
			int xxConfig=Integer.valueOf(xConfig);
			String yConfig=dranonor.split("\\.")[1];	
			int yyConfig=Integer.valueOf(yConfig);
			if (xxConfig==1 && yyConfig<2) {
				useackNewProtocole=false;
			} else {
				useackNewProtocole=true;
			}
		} catch (Exception e) {
			useackNewProtocole=true;
		}
		
	}
	
	/**
	 * Asks the centrale for exploitation mode. withInit first reads the pages through
	 * exploitationEmission, and withAuth picks flag 0x82 rather than 0x92 for the request. The
	 * reply must carry fanion 0x22 or 0x32, command 0x4100 and status 0.
	 */
	public EnumerationCodeErreur exploitation(boolean withInit, boolean withAuth) {
		// methode similaire a l'apprentissage
		EnumerationCodeErreur initExploitation;
		
		MainPrincipal.logger.log(Level.INFO,"Debut de l'exploitation");

		verifVersionExploitation();

		if (withInit) {
			initExploitation = exploitationEmission();
		} else {
			initExploitation = EnumerationCodeErreur.OK;
		}
		
		switch (initExploitation){
		case OK:
			// on envoie une demande Exploitation
			MainPrincipal.logger.log(Level.INFO,"Init trame demande exploitation");
			byte[] tmp={0};
			if (withAuth) {
				trameEmission.initSignatureTrameSimple( (byte) 0x82, 9, 0 , (short) 0x4100,tmp,-1);
			} else {
				trameEmission.initSignatureTrameSimple( (byte) 0x92, 9, 0 , (short) 0x4100,tmp,-1);
			}
			
			// Cleared before the request so the loops and connected-only builders stay off until
			// run-time confirmation in lanceExploitation.
			isExploitation=false;
			MainPrincipal.logger.log(Level.INFO,"Envoi trame demande exploitation");
			// envoi 
			EnumerationCodeErreur envoieOK=envoieTrame();
			switch (envoieOK){
			case OK:
				MainPrincipal.logger.log(Level.INFO,"Envoi termin\u00E9");
				// attente du retour validation
				EnumerationCodeErreur receptionOK=acquerirTrame();
				
				switch(receptionOK){
				case OK:
					// Either fanion counts as a grant, matching the two flags this method can
					// send.
					if (trameReception.getValide(9) && (trameReception.getFanion() == 0x22 || trameReception.getFanion() == 0x32) && trameReception.getCommande() == 0x4100 && trameReception.getOctetUtile()[0] == 0x00) {
						MainPrincipal.logger.log(Level.INFO,"MODE EXPLOITATION");
						return EnumerationCodeErreur.OK;
					} else if (trameReception.getFanion() == 0x22 && trameReception.getValide(9)){
						// A valid 0x22 reply with a non-zero status is a refusal, decoded from
						// byte 0.
						return EnumerationCodeErreur.recherche(Fonction.byteToInteger(trameReception.getOctetUtile()[0]));
					} else {
						MainPrincipal.logger.log(Level.INFO,"Mauvaise trame EXPLOITATION");
						return EnumerationCodeErreur.MAUVAISE_TRAME;
					}
				default:
					// mauvaise reponse : code erreur
					return receptionOK;
				}
			default:
				return envoieOK;
					
			}

		default:
			//transmission:erreur
			return initExploitation;
			
		}
		
	}
	
	/**
	 * Clearing isExploitation ends both loops; the popup is only for the WebSocket link and is
	 * skipped when the user cancelled.
	 */
	public void deconnexionExploitation(){
		MainPrincipal.logger.log(Level.INFO,"Deconnexion exploitation");
		isExploitation = false;
		
		if (this instanceof ComIP_WebSocket && !Connexion.com.actionSurboutonAnnuler){
			// Error ID 17 as the last centrale error selects its own message instead of the
			// generic disconnection text.
			if (lastErreur!=null && lastErreur.getID()==17){
				Fonction.affichePOPupErreur(ResourceBundle.getBundle("communication/traduction").getString("text3"));
			}else{
				Fonction.affichePOPupErreur(ResourceBundle.getBundle("communication/traduction").getString("VOUS \u00CATES D\u00C9CONNECT\u00C9"));
			}
		}
		
		fermeturePortSocket();
	}
	
	/**
	 * Builds and sends the acknowledgement after each received frame and once when exploitation
	 * starts.
	 */
	public abstract EnumerationCodeErreur envoiAckNewProtocole() ;
	
	/**
	 * Reads the exploitation pages one request at a time, storing each reply with isInitialisation
	 * true. Pages are 0 to 15 except 11, plus 29, 30 and 31 on non-serial links, so 15 pages on
	 * serial and 18 otherwise.
	 */
	protected EnumerationCodeErreur exploitationEmission() {
		for (int i=0;i<32;i++){
			// Unlike exploitationDemandeTrame, page 15 is read here and 29 and 30 are kept for
			// non-serial links.
			if ((i!=11) && (16 <= i && i<= 28) == false && (!(i==29 && this instanceof ComSerie)) && (!(i==30 && this instanceof ComSerie)) && (!(i==31 && this instanceof ComSerie))){
				byte[] tmp={0};
				trameEmission.initSignatureTrameSimple( (byte) 0xC2, 9, 0 , (short) (14*1024+i),tmp,-1);
				MainPrincipal.logger.log(Level.INFO,"Trame exploitation {0} envoie",i+1);
				// permet de sortir de la methode
				EnumerationCodeErreur envoie=envoieTrame();
				switch (envoie){
				case OK:
					// on lit la trame
					EnumerationCodeErreur reception=acquerirTrame();
					switch (reception) {
					case OK:
						MainPrincipal.logger.log(Level.INFO, "Trame recue");
						// A page reply must have fanion 0x02, pass getValide() and carry command
						// 0x4000 + page: requesting 0x380C (page 12) expects 0x400C.
						if ((trameReception.getFanion() == 0x02) && (trameReception.getValide())
								&& (trameReception.getCommande() == 0x4000 + i)) {
									try {
										receptionTrameExploitation(i,true);
									} catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException
											| IOException e) {
										e.printStackTrace();
										MainPrincipal.logger.log(Level.INFO, "Exception init exploitation ",e);
										return EnumerationCodeErreur.ERREUR_INIT_EXPLOITATION;							
									}
								
						} else if (trameReception.getFanion() == 0x20 && trameReception.getValide(9)) {
							// Pages 30 and 31 may answer with an error or an unknown frame and are
							// then skipped; for any other page the same reply stops the whole
							// initialisation.
							if (i != 31 && i != 30) {
								return EnumerationCodeErreur.recherche(Fonction.byteToInteger(trameReception.getOctetUtile()[0]));
							}
						} else {
							MainPrincipal.logger.log(Level.INFO, "Trame non reconnue");
							// A send or receive failure still stops the loop for every page, 30
							// and 31 included.
							if (i != 31 && i != 30) {
								return EnumerationCodeErreur.MAUVAISE_TRAME;
							}
						}
						break;

					default:
						MainPrincipal.logger.log(Level.INFO, "Trame non recue");
						return reception;

					}
					break;
				default :
					MainPrincipal.logger.log(Level.INFO,"Trame non envoy\u00E9e");
					return envoie;
			}
			}
		}
		// Reached only when every requested page was stored or skipped as allowed.
		return EnumerationCodeErreur.OK;
	}

	/**
	 * One pass of the send loop: sends the pending frame, then the pending acknowledgement, each
	 * followed by 10 ms, and always sleeps 1 ms so the loop does not spin. Exceptions are logged
	 * and the next pass goes on.
	 */
	protected void exploitationEnvoie(){
		// appelee en boucle, regarde a chaque appel si une trame est prete a etre envoyee
		try {
		
			// The flag is cleared only after envoieTrame returns, so a frame is sent once per
			// setting of the flag.
			if (tramePretePourEnvoi){
				MainPrincipal.logger.log(Level.INFO,"Envoi exploitation");
				envoieTrame();
				tramePretePourEnvoi=false;
				Thread.sleep(10);
			}
			
			if (ackNewProtocole) {
				envoiAckNewProtocole();
				ackNewProtocole=false;
				Thread.sleep(10);
			}
			Thread.sleep(1);
		} catch (Exception ex) {
			Logger.getLogger(Com.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	/**
	 * One pass of the exploitation reader: it waits up to 70 s for a frame, then dispatches on
	 * fanion and command in a fixed order, and only recognized data frames restart the watchdog.
	 * Frames from another connected tool or error frames do not restart it.
	 */
	public void exploitationReception(){
		
		// The timeout is set again on every pass.
		setTimeout(70000);
		EnumerationCodeErreur reception=acquerirTrame();
		switch (reception){
		case OK:
		case ACQUISITION_ECHEC:
		case ERREUR_TIMEOUT:
			// ACQUISITION_ECHEC and ERREUR_TIMEOUT still go through the frame checks, so one
			// failed read does not end the session; the 70 s watchdog decides that.
			long t1 = System.currentTimeMillis();
			t2 = t1;
			int tmp=trameReception.getCommande();
			
			if(((trameReception.getFanion() == 0x02 || trameReception.getFanion() == 0x12) && (trameReception.getValide())
					&& (tmp >= 0x4000 && tmp <= 0x401F))){
				// trame d'exploitation (page) recue 
				try {
					// Page replies are 0x4000 to 0x401F, and the page is the low byte: 0x4012
					// gives page 18.
					int indice=Fonction.getBits(tmp,0,8);
					timeOut_Exploitation_70s.restart();
					Date d=new Date(System.currentTimeMillis());
					
					receptionTrameExploitation(indice,false);
					
					// affichage sur l'exploitation
					FenetrePrincipale.getInstance().coDebug.setTrame(indice);
				} catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException
						| IOException e) {
					MainPrincipal.logger.log(Level.SEVERE,"Exception",e);
				}
			} else if ((trameReception.getFanion() == 0x00 || trameReception.getFanion() == 0x10) && (trameReception.getValide())
						&& (trameReception.getCommande() == 0x800)){
				// trame de param dynamique recu
				
				timeOut_Exploitation_70s.restart();
				// The dynamic frame's timestamp, in little-endian bytes 80 to 83, is compared with
				// the local one; a difference only shows a warning and does not change local data.
				MainPrincipal.logger.log(Level.INFO,"Param dynamique");
				// on verifie que le paramArm n'a pas ete modifie
				int tmpDateTransmissionComplete=Fonction.byteToInteger(trameReception.getOctetUtile()[83])<<24;
				tmpDateTransmissionComplete+=Fonction.byteToInteger(trameReception.getOctetUtile()[82])<<16;
				tmpDateTransmissionComplete+=Fonction.byteToInteger(trameReception.getOctetUtile()[81])<<8;
				tmpDateTransmissionComplete+=Fonction.byteToInteger(trameReception.getOctetUtile()[80]);
				
				if (Installation.getInstance().getParamARM().getDateTransmission()!=tmpDateTransmissionComplete ){
					MainPrincipal.logger.log(Level.INFO,"Param statique a chang\u00E9");
					Fonction.affichePOPupInfo(ResourceBundle.getBundle("communication/traduction").getString("ATTENTION LE FICHIER DE PARAM\u00C9TRAGE DE LA CENTRALE A CHANG\u00C9"));
				}
				
			} else if ((trameReception.getFanion()==0x22 || trameReception.getFanion()==0x32) && trameReception.getValide() && trameReception.getCommande()==0x6800){
				// un autre dranonor s'est connecte
				Fonction.affichePOPupInfo(ResourceBundle.getBundle("communication/traduction").getString("UN AUTRE 'DRANONOR' S'EST CONNECT\u00C9 VIA USB VOUS ALLEZ ETRE D\u00C9CONNECT\u00C9"));
				// Another tool took the connection, so this link is closed; the watchdog is not
				// restarted.
				fermeturePortSocket();
			} else if ((trameReception.getFanion() == 0x00 || trameReception.getFanion() == 0x10) && Fonction.getBits(trameReception.getCommande(),10,6)==6 && trameReception.getValide(268)) {
					// alr et evt ont ete recus
					timeOut_Exploitation_70s.restart();
					// This branch matches commands whose bits 10 to 15 equal 6, that is 0x1800 to
					// 0x1BFF, with fanion 0x00 or 0x10, and treats them as events.
					MainPrincipal.logger.log(Level.INFO,"Page alr/evt recue");
					
					try { 
						receptionAlarmeEvt(false);
					} catch (Exception e) {
						MainPrincipal.logger.log(Level.SEVERE,"Erreur lors de la lecture des Alarmes/Evenements",e);
						Fonction.affichePOPupErreur(ResourceBundle.getBundle("communication/traduction").getString("ERREUR LORS DE LA LECTURE DES ALARMES/EVENEMENTS"));
					}
				
			} else if ((trameReception.getFanion() == 0x02 || trameReception.getFanion() == 0x12) && trameReception.getCommande()==0x4900 && trameReception.getValide()) {
					// page d'evenements recue
					timeOut_Exploitation_70s.restart();
					// Command 0x4900 is an event page and is handled the same way as the frame
					// above.
					MainPrincipal.logger.log(Level.INFO,"Page evt recue");
					
					try { 
						receptionAlarmeEvt(false);
					} catch (Exception e) {
						MainPrincipal.logger.log(Level.SEVERE,"Erreur lors de la lecture des Alarmes/Evenements",e);
						Fonction.affichePOPupErreur(ResourceBundle.getBundle("communication/traduction").getString("ERREUR LORS DE LA LECTURE DES ALARMES/EVENEMENTS"));
					}
				
			} else if ((trameReception.getFanion() == 0x02 || trameReception.getFanion() == 0x12) && trameReception.getCommande()==0x49FF && trameReception.getOctetUtile()[0]==17) {
					// arret de la reception des evenements
					timeOut_Exploitation_70s.restart();
					// 0x49FF with status 17 stops the event reception and warns that APF and ARM
					// events are being synchronised.
					MainPrincipal.logger.log(Level.INFO,"Stop evt recue");
					stopReceptionEvt();
					Fonction.affichePOPupErreur(ResourceBundle.getBundle("communication/traduction").getString("SYNCHRONISATION DES \u00C9V\u00C9NEMENTS ENTRE APF ET ARM EN COURS"));

			} else if ((trameReception.getFanion() == 0x02 || trameReception.getFanion() == 0x12) && trameReception.getValide(552)){
				// Only 0x4800 to 0x48FF among frames passing getValide(552) are alarm pages; other
				// commands are only shown in the debug panel.
				if (  (trameReception.getCommande() >= 0x4800) && (trameReception.getCommande() <= 0x48FF)  ){	
					MainPrincipal.logger.log(Level.INFO,"Page alr recue");
					timeOut_Exploitation_70s.restart();
					try { 
						receptionAlarmeEvt(true);
						MainPrincipal.logger.log(Level.INFO,"Page alr trait\u00E9e");
					} catch (Exception e) {
						MainPrincipal.logger.log(Level.SEVERE,"Erreur lors de la lecture des Alarmes/Evenements",e);
						Fonction.affichePOPupErreur(ResourceBundle.getBundle("communication/traduction").getString("ERREUR LORS DE LA LECTURE DES ALARMES/EVENEMENTS"));
					}
				}else{
					MainPrincipal.logger.log(Level.INFO,"Trame non reconnue");

					FenetrePrincipale.getInstance().coDebug.setText("Trame non reconnue");
					FenetrePrincipale.getInstance().coDebug.setText(trameReception.toHEX());
				}
			} else if ((trameReception.getFanion() == 0x20 || trameReception.getFanion()==0x22) && (trameReception.getValide())) {
				// la centrale renvoie un code erreur
				MainPrincipal.logger.log(Level.INFO,"Trame Erreur");
				// The error is kept in lastErreur so deconnexionExploitation can choose its
				// message.
				lastErreur=EnumerationCodeErreur.recherche(Fonction.byteToInteger(trameReception.getOctetUtile()[0]));
				Fonction.affichePOPupErreur(lastErreur.getNom());
				MainPrincipal.logger.log(Level.SEVERE,lastErreur.getNom());
			} else{
				// Unknown frames are only logged and shown as hex in the debug panel; the session
				// carries on.
				MainPrincipal.logger.log(Level.INFO,"Trame non reconnue");

				FenetrePrincipale.getInstance().coDebug.setText("Trame non reconnue");
				FenetrePrincipale.getInstance().coDebug.setText(trameReception.toHEX());
			}
			break;
			
		default:
			// Any other read result ends the exploitation loops and closes the port.
			MainPrincipal.logger.log(Level.INFO,"Time out Exploitation");
			// fin de la connexion
			isExploitation=false;
			fermeturePortSocket();
			break;
		}
		// Set on every pass, including timeouts and unknown frames, so the send loop answers each
		// one.
		ackNewProtocole=true;
	}
	
	/**
	 * One pass of the learning reader. getValide(13) and getValide(21) tell the two reply shapes
	 * apart; 13 and 21 equal the 5 and 13 payload bytes the base and EnOcean decoders read, plus
	 * the 8 that builders here add to every length. Replies must match commande_apprentissage.
	 */
	public void exploitationApprentissage(){
		EnumerationCodeErreur reception=acquerirTrame();
		switch (reception){
		case OK:
		case ACQUISITION_ECHEC:
		case ERREUR_TIMEOUT:
			int tmp=trameReception.getCommande();
			if ((trameReception.getFanion() == 0x02 || trameReception.getFanion() == 0x12) && (trameReception.getValide(13)))  {
				
				tmp=trameReception.getCommande();
				
				// A base reply for another request is only logged; the dialog and the timer stay
				// as they are.
				if ( commande_apprentissage  == tmp  ) {
					receptionTrameApprentissage();
				} else {
					MainPrincipal.logger.log(Level.INFO,"Trame incorrect");
				}
			} else if ((trameReception.getFanion() == 0x02 || trameReception.getFanion() == 0x12) && (trameReception.getValide(21)))  {
				
				tmp=trameReception.getCommande();
				
				if ( commande_apprentissage  == tmp  ) {
					receptionTrameApprentissageEnOcean();
				} else {
					// An EnOcean reply for another request ends the wait: the timer stops, the
					// dialog closes and the user is asked whether the module's learning function
					// was used.
					timeout_Apprentissage_70s.stop();
					// gestion UI a partir de maintenant
					SwingUtilities.invokeLater(() -> {
						AppDial.getinstance().dispose();
						Fonction.affichePOPupErreur("Trame re\u00E7ue incorrecte. \nUtilisez-vous la fonction 'apprentissage' de votre module EnOcean ?");
					});
					
					MainPrincipal.logger.log(Level.INFO,"Trame incorrect enOceab");
				}
			} else if (((trameReception.getFanion() == 0x02 || trameReception.getFanion() == 0x12) && (trameReception.getValide()) && tmp>=0x4000 && tmp <=0x401F )){
			
				try {
					// During learning only page 18 of the exploitation pages is stored; other page
					// replies are ignored.
					int indice=Fonction.getBits(tmp,0,8);
					if (indice==18){
						receptionTrameExploitation(indice,false);
					}

				} catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException
						| IOException e) {
					MainPrincipal.logger.log(Level.SEVERE,"Exception",e);
				}
				
			} else if (trameReception.getFanion()==0x22 && trameReception.getValide() && trameReception.getCommande()==0x6800 ){
				// As in exploitation, another tool connecting closes this link.
				Fonction.affichePOPupInfo(ResourceBundle.getBundle("communication/traduction").getString("UN AUTRE 'DRANONOR' S'EST CONNECT\u00C9 VIA USB VOUS ALLEZ ETRE D\u00C9CONNECT\u00C9"));
				fermeturePortSocket();
			} else if ((trameReception.getFanion() == 0x2 || trameReception.getFanion() == 0x12) && (trameReception.getValide()) && trameReception.getOctetUtile()[0]==6  ){
				// A valid frame whose byte 0 is 6 ends the wait exactly as the 70 s timer does. It
				// is tested after the page checks, so a page reply with byte 0 of 6 does not reach
				// it.
				MainPrincipal.logger.log(Level.INFO,"Time out Apprentissage");
				apprentissageEncour=false;
				timeout_Apprentissage_70s.stop();
				// gestion UI a partir de maintenant
				SwingUtilities.invokeLater(() -> {
					AppDial.getinstance().dispose();
					Fonction.affichePOPupExpirationApprentissage();
				});
			} else{
				MainPrincipal.logger.log(Level.INFO,"Trame non reconnue");
			}
			break ;

		default:
			// Any read failure other than the three tolerated codes leaves learning through
			// fermetureApprentissage.
			fermetureApprentissage();
			break;
			
		}
		// As in exploitation, every pass requests an acknowledgement.
		ackNewProtocole=true;
	}
	
	/**
	 * Copies the current reply's payload into the page at indice of the shared exploitation
	 * structure, then lets FonctionExploitation update for that page; page 6 is stored without a
	 * log line.
	 */
	public void receptionTrameExploitation(int indice, boolean isInitialisation) throws NoSuchFieldException, IllegalArgumentException, IllegalAccessException, IOException {
		// on recoit une trame exploitation
			MainPrincipal.FICHIER_EXPLOITATION.initialisationPage(trameReception.getOctetUtile(),indice);
			if (indice!=6)
				MainPrincipal.logger.log(Level.INFO,"Trame exploitation {0} recue",indice+1);
		FonctionExploitation.majReception(indice,isInitialisation);
	}

	/**
	 * Unlike the other builders, this one sends at once on the caller's thread, using the same
	 * 0x3800 + page request as the initial reads.
	 */
	public void demandeExploitation(int i) {
		byte[] tmp={0};
		trameEmission.initSignatureTrameSimple( (byte) 0xC2, 9, 0 , (short) (14*1024+i),tmp,-1);
		envoieTrame();

	}
	
	/**
	 * Puts the statistic id in byte 2 of a 0x4002 payload; it does not check isExploitation.
	 */
	public void envoieStat(int id) {
		byte[] tmp=new byte[TAILLE_APF_ARM_TR3];
		tmp[2]=(byte) id;
		trameEmission.initSignatureTrameSimple( (byte) 0x82, TAILLE_APF_ARM_TR3+8, 0 , (short) 0x4002,tmp, -1);
	}
	
	// demande de statistique a partir de l'ip
	public void envoieStatIP(int id) {
		// The 2048-byte 0x4400 payload is shared by the IP and APF commands: 288 statistic id, 289
		// GSM signal, 290 IP (1) or DNS (2) refresh, 291 APF reboot, 292 SD operation, 293 to 307
		// partition data, 264 to 268 and 272 onward for number tests, and 0 and 1 with 8 onward
		// for e-mail tests.
		byte[] tmp=new byte[2048];
		// Only the low 8 bits of id fit in the byte, so id 300 is sent as 44.
		tmp[288]=(byte) (id&0xFF);
		trameEmission.initSignatureTrameSimple( (byte) 0x82, 2048+8, 0 , (short) 0x4400,tmp, -1);
	}
	
	// partie actu IP ARM
	public void envoieActuIP() {
		// The value 1 in byte 290 requests an IP refresh; envoieActuDNS writes 2 in the same byte.
		byte[] tmp=new byte[2048];
		tmp[290]=(byte) 1;
		trameEmission.initSignatureTrameSimple( (byte) 0x82, 2048+8, 0 , (short) 0x4400,tmp, -1);
		
	}
	
	public void envoieEtatSignalGSMRapide() {
		byte[] tmp=new byte[2048];
		tmp[289]=(byte) 1;
		trameEmission.initSignatureTrameSimple( (byte) 0x82, 2048+8, 0 , (short) 0x4400,tmp, -1);
	}
	
	/**
	 * Writes 1 into the 2-bit field starting at bit 5, which is 0x20, at the given partition byte;
	 * the formatting request writes 2 in the same field, which is 0x40.
	 */
	public void envoieDemandeTaillePartition(int bytePartition) {
		byte[] tmp=new byte[2048];
		tmp[bytePartition]=(byte)(Fonction.setBits(0,5,2,1)&0xFF); // on demande le nombre de blocs de la partition
		trameEmission.initSignatureTrameSimple( (byte) 0x82, 2048+8, 0 , (short) 0x4400,tmp, -1);		
	}
	
	public void envoieDemandeTailleUtiliseTOTAL() {
		byte[] tmp=new byte[2048];
		// The six size flags sit at the odd offsets 297 to 307, which are the high bytes of the
		// six 16-bit fields that envoiePartitionSD writes from offset 296.
		tmp[297]=(byte)(Fonction.setBits(0,5,2,1)&0xFF); // on demande le nombre de blocs de la partition
		tmp[299]=(byte)(Fonction.setBits(0,5,2,1)&0xFF); // on demande le nombre de blocs de la partition
		tmp[301]=(byte)(Fonction.setBits(0,5,2,1)&0xFF); // on demande le nombre de blocs de la partition
		tmp[303]=(byte)(Fonction.setBits(0,5,2,1)&0xFF); // on demande le nombre de blocs de la partition
		tmp[305]=(byte)(Fonction.setBits(0,5,2,1)&0xFF); // on demande le nombre de blocs de la partition
		tmp[307]=(byte)(Fonction.setBits(0,5,2,1)&0xFF); // on demande le nombre de blocs de la partition
		trameEmission.initSignatureTrameSimple( (byte) 0x82, 2048+8, 0 , (short) 0x4400,tmp, -1);		
	}

	/**
	 * Each selected partition gets 0x40 at its own byte, given by PartitionSD, so several
	 * partitions can be formatted with one frame.
	 */
	public void envoieDemandeFormatagePartition(boolean publique, boolean system, boolean stats, boolean log, boolean reserve1, boolean reserve2) {
		byte[] tmp=new byte[2048];
		if (publique) {
			tmp[PartitionSD.getPublic().getByteFormatageTaille()]=(byte)(Fonction.setBits(0,5,2,2)&0xFF); // on demande le formatage de la partition
		}
		if (system) {
			tmp[PartitionSD.getSystem().getByteFormatageTaille()]=(byte)(Fonction.setBits(0,5,2,2)&0xFF); // on demande le formatage de la partition
		}
		if (stats) {
			tmp[PartitionSD.getStats().getByteFormatageTaille()]=(byte)(Fonction.setBits(0,5,2,2)&0xFF); // on demande le formatage de la partition
		}
		if (log) {
			tmp[PartitionSD.getLog().getByteFormatageTaille()]=(byte)(Fonction.setBits(0,5,2,2)&0xFF); // on demande le formatage de la partition
		}
		if (reserve1) {
			tmp[PartitionSD.getReserve1().getByteFormatageTaille()]=(byte)(Fonction.setBits(0,5,2,2)&0xFF); // on demande le formatage de la partition
		}
		if (reserve2) {
			tmp[PartitionSD.getReserve2().getByteFormatageTaille()]=(byte)(Fonction.setBits(0,5,2,2)&0xFF); // on demande le formatage de la partition
		}
		
		trameEmission.initSignatureTrameSimple( (byte) 0x82, 2048+8, 0 , (short) 0x4400,tmp, -1);	
	}
	
	public void envoiePartitionSD(int valuePublic, int valueSystem, int valueStats, int valueLog, int valueReserve1, int valueReserve2) {
		try {
			byte[] tmp=new byte[2048];
			// Operation 1 in the low 3 bits of byte 292 sends the partition sizes; envoieMontageSD
			// and envoieEjectionSD use 2 and 3.
			tmp[292]= (byte)(Fonction.setBits(0, 0, 3, 1)&0xFF);
			tmp[293]=0;
			tmp[294]=0;
			tmp[295]=0;
			ByteArrayOutputStream baos = new ByteArrayOutputStream( 3*4 ); 
			DataOutputStream dos = new DataOutputStream(baos); 
			// DataOutputStream writes big-endian, so reversing the bytes first puts each value
			// little-endian: 0x0102 is written as 0x02 then 0x01 at offsets 296 and 297.
			dos.writeShort(Short.reverseBytes((short)(valuePublic&0x0000FFFF)));
			dos.writeShort(Short.reverseBytes((short)(valueSystem&0x0000FFFF)));
			dos.writeShort(Short.reverseBytes((short)(valueStats&0x0000FFFF)));
			dos.writeShort(Short.reverseBytes((short)(valueLog&0x0000FFFF)));
			dos.writeShort(Short.reverseBytes((short)(valueReserve1&0x0000FFFF)));
			dos.writeShort(Short.reverseBytes((short)(valueReserve2&0x0000FFFF)));
			byte[] tmp2 = baos.toByteArray();
			dos.close(); 
			baos.close(); 
			// The 12 bytes fill offsets 296 to 307, one 16-bit field per partition in argument
			// order.
			for (int i=0;i<tmp2.length;i++) {
				tmp[296+i]=tmp2[i];
			}
			trameEmission.initSignatureTrameSimple( (byte) 0x82, 2048+8, 0 , (short) 0x4400,tmp, -1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	public void envoieMontageSD() {
		try {
			byte[] tmp=new byte[2048];
			// Only the operation code differs from envoiePartitionSD; the size fields stay zero.
			tmp[292]= (byte)(Fonction.setBits(0, 0, 3, 2)&0xFF);
			trameEmission.initSignatureTrameSimple( (byte) 0x82, 2048+8, 0 , (short) 0x4400,tmp, -1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void envoieEjectionSD() {
		try {
			byte[] tmp=new byte[2048];
			tmp[292]= (byte)(Fonction.setBits(0, 0, 3, 3)&0xFF);
			trameEmission.initSignatureTrameSimple( (byte) 0x82, 2048+8, 0 , (short) 0x4400,tmp, -1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Same byte as envoieActuIP, with value 2 for a DNS refresh.
	 */
	public void envoieActuDNS() {
		byte[] tmp=new byte[2048];
		tmp[290]=(byte) 2;
		trameEmission.initSignatureTrameSimple( (byte) 0x82, 2048+8, 0 , (short) 0x4400,tmp, -1);
		
	}
	
	public void envoieTrameBuffer(byte[] tmp){
		//	on envoie notre reponse
		trameEmission.initSignatureTrameSimple( (byte) 0x82, 11*8, 0 , (short) 0x4008,tmp, -1);	
	}
	
	public void envoieExploitationTrame2(ComposantExploitation23 mie){
		try {
		//on envoi le contenu dans la trame exploitation
			byte[] tmp=mie.getDonneeUtile();
			// If getDonneeUtile throws, trameEmission keeps its previous content and nothing is
			// reported.
			trameEmission.initSignatureTrameSimple( (byte) 0x82, 9*8, 0 , (short) 0x4001,tmp, -1);
		
		} catch (IOException ex) {
		}
	}
	
	public void envoieVAExploitation(ComposantExploitation23 mie) {
		try {
			byte[] tmp=mie.getDonneeUtile();
				// Command 0x4000 with a length of 20 carries the 12-byte action block, the same
				// shape that the five-argument overload builds.
				trameEmission.initSignatureTrameSimple( (byte) 0x82, 20, 0 , (short) 0x4000,tmp, -1);
		} catch (IOException ex) {
			// On failure the pending flag is cleared so the send loop does not resend the previous
			// frame.
			tramePretePourEnvoi=false;
			Logger.getLogger(Com.class.getName()).log(Level.SEVERE, null, ex);
		}
		
		
	}
	
	public void envoieRAZEvent(int res) {
		try {
			byte[] tmp=new byte[64];
			// Only 24 bits are kept, stored little-endian in bytes 4 to 6 of a 64-byte payload:
			// 0x123456 becomes 0x56, 0x34, 0x12. The length 72 is 64 plus 8.
			res=res&0x00FFFFFF;
			tmp[4]=(byte) (res&0XFF);
			tmp[5]=(byte) ((res&0XFF00)>>8);
			tmp[6]=(byte) ((res&0XFF0000)>>16);
			trameEmission.initSignatureTrameSimple( (byte) 0x82, 9*8, 0 , (short) 0x4001,tmp, -1);
		} catch (Exception ex) {
			tramePretePourEnvoi=false;
			Logger.getLogger(Com.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
	
	public  void envoieVAExploitation( int cible, int action, int plage,int indice,  int argument)   {
		try {
		int un=0;
		int deux=0;
		int trois=0;
                 
		// The first word holds cible in bits 11 to 16, the fixed value 2 in bits 29 to 31, action
		// in bits 7 to 10 and plage in bits 0 to 3: cible 1, action 2, plage 3 give 0x40000903.
		un=Fonction.setBits(un,11,6,cible);
		un=Fonction.setBits(un,29,3,2);
         
		un=Fonction.setBits(un,7,4,action);
		un=Fonction.setBits(un,0,4,plage);
                 
		// The second word is a mask with the single bit indice set, so indice must be in 0 to 31.
		deux=Fonction.setBit(deux,indice,true);
		trois=Fonction.setBits(trois,0,32,argument);
		ByteArrayOutputStream baos = new ByteArrayOutputStream( 3*4 ); 
		DataOutputStream dos = new DataOutputStream(baos);
		// Reversing before the big-endian writeInt puts each word little-endian on the wire, so
		// 0x40000903 is sent as 03 09 00 40.
		un=Integer.reverseBytes(un);
		deux=Integer.reverseBytes(deux);
		trois=Integer.reverseBytes(trois);   
		dos.writeInt(un);
		dos.writeInt(deux);
		dos.writeInt(trois);
		byte[] tmp=baos.toByteArray();
		dos.close(); 
		baos.close(); 
		//on envoi le contenu dans la trame exploitation
		trameEmission.initSignatureTrameSimple( (byte) 0x82, 20, 0 , (short) 0x4000,tmp, -1);
		} catch (IOException ex) {
			Logger.getLogger(Com.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
	
	public void envoiCalibrageHorloge(int value) {
		//	on envoie notre reponse
		if (isExploitation) {
			byte[] tmp=new byte[TAILLE_APF_ARM_TR3];
			// Byte 3 sets bit 7 as a marker and holds the value in its low 7 bits, so value 5
			// gives 0x85. When not connected nothing is built and no popup is shown.
			tmp[3]= (byte) (Fonction.setBit((byte) tmp[3],(byte) 7, true)&0xFF);
			tmp[3]= (byte) (Fonction.setBits((byte) tmp[3], (byte) 0, (byte) 7, value)&0xFF);
			trameEmission.initSignatureTrameSimple( (byte) 0x82, TAILLE_APF_ARM_TR3+8, 0 , (short) 0x4002,tmp, -1);	
		}
	}
	
	public void envoieMajHeure(int nbSec, int f2, int f3, int f4) {
		//	on envoie notre reponse
		if (isExploitation) {
			byte[] tmp=new byte[8];
			int d1=0;
			int d2=0;
			// Byte 0 holds f2 in bits 0 to 1 and f3 in bits 4 to 6, with bits 3 and 7 set; byte 1
			// holds f4 in bits 0 to 2 with bit 3 set, and byte 3 is the fixed 0x80.
			d1=Fonction.setBits(d1, 0, 2, f2);
			d1=Fonction.setBit(d1, 3, true);
			d1=Fonction.setBits(d1, 4, 3, f3);
			d1=Fonction.setBit(d1, 7, true);
			
			
			d2=Fonction.setBits(d2, 0, 3, f4);
			d2=Fonction.setBit(d2, 3, true);
			
			
			
			tmp[0]=Fonction.integerToByte(d1);
			tmp[1]=Fonction.integerToByte(d2);
			tmp[2]=0;
			tmp[3]=Fonction.integerToByte(0x80); 
			// The seconds count is little-endian in bytes 4 to 7: 0x01020304 gives 04 03 02 01.
			// The >>> shifts keep the top byte positive when nbSec is negative.
			tmp[4]=Fonction.integerToByte(nbSec&0xFF);
			tmp[5]=Fonction.integerToByte(((nbSec&(0xFF<<8))>>>8));
			tmp[6]=Fonction.integerToByte(((nbSec&(0xFF<<16))>>>16));
			tmp[7]=Fonction.integerToByte(((nbSec&(0xFF<<24))>>>24));
			
			trameEmission.initSignatureTrameSimple( (byte) 0x82, 16, 0 , (short) 0x4003,tmp, -1);
	
		}else {
			Fonction.affichePOPupPasCO();
		}
	}
	
	
	// copie compteur
	
	public void envoieCopieCompteur() {
		//	on envoie notre reponse
		if (isExploitation) {
			// Each builder starts from a zeroed payload, so one frame carries only one of the byte
			// 17 actions: 0x80 here, and bits 3, 4, 5 and 6 in the next four methods.
			byte[] tmp=new byte[TAILLE_APF_ARM_TR3];
			tmp[17]= (byte) 0x80;
			trameEmission.initSignatureTrameSimple( (byte) 0x82, TAILLE_APF_ARM_TR3+8, 0 , (short) 0x4002,tmp, -1);
		}else {
			Fonction.affichePOPupPasCO();
		}
	}
	
	public void envoieinvalidationAPSirRadio() {
		//	on envoie notre reponse
		if (isExploitation) {
			byte[] tmp=new byte[TAILLE_APF_ARM_TR3];
			// Bit 3 of byte 17, built only while connected.
			tmp[17]= (byte) (Fonction.setBit((byte) 0,(byte) 3, true)&0xFF);
			trameEmission.initSignatureTrameSimple( (byte) 0x82, TAILLE_APF_ARM_TR3+8, 0 , (short) 0x4002,tmp, -1);
		}else {
			Fonction.affichePOPupPasCO();
		}
	}
	
	public void envoieValidationAPSirRadio() {
		//	on envoie notre reponse
		if (isExploitation) {
			byte[] tmp=new byte[TAILLE_APF_ARM_TR3];
			// Bit 4 of byte 17 with everything else zero.
			tmp[17]= (byte) (Fonction.setBit((byte) 0,(byte) 4, true)&0xFF);
			trameEmission.initSignatureTrameSimple( (byte) 0x82, TAILLE_APF_ARM_TR3+8, 0 , (short) 0x4002,tmp, -1);
		}else {
			Fonction.affichePOPupPasCO();
		}
	}
	
	public void envoieTestPileSirRadio() {
		//	on envoie notre reponse
		if (isExploitation) {
			byte[] tmp=new byte[TAILLE_APF_ARM_TR3];
			// Bit 5 of byte 17 with everything else zero.
			tmp[17]= (byte) (Fonction.setBit((byte) 0,(byte) 5, true)&0xFF);
			trameEmission.initSignatureTrameSimple( (byte) 0x82, TAILLE_APF_ARM_TR3+8, 0 , (short) 0x4002,tmp, -1);
		}else {
			Fonction.affichePOPupPasCO();
		}
	}
	
	public void envoiLearningSirRadio() {
		//	on envoie notre reponse
		if (isExploitation) {
			byte[] tmp=new byte[TAILLE_APF_ARM_TR3];
			// Bit 6 of byte 17 with everything else zero.
			tmp[17]= (byte) (Fonction.setBit((byte) 0,(byte) 6, true)&0xFF);
			trameEmission.initSignatureTrameSimple( (byte) 0x82, TAILLE_APF_ARM_TR3+8, 0 , (short) 0x4002,tmp, -1);
		}else {
			Fonction.affichePOPupPasCO();
		}
	}
	
	public void envoieCPLX10(int commande,int data, int type, int fonction,int house,int unit) {
		//	on envoie notre reponse
		if (isExploitation) {
			byte[] tmp=new byte[TAILLE_APF_ARM_TR3];
			
			// Byte 132 holds the command in its low 4 bits with bit 7 set as a marker, and byte
			// 133 holds the data byte.
			tmp[132]= (byte) (Fonction.setBits((byte) 0,(byte) 0, (byte) 4, commande)&0xFF);
			tmp[132]= (byte) (Fonction.setBit((byte) tmp[132],7, true)&0xFF);
			tmp[133]= (byte) (Fonction.setBits((byte) 0,(byte) 0, (byte) 8, data)&0xFF);
			
			// Bytes 134 and 135 pack two nibbles each, with type and house high and fonction and
			// unit low: house 3 and unit 5 give 0x35.
			int tmp2=Fonction.setBits(0,4,4,type);
			tmp2=Fonction.setBits(tmp2,0,4,fonction);
			tmp[134]= (byte) (tmp2&0xFF);
			tmp2=Fonction.setBits(0,4,4,house);
			tmp2=Fonction.setBits(tmp2,0,4,unit);
			tmp[135]= (byte) (tmp2&0xFF);
			trameEmission.initSignatureTrameSimple( (byte) 0x82, TAILLE_APF_ARM_TR3+8, 0 , (short) 0x4002,tmp, -1);
		}else {
			Fonction.affichePOPupPasCO();
		}
	}
	
	public void envoiResetLogiciel() {
		//	on envoie notre reponse
		if (isExploitation) {
			byte[] tmp=new byte[TAILLE_APF_ARM_TR3];
			// Bit 7 of byte 138, the software reset among the byte 138 commands listed at
			// razTableauBord.
			tmp[138]= (byte) (Fonction.setBit((byte) tmp[138],(byte) 7, true)&0xFF);
			trameEmission.initSignatureTrameSimple( (byte) 0x82, TAILLE_APF_ARM_TR3+8, 0 , (short) 0x4002,tmp, -1);
			
		}else {
			Fonction.affichePOPupPasCO();
		}
	}

	public void envoiRebootAPF() {
		//	on envoie notre reponse
		if (isExploitation) {
			byte[] tmp=new byte[2048];
			// This reboot goes through the 0x4400 payload (byte 291), not through byte 138.
			tmp[291]=(byte) 1;
			trameEmission.initSignatureTrameSimple( (byte) 0x82, 2048+8, 0 , (short) 0x4400,tmp, -1);
		} else {
			Fonction.affichePOPupPasCO();
		}
	}
	
	/**
	 * Called every 20 minutes by the monitoring timer, so when not connected it only logs instead
	 * of showing the popup.
	 */
	public void envoieActiveMonitoring() {
		//	on envoie notre reponse
		if (isExploitation) {
			byte[] tmp=new byte[TAILLE_APF_ARM_TR3];
			tmp[138]= (byte) (Fonction.setBit((byte) tmp[138],(byte) 5, true)&0xFF);
			MainPrincipal.logger.log(Level.INFO,"Active moniteur Systeme");
			trameEmission.initSignatureTrameSimple( (byte) 0x82, TAILLE_APF_ARM_TR3+8, 0 , (short) 0x4002,tmp, -1);
		}else {
			MainPrincipal.logger.log(Level.INFO,"Tentative active moniteur Systeme");
		}
		
	}
	
	public void envoieCPtGen(int value) {
		//	on envoie notre reponse
		if (isExploitation) {
			byte[] tmp=new byte[TAILLE_APF_ARM_TR3];
			// Bits 0 to 30 of value go little-endian into bytes 140 to 143, and bit 7 of byte 143
			// is set as a marker, so bit 31 of value is dropped: 0x01020304 gives 04 03 02 81.
			tmp[143]= (byte) Fonction.getBits(value, 24, 7);

			tmp[143] = (byte) (tmp[143]|0x80);
			
			tmp[142]= (byte) Fonction.getBits(value, 16, 8);
			tmp[141]= (byte) Fonction.getBits(value, 8, 8);
			tmp[140]= (byte) Fonction.getBits(value, 0, 8);

			trameEmission.initSignatureTrameSimple( (byte) 0x82, TAILLE_APF_ARM_TR3+8, 0 , (short) 0x4002,tmp, -1);
		}else {
			Fonction.affichePOPupPasCO();
		}
	}
	
	public void envoieRadioX10(boolean isON, int house, int unit) {
		//	on envoie notre reponse
		if (isExploitation) {
			byte[] tmp=new byte[TAILLE_APF_ARM_TR3];
			if (isON) {
				// Byte 136 is 0x81 for on and 0x80 for off; byte 137 packs house in the high
				// nibble and unit in the low one.
				tmp[136]=  (byte) (0x81);
			} else {
				tmp[136]= (byte) (0x80);
			}
			int tmp2=Fonction.setBits(0,4,4,house);
			tmp2=Fonction.setBits(tmp2,0,4,unit);
			tmp[137]= (byte) (tmp2&0xFF);

			trameEmission.initSignatureTrameSimple( (byte) 0x82, TAILLE_APF_ARM_TR3+8, 0 , (short) 0x4002,tmp, -1);
		}else {
			Fonction.affichePOPupPasCO();
		}
	}
	
	public void envoiTestEmail(String s) {
		//	on envoie notre reponse
		if (isExploitation) {
			try {
			byte[] tmp=new byte[2048];
			// Byte 0 bit 7 marks the e-mail test, and byte 1 is 0 for a French default locale and
			// 1 otherwise.
			tmp[0]=(byte) (Fonction.setBit((byte) tmp[0],(byte) 7, true)&0xFF);
			if (Locale.getDefault().getLanguage().contains( "fr" )) {
				tmp[1]= (byte) 0;
			} else {
				tmp[1]= (byte) 1;
			}
			// The UTF-8 text starts at byte 8, so up to 2040 bytes fit; a longer text throws
			// inside the try and ends in the encoding popup.
			byte[] src=s.getBytes("UTF8");
			for (int i=0;i<src.length;i++) {
				tmp[8+i]=src[i];
			}
			trameEmission.initSignatureTrameSimple( (byte) 0x82, 2048+8, 0 , (short) 0x4400,tmp, -1);
			} catch (Exception e) {
				Fonction.affichePOPUPEncodage();
			}
		}else {
			Fonction.affichePOPupPasCO();
		}
	}
	
	public void envoiTestNumero(int type,int prefixe,String s,int cible) {
		//	on envoie notre reponse
		if (isExploitation) {
			try {
			byte[] tmp=new byte[2048];
			
			// Byte 264 holds bit 7 set, type in bit 5 and cible in bits 0 to 1; byte 265 is the
			// language, 268 the prefix and the number text starts at 272, which leaves 1776 bytes.
			tmp[264]=(byte) (Fonction.setBit((byte) tmp[264],(byte) 7, true)&0xFF);
			tmp[264]=(byte) (Fonction.setBits((byte) tmp[264], 5, 1,  type)&0xFF);
			tmp[264]=(byte) (Fonction.setBits((byte) tmp[264], 0, 2,  cible)&0xFF);

			if (Locale.getDefault().getLanguage().contains( "fr" )) {
				tmp[265]= (byte) 0;
			} else {
				tmp[265]= (byte) 1;
			}
			tmp[268]=(byte) (prefixe&0xFF);
			byte[] src=s.getBytes("UTF8");
			for (int i=0;i<src.length;i++) {
				tmp[272+i]=src[i];
			}
			trameEmission.initSignatureTrameSimple( (byte) 0x82, 2048+8, 0 , (short) 0x4400,tmp, -1);
			} catch (Exception e) {
				Fonction.affichePOPUPEncodage();
			}
		}else {
			Fonction.affichePOPupPasCO();
		}
	}
	
	
	public void envoiTestAppel(int prefixe,String s) {
		//	on envoie notre reponse
		if (isExploitation) {
			try {
				byte[] tmp=new byte[2048];
				
				// The call test uses the same layout as envoiTestNumero, but only bits 7 and 1 of
				// byte 264 are set and there is no language byte.
				tmp[264]=(byte) (Fonction.setBit((byte) tmp[264],(byte) 7, true)&0xFF);
				tmp[264]=(byte) (Fonction.setBit((byte) tmp[264],(byte) 1, true)&0xFF);
				tmp[268]=(byte) (prefixe&0xFF);
				byte[] src=s.getBytes("UTF8");
				for (int i=0;i<src.length;i++) {
					tmp[272+i]=src[i];
				}
				trameEmission.initSignatureTrameSimple( (byte) 0x82, 2048+8, 0 , (short) 0x4400,tmp, -1);
			} catch (Exception e) {
				Fonction.affichePOPUPEncodage();
			}
		}else {
			Fonction.affichePOPupPasCO();
		}
	}

	
	public void envoieActuEntreeSortieGenUD() {
		// actualisation des entrees sorties des UDs
		byte[] tmp=new byte[TAILLE_APF_ARM_TR3];
		// The UD commands below are built even when not connected, because they do not check
		// isExploitation.
		tmp[138]= (byte) Fonction.setBit((byte) 0,(byte) 2, true);
		trameEmission.initSignatureTrameSimple( (byte) 0x82, TAILLE_APF_ARM_TR3+8, 0 , (short) 0x4002,tmp, -1);
	}

	public void envoieAdressageGenUD() {
		// demande d'adressage des UDs
		byte[] tmp=new byte[TAILLE_APF_ARM_TR3];
		// Bit 4 of byte 138 requests UD addressing.
		tmp[138]= (byte) Fonction.setBit((byte) 0,(byte) 4, true);
		trameEmission.initSignatureTrameSimple( (byte) 0x82, TAILLE_APF_ARM_TR3+8, 0 , (short) 0x4002,tmp, -1);
	}
	
	public void envoieBroadcastUD() {
		byte[] tmp=new byte[TAILLE_APF_ARM_TR3];
		// Bit 3 of byte 138 requests a broadcast to the UDs.
		tmp[138]= (byte) Fonction.setBit((byte) 0,(byte) 3, true);
		trameEmission.initSignatureTrameSimple( (byte) 0x82, TAILLE_APF_ARM_TR3+8, 0 , (short) 0x4002,tmp, -1);
	}
	
	public void envoieReperageOnUD(int serial) {
		// activation du reperage de l'UD de numero de serie donne
		byte[] tmp=new byte[TAILLE_APF_ARM_TR3];
		tmp[138]= (byte) Fonction.setBit((byte) 0,(byte) 0, true);
		// The serial number is little-endian in bytes 144 and 145, so 0x1234 gives 0x34 then 0x12;
		// only its low 16 bits are sent.
		tmp[144]=(byte) (serial&0xFF);
		tmp[145]=(byte) ((serial>>>8)&0xFF);
		trameEmission.initSignatureTrameSimple( (byte) 0x82, TAILLE_APF_ARM_TR3+8, 0 , (short) 0x4002,tmp, -1);
	}
	
	public void envoieReperageOffUD(int serial) {
		// desactivation du reperage de l'UD de numero de serie donne
		byte[] tmp=new byte[TAILLE_APF_ARM_TR3];
		// Turning locating off sends the same frame as turning it on, except that bit 0 of byte
		// 138 is clear, so byte 138 is zero.
		tmp[138]= (byte) Fonction.setBit((byte) 0,(byte) 0, false);
		tmp[144]=(byte) (serial&0xFF);
		tmp[145]=(byte) ((serial>>>8)&0xFF);
		trameEmission.initSignatureTrameSimple( (byte) 0x82, TAILLE_APF_ARM_TR3+8, 0 , (short) 0x4002,tmp, -1);
	}
	
}
