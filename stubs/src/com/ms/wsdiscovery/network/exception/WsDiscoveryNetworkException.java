// Stand-in for the WS-Discovery library (no registry serves it).
package com.ms.wsdiscovery.network.exception;

public class WsDiscoveryNetworkException extends Exception {
    public WsDiscoveryNetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
