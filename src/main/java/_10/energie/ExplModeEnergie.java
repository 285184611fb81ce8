/*
 * Shows the energy-mode status bar: a winter or summer label and a prolonged-absence icon, both
 * clickable. The constructor builds the layout and default content through initComponents.
 * actualise then reads the third frame of MainPrincipal.FICHIER_EXPLOITATION and updates the text
 * and icons. Pressing either label builds a fresh popup of MenuItemExploitation entries at the
 * click point; what a choice does is decided by those items, not here. actualiseOnglet is empty,
 * so every refresh goes through actualise.
 */
package _10.energie;

import _10.exploitation.Actualise;
import _10.exploitation.MenuItemExploitation;
import _10.exploitationCom.ComposantExploitationOnlget;

import galneNo.CharteGraphique2;
import galneNo.EnumIconeExplFinale;

import dranonor.MainPrincipal;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;

public class ExplModeEnergie extends ComposantExploitationOnlget implements Actualise {

	/**
	 * Creates new form ExplModeEnergie
	 */
	public ExplModeEnergie() {
		// initComponents must run first because it creates the labels; the fonts set next replace
		// the 10-point fonts it derived.
		initComponents();
		jLabel1.setFont(CharteGraphique2.FONT_PETITE_10);
		jLabel2.setFont(CharteGraphique2.FONT_PETITE_10);
		jLabel3.setFont(CharteGraphique2.FONT_PETITE_10);
		jLabel4.setFont(CharteGraphique2.FONT_PETITE_10);
	}

	@Override
	public void actualiseOnglet() {
	}

	@Override
	public void actualise() {
		// Text and icon are set together on each call, so the label never shows one season's text
		// with the other's icon. The bundle is read on every refresh, so a missing "HIVER" or
		// "ETÉ" key throws MissingResourceException at that point.
		if (MainPrincipal.FICHIER_EXPLOITATION.getTrame3().isModeHiver()) {
			jLabel2.setText(ResourceBundle.getBundle("_10/energie/traduction").getString("HIVER"));
			jLabel2.setIcon(EnumIconeExplFinale.HIVER_ON.getImage());
		} else {
			jLabel2.setText(ResourceBundle.getBundle("_10/energie/traduction").getString("ETÉ"));
			jLabel2.setIcon(EnumIconeExplFinale.ETE_ON.getImage());
		}

		// Only the icon changes here; jLabel4 carries no text.
		if (MainPrincipal.FICHIER_EXPLOITATION.getTrame3().isAbsence()) {
			jLabel4.setIcon(EnumIconeExplFinale.HORS_GEL_ON.getImage());
		} else {
			jLabel4.setIcon(EnumIconeExplFinale.HORS_GEL_OFF.getImage());
		}
	}

	private JLabel bourrage;
	private ButtonGroup buttonGroup1;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;

	/**
	 * Builds a single GridBagLayout row that follows add order, since no gridx is set: title,
	 * season label, absence title, absence icon, then bourrage.
	 */
	private void initComponents() {

		buttonGroup1 = new ButtonGroup();
		jLabel1 = new JLabel();
		jLabel2 = new JLabel();
		jLabel3 = new JLabel();
		jLabel4 = new JLabel();
		bourrage = new JLabel();

		// Equal minimum, preferred and maximum sizes ask the parent layout for a fixed 10 by 30
		// box.
		setMaximumSize(new Dimension(10, 30));
		setMinimumSize(new Dimension(10, 30));
		setPreferredSize(new Dimension(10, 30));
		setLayout(new GridBagLayout());

		jLabel1.setFont(jLabel1.getFont().deriveFont((float) 10));
		ResourceBundle bundle = ResourceBundle.getBundle("_10/energie/traduction");

		// Bundle keys are the display strings themselves, trailing spaces included, so they must
		// match the properties file character for character.
		jLabel1.setText(bundle.getString("MODE D'ÉNERGIE : "));
		add(jLabel1, new GridBagConstraints());

		jLabel2.setFont(jLabel2.getFont().deriveFont((float) 10));
		// getResource returns null when the image is not on the classpath, and ImageIcon then
		// throws, so this path must exist at run time. The first actualise replaces this icon.
		jLabel2.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/modeHiverOFF.png")));

		jLabel2.setText(bundle.getString("HIVER"));
		jLabel2.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jLabel2.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent evt) {
				jLabel2MousePressed(evt);
			}
		});
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// The 20 pixels to the right of the season label and the 20 to the left of jLabel3 make a
		// 40-pixel gap between the two groups.
		gridBagConstraints.insets = new Insets(0, 0, 0, 20);
		add(jLabel2, gridBagConstraints);

		jLabel3.setFont(jLabel3.getFont().deriveFont((float) 10));
		jLabel3.setText(bundle.getString("MODE ABSENCE PROLONGÉE : "));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(0, 20, 0, 0);
		add(jLabel3, gridBagConstraints);

		jLabel4.setFont(jLabel4.getFont().deriveFont((float) 10));
		jLabel4.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/modeHorsGelOFF.png")));
		jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jLabel4.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent evt) {
				jLabel4MousePressed(evt);
			}
		});
		add(jLabel4, new GridBagConstraints());
		gridBagConstraints = new GridBagConstraints();
		// bourrage is the only cell with horizontal weight, so it takes all spare width and keeps
		// the other labels packed to the left.
		gridBagConstraints.weightx = 1.0;
		add(bourrage, gridBagConstraints);
	}

	/**
	 * A new menu is built on every press. Both entries pass 14 as the first integer argument and
	 * differ in the second: 0 for off and 8 for on.
	 */
	private void jLabel4MousePressed(MouseEvent evt) {
		JPopupMenu menu = new JPopupMenu();

		menu.add(new MenuItemExploitation(EnumIconeExplFinale.HORS_GEL_OFF.getImage(),
				ResourceBundle.getBundle("_10/energie/traduction").getString("MODE ABSENCE PROLONGÉE OFF"), 14, 0, 0, 0,
				0));
		menu.add(new MenuItemExploitation(EnumIconeExplFinale.HORS_GEL_ON.getImage(),
				ResourceBundle.getBundle("_10/energie/traduction").getString("MODE ABSENCE PROLONGÉE ON"), 14, 8, 0, 0,
				0));
		// Event coordinates are relative to jLabel4, so the menu opens where the user clicked.
		menu.show(jLabel4, evt.getPoint().x, evt.getPoint().y);
	}

	private void jLabel2MousePressed(MouseEvent evt) {
		// Four entries, for winter, summer, and each of them with prolonged absence, pass 1, 2, 9
		// and 10 as second arguments; the icons show only the season.
		JPopupMenu menu = new JPopupMenu();
		menu.add(new MenuItemExploitation(EnumIconeExplFinale.HIVER_ON.getImage(),
				ResourceBundle.getBundle("_10/energie/traduction").getString("MODE HIVER "), 14, 1, 0, 0, 0));
		menu.add(new MenuItemExploitation(EnumIconeExplFinale.ETE_ON.getImage(),
				ResourceBundle.getBundle("_10/energie/traduction").getString("MODE ÉTÉ"), 14, 2, 0, 0, 0));
		menu.add(new MenuItemExploitation(EnumIconeExplFinale.HIVER_ON.getImage(),
				ResourceBundle.getBundle("_10/energie/traduction").getString("MODE HIVER AVEC ABSENCE PROLONGÉE"), 14, 9,
				0, 0, 0));
		menu.add(new MenuItemExploitation(EnumIconeExplFinale.ETE_ON.getImage(),
				ResourceBundle.getBundle("_10/energie/traduction").getString("MODE ÉTÉ AVEC ABSENCE PROLONGÉE"), 14, 10,
				0, 0, 0));
		menu.show(jLabel2, evt.getPoint().x, evt.getPoint().y);
	}
}
