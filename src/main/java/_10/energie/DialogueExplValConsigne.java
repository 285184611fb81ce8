/*
 * Modal dialog that lets an operator edit one temperature setpoint and send it as a packed
 * command. The constructor builds the widgets, packs target, action and index range into
 * controlWord, and marks the chosen index in indices. It then loads the starting value into the
 * spinner. Each spinner change re-encodes the shown temperature into argument through the
 * temperature unit. OK hands the dialog to the live connection, and getDonneeUtile returns the
 * three words combined. The init flag stays true until construction ends, so envoie sends nothing
 * while the dialog is still being set up.
 */
package _10.energie;

import _10.exploitation.ComposantExploitation23;

import galneNo.Fonction;

import _uiTools.SpinnerModelPerso;
import _uiTools.UNITE;

import communication.Com;
import communication.Connexion;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DialogueExplValConsigne extends JDialog implements ComposantExploitation23
{
	/**
	 * Target, action and index range, written by Fonction.setBits with arguments 11/6, 7/4 and 0/4
	 * respectively, starting from 0.
	 */
	int controlWord = 0;
	/**
	 * Index mask: setIndice only calls setBit with true and nothing here clears a bit, so the
	 * constructor's single call leaves one index marked.
	 */
	int indices = 0;
	/**
	 * Encoded setpoint, rebuilt by prepareTemperature on each spinner change and stored through
	 * setArgument.
	 */
	int argument = 0;
	/**
	 * Raw setpoint given by the caller and read only by initTemperature; it must be non-null
	 * because intValue is called on it.
	 */
	Long value;
	boolean init = true;
	
	public DialogueExplValConsigne(String title, int target, int action, int index,
		int range, Long value)
	{
		// Modal is false here, but initComponents later calls setModal(true), so the dialog ends
		// up modal.
		super(FenetrePrincipale.getInstance(), false);
		initComponents();
		this.value = value;
		setCibleAction(target);
		setAction(action);
		setPlageIndice(range);
		setIndice(index);
		setTitle(title);
		// Must run after initComponents so that its SpinnerModelPerso replaces the placeholder
		// Long model before the dialog is shown.
		initTemperature();
		// Replaces the bundle's default label text with the caller's title.
		jLabel10.setText(title+" : ");
		pack();
		setLocationRelativeTo(FenetrePrincipale.getInstance());
		init = false;
	}

	private void initTemperature()
	{
		// Long.intValue keeps only the low 32 bits, so the setpoint must fit in an int before the
		// unit converts it for display.
		int intValue = value.intValue();
		UNITE unit = MainPrincipal.BANQUE_UNITE.temperatureHestia;
		valueTemp.setModel(new SpinnerModelPerso(unit));
		BigDecimal decimal = new BigDecimal(unit.getValueForSpin(intValue));
		// HALF_EVEN to one decimal: 21.25 becomes 21.2 and 21.75 becomes 21.8.
		decimal = decimal.setScale(1, RoundingMode.HALF_EVEN);// arrondi au dixième près
		// When this changes the spinner value, the change listener runs prepareTemperature, so
		// argument matches the shown value.
		valueTemp.setValue(decimal.doubleValue());
	}
	
	private void prepareTemperature()
	{
		// The cast relies on the SpinnerModelPerso installed by initTemperature yielding Double
		// values.
		Double l = (Double)valueTemp.getValue();
		UNITE unit = MainPrincipal.BANQUE_UNITE.temperatureHestia;
		int param = unit.getValeurForParam(l);
		int bits = 0;
        // setBits with 0 and 32 copies param into a fresh zero word before setArgument stores it.
        bits = Fonction.setBits(bits, 0, 32, param);
		setArgument(bits);
	}
	
	private void initComponents()
	{
		temp = new JPanel();
		jLabel10 = new JLabel();
		valueTemp = new JSpinner();
		jLabel13 = new JLabel();
		jPanel2 = new JPanel();
		jButton3 = new JButton();
		jButton4 = new JButton();
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setMinimumSize(new Dimension(100, 100));
		setModal(true);
		getContentPane().setLayout(new GridBagLayout());
		temp.setLayout(new GridBagLayout());
		ResourceBundle bundle = ResourceBundle.getBundle("_10/energie/traduction");
		jLabel10.setText(bundle.getString("CONSIGNE : "));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		temp.add(jLabel10, gridBagConstraints);
		// Placeholder model from 0 to 4294967295 in steps of 1; initTemperature swaps it out
		// before use.
		valueTemp.setModel(new SpinnerNumberModel(Long.valueOf(0), Long.valueOf(0), Long.valueOf(4294967295L), Long.valueOf(1)));
		valueTemp.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent evt)
			{
				valueTempStateChanged(evt);
			}
		});
		temp.add(valueTemp, new GridBagConstraints());
		jLabel13.setText("°C");
		temp.add(jLabel13, new GridBagConstraints());
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 10;
		gridBagConstraints.insets = new Insets(0, 20, 0, 20);
		getContentPane().add(temp, gridBagConstraints);
		jPanel2.setLayout(new GridBagLayout());
		jButton3.setIcon(new ImageIcon(getClass().getResource("/icones/general/ok_16.png")));
		jButton3.setText(bundle.getString("OK"));
		jButton3.setMaximumSize(new Dimension(90, 28));
		jButton3.setMinimumSize(new Dimension(90, 28));
		jButton3.setPreferredSize(new Dimension(90, 28));
		jButton3.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				jButton3ActionPerformed(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		jPanel2.add(jButton3, gridBagConstraints);
		jButton4.setIcon(new ImageIcon(getClass().getResource("/icones/general/annuler_16.png")));
		jButton4.setText(bundle.getString("ANNULER"));
		jButton4.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				jButton4ActionPerformed(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 1;
		jPanel2.add(jButton4, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 10;
		getContentPane().add(jPanel2, gridBagConstraints);
		pack();
	}

	private void valueTempStateChanged(ChangeEvent evt)
	{
		prepareTemperature();
	}

	private void jButton3ActionPerformed(ActionEvent evt)
	{
		// Sends but leaves the dialog open; only Cancel or closing the window disposes it.
		envoie();
	}

	private void jButton4ActionPerformed(ActionEvent evt)
	{
		this.dispose();
	}

	private JButton jButton3;
	private JButton jButton4;
	private JLabel jLabel10;
	private JLabel jLabel13;
	private JPanel jPanel2;
	private JPanel temp;
	private JSpinner valueTemp;

	private void envoie()
	{
		if(!init)
		{
			Com com = Connexion.com;
			// Sends only when a connection exists and is in exploitation mode; otherwise the
			// not-connected popup is shown and nothing is sent.
			if(com != null && com.isExploitation)
			{
				com.envoieVAExploitation(this);
			}
			else
			{
				Fonction.affichePOPupPasCO();
			}
		}
	}
	
	public void setCibleAction(int cibleAction)
	{
		controlWord = Fonction.setBits(controlWord, 11, 6, cibleAction);
	}

	public void setAction(int action)
	{
		controlWord = Fonction.setBits(controlWord, 7, 4, action);
	}

	public void setPlageIndice(int plageIndice)
	{
		controlWord = Fonction.setBits(controlWord, 0, 4, plageIndice);
	}

	public void setIndice(int indice)
	{
		indices = Fonction.setBit(indices, indice, true);
	}

	public void setArgument(int arg)
	{
		this.argument = Fonction.setBits(this.argument, 0, 32, arg);
	}
	
	@Override
	public byte [] getDonneeUtile() throws IOException
	{
		// Reflects whatever the setters last stored, so a spinner change after OK needs another OK
		// to be sent.
		return Fonction.getDonneeStatiqueVA(controlWord, indices, argument);
	}
}
