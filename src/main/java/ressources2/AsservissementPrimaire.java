/*
 * Describes a primary condition whose settings are two integer words read through getIntRessource,
 * plus a time-slot byte that subclasses supply. Word 0 holds two 16-bit group masks. Word 1 holds
 * flags that choose which criteria take part, which are negated and whether each joins by OR or by
 * AND. toText renders this logic as HTML with generic labels, while toTextExtra renders it with
 * the actual groups, cells and modes; both use the same scheme of an OR list followed by an AND
 * group.
 */
package ressources2;

import galneNo.Fonction;

import java.util.ArrayList;

public abstract class AsservissementPrimaire extends Ressource {

    /**
     * The condition counts as active as soon as either word has any bit set.
     */
    public boolean isAsservis() {
        return (getIntRessource(0) != 0 || getIntRessource(1) != 0);
    }

    /**
     * Byte layout: bits 0-5 hold the time-slot number, bit 6 the priority flag and bit 7 the
     * complement flag.
     */
    public abstract int getOctetPlageHoraire();

    public abstract void setOctetPlageHoraire(int value);

    public boolean isComplementPlageHoraire() {
        return Fonction.getBit(getOctetPlageHoraire(), 7);
    }

    public boolean isPrioritePlageHoraire() {
        return Fonction.getBit(getOctetPlageHoraire(), 6);
    }

    /**
     * Each change reads the byte, changes one bit and writes it back, so the other bits keep their
     * values.
     */
    public void setPriotitePlageHoraire(boolean b) {
        int tmp = Fonction.setBit(getOctetPlageHoraire(), 6, b);
        setOctetPlageHoraire(tmp);
    }

    public void setComplementPlageHoraire(boolean b) {
        int tmp = Fonction.setBit(getOctetPlageHoraire(), 7, b);
        setOctetPlageHoraire(tmp);
    }

    public int getPlageHoraire() {
        return Fonction.getBits(getOctetPlageHoraire(), 0, 6);
    }

    public void setPlageHoraire(int valuePlageHoraire) {

        // Only the low 6 bits are written, which keeps the priority and complement flags
        // unchanged.
        int tmp = Fonction.setBits(getOctetPlageHoraire(), 0, 6, valuePlageHoraire);
        setOctetPlageHoraire(tmp);
    }

    /**
     * Lists the energy modes enabled by bits 30 (winter), 29 (summer) and 28 (frost protection) of
     * word 1, joined by a red OU. When none is set, the result is "mode énergie ()".
     */
    private String getMode() {
        String ete = "été";
        String hiver = "hiver";
        String horsgel = "hors-gel";
        ArrayList<String> list = new ArrayList<String>();
        String mode = "mode énergie (";
        if (getBitRessource(1, 30)) {
            list.add(hiver);
        }
        if (getBitRessource(1, 29)) {
            list.add(ete);
        }
        if (getBitRessource(1, 28)) {
            list.add(horsgel);
        }
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                mode += list.get(i);
            } else {
                mode += list.get(i) + "<p color=red> OU </p>";
            }

        }
        mode += ")";
        return mode;

    }

    /**
     * Lists cells S1 to S3 from bits 23 to 25 of word 1, joined by OU.
     */
    private String getCellule() {
        String s1 = "S1";
        String s2 = "S2";
        String s3 = "S3";
        ArrayList<String> list = new ArrayList<String>();
        String cellule = "cellule (";
        if (getBitRessource(1, 23)) {
            list.add(s1);
        }
        if (getBitRessource(1, 24)) {
            list.add(s2);
        }
        if (getBitRessource(1, 25)) {
            list.add(s3);
        }


        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                cellule += list.get(i);
            } else {
                cellule += list.get(i) + " OU ";
            }
        }
        cellule += ")";
        return cellule;
    }

    /**
     * Lists groups 1 to 16 from bits 0 to 15 of word 0, and bit 19 of word 1 chooses ET over OU as
     * the joiner. For example, bits 0 and 2 set with bit 19 clear give "Hors Surveillance (1 OU
     * 3)".
     */
    public String getGroupeHorsSurveillance() {

        String[] tab = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16"};
        ArrayList<String> list = new ArrayList<String>();
        String ghs = "Hors Surveillance (";
        for (int i = 0; i < 16; i++) {
            if (getBitRessource(0, i)) {
                list.add(tab[i]);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                ghs += list.get(i);
            } else {
                if (getBitRessource(1, 19)) {
                    ghs += list.get(i) + " ET ";
                } else {
                    ghs += list.get(i) + " OU ";

                }
            }
        }
        ghs += ")";
        return ghs;

    }

    /**
     * Same scheme for groups 1 to 16 held in bits 16 to 31 of word 0, with bit 21 of word 1
     * choosing ET.
     */
    private String getGroupeEnSurveillance() {
        String[] tab = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16"};
        ArrayList<String> list = new ArrayList<String>();
        String ges = "En Surveillance (";
        for (int i = 16; i < 32; i++) {
            if (getBitRessource(0, i)) {
                list.add(tab[i - 16]);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                ges += list.get(i);
            } else {
                if (getBitRessource(1, 21)) {
                    ges += list.get(i) + " ET ";
                } else {
                    ges += list.get(i) + " OU ";
                }
            }
        }
        ges += ")";
        return ges;

    }

    public String toTextExtra() {

        String mode = getMode();
        String cellule = getCellule();
        String groupeHS = getGroupeHorsSurveillance();
        String groupeES = getGroupeEnSurveillance();
        String secteur = "Secteur";
        String label1 = "1er Label";
        String label2 = "2nd Label";
        String resultat = "";
        ArrayList<String> listeOU = new ArrayList<String>();
        ArrayList<String> listeET = new ArrayList<String>();
        // Negation flags in word 1 are bit 27 for cell, 18 for sector, 7 for label 1 and 15 for
        // label 2. The mode and the two groups have no negation flag.
        if (getBitRessource(1, 27)) {
            cellule = getComplement(cellule);
        }
        if (getBitRessource(1, 18)) {
            secteur = getComplement(secteur);
        }
        if (getBitRessource(1, 7)) {
            label1 = getComplement(label1);
        }
        if (getBitRessource(1, 15)) {
            label2 = getComplement(label2);
        }

        // A criterion goes to the OR list when its word-1 flag is set (mode 31, cell 26,
        // supervised group 22, unsupervised group 20, label 1 6, label 2 14) and to the AND group
        // otherwise.
        if (getBitRessource(1, 31)) {
            listeOU.add(mode);
        } else {
            listeET.add(mode);

        }
        if (getBitRessource(1, 26)) {
            listeOU.add(cellule);
        } else {
            listeET.add(cellule);

        }
        if (getBitRessource(1, 22)) {
            listeOU.add(groupeES);
        } else {
            listeET.add(groupeES);

        }
        if (getBitRessource(1, 20)) {
            listeOU.add(groupeHS);
        } else {
            listeET.add(groupeHS);

        }
        if (getBitRessource(1, 6)) {
            listeOU.add(label1);
        } else {
            listeET.add(label1);
        }
        if (getBitRessource(1, 14)) {
            listeOU.add(label2);
        } else {
            listeET.add(label2);
        }
        // The sector takes part only when bit 16 is set, and bit 17 then chooses between OR and
        // AND.
        if (getBitRessource(1, 16)) {
            if (getBitRessource(1, 17)) {
                listeOU.add(secteur);
            } else {
                listeET.add(secteur);
            }
        }


        // Every OR item, the last included, is followed by " OU ", so a present AND group becomes
        // the final OR term. For example, with only flag 31 set and bit 16 clear: "mode énergie
        // (...) OU  ( cellule (...) ET En Surveillance (...) ET Hors Surveillance (...) ET 1er
        // Label ET 2nd Label ) ".
        for (int i = 0; i < listeOU.size(); i++) {
            resultat += listeOU.get(i) + " OU ";
        }

        if (!listeET.isEmpty()) {
            resultat += " ( ";
            for (int i = 0; i < listeET.size(); i++) {
                if (i == listeET.size() - 1) {
                    resultat += listeET.get(i) + "";
                } else {
                    resultat += listeET.get(i) + " ET ";
                }
            }
            resultat += " ) ";
        }

        return resultat;
    }

    public String getComplement(String s) {
        return "<font color = blue>NON(</font>" + s + "<font color = blue>)</font>";
    }

    /**
     * Uses the same selection and negation bits as toTextExtra, but with fixed labels in font tags
     * and red joiners.
     */
    public String toText() {

        String mode = "<font>Mode Energie</font>";
        String cellule = "<font>Cellule</font>";
        String groupeHS = "<font>Groupe hors surveillance</font>";
        String groupeES = "<font>Groupe en surveillance</font>";
        String secteur = "<font>Secteur</font>";
        String label1 = "<font>Label 1</font>";
        String label2 = "<font>Label 2</font>";
        String resultat = "<html>";
        ArrayList<String> listeOU = new ArrayList<String>();
        ArrayList<String> listeET = new ArrayList<String>();

        if (getBitRessource(1, 27)) {
            cellule = getComplement(cellule);
        }
        if (getBitRessource(1, 18)) {
            secteur = getComplement(secteur);
        }
        if (getBitRessource(1, 7)) {
            label1 = getComplement(label1);
        }
        if (getBitRessource(1, 15)) {
            label2 = getComplement(label2);
        }

        if (getBitRessource(1, 31)) {
            listeOU.add(mode);
        } else {
            listeET.add(mode);

        }
        if (getBitRessource(1, 26)) {
            listeOU.add(cellule);
        } else {
            listeET.add(cellule);

        }
        if (getBitRessource(1, 22)) {
            listeOU.add(groupeES);
        } else {
            listeET.add(groupeES);

        }
        if (getBitRessource(1, 20)) {
            listeOU.add(groupeHS);
        } else {
            listeET.add(groupeHS);

        }
        if (getBitRessource(1, 6)) {
            listeOU.add(label1);
        } else {
            listeET.add(label1);
        }
        if (getBitRessource(1, 14)) {
            listeOU.add(label2);
        } else {
            listeET.add(label2);
        }
        if (getBitRessource(1, 16)) {
            if (getBitRessource(1, 17)) {
                listeOU.add(secteur);
            } else {
                listeET.add(secteur);
            }
        }

        for (int i = 0; i < listeOU.size(); i++) {
            resultat += listeOU.get(i) + "<font color = red> OU </font>";
        }

        if (!listeET.isEmpty()) {
            resultat += "<font> ( </font>";
            for (int i = 0; i < listeET.size(); i++) {
                if (i == listeET.size() - 1) {
                    resultat += listeET.get(i) + "<font> </font>";
                } else {
                    resultat += listeET.get(i) + "<font color = red> ET </font>";
                }
            }
            resultat += "<font> ) </font>";
        }

        return resultat;
    }
}
