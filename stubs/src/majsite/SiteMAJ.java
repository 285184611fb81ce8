// Stand-in for the update site www.updates.example (no such server can be reached here): serves the
// files under a folder (stubs/majsite) over HTTP on 127.0.0.1, to direct requests or to requests sent
// to it as an HTTP proxy (absolute URLs). Run: java -cp target/classes majsite.SiteMAJ PORT [FOLDER]
package majsite;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class SiteMAJ {

    private SiteMAJ() {
    }

    /** Starts the site on 127.0.0.1:port (0 = any free port); the files are read from racine. */
    public static HttpServer demarre(int port, Path racine) throws IOException {
        Path base = racine.toAbsolutePath().normalize();
        HttpServer serveur = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        serveur.createContext("/", ex -> {
            Path f = base.resolve(ex.getRequestURI().getPath().replaceFirst("^/+", "")).normalize();
            boolean trouve = f.startsWith(base) && Files.isRegularFile(f);
            byte[] corps = trouve ? Files.readAllBytes(f) : "404 Not Found".getBytes(StandardCharsets.US_ASCII);
            ex.sendResponseHeaders(trouve ? 200 : 404, corps.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(corps);
            }
        });
        serveur.start();
        return serveur;
    }

    public static void main(String[] args) throws IOException {
        HttpServer s = demarre(Integer.parseInt(args[0]), Path.of(args.length > 1 ? args[1] : "stubs/majsite"));
        System.out.println("update site stand-in on 127.0.0.1:" + s.getAddress().getPort());
    }
}
