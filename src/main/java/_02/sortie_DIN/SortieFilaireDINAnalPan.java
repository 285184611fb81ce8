/*
 * Shows one table in a fixed 600 by 40 slot of this tab, with a custom-rendered list beside it as
 * a row header. The constructor first lays out the components, then builds that list. Each call to
 * reactualisePAN, including each call through setR, builds a fresh SortieFilaireAnalTable and
 * hands it to test. test wraps the table in a transparent scroll pane and swaps it into the slot.
 * The list must exist before the first refresh, because test installs it as the row header.
 */
package _02.sortie_DIN;

import _02._01_02_entree_sortie_filaire.ListModelPerso;
import _02._01_02_entree_sortie_filaire.RenduList;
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

public class SortieFilaireDINAnalPan extends JPanel implements PanOnglet
{

    /**
     * Built once in the constructor and reused on every refresh; each call to test installs this
     * same instance as the row header of a new scroll pane.
     */
    JList<String> list2;


    /**
     * initComponents runs first, so the sortieAnal slot exists before any refresh; list2 is
     * created after it and is not placed in the layout here, only later by test.
     */
    public SortieFilaireDINAnalPan()
    {
        initComponents();

        // Each row is fixed at 20 pixels high, and the model mode SORTIE_FILAIRE_ANAL tells
        // ListModelPerso which entries to supply.
        list2=new JList<>();
        list2.setModel(new ListModelPerso(ListModelPerso.ModeRenduList.SORTIE_FILAIRE_ANAL));
        list2.setCellRenderer(new RenduList());
        list2.setFixedCellHeight(20);

        list2.setBackground(Couleur.NOIR_CLAIR);
    }

    /**
     * Each text comes from the traduction bundle, and getString throws MissingResourceException if
     * a key is absent. The dialog gets its own white panel with two captions and two icons stacked
     * in grid rows 0 to 3.
     */
    private void initComponents() {

        jDialog1 = new JDialog();
        jPanel2 = new JPanel();
        jLabel2 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        sortieAnal = new JPanel();

        jDialog1.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction"); // NOI18N
        jDialog1.setTitle(bundle.getString("SortieFilaireDINAnalPan.jDialog1.title")); // NOI18N

        jDialog1.getContentPane().setLayout(new GridLayout(1, 0));

        jPanel2.setBackground(new Color(255, 255, 255));
        jPanel2.setLayout(new GridBagLayout());

        jLabel2.setFont(new Font("Tahoma", 0, 18)); // NOI18N
        jLabel2.setForeground(new Color(0, 0, 1));
        jLabel2.setText(bundle.getString("SortieFilaireDINAnalPan.jLabel2.text")); // NOI18N
        jPanel2.add(jLabel2, new GridBagConstraints());

        jLabel4.setIcon(new ImageIcon(getClass().getResource("/icones/general/collecteur_ouvert.png"))); // NOI18N
        jLabel4.setToolTipText(bundle.getString("SortieFilaireDINAnalPan.jLabel4.toolTipText")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        jPanel2.add(jLabel4, gridBagConstraints);

        jLabel5.setFont(new Font("Tahoma", 0, 18)); // NOI18N
        jLabel5.setForeground(new Color(0, 0, 1));
        jLabel5.setText(bundle.getString("SortieFilaireDINAnalPan.jLabel5.text")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(50, 0, 0, 0);
        jPanel2.add(jLabel5, gridBagConstraints);

        jLabel6.setIcon(new ImageIcon(getClass().getResource("/icones/general/collecteur_ouvert_LED.png"))); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 3;
        jPanel2.add(jLabel6, gridBagConstraints);
        jDialog1.getContentPane().add(jPanel2);

        // This panel's only child is the sortieAnal slot placed below; the table is added later,
        // inside it, by test.
        setLayout(new GridBagLayout());

        // Minimum, preferred and maximum are all set to 600 by 40, so GridBagLayout keeps the slot
        // that size whatever space the tab has.
        sortieAnal.setMaximumSize(new Dimension(600, 40));
        sortieAnal.setMinimumSize(new Dimension(600, 40));
        sortieAnal.setPreferredSize(new Dimension(600, 40));
        sortieAnal.setLayout(new GridLayout(1, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(sortieAnal, gridBagConstraints);
    }

    private JDialog jDialog1;
    private JPanel jPanel2;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel sortieAnal;


    /**
     * A new table is built on every call with a caption taken from the bundle; the table it
     * replaces is dropped by removeAll in test.
     */
    @Override
    public void reactualisePAN()
    {
        MainPrincipal.logger.log(Level.INFO, "Actu sorties filaires");
        test(new SortieFilaireAnalTable(ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION SUR SORTIE ANALOGIQUE")),sortieAnal,list2);

    }

    /**
     * Builds a scroll pane around t with no borders and a transparent viewport, so the slot's
     * background shows through. It puts l in the row header, then replaces everything in p with
     * that one scroll pane.
     */
    public void test(TableVaruna t,JPanel p,JList l) {

        JScrollPane j = new JScrollPane(t);
        j.setBorder(new EmptyBorder(0, 0, 0, 0));
        j.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
        j.getViewport().setOpaque(false);
        j.setOpaque(false);


        j.setAutoscrolls(true);
        // A Swing component has only one parent, so setting the same list here moves it out of the
        // scroll pane from the previous refresh.
        j.setRowHeaderView(l);

        // removeAll clears the previous scroll pane, so repeated refreshes do not stack tables in
        // the slot.
        p.removeAll();

        p.setLayout(new GridLayout(1, 1));
        p.add(j);
        // revalidate and repaint are needed because the child changed after the panel may already
        // be showing; without them the old layout stays on screen.
        p.revalidate();
        p.repaint();
    }

    /**
     * The resource argument is ignored; any call simply rebuilds the table.
     */
    @Override
    public void setR(Ressource r)
    {
        reactualisePAN();
    }

}
