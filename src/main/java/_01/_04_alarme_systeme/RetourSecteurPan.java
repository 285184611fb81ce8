/*
 * Stacks three RetourSecteurTempoPan rows for delay indices 0, 1 and 2 and forwards one resource
 * to all of them. The constructor sets the indices before any setR. Once setR arrives through
 * reactualisePAN, each row reads and writes its own slot of the resource. The rows cast the
 * resource to ManqueSecteurV4, so that is the type this panel needs.
 */
package _01._04_alarme_systeme;

import _05._01_entree_technique.PanOnglet;

import ressources2.Ressource;

public class RetourSecteurPan extends javax.swing.JPanel implements PanOnglet {
    
    /**
     * Kept so that reactualisePAN can re-send it to the rows. It is null until setR, and a null
     * resource is not forwarded.
     */
    Ressource r;
        
    public RetourSecteurPan() {
        initComponents();
        // Index 2 makes the third row label itself 3 and use slot 2 of the resource.
        retourSecteurTempoPan1.setIndiceTempo(0);
        retourSecteurTempoPan2.setIndiceTempo(1);
        retourSecteurTempoPan3.setIndiceTempo(2);
    }
    
    
    
    public void reactualisePAN(){
        if(r!=null){
            // Each row's setR rebuilds its spinner bounds and value from the resource.
            retourSecteurTempoPan1.setR(r);
            retourSecteurTempoPan2.setR(r);
            retourSecteurTempoPan3.setR(r);
        }
    }
    
    public void setR(Ressource r) {
        this.r = r;
        reactualisePAN();
    }
    
    
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        retourSecteurTempoPan1 = new _01._04_alarme_systeme.RetourSecteurTempoPan();
        retourSecteurTempoPan2 = new _01._04_alarme_systeme.RetourSecteurTempoPan();
        retourSecteurTempoPan3 = new _01._04_alarme_systeme.RetourSecteurTempoPan();

        setLayout(new java.awt.GridBagLayout());

        // These 280x25 sizes are set after the row's constructor, so they replace the 280x65 the
        // row sets on itself.
        retourSecteurTempoPan1.setMaximumSize(new java.awt.Dimension(280, 25));
        retourSecteurTempoPan1.setMinimumSize(new java.awt.Dimension(280, 25));
        retourSecteurTempoPan1.setPreferredSize(new java.awt.Dimension(280, 25));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // NORTHWEST pins each row to the top-left of its cell when the panel has more room than
        // the rows need.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(retourSecteurTempoPan1, gridBagConstraints);

        retourSecteurTempoPan2.setMaximumSize(new java.awt.Dimension(280, 25));
        retourSecteurTempoPan2.setMinimumSize(new java.awt.Dimension(280, 25));
        retourSecteurTempoPan2.setPreferredSize(new java.awt.Dimension(280, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(retourSecteurTempoPan2, gridBagConstraints);

        retourSecteurTempoPan3.setMaximumSize(new java.awt.Dimension(280, 25));
        retourSecteurTempoPan3.setMinimumSize(new java.awt.Dimension(280, 25));
        retourSecteurTempoPan3.setPreferredSize(new java.awt.Dimension(280, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(retourSecteurTempoPan3, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private _01._04_alarme_systeme.RetourSecteurTempoPan retourSecteurTempoPan1;
    private _01._04_alarme_systeme.RetourSecteurTempoPan retourSecteurTempoPan2;
    private _01._04_alarme_systeme.RetourSecteurTempoPan retourSecteurTempoPan3;
    // End of variables declaration//GEN-END:variables
    
}
