/*
 * STAND-IN (not part of the program): what the stand-in central reports, read from text files of
 * its folder at each request (so they can be edited while it runs).
 *   exploitation.txt  PAGE CHAMP VALEUR   e.g. "0 etat_bc[0] 5": a field of ExploitationTrame(PAGE+1);
 *                     every page it names is pushed too (11 last alarms, 18 UD, 19..22 bus monitors...)
 *   alarmes.txt, evenements.txt  FLAGS INDEX DATE SOURCE D1..D9 TEXTE   (one record a line)
 * Lines starting with # are comments. Fields missing from the files are zeros.
 */
package standin.central;

import appareil.ComposantIP;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class Donnees {

    private final File dossier;

    Donnees(File dossier) {
        this.dossier = dossier;
    }

    private List<String[]> lignes(String nom, int colonnes) throws IOException {
        List<String[]> l = new ArrayList<>();
        File f = new File(dossier, nom);
        if (f.exists()) {
            for (String s : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
                if (!s.isBlank() && !s.trim().startsWith("#")) {
                    l.add(s.trim().split("\\s+", colonnes));
                }
            }
        }
        return l;
    }

    /** Page d'exploitation i, encodee comme le programme la decode (ComposantIP, champ par champ). */
    byte[] page(int i) throws Exception {
        ComposantIP t = (ComposantIP) Class.forName("_10.exploitationCom.ExploitationTrame" + (i + 1)).getDeclaredConstructor().newInstance();
        for (String[] l : lignes("exploitation.txt", 3)) {
            if (Integer.parseInt(l[0]) == i) {
                affecte(t, l[1], l[2]);
            }
        }
        return t.tobyteTab();
    }

    /** Pages d'exploitation a pousser : celles de base, plus celles que exploitation.txt nomme. */
    Integer[] pages(int[] base) throws IOException {
        TreeSet<Integer> p = new TreeSet<>();
        for (int i : base) {
            p.add(i);
        }
        for (String[] l : lignes("exploitation.txt", 3)) {
            p.add(Integer.parseInt(l[0]));
        }
        return p.toArray(new Integer[0]);
    }

    /** Affecte un chemin "a.b[2][1]" (champs, elements de tableau) d'un objet. */
    static void affecte(Object o, String chemin, String valeur) throws ReflectiveOperationException {
        String[] segments = chemin.split("\\.");
        for (int s = 0; s < segments.length; s++) {
            String[] parts = segments[s].split("\\[");
            Field f = champ(o.getClass(), parts[0]);
            boolean dernier = s == segments.length - 1;
            if (dernier && parts.length == 1) {
                f.set(o, convertit(valeur, f.getType()));
                return;
            }
            o = f.get(o);
            for (int k = 1; k < parts.length; k++) {
                int index = Integer.parseInt(parts[k].replace("]", ""));
                if (dernier && k == parts.length - 1) {
                    Array.set(o, index, convertit(valeur, o.getClass().getComponentType()));
                    return;
                }
                o = Array.get(o, index);
            }
        }
    }

    private static Field champ(Class<?> c, String nom) throws NoSuchFieldException {
        for (; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(nom);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // champ d'une classe mere
            }
        }
        throw new NoSuchFieldException(nom);
    }

    private static Object convertit(String v, Class<?> t) {
        if (t == boolean.class) {
            return v.equals("1") || Boolean.parseBoolean(v);
        } else if (t == float.class) {
            return Float.parseFloat(v);
        } else if (t == double.class) {
            return Double.parseDouble(v);
        } else if (t == String.class) {
            return v;
        }
        long n = Long.decode(v);
        if (t == byte.class) {
            return (byte) n;
        } else if (t == short.class) {
            return (short) n;
        } else if (t == int.class) {
            return (int) n;
        }
        return n;
    }

    /** Enregistrement de 16 octets suivi du texte sur 512 octets. */
    private static byte[] enregistrement(String[] l, boolean deuxFois) {
        byte[] occurrence = new byte[16];
        occurrence[0] = (byte) Long.decode(l[0]).intValue();
        occurrence[1] = (byte) Integer.parseInt(l[1]);
        long date = Long.parseLong(l[2]);
        for (int i = 0; i < 4; i++) {
            occurrence[2 + i] = (byte) (date >> (8 * i));
        }
        for (int i = 3; i < 13; i++) {
            occurrence[3 + i] = (byte) Integer.parseInt(l[i]);
        }
        int o = deuxFois ? 32 : 16;
        byte[] r = new byte[o + 512];
        System.arraycopy(occurrence, 0, r, 0, 16);
        if (deuxFois) {
            System.arraycopy(occurrence, 0, r, 16, 16);
        }
        byte[] texte = (l.length > 13 ? l[13] : "").getBytes(StandardCharsets.UTF_8);
        System.arraycopy(texte, 0, r, o, Math.min(texte.length, 511));
        return r;
    }

    /** Alarme d'index i (premiere et derniere apparition, texte) : 544 octets, nuls si absente. */
    byte[] alarme(int i) throws IOException {
        for (String[] l : lignes("alarmes.txt", 14)) {
            if (Integer.parseInt(l[1]) == i) {
                return enregistrement(l, true);
            }
        }
        return new byte[544];
    }

    /** Evenements dans l'ordre du fichier : 528 octets chacun. */
    List<byte[]> evenements() throws IOException {
        List<byte[]> r = new ArrayList<>();
        for (String[] l : lignes("evenements.txt", 14)) {
            r.add(enregistrement(l, false));
        }
        return r;
    }
}
