// Stand-in for the ONVIF client library (no registry serves it): a profile's snapshot address
// (GetSnapshotUri) and its stream address for each transport (GetStreamUri, RTP unicast), asked
// from the device's media service.
package de.onvif.soap.devices;

import de.onvif.soap.OnvifDevice;

import java.net.ConnectException;

public class MediaDevices {
    private final OnvifDevice device;
    private final String media;

    public MediaDevices(OnvifDevice device, String media) {
        this.device = device;
        this.media = media;
    }

    public String getSceenshotUri(String profileToken) throws ConnectException {
        return getSnapshotUri(profileToken);
    }

    public String getSnapshotUri(String profileToken) throws ConnectException {
        return OnvifDevice.texte(device.envoie(media, "<trt:GetSnapshotUri><trt:ProfileToken>" + OnvifDevice.xml(profileToken)
                + "</trt:ProfileToken></trt:GetSnapshotUri>"), "Uri");
    }

    public String getTCPStreamUri(String profileToken) throws ConnectException {
        return flux(profileToken, "TCP");
    }

    public String getUDPStreamUri(String profileToken) throws ConnectException {
        return flux(profileToken, "UDP");
    }

    public String getHTTPStreamUri(String profileToken) throws ConnectException {
        return flux(profileToken, "HTTP");
    }

    public String getRTSPStreamUri(String profileToken) throws ConnectException {
        return flux(profileToken, "RTSP");
    }

    private String flux(String profileToken, String transport) throws ConnectException {
        return OnvifDevice.texte(device.envoie(media, "<trt:GetStreamUri><trt:StreamSetup><tt:Stream>RTP-Unicast</tt:Stream><tt:Transport><tt:Protocol>"
                + transport + "</tt:Protocol></tt:Transport></trt:StreamSetup><trt:ProfileToken>" + OnvifDevice.xml(profileToken)
                + "</trt:ProfileToken></trt:GetStreamUri>"), "Uri");
    }
}
