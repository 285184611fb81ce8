/*
 * Sends one fixed frame (command 0x9000, one zero payload byte) over the serial link when it is in
 * exploitation or isApprentissage mode, then restarts the 15-second send timeout.
 */
package communication;

public class Thread15Sec extends Thread {
    
    ComSerie comSerie;
    
    public Thread15Sec() {
        if (Connexion.com instanceof ComSerie) {
            comSerie = (ComSerie) Connexion.com;
        }
    }

    

    @Override
    public void run() {
        
        if ((comSerie != null) && (comSerie.isExploitation || comSerie.isApprentissage)) {
            byte[] t1 = new byte[1];
            t1[0] = 0;
            // A checksum of -1 makes Trame3 compute it; 9 equals a short-layout frame with one
            // payload byte (6 + 1 + 2).
            comSerie.trameEmission.initSignatureTrameSimple((byte) 0x82, 9, 0, (short) 0x9000, t1, -1);
            comSerie.envoieTrame();
            ComSerie.timeout_envoi_expl_15s.restart();
        }
    }
    
}
