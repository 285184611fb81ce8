/*
 * Builds a one-row Swing header of numbered cells: a 100x15 leading label, thirty-two 17x15 labels
 * showing 1 to 32, and a 1x1 filler label that takes the leftover width. The constructor creates
 * and lays out the labels, gathers the thirty-two numbered ones into labelList in numeric order,
 * then sets their shared small font and their text. On each actualiseOnglet call, it reads
 * resource counts and radio keypad settings from MainPrincipal.MIB. It then shows only the first N
 * numbered labels, where N is the largest of those counts. actualise does nothing, so only
 * actualiseOnglet changes what the row shows.
 */
package _10.surveillance;

import _10.exploitation.Actualise;
import _10.exploitationCom.ComposantExploitationOnlget;

import galneNo.CharteGraphique2;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import ressources2.APIndividuelle;
import ressources2.ClavierRadio;
import ressources2.GacheV4;
import ressources2.UDV4;

/**
 * Ligne de libellés numérotés (1 à 32) des gâches.
 *
 */
@SuppressWarnings("serial")
public class ExplNumGache extends ComposantExploitationOnlget implements Actualise
{

	/**
	 * Holds the thirty-two numbered labels so that index i is the label reading i+1.
	 * actualiseOnglet relies on this positional mapping and treats each index as a resource
	 * number. Filled only by ajoutList.
	 */
	ArrayList<JLabel> labelList;
	
	/** Creates new form ExplNumGache */
	public ExplNumGache()
	{
		// Must run before ajoutList, which reads the bc fields. Called in the other order, the
		// list would hold nulls and the font loop below would throw a NullPointerException.
		this.initComponents();
		
		// Builds labelList from the labels just created. From here on the numbered labels are
		// reached through the list rather than by field name.
		ajoutList();
		
		// Walks the list in order, so label i gets the text i+1. This rewrites the same digits
		// initComponents already set, keeping text and list position in step even if the generated
		// text changes.
		for (int i=0; i<labelList.size(); i++)
		{
			// Replaces the 10-point font derived in initComponents with the shared small font from
			// CharteGraphique2, so every numbered cell uses the same face.
			labelList.get(i).setFont(CharteGraphique2.FONT_PETITE_10);
			labelList.get(i).setText(""+(i+1));
		}
		
		// The leading label gets the same shared font as the numbered cells. No text is set for it
		// in this class.
		gr.setFont(CharteGraphique2.FONT_PETITE_10);
	}
	
	/**
	 * Affiche uniquement les numéros utilisés par au moins une gâche,
	 * un AP individuel, un clavier radio ou une UD.
	 */
	@Override
	public void actualiseOnglet() {
		// Stays 0 when no keypad qualifies. Because the visibility test below uses radio+1, label
		// "1" (index 0) is kept visible even then.
		int radio = 0;
		// Scans keypad slots 23 down to 0 and stops at the first match. The result is therefore
		// the highest qualifying slot index, and slots above 23 are never looked at. Each slot's
		// resource is cast to ClavierRadio, so the registry must return that type for every index
		// in this range.
		for (int i=23; i>=0; i--) {
			ClavierRadio cla = (ClavierRadio) MainPrincipal.MIB.getRessources(ClavierRadio.class, i);
			// A keypad counts only when isAP() is true and its radio code is non-zero. For
			// example, if slots 2 and 7 both qualify, the downward scan reaches 7 first and radio
			// becomes 7.
			if (cla.isAP() && cla.getCodeRadio() != 0) {
				radio = i;
				break;
			}
		}
		
		// The number of configured door strikes, AP units and UD units, read fresh on every
		// refresh. A label is kept visible when any of these counts reaches its position.
		int numGAC = MainPrincipal.MIB.getNombreRessource(GacheV4.class);
		int numAP = MainPrincipal.MIB.getNombreRessource(APIndividuelle.class);
		int numUD = MainPrincipal.MIB.getNombreRessource(UDV4.class);
		
		// A label at index i is hidden only when i is at or beyond every bound, i.e. when i >=
		// max(numGAC, numAP, radio+1, numUD). For example, with numGAC=5, numAP=3, numUD=0 and
		// radio=7, the bound is max(5,3,8,0)=8. Indices 0 to 7 (labels "1" to "8") are then shown
		// and indices 8 to 31 are hidden. Counts above 32 just leave all labels visible.
		for (int i=0; i<labelList.size(); i++) {
			JLabel tmp = labelList.get(i);
			// Visibility is set in both branches, so a label hidden by an earlier refresh comes
			// back when a count grows. GridBagLayout skips invisible components, so hidden cells
			// take no width and the filler label absorbs the space.
			if (i >= numGAC && i >= numAP && i >= radio+1 && i >= numUD) {
				tmp.setVisible(false);
			} else {
				tmp.setVisible(true);
			}
		}
	}
	
	/**
	 * Intentionally empty. A general refresh through Actualise leaves the row unchanged, and only
	 * actualiseOnglet updates label visibility.
	 */
	@Override
	public void actualise() {		
	}

	private void ajoutList() {
		// Creates a new list on each call, so calling this again would not duplicate entries.
		// Insertion order, bc1 through bc32, defines the index-to-number mapping used everywhere
		// else.
		labelList = new ArrayList<JLabel>();
		labelList.add(bc1);
		labelList.add(bc2);
		labelList.add(bc3);
		labelList.add(bc4);
		labelList.add(bc5);
		labelList.add(bc6);
		labelList.add(bc7);
		labelList.add(bc8);
		labelList.add(bc9);
		labelList.add(bc10);
		labelList.add(bc11);
		labelList.add(bc12);
		labelList.add(bc13);
		labelList.add(bc14);
		labelList.add(bc15);
		labelList.add(bc16);
		labelList.add(bc17);
		labelList.add(bc18);
		labelList.add(bc19);
		labelList.add(bc20);
		labelList.add(bc21);
		labelList.add(bc22);
		labelList.add(bc23);
		labelList.add(bc24);
		labelList.add(bc25);
		labelList.add(bc26);
		labelList.add(bc27);
		labelList.add(bc28);
		labelList.add(bc29);
		labelList.add(bc30);
		labelList.add(bc31);
		labelList.add(bc32);
	}
		
	  /** This method is called from within the constructor to
	   * initialize the form.
	   */
	  // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
	  private void initComponents() {
	    // Creates every label before any layout work. gr is first because it is placed explicitly
	    // in the first grid column.
	    gr = new JLabel();
	    bc1 = new JLabel();
	    bc2 = new JLabel();
	    bc3 = new JLabel();
	    bc4 = new JLabel();
	    bc5 = new JLabel();
	    bc6 = new JLabel();
	    bc7 = new JLabel();
	    bc8 = new JLabel();
	    bc9 = new JLabel();
	    bc10 = new JLabel();
	    bc11 = new JLabel();
	    bc12 = new JLabel();
	    bc13 = new JLabel();
	    bc14 = new JLabel();
	    bc15 = new JLabel();
	    bc16 = new JLabel();
	    bc17 = new JLabel();
	    bc18 = new JLabel();
	    bc19 = new JLabel();
	    bc20 = new JLabel();
	    bc21 = new JLabel();
	    bc22 = new JLabel();
	    bc23 = new JLabel();
	    bc24 = new JLabel();
	    bc25 = new JLabel();
	    bc26 = new JLabel();
	    bc27 = new JLabel();
	    bc28 = new JLabel();
	    bc29 = new JLabel();
	    bc30 = new JLabel();
	    bc31 = new JLabel();
	    bc32 = new JLabel();
	    fin = new JLabel();

	    // All labels go into one GridBagLayout row. The numbered ones use default constraints,
	    // whose relative gridx places each new label to the right of the previous one.
	    setLayout(new GridBagLayout());

	    // Derives a 10-point variant of the current font. The constructor later overrides this
	    // font with CharteGraphique2.FONT_PETITE_10.
	    gr.setFont(gr.getFont().deriveFont(10f));
	    gr.setHorizontalAlignment(SwingConstants.CENTER);
	    // Minimum, maximum and preferred sizes are all 100x15. GridBagLayout therefore gives the
	    // leading cell a fixed width whether or not it has text.
	    gr.setMaximumSize(new Dimension(100, 15));
	    gr.setMinimumSize(new Dimension(100, 15));
	    gr.setPreferredSize(new Dimension(100, 15));
	    GridBagConstraints gridBagConstraints = new GridBagConstraints();
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 0;
	    // Anchors the leading label to the top-left of its cell, at column 0, row 0, where the
	    // numbered labels that follow line up after it.
	    gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
	    add(gr, gridBagConstraints);

	    bc1.setFont(bc1.getFont().deriveFont(10f));
	    bc1.setHorizontalAlignment(SwingConstants.CENTER);
	    // Generated text. The constructor sets the same value again through labelList, so the list
	    // order is what must stay consistent.
	    bc1.setText("1");
	    // Fixed 17x15 size for every numbered cell. Because minimum and preferred match,
	    // GridBagLayout does not shrink a cell even when space is short, and two-digit numbers get
	    // the same width as single digits.
	    bc1.setMaximumSize(new Dimension(17, 15));
	    bc1.setMinimumSize(new Dimension(17, 15));
	    bc1.setPreferredSize(new Dimension(17, 15));
	    // A fresh default GridBagConstraints per label puts it in the next relative column of the
	    // same row, with no weight, so it never grows.
	    add(bc1, new GridBagConstraints());

	    bc2.setFont(bc2.getFont().deriveFont(10f));
	    bc2.setHorizontalAlignment(SwingConstants.CENTER);
	    bc2.setText("2");
	    bc2.setMaximumSize(new Dimension(17, 15));
	    bc2.setMinimumSize(new Dimension(17, 15));
	    bc2.setPreferredSize(new Dimension(17, 15));
	    add(bc2, new GridBagConstraints());

	    bc3.setFont(bc3.getFont().deriveFont(10f));
	    bc3.setHorizontalAlignment(SwingConstants.CENTER);
	    bc3.setText("3");
	    bc3.setMaximumSize(new Dimension(17, 15));
	    bc3.setMinimumSize(new Dimension(17, 15));
	    bc3.setPreferredSize(new Dimension(17, 15));
	    add(bc3, new GridBagConstraints());

	    bc4.setFont(bc4.getFont().deriveFont(10f));
	    bc4.setHorizontalAlignment(SwingConstants.CENTER);
	    bc4.setText("4");
	    bc4.setMaximumSize(new Dimension(17, 15));
	    bc4.setMinimumSize(new Dimension(17, 15));
	    bc4.setPreferredSize(new Dimension(17, 15));
	    add(bc4, new GridBagConstraints());

	    bc5.setFont(bc5.getFont().deriveFont(10f));
	    bc5.setHorizontalAlignment(SwingConstants.CENTER);
	    bc5.setText("5");
	    bc5.setMaximumSize(new Dimension(17, 15));
	    bc5.setMinimumSize(new Dimension(17, 15));
	    bc5.setPreferredSize(new Dimension(17, 15));
	    add(bc5, new GridBagConstraints());

	    bc6.setFont(bc6.getFont().deriveFont(10f));
	    bc6.setHorizontalAlignment(SwingConstants.CENTER);
	    bc6.setText("6");
	    bc6.setMaximumSize(new Dimension(17, 15));
	    bc6.setMinimumSize(new Dimension(17, 15));
	    bc6.setPreferredSize(new Dimension(17, 15));
	    add(bc6, new GridBagConstraints());

	    bc7.setFont(bc7.getFont().deriveFont(10f));
	    bc7.setHorizontalAlignment(SwingConstants.CENTER);
	    bc7.setText("7");
	    bc7.setMaximumSize(new Dimension(17, 15));
	    bc7.setMinimumSize(new Dimension(17, 15));
	    bc7.setPreferredSize(new Dimension(17, 15));
	    add(bc7, new GridBagConstraints());

	    bc8.setFont(bc8.getFont().deriveFont(10f));
	    bc8.setHorizontalAlignment(SwingConstants.CENTER);
	    bc8.setText("8");
	    bc8.setMaximumSize(new Dimension(17, 15));
	    bc8.setMinimumSize(new Dimension(17, 15));
	    bc8.setPreferredSize(new Dimension(17, 15));
	    add(bc8, new GridBagConstraints());

	    bc9.setFont(bc9.getFont().deriveFont(10f));
	    bc9.setHorizontalAlignment(SwingConstants.CENTER);
	    bc9.setText("9");
	    bc9.setMaximumSize(new Dimension(17, 15));
	    bc9.setMinimumSize(new Dimension(17, 15));
	    bc9.setPreferredSize(new Dimension(17, 15));
	    add(bc9, new GridBagConstraints());

	    bc10.setFont(bc10.getFont().deriveFont(10f));
	    bc10.setHorizontalAlignment(SwingConstants.CENTER);
	    bc10.setText("10");
	    bc10.setMaximumSize(new Dimension(17, 15));
	    bc10.setMinimumSize(new Dimension(17, 15));
	    bc10.setPreferredSize(new Dimension(17, 15));
	    add(bc10, new GridBagConstraints());

	    bc11.setFont(bc11.getFont().deriveFont(10f));
	    bc11.setHorizontalAlignment(SwingConstants.CENTER);
	    bc11.setText("11");
	    bc11.setMaximumSize(new Dimension(17, 15));
	    bc11.setMinimumSize(new Dimension(17, 15));
	    bc11.setPreferredSize(new Dimension(17, 15));
	    add(bc11, new GridBagConstraints());

	    bc12.setFont(bc12.getFont().deriveFont(10f));
	    bc12.setHorizontalAlignment(SwingConstants.CENTER);
	    bc12.setText("12");
	    bc12.setMaximumSize(new Dimension(17, 15));
	    bc12.setMinimumSize(new Dimension(17, 15));
	    bc12.setPreferredSize(new Dimension(17, 15));
	    add(bc12, new GridBagConstraints());

	    bc13.setFont(bc13.getFont().deriveFont(10f));
	    bc13.setHorizontalAlignment(SwingConstants.CENTER);
	    bc13.setText("13");
	    bc13.setMaximumSize(new Dimension(17, 15));
	    bc13.setMinimumSize(new Dimension(17, 15));
	    bc13.setPreferredSize(new Dimension(17, 15));
	    add(bc13, new GridBagConstraints());

	    bc14.setFont(bc14.getFont().deriveFont(10f));
	    bc14.setHorizontalAlignment(SwingConstants.CENTER);
	    bc14.setText("14");
	    bc14.setMaximumSize(new Dimension(17, 15));
	    bc14.setMinimumSize(new Dimension(17, 15));
	    bc14.setPreferredSize(new Dimension(17, 15));
	    add(bc14, new GridBagConstraints());

	    bc15.setFont(bc15.getFont().deriveFont(10f));
	    bc15.setHorizontalAlignment(SwingConstants.CENTER);
	    bc15.setText("15");
	    bc15.setMaximumSize(new Dimension(17, 15));
	    bc15.setMinimumSize(new Dimension(17, 15));
	    bc15.setPreferredSize(new Dimension(17, 15));
	    add(bc15, new GridBagConstraints());

	    bc16.setFont(bc16.getFont().deriveFont(10f));
	    bc16.setHorizontalAlignment(SwingConstants.CENTER);
	    bc16.setText("16");
	    bc16.setMaximumSize(new Dimension(17, 15));
	    bc16.setMinimumSize(new Dimension(17, 15));
	    bc16.setPreferredSize(new Dimension(17, 15));
	    add(bc16, new GridBagConstraints());

	    bc17.setFont(bc17.getFont().deriveFont(10f));
	    bc17.setHorizontalAlignment(SwingConstants.CENTER);
	    bc17.setText("17");
	    bc17.setMaximumSize(new Dimension(17, 15));
	    bc17.setMinimumSize(new Dimension(17, 15));
	    bc17.setPreferredSize(new Dimension(17, 15));
	    add(bc17, new GridBagConstraints());

	    bc18.setFont(bc18.getFont().deriveFont(10f));
	    bc18.setHorizontalAlignment(SwingConstants.CENTER);
	    bc18.setText("18");
	    bc18.setMaximumSize(new Dimension(17, 15));
	    bc18.setMinimumSize(new Dimension(17, 15));
	    bc18.setPreferredSize(new Dimension(17, 15));
	    add(bc18, new GridBagConstraints());

	    bc19.setFont(bc19.getFont().deriveFont(10f));
	    bc19.setHorizontalAlignment(SwingConstants.CENTER);
	    bc19.setText("19");
	    bc19.setMaximumSize(new Dimension(17, 15));
	    bc19.setMinimumSize(new Dimension(17, 15));
	    bc19.setPreferredSize(new Dimension(17, 15));
	    add(bc19, new GridBagConstraints());

	    bc20.setFont(bc20.getFont().deriveFont(10f));
	    bc20.setHorizontalAlignment(SwingConstants.CENTER);
	    bc20.setText("20");
	    bc20.setMaximumSize(new Dimension(17, 15));
	    bc20.setMinimumSize(new Dimension(17, 15));
	    bc20.setPreferredSize(new Dimension(17, 15));
	    add(bc20, new GridBagConstraints());

	    bc21.setFont(bc21.getFont().deriveFont(10f));
	    bc21.setHorizontalAlignment(SwingConstants.CENTER);
	    bc21.setText("21");
	    bc21.setMaximumSize(new Dimension(17, 15));
	    bc21.setMinimumSize(new Dimension(17, 15));
	    bc21.setPreferredSize(new Dimension(17, 15));
	    add(bc21, new GridBagConstraints());

	    bc22.setFont(bc22.getFont().deriveFont(10f));
	    bc22.setHorizontalAlignment(SwingConstants.CENTER);
	    bc22.setText("22");
	    bc22.setMaximumSize(new Dimension(17, 15));
	    bc22.setMinimumSize(new Dimension(17, 15));
	    bc22.setPreferredSize(new Dimension(17, 15));
	    add(bc22, new GridBagConstraints());

	    bc23.setFont(bc23.getFont().deriveFont(10f));
	    bc23.setHorizontalAlignment(SwingConstants.CENTER);
	    bc23.setText("23");
	    bc23.setMaximumSize(new Dimension(17, 15));
	    bc23.setMinimumSize(new Dimension(17, 15));
	    bc23.setPreferredSize(new Dimension(17, 15));
	    add(bc23, new GridBagConstraints());

	    bc24.setFont(bc24.getFont().deriveFont(10f));
	    bc24.setHorizontalAlignment(SwingConstants.CENTER);
	    bc24.setText("24");
	    bc24.setMaximumSize(new Dimension(17, 15));
	    bc24.setMinimumSize(new Dimension(17, 15));
	    bc24.setPreferredSize(new Dimension(17, 15));
	    add(bc24, new GridBagConstraints());

	    bc25.setFont(bc25.getFont().deriveFont(10f));
	    bc25.setHorizontalAlignment(SwingConstants.CENTER);
	    bc25.setText("25");
	    bc25.setMaximumSize(new Dimension(17, 15));
	    bc25.setMinimumSize(new Dimension(17, 15));
	    bc25.setPreferredSize(new Dimension(17, 15));
	    add(bc25, new GridBagConstraints());

	    bc26.setFont(bc26.getFont().deriveFont(10f));
	    bc26.setHorizontalAlignment(SwingConstants.CENTER);
	    bc26.setText("26");
	    bc26.setMaximumSize(new Dimension(17, 15));
	    bc26.setMinimumSize(new Dimension(17, 15));
	    bc26.setPreferredSize(new Dimension(17, 15));
	    add(bc26, new GridBagConstraints());

	    bc27.setFont(bc27.getFont().deriveFont(10f));
	    bc27.setHorizontalAlignment(SwingConstants.CENTER);
	    bc27.setText("27");
	    bc27.setMaximumSize(new Dimension(17, 15));
	    bc27.setMinimumSize(new Dimension(17, 15));
	    bc27.setPreferredSize(new Dimension(17, 15));
	    add(bc27, new GridBagConstraints());

	    bc28.setFont(bc28.getFont().deriveFont(10f));
	    bc28.setHorizontalAlignment(SwingConstants.CENTER);
	    bc28.setText("28");
	    bc28.setMaximumSize(new Dimension(17, 15));
	    bc28.setMinimumSize(new Dimension(17, 15));
	    bc28.setPreferredSize(new Dimension(17, 15));
	    add(bc28, new GridBagConstraints());

	    bc29.setFont(bc29.getFont().deriveFont(10f));
	    bc29.setHorizontalAlignment(SwingConstants.CENTER);
	    bc29.setText("29");
	    bc29.setMaximumSize(new Dimension(17, 15));
	    bc29.setMinimumSize(new Dimension(17, 15));
	    bc29.setPreferredSize(new Dimension(17, 15));
	    add(bc29, new GridBagConstraints());

	    bc30.setFont(bc30.getFont().deriveFont(10f));
	    bc30.setHorizontalAlignment(SwingConstants.CENTER);
	    bc30.setText("30");
	    bc30.setMaximumSize(new Dimension(17, 15));
	    bc30.setMinimumSize(new Dimension(17, 15));
	    bc30.setPreferredSize(new Dimension(17, 15));
	    add(bc30, new GridBagConstraints());

	    bc31.setFont(bc31.getFont().deriveFont(10f));
	    bc31.setHorizontalAlignment(SwingConstants.CENTER);
	    bc31.setText("31");
	    bc31.setMaximumSize(new Dimension(17, 15));
	    bc31.setMinimumSize(new Dimension(17, 15));
	    bc31.setPreferredSize(new Dimension(17, 15));
	    add(bc31, new GridBagConstraints());

	    // Last numbered cell, built the same way as the thirty-one before it. Adding more cells
	    // would also need new entries in ajoutList, because the count used by actualiseOnglet
	    // comes from the list size.
	    bc32.setFont(bc32.getFont().deriveFont(10f));
	    bc32.setHorizontalAlignment(SwingConstants.CENTER);
	    bc32.setText("32");
	    bc32.setMaximumSize(new Dimension(17, 15));
	    bc32.setMinimumSize(new Dimension(17, 15));
	    bc32.setPreferredSize(new Dimension(17, 15));
	    add(bc32, new GridBagConstraints());

	    // The filler label is 1x1 and carries no text. It only provides the stretch at the end of
	    // the row.
	    fin.setFont(fin.getFont().deriveFont(10f));
	    fin.setHorizontalAlignment(SwingConstants.CENTER);
	    fin.setMaximumSize(new Dimension(1, 1));
	    fin.setMinimumSize(new Dimension(1, 1));
	    fin.setPreferredSize(new Dimension(1, 1));
	    // The filler gets new constraints instead of reusing the leading label's, so it does not
	    // inherit gridx 0, gridy 0 or the NORTHWEST anchor.
	    gridBagConstraints = new GridBagConstraints();
	    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	    // With weightx 1.0 and horizontal fill, the filler is the only component that takes extra
	    // width. The numbered cells stay packed against the leading label however wide the panel
	    // gets.
	    gridBagConstraints.weightx = 1.0;
	    add(fin, gridBagConstraints);
	  }// </editor-fold>//GEN-END:initComponents

	// Variables declaration - do not modify//GEN-BEGIN:variables
	private JLabel bc1;
	/**
	 * Fields are listed in name-sort order (bc1, bc10, bc11 and so on), not numeric order. Numeric
	 * order is taken only from ajoutList.
	 */
	private JLabel bc10;
	private JLabel bc11;
	private JLabel bc12;
	private JLabel bc13;
	private JLabel bc14;
	private JLabel bc15;
	private JLabel bc16;
	private JLabel bc17;
	private JLabel bc18;
	private JLabel bc19;
	private JLabel bc2;
	private JLabel bc20;
	private JLabel bc21;
	private JLabel bc22;
	private JLabel bc23;
	private JLabel bc24;
	private JLabel bc25;
	private JLabel bc26;
	private JLabel bc27;
	private JLabel bc28;
	private JLabel bc29;
	private JLabel bc3;
	private JLabel bc30;
	private JLabel bc31;
	private JLabel bc32;
	private JLabel bc4;
	private JLabel bc5;
	private JLabel bc6;
	private JLabel bc7;
	private JLabel bc8;
	private JLabel bc9;
	/**
	 * The filler label that ends the row. It is not in labelList, so actualiseOnglet never hides
	 * it.
	 */
	private JLabel fin;
	/**
	 * The leading label before the numbered cells. It is not in labelList, so actualiseOnglet
	 * never hides it and its width is always reserved.
	 */
	private JLabel gr;
	// End of variables declaration//GEN-END:variables

}
