/*
 * Builds the singleton tab for a technical group (GroupeTechniqueV4). It has fewer sections than
 * EntreeUniverselle: a title panel, a section listing the associated inputs (a GroupeTechnique),
 * control, and conditioned actions. The constructor fills each section once. actualiseOnglet
 * re-binds the title and passes the current resource to all three sections, without any visibility
 * switching.
 */
package _05._01_entree_technique;

import _05._06_asservissement_primaire.Asserv;

import _composants.AvancePAn;
import _composants.Onglet;
import _composants.TitrePan;

import galneNo.Couleur;

import _variableAction.VaPan33;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;
import java.util.logging.Level;

import ressources2.GroupeTechniqueV4;
import ressources2.Ressource;

public final class GroupeTechniqueOnglet extends Onglet {

    /**
     * Builds the tab on the first call and returns that same object afterwards. The static field
     * below is initialised before any call, so declaring it after this method is fine.
     */
    public static GroupeTechniqueOnglet getInstance() {
        if (instance == null) {
            instance = new GroupeTechniqueOnglet();
        }
        return instance;

    }

    public void setGroupeEntreeTechnique(Ressource ressource) {
        // Only the title panel is updated here. The sections follow on the next actualiseOnglet.
        titrePan1.setRessource2(ressource);
    }

    static GroupeTechniqueOnglet instance = null;

    private GroupeTechniqueOnglet() {
        initComponents();
        titrePan1.init2(this, GroupeTechniqueV4.class);

        fonctionnement.setP(new GroupeTechnique(this));
        asservissement.setP(new Asserv());
        asservissement.setColorTitre(Couleur.BLANC_PUR);
        // The action section is built with 16, as in EntreeUniverselle.
        action.setP(new VaPan33(16));
        init = false;

    }

    @Override
    public ObjetCouple getObjetCouple() {
        // A new pair is built on each call, (4, 2), while the single-input tab answers (4, 1).
        return new ObjetCouple(4, 2);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actualise groupe technique");
        // The title is refreshed first, so the sections read the resource it now selects.
        titrePan1.init2(this, GroupeTechniqueV4.class);
        titrePan1.actualise();
        fonctionnement.getP().setR(getRessourceActuelle());
        asservissement.getP().setR(getRessourceActuelle());
        action.getP().setR(getRessourceActuelle());
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        titrePan1 = new TitrePan();
        fonctionnement = new AvancePAn();

        asservissement = new AvancePAn();

        action = new AvancePAn(false);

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
        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel1.add(titrePan1, gridBagConstraints);

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_05/_01_entree_technique/traduction");
        fonctionnement.setTitre(bundle.getString("ENTRÉES TECHNIQUES ASSOCIÉES")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Column 1 holds nothing, and GridBagLayout gives empty columns no width, so this section
        // sits right after the title with a 5-pixel gap. It stretches only vertically, with 10
        // pixels of internal padding each way.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanel1.add(fonctionnement, gridBagConstraints);

        asservissement.setBackground(Couleur.ASSERVISSEMENT);
        asservissement.setMaximumSize(new java.awt.Dimension(200, 120));
        asservissement.setMinimumSize(new java.awt.Dimension(200, 120));
        asservissement.setPreferredSize(new java.awt.Dimension(200, 120));
        asservissement.setTitre(bundle.getString("ASSERVISSEMENT")); // NOI18N
        // Control spans five columns of row 1 with a 5-pixel top gap and takes the extra width.
        gridBagConstraints = new java.awt.GridBagConstraints();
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
        // Actions in row 3 carry weighty 1.0 and fill the remaining height of the fixed 1260x660
        // tab.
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
    private AvancePAn asservissement;
    private AvancePAn fonctionnement;
    private javax.swing.JPanel jPanel1;
    private TitrePan titrePan1;

    // End of variables declaration//GEN-END:variables
}
