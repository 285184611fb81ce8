/*
 * Builds one Swing panel that shows thirty-six child panels in three columns: twenty ExplEntreeTor
 * panels numbered 0 to 19, thirteen ExplEntreeAnal panels numbered 0 to 12, then an
 * ExplEntreeGirouette, an ExplEntreeCellule and an ExplEntreeBatterie. The constructor creates and
 * places every child through initComponents, so the grid is complete as soon as an instance
 * exists. getInstance keeps one shared instance in a static field, created on first call. A
 * refresh comes in through actualiseOnglet or actualise and is passed to each direct child that
 * implements the matching interface, in the order the children were added, followed by a repaint.
 */
package _10.filaire;

import _10.exploitation.Actualise;
import _10.exploitationCom.ActualiseOnglet;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Both refresh entry points go through the container's own child list, so adding a panel in
 * initComponents is enough for it to be refreshed, provided it implements Actualise or
 * ActualiseOnglet.
 */
public class ExplEntreeFilaireAll extends OngletWithoutRessource implements Actualise {

	// singleton
	static ExplEntreeFilaireAll instance;
	
	/**
	 * Every instance, whether built here or through getInstance, gets its own full set of child
	 * panels, because the whole grid is created in the constructor.
	 */
	public ExplEntreeFilaireAll() {
		initComponents();
	}
	
	/**
	 * Lazy creation: the first call builds the panel and stores it, and every later call returns
	 * that same object, so all callers share one component tree and its refresh state.
	 */
	public static ExplEntreeFilaireAll getInstance() {
		if (instance==null) {
			instance = new ExplEntreeFilaireAll();
			return instance;
		} else {
			return instance;
		}
	}
	
	@Override
	public ObjetCouple getObjetCouple() {
		// Callers of this override always receive null, so any caller must handle a null
		// ObjetCouple for this tab.
		return null;
	}

	/**
	 * Tab-level refresh: direct children that implement ActualiseOnglet get their tab refresh
	 * first, then actualise runs the ordinary refresh pass over the same children.
	 */
	@Override
	public void actualiseOnglet() {
		// Only direct children are visited, not panels nested inside them; each child passes the
		// call further down itself if it needs to.
		for (int i = 0; i<this.getComponentCount();i++) {
			// A child that implements both ActualiseOnglet and Actualise is called twice in one
			// tab refresh: once here and again in the actualise pass below.
			if(this.getComponent(i) instanceof ActualiseOnglet) ((ActualiseOnglet) this.getComponent(i)).actualiseOnglet();
		}
		// This comes after the loop so that children have finished their tab refresh before their
		// regular refresh and the repaint.
		actualise();
		
	}
	
	/**
	 * Ordinary refresh: each direct child that implements Actualise updates itself in the order it
	 * was added, which runs Tor 0 to 19, then Anal 0 to 12, then girouette, cellule and batterie.
	 */
	@Override
	public void actualise() {
		// Children that implement neither interface are skipped silently, so the loop works for
		// any mix of panel types.
		for (int i = 0; i<this.getComponentCount();i++) {
			if(this.getComponent(i) instanceof Actualise) ((Actualise) this.getComponent(i)).actualise();
		}
		// The repaint is requested once, after every child has updated, so the panel is redrawn
		// with the new state of all children together.
		repaint();
	}

	// composants
	private JPanel entreeTor0;
	/**
	 * The twenty Tor panels share one column (gridx 0) and are stacked top to bottom in the order
	 * they are added in initComponents, not in the order of these declarations.
	 */
	private JPanel entreeTor1;
	private JPanel entreeTor10;
	private JPanel entreeTor11;
	private JPanel entreeTor12;
	private JPanel entreeTor13;
	private JPanel entreeTor14;
	private JPanel entreeTor15;
	private JPanel entreeTor16;
	private JPanel entreeTor17;
	private JPanel entreeTor18;
	private JPanel entreeTor19;
	private JPanel entreeTor2;
	private JPanel entreeTor3;
	private JPanel entreeTor4;
	private JPanel entreeTor5;
	private JPanel entreeTor6;
	private JPanel entreeTor7;
	private JPanel entreeTor8;
	private JPanel entreeTor9;
	/**
	 * The thirteen Anal panels fill column 1, so their rows line up with Tor rows 0 to 12, and
	 * column 1 is empty beside Tor rows 13 to 19.
	 */
	private JPanel entreeAnal0;
	private JPanel entreeAnal1;
	private JPanel entreeAnal2;
	private JPanel entreeAnal3;
	private JPanel entreeAnal4;
	private JPanel entreeAnal5;
	private JPanel entreeAnal6;
	private JPanel entreeAnal7;
	private JPanel entreeAnal8;
	private JPanel entreeAnal9;
	private JPanel entreeAnal10;
	private JPanel entreeAnal11;
	private JPanel entreeAnal12;
	/**
	 * These three panels fill the top three rows of column 2, beside Tor rows 0 to 2.
	 */
	private JPanel girouette;
	private JPanel cellule;
	private JPanel batterie;
	
	/**
	 * Creates all children first and then adds them one by one; the add order sets both each
	 * panel's row within its column and the order the refresh loops visit them.
	 */
	private void initComponents() {

		// Each Tor panel gets its index as a constructor argument, so entreeTor5 is built with 5
		// and ends up in row 5 of column 0.
		entreeTor0 = new ExplEntreeTor(0);
		entreeTor1 = new ExplEntreeTor(1);
		entreeTor2 = new ExplEntreeTor(2);
		entreeTor3 = new ExplEntreeTor(3);
		entreeTor4 = new ExplEntreeTor(4);
		entreeTor5 = new ExplEntreeTor(5);
		entreeTor6 = new ExplEntreeTor(6);
		entreeTor7 = new ExplEntreeTor(7);
		entreeTor8 = new ExplEntreeTor(8);
		entreeTor9 = new ExplEntreeTor(9);
		entreeTor10 = new ExplEntreeTor(10);
		entreeTor11 = new ExplEntreeTor(11);
		entreeTor12 = new ExplEntreeTor(12);
		entreeTor13 = new ExplEntreeTor(13);
		entreeTor14 = new ExplEntreeTor(14);
		entreeTor15 = new ExplEntreeTor(15);
		entreeTor16 = new ExplEntreeTor(16);
		entreeTor17 = new ExplEntreeTor(17);
		entreeTor18 = new ExplEntreeTor(18);
		entreeTor19 = new ExplEntreeTor(19);
		// Same pattern for the Anal panels, indices 0 to 12, added later into column 1.
		entreeAnal0 = new ExplEntreeAnal(0);
		entreeAnal1 = new ExplEntreeAnal(1);
		entreeAnal2 = new ExplEntreeAnal(2);
		entreeAnal3 = new ExplEntreeAnal(3);
		entreeAnal4 = new ExplEntreeAnal(4);
		entreeAnal5 = new ExplEntreeAnal(5);
		entreeAnal6 = new ExplEntreeAnal(6);
		entreeAnal7 = new ExplEntreeAnal(7);
		entreeAnal8 = new ExplEntreeAnal(8);
		entreeAnal9 = new ExplEntreeAnal(9);
		entreeAnal10 = new ExplEntreeAnal(10);
		entreeAnal11 = new ExplEntreeAnal(11);
		entreeAnal12 = new ExplEntreeAnal(12);
		// These three panels take no index: only one of each is built.
		girouette = new ExplEntreeGirouette();
		cellule = new ExplEntreeCellule();
		batterie = new ExplEntreeBatterie();
		
		// GridBagLayout is set before any add call so that each component is registered with its
		// constraints.
		setLayout(new GridBagLayout());

		// A matte border of widths top 0, left 0, bottom 0, right 1 draws a single one-pixel black
		// line on the right edge only, which separates each cell from the next column.
		entreeTor0.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		// GridBagLayout does not use maximum sizes; minimum and preferred are both 75 by 20, so
		// the Tor column keeps the same 75-pixel width whether the layout uses preferred or
		// minimum sizes.
		entreeTor0.setMaximumSize(new Dimension(75, 20));
		entreeTor0.setMinimumSize(new Dimension(75, 20));
		entreeTor0.setPreferredSize(new Dimension(75, 20));
		// A fresh constraints object for each child resets every field to its default, so only
		// gridx, fill and insets differ from the defaults; gridy stays RELATIVE, which places the
		// panel below the ones already in its column.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		// With fill BOTH the panel stretches to its whole cell; since weightx and weighty stay 0,
		// the grid takes no extra space and any spare room goes around the grid, not into it.
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		// Only a right inset is used in column 0, so Tor cells sit flush with the left edge; with
		// the 5-pixel left inset of column 1 the gap between the two columns is 5 + 5 = 10 pixels.
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		// First add, so entreeTor0 takes row 0 of column 0; each Tor block below repeats these
		// settings and takes the next row, down to row 19 for entreeTor19.
		add(entreeTor0, gridBagConstraints);

		entreeTor1.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeTor1.setMaximumSize(new Dimension(75, 20));
		entreeTor1.setMinimumSize(new Dimension(75, 20));
		entreeTor1.setPreferredSize(new Dimension(75, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		add(entreeTor1, gridBagConstraints);

		entreeTor2.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeTor2.setMaximumSize(new Dimension(75, 20));
		entreeTor2.setMinimumSize(new Dimension(75, 20));
		entreeTor2.setPreferredSize(new Dimension(75, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		add(entreeTor2, gridBagConstraints);

		entreeTor3.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeTor3.setMaximumSize(new Dimension(75, 20));
		entreeTor3.setMinimumSize(new Dimension(75, 20));
		entreeTor3.setPreferredSize(new Dimension(75, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		add(entreeTor3, gridBagConstraints);

		entreeTor4.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeTor4.setMaximumSize(new Dimension(75, 20));
		entreeTor4.setMinimumSize(new Dimension(75, 20));
		entreeTor4.setPreferredSize(new Dimension(75, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		add(entreeTor4, gridBagConstraints);

		entreeTor5.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeTor5.setMaximumSize(new Dimension(75, 20));
		entreeTor5.setMinimumSize(new Dimension(75, 20));
		entreeTor5.setPreferredSize(new Dimension(75, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		add(entreeTor5, gridBagConstraints);

		entreeTor6.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeTor6.setMaximumSize(new Dimension(75, 20));
		entreeTor6.setMinimumSize(new Dimension(75, 20));
		entreeTor6.setPreferredSize(new Dimension(75, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		add(entreeTor6, gridBagConstraints);

		entreeTor7.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeTor7.setMaximumSize(new Dimension(75, 20));
		entreeTor7.setMinimumSize(new Dimension(75, 20));
		entreeTor7.setPreferredSize(new Dimension(75, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		add(entreeTor7, gridBagConstraints);

		entreeTor8.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeTor8.setMaximumSize(new Dimension(75, 20));
		entreeTor8.setMinimumSize(new Dimension(75, 20));
		entreeTor8.setPreferredSize(new Dimension(75, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		add(entreeTor8, gridBagConstraints);

		entreeTor9.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeTor9.setMaximumSize(new Dimension(75, 20));
		entreeTor9.setMinimumSize(new Dimension(75, 20));
		entreeTor9.setPreferredSize(new Dimension(75, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		add(entreeTor9, gridBagConstraints);

		entreeTor10.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeTor10.setMaximumSize(new Dimension(75, 20));
		entreeTor10.setMinimumSize(new Dimension(75, 20));
		entreeTor10.setPreferredSize(new Dimension(75, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		add(entreeTor10, gridBagConstraints);

		entreeTor11.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeTor11.setMaximumSize(new Dimension(75, 20));
		entreeTor11.setMinimumSize(new Dimension(75, 20));
		entreeTor11.setPreferredSize(new Dimension(75, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		add(entreeTor11, gridBagConstraints);

		entreeTor12.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeTor12.setMaximumSize(new Dimension(75, 20));
		entreeTor12.setMinimumSize(new Dimension(75, 20));
		entreeTor12.setPreferredSize(new Dimension(75, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		add(entreeTor12, gridBagConstraints);

		entreeTor13.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeTor13.setMaximumSize(new Dimension(75, 20));
		entreeTor13.setMinimumSize(new Dimension(75, 20));
		entreeTor13.setPreferredSize(new Dimension(75, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		add(entreeTor13, gridBagConstraints);

		entreeTor14.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeTor14.setMaximumSize(new Dimension(75, 20));
		entreeTor14.setMinimumSize(new Dimension(75, 20));
		entreeTor14.setPreferredSize(new Dimension(75, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		add(entreeTor14, gridBagConstraints);

		entreeTor15.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeTor15.setMaximumSize(new Dimension(75, 20));
		entreeTor15.setMinimumSize(new Dimension(75, 20));
		entreeTor15.setPreferredSize(new Dimension(75, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		add(entreeTor15, gridBagConstraints);

		entreeTor16.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeTor16.setMaximumSize(new Dimension(75, 20));
		entreeTor16.setMinimumSize(new Dimension(75, 20));
		entreeTor16.setPreferredSize(new Dimension(75, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		add(entreeTor16, gridBagConstraints);

		entreeTor17.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeTor17.setMaximumSize(new Dimension(75, 20));
		entreeTor17.setMinimumSize(new Dimension(75, 20));
		entreeTor17.setPreferredSize(new Dimension(75, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		add(entreeTor17, gridBagConstraints);

		entreeTor18.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeTor18.setMaximumSize(new Dimension(75, 20));
		entreeTor18.setMinimumSize(new Dimension(75, 20));
		entreeTor18.setPreferredSize(new Dimension(75, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		add(entreeTor18, gridBagConstraints);

		entreeTor19.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeTor19.setMaximumSize(new Dimension(75, 20));
		entreeTor19.setMinimumSize(new Dimension(75, 20));
		entreeTor19.setPreferredSize(new Dimension(75, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		add(entreeTor19, gridBagConstraints);

		// Anal cells are wider, 125 by 20, with minimum equal to preferred so the width stays 125
		// pixels in either layout pass.
		entreeAnal0.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeAnal0.setMaximumSize(new Dimension(125, 20));
		entreeAnal0.setMinimumSize(new Dimension(125, 20));
		entreeAnal0.setPreferredSize(new Dimension(125, 20));
		gridBagConstraints = new GridBagConstraints();
		// Column 1 starts empty, so entreeAnal0 goes to row 0 even though twenty Tor panels were
		// added before it; rows shared with column 0 are all 20 pixels high, so cells line up
		// across columns.
		gridBagConstraints.gridx = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		// Insets of 5 on both sides give 10 pixels of horizontal space beyond the 125-pixel panel,
		// so column 1 is 135 pixels wide at preferred size.
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		add(entreeAnal0, gridBagConstraints);

		entreeAnal1.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeAnal1.setMaximumSize(new Dimension(125, 20));
		entreeAnal1.setMinimumSize(new Dimension(125, 20));
		entreeAnal1.setPreferredSize(new Dimension(125, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		add(entreeAnal1, gridBagConstraints);

		entreeAnal2.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeAnal2.setMaximumSize(new Dimension(125, 20));
		entreeAnal2.setMinimumSize(new Dimension(125, 20));
		entreeAnal2.setPreferredSize(new Dimension(125, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		add(entreeAnal2, gridBagConstraints);

		entreeAnal3.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeAnal3.setMaximumSize(new Dimension(125, 20));
		entreeAnal3.setMinimumSize(new Dimension(125, 20));
		entreeAnal3.setPreferredSize(new Dimension(125, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		add(entreeAnal3, gridBagConstraints);

		entreeAnal4.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeAnal4.setMaximumSize(new Dimension(125, 20));
		entreeAnal4.setMinimumSize(new Dimension(125, 20));
		entreeAnal4.setPreferredSize(new Dimension(125, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		add(entreeAnal4, gridBagConstraints);

		entreeAnal5.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeAnal5.setMaximumSize(new Dimension(125, 20));
		entreeAnal5.setMinimumSize(new Dimension(125, 20));
		entreeAnal5.setPreferredSize(new Dimension(125, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		add(entreeAnal5, gridBagConstraints);

		entreeAnal6.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeAnal6.setMaximumSize(new Dimension(125, 20));
		entreeAnal6.setMinimumSize(new Dimension(125, 20));
		entreeAnal6.setPreferredSize(new Dimension(125, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		add(entreeAnal6, gridBagConstraints);

		entreeAnal7.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeAnal7.setMaximumSize(new Dimension(125, 20));
		entreeAnal7.setMinimumSize(new Dimension(125, 20));
		entreeAnal7.setPreferredSize(new Dimension(125, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		add(entreeAnal7, gridBagConstraints);

		entreeAnal8.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeAnal8.setMaximumSize(new Dimension(125, 20));
		entreeAnal8.setMinimumSize(new Dimension(125, 20));
		entreeAnal8.setPreferredSize(new Dimension(125, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		add(entreeAnal8, gridBagConstraints);

		entreeAnal9.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeAnal9.setMaximumSize(new Dimension(125, 20));
		entreeAnal9.setMinimumSize(new Dimension(125, 20));
		entreeAnal9.setPreferredSize(new Dimension(125, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		add(entreeAnal9, gridBagConstraints);

		entreeAnal10.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeAnal10.setMaximumSize(new Dimension(125, 20));
		entreeAnal10.setMinimumSize(new Dimension(125, 20));
		entreeAnal10.setPreferredSize(new Dimension(125, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		add(entreeAnal10, gridBagConstraints);

		entreeAnal11.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeAnal11.setMaximumSize(new Dimension(125, 20));
		entreeAnal11.setMinimumSize(new Dimension(125, 20));
		entreeAnal11.setPreferredSize(new Dimension(125, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		add(entreeAnal11, gridBagConstraints);

		entreeAnal12.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		entreeAnal12.setMaximumSize(new Dimension(125, 20));
		entreeAnal12.setMinimumSize(new Dimension(125, 20));
		entreeAnal12.setPreferredSize(new Dimension(125, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		add(entreeAnal12, gridBagConstraints);

		// Unlike the Tor and Anal panels, column 2 panels have a preferred width of 200 and a
		// minimum of 150, so this column is the one that narrows when the container cannot give
		// preferred sizes.
		girouette.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		girouette.setMinimumSize(new Dimension(150, 20));
		girouette.setPreferredSize(new Dimension(200, 20));
		gridBagConstraints = new GridBagConstraints();
		// girouette is the first component in column 2 and so takes row 0; cellule and batterie
		// follow in rows 1 and 2.
		gridBagConstraints.gridx = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		add(girouette, gridBagConstraints);

		cellule.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		cellule.setMinimumSize(new Dimension(150, 20));
		cellule.setPreferredSize(new Dimension(200, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		add(cellule, gridBagConstraints);

		// batterie is the last component added, so it is the last child visited by both refresh
		// loops.
		batterie.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(0, 0, 0)));
		batterie.setMinimumSize(new Dimension(150, 20));
		batterie.setPreferredSize(new Dimension(200, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		add(batterie, gridBagConstraints);
	}
}
