/*
 * Exports users from the MainPrincipal.MIB tree to a CSV file through a singleton Swing dialog.
 * The browse button sets fichierSortie to a .csv path whose name passes isValidName. The export
 * button calls initExport, which creates or overwrites that file and opens fos, then calls
 * export(). export() runs go on a new thread: go writes a header with init1erLigne, then one row
 * per user with ecrireutilisateur, both through ecrireLigne. The thread then closes fos, disposes
 * the dialog on the event thread and shows a popup chosen from erreurEcriture. The static
 * demandeEncours flag blocks a second export until the thread ends.
 */
package galneNo;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import ressources2.GroupeV4;
import ressources2.UtilisateurV4;

public final class ExportUser extends JDialog {

    /**
     * Reused by every browse click; the constructor installs its .csv filter.
     */
    final JFileChooser fc = new JFileChooser();
    /**
     * Target file: set by a valid browse choice and cleared to null when the choice fails;
     * initExport also assigns it from its argument. The file name label reads it.
     */
    File fichierSortie;
    /**
     * Opened by initExport and written by ecrireLigne on the export thread. The end of that thread
     * closes it.
     */
    FileOutputStream fos;
    /**
     * Set when any write fails. export() resets it before starting the thread, and the thread
     * reads it at the end to pick the error or success popup.
     */
    boolean erreurEcriture = false;

    /**
     * Static guard: set by the export click, cleared when initExport is refused or throws, or when
     * the export thread finishes. While it is true, a click only shows a wait message.
     */
    static boolean demandeEncours = false;

    static ExportUser instance;

    /**
     * Creates the dialog on the first call and returns the same object afterwards, so
     * fichierSortie and the checkbox states carry over between showings.
     */
    public static ExportUser getInstance() {
        if (instance == null) {
            instance = new ExportUser();
        }
        return instance;
    }

    private ExportUser() {
        // Built non-modal here, but initComponents calls setModal(true), so the dialog ends up
        // modal.
        super(MainPrincipal.MAINFRAME, false);

        initComponents();
        // The loading icon stays hidden until an export starts; jButton1ActionPerformed shows it
        // and the export thread hides it again.
        jLabel3.setVisible(false);

        // The filter lists directories and names ending in lowercase ".csv", and rejects a null
        // file.
        fc.setFileFilter(new FileFilter() {

            @Override
            public boolean accept(File f) {
                if (f != null) {
                    return (f.getName().endsWith(".csv") || f.isDirectory());
                }
                return false;
            }

            @Override
            public String getDescription() {
                return "*.csv";
            }
        });

        // fichierSortie is still null here, so the label reads "Aucun fichier"; pack then sizes
        // the dialog to that text.
        actu();
        pack();
    }

    /**
     * renvoi le séparateur choisi dans la comboBox
     *
     * @return String
     */
    public String getSeparateur() {
        //On choisit le séparateur à mettre entre les colones
        switch (jComboBox1.getSelectedIndex()) {
            case 1:
                return ":";
            case 2:
                return ",";
            // Index 0 and any unlisted index, including -1 when nothing is selected, give ';'. The
            // indices follow the order of the combo model built in initComponents.
            default:
                return ";";
        }
    }

    /**
     * Fonction qui ecrit une ligne dans le fichier associé
     *
     * @param ligne ligne à ajouter dans le fichier associé
     */
    public void ecrireLigne(String ligne) {
        // If no stream has been opened, the line is dropped silently.
        if (fos != null) {
            try {
                // Each line ends with "\n" whatever the platform. getBytes uses the platform
                // default charset, which decides how accented text such as "Code d'accès" is
                // encoded.
                ligne += "\n";
                fos.write(ligne.getBytes());
            } catch (IOException ex) {
                MainPrincipal.logger.log(Level.SEVERE, "Exception Ecriture ligne ... {0}", ex);
                // A failed write does not stop the export. Later lines are still attempted, and
                // the flag makes the final popup report an incomplete file.
                erreurEcriture = true;
            }
        }
    }

    /**
     * Algorithme principal de l'export qui parcourt l'arbre des utilisateurs de
     * la MIB.
     */
    public void go(boolean withSuperUser, boolean withCodeAcces, boolean withIDBagde, boolean withPartTotale, boolean withPartPartielle) {
        // Runs on the export thread. The same five flags go to the header and to every row, which
        // keeps the columns aligned.
        MainPrincipal.logger.log(Level.INFO, "Debut de l'algo ...");

        //on ecrie la premiere ligne 
        init1erLigne(withSuperUser, withCodeAcces, withIDBagde, withPartTotale, withPartPartielle);

        //on parcours la MIB pour ecrie les utilisateurs
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(UtilisateurV4.class); i++) {
            // Users are written in MIB index order, from 0 up to the count, and the count is read
            // again at each loop test.
            UtilisateurV4 user = (UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, i);
            ecrireutilisateur(user, withSuperUser, withCodeAcces, withIDBagde, withPartTotale, withPartPartielle);
        }
        MainPrincipal.logger.log(Level.INFO, "Fin de l'algo ...");
    }

    /**
     * Initialise la ligne d'entête avec ou sans les autres colones informatives
     *
     * @param withSuperUser
     * @param withCodeAcces
     * @param withIDBagde
     * @param withPartTotale
     * @param withPartPartielle
     */
    public void init1erLigne(boolean withSuperUser, boolean withCodeAcces, boolean withIDBagde, boolean withPartTotale, boolean withPartPartielle) {
        MainPrincipal.logger.log(Level.INFO, "Initialisation 1ere ligne...");
        // The name column is written unconditionally. Enabled columns follow in a fixed order, and
        // every cell, the last included, ends with the separator. For example, with only
        // withCodeAcces and ';', the header is "Utilisateurs;Code d'accès;".
        String ligne = "Utilisateurs" + getSeparateur();
        if (withSuperUser) {
            ligne = ligne + "Super utilisateur" + getSeparateur();
        }
        if (withCodeAcces) {
            ligne = ligne + "Code d'accès" + getSeparateur();
        }
        if (withIDBagde) {
            ligne = ligne + "ID Badge" + getSeparateur();
        }
        if (withPartTotale) {
            ligne = ligne + "Partition totale" + getSeparateur();
        }
        if (withPartPartielle) {
            ligne = ligne + "Partition partielle" + getSeparateur();
        }

        ecrireLigne(ligne);
        MainPrincipal.logger.log(Level.INFO, "Initialisation 1ere ligne... terminée");

    }

    /**
     * Ecrit une ligne pour un utilisateur
     *
     * @param user
     * @param withSuperUser
     * @param withCodeAcces
     * @param withIDBagde
     * @param withPartTotale
     * @param withPartPartielle
     */
    public void ecrireutilisateur(UtilisateurV4 user, boolean withSuperUser, boolean withCodeAcces, boolean withIDBagde, boolean withPartTotale, boolean withPartPartielle) {
        MainPrincipal.logger.log(Level.INFO, "Initialisation 1ere ligne...");
        // Row cells follow the same order as init1erLigne. Example with ';', super user, code C,
        // total partitions of indices 0 and 2, and no partial partition: "name;OUI;C;1,3;Aucune;".
        String ligne = user.getTextCourt() + getSeparateur();
        if (withSuperUser) {
            if (user.isSuperU()) {
                ligne += "OUI";
            } else {
                ligne += "NON";
            }
            ligne += getSeparateur();
        }
        if (withCodeAcces) {
            ligne = ligne + user.getCodeUtilisateurString() + getSeparateur();
        }
        if (withIDBagde) {
            ligne = ligne + user.getCodeBadgeForExport() + getSeparateur();
        }
        if (withPartTotale) {
            ArrayList<GroupeV4> list = user.getPartitionsTotale();
            // An empty list still produces a cell, "Aucune", so the columns stay aligned with the
            // header.
            if (list.isEmpty()) {
                ligne += "Aucune" + getSeparateur();
            } else {
                // Indices are written 1-based and joined with "," with no trailing comma. For
                // example, indices 0 and 2 become "1,3", and the separator is appended after the
                // loop.
                for (int i = 0; i < list.size(); i++) {
                    if (i == list.size() - 1) {
                        ligne = ligne + (list.get(i).getIndice() + 1);
                    } else {
                        ligne = ligne + (list.get(i).getIndice() + 1) + ",";
                    }
                }
                ligne += getSeparateur();
            }
        }
        if (withPartPartielle) {
            // Same formatting as the total partitions, applied to the partial list.
            ArrayList<GroupeV4> list = user.getPartitionsPartielle();
            if (list.isEmpty()) {
                ligne += "Aucune" + getSeparateur();
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (i == list.size() - 1) {
                        ligne = ligne + (list.get(i).getIndice() + 1);
                    } else {
                        ligne = ligne + (list.get(i).getIndice() + 1) + ",";
                    }
                }
                ligne += getSeparateur();
            }
        }

        // Each user produces exactly one line, written with one call.
        ecrireLigne(ligne);
        MainPrincipal.logger.log(Level.INFO, "Initialisation 1ere ligne... terminée");

    }

    /**
     * Prépare le fichier de sortie
     *
     * @param fileOutput
     * @return true si l'initialisation s'est bien déroulée (le fichier existe
     * ou n'existe pas mais a bien été crée) sinon false
     * @throws Exception
     */
    public boolean initExport(File fileOutput) throws Exception {
        // A null argument makes exists() throw a NullPointerException. jButton1ActionPerformed
        // catches it and reports an initialisation error.
        MainPrincipal.logger.log(Level.INFO, "Initialisation export ...");
        fichierSortie = fileOutput;
        //on efface le fichier si il existe déja
        if (fichierSortie.exists()) {
            // JOptionPane.OK_OPTION equals YES_OPTION, so "yes" overwrites. No, cancel or closing
            // the prompt returns false, and the caller then clears demandeEncours.
            switch (JOptionPane.showConfirmDialog(this, "Le fichier éxiste déja voulez-vous l'écraser ?")) {
                case JOptionPane.OK_OPTION:
                    // && short-circuits, so a failed delete skips creation. Either failure throws,
                    // and the caller reports the error.
                    if (!(fichierSortie.delete() && fichierSortie.createNewFile())) {
                        MainPrincipal.logger.log(Level.SEVERE, "Creation du fichier {0} impossible", fileOutput);
                        throw new Exception("Creation fichier false");
                    }
                    break;
                default:
                    return false;
            }
        } else if (!fichierSortie.createNewFile()) {
            MainPrincipal.logger.log(Level.SEVERE, "Creation du fichier {0} impossible", fileOutput);
            throw new Exception("Creation fichier false");
        }

        //on initialise les flux 
        fos = new FileOutputStream(fichierSortie);

        MainPrincipal.logger.log(Level.INFO, "Initialisation export terminée");
        return true;
    }

    /**
     * lance l'export dans un thread à par + gestion des popUP Export terminé
     */
    public void export() {
        // Reset before the thread starts, so a failure from an earlier export cannot change this
        // run's popup.
        erreurEcriture = false;
        Thread t = new Thread(() -> {
            MainPrincipal.logger.log(Level.INFO, "Export ...");
            // The checkbox states are read once, on the worker thread, when go is called.
            go(checkSuperU.isSelected(), checkCode.isSelected(), checkIDBadge.isSelected(), checkPartTot.isSelected(), checkPartPart.isSelected());
            MainPrincipal.logger.log(Level.INFO, "Fermeture des flux ...");
            //on ferme les flux

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    MainPrincipal.logger.log(Level.WARNING, "Exception fermeture flux {0}", ex);
                }
            }
            MainPrincipal.logger.log(Level.INFO, "Fermeture des flux terminé");

            MainPrincipal.logger.log(Level.INFO, "Export terminé");
            // The icon and dispose calls run on the event thread; the worker does not touch Swing
            // components directly.
            SwingUtilities.invokeLater(() -> {
                jLabel3.setVisible(false);
                dispose();
            });

            // Cleared only after the stream is closed, so a new export cannot open the file while
            // this one is still writing.
            demandeEncours = false;
            if (erreurEcriture) {
                Fonction.affichePOPupErreur("Erreur écriture export, fichier incomplet");
            } else {
                Fonction.afficherPopUp("Export terminé", "Export terminé", 1);
            }

        });
        t.start();
    }

    /**
     * Actualise l'affichage du nom du fichier
     */
    private void actuFichier() {
        // Shows only the file name, not its directory.
        if (fichierSortie == null) {
            jLabel7.setText("Aucun fichier");
        } else {
            jLabel7.setText(fichierSortie.getName());
        }
    }

    /**
     * Actualise l'affichage de la boite de dialogue
     */
    private void actu() {
        actuFichier();
    }

    /**
     * test si un nom est valide (les characteres autorisées sont très réduit
     * sur un système Windows par exemple)
     *
     * @param text le nom à tester
     * @return true si le nom est valide
     */
    public boolean isValidName(String text) {
        // Rejects names containing any of \ / : * ? " < > |. Any other string passes, the empty
        // string included, and a null argument throws a NullPointerException.
        boolean b = text.contains("\\") || text.contains("/") || text.contains(":")
                || text.contains("*") || text.contains("?") || text.contains("\"")
                || text.contains("<") || text.contains(">") || text.contains("|");
        return !b;
    }

    /**
     * prepare un fichier qui sera supprimé à la fermeture de l'application
     *
     * @param f fichier à réinitialiser(peut etre null si le fichier n'est pas
     * encore crée)
     * @param nom nom du fichier
     * @return le fichier prêt à l'emploi ou null si Exception
     */
    public static File preparerFichier(File f, String nom) {
        // Deletes an existing f, ignoring any failure, then returns a File for nom. That File is
        // not created on disk, only scheduled for deletion at JVM exit. An exception, for example
        // from a null nom, returns null.
        try {
            try {
                if (f != null && f.exists()) {
                    f.delete();
                }
            } catch (Exception e) {
            }
            //fichier de sortie
            f = new File(nom);
            f.deleteOnExit();
            return f;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Builds the layout. The outer panel holds a form panel (file row, separator row, column
     * checkboxes) and a bottom row with the loading icon and the export button. Label texts come
     * from the "_10/statistiques/traduction" bundle, so a missing key fails construction.
     */
    private void initComponents() {

        jPanel3 = new JPanel();
        jPanel1 = new JPanel();
        jPanel5 = new JPanel();
        jButton2 = new JButton();
        jLabel7 = new JLabel();
        jLabel6 = new JLabel();
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 0));
        jPanel4 = new JPanel();
        jLabel8 = new JLabel();
        jComboBox1 = new JComboBox<>();
        filler2 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 0));
        jPanel7 = new JPanel();
        jLabel1 = new JLabel();
        jCheckBox1 = new JCheckBox();
        checkSuperU = new JCheckBox();
        checkCode = new JCheckBox();
        checkIDBadge = new JCheckBox();
        checkPartTot = new JCheckBox();
        checkPartPart = new JCheckBox();
        filler3 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
        jPanel8 = new JPanel();
        jButton1 = new JButton();
        jLabel3 = new JLabel();

        setTitle("Export CSV");
        setModal(true);
        // Both handlers are empty, so closing the window does not stop a running export thread.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }

            public void windowClosed(WindowEvent evt) {
                formWindowClosed(evt);
            }
        });
        getContentPane().setLayout(new GridBagLayout());

        jPanel3.setLayout(new GridBagLayout());

        jPanel1.setLayout(new GridBagLayout());

        jPanel5.setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_10/statistiques/traduction"); // NOI18N
        jButton2.setText(bundle.getString("PARCOURIR...")); // NOI18N
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        // File row: caption at column 0, file name at 1, browse button at 2, and a weighted filler
        // at column 10 that pushes them to the left.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 2, 0, 0);
        jPanel5.add(jButton2, gridBagConstraints);

        jLabel7.setText("NomFichier");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel5.add(jLabel7, gridBagConstraints);

        jLabel6.setText(bundle.getString("FICHIER DE SORTIE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel5.add(jLabel6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.weightx = 1.0;
        jPanel5.add(filler1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        jPanel1.add(jPanel5, gridBagConstraints);

        jPanel4.setLayout(new GridBagLayout());

        jLabel8.setText(bundle.getString("SÉPARATEUR : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel4.add(jLabel8, gridBagConstraints);

        // The order of this model fixes the indices that getSeparateur maps: 0 gives ';' and 1
        // gives ':'.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[]{";", ":"}));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel4.add(jComboBox1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.weightx = 1.0;
        jPanel4.add(filler2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        jPanel1.add(jPanel4, gridBagConstraints);

        jPanel7.setLayout(new GridBagLayout());

        jLabel1.setText("Liste des données : ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        jPanel7.add(jLabel1, gridBagConstraints);

        // Checked and disabled: the name column is written whatever the other options say.
        jCheckBox1.setSelected(true);
        jCheckBox1.setText("Indice+nom des utilisateurs");
        jCheckBox1.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel7.add(jCheckBox1, gridBagConstraints);

        // The five option boxes start checked, and export() reads their states when it calls go.
        checkSuperU.setSelected(true);
        checkSuperU.setText("Super utilisateur");
        gridBagConstraints = new GridBagConstraints();
        // gridy is left at RELATIVE, so each box sits below the previous one added in its column.
        // Column 1 stacks name, super user and code; column 2 stacks badge, total and partial
        // partitions.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel7.add(checkSuperU, gridBagConstraints);

        checkCode.setSelected(true);
        checkCode.setText("Codes d'accés");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel7.add(checkCode, gridBagConstraints);

        checkIDBadge.setSelected(true);
        checkIDBadge.setText("ID badge");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        jPanel7.add(checkIDBadge, gridBagConstraints);

        checkPartTot.setSelected(true);
        checkPartTot.setText("Partitions totales");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        jPanel7.add(checkPartTot, gridBagConstraints);

        checkPartPart.setSelected(true);
        checkPartPart.setText("Partitions partielles");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        jPanel7.add(checkPartPart, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        jPanel1.add(jPanel7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // The weighted filler takes up the extra space, keeping the rows packed at the top left.
        jPanel1.add(filler3, gridBagConstraints);

        jPanel3.add(jPanel1, new GridBagConstraints());

        jPanel8.setLayout(new GridBagLayout());

        // getResource returns null for a missing icon, and the ImageIcon constructor then fails,
        // so the dialog cannot be built.
        jButton1.setIcon(new ImageIcon(getClass().getResource("/icones/general/exporter.png"))); // NOI18N
        jButton1.setText(bundle.getString("EXPORTER")); // NOI18N
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        jPanel8.add(jButton1, gridBagConstraints);

        jLabel3.setIcon(new ImageIcon(getClass().getResource("/icones/general/loading.gif"))); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        jPanel8.add(jLabel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(20, 0, 0, 0);
        jPanel3.add(jPanel8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        getContentPane().add(jPanel3, gridBagConstraints);

        pack();
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        // An open dialog picks the target; the user can also type a name that does not exist yet.
        int returnVal = fc.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            try {
                String path = fc.getSelectedFile().getPath();
                // The suffix test is case-sensitive, so "a.CSV" becomes "a.CSV.csv".
                if (!path.endsWith(".csv")) {
                    path = fc.getSelectedFile().getPath() + ".csv";
                }
                File tmp2 = new File(path);
                // An invalid name is thrown as an IOException so that the catch block handles it,
                // clears the choice and shows an error.
                if (!isValidName(tmp2.getName())) {
                    throw new IOException();
                }
                fichierSortie = tmp2;
            } catch (Exception ex) {
                Fonction.affichePOPupErreur("Erreur interne");
                fichierSortie = null;
            }
        }
        // Runs after approval, cancel or error. A cancel keeps the previous choice on display.
        actuFichier();
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        // Rejects a second click while an export is being prepared or written.
        if (!demandeEncours) {
            try {
                demandeEncours = true;
                //on vérifie que l'initialisation de l'export n'a pas été annulé 
                if (initExport(fichierSortie)) {
                    jLabel3.setVisible(true);
                    // demandeEncours stays true here; the export thread clears it once it
                    // finishes.
                    export();
                } else {
                    jLabel3.setVisible(false);
                    demandeEncours = false;
                }
            } catch (Exception ex) {
                jLabel3.setVisible(false);
                demandeEncours = false;
                Fonction.affichePOPupErreur("Erreur initialisation export");
            }
        } else {
            Fonction.affichePOPupErreur("Veuillez attendre la fin de l'export");
        }

    }

    private void formWindowClosed(WindowEvent evt) {
    }

    private void formWindowClosing(WindowEvent evt) {
    }

    /**
     * Fields for the Swing components that initComponents creates. The five option boxes feed
     * export(), jLabel7 shows the file name, jLabel3 is the loading icon and jComboBox1 selects
     * the separator.
     */
    private JCheckBox checkCode;
    private JCheckBox checkIDBadge;
    private JCheckBox checkPartPart;
    private JCheckBox checkPartTot;
    private JCheckBox checkSuperU;
    private Box.Filler filler1;
    private Box.Filler filler2;
    private Box.Filler filler3;
    private JButton jButton1;
    private JButton jButton2;
    private JCheckBox jCheckBox1;
    private JComboBox<String> jComboBox1;
    private JLabel jLabel1;
    private JLabel jLabel3;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JPanel jPanel1;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel7;
    private JPanel jPanel8;

}
