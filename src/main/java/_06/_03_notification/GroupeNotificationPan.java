/*
 * Builds the notification settings tab for one cycle: a title block top-left, a validity section
 * and a language section beside it, and beneath them a row of four sections for email,
 * SMS/MMS/phone, remote monitoring and push. Content panels are attached to the email, SMS,
 * language and validity sections; the other two carry only a title. setR merely stores the
 * resource. reactualisePAN, also reached through actualiseOnglet, hands that stored resource to
 * each attached panel, which then loads and displays its own cycle data.
 */
package _06._03_notification;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.Onglet;
import _composants.TitrePan;

import dranonor.ObjetCouple;

import java.awt.Insets;
import java.util.ResourceBundle;

import ressources2.CycleNotificationV4;
import ressources2.Ressource;

public class GroupeNotificationPan extends Onglet implements _05._01_entree_technique.PanOnglet{
    
    /**
     * initComponents must run first because it creates the AvancePAn fields, which stay null until
     * then. With the order swapped, setP here would fail on a null reference.
     */
    public GroupeNotificationPan() {
        initComponents();
        titrePan1.init2(this, CycleNotificationV4.class);
        avancePAn1.setP(new MailPan());
        avancePAn2.setP(new SmsPan());
        avancePAn8.setP(new LanguePan());
        avancePAn6.setP(new ValiditePanNotif());
        init=false;
    }
    
    
    public TitrePan getTitrePan() {
        return titrePan1;
    }
    
    @Override
    public ObjetCouple getObjetCouple() {
        return null;
    }
    
    @Override
    public void reactualisePAN() {
        // The title is re-initialised before actualise. Then each of the four attached panels
        // receives the same stored resource through setR, and each looks up its cycle from that
        // resource's index.
        titrePan1.init2(this, CycleNotificationV4.class);
        titrePan1.actualise();
        avancePAn1.getP().setR(getRessourceActuelle());
        avancePAn2.getP().setR(getRessourceActuelle());
        avancePAn8.getP().setR(getRessourceActuelle());
        avancePAn6.getP().setR(getRessourceActuelle());
    }
    
    @Override
    public void setR(Ressource R) {
        // Only stores the resource; nothing on screen changes until reactualisePAN runs.
        this.setRessourceActuelle(R);
    }
    
    
    @Override
    public void actualiseOnglet() {
        reactualisePAN();
    }
    
    
    private javax.swing.JPanel jPanel1;
    private AvancePAn avancePAn1;
    private AvancePAn avancePAn2;
    private AvancePAn avancePAn3;
    private AvancePAn avancePAn4;
    private AvancePAn avancePAn6;
    private AvancePAn avancePAn8;
    private TitrePan titrePan1;

    private void initComponents() {

        titrePan1 = new TitrePan();
        jPanel1 = new javax.swing.JPanel();
        avancePAn1 = new AvancePAn();
        avancePAn2 = new AvancePAn();
        avancePAn3 = new AvancePAn();
        avancePAn4 = new AvancePAn();
        avancePAn6 = new AvancePAn();
        avancePAn8 = new AvancePAn();

        setMaximumSize(new java.awt.Dimension(690, 244));
        setMinimumSize(new java.awt.Dimension(690, 244));
        setLayout(new java.awt.GridBagLayout());

        titrePan1.setMaximumSize(new java.awt.Dimension(230, 110));
        titrePan1.setMinimumSize(new java.awt.Dimension(230, 110));
        titrePan1.setPreferredSize(new java.awt.Dimension(230, 110));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(titrePan1, gridBagConstraints);

        // One row, as many columns as components, and a 15 px horizontal gap, so the four sections
        // share the width equally in the order they are added.
        jPanel1.setLayout(new java.awt.GridLayout(1, 0, 15, 0));

        avancePAn1.setAide(EnumerationAide.AIDE_6_3_email);
        avancePAn1.setAideVisible(true);
         // Every title below is read from this bundle; a missing key makes getString throw
         // MissingResourceException.
         ResourceBundle bs= ResourceBundle.getBundle("_06/_03_notification/traduction");
         avancePAn1.setTitre(bs.getString("PAR EMAIL"));
         jPanel1.add(avancePAn1);

        avancePAn2.setAide(EnumerationAide.AIDE_6_3_SMS_MMS_TEL);
        avancePAn2.setAideVisible(true);
                avancePAn2.setTitre(bs.getString("PAR SMS/MMS/TÉLÉPHONE"));
         jPanel1.add(avancePAn2);
 avancePAn3.setTitre(bs.getString("VERS TÉLÉSURVEILLEUR"));
        jPanel1.add(avancePAn3);
        avancePAn4.setTitre(bs.getString("PAR PUSHNOTIF"));
        jPanel1.add(avancePAn4);

        java.awt.GridBagConstraints gridBagConstraints_1 = new java.awt.GridBagConstraints();
        gridBagConstraints_1.gridx = 0;
        gridBagConstraints_1.gridy = 1;
        // Spanning three columns puts this row under the title, validity and language cells, and
        // the weights give it all spare space when the tab grows.
        gridBagConstraints_1.gridwidth = 3;
        gridBagConstraints_1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints_1.weightx = 1.0;
        gridBagConstraints_1.weighty = 1.0;
        gridBagConstraints_1.insets = new java.awt.Insets(10, 10, 10, 10);
        add(jPanel1, gridBagConstraints_1);

       
        avancePAn6.setTitre(bs.getString("VALIDITÉ"));
        java.awt.GridBagConstraints gridBagConstraints_3 = new java.awt.GridBagConstraints();
        gridBagConstraints_3.gridx = 1;
        gridBagConstraints_3.gridy = 0;
         gridBagConstraints_3.fill = java.awt.GridBagConstraints.BOTH;
        // Widens the validity cell by 50 px beyond its minimum width.
        gridBagConstraints_3.ipadx = 50;
                add(avancePAn6, gridBagConstraints_3);
         avancePAn8.setTitre( bs.getString("LANGUE"));
        java.awt.GridBagConstraints gridBagConstraints_4 = new java.awt.GridBagConstraints();
        gridBagConstraints_4.gridx = 2;
        gridBagConstraints_4.gridy = 0;
          gridBagConstraints_4.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints_4.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_4.insets = new Insets(0, 5, 0, 0);
        add(avancePAn8, gridBagConstraints_4);
      
        
    }
}
