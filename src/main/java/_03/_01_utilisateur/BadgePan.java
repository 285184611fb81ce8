/*
 * A Swing tab panel that chooses what a badge read does for the current resource, using four
 * mutually exclusive radio buttons that map to action codes 0 to 3. setR stores the resource,
 * hands it to the group link component and redraws the panel. reactualisePAN reads the stored
 * action code, selects the matching button and highlights it in orange if it is one of the first
 * three. It also rebuilds the button texts from the translation bundle, and these depend on
 * whether the resource is keyboard-grouped and on its scenario. A click on any button runs clique,
 * which writes the selected code back to the resource and redraws, so what is shown always comes
 * back from the resource.
 */
package _03._01_utilisateur;

import _05._01_entree_technique.PanOnglet;

import galneNo.Couleur;

import ressources2.InterfaceUsers;
import ressources2.Ressource;
import ressources2.ScenarioV4;
import ressources2.UtilisateurV4;

public class BadgePan extends javax.swing.JPanel implements PanOnglet{
   
    
/**
 * The resource being edited, or null until setR is called. reactualisePAN and clique both do
 * nothing while it is null.
 */
InterfaceUsers ressource;
    
    public BadgePan() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (ressource != null) {
            
            // All three label colours start white. Only the one matching action code 0, 1 or 2 is
            // switched to orange below, so code 3 leaves all three white.
            String col1=Couleur.getHtmlCode(Couleur.BLANC_PUR);
            String col2=col1;
            String col3=col1;
            
            
            // A code outside 0 to 3 matches no case, so no button is selected here and all colours
            // stay white. The button group then keeps whichever button was selected before.
            switch (ressource.getActionBadge()){
                case 0: actionRadio0.setSelected(true);col1 = Couleur.getHtmlCode(Couleur.ORANGE);break;
                case 1: actionRadio1.setSelected(true);col2 = Couleur.getHtmlCode(Couleur.ORANGE);break;
                case 2: actionRadio2.setSelected(true);col3 = Couleur.getHtmlCode(Couleur.ORANGE);break;   
                case 3: actionRadio3.setSelected(true);break;
                    
            }
            
            // Each label is wrapped as an HTML font tag, and the colour string is appended
            // directly after "color=".
            String debut="<html><font color=";
            String fin="<font></html>";
            // The group text is built once from getGroupeTotal through a MessageFormat pattern. It
            // is inserted only into the labels built for resources that are not keyboard-grouped.
            String grp =java.text.MessageFormat.format(java.util.ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("(GR.{0})")
                    , ressource.getGroupeTotal());
             // Keyboard-grouped resources get three fixed translated labels. Otherwise the labels
             // are assembled from fragments: s2 places the group text through a MessageFormat
             // placeholder, s1 appends it once, and s3 appends it twice.
             if (ressource.isGroupeClavier()) {
             actionRadio0.setText(debut+col1+java.util.ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("actionB1")+fin);
            actionRadio1.setText(debut+col2+java.util.ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("actionB2")+fin);
            actionRadio2.setText(debut+col3+java.util.ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("actionB3")+fin);
            }
            else{
                // tt supplies the ">" that closes the opening font tag after the colour value, so
                // the text that follows is not read as part of the attribute.
                String tt=">";
                String ss1 = java.util.ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("HORS SURVEILLANCE TOTALE ")+"";
                String s1=tt + ss1 + grp + java.util.ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("actionB4")+"";
                String s2=tt + java.text.MessageFormat.format(java.util.ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("actionB5"), grp);
                String s3=tt
                        + java.util.ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("HORS SURVEILLANCE TOTALE ")
                        + grp
                        + java.util.ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("actionB6")
                        + grp
                        + java.util.ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString(" : DEUX PASSAGES EN MOINS DE 2S ");
            
                actionRadio0.setText(debut+col1+s1+fin);
                actionRadio1.setText(debut+col2+s2+fin);
                actionRadio2.setText(debut+col3+s3+fin);
            }
            // The fourth label never gets an HTML colour. It shows the scenario's short text when
            // a scenario is set, and a generic translated text otherwise.
            ScenarioV4 sc=ressource.getScenario();
            if (sc==null) 
                 
                actionRadio3.setText(java.util.ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("actionB8"));
            else 
                actionRadio3.setText(java.text.MessageFormat.format(java.util.ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("actionB9"), sc.getTextCourt()));
           
            // Only a UtilisateurV4 is checked for a user group. When getintgroupeUsers is above 0,
            // the action choices are hidden and the group link is shown instead. For other
            // resource types the choices are always shown and the link is hidden. In every case
            // exactly one of the two is visible.
            if (ressource instanceof UtilisateurV4){
               jPanel1.setVisible(((UtilisateurV4)ressource).getintgroupeUsers()<=0);
               lienGroupe1.setVisible(((UtilisateurV4)ressource).getintgroupeUsers()>0);
                
            }
            else{
                jPanel1.setVisible(true);
                lienGroupe1.setVisible(false);
            }
        }
    }

    @Override
    public void setR(Ressource r) {
        // The cast throws ClassCastException for a resource that is not an InterfaceUsers. The
        // link component receives the resource before the redraw, so both parts refer to the same
        // object.
        ressource = (InterfaceUsers)r;
        lienGroupe1.setR (r);
        reactualisePAN();
    }
    

   
    /**
     * Adding the four radio buttons to this group lets only one of them be selected at a time.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JRadioButton actionRadio0;
    private javax.swing.JRadioButton actionRadio1;
    private javax.swing.JRadioButton actionRadio2;
    private javax.swing.JRadioButton actionRadio3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private LienGroupe lienGroupe1;
    // End of variables declaration

   
     
    private void initComponents() {//GEN-BEGIN:initComponents
        // Builds the layout: lienGroupe1 goes in row 10 of this panel, and jPanel1 holds the badge
        // icon plus the four radios in rows 3 to 6. actionRadio0 starts selected until
        // reactualisePAN applies the real code, and every radio's listener ends in clique.
        buttonGroup1 = new javax.swing.ButtonGroup();
        lienGroupe1 = new LienGroupe();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        actionRadio0 = new javax.swing.JRadioButton();
        actionRadio1 = new javax.swing.JRadioButton();
        actionRadio2 = new javax.swing.JRadioButton();
        actionRadio3 = new javax.swing.JRadioButton();

        setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 10;
        add(lienGroupe1, gridBagConstraints1);

        jPanel1.setLayout(new java.awt.GridBagLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/badge3.png")));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        // The large gridheight lets the icon span the column beside all the radio rows.
        gridBagConstraints1.gridheight = 50;
        jPanel1.add(jLabel1, gridBagConstraints1);

        buttonGroup1.add(actionRadio0);
        actionRadio0.setSelected(true);
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_03/_01_utilisateur/traduction");
        actionRadio0.setText(bundle.getString("MISE HORS SURVEILLANCE + GÂCHE DU LECTEUR"));
        actionRadio0.setMaximumSize(new java.awt.Dimension(350, 36));
        actionRadio0.setMinimumSize(new java.awt.Dimension(350, 36));
        actionRadio0.setPreferredSize(new java.awt.Dimension(350, 36));
        actionRadio0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c0ActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel1.add(actionRadio0, gridBagConstraints1);

        buttonGroup1.add(actionRadio1);
        actionRadio1.setText(bundle.getString("ACTION SUR GÂCHE SI GROUPE NON SURVEILLÉ"));
        actionRadio1.setMaximumSize(new java.awt.Dimension(350, 36));
        actionRadio1.setMinimumSize(new java.awt.Dimension(350, 36));
        actionRadio1.setPreferredSize(new java.awt.Dimension(350, 36));
        actionRadio1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c1ActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel1.add(actionRadio1, gridBagConstraints1);

        buttonGroup1.add(actionRadio2);
        actionRadio2.setText(bundle.getString("A L'ALTERNAT (HORS SURVEILLANCE 1X/2S  - EN SURVEILLANCE 2X/2S)"));
        actionRadio2.setMaximumSize(new java.awt.Dimension(400, 36));
        actionRadio2.setMinimumSize(new java.awt.Dimension(400, 36));
        actionRadio2.setPreferredSize(new java.awt.Dimension(400, 36));
        actionRadio2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c2ActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel1.add(actionRadio2, gridBagConstraints1);

        buttonGroup1.add(actionRadio3);
        actionRadio3.setText(bundle.getString("LANCE LE SCÉNARIO"));
        actionRadio3.setMaximumSize(new java.awt.Dimension(350, 36));
        actionRadio3.setMinimumSize(new java.awt.Dimension(350, 36));
        actionRadio3.setPreferredSize(new java.awt.Dimension(350, 36));
        actionRadio3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                c3ActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        // The weight on the last radio takes up extra horizontal space, so the radios stay packed
        // to the left.
        gridBagConstraints1.weightx = 1.0;
        jPanel1.add(actionRadio3, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        // jPanel1 fills and takes all spare space in both directions, while lienGroupe1 keeps its
        // preferred size.
        add(jPanel1, gridBagConstraints1);

    }//GEN-END:initComponents

    /**
     * All four handlers call the same method. Which button fired does not matter because clique
     * reads the selection state of the group.
     */
    private void c0ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_c0ActionPerformed
     clique();

    }//GEN-LAST:event_c0ActionPerformed

    private void c1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_c1ActionPerformed
        clique();
    }//GEN-LAST:event_c1ActionPerformed

    private void c2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_c2ActionPerformed
      clique();
    }//GEN-LAST:event_c2ActionPerformed

    private void c3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_c3ActionPerformed
       clique();
    }//GEN-LAST:event_c3ActionPerformed
    /**
     * Maps the selected radio back to its code in button order. setActionbadge runs before
     * reactualisePAN, so the redraw reflects the new code; for example, clicking actionRadio2
     * stores 2 and repaints its label in orange.
     */
    private void clique(){
        if (ressource != null) {
            if (actionRadio0.isSelected()){
              ressource.setActionbadge(0);
          }else if (actionRadio1.isSelected()){
              ressource.setActionbadge(1);
          }else if (actionRadio2.isSelected()){
              ressource.setActionbadge(2);
          }else if (actionRadio3.isSelected()){
             ressource.setActionbadge(3);
          }
        
        reactualisePAN();
        }
    }
    
}
