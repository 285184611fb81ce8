/*
 * Shows one surveillance group as a single row of Swing labels: a title, a people counter, a
 * group-state icon, a siren icon, 64 loop labels and a stretching filler. The constructor builds
 * the row, puts the 64 loop labels into labelList in loop order, and sets the fonts and the
 * localized group title. actualiseOnglet reads counts, names and loop assignments from
 * MainPrincipal.MIB. It hides the row or loop labels beyond the configured counts, sets tooltips,
 * and marks each loop label with empty text when the loop belongs to this group or ".." otherwise.
 * actualise reads the live flags from MainPrincipal.FICHIER_EXPLOITATION.getTrame1() to set the
 * group, delay, alarm and siren rendering. It passes only the empty-text loop labels to
 * FonctionExploitation.majBoucle, so actualiseOnglet must run first for the marking to apply.
 * Presses on the state and siren icons open popup menus of MenuItemExploitation commands for this
 * group.
 */
package _10.surveillance;

import _10.exploitation.Actualise;
import _10.exploitation.FonctionExploitation;
import _10.exploitation.MenuItemExploitation;
import _10.exploitationCom.ComposantExploitationOnlget;

import galneNo.CharteGraphique2;
import galneNo.EnumIconeExplFinale;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPopupMenu;

import ressources2.BoucleSurveillanceV4;
import ressources2.GroupeV4;

/**
 * Overrides both methods of Actualise: actualiseOnglet does the configuration pass and actualise
 * the live-state pass. Each instance is tied to the group index passed to its constructor, and no
 * method shown here changes that index afterwards.
 */
public class ExplGroupe extends ComposantExploitationOnlget implements Actualise {

    /**
     * Zero-based group index. Text shown to users adds 1, and a loop is matched when its
     * getGroupeAffect() equals this value plus 1, so loop assignments are one-based. For example,
     * the panel built with 2 is titled with 3 and tracks loops whose assigned group is 3. The same
     * value indexes the per-group flags of getTrame1() and the GroupeV4 resources directly,
     * without the offset.
     */
    int numeroGroupe;
    //listes des labels d'état des boucles de surveillance
    ArrayList<JLabel> labelList;
    /**
     * The panel's own background, captured in the constructor right after initComponents.
     * actualise puts it back on the gr label when the group alarm clears, which removes the red
     * set while the alarm was on.
     */
    Color defaultBackground;

    /**
     * Creates new form ExplGroupe
     */
    public ExplGroupe(int numGr) {
        // Stored before initComponents. The generated layout code doesn't read it, but the mouse
        // handlers wired there do read it when a press arrives.
        numeroGroupe = numGr;

        // Creates every label and lays out the row. It must run before ajoutList and the font loop
        // below, because bc1..bc64 and the header label fields are null until it has run.
        initComponents();

        // Read after initComponents so it reflects the panel as built. This is the panel's colour,
        // not the gr label's, and it is what the title falls back to after an alarm.
        defaultBackground = getBackground();
        // Fills labelList in loop order. The font loop below indexes it from 0 to 63, so this call
        // has to come first or labelList would still be null.
        ajoutList();


        //pour la taille
        for (int i = 0; i < 64; i++) {
            // Replaces the 10-point font derived in initComponents with the shared
            // CharteGraphique2 small font. The bound of 64 matches the 64 entries added by
            // ajoutList; a shorter list would throw IndexOutOfBoundsException here.
            labelList.get(i).setFont(CharteGraphique2.FONT_PETITE_10);
        }
        // The four header labels get the same font, so the whole row uses one text size.
        gr.setFont(CharteGraphique2.FONT_PETITE_10);
        etatgr.setFont(CharteGraphique2.FONT_PETITE_10);
        sirgr.setFont(CharteGraphique2.FONT_PETITE_10);
        cptgr.setFont(CharteGraphique2.FONT_PETITE_10);
        //le nom du groupe
        gr.setText(MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("GR {0} : "), numGr + 1));

        //pour le rafraichissement
        etatgr.setText("");
        // Clears the texts left by initComponents, so etatgr and sirgr show only their icons and
        // cptgr loses the "384" it was built with. The title set just above is the only text left
        // in the header.
        sirgr.setText("");
        cptgr.setText("");
    }

    /**
     * Configuration pass. It reads MIB data (names, counts and loop assignments) and none of the
     * live getTrame1() flags. It fixes which parts of the row are visible and sets the empty-text
     * or ".." marking that actualise relies on to pick the loops to refresh.
     */
    @Override
    public void actualiseOnglet() {
        //GROUPES
        gr.setToolTipText(MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("GR. DE SURV. {0} [{1}]"),
                numeroGroupe + 1, MainPrincipal.MIB.getRessources(GroupeV4.class, numeroGroupe).getNom()));

        // Configured counts: numBC decides how many of the 64 loop labels stay visible, and numGr
        // decides whether this row is shown at all.
        int numBC = MainPrincipal.MIB.getNombreRessource(BoucleSurveillanceV4.class);
        int numGr = MainPrincipal.MIB.getNombreRessource(GroupeV4.class);

        //la visibilité
        if (numeroGroupe + 1 > numGr) {
            // Example: with 4 groups configured, the panels for indexes 0 to 3 stay visible (index
            // 3 gives 4 > 4, which is false), while index 4 gives 5 > 4 and is hidden. Hiding the
            // row also makes actualise do nothing, because actualise checks isVisible() first.
            setVisible(false);
        } else {
            // The row becomes visible again once the count grows back to cover this index; the
            // next actualise call then refreshes its icons.
            setVisible(true);
        }
        //pour l'icone sirene
        sirgr.setToolTipText(MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("SIRÈNE GROUPE : {0} [{1}]"), numeroGroupe + 1, MainPrincipal.MIB.getRessources(GroupeV4.class, numeroGroupe).getNom()));
        //pour l'info bulle du compteur de personnes
        cptgr.setToolTipText(MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("COMPTEUR DE PERSONNES DU GROUPE : {0} [{1}]"), numeroGroupe + 1, MainPrincipal.MIB.getRessources(GroupeV4.class, numeroGroupe).getNom()));

        //BC
        for (int i = 0; i < 64; i++) {
            // tmp and labelList.get(i) are the same label. Position i maps to loop number i + 1 in
            // the tooltip text and to resource index i in MIB.
            JLabel tmp = labelList.get(i);
            labelList.get(i).setToolTipText(MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("BC. DE SURV. : {0} [{1}]"), i + 1, MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, i).getNom()));
            // Loops at indexes 0 to numBC - 1 exist in the configuration. For example, with numBC
            // = 40, labels 0 to 39 are shown and 40 to 63 are hidden.
            if (i < numBC) {
                tmp.setVisible(true);
                // getGroupeAffect() is compared with numeroGroupe + 1, so a loop's group number is
                // one-based. For the panel at index 0, loops reporting 1 belong here, and loops
                // reporting 0 or 2 do not.
                int groupeBcAffecte = ((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, i)).getGroupeAffect();
                if (groupeBcAffecte == (numeroGroupe + 1)) {
                    // Empty text is the marker actualise looks for: only labels whose text equals
                    // "" are handed to FonctionExploitation.majBoucle. The icon is cleared so that
                    // no icon from an earlier pass stays on the label before majBoucle is called.
                    tmp.setText("");//l'état de la boucle sera mis à jour dans actualise()
                    tmp.setIcon(null);
                } else {
                    // Loops that exist but belong to another group show ".." without an icon. The
                    // non-empty text keeps actualise from refreshing them, so setting this text to
                    // "" would make them update as if they were in this group.
                    tmp.setIcon(null);
                    tmp.setText("..");
                }
            } else {
                // Loops beyond the configured count are hidden rather than removed. labelList
                // therefore keeps all 64 entries, and the mapping from index to loop number stays
                // fixed.
                tmp.setVisible(false);
            }
        }
    }

    /**
     * Live-state pass. It reads the per-group flags of
     * MainPrincipal.FICHIER_EXPLOITATION.getTrame1() at index numeroGroupe. The steps run in a set
     * order: surveillance icon, then a delay icon that may overwrite it, then the alarm
     * background, the siren icon, the counter text and finally the loop labels assigned to this
     * group.
     */
    @Override
    public void actualise() {
        // Nothing is updated while the row is hidden, which is the case after actualiseOnglet
        // found numeroGroupe + 1 greater than the group count. A hidden row keeps its last icons
        // and colours until it is shown again and refreshed.
        if (isVisible()) {
            //pour l'icone groupe
            if (!MainPrincipal.FICHIER_EXPLOITATION.getTrame1().getEtat_gr(numeroGroupe)) {
                // getEtat_gr returning false selects the out-of-surveillance icon. The tooltip
                // joins the group title and the state text with " - ".
                etatgr.setIcon(EnumIconeExplFinale.GROUPE_HORS_SURV.getImage());

                // The title is rebuilt on every call from the GroupeV4 name: MessageFormat puts
                // the one-based number in {0} and the name in {1}. For index 0 and a group named
                // A, the result reads with 1 and [A].
                String s = MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("GR. DE SURV. {0} [{1}]"), numeroGroupe + 1, MainPrincipal.MIB.getRessources(GroupeV4.class, numeroGroupe).getNom());
                // The bundle keys here are the French texts themselves, and
                // ResourceBundle.getString throws MissingResourceException when a key is absent
                // from the bundle, so each key must exist there exactly as written.
                etatgr.setToolTipText(s + " - " + ResourceBundle.getBundle("_10/surveillance/traduction").getString("GROUPE HORS SURVEILLANCE"));
            }
            if (MainPrincipal.FICHIER_EXPLOITATION.getTrame1().getEtat_gr(numeroGroupe)) {
                // A second, separate check of the same flag rather than an else branch. For a
                // given true or false value, only one of the two branches sets the icon and
                // tooltip.
                etatgr.setIcon(EnumIconeExplFinale.GROUPE_EN_SURV.getImage());
                // Same title construction as the branch above; only the appended state text
                // differs, and it is what tells the two tooltips apart.
                String s = MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("GR. DE SURV. {0} [{1}]"), numeroGroupe + 1, MainPrincipal.MIB.getRessources(GroupeV4.class, numeroGroupe).getNom());
                etatgr.setToolTipText(s + " - " + ResourceBundle.getBundle("_10/surveillance/traduction").getString("GROUPE EN SURVEILLANCE"));
            }

            //TEMPO
            //si l'état du groupe est en tempo out
            if (MainPrincipal.FICHIER_EXPLOITATION.getTrame1().getEtat_tempo_out_gr(numeroGroupe)) {
                // Delay states are checked after the surveillance state so that their icon and
                // tooltip win. With surveillance and the exit-delay flag both true, the row shows
                // GROUPE_DELAI_OUT. Exit delay is tested first, so it takes precedence when both
                // delay flags are set. With neither flag set, the icon from the steps above stays.
                etatgr.setIcon(EnumIconeExplFinale.GROUPE_DELAI_OUT.getImage());
                // The tooltip is rebuilt in full here as well, so it matches the delay icon rather
                // than the surveillance text written a few lines earlier.
                String s = MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("GR. DE SURV. {0} [{1}]"), numeroGroupe + 1, MainPrincipal.MIB.getRessources(GroupeV4.class, numeroGroupe).getNom());
                etatgr.setToolTipText(s + " - " + ResourceBundle.getBundle("_10/surveillance/traduction").getString("GROUPE EN DÉLAI DE SORTIE"));
            } else if (MainPrincipal.FICHIER_EXPLOITATION.getTrame1().getEtat_tempo_in_gr(numeroGroupe)) {
                // The entry-delay icon and tooltip apply only when the exit-delay flag is false.
                etatgr.setIcon(EnumIconeExplFinale.GROUPE_DELAI_IN.getImage());
                String s = MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("GR. DE SURV. {0} [{1}]"), numeroGroupe + 1, MainPrincipal.MIB.getRessources(GroupeV4.class, numeroGroupe).getNom());
                etatgr.setToolTipText(s + " - " + ResourceBundle.getBundle("_10/surveillance/traduction").getString("GROUPE EN DÉLAI D'ENTRÉE"));
            }


            //alarme du groupe
            if (MainPrincipal.FICHIER_EXPLOITATION.getTrame1().getEtat_al_gr(numeroGroupe)) {
                // JLabel paints its background only when it is opaque, so setOpaque(true) is
                // needed for the red to show behind the group name.
                gr.setOpaque(true);
                gr.setBackground(Color.red);
            } else {
                // Turning opacity off lets the panel behind show through again. defaultBackground
                // is also restored, so a later setOpaque(true) doesn't bring the red back.
                gr.setOpaque(false);
                gr.setBackground(defaultBackground);
            }
            //si la sirene est on
            if (MainPrincipal.FICHIER_EXPLOITATION.getTrame1().getEtat_sir_gr(numeroGroupe)) {
                // On every visible call the siren icon follows the flag, switching between
                // SIRENE_ON and SIRENE_OFF. sirgr's tooltip is set by actualiseOnglet, not here.
                sirgr.setIcon(EnumIconeExplFinale.SIRENE_ON.getImage());
            } else {
                sirgr.setIcon(EnumIconeExplFinale.SIRENE_OFF.getImage());
            }

            //compteur de personnes
            cptgr.setText("");

            //BC
            for (int i = 0; i < 64; i++) {
                // Walks all 64 positions. Label i is paired with the zero-based loop index i when
                // passed to majBoucle.
                JLabel tmp = labelList.get(i);
                // Only labels that actualiseOnglet left with empty text, meaning loops assigned to
                // this group, are refreshed; labels marked ".." are skipped. Before
                // actualiseOnglet has run, every bc label still has the empty text a new JLabel
                // starts with, so all 64 would be passed.
                if ("".equals(tmp.getText())) {//si la boucle est affectée au groupe
                    // majBoucle receives the label and the zero-based loop index and renders that
                    // loop's state. If anything put non-empty text into the label, the label would
                    // drop out of this refresh from the next call on.
                    FonctionExploitation.majBoucle(tmp, i);
                }
            }
        }
    }

    /**
     * Builds labelList so that position i holds the label for loop i + 1: bc1 at 0 and bc64 at 63.
     * The order of these adds is the only thing tying labels to loop numbers. Each call starts
     * from a new list, so repeated calls hold the same 64 labels without duplicates.
     */
    private void ajoutList() {
        labelList = new ArrayList<JLabel>();

        // bc1 first: index 0, number 1 in its tooltip, and MIB loop index 0.
        labelList.add(bc1);
        labelList.add(bc2);
        labelList.add(bc3);
        labelList.add(bc4);
        labelList.add(bc5);
        labelList.add(bc6);
        labelList.add(bc7);
        labelList.add(bc8);
        labelList.add(bc9);
        labelList.add(bc10);
        labelList.add(bc11);
        labelList.add(bc12);
        labelList.add(bc13);
        labelList.add(bc14);
        labelList.add(bc15);
        labelList.add(bc16);
        labelList.add(bc17);
        labelList.add(bc18);
        labelList.add(bc19);
        labelList.add(bc20);
        labelList.add(bc21);
        labelList.add(bc22);
        labelList.add(bc23);
        labelList.add(bc24);
        labelList.add(bc25);
        labelList.add(bc26);
        labelList.add(bc27);
        labelList.add(bc28);
        labelList.add(bc29);
        labelList.add(bc30);
        labelList.add(bc31);
        labelList.add(bc32);
        // bc33 lands at index 32, so it is shown only when at least 33 loops are configured (32 <
        // numBC).
        labelList.add(bc33);
        labelList.add(bc34);
        labelList.add(bc35);
        labelList.add(bc36);
        labelList.add(bc37);
        labelList.add(bc38);
        labelList.add(bc39);
        labelList.add(bc40);
        labelList.add(bc41);
        labelList.add(bc42);
        labelList.add(bc43);
        labelList.add(bc44);
        labelList.add(bc45);
        labelList.add(bc46);
        labelList.add(bc47);
        labelList.add(bc48);
        // bc49 sits at index 48. With numBC = 48 it is the first label hidden, since 48 < 48 is
        // false.
        labelList.add(bc49);
        labelList.add(bc50);
        labelList.add(bc51);
        labelList.add(bc52);
        labelList.add(bc53);
        labelList.add(bc54);
        labelList.add(bc55);
        labelList.add(bc56);
        labelList.add(bc57);
        labelList.add(bc58);
        labelList.add(bc59);
        labelList.add(bc60);
        labelList.add(bc61);
        labelList.add(bc62);
        labelList.add(bc63);
        // bc64 is added last, giving 64 entries, which matches the bound of 64 used by every loop
        // over labelList in this class.
        labelList.add(bc64);
    }

    /**
         * This method is called from within the constructor to initialize the
         * form. WARNING: Do NOT modify this code. The content of this method is
         * always regenerated by the Form Editor.
         */
        @SuppressWarnings("unchecked")
        // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
        private void initComponents() {

                // The header labels are created first and later added at explicit grid columns 0
                // to 3 of row 0; the loop labels and the filler follow them.
                gr = new javax.swing.JLabel();
                cptgr = new javax.swing.JLabel();
                etatgr = new javax.swing.JLabel();
                sirgr = new javax.swing.JLabel();
                // The loop labels are created in numeric order, but their on-screen order comes
                // from the add calls further down.
                bc1 = new javax.swing.JLabel();
                bc2 = new javax.swing.JLabel();
                bc3 = new javax.swing.JLabel();
                bc4 = new javax.swing.JLabel();
                bc5 = new javax.swing.JLabel();
                bc6 = new javax.swing.JLabel();
                bc7 = new javax.swing.JLabel();
                bc8 = new javax.swing.JLabel();
                bc9 = new javax.swing.JLabel();
                bc10 = new javax.swing.JLabel();
                bc11 = new javax.swing.JLabel();
                bc12 = new javax.swing.JLabel();
                bc13 = new javax.swing.JLabel();
                bc14 = new javax.swing.JLabel();
                bc15 = new javax.swing.JLabel();
                bc16 = new javax.swing.JLabel();
                bc17 = new javax.swing.JLabel();
                bc18 = new javax.swing.JLabel();
                bc19 = new javax.swing.JLabel();
                bc20 = new javax.swing.JLabel();
                bc21 = new javax.swing.JLabel();
                bc22 = new javax.swing.JLabel();
                bc23 = new javax.swing.JLabel();
                bc24 = new javax.swing.JLabel();
                bc25 = new javax.swing.JLabel();
                bc26 = new javax.swing.JLabel();
                bc27 = new javax.swing.JLabel();
                bc28 = new javax.swing.JLabel();
                bc29 = new javax.swing.JLabel();
                bc30 = new javax.swing.JLabel();
                bc31 = new javax.swing.JLabel();
                bc32 = new javax.swing.JLabel();
                bc33 = new javax.swing.JLabel();
                bc34 = new javax.swing.JLabel();
                bc35 = new javax.swing.JLabel();
                bc36 = new javax.swing.JLabel();
                bc37 = new javax.swing.JLabel();
                bc38 = new javax.swing.JLabel();
                bc39 = new javax.swing.JLabel();
                bc40 = new javax.swing.JLabel();
                bc41 = new javax.swing.JLabel();
                bc42 = new javax.swing.JLabel();
                bc43 = new javax.swing.JLabel();
                bc44 = new javax.swing.JLabel();
                bc45 = new javax.swing.JLabel();
                bc46 = new javax.swing.JLabel();
                bc47 = new javax.swing.JLabel();
                bc48 = new javax.swing.JLabel();
                bc49 = new javax.swing.JLabel();
                bc50 = new javax.swing.JLabel();
                bc51 = new javax.swing.JLabel();
                bc52 = new javax.swing.JLabel();
                bc53 = new javax.swing.JLabel();
                bc54 = new javax.swing.JLabel();
                bc55 = new javax.swing.JLabel();
                bc56 = new javax.swing.JLabel();
                bc57 = new javax.swing.JLabel();
                bc58 = new javax.swing.JLabel();
                bc59 = new javax.swing.JLabel();
                bc60 = new javax.swing.JLabel();
                bc61 = new javax.swing.JLabel();
                bc62 = new javax.swing.JLabel();
                bc63 = new javax.swing.JLabel();
                bc64 = new javax.swing.JLabel();
                // jLabel1 gets no text or icon anywhere here; it is only the stretching filler
                // added at the end of the row.
                jLabel1 = new javax.swing.JLabel();

                // GridBagLayout places the row. The header labels take explicit columns, then the
                // 64 loop labels and the filler use default constraints, whose RELATIVE gridx puts
                // each one right after the previously added component. The preferred width adds up
                // to 45 + 15 + 20 + 20 + 64 × 17 = 1188 pixels, at a height of 15.
                setLayout(new java.awt.GridBagLayout());

                // The 10-point font derived here is replaced by CharteGraphique2.FONT_PETITE_10 in
                // the constructor. The "Gr 16 : " text is also replaced there with the localized
                // title.
                gr.setFont(gr.getFont().deriveFont(10f));
                gr.setText("Gr 16 : ");
                // Equal minimum, preferred and maximum sizes pin the title at 45 × 15, so titles
                // of different lengths take the same width. GridBagLayout sizes components from
                // the minimum and preferred sizes.
                gr.setMaximumSize(new java.awt.Dimension(45, 15));
                gr.setMinimumSize(new java.awt.Dimension(45, 15));
                gr.setPreferredSize(new java.awt.Dimension(45, 15));
                // A new constraints object is assigned before each further header label, so fields
                // set for one label don't carry over to the next.
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 0;
                // NORTHWEST keeps the label at the top-left of its cell if the cell is ever larger
                // than the label.
                gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
                add(gr, gridBagConstraints);

                cptgr.setFont(cptgr.getFont().deriveFont(10f));
                cptgr.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                // The "384" text is cleared by the constructor before the panel is shown, and
                // actualise clears it again on every visible call.
                cptgr.setText("384");
                // A hand cursor is shown over the counter, and presses are forwarded to
                // cptgrMousePressed by the adapter below.
                cptgr.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                cptgr.setMaximumSize(new java.awt.Dimension(15, 15));
                cptgr.setMinimumSize(new java.awt.Dimension(15, 15));
                cptgr.setPreferredSize(new java.awt.Dimension(15, 15));
                // The anonymous MouseAdapter overrides only mousePressed; other mouse events fall
                // to the adapter's empty defaults.
                cptgr.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mousePressed(java.awt.event.MouseEvent evt) {
                                cptgrMousePressed(evt);
                        }
                });
                // The counter goes in column 1, directly after the 45-pixel title.
                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
                add(cptgr, gridBagConstraints);

                etatgr.setFont(etatgr.getFont().deriveFont(10f));
                // getResource with a leading "/" looks the icon up from the classpath root. A
                // missing file gives null, and new ImageIcon with a null URL throws, so the panel
                // can't be built without this resource. actualise later replaces the icon with one
                // from EnumIconeExplFinale.
                etatgr.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/groupeOFF.png"))); // NOI18N
                etatgr.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                etatgr.setMaximumSize(new java.awt.Dimension(20, 15));
                etatgr.setMinimumSize(new java.awt.Dimension(20, 15));
                etatgr.setPreferredSize(new java.awt.Dimension(20, 15));
                // A press on the state icon opens the group command menu built in
                // etatgrMousePressed.
                etatgr.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mousePressed(java.awt.event.MouseEvent evt) {
                                etatgrMousePressed(evt);
                        }
                });
                // The state icon goes in column 2, between the counter and the siren icon.
                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
                add(etatgr, gridBagConstraints);

                sirgr.setFont(sirgr.getFont().deriveFont(10f));
                // Starts with the sireneOFF resource; actualise swaps it for SIRENE_ON or
                // SIRENE_OFF from EnumIconeExplFinale.
                sirgr.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/sireneOFF.png"))); // NOI18N
                sirgr.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                sirgr.setMaximumSize(new java.awt.Dimension(20, 15));
                sirgr.setMinimumSize(new java.awt.Dimension(20, 15));
                sirgr.setPreferredSize(new java.awt.Dimension(20, 15));
                // A press on the siren icon opens the siren command menu built in
                // sirgrMousePressed.
                sirgr.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mousePressed(java.awt.event.MouseEvent evt) {
                                sirgrMousePressed(evt);
                        }
                });
                // The siren icon takes column 3, the last explicit column; everything added after
                // it is placed relative to it.
                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 3;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
                add(sirgr, gridBagConstraints);

                // Each of the 64 loop labels gets the same setup from here on: a 10-point font,
                // centred content, the apOFF icon and a fixed 17 × 15 size. For every configured
                // loop, actualiseOnglet sets the icon to null, so this icon shows only until that
                // first call.
                bc1.setFont(bc1.getFont().deriveFont(10f));
                bc1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc1.setMaximumSize(new java.awt.Dimension(17, 15));
                bc1.setMinimumSize(new java.awt.Dimension(17, 15));
                bc1.setPreferredSize(new java.awt.Dimension(17, 15));
                // Each loop label gets a fresh default GridBagConstraints. RELATIVE gridx places
                // it right after the previous component in the same row, and the default CENTER
                // anchor and zero weight keep it at its fixed width.
                add(bc1, new java.awt.GridBagConstraints());

                // bc2 follows bc1 only because it is added next; the numbering of the fields plays
                // no part in placement.
                bc2.setFont(bc2.getFont().deriveFont(10f));
                bc2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc2.setMaximumSize(new java.awt.Dimension(17, 15));
                bc2.setMinimumSize(new java.awt.Dimension(17, 15));
                bc2.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc2, new java.awt.GridBagConstraints());

                bc3.setFont(bc3.getFont().deriveFont(10f));
                bc3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc3.setMaximumSize(new java.awt.Dimension(17, 15));
                bc3.setMinimumSize(new java.awt.Dimension(17, 15));
                bc3.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc3, new java.awt.GridBagConstraints());

                bc4.setFont(bc4.getFont().deriveFont(10f));
                bc4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc4.setMaximumSize(new java.awt.Dimension(17, 15));
                bc4.setMinimumSize(new java.awt.Dimension(17, 15));
                bc4.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc4, new java.awt.GridBagConstraints());

                bc5.setFont(bc5.getFont().deriveFont(10f));
                bc5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc5.setMaximumSize(new java.awt.Dimension(17, 15));
                bc5.setMinimumSize(new java.awt.Dimension(17, 15));
                bc5.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc5, new java.awt.GridBagConstraints());

                bc6.setFont(bc6.getFont().deriveFont(10f));
                bc6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc6.setMaximumSize(new java.awt.Dimension(17, 15));
                bc6.setMinimumSize(new java.awt.Dimension(17, 15));
                bc6.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc6, new java.awt.GridBagConstraints());

                bc7.setFont(bc7.getFont().deriveFont(10f));
                bc7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc7.setMaximumSize(new java.awt.Dimension(17, 15));
                bc7.setMinimumSize(new java.awt.Dimension(17, 15));
                bc7.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc7, new java.awt.GridBagConstraints());

                bc8.setFont(bc8.getFont().deriveFont(10f));
                bc8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc8.setMaximumSize(new java.awt.Dimension(17, 15));
                bc8.setMinimumSize(new java.awt.Dimension(17, 15));
                bc8.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc8, new java.awt.GridBagConstraints());

                bc9.setFont(bc9.getFont().deriveFont(10f));
                bc9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc9.setMaximumSize(new java.awt.Dimension(17, 15));
                bc9.setMinimumSize(new java.awt.Dimension(17, 15));
                bc9.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc9, new java.awt.GridBagConstraints());

                // bc10 is set up like the others. It lands in the tenth loop position because its
                // add call comes tenth, even though its field declaration sits right after bc1's.
                bc10.setFont(bc10.getFont().deriveFont(10f));
                bc10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc10.setMaximumSize(new java.awt.Dimension(17, 15));
                bc10.setMinimumSize(new java.awt.Dimension(17, 15));
                bc10.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc10, new java.awt.GridBagConstraints());

                bc11.setFont(bc11.getFont().deriveFont(10f));
                bc11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc11.setMaximumSize(new java.awt.Dimension(17, 15));
                bc11.setMinimumSize(new java.awt.Dimension(17, 15));
                bc11.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc11, new java.awt.GridBagConstraints());

                bc12.setFont(bc12.getFont().deriveFont(10f));
                bc12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc12.setMaximumSize(new java.awt.Dimension(17, 15));
                bc12.setMinimumSize(new java.awt.Dimension(17, 15));
                bc12.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc12, new java.awt.GridBagConstraints());

                bc13.setFont(bc13.getFont().deriveFont(10f));
                bc13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc13.setMaximumSize(new java.awt.Dimension(17, 15));
                bc13.setMinimumSize(new java.awt.Dimension(17, 15));
                bc13.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc13, new java.awt.GridBagConstraints());

                bc14.setFont(bc14.getFont().deriveFont(10f));
                bc14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc14.setMaximumSize(new java.awt.Dimension(17, 15));
                bc14.setMinimumSize(new java.awt.Dimension(17, 15));
                bc14.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc14, new java.awt.GridBagConstraints());

                bc15.setFont(bc15.getFont().deriveFont(10f));
                bc15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc15.setMaximumSize(new java.awt.Dimension(17, 15));
                bc15.setMinimumSize(new java.awt.Dimension(17, 15));
                bc15.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc15, new java.awt.GridBagConstraints());

                bc16.setFont(bc16.getFont().deriveFont(10f));
                bc16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc16.setMaximumSize(new java.awt.Dimension(17, 15));
                bc16.setMinimumSize(new java.awt.Dimension(17, 15));
                bc16.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc16, new java.awt.GridBagConstraints());

                bc17.setFont(bc17.getFont().deriveFont(10f));
                bc17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc17.setMaximumSize(new java.awt.Dimension(17, 15));
                bc17.setMinimumSize(new java.awt.Dimension(17, 15));
                bc17.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc17, new java.awt.GridBagConstraints());

                bc18.setFont(bc18.getFont().deriveFont(10f));
                bc18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc18.setMaximumSize(new java.awt.Dimension(17, 15));
                bc18.setMinimumSize(new java.awt.Dimension(17, 15));
                bc18.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc18, new java.awt.GridBagConstraints());

                bc19.setFont(bc19.getFont().deriveFont(10f));
                bc19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc19.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc19.setMaximumSize(new java.awt.Dimension(17, 15));
                bc19.setMinimumSize(new java.awt.Dimension(17, 15));
                bc19.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc19, new java.awt.GridBagConstraints());

                bc20.setFont(bc20.getFont().deriveFont(10f));
                bc20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc20.setMaximumSize(new java.awt.Dimension(17, 15));
                bc20.setMinimumSize(new java.awt.Dimension(17, 15));
                bc20.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc20, new java.awt.GridBagConstraints());

                bc21.setFont(bc21.getFont().deriveFont(10f));
                bc21.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc21.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc21.setMaximumSize(new java.awt.Dimension(17, 15));
                bc21.setMinimumSize(new java.awt.Dimension(17, 15));
                bc21.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc21, new java.awt.GridBagConstraints());

                bc22.setFont(bc22.getFont().deriveFont(10f));
                bc22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc22.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc22.setMaximumSize(new java.awt.Dimension(17, 15));
                bc22.setMinimumSize(new java.awt.Dimension(17, 15));
                bc22.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc22, new java.awt.GridBagConstraints());

                bc23.setFont(bc23.getFont().deriveFont(10f));
                bc23.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc23.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc23.setMaximumSize(new java.awt.Dimension(17, 15));
                bc23.setMinimumSize(new java.awt.Dimension(17, 15));
                bc23.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc23, new java.awt.GridBagConstraints());

                bc24.setFont(bc24.getFont().deriveFont(10f));
                bc24.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc24.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc24.setMaximumSize(new java.awt.Dimension(17, 15));
                bc24.setMinimumSize(new java.awt.Dimension(17, 15));
                bc24.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc24, new java.awt.GridBagConstraints());

                bc25.setFont(bc25.getFont().deriveFont(10f));
                bc25.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc25.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc25.setMaximumSize(new java.awt.Dimension(17, 15));
                bc25.setMinimumSize(new java.awt.Dimension(17, 15));
                bc25.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc25, new java.awt.GridBagConstraints());

                bc26.setFont(bc26.getFont().deriveFont(10f));
                bc26.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc26.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc26.setMaximumSize(new java.awt.Dimension(17, 15));
                bc26.setMinimumSize(new java.awt.Dimension(17, 15));
                bc26.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc26, new java.awt.GridBagConstraints());

                bc27.setFont(bc27.getFont().deriveFont(10f));
                bc27.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc27.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc27.setMaximumSize(new java.awt.Dimension(17, 15));
                bc27.setMinimumSize(new java.awt.Dimension(17, 15));
                bc27.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc27, new java.awt.GridBagConstraints());

                bc28.setFont(bc28.getFont().deriveFont(10f));
                bc28.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc28.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc28.setMaximumSize(new java.awt.Dimension(17, 15));
                bc28.setMinimumSize(new java.awt.Dimension(17, 15));
                bc28.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc28, new java.awt.GridBagConstraints());

                bc29.setFont(bc29.getFont().deriveFont(10f));
                bc29.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc29.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc29.setMaximumSize(new java.awt.Dimension(17, 15));
                bc29.setMinimumSize(new java.awt.Dimension(17, 15));
                bc29.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc29, new java.awt.GridBagConstraints());

                bc30.setFont(bc30.getFont().deriveFont(10f));
                bc30.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc30.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc30.setMaximumSize(new java.awt.Dimension(17, 15));
                bc30.setMinimumSize(new java.awt.Dimension(17, 15));
                bc30.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc30, new java.awt.GridBagConstraints());

                bc31.setFont(bc31.getFont().deriveFont(10f));
                bc31.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc31.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc31.setMaximumSize(new java.awt.Dimension(17, 15));
                bc31.setMinimumSize(new java.awt.Dimension(17, 15));
                bc31.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc31, new java.awt.GridBagConstraints());

                bc32.setFont(bc32.getFont().deriveFont(10f));
                bc32.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc32.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc32.setMaximumSize(new java.awt.Dimension(17, 15));
                bc32.setMinimumSize(new java.awt.Dimension(17, 15));
                bc32.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc32, new java.awt.GridBagConstraints());

                // bc33 continues the same pattern. Its column follows bc32 purely from the add
                // order, so reordering these blocks would reorder the loops on screen while
                // labelList keeps its own order and tooltips would no longer match positions.
                bc33.setFont(bc33.getFont().deriveFont(10f));
                bc33.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc33.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc33.setMaximumSize(new java.awt.Dimension(17, 15));
                bc33.setMinimumSize(new java.awt.Dimension(17, 15));
                bc33.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc33, new java.awt.GridBagConstraints());

                bc34.setFont(bc34.getFont().deriveFont(10f));
                bc34.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc34.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc34.setMaximumSize(new java.awt.Dimension(17, 15));
                bc34.setMinimumSize(new java.awt.Dimension(17, 15));
                bc34.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc34, new java.awt.GridBagConstraints());

                bc35.setFont(bc35.getFont().deriveFont(10f));
                bc35.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc35.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc35.setMaximumSize(new java.awt.Dimension(17, 15));
                bc35.setMinimumSize(new java.awt.Dimension(17, 15));
                bc35.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc35, new java.awt.GridBagConstraints());

                bc36.setFont(bc36.getFont().deriveFont(10f));
                bc36.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc36.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc36.setMaximumSize(new java.awt.Dimension(17, 15));
                bc36.setMinimumSize(new java.awt.Dimension(17, 15));
                bc36.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc36, new java.awt.GridBagConstraints());

                bc37.setFont(bc37.getFont().deriveFont(10f));
                bc37.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc37.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc37.setMaximumSize(new java.awt.Dimension(17, 15));
                bc37.setMinimumSize(new java.awt.Dimension(17, 15));
                bc37.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc37, new java.awt.GridBagConstraints());

                bc38.setFont(bc38.getFont().deriveFont(10f));
                bc38.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc38.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc38.setMaximumSize(new java.awt.Dimension(17, 15));
                bc38.setMinimumSize(new java.awt.Dimension(17, 15));
                bc38.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc38, new java.awt.GridBagConstraints());

                bc39.setFont(bc39.getFont().deriveFont(10f));
                bc39.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc39.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc39.setMaximumSize(new java.awt.Dimension(17, 15));
                bc39.setMinimumSize(new java.awt.Dimension(17, 15));
                bc39.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc39, new java.awt.GridBagConstraints());

                bc40.setFont(bc40.getFont().deriveFont(10f));
                bc40.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc40.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc40.setMaximumSize(new java.awt.Dimension(17, 15));
                bc40.setMinimumSize(new java.awt.Dimension(17, 15));
                bc40.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc40, new java.awt.GridBagConstraints());

                bc41.setFont(bc41.getFont().deriveFont(10f));
                bc41.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc41.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc41.setMaximumSize(new java.awt.Dimension(17, 15));
                bc41.setMinimumSize(new java.awt.Dimension(17, 15));
                bc41.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc41, new java.awt.GridBagConstraints());

                bc42.setFont(bc42.getFont().deriveFont(10f));
                bc42.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc42.setMaximumSize(new java.awt.Dimension(17, 15));
                bc42.setMinimumSize(new java.awt.Dimension(17, 15));
                bc42.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc42, new java.awt.GridBagConstraints());

                bc43.setFont(bc43.getFont().deriveFont(10f));
                bc43.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc43.setMaximumSize(new java.awt.Dimension(17, 15));
                bc43.setMinimumSize(new java.awt.Dimension(17, 15));
                bc43.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc43, new java.awt.GridBagConstraints());

                bc44.setFont(bc44.getFont().deriveFont(10f));
                bc44.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc44.setMaximumSize(new java.awt.Dimension(17, 15));
                bc44.setMinimumSize(new java.awt.Dimension(17, 15));
                bc44.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc44, new java.awt.GridBagConstraints());

                bc45.setFont(bc45.getFont().deriveFont(10f));
                bc45.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc45.setMaximumSize(new java.awt.Dimension(17, 15));
                bc45.setMinimumSize(new java.awt.Dimension(17, 15));
                bc45.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc45, new java.awt.GridBagConstraints());

                bc46.setFont(bc46.getFont().deriveFont(10f));
                bc46.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc46.setMaximumSize(new java.awt.Dimension(17, 15));
                bc46.setMinimumSize(new java.awt.Dimension(17, 15));
                bc46.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc46, new java.awt.GridBagConstraints());

                bc47.setFont(bc47.getFont().deriveFont(10f));
                bc47.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc47.setMaximumSize(new java.awt.Dimension(17, 15));
                bc47.setMinimumSize(new java.awt.Dimension(17, 15));
                bc47.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc47, new java.awt.GridBagConstraints());

                bc48.setFont(bc48.getFont().deriveFont(10f));
                bc48.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc48.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc48.setMaximumSize(new java.awt.Dimension(17, 15));
                bc48.setMinimumSize(new java.awt.Dimension(17, 15));
                bc48.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc48, new java.awt.GridBagConstraints());

                // At 17 pixels each, bc49 starts 100 + 48 × 17 = 916 pixels from the left edge at
                // preferred sizes.
                bc49.setFont(bc49.getFont().deriveFont(10f));
                bc49.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc49.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc49.setMaximumSize(new java.awt.Dimension(17, 15));
                bc49.setMinimumSize(new java.awt.Dimension(17, 15));
                bc49.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc49, new java.awt.GridBagConstraints());

                bc50.setFont(bc50.getFont().deriveFont(10f));
                bc50.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc50.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc50.setMaximumSize(new java.awt.Dimension(17, 15));
                bc50.setMinimumSize(new java.awt.Dimension(17, 15));
                bc50.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc50, new java.awt.GridBagConstraints());

                bc51.setFont(bc51.getFont().deriveFont(10f));
                bc51.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc51.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc51.setMaximumSize(new java.awt.Dimension(17, 15));
                bc51.setMinimumSize(new java.awt.Dimension(17, 15));
                bc51.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc51, new java.awt.GridBagConstraints());

                bc52.setFont(bc52.getFont().deriveFont(10f));
                bc52.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc52.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc52.setMaximumSize(new java.awt.Dimension(17, 15));
                bc52.setMinimumSize(new java.awt.Dimension(17, 15));
                bc52.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc52, new java.awt.GridBagConstraints());

                bc53.setFont(bc53.getFont().deriveFont(10f));
                bc53.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc53.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc53.setMaximumSize(new java.awt.Dimension(17, 15));
                bc53.setMinimumSize(new java.awt.Dimension(17, 15));
                bc53.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc53, new java.awt.GridBagConstraints());

                bc54.setFont(bc54.getFont().deriveFont(10f));
                bc54.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc54.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc54.setMaximumSize(new java.awt.Dimension(17, 15));
                bc54.setMinimumSize(new java.awt.Dimension(17, 15));
                bc54.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc54, new java.awt.GridBagConstraints());

                bc55.setFont(bc55.getFont().deriveFont(10f));
                bc55.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc55.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc55.setMaximumSize(new java.awt.Dimension(17, 15));
                bc55.setMinimumSize(new java.awt.Dimension(17, 15));
                bc55.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc55, new java.awt.GridBagConstraints());

                bc56.setFont(bc56.getFont().deriveFont(10f));
                bc56.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc56.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc56.setMaximumSize(new java.awt.Dimension(17, 15));
                bc56.setMinimumSize(new java.awt.Dimension(17, 15));
                bc56.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc56, new java.awt.GridBagConstraints());

                bc57.setFont(bc57.getFont().deriveFont(10f));
                bc57.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc57.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc57.setMaximumSize(new java.awt.Dimension(17, 15));
                bc57.setMinimumSize(new java.awt.Dimension(17, 15));
                bc57.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc57, new java.awt.GridBagConstraints());

                bc58.setFont(bc58.getFont().deriveFont(10f));
                bc58.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc58.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc58.setMaximumSize(new java.awt.Dimension(17, 15));
                bc58.setMinimumSize(new java.awt.Dimension(17, 15));
                bc58.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc58, new java.awt.GridBagConstraints());

                bc59.setFont(bc59.getFont().deriveFont(10f));
                bc59.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc59.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc59.setMaximumSize(new java.awt.Dimension(17, 15));
                bc59.setMinimumSize(new java.awt.Dimension(17, 15));
                bc59.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc59, new java.awt.GridBagConstraints());

                bc60.setFont(bc60.getFont().deriveFont(10f));
                bc60.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc60.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc60.setMaximumSize(new java.awt.Dimension(17, 15));
                bc60.setMinimumSize(new java.awt.Dimension(17, 15));
                bc60.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc60, new java.awt.GridBagConstraints());

                bc61.setFont(bc61.getFont().deriveFont(10f));
                bc61.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc61.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc61.setMaximumSize(new java.awt.Dimension(17, 15));
                bc61.setMinimumSize(new java.awt.Dimension(17, 15));
                bc61.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc61, new java.awt.GridBagConstraints());

                bc62.setFont(bc62.getFont().deriveFont(10f));
                bc62.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc62.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc62.setMaximumSize(new java.awt.Dimension(17, 15));
                bc62.setMinimumSize(new java.awt.Dimension(17, 15));
                bc62.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc62, new java.awt.GridBagConstraints());

                bc63.setFont(bc63.getFont().deriveFont(10f));
                bc63.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc63.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc63.setMaximumSize(new java.awt.Dimension(17, 15));
                bc63.setMinimumSize(new java.awt.Dimension(17, 15));
                bc63.setPreferredSize(new java.awt.Dimension(17, 15));
                add(bc63, new java.awt.GridBagConstraints());

                bc64.setFont(bc64.getFont().deriveFont(10f));
                bc64.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                bc64.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
                bc64.setMaximumSize(new java.awt.Dimension(17, 15));
                bc64.setMinimumSize(new java.awt.Dimension(17, 15));
                bc64.setPreferredSize(new java.awt.Dimension(17, 15));
                // bc64 is the last loop label; any component added after it lands to its right.
                add(bc64, new java.awt.GridBagConstraints());

                // The filler gets weightx 1.0 and horizontal fill. Every other component has
                // weight 0, so the filler takes all extra width and the labels stay packed to the
                // left at their fixed sizes.
                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gridBagConstraints.weightx = 1.0;
                add(jLabel1, gridBagConstraints);
        }// </editor-fold>//GEN-END:initComponents

        private void cptgrMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_cptgrMousePressed
        }//GEN-LAST:event_cptgrMousePressed

        /**
         * Builds a new popup on every press with three group commands. Each is a
         * MenuItemExploitation carrying an icon and a label formatted with the one-based group
         * number. Their numeric arguments differ only in the second value (0, 2, 1), and the
         * fourth is the zero-based numeroGroupe.
         */
        private void etatgrMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_etatgrMousePressed
                //menu des commandes du groupe
                JPopupMenu menu = new JPopupMenu();

                // The out-of-surveillance command, with a second numeric argument of 0 and the
                // GROUPE_HORS_SURV icon that actualise also uses for that state.
                menu.add(new MenuItemExploitation(EnumIconeExplFinale.GROUPE_HORS_SURV.getImage(), MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("MISE EN HORS SURVEILLANCE DU GROUPE {0}"), numeroGroupe + 1), 28, 0, 0, numeroGroupe, 0));

                // The command for surveillance after the exit delay has a second argument of 2 and
                // is listed before the immediate one, which has 1, so the menu order doesn't
                // follow the numbers.
                menu.add(new MenuItemExploitation(EnumIconeExplFinale.GROUPE_EN_SURV.getImage(), MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("MISE EN SURVEILLANCE APRÈS DÉLAI DE SORTIE DU GROUPE {0}"), numeroGroupe + 1), 28, 2, 0, numeroGroupe, 0));
                menu.add(new MenuItemExploitation(EnumIconeExplFinale.GROUPE_EN_SURV.getImage(), MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("MISE EN SURVEILLANCE IMMÉDIATE DU GROUPE {0}"), numeroGroupe + 1), 28, 1, 0, numeroGroupe, 0));

                // evt.getPoint() is relative to etatgr, the component that received the press, and
                // show takes coordinates in the invoker's space, so the menu opens at the click
                // point. Any mouse button triggers it, because mousePressed doesn't check which
                // button was used.
                menu.show(etatgr, evt.getPoint().x, evt.getPoint().y);
        }//GEN-LAST:event_etatgrMousePressed

        /**
         * Same pattern for the siren: two MenuItemExploitation entries with a first numeric
         * argument of 6, a second of 0 for off and 1 for the timed on, and numeroGroupe fourth. A
         * new menu is built on every press.
         */
        private void sirgrMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_sirgrMousePressed
                //menu des commandes de la sirene
                JPopupMenu menu = new JPopupMenu();
                menu.add(new MenuItemExploitation(EnumIconeExplFinale.SIRENE_OFF.getImage(), MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("OFF DE LA SIR. GR. {0}"), numeroGroupe + 1), 6, 0, 0, numeroGroupe, 0));
                menu.add(new MenuItemExploitation(EnumIconeExplFinale.SIRENE_ON.getImage(), MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("ON TEMPO DE LA SIR. GR. {0}"), numeroGroupe + 1), 6, 1, 0, numeroGroupe, 0));

                // Opens at the press point within sirgr, as with the group menu.
                menu.show(sirgr, evt.getPoint().x, evt.getPoint().y);
        }//GEN-LAST:event_sirgrMousePressed
	
        // Variables declaration - do not modify//GEN-BEGIN:variables
        private javax.swing.JLabel bc1;
        /**
         * The generated declarations are ordered as text (bc1, bc10, bc11 … bc2, bc20 …), so they
         * say nothing about loop order; ajoutList is where index i maps to bc(i + 1).
         */
        private javax.swing.JLabel bc10;
        private javax.swing.JLabel bc11;
        private javax.swing.JLabel bc12;
        private javax.swing.JLabel bc13;
        private javax.swing.JLabel bc14;
        private javax.swing.JLabel bc15;
        private javax.swing.JLabel bc16;
        private javax.swing.JLabel bc17;
        private javax.swing.JLabel bc18;
        private javax.swing.JLabel bc19;
        private javax.swing.JLabel bc2;
        private javax.swing.JLabel bc20;
        private javax.swing.JLabel bc21;
        private javax.swing.JLabel bc22;
        private javax.swing.JLabel bc23;
        private javax.swing.JLabel bc24;
        private javax.swing.JLabel bc25;
        private javax.swing.JLabel bc26;
        private javax.swing.JLabel bc27;
        private javax.swing.JLabel bc28;
        private javax.swing.JLabel bc29;
        private javax.swing.JLabel bc3;
        private javax.swing.JLabel bc30;
        private javax.swing.JLabel bc31;
        private javax.swing.JLabel bc32;
        private javax.swing.JLabel bc33;
        private javax.swing.JLabel bc34;
        private javax.swing.JLabel bc35;
        private javax.swing.JLabel bc36;
        private javax.swing.JLabel bc37;
        private javax.swing.JLabel bc38;
        private javax.swing.JLabel bc39;
        private javax.swing.JLabel bc4;
        private javax.swing.JLabel bc40;
        private javax.swing.JLabel bc41;
        private javax.swing.JLabel bc42;
        private javax.swing.JLabel bc43;
        private javax.swing.JLabel bc44;
        private javax.swing.JLabel bc45;
        private javax.swing.JLabel bc46;
        private javax.swing.JLabel bc47;
        private javax.swing.JLabel bc48;
        private javax.swing.JLabel bc49;
        private javax.swing.JLabel bc5;
        private javax.swing.JLabel bc50;
        private javax.swing.JLabel bc51;
        private javax.swing.JLabel bc52;
        private javax.swing.JLabel bc53;
        private javax.swing.JLabel bc54;
        private javax.swing.JLabel bc55;
        private javax.swing.JLabel bc56;
        private javax.swing.JLabel bc57;
        private javax.swing.JLabel bc58;
        private javax.swing.JLabel bc59;
        private javax.swing.JLabel bc6;
        private javax.swing.JLabel bc60;
        private javax.swing.JLabel bc61;
        private javax.swing.JLabel bc62;
        private javax.swing.JLabel bc63;
        private javax.swing.JLabel bc64;
        private javax.swing.JLabel bc7;
        private javax.swing.JLabel bc8;
        private javax.swing.JLabel bc9;
        /**
         * The counter label in column 1, emptied by the constructor and again on every visible
         * actualise call.
         */
        private javax.swing.JLabel cptgr;
        /**
         * The group-state icon in column 2. Its icon and tooltip come from actualise, and presses
         * open the group command menu.
         */
        private javax.swing.JLabel etatgr;
        /**
         * The title label in column 0. The constructor sets its localized text, actualiseOnglet
         * its tooltip, and actualise its red alarm background.
         */
        private javax.swing.JLabel gr;
        /**
         * The stretching filler at the end of the row, the only component with a non-zero weight.
         */
        private javax.swing.JLabel jLabel1;
        /**
         * The siren icon in column 3. actualise sets its icon, actualiseOnglet its tooltip, and
         * presses open the siren menu.
         */
        private javax.swing.JLabel sirgr;
        // End of variables declaration//GEN-END:variables
}
