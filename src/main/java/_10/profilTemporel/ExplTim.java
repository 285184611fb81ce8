/*
 * Shows one timer as a small row with its one-based number and its decoded value, and opens an
 * edit dialog when the value is clicked. actualiseOnglet shows or hides the row by comparing its
 * index with how many TimerV4 resources MainPrincipal.MIB holds. When the row is shown, it copies
 * that resource's text into both tooltips. actualise then acts only on a visible row: it takes
 * getTrame10 from FICHIER_EXPLOITATION and displays decodeTempo for the index.
 */
package _10.profilTemporel;

import _10.exploitation.Actualise;
import _10.exploitationCom.ComposantExploitationOnlget;
import _10.exploitationCom.ExploitationTrame10;

import dranonor.MainPrincipal;

import java.awt.GridBagLayout;

import ressources2.TimerV4;

public class ExplTim extends ComposantExploitationOnlget implements Actualise {
    
    /**
     * Zero-based timer position, used for the resource lookup, the decoded value and the click
     * dialog.
     */
    int indice;
    
    /** Creates new form ExplTim */
    public ExplTim(int indice) {
        initComponents();
        this.indice = indice;
        // Addition runs before concatenation, so index 4 shows "5 : ".
        labindice.setText(indice + 1 + " : ");        
    }

    @Override
    public void actualiseOnglet() {
        // With, say, 40 timer resources, rows 0 to 39 stay visible and rows 40 to 63 are hidden.
        if(indice >= MainPrincipal.MIB.getNombreRessource(TimerV4.class))
            setVisible(false);
        else {
            setVisible(true);
            String t = MainPrincipal.MIB.getRessources(TimerV4.class, indice).getText();
            labindice.setToolTipText(t);
            sos.setToolTipText(t);
        }
    }

    @Override
    public void actualise() {
        if(isVisible()) {
            ExploitationTrame10 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame10();
            sos.setText(trame.decodeTempo(indice));
        }
    }



    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        labindice = new javax.swing.JLabel();
        sos = new javax.swing.JLabel();

        // The fixed 105x18 size holds the 25-pixel index label and the 75-pixel value label, so
        // every row in the parent grid lines up.
        setMaximumSize(new java.awt.Dimension(105, 18));
        setMinimumSize(new java.awt.Dimension(105, 18));
        setPreferredSize(new java.awt.Dimension(105, 18));
        setLayout(new GridBagLayout());

        labindice.setFont(labindice.getFont().deriveFont(10.0f));
        // Both placeholder texts get replaced: this one by the constructor, the value text by
        // actualise once the row is visible.
        labindice.setText("383 :");
        labindice.setMaximumSize(new java.awt.Dimension(25, 16));
        labindice.setMinimumSize(new java.awt.Dimension(25, 16));
        labindice.setPreferredSize(new java.awt.Dimension(25, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(labindice, gridBagConstraints);

        sos.setFont(sos.getFont().deriveFont(10.0f));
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
        int indiceTMP = 0;
        int plage = 0;

        // Splits the index into a block of 32 and an offset within it: index 45 gives plage 1 and
        // indiceTMP 13. ExplProfilsTemp only creates indices below 64.
        if(indice < 32) {
            indiceTMP = indice;
            plage = 0;
        } else {
            if(indice < 64) {
                indiceTMP = indice - 32;
                plage = 1;
            }
        }

        // The current value is read with the full index, while the dialog gets the split form.
        int value = MainPrincipal.FICHIER_EXPLOITATION.getTrame10().getTimer(indice);
        DialogueExplValeurTimer2 dial = new DialogueExplValeurTimer2(12 , 0, indiceTMP, plage, value);
        dial.setLocationRelativeTo(null);
        dial.setVisible(true);
    }

    private javax.swing.JLabel labindice;
    private javax.swing.JLabel sos;
    
}
