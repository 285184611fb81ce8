/*
 * Lets the user pick a colour with alpha and stores it, packed into one int, as the argument of a
 * VariableActionV4, together with a target code and an action code. The constructor trims the
 * chooser to two panels and calls init. init records the variable, the codes and the owning
 * PanOnglet, then loads the chooser from the packed argument. The OK handler packs the chosen
 * channels back, writes target, action and argument into the variable, asks the PanOnglet to
 * refresh and closes; cancel just closes. getResume and getColor decode a packed argument the same
 * way for display.
 */
package _variableAction;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.colorchooser.AbstractColorChooserPanel;

import ressources2.VariableActionV4;

public class ArgumentRVB extends ArgumentSortieUniverselleDialog
{

    /**
     * Packed colour: the getBits and setBits calls in this class use width 8 at position 24 for
     * alpha, 16 for red, 8 for green and 0 for blue.
     */
    int argument = 0;
    /**
     * Target and action codes copied into the variable on OK; getResume's choice of message also
     * reads the action field.
     */
    int cible;
    int action;
    VariableActionV4 v;
    /**
     * Panel refreshed after the variable changes; it must be non-null whenever OK is pressed with
     * a non-null variable.
     */
    PanOnglet p;

    public ArgumentRVB(VariableActionV4 v, int cible, int action, PanOnglet p)
    {
        super("");
        this.setTitle(ResourceBundle.getBundle("_variableAction/traduction").getString("RVB"));
        // Must run before the panel swap and init, since both use jColorChooser1, which is created
        // here.
        initComponents();

        // keep only the first and fourth panels of the colour chooser
        AbstractColorChooserPanel[] panels = new AbstractColorChooserPanel[2];
        // Needs the chooser to offer at least four panels; with fewer, orig[3] throws
        // ArrayIndexOutOfBoundsException.
        AbstractColorChooserPanel[] orig = jColorChooser1.getChooserPanels();
        panels[0] = orig[0];
        panels[1] = orig[3];
        jColorChooser1.setChooserPanels(panels);

        init(v, cible, action, p);

    }

    @Override
    public void init(VariableActionV4 v, int cible, int action, PanOnglet p)
    {
        this.v = v;
        this.cible = cible;
        this.action = action;
        // Always reset to 0, so the chooser is not preloaded from any argument the variable
        // already holds, and each call to init starts from the same point.
        argument = 0;
        this.p = p;
        reactualisePAN();

    }

    private void reactualisePAN()
    {
        // Each channel is taken 8 bits wide, which keeps it within the 0 to 255 range the Color
        // constructor accepts.
        int rouge = Fonction.getBits(argument, 16, 8);
        int vert = Fonction.getBits(argument, 8, 8);
        int bleu = Fonction.getBits(argument, 0, 8);
        int alpha = Fonction.getBits(argument, 24, 8);

        Color c = new Color(rouge, vert, bleu, alpha);

        jColorChooser1.setColor(c);

    }

    @Override
    public String getResume(int arg, int cible)
    {
        int rouge = Fonction.getBits(arg, 16, 8);
        int vert = Fonction.getBits(arg, 8, 8);
        int bleu = Fonction.getBits(arg, 0, 8);
        int alpha = Fonction.getBits(arg, 24, 8);

        String ss;

        // Uses the cible parameter but the action field set by init. Only three pairs produce
        // text: target 1 with action 9 or 10, and target 11 with action 0. For example, cible 1
        // with action 10 picks the TEMPORISÉE message, and any other pair gives an empty string.
        if (cible == 1 && action == 9)
        {
            // Channels are passed as alpha, red, green, blue to fill placeholders {0} to {3} of
            // the translated pattern in that order.
            ss = MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString("NON TEMPORIS\u00c9E [RVB : A {0} R {1}  V {2}  B {3}]"), alpha, rouge, vert, bleu);
        }
        else if (cible == 1 && action == 10)
        {
            ss = MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPORIS\u00c9E [RVB : A {0} R {1}  V {2}  B {3}]"), alpha, rouge, vert, bleu);
        }
        else if (cible == 11 && action == 0)
        {
            ss = MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString(" RVB : A {0} R {1}  V {2}  B {3}"), alpha, rouge, vert, bleu);
        }
        else
        {
            ss = "";
        }
        return ss;
    }

    /**
     * Decodes a packed argument into a Color without reading or changing any field of the dialog.
     */
    public Color getColor(int arg)
    {
        int rouge = Fonction.getBits(arg, 16, 8);
        int vert = Fonction.getBits(arg, 8, 8);
        int bleu = Fonction.getBits(arg, 0, 8);
        int alpha = Fonction.getBits(arg, 24, 8);

        return new Color(rouge, vert, bleu, alpha);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()//GEN-BEGIN:initComponents
    {
        java.awt.GridBagConstraints gridBagConstraints;

        jPanel3 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jButton2 = new javax.swing.JButton();
        jColorChooser1 = new javax.swing.JColorChooser();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        jPanel3.setMaximumSize(new java.awt.Dimension(300, 25));
        jPanel3.setMinimumSize(new java.awt.Dimension(300, 25));
        jPanel3.setPreferredSize(new java.awt.Dimension(300, 25));
        jPanel3.setLayout(new java.awt.GridBagLayout());

        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/ok_16.png"))); // NOI18N
        ResourceBundle bundle=ResourceBundle.getBundle("_variableAction/traduction");
        jButton1.setText(bundle.getString("OK")); // NOI18N
        jButton1.setMaximumSize(new java.awt.Dimension(90, 23));
        jButton1.setMinimumSize(new java.awt.Dimension(90, 23));
        jButton1.setPreferredSize(new java.awt.Dimension(90, 23));
        jButton1.addActionListener(new java.awt.event.ActionListener()
        {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton1ActionPerformed(evt);
            }
        });

        // OK sits in column 0 and cancel in column 1 of row 4. The chooser, added with the default
        // grid position and gridwidth 2, spans both columns.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(jButton1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        getContentPane().add(jPanel3, gridBagConstraints);

        jPanel4.setMaximumSize(new java.awt.Dimension(300, 25));
        jPanel4.setMinimumSize(new java.awt.Dimension(300, 25));
        jPanel4.setOpaque(false);
        jPanel4.setPreferredSize(new java.awt.Dimension(300, 25));
        jPanel4.setLayout(new java.awt.GridBagLayout());

        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/annuler_16.png"))); // NOI18N
        jButton2.setText(bundle.getString("ANNULER")); // NOI18N
        jButton2.setMaximumSize(new java.awt.Dimension(90, 23));
        jButton2.setMinimumSize(new java.awt.Dimension(90, 23));
        jButton2.setPreferredSize(new java.awt.Dimension(90, 23));
        jButton2.addActionListener(new java.awt.event.ActionListener()
        {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton2ActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        jPanel4.add(jButton2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = new Insets(0, 0, 5, 5);
        getContentPane().add(jPanel4, gridBagConstraints);

        jColorChooser1.setMaximumSize(new java.awt.Dimension(600, 350));
        jColorChooser1.setMinimumSize(new java.awt.Dimension(600, 350));
        jColorChooser1.setPreferredSize(new java.awt.Dimension(600, 350));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        getContentPane().add(jColorChooser1, gridBagConstraints);

        // Sizes the dialog from the fixed preferred sizes set above, for example 600 by 350 for
        // the chooser.
        pack();
    }//GEN-END:initComponents

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton1ActionPerformed
    {

        // With no variable the click does nothing and the dialog stays open.
        if (v != null)
        {

            // Target and action are written before the argument, all before the panel refresh, so
            // the refresh sees the complete new state.
            v.setCible(cible);
            v.setAction(action);

            Color c = jColorChooser1.getColor();

            int rouge = c.getRed();
            int vert = c.getGreen();
            int bleu = c.getBlue();
            int alpha = c.getAlpha();

            // All four 8-bit fields are overwritten, so the earlier value of argument has no
            // effect on the result.
            argument = Fonction.setBits(argument, 16, 8, rouge);
            argument = Fonction.setBits(argument, 8, 8, vert);
            argument = Fonction.setBits(argument, 0, 8, bleu);
            argument = Fonction.setBits(argument, 24, 8, alpha);

            v.setArg(argument);

            // Refresh runs after setArg so the panel shows the new argument; dispose comes last.
            p.reactualisePAN();
            this.dispose();
        }



    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton2ActionPerformed
    {//GEN-HEADEREND:event_jButton2ActionPerformed
        // Cancel closes without writing anything to the variable.
        this.dispose();
    }//GEN-LAST:event_jButton2ActionPerformed
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JColorChooser jColorChooser1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    // End of variables declaration//GEN-END:variables

}
