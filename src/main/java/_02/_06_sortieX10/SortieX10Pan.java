/*
 * Displays one X10 output as a single fixed-height row of labels and turns mouse presses on that
 * row into selection, edit and delete requests to the owning tab. The constructor builds the
 * labels first and only then stores the output and the tab. The labels stay as placeholders until
 * actualise copies the output's values into them. actualise also decides whether the row is shown
 * at all. Every label's press handler goes through clique, which tells the tab which index is
 * selected and highlights the row orange. clear, which actualise calls after each refresh,
 * restores the dark grey background.
 */
package _02._06_sortieX10;

import _10.exploitation.Actualise;

import galneNo.Couleur;

import _uiTools.EnumerationIconeFinal;

import dranonor.MainPrincipal;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import ressources2.SortieX10V4;

/**
 * Implements Actualise so the row can be refreshed from the current state of its output whenever
 * the caller decides.
 */
public class SortieX10Pan extends JPanel implements Actualise {

    /**
     * The output this row displays; its index also identifies the row to the tab when the row is
     * clicked.
     */
    SortieX10V4 sortie;
    /**
     * Receives the selected index and the modify and delete requests raised from this row.
     */
    SortieX10 onglet;
    private javax.swing.JLabel dataOFF;
    private javax.swing.JLabel dataON;
    private javax.swing.JLabel indiceL;
    private javax.swing.JLabel maison;
    private javax.swing.JLabel ressource;
    private javax.swing.JLabel type;
    private javax.swing.JLabel unite;

    /**
     * The fields are assigned after initComponents, so the listeners only reach them on later
     * mouse presses, never during construction.
     */
    public SortieX10Pan(SortieX10V4 out, SortieX10 ong) {
        initComponents();
        onglet = ong;
        sortie = out;
    }

    public SortieX10V4 getSortie() {
        return sortie;
    }

    @Override
    public void actualise() {

        // The row is shown only when the output's first resource value is non-zero and its index
        // is below the maximum that MIB reports for SortieX10V4. For example, with a maximum of
        // 128, indices 0 to 127 can appear and index 128 hides the row.
        if (sortie.getIntRessource(0) != 0 && sortie.getIndice() < MainPrincipal.MIB.getNbMaxRessource(SortieX10V4.class)) {
            setVisible(true);
            if (sortie != null) {
                // The index is shown counting from one, so index 0 is displayed as "1 :".
                indiceL.setText((sortie.getIndice() + 1) + " :");
                if (sortie.isRadio()) {
                    type.setText("Radio");
                } else {
                    // A non-radio output shows the localised "CPL" text, while radio is shown with
                    // the fixed word "Radio".
                    type.setText(java.util.ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("CPL"));
                }
                // The linked resource supplies both the text and the icon of the resource column.
                ressource.setText(sortie.getRessourceAffecte().getText());
                ressource.setIcon(sortie.getRessourceAffecte().getIconNormal());
                maison.setText(sortie.getMaison());
                unite.setText(sortie.getUnit());

                dataON.setText(sortie.getDataON());
                dataOFF.setText(sortie.getDataOFF());

                // Every refresh removes the orange selection highlight that clique sets.
                clear();
            }
        } else {
            // Hiding the row rather than removing it lets a later actualise show it again when the
            // output becomes valid.
            setVisible(false);
        }

    }

    /**
     * The labels are placed in one GridBagLayout row: index in column 0, type in 1, resource in 2,
     * house in 3, unit in 4 and ON data in 5. The OFF label is placed without explicit cells.
     */
    private void initComponents() {

        indiceL = new javax.swing.JLabel();
        ressource = new javax.swing.JLabel();
        maison = new javax.swing.JLabel();
        unite = new javax.swing.JLabel();
        dataON = new javax.swing.JLabel();
        dataOFF = new javax.swing.JLabel();
        type = new javax.swing.JLabel();


        setBackground(Couleur.GRIS_FONCE);
        // Minimum, preferred and maximum are all 830 by 16, so the row keeps one size whatever
        // container holds it.
        setMaximumSize(new java.awt.Dimension(830, 16));
        setMinimumSize(new java.awt.Dimension(830, 16));
        setPreferredSize(new java.awt.Dimension(830, 16));
        setLayout(new java.awt.GridBagLayout());

        indiceL.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // The placeholder texts set here stay visible only until the first actualise that passes
        // its visibility check.
        indiceL.setText("128:");
        indiceL.setMaximumSize(new java.awt.Dimension(30, 16));
        indiceL.setMinimumSize(new java.awt.Dimension(30, 16));
        indiceL.setPreferredSize(new java.awt.Dimension(30, 16));
        indiceL.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                indiceLMousePressed(evt);
            }
        });
        java.awt.GridBagConstraints indiceLConstraints = new java.awt.GridBagConstraints();
        indiceLConstraints.gridx = 0;
        indiceLConstraints.gridy = 0;
        indiceLConstraints.anchor = java.awt.GridBagConstraints.WEST;
        indiceLConstraints.insets = new java.awt.Insets(0, 0, 0, 2);
        add(indiceL, indiceLConstraints);


        ressource.setFont(new java.awt.Font("Tahoma", 0, 11));
        ressource.setText("Sc\u00e9nario 128 [nnnnnnnnnnnnnnnn] : Lancement du sc\u00e9nario");
        ressource.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        ressource.setMaximumSize(new java.awt.Dimension(300, 16));
        ressource.setMinimumSize(new java.awt.Dimension(300, 16));
        ressource.setPreferredSize(new java.awt.Dimension(300, 16));
        ressource.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                ressourceMousePressed(evt);
            }
        });
        java.awt.GridBagConstraints ressourceConstraints = new java.awt.GridBagConstraints();
        ressourceConstraints.gridx = 2;
        ressourceConstraints.gridy = 0;
        ressourceConstraints.fill = java.awt.GridBagConstraints.BOTH;
        ressourceConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        // The resource column is the only one with horizontal weight, so it takes any width the
        // fixed-size columns leave free.
        ressourceConstraints.weightx = 1.0;
        ressourceConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
        add(ressource, ressourceConstraints);

        maison.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        maison.setText("M");
        maison.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        maison.setMaximumSize(new java.awt.Dimension(35, 16));
        maison.setMinimumSize(new java.awt.Dimension(35, 16));
        maison.setPreferredSize(new java.awt.Dimension(35, 16));
        maison.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                maisonMousePressed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new java.awt.Insets(0, 2, 0, 2);
        add(maison, gridBagConstraints1);


        unite.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        unite.setText("16");
        unite.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        unite.setMaximumSize(new java.awt.Dimension(30, 16));
        unite.setMinimumSize(new java.awt.Dimension(30, 16));
        unite.setPreferredSize(new java.awt.Dimension(30, 16));
        unite.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                uniteMousePressed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 4;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints3.insets = new java.awt.Insets(0, 2, 0, 2);
        add(unite, gridBagConstraints3);

        dataON.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        dataON.setText("jLabel1");
        dataON.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        dataON.setMaximumSize(new java.awt.Dimension(175, 16));
        dataON.setMinimumSize(new java.awt.Dimension(175, 16));
        dataON.setPreferredSize(new java.awt.Dimension(175, 16));
        dataON.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                dataONMousePressed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.gridx = 5;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.NORTHWEST;
        // The 8-pixel left inset matches the one on the header's ON column so the two stay
        // aligned.
        gridBagConstraints4.insets = new java.awt.Insets(0, 8, 0, 0);
        add(dataON, gridBagConstraints4);


        dataOFF.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        dataOFF.setText("jLabel1");
        dataOFF.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        dataOFF.setMaximumSize(new java.awt.Dimension(175, 16));
        dataOFF.setMinimumSize(new java.awt.Dimension(175, 16));
        dataOFF.setName("");
        dataOFF.setPreferredSize(new java.awt.Dimension(175, 16));
        dataOFF.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                dataOFFMousePressed(evt);
            }
        });
        // gridx and gridy keep their GridBagConstraints.RELATIVE defaults here, so the layout
        // chooses the cell from the order in which components are added.
        java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
        gridBagConstraints5.insets = new java.awt.Insets(0, 10, 0, 10);
        add(dataOFF, gridBagConstraints5);


        type.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The initial type text comes from the bundle's "RADIO" key, but actualise overwrites it.
        type.setText(java.util.ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("RADIO"));
        type.setMaximumSize(new java.awt.Dimension(40, 16));
        type.setMinimumSize(new java.awt.Dimension(40, 16));
        type.setPreferredSize(new java.awt.Dimension(40, 16));
        type.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                typeMousePressed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        add(type, gridBagConstraints);

    }

    /**
     * Each of the seven label handlers only forwards to clique, so a press anywhere on the row
     * behaves the same way.
     */
    private void ressourceMousePressed(java.awt.event.MouseEvent evt) {
        clique(evt);
    }

    private void maisonMousePressed(java.awt.event.MouseEvent evt) {
        clique(evt);
    }

    private void uniteMousePressed(java.awt.event.MouseEvent evt) {
        clique(evt);
    }

    private void dataONMousePressed(java.awt.event.MouseEvent evt) {
        clique(evt);
    }

    private void dataOFFMousePressed(java.awt.event.MouseEvent evt) {
        clique(evt);
    }

    private void indiceLMousePressed(java.awt.event.MouseEvent evt) {
        clique(evt);
    }

    private void typeMousePressed(java.awt.event.MouseEvent evt) {
        clique(evt);
    }

    /**
     * Selection and highlighting happen on every press, before the button is checked. Even a press
     * that opens nothing updates the tab's selection.
     */
    private void clique(java.awt.event.MouseEvent evt) {
        onglet.setIndiceSelectionne(sortie.getIndice());
        setBackground(Couleur.ORANGE);

        // Button 1 is the primary button. Only a press whose click count reaches two opens the
        // editor; the first press of a double click has already selected the row.
        if (evt.getButton() == 1) {
            if (evt.getClickCount() >= 2) {
                onglet.modifier();
            }
        } else if (evt.getButton() == MouseEvent.BUTTON3) {
            // A new popup is built for each right press. Its two actions act on the tab's
            // selection, which the line above has just set to this row.
            JPopupMenu menu = new JPopupMenu();
            menu.add(new JMenuItem(new AbstractAction(java.util.ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("MODIFIER"), EnumerationIconeFinal.MODIFIER.getImage()) {
                @Override
                public void actionPerformed(ActionEvent e) {
                    onglet.modifier();
                }
            }));
            menu.add(new JMenuItem(new AbstractAction(java.util.ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("SUPPRIMER"), EnumerationIconeFinal.CORBEILLE.getImage()) {
                @Override
                public void actionPerformed(ActionEvent e) {
                    onglet.supprimer();
                }
            }));
            // The popup opens at the press position, relative to the label that received the
            // event.
            menu.show(evt.getComponent(), evt.getX(), evt.getY());
        }
    }

    /**
     * Resets only the background colour, undoing the highlight from clique; the label contents are
     * left as they are.
     */
    public void clear() {
        setBackground(Couleur.GRIS_FONCE);
    }
}
