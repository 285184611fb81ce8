/*
 * Displays one input entry as a fixed-size row of labels and read-only check boxes, and forwards
 * the user's clicks on that row to its owning tab. `actualise` reads the entry's state each time
 * it runs and fills the row. It hides the row when the entry's first integer resource is zero or
 * when its index reaches the maximum resource count for `EntreeEIBV4`. Every mouse press, on the
 * panel or on any child, goes through `clique`. `clique` records the entry's index as the tab's
 * selection and highlights the row. A left double click or the right-click popup then calls
 * `modifier` or `supprimer` on the tab. `clear` removes the highlight, and `actualise` calls it at
 * its end, so a refresh also drops any selection colour.
 */
package _02._03_entree_eib;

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
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

import ressources2.APIndividuelle;
import ressources2.BoucleSurveillanceV4;
import ressources2.EntreeEIBV4;
import ressources2.RessourceAffectee;
import ressources2.SortieUniverselleB8R;
import ressources2.ZoneV4;

public class EntreeEIBPan extends JPanel implements Actualise {

    /**
     * Entry shown by this row; the constructor sets it, and both `actualise` and `clique` read it.
     */
    EntreeEIBV4 in;
    /**
     * Owning tab: it receives the selected index and the edit and delete requests.
     */
    EntreeEIB onglet;

    public EntreeEIBPan(EntreeEIBV4 in, EntreeEIB onglet) {
        // Components are built before the fields are stored and before any refresh, so the row
        // shows its placeholder texts until `actualise` first runs.
        initComponents();
        this.in = in;
        this.onglet = onglet;
    }

    @Override
    public void actualise() {
        // A zero first integer resource, or an index at or above the limit, hides the row. For
        // example, with a limit of 10, indices 0 to 9 are shown and 10 is hidden.
        if ((in.getIntRessource(0) != 0)
                && (in.getIndice() < MainPrincipal.MIB.getNbMaxRessource(EntreeEIBV4.class))) {
            setVisible(true);
            RessourceAffectee res = in.getRessourceAffecte();
            // The index is shown one-based, so index 0 reads "1 : ".
            indice.setText((in.getIndice() + 1) + " : ");
            ressource.setText(res.getAffichageAffectationLong());
            ressource.setIcon(res.getIconNormal());
            // The address turns red only while `isEgalRecherche` is true; otherwise it is reset to
            // white, so a highlight from an earlier refresh never lingers.
            if (in.isEgalRecherche()) {
                adresse.setForeground(Color.red);
            } else {
                adresse.setForeground(Color.WHITE);
            }
            // The three address parts are joined with slashes, for example 1, 2 and 3 give
            // "1/2/3".
            adresse.setText("" + in.getAddPrincipale() + "/" + in.getAddMedian() + "/" + in.getAddSecondaire());
            // The label comes first from the type ID, then some resource classes override it: type
            // 1 on the two loop classes or `APIndividuelle`, types 1 and 2 on
            // `SortieUniverselleB8R`, and type 1 on `ConsigneIN_OUTEnCours`.
            EnumDataEntreeKNX tmp = EnumDataEntreeKNX.getDataByID(in.getTypeData());
            if (((res instanceof BoucleSurveillanceV4.BoucleAp) || (res instanceof BoucleSurveillanceV4.BoucleAlarme) || (res instanceof APIndividuelle)) && (in
                    .getTypeData() == 1)) {
                tmp = EnumDataEntreeKNX.BIT_1_ON_OFF_BC;
            }
            if (res instanceof SortieUniverselleB8R) {
                if (in.getTypeData() == 1) {
                    tmp = EnumDataEntreeKNX.BIT_1_ON_OFF_B8R;
                }
                if (in.getTypeData() == 2) {
                    tmp = EnumDataEntreeKNX.BIT_1_ON_B8R;
                }
            }
            if ((res instanceof ZoneV4.ConsigneIN_OUTEnCours) && (in.getTypeData() == 1)) {
                tmp = EnumDataEntreeKNX.BIT_1_INC_DEC;
            }
            // An ID with no matching enum value leaves `tmp` null, and the column is then left
            // blank instead of failing.
            if (tmp == null) {
                data.setText("");
            } else {
                data.setText(tmp.getNom());
            }
            // The check boxes are disabled, so they only mirror the entry's flags and the user
            // cannot change them here.
            lectureC.setSelected(in.isLecture());
            ecritureC.setSelected(in.isEcriture());
            superviseC.setSelected(in.isSuperviser());
            // Resets the background, which removes the orange selection colour that `clique` set.
            clear();
        } else {
            // A hidden row keeps its previous texts; they are overwritten on the next visible
            // refresh.
            setVisible(false);
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        indice = new JLabel();
        superviseC = new JCheckBox();
        ressource = new JLabel();
        adresse = new JLabel();
        data = new JLabel();
        lectureC = new JCheckBox();
        ecritureC = new JCheckBox();

        setBackground(new Color(119, 119, 119));
        // Minimum, preferred and maximum sizes are all the same, so every row stays exactly 930 by
        // 18 pixels.
        setMaximumSize(new Dimension(930, 18));
        setMinimumSize(new Dimension(930, 18));
        setPreferredSize(new Dimension(930, 18));
        // Each child label and check box gets its own press listener as well, because a press on a
        // child that has a listener is not passed on to the panel.
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                formMousePressed(evt);
            }
        });
        setLayout(new GridBagLayout());

        indice.setHorizontalAlignment(SwingConstants.RIGHT);
        // This placeholder text is replaced by `actualise`.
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
        add(indice, gridBagConstraints);

        superviseC.setEnabled(false);
        superviseC.setHorizontalAlignment(SwingConstants.CENTER);
        superviseC.setMaximumSize(new Dimension(70, 18));
        superviseC.setMinimumSize(new Dimension(70, 18));
        superviseC.setPreferredSize(new Dimension(70, 18));
        superviseC.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                superviseCMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(superviseC, gridBagConstraints);

        //<editor-fold defaultstate="collapsed" desc="Textes Traduisibles">
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_03_entree_eib/traduction");
        ressource.setText(bundle.getString("RESSOURCE")); // NOI18N
        //</editor-fold>
        ressource.setMaximumSize(new Dimension(350, 16));
        ressource.setMinimumSize(new Dimension(350, 16));
        ressource.setPreferredSize(new Dimension(350, 16));
        ressource.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                ressourceMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        // Only the resource column has a weight and fill, so any width beyond the fixed columns
        // goes to it.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(ressource, gridBagConstraints);

        adresse.setHorizontalAlignment(SwingConstants.CENTER);
        adresse.setText("31/7/255");
        adresse.setMaximumSize(new Dimension(55, 16));
        adresse.setMinimumSize(new Dimension(55, 16));
        adresse.setPreferredSize(new Dimension(55, 16));
        adresse.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                adresseMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(adresse, gridBagConstraints);

        data.setHorizontalAlignment(SwingConstants.CENTER);
        data.setText("data");
        data.setMaximumSize(new Dimension(250, 16));
        data.setMinimumSize(new Dimension(250, 16));
        data.setPreferredSize(new Dimension(250, 16));
        data.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                dataMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(data, gridBagConstraints);

        lectureC.setEnabled(false);
        lectureC.setHorizontalAlignment(SwingConstants.CENTER);
        lectureC.setMaximumSize(new Dimension(70, 18));
        lectureC.setMinimumSize(new Dimension(70, 18));
        lectureC.setPreferredSize(new Dimension(70, 18));
        lectureC.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                lectureCMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(lectureC, gridBagConstraints);

        ecritureC.setEnabled(false);
        ecritureC.setHorizontalAlignment(SwingConstants.CENTER);
        ecritureC.setMaximumSize(new Dimension(70, 18));
        ecritureC.setMinimumSize(new Dimension(70, 18));
        ecritureC.setPreferredSize(new Dimension(70, 18));
        ecritureC.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                ecritureCMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(ecritureC, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void formMousePressed(MouseEvent evt) {//GEN-FIRST:event_formMousePressed
        clique(evt);
    }//GEN-LAST:event_formMousePressed

    private void indiceMousePressed(MouseEvent evt) {//GEN-FIRST:event_indiceMousePressed
        clique(evt);
    }//GEN-LAST:event_indiceMousePressed

    private void ressourceMousePressed(MouseEvent evt) {//GEN-FIRST:event_ressourceMousePressed
        clique(evt);
    }//GEN-LAST:event_ressourceMousePressed

    private void adresseMousePressed(MouseEvent evt) {//GEN-FIRST:event_adresseMousePressed
        clique(evt);
    }//GEN-LAST:event_adresseMousePressed

    private void dataMousePressed(MouseEvent evt) {//GEN-FIRST:event_dataMousePressed
        clique(evt);
    }//GEN-LAST:event_dataMousePressed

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
     * Handles a press anywhere in the row: it selects this entry, then opens the editor on a left
     * double click or shows a popup on a right click.
     */
    private void clique(MouseEvent evt) {
        // The selection is set before any `modifier` or `supprimer` call, so it is already
        // recorded when the tab acts.
        onglet.setIndiceSelectionne(in.getIndice());
        // Other rows are not cleared here; they return to their normal colour only when `clear` is
        // called on them.
        setBackground(Couleur.ORANGE);
        if (evt.getButton() == MouseEvent.BUTTON1) {
            // The first press of a double click only selects; the second press, with a click count
            // of 2, opens the editor.
            if (evt.getClickCount() >= 2) {
                onglet.modifier();
            }
        } else if (evt.getButton() == MouseEvent.BUTTON3) {
            // A new popup is built on every right click, with item labels taken from the
            // `MODIFIER` and `SUPPRIMER` bundle keys.
            JPopupMenu menu = new JPopupMenu();
            menu.add(new JMenuItem(new AbstractAction(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("MODIFIER"), EnumerationIconeFinal.MODIFIER.getImage()) {
                @Override
                public void actionPerformed(ActionEvent e) {
                    onglet.modifier();
                }
            }));
            menu.add(new JMenuItem(new AbstractAction(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("SUPPRIMER"), EnumerationIconeFinal.CORBEILLE.getImage()) {
                @Override
                public void actionPerformed(ActionEvent e) {
                    onglet.supprimer();
                }
            }));
            // Coordinates are relative to the component that got the press, which may be a child
            // label rather than the panel.
            menu.show(evt.getComponent(), evt.getX(), evt.getY());
        }
    }

    /**
     * Restores the unselected row colour; `actualise` calls it after each refresh.
     */
    public void clear() {
        setBackground(Couleur.GRIS_FONCE);
    }

    // <editor-fold defaultstate="collapsed" desc="Variables Code">//GEN-BEGIN:variables
    private JLabel adresse;
    private JLabel data;
    private JCheckBox ecritureC;
    private JLabel indice;
    private JCheckBox lectureC;
    private JLabel ressource;
    private JCheckBox superviseC;
    // End of variables declaration//GEN-END:variables
}
