/*
 * Collects the codecs and protocols a caller accepts, which CamOnvif's filtered getListURL checks
 * each URL against; duplicate entries change nothing.
 */
package _07._10_onvif;

import java.util.ArrayList;

import org.onvif.ver10.schema.VideoEncoding;

public class FiltreOnvif {
	ArrayList<VideoEncoding> listCodec;
	ArrayList<CamOnvif.Proto> listProtocole;
	public FiltreOnvif() {
		listCodec=new ArrayList<>();
		listProtocole=new ArrayList<>();
	}
	public void ajouteCodec(VideoEncoding cod) {
		listCodec.add(cod);
	}
	public void ajouteProtocol(CamOnvif.Proto pro) {
		listProtocole.add(pro);
	}
}
