/*
 * A panel showing one general-settings block above a row of five inner panels: three TIPan phases,
 * a DatePan and a HeurePan, each wrapped in its own AvancePAn. The constructor installs every
 * inner panel and then gives the first five a resource taken from MainPrincipal.MIB by class and
 * index. The eibGenerale panel gets no resource here. reactualisePAN refreshes all six inner
 * panels, and setR only triggers that refresh. A clickable label below the row moves the main
 * frame to the system-alarm tab.
 */
package _02._03_KNX;

import _01._04_alarme_systeme.AlarmeSystemeOnglet;

import _02._03_entree_eib.eibGenerale;
import _02._04_sortieKNX.DatePan;
import _02._04_sortieKNX.HeurePan;
import _02._04_sortieKNX.TIPan;

import _05._01_entree_technique.PanOnglet;

import _aide.EnumerationAide;

import _composants.AvancePAn;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.SortieEIBDate;
import ressources2.SortieEIBHeure;
import ressources2.SortieEIBTI;

public class KNXDiversPan extends JPanel implements PanOnglet {

    public KNXDiversPan() {
        initComponents();
        // setP has to run before the getP().setR calls below, since getP returns the panel
        // installed here.
        avancePAn1.setP(new TIPan());
        avancePAn2.setP(new TIPan());
        avancePAn3.setP(new TIPan());
        avancePAn4.setP(new DatePan());
        avancePAn5.setP(new HeurePan());
        avancePAn6.setP(new eibGenerale());

        // Indexes 0, 1 and 2 pick three separate SortieEIBTI resources, one for each phase panel;
        // date and time each use index 0 of their own class.
        avancePAn1.getP().setR(MainPrincipal.MIB.getRessources(SortieEIBTI.class, 0));
        avancePAn2.getP().setR(MainPrincipal.MIB.getRessources(SortieEIBTI.class, 1));
        avancePAn3.getP().setR(MainPrincipal.MIB.getRessources(SortieEIBTI.class, 2));
        avancePAn4.getP().setR(MainPrincipal.MIB.getRessources(SortieEIBDate.class, 0));
        avancePAn5.getP().setR(MainPrincipal.MIB.getRessources(SortieEIBHeure.class, 0));

    }

    private void initComponents() {

        jPanel1 = new JPanel();
        avancePAn6 = new AvancePAn();
        jPanel2 = new JPanel();
        avancePAn1 = new AvancePAn();
        avancePAn2 = new AvancePAn();
        avancePAn3 = new AvancePAn();
        avancePAn4 = new AvancePAn();
        avancePAn5 = new AvancePAn();
        jLabel4 = new JLabel();
        // The filler can grow to 32767 in both directions and is placed at grid cell (100,100)
        // with positive weights, so it takes all spare space and keeps jPanel1 in the top-left
        // corner.
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));

        setLayout(new GridBagLayout());

        jPanel1.setLayout(new GridBagLayout());

        avancePAn6.setAide(EnumerationAide.AIDE_2_3_parametrage_general);
        // Only this general-settings block has its help shown explicitly; the five output panels
        // keep AvancePAn's default help setting, except avancePAn3, which sets it to NULL.
        avancePAn6.setAideVisible(true);
        // The general title comes from the input bundle, while the output titles below come from
        // _02/_04_sortieKNX/traduction.
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_03_entree_eib/traduction");
        avancePAn6.setTitre(bundle.getString("PARAMÉTRAGE GÉNÉRAL"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
        jPanel1.add(avancePAn6, gridBagConstraints);

        jPanel2.setLayout(new GridBagLayout());

        ResourceBundle bundle2 = ResourceBundle.getBundle("_02/_04_sortieKNX/traduction");
        avancePAn1.setTitre(bundle2.getString("PHASE 1 : TI"));
        // No gridx or gridy is set, so GridBagLayout's RELATIVE defaults put each of the five
        // panels to the right of the previous one in row 0; all share weightx 1.0 and split the
        // extra width equally.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        jPanel2.add(avancePAn1, gridBagConstraints);

        avancePAn2.setTitre(bundle2.getString("PHASE 2 : TI"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        jPanel2.add(avancePAn2, gridBagConstraints);

        avancePAn3.setAide(EnumerationAide.NULL);
        avancePAn3.setTitre(bundle2.getString("PHASE 3 : TI"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        jPanel2.add(avancePAn3, gridBagConstraints);

        avancePAn4.setTitre(bundle2.getString("DATE"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        jPanel2.add(avancePAn4, gridBagConstraints);

        avancePAn5.setTitre(bundle2.getString("HEURE"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        jPanel2.add(avancePAn5, gridBagConstraints);

        jLabel4.setText(bundle2.getString("ALARME SUPERVISION TENSION BUS KNX ->"));
        // The hand cursor together with the colour change on hover (black on enter, white on exit)
        // makes the label act as a link; until the mouse first leaves it, the label keeps its
        // default colour.
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel4.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                jLabel4MousePressed(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                jLabel4MouseExited(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                jLabel4MouseEntered(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        // Row 1 with a width of 5 places the label under all five output panels, aligned to the
        // left edge.
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        jPanel2.add(jLabel4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        jPanel1.add(jPanel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(jPanel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Cell (100,100) is simply past jPanel1 in both directions; the empty columns and rows in
        // between take no space.
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 10.0;
        add(filler1, gridBagConstraints);
    }

    private void jLabel4MouseEntered(MouseEvent evt) {
        jLabel4.setForeground(Color.BLACK);
    }

    private void jLabel4MouseExited(MouseEvent evt) {
        jLabel4.setForeground(Color.WHITE);
    }

    private void jLabel4MousePressed(MouseEvent evt) {
        // The main frame switches to the alarm tab's coordinates only when canSetObjetCouple
        // accepts them; otherwise the click does nothing.
        ObjetCouple obj = AlarmeSystemeOnglet.getInstance().getObjetCouple();
        if (MainPrincipal.MAINFRAME.canSetObjetCouple(obj)) {
            MainPrincipal.MAINFRAME.setObjetCouple(obj);
        }
    }

    @Override
    public void reactualisePAN() {
        MainPrincipal.logger.log(Level.INFO, ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("ACTUALISE SORTIES KNX"));
        // The five output panels are refreshed first and the general-settings block last;
        // revalidate and repaint then relayout everything, since refreshed panels may change size.
        avancePAn1.getP().reactualisePAN();
        avancePAn2.getP().reactualisePAN();
        avancePAn3.getP().reactualisePAN();
        avancePAn4.getP().reactualisePAN();
        avancePAn5.getP().reactualisePAN();

        avancePAn6.getP().reactualisePAN();

        revalidate();
        repaint();
    }

    private AvancePAn avancePAn1;
    private AvancePAn avancePAn2;
    private AvancePAn avancePAn3;
    private AvancePAn avancePAn4;
    private AvancePAn avancePAn5;
    private AvancePAn avancePAn6;
    private Box.Filler filler1;
    private JLabel jLabel4;
    private JPanel jPanel1;
    private JPanel jPanel2;

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

}
