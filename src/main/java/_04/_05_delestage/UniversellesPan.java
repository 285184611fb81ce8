/*
 * Shows a grid of checkboxes that select which universal outputs belong to one PhaseSecteurV4
 * resource. The constructor lays out 130 checkboxes ten per row, beneath a header of column digits
 * and beside a column of row numbers, and hides the two end cells. setR installs the resource and
 * calls reactualisePAN, which copies each output flag into its checkbox and hides checkboxes past
 * the current count of SortieUniverselleV4 resources. Each checkbox has its own toto2 listener,
 * which writes its state back to the same resource by index.
 */
package _04._05_delestage;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ressources2.PhaseSecteurV4;
import ressources2.Ressource;
import ressources2.SortieUniverselleV4;

public class UniversellesPan extends JPanel implements PanOnglet
{
    /**
     * One checkbox per grid cell; 130 cells fill 13 rows of 10, matching the 13 row labels 0 to 12
     * and the 10 column labels 0 to 9.
     */
    JCheckBox[] tab=new JCheckBox[130];
    /**
     * Resource being edited; null until setR, and reactualisePAN skips all work while it is null.
     */
    PhaseSecteurV4 res;
     /**
     * Creates new form universellesPan
     */
    public UniversellesPan()
    {

        // Labels are added first; the loop below adds only checkboxes, whose grid positions start
        // at column 1 and row 1 so they sit inside the label frame at column 0 and row 0.
        initComponents();
        for (int i=0;i<tab.length;i++)
        {

            JCheckBox tmp=new JCheckBox();
            // Each listener captures its own cell index, so a click maps to exactly one output
            // without searching the array.
            tmp.addActionListener(new toto2(i,tmp));
            tmp.setHorizontalAlignment(SwingConstants.CENTER);
            tmp.setHorizontalTextPosition(SwingConstants.CENTER);
            // All four sizes are fixed at 15 by 15 so every cell keeps the same footprint next to
            // the 16-pixel header labels.
            Dimension d=new Dimension(15,15);
            tmp.setSize(d);
            tmp.setPreferredSize(d);
            tmp.setMaximumSize(d);
            tmp.setMinimumSize(d);

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            // The column is the ones digit and the row is the tens digit, both shifted by one past
            // the labels: i = 57 gives gridx 8, under header "7", and gridy 6, beside row label
            // "5".
            gridBagConstraints.gridx = i%10+1;
            gridBagConstraints.gridy =i/10+1;
            tab[i]=tmp;
            add(tmp,gridBagConstraints);
        }
        // the first and last cells are unused: cell i stands for output i - 1
        tab[0].setVisible(false);
        // With both ends hidden, cells 1 to 128 remain, reaching outputs 0 to 127.
        tab[129].setVisible(false);
    }
     private void initComponents()
    {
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
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jLabel15 = new JLabel();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        jLabel18 = new JLabel();
        jLabel19 = new JLabel();
        jLabel20 = new JLabel();
        jLabel21 = new JLabel();
        jLabel22 = new JLabel();
        jLabel23 = new JLabel();

        setBackground(new Color(119, 119, 119));
        setLayout(new GridBagLayout());

        // Column headers sit at gridx 1 to 10 on row 0 and show the ones digit of the cell number,
        // aligned with the checkbox columns.
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("0");
        jLabel1.setMaximumSize(new Dimension(16, 16));
        jLabel1.setMinimumSize(new Dimension(16, 16));
        jLabel1.setPreferredSize(new Dimension(16, 16));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel1, gridBagConstraints);

        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("1");
        jLabel2.setMaximumSize(new Dimension(16, 16));
        jLabel2.setMinimumSize(new Dimension(16, 16));
        jLabel2.setPreferredSize(new Dimension(16, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel2, gridBagConstraints);

        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("2");
        jLabel3.setMaximumSize(new Dimension(16, 16));
        jLabel3.setMinimumSize(new Dimension(16, 16));
        jLabel3.setPreferredSize(new Dimension(16, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel3, gridBagConstraints);

        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText("3");
        jLabel4.setMaximumSize(new Dimension(16, 16));
        jLabel4.setMinimumSize(new Dimension(16, 16));
        jLabel4.setPreferredSize(new Dimension(16, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel4, gridBagConstraints);

        jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5.setText("4");
        jLabel5.setMaximumSize(new Dimension(16, 16));
        jLabel5.setMinimumSize(new Dimension(16, 16));
        jLabel5.setPreferredSize(new Dimension(16, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx =5;
        gridBagConstraints.gridy = 0;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel5, gridBagConstraints);

        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setText("5");
        jLabel6.setMaximumSize(new Dimension(16, 16));
        jLabel6.setMinimumSize(new Dimension(16, 16));
        jLabel6.setPreferredSize(new Dimension(16, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel6, gridBagConstraints);

        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setText("6");
        jLabel7.setMaximumSize(new Dimension(16, 16));
        jLabel7.setMinimumSize(new Dimension(16, 16));
        jLabel7.setPreferredSize(new Dimension(16, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel7, gridBagConstraints);

        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setText("7");
        jLabel8.setMaximumSize(new Dimension(16, 16));
        jLabel8.setMinimumSize(new Dimension(16, 16));
        jLabel8.setPreferredSize(new Dimension(16, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel8, gridBagConstraints);

        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setText("8");
        jLabel9.setMaximumSize(new Dimension(16, 16));
        jLabel9.setMinimumSize(new Dimension(16, 16));
        jLabel9.setPreferredSize(new Dimension(16, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel9, gridBagConstraints);

        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("9");
        jLabel10.setMaximumSize(new Dimension(16, 16));
        jLabel10.setMinimumSize(new Dimension(16, 16));
        jLabel10.setPreferredSize(new Dimension(16, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 0;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel10, gridBagConstraints);

        // Row labels sit at gridx 0, rows 1 to 13, and show the tens digit 0 to 12; this column is
        // 20 pixels wide so two-digit labels such as 10 fit.
        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setText("0");
        jLabel11.setMaximumSize(new Dimension(20, 16));
        jLabel11.setMinimumSize(new Dimension(20, 16));
        jLabel11.setPreferredSize(new Dimension(20, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel11, gridBagConstraints);

        jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel12.setText("1");
        jLabel12.setPreferredSize(new Dimension(20, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel12, gridBagConstraints);

        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setText("2");
        jLabel13.setPreferredSize(new Dimension(20, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel13, gridBagConstraints);

        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setText("3");
        jLabel14.setPreferredSize(new Dimension(20, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel14, gridBagConstraints);

        jLabel15.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel15.setText("4");
        jLabel15.setPreferredSize(new Dimension(20, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel15, gridBagConstraints);

        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setText("5");
        jLabel16.setPreferredSize(new Dimension(20, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel16, gridBagConstraints);

        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setText("6");
        jLabel17.setPreferredSize(new Dimension(20, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel17, gridBagConstraints);

        jLabel18.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel18.setText("7");
        jLabel18.setPreferredSize(new Dimension(20, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel18, gridBagConstraints);

        jLabel19.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel19.setText("8");
        jLabel19.setPreferredSize(new Dimension(20, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel19, gridBagConstraints);

        jLabel20.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel20.setText("9");
        jLabel20.setPreferredSize(new Dimension(20, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel20, gridBagConstraints);

        jLabel21.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel21.setText("10");
        jLabel21.setPreferredSize(new Dimension(20, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel21, gridBagConstraints);

        jLabel22.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel22.setText("11");
        jLabel22.setPreferredSize(new Dimension(20, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel22, gridBagConstraints);

        jLabel23.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel23.setText("12");
        jLabel23.setPreferredSize(new Dimension(20, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
         gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel23, gridBagConstraints);
    }

    /**
     * Syncs the inner cells with the resource and hides cells beyond the current output count.
     */
    @Override
    public void reactualisePAN()
    {
        if (res!=null)
        {

            for(int i = 0; i < tab.length; i++)
            {

                // The end cells stay hidden and are never synced, which also keeps indiceSortie
                // from reaching -1 or 128.
                if (i != 0 && i != 129)
                {
                    int indiceSortie = i - 1;
                    // The flag is read for every inner cell, visible or not, so res.isSortie is
                    // called with indices up to 127 whatever the number of outputs.
                    tab[i].setSelected(res.isSortie(indiceSortie));
                    // The output count is re-read from MIB on each pass, so a change in the number
                    // of SortieUniverselleV4 resources shows on the next refresh; with 20 outputs,
                    // tab[1] to tab[20] stay visible and tab[21] to tab[128] are hidden.
                    if (indiceSortie >=MainPrincipal.MIB.getNombreRessource(SortieUniverselleV4.class))
                    {
                        tab[i].setVisible(false);

                    }
                    else
                    {
                        // Visibility is set back to true explicitly so that cells hidden by an
                        // earlier, smaller count reappear.
                        tab[i].setVisible(true);

                    }

                }

            }
        }
    }
    @Override
     public void setR(Ressource res)
     {
         // The cast throws ClassCastException for anything but a PhaseSecteurV4; after a switch
         // the grid shows the new flags at once, while passing null leaves the previous ticks on
         // screen because reactualisePAN returns early.
         this.res=(PhaseSecteurV4) res;
         reactualisePAN();

     }

    /**
     * Label fields for the header and row numbers, created and placed only by initComponents.
     */
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    // End of variables declaration
    private class toto2 implements ActionListener
    {
        /**
         * Grid cell index 0 to 129, not the output index.
         */
        int i;
        /**
         * The listener reads this checkbox's state directly rather than taking it from the event
         * source.
         */
        JCheckBox jc;

       public toto2(int i,JCheckBox jc)
       {
           this.i=i;
          this. jc=jc;
       }

       @Override
       public void actionPerformed(ActionEvent e)
       {
         // Mirrors the guard in reactualisePAN, keeping setSortie within 0 to 127 even if an end
         // cell fires.
         if (i != 0 && i != 129)
         {
             // Writes to whichever PhaseSecteurV4 setR last installed; a click on cell 57 sets
             // output 56.
             res.setSortie(i - 1, jc.isSelected());
         }
       }

   }


}
