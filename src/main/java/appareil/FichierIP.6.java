package appareil;

import galneNo.Fonction;
import _uiTools.Prefixe;

import dranonor.MainPrincipal;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import ressources2.InterfaceRessourceStat;
import ressources2.WidgetV4;

public class FichierIP extends ComposantIP {

	byte[] reserve=new byte[3512];
	byte[] bourrage=new byte[2];

	/**
	 * The auth block is created with the instance and exposed directly, so changes made through
	 * getAuth() apply to this object.
	 */
	public class COMMUN_CMDIP extends ComposantIP{
		short	reserve;
		short	reserve1;
		byte	reserve2;
		byte	reserve3;
		byte	reserve4;
		byte	reserve5;
		AUTH auth=new AUTH();

		public AUTH getAuth() {
			return auth;
		}
		
		/**
		 * Zeroes only the two leading shorts. reserve2..reserve5 and auth keep their values.
		 */
		public void razPortLocalAndDistant(){
			reserve = FichierIP.actionSet(reserve, (short) 0);
			reserve1 = FichierIP.actionSet(reserve1, (short) 0);
		}

		@Override
		public String[] getStringTab() {
			String[] tmp={"reserve","reserve1","reserve2","reserve3","reserve4","reserve5","auth"};
			return tmp;
		}

	}



	/**
	 * This holds exactly one universal command, created with index 0.
	 */
	public class SORTIEIP extends ComposantIP implements InterfaceWithCommandeIP{

		byte 	type;
		byte	index;
		byte	declenchement;
		byte	origine;
		COMMUN_CMDIP param_commun_cmdIP=new COMMUN_CMDIP();
		CMDIP	cmdIP_universelles=new CMDIP(this,0);
		byte[] valueON=new byte[17];
		byte[] bourrage1=new byte[3];
		byte[] valueOFF=new byte[17];
		byte[] bourrage2=new byte[3];
		byte[] adresseIP=new byte[256];
		byte envoiePeriodique;
		byte[] bourrage3=new byte[3];
		byte[] reserve=new byte[64];

		public String getValueON() {
			return Fonction.byteTabToStringForIP(valueON);
		}

		/**
		 * A new one-element array is built on each call.
		 */
		@Override
		public CMDIP[] getCmdsIP_universelles(){
			CMDIP[] tmp=new CMDIP[1];
			tmp[0]=this.cmdIP_universelles;
			return tmp;
		}
		public void setValueON(String valueON) {
			this.valueON=FichierIP.actionSet(this.valueON,Fonction.stringToByteTabForIP(valueON, this.valueON.length));
		}

		public int getType() {
			return type&0xFF;
		}

		/**
		 * Only the low 8 bits are kept, so 300 is stored as 44. The getter reads the byte back
		 * unsigned, so the range is 0..255.
		 */
		public void setType(int type) {
			this.type = FichierIP.actionSet(this.type,(byte)(type&0xFF));
		}

		public int getIndex() {
			return index&0xFF;
		}

		public void setIndex(int index) {
			this.index = FichierIP.actionSet(this.index,(byte)(index&0xFF));
		}

		public int getDeclenchement() {
			return declenchement&0xFF;
		}

		public void setDeclenchement(int declenchement) {
			this.declenchement = FichierIP.actionSet(this.declenchement,(byte)(declenchement&0xFF));
		}

		public int getOrigine() {
			return origine&0xFF;
		}

		public void setOrigine(int origine) {
			this.origine = FichierIP.actionSet(this.origine,(byte)(origine&0xFF));
		}
		@Override
		public COMMUN_CMDIP getParam_commun_cmdIP() {
			return param_commun_cmdIP;
		}
		/**
		 * The index is ignored because this output has a single command.
		 */
		@Override
		public CMDIP getCmdIP_universelles(int indice) {
			return cmdIP_universelles;
		}
		public String getValueOFF() {
			return Fonction.byteTabToStringForIP(valueOFF);
		}
		public void setValueOFF(String valueOFF) {
			this.valueOFF = FichierIP.actionSet(this.valueOFF,Fonction.stringToByteTabForIP(valueOFF, this.valueOFF.length));
		}
		public String getAdresseIP() {
			return Fonction.byteTabToStringForIP(adresseIP);
		}
		public void setAdresseIP(String adresseIP) {
			this.adresseIP = FichierIP.actionSet(this.adresseIP,Fonction.stringToByteTabForIP(adresseIP, this.adresseIP.length));
		}
		public int getEnvoiePeriodique() {
			return envoiePeriodique&0xFF;
		}
		public void setEnvoiePeriodique(int envoiePeriodique) {
			this.envoiePeriodique = FichierIP.actionSet(this.envoiePeriodique,(byte)(envoiePeriodique&0xFF));
		}

		@Override
		public String[] getStringTab() {
			String[] tmp={"type","index","declenchement","origine","param_commun_cmdIP","cmdIP_universelles","valueON","bourrage1","valueOFF","bourrage2","adresseIP","envoiePeriodique","bourrage3","reserve"};
			return tmp;
		}

		@Override
		public IPDEVICE getParam_IPDevice() {
			throw new UnsupportedOperationException("Not supported yet.");
		}

	}
	public class CYCLE extends ComposantIP{
		
		EMAILS 			emails=new EMAILS();
		SMS				sms=new SMS();
		byte[] 			nom=new byte[16];
		PUSHNOTIFS		pushnotif=new PUSHNOTIFS();
		TELESURVEILLEUR	telesurveilleur=new TELESURVEILLEUR();
		byte			langue;
		boolean			actif;
		byte[]			bourrage=new byte[2];
		byte[]			reserve=new byte[12];
		
		
		public String getNom() {
			return Fonction.byteTabToStringForIP(nom);
		}

		public void setNom(String nom) {
			this.nom = FichierIP.actionSet(this.nom,Fonction.stringToByteTab(nom, this.nom.length));
		}

		public boolean isActif() {
			return actif;
		}

		public void setActif(boolean actif) {
			this.actif = FichierIP.actionSet(this.actif,actif);
		}

		
		/**
		 * The language defaults to 0 when the JVM's default locale language contains "fr", and to
		 * 1 otherwise.
		 */
		public CYCLE(){
			if(Locale.getDefault().getLanguage().contains("fr")){
				langue=0;
			}else{
				langue=1;
			}
		}
		
		public int getLangue() {
			return langue&0xFF;
		}
		public void setLangue(int l) {
			this.langue = FichierIP.actionSet(this.langue,(byte)(l&0xFF));
		}
		
		
		public EMAILS getEmails() {
			return emails;
		}
		public SMS getSms() {
			return sms;
		}
		public PUSHNOTIFS getPushnotif() {
			return pushnotif;
		}
		public TELESURVEILLEUR getTelesurveilleur() {
			return telesurveilleur;
		}
		

		@Override
		public String[] getStringTab() {
			String[] tmp={"emails","sms","nom","pushnotif","telesurveilleur","langue",
					"actif","bourrage","reserve"};
			return tmp;
		}
			

		/**
		 * 15 fixed address slots. A slot whose decoded text is the empty string counts as unused.
		 */
		public class EMAILS extends ComposantIP{
			EMAIL[]			destinataires=new EMAIL[15];
			byte[]			reserve=new byte[12];

			public EMAILS(){
				for(int i=0;i<destinataires.length;i++){
					destinataires[i]=new EMAIL(i);
				}
			}
			
			
			/**
			 * Exact, case-sensitive match against used slots only. A null s gives false.
			 */
			public boolean contient(String s){
				ArrayList<EMAIL> l=getAllMail();
				for(EMAIL l1:l){
					if(l1.getMail().equals(s)){
						return true;
					}
				}
				return false;
				
			}
			
			
			
			
			/**
			 * The returned list keeps slot order. Each EMAIL keeps its own indice, so positions in
			 * the list can differ from slot numbers.
			 */
			public ArrayList<EMAIL> getAllMail(){
				ArrayList<EMAIL> list=new ArrayList<EMAIL>();
				for(int i=0;i<destinataires.length;i++){
						if(!destinataires[i].getMail().equals("")){
						list.add(destinataires[i]);
					}
				}
				return list;
			}
			
			
			public EMAIL getMail(int indice){
				return destinataires[indice];
			}

			@Override
			public String[] getStringTab() {
				String[] tmp={"destinataires","reserve"};
				return tmp;
			}
			public class EMAIL extends ComposantIP{
				public int indice;
				byte[] message=new byte[128];
				
				
				public EMAIL(int indice){
					super();
					this.indice=indice;
				}
				
				
				public String getMail(){
					return Fonction.byteTabToStringForIP(message);
				}
				
				public void setMail(String destinataires){
					this.message=FichierIP.actionSet(this.message,Fonction.stringToByteTabForIP(destinataires, this.message.length));
				}
				@Override
				public String[] getStringTab() {
					String[] tmp={"message"};
					return tmp;
				}
		
				@Override
				public String toString(){
					return (this.indice+1)+". "+ getMail();
				}
			}
			
			
		}
		
		/**
		 * 24 fixed number slots. A slot with an empty decoded number counts as unused.
		 */
		public class SMS extends ComposantIP{
			NUMERO[]		destinataires=new NUMERO[24];
			byte[]			reserve=new byte[16];
			

			public SMS(){
				for(int i=0;i<destinataires.length;i++){
					destinataires[i]=new NUMERO(i);
				}
			}
			
			
			/**
			 * A match needs both the number text and the prefix code. The same number with another
			 * prefix is not found.
			 */
			public boolean contient(String s,int pre){
				ArrayList<NUMERO> l=getAllNumero();
				for(NUMERO l1:l){
					if(l1.getNumero().equals(s) && l1.getPrefixe()==pre){
						return true;
					}
				}
				return false;
				
			}
			
			
			
			
			public ArrayList<NUMERO> getAllNumero(){
				ArrayList<NUMERO> list=new ArrayList<NUMERO>();
				for(int i=0;i<destinataires.length;i++){
						if(!destinataires[i].getNumero().equals("")){
						list.add(destinataires[i]);
					}
				}
				return list;
			}
			
			public NUMERO getNumero(int indice){
				return destinataires[indice];
			}
			
			@Override
			public String[] getStringTab() {
				String[] tmp={"destinataires","reserve"};
				return tmp;
			}
			public class NUMERO extends ComposantIP{
				public int indice;
				byte prefixe;
				byte[] bourrage=new byte[3];
				byte[] numero=new byte[16];
				public NUMERO(int indice){
					super();
					this.indice=indice;

				}
				
				public String getNumero(){
					return Fonction.byteTabToStringForIP(numero);
				}
				
				public void setNumero(String destinataires){
					this.numero=FichierIP.actionSet(this.numero,Fonction.stringToByteTabForIP(destinataires, this.numero.length));
				}
		
				/**
				 * The prefix code is read unsigned, 0..255.
				 */
				public int getPrefixe() {
					return (int)prefixe&0xFF;
				}
				public void setPrefixe(int val) {
					this.prefixe = FichierIP.actionSet(this.prefixe,(byte)(val&0xFF));
				}
				
				@Override
				public String[] getStringTab() {
					String[] tmp={"prefixe","bourrage","numero"};
					return tmp;
				}
				
				/**
				 * Falls back to "(+00)" when no Prefixe matches the stored code.
				 */
				@Override
				public String toString(){
					Prefixe p=Prefixe.recherchePrefixe(getPrefixe());
					if(p==null){
						return (this.indice+1)+". (+00) "+ getNumero();						
					}
					return (this.indice+1)+". ("+p.getPrefixe()+") "+ getNumero();
				}
				
			}
			
			
		}
		
		/**
		 * All push recipients share one 1904-byte text field rather than per-recipient slots.
		 */
		public class PUSHNOTIFS extends ComposantIP{
			byte[] 			destinataires=new byte[1904];
			byte[]			reserve=new byte[1032];


			public String getDestinataires() {
				return Fonction.byteTabToStringForIP(destinataires);
			}

			public void setDestinataires(String destinataires) {
				this.destinataires = FichierIP.actionSet(this.destinataires,Fonction.stringToByteTabForIP(destinataires, this.destinataires.length));
			}
			@Override
			public String[] getStringTab() {
				String[] tmp={"destinataires","reserve"};
				return tmp;
			}
		}
		
		public class TELESURVEILLEUR extends ComposantIP{
			boolean				telesurveiller1Actif;
			byte[]				reserve=new byte[3];
			
			@Override
			public String[] getStringTab() {
				String[] tmp={"telesurveiller1Actif","reserve"};
				return tmp;
			}

			public void setTeleSurveilleur1(boolean b){
				telesurveiller1Actif=b;
			}
			
			public boolean isTelesurveilleur1() {
				return telesurveiller1Actif;
			}
		}
		
		
	}

	public class WIDGET extends ComposantIP implements InterfaceWithCommandeIP{
		byte 			info;
		byte 			templates;
		byte[] 			bourrage0=new byte[2];
		IPDEVICE[] 		equipIP=new IPDEVICE[6];
		COMMUN_CMDIP[] 	communIP=new COMMUN_CMDIP[6];
		byte[][] 		indiceCommunBouton=new byte[32][6];
		CMDIP[] 		commandeIP=new CMDIP[32];
		byte[] 			reserve=new byte[16];		

		
		/**
		 * This returns a new array, but the CMDIP elements are the same objects as in commandeIP.
		 */
		@Override
		public CMDIP[] getCmdsIP_universelles() {
			return Arrays.copyOf(commandeIP,commandeIP.length);
		}
		
		/**
		 * The 32 commands are given their indices 0..31. Each of the 6 devices is built from the
		 * WidgetV4 resource looked up with ind, and each has its own COMMUN_CMDIP.
		 */
		public WIDGET(int ind){

			for(int i=0;i<32;i++){
				commandeIP[i]=new CMDIP(this,i);
			}

			for(int i=0;i<6;i++){
				equipIP[i]=new IPDEVICE(MainPrincipal.MIB.getRessources(WidgetV4.class, ind));
				communIP[i]=new COMMUN_CMDIP();
			}

		}

		/**
		 * This always returns null, so callers must handle a missing common block for this type.
		 */
		@Override
		public COMMUN_CMDIP getParam_commun_cmdIP() {
			return null;
		}

		/**
		 * i must be in 0..5.
		 */
		public IPDEVICE getIp_Device(int i){
			return equipIP[i];
		}

		@Override
		public IPDEVICE getParam_IPDevice() {
			return null;
		}


		public int getInfo() {
			return info&0xFF;
		}
		public void setInfo(int val) {
			this.info = FichierIP.actionSet(this.info,(byte)(val&0xFF));
		}
		
		public int gettemplates() {
			return templates&0xFF;
		}

		public void settemplates(int type) {
			this.templates = FichierIP.actionSet(this.templates,(byte)(type&0xFF));
		}

		/**
		 * indice must be in 0..31.
		 */
		@Override
		public CMDIP getCmdIP_universelles(int indice) {
			return commandeIP[indice];
		}


		@Override
		public String[] getStringTab() {
			String[] tmp={"info","templates","bourrage0","equipIP","communIP","indiceCommunBouton","commandeIP","reserve"};
			return tmp;
		}
	}
	
	public class WIDGET_SPECIFIQUE extends ComposantIP{
		byte				info;
		byte[]				bourrage0=new byte[3];
		METEO				meteo=new METEO();
		AUDIOMULTIROOM 		audiomultiroom = new AUDIOMULTIROOM();
		short				type;
		byte[]				bourrage=new byte[2];
		byte[]				reserve=new byte[16];

		public int getInfo() {
			return info&0xFF;
		}
		public void setInfo(int val) {
			this.info = FichierIP.actionSet(this.info,(byte)(val&0xFF));
		}

		public METEO getMeteo() {
			return meteo;
		}
		public AUDIOMULTIROOM getAudiomultiroom() {
			return audiomultiroom;
		}

		/**
		 * Read unsigned, so the range is 0..65535.
		 */
		public int getType() {
			return type&0xFFFF;
		}

		public void setType(int type) {
			this.type = FichierIP.actionSet(this.type,(short)(type&0xFFFF));
		}



		/**
		 * The union payload is written before the type short that selects it: type 0 writes METEO,
		 * type 1 writes AUDIOMULTIROOM. METEO declares 9996 reserve bytes plus 1 type byte and 3
		 * padding bytes, which is 10000 and matches the 10000-byte AUDIOMULTIROOM reserve.
		 */
		@Override
		public byte[] tobyteTab() throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
			ByteArrayOutputStream baus=new ByteArrayOutputStream();
			DataOutputStream dos=new DataOutputStream(baus);
			dos.writeByte(info);
			for(int i=0;i<bourrage0.length;i++){
				dos.writeByte(bourrage0[i]);
			}
			switch(this.getType()){
				case 0:
					dos.write(meteo.tobyteTab());
					break;
				case 1:
					dos.write(audiomultiroom.tobyteTab());
					break;
			}
			dos.writeShort(type);
			for(int i=0;i<bourrage.length;i++){
				dos.writeByte(bourrage[i]);
			}
			for(int i=0;i<reserve.length;i++){
				
				dos.writeByte(reserve[i]);
			}
			
			return baus.toByteArray();
		}

		@Override
		public void init(DataInputStream dis) throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
			this.info=dis.readByte();
			for(int i=0;i<bourrage0.length;i++){
				bourrage0[i]=dis.readByte();
			}
			// The type comes after the payload in the stream, so the payload is buffered first at
			// METEO's serialized length and dispatched only once the type short has been read.
			byte[] tmp=new byte[meteo.tobyteTab().length];
			for(int i=0;i<tmp.length;i++){
				tmp[i]=dis.readByte();
			}			
			this.type=dis.readShort();
			// This switches on the signed short while tobyteTab uses getType(). They agree for the
			// only handled values, 0 and 1.
			switch(this.type){
				case 0:
					meteo.init(tmp);
					break;
				case 1:
					audiomultiroom.init(tmp);
					break;
			}
			for(int i=0;i<bourrage.length;i++){
				bourrage[i]=dis.readByte();
			}
			for(int i=0;i<reserve.length;i++){
				this.reserve[i]=dis.readByte();
			}
		}



		/**
		 * The names follow the order in which tobyteTab writes the fields.
		 */
		@Override
		public String[] getStringTab() {
			String[] tmp={"info","bourrage0","meteo","audiomultiroom","type","bourrage","reserve"};
			return tmp;
		}


		public class METEO extends ComposantIP{
			METEO_FRANCE 		meteo_france=new METEO_FRANCE();
			METEO_SUISSE 		meteo_suisse=new METEO_SUISSE();
			byte				type;
			byte[]				bourrage=new byte[3];

			public int getType() {
				return type&0xFF;
			}
			public void setType(int service) {
				this.type = FichierIP.actionSet(this.type,(byte)(service&0xFF));
			}
	
			@Override
			public String[] getStringTab() {
				String[] tmp={"meteo_france","meteo_suisse","type","bourrage"};
				return tmp;
			}

			/**
			 * The France or Suisse payload precedes the type byte that selects it. Both declare
			 * 9996 reserve bytes.
			 */
			@Override
			public byte[] tobyteTab() throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
				ByteArrayOutputStream baus=new ByteArrayOutputStream();
				DataOutputStream dos=new DataOutputStream(baus);
				switch(this.getType()){
					case 0:
						dos.write(meteo_france.tobyteTab());
						break;
					case 1:
						dos.write(meteo_suisse.tobyteTab());
						break;
				}
				dos.writeByte(type);
				for(int i=0;i<bourrage.length;i++){
					dos.writeByte(bourrage[i]);
				}
				return baus.toByteArray();
			}

			/**
			 * This follows the same pattern as the outer init. The payload is buffered at
			 * METEO_FRANCE's length because the selector byte follows it.
			 */
			@Override
			public void init(DataInputStream dis) throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
				byte[] tmp=new byte[meteo_france.tobyteTab().length];
				for(int i=0;i<tmp.length;i++){
					tmp[i]=dis.readByte();
				}
				this.type=dis.readByte();
				switch(this.type){
					case 0:
						meteo_france.init(tmp);
						break;
					case 1:
						meteo_suisse.init(tmp);
						break;
				}
				for(int i=0;i<bourrage.length;i++){
					bourrage[i]=dis.readByte();
				}
			}
		
			public class METEO_FRANCE extends ComposantIP{
				byte[]				reserve=new byte[9996];

				@Override
				public String[] getStringTab() {
					String[] tmp={"reserve"};
					return tmp;
				}
			}
			
			public class METEO_SUISSE extends ComposantIP{
				byte[]				reserve=new byte[9996];

				@Override
				public String[] getStringTab() {
					String[] tmp={"reserve"};
					return tmp;
				}
			}
		
			
		}

		public class AUDIOMULTIROOM extends ComposantIP{
			byte[] reserve=new byte[10000];

			@Override
			public String[] getStringTab() {
				String[] tmp={"reserve"};
				return tmp;
			}
		}
		
	}
	
	
	/**
	 * An existing StatV4 is rewritten in place. Otherwise the first free slot is used. The sort
	 * runs on both paths, even when no slot was free.
	 */
	public void ajouteModifieStat(StatV4 st,InterfaceRessourceStat res,int heureMesure,int coefTemps,int uniteTemps,int type,float delta,int secondeMin,int indiceJour){
		if(st!=null){
			modifieStat(st, res, heureMesure, coefTemps, uniteTemps,type, delta, secondeMin, indiceJour);
		}else{
			enregitreStat(res, heureMesure, coefTemps, uniteTemps, type, delta, secondeMin, indiceJour);
		}
		Fonction.TriStatForConfig();
	}
	
	
	/**
	 * reset() runs first. The fields are filled only if the slot has no resource afterwards.
	 */
	private void modifieStat(StatV4 st,InterfaceRessourceStat res,int heureMesure,int coefTemps,int uniteTemps,int type,float delta,int secondeMin,int indiceJour){
		st.reset();
		if(st.getRessource()==null){
			st.setRessource(res);
			st.setHeureMesure(heureMesure);
			st.setType(type);
			st.setCoefTemp(coefTemps);
			// A negative time unit is clamped to 0 before it is stored.
			if(uniteTemps<0){
				uniteTemps=0;
			}
			st.setUniteTemp(uniteTemps);
			st.setDelta(delta);
			st.setTempsMinimumEntreDeuxMesure(secondeMin);
			st.setIndiceJour(indiceJour);
		}
	}
	
	/**
	 * This is a linear scan of the 128 slots comparing by reference, not equals(). It returns null
	 * when nothing matches. A null res returns the first slot without a resource.
	 */
	public StatV4 getStatWithRessource(InterfaceRessourceStat res){
		for(int i=0;i<128;i++){
			StatV4 st=getStats(i);
			if(st.getRessource()==res){
				return st;
			}
		}
		return null;
	}
	
	
	/**
	 * This takes the first slot whose resource is null. When all 128 are taken, it only shows the
	 * error popup and records nothing.
	 */
	private void enregitreStat(InterfaceRessourceStat res,int heureMesure,int coefTemps,int uniteTemps,int type,float delta,int secondeMin,int indiceJour){
		for(int i=0;i<128;i++){
			StatV4 st=getStats(i);
			if(st.getRessource()==null){
				modifieStat(st, res, heureMesure, coefTemps, uniteTemps, type, delta, secondeMin,indiceJour);
				return;
			}
		}
		Fonction.affichePOPupErreur("Nombre maximum de statistique atteint");
	}
	
}
