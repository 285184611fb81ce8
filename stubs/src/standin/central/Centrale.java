/*
 * STAND-IN (not part of the program): a central unit played on this machine, for the program's
 * IP link (wss://, Trame3 frames), its statistics HTTPS API and, on a pseudo-terminal, its serial
 * link. See README.md for its commands.
 */
package standin.central;

import galneNo.Fonction;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import update4.Update4;
import update4.UpdateUD4;

/**
 * The central's state (configuration images, date, MD5, versions) and its start. The images it
 * was last sent are kept in its folder (parametrage.z); without that file they are empty.
 * Options: --port N --login L --mdp P [--dossier D] [--code-appris N] [--apf X.Y.Z] [--serie N]
 * [--intervalle ms] [--ecoute ADDR] [--mdns ADDR] [--pty PATH [--page-corrompue N]]; or --ecrire-maj
 * FILE [--noyau N] [--rootfs N] [--arm X.Y.Z] to write an update file, --ecrire-maj-ud FILE [--arm
 * X.Y.Z] a remote unit's one.
 */
public class Centrale {

    public static final int TAILLE_ARM = 274432;
    public static final int TAILLE_IP = 20951040;
    /** Mot de passe des magasins de cles crees dans le dossier. */
    public static final String MDP_MAGASIN = "standin";
    /** Origine des dates de la centrale : 1er janvier 2012 UTC. */
    public static final long ORIGINE_MS = 1325376000000L;

    final Map<String, String> options;
    final String login;
    final String mdp;
    final File dossier;
    byte[] arm = new byte[TAILLE_ARM];
    byte[] ip = new byte[TAILLE_IP];
    int date;
    int[] versionARM = {1, 3, 0};
    int[] versionAPF;
    Serveur serveur;
    /** Jetons donnes aux sessions, exiges par l'API des statistiques. */
    final Set<String> jetons = ConcurrentHashMap.newKeySet();
    private JmDNS jmdns;

    public Centrale(Map<String, String> options) {
        this.options = options;
        login = options.getOrDefault("login", "admin");
        mdp = options.getOrDefault("mdp", "1234");
        dossier = new File(options.getOrDefault("dossier", "target/centrale"));
        versionAPF = version(options.getOrDefault("apf", "0.6.1"));
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> o = lit(args);
        if (o.containsKey("ecrire-maj")) {
            ecrireMAJ(new File(o.get("ecrire-maj")), version(o.getOrDefault("arm", "1.4.0")),
                    Integer.parseInt(o.getOrDefault("noyau", "2")), Integer.parseInt(o.getOrDefault("rootfs", "2")));
            System.out.println("Fichier de mise a jour ecrit : " + o.get("ecrire-maj"));
            return;
        }
        if (o.containsKey("ecrire-maj-ud")) {
            ecrireMAJUD(new File(o.get("ecrire-maj-ud")), version(o.getOrDefault("arm", "1.4.0")));
            System.out.println("Fichier de mise a jour UD ecrit : " + o.get("ecrire-maj-ud"));
            return;
        }
        Centrale c = new Centrale(o);
        c.demarre();
        System.out.println("Centrale sur " + c.options.getOrDefault("ecoute", "127.0.0.1") + ":" + c.getPort() + ", dossier "
                + c.dossier.getAbsolutePath() + " ; magasin de confiance " + new File(c.dossier, "trust.p12") + " (mot de passe "
                + MDP_MAGASIN + ")");
        c.serveur.join();
    }

    static Map<String, String> lit(String[] args) {
        Map<String, String> o = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            o.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        }
        return o;
    }

    static int[] version(String s) {
        String[] t = s.split("\\.");
        return new int[] {Integer.parseInt(t[0]), Integer.parseInt(t[1]), Integer.parseInt(t[2])};
    }

    /** Cree les cles si besoin, ouvre le port et, sur demande, s'annonce en mDNS. */
    public void demarre() throws Exception {
        dossier.mkdirs();
        charge();
        String ecoute = options.getOrDefault("ecoute", "127.0.0.1");
        File magasin = certificat(dossier, ecoute);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(magasin)) {
            ks.load(in, MDP_MAGASIN.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, MDP_MAGASIN.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        serveur = new Serveur(this, ssl, InetAddress.getByName(ecoute), Integer.parseInt(options.getOrDefault("port", "0")));
        serveur.start();
        if (options.containsKey("pty")) {
            new LigneSerie(this, new File(options.get("pty"))).start();
        }
        if (options.containsKey("mdns")) {
            jmdns = JmDNS.create(InetAddress.getByName(options.get("mdns")), "centrale");
            jmdns.registerService(ServiceInfo.create("_http._tcp.local.", "Centrale " + serie(), getPort(), 0, 0,
                    Map.of("serialnumber", String.format("%010d", serie()))));
        }
    }

    public int getPort() {
        return serveur.getPort();
    }

    public void arrete() throws IOException {
        if (jmdns != null) {
            jmdns.close();
        }
        serveur.arrete();
    }

    /** Code que la centrale renvoie a chaque demande d'apprentissage. */
    int codeAppris() {
        return (int) Long.decode(options.getOrDefault("code-appris", "0x00C0FFEE")).longValue();
    }

    int serie() {
        return Integer.parseInt(options.getOrDefault("serie", "12345"));
    }

    /** central.p12 (cle pour 127.0.0.1, localhost et l'adresse d'ecoute) et trust.p12, faits par keytool s'ils manquent. */
    static File certificat(File dossier, String ecoute) throws IOException, InterruptedException {
        File cle = new File(dossier, "central.p12");
        if (cle.exists()) {
            return cle;
        }
        String keytool = System.getProperty("java.home") + "/bin/keytool";
        File crt = new File(dossier, "central.crt");
        keytool(keytool, "-genkeypair", "-alias", "central", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1,dns:localhost" + ("127.0.0.1".equals(ecoute) ? "" : ",ip:" + ecoute),
                "-storetype", "PKCS12", "-keystore", cle.getPath(), "-storepass", MDP_MAGASIN);
        keytool(keytool, "-exportcert", "-alias", "central", "-keystore", cle.getPath(), "-storepass", MDP_MAGASIN, "-file", crt.getPath());
        new File(dossier, "trust.p12").delete();
        keytool(keytool, "-importcert", "-noprompt", "-alias", "central", "-file", crt.getPath(), "-storetype", "PKCS12",
                "-keystore", new File(dossier, "trust.p12").getPath(), "-storepass", MDP_MAGASIN);
        return cle;
    }

    private static void keytool(String... cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String sortie = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) {
            throw new IOException("keytool : " + sortie);
        }
    }

    // ---------------------------------------------------------------- etat

    /** MD5 du parametrage IP : les 16 derniers octets de l'image recue. */
    synchronized byte[] md5IP() {
        return Arrays.copyOfRange(ip, TAILLE_IP - 16, TAILLE_IP);
    }

    synchronized void ecrit(byte[] nouvelArm, byte[] nouvelIp) throws IOException {
        if (nouvelArm != null) {
            arm = nouvelArm;
        }
        if (nouvelIp != null) {
            ip = nouvelIp;
        }
        date = (int) ((System.currentTimeMillis() - ORIGINE_MS) / 1000);
        sauve();
    }

    /** Pages de 2048 octets ecrites a leurs places dans l'image ARM (apprentissage). */
    synchronized void ecritPages(int[] pages, byte[] donnees) throws IOException {
        for (int i = 0; i < pages.length; i++) {
            System.arraycopy(donnees, i * 2048, arm, pages[i] * 2048, 2048);
        }
        date = (int) ((System.currentTimeMillis() - ORIGINE_MS) / 1000);
        sauve();
    }

    /** parametrage.z du dossier : date, image ARM et image IP compressees, relues au demarrage. */
    private void sauve() throws IOException {
        byte[] tout = new byte[4 + TAILLE_ARM + TAILLE_IP];
        java.nio.ByteBuffer.wrap(tout).putInt(date).put(arm).put(ip);
        Files.write(new File(dossier, "parametrage.z").toPath(), Fonction.compress(tout));
    }

    private void charge() throws IOException {
        File f = new File(dossier, "parametrage.z");
        if (f.exists()) {
            java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(Fonction.decompress(Files.readAllBytes(f.toPath())));
            date = b.getInt();
            b.get(arm).get(ip);
        }
    }

    // ---------------------------------------------------------------- fichier de mise a jour

    /**
     * Ecrit un fichier de mise a jour comme Com.updateFichierMAJ le lit : Update4 serialise,
     * compresse (Fonction.compress) puis chiffre en Blowfish avec la cle du programme.
     */
    public static void ecrireMAJ(File f, int[] arm, int nbNoyau, int nbRootFS) throws Exception {
        byte[][] noyau = paquets(nbNoyau, 1);
        byte[][] rootfs = paquets(nbRootFS, 2);
        ByteArrayOutputStream td = new ByteArrayOutputStream();
        java.io.DataOutputStream dos = new java.io.DataOutputStream(td);
        dos.writeByte(4);
        dos.writeByte(19);
        dos.writeShort(1);
        dos.writeByte(1);
        dos.writeByte(0);
        dos.writeShort(0);
        dos.writeShort(nbNoyau);
        dos.writeShort(nbRootFS);
        dos.write(md5(noyau));
        dos.write(md5(rootfs));
        for (byte[][] liste : new byte[][][] {noyau, rootfs}) {
            for (byte[] p : liste) {
                dos.writeInt(p.length);
                dos.writeShort(p.length);
                dos.write(p);
            }
        }
        chiffre(f, new Update4("Mise a jour " + arm[0] + "." + arm[1] + "." + arm[2], (byte) arm[0], (byte) arm[1], (short) arm[2],
                pagesARM(), td.toByteArray()));
    }

    /** Fichier de mise a jour d'une UD (UpdateUD4), lu par Com.updateFichierMAJUD4. */
    public static void ecrireMAJUD(File f, int[] arm) throws Exception {
        chiffre(f, new UpdateUD4("Mise a jour UD " + arm[0] + "." + arm[1] + "." + arm[2], (byte) arm[0], (byte) arm[1], (short) arm[2],
                pagesARM()));
    }

    private static byte[][] pagesARM() {
        byte[][] data = new byte[240][2048];
        for (int i = 0; i < 240; i++) {
            Arrays.fill(data[i], (byte) i);
        }
        return data;
    }

    private static void chiffre(File f, Object maj) throws Exception {
        ByteArrayOutputStream ser = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(ser)) {
            oos.writeObject(maj);
        }
        Cipher c = Cipher.getInstance("Blowfish");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("Varuna4".getBytes("UTF-8"), "Blowfish"));
        Files.write(f.toPath(), c.doFinal(Fonction.compress(ser.toByteArray())));
    }

    private static byte[][] paquets(int n, int graine) {
        byte[][] t = new byte[n][4096];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < t[i].length; j++) {
                t[i][j] = (byte) (graine * 31 + i * 7 + j);
            }
        }
        return t;
    }

    static byte[] md5(byte[][] paquets) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        for (byte[] p : paquets) {
            md.update(p);
        }
        return md.digest();
    }
}
