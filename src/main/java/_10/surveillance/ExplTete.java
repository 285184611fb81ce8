/*
 * Builds a one-row Swing strip of small labels: four leading labels in fixed grid columns,
 * sixty-four numbered labels, then a one-pixel filler that takes any spare width. The constructor
 * lays out the row with initComponents and gathers the numbered labels into labelList with
 * ajoutList. It then numbers them 1 to 64 and gives each a tooltip built from a localized pattern
 * and the name of the BoucleSurveillanceV4 resource at the same index in MainPrincipal.MIB. Later,
 * actualiseOnglet reads how many such resources exist, hides the labels past that count and
 * rebuilds the tooltips of the rest; actualise does nothing. Index i in labelList always pairs the
 * label showing number i+1 with resource index i, and every method relies on that pairing.
 */
package _10.surveillance;

import _10.exploitation.Actualise;
import _10.exploitationCom.ComposantExploitationOnlget;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JLabel;

import ressources2.BoucleSurveillanceV4;

/**
 * After construction the two interface hooks are the only entry points, and only actualiseOnglet
 * changes anything. A caller that invokes just actualise will never see labels hidden, shown again
 * or given fresh tooltips.
 */
public class ExplTete extends ComposantExploitationOnlget implements Actualise{

    /**
     * Holds the numbered labels in display order, filled by ajoutList: index 0 is bc1 and index 63
     * is bc64. It is null until ajoutList runs. Its size of 64 is the loop bound in
     * actualiseOnglet, so that loop covers every numbered label.
     */
    ArrayList<JLabel> labelList;
    
    /**
     * The three calls must run in this order. initComponents creates the bc labels, ajoutList
     * reads those fields into the list, and the loop indexes into the list. Running ajoutList
     * first would fill the list with null fields, and running the loop before ajoutList would meet
     * a null labelList; either way the loop fails with a NullPointerException.
     */
    public ExplTete() {
        initComponents();
        ajoutList();
        // The loop runs over exactly 64 indexes whatever the resource count. It asks
        // MainPrincipal.MIB for the resource at each index from 0 to 63 and calls getNom on each
        // result, so construction depends on that lookup answering for all 64 indexes.
        for (int i = 0; i < 64; i++) {
            // The shown number is one-based: index 0 shows "1" and index 63 shows "64". String
            // concatenation writes the int as plain decimal text. Nothing in the class changes
            // these texts afterwards, and this line replaces the design-time texts that
            // initComponents gave bc1 and bc2.
            labelList.get(i).setText(""+(i+1));
            // The bundle is found by base name for the default locale, and the quoted text serves
            // as the lookup key; getString throws MissingResourceException if the key is absent.
            // MessageFormat fills the returned pattern with argument 0 = i+1 and argument 1 = the
            // resource name. For example, i = 4 passes 5 and the name of resource index 4. The
            // Integer argument is formatted with the locale's number format, which adds no
            // grouping separator to values up to 64.
            labelList.get(i).setToolTipText(MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("BC. DE SURV. : {0} [{1}]"), i+1, MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, i).getNom()));
        }
    }
    
    /**
     * Trims the row to the number of BoucleSurveillanceV4 resources currently registered and
     * reloads their names into the tooltips, so a renamed resource shows its new name after the
     * next call.
     */
    @Override
    public void actualiseOnglet() {
        // numBC is read once, before the loop, so a single call works against one snapshot of the
        // count. A count of zero makes the test below true for every index and hides all 64
        // labels.
        int numBC = MainPrincipal.MIB.getNombreRessource(BoucleSurveillanceV4.class);
        // The bound is the list size of 64, not numBC, so each label is visited and ends the call
        // either shown or hidden. When numBC is above 64, the extra resources have no label and
        // are not shown.
        for (int i = 0; i < labelList.size(); i++) {
            // For ordinary counts this is the same test as i >= numBC. Example: numBC = 10 hides
            // indexes 10 to 63 (numbers 11 to 64) and keeps indexes 0 to 9 (numbers 1 to 10). The
            // hidden labels always form a trailing run, so every shown label has only shown labels
            // before it.
            if (i > numBC-1) {
                // GridBagLayout leaves invisible components out of its grid, so hidden labels take
                // no width. With numBC = 10, the row's preferred width drops from 1189 to 100 + 10
                // × 17 + 1 = 271 pixels. A hidden label keeps whatever tooltip it had before.
                labelList.get(i).setVisible(false);
            }
            else {
                // Showing the label again brings back one that an earlier call hid, for when the
                // resource count has grown since then.
                labelList.get(i).setVisible(true);
                // Only the labels that stay visible get their tooltip rebuilt, with the same
                // pattern and arguments as in the constructor. The name therefore follows
                // whichever resource is now at index i, and lookups here stay within indexes 0 to
                // numBC-1.
                labelList.get(i).setToolTipText(MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("BC. DE SURV. : {0} [{1}]"), i+1, MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, i).getNom()));
            }
        }
    }

    /**
     * Does nothing, so this general update hook leaves labels, visibility and tooltips as they
     * are; only the constructor and actualiseOnglet change them.
     */
    @Override
    public void actualise() {
        
    }
    
    /**
     * Collects the 64 numbered label fields into a new list in numeric order, bc1 first. It has to
     * run after initComponents, because until then every bc field is null and the list would hold
     * 64 nulls. Each call replaces labelList with a fresh list that refers to the same label
     * objects.
     */
    private void ajoutList() {
        labelList = new ArrayList<>();
        // List position equals the shown number minus one. This add order, not the alphabetical
        // order of the field declarations, decides which label stands for which resource index.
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
        // Index 31 holds bc32. Positions rise one at a time with no gap, so get(i) in the
        // constructor and in actualiseOnglet lands on the label numbered i+1.
        labelList.add(bc32);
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
        // After this line the list holds exactly 64 entries, matching the 64 passes of the
        // constructor loop. A numbered label added to the form but not to this list would never be
        // numbered, given a tooltip or hidden.
        labelList.add(bc64);
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // All 69 labels are created before any is configured or added: the four leading labels
        // first, then bc1 to bc64, then the filler jLabel1.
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
        // jLabel1 is the trailing filler; it never gets text and later receives all spare
        // horizontal space.
        jLabel1 = new javax.swing.JLabel();

        // Every component goes into row 0. The first four get explicit columns 0 to 3, the
        // numbered labels follow with default constraints, and the filler closes the row. No
        // component has a vertical weight, so when the panel is taller than 15 pixels the row sits
        // centered vertically.
        setLayout(new java.awt.GridBagLayout());

        // deriveFont(10f) keeps the label's current font family and style and changes only the
        // size, to 10 points. Every label that can show text in this row gets the same treatment.
        gr.setFont(gr.getFont().deriveFont(10f));
        // Minimum, preferred and maximum are all set to 45 by 15. GridBagLayout sizes a column
        // from the preferred size when there is room and from the minimum size when there is not,
        // so this column stays 45 pixels wide either way. The four leading columns add up to 45 +
        // 15 + 20 + 20 = 100 pixels.
        gr.setMaximumSize(new java.awt.Dimension(45, 15));
        gr.setMinimumSize(new java.awt.Dimension(45, 15));
        gr.setPreferredSize(new java.awt.Dimension(45, 15));
        // A fresh GridBagConstraints is made for each explicitly placed label. GridBagLayout
        // stores a copy of the constraints passed to add, so reassigning this variable later does
        // not move components already added.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The anchor only matters when a cell is larger than its label. Every label with text here
        // is 15 pixels high and alone in its column, so each cell matches its label and NORTHWEST
        // has no visible effect.
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        add(gr, gridBagConstraints);

        cptgr.setFont(cptgr.getFont().deriveFont(10f));
        cptgr.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cptgr.setMaximumSize(new java.awt.Dimension(15, 15));
        cptgr.setMinimumSize(new java.awt.Dimension(15, 15));
        cptgr.setPreferredSize(new java.awt.Dimension(15, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        add(cptgr, gridBagConstraints);

        etatgr.setFont(etatgr.getFont().deriveFont(10f));
        etatgr.setMaximumSize(new java.awt.Dimension(20, 15));
        etatgr.setMinimumSize(new java.awt.Dimension(20, 15));
        etatgr.setPreferredSize(new java.awt.Dimension(20, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        add(etatgr, gridBagConstraints);

        sirgr.setFont(sirgr.getFont().deriveFont(10f));
        // Right alignment puts the "bc :" text against the right edge of its 20-pixel cell, next
        // to the numbered labels that begin in column 4.
        sirgr.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // This is the only text fixed at design time that neither the constructor nor
        // actualiseOnglet touches. The shown code never sets any text on gr, cptgr or etatgr.
        sirgr.setText("bc :");
        sirgr.setMaximumSize(new java.awt.Dimension(20, 15));
        sirgr.setMinimumSize(new java.awt.Dimension(20, 15));
        sirgr.setPreferredSize(new java.awt.Dimension(20, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // sirgr is the last label placed by explicit column. Every component added after it relies
        // on relative placement.
        add(sirgr, gridBagConstraints);

        // The numbered labels use a default GridBagConstraints, with gridx and gridy both
        // RELATIVE. With no explicit row in force, GridBagLayout puts each one in row 0, just
        // after the last occupied column, so bc1 lands in column 4 and bc64 in column 67 when all
        // are shown.
        bc1.setFont(bc1.getFont().deriveFont(10f));
        bc1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc1.setText("1");
        // Each numbered label is 17 by 15. The 64 of them span 64 × 17 = 1088 pixels, so the full
        // row has a preferred width of 100 + 1088 + 1 = 1189 pixels.
        bc1.setMaximumSize(new java.awt.Dimension(17, 15));
        bc1.setMinimumSize(new java.awt.Dimension(17, 15));
        bc1.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc1, new java.awt.GridBagConstraints());

        bc2.setFont(bc2.getFont().deriveFont(10f));
        bc2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // bc2, like bc1, gets a design-time text that the constructor loop replaces with the same
        // value.
        bc2.setText("2");
        bc2.setMaximumSize(new java.awt.Dimension(17, 15));
        bc2.setMinimumSize(new java.awt.Dimension(17, 15));
        bc2.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc2, new java.awt.GridBagConstraints());

        // From bc3 on, no text is set here, so these labels stay empty until the constructor loop
        // numbers them. The blocks that follow repeat the same font, alignment and 17 by 15 sizing
        // for each label.
        bc3.setFont(bc3.getFont().deriveFont(10f));
        bc3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc3.setMaximumSize(new java.awt.Dimension(17, 15));
        bc3.setMinimumSize(new java.awt.Dimension(17, 15));
        bc3.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc3, new java.awt.GridBagConstraints());

        bc4.setFont(bc4.getFont().deriveFont(10f));
        bc4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc4.setMaximumSize(new java.awt.Dimension(17, 15));
        bc4.setMinimumSize(new java.awt.Dimension(17, 15));
        bc4.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc4, new java.awt.GridBagConstraints());

        bc5.setFont(bc5.getFont().deriveFont(10f));
        bc5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc5.setMaximumSize(new java.awt.Dimension(17, 15));
        bc5.setMinimumSize(new java.awt.Dimension(17, 15));
        bc5.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc5, new java.awt.GridBagConstraints());

        bc6.setFont(bc6.getFont().deriveFont(10f));
        bc6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc6.setMaximumSize(new java.awt.Dimension(17, 15));
        bc6.setMinimumSize(new java.awt.Dimension(17, 15));
        bc6.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc6, new java.awt.GridBagConstraints());

        bc7.setFont(bc7.getFont().deriveFont(10f));
        bc7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc7.setMaximumSize(new java.awt.Dimension(17, 15));
        bc7.setMinimumSize(new java.awt.Dimension(17, 15));
        bc7.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc7, new java.awt.GridBagConstraints());

        bc8.setFont(bc8.getFont().deriveFont(10f));
        bc8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc8.setMaximumSize(new java.awt.Dimension(17, 15));
        bc8.setMinimumSize(new java.awt.Dimension(17, 15));
        bc8.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc8, new java.awt.GridBagConstraints());

        bc9.setFont(bc9.getFont().deriveFont(10f));
        bc9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc9.setMaximumSize(new java.awt.Dimension(17, 15));
        bc9.setMinimumSize(new java.awt.Dimension(17, 15));
        bc9.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc9, new java.awt.GridBagConstraints());

        bc10.setFont(bc10.getFont().deriveFont(10f));
        bc10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc10.setMaximumSize(new java.awt.Dimension(17, 15));
        bc10.setMinimumSize(new java.awt.Dimension(17, 15));
        bc10.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc10, new java.awt.GridBagConstraints());

        bc11.setFont(bc11.getFont().deriveFont(10f));
        bc11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc11.setMaximumSize(new java.awt.Dimension(17, 15));
        bc11.setMinimumSize(new java.awt.Dimension(17, 15));
        bc11.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc11, new java.awt.GridBagConstraints());

        bc12.setFont(bc12.getFont().deriveFont(10f));
        bc12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc12.setMaximumSize(new java.awt.Dimension(17, 15));
        bc12.setMinimumSize(new java.awt.Dimension(17, 15));
        bc12.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc12, new java.awt.GridBagConstraints());

        bc13.setFont(bc13.getFont().deriveFont(10f));
        bc13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc13.setMaximumSize(new java.awt.Dimension(17, 15));
        bc13.setMinimumSize(new java.awt.Dimension(17, 15));
        bc13.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc13, new java.awt.GridBagConstraints());

        bc14.setFont(bc14.getFont().deriveFont(10f));
        bc14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc14.setMaximumSize(new java.awt.Dimension(17, 15));
        bc14.setMinimumSize(new java.awt.Dimension(17, 15));
        bc14.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc14, new java.awt.GridBagConstraints());

        bc15.setFont(bc15.getFont().deriveFont(10f));
        bc15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc15.setMaximumSize(new java.awt.Dimension(17, 15));
        bc15.setMinimumSize(new java.awt.Dimension(17, 15));
        bc15.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc15, new java.awt.GridBagConstraints());

        bc16.setFont(bc16.getFont().deriveFont(10f));
        bc16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc16.setMaximumSize(new java.awt.Dimension(17, 15));
        bc16.setMinimumSize(new java.awt.Dimension(17, 15));
        bc16.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc16, new java.awt.GridBagConstraints());

        bc17.setFont(bc17.getFont().deriveFont(10f));
        bc17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc17.setMaximumSize(new java.awt.Dimension(17, 15));
        bc17.setMinimumSize(new java.awt.Dimension(17, 15));
        bc17.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc17, new java.awt.GridBagConstraints());

        bc18.setFont(bc18.getFont().deriveFont(10f));
        bc18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc18.setMaximumSize(new java.awt.Dimension(17, 15));
        bc18.setMinimumSize(new java.awt.Dimension(17, 15));
        bc18.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc18, new java.awt.GridBagConstraints());

        bc19.setFont(bc19.getFont().deriveFont(10f));
        bc19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc19.setMaximumSize(new java.awt.Dimension(17, 15));
        bc19.setMinimumSize(new java.awt.Dimension(17, 15));
        bc19.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc19, new java.awt.GridBagConstraints());

        bc20.setFont(bc20.getFont().deriveFont(10f));
        bc20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc20.setMaximumSize(new java.awt.Dimension(17, 15));
        bc20.setMinimumSize(new java.awt.Dimension(17, 15));
        bc20.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc20, new java.awt.GridBagConstraints());

        bc21.setFont(bc21.getFont().deriveFont(10f));
        bc21.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc21.setMaximumSize(new java.awt.Dimension(17, 15));
        bc21.setMinimumSize(new java.awt.Dimension(17, 15));
        bc21.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc21, new java.awt.GridBagConstraints());

        bc22.setFont(bc22.getFont().deriveFont(10f));
        bc22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc22.setMaximumSize(new java.awt.Dimension(17, 15));
        bc22.setMinimumSize(new java.awt.Dimension(17, 15));
        bc22.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc22, new java.awt.GridBagConstraints());

        bc23.setFont(bc23.getFont().deriveFont(10f));
        bc23.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc23.setMaximumSize(new java.awt.Dimension(17, 15));
        bc23.setMinimumSize(new java.awt.Dimension(17, 15));
        bc23.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc23, new java.awt.GridBagConstraints());

        bc24.setFont(bc24.getFont().deriveFont(10f));
        bc24.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc24.setMaximumSize(new java.awt.Dimension(17, 15));
        bc24.setMinimumSize(new java.awt.Dimension(17, 15));
        bc24.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc24, new java.awt.GridBagConstraints());

        bc25.setFont(bc25.getFont().deriveFont(10f));
        bc25.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc25.setMaximumSize(new java.awt.Dimension(17, 15));
        bc25.setMinimumSize(new java.awt.Dimension(17, 15));
        bc25.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc25, new java.awt.GridBagConstraints());

        bc26.setFont(bc26.getFont().deriveFont(10f));
        bc26.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc26.setMaximumSize(new java.awt.Dimension(17, 15));
        bc26.setMinimumSize(new java.awt.Dimension(17, 15));
        bc26.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc26, new java.awt.GridBagConstraints());

        bc27.setFont(bc27.getFont().deriveFont(10f));
        bc27.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc27.setMaximumSize(new java.awt.Dimension(17, 15));
        bc27.setMinimumSize(new java.awt.Dimension(17, 15));
        bc27.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc27, new java.awt.GridBagConstraints());

        bc28.setFont(bc28.getFont().deriveFont(10f));
        bc28.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc28.setMaximumSize(new java.awt.Dimension(17, 15));
        bc28.setMinimumSize(new java.awt.Dimension(17, 15));
        bc28.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc28, new java.awt.GridBagConstraints());

        bc29.setFont(bc29.getFont().deriveFont(10f));
        bc29.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc29.setMaximumSize(new java.awt.Dimension(17, 15));
        bc29.setMinimumSize(new java.awt.Dimension(17, 15));
        bc29.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc29, new java.awt.GridBagConstraints());

        bc30.setFont(bc30.getFont().deriveFont(10f));
        bc30.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc30.setMaximumSize(new java.awt.Dimension(17, 15));
        bc30.setMinimumSize(new java.awt.Dimension(17, 15));
        bc30.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc30, new java.awt.GridBagConstraints());

        bc31.setFont(bc31.getFont().deriveFont(10f));
        bc31.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc31.setMaximumSize(new java.awt.Dimension(17, 15));
        bc31.setMinimumSize(new java.awt.Dimension(17, 15));
        bc31.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc31, new java.awt.GridBagConstraints());

        bc32.setFont(bc32.getFont().deriveFont(10f));
        bc32.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc32.setMaximumSize(new java.awt.Dimension(17, 15));
        bc32.setMinimumSize(new java.awt.Dimension(17, 15));
        bc32.setPreferredSize(new java.awt.Dimension(17, 15));
        // Because actualiseOnglet only ever hides a trailing run, every label before bc32 is shown
        // whenever bc32 is. That keeps bc32 in column 35, which is its number plus the three
        // columns taken up before bc1.
        add(bc32, new java.awt.GridBagConstraints());

        bc33.setFont(bc33.getFont().deriveFont(10f));
        bc33.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc33.setMaximumSize(new java.awt.Dimension(17, 15));
        bc33.setMinimumSize(new java.awt.Dimension(17, 15));
        bc33.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc33, new java.awt.GridBagConstraints());

        bc34.setFont(bc34.getFont().deriveFont(10f));
        bc34.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc34.setMaximumSize(new java.awt.Dimension(17, 15));
        bc34.setMinimumSize(new java.awt.Dimension(17, 15));
        bc34.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc34, new java.awt.GridBagConstraints());

        bc35.setFont(bc35.getFont().deriveFont(10f));
        bc35.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc35.setMaximumSize(new java.awt.Dimension(17, 15));
        bc35.setMinimumSize(new java.awt.Dimension(17, 15));
        bc35.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc35, new java.awt.GridBagConstraints());

        bc36.setFont(bc36.getFont().deriveFont(10f));
        bc36.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc36.setMaximumSize(new java.awt.Dimension(17, 15));
        bc36.setMinimumSize(new java.awt.Dimension(17, 15));
        bc36.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc36, new java.awt.GridBagConstraints());

        bc37.setFont(bc37.getFont().deriveFont(10f));
        bc37.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc37.setMaximumSize(new java.awt.Dimension(17, 15));
        bc37.setMinimumSize(new java.awt.Dimension(17, 15));
        bc37.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc37, new java.awt.GridBagConstraints());

        bc38.setFont(bc38.getFont().deriveFont(10f));
        bc38.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc38.setMaximumSize(new java.awt.Dimension(17, 15));
        bc38.setMinimumSize(new java.awt.Dimension(17, 15));
        bc38.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc38, new java.awt.GridBagConstraints());

        bc39.setFont(bc39.getFont().deriveFont(10f));
        bc39.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc39.setMaximumSize(new java.awt.Dimension(17, 15));
        bc39.setMinimumSize(new java.awt.Dimension(17, 15));
        bc39.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc39, new java.awt.GridBagConstraints());

        bc40.setFont(bc40.getFont().deriveFont(10f));
        bc40.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc40.setMaximumSize(new java.awt.Dimension(17, 15));
        bc40.setMinimumSize(new java.awt.Dimension(17, 15));
        bc40.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc40, new java.awt.GridBagConstraints());

        bc41.setFont(bc41.getFont().deriveFont(10f));
        bc41.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc41.setMaximumSize(new java.awt.Dimension(17, 15));
        bc41.setMinimumSize(new java.awt.Dimension(17, 15));
        bc41.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc41, new java.awt.GridBagConstraints());

        bc42.setFont(bc42.getFont().deriveFont(10f));
        bc42.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc42.setMaximumSize(new java.awt.Dimension(17, 15));
        bc42.setMinimumSize(new java.awt.Dimension(17, 15));
        bc42.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc42, new java.awt.GridBagConstraints());

        bc43.setFont(bc43.getFont().deriveFont(10f));
        bc43.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc43.setMaximumSize(new java.awt.Dimension(17, 15));
        bc43.setMinimumSize(new java.awt.Dimension(17, 15));
        bc43.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc43, new java.awt.GridBagConstraints());

        bc44.setFont(bc44.getFont().deriveFont(10f));
        bc44.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc44.setMaximumSize(new java.awt.Dimension(17, 15));
        bc44.setMinimumSize(new java.awt.Dimension(17, 15));
        bc44.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc44, new java.awt.GridBagConstraints());

        bc45.setFont(bc45.getFont().deriveFont(10f));
        bc45.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc45.setMaximumSize(new java.awt.Dimension(17, 15));
        bc45.setMinimumSize(new java.awt.Dimension(17, 15));
        bc45.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc45, new java.awt.GridBagConstraints());

        bc46.setFont(bc46.getFont().deriveFont(10f));
        bc46.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc46.setMaximumSize(new java.awt.Dimension(17, 15));
        bc46.setMinimumSize(new java.awt.Dimension(17, 15));
        bc46.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc46, new java.awt.GridBagConstraints());

        bc47.setFont(bc47.getFont().deriveFont(10f));
        bc47.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc47.setMaximumSize(new java.awt.Dimension(17, 15));
        bc47.setMinimumSize(new java.awt.Dimension(17, 15));
        bc47.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc47, new java.awt.GridBagConstraints());

        bc48.setFont(bc48.getFont().deriveFont(10f));
        bc48.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc48.setMaximumSize(new java.awt.Dimension(17, 15));
        bc48.setMinimumSize(new java.awt.Dimension(17, 15));
        bc48.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc48, new java.awt.GridBagConstraints());

        bc49.setFont(bc49.getFont().deriveFont(10f));
        bc49.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc49.setMaximumSize(new java.awt.Dimension(17, 15));
        bc49.setMinimumSize(new java.awt.Dimension(17, 15));
        bc49.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc49, new java.awt.GridBagConstraints());

        bc50.setFont(bc50.getFont().deriveFont(10f));
        bc50.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc50.setMaximumSize(new java.awt.Dimension(17, 15));
        bc50.setMinimumSize(new java.awt.Dimension(17, 15));
        bc50.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc50, new java.awt.GridBagConstraints());

        bc51.setFont(bc51.getFont().deriveFont(10f));
        bc51.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc51.setMaximumSize(new java.awt.Dimension(17, 15));
        bc51.setMinimumSize(new java.awt.Dimension(17, 15));
        bc51.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc51, new java.awt.GridBagConstraints());

        bc52.setFont(bc52.getFont().deriveFont(10f));
        bc52.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc52.setMaximumSize(new java.awt.Dimension(17, 15));
        bc52.setMinimumSize(new java.awt.Dimension(17, 15));
        bc52.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc52, new java.awt.GridBagConstraints());

        bc53.setFont(bc53.getFont().deriveFont(10f));
        bc53.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc53.setMaximumSize(new java.awt.Dimension(17, 15));
        bc53.setMinimumSize(new java.awt.Dimension(17, 15));
        bc53.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc53, new java.awt.GridBagConstraints());

        bc54.setFont(bc54.getFont().deriveFont(10f));
        bc54.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc54.setMaximumSize(new java.awt.Dimension(17, 15));
        bc54.setMinimumSize(new java.awt.Dimension(17, 15));
        bc54.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc54, new java.awt.GridBagConstraints());

        bc55.setFont(bc55.getFont().deriveFont(10f));
        bc55.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc55.setMaximumSize(new java.awt.Dimension(17, 15));
        bc55.setMinimumSize(new java.awt.Dimension(17, 15));
        bc55.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc55, new java.awt.GridBagConstraints());

        bc56.setFont(bc56.getFont().deriveFont(10f));
        bc56.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc56.setMaximumSize(new java.awt.Dimension(17, 15));
        bc56.setMinimumSize(new java.awt.Dimension(17, 15));
        bc56.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc56, new java.awt.GridBagConstraints());

        bc57.setFont(bc57.getFont().deriveFont(10f));
        bc57.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc57.setMaximumSize(new java.awt.Dimension(17, 15));
        bc57.setMinimumSize(new java.awt.Dimension(17, 15));
        bc57.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc57, new java.awt.GridBagConstraints());

        bc58.setFont(bc58.getFont().deriveFont(10f));
        bc58.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc58.setMaximumSize(new java.awt.Dimension(17, 15));
        bc58.setMinimumSize(new java.awt.Dimension(17, 15));
        bc58.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc58, new java.awt.GridBagConstraints());

        bc59.setFont(bc59.getFont().deriveFont(10f));
        bc59.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc59.setMaximumSize(new java.awt.Dimension(17, 15));
        bc59.setMinimumSize(new java.awt.Dimension(17, 15));
        bc59.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc59, new java.awt.GridBagConstraints());

        bc60.setFont(bc60.getFont().deriveFont(10f));
        bc60.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc60.setMaximumSize(new java.awt.Dimension(17, 15));
        bc60.setMinimumSize(new java.awt.Dimension(17, 15));
        bc60.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc60, new java.awt.GridBagConstraints());

        bc61.setFont(bc61.getFont().deriveFont(10f));
        bc61.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc61.setMaximumSize(new java.awt.Dimension(17, 15));
        bc61.setMinimumSize(new java.awt.Dimension(17, 15));
        bc61.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc61, new java.awt.GridBagConstraints());

        bc62.setFont(bc62.getFont().deriveFont(10f));
        bc62.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc62.setMaximumSize(new java.awt.Dimension(17, 15));
        bc62.setMinimumSize(new java.awt.Dimension(17, 15));
        bc62.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc62, new java.awt.GridBagConstraints());

        bc63.setFont(bc63.getFont().deriveFont(10f));
        bc63.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc63.setMaximumSize(new java.awt.Dimension(17, 15));
        bc63.setMinimumSize(new java.awt.Dimension(17, 15));
        bc63.setPreferredSize(new java.awt.Dimension(17, 15));
        add(bc63, new java.awt.GridBagConstraints());

        bc64.setFont(bc64.getFont().deriveFont(10f));
        bc64.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bc64.setMaximumSize(new java.awt.Dimension(17, 15));
        bc64.setMinimumSize(new java.awt.Dimension(17, 15));
        bc64.setPreferredSize(new java.awt.Dimension(17, 15));
        // bc64 is the last numbered label, in column 67 when all are shown. It is the first one
        // hidden whenever fewer than 64 resources are registered.
        add(bc64, new java.awt.GridBagConstraints());

        // At 1 by 1 pixels with no text, the filler adds only one pixel of preferred width of its
        // own; its purpose is to carry the horizontal weight set below.
        jLabel1.setMaximumSize(new java.awt.Dimension(1, 1));
        jLabel1.setMinimumSize(new java.awt.Dimension(1, 1));
        jLabel1.setPreferredSize(new java.awt.Dimension(1, 1));
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Only gridy is set, so gridx stays RELATIVE. The filler therefore goes right after the
        // last visible label in row 0 and moves left when trailing labels are hidden.
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // This is the only horizontal weight in the layout, so all extra panel width goes to this
        // column and the labels stay packed against the left edge; HORIZONTAL fill stretches the
        // filler across that space. If no component had weight, GridBagLayout would center the
        // whole row whenever the panel is wider than the row.
        gridBagConstraints.weightx = 1.0;
        add(jLabel1, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel bc1;
    /**
     * The fields are declared in alphabetical order (bc1, bc10, bc11 and so on), which has no
     * effect at run time. The add order in initComponents fixes the column order, and ajoutList
     * fixes the list index order.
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
     * cptgr, etatgr and gr are private, and the shown code only sizes and places them; it never
     * sets their text, tooltip or visibility.
     */
    private javax.swing.JLabel cptgr;
    private javax.swing.JLabel etatgr;
    private javax.swing.JLabel gr;
    /**
     * jLabel1 is the filler that absorbs spare width. It is the only component with a fill setting
     * and the only one with a nonzero weight.
     */
    private javax.swing.JLabel jLabel1;
    /**
     * sirgr carries the fixed "bc :" text and sits in column 3, directly before the numbered
     * labels.
     */
    private javax.swing.JLabel sirgr;
    // End of variables declaration//GEN-END:variables
}
