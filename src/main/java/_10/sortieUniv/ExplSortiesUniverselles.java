/*
 * Builds and refreshes the exploitation tab for 128 universal outputs and 15 universal output
 * groups. One instance, created lazily by getInstance, makes every row component once.
 * actualiseOnglet then clears and lays out the output grid again, pushes the name toggle into each
 * row, and ends with actualise, which refreshes each row's state and repaints. The toggle button
 * reruns actualiseOnglet, so the shown names follow its state.
 */
package _10.sortieUniv;

import _10.exploitation.Actualise;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

import ressources2.SortieUniverselleV4;

/**
 * Onglet d'exploitation des sorties universelles et des groupes de sorties
 * universelles
 */
public class ExplSortiesUniverselles extends OngletWithoutRessource
        implements Actualise {

    /**
     * Single instance, created on the first getInstance call and reused afterwards.
     */
    static ExplSortiesUniverselles instance;
    /**
     * One ExplUNI per output, indexed 0 to 127 to match the MIB resource index.
     */
    List<ExplUNI> listUniv = new ArrayList<>();
    /**
     * One ExplGroupe per group, indexed 0 to 14.
     */
    List<ExplGroupe> listGrUniv = new ArrayList<>();
    private JPanel groupe;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JToggleButton jToggleButton1;

    /**
     * Only creates and borders the rows. They are placed into the panels later by actualiseOnglet,
     * not here.
     */
    private ExplSortiesUniverselles() {
        initComponents();

        for (int i = 0; i < 128; i++) {
            ExplUNI comp = new ExplUNI(i);
            comp.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));

            listUniv.add(comp);
        }
        for (int i = 0; i < 15; i++) {
            ExplGroupe comp = new ExplGroupe(i);
            comp.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
            listGrUniv.add(comp);
        }

    }

    public static ExplSortiesUniverselles getInstance() {
        if (instance == null) {
            instance = new ExplSortiesUniverselles();
            return instance;
        }
        return instance;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return null;
    }

    @Override
    public void actualiseOnglet() {
        // The output grid is rebuilt from scratch each time, because the B8R settings decide which
        // rows appear and how tall they are.
        jPanel1.removeAll();

        if (jToggleButton1.isSelected()) {
            jToggleButton1.setText("Masquer le nom des sorties universelles/groupes");
        } else {
            jToggleButton1.setText("Afficher le nom des sorties universelles/groupes");
        }

        jPanel1.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        Dimension d1 = new Dimension(270, 20);
        Dimension d2 = new Dimension(270, 70);
        Dimension d3 = new Dimension(70, 20);

        for (int i = 0; i < 128; i++) {
            gc = new GridBagConstraints();
            SortieUniverselleV4 su = (SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, i);
            ExplUNI expluni = listUniv.get(i);
            // Each row gets the toggle value before its own actualiseOnglet, so its label text is
            // correct on the next actualise.
            expluni.afficheNom = jToggleButton1.isSelected();
            expluni.actualiseOnglet();
            // Sixteen rows per column. For example, output 37 goes to column 2, row 5.
            gc.gridx = i / 16;
            gc.gridy = i % 16;
            gc.fill = GridBagConstraints.BOTH;
            // une sortie B8R montée occupe deux lignes, la descente n'est pas affichée
            if(su.isB8R()){
            if (su.isB8RMontee()) {
                gc.gridheight =2;
            }else{
                // A skipped row has already had actualiseOnglet called above; only its addition to
                // the panel is left out.
                continue;
            }
            }
            jPanel1.add(expluni, gc);
        }
        for (int i = 0; i < 15; i++) {
            gc = new GridBagConstraints();
            ExplGroupe expluni = listGrUniv.get(i);
            expluni.afficheNom = jToggleButton1.isSelected();
            expluni.actualiseOnglet();
            // Groups are laid out eight per row. For example, group 10 goes to column 2, row 1.
            gc.gridx = i % 8;
            gc.gridy = (int) i / 8;
            gc.fill = GridBagConstraints.BOTH;
            jPanel2.add(expluni, gc);
        }
        // The state refresh runs after layout so newly added rows show current data.
        actualise();

    }

    @Override
    public void actualise() {
        // Refreshes every row, including B8R rows that were not added to the panel.
        for (int i = 0; i < listUniv.size(); i++) {
            listUniv.get(i).actualise();
        }
        for (int i = 0; i < listGrUniv.size(); i++) {
            listGrUniv.get(i).actualise();
        }
        this.repaint();

    }

    private void initComponents() {

        jToggleButton1 = new JToggleButton();
        jPanel1 = new JPanel();
        groupe = new JPanel();
        jLabel1 = new JLabel();
        jPanel2 = new JPanel();

        setLayout(new GridBagLayout());
        // Initial text only; the first actualiseOnglet replaces it with the show or hide wording.
        jToggleButton1.setText("Afficher le nom des sorties universelles ");
        jToggleButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jToggleButton1ActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;

        add(jToggleButton1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        // The output grid sits in row 1, under the toggle button.
        add(jPanel1, gridBagConstraints);

        groupe.setLayout(new GridBagLayout());

        jLabel1.setFont(new Font("Tahoma", 0, 10));
        ResourceBundle bundle = ResourceBundle.getBundle("_10/sortieUniv/traduction"); // NOI18N
        jLabel1.setText(bundle.getString("GROUPES DE SORTIES UNIVERSELLES : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(20, 0, 0, 0);
        groupe.add(jLabel1, gridBagConstraints);

        jPanel2.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        groupe.add(jPanel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 17 places the group block below the output grid. GridBagLayout gives the empty rows
        // in between no height.
        gridBagConstraints.gridy = 17;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.anchor = GridBagConstraints.WEST;

        add(groupe, gridBagConstraints);

    }

    /**
     * Rebuilds the whole tab so the new afficheNom value reaches every output and group row.
     */
    private void jToggleButton1ActionPerformed(ActionEvent evt) {
        actualiseOnglet();
    }
}
