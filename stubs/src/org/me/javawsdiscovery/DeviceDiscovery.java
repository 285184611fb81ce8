// Stand-in for the javaWsDiscovery helper (no registry serves it): one WS-Discovery probe for
// ONVIF video transmitters, answers returned as URLs.
package org.me.javawsdiscovery;

import com.ms.wsdiscovery.WsDiscoveryFinder;
import com.ms.wsdiscovery.servicedirectory.WsDiscoveryService;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.LinkedHashSet;

import javax.xml.namespace.QName;

public class DeviceDiscovery {
    private static final int ATTENTE_MS = 2000;

    /** Addresses announced by the devices that answered; empty when the probe could not be sent. */
    public static Collection<URL> discoverWsDevicesAsUrls() {
        Collection<URL> urls = new LinkedHashSet<>();
        try {
            WsDiscoveryFinder finder = new WsDiscoveryFinder();
            try {
                for (WsDiscoveryService s : finder.find(new QName("http://www.onvif.org/ver10/network/wsdl", "NetworkVideoTransmitter"), ATTENTE_MS)) {
                    for (String a : s.getXAddrs()) {
                        try {
                            urls.add(new URL(a));
                        } catch (MalformedURLException e) {
                            // adresse ignorée
                        }
                    }
                }
            } finally {
                finder.done();
            }
        } catch (Exception e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }
        return urls;
    }
}
