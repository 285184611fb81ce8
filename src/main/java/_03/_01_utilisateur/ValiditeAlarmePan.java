/*
 * Check boxes for the alarms during which a user or user group is valid in automatic mode: up to
 * eight technical groups, plus mains, SOS and temperature. Each box writes its state straight to
 * the resource. reactualisePAN reloads all boxes and enables them only when the resource's
 * validity flag is set and it is not a super-user. AffectationGroupePAn calls this refresh when
 * its validity box changes.
 */
package _03._01_utilisateur;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import ressources2.GroupeTechniqueV4;
import ressources2.InterfaceUsers;
import ressources2.Ressource;

/**
 * Validity of a user (or user group) in automatic mode on alarms: technical group alarms, mains,
 * SOS and temperature alarms.
 */
public class ValiditeAlarmePan extends JPanel implements PanOnglet {

    InterfaceUsers r;
    /**
     * Eight boxes are always built; each refresh hides those beyond the number of technical
     * groups.
     */
    JCheckBox[] technique = new JCheckBox[8];

    public ValiditeAlarmePan() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            // A valid, non-super-user resource gets editable boxes; a super-user gets disabled
            // boxes even with the flag set.
            boolean actif = r.isValideCase() && !r.isSuperU();
            int nb = MainPrincipal.MIB.getNombreRessource(GroupeTechniqueV4.class);
            for (int i = 0; i < technique.length; i++) {
                // With 3 technical groups, boxes 0 to 2 are shown and 3 to 7 hidden, yet text and
                // state are still read for all eight indexes.
                technique[i].setVisible(i < nb);
                technique[i].setText(MainPrincipal.MIB.getRessources(GroupeTechniqueV4.class, i).getTextCourt());
                technique[i].setSelected(r.isAlarmeTechnique(i));
                technique[i].setEnabled(actif);
            }
            secteur.setSelected(r.isAlarmeSecteur());
            sos.setSelected(r.isAlarmeSos());
            temp.setSelected(r.isAlarmeTemp());
            secteur.setEnabled(actif);
            sos.setEnabled(actif);
            temp.setEnabled(actif);
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (InterfaceUsers) r;
        reactualisePAN();
    }

    private void initComponents() {
        setLayout(new GridBagLayout());
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_01_utilisateur/traduction");
        GridBagConstraints gridBagConstraints;
        for (int i = 0; i < technique.length; i++) {
            // ind copies the loop index because a lambda can only capture an effectively final
            // variable.
            final int ind = i;
            technique[i] = new JCheckBox();
            technique[i].addActionListener(evt -> {
                if (r != null) {
                    r.setAlarmeTechnique(ind, technique[ind].isSelected());
                }
            });
            gridBagConstraints = new GridBagConstraints();
            // Dividing and taking the remainder by 4 fills two columns of four, top to bottom:
            // index 5 lands in column 1, row 1.
            gridBagConstraints.gridx = i / 4;
            gridBagConstraints.gridy = i % 4;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            add(technique[i], gridBagConstraints);
        }
        secteur = new JCheckBox(bundle.getString("ALARME SECTEUR"));
        secteur.addActionListener(evt -> {
            if (r != null) {
                r.setAlarmeSecteur(secteur.isSelected());
            }
        });
        sos = new JCheckBox(bundle.getString("ALARME SOS"));
        sos.addActionListener(evt -> {
            if (r != null) {
                r.setAlarmeSos(sos.isSelected());
            }
        });
        temp = new JCheckBox(bundle.getString("ALARME TEMPÉRATURE"));
        temp.addActionListener(evt -> {
            if (r != null) {
                r.setAlarmeTemp(temp.isSelected());
            }
        });
        // Mains, SOS and temperature stack in column 2, rows 0 to 2, to the right of the technical
        // boxes.
        JCheckBox[] autres = {secteur, sos, temp};
        for (int i = 0; i < autres.length; i++) {
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 2;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            add(autres[i], gridBagConstraints);
        }
    }

    private JCheckBox secteur;
    private JCheckBox sos;
    private JCheckBox temp;
}
