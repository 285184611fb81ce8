/*
 * Builds one update panel, for either the configurator or the central unit as chosen by ModeMAJ.
 * It shows the installed and available versions, and a modal notes dialog filled with the site's
 * version text. It also has an alert row with a link and a download button, plus an auto-search
 * checkbox. In DRANONOR mode the constructor reads the notes through litTexte, the same reader
 * MAJ.litVersionsWeb uses, so it blocks on the network for up to the timeouts. The button and the
 * link open lien and lienLabel in the system browser. The checkbox writes MainPrincipal's search
 * flags and saves them to the INI file through updateINI.
 */
package _composants;

import galneNo.Couleur;

import _uiTools.EnumerationIconeFinal;

import dranonor.MainPrincipal;
import dranonor.VersionPerso;

import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Insets;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JOptionPane;

import org.ini4j.Wini;

public class MAJContenu extends javax.swing.JPanel {

	/**
	 * Chooses which texts, links and sub-panels the constructor keeps; checkAutoActionPerformed
	 * also uses it to pick which flag to write.
	 */
	public enum ModeMAJ {
		DRANONOR, CENTRALE
	};

	/** Notes de version du site, dont les lignes "configurateur : x.y.z" et "centrale : x.y.z". */
	static final String URL_VERSIONS = "http://www.updates.example/MAJ/V4/descriptif-versions-dranonor.txt";

	/**
	 * The download button opens lien and the version link opens lienLabel. The constructor copies
	 * both from lienDranonor or lienCentrale according to the mode.
	 */
	String lienCentrale = "http://www.updates.example/Acces_EspaceProDomotique.php";
	String lienDranonor = "http://www.updates.example/fr/telechargements.php";
	String lien = "http://www.updates.example/fr/telechargements.php";
	String lienLabel = "http://www.updates.example/fr/telechargements.php";
	/**
	 * Set once in the constructor, before any listener can fire.
	 */
	ModeMAJ mode;

	public MAJContenu(String vActuelle, String vDisponible, ModeMAJ mm) {
		// initComponents must run first, because every label, panel and the notes dialog used
		// below are created there.
		initComponents();
		dialogNotes.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
		mode = mm;

		switch (mode) {
		case DRANONOR:
			// MessageFormat puts vActuelle into the {0} slot of the translated pattern.
			actuelle.setText(MessageFormat.format(ResourceBundle.getBundle("_composants/traduction").getString("VERSION ACTUELLE : {0}"), vActuelle));
			disponible.setForeground(Couleur.ORANGE);
			hyper.setForeground(Couleur.ORANGE);
			disponible.setText(MessageFormat.format(ResourceBundle.getBundle("_composants/traduction").getString("VERSION DISPONIBLE : {0}"), vDisponible));

			// Fetches the site notes now, before the panel is shown; a read failure gives the
			// translated unavailable message instead.
			areaDescriptif.setText(getDescriptif(vActuelle, vDisponible, mode));
			VersionPerso actu = new VersionPerso(vActuelle);
			VersionPerso dispo = new VersionPerso(vDisponible);

			checkAuto.setText(ResourceBundle.getBundle("_composants/traduction").getString("RECHERCHER AUTOMATIQUEMENT LES MISES À JOUR POUR LE DRANONOR"));
			checkAuto.setSelected(false);
			// In both modes the checkbox starts cleared and disabled, whatever the saved flags
			// are.
			checkAuto.setEnabled(false);
			lien = lienDranonor;
			lienLabel = lienCentrale;
			// When compareToXY gives -1, the alert row shows the translated warning with
			// vDisponible. It then shows the available version's toStringXY, underlined as a link,
			// followed by " minimum". Otherwise the whole alert panel is hidden, download button
			// included.
			if (actu.compareToXY(dispo) == -1) {
				labelIcone.setVisible(true);
				attention.setVisible(true);
				hyper.setVisible(true);
				last.setVisible(true);
				attention.setText(MessageFormat.format(ResourceBundle.getBundle("_composants/traduction").getString("LA MISE À JOUR DU DRANONOR EN VERSION {0} NÉCESSITE UNE CENTRALE EN VERSION "), vDisponible));
				hyper.setText("<html><u>" + dispo.toStringXY() + "</u></html>");
				last.setText(" minimum");
			} else {
				panelAlerte.setVisible(false);
			}

			break;

		case CENTRALE:
			// Central unit mode keeps only the available-version label and the checkbox. The notes
			// button, the current version label and the alert panel with its download button are
			// hidden.
			boutonNotes.setVisible(false);
			checkAuto.setText(ResourceBundle.getBundle("_composants/traduction").getString("RECHERCHER AUTOMATIQUEMENT LES MISES À JOUR POUR LA CENTRALE"));
			checkAuto.setSelected(false);
			checkAuto.setEnabled(false);
			disponible.setForeground(Couleur.ORANGE);
			disponible.setText(MessageFormat.format(ResourceBundle.getBundle("_composants/traduction").getString("VERSION DISPONIBLE : {0}"), vDisponible));
			lien = lienCentrale;
			lienLabel = lienDranonor;
			// scrollDescriptif lives inside dialogNotes, not inside this panel.
			scrollDescriptif.setVisible(false);
			panelAlerte.setVisible(false);
			actuelle.setVisible(false);
			break;
		default:
			break;
		}

		// revalidate makes the layout account for the components hidden above.
		revalidate();
	}

	/**
	 * Returns the site's text for the given mode, or the translated unavailable message if the
	 * read fails; here it is only called in DRANONOR mode.
	 */
	private String getDescriptif(String vActuelle, String vDispo, ModeMAJ mode) {
		StringBuilder sb = new StringBuilder();
		String urlInfo = "";
		switch (mode) {
		case DRANONOR:
			urlInfo = URL_VERSIONS;
			break;
		case CENTRALE:
			urlInfo = "";
			break;
		default:
			break;
		}

		try {
			// Any IOException, including a MalformedURLException for a bad address, replaces the
			// whole result with the unavailable message.
			sb.append(litTexte(urlInfo));
		} catch (IOException e) {
			return ResourceBundle.getBundle("_composants/traduction").getString("DESCRIPTIF INDISPONIBLE");
		}

		sb.append("");
		return sb.toString();
	}

	/** Texte UTF-8 à l'adresse donnée, chaque ligne suivie de "\n". */
	static String litTexte(String adresse) throws IOException {
		StringBuilder sb = new StringBuilder();
		URLConnection co = new URL(adresse).openConnection();
		// The 5000 ms connect and read timeouts bound how long a silent site can block the caller;
		// when one expires, an IOException is raised.
		co.setConnectTimeout(5000);
		co.setReadTimeout(5000);
		// try-with-resources closes the reader, and the connection's stream with it, on normal
		// exit and on exception alike.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(co.getInputStream(), "UTF8"))) {
			// readLine strips every line terminator and "\n" is appended instead, so "a\r\nb"
			// comes back as "a\nb\n".
			while (true) {
				String line = reader.readLine();
				if (line == null)
					break;
				sb.append("").append(line).append("\n");
			}
		}
		return sb.toString();
	}

	private void initComponents() {

		// dialogNotes is built here but shown only by the notes button.
		dialogNotes = new javax.swing.JDialog();
		panelNotes = new javax.swing.JPanel();
		scrollDescriptif = new javax.swing.JScrollPane();
		areaDescriptif = new javax.swing.JTextArea();
		panelVersions = new javax.swing.JPanel();
		actuelle = new javax.swing.JLabel();
		disponible = new javax.swing.JLabel();
		boutonNotes = new javax.swing.JButton();
		panelAlerte = new javax.swing.JPanel();
		attention = new javax.swing.JLabel();
		hyper = new javax.swing.JLabel();
		last = new javax.swing.JLabel();
		labelIcone = new javax.swing.JLabel();
		panelTelechargement = new javax.swing.JPanel();
		boutonTelecharger = new javax.swing.JButton();
		panelCheck = new javax.swing.JPanel();
		checkAuto = new javax.swing.JCheckBox();

		dialogNotes.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		ResourceBundle bundle = ResourceBundle.getBundle("_composants/traduction"); // NOI18N
		dialogNotes.setTitle(bundle.getString("NOTES DE VERSION")); // NOI18N
		// The dialog is modal, so setVisible in boutonNotesActionPerformed returns only once the
		// notes are closed.
		dialogNotes.setModal(true);
		// pack honours this 400x300 preferred size, which keeps long notes inside the scroll pane.
		dialogNotes.setPreferredSize(new java.awt.Dimension(400, 300));
		dialogNotes.getContentPane().setLayout(new java.awt.GridLayout(1, 0));

		panelNotes.setLayout(new java.awt.GridBagLayout());

		areaDescriptif.setEditable(false);
		areaDescriptif.setColumns(20);
		areaDescriptif.setForeground(new java.awt.Color(0, 0, 1));
		areaDescriptif.setRows(5);
		scrollDescriptif.setViewportView(areaDescriptif);

		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		panelNotes.add(scrollDescriptif, gridBagConstraints);

		dialogNotes.getContentPane().add(panelNotes);

		// The rows of this panel are versions in row 1, the alert in row 2 taking the spare
		// height, and the checkbox in row 3.
		setLayout(new java.awt.GridBagLayout());

		panelVersions.setLayout(new java.awt.GridBagLayout());

		actuelle.setText(bundle.getString("VERSION ACTUELLE : ")); // NOI18N
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new java.awt.Insets(15, 15, 15, 15);
		panelVersions.add(actuelle, gridBagConstraints);

		disponible.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		disponible.setText(bundle.getString("DERNIÈRE VERSION : ")); // NOI18N
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.insets = new java.awt.Insets(15, 15, 15, 15);
		panelVersions.add(disponible, gridBagConstraints);

		boutonNotes.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/oeil_16.png"))); // NOI18N
		boutonNotes.setText(bundle.getString("NOTES DE VERSION")); // NOI18N
		boutonNotes.setPreferredSize(new java.awt.Dimension(145, 22));
		boutonNotes.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				boutonNotesActionPerformed(evt);
			}
		});
		panelVersions.add(boutonNotes, new java.awt.GridBagConstraints());

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		add(panelVersions, gridBagConstraints);

		panelAlerte.setBorder(null);
		panelAlerte.setLayout(new java.awt.GridBagLayout());

		attention.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		attention.setText(bundle.getString("ATTENTION ")); // NOI18N
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		panelAlerte.add(attention, gridBagConstraints);

		hyper.setText("jLabel1");
		// The link label switches the cursor on hover and opens lienLabel when pressed.
		hyper.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				hyperMouseEntered(evt);
			}

			public void mouseExited(java.awt.event.MouseEvent evt) {
				hyperMouseExited(evt);
			}

			public void mousePressed(java.awt.event.MouseEvent evt) {
				hyperMousePressed(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		panelAlerte.add(hyper, gridBagConstraints);

		last.setText("jLabel2");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		panelAlerte.add(last, gridBagConstraints);

		labelIcone.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/attention.png"))); // NOI18N
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		panelAlerte.add(labelIcone, gridBagConstraints);

		panelTelechargement.setLayout(new java.awt.GridBagLayout());

		boutonTelecharger.setText(bundle.getString("TÉLÉCHARGER LE DRANONOR")); // NOI18N
		boutonTelecharger.setPreferredSize(new java.awt.Dimension(191, 22));
		boutonTelecharger.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				boutonTelechargerActionPerformed(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		panelTelechargement.add(boutonTelecharger, gridBagConstraints);

		// The download button sits inside panelAlerte, so hiding the alert panel also hides this
		// button.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		panelAlerte.add(panelTelechargement, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(15, 15, 15, 15);
		add(panelAlerte, gridBagConstraints);

		panelCheck.setLayout(new java.awt.GridBagLayout());

		checkAuto.setText("jCheckBox1");
		checkAuto.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				checkAutoActionPerformed(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		panelCheck.add(checkAuto, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(10,10,10,10);
		add(panelCheck, gridBagConstraints);
	}

	/**
	 * Opens lien in the default browser when Desktop and its BROWSE action are supported;
	 * otherwise a warning dialog explains the limitation. URI or browse errors are only logged at
	 * WARNING.
	 */
	private void boutonTelechargerActionPerformed(java.awt.event.ActionEvent evt) {
		if (Desktop.isDesktopSupported()) {
			if (Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				try {
					Desktop.getDesktop().browse(new URI(lien));
				} catch (Exception ex) {
					MainPrincipal.logger.log(Level.WARNING, ResourceBundle.getBundle("_composants/traduction").getString("PROBLÈME ACCÈS SITE HESTIA-FRANCE POUR MAJ"), ex);
				}
			} else {
				// error handling
				JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("_composants/traduction").getString("LA FONCTION N'EST PAS SUPPORTÉE PAR VOTRE SYSTÈME D'EXPLOITATION"),
						ResourceBundle.getBundle("_composants/traduction").getString("RESTRICTION SYSTÈME D'EXPLOITATION"), JOptionPane.WARNING_MESSAGE);
			}
		} else {
			// error handling
			JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("_composants/traduction").getString("LA FONCTION N'EST PAS SUPPORTÉE PAR VOTRE SYSTÈME D'EXPLOITATION"),
					ResourceBundle.getBundle("_composants/traduction").getString("RESTRICTION SYSTÈME D'EXPLOITATION"), JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * Follows the same steps as the download button, but opens lienLabel.
	 */
	private void hyperMousePressed(java.awt.event.MouseEvent evt) {
		if (Desktop.isDesktopSupported()) {
			if (Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				try {
					Desktop.getDesktop().browse(new URI(lienLabel));
				} catch (Exception ex) {
					MainPrincipal.logger.log(Level.WARNING, ResourceBundle.getBundle("_composants/traduction").getString("PROBLÈME ACCÈS SITE HESTIA-FRANCE POUR MAJ"), ex);

				}
			} else {
				// error handling
				JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("_composants/traduction").getString("LA FONCTION N'EST PAS SUPPORTÉE PAR VOTRE SYSTÈME D'EXPLOITATION"),
						ResourceBundle.getBundle("_composants/traduction").getString("RESTRICTION SYSTÈME D'EXPLOITATION"), JOptionPane.WARNING_MESSAGE);
			}
		} else {
			// error handling
			JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("_composants/traduction").getString("LA FONCTION N'EST PAS SUPPORTÉE PAR VOTRE SYSTÈME D'EXPLOITATION"),
					ResourceBundle.getBundle("_composants/traduction").getString("RESTRICTION SYSTÈME D'EXPLOITATION"), JOptionPane.WARNING_MESSAGE);
		}
	}

	private void hyperMouseEntered(java.awt.event.MouseEvent evt) {
		// Sets the cursor on this whole panel, not just on the label.
		this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	private void hyperMouseExited(java.awt.event.MouseEvent evt) {
		// null makes the panel inherit its parent's cursor again.
		this.setCursor(null);
	}

	/**
	 * Copies the checkbox state into the flag for this mode, then saves both flags together, so
	 * the INI file always receives the current pair.
	 */
	private void checkAutoActionPerformed(java.awt.event.ActionEvent evt) {
		switch (mode) {
		case DRANONOR:
			MainPrincipal.majDranonor = checkAuto.isSelected();
			updateINI();
			break;
		case CENTRALE:
			MainPrincipal.majCentrale = checkAuto.isSelected();
			updateINI();
			break;
		default:
			break;
		}
	}

	private void boutonNotesActionPerformed(java.awt.event.ActionEvent evt) {
		// pack runs before each showing so the preferred size applies; passing null centers the
		// dialog on screen.
		dialogNotes.pack();
		dialogNotes.setLocationRelativeTo(null);
		dialogNotes.setVisible(true);

	}

	/**
	 * Saves both search flags under the Config section. Nothing is written when the INI file does
	 * not exist. Any read or write error is logged with the file path and not thrown.
	 */
	private void updateINI() {
		File config_ini = new File(MainPrincipal.nomFichierINI);
		try {
			config_ini = new File(MainPrincipal.nomFichierINI);
			if (config_ini.exists()) {

				Wini ini = new Wini(config_ini);
				ini.put("Config", "verifie maj centrale", MainPrincipal.majCentrale);
				ini.put("Config", "verifie maj dranonor", MainPrincipal.majDranonor);
				// store writes back to the same file the Wini was loaded from.
				ini.store();
			}
		} catch (Exception e) {
			MainPrincipal.logger.log(Level.WARNING, "Config INI: " + config_ini, e);
		}
	}

	// Variables declaration - do not modify
	private javax.swing.JLabel actuelle;
	private javax.swing.JLabel attention;
	private javax.swing.JLabel disponible;
	/**
	 * Underlined link label whose text is set only in DRANONOR mode.
	 */
	private javax.swing.JLabel hyper;
	private javax.swing.JLabel last;
	private javax.swing.JButton boutonTelecharger;
	private javax.swing.JButton boutonNotes;
	private javax.swing.JCheckBox checkAuto;
	private javax.swing.JDialog dialogNotes;
	private javax.swing.JLabel labelIcone;
	private javax.swing.JPanel panelAlerte;
	private javax.swing.JPanel panelCheck;
	private javax.swing.JPanel panelTelechargement;
	private javax.swing.JPanel panelNotes;
	private javax.swing.JPanel panelVersions;
	private javax.swing.JScrollPane scrollDescriptif;
	private javax.swing.JTextArea areaDescriptif;
	// End of variables declaration
}
