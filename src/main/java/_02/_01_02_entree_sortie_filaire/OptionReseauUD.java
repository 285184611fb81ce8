/*
 * Binds two checkboxes to the parameter block of a UDV4 resource, in both directions. setR stores
 * the resource only when it is a UDV4, then reactualisePAN copies its two emission flags into the
 * checkboxes. Each checkbox's action handler writes its new state back through getParam_ud. Until
 * setR has received a UDV4, r is null and clicking a checkbox changes nothing in any resource.
 */
package _02._01_02_entree_sortie_filaire;

import _05._01_entree_technique.PanOnglet;

import ressources2.Ressource;
import ressources2.UDV4;

public class OptionReseauUD extends javax.swing.JPanel implements PanOnglet {
    
    /**
     * Null until setR receives a UDV4; every method that reads it checks for null first.
     */
    UDV4 r;
    
    /**
     * Creates new form OptionReseauUD
     */
    public OptionReseauUD() {
        initComponents();
    }
    
    /**
     * Arguments of any other type are ignored: the previous resource is kept and the panel is not
     * refreshed.
     */
    public void setR(Ressource r) {
        if (r instanceof UDV4) {
            this.r = (UDV4) r;
            reactualisePAN();
        }
    }
    
    /**
     * Copies the model into the view; setSelected fires no ActionEvent, so this refresh does not
     * trigger the handlers that write back.
     */
    public void reactualisePAN() {
        if (r != null) {
            this.emission868.setSelected(r.getParam_ud().isEmission868());
            this.emissionEnOcean.setSelected(r.getParam_ud().isEmissionEnOcean());
        }
    }

    private void initComponents() {

        jList1 = new javax.swing.JList();
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        emission868 = new javax.swing.JCheckBox();
        emissionEnOcean = new javax.swing.JCheckBox();
        // Zero minimum and preferred size with a huge maximum, so the filler only soaks up spare
        // space.
        filler1 = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 32767));

        jList1.setModel(new javax.swing.AbstractListModel() {
            String[] strings = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20" };
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
        jList1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jList1.setOpaque(false);

        addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                formComponentShown(evt);
            }
        });
        setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridBagLayout());

        // Checkbox captions come from the package's translation bundle, keyed by class and field
        // name.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction"); // NOI18N
        emission868.setText(bundle.getString("OptionReseauUD.emission868.text")); // NOI18N
        emission868.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                emission868ActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(emission868, gridBagConstraints);

        emissionEnOcean.setText(bundle.getString("OptionReseauUD.emissionEnOcean.text")); // NOI18N
        emissionEnOcean.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                emissionEnOceanActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Row 1 places the EnOcean checkbox under the 868 checkbox, which sits in row 0.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(emissionEnOcean, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Placed in a far cell with full weights, so the filler takes all extra space and keeps
        // both checkboxes pinned to the top-left.
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(filler1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        // The inner panel stretches across the full width, with a 5-pixel margin.
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        add(jPanel1, gridBagConstraints);
    }

    /**
     * Registered in initComponents for componentShown, but the body does nothing, so showing the
     * panel triggers no refresh.
     */
    private void formComponentShown(java.awt.event.ComponentEvent evt) {
        
    }

    /**
     * Pushes the checkbox's new state into the resource's param_ud; nothing else is updated here.
     */
    private void emission868ActionPerformed(java.awt.event.ActionEvent evt) {
        if (r != null) {
            r.getParam_ud().setEmission868(emission868.isSelected());
        }
    }

    /**
     * Same write-back as the 868 handler, through the resource's setEmissionEnOCean setter.
     */
    private void emissionEnOceanActionPerformed(java.awt.event.ActionEvent evt) {
        if (r != null) {
            r.getParam_ud().setEmissionEnOCean(emissionEnOcean.isSelected());
        }
    }

    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JCheckBox emission868;
    private javax.swing.JCheckBox emissionEnOcean;
    private javax.swing.Box.Filler filler1;
    private javax.swing.JList jList1;
    private javax.swing.JPanel jPanel1;
}
