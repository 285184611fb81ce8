/*
 * Exposes the siren settings of one group and keeps everything in the group's own parameter word
 * 0, with no storage of its own. The delay sits in bits 16..23 and the duration in bits 8..15,
 * both as total seconds. The name is read from and written to the group.
 */
package ressources2;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class SireneGroupe extends Ressource implements Sirene {

    /**
     * The group that owns the stored bits and the name; set in the constructor.
     */
    GroupeV4 gr;

    public SireneGroupe(int i, GroupeV4 g) {
        setIndice(i);
        gr = g;
    }

    @Override
    public int getIntRessource(int indice) {
        // The indice argument is ignored: every word read or write lands on word 0 of the group,
        // which is why both timing fields are addressed at word 0.
        return gr.getIntRessource(0);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        gr.setIntRessource(0, val);
    }

    @Override
    public void setNom(String s) {
        gr.setNom(s);
    }

    @Override
    public String getNom() {
        return gr.getNom();
    }

    @Override
    public String getText() {
        // The {0} placeholder gets the one-based number: index 0 shows as group siren 1 with the
        // group's name.
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("SIRÈNE GROUPE {0} [{1}]"), getIndice() + 1, getNom());
    }

    // tempo en secondes sur les bits 16 a 23 du parametre 0
    @Override
    public int getTempo() {
        return getBitsRessource(0, 16, 8);
    }

    @Override
    public void setTempo(int minute, int seconde) {
        // Stored as total seconds: 1 min 30 s is written as 90. The field is 8 bits wide, so it
        // holds 0..255.
        setBitsRessource(0, 16, 8, minute * 60 + seconde);
    }

    // duree en secondes sur les bits 8 a 15 du parametre 0
    @Override
    public void setDuree(int minute, int seconde) {
        setBitsRessource(0, 8, 8, minute * 60 + seconde);
    }

    @Override
    public int getTempoMinute() {
        int tmp = getBitsRessource(0, 16, 8);
        // A stored 90 gives 1 minute here and 30 from getTempoSeconde.
        return tmp / 60;

    }

    @Override
    public int getTempoSeconde() {
        int tmp = getBitsRessource(0, 16, 8);
        return tmp % 60;
    }

    @Override
    public int getDureeMinute() {
        // The duration field has no total getter; it is read only through these minute and second
        // splits.
        int tmp = getBitsRessource(0, 8, 8);
        return tmp / 60;
    }

    @Override
    public int getDureeSeconde() {
        int tmp = getBitsRessource(0, 8, 8);
        return tmp % 60;
    }

    @Override
    public ImageIcon getIconWEB() {
        return MainPrincipal.IMAGE.getImageIconWEB(Sirene.class, 0);
    }

}
