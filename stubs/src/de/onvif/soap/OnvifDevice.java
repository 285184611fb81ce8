// Stand-in for the ONVIF client library (no registry serves it): keeps the device's address and
// reports no media profiles; it does not talk to the device.
package de.onvif.soap;

import de.onvif.soap.devices.InitialDevices;
import de.onvif.soap.devices.MediaDevices;

import java.net.ConnectException;

public class OnvifDevice {
    private final String host;

    public OnvifDevice(String host) throws ConnectException {
        this(host, null, null);
    }

    public OnvifDevice(String host, String user, String password) throws ConnectException {
        if (host == null || host.isEmpty()) {
            throw new ConnectException("adresse vide");
        }
        this.host = host;
    }

    public String getDeviceUri() {
        return "http://" + host + "/onvif/device_service";
    }

    public String getName() {
        return host;
    }

    public InitialDevices getDevices() {
        return new InitialDevices();
    }

    public MediaDevices getMedia() {
        return new MediaDevices();
    }
}
