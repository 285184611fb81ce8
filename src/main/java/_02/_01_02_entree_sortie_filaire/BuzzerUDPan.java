/*
 * Tab panel for the buzzer options of one UDV4. setR stores the unit and calls reactualisePAN,
 * which copies three inhibit flags from the unit's param_ud into the checkboxes. The same refresh
 * shows a time window read from the first Buzzer resource in the shared MIB. Each checkbox writes
 * its state straight back to param_ud on click, but only once a unit is set. Clicking the time
 * label switches the main frame to the siren tab, where that window is edited.
 */
package _02._01_02_entree_sortie_filaire;

import _03._05_sirene.SireneOnglet;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Buzzer;
import ressources2.Ressource;
import ressources2.UDV4;

/**
 * Classe du panel de configuration du buzzer d'une UDV4
 */
public class BuzzerUDPan extends JPanel implements PanOnglet {

    UDV4 ud;
    Buzzer r;
    Date max;
    Date min;

    public BuzzerUDPan() {
        initComponents();

    }

    @Override
    public void reactualisePAN() {
        // Everything here needs the unit; while ud is null, the boxes and the placeholder label
        // keep their current state.
        if (ud != null) {
            delai.setSelected(ud.getParam_ud().isBuzzerDelai());
            badge.setSelected(ud.getParam_ud().isBuzzerBadgeCode());
            tranche.setSelected(ud.getParam_ud().isBuzzerTranche());
            // The window always comes from Buzzer index 0 and not from the unit, so every UD panel
            // shows the same hours.
            Buzzer b = (Buzzer) MainPrincipal.MIB.getRessources(Buzzer.class, 0);
            // The "00" pattern pads to two digits: hour 7 and minute 5 give "07h05", so a window
            // from 22:30 to 6:00 reads "(de 22h30 à 06h00)".
            DecimalFormat df = new DecimalFormat("00");
            String debut = "" + df.format(b.getHeureForcage()) + "h" + df.format(b.getMinuteForcage());
            String fin = "" + df.format(b.getHeureDeverrouillage()) + "h" + df.format(b.getMinuteDeverrouillage());
            // The HTML underline makes the label look like a link, which matches its hand cursor
            // and click handler.
            heure.setText("<html><u> (de " + debut + " à " + fin + ")<u></html>");
        }
    }

    @Override
    public void setR(Ressource r) {
        // The cast throws ClassCastException for any resource that is not a UDV4; the field r is
        // not assigned here.
        ud = (UDV4) r;
        reactualisePAN();
    }
   
    private ButtonGroup buttonGroup1;
    private ButtonGroup buttonGroup2;
    private JCheckBox badge;
    private JCheckBox delai;
    private JLabel heure;
    private JPanel jPanel1;
    private JCheckBox tranche;

    private void initComponents() {
        buttonGroup1 = new ButtonGroup();
        buttonGroup2 = new ButtonGroup();
        jPanel1 = new JPanel();
        delai = new JCheckBox();
        badge = new JCheckBox();
        tranche = new JCheckBox();
        heure = new JLabel();

        setLayout(new GridBagLayout());

        jPanel1.setLayout(new GridBagLayout());
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction");
        // The bundle keys are the French label texts themselves.
        delai.setLabel(bundle.getString("INVALIDITÉ DU BUZZER PENDANT LES DÉLAIS D'ENTRÉE/SORTIE"));
        delai.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                delaiActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(delai, gridBagConstraints);

        badge.setLabel(bundle.getString("INVALIDITÉ DU BUZZER SUR PASSAGE BAGDE/CODE"));
        badge.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                badgeActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(badge, gridBagConstraints);

        tranche.setText(bundle.getString("INVALIDITÉ DU BUZZER SUR TRANCHE HORAIRE "));
        tranche.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                trancheActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(tranche, gridBagConstraints);

        // Placeholder text, replaced the first time a refresh runs with a unit set.
        heure.setText("de 00h00 à 00h00");
        heure.setCursor(new Cursor(Cursor.HAND_CURSOR));
        heure.setMinimumSize(new Dimension(110, 15));
        heure.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                heureMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        jPanel1.add(heure, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Adds 50 pixels of width to jPanel1 beyond its preferred size.
        gridBagConstraints.ipadx = 50;
        add(jPanel1, gridBagConstraints);

    }

    private void trancheActionPerformed(ActionEvent evt) {
        if (ud != null) {
            ud.getParam_ud().setBuzzerTranche(tranche.isSelected());
        }
    }

    private void delaiActionPerformed(ActionEvent evt) {
        if (ud != null) {
            ud.getParam_ud().setBuzzerDelai(delai.isSelected());
        }
    }

    private void badgeActionPerformed(ActionEvent evt) {
        if (ud != null) {
            ud.getParam_ud().setBuzzerBadgeCode(badge.isSelected());
        }
    }

    /**
     * Ouvre l'onglet sirène pour régler la tranche horaire
     */
    private void heureMousePressed(MouseEvent evt) {
        // Does not depend on ud, so the jump to the siren tab works even before any unit is set.
        MainPrincipal.MAINFRAME.setObjetCouple(SireneOnglet.getInstance().getObjetCouple());
    }

}
