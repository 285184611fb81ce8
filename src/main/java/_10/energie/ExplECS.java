/*
 * Small clickable label showing the state of one hot-water cylinder output, numbered from 1 on
 * screen but 0-based in numeroECS. actualiseOnglet shows or hides it based on how many CumulusV4
 * resources are configured. actualise does nothing while the label is hidden; otherwise it reads
 * the current exploitation frame to pick a load-shed, forced or plain on/off icon. A press opens a
 * popup of five commands for this output, each built as a MenuItemExploitation.
 */
package _10.energie;

import _10.exploitation.Actualise;
import _10.exploitation.MenuItemExploitation;
import _10.exploitationCom.ComposantExploitationOnlget;

import galneNo.CharteGraphique2;
import galneNo.EnumIconeExplFinale;
import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

import ressources2.CumulusV4;

@SuppressWarnings("serial")
public final class ExplECS extends ComposantExploitationOnlget implements Actualise
{
    private int numeroECS;
    /**
     * Derived icons built once per instance from the plain on/off images, so actualise only swaps
     * references.
     */
    ImageIcon forcerON = Fonction.forcer(EnumIconeExplFinale.CUMULUS_ON.getImage());
    ImageIcon forcerOFF = Fonction.forcer(EnumIconeExplFinale.CUMULUS_OFF.getImage());
    ImageIcon delester = Fonction.delester(EnumIconeExplFinale.CUMULUS_OFF.getImage());
    
    /**
     * Creates new form ExplECS
     */
    public ExplECS(int numECS)
    {
        this.numeroECS = numECS;
        initComponents();
        // Set after initComponents, overriding the 10pt derived font it applied.
        icone.setFont(CharteGraphique2.FONT_PETITE_10);
        // Replaces the "16 : " placeholder from initComponents; index 0 shows as "1 : ".
        icone.setText("" + (numeroECS + 1) + " : ");
    }

    @Override
    public void actualiseOnglet()
    {
        // Hides outputs past the configured count; with 3 CumulusV4 resources, indexes 0 to 2 stay
        // visible and 3 upward are hidden.
        if (numeroECS >= MainPrincipal.MIB.getNombreRessource(CumulusV4.class)) this.setVisible(false);
        else this.setVisible(true);
    }

    @Override
    public void actualise()
    {
        if (this.isVisible())
        {
        	// The tooltip is the resource's text, fetched again on every refresh.
        	final String toolTIP = MainPrincipal.MIB.getRessources(CumulusV4.class, numeroECS).getText();
        	icone.setToolTipText(toolTIP);
            // Load-shed state takes priority: when it is set, the on/off and derogation flags are
            // not consulted.
            if (MainPrincipal.FICHIER_EXPLOITATION.getTrame3().getEtat_delest_ECS(numeroECS))
            {
                icone.setIcon(delester);
            }
            else
            {
                // Otherwise the on/off flag picks the base image and the derogation flag switches
                // to its forced variant.
                if (MainPrincipal.FICHIER_EXPLOITATION.getTrame3().getEtat_ECS(numeroECS))
                {
                    if (MainPrincipal.FICHIER_EXPLOITATION.getTrame3().getDerogation_ECS(numeroECS))
                    {
                        icone.setIcon(forcerON);
                    }
                    else
                    {
                        icone.setIcon(EnumIconeExplFinale.CUMULUS_ON.getImage());
                    }
                }
                else
                {
                    if (MainPrincipal.FICHIER_EXPLOITATION.getTrame3().getDerogation_ECS(numeroECS))
                    {
                        icone.setIcon(forcerOFF);
                    }
                    else
                    {
                        icone.setIcon(EnumIconeExplFinale.CUMULUS_OFF.getImage());
                    }
                }
            }
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents()
    {
        icone = new JLabel();

        setLayout(new GridBagLayout());

        icone.setFont(icone.getFont().deriveFont(10f));
        icone.setHorizontalAlignment(SwingConstants.RIGHT);
        icone.setText("16 : ");
        icone.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // 10 is SwingConstants.LEADING, which places the text before the icon.
        icone.setHorizontalTextPosition(10);
        icone.setMaximumSize(new Dimension(50, 18));
        icone.setMinimumSize(new Dimension(50, 18));
        icone.setPreferredSize(new Dimension(50, 18));
        icone.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mousePressed(MouseEvent evt)
            {
                iconeMousePressed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        add(icone, gridBagConstraints);
    }

    private void iconeMousePressed(MouseEvent evt)
    {
	JPopupMenu menu = new JPopupMenu();
	// Each item passes 5, a command number from 0 to 4 in menu order, 0, the 0-based output index
	// and 0; the visible text shows the 1-based number via MessageFormat.
	menu.add(new MenuItemExploitation(EnumIconeExplFinale.CUMULUS_OFF.getImage(), MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("OFF LA SORTIE CUMULUS"), numeroECS + 1), 5, 0, 0, numeroECS, 0));
	menu.add(new MenuItemExploitation(EnumIconeExplFinale.CUMULUS_ON.getImage(), MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("ON LA SORTIE CUMULUS"), numeroECS + 1), 5, 1, 0, numeroECS, 0));
	menu.add(new MenuItemExploitation(EnumIconeExplFinale.CUMULUS_OFF.getImage(), MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("FORCÉE OFF LA SORTIE CUMULUS"), numeroECS + 1), 5, 2, 0, numeroECS, 0));
	menu.add(new MenuItemExploitation(EnumIconeExplFinale.CUMULUS_ON.getImage(), MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("FORCÉE ON LA SORTIE CUMULUS"), numeroECS + 1), 5, 3, 0, numeroECS, 0));
	menu.add(new MenuItemExploitation(EnumIconeExplFinale.CUMULUS_OFF.getImage(), MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("DÉVERROUILLAGE ET OFF DE LA SORTIE CUMULUS"), numeroECS + 1), 5, 4, 0, numeroECS, 0));
	// Shown at the press point inside the label; a new menu is built on every press.
	menu.show(icone, evt.getPoint().x, evt.getPoint().y);
    }

    private JLabel icone;
}
