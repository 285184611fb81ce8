/*
 * Swing tab with two grouped radio buttons that show and edit the reset state of a
 * SortieUniverselleV4. setR stores the resource and refreshes the buttons from it. Clicking either
 * button writes the selected state back through clique.
 */
package _05._02_sortie_universelle;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import ressources2.Ressource;
import ressources2.SortieUniverselleV4;

public class EtatReset extends JPanel implements PanOnglet {

    /**
     * Variable contenant le composant modifié
     */
    SortieUniverselleV4 r;

    private ButtonGroup buttonGroup1;
    private JRadioButton off;
    private JRadioButton on;

    public EtatReset() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            // Both buttons are set explicitly so that the display follows the resource's reset
            // flag in both directions.
            on.setSelected(r.isEtat_Reset());
            off.setSelected(!r.isEtat_Reset());
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (SortieUniverselleV4) r;
        reactualisePAN();
    }

    private void initComponents() {
        buttonGroup1 = new ButtonGroup();
        off = new JRadioButton();
        on = new JRadioButton();

        setLayout(new GridBagLayout());

        buttonGroup1.add(off);
        // OFF is the selection shown before any resource is bound.
        off.setSelected(true);
        off.setText("OFF");
        off.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                offActionPerformed(evt);
            }
        });
        add(off, new GridBagConstraints());

        buttonGroup1.add(on);
        on.setText("ON");
        on.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onActionPerformed(evt);
            }
        });
        add(on, new GridBagConstraints());
    }

    private void onActionPerformed(ActionEvent evt) {
        clique();
    }

    private void offActionPerformed(ActionEvent evt) {
        clique();
    }

    /**
     * Both buttons share this handler, which reads the group's current selection rather than which
     * button fired. If neither button is selected, nothing is written.
     */
    private void clique() {
        if (r != null) {
            if(on.isSelected()){
                r.setEtat_Reset(true);
            }else if(off.isSelected()){
                r.setEtat_Reset(false);
            }
        }
    }
}
