/*
 * Hosts the calendar-command tab. A title panel works with the CommandeCalendrierV4 type, and five
 * AvancePAn sections show the current resource: validity, date configuration, slaving
 * (AsserviseementCal), conditioned actions (VaPan33) and the counter report. The single instance
 * is created lazily by getInstance. Its constructor builds the layout, then puts each content
 * panel into its section. actualiseOnglet re-inits the title panel and pushes
 * getRessourceActuelle() into every section through setR, so after a refresh all sections show the
 * same resource.
 */
package _05._04_calendrier;

import _composants.AvancePAn;
import _composants.Onglet;
import _composants.TitrePan;

import _variableAction.VaPan33;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JPanel;

import ressources2.CommandeCalendrierV4;
import ressources2.Ressource;

public class CalendrierOnglet extends Onglet {

    /**
     * Created on the first getInstance call and reused by every later call. The constructor is
     * private, so getInstance is the only way to obtain the tab.
     */
    static CalendrierOnglet instance = null;

    public static CalendrierOnglet getInstance() {
        if (instance == null) {
            instance = new CalendrierOnglet();
        }
        return instance;
    }
    private AvancePAn action;
    private AvancePAn asserv;
    private AvancePAn avancePAn1;
    private AvancePAn avancePAn3;
    private JPanel jPanel1;
    private AvancePAn param;
    private TitrePan titrePan1;

    /**
     * initComponents must run first, because it creates the AvancePAn fields that the setP calls
     * below fill.
     */
    private CalendrierOnglet() {
        initComponents();
        // Ties the title panel to this tab and to the CommandeCalendrierV4 resource type.
        // actualiseOnglet repeats this call before each refresh.
        titrePan1.init2(this, CommandeCalendrierV4.class);
        param.setP(new ParamCalendrier());
        asserv.setP(new AsserviseementCal());
        // VaPan33 is built with the argument 16, while the other section panels take no argument.
        action.setP(new VaPan33(16));
        avancePAn1.setP(new ValiditePan());
        avancePAn3.setP(new CompteurIndex());
        avancePAn3.setMasquePossible(true);
        init = false;
    }

    /**
     * Hands the resource to the title panel only. The sections pick it up on the next
     * actualiseOnglet, through getRessourceActuelle().
     */
    public void setCommande(Ressource r) {
        titrePan1.setRessource2(r);
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // Returns a fixed pair for this tab. GeneralCalendrierOnglet returns (4, 6), so the two
        // calendar tabs differ only in the second value.
        return new ObjetCouple(4, 7);
    }

    @Override
    public void actualiseOnglet() {
        setVisible(true);
        MainPrincipal.logger.log(Level.INFO, "Actu calendrier");
        titrePan1.init2(this, CommandeCalendrierV4.class);
        titrePan1.actualise();
        // Each section receives the same current resource. For the slaving section, this casts the
        // resource to CommandeCalendrierV4 and refreshes its widgets.
        param.getP().setR(getRessourceActuelle());
        avancePAn1.getP().setR(getRessourceActuelle());
        asserv.getP().setR(getRessourceActuelle());
        action.getP().setR(getRessourceActuelle());
        avancePAn3.getP().setR(getRessourceActuelle());
    }


    private void initComponents() {

        jPanel1 = new JPanel();
        titrePan1 = new TitrePan();
        avancePAn1 = new AvancePAn();
        param = new AvancePAn();
        asserv = new AvancePAn();
        action = new AvancePAn(false);
        avancePAn3 = new AvancePAn();

        // The tab and its inner panel are both pinned to 1260 by 660, so the FlowLayout centres a
        // panel of constant size.
        setMaximumSize(new Dimension(1260, 660));
        setMinimumSize(new Dimension(1260, 660));
        setPreferredSize(new Dimension(1260, 660));
        setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        jPanel1.setMaximumSize(new Dimension(1260, 660));
        jPanel1.setMinimumSize(new Dimension(1260, 660));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());

        // Grid layout: row 0 holds the title, validity and date configuration in columns 0 to 2.
        // The counter report spans rows 0 and 1 in column 3. Slaving spans columns 0 to 2 in row
        // 1, and the actions span all four columns in row 2.
        titrePan1.setMaximumSize(new Dimension(230, 110));
        titrePan1.setMinimumSize(new Dimension(230, 110));
        titrePan1.setPreferredSize(new Dimension(230, 110));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        jPanel1.add(titrePan1, gridBagConstraints);

        ResourceBundle bundle = ResourceBundle.getBundle("_05/_04_calendrier/traduction");

        avancePAn1.setTitre(bundle.getString("VALIDIT\u00c9"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.insets = new Insets(0, 2, 0, 2);
        jPanel1.add(avancePAn1, gridBagConstraints);

        param.setMaximumSize(new Dimension(500, 110));
        param.setMinimumSize(new Dimension(500, 110));
        param.setPreferredSize(new Dimension(500, 110));
        param.setTitre(bundle.getString("CONFIGURATION DE LA DATE"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 2, 0, 2);
        jPanel1.add(param, gridBagConstraints);

        asserv.setMaximumSize(new Dimension(850, 110));
        asserv.setMinimumSize(new Dimension(850, 110));
        asserv.setPreferredSize(new Dimension(850, 110));
        asserv.setTitre(bundle.getString("ASSERVISSEMENT"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 2);
        jPanel1.add(asserv, gridBagConstraints);

        action.setTitre(bundle.getString("ACTIONS CONDITIONN\u00c9ES"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // Only the actions section has non-zero weights, so it takes any spare width and height in
        // the grid.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(action, gridBagConstraints);

        avancePAn3.setTitre(bundle.getString("TitreBordureRapportCompteur"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(0, 2, 0, 6);
        jPanel1.add(avancePAn3, gridBagConstraints);

        add(jPanel1);
    }
}
