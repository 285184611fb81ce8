/*
 * Lazily created single tab that wraps one undecorated section holding a GroupeNotificationPan.
 * The constructor builds the layout first, then attaches the group panel. actualiseOnglet logs and
 * asks that panel to reload its sections, and getObjetCouple identifies the tab as (5, 2).
 */
package _06._03_notification;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.ResourceBundle;
import java.util.logging.Level;

public class NotifOnglet extends OngletWithoutRessource {

    static NotifOnglet instance = null;

    /**
     * The first call builds the tab; later calls return that same object.
     */
    public static NotifOnglet getInstance() {
        if (instance == null) {
            instance = new NotifOnglet();
        }
        return instance;
    }

    private NotifOnglet() {
        initComponents();
        avancePAn4.setP(new GroupeNotificationPan());
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // Returns a new object with the same values on each call. MailPan's link uses the
        // equivalent call on the GSM tab to navigate there.
        return new ObjetCouple(5, 2);
    }

    private javax.swing.JPanel jPanel1;
    private AvancePAn avancePAn4;

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        avancePAn4 = new AvancePAn();

        setMaximumSize(new java.awt.Dimension(1260, 640));
        setMinimumSize(new java.awt.Dimension(1260, 640));
        setOpaque(false);
        setPreferredSize(new java.awt.Dimension(1260, 640));
        // Left-aligned with no gaps, so the inner panel sits flush at the top-left.
        setLayout(new java.awt.FlowLayout(FlowLayout.LEFT, 0, 0));

        jPanel1.setMaximumSize(new java.awt.Dimension(1260, 660));
        jPanel1.setMinimumSize(new java.awt.Dimension(1260, 660));
        jPanel1.setPreferredSize(new java.awt.Dimension(1260, 640));

        jPanel1.setLayout(new java.awt.GridBagLayout());

        ResourceBundle bs = ResourceBundle.getBundle("_06/_03_notification/traduction");
        avancePAn4.setTitre(bs.getString("GROUPES DE NOTIFICATIONS"));
        avancePAn4.setundecorated(true);
        java.awt.GridBagConstraints gridBagConstraints_1 = new java.awt.GridBagConstraints();
        gridBagConstraints_1.gridy = 0;
        gridBagConstraints_1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints_1.weightx = 1.0;
        gridBagConstraints_1.weighty = 2.0;
        jPanel1.add(avancePAn4, gridBagConstraints_1);

        add(jPanel1);
    }

    @Override
    public void actualiseOnglet() {

        MainPrincipal.logger.log(Level.INFO, "Actu notif onglet");
        // getP returns the GroupeNotificationPan set in the constructor. Its refresh passes its
        // stored resource on to the email, SMS, language and validity panels.
        avancePAn4.getP().reactualisePAN();
    }

}
