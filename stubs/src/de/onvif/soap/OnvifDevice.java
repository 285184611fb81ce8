// Stand-in for the ONVIF client library (no registry serves it): a minimal SOAP 1.2 client over
// HTTP, written from the ONVIF device and media service WSDLs, for the calls the program makes.
// It asks the device service for the media service's address (GetCapabilities); with a login, each
// request carries a WS-Security UsernameToken with a password digest.
package de.onvif.soap;

import de.onvif.soap.devices.InitialDevices;
import de.onvif.soap.devices.MediaDevices;

import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class OnvifDevice {
    public static final String TT = "http://www.onvif.org/ver10/schema";
    public static final String TRT = "http://www.onvif.org/ver10/media/wsdl";
    static final String TDS = "http://www.onvif.org/ver10/device/wsdl";
    static final String SOAP = "http://www.w3.org/2003/05/soap-envelope";
    static final String WSS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-";

    private final String host, user, password;
    private final InitialDevices devices;
    private final MediaDevices media;

    public OnvifDevice(String host) throws ConnectException {
        this(host, null, null);
    }

    public OnvifDevice(String host, String user, String password) throws ConnectException {
        if (host == null || host.isEmpty()) {
            throw new ConnectException("adresse vide");
        }
        this.host = host;
        this.user = user;
        this.password = password;
        Element media = (Element) envoie(getDeviceUri(), "<tds:GetCapabilities><tds:Category>Media</tds:Category></tds:GetCapabilities>")
                .getElementsByTagNameNS(TT, "Media").item(0);
        if (media == null) {
            throw new ConnectException(host + " : pas de service media");
        }
        String adresse = texte(media, "XAddr");
        devices = new InitialDevices(this, adresse);
        this.media = new MediaDevices(this, adresse);
    }

    public String getDeviceUri() {
        return "http://" + host + "/onvif/device_service";
    }

    public String getName() {
        return host;
    }

    public InitialDevices getDevices() {
        return devices;
    }

    public MediaDevices getMedia() {
        return media;
    }

    /** Posts BODY (prefixes tds, trt, tt) to ADRESSE; the response's first body element, or a ConnectException (fault, no answer). */
    public Element envoie(String adresse, String corps) throws ConnectException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><s:Envelope xmlns:s=\"" + SOAP + "\" xmlns:tds=\"" + TDS + "\" xmlns:trt=\"" + TRT
                + "\" xmlns:tt=\"" + TT + "\">" + (user == null ? "" : "<s:Header>" + jeton() + "</s:Header>") + "<s:Body>" + corps + "</s:Body></s:Envelope>";
        try {
            HttpURLConnection c = (HttpURLConnection) URI.create(adresse).toURL().openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/soap+xml; charset=utf-8");
            c.getOutputStream().write(xml.getBytes(StandardCharsets.UTF_8));
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Node n = f.newDocumentBuilder().parse(in).getElementsByTagNameNS(SOAP, "Body").item(0).getFirstChild();
            while (n != null && !(n instanceof Element)) {
                n = n.getNextSibling();
            }
            if (n == null || SOAP.equals(n.getNamespaceURI()) && "Fault".equals(n.getLocalName())) {
                throw new ConnectException(adresse + " : " + (n == null ? "reponse vide" : n.getTextContent().trim()));
            }
            return (Element) n;
        } catch (ConnectException e) {
            throw e;
        } catch (Exception e) {
            throw new ConnectException(adresse + " : " + e);
        }
    }

    /** Text of the first tt:NOM under E. */
    public static String texte(Element e, String nom) throws ConnectException {
        Node n = e.getElementsByTagNameNS(TT, nom).item(0);
        if (n == null) {
            throw new ConnectException("pas de " + nom);
        }
        return n.getTextContent().trim();
    }

    /** S escaped for XML text. */
    public static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** wsse:Security with a UsernameToken: digest = Base64(SHA-1(nonce + created + password)). */
    private String jeton() throws ConnectException {
        try {
            byte[] nonce = new byte[16];
            new SecureRandom().nextBytes(nonce);
            String cree = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(nonce);
            sha1.update(cree.getBytes(StandardCharsets.UTF_8));
            sha1.update((password == null ? "" : password).getBytes(StandardCharsets.UTF_8));
            Base64.Encoder b64 = Base64.getEncoder();
            return "<wsse:Security s:mustUnderstand=\"1\" xmlns:wsse=\"" + WSS + "wssecurity-secext-1.0.xsd\" xmlns:wsu=\"" + WSS
                    + "wssecurity-utility-1.0.xsd\"><wsse:UsernameToken><wsse:Username>" + xml(user) + "</wsse:Username><wsse:Password Type=\"" + WSS
                    + "username-token-profile-1.0#PasswordDigest\">" + b64.encodeToString(sha1.digest()) + "</wsse:Password><wsse:Nonce EncodingType=\"" + WSS
                    + "soap-message-security-1.0#Base64Binary\">" + b64.encodeToString(nonce) + "</wsse:Nonce><wsu:Created>" + cree
                    + "</wsu:Created></wsse:UsernameToken></wsse:Security>";
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new ConnectException(e.toString());
        }
    }
}
