/*
 * Models one large byte-serialized parameter set for IP equipment and services: cameras,
 * microphones, speakers, generic IP devices, a door station, SIP, network settings, storage,
 * profiles, users, statistics, widgets and notification cycles. Each nested block extends
 * ComposantIP and names its fields through getStringTab. A few blocks override tobyteTab and init
 * to store one of several equal-sized variants chosen by a type value. Most setters pass their
 * value through the static actionSet, which flags the installation unsaved on a real change while
 * withAction is on. defaut() writes factory values with that flag off; init() loads, repairs and
 * sorts; tobyteTab() sorts, then serializes.
 */
package appareil;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;
import java.io.DataInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.function.IntPredicate;
import ressources2.ProfilConnexionV4;
import java.util.ArrayList;
import _composants.commandeIP.EnumTypeCommunication;
import _composants.commandeIP.EnumTypeHeader;
import java.util.ResourceBundle;
import ressources2.InterfaceRessourceAvecVariableActionV4;
import ressources2.Ressource;
import ressources2.VariableActionV4;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import ressources2.CameraV4;
import ressources2.HPV4;
import ressources2.IPUNIVV4;
import ressources2.MicroV4;
import _uiTools.Prefixe;
import java.util.Locale;
import ressources2.InterfaceRessourceStat;
import ressources2.WidgetV4;
import _08.stats.Create_Modif_stat;
import _08.stats.StatOnglet;
import _08.stats.StatV4Ligne;
import _uiTools.EnumerationIconeFinal;
import _uiTools.UNITE;
import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import javax.swing.ImageIcon;
import ressources2.CycleJournalierV4;
import ressources2.EntreeTechniqueV4;
import ressources2.Meteo;
import ressources2.ProfilTemporelV4;
import ressources2.VanneV4;
import ressources2.ZoneV4;
import ressources2.AlarmeSysteme;
import java.io.UnsupportedEncodingException;
import org.apache.commons.codec.binary.Base64;
import java.text.DecimalFormat;
import ressources2.SIPV4;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import ressources2.PortierVideoV4;
import _07._02_objet_web.WEB;

/**
 * Root record. The nested blocks are inner classes, so they need an enclosing FichierIP and are
 * only built from its field initializers and constructor. Several field initializers, such as sip
 * and portier_video, and the constructor query MainPrincipal.MIB for V4 resources, so that
 * registry must be ready before a FichierIP is created.
 */
public class FichierIP extends ComposantIP {

	/**
	 * Holds nothing but a 644-byte reserve array, so this block has a fixed size and no accessors.
	 */
	public class COMPTE_SMS_VIA_EMAIL extends ComposantIP {
		byte[] reserve = new byte[644];

		@Override
		public String[] getStringTab() {
			String[] tmp = { "reserve" };
			return tmp;
		}
	}

    /**
     * SMS gateway account reached over IP. The request template is kept in cmd with its [TEL] and
     * [MESSAGE] placeholders cut out, and their positions and kinds are recorded in the two TAG
     * entries. setRequete and getRequete convert between the editable text and that stored form.
     */
    public class COMPTE_SMS_VIA_IP extends ComposantIP {

        byte type;
        byte separateur;
        short limite_sms;
        byte typeCommunication;
        boolean actif;
        byte encodage_prefixe;
        byte bourrage;
        byte[] cmd = new byte[2172];
        TAG[] tag = new TAG[2];
        byte[] reserve = new byte[480];

        /**
         * The TAG array starts with null slots, so each entry is created here before setRequete or
         * getRequete can use it.
         */
        public COMPTE_SMS_VIA_IP() {
            for (int i = 0; i < tag.length; ++i) {
                tag[i] = new TAG();
            }
        }

        public boolean isActif() {
            return actif;
        }

        public void setActif(boolean b) {
            // Like most setters in this file, the value goes through FichierIP.actionSet, which
            // returns it unchanged and may flag the installation as unsaved when it differs from
            // the old value.
            this.actif = FichierIP.actionSet(actif,b);
        }

        public int getType() {
            // Masking with 0xFF reads the stored byte as unsigned, so a stored -1 comes back as
            // 255. The setter masks the same way, so values 0 to 255 round-trip.
            return (int) (type & 0xFF);
        }

        public void setType(int type) {
            this.type = FichierIP.actionSet(this.type,(byte) (type & 0xFF));
        }
        
        public int getPrefixe() {
            return (int) (encodage_prefixe & 0xFF);
        }

        public void setPrefixe(int type) {
            this.encodage_prefixe = FichierIP.actionSet(this.encodage_prefixe,(byte) (type & 0xFF));
        }
        public int getSeparateur() {
            return (int) (separateur & 0xFF);
        }

        public void setSeparateur(int type) {
            this.separateur = FichierIP.actionSet(this.separateur,(byte) (type & 0xFF));
        }
        
        public int getLimite() {
            return (int) (limite_sms & 0xFFFF);
        }

        public void setLimite(int limite_sms) {
            // Only the low 16 bits are kept: 70000 is stored and read back as 4464 (70000 -
            // 65536). No range check is done here, unlike the GSM limits, which are clamped to
            // 1..500.
            this.limite_sms = FichierIP.actionSet(this.limite_sms,(short) (limite_sms & 0xFFFF));
        }   

        public int getTypeComm() {
            return (int) (typeCommunication & 0xFF);
        }

        public void setTypeComm(int type) {
            this.typeCommunication =FichierIP.actionSet( this.typeCommunication,(byte) (type & 0xFF));
        }

        /**
         * Parses a template such as send?to=[TEL]&msg=[MESSAGE]. Each recognised placeholder's
         * index is taken in the string as already shortened by earlier removals, and then every
         * copy of that placeholder is removed. In that example [TEL] sits at 8 and is removed,
         * giving send?to=&msg=[MESSAGE], where [MESSAGE] sits at 13. The tags become (8,1) and
         * (13,2).
         */
        public void setRequete(String type) {
            Pattern MY_PATTERN = Pattern.compile("\\[(.*?)\\]");
            Matcher m = MY_PATTERN.matcher(type);
            // Both tags are reset first, so a template without placeholders leaves no stale
            // positions for getRequete to reinsert.
            tag[0].setValeur(0);
            tag[0].setPostion(0);
            tag[1].setValeur(0);
            tag[1].setPostion(0);

            int cpt = 0;
            // The matcher keeps scanning the string as it was passed in, even though type is
            // reassigned below. replace removes every copy, so indexOf finds a repeated
            // placeholder only the first time. At most one TEL tag and one MESSAGE tag are
            // therefore recorded, and cpt never passes the two TAG slots. Bracketed words other
            // than TEL and MESSAGE stay in the text.
            while (m.find()) {
                String s = m.group(1);
                int position;
                switch (s) {
                    case "TEL":
                        position = type.indexOf("[TEL]");
                        if (position != -1) {
                            tag[cpt].setPostion(position);
                            tag[cpt].setValeur(1);
                            type = type.replace("[TEL]", "");
                            cpt++;
                        }
                        break;
                    case "MESSAGE":
                        position = type.indexOf("[MESSAGE]");
                        if (position != -1) {
                            tag[cpt].setPostion(position);
                            tag[cpt].setValeur(2);
                            type = type.replace("[MESSAGE]", "");
                            cpt++;
                        }
                        break;

                }

            }
            // The text left after the placeholders are removed is converted by
            // Fonction.stringToByteTabForIP into the 2172-byte cmd buffer.
            cmd =FichierIP.actionSet(cmd, Fonction.stringToByteTabForIP(type,cmd.length));
        }

        /**
         * Rebuilds the template by inserting each placeholder back at its recorded index. delta
         * adds the length of text already inserted (5 for [TEL], 9 for [MESSAGE]), because the
         * second position was recorded after the first placeholder had been removed. With tags
         * (8,1) and (13,2), [TEL] goes in at 8 and delta becomes 5, then [MESSAGE] goes in at 18,
         * which gives back the template. A tag with value 0 inserts nothing. Any exception, such
         * as an index past the end of the text, yields an empty string.
         */
        public String getRequete() {
            String ad;
            try {

                ad = Fonction.byteTabToStringForIP(cmd);
                StringBuffer ss = new StringBuffer(ad);
                int delta = 0;
                for (int i = 0; i < tag.length; ++i) {
                    switch ((int) tag[i].getValeur()) {
                        case 1:
                            ss = ss.insert((int) (tag[i].getPostion() + delta), "[TEL]");
                            delta += 5;
                            break;
                        case 2:
                            ss = ss.insert((int) (tag[i].getPostion() + delta), "[MESSAGE]");
                            delta += 9;
                            break;
                    }
                }
                ad = ss.toString();
                return ad;
            } catch (Exception e) {
            }
            return "";
        }

        @Override
        public String[] getStringTab() {
            String[] tmp = { "type", "separateur", "limite_sms", "typeCommunication", "actif", "encodage_prefixe",
                             "bourrage", "cmd", "tag", "reserve" };
            return tmp;
        }
    }
    
    
     /**
      * Monitoring-centre account: name and description, a primary and a backup receiving station,
      * and account, prefix and receiver numbers held as fixed-length byte arrays.
      * paramsAvances_CSR1_CSR2_identiques is a plain flag; nothing in this class copies settings
      * from one station to the other.
      */
     public class COMPTE_TELESURVEILLEUR extends ComposantIP
    {
        boolean actif;
        boolean    paramsAvances_CSR1_CSR2_identiques;  
        byte[] bourrage = new byte[2];
        byte[] nom = new byte[32];
        byte[] description = new byte[64];
        STATION_CENTRALE_RECEPTRICE CSR_principale = new STATION_CENTRALE_RECEPTRICE();
        STATION_CENTRALE_RECEPTRICE CSR_secours = new STATION_CENTRALE_RECEPTRICE();
        byte[] accountNumber = new byte[17];
        byte[] accountPrefix = new byte[7];
        byte[] receiverNumber = new byte[7];
        byte bourrage2;
        byte reserve[] = new byte[1640];
        byte reserve2[] = new byte[5732];

        public boolean getActif() {
            return actif;
        }

        public void setActif(boolean b) {
            this.actif = FichierIP.actionSet(actif,b);
        }
        
        public boolean getParamIdentique() {
            return paramsAvances_CSR1_CSR2_identiques;
        }

        public void setParamIdentique(boolean b) {
            this.paramsAvances_CSR1_CSR2_identiques = FichierIP.actionSet(paramsAvances_CSR1_CSR2_identiques,b);
        }
        

        public String getNom() {
            return Fonction.byteTabToStringForIP(nom);
        }

        public void setNom(String s) {
            // Strings are converted by Fonction.stringToByteTabForIP into a byte array of exactly
            // nom.length (32 bytes). Every string field in this file follows the same pattern,
            // with its own array length as the limit.
            this.nom = FichierIP.actionSet(nom,Fonction.stringToByteTabForIP(s,nom.length));
        }

        public String getDescription() {
            return Fonction.byteTabToStringForIP(description);
        }

        public void setDescription(String s) {
            this.description = FichierIP.actionSet(description, Fonction.stringToByteTabForIP(s,description.length));
        }

        /**
         * Returns the live station object, not a copy, so callers edit it in place; the station's
         * own setters handle the unsaved flag.
         */
        public STATION_CENTRALE_RECEPTRICE getSCR1() {
            return CSR_principale;
        }
        public STATION_CENTRALE_RECEPTRICE getSCR2() {
            return CSR_secours;
        }

        public void setAccountNumber(String s) {
            this.accountNumber =  FichierIP.actionSet(accountNumber,Fonction.stringToByteTabForIP(s,accountNumber.length));
        }

        public String getAccountNumber() {
            return Fonction.byteTabToStringForIP(accountNumber);
        }

        public void setAccountPrefix(String s) {
            this.accountPrefix =  FichierIP.actionSet(accountPrefix,Fonction.stringToByteTabForIP(s,accountPrefix.length));
        }

        public String getAccountPrefix() {
            return Fonction.byteTabToStringForIP(accountPrefix);
        }

        public String getReceiveNumber() {
            return Fonction.byteTabToStringForIP(receiverNumber);
        }

        public void setReceiveNumber(String s) {
            this.receiverNumber =  FichierIP.actionSet(receiverNumber ,Fonction.stringToByteTabForIP(s,receiverNumber.length));
        }
        
        @Override
        public String[] getStringTab() {
            String[] tmp = { "actif", "paramsAvances_CSR1_CSR2_identiques", "bourrage", "nom", "description", "CSR_principale", "CSR_secours", "accountNumber", "accountPrefix", "receiverNumber", "bourrage2", "reserve", "reserve2" };
            return tmp;
        }

    }

    /**
     * Cellular modem settings: SIM PIN text limited to 9 bytes, a voice and SMS block, an MMS
     * block and a mobile data block, each with its own nested structure.
     */
    public class GSM_GPRS extends ComposantIP
    {
        byte[] code_PIN = new byte[9];
        byte[] bourrage_3 = new byte[3];
        GSM gsm = new GSM();
        MMS mms = new MMS();
        Internet internet = new Internet();
        byte reserve[] = new byte[64];

        public String getCode_PIN() {
            return Fonction.byteTabToStringForIP(code_PIN);
        }

        public void setCode_PIN(String code_PIN) {
            this.code_PIN = FichierIP.actionSet(this.code_PIN, Fonction.stringToByteTabForIP(code_PIN, this.code_PIN.length));
        }

        public GSM getGsm() {
            return gsm;
        }

        public MMS getMms() {
            return mms;
        }

        public Internet getInternet() {
            return internet;
        }

        @Override
        public String[] getStringTab() {
            String[] tmp = { "code_PIN", "bourrage_3", "gsm", "mms", "internet", "reserve" };
            return tmp;
        }

        /**
         * Voice calls and SMS share the actif byte as bits 0 and 1. setActifAppel and setActifSMS
         * each rewrite only their own bit.
         */
        public class GSM extends ComposantIP
        {
            // bit 0 : appels actifs, bit 1 : SMS actifs
            byte actif;
            boolean choix_reseau_manuel;
            short limite_sms;
            byte[] numero_centre_SMS = new byte[16];
            short limite_nombre_appel;
            byte reserve[] = new byte[62];

            @Override
            public String[] getStringTab() {
                String[] tmp = { "actif", "choix_reseau_manuel", "limite_sms", "numero_centre_SMS", "limite_nombre_appel", "reserve" };
                return tmp;
            }

            public int getLimiteSMS() {
                return (int)(limite_sms & 0xFFFF);
            }

            public int getLimiteAppel() {
                return (int)(limite_nombre_appel & 0xFFFF);
            }

            /**
             * Clamps to 1..500, with 500 as the fallback: 0 or any negative value gives 500, 600
             * gives 500, and 50 stays 50. correctionFichier repairs a loaded file against the same
             * range.
             */
            public void setLimiteSMS(int value) {
                if (value <= 0) {
                    value = 500;
                }
                if (value > 500) {
                    value = 500;
                }
                limite_sms = FichierIP.actionSet(limite_sms, (short)(value & 0xFFFF));
            }

            /**
             * Same clamp as setLimiteSMS: values outside 1..500 are stored as 500.
             */
            public void setLimiteAppel(int value) {
                if (value <= 0) {
                    value = 500;
                }
                if (value > 500) {
                    value = 500;
                }
                limite_nombre_appel = FichierIP.actionSet(limite_nombre_appel, (short)(value & 0xFFFF));
            }

            public boolean isActifAppel() {
                return Fonction.getBit(actif, 0);
            }

            public boolean isActifSMS() {
                return Fonction.getBit(actif, 1);
            }

            public void setManuel(boolean choix_reseau_manuel) {
                this.choix_reseau_manuel = FichierIP.actionSet(this.choix_reseau_manuel, choix_reseau_manuel);
            }

            public boolean isManuel() {
                return choix_reseau_manuel;
            }

            /**
             * Works on an unsigned copy of the byte so Fonction.setBit sees 0..255, then masks
             * back to a byte. Bit 1, the SMS switch, is carried over unchanged.
             */
            public void setActifAppel(boolean actif) {
                int tmp = this.actif & 0xFF;
                tmp = Fonction.setBit(tmp, 0, actif);
                this.actif = FichierIP.actionSet(this.actif, (byte)(tmp & 0xFF));
            }

            public void setActifSMS(boolean actif) {
                int tmp = this.actif & 0xFF;
                tmp = Fonction.setBit(tmp, 1, actif);
                this.actif = FichierIP.actionSet(this.actif, (byte)(tmp & 0xFF));
            }

            public String getNumero() {
                return Fonction.byteTabToStringForIP(numero_centre_SMS);
            }

            public void setNumero(String mmsc) {
                numero_centre_SMS = FichierIP.actionSet(numero_centre_SMS, Fonction.stringToByteTabForIP(mmsc, numero_centre_SMS.length));
            }
        }

        /**
         * MMS settings: an on/off flag, a 16-bit message limit stored without a range check, and
         * its own APN block.
         */
        public class MMS extends ComposantIP
        {
            boolean actif;
            byte bourrage;
            short limite_mms;
            APN apn = new APN();
            byte reserve[] = new byte[64];

            public int getLimite() {
                return (int)(limite_mms & 0xFFFF);
            }

            public void setLimite(int value) {
                limite_mms = FichierIP.actionSet(limite_mms, (short)(value & 0xFFFF));
            }

            public boolean isActif() {
                return actif;
            }

            public void setActif(boolean actif) {
                this.actif = FichierIP.actionSet(this.actif, actif);
            }

            public APN getApn() {
                return apn;
            }

            @Override
            public String[] getStringTab() {
                String[] tmp = { "actif", "bourrage", "limite_mms", "apn", "reserve" };
                return tmp;
            }
        }

        /**
         * Mobile data settings: limite_data_Mo is stored as an unsigned 16-bit count (0..65535)
         * and is not clamped.
         */
        public class Internet extends ComposantIP
        {
            boolean actif;
            byte bourrage;
            short limite_data_Mo;
            APN apn = new APN();
            byte reserve[] = new byte[64];

            public int getLimite() {
                return (int)(limite_data_Mo & 0xFFFF);
            }

            public void setLimite(int value) {
                limite_data_Mo = FichierIP.actionSet(limite_data_Mo, (short)(value & 0xFFFF));
            }

            public boolean isActif() {
                return actif;
            }

            public void setActif(boolean actif) {
                this.actif = FichierIP.actionSet(this.actif, actif);
            }

            public APN getApn() {
                return apn;
            }

            @Override
            public String[] getStringTab() {
                String[] tmp = { "actif", "bourrage", "limite_data_Mo", "apn", "reserve" };
                return tmp;
            }
        }
    }
    
      /**
       * Connection profile variant with eight permission flags, four prefixed app_ and four
       * prefixed mitra_, plus its own NAVIGATEUR_WEB page layout block.
       */
      public class PROFIL_CONNEXION_UDD extends ComposantIP
    {
        byte info;
        byte[] bourrage0 = new byte[3];
        byte[] nom = new byte[17];
        byte[] bourrage1 = new byte[3];
        boolean autoriser_app_acces_local;
        boolean autoriser_app_configuration;
        boolean autoriser_app_acces_distant;
        boolean autoriser_app_edition_postit;
        boolean autoriser_mitra_acces_local;
        boolean autoriser_mitra_configuration;
        boolean autoriser_mitra_acces_distant;
        boolean autoriser_mitra_edition_postit;
        byte reserve[] = new byte[16];
        NAVIGATEUR_WEB navigateur_web = new NAVIGATEUR_WEB();

        /**
         * info is read back unsigned, 0..255; the setter keeps only the low 8 bits.
         */
        public int getInfo() {
            return (int)(info & 0xFF);
        }
        public void setInfo(int val) {
            info =  FichierIP.actionSet(info, (byte)(val & 0xFF));
        }
       
       
        
        public String getNom() {
            return Fonction.byteTabToStringForIP(this.nom);
        }

        public void setNom(String nom) {
            this.nom =  FichierIP.actionSet(this.nom, Fonction.stringToByteTabForIP(nom,this.nom.length));
         
        }

        public boolean isAutoriser_app_acces_local() {
            return autoriser_app_acces_local;
        }

        public void setAutoriser_app_acces_local(boolean autoriser_app_acces_local) {
            this.autoriser_app_acces_local =  FichierIP.actionSet(this.autoriser_app_acces_local, autoriser_app_acces_local);
        }

        public boolean isAutoriser_app_configuration() {
            return autoriser_app_configuration;
        }

        public void setAutoriser_app_configuration(boolean autoriser_app_configuration) {
            this.autoriser_app_configuration =  FichierIP.actionSet(this.autoriser_app_configuration, autoriser_app_configuration);
        }

        public boolean isAutoriser_app_acces_distant() {
            return autoriser_app_acces_distant;
        }

        public void setAutoriser_app_acces_distant(boolean autoriser_app_acces_distant) {
            this.autoriser_app_acces_distant =  FichierIP.actionSet(this.autoriser_app_acces_distant, autoriser_app_acces_distant);
        }

        public boolean isAutoriser_app_edition_postit() {
            return autoriser_app_edition_postit;
        }

        public void setAutoriser_app_edition_postit(boolean autoriser_app_edition_postit) {
            this.autoriser_app_edition_postit =  FichierIP.actionSet(this.autoriser_app_edition_postit, autoriser_app_edition_postit);
        }

        public boolean isAutoriser_mitra_acces_local() {
            return autoriser_mitra_acces_local;
        }

        public void setAutoriser_mitra_acces_local(boolean autoriser_mitra_acces_local) {
            this.autoriser_mitra_acces_local =  FichierIP.actionSet(this.autoriser_mitra_acces_local, autoriser_mitra_acces_local);
        }

        public boolean isAutoriser_mitra_configuration() {
            return autoriser_mitra_configuration;
        }

        public void setAutoriser_mitra_configuration(boolean autoriser_mitra_configuration) {
            this.autoriser_mitra_configuration =  FichierIP.actionSet(this.autoriser_mitra_configuration, autoriser_mitra_configuration);
        }

        public boolean isAutoriser_mitra_acces_distant() {
            return autoriser_mitra_acces_distant;
        }

        public void setAutoriser_mitra_acces_distant(boolean autoriser_mitra_acces_distant) {
            this.autoriser_mitra_acces_distant =  FichierIP.actionSet(this.autoriser_mitra_acces_distant, autoriser_mitra_acces_distant);
        }

        public boolean isAutoriser_mitra_edition_postit() {
            return autoriser_mitra_edition_postit;
        }

        public void setAutoriser_mitra_edition_postit(boolean autoriser_mitra_edition_postit) {
            this.autoriser_mitra_edition_postit =  FichierIP.actionSet(this.autoriser_mitra_edition_postit, autoriser_mitra_edition_postit);
        }

        public NAVIGATEUR_WEB getNavigateur_web() {
            return navigateur_web;
        }

        @Override
        public String[] getStringTab() {
           String[] tmp = { "info", "bourrage0", "nom", "bourrage1", "autoriser_app_acces_local", "autoriser_app_configuration", "autoriser_app_acces_distant", "autoriser_app_edition_postit", "autoriser_mitra_acces_local", "autoriser_mitra_configuration", "autoriser_mitra_acces_distant", "autoriser_mitra_edition_postit", "reserve", "navigateur_web" };
            return tmp;
        }
    }

	/**
	 * Fixed 1024 * 128 = 131072-byte reserve with no accessors.
	 */
	public class MODBUS extends ComposantIP {
		byte[] reserve = new byte[1024 * 128];

		@Override
		public String[] getStringTab() {
			String[] tmp = { "reserve" };
			return tmp;
		}
	}

	/**
	 * One cell of a page grid: position, size, colour and transparency bytes, the resource type
	 * and index it shows, and packed bit fields for commandability, set-point permission and text
	 * display. A new object starts with vide true, visible true, a 1x1 size, couleurO 13 and
	 * tansparence 126.
	 */
	public final class OBJET extends ComposantIP {

		public static final int COMMANDABLE = 0;
		public static final int NON_COMMANDABLE = 1;
		public static final int COMMANDABLE_CONFIRMATION = 2;
		public static final int TEXTE_NORMAL = 0;
		public static final int TEXTE_GRAND = 1;
		public static final int TEXTE_INVISIBLE = 2;
		public static final int INTERDIRE_CONSIGNE__VERR_GACHE_SORTIE = 0;
		public static final int AUTORISER_CONSIGNE__VERR_GACHE_SORTIE = 1;
		private boolean vide = true;
		private byte x;
		private byte y;
		private byte hauteur = 1;
		private byte largueur = 1;
		private byte couleurO = 13;
		private byte tansparence;
		private byte conversion_unite = 0;
		private short type = 0;
		private short indice = 0;
		private boolean visible = true;
		private boolean isFindeLigne;
		/**
		 * bits 0-1: commandability, bits 13-15: consigne authorisation
		 */
		private short commandabilite;
		/**
		 * bits 0-1: name display, bits 2-3: status display
		 */
		private byte option;
		byte[] bourrage = new byte[3];
		byte[] reserve = new byte[4];

		/**
		 * @param x      coordonnée x
		 * @param y      coordonnée y
		 */
		public OBJET(int x, int y) {
			// Delegates with type 0, indice 0 and a 1x1 size, so the type-dependent commandability
			// rule in setType still runs.
			this(x, y, 0, 0, 1, 1);
		}

		/**
		 * @param x      coordonnée x
		 * @param y      coordonnée y
		 * @param type   type de l'objet
		 * @param indice indice de l'objet
		 */
		public OBJET(int x, int y, int type, int indice, int largeurMin, int hauteurMin
		) {
			// Coordinates and sizes keep only their low 8 bits: an x of 300 is stored as 44 (300 &
			// 0xFF).
			this.x = (byte) (x & 0xFF);
			this.y = (byte) (y & 0xFF);
			tansparence = 126;
			isFindeLigne = false;
			// Set before setType on purpose. setType only changes commandability when the type is
			// not commandable or must ask for confirmation, and otherwise keeps whatever value it
			// finds.
			commandabilite = COMMANDABLE;
			setType(type);
			this.indice = (short) (indice & 0xFFFF);
			largueur = (byte) (largeurMin & 0xFF);
			hauteur = (byte) (hauteurMin & 0xFF);
		}

		/**
		 * Reads bits 0-1. Codes 0, 1 and 2 map to the constants of the same value, and the unused
		 * code 3 is reported as COMMANDABLE.
		 */
		public int isCommandable() {
			switch (Fonction.getBits(commandabilite, 0, 2)) {
				case COMMANDABLE -> {
					return OBJET.COMMANDABLE;
				}
				case NON_COMMANDABLE -> {
					return OBJET.NON_COMMANDABLE;
				}
				case COMMANDABLE_CONFIRMATION ->
						{
							return OBJET.COMMANDABLE_CONFIRMATION;
						}
				default -> {
					return OBJET.COMMANDABLE;
				}
			}
		}

		/**
		 * @param b the isCommandable to set
		 */
		public void setCommandable(int b) {
			// Only bits 0-1 are replaced, so the set-point permission in bits 13-15 is kept. The
			// result is masked to 16 bits before it is stored.
			int value = Fonction.setBits(commandabilite, 0, 2, b);
			commandabilite = actionSet(commandabilite, (short) (value & 0xFFFF));
		}

		/**
		 * The stored two-bit code is not the constant's value. Code 1 means TEXTE_INVISIBLE (2)
		 * and code 2 means TEXTE_GRAND (1); code 0 and the unused code 3 read as TEXTE_NORMAL.
		 */
		public int getAfficheNom() {
			switch (Fonction.getBits(option, 0, 2)) {
				case 0x1 -> {
					return OBJET.TEXTE_INVISIBLE;
				}
				case 0x2 -> {
					return OBJET.TEXTE_GRAND;
				}
				default -> {
					return OBJET.TEXTE_NORMAL;
				}
			}
		}

		/**
		 * @param value the afficheNom to set
		 */
		public void setAfficheNom(int value) {
			// Inverse of getAfficheNom: TEXTE_INVISIBLE stores 1, TEXTE_GRAND stores 2, and
			// anything else stores 0 in bits 0-1. The status bits 2-3 are left intact.
			int res;
			switch (value) {
				case OBJET.TEXTE_INVISIBLE ->
						res = Fonction.setBits(this.option, 0, 2, 0x1);
				case OBJET.TEXTE_GRAND ->
						res = Fonction.setBits(this.option, 0, 2, 0x2);
				default ->
						res = Fonction.setBits(this.option, 0, 2, 0);
			}
			this.option = actionSet(this.option, (byte) (res & 0xFF));
		}

		/**
		 * @return the afficheStatut
		 */
		public int getAfficheStatut() {
			// Bits 2-3 use the opposite code assignment from the name bits: here code 1 means
			// TEXTE_GRAND and code 2 means TEXTE_INVISIBLE. Mixing up the two mappings would swap
			// large and hidden text.
			switch (Fonction.getBits(option, 2, 2)) {
				case 0x1 -> {
					return OBJET.TEXTE_GRAND;
				}
				case 0x2 -> {
					return OBJET.TEXTE_INVISIBLE;
				}
				default -> {
					return OBJET.TEXTE_NORMAL;
				}
			}
		}

		/**
		 * @param value the afficheStatut to set
		 */
		public void setAfficheStatut(int value) {
			int res;
			// Inverse of getAfficheStatut: TEXTE_GRAND stores 1, TEXTE_INVISIBLE stores 2, and
			// anything else stores 0 in bits 2-3. Bits 0-1 stay as they are.
			switch (value) {
				case OBJET.TEXTE_GRAND ->
						res = Fonction.setBits(this.option, 2, 2, 0x1);
				case OBJET.TEXTE_INVISIBLE ->
						res = Fonction.setBits(this.option, 2, 2, 0x2);
				default ->
						res = Fonction.setBits(this.option, 2, 2, 0);
			}
			this.option = actionSet(this.option, (byte) (res & 0xFF));
		}

		/**
		 * @return the isFindeLigne
		 */
		public boolean isIsFindeLigne() {
			return isFindeLigne;
		}

		/**
		 * @param isFindeLigne the isFindeLigne to set
		 */
		public void setIsFindeLigne(boolean isFindeLigne) {
			this.isFindeLigne = actionSet(this.isFindeLigne, isFindeLigne);
		}

		/**
		 * @return the x
		 */
		public int getX() {
			return x & 0xFF;
		}

		/**
		 * @param x the x to set
		 */
		public void setX(int x) {
			this.x = actionSet(this.x, (byte) (x & 0xFF));
		}

		/**
		 * @return the y
		 */
		public int getY() {
			return y & 0xFF;
		}

		/**
		 * @param y the y to set
		 */
		public void setY(int y) {
			this.y = actionSet(this.y, (byte) (y & 0xFF));
		}

		/**
		 * @return the isVide
		 */
		public boolean isVide() {
			return vide;
		}

		/**
		 * @return the conversion_unite
		 */
		public int getConversion_unite() {
			return conversion_unite & 0xFF;
		}

		/**
		 * @param conversion_unite the conversion_unite to set
		 */
		public void setConversion_unite(int conversion_unite) {
			this.conversion_unite = actionSet(this.conversion_unite, (byte) (conversion_unite & 0xFF));
		}

		/**
		 * @return the autoriserConsigne
		 */
		public int getAutoriserConsigne() {
			// Reads the three-bit field at bits 13-15. Only 1 counts as allowed; 0 and the unused
			// codes 2 to 7 all read as forbidden.
			switch (Fonction.getBits(commandabilite, 13, 3)) {
				case INTERDIRE_CONSIGNE__VERR_GACHE_SORTIE -> {
					return OBJET.INTERDIRE_CONSIGNE__VERR_GACHE_SORTIE;
				}
				case AUTORISER_CONSIGNE__VERR_GACHE_SORTIE -> {
					return OBJET.AUTORISER_CONSIGNE__VERR_GACHE_SORTIE;
				}
				default -> {
					return OBJET.INTERDIRE_CONSIGNE__VERR_GACHE_SORTIE;
				}
			}
		}

		/**
		 * @param b the autoriserConsigne to set
		 */
		public void setAutoriserConsigne(int b) {
			// Writes b into bits 13-15 without checking its range; the commandability bits 0-1 are
			// preserved.
			int value = Fonction.setBits(commandabilite, 13, 3, b);
			commandabilite = actionSet(commandabilite, (short) (value & 0xFFFF));
		}

		/**
		 * @return the isautoriserConsigne
		 */
		public boolean isAutoriserConsigne() {
			// True only when the three set-point bits hold exactly 1.
			return getAutoriserConsigne() == AUTORISER_CONSIGNE__VERR_GACHE_SORTIE;
		}

		/**
		 * @param b the isautoriserConsigne to set
		 */
		public void setBoolAutoriserConsigne(boolean b) {
			if (b) {
				setAutoriserConsigne(AUTORISER_CONSIGNE__VERR_GACHE_SORTIE);
			} else {
				setAutoriserConsigne(INTERDIRE_CONSIGNE__VERR_GACHE_SORTIE);
			}
		}

		/**
		 * @return the visible
		 */
		public boolean isVisible() {

			return visible;
		}

		/**
		 * @param visible the visible to set
		 */
		public void setVisible(boolean visible) {

			this.visible = actionSet(this.visible, visible);
		}

		/**
		 * @param vide the vide to set
		 */
		public void setVide(boolean vide) {
			this.vide = actionSet(this.vide, vide);
		}

		/**
		 * @return the hauteur
		 */
		public int getHauteur() {
			return hauteur & 0xFF;
		}

		/**
		 * @param hauteur the hauteur to set
		 */
		public void setHauteur(int hauteur) {
			this.hauteur = actionSet(this.hauteur, (byte) (hauteur & 0xFF));
		}

		/**
		 * @return the largueur
		 */
		public int getLargueur() {
			return largueur & 0xFF;
		}

		/**
		 * @param largueur the largueur to set
		 */
		public void setLargueur(int largueur) {
			this.largueur = actionSet(this.largueur, (byte) (largueur & 0xFF));
		}

		/**
		 * @return the couleur
		 */
		public int getCouleur() {
			return couleurO & 0xFF;
		}

		/**
		 * @param couleur the couleur to set
		 */
		public void setCouleur(int couleur) {
			this.couleurO = actionSet(this.couleurO, (byte) (couleur & 0xFF));
		}

		/**
		 * @return the tansparence
		 */
		public int getTansparence() {
			return tansparence & 0xFF;
		}

		/**
		 * @param tansparence the tansparence to set
		 */
		public void setTansparence(int tansparence) {
			this.tansparence = actionSet(this.tansparence, (byte) (tansparence & 0xFF));
		}

		/**
		 * @return the type
		 */
		public int getType() {
			return type & 0xFFFF;
		}

		/**
		 * @param type the type to set
		 */
		public void setType(int type) {
			// Stores the type, then adjusts bits 0-1 of commandabilite from Fonction's type
			// tables. A non-commandable type forces NON_COMMANDABLE, and a type that must confirm
			// forces COMMANDABLE_CONFIRMATION. Any other commandable type keeps the current
			// setting, so a confirmation choice survives a change between two such types.
			this.type = actionSet(this.type, (short) (type & 0xFFFF));
			if (Fonction.isTypeCommandable(type)) {
				if (Fonction.isTypeForceCommandableConfirm(type)) {
					setCommandable(COMMANDABLE_CONFIRMATION);
				}
			} else {
						setCommandable(NON_COMMANDABLE);
			}
		}

		/**
		 * @return the indice
		 */
		public int getIndice() {
			return indice & 0xFFFF;
		}

		/**
		 * @param indice the indice to set
		 */
		public void setIndice(int indice) {
			this.indice = actionSet(this.indice, (short) (indice & 0xFFFF));
		}

		@Override
		public String[] getStringTab() {

			// Names the stored fields in declaration order; the public static constants are not
			// listed. Counting one byte per byte or boolean and two per short, the listed fields
			// add up to 24 bytes per object, which the page grids below depend on.
			String[] tmp = {"vide", "x", "y",
					"hauteur", "largueur", "couleurO",
					"tansparence", "conversion_unite",
					"type", "indice", "visible",
					"isFindeLigne",
					"commandabilite", "option",
					"bourrage", "reserve",};
			return tmp;
		}
	}

	/**
	 * Per-profile feature filter: one boolean per menu or resource family, with reserve arrays
	 * between the groups, plus the options byte and the inverted droitsDranonor flag. The isVide
	 * methods report whether a whole group is switched off; all() switches every feature flag it
	 * lists.
	 */
	public class FILTRAGE_DRANONOR extends ComposantIP {

		boolean nommageBasique;
		boolean nommageAvance;
		boolean divers;
		boolean alarmeSysteme;
		boolean evt;
		byte[] reserve0 = new byte[3];

		boolean eFilaire;
		boolean sFilaire_old;
		boolean eKNX;
		boolean sKNX_old;
		boolean eX10;
		boolean sX10_old;
		boolean oregon;
		boolean eenOcean;
		boolean senOcean_old;
		boolean radio;
		boolean protocoleHTTP;
		boolean sortieIP_old;
		byte[] reserve = new byte[8];

		boolean utilisateur;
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
		byte[] reserve1 = new byte[5];

		boolean zone;
		boolean consigne;
		boolean programmation;
		boolean vanne;
		boolean delestage;
		boolean edf;
		boolean tableauBord;
		byte[] reserve2 = new byte[5];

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
		byte[] reserve3 = new byte[4];

		boolean ipBasique;
		boolean notif;
		boolean securite;
		boolean ftpNas;
		boolean GSm_GPRS;
		byte[] reserve4 = new byte[7];

		boolean reserve70;
		boolean profilUC;
		boolean reserve71;
		boolean reserve72;
		boolean ip;
		boolean reserve73;
		boolean reserve74;
		boolean reserve75;
		boolean reserve76;
		boolean reserve77;
		boolean sip;
		boolean messagePerso;
		boolean droitsDranonor;
		boolean generalSupervision;
		boolean reserve78;
		byte[] reserve5 = new byte[5];

		boolean statistique;
		byte[] reserve6 = new byte[7];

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
		byte[] reserve7 = new byte[6];

		boolean exploitation;
		byte[] reserve8 = new byte[3];

		boolean reseaux;
		boolean optionReseau;
	    
	
	    /**
	     * True only when every alarm-related flag is off, including the general and group user
	     * flags; a single set flag makes the group non-empty.
	     */
	    public boolean isVideVol(){
	        return !utilisateur && !groupe && !boucle && !lecteur && !sirene && !ap && !contrainte && !alarmeDivers && !utilisateur_general && !groupe_utilisateur && !general_alarme;
	    }
	    
	    /**
	     * The counter flags (general_compteur, compteurs and groupe_cpt) count in the energy
	     * group, not in the automation group checked by isVideAuto.
	     */
	    public boolean isVideEnergie(){
	        return !zone && !consigne && !programmation && !vanne && !delestage && !edf && !tableauBord && !general_compteur && !compteurs && !groupe_cpt;
	    }
	    
	    /**
	     * Covers technical, universal, scenario, calendar, time-profile, servo, label, timer and
	     * script flags; counters are left to isVideEnergie.
	     */
	    public boolean isVideAuto(){
	        return !general_technique && !technique && !groupe_technique && !universelles && !universellesVert && !scenario && !general_calendrier && !calendrier && !profilTemporel && !asservissements && !label && !timer && !scripts;
	    }
	    
	    /**
	     * Only ipBasique, notif and GSm_GPRS are checked; securite, ftpNas, sip and messagePerso
	     * have no effect on the result.
	     */
	    public boolean isVideIP(){
	        return !ipBasique && !notif && !GSm_GPRS;
	    }
	    
	    /**
	     * Covers the ten weather sensor flags, the same count as NB_METEO.
	     */
	    public boolean isVideMeteo(){
	        return !sondeExt && !sondeLum && !ventMoyen && !ventInst && !girouette && !hygro && !uv && !pollution && !pluieRain && !pluieTotal;
	    }
	    
		/**
		 * The network group is reseaux plus optionReseau. correctionFichier clears optionReseau in
		 * every profile when a file is loaded.
		 */
		public boolean isVideReseau(){
	        return !reseaux && !optionReseau;
	    }
		
	    public boolean isVideSupervision(){
	        // Unlike the other groups, this one also depends on isDroitDranonorPossible() and
	        // not only on its own flags.
	        return !generalSupervision && !profilUC && !isDroitDranonorPossible() && !ip;
	    }
		byte[] reserve9 = new byte[2];

		boolean diagnostique;
		byte[] reserve12 = new byte[3];

		byte options;

		/**
		 * reserve11 and reserve10 are declared at the very end of the class, after all(), and are
		 * named last here, after options.
		 */
		public String[] getStringTab() {
			String[] tmp = {"nommageBasique","nommageAvance","divers","alarmeSysteme","evt","reserve0",
					"eFilaire","sFilaire_old","eKNX","sKNX_old","eX10","sX10_old",
					"oregon", "eenOcean", "senOcean_old", "radio", "protocoleHTTP", "sortieIP_old",
					"reserve", "utilisateur", "groupe",
					"boucle","lecteur","sirene","ap","contrainte","alarmeDivers",
					"groupe_utilisateur","utilisateur_general","general_alarme","reserve1",
					"zone","consigne","programmation","vanne","delestage","edf","tableauBord","reserve2"
					,"technique","groupe_technique",
					"universelles","scenario","calendrier","profilTemporel","asservissements","compteurs","timer","scripts","label","groupe_cpt",
					"general_technique","general_calendrier","general_compteur",
					"universellesVert","reserve3",
					"ipBasique","notif","securite","ftpNas","GSm_GPRS","reserve4",
					"reserve70","profilUC","reserve71","reserve72","ip","reserve73","reserve74","reserve75","reserve76","reserve77","sip","messagePerso","droitsDranonor","generalSupervision","reserve78",
					"reserve5",
					"statistique","reserve6",
					"sondeExt","sondeLum","ventMoyen","ventInst","girouette","hygro","uv","pollution","pluieRain","pluieTotal","reserve7",
					
					"exploitation","reserve8",
					"reseaux","optionReseau","reserve9",
					"diagnostique","reserve12",
					
					"options","reserve11","reserve10"};

			return tmp;
		}
		// The following flags are stored inverted: a set flag means the feature is forbidden.
		public boolean isDroitDranonorPossible() {
			return !droitsDranonor;
		}
		public void setDroitDranonorPossible(boolean b) {
			// droitsDranonor true means the configurator-rights feature is forbidden, so the
			// argument is negated before storing.
			droitsDranonor = actionSet(droitsDranonor, !b);
		}
		/**
		 * Bit 1 of options set means password editing is forbidden. A fresh options byte of 0
		 * therefore allows both password editing and clear-text display.
		 */
		public boolean isEditionMotDePassePossible() {
			return ! Fonction.getBit(options, 1);
		}
		public void setEditionMotDePassePossible(boolean b) {
			// setBit receives !b, so allowing clears the bit. setEditionMotDePassePossible(false)
			// on 0x00 gives 0x02 and leaves bit 0 untouched.
			byte tmp = (byte) (Fonction.setBit(options, 1, !b) &0xFF);
			options = actionSet(options, tmp);
		}
		/**
		 * Bit 0 of options, read the same inverted way. API_HESTIA.getPasswordforVisu masks the
		 * password when this returns false for the current profile.
		 */
		public boolean isEnClairPossible() {
			return ! Fonction.getBit(options, 0);
		}
		public void setEnClairPossible(boolean b) {
			byte tmp = (byte) (Fonction.setBit(options, 0, !b) &0xFF);
			options = actionSet(options, tmp);
		}
		public boolean isNommageBasique() {
			return nommageBasique;
		}
		public void setNommageBasique(boolean nommageBasique) {
			this.nommageBasique = actionSet(this.nommageBasique, nommageBasique);
		}
		public boolean isNommageAvance() {
			return nommageAvance;
		}
		public void setNommageAvance(boolean nommageAvance) {
			this.nommageAvance = actionSet(this.nommageAvance, nommageAvance);
		}
		public boolean isDivers() {
			return divers;
		}
		public void setDivers(boolean divers) {
			this.divers = actionSet(this.divers, divers);
		}
		public boolean isAlarmeSysteme() {
			return alarmeSysteme;
		}
		public void setAlarmeSysteme(boolean alarmeSysteme) {
			this.alarmeSysteme = actionSet(this.alarmeSysteme, alarmeSysteme);
		}
		/**
		 * evt has no call in all(); this setter is the only way it is changed here, and
		 * isVideGeneral reads it.
		 */
		public boolean isEvtAndAlarm() {
			return evt;
		}
		public void setEvtANdAlarmAlarmeSysteme(boolean evt) {
			this.evt = actionSet(this.evt, evt);
		}
		public boolean iseFilaire() {
			return eFilaire;
		}
		public void seteFilaire(boolean eFilaire) {
			this.eFilaire = actionSet(this.eFilaire, eFilaire);
		}
		public boolean iseKNX() {
			return eKNX;
		}
		public void seteKNX(boolean eKNX) {
			this.eKNX = actionSet(this.eKNX, eKNX);
		}
		public boolean iseX10() {
			return eX10;
		}
		public void seteX10(boolean eX10) {
			this.eX10 = actionSet(this.eX10, eX10);
		}
		public boolean isOregon() {
			return oregon;
		}
		public void setOregon(boolean oregon) {
			this.oregon = actionSet(this.oregon, oregon);
		}
		public boolean isEenOcean() {
			return eenOcean;
		}
		public void setEenOcean(boolean eenOcean) {
			this.eenOcean = actionSet(this.eenOcean, eenOcean);
		}
		public boolean isRadio() {
			return radio;
		}
		public void setRadio(boolean radio) {
			this.radio = actionSet(this.radio, radio);
		}
		public boolean isProtocoleHTTP() {
			return protocoleHTTP;
		}
		public void setProtocoleHTTP(boolean protocoleHTTP) {
			this.protocoleHTTP = actionSet(this.protocoleHTTP, protocoleHTTP);
		}
		public boolean isGroupeUtilisateur() {
			return groupe_utilisateur;
		}
		public void setGroupeUtilisateur(boolean gr_utilisateur) {
			this.groupe_utilisateur = actionSet(this.groupe_utilisateur, gr_utilisateur);
		}
		public boolean isUtilisateurGeneral() {
			return utilisateur_general;
		}
		public void setUtilisateurGeneral(boolean utilisateur_gen) {
			this.utilisateur_general = actionSet(this.utilisateur_general, utilisateur_gen);
		}
		public boolean isUtilisateur() {
			return utilisateur;
		}
		public void setUtilisateur(boolean utilisateur) {
			this.utilisateur = actionSet(this.utilisateur, utilisateur);
		}
		public boolean isGeneralAlarme() {
			return general_alarme;
		}
		public void setGeneralAlarme(boolean gen_al) {
			this.general_alarme = actionSet(this.general_alarme, gen_al);
		}
		public boolean isGroupe() {
			return groupe;
		}
		public void setGroupe(boolean groupe) {
			this.groupe = actionSet(this.groupe, groupe);
		}

		public boolean isBoucle() {
			return boucle;
		}
		public void setBoucle(boolean boucle) {
			this.boucle = actionSet(this.boucle, boucle);
		}
		public boolean isLecteur() {
			return lecteur;
		}
		public void setLecteur(boolean lecteur) {
			this.lecteur = actionSet(this.lecteur, lecteur);
		}
		public boolean isSirene() {
			return sirene;
		}
		public void setSirene(boolean sirene) {
			this.sirene = actionSet(this.sirene, sirene);
		}
		public boolean isAp() {
			return ap;
		}
		public void setAp(boolean ap) {
			this.ap = actionSet(this.ap, ap);
		}
		public boolean isContrainte() {
			return contrainte;
		}
		public void setContrainte(boolean contrainte) {
			this.contrainte = actionSet(this.contrainte, contrainte);
		}
		public boolean isAlarmeDivers() {
			return alarmeDivers;
		}
		public void setAlarmeDivers(boolean alarmeDivers) {
			this.alarmeDivers = actionSet(this.alarmeDivers, alarmeDivers);
		}
		public boolean isZone() {
			return zone;
		}
		public void setZone(boolean zone) {
			this.zone = actionSet(this.zone, zone);
		}
		public boolean isConsigne() {
			return consigne;
		}
		public void setConsigne(boolean consigne) {
			this.consigne = actionSet(this.consigne, consigne);
		}
		public boolean isProgrammation() {
			return programmation;
		}
		public void setProgrammation(boolean programmation) {
			this.programmation = actionSet(this.programmation, programmation);
		}
		public boolean isVanne() {
			return vanne;
		}
		public void setVanne(boolean vanne) {
			this.vanne = actionSet(this.vanne, vanne);
		}
		public boolean isDelestage() {
			return delestage;
		}
		public void setDelestage(boolean delestage) {
			this.delestage = actionSet(this.delestage, delestage);
		}
		public boolean isEdf() {
			return edf;
		}
		public void setEdf(boolean edf) {
			this.edf = actionSet(this.edf, edf);
		}
		public boolean isTableauBord() {
			return tableauBord;
		}
		public void setTableauBord(boolean tableauBord) {
			this.tableauBord = actionSet(this.tableauBord, tableauBord);
		}
		public boolean isGeneralTechnnique() {
			return general_technique;
		}
		public void setGeneralTechnique(boolean genTechnique) {
			this.general_technique = actionSet(this.general_technique, genTechnique);
		}
		public boolean isTechnique() {
			return technique;
		}
		public void setTechnique(boolean technique) {
			this.technique = actionSet(this.technique, technique);
		}
		public boolean isGroupeTechnique() {
			return groupe_technique;
		}
		public void setGroupeTechnique(boolean technique) {
			this.groupe_technique = actionSet(this.groupe_technique, technique);
		}
		public boolean isUniversellesVert() {
			return universellesVert;
		}
		public void setUniversellesVert(boolean universelles) {
			this.universellesVert = actionSet(this.universellesVert, universelles);
		}
		public boolean isUniverselles() {
			return universelles;
		}
		public void setUniverselles(boolean universelles) {
			this.universelles = actionSet(this.universelles, universelles);
		}
		public boolean isScenario() {
			return scenario;
		}
		public void setScenario(boolean scenario) {
			this.scenario = actionSet(this.scenario, scenario);
		}
		public boolean isGeneralCalendrier() {
			return general_calendrier;
		}
		public void setGeneralCalendrier(boolean gencal) {
			this.general_calendrier = actionSet(this.general_calendrier, gencal);
		}
		public boolean isCalendrier() {
			return calendrier;
		}
		public void setCalendrier(boolean calendrier) {
			this.calendrier = actionSet(this.calendrier, calendrier);
		}
		public boolean isProfilTemporel() {
			return profilTemporel;
		}
		public void setProfilTemporel(boolean profilTemporel) {
			this.profilTemporel = actionSet(this.profilTemporel, profilTemporel);
		}
		public boolean isAsservissements() {
			return asservissements;
		}
		public void setAsservissements(boolean asservissements) {
			this.asservissements = actionSet(this.asservissements, asservissements);
		}
		public boolean isGeneralCompteur() {
			return general_compteur;
		}
		public void setGeneralCompteur(boolean genCPT) {
			this.general_compteur = actionSet(this.general_compteur, genCPT);
		}
		public boolean isCompteurs() {
			return compteurs;
		}
		public void setCompteurs(boolean compteurs) {
			this.compteurs = actionSet(this.compteurs, compteurs);
		}
		public boolean isLabel() {
			return label;
		}
		public void setLabel(boolean label) {
			this.label = actionSet(this.label, label);
		}
		public boolean isTimer() {
			return timer;
		}
		public void setTimer(boolean timer) {
			this.timer = actionSet(this.timer, timer);
		}
		public boolean isScripts() {
			return scripts;
		}
		public void setScripts(boolean scripts) {
			this.scripts = actionSet(this.scripts, scripts);
		}
		public boolean isIpBasique() {
			return ipBasique;
		}
		public void setIpBasique(boolean ipBasique) {
			this.ipBasique = actionSet(this.ipBasique, ipBasique);
		}

		public boolean isNotif() {
			return notif;
		}
		public void setNotif(boolean notif) {
			actionSet(this.notif, notif);
			this.notif = actionSet(this.notif, notif);
		}
		public void setCptGr(boolean val) {
			actionSet(groupe_cpt, val);
			groupe_cpt = actionSet(groupe_cpt, val);
		}
		public boolean isCptGr() {
			return groupe_cpt;
		}
		public boolean isSecurite() {
			return securite;
		}
		public void setSecurite(boolean securite) {
			this.securite = actionSet(this.securite, securite);
		}
		public boolean isFtpNas() {
			return ftpNas;
		}
		public void setFtpNas(boolean ftpNas) {
			this.ftpNas = actionSet(this.ftpNas, ftpNas);
		}
		public boolean isGSm_GPRS() {
			return GSm_GPRS;
		}
		public void setGSm_GPRS(boolean GSm_GPRS) {
			this.GSm_GPRS = actionSet(this.GSm_GPRS, GSm_GPRS);
		}
		public boolean isgeneralSupervision() {
			return generalSupervision;
		}
		public void setGeneralSupervision(boolean profilUC) {
			this.generalSupervision = actionSet(generalSupervision, profilUC);
		}
		public boolean isProfilUC() {
			return profilUC;
		}
		public void setProfilUC(boolean profilUC) {
			this.profilUC = actionSet(this.profilUC, profilUC);
		}
		public boolean isGenIP() {
			return ip;
		}
		public void setGenIP(boolean camIP) {
			this.ip = actionSet(this.ip, camIP);

		}
		
		public boolean isSip() {
			return sip;
		}
		public void setSip(boolean sip) {
			this.sip = actionSet(this.sip, sip);

		}
		public boolean isMessagePerso() {
			return messagePerso;
		}
		public void setMessagePerso(boolean messagePerso) {
			this.messagePerso = actionSet(this.messagePerso, messagePerso);
		}
		public boolean isStatistique() {
			return statistique;
		}
		public void setStatistique(boolean statistique) {
			this.statistique = actionSet(this.statistique, statistique);
		}
		public boolean isSondeExt() {
			return sondeExt;
		}
		public void setSondeExt(boolean sondeExt) {
			this.sondeExt = actionSet(this.sondeExt, sondeExt);
		}
		public boolean isSondeLum() {
			return sondeLum;
		}
		public void setSondeLum(boolean sondeLum) {
			this.sondeLum = actionSet(this.sondeLum, sondeLum);
		}
		public boolean isVentMoyen() {
			return ventMoyen;
		}
		public void setVentMoyen(boolean ventMoyen) {
			this.ventMoyen = actionSet(this.ventMoyen, ventMoyen);
		}
		public boolean isVentInst() {
			return ventInst;
		}
		public void setVentInst(boolean ventInst) {
			this.ventInst = actionSet(this.ventInst, ventInst);
		}
		public boolean isGirouette() {
			return girouette;
		}
		public void setGirouette(boolean girouette) {
			this.girouette = actionSet(this.girouette, girouette);
		}
		public boolean isHygro() {
			return hygro;
		}
		public void setHygro(boolean hygro) {
			this.hygro = actionSet(this.hygro, hygro);
		}
		public boolean isUv() {
			return uv;
		}
		public void setUv(boolean uv) {
			this.uv = actionSet(this.uv, uv);
		}
		public boolean isPollution() {
			return pollution;
		}
		public void setPollution(boolean pollution) {
			this.pollution = actionSet(this.pollution, pollution);
		}
		public boolean isPluieRain() {
			return pluieRain;
		}
		public void setPluieRain(boolean pluieRain) {
			this.pluieRain = actionSet(this.pluieRain, pluieRain);
		}
		public boolean isPluieTotal() {
			return pluieTotal;
		}
		public void setPluieTotal(boolean pluieTotal) {
			this.pluieTotal = actionSet(this.pluieTotal, pluieTotal);
		}
		public boolean isExploitation() {
			return exploitation;
		}
		public void setExploitation(boolean exploitation) {
			this.exploitation = actionSet(this.exploitation, exploitation);
		}
		public boolean isReseaux() {
			return reseaux;
		}
		public boolean isOptionReseaux() {
			return optionReseau;
		}
		public void setReseaux(boolean reseaux) {
			this.reseaux = actionSet(this.reseaux, reseaux);
		}
		public void setOptionReseaux(boolean option) {
			this.optionReseau = actionSet(this.optionReseau, option);
		}

		public boolean isDiagnostique() {
			return diagnostique;
		}
		public void setDiagnostique(boolean reseaux) {
			this.diagnostique = actionSet(diagnostique, reseaux);
		}

		/**
		 * Sets every feature flag through its own setter, so each change passes through actionSet.
		 * evt, droitsDranonor and the options bits are not touched here. all(true) therefore
		 * leaves configurator rights and both password options as they were.
		 */
		public void all(boolean b) {
			// Each call goes through its own setter, so with withAction on, every flag that
			// actually changes marks the installation unsaved.
			setNommageBasique(b);
			setNommageAvance(b);
			setDivers(b);
			setAlarmeSysteme(b);
			seteFilaire(b);
			seteKNX(b);
			seteX10(b);
			setOregon(b);
			setEenOcean(b);
			setRadio(b);
			setProtocoleHTTP(b);
			setUtilisateurGeneral(b);
			setGroupeUtilisateur(b);
			setUtilisateur(b);
			setGeneralAlarme(b);
			setGroupe(b);
			setBoucle(b);
			setLecteur(b);
			setSirene(b);
			setAp(b);
			setContrainte(b);
			setAlarmeDivers(b);
			setZone(b);
			setConsigne(b);
			setProgrammation(b);
			setVanne(b);
			setDelestage(b);
			setEdf(b);
			setTableauBord(b);
			setGeneralTechnique(b);
			setTechnique(b);
			setGroupeTechnique(b);
			setUniversellesVert(b);
			setUniverselles(b);
			setScenario(b);
			setGeneralCalendrier(b);
			setCalendrier(b);
			setProfilTemporel(b);
			setAsservissements(b);
			setGeneralCompteur(b);
			setCompteurs(b);
			setCptGr(b);
			setLabel(b);
			setTimer(b);
			setScripts(b);
			setIpBasique(b);
			setNotif(b);
			setSecurite(b);
			setFtpNas(b);
			setGSm_GPRS(b);
			setGeneralSupervision(b);
			setProfilUC(b);
			setGenIP(b);
			setSip(b);
			setMessagePerso(b);
			setStatistique(b);
			setSondeExt(b);
			setSondeLum(b);
			setVentMoyen(b);
			setVentInst(b);
			setGirouette(b);
			setHygro(b);
			setUv(b);
			setPollution(b);
			setPluieRain(b);
			setPluieTotal(b);
			setExploitation(b);
			setReseaux(b);
			setOptionReseaux(b);
			setDiagnostique(b);
		}

		/**
		 * Unlike all(), this check includes evt: after all(false) it still returns false when evt
		 * is set.
		 */
		public boolean isVideGeneral() {
			return ! (nommageBasique || nommageAvance || divers || alarmeSysteme || evt);
		}
		/**
		 * Only the input technology flags count; the _old output flags are ignored.
		 */
		public boolean isVideTechno() {
			return ! (eFilaire || eKNX || eX10 || oregon || eenOcean || radio || protocoleHTTP);
		}
		byte[] reserve11 = new byte[3];

		byte[] reserve10 = new byte[12];

	}
	
	/**
	 * Receiving-station endpoint: 256-byte address, port, response wait, retry count, a 32-bit
	 * connection-check period, timestamp flag, encryption type and a 65-byte key. The byte and
	 * short getters mask to unsigned values.
	 */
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

		@Override
		public String[] getStringTab() 
	    {	String tmp[]={"adresse","port","attenteReponse","nombreTentativeMax","periodeControleConnexion","horodatage","type_chiffrement","cle","bourrage","reserve"};
	        return tmp;
	    }
		public String getAddress() { return Fonction.byteTabToStringForIP(adresse); }
		public void setAddress(String s) { adresse = FichierIP.actionSet(adresse, Fonction.stringToByteTabForIP(s, adresse.length));}
		public int getPort() { return port&0xFFFF; }
		public void setPort(int value) { port=FichierIP.actionSet(port, (short)(value&0xFFFF)); }
		public int getTempsReponse() { return attenteReponse&0xFF; }
		public void setTempsReponse(int value) { attenteReponse=FichierIP.actionSet(attenteReponse, (byte)(value&0xFF)); }
		public int getTentaviveMAx() { return nombreTentativeMax&0xFF; }
		public void setTentaviveMAx(int value) { nombreTentativeMax=FichierIP.actionSet(nombreTentativeMax, (byte)(value&0xFF)); }
		/**
		 * Returned as a signed int with no masking, unlike the byte and short fields around it.
		 */
		public int getPeriodeControleCo() { return periodeControleConnexion; }
		public void setPeriodeControleCo(int value) { periodeControleConnexion=FichierIP.actionSet(periodeControleConnexion, value);}
		public boolean getHorodatage() { return horodatage; }
		public void sethorodatage(boolean b) { horodatage=FichierIP.actionSet(horodatage, b);}
		public int getChiffrement() {return type_chiffrement&0xFF;}
		public void setChiffrement(int value) { type_chiffrement=FichierIP.actionSet(type_chiffrement, (byte)(value&0xFF));}
		public String getCle() { return Fonction.byteTabToStringForIP(cle); }
		public void setCle(String s) { cle = FichierIP.actionSet(cle, Fonction.stringToByteTabForIP(s, cle.length));}
	}
	public abstract class CMD_IP_CAM  implements WEB
	{
	}
	public abstract class CMD_IP_IP  implements WEB
	{
	}
	
	/**
	 * Profile used when no user profile applies: a 16-byte reserve and a feature filter. DRANONOR
	 * holds one as profil, which getProfils_inconnu and getProfils_utilisateur(-1) return.
	 */
	public class PROFIL_INCONNU extends ComposantIP {
		byte[] reserve = new byte[16];
		FILTRAGE_DRANONOR filtrage_dranonor = new FILTRAGE_DRANONOR();

		public FILTRAGE_DRANONOR getFiltrage_dranonor() {return filtrage_dranonor;}

		@Override
		public String[] getStringTab() {
			String []tmp= {"reserve","filtrage_dranonor"};
			return tmp;
		}
	}

    /**
     * Full user profile. It declares its own reserve and filtrage_dranonor fields, which hide the
     * inherited ones, and overrides getFiltrage_dranonor, so code holding it as a PROFIL_INCONNU
     * still reaches this class's filter. The booleans prefixed reserve_ have no accessors.
     * carte_SD packs seven inverted SD-card permissions in bits 0-6.
     */
    public class PROFIL_CONNEXION extends PROFIL_INCONNU
    {
        byte info;
        byte actif;
        byte[] bourrage0 = new byte[2];

        byte[] nom = new byte[17];
        byte[] bourrage1 = new byte[3];

        boolean reserve_autoriser_app_acces_local;
        boolean reserve_autoriser_app_configuration;
        boolean new_distant;
        boolean reserve_autoriser_app_edition_postit;
        boolean reserve_autoriser_mitra_acces_local;
        boolean reserve_autoriser_mitra_configuration;
        boolean reserve_autoriser_mitra_acces_distant;
        boolean reserve_autoriser_mitra_edition_postit;
        boolean reserve_new_distant;
        boolean new_transmission;
        boolean new_maj;
        boolean reserve_new_local;
        boolean new_apprentissage;
        boolean new_acquit;
        boolean new_lecture_evt;
        boolean autoriser_api;

        byte carte_SD;
        byte reserve[] = new byte[11];

        FILTRAGE_DRANONOR filtrage_dranonor = new FILTRAGE_DRANONOR();

        NAVIGATEUR_WEB navigateur_web = new NAVIGATEUR_WEB();

        public PROFIL_CONNEXION()
        {
            super();
        }

        /**
         * Bit 0 clear means allowed. A carte_SD of 0 allows every SD action, and 0x7F forbids them
         * all.
         */
        public boolean isSDPartitionner()
        {
            return !Fonction.getBit(carte_SD, 0);
        }

        /**
         * Allowing partitioning also allows all six format actions; forbidding it leaves the
         * format bits as they were. correctionFichier uses this to give profile 0 every SD right
         * in one call.
         */
        public void setSDPartitionner(boolean b)
        {
            int tmp = carte_SD & 0xFF;
            tmp=Fonction.setBit(tmp, 0, !b);
            carte_SD=FichierIP.actionSet(carte_SD, (byte) (tmp & 0xFF));
            if (b)
            {
                setSDFormatPublic(b);
                setSDFormatStat(b);
                setSDFormatSystem(b);
                setSDFormatLog(b);
                setSDFormatRSV1(b);
                setSDFormatRSV2(b);
            }
        }

        public boolean isSDFormatPublic()
        {
            return !Fonction.getBit(carte_SD, 1);
        }

        public void setSDFormatPublic(boolean b)
        {
            int tmp = carte_SD & 0xFF;
            tmp=Fonction.setBit(tmp, 1, !b);
            carte_SD=FichierIP.actionSet(carte_SD, (byte) (tmp & 0xFF));

        }

        public boolean isSDFormatStat()
        {
            return !Fonction.getBit(carte_SD, 2);
        }

        public void setSDFormatStat(boolean b)
        {
            int tmp = carte_SD & 0xFF;
            tmp=Fonction.setBit(tmp, 2, !b);
            carte_SD=FichierIP.actionSet(carte_SD, (byte) (tmp & 0xFF));

        }

        public boolean isSDFormatSystem()
        {
            return !Fonction.getBit(carte_SD, 3);
        }

        public void setSDFormatSystem(boolean b)
        {
            int tmp = carte_SD & 0xFF;
            tmp=Fonction.setBit(tmp, 3, !b);
            carte_SD=FichierIP.actionSet(carte_SD, (byte) (tmp & 0xFF));
        }

        public boolean isSDFormatLog()
        {
            return !Fonction.getBit(carte_SD, 4);
        }

        public void setSDFormatLog(boolean b)
        {
            int tmp = carte_SD & 0xFF;
            tmp=Fonction.setBit(tmp, 4, !b);
            carte_SD=FichierIP.actionSet(carte_SD, (byte) (tmp & 0xFF));
        }

        public boolean isSDFormatRSV1()
        {
            return !Fonction.getBit(carte_SD, 5);
        }

        public void setSDFormatRSV1(boolean b)
        {
            int tmp = carte_SD & 0xFF;
            tmp=Fonction.setBit(tmp, 5, !b);
            carte_SD=FichierIP.actionSet(carte_SD, (byte) (tmp & 0xFF));
        }

        public boolean isSDFormatRSV2()
        {
            return !Fonction.getBit(carte_SD, 6);
        }

        public void setSDFormatRSV2(boolean b)
        {
            int tmp = carte_SD & 0xFF;
            tmp=Fonction.setBit(tmp, 6, !b);
            carte_SD=FichierIP.actionSet(carte_SD, (byte) (tmp & 0xFF));
        }

        public int getInfo()
        {
            return info & 0xFF;
        }

        public void setInfo(int val)
        {
            info = FichierIP.actionSet(info, (byte) (val & 0xFF));
        }

        public int getActif()
        {
            return actif & 0xFF;
        }

        public void setActif(int actif)
        {
            this.actif = FichierIP.actionSet(this.actif, (byte) (actif & 0xFF));
        }

        public String getNom()
        {
            return Fonction.byteTabToStringForIP(nom);
        }

        public void setNom(String nom)
        {
            this.nom = FichierIP.actionSet(this.nom, Fonction.stringToByteTabForIP(nom, this.nom.length));
        }

        public boolean isNew_distant()
        {
            return new_distant;
        }

        public void setNew_distant(boolean b)
        {
            new_distant = FichierIP.actionSet(new_distant, b);
        }

        public boolean isNew_maj()
        {
            return new_maj;
        }

        public void setNew_maj(boolean b)
        {
            new_maj = FichierIP.actionSet(new_maj, b);
        }

        public boolean isApi()
        {
            return autoriser_api;
        }

        /**
         * True if at least one SD action is allowed, that is if any of bits 0-6 of carte_SD is
         * clear; bit 7 plays no part.
         */
        public boolean isMin1_SD()
        {
            return this.isSDPartitionner()||this.isSDFormatPublic()||this.isSDFormatSystem()||this.isSDFormatStat()||this.isSDFormatLog()||this.isSDFormatRSV1()||this.isSDFormatRSV2();
        }

        public void setApi(boolean b)
        {
            autoriser_api = FichierIP.actionSet(autoriser_api, b);
        }

        public boolean isNew_apprentissage()
        {
            return new_apprentissage;
        }

        public void setNew_apprentissage(boolean b)
        {
            new_apprentissage = FichierIP.actionSet(new_apprentissage, b);
        }

        public boolean isNew_transmission()
        {
            return new_transmission;
        }

        public void setNew_transmission(boolean b)
        {
            new_transmission = FichierIP.actionSet(new_transmission, b);
        }

        public boolean isNew_acquit()
        {
            return new_acquit;
        }

        public void setNew_acquit(boolean b)
        {
            new_acquit = FichierIP.actionSet(new_acquit, b);
        }

        public boolean isNew_evt()
        {
            return new_lecture_evt;
        }

        public void setNew_evt(boolean b)
        {
            new_lecture_evt = FichierIP.actionSet(new_lecture_evt, b);
        }

        @Override
        public FILTRAGE_DRANONOR getFiltrage_dranonor()
        {
            return filtrage_dranonor;
        }

        public NAVIGATEUR_WEB getNavigateur_web()
        {
            return navigateur_web;
        }

        @Override
        public String[] getStringTab()
        {
            String[] tmp = {"info", "actif", "bourrage0", "nom", "bourrage1", "reserve_autoriser_app_acces_local", "reserve_autoriser_app_configuration", "new_distant", "reserve_autoriser_app_edition_postit", "reserve_autoriser_mitra_acces_local", "reserve_autoriser_mitra_configuration", "reserve_autoriser_mitra_acces_distant", "reserve_autoriser_mitra_edition_postit", "reserve_new_distant", "new_transmission", "new_maj", "reserve_new_local", "new_apprentissage", "new_acquit", "new_lecture_evt", "autoriser_api", "carte_SD", "reserve", "filtrage_dranonor", "navigateur_web"};
            return tmp;
        }
    }

    /**
     * User account: a 1-based profile number where 0 means none, login, access code and 250
     * authorisation flags. The constructor fills login and code with placeholders that defaut()
     * later replaces.
     */
    public class UTILISATEUR extends ComposantIP
    {
        byte info;
        byte[] bourrage0 = new byte[3];
        byte profilConnexion;
        byte[] bourrage = new byte[3];
        byte[] login = new byte[17];
        byte[] codeAcces = new byte[7];
        boolean[] autorisation = new boolean[250];
        byte[] bourrage1 = new byte[2];
        byte[] reserve = new byte[16];

        /**
         * 1-based profile number as an unsigned byte; defaut() gives user 0 the number 1 and every
         * other user 0.
         */
        public int getProfilConnexion()
        {
            return profilConnexion & 0xFF;
        }

        /**
         * Converts the 1-based number to an array index. Profile number 0 becomes -1, for which
         * getProfils_utilisateurVrai returns null; numbers above 20 run past the 20-entry profile
         * array.
         */
        public PROFIL_CONNEXION getProfilConnexionRessource()
        {
            return getProfils_utilisateurVrai(getProfilConnexion() - 1);
        }

        /**
         * Same 1-based to 0-based shift, but the lookup goes to the MainPrincipal.MIB registry of
         * ProfilConnexionV4 resources instead of this file.
         */
        public ProfilConnexionV4 getProfilARM()
        {
            return (ProfilConnexionV4) MainPrincipal.MIB.getRessources(ProfilConnexionV4.class, getProfilConnexion() - 1);
        }

        public void setProfilConnexion(int profilConnexion)
        {
            this.profilConnexion = FichierIP.actionSet(this.profilConnexion, (byte) (profilConnexion & 0xFF));
        }

        public int getInfo()
        {
            return info & 0xFF;
        }

        public void setInfo(int val)
        {
            info = FichierIP.actionSet(info, (byte) (val & 0xFF));
        }

        public String getLogin()
        {
            return Fonction.byteTabToStringForIP(login);
        }

        public final void setLogin(String login)
        {
            this.login = FichierIP.actionSet(this.login, Fonction.stringToByteTabForIP(login, this.login.length));
        }

        public String getCodeAcces()
        {
            return Fonction.byteTabToStringForIP(codeAcces);
        }

        public final void setCodeAcces(String codeAcces)
        {
            this.codeAcces = FichierIP.actionSet(this.codeAcces, Fonction.stringToByteTabForIP(codeAcces, this.codeAcces.length));
        }

        /**
         * These setters go through actionSet, so building a user flags the installation unsaved
         * only if withAction is already on. Because the flag is static, that is the case once any
         * defaut() has completed.
         */
        public UTILISATEUR(int indice)
        {
            setLogin("TOTO" + indice);
            setCodeAcces("000000");
        }

        public boolean getAutorisation(int indice)
        {
            // Valid indices are 0..249; anything else throws ArrayIndexOutOfBoundsException.
            return autorisation[indice];
        }

        public void setAutorisation(int indice, boolean b)
        {
            autorisation[indice] = FichierIP.actionSet(autorisation[indice], b);
        }

        @Override
        public String[] getStringTab()
        {
            String[] tmp = {"info", "bourrage0", "profilConnexion", "bourrage", "login", "codeAcces", "autorisation", "bourrage1", "reserve"};
            return tmp;
        }

    }

    /**
     * General network configuration: one instance of each network-service block, the system
     * language byte and the web server switches. The fields are public, and this class also
     * reaches smtp and dns through the fields directly instead of the getters.
     */
    public class CONFIG_GENERALE extends ComposantIP
    {

        public class IPV6 extends ComposantIP
        {
            byte[] adresseMac = new byte[6];
            byte[] bourrage = new byte[2];
            byte[] reserve = new byte[4];

            /**
             * Returns the internal array itself; writing into it changes the stored MAC without
             * passing through actionSet.
             */
            public byte[] getAdresseMac()
            {
                return adresseMac;
            }

            public void setAdresseMac(byte[] t)
            {
                adresseMac = FichierIP.actionSet(adresseMac, t);
            }

            @Override
            public String[] getStringTab()
            {
                String[] tmp = {"adresseMac", "bourrage", "reserve"};
                return tmp;
            }

        }

        /**
         * statique flag, 64-byte domain name and two 48-byte server addresses. correctionFichier
         * turns statique on when the ARM parameters report a static IP.
         */
        public class DNS extends ComposantIP
        {
            boolean statique;
            byte[] bourrage = new byte[3];
            byte[] nom_domaine = new byte[64];
            /**
             * Two 48-byte address slots; the indexed getter and setter take 0 or 1.
             */
            byte[][] adresses_serveurs = new byte[2][48];

            public boolean isStatique()
            {
                return statique;
            }

            public void setStatique(boolean statique)
            {
                this.statique = FichierIP.actionSet(this.statique, statique);
            }

            public String getNom_domaine()
            {
                return Fonction.byteTabToStringForIP(nom_domaine);
            }

            public void setNom_domaine(String nom_domaine)
            {
                this.nom_domaine = FichierIP.actionSet(this.nom_domaine, Fonction.stringToByteTabForIP(nom_domaine, this.nom_domaine.length));
            }

            public String getAdresses_serveurs(int indice)
            {
                return Fonction.byteTabToStringForIP(adresses_serveurs[indice]);
            }

            public void setAdresses_serveurs(int indice, String adresses_serveurs)
            {
                this.adresses_serveurs[indice] = FichierIP.actionSet(this.adresses_serveurs[indice], Fonction.stringToByteTabForIP(adresses_serveurs, this.adresses_serveurs[indice].length));
            }

            @Override
            public String[] getStringTab()
            {
                String[] tmp = {"statique", "bourrage", "nom_domaine", "adresses_serveurs"};
                return tmp;
            }
        }

        /**
         * The switches are inverted: a set bit disables the protocol. An actif of 0 means both
         * HTTP and HTTPS are on, and 0x03 means both are off. API_HESTIA uses the opposite
         * convention for its own actif byte.
         */
        public class SERVEUR_WEB extends ComposantIP{
            byte actif; // 0x01 : HTTPS, 0x02 : HTTP
            byte reserve[] = new byte[3];
            
            public boolean isActive(){
                return isActifHTTP()||isActifHTTPS();
            }
            
            public boolean isActifHTTP(){
                return !Fonction.getBit(actif, 1);
            }
            
            public boolean isActifHTTPS(){
                return !Fonction.getBit(actif, 0);
            }
            
            /**
             * Passes !type to setBit, so enabling HTTP clears bit 1 and disabling it sets bit 1.
             */
            public void setActifHTTP(boolean type){
                int tmp=Fonction.setBit(actif, 1, !type);
                actif=FichierIP.actionSet(actif, (byte) (tmp & 0xFF));
            }
            
            public void setActifHTTPs(boolean type){
                int tmp=Fonction.setBit(actif, 0, !type);
                actif=FichierIP.actionSet(actif, (byte) (tmp & 0xFF));
            }
            
            @Override
            public String[] getStringTab() {
            String tmp[]={"actif", "reserve"};
                return tmp;
            }
        }

        /**
         * SOCKS settings: on/off flag, server-type byte, 16-bit port, 64-byte server name and a
         * 96-byte text list of local networks.
         */
        public class SOCKS extends ComposantIP {
            boolean actif;
            byte serverType;
            short port;
            byte[] serveur = new byte[64];
            byte[] localNetworks = new byte[96];
            byte[] reserve = new byte[4];

            public boolean isActif() {
                return actif;
            }

            public void setActif(boolean actif) {
                this.actif = FichierIP.actionSet(this.actif, actif);
            }

            public int getServerType() {
                return 0x000000FF & (int) this.serverType;
            }

            public void setServerType(int serverType) {
                this.serverType = FichierIP.actionSet(this.serverType, (byte) (serverType & 0xFF));
            }

            public int getPort() {
                return 0x0000FFFF & (int) port;
            }

            public void setPort(int port) {
                this.port = FichierIP.actionSet(this.port, (short) (port & 0xFFFF));
            }

            public String getServeur() {
                return Fonction.byteTabToStringForIP(this.serveur);
            }

            public void setServeur(String serveur) {
                this.serveur = FichierIP.actionSet(this.serveur,
                        Fonction.stringToByteTabForIP(serveur, this.serveur.length));
            }

            public String getLocalNetworks() {
                return Fonction.byteTabToStringForIP(this.localNetworks);
            }

            public void setLocalNetworks(String localNetworks) {
                this.localNetworks = FichierIP.actionSet(this.localNetworks,
                        Fonction.stringToByteTabForIP(localNetworks, this.localNetworks.length));
            }

            @Override
            public String[] getStringTab() {
                String[] tmp = {"actif", "serverType", "port", "serveur", "localNetworks", "reserve"};
                return tmp;
            }
        }

        /**
         * Two outgoing mail servers, a sender address and a 16-bit mail limit. The constructor
         * fills both SERVEURSMTP slots, because the array starts with nulls.
         */
        public class SMTP extends ComposantIP {
            SERVEURSMTP[] serveurs = new SERVEURSMTP[2];
            byte[] sourceEmail = new byte[128];
            short limite_mail;
            byte[] bourrage = new byte[2];
            byte[] reserve = new byte[4];

            public SMTP() {
                for (int i = 0; i < this.serveurs.length; i++) {
                    this.serveurs[i] = new SERVEURSMTP();
                }
            }

            public SERVEURSMTP getServeurs(int indice) {
                return this.serveurs[indice];
            }

            public String getSourceEmail() {
                return Fonction.byteTabToStringForIP(this.sourceEmail);
            }

            public void setSourceEmail(String sourceEmail) {
                this.sourceEmail = FichierIP.actionSet(this.sourceEmail,
                        Fonction.stringToByteTabForIP(sourceEmail, this.sourceEmail.length));
            }

            public void setLimiteMail(int value) {
                this.limite_mail = FichierIP.actionSet(this.limite_mail, (short) (value & 0xFFFF));
            }

            public int getLimiteMail() {
                return 0x0000FFFF & (int) this.limite_mail;
            }

            @Override
            public String[] getStringTab() {
                String[] tmp = {"serveurs", "sourceEmail", "limite_mail", "bourrage", "reserve"};
                return tmp;
            }
        }
        
        /**
         * Login and password used for ONVIF, 64 bytes of text each.
         */
        public class ONVIF extends ComposantIP
        {
            byte[] login = new byte[64];
            byte[] MdP = new byte[64];
            byte[] reserve = new byte[32];

            public String getLogin()
            {
                return Fonction.byteTabToStringForIP(login);
            }

            public void setLogin(String login)
            {
                this.login = FichierIP.actionSet(this.login, Fonction.stringToByteTabForIP(login, this.login.length));
            }

            public String getMdP()
            {
                return Fonction.byteTabToStringForIP(MdP);
            }

            public void setMdP(String MdP)
            {
                this.MdP = FichierIP.actionSet(this.MdP, Fonction.stringToByteTabForIP(MdP, this.MdP.length));
            }

            @Override
            public String[] getStringTab()
            {
                String[] tmp = {"login", "MdP", "reserve"};
                return tmp;
            }
        }

        /**
         * HTTP proxy settings: 256-byte URL, port, on/off flag and 64-byte credentials; defaut()
         * sets the port to 80.
         */
        public class PROXY extends ComposantIP {
            byte[] url = new byte[256];
            short port;
            boolean actif;
            byte bourrage;
            byte[] login = new byte[64];
            byte[] MdP = new byte[64];
            byte[] reserve = new byte[32];

            public boolean isActif() {
                return actif;
            }

            public void setActif(boolean type) {
                actif = FichierIP.actionSet(actif, type);
            }

            public String getLogin() {
                return Fonction.byteTabToStringForIP(this.login);
            }

            public void setLogin(String login) {
                this.login = FichierIP.actionSet(this.login, Fonction.stringToByteTabForIP(login, this.login.length));
            }

            public void setUrl(String url) {
                this.url = FichierIP.actionSet(this.url, Fonction.stringToByteTabForIP(url, this.url.length));
            }

            public String getUrl() {
                return Fonction.byteTabToStringForIP(this.url);
            }

            public int getPort() {
                return 0x0000FFFF & (int) port;
            }

            public void setPort(int port_HTTP_ecoute) {
                port = FichierIP.actionSet(port, (short) (port_HTTP_ecoute & 0xFFFF));
            }

            public String getMdP() {
                return Fonction.byteTabToStringForIP(this.MdP);
            }

            public void setMdP(String MdP) {
                this.MdP = FichierIP.actionSet(this.MdP, Fonction.stringToByteTabForIP(MdP, this.MdP.length));
            }

            @Override
            public String[] getStringTab() {
                String[] tmp = {"url", "port", "actif", "bourrage", "login", "MdP", "reserve"};
                return tmp;
            }
        }

        /**
         * 1024 address slots of 32 bytes each, 32768 bytes in all, plus an on/off flag and a
         * single politique flag.
         */
        public class FILTRAGE_ADRESSESIP extends ComposantIP {
            boolean actif;
            boolean politique;
            byte[] bourrage = new byte[2];
            byte[][] filteredIPAddresses = new byte[1024][32];
            byte[] reserve = new byte[4];

            public boolean isActif() {
                return actif;
            }

            public void setActif(boolean actif) {
                this.actif = FichierIP.actionSet(this.actif, actif);
            }

            public boolean isPolitique() {
                return politique;
            }

            public void setPolitique(boolean politique) {
                this.politique = FichierIP.actionSet(this.politique, politique);
            }

            public String getFilteredIPAddresses(int indice) {
                return Fonction.byteTabToStringForIP(this.filteredIPAddresses[indice]);
            }

            public void setFilteredIPAddresses(int indice, String filteredIPAddresses) {
                this.filteredIPAddresses[indice] = FichierIP.actionSet(this.filteredIPAddresses[indice],
                        Fonction.stringToByteTabForIP(filteredIPAddresses, this.filteredIPAddresses[indice].length));
            }

            @Override
            public String[] getStringTab() {
                String[] tmp = {"actif", "politique", "bourrage", "filteredIPAddresses", "reserve"};
                return tmp;
            }
        }

        /**
         * 802.1X credentials. The CA certificate, client certificate and private key fields are
         * 8192-byte text buffers, written through the same string conversion as every other string
         * field.
         */
        public class IEEE8021X extends ComposantIP {
            boolean actif;
            byte version_EAPOL;
            byte[] identitee_EAP = new byte[17];
            byte[] pwd_prive = new byte[17];
            byte[] certificat_CA = new byte[8192];
            byte[] certificat_client = new byte[8192];
            byte[] cle_privee_client = new byte[8192];
            byte[] reserve = new byte[4];

            public boolean isActif() {
                return actif;
            }

            public void setActif(boolean actif) {
                this.actif = FichierIP.actionSet(this.actif, actif);
            }

            public int getVersion_EAPOL() {
                return 0x000000FF & (int) this.version_EAPOL;
            }

            public void setVersion_EAPOL(int version_EAPOL) {
                this.version_EAPOL = FichierIP.actionSet(this.version_EAPOL, (byte) (version_EAPOL & 0xFF));
            }

            public String getIdentitee_EAP() {
                return Fonction.byteTabToStringForIP(this.identitee_EAP);
            }

            public void setIdentitee_EAP(String identitee_EAP) {
                this.identitee_EAP = FichierIP.actionSet(this.identitee_EAP,
                        Fonction.stringToByteTabForIP(identitee_EAP, this.identitee_EAP.length));
            }

            public String getPwd_prive() {
                return Fonction.byteTabToStringForIP(this.pwd_prive);
            }

            public void setPwd_prive(String pwd_prive) {
                this.pwd_prive = FichierIP.actionSet(this.pwd_prive,
                        Fonction.stringToByteTabForIP(pwd_prive, this.pwd_prive.length));
            }

            public String getCertificat_CA() {
                return Fonction.byteTabToStringForIP(this.certificat_CA);
            }

            public void setCertificat_CA(String certificat_CA) {
                this.certificat_CA = FichierIP.actionSet(this.certificat_CA,
                        Fonction.stringToByteTabForIP(certificat_CA, this.certificat_CA.length));
            }

            public String getCertificat_client() {
                return Fonction.byteTabToStringForIP(this.certificat_client);
            }

            public void setCertificat_client(String certificat_client) {
                this.certificat_client = FichierIP.actionSet(this.certificat_client,
                        Fonction.stringToByteTabForIP(certificat_client, this.certificat_client.length));
            }

            public String getCle_privee_client() {
                return Fonction.byteTabToStringForIP(this.cle_privee_client);
            }

            public void setCle_privee_client(String cle_privee_client) {
                this.cle_privee_client = FichierIP.actionSet(this.cle_privee_client,
                        Fonction.stringToByteTabForIP(cle_privee_client, this.cle_privee_client.length));
            }

            @Override
            public String[] getStringTab() {
                String[] tmp = {"actif", "version_EAPOL", "identitee_EAP", "pwd_prive", "certificat_CA",
                        "certificat_client", "cle_privee_client", "reserve"};
                return tmp;
            }
        }

        /**
         * Only actif and sub_domain have accessors; login, password and domain are kept as raw
         * bytes.
         */
        public class DYNDNS extends ComposantIP {
            boolean actif;
            byte[] bourrage1 = new byte[3];
            byte[] sub_domain = new byte[64];
            byte[] login = new byte[11];
            byte bourrage3;
            byte[] password = new byte[13];
            byte[] bourrage4 = new byte[3];
            byte[] domain = new byte[67];
            byte bourrage5;
            byte[] reserve1 = new byte[36];

            public boolean isActif() {
                return this.actif;
            }

            public void setActif(boolean actif) {
                this.actif = FichierIP.actionSet(this.actif, actif);
            }

            public String getSousDomaine() {
                return Fonction.byteTabToStringForIP(this.sub_domain);
            }

            public void setSousDmaine(String sousDomaine) {
                this.sub_domain = FichierIP.actionSet(this.sub_domain,
                        Fonction.stringToByteTabForIP(sousDomaine, this.sub_domain.length));
            }

            @Override
            public String[] getStringTab() {
                String[] tmp = {"actif", "bourrage1", "sub_domain", "login", "bourrage3", "password", "bourrage4",
                        "domain", "bourrage5", "reserve1"};
                return tmp;
            }
        }

        /**
         * Single on/off flag with padding; defaut() switches it on.
         */
        public class LINK_LOCAL_ADDRESS extends ComposantIP
        {
            boolean actif;
            byte bourrage[] = new byte[3];
            byte[] reserve = new byte[4];

            public boolean isActif()
            {
                return actif;
            }

            public void setActif(boolean actif)
            {
                this.actif = FichierIP.actionSet(this.actif, actif);
            }

            @Override
            public String[] getStringTab()
            {
                String[] tmp = {"actif", "bourrage", "reserve"};
                return tmp;
            }
        }

        /**
         * Single on/off flag with padding.
         */
        public class UPNP extends ComposantIP
        {
            boolean actif;
            byte bourrage[] = new byte[3];

            public boolean isActif()
            {
                return actif;
            }

            public void setActif(boolean actif)
            {
                this.actif = FichierIP.actionSet(this.actif, actif);
            }

            @Override
            public String[] getStringTab()
            {
                String[] tmp = {"actif", "bourrage"};
                return tmp;
            }
        }

        /**
         * manual flag and a 64-byte server address; the surrounding bourrage and reserve fields
         * have no accessors.
         */
        public class NTP extends ComposantIP
        {
            byte bourrage;
            boolean manuel;
            short reserve2;
            byte[] adresse_serveur = new byte[64];
            byte[] reserve = new byte[4];

            public boolean isManuel()
            {
                return manuel;
            }

            public void setManuel(boolean manuel)
            {
                this.manuel = FichierIP.actionSet(this.manuel, manuel);
            }

            public String getAdresse_serveur()
            {
                return Fonction.byteTabToStringForIP(adresse_serveur);
            }

            public void setAdresse_serveur(String adresse_serveur)
            {
                this.adresse_serveur = FichierIP.actionSet(this.adresse_serveur, Fonction.stringToByteTabForIP(adresse_serveur, this.adresse_serveur.length));
            }

            @Override
            public String[] getStringTab()
            {
                String[] tmp = {"bourrage", "manuel", "reserve2", "adresse_serveur", "reserve"};
                return tmp;
            }
        }
		
		
		/**
		 * Stores one of three variants selected by type. Counting one byte per byte or boolean and
		 * two per short, each variant is 8584 bytes, so init can read one fixed-size block before
		 * it knows which variant the bytes belong to.
		 */
		public class VPN extends ComposantIP{
			
			/*
			 * type : 0  = PPTP
			 * 		  1  = L2TP
			 * 		  2  = OPEN		
			 * */
		
			VPN_PPTP pptp;
			VPN_L2TP l2tp;
			VPN_OPEN openVPN;
			
			byte type;
			byte[] bourrage = new byte[3];

			/**
			 * All three variants are built up front. Only the selected one is written, but the
			 * others keep their contents while the type changes.
			 */
			public VPN() {
				pptp = new VPN_PPTP();
				l2tp = new VPN_L2TP();
				openVPN = new VPN_OPEN();
			}
			
			public int getType() {
				return type & 0xFF;
			}
			public void setType(int value) {
				type = actionSet(type, (byte)(value & 0xFF));
			}
			
			/**
			 * Writes the selected variant, then the type byte and three padding bytes: 8584 + 1 +
			 * 3 = 8588 bytes. A type outside 0..2 writes no variant block, so type must stay in
			 * that range for init to read the output back.
			 */
			@Override
			public byte[] tobyteTab() throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
				ByteArrayOutputStream baus = new ByteArrayOutputStream();
				DataOutputStream dos = new DataOutputStream(baus);
				switch (getType()) {
				case 0: dos.write(pptp.tobyteTab());break;
				case 1: dos.write(l2tp.tobyteTab());break;
				case 2: dos.write(openVPN.tobyteTab());break;
				}
				dos.writeByte(type);
				dos.write(bourrage);
				return baus.toByteArray();
			}
			
			@Override
			public void init(DataInputStream dis) throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {

				// Reads a PPTP-sized block, then the type byte, and only then hands the block to
				// the matching variant. The other two variants keep their previous contents; an
				// unknown type leaves all three untouched but still consumes the block.
				byte[] cam2 = new byte[pptp.tobyteTab().length];
				for (int i = 0; i < cam2.length; i++) {
					cam2[i]=dis.readByte();
				}
				
				type=dis.readByte();
				
				switch (type) {
				case 0: pptp.init(cam2);break;
				case 1: l2tp.init(cam2);break;
				case 2: openVPN.init(cam2);break;
				}
				for (int i = 0; i < bourrage.length; i++) {
					bourrage[i]=dis.readByte();
				}
			}

			@Override
			public String[] getStringTab() {
				return null;
			}

			
			
			
			
			
			
			/**
			 * 256 + 64 + 64 + four single bytes + 8196 = 8584 bytes, the size the other two
			 * variants also reach.
			 */
			public class VPN_PPTP extends ComposantIP {
				byte[] adresse = new byte[256];
				byte[] login = new byte[64];
				byte[] mdp = new byte[64];			
				
				byte type;
				byte cryptage;
				boolean reconnexion;
				byte bourrage;
				byte[] complement = new byte[8196];
				
				
				@Override
				public String[] getStringTab() {
					String[] tmp = { "adresse",
									 "login",
									 "mdp",
									 "type",
									 "cryptage",
									 "reconnexion",
									 "bourrage",
									 "complement"
									};
					return tmp;
				}


				
				
			}
			
			/**
			 * 256 + 64 + 64 + 256 + four single bytes + 7940 = 8584 bytes.
			 */
			public class VPN_L2TP extends ComposantIP {
				byte[] adresse = new byte[256];
				byte[] login = new byte[64];
				byte[] mdp = new byte[64];
				
				byte[] cleprepartagee = new byte[256];
				byte type;
				boolean reconnexion;
				
				boolean NAT;			
				byte bourrage;
				byte[] complement = new byte[7940];
				
				
				
				@Override
				public String[] getStringTab() {
					String[] tmp = { "adresse",
									 "login",
									 "mdp",
									 "cleprepartagee",
									 "type",
									 "reconnexion",
									 "NAT",
									 "bourrage",
									 "complement"
									};
					return tmp;
				}


			}
			
			/**
			 * 256 + 64 + 64 + 2 for the port + 2 single bytes + 8192 + 2 booleans + 2 = 8584
			 * bytes.
			 */
			public class VPN_OPEN extends ComposantIP {
				byte[] adresse = new byte[256];
				byte[] login = new byte[64];
				byte[] mdp = new byte[64];
				
				short port;
				byte type;
				byte bourrage;
				byte[] certificat = new byte[8192];
				boolean compression;
				boolean reconnexion;
				byte[] bourrage_2 = new byte[2];
				
				@Override
				public String[] getStringTab() {
					String[] tmp = { "adresse",
									 "login",
									 "mdp",
									 "port",
									 "type",
									 "bourrage",
									 "certificat",
									 "compression",
									 "reconnexion",
									 "bourrage_2"
									};
					return tmp;
				}


			}
			
		}

        /**
         * Ping-based supervision resource with six action variables bound to itself; super(6)
         * passes the same count to AlarmeSysteme. Both display texts come from the
         * appareil/traduction_en_US bundle, whatever the system language.
         */
        public class SUPERVISION_IP extends AlarmeSysteme
        {
            VariableActionV4IP[] variable;
            byte delai_inter_ping;
            byte nombre_ping_avant_alarme;
            byte bourrage_1[] = new byte[2];
            byte reserve[] = new byte[4];

            public SUPERVISION_IP()
            {
                super(6);
                variable = new VariableActionV4IP[6];
                // The array length and the loop bound are both 6, so getVariableAction accepts
                // indices 0..5.
                for (int i = 0; i < 6; i++)
                {
                    variable[i] = new VariableActionV4IP(this, i);

                }
            }

            public int getDelai_inter_ping()
            {
                return delai_inter_ping & 0xFF;
            }

            public void setDelai_inter_ping(int delai_inter_ping)
            {
                this.delai_inter_ping = FichierIP.actionSet(this.delai_inter_ping, (byte) (delai_inter_ping & 0xFF));
            }

            public int getNombre_ping_avant_alarme()
            {
                return nombre_ping_avant_alarme & 0xFF;
            }

            public void setNombre_ping_avant_alarme(int nombre_ping_avant_alarme)
            {
                this.nombre_ping_avant_alarme = FichierIP.actionSet(this.nombre_ping_avant_alarme, (byte) (nombre_ping_avant_alarme & 0xFF));
            }

            @Override
            public VariableActionV4 getVariableAction(int indice)
            {
                return variable[indice];
            }

            @Override
            public String[] getStringTab()
            {
                String[] tmp = {"variable", "delai_inter_ping", "nombre_ping_avant_alarme", "bourrage_1", "reserve"};
                return tmp;
            }

            @Override
            public String getText() {
                // ResourceBundle.getBundle throws MissingResourceException if the bundle or the
                // defautIP key is absent. getText and getTextCourt return the same string.
                return ResourceBundle.getBundle("appareil/traduction_en_US").getString("defautIP");
            }

            @Override
            public String getTextCourt() {
                return ResourceBundle.getBundle("appareil/traduction_en_US").getString("defautIP");
            }

        }

        public IPV6 ipv6 = new IPV6();
        public DNS dns = new DNS();
        public HTTPS https = new HTTPS();
        /**
         * port_ecouteurs is the API_HESTIA block; getPort_ecouteurs returns it, and defaut() seeds
         * its credentials through base64LoginPass.
         */
        public API_HESTIA port_ecouteurs = new API_HESTIA();
        public ONVIF onvif = new ONVIF();
        public PROXY proxy = new PROXY();
        public FILTRAGE_ADRESSESIP filtrage_adressesIP = new FILTRAGE_ADRESSESIP();
        public IEEE8021X ieee8021x = new IEEE8021X();
        public DYNDNS dyndns = new DYNDNS();
        public LINK_LOCAL_ADDRESS link_local_address = new LINK_LOCAL_ADDRESS();
        public SOCKS socks = new SOCKS();
        public SMTP smtp = new SMTP();
        public UPNP upnp = new UPNP();
        public NTP ntp = new NTP();
        public VPN vpn = new VPN();
        public SUPERVISION_IP supervisionIP = new SUPERVISION_IP();
        public byte langue_systeme; //0: fr par défaut, 1: us
        public byte bourrage3[] = new byte[3];
        public SERVEUR_WEB serveur_WEB= new SERVEUR_WEB();
        public byte reserve[] = new byte[88];

        /**
         * Certificate data for the built-in HTTPS server: subject fields for generation, a request
         * buffer and the active certificate buffer, the last two 8192 bytes of text each.
         */
        public class HTTPS extends ComposantIP {
            DONNEES_CERTIFICAT donnees_certificat = new DONNEES_CERTIFICAT();
            REQUETE requete = new REQUETE();
            CERTIFICAT_SERVEUR_ACTIF certificat_serveur_actif = new CERTIFICAT_SERVEUR_ACTIF();

            public DONNEES_CERTIFICAT getDonnees_certificat() {
                return donnees_certificat;
            }

            public REQUETE getRequete() {
                return requete;
            }

            public CERTIFICAT_SERVEUR_ACTIF getCertificat_serveur_actif() {
                return certificat_serveur_actif;
            }

            @Override
            public String[] getStringTab() {
                String[] tmp = {"donnees_certificat", "requete", "certificat_serveur_actif"};
                return tmp;
            }

            /**
             * Certificate subject data. validite is an unsigned 16-bit value that defaut() sets to
             * 365; date is kept as a raw signed int.
             */
            public class DONNEES_CERTIFICAT extends ComposantIP {
                byte[] pays = new byte[3];
                byte nom_commun_auto;
                short validite;
                byte[] bourrage = new byte[2];
                byte[] etat_ou_province = new byte[128];
                byte[] localite = new byte[128];
                byte[] organisation = new byte[64];
                byte[] unite = new byte[64];
                byte[] nom_commun = new byte[64];
                int date;
                byte[] reserve = new byte[4];

                public String getPays() {
                    return Fonction.byteTabToStringForIP(this.pays);
                }

                public void setPays(String pays) {
                    this.pays = FichierIP.actionSet(this.pays, Fonction.stringToByteTabForIP(pays, this.pays.length));
                }

                public int getValidite() {
                    return 0x0000FFFF & (int) this.validite;
                }

                public void setValidite(int validite) {
                    this.validite = FichierIP.actionSet(this.validite, (short) (validite & 0xFFFF));
                }

                public int getNom_commun_auto() {
                    return 0x000000FF & (int) this.nom_commun_auto;
                }

                public void setNom_commun_auto(int nom_commun_auto) {
                    this.nom_commun_auto = FichierIP.actionSet(this.nom_commun_auto, (byte) (nom_commun_auto & 0xFF));
                }

                public String getEtat_ou_province() {
                    return Fonction.byteTabToStringForIP(this.etat_ou_province);
                }

                public void setEtat_ou_province(String etat_ou_province) {
                    this.etat_ou_province = FichierIP.actionSet(this.etat_ou_province,
                            Fonction.stringToByteTabForIP(etat_ou_province, this.etat_ou_province.length));
                }

                public String getLocalite() {
                    return Fonction.byteTabToStringForIP(this.localite);
                }

                public void setLocalite(String localite) {
                    this.localite = FichierIP.actionSet(this.localite,
                            Fonction.stringToByteTabForIP(localite, this.localite.length));
                }

                public String getOrganisation() {
                    return Fonction.byteTabToStringForIP(this.organisation);
                }

                public void setOrganisation(String organisation) {
                    this.organisation = FichierIP.actionSet(this.organisation,
                            Fonction.stringToByteTabForIP(organisation, this.organisation.length));
                }

                public String getUnite() {
                    return Fonction.byteTabToStringForIP(this.unite);
                }

                public void setUnite(String unite) {
                    this.unite = FichierIP.actionSet(this.unite,
                            Fonction.stringToByteTabForIP(unite, this.unite.length));
                }

                public String getNom_commun() {
                    return Fonction.byteTabToStringForIP(this.nom_commun);
                }

                public void setNom_commun(String nom_commun) {
                    this.nom_commun = FichierIP.actionSet(this.nom_commun,
                            Fonction.stringToByteTabForIP(nom_commun, this.nom_commun.length));
                }

                public int getDate() {
                    return this.date;
                }

                public void setDate(int date) {
                    this.date = FichierIP.actionSet(this.date, date);
                }

                @Override
                public String[] getStringTab() {
                    String[] tmp = {"pays", "nom_commun_auto", "validite", "bourrage", "etat_ou_province", "localite",
                            "organisation", "unite", "nom_commun", "date", "reserve"};
                    return tmp;
                }
            }

            /**
             * Request text in an 8192-byte buffer with a separate 16-bit size field; setPem does
             * not update taille.
             */
            public class REQUETE extends ComposantIP {
                short taille;
                byte[] bourrage = new byte[2];
                byte[] pem = new byte[8192];
                byte[] reserve = new byte[4];

                public int getTaille() {
                    return 0x0000FFFF & (int) this.taille;
                }

                public void setTaille(short taille) {
                    this.taille = FichierIP.actionSet(this.taille, (short) (taille & 0xFFFF));
                }

                public String getPem() {
                    return Fonction.byteTabToStringForIP(this.pem);
                }

                public void setPem(String pem) {
                    this.pem = FichierIP.actionSet(this.pem, Fonction.stringToByteTabForIP(pem, this.pem.length));
                }

                @Override
                public String[] getStringTab() {
                    String[] tmp = {"taille", "bourrage", "pem", "reserve"};
                    return tmp;
                }
            }

            /**
             * Active certificate text in an 8192-byte buffer, with a type flag and a 16-bit size
             * field; setCrt does not update taille.
             */
            public class CERTIFICAT_SERVEUR_ACTIF extends ComposantIP {
                byte bourrage;
                boolean type;
                short taille;
                byte[] crt = new byte[8192];
                byte[] reserve = new byte[4];

                public boolean isType() {
                    return type;
                }

                public void setType(boolean type) {
                    this.type = FichierIP.actionSet(this.type, type);
                }

                public int getTaille() {
                    return 0x0000FFFF & (int) this.taille;
                }

                public void setTaille(int taille) {
                    this.taille = FichierIP.actionSet(this.taille, (short) (taille & 0xFFFF));
                }

                public String getCrt() {
                    return Fonction.byteTabToStringForIP(this.crt);
                }

                public void setCrt(String crt) {
                    this.crt = FichierIP.actionSet(this.crt, Fonction.stringToByteTabForIP(crt, this.crt.length));
                }

                @Override
                public String[] getStringTab() {
                    String[] tmp = {"bourrage", "type", "taille", "crt", "reserve"};
                    return tmp;
                }
            }
        }

        /**
         * API listener settings. The 64-byte reserve array holds the Base64 text of login:password
         * followed by zero bytes, rather than free space. In actif, bit 0 (HTTPS) and bit 1 (HTTP)
         * are set when the protocol is on, the reverse of SERVEUR_WEB.
         */
        public class API_HESTIA extends ComposantIP {
            byte actif;
            byte[] bourrage = new byte[3];
            byte[] reserve = new byte[64];

            /**
             * Replaces the credentials with a fresh zero array directly, without actionSet, so
             * this call alone does not flag the installation as unsaved.
             */
            public void razPort() {
                reserve = new byte[64];
            }

            /**
             * Stores login Login_API with a six-digit number from Fonction.aleatoire as the
             * password. If setLogin throws, setLoginSE retries with a new random number and zeroes
             * the block if that also fails.
             */
            public void base64LoginPass() {
                try {
                    setLogin("Login_API", Fonction.aleatoire(100000, 999999) + "");
                } catch (Exception e) {
                    setLoginSE("Login_API", Fonction.aleatoire(100000, 999999) + "");
                }
            }

            /**
             * Decodes the whole 64-byte array. commons-codec skips bytes outside the Base64
             * alphabet, so the zero fill after the text does not disturb the decode. Returns the
             * text before the first colon, or Erreur on any exception.
             */
            public String getLogin() {
                try {
                    byte[] decodedBytes = Base64.decodeBase64(reserve);
                    String s = new String(decodedBytes, "UTF8");
                    return s.split(":")[0];
                } catch (Exception e) {
                    return "Erreur";
                }
            }

            /**
             * Returns the part between the first and second colon, so a password that itself
             * contains a colon comes back cut short. A decoded text without a colon throws on
             * index 1 and gives Erreur.
             */
            public String getAlwaysPassword() {
                try {
                    byte[] decodedBytes = Base64.decodeBase64(reserve);
                    String s = new String(decodedBytes, "UTF8");

                    String res = s.split(":")[1];
                    return res;
                } catch (Exception e) {
                    return "Erreur";
                }
            }

            /**
             * Masks the password with five asterisks when the current profile's filter forbids
             * clear-text display. Any exception on the way returns Erreur.
             */
            public String getPasswordforVisu() {
                try {
                    String res = getAlwaysPassword();
                    if (!Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEnClairPossible())
                        return "*****";
                    return res;
                } catch (Exception e) {
                    return "Erreur";
                }
            }

            /**
             * Variant of setLogin that handles its own failures: on any exception the block is
             * replaced by 64 zero bytes through actionSet.
             */
            public void setLoginSE(String login, String password) {
                try {
                    String s = login + ":" + password;
                    byte[] encodedBytes = encode(s);
                    reserve = FichierIP.actionSet(reserve, encodedBytes);
                } catch (Exception ex) {
                    reserve = FichierIP.actionSet(reserve, new byte[64]);
                }
            }

            private byte[] encode(String s) throws UnsupportedEncodingException {
                // encodage non découpé en lignes : pas de '\r' '\n', 63 octets au plus
                byte[] encodedBytes = Base64.encodeBase64(s.getBytes("UTF8"), false, false, 63);
                // Copying into a fresh array of reserve's length (64) pads the encoding, which is
                // at most 63 bytes, with at least one trailing zero. For Login_API and a six-digit
                // password the text is 16 bytes and its Base64 form 24 bytes, so bytes 24..63 stay
                // zero.
                byte[] res = new byte[this.reserve.length];
                System.arraycopy(encodedBytes, 0, res, 0, encodedBytes.length);
                return res;
            }

            /**
             * Lets UnsupportedEncodingException or an encoder exception for oversized input reach
             * the caller; reserve is left unchanged in that case.
             */
            public void setLogin(String login, String password) throws Exception {
                String s = login + ":" + password;
                byte[] encodedBytes = encode(s);
                reserve = FichierIP.actionSet(reserve, encodedBytes);
            }

            public boolean isActive() {
                return (this.isActifHTTP() || this.isActifHTTPS());
            }

            /**
             * Bit 1 set means HTTP is on, with no inversion, unlike SERVEUR_WEB.
             */
            public boolean isActifHTTP() {
                return Fonction.getBit(actif, 1);
            }

            public boolean isActifHTTPS() {
                return Fonction.getBit(actif, 0);
            }

            public void setActifHTTP(boolean type) {
                int tmp = Fonction.setBit(this.actif, 1, type);
                this.actif = FichierIP.actionSet(this.actif, (byte) (tmp & 0xFF));
            }

            public void setActifHTTPs(boolean type) {
                int tmp = Fonction.setBit(this.actif, 0, type);
                this.actif = FichierIP.actionSet(this.actif, (byte) (tmp & 0xFF));
            }

            @Override
            public String[] getStringTab() {
                String[] tmp = {"actif", "bourrage", "reserve"};
                return tmp;
            }
        }
        

        public CONFIG_GENERALE()
        {
            // Chosen from the JVM default locale: a language code containing fr gives 0 and any
            // other gives 1. It is assigned directly, without actionSet.
            langue_systeme = Locale.getDefault().getLanguage().contains("fr") ? (byte) 0 : (byte) 1;
        }

        public IPV6 getIpv6()
        {
            return ipv6;
        }

        public DNS getDns()
        {
            return dns;
        }

        public HTTPS getHttps()
        {
            return https;
        }

        public API_HESTIA getPort_ecouteurs()
        {
            return port_ecouteurs;
        }

        public SERVEUR_WEB getServeurHTTP(){
            return serveur_WEB;
        }
        
        public ONVIF getOnvif()
        {
            return onvif;
        }

        public PROXY getProxy()
        {
            return proxy;
        }

        public FILTRAGE_ADRESSESIP getFiltrage_adressesIP()
        {
            return filtrage_adressesIP;
        }

        public IEEE8021X getIeee8021x()
        {
            return ieee8021x;
        }

        public DYNDNS getDyndns()
        {
            return dyndns;
        }

        public LINK_LOCAL_ADDRESS getLink_local_address()
        {
            return link_local_address;
        }

        public SOCKS getSocks()
        {
            return socks;
        }

        public SMTP getSmtp()
        {
            return smtp;
        }

        public UPNP getUpnp()
        {
            return upnp;
        }

        public NTP getNtp()
        {
            return ntp;
        }

        public VPN getVPN()
        {
            return vpn;
        }

        public SUPERVISION_IP getSupervisionIP()
        {
            return supervisionIP;
        }

        public int getLangueSysteme()
        {
            return langue_systeme & 0xFF;
        }

        public void setLangueSysteme(int value)
        {
            langue_systeme = FichierIP.actionSet(langue_systeme, (byte) (value & 0xFF));
        }
       
        
        @Override
        public String[] getStringTab()
        {
            // Names the nested blocks in the order of the field declarations above, with
            // serveur_WEB between bourrage3 and reserve.
            String[] tmp = {"ipv6", "dns", "https", "port_ecouteurs", "onvif", "proxy", "filtrage_adressesIP", "ieee8021x", "dyndns", "link_local_address", "socks", "smtp", "upnp", "ntp", "vpn", "supervisionIP", "langue_systeme", "bourrage3", "serveur_WEB","reserve"};
            return tmp;
        }

    }
	
	/**
	 * Storage targets: local SD and HD blocks, two FTP and two NAS servers (NB_FTP and NB_NAS),
	 * each with its own content retention settings, and an 8192-byte reserve. The constructor
	 * fills the FTP and NAS arrays, which start with nulls.
	 */
	public class STOCKAGES extends ComposantIP{

		SD sd = new SD();
		HD hd = new HD();
		FTP[] ftp = new FTP[2];		
		NAS[] nas = new NAS[2];		
		byte[] reserve = new byte[8192];
		
		public STOCKAGES() {
			for (int i = 0; i < 2; i++) {
				ftp[i] = new FTP();
			}
			for (int i = 0; i < 2; i++) {
				nas[i] = new NAS();
			}
		}
		
		public SD getSd() {
			return sd;
		}
		public HD getHd() {
			return hd;
		}
		public FTP getFtp(int indice) {
			return ftp[indice];
		}
		public NAS getNas(int indice) {
			return nas[indice];
		}
		

		@Override
		public String[] getStringTab() {
			String[] tmp = { "sd",
							 "hd",
							 "ftp",
							 "nas",
							 "reserve"
							};
			return tmp;
		}

		public class SD extends ComposantIP{

			CONTENU_STOCKAGE contenu = new CONTENU_STOCKAGE();
			byte[] reserve = new byte[64];
			
			public CONTENU_STOCKAGE getContenu() {
				return contenu;
			}

			@Override
			public String[] getStringTab() {
				String[] tmp = { "contenu",
								 "reserve"
								};
				return tmp;
			}

			
		}
		
		public class HD extends ComposantIP{

			CONTENU_STOCKAGE contenu = new CONTENU_STOCKAGE();
			byte[] reserve = new byte[64];
			public CONTENU_STOCKAGE getContenu() {
				return contenu;
			}

			@Override
			public String[] getStringTab() {
				String[] tmp = { "contenu",
								 "reserve"
								};
				return tmp;
			}
		
		}
		
	}
	
	
	/**
	 * Per-family byte tables and 64 INFO_ENT descriptors, plus the three-part parameter version.
	 * Each get/set pair reads or writes one unsigned byte of the named table, and indices are
	 * checked only by Java array bounds.
	 */
	public class INFO_OBJETSARM extends ComposantIP{
		public byte[]gr = new byte[16];
		public byte[]bc = new byte[64];
		public byte[]gache = new byte[24];
		public byte[]zone = new byte[16];
		public byte[]ECS = new byte[16];
		public byte[]vanne = new byte[4];
		public INFO_ENT[]technique = new INFO_ENT[64];
		public byte[]groupe_technique = new byte[8];
		public byte[]cp = new byte[32];
		public byte[]AP_ind = new byte[16];
		
		public byte[]script = new byte[63];
		public byte bourrage0;
		
		public byte[]scenario = new byte[128];
		public byte[]commandeCalendrier = new byte[32];
		
		public byte[]univ = new byte[128];
		public byte[]groupe_univ = new byte[15];
		public byte bourrage8;
		public byte[]cycle_journalier = new byte[11];
		public byte bourrage1;
		public byte[]asservissement_Primaire = new byte[15];
		public byte bourrage2;
		public byte[]label = new byte[63];
		public byte bourrage3;
		public byte[]mem = new byte[64];
		public byte[]profil = new byte[32];
		public byte[]timer = new byte[64];
		public byte UC;
		public byte[]bourrage4 =new byte[3];
		public byte[]UD =new byte[250];		
		public byte[]bourrage5 =new byte[2];
		public byte[]nom_divers =new byte[2];
		public byte[]bourrage6 =new byte[2];
		public byte[]scene =new byte[255];
		public byte bourrage7;
		public byte[]groupe_cpt = new byte[8];
		public byte[]groupe_utilisateurs = new byte[32];
		
		public byte[]reserve = new byte[444];
		
		public short version_parametrage_modif;
		public byte version_parametrage_faible_correctif;
		public byte version_parametrage_fort_correctif;


		/**
		 * Only the technique array needs filling; the other tables are plain byte arrays that
		 * start at zero.
		 */
		public INFO_OBJETSARM() {
			
			for (int i = 0; i < 64; i++) {
				technique[i] = new INFO_ENT();
			}
			
		}
		
		/**
		 * Parses a dotted triple into the three version fields: 1.9.3 gives fort 1, faible 9 and
		 * modif 3. Missing parts throw ArrayIndexOutOfBoundsException, non-numeric parts throw
		 * NumberFormatException, and extra parts are ignored. The fields are assigned directly,
		 * without actionSet.
		 */
		public void setVersion( String s ){
			int un = Integer.valueOf( s.split( "\\." )[0] );
			int deux = Integer.valueOf( s.split( "\\." )[1] );
			int trois = Integer.valueOf( s.split( "\\." )[2] );
			
			version_parametrage_fort_correctif = (byte) (un &0xFF);
			version_parametrage_faible_correctif = (byte) (deux &0xFF);
			version_parametrage_modif = (short) (trois &0xFFFF);
		}
		
		/**
		 * Packs the version into one decimal number by zero-padding its parts to 3, 3 and 5
		 * digits: 1.9.3 becomes 00100900003, that is 100900003. A first part of 22 or more makes
		 * the 11-digit text exceed Integer.MAX_VALUE, and Integer.valueOf throws
		 * NumberFormatException.
		 */
		public int getVersion( ){
			int un = version_parametrage_fort_correctif & 0xFF;
			int deux = version_parametrage_faible_correctif &0xFF;
			int trois = version_parametrage_modif &0xFFFF;
			
			DecimalFormat df = new DecimalFormat("000");
			DecimalFormat df2 = new DecimalFormat("00000");
			
			String s = df.format(un) + df.format(deux) + df2.format(trois);
			
			return Integer.valueOf(s);
		}

		public int getBc(int indice) {
			return bc[indice] & 0xFF;
		}

		public void setBc(int indice, int val) {
			
			bc[indice] = actionSet(bc[indice], (byte)(val & 0xFF) );
		}

		public int getGache(int indice) {
			return gache[indice] & 0xFF;
		}

		public void setGache(int indice, int val) {
			
			gache[indice] = actionSet(gache[indice], (byte)(val & 0xFF) );
		}

		public int getZone(int indice) {
			return zone[indice] & 0xFF;
		}
		
		public void setZone(int indice, int val) {
			
			zone[indice] = actionSet(zone[indice], (byte)(val & 0xFF) );
		}
		
		public int getECS(int indice) {
			return ECS[indice] & 0xFF;
		}
		
		public void setECS(int indice, int val) {
			
			ECS[indice] = actionSet(ECS[indice], (byte)(val & 0xFF) );
		}
		
		public int getVanne(int indice) {
			return vanne[indice] & 0xFF;
		}
		
		public void setVanne(int indice, int val) {
			
			vanne[indice] = actionSet(vanne[indice], (byte)(val & 0xFF) );
		}
		
		public INFO_ENT getTechnique(int indice) {
			return technique[indice];
		}

		public int getGroupeTECH(int indice) {
			return groupe_technique[indice] & 0xFF;
		}
		
		public void setGroupeTECH(int indice, int val) {
			
			groupe_technique[indice] = actionSet(groupe_technique[indice], (byte)(val & 0xFF) );
		}

		public int getCp(int indice) {
			return cp[indice] & 0xFF;
		}

		public void setCp(int indice, int val) {
			
			cp[indice] = actionSet(cp[indice], (byte)(val & 0xFF) );
		}
		
		public int getCp_gr(int indice) {
			return groupe_cpt[indice] & 0xFF;
		}
		
		public void setCp_gr(int indice, int val) {
			
			groupe_cpt[indice] = actionSet(groupe_cpt[indice], (byte)(val & 0xFF) );
		}

		public int getAP_ind(int indice) {
			return AP_ind[indice] & 0xFF;
		}

		public void setAP_ind(int indice, int val) {
			
			AP_ind[indice] = actionSet(AP_ind[indice], (byte)(val & 0xFF) );
		}
		
		public int getScript(int indice) {
			return script[indice] & 0xFF;
		}

		public void setScript(int indice, int val) {
			
			script[indice] = actionSet(script[indice], (byte)(val & 0xFF) );
		}
		
		public int getScenario(int indice) {
			return scenario[indice] & 0xFF;
		}

		public void setScenario(int indice, int val) {
			
			scenario[indice] = actionSet(scenario[indice], (byte)(val & 0xFF) );
		}
		public int getCommandeCalendrier(int indice) {
			return commandeCalendrier[indice] & 0xFF;
		}

		public void setCommandeCalendrier(int indice, int val) {
			
			commandeCalendrier[indice] = actionSet(commandeCalendrier[indice], (byte)(val & 0xFF) );
		}
		
		public int getUniv(int indice) {
			return univ[indice] & 0xFF;
		}

		public void setUniv(int indice, int val) {
			
			univ[indice] = actionSet(univ[indice], (byte)(val & 0xFF) );
		}
		
		public int getGroupeUNIV(int indice) {
			return groupe_univ[indice] & 0xFF;
		}
		
		public void setGroupeUNIV(int indice, int val) {
			
			groupe_univ[indice] = actionSet(groupe_univ[indice], (byte)(val & 0xFF) );
		}
		
		public int getGroupeUSER(int indice) {
			return groupe_utilisateurs[indice] & 0xFF;
		}
		
		public void setGroupeUSER(int indice, int val) {
			
			groupe_utilisateurs[indice] = actionSet(groupe_utilisateurs[indice], (byte)(val & 0xFF) );
		}
		
		public int getCycle_journalier(int indice) {
			return cycle_journalier[indice] & 0xFF;
		}

		public void setCycle_journalier(int indice, int val) {
			cycle_journalier[indice] = actionSet(cycle_journalier[indice], (byte)(val & 0xFF) );
		}
		
		public int getLabel(int indice) {
			return label[indice] & 0xFF;
		}

		public void setLabel(int indice, int val) {
			
			label[indice] = actionSet(label[indice], (byte)(val & 0xFF) );
		}
		public int getMem(int indice) {
			return mem[indice] & 0xFF;
		}
		
		public void setMem(int indice, int val) {
			
			mem[indice] = actionSet(mem[indice], (byte)(val & 0xFF) );
		}
		
		public int getProfil(int indice) {
			return profil[indice] & 0xFF;
		}
		
		public void setProfil(int indice, int val) {
			
			profil[indice] = actionSet(profil[indice], (byte)(val & 0xFF) );
		}
		
		public int getTimer(int indice) {
			return timer[indice] & 0xFF;
		}
		
		public void setTimer(int indice, int val) {
			
			timer[indice] = actionSet(timer[indice], (byte)(val & 0xFF) );
		}
		
		public int getUC() {
			return UC & 0xFF;
		}
		
		public void setUC(int val) {
			
			UC = actionSet(UC, (byte)(val & 0xFF) );
		}
		
		public int getUD(int indice) {
			return UD[indice] & 0xFF;
		}
		
		public void setUD(int indice, int val) {
			
			UD[indice] = actionSet(UD[indice], (byte)(val & 0xFF) );
		}
		
		public int getNom_divers(int indice) {
			return nom_divers[indice] & 0xFF;
		}
		
		public void setNom_divers(int indice, int val) {
			
			nom_divers[indice] = actionSet(nom_divers[indice], (byte)(val & 0xFF) );
		}
		
		public int getScene(int indice) {
			return scene[indice] & 0xFF;
		}
		
		public void setScene(int indice, int val) {
			
			scene[indice] = actionSet(scene[indice], (byte)(val & 0xFF) );
		}
		
		@Override
		public String[] getStringTab() {
			String[] tmp = { "gr",
							 "bc",
							 "gache",
							 "zone",
							 "ECS",
							 "vanne",
							 "technique",
							 "groupe_technique",
							 "cp",
							 "AP_ind",
							 "script",
							 "bourrage0",
							 "scenario",
							 "commandeCalendrier",	
							 "univ",
							 "groupe_univ",
							 "bourrage8",
							 "cycle_journalier",
							 "bourrage1",
							 "asservissement_Primaire",
							 "bourrage2",
							 "label",
							 "bourrage3",
							 "mem",
							 "profil",
							 "timer",
							 "UC",
							 "bourrage4",
							 "UD",
							 "bourrage5",
							 "nom_divers",
							 "bourrage6",
							 "scene",
							 "bourrage7",
							 "groupe_cpt",
							 "groupe_utilisateurs",
							 "reserve",
							 "version_parametrage_modif",
							 "version_parametrage_faible_correctif",
							 "version_parametrage_fort_correctif"
							};
			return tmp;
		}

	}

	
	/**
	 * SIP endpoint: device parameters bound to SIPV4 resource 0, shared command authentication, 16
	 * universal commands and an opaque 200000-byte server block.
	 */
	public class SIP extends ComposantIP implements InterfaceWithCommandeIP{
		
		IPDEVICE param_IPDevice;
		COMMUN_CMDIP param_commun_cmdIP = new COMMUN_CMDIP();
		CMDIP[] cmdIP_universelles = new CMDIP[16];
		SERVEUR_sip serveur = new SERVEUR_sip();
		
		@Override
		public CMDIP[] getCmdsIP_universelles() {
			// Arrays.copyOf copies only the array; the CMDIP objects are shared with this SIP, so
			// editing an element of the copy edits the stored command.
			return Arrays.copyOf(cmdIP_universelles , cmdIP_universelles.length);
		}
		
		public SIP() {
			// Each command keeps this SIP as parent and its slot number, which CMDIP.getText shows
			// as indice + 1.
			param_IPDevice = new IPDEVICE(MainPrincipal.MIB.getRessources(SIPV4.class,0));
			for (int i = 0; i < 16; i++) {
				cmdIP_universelles[i] = new CMDIP(this, i);
			}
		}
		
		@Override
		public IPDEVICE getParam_IPDevice() {
			return param_IPDevice;
		}
		@Override
		public COMMUN_CMDIP getParam_commun_cmdIP() {
			return param_commun_cmdIP;
		}
		@Override
		public CMDIP getCmdIP_universelles(int indice) {
			return cmdIP_universelles[indice];
		}
		public SERVEUR_sip getServeur() {
			return serveur;
		}

		@Override
		public String[] getStringTab() {
			String[] tmp = { "param_IPDevice",
							 "param_commun_cmdIP",
							 "cmdIP_universelles",
							 "serveur"
							};
			return tmp;
		}

		/**
		 * Opaque 200000-byte block with no accessors.
		 */
		public class SERVEUR_sip extends ComposantIP{

			byte[] reserve = new byte[200000];

			@Override
			public String[] getStringTab() {
				String[] tmp = { "reserve"
								};
				return tmp;
			}
			
		}

		
	}
	
	/**
	 * Two remote log destinations, each a 256-byte address and an unsigned 16-bit port, plus an
	 * on/off flag and a facility byte.
	 */
	public class SYSLOG extends ComposantIP{

		boolean active;
		byte facilite;
		byte[] bourrage_1 = new byte[2];
		byte[] adresse_1 = new byte[256];
		short port1;
		byte[] bourrage_2 = new byte[2];
		byte[] adresse_2 = new byte[256];
		short port2;
		byte[] bourrage_3 = new byte[2];
		byte[] reserve = new byte[260];
		
		@Override
		public String[] getStringTab() {
			String[] tmp = { "active",
								 "facilite",
								 "bourrage_1",
								 "adresse_1",
								 "port1",
								 "bourrage_2",
								 "adresse_2",
								 "port2",
								 "bourrage_3",
								 "reserve"
								};
				return tmp;
		}
		public boolean isActive() {
			return active;
		}

		public void setActive(boolean active) {
			this.active = actionSet(this.active, active);
		}

		public int getFacilite() {
			return facilite & 0xFF;
		}

		public void setFacilite(int facilite) {
			this.facilite = actionSet(this.facilite, (byte)(facilite & 0xFF));
		}

		public String getAdresse_1() {
			return Fonction.byteTabToStringForIP(adresse_1);
		}

		public void setAdresse_1(String adresse_1) {
			this.adresse_1 = actionSet( this.adresse_1 , Fonction.stringToByteTabForIP(adresse_1,this.adresse_1.length));
		}

		public String getAdresse_2() {
			return Fonction.byteTabToStringForIP(adresse_2);
		}

		public void setAdresse_2(String adresse_2) {
			this.adresse_2 = actionSet( this.adresse_2 , Fonction.stringToByteTabForIP(adresse_2,this.adresse_2.length));
		}
		
		public int getPort1() {
			return port1 & 0xFFFF;
		}

		public void setPort1(int port) {
			this.port1 = actionSet(port1, (short)(port & 0xFFFF));
		}
		public int getPort2() {
			return port2 & 0xFFFF;
		}

		public void setPort2(int port) {
			this.port2 = actionSet(port2, (short)(port & 0xFFFF));
		}

	}

	/**
	 * Holds two unit selector bytes, a reserve, and the PROFIL_INCONNU instance that
	 * getProfils_inconnu returns.
	 */
	public class DRANONOR extends ComposantIP {
		UNITE unite = new UNITE();
		byte[] reserve = new byte[32];
		PROFIL_INCONNU profil = new PROFIL_INCONNU();

		@Override
		public String[] getStringTab() {
			String[] tmp = { "unite", "reserve", "profil" };
			return tmp;
		}

		/**
		 * Two unit selector bytes without accessors; their codes are not interpreted in this
		 * class.
		 */
		public class UNITE extends ComposantIP {

			byte vitesse;
			byte temperature;
			byte[] bourrage = new byte[6];

			@Override
			public String[] getStringTab() {
				String[] tmp = { "vitesse", "temperature", "bourrage" };
				return tmp;
			}
		}

	}

	/**
	 * User group that only stores a 1-based profile number; 0 leaves the group without a profile.
	 */
	public class GROUPE_UTI extends ComposantIP {
		byte numero_profil;

		public GROUPE_UTI() {

		}

		public int getIndice_profil() {
			return (int) numero_profil & 0xFF;
		}

		public void setIndice_profil(int num) {
			numero_profil = FichierIP.actionSet(numero_profil, (byte) (num & 0xFF));
		}

		/**
		 * Uses FichierIP.this to reach the enclosing file. Profile number 0 maps to index -1 and
		 * yields null.
		 */
		public PROFIL_CONNEXION getProfilConnexionRessource() {
			return FichierIP.this.getProfils_utilisateurVrai(getIndice_profil() - 1);
		}

		public ProfilConnexionV4 getProfilARM() {

			return (ProfilConnexionV4) MainPrincipal.MIB.getRessources(ProfilConnexionV4.class, getIndice_profil() - 1);

		}

		@Override
		public String[] getStringTab() {
			String[] tmp = { "numero_profil" };
			return tmp;
		}
	}

	/**
	 * Two STUN endpoints, primary at index 0 and secondary at index 1, each a 64-byte host name
	 * and a 16-bit port.
	 */
	public class SUPERVISION_INTERNET extends ComposantIP{
		byte[] reserve = new byte[4];
		SERVEUR_STUN[] tab_stun;

		public class SERVEUR_STUN extends ComposantIP{
			byte[] url = new byte[64];
			short port;
			byte[] bourrage = new byte[2];

			public String getURL() {
				return Fonction.byteTabToStringForIP(url);
			}
			public void setURL(String sousDomaine) {
				this.url = FichierIP.actionSet(this.url,Fonction.stringToByteTabForIP(sousDomaine,this.url.length));
			}
			public int getPort() {
				return port&65535;
			}
			public void setPort(int port_local) {
				this.port = FichierIP.actionSet(this.port,(short) (port_local& 65535));
			}



			@Override
			public String[] getStringTab() {
				String[] tmp={"url","port","bourrage"};

				return tmp;
			}
		}
		public SUPERVISION_INTERNET() {
			tab_stun= new SERVEUR_STUN[2];
			tab_stun[0]=new SERVEUR_STUN();
			tab_stun[1]=new SERVEUR_STUN();
		}

		public SERVEUR_STUN getServeurPrimaire() {
			return tab_stun[0];
		}
		public SERVEUR_STUN getServeurSecondaire() {
			return tab_stun[1];
		}

		@Override
		public String[] getStringTab() {
			String[] tmp={"reserve","tab_stun"};

			return tmp;
		}
	}

	/**
	 * IP camera: device parameters bound to the CameraV4 resource with the same index, 16
	 * universal and 6 PTZ commands, microphone and speaker index bytes, and a VIDEO block that
	 * stores one of three stream formats.
	 */
	public class CAM extends ComposantIP implements InterfaceWithCommandeIP{


		IPDEVICE param_IPDevice;
		COMMUN_CMDIP param_commun_cmdIP = new COMMUN_CMDIP();
		boolean PTZ;
		boolean enr;
		byte indice_mic;
		byte indice_hp;
		byte[] reserve = new byte[4];
		CMDIP[] cmdIP_universelles;
		CMDIP[] cmdIP_PTZ;
		VIDEO video;



		/**
		 * Stores one of three stream descriptions selected by type. Counting one byte per byte or
		 * boolean and two per short, CAM_MJPG, CAM_IMG and CAM_RTSP are each 6352 bytes, so one
		 * block size fits every format.
		 */
		public class VIDEO extends ComposantIP{
			byte type;//  0= mjpg/1=img/2=rtsp
			CAM_MJPG mjpg = new CAM_MJPG();
			CAM_IMG img = new CAM_IMG();
			CAM_RTSP rtsp = new CAM_RTSP();
			byte[] bourrage = new byte[3];



			public CAM_MJPG getMjpg() {
				return mjpg;
			}
			public CAM_IMG getImg() {
				return img;
			}
			public CAM_RTSP getRtsp() {
				return rtsp;
			}


			/**
			 * The RTSP port and fps helpers always go to their own sub-block (rtsp or img),
			 * whatever type is selected. getType_com, getAuth, getCommande and getEnregistrement
			 * follow type.
			 */
			public int getPort_localRTSP(){
				return getRtsp().getPort_local();
			}
			public void setPort_localRTSP(int port_local) {
				getRtsp().setPort_local(port_local);
				}
			public int getPort_distantRTSP(){
				return getRtsp().getPort_distant();
			}
			public void setPort_distantRTSP(int port_distant) {
				getRtsp().setPort_distant(port_distant);
				}
			public int getFps() {
				return  getImg().getFPS();
			}

			public void setFps(int value) {
				getImg().setFPS(value);
			}

			public int getType() {
				return type&255;
			}

			public void setType(int type) {
				this.type = FichierIP.actionSet(this.type,(byte) (type&255));
			}
			/**
			 * Dispatches on type. An unknown type gives 0 here, null from getAuth and
			 * getEnregistrement and an empty string from the command getters, while the setters
			 * ignore it.
			 */
			public int getType_com() {
				switch (getType()) {
				case 0:return getMjpg().getType_com();
				case 1:return getImg().getType_com();
				case 2:return getRtsp().getType_com();
				default:
					return 0;
				}
			}
			public void setType_com(int type_com) {
				switch (getType()) {
				case 0:getMjpg().setType_com(type_com);
					break;
				case 1:getImg().setType_com(type_com);
					break;
				case 2:getRtsp().setType_com(type_com);
					break;

				default:
					break;
				}
			}
			public AUTH getAuth() {
				switch (getType()) {
				case 0:return getMjpg().getAuth();
				case 1:return getImg().getAuth();
				case 2:return getRtsp().getAuth();
				default:
					return null;
				}
			}

			public String getCommande() {
				switch (getType()) {
				case 0:return getMjpg().getCommande() ;
				case 1:return getImg().getCommande() ;
				case 2:return getRtsp().getCommande() ;
				default:
					return "";
				}
			}
			public void setCommande(String commande) {
				switch (getType()) {
				case 0:getMjpg().setCommande(commande);
					break;
				case 1:getImg().setCommande(commande);
					break;
				case 2:getRtsp().setCommande(commande);
					break;
				default:
					break;
				}
			}
			public void setCommandeDistante(String commande_distante) {
				switch (getType()) {
				case 0:getMjpg().setCommandeDistante(commande_distante);
					break;
				case 1:getImg().setCommandeDistante(commande_distante);
					break;
				case 2:getRtsp().setCommandeDistante(commande_distante);
					break;
				default:
					break;
				}
			}

			public String getCommandeDistante() {
				switch (getType()) {
				case 0:return getMjpg().getCommandeDistante();
				case 1:return getImg().getCommandeDistante();
				case 2:return getRtsp().getCommandeDistante();
				default:
					return "";
				}
			}
			public ENR getEnregistrement() {
				switch (getType()) {
				case 0:return getMjpg().getEnregistrement();
				case 1:return getImg().getEnregistrement();
				case 2:return getRtsp().getEnregistrement();
				default:
					return null;
				}
			}


			/**
			 * Writes the selected format, then type and three padding bytes: 6352 + 4 = 6356 bytes
			 * for types 0 to 2. Any other type writes only the last four bytes.
			 */
			@Override
			public byte[] tobyteTab() throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
				ByteArrayOutputStream baus= new ByteArrayOutputStream();
				DataOutputStream dos= new DataOutputStream(baus);
				switch (getType()) {
				case 0:dos.write(mjpg.tobyteTab());
						break;
				case 1:dos.write(img.tobyteTab());
						break;
				case 2:dos.write(rtsp.tobyteTab());
						break;

				default:

				}
				dos.writeByte(type);
				dos.write(bourrage);
				return baus.toByteArray();
			}

			@Override
			public void init(DataInputStream dis) throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
				// zone commune aux trois formats, lue avec la taille du format mjpg
				byte[] cam2= new byte[mjpg.tobyteTab().length];
				for (int i = 0; i < cam2.length; i++) {
					cam2[i]=dis.readByte();
				}
				// The type byte comes after the block, so the block is held in cam2 and decoded
				// only once the type is known. The formats not selected keep their previous
				// contents.
				this.type = dis.readByte();
				switch (this.type) {
				case 0:mjpg.init(cam2);
						break;
				case 1:img.init(cam2);
						break;
				case 2:rtsp.init(cam2);
						break;

				default:

				}

				for (int i = 0; i < bourrage.length; i++) {
					bourrage[i]=dis.readByte();
				}

			}
			@Override
			public String[] getStringTab() {
				String[] tmp={"mjpg","img","rtsp","type","bourrage"};

				return tmp;
			}
		}


	/**
	 * Arrays are sized and filled here rather than at declaration. PTZ commands get indices 0 to
	 * 5, the same numbers as the first universal commands, so CMDIP.getText labels them alike.
	 */
	public CAM(int ind) {
		super();
			cmdIP_universelles = new CMDIP[16];
			cmdIP_PTZ = new CMDIP[6];
			 video = new VIDEO();
			param_IPDevice=new IPDEVICE(MainPrincipal.MIB.getRessources(CameraV4.class, ind));
			for (int i = 0; i < cmdIP_universelles.length; i++) {
				cmdIP_universelles[i]=new CMDIP(this,i);
			}
			for (int i = 0; i < cmdIP_PTZ.length; i++) {
				cmdIP_PTZ[i]=new CMDIP(this,i);
			}
		}



	/**
	 * Retourne une copie du tableau des commandes.
	 */
	@Override
	public CMDIP[] getCmdsIP_universelles() {
		return Arrays.copyOf(cmdIP_universelles, cmdIP_universelles.length);
	}


	@Override
	public IPDEVICE getParam_IPDevice() {
		return param_IPDevice;
	}


	@Override
	public COMMUN_CMDIP getParam_commun_cmdIP() {
		return param_commun_cmdIP;
	}




	public boolean isPTZ() {
		return PTZ;
	}


	public void setPTZ(boolean pTZ) {
		PTZ = FichierIP.actionSet(this.PTZ,pTZ);
	}


	public boolean isEnr() {
		return enr;
	}


	public void setEnr(boolean isEnr) {
		this.enr = FichierIP.actionSet(this.enr,isEnr);
	}


	public int getIndice_mic() {
		return indice_mic&255;
	}


	public void setIndice_mic(int indice_mic) {
		this.indice_mic = FichierIP.actionSet(this.indice_mic,(byte) (indice_mic&255));
	}


	public int getIndice_hp() {
		return indice_hp&255;
	}


	public void setIndice_hp(int indice_hp) {
		this.indice_hp = FichierIP.actionSet(this.indice_hp,(byte) (indice_hp&255));
	}


	@Override
	public CMDIP getCmdIP_universelles(int indice) {
		return cmdIP_universelles[indice];
	}


	public CMDIP getCmdIP_PTZ(int indice) {
		return cmdIP_PTZ[indice];
	}


	public VIDEO getVideo() {
		return video;
	}


	@Override
	public String[] getStringTab() {
		String tmp[] = { "param_IPDevice", "param_commun_cmdIP", "PTZ", "enr", "indice_mic", "indice_hp", "reserve",
				"cmdIP_universelles", "cmdIP_PTZ", "video" };
		return tmp;
	}







}

	/**
	 * IP microphone: device parameters bound to the MicroV4 resource with the same index, 8
	 * universal commands, half the number the other devices have, an audio routing block and an
	 * RTSP input block.
	 */
	public class MIC extends ComposantIP implements InterfaceWithCommandeIP{

		IPDEVICE param_IPDevice;
		 COMMUN_CMDIP param_commun_cmdIP = new COMMUN_CMDIP();
		CMDIP[] cmdIP_universelles;
		boolean enr;
		byte[] bourrage = new byte[3];
		AUDIOINOUT audioinout = new AUDIOINOUT();
		AUDIOIN audioin = new AUDIOIN();

		public class AUDIOINOUT extends ComposantIP{
			byte camOUindice_hp;
			byte mode;
			byte[] bourrage = new byte[2];

			public int getCamOUindice_hp() {
				return  camOUindice_hp&255;
			}

			public void setCamOUindice_hp(byte camOUindice_hp) {
				this.camOUindice_hp = FichierIP.actionSet(this.camOUindice_hp,(byte) (camOUindice_hp&255));
			}

			public int getMode() {
				return  mode&255;
			}

			public void setMode(int mode) {
				this.mode = FichierIP.actionSet(this.mode,(byte) (mode&255));
			}

			@Override
			public String[] getStringTab() {
				String tmp[] = { "camOUindice_hp", "mode", "bourrage" };
				return tmp;
			}
		}
		public class AUDIOIN extends ComposantIP{
			byte type;
			CAM_RTSP rtsp = new CAM_RTSP();
			byte[] bourrage=new byte[3];

			public int getType() {
				return type&255;
			}

			public void setType(int type) {
				this.type = FichierIP.actionSet(this.type,(byte) (type&255));
			}

			public CAM_RTSP getRtsp() {
				return rtsp;
			}

			@Override
			public String[] getStringTab() {
				String tmp[] = { "type", "rtsp", "bourrage" };
				return tmp;
			}
		}


		public boolean isEnr() {
			return enr;
		}


		public void setEnr(boolean isEnr) {
			this.enr = FichierIP.actionSet(this.enr,isEnr);
		}


		@Override
	public CMDIP[] getCmdsIP_universelles() {
		return Arrays.copyOf(cmdIP_universelles, cmdIP_universelles.length);
	}


	public MIC(int ind) {
		super();
		cmdIP_universelles = new CMDIP[8];
		param_IPDevice=new IPDEVICE(MainPrincipal.MIB.getRessources(MicroV4.class, ind));
		for (int i = 0; i < cmdIP_universelles.length; i++) {
			cmdIP_universelles[i]=new CMDIP(this,i);
		}
	}


	@Override
	public IPDEVICE getParam_IPDevice() {
		return param_IPDevice;
	}


	@Override
	public COMMUN_CMDIP getParam_commun_cmdIP() {
		return param_commun_cmdIP;
	}


	@Override
	public CMDIP getCmdIP_universelles(int indice) {
		return cmdIP_universelles[indice];
	}


	public AUDIOINOUT getAudioinout() {
		return audioinout;
	}


	public AUDIOIN getAudioin() {
		return audioin;
	}


	@Override
	public String[] getStringTab() {
		String tmp[] = { "param_IPDevice", "param_commun_cmdIP", "cmdIP_universelles", "enr", "bourrage", "audioinout", "audioin" };
		return tmp;
	}








	}

	/**
	 * IP speaker with 16 universal commands, bound to the HPV4 resource with the same index, and
	 * an output block that is mostly a 19456-byte reserve.
	 */
	public class HP extends ComposantIP implements InterfaceWithCommandeIP{

		IPDEVICE param_IPDevice;
		 COMMUN_CMDIP param_commun_cmdIP = new COMMUN_CMDIP();
		 CMDIP[] cmdIP_universelles;
		 boolean enr;
		 byte[] bourrage = new byte[3];
		 AUDIOOUT audioout = new AUDIOOUT();

		public class AUDIOOUT extends ComposantIP{
			byte type;
			byte[] reserve = new byte[19456];
			byte[] bourrage = new byte[3];

			public int getType() {
				return type&255;
			}

			public void setType(int type) {
				this.type = FichierIP.actionSet(this.type,(byte) (type&255));
			}

			@Override
			public String[] getStringTab() {
				String tmp[] = { "type", "reserve", "bourrage" };
				return tmp;
			}

		}

		@Override
		public CMDIP[] getCmdsIP_universelles() {
			return Arrays.copyOf(cmdIP_universelles, cmdIP_universelles.length);
		}

		public HP(int ind) {
			super();
			cmdIP_universelles = new CMDIP[16];
			param_IPDevice=new IPDEVICE(MainPrincipal.MIB.getRessources(HPV4.class, ind));
			for (int i = 0; i < cmdIP_universelles.length; i++) {
				cmdIP_universelles[i]=new CMDIP(this,i);
			}
		}

		public boolean isEnr() {
			return enr;
		}

		public void setEnr(boolean isEnr) {
			this.enr = FichierIP.actionSet(this.enr,isEnr);
		}




		@Override
		public IPDEVICE getParam_IPDevice() {
			return param_IPDevice;
		}


		@Override
		public COMMUN_CMDIP getParam_commun_cmdIP() {
			return param_commun_cmdIP;
		}


		@Override
		public CMDIP getCmdIP_universelles(int indice) {
			return cmdIP_universelles[indice];
		}


		public AUDIOOUT getAudioout() {
			return audioout;
		}


		@Override
		public String[] getStringTab() {
			String tmp[] = { "param_IPDevice", "param_commun_cmdIP", "cmdIP_universelles", "enr", "bourrage", "audioout" };
			return tmp;
		}






	}

	/**
	 * Generic IP device: parameters bound to the IPUNIVV4 resource with the same index, and 16
	 * universal commands.
	 */
	public class IPUNIV extends ComposantIP implements InterfaceWithCommandeIP{

		IPDEVICE param_IPDevice;
		 COMMUN_CMDIP param_commun_cmdIP = new COMMUN_CMDIP();
		 CMDIP[] cmdIP_universelles;



		 @Override
			public CMDIP[] getCmdsIP_universelles() {
				return Arrays.copyOf(cmdIP_universelles, cmdIP_universelles.length);
			}

		public IPUNIV(int ind) {
			super();
			cmdIP_universelles = new CMDIP[16];
			param_IPDevice=new IPDEVICE(MainPrincipal.MIB.getRessources(IPUNIVV4.class, ind));
			for (int i = 0; i < cmdIP_universelles.length; i++) {
				cmdIP_universelles[i]=new CMDIP(this,i);
			}
		}


		@Override
		public IPDEVICE getParam_IPDevice() {
			return param_IPDevice;
		}

		@Override
		public COMMUN_CMDIP getParam_commun_cmdIP() {
			return param_commun_cmdIP;
		}


		@Override
		public CMDIP getCmdIP_universelles(int indice) {
			return cmdIP_universelles[indice];
		}


		@Override
		public String[] getStringTab() {
			String tmp[] = { "param_IPDevice", "param_commun_cmdIP", "cmdIP_universelles" };
			return tmp;
		}




	}

	/**
	 * Data-only block: type and droit bytes, an AUTH block and a reserve, with no accessors.
	 */
	public class PROTOCOLE_HTTP_HESTIA extends ComposantIP{
		byte type;
		byte droit;
		byte[] bourrage = new byte[2];
		AUTH authentification = new AUTH();
		byte[] reserve = new byte[64];


		@Override
		public String[] getStringTab() {
			String[] tmp = { "type", "droit", "bourrage", "authentification", "reserve" };
			return tmp;
		}

	}

	/**
	 * Custom message: a 256-byte text and ten TAG slots created in the constructor; nom and the
	 * tags have no accessors here.
	 */
	public class MessagePerso extends ComposantIP {
		byte[] nom = new byte[17];
		byte[] bourrage = new byte[3];
		TAG[] tag = new TAG[10];
		byte[] texte = new byte[256];

		public MessagePerso() {
			for (int i = 0; i < tag.length; i++) {
				tag[i] = new TAG();
			}
		}

		public String getMsg() {
			return Fonction.byteTabToStringForIP(texte);
		}

		public void setMsgPerso(String msgPerso) {

			texte = FichierIP.actionSet(texte, Fonction.stringToByteTabForIP(msgPerso, texte.length));
		}

		@Override
		public String[] getStringTab() {
			String[] tmp = { "nom", "bourrage", "tag", "texte" };
			return tmp;
		}
	}

    /**
     * Counts of configured profiles and devices, each an unsigned byte (0..255). defaut() sets 4
     * cameras, 4 microphones, 4 speakers, 4 universal devices and 6 profiles.
     */
    public class NB_RESSOURCES_IP_DYN extends ComposantIP
    {   byte nbr_profil_util;
        byte nbr_cam;
        byte nbr_mic;
        byte nbr_HP;
        byte nbr_IPuniv;
        byte[] reserve=new byte[19];

        public int getNbr_profil_utilisateur() {return nbr_profil_util&0xFF;}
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

	private void tri() {
	}

	/**
	 * Loads factory settings into this file. withAction is turned off first so none of these
	 * writes marks the installation unsaved, and turned on again at the end; because it is static,
	 * the flag is then on for every FichierIP. An exception part-way through leaves it off.
	 */
	public void defaut() {
		withAction=false;
		
		// Stored as fort 1, faible 9 and modif 3, so getVersion then reports 100900003.
		getInfo_objetARM().setVersion("1.9.3");
		
		getRessource_ip_dyn().setNbr_cam(4);
		getRessource_ip_dyn().setNbr_mic(4);
		getRessource_ip_dyn().setNbr_HP(4);
		getRessource_ip_dyn().setNbr_IPuniv(4);
		getRessource_ip_dyn().setNbr_profil_utilisateur(6);
		
		// Default DNS: a domain name and both server address slots, 0 and 1; the link-local
		// address block is enabled.
		getConfig_generale().getDns().setNom_domaine("OpenDNS");
		getConfig_generale().getDns().setAdresses_serveurs(0, "208.067.222.222");
		getConfig_generale().getDns().setAdresses_serveurs(1, "208.067.220.220");
		getConfig_generale().getLink_local_address().setActif(true);
		
		getConfig_generale().getHttps().getDonnees_certificat().setValidite(365);
		
		// SOCKS defaults: server name, port 1080 and a 69-character list of private network
		// ranges, which fits the 96-byte localNetworks array.
		getConfig_generale().getSocks().setServeur("socks");
		getConfig_generale().getSocks().setPort(1080);
		getConfig_generale().getSocks().setLocalNetworks("10.0.0.0/255.0.0.0; 172.16.0.0/255.240.0.0; 192.168.0.0/255.255.255.0");

		// Mail limit 500 and port 587 for both SMTP servers. smtp is reached through the public
		// field here and through getSmtp() on the next lines; both are the same object.
		getConfig_generale().smtp.setLimiteMail(500);
		getConfig_generale().getSmtp().getServeurs(0).setPort(587);
		getConfig_generale().getSmtp().getServeurs(1).setPort(587);

		// Supervision variable 0 gets threshold 3 and alarm 5 through the VariableActionV4
		// setters.
		getConfig_generale().getSupervisionIP().getVariableAction(0).setSeuil(3);
		getConfig_generale().getSupervisionIP().getVariableAction(0).setAlarme(5);
		
		// Both FTP servers get port 21 and login Guest.
		getStockage().getFtp(0).getServeur().setPort(21);
		getStockage().getFtp(0).getServeur().getAuth().setLogin("Guest");
		getStockage().getFtp(1).getServeur().setPort(21);
		getStockage().getFtp(1).getServeur().getAuth().setLogin("Guest");

		// SMS-over-IP limit 50. The GSM limits of 50 pass the 1..500 clamp unchanged, and both
		// voice calls and SMS are switched on.
		getCompte_sms_via_ip().setLimite(50);
		getGsm_gprs().getGsm().setActifAppel(true);
		getGsm_gprs().getGsm().setActifSMS(true);
		getGsm_gprs().getGsm().setLimiteAppel(50);
		getGsm_gprs().getGsm().setLimiteSMS(50);
		getGsm_gprs().setCode_PIN("0000");
		// Both APN blocks get an access point name, an MMSC URL, an APN type and a network code
		// pair (MCC and MNC).
		getGsm_gprs().getMms().getApn().setAPN("mmsfree");
		getGsm_gprs().getMms().getApn().setMmsc("http://mms.free.fr");
		getGsm_gprs().getMms().getApn().setType("mms");
		getGsm_gprs().getMms().getApn().getID_RESEAU().setMcc(208);
		getGsm_gprs().getMms().getApn().getID_RESEAU().setMnc(15);
		getGsm_gprs().getInternet().getApn().setAPN("free");
		getGsm_gprs().getInternet().getApn().setMmsc("http://mms.free.fr");
		getGsm_gprs().getInternet().getApn().setType("default");
		getGsm_gprs().getInternet().getApn().getID_RESEAU().setMcc(208);
		getGsm_gprs().getInternet().getApn().getID_RESEAU().setMnc(15);

		// Upper bound 100.0 for all 64 technical inputs; INFO_ENT already starts at 100, so this
		// writes the same value.
		for (int i = 0; i < 64; i++)
			getInfo_objetARM().getTechnique(i).setBorneSUP(100.0F);

		// One loop covers the 32 slots of cameras, microphones, speakers and universal devices
		// (NB_CAM, NB_MIC, NB_HP0 and NB_IPU are all 32). Remote ports are numbered per family:
		// cameras 2100+i, camera RTSP 2132+i, microphones 2200+i, microphone RTSP 2232+i, speakers
		// 2300+i, universal devices 2400+i. For i = 5 that gives 2105, 2137, 2205, 2237, 2305 and
		// 2405, and the six ranges do not overlap.
		for (int i = 0; i < 32; i++) {
			// Video type 1 selects the image format, the same block setFps always writes to. The
			// recording duration 5 is still written into all three formats, so switching format
			// later keeps it.
			getCams(i).getVideo().setType(1);
			getCams(i).getVideo().setFps(14);
			getCams(i).getParam_IPDevice().setPort_local(80);
			getCams(i).getParam_IPDevice().setPort_distant(2100 + i);

			getCams(i).getVideo().getImg().getEnregistrement().setFreq_duree(5);
			getCams(i).getVideo().getMjpg().getEnregistrement().setFreq_duree(5);
			getCams(i).getVideo().getRtsp().getEnregistrement().setFreq_duree(5);
			getCams(i).getVideo().getRtsp().setPort_local(554);
			getCams(i).getVideo().getRtsp().setPort_distant(2100 + i+32);
			
			getMics(i).getParam_IPDevice().setPort_local(80);
			getMics(i).getParam_IPDevice().setPort_distant(2200 + i);
			
			getMics(i).getAudioin().getRtsp().setPort_local(554);
			getMics(i).getAudioin().getRtsp().setPort_distant(2200 + i + 32);

			getHPs(i).getParam_IPDevice().setPort_local(80);
			getHPs(i).getParam_IPDevice().setPort_distant(2300 + i);

			getUnivs(i).getParam_IPDevice().setPort_local(80);
			getUnivs(i).getParam_IPDevice().setPort_distant(2400 + i);

			// Command names run from Cmd. 1 to Cmd. 16 for cameras, universal devices and
			// speakers; microphones have only 8 commands, hence the separate loop.
			for (int j = 0; j < 16; j++) {
				getCams(i).getCmdIP_universelles(j).setNom("Cmd. " + (j+1));
				getUnivs(i).getCmdIP_universelles(j).setNom("Cmd. " + (j+1));
				getHPs(i).getCmdIP_universelles(j).setNom("Cmd. " + (j+1));
			}
			for (int j = 0; j < 8; j++) {
				getMics(i).getCmdIP_universelles(j).setNom("Cmd. " + (j+1));
			}
		}

		// 384 users (NB_UTI). User 0 gets profile number 1, the first profile, and info 1; every
		// other user gets profile number 0, meaning none, and info 2. Logins become login1 to
		// login384.
		for (int i = 0; i < 384; i++) {
			getUtilisateurs(i).setLogin("login" + (i + 1));
			getUtilisateurs(i).setCodeAcces("0000");
			if (i == 0) {
				getUtilisateurs(i).setProfilConnexion(1);
				getUtilisateurs(i).setInfo(1);
			} else {
				getUtilisateurs(i).setProfilConnexion(0);
				getUtilisateurs(i).setInfo(2);
			}
		}

		// All 20 profiles show names and values on phone and tablet pages. Profile 0 gets every
		// filter flag and every connection right. The others start with every flag off,
		// setNew_distant true, setNew_maj, setNew_apprentissage, setNew_transmission,
		// setNew_acquit and setApi false, and the inverted options forbidding configurator rights,
		// password editing and clear-text display.
		for (int i = 0; i < 20; i++) {
			getProfils_utilisateurVrai(i).getNavigateur_web().getPhone().getPersonnalisation().setAffiche_nom(true);
			getProfils_utilisateurVrai(i).getNavigateur_web().getPhone().getPersonnalisation().setAffiche_valeur(true);
			getProfils_utilisateurVrai(i).getNavigateur_web().getTab().getPersonnalisation().setAffiche_nom(true);
			getProfils_utilisateurVrai(i).getNavigateur_web().getTab().getPersonnalisation().setAffiche_valeur(true);
			if (i == 0) {
				// ADMINISTRATEUR
				getProfils_utilisateurVrai(i).setNom("admin");
				
				getProfils_utilisateurVrai(i).setInfo(3);

				for (int j = 0; j < 16; j++) {
					getProfils_utilisateurVrai(i).getNavigateur_web().getPhone().getPages_phone(j).setNom("page " + (j + 1));
					getProfils_utilisateurVrai(i).getNavigateur_web().getTab().getPages_tab(j).setNom("page " + (j + 1));
				}
				
				getProfils_utilisateurVrai(i).setNew_distant(true);
				getProfils_utilisateurVrai(i).setNew_maj(true);
				getProfils_utilisateurVrai(i).setNew_apprentissage(true);
				getProfils_utilisateurVrai(i).setNew_transmission(true);
				getProfils_utilisateurVrai(i).setNew_acquit(true);
				
				getProfils_utilisateurVrai(i).setNew_evt(true);
				getProfils_utilisateurVrai(i).setApi(true);
				getProfils_utilisateurVrai(i).getFiltrage_dranonor().all(true);
				// Outside factory mode the administrator loses scripts, SIP, security, FTP/NAS,
				// custom messages and the network option that all(true) had just set.
				if(MainPrincipal.MODE_USINE==false) {
					getProfils_utilisateurVrai(i).getFiltrage_dranonor().setScripts(false);
					getProfils_utilisateurVrai(i).getFiltrage_dranonor().setSip(false);
					getProfils_utilisateurVrai(i).getFiltrage_dranonor().setSecurite(false);
					getProfils_utilisateurVrai(i).getFiltrage_dranonor().setFtpNas(false);
					getProfils_utilisateurVrai(i).getFiltrage_dranonor().setMessagePerso(false);
					getProfils_utilisateurVrai(i).getFiltrage_dranonor().setOptionReseaux(false);
				}
			} else {
				getProfils_utilisateurVrai(i).getFiltrage_dranonor().all(false);
				getProfils_utilisateurVrai(i).setNom("Profil " + (i + 1));
				getProfils_utilisateurVrai(i).setInfo(4);
				
				getProfils_utilisateurVrai(i).setNew_distant(true);
				getProfils_utilisateurVrai(i).setNew_maj(false);
				getProfils_utilisateurVrai(i).setNew_apprentissage(false);
				getProfils_utilisateurVrai(i).setNew_transmission(false);
				getProfils_utilisateurVrai(i).setNew_acquit(false);
				getProfils_utilisateurVrai(i).setApi(false);
				// These three setters take the positive meaning and store it inverted, so false
				// here sets droitsDranonor and makes options 0x03.
				getProfils_utilisateurVrai(i).getFiltrage_dranonor().setDroitDranonorPossible(false);
				getProfils_utilisateurVrai(i).getFiltrage_dranonor().setEditionMotDePassePossible(false);
				getProfils_utilisateurVrai(i).getFiltrage_dranonor().setEnClairPossible(false);
			}
		}

		// The unknown profile gets every flag too; outside factory mode it loses the same five
		// families as the administrator but keeps the network option.
		getProfils_inconnu().getFiltrage_dranonor().all(true);
		if(MainPrincipal.MODE_USINE==false) {
			getProfils_inconnu().getFiltrage_dranonor().setScripts(false);
			getProfils_inconnu().getFiltrage_dranonor().setSip(false);
			getProfils_inconnu().getFiltrage_dranonor().setSecurite(false);
			getProfils_inconnu().getFiltrage_dranonor().setFtpNas(false);
			getProfils_inconnu().getFiltrage_dranonor().setMessagePerso(false);
		}
		
		getSip().getParam_IPDevice().setPort_local(80);

		getConfig_generale().getProxy().setPort(80);
		// Cycles 0 to 14 are activated by assigning the field directly, skipping its setter.
		for (int i = 0; i < 15; i++)
			getCycles(i).actif = true;

		// Primary and secondary STUN host names and ports are set, then the API listener gets its
		// Login_API credentials with a random six-digit password.
		getSupervision_internet().getServeurPrimaire().setURL("stun2.l.google.com");
		getSupervision_internet().getServeurPrimaire().setPort(19302);
		getSupervision_internet().getServeurSecondaire().setURL("stun.stunprotocol.org");
		getSupervision_internet().getServeurSecondaire().setPort(3478);
		getConfig_generale().getPort_ecouteurs().base64LoginPass();
		
		withAction=true;
	}

	static final long serialVersionUID = 1L;
	public static final int NB_FTP = 2;
	public static final int NB_NAS = 2;
	/**
	 * Capacity constants. Several are written as a product or quotient (1024 / 8 = 128, 4 * 8 =
	 * 32, 2 * 8 - 1 = 15, 3 * 128 = 384), and they size the arrays declared below, so changing one
	 * resizes the matching array.
	 */
	public static final int NB_SCE = 1024 / 8;
	public static final int NB_COM = 4 * 8;
	public static final int NB_GRO = (int) 8 * 2;
	public static final int NB_BOU = 1024 / 16;
	public static final int NB_ZON = 128 / 8;
	public static final int NB_ECS = 128 / 8;
	public static final int NB_API = 16;
	public static final int NB_ENT = 512 / 8;
	public static final int NB_SOR = 1024 / 8;
	public static final int NB_TIM = 512 / 8;
	public static final int NB_MEM = 512 / 8;
	public static final int NB_LAB = 63;
	public static final int NB_METEO = 10;
	public static final int NB_LB2 = 512 / 8;
	public static final int NB_SCR = 63;
	public static final int NB_GAC = 24;
	public static final int NB_V3V = 4;
	public static final int NB_PRT = 32;
	public static final int NB_AS1 = 15;
	public static final int NB_UD0 = 250;
	public static final int NB_CAM = 32;
	public static final int NB_MIC = 32;
	public static final int NB_HP0 = 32;
	public static final int NB_IPU = 32;
	public static final int NB_SORTIEIP = 1024 / 8;
	public static final int NB_CPT = 32;
	public static final int NB_GCP = 8;
	public static final int NB_GRU = 2 * 8 - 1;
	public static final int NB_MSG_PERSO = 127;
	public static final int NB_WID = 4 * 8;
	public static final int NB_STAT = (1024 / 8);
	public static final int NB_PRU = 20;
	public static final int NB_UTI = 3 * 128;

	/**
	 * Offsets into the statistics index space, each the previous offset plus the previous family's
	 * count, doubled where a family has two entries per object (BOU, ZON, AS1). The number in each
	 * name is the resulting value: 0 + 64 * 2 = 128 for GRO, 128 + 16 = 144, 144 + 32 = 176, and
	 * so on up to 802 + 13 = 815. A count change makes the names stop matching their values.
	 */
	public static final int STAT_000_BOU = 0;// BOU musst be first !!!!!!!!
	public static final int STAT_128_GRO = STAT_000_BOU + NB_BOU * 2;// 16 GRO
	public static final int STAT_144_ZON_TEMP = STAT_128_GRO + NB_GRO;// 16 ZON_TEMP
	public static final int STAT_176_ZON_CHAUFF = STAT_144_ZON_TEMP + NB_ZON * 2;// 16 ZON_CHAUFF
	public static final int STAT_208_ZON_CLIM = STAT_176_ZON_CHAUFF + NB_ZON * 2;// 16 ZON_CLIM
	public static final int STAT_240_ZON_CONSIGNE = STAT_208_ZON_CLIM + NB_ZON * 2;
	public static final int STAT_272_ECS = STAT_240_ZON_CONSIGNE + NB_ZON * 2;// 16 ECS
	public static final int STAT_288_V3V = STAT_272_ECS + NB_ECS;// 4 V3V
	public static final int STAT_292_CPT = STAT_288_V3V + NB_V3V;// 32 CPT
	public static final int STAT_324_GCP = STAT_292_CPT + NB_CPT;// 8 GCP
	public static final int STAT_332_ENT = STAT_324_GCP + NB_GCP;// 64 ENT
	public static final int STAT_396_SOR = STAT_332_ENT + NB_ENT;// 128 SOR
	public static final int STAT_524_GRU = STAT_396_SOR + NB_SOR;// 15 GRU
	public static final int STAT_539_PRT = STAT_524_GRU + NB_GRU;// 32 PRT
	public static final int STAT_571_AS1 = STAT_539_PRT + NB_PRT;// 15 AS1
	public static final int STAT_601_MEM = STAT_571_AS1 + NB_AS1 * 2;// 64 MEM
	public static final int STAT_665_TIM = STAT_601_MEM + NB_MEM;// 64 TIM
	public static final int STAT_729_LAB = STAT_665_TIM + NB_TIM;// 63 LAB
	public static final int STAT_792_METEO = STAT_729_LAB + NB_LAB;// 10 METEO
	public static final int STAT_802_POSTE_ENERGE = STAT_792_METEO + NB_METEO;
	public static final int STAT_815_PHASE = STAT_802_POSTE_ENERGE + 13;

	/**
	 * Every object array among these fields is filled by the constructor; until then its slots are
	 * null.
	 */
	PROFIL_CONNEXION[] profils_utilisateur = new PROFIL_CONNEXION[NB_PRU];
	INFO_OBJETSARM info_objetARM = new INFO_OBJETSARM();
	/**
	 * 128 statistic slots (NB_STAT). getStatWithRessource, enregitreStat and getAllStats loop to
	 * the literal 128, so they assume this size.
	 */
	StatV4[] stats = new StatV4[NB_STAT];
	int[] reserve_stat = new int[NB_UTI];// 384

	STOCKAGES stockage = new STOCKAGES();
	NB_RESSOURCES_IP_DYN ressource_ip_dyn = new NB_RESSOURCES_IP_DYN();

	CAM[] cams = new CAM[NB_CAM];// 32 cams
	MIC[] mics = new MIC[NB_MIC];
	HP[] HPs = new HP[NB_HP0];

	PORTIER_VIDEO portier_video = new PORTIER_VIDEO();
	IPUNIV[] univs = new IPUNIV[NB_IPU];
	WIDGET[] widgets = new WIDGET[NB_WID];
	WIDGET_SPECIFIQUE[] widgets_specifiques = new WIDGET_SPECIFIQUE[NB_WID];

	PROFIL_CONNEXION_UDD[] profilsUDD = new PROFIL_CONNEXION_UDD[NB_PRU];
	UDD[] udds = new UDD[NB_UD0];

	byte[] reserve1_1 = new byte[506344];
	byte[] reserve1_2 = new byte[506344];
	byte[] reserve1_3 = new byte[506344];
	byte[] reserve1_4 = new byte[506344];

	CONFIG_GENERALE config_generale = new CONFIG_GENERALE();
	GSM_GPRS gsm_gprs = new GSM_GPRS();
	SYSLOG syslog = new SYSLOG();

	DRANONOR dranonor = new DRANONOR();
	UTILISATEUR[] utilisateurs = new UTILISATEUR[NB_UTI];
	DRANONOR dranonor_2 = new DRANONOR();

	/**
	 * 15 notification cycles, all activated by defaut().
	 */
	CYCLE[] cycles = new CYCLE[15];
	byte[] reserve_cycle = new byte[900 * 6];
	COMPTE_SMS_VIA_EMAIL compte_sms_via_email = new COMPTE_SMS_VIA_EMAIL();
	COMPTE_SMS_VIA_IP compte_sms_via_ip = new COMPTE_SMS_VIA_IP();
	COMPTE_TELESURVEILLEUR compte_telesurveilleur = new COMPTE_TELESURVEILLEUR();
	byte[][] reserve_exComptePush = new byte[4][4096];

	MessagePerso[] msgPerso = new MessagePerso[NB_MSG_PERSO];

	GROUPE_UTI[] groupe_uti = new GROUPE_UTI[32];
	SUPERVISION_INTERNET supervision_internet = new SUPERVISION_INTERNET();
	byte[] reserve = new byte[3512];
	byte[] reserve_hestia = new byte[200];
	SORTIEIP[] sortiesip = new SORTIEIP[NB_SORTIEIP];
	MODBUS m = new MODBUS();
	SIP sip = new SIP();

	/**
	 * One statistic slot: the 1-based number of the resource it samples (0 when free), the hour of
	 * measurement, a type byte selecting one of five schedule variants, and those five variant
	 * objects. A slot counts as free when getRessource returns null.
	 */
	public final class StatV4 extends Ressource{

		public static final int UNITE_1_MINUTE  = 0;
		public static final int UNITE_5_MINUTE  = 1;
		public static final int UNITE_15_MINUTE = 2;
		public static final int UNITE_1_HEURE   = 3;

		public static final int TYPE_PERIODIQUE   = 0;
		public static final int TYPE_EVENT        = 1;
		public static final int TYPE_JOURNALIERE  = 2;
		public static final int TYPE_HEBDOMADAIRE = 3;
		public static final int TYPE_MENSUELLE    = 4;

		/**
		 * Sort levels placed in the top byte of the getCoefPourTriForIP key; the lower bytes carry
		 * the day index and the time coefficient.
		 */
		public static final int TRI_L1   = 0x01000000;
		public static final int TRI_L2   = 0x02000000;
		public static final int TRI_L3   = 0x03000000;
		public static final int TRI_L4   = 0x04000000;
		public static final int TRI_L5   = 0x05000000;
		public static final int TRI_L6   = 0x06000000;
		public static final int TRI_L7   = 0x07000000;
		public static final int TRI_L8   = 0x08000000;
		public static final int TRI_L127 = 0x7F000000;

		public static final int TRI_DRANONOR_GRO             = 0;
		public static final int TRI_DRANONOR_BOU             = 1;
		public static final int TRI_DRANONOR_ZONE_TEMP       = 2;
		public static final int TRI_DRANONOR_ZONE_CHAUFF     = 3;
		public static final int TRI_DRANONOR_ZONE_CLIM       = 4;
		public static final int TRI_DRANONOR_ZONE_CONSIG     = 5;
		public static final int TRI_DRANONOR_V3V             = 6;
		public static final int TRI_DRANONOR_ECS             = 7;
		public static final int TRI_DRANONOR_TABLEAU_ENERGETIQUE=8;
		public static final int TRI_DRANONOR_CPT             = 9;
		public static final int TRI_DRANONOR_GR_CPT   	      = 10;
		public static final int TRI_DRANONOR_ENT             = 11;
		public static final int TRI_DRANONOR_SOR             = 12;
		public static final int TRI_DRANONOR_GR_SOR          = 13;
		public static final int TRI_DRANONOR_PROFIL_TEMP     = 14;
		public static final int TRI_DRANONOR_ASSERV          = 15;
		public static final int TRI_DRANONOR_TIM             = 16;
		public static final int TRI_DRANONOR_LAB			  = 17;
		public static final int TRI_DRANONOR_MEM 			  = 18;
		public static final int TRI_DRANONOR_METEO		  	  = 19;
		public static final int TRI_DRANONOR_PHASE	 	 	  = 20;

		private short ressourceAssociee;

		private byte heureMesure;

		private byte type;
		private int  reserve;

		private StatV4_PERIODIQUE  periodique;
		private StatV4_EVENEMENTIEL event;
		private StatV4_JOURNALIERE journaliere;
		private StatV4_HEBDOMADAIRE hebdomadaire;
		private StatV4_MENSUELLE    mensuelle;

		/**
		 * Slot number 0..127 given by the constructor, transient so Java serialization skips it.
		 * setRessource stores indice + 1 in the reverse table.
		 */
		private transient int indice;

		public StatV4(int indice) {
			this.indice = indice;
			this.reset();
		}

		/**
		 * Opens the create/modify dialog modally, so setVisible blocks until it closes; the
		 * dialog's res is then passed to the statistics tab list.
		 */
		public void editStat() {
			Create_Modif_stat dial = new Create_Modif_stat(this);
			dial.setModal(true);
			dial.setVisible(true);
			StatOnglet.getInstance().updateListe(dial.res);
		}

		/**
		 * Formats the event threshold with the unit of the sampled resource. An analogue technical
		 * input uses its unit's decimal count; valves and zones use one decimal with the
		 * temperature unit; weather sensors use one decimal with their own unit. Rounding is
		 * HALF_EVEN, so a delta of 0.25 shown with one decimal gives 0.2. Any other resource
		 * yields only the surrounding spaces.
		 */
		public String getStringDelta() {

			float value = this.getDelta();
			InterfaceRessourceStat res = this.getRessource();

			String val ="";
			String symbole = "";
			if(res instanceof EntreeTechniqueV4) {
				EntreeTechniqueV4 tech = (EntreeTechniqueV4) res;
				if(tech.isAnalogique()) {
					UNITE unit = tech.getUnite();
					symbole = unit.getSymbole();
					// new BigDecimal(float) keeps the exact binary value, so 0.1f becomes
					// 0.100000001490116... before setScale rounds it.
					BigDecimal bd = new BigDecimal(value);
					bd = bd.setScale((int) unit.getNbDecimale(),RoundingMode.HALF_EVEN);
					val =  " / Delta : "+bd.doubleValue();
				}
			}else if(res instanceof VanneV4 || res instanceof ZoneV4) {
				UNITE unit = MainPrincipal.BANQUE_UNITE.temperatureHestia;
				symbole = unit.getSymbole();
				BigDecimal bd = new BigDecimal(value);
				bd = bd.setScale(1,RoundingMode.HALF_EVEN);
				val =  " / Delta : "+bd.doubleValue();
			}else if(res instanceof Meteo) {
				UNITE unit = ((Meteo) res).getUnite();
				symbole = unit.getSymbole();
				BigDecimal bd = new BigDecimal(value);
				bd = bd.setScale(1,RoundingMode.HALF_EVEN);
				val =	 " / Delta : "+bd.doubleValue();
			}
			return val+" "+symbole+" ";
		}

		public File exporter() {
			return null;
		}

		/**
		 * 
		 * @return valeur pour le tri
		 */
		public int getCoefPourTriForIP() {
			// Builds an integer sort key: level in the top byte, day index in bits 16-23 for
			// weekly and monthly statistics, and time coefficient in the low 16 bits. A periodic
			// statistic every 4 x 15 minutes gives 0x03000000 + 4 = 0x03000004, and a weekly one
			// on day 2 gives 0x06020000. Free slots and unknown types get 0x7F000000, the highest
			// level used.
			if(this.getRessource()==null)
				return 0x7F000000;
			switch (this.type) {
				case 0:
					switch (this.getUniteTemps()) {
						case UNITE_1_MINUTE:
							return TRI_L1+(this.getCoefTemps()& (0xFFFF));
						case UNITE_5_MINUTE:
							return TRI_L2+(this.getCoefTemps()& (0xFFFF));
						case UNITE_15_MINUTE:
							return TRI_L3+(this.getCoefTemps()& (0xFFFF));
						case UNITE_1_HEURE:
							return TRI_L4+(this.getCoefTemps()& (0xFFFF));						
						default:
							return TRI_L5+(this.getCoefTemps()& (0xFFFF));
					}

				case 1:

					// A purely event-driven statistic (coefficient 0) goes to level 8, after every
					// timed one. An event statistic that is also periodic sorts with the periodic
					// ones of the same unit, and an unknown unit sends it to level 127.
					if(this.getCoefTemps()==0) {
						return TRI_L8+(this.getCoefTemps()& (0xFFFF));
					}else {
						switch (this.getUniteTemps()) {
							case UNITE_1_MINUTE:
								return TRI_L1+(this.getCoefTemps()& (0xFFFF));
							case UNITE_5_MINUTE:
								return TRI_L2+(this.getCoefTemps()& (0xFFFF));
							case UNITE_15_MINUTE:
								return TRI_L3+(this.getCoefTemps()& (0xFFFF));
							case UNITE_1_HEURE:
								return TRI_L4+(this.getCoefTemps()& (0xFFFF));						
							default:
								return TRI_L127;
						}
					}
				// Daily statistics share level 5 with periodic ones of an unknown unit; their
				// coefficient from getCoefTemps is always 0.
				case 2:
					return TRI_L5+(this.getCoefTemps()& (0xFFFF));
				case 3:
					return TRI_L6+(this.getIndiceJour()<<16 & (0x00FF0000))+(this.getCoefTemps()& (0xFFFF));
				case 4:
					return TRI_L7+(this.getIndiceJour()<<16 & (0x00FF0000))+(this.getCoefTemps()& (0xFFFF));

				default:
					break;
			}		
			return 0x7F000000;
		}
		/**
		 * 
		 * @return valeur pour le tri
		 */
		public int getCoefPourTriForConfig() {
			// Delegates to the resource's own sort coefficient. For a free slot getRessource
			// returns null, and the resulting NullPointerException is caught and turned into 0.
			try {
				return this.getRessource().getCoefTriStatDranonor();
			}catch(Exception e) {
				return 0;
			}
		}

		/**
		 * Frees the slot. setRessource(null) also clears this slot's entry in
		 * statAssocieeAressource, and the five variant objects are replaced with new ones rather
		 * than cleared. heureMesure and reserve are assigned directly, without actionSet.
		 */
		public void reset() {
			this.setRessource(null);
			this.heureMesure = 0;
			this.reserve = 0;

			this.setType(StatV4.TYPE_PERIODIQUE);
			this.periodique   = new StatV4_PERIODIQUE();
			this.event        = new StatV4_EVENEMENTIEL();
			this.journaliere  = new StatV4_JOURNALIERE();
			this.hebdomadaire = new StatV4_HEBDOMADAIRE();
			this.mensuelle    = new StatV4_MENSUELLE();
		}

		@Override
		public String[] getStringTab() {
			// Only the variant matching type is named, so one 12-byte block follows the 8-byte
			// header (2 + 1 + 1 + 4); an unknown type falls back to the periodic block.
			String[] tmp = new String[5];
			tmp[0] = "ressourceAssociee";
			tmp[1] = "heureMesure";
			tmp[2] = "type";
			tmp[3] = "reserve";
			switch (this.type) {
				case StatV4.TYPE_PERIODIQUE  :
					tmp[4] = "periodique";
					break;
				case StatV4.TYPE_EVENT  :
					tmp[4] = "event";
					break;
				case StatV4.TYPE_JOURNALIERE  :
					tmp[4] = "journaliere";
					break;
				case StatV4.TYPE_HEBDOMADAIRE  :
					tmp[4] = "hebdomadaire";
					break;
				case StatV4.TYPE_MENSUELLE  :
					tmp[4] = "mensuelle";
					break;

				default:
					tmp[4] = "periodique";
					break;
			}
			return tmp;
		}

		/**
		 * Reads the header, then the 12-byte variant block before the switch, so the stream
		 * position after this method is the same for every type.
		 */
		@Override
		public void init(DataInputStream dis) throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
			// toutes les variantes ont la taille de la structure periodique
			byte[] cam2 = new byte[this.periodique.tobyteTab().length];

			// ressourceAssociee is byte-swapped after the read, while heureMesure, type and
			// reserve are kept as DataInputStream reads them.
			this.ressourceAssociee = Short.reverseBytes(dis.readShort());
			this.heureMesure = dis.readByte();
			this.type = dis.readByte();
			this.reserve = dis.readInt();
			for(int i = 0;i<cam2.length;i++)
				cam2[i] = dis.readByte();
			// An unknown type consumes the block but initialises no variant.
			switch (this.type) {
				case StatV4.TYPE_PERIODIQUE  :
					this.periodique.init(cam2);
					break;
				case StatV4.TYPE_EVENT  :
					this.event.init(cam2);
					break;
				case StatV4.TYPE_JOURNALIERE  :
					this.journaliere.init(cam2);
					break;
				case StatV4.TYPE_HEBDOMADAIRE  :
					this.hebdomadaire.init(cam2);
					break;
				case StatV4.TYPE_MENSUELLE  :
					this.mensuelle.init(cam2);
					break;
			}			
		}


		/**
		 * Keeps two links in step: ressourceAssociee holds the resource's stat index + 1, and
		 * statAssocieeAressource at that index holds this slot + 1. For a resource with stat index
		 * 41 in slot 5, ressourceAssociee becomes 42 and statAssocieeAressource[41] becomes 6.
		 * Passing null clears the reverse entry. When a slot is reassigned, reset clears the
		 * previous entry; modifieStat calls reset before setRessource.
		 */
		public void setRessource(InterfaceRessourceStat res) {
			if(res != null) {
				this.ressourceAssociee = actionSet(this.ressourceAssociee,(short) (((res.getTypeIndiceStat() + 1) & 0xFFFF)));
				// Slot 127 stores 128, which as a signed byte is -128, so readers of the table
				// need & 0xFF.
				statAssocieeAressource[this.ressourceAssociee-1] = (byte) ((indice + 1) & 0xFF);
			}else {
				if(this.ressourceAssociee != 0x0000) {
					statAssocieeAressource[this.ressourceAssociee-1] = 0;
				}
				this.ressourceAssociee=actionSet(this.ressourceAssociee,(short) 0);
			}

		}

		/**
		 * 0 means no resource. The field is a signed short, so values from 0x8000 upward are
		 * negative and also read as no resource; other values are turned back into the 0-based
		 * index for Fonction.getRessourceStat.
		 */
		public InterfaceRessourceStat getRessource() {
			if(this.ressourceAssociee<=0)
				return null;
			return Fonction.getRessourceStat((this.ressourceAssociee&0xFFFF) - 1);
		}

		/**
		 * Only periodic and event statistics carry a coefficient. Daily, weekly, monthly and
		 * unknown types report 0, and setCoefTemp ignores them.
		 */
		public int getCoefTemps() {
			switch(this.type) {
				case StatV4.TYPE_PERIODIQUE: {
					return this.periodique.getCoefTemps();
				}
				case StatV4.TYPE_EVENT: {
					return this.event.getCoefTemps();
				}
				case StatV4.TYPE_JOURNALIERE:{
					return 0;
				}
				case StatV4.TYPE_HEBDOMADAIRE:{
					return 0;
				}
				case StatV4.TYPE_MENSUELLE: {
					return 0;
				}			
			}
			return 0;
		}

		public void setCoefTemp(int coef) {
			switch(this.type) {
				case StatV4.TYPE_PERIODIQUE: {
					this.periodique.setCoefTemp(coef);
					break;
				}
				case StatV4.TYPE_EVENT: {
					this.event.setCoefTemp(coef);
					break;
				}
			}
		}

		/**
		 * Same dispatch as getCoefTemps: only periodic and event statistics have a unit; the
		 * others report 0.
		 */
		public int getUniteTemps() {
			switch(this.type) {
				case StatV4.TYPE_PERIODIQUE: {
					return this.periodique.getUniteTemp();
				}
				case StatV4.TYPE_EVENT: {
					return this.event.getUniteTemp();
				}
				case StatV4.TYPE_JOURNALIERE:{
					return 0;
				}
				case StatV4.TYPE_HEBDOMADAIRE:{
					return 0;
				}
				case StatV4.TYPE_MENSUELLE: {
					return 0;
				}			
			}
			return 0;
		}

		public void setUniteTemp(int unite) {
			switch(this.type) {
				case StatV4.TYPE_PERIODIQUE: {
					this.periodique.setUniteTemp(unite);
					break;
				}
				case StatV4.TYPE_EVENT: {
					this.event.setUniteTemp(unite);
					break;
				}
			}
		}
		public int getHeureMesure() {
			return this.heureMesure&0xFF;
		}

		public void setHeureMesure(int heureMesure) {
			this.heureMesure = actionSet(this.heureMesure,(byte) (heureMesure&0x00FF));
		}


		public int getType() {
			return (this.type&0x00FF);
		}

		public void setType(int type) {
			this.type = actionSet(this.type,(byte) (type&0x00FF));
		}

		/**
		 * Delta and the minimum interval live in the event variant whatever the current type, so
		 * they survive a type change until reset replaces the variant.
		 */
		public float getDelta() {
			return this.event.delta;
		}

		public void setDelta(float f) {
			this.event.delta = actionSet(this.event.delta,f);
		}

		/**
		 * Unsigned byte: 0..255 seconds of minimum interval.
		 */
		public int getTempsMinimumEntreDeuxMesure() {
			return (int) (this.event.secondeMinimumEntreDeuxMesures & 0xFF);
		}

		public void setTempsMinimumEntreDeuxMesure(int temps) {
			this.event.secondeMinimumEntreDeuxMesures = actionSet(this.event.secondeMinimumEntreDeuxMesures,(byte) (temps&0x00FF));
		}

		/**
		 * 2 + 1 + 1 + 4 + 4 = 12 bytes. The event, daily, weekly and monthly variants also total
		 * 12 bytes, so one block size serves all five.
		 */
		class StatV4_PERIODIQUE extends ComposantIP{		
			short coefTemps; // *1min/5min/15min/1h
			byte uniteTemps;	
			byte bourrage2;
			int reserve;
			int reserve2;

			public int getUniteTemp() {
				return this.uniteTemps &0xFF;
			}			

			public void setUniteTemp(int unit) {
				this.uniteTemps = actionSet(this.uniteTemps, (byte) ((unit&0xFF)));
			}

			@Override
			public String[] getStringTab() {
				String[] tmp = {  "coefTemps", "uniteTemps", "bourrage2","reserve","reserve2"};			
				return tmp;
			}

			public int getCoefTemps() {
				return this.coefTemps  & 0xFFFF;
			}
			
			public void setCoefTemp(int coef) {
				this.coefTemps = actionSet(this.coefTemps,(short) (coef&0xFFFF));
			}


		}
		/**
		 * 2 + 1 + 1 + 4 for the float delta + 4 = 12 bytes.
		 */
		class StatV4_EVENEMENTIEL extends ComposantIP{	
			short coefTemps;	
			byte uniteTemps;	
			byte secondeMinimumEntreDeuxMesures;//interval_min
			float delta;		
			int reserve1;

			public int getUniteTemp() {
				return this.uniteTemps  &0xFF;
			}

			public void setUniteTemp(int unit) {
				this.uniteTemps = actionSet(this.uniteTemps,(byte) ((unit&0xFF)));
			}
			@Override
			public String[] getStringTab() {
				String[] tmp = { "coefTemps", "uniteTemps","secondeMinimumEntreDeuxMesures", "delta" , "reserve1"};			
				return tmp;
			}

			public int getCoefTemps() {
				return this.coefTemps & 0xFFFF;
			}

			public void setCoefTemp(int coef) {
				this.coefTemps = actionSet(this.coefTemps,(short) (coef&0xFFFF));
			}
		}
		class StatV4_JOURNALIERE extends ComposantIP{
			byte reserve[] = new byte[8];
			int reserve2;	

			/**
			 * Clears by direct assignment, so this reset does not go through actionSet.
			 */
			public void supprimeJour() {
				this.reserve = new byte[8];
				this.reserve2 = 0;
			}

			@Override
			public String[] getStringTab() {
				String[] tmp = { "reserve", "reserve2"};			
				return tmp;
			}

		}
		class StatV4_HEBDOMADAIRE extends ComposantIP{
			byte indiceJour;	
			byte bourrage[] = new byte[3];
			byte reserve[] = new byte[4];
			int reserve2;	

			public void supprimeHebdo() {
				this.indiceJour = 0;
				this.bourrage = new byte[3];
				this.reserve = new byte[4];
				this.reserve2 = 0;
			}

			@Override
			public String[] getStringTab() {
				String[] tmp = { "indiceJour", "bourrage", "reserve" , "reserve2"};			
				return tmp;
			}
		}
		class StatV4_MENSUELLE extends ComposantIP{
			byte indiceJour;	
			byte bourrage[] = new byte[3];
			byte reserve[] = new byte[4];
			int reserve2;	

			public void supprimeMens() {
				this.indiceJour =0;
				this.bourrage = new byte[3];
				this.reserve =new byte[4];
				this.reserve2 =0;
			}

			@Override
			public String[] getStringTab() {
				String[] tmp = { "indiceJour", "bourrage", "reserve" , "reserve2" };			
				return tmp;
			}
		}
		
		/**
		 * Only weekly and monthly variants store a day index, read unsigned as 0..255.
		 */
		public int getIndiceJour() {
			switch (this.type) {
				case StatV4.TYPE_PERIODIQUE  :
					return 0;
				case StatV4.TYPE_EVENT  :
					return 0;
				case StatV4.TYPE_JOURNALIERE  :
					return  0;
				case StatV4.TYPE_HEBDOMADAIRE  :
					return hebdomadaire.indiceJour&0xFF;
				case StatV4.TYPE_MENSUELLE  :
					return  mensuelle.indiceJour&0xFF;			
				default:
					return 0;
			}
		}

		/**
		 * Writes into the variant of the current type only, so setType must come first; other
		 * types ignore the call.
		 */
		public void setIndiceJour(int unit) {
			switch (this.type) {
				case StatV4.TYPE_HEBDOMADAIRE  :
					this.hebdomadaire.indiceJour = actionSet(this.hebdomadaire.indiceJour,(byte) 	(unit&0xFF));
					break;
				case StatV4.TYPE_MENSUELLE  :
					this.mensuelle.indiceJour = actionSet(this.mensuelle.indiceJour,(byte) 	(unit&0xFF));
					break;
				default:
					break;
			}
		}

		@Override
		public int getIntRessource(int indice) {
			
			return 0;
		}

		@Override
		public void setIntRessource(int indice, int val) {
			
			
		}

		@Override
		public void setNom(String nom) {
			
			
		}

		/**
		 * The name is taken from the sampled resource when it is a Ressource; otherwise, including
		 * for a free slot, an empty string is returned.
		 */
		@Override
		public String getNom() {
			
			Object r = this.getRessource();
			if(r instanceof Ressource){
				return ((Ressource)r).getNom();
			}
			return "";
		}

		@Override
		public String getText() {
			
			Object r = this.getRessource();
			if(r instanceof Ressource){
				return ((Ressource)r).getText();
			}
			return "";
		}

		public void supprimeStat() {
			this.reset();
			
		}

		/**
		 * Requires an assigned slot: the text comes from the sampled resource, with : Sonde
		 * appended for zones.
		 */
		public String getTextPrincipal() {			
			if (getRessource() instanceof ZoneV4)
				return ((Ressource)getRessource()).getText()+" : Sonde";		
			
			return  ((Ressource) getRessource()).getText();
		}

		public ImageIcon getIcone() {			
			return ((Ressource) getRessource()).getIconNormal();
		}

		/**
		 * Picks the icon by schedule: periodic and unknown types share the daily-cycle icon, event
		 * statistics use one of two icons depending on whether their coefficient is 0, and daily,
		 * weekly and monthly ones use the time-profile icon.
		 */
		public ImageIcon getIconeStat() {
			switch (this.getType()) {
			case TYPE_PERIODIQUE:
				return MainPrincipal.IMAGE.getImageIconNormal(CycleJournalierV4.class,0);
			case TYPE_EVENT:
				if(getCoefTemps()==0) {
					return EnumerationIconeFinal.STAT_EVENT.getImage();
				}
				return EnumerationIconeFinal.STAT_EVENT_PERIOD.getImage();
			case TYPE_JOURNALIERE:
			case TYPE_HEBDOMADAIRE:
			case TYPE_MENSUELLE:
				return MainPrincipal.IMAGE.getImageIconNormal(ProfilTemporelV4.class,0);
			default:
				return MainPrincipal.IMAGE.getImageIconNormal(CycleJournalierV4.class,0);
			}
		}

		/**
		 * Turns unit and coefficient into text: unit 0 multiplies the coefficient by 1, unit 1 by
		 * 5 and unit 2 by 15 minutes; unit 3 counts hours; other units fall back to minutes.
		 * Coefficient 4 with unit 2 reads toutes les 60 minutes.
		 */
		public String getTemps() {
			String temps = "";
			switch (getUniteTemps()) {
			case 0:
				temps = "toutes les "+getCoefTemps()*1 +" minutes";
				break;
			case 1:
				temps = "toutes les "+getCoefTemps()*5 +" minutes";
				break;
			case 2:
				temps = "toutes les "+getCoefTemps()*15 +" minutes";
				break;
			case 3:
				temps = "toutes les "+getCoefTemps()*1 +" heures";
				break;
			default:
				temps = "toutes les "+getCoefTemps()*1 +" minutes";
				break;
			}
			return temps;
		}

		/**
		 * Builds the French summary of the schedule. Weekly statistics name the day from index 0
		 * (Monday) to 6 (Sunday), with ??? for any other value. The weekly switch reads the raw
		 * signed byte, so stored values above 127 also give ???.
		 */
		public String getTextDetails() {
			switch (getType()) {
				case TYPE_PERIODIQUE:
					switch (getUniteTemps()) {
						default:
							return "Périodique : " + getTemps() ;
					}
				case TYPE_EVENT:
					switch (getCoefTemps()) {
						case 0 :
							return "Evénementiel : temps minimum "+getTempsMinimumEntreDeuxMesure()+" secondes "+getStringDelta()+"" ;
						default:
							switch (getUniteTemps()) {
								default:
									return "Evénementiel : temps minimum "+getTempsMinimumEntreDeuxMesure()+" secondes "+getStringDelta()+" + Périodique : " + getTemps() ;
								}
					}

				case TYPE_JOURNALIERE  :
					return "Journalier : tous les jours à "+getHeureMesure()+"h00";
				case TYPE_HEBDOMADAIRE:
					switch (hebdomadaire.indiceJour) {
						case 0:
							return  "Hebdomadaire : tous les lundis à "+getHeureMesure()+"h00";
						case 1:
							return  "Hebdomadaire : tous les mardis à "+getHeureMesure()+"h00";
						case 2:
							return  "Hebdomadaire : tous les mercredis à "+getHeureMesure()+"h00";
						case 3:
							return  "Hebdomadaire : tous les jeudis à "+getHeureMesure()+"h00";
						case 4:
							return  "Hebdomadaire : tous les vendredis à "+getHeureMesure()+"h00";
						case 5:
							return  "Hebdomadaire : tous les samedis à "+getHeureMesure()+"h00";
						case 6:
							return  "Hebdomadaire : tous les dimanches à "+getHeureMesure()+"h00";
						default:
							return  "Hebdomadaire : tous les ??? à "+getHeureMesure()+"h00";
					}
				case TYPE_MENSUELLE    :
					return  "Mensuel : tous les " + mensuelle.indiceJour + " de chaque mois à "+getHeureMesure()+"h00";
				default:
					switch (getUniteTemps()) {
						default:
							return "Périodique : " + getTemps() ;
					}

			}
		}

		public StatV4Ligne getUI(boolean isSelected,boolean hasFocus) {
			return new StatV4Ligne(this,isSelected, hasFocus);
		}
	}
	
	
	/**
	 * Reverse table from a resource's stat index to its statistic slot + 1, with 0 meaning no
	 * statistic; 1304 entries, written by StatV4.setRessource.
	 */
	public byte[] statAssocieeAressource = new byte[1304];
	byte[] reserve2_1 = new byte[888308];
	byte[] reserve2_2 = new byte[506344];
	byte[] reserve2_3 = new byte[506344];
	byte[] reserve2_4 = new byte[506308];
	byte[] bourrage = new byte[2];

	/**
	 * Another user record kind: login, 7-byte password, a notification cycle, 24 gache and 255
	 * scene permission flags, a profile number, and its own per-family object table
	 * INFO_OBJETSUDD.
	 */
	public class UDD extends ComposantIP {

		byte info;
		byte[] bourrage = new byte[3];
		byte[] login = new byte[17];
		byte[] bourrage0 = new byte[3];
		byte[] mdp = new byte[7];
		byte bourrage1;
		CYCLE cycleNotif = new CYCLE();
		boolean[] gacheAutorisee = new boolean[24];
		boolean[] sceneAutorisee = new boolean[255];
		byte profilUDD;
		INFO_OBJETSUDD infoUDD = new INFO_OBJETSUDD();
		byte[] reserve = new byte[48];

		@Override
		public String[] getStringTab() {
			String[] tmp = {"info", "bourrage", "login", "bourrage0", "mdp",
					"bourrage1", "cycleNotif", "gacheAutorisee", "sceneAutorisee",
					"profilUDD", "infoUDD", "reserve",};
			return tmp;
		}

		/**
		 * @return the notif
		 */
		public CYCLE getNotif() {
			return cycleNotif;
		}

		/**
		 * @return the profilUDD
		 */
		public int getProfilUDD() {
			return profilUDD & 0xFF;
		}

		/**
		 * @param val the profilUDD to set
		 */
		public void setProfilUDD(int val) {
			// Assigned directly, without actionSet, so this change alone does not flag the
			// installation unsaved.
			this.profilUDD = (byte) (val & 0xFF);
		}

		/**
		 * @return the sceneAutorise
		 */
		public boolean getSceneAutorise(int indice) {
			return sceneAutorisee[indice];
		}

		/**
		 * @param b the sceneAutorise to set
		 */
		public void setSceneAutorise(int indice, boolean b) {
			this.sceneAutorisee[indice] = actionSet(this.sceneAutorisee[indice], b);
		}

		/**
		 * @return the login
		 */
		public String getLogin() {

			return Fonction.byteTabToStringForIP(login);
		}

		/**
		 * @param aLogin the login to set
		 */
		public void setLogin(String aLogin) {

			login = actionSet(login, Fonction.stringToByteTabForIP(aLogin, login.length));
		}

		/**
		 * @return the mdp
		 */
		public String getMDP() {

			return Fonction.byteTabToStringForIP(this.mdp);

		}

		/**
		 * @param codeAcces the mdp to set
		 */
		public void setMDP(String codeAcces) {

			mdp = actionSet(mdp, Fonction.stringToByteTabForIP(codeAcces, mdp.length));
		}

		/**
		 * @return the gacheAutorisee
		 */
		public boolean getGacheAutorise(int indice) {
			return gacheAutorisee[indice];
		}

		/**
		 * @param b the gacheAutorisee to set
		 */
		public void setGacheAutorise(int indice, boolean b) {
			this.gacheAutorisee[indice] = actionSet(this.gacheAutorisee[indice], b);
		}

		/**
		 * Smaller per-family tables than INFO_OBJETSARM, for example 16 bc entries instead of 64
		 * and 16 technical descriptors instead of 64, with the same unsigned byte accessors.
		 */
		public class INFO_OBJETSUDD extends ComposantIP {

			byte[] users = new byte[32];
			byte[] gr = new byte[4];
			byte[] bc = new byte[16];
			byte[] gache = new byte[4];
			byte[] zone = new byte[4];
			byte[] ECS = new byte[2];
			byte AP_ind;
			byte bourrage0;
			INFO_ENT[] technique = new INFO_ENT[16];
			byte[] groupe_technique = new byte[8];
			byte[] cp = new byte[4];
			byte[] scenario = new byte[32];
			byte[] commandeCalendrier = new byte[16];
			byte[] univ = new byte[32];
			byte[] groupe_univ = new byte[8];
			byte[] cycle_journalier = new byte[11];
			byte bourrage1;
			byte[] asservissement_Primaire = new byte[15];
			byte bourrage2;
			byte[] label = new byte[16];
			byte[] mem = new byte[8];
			byte[] profil = new byte[16];
			byte[] timer = new byte[16];
			byte[] nom_divers = new byte[2];
			byte[] bourrage6 = new byte[2];
			byte[] reserve = new byte[112];

			public INFO_OBJETSUDD() {
				for (int i = 0; i < technique.length; i++) {
					technique[i] = new INFO_ENT();
				}
			}

			/**
			 * @return the bc
			 */
			public int getBc(int indice) {
				return bc[indice] & 0xFF;
			}

			/**
			 * @param val the bc to set
			 */
			public void setBc(int indice, int val) {
				this.bc[indice] = actionSet(this.bc[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the gache
			 */
			public int getGache(int indice) {
				return gache[indice] & 0xFF;
			}

			/**
			 * @param val the gache to set
			 */
			public void setGache(int indice, int val) {
				this.gache[indice] = actionSet(this.gache[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the zone
			 */
			public int getZone(int indice) {
				return zone[indice] & 0xFF;
			}

			/**
			 * @param val the zone to set
			 */
			public void setZone(int indice, int val) {
				this.zone[indice] = actionSet(this.zone[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the ECS
			 */
			public int getECS(int indice) {
				return ECS[indice] & 0xFF;
			}

			/**
			 * @param val the ECS to set
			 */
			public void setECS(int indice, int val) {
				this.ECS[indice] = actionSet(this.ECS[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the users
			 */
			public int getUsers(int indice) {
				return users[indice] & 0xFF;
			}

			/**
			 * @param val the users to set
			 */
			public void setUsers(int indice, int val) {
				this.users[indice] = actionSet(this.users[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the technique
			 */
			public INFO_ENT getTechnique(int indice) {
				return technique[indice];
			}

			/**
			 * @return the cp
			 */
			public int getCp(int indice) {
				return cp[indice] & 0xFF;
			}

			/**
			 * @param val the cp to set
			 */
			public void setCp(int indice, int val) {
				this.cp[indice] = actionSet(this.cp[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the AP_ind
			 */
			public int getAP_ind() {
				return AP_ind & 0xFF;
			}

			/**
			 * @param val the AP_ind to set
			 */
			public void setAP_ind(int val) {
				this.AP_ind = actionSet(this.AP_ind, (byte) (val & 0xFF));
			}

			/**
			 * @return the scenario
			 */
			public int getScenario(int indice) {
				return scenario[indice] & 0xFF;
			}

			/**
			 * @param val the scenario to set
			 */
			public void setScenario(int indice, int val) {
				this.scenario[indice] = actionSet(this.scenario[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the commandeCalendrier
			 */
			public int getCommandeCalendrier(int indice) {
				return commandeCalendrier[indice] & 0xFF;
			}

			/**
			 * @param val the commandeCalendrier to set
			 */
			public void setCommandeCalendrier(int indice, int val) {
				this.commandeCalendrier[indice] = actionSet(this.commandeCalendrier[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the univ
			 */
			public int getUniv(int indice) {
				return univ[indice] & 0xFF;
			}

			/**
			 * @param val the univ to set
			 */
			public void setUniv(int indice, int val) {
				this.univ[indice] = actionSet(this.univ[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the cycle_journalier
			 */
			public int getCycle_journalier(int indice) {
				return cycle_journalier[indice] & 0xFF;
			}

			/**
			 * @param val the cycle_journalier to set
			 */
			public void setCycle_journalier(int indice, int val) {
				this.cycle_journalier[indice] = actionSet(this.cycle_journalier[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the label
			 */
			public int getLabel(int indice) {
				return label[indice] & 0xFF;
			}

			/**
			 * @param val the label to set
			 */
			public void setLabel(int indice, int val) {
				this.label[indice] = actionSet(this.label[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the mem
			 */
			public int getMem(int indice) {
				return mem[indice] & 0xFF;
			}

			/**
			 * @param val the mem to set
			 */
			public void setMem(int indice, int val) {
				this.mem[indice] = actionSet(this.mem[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the profil
			 */
			public int getProfil(int indice) {
				return profil[indice] & 0xFF;
			}

			/**
			 * @param val the profil to set
			 */
			public void setProfil(int indice, int val) {
				this.profil[indice] = actionSet(this.profil[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the timer
			 */
			public int getTimer(int indice) {
				return timer[indice] & 0xFF;
			}

			/**
			 * @param val the timer to set
			 */
			public void setTimer(int indice, int val) {
				this.timer[indice] = actionSet(this.timer[indice], (byte) (val & 0xFF));
			}

			/**
			 * @return the nom_divers
			 */
			public int getNom_divers(int indice) {
				return nom_divers[indice] & 0xFF;
			}

			/**
			 * @param val the nom_divers to set
			 */
			public void setNom_divers(int indice, int val) {
				this.nom_divers[indice] = actionSet(this.nom_divers[indice], (byte) (val & 0xFF));
			}

			@Override
			public String[] getStringTab() {
				String[] tmp = {"users", "gr", "bc", "gache", "zone", "ECS",
						"AP_ind", "bourrage0", "technique", "groupe_technique",
						"cp", "scenario", "commandeCalendrier", "univ",
						"groupe_univ", "cycle_journalier", "bourrage1",
						"asservissement_Primaire", "bourrage2", "label", "mem",
						"profil", "timer", "nom_divers", "bourrage6", "reserve",};
				return tmp;
			}
		}
	}

	/**
	 * Access point block: APN name, MMSC and APN type as fixed-length strings, and the ID_RESEAU
	 * pair of unsigned 16-bit MCC and MNC.
	 */
	public class APN extends ComposantIP {

		public class ID_RESEAU extends ComposantIP {

			short mcc;
			short mnc;

			/**
			 * @return the mcc
			 */
			public int getMcc() {
				return mcc & 0xFFFF;
			}

			/**
			 * @param mcc the mcc to set
			 */
			public void setMcc(int mcc) {
				this.mcc = actionSet(this.mcc, (short) (mcc & 0xFFFF));
			}

			/**
			 * @return the mnc
			 */
			public int getMnc() {
				return mnc & 0xFFFF;
			}

			/**
			 * @param mnc the mnc to set
			 */
			public void setMnc(int mnc) {
				this.mnc = actionSet(this.mnc, (short) (mnc & 0xFFFF));
			}

			@Override
			public String[] getStringTab() {
				String[] tmp = {"mcc", "mnc"};
				return tmp;
			}
		}

		byte[] apn = new byte[32];
		byte[] mmsc = new byte[128];
		byte[] type = new byte[128];
		ID_RESEAU id_reseau = new ID_RESEAU();
		byte[] reserve = new byte[512];

		/**
		 * @return the apn
		 */
		public String getAPN() {

			return Fonction.byteTabToStringForIP(apn);
		}

		/**
		 * @param apn the apn to set
		 */
		public void setAPN(String apn) {

			this.apn = actionSet(this.apn, Fonction.stringToByteTabForIP(apn, this.apn.length));
		}

		/**
		 * @return the mmsc
		 */
		public String getMmsc() {

			return Fonction.byteTabToStringForIP(mmsc);
		}

		/**
		 * @param mmsc the mmsc to set
		 */
		public void setMmsc(String mmsc) {

			this.mmsc = actionSet(this.mmsc, Fonction.stringToByteTabForIP(mmsc, this.mmsc.length));
		}

		/**
		 * @return the type
		 */
		public String getType() {

			return Fonction.byteTabToStringForIP(type);
		}

		/**
		 * @param type the type to set
		 */
		public void setType(String type) {

			this.type = actionSet(this.type, Fonction.stringToByteTabForIP(type, this.type.length));
		}

		/**
		 * @return the id_reseau
		 */
		public ID_RESEAU getID_RESEAU() {
			return id_reseau;
		}

		@Override
		public String[] getStringTab() {
			String[] tmp = {"apn", "mmsc", "type", "id_reseau",
					"reserve",};
			return tmp;
		}
	}
	
//PAGE AVEC TAB	
	public class PAGE_TAB extends ComposantIP{
		/**
		 * Tablet page holding either an object grid (type 0) or a web view (type 1); tobyteTab and
		 * init are overridden to store only the selected content. Counting one byte per byte or
		 * boolean and two per short, 100 OBJETs of 24 bytes and the 900 + 1500-byte web view are
		 * both 2400 bytes, so one block size fits both.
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
		 * Empties the page and builds fresh grid and web-view objects by direct assignment, then
		 * flags the installation unsaved explicitly, because those assignments bypass actionSet.
		 */
		public void supprimer(){
			setNom("");
			setCouleur(17);
			setImg(false);
			setGroupe(0);
			page_objet_tab = new PAGE_OBJET_TAB();
			page_webview_tab = new PAGE_WEBVIEW_TAB();
			setType(0);
			Installation.getInstance().getSauv().setEstEnregistre(false);
		}
		public class PAGE_OBJET_TAB extends ComposantIP{
			OBJET[] objets=new OBJET[100];
			
			/**
			 * Fills 100 objects row by row: object k sits at x = k % 10, y = k / 10, so object 23
			 * is at (3, 2).
			 */
			public PAGE_OBJET_TAB(){
				int cpt=0;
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
		
		public int getType(){
			return this.type&0xFF;
		}
		public void setType(int type){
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
		 * Choosing a colour also switches img off, so setImg(true) has to come after it;
		 * setImg(boolean, int) sets both at once without that side effect.
		 */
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
		public String[] getStringTab(){
			String[] tmp={"nom","couleur","img","groupe","reserve","objets"};
			return tmp;
		}
		/**
		 * Writes the header, the content selected by type, then type and padding: 17 + 1 + 1 + 1 +
		 * 8 + 2400 + 1 + 3 = 2432 bytes for types 0 and 1. Other types write no content block.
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
		 * Mirrors tobyteTab: the 2400-byte content is held before the type byte is read. img uses
		 * readBoolean, so any nonzero byte reads as true.
		 */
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
			byte[] tmp=new byte[page_objet_tab.tobyteTab().length];
			for(int i=0;i<tmp.length;i++){
				tmp[i]=dis.readByte();
			}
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
		/**
		 * Phone page on the same scheme as PAGE_TAB, with a 4 x 10 grid: 40 OBJETs of 24 bytes and
		 * the 900 + 60-byte web view are both 960 bytes.
		 */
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
			
			/**
			 * Object k sits at x = k % 4, y = k / 4, so object 13 is at (1, 3).
			 */
			public PAGE_OBJET_PHONE(){
				int cpt=0;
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
		/**
		 * Assigned directly, unlike PAGE_TAB.setGroupe, so this change does not go through
		 * actionSet.
		 */
		public void setGroupe(int groupe){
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
		/**
		 * Same layout as the tablet page with a smaller content block: 28 + 960 + 4 = 992 bytes
		 * for types 0 and 1.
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
		/**
		 * The 960-byte content is read before the type, then handed to the grid or the web view.
		 */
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
		/**
		 * Watch page with a 2 x 6 grid: 12 OBJETs of 24 bytes and the 288-byte web view both come
		 * to 288 bytes. The groupe byte is exposed here as getLogo and setLogo.
		 */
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
			
			/**
			 * Object k sits at x = k % 2, y = k / 2, so object 7 is at (1, 3).
			 */
			public PAGE_OBJET_MONTRE(){
				int cpt=0;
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
		
		public int getLogo(){
			return groupe&0xFF;
		}
		/**
		 * Writes the shared groupe byte directly, without actionSet.
		 */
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
		 * Unlike the tablet and phone pages, changing the colour leaves img as it is.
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
		/**
		 * Header 28 bytes + 288 content + 4 = 320 bytes for types 0 and 1.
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
		 * Two display switches, names and values, for a device family's pages; defaut() turns both
		 * on for phone and tablet in every profile.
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
		/**
		 * Per-profile page sets: 16 phone pages, 16 tablet pages, 16 TV pages that reuse PAGE_TAB,
		 * 16 watch pages and 8 named page groups. Only the phone and tablet sets have getters on
		 * this class.
		 */
		PHONE phone=new PHONE();
		TAB tab=new TAB();
		TV tv=new TV();
		MONTRE montre=new MONTRE();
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
		/**
		 * Named page group: 17-byte name and an unsigned info byte.
		 */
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
			 * Returns a PAGE_MONTRE from pages_MONTRE; indices 0..15.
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

	/**
	 * Credentials block: type byte, padding, 64-byte login and 64-byte password, 132 bytes in all,
	 * used by cameras, servers and command groups.
	 */
	public class AUTH extends ComposantIP {
		byte type;
		byte[] bourrage = new byte[3];
		byte[] login = new byte[64];
		byte[] MdP = new byte[64];

		public AUTH() {
			super();
		}

		public int getType() {
			return type & 0x00000000000000FF;
		}
		public void setType(int type) {
			this.type = actionSet(this.type, (byte) (type & 0x00000000000000FF));
		}
		public String getLogin() {
			return Fonction.byteTabToStringForIP(login);
		}
		public void setLogin(String login) {
			this.login = actionSet(this.login, Fonction.stringToByteTabForIP(login, this.login.length));
		}
		public String getMdP() {
			return Fonction.byteTabToStringForIP(MdP);
		}
		public void setMdP(String MdP) {
			this.MdP = actionSet(this.MdP, Fonction.stringToByteTabForIP(MdP, this.MdP.length));
		}

		@Override
		public String[] getStringTab() {
			String tmp[]={"type","bourrage","login","MdP"};
			return tmp;
		}
	}

    /**
     * Action variable with three int slots reached through the index-based pair: 0 is un, 1 is
     * deux, 2 is trois. Other indices read -1, and writes to them are ignored.
     */
    public class VariableActionV4IP extends VariableActionV4
    {
    	int un;
        int deux;
        int trois;
        
        /**
         * The superclass takes the slot index first and the owning resource second, the reverse of
         * this constructor's parameters.
         */
        public VariableActionV4IP(Ressource ip,int i)
        {
        	super(i,ip);
        }
        
        @Override
        public String[] getStringTab() {
            String[] tmp = {"un", "deux","trois"};
            return tmp;
        }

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
     * One HTTP command sent to an IP device. The 2632-byte commande buffer holds the URL path from
     * index 0, a zero byte, then the body from getPositionBody(), ended by another zero. option
     * packs the communication type in bits 0-3 and the header type in bits 4-7. parent and indice
     * are transient links to the owner and slot number.
     */
    public class CMDIP extends ComposantIP implements Cloneable
    {
    	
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
        	
        	// Position 1 describes an empty URL followed by its terminator, so getURL returns an
        	// empty string and the body starts at index 1.
        	this.setPositionBody(1);
        }
        
        /**
         * Object.clone copies fields shallowly, so the clone shares nom, commande, reserve and
         * parent with the original. setURL and setBody write into commande in place and change
         * both; a setter that assigns the array field, such as setCommande, replaces the reference
         * only in the object it is called on.
         */
        @Override
        public CMDIP clone() throws CloneNotSupportedException {
            return (CMDIP) super.clone();
        }
        
        /**
         * The byte is sign-extended to int for the lookup; an index with no enum constant, such as
         * 4 or a negative byte, yields AUCUN.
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
        	enr_evt=FichierIP.actionSet(enr_evt, (byte)(b.getIndex() & 0xFF));
        }
        
        public String getText()
        {
        	String t="";
        	t+=(indice+1);
        	t+=" ["+this.getVraiNom()+"]";
        	return t;
        }
        
        /**
         * Restores the fresh state by direct assignment, without actionSet: port 80, which getPort
         * also reports for a new command's 0, body position 1, everything else zero.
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
        
        /**
         * The name uses Fonction.byteTabToString and stringToByteTab, not the ForIP variants used
         * by the other string fields in this file.
         */
        public String getVraiNom()
        {
        	return Fonction.byteTabToString(nom);
        }
        
        
        public void setNom(String nom)
        {
        	this.nom = FichierIP.actionSet(this.nom, Fonction.stringToByteTab(nom, this.nom.length));	
        }
        
        /**
         * Low 12 bits only, so 0..4095, enough for the 2632-byte buffer; setPositionBody keeps
         * bits 12-15 as they were.
         */
        public int getPositionBody()
        {
        	return Fonction.getBits(option_position_body,0 ,12);
        }
        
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
         * GET for both GET types; POST followed by the content type for TEXT and JSON headers; an
         * empty string for POST with any other header and for unknown types. HTTPS_POST with a
         * JSON header gives POST - application/json.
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
        
        /**
         * Same string built from a given port and type instead of the stored ones; a port of 0 or
         * less becomes 80.
         */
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
        
        
        /**
         * A stored 0 reads as 80.
         */
        public int getPort()
        {
        	
        	int p=(port & 0xFFFF);
        	
        	if(p<=0)
        		return 80;
        	else
        		return p;
        	
        }
        
        /**
         * 0 or negative input stores 80. Other values keep their low 16 bits, so 65616 is also
         * stored as 80 (65616 & 0xFFFF).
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
        
        /**
         * Copies bytes 0 up to positionBody - 1, that is the URL without its terminating zero, and
         * decodes them as UTF-8; with a position of 8 that is bytes 0..6. Any exception, for
         * instance from a position of 0, returns an empty string.
         */
        public String getURL()
        {
        	try
     	    {
        		return new String(Arrays.copyOfRange(commande, 0, getPositionBody()-1),"UTF-8");
     	    }
     	    catch(Exception e)
     	    {
     	    	return "";
     	    }
        }
        
        /**
         * Writes the URL's UTF-8 bytes from index 0, cut to 2630 bytes, puts a zero right after
         * them and moves the body start behind it: cmd?x=1 (7 bytes) fills 0..6, the zero goes at
         * 7 and the body position becomes 8. Body bytes are not moved, so set the URL before the
         * body. The bytes are copied into the existing array, so only the position change goes
         * through actionSet.
         */
        public void setURL(String s)
        {
        	try 
     	    { 
     	    	byte[] source = s.getBytes("UTF-8");
     	    	
     	    	if(source.length >= 2630)
     	    	{
     	    		source=Arrays.copyOf(source, 2630);
     	    	}
     	    	
     	        System.arraycopy(source, 0, commande, 0, source.length);

     	        commande[source.length]=0;
     	       
     	        this.setPositionBody(source.length+1);
     	        
     	    } catch (Exception e) 
     	    {
     	    	e.printStackTrace();
     	    	commande = new byte[2632];
     	    	this.setPositionBody(1);
     	    }
        
        }
        
        /**
         * Scans from the body start for the first zero and decodes the bytes before it. If no zero
         * is found position_ZERO stays 0, copyOfRange gets a start above its end and throws, and
         * an empty string is returned.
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
        
        /**
         * Writes the body's UTF-8 bytes at the body start so that body and terminator fit: when
         * start + length reaches 2630, the body is cut to 2631 - start bytes and its zero lands on
         * the last byte, 2631. With start 8, a 3000-byte body is cut to 2623 bytes. The last byte
         * is always zeroed, giving getBody a terminator to find.
         */
        public void setBody(String s)
        {
        	try 
     	    { 
     	    	
     	    	byte[] source = s.getBytes("UTF-8");
     	    	
     	    	if(source.length+this.getPositionBody() >= 2630)
     	    	{
     	    		source=Arrays.copyOf(source, 2631-this.getPositionBody());
     	    	}
     	    	
     	        System.arraycopy(source, 0, commande, this.getPositionBody(), source.length);
     	        
     	        commande[source.length+this.getPositionBody()]=0;
     	        commande[commande.length-1]=0;
     	        
     	    } catch (Exception e) 
     	    {
     	    	e.printStackTrace();
     	    	commande = new byte[2632];
     	    	this.setPositionBody(1);
     	    }
        }
        
        
        
        /**
         * Bits 0-3 of option; an ID that EnumTypeCommunication does not know falls back to
         * HTTP_GET.
         */
        public EnumTypeCommunication getTypeCommunication() {
        	
        	EnumTypeCommunication plop=EnumTypeCommunication.getDataByID(Fonction.getBits(option, 0, 4));

     	 	if(plop==null)
     	 		plop=EnumTypeCommunication.HTTP_GET;
     	 	
            return plop; 
            
        }

        /**
         * Choosing a type resets the port to 80 for HTTP and 443 for HTTPS, overwriting a custom
         * port, so set the type first and the port afterwards. null is treated as HTTP_GET. Only
         * bits 0-3 are rewritten, so the header type survives.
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
     		 
            int val = Fonction.setBits(option, 0, 4, value.getID());
            option = FichierIP.actionSet(option, (byte)(val & 0xFF));
         }
       
        /**
         * Bits 4-7 of option; an unknown ID falls back to TEXT.
         */
        public EnumTypeHeader getTypeHeader() {
        	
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
        
        /**
         * Reads the whole 2632-byte buffer with the generic string conversion, regardless of the
         * URL/body split that getURL and getBody use.
         */
        public String getCommande() {
            return Fonction.byteTabToStringForIP(commande);
        }

        public void setCommande(String commande) {
        	this.commande = FichierIP.actionSet(this.commande, Fonction.stringToByteTabForIP(commande, this.commande.length));
        }

        @Override
        public String[] getStringTab() {
            String[] tmp = {"nom", "option", "info", "port", "commande", "option_position_body", "enr_evt", "bourrage", "reserve"};
            return tmp;
        }
        
        
    }
    
    /**
     * Event-recording choice for a command, with the index stored in CMDIP.enr_evt. Display names
     * are read from the _composants/commandeIP/traduction bundle when the enum is initialised; a
     * missing bundle or key makes that initialisation fail.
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
		 * Linear search over the constants; returns null when no index matches, which
		 * getTypeEvtCMDIP turns into AUCUN.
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
     * Parameters of one networked device: name, local and remote addresses, brand and model codes,
     * ONVIF port, web view and supervision flags, local and remote ports, and six action variables
     * bound to the V4 resource passed in. It is itself a Ressource, but every int slot reads 0 and
     * its text is the fixed IP DEVICE.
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
    	 * The six action variables are tied to the resource r given by the owning device, not to
    	 * this object.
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
    	 * Always 0, and setIntRessource ignores its arguments; each VariableActionV4IP has its own
    	 * int slots.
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
    	 * Valid indices are 0..5.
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

        @Override
        public String[] getStringTab() {
            String[] tmp = {"info","bourrage0","nom", "bourrage","adresse_locale","adresse_distante","marque", "modele", "port_onvif", "bourrage_2", "webview_active", "port_local", "port_distant", "supervise","bourrage_3","variableAction","reserve"};
           
            return tmp;
        }
    }

    /**
     * Recording settings: on/off flag, storage target byte, a 16-bit freq_duree value and a
     * reserve, 68 bytes counting one byte per byte or boolean.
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
     * MJPEG stream settings: communication type, credentials, local and remote command texts of
     * 3072 bytes each, and recording settings. The total is 6352 bytes, the same as CAM_IMG and
     * CAM_RTSP.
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
    
    
    /**
     * Image variant: an fps byte takes the place of one padding byte of CAM_MJPG, so the size
     * stays at 6352.
     */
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

        /**
         * fps keeps only its low 8 bits, so 0..255.
         */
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
    
    
    /**
     * RTSP variant: two 16-bit ports take the place of the trailing 4-byte reserve, so the size is
     * still 6352 bytes.
     */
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
        
        @Override
        public String[] getStringTab() {
            String[] tmp = {"type_com", "bourrage", "port_local","port_distant","auth", "commande_local","commande_distante", "enregistrement"};
            return tmp;
        }
    }

	/**
	 * Outgoing mail server: 64-byte address, port, encryption byte, credentials and a 128-byte POP
	 * server name.
	 */
	public class SERVEURSMTP extends ComposantIP {
		byte[] address = new byte[64];
		short port;
		byte cryptage;
		byte bourrage;
		AUTH auth = new AUTH();
		byte[] popServer = new byte[128];
		byte[] reserve = new byte[4];

		public String getAddress() {
			return Fonction.byteTabToStringForIP(address);
		}
		public void setAddress(String address) {
			this.address = actionSet(this.address, Fonction.stringToByteTabForIP(address, this.address.length));
		}
		public int getCryptage() {
			return cryptage & 0x00000000000000FF;
		}
		public void setCryptage(int i) {
			cryptage = actionSet(cryptage, (byte) (i & 0x00000000000000FF));
		}
		public int getPort() {
			return port & 0x000000000000FFFF;
		}
		public void setPort(int port) {
			this.port = actionSet(this.port, (short) (port & 0x000000000000FFFF));
		}
		public AUTH getAuth() {
			return auth;
		}
		public String getPopServer() {
			return Fonction.byteTabToStringForIP(popServer);
		}
		public void setPopServer(String popServer) {
			this.popServer = actionSet(this.popServer, Fonction.stringToByteTabForIP(popServer, this.popServer.length));
		}

		@Override
		public String[] getStringTab() {
			String tmp[]={"address","port","cryptage","bourrage","auth","popServer","reserve"};
			return tmp;
		}
	}

	/**
	 * What a storage target keeps: cam, audio, stats and mitra blocks, each a size-limit byte and
	 * a 16-bit retention value (60 bytes per block), plus a 128-byte reserve.
	 */
	public class CONTENU_STOCKAGE extends ComposantIP {

		CAM cam;
		AUDIO audio;
		STATS stats;
		MITRA mitra;
		byte[] reserve=new byte[128];

		public CONTENU_STOCKAGE(){
			cam=new CAM();
			audio=new AUDIO();
			stats=new STATS();
			mitra=new MITRA();
		}

		public CAM getCam() {
			return cam;
		}
		public AUDIO getAudio() {
			return audio;
		}
		public STATS getStats() {
			return stats;
		}
		public MITRA getMitra() {
			return mitra;
		}

		@Override
		public String[] getStringTab() {
			String[] tmp={"cam","audio","stats","mitra","reserve"};
			return tmp;
		}

		public class CAM extends ComposantIP {

			byte bourrage;
			byte taille_max;
			short duree_retention;
			byte[] reserve=new byte[56];

			public int getTaille_max() {
				return taille_max & 0x00000000000000FF;
			}
			public void setTaille_max(int taille_max) {
				this.taille_max = actionSet(this.taille_max, (byte) (taille_max & 0x00000000000000FF));
			}
			public int getDuree_retention() {
				return duree_retention & 0x000000000000FFFF;
			}
			public void setDuree_retention(int duree_retention) {
				this.duree_retention = actionSet(this.duree_retention, (short) (duree_retention & 0x000000000000FFFF));
			}

			@Override
			public String[] getStringTab() {
				String[] tmp={"bourrage","taille_max","duree_retention","reserve"};
				return tmp;
			}
		}

		public class AUDIO extends ComposantIP{

			byte bourrage;
			byte taille_max;
			short duree_retention;
			byte[] reserve=new byte[56];

			public int getTaille_max() {
				return taille_max & 0x00000000000000FF;
			}
			public void setTaille_max(int taille_max) {
				this.taille_max = actionSet(this.taille_max, (byte) (taille_max & 0x00000000000000FF));
			}
			public int getDuree_retention() {
				return duree_retention & 0x000000000000FFFF;
			}
			public void setDuree_retention(int duree_retention) {
				this.duree_retention = actionSet(this.duree_retention, (short) (duree_retention & 0x000000000000FFFF));
			}

			@Override
			public String[] getStringTab() {
				String[] tmp={"bourrage","taille_max","duree_retention","reserve"};
				return tmp;
			}

		}

		public class STATS extends ComposantIP{
			byte bourrage;
			byte taille_max;
			short duree_retention;
			byte[] reserve=new byte[56];

			public int getTaille_max() {
				return taille_max & 0x00000000000000FF;
			}
			public void setTaille_max(int taille_max) {
				this.taille_max = actionSet(this.taille_max, (byte) (taille_max & 0x00000000000000FF));
			}
			public int getDuree_retention() {
				return duree_retention & 0x000000000000FFFF;
			}
			public void setDuree_retention(int duree_retention) {
				this.duree_retention = actionSet(this.duree_retention, (short) (duree_retention & 0x000000000000FFFF));
			}

			@Override
			public String[] getStringTab() {
				String[] tmp={"bourrage","taille_max","duree_retention","reserve"};
				return tmp;
			}
		}

		public class MITRA extends ComposantIP{
			byte bourrage;
			byte taille_max;
			short duree_retention;
			byte[] reserve=new byte[56];

			public int getTaille_max() {
				return taille_max & 0x00000000000000FF;
			}
			public void setTaille_max(int taille_max) {
				this.taille_max = actionSet(this.taille_max, (byte) (taille_max & 0x00000000000000FF));
			}
			public int getDuree_retention() {
				return duree_retention & 0x000000000000FFFF;
			}
			public void setDuree_retention(int duree_retention) {
				this.duree_retention = actionSet(this.duree_retention, (short) (duree_retention & 0x000000000000FFFF));
			}

			@Override
			public String[] getStringTab() {
				String[] tmp={"bourrage","taille_max","duree_retention","reserve"};
				return tmp;
			}
		}
	}

	/**
	 * FTP target: server settings and its own content retention block.
	 */
	public class FTP extends ComposantIP {
		SERVEUR_FTP serveur;
		CONTENU_STOCKAGE contenu;
		byte[] reserve=new byte[64];

		public FTP(){
			serveur=new SERVEUR_FTP();
			contenu=new CONTENU_STOCKAGE();
		}
		public SERVEUR_FTP getServeur() {
			return serveur;
		}
		public CONTENU_STOCKAGE getContenu() {
			return contenu;
		}

		@Override
		public String[] getStringTab() {
			String tmp[]={"serveur","contenu","reserve"};
			return tmp;
		}

		/**
		 * FTP server: name, port, passive-mode and temporary-file flags, 256-byte address and
		 * upload path, and credentials. defaut() sets port 21 and login Guest on both servers.
		 */
		public class SERVEUR_FTP extends ComposantIP {
			byte[] nom=new byte[17];
			byte[] bourrage=new byte[3];
			short port;
			boolean mode_passif;
			boolean fichier_tmp;
			byte[] adresse=new byte[256];
			byte[] chemin_upload=new byte[256];
			AUTH auth;

			public SERVEUR_FTP(){
				auth=new AUTH();
			}
			public String getNom() {
				return Fonction.byteTabToStringForIP(nom);
			}
			public void setNom(String nom) {
				this.nom = actionSet(this.nom, Fonction.stringToByteTabForIP(nom, this.nom.length));
			}
			public int getPort() {
				return port & 0x000000000000FFFF;
			}
			public void setPort(int port) {
				this.port = actionSet(this.port, (short) (port & 0x000000000000FFFF));
			}
			public boolean isMode_passif() {
				return mode_passif;
			}
			public void setMode_passif(boolean mode_passif) {
				this.mode_passif = actionSet(this.mode_passif, mode_passif);
			}
			public boolean isFichier_tmp() {
				return fichier_tmp;
			}
			public void setFichier_tmp(boolean fichier_tmp) {
				this.fichier_tmp = actionSet(this.fichier_tmp, fichier_tmp);
			}
			public String getAdresse() {
				return Fonction.byteTabToStringForIP(adresse);
			}
			public void setAdresse(String adresse) {
				this.adresse = actionSet(this.adresse, Fonction.stringToByteTabForIP(adresse, this.adresse.length));
			}
			public String getChemin_upload() {
				return Fonction.byteTabToStringForIP(chemin_upload);
			}
			public void setChemin_upload(String chemin_upload) {
				this.chemin_upload = actionSet(this.chemin_upload, Fonction.stringToByteTabForIP(chemin_upload, this.chemin_upload.length));
			}
			public AUTH getAuth() {
				return auth;
			}

			@Override
			public String[] getStringTab() {
				String tmp[]={"nom","bourrage","port","mode_passif","fichier_tmp","adresse","chemin_upload","auth"};
				return tmp;
			}
		}
	}

	/**
	 * NAS target: server settings and its own content retention block.
	 */
	public class NAS extends ComposantIP {
		SERVEUR_NAS serveur;
		CONTENU_STOCKAGE contenu;
		byte[] reserve=new byte[64];

		public NAS(){
			serveur=new SERVEUR_NAS();
			contenu=new CONTENU_STOCKAGE();
		}
		public SERVEUR_NAS getServeur() {
			return serveur;
		}
		public CONTENU_STOCKAGE getContenu() {
			return contenu;
		}

		@Override
		public String[] getStringTab() {
			String tmp[]={"serveur","contenu","reserve"};
			return tmp;
		}

		public class SERVEUR_NAS extends ComposantIP {
			byte[] nom=new byte[17];
			byte[] bourrage=new byte[3];
			byte[] adresse=new byte[256];
			byte[] share=new byte[256];
			byte[] chemin_upload=new byte[256];
			AUTH auth;

			public SERVEUR_NAS (){
				auth=new AUTH();
			}
			public String getNom() {
				return Fonction.byteTabToStringForIP(nom);
			}
			public void setNom(String nom) {
				this.nom = actionSet(this.nom, Fonction.stringToByteTabForIP(nom, this.nom.length));
			}
			public String getAdresse() {
				return Fonction.byteTabToStringForIP(adresse);
			}
			public void setAdresse(String adresse) {
				this.adresse = actionSet(this.adresse, Fonction.stringToByteTabForIP(adresse, this.adresse.length));
			}
			public String getShare() {
				return Fonction.byteTabToStringForIP(share);
			}
			public void setShare(String share) {
				this.share = actionSet(this.share, Fonction.stringToByteTabForIP(share, this.share.length));
			}
			public String getChemin_upload() {
				return Fonction.byteTabToStringForIP(chemin_upload);
			}
			public void setChemin_upload(String chemin_upload) {
				this.chemin_upload = actionSet(this.chemin_upload, Fonction.stringToByteTabForIP(chemin_upload, this.chemin_upload.length));
			}
			public AUTH getAuth() {
				return auth;
			}

			@Override
			public String[] getStringTab() {
				String tmp[]={"nom","bourrage","adresse","share","chemin_upload","auth"};
				return tmp;
			}
		}
	}

	/**
	 * Descriptor of one technical input: generic, type and unit codes, the analogue flag in bit 0
	 * of divers, lower and upper bounds (0 and 100 by default), offset and display decimals.
	 */
	public class INFO_ENT extends ComposantIP {
		byte generique;
		byte type;
		byte unite;
		byte divers;
		float borneINF=0;
		float borneSUP=100;
		float Offset=0;
		byte nb_decimale_affiche=0;
		byte[] reserve=new byte[3];

		public int getGenerique() {
			return generique & 0x00000000000000FF;
		}
		public void setGenerique(int i) {
			this.generique = actionSet(this.generique, (byte) (i & 0x00000000000000FF));
		}
		/**
		 * Only bit 0 of divers changes; the other bits are kept.
		 */
		public void setAnalogique(boolean b) {
			int tmp = Fonction.setBit(this.divers, 0,b);
			this.divers = actionSet(this.divers, (byte)(tmp & 0x00000000000000FF));
		}
		public boolean isAnalogique() {
			return Fonction.getBit(this.divers, 0);
		}
		public void setType(int type) {
			this.type = actionSet(this.type, (byte) (type & 0x00000000000000FF));
		}
		public int getType() {
			return type & 0x00000000000000FF;
		}
		public void setUnite(int unite) {
			this.unite = actionSet(this.unite, (byte) (unite & 0x00000000000000FF));
		}
		public int getUNITE() {
			return unite & 0x00000000000000FF;
		}
		public float getBorneINF() {
			return borneINF;
		}
		public void setBorneINF(float borneINF) {
			this.borneINF = actionSet(this.borneINF,borneINF);
		}
		public float getBorneSUP() {
			return borneSUP;
		}
		public void setBorneSUP(float borneSUP) {
			this.borneSUP = actionSet(this.borneSUP, borneSUP);
		}
		public float getOffset() {
			return Offset;
		}
		public void setOffset(float Offset) {
			this.Offset = actionSet(this.Offset, Offset);
		}
		public long getNb_decimale_affiche() {
			return nb_decimale_affiche & 0x00000000000000FF;
		}
		public void setNb_decimale_affiche(long nb_decimale_affiche) {
			this.nb_decimale_affiche = actionSet(this.nb_decimale_affiche, (byte)(nb_decimale_affiche & 0x00000000000000FF));
		}

		@Override
		public String[] getStringTab() {
			String tmp[]={"generique","type","unite","divers","borneINF","borneSUP","Offset","nb_decimale_affiche","reserve"};
			return tmp;
		}
	}

	/**
	 * Settings shared by all commands of a device: an AUTH block and six reserve fields.
	 * razPortLocalAndDistant zeroes the two shorts reserve and reserve1 through actionSet.
	 */
	public class COMMUN_CMDIP extends ComposantIP {
		short reserve;
		short reserve1;

		byte reserve2;
		byte reserve3;
		byte reserve4;
		byte reserve5;
		AUTH auth = new AUTH();

		public COMMUN_CMDIP(){
			auth=new AUTH();
		}
		public AUTH getAuth() {
			return auth;
		}
		public void razPortLocalAndDistant() {
			this.reserve = actionSet(this.reserve,(short) 0);
			this.reserve1 = actionSet(this.reserve1, (short) 0);
		}

		@Override
		public String[] getStringTab() {
			String tmp[]={"reserve","reserve1","reserve2","reserve3","reserve4","reserve5","auth"};
			return tmp;
		}
	}

    /**
     * Placeholder marker: position is the unsigned 16-bit index in the text and valeur the
     * placeholder kind, with COMPTE_SMS_VIA_IP using 1 and 2 and 0 meaning unused.
     */
    public class TAG extends ComposantIP
    {
        byte reserve[] = new byte[2];
        short position;
        
        int valeur;

        public void setPostion(int value) {
            this.position = FichierIP.actionSet(position,(short)(value & 0xFFFF));
        }

        public void setValeur(int value) {
            this.valeur = FichierIP.actionSet(valeur,value);
        }
        
        public int getPostion() {
            return (int)(position & 0xFFFF);
        }

        public int getValeur() {
            return (int)valeur;
        }
        
        @Override
        public String[] getStringTab() {
            String[] tmp = { "reserve", "position", "valeur" };
            return tmp;
        }
    }

    /**
     * Video door station: device parameters bound to PortierVideoV4 resource 0, 16 universal
     * commands, and a server block of 51 * 256 = 13056 ints.
     */
    public class PORTIER_VIDEO extends ComposantIP implements InterfaceWithCommandeIP
    {
        IPDEVICE param_IPDevice;
        COMMUN_CMDIP param_commun_cmdIP = new COMMUN_CMDIP();
        CMDIP cmdIP_universelles[] = new CMDIP[16];
        SERVEUR_portier_video serveur = new SERVEUR_portier_video();

        @Override
        public CMDIP[] getCmdsIP_universelles()
        {
           return Arrays.copyOf(cmdIP_universelles,cmdIP_universelles.length);
        }
        

        public PORTIER_VIDEO() {
            param_IPDevice = new IPDEVICE(MainPrincipal.MIB.getRessources(PortierVideoV4.class, 0));
            
            for(int i=0;i<16;++i) cmdIP_universelles[i] = new CMDIP(this,i);

        }

        @Override
        public IPDEVICE getParam_IPDevice() {
            return param_IPDevice;
        }

        @Override
        public COMMUN_CMDIP getParam_commun_cmdIP() {
            return param_commun_cmdIP;
        }

        @Override
        public CMDIP getCmdIP_universelles(int indice) {
            return cmdIP_universelles[indice];
        }

        public SERVEUR_portier_video getServeur() {
            return serveur;
        }

        @Override
        public String[] getStringTab() {
            String[] tmp = { "param_IPDevice", "param_commun_cmdIP", "cmdIP_universelles", "serveur" };
            return tmp;
        }

        public class SERVEUR_portier_video extends ComposantIP
        {
            int reserve[] = new int[ 51*256];

            @Override
            public String[] getStringTab() {
                String[] tmp = { "reserve" };
                return tmp;
            }
            
        }
    }



	/**
	 * IP output: type, index, trigger and origin bytes, ON and OFF value strings, a target address
	 * and a single command. getCmdIP_universelles ignores its index and always returns that
	 * command, and getCmdsIP_universelles wraps it in a one-element array.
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
	/**
	 * Notification cycle: email and SMS recipients, push notification recipients, the monitoring
	 * switch, name, language and active flag.
	 */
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
		 * The language byte is chosen from the default locale as in CONFIG_GENERALE and assigned
		 * without actionSet.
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
			

		public class EMAILS extends ComposantIP{
			EMAIL[]			destinataires=new EMAIL[15];
			byte[]			reserve=new byte[12];

			public EMAILS(){
				for(int i=0;i<destinataires.length;i++){
					destinataires[i]=new EMAIL(i);
				}
			}
			
			
			/**
			 * Exact, case-sensitive comparison with every non-empty address; an empty s never
			 * matches, because getAllMail skips empty entries.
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
			 * Returns the recipients whose stored text is not empty, in slot order, as the live
			 * EMAIL objects.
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
		
		public class SMS extends ComposantIP{
			NUMERO[]		destinataires=new NUMERO[24];
			byte[]			reserve=new byte[16];
			

			public SMS(){
				for(int i=0;i<destinataires.length;i++){
					destinataires[i]=new NUMERO(i);
				}
			}
			
			
			/**
			 * Matches only when both the number text and the prefix code are equal.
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
				 * Shows slot number + 1, the prefix found by Prefixe.recherchePrefixe or (+00)
				 * when none matches, and then the number.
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
		 * Recipients as one 1904-byte text; its format is not parsed here.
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

			/**
			 * Assigned directly, without actionSet.
			 */
			public void setTeleSurveilleur1(boolean b){
				telesurveiller1Actif=b;
			}
			
			public boolean isTelesurveilleur1() {
				return telesurveiller1Actif;
			}
		}
		
		
	}

	/**
	 * Widget with up to six IP devices, each with its own shared-command block, 32 commands and a
	 * 32 x 6 byte indiceCommunBouton table. With no single device, getParam_IPDevice and
	 * getParam_commun_cmdIP return null, and per-device data is reached through getIp_Device.
	 */
	public class WIDGET extends ComposantIP implements InterfaceWithCommandeIP{
		byte 			info;
		byte 			templates;
		byte[] 			bourrage0=new byte[2];
		IPDEVICE[] 		equipIP=new IPDEVICE[6];
		COMMUN_CMDIP[] 	communIP=new COMMUN_CMDIP[6];
		byte[][] 		indiceCommunBouton=new byte[32][6];
		CMDIP[] 		commandeIP=new CMDIP[32];
		byte[] 			reserve=new byte[16];		

		
		@Override
		public CMDIP[] getCmdsIP_universelles() {
			return Arrays.copyOf(commandeIP,commandeIP.length);
		}
		
		public WIDGET(int ind){

			for(int i=0;i<32;i++){
				commandeIP[i]=new CMDIP(this,i);
			}

			// All six devices are bound to the same WidgetV4 resource, the one with this widget's
			// index.
			for(int i=0;i<6;i++){
				equipIP[i]=new IPDEVICE(MainPrincipal.MIB.getRessources(WidgetV4.class, ind));
				communIP[i]=new COMMUN_CMDIP();
			}

		}

		@Override
		public COMMUN_CMDIP getParam_commun_cmdIP() {
			return null;
		}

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
	
	/**
	 * Widget whose content is chosen by the 16-bit type: weather (0) or multiroom audio (1). Both
	 * contents are 10000 bytes (9996 + 1 + 3 for METEO), so init reads one fixed block before the
	 * type.
	 */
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

		public int getType() {
			return type&0xFFFF;
		}

		public void setType(int type) {
			this.type = FichierIP.actionSet(this.type,(short)(type&0xFFFF));
		}



		/**
		 * Writes info, padding, the selected content, type as a big-endian short, padding and
		 * reserve: 1 + 3 + 10000 + 2 + 2 + 16 = 10024 bytes for types 0 and 1.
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

		/**
		 * Same order as tobyteTab. readShort reads the type back big-endian, and any type other
		 * than 0 or 1 leaves both contents untouched.
		 */
		@Override
		public void init(DataInputStream dis) throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
			this.info=dis.readByte();
			for(int i=0;i<bourrage0.length;i++){
				bourrage0[i]=dis.readByte();
			}
			byte[] tmp=new byte[meteo.tobyteTab().length];
			for(int i=0;i<tmp.length;i++){
				tmp[i]=dis.readByte();
			}			
			this.type=dis.readShort();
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



		@Override
		public String[] getStringTab() {
			String[] tmp={"info","bourrage0","meteo","audiomultiroom","type","bourrage","reserve"};
			return tmp;
		}


		/**
		 * Weather content with two provider variants of 9996 bytes each, selected by type.
		 * tobyteTab and init follow the same block-then-type scheme as the enclosing widget, 10000
		 * bytes in total.
		 */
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
	 * Updates the given statistic, or takes the first free slot when st is null, then re-sorts the
	 * statistics for the configuration view.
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
	 * reset frees the slot first, so the following check always holds and the fields are filled
	 * from scratch. setType runs before the coefficient, unit and day setters, because those write
	 * into the variant of the current type. A negative unit becomes 0, and delta and minimum
	 * interval always go to the event variant.
	 */
	private void modifieStat(StatV4 st,InterfaceRessourceStat res,int heureMesure,int coefTemps,int uniteTemps,int type,float delta,int secondeMin,int indiceJour){
		st.reset();
		if(st.getRessource()==null){
			st.setRessource(res);
			st.setHeureMesure(heureMesure);
			st.setType(type);
			st.setCoefTemp(coefTemps);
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
	 * Compares each of the 128 slots by reference and returns the first match, or null.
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
	 * Takes the first of the 128 slots whose getRessource is null; when all are taken, it shows
	 * the error popup and stores nothing.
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
	byte[] adresse_MAC = new byte[18];
	byte[] md5_stamp = new byte[16];

	/**
	 * Static switch shared by every FichierIP: while it is false, actionSet only returns the new
	 * value. In this class it starts false and only defaut() changes it, off at its start and on
	 * at its end.
	 */
	static boolean withAction = false;
	/**
	 * Returns value unchanged, so setters write field = actionSet(field, newValue). Arrays are
	 * compared by content with Arrays.equals, so writing an equal copy flags nothing. When
	 * withAction is on and the contents differ, the installation's save state is set to not saved.
	 */
	public static byte[] actionSet(byte []source,byte[]value) {
		if(Arrays.equals(source,value)==false && withAction)
			Installation.getInstance().getSauv().setEstEnregistre(false);
		return value;
	}
	/**
	 * Compares with !=, so NaN against NaN counts as a change, while 0.0f against -0.0f does not.
	 */
	public static float actionSet(float source,float value) {
		if(source!=value && withAction)
			Installation.getInstance().getSauv().setEstEnregistre(false);
		return value;
	}
	public static int actionSet(int source,int value) {
		if(source!=value && withAction)
			Installation.getInstance().getSauv().setEstEnregistre(false);
		return value;
	}
	public static boolean actionSet(boolean source,boolean value) {
		if(source!=value && withAction)
			Installation.getInstance().getSauv().setEstEnregistre(false);
		return value;
	}
	public static short actionSet(short source,short value) {
		if(source!=value && withAction)
			Installation.getInstance().getSauv().setEstEnregistre(false);
		return value;
	}
	public static byte actionSet(byte source,byte value) {
		if(source!=value && withAction)
			Installation.getInstance().getSauv().setEstEnregistre(false);
		return value;
	}

	public DRANONOR getDranonor() { return dranonor; }
	public MODBUS getModbus() { return m; }
	public NB_RESSOURCES_IP_DYN getRessource_ip_dyn() {return ressource_ip_dyn;}
	public CONFIG_GENERALE getConfig_generale() { return config_generale; }
	public STOCKAGES getStockage() {return stockage;}
	public INFO_OBJETSARM getInfo_objetARM() {return info_objetARM;}
	/**
	 * Index getters pass the index straight to the array: 0..31 for cameras, microphones,
	 * speakers, universal devices, user groups and widgets, 0..127 for IP outputs, 0..14 for
	 * cycles and 0..126 for custom messages.
	 */
	public CAM getCams(final int indice) {return cams[indice];}
	public MIC getMics(final int indice) {return mics[indice];}
	public HP getHPs(final int indice) {return HPs[indice];}
	public IPUNIV getUnivs(final int indice) {return univs[indice];}
	public SIP getSip() {return sip;}
	public PORTIER_VIDEO getPortierVideo() {return portier_video;}
	public SORTIEIP getSortiesip(final int indice) {return sortiesip[indice];}
	public COMPTE_SMS_VIA_EMAIL getCompte_sms_via_email() { return compte_sms_via_email; }
	public COMPTE_SMS_VIA_IP getCompte_sms_via_ip() { return compte_sms_via_ip; }
	public COMPTE_TELESURVEILLEUR getCompte_telesurveilleur() { return compte_telesurveilleur; }
	public CYCLE getCycles(final int indice) { return cycles[indice]; }
	public SYSLOG getSyslog() { return syslog; }
	public MessagePerso getMsgPerso(final int indice) { return msgPerso[indice]; }
	public GROUPE_UTI getGroupeUsers(final int indice){return groupe_uti[indice];}
	public SUPERVISION_INTERNET getSupervision_internet() { return supervision_internet; }
	public WIDGET getWidgets(final int indice) {return widgets[indice];}
	public WIDGET_SPECIFIQUE getWidgetsSpec(final int indice) {return widgets_specifiques[indice];}
	
	/**
	 * Reads the statistics of the installation's current FichierIP through
	 * Installation.getInstance().getParamIP(), which need not be this instance, and returns the
	 * assigned ones in slot order as an Object array.
	 */
	public Object[] getAllStats(){
		ArrayList<StatV4> list2 = new ArrayList<StatV4>();
		for (int i = 0; i < 128; i++) {
			StatV4 stat = Installation.getInstance().getParamIP().getStats(i);
			if(stat.getRessource() != null)
				list2.add(stat);
		}
		return list2.toArray();
	}
	public StatV4 getStats(final int indice) {return stats[indice];}
	/**
	 * -1 is what a profile number of 0 turns into, and it gives null; other indices must be 0..19.
	 */
	public PROFIL_CONNEXION getProfils_utilisateurVrai(final int indice) {
		if(indice == -1)
			return null;
		return profils_utilisateur[indice];
	}
	/**
	 * Same index rule, but -1 returns the unknown profile held by dranonor, so callers always get
	 * a filter to read.
	 */
	public PROFIL_INCONNU getProfils_utilisateur(final int indice) {
		if(indice == -1)
			return dranonor.profil;
		return profils_utilisateur[indice];
	}
	public PROFIL_INCONNU getProfils_inconnu() {return dranonor.profil;}
	public UTILISATEUR getUtilisateurs(final int indice) {return utilisateurs[indice];}
	
	public GSM_GPRS getGsm_gprs() {return gsm_gprs;}
	public PROFIL_CONNEXION_UDD getProfilUDD(int indice) {return profilsUDD[indice];}
	public UDD getUdd(int indice) {return udds[indice];}
		
	@Override
	public String[] getStringTab() {
		String []tmp= {"profils_utilisateur","info_objetARM","stats","reserve_stat","stockage","ressource_ip_dyn","cams","mics","HPs",
				"portier_video","univs","widgets","widgets_specifiques","profilsUDD","udds","reserve1_1","reserve1_2","reserve1_3","reserve1_4",
				"config_generale","gsm_gprs","syslog","utilisateurs","dranonor","cycles","reserve_cycle","compte_sms_via_email",
				"compte_sms_via_ip","compte_telesurveilleur","reserve_exComptePush","msgPerso","groupe_uti","supervision_internet","reserve","reserve_hestia",
				"sortiesip","m","sip","statAssocieeAressource","reserve2_1","reserve2_2","reserve2_3","reserve2_4","bourrage","adresse_MAC","md5_stamp"};
		return tmp;
	}

	/**
	 * Fills every object array. Devices bound to resources take their slot index, so each is
	 * paired with the V4 resource of the same index. Field initializers such as sip and
	 * portier_video have already run, and queried MainPrincipal.MIB, before this body starts.
	 */
	public FichierIP() {
		for (int i = 0; i < groupe_uti.length; i++) {
			groupe_uti[i] = new GROUPE_UTI();
		}
		for (int i = 0; i < cams.length; i++) {
			cams[i] = new CAM(i);
		}
		for (int i = 0; i < mics.length; i++) {
			mics[i] = new MIC(i);
		}

		for (int i = 0; i < HPs.length; i++) {
			HPs[i] = new HP(i);
		}
		for (int i = 0; i < univs.length; i++) {
			univs[i] = new IPUNIV(i);
		}

		for (int i = 0; i < sortiesip.length; i++) {
			sortiesip[i] = new SORTIEIP();
		}

		for (int i = 0; i < cycles.length; i++) {
			cycles[i] = new CYCLE();
		}
		for (int i = 0; i < widgets.length; i++) {
			widgets[i] = new WIDGET(i);
			widgets_specifiques[i] = new WIDGET_SPECIFIQUE();
		}
		// Each statistic gets its slot number, which setRessource later stores, plus one, in
		// statAssocieeAressource.
		for (int i = 0; i < stats.length; i++) {
			stats[i] = new StatV4(i);
		}
		for (int i = 0; i < profils_utilisateur.length; i++) {
			profils_utilisateur[i] = new PROFIL_CONNEXION();
		}
		for (int i = 0; i < profilsUDD.length; i++) {
			profilsUDD[i] = new PROFIL_CONNEXION_UDD();
		}
		for (int i = 0; i < udds.length; i++) {
			udds[i] = new UDD();
		}
		for (int i = 0; i < utilisateurs.length; i++) {
			utilisateurs[i] = new UTILISATEUR(i);
		}
		for (int i = 0; i < msgPerso.length; i++) {
			msgPerso[i] = new MessagePerso();
		}

	}

	/**
	 * Keeps a 16-byte digest, storing the given array itself; any other length stores a new
	 * 16-byte array instead. Both assignments bypass actionSet.
	 */
	public void setMD5(byte[] md5) {
		if (md5.length != 16) {
			md5_stamp = new byte[16];
		} else {
			md5_stamp = md5;
		}

	}

	/**
	 * Serializes through tobyteTab, which sorts the statistics first, and hashes the result with
	 * MD5; any exception returns a new 16-byte array instead of a digest.
	 */
	public byte[] calculeMD5() {

		MessageDigest md;
		try {
			byte[] param = this.tobyteTab();
			md = MessageDigest.getInstance("MD5");

			// the digest leaves out the trailing block, from reserve2_4 up to md5_stamp
			return md.digest(Arrays.copyOf(param, param.length - 506344));
		} catch (Exception ex) {
			return new byte[16];
		}

	}

	/**
	 * Returns XX:XX:XX:XX:XX:XX when all 18 bytes are zero, otherwise the bytes as converted by
	 * Fonction.byteTabToString.
	 */
	public String getMACAdress() {

		IntPredicate isZero = x -> x == 0;
		int[] intArray = new int[adresse_MAC.length];
		for (int i = 0; i < adresse_MAC.length; i++) {
			intArray[i] = (int) adresse_MAC[i] & 0xFF;
		}
		if (Arrays.stream(intArray).allMatch(isZero)) {
			return "XX:XX:XX:XX:XX:XX";
		} else {
			return Fonction.byteTabToString(adresse_MAC);
		}
	}

	/**
	 * Repairs a file just read by init. Profile 0 gets a fixed set of filter flags, every new_
	 * right, API access and every SD right. The DNS block is made static when the ARM parameters
	 * use a static IP. Zero mail and SMS-over-IP limits become 500, and GSM limits outside 1..500
	 * become 500. Then every profile loses HTTP protocol, scripts, security, FTP/NAS, SIP, custom
	 * messages and the network option. With withAction on, each real change flags the installation
	 * unsaved.
	 */
	private void correctionFichier() {
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setNotif(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setCptGr(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setGSm_GPRS(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setOptionReseaux(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setGroupeUtilisateur(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setUtilisateurGeneral(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setGeneralAlarme(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setGeneralTechnique(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setGeneralCalendrier(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setGeneralCompteur(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setGeneralCompteur(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setStatistique(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setEenOcean(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setGeneralSupervision(true);
		getProfils_utilisateurVrai(0).getFiltrage_dranonor().setGenIP(true);
		
		
		
		getProfils_utilisateurVrai(0).setNew_distant(true);
		getProfils_utilisateurVrai(0).setNew_maj(true);
		getProfils_utilisateurVrai(0).setNew_apprentissage(true);
		getProfils_utilisateurVrai(0).setNew_transmission(true);
		getProfils_utilisateurVrai(0).setNew_acquit(true);
		getProfils_utilisateurVrai(0).setNew_evt(true);
		
		getProfils_utilisateurVrai(0).setApi(true);
				
		getProfils_utilisateurVrai(0).setSDPartitionner(true);
		if (Installation.getInstance().getParamARM().isIpstatique())
			getConfig_generale().dns.setStatique(true);

		if (getConfig_generale().getSmtp().getLimiteMail() == 0)
			getConfig_generale().smtp.setLimiteMail(500);

		if (getCompte_sms_via_ip().getLimite() == 0)
			getCompte_sms_via_ip().setLimite(500);

		int limiteAPPEL = getGsm_gprs().getGsm().getLimiteAppel();
		// setLimiteAppel would also clamp to 500; the check skips the write when the stored value
		// is already in 1..500.
		if (limiteAPPEL <= 0 || limiteAPPEL > 500)
			getGsm_gprs().getGsm().setLimiteAppel(500);

		int limiteSMS = getGsm_gprs().getGsm().getLimiteSMS();
		if (limiteSMS <= 0 || limiteSMS > 500)
			getGsm_gprs().getGsm().setLimiteSMS(500);

		
		//suppression droits inconnu au démarrage
		for(int i = 0; i<FichierIP.NB_PRU; i++) {
			getProfils_utilisateurVrai(i).getFiltrage_dranonor().setProtocoleHTTP(false);
			getProfils_utilisateurVrai(i).getFiltrage_dranonor().setScripts(false);
			getProfils_utilisateurVrai(i).getFiltrage_dranonor().setSecurite(false);
			getProfils_utilisateurVrai(i).getFiltrage_dranonor().setFtpNas(false);
			getProfils_utilisateurVrai(i).getFiltrage_dranonor().setSip(false);
			getProfils_utilisateurVrai(i).getFiltrage_dranonor().setMessagePerso(false);
			getProfils_utilisateurVrai(i).getFiltrage_dranonor().setOptionReseaux(false);
		}
		
	}

	/**
	 * Reads all fields through the base class, then repairs profiles and limits and sorts the
	 * statistics for the configuration view. correctionFichier must run after super.init so it
	 * works on the loaded values.
	 */
	@Override
	public void init(DataInputStream dis) throws IOException, NoSuchFieldException, SecurityException,
			IllegalArgumentException, IllegalAccessException {
		super.init(dis);
		correctionFichier();
		Fonction.TriStatForConfig();
	}

	/**
	 * Sorts the statistics into the order used for the IP output before serializing; calculeMD5
	 * depends on this through tobyteTab.
	 */
	@Override
	public byte[] tobyteTab()
			throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
		Fonction.TriStatForIP();
		return super.tobyteTab();
	}

}
