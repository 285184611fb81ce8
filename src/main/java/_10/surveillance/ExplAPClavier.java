/*
 * Shows a row of 24 fixed-size icon cells under a translated heading, one cell per ClavierRadio
 * resource index 0 to 23. The constructor builds the Swing cells, then collects them into
 * labelList so that list position i is cell bc(i+1) and resource index i. actualiseOnglet decides
 * for each index whether its cell is in use (nonzero radio code and isAP) and sets its tooltip.
 * actualise then refreshes only the in-use cells with an on or off icon read from getTrame1() of
 * MainPrincipal.FICHIER_EXPLOITATION. Both methods assume labelList already holds the 24 labels.
 */
package _10.surveillance;

import _10.exploitation.Actualise;
import _10.exploitationCom.ComposantExploitationOnlget;

import galneNo.CharteGraphique2;
import galneNo.EnumIconeExplFinale;

import _uiTools.EnumerationIconeFinal;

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

import ressources2.ClavierRadio;

/**
 *
 * Affiche AP pour les claviers radio dans l'exploitation
 */
public class ExplAPClavier extends ComposantExploitationOnlget implements Actualise {

    /**
     * Cells in display order, filled by ajoutList, with index i holding bc(i+1). Both refresh
     * methods index it from 0 to 23 with a fixed bound, so it must keep at least 24 entries or
     * they throw IndexOutOfBoundsException.
     */
    ArrayList<JLabel> labelList;

    
    /**
     * Order matters here: initComponents creates the labels and ajoutList then reads those fields.
     * Swapping the two calls would store nulls in labelList, and the font loop below would throw
     * NullPointerException.
     */
    public ExplAPClavier() {
        
        initComponents();
        ajoutList();
        
        // Replaces the 10-point font derived in initComponents with the shared CharteGraphique2
        // font, for every cell and then for the heading.
        for (int i = 0; i < labelList.size(); i++) {
            labelList.get(i).setFont(CharteGraphique2.FONT_PETITE_10);
        }
        gr.setFont(CharteGraphique2.FONT_PETITE_10);
    }

    /**
     * Sets which cells are in use, without reading any live state. The tooltip is set for every
     * cell whether or not it is in use.
     */
    @Override
    public void actualiseOnglet() {

        for (int i = 0; i < 24; i++) {
            // The cast assumes MIB returns a ClavierRadio for each index 0 to 23. Calling
            // getCodeRadio below on a null result would throw NullPointerException.
            ClavierRadio clavierRadio = (ClavierRadio) MainPrincipal.MIB.getRessources(ClavierRadio.class, i);
            JLabel label = labelList.get(i);

            // Both conditions are needed: a zero code marks the cell as not in use even when isAP
            // is true.
            if (clavierRadio.getCodeRadio() != 0 && clavierRadio.isAP()) {
                // An in-use cell shows no icon until actualise sets its state icon. Any other cell
                // gets the VIDE icon instead.
                label.setIcon(null);
            } else {
                label.setIcon(EnumerationIconeFinal.VIDE.getImage());
            }
            // The index is shifted to be 1-based for display: i = 0 passes 1 into {0}, and i = 23
            // passes 24. The bundle is looked up again for each cell.
            label.setToolTipText(MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("AP CLAVIER RADIO {0}"), i + 1));
        }
    }

    /**
     * Refreshes the icon of each in-use cell from getEtat_AP_clavier(i): BOUCLE_ON when true and
     * BOUCLE_OFF when false. The in-use test repeats the one in actualiseOnglet and reads the
     * resource again on each call, so it reflects the resource at call time. Cells not in use are
     * left untouched and keep the VIDE icon or the one set in initComponents.
     */
    @Override
    public void actualise() {

        for (int i = 0; i < 24; i++) {
            JLabel label = labelList.get(i);
            ClavierRadio clavierRadio = (ClavierRadio) MainPrincipal.MIB.getRessources(ClavierRadio.class, i);
            if (clavierRadio.getCodeRadio() != 0 && clavierRadio.isAP()) {
                label.setIcon(null);
                ImageIcon icon;
                // The same index i selects both the resource and the state read here, so cell
                // bc(i+1) shows state i.
                if (MainPrincipal.FICHIER_EXPLOITATION.getTrame1().getEtat_AP_clavier(i)) {
                    icon = EnumIconeExplFinale.BOUCLE_ON.getImage();
                } else {
                    icon = EnumIconeExplFinale.BOUCLE_OFF.getImage();
                }
                label.setIcon(icon);
            }
        }
    }
    
    
     /**
      * Fills labelList in numeric order bc1 to bc24. This is the same order in which the cells are
      * added to the panel, so list position matches on-screen position.
      */
     private void ajoutList() {
        labelList = new ArrayList<JLabel>();
        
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
        
    }

    /**
     * Builds the panel: the heading at grid cell (0,0) anchored top left, then the 24 cells, then
     * a filler label. Each cell uses a fresh default GridBagConstraints, so GridBagLayout places
     * it right after the previous component in the same row.
     */
    private void initComponents() {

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
        jLabel1 = new JLabel();

        setLayout(new GridBagLayout());

        // The heading is fixed at 100 by 15 pixels by giving it equal minimum, preferred and
        // maximum sizes. Its 10-point font is later replaced in the constructor.
        gr.setFont(gr.getFont().deriveFont(10.0F));
        gr.setHorizontalAlignment(SwingConstants.CENTER);
        ResourceBundle bundle = ResourceBundle.getBundle("_10/surveillance/traduction"); // NOI18N
        gr.setText(bundle.getString("AP CLAVIERS RADIOS")); // NOI18N
        gr.setMaximumSize(new Dimension(100, 15));
        gr.setMinimumSize(new Dimension(100, 15));
        gr.setPreferredSize(new Dimension(100, 15));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        add(gr, gridBagConstraints);

        bc1.setFont(bc1.getFont().deriveFont(10.0F));
        bc1.setHorizontalAlignment(SwingConstants.CENTER);
        // Every cell starts with apOFF.png loaded from the classpath, each in its own ImageIcon
        // instance. The icon is kept until actualiseOnglet or actualise replaces it.
        bc1.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        // Each cell is 17 by 15 pixels, the same for all 24. That gives a preferred row width of
        // 24 × 17 = 408 pixels, plus the 100-pixel heading.
        bc1.setMaximumSize(new Dimension(17, 15));
        bc1.setMinimumSize(new Dimension(17, 15));
        bc1.setPreferredSize(new Dimension(17, 15));
        add(bc1, new GridBagConstraints());

        bc2.setFont(bc2.getFont().deriveFont(10.0F));
        bc2.setHorizontalAlignment(SwingConstants.CENTER);
        bc2.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc2.setMaximumSize(new Dimension(17, 15));
        bc2.setMinimumSize(new Dimension(17, 15));
        bc2.setPreferredSize(new Dimension(17, 15));
        add(bc2, new GridBagConstraints());

        bc3.setFont(bc3.getFont().deriveFont(10.0F));
        bc3.setHorizontalAlignment(SwingConstants.CENTER);
        bc3.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc3.setMaximumSize(new Dimension(17, 15));
        bc3.setMinimumSize(new Dimension(17, 15));
        bc3.setPreferredSize(new Dimension(17, 15));
        add(bc3, new GridBagConstraints());

        bc4.setFont(bc4.getFont().deriveFont(10.0F));
        bc4.setHorizontalAlignment(SwingConstants.CENTER);
        bc4.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc4.setMaximumSize(new Dimension(17, 15));
        bc4.setMinimumSize(new Dimension(17, 15));
        bc4.setPreferredSize(new Dimension(17, 15));
        add(bc4, new GridBagConstraints());

        bc5.setFont(bc5.getFont().deriveFont(10.0F));
        bc5.setHorizontalAlignment(SwingConstants.CENTER);
        bc5.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc5.setMaximumSize(new Dimension(17, 15));
        bc5.setMinimumSize(new Dimension(17, 15));
        bc5.setPreferredSize(new Dimension(17, 15));
        add(bc5, new GridBagConstraints());

        bc6.setFont(bc6.getFont().deriveFont(10.0F));
        bc6.setHorizontalAlignment(SwingConstants.CENTER);
        bc6.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc6.setMaximumSize(new Dimension(17, 15));
        bc6.setMinimumSize(new Dimension(17, 15));
        bc6.setPreferredSize(new Dimension(17, 15));
        add(bc6, new GridBagConstraints());

        bc7.setFont(bc7.getFont().deriveFont(10.0F));
        bc7.setHorizontalAlignment(SwingConstants.CENTER);
        bc7.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc7.setMaximumSize(new Dimension(17, 15));
        bc7.setMinimumSize(new Dimension(17, 15));
        bc7.setPreferredSize(new Dimension(17, 15));
        add(bc7, new GridBagConstraints());

        bc8.setFont(bc8.getFont().deriveFont(10.0F));
        bc8.setHorizontalAlignment(SwingConstants.CENTER);
        bc8.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc8.setMaximumSize(new Dimension(17, 15));
        bc8.setMinimumSize(new Dimension(17, 15));
        bc8.setPreferredSize(new Dimension(17, 15));
        add(bc8, new GridBagConstraints());

        bc9.setFont(bc9.getFont().deriveFont(10.0F));
        bc9.setHorizontalAlignment(SwingConstants.CENTER);
        bc9.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc9.setMaximumSize(new Dimension(17, 15));
        bc9.setMinimumSize(new Dimension(17, 15));
        bc9.setPreferredSize(new Dimension(17, 15));
        add(bc9, new GridBagConstraints());

        bc10.setFont(bc10.getFont().deriveFont(10.0F));
        bc10.setHorizontalAlignment(SwingConstants.CENTER);
        bc10.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc10.setMaximumSize(new Dimension(17, 15));
        bc10.setMinimumSize(new Dimension(17, 15));
        bc10.setPreferredSize(new Dimension(17, 15));
        add(bc10, new GridBagConstraints());

        bc11.setFont(bc11.getFont().deriveFont(10.0F));
        bc11.setHorizontalAlignment(SwingConstants.CENTER);
        bc11.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc11.setMaximumSize(new Dimension(17, 15));
        bc11.setMinimumSize(new Dimension(17, 15));
        bc11.setPreferredSize(new Dimension(17, 15));
        add(bc11, new GridBagConstraints());

        bc12.setFont(bc12.getFont().deriveFont(10.0F));
        bc12.setHorizontalAlignment(SwingConstants.CENTER);
        bc12.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc12.setMaximumSize(new Dimension(17, 15));
        bc12.setMinimumSize(new Dimension(17, 15));
        bc12.setPreferredSize(new Dimension(17, 15));
        add(bc12, new GridBagConstraints());

        bc13.setFont(bc13.getFont().deriveFont(10.0F));
        bc13.setHorizontalAlignment(SwingConstants.CENTER);
        bc13.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc13.setMaximumSize(new Dimension(17, 15));
        bc13.setMinimumSize(new Dimension(17, 15));
        bc13.setPreferredSize(new Dimension(17, 15));
        add(bc13, new GridBagConstraints());

        bc14.setFont(bc14.getFont().deriveFont(10.0F));
        bc14.setHorizontalAlignment(SwingConstants.CENTER);
        bc14.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc14.setMaximumSize(new Dimension(17, 15));
        bc14.setMinimumSize(new Dimension(17, 15));
        bc14.setPreferredSize(new Dimension(17, 15));
        add(bc14, new GridBagConstraints());

        bc15.setFont(bc15.getFont().deriveFont(10.0F));
        bc15.setHorizontalAlignment(SwingConstants.CENTER);
        bc15.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc15.setMaximumSize(new Dimension(17, 15));
        bc15.setMinimumSize(new Dimension(17, 15));
        bc15.setPreferredSize(new Dimension(17, 15));
        add(bc15, new GridBagConstraints());

        bc16.setFont(bc16.getFont().deriveFont(10.0F));
        bc16.setHorizontalAlignment(SwingConstants.CENTER);
        bc16.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc16.setMaximumSize(new Dimension(17, 15));
        bc16.setMinimumSize(new Dimension(17, 15));
        bc16.setPreferredSize(new Dimension(17, 15));
        add(bc16, new GridBagConstraints());

        bc17.setFont(bc17.getFont().deriveFont(10.0F));
        bc17.setHorizontalAlignment(SwingConstants.CENTER);
        bc17.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc17.setMaximumSize(new Dimension(17, 15));
        bc17.setMinimumSize(new Dimension(17, 15));
        bc17.setPreferredSize(new Dimension(17, 15));
        add(bc17, new GridBagConstraints());

        bc18.setFont(bc18.getFont().deriveFont(10.0F));
        bc18.setHorizontalAlignment(SwingConstants.CENTER);
        bc18.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc18.setMaximumSize(new Dimension(17, 15));
        bc18.setMinimumSize(new Dimension(17, 15));
        bc18.setPreferredSize(new Dimension(17, 15));
        add(bc18, new GridBagConstraints());

        bc19.setFont(bc19.getFont().deriveFont(10.0F));
        bc19.setHorizontalAlignment(SwingConstants.CENTER);
        bc19.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc19.setMaximumSize(new Dimension(17, 15));
        bc19.setMinimumSize(new Dimension(17, 15));
        bc19.setPreferredSize(new Dimension(17, 15));
        add(bc19, new GridBagConstraints());

        bc20.setFont(bc20.getFont().deriveFont(10.0F));
        bc20.setHorizontalAlignment(SwingConstants.CENTER);
        bc20.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc20.setMaximumSize(new Dimension(17, 15));
        bc20.setMinimumSize(new Dimension(17, 15));
        bc20.setPreferredSize(new Dimension(17, 15));
        add(bc20, new GridBagConstraints());

        bc21.setFont(bc21.getFont().deriveFont(10.0F));
        bc21.setHorizontalAlignment(SwingConstants.CENTER);
        bc21.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc21.setMaximumSize(new Dimension(17, 15));
        bc21.setMinimumSize(new Dimension(17, 15));
        bc21.setPreferredSize(new Dimension(17, 15));
        add(bc21, new GridBagConstraints());

        bc22.setFont(bc22.getFont().deriveFont(10.0F));
        bc22.setHorizontalAlignment(SwingConstants.CENTER);
        bc22.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc22.setMaximumSize(new Dimension(17, 15));
        bc22.setMinimumSize(new Dimension(17, 15));
        bc22.setPreferredSize(new Dimension(17, 15));
        add(bc22, new GridBagConstraints());

        bc23.setFont(bc23.getFont().deriveFont(10.0F));
        bc23.setHorizontalAlignment(SwingConstants.CENTER);
        bc23.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc23.setMaximumSize(new Dimension(17, 15));
        bc23.setMinimumSize(new Dimension(17, 15));
        bc23.setPreferredSize(new Dimension(17, 15));
        add(bc23, new GridBagConstraints());

        bc24.setFont(bc24.getFont().deriveFont(10.0F));
        bc24.setHorizontalAlignment(SwingConstants.CENTER);
        bc24.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc24.setMaximumSize(new Dimension(17, 15));
        bc24.setMinimumSize(new Dimension(17, 15));
        bc24.setPreferredSize(new Dimension(17, 15));
        add(bc24, new GridBagConstraints());

        // The empty jLabel1 takes all extra width through weightx 1.0. This keeps the heading and
        // cells packed at the left rather than centred when the panel is wider than their
        // preferred size.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.weightx = 1.0;
        add(jLabel1, gridBagConstraints);
    }
    /**
     * These fields are declared out of numeric order. labelList, not this order, defines which
     * cell maps to which index.
     */
    private JLabel bc1;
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
    private JLabel bc3;
    private JLabel bc4;
    private JLabel bc5;
    private JLabel bc6;
    private JLabel bc7;
    private JLabel bc8;
    private JLabel bc9;
    /**
     * Heading label whose text comes from the bundle key AP CLAVIERS RADIOS.
     */
    private JLabel gr;
    /**
     * Empty filler label added last, with no text or icon.
     */
    private JLabel jLabel1;
    // fin de la déclaration des variables
}
