package appareil;

import galneNo.Fonction;

import dranonor.MainPrincipal;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import ressources2.PortierVideoV4;

public class FichierIP extends ComposantIP
{
    byte[] reserve = new byte[3512];
    MODBUS m = new MODBUS();
    byte[] bourrage = new byte[2];


    public class COMMUN_CMDIP extends ComposantIP
    {
        short reserve;
        short reserve1;
        byte reserve2;
        byte reserve3;
        byte reserve4;
        byte reserve5;
        
        AUTH auth = new AUTH();

        public AUTH getAuth() {
            return auth;
        }
     
        /**
         * Zeroes the two 16-bit fields; the four byte fields and auth are left as they are.
         */
        public void razPortLocalAndDistant()
        {
            reserve = FichierIP.actionSet(reserve,(short)0);
            reserve1 = FichierIP.actionSet(reserve1,(short)0);
         
        }

        @Override
        public String[] getStringTab() {
            String[] tmp = { "reserve", "reserve1", "reserve2", "reserve3", "reserve4", "reserve5", "auth" };
            return tmp;
        }

    }

    public class TAG extends ComposantIP
    {
        byte reserve[] = new byte[2];
        short position;
        
        int valeur;

        /**
         * Only the low 16 bits are kept, so an offset of 70000 is stored as 4464. getPostion reads
         * the value back unsigned, from 0 to 65535.
         */
        public void setPostion(int value) {
            this.position = FichierIP.actionSet(position,(short)(value & 0xFFFF));
        }

        public void setValeur(int value) {
            this.valeur = FichierIP.actionSet(valeur,value);
        }
        
        /**
         * The mask reads position as unsigned, so a stored -1 gives 65535.
         */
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

    public class PORTIER_VIDEO extends ComposantIP implements InterfaceWithCommandeIP
    {
        IPDEVICE param_IPDevice;
        COMMUN_CMDIP param_commun_cmdIP = new COMMUN_CMDIP();
        CMDIP cmdIP_universelles[] = new CMDIP[16];
        SERVEUR_portier_video serveur = new SERVEUR_portier_video();

        /**
         * Arrays.copyOf copies the array, not the CMDIP objects, so callers still share and can
         * change each command.
         */
        @Override
        public CMDIP[] getCmdsIP_universelles()
        {
           return Arrays.copyOf(cmdIP_universelles,cmdIP_universelles.length);
        }
        

        /**
         * MainPrincipal.MIB must be set up before a PORTIER_VIDEO is built. Each of the 16
         * commands gets this device and its own index.
         */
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
            /**
             * 51*256 = 13056 ints.
             */
            int reserve[] = new int[ 51*256];

            @Override
            public String[] getStringTab() {
                String[] tmp = { "reserve" };
                return tmp;
            }
            
        }
    }
    
    public class COMPTE_SMS_VIA_EMAIL extends ComposantIP
    {
        byte reserve[] = new byte[644];

        @Override
        public String[] getStringTab() {
            String[] tmp = { "reserve" };
            return tmp;
        }
    }

    public class COMPTE_SMS_VIA_IP extends ComposantIP {

        byte type;
        byte separateur;
        short limite_sms;
        byte typeCommunication;
        boolean actif;
        byte encodage_prefixe;
        byte bourrage;
        byte[] cmd = new byte[2172];
        /**
         * Two slots, one per marker kind handled by setRequete and getRequete.
         */
        TAG[] tag = new TAG[2];
        byte[] reserve = new byte[480];

        public COMPTE_SMS_VIA_IP() {
            for (int i = 0; i < tag.length; ++i) {
                tag[i] = new TAG();
            }
        }

        public boolean isActif() {
            return actif;
        }

        public void setActif(boolean b) {
            this.actif = FichierIP.actionSet(actif,b);
        }

        /**
         * The unsigned getters in this class return 0 to 255 for byte fields and 0 to 65535 for
         * limite_sms. Their setters keep only the low 8 or 16 bits of the argument.
         */
        public int getType() {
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

        /**
         * Unlike GSM.setLimiteSMS this does not clamp, so 70000 is stored as 4464.
         */
        public void setLimite(int limite_sms) {
            this.limite_sms = FichierIP.actionSet(this.limite_sms,(short) (limite_sms & 0xFFFF));
        }   

        public int getTypeComm() {
            return (int) (typeCommunication & 0xFF);
        }

        public void setTypeComm(int type) {
            this.typeCommunication =FichierIP.actionSet( this.typeCommunication,(byte) (type & 0xFF));
        }

        /**
         * Rebuilds the stored template from text holding [TEL] and [MESSAGE] markers. Markers are
         * removed and their offsets kept in tag, so cmd holds plain text only. Only two marker
         * slots exist, so the text may hold at most two recognised markers.
         */
        public void setRequete(String type) {
            // The lazy group stops at the first closing bracket, so "[TEL][MESSAGE]" yields two
            // matches, not one.
            Pattern MY_PATTERN = Pattern.compile("\\[(.*?)\\]");
            // The matcher keeps scanning the original text even after type is reassigned below, so
            // the loop sees every bracketed group of the input.
            Matcher m = MY_PATTERN.matcher(type);
            // Both slots are cleared first, so a template with fewer markers leaves no stale tag
            // from the previous one. Valeur 0 means an empty slot.
            tag[0].setValeur(0);
            tag[0].setPostion(0);
            tag[1].setValeur(0);
            tag[1].setPostion(0);

            int cpt = 0;
            while (m.find()) {
                String s = m.group(1);
                int position;
                switch (s) {
                    case "TEL":
                        // The offset is taken in the text with earlier markers already removed.
                        // For example, "a[TEL]b[MESSAGE]" gives TEL at 1, then MESSAGE at 2 in
                        // "ab[MESSAGE]", and cmd becomes "ab".
                        position = type.indexOf("[TEL]");
                        if (position != -1) {
                            tag[cpt].setPostion(position);
                            tag[cpt].setValeur(1);
                            // replace removes every copy of the marker, so a repeated [TEL] finds
                            // -1 on its next match and only the first position is kept.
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
            // Bracketed text other than the two markers is left in cmd unchanged.
            cmd =FichierIP.actionSet(cmd, Fonction.stringToByteTabForIP(type,cmd.length));
        }

        /**
         * Inverse of setRequete: reinserts the markers at their stored offsets. It returns "" if
         * anything throws, for example an offset beyond the stored text.
         */
        public String getRequete() {
            String ad;
            try {

                ad = Fonction.byteTabToStringForIP(cmd);
                StringBuffer ss = new StringBuffer(ad);
                // delta shifts later offsets by the markers already inserted. This assumes tag[0]
                // sits at or before tag[1], which setRequete gives because markers are removed in
                // match order.
                int delta = 0;
                for (int i = 0; i < tag.length; ++i) {
                    switch ((int) tag[i].getValeur()) {
                        // Valeur 1 is [TEL] and 2 is [MESSAGE], matching setRequete. Any other
                        // value, including 0, inserts nothing.
                        case 1:
                            ss = ss.insert((int) (tag[i].getPostion() + delta), "[TEL]");
                            // "[TEL]" is 5 characters. With the example above, MESSAGE at 2 is
                            // inserted at 2 + 5 = 7, restoring "a[TEL]b[MESSAGE]".
                            delta += 5;
                            break;
                        case 2:
                            ss = ss.insert((int) (tag[i].getPostion() + delta), "[MESSAGE]");
                            // "[MESSAGE]" is 9 characters.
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

        /**
         * The text is converted to a byte array sized to nom, 32 bytes. The other string setters
         * in this file likewise use the length of their own field.
         */
        public void setNom(String s) {
            this.nom = FichierIP.actionSet(nom,Fonction.stringToByteTabForIP(s,nom.length));
        }

        public String getDescription() {
            return Fonction.byteTabToStringForIP(description);
        }

        public void setDescription(String s) {
            this.description = FichierIP.actionSet(description, Fonction.stringToByteTabForIP(s,description.length));
        }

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
             * Limits run from 1 to 500. Zero, negative or larger values all become 500, so 0
             * cannot be used to switch the limit off.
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
             * Same 1 to 500 rule as setLimiteSMS: 0, negatives and values over 500 become 500.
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

            public void setActifAppel(boolean actif) {
                // The current byte is read first so that setting the call bit keeps the SMS bit as
                // it was.
                int tmp = this.actif & 0xFF;
                tmp = Fonction.setBit(tmp, 0, actif);
                this.actif = FichierIP.actionSet(this.actif, (byte)(tmp & 0xFF));
            }

            public void setActifSMS(boolean actif) {
                // The current byte is read first so that setting the SMS bit keeps the call bit as
                // it was.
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

            /**
             * No clamping: only the low 16 bits are kept, and getLimite reads them unsigned, from
             * 0 to 65535.
             */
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

            /**
             * No clamping: only the low 16 bits are kept, and getLimite reads them unsigned, from
             * 0 to 65535.
             */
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

        public int getInfo() {
            return (int)(info & 0xFF);
        }
        /**
         * Only the low 8 bits are kept, and getInfo reads them back as 0 to 255.
         */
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

}
