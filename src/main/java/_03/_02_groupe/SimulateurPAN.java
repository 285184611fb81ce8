/*
 * Builds a group's simulator tab: a grid of 128 small checkboxes, one per universal output, plus a
 * light-cell threshold selector and two forcing checkboxes, all bound to the GroupeV4 held in res.
 * setR stores the group and calls reactualisePAN, which copies the group's state into the widgets,
 * rebuilds the threshold list from the CelluleCrepusculaireV4 at index 0, and hides boxes beyond
 * the real number of outputs. In the other direction, each widget's listener writes its new state
 * straight into res. Every listener does nothing while res is null, so the panel stays inert until
 * setR has been called. Checkbox k (1 to 128) stands for output k-1; entries 0 and 129 only fill
 * the grid and stay hidden.
 */
package _03._02_groupe;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ressources2.CelluleCrepusculaireV4;
import ressources2.GroupeV4;
import ressources2.Ressource;
import ressources2.SortieUniverselleV4;

/**
 * JPanel affichant l'onglet Simulateur d'un groupe
 */
public class SimulateurPAN extends JPanel implements PanOnglet
{

    /**
     * One checkbox per grid cell: 13 rows of 10 columns. Index k sits in row k / 10 and column k %
     * 10, so k = 37 shows under header "7" on the "3x" row. Only indices 1 to 128 are ever bound
     * to outputs.
     */
    JCheckBox[] tab = new JCheckBox[130];
    /**
     * Group edited by this tab; null until setR is called, and every listener and reactualisePAN
     * check it before touching it.
     */
    GroupeV4 res;

    /**
     * Creates new form SimulateurPAN
     */
    public SimulateurPAN()
    {
        // Runs first so the header labels take row 0 and column 0 before the checkbox loop fills
        // rows 1 to 13 and columns 1 to 10.
        initComponents();

        // Each box gets its own listener that carries its grid index, so the click handler knows
        // which output to update without searching the array.
        for (int i = 0; i < tab.length; i++)
        {
            JCheckBox tmp = new JCheckBox();
            // Client property that some look-and-feels read to draw a reduced-size control;
            // look-and-feels that ignore it draw the box normally.
            tmp.putClientProperty("JComponent.sizeVariant", "small");
            tmp.addActionListener(new toto(i, tmp));

            tmp.setHorizontalAlignment(SwingConstants.CENTER);
            tmp.setHorizontalTextPosition(SwingConstants.CENTER);
            // Minimum, preferred and maximum sizes are all set to 15 by 15 so GridBagLayout cannot
            // stretch or shrink the cells, which keeps the boxes aligned under the 16-pixel header
            // labels.
            Dimension d = new Dimension(15, 15);
            tmp.setSize(d);
            tmp.setPreferredSize(d);
            tmp.setMaximumSize(d);
            tmp.setMinimumSize(d);

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            // Shifted by one in both directions to leave column 0 for the "0x".."12x" row labels
            // and row 0 for the "0".."9" column labels; for example, i = 129 lands at gridx 10,
            // gridy 13.
            gridBagConstraints.gridx = i % 10 + 1;
            gridBagConstraints.gridy = i / 10 + 1;

            // Stored before being added so reactualisePAN can later reach every box by its index.
            tab[i] = tmp;
            add(tmp, gridBagConstraints);

        }
        // Index 0 would map to output -1, and index 129 to output 128, outside the 128 outputs
        // handled, so both are hidden here; reactualisePAN skips them, so they stay hidden.
        tab[0].setVisible(false);
        tab[129].setVisible(false);

        forcageOFF.putClientProperty("JComponent.sizeVariant", "small");
        forcageON.putClientProperty("JComponent.sizeVariant", "small");
    }

    /**
     * Écouteur d'une case du simulateur de présence : reporte son état sur la sortie correspondante.
     */
    private class toto implements ActionListener
    {

        /**
         * Grid index of the box; the output number is i - 1.
         */
        int i;
        JCheckBox jc;

        public toto(int i, JCheckBox jc)
        {
            this.i = i;
            this.jc = jc;
        }

        @Override
        public void actionPerformed(ActionEvent e)
        {
            // Ignores the two hidden boxes, and any click made before setR has supplied a group.
            if (i != 0 && i != 129 && res != null)
            {
                // Converts the 1-based grid index to the 0-based output index; for example, box 1
                // drives output 0 and box 128 drives output 127.
                int indiceSortie = i - 1;
                res.setSimulteurPresence(indiceSortie, jc.isSelected());
            }
        }
    }

    /**
     * Lays out the static widgets: the column and row labels of the grid, then the right-hand
     * column at gridx 15 holding the caption, the threshold combo, and the two forcing checkboxes,
     * each spanning two rows.
     */
    private void initComponents()
    {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jLabel15 = new JLabel();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        jLabel18 = new JLabel();
        jLabel19 = new JLabel();
        jLabel20 = new JLabel();
        jLabel21 = new JLabel();
        jLabel22 = new JLabel();
        jLabel23 = new JLabel();
        jLabel24 = new JLabel();
        forcageOFF = new JCheckBox();
        forcageON = new JCheckBox();
        jComboBox1 = new JComboBox<String>();
        jLabel25 = new JLabel();

        setLayout(new GridBagLayout());

        // Column header row: labels "0" to "9" at gridx 1 to 10 on row 0, each fixed at 16 by 16
        // pixels so the header matches the checkbox cells below it.
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("0");
        jLabel1.setMaximumSize(new Dimension(16, 16));
        jLabel1.setMinimumSize(new Dimension(16, 16));
        jLabel1.setPreferredSize(new Dimension(16, 16));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel1, gridBagConstraints);

        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("1");
        jLabel2.setMaximumSize(new Dimension(16, 16));
        jLabel2.setMinimumSize(new Dimension(16, 16));
        jLabel2.setPreferredSize(new Dimension(16, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel2, gridBagConstraints);

        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("2");
        jLabel3.setMaximumSize(new Dimension(16, 16));
        jLabel3.setMinimumSize(new Dimension(16, 16));
        jLabel3.setPreferredSize(new Dimension(16, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel3, gridBagConstraints);

        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText("3");
        jLabel4.setMaximumSize(new Dimension(16, 16));
        jLabel4.setMinimumSize(new Dimension(16, 16));
        jLabel4.setPreferredSize(new Dimension(16, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel4, gridBagConstraints);

        jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5.setText("4");
        jLabel5.setMaximumSize(new Dimension(16, 16));
        jLabel5.setMinimumSize(new Dimension(16, 16));
        jLabel5.setPreferredSize(new Dimension(16, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel5, gridBagConstraints);

        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setText("5");
        jLabel6.setMaximumSize(new Dimension(16, 16));
        jLabel6.setMinimumSize(new Dimension(16, 16));
        jLabel6.setPreferredSize(new Dimension(16, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel6, gridBagConstraints);

        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setText("6");
        jLabel7.setMaximumSize(new Dimension(16, 16));
        jLabel7.setMinimumSize(new Dimension(16, 16));
        jLabel7.setPreferredSize(new Dimension(16, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel7, gridBagConstraints);

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setText("7");
        jLabel8.setMaximumSize(new Dimension(16, 16));
        jLabel8.setMinimumSize(new Dimension(16, 16));
        jLabel8.setPreferredSize(new Dimension(16, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel8, gridBagConstraints);

        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setText("8");
        jLabel9.setMaximumSize(new Dimension(16, 16));
        jLabel9.setMinimumSize(new Dimension(16, 16));
        jLabel9.setPreferredSize(new Dimension(16, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel9, gridBagConstraints);

        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("9");
        jLabel10.setMaximumSize(new Dimension(16, 16));
        jLabel10.setMinimumSize(new Dimension(16, 16));
        jLabel10.setPreferredSize(new Dimension(16, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel10, gridBagConstraints);

        // Row labels "0x" to "12x" at gridx 0, rows 1 to 13; read with the column header, row "3x"
        // and column "7" name box 37, which drives output 36.
        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setText("0x");
        jLabel11.setMaximumSize(new Dimension(20, 16));
        jLabel11.setMinimumSize(new Dimension(20, 16));
        jLabel11.setPreferredSize(new Dimension(23, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel11, gridBagConstraints);

        jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel12.setText("1x");
        jLabel12.setPreferredSize(new Dimension(23, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel12, gridBagConstraints);

        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setText("2x");
        jLabel13.setPreferredSize(new Dimension(23, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel13, gridBagConstraints);

        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setText("3x");
        jLabel14.setPreferredSize(new Dimension(23, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel14, gridBagConstraints);

        jLabel15.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel15.setText("4x");
        jLabel15.setPreferredSize(new Dimension(23, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel15, gridBagConstraints);

        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setText("5x");
        jLabel16.setPreferredSize(new Dimension(23, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel16, gridBagConstraints);

        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setText("6x");
        jLabel17.setPreferredSize(new Dimension(23, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel17, gridBagConstraints);

        jLabel18.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel18.setText("7x");
        jLabel18.setPreferredSize(new Dimension(23, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel18, gridBagConstraints);

        jLabel19.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel19.setText("8x");
        jLabel19.setPreferredSize(new Dimension(23, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel19, gridBagConstraints);

        jLabel20.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel20.setText("9x");
        jLabel20.setPreferredSize(new Dimension(23, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel20, gridBagConstraints);

        jLabel21.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel21.setText("10x");
        jLabel21.setPreferredSize(new Dimension(23, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel21, gridBagConstraints);

        jLabel22.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel22.setText("11x");
        jLabel22.setPreferredSize(new Dimension(23, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel22, gridBagConstraints);

        jLabel23.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel23.setText("12x");
        jLabel23.setPreferredSize(new Dimension(23, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel23, gridBagConstraints);

        // Loaded from the classpath by base name; the keys below are the untranslated texts
        // themselves and are also used by reactualisePAN and getSeuil.
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_02_groupe/traduction");

        // Caption for the threshold combo, placed two rows above it in the right-hand column.
        jLabel24.setText(bundle.getString("ASSERVISSEMENT SUR CELULLE DE LUMINOSIT\u00c9 : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 15;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        add(jLabel24, gridBagConstraints);

        // Starts checked, but reactualisePAN overwrites it from res and disables it whenever
        // forcageON is off.
        forcageOFF.setSelected(true);
        forcageOFF.setText(bundle.getString("<HTML>D\u00c9V\u00c9ROUILLAGE \u00c0 LA MISE HORS SURVEILLANCE</HTML>"));
        forcageOFF.setBorder(null);
        forcageOFF.setHorizontalAlignment(SwingConstants.RIGHT);
        forcageOFF.setHorizontalTextPosition(SwingConstants.RIGHT);
        // Each anonymous listener only forwards to a private handler, so the logic lives in named
        // methods.
        forcageOFF.addActionListener(new java.awt.event.ActionListener()
        {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                forcageOFFActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 15;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        add(forcageOFF, gridBagConstraints);
        // The accessible name uses a different bundle key than the visible text, so screen readers
        // announce a longer label than the one drawn.
        forcageOFF.getAccessibleContext().setAccessibleName(bundle.getString("<HTML>D\u00c9V\u00c9ROUILLAGE OFF \u00c0 LA MISE HORS SURVEILLANCE</HTML>"));

        // Stacked above forcageOFF in the same column; forcageOFF is only usable while this box is
        // checked, as enforced in forcageONActionPerformed and reactualisePAN.
        forcageON.setText(bundle.getString("FOR\u00c7AGE ON SUR ALARME"));

        forcageON.setBorder(null);
        forcageON.setHorizontalTextPosition(SwingConstants.RIGHT);
        forcageON.addActionListener(new java.awt.event.ActionListener()
        {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                forcageONActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 15;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        add(forcageON, gridBagConstraints);

        // Placeholder items only; reactualisePAN replaces the whole model with "none" plus the
        // three formatted thresholds once a group is set.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]
        {
            "Item 1", "Item 2", "Item 3", "Item 4"
        }));
        jComboBox1.setMaximumSize(new Dimension(150, 23));
        jComboBox1.setMinimumSize(new Dimension(150, 23));
        jComboBox1.setPreferredSize(new Dimension(150, 23));
        // Item events fire on selection changes, including ones made by code, so the handler can
        // also run during reactualisePAN.
        jComboBox1.addItemListener(new java.awt.event.ItemListener()
        {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt)
            {
                jComboBox1ItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 15;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(jComboBox1, gridBagConstraints);

        // Added with default constraints, so GridBagLayout places it relative to the previously
        // added component rather than at a fixed cell.
        jLabel25.setText(" -> x");
        add(jLabel25, new GridBagConstraints());
    }

    
    /**
     * Copies the box state into the group; no-op until setR has supplied a group.
     */
    private void forcageOFFActionPerformed(ActionEvent evt)
    {
        if (res != null)
        {
            res.setDevSimu(forcageOFF.isSelected());
        }
    }

    /**
     * Keeps the two forcing flags consistent: forcageOFF can only be true in the group while
     * forcageON is true.
     */
    private void forcageONActionPerformed(ActionEvent evt)
    {
        if (res != null)
        {
            res.setForcageON(forcageON.isSelected());
            // Turning forcageON on only re-enables forcageOFF and leaves its value untouched; the
            // user must check it again separately.
            if (forcageON.isSelected())
            {
                forcageOFF.setEnabled(true);
            } else
            {
                // Turning forcageON off clears forcageOFF on screen, writes the cleared value to
                // the group, then disables the box, so the group never keeps a forced-off flag
                // without forcing on.
                forcageOFF.setSelected(false);
                res.setDevSimu(forcageOFF.isSelected());
                forcageOFF.setEnabled(false);
            }
        }
    }

    /**
     * Writes the chosen threshold index into the group. The index is 0 to 3 for the four entries,
     * 0 being the "none" entry.
     */
    private void jComboBox1ItemStateChanged(ItemEvent evt)
    {
        if (res != null)
        {
            // Same three arguments that reactualisePAN passes to getBitsRessource, so the value
            // stored here is the one the combo shows after the next refresh.
            res.setBitsRessource(0, 27, 2, jComboBox1.getSelectedIndex());

        }
    }

    
    /**
     * Widgets built by initComponents; the label fields never change after construction.
     */
    private JCheckBox forcageOFF;
    private JCheckBox forcageON;
    /**
     * Raw type; its model holds Strings, built in initComponents and rebuilt in reactualisePAN.
     */
    private JComboBox jComboBox1;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    // End of variables declaration

    /**
     * Met à jour le PAN pour définir les bons états des widgets liés au groupe.
     */
    @Override
    public void reactualisePAN()
    {
        // Without a group the widgets keep whatever they showed before.
        if (res != null)
        {

            for (int i = 0; i < tab.length; i++)
            {
                // Boxes 0 and 129 have no output and stay hidden from the constructor.
                if (i == 0 || i == 129)
                {
                    continue;
                }
                int indiceSortie = i - 1;
                // setSelected fires no action event, so refreshing the boxes does not write back
                // into the group through the toto listeners.
                tab[i].setSelected(res.getSimultateurPresence(indiceSortie));
                // The tooltip shows the text of the output this box drives; it is looked up before
                // the range check below.
                Ressource r = MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, i - 1);
                tab[i].setToolTipText(r.getText());
                // Hides boxes for outputs the installation does not have; for example, with 40
                // outputs, boxes 1 to 40 stay visible and 41 to 128 are hidden. Visibility is set
                // both ways, so a later refresh with more outputs shows them again.
                if (indiceSortie >= MainPrincipal.MIB.getNombreRessource(SortieUniverselleV4.class))
                {
                    tab[i].setVisible(false);
                } else
                {
                    tab[i].setVisible(true);
                }
            }
            // These setSelected calls also fire no action events, so the forcing handlers do not
            // run here.
            forcageOFF.setSelected(res.isDevSimu());
            forcageON.setSelected(res.isForcageON());
            // Same rule as forcageONActionPerformed: forcageOFF is usable only while forcageON is
            // on, otherwise it is shown cleared and disabled.
            if (forcageON.isSelected())
            {
                forcageOFF.setEnabled(true);
            } else
            {
                forcageOFF.setSelected(false);
                forcageOFF.setEnabled(false);
            }

            // Local array that shadows the checkbox field tab inside this block; it holds the four
            // combo entries, whose order matches the 0 to 3 index stored in the group.
            String[] tab = new String[4];
            tab[0] = ResourceBundle.getBundle("_03/_02_groupe/traduction").getString("AUCUN");
            // Rebuilt on every refresh, so the percentages follow any change to the light cell's
            // thresholds.
            tab[1] = getSeuil(1);
            tab[2] = getSeuil(2);
            tab[3] = getSeuil(3);
            // Replacing the model resets the selection, so the stored index is reapplied just
            // below.
            jComboBox1.setModel(new DefaultComboBoxModel<String>(tab));

            // Can fire the item listener, which then writes the same index back into the group; an
            // index outside 0 to 3 would not match any entry.
            jComboBox1.setSelectedIndex(res.getBitsRessource(0, 27, 2));
        }
    }

    /**
     * Permet de convertir le seuil en chaine de caractère.
     * @param i le numéro du seuil.
     * @return le seuil en chaine de caractère.
     */
    public String getSeuil(int i)
    {
        // Always reads the CelluleCrepusculaireV4 at index 0, so all three entries describe that
        // cell's thresholds.
        CelluleCrepusculaireV4 cel = (CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0);
        // Converts the raw threshold into the value shown in spinners, through the cell's unit,
        // before formatting.
        double tmp = cel.getUnite().getValueForSpin(cel.getSeuil(i));
        // Each case formats the value into its own translated pattern through the {0} placeholder.
        // MessageFormat renders the double with the default locale's number format.
        switch (i)
        {
            case 1:
                return MessageFormat.format(ResourceBundle.getBundle("_03/_02_groupe/traduction").getString("< SEUIL 1 ({0} %)"), tmp);
            case 2:
                return MessageFormat.format(ResourceBundle.getBundle("_03/_02_groupe/traduction").getString("< SEUIL 2 ({0} %)"), tmp);
            case 3:
                return MessageFormat.format(ResourceBundle.getBundle("_03/_02_groupe/traduction").getString("< SEUIL 3 ({0} %)"), tmp);
            // Any other i gives an empty string, although the threshold was already read above
            // before the switch.
            default:
                return "";
        }
    }

    /**
     * Permet de définir la ressource associée au PAN.
     * @param r la ressource associée au PAN.
     */
    @Override
    public void setR(Ressource r)
    {
        // The cast throws ClassCastException if r is not a GroupeV4; a null r leaves res null, and
        // the refresh then does nothing.
        res = (GroupeV4) r;
        // Refreshes immediately so the widgets show the new group's state before any listener can
        // write to it.
        reactualisePAN();
    }
}
