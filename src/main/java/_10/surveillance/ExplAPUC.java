/*
 * Shows, in one GridBagLayout row, a heading, one icon cell for the AP UC state, five empty
 * fixed-size cells and a text line about the last access code. actualise reads everything from
 * getTrame1() of MainPrincipal.FICHIER_EXPLOITATION. It sets the icon from getAP_UC, then builds
 * the text, naming the user only when the reported user index is in range and the code stored for
 * that user in the installation parameters equals the reported code. actualiseOnglet is empty, so
 * all changes on screen come from actualise.
 */
package _10.surveillance;

import _10.exploitation.Actualise;
import _10.exploitationCom.ComposantExploitationOnlget;

import _installation.Installation;

import galneNo.CharteGraphique2;
import galneNo.EnumIconeExplFinale;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import ressources2.UtilisateurV4;

public class ExplAPUC extends ComposantExploitationOnlget implements Actualise {
    /**
     * Holds bc1 to bc7 only so that the constructor can apply the shared font to each one. The
     * refresh code uses the fields directly.
     */
    ArrayList<JLabel> labelList;
    
    /**
     * Creates new form ExplAPUC
     */
    public ExplAPUC() {
        // initComponents must run first, because ajoutList reads the label fields it creates.
        initComponents();
        ajoutList();
        for (int i = 0; i < labelList.size(); i++) {
            labelList.get(i).setFont(CharteGraphique2.FONT_PETITE_10); 
        }
        gr.setFont(CharteGraphique2.FONT_PETITE_10); 
    }

    @Override
    public void actualiseOnglet() {
        
    }

    @Override
    public void actualise() {
        if (MainPrincipal.FICHIER_EXPLOITATION.getTrame1().getAP_UC()) {
            bc1.setIcon(EnumIconeExplFinale.BOUCLE_ON.getImage());
        } else {
            bc1.setIcon(EnumIconeExplFinale.BOUCLE_OFF.getImage());
        }
        
        int codeAcces = MainPrincipal.FICHIER_EXPLOITATION.getTrame1().getLast_code_acces();
          int clavier = MainPrincipal.FICHIER_EXPLOITATION.getTrame1().getClavier_Last_Code();
         int commande = MainPrincipal.FICHIER_EXPLOITATION.getTrame1().getCommande_Last_Code();
         int dernierUser = MainPrincipal.FICHIER_EXPLOITATION.getTrame1().getLast_indice_code();
         
        // Accepts user indices 1 to 384 and shifts the 1-based index to 0 for both the user
        // resource and getCode_acces_util. Example: dernierUser = 5 reads user 4 and stored code
        // 4. If that stored code equals codeAcces, the text shows 5 with the user's name;
        // otherwise it shows codeAcces. An index of 0 or 385 skips the lookup and shows the raw
        // code.
        if (0 < dernierUser && dernierUser < 385) {
            UtilisateurV4 user = (UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, dernierUser -1);
             int motdepasse = Installation.getInstance().getParamARM().getCode_acces_util(dernierUser -1); 
             
            // On a mismatch, the three-argument key is used and codeAcces is shown in place of the
            // user index.
            if (motdepasse == codeAcces)
           bc7.setText((MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("DERNIER CODE : {0} [{1}], CLAVIER {2}, COMMANDE {3}"), dernierUser, user.getNom(), clavier, commande)));
         else
           bc7.setText((MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("DERNIER CODE : {0} , CLAVIER {1}, COMMANDE {2}"),  codeAcces, clavier, commande)));
            
        } else {
         bc7.setText((MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("DERNIER CODE : {0} , CLAVIER {1}, COMMANDE {2}"),  codeAcces, clavier, commande)));
        }
    }
    
    private void ajoutList() {
        labelList = new ArrayList<JLabel>();

        labelList.add(bc1);
        labelList.add(bc2);
        labelList.add(bc3);
        labelList.add(bc4);
        labelList.add(bc5);
        labelList.add(bc6);
        labelList.add(bc7);
    }

    /**
     * Builds one row: the heading at (0,0), then bc1 to bc6 at 17 by 15 pixels, each with default
     * constraints so it follows the previous one, then bc7.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        gr = new JLabel();
        bc1 = new JLabel();
        bc2 = new JLabel();
        bc3 = new JLabel();
        bc4 = new JLabel();
        bc5 = new JLabel();
        bc6 = new JLabel();
        bc7 = new JLabel();

        setLayout(new GridBagLayout());

        gr.setFont(gr.getFont().deriveFont(10.0F));
        gr.setHorizontalAlignment(SwingConstants.CENTER);
        ResourceBundle bundle = ResourceBundle.getBundle("_10/surveillance/traduction"); // NOI18N
        gr.setText(bundle.getString("AP UC")); // NOI18N
        gr.setMaximumSize(new Dimension(100, 15));
        gr.setMinimumSize(new Dimension(100, 15));
        gr.setPreferredSize(new Dimension(100, 15));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        add(gr, gridBagConstraints);

        bc1.setFont(bc1.getFont().deriveFont(10.0F));
        bc1.setHorizontalAlignment(SwingConstants.CENTER);
        // Only bc1 gets an icon and a tooltip. bc2 to bc6 have neither and serve as blank space.
        bc1.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apOFF.png"))); // NOI18N
        bc1.setToolTipText(bundle.getString("AP UC")); // NOI18N
        bc1.setMaximumSize(new Dimension(17, 15));
        bc1.setMinimumSize(new Dimension(17, 15));
        bc1.setPreferredSize(new Dimension(17, 15));
        add(bc1, new GridBagConstraints());

        bc2.setFont(bc2.getFont().deriveFont(10.0F));
        bc2.setHorizontalAlignment(SwingConstants.CENTER);
        bc2.setMaximumSize(new Dimension(17, 15));
        bc2.setMinimumSize(new Dimension(17, 15));
        bc2.setPreferredSize(new Dimension(17, 15));
        add(bc2, new GridBagConstraints());

        bc3.setFont(bc3.getFont().deriveFont(10.0F));
        bc3.setHorizontalAlignment(SwingConstants.CENTER);
        bc3.setMaximumSize(new Dimension(17, 15));
        bc3.setMinimumSize(new Dimension(17, 15));
        bc3.setPreferredSize(new Dimension(17, 15));
        add(bc3, new GridBagConstraints());

        bc4.setFont(bc4.getFont().deriveFont(10.0F));
        bc4.setHorizontalAlignment(SwingConstants.CENTER);
        bc4.setMaximumSize(new Dimension(17, 15));
        bc4.setMinimumSize(new Dimension(17, 15));
        bc4.setPreferredSize(new Dimension(17, 15));
        add(bc4, new GridBagConstraints());

        bc5.setFont(bc5.getFont().deriveFont(10.0F));
        bc5.setHorizontalAlignment(SwingConstants.CENTER);
        bc5.setMaximumSize(new Dimension(17, 15));
        bc5.setMinimumSize(new Dimension(17, 15));
        bc5.setPreferredSize(new Dimension(17, 15));
        add(bc5, new GridBagConstraints());

        bc6.setFont(bc6.getFont().deriveFont(10.0F));
        bc6.setHorizontalAlignment(SwingConstants.CENTER);
        bc6.setMaximumSize(new Dimension(17, 15));
        bc6.setMinimumSize(new Dimension(17, 15));
        bc6.setPreferredSize(new Dimension(17, 15));
        add(bc6, new GridBagConstraints());

        // Left-aligned text line fixed at 374 by 15 pixels. fill HORIZONTAL with weightx 1.0 lets
        // it take all extra width. Its initial text shows until the first actualise call replaces
        // it.
        bc7.setFont(bc7.getFont().deriveFont(10.0F));
        bc7.setHorizontalAlignment(SwingConstants.LEFT);
        bc7.setText("Dernier code : 384 [mmmmmmmmmmmmmmmm], clavier 24, commande 5"); // NOI18N
        bc7.setMaximumSize(new Dimension(374, 15));
        bc7.setMinimumSize(new Dimension(374, 15));
        bc7.setPreferredSize(new Dimension(374, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        add(bc7, gridBagConstraints);
    }


    private JLabel bc1;
    private JLabel bc2;
    private JLabel bc3;
    private JLabel bc4;
    private JLabel bc5;
    private JLabel bc6;
    private JLabel bc7;
    private JLabel gr;
}
