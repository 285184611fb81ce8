/*
 * Single tab for the constraint alarm, showing one titled AvancePAn that holds a VaPan33
 * conditioned-actions panel. The constructor builds the layout first, then records the
 * AlarmeContrainte at index 0 of MainPrincipal.MIB as the current resource, then installs the
 * VaPan33. actualiseOnglet logs a translated message and passes getRessourceActuelle to that
 * panel.
 */
package _03._07_alarme_contrainte;

import _composants.AvancePAn;
import _composants.Onglet;

import _variableAction.VaPan33;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JPanel;

import ressources2.AlarmeContrainte;

public class ContrainteOnglet extends Onglet {
    
    
    /**
     * Created lazily on the first getInstance call, with no locking. Later calls return the same
     * tab.
     */
    static ContrainteOnglet  instance = null;

    public static ContrainteOnglet getInstance() {
        if(instance==null)
            instance = new ContrainteOnglet();
        return instance;
    }

    private ContrainteOnglet() {
        initComponents();
        // MIB is queried only once, at construction. Refreshes reuse whatever getRessourceActuelle
        // returns rather than fetching again.
        super.setRessourceActuelle(MainPrincipal.MIB.getRessources(AlarmeContrainte.class, 0));
        // Must follow initComponents, which creates avancePAn1.
        avancePAn1.setP(new VaPan33(8,true, true));
    }
    
    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2,9);
    }

    @Override
    public void actualiseOnglet() {
        // getString throws MissingResourceException if the bundle lacks this key, and the refresh
        // below would then not run.
        MainPrincipal.logger.log(Level.INFO, ResourceBundle.getBundle("_03/_07_alarme_contrainte/traduction").getString("ACTU ALARME CONTRAINTE"));
        avancePAn1.getP().setR(getRessourceActuelle());
    }
   
    private void initComponents() {

        jPanel1 = new JPanel();
        avancePAn1 = new AvancePAn(false);

        setMaximumSize(new Dimension(1260, 660));
        setMinimumSize(new Dimension(1260, 660));
        setPreferredSize(new Dimension(1260, 660));
        // Zero gaps let jPanel1, fixed at the tab's own 1260x660 size, fill the tab exactly.
        setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        jPanel1.setMaximumSize(new Dimension(1260, 660));
        jPanel1.setMinimumSize(new Dimension(1260, 660));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());
        
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_07_alarme_contrainte/traduction");

        avancePAn1.setTitre(bundle.getString("ACTIONS CONDITIONNÉES"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // With both weights at 1.0 and fill BOTH, this single cell takes all of jPanel1's space.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(avancePAn1, gridBagConstraints);

        add(jPanel1);
    }
    
    
    private AvancePAn avancePAn1;
    private JPanel jPanel1;
    
}
