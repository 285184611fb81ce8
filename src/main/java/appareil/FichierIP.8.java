package appareil;

import _installation.Installation;

import galneNo.Fonction;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FichierIP extends ComposantIP{ 
	byte[] reserve=new byte[3512];
	byte[] bourrage=new byte[2];
	
//PAGE AVEC TAB	
	public class PAGE_TAB extends ComposantIP{
		/**
		 * A page record whose type byte selects whether the object grid or the web view content is
		 * serialized. Both sub-pages are kept in memory, whatever the type.
		 */
		byte[] nom=new byte[17];
		byte couleur=17;
		boolean img;
		byte groupe;
		byte[] reserve=new byte[8];
		PAGE_OBJET_TAB page_objet_tab=new PAGE_OBJET_TAB();
		PAGE_WEBVIEW_TAB page_webview_tab=new PAGE_WEBVIEW_TAB();
		byte type;
		byte[] bourage=new byte[3];
		/**
		 * Returns the page to the state of a new one: empty name, colour 17, no image, group 0,
		 * type 0.
		 */
		public void supprimer(){
			setNom("");
			setCouleur(17);
			setImg(false);
			setGroupe(0);
			// Sub-pages are replaced, not cleared, so references obtained earlier from the getters
			// keep the old content.
			page_objet_tab = new PAGE_OBJET_TAB();
			page_webview_tab = new PAGE_WEBVIEW_TAB();
			setType(0);
			// Marks the installation's save as not recorded once the page is reset.
			Installation.getInstance().getSauv().setEstEnregistre(false);
		}
		public class PAGE_OBJET_TAB extends ComposantIP{
			OBJET[] objets=new OBJET[100];
			
			public PAGE_OBJET_TAB(){
				int cpt=0;
				// Filled row by row: objets[i*10+j] gets OBJET(j,i). For example, objets[23] is
				// built with (3,2).
				for(int i=0;i<10;i++){
					for(int j=0;j<10;j++){
						objets[cpt]=new OBJET(j,i);
						cpt++;
					}
				}
			}
			public String[] getStringTab(){
				String[] tmp={"objets"};
				return tmp;
			}
			
			/**
			 * indice must be 0..99; any other value throws ArrayIndexOutOfBoundsException.
			 */
			public OBJET getObjets(int indice){
				return objets[indice];
			}
		}
		public class PAGE_WEBVIEW_TAB extends ComposantIP{
			byte[] url=new byte[900];
			byte[] reserve=new byte[1500];
			
			public String[] getStringTab(){
				String[] tmp={"url","reserve"};
				return tmp;
			}
			public String getURL(){
				return Fonction.byteTabToStringForIP(url);
			}
			public void setURL(String url){
				this.url=FichierIP.actionSet(this.url,Fonction.stringToByteTabForIP(url, this.url.length));
			}
		}
		
		/**
		 * Masked to 0..255, so a stored byte of -1 reads back as 255.
		 */
		public int getType(){
			return this.type&0xFF;
		}
		public void setType(int type){
			// Only the low 8 bits are kept, so setType(257) stores 1.
			this.type=FichierIP.actionSet(this.type,(byte)(type&0xFF));
		}
		public PAGE_OBJET_TAB getPage_objet_tab(){
			return page_objet_tab;
		}
		public PAGE_WEBVIEW_TAB getPage_webview_tab(){
			return page_webview_tab;
		}
		public int getGroupe(){
			return groupe&0xFF;
		}
		public void setGroupe(int groupe){
			this.groupe=FichierIP.actionSet(this.groupe,(byte)(groupe&0xFF));
		}
		public String getNom(){
			return Fonction.byteTabToStringForIP(nom);
		}
		public void setNom(String nom){
			this.nom=FichierIP.actionSet(this.nom,Fonction.stringToByteTabForIP(nom,this.nom.length));
		}
		public int getCouleur(){
			return couleur&0xFF;
		}
		/**
		 * Choosing a colour turns image mode off. Use setImg(boolean,int) to set both without that
		 * reset.
		 */
		public void setCouleur(int couleur){
			this.couleur=FichierIP.actionSet(this.couleur,(byte)(couleur&0xFF));
			this.setImg(false);
		}
		public boolean isImg(){
			return img;
		}
		/**
		 * Sets the image flag and the colour together, without the reset setCouleur performs.
		 */
		public void setImg(boolean img,int couleur){
			this.img=FichierIP.actionSet(this.img, img);
			this.couleur=FichierIP.actionSet(this.couleur,(byte)(couleur&0xFF));
		}
		public void setImg(boolean img){
			this.img=FichierIP.actionSet(this.img, img);
		}
		public String[] getStringTab(){
			String[] tmp={"nom","couleur","img","groupe","reserve","objets"};
			return tmp;
		}
		/**
		 * Layout: 17 name bytes, colour, img, group and 8 reserved bytes (28 bytes), then the
		 * selected sub-page, then the type byte and 3 padding bytes. A type other than 0 or 1
		 * writes no content, giving 28 + 4 = 32 bytes.
		 */
		@Override
		public byte[] tobyteTab() throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException{
			ByteArrayOutputStream baus=new ByteArrayOutputStream();
			DataOutputStream dos=new DataOutputStream(baus);
			dos.write(nom);
			dos.writeByte(couleur);
			dos.writeBoolean(img);
			dos.writeByte(groupe);
			dos.write(reserve);
			//le contenu ecrit depend du type de page
			switch(type){
				case 0:
					dos.write(page_objet_tab.tobyteTab());
					break;
				case 1:
					dos.write(page_webview_tab.tobyteTab());
					break;
				default:
					break;
			}
			dos.writeByte(type);
			dos.write(bourage);
			return baus.toByteArray();
		}
		/**
		 * Fields are read in the order tobyteTab writes them, so reordering one side breaks the
		 * other.
		 */
		@Override
		public void init(DataInputStream dis) throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException{
			for(int i=0;i<nom.length;i++){
				nom[i]=dis.readByte();
			}
			couleur=dis.readByte();
			// readBoolean treats any nonzero byte as true, so a stored 2 is written back as 1.
			img=dis.readBoolean();
			groupe=dis.readByte();
			for(int i=0;i<reserve.length;i++){
				reserve[i]=dis.readByte();
			}
			//le contenu est lu avant le type, puis interprete selon ce type
			byte[] tmp=new byte[page_objet_tab.tobyteTab().length];
			// The content slot is always read as long as the serialized object page, whatever type
			// follows. It is consumed even for an unknown type, so the padding bytes after it stay
			// aligned.
			for(int i=0;i<tmp.length;i++){
				tmp[i]=dis.readByte();
			}
			// Only 0 (object page) and 1 (web view) are interpreted; any other type leaves both
			// sub-pages untouched and drops the buffered bytes.
			type=dis.readByte();
			switch(type){
				case 0:
					page_objet_tab.init(tmp);
					break;
				case 1:
					page_webview_tab.init(tmp);
					break;
				default:
					break;
			}
			for(int i=0;i<bourage.length;i++){
				bourage[i]=dis.readByte();
			}
		}
	}
//PAGE AVEC PHONE	
	public class PAGE_PHONE extends ComposantIP{
		byte[] nom=new byte[17];
		byte couleur=17;
		boolean img=false;
		byte groupe=0;
		byte[] reserve=new byte[8];
		PAGE_OBJET_PHONE page_objet_phone=new PAGE_OBJET_PHONE();
		PAGE_WEBVIEW_PHONE page_webview_phone=new PAGE_WEBVIEW_PHONE();
		byte type=0;
		byte[] bourage=new byte[3];
		public class PAGE_OBJET_PHONE extends ComposantIP{
			OBJET[] objets=new OBJET[40];
			
			public PAGE_OBJET_PHONE(){
				int cpt=0;
				// objets[i*4+j] gets OBJET(j,i). For example, objets[23] gets (3,5). Valid indices
				// are 0..39.
				for(int i=0;i<10;i++){
					for(int j=0;j<4;j++){
						objets[cpt]=new OBJET(j,i);
						cpt++;
					}
				}
			}
			public String[] getStringTab(){
				String[] tmp={"objets"};
				return tmp;
			}
			public OBJET getObjets(int indice) {
				return objets[indice];
			}
		}
		public class PAGE_WEBVIEW_PHONE extends ComposantIP{
			byte[] url=new byte[900];
			byte[] reserve=new byte[60];
			
			public String[] getStringTab(){
				String[] tmp={"url","reserve"};
				return tmp;
			}
			public String getURL(){
				return Fonction.byteTabToStringForIP(url);
			}
			public void setURL(String url){
				this.url=FichierIP.actionSet(this.url,Fonction.stringToByteTabForIP(url, this.url.length));
			}
		}
		public void supprimer(){
			setNom("");
			setCouleur(17);
			setImg(false);
			setGroupe(0);
			this.page_objet_phone = new PAGE_OBJET_PHONE();
			this.page_webview_phone = new PAGE_WEBVIEW_PHONE();
			setType(0);
			Installation.getInstance().getSauv().setEstEnregistre(false);
		}
		public int getGroupe(){
			return groupe&0xFF;
		}
		public void setGroupe(int groupe){
			// Unlike the other setters, this assigns directly instead of going through
			// FichierIP.actionSet. Only the low 8 bits are kept: 300 stores 44.
			this.groupe=(byte)(groupe&0xFF);
		}
		public PAGE_OBJET_PHONE getPage_objet_phone(){
			return page_objet_phone;
		}
		public PAGE_WEBVIEW_PHONE getPage_webview_phone(){
			return page_webview_phone;
		}
		public String getNom(){
			return Fonction.byteTabToStringForIP(nom);
		}
		public void setNom(String nom){
			this.nom=FichierIP.actionSet(this.nom,Fonction.stringToByteTabForIP(nom,this.nom.length));
		}
		public int getCouleur(){
			return couleur&0xFF;
		}
		public void setCouleur(int couleur){
			this.couleur=FichierIP.actionSet(this.couleur,(byte)(couleur&0xFF));
			this.setImg(false);
		}
		public boolean isImg(){
			return img;
		}
		public void setImg(boolean img,int couleur){
			this.img=FichierIP.actionSet(this.img, img);
			this.couleur=FichierIP.actionSet(this.couleur,(byte)(couleur&0xFF));
		}
		public void setImg(boolean img){
			this.img=FichierIP.actionSet(this.img, img);
		}
		public int getType(){
			return this.type&0xFF;
		}
		public void setType(int type){
			this.type=FichierIP.actionSet(this.type,(byte)(type&0xFF));
		}
		@Override
		public byte[] tobyteTab() throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException{
			ByteArrayOutputStream baus=new ByteArrayOutputStream();
			DataOutputStream dos=new DataOutputStream(baus);
			dos.write(nom);
			dos.writeByte(couleur);
			dos.writeBoolean(img);
			dos.writeByte(groupe);
			dos.write(reserve);
			//le contenu ecrit depend du type de page
			switch(type){
				case 0:
					dos.write(page_objet_phone.tobyteTab());
					break;
				case 1:
					dos.write(page_webview_phone.tobyteTab());
					break;
				default:
					break;
			}
			dos.writeByte(type);
			dos.write(bourage);
			return baus.toByteArray();
		}
		@Override
		public void init(DataInputStream dis) throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException{
			for(int i=0;i<nom.length;i++){
				nom[i]=dis.readByte();
			}
			couleur=dis.readByte();
			img=dis.readBoolean();
			groupe=dis.readByte();
			for(int i=0;i<reserve.length;i++){
				reserve[i]=dis.readByte();
			}
			//le contenu est lu avant le type, puis interprete selon ce type
			byte[] tmp=new byte[page_objet_phone.tobyteTab().length];
			for(int i=0;i<tmp.length;i++){
				tmp[i]=dis.readByte();
			}
			type=dis.readByte();
			switch(type){
				case 0:
					page_objet_phone.init(tmp);
					break;
				case 1:
					page_webview_phone.init(tmp);
					break;
				default:
					break;
			}
			for(int i=0;i<bourage.length;i++){
				bourage[i]=dis.readByte();
			}
		}
		public String[] getStringTab(){
			String[] tmp={"nom","couleur","img","groupe","reserve","objets","bourage"};
			return tmp;
		}
	}
//PAGE AVEC MONTRE	
	public class PAGE_MONTRE extends ComposantIP{
		byte[] nom=new byte[17];
		byte couleur=17;
		boolean img;
		byte groupe;
		byte[] reserve=new byte[8];
		PAGE_OBJET_MONTRE page_objet_MONTRE=new PAGE_OBJET_MONTRE();
		PAGE_WEBVIEW_MONTRE page_webview_MONTRE=new PAGE_WEBVIEW_MONTRE();
		byte type;
		byte[] bourage=new byte[3];
		public class PAGE_OBJET_MONTRE extends ComposantIP{
			OBJET[] objets=new OBJET[12];
			
			public PAGE_OBJET_MONTRE(){
				int cpt=0;
				// objets[i*2+j] gets OBJET(j,i). For example, objets[7] gets (1,3). Valid indices
				// are 0..11.
				for(int i=0;i<6;i++){
					for(int j=0;j<2;j++){
						objets[cpt]=new OBJET(j,i);
						cpt++;
					}
				}
			}
			public String[] getStringTab(){
				String[] tmp={"objets"};
				return tmp;
			}
			public OBJET getObjets(int indice) {
				return objets[indice];
			}
		}
		public class PAGE_WEBVIEW_MONTRE extends ComposantIP{
			/**
			 * A single url field with no reserve, unlike the web views of the other page kinds.
			 */
			byte[] url=new byte[288];
			
			public String[] getStringTab(){
				String[] tmp={"url"};
				return tmp;
			}
			public String getURL(){
				return Fonction.byteTabToStringForIP(url);
			}
			public void setURL(String url){
				this.url=FichierIP.actionSet(this.url,Fonction.stringToByteTabForIP(url, this.url.length));
			}
		}
		
		/**
		 * The logo lives in the groupe byte, so it is serialized at the group position of the
		 * record.
		 */
		public int getLogo(){
			return groupe&0xFF;
		}
		public void setLogo(int logo){
			this.groupe=(byte)(logo&0xFF);
		}
		public PAGE_OBJET_MONTRE getPage_objet_MONTRE(){
			return page_objet_MONTRE;
		}
		public PAGE_WEBVIEW_MONTRE getPage_webview_MONTRE(){
			return page_webview_MONTRE;
		}
		public String getNom(){
			return Fonction.byteTabToStringForIP(nom);
		}
		public void setNom(String nom){
			this.nom=FichierIP.actionSet(this.nom,Fonction.stringToByteTabForIP(nom,this.nom.length));
		}
		public int getCouleur(){
			return couleur&0xFF;
		}
		/**
		 * Unlike PAGE_TAB and PAGE_PHONE, setting the colour here leaves img unchanged.
		 */
		public void setCouleur(int couleur){
			this.couleur=FichierIP.actionSet(this.couleur,(byte)(couleur&0xFF));
		}
		public boolean isImg(){
			return img;
		}
		public void setImg(boolean img){
			this.img=FichierIP.actionSet(this.img, img);
		}
		public int getType(){
			return this.type&0xFF;
		}
		public void setType(int type){
			this.type=FichierIP.actionSet(this.type,(byte)(type&0xFF));
		}
		@Override
		public byte[] tobyteTab() throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException{
			ByteArrayOutputStream baus=new ByteArrayOutputStream();
			DataOutputStream dos=new DataOutputStream(baus);
			dos.write(nom);
			dos.writeByte(couleur);
			dos.writeBoolean(img);
			dos.writeByte(groupe);
			dos.write(reserve);
			//le contenu ecrit depend du type de page
			switch(type){
				case 0:
					dos.write(page_objet_MONTRE.tobyteTab());
					break;
				case 1:
					dos.write(page_webview_MONTRE.tobyteTab());
					break;
				default:
					break;
			}
			dos.writeByte(type);
			dos.write(bourage);
			return baus.toByteArray();
		}
		@Override
		public void init(DataInputStream dis) throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException{
			for(int i=0;i<nom.length;i++){
				nom[i]=dis.readByte();
			}
			couleur=dis.readByte();
			img=dis.readBoolean();
			groupe=dis.readByte();
			for(int i=0;i<reserve.length;i++){
				reserve[i]=dis.readByte();
			}
			//le contenu est lu avant le type, puis interprete selon ce type
			byte[] tmp=new byte[page_objet_MONTRE.tobyteTab().length];
			for(int i=0;i<tmp.length;i++){
				tmp[i]=dis.readByte();
			}
			type=dis.readByte();
			switch(type){
				case 0:
					page_objet_MONTRE.init(tmp);
					break;
				case 1:
					page_webview_MONTRE.init(tmp);
					break;
				default:
					break;
			}
			for(int i=0;i<bourage.length;i++){
				bourage[i]=dis.readByte();
			}
		}
		public String[] getStringTab(){
			String[] tmp={"nom","couleur","img","groupe","reserve","objets","bourage"};
			return tmp;
		}
	}
//Gestion de la personnalisation des pages
	public class PERSONNALISATION extends ComposantIP{
		/**
		 * Display flags shared by every page of one navigator entry.
		 */
		boolean affiche_nom;
		boolean affiche_valeur;
		byte[] bourrage=new byte[2];
		byte[] reserve=new byte[48];
		
		public boolean isAffiche_nom(){
			return affiche_nom;
		}
		public void setAffiche_nom(boolean affiche_nom){
			this.affiche_nom=FichierIP.actionSet(this.affiche_nom,affiche_nom);
		}
		public boolean isAffiche_valeur(){
			return affiche_valeur;
		}
		public void setAffiche_valeur(boolean affiche_valeur){
			this.affiche_valeur=FichierIP.actionSet(this.affiche_valeur,affiche_valeur);
		}
		public String[] getStringTab(){
			String[] tmp={"affiche_nom","affiche_valeur","bourrage","reserve"};
			return tmp;
		}
	}
//CREATON DES NAVIGATEURS	
	public class NAVIGATEUR_WEB extends ComposantIP{
		PHONE phone=new PHONE();
		TAB tab=new TAB();
		TV tv=new TV();
		MONTRE montre=new MONTRE();
		/**
		 * Eight groups, indexed 0..7 by getGroupePage; all are created in the constructor, so none
		 * is null.
		 */
		GROUPE_PAGE[] groupes=new GROUPE_PAGE[8];
		byte[] reserve=new byte[12];
		
		public NAVIGATEUR_WEB(){
			for(int i=0;i<8;i++){
				groupes[i]=new GROUPE_PAGE();
			}
		}
		
		public String[] getStringTab(){
			String[] tmp={"phone","tab","tv","montre","groupes","reserve"};
			return tmp;
		}
		
		public GROUPE_PAGE getGroupePage(int num){
			return groupes[num];
		}
		public class GROUPE_PAGE extends ComposantIP{
			byte[] nom=new byte[17];
			byte info;
			byte[] bourrage_1=new byte[2];
			byte[] reserve=new byte[8];
			
			public String[] getStringTab(){
				String[] tmp={"nom","info","bourrage_1","reserve"};
				return tmp;
			}
			public String getNom(){
				return Fonction.byteTabToStringForIP(nom);
			}
			public void setNom(String nom){
				this.nom=FichierIP.actionSet(this.nom, Fonction.stringToByteTabForIP(nom, this.nom.length));
			}
			public int getInfo(){
				return info&0xff;
			}
			/**
			 * Only the low 8 bits are kept; getInfo returns them as 0..255.
			 */
			public void setInfo(int valeur){
				this.info=FichierIP.actionSet(this.info, (byte) (valeur&0xff));
			}
		}
		public TAB getTab(){
			return this.tab;
		}
		public PHONE getPhone(){
			return this.phone;
		}
		public class PHONE extends ComposantIP{
			PERSONNALISATION personnalisation=new PERSONNALISATION();
			/**
			 * Sixteen pages, created up front; getPages_phone accepts 0..15.
			 */
			PAGE_PHONE[] pages_phone=new PAGE_PHONE[16];
			byte[] reserve=new byte[12];
			public PHONE(){
				for(int i=0;i<16;i++){
					pages_phone[i]=new PAGE_PHONE();
				}
			}
			public PERSONNALISATION getPersonnalisation() {
				return personnalisation;
			}
			public PAGE_PHONE getPages_phone(int indice) {
				return pages_phone[indice];
			}
			public String[] getStringTab(){
				String[] tmp={"personnalisation","pages_phone","reserve"};
				return tmp;
			}
		}
		public class TAB extends ComposantIP{
			PERSONNALISATION personnalisation=new PERSONNALISATION();
			/**
			 * Sixteen pages, created up front; getPages_tab accepts 0..15.
			 */
			PAGE_TAB[] pages_tab=new PAGE_TAB[16];
			byte[] reserve=new byte[12];
			public TAB(){
				for(int i=0;i<16;i++){
					pages_tab[i]=new PAGE_TAB();
				}
			}
			public PERSONNALISATION getPersonnalisation() {
				return personnalisation;
			}
			public PAGE_TAB getPages_tab(int indice) {
				return pages_tab[indice];
			}
			public String[] getStringTab(){
				String[] tmp={"personnalisation","pages_tab","reserve"};
				return tmp;
			}
		}
		public class TV extends ComposantIP{
			PERSONNALISATION personnalisation=new PERSONNALISATION();
			/**
			 * TV pages reuse the PAGE_TAB record, including its 100-object grid.
			 */
			PAGE_TAB[] pages_tv=new PAGE_TAB[16];
			byte[] reserve=new byte[12];
			public TV(){
				for(int i=0;i<16;i++){
					pages_tv[i]=new PAGE_TAB();
				}
			}

			public PAGE_TAB getPages_tv(int indice) {
				return pages_tv[indice];
			}
			public String[] getStringTab(){
				String[] tmp={"personnalisation","pages_tv","reserve"};
				return tmp;
			}
		}
		public class MONTRE extends ComposantIP{
			PERSONNALISATION personnalisation=new PERSONNALISATION();
			PAGE_MONTRE[] pages_MONTRE=new PAGE_MONTRE[16];
			byte[] reserve=new byte[12];
			public MONTRE(){
				for(int i=0;i<16;i++){
					pages_MONTRE[i]=new PAGE_MONTRE();
				}
			}
			/**
			 * Returns PAGE_MONTRE entries despite the name; indice must be 0..15.
			 */
			public PAGE_MONTRE getPages_tab(int indice) {
				return pages_MONTRE[indice];
			}
			public String[] getStringTab(){
				String[] tmp={"personnalisation","pages_MONTRE","reserve"};
				return tmp;
			}
		}
	}
}
