/*
 * Shows which counters are linked to a counter group, as a text label next to an edit button.
 * Pressing the label or clicking the button opens a SuppressionCheck dialog over the CompteurV4
 * resources for the current group. reactualisePAN rebuilds the label text from the total number of
 * CompteurV4 resources held by MainPrincipal.MIB. Until setR receives a group, clicks and
 * refreshes do nothing.
 */
package _05._09_GroupeCpt;

import _05._01_entree_technique.PanOnglet;

import _uiTools.SuppressionCheck;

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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.CompteurGroupe;
import ressources2.CompteurV4;
import ressources2.Ressource;

public class AjoutCpt extends JPanel implements PanOnglet{

    public AjoutCpt() {
        initComponents();

    }

    

    private  void initComponents() {

        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        jButton1 = new JButton();

        setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_05/_09_GroupeCpt/traduction");
        jLabel2.setText(bundle.getString("COMPTEURS ASSOCIÉS : "));
        add(jLabel2, new GridBagConstraints());

        // This placeholder text stays until setR is given a non-null group.
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                jLabel1MousePressed(evt);
            }
        });
        add(jLabel1, new GridBagConstraints());

        jButton1.setIcon(new ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        jButton1.setPreferredSize(new Dimension(25, 25));
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        add(jButton1, gridBagConstraints);

    }

    private  void jButton1ActionPerformed(ActionEvent evt) {
        clique();
    }

    private  void jLabel1MousePressed(MouseEvent evt) {
        clique();
    }
    
    /**
     * Shared by the label press and the button click. It passes the same int array, 32 and 0 that
     * reactualisePAN passes to SuppressionCheck.getString, so the dialog and the label read the
     * group with matching arguments.
     */
    private  void clique(){
        if (r != null) {
            int[] entier2 = {1, -1, -1, -1};
            // jLabel1 is handed to the dialog along with the group, so the dialog has the label
            // that displays the linked counters.
            SuppressionCheck plop = new SuppressionCheck(jLabel1, ResourceBundle.getBundle("_05/_09_GroupeCpt/traduction").getString("COMPTEURS "), CompteurV4.class, r, entier2, 32, 0);
            plop.setVisible(true);
        }
    
    }


    @Override
  public void reactualisePAN() {
        int[] entierTot = {1, -1, -1, -1};
        if (r != null) {
            // The count of every CompteurV4 resource is passed along with the group, and the
            // resulting string replaces the label text.
            jLabel1.setText(SuppressionCheck.getString(MainPrincipal.MIB.getNombreRessource(CompteurV4.class), r, entierTot, 32, 0));
        }
    }

    @Override
    public void setR(Ressource rr) {
        // A null argument is ignored, so the previous group and its label text stay in place. A
        // resource that is not a CompteurGroupe makes the cast throw ClassCastException.
        if (rr!= null){
            r = (CompteurGroupe) rr;
            reactualisePAN();
        }
    }

    /**
     * Package-private. It stays null until the first non-null setR call, and every handler checks
     * it before use.
     */
    CompteurGroupe r;
     private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel2;

}
