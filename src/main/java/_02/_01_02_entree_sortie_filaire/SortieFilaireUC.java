/*
 * Builds a single shared tab that stacks four collapsible AvancePAn sections: TOR, analog,
 * dedicated and B8R wired outputs. The private constructor builds the layout first, then gives
 * each section its own new content panel. actualiseOnglet logs a message and asks each section in
 * turn to refresh, which is how new resource data reaches the content panels. initComponents also
 * assembles a white dialog holding two captioned images; nothing in this class makes it visible.
 */
package _02._01_02_entree_sortie_filaire;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Color;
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
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class SortieFilaireUC extends OngletWithoutRessource {

    /**
     * Filled on the first getInstance call; every later call returns that same tab.
     */
    static SortieFilaireUC instance;
    private AvancePAn anal;
    private AvancePAn dedie;
    private AvancePAn dedie1;
    private JDialog jDialog1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private AvancePAn tor;

    public static SortieFilaireUC getInstance() {
        if (instance == null) {
            instance = new SortieFilaireUC();
        }
        return instance;
    }

    /**
     * Private, so the tab is obtained only through getInstance. initComponents must run first
     * because it creates the four AvancePAn fields that the setP calls below dereference.
     */
    private SortieFilaireUC() {
        initComponents();
        tor.setP(new SortieFilaireUCTorPAN());
        // Built with new rather than SortieFilaireUCAnalPan.getInstance, so this section holds its
        // own panel object, separate from that class's shared instance.
        anal.setP(new SortieFilaireUCAnalPan());
        dedie.setP(new SortieFilaireUCDediePan());
        dedie1.setP(new SortieFilaireUCB8RPan());
    }

    /**
     * Builds a new ObjetCouple holding (1, 0) on each call.
     */
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(1, 0);
    }

    private void initComponents() {

        jDialog1 = new JDialog();
        jPanel2 = new JPanel();
        jLabel2 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jPanel1 = new JPanel();
        tor = new AvancePAn();
        anal = new AvancePAn();
        dedie = new AvancePAn();
        dedie1 = new AvancePAn();

        jDialog1.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction"); // NOI18N
        jDialog1.setTitle(bundle.getString("SortieFilaireUC.jDialog1.title")); // NOI18N
        // GridLayout(1, 0) gives one row with as many columns as children; here that is the single
        // white panel.
        jDialog1.getContentPane().setLayout(new GridLayout(1, 0));

        jPanel2.setBackground(new Color(255, 255, 255));
        jPanel2.setLayout(new GridBagLayout());

        jLabel2.setFont(new Font("Tahoma", 0, 18)); // NOI18N
        // RGB (0, 0, 1) renders as almost pure black text.
        jLabel2.setForeground(new Color(0, 0, 1));
        jLabel2.setText(bundle.getString("SortieFilaireUC.jLabel2.text")); // NOI18N
        jPanel2.add(jLabel2, new GridBagConstraints());

        jLabel4.setIcon(new ImageIcon(getClass().getResource("/icones/general/collecteur_ouvert.png"))); // NOI18N
        jLabel4.setToolTipText(bundle.getString("SortieFilaireUC.jLabel4.toolTipText")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        jPanel2.add(jLabel4, gridBagConstraints);

        jLabel5.setFont(new Font("Tahoma", 0, 18)); // NOI18N
        jLabel5.setForeground(new Color(0, 0, 1));
        jLabel5.setText(bundle.getString("SortieFilaireUC.jLabel5.text")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        // The 50-pixel top inset separates the second caption and image from the first pair.
        gridBagConstraints.insets = new Insets(50, 0, 0, 0);
        jPanel2.add(jLabel5, gridBagConstraints);

        jLabel6.setIcon(new ImageIcon(getClass().getResource("/icones/general/collecteur_ouvert_LED.png"))); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 3;
        jPanel2.add(jLabel6, gridBagConstraints);

        jDialog1.getContentPane().add(jPanel2);

        setLayout(new GridBagLayout());

        jPanel1.setLayout(new GridBagLayout());

        tor.setAide(EnumerationAide.NULL);
        tor.setTitre(bundle.getString("SortieFilaireUC.tor.titre")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Spanning rows 0 and 1 of column 0 lets the TOR section stand beside the analog section
        // (row 0) and the dedicated section (row 1), both stacked in column 1.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(tor, gridBagConstraints);

        anal.setAide(EnumerationAide.NULL);
        anal.setTitre(bundle.getString("SortieFilaireUC.anal.titre")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 10, 5, 0);
        jPanel1.add(anal, gridBagConstraints);

        dedie.setAide(EnumerationAide.NULL);
        dedie.setTitre(bundle.getString("SortieFilaireUC.dedie.titre")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 10, 0, 0);
        jPanel1.add(dedie, gridBagConstraints);

        dedie1.setAide(EnumerationAide.NULL);
        dedie1.setTitre(bundle.getString("SortieFilaireUC.dedie1.titre")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        // Row 2, spanning three columns, puts the B8R section under all the others. Its weights of
        // 1 give it the panel's leftover space, while NORTHWEST keeps it pinned to the top-left.
        gridBagConstraints.gridwidth=3;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        jPanel1.add(dedie1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Full weights and BOTH fill let the inner panel take the whole tab, with a 5-pixel
        // margin.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(jPanel1, gridBagConstraints);
    }

    /**
     * Refreshes the sections in layout order: TOR, analog, dedicated, then B8R. Each
     * reactualisePAN call is handed to its AvancePAn, which forwards it to the content panel given
     * in the constructor.
     */
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu sorties filaires");
        tor.reactualisePAN();
        anal.reactualisePAN();
        dedie.reactualisePAN();
        dedie1.reactualisePAN();
    }
}
