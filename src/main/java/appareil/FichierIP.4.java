package appareil;

import _composants.commandeIP.EnumTypeCommunication;
import _composants.commandeIP.EnumTypeHeader;

import galneNo.Fonction;
import java.util.Arrays;
import java.util.ResourceBundle;
import ressources2.InterfaceRessourceAvecVariableActionV4;
import ressources2.Ressource;
import ressources2.VariableActionV4;

/**
 * Root class for the IP settings. Inner classes are not static, so each of their instances needs
 * an enclosing FichierIP (fichier.new CMDIP(...)).
 */
public class FichierIP extends ComposantIP 
{
    
    STOCKAGES stockage = new STOCKAGES();
    
    byte reserve[] = new byte[3512];
    
    byte bourrage[] = new byte[2];  //padding

    

    /**
     * Credential block: 1 type byte, 3 padding bytes, then 64 bytes each for login and MdP.
     */
    public class AUTH extends ComposantIP
    {
    	//1
        byte type;
        
        
        //3
        byte bourrage[] = new byte[3];
        
        //64
        byte login[] = new byte[64];
        //64
        byte MdP[] = new byte[64];
        
        
        /**
         * Bytes are read unsigned, so a stored -1 reads as 255. Setters keep only the low 8 bits,
         * so 300 becomes 44.
         */
        public int getType() {
            return (type & 0xFF);
        }

        public void setType(int type) {
            this.type = FichierIP.actionSet(this.type, (byte) (type & 0xFF));
        }
        
        public String getLogin() {
            return Fonction.byteTabToStringForIP(login);
        }

        /**
         * The fixed slot length, 64, is passed to the conversion along with the string.
         */
        public void setLogin(String login) {
            this.login = FichierIP.actionSet(this.login, Fonction.stringToByteTabForIP(login, this.login.length));
        }
        
        public String getMdP() {
            return Fonction.byteTabToStringForIP(MdP);
        }

        public void setMdP(String MdP) {
            this.MdP = FichierIP.actionSet(this.MdP, Fonction.stringToByteTabForIP(MdP, this.MdP.length));
        }

        /**
         * Names follow field declaration order, padding included.
         */
        @Override
        public String[] getStringTab() {
            String[] tmp = {"type", "bourrage", "login", "MdP"};
            return tmp;
        }
    }

    public class VariableActionV4IP extends VariableActionV4
    {
    	int un;
        int deux;
        int trois;
        
        public VariableActionV4IP(Ressource ip,int i)
        {
        	super(i,ip);
        }
        
        @Override
        public String[] getStringTab() {
            String[] tmp = {"un", "deux","trois"};
            return tmp;
        }

		/**
		 * Maps indices 0..2 to un, deux and trois. Any other index reads -1.
		 */
		@Override
		public int getIntRessource(int indice)
		{
			switch(indice)
			{
				case 0:
					return un;
				case 1:
					return deux;
				case 2:
					return trois;
				default :
					
					return -1;
			}
		}

		/**
		 * Writes to indices outside 0..2 are ignored.
		 */
		@Override
		public void setIntRessource(int indice, int val)
		{
			switch(indice)
			{
				case 0:
					un=val;
					break;
				case 1:
					deux=val;
					break;
				case 2:
					trois=val;
					break;
				default :
					break;
			}
		}
    }
    
    /**
     * One stored IP command: name, option bits, port, URL and body buffer, and event setting.
     */
    public class CMDIP extends ComposantIP implements Cloneable
    {
    	
    	/**
    	 * transient keeps parent and indice out of Java serialization. They are also absent from
    	 * getStringTab.
    	 */
    	public transient InterfaceWithCommandeIP parent;
    	public transient int indice;
    	
    	//16
        byte nom[] = new byte[16];
        //1
        byte option;
        //1
        byte info;
        //port de connection
        short port;
        
        /**
         * Shared buffer laid out as URL, zero, body, zero. The split point is the position stored
         * in option_position_body.
         */
        byte[] commande = new byte[2632];
        
        short option_position_body;
        
        byte enr_evt;
        
        byte bourrage;
        
        //4
        byte[] reserve = new byte[4];
        
        
        public CMDIP(InterfaceWithCommandeIP p,int indice)
        {
        	parent=p;
        	this.indice=indice;
        	
        	// Position 1 means an empty URL whose terminator is at index 0, with the body starting
        	// at index 1.
        	this.setPositionBody(1);
        }
        
        /**
         * Object.clone is shallow. The clone shares nom, commande and reserve with the original,
         * so setURL and setBody, which write into commande in place, also change the original's
         * buffer until one side assigns a new array.
         */
        @Override
        public CMDIP clone() throws CloneNotSupportedException {
            return (CMDIP) super.clone();
        }
        
        /**
         * enr_evt is compared as a signed byte, and any value with no matching index reads as
         * AUCUN.
         */
        public TYPE_EVT_CMD_IP getTypeEvtCMDIP()
        {
        	TYPE_EVT_CMD_IP plop=TYPE_EVT_CMD_IP.rechercheTypeEvtCmdIpbyIndex(enr_evt);
        	
        	if(plop==null)
        		plop=TYPE_EVT_CMD_IP.AUCUN;
        
        	return plop;
        }
        
        public void setEnregistrementEvt(TYPE_EVT_CMD_IP b)
        {
        	// Stores getIndex() of the constant, which getTypeEvtCMDIP maps back through
        	// rechercheTypeEvtCmdIpbyIndex.
        	enr_evt=FichierIP.actionSet(enr_evt, (byte)(b.getIndex() & 0xFF));
        }
        
        public String getText()
        {
        	String t="";
        	// indice is shown 1-based, so indice 0 gives "1 [name]".
        	t+=(indice+1);
        	t+=" ["+this.getVraiNom()+"]";
        	return t;
        }
        
        /**
         * Puts every stored field back to its default: empty URL and body at position 1, port 80.
         * parent and indice are kept.
         */
        public void delete()
        {
        	nom = new byte[16];
            
            option = 0;
            
            info = 0;
            
            port = (short)80 ;
    
            commande = new byte[2632];
            
            option_position_body = 1;
            
            enr_evt = 0;
            
            bourrage = 0;
            
            reserve = new byte[4];
        }
        
        public String getVraiNom()
        {
        	return Fonction.byteTabToString(nom);
        }
        
        
        public void setNom(String nom)
        {
        	this.nom = FichierIP.actionSet(commande, Fonction.stringToByteTab(nom));	
        }
        
        /**
         * The body start is held in the low 12 bits of option_position_body, so it ranges 0..4095,
         * which covers the 2632-byte commande.
         */
        public int getPositionBody()
        {
        	return Fonction.getBits(option_position_body,0 ,12);
        }
        
        /**
         * Only the 12 position bits are replaced. The upper 4 bits of option_position_body are
         * kept.
         */
        public void setPositionBody(int value)
        {
        	int valueTmp = Fonction.setBits(option_position_body, 0, 12, value);

            option_position_body = FichierIP.actionSet(option_position_body ,(short)((valueTmp & 0xFFFF)));
        	
        }
        
        public int getInfo()
        {
        	return (info & 0xFF);
        }
        
        public void setInfo(int info)
        {
        	this.info = FichierIP.actionSet(this.info ,(byte)((info & 0xFF)));
        }
        
        /**
         * GET types return "GET" whatever the header. POST types append the content type. A header
         * other than TEXT or JSON, or any other communication type, returns "".
         */
        public String getCommunication()
        {
        	String s="";
        	
        	switch(getTypeCommunication())
			{
				case HTTP_GET:
				case HTTPS_GET:
					return "GET";
					
				case HTTP_POST:   
				case HTTPS_POST:    
					s+="POST";
					
					switch (getTypeHeader())
					{
					    case TEXT:
					        s+= " - text/plain; charset=UTF-8";        
					    break;
					    
					    case JSON:            
					        s+= " - application/json";            
					    break;
					    
					    default:
					        return "";
					}
					
					break;
					    
					default:
					        return "";
			}
	
        	return s;
        }
        
        
        
        /**
         * A type outside the four HTTP(S) ones gets no scheme. The address comes from the parent's
         * IP device, and the result always ends in "/" so getURL can be appended.
         */
        public String getProtocolAndIP()
        {
        	String s="";
        	switch(getTypeCommunication())
			{
				case HTTP_GET:   
				case HTTP_POST:		        
					s+="http://";
					break;
			
				case HTTPS_GET: 
				case HTTPS_POST:
					s+="https://";
					break;
					
				default:
					    s+="";
			}
					
					s+=parent.getParam_IPDevice().getAdresse_locale();
					
					s+=":"+this.getPort()+"/";
					
        	return s;
        }
        
        public String getProtocolAndIPSimu(int port,EnumTypeCommunication comm)
        {
        	String s="";
        	switch(comm)
			{
				case HTTP_GET:   
				case HTTP_POST:		        
					s+="http://";
					break;
			
				case HTTPS_GET: 
				case HTTPS_POST:
					s+="https://";
					break;
					
				default:
					    s+="";
			}
					
					s+=parent.getParam_IPDevice().getAdresse_locale();
					
					if(port<=0)
						port=80;
					
					s+=":"+port+"/";
					
        	return s;
        }
        
        public String getResumeURL()
        {
        	String s="";
        	
        	s=this.getProtocolAndIP();
        	
        	s+=this.getURL();
        	
        	return s;
        	
        }
        
        
        public int getPort()
        {
        	
        	// The port is read unsigned, and a stored 0 is reported as 80.
        	int p=(port & 0xFFFF);
        	
        	if(p<=0)
        		return 80;
        	else
        		return p;
        	
        }
        
        /**
         * Zero or negative becomes 80. Values above 65535 keep only the low 16 bits, so 70000 is
         * stored as 4464.
         */
        public void setPort(int newValue)
        {
        	short s = (short)(newValue & 0xFFFF);
        	if(newValue<=0)
        	{
        		s=(short) 80;
        	}
        			
            this.port = FichierIP.actionSet(this.port,(short)s);
        }
        
        public String getURL()
        {
        	try
     	    {
        		// The URL occupies commande from index 0 up to positionBody-2, and the byte at
        		// positionBody-1 is its zero terminator. With positionBody 1 the URL is empty. Any
        		// failure returns "".
        		return new String(Arrays.copyOfRange(commande, 0, getPositionBody()-1),"UTF-8");
     	    }
     	    catch(Exception e)
     	    {
     	    	return "";
     	    }
        }
        
        /**
         * Writes the URL from index 0 and moves the body start to just after its terminator, but
         * does not move existing body bytes. Call setBody after setURL, or getBody reads from the
         * new position. Example: "abc" is 3 bytes, the zero goes at 3 and the body starts at 4.
         */
        public void setURL(String s)
        {
        	try 
     	    { 
     	    	byte[] source = s.getBytes("UTF-8");
     	    	
     	    	// Caps the URL at 2630 bytes, so the terminator lands at index 2630 or lower and
     	    	// positionBody stays at 2631 or less.
     	    	if(source.length >= 2630)
     	    	{
     	    		source=Arrays.copyOf(source, 2630);
     	    	}
     	    	
     	        System.arraycopy(source, 0, commande, 0, source.length);

     	        commande[source.length]=0;
     	       
     	        this.setPositionBody(source.length+1);
     	        
     	    } catch (Exception e) 
     	    {
     	    	// On failure the whole buffer, body included, is cleared and the URL becomes
     	    	// empty.
     	    	e.printStackTrace();
     	    	commande = new byte[2632];
     	    	this.setPositionBody(1);
     	    }
        
        }
        
        /**
         * The body runs from positionBody up to the first zero byte. If no zero is found,
         * position_ZERO stays 0, copyOfRange throws for any start above 0, and "" is returned.
         */
        public String getBody()
        {
        	try
     	    {
        		int position_ZERO=0;
        		
        		//on cherche la position du zero
         		for (int i = this.getPositionBody(); i < commande.length ; i++)
         		{
         			if(commande[i]==0)
         			{
         				position_ZERO=i;
         				break;
         			}
         		}
         		
        		return new String(Arrays.copyOfRange(commande, this.getPositionBody(), position_ZERO ),"UTF-8");
     	    }
     	    catch(Exception e)
     	    {
     	    	return "";
     	    }
       
        }
        
        public void setBody(String s)
        {
        	try 
     	    { 
     	    	
     	    	byte[] source = s.getBytes("UTF-8");
     	    	
     	    	// Trims the body so its terminator falls at index 2631 at most, the last byte of
     	    	// the 2632-byte buffer. Example: positionBody 4 and a 3000-byte body keep 2627
     	    	// bytes at 4..2630, with the zero at 2631.
     	    	if(source.length+this.getPositionBody() >= 2630)
     	    	{
     	    		source=Arrays.copyOf(source, 2631-this.getPositionBody());
     	    	}
     	    	
     	        System.arraycopy(source, 0, commande, this.getPositionBody(), source.length);
     	        
     	        commande[source.length+this.getPositionBody()]=0;
     	        // Forcing the last byte to zero guarantees that getBody's scan finds a terminator.
     	        commande[commande.length-1]=0;
     	        
     	    } catch (Exception e) 
     	    {
     	    	e.printStackTrace();
     	    	commande = new byte[2632];
     	    	this.setPositionBody(1);
     	    }
        }
        
        
        
        public EnumTypeCommunication getTypeCommunication() {
        	
        	// An ID with no matching constant reads as HTTP_GET, the same default
        	// setTypeCommunication gives to null.
        	EnumTypeCommunication plop=EnumTypeCommunication.getDataByID(Fonction.getBits(option, 0, 4));

     	 	if(plop==null)
     	 		plop=EnumTypeCommunication.HTTP_GET;
     	 	
            return plop; 
            
        }

        /**
         * Also resets the port to 80 for HTTP or 443 for HTTPS, so a custom port must be set after
         * the type, not before. null is stored as HTTP_GET.
         */
        public void setTypeCommunication(EnumTypeCommunication value) {
        	
     	 	if(value==null)
     	 		value=EnumTypeCommunication.HTTP_GET;
     	 	
     		 switch(value)
             {
             	case HTTP_GET:		        
     			case HTTP_POST:		        
     	            
     				this.setPort(80);
     				break;
     				
     			case HTTPS_GET:			        
     			case HTTPS_POST:		        
     	            
     				this.setPort(443);
     				break;
     				
            	 default:
     		        
                  break;    
                 
             }
     		 
            // The type sits in bits 0-3 of option and the header in bits 4-7, so each setter keeps
            // the other half. setOption overwrites both at once.
            int val = Fonction.setBits(option, 0, 4, value.getID());
            option = FichierIP.actionSet(option, (byte)(val & 0xFF));
         }
       
        public EnumTypeHeader getTypeHeader() {
        	
        	// An ID with no matching constant reads as TEXT, matching what setTypeHeader stores
        	// for null.
        	EnumTypeHeader plop=EnumTypeHeader.getDataByID(Fonction.getBits(option, 4, 4));
        	
        	if(plop==null)
        		plop=EnumTypeHeader.TEXT;
        	
            return plop; 
        }

        public void setTypeHeader(EnumTypeHeader value) {
        	if(value==null)
        		value=EnumTypeHeader.TEXT;
        	
            int val = Fonction.setBits(option , 4, 4, value.getID());
            option = FichierIP.actionSet(option, (byte)(val & 0xFF));
           
        }
        
        public int getOption() {
            return (option & 0xFF);
        }

        public void setOption(int option) {
            this.option = FichierIP.actionSet(this.option, (byte) (option & 0xFF));
        }
        
        public String getCommande() {
            return Fonction.byteTabToStringForIP(commande);
        }

        public void setCommande(String commande) {
        	this.commande = FichierIP.actionSet(this.commande, Fonction.stringToByteTabForIP(commande, this.commande.length));
        }

        @Override
        public String[] getStringTab() {
            // Names follow declaration order. The transient parent and indice are not listed.
            String[] tmp = {"nom", "option", "info", "port", "commande", "option_position_body", "enr_evt", "bourrage", "reserve"};
            return tmp;
        }
        
        
    }
    
    /**
     * Labels are loaded from the resource bundle when the enum class initialises. A missing bundle
     * or key throws MissingResourceException at that point.
     */
    public static enum TYPE_EVT_CMD_IP {
    	
    	AUCUN(0,ResourceBundle.getBundle("_composants/commandeIP/traduction").getString("ENR_EVT_AUCUN")),
    	LANCEMENT_ONLY(1,ResourceBundle.getBundle("_composants/commandeIP/traduction").getString("ENR_EVT_LANCEMENT_ONLY")),
    	DEFAULT_ONLY(2,ResourceBundle.getBundle("_composants/commandeIP/traduction").getString("ENR_EVT_DEFAULT_ONLY")),
    	LANCEMENT_AND_DEFAULT(3,ResourceBundle.getBundle("_composants/commandeIP/traduction").getString("ENR_CMDIP_LANCEMENT_AND_DEFAULT")),
    	
        ;

        private int index;
        private String nom;
        

        //Constructeur
        TYPE_EVT_CMD_IP( int index, String s) {
        	this.index = index;
        	this.nom = s;
        	
        }

        public int getIndex() {
        	return index;
        }
        
        public String getNom() {
        	return nom;
        }
       
        @Override
        public String toString()
        {
        	return this.nom;
        }
		
		/**
		 * Linear scan by stored index. Returns null when nothing matches, so callers must handle
		 * null.
		 */
		public static TYPE_EVT_CMD_IP rechercheTypeEvtCmdIpbyIndex(int ind)
		{
			
			TYPE_EVT_CMD_IP[] tab=TYPE_EVT_CMD_IP.values();
			
			for(int i = 0;i<tab.length;i++)
			{
				if(tab[i].getIndex()==ind)
				{
					return tab[i];
				}
			}
			
			return null;
			
		}
}
   
    /**
     * Device block with fixed-size fields, explicit padding bytes and six variable actions.
     */
    public class IPDEVICE extends Ressource implements InterfaceRessourceAvecVariableActionV4
    {    
    	//1
    	 byte info;
    	//3
    	 byte bourrage0[] = new byte[3];
    	//17
    	 byte nom[] = new byte[17];
    	//3
    	 byte bourrage[] = new byte[3];
    	//256
    	 byte adresse_locale[] = new byte[256];
    	//256
    	 byte adresse_distante[] = new byte[256];
    	//2
    	 short marque;
    	//2
    	 short modele;
    	 
    	 short port_onvif;
    	 
    	 byte bourrage_2 ;
    	 
    	 boolean webview_active;
    	//2
    	 short port_local;
    	//2 
    	 short port_distant;
    	//1
    	 boolean supervise;
    	 //3
    	 byte bourrage_3[] = new byte[3];
    	 
    	 VariableActionV4IP variableAction[] = new VariableActionV4IP[6];
    	 
    	//192 
    	 byte reserve[] = new byte[192];
    	
    	/**
    	 * Creates all six variable actions at once, each given r and its position 0..5.
    	 */
    	public IPDEVICE(Ressource r)
    	{
	    	//on instancie les variableAction
	        
    		 for(int i = 0; i<6;i++)
	        {
	        	variableAction[i]=new VariableActionV4IP(r,i);
	        }
    	}

    	/**
    	 * Always 0, and setIntRessource ignores writes. Values go through the named accessors
    	 * instead.
    	 */
    	@Override
    	public int getIntRessource(int indice)
    	{
    		return 0;
    	}

    	@Override
    	public void setIntRessource(int indice, int val)
    	{
    	}
    	
    	@Override
    	public String getText()
    	{
    		return "IP DEVICE";
    	}
    	
    	
    	/**
    	 * Only 0..5 are valid. Any other index throws ArrayIndexOutOfBoundsException.
    	 */
    	public VariableActionV4 getVariableAction(int indice) {
		
				return variableAction[indice];
			
		}
		
		public int getFirstIndiceVariableActionInFichierParametrage()
		{
		        return 0;
		}
        
        public int getInfo() {
            return (info & 0xFF);
        }

        public void setInfo(int val) {
            info = FichierIP.actionSet(info , (byte) (val & 0xFF));
        }
        
        public String getNom() {
            return Fonction.byteTabToStringForIP(nom);
        }

        public void setNom(String nom) {
        	this.nom = FichierIP.actionSet(this.nom, Fonction.stringToByteTabForIP(nom, this.nom.length));
        }
        
        public String getAdresse_locale() {
            return Fonction.byteTabToStringForIP(adresse_locale);
        }

        public void setAdresse_locale(String adresse_locale) {
        	this.adresse_locale= FichierIP.actionSet(this.adresse_locale, Fonction.stringToByteTabForIP(adresse_locale, this.adresse_locale.length));
        }
    	
        public String getAdresse_distante() {
            return Fonction.byteTabToStringForIP(adresse_distante);
        }

        public void setAdresse_distante(String adresse_distante) {
        	this.adresse_distante= FichierIP.actionSet(this.adresse_distante, Fonction.stringToByteTabForIP(adresse_distante, this.adresse_distante.length));
        }
        
         public int getMarque() {
            return (marque & 0xFFFF);
        }

         public void setMarque(int marque) {
             this.marque= FichierIP.actionSet(this.marque, (short)(marque & 0xFFFF));
         }
         
        public int getModele() {
            return (modele & 0xFFFF);
        }

        public void setModele(int val) {
            modele = FichierIP.actionSet(modele , (short) (val & 0xFFFF));
        }
         
        public boolean isWebview_active() {
            return (webview_active);
        }

        public void setWebview_active(boolean webview_active) {
            this.webview_active = FichierIP.actionSet(this.webview_active, webview_active);
        }
        
        public boolean isSupervise() {
            return (supervise);
        }

        public void setSupervise(boolean webview_active) {
        	supervise = FichierIP.actionSet(this.supervise, webview_active);
        }
    	
        public int getPort_local() {
            return port_local & 0xFFFF;
        }

        public void setPort_local(int port_local) {
            this.port_local = FichierIP.actionSet(this.port_local, (short)(port_local & 0xFFFF));
        }
        
        public int getPort_distant() {
            return port_distant & 0xFFFF;
        }

        public void setPort_distant(int port_distant) {
            this.port_distant = FichierIP.actionSet(this.port_distant,(short)( port_distant & 0xFFFF));
        }

        /**
         * Names follow declaration order, including every padding field and the variableAction
         * array.
         */
        @Override
        public String[] getStringTab() {
            String[] tmp = {"info","bourrage0","nom", "bourrage","adresse_locale","adresse_distante","marque", "modele", "port_onvif", "bourrage_2", "webview_active", "port_local", "port_distant", "supervise","bourrage_3","variableAction","reserve"};
           
            return tmp;
        }
    }

    /**
     * Block held as enregistrement by each camera class. stockage is read as 0..255 and freq_duree
     * as 0..65535.
     */
    public class ENR extends ComposantIP
    {
        
        boolean actif;
        
        byte stockage ;
        
        short freq_duree ;
        
        
        byte reserve[] = new byte[64];
        
        public boolean isActif() {
            return actif;
        }

        public void setActif(boolean actif) {
            this.actif = FichierIP.actionSet(this.actif, actif);
        }
        
        public int getStockage() {
            return (stockage & 0xFF);
        }

        public void setStockage(int stockage) {
            this.stockage = FichierIP.actionSet(this.stockage, (byte) (stockage & 0xFF));
        }
        
        public int getFreq_duree() {
            return (freq_duree & 0xFFFF);
        }

        public void setFreq_duree(int freq_duree) {
            this.freq_duree= FichierIP.actionSet(this.freq_duree,(short)( (freq_duree & 0xFFFF)));
        }
        
        @Override
        public String[] getStringTab() {
            String[] tmp = {"actif", "stockage", "freq_duree", "reserve"};
            return tmp;
        }
    }
    
    
    /**
     * Camera block. Its AUTH and ENR are created with each instance, so getAuth and
     * getEnregistrement return those same objects.
     */
    public class CAM_MJPG extends ComposantIP
    {
        
        byte type_com;
        
        byte bourrage[] = new byte[3];
        
        AUTH auth = new AUTH();
        //3072
        byte commande_local[] = new byte[3072];  
        //3072
        byte commande_distante[] = new byte[3072]; 
        
        ENR enregistrement = new ENR();
       
        //4
        byte reserve[] = new byte[4];
        
        
        public int getType_com() {
            return (type_com & 0xFF);
        }

        public void setType_com(int type_com) {
            this.type_com = FichierIP.actionSet(this.type_com, (byte) (type_com & 0xFF));
        }

        public AUTH getAuth()
        {
        	return auth;
        }
        
        
        public String getCommande() {
            return Fonction.byteTabToStringForIP(commande_local);
        }

        public void setCommande(String commande) {
         	this.commande_local= FichierIP.actionSet(this.commande_local, Fonction.stringToByteTabForIP(commande, this.commande_local.length));
         	        }
        
        
        public void setCommandeDistante(String commande) {
        	this.commande_distante= FichierIP.actionSet(this.commande_distante, Fonction.stringToByteTabForIP(commande, this.commande_distante.length));
        }

        public String getCommandeDistante() {
           return Fonction.byteTabToStringForIP(commande_distante);
        }
        
        public ENR getEnregistrement()
        {
        	return enregistrement;
        }

        @Override
        public String[] getStringTab() {
            String[] tmp = {"type_com", "bourrage","auth", "commande_local","commande_distante", "enregistrement","reserve"};
            return tmp;
        }
    }
    
    
    public class CAM_IMG extends ComposantIP
    {
        
    	byte fps ;
        
        byte type_com;
        
        byte bourrage[] = new byte[2];
        
        AUTH auth = new AUTH();
        //3072
        byte commande_local[] = new byte[3072];
        //3072
        byte commande_distante[] = new byte[3072];
        
        ENR enregistrement = new ENR();
       
        //4
        byte reserve[] = new byte[4];
        
        public int getFPS() {
            return (fps & 0xFF);
        }

        public void setFPS(int type_com) {
            this.fps = FichierIP.actionSet(this.fps, (byte) (type_com & 0xFF));
        }
        
        public int getType_com() {
            return (type_com & 0xFF);
        }

        public void setType_com(int type_com) {
            this.type_com = FichierIP.actionSet(this.type_com, (byte) (type_com & 0xFF));
        }
        
        public AUTH getAuth()
        {
        	return auth;
        }
        
        public String getCommande() {
            return Fonction.byteTabToStringForIP(commande_local);
        }

        public void setCommande(String commande) {
         	this.commande_local= FichierIP.actionSet(this.commande_local, Fonction.stringToByteTabForIP(commande, this.commande_local.length));
         	        }
        
        
        public void setCommandeDistante(String commande) {
        	this.commande_distante= FichierIP.actionSet(this.commande_distante, Fonction.stringToByteTabForIP(commande, this.commande_distante.length));
        }

        public String getCommandeDistante() {
           return Fonction.byteTabToStringForIP(commande_distante);
        }
        
        public ENR getEnregistrement()
        {
        	return enregistrement;
        }
        
        @Override
        public String[] getStringTab() {
            String[] tmp = {"fps","type_com", "bourrage","auth", "commande_local","commande_distante", "enregistrement","reserve"};
            return tmp;
        }
    }
    
    
    public class CAM_RTSP extends ComposantIP
    {
        
        byte type_com;
        
        byte bourrage[] = new byte[3];

        short port_local;
        short port_distant;
        
        AUTH auth = new AUTH();
        
        byte commande_local[] = new byte[3072];
        byte commande_distante[] = new byte[3072]; 
        ENR enregistrement = new ENR();
       
                
        public int getType_com() {
            return (type_com & 0xFF);
        }

        public void setType_com(int type_com) {
            this.type_com = FichierIP.actionSet(this.type_com, (byte) (type_com & 0xFF));
        }
    
        public int getPort_local() {
            return port_local & 0xFFFF;
        }

        public void setPort_local(int port_local) {
            this.port_local= FichierIP.actionSet(this.port_local, (short)(port_local & 0xFFFF));
        }
        
        public int getPort_distant() {
            return port_distant & 0xFFFF;
        }

        public void setPort_distant(int port_distant) {
            this.port_distant = FichierIP.actionSet(this.port_distant,(short)( port_distant & 0xFFFF));
        }
        
        public AUTH getAuth()
        {
        	return auth;
        }
        
        public String getCommande() {
            return Fonction.byteTabToStringForIP(commande_local);
        }

        public void setCommande(String commande) {
         	this.commande_local= FichierIP.actionSet(this.commande_local, Fonction.stringToByteTabForIP(commande, this.commande_local.length));
         	        }

        
        public void setCommandeDistante(String commande) {
        	this.commande_distante= FichierIP.actionSet(this.commande_distante, Fonction.stringToByteTabForIP(commande, this.commande_distante.length));
        }

        public String getCommandeDistante() {
           return Fonction.byteTabToStringForIP(commande_distante);
        }
        
        public ENR getEnregistrement()
        {
        	return enregistrement;
        }
        
        /**
         * CAM_RTSP declares no reserve, so its list ends at enregistrement.
         */
        @Override
        public String[] getStringTab() {
            String[] tmp = {"type_com", "bourrage", "port_local","port_distant","auth", "commande_local","commande_distante", "enregistrement"};
            return tmp;
        }
    }

}
