/*
 * Modal dialog that edits a temperature-lowering value and saves it as the raw integer argument of
 * a variable action. It matches ArgumentDegre except for its unit, temperatureHestiaAbaissement,
 * and its one-decimal summary. Construction builds the widgets and then hands the spinner to that
 * unit's model and editor. getDialog in the base class calls init, which records the action, the
 * codes and the tab and shows the spin value for raw 0. OK maps the spinner back to a raw int,
 * stores cible, action and argument, refreshes the tab and disposes, while Cancel only disposes.
 */
package _variableAction;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import _uiTools.SpinnerModelPerso;
import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.WindowConstants;

import ressources2.VariableActionV4;

public class ArgumentDegreAbaissement extends ArgumentDialogue {

	private ButtonGroup buttonGroup1;
	private JButton jButton1;
	private JButton jButton2;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JPanel jPanel1;
	private JPanel jPanel3;
	private JSpinner jSpinner1;
	/**
	 * Fixed by the constructor; maps raw arguments to spinner values and back.
	 */
	UNITE unit;

	/**
	 * Rebuilt from 0 by init and by each OK before being passed to setArg.
	 */
	int argument = 0;
	int cible;
	int action;
	VariableActionV4 variableAction;

	PanOnglet panOnglet;

	/**
	 * setUniteMesure needs the spinner and label that initComponents creates, so the two calls
	 * cannot be swapped; it also discards the placeholder model and label text set there.
	 */
	public ArgumentDegreAbaissement(final String texte) {
		super(texte);
		this.setTitle(ResourceBundle.getBundle("_variableAction/traduction").getString("VALEUR EN °C"));
		initComponents();
		unit = MainPrincipal.BANQUE_UNITE.temperatureHestiaAbaissement;
		setUniteMesure(unit, jSpinner1, jLabel2);

	}

	/**
	 * argument is zeroed, so the spinner always opens at the unit's spin value for raw 0.
	 */
	@Override
	public void init(VariableActionV4 variableAction, int cible, int action, PanOnglet panOnglet) {
		this.variableAction = variableAction;
		this.cible = cible;
		this.action = action;
		argument = 0;
		this.panOnglet = panOnglet;
		reactualisePAN();

	}

	private void reactualisePAN() {
		int value;
		// The raw value passes through Fonction.getBits(argument, 0, 32) before the unit turns it
		// into a display value.
		value = Fonction.getBits(argument, 0, 32);

		if (unit != null) {
			jSpinner1.setValue(unit.getValueForSpin(value));
		} else {
			jSpinner1.setValue(value);
		}

	}

	/**
	 * The decimal count picks the editor pattern: 0 gives ###0, 3 gives ###0.000, and anything
	 * outside 0 to 3 shows two decimals. The unit is used without a null check.
	 */
	public void setUniteMesure(UNITE unit, JSpinner sp, JLabel lab) {
		String symbole = unit.getSymbole();
		lab.setText(symbole);

		sp.setModel(new SpinnerModelPerso(unit));
		int virgule = (int) unit.getNbDecimale();
		switch (virgule) {
		case 0:
			sp.setEditor(new JSpinner.NumberEditor(sp, "###0"));
			break;
		case 1:
			sp.setEditor(new JSpinner.NumberEditor(sp, "###0.0"));
			break;
		case 2:
			sp.setEditor(new JSpinner.NumberEditor(sp, "###0.00"));
			break;
		case 3:
			sp.setEditor(new JSpinner.NumberEditor(sp, "###0.000"));
			break;
		default:
			sp.setEditor(new JSpinner.NumberEditor(sp, "###0.00"));
			break;
		}
	}

	@Override
	public String getResume(int arg, int cible) {
		double valeur;
		valeur = unit.getValueForSpin(arg);
		// Pattern 0.0 always prints one decimal, rounded half-even by DecimalFormat's default and
		// using the default locale's separator: 3.25 gives 3.2, and 7 gives 7.0 (7,0 under a
		// French locale).
		DecimalFormat df=new DecimalFormat("0.0");

		return s + df.format(valeur) + "°C";

	}

	/**
	 * Content-pane rows: caption 0, spinner panel 1, button panel 2. Inside the button panel both
	 * buttons sit in row 4, at columns 0 and 1. A missing bundle key or icon resource makes
	 * construction throw.
	 */
	private void initComponents() {

		buttonGroup1 = new ButtonGroup();
		jPanel3 = new JPanel();
		jButton1 = new JButton();
		jButton2 = new JButton();
		jLabel1 = new JLabel();
		jPanel1 = new JPanel();
		jSpinner1 = new JSpinner();
		jLabel2 = new JLabel();

		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		getContentPane().setLayout(new GridBagLayout());

		jPanel3.setMaximumSize(new Dimension(80, 25));
		jPanel3.setMinimumSize(new Dimension(80, 25));
		jPanel3.setPreferredSize(new Dimension(80, 25));
		jPanel3.setLayout(new GridBagLayout());

		jButton1.setIcon(new ImageIcon(getClass().getResource("/icones/general/ok_16.png")));
		ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
		jButton1.setText(bundle.getString("OK"));
		jButton1.setMaximumSize(new Dimension(90, 23));
		jButton1.setMinimumSize(new Dimension(90, 23));
		jButton1.setPreferredSize(new Dimension(90, 23));

		jButton1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jButton1ActionPerformed(evt);
			}
		});
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel3.add(jButton1, gridBagConstraints);

		jButton2.setIcon(new ImageIcon(getClass().getResource("/icones/general/annuler_16.png")));
		jButton2.setText(bundle.getString("ANNULER"));
		jButton2.setMaximumSize(new Dimension(90, 23));
		jButton2.setMinimumSize(new Dimension(90, 23));
		jButton2.setPreferredSize(new Dimension(90, 23));

		jButton2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jButton2ActionPerformed(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		jPanel3.add(jButton2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		getContentPane().add(jPanel3, gridBagConstraints);

		jLabel1.setText(bundle.getString("TEMPÉRATURE EN °C :"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 5, 0, 0);
		getContentPane().add(jLabel1, gridBagConstraints);

		jPanel1.setBackground(new Color(119, 119, 119));
		jPanel1.setMaximumSize(new Dimension(190, 50));
		jPanel1.setMinimumSize(new Dimension(190, 50));
		jPanel1.setPreferredSize(new Dimension(190, 50));
		jPanel1.setLayout(new GridBagLayout());

		// Temporary model, overwritten by setUniteMesure in the constructor.
		jSpinner1.setModel(new SpinnerNumberModel(1, 1, 100, 1));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		jPanel1.add(jSpinner1, gridBagConstraints);

		jLabel2.setText("jLabel2");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		jPanel1.add(jLabel2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		getContentPane().add(jPanel1, gridBagConstraints);

		pack();
	}

	/**
	 * Acts only once init has set a VariableActionV4; otherwise the click leaves the dialog open
	 * and changes nothing. The tab redraw comes after setArg so that it sees the stored values.
	 */
	private void jButton1ActionPerformed(ActionEvent evt) {
		if (variableAction != null) {
			variableAction.setCible(cible);
			variableAction.setAction(action);
			argument = 0;

			if (unit != null) {
				// Needs the model to hold a Double, because the cast throws ClassCastException on
				// anything else.
				double valeur = (double) jSpinner1.getValue();
				argument = unit.getValeurForParam(valeur);
			} else {
				Object valeurObjet = jSpinner1.getValue();
				// Reached only when unit is null: an Integer is stored as is, a Double is
				// truncated, and any other type stores 0.
				if (valeurObjet instanceof Integer) {
					Integer entier;
					entier = (int) ((int) jSpinner1.getValue());
					argument = Fonction.setBits(argument, 0, 32, entier);
				}
				else if (valeurObjet instanceof Double)  
				{
					Double reel;
					reel = ((Double) jSpinner1.getValue()).doubleValue();
					// After widening, the mask is the long -1L, so only the int cast narrows the
					// value, keeping the low 32 bits; 23.7 becomes 23.
					int value = (int) (reel.longValue() & 0xFFFFFFFF);
					argument = Fonction.setBits(argument, 0, 32, value);
				}
				else
				{
					argument = Fonction.setBits(argument, 0, 32, 0);
				}

			}
			variableAction.setArg(argument);
			panOnglet.reactualisePAN();
			this.dispose();

		}

	}

	/**
	 * Discards the edit: nothing is written to the action or the tab.
	 */
	private void jButton2ActionPerformed(ActionEvent evt) {
		this.dispose();

	}
}
