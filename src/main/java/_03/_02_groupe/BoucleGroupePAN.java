/*
 * Shows, as the text of one label, which surveillance loops belong to the current group. setR
 * stores the GroupeV4, and reactualisePAN writes toto's result into jLabel2. toto walks every loop
 * in the global MIB table and asks lecture whether that loop's group equals the group's index plus
 * one. Matching loops are printed as 1-based numbers, and runs of three or more are collapsed into
 * ranges.
 */
package _03._02_groupe;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import ressources2.BoucleSurveillanceV4;
import ressources2.GroupeV4;
import ressources2.Ressource;

public class BoucleGroupePAN extends javax.swing.JPanel implements PanOnglet {

    GroupeV4 res;

    public BoucleGroupePAN() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_03/_02_groupe/traduction");
        jLabel1.setText(bundle.getString("BOUCLE(S) AFFECTÉE(S) AU GROUPE :  ")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(jLabel1, gridBagConstraints);

        jLabel2.setText("jLabel2"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(jLabel2, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    @Override
    public void reactualisePAN() {
        if (res != null) {
            jLabel2.setText(toto());
        }
    }

    @Override
    public void setR(Ressource r) {
        res = (GroupeV4) r;
        reactualisePAN();
    }

    /**
     * Looks the loop up in MIB on every call, so toto reads the table's current contents each time
     * it runs.
     */
    public boolean lecture(int indiceBC, int indiceGr) {
        return ((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, indiceBC)).getGroupe() == indiceGr;
    }

    /**
     * Builds the list of loops assigned to the group, consecutive loops being
     * shown as ranges.
     */
    public String toto() {
        int nbMAX = MainPrincipal.MIB.getNombreRessource(BoucleSurveillanceV4.class);
        String s = "";
        int debut = -1, fin = -1;
        // Loops are compared against the group index plus one, not the raw index.
        int indice_groupe = res.getIndice() + 1;
        for (int i = 0; i < nbMAX; i++) {
            if (lecture(i, indice_groupe)) {
                // Advances i across a run of consecutive matches and stops before nbMAX - 1, so i
                // + 1 never passes the last loop; debut marks the run's first loop.
                while ((i < nbMAX - 1) && lecture(i + 1, indice_groupe)) {
                    if (debut == -1) {
                        debut = i;
                    }
                    if (lecture(i + 1, indice_groupe)) {
                        i += 1;
                    }
                }
                fin = i;
                // debut is set only for runs of two or more. For example, with 0-based loops 0, 1,
                // 2, 4, 5 and 7 matching out of eight, the result is "1-3, 5, 6, 8": three in a
                // row become a range, a pair is listed as two numbers and a lone loop as one.
                if (debut != -1) {
                    if (fin > debut + 1) {
                        if (s.isEmpty()) {
                            s += (debut + 1) + "-" + (fin + 1);
                        } else {
                            s += ", " + (debut + 1) + "-" + (fin + 1);
                        }
                    } else {
                        if (s.isEmpty()) {
                            s += (debut + 1) + ", " + (fin + 1);
                        } else {
                            s += ", " + (debut + 1) + ", " + (fin + 1);
                        }
                    }
                    // Reset so the next run starts unmarked.
                    debut = -1;
                } else {
                    if (s.isEmpty()) {
                        s += (i + 1);
                    } else {
                        s += ", " + (i + 1);
                    }
                }
            }

        }

        // Empty string when no loop belongs to the group.
        return s;
    }
// Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
// End of variables declaration//GEN-END:variables
}
