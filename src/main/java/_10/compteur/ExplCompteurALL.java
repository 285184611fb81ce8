/*
 * Singleton tab that lays out 32 counter rows, 8 counter-group rows and a panel holding the save
 * button. Refreshing cascades to the children. actualiseOnglet first lets each child set its
 * visibility and tooltip, then actualise asks each child to redraw its value from frame 9.
 */
package _10.compteur;

import _10.exploitation.Actualise;
import _10.exploitationCom.ActualiseOnglet;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

import java.util.ResourceBundle;

public class ExplCompteurALL extends OngletWithoutRessource
        implements Actualise {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    static ExplCompteurALL instance = null;

    private ExplCompteurALL() {
        initComponents();
        // One constraints object is reused for every add. GridBagLayout copies the constraints
        // when a component is added, so changing gridx and gridy afterwards doesn't move earlier
        // rows.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();


       
        
        // Counters fill 4 columns of 8 rows: gridx is i/8 and gridy is i%8, so counter 10 lands in
        // column 1, row 2.
        for (int i = 0; i < 32; i++) {
            gridBagConstraints.gridx = i / 8;
            gridBagConstraints.gridy = i % 8;
            add(new ExplCompteur(true, i), gridBagConstraints);
        }

        // Groups take 4 columns of 2 rows at rows 11 and 12, below the label that initComponents
        // places at row 10.
        for (int i = 0; i < 8; i++) {
            gridBagConstraints.gridx = i / 2;
            gridBagConstraints.gridy = i % 2 + 11;
            add(new ExplCompteurGroupe(true, i), gridBagConstraints);
        }
       
        
        avancePAn1.setP(new ExplCopieCpt());


    }

    public static ExplCompteurALL getInstance() {
        if (instance == null) {
            instance = new ExplCompteurALL();
            return instance;
        } else {
            return instance;
        }
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // This tab has no linked object to report.
        return null;
    }

    @Override
    public void actualiseOnglet() {
        for (int i = 0; i < getComponentCount(); i++) {
            if (getComponent(i) instanceof ActualiseOnglet) {
                ((ActualiseOnglet) getComponent(i)).actualiseOnglet();
            }
        }
        // actualise runs after the visibility pass, since child rows update only while visible.
        actualise();
    }

    @Override
    public void actualise() {
        
        for (int i = 0; i < getComponentCount(); i++) {
            if (getComponent(i) instanceof Actualise) {
                ((Actualise) getComponent(i)).actualise();
            }
        }
        repaint();
    }

       private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        avancePAn1 = new AvancePAn();

        setLayout(new java.awt.GridBagLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
      
        ResourceBundle bundle = ResourceBundle.getBundle("_10/compteur/traduction");

        jLabel1.setText(bundle.getString("GROUPES COMPTEURS : "));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jLabel1, gridBagConstraints);

        avancePAn1.setAide(EnumerationAide.AIDE_10_Compteur);
        avancePAn1.setTitre(bundle.getString("SAUVEGARDE DES COMPTEURS"));
        
        jPanel1.add(avancePAn1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 15 keeps the save panel below the group rows.
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 5;
        add(jPanel1, gridBagConstraints);
    }

    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;

    private AvancePAn avancePAn1;
}
