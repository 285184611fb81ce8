/*
 * Builds a tab panel that shows a table of wired on/off outputs, with a list beside it as row
 * header, plus a clickable label that opens a help dialog of text and pictures. initComponents
 * lays out the dialog and the panel's fixed 600 by 100 host area, and the constructor then
 * prepares the row-header list. The table itself is built only by reactualisePAN, which setR also
 * calls, so the host area stays empty until one of them runs after construction. Each refresh
 * throws away the previous table and places a new one in a scroll pane inside the host panel.
 */
package _02.sortie_DIN;

import _02._01_02_entree_sortie_filaire.ListModelPerso;
import _02._01_02_entree_sortie_filaire.RenduList;
import _02._01_02_entree_sortie_filaire_tor.SortieFilaireTorTable;

import _05._01_entree_technique.PanOnglet;

import _composants.TableVaruna;

import galneNo.Couleur;

import _uiTools.EnumerationIconeFinal;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

import ressources2.Ressource;

public class SortieFilaireDINTorPan extends JPanel implements PanOnglet {

    /**
     * Row header shown beside the output table; created once in the constructor and reused by
     * every refresh.
     */
    JList<String> list;

    public SortieFilaireDINTorPan() {
        initComponents();
        // Built after initComponents because only the table refresh uses it; it uses the wired
        // on/off output rendering mode of ListModelPerso and a fixed 20 pixel row height.
        list = new JList<>();
        list.setModel(new ListModelPerso(ListModelPerso.ModeRenduList.SORTIE_FILAIRE_TOR_UD));
        list.setCellRenderer(new RenduList());
        list.setFixedCellHeight(20);
        list.setBackground(Couleur.NOIR_CLAIR);
    }

    /**
     * Help dialog filled by initComponents and shown only from the label press; it is disposed
     * when closed.
     */
    private JDialog jDialog1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel2;
    /**
     * Host panel whose whole content is replaced by test on each refresh.
     */
    private JPanel sortieTOR;

    private void initComponents() {

        jDialog1 = new JDialog();
        jPanel2 = new JPanel();
        jLabel2 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        sortieTOR = new JPanel();
        jLabel1 = new JLabel();

        jDialog1.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // The same bundle is loaded again by reactualisePAN for the table's column title.
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction"); // NOI18N
        jDialog1.setTitle(bundle.getString("SortieFilaireDINTorPan.jDialog1.title")); // NOI18N
        jDialog1.getContentPane().setLayout(new GridLayout(1, 0));

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setLayout(new GridBagLayout());

        jLabel2.setFont(new Font("Tahoma", Font.PLAIN, 18)); // NOI18N
        jLabel2.setForeground(new Color(0, 0, 1));
        jLabel2.setText(bundle.getString("SortieFilaireDINTorPan.jLabel2.text")); // NOI18N
        // The dialog content is a single column of text, picture, text, picture, in grid rows 0 to
        // 3.
        jPanel2.add(jLabel2, new GridBagConstraints());

        jLabel4.setIcon(new ImageIcon(getClass().getResource("/icones/general/collecteur_ouvert.png")));
        jLabel4.setToolTipText(bundle.getString("SortieFilaireDINTorPan.jLabel4.toolTipText"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        jPanel2.add(jLabel4, gridBagConstraints);

        jLabel5.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 18));
        jLabel5.setForeground(new java.awt.Color(0, 0, 1));
        jLabel5.setText(bundle.getString("SortieFilaireDINTorPan.jLabel5.text")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        // A 50 pixel top gap separates the second text and picture pair from the first.
        gridBagConstraints.insets = new Insets(50, 0, 0, 0);
        jPanel2.add(jLabel5, gridBagConstraints);

        jLabel6.setIcon(new ImageIcon(getClass().getResource("/icones/general/collecteur_ouvert_LED.png")));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 3;
        jPanel2.add(jLabel6, gridBagConstraints);

        jDialog1.getContentPane().add(jPanel2);

        // Minimum, maximum and preferred sizes are all equal, so the layout keeps the table area
        // at 600 by 100 whatever room the tab has.
        sortieTOR.setMaximumSize(new Dimension(600, 100));
        sortieTOR.setMinimumSize(new Dimension(600, 100));
        sortieTOR.setPreferredSize(new Dimension(600, 100));
        sortieTOR.setLayout(new GridLayout(1, 0));

        setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Spans rows 0 and 1, so the label added below sits in row 2.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(sortieTOR, gridBagConstraints);

        jLabel1.setHorizontalAlignment(SwingConstants.TRAILING);
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/icones/general/popUP.png")));
        jLabel1.setText(bundle.getString("SortieFilaireDINTorPan.jLabel1.text")); // NOI18N
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel1.setHorizontalTextPosition(SwingConstants.LEFT);
        // Opens the dialog on press rather than click, so it reacts even if the mouse moves before
        // release.
        jLabel1.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                jLabel1MousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 40, 10, 10);
        add(jLabel1, gridBagConstraints);

    }

    /**
     * Packs the dialog to its content on every press and centres it on the screen, since a null
     * reference component means screen centring.
     */
    private void jLabel1MousePressed(MouseEvent evt) {
        jDialog1.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
        jDialog1.pack();
        jDialog1.setLocationRelativeTo(null);
        jDialog1.setVisible(true);
    }

    @Override
    public void reactualisePAN() {
        MainPrincipal.logger.log(Level.INFO, "Actu sorties filaires");
        // A fresh table with 3 rows and offset 0 is built on every call, so it reflects current
        // data without keeping the old instance.
        test(new SortieFilaireTorTable(3, 0, ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION SUR SORTIE DIRECTE TOUT OU RIEN")), sortieTOR, list);
    }

    /**
     * Wraps the table in a borderless, see-through scroll pane, puts the row-header list at its
     * left and makes it the only child of the host panel. removeAll before add keeps one table at
     * a time, and revalidate and repaint are needed because the children change after the panel is
     * already shown.
     */
    public void test(TableVaruna testtable, JPanel parentTable, JList rowHeaderTest) {
        JScrollPane pane = new JScrollPane(testtable);
        pane.setBorder(new EmptyBorder(0, 0, 0, 0));
        pane.setViewportBorder(new EmptyBorder(0, 0, 0, 0));

        pane.getViewport().setOpaque(false);
        pane.setOpaque(false);
        pane.setAutoscrolls(true);
        pane.setRowHeaderView(rowHeaderTest);
        parentTable.removeAll();
        parentTable.setLayout(new GridLayout(1, 1));
        parentTable.add(pane);
        parentTable.revalidate();
        parentTable.repaint();
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

}
