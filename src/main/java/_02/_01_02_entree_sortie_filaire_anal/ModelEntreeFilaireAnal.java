/*
 * Presents and edits the wired analog inputs as a three-column table: operating mode, integration
 * time, and the function the input is assigned to. Each row index is also the resource index
 * passed to MainPrincipal.MIB, so every read and write goes straight to the
 * EntreeFilaireAnalogiqueV4 stored there. Changing the mode checks whether the current assignment
 * still suits the new mode, releases it if not, and resets units and thresholds on technical
 * inputs. Each mode change then refreshes the table row and the AvancePAn panel through actu.
 */
package _02._01_02_entree_sortie_filaire_anal;

import _02._01_02_entree_sortie_filaire.EnumTempsIntegration;

import _composants.AvancePAn;
import _composants.ModelVaruna;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import ressources2.BoucleSurveillanceV4;
import ressources2.EntreeFilaireAnalogiqueV4;
import ressources2.EntreeTechniqueV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.PhaseSecteurV4;
import ressources2.RessourceAffectee;
import ressources2.SondeExterieurV4;
import ressources2.VanneV4;
import ressources2.ZoneV4;

public final class ModelEntreeFilaireAnal extends ModelVaruna {
    /**
     * Panel that is refreshed after every mode change and every whole-table refresh, so it stays
     * in step with the table.
     */
    AvancePAn avancePanel;

    public ModelEntreeFilaireAnal(final AvancePAn avancePanel) {
        this.avancePanel = avancePanel;
    }

    @Override
    public int getRowCount() {
        // One row per analog input slot that the MIB can hold; rows and resource indexes are the
        // same numbers.
        return MainPrincipal.MIB.getNbMaxRessource(EntreeFilaireAnalogiqueV4.class);
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public String getColumnName(final int column) {
        // Headers come from the package's translation bundle; any column outside 0 to 2 gets null.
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
    public boolean isCellEditable(final int row, final int column) {
        // Only mode and integration time can be edited; column 2 is derived from the assignment
        // and is display only.
        switch (column) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return false;
        }
        return false;
    }

    @Override
    public Object getValueAt(final int row, final int column) {
        // The entry is looked up again on every call, so the table never holds a copy that could
        // go stale.
        final EntreeFilaireAnalogiqueV4 entree = (EntreeFilaireAnalogiqueV4) MainPrincipal.MIB.getRessources(EntreeFilaireAnalogiqueV4.class, row);
        switch (column) {
            case 0:
                // Stored numeric codes are turned back into enum constants so the cell editors can
                // show and select them.
                return EnumFonctionnementAnalogique.rechercheFonctionnemnt(entree.getintFonctionnement());
            case 1:
                return EnumTempsIntegration.rechercheTempsIntegration(entree.getTempsIntregation());
            case 2:
                // An alarm loop shows its parent loop's alarm text unless the mode is TORNF or
                // TORNO. For example, an ANALOGIQUE input assigned to a BoucleAlarme shows the
                // parent's getBoucleAlarme(true); the same input in TORNF mode shows the long
                // assignment label.
                if (entree.getRessourceAffecte() instanceof BoucleSurveillanceV4.BoucleAlarme) {
                    if (getValueAt(row, 0) != EnumFonctionnementAnalogique.TORNF && getValueAt(row, 0) != EnumFonctionnementAnalogique.TORNO)
                        return ((BoucleSurveillanceV4) entree.getRessourceAffecte().getParent()).getBoucleAlarme(true);
                }
                return entree.getRessourceAffecte().getAffichageAffectationLong();
        }
        return null;
    }

    @Override
    public void setValueAt(final Object aValue, final int row, final int column) {
        // Same row-to-resource lookup as getValueAt; column 2 has no case and edits to it are
        // ignored.
        final EntreeFilaireAnalogiqueV4 entree = (EntreeFilaireAnalogiqueV4) MainPrincipal.MIB.getRessources(EntreeFilaireAnalogiqueV4.class, row);
        switch (column) {
            case 0:
                final EnumFonctionnementAnalogique fonctionnement = (EnumFonctionnementAnalogique) aValue;
                // Captured before any release so the type checks below still see the assignment
                // the input had when the edit began.
                final RessourceAffectee ressource = entree.getRessourceAffecte();
                // A cleared mode cell leaves the input unchanged and skips the refresh.
                if (fonctionnement == null)
                    return;
                switch (fonctionnement) {
                    case ANALOGIQUE:
                        // A technical input switched to ANALOGIQUE is reset to the percent unit
                        // and has thresholds 1 to 3 set to 0.
                        if (ressource instanceof EntreeTechniqueV4) {
                            final EntreeTechniqueV4 entreeTechnique = (EntreeTechniqueV4) ressource;
                            entreeTechnique.setUnite(MainPrincipal.BANQUE_UNITE.getPourcentHestia());
                            entreeTechnique.setSeuil(1, 0);
                            entreeTechnique.setSeuil(2, 0);
                            entreeTechnique.setSeuil(3, 0);
                        }
                        // Any assignment other than a technical input, the two alarm loop kinds or
                        // an analog memory is released and both Inconnu values are zeroed.
                        if (!(ressource instanceof EntreeTechniqueV4 || ressource instanceof BoucleSurveillanceV4.BoucleAlarme || ressource instanceof BoucleSurveillanceV4.BoucleAlarmeEquilibrage || ressource instanceof MemoireAnalogiqueV4)) {
                            entree.getRessourceAffecte().desaffecte();
                            entree.setInconnu1(0);
                            entree.setInconnu2(0);
                        }
                        break;
                    case TORNF:
                    case TORNO:
                        // On/off modes keep only technical inputs and the two alarm loop kinds;
                        // anything else is released.
                        if (!(ressource instanceof EntreeTechniqueV4 || ressource instanceof BoucleSurveillanceV4.BoucleAlarme || ressource instanceof BoucleSurveillanceV4.BoucleAlarmeEquilibrage)) {
                            entree.getRessourceAffecte().desaffecte();
                            entree.setInconnu1(0);
                            entree.setInconnu2(0);
                        }
                        break;
                    case STD4:
                    case LM335:
                        // Temperature probe modes switch a technical input to the temperature unit
                        // with zeroed thresholds. Memories, zones, valves and outdoor sensors also
                        // stay assigned; any other assignment is released.
                        if (ressource instanceof EntreeTechniqueV4) {
                            final EntreeTechniqueV4 entreeTechnique = (EntreeTechniqueV4) (ressource);
                            entreeTechnique.setUnite(MainPrincipal.BANQUE_UNITE.getTempHestia());
                            entreeTechnique.setSeuil(1, 0);
                            entreeTechnique.setSeuil(2, 0);
                            entreeTechnique.setSeuil(3, 0);
                        }
                        if (!(ressource instanceof EntreeTechniqueV4 || ressource instanceof MemoireAnalogiqueV4 || ressource instanceof ZoneV4 || ressource instanceof VanneV4 || ressource instanceof SondeExterieurV4)) {
                            entree.getRessourceAffecte().desaffecte();
                            entree.setInconnu1(0);
                            entree.setInconnu2(0);
                        }
                        break;
                    case mA420:
                    case m0_1V:
                        // These modes are refused on rows 0 to 7: row 7 shows the dialog and
                        // returns with nothing changed, while row 8 goes on.
                        if (row <= 7) {
                            JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(), ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_anal/traduction").getString("LES ENTRÉES ANALOGIQUES 4-20MA ET 0-1V SONT DISPONIBLES UNIQUEMENT SUR LES ENTRÉES ANALOGIQUES 9,10 & 11"));
                            return;
                        }
                        // Only a technical input can stay assigned; it gets unit 0 from the unit
                        // bank and zeroed thresholds, and anything else is released.
                        if (!(ressource instanceof EntreeTechniqueV4)) {
                            entree.getRessourceAffecte().desaffecte();
                            entree.setInconnu1(0);
                            entree.setInconnu2(0);
                        } else {
                            final EntreeTechniqueV4 entreeTechnique = (EntreeTechniqueV4) ressource;
                            entreeTechnique.setUnite(MainPrincipal.BANQUE_UNITE.getUnite(0));
                            entreeTechnique.setSeuil(1, 0);
                            entreeTechnique.setSeuil(2, 0);
                            entreeTechnique.setSeuil(3, 0);
                        }
                        break;
                    case m0_10V:
                        if (row <= 7) {
                            JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(), ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_anal/traduction").getString("LES ENTRÉES ANALOGIQUES 0-10V SONT DISPONIBLES UNIQUEMENT SUR LES ENTRÉES ANALOGIQUES 9,10 & 11"));
                            return;
                        }
                        // Technical inputs, analog memories and mains phases keep their
                        // assignment. A technical input then gets unit 0 and zeroed thresholds.
                        if (!(ressource instanceof EntreeTechniqueV4 || ressource instanceof MemoireAnalogiqueV4 || ressource instanceof PhaseSecteurV4)) {
                            entree.getRessourceAffecte().desaffecte();
                            entree.setInconnu1(0);
                            entree.setInconnu2(0);
                        }
                        if (ressource instanceof EntreeTechniqueV4) {
                            final EntreeTechniqueV4 entreeTechnique = (EntreeTechniqueV4) ressource;
                            entreeTechnique.setUnite(MainPrincipal.BANQUE_UNITE.getUnite(0));
                            entreeTechnique.setSeuil(1, 0);
                            entreeTechnique.setSeuil(2, 0);
                            entreeTechnique.setSeuil(3, 0);
                        }
                        break;
                    case TI0_100:
                    case TI0_250:
                        // These modes have the same row limit as the other restricted modes; the
                        // only assignment they keep is a mains phase.
                        if (row <= 7) {
                            JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(), ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_anal/traduction").getString("LES ENTRÉES ANALOGIQUES TI HESTIA SONT DISPONIBLES UNIQUEMENT SUR LES ENTRÉES ANALOGIQUES 9,10 & 11"));
                            return;
                        }
                        if (!(ressource instanceof PhaseSecteurV4)) {
                            entree.getRessourceAffecte().desaffecte();
                            entree.setInconnu1(0);
                            entree.setInconnu2(0);
                        }
                        break;
                }
                // Written after the switch, so the mode code replaces the 0 that a release just
                // wrote into Inconnu2.
                entree.setInconnu2(fonctionnement.getVal());
                // The row and the panel are refreshed only for a mode change; integration time
                // edits do not call actu.
                actu(row);
                break;
            case 1:
                final EnumTempsIntegration tempsIntegration = (EnumTempsIntegration) aValue;
                // The enum's numeric value is what is stored on the input, and getValueAt maps it
                // back.
                entree.setTempsIntregation(tempsIntegration.getVal());
                break;
        }
    }

    /**
     * @param row to update
     */
    @SuppressWarnings("SameParameterValue")
    public void actu(final int row) {
        // Repaints only the edited row, then lets the panel rebuild its own view of the inputs.
        fireTableRowsUpdated(row, row);
        avancePanel.reactualisePAN();
    }

    /**
     * actualise tous le tableau
     */
    @Override
    public void actu() {
        // Used when many rows may have changed, for example after the resource set is reloaded.
        fireTableDataChanged();
        avancePanel.reactualisePAN();
    }
}
