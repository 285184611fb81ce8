/*
 * Modal dialog that creates or edits one statistic record in the installation's IP parameters. The
 * constructor builds the widgets, fills the resource combo, copies the edited record into the
 * widgets with clamping, then runs majType so only the fields that apply to the chosen kind are
 * enabled. okAction reads every widget and sends them in one ajouteModifieStat call, passing st as
 * is, so the same call serves creation (st null) and modification. Because the dialog is modal,
 * the caller can read the public res field once setVisible returns.
 */
package _08.stats;

import _installation.Installation;

import galneNo.Fonction;

import appareil.FichierIP.StatV4;

import dranonor.FenetrePrincipale;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.WindowConstants;

import ressources2.InterfaceRessourceStat;
import ressources2.Ressource;

/**
 * Creates (st null) or modifies a statistic: the measured resource, the kind of measure and its
 * timing. After the dialog closes, res holds the resource of the statistic (null if none was
 * created).
 */
@SuppressWarnings("serial")
public class Create_Modif_stat extends JDialog {

    /** Number of stat type indices (size of the resource to stat table of the IP file). */
    private static final int NB_INDICE_STAT = 1304;
    /**
     * A time unit is stored as its index in this array, so a loaded unit above 3 is clamped to the
     * last entry.
     */
    private static final String[] UNITES = {"1 min", "5 min", "15 min", "1 h"};

    /**
     * Set only on OK; on cancel or window close it keeps its start value, so when modifying it
     * still holds the old resource rather than null.
     */
    public InterfaceRessourceStat res;
    /**
     * Statistic being edited, or null when creating; it is passed unchanged to ajouteModifieStat.
     */
    private final StatV4 st;

    public Create_Modif_stat(StatV4 st) {
        // Modal, so the caller stays blocked until dispose and can then read res.
        super(FenetrePrincipale.getInstance(), true);
        this.st = st;
        // res must be set before initRessources, which keeps the edited statistic's own resource
        // in the list even though it already has a statistic.
        res = st == null ? null : st.getRessource();
        ResourceBundle bundle = ResourceBundle.getBundle("_08/stats/traduction");
        setTitle(st == null ? bundle.getString("CRÉER") : bundle.getString("MODIFIER"));
        // initComponents fills the type combo model; it must run before setSelectedIndex below,
        // because JComboBox throws on an index outside an empty model.
        initComponents();
        initRessources();
        if (st != null) {
            // The stored type is used directly as the combo index, and majType compares that index
            // with the StatV4 TYPE_ constants, so the label order in initComponents must match
            // those constants.
            type.setSelectedIndex(st.getType());
            // Stored values are clamped to the spinner ranges: a coefficient of 0 shows as 1, a
            // unit of 7 as index 3 (1 h), and an hour of 30 as 23.
            coef.setValue(Math.max(1, st.getCoefTemps()));
            unite.setSelectedIndex(Math.min(st.getUniteTemps(), UNITES.length - 1));
            // Cast to double so the spinner gets a Double that matches its double model.
            delta.setValue((double) st.getDelta());
            secondeMin.setValue(st.getTempsMinimumEntreDeuxMesure());
            heure.setValue(Math.min(st.getHeureMesure(), 23));
            // The day index is a weekday 0..6 for weekly statistics and a day of month 1..31 for
            // monthly ones; for other types the day widgets keep their defaults.
            if (st.getType() == StatV4.TYPE_HEBDOMADAIRE) {
                jourSemaine.setSelectedIndex(Math.min(st.getIndiceJour(), 6));
            } else if (st.getType() == StatV4.TYPE_MENSUELLE) {
                jourMois.setValue(Math.min(Math.max(st.getIndiceJour(), 1), 31));
            }
        }
        // Applies the enabled states for the type shown, whether or not the type listener fired
        // during the loading above.
        majType();
        pack();
        setLocationRelativeTo(FenetrePrincipale.getInstance());
    }

    /**
     * Offers every resource that can be measured and has no statistic yet, plus the resource of
     * the statistic being modified.
     */
    private void initRessources() {
        // Lists every stat index that has a resource not yet measured, plus the resource being
        // edited.
        ArrayList<InterfaceRessourceStat> liste = new ArrayList<>();
        // null results from getRessourceStat are skipped by the test below.
        for (int i = 0; i < NB_INDICE_STAT; i++) {
            InterfaceRessourceStat r = Fonction.getRessourceStat(i);
            // A resource that already owns a statistic is left out unless it is the edited one
            // (identity comparison), so this dialog does not offer a second statistic on the same
            // resource.
            if (r != null && (r == res || Installation.getInstance().getParamIP().getStatWithRessource(r) == null)) {
                liste.add(r);
            }
        }
        // Ascending by getCoefTriStatDranonor; List.sort is stable, so equal keys keep their scan
        // order.
        liste.sort(Comparator.comparingInt(InterfaceRessourceStat::getCoefTriStatDranonor));
        // The leading null is the "none" entry: the renderer draws it, okAction refuses it, and it
        // is the selection on creation because res is null.
        liste.add(0, null);
        ressource.setModel(new DefaultComboBoxModel(liste.toArray()));
        ressource.setSelectedItem(res);
    }

    /**
     * Period fields serve periodic and event statistics, delta and minimum gap serve event
     * statistics only, the hour serves every other type, and each day widget serves its own type.
     * Disabled fields keep their values and okAction still sends them.
     */
    private void majType() {
        int t = type.getSelectedIndex();
        boolean temps = t == StatV4.TYPE_PERIODIQUE || t == StatV4.TYPE_EVENT;
        coef.setEnabled(temps);
        unite.setEnabled(temps);
        delta.setEnabled(t == StatV4.TYPE_EVENT);
        secondeMin.setEnabled(t == StatV4.TYPE_EVENT);
        heure.setEnabled(!temps);
        jourSemaine.setEnabled(t == StatV4.TYPE_HEBDOMADAIRE);
        jourMois.setEnabled(t == StatV4.TYPE_MENSUELLE);
    }

    /**
     * Saves the record and closes; with no resource chosen it shows an error and leaves the dialog
     * open.
     */
    private void okAction() {
        InterfaceRessourceStat choix = (InterfaceRessourceStat) ressource.getSelectedItem();
        if (choix == null) {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_08/stats/traduction").getString("AUCUNE RESSOURCE SELECTIONÉE"));
            return;
        }
        int t = type.getSelectedIndex();
        // Weekly statistics store the weekday index in DayOfWeek order (0 = Monday, so Wednesday
        // gives 2), monthly ones the day 1..31, and all others 0.
        int indiceJour = t == StatV4.TYPE_HEBDOMADAIRE ? jourSemaine.getSelectedIndex() : t == StatV4.TYPE_MENSUELLE ? (Integer) jourMois.getValue() : 0;
        // Values of disabled fields are sent as well; delta is read as a Number because its model
        // holds a Double.
        Installation.getInstance().getParamIP().ajouteModifieStat(st, choix, (Integer) heure.getValue(), (Integer) coef.getValue(),
                unite.getSelectedIndex(), t, ((Number) delta.getValue()).floatValue(), (Integer) secondeMin.getValue(), indiceJour);
        // The caller sees the new resource only after a successful save.
        res = choix;
        dispose();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_08/stats/traduction");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());

        // Shows up to 20 rows, since the resource list can be long.
        ressource.setMaximumRowCount(20);
        // Ressource values show their text, other stat resources their CSV header, and the null
        // entry the "none" label; Ressource is tested first, so it wins for values that are both.
        ressource.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                if (value instanceof Ressource) {
                    setText(((Ressource) value).getText());
                } else if (value instanceof InterfaceRessourceStat) {
                    setText(((InterfaceRessourceStat) value).getHeaderForCSV());
                } else {
                    setText(bundle.getString("AUCUNE"));
                }
                return this;
            }
        });
        // Index order gives the type code: periodic 0 to monthly 4.
        type.setModel(new DefaultComboBoxModel<>(new String[]{bundle.getString("PÉRIODIQUE"), bundle.getString("ÉVÉNEMENTIELLE"),
            bundle.getString("JOURNALIÈRE"), bundle.getString("HEBDOMADAIRE"), bundle.getString("MENSUELLE")}));
        type.addActionListener(e -> majType());
        // Weekday names in the default locale, Monday first, matching the index stored for weekly
        // statistics.
        for (int i = 0; i < 7; i++) {
            jourSemaine.addItem(DayOfWeek.values()[i].getDisplayName(TextStyle.FULL, Locale.getDefault()));
        }

        // Rows 0 to 6 hold the fields, and row 7 holds the buttons.
        ligne(0, bundle.getString("RESSOURCE : "), ressource);
        ligne(1, bundle.getString("TYPE : "), type);
        ligne(2, bundle.getString("PÉRIODE : "), coef, unite);
        ligne(3, bundle.getString("DELTA : "), delta);
        ligne(4, bundle.getString("TEMPS MINIMUM ENTRE DEUX MESURES (S) : "), secondeMin);
        ligne(5, bundle.getString("HEURE DE MESURE : "), heure);
        ligne(6, bundle.getString("JOUR : "), jourSemaine, jourMois);

        JPanel boutons = new JPanel(new GridBagLayout());
        JButton ok = new JButton(bundle.getString("OK"), new ImageIcon(getClass().getResource("/icones/general/ok_16.png")));
        ok.addActionListener(e -> okAction());
        JButton annuler = new JButton(bundle.getString("ANNULER"), new ImageIcon(getClass().getResource("/icones/general/annuler_16.png")));
        annuler.addActionListener(e -> dispose());
        boutons.add(ok);
        boutons.add(annuler);
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = 7;
        c.gridwidth = 3;
        c.insets = new Insets(10, 5, 5, 5);
        // Spans 3 columns so it sits under the label and both widgets of the two-widget rows.
        getContentPane().add(boutons, c);
    }

    /**
     * All widgets of one row share one constraints object with gridx left at RELATIVE, so they
     * line up left to right after the label in the same row.
     */
    private void ligne(int y, String texte, Component... composants) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = y;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(3, 5, 3, 5);
        getContentPane().add(new JLabel(texte), c);
        for (Component composant : composants) {
            getContentPane().add(composant, c);
        }
    }

    /**
     * Raw combo because it holds InterfaceRessourceStat values together with a null entry.
     */
    private final JComboBox ressource = new JComboBox();
    private final JComboBox<String> type = new JComboBox<>();
    /**
     * Up to 65535 time units per period, never below 1.
     */
    private final JSpinner coef = new JSpinner(new SpinnerNumberModel(1, 1, 65535, 1));
    private final JComboBox<String> unite = new JComboBox<>(UNITES);
    private final JSpinner delta = new JSpinner(new SpinnerNumberModel(1.0, 0.0, 1000000.0, 0.1));
    /**
     * Minimum gap between two measures, in seconds: 0..255.
     */
    private final JSpinner secondeMin = new JSpinner(new SpinnerNumberModel(0, 0, 255, 1));
    private final JSpinner heure = new JSpinner(new SpinnerNumberModel(0, 0, 23, 1));
    private final JComboBox<String> jourSemaine = new JComboBox<>();
    private final JSpinner jourMois = new JSpinner(new SpinnerNumberModel(1, 1, 31, 1));
}
