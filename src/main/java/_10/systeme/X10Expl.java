/*
 * A Swing panel for composing and sending X10 orders. It has two sub-panels, and only one is shown
 * at a time. The CPL sub-panel takes a house code, a unit code and a command picked from a popup
 * on its command label; the Radio sub-panel takes a house code, a unit code and an ON/OFF choice.
 * The chosen values live in the package-private int fields: combo listeners store the house and
 * unit values, and ActionLPerso listeners created by the popup store command, data, type and
 * function, then call actualise to redraw the label. actualise also pushes the fields back into
 * the combos. The send buttons hand the fields to Connexion.com when it exists and its
 * isExploitation flag is set; otherwise they show Fonction's not-connected popup.
 */
package _10.systeme;

import _02._05_06_x10.EnumCodeMaison;
import _02._05_06_x10.EnumCodeUnite;

import _10.exploitation.Actualise;

import galneNo.Fonction;

import communication.Connexion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * actualise() is the Actualise implementation. It redraws every widget from the int fields, so
 * code in the same package that sets those package-private fields can then call it to refresh the
 * view.
 */
public class X10Expl extends JPanel implements Actualise {
    
        /**
         * The CPL order last loaded by a popup entry. CPLcommande picks the top-level command (0
         * none, 1 ON, 2 OFF, 3 to 5 group orders, 6 extended), CPLdata carries its payload, and
         * CPLtype and CPLfonction give the extended kind. All four start at 0, which actualise
         * shows as the translated no-command text.
         */
        int CPLcommande;
        int CPLdata;
        int CPLtype;
        int CPLfonction;
        /**
         * House and unit values taken from the enums' getVal. The CPL combos' listeners set them
         * and the CPL send passes them along; ActionLPerso never touches them, so picking a new
         * command keeps the chosen address.
         */
        int CPLHouse;
        int CPLUnit;
        
        /**
         * Radio house and unit. Only the item listeners of jComboBox3 and jComboBox4 change them,
         * and the Radio send reads them together with the ON/OFF button state.
         */
        int RADIOHouse;
        int RADIOUnit;
        
    /**
     * Defaults to the CPL sub-panel visible and the Radio one hidden.
     */
    public X10Expl() {
        this(false);
    }
    
    public X10Expl(boolean isRadio) {
        // initComponents installs placeholder String models. The next four lines replace them with
        // the enum values, and the selection handlers' casts to EnumCodeMaison and EnumCodeUnite
        // depend on that replacement.
        initComponents();
        this.jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<EnumCodeMaison>(EnumCodeMaison.values()));
        this.jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<EnumCodeUnite>(EnumCodeUnite.values()));
        this.jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<EnumCodeMaison>(EnumCodeMaison.values()));
        this.jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<EnumCodeUnite>(EnumCodeUnite.values()));
        
        // Runs while all fields are still 0. The label's initial dimming text becomes the
        // no-command text, and each combo is set to whatever recherche returns for 0.
        actualise();
        cpl.setVisible(!isRadio);
        radio.setVisible(isRadio);
    }

    /**
     * Determine si l'on distingue les modules CPL-X10 ou Radio-X10
     * @param isRadio
     */
    public void init(boolean isRadio) {
        // Same toggle as the end of the constructor. Only one sub-panel is visible at a time, and
        // the fields behind the hidden one keep their values.
        cpl.setVisible(!isRadio);
        radio.setVisible(isRadio);
    }
    
    /**
     * Renders the state fields into the widgets; the constructor and every popup choice call it.
     * When a combo's selection actually changes, that combo's listener fires and writes getVal
     * back into the same field.
     */
    public void actualise() {
    
        jComboBox1.setSelectedItem(EnumCodeMaison.recherche(CPLHouse));
        jComboBox2.setSelectedItem(EnumCodeUnite.recherche(CPLUnit));
        
        jComboBox3.setSelectedItem(EnumCodeMaison.recherche(RADIOHouse));
        jComboBox4.setSelectedItem(EnumCodeUnite.recherche(RADIOUnit));
        
        // Top-level decode of CPLcommande. Any value outside 0 to 6 shows NULL.
        switch(CPLcommande) {
            case 0: {
                cplDATA.setText(ResourceBundle.getBundle("_10/systeme/traduction").getString("PAS DE COMMANDE"));
            }
            break;
            
            case 1: {
                cplDATA.setText("ON");
            } break;
            
            case 2: {
                cplDATA.setText("OFF");
            } break;
            
            case 3: {
                cplDATA.setText("All units off");
            } break;
            
            case 4: {
                cplDATA.setText("All lights on");
            } break;
            
            case 5: {
                cplDATA.setText("All lights off");
            } break;
            
            case 6: {
                // Extended orders, chosen by CPLfonction: 1 is dimming, 3 is absolute blind
                // position, and 4, 5, 11 and 12 open or close all. Any other function shows NULL.
                switch(CPLfonction) {
                    case 1 :{
                            // Decodes the dim level the popup packs into CPLdata. The six low bits
                            // hold 0 to 63, which is scaled back to a percent by 100/63 and
                            // rounded to the nearest 10. Example: data 95 (31 | 0x40) gives t =
                            // 31, d ≈ 49.2, Math.round(4.92) = 5, so res = 50.
                            float d = (float) (100.0/63.0);
                            int t = Fonction.getBits(CPLdata,0,6);
                            d = d * t;
                            int res = (int)(Math.round(d/10)*10);
                        // The two bits above the level select the ramp time. For 95 they equal 1,
                        // so the label reads "Variation 50 % en 30s".
                        switch(Fonction.getBits(CPLdata,6,2)){
                            case 0:{
                                cplDATA.setText("Variation "+res+" % en 3,7s");
                            }break;
                            case 1:{
                                cplDATA.setText("Variation "+res+" % en 30s");
                            }break;
                            case 2:{
                                cplDATA.setText("Variation "+res+" % en 60s");
                            }break;
                            case 3:{
                                cplDATA.setText("Variation "+res+" % en 5 min");
                            }break;
                            default : cplDATA.setText("NULL");
                        }      
                    }break;
                    case 3: {
                    // The popup stores the blind position as percent/4 with integer division.
                    // Multiplying by 4 and rounding to the nearest 10 recovers the menu value: 50
                    // gives data 12, then 48, Math.round(4.8) = 5, so 50%. Likewise 30 gives 7,
                    // then 28, so 30%.
                    int tmp = CPLdata*4;
                    tmp = (int) (Math.round(tmp /10.0f)*10);
                    cplDATA.setText(MessageFormat.format(ResourceBundle.getBundle("_10/systeme/traduction").getString("VOLET À {0}%"), tmp));
                    } break;
                    case 4: {
                        cplDATA.setText("Open all group");
                    } break;
                    case 5: {
                        cplDATA.setText("Open all");
                    } break;
                    case 11: {
                        cplDATA.setText("Close all group");
                    } break;
                    case 12: {
                        cplDATA.setText("Close all");
                    } break;
                    default: cplDATA.setText("NULL");
                }
            }
            break;
            default: cplDATA.setText("NULL");
        
        }
        
    }
    

    
    
    /**
     * Lays out both sub-panels in the outer GridBag, cpl in row 1 and radio in row 2. Each has
     * header labels in row 0 and its controls in the row below. The combo models and label text
     * set here are overwritten by the constructor and the first actualise.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        java.awt.GridBagConstraints gridBagConstraints;

        buttonGroup1 = new javax.swing.ButtonGroup();
        cpl = new javax.swing.JPanel();
        cplX10 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<EnumCodeMaison>();
        cplDATA = new javax.swing.JLabel();
        cplENVOIE = new javax.swing.JButton();
        commande1 = new javax.swing.JLabel();
        maison1 = new javax.swing.JLabel();
        unite1 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<EnumCodeUnite>();
        radio = new javax.swing.JPanel();
        radioENVOIE = new javax.swing.JButton();
        radioOFF = new javax.swing.JRadioButton();
        radioON = new javax.swing.JRadioButton();
        radioX10 = new javax.swing.JLabel();
        commande2 = new javax.swing.JLabel();
        maison2 = new javax.swing.JLabel();
        unite2 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<EnumCodeMaison>();
        jComboBox4 = new javax.swing.JComboBox<EnumCodeUnite>();

        setLayout(new java.awt.GridBagLayout());

        cpl.setLayout(new java.awt.GridBagLayout());

        cplX10.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        cplX10.setText("CPL X10 : ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        cpl.add(cplX10, gridBagConstraints);

        jComboBox1.setMaximumRowCount(20);
        // Placeholder model, replaced by the constructor. The item listener is attached after this
        // call, so installing the String model fires no handler.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "A", "B" }));
        jComboBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        cpl.add(jComboBox1, gridBagConstraints);

        cplDATA.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_10/systeme/traduction");
        // Initial text only; the first actualise call replaces it.
        cplDATA.setText(bundle.getString("VARIATION 100% EN 5 MIN"));
        // The hand cursor marks the label as clickable. A press on it builds and opens the command
        // popup.
        cplDATA.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        cplDATA.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                cplDATAMousePressed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        cpl.add(cplDATA, gridBagConstraints);

        cplENVOIE.setText(bundle.getString("ENVOYER"));
        cplENVOIE.setMaximumSize(new java.awt.Dimension(80, 23));
        cplENVOIE.setMinimumSize(new java.awt.Dimension(80, 23));
        cplENVOIE.setPreferredSize(new java.awt.Dimension(80, 23));
        cplENVOIE.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cplENVOIEActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        cpl.add(cplENVOIE, gridBagConstraints);

        commande1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        commande1.setText(bundle.getString("COMMANDE"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        cpl.add(commande1, gridBagConstraints);

        maison1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        maison1.setText(bundle.getString("MAISON"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        cpl.add(maison1, gridBagConstraints);

        unite1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        unite1.setText(bundle.getString("UNITÉ"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        cpl.add(unite1, gridBagConstraints);

        jComboBox2.setMaximumRowCount(20);
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "1", "10" }));
        // The CPL unit combo updates its field from an ActionListener, while the CPL and Radio
        // house combos and the Radio unit combo use ItemListeners.
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        cpl.add(jComboBox2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        add(cpl, gridBagConstraints);

        radio.setLayout(new java.awt.GridBagLayout());

        radioENVOIE.setText(bundle.getString("ENVOYER"));
        radioENVOIE.setMaximumSize(new java.awt.Dimension(80, 23));
        radioENVOIE.setMinimumSize(new java.awt.Dimension(80, 23));
        radioENVOIE.setPreferredSize(new java.awt.Dimension(80, 23));
        radioENVOIE.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioENVOIEActionPerformed(evt);
            }
        });

        // The Radio controls sit in row 2 with a 10-pixel top inset under the headers in row 0.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(10, 2, 2, 2);
        radio.add(radioENVOIE, gridBagConstraints);

        buttonGroup1.add(radioOFF);
        radioOFF.setText("OFF");
        radioOFF.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(10, 2, 2, 2);
        radio.add(radioOFF, gridBagConstraints);

        // ON and OFF share buttonGroup1, so only one can be selected. ON starts selected, so a new
        // panel sends ON unless the user changes it.
        buttonGroup1.add(radioON);
        radioON.setSelected(true);
        radioON.setText("ON");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(10, 2, 2, 2);
        radio.add(radioON, gridBagConstraints);

        radioX10.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        radioX10.setText("Radio X10 : ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(10, 2, 2, 2);
        radio.add(radioX10, gridBagConstraints);

        commande2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        commande2.setText(bundle.getString("COMMANDE"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        radio.add(commande2, gridBagConstraints);

        maison2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        maison2.setText(bundle.getString("MAISON"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        radio.add(maison2, gridBagConstraints);

        unite2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        unite2.setText(bundle.getString("UNITÉ"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        radio.add(unite2, gridBagConstraints);

        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "A", "B" }));
        jComboBox3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox3ItemStateChanged(evt);
            }
        });
        // These action listeners call empty handlers; the Radio fields change only through the
        // item listeners.
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(10, 2, 2, 2);
        radio.add(jComboBox3, gridBagConstraints);

        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "1", "10" }));
        jComboBox4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox4ItemStateChanged(evt);
            }
        });
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(10, 2, 2, 2);
        radio.add(jComboBox4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 2;
        add(radio, gridBagConstraints);

    }//GEN-END:initComponents

    /**
     * Sends the six CPL fields as they were last rendered: house and unit come from the combos,
     * the rest from the last popup choice. If there is no connection object or isExploitation is
     * false, nothing is sent and the not-connected popup is shown.
     */
    private void cplENVOIEActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cplENVOIEActionPerformed
        if (Connexion.com != null && Connexion.com.isExploitation) {
            Connexion.com.envoieCPLX10(
                    CPLcommande,
                    CPLdata,
                    CPLtype,
                    CPLfonction,
                    CPLHouse,
                    CPLUnit );
        } else {
            Fonction.affichePOPupPasCO();
        }
    }//GEN-LAST:event_cplENVOIEActionPerformed

    private void radioENVOIEActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radioENVOIEActionPerformed
        if (Connexion.com != null && Connexion.com.isExploitation) {
            
            // radioON.isSelected() gives the ON/OFF flag. The radio order carries only house and
            // unit besides it, with no data, type or function.
            Connexion.com.envoieRadioX10(radioON.isSelected(), RADIOHouse, RADIOUnit);
        } else {
            Fonction.affichePOPupPasCO();
        }
    }//GEN-LAST:event_radioENVOIEActionPerformed

    private void cplDATAMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_cplDATAMousePressed
        
        
        // A new popup is built on every press. It has three submenus: standard commands with no
        // payload, blind orders, and dimming levels under four ramp-time submenus.
        JPopupMenu pop = new JPopupMenu();
        
        JMenu menuPerso = new JMenu(ResourceBundle.getBundle("_10/systeme/traduction").getString("STANDARD"));
        JMenuItem persoOFF1 = new JMenuItem("ON");
        persoOFF1.addActionListener(new ActionLPerso(1, 0, 0, 0 ));
        JMenuItem persoOFF2 = new JMenuItem("OFF");
        persoOFF2.addActionListener(new ActionLPerso(2, 0, 0, 0 ));
        JMenuItem persoOFF3 = new JMenuItem("All units off");
        persoOFF3.addActionListener(new ActionLPerso(3, 0, 0, 0 ));
        JMenuItem persoOFF4 = new JMenuItem("All lights on");
        persoOFF4.addActionListener(new ActionLPerso(4, 0, 0, 0 ));
        JMenuItem persoOFF5 = new JMenuItem("All lights off");
        persoOFF5.addActionListener(new ActionLPerso(5, 0, 0, 0 ));
        menuPerso.add(persoOFF1);
        menuPerso.add(persoOFF2);
        menuPerso.add(persoOFF3);
        menuPerso.add(persoOFF4);
        menuPerso.add(persoOFF5);
        
        JMenu menuVolet = new JMenu(ResourceBundle.getBundle("_10/systeme/traduction").getString("VOLET"));
        JMenu voletOFF1 = new JMenu(ResourceBundle.getBundle("_10/systeme/traduction").getString("POSTIONNEMENT ABSOLU"));
        // Eleven entries from 0 to 100% in steps of 10, with closed and open labels at the ends.
        // Each sends command 6, type 0, function 3 and data i/4 (0 to 25), which actualise
        // multiplies back by 4.
        for (int i = 0; i < 110; i+=10) {
            JMenuItem tt;
            if(i==0) {
                tt = new JMenuItem(i+ResourceBundle.getBundle("_10/systeme/traduction").getString("% (FERMÉ)"));
            }else if(i==100) {
                tt = new JMenuItem(i+ResourceBundle.getBundle("_10/systeme/traduction").getString("% (OUVERT)"));
            } else tt = new JMenuItem(""+i+ResourceBundle.getBundle("_10/systeme/traduction").getString("%"));
            tt.addActionListener(new ActionLPerso(6, i/4, 0, 3));
            voletOFF1.add(tt);
        }  
        // Group open and close orders share command 6 and zero data; only the function code (4, 5,
        // 11, 12) tells them apart, matching the cases in actualise.
        JMenuItem voletOFF2 = new JMenuItem("Open all group");
        voletOFF2.addActionListener(new ActionLPerso(6, 0, 0, 4 ));
        JMenuItem voletOFF3 = new JMenuItem("Open all");
        voletOFF3.addActionListener(new ActionLPerso(6, 0, 0, 5 ));
        JMenuItem voletOFF4 = new JMenuItem("Close all group");
        voletOFF4.addActionListener(new ActionLPerso(6, 0, 0, 11 ));
        JMenuItem voletOFF5 = new JMenuItem("Close all");
        voletOFF5.addActionListener(new ActionLPerso(6, 0, 0, 12 ));
        menuVolet.add(voletOFF1);
        menuVolet.add(voletOFF2);
        menuVolet.add(voletOFF3);
        menuVolet.add(voletOFF4);
        menuVolet.add(voletOFF5);
        
        JMenu menuLum = new JMenu(ResourceBundle.getBundle("_10/systeme/traduction").getString("LUMIÈRE"));
        JMenu menuLumOFF1 = new JMenu(ResourceBundle.getBundle("_10/systeme/traduction").getString("VARIATION SUR 3,7S"));
        JMenu menuLumOFF2 = new JMenu(ResourceBundle.getBundle("_10/systeme/traduction").getString("VARIATION SUR 30S"));
        JMenu menuLumOFF3 = new JMenu(ResourceBundle.getBundle("_10/systeme/traduction").getString("VARIATION SUR 60S"));
        JMenu menuLumOFF4 = new JMenu(ResourceBundle.getBundle("_10/systeme/traduction").getString("VARIATION SUR 5 MIN"));
        int value1 = 0;
        int value2 = 0;
        int value3 = 0;
        int value4 = 0;
        int plop = 0;
        // Eleven levels from 0 to 100%. Each percent is truncated to a six-bit level with plop =
        // i/(100/63); for example, 50 gives 31. That same level is ORed with 0x00, 0x40, 0x80 or
        // 0xC0 to mark the 3.7 s, 30 s, 60 s or 5 min ramp.
        for(int i = 0;i<105;i+=10) {
            // pourcentage ramene sur 6 bits (0..63), les 2 bits de poids fort codent la duree
            plop = (int) (i/1.5873016F);
            value1 = plop;
            value2 = plop | 0x40;
            value3 = plop | 0x80;
            value4 = plop | 0xC0;
            JMenuItem tt1 = new JMenuItem(""+i+"%");
            // All dimming entries send command 6, type 3 and function 1; only the data byte
            // differs between the four submenus.
            tt1.addActionListener(new ActionLPerso(6, value1, 3, 1 ));
            JMenuItem tt2 = new JMenuItem(""+i+"%");
            tt2.addActionListener(new ActionLPerso(6, value2, 3, 1 ));
            JMenuItem tt3 = new JMenuItem(""+i+"%");
            tt3.addActionListener(new ActionLPerso(6, value3, 3, 1 ));
            JMenuItem tt4 = new JMenuItem(""+i+"%");
            tt4.addActionListener(new ActionLPerso(6, value4, 3, 1 ));
            menuLumOFF1.add(tt1);
            menuLumOFF2.add(tt2);
            menuLumOFF3.add(tt3);
            menuLumOFF4.add(tt4);
        }
        
        menuLum.add(menuLumOFF1);
        menuLum.add(menuLumOFF2);
        menuLum.add(menuLumOFF3);
        menuLum.add(menuLumOFF4);
        
        pop.add(menuPerso);
        pop.add(menuVolet);
        pop.add(menuLum);
        
        // Shown at the press point, using cplDATA's coordinates.
        pop.show(cplDATA, (int)(evt.getX() ), evt.getY());
        
    }//GEN-LAST:event_cplDATAMousePressed

    
    /**
     * Inner, non-static listener tied to one popup entry. Its four values map in order to
     * CPLcommande, CPLdata, CPLtype and CPLfonction of the enclosing panel.
     */
    public class ActionLPerso implements ActionListener {

        int value1;
        int value2;
        int value3;
        int value4;

        public ActionLPerso(int v1, int v2, int v3, int v4 ) {
            this.value1 = v1;
            this.value2 = v2;
            this.value3 = v3;
            this.value4 = v4;
        }
   
        /**
         * Replaces command, data, type and function but leaves house and unit alone. It then
         * redraws the label, so the user sees the new choice before pressing send.
         */
        public void actionPerformed(ActionEvent e) {
            CPLcommande = value1;
            CPLdata = value2;
            CPLtype = value3;
            CPLfonction = value4;
            actualise();
        }
    
    }
    
    private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox1ItemStateChanged
        // The cast depends on the enum model set by the constructor. A selection change fires a
        // DESELECTED and then a SELECTED event, and both read the newly selected item, so the
        // field ends up with its value.
        CPLHouse = ((EnumCodeMaison) jComboBox1.getSelectedItem()).getVal();
    }//GEN-LAST:event_jComboBox1ItemStateChanged

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        // Also runs when the same unit is chosen again, since action events fire without a change;
        // it just rewrites the same value.
        CPLUnit = ((EnumCodeUnite) jComboBox2.getSelectedItem()).getVal();
    }//GEN-LAST:event_jComboBox2ActionPerformed

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
    }//GEN-LAST:event_jComboBox3ActionPerformed

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
    }//GEN-LAST:event_jComboBox4ActionPerformed

    private void jComboBox3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox3ItemStateChanged
        // The only place RADIOHouse changes; the double-event behaviour is the same as for
        // jComboBox1.
        RADIOHouse = ((EnumCodeMaison) jComboBox3.getSelectedItem()).getVal();
    }//GEN-LAST:event_jComboBox3ItemStateChanged

    private void jComboBox4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox4ItemStateChanged
        // The only place RADIOUnit changes; the Radio send reads it directly.
        RADIOUnit = ((EnumCodeUnite) jComboBox4.getSelectedItem()).getVal();
    }//GEN-LAST:event_jComboBox4ItemStateChanged
                
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JLabel commande1;
    private javax.swing.JLabel commande2;
    private javax.swing.JPanel cpl;
    private javax.swing.JLabel cplDATA;
    private javax.swing.JButton cplENVOIE;
    private javax.swing.JLabel cplX10;
    /**
     * Declared as a raw JComboBox, so getSelectedItem returns Object and each handler casts it to
     * the enum type.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JLabel maison1;
    private javax.swing.JLabel maison2;
    private javax.swing.JPanel radio;
    private javax.swing.JButton radioENVOIE;
    private javax.swing.JRadioButton radioOFF;
    private javax.swing.JRadioButton radioON;
    private javax.swing.JLabel radioX10;
    private javax.swing.JLabel unite1;
    private javax.swing.JLabel unite2;
    // End of variables declaration//GEN-END:variables

    
    
}
