/*
 * Shows a TableGenSu in a scroll pane nested in two panels, as one tab created on first use. The
 * private constructor lays out the panels, then builds the table and stores it in the static
 * tableU field. actualiseOnglet swaps in a fresh table and refreshes the layout. The tab's size is
 * fixed at 1260 by 660 pixels.
 */
package _07._01.genSuper;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class GeneralSupervision extends OngletWithoutRessource{

    /**
     *
     *
     * Singleton
     */
    static GeneralSupervision instance = null;
    /**
     * Creates the instance on the first call and returns that same one afterwards; the null check
     * is not synchronized.
     */
    public static GeneralSupervision getInstance(){

	if (instance == null){
	    instance = new GeneralSupervision();

	}
	return instance;

    }

    /**
     * Public and static, so it always points at the table built most recently, by the constructor
     * or by actualiseOnglet.
     */
    public static TableGenSu tableU;


    private JPanel jPanel2;
    private JPanel jPanel3;


    private GeneralSupervision() {
	initComponents();
	tableU=new TableGenSu();

	jPanel3.add(new JScrollPane(tableU));

	init = false;
    }

    public ObjetCouple getObjetCouple() {
	return new ObjetCouple(6, 0);
    }


    public void actualiseOnglet(){
	// Removing first keeps the GridLayout(1, 0) panel to one cell. Revalidate and repaint are
	// needed because the children change after the panel is shown.
	jPanel3.removeAll();

	tableU=new TableGenSu();

	jPanel3.add(new JScrollPane(tableU));
	jPanel3.revalidate();
	jPanel3.repaint();

    }

    private void initComponents() {

	jPanel2 = new JPanel();
	jPanel3 = new JPanel();
	setMaximumSize(new Dimension(1260, 660));
	setMinimumSize(new Dimension(1260, 660));
	setPreferredSize(new Dimension(1260, 660));
	setLayout(new GridLayout(1, 1));
	jPanel2.setBorder(BorderFactory.createEmptyBorder(5, 1, 5, 5));
	jPanel2.setLayout(new GridBagLayout());
	jPanel3.setLayout(new GridLayout(1, 0));
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	gridBagConstraints.weightx = 1.0;
	gridBagConstraints.weighty = 1.0;
	jPanel2.add(jPanel3, gridBagConstraints);

	add(jPanel2);
    }


}
