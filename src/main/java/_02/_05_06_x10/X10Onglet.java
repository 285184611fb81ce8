/*
 * A single tab with two sub-tabs: an EntreeX10 panel for inputs and a SortieX10 panel for outputs,
 * each wrapped in an AvancePAn. The instance is created on the first getInstance call and reused
 * afterwards, and the private constructor blocks any other creation. actualiseOnglet logs the
 * refresh and asks both wrappers to refresh, so the input list and the output list are redrawn
 * together.
 */
package _02._05_06_x10;

import _02._06_sortieX10.SortieX10;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.util.ResourceBundle;
import java.util.logging.Level;

public class X10Onglet extends OngletWithoutRessource {

    static X10Onglet instance;
    
    /**
     * Lazy creation: the first call builds the tab, and later calls return the same object.
     */
    public static X10Onglet getInstance(){
        if (instance==null)
            instance= new X10Onglet();
        return instance;
    }


    /**
     * initComponents must run first, because it creates inX10Pan and outX10Pan, which the next two
     * lines fill.
     */
    private X10Onglet() {
        initComponents();
        inX10Pan.setP(new EntreeX10());
        outX10Pan.setP(new SortieX10());

    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {

        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel5 = new javax.swing.JPanel();
        inX10Pan = new AvancePAn();
        jPanel6 = new javax.swing.JPanel();
        outX10Pan = new AvancePAn();

        setLayout(new java.awt.GridBagLayout());

        jPanel5.setLayout(new java.awt.GridLayout());

        // Both wrappers get the same help value, fixed size and title key, and are shown without
        // decoration.
        inX10Pan.setAide(EnumerationAide.NULL
);
        inX10Pan.setMaximumSize(new java.awt.Dimension(305, 110));
        inX10Pan.setMinimumSize(new java.awt.Dimension(305, 110));
        inX10Pan.setPreferredSize(new java.awt.Dimension(305, 110));
        inX10Pan.setTitre(ResourceBundle.getBundle("_04/_01_zone/traduction").getString("GÉNÉRAL")); // NOI18N
        inX10Pan.setundecorated(true);
        jPanel5.add(inX10Pan);

        jTabbedPane1.addTab("Entrées X10", jPanel5);

        jPanel6.setLayout(new java.awt.GridLayout());

        outX10Pan.setAide(EnumerationAide.NULL
);
        outX10Pan.setMaximumSize(new java.awt.Dimension(305, 110));
        outX10Pan.setMinimumSize(new java.awt.Dimension(305, 110));
        outX10Pan.setPreferredSize(new java.awt.Dimension(305, 110));
        outX10Pan.setTitre(ResourceBundle.getBundle("_04/_01_zone/traduction").getString("GÉNÉRAL")); // NOI18N
        outX10Pan.setundecorated(true);
        jPanel6.add(outX10Pan);

        jTabbedPane1.addTab("Sorties X10", jPanel6);

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        add(jTabbedPane1, gridBagConstraints);

    }// </editor-fold>//GEN-END:initComponents

    @Override
    public ObjetCouple getObjetCouple() {
        // Returns a new ObjetCouple with 1 and 4 on every call.
        return new ObjetCouple(1, 4);
    }

    @Override
    public void actualiseOnglet() {
       MainPrincipal.logger.log(Level.INFO, ResourceBundle.getBundle("_02/_05_06_x10/traduction").getString("ACTU ENTRÉES X10"));
       // Inputs are refreshed before outputs.
       inX10Pan.reactualisePAN();
       outX10Pan.reactualisePAN();
    }

    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private _composants.AvancePAn inX10Pan;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JTabbedPane jTabbedPane1;
    private _composants.AvancePAn outX10Pan;
    // End of variables declaration//GEN-END:variables

}
