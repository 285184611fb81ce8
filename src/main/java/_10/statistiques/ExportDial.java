/*
 * Writes the chosen statistic resources to a CSV file over an inclusive range of UTC days, from a
 * single non-modal dialog. getInstance hands in the resource list; the user picks the two dates,
 * the output file and the separator. exporter checks these, then runs go on a background thread,
 * which reads one statistics file per resource and per day and writes one line per value. The
 * dialog shares the static flags demandeStatEnCours and demandeAnnulationStat with
 * DialogueStatExpl, so an export and a statistics request never run together, and closing the
 * window during an export asks it to stop.
 */
package _10.statistiques;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.logging.Level;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import ressources2.InterfaceRessourceStat;

/**
 * Export CSV des statistiques choisies sur une plage de jours.
 *
 * @see DialogueStatExpl
 */
public class ExportDial extends JDialog {

    /**
     * Created once, then reused by each getInstance call, so the dates, file and separator last
     * from one opening to the next.
     */
    static ExportDial instance;

    /**
     * Replaced on every getInstance call and read by the export thread in go.
     */
    ArrayList<InterfaceRessourceStat> stats;
    /**
     * Both bounds are in UTC and held at midnight; go exports every day from dateDebut through
     * dateFin, both included.
     */
    final Calendar dateDebut = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
    final Calendar dateFin = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
    File fichierSortie;
    final JFileChooser fc = new JFileChooser();

    public static ExportDial getInstance(ArrayList<InterfaceRessourceStat> st) {
        if (instance == null) {
            instance = new ExportDial();
        }
        instance.stats = st;
        // Each opening starts with the busy indicator hidden.
        instance.jLabel2.setVisible(false);
        instance.pack();
        return instance;
    }

    private ExportDial() {
        super(MainPrincipal.MAINFRAME, false);
        initComponents();
        // par defaut : la veille et le jour courant, a minuit
        Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // set(year, month, day) leaves the time fields unchanged, so clearing to epoch 0 first
        // makes both dates midnight UTC.
        dateFin.setTimeInMillis(0);
        dateFin.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        dateDebut.setTimeInMillis(0);
        dateDebut.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        // By default the range is the previous UTC day and today, so two days of files are read.
        dateDebut.add(Calendar.DAY_OF_YEAR, -1);
        actu();
        pack();
        setLocationRelativeTo(MainPrincipal.MAINFRAME);
    }

    private void actu() {
        // The full date style uses the default locale.
        DateFormat df = SimpleDateFormat.getDateInstance(DateFormat.FULL);
        labDateDebut.setText(df.format(dateDebut.getTime()));
        labDateFin.setText(df.format(dateFin.getTime()));
        labFichier.setText(fichierSortie == null ? "-" : fichierSortie.getName());
        pack();
    }

    private String getSeparateur() {
        // Index 1 is ":" in the combo model; any other index, including -1 for no selection, gives
        // ";".
        return jComboBox1.getSelectedIndex() == 1 ? ":" : ";";
    }

    /** Met entre guillemets un champ contenant le separateur ou un guillemet (la date contient ":"). */
    private static String champ(String s, String sep) {
        // Quotes the field and doubles inner quotes. With ":" as separator, 10:00:00 becomes
        // "10:00:00", and a"b becomes "a""b".
        return s.contains(sep) || s.contains("\"") ? "\"" + s.replace("\"", "\"\"") + "\"" : s;
    }

    /**
     * Ecrit une ligne par valeur : ressource, date, valeur, unite. Lit un fichier par ressource et
     * par jour, en s'arretant sur demande d'annulation.
     */
    private void go(File f, String sep) throws IOException {
        // One formatter serves every line; its time zone is reset for each value, so each time is
        // written in that value's own zone.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        // The file is overwritten in UTF-8, and try-with-resources closes it even when a write
        // throws.
        try (Writer w = new OutputStreamWriter(new FileOutputStream(f), StandardCharsets.UTF_8)) {
            for (InterfaceRessourceStat stat : stats) {
                // A clone, so stepping through the days never moves dateDebut.
                Calendar date = (Calendar) dateDebut.clone();
                // Runs while date is on or before dateFin. Cancellation is checked once per day
                // file, so it stops after the current file, and any remaining resources write
                // nothing.
                while (!DialogueStatExpl.demandeAnnulationStat && (date.before(dateFin) || date.compareTo(dateFin) == 0)) {
                    FichierStatRessource res = new FichierStatRessource(FonctionStat.getFile(stat, date));
                    try {
                        ValueStat value;
                        while ((value = res.readValue()) != null) {
                            df.setTimeZone(value.getTimeZone());
                            w.write(champ(stat.getHeaderForCSV(), sep) + sep + champ(df.format(value.getDate().getTime()), sep) + sep
                                    + value.getValue() + sep + champ(value.getUnite(), sep) + "\r\n");
                        }
                    } finally {
                        // Each day's file is closed even when a write throws.
                        res.close();
                    }
                    // Steps in UTC, so no daylight-saving change shifts the midnight bound.
                    date.add(Calendar.DAY_OF_YEAR, 1);
                }
            }
        }
    }

    private void exporter() {
        final ResourceBundle bundle = ResourceBundle.getBundle("_10/statistiques/traduction");
        // The export refuses to start while a statistics request or its cancellation is pending,
        // because both use the same two flags.
        if (DialogueStatExpl.demandeStatEnCours || DialogueStatExpl.demandeAnnulationStat) {
            Fonction.affichePOPupErreur(bundle.getString("VEUILLEZ ATTENDRE LA FIN DE LA DEMANDE"));
            return;
        }
        if (dateFin.before(dateDebut)) {
            Fonction.affichePOPupErreur(bundle.getString("DATES INCORRECTES"));
            return;
        }
        // An export needs an output file and at least one resource.
        if (fichierSortie == null || stats == null || stats.isEmpty()) {
            Fonction.affichePOPupErreur(bundle.getString("AUCUN FICHIER À EXPORTER"));
            return;
        }
        // File and separator are read here on the Swing thread, so the worker never touches the
        // combo box.
        final File f = fichierSortie;
        final String sep = getSeparateur();
        // Set before the thread starts, so a second click is refused at once.
        DialogueStatExpl.demandeStatEnCours = true;
        jLabel2.setVisible(true);
        pack();
        new Thread(() -> {
            boolean ok = true;
            try {
                go(f, sep);
            } catch (IOException ex) {
                ok = false;
                MainPrincipal.logger.log(Level.SEVERE, "Export stat", ex);
            }
            // Success needs both no I/O error and no cancellation. A cancelled export shows no
            // message and leaves the dialog open.
            final boolean fin = ok && !DialogueStatExpl.demandeAnnulationStat;
            final boolean erreur = !ok;
            SwingUtilities.invokeLater(() -> {
                // Both flags are cleared on the Swing thread after the worker ends, which also
                // clears a cancel request set by fermeture.
                DialogueStatExpl.demandeStatEnCours = false;
                DialogueStatExpl.demandeAnnulationStat = false;
                jLabel2.setVisible(false);
                pack();
                if (erreur) {
                    Fonction.affichePOPupErreur(bundle.getString("ERREUR LORS DE L'EXPORT"));
                } else if (fin) {
                    Fonction.affichePOPupInfo(bundle.getString("EXPORT TERMINÉ"));
                    // The dialog closes only after a complete, error-free export.
                    dispose();
                }
            });
        }, "Export stat").start();
    }

    private void choixDate(Calendar cible) {
        DatePicker datePick = new DatePicker();
        datePick.setVisible(true);
        Calendar d = datePick.getCalendar();
        if (d != null) {
            // Copies only year, month and day, so the target keeps its zeroed time and stays at
            // midnight UTC; a null result changes nothing.
            cible.set(d.get(Calendar.YEAR), d.get(Calendar.MONTH), d.get(Calendar.DATE));
            actu();
        }
    }

    private void choixFichier() {
        if (fc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            String path = fc.getSelectedFile().getPath();
            // The check is case-sensitive, so "data.CSV" becomes "data.CSV.csv".
            if (!path.endsWith(".csv")) {
                path = path + ".csv";
            }
            fichierSortie = new File(path);
            actu();
        }
    }

    private void fermeture() {
        if (DialogueStatExpl.demandeStatEnCours) {
            // Only sets the flag. The worker sees it at its next day boundary, and its final Swing
            // task then clears both flags.
            DialogueStatExpl.demandeAnnulationStat = true;
        }
    }

    private void initComponents() {
        GridBagConstraints gridBagConstraints;
        ResourceBundle bundle = ResourceBundle.getBundle("_10/statistiques/traduction"); // NOI18N

        jPanel1 = new JPanel(new GridBagLayout());
        labDateDebut = new JLabel();
        labDateFin = new JLabel();
        labFichier = new JLabel();
        jComboBox1 = new JComboBox<>();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jButton4 = new JButton();
        jLabel2 = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(bundle.getString("EXPORTER"));
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(java.awt.event.WindowEvent evt) {
                fermeture();
            }
        });
        getContentPane().setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 5);
        // One constraints object is reused for a whole row with gridx left relative, so each add
        // goes in the next column.
        gridBagConstraints.gridy = 0;
        jPanel1.add(new JLabel(bundle.getString("DU")), gridBagConstraints);
        jPanel1.add(labDateDebut, gridBagConstraints);
        jButton3.setIcon(new ImageIcon(getClass().getResource("/icones/general/calendrier_24.png"))); // NOI18N
        jButton3.setPreferredSize(new java.awt.Dimension(25, 25));
        jButton3.addActionListener(evt -> choixDate(dateDebut));
        jPanel1.add(jButton3, gridBagConstraints);

        gridBagConstraints.gridy = 1;
        jPanel1.add(new JLabel(bundle.getString("AU ")), gridBagConstraints);
        jPanel1.add(labDateFin, gridBagConstraints);
        jButton4.setIcon(new ImageIcon(getClass().getResource("/icones/general/calendrier_24.png"))); // NOI18N
        jButton4.setPreferredSize(new java.awt.Dimension(25, 25));
        jButton4.addActionListener(evt -> choixDate(dateFin));
        jPanel1.add(jButton4, gridBagConstraints);

        gridBagConstraints.gridy = 2;
        jPanel1.add(new JLabel(bundle.getString("FICHIER DE SORTIE : ")), gridBagConstraints);
        jPanel1.add(labFichier, gridBagConstraints);
        jButton2.setText(bundle.getString("PARCOURIR...")); // NOI18N
        jButton2.addActionListener(evt -> choixFichier());
        jPanel1.add(jButton2, gridBagConstraints);

        gridBagConstraints.gridy = 3;
        jPanel1.add(new JLabel(bundle.getString("SÉPARATEUR : ")), gridBagConstraints);
        // The order matters: getSeparateur maps index 1 to ":".
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[]{";", ":"}));
        jPanel1.add(jComboBox1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 5, 10);
        getContentPane().add(jPanel1, gridBagConstraints);

        // Shown only while an export is running.
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/icones/general/loading.gif"))); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        getContentPane().add(jLabel2, gridBagConstraints);

        jButton1.setText(bundle.getString("EXPORTER")); // NOI18N
        jButton1.addActionListener(evt -> exporter());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(5, 10, 10, 10);
        getContentPane().add(jButton1, gridBagConstraints);

        pack();
    }

    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JComboBox<String> jComboBox1;
    private JLabel jLabel2;
    private JLabel labDateDebut;
    private JLabel labDateFin;
    private JLabel labFichier;
    private JPanel jPanel1;
}
