// Stand-in ONVIF camera: answers WS-Discovery Probes (UDP multicast 239.255.255.250:3702) for
// NetworkVideoTransmitter or any type with a ProbeMatch listing, as XAddrs, a device-service
// address on each IPv4 address of its own interfaces; and, over HTTP on port 80, the SOAP calls
// GetCapabilities (device service), GetProfiles, GetSnapshotUri and GetStreamUri (media service).
// Run only inside the network namespace made by netns.sh:
//   java CameraOnvif.java [--login L --mdp P] [--profil TOKEN,WxH,ENCODING,QUALITY,SNAPSHOT,RTSP[,HTTP]]...
// With --login, every call must carry a WS-Security UsernameToken with the matching password
// digest. A profile's RTSP address answers the UDP, TCP and RTSP transports, HTTP the HTTP one
// (RTSP when not given); ENCODING is JPEG, MPEG4 or H264.
import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CameraOnvif {
    static final String DISCOVERY = "http://schemas.xmlsoap.org/ws/2005/04/discovery";
    static final String ADDRESSING = "http://schemas.xmlsoap.org/ws/2004/08/addressing";
    static final String SOAP = "http://www.w3.org/2003/05/soap-envelope";
    static final String WSSE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
    static final String WSU = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd";

    static String login, mdp;
    /** One entry per --profil: token, WxH, encoding, quality, snapshot, rtsp[, http]. */
    static List<String[]> profils = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--login": login = args[i + 1]; break;
                case "--mdp": mdp = args[i + 1]; break;
                case "--profil": profils.add(args[i + 1].split(",")); break;
                default: throw new IllegalArgumentException(args[i]);
            }
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(80), 0);
        http.createContext("/onvif/", CameraOnvif::soap);
        http.start();
        InetSocketAddress groupe = new InetSocketAddress("239.255.255.250", 3702);
        String uuid = "urn:uuid:" + UUID.randomUUID();
        try (MulticastSocket s = new MulticastSocket(3702)) {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.isUp() && ni.supportsMulticast() && !ni.isLoopback()) {
                    s.joinGroup(groupe, ni);
                }
            }
            System.out.println("pret " + uuid);
            byte[] buf = new byte[65536];
            while (true) {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                s.receive(p);
                String reponse = reponse(p, uuid);
                if (reponse != null) {
                    byte[] b = reponse.getBytes(StandardCharsets.UTF_8);
                    s.send(new DatagramPacket(b, b.length, p.getSocketAddress()));
                    System.out.println("ProbeMatch -> " + p.getSocketAddress());
                }
            }
        }
    }

    /** The ProbeMatches answering a Probe, or null when the message is no Probe for us. */
    static String reponse(DatagramPacket p, String uuid) {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(p.getData(), 0, p.getLength()));
            if (doc.getElementsByTagNameNS(DISCOVERY, "Probe").getLength() == 0) {
                return null;
            }
            NodeList types = doc.getElementsByTagNameNS(DISCOVERY, "Types");
            String t = types.getLength() == 0 ? "" : types.item(0).getTextContent().trim();
            // A Probe is answered whatever Scopes it names, and Types is matched on the text
            // NetworkVideoTransmitter whatever namespace its prefix stands for. WS-Discovery
            // matches Types as qualified names and also requires the Scopes to match.
            if (!t.isEmpty() && !t.matches("(?s).*(^|[\\s:])NetworkVideoTransmitter(\\s|$).*")) {
                return null;
            }
            String id = doc.getElementsByTagNameNS(ADDRESSING, "MessageID").item(0).getTextContent().trim();
            StringBuilder xaddrs = new StringBuilder();
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (ni.isUp() && a instanceof Inet4Address) {
                        xaddrs.append(xaddrs.length() == 0 ? "" : " ").append("http://").append(a.getHostAddress()).append("/onvif/device_service");
                    }
                }
            }
            return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                    + "<s:Envelope xmlns:s=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:a=\"" + ADDRESSING + "\" xmlns:d=\"" + DISCOVERY
                    + "\" xmlns:dn=\"http://www.onvif.org/ver10/network/wsdl\">"
                    + "<s:Header><a:Action>" + DISCOVERY + "/ProbeMatches</a:Action><a:MessageID>urn:uuid:" + UUID.randomUUID()
                    + "</a:MessageID><a:RelatesTo>" + id + "</a:RelatesTo>"
                    + "<a:To>http://schemas.xmlsoap.org/ws/2004/08/addressing/role/anonymous</a:To></s:Header>"
                    + "<s:Body><d:ProbeMatches><d:ProbeMatch><a:EndpointReference><a:Address>" + uuid + "</a:Address></a:EndpointReference>"
                    + "<d:Types>dn:NetworkVideoTransmitter</d:Types><d:XAddrs>" + xaddrs + "</d:XAddrs><d:MetadataVersion>1</d:MetadataVersion>"
                    + "</d:ProbeMatch></d:ProbeMatches></s:Body></s:Envelope>";
        } catch (Exception e) {
            return null;
        }
    }

    /** One SOAP call: the answer's body, or a fault (unknown call or profile, refused login). */
    static void soap(HttpExchange x) throws java.io.IOException {
        int code = 200;
        String corps;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Document doc = f.newDocumentBuilder().parse(x.getRequestBody());
            Node n = doc.getElementsByTagNameNS(SOAP, "Body").item(0).getFirstChild();
            while (!(n instanceof Element)) {
                n = n.getNextSibling();
            }
            Element appel = (Element) n;
            if (login != null && !autorise(doc)) {
                code = 400;
                corps = faute("ter:NotAuthorized", "identifiants refuses");
            } else if (appel.getLocalName().equals("GetCapabilities")) {
                // The requested Category is not read, so only the Media capability comes back,
                // whereas an ONVIF device returns the categories asked for.
                corps = "<tds:GetCapabilitiesResponse><tds:Capabilities><tt:Media><tt:XAddr>http://" + x.getLocalAddress().getAddress().getHostAddress()
                        + "/onvif/media_service</tt:XAddr></tt:Media></tds:Capabilities></tds:GetCapabilitiesResponse>";
            } else if (appel.getLocalName().equals("GetProfiles")) {
                StringBuilder b = new StringBuilder("<trt:GetProfilesResponse>");
                for (String[] p : profils) {
                    String[] r = p[1].split("x");
                    b.append("<trt:Profiles token=\"").append(p[0]).append("\" fixed=\"true\"><tt:Name>").append(p[0])
                            .append("</tt:Name><tt:VideoEncoderConfiguration token=\"v").append(p[0]).append("\"><tt:Name>v").append(p[0])
                            .append("</tt:Name><tt:UseCount>1</tt:UseCount><tt:Encoding>").append(p[2]).append("</tt:Encoding><tt:Resolution><tt:Width>")
                            .append(r[0]).append("</tt:Width><tt:Height>").append(r[1]).append("</tt:Height></tt:Resolution><tt:Quality>").append(p[3])
                            .append("</tt:Quality></tt:VideoEncoderConfiguration></trt:Profiles>");
                }
                corps = b.append("</trt:GetProfilesResponse>").toString();
            } else {
                String jeton = doc.getElementsByTagNameNS("*", "ProfileToken").item(0).getTextContent().trim();
                String[] p = profils.stream().filter(q -> q[0].equals(jeton)).findFirst().orElseThrow();
                String uri;
                if (appel.getLocalName().equals("GetSnapshotUri")) {
                    uri = p[4];
                } else if (appel.getLocalName().equals("GetStreamUri")) {
                    String transport = doc.getElementsByTagNameNS("*", "Protocol").item(0).getTextContent().trim();
                    uri = transport.equals("HTTP") && p.length > 6 ? p[6] : p[5];
                } else {
                    throw new IllegalArgumentException(appel.getLocalName());
                }
                corps = "<trt:" + appel.getLocalName() + "Response><trt:MediaUri><tt:Uri>" + uri
                        + "</tt:Uri><tt:InvalidAfterConnect>false</tt:InvalidAfterConnect><tt:InvalidAfterReboot>false</tt:InvalidAfterReboot>"
                        + "<tt:Timeout>PT0S</tt:Timeout></trt:MediaUri></trt:" + appel.getLocalName() + "Response>";
            }
        } catch (Exception e) {
            code = 400;
            corps = faute("ter:InvalidArgVal", e.toString());
        }
        System.out.println("SOAP " + code + " " + x.getRequestURI());
        byte[] b = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><s:Envelope xmlns:s=\"" + SOAP + "\" xmlns:tds=\"http://www.onvif.org/ver10/device/wsdl\""
                + " xmlns:trt=\"http://www.onvif.org/ver10/media/wsdl\" xmlns:tt=\"http://www.onvif.org/ver10/schema\""
                + " xmlns:ter=\"http://www.onvif.org/ver10/error\"><s:Body>" + corps + "</s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=utf-8");
        x.sendResponseHeaders(code, b.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(b);
        }
    }

    /** The UsernameToken names the login and its digest, Base64(SHA-1(nonce + created + password)), matches. */
    static boolean autorise(Document doc) throws Exception {
        Node nom = doc.getElementsByTagNameNS(WSSE, "Username").item(0);
        Node mot = doc.getElementsByTagNameNS(WSSE, "Password").item(0);
        Node nonce = doc.getElementsByTagNameNS(WSSE, "Nonce").item(0);
        Node cree = doc.getElementsByTagNameNS(WSU, "Created").item(0);
        if (nom == null || mot == null || nonce == null || cree == null || !login.equals(nom.getTextContent().trim())) {
            return false;
        }
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        sha1.update(Base64.getDecoder().decode(nonce.getTextContent().trim()));
        sha1.update(cree.getTextContent().trim().getBytes(StandardCharsets.UTF_8));
        sha1.update(mdp.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(sha1.digest()).equals(mot.getTextContent().trim());
    }

    static String faute(String sousCode, String texte) {
        return "<s:Fault><s:Code><s:Value>s:Sender</s:Value><s:Subcode><s:Value>" + sousCode + "</s:Value></s:Subcode></s:Code><s:Reason>"
                + "<s:Text xml:lang=\"fr\">" + texte.replace("&", "&amp;").replace("<", "&lt;") + "</s:Text></s:Reason></s:Fault>";
    }
}
