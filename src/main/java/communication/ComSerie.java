/*
 * Drives a serial-port link to a central unit using length-prefixed frames. The constructor opens
 * and configures the port, envoieTrame writes the frame prepared in trameEmission, and
 * acquerirTrame polls the input stream into trameReception until a one-shot Swing timer clears
 * continu. Login, page-by-page read and write of 2048-byte parameter pages, learning-page uploads,
 * the two-pass update and the version check each prepare a frame, send it, acquire the reply and
 * test its fanion, command and first payload byte. Event and alarm synchronisation instead prepare
 * a request and block on a CountDownLatch that receptionAlarmeEvt counts down when the matching
 * page arrives. dis, dos, continu and the timers are shared by all these methods, so setTimeout
 * must have run before acquerirTrame starts its timer, and fermeturePortSocket sends its
 * disconnect frame before it drops the streams.
 */
package communication;

import _10._alarme_evenement.AlarmeEvenement;
import _10._alarme_evenement.AlarmeEvenemtnPan;
import _10._alarme_evenement.AlarmeVrai;
import _10.systeme.ExplSysteme;

import _installation.Installation;
import _installation.Version;

import galneNo.Fonction;

import _uiTools.EnumerationIconeFinal;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;

import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ResourceBundle;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

import ressources2.AllEvt;

import update4.Update4;
import update4.UpdateUD4;

public class ComSerie extends Com {

  /**
   * Member_Object port serie
   */
  public CommPortIdentifier portID = null;
  /**
   * Opened and configured by the constructor; it stays null when no port was chosen or opening
   * failed, in which case startCommunication is false.
   */
  public SerialPort port = null;
  /**
   * Recreated by every setTimeout call and set to null by fermeturePortSocket; acquerirTrame reads
   * the reply frames from it.
   */
  public DataInputStream dis = null;
  /**
   * Recreated together with dis; once fermeturePortSocket sets it to null, envoieTrame ends in its
   * NullPointerException branch and returns ANNULATION.
   */
  public DataOutputStream dos = null;

  /**
   * Static, so it is shared by all instances: receptionAlarmeEvt stores the little-endian pointer
   * read from page 1020 here, and synchroEVT2 divides it by 16 to find the page it starts reading
   * backwards from.
   */
  public static int pointeurEvtLibre = 0;

  public UpdateUD4 updateUD4;

  /**
   * <p>
   * Permet d'ouvrir la connexion de com serie
   * </p>
   *
   * @param mdp_ma_version
   * @param port_serie
   * @param mode
   * @param update
   */
  public ComSerie(String mdp_ma_version, Object port_serie, EnumModeCom mode, Update4 update) {

    // Keep-alive: the timer fires 15 s after the last restart, and envoieTrame and
    // envoiAckNewProtocole restart it on every send, so it only fires on an idle link. In
    // exploitation or learning it prepares a check frame (fanion 0x82, command 0x9000, one zero
    // payload byte) and re-arms itself.
    timeout_envoi_expl_15s = new Timer(15000, (ActionEvent e) -> {

      if (isExploitation || isApprentissage) {
        byte[] t1 = {0x00};
        //emmision de la trame de verif
        trameEmission.initSignatureTrameSimple((byte) 0x82, 9, 0, (short) 0x9000, t1, -1);
        Com.timeout_envoi_expl_15s.restart();
      }

    });

    // One-shot; the repetition comes only from the explicit restart calls, so nothing fires while
    // none of them runs.
    timeout_envoi_expl_15s.setRepeats(false);

    startCommunication = true;
    this.setName("Com Serie");
    mode_de_communication = mode;
    update4 = update;
    //transfo mdp en int
    try {
      // The password travels as an int; any text that does not parse, null included, falls back to
      // 0 instead of aborting the connection.
      mdp = Integer.parseInt(mdp_ma_version);
    } catch (Exception e) {
      mdp = 0;
    }

    //Test si on a bien choisi un port serie
    MainPrincipal.logger.log(Level.INFO, "Lancement de la com serie");

    if (port_serie != null) {
      try {
        //Recuperation de l'id du port serie
        portID = CommPortIdentifier.getPortIdentifier(port_serie.toString());

        MainPrincipal.logger.log(Level.INFO, "Ouverture du port de com");

        //Ouverture du port serie
        port = (SerialPort) portID.open("ConfigurateurV4", 2000);
        // 230400 baud, 8 data bits, even parity, 1 stop bit, no flow control; these must match the
        // central unit's settings or no frame will decode.
        port.setSerialPortParams(230400, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_EVEN);
        port.setFlowControlMode(SerialPort.FLOWCONTROL_NONE);
        port.disableReceiveThreshold();
        // An update gets a 40 s reply window and every other mode 10 s. setTimeout also builds the
        // first dis and dos, which are replaced again just below after the wait.
        if (mode_de_communication == EnumModeCom.MISE_A_JOUR) {
          MainPrincipal.logger.log(Level.INFO, "Init time out de MAJ");
          setTimeout(40000);
        } else {
          //Init du timeout
          setTimeout(10000);
        }

        // RTS is raised and the code waits 2 s before taking the streams; fermeturePortSocket
        // drops RTS again before closing the port.
        port.setRTS(true);
        Thread.sleep(2000);
        //init des parties lectures et ecritures
        dis = new DataInputStream(port.getInputStream());
        // on vide le flux
        while (dis.available() > 0) {
          dis.skipBytes(dis.available());
        }
        dos = new DataOutputStream(port.getOutputStream());
      } catch (Exception ex) {
        startCommunication = false;
        MainPrincipal.logger.log(Level.INFO, "Aucun port/Port serie en cours d'utilisation", ex);
        // The dialog is hidden on the Swing event thread because the constructor may run on
        // another thread.
        SwingUtilities.invokeLater(() -> Comm.getinstance().setVisible(false));
      }
    } else {
      SwingUtilities.invokeLater(() -> Comm.getinstance().setVisible(false));
      startCommunication = false;
      MainPrincipal.logger.log(Level.INFO, "Aucun port serie choisi");
    }
  }

  /**
   * Empty: the serial link needs no token request.
   */
  @Override
  public void demandeToken() {
  }

  @Override
  public EnumerationCodeErreur acquerirTrame() {
    long date = System.currentTimeMillis();
    continu = true;
    // The timer was built by setTimeout; when its delay runs out it sets continu to false, which
    // ends every polling loop below.
    timeout_acquisition_trame.start();
    byte fanion_tmp = 0x00;
    // Starts at 9 so that, if the header never arrives, the computed payload size is 1 rather than
    // negative.
    short nbr_trame_tmp = 9;
    int adress_tmp = 0x00;
    short commande_tmp = 0x00;

    short checksum_tmp = 0x00;

    //Acquisition des champs
    try {

      byte octet_tmp[] = new byte[1];

      int dispo;

      /**
       * Fanion, nombre octet et adress reception
       */
      do {
        dispo = dis.available();
        if (dispo >= 3) {
          fanion_tmp = dis.readByte();
          // readShort is big-endian, so the two length bytes 0x08 0x08 give 2056.
          nbr_trame_tmp = dis.readShort();
          break;
        } else {
          Thread.sleep(1);
        }

      } while ((dispo < 3) && continu == true);

      /**
       * adress
       */
      if (continu == true) {
        do {
          dispo = dis.available();
          if (dispo >= 3) {
            adress_tmp = dis.readByte();
            commande_tmp = dis.readShort();
            break;
          } else {
            Thread.sleep(1);
          }
        } while ((dispo < 3) && continu == true);

        // The unsigned length minus the 8 fixed bytes gives the payload size: 2056 gives 2048
        // bytes, 9 gives 1. The size is clamped to 1..2056, so a corrupt length of 0xFFFF still
        // allocates at most 2056 bytes.
        int taille = ((nbr_trame_tmp & 0xffff) - 8);
        // on limite la taille a 2056
        if (taille > 2056) {
          taille = 2056;
        }
        if (taille <= 0) {
          taille = 1;
        }

        octet_tmp = new byte[taille];

        int i = 0;
        boolean flag;

        /**
         * on recoit les data
         */
        while (i < taille) {
          do {
            flag = false;
            dispo = dis.available();
            if (dispo >= 1) {
              octet_tmp[i] = dis.readByte();
              flag = true;
            } else {
              Thread.sleep(1);
            }
          } while ((dispo < 1 && continu == true) && flag == false);

          i++;
        }

        do {
          dispo = dis.available();
          if (dispo >= 2) {
            // The checksum is read as a signed short and masked to 0..65535 when handed to
            // trameReception.
            checksum_tmp = dis.readShort();
            break;
          } else {
            Thread.sleep(1);
          }
        } while ((dispo < 2) && continu == true);
      }

      if (continu == true) {

        /*
        on verifie la validiter de la trame
         */
        trameReception.initSignatureTrameSimple(fanion_tmp, nbr_trame_tmp, adress_tmp, commande_tmp, octet_tmp, checksum_tmp & 0xFFFF);

        //si c'est une trame meteo
        if (trameReception.getCommande() == 0x4006) {

          //Si la checkBox meteo est cocher on affiche le hex
          if (FenetrePrincipale.getInstance().coDebug.meteo.isSelected()) {
            FenetrePrincipale.getInstance().coDebug.setText("Trame reçue : " + trameReception.getTaille() + " octets " + "/ Checksum :  " + trameReception.getChecksum());
            FenetrePrincipale.getInstance().coDebug.setText(trameReception.toHEX());
          }
        } else {
          FenetrePrincipale.getInstance().coDebug.setText("Trame reçue : " + trameReception.getTaille() + " octets " + "/ Checksum :  " + trameReception.getChecksum());
          FenetrePrincipale.getInstance().coDebug.setText(trameReception.toHEX());
        }
        // The timer is stopped on every exit path so it cannot clear continu in the middle of the
        // next acquisition.
        timeout_acquisition_trame.stop();
        return EnumerationCodeErreur.OK;
      } else {
        timeout_acquisition_trame.stop();
        // On timeout the pending emission is cancelled and trameReception is marked false, so
        // callers that check the frame without the return code still see a failure.
        tramePretePourEnvoi = false;
        trameReception.fausseTramme();
        MainPrincipal.logger.log(Level.INFO, "Time out acquisition trame");
        FenetrePrincipale.getInstance().coDebug.setText("TimeOut Acquisition trame");
        return EnumerationCodeErreur.ERREUR_TIMEOUT;
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      timeout_acquisition_trame.stop();

      trameReception.fausseTramme();
      //est plus a envoyer
      tramePretePourEnvoi = false;
      MainPrincipal.logger.log(Level.INFO, "Exception acquisition");
      return EnumerationCodeErreur.ACQUISITION_ECHEC;
    }

  }

  @Override
  public EnumerationCodeErreur envoieTrame() {
    try {
      //envoi de la trame
      dos.write(trameEmission.getTrame());

      //Trame Hex
      if (FenetrePrincipale.getInstance().coDebug.afficheEnvoi) {
        FenetrePrincipale.getInstance().coDebug.setText("Trame envoyée : " + trameEmission.getTaille() + " octets " + "/ Checksum :  " + trameEmission.getChecksum());

        FenetrePrincipale.getInstance().coDebug.setText(trameEmission.toHEX());

      }

      //est plus a envoyer
      tramePretePourEnvoi = false;
      timeout_envoi_expl_15s.restart();
      return EnumerationCodeErreur.OK;

    } catch (IOException ex) {

      MainPrincipal.logger.log(Level.INFO, "Envoi trame Exception 1");
      //est plus a envoyer
      tramePretePourEnvoi = false;
      MainPrincipal.logger.log(Level.INFO, "Erreur envoi trame", ex);
      return EnumerationCodeErreur.ERREUR_ENVOI_TRAME;
    } catch (NullPointerException ex) {

      MainPrincipal.logger.log(Level.INFO, "Envoi trame Exception 2");
      //est plus a envoyer
      tramePretePourEnvoi = false;
      MainPrincipal.logger.log(Level.INFO, "Annulation", ex);

      return EnumerationCodeErreur.ANNULATION;
    }
  }

  @Override
  public EnumerationCodeErreur envoiAckNewProtocole() {
    try {
      if (useackNewProtocole == true) {
        dos.writeByte(0xBF);
        if (FenetrePrincipale.getInstance().coDebug.afficheEnvoi) {
          FenetrePrincipale.getInstance().coDebug.setText("Trame envoyée : ack exploitation");
        }
        timeout_envoi_expl_15s.restart();
      }
      ackNewProtocole = false;
      return EnumerationCodeErreur.OK;
    } catch (Exception ex) {
      return EnumerationCodeErreur.ERREUR_ENVOI_TRAME;
    }
  }

  /**
   *
   * Regle le temps d'attente mamximum de la reception d'une trame. Apres l'execution de cette methode le timer ne s'arretera seulement si une trame (correcte
   * ou non) est recu. Pour que ce changement soit pris en compte il faut appeler la fonction avant la phase d'acquisition
   *
   *
   */
  @Override
  public final void setTimeout(int delay) {
    // Replaces the timer instead of changing its delay: the old one is stopped first so a leftover
    // instance cannot clear continu later.
    try {

      if (timeout_acquisition_trame != null) {
        timeout_acquisition_trame.stop();
      }
      /*
       * retourne un timeout avec une reponse par default
       */
      timeout_acquisition_trame = new Timer(delay, (ActionEvent e) -> {
        continu = false;
        MainPrincipal.logger.log(Level.INFO, "TIME OUT");
      });

      //pour qu'il ne joue qu'une seule fois
      timeout_acquisition_trame.setRepeats(false);
      // Pending input is discarded, so bytes that arrive before an acquisition starts are lost;
      // callers set the timeout before sending, not between sending and receiving.
      if (dis != null && dis.available() > 0) {
        dis.skipBytes(dis.available());
      }
      // init les dis dos
      dis = new DataInputStream(port.getInputStream());
      dos = new DataOutputStream(port.getOutputStream());

    } catch (Exception ex) {
      MainPrincipal.logger.log(Level.SEVERE, "Erreur Timeout port série");

    }
  }

  @Override
  public void fermeturePortSocket() {
    MainPrincipal.logger.log(Level.INFO, "Fermeture Socket");
    ExplSysteme.getInstance().resetBooleanMoniteur();
    /*
    arret des differents timer
     */
    if (timeOut_Exploitation_70s != null) {
      timeOut_Exploitation_70s.stop();
    }
    if (timeout_envoi_expl_15s != null) {
      timeout_envoi_expl_15s.stop();
    }

    if (timeout_acquisition_trame != null) {
      timeout_acquisition_trame.stop();
    }
    if (timeout_active_moniteur != null) {
      timeout_active_moniteur.stop();
    }

    //envoie de la trame de deconnexion
    byte tmp[] = {0x0A};

    /*
       * envoie trame de deco
       */
    if (trameEmission != null) {
      MainPrincipal.logger.log(Level.INFO, "Envoie trame de deco");
      trameEmission.initSignatureTrameSimple((byte) 0x80, 9, 0, (short) 0x0000, tmp, -1);
      envoieTrame();
    }

    //on reset dis , dos et on les detruit
    dis = null;
    dos = null;
    continu = false;
    isExploitation = false;

    //fermeture du port
    if (port != null) {
      port.setRTS(false);
      // close runs on its own thread, so this method returns without waiting for the port to
      // close.
      final Thread t = new Thread(() -> {
        //fermeture du port series
        port.close();
        FenetrePrincipale.getInstance().coDebug.setText("Fermeture port");
        MainPrincipal.logger.log(Level.INFO, "Fermeture port");

      }, "fermeture port");

      t.start();
    }

    // On the event thread the connection indicator turns red, the connect action is enabled again
    // and the Comm dialog is hidden.
    SwingUtilities.invokeLater(() -> {
      FenetrePrincipale.getInstance().getMenuCo().setIcon(EnumerationIconeFinal.TEMOIN_ROUGE.getImage());
      FenetrePrincipale.getInstance().activeConnexion(true);
      Comm.getinstance().setVisible(false);
    });
  }

  @Override
  public EnumerationCodeErreur identification() {

    byte tmp[] = Fonction.encodeLoginMdpSerie(mdp);
    MainPrincipal.logger.log(Level.INFO, "Lancement de l'identification");
    trameEmission.initSignatureTrameSimple((byte) 0x80, 12, 0, (short) 0x0000, tmp, -1);
    //envoie de la trame
    EnumerationCodeErreur envoieOK = envoieTrame();

    switch (envoieOK) {
      case OK:
        /*
         * à la reception 9 octets
         */
        EnumerationCodeErreur valideReception = acquerirTrame();

        switch (valideReception) {

          case OK:

            //Logon OK
            if (trameReception.getValide(9)
                    && trameReception.getOctetUtile()[0] == (byte) 0 && trameReception.getFanion() == 0x20) {
              // A successful login sets the current user to 1023 on the installation.
              Installation.getInstance().setUsercourant((1023));
              FenetrePrincipale.getInstance().getMenuCo().setIcon(EnumerationIconeFinal.TEMOIN_VERT.getImage());
              SwingUtilities.invokeLater(() -> {
                Comm.getinstance().incValue();
              });

              return EnumerationCodeErreur.OK;

            } else {
              //Logon echec
              return EnumerationCodeErreur.recherche(Fonction.byteToInteger(trameReception.getOctetUtile()[0]));

            }

          default:
            return valideReception;
        }

      default:
        return envoieOK;
    }
  }

  /*
   * correspond à la demande de toutes les pages mémoires
   */
  @Override
  public EnumerationCodeErreur acquisition(boolean withArm, boolean withIP) {
    MainPrincipal.logger.log(Level.INFO, "DEBUT ACQUISITION");
    int total = FenetrePrincipale.getInstance().num_page_total;
    int j = 0;
    while (j < total) {
      MainPrincipal.logger.log(Level.INFO, "Acquisition page {0}", j);
      byte tmp[] = {0x00};
      //initialisation de la trame d'emission
      trameEmission.initSignatureTrameSimple((byte) 0xC0, 9, 0, (short) j, tmp, -1);
      /*
       * envoie de la trame avec l'entier de la page à envoyer
       */
      EnumerationCodeErreur envoieOK = envoieTrame();

      switch (envoieOK) {
        case OK:
          /*
           * à la reception, supposées la data, soit 2048 octets
           */
          EnumerationCodeErreur receptionOK = acquerirTrame();

          switch (receptionOK) {
            case OK:

              // The reply must be a valid 2056-byte frame with fanion 0 and a command echoing j; a
              // valid 9-byte frame with fanion 0x20 is an error report from the unit.
              if (trameReception.getValide(2056) && trameReception.getFanion() == 0 && trameReception.getCommande() == j) {
                MainPrincipal.logger.log(Level.INFO, "Page {0} recue", j);
                SwingUtilities.invokeLater(() -> {
                  Comm.getinstance().incValue();
                });

                System.arraycopy(trameReception.getOctetUtile(), 0, data_ARM, j * 2048, 2048);

                j++;

              } else if (trameReception.getValide(9) && trameReception.getFanion() == 0x20) {

                return EnumerationCodeErreur.recherche(Fonction.byteToInteger(trameReception.getOctetUtile()[0]));

              } else {
                MainPrincipal.logger.log(Level.INFO, "Mauvaise trame ACQUISITION");

                MainPrincipal.logger.log(Level.INFO, trameReception.toHEX());

                return EnumerationCodeErreur.MAUVAISE_TRAME;
              }

              // continue is needed: without it control would fall into the inner default and
              // return after the first page.
              continue;

            default:
              MainPrincipal.logger.log(Level.INFO, "Page {0} NON recue ", j);
              return receptionOK;

          }

        default:
          return envoieOK;
      }

    }

    try {
      MainPrincipal.logger.log(Level.INFO, "Acquisition reussie");

      MainPrincipal.logger.log(Level.INFO, "Creation du fichier de parametrage");
      // The parameter model is built only after every page has arrived, then the dynamic frame is
      // requested to stamp the transmission date.
      Installation.getInstance().getParamARM().init(data_ARM);
      MainPrincipal.logger.log(Level.INFO, "Creation du fichier de parametrage reussi");
      MainPrincipal.logger.log(Level.INFO, "Demande Date");
      EnumerationCodeErreur demandeDate2 = demandeTrameDynamique1();
      switch (demandeDate2) {
        case OK:
          Installation.getInstance().getParamARM().setDateTransmission(nbSecTransmissionComplete);
          return EnumerationCodeErreur.ACQUISITION_OK;

        default:
          MainPrincipal.logger.log(Level.INFO, "Demande Date erreur");
          return EnumerationCodeErreur.ACQUISITION_ECHEC;
      }

    } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException | IOException ex) {
      ex.printStackTrace();
      MainPrincipal.logger.log(Level.INFO, "Creation du fichier de parametrage echec", ex);
      return EnumerationCodeErreur.FICHIER_PARAM_ECHEC_INIT;
    }

  }

  /*
   * renvoie toutes les pages mémoire
   *
   */
  @Override
  public EnumerationCodeErreur transmission(boolean withARM, boolean withIP) {
    MainPrincipal.logger.log(Level.INFO, "Debut transmission");

    byte all[];
    try {
      all = Installation.getInstance().getParamARM().tobyteTab();
    } catch (Exception ex) {
      return EnumerationCodeErreur.FICHIER_PARAM_ECHEC_INIT;
    }
    //sinon pb est si la génération ne se passe pas bien
    if (all.length != 274432) {
      return EnumerationCodeErreur.VERROLAGE_FICHIER;
    }
    int j = 0;
    byte[] tmp = new byte[2048];

    while (j < FenetrePrincipale.getInstance().num_page_total) {
      /*  
       * Recuperation de l'entier à envoyer
       * 
       */
      System.arraycopy(all, j * 2048, tmp, 0, 2048);

      trameEmission.initSignatureTrameSimple((byte) 0x80, 2056, 0, (short) j, tmp, -1);

      EnumerationCodeErreur envoieOK = envoieTrame();

      switch (envoieOK) {
        case OK:
          /*
           *  à la reception , 9 octets
           *  
           */
          EnumerationCodeErreur receptionOK = acquerirTrame();

          switch (receptionOK) {
            case OK:
              //Test si la trame est bonne
              if (trameReception.getValide(9) && trameReception.getFanion() == 0x20
                      && trameReception.getCommande() == j && trameReception.getOctetUtile()[0] == (byte) 0) {

                /*
                 * incremente le compteur de la page correspondant
                 * 
                 */
                MainPrincipal.logger.log(Level.INFO, "Page {0} envoye ", j);
                SwingUtilities.invokeLater(() -> {
                  Comm.getinstance().incValue();
                });
                j++;
              } else {
                if (trameReception.getValide(9) && trameReception.getFanion() == 0x20) {

                  return EnumerationCodeErreur.recherche(Fonction.byteToInteger(trameReception.getOctetUtile()[0]));
                } else {
                  MainPrincipal.logger.log(Level.INFO, "Mauvaise trame TRANSMISSION");

                  MainPrincipal.logger.log(Level.INFO, trameReception.toHEX());

                  return EnumerationCodeErreur.MAUVAISE_TRAME;
                }
              }

              // This break leaves only the inner switch; the one after it leaves the outer switch
              // so control does not fall into default and return envoieOK.
              break;
            default:
              MainPrincipal.logger.log(Level.INFO, "Page {0} ack non recu ", j);
              return receptionOK;

          }

          break;
        default:
          return envoieOK;

      }

    }

    return EnumerationCodeErreur.OK;

  }

  /**
   *
   * méthode qui renvoie la page numero : page
   *
   */
  private EnumerationCodeErreur transmissionPAGE(int page, byte[] param) {
    byte[] tmp = new byte[2048];
    EnumerationCodeErreur receptionOK;
    System.arraycopy(param, page * 2048, tmp, 0, 2048);

    trameEmission.initSignatureTrameSimple((byte) 0x80, 2056, 0, (short) page, tmp, -1);

    EnumerationCodeErreur envoieOK = envoieTrame();

    switch (envoieOK) {
      case OK:
        receptionOK = acquerirTrame();

        switch (receptionOK) {
          case OK:

            if (trameReception.getValide(9) && trameReception.getFanion() == 0x20
                    && trameReception.getCommande() == page && trameReception.getOctetUtile()[0] == (byte) 0) {
              MainPrincipal.logger.log(Level.INFO, "Page {0} envoye ", page);

              return EnumerationCodeErreur.OK;
            } else if (trameReception.getValide(9) && trameReception.getFanion() == 0x20) {
              return EnumerationCodeErreur.recherche(Fonction.byteToInteger(trameReception.getOctetUtile()[0]));

            } else {
              MainPrincipal.logger.log(Level.INFO, "Mauvaise trame TRANSMISSION 2");

              MainPrincipal.logger.log(Level.INFO, trameReception.toHEX());

              return EnumerationCodeErreur.MAUVAISE_TRAME;
            }

          default:
            MainPrincipal.logger.log(Level.INFO, "Page {0} ack non recu ", page);
            return receptionOK;
        }
      default:
        return envoieOK;
    }
  }

  @Override
  public void annulationApprentissage() {
    MainPrincipal.logger.log(Level.INFO, "Annulation de l'apprentissage");

    if (isApprentissage && apprentissageEncour) {

      byte fanion = (byte) 0x82;
      short nombre = 9;
      byte adresse = 0;
      short commande = 0x4200;
      byte[] tmp = new byte[]{0x0B};
      short checksum = -1;

      trameEmission.initSignatureTrameSimple(fanion, nombre, adresse, commande, tmp, checksum);
      EnumerationCodeErreur code = this.envoieTrame();
      if (code != EnumerationCodeErreur.OK) {
        Fonction.affichePOPupErreur(ResourceBundle.getBundle("communication/traduction").getString("IMPOSSIBLE D'ANNULER L'APPRENTISSAGE"));
      } else {
        // The 70 s learning timer is stopped only once the cancel frame has been written.
        this.timeout_Apprentissage_70s.stop();

        this.apprentissageEncour = false;
        SwingUtilities.invokeLater(() -> {
          AppDial.getinstance().dispose();
        });
      }
    }
    apprentissageEncour = false;
    this.typeApprentissage = null;
    continu = false;
    SwingUtilities.invokeLater(() -> {
      AppDial.getinstance().dispose();
    });

  }

  @Override
  public void fermetureApprentissage() {
    MainPrincipal.logger.log(Level.INFO, "Fermeture apprentissage");

    apprentissageEncour = false;
    isApprentissage = false;
    continu = false;
    fermeturePortSocket();
  }

  @Override
  public EnumerationCodeErreur transmissionApprentissageBase() {
    MainPrincipal.logger.log(Level.INFO, "Transmission apprentissage");

    EnumerationCodeErreur code;
    boolean correct = true;
    try {
      byte[] param = Installation.getInstance().getParamARM().tobyteTab();

      if (MainPrincipal.MAINFRAME.apprentissageBADGE || MainPrincipal.MAINFRAME.apprentissageUD) {
        code = this.transmissionPAGE(50, param);
        if (code != EnumerationCodeErreur.OK) {
          correct = false;
        }
      }
      if (MainPrincipal.MAINFRAME.apprentissagetelecommandeClimax || MainPrincipal.MAINFRAME.apprentissageTechnique || MainPrincipal.MAINFRAME.apprentissageBOUCLE) {
        EnumerationCodeErreur code1 = this.transmissionPAGE(66, param);
        EnumerationCodeErreur code2 = this.transmissionPAGE(8, param);
        EnumerationCodeErreur code3 = this.transmissionPAGE(9, param);
        EnumerationCodeErreur code4 = this.transmissionPAGE(10, param);
        EnumerationCodeErreur code5 = this.transmissionPAGE(11, param);
        if (code1 != EnumerationCodeErreur.OK || code2 != EnumerationCodeErreur.OK
                || code3 != EnumerationCodeErreur.OK || code4 != EnumerationCodeErreur.OK || code5 != EnumerationCodeErreur.OK) {
          correct = false;
        }
      }
      if (MainPrincipal.MAINFRAME.apprentissageClavier) {
        code = this.transmissionPAGE(47, param);
        if (code != EnumerationCodeErreur.OK) {
          correct = false;
        }
      }
      if (MainPrincipal.MAINFRAME.apprentissageSOS) {
        EnumerationCodeErreur code1 = this.transmissionPAGE(35, param);
        EnumerationCodeErreur code2 = this.transmissionPAGE(36, param);
        EnumerationCodeErreur code3 = this.transmissionPAGE(37, param);
        if (code1 != EnumerationCodeErreur.OK || code2 != EnumerationCodeErreur.OK || code3 != EnumerationCodeErreur.OK) {
          correct = false;
        }
      }
      // The flags are cleared before the failure check, so a failed upload still resets them; only
      // an exception from tobyteTab skips the reset.
      MainPrincipal.MAINFRAME.apprentissagetelecommandeClimax = false;
      MainPrincipal.MAINFRAME.apprentissageTechnique = false;
      MainPrincipal.MAINFRAME.apprentissageBOUCLE = false;
      MainPrincipal.MAINFRAME.apprentissageClavier = false;
      MainPrincipal.MAINFRAME.apprentissageSOS = false;
      MainPrincipal.MAINFRAME.apprentissageBADGE = false;
      MainPrincipal.MAINFRAME.apprentissageUD = false;

      if (correct == false) {
        // An empty exception is thrown only so the catch below can turn a failure into
        // TRANSMISSION_ECHEC.
        throw new Exception();
      }
    } catch (Exception e) {
      return EnumerationCodeErreur.TRANSMISSION_ECHEC;
    }
    return EnumerationCodeErreur.OK;
  }

  @Override
  public EnumerationCodeErreur transmissionApprentissageEnOcean() {
    MainPrincipal.logger.log(Level.INFO, "Transmission apprentissage");

    EnumerationCodeErreur code;
    boolean correct = true;
    try {
      byte[] param = Installation.getInstance().getParamARM().tobyteTab();

      int[] listPage = getlistPagesBaseEnOcean();
      for (int i = 0; i < listPage.length; i++) {
        code = this.transmissionPAGE(listPage[i], param);
        if (code != EnumerationCodeErreur.OK) {
          correct = false;
        }
      }

      MainPrincipal.MAINFRAME.apprentissageEnOcean3 = false;

      MainPrincipal.MAINFRAME.apprentissageTechnique = false;
      MainPrincipal.MAINFRAME.apprentissageBOUCLE = false;
      MainPrincipal.MAINFRAME.apprentissageClavier = false;
      MainPrincipal.MAINFRAME.apprentissageSOS = false;
      MainPrincipal.MAINFRAME.apprentissageBADGE = false;
      MainPrincipal.MAINFRAME.apprentissageUD = false;

      if (correct == false) {
        throw new Exception();
      }
    } catch (Exception e) {
      return EnumerationCodeErreur.TRANSMISSION_ECHEC;
    }
    return EnumerationCodeErreur.OK;
  }

  /**
   * méthode servant à verifier si la version logiciel de l'ARM est compatible avec la version logiciel du dranonor
   *
   * @return un code d'erreur
   */
  @Override
  protected EnumerationCodeErreur verifVersion() {
    EnumerationCodeErreur demandeDate = demandeTrameDynamique1();
    switch (demandeDate) {
      case OK:

        if (MainPrincipal.MODE_USINE || (Connexion.getinstance().mode == EnumModeCom.TRANSMISSION
                && Connexion.getinstance().forceTransmission.isSelected())) {
          return EnumerationCodeErreur.OK;
        }

        try {

          Version version = Installation.getInstance().getVersion();

          //String version du dranonor
          String dranonor = "1.3.2";

          //String de la version ARM
          String arm = version.getvApplicatifARM();

          //recuperation X et Y
          String xConfig = dranonor.split("\\.")[0];
          String xarm = arm.split("\\.")[0];
          int xxConfig = Integer.valueOf(xConfig);
          int xxarm = Integer.valueOf(xarm);

          String yConfig = dranonor.split("\\.")[1];
          String yarm = arm.split("\\.")[1];
          int yyConfig = Integer.valueOf(yConfig);
          int yyARM = Integer.valueOf(yarm);

          //retour si incompatibilite
          if (xxConfig < xxarm) {
            return EnumerationCodeErreur.ERREUR_VERSION_CONFIG_VIEUX;
          } else if (xxConfig > xxarm) {
            return EnumerationCodeErreur.ERREUR_VERSION_CENTRALE_VIEUX;
          }

          if (yyConfig < yyARM) {
            return EnumerationCodeErreur.ERREUR_VERSION_CONFIG_VIEUX;
          } else if (yyConfig > yyARM) {
            return EnumerationCodeErreur.ERREUR_VERSION_CENTRALE_VIEUX;
          }

          return EnumerationCodeErreur.OK;
        } catch (Exception e) {
          return EnumerationCodeErreur.ERREUR_VERSION;
        }

      default:
        return demandeDate;
    }
  }

  @Override
  public void synchroEVT2(int nb) {

    isSyncroAlarEvt = true;
    // Integer division: fewer than 16 events means no event page is read after page 1020.
    int nbPageAlire = nb / 16;
    int indicePageCourante = 1020;
    int cpt = 0;

    // Each read blocks until receptionAlarmeEvt counts the latch down or 10 s pass, so this method
    // must not run on the thread that receives frames.
    lecturePageEVT(indicePageCourante);

    if (syncroEVTOK == false) {
      isSyncroAlarEvt = false;
      return;
    }
    indicePageCourante = decPage(pointeurEvtLibre / 16);

    while (cpt < nbPageAlire) {
      lecturePageEVT(indicePageCourante);

      // The event panel is refreshed once, right after the last page is read and before its result
      // is checked.
      if (cpt == nbPageAlire - 1) {
        SwingUtilities.invokeLater(() -> {
          AlarmeEvenemtnPan.getInstance().actuEvtSerie();
        });
      }

      if (syncroEVTOK == false) {
        isSyncroAlarEvt = false;
        return;
      }

      indicePageCourante = decPage(indicePageCourante);
      cpt++;
    }
    isSyncroAlarEvt = false;
  }

  @Override
  protected void stopReceptionEvt() {
  }

  @Override
  protected void receptionAlarmeEvt(boolean b) throws Exception {
    int indice = Fonction.getBits(trameReception.getCommande(), 0, 10);
    byte[] tmp = trameReception.getOctetUtile();

    //cas ou je recois une trame contenant le premier pointeur
    if (indice == 1020) {

      // on l'init
      ByteArrayInputStream bais = new ByteArrayInputStream(tmp);
      DataInputStream dis = new DataInputStream(bais);
      byte[] plop = new byte[256];
      dis.read(plop);
      // After the 256 record bytes comes a little-endian 16-bit free pointer, masked to 0..65535.
      // The latch is released right after, before the records are parsed, so synchroEVT2 can use
      // the pointer at once.
      pointeurEvtLibre = (short) Short.reverseBytes(dis.readShort()) & 0xFFFF;
      pingPongEVT.countDown();
      byte bufferRam = dis.readByte(); //recup dernier index de la page
      byte bufferImage2 = dis.readByte();

      AlarmeEvenement al;
      // The next byte is divided by 16 to count the filled 16-byte records. A value of 80, for
      // example, gives 5 records, taken from offsets 64, 48, 32, 16 and 0, newest first.
      int pointeurRAM = ((bufferRam & 0xff) / 16);
      byte[] tmp2;
      for (int i = pointeurRAM; i > 0; i--) {
        tmp2 = new byte[16];
        System.arraycopy(plop, (i - 1) * 16, tmp2, 0, 16);

        al = new AlarmeEvenement(tmp2);

        // Only records typed as event or alarm are kept; other records are skipped but still
        // trigger a bar refresh.
        if (al.getType() == AllEvt.EvtAll.EVT || al.getType() == AllEvt.EvtAll.ALARME) {
          MainPrincipal.MIB.evenements.listPropre.add(al);
        }

        SwingUtilities.invokeLater(() -> {
          AlarmeEvenemtnPan.getInstance().actuBarreGraphEvtSerie();
        });
      }

    } else if (0 <= indice && indice <= 767) {

      pingPongEVT.countDown();
      //on recoit une page d'evenement

      ByteArrayInputStream bais = new ByteArrayInputStream(tmp);
      DataInputStream dis = new DataInputStream(bais);
      byte[] plop = new byte[256];
      int cpt = 0;
      AlarmeEvenement al;
      byte[] tmp2;
      dis.read(plop);
      // All 16 records of the page are read from the last one to the first, the same newest-first
      // order used for page 1020.
      for (int i = 15; i >= 0; i--) {
        tmp2 = new byte[16];
        System.arraycopy(plop, i * 16, tmp2, 0, 16);

        al = new AlarmeEvenement(tmp2);
        if (al.getType() == AllEvt.EvtAll.EVT || al.getType() == AllEvt.EvtAll.ALARME) {

          cpt++;

          MainPrincipal.MIB.evenements.listPropre.add(al);
        }
        SwingUtilities.invokeLater(() -> {
          AlarmeEvenemtnPan.getInstance().actuBarreGraphEvtSerie();
        });
      }
    } else if (768 <= indice && indice <= 799) {
      // cas alarme

      pingPongAlarme.countDown();
      tmp = trameReception.getOctetUtile();
      //on recoit des alarmes

      ByteArrayInputStream bais = new ByteArrayInputStream(tmp);
      DataInputStream dis2 = new DataInputStream(bais);
      AlarmeVrai al;
      byte[] plop = new byte[32];
      // An alarm page holds 8 records of 32 bytes. Each one reported as an alarm replaces the
      // entry at its own index in the alarm list instead of being appended.
      for (int i = 0; i < 8; i++) {
        dis2.read(plop);
        al = new AlarmeVrai(plop, false);

        if (al.isAlarme()) {
          MainPrincipal.MIB.alarmes.listPropre.set(al.getIndex(), al);
        }
        SwingUtilities.invokeLater(() -> {
          AlarmeEvenemtnPan.getInstance().actuBarreGraphAlarmSerie();
        });
      }
    }
  }

  @Override
  public void synchroAlarme() {

    isSyncroAlarEvt = true;
    int i = 768;
    while (i < 800) {
      byte[] tmp = new byte[1];
      pingPongAlarme = new CountDownLatch(1);
      // The frame is only prepared here, with no envoieTrame call; the reply arrives through
      // receptionAlarmeEvt, which releases pingPongAlarme.
      trameEmission.initSignatureTrameSimple((byte) 0xC0, 9, 0, (short) (6144 + i), tmp, -1);
      try {
        boolean res = pingPongAlarme.await(10, TimeUnit.SECONDS);
        // The alarm panel is refreshed after the first and after the last page.
        if (i == 768 || i == 799) {
          SwingUtilities.invokeLater(() -> {
            AlarmeEvenemtnPan.getInstance().actuAlarmSerie();
          });
        }
        if (res == false) {

          MainPrincipal.logger.log(Level.INFO, "Erreur syncro alarme 2");
          FenetrePrincipale.getInstance().coDebug.setText("Erreur Alarme : non reponse");
          isSyncroAlarEvt = false;
          syncroAlrOK = false;
          return;
        }
        i++;
      } catch (InterruptedException ex) {
        MainPrincipal.logger.log(Level.INFO, "Erreur syncro alarme 3");
        FenetrePrincipale.getInstance().coDebug.setText("Erreur Alarme : Exception");
        isSyncroAlarEvt = false;
        syncroAlrOK = false;
        return;
      }
    }
    isSyncroAlarEvt = false;
    syncroAlrOK = true;
  }

  /**
   * Prepares a read request for page 6144 + indice and waits up to 10 s on a new latch released by
   * receptionAlarmeEvt. The result is stored in syncroEVTOK, which synchroEVT2 checks after each
   * call.
   */
  public void lecturePageEVT(int indice) {

    byte[] t1 = {(byte) 0x00};
    // A new latch is created before the request is prepared, so a countdown for the previous page
    // cannot release this wait.
    pingPongEVT = new CountDownLatch(1);

    //emmision de la trame de lecture de page
    trameEmission.initSignatureTrameSimple((byte) 0xC0, 9, 0, (short) (6144 + indice), t1, -1);

    try {
      boolean res = pingPongEVT.await(10, TimeUnit.SECONDS);
      if (res == false) {
        isSyncroAlarEvt = false;
        syncroEVTOK = false;
        FenetrePrincipale.getInstance().coDebug.setText("Erreur Evt : Non reponse");
      } else {

        syncroEVTOK = true;
      }
    } catch (InterruptedException ex) {
      FenetrePrincipale.getInstance().coDebug.setText("Erreur Evt : Exception");
      isSyncroAlarEvt = false;
      syncroEVTOK = false;

    }
  }

  /**
   * Steps one page back through the ring of event pages 0 to 767: 5 gives 4, and 0 wraps to 767.
   */
  private int decPage(int nb) {

    if (nb - 1 < 0) {
      return 767;
    }
    nb--;
    return nb;
  }

  @Override
  public EnumerationCodeErreur upgrade() {
    byte tmp[] = Fonction.encodeLoginMdpSerie(mdp);
    MainPrincipal.logger.log(Level.INFO, "Lancement de l'upgrade");
    trameEmission.initSignatureTrameSimple((byte) 0x80, 12, 0, (short) 0x9000, tmp, -1);
    //envoie de la trame
    EnumerationCodeErreur envoieOK = envoieTrame();

    switch (envoieOK) {
      case OK:
        /*
         * à la reception 9 octets
         */
        EnumerationCodeErreur valideReception = acquerirTrame();

        switch (valideReception) {

          case OK:

            //Logon OK
            if (trameReception.getValide(9) && trameReception.getFanion() == 0x30) {
              switch (trameReception.getOctetUtile()[0]) {
                case 0x00:
                  return EnumerationCodeErreur.OK;
                case 0x02:

                  return EnumerationCodeErreur.MDP_INCORRECT;
                case 0x09:

                  return EnumerationCodeErreur.BLOCAGE_MDP;
                default:
                  MainPrincipal.logger.log(Level.INFO, "Mauvaise trame OPTION");
                  return EnumerationCodeErreur.MAUVAISE_TRAME;
              }

            } else {
              MainPrincipal.logger.log(Level.INFO, "Mauvaise trame OPTION 2");
              //Logon echec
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
  protected EnumerationCodeErreur lanceMiseAJour() {

    try {

      MainPrincipal.logger.log(Level.INFO, "Debut Mise a jour");
      if (null != update4) {

        // A failed commitment is retried once. engagementMAJ shortens the timeout to 3 s and may
        // raise it to 10 s, so the 30 s page timeout is set only afterwards.
        EnumerationCodeErreur engagementMAJ = engagementMAJ();
        if (engagementMAJ != EnumerationCodeErreur.OK) {
          engagementMAJ = engagementMAJ();
        }
        setTimeout(30000);
        switch (engagementMAJ) {
          case OK:
            FenetrePrincipale.getInstance().getMenuCo().setIcon(EnumerationIconeFinal.TEMOIN_VERT.getImage());

            EnumerationCodeErreur envoiePasse1 = envoiePremierePasse();
            switch (envoiePasse1) {
              case OK:
                MainPrincipal.logger.log(Level.INFO, "FIN PREMIERE PASSE OK");

                EnumerationCodeErreur envoiePasse2 = envoieSecondePasse();
                switch (envoiePasse2) {
                  case OK:
                    try {
                      Thread.sleep(3000);
                    } catch (Exception ex) {
                      MainPrincipal.logger.log(Level.INFO, "Exception sleep thread Fin passe 2 -> Exploitation");
                    }
                    EnumerationCodeErreur connecteExploitation2 = this.exploitation(false, false);

                    switch (connecteExploitation2) {
                      case OK:
                        MainPrincipal.logger.log(Level.INFO, "Exploitation confirme");
                        // 144-byte payload sent with fanion 0x92 and command 0x4002, declared
                        // length 152. Bytes 120 to 131 hold three version triplets: Z as a 16-bit
                        // little-endian value, then Y and X as one byte each.
                        byte[] tmp = new byte[144];
                        // versions noyau, RootFS et centrale
                        tmp[120] = (byte) (update4.Z_Noyau & 0xFF);
                        tmp[121] = (byte) ((update4.Z_Noyau >>> 8) & 0xFF);
                        tmp[122] = (byte) (update4.Y_Noyau & 0xFF);
                        tmp[123] = (byte) (update4.X_Noyau & 0xFF);

                        tmp[124] = (byte) (update4.Z_RootFS & 0xFF);
                        tmp[125] = (byte) ((update4.Z_RootFS >>> 8) & 0xFF);
                        tmp[126] = (byte) (update4.Y_RootFS & 0xFF);
                        tmp[127] = (byte) (update4.X_RootFS & 0xFF);

                        // The central unit's version is the field-by-field sum of the RootFS and
                        // ARM numbers. RootFS 1.2.300 plus ARM 0.1.5, for example, gives Z 305,
                        // sent as bytes 0x31 0x01, then Y 3 and X 1.
                        int centraleZ = update4.Z_RootFS + update4.Z_ARM;
                        int centraleY = update4.Y_RootFS + update4.Y_ARM;
                        int centraleX = update4.X_RootFS + update4.X_ARM;

                        tmp[128] = (byte) (centraleZ & 0xFF);
                        tmp[129] = (byte) ((centraleZ >>> 8) & 0xFF);
                        tmp[130] = (byte) (centraleY & 0xFF);
                        tmp[131] = (byte) (centraleX & 0xFF);
                        
                        tmp[138] =  (byte) (Fonction.setBit(0,6,true) & 0xFF) ;

                        trameEmission.initSignatureTrameSimple((byte) (0x92), tmp.length + 8, 0, (short) 0x4002, tmp, -1);
                        EnumerationCodeErreur envoieOK = this.envoieTrame();
                        switch (envoieOK) {
                          case OK:
                            return EnumerationCodeErreur.OK;

                          default:
                            return envoieOK;

                        }

                      default:
                        return connecteExploitation2;

                    }

                  default:
                    return envoiePasse2;

                }
              default:
                return envoiePasse1;

            }
          default:
            return engagementMAJ;

        }

      }
      return EnumerationCodeErreur.FICHIER_MAJ_ERREUR;

    } catch (Exception e) {
      e.printStackTrace();
      return EnumerationCodeErreur.FICHIER_MAJ_ERREUR;
    }

  }

  /**
   * Sends the commitment frame (fanion 0x81, command 0x7800) and waits 3 s for a valid 9-byte
   * reply with fanion 0x11, command 0 and payload 0. If no frame arrives it waits once more for 10
   * s without resending. A reply that arrives but does not match gives ERREUR_ENGAMENT_MAJ at
   * once.
   */
  private EnumerationCodeErreur engagementMAJ() {
    MainPrincipal.logger.log(Level.INFO, "Lancement de la mise a jour");
    EnumerationCodeErreur valideEnvoi;
    EnumerationCodeErreur valideReception;
    byte[] tmp = new byte[]{0x00};
    trameEmission.initSignatureTrameSimple((byte) 0x81, 9, 0, (short) 0x7800, tmp, -1);
    this.setTimeout(3000);
    valideEnvoi = this.envoieTrame();
    switch (valideEnvoi) {
      case OK:
        valideReception = this.acquerirTrame();
        switch (valideReception) {
          case OK:
            if (trameReception.getValide(9)
                    && trameReception.getOctetUtile()[0] == (byte) 0x00
                    && trameReception.getFanion() == (byte) 0x11
                    && trameReception.getCommande() == 0) {
              SwingUtilities.invokeLater(() -> {
                Comm.getinstance().incValue();
              });
              return EnumerationCodeErreur.OK;
            }
            return EnumerationCodeErreur.ERREUR_ENGAMENT_MAJ;
          default:
            // The second attempt only listens; because setTimeout discards buffered input, bytes
            // already received are dropped first.
            this.setTimeout(10000);
            valideReception = this.acquerirTrame();
            switch (valideReception) {
              case OK:
                if (trameReception.getValide(9) && trameReception.getOctetUtile()[0] == (byte) 0x00
                        && trameReception.getFanion() == (byte) 0x11
                        && trameReception.getCommande() == 0) {
                  SwingUtilities.invokeLater(() -> {
                    Comm.getinstance().incValue();
                  });
                  return EnumerationCodeErreur.OK;
                }
                return EnumerationCodeErreur.ERREUR_ENGAMENT_MAJ;
              default:
                return valideReception;
            }
        }
      default:
        return valideEnvoi;
    }
  }

  private EnumerationCodeErreur envoiePremierePasse() {
    // Sends pages 0 to 119 and stops at the first failure; each success advances the progress bar.
    // isFinPasse then closes the pass.
    for (int j = 0; j < 120; j++) {
      EnumerationCodeErreur valide = this.envoiePageMiseAJour(j);
      switch (valide) {
        case OK:
          SwingUtilities.invokeLater(() -> {
            Comm.getinstance().incValue();
          });
          continue;
        default:
          return valide;

      }
    }
    EnumerationCodeErreur finPasse = this.isFinPasse();

    switch (finPasse) {
      case OK:
        SwingUtilities.invokeLater(() -> {
          Comm.getinstance().incValue();
        });
        break;
      default:
        break;
    }
    return finPasse;

  }

  /**
   * Ends a pass with fanion 0x91 and payload 0x0F; the unit must answer with a valid 9-byte frame,
   * fanion 0x11, command 0 and payload 0.
   */
  private EnumerationCodeErreur isFinPasse() {
    byte[] tmp = new byte[1];
    tmp[0] = 0x0F;
    trameEmission.initSignatureTrameSimple((byte) 0x91, 9, 0, (short) 0, tmp, -1);
    EnumerationCodeErreur envoieOK = this.envoieTrame();
    switch (envoieOK) {
      case OK:
        EnumerationCodeErreur receptionOK = this.acquerirTrame();
        switch (receptionOK) {
          case OK:
            if (trameReception.getFanion() == (byte) 0x11 && trameReception.getValide(9) && trameReception.getCommande() == 0 && trameReception.getOctetUtile()[0] == 0) {
              return EnumerationCodeErreur.OK;
            } else {
              return EnumerationCodeErreur.ERREUR_FIN_PASSE;
            }
          default:
            return receptionOK;
        }
      default:
        return envoieOK;
    }
  }

  private EnumerationCodeErreur envoieSecondePasse() {
    // Same as the first pass for pages 120 to 239; update4.data_ARM must hold at least 240 pages
    // of 2048 bytes each.
    for (int j = 120; j < 240; j++) {
      EnumerationCodeErreur valide = this.envoiePageMiseAJour(j);
      switch (valide) {
        case OK:
          SwingUtilities.invokeLater(() -> {
            Comm.getinstance().incValue();
          });
          continue;
        default:
          return valide;
      }
    }

    EnumerationCodeErreur finPasse = this.isFinPasse();
    switch (finPasse) {
      case OK:
        SwingUtilities.invokeLater(() -> {
          Comm.getinstance().incValue();
        });
        break;
      default:
        break;
    }
    return finPasse;

  }

  /**
   * Sends one 2048-byte update page with fanion 0x91 and command (120 << 8) + i, that is 0x7800 +
   * i. Page 5, for example, gives 0x7805, and page 239 gives 0x78EF, which still fits in a short.
   */
  private EnumerationCodeErreur envoiePageMiseAJour(int i) {
    MainPrincipal.logger.log(Level.INFO, "Envoi page maj {0}", i);
    int commandeTMP = 0;
    commandeTMP = 120;
    commandeTMP <<= 8;
    commandeTMP += i;
    short com = (short) (commandeTMP & 0xFFFF);
    byte[] tmp = new byte[2048];
    System.arraycopy(update4.data_ARM[i], 0, tmp, 0, 2048);
    trameEmission.initSignatureTrameSimple((byte) 0x91, 2056, 0, com, tmp, -1);
    EnumerationCodeErreur envoieOK = this.envoieTrame();
    switch (envoieOK) {
      case OK:
        EnumerationCodeErreur receptionOK = this.acquerirTrame();
        switch (receptionOK) {
          case OK:
            if (trameReception.getFanion() == (byte) 0x11
                    && trameReception.getValide(9)
                    && trameReception.getCommande() == 0
                    && trameReception.getOctetUtile()[0] == 0) {
              return EnumerationCodeErreur.OK;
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

}
