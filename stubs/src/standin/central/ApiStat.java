/*
 * STAND-IN (not part of the program): the stand-in central's statistics HTTPS API, served from
 * the folder stats/NAME/N/YEAR/MONTH/DAY (one file a day, in the format the program reads).
 *   GET  /api/stat/listAll                      -> JSON of the series and their first and last days
 *   GET  /api/stat/NAME/N/YEAR/MONTH/DAY[?...]  -> that day's file
 *   POST /api/stat/NAME/N  body action=delete   -> deletes the series
 * Every request needs "Authorization: Bearer TOKEN" with a token the central gave on its link.
 */
package standin.central;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ApiStat {

    private final Centrale centrale;
    private final File racine;

    ApiStat(Centrale centrale) {
        this.centrale = centrale;
        this.racine = new File(centrale.dossier, "stats");
    }

    void reponds(String methode, String chemin, String autorisation, String corps, OutputStream out) throws IOException {
        String jeton = autorisation == null ? "" : autorisation.trim().replaceFirst("^Bearer\\s*", "");
        String[] p = chemin.replaceFirst("\\?.*", "").replaceFirst("^/api/stat/?", "").split("/");
        if (!centrale.jetons.contains(jeton)) {
            envoie(out, 401, "text/plain", "jeton inconnu".getBytes(StandardCharsets.UTF_8));
        } else if (!chemin.startsWith("/api/stat/") || chemin.contains("..")) {
            envoie(out, 404, "text/plain", new byte[0]);
        } else if ("GET".equals(methode) && p.length == 1 && "listAll".equals(p[0])) {
            envoie(out, 200, "application/json", listeTout().getBytes(StandardCharsets.UTF_8));
        } else if ("GET".equals(methode) && p.length == 5 && new File(racine, String.join("/", p)).isFile()) {
            envoie(out, 200, "application/octet-stream", Files.readAllBytes(new File(racine, String.join("/", p)).toPath()));
        } else if ("POST".equals(methode) && p.length == 2 && corps.startsWith("action=delete") && new File(racine, p[0] + "/" + p[1]).isDirectory()) {
            try (var f = Files.walk(new File(racine, p[0] + "/" + p[1]).toPath())) {
                f.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
            }
            System.out.println("Centrale : statistique " + p[0] + "/" + p[1] + " effacee");
            envoie(out, 200, "text/plain", new byte[0]);
        } else {
            envoie(out, 404, "text/plain", new byte[0]);
        }
    }

    /** {"stats":[{"type":NOM,"values":[{"index":N,"dateMin":S,"dateMax":S}]}]}, dates en secondes depuis 2012. */
    private String listeTout() {
        List<String> types = new ArrayList<>();
        for (File t : liste(racine)) {
            List<String> valeurs = new ArrayList<>();
            for (File n : liste(t)) {
                if (!n.getName().matches("\\d+")) {
                    continue;
                }
                List<Long> jours = new ArrayList<>();
                for (File a : liste(n)) {
                    for (File m : liste(a)) {
                        for (File j : liste(m)) {
                            try {
                                jours.add(LocalDate.of(Integer.parseInt(a.getName()), Integer.parseInt(m.getName()), Integer.parseInt(j.getName()))
                                        .atStartOfDay().toEpochSecond(ZoneOffset.UTC) - Centrale.ORIGINE_MS / 1000);
                            } catch (RuntimeException e) {
                                // pas un jour
                            }
                        }
                    }
                }
                if (!jours.isEmpty()) {
                    valeurs.add("{\"index\":" + n.getName() + ",\"dateMin\":" + jours.stream().min(Long::compare).get()
                            + ",\"dateMax\":" + jours.stream().max(Long::compare).get() + "}");
                }
            }
            types.add("{\"type\":\"" + t.getName() + "\",\"values\":[" + String.join(",", valeurs) + "]}");
        }
        return "{\"stats\":[" + String.join(",", types) + "]}";
    }

    private static List<File> liste(File d) {
        File[] f = d.listFiles();
        List<File> l = new ArrayList<>();
        if (f != null) {
            for (File x : f) {
                l.add(x);
            }
        }
        l.sort(Comparator.comparing(File::getName));
        return l;
    }

    private static void envoie(OutputStream out, int code, String type, byte[] corps) throws IOException {
        out.write(("HTTP/1.1 " + code + (code == 200 ? " OK" : " Erreur") + "\r\nContent-Type: " + type + "\r\nContent-Length: "
                + corps.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(corps);
        out.flush();
    }
}
