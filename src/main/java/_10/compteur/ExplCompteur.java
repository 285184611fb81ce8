/*
 * One fixed-size row of the counters tab, showing a counter's position and its current value from
 * exploitation frame 9. actualiseOnglet shows or hides the row depending on how many CompteurV4
 * resources exist and refreshes the tooltip. actualise then fills the value only for visible rows,
 * so the tab calls them in that order. When built with withModif, pressing on the value opens the
 * counter value dialog.
 */
package _10.compteur;

import _10.exploitation.Actualise;
import _10.exploitationCom.ComposantExploitationOnlget;
import _10.exploitationCom.ExploitationTrame9;

import dranonor.MainPrincipal;

import ressources2.CompteurV4;

public class ExplCompteur extends ComposantExploitationOnlget implements Actualise {

    /**
     * Zero-based counter position, used both as the resource index and the frame index, and
     * displayed plus one.
     */
    int indice;
    boolean withModif;

    public ExplCompteur(boolean withModif, int indice) {
        initComponents();
        this.withModif = withModif;
        this.indice = indice;
        labindice.setText((indice + 1) + " : ");
    }

    @Override
    public void actualiseOnglet() {
        // Rows past the configured counter count are hidden; with 20 counters, rows 20 to 31
        // disappear.
        if (indice >= MainPrincipal.MIB.getNombreRessource(CompteurV4.class)){
            setVisible(false);
        }
        else{
            setVisible(true);
            String t = MainPrincipal.MIB.getRessources(CompteurV4.class, indice).getText();
            labindice.setToolTipText(t);
            sos.setToolTipText(t);
        }
    }

    @Override
    public void actualise() {
        // Hidden rows skip the lookup, so no resource is requested for an index beyond the
        // configured count.
        if (isVisible()) {
            ExploitationTrame9 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame9();
            CompteurV4 cpt = (CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, indice);
            int index = trame.getIndex_cp(indice);

            // The raw int from the frame goes straight to the counter's own formatting.
            sos.setText(cpt.toStringValue(index));
        }

    }

    private void initComponents() {

        labindice = new javax.swing.JLabel();
        sos = new javax.swing.JLabel();

        setMaximumSize(new java.awt.Dimension(105, 18));
        setMinimumSize(new java.awt.Dimension(105, 18));
        setPreferredSize(new java.awt.Dimension(105, 18));
        setLayout(new java.awt.GridBagLayout());

        labindice.setFont(labindice.getFont().deriveFont(10f));
        // Placeholder texts are replaced by the constructor and the first actualise.
        labindice.setText("383 :");
        labindice.setMaximumSize(new java.awt.Dimension(25, 16));
        labindice.setMinimumSize(new java.awt.Dimension(25, 16));
        labindice.setPreferredSize(new java.awt.Dimension(25, 16));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(labindice, gridBagConstraints);

        sos.setFont(sos.getFont().deriveFont(10f));
        sos.setText("1234567890");
        sos.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        sos.setMaximumSize(new java.awt.Dimension(75, 16));
        sos.setMinimumSize(new java.awt.Dimension(75, 16));
        sos.setPreferredSize(new java.awt.Dimension(75, 16));
        sos.setRequestFocusEnabled(false);
        sos.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                sosMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(sos, gridBagConstraints);
    }

    private void sosMousePressed(java.awt.event.MouseEvent evt) {
        if (withModif) {
            ExploitationTrame9 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame9();
            CompteurV4 univ = (CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, indice);
            
            // Masking widens the signed int to its unsigned value, so a stored -1 opens as
            // 4294967295 instead of a negative index.
            long tmp = trame.getIndex_cp(indice) & 0xFFFFFFFFL;
            // Range 0 here, versus 1 in ExplCompteurGroupe, separates single counters from groups
            // that share target 13 and action 4.
            DialogueExplValCompteur dial = new DialogueExplValCompteur(13, 4, indice, 0, univ, tmp);
            dial.setVisible(true);
        }
    }

    private javax.swing.JLabel labindice;
    private javax.swing.JLabel sos;
}
