// Stand-in for the ONVIF schema types (no registry serves them): only the members the program
// and the client stand-in use.
package org.onvif.ver10.schema;

public class VideoEncoderConfiguration {
    protected VideoResolution resolution;
    protected VideoEncoding encoding;
    protected float quality;

    public VideoEncoderConfiguration(VideoResolution resolution, VideoEncoding encoding, float quality) {
        this.resolution = resolution;
        this.encoding = encoding;
        this.quality = quality;
    }

    public VideoResolution getResolution() {
        return resolution;
    }

    public VideoEncoding getEncoding() {
        return encoding;
    }

    public float getQuality() {
        return quality;
    }
}
