// Stand-in for the ONVIF client library (no registry serves it): the device has no media
// profile, so no stream or snapshot address exists for any token.
package de.onvif.soap.devices;

import java.net.ConnectException;

public class MediaDevices {
    public String getSceenshotUri(String profileToken) throws ConnectException {
        throw new ConnectException("profil inconnu : " + profileToken);
    }

    public String getSnapshotUri(String profileToken) throws ConnectException {
        return getSceenshotUri(profileToken);
    }

    public String getTCPStreamUri(String profileToken) throws ConnectException {
        return getSceenshotUri(profileToken);
    }

    public String getUDPStreamUri(String profileToken) throws ConnectException {
        return getSceenshotUri(profileToken);
    }

    public String getHTTPStreamUri(String profileToken) throws ConnectException {
        return getSceenshotUri(profileToken);
    }

    public String getRTSPStreamUri(String profileToken) throws ConnectException {
        return getSceenshotUri(profileToken);
    }
}
