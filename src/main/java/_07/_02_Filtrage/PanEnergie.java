/*
 * Shows one user profile's energy-related filter flags as ten checkboxes and writes each user
 * click back into that profile. setR takes the resource's index, fetches the matching user profile
 * from the installation parameters, and calls reactualisePAN. reactualisePAN then sets each box's
 * enabled state, its checked state, and its label, which comes from MainPrincipal.MIB ids 401 to
 * 410. Editing is allowed only for a non-zero index when the installation's current profile grants
 * the filtering right. Each box's action handler writes its state into the same profile object
 * that was loaded.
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

public class PanEnergie extends JPanel implements PanOnglet
{
    /**
     * Profile being edited; null until setR runs. reactualisePAN reads it without a null check, so
     * it must be called only after setR.
     */
    FichierIP.PROFIL_INCONNU profil;

    /**
     * Index of the edited profile as taken from the resource. While it is 0 every box is disabled.
     */
    int indice = 0;


    public PanEnergie()
    {
	initComponents();
    }

    @Override
    public void reactualisePAN()
    {
	// The right comes from the current session profile, not from the profile being edited.
	boolean droitDranonor = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor()
		.isDroitDranonorPossible();

	// All ten boxes share one rule: enabled only if indice is non-zero and the right is present.
	// For example, index 2 without the right gives every box disabled.
	this.zone.setEnabled( indice != 0 && droitDranonor );
	this.consigne.setEnabled( indice != 0 && droitDranonor );
	this.prog.setEnabled( indice != 0 && droitDranonor );
	this.vanne.setEnabled( indice != 0 && droitDranonor );
	this.delestage.setEnabled( indice != 0 && droitDranonor );
	this.tarifEDF.setEnabled( indice != 0 && droitDranonor );
	this.tableau.setEnabled( indice != 0 && droitDranonor );
	this.genCompteur.setEnabled( indice != 0 && droitDranonor );
	this.compteur.setEnabled( indice != 0 && droitDranonor );
	this.cptGr.setEnabled( indice != 0 && droitDranonor );

	// Setting the checked state fires no ActionEvent on a JCheckBox, so this refresh does not call
	// the handlers or write anything back to the profile.
	this.zone.setSelected( profil.getFiltrage_dranonor().isZone() );
	this.consigne.setSelected( profil.getFiltrage_dranonor().isConsigne() );
	this.prog.setSelected( profil.getFiltrage_dranonor().isProgrammation() );
	this.vanne.setSelected( profil.getFiltrage_dranonor().isVanne() );
	this.delestage.setSelected( profil.getFiltrage_dranonor().isDelestage() );
	this.tarifEDF.setSelected( profil.getFiltrage_dranonor().isEdf() );
	this.tableau.setSelected( profil.getFiltrage_dranonor().isTableauBord() );
	this.genCompteur.setSelected( profil.getFiltrage_dranonor().isGeneralCompteur() );
	this.compteur.setSelected( profil.getFiltrage_dranonor().isCompteurs() );
	this.cptGr.setSelected( profil.getFiltrage_dranonor().isCptGr() );

	// MIB labels replace the texts set in initComponents. The ids run from 401 to 410 in the same
	// order as the boxes are added to the panel.
	this.zone.setText( MainPrincipal.MIB.getNomOnglet( 401 ) );
	this.consigne.setText( MainPrincipal.MIB.getNomOnglet( 402 ) );
	this.prog.setText( MainPrincipal.MIB.getNomOnglet( 403 ) );
	this.vanne.setText( MainPrincipal.MIB.getNomOnglet( 404 ) );
	this.delestage.setText( MainPrincipal.MIB.getNomOnglet( 405 ) );
	this.tarifEDF.setText( MainPrincipal.MIB.getNomOnglet( 406 ) );
	this.tableau.setText( MainPrincipal.MIB.getNomOnglet( 407 ) );
	this.genCompteur.setText( MainPrincipal.MIB.getNomOnglet( 408 ) );
	this.compteur.setText( MainPrincipal.MIB.getNomOnglet( 409 ) );
	this.cptGr.setText( MainPrincipal.MIB.getNomOnglet( 410 ) );
    }

    @Override
    public void setR( Ressource r )
    {
	// indice and profil must both be set before the refresh, because reactualisePAN uses both.
	indice = r.getIndice();
	profil = Installation.getInstance().getParamIP().getProfils_utilisateur( indice );
	reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents()
    {

	// Every box is created before any of them is configured or added to the panel.
	this.zone = new JCheckBox();
	this.consigne = new JCheckBox();
	this.prog = new JCheckBox();
	this.vanne = new JCheckBox();
	this.delestage = new JCheckBox();
	this.tarifEDF = new JCheckBox();
	this.tableau = new JCheckBox();
	this.genCompteur = new JCheckBox();
	this.compteur = new JCheckBox();
	this.cptGr = new JCheckBox();

	// Because each constraint sets gridx and leaves gridy as RELATIVE, each box is placed below
	// the last box already in its column, which builds two left-aligned columns in the order the
	// boxes are added.
	this.setLayout( new java.awt.GridBagLayout() );

	this.zone.setText( "Zones" );
	this.zone.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanEnergie.this.zoneActionPerformed( evt );
	    }
	} );
	// This starts column 0; the six boxes from zone to tableau stack down it.
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.zone, gridBagConstraints );

	this.consigne.setText( "Consigne" );
	this.consigne.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanEnergie.this.consigneActionPerformed( evt );
	    }
	} );
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.consigne, gridBagConstraints );

	this.prog.setText( "Programmation horaire" );
	this.prog.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanEnergie.this.progActionPerformed( evt );
	    }
	} );
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.prog, gridBagConstraints );

	this.vanne.setText( "Vannes 3 voies / dalles elect." );
	this.vanne.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanEnergie.this.vanneActionPerformed( evt );
	    }
	} );
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.vanne, gridBagConstraints );

	this.delestage.setText( "Délestage" );
	this.delestage.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanEnergie.this.delestageActionPerformed( evt );
	    }
	} );
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.delestage, gridBagConstraints );

	this.tarifEDF.setText( "Téléinfo & Tarif EDF" );
	this.tarifEDF.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanEnergie.this.tarifEDFActionPerformed( evt );
	    }
	} );
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.tarifEDF, gridBagConstraints );

	this.tableau.setText( "Tableaux de bord énergétique" );
	this.tableau.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanEnergie.this.tableauActionPerformed( evt );
	    }
	} );
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.tableau, gridBagConstraints );

	this.genCompteur.setText( "gen cpt" );
	this.genCompteur.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanEnergie.this.genCompteurActionPerformed( evt );
	    }
	} );
	// gridx 1 starts the second column. genCompteur goes in the top row next to zone, and compteur
	// and cptGr stack below it.
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.genCompteur, gridBagConstraints );

	this.compteur.setText( "Compteurs universels" );
	this.compteur.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanEnergie.this.compteurActionPerformed( evt );
	    }
	} );
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.compteur, gridBagConstraints );

	this.cptGr.setText( "Groupes compteurs" );
	this.cptGr.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanEnergie.this.cptGrActionPerformed( evt );
	    }
	} );
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.cptGr, gridBagConstraints );
    }

    /**
     * Every handler copies its box's new state into the matching flag of the edited profile. If
     * setR has not run yet, the null check drops the click.
     */
    private void zoneActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setZone( this.zone.isSelected() );
	}
    }

    private void consigneActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setConsigne( this.consigne.isSelected() );
	}
    }

    private void progActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setProgrammation( this.prog.isSelected() );
	}
    }

    private void vanneActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setVanne( this.vanne.isSelected() );
	}
    }

    private void delestageActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setDelestage( this.delestage.isSelected() );
	}
    }

    private void tarifEDFActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setEdf( this.tarifEDF.isSelected() );
	}
    }

    private void tableauActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setTableauBord( this.tableau.isSelected() );
	}
    }

    /**
     * Same pattern as the other handlers: copies the genCompteur state into the profile's general
     * counter flag.
     */
    private void genCompteurActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setGeneralCompteur( this.genCompteur.isSelected() );
	}
    }

    private void compteurActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setCompteurs( this.compteur.isSelected() );
	}
    }

    /**
     * Same pattern as the other handlers: copies the cptGr state into the profile's CptGr flag.
     */
    private void cptGrActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setCptGr( this.cptGr.isSelected() );
	}
    }

    /**
     * The box fields are declared here but are all assigned in initComponents, which the
     * constructor runs before any other method can use them.
     */
    private JCheckBox compteur;
    private JCheckBox consigne;
    private JCheckBox cptGr;
    private JCheckBox delestage;
    private JCheckBox genCompteur;
    private JCheckBox prog;
    private JCheckBox tableau;
    private JCheckBox tarifEDF;
    private JCheckBox vanne;
    private JCheckBox zone;
}
