/*
 * Shows one user profile's diagnostic filter flag as a single checkbox and writes each click on it
 * back to that profile. setR looks up the profile by the resource's index and then refreshes the
 * box. The box can be edited only for a non-zero index when the current session profile grants the
 * filtering right.
 */
package _07._02_Filtrage;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import ressources2.Ressource;

public class PanDiagnostique extends JPanel implements PanOnglet
{
    FichierIP.PROFIL_INCONNU profil;

    int indice = 0;


    public PanDiagnostique()
    {
	initComponents();
    }

    @Override
    public void reactualisePAN()
    {
	boolean droitDranonor = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor()
		.isDroitDranonorPossible();

	// The box is disabled when indice is 0, its value before setR, or when the current profile
	// lacks the right.
	this.reseau.setEnabled( indice != 0 && droitDranonor );

	this.reseau.setSelected( profil.getFiltrage_dranonor().isDiagnostique() );

	this.reseau.setText( MainPrincipal.MIB.getNomOnglet( 1200 ) );
    }

    @Override
    public void setR( Ressource r )
    {
	indice = r.getIndice();
	profil = Installation.getInstance().getParamIP().getProfils_utilisateur( indice );
	reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents()
    {

	this.reseau = new JCheckBox();

	this.setLayout( new java.awt.GridBagLayout() );

	this.reseau.setText( "Diagnostique" );
	this.reseau.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanDiagnostique.this.reseauActionPerformed( evt );
	    }
	} );
	this.add( this.reseau, new GridBagConstraints() );
    }

    private void reseauActionPerformed( java.awt.event.ActionEvent evt )
    {
	// If setR has not run yet, profil is null and the click is dropped instead of being saved.
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setDiagnostique( this.reseau.isSelected() );
	}
    }

    private JCheckBox reseau;
}
