/*
 * Read-only tab panel that lists the technical inputs that are supervised and assigned to UCANAL
 * or UDANAL. Each refresh scans every EntreeTechniqueV4 in the shared MIB and packs the matching
 * indices into a bit mask. It hands that mask to Fonction.getString, whose text replaces jLabel2.
 * setR ignores its argument and only triggers that refresh. The checkbox is shown already ticked
 * and disabled, so it displays a state but cannot be changed.
 */
package _01._04_alarme_systeme;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.EntreeTechniqueV4;
import ressources2.Ressource;

/**
 * Classe du panel spécifique aux 420
 */
public class _420Pan extends JPanel implements PanOnglet {

    public _420Pan() {
        initComponents();
    }

    /**
     * Affiche la liste des entrées techniques supervisées et affectées à UCANAL ou UDANAL
     */
    @Override
    public void reactualisePAN() {
        // Two 32-bit words hold indices 0 to 63. i / 32 picks the word and i % 32 the bit, so
        // index 37 sets bit 5 of res[1]. The words start at zero, so inputs that do not match
        // leave their bit cleared.
        int[] res = new int[2];
        int nbTech = MainPrincipal.MIB.getNombreRessource(EntreeTechniqueV4.class);
        for (int i = 0; i < nbTech; i++) {
            EntreeTechniqueV4 ent = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, i);
            // An input counts only if it is supervised, and then an assignment to either UCANAL or
            // UDANAL is enough.
            if (ent.getSupervise() && (ent.isAffectee(EnumTypeAffectation.UCANAL) || ent.isAffectee(EnumTypeAffectation.UDANAL))) {
                res[(i) / 32] = Fonction.setBit(res[(i) / 32], (i) % 32, true);
            }
        }
        // Receives the total input count, the mask, the word width 32 and 0; the resulting text
        // replaces whatever the label showed before.
        jLabel2.setText(Fonction.getString(nbTech, res, 32, 0));
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }
    
    private Box.Filler filler1;
    private JCheckBox jCheckBox1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JPanel jPanel1;

    private void initComponents() {
        jPanel1 = new JPanel();
        jCheckBox1 = new JCheckBox();
        jLabel4 = new JLabel();
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        // Zero minimum and preferred size with a very large maximum, so the filler only soaks up
        // spare room.
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));

        setLayout(new GridBagLayout());

        jPanel1.setLayout(new GridBagLayout());

        jCheckBox1.setSelected(true);
        ResourceBundle bundle = ResourceBundle.getBundle("_01/_04_alarme_systeme/traduction");
        jCheckBox1.setText(bundle.getString("_420Pan.jCheckBox1.text"));
        jCheckBox1.setEnabled(false);
        jCheckBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jCheckBox1, gridBagConstraints);

        jLabel4.setText(bundle.getString("_420Pan.jLabel4.text"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel4, gridBagConstraints);

        // Bundle text shown until the first reactualisePAN replaces it.
        jLabel2.setText(bundle.getString("_420Pan.jLabel2.text"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        // The 20-pixel top inset separates the result row from the heading above it.
        gridBagConstraints.insets = new Insets(20, 0, 0, 0);
        jPanel1.add(jLabel2, gridBagConstraints);

        jLabel1.setText(bundle.getString("_420Pan.jLabel1.text"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = new Insets(20, 0, 0, 0);
        jPanel1.add(jLabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(jPanel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Placed in a cell far past jPanel1 and given all the weight, so extra space goes to the
        // filler and jPanel1 stays at its preferred size in the upper-left corner.
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(filler1, gridBagConstraints);
    }

    private void jCheckBox1ActionPerformed(ActionEvent evt) {
        
    }

}
