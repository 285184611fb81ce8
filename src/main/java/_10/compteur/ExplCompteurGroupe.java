/*
 * Row widget for one counter group in the counters tab. It mirrors the individual counter row but
 * reads CompteurGroupe resources and the group index from frame 9. actualiseOnglet decides
 * visibility from the number of configured groups, and actualise fills the value for visible rows.
 * When withModif is set, a press on the value opens DialogueExplValCompteurGroupe seeded with the
 * current group index.
 */
package _10.compteur;

import _10.exploitation.Actualise;
import _10.exploitationCom.ComposantExploitationOnlget;
import _10.exploitationCom.ExploitationTrame9;

import dranonor.MainPrincipal;

import ressources2.CompteurGroupe;

public class ExplCompteurGroupe extends ComposantExploitationOnlget  implements Actualise {

    boolean withModif;
    
    /**
     * Zero-based group position, shared by the resource lookup, the frame lookup and the dialog.
     */
    int indice;
    public ExplCompteurGroupe(boolean withModif, int indice)
    {
        initComponents();
        this.withModif=withModif;
        this.indice=indice;
        labindice.setText((indice+1) + " : ");
    }

    @Override
    public void actualiseOnglet() 
    {
        // Groups beyond the configured count are hidden; with 3 groups, rows 3 to 7 disappear.
        if (indice >= MainPrincipal.MIB.getNombreRessource(CompteurGroupe.class) ){
            setVisible(false);
        }
        else
        {
            setVisible(true);
            String t = MainPrincipal.MIB.getRessources(CompteurGroupe.class, indice).getText();
            labindice.setToolTipText(t);
            sos.setToolTipText(t);
            
        }
    }
    
    @Override
    public void actualise()
    {
        // Relies on actualiseOnglet having run first, since the visibility it sets guards the
        // resource lookup below.
        if (isVisible())
        {
            ExploitationTrame9 trame=MainPrincipal.FICHIER_EXPLOITATION.getTrame9();
            CompteurGroupe cpt=(CompteurGroupe)MainPrincipal.MIB.getRessources(CompteurGroupe.class, indice);
            // The group index has its own frame accessor, separate from the per-counter one.
            int index=trame.getIndex_cp_gr(indice);
            sos.setText(cpt.toStringValue(index));
        }
        
    }
    

    private void initComponents() {

        labindice = new javax.swing.JLabel();
        sos = new javax.swing.JLabel();
        

        // The fixed 105 by 18 size holds the 25-wide label and the 75-wide value and keeps rows
        // aligned in the tab grid.
        setMaximumSize(new java.awt.Dimension(105, 18));
        setMinimumSize(new java.awt.Dimension(105, 18));
        setPreferredSize(new java.awt.Dimension(105, 18));
        setLayout(new java.awt.GridBagLayout());

        labindice.setFont(labindice.getFont().deriveFont(10f));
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
            CompteurGroupe grp = (CompteurGroupe) MainPrincipal.MIB.getRessources(CompteurGroupe.class, indice);
            // The mask turns the signed frame value into its unsigned 32-bit value, so -2 becomes
            // 4294967294, inside the spinner's 0 to 4294967295 range.
            long tmp = MainPrincipal.FICHIER_EXPLOITATION.getTrame9().getIndex_cp_gr(indice) & 0xFFFFFFFFL;
            // cible 13 (compteur) comme les compteurs ; les groupes sont la plage 1
            DialogueExplValCompteurGroupe dial = new DialogueExplValCompteurGroupe(13, 4, indice, 1, grp, tmp);
            dial.setVisible(true);
        }
    }

    private javax.swing.JLabel labindice;
    private javax.swing.JLabel sos;
    
   
}
