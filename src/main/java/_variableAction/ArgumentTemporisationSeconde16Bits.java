/*
 * Dialog that edits a time delay stored as a count of seconds in the low 16-bit field of an
 * action's integer argument, using a date spinner shown as hh:mm:ss. init stores the target
 * action, resets the argument and builds the spinner, and must run before the dialog is used. Each
 * spinner change or focus loss converts the spinner's time back to seconds in argument through
 * setDuree. OK copies cible, action and argument into the VariableActionV4 and refreshes the
 * calling PanOnglet, while Cancel drops the edit. getResume formats an already stored argument for
 * display.
 */
package _variableAction;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import _uiTools.DataModelPerso;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;

import ressources2.VariableActionV4;

public class ArgumentTemporisationSeconde16Bits extends ArgumentDialogue {

	/**
	 * Duration in seconds, packed by setDuree and read back by the no-argument getters; init
	 * resets it to 0 each time.
	 */
	int argument;
	int cible;
	int action;
	Date maxTempo;
	/**
	 * Spinner bounds built by constructorDureeSpin; initDureeSpin compares against them, so it
	 * must run after.
	 */
	Date maxDuree;
	Date min;
	VariableActionV4 variableAction;
	PanOnglet panOnglet;

	public ArgumentTemporisationSeconde16Bits() {
		super("");
		setTitle(ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPORISATION"));
		initComponents();
	}

	/**
	 * Because argument is reset to 0 here, the spinner always opens at the minimum of 00:00:02,
	 * not at the value already held by variableAction.
	 */
	public void init(VariableActionV4 variableAction, int cible, int action, PanOnglet panOnglet) {
		this.variableAction = variableAction;
		this.cible = cible;
		this.action = action;
		this.argument = 0;
		this.panOnglet = panOnglet;
		reactualisePAN();
	}

	/**
	 * Bounds are built first because initDureeSpin clamps against min and maxDuree.
	 */
	private void reactualisePAN() {
		constructorDureeSpin(spinDuree);
		initDureeSpin(spinDuree);
	}

	/**
	 * The upper bound is 18:12:15, that is 18*3600 + 12*60 + 15 = 65535 seconds, the largest value
	 * 16 bits hold. Every Date is set on the epoch day in GMT, so the instant carries only the
	 * time of day.
	 */
	private void constructorDureeSpin(JSpinner spin) {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
		cal.set(1970, 0, 1, getDureeHeureMax(), getDureeMinuteMax(), getDureeSecondeMax());

		maxDuree = cal.getTime();

		cal.clear();
		cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
		cal.set(1970, 0, 1, 0, 0, 2);

		min = cal.getTime();
		DataModelPerso persoSortie = new DataModelPerso(min, maxDuree, Calendar.SECOND);
		spin.setModel(persoSortie);
		// HH is the 0-23 hour pattern, which reaches the 18-hour maximum.
		spin.setEditor(new JSpinner.DateEditor(spin, "HH:mm:ss"));
	}

	/**
	 * Builds a Date from the current argument and clamps it into [min, maxDuree] before showing
	 * it.
	 */
	private void initDureeSpin(JSpinner spin) {
		Calendar max = Calendar.getInstance();
		max.clear();
		max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
		// Arguments are evaluated left to right, so hour and minute are read before
		// getDureeSeconde may rewrite argument; the rewrite keeps them anyway.
		max.set(1970, 0, 1, this.getDureeHeure(), this.getDureeMinute(), this.getDureeSeconde());

		if (max.getTime().before(min)) {
			spin.setValue(min);
		} else if (max.getTime().after(maxDuree)) {
			spin.setValue(maxDuree);
		} else {
			spin.setValue(max.getTime());
		}
	}

	/**
	 * Cible 28 selects the surveillance text; any other cible uses the running-time text. It reads
	 * the passed value, not the field, so a zero seconds part is shown as 0 and nothing is
	 * rewritten.
	 */
	public String getResume(int arg, int cible) {
		String resume;
		if (cible == 28) {
			resume = MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString("EN SURVEILLANCE [ TEMPS AVANT ENCLENCHEMENT : {0}H {1}MN {2}S]"), getDureeHeure(arg), getDureeMinute(arg), getDureeSeconde(arg));
		} else {
			resume = MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPO .[ DURÉE DE FONCT. : {0}H {1}MN {2}S]"), getDureeHeure(arg), getDureeMinute(arg), getDureeSeconde(arg));
		}
		return resume;
	}

	/**
	 * Example: 3725 seconds gives 3725 / 3600 = 1 hour, 3725 % 3600 = 125, 125 / 60 = 2 minutes,
	 * 125 % 60 = 5 seconds.
	 */
	public int getDureeHeure(int arg) {
		int val = Fonction.getBits(arg, 0, 16);
		return val / 3600;
	}

	public int getDureeMinute(int arg) {
		int val = Fonction.getBits(arg, 0, 16);
		val = val % 3600;
		return val / 60;
	}

	public int getDureeSeconde(int arg) {
		int val = Fonction.getBits(arg, 0, 16);
		val = val % 3600;
		val = val % 60;
		return val;
	}

	/**
	 * The calendar uses GMT, the same zone the spinner dates were built in, so HOUR_OF_DAY, MINUTE
	 * and SECOND return the values that were set.
	 */
	private void majDureeSpinForChange(JSpinner spin) {
		Date date = (Date) spin.getValue();
		Calendar max = Calendar.getInstance();
		max.clear();
		max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
		max.setTime(date);

		int heure = max.get(Calendar.HOUR_OF_DAY);
		int minute = max.get(Calendar.MINUTE);
		int seconde = max.get(Calendar.SECOND);

		setDuree(heure, minute, seconde);
	}

	/**
	 * Together with the two methods below this gives the 65535-second limit.
	 */
	public int getDureeHeureMax() {
		return 18;
	}

	public int getDureeMinuteMax() {
		return 12;
	}

	public int getDureeSecondeMax() {
		return 15;
	}

	public int getDureeHeure() {
		int val = Fonction.getBits(argument, 0, 16);
		return val / 3600;
	}

	public int getDureeMinute() {
		int val = Fonction.getBits(argument, 0, 16);
		val = val % 3600;
		return val / 60;
	}

	/**
	 * Side effect: a zero seconds part makes this rewrite argument with 2 seconds and recurse
	 * once, which then returns 2; e.g. 01:05:00 becomes 01:05:02.
	 */
	public int getDureeSeconde() {
		int val = Fonction.getBits(argument, 0, 16);
		val = val % 3600;
		val = val % 60;
		if (val == 0) {
			setDuree(getDureeHeure(), getDureeMinute(), 2);
			return getDureeSeconde();
		}
		return val;
	}

	/**
	 * argument is cleared first, so only the duration field is kept. Example: 1, 2, 5 gives 3600 +
	 * 120 + 5 = 3725.
	 */
	public void setDuree(int heure, int minute, int seconde) {
		int value = 0;
		value = heure * 3600 + minute * 60 + seconde;
		argument = 0;
		argument = Fonction.setBits(argument, 0, 16, value);
	}

	private void initComponents() {
		GridBagConstraints gridBagConstraints;

		buttonGroup1 = new ButtonGroup();
		buttonGroup2 = new ButtonGroup();
		jPanel2 = new JPanel();
		spinDuree = new JSpinner();
		jLabel6 = new JLabel();
		jPanel3 = new JPanel();
		jButton1 = new JButton();
		jPanel4 = new JPanel();
		jButton2 = new JButton();

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		getContentPane().setLayout(new GridBagLayout());

		jPanel2.setBackground(new java.awt.Color(119, 119, 119));
		jPanel2.setMaximumSize(new java.awt.Dimension(280, 60));
		jPanel2.setMinimumSize(new java.awt.Dimension(280, 60));
		jPanel2.setPreferredSize(new java.awt.Dimension(280, 60));
		jPanel2.setLayout(new GridBagLayout());

		spinDuree.setMaximumSize(new java.awt.Dimension(80, 23));
		spinDuree.setMinimumSize(new java.awt.Dimension(80, 23));
		spinDuree.setPreferredSize(new java.awt.Dimension(80, 23));
		// Change and focus-loss events both send the spinner value back into argument.
		spinDuree.addChangeListener(new javax.swing.event.ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent evt) {
				spinDureeStateChanged(evt);
			}
		});
		spinDuree.addFocusListener(new java.awt.event.FocusAdapter() {

			@Override
			public void focusLost(java.awt.event.FocusEvent evt) {
				spinDureeFocusLost(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 0);
		jPanel2.add(spinDuree, gridBagConstraints);

		jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabel6.setText("[hh:mm:ss]");
		jLabel6.setMaximumSize(new java.awt.Dimension(65, 16));
		jLabel6.setMinimumSize(new java.awt.Dimension(65, 16));
		jLabel6.setPreferredSize(new java.awt.Dimension(65, 16));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel2.add(jLabel6, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
		getContentPane().add(jPanel2, gridBagConstraints);

		jPanel3.setMaximumSize(new java.awt.Dimension(140, 25));
		jPanel3.setMinimumSize(new java.awt.Dimension(140, 25));
		jPanel3.setPreferredSize(new java.awt.Dimension(140, 25));
		jPanel3.setLayout(new GridBagLayout());

		jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/ok_16.png")));
		ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
		jButton1.setText(bundle.getString("OK"));
		jButton1.setMaximumSize(new java.awt.Dimension(90, 23));
		jButton1.setMinimumSize(new java.awt.Dimension(90, 23));
		jButton1.setPreferredSize(new java.awt.Dimension(90, 23));
		jButton1.addActionListener(new java.awt.event.ActionListener() {

			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton1ActionPerformed(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel3.add(jButton1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 0);
		getContentPane().add(jPanel3, gridBagConstraints);

		jPanel4.setMaximumSize(new java.awt.Dimension(140, 25));
		jPanel4.setMinimumSize(new java.awt.Dimension(140, 25));
		jPanel4.setPreferredSize(new java.awt.Dimension(140, 25));
		jPanel4.setLayout(new GridBagLayout());

		jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/annuler_16.png")));
		jButton2.setText(bundle.getString("ANNULER"));
		jButton2.setMaximumSize(new java.awt.Dimension(90, 23));
		jButton2.setMinimumSize(new java.awt.Dimension(90, 23));
		jButton2.setPreferredSize(new java.awt.Dimension(90, 23));
		jButton2.addActionListener(new java.awt.event.ActionListener() {

			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton2ActionPerformed(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		jPanel4.add(jButton2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 5);
		getContentPane().add(jPanel4, gridBagConstraints);

		pack();
	}

	private void spinDureeStateChanged(ChangeEvent evt) {
		majDureeSpinForChange(spinDuree);
	}

	/**
	 * When variableAction is null nothing is written and the dialog stays open.
	 */
	private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {

		if (variableAction != null) {
			variableAction.setCible(cible);
			variableAction.setAction(action);
			variableAction.setArg(argument);
			panOnglet.reactualisePAN();
			dispose();
		}

	}

	/**
	 * Closes without writing argument into variableAction.
	 */
	private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
		dispose();
	}

	private void spinDureeFocusLost(java.awt.event.FocusEvent evt) {
		majDureeSpinForChange(spinDuree);
	}

	private ButtonGroup buttonGroup1;
	private ButtonGroup buttonGroup2;
	private JButton jButton1;
	private JButton jButton2;
	private JLabel jLabel6;
	private JPanel jPanel2;
	private JPanel jPanel3;
	private JPanel jPanel4;
	private JSpinner spinDuree;
}
