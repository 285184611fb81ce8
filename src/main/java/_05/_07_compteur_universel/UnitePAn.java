/*
 * Edits a CompteurV4's unit, multiplier coefficient, reset mode and group coefficient, and
 * reshapes the widgets according to the counter's operating mode. reactualisePAN rebuilds the unit
 * list and the coefficient spinner for TEMPOREL, IMPULSIONNEL or DIRECT mode, turning the stored
 * integer coefficient into a decimal for display. coefStateChanged does the reverse conversion and
 * then refreshes the panel again. A unit change goes to the counter and then to the owning Onglet
 * through actualiseOnglet, while the reset and group widgets write straight to the counter. None
 * of this takes effect until setR has supplied a counter.
 */
package _05._07_compteur_universel;

import _05._01_entree_technique.PanOnglet;

import _composants.Onglet;

import java.math.BigDecimal;

import javax.swing.DefaultComboBoxModel;

import ressources2.CompteurV4;
import ressources2.Ressource;

public class UnitePAn extends javax.swing.JPanel implements PanOnglet
	{
	/**
	 * The counter being edited. It is null until setR is called, and each handler with a body
	 * checks it before writing.
	 */
	CompteurV4 r;
	/**
	 * The owning tab, told to refresh through actualiseOnglet whenever the unite combo box fires
	 * an action while a counter is set.
	 */
	Onglet p;
	/**
	 * Creates new form UnitePAn
	 */
	public UnitePAn(Onglet p)
		{
		initComponents();
		this.p=p;
                // The reset combo box is filled once here with the EnumRAZ constants and is not
                // rebuilt later, unlike the unit list.
                jComboBox1.setModel(new DefaultComboBoxModel<CompteurV4.EnumRAZ>(CompteurV4.EnumRAZ.values()));
		// This does nothing yet because r is null.
		reactualisePAN();
		}

	@Override
	public void reactualisePAN()
		{
		if(r!=null)
			{
                        // JComboBox.setSelectedItem notifies ActionListeners on every call. This
                        // therefore also runs jComboBox1ActionPerformed, which stores the same
                        // reset mode back into the counter.
                        jComboBox1.setSelectedItem(r.getRAZ());
			CompteurV4.EnumUnite unit=r.getUNITE();
			// The coefficient row starts hidden for SANS_UNITE_index in any mode; the mode
			// branches below can hide it in more cases.
			coefLab.setVisible(unit != CompteurV4.EnumUnite.SANS_UNITE_index);
			coef.setVisible(unit != CompteurV4.EnumUnite.SANS_UNITE_index);
			unite.setEnabled(true);
			if(r.getModeFonctionnement()==CompteurV4.EnumModeFonctionnement.TEMPOREL)
				{
				unite.setModel(new javax.swing.DefaultComboBoxModel<CompteurV4.EnumUnite>(CompteurV4.EnumUnite.getUnitTemporel()));
				coefLab.setText(java.util.ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("PUISSANCE DE L'ÉQUIPEMENT : "));
				// The stored coefficient is in tenths, so 1234 becomes about 123.4. The double
				// product can carry binary floating-point error, which rounding to one decimal
				// place removes before the value reaches the spinner.
				double tmp=r.getCoefMultiplicateur()*0.1;
				BigDecimal bg = new BigDecimal(tmp);
				bg = bg.setScale(1, BigDecimal.ROUND_HALF_EVEN);
				tmp = bg.doubleValue();
				// The range is 0 to 6553.5 in steps of 0.1, which maps to a stored integer of 0 to
				// 65535 through the ×10 in coefStateChanged.
				coef.setModel(new javax.swing.SpinnerNumberModel(tmp, 0d, 6553.5d, 0.1d));
				switch(unit)
					{
					case SANS_UNITE_index:
					case SANS_UNITE_seconde:
						symboleCoef.setText(java.util.ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString(""));break;
					case WH:
						symboleCoef.setText(java.util.ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("W"));break;
					case KWH:
						symboleCoef.setText(java.util.ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("KW"));break;
					default:
						// A unit outside the temporal cases is replaced by SANS_UNITE_seconde, and
						// the coefficient row is hidden. The replacement reaches the counter only
						// through the setSelectedItem call after the branches.
						unit=CompteurV4.EnumUnite.SANS_UNITE_seconde;
						coefLab.setVisible(false);
						coef.setVisible(false);
						symboleCoef.setText(java.util.ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString(""));
						break;
					}
				}
			else if(r.getModeFonctionnement()==CompteurV4.EnumModeFonctionnement.IMPULSIONNEL)
				{
				unite.setModel(new javax.swing.DefaultComboBoxModel<CompteurV4.EnumUnite>(CompteurV4.EnumUnite.getUnitNormal()));
				coefLab.setText(java.util.ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("VALEUR D'UNE IMPULSION : "));
				// The stored coefficient is in hundredths, so 250 is shown as 2.5. The range is 0
				// to 655.35 in steps of 0.01, again a stored integer of 0 to 65535.
				coef.setModel(new javax.swing.SpinnerNumberModel(r.getCoefMultiplicateur()/100d, 0d, 655.35d, 0.01d));
				switch(unit)
					{
					case SANS_UNITE_index:
					case SANS_UNITE_seconde:
						symboleCoef.setText(java.util.ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString(""));break;
					case WH:
						symboleCoef.setText(java.util.ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("WH"));break;
					case KWH:
						symboleCoef.setText(java.util.ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("KWH"));break;
					case CM3:
						symboleCoef.setText(java.util.ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("CM3"));break;
					case LITRE:
						symboleCoef.setText(java.util.ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("L"));break;
					case M3:
						symboleCoef.setText(java.util.ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("M3"));break;
					default:
						// A unit outside these cases is replaced by SANS_UNITE_index for the
						// selection made after the branches.
						unit=CompteurV4.EnumUnite.SANS_UNITE_index;
					}
				}
			else if(r.getModeFonctionnement()==CompteurV4.EnumModeFonctionnement.DIRECT)
				{
				// DIRECT mode has no coefficient, so the row is hidden and the local unit is left
				// as read from the counter.
				unite.setModel(new javax.swing.DefaultComboBoxModel<CompteurV4.EnumUnite>(CompteurV4.EnumUnite.getUnitDirecte()));
				coefLab.setVisible(false);
				coef.setVisible(false);
				symboleCoef.setText(java.util.ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString(""));
				}
			// setSelectedItem fires uniteActionPerformed. Whatever the combo box ends up
			// selecting, including a fallback chosen above, is written to the counter, and the
			// owning tab is asked to refresh.
			unite.setSelectedItem(unit);
                        // A stored group coefficient of 0 is shown as 1, the spinner's minimum.
                        if(r.getCoefForGroupe()==0)jSpinner1.setValue(1);
                        else jSpinner1.setValue(r.getCoefForGroupe());
			}
		}

	@Override
	public void setR(Ressource r)
		{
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

	uniteLabel = new javax.swing.JLabel();
	unite = new javax.swing.JComboBox<>();
	coef = new javax.swing.JSpinner();
	coefLab = new javax.swing.JLabel();
	symboleCoef = new javax.swing.JLabel();
	titreOffset = new javax.swing.JLabel();
	jComboBox1 = new javax.swing.JComboBox<>();
	jLabel1 = new javax.swing.JLabel();
	jSpinner1 = new javax.swing.JSpinner();

	setLayout(new java.awt.GridBagLayout());

	java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_05/_07_compteur_universel/traduction"); // NOI18N
	uniteLabel.setText(bundle.getString("UNITÉ : ")); // NOI18N
	java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	add(uniteLabel, gridBagConstraints);

	unite.addItemListener(new java.awt.event.ItemListener()
		{
		public void itemStateChanged(java.awt.event.ItemEvent evt)
			{
			uniteItemStateChanged(evt);
			}
		});
	unite.addActionListener(new java.awt.event.ActionListener()
		{
		public void actionPerformed(java.awt.event.ActionEvent evt)
			{
			uniteActionPerformed(evt);
			}
		});
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	add(unite, gridBagConstraints);

	coef.addChangeListener(new javax.swing.event.ChangeListener()
		{
		public void stateChanged(javax.swing.event.ChangeEvent evt)
			{
			coefStateChanged(evt);
			}
		});
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
	add(coef, gridBagConstraints);

	coefLab.setText(bundle.getString("COEFFICIENT MULTIPLICATEUR : ")); // NOI18N
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	add(coefLab, gridBagConstraints);

	symboleCoef.setText(bundle.getString("JLABEL1")); // NOI18N
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 1;
	add(symboleCoef, gridBagConstraints);

	titreOffset.setText(bundle.getString("REMISE À ZÉRO : ")); // NOI18N
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	add(titreOffset, gridBagConstraints);

	jComboBox1.addItemListener(new java.awt.event.ItemListener()
		{
		public void itemStateChanged(java.awt.event.ItemEvent evt)
			{
			jComboBox1ItemStateChanged(evt);
			}
		});
	jComboBox1.addActionListener(new java.awt.event.ActionListener()
		{
		public void actionPerformed(java.awt.event.ActionEvent evt)
			{
			jComboBox1ActionPerformed(evt);
			}
		});
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	add(jComboBox1, gridBagConstraints);

	jLabel1.setText(bundle.getString("<HTML>COEFFICIENT MULTIPLICATEUR <BR> POUR GROUPE DE COMPTEUR : ")); // NOI18N
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 3;
	add(jLabel1, gridBagConstraints);

	// The group coefficient accepts whole numbers from 1 to 1000.
	jSpinner1.setModel(new javax.swing.SpinnerNumberModel(1, 1, 1000, 1));
	jSpinner1.addChangeListener(new javax.swing.event.ChangeListener()
		{
		public void stateChanged(javax.swing.event.ChangeEvent evt)
			{
			jSpinner1StateChanged(evt);
			}
		});
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	add(jSpinner1, gridBagConstraints);
	}// </editor-fold>//GEN-END:initComponents

    private void uniteItemStateChanged(java.awt.event.ItemEvent evt)//GEN-FIRST:event_uniteItemStateChanged
	{//GEN-HEADEREND:event_uniteItemStateChanged
	}//GEN-LAST:event_uniteItemStateChanged

    private void uniteActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_uniteActionPerformed
	{//GEN-HEADEREND:event_uniteActionPerformed
	if(r!=null)
			{
			CompteurV4.EnumUnite mode=(CompteurV4.EnumUnite)unite.getSelectedItem();
			r.setUNITE(mode);
			// Lets the owning tab react to the new unit once the counter holds it.
			p.actualiseOnglet();
			}
	}//GEN-LAST:event_uniteActionPerformed

    private void coefStateChanged(javax.swing.event.ChangeEvent evt)//GEN-FIRST:event_coefStateChanged
	{//GEN-HEADEREND:event_coefStateChanged
	if(r!=null) {
		if(r.getModeFonctionnement()==CompteurV4.EnumModeFonctionnement.TEMPOREL)
			{
			// In TEMPOREL and IMPULSIONNEL mode the spinner model was built from doubles, so this
			// cast unboxes a Double. Multiplying by 10 and rounding undoes the display scaling, so
			// 123.4 is stored as 1234.
			double tmp=(double)coef.getValue();
			tmp*=10d;
			Long l=Math.round(tmp);
			int i=l.intValue();
			r.setCoefMultiplicateur(i);
			}
		else if(r.getModeFonctionnement()==CompteurV4.EnumModeFonctionnement.IMPULSIONNEL)
			{
			double tmp=(double)coef.getValue();
			// The product may not be exactly an integer in binary, for example 0.3 × 100, so
			// Math.round makes it the integer 30 rather than truncating.
			tmp*=100d;
			Long l=Math.round(tmp);
			int i=l.intValue();
			r.setCoefMultiplicateur(i);
			}
                // Reloads the panel from the counter so the display shows the value as stored
                // after rounding. This also rebuilds the coefficient spinner model.
                reactualisePAN();
	}
    }//GEN-LAST:event_coefStateChanged

    private void jComboBox1ItemStateChanged(java.awt.event.ItemEvent evt)//GEN-FIRST:event_jComboBox1ItemStateChanged
        {//GEN-HEADEREND:event_jComboBox1ItemStateChanged
        }//GEN-LAST:event_jComboBox1ItemStateChanged

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox1ActionPerformed
        {//GEN-HEADEREND:event_jComboBox1ActionPerformed
        if(r!=null)
			{
			CompteurV4.EnumRAZ mode=(CompteurV4.EnumRAZ)jComboBox1.getSelectedItem();
			// Stores the chosen reset mode. This also runs when reactualisePAN selects the stored
			// mode, writing the same value back.
			r.setRAZ(mode);
			}
        }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jSpinner1StateChanged(javax.swing.event.ChangeEvent evt)//GEN-FIRST:event_jSpinner1StateChanged
        {//GEN-HEADEREND:event_jSpinner1StateChanged
        if(r!=null)
            {
            Object o=jSpinner1.getValue();
            // Any non-Integer value is replaced by 1, the spinner's minimum.
            if(o instanceof Integer) r.setCoefForGroupe((Integer)o);
            else r.setCoefForGroupe(1);
            }
        }//GEN-LAST:event_jSpinner1StateChanged

	// Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JSpinner coef;
    private javax.swing.JLabel coefLab;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JSpinner jSpinner1;
    private javax.swing.JLabel symboleCoef;
    private javax.swing.JLabel titreOffset;
    private javax.swing.JComboBox unite;
    private javax.swing.JLabel uniteLabel;
	// End of variables declaration//GEN-END:variables
	}
