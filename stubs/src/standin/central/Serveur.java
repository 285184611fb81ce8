/*
 * STAND-IN (not part of the program): the stand-in central's TLS port. A request asking for a
 * WebSocket upgrade becomes the frame link (one binary message per frame); any other request goes
 * to the statistics API.
 */
package standin.central;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

public class Serveur extends Thread {

    /** Taille maximale d'un message recu (une transmission complete tient en quelques Mo). */
    static final int MESSAGE_MAX = 64 * 1024 * 1024;

    private final Centrale centrale;
    private final ServerSocket ecoute;

    Serveur(Centrale centrale, SSLContext ssl, InetAddress adresse, int port) throws IOException {
        super("Centrale " + port);
        this.centrale = centrale;
        ecoute = ssl.getServerSocketFactory().createServerSocket(port, 10, adresse);
        setDaemon(true);
    }

    int getPort() {
        return ecoute.getLocalPort();
    }

    void arrete() throws IOException {
        ecoute.close();
    }

    @Override
    public void run() {
        while (!ecoute.isClosed()) {
            try {
                Socket s = ecoute.accept();
                Thread t = new Thread(() -> session(s), "Centrale session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!ecoute.isClosed()) {
                    System.out.println("Centrale : " + e);
                }
            }
        }
    }

    private void session(Socket s) {
        try (Socket socket = s) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            String[] requete = ligne(in).split(" ");
            Map<String, String> entetes = new HashMap<>();
            for (String l = ligne(in); !l.isEmpty(); l = ligne(in)) {
                int i = l.indexOf(':');
                entetes.put(l.substring(0, i).trim().toLowerCase(), l.substring(i + 1).trim());
            }
            // Only the Upgrade header is checked here. RFC 6455 also has a server check the
            // Connection header and Sec-WebSocket-Version 13, which this stub ignores.
            if ("websocket".equalsIgnoreCase(entetes.get("upgrade"))) {
                String cle = entetes.get("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
                String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(cle.getBytes(StandardCharsets.ISO_8859_1)));
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                        + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                webSocket(new DataInputStream(in), out);
            } else {
                byte[] corps = new DataInputStream(in).readNBytes(Integer.parseInt(entetes.getOrDefault("content-length", "0")));
                new ApiStat(centrale).reponds(requete[0], requete[1], entetes.get("authorization"), new String(corps, StandardCharsets.UTF_8), out);
            }
        } catch (Exception e) {
            System.out.println("Centrale : fin de session (" + e + ")");
        }
    }

    private static String ligne(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new IOException("connexion fermee");
            }
            if (c != '\r') {
                b.write(c);
            }
        }
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    /** Trames WebSocket (RFC 6455) : messages binaires, fragments, ping et fermeture. */
    private void webSocket(DataInputStream in, OutputStream out) throws IOException {
        Protocole protocole = new Protocole(centrale, trame -> envoie(out, 2, trame), false);
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        try {
            while (true) {
                int b0 = in.readUnsignedByte();
                int b1 = in.readUnsignedByte();
                long n = b1 & 0x7F;
                if (n == 126) {
                    n = in.readUnsignedShort();
                } else if (n == 127) {
                    n = in.readLong();
                }
                if (n + message.size() > MESSAGE_MAX) {
                    throw new IOException("message trop long : " + n);
                }
                byte[] masque = new byte[4];
                // A client frame without the mask bit is accepted and its payload is taken as is.
                // Under RFC 6455, a server closes the connection on any unmasked client frame.
                if ((b1 & 0x80) != 0) {
                    in.readFully(masque);
                }
                byte[] donnees = new byte[(int) n];
                in.readFully(donnees);
                for (int i = 0; i < donnees.length; i++) {
                    donnees[i] ^= masque[i & 3];
                }
                int code = b0 & 0x0F;
                if (code == 8) {
                    envoie(out, 8, donnees);
                    return;
                } else if (code == 9) {
                    envoie(out, 10, donnees);
                } else if (code == 0 || code == 1 || code == 2) {
                    message.write(donnees);
                    if ((b0 & 0x80) != 0) {
                        byte[] m = message.toByteArray();
                        message.reset();
                        protocole.recoit(m);
                    }
                }
            }
        } finally {
            protocole.fin();
        }
    }

    private static void envoie(OutputStream out, int code, byte[] donnees) {
        synchronized (out) {
            try {
                out.write(0x80 | code);
                if (donnees.length < 126) {
                    out.write(donnees.length);
                } else if (donnees.length < 65536) {
                    out.write(126);
                    out.write(donnees.length >>> 8);
                    out.write(donnees.length);
                } else {
                    out.write(127);
                    for (int i = 7; i >= 0; i--) {
                        out.write((int) ((long) donnees.length >>> (8 * i)));
                    }
                }
                out.write(donnees);
                out.flush();
            } catch (IOException e) {
                System.out.println("Centrale : envoi impossible (" + e + ")");
            }
        }
    }
}
