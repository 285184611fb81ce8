/*
 * Builds the singleton tab for a single technical input (EntreeTechniqueV4). A title panel sits
 * beside five AvancePAn sections: physical assignment, operating type, unit, thresholds, control
 * and conditioned actions. The constructor puts a content panel into each section once.
 * actualiseOnglet then pushes the tab's current resource into the title and every section, and
 * chooses which sections are visible from the input's assignment and analog flags.
 * setEntreeTechnique hands a resource to the title panel from outside.
 */
package _05._01_entree_technique;

import _05._06_asservissement_primaire.Asserv;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.Onglet;
import _composants.TitrePan;

import galneNo.Couleur;

import _uiTools.SeuilsENT2;

import _variableAction.VaPan33;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;
import java.util.logging.Level;

import ressources2.EntreeTechniqueV4;
import ressources2.Ressource;

public final class EntreeUniverselle extends Onglet {

    /**
     * Lazily created by getInstance and shared for the life of the program.
     */
    static EntreeUniverselle instance = null;

    /**
     * The first call builds the tab; every later call returns that same object.
     */
    public static EntreeUniverselle getInstance() {
        if (instance == null) {
            instance = new EntreeUniverselle();
        }
        return instance;

    }

    public void setEntreeTechnique(Ressource ressource) {
        // The resource goes to the title panel, not to the sections. They pick up the current
        // resource on the next actualiseOnglet.
        titrePan1.setRessource2(ressource);
    }

    private EntreeUniverselle() {
        initComponents();
        // Binds the title panel to this tab and to the EntreeTechniqueV4 type. The same call is
        // repeated at the start of every actualiseOnglet.
        titrePan1.init2(this, EntreeTechniqueV4.class);

        affectation.setP(new AffectationPhysiqueEntreeUniverselle(this));
        fonctionnement.setP(new TypeDeFonctionnementEntreeUniverselle(this));
        // UnitePan receives the seuils container itself, not its content, so it can reach the
        // thresholds section. seuils gets its own content on the next line.
        unite.setP(new UnitePan(seuils));
        seuils.setP(new SeuilsENT2());
        asservissement.setP(new Asserv());
        asservissement.setColorTitre(Couleur.BLANC_PUR);
        // The action section here is built with 16, the same value GroupeTechniqueOnglet passes.
        action.setP(new VaPan33(16));
        // Cleared only after every section has its content.
        init = false;

    }

    @Override
    public ObjetCouple getObjetCouple() {
        // A new pair is built on each call. This tab answers (4, 1), while GroupeTechniqueOnglet
        // answers (4, 2).
        return new ObjetCouple(4, 1);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actualise technique");
        // The title is re-initialised and refreshed before the sections read getRessourceActuelle,
        // so they all see the resource it selects.
        titrePan1.init2(this, EntreeTechniqueV4.class);
        titrePan1.actualise();
        affectation.getP().setR(getRessourceActuelle());
        fonctionnement.getP().setR(getRessourceActuelle());
        unite.getP().setR(getRessourceActuelle());
        seuils.getP().setR(getRessourceActuelle());

        // Visibility depends on two flags. If the input is assigned and analog, unit and
        // thresholds are shown and operating type is hidden. If it is assigned but not analog,
        // only operating type is shown. If it is not assigned, all three are hidden. With no
        // current resource, visibility stays as it was.
        EntreeTechniqueV4 ent = (EntreeTechniqueV4) getRessourceActuelle();
        if (ent != null) {
            if (ent.isAffectee()) {
                if (ent.isAnalogique()) {
                    fonctionnement.setVisible(false);
                    unite.setVisible(true);
                    seuils.setVisible(true);

                } else {
                    fonctionnement.setVisible(true);
                    unite.setVisible(false);
                    seuils.setVisible(false);
                }
            } else {
                fonctionnement.setVisible(false);
                unite.setVisible(false);
                seuils.setVisible(false);
            }

        }

        // Control and actions are updated for every resource, including null, and are never
        // hidden.
        asservissement.getP().setR(getRessourceActuelle());
        action.getP().setR(getRessourceActuelle());
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        titrePan1 = new TitrePan();
        affectation = new AvancePAn();
        fonctionnement = new AvancePAn();
        unite = new AvancePAn();
        seuils = new AvancePAn();
        asservissement = new AvancePAn();
        action = new AvancePAn(false);

        // The tab is fixed at 1260x660 and centres jPanel1 with no gaps.
        setMaximumSize(new java.awt.Dimension(1260, 660));
        setMinimumSize(new java.awt.Dimension(1260, 660));
        setOpaque(false);
        setPreferredSize(new java.awt.Dimension(1260, 660));
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 0));

        jPanel1.setMaximumSize(new java.awt.Dimension(1260, 660));
        jPanel1.setMinimumSize(new java.awt.Dimension(1260, 660));
        jPanel1.setPreferredSize(new java.awt.Dimension(1260, 660));
        jPanel1.setLayout(new java.awt.GridBagLayout());

        titrePan1.setMaximumSize(new java.awt.Dimension(230, 110));
        titrePan1.setMinimumSize(new java.awt.Dimension(230, 110));
        titrePan1.setPreferredSize(new java.awt.Dimension(230, 110));
        // Row 0 holds the title and then assignment, operating type, unit and thresholds in
        // columns 0 to 4, each section after the first offset 5 pixels to the left.
        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel1.add(titrePan1, gridBagConstraints);

        affectation.setMaximumSize(new java.awt.Dimension(280, 110));
        affectation.setMinimumSize(new java.awt.Dimension(280, 110));
        affectation.setPreferredSize(new java.awt.Dimension(280, 110));
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_05/_01_entree_technique/traduction");
        affectation.setTitre(bundle.getString("AFFECTATION PHYSIQUE")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel1.add(affectation, gridBagConstraints);

        fonctionnement.setMaximumSize(new java.awt.Dimension(200, 110));
        fonctionnement.setMinimumSize(new java.awt.Dimension(200, 110));
        fonctionnement.setPreferredSize(new java.awt.Dimension(200, 110));
        fonctionnement.setTitre(bundle.getString("TYPE DE FONCTIONNEMENT")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanel1.add(fonctionnement, gridBagConstraints);

        unite.setMaximumSize(new java.awt.Dimension(400, 110));
        unite.setMinimumSize(new java.awt.Dimension(400, 110));
        unite.setPreferredSize(new java.awt.Dimension(400, 110));
        unite.setTitre(bundle.getString("TYPE (UNITÉ)")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanel1.add(unite, gridBagConstraints);

        seuils.setAide(EnumerationAide.AIDE_SEUILS);
        seuils.setAideVisible(true);
        seuils.setMaximumSize(new java.awt.Dimension(220, 110));
        seuils.setMinimumSize(new java.awt.Dimension(220, 110));
        seuils.setPreferredSize(new java.awt.Dimension(220, 110));
        seuils.setTitre(bundle.getString("SEUILS")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        // Unlike its neighbours, the thresholds section has no fill. It gets 10 pixels of internal
        // width padding, and its help button is turned on.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanel1.add(seuils, gridBagConstraints);

        asservissement.setBackground(Couleur.ASSERVISSEMENT);
        asservissement.setMaximumSize(new java.awt.Dimension(200, 120));
        asservissement.setMinimumSize(new java.awt.Dimension(200, 120));
        asservissement.setPreferredSize(new java.awt.Dimension(200, 120));
        asservissement.setTitre(bundle.getString("ASSERVISSEMENT GÉNÉRAL DE L'ENTRÉE TECHNIQUE")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        // The control section spans all five columns of row 1 with a 5-pixel top gap and takes the
        // extra width.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        jPanel1.add(asservissement, gridBagConstraints);

        
        action.setMaximumSize(new java.awt.Dimension(200, 100));
        action.setMinimumSize(new java.awt.Dimension(200, 100));
        action.setPreferredSize(new java.awt.Dimension(200, 100));
        action.setTitre(bundle.getString("ACTIONS CONDITIONNÉES")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Actions sit in row 3, as row 2 is unused, and take weighty 1.0, so this section absorbs
        // all remaining vertical space.
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(action, gridBagConstraints);

        add(jPanel1);
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private AvancePAn action;
    private AvancePAn affectation;
    private AvancePAn asservissement;
    private AvancePAn unite;
    private AvancePAn seuils;
    private AvancePAn fonctionnement;
    private javax.swing.JPanel jPanel1;
    private TitrePan titrePan1;

    // End of variables declaration//GEN-END:variables
}
