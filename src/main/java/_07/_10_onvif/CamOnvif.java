/*
 * Holds one discovered camera's name, address and media profiles. Each profile is built from up to
 * six URL strings, and each string is parsed into protocol, IPv4 address, port and path.
 * ajouteProfil numbers profiles from 1 in insertion order and quietly skips a profile whose URLs
 * all fail to parse. getListURL returns a profile's parsed URLs, either all of them or only those
 * allowed by a FiltreOnvif.
 */
package _07._10_onvif;

import java.net.Inet4Address;
import java.net.MalformedURLException;
import java.net.URI;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import org.onvif.ver10.schema.VideoEncoding;

public class CamOnvif {
	String nom,model;
	String ip;
	/**
	 * Holds accepted profiles in insertion order; each index is the list size at the time that
	 * profile was added.
	 */
	ArrayList<ProfilOnvif> listProfile;
	public CamOnvif(String n,String i) {
		nom=n;
		ip=i;
		listProfile=new ArrayList<>();
	}
	public String toString() {
		String s=nom+" ("+ip+")";
		return s;
	}
	public void ajouteProfil(int largeur,int hauteur,VideoEncoding codec,float quality,String screenshot,String snapshot,String tcpStream,String udpStream,String httpsStream,String rtspStream) {
		try {
		// The index is taken before the add, so a rejected profile leaves no gap: with two stored,
		// a rejected third and the next accepted one both get index 3.
		ProfilOnvif tmp=new ProfilOnvif(listProfile.size()+1, largeur, hauteur, codec, quality, screenshot, snapshot, tcpStream, udpStream, httpsStream, rtspStream);
		listProfile.add(tmp);
		}
		catch(Exception e) {}
		
	}
	class ProfilOnvif  {
		int index, largeur, hauteur;
		VideoEncoding codec;
		float quality;
		URLOnvifImage screenshot, snapshot;
		URLOnvifFlux tcpStream, udpStream, httpsStream, rtspStream;

		public ProfilOnvif(int index, int largeur, int hauteur, VideoEncoding codec, float quality,
				String screenshot, String snapshot, String tcpStream, String udpStream, String httpsStream,
				String rtspStream) throws Exception {
			this.index = index;
			this.largeur = largeur;
			this.hauteur = hauteur;
			this.codec = codec;
			this.quality = quality;
			// Each URL is parsed on its own, so one bad string only leaves its field null instead
			// of failing the whole profile.
			try {
				this.screenshot = new URLOnvifImage(screenshot,codec);
			} catch (Exception ex) {
				ex.printStackTrace();
						this.screenshot = null;
			}
			try {
				this.snapshot = new URLOnvifImage(snapshot,codec);
			} catch (Exception ex) {
				ex.printStackTrace();
						this.snapshot = null;
			}
			try {
				this.tcpStream = new URLOnvifFlux(tcpStream,codec);
			} catch (Exception ex) {
				ex.printStackTrace();
				this.tcpStream = null;
			}
			try {
				this.udpStream = new URLOnvifFlux(udpStream,codec);
			} catch (Exception ex) {
				ex.printStackTrace();
				this.udpStream = null;
			}
			try {
				this.httpsStream = new URLOnvifFlux(httpsStream,codec);
			} catch (Exception ex) {
				ex.printStackTrace();
				this.httpsStream =null;
			}
			try {
				this.rtspStream = new URLOnvifFlux(rtspStream,codec);
			} catch (Exception ex) {
				ex.printStackTrace();
				this.rtspStream = null;
			}	
			// This throw, caught in ajouteProfil, is what keeps a profile with no usable URL out
			// of listProfile.
			if (this.screenshot==null&&this.snapshot==null&&this.tcpStream==null&&this.udpStream==null&&this.httpsStream==null&&this.rtspStream==null) throw new Exception();//on ne créé pas de profil sinon


		}

		public String toString() {
			// The pattern is looked up in the translation bundle; placeholders 0 to 4 take index,
			// width, height, codec and quality.
			String s=MessageFormat.format(ResourceBundle.getBundle("_07/_10_onvif/traduction").getString("PROFIL {0} {1}X{2}_{3} QUALITY : {4}\\N"),index,largeur, hauteur, codec,quality);
			
			return s;

		}
		public ArrayList<URLOnvif> getListURL(){
			ArrayList<URLOnvif> list=new ArrayList<>();
			// Results keep a fixed order (screenshot, snapshot, TCP, UDP, HTTPS, RTSP), and fields
			// that failed to parse are skipped.
			if(screenshot!=null)list.add(screenshot);
			if(snapshot!=null)list.add(snapshot);
			if(tcpStream!=null)list.add(tcpStream);
			if(udpStream!=null)list.add(udpStream);
			if(httpsStream!=null)list.add(httpsStream);
			if(rtspStream!=null)list.add(rtspStream);
			return list;
			
		}
		public ArrayList<URLOnvif> getListURL(FiltreOnvif filtre){
			ArrayList<URLOnvif> list=new ArrayList<>();
			// Image URLs are tested only on protocol, while stream URLs must match both codec and
			// protocol, so an empty filter list removes every URL in that category.
			if(screenshot!=null&&(filtre.listProtocole.contains(screenshot.protocole)))list.add(screenshot);
			if(snapshot!=null&&(filtre.listProtocole.contains(snapshot.protocole)))list.add(snapshot);
			if(tcpStream!=null&&(filtre.listCodec.contains(tcpStream.codecProfil)&&(filtre.listProtocole.contains(tcpStream.protocole))))list.add(tcpStream);
			if(udpStream!=null&&(filtre.listCodec.contains(udpStream.codecProfil)&&(filtre.listProtocole.contains(udpStream.protocole))))list.add(udpStream);
			if(httpsStream!=null&&(filtre.listCodec.contains(httpsStream.codecProfil)&&(filtre.listProtocole.contains(httpsStream.protocole))))list.add(httpsStream);
			if(rtspStream!=null&&(filtre.listCodec.contains(rtspStream.codecProfil)&&(filtre.listProtocole.contains(rtspStream.protocole))))list.add(rtspStream);
			return list;
			
		}
	}
	/**
	 * Constant names are printed as the scheme text in the toString methods.
	 */
	enum Proto{
		http,https,rtsp;
	}
	class URLOnvif  {
		Proto protocole;
		Inet4Address ip;
		int port;
		String url;
		VideoEncoding codecProfil;
		public URLOnvif( String url,VideoEncoding codec) throws Exception {
			URI uri=new URI(url);
			codecProfil=codec;
			try {
				// For a scheme with no URL handler, toURL throws MalformedURLException, which is
				// why rtsp is recognised in the catch below from the message.
				String tmp = uri.toURL().getProtocol();
				if (tmp.equals("http"))
					protocole = Proto.http;
				else if (tmp.equals("https"))
					protocole = Proto.https;
				else if (tmp.equals("rtsp"))
					protocole = Proto.rtsp;
				else
					throw new Exception();
			} catch (MalformedURLException ex) {// rtsp n'est pas un protocole connu de java.net.URL
				if(ex.getMessage().contains("rtsp")) protocole=Proto.rtsp;
				else throw new Exception();
			}
			// A host that resolves to an IPv6 address fails this cast, and the exception
			// propagates so the field stays null.
			ip=(Inet4Address) Inet4Address.getByName(uri.getHost());
			if(uri.getPort()!=-1)port = uri.getPort(); 
			else port = protocole==Proto.https ? 443 : (protocole==Proto.rtsp ? 554 : 80);//port par défaut
			String pa="";
			if(uri.getPath().charAt(0)=='/') {//on supprime le premier / qui est en trop pour éviter // plus tard
				StringBuilder sb=new StringBuilder(uri.getPath());
				sb=sb.replace(0, 1, "");
				pa=sb.toString();
			}else pa=uri.getPath();
			if(uri.getQuery()!=null) this.url = pa+"?"+uri.getQuery();
			else this.url =pa;
		}

		public String toString() {
			return protocole + "://" + ip.getHostAddress() + ":" + port + "/" + url;

		}

	}
	class URLOnvifImage extends URLOnvif{
		public URLOnvifImage(String url,VideoEncoding codec) throws Exception {
			super(url,codec);
		}
		public String toString() {
			return "(Image)"+protocole + "://" + ip.getHostAddress() + ":" + port + "/" + url;

		}
	}
	class URLOnvifFlux extends URLOnvif{
		public URLOnvifFlux(String url,VideoEncoding codec) throws Exception {
			super(url,codec);
		}
		public String toString() {

			// Placeholders 0 to 3 take protocol, host address, port and path.
			return MessageFormat.format(ResourceBundle.getBundle("_07/_10_onvif/traduction").getString("(FLUX){0}://{1}:{2}/{3}"),protocole,ip.getHostAddress(),port,url );
		}
	}
}
