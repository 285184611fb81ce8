/*
 * Builds the singleton tab for the HygrometrieV4 resource at index 0. It places a title panel, a
 * physical-assignment panel, a thresholds panel and a conditioned-actions panel in a fixed
 * 1260×660 grid. The constructor creates the panels, makes the resource current and installs a
 * controller in each AvancePAn. actualiseOnglet then rebinds those controllers to the current
 * resource, so it relies on the constructor having run setP first.
 */
package _09_meteo;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.Onglet;

import _uiTools.EnumTypeAffectation;
import _uiTools.SeuilsENT2;

import _variableAction.VaPan33;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JPanel;

import ressources2.HygrometrieV4;

public final class HygroOnlget extends Onglet {

    // <editor-fold defaultstate="collapsed" desc=" Constructeur">
    static HygroOnlget instance = null;

    /**
     * The tab is built on the first call and shared afterwards, so its panels and resource binding
     * exist once.
     */
    public static HygroOnlget getInstance() {
        if (instance == null) {
            instance = new HygroOnlget();
        }
        return instance;
    }

    /**
     * The panels must exist before the resource and controllers are attached, hence initComponents
     * comes first. Here the assignment controller is given EnumTypeAffectation.valueMeteo() rather
     * than a sensor-specific type.
     */
    private HygroOnlget() {
        initComponents();

        HygrometrieV4 hygro = (HygrometrieV4) MainPrincipal.MIB.getRessources(HygrometrieV4.class, 0);
        setRessourceActuelle(hygro);
        titrePanMeteo1.init(hygro);
        affectation.setP(new AffectationPhysiqueMeteo(this, EnumTypeAffectation.valueMeteo()));
        seuils.setP(new SeuilsENT2());
        action.setP(new VaPan33(12));
        init = false;
    }// </editor-fold>

    @Override
    public void actualiseOnglet() {
        // The log text here is a fixed string, not a translated key.
        MainPrincipal.logger.log(Level.INFO, "Actu hygro");
        titrePanMeteo1.actualise();

        // Each controller set through setP in the constructor is pointed at
        // getRessourceActuelle(), so a resource changed on the tab reaches all three panels on the
        // next refresh.
        affectation.getP().setR(getRessourceActuelle());
        seuils.getP().setR(getRessourceActuelle());
        action.getP().setR(getRessourceActuelle());
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // Each call returns a new ObjetCouple(8, 5).
        return new ObjetCouple(8, 5);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        jPanel1 = new JPanel();
        affectation = new AvancePAn();
        seuils = new AvancePAn();
        action = new AvancePAn(false);
        titrePanMeteo1 = new TitrePanMeteo();

        // Equal minimum, maximum and preferred sizes pin the tab at 1260×660, and jPanel1 repeats
        // them so the grid fills it exactly.
        setMaximumSize(new Dimension(1260, 660));
        setMinimumSize(new Dimension(1260, 660));
        setOpaque(false);
        setPreferredSize(new Dimension(1260, 660));
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentShown(ComponentEvent evt) {
                formComponentShown(evt);
            }
        });
        setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        jPanel1.setMaximumSize(new Dimension(1260, 660));
        jPanel1.setMinimumSize(new Dimension(1260, 660));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());

        affectation.setMaximumSize(new Dimension(280, 110));
        affectation.setMinimumSize(new Dimension(280, 110));
        affectation.setPreferredSize(new Dimension(280, 110));
        ResourceBundle res = ResourceBundle.getBundle("_09_meteo/traduction");
        affectation.setTitre(res.getString("AFFECTATION PHYSIQUE"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // The assignment panel occupies column 1 of the top row and stretches to fill its cell,
        // next to the title at column 0.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(affectation, gridBagConstraints);

        seuils.setAide(EnumerationAide.AIDE_SEUILS);
        seuils.setAideVisible(true);
        seuils.setMaximumSize(new Dimension(200, 110));
        seuils.setMinimumSize(new Dimension(200, 110));
        seuils.setPreferredSize(new Dimension(200, 110));
        seuils.setTitre(res.getString("SEUILS"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        // The 10 pixels of internal padding widen the thresholds cell beyond the panel's 200-pixel
        // preferred width, and the inset adds a 5-pixel gap on the left.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(seuils, gridBagConstraints);

        action.setMaximumSize(new Dimension(200, 100));
        action.setMinimumSize(new Dimension(200, 100));
        action.setPreferredSize(new Dimension(200, 100));
        action.setTitre(res.getString("ACTIONS CONDITIONNÉES"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // The actions panel spans five columns at row 3, and its weights make it absorb the space
        // below and beside the fixed top row.
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(action, gridBagConstraints);

        titrePanMeteo1.setMaximumSize(new Dimension(230, 110));
        titrePanMeteo1.setMinimumSize(new Dimension(230, 110));
        titrePanMeteo1.setPreferredSize(new Dimension(230, 110));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(titrePanMeteo1, gridBagConstraints);

        add(jPanel1);
    }

    private void formComponentShown(ComponentEvent evt) {
    }



    private AvancePAn action;
    private AvancePAn affectation;
    private JPanel jPanel1;
    private AvancePAn seuils;
    private TitrePanMeteo titrePanMeteo1;

}
