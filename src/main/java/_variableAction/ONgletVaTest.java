/*
 * Test tab that shows a single VaPan33 of eight action-variable rows inside an AvancePAn. Each
 * time the tab is refreshed, it feeds that panel the AlarmeContrainte resource at index 0 from
 * MainPrincipal.MIB.
 */
package _variableAction;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import ressources2.AlarmeContrainte;

//Test pour la fenetre action 
public class ONgletVaTest extends OngletWithoutRessource {

    AlarmeContrainte ressource;
    private AvancePAn avancePAn1;
    
    public ONgletVaTest() {
        // Must run first, because it creates avancePAn1, which the next lines use.
        this.initComponents();
        // The cast throws ClassCastException if the object returned is not an AlarmeContrainte.
        ressource = (AlarmeContrainte) MainPrincipal.MIB.getRessources(AlarmeContrainte.class, 0) ;
        avancePAn1.setP(new VaPan33(8));
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return null;
    }

    @Override
    public void actualiseOnglet() {        
        // Hands the stored resource to the panel set in the constructor.
        avancePAn1.getP().setR(ressource);
    }

    private void initComponents() {

        avancePAn1 = new AvancePAn(false);

        setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(avancePAn1, gridBagConstraints);
    }

}
