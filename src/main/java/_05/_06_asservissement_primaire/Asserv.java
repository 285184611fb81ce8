/*
 * Edits an AsservissementPrimaire bit by bit: each checkbox made by bit() is tied to one (word,
 * bit) pair, combos pick the two logic labels and the time profile, and two boxes set the
 * profile's priority and complement. Any user change writes straight into the condition and calls
 * reactualisePAN, which re-reads every widget and the text summary from the condition, so the
 * panel shows what was stored. maj is raised during that re-read so events fired by filling the
 * combos are not written back. setR accepts the condition itself or a resource that owns one;
 * anything else disables the panel.
 */
package _05._06_asservissement_primaire;

import _05._01_entree_technique.PanOnglet;

import galneNo.Couleur;
import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.AsservissementPrimaire;
import ressources2.InterfaceRessourceAvecAsservissementPrimaireV4;
import ressources2.LabelLogiqueV4;
import ressources2.ProfilTemporelV4;
import ressources2.Ressource;

/**
 * Editor of a primary servo condition. Int 0: groups out of surveillance (bits 0..15) and in
 * surveillance (16..31). Int 1: label 1 (indice+1 in bits 0..5, OU 6, NON 7), label 2 (8..13, OU
 * 14, NON 15), mains (used 16, OU 17, NON 18), groups out (ET 19, OU 20), groups in (ET 21, OU
 * 22), cells S1..S3 (23..25, OU 26, NON 27), energy modes hors-gel/été/hiver (28..30, OU 31). The
 * time slot byte holds the time profile (indice+1), its priority and its complement.
 */
@SuppressWarnings("serial")
public class Asserv extends JPanel implements PanOnglet {

    /**
     * Condition being edited, or null when the current resource has none.
     */
    AsservissementPrimaire a;
    /**
     * True while reactualisePAN copies the condition into the widgets; the bit and combo handlers
     * ignore events then.
     */
    private boolean maj;
    /**
     * cases and bits are parallel: cases.get(i) shows bit bits.get(i)[1] of word bits.get(i)[0],
     * and both lists are filled only by bit().
     */
    private final ArrayList<JCheckBox> cases = new ArrayList<>();
    private final ArrayList<int[]> bits = new ArrayList<>();
    private final JComboBox label1 = new JComboBox(), label2 = new JComboBox(), plage = new JComboBox();
    private final JCheckBox priorite = new JCheckBox(), complement = new JCheckBox();
    private final JLabel resume = new JLabel();

    public Asserv() {
        initComponents();
    }

    @Override
    public void setR(Ressource r) {
        if (r instanceof AsservissementPrimaire) {
            a = (AsservissementPrimaire) r;
        } else if (r instanceof InterfaceRessourceAvecAsservissementPrimaireV4) {
            a = ((InterfaceRessourceAvecAsservissementPrimaireV4) r).getAsservissementPrimaire();
        } else {
            a = null;
        }
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        maj = true;
        setEnabledAll(a != null);
        if (a != null) {
            for (int i = 0; i < cases.size(); i++) {
                cases.get(i).setSelected(a.getBitRessource(bits.get(i)[0], bits.get(i)[1]));
            }
            Fonction.miseAjourComboGeneriqueNull(label1, a.getBitsRessource(1, 0, 6), LabelLogiqueV4.class);
            Fonction.miseAjourComboGeneriqueNull(label2, a.getBitsRessource(1, 8, 6), LabelLogiqueV4.class);
            ArrayList<Ressource> profils = new ArrayList<>();
            profils.add(null);
            // At most 63 profiles are listed; with the null entry at 0 the combo holds positions 0
            // to 63.
            for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(ProfilTemporelV4.class) && i < 63; i++) {
                profils.add(MainPrincipal.MIB.getRessources(ProfilTemporelV4.class, i));
            }
            plage.setModel(new DefaultComboBoxModel(profils.toArray()));
            // Stored value v selects combo position v: 0 is the none entry and v of 1 or more the
            // profile fetched at index v-1, the inverse of the indice+1 written by combo(). A
            // value past the list falls back to none; for example 5 with only 3 profiles shows
            // none.
            plage.setSelectedIndex(a.getPlageHoraire() < profils.size() ? a.getPlageHoraire() : 0);
            priorite.setSelected(a.isPrioritePlageHoraire());
            complement.setSelected(a.isComplementPlageHoraire());
            // The summary text comes from the condition itself, after all writes.
            resume.setText(a.toText());
        } else {
            resume.setText("");
        }
        maj = false;
    }

    private void setEnabledAll(boolean b) {
        for (JCheckBox c : cases) {
            c.setEnabled(b);
        }
        label1.setEnabled(b);
        label2.setEnabled(b);
        plage.setEnabled(b);
        priorite.setEnabled(b);
        complement.setEnabled(b);
    }

    /**
     * Creates the checkbox for one bit of word mot and registers it in cases and bits; a click
     * sets or clears that single bit and refreshes the whole panel.
     */
    private JCheckBox bit(int mot, int bit, String texte) {
        JCheckBox c = new JCheckBox(texte);
        c.setOpaque(false);
        c.setForeground(Couleur.BLANC_PUR);
        c.addActionListener(e -> {
            if (!maj && a != null) {
                a.setBitRessource(mot, bit, c.isSelected());
                reactualisePAN();
            }
        });
        cases.add(c);
        bits.add(new int[]{mot, bit});
        return c;
    }

    /**
     * Rewrites both label fields, the profile, the priority and the complement together, whichever
     * of the five controls fired.
     */
    private void combo() {
        if (!maj && a != null) {
            // label1 maps to the 6-bit field at bit 0 of word 1 and label2 to the one at bit 8,
            // the same fields reactualisePAN reads.
            Fonction.actionCombo(a, label1, 1, 0, 6, LabelLogiqueV4.class);
            Fonction.actionCombo(a, label2, 1, 8, 6, LabelLogiqueV4.class);
            Object p = plage.getSelectedItem();
            // Example: selecting the profile whose indice is 2 stores 3; selecting none stores 0.
            a.setPlageHoraire(p == null ? 0 : ((Ressource) p).getIndice() + 1);
            a.setPriotitePlageHoraire(priorite.isSelected());
            a.setComplementPlageHoraire(complement.isSelected());
            reactualisePAN();
        }
    }

    /**
     * Adds one form row at grid row y: the title in the first cell and a transparent panel in the
     * next, where the given controls line up side by side since each is added with default
     * relative constraints.
     */
    private void ligne(int y, String titre, JComponent... composants) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = y;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(1, 3, 1, 3);
        JLabel lab = new JLabel(titre);
        lab.setForeground(Couleur.BLANC_PUR);
        add(lab, c);
        JPanel pan = new JPanel(new GridBagLayout());
        pan.setOpaque(false);
        for (JComponent composant : composants) {
            pan.add(composant);
        }
        add(pan, c);
    }

    /**
     * Builds the 18 controls of a group row: 16 boxes labelled 1 to 16 for bits debut to debut+15
     * of word 0, then the ET and OU boxes at bits et and ou of word 1. Example: groupes(16, 21,
     * 22, b) covers word 0 bits 16..31 with ET at bit 21 and OU at 22.
     */
    private JComponent[] groupes(int debut, int et, int ou, ResourceBundle b) {
        JComponent[] res = new JComponent[18];
        for (int i = 0; i < 16; i++) {
            res[i] = bit(0, debut + i, "" + (i + 1));
        }
        res[16] = bit(1, et, b.getString("ET"));
        res[17] = bit(1, ou, b.getString("OU"));
        return res;
    }

    private void initComponents() {
        ResourceBundle b = ResourceBundle.getBundle("_05/_06_asservissement_primaire/traduction");
        setOpaque(false);
        setLayout(new GridBagLayout());
        // The translation carries a trailing space, removed for the NON box labels.
        String non = b.getString("NON ").trim();
        // Boxes are shown winter, summer, frost then OU while their bits are 30, 29, 28, 31; the
        // display order need not follow the bit order because each box keeps its own pair.
        ligne(0, b.getString("MODE D'ÉNERGIE : "), bit(1, 30, b.getString("HIVER")), bit(1, 29, b.getString("ÉTÉ")),
                bit(1, 28, b.getString("HORS-GEL")), bit(1, 31, b.getString("OU")));
        ligne(1, b.getString("CELLULE : "), bit(1, 23, "S1"), bit(1, 24, "S2"), bit(1, 25, "S3"), bit(1, 27, non), bit(1, 26, b.getString("OU")));
        ligne(2, b.getString("GROUPES HORS SURVEILLANCE : "), groupes(0, 19, 20, b));
        ligne(3, b.getString("GROUPES EN SURVEILLANCE : "), groupes(16, 21, 22, b));
        ligne(4, b.getString("SECTEUR : "), bit(1, 16, b.getString("ACTIF")), bit(1, 18, non), bit(1, 17, b.getString("OU")));
        ligne(5, b.getString("1ER LABEL : "), label1, bit(1, 7, non), bit(1, 6, b.getString("OU")));
        ligne(6, b.getString("2ND LABEL : "), label2, bit(1, 15, non), bit(1, 14, b.getString("OU")));
        priorite.setText(b.getString("PRIORITÉ"));
        complement.setText(b.getString("COMPLÉMENT"));
        for (JCheckBox c : new JCheckBox[]{priorite, complement}) {
            c.setOpaque(false);
            c.setForeground(Couleur.BLANC_PUR);
            c.addActionListener(e -> combo());
        }
        String aucun = b.getString("AUCUN");
        label1.setRenderer(new PersoDefaultListCellRenderer<Ressource>(aucun));
        label2.setRenderer(new PersoDefaultListCellRenderer<Ressource>(aucun));
        plage.setRenderer(new PersoDefaultListCellRenderer<Ressource>(aucun));
        for (JComboBox c : new JComboBox[]{label1, label2, plage}) {
            c.addActionListener(e -> combo());
        }
        ligne(7, b.getString("PLAGE HORAIRE : "), plage, priorite, complement);
        // The summary spans both columns on the last row, under all the form rows.
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = 8;
        c.gridwidth = 2;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(3, 3, 3, 3);
        resume.setForeground(Couleur.BLANC_PUR);
        add(resume, c);
    }
}
