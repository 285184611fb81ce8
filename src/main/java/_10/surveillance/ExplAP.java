package _10.surveillance;

import _10.exploitation.Actualise;
import _10.exploitationCom.ComposantExploitationOnlget;

import galneNo.CharteGraphique2;
import galneNo.EnumIconeExplFinale;
import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import ressources2.BoucleSurveillanceV4;

/**
 * Cette classe sert a l'exploitation de l'auto protection
 */

public class ExplAP extends ComposantExploitationOnlget implements Actualise
{
    /**
     * Cells in display order: index i holds bc(i+1), and the same index selects the resource in
     * MIB and the state flags in actualise. ajoutList fills it once with 64 entries, and nothing
     * shown here resizes it.
     */
    ArrayList<JLabel> labelList;

    /** Creates new form ExplAP */
    public ExplAP()
    {
        // Must come first because it creates gr and every bc label. If ajoutList ran before it,
        // the list would hold null references and the font loop below would throw a
        // NullPointerException.
        initComponents();
        // Builds labelList from the labels just created, so the loop below can reach each cell by
        // index.
        ajoutList();
        // The bound 64 is written out and matches the 64 labels ajoutList adds. Adding or removing
        // a cell means changing both places, otherwise get(i) throws IndexOutOfBoundsException or
        // a cell keeps the 10-point font from initComponents.
        for (int i = 0; i < 64; i++)
        {
            // Runs after initComponents, so it replaces the font derived there; every cell and the
            // header end up with the same CharteGraphique2 font.
            labelList.get(i).setFont(CharteGraphique2.FONT_PETITE_10);

        }

        // gr is not in labelList, so its font is set separately from the cell loop.
        gr.setFont(CharteGraphique2.FONT_PETITE_10);

    }

    /**
     * Rebuilds each cell's configuration from the resource table: tooltip, visibility and the text
     * marker that actualise reads. Call it whenever the number or the assignment of
     * BoucleSurveillanceV4 resources may have changed, and before the next actualise, because
     * actualise only trusts the marker left here.
     */
    @Override
    public void actualiseOnglet() {

        // Read once per call; cells 0 to numBC-1 correspond to existing resources. For example,
        // with numBC = 10, bc1 to bc10 are shown and bc11 to bc64 are hidden.
        int numBC = MainPrincipal.MIB.getNombreRessource(BoucleSurveillanceV4.class);
        // Runs over all 64 cells, not only numBC of them, so cells past the resource count are
        // hidden explicitly instead of keeping the state from an earlier call made with a larger
        // count.
        for (int i = 0; i < labelList.size(); i++)
        {
            // tmp is the same label object as labelList.get(i); the code below uses both names for
            // it.
            JLabel tmp = (JLabel) labelList.get(i);

            // The pattern is looked up in the traduction bundle under the key shown. {0} is the
            // 1-based cell number and {1} is the name of resource i; for i = 0 the bundle text
            // gets 1 and the first resource's name substituted. MessageFormat formats the int with
            // the default locale's number format.
            labelList.get(i).setToolTipText(MessageFormat.format(ResourceBundle.getBundle(
                    "_10/surveillance/traduction").getString(("AUTOPROTECTION : {0} [{1}]")),
                    (i +
                    1),
                    MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class,
                    i).
                    getNom()));


            // Only indexes below the resource count are configured. The rest are hidden and keep
            // whatever icon they had, which does not matter because actualise skips invisible
            // cells.
            if (i < numBC)
            {
                // Shows again a cell that an earlier call may have hidden when the resource count
                // was lower.
                tmp.setVisible(true);

                // First case: when the resource's AP loop reports that it is assigned, the cell
                // becomes live. Its icon is cleared and its text set to "", and that empty text is
                // what actualise checks before it draws a state icon.
                if (((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class,
                        i)).getBoucleAp().isAffectee())
                {
                    // Removes the apOFF.png placeholder from initComponents, or a state icon from
                    // an earlier refresh, so nothing stale shows until actualise draws the current
                    // state.
                    tmp.setIcon(null);
                    tmp.setText("");
                } else if (((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, i)).getBoucleAlarme(false).isAffectee(EnumTypeAffectation.CLIMAX))
                {
                    // Second case: the AP loop is not assigned, but the alarm loop obtained with
                    // getBoucleAlarme(false) is assigned with type CLIMAX. The cell is made live
                    // in the same way as in the first case.
                    tmp.setIcon(null);
                    tmp.setText("");
                } else
                {
                    // Neither loop is assigned: the cell stays visible with no icon and shows
                    // "..". Because its text is not empty, actualise never paints over it.
                    tmp.setIcon(null);
                    tmp.setText("..");
                }
            } else
            {
                // Hidden cells fail the isVisible test in actualise, so their state flags are
                // never read.
                tmp.setVisible(false);
            }
        }



    }

    /**
     * Repaints the state icons from the current frame. It does not touch tooltips, visibility or
     * text, so it can be called on every new frame without redoing the setup. Which cells it
     * paints depends entirely on the last actualiseOnglet. Before any such call, each cell still
     * has the empty text and visibility a new JLabel starts with, so all 64 would be painted.
     */
    @Override
    public void actualise()
    {
        // Holds the current cell for each pass of the loop.
        JLabel tmp;
        // Walks all 64 cells; the visibility and text test below does the filtering instead of a
        // resource count.
        for (int i = 0; i < labelList.size(); i++)
        {
            tmp = (JLabel) labelList.get(i);
            // The constant comes first, so a label whose text is null gives false instead of
            // throwing. Live cells are exactly those that actualiseOnglet gave empty text and left
            // visible; cells showing ".." and hidden cells are not repainted.
            if ("".equals(tmp.getText()) && tmp.isVisible())
            {
                // Flag i of the AP state in frame 1 selects the on or the off icon. The index i is
                // shared with the cell and the resource, so bc(i+1) always shows flag i of
                // resource i.
                if (MainPrincipal.FICHIER_EXPLOITATION.getTrame1().
                        getEtat_AP_bc(i))
                    tmp.setIcon(EnumIconeExplFinale.BOUCLE_ON.getImage());
                else
                    tmp.setIcon(EnumIconeExplFinale.BOUCLE_OFF.getImage());
                // The icon is read back from the label and passed to courtCircuit, so this step
                // must stay after the on/off assignment. When both flags are true, the cell shows
                // the courtCircuit version of BOUCLE_ON.
                if (MainPrincipal.FICHIER_EXPLOITATION.getTrame1().
                        getEtat_AP_bc_cc(i))
                    tmp.setIcon(Fonction.courtCircuit((ImageIcon) tmp.getIcon()));

            }
        }
    } // remplie la liste

    /**
     * Puts the cells into labelList in numeric order bc1 to bc64, whatever order the fields are
     * declared in. The position in the list is what ties a cell to its resource and its state
     * flags, so reordering these lines would show one resource's state in another resource's cell.
     * It must run after initComponents has created the labels.
     */
    private void ajoutList()
    {
        // Each call starts from a new list, so calling this again replaces the entries instead of
        // adding them a second time.
        labelList = new ArrayList<JLabel>();

        // Position 0 is bc1; for example, resource index 5 (0-based) is shown in bc6.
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
        // Last entry, at index 63; the constructor's font loop relies on there being exactly these
        // 64 entries.
        labelList.add(bc64);


    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    private void initComponents()//GEN-BEGIN:initComponents
    {
        // Used only for the header and the filler; each cell gets its own default
        // GridBagConstraints.
        GridBagConstraints gridBagConstraints;

        // Every label is created before any is configured or added, so the field references are
        // set by the time ajoutList reads them.
        gr = new JLabel();
        bc1 = new JLabel();
        bc2 = new JLabel();
        bc3 = new JLabel();
        bc4 = new JLabel();
        bc5 = new JLabel();
        bc6 = new JLabel();
        bc7 = new JLabel();
        bc8 = new JLabel();
        bc9 = new JLabel();
        bc10 = new JLabel();
        bc11 = new JLabel();
        bc12 = new JLabel();
        bc13 = new JLabel();
        bc14 = new JLabel();
        bc15 = new JLabel();
        bc16 = new JLabel();
        bc17 = new JLabel();
        bc18 = new JLabel();
        bc19 = new JLabel();
        bc20 = new JLabel();
        bc21 = new JLabel();
        bc22 = new JLabel();
        bc23 = new JLabel();
        bc24 = new JLabel();
        bc25 = new JLabel();
        bc26 = new JLabel();
        bc27 = new JLabel();
        bc28 = new JLabel();
        bc29 = new JLabel();
        bc30 = new JLabel();
        bc31 = new JLabel();
        bc32 = new JLabel();
        bc33 = new JLabel();
        bc34 = new JLabel();
        bc35 = new JLabel();
        bc36 = new JLabel();
        bc37 = new JLabel();
        bc38 = new JLabel();
        bc39 = new JLabel();
        bc40 = new JLabel();
        bc41 = new JLabel();
        bc42 = new JLabel();
        bc43 = new JLabel();
        bc44 = new JLabel();
        bc45 = new JLabel();
        bc46 = new JLabel();
        bc47 = new JLabel();
        bc48 = new JLabel();
        bc49 = new JLabel();
        bc50 = new JLabel();
        bc51 = new JLabel();
        bc52 = new JLabel();
        bc53 = new JLabel();
        bc54 = new JLabel();
        bc55 = new JLabel();
        bc56 = new JLabel();
        bc57 = new JLabel();
        bc58 = new JLabel();
        bc59 = new JLabel();
        bc60 = new JLabel();
        bc61 = new JLabel();
        bc62 = new JLabel();
        bc63 = new JLabel();
        bc64 = new JLabel();
        jLabel1 = new JLabel();

        // Lays the children out in one row: the header, then the cells in the order they are
        // added, then the filler.
        setLayout(new GridBagLayout());

        // deriveFont(10f) keeps the label's font face and style at 10 points. The constructor
        // later replaces it with CharteGraphique2.FONT_PETITE_10.
        gr.setFont(gr.getFont().deriveFont(10f));
        gr.setHorizontalAlignment(SwingConstants.CENTER);
        gr.setText("AP");
        // Minimum, preferred and maximum are all 100 by 15 pixels, so the header's width does not
        // depend on its text or on the space available.
        gr.setMaximumSize(new Dimension(100, 15));
        gr.setMinimumSize(new Dimension(100, 15));
        gr.setPreferredSize(new Dimension(100, 15));
        gridBagConstraints = new GridBagConstraints();
        // gridx 0 and gridy 0 put the header in the first cell of the row. NORTHWEST pins it to
        // the top-left of that cell if the row becomes taller than 15 pixels.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        add(gr, gridBagConstraints);

        // Each cell gets the same setup: a 10-point font, centred content, a placeholder icon and
        // a fixed 17 by 15 size. bc2 to bc64 repeat it line for line.
        bc1.setFont(bc1.getFont().deriveFont(10f));
        bc1.setHorizontalAlignment(SwingConstants.CENTER);
        // Placeholder icon, loaded as a new ImageIcon for each cell. It shows until
        // actualiseOnglet clears it; hidden cells past the resource count keep it but are not
        // displayed.
        bc1.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        // At 17 by 15 per cell, the preferred width of the row is 100 + 64 × 17 = 1188 pixels for
        // the header and cells, plus 1 pixel for the filler.
        bc1.setMaximumSize(new Dimension(17, 15));
        bc1.setMinimumSize(new Dimension(17, 15));
        bc1.setPreferredSize(new Dimension(17, 15));
        // A default GridBagConstraints has gridx and gridy set to RELATIVE, which places this cell
        // right after the component added before it, on the same row. The add order therefore
        // fixes the on-screen order, bc1 to bc64.
        add(bc1, new GridBagConstraints());

        bc2.setFont(bc2.getFont().deriveFont(10f));
        bc2.setHorizontalAlignment(SwingConstants.CENTER);
        bc2.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc2.setMaximumSize(new Dimension(17, 15));
        bc2.setMinimumSize(new Dimension(17, 15));
        bc2.setPreferredSize(new Dimension(17, 15));
        // Added right after bc1, so it is the second cell; the same chain continues through bc64.
        add(bc2, new GridBagConstraints());

        bc3.setFont(bc3.getFont().deriveFont(10f));
        bc3.setHorizontalAlignment(SwingConstants.CENTER);
        bc3.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc3.setMaximumSize(new Dimension(17, 15));
        bc3.setMinimumSize(new Dimension(17, 15));
        bc3.setPreferredSize(new Dimension(17, 15));
        add(bc3, new GridBagConstraints());

        bc4.setFont(bc4.getFont().deriveFont(10f));
        bc4.setHorizontalAlignment(SwingConstants.CENTER);
        bc4.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc4.setMaximumSize(new Dimension(17, 15));
        bc4.setMinimumSize(new Dimension(17, 15));
        bc4.setPreferredSize(new Dimension(17, 15));
        add(bc4, new GridBagConstraints());

        bc5.setFont(bc5.getFont().deriveFont(10f));
        bc5.setHorizontalAlignment(SwingConstants.CENTER);
        bc5.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc5.setMaximumSize(new Dimension(17, 15));
        bc5.setMinimumSize(new Dimension(17, 15));
        bc5.setPreferredSize(new Dimension(17, 15));
        add(bc5, new GridBagConstraints());

        bc6.setFont(bc6.getFont().deriveFont(10f));
        bc6.setHorizontalAlignment(SwingConstants.CENTER);
        bc6.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc6.setMaximumSize(new Dimension(17, 15));
        bc6.setMinimumSize(new Dimension(17, 15));
        bc6.setPreferredSize(new Dimension(17, 15));
        add(bc6, new GridBagConstraints());

        bc7.setFont(bc7.getFont().deriveFont(10f));
        bc7.setHorizontalAlignment(SwingConstants.CENTER);
        bc7.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc7.setMaximumSize(new Dimension(17, 15));
        bc7.setMinimumSize(new Dimension(17, 15));
        bc7.setPreferredSize(new Dimension(17, 15));
        add(bc7, new GridBagConstraints());

        bc8.setFont(bc8.getFont().deriveFont(10f));
        bc8.setHorizontalAlignment(SwingConstants.CENTER);
        bc8.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc8.setMaximumSize(new Dimension(17, 15));
        bc8.setMinimumSize(new Dimension(17, 15));
        bc8.setPreferredSize(new Dimension(17, 15));
        add(bc8, new GridBagConstraints());

        bc9.setFont(bc9.getFont().deriveFont(10f));
        bc9.setHorizontalAlignment(SwingConstants.CENTER);
        bc9.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc9.setMaximumSize(new Dimension(17, 15));
        bc9.setMinimumSize(new Dimension(17, 15));
        bc9.setPreferredSize(new Dimension(17, 15));
        add(bc9, new GridBagConstraints());

        bc10.setFont(bc10.getFont().deriveFont(10f));
        bc10.setHorizontalAlignment(SwingConstants.CENTER);
        bc10.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc10.setMaximumSize(new Dimension(17, 15));
        bc10.setMinimumSize(new Dimension(17, 15));
        bc10.setPreferredSize(new Dimension(17, 15));
        add(bc10, new GridBagConstraints());

        bc11.setFont(bc11.getFont().deriveFont(10f));
        bc11.setHorizontalAlignment(SwingConstants.CENTER);
        bc11.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc11.setMaximumSize(new Dimension(17, 15));
        bc11.setMinimumSize(new Dimension(17, 15));
        bc11.setPreferredSize(new Dimension(17, 15));
        add(bc11, new GridBagConstraints());

        bc12.setFont(bc12.getFont().deriveFont(10f));
        bc12.setHorizontalAlignment(SwingConstants.CENTER);
        bc12.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc12.setMaximumSize(new Dimension(17, 15));
        bc12.setMinimumSize(new Dimension(17, 15));
        bc12.setPreferredSize(new Dimension(17, 15));
        add(bc12, new GridBagConstraints());

        bc13.setFont(bc13.getFont().deriveFont(10f));
        bc13.setHorizontalAlignment(SwingConstants.CENTER);
        bc13.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc13.setMaximumSize(new Dimension(17, 15));
        bc13.setMinimumSize(new Dimension(17, 15));
        bc13.setPreferredSize(new Dimension(17, 15));
        add(bc13, new GridBagConstraints());

        bc14.setFont(bc14.getFont().deriveFont(10f));
        bc14.setHorizontalAlignment(SwingConstants.CENTER);
        bc14.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc14.setMaximumSize(new Dimension(17, 15));
        bc14.setMinimumSize(new Dimension(17, 15));
        bc14.setPreferredSize(new Dimension(17, 15));
        add(bc14, new GridBagConstraints());

        bc15.setFont(bc15.getFont().deriveFont(10f));
        bc15.setHorizontalAlignment(SwingConstants.CENTER);
        bc15.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc15.setMaximumSize(new Dimension(17, 15));
        bc15.setMinimumSize(new Dimension(17, 15));
        bc15.setPreferredSize(new Dimension(17, 15));
        add(bc15, new GridBagConstraints());

        bc16.setFont(bc16.getFont().deriveFont(10f));
        bc16.setHorizontalAlignment(SwingConstants.CENTER);
        bc16.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc16.setMaximumSize(new Dimension(17, 15));
        bc16.setMinimumSize(new Dimension(17, 15));
        bc16.setPreferredSize(new Dimension(17, 15));
        add(bc16, new GridBagConstraints());

        bc17.setFont(bc17.getFont().deriveFont(10f));
        bc17.setHorizontalAlignment(SwingConstants.CENTER);
        bc17.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc17.setMaximumSize(new Dimension(17, 15));
        bc17.setMinimumSize(new Dimension(17, 15));
        bc17.setPreferredSize(new Dimension(17, 15));
        add(bc17, new GridBagConstraints());

        bc18.setFont(bc18.getFont().deriveFont(10f));
        bc18.setHorizontalAlignment(SwingConstants.CENTER);
        bc18.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc18.setMaximumSize(new Dimension(17, 15));
        bc18.setMinimumSize(new Dimension(17, 15));
        bc18.setPreferredSize(new Dimension(17, 15));
        add(bc18, new GridBagConstraints());

        bc19.setFont(bc19.getFont().deriveFont(10f));
        bc19.setHorizontalAlignment(SwingConstants.CENTER);
        bc19.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc19.setMaximumSize(new Dimension(17, 15));
        bc19.setMinimumSize(new Dimension(17, 15));
        bc19.setPreferredSize(new Dimension(17, 15));
        add(bc19, new GridBagConstraints());

        bc20.setFont(bc20.getFont().deriveFont(10f));
        bc20.setHorizontalAlignment(SwingConstants.CENTER);
        bc20.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc20.setMaximumSize(new Dimension(17, 15));
        bc20.setMinimumSize(new Dimension(17, 15));
        bc20.setPreferredSize(new Dimension(17, 15));
        add(bc20, new GridBagConstraints());

        bc21.setFont(bc21.getFont().deriveFont(10f));
        bc21.setHorizontalAlignment(SwingConstants.CENTER);
        bc21.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc21.setMaximumSize(new Dimension(17, 15));
        bc21.setMinimumSize(new Dimension(17, 15));
        bc21.setPreferredSize(new Dimension(17, 15));
        add(bc21, new GridBagConstraints());

        bc22.setFont(bc22.getFont().deriveFont(10f));
        bc22.setHorizontalAlignment(SwingConstants.CENTER);
        bc22.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc22.setMaximumSize(new Dimension(17, 15));
        bc22.setMinimumSize(new Dimension(17, 15));
        bc22.setPreferredSize(new Dimension(17, 15));
        add(bc22, new GridBagConstraints());

        bc23.setFont(bc23.getFont().deriveFont(10f));
        bc23.setHorizontalAlignment(SwingConstants.CENTER);
        bc23.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc23.setMaximumSize(new Dimension(17, 15));
        bc23.setMinimumSize(new Dimension(17, 15));
        bc23.setPreferredSize(new Dimension(17, 15));
        add(bc23, new GridBagConstraints());

        bc24.setFont(bc24.getFont().deriveFont(10f));
        bc24.setHorizontalAlignment(SwingConstants.CENTER);
        bc24.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc24.setMaximumSize(new Dimension(17, 15));
        bc24.setMinimumSize(new Dimension(17, 15));
        bc24.setPreferredSize(new Dimension(17, 15));
        add(bc24, new GridBagConstraints());

        bc25.setFont(bc25.getFont().deriveFont(10f));
        bc25.setHorizontalAlignment(SwingConstants.CENTER);
        bc25.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc25.setMaximumSize(new Dimension(17, 15));
        bc25.setMinimumSize(new Dimension(17, 15));
        bc25.setPreferredSize(new Dimension(17, 15));
        add(bc25, new GridBagConstraints());

        bc26.setFont(bc26.getFont().deriveFont(10f));
        bc26.setHorizontalAlignment(SwingConstants.CENTER);
        bc26.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc26.setMaximumSize(new Dimension(17, 15));
        bc26.setMinimumSize(new Dimension(17, 15));
        bc26.setPreferredSize(new Dimension(17, 15));
        add(bc26, new GridBagConstraints());

        bc27.setFont(bc27.getFont().deriveFont(10f));
        bc27.setHorizontalAlignment(SwingConstants.CENTER);
        bc27.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc27.setMaximumSize(new Dimension(17, 15));
        bc27.setMinimumSize(new Dimension(17, 15));
        bc27.setPreferredSize(new Dimension(17, 15));
        add(bc27, new GridBagConstraints());

        bc28.setFont(bc28.getFont().deriveFont(10f));
        bc28.setHorizontalAlignment(SwingConstants.CENTER);
        bc28.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc28.setMaximumSize(new Dimension(17, 15));
        bc28.setMinimumSize(new Dimension(17, 15));
        bc28.setPreferredSize(new Dimension(17, 15));
        add(bc28, new GridBagConstraints());

        bc29.setFont(bc29.getFont().deriveFont(10f));
        bc29.setHorizontalAlignment(SwingConstants.CENTER);
        bc29.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc29.setMaximumSize(new Dimension(17, 15));
        bc29.setMinimumSize(new Dimension(17, 15));
        bc29.setPreferredSize(new Dimension(17, 15));
        add(bc29, new GridBagConstraints());

        bc30.setFont(bc30.getFont().deriveFont(10f));
        bc30.setHorizontalAlignment(SwingConstants.CENTER);
        bc30.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc30.setMaximumSize(new Dimension(17, 15));
        bc30.setMinimumSize(new Dimension(17, 15));
        bc30.setPreferredSize(new Dimension(17, 15));
        add(bc30, new GridBagConstraints());

        bc31.setFont(bc31.getFont().deriveFont(10f));
        bc31.setHorizontalAlignment(SwingConstants.CENTER);
        bc31.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc31.setMaximumSize(new Dimension(17, 15));
        bc31.setMinimumSize(new Dimension(17, 15));
        bc31.setPreferredSize(new Dimension(17, 15));
        add(bc31, new GridBagConstraints());

        bc32.setFont(bc32.getFont().deriveFont(10f));
        bc32.setHorizontalAlignment(SwingConstants.CENTER);
        bc32.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc32.setMaximumSize(new Dimension(17, 15));
        bc32.setMinimumSize(new Dimension(17, 15));
        bc32.setPreferredSize(new Dimension(17, 15));
        add(bc32, new GridBagConstraints());

        bc33.setFont(bc33.getFont().deriveFont(10f));
        bc33.setHorizontalAlignment(SwingConstants.CENTER);
        bc33.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc33.setMaximumSize(new Dimension(17, 15));
        bc33.setMinimumSize(new Dimension(17, 15));
        bc33.setPreferredSize(new Dimension(17, 15));
        add(bc33, new GridBagConstraints());

        bc34.setFont(bc34.getFont().deriveFont(10f));
        bc34.setHorizontalAlignment(SwingConstants.CENTER);
        bc34.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc34.setMaximumSize(new Dimension(17, 15));
        bc34.setMinimumSize(new Dimension(17, 15));
        bc34.setPreferredSize(new Dimension(17, 15));
        add(bc34, new GridBagConstraints());

        bc35.setFont(bc35.getFont().deriveFont(10f));
        bc35.setHorizontalAlignment(SwingConstants.CENTER);
        bc35.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc35.setMaximumSize(new Dimension(17, 15));
        bc35.setMinimumSize(new Dimension(17, 15));
        bc35.setPreferredSize(new Dimension(17, 15));
        add(bc35, new GridBagConstraints());

        bc36.setFont(bc36.getFont().deriveFont(10f));
        bc36.setHorizontalAlignment(SwingConstants.CENTER);
        bc36.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc36.setMaximumSize(new Dimension(17, 15));
        bc36.setMinimumSize(new Dimension(17, 15));
        bc36.setPreferredSize(new Dimension(17, 15));
        add(bc36, new GridBagConstraints());

        bc37.setFont(bc37.getFont().deriveFont(10f));
        bc37.setHorizontalAlignment(SwingConstants.CENTER);
        bc37.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc37.setMaximumSize(new Dimension(17, 15));
        bc37.setMinimumSize(new Dimension(17, 15));
        bc37.setPreferredSize(new Dimension(17, 15));
        add(bc37, new GridBagConstraints());

        bc38.setFont(bc38.getFont().deriveFont(10f));
        bc38.setHorizontalAlignment(SwingConstants.CENTER);
        bc38.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc38.setMaximumSize(new Dimension(17, 15));
        bc38.setMinimumSize(new Dimension(17, 15));
        bc38.setPreferredSize(new Dimension(17, 15));
        add(bc38, new GridBagConstraints());

        bc39.setFont(bc39.getFont().deriveFont(10f));
        bc39.setHorizontalAlignment(SwingConstants.CENTER);
        bc39.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc39.setMaximumSize(new Dimension(17, 15));
        bc39.setMinimumSize(new Dimension(17, 15));
        bc39.setPreferredSize(new Dimension(17, 15));
        add(bc39, new GridBagConstraints());

        bc40.setFont(bc40.getFont().deriveFont(10f));
        bc40.setHorizontalAlignment(SwingConstants.CENTER);
        bc40.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc40.setMaximumSize(new Dimension(17, 15));
        bc40.setMinimumSize(new Dimension(17, 15));
        bc40.setPreferredSize(new Dimension(17, 15));
        add(bc40, new GridBagConstraints());

        bc41.setFont(bc41.getFont().deriveFont(10f));
        bc41.setHorizontalAlignment(SwingConstants.CENTER);
        bc41.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc41.setMaximumSize(new Dimension(17, 15));
        bc41.setMinimumSize(new Dimension(17, 15));
        bc41.setPreferredSize(new Dimension(17, 15));
        add(bc41, new GridBagConstraints());

        bc42.setFont(bc42.getFont().deriveFont(10f));
        bc42.setHorizontalAlignment(SwingConstants.CENTER);
        bc42.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc42.setMaximumSize(new Dimension(17, 15));
        bc42.setMinimumSize(new Dimension(17, 15));
        bc42.setPreferredSize(new Dimension(17, 15));
        add(bc42, new GridBagConstraints());

        bc43.setFont(bc43.getFont().deriveFont(10f));
        bc43.setHorizontalAlignment(SwingConstants.CENTER);
        bc43.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc43.setMaximumSize(new Dimension(17, 15));
        bc43.setMinimumSize(new Dimension(17, 15));
        bc43.setPreferredSize(new Dimension(17, 15));
        add(bc43, new GridBagConstraints());

        bc44.setFont(bc44.getFont().deriveFont(10f));
        bc44.setHorizontalAlignment(SwingConstants.CENTER);
        bc44.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc44.setMaximumSize(new Dimension(17, 15));
        bc44.setMinimumSize(new Dimension(17, 15));
        bc44.setPreferredSize(new Dimension(17, 15));
        add(bc44, new GridBagConstraints());

        bc45.setFont(bc45.getFont().deriveFont(10f));
        bc45.setHorizontalAlignment(SwingConstants.CENTER);
        bc45.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc45.setMaximumSize(new Dimension(17, 15));
        bc45.setMinimumSize(new Dimension(17, 15));
        bc45.setPreferredSize(new Dimension(17, 15));
        add(bc45, new GridBagConstraints());

        bc46.setFont(bc46.getFont().deriveFont(10f));
        bc46.setHorizontalAlignment(SwingConstants.CENTER);
        bc46.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc46.setMaximumSize(new Dimension(17, 15));
        bc46.setMinimumSize(new Dimension(17, 15));
        bc46.setPreferredSize(new Dimension(17, 15));
        add(bc46, new GridBagConstraints());

        bc47.setFont(bc47.getFont().deriveFont(10f));
        bc47.setHorizontalAlignment(SwingConstants.CENTER);
        bc47.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc47.setMaximumSize(new Dimension(17, 15));
        bc47.setMinimumSize(new Dimension(17, 15));
        bc47.setPreferredSize(new Dimension(17, 15));
        add(bc47, new GridBagConstraints());

        bc48.setFont(bc48.getFont().deriveFont(10f));
        bc48.setHorizontalAlignment(SwingConstants.CENTER);
        bc48.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc48.setMaximumSize(new Dimension(17, 15));
        bc48.setMinimumSize(new Dimension(17, 15));
        bc48.setPreferredSize(new Dimension(17, 15));
        add(bc48, new GridBagConstraints());

        bc49.setFont(bc49.getFont().deriveFont(10f));
        bc49.setHorizontalAlignment(SwingConstants.CENTER);
        bc49.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc49.setMaximumSize(new Dimension(17, 15));
        bc49.setMinimumSize(new Dimension(17, 15));
        bc49.setPreferredSize(new Dimension(17, 15));
        add(bc49, new GridBagConstraints());

        bc50.setFont(bc50.getFont().deriveFont(10f));
        bc50.setHorizontalAlignment(SwingConstants.CENTER);
        bc50.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc50.setMaximumSize(new Dimension(17, 15));
        bc50.setMinimumSize(new Dimension(17, 15));
        bc50.setPreferredSize(new Dimension(17, 15));
        add(bc50, new GridBagConstraints());

        bc51.setFont(bc51.getFont().deriveFont(10f));
        bc51.setHorizontalAlignment(SwingConstants.CENTER);
        bc51.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc51.setMaximumSize(new Dimension(17, 15));
        bc51.setMinimumSize(new Dimension(17, 15));
        bc51.setPreferredSize(new Dimension(17, 15));
        add(bc51, new GridBagConstraints());

        bc52.setFont(bc52.getFont().deriveFont(10f));
        bc52.setHorizontalAlignment(SwingConstants.CENTER);
        bc52.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc52.setMaximumSize(new Dimension(17, 15));
        bc52.setMinimumSize(new Dimension(17, 15));
        bc52.setPreferredSize(new Dimension(17, 15));
        add(bc52, new GridBagConstraints());

        bc53.setFont(bc53.getFont().deriveFont(10f));
        bc53.setHorizontalAlignment(SwingConstants.CENTER);
        bc53.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc53.setMaximumSize(new Dimension(17, 15));
        bc53.setMinimumSize(new Dimension(17, 15));
        bc53.setPreferredSize(new Dimension(17, 15));
        add(bc53, new GridBagConstraints());

        bc54.setFont(bc54.getFont().deriveFont(10f));
        bc54.setHorizontalAlignment(SwingConstants.CENTER);
        bc54.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc54.setMaximumSize(new Dimension(17, 15));
        bc54.setMinimumSize(new Dimension(17, 15));
        bc54.setPreferredSize(new Dimension(17, 15));
        add(bc54, new GridBagConstraints());

        bc55.setFont(bc55.getFont().deriveFont(10f));
        bc55.setHorizontalAlignment(SwingConstants.CENTER);
        bc55.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc55.setMaximumSize(new Dimension(17, 15));
        bc55.setMinimumSize(new Dimension(17, 15));
        bc55.setPreferredSize(new Dimension(17, 15));
        add(bc55, new GridBagConstraints());

        bc56.setFont(bc56.getFont().deriveFont(10f));
        bc56.setHorizontalAlignment(SwingConstants.CENTER);
        bc56.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc56.setMaximumSize(new Dimension(17, 15));
        bc56.setMinimumSize(new Dimension(17, 15));
        bc56.setPreferredSize(new Dimension(17, 15));
        add(bc56, new GridBagConstraints());

        bc57.setFont(bc57.getFont().deriveFont(10f));
        bc57.setHorizontalAlignment(SwingConstants.CENTER);
        bc57.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc57.setMaximumSize(new Dimension(17, 15));
        bc57.setMinimumSize(new Dimension(17, 15));
        bc57.setPreferredSize(new Dimension(17, 15));
        add(bc57, new GridBagConstraints());

        bc58.setFont(bc58.getFont().deriveFont(10f));
        bc58.setHorizontalAlignment(SwingConstants.CENTER);
        bc58.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc58.setMaximumSize(new Dimension(17, 15));
        bc58.setMinimumSize(new Dimension(17, 15));
        bc58.setPreferredSize(new Dimension(17, 15));
        add(bc58, new GridBagConstraints());

        bc59.setFont(bc59.getFont().deriveFont(10f));
        bc59.setHorizontalAlignment(SwingConstants.CENTER);
        bc59.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc59.setMaximumSize(new Dimension(17, 15));
        bc59.setMinimumSize(new Dimension(17, 15));
        bc59.setPreferredSize(new Dimension(17, 15));
        add(bc59, new GridBagConstraints());

        bc60.setFont(bc60.getFont().deriveFont(10f));
        bc60.setHorizontalAlignment(SwingConstants.CENTER);
        bc60.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc60.setMaximumSize(new Dimension(17, 15));
        bc60.setMinimumSize(new Dimension(17, 15));
        bc60.setPreferredSize(new Dimension(17, 15));
        add(bc60, new GridBagConstraints());

        bc61.setFont(bc61.getFont().deriveFont(10f));
        bc61.setHorizontalAlignment(SwingConstants.CENTER);
        bc61.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc61.setMaximumSize(new Dimension(17, 15));
        bc61.setMinimumSize(new Dimension(17, 15));
        bc61.setPreferredSize(new Dimension(17, 15));
        add(bc61, new GridBagConstraints());

        bc62.setFont(bc62.getFont().deriveFont(10f));
        bc62.setHorizontalAlignment(SwingConstants.CENTER);
        bc62.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc62.setMaximumSize(new Dimension(17, 15));
        bc62.setMinimumSize(new Dimension(17, 15));
        bc62.setPreferredSize(new Dimension(17, 15));
        add(bc62, new GridBagConstraints());

        bc63.setFont(bc63.getFont().deriveFont(10f));
        bc63.setHorizontalAlignment(SwingConstants.CENTER);
        bc63.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc63.setMaximumSize(new Dimension(17, 15));
        bc63.setMinimumSize(new Dimension(17, 15));
        bc63.setPreferredSize(new Dimension(17, 15));
        add(bc63, new GridBagConstraints());

        bc64.setFont(bc64.getFont().deriveFont(10f));
        bc64.setHorizontalAlignment(SwingConstants.CENTER);
        bc64.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png")));
        bc64.setMaximumSize(new Dimension(17, 15));
        bc64.setMinimumSize(new Dimension(17, 15));
        bc64.setPreferredSize(new Dimension(17, 15));
        // bc64 is the last cell, so the filler added next ends the row.
        add(bc64, new GridBagConstraints());

        // Fixed at 1 by 1 pixel and given no text or icon, so the filler takes no visible space of
        // its own.
        jLabel1.setMaximumSize(new Dimension(1, 1));
        jLabel1.setMinimumSize(new Dimension(1, 1));
        jLabel1.setPreferredSize(new Dimension(1, 1));
        gridBagConstraints = new GridBagConstraints();
        // Lets the filler stretch across whatever width its grid cell receives.
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // The filler is the only component with horizontal weight, so all extra width goes to it
        // and the header and cells stay packed at their fixed sizes on the left. Without any
        // weight, GridBagLayout would centre the whole row in the panel.
        gridBagConstraints.weightx = 1.0;
        // Added last with RELATIVE placement, so it sits to the right of bc64.
        add(jLabel1, gridBagConstraints);

    }//GEN-END:initComponents

// Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel bc1;
    /**
     * The fields are declared in lexical order (bc1, bc10, bc11 …). The display order and the
     * index order come from the add order in initComponents and from ajoutList, not from this
     * list.
     */
    private JLabel bc10;
    private JLabel bc11;
    private JLabel bc12;
    private JLabel bc13;
    private JLabel bc14;
    private JLabel bc15;
    private JLabel bc16;
    private JLabel bc17;
    private JLabel bc18;
    private JLabel bc19;
    private JLabel bc2;
    private JLabel bc20;
    private JLabel bc21;
    private JLabel bc22;
    private JLabel bc23;
    private JLabel bc24;
    private JLabel bc25;
    private JLabel bc26;
    private JLabel bc27;
    private JLabel bc28;
    private JLabel bc29;
    private JLabel bc3;
    private JLabel bc30;
    private JLabel bc31;
    private JLabel bc32;
    private JLabel bc33;
    private JLabel bc34;
    private JLabel bc35;
    private JLabel bc36;
    private JLabel bc37;
    private JLabel bc38;
    private JLabel bc39;
    private JLabel bc4;
    private JLabel bc40;
    private JLabel bc41;
    private JLabel bc42;
    private JLabel bc43;
    private JLabel bc44;
    private JLabel bc45;
    private JLabel bc46;
    private JLabel bc47;
    private JLabel bc48;
    private JLabel bc49;
    private JLabel bc5;
    private JLabel bc50;
    private JLabel bc51;
    private JLabel bc52;
    private JLabel bc53;
    private JLabel bc54;
    private JLabel bc55;
    private JLabel bc56;
    private JLabel bc57;
    private JLabel bc58;
    private JLabel bc59;
    private JLabel bc6;
    private JLabel bc60;
    private JLabel bc61;
    private JLabel bc62;
    private JLabel bc63;
    private JLabel bc64;
    private JLabel bc7;
    private JLabel bc8;
    private JLabel bc9;
    /**
     * Header cell showing "AP" at grid position 0,0. It is not in labelList, so neither refresh
     * method changes it.
     */
    private JLabel gr;
    /**
     * Trailing filler that absorbs extra horizontal space; it shows nothing and is not in
     * labelList.
     */
    private JLabel jLabel1;
    // End of variables declaration//GEN-END:variables
}
