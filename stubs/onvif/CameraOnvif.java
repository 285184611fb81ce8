// Stand-in ONVIF camera for the discovery check: answers WS-Discovery Probes (UDP multicast
// 239.255.255.250:3702) for NetworkVideoTransmitter or any type with a ProbeMatch listing, as
// XAddrs, a device-service address on each IPv4 address of its own interfaces.
// Run only inside the network namespace made by netns.sh:  java CameraOnvif.java
import java.io.ByteArrayInputStream;
import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class CameraOnvif {
    static final String DISCOVERY = "http://schemas.xmlsoap.org/ws/2005/04/discovery";
    static final String ADDRESSING = "http://schemas.xmlsoap.org/ws/2004/08/addressing";

    public static void main(String[] args) throws Exception {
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
}
