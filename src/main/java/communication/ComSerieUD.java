/*
 * Talks to a device over a serial port using fixed-layout frames: outgoing frames are built into
 * trameEmission and written by envoieTrame, and replies are parsed into trameReception by
 * acquerirTrame. The constructor opens the port at 230400 baud, 8 data bits, even parity and one
 * stop bit, and arms the receive timeout. acquerirTrame polls the input stream in 1 ms steps and
 * gives up once the one-shot Swing timer built by setTimeout clears the shared continu flag. The
 * update path runs engagement, two passes of 120 pages of 2048 bytes each closed by an end-of-pass
 * exchange, then exploitation and a final version frame. fermeturePortSocket stops the timers,
 * sends a closing frame, drops the streams and closes the port.
 */
package communication;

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
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.logging.Level;

import javax.swing.Timer;

import update4.UpdateUD4;

public class ComSerieUD extends Com {

    /**
     * Set only by the constructor; port stays null if opening fails, and setTimeout then logs an
     * error instead of rebuilding the streams.
     */
    public CommPortIdentifier portID = null;

    public SerialPort port = null;
    /**
     * Replaced by setTimeout and the constructor, and set to null by fermeturePortSocket, so later
     * sends end as ANNULATION and reads as ACQUISITION_ECHEC.
     */
    public DataInputStream dis = null;
    public DataOutputStream dos = null;

    public static int pointeurEvtLibre = 0;

    /**
     * Supplies the page data and version numbers for lanceMiseAJour; when it is null the update
     * returns FICHIER_MAJ_ERREUR without touching the port.
     */
    public UpdateUD4 update4;

    public ComSerieUD(String mdp, Object port_serie, EnumModeCom mode, UpdateUD4 update) {
        // One-shot 15 s timer that envoieTrame restarts after each successful write, so it fires
        // only after 15 s without a write. While in exploitation or apprentissage it rebuilds
        // trameEmission with a one-byte zero payload and re-arms itself; it never calls
        // envoieTrame.
        timeout_envoi_expl_15s = new javax.swing.Timer(15000, (ActionEvent e1) -> {
            if (isExploitation || isApprentissage) {
                byte[] t1 = new byte[1];
                t1[0] = (byte) 0;
                trameEmission.initSignatureTrameSimple((byte) 0x82, 9, 0, (short) 0x9000, t1, -1);

                timeout_envoi_expl_15s.restart();
            }
        });
        timeout_envoi_expl_15s.setRepeats(false);

        startCommunication = true;
        ComSerieUD.this.setName("Com Serie");
        mode_de_communication = mode;

        this.update4 = update;
        try {
            // A password that is not a decimal integer becomes 0; for example "1234" gives 1234
            // and "abc" gives 0.
            this.mdp = Integer.parseInt(mdp);
        } catch (Exception e) {
            this.mdp = 0;
        }

        MainPrincipal.logger.log(Level.INFO, "Lancement de la com serie");

        if (port_serie != null) {
            try {
                portID = CommPortIdentifier.getPortIdentifier(port_serie.toString());
                MainPrincipal.logger.log(Level.INFO, "Ouverture du port de com");
                // Waits up to 2000 ms for the port to become free; a port already held elsewhere
                // throws and lands in the catch below.
                port = (SerialPort) portID.open("ConfigurateurV4", 2000);
                port.setSerialPortParams(230400, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_EVEN);
                port.setFlowControlMode(SerialPort.FLOWCONTROL_NONE);
                port.disableReceiveThreshold();

                // Update mode gets a 40 s receive timeout and every other mode 10 s. setTimeout
                // also wraps the port streams, which are wrapped again just below.
                if (ComSerieUD.this.mode_de_communication == EnumModeCom.MISE_A_JOUR) {
                    MainPrincipal.logger.log(Level.INFO, "Init time out de MAJ");
                    ComSerieUD.this.setTimeout(40000);
                } else {
                    ComSerieUD.this.setTimeout(10000);
                }
                // Raises RTS, waits 2 s, then discards every byte already buffered so the first
                // read starts at the head of a new frame; the loop repeats until available reports
                // zero.
                port.setRTS(true);
                Thread.sleep(2000);
                dis = new DataInputStream(port.getInputStream());
                while (dis.available() > 0) {
                    dis.skipBytes(dis.available());
                }
                dos = new DataOutputStream(port.getOutputStream());

            } catch (Exception ex) {
                // Any failure while opening or configuring leaves startCommunication false and
                // hides the connection dialog on the event thread.
                startCommunication = false;
                MainPrincipal.logger.log(Level.INFO, "Aucun port/Port serie en cours d'utilisation", ex);
                java.awt.EventQueue.invokeLater(() -> {
                    Comm.getinstance().setVisible(false);
                });

            }

        } else {
            // No port chosen: same outcome as a failed open, without touching any port.
            java.awt.EventQueue.invokeLater(() -> {
                Comm.getinstance().setVisible(false);
            });
            startCommunication = false;
            MainPrincipal.logger.log(Level.INFO, "Aucun port serie choisi");
        }

    }

    @Override
    public void demandeToken() {

    }

    /**
     * Reads one frame: a 1-byte flag and 2-byte count, a 1-byte address and 2-byte command, count
     * minus 8 payload bytes, then a 2-byte checksum, all big-endian through DataInputStream. Each
     * group is read only once enough bytes are available. The timer started here clears continu on
     * expiry; every wait then ends and the method returns ERREUR_TIMEOUT.
     */
    @Override
    public EnumerationCodeErreur acquerirTrame() {
        long millis = System.currentTimeMillis();
        continu = true;
        // continu must be true before the timer starts, otherwise a stale false would skip the
        // whole read.
        timeout_acquisition_trame.start();
        byte fanion_tmp = 0;
        short nbr_trame_tmp = 9;
        int adress_tmp = 0;
        short commande_tmp = 0;
        short checksum_tmp = 0;
        try {

            byte[] octet_tmp = new byte[1];
            int dispo;
            do {
                dispo = dis.available();
                // Flag and count are read together only once 3 bytes are present, sleeping 1 ms
                // between polls; apart from the break, the loop ends only when continu has gone
                // false.
                if (dispo >= 3) {
                    fanion_tmp = (byte) dis.readByte();
                    nbr_trame_tmp = (short) dis.readShort();
                    break;
                } else {
                    Thread.sleep(1);
                }
                if (dispo >= 3 || !continu) {
                    break;
                }
            } while (true);
            if (continu) {
                do {
                    dispo = dis.available();
                    if (dispo >= 3) {
                        adress_tmp = (int) dis.readByte();
                        commande_tmp = (short) dis.readShort();
                        break;
                    } else {
                        Thread.sleep(1);
                    }
                    if (dispo >= 3 || !continu) {
                        break;
                    }
                } while (true);
                // Masking with 0xffff reads the count as 0..65535 rather than a negative short.
                // Count 9 gives 1 payload byte, 2056 gives 2048, 3000 is clamped to 2056 and 5
                // gives -3, raised to 1.
                int taille = (((nbr_trame_tmp) & 0xffff) - 8);
                if (taille > 2056) {
                    taille = 2056;
                }

                if (taille <= 0) {
                    taille = 1;
                }

                octet_tmp = new byte[taille];
                // Payload is read byte by byte; once continu is false each remaining slot is
                // passed over without reading, and the check below then reports the timeout.
                for (int i = 0; i < taille;) {
                    while (true) {
                        dispo = dis.available();
                        if (dispo >= 1) {
                            octet_tmp[i] = (byte) dis.readByte();
                            break;
                        } else {
                            Thread.sleep(1);
                        }
                        if (dispo >= 1 || !continu) {
                            break;
                        }
                    }
                    i++;
                }
                do {
                    dispo = dis.available();
                    if (dispo >= 2) {
                        // The checksum is read as a signed short and masked to 0..65535 when the
                        // frame is stored.
                        checksum_tmp = (short) dis.readShort();
                        break;
                    } else {
                        Thread.sleep(1);
                    }
                    if (dispo >= 2 || !continu) {
                        break;
                    }
                } while (true);
            }

            if (continu) {

                trameReception.initSignatureTrameSimple(fanion_tmp, nbr_trame_tmp, adress_tmp, commande_tmp, octet_tmp, checksum_tmp & 0xFFFF);
                // Frames with command 0x4006 reach the debug panel only while its meteo box is
                // selected; every other frame is always shown.
                if (trameReception.getCommande() == 0x4006) {
                    if (FenetrePrincipale.getInstance().coDebug.meteo.isSelected()) {
                        FenetrePrincipale.getInstance().coDebug.setText("Trame reçue : " + trameReception.getTaille() + " octets " + "/ Checksum :  " + trameReception.getChecksum());
                        FenetrePrincipale.getInstance().coDebug.setText(trameReception.toHEX());
                    }
                } else {
                    FenetrePrincipale.getInstance().coDebug.setText("Trame reçue : " + trameReception.getTaille() + " octets " + "/ Checksum :  " + trameReception.getChecksum());
                    FenetrePrincipale.getInstance().coDebug.setText(trameReception.toHEX());
                }

                // Stopping the timer on success keeps a late expiry from clearing continu during a
                // later read.
                timeout_acquisition_trame.stop();
                return EnumerationCodeErreur.OK;
            } else {
                timeout_acquisition_trame.stop();
                // Timeout path: the reception frame is marked by fausseTramme and
                // tramePretePourEnvoi is cleared before ERREUR_TIMEOUT is returned.
                tramePretePourEnvoi = false;
                trameReception.fausseTramme();
                MainPrincipal.logger.log(Level.INFO, "Time out acquisition trame");
                FenetrePrincipale.getInstance().coDebug.setText("TimeOut Acquisition trame");
                return EnumerationCodeErreur.ERREUR_TIMEOUT;
            }

        } catch (Exception ex) {
            // Any exception, including a null dis after the port was closed, ends as
            // ACQUISITION_ECHEC with the same cleanup as a timeout.
            ex.printStackTrace();
            timeout_acquisition_trame.stop();
            trameReception.fausseTramme();
            tramePretePourEnvoi = false;
            MainPrincipal.logger.log(Level.INFO, "Exception acquisition");
            return EnumerationCodeErreur.ACQUISITION_ECHEC;
        }

    }

    /**
     * Writes the whole frame from trameEmission in one call. On success it restarts the 15 s
     * timer; an I/O error gives ERREUR_ENVOI_TRAME and a null stream or frame gives ANNULATION.
     * tramePretePourEnvoi is cleared in every outcome.
     */
    @Override
    public EnumerationCodeErreur envoieTrame() {
        try {
            dos.write(trameEmission.getTrame());
            if (FenetrePrincipale.getInstance().coDebug.afficheEnvoi) {
                FenetrePrincipale.getInstance().coDebug.setText("Trame envoyée : " + trameEmission.getTaille() + " octets " + "/ Checksum :  " + trameEmission.getChecksum());
                FenetrePrincipale.getInstance().coDebug.setText(trameEmission.toHEX());
            }
            tramePretePourEnvoi = false;
            timeout_envoi_expl_15s.restart();
            return EnumerationCodeErreur.OK;
        } catch (java.io.IOException ex) {
            MainPrincipal.logger.log(Level.INFO, "Envoi trame Exception 1");
            tramePretePourEnvoi = false;
            MainPrincipal.logger.log(Level.INFO, "Erreur envoi trame", ex);
            return EnumerationCodeErreur.ERREUR_ENVOI_TRAME;
        } catch (java.lang.NullPointerException ex) {
            MainPrincipal.logger.log(Level.INFO, "Envoi trame Exception 2");
            tramePretePourEnvoi = false;
            MainPrincipal.logger.log(Level.INFO, "Annulation", ex);
            return EnumerationCodeErreur.ANNULATION;
        }
    }

    /**
     * The serial link sends no acknowledgement here and always reports OK.
     */
    @Override
    public EnumerationCodeErreur envoiAckNewProtocole() {
        return EnumerationCodeErreur.OK;
    }

    /**
     * Replaces the receive timer with a one-shot timer of i milliseconds whose only effect is to
     * clear continu; acquerirTrame starts it. The old timer is stopped first so it cannot abort a
     * later read. Bytes already buffered are discarded and the port streams rewrapped, so calling
     * this between a send and its reply loses whatever reply bytes have arrived.
     */
    @Override
    public final void setTimeout(int i) {
        try {
            if (timeout_acquisition_trame != null) {
                timeout_acquisition_trame.stop();
            }
            timeout_acquisition_trame = new javax.swing.Timer(i, e -> {
                continu = false;
                MainPrincipal.logger.log(Level.INFO, "TIME OUT");

            });
            timeout_acquisition_trame.setRepeats(false);

            if (dis != null) {
                if (dis.available() > 0) {
                    dis.skipBytes(dis.available());
                }
            }

            dis = new DataInputStream(port.getInputStream());
            dos = new DataOutputStream(port.getOutputStream());
        } catch (Exception ex) {
            MainPrincipal.logger.log(Level.SEVERE, "Erreur Timeout port série");
        }
    }

    /**
     * Stops the four timers, sends a closing frame while trameEmission exists, then nulls the
     * streams and clears continu and isExploitation so no further read or send reaches the port.
     */
    @Override
    public void fermeturePortSocket() {
           MainPrincipal.logger.log(Level.INFO, "Fermeture Socket");
        ExplSysteme.getInstance().resetBooleanMoniteur();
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

        byte[] tmp = {10};
        if (trameEmission != null) {
            MainPrincipal.logger.log(Level.INFO, "Envoie trame de deco");

            // Closing frame: flag 0x80, count 9, command 0 and a one-byte payload of 10, sent
            // before the streams are dropped.
            trameEmission.initSignatureTrameSimple((byte) 0x80, 9, 0, (short) 0, tmp, -1);
            envoieTrame();
        }
        dis = null;
        dos = null;
        continu = false;
        isExploitation = false;

        if (port != null) {
            // RTS is lowered here, while the close itself runs on a separate thread named
            // "fermeture port"; the debug text and log come from that thread.
            port.setRTS(false);
            Thread t = new Thread(() -> {
                port.close();
                FenetrePrincipale.getInstance().coDebug.setText("Fermeture port");
                MainPrincipal.logger.log(Level.INFO, "Fermeture port");
            }, "fermeture port");
            t.start();

        }
        // Interface updates run on the event thread: red status icon, connection menu enabled
        // again, dialog hidden.
        java.awt.EventQueue.invokeLater(() -> {
            FenetrePrincipale.getInstance().getMenuCo().setIcon(EnumerationIconeFinal.TEMOIN_ROUGE.getImage());
            FenetrePrincipale.getInstance().activeConnexion(true);
            Comm.getinstance().setVisible(false);
        });

    }

    /**
     * Sends the encoded password as one frame and reads one reply. Success needs getValide(9), a
     * first payload byte of 0 and flag 0x20; it then sets the current user to 1023, turns the icon
     * green and advances the progress dialog. Otherwise the first payload byte, converted by
     * Fonction.byteToInteger, is mapped through EnumerationCodeErreur.recherche. Send and read
     * failures are returned as they are.
     */
    @Override
    public EnumerationCodeErreur identification() {
        byte[] tmp = Fonction.encodeLoginMdpSerie(mdp);
        MainPrincipal.logger.log(Level.INFO, "Lancement de l'identification");
        trameEmission.initSignatureTrameSimple((byte) 0x80, 12, 0, (short) 0, tmp, -1);
        EnumerationCodeErreur envoieOK = envoieTrame();
        switch (envoieOK) {
            case OK:
                EnumerationCodeErreur valideReception = acquerirTrame();
                switch (valideReception) {
                    case OK:
                        if (trameReception.getValide(9) && trameReception.getOctetUtile()[0] == 0
                                && trameReception.getFanion() == 0x20) {
                            Installation.getInstance().setUsercourant(1023);
                            FenetrePrincipale.getInstance().getMenuCo().setIcon(EnumerationIconeFinal.TEMOIN_VERT.getImage());
                            java.awt.EventQueue.invokeLater(() -> {
                                Comm.getinstance().incValue();
                            });
                            return EnumerationCodeErreur.OK;
                        } else {
                            return EnumerationCodeErreur.recherche(Fonction.byteToInteger(trameReception.getOctetUtile()[0]));
                        }
                    default:
                        return valideReception;
                }
            default:
                return envoieOK;
        }

    }

    /**
     * Does no I/O on this link and always reports ACQUISITION_OK; the transmission methods below
     * likewise report OK without sending anything.
     */
    @Override
    public EnumerationCodeErreur acquisition(boolean withArm, boolean withIP) {
        return EnumerationCodeErreur.ACQUISITION_OK;

    }

    @Override
    public EnumerationCodeErreur transmission(boolean withARM, boolean withIP) {
        return EnumerationCodeErreur.OK;
    }

    private EnumerationCodeErreur transmissionPAGE(int page, byte[] param) {
        return EnumerationCodeErreur.OK;
    }

    @Override
    public void annulationApprentissage() {
    }

    /**
     * Clears the apprentissage flags and continu before closing, so an ongoing read stops at its
     * next poll.
     */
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
        return EnumerationCodeErreur.OK;
    }

    @Override
    public EnumerationCodeErreur transmissionApprentissageEnOcean() {
        return EnumerationCodeErreur.OK;
    }

    /**
     * Asks for the first dynamic frame, then compares the fixed version "1.3.2" with the ARM
     * version by major number, then minor; the third part is ignored. The check is skipped in
     * factory mode, and also when the mode is TRANSMISSION with the force box selected.
     */
    @Override
    protected EnumerationCodeErreur verifVersion() {
        EnumerationCodeErreur demandeDate = demandeTrameDynamique1();
        switch (demandeDate) {
            case OK:
                if (!MainPrincipal.MODE_USINE && (Connexion.getinstance().mode != EnumModeCom.TRANSMISSION || !Connexion.getinstance().forceTransmission.isSelected())) {
                    try {
                        Version v = Installation.getInstance().getVersion();
                        String dranonor1 = "1.3.2";
                        String arm = v.getvApplicatifARM();

                        // Examples: ARM "2.0" gives 1 < 2, CONFIG_VIEUX; "1.4.0" gives equal
                        // majors and 3 < 4, CONFIG_VIEUX; "1.2.9" gives 3 > 2, CENTRALE_VIEUX;
                        // "1.3.7" gives OK.
                        String xConfig = dranonor1.split("\\.")[0];
                        String xarm = arm.split("\\.")[0];

                        int xxConfig = Integer.valueOf(xConfig);
                        int xxarm = Integer.valueOf(xarm);

                        String yConfig = dranonor1.split("\\.")[1];
                        String yarm = arm.split("\\.")[1];

                        int yyConfig = Integer.valueOf(yConfig);
                        int yyARM = Integer.valueOf(yarm);

                        if (xxConfig < xxarm) {
                            return EnumerationCodeErreur.ERREUR_VERSION_CONFIG_VIEUX;
                        } else if (xxConfig > xxarm) {
                            return EnumerationCodeErreur.ERREUR_VERSION_CENTRALE_VIEUX;
                        } else if (yyConfig < yyARM) {
                            return EnumerationCodeErreur.ERREUR_VERSION_CONFIG_VIEUX;
                        } else if (yyConfig > yyARM) {
                            return EnumerationCodeErreur.ERREUR_VERSION_CENTRALE_VIEUX;
                        } else {
                            return EnumerationCodeErreur.OK;
                        }

                    } catch (Exception e) {
                        return EnumerationCodeErreur.ERREUR_VERSION;
                    }
                }
                return EnumerationCodeErreur.OK;

            default:
                return demandeDate;
        }

    }

    /**
     * The event and alarm handlers below do nothing on this link.
     */
    @Override
    public void synchroEVT2(int nb) {
    }

    @Override
    protected void stopReceptionEvt() {
    }

    @Override
    protected void receptionAlarmeEvt(boolean b) throws Exception {

    }

    @Override
    public void synchroAlarme() {
    }

    /**
     * Reports OK without any exchange; the actual update runs through lanceMiseAJour.
     */
    @Override
    public EnumerationCodeErreur upgrade() {
        return EnumerationCodeErreur.OK;
    }

    /**
     * Runs the update as a chain in which each step starts only after the previous one returned
     * OK; the first failing code is returned unchanged. Exceptions from any step, such as a page
     * row in data_ARM shorter than 2048 bytes, end as FICHIER_MAJ_ERREUR.
     */
    @Override
    protected EnumerationCodeErreur lanceMiseAJour() {
        try {
            MainPrincipal.logger.log(Level.INFO, "Debut Mise a jour");
            if (update4 != null) {
                EnumerationCodeErreur engagementMAJ = engagementMAJ();
                // Engagement is attempted at most twice; the second result alone decides whether
                // the update goes on.
                if (engagementMAJ != EnumerationCodeErreur.OK) {
                    engagementMAJ = engagementMAJ();
                }
                // The 30 s timeout covers every page and end-of-pass reply; it also discards any
                // bytes still buffered after engagement.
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
                                            // A 3 s pause separates the second pass from the
                                            // return to exploitation; an interrupted sleep is
                                            // logged and the sequence goes on.
                                            Thread.sleep(3000);
                                        } catch (Exception ex) {
                                            MainPrincipal.logger.log(Level.INFO, "Exception sleep thread Fin passe 2 -> Exploitation");
                                        }
                                        EnumerationCodeErreur connecteExploitation2 = exploitation(false, false);

                                        switch (connecteExploitation2) {
                                            case OK:
                                                MainPrincipal.logger.log(Level.INFO, "Exploitation confirme");

                                                // The 144-byte payload is zero except for the
                                                // version fields: Z takes two bytes, low byte first,
                                                // then one byte each for Y and X, at 120..123 for
                                                // the kernel, 124..127 for the root filesystem and
                                                // 128..131 for the sums below.
                                                byte[] tmp = new byte[144];
                                                tmp[120] = (byte) (update4.Z_Noyau & 0xff);
                                                tmp[121] = (byte) ((update4.Z_Noyau >>> 8) & 0xff);
                                                tmp[122] = (byte) (update4.Y_Noyau & 0xff);
                                                tmp[123] = (byte) (update4.X_Noyau & 0xff);
                                                tmp[124] = (byte) (update4.Z_RootFS & 0xff);
                                                tmp[125] = (byte) ((update4.Z_RootFS >>> 8) & 0xff);
                                                tmp[126] = (byte) (update4.Y_RootFS & 0xff);
                                                tmp[127] = (byte) (update4.X_RootFS & 0xff);
                                                // The combined version is the field-wise sum of the
                                                // root filesystem and ARM parts; for example
                                                // Z_RootFS 5 and Z_ARM 3 give centraleZ 8, stored as
                                                // 8 then 0.
                                                int centraleZ = update4.Z_RootFS + update4.Z_ARM;
                                                int centraleY = update4.Y_RootFS + update4.Y_ARM;
                                                int centraleX = update4.X_RootFS + update4.X_ARM;
                                                tmp[128] = (byte) (centraleZ & 0xff);
                                                tmp[129] = (byte) ((centraleZ >>> 8) & 0xff);
                                                tmp[130] = (byte) (centraleY & 0xff);
                                                tmp[131] = (byte) (centraleX & 0xff);
                                                // Byte 138 carries the low byte of
                                                // Fonction.setBit(0, 6, true).
                                                tmp[138] = (byte) (Fonction.setBit(0, 6, true) & 0xff);

                                                // Count 152 is the 144-byte payload plus the 8
                                                // header and checksum bytes that acquerirTrame
                                                // subtracts. No reply is read for this frame, so the
                                                // result depends only on the write.
                                                trameEmission.initSignatureTrameSimple((byte) 0x92, 152, 0, (short) 0x4002, tmp, -1);
                                                EnumerationCodeErreur envoieOK = envoieTrame();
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
            } else {
                return EnumerationCodeErreur.FICHIER_MAJ_ERREUR;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return EnumerationCodeErreur.FICHIER_MAJ_ERREUR;
        }
    }

    /**
     * Sends the update request and accepts a reply only with getValide(9), a zero first payload
     * byte, flag 0x11 and command 0. A failed read gets one more try with a 10 s timeout; a reply
     * that arrives but does not match ends at once as ERREUR_ENGAMENT_MAJ.
     */
    private EnumerationCodeErreur engagementMAJ() {
        MainPrincipal.logger.log(Level.INFO, "Lancement de la mise a jour");
        byte[] tmp = {(byte) 0x00};

        trameEmission.initSignatureTrameSimple((byte) 0x81, 9, 0, (short) 0x7800, tmp, -1);

        // Set after the frame is built but before sending, so the buffer is drained before the
        // request goes out.
        setTimeout(3000);
        EnumerationCodeErreur valideEnvoi = envoieTrame();

        switch (valideEnvoi) {
            case OK:
                EnumerationCodeErreur valideReception = acquerirTrame();
                switch (valideReception) {
                    case OK:
                        if (trameReception.getValide(9) && trameReception.getOctetUtile()[0] == 0
                                && trameReception.getFanion() == 0x11 && trameReception.getCommande() == 0) {
                            java.awt.EventQueue.invokeLater(() -> {
                                Comm.getinstance().incValue();
                            });
                            return EnumerationCodeErreur.OK;
                        } else {
                            return EnumerationCodeErreur.ERREUR_ENGAMENT_MAJ;
                        }
                    default:
                        // setTimeout also discards whatever is buffered at this point before the
                        // second read.
                        setTimeout(10000);
                        valideReception = acquerirTrame();
                        switch (valideReception) {
                            case OK:
                                if (trameReception.getValide(9) && trameReception.getOctetUtile()[0] == 0
                                        && trameReception.getFanion() == 0x11 && trameReception.getCommande() == 0) {
                                    java.awt.EventQueue.invokeLater(() -> {
                                        Comm.getinstance().incValue();
                                    });
                                    return EnumerationCodeErreur.OK;
                                } else {
                                    return EnumerationCodeErreur.ERREUR_ENGAMENT_MAJ;
                                }
                            default:
                                return valideReception;
                        }

                }
            default:
                return valideEnvoi;
        }
    }

    /**
     * Sends pages 0 to 119 in order, advancing the progress dialog once per accepted page and
     * stopping at the first failure. The end-of-pass exchange then adds one more step only on
     * success, and its result is returned either way.
     */
    private EnumerationCodeErreur envoiePremierePasse() {
        for (int j = 0; j < 120; j++) {
            EnumerationCodeErreur valide = envoiePageMiseAJour(j);
            switch (valide) {
                case OK:
                    java.awt.EventQueue.invokeLater(() -> {
                        Comm.getinstance().incValue();
                    });
                    continue;
                default:
                    return valide;
            }
        }
        EnumerationCodeErreur finPasse = isFinPasse();
        switch (finPasse) {
            case OK:
                java.awt.EventQueue.invokeLater(() -> {
                    Comm.getinstance().incValue();
                });
                break;
            default:
                break;
        }

        return finPasse;
    }

    /**
     * Closes a pass with a one-byte payload of 0x0f; the reply must match the same four checks
     * used for each page, otherwise ERREUR_FIN_PASSE is returned.
     */
    private EnumerationCodeErreur isFinPasse() {
        byte[] tmp = new byte[1];
        tmp[0] = (byte) 0x0f;
        trameEmission.initSignatureTrameSimple((byte) 0x91, 9, 0, (short) 0x0000, tmp, -1);
        EnumerationCodeErreur envoieOK = envoieTrame();
        switch (envoieOK) {
            case OK:
                EnumerationCodeErreur receptionOK = acquerirTrame();
                switch (receptionOK) {
                    case OK:
                        if (trameReception.getFanion() == 0x11 && trameReception.getValide(9)
                                && trameReception.getCommande() == 0x00
                                && trameReception.getOctetUtile()[0] == 0) {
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

    /**
     * Same as the first pass for pages 120 to 239, so the two passes together cover 240 rows of
     * data_ARM.
     */
    private EnumerationCodeErreur envoieSecondePasse() {
        for (int j = 120; j < 240; j++) {
            EnumerationCodeErreur valide = envoiePageMiseAJour(j);
            switch (valide) {
                case OK:
                    java.awt.EventQueue.invokeLater(() -> {
                        Comm.getinstance().incValue();
                    });
                    continue;
                default:
                    return valide;
            }
        }
        EnumerationCodeErreur finPasse = isFinPasse();
        switch (finPasse) {
            case OK:
                java.awt.EventQueue.invokeLater(() -> {
                    Comm.getinstance().incValue();
                });
                break;
            default:
                break;
        }
        return finPasse;

    }

    /**
     * The command places 0x78 in the high byte and the page index in the low byte: page 5 gives
     * 0x7805 and page 239 gives 0x78EF. Exactly 2048 bytes of row i are copied, giving count 2056,
     * the largest count acquerirTrame accepts. A reply that fails any check gives MAUVAISE_TRAME.
     */
    private EnumerationCodeErreur envoiePageMiseAJour(int i) {
        MainPrincipal.logger.log(Level.INFO, "Envoi page maj {0}", i);
        int commandeTMP = 0x78;
        commandeTMP = commandeTMP << 8;
        commandeTMP = commandeTMP + i;
        short com = (short) (commandeTMP & 0xffff);
        byte[] tmp = new byte[2048];
        System.arraycopy(update4.data_ARM[i], 0, tmp, 0, 2048);
        trameEmission.initSignatureTrameSimple((byte) 0x91, 2056, 0, com, tmp, -1);
        EnumerationCodeErreur envoieOK = envoieTrame();
        switch (envoieOK) {
            case OK:
                EnumerationCodeErreur receptionOK = acquerirTrame();
                switch (receptionOK) {
                    case OK:
                        if (trameReception.getFanion() == 0x11 && trameReception.getValide(9)
                                && trameReception.getCommande() == 0x00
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
