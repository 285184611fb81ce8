package communication;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.logging.Level;

import javax.swing.SwingUtilities;
import javax.websocket.DeploymentException;

public class ThreadCom extends Thread {
	
    String url ;
    
    public ThreadCom(String url) {
        this.url = url;
    }
    
    @Override
     
    public void run() {
        try {
            ((ComIP_WebSocket) Connexion.com).session = ((ComIP_WebSocket)Connexion.com).client.connectToServer(ComWebSocket.class, new URI("wss://"+url+"/"));
            MainPrincipal.logger.log(Level.INFO,"ID Run : "+((ComIP_WebSocket)Connexion.com).session.getId());
        } catch (URISyntaxException | IOException | DeploymentException ex) {
            // If an earlier session is still open, the failure is only logged and that connection
            // is kept.
            if (((ComIP_WebSocket)Connexion.com).session != null && ((ComIP_WebSocket)Connexion.com).session.isOpen()) {
                MainPrincipal.logger.log(Level.INFO,"Impossible de contacter l'@ ip mais pas le Thread en cours donc on fait rien", ex);
            } else {
                // Otherwise communication stops, the dialog is hidden on the EDT, the socket
                // closes, and the IP error shows unless Annuler was pressed.
                Connexion.com.startCommunication = false;
                SwingUtilities.invokeLater(()->Comm.getinstance().setVisible(false));
                ex.printStackTrace();
                MainPrincipal.logger.log(Level.INFO,"Impossible de contacter l'@ ip",ex);
                Connexion.com.fermeturePortSocket();
                if (!Connexion.com.actionSurboutonAnnuler) {
                    Fonction.affichePOPupErreur(EnumerationCodeErreur.PROBLEME_IP.getNom());
                }
            }
        }
    }
    
}
