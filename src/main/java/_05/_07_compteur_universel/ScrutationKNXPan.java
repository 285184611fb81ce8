/*
 * Edits a CompteurV4's KNX scrutation setting: a checkbox holds the on/off flag, and three
 * spinners hold the principal, median and secondary address parts. Nothing is read or written
 * until setR supplies the counter. setR then calls reactualisePAN, which copies the counter's
 * values into the widgets and greys out the address row when the flag is off. Each widget's
 * listener writes straight back to the counter. The checkbox handler also switches the address row
 * on or off through active.
 */
package _05._07_compteur_universel;

import _05._01_entree_technique.PanOnglet;

import ressources2.CompteurV4;
import ressources2.Ressource;

public class ScrutationKNXPan extends javax.swing.JPanel implements PanOnglet
	{
	/**
	 * The counter being edited. It is null until setR is called, and reactualisePAN and every
	 * handler do nothing while it is null.
	 */
	CompteurV4 r;
	/**
	 * Creates new form ScrutationKNXPan
	 */
	public ScrutationKNXPan()
		{
		initComponents();
		// r is still null here, so this call changes nothing; the real first load happens in setR.
		reactualisePAN();
		}

    /**
     * Enables or greys out the address label and its three spinners together. The checkbox itself
     * is left enabled so the flag can always be turned back on.
     */
    public void active(boolean b)
        {
        add_1_label.setEnabled(b);
        add_1_1.setEnabled(b);
        add_1_2.setEnabled(b);
        add_1_3.setEnabled(b);
        }

	@Override
	public void reactualisePAN()
		{
		if(r!=null)
			{
                        jCheckBox1.setSelected(r.isScrutationKNX());
                        // The enabled state is set here explicitly because setSelected on a
                        // checkbox does not fire its ActionListener, so jCheckBox1ActionPerformed
                        // will not run during a refresh.
                        active(r.isScrutationKNX());
                        // Setting a spinner to a value that differs from its current one fires its
                        // ChangeListener. That listener writes the same value back into the
                        // counter through the matching setter.
                        add_1_1.setValue(r.getAddEIBPrincipale());
                        add_1_2.setValue(r.getAddEIBMedian());
                        add_1_3.setValue(r.getAddEIBSecondaire());
		    }
		}

	@Override
	public void setR(Ressource r)
		{
		// Throws ClassCastException if the resource is not a CompteurV4.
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

	add_1_label = new javax.swing.JLabel();
	add_1_1 = new javax.swing.JSpinner();
	add_1_2 = new javax.swing.JSpinner();
	add_1_3 = new javax.swing.JSpinner();
	jCheckBox1 = new javax.swing.JCheckBox();

	setLayout(new java.awt.GridBagLayout());

	java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_05/_07_compteur_universel/traduction"); // NOI18N
	add_1_label.setText(bundle.getString("ADRESSE DE LECTURE : ")); // NOI18N
	java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.insets = new java.awt.Insets(5, 2, 0, 0);
	add(add_1_label, gridBagConstraints);

	// The principal part accepts whole numbers from 0 to 31, starting at 0.
	add_1_1.setModel(new javax.swing.SpinnerNumberModel(0, 0, 31, 1));
	add_1_1.addChangeListener(new javax.swing.event.ChangeListener()
		{
		public void stateChanged(javax.swing.event.ChangeEvent evt)
			{
			add_1_1StateChanged(evt);
			}
		});
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
	add(add_1_1, gridBagConstraints);

	// The median part accepts whole numbers from 0 to 7.
	add_1_2.setModel(new javax.swing.SpinnerNumberModel(0, 0, 7, 1));
	add_1_2.addChangeListener(new javax.swing.event.ChangeListener()
		{
		public void stateChanged(javax.swing.event.ChangeEvent evt)
			{
			add_1_2StateChanged(evt);
			}
		});
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
	add(add_1_2, gridBagConstraints);

	// The secondary part accepts whole numbers from 0 to 255.
	add_1_3.setModel(new javax.swing.SpinnerNumberModel(0, 0, 255, 1));
	add_1_3.addChangeListener(new javax.swing.event.ChangeListener()
		{
		public void stateChanged(javax.swing.event.ChangeEvent evt)
			{
			add_1_3StateChanged(evt);
			}
		});
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
	add(add_1_3, gridBagConstraints);

	jCheckBox1.setText(bundle.getString("ACTIVER SCRUTATION KNX")); // NOI18N
	jCheckBox1.addActionListener(new java.awt.event.ActionListener()
		{
		public void actionPerformed(java.awt.event.ActionEvent evt)
			{
			jCheckBox1ActionPerformed(evt);
			}
		});
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridwidth = 2;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	add(jCheckBox1, gridBagConstraints);
	}// </editor-fold>//GEN-END:initComponents

    private void add_1_1StateChanged(javax.swing.event.ChangeEvent evt)//GEN-FIRST:event_add_1_1StateChanged
	{//GEN-HEADEREND:event_add_1_1StateChanged
	// The number model holds Integer values, so the cast holds. The value is pushed to the counter
	// on every change, including changes made by reactualisePAN.
	if(r!=null) r.setAddEIBPrincipale((Integer)add_1_1.getValue());
	}//GEN-LAST:event_add_1_1StateChanged

    private void add_1_2StateChanged(javax.swing.event.ChangeEvent evt)//GEN-FIRST:event_add_1_2StateChanged
	{//GEN-HEADEREND:event_add_1_2StateChanged
	if(r!=null) r.setAddEIBMedian((Integer)add_1_2.getValue());
	}//GEN-LAST:event_add_1_2StateChanged

    private void add_1_3StateChanged(javax.swing.event.ChangeEvent evt)//GEN-FIRST:event_add_1_3StateChanged
	{//GEN-HEADEREND:event_add_1_3StateChanged
	if(r!=null) r.setAddEIBSecondaire((Integer)add_1_3.getValue());
	}//GEN-LAST:event_add_1_3StateChanged

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jCheckBox1ActionPerformed
	{//GEN-HEADEREND:event_jCheckBox1ActionPerformed
	if(r!=null)
            {
            // Stores the flag first, then makes the address row editable or not to match it.
            r.setScrutationKNX(jCheckBox1.isSelected());
            active(jCheckBox1.isSelected());
            }
	}//GEN-LAST:event_jCheckBox1ActionPerformed

	// Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JSpinner add_1_1;
    private javax.swing.JSpinner add_1_2;
    private javax.swing.JSpinner add_1_3;
    private javax.swing.JLabel add_1_label;
    private javax.swing.JCheckBox jCheckBox1;
	// End of variables declaration//GEN-END:variables
	}
