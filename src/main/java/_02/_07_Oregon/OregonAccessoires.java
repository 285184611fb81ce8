/*
 * A dialog that shows eight Oregon sensor models, each as a fixed 100×160 label with its picture
 * loaded from the classpath and the model name centred above it. initComponents builds the labels,
 * places them in a GridBagLayout and packs; the constructor then centres the dialog on the main
 * window and packs again. The labels fill columns 0, 2 and 3 over three rows: column 1 holds
 * nothing and so takes no width, and cell (3,2) stays empty. The 10-pixel outer margins come only
 * from the insets on the top row, the left column and the bottom-left cell.
 */
package _02._07_Oregon;

import dranonor.FenetrePrincipale;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class OregonAccessoires extends JDialog
{
    /**
     * The modal flag goes straight to JDialog, so when it is true, showing the dialog blocks the
     * caller until the dialog is closed.
     */
    public OregonAccessoires(Frame parent, boolean modal)
    {
        super(parent, modal);
        initComponents();
        // Centring relies on the size already set by the pack inside initComponents. Positioning a
        // zero-size window would put its corner, not its centre, at the main window's centre.
        this.setLocationRelativeTo(FenetrePrincipale.getInstance());
        pack();
    }
    private void initComponents()
    {

        pcr800 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();

        // Closing releases the dialog's native resources instead of only hiding it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_07_Oregon/traduction");
        setTitle(bundle.getString("SONDES RADIO OREGON"));
        getContentPane().setLayout(new GridBagLayout());

        pcr800.setHorizontalAlignment(SwingConstants.CENTER);
        // If an image is missing from the classpath, getResource returns null and the ImageIcon
        // constructor throws, so the dialog cannot be built. This applies to all eight labels.
        pcr800.setIcon(new ImageIcon(getClass().getResource("/icones/accessoires/oregon/PCR800.png")));
        pcr800.setText("PCR800 (V3)");
        // A vertical text position of TOP with CENTER horizontal text position puts the model name
        // above the icon. Vertical alignment TOP keeps that pair at the top of the 160-pixel
        // height.
        pcr800.setVerticalAlignment(SwingConstants.TOP);
        pcr800.setHorizontalTextPosition(SwingConstants.CENTER);
        // Equal minimum, preferred and maximum sizes fix each label at 100 by 160, so the layout
        // neither stretches nor shrinks them and the rows and columns line up evenly.
        pcr800.setMaximumSize(new java.awt.Dimension(100, 160));
        pcr800.setMinimumSize(new java.awt.Dimension(100, 160));
        pcr800.setPreferredSize(new java.awt.Dimension(100, 160));
        pcr800.setVerticalTextPosition(SwingConstants.TOP);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // This is the bottom row of the middle used column. Row 2's height already includes the
        // 10-pixel bottom inset that WGR800 sets, so this cell needs no inset of its own.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        getContentPane().add(pcr800, gridBagConstraints);

        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/icones/accessoires/oregon/THN132.png")));
        jLabel2.setText("THN132N (V2)");
        jLabel2.setVerticalAlignment(SwingConstants.TOP);
        jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel2.setMaximumSize(new java.awt.Dimension(100, 160));
        jLabel2.setMinimumSize(new java.awt.Dimension(100, 160));
        jLabel2.setPreferredSize(new java.awt.Dimension(100, 160));
        jLabel2.setVerticalTextPosition(SwingConstants.TOP);
        gridBagConstraints = new GridBagConstraints();
        // The top and left insets of 10 on this top-left cell become part of row 0's height and
        // column 0's width, giving the whole first row and first column their outer margin.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 10, 0, 0);
        getContentPane().add(jLabel2, gridBagConstraints);

        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setIcon(new ImageIcon(getClass().getResource("/icones/accessoires/oregon/THWR800.png")));
        jLabel3.setText("THWR800 (V3)");
        jLabel3.setVerticalAlignment(SwingConstants.TOP);
        jLabel3.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel3.setMaximumSize(new java.awt.Dimension(100, 160));
        jLabel3.setMinimumSize(new java.awt.Dimension(100, 160));
        jLabel3.setPreferredSize(new java.awt.Dimension(100, 160));
        jLabel3.setVerticalTextPosition(SwingConstants.TOP);
        gridBagConstraints = new GridBagConstraints();
        // gridx is 3 rather than 1, but GridBagLayout gives the empty column 1 zero width, so this
        // label still appears as the third visible column, beside THGR122Nx.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        getContentPane().add(jLabel3, gridBagConstraints);

        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/icones/accessoires/oregon/UVN800.png")));
        jLabel4.setText("UVN800 (V3)");
        jLabel4.setVerticalAlignment(SwingConstants.TOP);
        jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel4.setMaximumSize(new java.awt.Dimension(100, 160));
        jLabel4.setMinimumSize(new java.awt.Dimension(100, 160));
        jLabel4.setPreferredSize(new java.awt.Dimension(100, 160));
        jLabel4.setVerticalTextPosition(SwingConstants.TOP);
        gridBagConstraints = new GridBagConstraints();
        // The NORTHWEST anchor pins the label to the upper left of its cell if the cell is ever
        // larger than the label's fixed size.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        getContentPane().add(jLabel4, gridBagConstraints);

        jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5.setIcon(new ImageIcon(getClass().getResource("/icones/accessoires/oregon/THGR328.png")));
        jLabel5.setText("THGR328N (V2)");
        jLabel5.setVerticalAlignment(SwingConstants.TOP);
        jLabel5.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel5.setMaximumSize(new java.awt.Dimension(100, 160));
        jLabel5.setMinimumSize(new java.awt.Dimension(100, 160));
        jLabel5.setPreferredSize(new java.awt.Dimension(100, 160));
        jLabel5.setVerticalTextPosition(SwingConstants.TOP);
        gridBagConstraints = new GridBagConstraints();
        // The left inset of 10 carries the left margin down the first column; row 0 already
        // supplies the top margin.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        getContentPane().add(jLabel5, gridBagConstraints);

        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/icones/accessoires/oregon/THGR810.png")));
        jLabel6.setText("THGR810 (V3)");
        jLabel6.setVerticalAlignment(SwingConstants.TOP);
        jLabel6.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel6.setMaximumSize(new java.awt.Dimension(100, 160));
        jLabel6.setMinimumSize(new java.awt.Dimension(100, 160));
        jLabel6.setPreferredSize(new java.awt.Dimension(100, 160));
        jLabel6.setVerticalTextPosition(SwingConstants.TOP);
        gridBagConstraints = new GridBagConstraints();
        // This completes the right column; row 2 of column 3 is left empty.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        getContentPane().add(jLabel6, gridBagConstraints);

        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/icones/accessoires/oregon/WGR800.png")));
        jLabel7.setText("WGR800 (V3)");
        jLabel7.setVerticalAlignment(SwingConstants.TOP);
        jLabel7.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel7.setMaximumSize(new java.awt.Dimension(100, 160));
        jLabel7.setMinimumSize(new java.awt.Dimension(100, 160));
        jLabel7.setPreferredSize(new java.awt.Dimension(100, 160));
        jLabel7.setVerticalTextPosition(SwingConstants.TOP);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // The bottom inset of 10 gives row 2, and so the dialog, its lower margin. No label sets a
        // right inset, so the right edge has no margin.
        gridBagConstraints.insets = new Insets(0, 10, 10, 0);
        getContentPane().add(jLabel7, gridBagConstraints);

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/icones/accessoires/oregon/THGR122.png")));
        jLabel8.setText("THGR122Nx (V2)");
        // Unlike the other labels, this one keeps the default vertical alignment, so its text and
        // icon are centred vertically in the 160-pixel height instead of sitting at the top.
        jLabel8.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel8.setMaximumSize(new java.awt.Dimension(100, 160));
        jLabel8.setMinimumSize(new java.awt.Dimension(100, 160));
        jLabel8.setPreferredSize(new java.awt.Dimension(100, 160));
        jLabel8.setVerticalTextPosition(SwingConstants.TOP);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        getContentPane().add(jLabel8, gridBagConstraints);

        // This pack gives the dialog its preferred size before the constructor positions it.
        pack();
    }

    /**
     * No method other than initComponents touches these fields.
     */
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel pcr800;
}
