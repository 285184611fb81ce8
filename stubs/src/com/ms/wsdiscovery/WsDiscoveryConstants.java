// Stand-in for the WS-Discovery library (no registry serves it): only the members the program uses.
package com.ms.wsdiscovery;

import java.util.logging.Level;

public class WsDiscoveryConstants {
    /** Level of the discovery's own logger. */
    public static Level loggerLevel = Level.INFO;
}
