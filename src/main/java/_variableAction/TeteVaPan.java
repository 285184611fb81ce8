/*
 * Builds the three-row column header that sits above a table of action variables: fixed titles on
 * the left, and 32 narrow vertical index cells under the target columns. The constructor lays out
 * the components and sets the default text colour from its first flag. It also gathers the 32
 * index cells, in on-screen order, into the list that every later method addresses by position.
 * For each variable shown, setTitreIndice rewrites the index cells and the range label from the
 * variable's target class and range, passes the variable to the analog value widget, then
 * revalidates and repaints. setRR, setTitreComplementUtil, setOover and setForegroundForCommun
 * later adjust single texts and colours, and two header labels call the main window's help
 * functions or pass the AsservissementOnglet's ObjetCouple to the main frame.
 */
package _variableAction;

import _05._06_asservissement_primaire.AsservissementOnglet;

import _aide.EnumerationAide;

import _installation.DialInstallation;
import _installation.Installation;

import galneNo.Couleur;

import appareil.FichierIP;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ressources2.Al_Sys_ddp_KNX;
import ressources2.AlarmeContrainte;
import ressources2.AlarmeSysteme;
import ressources2.CameraV4;
import ressources2.CommandeCalendrierV4;
import ressources2.CompteurPersonneV4;
import ressources2.CycleNotificationDynV4;
import ressources2.CycleNotificationV4;
import ressources2.DefautBatterieV4;
import ressources2.GroupeV4;
import ressources2.HPV4;
import ressources2.IPUNIVV4;
import ressources2.ManqueSecteurV4;
import ressources2.MicroV4;
import ressources2.Ressource;
import ressources2.ScenarioV4;
import ressources2.Sirene;
import ressources2.SireneGroupe;
import ressources2.SupervisionV4;
import ressources2.SurveillanceSOSV4;
import ressources2.VAEjection;
import ressources2.VariableAction10mnENV4;
import ressources2.VariableActionCommuneSOS;
import ressources2.VariableActionV4;

/**
 * Panel laid out on a GridBagLayout grid of columns 0 to 41 and three rows. initComponents fixes
 * the cell of every component; after construction, the other methods only change texts, colours
 * and the preferred width of the column-6 label.
 */
public class TeteVaPan extends JPanel {

	/**
	 * The 32 index cells in on-screen order: index 0 is jLabelVertical7 at grid column 9 and index
	 * 31 is jLabelVertical38 at column 40. setTitreIndice2, setOover and setForegroundForCommun
	 * reach the cells only through this list, so the add order in the constructor fixes which
	 * column each index means.
	 */
	ArrayList<JLabelVertical> list = new ArrayList();

	/**
	 * Text colour used when labels are reset. The constructor sets it to black when the panel is
	 * built with the shared flag and to white otherwise; setForegroundForCommun applies it.
	 */
	Color colordefault = Couleur.BLANC_PUR;
	/**
	 * Set from the constructor's first argument. setOover reads it directly to choose black or
	 * white when it clears a highlight, which gives the same colour as colordefault.
	 */
	boolean isCOmmun;
	/**
	 * Text of jLabelVertical1 as set by initComponents, captured before anything edits it.
	 * setTitreComplementUtil always appends to this base, so repeated calls replace the suffix
	 * instead of stacking suffixes.
	 */
	String sauv;
	/**
	 * Resource last passed to setRR and read only by isSeuilUnique. It is null until setRR is
	 * called, and then isSeuilUnique returns false because instanceof is false for null.
	 */
	Ressource ressource;

	/**
	 * Stores the resource before the test because isSeuilUnique reads the field. It then blanks
	 * the ETAT title for the resource types that isSeuilUnique lists; for any other resource the
	 * title keeps whatever text it already has.
	 */
	public void setRR(Ressource r) {
		this.ressource = r;
		if (isSeuilUnique()) {
			jLabel1.setText("");
		}
	}

	/**
	 * Remet la couleur par défaut sur les libellés (pas de couleur ORANGE).
	 */
	public void setForegroundForCommun() {
		// Resets all 32 index cells, including any left orange by setOover(true, i), and then the
		// title and section labels below. jLabel2, jLabel7, lienAsserv and the analog widget keep
		// their colours.
		for (int i = 0; i < list.size(); i++) {
			list.get(i).setForeground(colordefault);

		}
		jLabelVertical1.setForeground(colordefault);
		jLabel1.setForeground(colordefault);
		jLabel4.setForeground(colordefault);
		jLabel3.setForeground(colordefault);
		jLabel5.setForeground(colordefault);
		jLabel6.setForeground(colordefault);
		jLabelVertical6.setForeground(colordefault);
		jLabelVertical39.setForeground(colordefault);
	}

	/**
	 * Shows the base title from sauv followed by s. For example, s equal to " 2" gives the base
	 * text plus " 2", and a later call with an empty string shows the plain base again.
	 */
	public void setTitreComplementUtil(String s) {
		jLabelVertical1.setText(sauv + s);
	}

	/**
	 * Default header: the white colour scheme, with the column-6 label kept at its full 18-pixel
	 * width.
	 */
	public TeteVaPan() {
		this(false, true);
	}

	/**
	 * Reports whether the stored resource is one of the types for which setRR blanks the ETAT
	 * title. Because && binds tighter than ||, the exclusion group after AlarmeSysteme qualifies
	 * only that last test. An AlarmeSysteme therefore counts unless it is also a ManqueSecteurV4,
	 * Al_Sys_ddp_KNX, SupervisionV4 or DefautBatterieV4.
	 */
	public boolean isSeuilUnique() {
		Ressource resP = ressource;
		return resP instanceof ScenarioV4 || resP instanceof CommandeCalendrierV4 || resP instanceof SurveillanceSOSV4
				|| resP instanceof VariableActionCommuneSOS
				|| resP instanceof GroupeV4.RiposteAlarme || resP instanceof GroupeV4.MiseEnSurveillance
				|| resP instanceof GroupeV4.DelaiEnSurveillance || resP instanceof GroupeV4.HorsSurveillance
				|| resP instanceof VariableAction10mnENV4 || resP instanceof CameraV4 || resP instanceof HPV4
				|| resP instanceof MicroV4 || resP instanceof IPUNIVV4 || resP instanceof AlarmeContrainte
				|| resP instanceof VAEjection || resP instanceof FichierIP.IPDEVICE
				|| resP instanceof AlarmeSysteme
						&& !(resP instanceof ManqueSecteurV4 || resP instanceof Al_Sys_ddp_KNX
								|| resP instanceof SupervisionV4 || resP instanceof DefautBatterieV4);
	}

	/**
	 * b selects the colour scheme and withAlrEvt selects the preferred width of the column-6
	 * label. initComponents must run first, because every later statement reads or changes the
	 * components it creates.
	 */
	public TeteVaPan(boolean b, boolean withAlrEvt) {
		initComponents();
		// The ETAT title is made bold by deriving a font with the same family and size as the one
		// it received from initComponents.
		Font tmp = jLabel1.getFont();
		sauv = jLabelVertical1.getText();
		Font f = new Font(tmp.getName(), Font.BOLD, tmp.getSize());
		jLabel1.setFont(f);
		// Both the flag and the colour derived from it are kept: colordefault serves bulk resets,
		// and isCOmmun serves single-cell resets in setOover.
		isCOmmun = b;
		if (b) {

			colordefault = Couleur.NOIR_PUR;

		} else {

			colordefault = Couleur.BLANC_PUR;

		}
		// The add order defines list indices 0 to 31 and must follow grid columns 9 to 40 from
		// left to right. setTitreIndice2 labels cell j for resource minPlage plus j, and setOover
		// highlights by the same index.
		list.add(jLabelVertical7);
		list.add(jLabelVertical8);
		list.add(jLabelVertical9);
		list.add(jLabelVertical10);
		list.add(jLabelVertical11);
		list.add(jLabelVertical12);
		list.add(jLabelVertical13);
		list.add(jLabelVertical14);
		list.add(jLabelVertical15);
		list.add(jLabelVertical16);
		list.add(jLabelVertical17);
		list.add(jLabelVertical18);
		list.add(jLabelVertical19);
		list.add(jLabelVertical20);
		list.add(jLabelVertical21);
		list.add(jLabelVertical22);
		list.add(jLabelVertical23);
		list.add(jLabelVertical24);
		list.add(jLabelVertical25);
		list.add(jLabelVertical26);
		list.add(jLabelVertical27);
		list.add(jLabelVertical28);
		list.add(jLabelVertical29);
		list.add(jLabelVertical30);
		list.add(jLabelVertical31);
		list.add(jLabelVertical32);
		list.add(jLabelVertical33);
		list.add(jLabelVertical34);
		list.add(jLabelVertical35);
		list.add(jLabelVertical36);
		list.add(jLabelVertical37);
		list.add(jLabelVertical38);
		// Both branches keep the label visible and change only its preferred width: 18 pixels with
		// the column, 1 pixel without, at the same 90-pixel height. The 18-by-90 minimum and
		// maximum sizes set by initComponents are left unchanged.
		if (withAlrEvt) {
			jLabelVertical39.setVisible(true);
			jLabelVertical39.setPreferredSize(new Dimension(18, 90));
		} else {
			jLabelVertical39.setVisible(true);
			jLabelVertical39.setPreferredSize(new Dimension(1, 90));
		}

	}

	/**
	 * Rewrites the range header and the 32 index cells for the target of v. The target number of v
	 * selects an entry of MainPrincipal.rr.listCible, and the class of that entry chooses the
	 * branch. A null class blanks every cell. Sirene, CycleNotificationV4 and CompteurPersonneV4
	 * get fixed layouts that always start at cell 0, whatever the range of v. Any other class with
	 * at least one resource shows the 32 numbers of the selected range.
	 */
	public void setTitreIndice2(VariableActionV4 v) {

		int indCible = v.getCible();

		CibleVariableAction tmp = MainPrincipal.rr.listCible.get(indCible);

		// When the entry is null the method changes nothing, so the header keeps the texts it
		// showed for the previous variable.
		if (tmp != null) {
			// Number of resources of the target class. It decides whether the range header is
			// shown and, in the generic branch, where numbering stops.
			int nb = MainPrincipal.MIB.getNombreRessource(tmp.getCla());
			int plage = v.getPLage();

			// Each range covers 32 consecutive resources: range 0 is resources 0 to 31, and range
			// 2 is 64 to 95. Cell j stands for resource minPlage plus j and displays that number
			// plus one.
			int minPlage = plage * 32;
			int maxPlage = plage * 32 + 31;

			Class c = tmp.getCla();

			// The range header shows text only when the class is known and has at least one
			// resource. It uses the same bundle key as the text set in initComponents.
			if (c == null) {
				jLabelVertical6.setText("");
			} else if (nb == 0) {
				jLabelVertical6.setText("");
			} else {
				jLabelVertical6.setText(java.util.ResourceBundle.getBundle("_variableAction/traduction").getString("PLAGE")); // NOI18N
			}

			// The class chosen here decides which cells get text; every branch that writes a cell
			// either blanks all 32 cells first or covers the full range, so no number from an
			// earlier variable survives.
			if (c == null) {
				for (int i = 0; i < 32; i++) {
					list.get(i).setText("");
				}
			}

			else if (c == Sirene.class) {

				// Sirene target: after clearing, the siren groups are numbered from cell 0, and
				// fixed labels follow directly after the last group number. The range of v plays
				// no part in this branch.
				for (int i = 0; i < 32; i++) {
					list.get(i).setText("");
				}

				// The group count is read again on each loop test; it is the same count that
				// tmpSir holds below.
				for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(SireneGroupe.class); i++) {

					list.get(i).setText((i + 1) + "");

				}

				// First free cell after the group numbers. With 4 groups, cells 0 to 3 read 1 to
				// 4, and the fixed labels start at cell 4.
				int tmpSir = MainPrincipal.MIB.getNombreRessource(SireneGroupe.class);

				// Seven fixed labels are written when the control unit type of the saved
				// installation is V4Plus, and five otherwise. list.get throws
				// IndexOutOfBoundsException unless the group count plus that number fits in 32
				// cells, so at most 25 groups on the first branch and 27 on the second. With 4
				// groups on V4Plus, cells 4 to 10 hold the fixed labels and cells 11 to 31 stay
				// blank.
				if (Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4Plus) {

					list.get(tmpSir).setText(java.util.ResourceBundle.getBundle("_variableAction/traduction").getString("SIR. INT. 1")); // NOI18N
					list.get(tmpSir + 1).setText(java.util.ResourceBundle.getBundle("_variableAction/traduction").getString("SIR. INT. 2")); // NOI18N

					list.get(tmpSir + 2).setText(java.util.ResourceBundle.getBundle("_variableAction/traduction").getString("SIR. EXT. 1")); // NOI18N
					list.get(tmpSir + 3).setText(java.util.ResourceBundle.getBundle("_variableAction/traduction").getString("SIR. EXT. 2")); // NOI18N
					list.get(tmpSir + 4).setText(java.util.ResourceBundle.getBundle("_variableAction/traduction").getString("RAD. VOL")); // NOI18N
					list.get(tmpSir + 5).setText(java.util.ResourceBundle.getBundle("_variableAction/traduction").getString("RAD. FEU")); // NOI18N
					list.get(tmpSir + 6)
							.setText(java.util.ResourceBundle.getBundle("_variableAction/traduction").getString("RAD. PRÉAL.")); // NOI18N
				} else {

					list.get(tmpSir).setText(java.util.ResourceBundle.getBundle("_variableAction/traduction").getString("SIR. INT. 1")); // NOI18N

					list.get(tmpSir + 1).setText(java.util.ResourceBundle.getBundle("_variableAction/traduction").getString("SIR. EXT. 1")); // NOI18N
					list.get(tmpSir + 2).setText(java.util.ResourceBundle.getBundle("_variableAction/traduction").getString("RAD. VOL")); // NOI18N
					list.get(tmpSir + 3).setText(java.util.ResourceBundle.getBundle("_variableAction/traduction").getString("RAD. FEU")); // NOI18N
					list.get(tmpSir + 4)
							.setText(java.util.ResourceBundle.getBundle("_variableAction/traduction").getString("RAD. PRÉAL.")); // NOI18N
				}

			} else if (c == CycleNotificationV4.class) {

				// Notification cycle target: after clearing, the CycleNotificationV4 entries are
				// numbered from cell 0, and the CycleNotificationDynV4 entries follow with their
				// own count starting at 1. For example, 3 and 2 entries give cells 0 to 2 reading
				// 1 to 3, cells 3 and 4 reading the DYN. prefix plus 1 and plus 2, and blank cells
				// after that. Together the two counts must fit in the 32 cells.
				for (int i = 0; i < 32; i++) {
					list.get(i).setText("");
				}

				for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(CycleNotificationV4.class); i++) {

					list.get(i).setText((i + 1) + "");

				}

				int tmpSir = MainPrincipal.MIB.getNombreRessource(CycleNotificationV4.class);

				// tmpSir is the first cell after the last CycleNotificationV4 number, so the
				// dynamic entries occupy cells tmpSir to tmpSir plus their count minus 1.
				for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(CycleNotificationDynV4.class); i++) {
					list.get(tmpSir + i).setText(java.util.ResourceBundle.getBundle("_variableAction/traduction").getString("DYN. ")
							+ (i + 1)); // NOI18N
				}

			} else if (c == CompteurPersonneV4.class) {

				for (int i = 0; i < 32; i++) {
					list.get(i).setText("");
				}

				// The 32 cells are blanked first. Only the group numbers and the GÉNÉRAL slot are
				// written here.
				for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(GroupeV4.class); i++) {

					list.get(i).setText((i + 1) + "");

				}

				// The GÉNÉRAL label takes the cell just after the last group, for example cell 8
				// when there are 8 groups, so the group count must stay below 32.
				int tmpSir = MainPrincipal.MIB.getNombreRessource(GroupeV4.class);
				list.get(tmpSir).setText(java.util.ResourceBundle.getBundle("_variableAction/traduction").getString("GÉNÉRAL")); // NOI18N

			} else if (nb > 0) {
				// Generic target: walks the 32 resources of the selected range and numbers only
				// those that exist. With range 1 and 40 resources, i runs from 32 to 63: cells 0
				// to 7 read 33 to 40 and cells 8 to 31 are blanked. A range that starts at or
				// beyond the count blanks every cell.
				for (int i = minPlage; i <= maxPlage; i++) {

					int j = i - minPlage;

					// i is the absolute resource index and j the cell within the range, so the
					// test against nb uses i while the write uses j.
					if (i < nb) {
						list.get(j).setText((i + 1) + "");
					} else {
						list.get(j).setText("");
					}

				}
			} else {
				// A known class with no resources: every cell is blank, matching the blank range
				// header set above.
				for (int i = 0; i < 32; i++) {
					list.get(i).setText("");
				}
			}

		}

	}

	/**
	 * Full refresh for one variable: the index cells first, then the analog widget. revalidate and
	 * repaint come last so that the changed texts and sizes are laid out and drawn again.
	 */
	public void setTitreIndice(VariableActionV4 v) {
		setTitreIndice2(v);
		setValueAnalog(v);
		revalidate();
		repaint();
	}

	/**
	 * Delegates to the analog widget in column 41 of the bottom row. setTitreIndice calls this
	 * after the index cells have been rewritten.
	 */
	public void setValueAnalog(VariableActionV4 v) {
		valueAnalogForVA1.initwithVariableAction(v);
	}

	/**
	 * Turns index cell indice orange when b is true, or back to the scheme colour otherwise.
	 * indice must lie in 0 to 31, because list.get throws for any other value. Only one cell
	 * changes per call, so several cells can be orange at once until each is cleared or
	 * setForegroundForCommun resets them all.
	 */
	public void setOover(boolean b, int indice) {
		if (b) {
			list.get(indice).setForeground(Couleur.ORANGE);
		} else {
			if (isCOmmun) {
				list.get(indice).setForeground(Couleur.NOIR_PUR);
			} else {
				list.get(indice).setForeground(Couleur.BLANC_PUR);
			}

		}
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 * WARNING: Do NOT modify this code. The content of this method is always regenerated
	 * by the Form Editor.
	 */
	// <editor-fold defaultstate="collapsed" desc="Generated Code">
	private void initComponents() {

		jLabelVertical1 = new JLabelVertical();
		jLabel1 = new JLabel();
		jLabel2 = new JLabel();
		jLabel3 = new JLabel();
		jLabel4 = new JLabel();
		jLabel5 = new JLabel();
		jLabel6 = new JLabel();
		jLabelVertical6 = new JLabelVertical();
		jLabelVertical7 = new JLabelVertical();
		jLabelVertical8 = new JLabelVertical();
		jLabelVertical9 = new JLabelVertical();
		jLabelVertical10 = new JLabelVertical();
		jLabelVertical11 = new JLabelVertical();
		jLabelVertical12 = new JLabelVertical();
		jLabelVertical13 = new JLabelVertical();
		jLabelVertical14 = new JLabelVertical();
		jLabelVertical15 = new JLabelVertical();
		jLabelVertical16 = new JLabelVertical();
		jLabelVertical17 = new JLabelVertical();
		jLabelVertical18 = new JLabelVertical();
		jLabelVertical19 = new JLabelVertical();
		jLabelVertical20 = new JLabelVertical();
		jLabelVertical21 = new JLabelVertical();
		jLabelVertical22 = new JLabelVertical();
		jLabelVertical23 = new JLabelVertical();
		jLabelVertical24 = new JLabelVertical();
		jLabelVertical25 = new JLabelVertical();
		jLabelVertical26 = new JLabelVertical();
		jLabelVertical27 = new JLabelVertical();
		jLabelVertical28 = new JLabelVertical();
		jLabelVertical29 = new JLabelVertical();
		jLabelVertical30 = new JLabelVertical();
		jLabelVertical31 = new JLabelVertical();
		jLabelVertical32 = new JLabelVertical();
		jLabelVertical33 = new JLabelVertical();
		jLabelVertical34 = new JLabelVertical();
		jLabelVertical35 = new JLabelVertical();
		jLabelVertical36 = new JLabelVertical();
		jLabelVertical37 = new JLabelVertical();
		jLabelVertical38 = new JLabelVertical();
		jLabelVertical39 = new JLabelVertical();
		valueAnalogForVA1 = new ValueAnalogForVA();
		jLabel7 = new JLabel();
		lienAsserv = new JLabel();

		// Grid plan: column 0 holds the vertical title over all three rows, column 1 the ETAT
		// title above a filler, and columns 2 to 4 the help label above the link. Column 6 holds
		// the vertical label that the constructor may narrow. In columns 7 to 41, row 0 carries
		// the action title; row 1 the target, indices and action-on-target titles; row 2 the range
		// header, the 32 cells and the analog widget.
		setLayout(new GridBagLayout());

		jLabelVertical1.setBackground(Couleur.GRIS_FONCE);
		jLabelVertical1.setBorder(javax.swing.BorderFactory.createMatteBorder(1, 1, 0, 1, Couleur.BORDURE));
		jLabelVertical1.setHorizontalAlignment(SwingConstants.CENTER);
		// One bundle lookup serves every static text below; setTitreIndice2 fetches the same
		// bundle again for its run-time texts.
		ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
		// This text becomes the base that the constructor stores in sauv.
		jLabelVertical1.setText(bundle.getString("UTILISÉE")); // NOI18N
		jLabelVertical1.setMaximumSize(new java.awt.Dimension(15, 60));
		jLabelVertical1.setMinimumSize(new java.awt.Dimension(15, 60));
		jLabelVertical1.setOpaque(true);
		jLabelVertical1.setPreferredSize(new java.awt.Dimension(15, 60));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridheight = 3;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical1, gridBagConstraints);

		jLabel1.setBackground(Couleur.GRIS_FONCE);
		jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1.setText(bundle.getString("ETAT")); // NOI18N
		jLabel1.setBorder(javax.swing.BorderFactory.createMatteBorder(1, 0, 1, 1, Couleur.BORDURE));
		jLabel1.setMaximumSize(new java.awt.Dimension(65, 18));
		jLabel1.setMinimumSize(new java.awt.Dimension(65, 18));
		jLabel1.setOpaque(true);
		jLabel1.setPreferredSize(new java.awt.Dimension(65, 18));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabel1, gridBagConstraints);

		// Help header above the link. Its mouse handlers pass hover and press events to the main
		// window's help functions.
		jLabel2.setBackground(Couleur.ASSERVISSEMENT);
		jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		// The icon is loaded from the classpath when the panel is built. The text position set
		// below puts the text to the left of the icon.
		jLabel2.setIcon(new ImageIcon(getClass().getResource("/icones/general/aide_16.png"))); // NOI18N
		jLabel2.setText(bundle.getString("ASSERVISSEMENT")); // NOI18N
		jLabel2.setBorder(javax.swing.BorderFactory.createMatteBorder(1, 0, 1, 1, Couleur.BORDURE));
		jLabel2.setHorizontalTextPosition(SwingConstants.LEFT);
		jLabel2.setMaximumSize(new java.awt.Dimension(100, 16));
		jLabel2.setMinimumSize(new java.awt.Dimension(100, 16));
		jLabel2.setOpaque(true);
		jLabel2.setPreferredSize(new java.awt.Dimension(100, 16));
		jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
			public void mousePressed(java.awt.event.MouseEvent evt) {
				jLabel2MousePressed(evt);
			}

			@Override
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				jLabel2MouseEntered(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabel2, gridBagConstraints);

		jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel3.setText(bundle.getString("ACTION")); // NOI18N
		jLabel3.setBorder(javax.swing.BorderFactory.createMatteBorder(1, 0, 1, 0, Couleur.BORDURE));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 0;
		// Spans columns 7 to 41, so it sits above the target, indices and action columns of the
		// two rows below.
		gridBagConstraints.gridwidth = 35;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabel3, gridBagConstraints);

		jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4.setText(bundle.getString("CIBLE")); // NOI18N
		jLabel4.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, Couleur.BORDURE));
		jLabel4.setMaximumSize(new java.awt.Dimension(150, 18));
		jLabel4.setMinimumSize(new java.awt.Dimension(150, 18));
		jLabel4.setPreferredSize(new java.awt.Dimension(150, 18));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabel4, gridBagConstraints);

		jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5.setText(bundle.getString("INDICE(S) DE LA CIBLE")); // NOI18N
		jLabel5.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 1, 1, Couleur.BORDURE));
		jLabel5.setMaximumSize(new java.awt.Dimension(525, 18));
		jLabel5.setMinimumSize(new java.awt.Dimension(525, 18));
		jLabel5.setPreferredSize(new java.awt.Dimension(525, 18));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 1;
		// Spans columns 8 to 40, exactly above the range header and the 32 index cells.
		gridBagConstraints.gridwidth = 33;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabel5, gridBagConstraints);

		jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel6.setText(bundle.getString("ACTION SUR CIBLE")); // NOI18N
		jLabel6.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, Couleur.BORDURE));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 41;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		// The only component with a horizontal weight, so any extra panel width goes to column 41,
		// which also holds the analog widget below it.
		gridBagConstraints.weightx = 1.0;
		add(jLabel6, gridBagConstraints);

		// Range header in row 2, column 8. setTitreIndice2 blanks or refills this text for each
		// variable.
		jLabelVertical6.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical6.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical6.setText(bundle.getString("PLAGE")); // NOI18N
		jLabelVertical6.setMaximumSize(new java.awt.Dimension(45, 9));
		jLabelVertical6.setMinimumSize(new java.awt.Dimension(45, 9));
		jLabelVertical6.setPreferredSize(new java.awt.Dimension(45, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical6, gridBagConstraints);

		// First of the 32 index cells (list index 0). Each cell has a left border and a 15-by-9
		// minimum and maximum size, and shows its initial text from 1 to 32 until setTitreIndice2
		// first rewrites it.
		jLabelVertical7.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical7.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical7.setText("1"); // NOI18N
		jLabelVertical7.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical7.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical7.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical7, gridBagConstraints);

		jLabelVertical8.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical8.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical8.setText("2"); // NOI18N
		jLabelVertical8.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical8.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical8.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical8, gridBagConstraints);

		jLabelVertical9.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical9.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical9.setText("3"); // NOI18N
		jLabelVertical9.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical9.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical9.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 11;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical9, gridBagConstraints);

		jLabelVertical10.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical10.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical10.setText("4"); // NOI18N
		jLabelVertical10.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical10.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical10.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 12;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical10, gridBagConstraints);

		jLabelVertical11.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical11.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical11.setText("5"); // NOI18N
		jLabelVertical11.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical11.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical11.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical11, gridBagConstraints);

		jLabelVertical12.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical12.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical12.setText("6"); // NOI18N
		jLabelVertical12.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical12.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical12.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 14;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical12, gridBagConstraints);

		jLabelVertical13.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical13.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical13.setText("7"); // NOI18N
		jLabelVertical13.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical13.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical13.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 15;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical13, gridBagConstraints);

		jLabelVertical14.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical14.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical14.setText("8"); // NOI18N
		jLabelVertical14.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical14.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical14.setName(""); // NOI18N
		jLabelVertical14.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 16;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical14, gridBagConstraints);

		jLabelVertical15.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical15.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical15.setText("9"); // NOI18N
		jLabelVertical15.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical15.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical15.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 17;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical15, gridBagConstraints);

		jLabelVertical16.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical16.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical16.setText("10"); // NOI18N
		jLabelVertical16.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical16.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical16.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 18;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical16, gridBagConstraints);

		jLabelVertical17.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical17.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical17.setText("11"); // NOI18N
		jLabelVertical17.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical17.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical17.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 19;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical17, gridBagConstraints);

		jLabelVertical18.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical18.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical18.setText("12"); // NOI18N
		jLabelVertical18.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical18.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical18.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 20;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical18, gridBagConstraints);

		jLabelVertical19.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical19.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical19.setText("13"); // NOI18N
		jLabelVertical19.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical19.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical19.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 21;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical19, gridBagConstraints);

		jLabelVertical20.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical20.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical20.setText("14"); // NOI18N
		jLabelVertical20.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical20.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical20.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 22;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical20, gridBagConstraints);

		jLabelVertical21.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical21.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical21.setText("15"); // NOI18N
		jLabelVertical21.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical21.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical21.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 23;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical21, gridBagConstraints);

		jLabelVertical22.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical22.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical22.setText("16"); // NOI18N
		jLabelVertical22.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical22.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical22.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 24;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical22, gridBagConstraints);

		jLabelVertical23.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical23.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical23.setText("17"); // NOI18N
		jLabelVertical23.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical23.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical23.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 25;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical23, gridBagConstraints);

		jLabelVertical24.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical24.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical24.setText("18"); // NOI18N
		jLabelVertical24.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical24.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical24.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 26;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical24, gridBagConstraints);

		jLabelVertical25.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical25.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical25.setText("19"); // NOI18N
		jLabelVertical25.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical25.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical25.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 27;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical25, gridBagConstraints);

		jLabelVertical26.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical26.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical26.setText("20"); // NOI18N
		jLabelVertical26.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical26.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical26.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 28;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical26, gridBagConstraints);

		jLabelVertical27.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical27.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical27.setText("21"); // NOI18N
		jLabelVertical27.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical27.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical27.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 29;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical27, gridBagConstraints);

		jLabelVertical28.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical28.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical28.setText("22"); // NOI18N
		jLabelVertical28.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical28.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical28.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 30;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical28, gridBagConstraints);

		jLabelVertical29.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical29.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical29.setText("23"); // NOI18N
		jLabelVertical29.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical29.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical29.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 31;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical29, gridBagConstraints);

		jLabelVertical30.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical30.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical30.setText("24"); // NOI18N
		jLabelVertical30.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical30.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical30.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 32;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical30, gridBagConstraints);

		jLabelVertical31.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical31.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical31.setText("25"); // NOI18N
		jLabelVertical31.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical31.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical31.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 33;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical31, gridBagConstraints);

		jLabelVertical32.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical32.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical32.setText("26"); // NOI18N
		jLabelVertical32.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical32.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical32.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 34;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical32, gridBagConstraints);

		jLabelVertical33.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical33.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical33.setText("27"); // NOI18N
		jLabelVertical33.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical33.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical33.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 35;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical33, gridBagConstraints);

		jLabelVertical34.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical34.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical34.setText("28"); // NOI18N
		jLabelVertical34.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical34.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical34.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 36;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical34, gridBagConstraints);

		jLabelVertical35.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical35.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical35.setText("29"); // NOI18N
		jLabelVertical35.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical35.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical35.setPreferredSize(new java.awt.Dimension(16, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 37;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical35, gridBagConstraints);

		jLabelVertical36.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical36.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical36.setText("30"); // NOI18N
		jLabelVertical36.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical36.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical36.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 38;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical36, gridBagConstraints);

		jLabelVertical37.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
		jLabelVertical37.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical37.setText("31"); // NOI18N
		jLabelVertical37.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical37.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical37.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 39;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		add(jLabelVertical37, gridBagConstraints);

		// The last index cell (list index 31) also has a right border, which closes the row of
		// cells.
		jLabelVertical38.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 1, 0, 1, Couleur.BORDURE));
		jLabelVertical38.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical38.setText("32"); // NOI18N
		jLabelVertical38.setMaximumSize(new java.awt.Dimension(15, 9));
		jLabelVertical38.setMinimumSize(new java.awt.Dimension(15, 9));
		jLabelVertical38.setPreferredSize(new java.awt.Dimension(15, 9));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 40;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		add(jLabelVertical38, gridBagConstraints);

		// Column-6 label spanning all three rows. When withAlrEvt is false, the constructor later
		// sets its preferred width to 1 pixel.
		jLabelVertical39.setBackground(Couleur.ORANGE_HESTIA);
		jLabelVertical39.setBorder(javax.swing.BorderFactory.createMatteBorder(1, 0, 0, 1, Couleur.BORDURE));
		jLabelVertical39.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelVertical39.setText(bundle.getString("ALRM & EVT")); // NOI18N
		jLabelVertical39.setMaximumSize(new java.awt.Dimension(18, 90));
		jLabelVertical39.setMinimumSize(new java.awt.Dimension(18, 90));
		jLabelVertical39.setOpaque(true);
		jLabelVertical39.setPreferredSize(new java.awt.Dimension(18, 90));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridheight = 3;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		add(jLabelVertical39, gridBagConstraints);

		// Analog value widget at column 41 in row 2, under the action-on-target title;
		// setValueAnalog fills it.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 41;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		add(valueAnalogForVA1, gridBagConstraints);

		// Filler under the ETAT title. It takes rows 1 and 2 and has the same background colour,
		// so that colour runs the full height of column 1.
		jLabel7.setBackground(Couleur.GRIS_FONCE);
		jLabel7.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 0, 1, Couleur.BORDURE));
		jLabel7.setOpaque(true);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		add(jLabel7, gridBagConstraints);

		// Clickable link under the help header, spanning rows 1 and 2. It has a hand cursor and
		// changes text colour on hover; a press runs lienAsservMousePressed.
		lienAsserv.setBackground(Couleur.ASSERVISSEMENT);
		lienAsserv.setText(bundle.getString("<HTML>PARAMÉTRAGE DES ASSERVISSEMENTS -><HTML>")); // NOI18N
		lienAsserv.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 0, 1, Couleur.BORDURE));
		lienAsserv.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
		lienAsserv.setOpaque(true);
		lienAsserv.setPreferredSize(new java.awt.Dimension(100, 15));
		lienAsserv.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
			public void mousePressed(java.awt.event.MouseEvent evt) {
				lienAsservMousePressed(evt);
			}

			@Override
			public void mouseExited(java.awt.event.MouseEvent evt) {
				lienAsservMouseExited(evt);
			}

			@Override
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				lienAsservMouseEntered(evt);
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		add(lienAsserv, gridBagConstraints);
		lienAsserv.getAccessibleContext().setAccessibleName(bundle.getString("<HTML> PARAMÉTRAGE  DES  ASSERVISSEMENTS -><HTML>")); // NOI18N
	}// </editor-fold>

    /**
     * Hover feedback: black text while the pointer is over the link and white once it leaves.
     * initComponents sets no foreground here, so the look-and-feel default shows until the first
     * exit.
     */
    private void lienAsservMouseEntered(java.awt.event.MouseEvent evt) {
        this.lienAsserv.setForeground(Color.BLACK);
    }

    private void lienAsservMouseExited(java.awt.event.MouseEvent evt) {
        this.lienAsserv.setForeground(Color.WHITE);

    }

    /**
     * Asks the AsservissementOnglet singleton for its ObjetCouple and passes it to the main frame
     * only when canSetObjetCouple accepts it; when it is refused, the press has no effect.
     */
    private void lienAsservMousePressed(java.awt.event.MouseEvent evt) {
        ObjetCouple obj = AsservissementOnglet.getInstance().getObjetCouple();
        if (MainPrincipal.MAINFRAME.canSetObjetCouple(obj)) {
            MainPrincipal.MAINFRAME.setObjetCouple(obj);
        }
    }

	/**
	 * Hovering the help header reports its help topic, AIDE_ASSERVISSEMENT_VA, to the main window.
	 */
	private void jLabel2MouseEntered(java.awt.event.MouseEvent evt) {

		FenetrePrincipale.getInstance().survoleAide(EnumerationAide.AIDE_ASSERVISSEMENT_VA);
	}

	/**
	 * The press passes no topic of its own; only the hover handler above names one.
	 */
	private void jLabel2MousePressed(java.awt.event.MouseEvent evt) {
		FenetrePrincipale.getInstance().pressedAide();
	}

	// Variables declaration - do not modify
	private JLabel jLabel1;
	/**
	 * Help header at columns 2 to 4 of row 0; the only label whose icon is set.
	 */
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel6;
	/**
	 * Filler below the ETAT title, with no text.
	 */
	private JLabel jLabel7;
	/**
	 * Vertical title in column 0; its initial text is the base kept in sauv.
	 */
	private JLabelVertical jLabelVertical1;
	/**
	 * Fields are declared in name order, not grid order; jLabelVertical7 to jLabelVertical38 are
	 * the 32 index cells, and the list field holds them in grid order.
	 */
	private JLabelVertical jLabelVertical10;
	private JLabelVertical jLabelVertical11;
	private JLabelVertical jLabelVertical12;
	private JLabelVertical jLabelVertical13;
	private JLabelVertical jLabelVertical14;
	private JLabelVertical jLabelVertical15;
	private JLabelVertical jLabelVertical16;
	private JLabelVertical jLabelVertical17;
	private JLabelVertical jLabelVertical18;
	private JLabelVertical jLabelVertical19;
	private JLabelVertical jLabelVertical20;
	private JLabelVertical jLabelVertical21;
	private JLabelVertical jLabelVertical22;
	private JLabelVertical jLabelVertical23;
	private JLabelVertical jLabelVertical24;
	private JLabelVertical jLabelVertical25;
	private JLabelVertical jLabelVertical26;
	private JLabelVertical jLabelVertical27;
	private JLabelVertical jLabelVertical28;
	private JLabelVertical jLabelVertical29;
	private JLabelVertical jLabelVertical30;
	private JLabelVertical jLabelVertical31;
	private JLabelVertical jLabelVertical32;
	private JLabelVertical jLabelVertical33;
	private JLabelVertical jLabelVertical34;
	private JLabelVertical jLabelVertical35;
	private JLabelVertical jLabelVertical36;
	private JLabelVertical jLabelVertical37;
	private JLabelVertical jLabelVertical38;
	/**
	 * Column-6 label whose preferred width the constructor sets from withAlrEvt.
	 */
	private JLabelVertical jLabelVertical39;
	/**
	 * Range header above the index cells, rewritten by setTitreIndice2.
	 */
	private JLabelVertical jLabelVertical6;
	private JLabelVertical jLabelVertical7;
	private JLabelVertical jLabelVertical8;
	private JLabelVertical jLabelVertical9;
	/**
	 * Link that hands the AsservissementOnglet ObjetCouple to the main frame when pressed.
	 */
	private JLabel lienAsserv;
	/**
	 * Analog value widget under the action-on-target title, filled through setValueAnalog.
	 */
	private ValueAnalogForVA valueAnalogForVA1;
	// End of variables declaration
}
