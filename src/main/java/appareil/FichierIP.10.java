package appareil;

import _installation.Installation;

import galneNo.Fonction;
import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;

/**
 * Every setter in this file assigns the value returned by FichierIP.actionSet rather than the
 * argument directly. New setters should follow the same pattern.
 */
public class FichierIP extends ComposantIP {
    byte[] reserve = new byte[3512];
    byte[] bourrage = new byte[2];

    public class CONFIG_GENERALE extends ComposantIP {
        public byte[] reserve = new byte[88];

        /**
         * Groups the three certificate blocks. The getters return the live nested instances, so
         * changes made through them go straight into this object.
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

                /**
                 * Text fields are converted with Fonction helpers sized to the field's byte
                 * length: 3 here, 128 for etat_ou_province and localite, 64 for organisation,
                 * unite and nom_commun.
                 */
                public String getPays() {
                    return Fonction.byteTabToStringForIP(this.pays);
                }

                public void setPays(String pays) {
                    this.pays = FichierIP.actionSet(this.pays, Fonction.stringToByteTabForIP(pays, this.pays.length));
                }

                /**
                 * validite is kept as a signed short but exposed as unsigned 0..65535. A stored -1
                 * reads back as 65535.
                 */
                public int getValidite() {
                    return 0x0000FFFF & (int) this.validite;
                }

                /**
                 * Only the low 16 bits are kept. For example, 70000 is stored and read back as
                 * 70000 & 0xFFFF = 4464.
                 */
                public void setValidite(int validite) {
                    this.validite = FichierIP.actionSet(this.validite, (short) (validite & 0xFFFF));
                }

                /**
                 * Exposed as unsigned 0..255. A stored byte of -1 reads back as 255.
                 */
                public int getNom_commun_auto() {
                    return 0x000000FF & (int) this.nom_commun_auto;
                }

                /**
                 * Only the low 8 bits are kept. For example, 300 becomes 44.
                 */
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

                /**
                 * date is returned and stored as a raw signed int, with no unsigned conversion,
                 * unlike validite.
                 */
                public int getDate() {
                    return this.date;
                }

                public void setDate(int date) {
                    this.date = FichierIP.actionSet(this.date, date);
                }

                /**
                 * Lists every field in declaration order, bourrage and reserve included. When
                 * fields are added, removed or reordered, update this list to match.
                 */
                @Override
                public String[] getStringTab() {
                    String[] tmp = {"pays", "nom_commun_auto", "validite", "bourrage", "etat_ou_province", "localite",
                            "organisation", "unite", "nom_commun", "date", "reserve"};
                    return tmp;
                }
            }

            public class REQUETE extends ComposantIP {
                short taille;
                byte[] bourrage = new byte[2];
                byte[] pem = new byte[8192];
                byte[] reserve = new byte[4];

                public int getTaille() {
                    return 0x0000FFFF & (int) this.taille;
                }

                /**
                 * Takes a short, so the mask and cast leave the value unchanged. Sizes above 32767
                 * must be passed as their negative short equivalents, and getTaille reads them
                 * back unsigned.
                 */
                public void setTaille(short taille) {
                    this.taille = FichierIP.actionSet(this.taille, (short) (taille & 0xFFFF));
                }

                public String getPem() {
                    return Fonction.byteTabToStringForIP(this.pem);
                }

                /**
                 * The text is sized to the 8192-byte pem field. taille is not updated here and has
                 * to be set separately.
                 */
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
             * bourrage is declared before type and listed first in getStringTab. Keep that
             * position if fields are reordered.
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

                /**
                 * Only the low 16 bits of the int are kept. The getter returns 0..65535.
                 */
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
         * actif holds two enable flags: bit 1 for HTTP, bit 0 for HTTPS, where a set bit means
         * enabled. reserve holds the Base64 login/password pair written by setLogin/setLoginSE.
         */
        public class API_HESTIA extends ComposantIP {
            byte actif;
            byte[] bourrage = new byte[3];
            byte[] reserve = new byte[64];

            /**
             * Clears the stored credentials by assigning a fresh 64-byte array directly, without
             * going through actionSet as the setters do.
             */
            public void razPort() {
                reserve = new byte[64];
            }

            /**
             * Stores "Login_API" with a random number from Fonction.aleatoire(100000, 999999) as
             * password. If setLogin throws, it retries through setLoginSE with a new random
             * number, which swallows errors.
             */
            public void base64LoginPass() {
                try {
                    setLogin("Login_API", Fonction.aleatoire(100000, 999999) + "");
                } catch (Exception e) {
                    setLoginSE("Login_API", Fonction.aleatoire(100000, 999999) + "");
                }
            }

            /**
             * Splits the decoded text on the first ':'. A login containing ':' is cut short here.
             * Any decoding exception returns the literal "Erreur".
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

            public String getAlwaysPassword() {
                try {
                    byte[] decodedBytes = Base64.decodeBase64(reserve);
                    String s = new String(decodedBytes, "UTF8");

                    // If the decoded text has no ':', index 1 does not exist and the catch returns
                    // "Erreur". A password containing ':' comes back truncated at that character.
                    String res = s.split(":")[1];
                    return res;
                } catch (Exception e) {
                    return "Erreur";
                }
            }

            /**
             * Returns the password only when the current profile's configurator filter allows
             * clear display, and "*****" otherwise. A failure looking up the profile also yields
             * "Erreur".
             */
            public String getPasswordforVisu() {
                try {
                    String res = getAlwaysPassword();
                    // The password is read before this check, so a decoding failure returns
                    // "Erreur" whatever the profile allows.
                    if (!Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEnClairPossible())
                        return "*****";
                    return res;
                } catch (Exception e) {
                    return "Erreur";
                }
            }

            /**
             * Same as setLogin but never throws. On any failure, reserve is overwritten with 64
             * zero bytes instead of keeping the old credentials.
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

            /**
             * Encodes "login:password" as Base64 into a buffer the size of reserve (64 bytes).
             * Commons Codec throws IllegalArgumentException if the encoded text would exceed 63
             * bytes. That caps the UTF-8 input at 45 bytes, since 4 × ceil(45 / 3) = 60. For
             * example, "Login_API:123456" is 16 bytes and encodes to 24.
             */
            private byte[] encode(String s) throws UnsupportedEncodingException {
                // encodage non découpé en lignes : pas de '\r' '\n', 63 octets au plus
                byte[] encodedBytes = Base64.encodeBase64(s.getBytes("UTF8"), false, false, 63);
                byte[] res = new byte[this.reserve.length];
                // The encoded text never exceeds 63 bytes, so at least the last byte of res stays
                // zero after the copy.
                System.arraycopy(encodedBytes, 0, res, 0, encodedBytes.length);
                return res;
            }

            /**
             * Throws when the pair is too long to encode. reserve is only replaced on success, so
             * it keeps its previous contents on failure.
             */
            public void setLogin(String login, String password) throws Exception {
                String s = login + ":" + password;
                byte[] encodedBytes = encode(s);
                reserve = FichierIP.actionSet(reserve, encodedBytes);
            }

            /**
             * True when at least one of the two flags is on.
             */
            public boolean isActive() {
                return (this.isActifHTTP() || this.isActifHTTPS());
            }

            public boolean isActifHTTP() {
                return Fonction.getBit(actif, 1);
            }

            public boolean isActifHTTPS() {
                return Fonction.getBit(actif, 0);
            }

            /**
             * The new value is computed from the current actif, so the HTTPS bit is carried along.
             * The int result is masked to its low 8 bits before narrowing to byte.
             */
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

        public class ONVIF extends ComposantIP {
            byte[] login = new byte[64];
            byte[] MdP = new byte[64];
            byte[] reserve = new byte[32];

            public String getLogin() {
                return Fonction.byteTabToStringForIP(this.login);
            }

            public void setLogin(String login) {
                this.login = FichierIP.actionSet(this.login, Fonction.stringToByteTabForIP(login, this.login.length));
            }

            public String getMdP() {
                return Fonction.byteTabToStringForIP(this.MdP);
            }

            public void setMdP(String MdP) {
                this.MdP = FichierIP.actionSet(this.MdP, Fonction.stringToByteTabForIP(MdP, this.MdP.length));
            }

            @Override
            public String[] getStringTab() {
                String[] tmp = {"login", "MdP", "reserve"};
                return tmp;
            }
        }

        /**
         * url(256) + port(2) + actif(1) + bourrage(1) = 260 bytes precede login and MdP.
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

            /**
             * Port is exposed as unsigned 0..65535. The setter keeps the low 16 bits, so 65536 is
             * stored as 0.
             */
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
         * filteredIPAddresses is a fixed table of 1024 text slots of 32 bytes each, 32768 bytes in
         * all. politique is stored as a plain boolean alongside actif.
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

            /**
             * indice must be in 0..1023. Any other value throws ArrayIndexOutOfBoundsException.
             * The same rule applies to the setter.
             */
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
         * The fields before certificat_CA take 1+1+17+17 = 36 bytes. Each of the three PEM text
         * fields that follow holds at most 8192 bytes.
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
         * The fields add up to 1+3+64+11+1+13+3+67+1+36 = 200 bytes. Each padding byte group
         * rounds the field before it up to a multiple of 4: 11+1 = 12, 13+3 = 16, 67+1 = 68. Only
         * actif and sub_domain have accessors here.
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

        public class LINK_LOCAL_ADDRESS extends ComposantIP {
            boolean actif;
            byte[] bourrage = new byte[3];
            byte[] reserve = new byte[4];

            public boolean isActif() {
                return this.actif;
            }

            public void setActif(boolean actif) {
                this.actif = FichierIP.actionSet(this.actif, actif);
            }

            @Override
            public String[] getStringTab() {
                String[] tmp = {"actif", "bourrage", "reserve"};
                return tmp;
            }
        }

        /**
         * Same bit numbering as API_HESTIA (bit 1 HTTP, bit 0 HTTPS), but with the meaning
         * reversed. A zero actif means both services report active.
         */
        public class SERVEUR_WEB extends ComposantIP {
            // logique inversée : un bit à 1 désactive le service
            byte actif;
            byte[] reserve = new byte[3];

            public boolean isActive() {
                return (this.isActifHTTP() || this.isActifHTTPS());
            }

            public boolean isActifHTTP() {
                return !Fonction.getBit(actif, 1);
            }

            public boolean isActifHTTPS() {
                return !Fonction.getBit(actif, 0);
            }

            /**
             * type is negated before being written, so setActifHTTP(true) clears bit 1.
             */
            public void setActifHTTP(boolean type) {
                int tmp = Fonction.setBit(this.actif, 1, !type);
                this.actif = FichierIP.actionSet(this.actif, (byte) (tmp & 0xFF));
            }

            public void setActifHTTPs(boolean type) {
                int tmp = Fonction.setBit(this.actif, 0, !type);
                this.actif = FichierIP.actionSet(this.actif, (byte) (tmp & 0xFF));
            }

            @Override
            public String[] getStringTab() {
                String[] tmp = {"actif", "reserve"};
                return tmp;
            }
        }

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

            /**
             * serverType is exposed as unsigned 0..255, and the setter keeps only the low 8 bits.
             */
            public int getServerType() {
                return 0x000000FF & (int) this.serverType;
            }

            public void setServerType(int serverType) {
                this.serverType = FichierIP.actionSet(this.serverType, (byte) (serverType & 0xFF));
            }

            /**
             * Same unsigned 16-bit handling as PROXY.getPort.
             */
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

        public class SMTP extends ComposantIP {
            SERVEURSMTP[] serveurs = new SERVEURSMTP[2];
            byte[] sourceEmail = new byte[128];
            short limite_mail;
            byte[] bourrage = new byte[2];
            byte[] reserve = new byte[4];

            /**
             * Fills both slots at construction so getServeurs never returns null for indices 0 and
             * 1. Any other index throws ArrayIndexOutOfBoundsException.
             */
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

            /**
             * Only the low 16 bits are kept. getLimiteMail returns 0..65535.
             */
            public void setLimiteMail(int value) {
                this.limite_mail = FichierIP.actionSet(this.limite_mail, (short) (value & 0xFFFF));
            }

            public int getLimiteMail() {
                return 0x0000FFFF & (int) this.limite_mail;
            }

            @Override
            public String[] getStringTab() {
                // serveurs is a single entry naming the whole two-element SERVEURSMTP array.
                String[] tmp = {"serveurs", "sourceEmail", "limite_mail", "bourrage", "reserve"};
                return tmp;
            }
        }

        public class UPNP extends ComposantIP {
            boolean actif;
            byte[] bourrage = new byte[3];

            public boolean isActif() {
                return this.actif;
            }

            public void setActif(boolean actif) {
                this.actif = FichierIP.actionSet(this.actif, actif);
            }

            @Override
            public String[] getStringTab() {
                String[] tmp = {"actif", "bourrage"};
                return tmp;
            }
        }
    }
}
