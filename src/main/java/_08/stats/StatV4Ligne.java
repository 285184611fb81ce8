/*
 * Draws one StatV4 as a list row: a resource icon, main text, a statistic icon and detail text
 * laid out in one line, with a thin bottom border between rows. The constructor fills the labels
 * from the stat, then colours the row orange with black text when it is selected, or dark grey
 * with white text otherwise. The focus flag is accepted but does not change the row's look.
 */
package _08.stats;

import galneNo.Couleur;

import appareil.FichierIP.StatV4;

import java.awt.Color;

import javax.swing.JPanel;

public final class StatV4Ligne extends JPanel
{
    /**
     * The stat shown by this row; it may be null, in which case the design-time text and icons
     * stay in place.
     */
    StatV4 stat;
    public StatV4Ligne(StatV4 stat, boolean isSelected, boolean hasFocus)
    {
        this.stat=stat;
        initComponents();
        actualise();
        if(isSelected)
        {   setBackground(Couleur.ORANGE);
            jPanel1.setBackground(Couleur.ORANGE);
            text1Lab.setForeground(Color.black);
            text2Lab.setForeground(Color.black);
        }
        else
        {   setBackground(Couleur.GRIS_FONCE);
            jPanel1.setBackground(Couleur.GRIS_FONCE);
            text1Lab.setForeground(Color.white);
            text2Lab.setForeground(Color.white);
        }
    }
    /**
     * Copies the stat's main text, detail text and both icons into the labels; it does nothing
     * when stat is null.
     */
    public void actualise()
    {
        if(stat!=null)
        {   text1Lab.setText(stat.getTextPrincipal());
            iconeStat.setIcon(stat.getIconeStat());
            text2Lab.setText(stat.getTextDetails());
            iconeLab.setIcon(stat.getIcone());
        }
    }
    private javax.swing.Box.Filler filler2;
    private javax.swing.Box.Filler filler3;
    private javax.swing.JLabel iconeLab;
    private javax.swing.JLabel iconeStat;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JLabel text1Lab;
    private javax.swing.JLabel text2Lab;

    private void initComponents()
    {
        jPanel1 = new javax.swing.JPanel();
        iconeLab = new javax.swing.JLabel();
        text1Lab = new javax.swing.JLabel();
        iconeStat = new javax.swing.JLabel();
        text2Lab = new javax.swing.JLabel();
        // Fillers may grow up to 32767 pixels (Short.MAX_VALUE) so they can absorb any spare
        // space.
        filler3 = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 32767));
        filler2 = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 32767));

        // A one-pixel black bottom edge separates consecutive rows in the list.
        setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(0, 0, 0)));
        setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridBagLayout());

        // The design-time icons and texts below are overwritten by actualise whenever a stat is
        // present.
        iconeLab.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/ressource/Boucle/80x47_boucle_perim.png"))); 
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel1.add(iconeLab, gridBagConstraints);

        text1Lab.setText("jLabel2");
        text1Lab.setPreferredSize(new java.awt.Dimension(280, 15));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(text1Lab, gridBagConstraints);

        iconeStat.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        iconeStat.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/ressource/ProfilTemporel/24x18_profilTemp.png"))); 
        iconeStat.setPreferredSize(new java.awt.Dimension(35, 15));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipady = 5;
        jPanel1.add(iconeStat, gridBagConstraints);

        text2Lab.setText("jLabel3");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel1.add(text2Lab, gridBagConstraints);
        // Sits in column 3 below the detail text; weightx 2 makes it take the spare width, which
        // keeps the labels packed to the left.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 2.0;
        jPanel1.add(filler3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 1.0;
        add(jPanel1, gridBagConstraints);

        // Placed at grid position 100,100, beyond every other cell, with weighty 1 it takes the
        // spare height and keeps jPanel1 at the top of the row.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        add(filler2, gridBagConstraints);
    }
}
