// Stand-in for the ONVIF schema types (no registry serves them): only the members the program
// and the client stand-in use.
package org.onvif.ver10.schema;

public class VideoResolution {
    protected int width;
    protected int height;

    public VideoResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
