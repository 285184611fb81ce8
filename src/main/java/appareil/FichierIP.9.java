package appareil;

import galneNo.Fonction;

import dranonor.MainPrincipal;
import java.util.Locale;
import java.util.ResourceBundle;

import ressources2.AlarmeSysteme;
import ressources2.ProfilConnexionV4;
import ressources2.VariableActionV4;

public class FichierIP extends ComposantIP
{
    /**
     * These fixed sizes are part of the record's shape. Changing a length shifts every field
     * declared after it.
     */
    byte[] reserve = new byte[3512];
    byte[] bourrage = new byte[2];

    public class PROFIL_INCONNU extends ComposantIP
    {
        byte[] reserve = new byte[16];

        FILTRAGE_DRANONOR filtrage_dranonor = new FILTRAGE_DRANONOR();

        public FILTRAGE_DRANONOR getFiltrage_dranonor()
        {
            return filtrage_dranonor;
        }

        @Override
        public String[] getStringTab()
        {
            // The field names in declaration order. Keep this list in step with the fields above.
            String[] tmp = {"reserve", "filtrage_dranonor"};
            return tmp;
        }

    }

    public class PROFIL_CONNEXION extends PROFIL_INCONNU
    {
        byte info;
        byte actif;
        /**
         * Fixed-length padding and name buffers. The 17-byte nom caps the encoded name at 17
         * bytes.
         */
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

        /**
         * This field hides the one of the same name in PROFIL_INCONNU, so a PROFIL_CONNEXION holds
         * two separate filter objects. Only this one is returned by the overriding getter below.
         * The reserve field above is hidden in the same way.
         */
        FILTRAGE_DRANONOR filtrage_dranonor = new FILTRAGE_DRANONOR();

        NAVIGATEUR_WEB navigateur_web = new NAVIGATEUR_WEB();

        public PROFIL_CONNEXION()
        {
            super();
        }

        /**
         * The SD bits in carte_SD are inverted: a cleared bit means the option is on. So 0x00
         * turns on all seven options, and 0xFF turns them all off. Bit 7 is read by none of these
         * getters.
         */
        public boolean isSDPartitionner()
        {
            return !Fonction.getBit(carte_SD, 0);
        }

        /**
         * Turning partitioning on also turns on all six format options, in the same inverted way.
         * Starting from 0xFF, setSDPartitionner(true) clears bits 0 to 6 and leaves 0x80. Turning
         * it off only sets bit 0 and leaves the format bits as they were.
         */
        public void setSDPartitionner(boolean b)
        {
            // The byte is masked to 0..255 before the bit change, and the result is masked back to
            // one byte. This keeps a negative byte from carrying sign bits into the int.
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
            // The byte is read as unsigned. A stored value of 200 is held as -56 and returned as
            // 200.
            return info & 0xFF;
        }

        public void setInfo(int val)
        {
            // Only the low 8 bits are kept. A value of 300 is stored as 44, and -1 is stored as
            // 255.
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
            // The string is converted to a byte array sized by the current nom array, which is 17
            // bytes. setLogin, setCodeAcces and the other string setters in this file follow the
            // same pattern with their own field lengths.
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
         * This is true as soon as any of the seven SD options is on, meaning any of bits 0 to 6 is
         * clear. It is false only when all seven bits are set.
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
            // These are the field names in declaration order, each declared field listed once.
            // When a field is added, removed or moved in this class, this list must change the
            // same way.
            String[] tmp = {"info", "actif", "bourrage0", "nom", "bourrage1", "reserve_autoriser_app_acces_local", "reserve_autoriser_app_configuration", "new_distant", "reserve_autoriser_app_edition_postit", "reserve_autoriser_mitra_acces_local", "reserve_autoriser_mitra_configuration", "reserve_autoriser_mitra_acces_distant", "reserve_autoriser_mitra_edition_postit", "reserve_new_distant", "new_transmission", "new_maj", "reserve_new_local", "new_apprentissage", "new_acquit", "new_lecture_evt", "autoriser_api", "carte_SD", "reserve", "filtrage_dranonor", "navigateur_web"};
            return tmp;
        }
    }

    public class UTILISATEUR extends ComposantIP
    {
        byte info;
        byte[] bourrage0 = new byte[3];
        byte profilConnexion;
        byte[] bourrage = new byte[3];
        byte[] login = new byte[17];
        byte[] codeAcces = new byte[7];
        /**
         * There is one permission flag per index, 250 in all. The getter and setter below do not
         * check bounds.
         */
        boolean[] autorisation = new boolean[250];
        byte[] bourrage1 = new byte[2];
        byte[] reserve = new byte[16];

        public int getProfilConnexion()
        {
            return profilConnexion & 0xFF;
        }

        /**
         * The stored profile number is one more than the profile index. A stored value of 1
         * selects index 0.
         */
        public PROFIL_CONNEXION getProfilConnexionRessource()
        {
            return getProfils_utilisateurVrai(getProfilConnexion() - 1);
        }

        public ProfilConnexionV4 getProfilARM()
        {
            // This uses the same offset of one as getProfilConnexionRessource, but looks the
            // profile up in MainPrincipal.MIB's ProfilConnexionV4 resources.
            return (ProfilConnexionV4) MainPrincipal.MIB.getRessources(ProfilConnexionV4.class, getProfilConnexion() - 1);
        }

        public void setProfilConnexion(int profilConnexion)
        {
            // Only the low 8 bits are kept, so profile numbers wrap above 255.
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
         * The default login is built from the index, so indice 3 gives "TOTO3". The default access
         * code is "000000". Both go through the final setters, so a subclass cannot change these
         * defaults by overriding them.
         */
        public UTILISATEUR(int indice)
        {
            setLogin("TOTO" + indice);
            setCodeAcces("000000");
        }

        public boolean getAutorisation(int indice)
        {
            // Valid indices are 0 to 249. Any other index throws ArrayIndexOutOfBoundsException.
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

    public class CONFIG_GENERALE extends ComposantIP
    {

        public class IPV6 extends ComposantIP
        {
            byte[] adresseMac = new byte[6];
            byte[] bourrage = new byte[2];
            byte[] reserve = new byte[4];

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

        public class DNS extends ComposantIP
        {
            boolean statique;
            byte[] bourrage = new byte[3];
            byte[] nom_domaine = new byte[64];
            /**
             * There are two server address slots, each 48 bytes, so only index 0 or 1 is valid in
             * the accessors below.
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
                // The address is read from slot indice, which must be 0 or 1.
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

        public class SERVEUR_WEB extends ComposantIP{
            byte actif; // 0x01 : HTTPS, 0x02 : HTTP
            byte reserve[] = new byte[3];
            
            /**
             * The bits are inverted here as well: a cleared bit turns the protocol on, with bit 0
             * for HTTPS and bit 1 for HTTP. actif = 0x03 leaves both off and isActive() false.
             * actif = 0x02 leaves only HTTPS on.
             */
            public boolean isActive(){
                return isActifHTTP()||isActifHTTPS();
            }
            
            public boolean isActifHTTP(){
                return !Fonction.getBit(actif, 1);
            }
            
            public boolean isActifHTTPS(){
                return !Fonction.getBit(actif, 0);
            }
            
            public void setActifHTTP(boolean type){
                // actif is passed as a signed byte, without the 0xFF mask used in the SD setters.
                // The result is masked back to one byte before it is stored.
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
        
        public class ONVIF extends ComposantIP
        {
            /**
             * The login and password are each held in a fixed 64-byte buffer.
             */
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

        public class NTP extends ComposantIP
        {
            byte bourrage;
            boolean manuel;
            short reserve2;
            /**
             * The server address is stored in a fixed 64-byte buffer.
             */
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

        public class SUPERVISION_IP extends AlarmeSysteme
        {
            VariableActionV4IP[] variable;
            byte delai_inter_ping;
            byte nombre_ping_avant_alarme;
            byte bourrage_1[] = new byte[2];
            byte reserve[] = new byte[4];

            public SUPERVISION_IP()
            {
                // The count of 6 passed to AlarmeSysteme must match the size of the variable
                // array. getVariableAction accepts indices 0 to 5, and any other index throws
                // ArrayIndexOutOfBoundsException.
                super(6);
                variable = new VariableActionV4IP[6];
                for (int i = 0; i < 6; i++)
                {
                    // Each variable gets this alarm and its own index, 0 to 5.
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
        /**
         * Only the low 8 bits of the value given to setLangueSysteme are stored.
         */
        public byte langue_systeme; //0: fr par défaut, 1: us
        public byte bourrage3[] = new byte[3];
        public SERVEUR_WEB serveur_WEB= new SERVEUR_WEB();
        public byte reserve[] = new byte[88];
        

        public CONFIG_GENERALE()
        {
            // The default is taken from the JVM default locale when the object is built. Any
            // language code containing "fr" gives 0, and every other language gives 1.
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
            // These are the sub-blocks and fields in declaration order, with serveur_WEB placed
            // after bourrage3 and before reserve. Keep this list in the same order as the fields.
            String[] tmp = {"ipv6", "dns", "https", "port_ecouteurs", "onvif", "proxy", "filtrage_adressesIP", "ieee8021x", "dyndns", "link_local_address", "socks", "smtp", "upnp", "ntp", "vpn", "supervisionIP", "langue_systeme", "bourrage3", "serveur_WEB","reserve"};
            return tmp;
        }

    }

}
