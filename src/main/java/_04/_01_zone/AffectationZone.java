/*
 * Shows the assignment panel for a zone as a single clickable label. A mouse press on that label
 * is passed to the inherited cliqueAffect. Every refresh calls the inherited base(false). setR
 * stores the resource as a ZoneV4 and refreshes. getRES returns that same zone.
 */
package _04._01_zone;

import _05._01_entree_technique.PanOnglet;

import _composants.Affectation;
import _composants.Onglet;

import _uiTools.EnumTypeAffectation;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;

import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.ZoneV4;

public class AffectationZone extends Affectation implements PanOnglet
{

    ZoneV4 zone;

    private javax.swing.JLabel entree;

    public AffectationZone(Onglet onglet)
    {
	super(false);
	// parent is set before initComponents and reactualisePAN run, so the first refresh can already
	// reach the owning tab.
	parent = onglet;
	initComponents();
	reactualisePAN();
    }

    public void setR(Ressource ressource)
    {
	// A Ressource that is not a ZoneV4 throws ClassCastException here, before the refresh.
	this.zone = (ZoneV4) ressource;
	reactualisePAN();
    }

    public RessourceAffectee getRES()
    {
	return zone;
    }

    public javax.swing.JLabel getEntree()
    {
	return entree;
    }

    public int getCodeRadioo()
    {
	// Fixed value, whatever zone is held; getSupervise likewise always returns null.
	return -1;
    }

    public JCheckBox getSupervise()
    {
	return null;
    }

    public EnumTypeAffectation[] getTabEnum()
    {
	return EnumTypeAffectation.valueZone();
    }

    public void reactualisePAN()
    {
	base(false);
    }

    private void initComponents()
    {

	entree = new javax.swing.JLabel();

	setLayout(new GridBagLayout());

	entree.setText("jLabel3");
	entree.setCursor(new Cursor(Cursor.HAND_CURSOR));
	// Only mousePressed is handled, so the click is forwarded as soon as the button goes down, not
	// on release.
	entree.addMouseListener(new java.awt.event.MouseAdapter()
	{
	    public void mousePressed(java.awt.event.MouseEvent evt)
	    {
		entreeMousePressed(evt);
	    }
	});
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	add(entree, gridBagConstraints);
    }

    private void entreeMousePressed(java.awt.event.MouseEvent evt)
    {
	cliqueAffect(evt);
    }
}
