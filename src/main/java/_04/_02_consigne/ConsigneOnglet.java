/*
 * Builds and refreshes a single shared Swing tab that holds a header, sixteen zone rows and four
 * mode panels on a GridBagLayout. The private constructor creates the widgets in initComponents,
 * gives each AvancePAn its mode object, lists the zones in order and initialises them, so getP()
 * and the list are ready before any refresh. actualiseOnglet reads MainPrincipal.MIB on each call.
 * It binds as many zone rows as there are ZoneV4 resources, hides the rest, and binds the summer,
 * winter and hors-gel panels to the first resource of their mode class. The list is the only link
 * between a zone widget and its resource index.
 */
package _04._02_consigne;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JPanel;

import ressources2.ModeEnergieEteV4;
import ressources2.ModeEnergieHiverV4;
import ressources2.ModeEnergieHorsGelV4;
import ressources2.ZoneV4;

public class ConsigneOnglet extends OngletWithoutRessource {
    
    /**
     * Zone rows in resource order, filled with sixteen entries in the constructor; a row's
     * position here, not its field name, decides which ZoneV4 resource it shows.
     */
    ArrayList<ConsigneZone> list =new ArrayList<>();
    /**
     * Shared instance, null until the first getInstance call.
     */
    static ConsigneOnglet instance = null;
    
    /**
     * Creates the tab on the first call and returns that same object on later calls; the private
     * constructor keeps other classes from building a second one through new.
     */
    public static ConsigneOnglet getInstance(){
        if(instance == null){
            instance = new ConsigneOnglet();
        }
        return instance;
    }
    
    /**
     * Mode panels: 1 summer, 2 winter, 3 hors-gel, 4 permanent regulation, matching the P objects
     * given in the constructor and the titles set in initComponents.
     */
    private AvancePAn avancePAn1;
    private AvancePAn avancePAn2;
    private AvancePAn avancePAn3;
    private AvancePAn avancePAn4;
    private ConsigneZone consigneZone1;
    private ConsigneZone consigneZone10;
    private ConsigneZone consigneZone11;
    private ConsigneZone consigneZone12;
    private ConsigneZone consigneZone13;
    private ConsigneZone consigneZone14;
    private ConsigneZone consigneZone15;
    private ConsigneZone consigneZone16;
    private ConsigneZone consigneZone2;
    private ConsigneZone consigneZone3;
    private ConsigneZone consigneZone4;
    private ConsigneZone consigneZone5;
    private ConsigneZone consigneZone6;
    private ConsigneZone consigneZone7;
    private ConsigneZone consigneZone8;
    private ConsigneZone consigneZone9;
    private JPanel jPanel1;
    private tete tete1;
    
    /**
     * Widgets must exist before setP and the list are filled, so initComponents runs first.
     */
    private ConsigneOnglet() {
        initComponents();
        // Each panel gets its P object here because actualiseOnglet reaches the resource holder
        // through getP(); the permanent panel's object is given the summer and winter panels
        // instead of a resource.
        avancePAn1.setP(new ModeEte());
        avancePAn2.setP(new ModeHiver());
        avancePAn3.setP(new ModehorsGel());
        avancePAn4.setP(new ModePermanentPan(avancePAn1,avancePAn2));
        
        // List order is what counts, not field declaration order. Index i is bound to ZoneV4
        // resource i in actualiseOnglet, so consigneZone1 must stay at index 0.
        list.add(consigneZone1);
        list.add(consigneZone2);
        list.add(consigneZone3);
        list.add(consigneZone4);
        list.add(consigneZone5);
        list.add(consigneZone6);
        list.add(consigneZone7);
        list.add(consigneZone8);
        list.add(consigneZone9);
        list.add(consigneZone10);
        list.add(consigneZone11);
        list.add(consigneZone12);
        list.add(consigneZone13);
        list.add(consigneZone14);
        list.add(consigneZone15);
        list.add(consigneZone16);
        
        // init runs once per zone, only after all sixteen zones are created and listed.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).init();
        }
    }

    /**
     * Returns a new pair (3, 1) on each call; the values are fixed and do not depend on the tab's
     * state.
     */
    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 1);
    }
    
    /**
     * Rebinds every widget from the resource model on each call, so a change in resource count
     * shows or hides rows at the next refresh.
     */
    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu consigne");
        for (int i = 0; i < list.size(); i++) {
            // The resource count is queried on each pass; rows below it are bound and shown, the
            // rest hidden. With 3 ZoneV4 resources, rows 0 to 2 get resources 0 to 2 and rows 3 to
            // 15 are hidden; with none, every row is hidden; past 16 resources, the extra ones get
            // no row.
            if(i<MainPrincipal.MIB.getNombreRessource(ZoneV4.class)){
                list.get(i).setR(MainPrincipal.MIB.getRessources(ZoneV4.class, i));
                list.get(i).setVisible(true);
            }else{
                list.get(i).setVisible(false);
            }
        }
        
        // Each mode panel takes index 0 of its own resource class, so only the first resource of
        // each class is shown.
        avancePAn1.getP().setR(MainPrincipal.MIB.getRessources(ModeEnergieEteV4.class, 0));
        avancePAn2.getP().setR(MainPrincipal.MIB.getRessources(ModeEnergieHiverV4.class, 0));
        avancePAn3.getP().setR(MainPrincipal.MIB.getRessources(ModeEnergieHorsGelV4.class, 0));
        // The permanent panel gets null; the inputs shown for it are the summer and winter panels
        // passed to ModePermanentPan in the constructor.
        avancePAn4.getP().setR(null);
    }
    
    /**
     * Creates every widget before any layout call, then places them on jPanel1's grid: header on
     * row 0 across four columns, zones below it, and the mode panels on rows 17 and 18.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        tete1 = new tete();
        avancePAn1 = new AvancePAn();
        avancePAn2 = new AvancePAn();
        avancePAn3 = new AvancePAn();
        avancePAn4 = new AvancePAn();
        consigneZone1 = new ConsigneZone();
        consigneZone2 = new ConsigneZone();
        consigneZone3 = new ConsigneZone();
        consigneZone4 = new ConsigneZone();
        consigneZone5 = new ConsigneZone();
        consigneZone6 = new ConsigneZone();
        consigneZone7 = new ConsigneZone();
        consigneZone8 = new ConsigneZone();
        consigneZone9 = new ConsigneZone();
        consigneZone10 = new ConsigneZone();
        consigneZone11 = new ConsigneZone();
        consigneZone12 = new ConsigneZone();
        consigneZone13 = new ConsigneZone();
        consigneZone14 = new ConsigneZone();
        consigneZone15 = new ConsigneZone();
        consigneZone16 = new ConsigneZone();

        // A centred FlowLayout with zero gaps holds jPanel1 at its preferred size instead of
        // stretching it to fill the tab.
        setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        jPanel1.setLayout(new GridBagLayout());

        // Header on row 0, spanning the four columns that the zone rows also span, anchored left.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(tete1, gridBagConstraints);

        avancePAn1.setAide(EnumerationAide.AIDE_4_2_ete);
        avancePAn1.setAideVisible(true);
        // Minimum, maximum and preferred sizes are set alike so the layout keeps this panel at 450
        // by 100.
        avancePAn1.setMaximumSize(new Dimension(450, 100));
        avancePAn1.setMinimumSize(new Dimension(450, 100));
        avancePAn1.setPreferredSize(new Dimension(450, 100));
        // The bundle is loaded once and reused for all four titles, so it must stay above the
        // first getString; each key is the French title itself.
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_02_consigne/traduction");
        avancePAn1.setTitre(bundle.getString("MODE ÉTÉ"));
        gridBagConstraints = new GridBagConstraints();
        // Summer sits at column 2, row 17, and winter goes directly below it at column 2, row 18.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(avancePAn1, gridBagConstraints);

        avancePAn2.setAide(EnumerationAide.AIDE_4_2_hiver);
        avancePAn2.setAideVisible(true);
        avancePAn2.setMaximumSize(new Dimension(450, 75));
        avancePAn2.setMinimumSize(new Dimension(450, 75));
        avancePAn2.setPreferredSize(new Dimension(450, 75));
        avancePAn2.setTitre(bundle.getString("MODE HIVER"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(avancePAn2, gridBagConstraints);

        avancePAn3.setAide(EnumerationAide.AIDE_4_2_eco);
        avancePAn3.setAideVisible(true);
        avancePAn3.setMaximumSize(new Dimension(450, 75));
        avancePAn3.setMinimumSize(new Dimension(450, 75));
        avancePAn3.setPreferredSize(new Dimension(450, 75));
        avancePAn3.setTitre(bundle.getString("MODE ABSENCE PROLONGÉE"));
        gridBagConstraints = new GridBagConstraints();
        // Column 3 over rows 17 and 18 with fill BOTH, so this panel stretches across the height
        // of both rows beside the summer and winter panels.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(avancePAn3, gridBagConstraints);

        avancePAn4.setAide(EnumerationAide.AIDE_4_2_permanent);
        avancePAn4.setAideVisible(true);
        avancePAn4.setMaximumSize(new Dimension(270, 75));
        avancePAn4.setMinimumSize(new Dimension(270, 75));
        avancePAn4.setPreferredSize(new Dimension(270, 75));
        avancePAn4.setTitre(bundle.getString("RÉGULATION CHAUFFAGE/CLIMATISATION PERMANENTE"));
        gridBagConstraints = new GridBagConstraints();
        // Column 0 over rows 17 and 18, on the left of the summer and winter column, stretched the
        // same way as avancePAn3.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(avancePAn4, gridBagConstraints);

        // Zones 1 to 5 take explicit rows 1 to 5. Each spans all four columns and is anchored left
        // like the header.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(consigneZone1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(consigneZone2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(consigneZone3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(consigneZone4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(consigneZone5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // gridy stays at its default GridBagConstraints.RELATIVE here and for each later zone, so
        // GridBagLayout picks the row from the cells already in use rather than a fixed number.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(consigneZone6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(consigneZone7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(consigneZone8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(consigneZone9, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(consigneZone10, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(consigneZone11, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(consigneZone12, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(consigneZone13, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(consigneZone14, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(consigneZone15, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(consigneZone16, gridBagConstraints);

        // The finished grid is added to the tab last, after all of its children are placed.
        add(jPanel1);
    }
}
