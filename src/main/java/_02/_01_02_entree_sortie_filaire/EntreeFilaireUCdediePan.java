/*
 * Builds a settings tab that dedicates three wired inputs to the dedicated UC: the dusk cell, the
 * wind sensor (two anemometer resources) and the wind vane. It also toggles the AP_UC valid flag
 * and picks a teleinfo link. Each control writes straight into a resource fetched from
 * MainPrincipal.MIB by class with index 0. reactualisePAN, which setR also runs, reads those
 * resources back into the controls and then calls actualiseOnglet2. The teleinfo list has six
 * entries, or four when the saved installation is V4 DIN. A choice is stored in TarifEDF as a link
 * number plus a 9600 flag and then redisplayed, guarded by the actualisation flag.
 */
package _02._01_02_entree_sortie_filaire;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.DefaultComboBoxModel;

import ressources2.AP_UC;
import ressources2.AnemometreV4Inst;
import ressources2.AnemometreV4Moyenne;
import ressources2.CelluleCrepusculaireV4;
import ressources2.GirouetteV4;
import ressources2.Ressource;
import ressources2.TarifEDF;

public class EntreeFilaireUCdediePan extends javax.swing.JPanel implements PanOnglet
{
/**
 * Six-entry teleinfo list that the combo shows until the first refresh. Each refresh replaces it
 * with a new model, and the combo only sees that model after setModel. The index order is fixed:
 * teleinfoActionPerformed and both refresh switches map indices 0 to 5 to link numbers by
 * position.
 */
DefaultComboBoxModel<String> mod = new DefaultComboBoxModel<String>(new String[]
    {
        ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("SANS"),
        ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("MONOPHASÉ (LINKY HISTORIQUE, ANCIEN COMPTEUR)"),
        ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("TRIPHASÉ (LINKY HISTORIQUE, ANCIEN COMPTEUR)"),
        ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("MONO9600"),
        ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("TRI9600"),
        ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("PME/PMI")
    });


    
    /**
     * Set to true only while a refresh installs the model and selects an index. JComboBox fires an
     * action event on setSelectedIndex. Without this guard, teleinfoActionPerformed would write
     * the displayed choice back into TarifEDF and call reactualisePAN again from inside itself.
     */
    private boolean actualisation = false;

    /**
     * Only builds the components, so every control stays at its default until reactualisePAN or
     * setR runs.
     */
    public EntreeFilaireUCdediePan()
    {
        initComponents();
    }
    
    
    //------------------------------
    
    
    private void initComponents()
    {

        jList1 = new javax.swing.JList<>();
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel2 = new javax.swing.JPanel();
        dedCell = new javax.swing.JCheckBox();
        dedVent = new javax.swing.JCheckBox();
        dedGirouette = new javax.swing.JCheckBox();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        teleinfo = new javax.swing.JComboBox<>();
        jCheckBox1 = new javax.swing.JCheckBox();

        jList1.setModel(new javax.swing.AbstractListModel()
        {
            String[] strings = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20" };
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
        jList1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jList1.setOpaque(false);

        // formComponentShown is empty, so showing the panel changes no control by itself.
        this.addComponentListener(new java.awt.event.ComponentAdapter()
        {
        public void componentShown(java.awt.event.ComponentEvent evt)
        {
            formComponentShown(evt);
        }
        });
        setLayout(new java.awt.GridBagLayout());

        jPanel2.setLayout(new java.awt.GridBagLayout());

        // Every label comes from this one bundle, the same one the combo entries are read from.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction"); // NOI18N
        dedCell.setText(bundle.getString("EntreeFilaire.jLabel4.text")); // NOI18N
        dedCell.setOpaque(true);
        dedCell.addActionListener(new java.awt.event.ActionListener()
        {
        public void actionPerformed(java.awt.event.ActionEvent evt)
        {
            dedCellActionPerformed(evt);
        }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(dedCell, gridBagConstraints);

        dedVent.setText(bundle.getString("EntreeFilaire.jLabel5.text")); // NOI18N
        dedVent.setOpaque(true);
        dedVent.addActionListener(new java.awt.event.ActionListener()
        {
        public void actionPerformed(java.awt.event.ActionEvent evt)
        {
            dedVentActionPerformed(evt);
        }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(dedVent, gridBagConstraints);

        dedGirouette.setText(bundle.getString("EntreeFilaire.jLabel6.text")); // NOI18N
        dedGirouette.setOpaque(true);
        dedGirouette.addActionListener(new java.awt.event.ActionListener()
        {
        public void actionPerformed(java.awt.event.ActionEvent evt)
        {
            dedGirouetteActionPerformed(evt);
        }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(dedGirouette, gridBagConstraints);

        jLabel1.setText(bundle.getString("EntreeFilaire.jLabel1.text")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(jLabel1, gridBagConstraints);

        jLabel2.setText(bundle.getString("EntreeFilaireUCdediePan.jLabel2.text")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(jLabel2, gridBagConstraints);

        // jPanel3 exists to give the teleinfo combo a coloured background; it is placed at row 5,
        // column 1 of jPanel2.
        jPanel3.setBackground(new java.awt.Color(204, 255, 0));
        jPanel3.setLayout(new java.awt.GridBagLayout());

        // The combo starts on the six-entry field model whatever the installation type is; the
        // first refresh switches it to the four-entry list on V4 DIN.
        teleinfo.setModel(mod);
        teleinfo.setOpaque(true);
        teleinfo.addActionListener(new java.awt.event.ActionListener()
        {
        public void actionPerformed(java.awt.event.ActionEvent evt)
        {
            teleinfoActionPerformed(evt);
        }
        });
        jPanel3.add(teleinfo, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(jPanel3, gridBagConstraints);

        jCheckBox1.setText(bundle.getString("EntreeFilaireUCdediePan.jCheckBox1.text")); // NOI18N
        jCheckBox1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        jCheckBox1.setOpaque(true);
        jCheckBox1.addActionListener(new java.awt.event.ActionListener()
        {
        public void actionPerformed(java.awt.event.ActionEvent evt)
        {
            jCheckBox1ActionPerformed(evt);
        }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(jCheckBox1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // The whole grid sits in a single cell of this panel, with a 5 pixel margin on each side.
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        add(jPanel2, gridBagConstraints);
    }

    /**
     * Assigns the GirouetteV4 resource to the UCDEDIE type when checked and releases it when
     * unchecked. After a refresh this box is only enabled if the vane is AUCUN or already UCDEDIE,
     * so a vane held by another type can't be toggled from here.
     */
    private void dedGirouetteActionPerformed(java.awt.event.ActionEvent evt)
    {
        GirouetteV4 gir = (GirouetteV4) MainPrincipal.MIB.getRessources(GirouetteV4.class, 0);
        if (dedGirouette.isSelected())
        {
            gir.affecte(EnumTypeAffectation.UCDEDIE.getVal());
        } else
        {
            gir.desaffecte();
        }
    }

    /**
     * The instantaneous and averaged anemometer resources always move together, so this one box
     * assigns or releases both. The refresh shows it checked when either one is UCDEDIE.
     */
    private void dedVentActionPerformed(java.awt.event.ActionEvent evt)
    {
        AnemometreV4Inst ventI = (AnemometreV4Inst) MainPrincipal.MIB.getRessources(AnemometreV4Inst.class, 0);
        AnemometreV4Moyenne ventD = (AnemometreV4Moyenne) MainPrincipal.MIB.getRessources(AnemometreV4Moyenne.class, 0);
        if (dedVent.isSelected())
        {
            ventI.affecte(EnumTypeAffectation.UCDEDIE.getVal());
            ventD.affecte(EnumTypeAffectation.UCDEDIE.getVal());
        } else
        {
            ventI.desaffecte();
            ventD.desaffecte();
        }

    }

    /**
     * Same assign/release pattern for the CelluleCrepusculaireV4 resource. Its enabled state is
     * set by both reactualisePAN and actualiseOnglet2.
     */
    private void dedCellActionPerformed(java.awt.event.ActionEvent evt)
    {
        CelluleCrepusculaireV4 cellule = (CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0);
        if (dedCell.isSelected())
        {
            cellule.affecte(EnumTypeAffectation.UCDEDIE.getVal());
        } else
        {
            cellule.desaffecte();
        }
    }

    /**
     * Turns the chosen index into a link number plus a 9600 flag in TarifEDF, then redisplays what
     * was stored. For example, index 4 on the six-entry list stores link 2 with the flag set, and
     * the refresh maps that back to index 4.
     */
    private void teleinfoActionPerformed(ActionEvent evt)
    {
        // Events fired while a refresh sets the combo are ignored here, so they never write to
        // TarifEDF.
        if (actualisation)
        {
            return;
        }
        TarifEDF tarifEdf = (TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0);
        // Links 3 and 4 are never written here; speed is carried by the separate 9600 flag. Case 5,
        // and case 3 on the four-entry V4 DIN list (RS485), leave TarifEDF untouched, so the
        // refresh below puts the combo back on the stored link.
        switch (teleinfo.getSelectedIndex())
        {
            case 0:
                tarifEdf.setLiaisonPero(0);
                // Clearing the flag on each non-9600 choice keeps the refresh from showing link 1
                // or 2 as the MONO9600 or TRI9600 entry.
                tarifEdf.set9600(false);
                break;
            case 1:
                tarifEdf.setLiaisonPero(1);
                tarifEdf.set9600(false);
                break;
            case 2:
                tarifEdf.setLiaisonPero(2);
                tarifEdf.set9600(false);
                break;
            case 3:
                // Four or fewer entries means the V4 DIN list, where index 3 is RS485 and not
                // MONO9600.
                if (teleinfo.getItemCount() <= 4)
                {
                    Fonction.affichePOPupInfo(ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION NON DISPONIBLE"));
                    break;
                }
                tarifEdf.setLiaisonPero(1);
                tarifEdf.set9600(true);
                break;
            case 4:
                tarifEdf.setLiaisonPero(2);
                tarifEdf.set9600(true);
                break;
            case 5:
                Fonction.affichePOPupInfo(ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION NON DISPONIBLE"));
                break;
            default:
                break;
        }
        this.revalidate();
        // Besides reselecting the stored link, this also reloads the three dedicated boxes and the
        // AP_UC box. It runs under the guard, so it does not come back into this method.
        reactualisePAN();
    }

    private void formComponentShown(java.awt.event.ComponentEvent evt)
    {//GEN-FIRST:event_formComponentShown
    }//GEN-LAST:event_formComponentShown

    /**
     * Writes the AP_UC valid flag directly on every click; reactualisePAN reads it back into this
     * box.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt)
    {
        AP_UC ap_uc = (AP_UC) MainPrincipal.MIB.getRessources(AP_UC.class, 0);
        ap_uc.setValide(jCheckBox1.isSelected());
    }

    // Variables declaration - do not modify
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JCheckBox dedCell;
    private javax.swing.JCheckBox dedGirouette;
    private javax.swing.JCheckBox dedVent;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JList jList1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JComboBox teleinfo;


    /**
     * Rebuilds every control from the resources. Each dedicated box is checked when its resource
     * is UCDEDIE and enabled only when it is UCDEDIE or AUCUN. The teleinfo combo gets a fresh
     * model and the stored link, and the AP_UC box gets its flag. actualiseOnglet2 then repeats
     * the cell and teleinfo part.
     */
    @Override
    public void reactualisePAN()
    {
        MainPrincipal.logger.log(Level.INFO, "Actu entrées filaires");

        //--TELEINFO--//
        // Changement du "combobox"
        if (Installation.getInstance().getSauv().isV4DIN())
        {
            mod = new DefaultComboBoxModel<String>(new String[]
            {
                ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("SANS"),
                ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("MONOPHASÉ (LINKY HISTORIQUE, ANCIEN COMPTEUR)"),
                ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("TRIPHASÉ (LINKY HISTORIQUE, ANCIEN COMPTEUR)"),
                ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("RS485")
            });
        } else
        {
            mod = new DefaultComboBoxModel<String>(new String[]
            {
                ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("SANS"),
                ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("MONOPHASÉ (LINKY HISTORIQUE, ANCIEN COMPTEUR)"),
                ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("TRIPHASÉ (LINKY HISTORIQUE, ANCIEN COMPTEUR)"),
                ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("MONO9600"),
                ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("TRI9600"),
                ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("PME/PMI")
            });
        }
        CelluleCrepusculaireV4 cellule = (CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0);
        GirouetteV4 girouette = (GirouetteV4) MainPrincipal.MIB.getRessources(GirouetteV4.class, 0);
        AnemometreV4Inst ventI = (AnemometreV4Inst) MainPrincipal.MIB.getRessources(AnemometreV4Inst.class, 0);
        AnemometreV4Moyenne ventM = (AnemometreV4Moyenne) MainPrincipal.MIB.getRessources(AnemometreV4Moyenne.class, 0);

        dedCell.setSelected(cellule.isAffectee(EnumTypeAffectation.UCDEDIE));
        dedGirouette.setSelected(girouette.isAffectee(EnumTypeAffectation.UCDEDIE));
        // For example, a cell assigned to some other type shows unchecked and greyed out, because
        // it is neither UCDEDIE nor AUCUN.
        dedCell.setEnabled(cellule.isAffectee(EnumTypeAffectation.UCDEDIE) || cellule.isAffectee(EnumTypeAffectation.AUCUN));
        dedGirouette.setEnabled(girouette.isAffectee(EnumTypeAffectation.UCDEDIE) || girouette.isAffectee(EnumTypeAffectation.AUCUN));

        // Checked when either anemometer is dedicated, but enabled only when both are free or
        // dedicated. A pair where one half is held elsewhere is shown but can't be toggled.
        boolean ventCocher = ventI.isAffectee(EnumTypeAffectation.UCDEDIE) || ventM.isAffectee(EnumTypeAffectation.UCDEDIE);
        boolean ventIValide = ventI.isAffectee(EnumTypeAffectation.UCDEDIE) || ventI.isAffectee(EnumTypeAffectation.AUCUN);
        boolean ventMValide = ventM.isAffectee(EnumTypeAffectation.UCDEDIE) || ventM.isAffectee(EnumTypeAffectation.AUCUN);

        dedVent.setSelected(ventCocher);
        dedVent.setEnabled(ventIValide && ventMValide);

        // Récupere la ressource teleinfo
        TarifEDF tarifEdf = (TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0);
        // Links 3 and 4 read back like 1 and 2, and the 9600 flag alone picks between indices 1/3
        // and 2/4. For example, link 4 with 9600 set selects index 4 when the list has it, and
        // link 2 without it selects index 2. The four-entry V4 DIN list has no 9600 entries (its
        // index 3 is RS485), so there the flag is not shown.
        int tmp = tarifEdf.getLiaisonPeri();
        actualisation = true;
        // A DefaultComboBoxModel built from an array starts with its first item selected. A stored
        // link outside 0 to 4 therefore reaches the default branch and leaves SANS shown.
        teleinfo.setModel(mod);
        switch (tmp)
        {
            case 0:
                teleinfo.setSelectedIndex(0);
                break;
            case 1:
            case 3:
                if (tarifEdf.is9600() && teleinfo.getItemCount() > 4)
                {
                    teleinfo.setSelectedIndex(3);
                } else
                {
                    teleinfo.setSelectedIndex(1);
                }
                break;
            case 2:
            case 4:
                if (tarifEdf.is9600() && teleinfo.getItemCount() > 4)
                {
                    teleinfo.setSelectedIndex(4);
                } else
                {
                    teleinfo.setSelectedIndex(2);
                }
                break;
            default:
                break;
        }
        // Lowered only after the selection is made, so later user choices write through to
        // TarifEDF again.
        actualisation = false;

        //--UC dédié--//
        jCheckBox1.setSelected(((AP_UC) MainPrincipal.MIB.getRessources(AP_UC.class, 0)).isValide());

        //--TELEINFO BIS--//
        actualiseOnglet2();
    }

    /**
     * Installs a new teleinfo list for the current installation type, reloads the cell box and
     * reselects the stored link with the same mapping and guard as reactualisePAN. It leaves the
     * vane, wind and AP_UC boxes as they were.
     */
    private void actualiseOnglet2()
    {
        MainPrincipal.logger.log(Level.INFO, "Actu entrées filaires");

        if (Installation.getInstance().getSauv().isV4DIN())
        {
            mod = new DefaultComboBoxModel<String>(new String[]
            {
                ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("SANS"),
                ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("MONOPHASÉ (LINKY HISTORIQUE, ANCIEN COMPTEUR)"),
                ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("TRIPHASÉ (LINKY HISTORIQUE, ANCIEN COMPTEUR)"),
                ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("RS485")
            });
        } else
        {
            mod = new DefaultComboBoxModel<String>(new String[]
            {
                ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("SANS"),
                ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("MONOPHASÉ (LINKY HISTORIQUE, ANCIEN COMPTEUR)"),
                ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("TRIPHASÉ (LINKY HISTORIQUE, ANCIEN COMPTEUR)"),
                ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("MONO9600"),
                ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("TRI9600"),
                ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("PME/PMI")
            });
        }
        CelluleCrepusculaireV4 cellule = (CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0);
        dedCell.setSelected(cellule.isAffectee(EnumTypeAffectation.UCDEDIE));
        dedCell.setEnabled(cellule.isAffectee(EnumTypeAffectation.UCDEDIE) || cellule.isAffectee(EnumTypeAffectation.AUCUN));

        // Récupere la ressource teleinfo
        TarifEDF tarifEdf = (TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0);
        int tmp = tarifEdf.getLiaisonPeri();
        // The guard is needed here too, because setSelectedIndex below fires
        // teleinfoActionPerformed just as in reactualisePAN.
        actualisation = true;
        teleinfo.setModel(mod);
        switch (tmp)
        {
            case 0:
                teleinfo.setSelectedIndex(0);
                break;
            case 1:
            case 3:
                if (tarifEdf.is9600() && teleinfo.getItemCount() > 4)
                {
                    teleinfo.setSelectedIndex(3);
                } else
                {
                    teleinfo.setSelectedIndex(1);
                }
                break;
            case 2:
            case 4:
                if (tarifEdf.is9600() && teleinfo.getItemCount() > 4)
                {
                    teleinfo.setSelectedIndex(4);
                } else
                {
                    teleinfo.setSelectedIndex(2);
                }
                break;
            default:
                break;
        }
        actualisation = false;

    }

    /**
     * The resource argument is ignored; any call reloads the whole panel from MainPrincipal.MIB.
     */
    @Override
    public void setR(Ressource r)
    {
        reactualisePAN();
    }

}
