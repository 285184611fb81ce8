// Stand-in for the ONVIF schema types (no registry serves them): only the members the program uses.
package org.onvif.ver10.schema;

public class VideoResolution {
    protected int width;
    protected int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
