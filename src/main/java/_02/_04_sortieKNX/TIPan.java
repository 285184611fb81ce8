package _02._04_sortieKNX;

import java.util.ResourceBundle;

import ressources2.Ressource;
import ressources2.SortieEIBTI;

/**
 * Tab panel that edits one KNX tele-information phase output (SortieEIBTI). It is HeurePan's
 * screen, which edits the output's word through a VueSortieEIBHeure, without the ECRITURE flag (a
 * TI output has none) and with the DELTA spinner (bits 16-21) instead.
 */
public class TIPan extends HeurePan
{
	/**
	 * The edited output, for the delta; null until setR gets a non-null resource.
	 */
	SortieEIBTI ti;
	
    private javax.swing.JSpinner delta;
    private javax.swing.JLabel deltaLAB;
	
	public TIPan() 
	{
		// A TI output has no ECRITURE flag.
		ecriture.getParent().remove(ecriture);
		initComponents();
	}
	
	@Override
	public void reactualisePAN() 
	{
		super.reactualisePAN();
		if(ti!=null)
			delta.setValue(ti.getDelta());
	}
	 
	@Override
	public void active(boolean b)
	{
		super.active(b);
		delta.setEnabled(b);
	}
	
	@Override
	public void setR(Ressource r)
	{
		// A null resource is ignored and the previous one stays bound. Any other type than
		// SortieEIBTI throws ClassCastException.
		if(r!=null)
		{
			ti = (SortieEIBTI) r;
			this.r = new VueSortieEIBHeure(ti);
			reactualisePAN();
		}
	}
	
	
	private void initComponents() 
	{
        delta = new javax.swing.JSpinner();
        deltaLAB = new javax.swing.JLabel();
        
        ResourceBundle bundle =  ResourceBundle.getBundle("_02/_04_sortieKNX/traduction");
        
        deltaLAB.setText(bundle.getString("DELTA : "));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(deltaLAB, gridBagConstraints);

        delta.setModel(new javax.swing.SpinnerNumberModel(0, 0, 63, 1));
        delta.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                deltaStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(delta, gridBagConstraints);
    }

    private void deltaStateChanged(javax.swing.event.ChangeEvent evt) 
    {
    	if(ti!=null)
    		ti.setDelta((Integer) delta.getValue());
    }
}
