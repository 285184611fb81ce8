/*
 * Builds the group configuration tab as one shared panel: a title panel, five detail panels
 * (BoucleGroupePAN, GacheGroupePAN, SimulateurPAN, ParamGroupePAN, AntiPassBackPan) and four
 * tabbed VaPan33 panels. The constructor installs each content panel into its AvancePAn container
 * once. actualiseOnglet is the refresh path: it re-initialises the title panel and, when a group
 * is current, hands the group to the five detail panels and four of its fields to the tab panels.
 * setRessource only passes a resource to the title panel.
 */
package _03._02_groupe;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.Onglet;
import _composants.TitrePan;

import _variableAction.VaPan33;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.util.ResourceBundle;
import java.util.logging.Level;

import ressources2.GroupeV4;
import ressources2.Ressource;

public class GroupeOnglet extends Onglet {

    /**
     * Created on the first getInstance call and reused after that; the constructor is private, so
     * getInstance is the only way to obtain one.
     */
    static GroupeOnglet instance = null;

    public static GroupeOnglet getInstance() {
        if (instance == null) {
            instance = new GroupeOnglet();
        }
        return instance;
    }

    /**
     * Updates only the title panel; the detail and tab panels change only when actualiseOnglet
     * runs.
     */
    public void setRessource(Ressource r) {
        titrePan1.setRessource2(r);
    }

    private GroupeOnglet() {
        // initComponents runs first because it creates every container used below.
        this.initComponents();
        this.titrePan1.init2(this, GroupeV4.class);
        // Each content panel is created once here; actualiseOnglet later reaches these same
        // instances through getP().
        this.bouclePAN.setP(new BoucleGroupePAN());
        this.gachePAN.setP(new GacheGroupePAN());
        this.simuPAN.setP(new SimulateurPAN());
        this.paramPAN.setP(new ParamGroupePAN());
        this.avancePAn1.setP(new AntiPassBackPan());
        // The four tab containers are undecorated and hold VaPan33 panels built with the arguments
        // shown.
        riposte.setundecorated(true);
        riposte.setP(new VaPan33(16, false));
        deamnde.setundecorated(true);
        deamnde.setP(new VaPan33(8, false));
        horsSurveillance.setundecorated(true);
        horsSurveillance.setP(new VaPan33(8, false));
        delaisSortie.setundecorated(true);
        delaisSortie.setP(new VaPan33(8, false));

        // Only these four containers allow masking; paramPAN and the tab containers do not.
        bouclePAN.setMasquePossible(true);
        gachePAN.setMasquePossible(true);
        simuPAN.setMasquePossible(true);
        avancePAn1.setMasquePossible(true);
        // init is inherited from Onglet and is cleared once construction has finished.
        this.init = false;
    }

    @Override
    public void actualiseOnglet() {
        // The message comes from the translation bundle, so a missing "ACTU GROUPES" key throws
        // MissingResourceException before any refresh.
        MainPrincipal.logger.log(Level.INFO, ResourceBundle.getBundle("_03/_02_groupe/traduction").getString("ACTU GROUPES"));
        // init2 runs again on every refresh, as in the constructor, before actualise.
        this.titrePan1.init2(this, GroupeV4.class);
        this.titrePan1.actualise();
        // With no current group, every subpanel keeps what it showed before.
        if (this.getRessourceActuelle() != null) {
            // Each detail panel gets the whole group; the ones shown in this package cast it to
            // GroupeV4 and refresh themselves inside setR.
            this.bouclePAN.getP().setR(this.getRessourceActuelle());
            this.gachePAN.getP().setR(this.getRessourceActuelle());
            this.simuPAN.getP().setR(this.getRessourceActuelle());
            this.paramPAN.getP().setR(this.getRessourceActuelle());
            this.avancePAn1.getP().setR(this.getRessourceActuelle());

            GroupeV4 grp = (GroupeV4) this.getRessourceActuelle();
            // The tabs get parts of the group, in the order initComponents adds them: the first
            // tab gets riposte, the second immediat, the third delaiSurveillance and the fourth
            // horsSurveillance.
            riposte.getP().setR(grp.riposte);
            deamnde.getP().setR(grp.immediat);
            horsSurveillance.getP().setR(grp.horsSurveillance);
            delaisSortie.getP().setR(grp.delaiSurveillance);

        }
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // Returns a new pair object built from the same two constants on every call.
        return new ObjetCouple(2, 4);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel2 = new javax.swing.JPanel();
        titrePan1 = new TitrePan();
        bouclePAN = new AvancePAn();
        gachePAN = new AvancePAn();
        simuPAN = new AvancePAn();
        paramPAN = new AvancePAn();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        riposte = new AvancePAn();
        deamnde = new AvancePAn();
        delaisSortie = new AvancePAn();
        horsSurveillance = new AvancePAn();
        avancePAn1 = new AvancePAn();

        setRequestFocusEnabled(false);
        // The fixed 1260 by 660 content panel sits centred in a FlowLayout with no gaps.
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 0));

        jPanel2.setMaximumSize(new java.awt.Dimension(1260, 660));
        jPanel2.setMinimumSize(new java.awt.Dimension(1260, 660));
        jPanel2.setPreferredSize(new java.awt.Dimension(1260, 660));
        jPanel2.setLayout(new java.awt.GridBagLayout());

        titrePan1.setMaximumSize(new java.awt.Dimension(230, 110));
        titrePan1.setMinimumSize(new java.awt.Dimension(230, 110));
        titrePan1.setPreferredSize(new java.awt.Dimension(230, 110));
        // Row 0 holds the title, BoucleGroupePAN, GacheGroupePAN, anti-passback and simulator
        // panels in columns 0 to 4, with the simulator spanning two rows. Row 1 holds the
        // parameter panel across columns 0 to 3. Row 2 holds the tabs across all five columns,
        // with weights that take the remaining space.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(titrePan1, gridBagConstraints);

        bouclePAN.setAide(EnumerationAide.NULL);
        bouclePAN.setMaximumSize(new java.awt.Dimension(200, 110));
        bouclePAN.setMinimumSize(new java.awt.Dimension(200, 110));
        bouclePAN.setPreferredSize(new java.awt.Dimension(200, 110));
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_02_groupe/traduction");
        bouclePAN.setTitre(bundle.getString("BOUCLES DE SURVEILLANCE AFFECTÉES")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel2.add(bouclePAN, gridBagConstraints);

        gachePAN.setAide(EnumerationAide.NULL);
        gachePAN.setMaximumSize(new java.awt.Dimension(230, 110));
        gachePAN.setMinimumSize(new java.awt.Dimension(230, 110));
        gachePAN.setPreferredSize(new java.awt.Dimension(230, 110));
        gachePAN.setTitre(bundle.getString("CLAVIERS/LECTEURS/GÂCHES AFFECTÉS")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanel2.add(gachePAN, gridBagConstraints);

        simuPAN.setAide(EnumerationAide.AIDE_3_2_simulateur_presence);
        simuPAN.setAideVisible(true);
        simuPAN.setMaximumSize(new java.awt.Dimension(430, 230));
        simuPAN.setMinimumSize(new java.awt.Dimension(430, 230));
        simuPAN.setPreferredSize(new java.awt.Dimension(430, 230));
        simuPAN.setTitre(bundle.getString("SIMULATEUR DE PRÉSENCE SUR SORTIES UNIVERSELLES")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanel2.add(simuPAN, gridBagConstraints);

        paramPAN.setAide(EnumerationAide.NULL);
        paramPAN.setMaximumSize(new java.awt.Dimension(180, 130));
        paramPAN.setMinimumSize(new java.awt.Dimension(180, 130));
        paramPAN.setPreferredSize(new java.awt.Dimension(180, 130));
        paramPAN.setTitre(bundle.getString("PARAMÈTRAGE")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        jPanel2.add(paramPAN, gridBagConstraints);

        riposte.setAide(null);
        riposte.setAideVisible(true);
        // Icons load from the classpath; if a file is missing, getResource returns null and the
        // ImageIcon constructor throws NullPointerException.
        jTabbedPane1.addTab(bundle.getString("titre1"), new javax.swing.ImageIcon(getClass().getResource("/icones/general/alr.png")), riposte); // NOI18N

        jTabbedPane1.addTab(bundle.getString("titre2"), new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/groupeDELAI_out.png")), deamnde);

        jTabbedPane1.addTab(bundle.getString("titre3"), new javax.swing.ImageIcon(getClass().getResource("/icones/general/groupeOFF_evt.png")), delaisSortie);

        jTabbedPane1.addTab(bundle.getString("titre4"), new javax.swing.ImageIcon(getClass().getResource("/icones/general/groupeON_evt.png")), horsSurveillance);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        jPanel2.add(jTabbedPane1, gridBagConstraints);

        avancePAn1.setAide(EnumerationAide.AIDE_3_2_anti_passback);
        avancePAn1.setAideVisible(true);
        avancePAn1.setTitre(bundle.getString("ANTI-PASSBACK")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanel2.add(avancePAn1, gridBagConstraints);

        add(jPanel2);
    }// </editor-fold>//GEN-END:initComponents
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private AvancePAn avancePAn1;
    private AvancePAn bouclePAN;
    private AvancePAn deamnde;
    private AvancePAn delaisSortie;
    private AvancePAn gachePAN;
    private AvancePAn horsSurveillance;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JTabbedPane jTabbedPane1;
    private AvancePAn paramPAN;
    private AvancePAn riposte;
    private AvancePAn simuPAN;
    private TitrePan titrePan1;
    // End of variables declaration//GEN-END:variables
}
