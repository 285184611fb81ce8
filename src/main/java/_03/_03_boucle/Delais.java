/*
 * Panel that edits two delays of a monitoring loop, numbered 2 and 3, through time spinners shown
 * as mm:ss. Each delay is stored on the loop in tens of seconds: setTemps turns a stored value
 * into a Date for its spinner, and getTemps turns the spinner Date back. A spinner change writes
 * its delay to the loop and pushes the other spinner so delay 3 is never below delay 2. It then
 * reloads both spinners from the loop, with the reactualisation flag raised so the events this
 * causes are not written back.
 */
package _03._03_boucle;

import _05._01_entree_technique.PanOnglet;

import _composants.Onglet;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ressources2.BoucleSurveillanceV4;
import ressources2.Ressource;

public class Delais extends JPanel implements PanOnglet {

	BoucleSurveillanceV4 boucle;
	/**
	 * True only while reactualisePAN copies loop values into the spinners; the change handlers and
	 * maj do nothing meanwhile.
	 */
	boolean reactualisation;
	Onglet onglet;

	public Delais(Onglet onglet) {
		initComponents();
		this.onglet = onglet;
		spinnerDelai2.putClientProperty("JComponent.sizeVariant", "small");
		spinnerDelai3.putClientProperty("JComponent.sizeVariant", "small");
		setModel();
	}

	private Date updateMin() {

		// Side effect: sets the JVM-wide default time zone to GMT before any spinner is built. The
		// mm:ss editors format with the default zone, so a Date of 60000 ms shows 01:00 with no
		// zone offset added to the minutes.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+0:00"));
		Calendar min = Calendar.getInstance();

		min.clear();
		min.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
		// Lower bound is 20 s after the epoch, which is 2 in the stored unit of tens of seconds.
		min.set(1970,00,01,00,00,20);
		min.set(Calendar.MILLISECOND, 00);

		return min.getTime();

	}
	private Date updateMax() {
		Calendar  max = Calendar.getInstance();
		max.clear();
		max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
		// Upper bound is 42 min 20 s, that is 2540 s, stored as 254.
		max.set(1970,00,01,00,42,20);
		max.set(Calendar.MILLISECOND, 00);

		return max.getTime();
	}

	private void setModel() {
		Date mi = updateMin();
		Date ma =  updateMax();

		spinnerDelai2.setModel(new SpinnerTimeMOdel(mi, ma, 13, 10));
		spinnerDelai2.setEditor(new JSpinner.DateEditor(spinnerDelai2, "mm:ss"));
		spinnerDelai3.setModel(new SpinnerTimeMOdel(mi, ma, 13, 10));
		spinnerDelai3.setEditor(new JSpinner.DateEditor(spinnerDelai3, "mm:ss"));
	}

	/**
	 * Keeps delay 3 at least equal to delay 2. If spinner 2 is edited past spinner 3, spinner 3 is
	 * pulled up; if spinner 3 is edited below spinner 2, spinner 2 is pulled down. Otherwise the
	 * other spinner is given back its own value. Example: with 2 at 02:00 and 3 at 01:30 after
	 * editing 2, spinner 3 is set to 02:00, and its change handler then stores that delay on the
	 * loop too.
	 */
	private void update(int id) {
		Date val2 = (Date)  spinnerDelai2.getValue();
		Date val3 = (Date) spinnerDelai3.getValue();

		switch (id) {

		case 2:
			if (val2.after(val3)) {
				spinnerDelai3.setValue(val2);
			} else {
				spinnerDelai3.setValue(val3);
			}
			break;

		case 3:
			if (val3.before(val2)) {
				spinnerDelai2.setValue(val3);
			} else {
				spinnerDelai2.setValue(val2);
			}
			break;
		}

	}



	////// Interface //////
	@Override
	public void reactualisePAN() {
		if (boucle != null) {
			// The flag is raised before setTemps so its setValue calls do not re-enter the change
			// handlers and write back the values just read.
			setBool(true);
			setTemps(2);
			setTemps(3);
			setBool(false);
		}
	}

	@Override
	public void setR(Ressource ressource) {
		this.boucle = (BoucleSurveillanceV4) ressource;
		this.reactualisePAN();
	}
	////// Fin interface

	public void setBool(boolean valeur) {
		reactualisation = valeur;
	}

	/**
	 * Called by both change handlers; does nothing while the panel is reloading from the loop.
	 */
	public void maj(int id) {
		if (reactualisation == false) {

			update(id);
		}
	}


	// Le délai est stocké en dizaines de secondes
	public void setTemps(int indice) {
		// Requires boucle to be set and indice to be 2 or 3, since any other index leaves spinner
		// null. A stored 0 is shown as 1, that is 00:10. A stored 6 becomes 6*1000*10 = 60000 ms,
		// shown as 01:00.
		int delai = boucle.getDelais(indice);
		if (delai == 0) {
			delai = 1;
		}

		Calendar temps = Calendar.getInstance();
		temps.clear();
		temps.setTimeInMillis(delai*1000*10);
		JSpinner spinner = null;

		switch (indice) {
		case 2:
			spinner = spinnerDelai2;
			break;
		case 3:
			spinner = spinnerDelai3;
			break;
		}
		spinner.setValue(temps.getTime());

		spinner.repaint();
	}

	public int getTemps(int indice) {

		JSpinner spinner = null;
		switch (indice) {
		case 2:
			spinner = spinnerDelai2;
			break;
		case 3:
			spinner = spinnerDelai3;
			break;
		}

		Date date = (Date)spinner.getValue();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Division truncates, so 01:05 (65000 ms) gives 6 and the extra 5 s are lost; the result
		// uses the same tens-of-seconds unit that setTemps reads.
		int  resultat = (int) ((cal.getTimeInMillis()/1000)/10);
		return resultat;
	}

	//******INTERFACE******

	private void initComponents() {
		spinnerDelai2 = new JSpinner();
		spinnerDelai3 = new JSpinner();
		labelSeuil2 = new JLabel();
		labelSeuil3 = new JLabel();
		labelUniteS2 = new JLabel();
		labelUniteS3 = new JLabel();

		//======== this ========
		setLayout(new GridBagLayout());

		//---- s2 ----
		spinnerDelai2.setModel(new SpinnerDateModel());
		spinnerDelai2.setMaximumSize(new Dimension(85, 22));
		spinnerDelai2.setMinimumSize(new Dimension(85, 22));
		spinnerDelai2.setPreferredSize(new Dimension(85, 22));
		spinnerDelai2.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				s2StateChanged(e);
			}
		});
		spinnerDelai2.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				s2FocusLost(e);
			}
		});
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(spinnerDelai2, gridBagConstraints);

		//---- s3 ----
		spinnerDelai3.setModel(new SpinnerDateModel());
		spinnerDelai3.setMaximumSize(new Dimension(85, 22));
		spinnerDelai3.setMinimumSize(new Dimension(85, 22));
		spinnerDelai3.setPreferredSize(new Dimension(85, 22));
		spinnerDelai3.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				s3StateChanged(e);
			}
		});
		spinnerDelai3.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				s3FocusLost(e);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(spinnerDelai3, gridBagConstraints);

		//---- labelSeuil2 ----
		ResourceBundle bundle = ResourceBundle.getBundle("_03/_03_boucle/traduction");

		labelSeuil2.setText(bundle.getString("DÉLAI 1 :"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(labelSeuil2, gridBagConstraints);

		//---- labelSeuil3 ----
		labelSeuil3.setText(bundle.getString("DÉLAI 2 : "));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(labelSeuil3, gridBagConstraints);

		//---- labelUniteS2 ----
		labelUniteS2.setText("[mm:ss]");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(labelUniteS2, gridBagConstraints);

		//---- labelUniteS3 ----
		labelUniteS3.setText("[mm:ss]");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(labelUniteS3, gridBagConstraints);
	}



	private void s2StateChanged(ChangeEvent e) {

		// The new delay is written before maj so the loop already holds it when maj moves the
		// other spinner, whose own handler then stores that delay. reactualisePAN then reloads
		// both spinners from the loop with events muted.
		if (boucle != null && !reactualisation) {
			boucle.setDelais(2, getTemps(2));
			maj(2);
			this.reactualisePAN();
		}
	}

	private void s3StateChanged(ChangeEvent e) {
		if (boucle != null && !reactualisation) {
			boucle.setDelais(3, getTemps(3));
			maj(3);
			this.reactualisePAN();
		}
	}

	private void s3FocusLost(FocusEvent e) {

	}

	private void s2FocusLost(FocusEvent e) {

	}

	private JSpinner spinnerDelai2;
	private JSpinner spinnerDelai3;
	private JLabel labelSeuil2;
	private JLabel labelSeuil3;
	private JLabel labelUniteS2;
	private JLabel labelUniteS3;
}
