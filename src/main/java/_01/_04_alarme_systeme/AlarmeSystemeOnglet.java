/*
 * Singleton tab for system alarms, made of collapsible AvancePAn sections. On each refresh it
 * chooses which sections are visible and which resource each one edits, based on the runtime type
 * of the current resource. The constructor builds the layout and then installs a content panel in
 * every section; actualiseOnglet later passes resources to those panels through getP().setR. The
 * action section is rebuilt on every refresh. The acknowledgement and alarm-trigger sections
 * always edit the first registered AcquittementAlarmeV4 and DeclenchementAlarme resources,
 * whatever resource is current.
 */
package _01._04_alarme_systeme;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.Onglet;
import _composants.TitrePan;

import _variableAction.VaPan33;

import appareil.FichierIP;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.AcquittementAlarmeV4;
import ressources2.AlarmeSysteme;
import ressources2.DeclenchementAlarme;
import ressources2.DefautBatterieV4;
import ressources2.ManqueSecteurV4;
import ressources2.Ressource;
import ressources2.SupervisionV4;

public class AlarmeSystemeOnglet extends Onglet
{

    /**
     * Created on the first getInstance call and returned on every later call; the constructor is
     * private, so no other instance can be made.
     */
    static AlarmeSystemeOnglet instance = null;

    public static AlarmeSystemeOnglet getInstance()
    {
        if (instance == null)
            instance = new AlarmeSystemeOnglet();
        return instance;
    }


    /**
     * actualiseOnglet calls getP().setR on these sections, relying on the content panels installed
     * by setP in the constructor.
     */
    private AvancePAn    _420, acquittement, action, alarme, climax, manqueSecteur, ping, retourSecteur, validite;
    private JLabel       jLabel1, jLabel2;
    private JPanel       jPanel1, jPanel2, jPanel3;
    private TitrePan     titrePan1;

    /**
     * Creates new form AlarmeSystemeOnglet
     */
    private AlarmeSystemeOnglet()
    {
        // initComponents creates the AvancePAn fields, so it must run before the setP calls below
        // or they would act on null.
        initComponents();
        titrePan1.init2(this, AlarmeSysteme.class);
        // This is the default action content, which actualiseOnglet replaces on every refresh.
        action.setP(new VaPan33(6, false, true));
        validite.setundecorated(true);
        validite.setP(new GereePan());
        retourSecteur.setP(new RetourSecteurPan());
        manqueSecteur.setP(new ManqueSecteurPan());
        climax.setP(new ClimaxPAN());
        ping.setP(new PingPan());
        acquittement.setP(new AcquittementPan());
        alarme.setP(new DeclenchementPan());
        _420.setP(new _420Pan());
        // The inherited init flag is cleared only after all sections have their content panels.
        init = false;
    }

    @Override
    public void actualiseOnglet()
    {
        MainPrincipal.logger.log(Level.INFO, "Actu alarmes systemes onglet");
        titrePan1.init2(this, AlarmeSysteme.class);
        titrePan1.actualise();
        // Visibility below depends on the resource's runtime type. For example, a ManqueSecteurV4
        // shows manqueSecteur and retourSecteur and hides validite and ping, while a SupervisionV4
        // shows climax and _420.
        Ressource tmp = getRessourceActuelle();
        manqueSecteur.setVisible(tmp instanceof ManqueSecteurV4);
        retourSecteur.setVisible(tmp instanceof ManqueSecteurV4);
        // ping is hidden at the start of every refresh and shown again only in the SUPERVISION_IP
        // branch below.
        ping.setVisible(false);
        climax.setVisible(tmp instanceof SupervisionV4);
        _420.setVisible(tmp instanceof SupervisionV4);
        // _420 is refreshed here, but this method never gives it the current resource.
        _420.reactualisePAN();
        // validite is the fallback section, shown only for an AlarmeSysteme that is none of the
        // four more specific types listed.
        validite.setVisible(tmp instanceof AlarmeSysteme && !(tmp instanceof SupervisionV4) && !(tmp instanceof ManqueSecteurV4) && !(tmp instanceof FichierIP.CONFIG_GENERALE.SUPERVISION_IP) && !(tmp instanceof DefautBatterieV4));

        // The previous action content is discarded and a fresh VaPan33 built with 6 is installed;
        // a ManqueSecteurV4 replaces it again with one built with 15. The final
        // action.getP().setR(tmp) goes to whichever panel was installed last.
        action.setContenuNull();
        action.setP(new VaPan33(6, false, true));
        // The first matching type wins, so a resource that matches several checks is passed only
        // to the first section in this chain.
        if (tmp instanceof ManqueSecteurV4)
        {
            retourSecteur.getP().setR(tmp);
            manqueSecteur.getP().setR(tmp);
            action.setContenuNull();
            action.setP(new VaPan33(15, false, true));
        } else if (tmp instanceof SupervisionV4)
            climax.getP().setR(tmp);
        else if (tmp instanceof FichierIP.CONFIG_GENERALE.SUPERVISION_IP)
        {
            ping.setVisible(true);
            ping.getP().setR(tmp);
        } else if (tmp instanceof AlarmeSysteme)
            validite.getP().setR(tmp);
        // These two sections ignore the current resource and always edit the element at index 0 of
        // the MIB list for their class.
        acquittement.getP().setR(MainPrincipal.MIB.getRessources(AcquittementAlarmeV4.class, 0));
        alarme.getP().setR(MainPrincipal.MIB.getRessources(DeclenchementAlarme.class, 0));
        action.getP().setR(tmp);
        // Needed after the visibility changes, so the layout recomputes sizes for the sections
        // that were just shown or hidden.
        revalidate();
    }

    /**
     * Returns a new pair (0, 2) on every call, whatever the current resource is.
     */
    @Override
    public ObjetCouple getObjetCouple()
    {
        return new ObjetCouple(0, 2);
    }

    /**
     * Lays out a fixed 1260 by 660 panel in three rows. Row 0 holds the acknowledgement and
     * alarm-trigger sections across the width. Row 1 has the title in column 0 and the grid of
     * type-specific sections in column 1. Row 5 holds the action section, whose weights give it
     * all remaining space.
     */
    @SuppressWarnings("unchecked")

    private void initComponents()
    {

        jPanel1 = new JPanel();
        titrePan1 = new TitrePan();
        action = new AvancePAn(false);
        jPanel3 = new JPanel();
        retourSecteur = new AvancePAn();
        manqueSecteur = new AvancePAn();
        climax = new AvancePAn();
        validite = new AvancePAn();
        ping = new AvancePAn();
        jLabel2 = new JLabel();
        _420 = new AvancePAn();
        jPanel2 = new JPanel();
        acquittement = new AvancePAn();
        alarme = new AvancePAn();
        jLabel1 = new JLabel();

        // With no gaps, jPanel1 sits flush at the top-left of the tab.
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        // Equal minimum, maximum and preferred sizes pin jPanel1 to 1260 by 660 regardless of its
        // content.
        jPanel1.setMaximumSize(new Dimension(1260, 660));
        jPanel1.setMinimumSize(new Dimension(1260, 660));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());

        titrePan1.setMaximumSize(new Dimension(230, 100));
        titrePan1.setPreferredSize(new Dimension(230, 100));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanel1.add(titrePan1, gridBagConstraints);

        action.setAide(EnumerationAide.NULL);
        action.setMaximumSize(new Dimension(200, 100));
        action.setMinimumSize(new Dimension(200, 100));
        action.setPreferredSize(new Dimension(200, 100));
        // Section titles come from this package's traduction bundle; a missing key throws
        // MissingResourceException during construction.
        final ResourceBundle res = ResourceBundle.getBundle("_01/_04_alarme_systeme/traduction");
        action.setTitre(res.getString("AlarmeSystemeOnglet.action.titre"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(action, gridBagConstraints);

        // jPanel3 places the type-specific sections as follows: row 1 holds retourSecteur and
        // manqueSecteur, row 2 climax and _420, row 3 validite, and row 4 ping. GridBagLayout
        // skips invisible components, so hidden sections take no space.
        jPanel3.setLayout(new GridBagLayout());

        retourSecteur.setAide(EnumerationAide.NULL);
        retourSecteur.setTitre(res.getString("AlarmeSystemeOnglet.retourSecteur.titre"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        jPanel3.add(retourSecteur, gridBagConstraints);

        manqueSecteur.setAide(EnumerationAide.NULL);
        manqueSecteur.setName("");
        manqueSecteur.setTitre(res.getString("AlarmeSystemeOnglet.manqueSecteur.titre"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        jPanel3.add(manqueSecteur, gridBagConstraints);

        climax.setAide(EnumerationAide.NULL);
        climax.setTitre(res.getString("AlarmeSystemeOnglet.climax.titre"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        jPanel3.add(climax, gridBagConstraints);

        validite.setBorder(null);
        validite.setAide(EnumerationAide.NULL);
        validite.setTitre(res.getString("AlarmeSystemeOnglet.validite.titre"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        jPanel3.add(validite, gridBagConstraints);

        ping.setAide(EnumerationAide.NULL);
        ping.setTitre(res.getString("AlarmeSystemeOnglet.ping.titre"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        jPanel3.add(ping, gridBagConstraints);

        // This empty label, far to the bottom-right with horizontal weight 1, absorbs spare width
        // and keeps the sections packed to the left.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.weightx = 1.0;
        jPanel3.add(jLabel2, gridBagConstraints);

        _420.setAide(EnumerationAide.NULL);
        _420.setTitre(res.getString("AlarmeSystemeOnglet._420.titre"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        jPanel3.add(_420, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        jPanel1.add(jPanel3, gridBagConstraints);

        jPanel2.setMaximumSize(new Dimension(100, 155));
        jPanel2.setMinimumSize(new Dimension(100, 155));
        jPanel2.setPreferredSize(new Dimension(100, 155));
        jPanel2.setLayout(new GridBagLayout());

        acquittement.setAide(EnumerationAide.AIDE_1_4_acquittement_general);
        acquittement.setTitre(res.getString("AlarmeSystemeOnglet.acquittement.titre"));
        // No gridx or gridy is set, so acquittement and alarme both use RELATIVE placement and sit
        // side by side in row 0, in the order they are added.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel2.add(acquittement, gridBagConstraints);

        alarme.setAide(EnumerationAide.AIDE_1_4_declenchemen_alarme);
        alarme.setAideVisible(true);

        alarme.setTitre(res.getString("AlarmeSystemeOnglet.alarme.titre"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanel2.add(alarme, gridBagConstraints);

        // This weighted empty label absorbs spare space in jPanel2, so the two sections stay at
        // their preferred size at the top-left.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel2.add(jLabel1, gridBagConstraints);

        // The 15-pixel bottom inset separates this row from the title and the sections below it.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(0, 0, 15, 0);
        jPanel1.add(jPanel2, gridBagConstraints);

        add(jPanel1);
    }


}
