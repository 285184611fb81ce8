/*
 * Tab page with one naming table per category in COLONNES, shown as side-by-side columns inside a
 * scroll pane. getInstance creates the single instance on its first call, and that builds every
 * table once. actualiseOnglet then asks each table in ttn to refresh through plop. Each table gets
 * its category, a dynamic flag and its position within its column.
 */
package _01._01_02_ressource_logique;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.logging.Level;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ressources2.AsservissementPrimaireCommunV4;
import ressources2.CameraV4;
import ressources2.CycleNotificationV4;
import ressources2.HPV4;
import ressources2.IPUNIVV4;
import ressources2.LabelLogiqueV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.MicroV4;
import ressources2.ScriptV4;
import ressources2.TimerV4;

/**
 * Ressources logiques 2/2 : tableaux de noms des catégories que NomBasique n'affiche pas.
 */
public class NomAvance extends OngletWithoutRessource {

    /** Par colonne, les catégories de haut en bas ; les groupes fixes n'ont pas de compteur. */
    private static final Class<?>[][] COLONNES = {
        {LabelLogiqueV4.class, MemoireAnalogiqueV4.class},
        {TimerV4.class, ScriptV4.class},
        {AsservissementPrimaireCommunV4.class},
        {CycleNotificationV4.class},
        {CameraV4.class, MicroV4.class},
        {HPV4.class, IPUNIVV4.class}};

    /**
     * One entry per table, in the order COLONNES lists them, column by column.
     */
    TableTItreNom ttn[];

    static NomAvance instance = null;

    /**
     * Creates the page on the first call and returns the same instance afterwards.
     */
    public static NomAvance getInstance() {
        if (instance == null)
            instance = new NomAvance();
        return instance;
    }

    private NomAvance() {
        initComponents();
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(0, 1);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu nom avance");
        // Refreshes the tables in ttn order, which is the order in which they were built.
        for (TableTItreNom t : ttn) {
            t.plop();
        }
    }

    /**
     * Même disposition que NomBasique : colonnes de 190 px (GridBagLayout), une case (GridLayout) par
     * tableau ; TableNOm2.plop retrouve sa case par son rang dans la colonne.
     */
    private void initComponents() {
        setLayout(new GridLayout(1, 0));
        JPanel jPanel3 = new JPanel(new GridBagLayout());
        jPanel3.setMinimumSize(new Dimension(1200, 630));
        jPanel3.setPreferredSize(new Dimension(1200, 630));
        // Counts the categories first so that ttn has exactly one slot per table: 2+2+1+1+2+2 =
        // 10.
        int n = 0;
        for (Class<?>[] colonne : COLONNES) {
            n += colonne.length;
        }
        ttn = new TableTItreNom[n];
        // n is reused as the index for writing into ttn across all columns.
        n = 0;
        for (Class<?>[] colonne : COLONNES) {
            JPanel col = new JPanel(new GridBagLayout());
            col.setMinimumSize(new Dimension(190, 0));
            col.setPreferredSize(new Dimension(190, 0));
            col.setOpaque(false);
            for (int i = 0; i < colonne.length; i++) {
                // Only these two fixed groups are built as non-dynamic; every other category
                // passes true.
                boolean dynamique = colonne[i] != AsservissementPrimaireCommunV4.class && colonne[i] != CycleNotificationV4.class;
                ttn[n] = new TableTItreNom(colonne[i], dynamique, i, this);
                JPanel cas = new JPanel(new GridLayout(1, 0));
                cas.add(ttn[n++]);
                GridBagConstraints c = new GridBagConstraints();
                c.gridx = 0;
                // gridy is the rank within the column, so a column's first category sits on top.
                c.gridy = i;
                c.fill = GridBagConstraints.BOTH;
                c.anchor = GridBagConstraints.FIRST_LINE_START;
                c.weightx = 1.0;
                c.weighty = 1.0;
                // A 10 px gap under each table separates it from the next one in its column.
                c.insets = new Insets(0, 0, 10, 0);
                col.add(cas, c);
            }
            GridBagConstraints c = new GridBagConstraints();
            c.fill = GridBagConstraints.BOTH;
            c.weighty = 1.0;
            c.insets = new Insets(0, 5, 0, 5);
            jPanel3.add(col, c);
        }
        // An empty label with horizontal weight, placed after the columns, takes up the spare
        // width, so the columns stay packed to the left.
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        jPanel3.add(new JLabel(), c);

        JScrollPane jScrollPane1 = new JScrollPane(jPanel3);
        jScrollPane1.setBorder(null);
        add(jScrollPane1);
    }
}
