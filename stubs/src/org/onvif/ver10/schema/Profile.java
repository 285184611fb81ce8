// Stand-in for the ONVIF schema types (no registry serves them): only the members the program uses.
package org.onvif.ver10.schema;

public class Profile {
    protected String token;
    protected VideoEncoderConfiguration videoEncoderConfiguration;

    public String getToken() {
        return token;
    }

    public VideoEncoderConfiguration getVideoEncoderConfiguration() {
        return videoEncoderConfiguration;
    }
}
