package _07._10_onvif;

import com.ms.wsdiscovery.WsDiscoveryConstants;
import com.ms.wsdiscovery.WsDiscoveryFinder;
import com.ms.wsdiscovery.exception.WsDiscoveryException;
import com.ms.wsdiscovery.network.exception.WsDiscoveryNetworkException;
import com.ms.wsdiscovery.servicedirectory.WsDiscoveryService;
import com.ms.wsdiscovery.servicedirectory.interfaces.IWsDiscoveryServiceCollection;

import de.onvif.soap.OnvifDevice;

import java.net.Inet4Address;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;

import javax.xml.namespace.QName;

import org.me.javawsdiscovery.DeviceDiscovery;
import org.onvif.ver10.schema.Profile;

public class Finder {
	  /** Instance of the Ws Discovery Finder.*/
	  private WsDiscoveryFinder finder;
	  /** Result of the WS-Discovery on the specific port type.*/

	  private IWsDiscoveryServiceCollection result1;

	  /** Result of the WS-Discovery on all port type.*/
	  private IWsDiscoveryServiceCollection result2;
		private List<String> foundServices;

	  /**
	   * Creates a new instance of finder.
	   * */
	  public Finder() {
		  foundServices = new ArrayList<String>();
		  // Turns off the discovery library's logging.
		  WsDiscoveryConstants.loggerLevel = Level.OFF;
	        try {
				 finder = new WsDiscoveryFinder();
			} catch (WsDiscoveryNetworkException e) {
	    }}

	  /** Method to get the result of a WS-Discovery of the NVT port type and of all port types.
	   * Put the results in the attributes result1 and result2. */
	  private void probe(){
	    result1 = null;
	    result2 = null;
	    foundServices.clear();
	    try{
	        if (finder == null)
	            finder = new WsDiscoveryFinder();
	        //Construct a QName of the Port Type.
	        QName myPortType =
	        new QName(
	            "http://www.onvif.org/ver10/network/wsdl",
	            "NetworkVideoTransmitter",
	            "dn");

	         //Get the result of the WS-Discovery for an specific port type.
	        result1 = finder.find(myPortType, 5000);
  

	        //Get the result of the WS-Discovery for all port type.
	        result2 = finder.findAll(5000);
	        
			// Results from this third source are added to the same list as the WS-Discovery
			// addresses. foundServices is cleared at the start of each probe, so a second call to
			// getResultList does not hold the addresses from the first.
			Collection<URL> plop=DeviceDiscovery.discoverWsDevicesAsUrls();
			Object[] t= plop.toArray();
	        for(int i=0;i<t.length;i++) {
	        	foundServices.add(t[i].toString());
	        }
	        for (int i=0;i<foundServices.size();i++ ) {
	        }
	        
	        finder.done();
	        finder = null;

	    } catch (WsDiscoveryNetworkException e) {
	    } catch (InterruptedException | WsDiscoveryException e) {
    } finally {
	        if (finder != null) {
	            try {
	                finder.done();
	            } catch (Exception e) {
	            }
	            finder = null;
	        }
	    }
	  }
	  public ArrayList<CamOnvif> getResultList(boolean isLogged,String login,String password) {
			ArrayList<String> list = new ArrayList<>();
			//On parcourt les deux ensembles de résultat
			ArrayList<CamOnvif> listCamera=new ArrayList<>();
			probe();
			if (result1 != null)
			for (WsDiscoveryService service : result1) {
				for (int i = 0; i < service.getXAddrs().size(); i++) {
					foundServices.add(service.getXAddrs().get(i));
				}
			}
			if (result2 != null)
			for (WsDiscoveryService service : result2) {
				for (int i = 0; i < service.getXAddrs().size(); i++) {
					foundServices.add(service.getXAddrs().get(i));
				}
			}
			for (String result : foundServices) {
				try {
					URI uri = new URI(result);
					Inet4Address add=(Inet4Address) Inet4Address.getByName(uri.getHost());
					// Addresses that do not resolve to IPv4 fail the cast and fall into the catch,
					// so they are skipped too.
					if(add.isLinkLocalAddress()||add.isLoopbackAddress()) continue;//on ignore les adresses link-local et loopback
					String addd = uri.getHost();// le booléen sert à éviter les doublons
					boolean b = false;
					for (int i = 0; i < list.size(); i++) {
						if (list.get(i).equals(addd)) {
							b = true;
							break;
						}
					}
					if (!b)
						list.add(addd);// autrement on l'ajoute juste
					if(uri.getPort()!=-1) {
					addd = uri.getHost() + ":" + uri.getPort();
					b = false;
					for (int i = 0; i < list.size(); i++) {
						if (list.get(i).equals(addd)) {
							b = true;
							break;
						}
					}
					if (!b)
						list.add(addd);
					}

				} catch (Exception e) {
				}
			}
			for (int n = 0; n < list.size(); n++) {
				String ip=list.get(n);
				// Placeholder with an empty name, so a device that cannot be queried shows as "
				// (host)" with no profiles.
				CamOnvif camera=new CamOnvif("", list.get(n));
				try {
					OnvifDevice nvt;
					// Credentials are used only when isLogged is true.
					if(isLogged) nvt = new OnvifDevice(ip,login ,password) ;
					else nvt= new OnvifDevice(ip);
					URI ur=new URI(nvt.getDeviceUri());
					// The host is taken from the device URI, which drops any port the list entry
					// had.
					camera=new CamOnvif(nvt.getName(),ur.getHost());//On le créé normalement
					for(int i=0;i<nvt.getDevices().getProfiles().size();i++) {
					String profileToken=((Profile) nvt.getDevices().getProfiles().get(i)).getToken();
					camera.ajouteProfil(nvt.getDevices().getProfile(profileToken).getVideoEncoderConfiguration().getResolution().getWidth(),
							nvt.getDevices().getProfile(profileToken).getVideoEncoderConfiguration().getResolution().getHeight(),
							nvt.getDevices().getProfile(profileToken).getVideoEncoderConfiguration().getEncoding(),
							nvt.getDevices().getProfile(profileToken).getVideoEncoderConfiguration().getQuality(),
							nvt.getMedia().getSceenshotUri(profileToken),
							nvt.getMedia().getSnapshotUri(profileToken),
							nvt.getMedia().getTCPStreamUri(profileToken),
							nvt.getMedia().getUDPStreamUri(profileToken),
							nvt.getMedia().getHTTPStreamUri(profileToken),
							nvt.getMedia().getRTSPStreamUri(profileToken));
					}
				} catch (Exception e) {
					// on garde la caméra avec sa seule adresse
				}
				if (camera != null)
					listCamera.add(camera);
			} 
		return listCamera;
		}
	  
	}
