// Stand-in for the WS-Discovery library (no registry serves it).
package com.ms.wsdiscovery.servicedirectory;

import java.util.List;

/** One ProbeMatch: the transport addresses (XAddrs) a device announced. */
public class WsDiscoveryService {
    private final List<String> xAddrs;

    public WsDiscoveryService(List<String> xAddrs) {
        this.xAddrs = xAddrs;
    }

    public List<String> getXAddrs() {
        return xAddrs;
    }
}
