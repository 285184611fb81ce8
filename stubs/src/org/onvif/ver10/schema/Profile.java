// Stand-in for the ONVIF schema types (no registry serves them): only the members the program
// and the client stand-in use.
package org.onvif.ver10.schema;

public class Profile {
    protected String token;
    protected VideoEncoderConfiguration videoEncoderConfiguration;

    public Profile(String token, VideoEncoderConfiguration videoEncoderConfiguration) {
        this.token = token;
        this.videoEncoderConfiguration = videoEncoderConfiguration;
    }

    public String getToken() {
        return token;
    }

    public VideoEncoderConfiguration getVideoEncoderConfiguration() {
        return videoEncoderConfiguration;
    }
}
