/*
 * Single tab for editing label resources, created on first use through getInstance. The
 * constructor places a title panel, a physical-assignment panel, an events panel and a
 * conditioned-actions panel in a fixed-size grid. actualiseOnglet rebinds the title panel and then
 * gives the same current resource to all three sub-panels. The sub-panels are built once and only
 * their resource changes afterwards.
 */
package _05._10_label_mem;

import _composants.Onglet;

import _variableAction.VaPan33;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.util.logging.Level;

import ressources2.LabelLogiqueV4;

public class LabelOnglet extends Onglet {

    /**
     * Created on the first getInstance call and returned on every later call.
     */
    static LabelOnglet instance = null;

    public static LabelOnglet getInstance() {
        if (instance == null) {
            instance = new LabelOnglet();

        }
        return instance;
    }

    /**
     * Private, so every caller goes through getInstance.
     */
    private LabelOnglet() {
        initComponents();
        titrePan1.init2(this, LabelLogiqueV4.class);

        action.setP(new VaPan33(3, false));

        // EvtLabPan and AffectationPhysiqueLabel are created here once; later refreshes only pass
        // them a new resource through setR.
        avancePAn1.setP(new EvtLabPan());
        avancePAn2.setP(new AffectationPhysiqueLabel(this));

        // Cleared only after every sub-panel has been installed.
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // Each call builds a new pair from the fixed values 4 and 12.
        return new ObjetCouple(4, 12);
    }

    @Override
    public void actualiseOnglet() {
        setVisible(true);
        MainPrincipal.logger.log(Level.INFO, java.util.ResourceBundle.getBundle("_05/_10_label_mem/traduction").getString("ACTU CALENDRIER"));

        // The title panel is bound again on each refresh before actualise and before the
        // sub-panels read getRessourceActuelle.
        titrePan1.init2(this, LabelLogiqueV4.class);
        titrePan1.actualise();
        // Both sub-panels refresh inside setR. AffectationPhysiqueLabel ignores a null resource,
        // while EvtLabPan stores it and leaves its checkbox untouched.
        avancePAn1.getP().setR(getRessourceActuelle());
        avancePAn2.getP().setR(getRessourceActuelle());
        action.getP().setR(getRessourceActuelle());
        
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new javax.swing.JPanel();
        titrePan1 = new _composants.TitrePan();
        avancePAn2 = new _composants.AvancePAn();
        avancePAn1 = new _composants.AvancePAn();
        action = new _composants.AvancePAn(false);

        // Min, max and preferred size are equal, so the tab keeps 1260 by 660 whatever the window
        // does.
        setMaximumSize(new java.awt.Dimension(1260, 660));
        setMinimumSize(new java.awt.Dimension(1260, 660));
        setPreferredSize(new java.awt.Dimension(1260, 660));
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 0));

        jPanel1.setMaximumSize(new java.awt.Dimension(1260, 660));
        jPanel1.setMinimumSize(new java.awt.Dimension(1260, 660));
        jPanel1.setPreferredSize(new java.awt.Dimension(1260, 660));
        jPanel1.setLayout(new java.awt.GridBagLayout());

        titrePan1.setMaximumSize(new java.awt.Dimension(230, 110));
        titrePan1.setMinimumSize(new java.awt.Dimension(230, 110));
        titrePan1.setPreferredSize(new java.awt.Dimension(230, 110));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        jPanel1.add(titrePan1, gridBagConstraints);

        avancePAn2.setTitre("Affectation physique");
        gridBagConstraints = new java.awt.GridBagConstraints();
        // The assignment panel sits beside the title at column 1 and the events panel at column 2;
        // both stretch to the row height and get 50 extra pixels of width.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
        jPanel1.add(avancePAn2, gridBagConstraints);

        avancePAn1.setTitre(java.util.ResourceBundle.getBundle("_05/_10_label_mem/traduction").getString("EVÉNEMENTS")); 
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 2);
        jPanel1.add(avancePAn1, gridBagConstraints);

        action.setTitre(java.util.ResourceBundle.getBundle("_05/_10_label_mem/traduction").getString("ACTIONS CONDITIONNÉES")); 
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 1 holds no component, and GridBagLayout gives empty rows no height, so the actions
        // panel sits directly below. It spans four columns and its weights of 1.0 give it all the
        // spare space.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(action, gridBagConstraints);

        add(jPanel1);

    }//GEN-END:initComponents
    private _composants.AvancePAn action;
    private _composants.AvancePAn avancePAn1;
    private _composants.AvancePAn avancePAn2;
    private javax.swing.JPanel jPanel1;
    private _composants.TitrePan titrePan1;
    // End of variables declaration//GEN-END:variables
}
