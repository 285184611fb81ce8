/*
 * Shows the analog wired-output table in a fixed-size strip, with a column of numbered row labels
 * beside it. The constructor builds the layout, then a label list whose ListModelPerso model sizes
 * it from the maximum analog-output count reported by MIB. Each reactualisePAN call builds a new
 * SortieFilaireAnalTable. test then wraps that table in a transparent scroll pane with the label
 * list as row header, and puts the scroll pane in place of whatever the strip held before. setR
 * ignores its argument and simply refreshes.
 */
package _02._01_02_entree_sortie_filaire;

import _02._01_02_entree_sortie_filaire_anal.SortieFilaireAnalTable;

import _05._01_entree_technique.PanOnglet;

import _composants.TableVaruna;

import galneNo.Couleur;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

import ressources2.Ressource;

public class SortieFilaireUCAnalPan extends JPanel implements PanOnglet{
    
    /**
     * Created once in the constructor and reused as the row header of every new scroll pane that
     * test builds.
     */
    JList<String> list2;
    
    /**
     * Set on the first getInstance call; because the constructor is public, callers can also
     * create separate panels with new.
     */
    static SortieFilaireUCAnalPan instance;
    
    private JDialog jDialog1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel2;
    private JPanel jPanel4;
    private JPanel sortieAnal;
    
    public static SortieFilaireUCAnalPan getInstance(){
        if(instance==null){
            instance=new SortieFilaireUCAnalPan();
        }
        return instance;
    }
    
    /**
     * The list is built after initComponents; its only use is in reactualisePAN, which passes it
     * to test.
     */
    public SortieFilaireUCAnalPan() {
        initComponents();
        list2 = new JList();
        list2.setModel(new ListModelPerso(ListModelPerso.ModeRenduList.SORTIE_FILAIRE_ANAL));
        list2.setCellRenderer(new RenduList());
        // A fixed cell height spares the list from measuring each cell to size its rows.
        list2.setFixedCellHeight(20);
        list2.setBackground(Couleur.NOIR_CLAIR);
    }
    
    private void initComponents() {

        jDialog1 = new JDialog();
        jPanel2 = new JPanel();
        jLabel2 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jPanel4 = new JPanel();
        sortieAnal = new JPanel();

        jDialog1.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction"); // NOI18N
        jDialog1.setTitle(bundle.getString("SortieFilaireUCAnalPan.jDialog1.title")); // NOI18N
        jDialog1.getContentPane().setLayout(new GridLayout(1, 0));

        jPanel2.setBackground(new Color(255, 255, 255));
        jPanel2.setLayout(new GridBagLayout());

        jLabel2.setFont(new Font("Tahoma", 0, 18)); // NOI18N
        jLabel2.setForeground(new Color(0, 0, 1));
        jLabel2.setText(bundle.getString("SortieFilaireUCAnalPan.jLabel2.text")); // NOI18N
        jPanel2.add(jLabel2, new GridBagConstraints());

        jLabel4.setIcon(new ImageIcon(getClass().getResource("/icones/general/collecteur_ouvert.png"))); // NOI18N
        jLabel4.setToolTipText(bundle.getString("SortieFilaireUCAnalPan.jLabel4.toolTipText")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        jPanel2.add(jLabel4, gridBagConstraints);

        jLabel5.setFont(new Font("Tahoma", 0, 18)); // NOI18N
        jLabel5.setForeground(new Color(0, 0, 1));
        jLabel5.setText(bundle.getString("SortieFilaireUCAnalPan.jLabel5.text")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(50, 0, 0, 0);
        jPanel2.add(jLabel5, gridBagConstraints);

        jLabel6.setIcon(new ImageIcon(getClass().getResource("/icones/general/collecteur_ouvert_LED.png"))); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 3;
        jPanel2.add(jLabel6, gridBagConstraints);

        jDialog1.getContentPane().add(jPanel2);

        setLayout(new GridBagLayout());

        jPanel4.setLayout(new GridBagLayout());

        // Minimum, preferred and maximum sizes are all 560 x 40, so GridBagLayout keeps the strip
        // at that size and any overflow goes to the inner scroll pane.
        sortieAnal.setMaximumSize(new Dimension(560, 40));
        sortieAnal.setMinimumSize(new Dimension(560, 40));
        sortieAnal.setPreferredSize(new Dimension(560, 40));
        sortieAnal.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        // Column 1 holds the strip; nothing is placed in column 0.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        jPanel4.add(sortieAnal, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(jPanel4, gridBagConstraints);
    }
    
    public void reactualisePAN() {

        MainPrincipal.logger.log(Level.INFO, "Actu sorties filaires");

        // The translated title is passed to the table constructor. Each call builds a fresh table,
        // and test drops the previous one when it clears the strip.
        test(new SortieFilaireAnalTable(ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION SUR SORTIE ANALOGIQUE")), sortieAnal, list2);
    }
    
    /**
     * Wraps table t in a scroll pane with l as row header, then makes that scroll pane p's only
     * child. removeAll must come before add, or earlier scroll panes would pile up in p.
     * revalidate and repaint are needed because p's children change after it is shown.
     */
    public void test(TableVaruna t,JPanel p,JList l) {
        
        JScrollPane j = new JScrollPane(t);
        j.setBorder(new EmptyBorder(0, 0, 0, 0));
        j.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
        // Making both the viewport and the scroll pane non-opaque lets the parent's background
        // show around the table.
        j.getViewport().setOpaque(false);
        j.setOpaque(false);
        j.setAutoscrolls(true);
        // A Swing component has one parent, so placing l in the new row header takes it out of the
        // previous scroll pane's header.
        j.setRowHeaderView(l);
        p.removeAll();
        // GridLayout(1, 1) stretches the single scroll pane to fill the strip.
        p.setLayout(new GridLayout(1, 1));
        p.add(j);
        p.revalidate();
        p.repaint();
    }
    
    /**
     * The resource argument is not used; any call simply rebuilds the table through
     * reactualisePAN.
     */
    public void setR(Ressource r) {
        reactualisePAN();
    }
    
}
