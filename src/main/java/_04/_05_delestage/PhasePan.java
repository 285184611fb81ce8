/*
 * Builds the Swing panel for one load-shedding phase of a sector, showing which cumulus outputs,
 * zones, dalle checkboxes and universal outputs that phase sheds and letting the user edit them.
 * setR picks phase number indice out of a DelestageV4, hands it to the universal-outputs subpanel
 * and then calls reactualisePAN. reactualisePAN copies the phase's state into the checkboxes and
 * summary labels and reorders the lower sections. Checkbox clicks write straight back to the phase
 * through setDalle, and each edit button opens a SuppressionCheck dialog bound to the matching
 * summary label. Until setR has run, phaseSecteur is null and reactualisePAN leaves the form as
 * built.
 */
package _04._05_delestage;

import _05._01_entree_technique.PanOnglet;

import _composants.Onglet;

import _uiTools.SuppressionCheck;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ressources2.CumulusV4;
import ressources2.DelestageV4;
import ressources2.PhaseSecteurV4;
import ressources2.Ressource;
import ressources2.VanneV4;
import ressources2.ZoneV4;

/**
 * Panneau qui affiche et qui permet de régler phase secteur de delestage
 *
 */
public class PhasePan extends JPanel implements PanOnglet {

    /**
     * Phase being edited, taken from the DelestageV4 passed to setR; null until then, and every
     * handler below reads it without a null check, so setR must precede any user interaction.
     */
    PhaseSecteurV4 phaseSecteur;
    /**
     * Position of this phase inside its DelestageV4, fixed at construction and used by setR to
     * select the phase with getPhase(indice).
     */
    int indice;
    /**
     * Subpanel built from the same phase number and tab; reactualisePAN feeds it the owning
     * DelestageV4 rather than the phase itself.
     */
    AffectationPhase affectation;

    /**
     * Constructeur du panneau de définition de la phase
     *
     * @param indice numéro de la phase
     */
    public PhasePan(int indice, Onglet c){
        // Stored before initComponents so the phase number is already set whenever the form is
        // built.
        this.indice=indice;
        // Must run before the next two lines, because premier only exists once initComponents has
        // created it.
        initComponents();
        // Built after the form so it can be placed into premier.
        affectation= new AffectationPhase(indice,c);
        
        // premier uses a one-row GridLayout, so this single child fills the whole 400x50 strip at
        // the top of the panel.
        premier.add(affectation);
    }

    /**
     * Refreshes every widget from phaseSecteur and lays the sections out again; it is called by
     * setR and may be called again whenever the phase changes elsewhere.
     */
    @Override
    public void reactualisePAN() {

        // Guard for the state before setR: with no phase, the checkboxes, labels and section order
        // keep whatever they last showed.
        if (phaseSecteur!=null){
            // The assignment subpanel works on the whole DelestageV4 that owns this phase, not on
            // the phase alone.
            affectation.setR(phaseSecteur.getDelestage());

            // These three arrays and the trailing 16/0 or 16/16 pairs below must match, value for
            // value, the ones used by the edit button of the same label; otherwise a label's
            // summary and its dialog would describe different selections.
            int[] indices={2,-1,-1,-1};
            int[] indices1={1,-1,-1,-1};
            int[] indices0={0,-1,-1,-1};

            // The number of VanneV4 resources decides how many of the four dalle checkboxes
            // appear; with nb = 2, dalle1 and dalle2 show and dalle3, dalle4 hide, with nb = 0
            // none show, and any count above 4 shows all four.
            int nb=MainPrincipal.MIB.getNombreRessource(VanneV4.class);
            dalle1.setVisible(nb>=1);
            dalle2.setVisible(nb>=2);
            dalle3.setVisible(nb>=3);
            dalle4.setVisible(nb>=4);

            // Selection is copied for all four checkboxes even when some are hidden, so a hidden
            // dalle still reflects the phase's stored value.
            dalle1.setSelected(phaseSecteur.isDalle(0));
            dalle2.setSelected(phaseSecteur.isDalle(1));
            dalle3.setSelected(phaseSecteur.isDalle(2));
            dalle4.setSelected(phaseSecteur.isDalle(3));
            
            // The cumulus summary is the only one sized by the CumulusV4 count and the only one
            // using first index 2; it is also the label jButton1's dialog is bound to.
            jLabel2.setText(SuppressionCheck.getString(MainPrincipal.MIB.getNombreRessource(CumulusV4.class), phaseSecteur, indices, 16, 0));
                        // The heating labels use a trailing 0: jLabel4 in chauff1 with indices0
                        // and jLabel6 in chauffe2 with indices1.
                        jLabel4.setText(SuppressionCheck.getString(MainPrincipal.MIB.getNombreRessource(ZoneV4.class), phaseSecteur, indices0, 16, 0));
            jLabel6.setText(SuppressionCheck.getString(MainPrincipal.MIB.getNombreRessource(ZoneV4.class), phaseSecteur, indices1, 16, 0));

            // The climatisation labels differ from the heating labels above only by the trailing
            // 16: jLabel8 in chauff1 with indices0 and jLabel10 in chauffe2 with indices1.
            jLabel8.setText(SuppressionCheck.getString(MainPrincipal.MIB.getNombreRessource(ZoneV4.class), phaseSecteur, indices0, 16, 16));
            jLabel10.setText(SuppressionCheck.getString(MainPrincipal.MIB.getNombreRessource(ZoneV4.class), phaseSecteur, indices1, 16, 16));


            // Installs a fresh FlowLayout identical to the one set in initComponents, with zero
            // gaps, so each fixed-size section sits directly against the next and wraps when the
            // width runs out.
            this.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
            // Removing the five lower sections and appending them again places them after premier
            // and ecs, which are never removed and so always lead, in the order chosen just below.
            this.remove(chauff1);
            this.remove(fleche1);
            this.remove(chauffe2);
            this.remove(fleche2);
            this.remove(sortie);

            // When the phase's DelestageV4 says universal outputs come before heating, sortie
            // moves to the front of the lower group; the two arrows stay between sections in both
            // orders.
            if (phaseSecteur.getDelestage().isSortieAvantChauf()){
                this.add(sortie);
                this.add(fleche1);
                this.add(chauff1);
                this.add(fleche2);
                this.add(chauffe2);
            }else{
                this.add(chauff1);
                this.add(fleche1);
                this.add(chauffe2);
                this.add(fleche2);
                this.add(sortie);
            }

            // The component tree changed after the panel may already be on screen, so layout and
            // painting are requested again; without these calls the new order would not appear
            // until some other resize.
            this.revalidate();
            this.repaint();
         }

    }

    /**
     * Entry point from the owning tab: the resource must be a DelestageV4, otherwise the cast
     * throws ClassCastException.
     */
    @Override
    public void setR(Ressource r) {
        // Replaces any phase shown before; from here on the checkbox and button handlers act on
        // this phase.
        phaseSecteur=((DelestageV4) r).getPhase(indice);
        // The universal-outputs subpanel is given the same phase before the refresh, so both show
        // the same object.
        universellesPan1.setR(phaseSecteur);
        // Refreshes at once so the form never shows stale values from a previous phase.
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates every widget first; sizes, listeners and nesting are set up afterwards in the
        // order the sections are added to this panel.
        premier = new JPanel();
        ecs = new JPanel();
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        jButton1 = new JButton();
        jLabel1 = new JLabel();
        jLabel14 = new JLabel();
        jPanel6 = new JPanel();
        dalle1 = new JCheckBox();
        dalle2 = new JCheckBox();
        dalle3 = new JCheckBox();
        dalle4 = new JCheckBox();
        chauff1 = new JPanel();
        jLabel7 = new JLabel();
        jPanel4 = new JPanel();
        jLabel8 = new JLabel();
        jButton4 = new JButton();
        jLabel3 = new JLabel();
        jPanel2 = new JPanel();
        jLabel4 = new JLabel();
        jButton2 = new JButton();
        fleche1 = new JPanel();
        jLabel16 = new JLabel();
        chauffe2 = new JPanel();
        jLabel9 = new JLabel();
        jPanel5 = new JPanel();
        jLabel10 = new JLabel();
        jButton5 = new JButton();
        jLabel5 = new JLabel();
        jPanel3 = new JPanel();
        jLabel6 = new JLabel();
        jButton3 = new JButton();
        fleche2 = new JPanel();
        jLabel19 = new JLabel();
        sortie = new JPanel();
        jLabel13 = new JLabel();
        universellesPan1 = new UniversellesPan();
        jLabel12 = new JLabel();

        // Initial layout; reactualisePAN later replaces it with an equal one before reordering.
        setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        // Minimum, preferred and maximum sizes are all equal here and on the other sections,
        // pinning each block to a fixed size regardless of its content.
        premier.setMaximumSize(new Dimension(400, 50));
        premier.setMinimumSize(new Dimension(400, 50));
        premier.setPreferredSize(new Dimension(400, 50));
        premier.setLayout(new GridLayout(1, 0));
        // premier is added first and ecs second; reactualisePAN never removes these two, so they
        // stay ahead of the reorderable sections.
        this.add(premier);

        ecs.setMaximumSize(new Dimension(400, 50));
        ecs.setMinimumSize(new Dimension(400, 50));
        ecs.setPreferredSize(new Dimension(400, 50));
        ecs.setLayout(new GridBagLayout());

        // The grey 185x28 boxes frame each summary label with its edit button; the same pattern
        // repeats for jPanel2 to jPanel6.
        jPanel1.setBackground(new Color(119, 119, 119));
        jPanel1.setMaximumSize(new Dimension(185, 28));
        jPanel1.setMinimumSize(new Dimension(185, 28));
        jPanel1.setPreferredSize(new Dimension(185, 28));
        jPanel1.setLayout(new GridBagLayout());

        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("jLabel2");
        jLabel2.setMaximumSize(new Dimension(140, 16));
        jLabel2.setMinimumSize(new Dimension(140, 16));
        jLabel2.setPreferredSize(new Dimension(140, 16));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel2, gridBagConstraints);

        // Each icon path must resolve on the classpath, since getResource returns null for a
        // missing file and the panel could then not be built.
        jButton1.setIcon(new ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        jButton1.setMaximumSize(new Dimension(25, 25));
        jButton1.setMinimumSize(new Dimension(25, 25));
        jButton1.setPreferredSize(new Dimension(25, 25));
        // Anonymous listeners only forward to the named handler methods further down, where the
        // behaviour lives.
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jButton1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        ecs.add(jPanel1, gridBagConstraints);

        jLabel1.setIcon(new ImageIcon(getClass().getResource("/icones/ressource/Cumulus/24x18_cumulus.png"))); // NOI18N
        // Loaded once here for all section titles; each key must exist in the bundle or getString
        // throws MissingResourceException.
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_05_delestage/traduction");
        // Keys are the literal French strings, accents included, and must match the bundle
        // exactly.
        jLabel1.setText(bundle.getString("SORTIES CUMULUS À DÉLESTER")); // NOI18N
        ecs.add(jLabel1, new GridBagConstraints());

        jLabel14.setIcon(new ImageIcon(getClass().getResource("/icones/ressource/Vanne/24x18_vanne.png"))); // NOI18N
        jLabel14.setText(bundle.getString("DALLE ÉLECTRIQUES À DÉLESTER")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        ecs.add(jLabel14, gridBagConstraints);

        jPanel6.setBackground(new Color(119, 119, 119));
        jPanel6.setMaximumSize(new Dimension(185, 28));
        jPanel6.setMinimumSize(new Dimension(185, 28));
        jPanel6.setPreferredSize(new Dimension(185, 28));

        // Checkbox captions 1 to 4 match the index plus one passed to setDalle in the handlers
        // below.
        dalle1.setText("1");
        dalle1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                dalle1ActionPerformed(evt);
            }
        });
        // jPanel6 keeps JPanel's default FlowLayout, so the checkboxes line up in one row inside
        // the grey box.
        jPanel6.add(dalle1);

        dalle2.setText("2");
        dalle2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                dalle2ActionPerformed(evt);
            }
        });
        jPanel6.add(dalle2);

        dalle3.setText("3");
        dalle3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                dalle3ActionPerformed(evt);
            }
        });
        jPanel6.add(dalle3);

        dalle4.setText("4");
        dalle4.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                dalle4ActionPerformed(evt);
            }
        });
        jPanel6.add(dalle4);

        // Places the dalle checkbox box in column 1, row 1 of ecs, under its title and beside the
        // cumulus summary box.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        ecs.add(jPanel6, gridBagConstraints);

        // ecs is the second fixed block, sitting right after the assignment strip.
        this.add(ecs);

        // chauff1 is a 2x2 grid: column 0 holds the climatisation title and summary, column 1
        // holds the heating title and summary; chauffe2 repeats the layout for the second zone
        // set.
        chauff1.setMaximumSize(new Dimension(400, 50));
        chauff1.setMinimumSize(new Dimension(400, 50));
        chauff1.setPreferredSize(new Dimension(400, 50));
        chauff1.setLayout(new GridBagLayout());

        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/icones/ressource/SortieChaufClim/24x18_clim.png"))); // NOI18N
        jLabel7.setText(bundle.getString("SORTIES CLIMATISATIONS")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        chauff1.add(jLabel7, gridBagConstraints);

        jPanel4.setBackground(new Color(119, 119, 119));
        jPanel4.setMaximumSize(new Dimension(185, 28));
        jPanel4.setMinimumSize(new Dimension(185, 28));
        jPanel4.setPreferredSize(new Dimension(185, 28));
        jPanel4.setLayout(new GridBagLayout());

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setText("jLabel8");
        jLabel8.setMaximumSize(new Dimension(140, 16));
        jLabel8.setMinimumSize(new Dimension(140, 16));
        jLabel8.setPreferredSize(new Dimension(140, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel4.add(jLabel8, gridBagConstraints);

        jButton4.setIcon(new ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        jButton4.setMaximumSize(new Dimension(25, 25));
        jButton4.setMinimumSize(new Dimension(25, 25));
        jButton4.setPreferredSize(new Dimension(25, 25));
        jButton4.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel4.add(jButton4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        chauff1.add(jPanel4, gridBagConstraints);

        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setIcon(new ImageIcon(getClass().getResource("/icones/ressource/SortieChaufClim/24x18_chauffage.png"))); // NOI18N
        jLabel3.setText(bundle.getString("SORTIES CHAUFFAGES")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        chauff1.add(jLabel3, gridBagConstraints);

        jPanel2.setBackground(new Color(119, 119, 119));
        jPanel2.setMaximumSize(new Dimension(185, 28));
        jPanel2.setMinimumSize(new Dimension(185, 28));
        jPanel2.setPreferredSize(new Dimension(185, 28));
        jPanel2.setLayout(new GridBagLayout());

        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        // Initial text only; reactualisePAN overwrites it as soon as a phase is set, like the
        // other summary labels.
        jLabel4.setText("2, 4,  6, 8, 10, 12, 14, 16");
        jLabel4.setMaximumSize(new Dimension(140, 16));
        jLabel4.setMinimumSize(new Dimension(140, 16));
        jLabel4.setPreferredSize(new Dimension(140, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(jLabel4, gridBagConstraints);

        jButton2.setIcon(new ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        jButton2.setMaximumSize(new Dimension(25, 25));
        jButton2.setMinimumSize(new Dimension(25, 25));
        jButton2.setPreferredSize(new Dimension(25, 25));
        jButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(jButton2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        chauff1.add(jPanel2, gridBagConstraints);

        // This and the following four sections are the ones reactualisePAN removes and re-adds in
        // a different order.
        this.add(chauff1);

        // Arrow strips are half the height of the other 400-wide sections and only separate the
        // blocks.
        fleche1.setMaximumSize(new Dimension(400, 25));
        fleche1.setMinimumSize(new Dimension(400, 25));
        fleche1.setPreferredSize(new Dimension(400, 25));
        fleche1.setLayout(new GridBagLayout());

        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setIcon(new ImageIcon(getClass().getResource("/icones/general/fleche.png"))); // NOI18N
        jLabel16.setMaximumSize(new Dimension(150, 32));
        jLabel16.setMinimumSize(new Dimension(150, 32));
        jLabel16.setPreferredSize(new Dimension(150, 32));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // Horizontal weight lets the arrow cell absorb the strip's extra width; fleche2 sets no
        // weight, so its arrow keeps its own size inside that cell.
        gridBagConstraints.weightx = 1.0;
        fleche1.add(jLabel16, gridBagConstraints);

        this.add(fleche1);

        chauffe2.setMaximumSize(new Dimension(400, 50));
        chauffe2.setMinimumSize(new Dimension(400, 50));
        chauffe2.setPreferredSize(new Dimension(400, 50));
        chauffe2.setLayout(new GridBagLayout());

        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/icones/ressource/SortieChaufClim/24x18_clim.png"))); // NOI18N
        jLabel9.setText(bundle.getString("SORTIES CLIMATISATIONS")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        chauffe2.add(jLabel9, gridBagConstraints);

        jPanel5.setBackground(new java.awt.Color(119, 119, 119));
        jPanel5.setMaximumSize(new java.awt.Dimension(185, 28));
        jPanel5.setMinimumSize(new java.awt.Dimension(185, 28));
        jPanel5.setPreferredSize(new java.awt.Dimension(185, 28));
        jPanel5.setLayout(new java.awt.GridBagLayout());

        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("jLabel10");
        jLabel10.setMaximumSize(new java.awt.Dimension(140, 16));
        jLabel10.setMinimumSize(new java.awt.Dimension(140, 16));
        jLabel10.setPreferredSize(new java.awt.Dimension(140, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel5.add(jLabel10, gridBagConstraints);

        jButton5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        jButton5.setMaximumSize(new java.awt.Dimension(25, 25));
        jButton5.setMinimumSize(new java.awt.Dimension(25, 25));
        jButton5.setPreferredSize(new java.awt.Dimension(25, 25));
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel5.add(jButton5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        chauffe2.add(jPanel5, gridBagConstraints);

        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/ressource/SortieChaufClim/24x18_chauffage.png"))); // NOI18N
        jLabel5.setText(bundle.getString("SORTIES CHAUFFAGES")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        chauffe2.add(jLabel5, gridBagConstraints);

        jPanel3.setBackground(new java.awt.Color(119, 119, 119));
        jPanel3.setMaximumSize(new java.awt.Dimension(185, 28));
        jPanel3.setMinimumSize(new java.awt.Dimension(185, 28));
        jPanel3.setPreferredSize(new java.awt.Dimension(185, 28));
        jPanel3.setLayout(new java.awt.GridBagLayout());

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setText("jLabel6");
        jLabel6.setMaximumSize(new java.awt.Dimension(140, 16));
        jLabel6.setMinimumSize(new java.awt.Dimension(140, 16));
        jLabel6.setPreferredSize(new java.awt.Dimension(140, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(jLabel6, gridBagConstraints);

        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        jButton3.setMaximumSize(new java.awt.Dimension(25, 25));
        jButton3.setMinimumSize(new java.awt.Dimension(25, 25));
        jButton3.setPreferredSize(new java.awt.Dimension(25, 25));
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(jButton3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        chauffe2.add(jPanel3, gridBagConstraints);

        this.add(chauffe2);

        fleche2.setMaximumSize(new java.awt.Dimension(400, 25));
        fleche2.setMinimumSize(new java.awt.Dimension(400, 25));
        fleche2.setPreferredSize(new java.awt.Dimension(400, 25));
        fleche2.setLayout(new java.awt.GridBagLayout());

        jLabel19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel19.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/fleche.png"))); // NOI18N
        jLabel19.setMaximumSize(new java.awt.Dimension(150, 32));
        jLabel19.setMinimumSize(new java.awt.Dimension(150, 32));
        jLabel19.setPreferredSize(new java.awt.Dimension(150, 32));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        fleche2.add(jLabel19, gridBagConstraints);

        this.add(fleche2);

        // sortie is the tallest section, at 250 pixels, to hold the 225-pixel universal-outputs
        // list under its one-line title.
        sortie.setMaximumSize(new java.awt.Dimension(400, 250));
        sortie.setMinimumSize(new java.awt.Dimension(400, 250));
        sortie.setPreferredSize(new java.awt.Dimension(400, 250));
        sortie.setLayout(new java.awt.GridBagLayout());

        jLabel13.setText(bundle.getString("SORTIES UNIVERSELLES À DÉLESTER")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        sortie.add(jLabel13, gridBagConstraints);

        // Sized to the same 185 width as the grey summary boxes in the other sections.
        universellesPan1.setMaximumSize(new java.awt.Dimension(185, 225));
        universellesPan1.setMinimumSize(new java.awt.Dimension(185, 225));
        universellesPan1.setPreferredSize(new java.awt.Dimension(185, 225));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Spans both columns so the list sits under the icon in column 0 and the title in column
        // 1.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        sortie.add(universellesPan1, gridBagConstraints);

        jLabel12.setIcon(new ImageIcon(getClass().getResource("/icones/ressource/SortieUniverselle/24x18_sortieUniverselle.png"))); // NOI18N
        jLabel12.setVerticalAlignment(SwingConstants.TOP);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        sortie.add(jLabel12, gridBagConstraints);

        // Last add; this is the order seen until the first reactualisePAN call moves the lower
        // sections.
        this.add(sortie);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens the cumulus selection dialog tied to jLabel2, with the same CumulusV4 class, indices
     * and numbers that reactualisePAN uses to fill that label.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // A new array is built for every click, so the dialog never shares the array with another
        // call.
        int[] indices={2,-1,-1,-1};
        // The bundle is looked up again on each click; the key includes its trailing space and
        // must appear that way in the bundle.
        SuppressionCheck c= new SuppressionCheck(jLabel2, ResourceBundle.getBundle("_04/_05_delestage/traduction").getString("CUMULUS "), CumulusV4.class, phaseSecteur, indices, 16, 0);
        // Nothing after this line reads the dialog, so any change it makes reaches the phase or
        // the label through the arguments it was given.
        c.setVisible(true);
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // First index 0 pairs with jLabel4, the heating summary in chauff1, matching indices0 with
        // trailing 0 in reactualisePAN.
        int[] indices={0,-1,-1,-1};
        SuppressionCheck c= new SuppressionCheck(jLabel4, ResourceBundle.getBundle("_04/_05_delestage/traduction").getString("ZONE "), ZoneV4.class, phaseSecteur, indices,16, 0);
        c.setVisible(true);
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
                // First index 1 pairs with jLabel6, the heating summary in chauffe2, matching
                // indices1 with trailing 0 in reactualisePAN.
                int[] indices={1,-1,-1,-1};
        SuppressionCheck c= new SuppressionCheck(jLabel6, ResourceBundle.getBundle("_04/_05_delestage/traduction").getString("ZONE "), ZoneV4.class, phaseSecteur, indices, 16, 0);            
        c.setVisible(true);

    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Climatisation editor for chauff1: same first index 0 as jButton2, but the trailing 16
     * matches the 16,16 pair used for jLabel8.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        int[] indices={0,-1,-1,-1};
        // Only the last argument separates this dialog from jButton2's, so changing one of the two
        // numbers changes which selection is edited.
        SuppressionCheck c= new SuppressionCheck(jLabel8, ResourceBundle.getBundle("_04/_05_delestage/traduction").getString("ZONE "), ZoneV4.class, phaseSecteur, indices, 16, 16);
        c.setVisible(true);

    }//GEN-LAST:event_jButton4ActionPerformed

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        // Climatisation editor for chauffe2: index 1 with trailing 16, matching the line that
        // fills jLabel10.
        int[] indices={1,-1,-1,-1};
        SuppressionCheck c= new SuppressionCheck(jLabel10, ResourceBundle.getBundle("_04/_05_delestage/traduction").getString("ZONE "), ZoneV4.class, phaseSecteur, indices,16, 16);
        c.setVisible(true);
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Writes the checkbox state back at once, with no confirmation step; dalle1 maps to position
     * 0.
     */
    private void dalle1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_dalle1ActionPerformed
        // Relies on setR having set phaseSecteur before the user can click.
        phaseSecteur.setDalle(0,dalle1.isSelected());
    }//GEN-LAST:event_dalle1ActionPerformed

    /**
     * Same write-through as dalle1, for position 1.
     */
    private void dalle2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_dalle2ActionPerformed
        phaseSecteur.setDalle(1,dalle2.isSelected());
    }//GEN-LAST:event_dalle2ActionPerformed

    /**
     * Same write-through, for position 2.
     */
    private void dalle3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_dalle3ActionPerformed
        phaseSecteur.setDalle(2,dalle3.isSelected());
    }//GEN-LAST:event_dalle3ActionPerformed

    /**
     * Same write-through, for position 3; the handlers cover positions 0 to 3 and no others.
     */
    private void dalle4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_dalle4ActionPerformed
        phaseSecteur.setDalle(3,dalle4.isSelected());
    }//GEN-LAST:event_dalle4ActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel chauff1;
    /**
     * chauff1 and chauffe2 are the two heating/climatisation blocks that swap places with sortie
     * in reactualisePAN.
     */
    private JPanel chauffe2;
    /**
     * The four dalle checkboxes are shown or hidden by the VanneV4 count and read or written
     * through isDalle and setDalle at positions 0 to 3.
     */
    private JCheckBox dalle1;
    private JCheckBox dalle2;
    private JCheckBox dalle3;
    private JCheckBox dalle4;
    /**
     * Fixed second section holding the cumulus summary and the dalle checkboxes; it is never
     * moved.
     */
    private JPanel ecs;
    /**
     * Arrow strips placed between the reordered sections in both orders.
     */
    private JPanel fleche1;
    private JPanel fleche2;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel16;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    /**
     * Holds the AffectationPhase subpanel and stays first in the panel.
     */
    private JPanel premier;
    /**
     * Universal-outputs section whose position depends on isSortieAvantChauf.
     */
    private JPanel sortie;
    /**
     * Receives the same phase as this panel through setR.
     */
    private UniversellesPan universellesPan1;
    // End of variables declaration//GEN-END:variables

}
