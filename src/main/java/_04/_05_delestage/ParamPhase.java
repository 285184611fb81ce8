/*
 * Edits the load-shedding settings of one DelestageV4 resource plus one flag kept on the first
 * TarifEDF resource. setR installs the resource and calls reactualisePAN, which copies the model
 * values into the two checkboxes and the scenario combo. The action handlers then write user
 * changes straight back to the model. The two checkbox handlers do nothing until setR has supplied
 * a resource, and the scenario combo is read and written through the Fonction helpers.
 */
package _04._05_delestage;

import _05._01_entree_technique.PanOnglet;

import _composants.Onglet;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import dranonor.MainPrincipal;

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
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.DelestageV4;
import ressources2.Ressource;
import ressources2.ScenarioV4;
import ressources2.TarifEDF;

public class ParamPhase extends JPanel implements PanOnglet
{
    /**
     * Resource being edited; null until setR, and the null checks in reactualisePAN and the
     * checkbox handlers rely on that.
     */
    DelestageV4 r;
    /**
     * Owning tab, set only by the constructor and refreshed after the priority checkbox changes.
     */
    Onglet  p;
    public ParamPhase(Onglet onglet)
    {
        // initComponents must run first because it creates jComboBox1, which the renderer line
        // below dereferences.
        initComponents();
         p=onglet;
         // The renderer is given the translated no-scenario text from the same bundle that
         // supplies the other labels.
         jComboBox1.setRenderer( new PersoDefaultListCellRenderer<ScenarioV4>(ResourceBundle.getBundle("_04/_05_delestage/traduction"). getString("AUCUN SCÉNARIO")));
    }
     @Override
    public void reactualisePAN()  
    {
        if (r!=null)
        {
           // TarifEDF index 0 is fetched on every refresh rather than cached, so the peri-info
           // checkbox follows whatever that resource holds at this moment.
           TarifEDF tarf=(TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class,0);
         prior.setSelected(r.isSortieAvantChauf());
          Fonction.miseAjourComboGeneriqueNull(jComboBox1,r.getScenario(),ScenarioV4.class);         
          
         // The peri-info checkbox is shown only when getLiaisonPeri() is nonzero; its selection is
         // still synced on the next line while it is hidden.
         jCheckBox1.setVisible(tarf.getLiaisonPeri()!=0);
        jCheckBox1.setSelected(tarf.isAutoriserDelestage());
        }
        
    }
    @Override
    public void setR(Ressource res)
    {
        // The cast throws ClassCastException if any other Ressource type is passed; the refresh
        // follows at once so the widgets match the new resource.
        r=   (DelestageV4) res ;
        reactualisePAN() ;
    }
    private JCheckBox jCheckBox1;
    private JComboBox jComboBox1;
    private JLabel jLabel1;
    private JCheckBox prior;
    private void initComponents()
    {
         prior = new JCheckBox();
        jLabel1 = new JLabel();
        jComboBox1 = new JComboBox();
        jCheckBox1 = new JCheckBox();
       
        setLayout(new GridBagLayout());
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_05_delestage/traduction");
         prior.setText(bundle.getString("DÉLESTER LES SORTIES UNIVERSELLES AVANT LES SORTIES CHAUFF./CLIM."));
         prior.addActionListener(new ActionListener() {
              public void actionPerformed(ActionEvent evt)
              {
                  priorActionPerformed(evt);
              }
          });

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx = 3;
          gridBagConstraints.gridy = 1;
          gridBagConstraints.gridwidth = 5;
           gridBagConstraints.anchor = GridBagConstraints.WEST;
           gridBagConstraints.insets=new Insets(0,30,0,0);
        add( prior, gridBagConstraints);

        jLabel1.setText(bundle.getString("SCÉNARIO : "));
         gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jLabel1, gridBagConstraints);

        // Placeholder strings only; reactualisePAN hands the combo to
        // Fonction.miseAjourComboGeneriqueNull along with the current scenario.
        jComboBox1.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        // Min, max and preferred sizes are all pinned to 210 by 23, so GridBagLayout neither
        // shrinks nor stretches the combo when translated label widths change.
        jComboBox1.setMaximumSize(new Dimension(210, 23));
        jComboBox1.setMinimumSize(new Dimension(210, 23));
        jComboBox1.setPreferredSize(new Dimension(210, 23));
        jComboBox1.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent evt)
            {
                jComboBox1MousePressed(evt);
            }
        });
         jComboBox1.addActionListener(new ActionListener() {
              public void actionPerformed(ActionEvent evt)
              {
                  jComboBox1ActionPerformed(evt);
              }
          });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
       gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jComboBox1, gridBagConstraints);

        jCheckBox1.setText(bundle.getString("AUTORISATION DE DÉLESTER EN PÉRI-INFO EN AVERTISSEMENT DE DÉPASSEMENT"));
        jCheckBox1.addActionListener(new ActionListener()
        {

              public void actionPerformed(ActionEvent evt)
              {
                  jCheckBox1ActionPerformed(evt);
              }
          });
        // gridy is left at its default RELATIVE, so this row is placed relative to the previously
        // added component, the combo, instead of at a fixed index; reordering the add calls moves
        // it.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.insets=new Insets(0,30,0,0);
        add(jCheckBox1, gridBagConstraints);
    }

    private void priorActionPerformed(ActionEvent evt) {
        if (r!=null)
        {
            // The model is updated before actualiseOnglet, so the tab refresh sees the new value.
            r.setSortieAvantChauf(prior.isSelected());
            p.actualiseOnglet();
        }
    }
    private void jComboBox1ActionPerformed(ActionEvent evt)
    {
         // Passes r and the numeric arguments 0, 8, 8 to Fonction.actionCombo; unlike the checkbox
         // handlers, no null guard on r precedes this call.
         Fonction.actionCombo(r, jComboBox1, 0, 8, 8,ScenarioV4.class);
     }
     private void jComboBox1MousePressed(MouseEvent evt)
    {
        // Forwards the press event to Fonction.cliqueDroitNom together with the current selection
        // cast to Ressource and a null first argument.
        Fonction.cliqueDroitNom(null, jComboBox1, (Ressource)jComboBox1.getSelectedItem(), evt);

    }
     
    private void jCheckBox1ActionPerformed(ActionEvent evt)
    {
        
        if (r!=null)
        {
            TarifEDF tarf=(TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class,0);
           // The flag is stored on the TarifEDF resource, not on r, and unlike the priority
           // checkbox no tab refresh follows.
           tarf.setAutoriserDelestage(jCheckBox1.isSelected());
           
            
        }
    }
}
