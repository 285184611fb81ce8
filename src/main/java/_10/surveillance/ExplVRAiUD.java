/*
 * A Swing panel that shows one row of 32 small icon labels after an "AP UD4" header, one label per
 * UD-type resource. The constructor builds the widgets, collects the 32 labels into labelList in
 * index order, then applies the shared small font. actualiseOnglet reads how many UD resources
 * MainPrincipal.MIB holds, shows only that many labels, sets each tooltip from the matching
 * resource's text, and then calls actualise. actualise then picks an on or off icon for each
 * visible label from getTrame19().isAPUD(i). List index i, resource index i and the isAPUD(i) flag
 * all refer to the same position, so the label order built in the constructor is what the other
 * methods rely on.
 */
package _10.surveillance;

import _10.exploitation.Actualise;
import _10.exploitationCom.ComposantExploitationOnlget;

import galneNo.CharteGraphique2;
import galneNo.EnumIconeExplFinale;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import ressources2.UDV4;

/**
 * Affichage de l'état des AP de type UD.
 */
public class ExplVRAiUD extends ComposantExploitationOnlget implements Actualise {

    /**
     * Labels ordered so that index i is boucleLabel(i+1), which ties each label to resource i and
     * to isAPUD(i). It stays null until ajoutList runs in the constructor, so no other method may
     * run before construction finishes.
     */
    ArrayList<JLabel> labelList;
    
    
    public ExplVRAiUD() {
        // This must run before ajoutList, because ajoutList stores the label field references, and
        // those fields are only assigned here. In the other order the list would hold 32 nulls,
        // and the font loop below would throw a NullPointerException on its first pass.
        initComponents();
        
        // The list must be filled before the font loop, which walks it by size and would do
        // nothing on an empty list.
        ajoutList();
        
        // Redimension des polices.
        for (int i = 0; i < labelList.size(); i++) {
            // This replaces the 10-point font derived in initComponents with the shared chart
            // font, so all labels match the other screens. The loop runs labelList.size() times,
            // which is 32 after ajoutList.
            labelList.get(i).setFont(CharteGraphique2.FONT_PETITE_10);
        }
        // The header is not in labelList, so the loop above skips it and its font is set on its
        // own here.
        headerLabel.setFont(CharteGraphique2.FONT_PETITE_10);
    }

    /**
     * The count sets the visible labels: with numBC = 5, labels 0 to 4 are shown and 5 to 31 are
     * hidden. With numBC = 0 every label is hidden, and with numBC above 32 all 32 are shown and
     * the extra resources get no label. The loop bound is fixed at 32, the size of labelList,
     * rather than numBC.
     */
    @Override
    public void actualiseOnglet() {
        
        // Nombre de ressources UD.
        int numBC = MainPrincipal.MIB.getNombreRessource(UDV4.class);
        
        // Affichage des labels selon le nombre de ressources.
        for (int i = 0; i < 32; i++) {
            // get(i) relies on labelList holding exactly 32 entries; a shorter list would throw
            // IndexOutOfBoundsException here.
            JLabel label = labelList.get(i);
            
            // The comparison is strict, so numBC itself is the first hidden index: numBC = 5 hides
            // index 5, which is boucleLabel6.
            if (i < numBC) label.setVisible(true);
            else label.setVisible(false);
            
            // The tooltip is set on each of the 32 indices whether or not the label was just
            // hidden, so the resource lookup is made for i from 0 to 31 regardless of numBC.
            label.setToolTipText(MainPrincipal.MIB.getRessources(UDV4.class, i).getText());
        }
        
        // This must come after the visibility pass, because actualise only refreshes labels that
        // are currently visible. Calling it here gives newly shown labels a current icon at once
        // instead of the one left from an earlier refresh.
        actualise();
    }
    
    /**
     * This can be called on its own, without actualiseOnglet, and then it reuses the visibility
     * set by the last actualiseOnglet. Hidden labels are left as they are, so their icons may be
     * out of date until they are shown again through actualiseOnglet.
     */
    @Override
    public void actualise() {
        // Actualisation des boucles
        for (int i = 0; i < 32; i++) {
            // Index i here is the same index used for the tooltip resource and for the isAPUD
            // flag, so label i shows the state of position i.
            JLabel label = labelList.get(i);
            
            // Si l'AP est visible.
            if (label.isVisible()) {
            
                // The icon is chosen fresh on every pass and nothing is cached, so each call fully
                // reflects the current trame data for visible labels.
                ImageIcon icon;
                // A true flag at position i selects BOUCLE_ON and false selects BOUCLE_OFF. For
                // example, if isAPUD(2) is true, boucleLabel3, the third label, shows the on icon.
                if (MainPrincipal.FICHIER_EXPLOITATION.getTrame19().isAPUD(i))
                    icon = EnumIconeExplFinale.BOUCLE_ON.getImage();
                else icon = EnumIconeExplFinale.BOUCLE_OFF.getImage();
                
                // Modification de l'icone.
                label.setIcon(icon);
            }
        }
    }
    
    /**
     * Ajoute des JLabel à une ArrayList pour faciliter l'itération dans ceux-ci.
     */
    private void ajoutList() {
        // A new list is created on each call, so calling this again replaces the list rather than
        // appending 32 more labels.
        labelList = new ArrayList<>();
        
        // The order of the add calls defines the index mapping: the first add becomes index 0 and
        // pairs with resource 0 and isAPUD(0). Reordering these lines would move icons and
        // tooltips onto the wrong labels.
        labelList.add(boucleLabel1);
        labelList.add(boucleLabel2);
        
        // The blank lines only group the adds in pairs; the pairing has no effect on the indices.
        labelList.add(boucleLabel3);
        labelList.add(boucleLabel4);
        
        labelList.add(boucleLabel5);
        labelList.add(boucleLabel6);
        
        labelList.add(boucleLabel7);
        labelList.add(boucleLabel8);
        
        labelList.add(boucleLabel9);
        labelList.add(boucleLabel10);
        
        labelList.add(boucleLabel11);
        labelList.add(boucleLabel12);
        
        // Indices continue in order here: boucleLabel13 is index 12.
        labelList.add(boucleLabel13);
        labelList.add(boucleLabel14);
        
        labelList.add(boucleLabel15);
        labelList.add(boucleLabel16);
        
        labelList.add(boucleLabel17);
        labelList.add(boucleLabel18);
        
        labelList.add(boucleLabel19);
        labelList.add(boucleLabel20);
        
        labelList.add(boucleLabel21);
        labelList.add(boucleLabel22);
        
        labelList.add(boucleLabel23);
        labelList.add(boucleLabel24);
        
        labelList.add(boucleLabel25);
        labelList.add(boucleLabel26);
        
        labelList.add(boucleLabel27);
        labelList.add(boucleLabel28);
        
        labelList.add(boucleLabel29);
        labelList.add(boucleLabel30);
        
        // The last two adds give indices 30 and 31, the highest indices the two 32-step loops
        // reach.
        labelList.add(boucleLabel31);
        labelList.add(boucleLabel32);
    }
    
    
    /**
     * This creates the header, the 32 labels and a spacer, and lays them out with GridBagLayout.
     * The header is pinned at cell (0,0). Each label is added with default constraints, so it
     * lands to the right of the previous component, and the add order below gives the on-screen
     * left-to-right order.
     */
    private void initComponents() {

        // Every component is created before layout starts, so later add calls never see a null
        // field.
        headerLabel = new JLabel();
        boucleLabel1 = new JLabel();
        boucleLabel2 = new JLabel();
        boucleLabel3 = new JLabel();
        boucleLabel4 = new JLabel();
        boucleLabel5 = new JLabel();
        boucleLabel6 = new JLabel();
        boucleLabel7 = new JLabel();
        boucleLabel8 = new JLabel();
        boucleLabel9 = new JLabel();
        boucleLabel10 = new JLabel();
        boucleLabel11 = new JLabel();
        boucleLabel12 = new JLabel();
        boucleLabel13 = new JLabel();
        boucleLabel14 = new JLabel();
        boucleLabel15 = new JLabel();
        boucleLabel16 = new JLabel();
        boucleLabel17 = new JLabel();
        boucleLabel18 = new JLabel();
        boucleLabel19 = new JLabel();
        boucleLabel20 = new JLabel();
        boucleLabel21 = new JLabel();
        boucleLabel22 = new JLabel();
        boucleLabel23 = new JLabel();
        boucleLabel24 = new JLabel();
        boucleLabel25 = new JLabel();
        boucleLabel26 = new JLabel();
        boucleLabel27 = new JLabel();
        boucleLabel28 = new JLabel();
        boucleLabel29 = new JLabel();
        boucleLabel30 = new JLabel();
        boucleLabel31 = new JLabel();
        boucleLabel32 = new JLabel();
        spacerLabel = new JLabel();

        // The layout is set before any add call, so every component gets GridBag constraints.
        setLayout(new GridBagLayout());

        // This 10-point size is later replaced by the constructor's font pass; it only matters
        // while initComponents runs.
        headerLabel.setFont(headerLabel.getFont().deriveFont(10.0f));
        headerLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // This fixed text is the only visible text in the panel; the other labels show icons and
        // tooltips only.
        headerLabel.setText("AP UD4");
        // Setting the maximum, minimum and preferred size to 100x15 keeps the header width fixed
        // even if the panel is resized.
        headerLabel.setMaximumSize(new Dimension(100, 15));
        headerLabel.setMinimumSize(new Dimension(100, 15));
        headerLabel.setPreferredSize(new Dimension(100, 15));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // NORTHWEST keeps the header in the top-left corner of its cell when the cell is larger
        // than 100x15.
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        add(headerLabel, gridBagConstraints);

        boucleLabel1.setFont(boucleLabel1.getFont().deriveFont(10.0f));
        boucleLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        // Each label starts with the off icon from the classpath root, so the row shows all off
        // until actualise replaces the icons of visible labels.
        boucleLabel1.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        // Each label is fixed at 17x15. The row therefore needs 100 + 32 × 17 = 644 pixels of
        // width before the spacer takes any extra.
        boucleLabel1.setMaximumSize(new Dimension(17, 15));
        boucleLabel1.setMinimumSize(new Dimension(17, 15));
        boucleLabel1.setPreferredSize(new Dimension(17, 15));
        // A fresh default GridBagConstraints gives relative placement, which puts this label right
        // after the header in the same row.
        add(boucleLabel1, new GridBagConstraints());

        // The same settings repeat for every label, so each cell has the same size and starting
        // icon. A change to one block should be made to all 32 to keep the row even.
        boucleLabel2.setFont(boucleLabel2.getFont().deriveFont(10.0f));
        boucleLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel2.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel2.setMaximumSize(new Dimension(17, 15));
        boucleLabel2.setMinimumSize(new Dimension(17, 15));
        boucleLabel2.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel2, new GridBagConstraints());

        boucleLabel3.setFont(boucleLabel3.getFont().deriveFont(10.0f));
        boucleLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel3.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel3.setMaximumSize(new Dimension(17, 15));
        boucleLabel3.setMinimumSize(new Dimension(17, 15));
        boucleLabel3.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel3, new GridBagConstraints());

        boucleLabel4.setFont(boucleLabel4.getFont().deriveFont(10.0f));
        boucleLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel4.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel4.setMaximumSize(new Dimension(17, 15));
        boucleLabel4.setMinimumSize(new Dimension(17, 15));
        boucleLabel4.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel4, new GridBagConstraints());

        boucleLabel5.setFont(boucleLabel5.getFont().deriveFont(10.0f));
        boucleLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel5.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel5.setMaximumSize(new Dimension(17, 15));
        boucleLabel5.setMinimumSize(new Dimension(17, 15));
        boucleLabel5.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel5, new GridBagConstraints());

        boucleLabel6.setFont(boucleLabel6.getFont().deriveFont(10.0f));
        boucleLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel6.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel6.setMaximumSize(new Dimension(17, 15));
        boucleLabel6.setMinimumSize(new Dimension(17, 15));
        boucleLabel6.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel6, new GridBagConstraints());

        boucleLabel7.setFont(boucleLabel7.getFont().deriveFont(10.0f));
        boucleLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel7.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel7.setMaximumSize(new Dimension(17, 15));
        boucleLabel7.setMinimumSize(new Dimension(17, 15));
        boucleLabel7.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel7, new GridBagConstraints());

        boucleLabel8.setFont(boucleLabel8.getFont().deriveFont(10.0f));
        boucleLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel8.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel8.setMaximumSize(new Dimension(17, 15));
        boucleLabel8.setMinimumSize(new Dimension(17, 15));
        boucleLabel8.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel8, new GridBagConstraints());

        boucleLabel9.setFont(boucleLabel9.getFont().deriveFont(10.0f));
        boucleLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel9.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel9.setMaximumSize(new Dimension(17, 15));
        boucleLabel9.setMinimumSize(new Dimension(17, 15));
        boucleLabel9.setPreferredSize(new Dimension(17, 15));
        // The ninth label follows the eighth horizontally; placement comes only from the add
        // order, not from any explicit grid cell.
        add(boucleLabel9, new GridBagConstraints());

        boucleLabel10.setFont(boucleLabel10.getFont().deriveFont(10.0f));
        boucleLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel10.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel10.setMaximumSize(new Dimension(17, 15));
        boucleLabel10.setMinimumSize(new Dimension(17, 15));
        boucleLabel10.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel10, new GridBagConstraints());

        boucleLabel11.setFont(boucleLabel11.getFont().deriveFont(10.0f));
        boucleLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel11.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel11.setMaximumSize(new Dimension(17, 15));
        boucleLabel11.setMinimumSize(new Dimension(17, 15));
        boucleLabel11.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel11, new GridBagConstraints());

        boucleLabel12.setFont(boucleLabel12.getFont().deriveFont(10.0f));
        boucleLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel12.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel12.setMaximumSize(new Dimension(17, 15));
        boucleLabel12.setMinimumSize(new Dimension(17, 15));
        boucleLabel12.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel12, new GridBagConstraints());

        boucleLabel13.setFont(boucleLabel13.getFont().deriveFont(10.0f));
        boucleLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel13.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel13.setMaximumSize(new Dimension(17, 15));
        boucleLabel13.setMinimumSize(new Dimension(17, 15));
        boucleLabel13.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel13, new GridBagConstraints());

        boucleLabel14.setFont(boucleLabel14.getFont().deriveFont(10.0f));
        boucleLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel14.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel14.setMaximumSize(new Dimension(17, 15));
        boucleLabel14.setMinimumSize(new Dimension(17, 15));
        boucleLabel14.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel14, new GridBagConstraints());

        boucleLabel15.setFont(boucleLabel15.getFont().deriveFont(10.0f));
        boucleLabel15.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel15.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel15.setMaximumSize(new Dimension(17, 15));
        boucleLabel15.setMinimumSize(new Dimension(17, 15));
        boucleLabel15.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel15, new GridBagConstraints());

        boucleLabel16.setFont(boucleLabel16.getFont().deriveFont(10.0f));
        boucleLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel16.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel16.setMaximumSize(new Dimension(17, 15));
        boucleLabel16.setMinimumSize(new Dimension(17, 15));
        boucleLabel16.setPreferredSize(new Dimension(17, 15));
        // Halfway point: boucleLabel16 is index 15, and the loops treat it like every other label.
        add(boucleLabel16, new GridBagConstraints());

        boucleLabel17.setFont(boucleLabel17.getFont().deriveFont(10.0f));
        boucleLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel17.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel17.setMaximumSize(new Dimension(17, 15));
        boucleLabel17.setMinimumSize(new Dimension(17, 15));
        boucleLabel17.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel17, new GridBagConstraints());

        boucleLabel18.setFont(boucleLabel18.getFont().deriveFont(10.0f));
        boucleLabel18.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel18.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel18.setMaximumSize(new Dimension(17, 15));
        boucleLabel18.setMinimumSize(new Dimension(17, 15));
        boucleLabel18.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel18, new GridBagConstraints());

        boucleLabel19.setFont(boucleLabel19.getFont().deriveFont(10.0f));
        boucleLabel19.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel19.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel19.setMaximumSize(new Dimension(17, 15));
        boucleLabel19.setMinimumSize(new Dimension(17, 15));
        boucleLabel19.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel19, new GridBagConstraints());

        boucleLabel20.setFont(boucleLabel20.getFont().deriveFont(10.0f));
        boucleLabel20.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel20.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel20.setMaximumSize(new Dimension(17, 15));
        boucleLabel20.setMinimumSize(new Dimension(17, 15));
        boucleLabel20.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel20, new GridBagConstraints());

        boucleLabel21.setFont(boucleLabel21.getFont().deriveFont(10.0f));
        boucleLabel21.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel21.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel21.setMaximumSize(new Dimension(17, 15));
        boucleLabel21.setMinimumSize(new Dimension(17, 15));
        boucleLabel21.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel21, new GridBagConstraints());

        boucleLabel22.setFont(boucleLabel22.getFont().deriveFont(10.0f));
        boucleLabel22.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel22.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel22.setMaximumSize(new Dimension(17, 15));
        boucleLabel22.setMinimumSize(new Dimension(17, 15));
        boucleLabel22.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel22, new GridBagConstraints());

        boucleLabel23.setFont(boucleLabel23.getFont().deriveFont(10.0f));
        boucleLabel23.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel23.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel23.setMaximumSize(new Dimension(17, 15));
        boucleLabel23.setMinimumSize(new Dimension(17, 15));
        boucleLabel23.setPreferredSize(new Dimension(17, 15));
        // Each block uses new constraints, so no setting carries over from the header's NORTHWEST
        // anchor or its fixed grid position.
        add(boucleLabel23, new GridBagConstraints());

        boucleLabel24.setFont(boucleLabel24.getFont().deriveFont(10.0f));
        boucleLabel24.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel24.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel24.setMaximumSize(new Dimension(17, 15));
        boucleLabel24.setMinimumSize(new Dimension(17, 15));
        boucleLabel24.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel24, new GridBagConstraints());

        boucleLabel25.setFont(boucleLabel25.getFont().deriveFont(10.0f));
        boucleLabel25.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel25.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel25.setMaximumSize(new Dimension(17, 15));
        boucleLabel25.setMinimumSize(new Dimension(17, 15));
        boucleLabel25.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel25, new GridBagConstraints());

        boucleLabel26.setFont(boucleLabel26.getFont().deriveFont(10.0f));
        boucleLabel26.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel26.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel26.setMaximumSize(new Dimension(17, 15));
        boucleLabel26.setMinimumSize(new Dimension(17, 15));
        boucleLabel26.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel26, new GridBagConstraints());

        boucleLabel27.setFont(boucleLabel27.getFont().deriveFont(10.0f));
        boucleLabel27.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel27.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel27.setMaximumSize(new Dimension(17, 15));
        boucleLabel27.setMinimumSize(new Dimension(17, 15));
        boucleLabel27.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel27, new GridBagConstraints());

        boucleLabel28.setFont(boucleLabel28.getFont().deriveFont(10.0f));
        boucleLabel28.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel28.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel28.setMaximumSize(new Dimension(17, 15));
        boucleLabel28.setMinimumSize(new Dimension(17, 15));
        boucleLabel28.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel28, new GridBagConstraints());

        boucleLabel29.setFont(boucleLabel29.getFont().deriveFont(10.0f));
        boucleLabel29.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel29.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel29.setMaximumSize(new Dimension(17, 15));
        boucleLabel29.setMinimumSize(new Dimension(17, 15));
        boucleLabel29.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel29, new GridBagConstraints());

        boucleLabel30.setFont(boucleLabel30.getFont().deriveFont(10.0f));
        boucleLabel30.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel30.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel30.setMaximumSize(new Dimension(17, 15));
        boucleLabel30.setMinimumSize(new Dimension(17, 15));
        boucleLabel30.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel30, new GridBagConstraints());

        boucleLabel31.setFont(boucleLabel31.getFont().deriveFont(10.0f));
        boucleLabel31.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel31.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel31.setMaximumSize(new Dimension(17, 15));
        boucleLabel31.setMinimumSize(new Dimension(17, 15));
        boucleLabel31.setPreferredSize(new Dimension(17, 15));
        add(boucleLabel31, new GridBagConstraints());

        // The last label, index 31, is the final fixed-width cell before the spacer.
        boucleLabel32.setFont(boucleLabel32.getFont().deriveFont(10.0f));
        boucleLabel32.setHorizontalAlignment(SwingConstants.CENTER);
        boucleLabel32.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        boucleLabel32.setMaximumSize(new Dimension(17, 15));
        boucleLabel32.setMinimumSize(new Dimension(17, 15));
        boucleLabel32.setPreferredSize(new Dimension(17, 15));
        // After this add, 33 components sit in the row: the header and the 32 labels.
        add(boucleLabel32, new GridBagConstraints());

        // The header's constraints object is replaced rather than reused, so the spacer gets none
        // of its gridx, gridy or anchor settings.
        gridBagConstraints = new GridBagConstraints();
        // Only the spacer has a nonzero weightx, so it takes all extra horizontal width and the
        // header and labels stay packed at the left.
        gridBagConstraints.weightx = 1.0;
        // The spacer has no text or icon; its only role is to take up the remaining width.
        add(spacerLabel, gridBagConstraints);
    }

    /**
     * These fields are listed in string order (1, 10, 11, ...), not numeric order. Their
     * declaration order has no effect, since only ajoutList sets the index mapping.
     */
    private JLabel boucleLabel1;
    private JLabel boucleLabel10;
    private JLabel boucleLabel11;
    private JLabel boucleLabel12;
    private JLabel boucleLabel13;
    private JLabel boucleLabel14;
    private JLabel boucleLabel15;
    private JLabel boucleLabel16;
    private JLabel boucleLabel17;
    private JLabel boucleLabel18;
    private JLabel boucleLabel19;
    private JLabel boucleLabel2;
    private JLabel boucleLabel20;
    private JLabel boucleLabel21;
    private JLabel boucleLabel22;
    private JLabel boucleLabel23;
    private JLabel boucleLabel24;
    private JLabel boucleLabel25;
    private JLabel boucleLabel26;
    private JLabel boucleLabel27;
    private JLabel boucleLabel28;
    private JLabel boucleLabel29;
    private JLabel boucleLabel3;
    private JLabel boucleLabel30;
    private JLabel boucleLabel31;
    private JLabel boucleLabel32;
    private JLabel boucleLabel4;
    private JLabel boucleLabel5;
    private JLabel boucleLabel6;
    private JLabel boucleLabel7;
    private JLabel boucleLabel8;
    private JLabel boucleLabel9;
    /**
     * The header is kept out of labelList, so the refresh loops never change its visibility,
     * tooltip or icon.
     */
    private JLabel headerLabel;
    /**
     * The spacer is also kept out of labelList, so visibility changes never touch it and it keeps
     * filling the row.
     */
    private JLabel spacerLabel;
}
