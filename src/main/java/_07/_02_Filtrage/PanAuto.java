/*
 * Shows one user profile's filter flags as a form of checkboxes and writes each user click
 * straight back into that profile's filter settings. A caller first passes a resource to setR;
 * setR takes the resource's index, looks up the matching user profile in the installation
 * parameters, and then calls reactualisePAN. reactualisePAN sets each box's enabled state, its
 * checked state from the profile, and its label from MainPrincipal.MIB. Each box's action handler
 * then copies that box's new state into the same profile object. Boxes can only be edited when the
 * index is non-zero and the current session profile grants the filtering right.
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

public class PanAuto extends JPanel implements PanOnglet
{
    /**
     * Profile being edited; null until setR runs. The handlers check it for null, but
     * reactualisePAN reads it without a check, so setR must run before any refresh.
     */
    FichierIP.PROFIL_INCONNU profil;

    /**
     * Index of the edited profile as taken from the resource. It stays 0 until setR runs, and
     * while it is 0 every box stays disabled.
     */
    int indice = 0;


    /**
     * Only builds and lays out the boxes; they show no profile data until setR is called.
     */
    public PanAuto()
    {
	initComponents();
    }

    @Override
    public void reactualisePAN()
    {
	// The editing right is read from the installation's current profile, not from the profile
	// being edited, so it depends on who is using the program rather than on the profile shown.
	boolean droitDranonor = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor()
		.isDroitDranonorPossible();

	// Every box except script follows the same rule: it is enabled only if both conditions hold.
	// For example, index 3 with the right gives enabled; index 0, or any index without the right,
	// gives disabled.
	gentechnique.setEnabled( indice != 0 && droitDranonor );
	technique.setEnabled( indice != 0 && droitDranonor );
	this.technique1.setEnabled( indice != 0 && droitDranonor );
	this.universelleVert.setEnabled( indice != 0 && droitDranonor );
	universelle.setEnabled( indice != 0 && droitDranonor );
	scenario.setEnabled( indice != 0 && droitDranonor );
	this.genCalendrier.setEnabled( indice != 0 && droitDranonor );
	calednrier.setEnabled( indice != 0 && droitDranonor );
	profiltemp.setEnabled( indice != 0 && droitDranonor );
	primaire.setEnabled( indice != 0 && droitDranonor );
	label.setEnabled( indice != 0 && droitDranonor );
	timers.setEnabled( indice != 0 && droitDranonor );
	// The scripts box is always disabled, whatever the index or right. It still shows the
	// profile's current value below.
	script.setEnabled( false );

	// Setting the checked state does not fire an ActionEvent on a JCheckBox, so this refresh does
	// not call the handlers and does not write anything back into the profile.
	gentechnique.setSelected( profil.getFiltrage_dranonor().isGeneralTechnnique() );
	technique.setSelected( profil.getFiltrage_dranonor().isTechnique() );
	this.technique1.setSelected( profil.getFiltrage_dranonor().isGroupeTechnique() );
	this.universelleVert.setSelected( profil.getFiltrage_dranonor().isUniversellesVert() );
	universelle.setSelected( profil.getFiltrage_dranonor().isUniverselles() );
	scenario.setSelected( profil.getFiltrage_dranonor().isScenario() );
	this.genCalendrier.setSelected( profil.getFiltrage_dranonor().isGeneralCalendrier() );
	calednrier.setSelected( profil.getFiltrage_dranonor().isCalendrier() );
	profiltemp.setSelected( profil.getFiltrage_dranonor().isProfilTemporel() );
	primaire.setSelected( profil.getFiltrage_dranonor().isAsservissements() );
	timers.setSelected( profil.getFiltrage_dranonor().isTimer() );
	script.setSelected( profil.getFiltrage_dranonor().isScripts() );
	label.setSelected( profil.getFiltrage_dranonor().isLabel() );

	// Labels come from MIB using ids 501 to 513 and replace the texts set in initComponents. The
	// ids follow the order of the calls here, not the order on screen: timers (511) is shown
	// before script (512) and label (513).
	gentechnique.setText( MainPrincipal.MIB.getNomOnglet( 501 ) );
	technique.setText( MainPrincipal.MIB.getNomOnglet( 502 ) );
	this.technique1.setText( MainPrincipal.MIB.getNomOnglet( 503 ) );
	this.universelleVert.setText( MainPrincipal.MIB.getNomOnglet( 504 ) );
	universelle.setText( MainPrincipal.MIB.getNomOnglet( 505 ) );
	scenario.setText( MainPrincipal.MIB.getNomOnglet( 506 ) );
	this.genCalendrier.setText( MainPrincipal.MIB.getNomOnglet( 507 ) );
	calednrier.setText( MainPrincipal.MIB.getNomOnglet( 508 ) );
	profiltemp.setText( MainPrincipal.MIB.getNomOnglet( 509 ) );
	primaire.setText( MainPrincipal.MIB.getNomOnglet( 510 ) );
	timers.setText( MainPrincipal.MIB.getNomOnglet( 511 ) );
	script.setText( MainPrincipal.MIB.getNomOnglet( 512 ) );
	label.setText( MainPrincipal.MIB.getNomOnglet( 513 ) );
    }

    @Override
    public void setR( Ressource r )
    {
	// The order matters: indice and profil must both be set before reactualisePAN, which uses both
	// of them.
	indice = r.getIndice();
	profil = Installation.getInstance().getParamIP().getProfils_utilisateur( indice );
	reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents()
    {
	// All thirteen boxes are created before any of them is configured or added to the panel.
	this.gentechnique = new JCheckBox();
	this.technique = new JCheckBox();
	this.technique1 = new JCheckBox();
	this.universelleVert = new JCheckBox();
	this.universelle = new JCheckBox();
	this.scenario = new JCheckBox();
	this.genCalendrier = new JCheckBox();
	this.calednrier = new JCheckBox();
	this.profiltemp = new JCheckBox();
	this.primaire = new JCheckBox();
	this.timers = new JCheckBox();
	this.script = new JCheckBox();
	this.label = new JCheckBox();

	// Because every constraint sets gridx and leaves gridy at its default of RELATIVE, each box
	// goes below the last box already placed in its own column. This builds two columns in the
	// order the boxes are added.
	this.setLayout( new java.awt.GridBagLayout() );

	// This text is shown only until the first reactualisePAN, which replaces it with a name from
	// MIB.
	this.gentechnique.setText( "Gen tech" );
	this.gentechnique.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanAuto.this.gentechniqueActionPerformed( evt );
	    }
	} );
	// Each box gets a new constraints object. WEST anchors the box to the left edge of its cell,
	// so boxes with labels of different lengths line up.
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.gentechnique, gridBagConstraints );

	this.technique.setText( "Entrées techniques" );
	this.technique.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanAuto.this.techniqueActionPerformed( evt );
	    }
	} );
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.technique, gridBagConstraints );

	this.technique1.setText( "Groupes entrées techniques" );
	this.technique1.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanAuto.this.technique1ActionPerformed( evt );
	    }
	} );
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.technique1, gridBagConstraints );

	// This box and the next one start with the same text. They are told apart only after refresh,
	// when MIB ids 504 and 505 give each one its own label.
	this.universelleVert.setText( "Sorties universelles" );
	this.universelleVert.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanAuto.this.universelleVertActionPerformed( evt );
	    }
	} );
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.universelleVert, gridBagConstraints );

	this.universelle.setText( "Sorties universelles" );
	this.universelle.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanAuto.this.universelleActionPerformed( evt );
	    }
	} );
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.universelle, gridBagConstraints );

	this.scenario.setText( "Scénarios" );
	this.scenario.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanAuto.this.scenarioActionPerformed( evt );
	    }
	} );
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.scenario, gridBagConstraints );

	this.genCalendrier.setText( "gen cal" );
	this.genCalendrier.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanAuto.this.genCalendrierActionPerformed( evt );
	    }
	} );
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.genCalendrier, gridBagConstraints );

	this.calednrier.setText( "Commandes calendrier" );
	this.calednrier.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanAuto.this.calednrierActionPerformed( evt );
	    }
	} );
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.calednrier, gridBagConstraints );

	this.profiltemp.setText( "Profils temporels" );
	this.profiltemp.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanAuto.this.profiltempActionPerformed( evt );
	    }
	} );
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.profiltemp, gridBagConstraints );

	this.primaire.setText( "Asservissements primaires" );
	this.primaire.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanAuto.this.primaireActionPerformed( evt );
	    }
	} );
	gridBagConstraints = new GridBagConstraints();
	// gridx 1 starts a second column. Since no box is in that column yet, primaire goes in the top
	// row next to gentechnique, and the three boxes after it stack below it.
	gridBagConstraints.gridx = 1;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.primaire, gridBagConstraints );

	this.timers.setText( "Timers" );
	this.timers.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanAuto.this.timersActionPerformed( evt );
	    }
	} );
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.timers, gridBagConstraints );

	this.script.setText( "Scripts" );
	this.script.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanAuto.this.scriptActionPerformed( evt );
	    }
	} );
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.script, gridBagConstraints );

	this.label.setText( "Labels logiques" );
	this.label.addActionListener( new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed( java.awt.event.ActionEvent evt )
	    {
		PanAuto.this.labelActionPerformed( evt );
	    }
	} );
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	this.add( this.label, gridBagConstraints );
    }

    /**
     * Every handler follows this pattern: copy the box's new state into the matching flag of the
     * edited profile. If setR has not run yet, the null check drops the click.
     */
    private void techniqueActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setTechnique( this.technique.isSelected() );
	}
    }

    private void universelleActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setUniverselles( this.universelle.isSelected() );
	}
    }

    private void scenarioActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setScenario( this.scenario.isSelected() );
	}
    }

    private void calednrierActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setCalendrier( this.calednrier.isSelected() );
	}
    }

    private void profiltempActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setProfilTemporel( this.profiltemp.isSelected() );
	}
    }

    private void primaireActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setAsservissements( this.primaire.isSelected() );
	}
    }

    private void labelActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setLabel( this.label.isSelected() );
	}
    }

    private void timersActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setTimer( this.timers.isSelected() );
	}
    }

    /**
     * reactualisePAN always disables this box, and a disabled JCheckBox fires no action on a
     * click, so a user click cannot reach this handler after a refresh.
     */
    private void scriptActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setScripts( this.script.isSelected() );
	}
    }

    private void technique1ActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setGroupeTechnique( this.technique1.isSelected() );
	}
    }

    /**
     * The setter name here is spelled differently from the getter isGeneralTechnnique that
     * reactualisePAN reads.
     */
    private void gentechniqueActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setGeneralTechnique( this.gentechnique.isSelected() );
	}
    }

    /**
     * Same pattern as the other handlers: copies the genCalendrier state into the profile's
     * general calendar flag.
     */
    private void genCalendrierActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setGeneralCalendrier( this.genCalendrier.isSelected() );
	}
    }

    /**
     * Same pattern as the other handlers: copies the universelleVert state into the profile's
     * UniversellesVert flag, kept separate from the Universelles flag.
     */
    private void universelleVertActionPerformed( java.awt.event.ActionEvent evt )
    {
	if( this.profil != null ) {
	    this.profil.getFiltrage_dranonor().setUniversellesVert( this.universelleVert.isSelected() );
	}
    }

    /**
     * The box fields are declared here but are all assigned in initComponents, which the
     * constructor runs before any other method can use them.
     */
    private JCheckBox calednrier;
    private JCheckBox genCalendrier;
    private JCheckBox gentechnique;
    private JCheckBox label;
    private JCheckBox primaire;
    private JCheckBox profiltemp;
    private JCheckBox scenario;
    private JCheckBox script;
    private JCheckBox technique;
    private JCheckBox technique1;
    private JCheckBox timers;
    private JCheckBox universelle;
    private JCheckBox universelleVert;
}
