/*
 * Shows a row of 24 clickable icon labels, one per indexed GacheV4 resource, inside a
 * GridBagLayout panel headed by a title label. The constructor's order matters: initComponents
 * builds the labels, ajoutList puts them in index order in labelList, and only then can the loop
 * attach listeners, since labelList is null before ajoutList runs. Pressing a label opens a popup
 * of five MenuItemExploitation commands carrying that label's zero-based index. actualiseOnglet
 * shows or hides labels from the resource count in MainPrincipal.MIB and sets tooltips, and
 * actualise then repaints icons from the state frame returned by
 * MainPrincipal.FICHIER_EXPLOITATION.getTrame1(), skipping hidden labels.
 */
package _10.surveillance;

import _10.exploitation.Actualise;
import _10.exploitation.MenuItemExploitation;
import _10.exploitationCom.ComposantExploitationOnlget;

import galneNo.CharteGraphique2;
import galneNo.EnumIconeExplFinale;
import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;

import ressources2.GacheV4;

/**
 * Panel that is refreshed through Actualise.actualise and the inherited actualiseOnglet hook; list
 * position i is the index used for the popup commands, the tooltip lookup and the state queries,
 * so the label order in ajoutList must match the resource order.
 */
public class Explgache extends ComposantExploitationOnlget implements Actualise {

    /**
     * Labels in index order: position 0 holds shutterLabel1 and position 23 holds shutterLabel24;
     * it stays null until ajoutList runs in the constructor.
     */
    ArrayList<JLabel> labelList;
    /**
     * Built once per panel by passing the base ON image to Fonction.forcer; the same instance is
     * reused by actualise and by the popup's fourth item, so icon changes here affect both.
     */
    ImageIcon forcerON = Fonction.forcer(EnumIconeExplFinale.GACHE_ON.getImage());
    /**
     * Counterpart of forcerON for the OFF image, used by actualise for forced-off labels and by
     * the popup's third item.
     */
    ImageIcon forcerOFF = Fonction.forcer(EnumIconeExplFinale.GACHE_OFF.getImage());

    /**
     * Builds the components, indexes them, then gives each label a 10-point font and a press
     * listener; gridLabel's font is replaced at the end.
     */
    public Explgache() {
        initComponents();
        ajoutList();
        for (int i = 0; i < labelList.size(); i++) {
            // The loop variable cannot be captured by the anonymous listener, so its value is
            // copied into a final local; j + 1 becomes the 1-based number shown in menu text, e.g.
            // index 0 is shown as 1.
            final int j = i;
            final JLabel lab = labelList.get(i);
            lab.setFont(CharteGraphique2.FONT_PETITE_10);
            // mousePressed reacts to any button, not only the platform popup trigger, so a plain
            // left click also opens the menu.
            lab.addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) {
                    // A new menu is built on every press, so the texts are read from the bundle
                    // each time and no menu state survives between clicks.
                    JPopupMenu menu = new JPopupMenu();
                    // The five items share the arguments 8, 0, j, 0 in the same positions and
                    // differ only in the fourth argument, which runs 0 to 4 in menu order; j is
                    // the label's index, so item order and these values must stay aligned with
                    // whatever MenuItemExploitation does with them.
                    menu.add(new MenuItemExploitation(EnumIconeExplFinale.GACHE_OFF.getImage(), MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("OFF GÂCHE {0}"), j + 1), 8, 0, 0, j, 0));
                    menu.add(new MenuItemExploitation(EnumIconeExplFinale.GACHE_ON.getImage(), MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("ON TEMPO GÂCHE {0}"), j + 1), 8, 1, 0, j, 0));
                    // The two forced commands use the derived forcerOFF and forcerON icons, while
                    // the others use the base images straight from EnumIconeExplFinale.
                    menu.add(new MenuItemExploitation(forcerOFF, MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("FORCÉ OFF GÂCHE {0}"), j + 1), 8, 2, 0, j, 0));
                    menu.add(new MenuItemExploitation(forcerON, MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("FORCÉ ON GÂCHE {0}"), j + 1), 8, 3, 0, j, 0));
                    // The fifth item reuses the base OFF image and differs from the first only by
                    // its text and fourth argument, 4.
                    menu.add(new MenuItemExploitation(EnumIconeExplFinale.GACHE_OFF.getImage(), MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("DÉVERROUILLAGE GÂCHE {0}"), j + 1), 8, 4, 0, j, 0));
                    // Coordinates come from the event and are relative to the pressed label, so
                    // the menu opens where the press happened.
                    menu.show(lab, e.getPoint().x, e.getPoint().y);
                }
            });
        }
        // initComponents already derived a 10-point font for the title; this replaces it with the
        // shared chart font so the title matches the labels.
        gridLabel.setFont(CharteGraphique2.FONT_PETITE_10);
    }

    /**
     * Per-tab refresh that reshapes the row to the number of configured resources; it should run
     * before actualise, because actualise only touches labels left visible here.
     */
    @Override
    public void actualiseOnglet() {

        // Read once per refresh; label indexes at or above this count are hidden below.
        int numGAC = MainPrincipal.MIB.getNombreRessource(GacheV4.class);

        // Runs over all 24 labels whatever the count, so labels beyond it are hidden rather than
        // removed and keep their listeners.
        for (int i = 0; i < labelList.size(); i++) {
            JLabel tmp = labelList.get(i);
            // Tooltip pattern gets the 1-based number and the name from
            // getRessources(GacheV4.class, i); e.g. i = 2 fills {0} with 3 and {1} with that
            // resource's getNom().
            tmp.setToolTipText(MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("GÂCHE {0} [{1}]"), i + 1, MainPrincipal.MIB.getRessources(GacheV4.class, i).getNom()));

            // Same as i >= numGAC: with numGAC = 10, indexes 0 to 9 (labels 1 to 10) stay visible
            // and 10 to 23 are hidden; with 0 all are hidden, and with more than 24 all are shown.
            if (i > numGAC - 1) {
                tmp.setVisible(false);
            } else {
                tmp.setVisible(true);
            }
        }
    }

    /**
     * Repaints the icon of each visible label from the current state frame; hidden labels keep
     * whatever icon they had.
     */
    @Override
    public void actualise() {
        for (int i = 0; i < labelList.size(); i++) {
            JLabel tmp = labelList.get(i);
            // Relies on visibility set by actualiseOnglet; before that first call every label is
            // still visible by default and would be updated.
            if (tmp.isVisible()) {
                // Two flags per index pick one of four icons: state on and forced gives forcerON,
                // on and not forced the base ON image, off and forced forcerOFF, off and not
                // forced the base OFF image; e.g. index 5 with state false and forced true shows
                // forcerOFF on shutterLabel6.
                if (MainPrincipal.FICHIER_EXPLOITATION.getTrame1().getEtat_gache(i)) {
                    // getTrame1() is fetched again for each query, so the two flags may come from
                    // different frame objects if the frame is swapped between calls.
                    if (MainPrincipal.FICHIER_EXPLOITATION.getTrame1().isForcer_gache(i)) {
                        tmp.setIcon(forcerON);
                    } else {
                        tmp.setIcon(EnumIconeExplFinale.GACHE_ON.getImage());
                    }
                } else {
                    if (MainPrincipal.FICHIER_EXPLOITATION.getTrame1().isForcer_gache(i)) {
                        tmp.setIcon(forcerOFF);
                    } else {
                        tmp.setIcon(EnumIconeExplFinale.GACHE_OFF.getImage());
                    }
                }
            }
        }
    }

    /**
     * Fixes the index mapping: list position i holds shutterLabel(i + 1), and the list is
     * recreated, so a second call would drop nothing but replace the reference.
     */
    private void ajoutList() {
        labelList = new ArrayList<>();
        // Added in numeric order, unlike the alphabetical field declarations, which have no effect
        // on indexing.
        labelList.add(shutterLabel1);
        labelList.add(shutterLabel2);
        labelList.add(shutterLabel3);
        labelList.add(shutterLabel4);
        labelList.add(shutterLabel5);
        labelList.add(shutterLabel6);
        labelList.add(shutterLabel7);
        labelList.add(shutterLabel8);
        labelList.add(shutterLabel9);
        labelList.add(shutterLabel10);
        labelList.add(shutterLabel11);
        labelList.add(shutterLabel12);
        labelList.add(shutterLabel13);
        labelList.add(shutterLabel14);
        labelList.add(shutterLabel15);
        labelList.add(shutterLabel16);
        labelList.add(shutterLabel17);
        labelList.add(shutterLabel18);
        labelList.add(shutterLabel19);
        labelList.add(shutterLabel20);
        labelList.add(shutterLabel21);
        labelList.add(shutterLabel22);
        labelList.add(shutterLabel23);
        labelList.add(shutterLabel24);
    }

    /**
     * Creates and lays out the title label, the 24 strike labels and the filler.
     */
    private void initComponents() {

        // Every component is created before any layout code, since later steps reference all of
        // them.
        gridLabel = new javax.swing.JLabel();
        shutterLabel1 = new javax.swing.JLabel();
        shutterLabel2 = new javax.swing.JLabel();
        shutterLabel3 = new javax.swing.JLabel();
        shutterLabel4 = new javax.swing.JLabel();
        shutterLabel5 = new javax.swing.JLabel();
        shutterLabel6 = new javax.swing.JLabel();
        shutterLabel7 = new javax.swing.JLabel();
        shutterLabel8 = new javax.swing.JLabel();
        shutterLabel9 = new javax.swing.JLabel();
        shutterLabel10 = new javax.swing.JLabel();
        shutterLabel11 = new javax.swing.JLabel();
        shutterLabel12 = new javax.swing.JLabel();
        shutterLabel13 = new javax.swing.JLabel();
        shutterLabel14 = new javax.swing.JLabel();
        shutterLabel15 = new javax.swing.JLabel();
        shutterLabel16 = new javax.swing.JLabel();
        shutterLabel17 = new javax.swing.JLabel();
        shutterLabel18 = new javax.swing.JLabel();
        shutterLabel19 = new javax.swing.JLabel();
        shutterLabel20 = new javax.swing.JLabel();
        shutterLabel21 = new javax.swing.JLabel();
        shutterLabel22 = new javax.swing.JLabel();
        shutterLabel23 = new javax.swing.JLabel();
        shutterLabel24 = new javax.swing.JLabel();
        comp = new javax.swing.JLabel();

        // Components are added in this method's order; the title gets explicit cell 0,0 and the
        // rest use default relative constraints, which place each one in the next cell of the same
        // row.
        setLayout(new java.awt.GridBagLayout());

        // Size is set to a fixed 100 by 15 through all three size hints so the title cell does not
        // grow or shrink with its translated text.
        gridLabel.setFont(gridLabel.getFont().deriveFont(10f));
        gridLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_10/surveillance/traduction");
        // Key looked up in the same bundle the listeners and tooltips use; a missing key throws
        // MissingResourceException when the panel is built.
        gridLabel.setText(bundle.getString("GÂCHES")); // NOI18N
        gridLabel.setMaximumSize(new java.awt.Dimension(100, 15));
        gridLabel.setMinimumSize(new java.awt.Dimension(100, 15));
        gridLabel.setPreferredSize(new java.awt.Dimension(100, 15));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // NORTHWEST keeps the title at the top-left of its cell if the row is taller than the
        // title.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(gridLabel, gridBagConstraints);

        shutterLabel1.setFont(shutterLabel1.getFont().deriveFont(10f));
        shutterLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Each label starts with the OFF image loaded from the classpath; actualise later replaces
        // it with the EnumIconeExplFinale or derived icons.
        shutterLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        // Hand cursor shows the label can be pressed to open its command menu.
        shutterLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Minimum, maximum and preferred sizes are all 17 by 15 so every cell keeps one width and
        // the row stays evenly spaced.
        shutterLabel1.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel1.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel1.setPreferredSize(new java.awt.Dimension(17, 15));
        // A fresh default constraints object places this label right after the previous component
        // in the row.
        add(shutterLabel1, new java.awt.GridBagConstraints());

        shutterLabel2.setFont(shutterLabel2.getFont().deriveFont(10f));
        shutterLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel2.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel2.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel2.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel2, new java.awt.GridBagConstraints());

        shutterLabel3.setFont(shutterLabel3.getFont().deriveFont(10f));
        shutterLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel3.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel3.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel3.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel3, new java.awt.GridBagConstraints());

        shutterLabel4.setFont(shutterLabel4.getFont().deriveFont(10f));
        shutterLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel4.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel4.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel4.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel4, new java.awt.GridBagConstraints());

        shutterLabel5.setFont(shutterLabel5.getFont().deriveFont(10f));
        shutterLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel5.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel5.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel5.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel5, new java.awt.GridBagConstraints());

        shutterLabel6.setFont(shutterLabel6.getFont().deriveFont(10f));
        shutterLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel6.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel6.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel6.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel6, new java.awt.GridBagConstraints());

        shutterLabel7.setFont(shutterLabel7.getFont().deriveFont(10f));
        shutterLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel7.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel7.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel7.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel7, new java.awt.GridBagConstraints());

        shutterLabel8.setFont(shutterLabel8.getFont().deriveFont(10f));
        shutterLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel8.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel8.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel8.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel8, new java.awt.GridBagConstraints());

        shutterLabel9.setFont(shutterLabel9.getFont().deriveFont(10f));
        shutterLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel9.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel9.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel9.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel9, new java.awt.GridBagConstraints());

        shutterLabel10.setFont(shutterLabel10.getFont().deriveFont(10f));
        shutterLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel10.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel10.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel10.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel10, new java.awt.GridBagConstraints());

        shutterLabel11.setFont(shutterLabel11.getFont().deriveFont(10f));
        shutterLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel11.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel11.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel11.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel11, new java.awt.GridBagConstraints());

        shutterLabel12.setFont(shutterLabel12.getFont().deriveFont(10f));
        shutterLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel12.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel12.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel12.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel12.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel12, new java.awt.GridBagConstraints());

        shutterLabel13.setFont(shutterLabel13.getFont().deriveFont(10f));
        shutterLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel13.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel13.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel13.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel13, new java.awt.GridBagConstraints());

        shutterLabel14.setFont(shutterLabel14.getFont().deriveFont(10f));
        shutterLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel14.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel14.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel14.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel14, new java.awt.GridBagConstraints());

        shutterLabel15.setFont(shutterLabel15.getFont().deriveFont(10f));
        shutterLabel15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel15.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel15.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel15.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel15.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel15, new java.awt.GridBagConstraints());

        shutterLabel16.setFont(shutterLabel16.getFont().deriveFont(10f));
        shutterLabel16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel16.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel16.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel16.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel16, new java.awt.GridBagConstraints());

        shutterLabel17.setFont(shutterLabel17.getFont().deriveFont(10f));
        shutterLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel17.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel17.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel17.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel17.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel17, new java.awt.GridBagConstraints());

        shutterLabel18.setFont(shutterLabel18.getFont().deriveFont(10f));
        shutterLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel18.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel18.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel18.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel18.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel18, new java.awt.GridBagConstraints());

        shutterLabel19.setFont(shutterLabel19.getFont().deriveFont(10f));
        shutterLabel19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel19.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel19.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel19.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel19.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel19.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel19, new java.awt.GridBagConstraints());

        shutterLabel20.setFont(shutterLabel20.getFont().deriveFont(10f));
        shutterLabel20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel20.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel20.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel20.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel20.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel20, new java.awt.GridBagConstraints());

        shutterLabel21.setFont(shutterLabel21.getFont().deriveFont(10f));
        shutterLabel21.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel21.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel21.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel21.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel21.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel21.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel21, new java.awt.GridBagConstraints());

        shutterLabel22.setFont(shutterLabel22.getFont().deriveFont(10f));
        shutterLabel22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel22.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel22.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel22.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel22.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel22.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel22, new java.awt.GridBagConstraints());

        shutterLabel23.setFont(shutterLabel23.getFont().deriveFont(10f));
        shutterLabel23.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel23.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel23.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel23.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel23.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel23.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel23, new java.awt.GridBagConstraints());

        // Last of the 24 identical label setups; adding a 25th would also need a field, an
        // ajoutList entry and matching indexes in the state frame and resource list.
        shutterLabel24.setFont(shutterLabel24.getFont().deriveFont(10f));
        shutterLabel24.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        shutterLabel24.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/gacheOFF.png"))); // NOI18N
        shutterLabel24.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shutterLabel24.setMaximumSize(new java.awt.Dimension(17, 15));
        shutterLabel24.setMinimumSize(new java.awt.Dimension(17, 15));
        shutterLabel24.setPreferredSize(new java.awt.Dimension(17, 15));
        add(shutterLabel24, new java.awt.GridBagConstraints());

        // One-pixel filler added last: HORIZONTAL fill with weightx 1.0 gives it all spare width,
        // so the title and labels stay packed at the left instead of being centered when the panel
        // is wider than the row.
        comp.setFont(comp.getFont().deriveFont(10f));
        comp.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        comp.setMaximumSize(new java.awt.Dimension(1, 1));
        comp.setMinimumSize(new java.awt.Dimension(1, 1));
        comp.setPreferredSize(new java.awt.Dimension(1, 1));
        // A new constraints object is needed because the first one still holds the title's gridx,
        // gridy and anchor values.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        add(comp, gridBagConstraints);
    }

    /**
     * Components created in initComponents; only labelList decides each label's index, so this
     * declaration order does not matter.
     */
    private javax.swing.JLabel comp;
    private javax.swing.JLabel gridLabel;
    private javax.swing.JLabel shutterLabel1;
    private javax.swing.JLabel shutterLabel10;
    private javax.swing.JLabel shutterLabel11;
    private javax.swing.JLabel shutterLabel12;
    private javax.swing.JLabel shutterLabel13;
    private javax.swing.JLabel shutterLabel14;
    private javax.swing.JLabel shutterLabel15;
    private javax.swing.JLabel shutterLabel16;
    private javax.swing.JLabel shutterLabel17;
    private javax.swing.JLabel shutterLabel18;
    private javax.swing.JLabel shutterLabel19;
    private javax.swing.JLabel shutterLabel2;
    private javax.swing.JLabel shutterLabel20;
    private javax.swing.JLabel shutterLabel21;
    private javax.swing.JLabel shutterLabel22;
    private javax.swing.JLabel shutterLabel23;
    private javax.swing.JLabel shutterLabel24;
    private javax.swing.JLabel shutterLabel3;
    private javax.swing.JLabel shutterLabel4;
    private javax.swing.JLabel shutterLabel5;
    private javax.swing.JLabel shutterLabel6;
    private javax.swing.JLabel shutterLabel7;
    private javax.swing.JLabel shutterLabel8;
    private javax.swing.JLabel shutterLabel9;
}
