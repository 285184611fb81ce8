/*
 * Edits the calibration offset of one ZoneV4 through a single spinner. setR stores the zone, and
 * reactualisePAN converts the zone's stored integer into the spinner's value. On each spinner
 * change, the value is converted back to an integer, stored in the zone, and shown again as read
 * from the zone. Both directions use the calibration unit from MainPrincipal.BANQUE_UNITE.
 */
package _04._01_zone;

import _05._01_entree_technique.PanOnglet;

import _uiTools.SpinnerModelPerso;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ressources2.Ressource;
import ressources2.ZoneV4;

public class EtalonnageZone extends JPanel implements PanOnglet
{

    ZoneV4 zone;

    private JSpinner etallonage;

    private JLabel titreEtal;

    private JLabel uniteEtalonage;

    /** Creates new form EtalonnageZone */
    public EtalonnageZone()
    {
	initComponents();
	// Replaces the fixed model built in initComponents, so it must follow that call.
	etallonage.setModel(new SpinnerModelPerso(MainPrincipal.BANQUE_UNITE.getEtallonnage()));
	etallonage.setEditor(new JSpinner.NumberEditor(etallonage, "###0.0"));
	// zone is still null at this point, so this first refresh changes nothing.
	reactualisePAN();
    }

    public void reactualisePAN()
    {
	if (zone != null)
	{
	    // Only the calibration value is refreshed; the labels never change after construction.
	    etallonage.setValue(MainPrincipal.BANQUE_UNITE.getEtallonnage().getValueForSpin(zone.getEtalonage()));

	}
    }

    public void setR(Ressource ressource)
    {
	this.zone = (ZoneV4) ressource;
	reactualisePAN();
    }

    private void initComponents()
    {

	titreEtal = new JLabel();
	etallonage = new JSpinner();
	uniteEtalonage = new JLabel();

	setLayout(new GridBagLayout());

	ResourceBundle bundle = ResourceBundle.getBundle("_04/_01_zone/traduction");

	titreEtal.setText(bundle.getString("ETALONNAGE : "));
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	// Columns 0 to 2 hold nothing, and empty GridBag columns have zero width, so the label still
	// appears at the left edge.
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	add(titreEtal, gridBagConstraints);

	// Placeholder range and step only; the constructor overwrites this model.
	etallonage.setModel(new SpinnerNumberModel(0.0D, -7.92D, 7.929999828338623D, 0.062D));
	etallonage.setMaximumSize(new Dimension(80, 22));
	etallonage.setMinimumSize(new Dimension(80, 22));
	etallonage.setPreferredSize(new Dimension(80, 22));
	etallonage.addChangeListener(new ChangeListener()
	{
	    public void stateChanged(ChangeEvent evt)
	    {
		etallonageStateChanged(evt);
	    }
	});
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 4;
	gridBagConstraints.gridy = 0;
	add(etallonage, gridBagConstraints);

	uniteEtalonage.setText("\u00b0C");
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 5;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	add(uniteEtalonage, gridBagConstraints);
    }

    private void etallonageStateChanged(ChangeEvent evt)
    {
	// Before setR a change is not stored anywhere.
	if (zone != null)
	{
	    double d = ((Double) etallonage.getValue()).doubleValue();

	    int val = MainPrincipal.BANQUE_UNITE.getEtallonnage().getValeurForParam(d);
	    zone.setEtalonnage(val);
	    // Shows the value read back from the zone, so the spinner settles on the integer actually
	    // stored rather than the raw typed number.
	    etallonage.setValue(MainPrincipal.BANQUE_UNITE.getEtallonnage().getValueForSpin(zone.getEtalonage()));
	}

    }
}
