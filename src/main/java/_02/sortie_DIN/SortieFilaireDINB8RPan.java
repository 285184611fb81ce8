/*
 * Fills a grid with eight separate tables of the same kind, one per fixed-size cell b8r1 to b8r8,
 * each paired with its own custom-rendered list as a row header. The constructor lays out the
 * components first, then fills the tab array with eight lists; index i of that array always goes
 * with cell b8r(i+1). reactualisePAN, also reached through setR, builds eight new
 * SortieFilaireTorTable instances and passes each to test with its cell and list. test wraps the
 * table in a transparent scroll pane and replaces the cell's contents with it. The lists must
 * exist before the first refresh, since test reads tab[0] to tab[7].
 */
package _02.sortie_DIN;

import _02._01_02_entree_sortie_filaire.ListModelPerso;
import _02._01_02_entree_sortie_filaire.RenduList;
import _02._01_02_entree_sortie_filaire_tor.SortieFilaireTorTable;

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

public class SortieFilaireDINB8RPan extends JPanel implements PanOnglet
{
    /**
     * Holds exactly eight lists. reactualisePAN reads indexes 0 to 7 directly, so a shorter array
     * would throw ArrayIndexOutOfBoundsException on refresh.
     */
    JList tab[];



    /**
     * Every list gets the same setup: the SORTIE_FILAIRE_B8R model mode, a RenduList renderer,
     * 20-pixel rows and the same background. They differ only in which cell they end up beside.
     */
    public SortieFilaireDINB8RPan()
    {
        initComponents();

        tab=new JList[8];

        for (int i = 0; i < tab.length; i++)
        {
            tab[i]=new JList<>();
            tab[i].setModel(new ListModelPerso(ListModelPerso.ModeRenduList.SORTIE_FILAIRE_B8R));
            tab[i].setCellRenderer(new RenduList());
            tab[i].setFixedCellHeight(20);
            tab[i].setBackground(Couleur.NOIR_CLAIR);
        }


    }

    /**
     * Each caption comes from the traduction bundle, where a missing key throws
     * MissingResourceException. The dialog is filled with its own white panel of captions and
     * icons, apart from this tab's layout.
     */
    private void initComponents() {

        jDialog1 = new JDialog();
        jPanel2 = new JPanel();
        jLabel2 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        b8r1 = new JPanel();
        b8r2 = new JPanel();
        b8r3 = new JPanel();
        b8r4 = new JPanel();
        b8r5 = new JPanel();
        b8r6 = new JPanel();
        b8r7 = new JPanel();
        b8r8 = new JPanel();
        jPanel3 = new JPanel();
        jLabel7 = new JLabel();
        jLabel3 = new JLabel();

        jDialog1.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction"); // NOI18N
        jDialog1.setTitle(bundle.getString("SortieFilaireDINB8RPan.jDialog1.title")); // NOI18N

        jDialog1.getContentPane().setLayout(new GridLayout(1, 0));

        jPanel2.setBackground(new Color(255, 255, 255));
        jPanel2.setLayout(new GridBagLayout());

        jLabel2.setFont(new Font("Tahoma", 0, 18)); // NOI18N
        jLabel2.setForeground(new Color(0, 0, 1));
        jLabel2.setText(bundle.getString("SortieFilaireDINB8RPan.jLabel2.text")); // NOI18N
        jPanel2.add(jLabel2, new GridBagConstraints());

        jLabel4.setIcon(new ImageIcon(getClass().getResource("/icones/general/collecteur_ouvert.png"))); // NOI18N
        jLabel4.setToolTipText(bundle.getString("SortieFilaireDINB8RPan.jLabel4.toolTipText")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        jPanel2.add(jLabel4, gridBagConstraints);

        jLabel5.setFont(new Font("Tahoma", 0, 18)); // NOI18N
        jLabel5.setForeground(new Color(0, 0, 1));
        jLabel5.setText(bundle.getString("SortieFilaireDINB8RPan.jLabel5.text")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(50, 0, 0, 0);
        jPanel2.add(jLabel5, gridBagConstraints);

        jLabel6.setIcon(new ImageIcon(getClass().getResource("/icones/general/collecteur_ouvert_LED.png"))); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 3;
        jPanel2.add(jLabel6, gridBagConstraints);

        jDialog1.getContentPane().add(jPanel2);

        // This tab holds a caption at grid row 3 and, below it at row 4, a fixed 1200 by 100
        // scroll pane around the grid of cells.
        setLayout(new GridBagLayout());

        jScrollPane1.setBorder(null);
        jScrollPane1.setMaximumSize(new Dimension(1200, 100));
        jScrollPane1.setMinimumSize(new Dimension(1200, 100));
        jScrollPane1.setPreferredSize(new Dimension(1200, 100));

        // A 3 by 3 grid has nine cells. It takes the eight b8r panels in order, filling rows left
        // to right, then jPanel3 as the ninth, with 10 pixels between columns and 30 between rows.
        jPanel1.setLayout(new GridLayout(3, 3, 10, 30));

        // Every b8r panel has minimum, preferred and maximum size set to 100 by 180, and a one-row
        // GridLayout that makes the scroll pane added by test fill it.
        b8r1.setMaximumSize(new Dimension(100, 180));
        b8r1.setMinimumSize(new Dimension(100, 180));
        b8r1.setPreferredSize(new Dimension(100, 180));
        b8r1.setLayout(new GridLayout(1, 0));
        jPanel1.add(b8r1);

        b8r2.setMaximumSize(new Dimension(100, 180));
        b8r2.setMinimumSize(new Dimension(100, 180));
        b8r2.setPreferredSize(new Dimension(100, 180));
        b8r2.setLayout(new GridLayout(1, 0));
        jPanel1.add(b8r2);

        b8r3.setMaximumSize(new Dimension(100, 180));
        b8r3.setMinimumSize(new Dimension(100, 180));
        b8r3.setPreferredSize(new Dimension(100, 180));
        b8r3.setLayout(new GridLayout(1, 0));
        jPanel1.add(b8r3);

        b8r4.setMaximumSize(new Dimension(100, 180));
        b8r4.setMinimumSize(new Dimension(100, 180));
        b8r4.setPreferredSize(new Dimension(100, 180));
        b8r4.setLayout(new GridLayout(1, 0));
        jPanel1.add(b8r4);

        b8r5.setMaximumSize(new Dimension(100, 180));
        b8r5.setMinimumSize(new Dimension(100, 180));
        b8r5.setPreferredSize(new Dimension(100, 180));
        b8r5.setLayout(new GridLayout(1, 0));
        jPanel1.add(b8r5);

        b8r6.setMaximumSize(new Dimension(100, 180));
        b8r6.setMinimumSize(new Dimension(100, 180));
        b8r6.setPreferredSize(new Dimension(100, 180));
        b8r6.setLayout(new GridLayout(1, 0));
        jPanel1.add(b8r6);

        b8r7.setMaximumSize(new Dimension(100, 180));
        b8r7.setMinimumSize(new Dimension(100, 180));
        b8r7.setPreferredSize(new Dimension(100, 180));
        b8r7.setLayout(new GridLayout(1, 0));
        jPanel1.add(b8r7);

        b8r8.setMaximumSize(new Dimension(100, 180));
        b8r8.setMinimumSize(new Dimension(100, 180));
        b8r8.setPreferredSize(new Dimension(100, 180));
        b8r8.setLayout(new GridLayout(1, 0));
        jPanel1.add(b8r8);

        jLabel7.setText(bundle.getString("SortieFilaireDINB8RPan.jLabel7.text")); // NOI18N
        jPanel3.add(jLabel7);

        // jPanel3 holds only a caption label and takes the last grid cell, after the eighth table
        // cell.
        jPanel1.add(jPanel3);

        // The grid becomes the scroll pane's view, so it can be scrolled inside the fixed 1200 by
        // 100 area.
        jScrollPane1.setViewportView(jPanel1);

        // gridwidth 2 spans two columns. Vertical fill with weighty 1.0 lets the scroll pane take
        // the spare height of the tab, while anchor WEST keeps it at the left.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 10, 10, 10);
        add(jScrollPane1, gridBagConstraints);

        // Caption with an icon placed one row above the scroll pane, indented 40 pixels from the
        // left.
        jLabel3.setIcon(new ImageIcon(getClass().getResource("/icones/ressource/Phase/24x18_phase.png"))); // NOI18N
        jLabel3.setText(bundle.getString("SortieFilaireDINB8RPan.jLabel3.text")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 40, 0, 10);
        add(jLabel3, gridBagConstraints);
    }

    private JDialog jDialog1;
    private JPanel jPanel2;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JScrollPane jScrollPane1;
    private JPanel jPanel1;
    private JPanel b8r1;
    private JPanel b8r2;
    private JPanel b8r3;
    private JPanel b8r4;
    private JPanel b8r5;
    private JPanel b8r6;
    private JPanel b8r7;
    private JPanel b8r8;
    private JPanel jPanel3;
    private JLabel jLabel7;
    private JLabel jLabel3;

    /**
     * Rebuilds all eight tables on every call, each with its own bundle caption, and drops the
     * previous ones through removeAll in test.
     */
    @Override
    public void reactualisePAN()
    {
        MainPrincipal.logger.log(Level.INFO, "Actu sorties filaires");

        // For each table the second constructor argument is 10 plus 8 times the panel's index,
        // while the first is always 8. For example b8r5, at index 4, gets 10 + 4 × 8 = 42. The
        // cell and the tab entry passed always share that index.
        test(new SortieFilaireTorTable(8,10,ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION SUR B8R N° 1")),b8r1,tab[0]);
        test(new SortieFilaireTorTable(8,18,ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION SUR B8R N° 2")),b8r2,tab[1]);
        test(new SortieFilaireTorTable(8,26,ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION SUR B8R N° 3")),b8r3,tab[2]);
        test(new SortieFilaireTorTable(8,34,ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION SUR B8R N° 4")),b8r4,tab[3]);
        test(new SortieFilaireTorTable(8,42,ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION SUR B8R N° 5")),b8r5,tab[4]);
        test(new SortieFilaireTorTable(8,50,ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION SUR B8R N° 6")),b8r6,tab[5]);
        test(new SortieFilaireTorTable(8,58,ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION SUR B8R N° 7")),b8r7,tab[6]);
        test(new SortieFilaireTorTable(8,66,ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION SUR B8R N° 8")),b8r8,tab[7]);

    }

    /**
     * Wraps t in a borderless scroll pane with a transparent viewport and l as the row header,
     * then makes that scroll pane the only child of p.
     */
    public void test(TableVaruna t,JPanel p,JList l) {

        JScrollPane j = new JScrollPane(t);
        j.setBorder(new EmptyBorder(0, 0, 0, 0));
        j.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
        j.getViewport().setOpaque(false);
        j.setOpaque(false);


        j.setAutoscrolls(true);
        // Because the same list object is reused on each refresh, setting it here moves it out of
        // the cell's previous scroll pane; Swing components have a single parent.
        j.setRowHeaderView(l);

        // Clearing p first keeps each cell to one table after repeated refreshes.
        p.removeAll();

        p.setLayout(new GridLayout(1, 1));
        p.add(j);
        // revalidate and repaint update a cell that may already be on screen, after its child was
        // swapped.
        p.revalidate();
        p.repaint();
    }

    /**
     * The given resource is not used; the call only triggers a full rebuild of the eight tables.
     */
    @Override
    public void setR(Ressource r)
    {
        reactualisePAN();
    }
}
