/*
 * Maps one EnOcean input's settings onto five parameter words and an emitter ID, all held in the
 * installation's ARM parameters and indexed by this input's number. Word 0 holds the profile
 * (RORG, FUNC, TYPE). Word 1 holds the assigned resource in its low 16 bits, with either ON/OFF
 * data codes or threshold settings in the bits above. Word 2 holds the function code and scaling
 * points, word 3 a channel, and word 4 one more byte. Assigning a resource also derives its unit
 * or counter mode from the registered profile, and the resume methods build display text from the
 * same fields.
 */
package ressources2;

import _02._03_entree_eib.FonctioneibIN;
import _02.enOcean.entrees.Create_Modif_Entree_EnOcean;
import _02.enOcean.entrees.EnOceanEntreeOnglet;
import _02.enOcean.entrees.EntreeEnOceanGUI;
import _02.enOcean.utils.A5.A504.MultiFonction;
import _02.enOcean.utils.A5.A512.A51200;
import _02.enOcean.utils.A5.A512.A51201;
import _02.enOcean.utils.A5.A512.A51202;
import _02.enOcean.utils.A5.A512.A51203;
import _02.enOcean.utils.A5.A512.MultiFonctionChannel;
import _02.enOcean.utils.ANALEEP;
import _02.enOcean.utils.EEP;
import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.EEPRegistry;
import _02.enOcean.utils.Rorg;
import _02.enOcean.utils.TOREEP;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import _uiTools.RessourceAffectationEntree;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Cette ressource contient la configuration des entrées EnOcean
 */
public final class EntreeEnOcean extends RessourceAffectationEntree implements InterfaceAffectation {

    public EntreeEnOcean(int indice) {
        super();
        this.setIndice(indice);
    }

    /**
     * Word indices 0 to 4 are used; every call reads the installation parameters directly, so this
     * object keeps no copy of the values.
     */
    @Override
    public int getIntRessource(int indice) {
        return Installation.getInstance().getParamARM().getParam_EnOcean_in(getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        Installation.getInstance().getParamARM().setParam_enOcean_in(getIndice(), indice, val);

    }

    /**
     * The low 16 bits of word 1 carry the combined type and index of the assigned resource,
     * decoded by the same routine used for EIB inputs.
     */
    @Override
    public RessourceAffectee getRessourceAffecte() {
        int indiceType = getBitsRessource(1, 0, 16);
        return FonctioneibIN.getRessourceAffecteEntreeEIB(indiceType);
    }

    /**
     * Writes the assignment first, then derives a unit or counter mode from the current profile.
     * The function code in word 2 must already be set, because getTypeFonctionEnum reads it. Any
     * exception during the derivation is printed and swallowed, and the written assignment stays
     * in place.
     */
    @Override
    public void setAffecteRessource(RessourceAffectee r) {
        setBitsRessource(1, 0, 16, r.getTypeAndIndiceEntreeKNX_EnOcean());
        try {
            EEP eep = getEEP();
            if (r instanceof EntreeTechniqueV4) {
                EntreeTechniqueV4 tech = (EntreeTechniqueV4) r;
                if (eep instanceof MultiFonctionChannel) {
                    // For a technical input the function code is looked up in the table without
                    // COMPTEUR, so code 11 gives VALEUR_ANAL here.
                    TYPE_FONCTION_ENOCEAN fct = getTypeFonctionEnum(r);
                    if (fct != null) {
                        tech.setUnite(((MultiFonctionChannel) eep).getUnite(fct));
                    }
                } else if (eep instanceof MultiFonction) {
                    TYPE_FONCTION_ENOCEAN fct = getTypeFonctionEnum(r);
                    if (fct != null) {
                        tech.setUnite(((MultiFonction) eep).getUnite(fct));
                    }
                } else if (eep instanceof ANALEEP) {
                    // A single-measure analog profile carries one unit, so no function code is
                    // needed to pick it.
                    tech.setUnite(((ANALEEP) eep).getUnite());
                } else if (eep instanceof TOREEP) {

                }
            } else if (r instanceof CompteurV4) {
                // Each counter profile uses direct mode: A51200 is unitless (index), A51201 uses
                // kWh, and A51202 and A51203 both use cubic metres.
                CompteurV4 cpt = (CompteurV4) r;
                if (eep instanceof A51200) {
                    cpt.setModeFonctionnement(CompteurV4.EnumModeFonctionnement.DIRECT);
                    cpt.setUNITE(CompteurV4.EnumUnite.SANS_UNITE_index);
                } else if (eep instanceof A51201) {
                    cpt.setModeFonctionnement(CompteurV4.EnumModeFonctionnement.DIRECT);
                    cpt.setUNITE(CompteurV4.EnumUnite.KWH);
                } else if (eep instanceof A51202) {
                    cpt.setModeFonctionnement(CompteurV4.EnumModeFonctionnement.DIRECT);
                    cpt.setUNITE(CompteurV4.EnumUnite.M3);
                } else if (eep instanceof A51203) {
                    cpt.setModeFonctionnement(CompteurV4.EnumModeFonctionnement.DIRECT);
                    cpt.setUNITE(CompteurV4.EnumUnite.M3);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the ID of the emitter
     */
    public void setID(int id) {
        // The ID is stored apart from the five parameter words, which is why raz clears it with
        // its own call.
        Installation.getInstance().getParamARM().setParam_enOcean_in_ID(getIndice(), id);
    }

    /**
     * Gets the ID of the emitter
     */
    public int getID() {
        return (Installation.getInstance().getParamARM().getParam_EnOcean_in_ID(getIndice()));
    }

    /**
     * sets the profile of the emitter
     */
    public void setEEP(EEP eep) {
        // Copies the three identifier parts into word 0; getEEP later rebuilds the identifier from
        // them and looks it up in the registry.
        EEPIdentifier ident = eep.getEEPIdentifier();
        this.setRorg(ident.getRorg());
        this.setFunction(ident.getFunction());
        this.setType(ident.getType());
    }

    /**
     * Gets the function type code (see TYPE_FONCTION_ENOCEAN)
     */
    public int getTypeFonction() {
        // Top 4 bits of word 2, so codes range from 0 to 15. Codes above 11 have no enum entry and
        // resolve to null.
        return getBitsRessource(2, 28, 4);
    }

    public void setTypeFonction(int value) {
        setBitsRessource(2, 28, 4, value);
    }

    public void setTypeFonctionEnum(TYPE_FONCTION_ENOCEAN fct) {
        // COMPTEUR and VALEUR_ANAL both store 11; which of the two reads back depends on the kind
        // of the assigned resource.
        setTypeFonction(fct.getData());
    }

    public void setInfoFlavio(int value) {
        // Low byte of word 4; raz clears it together with the other words.
        this.setBitsRessource(4, 0, 8, value);
    }

    public int getInfoFlavio() {
        return this.getBitsRessource(4, 0, 8);
    }

    public void setChannel(int value) {
        // Low 4 bits of word 3, values 0 to 15.
        this.setBitsRessource(3, 0, 4, value);
    }

    public int getChannel() {
        return this.getBitsRessource(3, 0, 4);
    }

    /**
     * Example: stored code 11 yields VALEUR_ANAL for an EntreeTechniqueV4 and COMPTEUR for any
     * other resource. Both tables are indexed by position after one entry has been removed.
     */
    public TYPE_FONCTION_ENOCEAN getTypeFonctionEnum(Ressource r) {
        if (r instanceof EntreeTechniqueV4) {
            return TYPE_FONCTION_ENOCEAN.getFonctionForDataTech(getTypeFonction());
        } else {
            return TYPE_FONCTION_ENOCEAN.getFonctionForData(getTypeFonction());
        }
    }

    public EEP getEEP() {
        // Function and type are narrowed to bytes for the identifier. The registry result may be
        // null, which the resume methods check for.
        EEPIdentifier id = new EEPIdentifier(getRorg(), (byte) getFunction(), (byte) getType());
        return EEPRegistry.getInstance().getEEP(id);
    }

    /**
     * Gets the RORG OF EEP
     */
    public Rorg getRorg() {
        // RORG sits in bits 16 to 23 of word 0, above FUNC (bits 8 to 15) and TYPE (bits 0 to 7).
        int val = getBitsRessource(0, 16, 8);
        Rorg r = new Rorg((byte) val);
        return r;
    }

    /**
     * Sets the RORG OF EEP
     */
    public void setRorg(Rorg r) {
        setBitsRessource(0, 16, 8, r.getRorgValue());
    }

    /**
     * Sets the TYPE OF EEP
     */
    public void setType(int type) {
        this.setBitsRessource(0, 0, 8, type);
    }

    /**
     * Gets the TYPE OF EEP
     */
    public int getType() {
        return this.getBitsRessource(0, 0, 8);
    }

    /**
     * Sets the FUNC OF EEP
     */
    public void setFunction(int function) {
        this.setBitsRessource(0, 8, 8, function);
    }

    /**
     * Gets the FUNC OF EEP
     */
    public int getFunction() {
        return this.getBitsRessource(0, 8, 8);
    }

    /**
     * Sets the data value matching the ON command
     */
    public void setDataON(int data) {
        // The ON and OFF codes occupy the upper two bytes of word 1 and share those bits with the
        // offset, size and priority fields. getResume reads the codes only for TOREEP profiles and
        // reads the other fields for every other profile.
        setBitsRessource(1, 24, 8, data);
    }

    /**
     * Gets the data value matching the ON command
     */
    public int getDataON() {
        return getBitsRessource(1, 24, 8);
    }

    /**
     * Sets the data value matching the OFF command
     */
    public void setDataOFF(int data) {
        setBitsRessource(1, 16, 8, data);
    }

    /**
     * Gets the data value matching the OFF command
     */
    public int getDataOFF() {
        return getBitsRessource(1, 16, 8);
    }

    /**
     * true = le seuil haut est prioritaire, false = le seuil bas est
     * prioritaire
     */
    public boolean isSeuilHaut() {
        // Bit 31 of word 1, which is also the top bit of the ON byte.
        return getBitRessource(1, 31);
    }

    /**
     * true = le seuil haut est prioritaire, false = le seuil bas est
     * prioritaire
     */
    public void setSeuilHaut(boolean b) {
        setBitRessource(1, 31, b);
    }

    public int getOffset() {
        // 6-bit field, values 0 to 63, occupying the low part of the ON byte.
        return getBitsRessource(1, 24, 6);
    }

    public void setOffset(int value) {
        setBitsRessource(1, 24, 6, value);
    }

    public int getSize() {
        // 6-bit field, values 0 to 63, overlapping the OFF byte.
        return getBitsRessource(1, 16, 6);
    }

    public void setSize(int value) {
        setBitsRessource(1, 16, 6, value);
    }

    public int getPointBas() {
        // 12 bits of word 2 just below the function code, values 0 to 4095.
        return getBitsRessource(2, 16, 12);
    }

    public void setPointBas(int value) {
        setBitsRessource(2, 16, 12, value);
    }

    public int getValuePoint() {
        // Low 16 bits of word 2, values 0 to 65535.
        return getBitsRessource(2, 0, 16);
    }

    public void setValuePoint(int value) {
        setBitsRessource(2, 0, 16, value);
    }

    public EntreeEnOceanGUI getUI(boolean isSelected, boolean hasFocus) {
        return new EntreeEnOceanGUI(this, isSelected, hasFocus);
    }

    /**
     * The name is derived from the index, so a supplied name is ignored.
     */
    @Override
    public void setNom(String s) {
    }

    @Override
    public String getNom() {
        // Example: index 0 gives "Entrée EnOcean 1".
        return "Entrée EnOcean " + (getIndice() + 1);
    }

    public String getResumeID() {
        // Example: ID 0x1A2B prints as "ID : 00001a2b"; a negative ID prints its full 32-bit two's
        // complement in hex.
        String ID = "ID : " + String.format("%08x", getID());
        return ID;
    }

    public String getResumeProfile() {
        // Returns an empty string when no profile is registered. It also returns one when the
        // function code has no enum entry, because the resulting exception is caught. TOR profiles
        // leave out the function label.
        try {
            EEP eep = getEEP();
            if (eep == null) {
                return "";
            }
            String profile = eep.toString2();
            String typeFOnction = getTypeFonctionEnum(getRessourceAffecte()).getString();
            if (getEEP() instanceof TOREEP) {
                return "Profile : " + profile;
            } else {
                return "Profile : " + profile + " (" + typeFOnction + ")";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getResume() {
        // For a TOREEP profile the ON and OFF codes are translated into actions; for any other
        // profile the threshold and scaling fields from the same words are listed instead.
        try {
            String ID = String.format("%08x", getID());
            EEP eep = getEEP();
            if (eep == null) {
                return "";
            }
            String profile = eep.toString();

            String typeFOnction = getTypeFonctionEnum(getRessourceAffecte()).toString();
            String on = "";
            String off = "";
            int valOn = getDataON();
            int valOFF = getDataOFF();
            if (getEEP() instanceof TOREEP) {
                TOREEP tor = (TOREEP) getEEP();
                on = tor.getActionForData(valOn).toString();
                off = tor.getActionForData(valOFF).toString();
                return "ID : " + ID + "      " + "Profile : " + profile + "       " + "               ON = " + on
                        + "         OFF : " + off;
            } else {
                return "ID : " + ID + "      " + "Profile : " + profile + "     " + "Fonction : " + typeFOnction
                        + " SeuilHaut = " + isSeuilHaut() + "    Offset = " + getOffset()
                        + "     size= " + getSize()
                        + "     PointBas = " + getPointBas() + "    value POint = " + getValuePoint();

            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getResumeOn() {
        String on = "";
        int valOn = getDataON();
        // Only valid when the stored profile is a TOREEP, since any other profile fails the cast
        // and a null profile fails on the call. Example: ON code 5 renders as its short text
        // followed by "(0x05)".
        TOREEP tor = (TOREEP) getEEP();
        on = tor.getActionForData(valOn).getTexteCourt() + " (0x" + String.format("%02x", valOn) + ")";

        return "ON = " + on;
    }

    public String getResumeOff() {
        String off = "";
        int valOFF = getDataOFF();

        // Same precondition and format as getResumeOn, applied to the OFF code.
        TOREEP tor = (TOREEP) getEEP();
        off = tor.getActionForData(valOFF).getTexteCourt() + " (0x" + String.format("%02x", valOFF) + ")";

        return "OFF : " + off;
    }

    @Override
    public String getText() {
        return (getIndice() + 1) + " Entrée EnOcean " + getRessourceAffecte();
    }

    @Override
    public String getTextCourt() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void raz() {
        // The ID lives outside the five words, so it is cleared separately before words 0 to 4.
        setID(0);
        this.setIntRessource(0, 0);
        this.setIntRessource(1, 0);
        this.setIntRessource(2, 0);
        this.setIntRessource(3, 0);
        this.setIntRessource(4, 0);
    }

    /**
     * Editing the ENOcean entree (creating / modif)
     * @param isModif If this is a modification, configure the GUI to have the
     * same parameters
     * @param pan the pan onglet which edits the parameters
     */
    public void editStat(boolean isModif, PanOnglet pan) {
        // The dialog is kept in a static field of the tab. Because it is modal, setVisible blocks
        // until it closes, so the panel is refreshed only after editing ends.
        EnOceanEntreeOnglet.dial = new Create_Modif_Entree_EnOcean(isModif, this);
        EnOceanEntreeOnglet.dial.setModal(true);
        EnOceanEntreeOnglet.dial.setVisible(true);
        pan.reactualisePAN();
    }

    /**
     * data is the stored function code, but lookups go by list position. Each lookup therefore
     * removes one of the two entries sharing code 11.
     */
    public static enum TYPE_FONCTION_ENOCEAN {
        TEMPERATURE(0, "Temperature (°C)"),
        HUMIDITE(1, "Humidité (%)"),
        LUMINISOTE(2, "Luminosité (%)"),
        TOR(3, "Tout ou Rien"),
        GAZ(4, "Gaz (ppm)"),
        SCENARIO(5, "Scénario"),
        DIVERS(6, "Divers"),
        COMMANDESET(7, "Commande set"),
        VENT_INST(8, "Vent inst."),
        VENT_MOYEN(9, "Vent moyen"),
        VENT_DIRECTION(10, "Direction vent"),
        COMPTEUR(11, "Compteurs"),
        VALEUR_ANAL(11, "Analogique");

        int data;
        String nom;

        private TYPE_FONCTION_ENOCEAN(int data, String texte) {
            this.data = data;
            this.nom = texte;
        }

        public static ArrayList<TYPE_FONCTION_ENOCEAN> getDataList() {
            ArrayList<TYPE_FONCTION_ENOCEAN> list = new ArrayList<>();
            list.addAll(Arrays.asList(TYPE_FONCTION_ENOCEAN.values()));
            return list;
        }

        public static TYPE_FONCTION_ENOCEAN getFonctionForData(int data) {
            try {
                ArrayList<TYPE_FONCTION_ENOCEAN> list = getDataList();
                // Removing VALEUR_ANAL leaves twelve entries whose positions equal their codes 0
                // to 11; any other code throws and yields null.
                list.remove(TYPE_FONCTION_ENOCEAN.VALEUR_ANAL);
                return list.get(data);
            } catch (Exception e) {
                return null;
            }
        }

        public static TYPE_FONCTION_ENOCEAN getFonctionForDataTech(int data) {
            try {
                ArrayList<TYPE_FONCTION_ENOCEAN> list = getDataList();
                // Removing COMPTEUR shifts VALEUR_ANAL to position 11, so technical inputs read
                // code 11 as analog.
                list.remove(TYPE_FONCTION_ENOCEAN.COMPTEUR);
                return list.get(data);
            } catch (Exception e) {
                return null;
            }
        }

        public int getData() {
            return data;
        }

        public String getString() {
            return nom;
        }
    }

}
