/*
 * Dialog for entering a variation percentage from 0 to 100 and storing it in the argument of a
 * VariableActionV4 through Fonction.setBits with 0 and 8. init binds the target, the cible and
 * action codes and the owning panel, then loads the cleared argument into the spinner. OK packs
 * the spinner value back, writes cible, action and argument to the variable, refreshes the panel
 * and closes. getResume reads the same field back into a localized summary chosen by the code
 * pair.
 */
package _variableAction;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import ressources2.VariableActionV4;

/**
 * Fenêtre permettant de saisir la variation en %
 */
@SuppressWarnings("serial")
public class ArgumentVariation extends ArgumentSortieUniverselleDialog {

	/**
	 * Packed argument holding the percentage; init resets it to 0 before each use.
	 */
	int argument = 0;
	int cible, action;
	VariableActionV4 v;
	PanOnglet p;

	/**
	 * The size variant is set after initComponents creates the spinner, and init runs last so its
	 * value lands in the final model.
	 */
	public ArgumentVariation(VariableActionV4 v, int cible, int action, PanOnglet p) {
		super("");
		this.setTitle(ResourceBundle.getBundle("_variableAction/traduction").getString("VARIATION"));
		initComponents();

		jSpinner1.putClientProperty("JComponent.sizeVariant", "small");

		init(v, cible, action, p);
	}

	@Override
	public void init(VariableActionV4 v, int cible, int action, PanOnglet p) {
		this.v = v;
		this.cible = cible;
		this.action = action;
		argument = 0;
		this.p = p;
		reactualisePAN();
	}

	private void reactualisePAN() {
		// Reads the field through Fonction.getBits with 0 and 8, the same arguments the OK handler
		// passes to setBits.
		int value = (int) (Fonction.getBits(argument, 0, 8));
		jSpinner1.setValue(value);
	}

	@Override
	public String getResume(int arg, int cible) {
		String ss;
		// Reads back the field the OK handler writes; pas is the percentage shown.
		int pas = (int) (Fonction.getBits(arg, 0, 8));

		// The cible compared is the parameter, while action is the field set by init; any pair
		// other than (1, 9), (1, 10) and (11, 0) yields an empty string.
		if (cible == 1 && action == 9) { // NON TEMPORISE
			ss = MessageFormat.format(
					ResourceBundle.getBundle("_variableAction/traduction").getString("NON TEMPORISÉE [VARIATION {0} %]"),
					new Object[] { pas });
		} else if (cible == 1 && action == 10) { // TEMPORISE
			ss = MessageFormat.format(
					ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPORISÉE [VARIATION {0} %]"),
					new Object[] { pas });
		} else if (cible == 11 && action == 0) {
			ss = MessageFormat.format(
					ResourceBundle.getBundle("_variableAction/traduction").getString("VARIATION {0} %"),
					new Object[] { pas });
		} else {
			ss = "";
		}
		return ss;
	}

	/**
	 * Construit les composants de la fenêtre.
	 */
	@SuppressWarnings("unchecked")
	private void initComponents() {
		// The content pane stacks the VARIATION label in row 0, the spinner panel in row 1 and the
		// OK and Cancel panel in row 2.
		buttonGroup1 = new ButtonGroup();
		jPanel3 = new JPanel();
		jButton1 = new JButton();
		jButton2 = new JButton();
		jLabel1 = new JLabel();
		jPanel1 = new JPanel();
		jSpinner1 = new JSpinner();
		jLabel2 = new JLabel();

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		getContentPane().setLayout(new GridBagLayout());

		jPanel3.setMaximumSize(new Dimension(80, 25));
		jPanel3.setMinimumSize(new Dimension(80, 25));
		jPanel3.setPreferredSize(new Dimension(80, 25));
		jPanel3.setLayout(new GridBagLayout());

		jButton1
				.setIcon(
						new ImageIcon(
								getClass().getResource(
										"/icones/general/ok_16.png"))); // NOI18N
		ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
		jButton1.setText(bundle.getString("OK")); // NOI18N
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

		jButton2
				.setIcon(
						new ImageIcon(
								getClass()
										.getResource(
												"/icones/general/annuler_16.png"))); // NOI18N
		jButton2.setText(bundle.getString("ANNULER")); // NOI18N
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
		gridBagConstraints.insets = new Insets(0, 5, 0, 0);
		getContentPane().add(jPanel3, gridBagConstraints);

		jLabel1.setText(bundle.getString("VARIATION : ")); // NOI18N
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 5, 0, 0);
		getContentPane().add(jLabel1, gridBagConstraints);

		jPanel1.setBackground(new Color(119, 119, 119));
		jPanel1.setMaximumSize(new Dimension(160, 50));
		jPanel1.setMinimumSize(new Dimension(160, 50));
		jPanel1.setPreferredSize(new Dimension(190, 50));
		jPanel1.setLayout(new GridBagLayout());

		// Integer model from 0 to 100 with default 50, so every value fits in 8 bits (at most
		// 255), and the OK handler can cast the value to Integer.
		jSpinner1.setModel(new SpinnerNumberModel(50, 0, 100, 1));

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		jPanel1.add(jSpinner1, gridBagConstraints);

		jLabel2.setText("%");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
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
	 * Does nothing when no variable is bound. Otherwise it writes cible and action, packs the
	 * spinner value into a fresh argument, stores it and refreshes the panel before disposing, so
	 * p must be non-null whenever v is.
	 */
	private void jButton1ActionPerformed(ActionEvent evt) {
		if (v != null) {
			v.setCible(cible);
			v.setAction(action);
			argument = 0;
			// Packs a value such as 75 into a zero argument; the cast to Integer depends on the
			// Integer model installed in initComponents.
			argument = Fonction.setBits(argument, 0, 8, ((Integer) jSpinner1.getValue()).intValue());
			v.setArg(argument);
			p.reactualisePAN();
			dispose();
		}
	}

	/**
	 * Cancel only closes; the variable keeps its previous cible, action and argument.
	 */
	private void jButton2ActionPerformed(ActionEvent evt) {
		dispose();
	}

	// Variables declaration - do not modify
	private ButtonGroup buttonGroup1;
	private JButton jButton1;
	private JButton jButton2;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JPanel jPanel1;
	private JPanel jPanel3;
	private JSpinner jSpinner1;
	// End of variables declaration

}
