/*
 * Holds general settings from the ARM parameter block. These are two integer words selected by
 * index 0 or 1, a name stored as a byte array, and a time zone stored as a minute offset plus a
 * country subtype that is matched back to an EnumFuseauHoraire. Four flags live in bits 28 to 31
 * of word 0 (divers1). The text getters are not supported and throw.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumFuseauHoraire;

public class DiversV4 extends Ressource {

    @Override
    public int getIntRessource(int indice) {
        // Index 0 maps to divers1 and index 1 to divers2. Any other index reads as -1, and the
        // setter ignores it.
        if (indice == 0) {
            return Installation.getInstance().getParamARM().getParam_divers1();
        }
        if (indice == 1) {
            return Installation.getInstance().getParamARM().getParam_divers2();
        }
        return -1;
    }

    @Override
    public void setIntRessource(int indice, int val) {
        if (indice == 0) {
            Installation.getInstance().getParamARM().setParam_divers1(val);
        } else if (indice == 1) {
            Installation.getInstance().getParamARM().setParam_divers2(val);
        }
    }

    @Override
    public void setNom(String s) {
        Installation.getInstance().getParamARM().setNom_divers(Fonction.stringToByteTab(s));
    }

    @Override
    public String getNom() {
        byte[] tmp = Installation.getInstance().getParamARM().getNom_divers();
        return Fonction.byteTabToString(tmp);
    }

    public void setFuseauhoraire(EnumFuseauHoraire fuse) {
        // The offset is stored in minutes; for example, heure 5 and minute 30 are stored as 330.
        Installation.getInstance().getParamARM().setMinuteFuseau(fuse.heure * 60 + fuse.minute);
        Installation.getInstance().getParamARM().setPaysFuseau(fuse.sousType);
    }

    public EnumFuseauHoraire getFuseauHoraire() {
        short minute = Installation.getInstance().getParamARM().getMinuteFuseau();
        int pays = Installation.getInstance().getParamARM().getPaysFuseau();
        EnumFuseauHoraire[] tab = EnumFuseauHoraire.values();
        for (int i = 0; i < tab.length; i++) {
            // A constant matches only when heure, minute and subtype all agree. Java integer
            // division truncates toward zero, so -210 splits into -3 and -30.
            if (tab[i].heure == minute / 60 && tab[i].minute == minute % 60 && tab[i].sousType == pays) {
                return tab[i];
            }
        }
        // fuseau inconnu : retour a GMT
        setFuseauhoraire(EnumFuseauHoraire.GMT_0000);
        return EnumFuseauHoraire.GMT_0000;
    }

    @Override
    public String getText() {
        // Callers must not rely on text for this resource; both text getters throw.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getTextCourt() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean getGestionHeureEte() {
        // Summer-time handling is bit 31 of word 0. Date handling uses bit 30, time handling bit
        // 29 and the counter-edit permission bit 28.
        return getBitRessource(0, 31);
    }

    public void setGestionHeureEte(boolean b) {
        setBitRessource(0, 31, b);
    }

    public boolean getGestionDate() {
        return getBitRessource(0, 30);
    }

    public void setGestionDate(boolean b) {
        setBitRessource(0, 30, b);
    }

    public boolean getGestionHeure() {
        return getBitRessource(0, 29);
    }

    public void setGestionHeure(boolean b) {
        setBitRessource(0, 29, b);
    }

    public boolean isAutoriseModifCPTExpl() {
        return getBitRessource(0, 28);
    }

    public void setAutoriseModifCPTExpl(boolean b) {
        setBitRessource(0, 28, b);
    }

}
