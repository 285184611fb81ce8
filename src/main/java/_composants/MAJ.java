/*
 * Builds a dialog with two update panels, one for the configurator and one for the central unit.
 * Each panel is a MAJContenu given the installed and web version strings held as static fields in
 * MainPrincipal. litVersionsWeb fills the web version fields from the site's notes. The
 * constructor and isNouvelleVersion both compare those web versions with the installed ones,
 * together with MainPrincipal's search flags. The constructor then decides which panels to show
 * before sizing and centering the dialog.
 */
package _composants;

import dranonor.MainPrincipal;
import dranonor.VersionPerso;

import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.io.IOException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class MAJ extends JDialog {

	public MAJ(Frame parent, boolean modal, boolean isAllVisible) {
		super(parent, modal);
		// initComponents creates both panels, so it must run before they receive their MAJContenu
		// content below.
		initComponents();
		
		// An exception while building either MAJContenu is ignored and the dialog still opens; if
		// the first one throws, the second is never added.
		try {
			panelDranonor.add(new MAJContenu(MainPrincipal.VERSION_DRANONOR, MainPrincipal.VERSION_DRANONOR_WEB, MAJContenu.ModeMAJ.DRANONOR));
			panelCentrale.add(new MAJContenu(MainPrincipal.VERSION_CENTRALE, MainPrincipal.VERSION_CENTRALE_WEB, MAJContenu.ModeMAJ.CENTRALE));
		} catch (Exception e) {
		}

		// With isAllVisible both panels show whatever the versions or flags. Otherwise each panel
		// shows only when its installed version is behind the web version and its search flag is
		// on.
		if(isAllVisible){
			panelCentrale.setVisible(true);
			panelDranonor.setVisible(true);
		} else {
			try {
				VersionPerso actuConfig = new VersionPerso(MainPrincipal.VERSION_DRANONOR);
				VersionPerso dispoConfig = new VersionPerso(MainPrincipal.VERSION_DRANONOR_WEB);

				VersionPerso actuCen = new VersionPerso(MainPrincipal.VERSION_CENTRALE);
				VersionPerso dispoCen = new VersionPerso(MainPrincipal.VERSION_CENTRALE_WEB);

				// A panel shows only if compareTo returns exactly -1 and the matching flag is
				// true; a false flag hides the panel even when the web version is newer.
				boolean majConfig = actuConfig.compareTo(dispoConfig) == -1 && MainPrincipal.majDranonor;
				boolean majCen = actuCen.compareTo(dispoCen) == -1 && MainPrincipal.majCentrale;	

				if (majCen) {
					panelCentrale.setVisible(true);
				} else {
					panelCentrale.setVisible(false);
				}
				if (majConfig) {
					panelDranonor.setVisible(true);
				} else {
					panelDranonor.setVisible(false);
				}

			} catch (Exception e) {
				// If building or comparing any VersionPerso throws, both panels are emptied but
				// keep their titled borders.
				panelDranonor.removeAll();
				panelCentrale.removeAll();
			}
		}
		
		// pack runs after visibility is set, so the dialog is sized for the shown panels only;
		// passing null centers it on screen.
		pack();
		setLocationRelativeTo(null);
	}

	/**
	 * Lit sur le site les dernières versions du configurateur et de la centrale. Faux si le site
	 * ne répond pas ; les versions lues restent alors inchangées.
	 */
	public static boolean litVersionsWeb() {
		try {
			// The site's text is read once and scanned for every matching line. The (?im) flags
			// make the key case-insensitive and let ^ match at the start of each line.
			Matcher m = Pattern.compile("(?im)^\\s*(configurateur|centrale)\\s*:\\s*(\\d+\\.\\d+\\.\\d+)")
					.matcher(MAJContenu.litTexte(MAJContenu.URL_VERSIONS));
			// Example: "Centrale : 2.1.0" sets VERSION_CENTRALE_WEB to 2.1.0, and "configurateur:
			// 4.3.12" sets VERSION_DRANONOR_WEB to 4.3.12. A repeated key keeps its last value. A
			// text with no match still returns true and changes nothing.
			while (m.find()) {
				if (m.group(1).equalsIgnoreCase("centrale")) {
					MainPrincipal.VERSION_CENTRALE_WEB = m.group(2);
				} else {
					MainPrincipal.VERSION_DRANONOR_WEB = m.group(2);
				}
			}
			return true;
		} catch (IOException e) {
			// Connection failures and timeouts raised by litTexte end here, and the web versions
			// keep their previous values.
			MainPrincipal.logger.log(Level.INFO, "Site de mise à jour injoignable : {0}", e.toString());
			return false;
		}
	}

	/** Une version plus récente existe pour le configurateur ou la centrale, et sa recherche est demandée. */
	public static boolean isNouvelleVersion() {
		try {
			// True if either the configurator or the central unit is behind its web version while
			// its search flag is on.
			return new VersionPerso(MainPrincipal.VERSION_DRANONOR).compareTo(new VersionPerso(MainPrincipal.VERSION_DRANONOR_WEB)) < 0 && MainPrincipal.majDranonor
					|| new VersionPerso(MainPrincipal.VERSION_CENTRALE).compareTo(new VersionPerso(MainPrincipal.VERSION_CENTRALE_WEB)) < 0 && MainPrincipal.majCentrale;
		} catch (RuntimeException e) {
			// A RuntimeException from building or comparing versions is reported as no new
			// version.
			return false;
		}
	}

	private void initComponents() {

		panelDranonor = new JPanel();
		panelCentrale = new JPanel();

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		ResourceBundle bundle = ResourceBundle.getBundle("_composants/traduction"); // NOI18N
		setTitle(bundle.getString("MISES À JOUR")); // NOI18N
		// The Dranonor panel sits in row 0 with weighty 1 and the Centrale panel in row 1 with
		// none, so any extra height goes to the Dranonor panel.
		getContentPane().setLayout(new GridBagLayout());
		ResourceBundle bundleConfig = ResourceBundle.getBundle("dranonor/traduction");
		panelDranonor.setBorder(javax.swing.BorderFactory.createTitledBorder(new LineBorder(new Color(221, 221, 221), 1, true), bundleConfig.getString("VersionDranonor"))); // NOI18N
		panelDranonor.setMaximumSize(new java.awt.Dimension(100, 100));
		panelDranonor.setMinimumSize(new java.awt.Dimension(100, 100));
		// GridLayout(1, 0) lets the single MAJContenu fill the whole panel.
		panelDranonor.setLayout(new GridLayout(1, 0));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new Insets(5,5,5,5);
		getContentPane().add(panelDranonor, gridBagConstraints);

		panelCentrale.setBorder(javax.swing.BorderFactory.createTitledBorder(new LineBorder(new Color(221, 221, 221), 1, true), bundleConfig.getString("VersionCentrale"))); // NOI18N
		panelCentrale.setLayout(new GridLayout(1, 0));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(5,5,5,5);
		getContentPane().add(panelCentrale, gridBagConstraints);

		pack();
	}

	// Variables declaration - do not modify
	private javax.swing.JPanel panelDranonor;
	/**
	 * Each panel holds one MAJContenu; their visibility is what the constructor toggles.
	 */
	private javax.swing.JPanel panelCentrale;
	// End of variables declaration
}
