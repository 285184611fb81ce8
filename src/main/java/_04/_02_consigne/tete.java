/*
 * Builds a static header panel for a temperature set-point table: a title row, a heating group and
 * a cooling group each with a VALIDE caption and three mode captions, and a side block with an
 * explanatory line over three more mode captions. The constructor runs initComponents once. It
 * creates every label, takes its text from the traduction resource bundle and its colour from
 * Couleur, fixes its size and places it in a GridBagLayout grid. The class offers no method that
 * changes any label afterwards, so the panel holds no data and only shows captions.
 */
package _04._02_consigne;

import galneNo.Couleur;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class tete extends JPanel {

    /**
     * Empty stretchable box with zero minimum and preferred size and a 32767 maximum, used to
     * absorb the header's spare width.
     */
    private Box.Filler filler1;
    /**
     * Blank label with no text that reserves a 200-pixel column 0 beside the title, group and mode
     * rows.
     */
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    /**
     * Side block fixed at 280 by 30 that holds jLabel13 and jPanel2.
     */
    private JPanel jPanel1;
    /**
     * Inner row of three mode captions inside jPanel1.
     */
    private JPanel jPanel2;


    /**
     * All layout work happens in initComponents, so the panel is complete when the constructor
     * returns.
     */
    public tete() {
        initComponents();
    }

    /**
     * Creates all components first, then configures and adds each one with a fresh
     * GridBagConstraints, because reusing one object would carry fields such as gridwidth or
     * insets over to the next label.
     */
    private void initComponents() {
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
        jPanel1 = new JPanel();
        jLabel13 = new JLabel();
        jPanel2 = new JPanel();
        jLabel14 = new JLabel();
        jLabel15 = new JLabel();
        jLabel16 = new JLabel();

        // The gridx and gridy values below set the visual position, not the order of the add
        // calls; only the filler and jPanel1 use relative placement and so depend on that order.
        setLayout(new GridBagLayout());

        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        // Equal minimum, preferred and maximum sizes of 200 by 16 keep this blank column from
        // shrinking or growing; gridheight 3 spans rows 0 to 2.
        jLabel1.setMaximumSize(new Dimension(200, 16));
        jLabel1.setMinimumSize(new Dimension(200, 16));
        jLabel1.setPreferredSize(new Dimension(200, 16));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel1, gridBagConstraints);

        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        // getResource returns null if the icon is not on the classpath, and ImageIcon then throws
        // NullPointerException, so construction fails.
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/icones/ressource/ModeEnergie/24x18_hiver.png")));
        // One bundle is loaded here and reused for every caption; getBundle or any getString
        // throws MissingResourceException if the bundle or a key such as CHAUFFAGE is missing,
        // which aborts construction.
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_02_consigne/traduction");
        jLabel2.setText(bundle.getString("CHAUFFAGE"));
        // An opaque label paints its own background; the labels jLabel6 to jLabel9 leave this off
        // and show the panel behind them.
        jLabel2.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        // Spans columns 1 to 4, which are the VALIDE column plus the three heating mode columns
        // below it.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel2, gridBagConstraints);

        jLabel3.setForeground(Couleur.ABSENCE);
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText(bundle.getString("ABSENCE"));
        jLabel3.setMaximumSize(new Dimension(80, 16));
        jLabel3.setMinimumSize(new Dimension(80, 16));
        jLabel3.setOpaque(true);
        jLabel3.setPreferredSize(new Dimension(80, 16));
        gridBagConstraints = new GridBagConstraints();
        // By gridx, the heating columns are 1 VALIDE, 2 ABSENCE, 3 PRÉSENCE and 4 CONFORT; CONFORT
        // is added before PRÉSENCE, but the gridx values decide the order on screen.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel3, gridBagConstraints);

        jLabel4.setForeground(Couleur.CONFORT);
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText(bundle.getString("CONFORT"));
        jLabel4.setMaximumSize(new Dimension(80, 16));
        jLabel4.setMinimumSize(new Dimension(80, 16));
        jLabel4.setOpaque(true);
        jLabel4.setPreferredSize(new Dimension(80, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel4, gridBagConstraints);

        jLabel5.setForeground(Couleur.PRESENCE);
        jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5.setText(bundle.getString("PRÉSENCE"));
        jLabel5.setMaximumSize(new Dimension(80, 16));
        jLabel5.setMinimumSize(new Dimension(80, 16));
        jLabel5.setOpaque(true);
        jLabel5.setPreferredSize(new Dimension(80, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel5, gridBagConstraints);

        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/icones/ressource/ModeEnergie/24x18_ete.png")));
        jLabel6.setText(bundle.getString("CLIMATISATION"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // The 50-pixel left inset matches the one on jLabel11, so both rows open the same gap
        // between the heating and cooling groups.
        gridBagConstraints.insets = new Insets(0, 50, 0, 0);
        add(jLabel6, gridBagConstraints);

        jLabel7.setForeground(Couleur.ABSENCE);
        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setText(bundle.getString("ABSENCE"));
        jLabel7.setMaximumSize(new Dimension(80, 16));
        jLabel7.setMinimumSize(new Dimension(80, 16));
        jLabel7.setPreferredSize(new Dimension(80, 16));
        gridBagConstraints = new GridBagConstraints();
        // The cooling columns are 5 VALIDE, 6 ABSENCE, 7 PRÉSENCE and 8 CONFORT, the same order as
        // the heating columns.
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel7, gridBagConstraints);

        jLabel8.setForeground(Couleur.PRESENCE);
        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setText(bundle.getString("PRÉSENCE"));
        jLabel8.setMaximumSize(new Dimension(80, 16));
        jLabel8.setMinimumSize(new Dimension(80, 16));
        jLabel8.setPreferredSize(new Dimension(80, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel8, gridBagConstraints);

        jLabel9.setForeground(Couleur.CONFORT);
        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setText(bundle.getString("CONFORT"));
        jLabel9.setMaximumSize(new Dimension(80, 16));
        jLabel9.setMinimumSize(new Dimension(80, 16));
        jLabel9.setPreferredSize(new Dimension(80, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel9, gridBagConstraints);

        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText(bundle.getString("CONSIGNES DE TEMPÉRATURE (°C)"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        // Eight columns cover both groups, columns 1 to 8, so the title is centred over heating
        // and cooling together.
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel10, gridBagConstraints);

        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setText(bundle.getString("VALIDE"));
        jLabel11.setMaximumSize(new Dimension(80, 16));
        jLabel11.setMinimumSize(new Dimension(80, 16));
        jLabel11.setOpaque(true);
        jLabel11.setPreferredSize(new Dimension(80, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(0, 50, 0, 0);
        add(jLabel11, gridBagConstraints);

        jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel12.setText(bundle.getString("VALIDE"));
        jLabel12.setMaximumSize(new Dimension(80, 16));
        jLabel12.setMinimumSize(new Dimension(80, 16));
        jLabel12.setOpaque(true);
        jLabel12.setPreferredSize(new Dimension(80, 16));
        // No fill is set on this label, unlike the others, so it keeps its 80 by 16 size and is
        // centred in its cell if the column grows.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        add(jLabel12, gridBagConstraints);

        // gridx and gridy stay RELATIVE, so the filler's cell depends on the component added just
        // before it. Its weightx of 100 is the only non-zero weight in the header, so all extra
        // horizontal width goes to its column and the other columns stay at their preferred
        // widths.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 100.0;
        add(filler1, gridBagConstraints);

        // Fixed 280 by 30 sizes keep the block from resizing with the header; the width of 280
        // matches jLabel13.
        jPanel1.setMaximumSize(new Dimension(280, 30));
        jPanel1.setMinimumSize(new Dimension(280, 30));
        jPanel1.setPreferredSize(new Dimension(280, 30));
        jPanel1.setSize(new Dimension(280, 30));
        jPanel1.setLayout(new GridBagLayout());

        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        // This text is a literal rather than a bundle key, so it stays the same whatever locale is
        // loaded.
        jLabel13.setText("Autorise la modification des consignes en cours "); // NOI18N
        jLabel13.setMaximumSize(new Dimension(280, 15));
        jLabel13.setMinimumSize(new Dimension(280, 15));
        jLabel13.setPreferredSize(new Dimension(280, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel1.add(jLabel13, gridBagConstraints);

        // jPanel2 has its own grid, so the gridy 2 below counts within it; rows 0 and 1 there are
        // empty and take no height.
        jPanel2.setLayout(new GridBagLayout());

        jLabel14.setForeground(Couleur.ABSENCE);
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setText(bundle.getString("ABSENCE"));
        jLabel14.setMaximumSize(new Dimension(80, 16));
        jLabel14.setMinimumSize(new Dimension(80, 16));
        jLabel14.setPreferredSize(new Dimension(80, 16));
        gridBagConstraints = new GridBagConstraints();
        // Three 80-pixel captions make 240 pixels, narrower than the 280-pixel line above, in the
        // same absence, présence, confort order as the header columns.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel2.add(jLabel14, gridBagConstraints);

        jLabel15.setForeground(Couleur.PRESENCE);
        jLabel15.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel15.setText(bundle.getString("PRÉSENCE"));
        jLabel15.setMaximumSize(new Dimension(80, 16));
        jLabel15.setMinimumSize(new Dimension(80, 16));
        jLabel15.setPreferredSize(new Dimension(80, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel2.add(jLabel15, gridBagConstraints);

        jLabel16.setForeground(Couleur.CONFORT);
        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setText(bundle.getString("CONFORT"));
        jLabel16.setMaximumSize(new Dimension(80, 16));
        jLabel16.setMinimumSize(new Dimension(80, 16));
        jLabel16.setPreferredSize(new Dimension(80, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel2.add(jLabel16, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Row 1 puts the caption row under jLabel13, which took row 0 by relative placement as the
        // first component added to jPanel1.
        gridBagConstraints.gridy = 1;
        jPanel1.add(jPanel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // gridy 1 with gridheight 2 lines the block up with the group and mode rows beside the
        // title row. Its gridx is RELATIVE, so its column follows from the filler added just
        // before it, and moving that add call can move the block. The 20-pixel left inset
        // separates it from its left neighbour.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        add(jPanel1, gridBagConstraints);
    }

}
