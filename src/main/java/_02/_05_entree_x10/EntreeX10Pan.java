/*
 * Displays one X10 input as a single Swing row: an index label, two disabled check boxes for the
 * CPL and radio flags, the assigned resource with its icon, and the house and unit codes.
 * actualise() copies each value from the EntreeX10V4 held in sortie and hides the row when both
 * flags are off. A mouse press on the index, radio box, resource, house or unit component goes
 * through clique(). clique() gives the row's index to the owning EntreeX10 tab and paints the row
 * orange, then a double left click or the right-click menu calls the tab's modifier() or
 * supprimer(). clear() restores the dark grey background, and actualise() calls it, so a refresh
 * removes the selection highlight.
 */
package _02._05_entree_x10;

import _02._05_06_x10.EntreeX10;

import _10.exploitation.Actualise;

import galneNo.Couleur;

import _uiTools.EnumerationIconeFinal;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import ressources2.EntreeX10V4;
import ressources2.RessourceAffectee;

public class EntreeX10Pan extends JPanel implements Actualise {

    //------------------------FOND DE LA CLASS------------------------------
    EntreeX10V4 sortie;
    /**
     * The tab that clique() tells which row is selected and asks to edit or delete; sortie, above,
     * is the entry this row mirrors.
     */
    EntreeX10 onglet;

    /**
     * Creates new form EntreeX10Pan
     */
    public EntreeX10Pan(EntreeX10V4 out, EntreeX10 ong) {

        // The widgets and their mouse listeners are built before onglet and sortie are assigned;
        // the listeners read those fields only when a press arrives.
        initComponents();
        onglet = ong;
        sortie = out;
    }

    public EntreeX10V4 getSortie() {
        return sortie;
    }


    @Override
    public void actualise() {

        // When neither flag is set, the row is hidden and its widgets keep whatever values they
        // showed last.
        if (sortie.isValideCPL() == false && sortie.isValideRadio() == false) {
            setVisible(false);
        } else {
            setVisible(true);

            if (sortie != null) {
                RessourceAffectee aff = sortie.getRessourceAffecte();
                // Indices are zero-based but shown from one, so index 0 is displayed as "1 :".
                indiceL.setText(((sortie.getIndice() + 1) + " :"));
                cpl.setSelected(sortie.isValideCPL());
                radio.setSelected(sortie.isValideRadio());
                ressource.setText(aff.getText());
                ressource.setIcon(aff.getIconNormal());
                maison.setText(sortie.getCodeMaison().toString());
                unite.setText(sortie.getCodeUnite().toString());

                clear();  // retour de la couleur custom tag
            }
        }
    }
    // GEN-BEGIN:initComponents
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        indiceL = new javax.swing.JLabel();
        cpl = new javax.swing.JCheckBox();
        radio = new javax.swing.JCheckBox();
        ressource = new javax.swing.JLabel();
        maison = new javax.swing.JLabel();
        unite = new javax.swing.JLabel();

        // This is the same colour that clear() restores after a row has been highlighted.
        setBackground(Couleur.GRIS_FONCE);
        setLayout(new java.awt.GridBagLayout());

        indiceL.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // This text, like the initial texts of ressource, maison and unite, is replaced by
        // actualise().
        indiceL.setText("128:");
        indiceL.setMaximumSize(new java.awt.Dimension(30, 16));
        indiceL.setMinimumSize(new java.awt.Dimension(30, 16));
        indiceL.setPreferredSize(new java.awt.Dimension(30, 16));
        indiceL.addMouseListener(new java.awt.event.MouseAdapter() {


            public void mousePressed(java.awt.event.MouseEvent evt) {
                indiceLMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 2);
        add(indiceL, gridBagConstraints);

        // Both check boxes only display flags. cpl has no mouse listener, unlike radio, so
        // pressing it does not call clique().
        cpl.setEnabled(false);
        cpl.setMaximumSize(new java.awt.Dimension(30, 16));
        cpl.setMinimumSize(new java.awt.Dimension(30, 16));
        cpl.setPreferredSize(new java.awt.Dimension(30, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
        add(cpl, gridBagConstraints);

        radio.setEnabled(false);
        radio.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        radio.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        radio.setMaximumSize(new java.awt.Dimension(30, 16));
        radio.setMinimumSize(new java.awt.Dimension(30, 16));
        radio.setPreferredSize(new java.awt.Dimension(30, 16));
        radio.addMouseListener(new java.awt.event.MouseAdapter() {


            public void mousePressed(java.awt.event.MouseEvent evt) {
                radioMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
        add(radio, gridBagConstraints);

        ressource.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        ressource.setText("Scénario 128 [nnnnnnnnnnnnnnnn] : Lancement du scénario");
        ressource.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        ressource.setMaximumSize(new java.awt.Dimension(300, 16));
        ressource.setMinimumSize(new java.awt.Dimension(300, 16));
        ressource.setPreferredSize(new java.awt.Dimension(300, 16));
        ressource.addMouseListener(new java.awt.event.MouseAdapter() {


            public void mousePressed(java.awt.event.MouseEvent evt) {
                ressourceMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        // Only the resource column has a horizontal weight, so it takes all the spare width while
        // the other columns keep fixed sizes.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
        add(ressource, gridBagConstraints);

        maison.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        maison.setText("M");
        maison.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        maison.setMaximumSize(new java.awt.Dimension(35, 16));
        maison.setMinimumSize(new java.awt.Dimension(35, 16));
        maison.setPreferredSize(new java.awt.Dimension(35, 16));
        maison.addMouseListener(new java.awt.event.MouseAdapter() {


            public void mousePressed(java.awt.event.MouseEvent evt) {
                maisonMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
        add(maison, gridBagConstraints);

        unite.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        unite.setText("16");
        unite.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        unite.setMaximumSize(new java.awt.Dimension(30, 16));
        unite.setMinimumSize(new java.awt.Dimension(30, 16));
        unite.setPreferredSize(new java.awt.Dimension(30, 16));
        unite.addMouseListener(new java.awt.event.MouseAdapter() {


            public void mousePressed(java.awt.event.MouseEvent evt) {
                uniteMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
        add(unite, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void ressourceMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_ressourceMousePressed
        clique(evt);
    }//GEN-LAST:event_ressourceMousePressed

    private void maisonMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_maisonMousePressed
        clique(evt);
    }//GEN-LAST:event_maisonMousePressed

    private void uniteMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_uniteMousePressed
        clique(evt);
    }//GEN-LAST:event_uniteMousePressed

    private void indiceLMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_indiceLMousePressed
        clique(evt);
    }//GEN-LAST:event_indiceLMousePressed

    private void radioMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_radioMousePressed
        clique(evt);
    }//GEN-LAST:event_radioMousePressed

    /**
     * The selection and the orange highlight are set before the button is checked, so any press,
     * even a middle one, selects the row. The highlight stays until clear() runs.
     */
    private void clique(java.awt.event.MouseEvent evt) {
        onglet.setIndiceSelectionne(sortie.getIndice());
        setBackground(Couleur.ORANGE);

        if (evt.getButton() == evt.BUTTON1) {
            // A double click delivers two presses: the first, with count 1, only selects the row,
            // and the second, with count 2, calls modifier(). A third press in the same burst
            // would call it again.
            if (evt.getClickCount() >= 2) {
                onglet.modifier();
            }
        } else if (evt.getButton() == evt.BUTTON3) {
            // A new menu is built on each right press, with labels from the MODIFIER and SUPPRIMER
            // keys of the traduction bundle.
            JPopupMenu menu = new JPopupMenu();


            // 1er MenuItem
            menu.add(new JMenuItem(new AbstractAction(ResourceBundle.getBundle("_02/_05_entree_x10/traduction").getString("MODIFIER"), EnumerationIconeFinal.MODIFIER.getImage()) {

                public void actionPerformed(ActionEvent e) {
                    onglet.modifier();
                }
            }));

            menu.add(new JMenuItem(new AbstractAction(ResourceBundle.getBundle("_02/_05_entree_x10/traduction").getString("SUPPRIMER"), EnumerationIconeFinal.CORBEILLE.getImage()) {

                public void actionPerformed(ActionEvent e) {
                    onglet.supprimer();
                }
            }));


            // The menu opens at the press point, in the coordinates of whichever component
            // received the press.
            menu.show(evt.getComponent(), evt.getX(), evt.getY());
        }
    }

    /**
     * Restores the background set in initComponents, which removes the highlight that clique()
     * applies.
     */
    public void clear() {
        setBackground(Couleur.GRIS_FONCE);
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JCheckBox cpl;
    private JLabel indiceL;
    private JLabel maison;
    private JCheckBox radio;
    private JLabel ressource;
    private JLabel unite;
    // End of variables declaration//GEN-END:variables
}
