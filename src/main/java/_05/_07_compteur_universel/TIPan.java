/*
 * Edits two whole-number settings of a CompteurV4, the power-factor percentage and the TI voltage,
 * each in its own spinner. setR stores the counter and calls reactualisePAN to load both values.
 * After that, each spinner's ChangeListener writes its value straight back to the counter, and
 * nothing is written while no counter is set.
 */
package _05._07_compteur_universel;

import _05._01_entree_technique.PanOnglet;

import ressources2.CompteurV4;
import ressources2.Ressource;

public class TIPan extends javax.swing.JPanel implements PanOnglet
	{
	/**
	 * The counter being edited. It is null until setR is called, and both handlers skip their
	 * write while it is null.
	 */
	CompteurV4 r;
	/**
	 * Creates new form TIPan
	 */
	public TIPan()
		{
		initComponents();
		// This does nothing at construction because r is still null.
		reactualisePAN();
		}

	@Override
	public void reactualisePAN()
		{
		if(r!=null)
			{
			// Changing a spinner's value here fires its ChangeListener, so the loaded value is
			// immediately written back to the counter through the same setter.
			tension.setValue(r.getTensionTI());
			puissance.setValue(r.getFacteurPuissance());
			}
		}

	@Override
	public void setR(Ressource r)
		{
		// Throws ClassCastException for any resource that is not a CompteurV4.
		this.r=(CompteurV4)r;
		reactualisePAN();
		}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	@SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
private void initComponents()
	{

	fact = new javax.swing.JLabel();
	tension = new javax.swing.JSpinner();
	puissance = new javax.swing.JSpinner();
	puis = new javax.swing.JLabel();

	setLayout(new java.awt.GridBagLayout());

	java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_05/_07_compteur_universel/traduction"); // NOI18N
	// The label field named fact carries the power-factor text and sits in row 0 beside the
	// puissance spinner. puis carries the voltage text and sits in row 1 beside tension.
	fact.setText(bundle.getString("FACTEUR DE PUISSANCE (%) : ")); // NOI18N
	java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	add(fact, gridBagConstraints);

	// The voltage spinner accepts whole volts from 0 to 511.
	tension.setModel(new javax.swing.SpinnerNumberModel(0, 0, 511, 1));
	tension.addChangeListener(new javax.swing.event.ChangeListener()
		{
		public void stateChanged(javax.swing.event.ChangeEvent evt)
			{
			tensionStateChanged(evt);
			}
		});
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	add(tension, gridBagConstraints);

	// The power factor is a whole percentage from 0 to 100.
	puissance.setModel(new javax.swing.SpinnerNumberModel(0, 0, 100, 1));
	puissance.addChangeListener(new javax.swing.event.ChangeListener()
		{
		public void stateChanged(javax.swing.event.ChangeEvent evt)
			{
			puissanceStateChanged(evt);
			}
		});
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	add(puissance, gridBagConstraints);

	puis.setText(bundle.getString("TENSION POUR TI LEM (V) : ")); // NOI18N
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	add(puis, gridBagConstraints);
	}// </editor-fold>//GEN-END:initComponents

    private void tensionStateChanged(javax.swing.event.ChangeEvent evt)//GEN-FIRST:event_tensionStateChanged
	{//GEN-HEADEREND:event_tensionStateChanged
	// Both number models hold Integer values, so the casts in these two handlers hold.
	if(r!=null)r.setTensionTI((Integer)tension.getValue());
	}//GEN-LAST:event_tensionStateChanged

    private void puissanceStateChanged(javax.swing.event.ChangeEvent evt)//GEN-FIRST:event_puissanceStateChanged
	{//GEN-HEADEREND:event_puissanceStateChanged
	if(r!=null)r.setFacteurPuissance((Integer)puissance.getValue());
	}//GEN-LAST:event_puissanceStateChanged

	// Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel fact;
    private javax.swing.JLabel puis;
    private javax.swing.JSpinner puissance;
    private javax.swing.JSpinner tension;
	// End of variables declaration//GEN-END:variables
	}
