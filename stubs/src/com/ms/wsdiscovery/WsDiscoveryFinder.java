// Stand-in for the WS-Discovery library (no registry serves it): sends a real WS-Discovery Probe
// (SOAP over UDP multicast 239.255.255.250:3702, TTL 1) and reads the XAddrs of the ProbeMatches.
package com.ms.wsdiscovery;

import com.ms.wsdiscovery.exception.WsDiscoveryException;
import com.ms.wsdiscovery.network.exception.WsDiscoveryNetworkException;
import com.ms.wsdiscovery.servicedirectory.WsDiscoveryService;
import com.ms.wsdiscovery.servicedirectory.interfaces.IWsDiscoveryServiceCollection;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class WsDiscoveryFinder {
    public static final String DISCOVERY = "http://schemas.xmlsoap.org/ws/2005/04/discovery";
    public static final String ADDRESSING = "http://schemas.xmlsoap.org/ws/2004/08/addressing";
    public static final InetSocketAddress GROUPE = new InetSocketAddress("239.255.255.250", 3702);
    private static final Logger LOG = Logger.getLogger(WsDiscoveryFinder.class.getName());

    private final MulticastSocket socket;

    public WsDiscoveryFinder() throws WsDiscoveryNetworkException {
        LOG.setLevel(WsDiscoveryConstants.loggerLevel);
        try {
            socket = new MulticastSocket(0);
            socket.setTimeToLive(1);
        } catch (IOException e) {
            throw new WsDiscoveryNetworkException("socket", e);
        }
    }

    /** Devices of the given port type (e.g. ONVIF NetworkVideoTransmitter). */
    public IWsDiscoveryServiceCollection find(QName portType, int timeoutMs) throws InterruptedException, WsDiscoveryException {
        String types = "<d:Types xmlns:p=\"" + portType.getNamespaceURI() + "\">p:" + portType.getLocalPart() + "</d:Types>";
        return probe(types, timeoutMs);
    }

    /** Devices of any type. */
    public IWsDiscoveryServiceCollection findAll(int timeoutMs) throws InterruptedException, WsDiscoveryException {
        return probe("", timeoutMs);
    }

    public void done() throws InterruptedException, WsDiscoveryException {
        socket.close();
    }

    private IWsDiscoveryServiceCollection probe(String types, int timeoutMs) throws InterruptedException, WsDiscoveryException {
        String id = "urn:uuid:" + UUID.randomUUID();
        byte[] msg = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<s:Envelope xmlns:s=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:a=\"" + ADDRESSING + "\" xmlns:d=\"" + DISCOVERY + "\">"
                + "<s:Header><a:Action>" + DISCOVERY + "/Probe</a:Action><a:MessageID>" + id + "</a:MessageID>"
                + "<a:To>urn:schemas-xmlsoap-org:ws:2005:04:discovery</a:To></s:Header>"
                + "<s:Body><d:Probe>" + types + "</d:Probe></s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8);
        List<WsDiscoveryService> found = new ArrayList<>();
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.isUp() && !ni.isLoopback() && ni.supportsMulticast()
                        && Collections.list(ni.getInetAddresses()).stream().anyMatch(a -> a instanceof Inet4Address)) {
                    socket.setNetworkInterface(ni);
                    socket.send(new DatagramPacket(msg, msg.length, GROUPE));
                    LOG.log(Level.FINE, "Probe {0} sur {1}", new Object[] {id, ni.getName()});
                }
            }
            long fin = System.currentTimeMillis() + timeoutMs;
            byte[] buf = new byte[65536];
            for (long reste = timeoutMs; reste > 0; reste = fin - System.currentTimeMillis()) {
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
                socket.setSoTimeout((int) reste);
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                try {
                    socket.receive(p);
                } catch (SocketTimeoutException e) {
                    break;
                }
                lit(p, id, found);
            }
        } catch (IOException e) {
            throw new WsDiscoveryException("probe", e);
        }
        return found::iterator;
    }

    /** Adds the ProbeMatches of an answer to our probe; anything else is ignored. */
    private static void lit(DatagramPacket p, String id, List<WsDiscoveryService> found) {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(p.getData(), 0, p.getLength()));
            NodeList rel = doc.getElementsByTagNameNS(ADDRESSING, "RelatesTo");
            if (rel.getLength() == 0 || !id.equals(rel.item(0).getTextContent().trim())) {
                return;
            }
            NodeList matches = doc.getElementsByTagNameNS(DISCOVERY, "ProbeMatch");
            for (int i = 0; i < matches.getLength(); i++) {
                NodeList x = ((org.w3c.dom.Element) matches.item(i)).getElementsByTagNameNS(DISCOVERY, "XAddrs");
                String s = x.getLength() == 0 ? "" : x.item(0).getTextContent().trim();
                found.add(new WsDiscoveryService(s.isEmpty() ? List.of() : Arrays.asList(s.split("\\s+"))));
            }
        } catch (Exception e) {
            LOG.log(Level.FINE, "Réponse illisible de " + p.getAddress(), e);
        }
    }
}
