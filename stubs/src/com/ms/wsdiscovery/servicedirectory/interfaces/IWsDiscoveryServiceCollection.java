// Stand-in for the WS-Discovery library (no registry serves it).
package com.ms.wsdiscovery.servicedirectory.interfaces;

import com.ms.wsdiscovery.servicedirectory.WsDiscoveryService;

/** Services found by one probe. */
public interface IWsDiscoveryServiceCollection extends Iterable<WsDiscoveryService> {
}
