/*
 * Panel for what a monitoring loop does when it is still open after the exit delay. A checkbox
 * allows monitoring anyway, a combo sets the number of alarms before automatic ejection, and an
 * AvancePAn holds the actions to run. setR stores the loop, reactualisePAN copies its values into
 * the three controls, and each control's handler writes its value straight back to the loop.
 */
package _03._03_boucle;

import _05._01_entree_technique.PanOnglet;

import _aide.EnumerationAide;

import _composants.AvancePAn;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ressources2.BoucleSurveillanceV4;
import ressources2.Ressource;

public class Ejection extends JPanel implements PanOnglet {

	BoucleSurveillanceV4 boucle;
	
	public Ejection() {
		initComponents();
		checkAutorisation.putClientProperty("JComponent.sizeVariant", "small");
		// The inner ActionOuverte panel gets the loop later, in reactualisePAN through getP().
		avancePAn.setP(new ActionOuverte());
		avancePAn.setMasquePossible(true);
		
		// Stored values skip 1: 0 means never, and each n from 2 to 15 is shown as n-1. The list
		// therefore reads never, then 1 to 14, and picking the entry shown as 3 stores 4. This
		// replaces the placeholder model set in initComponents.
		Integer[] tmp = {0,2,3,4,5,6,7,8,9,10,11,12,13,14,15};
		comboEjection.setModel(new DefaultComboBoxModel(tmp));
		comboEjection.setRenderer(new DefaultListCellRenderer(){
			static final long serialVersionUID = 1L;

			// 0 s'affiche "jamais", les autres valeurs décalées de un
			@Override
			public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				// sans sélection (-1) la valeur affichée est null
				if(value == null)return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				// The reference comparison matches because autoboxing 0 yields the cached Integer
				// instance, the same one held in the model array.
				if(value == (Integer)0)return super.getListCellRendererComponent(list, ResourceBundle.getBundle("_03/_03_boucle/traduction").getString("JAMAIS") , index, isSelected, cellHasFocus);
				return super.getListCellRendererComponent(list, ((Integer)value)-1 , index, isSelected, cellHasFocus);
			}			
		});
		// No item is selected until a loop is loaded, so the renderer receives null.
		comboEjection.setSelectedIndex(-1);
	}

	////// Interface //////
	@Override
	public void reactualisePAN() {
		if (boucle != null) {
			// Hands the same loop to the AvancePAn's inner panel so its actions edit this loop.
			avancePAn.getP().setR(boucle);
			// setSelected changes the checkbox without firing its ActionListener, so the loop is
			// not rewritten here; the combo's setSelectedItem does fire
			// comboEjectionActionPerformed, which stores the selected value back.
			checkAutorisation.setSelected(boucle.isAutorisationMiseEnsurv());
			comboEjection.setSelectedItem(boucle.getEjection());
		}
	}
	
	@Override
	public void setR(Ressource ressource) {
		this.boucle = (BoucleSurveillanceV4) ressource;
		this.reactualisePAN();
	}
	////// Fin interface

	

	private void initComponents() {
		checkAutorisation = new JCheckBox();
		labelNombreAlarmes = new JLabel();
		comboEjection = new JComboBox();
		avancePAn = new AvancePAn();

		//======== this ========
		setLayout(new GridBagLayout());

		//---- checkAutorisation ----
		ResourceBundle bundle = ResourceBundle.getBundle("_03/_03_boucle/traduction");

		checkAutorisation.setText(bundle.getString("AUTORISATION DE LA MISE EN SURVEILLANCE SI BOUCLE OUVERTE APRÉS LE DÉLAI DE SORTIE : "));
		checkAutorisation.setHorizontalTextPosition(SwingConstants.LEFT);
		checkAutorisation.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				checkAutorisationActionPerformed(e);
			}
		});
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(checkAutorisation, gridBagConstraints);

		//---- labelNombreAlarmes ----
		labelNombreAlarmes.setText(bundle.getString("NOMBRE D\'ALARMES AVANT ÉJECTION AUTOMATIQUE: "));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(labelNombreAlarmes, gridBagConstraints);

		//---- comboEjection ----
		comboEjection.setModel(new DefaultComboBoxModel(new String[] {
				"Item 1", "Item 2", "Item 3", "Item 4"
		}));
		comboEjection.setMaximumSize(new Dimension(100, 22));
		comboEjection.setMinimumSize(new Dimension(100, 22));
		comboEjection.setPreferredSize(new Dimension(100, 22));
		comboEjection.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				comboEjectionActionPerformed(e);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(comboEjection, gridBagConstraints);

		//---- avancePAn ----
		avancePAn.setAide(EnumerationAide.NULL);
		avancePAn.setMaximumSize(new Dimension(430, 100));
		avancePAn.setMinimumSize(new Dimension(430, 100));
		avancePAn.setPreferredSize(new Dimension(430, 100));
		avancePAn.setTitre(bundle.getString("ACTIONS SI BOUCLE OUVERTE APRÈS DÉLAI DE SORTIE"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		// gridwidth 0 is GridBagConstraints.REMAINDER, so this panel ends its row and spans the
		// remaining columns.
		gridBagConstraints.gridwidth = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(avancePAn, gridBagConstraints);
	}

	private void comboEjectionActionPerformed(ActionEvent e) {
		if (boucle != null) {
			// The selected Integer is the raw stored value, not the shifted number the renderer
			// shows.
			boucle.setEjection((Integer)comboEjection.getSelectedItem());
		}
	}

	private void checkAutorisationActionPerformed(ActionEvent e) {
		if (boucle != null) {
			boucle.setAutorisationMiseEnSurv(checkAutorisation.isSelected());
		}
	}

	private AvancePAn avancePAn;
	private JCheckBox checkAutorisation;
	private JComboBox comboEjection;
	private JLabel labelNombreAlarmes;
}
