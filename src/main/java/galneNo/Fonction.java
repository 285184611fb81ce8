/*
 * Static helpers used across the configurator, grouped by concern: bit-field arithmetic on 32-bit
 * words, conversion between strings and fixed-size zero-padded UTF-8 buffers, and Swing pop-ups
 * and menus that drive the main window through FenetrePrincipale and MainPrincipal. Most helpers
 * read global state rather than parameters: the resource base MainPrincipal.MIB, the parameter
 * files reached through Installation.getInstance(), and the current link in Connexion.com. The
 * rest search for duplicate learned codes, build protocol payloads (zlib streams, login buffers,
 * little-endian command words), reorder statistics slots, map statistics numbers back to resources
 * and post a registration form over HTTP. The class cannot be instantiated.
 */
package galneNo;

import _01._01_02_ressource_logique.TableNOm2;
import _06._01_general.ServicePort;
import _10.statistiques.DialogueStatExpl;
import _10.statistiques.RessourceStat;
import _10.statistiques.StatPan;
import _10.statistiques.StatV4Ligne2;
import _composants.Onglet;
import _composants.OngletWithoutRessource;
import _composants.TitrePan;
import _installation.Installation;
import _uiTools.EnumTypeAffectation;
import _07._02_objet_web.AcquittementAlarme;
import appareil.FichierIP;
import appareil.FichierParametrageVaruna4;
import communication.Com;
import communication.ComIP_WebSocket;
import communication.Connexion;
import communication.EnumTypeEnregistrement;
import dorroVan.PersoDefaultListCellRenderer;
import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import ressources2.AsservissementPrimaireCommunV4;
import ressources2.BoucleSurveillanceV4;
import ressources2.CompteurGroupe;
import ressources2.CompteurV4;
import ressources2.CptGeneral;
import ressources2.CumulusV4;
import ressources2.DelestageV4;
import ressources2.EntreeTechniqueV4;
import ressources2.GacheV4;
import ressources2.GroupeSortieUniverselleV4;
import ressources2.GroupeV4;
import ressources2.InterfaceRessourceAvecIconeModifiable;
import ressources2.InterfaceRessourceStat;
import ressources2.LabelLogiqueV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.Meteo;
import ressources2.ModeEnergie;
import ressources2.ProfilTemporelV4;
import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.ScenarioV4;
import ressources2.SortieUniverselleB8R;
import ressources2.SortieUniverselleV4;
import ressources2.SurveillanceSOSV4;
import ressources2.TableauEnergie;
import ressources2.TimerV4;
import ressources2.VanneV4;
import ressources2.VideV4;
import ressources2.ZoneV4;

/**
 * Static helpers shared by the whole configurator: bit fields, fixed text buffers, pop-ups,
 * navigation, combos, icon badges, duplicate searches and protocol payloads.
 */
public final class Fonction {

    /**
     * One generator shared by every call to aleatoire.
     */
    private static final Random RANDOM = new Random();

    /**
     * Private so that no instance can be created; callers use the static helpers directly.
     */
    private Fonction() {
    }

    // ---------------------------------------------------------------- bits et nombres

    private static long masque(int len) {
        // Mask of the len low bits, e.g. len 3 gives 0b111. Java reduces a long shift count to 6
        // bits, so 1L << 64 would equal 1 and the mask would become 0. For that reason a len of 64
        // or more returns all ones.
        return len >= 64 ? -1L : (1L << len) - 1;
    }

    public static int getBits(int v, int first, int len) {
        // Widening v to an unsigned long lets len reach 32 without the int shift wrapping. The
        // word is then shifted down and masked. Example: getBits(0xF0, 4, 4) = 0xF.
        return (int) (((v & 0xFFFFFFFFL) >>> first) & masque(len));
    }

    public static int setBits(int v, int first, int len, int field) {
        // m marks the field's bits in place. The old bits are cleared and field is shifted in, and
        // any bits of field beyond len are dropped by the mask. Example: setBits(0, 29, 3, 2) =
        // 0x40000000.
        long m = masque(len) << first;
        return (int) (((v & 0xFFFFFFFFL) & ~m) | (((long) field << first) & m));
    }

    public static boolean getBit(int v, int bit) {
        return ((v >>> bit) & 1) == 1;
    }

    public static int setBit(int v, int bit, boolean b) {
        // Other bits are left as they are. Example: setBit(0b100, 0, true) = 0b101, and
        // setBit(0b101, 2, false) = 0b001.
        return b ? v | (1 << bit) : v & ~(1 << bit);
    }

    public static byte integerToByte(int v) {
        // Keeps only the low 8 bits, so 300 becomes 44.
        return (byte) (v & 0xFF);
    }

    public static int byteToInteger(byte b) {
        // Reads the byte as unsigned, so (byte) 0xFF gives 255 rather than -1.
        return b & 0xFF;
    }

    public static int aleatoire(int min, int max) {
        // Both bounds are inclusive: nextInt(max - min + 1) yields 0..max-min, so aleatoire(1, 6)
        // returns 1 to 6.
        return min + RANDOM.nextInt(max - min + 1);
    }

    // ---------------------------------------------------------------- textes <-> tampons

    private static byte[] tronque(String s, int max) {
        // A null string is encoded as empty, which gives a buffer of padding only.
        if (s == null) {
            s = "";
        }
        byte[] tab = s.getBytes(StandardCharsets.UTF_8);
        // Drops one whole code point at a time until the UTF-8 form fits, so a multi-byte
        // character is never split. Example: "café" with max 4 is 5 bytes, so é is removed and
        // "caf" (3 bytes) is returned.
        while (tab.length > max) {
            s = s.substring(0, s.offsetByCodePoints(s.length(), -1));
            tab = s.getBytes(StandardCharsets.UTF_8);
        }
        return tab;
    }

    public static byte[] stringToByteTab(String s) {
        // Default field width is 16 bytes.
        return stringToByteTab(s, 16);
    }

    public static byte[] stringToByteTab(String s, int size) {
        // The truncated text is zero-padded to exactly size bytes. Text that fills all size bytes
        // leaves no terminating 0, and byteTabToString then reads to the end of the array.
        return Arrays.copyOf(tronque(s, size), size);
    }

    public static String byteTabToString(byte[] t) {
        // Decodes up to the first 0 byte, or the whole array when there is none.
        return new String(t, 0, recherchePositionFinChaine(t), StandardCharsets.UTF_8);
    }

    /** Champs du fichier IP : chaînes terminées par 0, le dernier octet reste nul. */
    public static byte[] stringToByteTabForIP(String s, int size) {
        // Truncating to size - 1 keeps at least one trailing 0 byte. Example: size 17 allows 16
        // bytes of text.
        return Arrays.copyOf(tronque(s, size - 1), size);
    }

    public static String byteTabToStringForIP(byte[] t) {
        return byteTabToString(t);
    }

    public static int recherchePositionFinChaine(byte[] t) {
        return recherchePositionFinChaine(t, 0);
    }

    /**
     * Returns the index of the first 0 byte at or after from, or t.length when there is none; a
     * from at or past the end also returns t.length.
     */
    public static int recherchePositionFinChaine(byte[] t, int from) {
        for (int i = from; i < t.length; i++) {
            if (t[i] == 0) {
                return i;
            }
        }
        return t.length;
    }

    /** Liste (1, 2, ...) des positions dont le bit est à 1, bit i dans le mot i / bitsParMot. */
    public static String getString(int nb, int[] mots, int bitsParMot, int decalage) {
        StringBuilder sb = new StringBuilder();
        // Positions are 1-based, shifted by decalage and joined with ", ". Example: nb 10, mots
        // {0b101}, bitsParMot 16 and decalage 0 give "1, 3". mots must hold at least ceil(nb /
        // bitsParMot) words.
        for (int i = 0; i < nb; i++) {
            if (getBit(mots[i / bitsParMot], i % bitsParMot)) {
                sb.append(sb.length() == 0 ? "" : ", ").append(i + 1 + decalage);
            }
        }
        return sb.toString();
    }

    public static boolean validateMail(String s) {
        // Matches the whole string: a local part, then dot-separated domain labels ending in an
        // alphabetic label of at least two letters. null is rejected.
        return s != null && s.matches("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");
    }

    public static boolean validateNum(String s) {
        // An optional leading + followed by 2 to 20 digits, with no spaces or separators.
        return s != null && s.matches("\\+?[0-9]{2,20}");
    }

    public static boolean valideNomcentrale(String s) {
        // Letters, digits, underscore and hyphen only, with at least one character.
        return s != null && s.matches("[0-9A-Za-z_-]+");
    }

    public static boolean isValidName(String s) {
        // Rejects null and blank text, and any text containing a backslash, slash, colon, star,
        // question mark, double quote, angle bracket, pipe or control character.
        return s != null && !s.trim().isEmpty() && !s.matches(".*[\\\\/:*?\"<>|\\p{Cntrl}].*");
    }

    // ---------------------------------------------------------------- pop-ups

    private static void popup(String titre, Object msg, int type) {
        // The dialog is parented on the main frame. On the event thread it shows at once and
        // blocks until closed. From any other thread it is queued with invokeLater and the caller
        // returns immediately.
        Runnable r = () -> JOptionPane.showMessageDialog(MainPrincipal.MAINFRAME, msg, titre, type);
        if (SwingUtilities.isEventDispatchThread()) {
            r.run();
        } else {
            SwingUtilities.invokeLater(r);
        }
    }

    public static void afficherPopUp(String titre, String msg, int type) {
        popup(titre, msg, type);
    }

    public static void affichePOPupErreur(String s) {
        // Titles and messages are looked up in the galneNo/traduction bundle on each call; a
        // missing key throws MissingResourceException.
        popup(ResourceBundle.getBundle("galneNo/traduction").getString("ERREUR"), s, JOptionPane.ERROR_MESSAGE);
    }

    public static void affichePOPupInfo(String s) {
        popup(ResourceBundle.getBundle("galneNo/traduction").getString("INFORMATION"), s, JOptionPane.INFORMATION_MESSAGE);
    }

    public static void affichePOPupPasCO() {
        affichePOPupErreur(ResourceBundle.getBundle("galneNo/traduction").getString("VOUS N'ÊTES PAS CONNECTÉ À UNE CENTRALE"));
    }

    public static void affichePOPupPasCOAppren() {
        affichePOPupErreur(ResourceBundle.getBundle("galneNo/traduction").getString("VOUS N'ÊTES PAS CONNECTÉ À UNE CENTRALE EN MODE APPRENTISSAGE"));
    }

    public static void affichePOPupMAJ(int secondes) {
        // The wait time replaces the {0} placeholder in the translated text.
        affichePOPupInfo(MessageFormat.format(ResourceBundle.getBundle("galneNo/traduction").getString("OPÉRATION TERMINÉE, LA CENTRALE REDÉMARRE. VEUILLEZ PATIENTER {0} SECONDES"), secondes));
    }

    public static void affichePOPupExpirationApprentissage() {
        affichePOPupErreur(ResourceBundle.getBundle("galneNo/traduction").getString("TEMPS D'APPRENTISSAGE EXPIRÉ"));
    }

    public static void affichePOPUPEncodage() {
        affichePOPupErreur(ResourceBundle.getBundle("galneNo/traduction").getString("ERREUR D'ENCODAGE DU TEXTE"));
    }

    // ---------------------------------------------------------------- navigation, nommage, combos

    /** Clic droit sur un nom : renommer la ressource ou aller à son onglet. */
    public static void cliqueDroitNom(Onglet parent, Component c, Ressource r, MouseEvent e) {
        // Only a right click (BUTTON3) on a resource opens the menu; null and VideV4 instances are
        // ignored.
        if (e.getButton() != MouseEvent.BUTTON3 || r == null || r instanceof VideV4) {
            return;
        }
        JPopupMenu menu = new JPopupMenu();
        JMenuItem renommer = new JMenuItem(ResourceBundle.getBundle("galneNo/traduction").getString("RENOMMER"));
        renommer.addActionListener(a -> {
            // Proposes the current name. A cancelled dialog returns null and leaves the name
            // unchanged.
            Object s = JOptionPane.showInputDialog(MainPrincipal.MAINFRAME, ResourceBundle.getBundle("galneNo/traduction").getString("NOUVEAU NOM :"),
                    r.getTextCourt(), JOptionPane.QUESTION_MESSAGE, null, null, r.getNom());
            if (s != null) {
                r.setNom(s.toString());
                // Refreshes the owning tab when one is given, otherwise the whole window.
                if (parent != null) {
                    parent.actualiseOnglet();
                } else {
                    rafraichirEcran();
                }
            }
        });
        menu.add(renommer);
        TitrePan titre = TitrePan.getTitrePan(r.getClass());
        // The go-to entry is added only when the resource's class has a title panel and that panel
        // belongs to a tab other than parent.
        if (titre != null && titre.getOnglet() != parent) {
            JMenuItem aller = new JMenuItem(ResourceBundle.getBundle("galneNo/traduction").getString("ALLER À"));
            aller.addActionListener(a -> {
                // Selects the resource in its panel before switching the main window to that
                // panel's tab.
                titre.setRessource2(r);
                FenetrePrincipale.getInstance().setObjetCouple(titre.getOnglet().getObjetCouple());
            });
            menu.add(aller);
        }
        menu.show(c, e.getX(), e.getY());
    }

    /** Liste les images de la classe de r ; le choix est mémorisé par setCodeImage. */
    public static void affichePopPourChangerIcone(OngletWithoutRessource parent, TableNOm2 t, Ressource r, MouseEvent e) {
        // Only resources whose icon can be changed get a menu.
        if (!(r instanceof InterfaceRessourceAvecIconeModifiable)) {
            return;
        }
        JPopupMenu menu = new JPopupMenu();
        // Adds one entry per image registered for the resource's class, each showing that image.
        int nb = MainPrincipal.IMAGE.getnombreImage(r.getClass());
        for (int i = 0; i < nb; i++) {
            // Copied to a final local so that each listener stores its own image index.
            final int code = i;
            JMenuItem item = new JMenuItem(MainPrincipal.IMAGE.getImageIconNormal(r.getClass(), i));
            item.addActionListener(a -> {
                r.setCodeImage(code);
                if (parent != null) {
                    parent.actualiseOnglet();
                }
                // The table is repainted even without a parent tab, so the new icon shows at once.
                t.repaint();
            });
            menu.add(item);
        }
        menu.show(t, e.getX(), e.getY());
    }

    /** Va à l'onglet de la technologie d'affectation. */
    public static void changementOngletAffectation(EnumTypeAffectation t) {
        ObjetCouple c;
        // The six UC and UD variants share one tab pair, and TILEM and PERIINFORMATION share
        // another. Any other constant, AUCUN included, returns without changing tabs.
        switch (t) {
            case UCTOR:
            case UCANAL:
            case UCDEDIE:
            case UDTOR:
            case UDANAL:
            case UDDEDIE:
                c = new ObjetCouple(1, 0);
                break;
            case KNX:
                c = new ObjetCouple(1, 1);
                break;
            case ENOCEAN:
                c = new ObjetCouple(1, 2);
                break;
            case CLIMAX:
                c = new ObjetCouple(1, 3);
                break;
            case X10:
                c = new ObjetCouple(1, 4);
                break;
            case OREGON:
                c = new ObjetCouple(1, 5);
                break;
            case TILEM:
            case PERIINFORMATION:
                c = new ObjetCouple(3, 5);
                break;
            default:
                return;
        }
        FenetrePrincipale.getInstance().setObjetCouple(c);
    }

    public static void rafraichirEcran() {
        FenetrePrincipale.getInstance().rafraichissement();
    }

    /** Après une acquisition ou une ouverture : mise à jour des boutons du menu. */
    public static void methodeApresAcquisitionEtOuvrir() {
        FenetrePrincipale.getInstance().majMenu();
    }

    /** Visualisation des statistiques de la centrale (connexion IP en exploitation). */
    public static void cliqueStat() {
        Com c = Connexion.com;
        // Statistics need a WebSocket link in operating mode. Any other link, or none, shows the
        // not-connected error. The link's token and URL are passed to the dialog.
        if (c instanceof ComIP_WebSocket && c.isExploitation) {
            DialogueStatExpl d = DialogueStatExpl.getInstance(((ComIP_WebSocket) c).getToken(), ((ComIP_WebSocket) c).url);
            d.setLocationRelativeTo(MainPrincipal.MAINFRAME);
            d.setVisible(true);
        } else {
            affichePOPupPasCO();
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void miseAjourComboGeneriqueNull(JComboBox c, int stocke, Class<?> cls) {
        // stocke is 1-based, with 0 meaning none; actionCombo writes the same encoding. Example:
        // stocke 3 selects resource index 2 of cls.
        miseAjourComboGeneriqueNull(c, stocke == 0 ? null : (Ressource) MainPrincipal.MIB.getRessources(cls, stocke - 1), cls);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void miseAjourComboGeneriqueNull(JComboBox c, Ressource choisie, Class<?> cls) {
        // The model is rebuilt from MIB for cls on every call, so the combo reflects resources
        // added or removed since the last update.
        c.setModel(new DefaultComboBoxModel(MainPrincipal.MIB.getRessourceDynamiqueAvecNull(cls)));
        c.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("galneNo/traduction").getString("AUCUN")));
        c.setSelectedItem(choisie);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void miseAjourComboGeneriqueSansNull(JComboBox c, int numero, Class<?> cls) {
        c.setModel(new DefaultComboBoxModel(MainPrincipal.MIB.getRessourceDynamique(cls)));
        c.setRenderer(new PersoDefaultListCellRenderer<>(""));
        // numero is 1-based; 0 or a negative value clears the selection with index -1.
        if (numero <= 0) {
            c.setSelectedIndex(-1);
        } else {
            c.setSelectedItem(MainPrincipal.MIB.getRessources(cls, numero - 1));
        }
    }

    /** Écrit la ressource choisie (indice + 1, 0 = aucune) dans le champ de r. */
    @SuppressWarnings("rawtypes")
    public static void actionCombo(Ressource r, JComboBox c, int mot, int premier, int longueur, Class<?> cls) {
        Object o = c.getSelectedItem();
        // Writes the selected resource's index + 1 into the field given by mot, premier and
        // longueur, or 0 when nothing is selected or the selection is not a resource. Example:
        // index 4 is written as 5.
        r.setBitsRessource(mot, premier, longueur, o instanceof Ressource ? ((Ressource) o).getIndice() + 1 : 0);
    }

    /** Texte de l'affectation physique d'une ressource. */
    public static String getTextAffectation(RessourceAffectee r) {
        // Returns empty text for a null or unassigned resource.
        if (r == null || r.getTypeAffectation() == EnumTypeAffectation.AUCUN) {
            return "";
        }
        int lien = r.isAffecteeLien();
        // A result of -1 shows the type text alone. Otherwise only lien modulo 100 is shown,
        // 1-based. Example: lien 105 gives the type text followed by " 6".
        return lien == -1 ? r.getTypeAffectation().getS() : r.getTypeAffectation().getS() + " " + (lien % 100 + 1);
    }

    // ---------------------------------------------------------------- icônes

    private static ImageIcon badge(ImageIcon src, Color couleur, String lettre) {
        // Width and height are raised to at least 1 because BufferedImage rejects zero sizes.
        int w = Math.max(src.getIconWidth(), 1);
        int h = Math.max(src.getIconHeight(), 1);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        src.paintIcon(null, g, 0, 0);
        // The badge diameter is half the smaller side, at least 8 pixels, and the badge sits in
        // the bottom-right corner. Example: a 32x32 icon gives d 16, a 15-pixel disc at (16,16)
        // and a 12-point letter; a 16x16 icon gives d 8 and a font size of 6.
        int d = Math.max(Math.min(w, h) / 2, 8);
        g.setColor(couleur);
        g.fillOval(w - d, h - d, d - 1, d - 1);
        g.setColor(Color.WHITE);
        g.setStroke(new BasicStroke(1));
        g.drawOval(w - d, h - d, d - 1, d - 1);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(d - 4, 6)));
        int lw = g.getFontMetrics().stringWidth(lettre);
        // The text is centred horizontally in the disc, with the baseline at h - d/4 - 1, which is
        // 27 for a 32-pixel icon.
        g.drawString(lettre, w - d + (d - lw) / 2, h - d / 4 - 1);
        // Releases the graphics context. The source icon is left unchanged and a new icon is
        // returned.
        g.dispose();
        return new ImageIcon(img);
    }

    /**
     * The four badge helpers differ only in colour and letters: F, D, E and CC.
     */
    public static ImageIcon forcer(ImageIcon i) {
        return badge(i, Couleur.ORANGE_HESTIA, "F");
    }

    public static ImageIcon delester(ImageIcon i) {
        return badge(i, Couleur.ABSENCE, "D");
    }

    public static ImageIcon ejecter(ImageIcon i) {
        return badge(i, Couleur.GRIS_FONCE, "E");
    }

    public static ImageIcon courtCircuit(ImageIcon i) {
        return badge(i, Couleur.CONFORT, "CC");
    }

    // ---------------------------------------------------------------- unicité des codes appris

    private interface Lecture {
        /**
         * Reads the code stored in slot i of the parameter file, so one search loop serves every
         * code table.
         */
        int lire(FichierParametrageVaruna4 p, int i);
    }

    private static int recherche(int indice, long code, int nb, Lecture l) {
        // Codes are compared as unsigned 32-bit values, so a negative int read back matches the
        // same long code.
        long cible = code & 0xFFFFFFFFL;
        // A zero code counts as not learned and is never reported as a duplicate.
        if (cible == 0) {
            return -1;
        }
        FichierParametrageVaruna4 p = Installation.getInstance().getParamARM();
        for (int i = 0; i < nb; i++) {
            // Slot indice itself is skipped, so a code is not a duplicate of its own slot. Returns
            // the first other slot that holds the code, or -1.
            if (i != indice && (l.lire(p, i) & 0xFFFFFFFFL) == cible) {
                return i;
            }
        }
        return -1;
    }

    public static int rechercheBadge(int indice, long code) {
        // Table sizes used: 384 for badges, remote controls and SOS codes, 64 for loop and
        // technical-input codes, 24 for keypads and 32 for UD serials.
        return recherche(indice, code, 384, FichierParametrageVaruna4::getBadge_code);
    }

    public static int rechercheTelecommande(int indice, long code) {
        return recherche(indice, code, 384, FichierParametrageVaruna4::getCode_radio_tele);
    }

    public static int rechercheSOSRadio(int indice, long code) {
        return recherche(indice, code, 384, FichierParametrageVaruna4::getCode_radio_SOS);
    }

    public static int rechercheBoucleRadio(int indice, long code) {
        return recherche(indice, code, 64, FichierParametrageVaruna4::getCode_radio_vol);
    }

    public static int rechercheEntreeTechniqueRadio(int indice, long code) {
        return recherche(indice, code, 64, FichierParametrageVaruna4::getCode_radio_technique);
    }

    public static int rechercheClavierRadio(int indice, long code) {
        return recherche(indice, code, 24, FichierParametrageVaruna4::getCode_radio_clavier);
    }

    public static int rechercheUD(int indice, int serial) {
        // The serial is masked to its low 16 bits before the search, e.g. 0x12345 searches for
        // 0x2345.
        return recherche(indice, serial & 0xFFFF, 32, FichierParametrageVaruna4::getSerialUD);
    }

    // ---------------------------------------------------------------- communication

    /** Format commun aux deux côtés du protocole : flux zlib (java.util.zip). */
    public static byte[] compress(byte[] data) throws IOException {
        // Default compression level. The output is a zlib stream with header and checksum, not raw
        // deflate.
        Deflater d = new Deflater();
        d.setInput(data);
        d.finish();
        // The initial capacity guesses a quarter of the input, with a floor of 64 bytes; the
        // stream grows as needed.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(data.length / 4, 64));
        byte[] buf = new byte[65536];
        // Because finish() was called first, deflate keeps producing output until the whole input
        // is flushed and finished() turns true.
        while (!d.finished()) {
            out.write(buf, 0, d.deflate(buf));
        }
        // end() frees the native zlib memory at once instead of waiting for garbage collection.
        d.end();
        return out.toByteArray();
    }

    public static byte[] decompress(byte[] data) throws IOException {
        Inflater inf = new Inflater();
        inf.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(data.length * 4, 64));
        byte[] buf = new byte[65536];
        try {
            while (!inf.finished()) {
                int n = inf.inflate(buf);
                // Without this check, a truncated stream or one needing a preset dictionary would
                // loop forever, since inflate keeps returning 0 without finishing.
                if (n == 0 && (inf.needsInput() || inf.needsDictionary())) {
                    throw new IOException("Flux compressé incomplet");
                }
                out.write(buf, 0, n);
            }
        } catch (DataFormatException e) {
            // Corrupt data surfaces as IOException, so callers handle a single exception type.
            throw new IOException(e);
        } finally {
            // Native memory is released on success and on every failure path.
            inf.end();
        }
        return out.toByteArray();
    }

    /** Identification IP : login sur 17 octets puis mot de passe sur 13, UTF-8 terminés par 0. */
    public static byte[] encodeLoginMdp(String login, String mdp) {
        // Login at offsets 0-16 and password at 17-29. Each keeps a final 0, so at most 16 and 12
        // UTF-8 bytes of text are stored.
        byte[] tab = new byte[30];
        System.arraycopy(stringToByteTabForIP(login, 17), 0, tab, 0, 17);
        System.arraycopy(stringToByteTabForIP(mdp, 13), 0, tab, 17, 13);
        return tab;
    }

    /** Identification série : code sur 4 octets, poids faible en tête. */
    public static byte[] encodeLoginMdpSerie(int mdp) {
        // Example: 0x01020304 becomes 04 03 02 01.
        return new byte[] {(byte) mdp, (byte) (mdp >> 8), (byte) (mdp >> 16), (byte) (mdp >> 24)};
    }

    public static void calculMD5_ARM() {
        // The digest is stored in the static field Com.md5_arm rather than returned.
        Com.md5_arm = Installation.getInstance().getParamARM().calculeMD5();
    }

    /** Somme sur 16 bits des octets du paramétrage de l'UD. */
    public static void updateCRCUD(int ud) {
        FichierParametrageVaruna4 p = Installation.getInstance().getParamARM();
        try {
            int crc = 0;
            // Bytes are added as unsigned values over the serialized parameters of UD ud, e.g.
            // 0xFF and 0x01 sum to 256.
            for (byte b : p.param_UD[ud].tobyteTab()) {
                crc += b & 0xFF;
            }
            p.setCRCUD(ud, crc);
        } catch (IOException | ReflectiveOperationException e) {
            // A serialization failure is logged and leaves the stored CRC as it was.
            MainPrincipal.logger.log(Level.WARNING, "CRC UD " + ud, e);
        }
    }

    private static void triStat(Comparator<FichierIP.StatV4> ordre) {
        FichierIP ip = Installation.getInstance().getParamIP();
        List<FichierIP.StatV4> avant = new ArrayList<>();
        for (int i = 0; i < FichierIP.NB_STAT; i++) {
            avant.add(ip.getStats(i));
        }
        // avant and apres hold the same StatV4 objects, only in a different order.
        List<FichierIP.StatV4> apres = new ArrayList<>(avant);
        // Slots with a resource come first (false sorts before true), then by ordre. List.sort is
        // stable, so equal keys keep their slot order.
        apres.sort(Comparator.comparing((FichierIP.StatV4 s) -> s.getRessource() == null).thenComparing(ordre));
        // Nothing is written when the order is already correct.
        if (apres.equals(avant)) {
            return;
        }
        // Values are copied out first because apres holds the same objects as avant, and resetting
        // avant below would wipe them.
        Object[][] val = new Object[apres.size()][];
        for (int i = 0; i < apres.size(); i++) {
            FichierIP.StatV4 s = apres.get(i);
            val[i] = new Object[] {s.getRessource(), s.getHeureMesure(), s.getType(), s.getCoefTemps(), s.getUniteTemps(),
                s.getDelta(), s.getTempsMinimumEntreDeuxMesure(), s.getIndiceJour()};
        }
        // Every slot is cleared, then refilled in sorted order; slots whose sorted entry has no
        // resource stay reset.
        for (FichierIP.StatV4 s : avant) {
            s.reset();
        }
        for (int i = 0; i < val.length; i++) {
            // Empty entries sort last, so once one is met all the remaining entries are empty too.
            if (val[i][0] == null) {
                continue;
            }
            // Sorted entry i is written into slot i, e.g. the entry sorted first lands in slot 0
            // whatever slot it came from.
            FichierIP.StatV4 s = avant.get(i);
            s.setRessource((InterfaceRessourceStat) val[i][0]);
            s.setHeureMesure((Integer) val[i][1]);
            s.setType((Integer) val[i][2]);
            s.setCoefTemp((Integer) val[i][3]);
            s.setUniteTemp((Integer) val[i][4]);
            s.setDelta((Float) val[i][5]);
            s.setTempsMinimumEntreDeuxMesure((Integer) val[i][6]);
            s.setIndiceJour((Integer) val[i][7]);
        }
    }

    public static void TriStatForIP() {
        // The reordering uses the coefficient for the IP file as the secondary key.
        triStat(Comparator.comparingInt(FichierIP.StatV4::getCoefPourTriForIP));
    }

    public static void TriStatForConfig() {
        // The reordering uses the configuration coefficient as the secondary key.
        triStat(Comparator.comparingInt(FichierIP.StatV4::getCoefPourTriForConfig));
    }

    /** Le choix d'une liaison péri-information libère les affectations à la télé-info. */
    public static void razTeleinfo() {
        // Gathers every CompteurV4, the first CptGeneral and, when a DelestageV4 exists, its three
        // phases.
        List<Ressource> liste = new ArrayList<>();
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(CompteurV4.class); i++) {
            liste.add(MainPrincipal.MIB.getRessources(CompteurV4.class, i));
        }
        liste.add(MainPrincipal.MIB.getRessources(CptGeneral.class, 0));
        Ressource del = MainPrincipal.MIB.getRessources(DelestageV4.class, 0);
        for (int i = 0; i < 3 && del instanceof DelestageV4; i++) {
            liste.add(((DelestageV4) del).getPhase(i));
        }
        for (Ressource r : liste) {
            // Only assignments to TILEM are removed; other assignment types are kept.
            if (r instanceof RessourceAffectee && ((RessourceAffectee) r).isAffectee(EnumTypeAffectation.TILEM)) {
                ((RessourceAffectee) r).desaffecte();
            }
        }
    }

    public static void demandeApprentissage(int typeCode, int indice, EnumTypeEnregistrement t, Com.EnumTypeEnregistrementEnOcean eo) {
        Com c = Connexion.com;
        // Requires a link in learning mode; a null link also gets the learning error.
        if (c == null || !c.isApprentissage) {
            affichePOPupPasCOAppren();
        } else if (eo != null) {
            c.envoieDemandeApprentissageEnOcean(eo);
        } else {
            c.envoieDemandeApprentissage(typeCode, indice, t);
        }
    }

    /** Charge utile d'une commande VA statique : trois mots, poids faible en tête. */
    public static byte[] getDonneeStatiqueVA(int controle, int indices, int argument) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(12);
        DataOutputStream dos = new DataOutputStream(baos);
        // Bits 29-31 of controle are forced to 2 and the other bits are kept. reverseBytes before
        // the big-endian DataOutputStream puts each word low byte first, e.g. controle 0 is sent
        // as 00 00 00 40.
        dos.writeInt(Integer.reverseBytes(setBits(controle, 29, 3, 2)));
        dos.writeInt(Integer.reverseBytes(indices));
        dos.writeInt(Integer.reverseBytes(argument));
        dos.close();
        // The result is 12 bytes, one 4-byte word per argument.
        return baos.toByteArray();
    }

    /** Libellé d'un code d'erreur libcurl rendu par l'envoi de mail. */
    public static String getCodeCurl(int code) {
        // Codes without a dedicated text fall to the default, which includes the number, e.g. 99.
        switch (code) {
            case 1:
                return " -> Protocole non supporté";
            case 3:
                return " -> URL mal formée";
            case 5:
                return " -> Proxy introuvable";
            case 6:
                return " -> Serveur introuvable";
            case 7:
                return " -> Connexion au serveur impossible";
            case 26:
                return " -> Erreur de lecture";
            case 28:
                return " -> Délai dépassé";
            case 35:
                return " -> Erreur de connexion SSL";
            case 52:
                return " -> Réponse vide du serveur";
            case 55:
                return " -> Erreur d'envoi";
            case 56:
                return " -> Erreur de réception";
            case 60:
                return " -> Certificat du serveur refusé";
            case 67:
                return " -> Identifiant ou mot de passe refusé";
            default:
                return " -> Erreur curl " + code;
        }
    }

    /** Numéro de série sur 10 chiffres : client (2), produit (3), numéro (5). */
    public static String getNumSerie(int typeClient, int typeProduit, String num) {
        // Example: (1, 23, "456") gives "0102300456". Values wider than their field lengthen the
        // string rather than being cut, and a num that does not parse as an int throws
        // NumberFormatException.
        return String.format("%02d%03d%05d", typeClient, typeProduit, Integer.parseInt(num.trim()));
    }

    /** Stand-in : adresse du service de réservation inconnue, formulaire posté à une adresse fictive. */
    private static final String URL_HESTIA_CONNECT = "http://www.updates.example/reservation-dns.php";

    /**
     * Posts id, serial number, e-mail and external IP as a URL-encoded form. ipExterne goes
     * through String.valueOf, so null is sent as the text null.
     */
    public static boolean sendEmailHestiaConnect(String id, String numSerie, String email, String ipExterne) {
        try {
            String corps = "id=" + URLEncoder.encode(id, "UTF-8") + "&numSerie=" + URLEncoder.encode(numSerie, "UTF-8")
                    + "&email=" + URLEncoder.encode(email, "UTF-8") + "&ip=" + URLEncoder.encode(String.valueOf(ipExterne), "UTF-8");
            HttpURLConnection con = (HttpURLConnection) new URL(URL_HESTIA_CONNECT).openConnection();
            // 10-second connect and read timeouts stop an unresponsive server from blocking the
            // caller indefinitely.
            con.setConnectTimeout(10000);
            con.setReadTimeout(10000);
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = con.getOutputStream()) {
                os.write(corps.getBytes(StandardCharsets.UTF_8));
            }
            // Only HTTP 200 counts as success; a redirect or any other status returns false.
            boolean ok = con.getResponseCode() == HttpURLConnection.HTTP_OK;
            con.disconnect();
            return ok;
        } catch (IOException e) {
            MainPrincipal.logger.log(Level.WARNING, "Réservation DNS", e);
            return false;
        }
    }

    public static int getPortDefautViaService(ServicePort s) {
        // HTTP defaults to port 80 and every other service to 443.
        return s == ServicePort.SERVICE_HTTP ? 80 : 443;
    }

    /** 0 correct, 1 hors 1024-65535, 2 port HTTP déjà pris, 3 port HTTPS déjà pris. */
    public static int verifPortCorrect(ServicePort s, int port) {
        FichierParametrageVaruna4 p = Installation.getInstance().getParamARM();
        // Ports below 1024 are refused, e.g. 80 returns 1 even for the HTTP service.
        if (port < 1024 || port > 65535) {
            return 1;
        }
        // Each service is checked only against the other service's configured port, so keeping its
        // own current port is not a conflict. Example: asking for HTTPS on the HTTP port returns
        // 2.
        if (s != ServicePort.SERVICE_HTTP && port == p.getPortHTTP()) {
            return 2;
        }
        if (s != ServicePort.SERVICE_HTTPS && port == p.getPortHTTPs()) {
            return 3;
        }
        return 0;
    }

    // ---------------------------------------------------------------- objets web

    private static Class<?> classeWeb(int type) {
        // Returns null when no web object list is loaded. Every type test below then returns
        // false, since no listed class equals null.
        return MainPrincipal.OBJET_WEB == null ? null : MainPrincipal.OBJET_WEB.listTypeWeb.get(type);
    }

    public static boolean isTypeCommandable(int type) {
        Class<?> c = classeWeb(type);
        return c == SortieUniverselleV4.class || c == GroupeSortieUniverselleV4.class || c == CumulusV4.class
                || c == LabelLogiqueV4.class || c == GacheV4.class || c == ScenarioV4.class || c == ProfilTemporelV4.class
                || c == AsservissementPrimaireCommunV4.class || c == SortieUniverselleB8R.class || c == ModeEnergie.class
                || c == ZoneV4.class || c == AcquittementAlarme.class || c == SurveillanceSOSV4.class || c == GroupeV4.class
                || c == FichierIP.CMD_IP_CAM.class || c == FichierIP.CMD_IP_IP.class;
    }

    /**
     * A subset of the commandable types: GroupeV4, GacheV4 and SurveillanceSOSV4.
     */
    public static boolean isTypeForceCommandableConfirm(int type) {
        Class<?> c = classeWeb(type);
        return c == GroupeV4.class || c == GacheV4.class || c == SurveillanceSOSV4.class;
    }

    public static void copiePagePhone(FichierIP.PAGE_PHONE src, FichierIP.PAGE_PHONE dst) throws IOException, ReflectiveOperationException {
        // Copies by serializing src to bytes and loading them into dst, then flags the
        // installation as unsaved.
        dst.init(src.tobyteTab());
        Installation.getInstance().getSauv().setEstEnregistre(false);
    }

    public static void copiePageTAB(FichierIP.PAGE_TAB src, FichierIP.PAGE_TAB dst) throws IOException, ReflectiveOperationException {
        dst.init(src.tobyteTab());
        Installation.getInstance().getSauv().setEstEnregistre(false);
    }

    // ---------------------------------------------------------------- statistiques

    private static InterfaceRessourceStat stat(Class<?> cls, int i) {
        Ressource r = MainPrincipal.MIB.getRessources(cls, i);
        // Returns null when the slot does not hold a statistics resource.
        return r instanceof InterfaceRessourceStat ? (InterfaceRessourceStat) r : null;
    }

    /** Ressource dont getTypeIndiceStat() vaut n (plages FichierIP.STAT_*), null sinon. */
    public static InterfaceRessourceStat getRessourceStat(int n) {
        // The number falls into consecutive ranges bounded by the STAT_* constants. Each branch
        // subtracts its range start to get a 0-based index in its class. Example: STAT_128_GRO + 5
        // gives GroupeV4 index 5.
        if (n < 0) {
            return null;
        } else if (n < FichierIP.STAT_128_GRO) {
            return stat(BoucleSurveillanceV4.class, n);
        } else if (n < FichierIP.STAT_144_ZON_TEMP) {
            return stat(GroupeV4.class, n - FichierIP.STAT_128_GRO);
        } else if (n < FichierIP.STAT_176_ZON_CHAUFF) {
            return stat(ZoneV4.class, n - FichierIP.STAT_144_ZON_TEMP);
        } else if (n < FichierIP.STAT_272_ECS) {
            return null;
        } else if (n < FichierIP.STAT_288_V3V) {
            return stat(CumulusV4.class, n - FichierIP.STAT_272_ECS);
        } else if (n < FichierIP.STAT_292_CPT) {
            return stat(VanneV4.class, n - FichierIP.STAT_288_V3V);
        } else if (n < FichierIP.STAT_324_GCP) {
            return stat(CompteurV4.class, n - FichierIP.STAT_292_CPT);
        } else if (n < FichierIP.STAT_332_ENT) {
            return stat(CompteurGroupe.class, n - FichierIP.STAT_324_GCP);
        } else if (n < FichierIP.STAT_396_SOR) {
            return stat(EntreeTechniqueV4.class, n - FichierIP.STAT_332_ENT);
        } else if (n < FichierIP.STAT_524_GRU) {
            // Outputs report through their getEtat() object rather than through the output itself.
            Ressource r = MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, n - FichierIP.STAT_396_SOR);
            return r instanceof SortieUniverselleV4 ? ((SortieUniverselleV4) r).getEtat() : null;
        } else if (n < FichierIP.STAT_539_PRT) {
            return stat(GroupeSortieUniverselleV4.class, n - FichierIP.STAT_524_GRU);
        } else if (n < FichierIP.STAT_571_AS1) {
            return stat(ProfilTemporelV4.class, n - FichierIP.STAT_539_PRT);
        } else if (n < FichierIP.STAT_601_MEM) {
            return stat(AsservissementPrimaireCommunV4.class, n - FichierIP.STAT_571_AS1);
        } else if (n < FichierIP.STAT_665_TIM) {
            return stat(MemoireAnalogiqueV4.class, n - FichierIP.STAT_601_MEM);
        } else if (n < FichierIP.STAT_729_LAB) {
            return stat(TimerV4.class, n - FichierIP.STAT_665_TIM);
        } else if (n < FichierIP.STAT_792_METEO) {
            return stat(LabelLogiqueV4.class, n - FichierIP.STAT_729_LAB);
        } else if (n < FichierIP.STAT_802_POSTE_ENERGE) {
            // Weather statistics come from getMeteoForStat, indexed from STAT_792_METEO.
            Ressource r = MainPrincipal.MIB.getMeteoForStat(n - FichierIP.STAT_792_METEO);
            return r instanceof InterfaceRessourceStat ? (InterfaceRessourceStat) r : null;
        } else if (n < FichierIP.STAT_815_PHASE) {
            // Energy posts belong to the first TableauEnergie.
            Ressource r = MainPrincipal.MIB.getRessources(TableauEnergie.class, 0);
            return r instanceof TableauEnergie ? ((TableauEnergie) r).getPosteForStat(n - FichierIP.STAT_802_POSTE_ENERGE) : null;
        }
        // The remaining numbers select one of the three DelestageV4 phases; anything past the
        // third returns null.
        Ressource del = MainPrincipal.MIB.getRessources(DelestageV4.class, 0);
        return del instanceof DelestageV4 && n - FichierIP.STAT_815_PHASE < 3 ? ((DelestageV4) del).getPhase(n - FichierIP.STAT_815_PHASE) : null;
    }

    /** Ressource désignée par l'API de statistiques (nom de série, indice à partir de 1). */
    public static Ressource ressourceStatToRessource(RessourceStat s) {
        if (s == null) {
            return null;
        }
        // Scans the statistics numbers in order and returns the first resource whose statistics
        // name equals the series type and whose 1-based index matches.
        for (int n = 0; n < Installation.getInstance().getParamIP().statAssocieeAressource.length; n++) {
            InterfaceRessourceStat r = getRessourceStat(n);
            if (r != null && r.getNomStat().equals(s.getType())) {
                // Meteo and TableauPoste entries always count as index 1; other entries use
                // getIndice() + 1. Example: a resource with indice 4 matches index 5.
                int indice = r instanceof Meteo || r instanceof TableauEnergie.TableauPoste ? 1 : ((Ressource) r).getIndice() + 1;
                if (indice == s.getIndex()) {
                    return (Ressource) r;
                }
            }
        }
        return null;
    }

    /**
     * Builds a new statistics row for series s, bound to parent, on each call.
     */
    public static StatV4Ligne2 ressourceStatToGUI(StatPan parent, RessourceStat s) {
        return new StatV4Ligne2(parent, s);
    }
}
