/*
 * Shows and edits the daily cycle a zone runs on one day of one week. The owner passes the
 * controller with initProg, the day with initjour and the week with initSemaine, then the zone
 * with setR. Each refresh refills the combo from the dynamic cycle list and selects
 * r.getCycle(semaine, jour), raising maj so the listener ignores that selection. When the user
 * picks a cycle, setCycle stores it, the drawing is redone and C.majPeriode is called, so initProg
 * must run before the first user selection.
 */
package _04._03_programmation;

import _05._01_entree_technique.PanOnglet;

import dorroVan.PersoDefaultListCellRenderer;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.CycleJournalierV4;
import ressources2.Ressource;
import ressources2.ZoneV4;

/**
 * One day of a zone's week programme: the daily cycle run that day (ZoneV4.getCycle/setCycle)
 * and its drawing.
 */
public class ProgrammationBisJour extends JPanel implements PanOnglet {

    ZoneV4 r;
    Controleur C;
    int jour;
    /**
     * Week index passed to getCycle and setCycle together with jour.
     */
    int semaine;
    boolean maj;
    final JLabel nom = new JLabel();
    final JComboBox<Ressource> combo = new JComboBox<>();
    final RepresentationCycle representation = new RepresentationCycle();

    public ProgrammationBisJour() {
        setOpaque(false);
        setLayout(new java.awt.GridBagLayout());
        representation.init(true);
        ajoute(nom, 70, 22);
        ajoute(combo, 110, 22);
        ajoute(representation, 100, 16);
        combo.addActionListener(evt -> {
            // Only an actual cycle is written, so a null selection changes nothing.
            if (r != null && !maj && combo.getSelectedItem() instanceof CycleJournalierV4) {
                r.setCycle(semaine, jour, (CycleJournalierV4) combo.getSelectedItem());
                // The drawing is read back from the zone, so it shows what setCycle stored.
                representation.setR(r.getCycle(semaine, jour));
                C.majPeriode();
            }
        });
    }

    private void ajoute(javax.swing.JComponent c, int largeur, int hauteur) {
        // Setting the minimum size equal to the preferred size stops GridBagLayout from shrinking
        // the control when space is short.
        c.setPreferredSize(new Dimension(largeur, hauteur));
        c.setMinimumSize(new Dimension(largeur, hauteur));
        java.awt.GridBagConstraints gc = new java.awt.GridBagConstraints();
        gc.insets = new java.awt.Insets(1, 2, 1, 2);
        add(c, gc);
    }

    public void initProg(Controleur C) {
        this.C = C;
    }

    /** 0 = Monday … 6 = Sunday. */
    public void initjour(int jour) {
        this.jour = jour;
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_03_programmation/traduction");
        String[] jours = {bundle.getString("LUNDI"), bundle.getString("MARDI"), bundle.getString("MERCREDI"), bundle.getString("JEUDI"), bundle.getString("VENDREDI"), bundle.getString("SAMEDI"), bundle.getString("DIMANCHE")};
        // A day outside 0-6 throws ArrayIndexOutOfBoundsException here.
        nom.setText(jours[jour]);
    }

    public void initSemaine(int semaine) {
        this.semaine = semaine;
        // Nothing happens until a zone has been set.
        reactualisePAN();
    }

    @Override
    public void setR(Ressource r) {
        // r must be a ZoneV4 or null; with null the controls keep their previous content.
        this.r = (ZoneV4) r;
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            maj = true;
            combo.setModel(new DefaultComboBoxModel<>(MainPrincipal.MIB.getRessourceDynamique(CycleJournalierV4.class)));
            combo.setRenderer(new PersoDefaultListCellRenderer<>(""));
            CycleJournalierV4 c = r.getCycle(semaine, jour);
            combo.setSelectedItem(c);
            representation.setR(c);
            maj = false;
        }
    }
}
