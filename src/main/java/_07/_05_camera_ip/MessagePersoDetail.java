/*
 * Shows and edits one custom message from the installation's IP parameters, chosen by a zero-based
 * index: a label with the one-based position and a text field with the message. reactualisePAN
 * copies the stored text into the field. When the field loses focus or the user presses Enter,
 * actionPerso writes the field's text back to the same message.
 */
package _07._05_camera_ip;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import galneNo.JtextFieldPerso;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;

public class MessagePersoDetail extends JPanel implements PanOnglet{

    int indice;

    /** Creates new form MessagePersoDetail */
    public MessagePersoDetail(int indice) {
        initComponents();
        // The index is stored after initComponents, so the label and field show their placeholder
        // text until reactualisePAN runs.
        this.indice=indice;
    }
    
    @Override
    public void reactualisePAN() {

        // Shifts the zero-based index for display, so index 0 shows "1 : " and index 4 shows "5 :
        // ".
        jLabel1.setText(""+(indice+1)+" : ");
        jtextFieldPerso1.setText(Installation.getInstance().getParamIP().getMsgPerso(indice).getMsg());
        
    }

    @Override
    public void setR(Ressource r) {
        // The resource argument is ignored, so any value, including null, just triggers a reload
        // from the IP parameters.
        reactualisePAN();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel1;
    private JtextFieldPerso jtextFieldPerso1;
    // End of variables declaration//GEN-END:variables

    private void initComponents() {//GEN-BEGIN:initComponents
        jLabel1 = new JLabel();
        jtextFieldPerso1 = new JtextFieldPerso(256);

        setLayout(new GridBagLayout());

        jLabel1.setText("jLabel1");
        add(jLabel1, new GridBagConstraints());

        jtextFieldPerso1.setText("jtextFieldPerso1");
        jtextFieldPerso1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                MessagePersoDetail.this.jtextFieldPerso1FocusLost(evt);
            }
        });
        jtextFieldPerso1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                MessagePersoDetail.this.jtextFieldPerso1ActionPerformed(evt);
            }
        });
        add(jtextFieldPerso1, new GridBagConstraints());

    }//GEN-END:initComponents

    private void jtextFieldPerso1FocusLost(FocusEvent evt) {//GEN-FIRST:event_jtextFieldPerso1FocusLost
        actionPerso();
    }//GEN-LAST:event_jtextFieldPerso1FocusLost

    private void jtextFieldPerso1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jtextFieldPerso1ActionPerformed
        actionPerso();
    }//GEN-LAST:event_jtextFieldPerso1ActionPerformed
    
    
    private void actionPerso(){
        // Both focus loss and Enter lead here, so pressing Enter and then leaving the field stores
        // the same text twice, which overwrites with an equal value.
        Installation.getInstance().getParamIP().getMsgPerso(indice).setMsgPerso(jtextFieldPerso1.getText());
    }

}
