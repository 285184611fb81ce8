/*
 * Stacks three ManqueSecteurTempoPan rows, one per delay index 0, 1 and 2, and hands all three the
 * same resource. The constructor fixes each row's index before any resource arrives. That way
 * setR, through reactualisePAN, makes each row read and later write its own delay slot. The rows
 * cast the resource to ManqueSecteurV4, so only that type can be passed here.
 */
package _01._04_alarme_systeme;

import _05._01_entree_technique.PanOnglet;

import ressources2.Ressource;

public class ManqueSecteurPan extends javax.swing.JPanel implements PanOnglet {
    
    /**
     * Kept so that reactualisePAN can push the resource to the rows again. It stays null until
     * setR, and a null resource is never forwarded.
     */
    Ressource r;
        
    public ManqueSecteurPan() {
        initComponents();
        // Each index both labels the row (index + 1, so 1 to 3) and selects which slot of the
        // resource that row reads and writes.
        manqueSecteurTempoPan1.setIndiceTempo(0);
        manqueSecteurTempoPan2.setIndiceTempo(1);
        manqueSecteurTempoPan3.setIndiceTempo(2);
    }

    public void reactualisePAN(){
        if(r!=null){
            // Calling setR on a row rebuilds its spinner range and value from the resource, so
            // this is how a refresh reaches the rows.
            manqueSecteurTempoPan1.setR(r);
            manqueSecteurTempoPan2.setR(r);
            manqueSecteurTempoPan3.setR(r);
        }
    }
    
    
    public void setR(Ressource r) {
        this.r = r;
        reactualisePAN();
    }

    
    
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        buttonGroup3 = new javax.swing.ButtonGroup();
        manqueSecteurTempoPan1 = new _01._04_alarme_systeme.ManqueSecteurTempoPan();
        manqueSecteurTempoPan2 = new _01._04_alarme_systeme.ManqueSecteurTempoPan();
        manqueSecteurTempoPan3 = new _01._04_alarme_systeme.ManqueSecteurTempoPan();

        setLayout(new java.awt.GridBagLayout());

        // These 280x25 sizes are set after the row's own constructor has run, so they replace the
        // 280x65 the row gives itself.
        manqueSecteurTempoPan1.setMaximumSize(new java.awt.Dimension(280, 25));
        manqueSecteurTempoPan1.setMinimumSize(new java.awt.Dimension(280, 25));
        manqueSecteurTempoPan1.setPreferredSize(new java.awt.Dimension(280, 25));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        add(manqueSecteurTempoPan1, gridBagConstraints);

        manqueSecteurTempoPan2.setMaximumSize(new java.awt.Dimension(280, 25));
        manqueSecteurTempoPan2.setMinimumSize(new java.awt.Dimension(280, 25));
        manqueSecteurTempoPan2.setPreferredSize(new java.awt.Dimension(280, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        add(manqueSecteurTempoPan2, gridBagConstraints);

        manqueSecteurTempoPan3.setMaximumSize(new java.awt.Dimension(280, 25));
        manqueSecteurTempoPan3.setMinimumSize(new java.awt.Dimension(280, 25));
        manqueSecteurTempoPan3.setPreferredSize(new java.awt.Dimension(280, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 2 stays empty. GridBagLayout gives an empty row no height, so the third panel still
        // sits directly under the second.
        gridBagConstraints.gridy = 3;
        add(manqueSecteurTempoPan3, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.ButtonGroup buttonGroup2;
    private javax.swing.ButtonGroup buttonGroup3;
    private _01._04_alarme_systeme.ManqueSecteurTempoPan manqueSecteurTempoPan1;
    private _01._04_alarme_systeme.ManqueSecteurTempoPan manqueSecteurTempoPan2;
    private _01._04_alarme_systeme.ManqueSecteurTempoPan manqueSecteurTempoPan3;
    // End of variables declaration//GEN-END:variables
    
}
