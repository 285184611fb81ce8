/*
 * Models a daily heating/cooling cycle made of numbered time slots, each holding an hour, a minute
 * and a programming state. Cycles 0–7 are stored, with four consecutive words each in the ARM
 * cycle table and two slots per word. Cycles 8, 9 and 10 have no storage. They are named ABSENCE,
 * PRESENCE and CONFORT, each reports its matching state for every slot and 23:59 for every time,
 * and they ignore all setters. Slot n maps to word n/2 in the upper 16 bits when n is odd, and to
 * word n/2−1 in the lower 16 bits when n is even, so slots 1–8 fill the four words.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

public class CycleJournalierV4 extends Ressource {

    public CycleJournalierV4(int indice) {
        this.setIndice(indice);

    }

    @Override
    public int getIntRessource(int indice) {
        // Cycles 8 and above have no storage: reads give 0 and writes are ignored.
        if (this.getIndice() >= 8) {
            return 0;
        }
        // Each cycle owns four table entries; for example, cycle 2, word 1 is entry 9.
        return Installation.getInstance().getParamARM().getProg_cycle_ch_cl((this.getIndice() * 4) + indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        if (this.getIndice() >= 8) {
            return;
        }
        Installation.getInstance().getParamARM().setProg_cycle_ch_cl((this.getIndice() * 4) + indice, val);
    }

    /**
     * Virtual cycles 8–10 answer with a fixed state. Any index above 10 takes the stored path,
     * where every word reads 0, so every slot reads NU.
     */
    public EnumerationProgrammation getEtatTranche(int indice) {
        if (this.getIndice() == 8) {
            return EnumerationProgrammation.ABSENCE;
        } else if (this.getIndice() == 9) {
            return EnumerationProgrammation.PRESENCE;
        } else if (this.getIndice() == 10) {
            return EnumerationProgrammation.CONFORT;
        } else {
            // For example, slot 3 reads word 1, bits 29–31, and slot 4 reads word 1, bits 13–15.
            int modulo = indice % 2;
            int tmp;
            if (modulo == 0) {
                tmp = getBitsRessource((indice / 2) - 1, 13, 3);
            } else {
                tmp = getBitsRessource((indice / 2), 29, 3);
            }
            // Codes 4–7 fit the 3-bit field but match no constant, so the result can be null.
            return EnumerationProgrammation.getEnumProgrammation(tmp);
        }
    }

    public void setEtatTranche(int indice, EnumerationProgrammation enm) {
        if (this.getIndice() >= 8) {
            return;
        }
        int modulo = indice % 2;
        if (modulo == 0) {
            setBitsRessource((indice / 2) - 1, 13, 3, enm.getCode());
        } else {
            setBitsRessource((indice / 2), 29, 3, enm.getCode());
        }
    }

    public int getMinuteTranche(int indice) {
        if (this.getIndice() >= 8) {
            // Virtual cycles report 23:59 for every slot.
            return 59;
        }
        int modulo = indice % 2;
        int minute;
        if (modulo == 0) {
            // Minutes take 6 bits (0–63) and hours 5 bits (0–31). The setters below use the same
            // fields and do not check ranges.
            minute = getBitsRessource((indice / 2) - 1, 0, 6);
        } else {
            minute = getBitsRessource((indice / 2), 16, 6);
        }
        return minute;
    }

    public int getHeureTranche(int indice) {
        if (this.getIndice() >= 8) {

            return 23;
        }
        int modulo = indice % 2;
        int heure;
        if (modulo == 0) {
            heure = getBitsRessource((indice / 2) - 1, 8, 5);
        } else {
            heure = getBitsRessource((indice / 2), 24, 5);
        }
        return heure;
    }

    public void setMinuteTranche(int indice, int val) {
        if (this.getIndice() >= 8) {
            return;
        }
        int modulo = indice % 2;
        if (modulo == 0) {
            setBitsRessource((indice / 2) - 1, 0, 6, val);
        } else {
            setBitsRessource((indice / 2), 16, 6, val);
        }
    }

    public void setHeureTranche(int indice, int val) {
        if (this.getIndice() >= 8) {
            return;
        }
        int modulo = indice % 2;
        if (modulo == 0) {
            setBitsRessource((indice / 2) - 1, 8, 5, val);
        } else {
            setBitsRessource((indice / 2), 24, 5, val);
        }
    }

    @Override
    public void setNom(String s) {
        if (this.getIndice() >= 8) {
            return;
        }
        // Only stored cycles have an editable name, kept as bytes at the cycle's index.
        Installation.getInstance().getParamARM().setNomCyle(this.getIndice(), Fonction.stringToByteTab(s));
    }

    @Override
    public String getNom() {
        // The three virtual cycles take translated names that match their fixed states.
        if (this.getIndice() == 8) {
            return ResourceBundle.getBundle("ressources2/traduction").getString("ABSENCE");
        } else if (this.getIndice() == 9) {
            return ResourceBundle.getBundle("ressources2/traduction").getString("PRÉSENCE");
        } else if (this.getIndice() == 10) {
            return ResourceBundle.getBundle("ressources2/traduction").getString("CONFORT");
        } else {
            byte[] tmp = Installation.getInstance().getParamARM().getNomCyle()[this.getIndice()];
            return Fonction.byteTabToString(tmp);
        }
    }

    @Override
    public String getText() {
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(CycleJournalierV4.class) + " " + (this.getIndice() + 1) + " [" + getNom() + "]";
    }

    //<editor-fold defaultstate="collapsed" desc="EnumEtat">
    public enum EnumerationProgrammation {
        NU(0x00, ""),
        ABSENCE(0x01, ResourceBundle.getBundle("ressources2/traduction").getString("ABSENCE")),
        PRESENCE(0x02, ResourceBundle.getBundle("ressources2/traduction").getString("PRÉSENCE")),
        CONFORT(0x03, ResourceBundle.getBundle("ressources2/traduction").getString("CONFORT"));
        private final int code;
        private final String texte;

        EnumerationProgrammation(int num, String text) {
            // Masking keeps only the low byte; codes 0–3 pass through unchanged.
            code = (num & 0xFF);
            texte = text;
        }

        public int getCode() {
            return (code);
        }

        public String getTexte() {
            return (texte);
        }

        public static EnumerationProgrammation getEnumProgrammation(int code) {
            EnumerationProgrammation[] tmp = EnumerationProgrammation.values();
            for (EnumerationProgrammation tmp1 : tmp) {
                if (code == tmp1.getCode()) {
                    return tmp1;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return getTexte();
        }
    }
//</editor-fold>
}
