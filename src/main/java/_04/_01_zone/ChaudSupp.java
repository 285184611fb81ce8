/*
 * Edits the supplementary-heating settings of one ZoneV4: minimum run time, temperature delta, two
 * universal-output combos and two anti-grippage checkboxes. setR stores the zone, and
 * reactualisePAN copies its values into the widgets. The spinner, checkbox and second-combo
 * listeners write user edits back into the zone, and they skip the write while zone is still null.
 * The zone keeps the run time as whole minutes, but the spinner shows it as an HH:mm Date.
 * initSpin and majSpinForChange convert between the two through a GMT calendar.
 */
package _04._01_zone;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import _uiTools.DataModelPerso;
import _uiTools.SpinnerModelPerso;
import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ressources2.Ressource;
import ressources2.SortieUniverselleV4;
import ressources2.ZoneV4;

public class ChaudSupp extends JPanel implements PanOnglet
{

    ZoneV4 zone;

    /**
     * Read once when the panel is built; it converts the zone's integer delta to the spinner's
     * double and back.
     */
    UNITE unit = MainPrincipal.BANQUE_UNITE.getDeltaTemp();

    /**
     * Upper bound of the run-time spinner: 04:15 GMT on 1 Jan 1970, which is 4*60+15 = 255
     * minutes.
     */
    Date maxDate;

    /**
     * Lower bound of the run-time spinner: 00:01 GMT on 1 Jan 1970, which is 1 minute.
     */
    Date min;

    private JSpinner degre;

    private JCheckBox gripChauff;

    private JCheckBox gripUniv;

    private JComboBox jComboBox1;

    private JComboBox jComboBox2;

    private JLabel jLabel1;

    private JLabel jLabel2;

    private JLabel jLabel3;

    private JLabel jLabel4;

    private JLabel jLabel5;

    private JLabel jLabel6;

    private JLabel jLabel7;

    private JPanel jPanel1;

    private JSpinner temps;

    public ChaudSupp()
    {

	initComponents();
	// Replaces the placeholder number model set in initComponents, so it must come after
	// initComponents; the editor shows one decimal.
	degre.setModel(new SpinnerModelPerso(unit));
	degre.setEditor(new JSpinner.NumberEditor(degre, "###0.0"));

	Calendar cal = Calendar.getInstance();
	// clear() resets every field, milliseconds included, so only the fields set next count and min
	// lands exactly one minute after the epoch.
	cal.clear();
	cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
	cal.set(1970, 0, 1, 0, 1, 0);

	min = cal.getTime();

	// Cleared again so nothing left over from computing min carries into maxDate.
	cal.clear();
	cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
	cal.set(1970, 0, 1, 4, 15, 0);

	maxDate = cal.getTime();

	// Must run after min and maxDate are assigned, because the date model is built from them.
	constructorSpin(temps);

    }

    private void constructorSpin(JSpinner sp)
    {

	// The model spans min to maxDate and is given Calendar.MINUTE as its field.
	DataModelPerso persoSortie = new DataModelPerso(min, maxDate, Calendar.MINUTE);

	sp.setModel(persoSortie);
	sp.setEditor(new JSpinner.DateEditor(sp, "HH:mm"));

    }

    // fonction pour adapter la valeur entrée dans la ZONE /
    private void majSpinForChange(JSpinner sp)
    {

	// Before setR there is no zone, so a change made then is not stored anywhere.
	if (zone != null)
	{

	    Date d = (Date) sp.getValue();

	    Calendar max = Calendar.getInstance();
	    max.clear();
	    max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
	    // Reading in GMT mirrors how min and maxDate were built; all values fall on 1 Jan 1970, so
	    // the day is ignored.
	    max.setTime(d);

	    // Hours and minutes flatten to total minutes, for example 01:30 gives 60+30 = 90 and 04:15
	    // gives 255.
	    int res = max.get(Calendar.HOUR_OF_DAY) * 60;
	    res += max.get(Calendar.MINUTE);
	    zone.setTempsMiniChauff(res);

	}

    }

    // fonction pour adapter la valeur en minutes en date pour le formateur/
    private void initSpin(JSpinner sp)
    {

	Calendar max = Calendar.getInstance();
	max.clear();
	max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));

	// Only called from reactualisePAN after its null check, so zone is set here.
	int total = zone.getTempsMiniChauff();

	// Splits minutes back into a time, for example 90 gives heure 1 and minute 30.
	int heure = total / 60;
	int minute = total % 60;

	max.set(1970, 0, 1, heure, minute, 0);

	// Out-of-range values are clamped. For example, 0 gives 00:00, which is before min, so the
	// spinner shows 00:01. 300 gives 05:00, which is after maxDate, so it shows 04:15. Calendar is
	// lenient by default, so a negative total gives an earlier time and also clamps to min.
	if (max.getTime().before(min))
	    sp.setValue(min);
	else if (max.getTime().after(maxDate))
	    sp.setValue(maxDate);
	else
	    sp.setValue(max.getTime());

    }

    public void reactualisePAN()
    {

	if (zone != null)
	{

	    initSpin(temps);
	    // The zone's stored integer delta is converted by unit into the value the spinner shows.
	    degre.setValue(unit.getValueForSpin(zone.getDeltaChauff()));
	    Fonction.miseAjourComboGeneriqueNull(jComboBox1, zone.getChauffSupp(), SortieUniverselleV4.class);
	    // Each refresh installs a new renderer given the translated AUCUNE SORTIE UNIVERSELLE
	    // text.
	    jComboBox1.setRenderer(new PersoDefaultListCellRenderer(ResourceBundle.getBundle("_04/_01_zone/traduction").getString("AUCUNE SORTIE UNIVERSELLE")));
	    Fonction.miseAjourComboGeneriqueNull(jComboBox2, zone.getCirculateurEauChaude(), SortieUniverselleV4.class);
	    jComboBox2.setRenderer(new PersoDefaultListCellRenderer(ResourceBundle.getBundle("_04/_01_zone/traduction").getString("AUCUNE SORTIE UNIVERSELLE")));

	    // setSelected fires no ActionEvent, so the checkbox listeners do not write these values
	    // back during a refresh.
	    gripChauff.setSelected(zone.isGripChauffChauff());
	    gripUniv.setSelected(zone.isGripChauffUniv());

	}

    }

    public void setR(Ressource ressource)
    {
	// A resource that is not a ZoneV4 throws ClassCastException here, before the refresh.
	this.zone = (ZoneV4) ressource;
	reactualisePAN();
    }

    private void initComponents()
    {

	jLabel1 = new JLabel();
	jLabel2 = new JLabel();
	jLabel3 = new JLabel();
	jComboBox1 = new JComboBox();
	temps = new JSpinner();
	degre = new JSpinner();
	jLabel4 = new JLabel();
	jLabel5 = new JLabel();
	jComboBox2 = new JComboBox();
	jLabel6 = new JLabel();
	jPanel1 = new JPanel();
	jLabel7 = new JLabel();
	gripChauff = new JCheckBox();
	gripUniv = new JCheckBox();

	// Column 0 holds the labels, column 1 the inputs and column 2 the unit text. Rows 0, 2, 3, 4
	// and 5 are used; row 1 stays empty and has zero height.
	setLayout(new GridBagLayout());

	ResourceBundle bundle = ResourceBundle.getBundle("_04/_01_zone/traduction");

	jLabel1.setText(bundle.getString("DELTA DE TEMP\u00c9RATURE : "));
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	add(jLabel1, gridBagConstraints);

	jLabel2.setText(bundle.getString("FONCTIONNEMENT MINIMUM (ON/OFF) : "));
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	add(jLabel2, gridBagConstraints);

	jLabel3.setText(bundle.getString("CHAUFF. SUPPL\u00c9MENTAIRE : "));
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	add(jLabel3, gridBagConstraints);

	jComboBox1.setMaximumRowCount(16);
	jComboBox1.setModel(new DefaultComboBoxModel(new String[]
	{ "Item 1", "Item 2", "Item 3", "Item 4" }));
	jComboBox1.setMaximumSize(new Dimension(190, 23));
	jComboBox1.setMinimumSize(new Dimension(190, 23));
	jComboBox1.setPreferredSize(new Dimension(190, 23));
	jComboBox1.addMouseListener(new java.awt.event.MouseAdapter()
	{
	    public void mousePressed(java.awt.event.MouseEvent evt)
	    {
		jComboBox1MousePressed(evt);
	    }
	});
	jComboBox1.addActionListener(new ActionListener()
	{
	    public void actionPerformed(ActionEvent evt)
	    {
		jComboBox1ActionPerformed(evt);
	    }
	});
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 3;
	// Spans columns 1 and 2, since no unit label sits beside the combos.
	gridBagConstraints.gridwidth = 2;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	add(jComboBox1, gridBagConstraints);

	temps.setMaximumSize(new Dimension(70, 23));
	temps.setMinimumSize(new Dimension(70, 23));
	temps.setPreferredSize(new Dimension(70, 23));
	temps.addChangeListener(new ChangeListener()
	{
	    public void stateChanged(ChangeEvent evt)
	    {
		tempsStateChanged(evt);
	    }
	});
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	add(temps, gridBagConstraints);

	// Placeholder model only; the constructor replaces it with a SpinnerModelPerso built on unit.
	degre.setModel(new SpinnerNumberModel(Double.valueOf(200.9D), null, null, Double.valueOf(1.0D)));
	degre.setMaximumSize(new Dimension(70, 23));
	degre.setMinimumSize(new Dimension(70, 23));
	degre.setPreferredSize(new Dimension(70, 23));
	degre.addChangeListener(new ChangeListener()
	{
	    public void stateChanged(ChangeEvent evt)
	    {
		degreStateChanged(evt);
	    }
	});
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	add(degre, gridBagConstraints);

	jLabel4.setText("\u00b0C");
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	add(jLabel4, gridBagConstraints);

	jLabel5.setText("[hh:mm]");
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	add(jLabel5, gridBagConstraints);

	jComboBox2.setMaximumRowCount(16);
	jComboBox2.setModel(new DefaultComboBoxModel(new String[]
	{ "Item 1", "Item 2", "Item 3", "Item 4" }));
	jComboBox2.setMaximumSize(new Dimension(190, 23));
	jComboBox2.setMinimumSize(new Dimension(190, 23));
	jComboBox2.setPreferredSize(new Dimension(190, 23));
	jComboBox2.addMouseListener(new java.awt.event.MouseAdapter()
	{
	    public void mousePressed(java.awt.event.MouseEvent evt)
	    {
		jComboBox2MousePressed(evt);
	    }
	});
	jComboBox2.addActionListener(new ActionListener()
	{
	    public void actionPerformed(ActionEvent evt)
	    {
		jComboBox2ActionPerformed(evt);
	    }
	});
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 4;
	gridBagConstraints.gridwidth = 2;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	add(jComboBox2, gridBagConstraints);

	jLabel6.setText(bundle.getString("UNIVERSELLE QUI SUIT L'\u00c9TAT DE LA SORTIE CHAUFFAGE : "));
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 4;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	add(jLabel6, gridBagConstraints);

	jPanel1.setLayout(new GridBagLayout());

	jLabel7.setText(bundle.getString("FONCTION ANTI-GRIPPAGE : "));
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	jPanel1.add(jLabel7, gridBagConstraints);

	gripChauff.setText(bundle.getString("SORTIE CHAUFFAGE"));
	gripChauff.addActionListener(new ActionListener()
	{
	    public void actionPerformed(ActionEvent evt)
	    {
		gripChauffActionPerformed(evt);
	    }
	});
	// gridy is left RELATIVE, so each checkbox is placed below whatever already sits in column 1
	// of jPanel1. gripChauff therefore lands in row 0 and gripUniv in row 1.
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	jPanel1.add(gripChauff, gridBagConstraints);

	gripUniv.setText(bundle.getString("SORTIE UNIVERSELLE*"));
	gripUniv.addActionListener(new ActionListener()
	{
	    public void actionPerformed(ActionEvent evt)
	    {
		gripUnivActionPerformed(evt);
	    }
	});
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	jPanel1.add(gripUniv, gridBagConstraints);

	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 5;
	// gridwidth 3 lets the anti-grippage row span all three columns of the outer grid.
	gridBagConstraints.gridwidth = 3;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	add(jPanel1, gridBagConstraints);
    }

    private void jComboBox1ActionPerformed(ActionEvent evt)
    {
	// This combo's choice is handled entirely by Fonction.actionCombo. It receives the zone, the
	// combo, the fixed arguments 3, 24 and 8, and the output class; no index is written here as it
	// is for jComboBox2.
	Fonction.actionCombo(zone, jComboBox1, 3, 24, 8, SortieUniverselleV4.class);

    }

    private void degreStateChanged(ChangeEvent evt)
    {
	if (zone != null)
	{
	    double d = ((Double) degre.getValue()).doubleValue();

	    // Round trip: the double is turned into the zone's integer, stored, then read back. The
	    // spinner ends up showing what the zone actually holds rather than the raw typed value.
	    int val = unit.getValeurForParam(d);
	    zone.setDeltaChauff(val);
	    degre.setValue(unit.getValueForSpin(zone.getDeltaChauff()));
	}
    }

    private void tempsStateChanged(ChangeEvent evt)
    {
	majSpinForChange(temps);
    }

    private void jComboBox1MousePressed(java.awt.event.MouseEvent evt)
    {
	// The selected item is cast to Ressource and passed with the mouse event; the first argument
	// is null.
	Fonction.cliqueDroitNom(null, jComboBox1, (Ressource) jComboBox1.getSelectedItem(), evt);
    }

    private void jComboBox2MousePressed(java.awt.event.MouseEvent evt)
    {
	Fonction.cliqueDroitNom(null, jComboBox2, (Ressource) jComboBox2.getSelectedItem(), evt);
    }

    private void jComboBox2ActionPerformed(ActionEvent evt)
    {

	// An index of -1 means nothing is selected and is stored as 0. The zone receives the index,
	// not the selected object.
	int value = jComboBox2.getSelectedIndex();
	if (value < 0)
	    value = 0;
	if (zone != null)
	    zone.setCirculateurEauChaude(value);

    }

    private void gripChauffActionPerformed(ActionEvent evt)
    {

	if (zone != null)
	{
	    // Written only when the user toggles the box; refreshes do not reach this handler.
	    zone.setGripChauffChauff(gripChauff.isSelected());
	}

    }

    private void gripUnivActionPerformed(ActionEvent evt)
    {

	if (zone != null)
	{

	    zone.setGripChauffUniv(gripUniv.isSelected());

	}

    }
}
