/*
 * Shows one on/off KNX output (SortieEIBTORV4) as a single fixed-size row of labels and read-only
 * check boxes. actualise() copies the output's state into the components, or hides the row when
 * the output is unset or its index is past the allowed maximum. A mouse press on the row itself,
 * or on any of its child components that has a listener, goes to clique(). clique() records the
 * row as the selected TOR output in the KNXOutpan singleton and paints it orange. A left double
 * click opens the editor, and a right click shows a modify/delete popup. clear() paints the dark
 * grey background back; actualise() ends by calling it, so every refresh drops the orange
 * selection highlight.
 */
package _02._04_sortieKNX;

import _02._03_KNX.KNXONglet;
import _02._03_KNX.KNXOutpan;
import _02._03_entree_eib.EnumTypeDonneeSortieTOR;

import _10.exploitation.Actualise;

import galneNo.Couleur;

import _uiTools.EnumerationIconeFinal;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

import ressources2.RessourceAffectee;
import ressources2.SortieEIBTORV4;

public class SortieEIBPanTor extends JPanel implements Actualise {

    /**
     * Output shown by this row, set once in the constructor; actualise() and clique() both read
     * it, and the popup actions read its index only when a menu item is chosen.
     */
    SortieEIBTORV4 in;

    public SortieEIBPanTor(SortieEIBTORV4 in) {
        // Components are built before the resource is stored; nothing in initComponents reads the
        // field, so this order is harmless.
        initComponents();
        this.in = in;
    }

    @Override
    public void actualise() {

        // The row is shown only when the first int resource is non-zero and the index is below the
        // maximum resource count for SortieEIBTORV4; if that maximum were 100, an output with
        // index 100 would stay hidden even when configured.
        if (in.getIntRessource(0) != 0 && in.getIndice() < MainPrincipal.MIB.getNbMaxRessource(SortieEIBTORV4.class)) {
            setVisible(true);

            RessourceAffectee res = in.getRessourceAffecte();

            // The index is shown 1-based: internal index 0 is displayed as "1 : ".
            indice.setText((in.getIndice() + 1) + " : ");
            ressource.setText(res.getAffichageAffectationLong());
            ressource.setIcon(res.getIconNormal());

            // The colour is set on both branches so that a red mark from an earlier refresh does
            // not stay once the condition turns false.
            if (in.isEgalTrRecherche()) {
                adressetr.setForeground(Color.red);
            } else {
                adressetr.setForeground(Color.WHITE);
            }
            if (in.isEgalRERecherche()) {
                adresseRE.setForeground(Color.red);
            } else {
                adresseRE.setForeground(Color.WHITE);
            }

            // The three address parts are joined with slashes, so parts 1, 2 and 3 are shown as
            // "1/2/3".
            adressetr.setText("" + in.getAdd1Principale() + "/" + in.getAdd1Median() + "/" + in.getAdd1Secondaire());
            adresseRE.setText("" + in.getAdd2Principale() + "/" + in.getAdd2Median() + "/" + in.getAdd2Secondaire());
            // Only the 8-bit and 16-bit types show the numeric value. Any other non-null type
            // shows its enum text, and a null type leaves the label empty. The null test comes
            // after the equality tests, so comparing null with == there is harmless.
            if (in.getTypeDataON() == EnumTypeDonneeSortieTOR.BITS16 || in.getTypeDataON() == EnumTypeDonneeSortieTOR.BITS8) {
                dataON.setText(in.getValueOn() + "");
            } else {
                if (in.getTypeDataON() == null) {
                    dataON.setText("");
                } else {
                    dataON.setText(in.getTypeDataON().toString());
                }
            }

            // Same rule for the OFF value: numeric for BITS8 or BITS16, enum text for any other
            // type, empty for null.
            if (in.getTypeDataOFF() == EnumTypeDonneeSortieTOR.BITS16 || in.getTypeDataOFF() == EnumTypeDonneeSortieTOR.BITS8) {
                dataOFF.setText(in.getValueOFF() + "");
            } else {
                if (in.getTypeDataOFF() == null) {
                    dataOFF.setText("");
                } else {
                    dataOFF.setText(in.getTypeDataOFF().toString());
                }
            }
            // These check boxes are disabled in initComponents, so they only reflect the output's
            // flags and the user cannot toggle them.
            lectureC.setSelected(in.isLecture());
            ecritureC.setSelected(in.isEcriture());
            superviseC.setSelected(in.isTransmission());
            blocage.setSelected(in.isBlocage());
            priorite.setText(in.getPriorite().toString());

            // With an image, the group cell shows the object type's icon next to the 1-based
            // object index, so object index 2 shows "3". Without one, it shows the translated
            // "N.U" text, and setting the null icon also removes an icon left from a previous
            // refresh.
            ImageIcon img = in.getTypeObjet().getImageNormal();
            if (img != null) {
                groupe.setIcon(img);
                groupe.setText("" + (in.getIndiceObjet() + 1));
            } else {
                groupe.setIcon(img);
                groupe.setText(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("N.U"));
            }
            // Resets the background, removing any orange selection set earlier by clique().
            clear();
        } else {
            setVisible(false);
        }
    }

    /**
     * Each press handler below is wired in initComponents and only forwards to clique, so presses
     * on the panel, indice, ressource, adressetr, dataON and the three flag check boxes all act
     * the same. adresseRE, dataOFF, blocage, priorite and groupe get no listener of their own.
     */
    private void formMousePressed(MouseEvent evt) {//GEN-FIRST:event_formMousePressed

        clique(evt);

    }//GEN-LAST:event_formMousePressed

    private void indiceMousePressed(MouseEvent evt) {//GEN-FIRST:event_indiceMousePressed
        clique(evt);
    }//GEN-LAST:event_indiceMousePressed

    private void ressourceMousePressed(MouseEvent evt) {//GEN-FIRST:event_ressourceMousePressed
        clique(evt);
    }//GEN-LAST:event_ressourceMousePressed

    private void adressetrMousePressed(MouseEvent evt) {//GEN-FIRST:event_adressetrMousePressed
        clique(evt);
    }//GEN-LAST:event_adressetrMousePressed

    private void dataONMousePressed(MouseEvent evt) {//GEN-FIRST:event_dataONMousePressed
        clique(evt);
    }//GEN-LAST:event_dataONMousePressed

    private void lectureCMousePressed(MouseEvent evt) {//GEN-FIRST:event_lectureCMousePressed
        clique(evt);
    }//GEN-LAST:event_lectureCMousePressed

    private void ecritureCMousePressed(MouseEvent evt) {//GEN-FIRST:event_ecritureCMousePressed
        clique(evt);
    }//GEN-LAST:event_ecritureCMousePressed

    private void superviseCMousePressed(MouseEvent evt) {//GEN-FIRST:event_superviseCMousePressed
        clique(evt);
    }//GEN-LAST:event_superviseCMousePressed

    /**
     * Any mouse button selects the row. The left button opens the editor only on a press whose
     * click count is at least 2, and the right button builds a new popup on every press. Any other
     * button only selects.
     */
    private void clique(MouseEvent evt) {

        KNXOutpan inst = KNXOutpan.getInstance();
        // The selection is recorded before the editor or popup opens, so both act on the row the
        // user just pressed.
        inst.setIndiceSelectionneTOR(in.getIndice());
        // The orange highlight stays until clear() runs, which actualise() does at the end of
        // every refresh.
        setBackground(Couleur.ORANGE);
        if (evt.getButton() == java.awt.event.MouseEvent.BUTTON1) {
            // On the second press of a double click the count is 2. A triple click gives 3 and
            // also opens the editor.
            if (evt.getClickCount() >= 2) {
                KNXOutpan.getInstance().modifier(KNXONglet.typeSortie.TOR, in.getIndice());
            }
        } else if (evt.getButton() == java.awt.event.MouseEvent.BUTTON3) // droit JPopup
        {

            JPopupMenu menu;
            menu = new JPopupMenu();
            JMenuItem modifier = new JMenuItem(new AbstractAction(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("MODIFIER"), EnumerationIconeFinal.MODIFIER.getImage()) {

                @Override
                public void actionPerformed(ActionEvent e) {
                    KNXOutpan.getInstance().modifier(KNXONglet.typeSortie.TOR, in.getIndice());

                }
            });
            menu.add(modifier);
            JMenuItem supprimer = new JMenuItem(new AbstractAction(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("SUPPRIMER"), EnumerationIconeFinal.CORBEILLE.getImage()) {
                @Override
                public void actionPerformed(ActionEvent e) {
                    KNXOutpan.getInstance().supprimer(KNXONglet.typeSortie.TOR, in.getIndice());
                }
            });
            menu.add(supprimer);

            // The popup is placed at the press point in the coordinates of whichever component
            // received the press, which may be a child label rather than the panel.
            menu.show(evt.getComponent(), evt.getX(), evt.getY());

        }
    }

    public void clear() {
        setBackground(Couleur.GRIS_FONCE);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Génération du code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Twelve components are created and added in order to a GridBagLayout. Because the
        // constraints leave gridx at its default, each one takes the next column of a single row.
        // Fixed minimum, preferred and maximum sizes keep the columns aligned from one row to the
        // next. The initial texts are placeholders that actualise() overwrites.
        indice = new JLabel();
        ressource = new JLabel();
        adressetr = new JLabel();
        adresseRE = new JLabel();
        dataON = new JLabel();
        dataOFF = new JLabel();
        superviseC = new JCheckBox();
        lectureC = new JCheckBox();
        ecritureC = new JCheckBox();
        blocage = new JCheckBox();
        priorite = new JLabel();
        groupe = new JLabel();

        setBackground(new Color(119, 119, 119));
        // Minimum, preferred and maximum are all set to 1215 x 18, so a layout manager that
        // honours these sizes cannot stretch or shrink the row.
        setMaximumSize(new Dimension(1215, 18));
        setMinimumSize(new Dimension(1215, 18));
        setPreferredSize(new Dimension(1215, 18));
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                formMousePressed(evt);
            }
        });
        setLayout(new GridBagLayout());

        // 4 is SwingConstants.RIGHT, so the index text sits right-aligned against the resource
        // column.
        indice.setHorizontalAlignment(4);
        indice.setText("255 : ");
        indice.setMaximumSize(new Dimension(35, 16));
        indice.setMinimumSize(new Dimension(35, 16));
        indice.setPreferredSize(new Dimension(35, 16));
        indice.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                indiceMousePressed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(indice,gridBagConstraints);

        ResourceBundle bundle = ResourceBundle.getBundle("_02/_04_sortieKNX/traduction");
        ressource.setText(bundle.getString("RESSOURCE")); // NOI18N
        ressource.setMaximumSize(new Dimension(290, 16));
        ressource.setMinimumSize(new Dimension(290, 16));
        ressource.setPreferredSize(new Dimension(290, 16));
        ressource.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                ressourceMousePressed(evt);
            }
        });
        // ressource is the only column with weightx 1.0 and fill BOTH, so any spare horizontal
        // space in the row goes to it.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(ressource,gridBagConstraints);

        adressetr.setHorizontalAlignment(SwingConstants.CENTER);
        adressetr.setText("31/7/255");
        adressetr.setMaximumSize(new Dimension(105, 16));
        adressetr.setMinimumSize(new Dimension(105, 16));
        adressetr.setPreferredSize(new Dimension(105, 16));
        adressetr.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                adressetrMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(adressetr,gridBagConstraints);

        adresseRE.setHorizontalAlignment(SwingConstants.CENTER);
        adresseRE.setText("31/7/255");
        adresseRE.setMaximumSize(new Dimension(105, 16));
        adresseRE.setMinimumSize(new Dimension(105, 16));
        adresseRE.setPreferredSize(new Dimension(105, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(adresseRE,gridBagConstraints);

        dataON.setHorizontalAlignment(SwingConstants.CENTER);
        dataON.setText("mmmmmmmmmmmmmm");
        dataON.setMaximumSize(new Dimension(150, 16));
        dataON.setMinimumSize(new Dimension(150, 16));
        dataON.setPreferredSize(new Dimension(150, 16));
        dataON.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                dataONMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(dataON,gridBagConstraints);

        dataOFF.setHorizontalAlignment(SwingConstants.CENTER);
        dataOFF.setText("jLabel1");
        dataOFF.setMaximumSize(new Dimension(150, 16));
        dataOFF.setMinimumSize(new Dimension(150, 16));
        dataOFF.setPreferredSize(new Dimension(150, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(dataOFF,gridBagConstraints);

        // A disabled check box still receives mouse presses, so its listener still calls clique
        // even though the box cannot be toggled.
        superviseC.setEnabled(false);
        superviseC.setHorizontalAlignment(SwingConstants.CENTER);
        superviseC.setMaximumSize(new Dimension(16, 18));
        superviseC.setMinimumSize(new Dimension(16, 18));
        superviseC.setPreferredSize(new Dimension(16, 18));
        superviseC.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                superviseCMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(superviseC,gridBagConstraints);

        lectureC.setEnabled(false);
        lectureC.setHorizontalAlignment(SwingConstants.CENTER);
        lectureC.setMaximumSize(new Dimension(16, 18));
        lectureC.setMinimumSize(new Dimension(16, 18));
        lectureC.setPreferredSize(new Dimension(16, 18));
        lectureC.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                lectureCMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(lectureC,gridBagConstraints);

        ecritureC.setEnabled(false);
        ecritureC.setHorizontalAlignment(SwingConstants.CENTER);
        ecritureC.setMaximumSize(new Dimension(16, 18));
        ecritureC.setMinimumSize(new Dimension(16, 18));
        ecritureC.setPreferredSize(new Dimension(16, 18));
        ecritureC.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                ecritureCMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(ecritureC,gridBagConstraints);

        blocage.setEnabled(false);
        blocage.setHorizontalAlignment(SwingConstants.CENTER);
        blocage.setMaximumSize(new Dimension(60, 18));
        blocage.setMinimumSize(new Dimension(60, 18));
        blocage.setPreferredSize(new Dimension(60, 18));
        blocage.setSize(new Dimension(50, 18));
        // blocage is added with default constraints and no insets, unlike most other columns;
        // GridBagLayout sets its bounds during layout whatever size was set just before.
        add(blocage,new GridBagConstraints());

        priorite.setHorizontalAlignment(SwingConstants.CENTER);
        priorite.setText(bundle.getString("ALARME")); // NOI18N
        priorite.setMaximumSize(new Dimension(80, 16));
        priorite.setMinimumSize(new Dimension(80, 16));
        priorite.setPreferredSize(new Dimension(80, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(priorite,gridBagConstraints);

        groupe.setHorizontalAlignment(SwingConstants.CENTER);
        groupe.setText(bundle.getString("GRUOPE")); // NOI18N
        groupe.setMaximumSize(new Dimension(50, 16));
        groupe.setMinimumSize(new Dimension(50, 16));
        groupe.setPreferredSize(new Dimension(50, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(groupe,gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel adressetr;
    private JLabel adresseRE;
    private JCheckBox blocage;
    private JLabel dataOFF;
    private JLabel dataON;
    private JCheckBox ecritureC;
    private JLabel groupe;
    private JLabel indice;
    private JCheckBox lectureC;
    private JLabel priorite;
    private JLabel ressource;
    private JCheckBox superviseC;
    // End of variables declaration//GEN-END:variables
}
