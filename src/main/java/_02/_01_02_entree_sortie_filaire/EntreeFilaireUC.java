/*
 * Wired-inputs tab of the central unit. getInstance creates it once and returns the same instance
 * afterwards; it lays out the three EntreeFilaireSections and fills them with content panels. The
 * on/off and analog sections each get a TablePan, which builds a new table from its supplier on
 * every refresh. actualiseOnglet refreshes all three sections through sections.reactualise.
 * initComponents must run before the constructor's setP calls, because it creates sections.
 */
package _02._01_02_entree_sortie_filaire;

import _02._01_02_entree_sortie_filaire_anal.EntreeFilaireAnalTable;
import _02._01_02_entree_sortie_filaire_tor.EntreeFilaireTorTable;

import _05._01_entree_technique.PanOnglet;

import _composants.OngletWithoutRessource;
import _composants.TableVaruna;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.util.ResourceBundle;
import java.util.function.Supplier;
import java.util.logging.Level;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

import ressources2.Ressource;

/**
 * Entrées filaires de la centrale (UC) : tout ou rien, analogiques et dédiées.
 */
public class EntreeFilaireUC extends OngletWithoutRessource {

    static EntreeFilaireUC instance;
    private EntreeFilaireSections sections;

    public static EntreeFilaireUC getInstance() {
        if (instance == null) {
            instance = new EntreeFilaireUC();
        }
        return instance;
    }

    private EntreeFilaireUC() {
        initComponents();
        // 340 and 240 are the preferred heights, in pixels, of the on/off and analog table panels.
        sections.tor.setP(new TablePan(EntreeFilaireTorTable::new, ListModelPerso.ModeRenduList.ENTREE_FILAIRE_TOR, 340));
        // la table analogique rafraîchit sa section après chaque modification
        sections.anal.setP(new TablePan(() -> new EntreeFilaireAnalTable(sections.anal), ListModelPerso.ModeRenduList.ENTREE_FILAIRE_ANAL, 240));
        sections.dedie.setP(new EntreeFilaireUCdediePan());
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(1, 0);
    }

    private void initComponents() {
        sections = new EntreeFilaireSections(ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction"));
        setLayout(new GridBagLayout());
        // Uses a 5 px margin above and around the sections.
        sections.placeEnColonnes(this, 5);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu entrées filaires");
        // Refreshes the on/off, analog and dedicated sections in that order.
        sections.reactualise();
    }

    /** Une table reconstruite à chaque rafraîchissement, avec la liste numérotée en en-tête de lignes. */
    private static class TablePan extends JPanel implements PanOnglet {

        /**
         * A supplier rather than a table, so each refresh gets a new table instance.
         */
        private final Supplier<TableVaruna> table;
        private final JList<String> list;

        TablePan(Supplier<TableVaruna> table, ListModelPerso.ModeRenduList mode, int hauteur) {
            this.table = table;
            // The numbered row-header list is built once and reused by every new scroll pane.
            list = SortieFilaireUCPan.liste(mode);
            setPreferredSize(new Dimension(500, hauteur));
            setLayout(new GridLayout(1, 1));
        }

        @Override
        public void reactualisePAN() {
            // Each refresh builds a new scroll pane around a new table. removeAll drops the
            // previous one, and revalidate and repaint show the replacement.
            JScrollPane j = new JScrollPane(table.get());
            j.setBorder(new EmptyBorder(0, 0, 0, 0));
            j.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
            j.getViewport().setOpaque(false);
            j.setOpaque(false);
            j.setRowHeaderView(list);
            removeAll();
            add(j);
            revalidate();
            repaint();
        }

        @Override
        public void setR(Ressource r) {
            // The resource is ignored; setR only triggers a rebuild.
            reactualisePAN();
        }
    }
}
