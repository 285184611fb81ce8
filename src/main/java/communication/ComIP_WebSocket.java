/*
 * Drives a binary request/reply protocol with a remote unit over a TLS WebSocket session: each
 * operation fills the inherited trameEmission, sends it with envoieTrame, then blocks in
 * acquerirTrame until a reply is parsed into the shared trameReception. On top of that loop sit
 * login and token retrieval, reading the ARM and IP parameter blocks, uploading them compressed,
 * uploading learning pages, alarm and event synchronisation, and a staged firmware update followed
 * by six verification replies. Because one emission buffer and one reception buffer are reused,
 * request/reply pairs must run one after another. Waiting relies on the static latch
 * verrou_lecture and the flag messageRecu, which fermeturePortSocket releases before it sends the
 * disconnect frame and closes the session.
 */
package communication;

import _10._alarme_evenement.AlarmeEvenement;
import _10._alarme_evenement.AlarmeEvenemtnPan;
import _10._alarme_evenement.AlarmeVrai;
import _10.statistiques.DialogueStatExpl;
import _10.systeme.ExplSysteme;

import _installation.Installation;
import _installation.Version;

import galneNo.Fonction;

import _uiTools.EnumerationIconeFinal;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ResourceBundle;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.websocket.CloseReason;
import javax.websocket.Session;

import org.glassfish.tyrus.client.ClientManager;
import org.glassfish.tyrus.client.SslContextConfigurator;
import org.glassfish.tyrus.client.SslEngineConfigurator;

import ressources2.AllEvt;
import ressources2.EntreeTechniqueV4;

import update4.Update4;

/**
 * Specialises Com for the WebSocket transport; the frame objects, timers, mode flags and progress
 * helpers it uses come from Com.
 */
public class ComIP_WebSocket extends Com {

	String login;
	String mdpIP = "";
	public Session session;
	public String url;
	/**
	 * Static, so every instance shares one latch; acquerirTrame replaces it before each wait and
	 * fermeturePortSocket counts it down to release a blocked reader.
	 */
	protected static volatile CountDownLatch verrou_lecture;
	/**
	 * This class only reads the flag; acquerirTrame treats true as "a reply is waiting" both
	 * before and after the latch wait.
	 */
	protected static volatile boolean messageRecu = false;
	public ClientManager client;
	/**
	 * Twenty bytes copied from the payload of a valid 0xA000 reply in demandeToken; it stays
	 * unchanged when that exchange fails.
	 */
	private byte[] tokenIP = new byte[20];
        /**
         * Static and shared by all instances; setTimeout overwrites it and acquerirTrame uses it
         * as the upper bound, in milliseconds, on the wait for a reply.
         */
        public static int TIME_OUT = 600*1000;
        public static int TIME_OUT_RECEPTION_TRAME = 600*1000;
        public static int TIME_OUT_RECEPTION_EXPLOITATION = 70*1000;

	public ComIP_WebSocket(String login, String mdp, String url, EnumModeCom mode, Update4 update) {
		super();
                // A one-shot 10-second timer; envoieTrame restarts it after every send, so it
                // fires only after 10 s without any send.
                timeout_envoi_expl_15s = new Timer(10 * 1000, e -> {
                    // Frame 0x82 / 0x9000 with a single zero byte is built only while exploitation
                    // or learning mode is active, and the timer re-arms itself only in that case.
                    if (isExploitation || isApprentissage) {
                        byte tmp[] = new byte[1];
                        tmp[0] = 0;
                        trameEmission.initSignatureTrameSimple((byte) 0x82, 9, 0, (short) 0x9000, tmp, -1);
                        timeout_envoi_expl_15s.restart();
                    }
                });
                // Without setRepeats(false) the Swing timer would fire periodically on its own, in
                // addition to the explicit restarts.
                timeout_envoi_expl_15s.setRepeats(false);
                this.setName("Com IP");
                update4 = update;
                verrou_lecture = new CountDownLatch(1);
                client = ClientManager.createClient();
                // Tyrus picks up this configurator through the client property set below, so
                // host-name verification applies to the TLS handshake of every connection this
                // client makes.
                SslEngineConfigurator sslEngineConfigurator2 = new SslEngineConfigurator(new SslContextConfigurator());
                sslEngineConfigurator2.setHostVerificationEnabled(true);
                client.getProperties().put("org.glassfish.tyrus.client.sslEngineConfigurator", sslEngineConfigurator2);
                MainPrincipal.logger.log(Level.INFO, "Lancement de la com ip " + url);
                mode_de_communication = mode;
                this.login = login;
                this.mdpIP = mdp;
                this.url = url;
                // This sets the static TIME_OUT to 600 000 ms, which is then the reply timeout for
                // every instance.
                setTimeout(TIME_OUT_RECEPTION_TRAME);
                startCommunication = true;
         }
         public ComIP_WebSocket(String mdp, String url, EnumModeCom mode, Update4 update) {
         // Delegates with an empty login and an empty IP password; only the numeric mdp inherited
         // from Com is filled, which upgrade later encodes.
         this("", "", url, mode, update);
         try{
                // Any parse failure, including null or non-numeric text, leaves mdp at 0 instead
                // of aborting construction.
                this.mdp = Integer.parseInt(mdp);
       }catch(Exception e ){
            this.mdp = 0;
       }
	}

	/**
	 * Decodes the 20 token bytes as UTF-8 and returns an empty string if decoding throws.
	 */
	public String getToken() {
		try {
			return new String(tokenIP, "UTF8");
		} catch (Exception e) {
			return "";
		}
	}

	@Override
	public EnumerationCodeErreur acquerirTrame() {
		// When a reply is already queued it is parsed at once without touching the latch;
		// otherwise the method waits on a fresh latch for at most TIME_OUT ms.
		try {
			if(ComWebSocket.listeMessage.size() >0){
				EnumerationCodeErreur code = trameReception.creerTrame(ComWebSocket.lireMessage());
				// Replies with command 0x4006 are echoed to the debug window only when its meteo
				// option is selected; every other reply is always echoed with size, checksum and
				// hex dump.
				if(trameReception.getCommande() == 0x4006){
					if (FenetrePrincipale.getInstance().coDebug.meteo.isSelected()){
						FenetrePrincipale.getInstance().coDebug.setText("Trame reçue : " + trameReception.getTaille() + " octets "+ "/ Checksum :  "+ trameReception.getChecksum());
						FenetrePrincipale.getInstance().coDebug.setText(trameReception.toHEX());
					}
				}else{
					FenetrePrincipale.getInstance().coDebug.setText("Trame reçue : " + trameReception.getTaille() + " octets "+ "/ Checksum :  "+ trameReception.getChecksum());
					FenetrePrincipale.getInstance().coDebug.setText(trameReception.toHEX());
				}
				return code;
			}else{
				// A new latch is needed because a latch that has already been counted down would
				// let await return immediately.
				verrou_lecture = new CountDownLatch(1);
				if(!messageRecu){ // a reply queued between the size check and the new latch is read at once
					verrou_lecture.await(TIME_OUT, TimeUnit.MILLISECONDS);
				}
				// messageRecu is checked again after the wait, because the latch is also released
				// by fermeturePortSocket or by the timeout when no reply arrived.
				if(messageRecu){
					EnumerationCodeErreur code = trameReception.creerTrame(ComWebSocket.lireMessage());
					if(trameReception.getCommande() == 0x4006){
						if (FenetrePrincipale.getInstance().coDebug.meteo.isSelected()){
							FenetrePrincipale.getInstance().coDebug.setText("Trame reçue : " + trameReception.getTaille() + " octets "+ "/ Checksum :  "+ trameReception.getChecksum());
							FenetrePrincipale.getInstance().coDebug.setText(trameReception.toHEX());
						}
					}else{
						FenetrePrincipale.getInstance().coDebug.setText("Trame reçue : " + trameReception.getTaille() + " octets "+ "/ Checksum :  "+ trameReception.getChecksum());
						FenetrePrincipale.getInstance().coDebug.setText(trameReception.toHEX());
					}
					return code;
				}else{
					MainPrincipal.logger.log(Level.INFO, "Pas de message reçu");
					// fausseTramme leaves trameReception in a state the callers' getValide and
					// fanion checks reject, so a stale earlier reply cannot pass as this one.
					trameReception.fausseTramme();
                    // Re-arms the latch so a countDown that comes after the timeout does not make
                    // the next wait return at once.
                    verrou_lecture = new CountDownLatch(1);
					return EnumerationCodeErreur.ERREUR_TIMEOUT;
				}
			}	
		}catch(Exception ex){
            // Any exception, such as an interrupted wait or a failure inside creerTrame, ends as
            // ERREUR_TIMEOUT with a fake frame and a fresh latch, just like a timeout.
            verrou_lecture = new CountDownLatch(1);
			MainPrincipal.logger.log(Level.INFO,"Annulation", ex);
			trameReception.fausseTramme();
			return EnumerationCodeErreur.ERREUR_TIMEOUT;
		}
	}
	@Override
	public EnumerationCodeErreur envoieTrame() {
		MainPrincipal.logger.log(Level.INFO,"Envoi trame IP");
		if (FenetrePrincipale.getInstance().coDebug.afficheEnvoi)
		{
                FenetrePrincipale.getInstance().coDebug.setText("Trame envoyée : " + trameEmission.getTaille() + " octets "+ "/ Checksum :  "+ trameEmission.getChecksum());
                FenetrePrincipale.getInstance().coDebug.setText(trameEmission.toHEX());
		}
		EnumerationCodeErreur code = ComWebSocket.envoieBinaire(session, trameEmission.getTrame());
                // Restarting after every send, whatever the result, postpones the 10-second idle
                // frame built by the constructor's timer.
                timeout_envoi_expl_15s.restart();
		String s ="Envoi termine " + code.getNom();
		MainPrincipal.logger.log(Level.INFO,s);
		return code;
	}

        
                @Override
        public void setTimeout(int delay){
            TIME_OUT = delay;
        }
	@Override
	public void fermeturePortSocket() {
		ExplSysteme.getInstance().resetBooleanMoniteur();
		try {
			DialogueStatExpl.demandeStatEnCours = false;
			DialogueStatExpl.demandeAnnulationStat = false;		
			// Releases a thread blocked in acquerirTrame; with messageRecu false it returns
			// ERREUR_TIMEOUT instead of waiting up to TIME_OUT.
			verrou_lecture.countDown();// reveille la lecture en attente
			if(timeOut_Exploitation_70s != null){
				timeOut_Exploitation_70s.stop();
			}
			if(timeout_Apprentissage_70s != null){
				timeout_Apprentissage_70s.stop();
			}
                        if(timeout_envoi_expl_15s != null){
				timeout_envoi_expl_15s.stop();
			}
                        if(timeout_active_moniteur != null){
                                timeout_active_moniteur.stop();
			}
			// Clearing isExploitation and isApprentissage before the disconnect send matters:
			// envoieTrame restarts the idle timer, which then finds both flags false and builds
			// nothing.
			continu =false;
			isExploitation = false;
			isApprentissage = false;
			MainPrincipal.logger.log(Level.INFO,"Fermeture Socket");
			byte[] tmp = {10};
			if(trameEmission!=null)
			{
				MainPrincipal.logger.log(Level.INFO,"Envoi trame de deco");
				// Disconnect frame: flag 0x80, size 9, command 0x0000 and the single payload byte
				// 10.
				trameEmission.initSignatureTrameSimple((byte) 0x80, 9, 0, (short)0x0000, tmp,-1);
				envoieTrame();
			}
			// If session is null or already closed, the exception is only logged and the UI update
			// below still runs.
			session.close(new CloseReason(CloseReason.CloseCodes.NORMAL_CLOSURE, "normal closure"));
			MainPrincipal.logger.log(Level.INFO,"Session close");
		}catch (Exception ex) {
			MainPrincipal.logger.log(Level.INFO,"Exception Fermeture Socket");
		}
		// Swing components are changed on the event dispatch thread: red indicator, connection
		// action enabled again, progress dialog hidden.
		SwingUtilities.invokeLater(() -> {
			FenetrePrincipale.getInstance().getMenuCo().setIcon(EnumerationIconeFinal.TEMOIN_ROUGE.getImage());
			FenetrePrincipale.getInstance().activeConnexion(true);
			Comm.getinstance().setVisible(false);
		});
	}

	@Override
	public void demandeToken() {
		MainPrincipal.logger.log(Level.INFO,"Demande token");
		try {
			byte tmp[] = new byte[1]; // OCTET RESERVE
			tmp[0] = 0;
			trameEmission.initSignatureTrameSimple((byte) 0xC0, 9, 0, (short)0xA000, tmp,-1);
			EnumerationCodeErreur envoieOK = envoieTrame();
			switch(envoieOK){
			case OK:
				EnumerationCodeErreur valideReception = acquerirTrame();
				switch(valideReception){
				case OK:
					// The token is copied only from a reply that passes getValide(520), carries
					// command 0xA000 (masked to 16 bits) and has flag 0.
					if((trameReception.getValide(520))
					&&((trameReception.getCommande()&0xFFFF) == 0xA000)
					&&(trameReception.getFanion() == 0)){
						// Copies exactly tokenIP.length, that is 20, bytes from the start of the
						// payload; a shorter payload throws and ends in the catch below.
						System.arraycopy(trameReception.getOctetUtile(), 0, tokenIP, 0, tokenIP.length);
						MainPrincipal.logger.log(Level.INFO,"Token recu");
					}
					break;
				default:
					break;
				}						
				break;
			default:
				break;
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		MainPrincipal.logger.log(Level.INFO,"Demande token fin");
	}

	@Override
	public EnumerationCodeErreur identification() {
            byte[] tmp = Fonction.encodeLoginMdp(login, mdpIP);
            MainPrincipal.logger.log(Level.INFO,"Lancement de l'identification");
            trameEmission.initSignatureTrameSimple((byte) 0x80, 38, 0, (short)0x0000, tmp,-1);
            EnumerationCodeErreur envoieOK = envoieTrame();
            switch(envoieOK){
            case OK:
                    EnumerationCodeErreur valideReception = acquerirTrame();
                    switch(valideReception){
                    case OK:
                            // Success requires a valid 9-byte reply whose first payload byte is 0
                            // and whose flag is 0x20; any other valid reply maps its first byte to
                            // an error code through recherche.
                            if((trameReception.getValide(9))&&(trameReception.getOctetUtile()[0] == 0)
                            &&(trameReception.getFanion() == 0x20)){
                                // The user number sits in the low 10 bits of the reply command,
                                // for example command 0x0805 gives user 5.
                                int comTMP = trameReception.getCommande() & 0xFFFF;
                                int user = comTMP & 0b1111111111;
                                // The mask keeps bits 11 to 15 of the command and the shift moves
                                // them down to 0 to 4.
                                int pro = (comTMP & 0b1111100000000000)>>>11;
                                // 1023, the largest 10-bit value, is stored as is; any other user
                                // number is turned into a zero-based index, so user 5 is stored as
                                // 4.
                                if(user == 1023 ){
                                    Installation.getInstance().setUsercourant(1023);
                                }else{
                                    int ind_tmp = user - 1;
                                    Installation.getInstance().setUsercourant(ind_tmp);
                                }
                                FenetrePrincipale.getInstance().getMenuCo().setIcon(EnumerationIconeFinal.TEMOIN_VERT.getImage());
                                FenetrePrincipale.getInstance().activeConnexion(false);
				SwingUtilities.invokeLater(() -> {
					Comm.getinstance().incValue();
				});
                                return EnumerationCodeErreur.OK;
                            }
                            // A failed send or receive returns that code unchanged below; only a
                            // received but rejected reply is translated here.
                            return EnumerationCodeErreur.recherche(Fonction.byteToInteger(trameReception.getOctetUtile()[0]));
                    default:
                            return valideReception;
                    }
            default:
                    return envoieOK;
            }
	}

	/**
	 * Requests the ARM block with command 1 and returns the payload, the error payload, or null.
	 */
	private byte[] demandeARM(){
		byte tmp[] = new byte[1];
		tmp[0] = 0; // OCTET RESERVE
                trameEmission.initSignatureTrameSimple((byte) 0xC0, 9, 0, (short) 1, tmp,-1);
		EnumerationCodeErreur envoieOK = envoieTrame(); 
		switch(envoieOK){
		case OK:
			EnumerationCodeErreur receptionOK = acquerirTrame();
			switch(receptionOK){
			case OK:
				// A flag 0x08 reply must pass getValide(274445) to be taken as data, while a flag
				// 0x20 reply is returned without that check so acquisition can read its one-byte
				// error code.
				if((trameReception.getFanion() == 0x08)&&(trameReception.getValide(274445))){
					return trameReception.getOctetUtile();
				}else if(trameReception.getFanion() == 0x20){
					return trameReception.getOctetUtile();
				}else{
					return null;
				}
			default:
				return null;
			}
		default:
			return null;
		}
	}

	/**
	 * Downloads the IP parameter block section by section, one request per Param_APF_Data
	 * constant, and concatenates the sections in declaration order.
	 */
	private byte[] demandeAPF() {
		try {
			ByteArrayOutputStream bais = new ByteArrayOutputStream();
			Param_APF_Data[] datas = Param_APF_Data.values();

			// Any section that fails makes the whole method return null, so a partial
			// concatenation is never returned.
			for (Param_APF_Data value : datas) {
				byte tmp[] = new byte[1];
				tmp[0] = (byte) value.data;

                                 // Command 2 with the section id as the only payload byte selects
                                 // which section the unit sends back.
                                 trameEmission.initSignatureTrameSimple((byte) 0xC0, 9, 0, (short) 2, tmp,-1);
				EnumerationCodeErreur envoieOK = envoieTrame();
				switch (envoieOK) {
				case OK:
					EnumerationCodeErreur receptionOK = acquerirTrame();
					switch (receptionOK) {
					case OK:
						// The echoed reserve byte must match the requested section id, so a reply
						// to another section is rejected rather than appended out of order.
						if ((trameReception.getFanion() == 0x08) 
                                                   && (trameReception.getCommande() == 2) 
                                                   && (trameReception.getReserve() ==value.data)) {
							byte[] tampon;
							// Sections marked isZip arrive compressed and are expanded before they
							// are appended, so the result holds uncompressed data only.
							if (value.isZip) {
								tampon = Fonction.decompress(trameReception.getOctetUtile());
							} else {
								tampon = trameReception.getOctetUtile();
							}
							bais.write(tampon);
							SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
						}else{
							return null;
						}
						break;
					default:
						return null;
					}
					break;
				default:
					return null;
				}
			}
			// The caller expects exactly 20951040 bytes; any other total, such as from a changed
			// section list, makes acquisition fail.
			return bais.toByteArray();
		} catch (Exception ex) {
			return null;
		}
	}

	@Override
	public EnumerationCodeErreur acquisition(boolean withArm, boolean withIP) {
		try {
			MainPrincipal.logger.log(Level.INFO,"Debut acquisition IP");
			if (withArm) {
				long startTime = System.currentTimeMillis();
				byte[] arm_tmp = demandeARM();
				long endTime = System.currentTimeMillis();
				MainPrincipal.logger.log(Level.INFO,"Temps ARM : " + (endTime - startTime));
				// The length tells the payload apart: more than one byte is the ARM data, exactly
				// one byte is an error code from a flag 0x20 reply, and null means the exchange
				// failed.
				if (arm_tmp != null && arm_tmp.length > 1) {
					SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
					// Copies data_ARM.length bytes; a shorter payload makes arraycopy throw, which
					// ends in FICHIER_PARAM_ECHEC_INIT through the outer catch.
					System.arraycopy(arm_tmp, 0, data_ARM, 0, data_ARM.length);
				}else if(arm_tmp != null &&arm_tmp.length == 1){
					return EnumerationCodeErreur.recherche(arm_tmp[0]);
				}else {
					MainPrincipal.logger.log(Level.INFO,"Erreur fichier ARM");
					// actionSurboutonAnnuler distinguishes a user cancel from a genuine failure
					// when no data came back.
					if(actionSurboutonAnnuler){
						return EnumerationCodeErreur.ACQUISITION_ANNULE;
					}else {
						return EnumerationCodeErreur.ACQUISITION_ECHEC;
					}
				}
			}

			if (withIP) {
				long startTime = System.currentTimeMillis();
				byte[] arm_IP = demandeAPF();
				long endTime = System.currentTimeMillis();
                                MainPrincipal.logger.log(Level.INFO,"Temps IP : " + (endTime - startTime));
                                // The IP block is accepted only at exactly 20951040 bytes, the
                                // same size transmission checks before an upload.
                                if( arm_IP != null && arm_IP.length == 20951040){
                                    System.arraycopy(arm_IP, 0, data_IP, 0, data_IP.length);
                                }else{
                                    MainPrincipal.logger.log(Level.INFO,"Erreur fichier IP");
                                    if(actionSurboutonAnnuler){
                                        return EnumerationCodeErreur.ACQUISITION_ANNULE;
                                    }else {
                                        if(arm_IP.length != 20951040)
                                        {
                                            throw new Exception("Taille fichier IP incorrect");
                                        }
                                        else
                                        {
                                        return EnumerationCodeErreur.recherche(trameReception.getOctetUtile()[0]);
                                        }
                                    }
                                }
			}
			MainPrincipal.logger.log(Level.INFO,"Acquisition reussie");
                        MainPrincipal.logger.log(Level.INFO,"Demande Date");
			// The date exchange runs after both downloads, and its failure code is returned
			// without initialising anything.
			EnumerationCodeErreur demandeDate2 = demandeTrameDynamique1();
			switch (demandeDate2) {
			case OK:
				// nbSecTransmissionComplete is expected to have been set by demandeTrameDynamique1
				// just before.
				Installation.getInstance().getParamARM().setDateTransmission(nbSecTransmissionComplete);
				if (withArm) {
					Installation.getInstance().getParamARM().init(data_ARM);
				}
				if (withIP) {
					Installation.getInstance().getParamIP().init(data_IP);
				}
				return EnumerationCodeErreur.ACQUISITION_OK;
			default:
                                MainPrincipal.logger.log(Level.INFO,"Demande Date erreur");
				return demandeDate2;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		MainPrincipal.logger.log(Level.INFO,"Creation du fichier de parametrage echec",ex);
        	return EnumerationCodeErreur.FICHIER_PARAM_ECHEC_INIT;
		}
	}

	/**
	 * Declaration order is the download order and the byte layout of the assembled IP block, so
	 * inserting or reordering constants shifts every later section.
	 */
	public enum Param_APF_Data {
		PROFILS_UTILISATEURS(0x00, true), INFO_OBJET_ARM(0x001, false), STATS(0x002, false), STOCKAGE(0x003,
				false), RESSOURCE_IP_DYN(0x004, false),

		CAMS(0x005, true), MICS(0x006, true), HPS(0x007, true), PORTIER_VIDEO(0x008, false), UNIVS(0x009,
				true), WIDGETS(0x00A, true),

		WIDGETS_SPECIFIQUE(0x00B, true), PROFILS_UDD(0x00C, true), UDDS(0x00D, true), RESERVE1_1(0x00E,
				true), RESERVE1_2(0x00F, true),

		RESERVE1_3(0x010, true), RESERVE1_4(0x011, true), CONFIG_GENERALE(0x040, false), GSM_GPRS(0x041,
				false), SYSLOG(0x042, false),

		UTILISATEURS(0x043, true), DRANONOR(0x044, false), CYCLES(0x045, false),

		RESERVE_CYCLE(0x046, false), COMPTE_SMS_EMAIL(0x047, false), COMPTE_SMS_IP(0x048,
				false), COMPTE_TELESURVEILLEUR(0x049, false), COMPTE_PUSH(0x04A, false),

		MSG_PERSO(0x04B, false), PROTOCOLE_HTTP(0x4C, false), SORTIE_IP(0x4D, true), MODBUS(0x04E, true), SIP(
				0x04F, true),

		RESERVE2_1(0x050, true), RESERVE2_2(0x051, true), RESERVE2_3(0x052, true), RESERVE2_4(0x053, true),;

		/**
		 * The section id sent as the request payload and compared with the reply's reserve byte.
		 */
		private byte data;
		/**
		 * Tells demandeAPF whether to decompress the section payload.
		 */
		private boolean isZip;

		Param_APF_Data(int value, boolean b) {
			// Only the low 8 bits are kept; every id listed here fits in one byte.
			this.data = (byte) (value & 0XFF);
			this.isZip = b;
		}
	}

	@Override
	public EnumerationCodeErreur envoiAckNewProtocole() {
		return EnumerationCodeErreur.OK;
	}

	@Override
	public EnumerationCodeErreur transmission(boolean withARM, boolean withIP) {
                 MainPrincipal.logger.log(Level.INFO,"Debut transmission IP");
                byte tmp[] = new byte[1];
		tmp[0] = 0;

		short commande=0;
                // 0x0400 means both blocks, 0x0401 ARM only and 0x0402 IP only; with neither
                // selected nothing is sent.
                if(withARM && withIP)
		commande = 0x0400;
                else if (withARM)
                     commande = 0x0401;
                else if(withIP==true)
                    commande = 0x0402;
                else
                    return EnumerationCodeErreur.TRANSMISSION_IDENTIQUE;

                trameEmission.initSignatureTrameSimple((byte) 0xC0, 9, 0, (short) commande, tmp,-1);

		MainPrincipal.logger.log(Level.INFO,"Demande ecriture");
		
		EnumerationCodeErreur envoieOK = envoieTrame();
		switch (envoieOK) {
		case OK:
			EnumerationCodeErreur receptionOK = acquerirTrame();
			switch (receptionOK) {
			case OK:
				// The announce is accepted only when the reply echoes the same command with flag
				// 0x20 and status byte 0.
				if ((trameReception.getValide(9))
						&& (trameReception.getFanion() == 0x20)
						&& (trameReception.getCommande() == commande)
						&& (trameReception.getOctetUtile()[0] == 0)) {
					SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
				} else if ((trameReception.getValide(9))
						&& (trameReception.getFanion() == 0x20 || trameReception.getFanion() == 0x22) 
						&& (trameReception.getCommande() == 0)
						&& (trameReception.getOctetUtile()[0] != 0)) {
					return EnumerationCodeErreur
							.recherche(Fonction.byteToInteger(trameReception.getOctetUtile()[0]));
				} else {
					return EnumerationCodeErreur.MAUVAISE_TRAME;
				}
				break;
			default:
				return receptionOK;
			}
			break;
		default:
			return envoieOK;
		}


			int i = 0;
			byte[] arm_tampon;
			byte[] ip_tampon;
			try {
				try {
					// Runs autocheckTechnique on technical inputs 0 to 63 before serialising; the
					// first failure stops the loop but does not stop the upload.
					for (i = 0; i < 64; i++) {
						((EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, i))
						.autocheckTechnique();
					}
				} catch (Exception e) {
					MainPrincipal.logger.log(Level.INFO,"Exception autoCheck");
				}
				// Generation des byte[] a envoyer
				arm_tampon = Installation.getInstance().getParamARM().tobyteTab();
				// The MD5 is recomputed and stored before tobyteTab, so the serialised IP block
				// carries a checksum of its current content.
				Installation.getInstance().getParamIP().setMD5(Installation.getInstance().getParamIP().calculeMD5());
				byte[] toto = Installation.getInstance().getParamIP().tobyteTab();
				// Both serialised blocks must have their fixed sizes, 20951040 bytes for IP and
				// 274432 for ARM, before anything is compressed or sent.
				if (toto.length != 20951040 || arm_tampon.length != 274432) {
					return EnumerationCodeErreur.VERROLAGE_FICHIER;
				}
				// Only the IP block is compressed; the ARM block is sent raw.
				ip_tampon = Fonction.compress(toto);
                            } catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException | IOException ex) {
                                return EnumerationCodeErreur.ERREUR_COMPRESSION_IP;
                            }

				// Determiner la taille de la tramme

				if (withARM && withIP) {

					// For both blocks the raw ARM bytes come first, then the compressed IP bytes.
					byte[] tampon3 = new byte[arm_tampon.length + ip_tampon.length];
					System.arraycopy(arm_tampon, 0, tampon3, 0, arm_tampon.length);
					System.arraycopy(ip_tampon, 0, tampon3, arm_tampon.length, ip_tampon.length);
                                        // The declared frame size is payload + 12 + 1; for ARM
                                        // alone that is 274432 + 13 = 274445.
                                        trameEmission.initSignatureTrameComplete((byte) 0x88, tampon3.length + 12 + 1, 0, (short) commande, (byte) 0,
                                                tampon3,-1);
				} else if (withARM) {
                                        trameEmission.initSignatureTrameComplete((byte) 0x88, arm_tampon.length + 12 + 1, 0, (short) commande, (byte) 0,
                                                arm_tampon,-1);
				} else if (withIP) {
						trameEmission.initSignatureTrameComplete((byte) 0x88, ip_tampon.length + 12 + 1, 0, (short) commande, (byte) 0,
								ip_tampon, -1);
				}else {
					byte[] tampon3 = new byte[arm_tampon.length + ip_tampon.length];
					System.arraycopy(arm_tampon, 0, tampon3, 0, arm_tampon.length);
					System.arraycopy(ip_tampon, 0, tampon3, arm_tampon.length, ip_tampon.length);
                            trameEmission.initSignatureTrameComplete((byte) 0x88, tampon3.length + 12 + 1, 0, (short) commande, (byte) 0,
                                    tampon3, -1);
				}

				MainPrincipal.logger.log(Level.INFO,"Envoi flux");
				EnumerationCodeErreur envoieFlux = envoieTrame();
				switch (envoieFlux) {
				case OK:
					// Button 1 of the progress dialog is disabled once the data frame has been
					// sent, and only if the dialog still exists.
					SwingUtilities.invokeLater(() -> {
						Comm cc = Comm.getinstance();
						if (cc != null) {
							cc.button1SetEnabled(false);
						}
					});
					EnumerationCodeErreur receptionACK = acquerirTrame();
					switch (receptionACK) {
					case OK:
						SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
						if ((trameReception.getValide(9))
								&& (trameReception.getFanion() == 0x20)
								&& (trameReception.getCommande() == commande)
								&& (trameReception.getOctetUtile()[0] == 0)) {
							MainPrincipal.logger.log(Level.INFO,"Reception dynamique 1");
							// After the acknowledgement a second reply is read at once and handed
							// to traitementDynamique1, whose code becomes the result.
							EnumerationCodeErreur receptionDyn = acquerirTrame();
							SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
							return traitementDynamique1(receptionDyn);
						} else {
							return EnumerationCodeErreur.MAUVAISE_TRAME;
						}
					default:
						return receptionACK;
					}
				default:
					return envoieFlux;
                                }
                        
	}

	@Override
	public void annulationApprentissage() {
		MainPrincipal.logger.log(Level.INFO,"Annulation de l'apprentissage");
		if(isApprentissage && apprentissageEncour)
		{
			byte fanion = ((byte) 0x82);
			short nombre = 9;
			byte adresse = 0;
			short commande = ((short) 0x4200);
			byte[] tmp = {0x0B};
			short checksum = -1;
			// Checksum -1 is passed as in every other frame this class builds.
			trameEmission.initSignatureTrameSimple(fanion, nombre, adresse, commande, tmp, checksum);
			EnumerationCodeErreur code = envoieTrame();
			if (code != EnumerationCodeErreur.OK) {
	            String s= ResourceBundle.getBundle("communication/traduction").getString("IMPOSSIBLE D'ANNULER L'APPRENTISSAGE");
				Fonction.affichePOPupErreur(s);
			}else
			{
                // The 70-second learning timer is stopped only when the cancel frame was sent.
                timeout_Apprentissage_70s.stop();
				apprentissageEncour = false;
				SwingUtilities.invokeLater(() ->AppDial.getinstance().dispose());
			}
		}
		// These resets run even when the cancel frame could not be sent, so the application stops
		// treating learning as active either way.
		apprentissageEncour = false;
		typeApprentissage  =null;
		continu = false;
		SwingUtilities.invokeLater(() ->AppDial.getinstance().dispose());
	}
	
	@Override
	public void fermetureApprentissage() {
		MainPrincipal.logger.log(Level.INFO,"Fermeture apprentissage");
		apprentissageEncour = false;
		isApprentissage  =false;
		continu = false;
		fermeturePortSocket();
		
	}
	@Override
	public EnumerationCodeErreur transmissionApprentissageBase() {
            MainPrincipal.logger.log(Level.INFO,"Transmission apprentissage");
            boolean correct = true;
            EnumerationCodeErreur code = EnumerationCodeErreur.NULL;
            try { 
                byte[] param = Installation.getInstance().getParamARM().tobyteTab();
                byte[] res = getPagesApprentissageBase(param);
                // The page count is the length of the base page list, which transmission6PAGE uses
                // to size the frame.
                code = transmission6PAGE(res, getlistPagesBase().length);
                if (code != EnumerationCodeErreur.OK) {
                    correct = false;
                }

                // These flags are cleared before the failure check below, so a failed upload still
                // ends all learning modes listed here.
                MainPrincipal.MAINFRAME.apprentissagetelecommandeClimax = false;
		MainPrincipal.MAINFRAME.apprentissageTechnique = false;
		MainPrincipal.MAINFRAME.apprentissageBOUCLE = false;
		MainPrincipal.MAINFRAME.apprentissageClavier = false;
		MainPrincipal.MAINFRAME.apprentissageSOS = false;
		MainPrincipal.MAINFRAME.apprentissageBADGE = false;
		MainPrincipal.MAINFRAME.apprentissageUD = false;
			
				// The throw only routes to the catch, which returns the failing code; an exception
				// before code was assigned returns NULL.
				if (!correct) {
					throw new Exception();
				}
			} catch (Exception e) {
				e.printStackTrace();
				return code;
			}
			return EnumerationCodeErreur.OK;
		}
		@Override
		public EnumerationCodeErreur transmissionApprentissageEnOcean() {
                    MainPrincipal.logger.log(Level.INFO,"Transmission apprentissage");
                    boolean correct = true;
                    EnumerationCodeErreur code = EnumerationCodeErreur.NULL;
                    try { 
                        byte[] param = Installation.getInstance().getParamARM().tobyteTab();
                        byte[] res = getPagesApprentissageBaseEnOcean(param);
                        code = transmission6PAGE(res,getlistPagesBaseEnOcean().length);
                        if (code != EnumerationCodeErreur.OK) {
                            correct = false;
                        }
                        MainPrincipal.MAINFRAME.apprentissageEnOcean3 = false;
                        MainPrincipal.MAINFRAME.apprentissagetelecommandeClimax = false;
                        MainPrincipal.MAINFRAME.apprentissageTechnique = false;
                        MainPrincipal.MAINFRAME.apprentissageBOUCLE = false;
                        MainPrincipal.MAINFRAME.apprentissageClavier = false;
                        MainPrincipal.MAINFRAME.apprentissageSOS = false;
                        MainPrincipal.MAINFRAME.apprentissageBADGE = false;
                        MainPrincipal.MAINFRAME.apprentissageUD = false;
                                
                        if (!correct) {
                                throw new Exception();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return code;
                    }
                    return EnumerationCodeErreur.OK;
		}

	/**
	 * Announces a page upload with command 0x0401 and reserve byte 0x20, and returns OK only for
	 * an acknowledgement with the same command, flag 0x20 and status 0.
	 */
	private EnumerationCodeErreur demandeTransmission() {

		byte tmp[] = new byte[1];
		tmp[0] = 0x20;
                trameEmission.initSignatureTrameSimple((byte) 0xC0, 9, 0, (short) 0x0401, tmp,-1);

		MainPrincipal.logger.log(Level.INFO,"Demande ecriture");
		
		EnumerationCodeErreur envoieOK = envoieTrame();
		switch (envoieOK) {
		case OK:
			EnumerationCodeErreur receptionOK = acquerirTrame();
			switch (receptionOK) {
			case OK:
				if ((trameReception.getValide(9))
						&& (trameReception.getFanion() == 0x20)
						&& (trameReception.getCommande() == 0x0401)
						&& (trameReception.getOctetUtile()[0] == 0)) {
					return EnumerationCodeErreur.OK;
				} else if ((trameReception.getValide(9))
						&& ((trameReception.getFanion() == 0x20)
						 || (trameReception.getFanion() == 0x22)) ) 
						 {
					return EnumerationCodeErreur
							.recherche(Fonction.byteToInteger(trameReception.getOctetUtile()[0]));
				} else {
					return EnumerationCodeErreur.MAUVAISE_TRAME;
				}
			default:
				return receptionOK;
			}
		default:
			return envoieOK;
		}

	
}
	/**
	 * Announces the upload with demandeTransmission, then sends all pages in one full frame and
	 * checks a single acknowledgement.
	 */
	private EnumerationCodeErreur transmission6PAGE(byte[] param, int nbPage) {
		System.out.println("Taille param app :  " +  param.length + " nb : " +nbPage);
		byte tmp[];
		EnumerationCodeErreur demande = demandeTransmission();
		switch (demande) {
		case OK:
			tmp = new byte[1];
			tmp[0] = 0x20; // OCTET RESERVE

			// The declared size is derived from nbPage rather than from param.length, for example
			// 6 pages give 6 × 2048 + 13 = 12301; the print above shows both so a mismatch can be
			// spotted.
			trameEmission.initSignatureTrameComplete((byte) 0x88, nbPage * 2048 + 12 + 1, 0,
					(short) 0x0401, (byte) (0x20), param, -1);

			MainPrincipal.logger.log(Level.INFO,"Envoi apprentissage");
			EnumerationCodeErreur envoieOK = envoieTrame();
			switch (envoieOK) {
			case OK:
				EnumerationCodeErreur receptionOK = acquerirTrame();
				switch (receptionOK) {
				case OK:
					if ((trameReception.getValide(9))
							&& (trameReception.getFanion() == 0x20)
							&& (trameReception.getCommande() == 0x0401)
							&& (trameReception.getOctetUtile()[0] == 0)) {
						return EnumerationCodeErreur.OK ;
					} else if ((trameReception.getValide(9))
							&& ((trameReception.getFanion() == 0x20) 
									|| (trameReception.getFanion() == 0x22))) {
							 return EnumerationCodeErreur.recherche(Fonction.byteToInteger(trameReception.getOctetUtile()[0]));
						} else {
							 return EnumerationCodeErreur.MAUVAISE_TRAME ;
						} 
				default:
					return receptionOK;
				}
			default:
				return envoieOK;
			}
		default:
			return demande;
		}
	}


	@Override
	public void synchroEVT2(int nb){
                byte langue ;
                // 0x00 is chosen when MainPrincipal.LANGUE contains "FR" and 0x01 for any other
                // language.
                if(MainPrincipal.LANGUE.contains("FR")){
                    langue = 0x00;
                }else{
                    langue = 0x01;
                }
                byte typeLecture = 0x00;
                int pointeurEvt = 0;
                int nombreEvt = nb;
                ByteBuffer buf = ByteBuffer.allocate(10);
                buf = buf.put(langue);
                buf = buf.put(typeLecture);
                // ByteBuffer writes big-endian by default, so reverseBytes makes the ints
                // little-endian on the wire; nb = 100 is written as 64 00 00 00.
                buf = buf.putInt(Integer.reverseBytes(pointeurEvt));
                buf = buf.putInt(Integer.reverseBytes(nombreEvt));
                // Size 18 is the 10-byte payload plus the same 8 that makes 1-byte payloads size 9
                // elsewhere in this class.
                trameEmission.initSignatureTrameSimple((byte) 0xC2, 18, 0, (short) 0x4900, buf.array(),-1);
	}
	@Override
	public void synchroAlarme(){
		isSyncroAlarEvt = true;
		// i < 0xFF runs indices 0 to 254, which is 255 requests.
		for(int i = 0 ; i <0xFF ;i++){
			// A new latch per index is created before the request is built, so a reply arriving
			// before the await below is not lost.
			pingPongAlarme = new CountDownLatch(1);
			byte tmp[] = new byte[2];
                        if(MainPrincipal.LANGUE.contains("FR")){
                            tmp[0] = 0x00;
                        }else{
                           tmp[0] = 0x01; 
                        }
			tmp[1] = 0x00;
			trameEmission.initSignatureTrameSimple((byte) 0xC2, 10, 0, (short) (0x4800+i), tmp, -1);
			try {
				boolean res = false;
				// receptionAlarmeEvt sets lockAlarme when the reply has already been handled, and
				// then the wait is skipped; the flag is cleared so it counts for this index only.
				if(lockAlarme){
					lockAlarme =false;
				}else{
					// A false result means no alarm reply within 10 seconds, and the whole
					// synchronisation stops with isSyncroAlarEvt and syncroAlrOK both false.
					res = pingPongAlarme.await(10, TimeUnit.SECONDS);
					lockAlarme =false;
					if(res == false){
						MainPrincipal.logger.log(Level.INFO,"Erreur syncro alarme 2");
						isSyncroAlarEvt = false;
						syncroAlrOK = false;
						return;
					}
				}
				// A 10 ms pause separates consecutive requests.
				Thread.sleep(10);
			} catch (InterruptedException ex) {
				MainPrincipal.logger.log(Level.INFO,"Erreur syncro alarme 3");
				isSyncroAlarEvt = false;
				syncroAlrOK = false;
				return;
			}
		}
		isSyncroAlarEvt = false;
		syncroAlrOK = true;
		return;
	}
	@Override
	protected void stopReceptionEvt() {
		SwingUtilities.invokeLater(() ->{
			AlarmeEvenemtnPan.getInstance().acualiseEvtIPStop();
		});
	}
	@Override
	protected void receptionAlarmeEvt(boolean b) throws Exception {
		if(b){
			byte[] tmp = trameReception.getOctetUtile();
			ByteArrayInputStream bais = new ByteArrayInputStream(tmp);
			DataInputStream dis = new DataInputStream(bais);
			// read fills at most 544 bytes and leaves the rest of the array at zero if the payload
			// is shorter.
			byte[] plop = new byte[544];
			dis.read(plop);
			AlarmeVrai al = new AlarmeVrai(plop,true);
			// Only records AlarmeVrai reports as alarms replace the entry at their own index; the
			// panel is refreshed and the waiting synchroAlarme is released in every case.
			if(al.isAlarme()){
				MainPrincipal.MIB.alarmes.listPropre.set(al.getIndex(),al);
			}
				SwingUtilities.invokeLater(() ->{
					AlarmeEvenemtnPan.getInstance().actualiseAlarmeIP();
				});
				// lockAlarme is set before countDown so synchroAlarme, whichever point it has
				// reached, sees this reply as handled.
				lockAlarme = true;
				pingPongAlarme.countDown();
		}else{
			byte[] tmp = trameReception.getOctetUtile();
			ByteArrayInputStream bais = new ByteArrayInputStream(tmp);
			DataInputStream dis = new DataInputStream(bais);
			// The first four bytes are reserve fields; only reserve1 and reserve2 are used below.
			int reserve1 = (dis.readByte() &0xFF);
			int reserve2 = (dis.readByte() &0xFF);
			int reserve3 = (dis.readByte() &0xFF);
			int reserve4 = (dis.readByte() &0xFF);
			// DataInputStream reads this int big-endian, unlike the little-endian ints synchroEVT2
			// writes.
			int commandeId = dis.readInt();
			// The end marker is bit 0 of reserve2, and the record count comes from reserve1
			// through Fonction.getBits(reserve1, 0, 2).
			boolean fin = Fonction.getBit(reserve2, 0);
			int nombre = Fonction.getBits(reserve1, 0, 2);
			if(nombre >0){
				// One event record is 528 bytes; a shorter payload leaves the tail at zero.
				byte[] plop = new byte[528];
				dis.read(plop);
				AlarmeEvenement al = new AlarmeEvenement(plop);
				// Only records typed EVT or ALARME are kept; other types are logged with their
				// first byte and dropped.
				if(al.getType() == AllEvt.EvtAll.EVT || al.getType() == AllEvt.EvtAll.ALARME){
                                    MainPrincipal.MIB.evenements.listPropre.add(al);
				}else{
                                    MainPrincipal.logger.log(Level.INFO,"plop de 0 : {0}",plop[0] & 0xFF);
                                    MainPrincipal.logger.log(Level.INFO,"On ajoute pas");
				}
			}
			// The "continue" refresh is posted only when a record came and the end bit is clear;
			// an empty page or the end bit posts the final refresh.
			if ((fin == false) && (nombre != 0)){
				SwingUtilities.invokeLater(() ->{
					AlarmeEvenemtnPan.getInstance().acualiseEvtIP();
				});
			}else{
				SwingUtilities.invokeLater(() ->{
					AlarmeEvenemtnPan.getInstance().acualiseEvtMAXIP();
				});
			}
		}
	}
	@Override
	public EnumerationCodeErreur upgrade() {
            byte[] tmp = Fonction.encodeLoginMdpSerie(mdp);
            MainPrincipal.logger.log(Level.INFO,"Lancement de l'upgrade");
            trameEmission.initSignatureTrameSimple((byte) 0x80, 12, 0, (short) 0x9000, tmp,-1);
            EnumerationCodeErreur envoieOK = envoieTrame();
            switch (envoieOK) {
            case OK:
                    EnumerationCodeErreur valideReception = acquerirTrame();
                    switch (valideReception) {
                    case OK:
                            if ((trameReception.getValide(9)) && (trameReception.getFanion() == 0x32)) {

                                    // Status 0 is OK, 2 a wrong password, 9 a blocked password;
                                    // any other value is MAUVAISE_TRAME.
                                    switch (trameReception.getOctetUtile()[0]) {

                                    case 0:
                                            return EnumerationCodeErreur.OK;
                                    case 2:
                                            return EnumerationCodeErreur.MDP_INCORRECT;
                                    case 9:
                                            return EnumerationCodeErreur.BLOCAGE_MDP;
                                    default:
                                            return EnumerationCodeErreur.MAUVAISE_TRAME;
                                    }

                            } else {
                                    return EnumerationCodeErreur.MAUVAISE_TRAME;
                            }
                    default:
                            return valideReception;
                    }
            default:
                    return envoieOK;
            }
	}

	@Override
	protected EnumerationCodeErreur verifVersion(){
		EnumerationCodeErreur demandeDate = demandeTrameDynamique1();
		switch(demandeDate){
		case OK:
			// Factory mode, or a transmission with the force option checked, skips the comparison.
			if(MainPrincipal.MODE_USINE ){
				return EnumerationCodeErreur.OK;	
			}else if((Connexion.getinstance().mode == EnumModeCom.TRANSMISSION) && (Connexion.getinstance().forceTransmission.isSelected()== true)){
				return EnumerationCodeErreur.OK;	
			}else{
				try{
					Version version = Installation.getInstance().getVersion();
					// Only the first two dot-separated fields are compared; the third is ignored.
					String dranonor1 = "0.6.1";

					String apf = version.getvApplicatifAPF();
					int xxConfig = Integer.valueOf(dranonor1.split("\\.")[0]);
					int xxarm = Integer.valueOf(apf.split("\\.")[0]);
					int yyConfig = Integer.valueOf(dranonor1.split("\\.")[1]);
					int yyARM = Integer.valueOf(apf.split("\\.")[1]);
					// Majors decide first; minors matter only when majors are equal, so "0.7.3"
					// gives 0 = 0, then 6 < 7, hence ERREUR_VERSION_CONFIG_VIEUX.
					if( xxConfig < xxarm){
						return EnumerationCodeErreur.ERREUR_VERSION_CONFIG_VIEUX;
				}else if( xxConfig > xxarm){
						return EnumerationCodeErreur.ERREUR_VERSION_CENTRALE_VIEUX;
					}else{
					if( yyConfig < yyARM){
						return EnumerationCodeErreur.ERREUR_VERSION_CONFIG_VIEUX;
					}else if( yyConfig > yyARM){
						return EnumerationCodeErreur.ERREUR_VERSION_CENTRALE_VIEUX;
					}else{
						return EnumerationCodeErreur.OK;
					}
				}
				}catch(Exception e){
					return EnumerationCodeErreur.ERREUR_VERSION;
				}
			}
		default:
			return demandeDate;
		}
	}
	@Override
	protected EnumerationCodeErreur lanceMiseAJour() {
		MainPrincipal.logger.log(Level.INFO,"Debut Mise a jour");
		
                    // Without an update4 package nothing is sent.
                    if(update4 != null ){
                        EnumerationCodeErreur engagementMAJ = engagementMAJ();
                        switch(engagementMAJ ){
                        case OK:
                                SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
                                MainPrincipal.logger.log(Level.INFO,"Engagement ARM");
                                // The reply to the first packet chooses the next stage: OK means
                                // no more packets, IP_Noyau kernel packets then possibly root FS,
                                // IP_RootFS root FS packets only.
                                EnumerationCodeErreur engagementARM = engagementARM();
                                switch(engagementARM){
                                case OK:
                                    SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
                                    SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
                                    SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
                                    MainPrincipal.logger.log(Level.INFO,"PAS DE MAJ");
                                     return lectureMAJ();
                                case IP_Noyau:
                                    SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
                                    MainPrincipal.logger.log(Level.INFO,"Engagement Noyau");
                                    SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
                                    // Sends kernel packets 0 to nb_Noyau − 1; a reply of IP_RootFS
                                    // switches to sending every root FS packet.
                                    for(int i = 0 ; i< update4.nb_Noyau;i++){
                                            EnumerationCodeErreur engagementNoyau = engagementNoyau(i);
                                            switch(engagementNoyau){
                                                case OK:
                                                    SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
                                                    MainPrincipal.logger.log(Level.INFO,"PAS DE MAJ");
                                                    break;
                                                case IP_RootFS:
                                                        MainPrincipal.logger.log(Level.INFO,"ROOT FS");
                                                        SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
                                                     for(int j = 0 ; j < update4.nb_RootFS ; j++){
                                                         // Root FS indices are passed 1-based, and the last
                                                         // one is flagged so engagementRootFS also accepts
                                                         // the final status 3.
                                                         EnumerationCodeErreur engagementRoot = engagementRootFS(j+1,((j+1)==update4.nb_RootFS));
                                                            switch(engagementRoot){
                                                            case OK:
                                                            break;
                                                            default:
                                                                MainPrincipal.logger.log(Level.INFO,"Erreur Root");
                                                                return engagementRoot;
                                                            }
                                                     }
                                                     break;
                                                default:
                                                        MainPrincipal.logger.log(Level.INFO,"Erreur Noyau");
                                                    return engagementNoyau;
                                            }
                                    }
                                        MainPrincipal.logger.log(Level.INFO,"VERIF MAJ");
                                        return lectureMAJ();
                                case IP_RootFS:
                                        SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
                                        SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
                                        MainPrincipal.logger.log(Level.INFO,"ROOT FS");
                                        SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
                                     // Same root FS loop as in the kernel branch, reached when the
                                     // unit asked for root FS right after the first packet.
                                     for(int j = 0 ; j < update4.nb_RootFS ; j++){
                                         EnumerationCodeErreur engagementRoot = engagementRootFS(j+1,((j+1)==update4.nb_RootFS));
                                            switch(engagementRoot){
                                            case OK:
                                                    MainPrincipal.logger.log(Level.INFO,"Root FS OK");
                                            break;
                                            default:
                                                MainPrincipal.logger.log(Level.INFO,"Erreur root FS");
                                                return engagementRoot;
                                            }
                                     }
                                    MainPrincipal.logger.log(Level.INFO,"VERIF MAJ");
                                     return lectureMAJ();
                                default:	
                                        MainPrincipal.logger.log(Level.INFO,"Erreur ARM");
                                    return engagementARM;
                                }
                        default:	
                            MainPrincipal.logger.log(Level.INFO,"Erreur Engament");
                            return engagementMAJ;
                        }
                    }else{
                        return EnumerationCodeErreur.FICHIER_MAJ_ERREUR;
                    }
	}
	/**
	 * Waits for the unit's report on the update file: flag 0x21, command 30721 (0x7801) and status
	 * 0 mean OK, and a flag 0x20 reply carries an error code.
	 */
	private EnumerationCodeErreur verificationFichierMaJ(){
		EnumerationCodeErreur valideReception = acquerirTrame();
		switch (valideReception) {
		case OK:
			if ((trameReception.getValide(9)) && (trameReception.getOctetUtile()[0] == 0)
					&& (trameReception.getFanion() == 0x21) && (trameReception.getCommande() == 30721)) {
				return EnumerationCodeErreur.OK;
			} else if ((trameReception.getValide(9)) && (trameReception.getFanion() == 0x20)) {
				return EnumerationCodeErreur.recherche(trameReception.getOctetUtile()[0]);
			} else {
				return EnumerationCodeErreur.MAUVAISE_TRAME;
			}
		default:

			return valideReception;
		}
	}

	/**
	 * Same pattern as verificationFichierMaJ for the partition report, command 30722 (0x7802).
	 */
	private EnumerationCodeErreur verificationPartitionOK() {
		EnumerationCodeErreur valideReception = acquerirTrame();
		switch (valideReception) {
		case OK:
			if ((trameReception.getValide(9)) && (trameReception.getOctetUtile()[0] == 0)
					&& (trameReception.getFanion() == 0x21) && (trameReception.getCommande() == 30722)) {
				return EnumerationCodeErreur.OK;
			} else if ((trameReception.getValide(9)) && (trameReception.getFanion() == 0x20)) {
				return EnumerationCodeErreur.recherche(trameReception.getOctetUtile()[0]);
			} else {
				return EnumerationCodeErreur.MAUVAISE_TRAME;
			}
		default:

			return valideReception;
		}

	}
	/**
	 * Same pattern for the kernel report, command 30723 (0x7803).
	 */
	private EnumerationCodeErreur verificationNoyau(){
		EnumerationCodeErreur valideReception = acquerirTrame();
		switch (valideReception) {
		case OK:
			if ((trameReception.getValide(9)) && (trameReception.getOctetUtile()[0] == 0)
					&& (trameReception.getFanion() == 0x21) && (trameReception.getCommande() == 30723)) {
				return EnumerationCodeErreur.OK;
			} else if ((trameReception.getValide(9)) && (trameReception.getFanion() == 0x20)) {
				return EnumerationCodeErreur.recherche(trameReception.getOctetUtile()[0]);
			} else {
				return EnumerationCodeErreur.MAUVAISE_TRAME;
			}
		default:

			return valideReception;
		}

	}private EnumerationCodeErreur verificationRootFS(){
		// Root FS report, command 30724 (0x7804); unlike its siblings, any reply that does not
		// match maps its first byte through recherche whatever its flag.
		EnumerationCodeErreur valideReception = acquerirTrame();
		switch (valideReception) {
		case OK:
			if ((trameReception.getValide(9)) && (trameReception.getOctetUtile()[0] == 0)
					&& (trameReception.getFanion() == 0x21) && (trameReception.getCommande() == 30724)) {
				return EnumerationCodeErreur.OK;
			} 
			return EnumerationCodeErreur.recherche(trameReception.getOctetUtile()[0]);
		default:

			return valideReception;
		}

	}private EnumerationCodeErreur verificationARM50(){
		// Report expected with command 30725 (0x7805), following the same acceptance rules.
		EnumerationCodeErreur valideReception = acquerirTrame();
		switch (valideReception) {
		case OK:
			if ((trameReception.getValide(9)) && (trameReception.getOctetUtile()[0] == 0)
					&& (trameReception.getFanion() == 0x21) && (trameReception.getCommande() == 30725)) {
				return EnumerationCodeErreur.OK;
			} else if ((trameReception.getValide(9)) && (trameReception.getFanion() == 0x20)) {
				return EnumerationCodeErreur.recherche(trameReception.getOctetUtile()[0]);
			} else {
				return EnumerationCodeErreur.MAUVAISE_TRAME;
			}
		default:

			return valideReception;
		}

	}private EnumerationCodeErreur verificationARM100(){
		// Report expected with command 30726 (0x7806), the last of the six.
		EnumerationCodeErreur valideReception = acquerirTrame();
		switch (valideReception) {
		case OK:
			if ((trameReception.getValide(9)) && (trameReception.getOctetUtile()[0] == 0)
					&& (trameReception.getFanion() == 0x21) && (trameReception.getCommande() == 30726)) {
				return EnumerationCodeErreur.OK;
			} else if ((trameReception.getValide(9)) && (trameReception.getFanion() == 0x20)) {
				return EnumerationCodeErreur.recherche(trameReception.getOctetUtile()[0]);
			} else {
				return EnumerationCodeErreur.MAUVAISE_TRAME;
			}
		default:

			return valideReception;
		}

	}
	/**
	 * Reads the six unsolicited reports in a fixed order (file, partition, kernel, root FS, ARM50,
	 * ARM100) and returns the first non-OK code; each OK advances the progress bar once.
	 */
	private EnumerationCodeErreur lectureMAJ(){
		EnumerationCodeErreur code = verificationFichierMaJ();
		if (code == EnumerationCodeErreur.OK){
			SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
			MainPrincipal.logger.log(Level.INFO,"FICHIER OK");
			code = verificationPartitionOK();
			if (code == EnumerationCodeErreur.OK){
				SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
				MainPrincipal.logger.log(Level.INFO,"Partition OK");
				code = verificationNoyau();
				if (code == EnumerationCodeErreur.OK){
					SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
					MainPrincipal.logger.log(Level.INFO,"Noyau OK");
					code = verificationRootFS();
					if (code == EnumerationCodeErreur.OK){
						SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
						MainPrincipal.logger.log(Level.INFO,"Root FS OK");
						code = verificationARM50();
						if (code == EnumerationCodeErreur.OK){
							SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
							MainPrincipal.logger.log(Level.INFO,"ARM50 OK");
							code = verificationARM100();
							if (code == EnumerationCodeErreur.OK){
								SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
								MainPrincipal.logger.log(Level.INFO,"ARM100 OK");
								return EnumerationCodeErreur.OK;
							}
						}
					}

				}
			}
		}
		// Reached only when a check failed; code holds that failure.
		MainPrincipal.logger.log(Level.INFO,"ERREUR MAJ");
		return code;
		
	}
	/**
	 * Opens the update with frame 0xC1 / 0x7800 and a zero byte; only an echoed 0x7800 with flag
	 * 0x21 and status 0 is accepted.
	 */
	private EnumerationCodeErreur engagementMAJ() {
		MainPrincipal.logger.log(Level.INFO,"Lancement de la mise a jour");
		byte tmp[];
		tmp = new byte[1];
		tmp[0] = 0x00;
                trameEmission.initSignatureTrameSimple((byte) 0xC1, 9, 0, (short) 0x7800, tmp,-1);
		EnumerationCodeErreur valideEnvoi = envoieTrame();
		switch (valideEnvoi) {
		case OK:
			EnumerationCodeErreur valideReception = acquerirTrame();
			switch (valideReception) {
			case OK:
				if ((trameReception.getValide(9)) && (trameReception.getOctetUtile()[0] == 0)
						&& (trameReception.getFanion() == 0x21) && (trameReception.getCommande() == 0x7800)) {
					return EnumerationCodeErreur.OK;
				} else {
					return EnumerationCodeErreur.ERREUR_ENGAMENT_MAJ;
				}
			default:
				return valideReception;
			}
		default:
			return valideEnvoi;
		}

	}
	/**
	 * Sends kernel packet indice, with indice also as the frame's reserve byte; the (byte) cast
	 * keeps only the low 8 bits, so indices above 127 come out negative.
	 */
	private EnumerationCodeErreur engagementNoyau(int indice){
		MainPrincipal.logger.log(Level.INFO,"Lancement de la mise a jour Noyau");
		byte tmp[];
		tmp = update4.listPaquetNoyau.get(indice);
		trameEmission.initSignatureTrameComplete((byte) 0x89, tmp.length + 12 + 1, 0, (short) 0x7801,
				(byte) indice, tmp, -1);
		EnumerationCodeErreur valideEnvoi = envoieTrame();
		switch (valideEnvoi) {
		case OK:
			EnumerationCodeErreur valideReception = acquerirTrame();
			switch (valideReception) {
			case OK:
				// Status 1 and 3 both give OK, status 2 gives IP_RootFS, so the caller switches to
				// root FS packets only when the unit answers 2.
				if ((trameReception.getValide(9)) && (trameReception.getOctetUtile()[0] == 1)
						&& (trameReception.getFanion() == 0x21) && (trameReception.getCommande() == 0x7800)) {
					return EnumerationCodeErreur.OK;
				} else if((trameReception.getValide(9)) && (trameReception.getOctetUtile()[0] == 2)
						&& (trameReception.getFanion() == 0x21) && (trameReception.getCommande() == 0x7800)){
					return EnumerationCodeErreur.IP_RootFS;
				}else if((trameReception.getValide(9)) && (trameReception.getOctetUtile()[0] == 3)
						&& (trameReception.getFanion() == 0x21) && (trameReception.getCommande() == 0x7800)){
					return EnumerationCodeErreur.OK;
				}else {
					return EnumerationCodeErreur.ERREUR_ENGAMENT_Noyau;
				}
			default:

				return valideReception;
			}
		default:
			return valideEnvoi;
		}

	}
	/**
	 * indice is 1-based: packet indice − 1 is sent and the same zero-based value goes in the
	 * reserve byte.
	 */
	private EnumerationCodeErreur engagementRootFS(int indice , boolean fin){
		MainPrincipal.logger.log(Level.INFO,"Lancement de la mise a jour RootFS");
		byte tmp[];
		tmp = update4.listPaquetRootFS.get(indice-1);
		trameEmission.initSignatureTrameComplete((byte) 0x89, tmp.length + 12 + 1, 0, (short) 0x7802,
				(byte) (indice - 1), tmp, -1);
		EnumerationCodeErreur valideEnvoi = envoieTrame();
		switch (valideEnvoi) {
		case OK:
			EnumerationCodeErreur valideReception = acquerirTrame();
			switch (valideReception) {
			case OK:
				// Status 2 is always accepted, status 3 only on the last packet; with nb_RootFS =
				// 3, only the call with indice 3 has fin true.
				if ((trameReception.getValide(9)) && ((trameReception.getOctetUtile()[0] == 2)||(trameReception.getOctetUtile()[0] == 3 && fin))
						&& (trameReception.getFanion() == 0x21) && (trameReception.getCommande() == 0x7800)) {
					return EnumerationCodeErreur.OK;
				} else {
					return EnumerationCodeErreur.ERREUR_ENGAMENT_RootFS;
				}
			default:

				return valideReception;
			}
		default:
			return valideEnvoi;
		}

	}
	/**
	 * Sends the first packet of the update, taken from update4; a read failure returns
	 * FICHIER_MAJ_ERREUR before anything is sent.
	 */
	private EnumerationCodeErreur engagementARM(){
		byte tmp[];
		try {
			tmp = update4.getFirstEnvoieIP();
		} catch (IOException ex) {
			return EnumerationCodeErreur.FICHIER_MAJ_ERREUR;
		}
		trameEmission.initSignatureTrameComplete((byte) 0x89, tmp.length + 12 + 1, 0, (short) 0x7800,
				(byte) 0, tmp, -1);
		EnumerationCodeErreur valideEnvoi = envoieTrame();
		switch (valideEnvoi) {
		case OK:
			EnumerationCodeErreur valideReception = acquerirTrame();
			switch (valideReception) {
			case OK:
				// The status byte picks the next stage: 1 gives IP_Noyau, 2 IP_RootFS, 3 OK (no
				// further packets), anything else ERREUR_ENGAMENT_MAJ.
				if ((trameReception.getValide(9)) && (trameReception.getOctetUtile()[0] == 1)
						&& (trameReception.getFanion() == 0x21) && (trameReception.getCommande() == 0x7800)) {
					return EnumerationCodeErreur.IP_Noyau;
				} else if((trameReception.getValide(9)) && (trameReception.getOctetUtile()[0] == 2)
						&& (trameReception.getFanion() == 0x21) && (trameReception.getCommande() == 0x7800)){
					return EnumerationCodeErreur.IP_RootFS;
				}else if((trameReception.getValide(9)) && (trameReception.getOctetUtile()[0] == 3)
						&& (trameReception.getFanion() == 0x21) && (trameReception.getCommande() == 0x7800)){
					return EnumerationCodeErreur.OK;
				}else {
					return EnumerationCodeErreur.ERREUR_ENGAMENT_MAJ;
				}
			default:

				return valideReception;
			}
		default:
			return valideEnvoi;
		}

	}
	
}
