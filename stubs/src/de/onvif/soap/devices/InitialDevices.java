// Stand-in for the ONVIF client library (no registry serves it): the device's media profiles,
// asked once from its media service (GetProfiles).
package de.onvif.soap.devices;

import de.onvif.soap.OnvifDevice;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import org.onvif.ver10.schema.Profile;
import org.onvif.ver10.schema.VideoEncoderConfiguration;
import org.onvif.ver10.schema.VideoEncoding;
import org.onvif.ver10.schema.VideoResolution;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class InitialDevices {
    private final OnvifDevice device;
    private final String media;
    private List<Profile> profils;

    public InitialDevices(OnvifDevice device, String media) {
        this.device = device;
        this.media = media;
    }

    public List<Profile> getProfiles() throws ConnectException {
        if (profils == null) {
            List<Profile> l = new ArrayList<>();
            NodeList n = device.envoie(media, "<trt:GetProfiles/>").getElementsByTagNameNS(OnvifDevice.TRT, "Profiles");
            for (int i = 0; i < n.getLength(); i++) {
                Element p = (Element) n.item(i);
                Element v = (Element) p.getElementsByTagNameNS(OnvifDevice.TT, "VideoEncoderConfiguration").item(0);
                // Each Profile gets only its token and its encoder's resolution, encoding and
                // quality here, whereas the library's ONVIF Profile also carries the profile's
                // name and its other configurations, such as video source, audio and PTZ.
                l.add(new Profile(p.getAttribute("token"), v == null ? null : new VideoEncoderConfiguration(
                        new VideoResolution(Integer.parseInt(OnvifDevice.texte(v, "Width")), Integer.parseInt(OnvifDevice.texte(v, "Height"))),
                        VideoEncoding.valueOf(OnvifDevice.texte(v, "Encoding").replace("MPEG4", "MPEG_4").replace("H264", "H_264")),
                        Float.parseFloat(OnvifDevice.texte(v, "Quality")))));
            }
            profils = l;
        }
        return profils;
    }

    /** The profile with this token, or null. */
    public Profile getProfile(String token) throws ConnectException {
        for (Profile p : getProfiles()) {
            if (p.getToken().equals(token)) {
                return p;
            }
        }
        return null;
    }
}
