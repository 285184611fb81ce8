/*
 * Builds a single shared tab that shows three grids of status widgets side by side: primary
 * conditions, timers and temporal profiles. The constructor first builds the fixed panels in
 * initComponents, then fills the three inner grids with 15, 64 and 32 child widgets.
 * actualiseOnglet walks each grid and calls actualiseOnglet on the children, then falls through to
 * actualise. actualise calls actualise on the same children and repaints once, so visibility and
 * tooltips are settled before values are redrawn.
 */
package _10.profilTemporel;

import _10.exploitation.Actualise;
import _10.exploitationCom.ActualiseOnglet;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ExplProfilsTemp extends OngletWithoutRessource implements Actualise {

    /**
     * Single shared tab, created lazily by getInstance and kept in this static field from then on.
     */
    static ExplProfilsTemp instance;
    /** Creates new form ExplProfilsTemp */
    private ExplProfilsTemp() {
        initComponents();

        // Ajout des timers, profils temporels et conditions primaires
        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new GridBagConstraints();

        // The 64 timers fill four columns of 16 rows: index 37 goes to column 37/16 = 2, row 37%16
        // = 5. One constraints object can be reused because GridBagLayout keeps its own copy on
        // each add.
        for(int i = 0; i < 64; i++) {
            gridBagConstraints.gridx = i / 16;
            gridBagConstraints.gridy = i % 16;
            jPanel3.add(new ExplTim(i), gridBagConstraints);
        }


        // The 32 profiles give two columns of 16. Only gridx and gridy change, so any earlier
        // settings on the shared constraints carry over.
        for(int i = 0; i < 32; i++) {
            gridBagConstraints.gridx = i / 16;
            gridBagConstraints.gridy = i % 16;
            jPanel4.add(new ExplProfi(i), gridBagConstraints);
        }

        // With 15 conditions every index is below 16, so gridx stays 0 and they form a single
        // left-aligned column in rows 0 to 14.
        for(int i = 0; i < 15; i++) {
            gridBagConstraints.gridx = i / 16;
            gridBagConstraints.gridy = i % 16;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            jPanel6.add(new ExplAsservPrim(i), gridBagConstraints);
        }
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // This tab supplies no couple, so callers of getObjetCouple get null here.
        return null;
    }

    /**
     * Builds the tab on the first call and returns that same object on every later call.
     */
    public static ExplProfilsTemp getInstance()  {
        if(instance == null) {
            instance = new ExplProfilsTemp();
            return instance;
        }else return instance;
    }

    @Override
    public void actualiseOnglet() {
        // Lets each child settle its visibility and tooltips from the current resources before any
        // values are read.
        for(int i = 0; i < jPanel3.getComponentCount(); i++) {
            if(jPanel3.getComponent(i) instanceof ActualiseOnglet)
                ((ActualiseOnglet)jPanel3.getComponent(i)).actualiseOnglet();
        }
        for(int i = 0; i < jPanel4.getComponentCount(); i++) {
            if(jPanel4.getComponent(i) instanceof ActualiseOnglet)
                ((ActualiseOnglet)jPanel4.getComponent(i)).actualiseOnglet();
        }

        for(int i = 0; i < jPanel6.getComponentCount(); i++) {
            if(jPanel6.getComponent(i) instanceof ActualiseOnglet)
                ((ActualiseOnglet)jPanel6.getComponent(i)).actualiseOnglet();
        }
        // Runs after the three loops, so a child like ExplTim, which checks its own visibility in
        // actualise, sees the state just set.
        actualise();
    }



    @Override
    public void actualise() {
        // Refreshes the shown value of each child in grid order: timers, then profiles, then
        // conditions. One repaint follows at the end.
        for(int i = 0; i < jPanel3.getComponentCount(); i++) {
            if(jPanel3.getComponent(i) instanceof ActualiseOnglet)
                ((Actualise)jPanel3.getComponent(i)).actualise();
        }
        for(int i = 0; i < jPanel4.getComponentCount(); i++) {
            if(jPanel4.getComponent(i) instanceof ActualiseOnglet)
               ((Actualise)jPanel4.getComponent(i)).actualise();
        }

        for(int i = 0; i < jPanel6.getComponentCount(); i++) {
            if(jPanel6.getComponent(i) instanceof ActualiseOnglet)
                ((Actualise)jPanel6.getComponent(i)).actualise();
        }
        repaint();
    }


    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        // Three column panels are added to the tab without gridx, so they sit left to right in add
        // order: conditions, timers, profiles. The insets leave a 25-pixel gap after the first two
        // and before the third.
        java.awt.GridBagConstraints gridBagConstraints;

        jPanel5 = new JPanel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jPanel6 = new JPanel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel4 = new JLabel();
        jPanel3 = new JPanel();
        jPanel2 = new JPanel();
        jLabel2 = new JLabel();
        jPanel4 = new JPanel();
        jLabel3 = new JLabel();

        setLayout(new GridBagLayout());

        jPanel5.setLayout(new GridBagLayout());

        jLabel5.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabel5.setText("Conditions primaires : ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel5.add(jLabel5, gridBagConstraints);

        // An empty label below the grid with weighty 1.0 takes the spare height, keeping the title
        // and grid at the top. jLabel4 and jLabel3 do the same for the other two columns.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weighty = 1.0;
        jPanel5.add(jLabel6, gridBagConstraints);

        jPanel6.setBackground(new java.awt.Color(204, 0, 0));
        jPanel6.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel5.add(jPanel6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(0, 0, 0, 25);
        add(jPanel5, gridBagConstraints);

        jPanel1.setLayout(new GridBagLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 10));
        // The timer and profile titles come from this bundle, and getString throws
        // MissingResourceException if a key is absent. The conditions title above is fixed text.
        ResourceBundle bundle = java.util.ResourceBundle.getBundle("_10/profilTemporel/traduction");
        jLabel1.setText(bundle.getString("TIMERS : "));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(jLabel4, gridBagConstraints);

        jPanel3.setLayout(new GridBagLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel1.add(jPanel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(0, 0, 0, 25);
        add(jPanel1, gridBagConstraints);

        jPanel2.setLayout(new GridBagLayout());

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabel2.setText(bundle.getString("PROFILS TEMPORELS : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel2.add(jLabel2, gridBagConstraints);

        jPanel4.setLayout(new GridBagLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel2.add(jPanel4, gridBagConstraints);


        // Rows 2 to 9 hold nothing and take no height, so this filler at gridy 10 still lands just
        // below the profile grid.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.weighty = 1.0;
        jPanel2.add(jLabel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(0, 25, 0, 0);
        add(jPanel2, gridBagConstraints);

    }


    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    /**
     * jPanel5, jPanel1 and jPanel2 are the outer columns. jPanel6, jPanel3 and jPanel4 are the
     * grids the constructor fills and both refresh methods walk.
     */
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;

}
