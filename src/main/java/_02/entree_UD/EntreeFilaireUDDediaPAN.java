/*
 * Panel that edits the settings of the UDV4 held in ud through two check boxes and a hidden
 * two-entry combo. setR stores a UDV4 and calls reactualisePAN, which copies the cell flag, the AP
 * flag and the teleinfo index from getParam_ud() into the widgets. Each widget's action handler
 * writes its value straight back into getParam_ud(). Whether the cell check box is enabled depends
 * on how the first CelluleCrepusculaireV4 from MainPrincipal.MIB is assigned, and actualiseOnglet2
 * repeats that check after each combo change. Until setR receives a UDV4, every handler does
 * nothing.
 */
package _02.entree_UD;

import _05._01_entree_technique.PanOnglet;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ressources2.CelluleCrepusculaireV4;
import ressources2.Ressource;
import ressources2.UDV4;

/**
 * PAN utilisé par les UD dedie entre autre
 */
public class EntreeFilaireUDDediaPAN extends JPanel implements PanOnglet {

    /**
     * Stays null until setR receives a UDV4; every handler and refresh checks it for null first.
     */
    UDV4 ud;
    /**
     * Two-entry model, SANS at index 0 and RS485 at index 1; the selected index is the value that
     * setTeleInfo stores.
     */
    DefaultComboBoxModel<String> mod;
    private ButtonGroup buttonGroup1;
    private Box.Filler filler2;
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    private JComboBox jComboBox1;
    private JLabel jLabel2;
    private JList jList1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    // End of variables declaration

    /**
     * Creates new form EntreeFilaireUDDediaPAN
     */
    public EntreeFilaireUDDediaPAN() {
        initComponents();
        // Replaces the placeholder items set in initComponents; the entry order matters because
        // the stored teleinfo value is the list index.
        mod = new DefaultComboBoxModel<>(new String[]{ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("SANS"), ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("RS485")});
        jComboBox1.setModel(mod);
        // The label and combo stay hidden, but reactualisePAN and actualiseOnglet2 still drive the
        // combo's selection.
        jLabel2.setVisible(false);
        jComboBox1.setVisible(false);
    }

    @Override
    public void reactualisePAN() {
        MainPrincipal.logger.log(Level.INFO, "Actu entrées filaires");
        if (ud != null) {
            // On regarde si la cellule est affectee a ud
            CelluleCrepusculaireV4 cell = (CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0);
            // The cell box is usable only when the cell is assigned to UDDEDIE or to AUCUN; with
            // an assignment of any other type it stays disabled but still shows the stored
            // isCellule value.
            jCheckBox1.setEnabled(cell.isAffectee(EnumTypeAffectation.UDDEDIE) || cell.isAffectee(EnumTypeAffectation.AUCUN));
            // getTeleInfo must return 0 or 1 to fit the two-entry model, otherwise
            // setSelectedIndex throws IllegalArgumentException. The selection fires
            // jComboBox1ActionPerformed, which writes the same index back and runs
            // actualiseOnglet2.
            jComboBox1.setSelectedIndex(ud.getParam_ud().getTeleInfo());
            jCheckBox1.setSelected(ud.getParam_ud().isCellule());
            jCheckBox2.setSelected(ud.getParam_ud().isAP());
            actualiseOnglet2();
        }
    }

    @Override
    public void setR(Ressource r) {
        // Other resource types are ignored and the previous ud is kept.
        if (r instanceof UDV4) {
            ud = (UDV4) r;
            reactualisePAN();
        }
    }

    private void initComponents() {

        jList1 = new JList<>();
        buttonGroup1 = new ButtonGroup();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jLabel2 = new JLabel();
        jComboBox1 = new JComboBox<>();
        // Filler at grid cell (100,100) with weights of 1.0 takes the spare space, so the check
        // boxes and combo stay packed at the top left.
        filler2 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(0, 32767));

        jList1.setModel(new javax.swing.AbstractListModel() {
            String[] strings = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};

            public int getSize() {
                return strings.length;
            }

            public Object getElementAt(int i) {
                return strings[i];
            }
        });
        jList1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jList1.setOpaque(false);

        addComponentListener(new java.awt.event.ComponentAdapter() {
            @Override
            public void componentShown(java.awt.event.ComponentEvent evt) {
                formComponentShown(evt);
            }
        });
        setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridBagLayout());

        jPanel2.setMaximumSize(new Dimension(10, 10));
        jPanel2.setLayout(new java.awt.GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction");  
        jCheckBox1.setText(bundle.getString("EntreeFilaire.jLabel4.text"));
        jCheckBox1.setHorizontalAlignment(SwingConstants.LEFT);
        jCheckBox1.addActionListener((java.awt.event.ActionEvent evt) -> {
            jCheckBox1ActionPerformed(evt);
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(jCheckBox1, gridBagConstraints);


        jCheckBox2.setText(bundle.getString("EntreeFilaireUCdediePan.jCheckBox1.text"));
        jCheckBox2.addActionListener((java.awt.event.ActionEvent evt) -> {
            jCheckBox2ActionPerformed(evt);
        });
        gridBagConstraints = new GridBagConstraints();
        // Rows are the cell box at gridy 0 (the default), the AP box at 1, and the label and combo
        // together at 2.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(jCheckBox2, gridBagConstraints);

        jLabel2.setText(bundle.getString("EntreeFilaireUDDediaPAN.jLabel2.text")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(jLabel2, gridBagConstraints);

        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        jComboBox1.addActionListener((java.awt.event.ActionEvent evt) -> {
            jComboBox1ActionPerformed(evt);
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(jComboBox1, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel2.add(filler2, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jPanel2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        add(jPanel1, gridBagConstraints);
    }

    private void jComboBox1ActionPerformed(ActionEvent evt) {
        if (ud != null) {
            int ind = jComboBox1.getSelectedIndex();
            // getSelectedIndex returns -1 when nothing is selected; clamping stores 0, the SANS
            // entry, instead of a negative value.
            if (ind < 0) ind = 0;
            ud.getParam_ud().setTeleInfo(ind);
            actualiseOnglet2();
        }

    }

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        if (ud != null) {
            // A disabled box cannot be clicked, so this write only happens while the cell
            // assignment allows it.
            ud.getParam_ud().setCellule(jCheckBox1.isSelected());
        }
    }

    private void formComponentShown(java.awt.event.ComponentEvent evt) {                                    

    }                                   

    private void jCheckBox2ActionPerformed(ActionEvent evt) {   
        if (ud !=null){
            // The AP flag has no enable rule and is re-read only by reactualisePAN, not by
            // actualiseOnglet2.
            ud.getParam_ud().setAP(jCheckBox2.isSelected());
        }
    }

    /**
     * Re-applies the cell enable rule and resyncs the combo and the cell box from getParam_ud();
     * unlike reactualisePAN it leaves the AP box untouched.
     */
    private void actualiseOnglet2() {
        if (ud != null) {
            // On regarde si la cellule est affectee a ud
            CelluleCrepusculaireV4 cell = (CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0);
            jCheckBox1.setEnabled(cell.isAffectee(EnumTypeAffectation.UDDEDIE) || cell.isAffectee(EnumTypeAffectation.AUCUN));
            // On regarde les infos teleinfos
            jComboBox1.setSelectedIndex(ud.getParam_ud().getTeleInfo());

            jCheckBox1.setSelected(ud.getParam_ud().isCellule());
        }
    }

}
