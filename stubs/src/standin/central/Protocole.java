/*
 * STAND-IN (not part of the program): how the stand-in central answers each Trame3 frame of one
 * session. It knows nothing of the transport: replies go to a Sortie (WebSocket or serial line);
 * the serial variant reads and writes the ARM image page by page and takes firmware before login.
 */
package standin.central;

import communication.Trame3;
import communication.EnumerationCodeErreur;

import galneNo.Fonction;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Protocole {

    /** Envoie une trame complete a l'autre bout. */
    public interface Sortie {
        void envoie(byte[] trame);
    }

    /** Blocs du parametrage IP dans l'ordre de lecture du programme, et ceux qui circulent compresses. */
    static final int[] BLOCS = {0x00, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x0A, 0x0B, 0x0C, 0x0D, 0x0E, 0x0F, 0x10,
        0x11, 0x40, 0x41, 0x42, 0x43, 0x44, 0x45, 0x46, 0x47, 0x48, 0x49, 0x4A, 0x4B, 0x4C, 0x4D, 0x4E, 0x4F, 0x50, 0x51, 0x52, 0x53};
    static final List<Integer> COMPRESSES = List.of(0x00, 0x05, 0x06, 0x07, 0x09, 0x0A, 0x0B, 0x0C, 0x0D, 0x0E, 0x0F, 0x10, 0x11,
            0x43, 0x4D, 0x4E, 0x4F, 0x50, 0x51, 0x52, 0x53);
    /** Pages ARM ecrites par une transmission d'apprentissage (liste de base, puis liste EnOcean). */
    static final int[] PAGES_APPRENTISSAGE = {8, 9, 10, 11, 35, 36, 37, 47, 50, 66};
    static final int[] PAGES_ENOCEAN = {8, 9, 10, 11, 35, 36, 37, 47, 50, 66, 0, 1, 2, 3, 4, 5, 6, 7, 32, 33, 34, 46, 48, 51, 52,
        120, 121, 122, 123, 124, 125, 126, 127, 128};
    /** Pages d'exploitation poussees en boucle pour garder la liaison ouverte. */
    static final int[] PAGES_POUSSEES = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13, 14, 15, 29, 30, 31};
    /**
     * Pages dont le programme ajoute chaque reception a un historique (dernieres alarmes, moniteurs
     * de bus) : comme une vraie centrale, on ne les renvoie que quand elles ont change.
     */
    static final List<Integer> PAGES_HISTORIQUE = List.of(11, 19, 20, 21, 22);

    static final int NB_PAGES = Centrale.TAILLE_ARM / 2048;

    private final Centrale centrale;
    private final Sortie sortie;
    private final boolean serie;
    /** Pages ARM recues sur la ligne serie et pas encore ecrites. */
    private final Map<Integer, byte[]> pagesSerie = new TreeMap<>();
    /** Micrologiciel recu sur la ligne serie (240 pages en deux passes) et page attendue. */
    private byte[] micrologiciel;
    private int pageMAJ;
    private final Donnees donnees;
    private boolean authentifie;
    private ScheduledExecutorService pousse;
    private int nbNoyau;
    private int nbRootFS;
    private byte[] md5Noyau;
    private byte[] md5RootFS;
    private MessageDigest sommeNoyau;
    private MessageDigest sommeRootFS;
    private int[] versionMAJ;

    public Protocole(Centrale centrale, Sortie sortie, boolean serie) {
        this.centrale = centrale;
        this.sortie = sortie;
        this.serie = serie;
        this.donnees = new Donnees(centrale.dossier);
    }

    static byte[] courte(int fanion, int cmd, byte... utile) {
        Trame3 t = new Trame3(false);
        t.initSignatureTrameSimple((byte) fanion, utile.length + 8, 0, (short) cmd, utile, -1);
        return t.getTrame();
    }

    static byte[] longue(int fanion, int cmd, int reserve, byte[] utile) {
        Trame3 t = new Trame3(false);
        t.initSignatureTrameComplete((byte) fanion, utile.length + 13, 0, (short) cmd, (byte) reserve, utile, -1);
        return t.getTrame();
    }

    /** Fin de session : arrete l'envoi periodique des pages. */
    public synchronized void fin() {
        if (pousse != null) {
            pousse.shutdownNow();
            pousse = null;
        }
    }

    public void recoit(byte[] message) {
        Trame3 t = new Trame3(false);
        EnumerationCodeErreur code = t.creerTrame(message);
        if (code != EnumerationCodeErreur.OK) {
            System.out.println("Centrale : trame rejetee (" + code + ")");
            sortie.envoie(courte(0x20, 0, (byte) code.getID()));
            return;
        }
        try {
            traite(t.getFanion() & 0xFF, t.getCommande() & 0xFFFF, t.getReserve() & 0xFF, t.getOctetUtile());
        } catch (Exception e) {
            System.out.println("Centrale : " + e);
            sortie.envoie(courte(0x20, 0, (byte) EnumerationCodeErreur.MAUVAISE_TRAME.getID()));
        }
    }

    private void traite(int fanion, int cmd, int reserve, byte[] p) throws Exception {
        if (fanion == 0x80 && cmd == 0 && p.length == 30) {
            identification(p);
        } else if (fanion == 0x80 && cmd == 0 && p.length == 4 && serie) {
            identificationSerie(p);
        } else if (fanion == 0x80 && cmd == 0 && p.length == 1 && p[0] == 0x0A) {
            System.out.println("Centrale : deconnexion");
            authentifie = false;
            fin();
            ecritPagesSerie();
        } else if (fanion == 0x80 && cmd == 0x9000) {
            System.out.println("Centrale : code option " + (Fonction.byteToInteger(p[0]) | Fonction.byteToInteger(p[1]) << 8
                    | Fonction.byteToInteger(p[2]) << 16 | Fonction.byteToInteger(p[3]) << 24) + " refuse");
            sortie.envoie(courte(serie ? 0x30 : 0x32, 0x9000, (byte) EnumerationCodeErreur.MDP_INCORRECT.getID()));
        } else if (fanion == 0x92 && cmd == 0x4100) {
            entreeExploitation(0x32);
        } else if ((fanion == 0x81 || fanion == 0x91) && serie) {
            miseAJourSerie(fanion, cmd, p);
        } else if (!authentifie) {
            if ((fanion & 0x40) != 0 || fanion == 0x88 || fanion == 0x89) {
                sortie.envoie(courte(0x20, 0, (byte) EnumerationCodeErreur.DROIT_INSUFFISANT.getID()));
            }
        } else if (fanion == 0xC0 && serie && cmd < NB_PAGES) {
            lecturePage(cmd);
        } else if (fanion == 0x80 && serie && p.length == 2048) {
            ecriturePage(cmd, p);
        } else if (fanion == 0xC0) {
            lecture(cmd, p);
        } else if (fanion == 0x88) {
            ecriture(cmd, reserve, p);
        } else if (fanion == 0xC2) {
            lectureExploitation(cmd, p);
        } else if (fanion == 0x82) {
            commande(cmd, p);
        } else if (fanion == 0xC1 && cmd == 0x7800) {
            sortie.envoie(courte(0x21, 0x7800, (byte) 0));
        } else if (fanion == 0x89) {
            miseAJour(cmd, reserve, p);
        } else {
            System.out.println("Centrale : trame inconnue " + Integer.toHexString(fanion) + "/" + Integer.toHexString(cmd));
        }
    }

    private void identification(byte[] p) {
        String l = Fonction.byteTabToStringForIP(Arrays.copyOfRange(p, 0, 17));
        String m = Fonction.byteTabToStringForIP(Arrays.copyOfRange(p, 17, 30));
        authentifie = centrale.login.equals(l) && centrale.mdp.equals(m);
        System.out.println("Centrale : identification de " + l + (authentifie ? " acceptee" : " refusee"));
        if (authentifie) {
            sortie.envoie(courte(0x20, 0x03FF, (byte) 0)); // utilisateur 1023 : administrateur
        } else {
            sortie.envoie(courte(0x20, 0, (byte) EnumerationCodeErreur.MDP_INCORRECT.getID()));
        }
    }

    /** Liaison serie : le code est le mot de passe, en entier petit-boutiste. */
    private void identificationSerie(byte[] p) {
        int code = Fonction.byteToInteger(p[0]) | Fonction.byteToInteger(p[1]) << 8 | Fonction.byteToInteger(p[2]) << 16 | p[3] << 24;
        authentifie = centrale.mdp.equals(String.valueOf(code));
        System.out.println("Centrale : code serie " + (authentifie ? "accepte" : "refuse"));
        sortie.envoie(courte(0x20, 0, (byte) (authentifie ? 0 : EnumerationCodeErreur.MDP_INCORRECT.getID())));
    }

    /** Page j de l'image ARM ; l'option page-corrompue fausse la somme de controle d'une page. */
    private void lecturePage(int j) {
        byte[] t;
        synchronized (centrale) {
            t = courte(0x00, j, Arrays.copyOfRange(centrale.arm, j * 2048, (j + 1) * 2048));
        }
        if (j == Integer.parseInt(centrale.options.getOrDefault("page-corrompue", "-1"))) {
            t[t.length - 1] ^= 1;
        }
        sortie.envoie(t);
    }

    /** Pages ecrites une a une : l'image entiere fait une transmission, le reste est ecrit a la deconnexion. */
    private void ecriturePage(int j, byte[] p) throws IOException {
        if (j >= NB_PAGES) {
            sortie.envoie(courte(0x20, 0, (byte) EnumerationCodeErreur.MAUVAISE_TRAME.getID()));
            return;
        }
        pagesSerie.put(j, p);
        if (pagesSerie.size() == NB_PAGES) {
            byte[] arm = new byte[Centrale.TAILLE_ARM];
            pagesSerie.forEach((k, v) -> System.arraycopy(v, 0, arm, k * 2048, 2048));
            pagesSerie.clear();
            centrale.ecrit(arm, null);
            System.out.println("Centrale : parametrage ARM recu par la ligne serie");
        }
        sortie.envoie(courte(0x20, j, (byte) 0));
    }

    private void ecritPagesSerie() throws IOException {
        if (pagesSerie.isEmpty()) {
            return;
        }
        int[] pages = pagesSerie.keySet().stream().mapToInt(Integer::intValue).toArray();
        byte[] d = new byte[pages.length * 2048];
        for (int i = 0; i < pages.length; i++) {
            System.arraycopy(pagesSerie.get(pages[i]), 0, d, i * 2048, 2048);
        }
        pagesSerie.clear();
        centrale.ecritPages(pages, d);
        System.out.println("Centrale : " + pages.length + " pages recues par la ligne serie");
    }

    /**
     * Mise a jour par la ligne serie : engagement, pages 0..239 dans l'ordre, fin de passe apres
     * les pages 119 et 239 ; le micrologiciel complet est ecrit dans micrologiciel.bin du dossier.
     */
    private void miseAJourSerie(int fanion, int cmd, byte[] p) throws IOException {
        int code = 0;
        if (fanion == 0x81 && cmd == 0x7800) {
            micrologiciel = new byte[240 * 2048];
            pageMAJ = 0;
        } else if (micrologiciel == null) {
            code = EnumerationCodeErreur.ERREUR_ENGAMENT_MAJ.getID();
        } else if (cmd == 0 && p.length == 1 && p[0] == 0x0F) {
            if (pageMAJ != 120 && pageMAJ != 240) {
                code = EnumerationCodeErreur.ERREUR_FIN_PASSE.getID();
            } else if (pageMAJ == 240) {
                Files.write(new File(centrale.dossier, "micrologiciel.bin").toPath(), micrologiciel);
                micrologiciel = null;
                System.out.println("Centrale : micrologiciel recu par la ligne serie");
            }
        } else if (cmd == 0x7800 + pageMAJ && p.length == 2048) {
            System.arraycopy(p, 0, micrologiciel, pageMAJ++ * 2048, 2048);
        } else {
            code = EnumerationCodeErreur.MAUVAISE_TRAME.getID();
        }
        sortie.envoie(courte(0x11, 0, (byte) code));
    }

    private void lecture(int cmd, byte[] p) throws IOException {
        if (cmd == 0xA000) {
            String jeton = jeton();
            centrale.jetons.add(jeton);
            sortie.envoie(courte(0x00, 0xA000, Arrays.copyOf(jeton.getBytes("UTF-8"), 512)));
        } else if (cmd == 0x0800) {
            sortie.envoie(dynamique1());
        } else if (cmd == 0x0001) {
            byte[] arm;
            synchronized (centrale) {
                arm = centrale.arm.clone();
            }
            sortie.envoie(longue(0x08, 1, 0, arm));
        } else if (cmd == 0x0002) {
            sortie.envoie(longue(0x08, 2, p[0], bloc(p[0] & 0xFF)));
        } else if (cmd >= 0x0400 && cmd <= 0x0402) {
            sortie.envoie(courte(0x20, cmd, (byte) 0));
        } else {
            sortie.envoie(courte(0x20, 0, (byte) EnumerationCodeErreur.MAUVAISE_TRAME.getID()));
        }
    }

    private static String jeton() {
        String c = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom r = new SecureRandom();
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            s.append(c.charAt(r.nextInt(c.length())));
        }
        return s.toString();
    }

    /**
     * Le parametrage IP est decoupe en parts egales dans les blocs compresses ; les autres blocs
     * sont vides (le programme ne fait que concatener les blocs).
     */
    byte[] bloc(int id) throws IOException {
        int k = COMPRESSES.indexOf(id);
        if (k < 0) {
            return new byte[0];
        }
        int part = (Centrale.TAILLE_IP + COMPRESSES.size() - 1) / COMPRESSES.size();
        int debut = Math.min(k * part, Centrale.TAILLE_IP);
        synchronized (centrale) {
            return Fonction.compress(Arrays.copyOfRange(centrale.ip, debut, Math.min(debut + part, Centrale.TAILLE_IP)));
        }
    }

    /** Trame dynamique 1 : MD5 IP, numero de serie, versions et date de la derniere transmission. */
    byte[] dynamique1() {
        byte[] d = new byte[88];
        byte[] md5 = centrale.md5IP();
        System.arraycopy(md5, 0, d, 4, 12);
        System.arraycopy(md5, 12, d, 84, 4);
        int serie = centrale.serie();
        d[56] = (byte) serie;
        d[57] = (byte) (serie >> 8);
        d[60] = 1;
        d[62] = 1;
        d[63] = (byte) 0x81; // V4 avec IP
        version(d, 64, centrale.versionARM);
        version(d, 68, new int[] {1, 0, 0});
        version(d, 72, centrale.versionAPF);
        int date = centrale.date;
        for (int i = 0; i < 4; i++) {
            d[80 + i] = (byte) (date >> (8 * i));
        }
        return courte(0x00, 0x0800, d);
    }

    private static void version(byte[] d, int o, int[] v) {
        d[o] = (byte) v[2];
        d[o + 1] = (byte) (v[2] >> 8);
        d[o + 2] = (byte) v[1];
        d[o + 3] = (byte) v[0];
    }

    private void ecriture(int cmd, int reserve, byte[] p) throws IOException {
        if (cmd == 0x0401 && reserve == 0x20) {
            centrale.ecritPages(p.length == PAGES_ENOCEAN.length * 2048 ? PAGES_ENOCEAN : PAGES_APPRENTISSAGE, p);
            System.out.println("Centrale : " + p.length / 2048 + " pages apprises ecrites");
            sortie.envoie(courte(0x20, 0x0401, (byte) 0));
            return;
        }
        byte[] arm = cmd == 0x0402 ? null : Arrays.copyOf(p, Centrale.TAILLE_ARM);
        byte[] ip = cmd == 0x0401 ? null : Fonction.decompress(cmd == 0x0400 ? Arrays.copyOfRange(p, Centrale.TAILLE_ARM, p.length) : p);
        if ((arm != null && p.length < Centrale.TAILLE_ARM) || (ip != null && ip.length != Centrale.TAILLE_IP)) {
            sortie.envoie(courte(0x20, 0, (byte) EnumerationCodeErreur.VERROLAGE_FICHIER.getID()));
            return;
        }
        centrale.ecrit(arm, ip);
        System.out.println("Centrale : parametrage recu" + (arm != null ? " ARM" : "") + (ip != null ? " IP" : ""));
        sortie.envoie(courte(0x20, cmd, (byte) 0));
        sortie.envoie(dynamique1());
    }

    /** Page d'exploitation i ; le recepteur serie du programme lit toujours au moins un octet utile. */
    private byte[] page(int i) throws Exception {
        byte[] p = donnees.page(i);
        return serie && p.length == 0 ? new byte[1] : p;
    }

    private void lectureExploitation(int cmd, byte[] p) throws Exception {
        if (cmd >= 0x3800 && cmd <= 0x381F) {
            sortie.envoie(courte(0x02, 0x4000 + (cmd - 0x3800), page(cmd - 0x3800)));
        } else if (cmd >= 0x4800 && cmd <= 0x48FF) {
            sortie.envoie(courte(0x02, cmd, donnees.alarme(cmd - 0x4800)));
        } else if (cmd == 0x4900) {
            int n = Fonction.byteToInteger(p[6]) | Fonction.byteToInteger(p[7]) << 8 | Fonction.byteToInteger(p[8]) << 16 | p[9] << 24;
            List<byte[]> evt = donnees.evenements();
            int total = Math.min(n, evt.size());
            for (int i = 0; i < total; i++) {
                sortie.envoie(courte(0x02, 0x4900, enteteEvenement(1, i == total - 1, i, evt.get(i))));
            }
            if (total == 0) {
                sortie.envoie(courte(0x02, 0x4900, enteteEvenement(0, true, 0, new byte[0])));
            }
        }
    }

    private static byte[] enteteEvenement(int nombre, boolean dernier, int id, byte[] record) {
        byte[] d = new byte[8 + record.length];
        d[0] = (byte) nombre;
        d[1] = (byte) (dernier ? 1 : 0);
        d[4] = (byte) (id >> 24);
        d[5] = (byte) (id >> 16);
        d[6] = (byte) (id >> 8);
        d[7] = (byte) id;
        System.arraycopy(record, 0, d, 8, record.length);
        return d;
    }

    private void commande(int cmd, byte[] p) throws Exception {
        if (cmd == 0x9000) {
            return; // maintien de la liaison
        }
        StringBuilder s = new StringBuilder("Centrale : commande 0x" + Integer.toHexString(cmd) + " (" + p.length + " octets)");
        for (int i = 0; i < p.length; i++) {
            if (p[i] != 0) {
                s.append(' ').append(i).append("=0x").append(Integer.toHexString(p[i] & 0xFF));
            }
        }
        System.out.println(s);
        if (cmd == 0x4100) {
            entreeExploitation(0x22);
        } else if ((cmd & 0xF800) == 0x5000) {
            int code = centrale.codeAppris();
            Thread.sleep(300);
            sortie.envoie(courte(0x02, cmd, p[0], (byte) (code >> 24), (byte) (code >> 16), (byte) (code >> 8), (byte) code));
        } else if ((cmd & 0xF800) == 0x7000) {
            int code = centrale.codeAppris();
            Thread.sleep(300);
            sortie.envoie(courte(0x02, cmd, (byte) 0, (byte) (code >> 24), (byte) (code >> 16), (byte) (code >> 8), (byte) code,
                    (byte) 0, (byte) 0xF6, (byte) 0x30, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0));
        } else if (cmd == 0x4002 && p.length == 152 && (p[138] & 0x08) != 0) {
            // broadcast des UD : la reponse est la page 18 (seule page traitee en apprentissage)
            Thread.sleep(300);
            sortie.envoie(courte(0x02, 0x4000 + 18, page(18)));
        }
    }

    /**
     * Entree en exploitation ou en apprentissage : les pages sont ensuite poussees en boucle, celles
     * de PAGES_POUSSEES et celles que exploitation.txt nomme (relu a chaque envoi).
     */
    private synchronized void entreeExploitation(int fanion) {
        sortie.envoie(courte(fanion, 0x4100, (byte) 0));
        if (pousse == null) {
            pousse = Executors.newSingleThreadScheduledExecutor();
            int[] rang = {0};
            Map<Integer, byte[]> envoyees = new HashMap<>(); // derniere version des PAGES_HISTORIQUE, pour cette session
            long ms = Long.parseLong(centrale.options.getOrDefault("intervalle", "2000"));
            pousse.scheduleAtFixedRate(() -> {
                int i = -1;
                try {
                    Integer[] pages = donnees.pages(PAGES_POUSSEES);
                    i = pages[rang[0]++ % pages.length];
                    byte[] p = page(i);
                    if (!PAGES_HISTORIQUE.contains(i) || !Arrays.equals(p, envoyees.put(i, p))) {
                        sortie.envoie(courte(0x02, 0x4000 + i, p));
                    }
                } catch (Exception e) {
                    System.out.println("Centrale : page " + i + " : " + e);
                }
            }, ms, ms, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Mise a jour : le premier paquet annonce les versions, le nombre de paquets noyau et RootFS
     * et leurs MD5 ; chaque paquet recu est verifie avant les six comptes rendus finaux.
     */
    private void miseAJour(int cmd, int reserve, byte[] p) throws Exception {
        if (cmd == 0x7800) {
            int o = 4 + 240 * 2048;
            versionMAJ = new int[] {p[0] & 0xFF, p[1] & 0xFF, (p[2] & 0xFF) << 8 | (p[3] & 0xFF)};
            nbNoyau = (p[o + 8] & 0xFF) << 8 | (p[o + 9] & 0xFF);
            nbRootFS = (p[o + 10] & 0xFF) << 8 | (p[o + 11] & 0xFF);
            md5Noyau = Arrays.copyOfRange(p, o + 12, o + 28);
            md5RootFS = Arrays.copyOfRange(p, o + 28, o + 44);
            sommeNoyau = MessageDigest.getInstance("MD5");
            sommeRootFS = MessageDigest.getInstance("MD5");
            System.out.println("Centrale : mise a jour ARM " + versionMAJ[0] + "." + versionMAJ[1] + "." + versionMAJ[2] + ", "
                    + nbNoyau + " paquets noyau, " + nbRootFS + " paquets RootFS");
            etapeSuivante(nbNoyau > 0 ? 1 : nbRootFS > 0 ? 2 : 3);
        } else if (cmd == 0x7801) {
            sommeNoyau.update(p);
            etapeSuivante(reserve < nbNoyau - 1 ? 1 : nbRootFS > 0 ? 2 : 3);
        } else if (cmd == 0x7802) {
            sommeRootFS.update(p);
            etapeSuivante(reserve < nbRootFS - 1 ? 2 : 3);
        }
    }

    private void etapeSuivante(int etat) {
        sortie.envoie(courte(0x21, 0x7800, (byte) etat));
        if (etat != 3) {
            return;
        }
        boolean noyauOK = nbNoyau == 0 || Arrays.equals(md5Noyau, sommeNoyau.digest());
        boolean rootOK = nbRootFS == 0 || Arrays.equals(md5RootFS, sommeRootFS.digest());
        new Thread(() -> {
            int[][] etapes = {{0x7801, 0}, {0x7802, 0}, {0x7803, noyauOK ? 0 : EnumerationCodeErreur.ERREUR_ENGAMENT_Noyau.getID()},
                {0x7804, rootOK ? 0 : EnumerationCodeErreur.ERREUR_ENGAMENT_RootFS.getID()}, {0x7805, 0}, {0x7806, 0}};
            for (int[] e : etapes) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException ex) {
                    return;
                }
                sortie.envoie(courte(e[1] == 0 ? 0x21 : 0x20, e[0], (byte) e[1]));
                if (e[1] != 0) {
                    System.out.println("Centrale : mise a jour refusee a l'etape 0x" + Integer.toHexString(e[0]));
                    return;
                }
            }
            centrale.versionARM = versionMAJ;
            System.out.println("Centrale : mise a jour terminee");
        }, "Centrale MAJ").start();
    }
}
