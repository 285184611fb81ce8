/*
 * WebSocket client endpoint that feeds a shared queue. onMessage appends each binary frame, raises
 * ComIP_WebSocket.messageRecu and counts down verrou_lecture to wake a reader, and lireMessage
 * removes the frames oldest first. onOpen empties the queue and clears the flag, while onClose
 * ends an exploitation session on Connexion.com. The queue and flag are static, so they are shared
 * by every session.
 */
package communication;

import dranonor.MainPrincipal;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;

import javax.websocket.ClientEndpoint;
import javax.websocket.CloseReason;
import javax.websocket.OnClose;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;

/**
 * Extremite WebSocket cote client : chaque message binaire recu est une trame, mise en file pour
 * ComIP_WebSocket.acquerirTrame.
 */
@ClientEndpoint
public class ComWebSocket {

    /**
     * Compound steps (add plus flag, remove plus emptiness test) lock the list itself, so the flag
     * always matches its contents.
     */
    public static List<byte[]> listeMessage = Collections.synchronizedList(new ArrayList<byte[]>());

    public ComWebSocket() {
    }

    @OnOpen
    public void onOpen(Session session) {
        listeMessage.clear();
        ComIP_WebSocket.messageRecu = false;
        MainPrincipal.logger.log(Level.INFO, "Session ouverte : " + session.getId());
    }

    @OnMessage
    public void onMessage(byte[] message) {
        synchronized (listeMessage) {
            listeMessage.add(message);
            ComIP_WebSocket.messageRecu = true;
        }
        // Counted down outside the lock, once per message.
        ComIP_WebSocket.verrou_lecture.countDown();
    }

    @OnClose
    public void onClose(Session session, CloseReason reason) {
        MainPrincipal.logger.log(Level.INFO, "Session fermee : " + reason);
        if (Connexion.com != null && Connexion.com.isExploitation) {
            Connexion.com.deconnexionExploitation();
        }
    }

    /**
     * Retire la plus ancienne trame recue ; messageRecu repasse a false quand la file est vide.
     */
    public static byte[] lireMessage() {
        synchronized (listeMessage) {
            // Throws IndexOutOfBoundsException when the queue is empty, so callers must check
            // messageRecu first.
            byte[] message = listeMessage.remove(0);
            if (listeMessage.isEmpty()) {
                ComIP_WebSocket.messageRecu = false;
            }
            return message;
        }
    }

    /**
     * The basic remote sends synchronously; any exception is logged and reported as
     * ERREUR_ENVOI_TRAME.
     */
    public static EnumerationCodeErreur envoieBinaire(Session session, byte[] trame) {
        try {
            session.getBasicRemote().sendBinary(ByteBuffer.wrap(trame));
            return EnumerationCodeErreur.OK;
        } catch (Exception ex) {
            MainPrincipal.logger.log(Level.INFO, "Erreur envoi trame", ex);
            return EnumerationCodeErreur.ERREUR_ENVOI_TRAME;
        }
    }
}
