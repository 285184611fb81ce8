/*
 * Panel editing the alarm-group rights of any InterfaceUsers, either a user or a user group.
 * reactualisePAN copies the resource's state into the widgets. The two "..." buttons open a
 * SuppressionCheck dialog on words 0 and 5 of the resource. The keypad-group box writes to the
 * resource and refreshes the keypad and badge panels, and the validity box writes and then
 * refreshes this panel and both validity sections. A user that belongs to a user group sees only a
 * link to that group in place of the rights and validity box.
 */
package _03._01_utilisateur;

import _05._01_entree_technique.PanOnglet;

import _composants.AvancePAn;

import _uiTools.SuppressionCheck;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.GroupeV4;
import ressources2.InterfaceUsers;
import ressources2.Ressource;
import ressources2.UtilisateurV4;

/**
 * Rights of a user (or user group) on the alarm groups: groups set in total or partial
 * surveillance, group keypad, and whether the validity conditions apply.
 */
public class AffectationGroupePAn extends JPanel implements PanOnglet {

    /**
     * Set by setR; until then every handler does nothing because of its null check.
     */
    InterfaceUsers ressourceUsers;
    /**
     * The validity sections must not be null, since reactualisePAN enables them without a check.
     */
    AvancePAn validite;
    AvancePAn validiteAlarme;
    /**
     * tel may be null, as the group tab passes it; rad, wie and bag must not be null because
     * actuPanels calls them unconditionally.
     */
    TelecommandePAN tel;
    RadioPAN rad;
    WiegandPAN wie;
    BadgePan bag;

    public AffectationGroupePAn(AvancePAn validite, AvancePAn validiteAlarme, TelecommandePAN tel, RadioPAN rad, WiegandPAN wie, BadgePan bag) {
        initComponents();
        this.validite = validite;
        this.validiteAlarme = validiteAlarme;
        this.tel = tel;
        this.rad = rad;
        this.wie = wie;
        this.bag = bag;
    }

    @Override
    public void reactualisePAN() {
        if (ressourceUsers != null) {
            total.setText(ressourceUsers.getGroupeTotal());
            partiel.setText(ressourceUsers.getGroupePartiel());
            groupeClavier.setSelected(ressourceUsers.isGroupeClavier());
            valide.setSelected(ressourceUsers.isValideCase());
            // A super-user cannot change the validity box, though it still shows the stored value.
            valide.setEnabled(!ressourceUsers.isSuperU());
            // The sections are enabled from the stored flag alone; the super-user rule is applied
            // inside ValiditeAlarmePan, which then disables its boxes.
            validite.setEnabled(ressourceUsers.isValideCase());
            validiteAlarme.setEnabled(ressourceUsers.isValideCase());
            // seul is true for a user group or for a user whose group number is 0 or less; a user
            // with group number 3 gives false, which hides the rights and the validity box and
            // shows the group link instead.
            boolean seul = !(ressourceUsers instanceof UtilisateurV4) || ((UtilisateurV4) ressourceUsers).getintgroupeUsers() <= 0;
            jPanel1.setVisible(seul);
            valide.setVisible(seul);
            lienGroupe1.setVisible(!seul);
        }
    }

    @Override
    public void setR(Ressource r) {
        // The cast throws ClassCastException for a resource that doesn't implement InterfaceUsers;
        // null passes the cast and reactualisePAN then leaves the widgets unchanged.
        ressourceUsers = (InterfaceUsers) r;
        lienGroupe1.setR(r);
        reactualisePAN();
    }

    private void choixGroupes(JLabel label, int mot) {
        if (ressourceUsers != null) {
            // Same layout as in AntiPBPAN, whose value is word 2: the first value picks the
            // resource word the dialog edits, 0 for total and 5 for partial here, and the other
            // three are -1.
            int[] entier = {mot, -1, -1, -1};
            // Unlike the dialog in AntiPBPAN, this one also gets the remote, keypad and badge
            // panels along with the label to update.
            SuppressionCheck c = new SuppressionCheck(tel, rad, wie, bag, label, MainPrincipal.MIB.getNomTypeRessourcePluriel(GroupeV4.class), GroupeV4.class, (Ressource) ressourceUsers, entier, 16, 0);
            c.setVisible(true);
        }
    }

    /**
     * Refreshes the panels whose text depends on the keypad-group flag; WiegandPAN, for one, picks
     * between fixed texts and texts that embed the group lists.
     */
    private void actuPanels() {
        if (tel != null) {
            tel.reactualisePAN();
        }
        rad.reactualisePAN();
        wie.reactualisePAN();
        bag.reactualisePAN();
    }

    private void initComponents() {
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        total = new JLabel();
        jButton1 = new JButton();
        jLabel2 = new JLabel();
        partiel = new JLabel();
        jButton2 = new JButton();
        groupeClavier = new JCheckBox();
        valide = new JCheckBox();
        lienGroupe1 = new LienGroupe();

        setLayout(new GridBagLayout());
        jPanel1.setLayout(new GridBagLayout());
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_01_utilisateur/traduction");

        jLabel1.setText(bundle.getString("MISE EN/HORS SURVEILLANCE TOTALE : "));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel1, gridBagConstraints);

        total.setPreferredSize(new Dimension(140, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(total, gridBagConstraints);

        jButton1.setText("...");
        jButton1.addActionListener(evt -> choixGroupes(total, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        jPanel1.add(jButton1, gridBagConstraints);

        jLabel2.setText(bundle.getString("MISE EN/HORS SURVEILLANCE PARTIELLE : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel2, gridBagConstraints);

        partiel.setPreferredSize(new Dimension(140, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(partiel, gridBagConstraints);

        jButton2.setText("...");
        jButton2.addActionListener(evt -> choixGroupes(partiel, 5));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        jPanel1.add(jButton2, gridBagConstraints);

        groupeClavier.setText(bundle.getString("CLAVIER DE GROUPE"));
        // The flag is written before actuPanels, so the refreshed panels read the new value.
        groupeClavier.addActionListener(evt -> {
            if (ressourceUsers != null) {
                ressourceUsers.setGroupeClavier(groupeClavier.isSelected());
                actuPanels();
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(groupeClavier, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jPanel1, gridBagConstraints);

        valide.setText(bundle.getString("VALIDITÉ EN MODE AUTOMATIQUE"));
        // This panel is refreshed first so both sections are enabled from the new flag; each
        // section's own panel is refreshed next so ValiditeAlarmePan re-evaluates its boxes.
        valide.addActionListener(evt -> {
            if (ressourceUsers != null) {
                ressourceUsers.setValideCase(valide.isSelected());
                reactualisePAN();
                validite.getP().reactualisePAN();
                validiteAlarme.getP().reactualisePAN();
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        add(valide, gridBagConstraints);

        // The link sits below the validity box; reactualisePAN shows either the link or the rights
        // and box, never both.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        add(lienGroupe1, gridBagConstraints);
    }

    private JCheckBox groupeClavier;
    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private LienGroupe lienGroupe1;
    private JLabel partiel;
    private JLabel total;
    private JCheckBox valide;
}
