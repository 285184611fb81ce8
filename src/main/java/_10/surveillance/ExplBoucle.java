/*
 * Shows a row of 64 small labels, one for each surveillance-loop resource held by
 * MainPrincipal.MIB, after four header labels, in a GridBagLayout panel. The constructor creates
 * the widgets, puts the 64 loop labels into labelList in bc1..bc64 order and restyles them, so
 * list index i always stands for resource index i. actualiseOnglet reads the resource count and
 * each loop's getGroupeAffect value, hides labels beyond the count and writes ".." on loops whose
 * value is non-zero. actualise then passes each label that is still visible with empty text,
 * together with its index, to FonctionExploitation.majBoucle. The label text is the state these
 * two calls share, so actualiseOnglet has to run before actualise for that filter to mean
 * anything; pressing the counter label opens a three-item popup menu.
 */
package _10.surveillance;

import _10.exploitation.Actualise;
import _10.exploitation.FonctionExploitation;
import _10.exploitation.MenuItemExploitation;
import _10.exploitationCom.ComposantExploitationOnlget;

import galneNo.CharteGraphique2;

import dranonor.MainPrincipal;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JLabel;

import ressources2.BoucleSurveillanceV4;

public class ExplBoucle extends ComposantExploitationOnlget implements Actualise {

    /**
     * Holds bc1..bc64 in numeric order, so position i matches resource index i in actualiseOnglet
     * and the index passed to majBoucle in actualise. ajoutList fills it once and nothing here
     * resizes it. The constructor and actualise both loop to a fixed 64 and would throw
     * IndexOutOfBoundsException if the list had fewer entries, so the list and those bounds must
     * change together.
     */
    ArrayList<JLabel> labelList;

    /**
     * Construction order matters: create the widgets, collect the loop labels, then override fonts
     * and header text. Each later step reads fields that an earlier step set.
     */
    public ExplBoucle() {
        // Must come first. It creates every label, and ajoutList just below would otherwise store
        // 64 null references, which would make the font loop throw NullPointerException.
        initComponents();
        // Runs before the font loop because that loop reaches the labels only through labelList,
        // never through the bc fields.
        ajoutList();
        // The bound is the literal 64, not labelList.size(), so the list must hold at least 64
        // labels or get(i) throws.
        for (int i = 0; i < 64; i++) {
            // Replaces the 10-point font derived in initComponents with the shared
            // CharteGraphique2 small font, so the value set there never reaches the screen.
            labelList.get(i).setFont(CharteGraphique2.FONT_PETITE_10);
        }
        // The four header labels get the same font, so the whole row uses one text size.
        gr.setFont(CharteGraphique2.FONT_PETITE_10);
        etatgr.setFont(CharteGraphique2.FONT_PETITE_10);
        sirgr.setFont(CharteGraphique2.FONT_PETITE_10);
        cptgr.setFont(CharteGraphique2.FONT_PETITE_10);
        // The bundle is looked up for the default locale on each call. A missing bundle or key
        // throws MissingResourceException here, which stops construction before the header texts
        // below are cleared.
        cptgr.setToolTipText(ResourceBundle.getBundle("_10/surveillance/traduction").getString("COMPTEUR GÉNÉRAL DE PERSONNE"));

        // initComponents left gr holding a single space. Clearing all four here means they show
        // nothing until other code writes to them. Their fixed preferred sizes still reserve their
        // cells, so cptgr stays clickable while it is empty.
        gr.setText("");
        etatgr.setText("");
        sirgr.setText("");
        cptgr.setText("");

    }

    @Override
    public void actualiseOnglet() {
        // tmp and labelList.get(i) are the same label. The tooltip line goes through the list and
        // the rest through tmp, with the same effect.
        JLabel tmp;
        // Read once per call. Only the first numBC labels are shown. With 70 resources, indexes 64
        // to 69 have no label and stay undisplayed; with 0 resources, every label is hidden.
        int numBC = MainPrincipal.MIB.getNombreRessource(BoucleSurveillanceV4.class);
        // Bounded by the list size, 64, not by numBC, so each call touches every label exactly
        // once.
        for (int i = 0; i < labelList.size(); i++) {
            tmp = labelList.get(i);
            // The pattern under that key gets the 1-based position and the resource name. For i =
            // 0 the {0} slot receives 1, so the first label's tooltip names loop 1, and bc64 names
            // loop 64. MessageFormat formats the number with locale grouping, which cannot appear
            // below 1000.
            labelList.get(i).setToolTipText(java.text.MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("BC. DE SURV. : {0} [{1}]"), i + 1, MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, i).getNom()));
            // Labels past the count are hidden, not removed, so they stay in labelList and a later
            // call with a higher count can show them again. GridBagLayout skips invisible
            // components, so the visible labels close up with no gaps.
            if (i < numBC) {
                tmp.setVisible(true);
                // The cast assumes the resource stored under the BoucleSurveillanceV4 class key
                // really is one; any other type throws ClassCastException and stops the loop,
                // leaving later labels unchanged. This is a second lookup of the same index used
                // for the tooltip.
                int val = ((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, i)).getGroupeAffect();
                // Only zero versus non-zero matters here; the group number itself is never
                // displayed.
                if (val == 0) {
                    // Clearing the icon removes the apOFF image set in initComponents. The empty
                    // text is what makes actualise pick this label up and pass it to majBoucle.
                    tmp.setIcon(null);
                    tmp.setText("");
                } else {
                    // The icon is cleared in both branches, so after this call the only loop
                    // labels that still carry the initial icon are hidden ones.
                    tmp.setIcon(null);
                    // ".." marks the loop as grouped. Because the text is no longer empty,
                    // actualise skips this label until a later actualiseOnglet finds a zero value
                    // and resets the text.
                    tmp.setText("..");
                }
            } else {
                // A hidden label fails the isVisible test in actualise, so after this method has
                // run, an index with no resource is never passed to majBoucle.
                tmp.setVisible(false);
            }
        }
    }

    @Override
    public void actualise() {
        // Cleared on every call; nothing in this class ever gives cptgr another value.
        cptgr.setText("");
        JLabel tmp;
        // Fixed bound of 64, like the constructor; it must match labelList's size.
        for (int i = 0; i < 64; i++) {
            // The position in labelList is the loop index, so passing i below depends on the order
            // set in ajoutList.
            tmp = labelList.get(i);
            // only visible loops without a group ("" text) are refreshed
            if (tmp.isVisible() && "".equals(tmp.getText())) {
                // majBoucle receives the label itself. If it leaves non-empty text on the label,
                // the test above skips that label on the next actualise until actualiseOnglet
                // clears the text again, so the text it writes affects later refreshes.
                FonctionExploitation.majBoucle(tmp, i);
            }
        }
    }

    /**
     * Collects the labels created in initComponents into labelList in numeric order, bc1 at index
     * 0 through bc64 at index 63. This order, not the alphabetical order of the field
     * declarations, decides which label stands for which loop. Swapping two lines would show one
     * loop's tooltip and state in another loop's cell.
     */
    private void ajoutList() {
        // A new list on each call, so a second call replaces the entries instead of doubling them.
        labelList = new ArrayList<>();
        labelList.add(bc1);
        labelList.add(bc2);
        labelList.add(bc3);
        labelList.add(bc4);
        labelList.add(bc5);
        labelList.add(bc6);
        labelList.add(bc7);
        labelList.add(bc8);
        labelList.add(bc9);

        // bc10 lands at index 9: a label's index is always its number minus one, and that index is
        // what majBoucle and getRessources receive.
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
        labelList.add(bc33);
        labelList.add(bc34);
        labelList.add(bc35);
        labelList.add(bc36);

        // bc37 is index 36, so it stands for the 37th resource and its tooltip shows 37.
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
        // bc64 is the 64th entry, index 63, the last position reached by the fixed-bound loops.
        labelList.add(bc64);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        // All labels are created before any is configured or added. The order of the add calls
        // further down is what sets the left-to-right sequence on screen.
        gr = new javax.swing.JLabel();
        cptgr = new javax.swing.JLabel();
        etatgr = new javax.swing.JLabel();
        sirgr = new javax.swing.JLabel();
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
        // jLabel1 is not a loop label and is not put in labelList; it only takes up spare width in
        // the layout.
        jLabel1 = new javax.swing.JLabel();

        // The four header labels get explicit cells in row 0, columns 0 to 3. Each bc label and
        // the final filler use default constraints, whose RELATIVE gridx places each one right
        // after the component added before it.
        setLayout(new java.awt.GridBagLayout());

        // Only a starting value; the constructor replaces this font with
        // CharteGraphique2.FONT_PETITE_10 once this method returns.
        gr.setFont(gr.getFont().deriveFont(10.0f));
        // The single space is cleared to empty text by the constructor.
        gr.setText(" ");
        // Minimum and preferred are both fixed at 45 by 15 pixels, so later text in gr cannot
        // widen its cell and push the loop labels to the right.
        gr.setMaximumSize(new java.awt.Dimension(45, 15));
        gr.setMinimumSize(new java.awt.Dimension(45, 15));
        gr.setPreferredSize(new java.awt.Dimension(45, 15));
        // NORTHWEST anchoring keeps each header label in the top-left of its cell if the row ever
        // grows taller than 15 pixels.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(gr, gridBagConstraints);

        // cptgr is the only interactive label: it has a hand cursor and a mouse listener. It is
        // square, 15 by 15, with centred text, which holds one or two narrow characters at this
        // font size.
        cptgr.setFont(cptgr.getFont().deriveFont(10.0f));
        cptgr.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cptgr.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        cptgr.setMaximumSize(new java.awt.Dimension(15, 15));
        cptgr.setMinimumSize(new java.awt.Dimension(15, 15));
        cptgr.setPreferredSize(new java.awt.Dimension(15, 15));
        // Reacts to mousePressed, not mouseClicked, and the handler does not check which button
        // was used, so any button opens the menu on press.
        cptgr.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                cptgrMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Column 1, directly after gr in row 0.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(cptgr, gridBagConstraints);

        // etatgr and sirgr share a fixed 20 by 15 size in columns 2 and 3. This class only sets
        // their font and clears their text.
        etatgr.setFont(etatgr.getFont().deriveFont(10.0f));
        etatgr.setMaximumSize(new java.awt.Dimension(20, 15));
        etatgr.setMinimumSize(new java.awt.Dimension(20, 15));
        etatgr.setPreferredSize(new java.awt.Dimension(20, 15));
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Column 2; the explicit gridx values keep the header order even if the add calls are
        // rearranged.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(etatgr, gridBagConstraints);

        sirgr.setFont(sirgr.getFont().deriveFont(10.0f));
        sirgr.setMaximumSize(new java.awt.Dimension(20, 15));
        sirgr.setMinimumSize(new java.awt.Dimension(20, 15));
        sirgr.setPreferredSize(new java.awt.Dimension(20, 15));
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Column 3, the last header cell. The first loop label follows it in the add order.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(sirgr, gridBagConstraints);

        // Each loop label is 17 by 15 with centred content and starts with the apOFF icon.
        // actualiseOnglet sets the icon to null on every label it shows.
        bc1.setFont(bc1.getFont().deriveFont(10.0f));
        bc1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The leading slash makes getResource search from the class path root; if the image is
        // missing it returns null.
        bc1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc1.setMaximumSize(new java.awt.Dimension(17, 15));
        bc1.setMinimumSize(new java.awt.Dimension(17, 15));
        bc1.setPreferredSize(new java.awt.Dimension(17, 15));
        // A new default GridBagConstraints for each label: no weight, no fill and CENTER anchor,
        // so each label sits at its preferred 17-pixel width.
        add(bc1, new java.awt.GridBagConstraints());

        // bc2 through bc64 repeat bc1's settings. A change to size, font or icon has to be made in
        // every block. With all 64 shown, the loop labels take 17 × 64 = 1088 pixels of preferred
        // width, plus 100 for the four header cells.
        bc2.setFont(bc2.getFont().deriveFont(10.0f));
        bc2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc2.setMaximumSize(new java.awt.Dimension(17, 15));
        bc2.setMinimumSize(new java.awt.Dimension(17, 15));
        bc2.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc2, new java.awt.GridBagConstraints());

        bc3.setFont(bc3.getFont().deriveFont(10.0f));
        bc3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc3.setMaximumSize(new java.awt.Dimension(17, 15));
        bc3.setMinimumSize(new java.awt.Dimension(17, 15));
        bc3.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc3, new java.awt.GridBagConstraints());

        bc4.setFont(bc4.getFont().deriveFont(10.0f));
        bc4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc4.setMaximumSize(new java.awt.Dimension(17, 15));
        bc4.setMinimumSize(new java.awt.Dimension(17, 15));
        bc4.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc4, new java.awt.GridBagConstraints());

        bc5.setFont(bc5.getFont().deriveFont(10.0f));
        bc5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc5.setMaximumSize(new java.awt.Dimension(17, 15));
        bc5.setMinimumSize(new java.awt.Dimension(17, 15));
        bc5.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc5, new java.awt.GridBagConstraints());

        bc6.setFont(bc6.getFont().deriveFont(10.0f));
        bc6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc6.setMaximumSize(new java.awt.Dimension(17, 15));
        bc6.setMinimumSize(new java.awt.Dimension(17, 15));
        bc6.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc6, new java.awt.GridBagConstraints());

        bc7.setFont(bc7.getFont().deriveFont(10.0f));
        bc7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc7.setMaximumSize(new java.awt.Dimension(17, 15));
        bc7.setMinimumSize(new java.awt.Dimension(17, 15));
        bc7.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc7, new java.awt.GridBagConstraints());

        bc8.setFont(bc8.getFont().deriveFont(10.0f));
        bc8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc8.setMaximumSize(new java.awt.Dimension(17, 15));
        bc8.setMinimumSize(new java.awt.Dimension(17, 15));
        bc8.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc8, new java.awt.GridBagConstraints());

        bc9.setFont(bc9.getFont().deriveFont(10.0f));
        bc9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc9.setMaximumSize(new java.awt.Dimension(17, 15));
        bc9.setMinimumSize(new java.awt.Dimension(17, 15));
        bc9.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc9, new java.awt.GridBagConstraints());

        // Same block as bc1. Only the field changes, and the field's position in ajoutList, not
        // its name, decides which loop it shows.
        bc10.setFont(bc10.getFont().deriveFont(10.0f));
        bc10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc10.setMaximumSize(new java.awt.Dimension(17, 15));
        bc10.setMinimumSize(new java.awt.Dimension(17, 15));
        bc10.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc10, new java.awt.GridBagConstraints());

        bc11.setFont(bc11.getFont().deriveFont(10.0f));
        bc11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc11.setMaximumSize(new java.awt.Dimension(17, 15));
        bc11.setMinimumSize(new java.awt.Dimension(17, 15));
        bc11.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc11, new java.awt.GridBagConstraints());

        bc12.setFont(bc12.getFont().deriveFont(10.0f));
        bc12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc12.setMaximumSize(new java.awt.Dimension(17, 15));
        bc12.setMinimumSize(new java.awt.Dimension(17, 15));
        bc12.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc12, new java.awt.GridBagConstraints());

        bc13.setFont(bc13.getFont().deriveFont(10.0f));
        bc13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc13.setMaximumSize(new java.awt.Dimension(17, 15));
        bc13.setMinimumSize(new java.awt.Dimension(17, 15));
        bc13.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc13, new java.awt.GridBagConstraints());

        bc14.setFont(bc14.getFont().deriveFont(10.0f));
        bc14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc14.setMaximumSize(new java.awt.Dimension(17, 15));
        bc14.setMinimumSize(new java.awt.Dimension(17, 15));
        bc14.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc14, new java.awt.GridBagConstraints());

        bc15.setFont(bc15.getFont().deriveFont(10.0f));
        bc15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc15.setMaximumSize(new java.awt.Dimension(17, 15));
        bc15.setMinimumSize(new java.awt.Dimension(17, 15));
        bc15.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc15, new java.awt.GridBagConstraints());

        bc16.setFont(bc16.getFont().deriveFont(10.0f));
        bc16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc16.setMaximumSize(new java.awt.Dimension(17, 15));
        bc16.setMinimumSize(new java.awt.Dimension(17, 15));
        bc16.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc16, new java.awt.GridBagConstraints());

        bc17.setFont(bc17.getFont().deriveFont(10.0f));
        bc17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc17.setMaximumSize(new java.awt.Dimension(17, 15));
        bc17.setMinimumSize(new java.awt.Dimension(17, 15));
        bc17.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc17, new java.awt.GridBagConstraints());

        bc18.setFont(bc18.getFont().deriveFont(10.0f));
        bc18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc18.setMaximumSize(new java.awt.Dimension(17, 15));
        bc18.setMinimumSize(new java.awt.Dimension(17, 15));
        bc18.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc18, new java.awt.GridBagConstraints());

        bc19.setFont(bc19.getFont().deriveFont(10.0f));
        bc19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc19.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc19.setMaximumSize(new java.awt.Dimension(17, 15));
        bc19.setMinimumSize(new java.awt.Dimension(17, 15));
        bc19.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc19, new java.awt.GridBagConstraints());

        bc20.setFont(bc20.getFont().deriveFont(10.0f));
        bc20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc20.setMaximumSize(new java.awt.Dimension(17, 15));
        bc20.setMinimumSize(new java.awt.Dimension(17, 15));
        bc20.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc20, new java.awt.GridBagConstraints());

        bc21.setFont(bc21.getFont().deriveFont(10.0f));
        bc21.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc21.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc21.setMaximumSize(new java.awt.Dimension(17, 15));
        bc21.setMinimumSize(new java.awt.Dimension(17, 15));
        bc21.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc21, new java.awt.GridBagConstraints());

        bc22.setFont(bc22.getFont().deriveFont(10.0f));
        bc22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc22.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc22.setMaximumSize(new java.awt.Dimension(17, 15));
        bc22.setMinimumSize(new java.awt.Dimension(17, 15));
        bc22.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc22, new java.awt.GridBagConstraints());

        bc23.setFont(bc23.getFont().deriveFont(10.0f));
        bc23.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc23.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc23.setMaximumSize(new java.awt.Dimension(17, 15));
        bc23.setMinimumSize(new java.awt.Dimension(17, 15));
        bc23.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc23, new java.awt.GridBagConstraints());

        bc24.setFont(bc24.getFont().deriveFont(10.0f));
        bc24.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc24.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc24.setMaximumSize(new java.awt.Dimension(17, 15));
        bc24.setMinimumSize(new java.awt.Dimension(17, 15));
        bc24.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc24, new java.awt.GridBagConstraints());

        bc25.setFont(bc25.getFont().deriveFont(10.0f));
        bc25.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc25.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc25.setMaximumSize(new java.awt.Dimension(17, 15));
        bc25.setMinimumSize(new java.awt.Dimension(17, 15));
        bc25.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc25, new java.awt.GridBagConstraints());

        bc26.setFont(bc26.getFont().deriveFont(10.0f));
        bc26.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc26.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc26.setMaximumSize(new java.awt.Dimension(17, 15));
        bc26.setMinimumSize(new java.awt.Dimension(17, 15));
        bc26.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc26, new java.awt.GridBagConstraints());

        bc27.setFont(bc27.getFont().deriveFont(10.0f));
        bc27.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc27.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc27.setMaximumSize(new java.awt.Dimension(17, 15));
        bc27.setMinimumSize(new java.awt.Dimension(17, 15));
        bc27.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc27, new java.awt.GridBagConstraints());

        bc28.setFont(bc28.getFont().deriveFont(10.0f));
        bc28.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc28.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc28.setMaximumSize(new java.awt.Dimension(17, 15));
        bc28.setMinimumSize(new java.awt.Dimension(17, 15));
        bc28.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc28, new java.awt.GridBagConstraints());

        bc29.setFont(bc29.getFont().deriveFont(10.0f));
        bc29.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc29.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc29.setMaximumSize(new java.awt.Dimension(17, 15));
        bc29.setMinimumSize(new java.awt.Dimension(17, 15));
        bc29.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc29, new java.awt.GridBagConstraints());

        bc30.setFont(bc30.getFont().deriveFont(10.0f));
        bc30.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc30.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc30.setMaximumSize(new java.awt.Dimension(17, 15));
        bc30.setMinimumSize(new java.awt.Dimension(17, 15));
        bc30.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc30, new java.awt.GridBagConstraints());

        bc31.setFont(bc31.getFont().deriveFont(10.0f));
        bc31.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc31.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc31.setMaximumSize(new java.awt.Dimension(17, 15));
        bc31.setMinimumSize(new java.awt.Dimension(17, 15));
        bc31.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc31, new java.awt.GridBagConstraints());

        bc32.setFont(bc32.getFont().deriveFont(10.0f));
        bc32.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc32.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc32.setMaximumSize(new java.awt.Dimension(17, 15));
        bc32.setMinimumSize(new java.awt.Dimension(17, 15));
        bc32.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc32, new java.awt.GridBagConstraints());

        bc33.setFont(bc33.getFont().deriveFont(10.0f));
        bc33.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc33.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc33.setMaximumSize(new java.awt.Dimension(17, 15));
        bc33.setMinimumSize(new java.awt.Dimension(17, 15));
        bc33.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc33, new java.awt.GridBagConstraints());

        bc34.setFont(bc34.getFont().deriveFont(10.0f));
        bc34.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc34.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc34.setMaximumSize(new java.awt.Dimension(17, 15));
        bc34.setMinimumSize(new java.awt.Dimension(17, 15));
        bc34.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc34, new java.awt.GridBagConstraints());

        bc35.setFont(bc35.getFont().deriveFont(10.0f));
        bc35.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc35.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc35.setMaximumSize(new java.awt.Dimension(17, 15));
        bc35.setMinimumSize(new java.awt.Dimension(17, 15));
        bc35.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc35, new java.awt.GridBagConstraints());

        // Every block sets the same maximum size as the preferred size; GridBagLayout sizes cells
        // from preferred and minimum, so that setting does not change the layout here.
        bc36.setFont(bc36.getFont().deriveFont(10.0f));
        bc36.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc36.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc36.setMaximumSize(new java.awt.Dimension(17, 15));
        bc36.setMinimumSize(new java.awt.Dimension(17, 15));
        bc36.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc36, new java.awt.GridBagConstraints());

        bc37.setFont(bc37.getFont().deriveFont(10.0f));
        bc37.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc37.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc37.setMaximumSize(new java.awt.Dimension(17, 15));
        bc37.setMinimumSize(new java.awt.Dimension(17, 15));
        bc37.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc37, new java.awt.GridBagConstraints());

        bc38.setFont(bc38.getFont().deriveFont(10.0f));
        bc38.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc38.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc38.setMaximumSize(new java.awt.Dimension(17, 15));
        bc38.setMinimumSize(new java.awt.Dimension(17, 15));
        bc38.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc38, new java.awt.GridBagConstraints());

        bc39.setFont(bc39.getFont().deriveFont(10.0f));
        bc39.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc39.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc39.setMaximumSize(new java.awt.Dimension(17, 15));
        bc39.setMinimumSize(new java.awt.Dimension(17, 15));
        bc39.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc39, new java.awt.GridBagConstraints());

        bc40.setFont(bc40.getFont().deriveFont(10.0f));
        bc40.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc40.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc40.setMaximumSize(new java.awt.Dimension(17, 15));
        bc40.setMinimumSize(new java.awt.Dimension(17, 15));
        bc40.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc40, new java.awt.GridBagConstraints());

        bc41.setFont(bc41.getFont().deriveFont(10.0f));
        bc41.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc41.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc41.setMaximumSize(new java.awt.Dimension(17, 15));
        bc41.setMinimumSize(new java.awt.Dimension(17, 15));
        bc41.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc41, new java.awt.GridBagConstraints());

        bc42.setFont(bc42.getFont().deriveFont(10.0f));
        bc42.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc42.setMaximumSize(new java.awt.Dimension(17, 15));
        bc42.setMinimumSize(new java.awt.Dimension(17, 15));
        bc42.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc42, new java.awt.GridBagConstraints());

        bc43.setFont(bc43.getFont().deriveFont(10.0f));
        bc43.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc43.setMaximumSize(new java.awt.Dimension(17, 15));
        bc43.setMinimumSize(new java.awt.Dimension(17, 15));
        bc43.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc43, new java.awt.GridBagConstraints());

        bc44.setFont(bc44.getFont().deriveFont(10.0f));
        bc44.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc44.setMaximumSize(new java.awt.Dimension(17, 15));
        bc44.setMinimumSize(new java.awt.Dimension(17, 15));
        bc44.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc44, new java.awt.GridBagConstraints());

        bc45.setFont(bc45.getFont().deriveFont(10.0f));
        bc45.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc45.setMaximumSize(new java.awt.Dimension(17, 15));
        bc45.setMinimumSize(new java.awt.Dimension(17, 15));
        bc45.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc45, new java.awt.GridBagConstraints());

        bc46.setFont(bc46.getFont().deriveFont(10.0f));
        bc46.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc46.setMaximumSize(new java.awt.Dimension(17, 15));
        bc46.setMinimumSize(new java.awt.Dimension(17, 15));
        bc46.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc46, new java.awt.GridBagConstraints());

        bc47.setFont(bc47.getFont().deriveFont(10.0f));
        bc47.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc47.setMaximumSize(new java.awt.Dimension(17, 15));
        bc47.setMinimumSize(new java.awt.Dimension(17, 15));
        bc47.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc47, new java.awt.GridBagConstraints());

        bc48.setFont(bc48.getFont().deriveFont(10.0f));
        bc48.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc48.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc48.setMaximumSize(new java.awt.Dimension(17, 15));
        bc48.setMinimumSize(new java.awt.Dimension(17, 15));
        bc48.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc48, new java.awt.GridBagConstraints());

        bc49.setFont(bc49.getFont().deriveFont(10.0f));
        bc49.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc49.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc49.setMaximumSize(new java.awt.Dimension(17, 15));
        bc49.setMinimumSize(new java.awt.Dimension(17, 15));
        bc49.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc49, new java.awt.GridBagConstraints());

        bc50.setFont(bc50.getFont().deriveFont(10.0f));
        bc50.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc50.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc50.setMaximumSize(new java.awt.Dimension(17, 15));
        bc50.setMinimumSize(new java.awt.Dimension(17, 15));
        bc50.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc50, new java.awt.GridBagConstraints());

        bc51.setFont(bc51.getFont().deriveFont(10.0f));
        bc51.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc51.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc51.setMaximumSize(new java.awt.Dimension(17, 15));
        bc51.setMinimumSize(new java.awt.Dimension(17, 15));
        bc51.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc51, new java.awt.GridBagConstraints());

        bc52.setFont(bc52.getFont().deriveFont(10.0f));
        bc52.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc52.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc52.setMaximumSize(new java.awt.Dimension(17, 15));
        bc52.setMinimumSize(new java.awt.Dimension(17, 15));
        bc52.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc52, new java.awt.GridBagConstraints());

        bc53.setFont(bc53.getFont().deriveFont(10.0f));
        bc53.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc53.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc53.setMaximumSize(new java.awt.Dimension(17, 15));
        bc53.setMinimumSize(new java.awt.Dimension(17, 15));
        bc53.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc53, new java.awt.GridBagConstraints());

        bc54.setFont(bc54.getFont().deriveFont(10.0f));
        bc54.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc54.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc54.setMaximumSize(new java.awt.Dimension(17, 15));
        bc54.setMinimumSize(new java.awt.Dimension(17, 15));
        bc54.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc54, new java.awt.GridBagConstraints());

        bc55.setFont(bc55.getFont().deriveFont(10.0f));
        bc55.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc55.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc55.setMaximumSize(new java.awt.Dimension(17, 15));
        bc55.setMinimumSize(new java.awt.Dimension(17, 15));
        bc55.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc55, new java.awt.GridBagConstraints());

        bc56.setFont(bc56.getFont().deriveFont(10.0f));
        bc56.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc56.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc56.setMaximumSize(new java.awt.Dimension(17, 15));
        bc56.setMinimumSize(new java.awt.Dimension(17, 15));
        bc56.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc56, new java.awt.GridBagConstraints());

        bc57.setFont(bc57.getFont().deriveFont(10.0f));
        bc57.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc57.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc57.setMaximumSize(new java.awt.Dimension(17, 15));
        bc57.setMinimumSize(new java.awt.Dimension(17, 15));
        bc57.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc57, new java.awt.GridBagConstraints());

        bc58.setFont(bc58.getFont().deriveFont(10.0f));
        bc58.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc58.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc58.setMaximumSize(new java.awt.Dimension(17, 15));
        bc58.setMinimumSize(new java.awt.Dimension(17, 15));
        bc58.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc58, new java.awt.GridBagConstraints());

        bc59.setFont(bc59.getFont().deriveFont(10.0f));
        bc59.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc59.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc59.setMaximumSize(new java.awt.Dimension(17, 15));
        bc59.setMinimumSize(new java.awt.Dimension(17, 15));
        bc59.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc59, new java.awt.GridBagConstraints());

        bc60.setFont(bc60.getFont().deriveFont(10.0f));
        bc60.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc60.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc60.setMaximumSize(new java.awt.Dimension(17, 15));
        bc60.setMinimumSize(new java.awt.Dimension(17, 15));
        bc60.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc60, new java.awt.GridBagConstraints());

        bc61.setFont(bc61.getFont().deriveFont(10.0f));
        bc61.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc61.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc61.setMaximumSize(new java.awt.Dimension(17, 15));
        bc61.setMinimumSize(new java.awt.Dimension(17, 15));
        bc61.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc61, new java.awt.GridBagConstraints());

        bc62.setFont(bc62.getFont().deriveFont(10.0f));
        bc62.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc62.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc62.setMaximumSize(new java.awt.Dimension(17, 15));
        bc62.setMinimumSize(new java.awt.Dimension(17, 15));
        bc62.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc62, new java.awt.GridBagConstraints());

        bc63.setFont(bc63.getFont().deriveFont(10.0f));
        bc63.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc63.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc63.setMaximumSize(new java.awt.Dimension(17, 15));
        bc63.setMinimumSize(new java.awt.Dimension(17, 15));
        bc63.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc63, new java.awt.GridBagConstraints());

        // bc64 is the last loop label added, so the filler added next takes the position after it.
        bc64.setFont(bc64.getFont().deriveFont(10.0f));
        bc64.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc64.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc64.setMaximumSize(new java.awt.Dimension(17, 15));
        bc64.setMinimumSize(new java.awt.Dimension(17, 15));
        bc64.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc64, new java.awt.GridBagConstraints());

        // jLabel1 is a 1 by 1 filler. It is the only component with a non-zero weightx, so it gets
        // all spare horizontal width and keeps the header and loop labels packed at the left.
        // Without it, GridBagLayout would centre the whole row in a wider panel.
        jLabel1.setMaximumSize(new java.awt.Dimension(1, 1));
        jLabel1.setMinimumSize(new java.awt.Dimension(1, 1));
        jLabel1.setPreferredSize(new java.awt.Dimension(1, 1));
        gridBagConstraints = new java.awt.GridBagConstraints();
        // HORIZONTAL fill lets the filler stretch across that spare width; without fill it would
        // stay 1 pixel wide and the weight alone would only pad around it.
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        add(jLabel1, gridBagConstraints);
    }

    /**
     * Builds a new popup on every press with three MenuItemExploitation entries for the general
     * counter and shows it at the press point. The entries pass the same numeric arguments except
     * the second one (1, 0 and 2). What those values select is handled by MenuItemExploitation. A
     * new menu each time means the entry texts are read from the bundle again on each press.
     */
    private void cptgrMousePressed(java.awt.event.MouseEvent evt) {
        javax.swing.JPopupMenu menu = new javax.swing.JPopupMenu();
        // If the key is missing, getString throws MissingResourceException and the menu is never
        // shown, because show comes after the entries are built.
        menu.add(new MenuItemExploitation(ResourceBundle.getBundle("_10/surveillance/traduction").getString("INCRÉMENTATION DU CPT. GÉNÉRAL"), 27, 1, 0, 16, 0));
        // Differs from the entry above only in its text key and in passing 0 instead of 1 as the
        // second argument.
        menu.add(new MenuItemExploitation(ResourceBundle.getBundle("_10/surveillance/traduction").getString("DÉCRÉMENTATION DU CPT. GÉNÉRAL"), 27, 0, 0, 16, 0));
        // Third entry, with 2 as the second argument; the other four numbers are the same as in
        // the two entries above.
        menu.add(new MenuItemExploitation(ResourceBundle.getBundle("_10/surveillance/traduction").getString("RAZ DU CPT. GÉNÉRAL"), 27, 2, 0, 16, 0));
        // evt.getPoint() is in cptgr's coordinates because the listener is attached to cptgr.
        // Passing cptgr as the invoker therefore opens the menu where the button was pressed.
        menu.show(cptgr, evt.getPoint().x, evt.getPoint().y);
    }


    /**
     * The fields are declared in alphabetical order, so bc10 comes before bc2. The loop-to-label
     * mapping is set in ajoutList, not by this declaration order.
     */
    private javax.swing.JLabel bc1;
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
     * Counter label: it opens the popup when pressed and is blanked by the constructor and by each
     * actualise call.
     */
    private javax.swing.JLabel cptgr;
    /**
     * Header cell in column 2; only its font and empty text are set in this class.
     */
    private javax.swing.JLabel etatgr;
    /**
     * Leftmost header cell, 45 pixels wide, the widest of the four.
     */
    private javax.swing.JLabel gr;
    /**
     * Layout filler only; it has no text or listener and is never in labelList.
     */
    private javax.swing.JLabel jLabel1;
    /**
     * Header cell in column 3, the same size and treatment as etatgr.
     */
    private javax.swing.JLabel sirgr;

}
