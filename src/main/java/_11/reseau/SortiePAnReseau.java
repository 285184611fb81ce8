/*
 * Builds a tab for editing a LecteursDeSortieReseau resource: a title panel bound to that resource
 * class and one combo box choosing the scenario launched when a network user is allowed. The
 * constructor and actualiseOnglet both bind the title panel to this tab and that class before
 * refreshing it. actualiseOnglet then fills the combo from the current resource's scenario, and
 * picking an entry writes its index back to that resource. With no current resource,
 * actualiseOnglet leaves the combo as it is and selections change nothing.
 */
package _11.reseau;

import _composants.Onglet;
import _composants.TitrePan;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.LecteursDeSortieReseau;
import ressources2.ScenarioV4;

public class SortiePAnReseau extends Onglet {
    
    /** Creates new form SortiePAnReseau */
    public SortiePAnReseau() {
        initComponents();
        // Binds the title panel to this tab and to the LecteursDeSortieReseau class, then
        // refreshes it, in the same order actualiseOnglet uses.
        titrePan1.init2(this,LecteursDeSortieReseau.class);
        titrePan1.actualise();
        // Clears the inherited init flag only after the components and the title panel are set up.
        init=false;
    }

    public ObjetCouple getObjetCouple() {
        return null;
    }

    /**
     * Re-binds and refreshes the title panel on every call, then reloads the scenario combo only
     * when a resource is current.
     */
    public void actualiseOnglet() {
        titrePan1.init2(this,LecteursDeSortieReseau.class);
        titrePan1.actualise();
        LecteursDeSortieReseau r=(LecteursDeSortieReseau) getRessourceActuelle();
        if(r!=null) {
              // Refills the combo with ScenarioV4 entries around the resource's scenario, then
              // replaces the renderer on each refresh; its no-scenario text comes from the
              // _03/_04_lecteur translation bundle.
              Fonction.miseAjourComboGeneriqueNull(jComboBox3, r.getScenario(),ScenarioV4.class);
              jComboBox3.setRenderer(new PersoDefaultListCellRenderer(ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("AUCUN SCÉNARIO")));
          }
      }
    
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel3 = new JPanel();
        titrePan1 = new TitrePan();
        jPanel1 = new JPanel();
        jComboBox3 = new JComboBox<>();
        jLabel5 = new JLabel();

        setLayout(new GridBagLayout());

        jPanel3.setLayout(new GridBagLayout());

        titrePan1.setMaximumSize(new Dimension(230, 100));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(titrePan1, gridBagConstraints);

        jPanel1.setLayout(new GridBagLayout());

        // Shows up to 20 entries before the popup list scrolls.
        jComboBox3.setMaximumRowCount(20);
        // Placeholder entries, replaced by actualiseOnglet once a resource is current.
        jComboBox3.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        jComboBox3.setMaximumSize(new Dimension(190, 22));
        jComboBox3.setMinimumSize(new Dimension(190, 22));
        jComboBox3.setOpaque(true);
        // Equal minimum, preferred and maximum sizes pin the combo at 190 by 22 pixels whatever
        // the layout offers.
        jComboBox3.setPreferredSize(new Dimension(190, 22));
        jComboBox3.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jComboBox3MouseClicked(evt);
            }
        });
        jComboBox3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });

        // The combo shares row 4 with its label: the label spans columns 0 to 2 and the combo
        // columns 3 and 4, filling its cell.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jComboBox3, gridBagConstraints);

        jLabel5.setText("Lancement du scénario (si utilisateur réseau autorisé) : ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(jLabel5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        // weightx 1.0 lets this row take the panel's extra width, keeping the title panel and the
        // row left-aligned.
        jPanel3.add(jPanel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        add(jPanel3, gridBagConstraints);

    }//GEN-END:initComponents

    /**
     * Empty handler: clicks on the scenario combo trigger nothing here.
     */
    private void jComboBox3MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jComboBox3MouseClicked
    }//GEN-LAST:event_jComboBox3MouseClicked

    /**
     * Stores the selected position, not the selected object, as the resource's scenario.
     * getSelectedIndex returns -1 when nothing is selected; that is clamped to 0, so an empty
     * selection and the first entry both store 0, e.g. -1 becomes 0 and 2 stays 2.
     */
    private void jComboBox3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        LecteursDeSortieReseau r=(LecteursDeSortieReseau) getRessourceActuelle();
        int value=jComboBox3.getSelectedIndex();
        if(value<0) value=0;
        if(r!=null) r.setScenario(value);
    }//GEN-LAST:event_jComboBox3ActionPerformed
    
    
    // Variables declaration//GEN-BEGIN:variables
    private JComboBox jComboBox3;
    private JLabel jLabel5;
    private JPanel jPanel1;
    private JPanel jPanel3;
    private TitrePan titrePan1;
    // End of variables declaration//GEN-END:variables
    
}
