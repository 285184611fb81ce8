/*
 * Edits one time slot of a daily cycle: a minute-precision "HH:mm" spinner holds the slot's end
 * time and three grouped radio buttons hold its state. The constructor fixes a GMT window from
 * 00:00 to 23:59 on 1 Jan 1970. init must set indice and C before setR stores the resource and
 * calls reactualisePAN, which sets which controls are enabled, the spinner value, the start-time
 * text and the selected state. Spinner changes go back through majSpinForChange into the hour and
 * minute stored for indice and then update C.cyclePan, while radio clicks go through boutonGroupe.
 * Slot 1 starts at 00:00, every later slot starts one minute after the previous slot's end, and
 * slot 8 is pinned to end at 23:59.
 */
package _04._03_programmation;

import _05._01_entree_technique.PanOnglet;

import galneNo.Couleur;

import _uiTools.DataModelPerso;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.JPanel;
import javax.swing.JSpinner;

import ressources2.CycleJournalierV4;
import ressources2.CycleJournalierV4.EnumerationProgrammation;
import ressources2.Ressource;

/**
 * 
 * @see ressources2.CycleJournalierV4
 */
public class TrancheHoraire extends JPanel implements PanOnglet {

	/**
	 * Set by setR; only majSpinForChange checks it for null, so setR must run before anything else
	 * reads it.
	 */
	CycleJournalierV4 r;
	Controleur C;
	/**
	 * Slot number given by init; the checks below treat 1 as the first slot and 8 as the last.
	 */
	int indice;
	/**
	 * Spinner bounds as GMT instants on 1 Jan 1970: max2 stays 23:59, while min starts at 00:00
	 * and initSpin moves it to one minute after the previous slot's end.
	 */
	Date max2, min;

	/**
	 * Constructor.
	 */
	public TrancheHoraire() {
		initComponents();

		// Clearing the calendar and forcing GMT makes the instant independent of the default zone,
		// so min is midnight GMT, which is 0 ms.
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
		cal.set(1970, 0, 1, 0, 0, 0);
		min = cal.getTime();

		cal.clear();
		cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
		// 23:59 GMT is 23 * 3600 + 59 * 60 = 86,340 s, or 86,340,000 ms.
		cal.set(1970, 0, 1, 23, 59, 0);
		max2 = cal.getTime();

		// constructorSpin reads min and max2, so it must run after both are set.
		constructorSpin(jSpinner2);

		// Stays hidden until reactualisePAN meets slot 8, where it takes the spinner's place.
		jTextField2.setVisible(false);
	}

	/**
	 * Basic initialization settings.
	 *
	 * @param indice
	 * @param C
	 */
	public void init(int indice, Controleur C) {
		this.C = C;
		this.indice = indice;
	}

	/**
	 * spinner constructor.
	 * 
	 * @param sp the spinner instance
	 */
	private void constructorSpin(JSpinner sp) {

		DataModelPerso persoSortie = new DataModelPerso(min, max2, Calendar.MINUTE);
		sp.setModel(persoSortie);

		// HH is the 24-hour field, so the last minute shows as 23:59.
		sp.setEditor(new JSpinner.DateEditor(sp, "HH:mm"));
	}

	/**
	 * Puts the stored end time into the spinner, clamped to [min, max2]. Example: the previous
	 * slot ends at 07:30, so min becomes 07:31; a stored 07:00 shows as 07:31 and 08:15 shows
	 * unchanged. setValue can fire jSpinner2StateChanged, so while the spinner is visible a
	 * clamped value is written back.
	 */
	private void initSpin(JSpinner sp) {

		//defines spinner MIN
		if (indice != 1) {
			Calendar cal = Calendar.getInstance();
			cal.clear();
			cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
			cal.set(1970, 0, 1, r.getHeureTranche(indice - 1), r.getMinuteTranche(indice - 1), 0);
			min = cal.getTime();
			// 60,000 ms is one minute, so a slot never starts on the minute in which the previous
			// one ends.
			min.setTime(min.getTime() + 60000);// plus une minute
		}

		//defines spinner MAX
		Calendar max = Calendar.getInstance();
		max.clear();
		max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));

		// The last time slot always ends at 11:59 PM.
		if (indice == 8) {
			r.setHeureTranche(indice, 23);
			r.setMinuteTranche(indice, 59);
		}
		int heure = r.getHeureTranche(indice);
		int minute = r.getMinuteTranche(indice);
		max.set(1970, 0, 1, heure, minute, 0);

		// All instants lie on the same GMT day, so millisecond order matches clock order.
		if (max.getTime().before(min)) {
			sp.setValue(min);
		} else if (max.getTime().after(max2)) {
			sp.setValue(max2);
		} else {
			sp.setValue(max.getTime());
		}
	}

	@Override
	public void reactualisePAN() {
		// Nothing is refreshed while the panel is hidden.
		if (this.isVisible()) {

			// The resource's own getIndice decides, not this panel's indice: at 8 or more every
			// control is disabled, and below 8 every control is enabled.
			if (r.getIndice() >= 8) {// tranches non validées ou dernières tranches (désactivent tout)
				absence.setEnabled(false);
				presence.setEnabled(false);
				confort.setEnabled(false);
				jSpinner2.setEnabled(false);
				jTextField1.setEnabled(false);
			} else {
				absence.setEnabled(true);
				presence.setEnabled(true);
				confort.setEnabled(true);
				jSpinner2.setEnabled(true);
				jTextField1.setEnabled(true);
			}

			// Slot 8 skips initSpin; its end time is shown as text instead.
			if (indice != 8) {
				initSpin(jSpinner2);
			}

			if (indice == 8) {// last time slot
				// Set 11:59 PM each time in case of manual change.
				r.setHeureTranche(indice, 23);
				r.setMinuteTranche(indice, 59);

				// Once the spinner is hidden, jSpinner2StateChanged ignores it, so no spinner
				// event can overwrite 23:59.
				jSpinner2.setVisible(false);
				jSpinner2.setEnabled(true);
				jTextField2.setVisible(true);
				jTextField2.setText(r.getHeureTranche(indice) + ":" + r.getMinuteTranche(indice));// "23:59"
			}

			// time-slot formatting
			if (indice == 1) {
				jTextField1.setText("00:00");
			} else {
				// Start time = previous end + 1 minute, computed through Calendar so the carry
				// works: 09:59 gives 10:00, and 23:59 wraps to 00:00.
				int heure = r.getHeureTranche(indice - 1);
				int minute = r.getMinuteTranche(indice - 1);

				// Plus une minute
				Calendar max = Calendar.getInstance();
				max.clear();
				max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));

				max.set(1970, 0, 1, heure, minute, 0);

				long time = max.getTimeInMillis();
				time = time + 60000; // one minute later
				max.setTimeInMillis(time);

				heure = max.get(Calendar.HOUR_OF_DAY);
				minute = max.get(Calendar.MINUTE);

				// Pads to two digits, so hour 7 and minute 5 show as 07:05.
				DecimalFormat df = new DecimalFormat("00");
				jTextField1.setText(df.format(heure) + ":" + df.format(minute));
			}

			// State of the time slot.
			EnumerationProgrammation etat = r.getEtatTranche(indice);
			if (etat != null) {
				switch (etat) {
					case NU:
						absence.setSelected(true);
						r.setEtatTranche(indice, EnumerationProgrammation.ABSENCE);

						// an unused slot becomes ABSENCE so that one button is always selected
						presence.setSelected(false);
						confort.setSelected(false);

						break;
					case ABSENCE:
						absence.setSelected(true);
						break;
					case PRESENCE:
						presence.setSelected(true);
						break;
					case CONFORT:
						confort.setSelected(true);
						break;
					default:
						break;
				}
			}
		}
	}

	@Override
	public void setR(Ressource r) {
		// Any other Ressource subtype throws ClassCastException here. reactualisePAN reads indice,
		// so init must run first.
		this.r = (CycleJournalierV4) r;// pan entier prend la bonne ressource
		reactualisePAN();
	}

	/**
	 * Reads the spinner's Date with a GMT calendar, the same zone used to build it, so 86,340,000
	 * ms gives hour 23 and minute 59 whatever the default zone. It stores the minute and then the
	 * hour for indice.
	 */
	private void majSpinForChange(JSpinner sp) {

		// minimal security
		if (r != null) {

			// reading the current spin
			Date d = (Date) sp.getValue();
			Calendar max = Calendar.getInstance();
			max.clear();
			max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
			max.setTime(d);

			int heure = max.get(Calendar.HOUR_OF_DAY);
			int minute = max.get(Calendar.MINUTE);
			max.set(1970, 0, 1, heure, minute, 0);// hours and minutes returned

			// said hours and minutes in the resource
			r.setMinuteTranche(indice, minute);
			r.setHeureTranche(indice, heure);

			// update the cyclePan
			C.cyclePan.update();
		}
	}

	// Variables declaration - do not modify
	private javax.swing.JRadioButton absence;
	private javax.swing.ButtonGroup buttonGroup1;
	private javax.swing.JRadioButton confort;
	private javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabel2;
	/**
	 * Edits the slot's end time; hidden for slot 8.
	 */
	private javax.swing.JSpinner jSpinner2;
	/**
	 * Read-only start time of the slot.
	 */
	private javax.swing.JTextField jTextField1;
	/**
	 * Read-only end time, shown only for slot 8.
	 */
	private javax.swing.JTextField jTextField2;
	private javax.swing.JRadioButton presence;
	// End of variables declaration

	private void initComponents() {

		buttonGroup1 = new javax.swing.ButtonGroup();
		jLabel1 = new javax.swing.JLabel();
		jLabel2 = new javax.swing.JLabel();
		absence = new javax.swing.JRadioButton();
		presence = new javax.swing.JRadioButton();
		confort = new javax.swing.JRadioButton();
		jSpinner2 = new javax.swing.JSpinner();
		jTextField1 = new javax.swing.JTextField();
		jTextField2 = new javax.swing.JTextField();

		setLayout(new GridBagLayout());

		// A missing key in this bundle throws MissingResourceException while the panel is being
		// built.
		ResourceBundle bundle = ResourceBundle.getBundle("_04/_03_programmation/traduction");

		jLabel1.setText(bundle.getString("DE"));
		// Row 0 is ordered by gridx: label at 1, start text at 2, label at 3, slot-8 end text at
		// 4, spinner at 5, state radios at 6 to 8. Fields 4 and 5 are never visible together.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 15, 0, 5);
		add(jLabel1, gridBagConstraints);

		jLabel2.setText(bundle.getString("À"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		add(jLabel2, gridBagConstraints);

		// All three radios share buttonGroup1, so at most one can be selected.
		buttonGroup1.add(absence);
		absence.setForeground(Couleur.ABSENCE);
		absence.setText(bundle.getString("ABSENCE"));
		absence.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				absenceActionPerformed(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 15, 0, 5);
		add(absence, gridBagConstraints);

		buttonGroup1.add(presence);
		presence.setForeground(Couleur.PRESENCE);
		presence.setText(bundle.getString("PRÉSENCE"));
		presence.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				presenceActionPerformed(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 15, 0, 5);
		add(presence, gridBagConstraints);

		buttonGroup1.add(confort);
		confort.setForeground(Couleur.CONFORT);
		confort.setText(bundle.getString("CONFORT"));
		confort.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				confortActionPerformed(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 15, 0, 5);
		add(confort, gridBagConstraints);

		jSpinner2.setMaximumSize(new Dimension(75, 23));
		jSpinner2.setMinimumSize(new Dimension(75, 23));
		jSpinner2.setPreferredSize(new Dimension(75, 23));
		// Every value change reaches jSpinner2StateChanged, including those made by initSpin.
		jSpinner2.addChangeListener(new javax.swing.event.ChangeListener() {
			@Override
			public void stateChanged(javax.swing.event.ChangeEvent evt) {
				jSpinner2StateChanged(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		add(jSpinner2, gridBagConstraints);

		jTextField1.setEditable(false);
		// Placeholder, replaced by reactualisePAN.
		jTextField1.setText("99:99");
		jTextField1.setMaximumSize(new java.awt.Dimension(45, 23));
		jTextField1.setMinimumSize(new java.awt.Dimension(45, 23));
		jTextField1.setPreferredSize(new java.awt.Dimension(45, 23));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
		add(jTextField1, gridBagConstraints);

		jTextField2.setEditable(false);
		jTextField2.setText("jTextField2");
		jTextField2.setMaximumSize(new java.awt.Dimension(75, 23));
		jTextField2.setMinimumSize(new java.awt.Dimension(75, 23));
		jTextField2.setPreferredSize(new java.awt.Dimension(75, 23));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
		add(jTextField2, gridBagConstraints);
	}

	private void jSpinner2StateChanged(javax.swing.event.ChangeEvent evt) {
		// A hidden spinner (slot 8) never writes back, which keeps 23:59 in the resource.
		if (jSpinner2.isVisible()) {
			majSpinForChange(jSpinner2);
		}
	}

	private void absenceActionPerformed(java.awt.event.ActionEvent evt) {
		boutonGroupe();
	}

	private void presenceActionPerformed(java.awt.event.ActionEvent evt) {
		boutonGroupe();
	}

	private void confortActionPerformed(java.awt.event.ActionEvent evt) {
		boutonGroupe();
	}

	/**
	 * The slot receives the modification of its type (according to the selected
	 * buttons).
	 *
	 */
	private void boutonGroupe() {

		// Checks absence, presence and confort in that order; NU is written only when none is
		// selected. After that, C.cyclePan is refreshed through reactualisePAN, whereas the
		// spinner path calls update.
		if (absence.isSelected()) {
			r.setEtatTranche(indice, EnumerationProgrammation.ABSENCE);
		} else if (presence.isSelected()) {
			r.setEtatTranche(indice, EnumerationProgrammation.PRESENCE);
		} else if (confort.isSelected()) {
			r.setEtatTranche(indice, EnumerationProgrammation.CONFORT);
		} else {
			r.setEtatTranche(indice, EnumerationProgrammation.NU);
		}

		// update the cyclePan
		C.cyclePan.reactualisePAN();
	}
}
