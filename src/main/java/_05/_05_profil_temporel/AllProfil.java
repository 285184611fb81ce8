/*
 * Builds a scrollable Swing tab that stacks thirty-two PasProfil rows under a fixed header strip,
 * made of column labels and four SemaineTete headers, and forwards one shared Ressource to every
 * row. The constructor only lays the components out. A caller then numbers the rows with init and
 * hands over the Ressource through setR, which stores it in the field r and at once pushes it into
 * all rows through reactualisePAN. Column-label text comes from a ResourceBundle. Row order on
 * screen follows the order in which initComponents adds the rows, because every row after the
 * second leaves its grid row relative.
 */
package _05._05_profil_temporel;

import _05._01_entree_technique.PanOnglet;

import java.util.ResourceBundle;

import ressources2.Ressource;

/**
 * Serves as a PanOnglet tab: reactualisePAN and setR are the entry points through which outside
 * code refreshes this panel and feeds it data.
 */
public class AllProfil extends javax.swing.JPanel implements PanOnglet{
	/**
	 * Shared Ressource last passed to setR. It is null from construction until then, and whatever
	 * it holds, null included, is what reactualisePAN hands to every row.
	 */
	Ressource r;
    /** Creates new form AllProfil */
    public AllProfil() {
        // Only builds and places the child components; this panel passes no number or Ressource to
        // them here, so init and setR still have to be called by the owner.
        initComponents();
    }
    
    
    /**
     * Numbers the headers and rows: the headers get 1 to 4, the first sixteen rows get coef
     * through coef+15, and rows 17 to 32 get the fixed values 16 to 31 whatever coef is. With coef
     * 0 the thirty-two rows read 0 to 31 without a gap. With coef 16, rows 1 to 16 get 16 to 31,
     * the same values rows 17 to 32 receive.
     */
    public void init(int coef){
    	// Week headers are numbered from 1 and do not depend on coef.
    	semaineTete1.init(1);
    	semaineTete2.init(2);
    	semaineTete3.init(3);
    	semaineTete4.init(4);
        // pasProfiln receives n-1 plus coef; for example, coef 4 gives pasProfil1 the value 4 and
        // pasProfil16 the value 19.
        pasProfil1.init(0+coef);
        pasProfil2.init(1+coef);
        pasProfil3.init(2+coef);
        pasProfil4.init(3+coef);
        pasProfil5.init(4+coef);
        pasProfil6.init(5+coef);
        pasProfil7.init(6+coef);
        pasProfil8.init(7+coef);
        pasProfil9.init(8+coef);
        pasProfil10.init(9+coef);
        pasProfil11.init(10+coef);
        pasProfil12.init(11+coef);
        pasProfil13.init(12+coef);
        pasProfil14.init(13+coef);
        pasProfil15.init(14+coef);
        pasProfil16.init(15+coef);
        
        // From here the argument ignores coef: pasProfiln receives n-1, so pasProfil17 always gets
        // 16 and pasProfil32 gets 31.
        pasProfil17.init(16);
        pasProfil18.init(17);
        pasProfil19.init(18);
        pasProfil20.init(19);
        pasProfil21.init(20);
        pasProfil22.init(21);
        pasProfil23.init(22);
        pasProfil24.init(23);
        pasProfil25.init(24);
        pasProfil26.init(25);
        pasProfil27.init(26);
        pasProfil28.init(27);
        pasProfil29.init(28);
        pasProfil30.init(29);
        pasProfil31.init(30);
        pasProfil32.init(31);    
    }
    
	/**
	 * Pushes the current value of r into each of the thirty-two rows in row order; the four
	 * SemaineTete headers are not given it. Nothing is checked, so a null r reaches every row as
	 * null.
	 */
	@Override
	public void reactualisePAN() {
        pasProfil1.setR(r);
        pasProfil2.setR(r);
        pasProfil3.setR(r);
        pasProfil4.setR(r);
        pasProfil5.setR(r);
        pasProfil6.setR(r);
        pasProfil7.setR(r);
        pasProfil8.setR(r);
        pasProfil9.setR(r);
        pasProfil10.setR(r);
        pasProfil11.setR(r);
        pasProfil12.setR(r);
        pasProfil13.setR(r);
        pasProfil14.setR(r);
        pasProfil15.setR(r);
        pasProfil16.setR(r);
        
        pasProfil17.setR(r);
        pasProfil18.setR(r);
        pasProfil19.setR(r);
        pasProfil20.setR(r);
        pasProfil21.setR(r);
        pasProfil22.setR(r);
        pasProfil23.setR(r);
        pasProfil24.setR(r);
        pasProfil25.setR(r);
        pasProfil26.setR(r);
        pasProfil27.setR(r);
        pasProfil28.setR(r);
        pasProfil29.setR(r);
        pasProfil30.setR(r);
        pasProfil31.setR(r);
        pasProfil32.setR(r);
	}
	/**
	 * Stores the new Ressource first and only then refreshes, because reactualisePAN reads the
	 * field r rather than taking an argument; swapping the two lines would push the previous value
	 * to the rows.
	 */
	@Override
	public void setR(Ressource r){
		this.r = r;
		reactualisePAN();
	}
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // Creates every child up front: the header strip jPanel1 with its four labels, the four
        // week headers, and the scroll pane whose view jPanel2 will hold the thirty-two rows.
        // Creation order here does not affect layout; the add calls below decide placement.
        jPanel1 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        semaineTete1 = new _05._05_profil_temporel.SemaineTete();
        semaineTete2 = new _05._05_profil_temporel.SemaineTete();
        semaineTete3 = new _05._05_profil_temporel.SemaineTete();
        semaineTete4 = new _05._05_profil_temporel.SemaineTete();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        pasProfil1 = new _05._05_profil_temporel.PasProfil();
        pasProfil2 = new _05._05_profil_temporel.PasProfil();
        pasProfil3 = new _05._05_profil_temporel.PasProfil();
        pasProfil4 = new _05._05_profil_temporel.PasProfil();
        pasProfil5 = new _05._05_profil_temporel.PasProfil();
        pasProfil6 = new _05._05_profil_temporel.PasProfil();
        pasProfil7 = new _05._05_profil_temporel.PasProfil();
        pasProfil8 = new _05._05_profil_temporel.PasProfil();
        pasProfil9 = new _05._05_profil_temporel.PasProfil();
        pasProfil10 = new _05._05_profil_temporel.PasProfil();
        pasProfil11 = new _05._05_profil_temporel.PasProfil();
        pasProfil12 = new _05._05_profil_temporel.PasProfil();
        pasProfil13 = new _05._05_profil_temporel.PasProfil();
        pasProfil14 = new _05._05_profil_temporel.PasProfil();
        pasProfil15 = new _05._05_profil_temporel.PasProfil();
        pasProfil16 = new _05._05_profil_temporel.PasProfil();
        pasProfil17 = new _05._05_profil_temporel.PasProfil();
        pasProfil18 = new _05._05_profil_temporel.PasProfil();
        pasProfil19 = new _05._05_profil_temporel.PasProfil();
        pasProfil20 = new _05._05_profil_temporel.PasProfil();
        pasProfil21 = new _05._05_profil_temporel.PasProfil();
        pasProfil22 = new _05._05_profil_temporel.PasProfil();
        pasProfil23 = new _05._05_profil_temporel.PasProfil();
        pasProfil24 = new _05._05_profil_temporel.PasProfil();
        pasProfil25 = new _05._05_profil_temporel.PasProfil();
        pasProfil26 = new _05._05_profil_temporel.PasProfil();
        pasProfil27 = new _05._05_profil_temporel.PasProfil();
        pasProfil28 = new _05._05_profil_temporel.PasProfil();
        pasProfil29 = new _05._05_profil_temporel.PasProfil();
        pasProfil30 = new _05._05_profil_temporel.PasProfil();
        pasProfil31 = new _05._05_profil_temporel.PasProfil();
        pasProfil32 = new _05._05_profil_temporel.PasProfil();

        // The panel itself is a two-row grid. Row 0 holds the label strip and the four week
        // headers in columns 0 to 4, and the scroll pane later takes the row beneath, spanning all
        // five columns.
        setLayout(new java.awt.GridBagLayout());

        // Minimum, preferred and maximum are all 246 by 18, pinning the label strip to one size so
        // the week headers to its right start at a stable position.
        jPanel1.setMaximumSize(new java.awt.Dimension(246, 18));
        jPanel1.setMinimumSize(new java.awt.Dimension(246, 18));
        jPanel1.setName("");
        jPanel1.setPreferredSize(new java.awt.Dimension(246, 18));
        jPanel1.setLayout(new java.awt.GridBagLayout());

        // Looks up the bundle by its base name for the default locale. getBundle or getString
        // throws MissingResourceException if the bundle or a key below is absent, which aborts
        // construction of the panel.
        ResourceBundle bundle = ResourceBundle.getBundle("_05/_05_profil_temporel/traduction");
    	jLabel4.setText(bundle.getString("N°"));

        // jLabel4 is fixed at 30 by 16 pixels, so the first column of the strip keeps one width
        // whatever text the bundle returns.
        jLabel4.setMaximumSize(new java.awt.Dimension(30, 16));
        jLabel4.setMinimumSize(new java.awt.Dimension(30, 16));
        jLabel4.setName("");
        jLabel4.setPreferredSize(new java.awt.Dimension(30, 16));
        // A fresh constraints object is built for each add, so settings such as fill, anchor or
        // insets from one component never carry over into the next.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        jPanel1.add(jLabel4, gridBagConstraints);

        // Unlike its neighbours, jLabel1 has no fixed size, so its width follows the translated
        // text, and fill BOTH stretches it over its whole cell.
        jLabel1.setText(bundle.getString("VALIDE :"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        jPanel1.add(jLabel1, gridBagConstraints);

        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText(bundle.getString("ETAT :"));
        jLabel2.setMaximumSize(new java.awt.Dimension(75, 16));
        jLabel2.setMinimumSize(new java.awt.Dimension(75, 16));
        jLabel2.setPreferredSize(new java.awt.Dimension(75, 16));
        // No gridx or gridy is set, so both stay RELATIVE and GridBagLayout places jLabel2
        // directly right of the previously added jLabel1 in row 0. jLabel3 follows jLabel2 the
        // same way, which makes the add order the column order.
        gridBagConstraints = new java.awt.GridBagConstraints();
        // A left inset of 20 separates this label from the one before it; the same 20 precedes
        // jLabel3.
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        jPanel1.add(jLabel2, gridBagConstraints);

        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText(bundle.getString("HEURE :"));
        jLabel3.setMaximumSize(new java.awt.Dimension(60, 16));
        jLabel3.setMinimumSize(new java.awt.Dimension(60, 16));
        jLabel3.setPreferredSize(new java.awt.Dimension(60, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        jPanel1.add(jLabel3, gridBagConstraints);

        // The strip sits at column 0, row 0 of the outer grid, above the rows' scroll pane.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        add(jPanel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        // The 20-pixel left gap sits only before the first week header; headers 2 to 4 follow in
        // columns 2 to 4 with no gap.
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        add(semaineTete1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        add(semaineTete2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        add(semaineTete3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        // Only the last header is anchored WEST, which pulls it to the left edge of its cell when
        // the cell is wider than the header.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(semaineTete4, gridBagConstraints);

        // Both the scroll pane and its view panel drop their borders, so the rows line up with the
        // header strip above without an extra frame.
        jScrollPane1.setBorder(null);

        jPanel2.setBorder(null);
        jPanel2.setLayout(new java.awt.GridBagLayout());

        // pasProfil1 is the only row with fill BOTH and weightx 1.0, so it stretches across any
        // extra horizontal width of jPanel2. The other rows keep their preferred width, anchored
        // to the left.
        pasProfil1.setMaximumSize(new java.awt.Dimension(925, 22));
        pasProfil1.setName("");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Only the first two rows give gridy explicitly, as 1 and 2; every later row leaves it
        // RELATIVE.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        jPanel2.add(pasProfil1, gridBagConstraints);

        pasProfil2.setMaximumSize(new java.awt.Dimension(915, 22));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil2, gridBagConstraints);

        // With gridx 0 and gridy left RELATIVE, GridBagLayout puts pasProfil3 in the first free
        // row under everything already in columns 0 to 4, which is row 3. Each later row lands one
        // below the previous one, so reordering these add calls reorders the rows on screen.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // A 10-pixel bottom inset after every fourth row (4, 8, 12, 16, 20, 24 and 28) splits the
        // list into visual blocks of four rows.
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
        jPanel2.add(pasProfil4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil7, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
        jPanel2.add(pasProfil8, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil9, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil10, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil11, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
        jPanel2.add(pasProfil12, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil13, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil14, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil15, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
        jPanel2.add(pasProfil16, gridBagConstraints);

        // pasProfil17 is the first of the rows whose init value ignores coef. It repeats the size
        // and name settings given to pasProfil1 but has no fill or weight, so unlike pasProfil1 it
        // does not stretch.
        pasProfil17.setMaximumSize(new java.awt.Dimension(925, 22));
        pasProfil17.setName("");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil17, gridBagConstraints);

        pasProfil18.setMaximumSize(new java.awt.Dimension(915, 22));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil18, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil19, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
        jPanel2.add(pasProfil20, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil21, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil22, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil23, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
        jPanel2.add(pasProfil24, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil25, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil26, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil27, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
        jPanel2.add(pasProfil28, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil29, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil30, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil31, gridBagConstraints);

        // The final row gets no bottom inset, so the block gaps stop after pasProfil28 and the
        // list ends flush.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(pasProfil32, gridBagConstraints);

        // jPanel2 becomes the scroll pane's view, so only the rows scroll while the label strip
        // and week headers stay fixed above them.
        jScrollPane1.setViewportView(jPanel2);

        // No gridy is given: with gridx 0 and width 5, the scroll pane drops to the row below the
        // header strip and week headers.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        // weightx and weighty of 1.0 with fill BOTH let the scroll pane take all extra space of
        // this panel, so resizing the tab changes how many rows are visible rather than moving the
        // headers.
        gridBagConstraints.weighty = 1.0;
        // A right inset of 30 keeps a margin between the scroll pane and this panel's right edge.
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 30);
        add(jScrollPane1, gridBagConstraints);

    }//GEN-END:initComponents
    /**
     * Header-strip labels; left to right they appear in add order: jLabel4, jLabel1, jLabel2,
     * jLabel3.
     */
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * The thirty-two rows: pasProfiln is the nth row on screen and takes its number from init and
     * its Ressource from reactualisePAN.
     */
    private _05._05_profil_temporel.PasProfil pasProfil1;
    private _05._05_profil_temporel.PasProfil pasProfil10;
    private _05._05_profil_temporel.PasProfil pasProfil11;
    private _05._05_profil_temporel.PasProfil pasProfil12;
    private _05._05_profil_temporel.PasProfil pasProfil13;
    private _05._05_profil_temporel.PasProfil pasProfil14;
    private _05._05_profil_temporel.PasProfil pasProfil15;
    private _05._05_profil_temporel.PasProfil pasProfil16;
    private _05._05_profil_temporel.PasProfil pasProfil17;
    private _05._05_profil_temporel.PasProfil pasProfil18;
    private _05._05_profil_temporel.PasProfil pasProfil19;
    private _05._05_profil_temporel.PasProfil pasProfil2;
    private _05._05_profil_temporel.PasProfil pasProfil20;
    private _05._05_profil_temporel.PasProfil pasProfil21;
    private _05._05_profil_temporel.PasProfil pasProfil22;
    private _05._05_profil_temporel.PasProfil pasProfil23;
    private _05._05_profil_temporel.PasProfil pasProfil24;
    private _05._05_profil_temporel.PasProfil pasProfil25;
    private _05._05_profil_temporel.PasProfil pasProfil26;
    private _05._05_profil_temporel.PasProfil pasProfil27;
    private _05._05_profil_temporel.PasProfil pasProfil28;
    private _05._05_profil_temporel.PasProfil pasProfil29;
    private _05._05_profil_temporel.PasProfil pasProfil3;
    private _05._05_profil_temporel.PasProfil pasProfil30;
    private _05._05_profil_temporel.PasProfil pasProfil31;
    private _05._05_profil_temporel.PasProfil pasProfil32;
    private _05._05_profil_temporel.PasProfil pasProfil4;
    private _05._05_profil_temporel.PasProfil pasProfil5;
    private _05._05_profil_temporel.PasProfil pasProfil6;
    private _05._05_profil_temporel.PasProfil pasProfil7;
    private _05._05_profil_temporel.PasProfil pasProfil8;
    private _05._05_profil_temporel.PasProfil pasProfil9;
    /**
     * Week headers, numbered 1 to 4 by init and sitting in columns 1 to 4 of row 0.
     */
    private _05._05_profil_temporel.SemaineTete semaineTete1;
    private _05._05_profil_temporel.SemaineTete semaineTete2;
    private _05._05_profil_temporel.SemaineTete semaineTete3;
    private _05._05_profil_temporel.SemaineTete semaineTete4;
    // End of variables declaration//GEN-END:variables
    
}
