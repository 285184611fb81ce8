/*
 * STAND-IN (not part of the program): the stand-in central's serial (USB) side. It speaks the
 * serial variant of the frames on one end of a pseudo-terminal pair made by socat
 * (stubs/central/serie.sh); the program opens the other end as its serial port.
 */
package standin.central;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Lit les trames courtes du programme et les passe au Protocole ; les reponses partent une a une
 * d'un autre fil. En exploitation (apres la reponse 0x22/0x4100) chaque trame envoyee attend
 * l'acquittement 0xBF du programme avant la suivante.
 */
class LigneSerie extends Thread {

    static final int ACK = 0xBF;
    /** Pause avant chaque envoi : le programme vide son entree juste apres certains de ses envois. */
    static final int DELAI_MS = 15;

    private final DataInputStream in;
    private final OutputStream out;
    private final Protocole protocole;
    private final BlockingQueue<byte[]> aEnvoyer = new LinkedBlockingQueue<>();
    private final Semaphore ack = new Semaphore(0);
    private volatile boolean exploitation;

    LigneSerie(Centrale centrale, File pty) throws IOException {
        super("Centrale serie");
        setDaemon(true);
        in = new DataInputStream(new BufferedInputStream(new FileInputStream(pty)));
        out = new FileOutputStream(pty);
        protocole = new Protocole(centrale, aEnvoyer::add, true);
        Thread emission = new Thread(this::emission, "Centrale serie emission");
        emission.setDaemon(true);
        emission.start();
    }

    @Override
    public void run() {
        try {
            while (true) {
                int fanion = in.readUnsignedByte();
                if (fanion == ACK) {
                    ack.release();
                    continue;
                }
                int n = in.readUnsignedShort();
                if (n < 9 || n > 2056) {
                    System.out.println("Centrale serie : longueur " + n + " ignoree");
                    continue;
                }
                byte[] t = new byte[n];
                t[0] = (byte) fanion;
                t[1] = (byte) (n >> 8);
                t[2] = (byte) n;
                in.readFully(t, 3, n - 3);
                protocole.recoit(t);
                if (fanion == 0x80 && n == 9 && t[6] == 0x0A) {
                    // deconnexion : plus rien a envoyer a ce programme
                    exploitation = false;
                    aEnvoyer.clear();
                    ack.release();
                }
            }
        } catch (IOException e) {
            System.out.println("Centrale serie : fin de la ligne (" + e + ")");
        } finally {
            protocole.fin();
        }
    }

    private void emission() {
        try {
            while (true) {
                byte[] t = aEnvoyer.take();
                Thread.sleep(DELAI_MS);
                ack.drainPermits();
                out.write(t);
                out.flush();
                if (t[0] == 0x22 && (t[4] & 0xFF) == 0x41 && t[5] == 0) {
                    exploitation = true;
                }
                if (exploitation && !ack.tryAcquire(5, TimeUnit.SECONDS)) {
                    System.out.println("Centrale serie : pas d'acquittement");
                }
            }
        } catch (IOException | InterruptedException e) {
            System.out.println("Centrale serie : envoi impossible (" + e + ")");
        }
    }
}
