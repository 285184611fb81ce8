/*
 * Lists the technical inputs assigned with CLIMAX, one TechniqueRadioseule1 row each, inside a
 * scrollable panel under an add button and a BoucleRadiotete header. The add button opens a
 * TechniqueMenuAffectation built for this panel; choosing an input there calls back
 * reactualisePAN, which rebuilds the list from the resource store. setR and external refreshes go
 * through the same rebuild.
 */
package _02._10_hestiaRadio;

import _05._01_entree_technique.PanOnglet;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ressources2.EntreeTechniqueV4;
import ressources2.Ressource;

public class TechniqueRadioPan_1 extends JPanel implements PanOnglet {

    /**
     * Creates new form TechniqueRadioPan_1
     */
    public TechniqueRadioPan_1() {

        this.initComponents();
    }

    @Override
    public void reactualisePAN() {
        this.jPanel1.removeAll();
        this.jPanel1.setLayout(new GridBagLayout());

        GridBagConstraints gc = new GridBagConstraints();

        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(EntreeTechniqueV4.class); i++) {
            EntreeTechniqueV4 bc = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, i);

            // Only CLIMAX inputs get a row; those still unassigned are offered by the add menu
            // instead.
            if (bc.getTypeAffectation() == EnumTypeAffectation.CLIMAX) {
                TechniqueRadioseule1 bcs = new TechniqueRadioseule1(bc);

                gc.gridx = 0;
                // Uses the resource index as the row number; indices that are skipped leave empty
                // grid rows, which take no height.
                gc.gridy = i;
                gc.weightx = 1.0;
                gc.fill = GridBagConstraints.HORIZONTAL;
                gc.anchor = GridBagConstraints.NORTH;
                gc.insets = new Insets(0, 2, 1, 2);

                this.jPanel1.add(bcs, gc);
            }
        }

        // filler pushing the rows to the top
        gc.gridx = 0;
        // Row 500 keeps this empty weighty-1 label below the resource rows while there are fewer
        // than 500 inputs, pushing the rows to the top.
        gc.gridy = 500;
        gc.anchor = GridBagConstraints.NORTH;
        gc.insets = new Insets(0, 0, 0, 0);
        gc.weighty = 1;

        this.jPanel1.add(new JLabel(), gc);

        // Needed after removeAll and add so the layout is recomputed and the new rows show.
        revalidate();
    }

    @Override
    public void setR(Ressource r) {
        this.reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        jButton1 = new JButton();
        boucleRadiotete1 = new BoucleRadiotete();
        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();

        this.setLayout(new GridBagLayout());

        this.jButton1.setIcon(new ImageIcon(getClass().getResource("/icones/general/add.png")));
        this.jButton1.setText(ResourceBundle.getBundle("_02/_10_hestiaRadio/traduction").getString("AJOUTER"));
        this.jButton1.setMaximumSize(new Dimension(90, 23));
        this.jButton1.setMinimumSize(new Dimension(90, 23));
        this.jButton1.setPreferredSize(new Dimension(90, 23));
        this.jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        this.add(this.jButton1, new GridBagConstraints());

        // Header row in row 1, stretched across the width between the add button and the list.
        this.boucleRadiotete1.setPreferredSize(new Dimension(10, 20));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        this.add(this.boucleRadiotete1, gridBagConstraints);

        this.jScrollPane1.setBorder(null);

        this.jPanel1.setLayout(new GridBagLayout());
        this.jScrollPane1.setViewportView(this.jPanel1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // weighty 1 gives the list all spare height, so the button and header keep their natural
        // size.
        gridBagConstraints.weighty = 1;

        this.add(this.jScrollPane1, gridBagConstraints);

    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        this.ajouter(evt);
    }

    private void ajouter(ActionEvent evt) {

        // A new popup is built on every click so it lists only the inputs unassigned at that
        // moment; it opens at the button's top-left corner.
        TechniqueMenuAffectation r = new TechniqueMenuAffectation(this);
        r.show(this.jButton1, 0, 0);
    }

    private BoucleRadiotete boucleRadiotete1;
    private JButton jButton1;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;

}
