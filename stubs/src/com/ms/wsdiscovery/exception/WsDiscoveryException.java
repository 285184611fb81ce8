// Stand-in for the WS-Discovery library (no registry serves it).
package com.ms.wsdiscovery.exception;

public class WsDiscoveryException extends Exception {
    public WsDiscoveryException(String message, Throwable cause) {
        super(message, cause);
    }
}
