package appareil;

import _07._02_objet_web.WEB;

import galneNo.Fonction;
import ressources2.Ressource;
import ressources2.VariableActionV4;

public class FichierIP extends ComposantIP {
    /**
     * Java leaves all 127 entries null; nothing in this class fills them, so callers must check or
     * assign before use.
     */
    MessagePerso[] msgPerso=new MessagePerso[127];
    byte[] reserve=new byte[3512];
    byte[] bourrage=new byte[2];

    public class PROFIL_INCONNU extends ComposantIP
    {
        byte[] reserve=new byte[16];
		FILTRAGE_DRANONOR filtrage_dranonor=new FILTRAGE_DRANONOR();
		
        public FILTRAGE_DRANONOR getFiltrage_dranonor() {
			return filtrage_dranonor;
		}
		@Override
		public String[] getStringTab() 
		{	String tmp[]={"reserve","filtrage_dranonor"};
			return tmp;
		}
    }
    public class DRANONOR extends ComposantIP
    {
        public class UNITE extends ComposantIP
        {
            byte vitesse;
            byte temperature;
            byte[] bourrage = new byte[6];
            @Override
            public String[] getStringTab() 
            {	String tmp[]={"vitesse","temperature","bourrage"};
                return tmp;
            }
        }
		UNITE unite=new UNITE();
		byte[] reserve=new byte[32];
		PROFIL_INCONNU profil=new PROFIL_INCONNU();
		@Override
		public String[] getStringTab() 
		{   String tmp[]={"unite","reserve","profil"};
			return tmp;
		}
    }
	
	public class VariableActionV4IP extends VariableActionV4
	{ 	int un;
		int deux;
		int trois;
		
		public VariableActionV4IP(Ressource ip,int adresse)
		{	super(adresse,ip);
		}
		
		@Override
		public String[] getStringTab()
	    {	String tmp[]={"un","deux","trois"};
	        return tmp;
	    }
		
		@Override
		public int getIntRessource(int indice) 
		{	switch(indice)
			{	case 0:
					return un;
				case 1:
					return deux;
				case 2:
					return trois;
				// An unknown index returns -1, which a stored value of -1 also returns, so the two
				// cannot be told apart here.
				default:
					return -1;
			}
		}
		@Override
		public void setIntRessource(int indice, int val) 
		{	switch(indice)
			{	case 0:
					un=val;
					break;
				case 1:
					deux=val;
					break;
				// An unknown index is silently ignored and nothing is written.
				case 2:
					trois=val;
					break;
			}
		}
	}
	public class TAG extends ComposantIP
	{
		byte[] reserve=new byte[2];
		short position;
		int valeur;
		/**
		 * Only the low 16 bits are kept, so 70000 is stored as 4464.
		 */
		public void setPostion(int i) {position=FichierIP.actionSet(position, (short)(i&0xFFFF));}
		public void setValeur(int val) {valeur=FichierIP.actionSet(valeur, val);}
		/**
		 * The mask reads the short as unsigned, 0 to 65535, so a stored (short)-1 comes back as
		 * 65535.
		 */
		public int getPostion() {return position&0xFFFF;}
		public int getValeur() {return valeur;}
		@Override
		public String[] getStringTab() 
		{	String tmp[]={"reserve","position","valeur"};
			return tmp;
		}
	}
	public class MessagePerso extends ComposantIP
	{	byte[] nom=new byte[17];
		byte[] bourrage=new byte[3];
		TAG[] tag=new TAG[10];
		byte[] texte=new byte[256];
	
		/**
		 * Every TAG is created up front, so tag[i] is never null after construction.
		 */
		public MessagePerso()
		{	for(int i=0;i<tag.length;i++)
				tag[i]=new TAG();
		}
		public String getMsg() {return Fonction.byteTabToStringForIP(texte);}
		/**
		 * The byte array is sized to texte.length (256), the fixed width of this field.
		 */
		public void setMsgPerso(String msgPerso) {texte=FichierIP.actionSet(texte, Fonction.stringToByteTabForIP(msgPerso, texte.length));}
		@Override
		public String[] getStringTab() 
	    {	String tmp[]={"nom","bourrage","tag","texte"};
	        return tmp;
	    }
	}

    public class NB_RESSOURCES_IP_DYN extends ComposantIP
    {   byte nbr_profil_util;
        byte nbr_cam;
        byte nbr_mic;
        byte nbr_HP;
        byte nbr_IPuniv;
        byte[] reserve=new byte[19];

        /**
         * Each getter masks with 0xFF so counts read as 0 to 255 rather than negative, and a
         * stored (byte)-1 reads as 255.
         */
        public int getNbr_profil_utilisateur() {return nbr_profil_util&0xFF;}
        /**
         * Each setter keeps only the low 8 bits, so 300 is stored as 44.
         */
        public void setNbr_profil_utilisateur(int nbrCam) {this.nbr_profil_util=FichierIP.actionSet(this.nbr_profil_util, (byte)(nbrCam&0xFF));}
        public int getNbr_cam() {return nbr_cam&0xFF;}
        public void setNbr_cam(int nbrCam) {this.nbr_cam=FichierIP.actionSet(this.nbr_cam, (byte)(nbrCam&0xFF));}
        public int getNbr_mic() {return nbr_mic&0xFF;}
        public void setNbr_mic(int nbrMic) {this.nbr_mic=FichierIP.actionSet(this.nbr_mic, (byte)(nbrMic&0xFF));}
        public int getNbr_HP() {return nbr_HP&0xFF;}
        public void setNbr_HP(int nbrHP) {this.nbr_HP=FichierIP.actionSet(this.nbr_HP, (byte)(nbrHP&0xFF));}
        public int getNbr_IPuniv() {return nbr_IPuniv&0xFF;}
        public void setNbr_IPuniv(int nbrIPuniv) {this.nbr_IPuniv=FichierIP.actionSet(this.nbr_IPuniv, (byte)(nbrIPuniv&0xFF));}

        @Override
        public String[] getStringTab() {String tmp[]={"nbr_profil_util","nbr_cam","nbr_mic","nbr_HP","nbr_IPuniv","reserve"};return tmp;}
    }
	
	public class FILTRAGE_DRANONOR extends ComposantIP 
	{	boolean utilisateur;
	    boolean groupe;
	    boolean boucle;
	    boolean lecteur;
	    boolean sirene;
	    boolean ap;
	    boolean contrainte;
	    boolean alarmeDivers;
	
	    boolean groupe_utilisateur;
	    boolean utilisateur_general;
		boolean general_alarme;
	    
	    boolean zone;
	    boolean consigne;
	    boolean programmation;
	    boolean vanne;
	    boolean delestage;
	    boolean edf;
	    boolean tableauBord;
		boolean technique;
		boolean groupe_technique;
		boolean universelles;
		boolean scenario;
		boolean calendrier;
		boolean profilTemporel;
		boolean asservissements;
		boolean compteurs;
		boolean timer;
		boolean scripts;
		boolean label;
		boolean groupe_cpt;
	    
	    boolean general_technique;
		boolean general_calendrier;
		boolean general_compteur;
		
		boolean universellesVert;
		
		boolean ipBasique;
		boolean  notif;
		boolean GSm_GPRS;
	
		boolean profilUC;
	    boolean ip;
	    boolean generalSupervision;
	    
	    
	    boolean sondeExt;
	    boolean sondeLum;
	    boolean ventMoyen;
	    boolean ventInst;
	    boolean girouette;
	    boolean hygro;
	    boolean uv;
	    boolean pollution;
	    boolean pluieRain;
	    boolean pluieTotal;
		
		boolean reseaux;
		boolean optionReseau;
	    
	
	    /**
	     * Each isVide method is true only when every flag of its group is false, meaning nothing
	     * in that group is selected.
	     */
	    public boolean isVideVol(){
	        return !utilisateur && !groupe && !boucle && !lecteur && !sirene && !ap && !contrainte && !alarmeDivers && !utilisateur_general && !groupe_utilisateur && !general_alarme;
	    }
	    
	    public boolean isVideEnergie(){
	        return !zone && !consigne && !programmation && !vanne && !delestage && !edf && !tableauBord && !general_compteur && !compteurs && !groupe_cpt;
	    }
	    
	    public boolean isVideAuto(){
	        return !general_technique && !technique && !groupe_technique && !universelles && !universellesVert && !scenario && !general_calendrier && !calendrier && !profilTemporel && !asservissements && !label && !timer && !scripts;
	    }
	    
	    public boolean isVideIP(){
	        return !ipBasique && !notif && !GSm_GPRS;
	    }
	    
	    public boolean isVideMeteo(){
	        return !sondeExt && !sondeLum && !ventMoyen && !ventInst && !girouette && !hygro && !uv && !pollution && !pluieRain && !pluieTotal;
	    }
	    
		public boolean isVideReseau(){
	        return !reseaux && !optionReseau;
	    }
		
	    public boolean isVideSupervision(){
	        // Unlike the other groups, this one also depends on isDroitDranonorPossible() and
	        // not only on its own flags.
	        return !generalSupervision && !profilUC && !isDroitDranonorPossible() && !ip;
	    }
	
	}
	
	public class STATION_CENTRALE_RECEPTRICE  extends ComposantIP
	{
		byte[] adresse=new byte[256];
		short port;
		byte attenteReponse;
		byte nombreTentativeMax;
		int periodeControleConnexion;
		boolean horodatage;
		byte type_chiffrement;
		byte[] cle=new byte[65];
		byte bourrage;
		byte[] reserve=new byte[12];

		/**
		 * Lists the fields in declaration order; keep it in step when a field is added, renamed or
		 * reordered.
		 */
		@Override
		public String[] getStringTab() 
	    {	String tmp[]={"adresse","port","attenteReponse","nombreTentativeMax","periodeControleConnexion","horodatage","type_chiffrement","cle","bourrage","reserve"};
	        return tmp;
	    }
		public String getAddress() { return Fonction.byteTabToStringForIP(adresse); }
		/**
		 * The string is converted to exactly adresse.length (256) bytes, keeping the field's fixed
		 * width.
		 */
		public void setAddress(String s) { adresse = FichierIP.actionSet(adresse, Fonction.stringToByteTabForIP(s, adresse.length));}
		public int getPort() { return port&0xFFFF; }
		/**
		 * Ports above 32767 are kept in the signed short and read back unsigned by getPort, so
		 * 65535 round-trips.
		 */
		public void setPort(int value) { port=FichierIP.actionSet(port, (short)(value&0xFFFF)); }
		public int getTempsReponse() { return attenteReponse&0xFF; }
		public void setTempsReponse(int value) { attenteReponse=FichierIP.actionSet(attenteReponse, (byte)(value&0xFF)); }
		public int getTentaviveMAx() { return nombreTentativeMax&0xFF; }
		public void setTentaviveMAx(int value) { nombreTentativeMax=FichierIP.actionSet(nombreTentativeMax, (byte)(value&0xFF)); }
		public int getPeriodeControleCo() { return periodeControleConnexion; }
		public void setPeriodeControleCo(int value) { periodeControleConnexion=FichierIP.actionSet(periodeControleConnexion, value);}
		public boolean getHorodatage() { return horodatage; }
		public void sethorodatage(boolean b) { horodatage=FichierIP.actionSet(horodatage, b);}
		public int getChiffrement() {return type_chiffrement&0xFF;}
		public void setChiffrement(int value) { type_chiffrement=FichierIP.actionSet(type_chiffrement, (byte)(value&0xFF));}
		public String getCle() { return Fonction.byteTabToStringForIP(cle); }
		/**
		 * The key is converted to cle.length (65) bytes, the same fixed-width handling as the
		 * address.
		 */
		public void setCle(String s) { cle = FichierIP.actionSet(cle, Fonction.stringToByteTabForIP(s, cle.length));}
	}
	public abstract class CMD_IP_CAM  implements WEB
	{
	}
	public abstract class CMD_IP_IP  implements WEB
	{
	}
}
