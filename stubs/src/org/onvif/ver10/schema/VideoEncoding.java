// Stand-in for the ONVIF schema types (no registry serves them): the video codecs of ONVIF 1.0.
package org.onvif.ver10.schema;

public enum VideoEncoding {
    JPEG, MPEG_4, H_264
}
