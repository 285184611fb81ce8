/*
 * Shows and edits the tele-information link setting of TarifEDF resource 0 through a six-entry
 * combo box. reactualisePAN turns the stored link value and 9600 flag into a combo index. A user
 * choice is turned back into those two values, and the combo is then reselected from what was
 * stored. The actualisation flag keeps that programmatic reselection from being handled as a new
 * choice. The panel holds no resource of its own: setR ignores its argument, and every read or
 * write goes to the registry.
 */
package _04._06_tarif_EDF;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.TarifEDF;

public class TeleInfoPan extends JPanel implements PanOnglet {

    /**
     * Entry order must match the mapping in reactualisePAN and teleinfoActionPerformed. Index 0 is
     * link value 0, 1 and 2 are link values 1 and 2, 3 and 4 are those same links with the 9600
     * flag, and 5 only triggers a popup.
     */
    DefaultComboBoxModel<String> mod = new DefaultComboBoxModel<String>(new String[]{
        ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("SANS"),
        ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("MONOPHASÉ (LINKY HISTORIQUE, ANCIEN COMPTEUR)"),
        ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("TRIPHASÉ (LINKY HISTORIQUE, ANCIEN COMPTEUR)"),
        ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("MONO9600"),
        ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("TRI9600"),
        ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("PME/PMI")

    });

    /**
     * True only while reactualisePAN sets the selection; setSelectedIndex fires the action
     * listeners, and this flag makes the handler return at once.
     */
    private boolean actualisation = false;

    /**
     * Creates new form TeleInfoPan
     */
    public TeleInfoPan() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        TarifEDF edf = (TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0);
        // The stored link value is used as the combo index, except that link 1 or 2 with the 9600
        // flag shows index 3 or 4. It must be within 0 to 5, or setSelectedIndex throws.
        int tmp = edf.getLiaisonPeri();
        if ((tmp == 1 || tmp == 2) && edf.is9600()) {
            tmp += 2;
        }
        actualisation = true;
        // The finally clears the flag even if setSelectedIndex throws, so later user choices are
        // still handled.
        try {
            teleinfo.setSelectedIndex(tmp);
        } finally {
            actualisation = false;
        }
    }

    @Override
    public void setR(Ressource r) {
        // The argument is not used; the values are read again from the registry.
        reactualisePAN();
    }

    private void initComponents() {

        titreInfo = new JLabel();
        teleinfo = new JComboBox<>();

        setLayout(new GridBagLayout());
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction");
        titreInfo.setText(bundle.getString("EntreeFilaire.jLabel1.text"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(titreInfo, gridBagConstraints);

        teleinfo.setModel(mod);
        teleinfo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                teleinfoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        add(teleinfo, gridBagConstraints);
    }

    private void teleinfoActionPerformed(ActionEvent evt) {
        if (actualisation) {
            return;
        }
        TarifEDF edf = (TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0);
        // Example: picking index 4 stores link 2 with the flag set, and the reselection below
        // computes 2 + 2 = 4, so the choice stays. Index 5 stores nothing, so the reselection
        // returns the combo to the entry matching the previous stored values. Index -1 matches no
        // case.
        switch (teleinfo.getSelectedIndex()) {
            case 0:
                edf.setLiaisonPero(0);
                edf.set9600(false);
                break;
            case 1:
                edf.setLiaisonPero(1);
                edf.set9600(false);

                break;
            case 2:
                edf.setLiaisonPero(2);
                edf.set9600(false);

                break;
            case 3:
                edf.setLiaisonPero(1);
                edf.set9600(true);
                break;
            case 4:
                edf.setLiaisonPero(2);
                edf.set9600(true);

                break;
            case 5:
               Fonction.affichePOPupInfo(ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("FONCTION NON DISPONIBLE"));
                break;
        }
        // The combo is reselected from the stored values, which turns a choice of index 5 back
        // into the previous entry.
        revalidate();
        reactualisePAN();
    }

   
    private JComboBox teleinfo;
    private JLabel titreInfo;

}
