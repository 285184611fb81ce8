/*
 * Shows one tab holding a title panel above an AvancePAn panel inside a fixed 1260×660 area, with
 * a single instance shared through getInstance. Construction builds the components, binds
 * titrePan1 to this tab and the AsservissementPrimaireCommunV4 class, and hands asservP a new
 * Asserv. Each actualiseOnglet call rebinds and refreshes the title panel, then passes the tab's
 * current resource to that Asserv.
 */
package _05._06_asservissement_primaire;

import _composants.Onglet;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.util.ResourceBundle;
import java.util.logging.Level;

import ressources2.AsservissementPrimaireCommunV4;

public class AsservissementOnglet extends Onglet {

    static AsservissementOnglet instance = null;

    /**
     * Builds the tab on the first call and returns the same object on every later call.
     */
    public static AsservissementOnglet getInstance() {
        if (instance == null) {
            instance = new AsservissementOnglet();
        }
        return instance;
    }

    private AsservissementOnglet() {
        // Must run first: titrePan1 and asservP are null until initComponents creates them.
        initComponents();
        titrePan1.init2(this, AsservissementPrimaireCommunV4.class);
        asservP.setP(new _05._06_asservissement_primaire.Asserv());
        init = false;
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu asserv primaire");
        // Rebinding before actualise makes the refresh use this tab and that resource class.
        titrePan1.init2(this, AsservissementPrimaireCommunV4.class);
        titrePan1.actualise();
        // Reaches the Asserv set in the constructor through getP, so asservP must still hold that
        // object here.
        asservP.getP().setR(getRessourceActuelle());
    }

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        titrePan1 = new _composants.TitrePan();
        asservP = new _composants.AvancePAn();

        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 0));

        jPanel1.setMaximumSize(new java.awt.Dimension(1260, 660));
        jPanel1.setMinimumSize(new java.awt.Dimension(1260, 660));
        jPanel1.setPreferredSize(new java.awt.Dimension(1260, 660));
        jPanel1.setLayout(new java.awt.GridBagLayout());

        titrePan1.setMaximumSize(new java.awt.Dimension(230, 110));
        titrePan1.setMinimumSize(new java.awt.Dimension(230, 110));
        titrePan1.setPreferredSize(new java.awt.Dimension(230, 110));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(titrePan1, gridBagConstraints);

        asservP.setMaximumSize(new java.awt.Dimension(200, 120));
        asservP.setMinimumSize(new java.awt.Dimension(200, 120));
        asservP.setPreferredSize(new java.awt.Dimension(200, 120));
        asservP.setTitre(ResourceBundle.getBundle("_05/_06_asservissement_primaire/traduction").getString("ASSERVISSEMENT")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // asservP is the only component with weights, so extra space in jPanel1 goes to its cell;
        // it stretches horizontally and sits at the top of that cell.
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(asservP, gridBagConstraints);

        add(jPanel1);
    }

    private _composants.AvancePAn asservP;
    private javax.swing.JPanel jPanel1;
    private _composants.TitrePan titrePan1;

    @Override
    public ObjetCouple getObjetCouple() {
        // A new ObjetCouple with the fixed values 4 and 9 is returned on each call.
        return new ObjetCouple(4, 9);
    }
}
