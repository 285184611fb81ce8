/*
 * Edits one daily cycle resource as eight successive time slices. A title panel on the left lists
 * the CycleJournalierV4 resources and holds the current one, and on each refresh the slices and
 * the graphic representation below receive that resource. The list field keeps the slices in
 * order, with tranche1 at index 0, so the visibility rules can walk by index from one slice to the
 * next. After each refresh the controller updates the week view, which carries edits here into the
 * programme.
 */
package _04._03_programmation;

import _05._01_entree_technique.PanOnglet;

import _composants.Onglet;
import _composants.TitrePan;

import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import ressources2.CycleJournalierV4;
import ressources2.Ressource;

public class CyclePan extends Onglet implements PanOnglet {

    ArrayList<TrancheHoraire> list = new ArrayList<>();
    Controleur C;

    /**
     * initComponents must run first because it creates the slice fields. Each slice then gets its
     * 1-based number and the shared controller.
     */
    public CyclePan(Controleur c) {
        initComponents();
        C = c;
        titrePan1.init2(this, CycleJournalierV4.class);
        tranche1.init(1, C);
        tranche2.init(2, C);
        tranche3.init(3, C);
        tranche4.init(4, C);
        tranche5.init(5, C);
        tranche6.init(6, C);
        tranche7.init(7, C);
        tranche8.init(8, C);
        init = false;
        list.add(tranche1);
        list.add(tranche2);

        list.add(tranche3);
        list.add(tranche4);
        list.add(tranche5);
        list.add(tranche6);
        list.add(tranche7);
        list.add(tranche8);

    }

    public TitrePan getTitrePan() {

        return titrePan1;
    }

    @Override
    public ObjetCouple getObjetCouple() {

        return null;
    }

    @Override
    public void reactualisePAN() {

        // Running init2 again rebuilds the title list, so cycles added or removed since the last
        // refresh show up.
        titrePan1.init2(CyclePan.this, CycleJournalierV4.class);//Actualiser la liste

        titrePan1.actualise();
        tranche1.setR(this.getRessourceActuelle());
        tranche2.setR(this.getRessourceActuelle());
        tranche3.setR(this.getRessourceActuelle());
        tranche4.setR(this.getRessourceActuelle());
        tranche5.setR(this.getRessourceActuelle());
        tranche6.setR(this.getRessourceActuelle());
        tranche7.setR(this.getRessourceActuelle());
        tranche8.setR(this.getRessourceActuelle());
        representationCycle1.setR(this.getRessourceActuelle());

        // Lets the programme panel redraw its week with the updated cycle.
        C.actuSemaine();

    }

    @Override
    public void setR(Ressource r) {
        // Only stores the resource; nothing is redrawn until reactualisePAN runs.
        this.setRessourceActuelle(r);

    }

    @Override
    public void actualiseOnglet() {

        reactualisePAN();
    }

    /**
     * évalue si les tranches suivantes sont visibles ou non en fonction de la fin de la tranche indiquée
     */
    private void uppp(int indice) {
        // The current resource must be a CycleJournalierV4, or the cast throws.
        CycleJournalierV4 r = (CycleJournalierV4) this.getRessourceActuelle();
        // la tranche se termine-t-elle à 23h59 ?
        if (r.getHeureTranche(indice) == 23 && r.getMinuteTranche(indice) == 59) {
            // list.get(i) is slice i+1, so this hides every slice after the given one and sets
            // their ends to 23:59. For example, if slice 3 ends at 23:59, list entries 3 to 7
            // (slices 4 to 8) are hidden and ends 4 to 8 become 23:59.
            for (int i = indice; i < 8; i++) {
                list.get(i).setVisible(false);
                r.setHeureTranche(i + 1, 23);
                r.setMinuteTranche(i + 1, 59);

            }

        } else {
            // Otherwise the next slice, list entry indice (slice indice+1), is shown.
            list.get(indice).setVisible(true);
        }

    }

    /**
     * Checks slices 1 to 7 in ascending order. Once one slice ends at 23:59, the later ends have
     * just been set to 23:59, so every later call also hides. Slice 1 itself is never hidden. The
     * panel is redrawn afterwards.
     */
    public void update() {

        uppp(1);
        uppp(2);
        uppp(3);
        uppp(4);
        uppp(5);
        uppp(6);
        uppp(7);

        reactualisePAN();
    }

    private void initComponents() {

        titrePan1 = new TitrePan();
        jPanel1 = new JPanel();
        tranche1 = new TrancheHoraire();
        tranche2 = new TrancheHoraire();
        tranche3 = new TrancheHoraire();
        tranche4 = new TrancheHoraire();
        tranche5 = new TrancheHoraire();
        tranche6 = new TrancheHoraire();
        tranche7 = new TrancheHoraire();
        tranche8 = new TrancheHoraire();
        representationCycle1 = new RepresentationCycle();

        this.setMaximumSize(new Dimension(690, 244));
        this.setMinimumSize(new Dimension(690, 244));
        setLayout(new GridBagLayout());

        titrePan1.setMaximumSize(new Dimension(230, 110));
        titrePan1.setMinimumSize(new Dimension(230, 110));
        titrePan1.setPreferredSize(new Dimension(230, 110));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Spans all eight rows, so the title panel sits beside the slices and above the
        // representation in row 8.
        gridBagConstraints.gridheight = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        add(titrePan1, gridBagConstraints);

        jPanel1.setMaximumSize(new Dimension(460, 184));
        jPanel1.setMinimumSize(new Dimension(460, 184));

        FlowLayout layout1 = new FlowLayout(FlowLayout.CENTER, 0, 0);
        layout1.setAlignOnBaseline(true);
        jPanel1.setLayout(layout1);
        jPanel1.add(tranche1);
        jPanel1.add(tranche2);
        jPanel1.add(tranche3);
        jPanel1.add(tranche4);
        jPanel1.add(tranche5);
        jPanel1.add(tranche6);
        jPanel1.add(tranche7);
        jPanel1.add(tranche8);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.;
        gridBagConstraints.weighty = 1.;
        add(jPanel1, gridBagConstraints);

        representationCycle1.setMaximumSize(new Dimension(100, 50));
        representationCycle1.setMinimumSize(new Dimension(100, 50));
        representationCycle1.setPreferredSize(new Dimension(100, 50));

        GroupLayout representationCycle1Layout = new GroupLayout(
                representationCycle1);
        representationCycle1.setLayout(representationCycle1Layout);
        representationCycle1Layout.setHorizontalGroup(representationCycle1Layout
                .createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 901, Short.MAX_VALUE));
        representationCycle1Layout.setVerticalGroup(representationCycle1Layout
                .createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 50, Short.MAX_VALUE));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 8, below the title panel's eight rows, spanning both columns.
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        add(representationCycle1, gridBagConstraints);

    }

    // Variables declaration - do not modify
    private TrancheHoraire tranche1;
    private TrancheHoraire tranche2;
    private TrancheHoraire tranche3;
    private TrancheHoraire tranche4;

    private TitrePan titrePan1;

    private RepresentationCycle representationCycle1;
    private JPanel jPanel1;
    private TrancheHoraire tranche5;
    private TrancheHoraire tranche6;
    private TrancheHoraire tranche7;
    private TrancheHoraire tranche8;

    // End of variables declaration

}
