// Stand-in for the ONVIF client library (no registry serves it): a device without profiles.
package de.onvif.soap.devices;

import java.util.List;

import org.onvif.ver10.schema.Profile;

public class InitialDevices {
    public List<Profile> getProfiles() {
        return List.of();
    }

    /** No profile has this token. */
    public Profile getProfile(String token) {
        return null;
    }
}
