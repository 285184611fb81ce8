/*
 * Table model for ten analog wired inputs, one row per input fetched from MainPrincipal.MIB by row
 * index. The mode and integration time columns are editable, and a read-only column shows what the
 * input is assigned to. Choosing a mode in setValueAt checks whether the current assigned resource
 * can stay with that mode. If it cannot, the resource is unassigned and the input's inconnu1 and
 * inconnu2 fields are zeroed, then the mode value is stored and the row refreshed. Some modes
 * reset the unit and thresholds of an assigned technical input, and three groups of modes are
 * refused on rows 0 to 6.
 */
package _02.sortie_DIN;

import _02._01_02_entree_sortie_filaire.EnumTempsIntegration;
import _02._01_02_entree_sortie_filaire_anal.EnumFonctionnementAnalogique;

import _composants.ModelVaruna;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import ressources2.BoucleSurveillanceV4;
import ressources2.BoucleSurveillanceV4.BoucleAlarme;
import ressources2.BoucleSurveillanceV4.BoucleAlarmeEquilibrage;
import ressources2.EntreeFilaireAnalogiqueV4;
import ressources2.EntreeTechniqueV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.PhaseSecteurV4;
import ressources2.RessourceAffectee;
import ressources2.SondeExterieurV4;
import ressources2.VanneV4;
import ressources2.ZoneV4;

public final class ModelEntreeFilaireAnalDIN extends ModelVaruna {

    @Override
    public int getRowCount() {
        return 10;
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public String getColumnName(int column) {
        // Column order here must match getValueAt and setValueAt: 0 is the mode, 1 the integration
        // time, 2 the assignment.
        switch (column) {
            case 0:
                return ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_anal/traduction").getString("FONCTIONNEMENT");
            case 1:
                return ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_anal/traduction").getString("INTÉGRATION");
            case 2:
                return ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_anal/traduction").getString("FONCTION SUR ENTRÉE ANALOGIQUE");
        }
        return null;
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // Only the mode and integration time are edited in the table; the assignment column is
        // display only.
        switch (column) {
            case 0:
            case 1:
                return true;
            case 2:
                return false;
        }

        return false;
    }

    @Override
    public Object getValueAt(int row, int column) {
        // The row index is used directly as the index among EntreeFilaireAnalogiqueV4 resources,
        // so rows 0 to 9 map to the first ten such inputs.
        EntreeFilaireAnalogiqueV4 ent = (EntreeFilaireAnalogiqueV4) MainPrincipal.MIB.getRessources(EntreeFilaireAnalogiqueV4.class, row);
        switch (column) {
            case 0:
                // The stored integer mode is turned back into its enum constant so the editor can
                // show and pick it.
                return EnumFonctionnementAnalogique.rechercheFonctionnemnt(ent.getintFonctionnement());
            case 1:
                return EnumTempsIntegration.rechercheTempsIntegration(ent.getTempsIntregation());
            case 2:
                // An alarm loop on an input in a non-contact mode is shown through its parent
                // surveillance loop's getBoucleAlarme(true) text. In TORNF or TORNO mode, and for
                // every other resource, the long assignment text is shown. The mode test reuses
                // getValueAt on column 0, which fetches the input again.
                if (ent.getRessourceAffecte() instanceof BoucleAlarme && getValueAt(row, 0) != EnumFonctionnementAnalogique.TORNF && getValueAt(row, 0) != EnumFonctionnementAnalogique.TORNO) {
                    return ((BoucleSurveillanceV4) ent.getRessourceAffecte().getParent()).getBoucleAlarme(true);
                } else {
                    return ent.getRessourceAffecte().getAffichageAffectationLong();
                }

        }
        return null;

    }

    @Override
    public void setValueAt(Object aValue, int row, int column) {
        EntreeFilaireAnalogiqueV4 entree;
        entree = (EntreeFilaireAnalogiqueV4) MainPrincipal.MIB.getRessources(EntreeFilaireAnalogiqueV4.class, row);
        switch (column) {
            case 0:
                EnumFonctionnementAnalogique fonction = ((EnumFonctionnementAnalogique) aValue);
                RessourceAffectee ressource = entree.getRessourceAffecte();
                // A null choice leaves the input untouched and fires no refresh.
                if (fonction == null) {
                    return;
                }
                switch (fonction) {
                    case ANALOGIQUE:
                        // Analog mode keeps a technical input but sets its unit to the bank's
                        // percentage unit and clears thresholds 1 to 3.
                        if (ressource instanceof EntreeTechniqueV4) {
                            EntreeTechniqueV4 entTech = (EntreeTechniqueV4) ressource;
                            entTech.setUnite(MainPrincipal.BANQUE_UNITE.getPourcentHestia());
                            entTech.setSeuil(1, 0);
                            entTech.setSeuil(2, 0);
                            entTech.setSeuil(3, 0);
                        }
                        // Analog mode keeps technical inputs, alarm loops, balanced alarm loops
                        // and analog memories; any other assignment is released and the two
                        // inconnu fields are zeroed.
                        if (!((ressource instanceof EntreeTechniqueV4) || (ressource instanceof BoucleAlarme)
                                || (ressource instanceof BoucleAlarmeEquilibrage) || (ressource instanceof MemoireAnalogiqueV4))) {
                            entree.getRessourceAffecte().desaffecte();
                            entree.setInconnu1(0);
                            entree.setInconnu2(0);
                        }

                        break;
                    case TORNF:
                    case TORNO:
                        // Contact modes keep only technical inputs and both kinds of alarm loop.
                        if (!(ressource instanceof EntreeTechniqueV4
                                || ressource instanceof BoucleAlarme
                                || ressource instanceof BoucleAlarmeEquilibrage)) {
                            entree.getRessourceAffecte().desaffecte();
                            entree.setInconnu1(0);
                            entree.setInconnu2(0);
                        }
                        break;
                    case mA420:
                    case m0_1V:
                        // Current and 0 to 1 V modes are refused on rows 0 to 6 with a translated
                        // message and an early return, so only rows 7, 8 and 9 accept them. For
                        // example, choosing mA420 on row 3 shows the 420UD message and changes
                        // nothing.
                        if (row <= 6) {
                            JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(), ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_anal/traduction").getString("420UD"));
                            return;
                        }
                        // Only a technical input survives these modes, and it gets unit 0 of the
                        // bank and zeroed thresholds.
                        if (!(ressource instanceof EntreeTechniqueV4)) {
                            entree.getRessourceAffecte().desaffecte();
                            entree.setInconnu1(0);
                            entree.setInconnu2(0);
                        } else {
                            EntreeTechniqueV4 entTech = (EntreeTechniqueV4) ressource;
                            entTech.setUnite(MainPrincipal.BANQUE_UNITE.getUnite(0));
                            entTech.setSeuil(1, 0);
                            entTech.setSeuil(2, 0);
                            entTech.setSeuil(3, 0);

                        }
                        break;
                    case m0_10V:
                        // Same row limit as the current modes, with the 010UD message.
                        if (row <= 6) {
                            JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(), ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_anal/traduction").getString("010UD"));
                            return;
                        }
                        // 0 to 10 V keeps technical inputs, analog memories and mains phases. The
                        // unit reset below applies only to a technical input, tested on the
                        // resource captured before any release.
                        if (!((ressource instanceof EntreeTechniqueV4) || (ressource instanceof MemoireAnalogiqueV4)
                                || (ressource instanceof PhaseSecteurV4))) {
                            entree.getRessourceAffecte().desaffecte();
                            entree.setInconnu1(0);
                            entree.setInconnu2(0);
                        }
                        if (ressource instanceof EntreeTechniqueV4) {
                            EntreeTechniqueV4 entTech = (EntreeTechniqueV4) ressource;
                            entTech.setUnite(MainPrincipal.BANQUE_UNITE.getUnite(0));
                            entTech.setSeuil(1, 0);
                            entTech.setSeuil(2, 0);
                            entTech.setSeuil(3, 0);
                        }
                        break;
                    case STD4:
                    case LM335:
                        // Temperature sensor modes give a technical input the bank's temperature
                        // unit and clear its thresholds.
                        if (ressource instanceof EntreeTechniqueV4) {
                            EntreeTechniqueV4 entTech = (EntreeTechniqueV4) ressource;
                            entTech.setUnite(MainPrincipal.BANQUE_UNITE.getTempHestia());
                            entTech.setSeuil(1, 0);
                            entTech.setSeuil(2, 0);
                            entTech.setSeuil(3, 0);
                        }
                        // These modes also keep analog memories, zones, valves and outdoor
                        // sensors; anything else is released.
                        if (!((ressource instanceof EntreeTechniqueV4) || (ressource instanceof MemoireAnalogiqueV4)
                                || (ressource instanceof ZoneV4) || (ressource instanceof VanneV4)
                                || (ressource instanceof SondeExterieurV4))) {
                            entree.getRessourceAffecte().desaffecte();
                            entree.setInconnu1(0);
                            entree.setInconnu2(0);
                        }
                        break;
                    case TI0_100:
                    case TI0_250:
                        // Current transformer modes share the refusal on rows 0 to 6 and keep only
                        // a mains phase assignment.
                        if (row <= 6) {
                            JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(), ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_anal/traduction").getString("TIhestiaUD"));
                            return;
                        }
                        if (!(ressource instanceof PhaseSecteurV4)) {
                            entree.getRessourceAffecte().desaffecte();
                            entree.setInconnu1(0);
                            entree.setInconnu2(0);
                        }
                }
                // This runs after every case that did not return, so inconnu2 ends up holding the
                // chosen mode's value even where a case just zeroed it. actu(row) then repaints
                // this row, whose assignment column may have changed.
                entree.setInconnu2(fonction.getVal());
                actu(row);
                break;
            case 1:
                // The chosen enum's value is stored as the integration time; the mode-dependent
                // checks above do not apply to this column.
                entree.setTempsIntregation(((EnumTempsIntegration) aValue).getVal());
                break;
        }
    }

    public void actu(int row) {
        // Notifies listeners that only this one row changed, which covers a mode change since
        // other rows keep their data.
        fireTableRowsUpdated(row, row);
    }

    @Override
    public void actu() {
        // Whole-table refresh for callers that changed data beyond a single row.
        fireTableDataChanged();
    }
}
