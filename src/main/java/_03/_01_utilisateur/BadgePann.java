/*
 * A Swing tab panel that edits the badge settings of a UtilisateurV4: a validity flag, a
 * header-analysis flag and the badge ID. The ID is shown as eight digits, a 3-digit part followed
 * by a 5-digit part, which actionCode packs as (part1 << 16) + part2. The two checkboxes write
 * straight to the user. The text field is parsed only when it loses focus, and pressing Enter
 * moves focus away to trigger this. The learn button requests badge learning for the user's index,
 * and RAZ clears the code. The learn button, RAZ and actionCode all need setR to have supplied a
 * user first.
 */
package _03._01_utilisateur;

import _05._01_entree_technique.PanOnglet;

import galneNo.Couleur;
import galneNo.Fonction;

import communication.Com;
import communication.Connexion;
import communication.EnumTypeEnregistrement;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Color;
import java.text.DecimalFormat;

import ressources2.Ressource;
import ressources2.UtilisateurV4;

public class BadgePann extends javax.swing.JPanel implements PanOnglet{
   
    
/**
 * The user being edited, or null until setR is called.
 */
UtilisateurV4 utilisateur;
    
    public BadgePann() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if(utilisateur!=null){
            valide.setSelected(utilisateur.isBadgeValide());
            entete.setSelected(utilisateur.isPasEntete());
            
            DecimalFormat fb = new DecimalFormat("00000000");
            
            // Each part is zero-padded to its maximum digit count (65535 has five digits, 255 has
            // three), so the field always shows eight digits. For example, upper part 1 and lower
            // part 10 are shown as "00100010".
            String pf=""+Fonction.getBits(utilisateur.getCodeBagdeInt(), 0, 16);
            String pm=""+Fonction.getBits(utilisateur.getCodeBagdeInt(), 16, 8);
            
            while (pf.length()<5) pf="0"+pf;
            while (pm.length()<3) pm="0"+pm;
            
            jFormattedTextField1.setText(pm+pf);
            
            // A code of 0, meaning unset or rejected, is highlighted with a light orange
            // background.
            if (utilisateur.getCodeBagdeInt()==0) jFormattedTextField1.setBackground(Couleur.ORANGE_CLAIR);
            else jFormattedTextField1.setBackground(Color.white);
            
        }
    }
    @Override
    public void setR(Ressource r) {
        // The cast fails for any resource that is not a UtilisateurV4. A null resource leaves a
        // panel that redraws nothing.
        utilisateur=(UtilisateurV4)r;
        
        reactualisePAN();
    }
    

   
    private javax.swing.JCheckBox entete;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JFormattedTextField jFormattedTextField1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JCheckBox valide;
    // End of variables declaration

   private void actionCode(){
       // The text is first normalised to exactly eight characters, by left-padding with zeros or
       // by dropping leading characters so that the last eight are kept. It is then split into
       // three digits and five digits. For example, "1234" becomes "00001234", giving 0 and 1234.
       String s=jFormattedTextField1.getText();
       while (s.length()<8) s="0"+s;
       while (s.length()>8) s=s.substring(1);
       try{
           String pm=s.substring(0,3);
           String pf=s.substring(3);
           int pm2=Integer.parseInt(pm);
           int pf2=Integer.parseInt(pf);
           
           // Parts beyond the 8-bit and 16-bit ranges, such as "300" in the first part, reset the
           // code to 0 and show an error popup. Non-numeric text makes parseInt throw and is
           // handled the same way in the catch.
           if (pm2>255 || pf2>65535) 
           {
               utilisateur.setBadgeCode(0L);
            reactualisePAN();
            Fonction.affichePOPupErreur(java.util.ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("ID DU BAGDE INCORRECT"));
           }
           else{
               // For example, 1 and 10 give 65536 + 10 = 65546. The mask keeps only the low 24
               // bits, which changes the value only when a part parsed as negative.
               int res=(pm2<<16)+pf2;
               res=res&0xffffff;
                utilisateur.setBadgeCode(res);
                reactualisePAN();
           }
           
       }
       catch(Exception e){
           utilisateur.setBadgeCode(0L);
            reactualisePAN();
            Fonction.affichePOPupErreur(java.util.ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("ID DU BAGDE INCORRECT"));
       }
   }
    
    /**
     * Builds the layout: row 0 holds a sub-panel with the code field and the learn and RAZ
     * buttons, and rows 1 and 3 hold the two checkboxes.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        valide = new javax.swing.JCheckBox();
        entete = new javax.swing.JCheckBox();
        jPanel1 = new javax.swing.JPanel();
        jFormattedTextField1 = new javax.swing.JFormattedTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();

        setLayout(new java.awt.GridBagLayout());

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_03/_01_utilisateur/traduction");
        valide.setText(bundle.getString("BADGE VALIDE"));
        valide.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                valideActionPerformed(evt);
            }
        });

        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        add(valide, gridBagConstraints1);

        entete.setText(bundle.getString("PAS D'ANALYSE DE L'ENTETE 26 OU 34 BITS"));
        entete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                enteteActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 6;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        add(entete, gridBagConstraints1);

        // The formatter uses the same eight-digit pattern that reactualisePAN produces.
        jFormattedTextField1.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("00000000"))));
        jFormattedTextField1.setText("00000000");
        jFormattedTextField1.setMaximumSize(new java.awt.Dimension(100, 23));
        jFormattedTextField1.setMinimumSize(new java.awt.Dimension(100, 23));
        jFormattedTextField1.setPreferredSize(new java.awt.Dimension(100, 23));
        // Losing focus is the only event that applies a typed code, through actionCode.
        jFormattedTextField1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jFormattedTextField1FocusLost(evt);
            }
        });
        jFormattedTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jFormattedTextField1KeyTyped(evt);
            }
        });

        jPanel1.add(jFormattedTextField1);

        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/learn.png")));
        jButton1.setMaximumSize(new java.awt.Dimension(40, 23));
        jButton1.setMinimumSize(new java.awt.Dimension(40, 23));
        jButton1.setPreferredSize(new java.awt.Dimension(40, 23));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jPanel1.add(jButton1);

        jButton2.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jButton2.setText(bundle.getString("RAZ"));
        jButton2.setMaximumSize(new java.awt.Dimension(50, 23));
        jButton2.setMinimumSize(new java.awt.Dimension(50, 23));
        jButton2.setPreferredSize(new java.awt.Dimension(50, 23));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jPanel1.add(jButton2);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 2;
        add(jPanel1, gridBagConstraints1);

    }//GEN-END:initComponents

    private void valideActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_valideActionPerformed
        // The checkboxes write their state immediately and need no redraw, because they already
        // show the new value.
        if (utilisateur!=null) utilisateur.setBadgeValide(valide.isSelected());
    }//GEN-LAST:event_valideActionPerformed

    private void enteteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_enteteActionPerformed
        if (utilisateur!=null) utilisateur.setPasEntete(entete.isSelected());

    }//GEN-LAST:event_enteteActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed

        // Sends a badge learning request for this user's index.
        Fonction.demandeApprentissage(0, utilisateur.getIndice(), EnumTypeEnregistrement.BADGE, null);
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
      // RAZ clears the code. If a connection exists and is in learning mode, it also sets the main
      // frame's badge learning flag. The redraw then shows "00000000" on an orange background.
      utilisateur.setBadgeCode(0L);
               Com c=Connexion.com;
         if (c!=null) {
              
          
            if (c.isApprentissage) MainPrincipal.MAINFRAME.apprentissageBADGE=true;
            
         }
         reactualisePAN();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jFormattedTextField1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jFormattedTextField1FocusLost
        actionCode();
    }//GEN-LAST:event_jFormattedTextField1FocusLost

    private void jFormattedTextField1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jFormattedTextField1KeyTyped
      // Enter moves focus to the main window, which makes the field lose focus and so runs
      // actionCode.
      if (evt.getKeyChar()=='\n') FenetrePrincipale.getInstance().requestFocusInWindow();
    }//GEN-LAST:event_jFormattedTextField1KeyTyped

}
