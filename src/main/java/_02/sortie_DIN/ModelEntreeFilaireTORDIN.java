/*
 * Table model for seven contact (all-or-nothing) wired inputs, each row read from
 * MainPrincipal.MIB by row index. It shows the high-impedance setting, contact type, integration
 * time and assigned resource, and writes the first three back to the input.
 */
package _02.sortie_DIN;

import _02._01_02_entree_sortie_filaire.EnumContact;
import _02._01_02_entree_sortie_filaire.EnumTempsIntegration;
import _02.entree_UD.EnumHauteImpedance;

import _composants.ModelVaruna;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import ressources2.CompteurV4;
import ressources2.CptGeneral;
import ressources2.EntreeFilaireTORV4;
import ressources2.TableauEnergie;

public final class ModelEntreeFilaireTORDIN extends ModelVaruna {

    @Override
    public int getRowCount() {
        return 7;
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public String getColumnName(int column) {

        switch (column) {
            case 0:
                return ResourceBundle.getBundle("_02/entree_UD/traduction").getString("FONCTIONNEMENT");
            case 1:
                return ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_tor/traduction").getString("CONTACT");
            case 2:
                return ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_tor/traduction").getString("INTÉGRATION");
            case 3:
                return ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_tor/traduction").getString("FONCTION SUR ENTRÉE TOUT OU RIEN");
        }
        return null;
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // Only row 0 can switch impedance. Contact type and integration time are locked when the
        // input feeds a CompteurV4, TableauEnergie or CptGeneral, and the assignment column is
        // never edited here.
        EntreeFilaireTORV4 entree = (EntreeFilaireTORV4) MainPrincipal.MIB.getRessources(EntreeFilaireTORV4.class, row);
        switch (column) {
            case 0:
                if (row == 0) {
                    return true;
                }
                return false;
            case 1:
            case 2:
                if (entree.getRessourceAffecte() instanceof CompteurV4
                        || entree.getRessourceAffecte() instanceof TableauEnergie
                        || entree.getRessourceAffecte() instanceof CptGeneral) {
                    return false;
                }
                return true;
            case 3:
                return false;
        }
        return false;
    }

    @Override
    public Object getValueAt(int row, int column) {
        EntreeFilaireTORV4 entree = (EntreeFilaireTORV4) MainPrincipal.MIB.getRessources(EntreeFilaireTORV4.class, row);
        switch (column) {
            case 0:
                // Only row 0 reads the input's high-impedance flag; rows 1 to 6 always show NORMAL
                // whatever the flag holds.
                if (row == 0) {

                    if (entree.isHauteImpedance()) {
                        return EnumHauteImpedance.HAUTE_IMPEDANCE;
                    }
                    return EnumHauteImpedance.NORMAL;
                }
                return EnumHauteImpedance.NORMAL;
            case 1:
                // The boolean NF flag is mapped to its contact enum through the lookup method.
                return EnumContact.rechercheTempsIntegration(entree.isNF());
            case 2:
                // For these three resource kinds, a fixed "10 ms" string is shown instead of the
                // stored integration time, matching the locked cell.
                if (entree.getRessourceAffecte() instanceof CompteurV4
                        || entree.getRessourceAffecte() instanceof TableauEnergie
                        || entree.getRessourceAffecte() instanceof CptGeneral) {
                    return "10 ms";
                }
                return EnumTempsIntegration.rechercheTempsIntegration(entree.getTempsIntegration());
            case 3:
                // The assigned resource object itself is returned, leaving its rendering to the
                // table.
                return entree.getRessourceAffecte();

        }
        return null;
    }

    @Override
    public void setValueAt(Object aValue, int row, int column) {
        EntreeFilaireTORV4 entree = (EntreeFilaireTORV4) MainPrincipal.MIB.getRessources(EntreeFilaireTORV4.class, row);
        switch (column) {
            case 0:
                // Any value other than HAUTE_IMPEDANCE, including null, turns high impedance off.
                if (aValue == EnumHauteImpedance.HAUTE_IMPEDANCE) {
                    entree.setHauteImpedance(true);
                } else {
                    entree.setHauteImpedance(false);
                }
                break;
            case 1:
                // The casts assume the editor supplies the column's enum type; another type throws
                // ClassCastException. Column 3 and unknown columns are ignored.
                entree.setNF(((EnumContact) aValue).getVal());
                break;
            case 2:
                entree.setTempsIntegration(((EnumTempsIntegration) aValue).getVal());
                break;
        }
    }
}
