package _02._01_02_entree_sortie_filaire;

import _02._01_02_entree_sortie_filaire_anal.EntreeFilaireAnalTable;
import _02._01_02_entree_sortie_filaire_tor.EntreeFilaireTorTable;

import _05._01_entree_technique.PanOnglet;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;
import _composants.TableVaruna;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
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
    private AvancePAn tor;
    private AvancePAn anal;
    private AvancePAn dedie;

    public static EntreeFilaireUC getInstance() {
        if (instance == null) {
            instance = new EntreeFilaireUC();
        }
        return instance;
    }

    private EntreeFilaireUC() {
        initComponents();
        tor.setP(new TablePan(EntreeFilaireTorTable::new, ListModelPerso.ModeRenduList.ENTREE_FILAIRE_TOR, 340));
        // la table analogique rafraîchit sa section après chaque modification
        anal.setP(new TablePan(() -> new EntreeFilaireAnalTable(anal), ListModelPerso.ModeRenduList.ENTREE_FILAIRE_ANAL, 240));
        dedie.setP(new EntreeFilaireUCdediePan());
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(1, 0);
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction");
        tor = new AvancePAn();
        anal = new AvancePAn();
        dedie = new AvancePAn();
        setLayout(new GridBagLayout());

        tor.setAide(EnumerationAide.NULL);
        tor.setTitre(bundle.getString("ENTRÉES TOUT OU RIEN"));
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridheight = 2;
        gc.fill = GridBagConstraints.VERTICAL;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.insets = new Insets(5, 5, 5, 0);
        add(tor, gc);

        anal.setAide(EnumerationAide.NULL);
        anal.setTitre(bundle.getString("ENTRÉES ANALOGIQUES"));
        gc = new GridBagConstraints();
        gc.gridx = 1;
        gc.gridy = 0;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.insets = new Insets(5, 10, 5, 0);
        add(anal, gc);

        dedie.setAide(EnumerationAide.NULL);
        dedie.setTitre(bundle.getString("ENTRÉES DÉDIÉES"));
        gc = new GridBagConstraints();
        gc.gridx = 1;
        gc.gridy = 1;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.insets = new Insets(0, 10, 0, 0);
        add(dedie, gc);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu entrées filaires");
        tor.reactualisePAN();
        anal.reactualisePAN();
        dedie.reactualisePAN();
    }

    /** Une table reconstruite à chaque rafraîchissement, avec la liste numérotée en en-tête de lignes. */
    private static class TablePan extends JPanel implements PanOnglet {

        private final Supplier<TableVaruna> table;
        private final JList<String> list = new JList<>();

        TablePan(Supplier<TableVaruna> table, ListModelPerso.ModeRenduList mode, int hauteur) {
            this.table = table;
            list.setModel(new ListModelPerso(mode));
            list.setCellRenderer(new RenduList());
            list.setFixedCellHeight(20);
            list.setBackground(galneNo.Couleur.NOIR_CLAIR);
            setPreferredSize(new Dimension(500, hauteur));
            setLayout(new GridLayout(1, 1));
        }

        @Override
        public void reactualisePAN() {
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
            reactualisePAN();
        }
    }
}
