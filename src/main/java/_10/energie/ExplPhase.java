/*
 * Shows one phase's current draw as a progress bar against its threshold, with a state icon, for
 * the zero-based phase index given at construction. actualiseOnglet sets visibility from the
 * DelestageV4 resource: every phase is shown in three-phase mode, only phase 0 otherwise.
 * actualise refreshes only visible panels from the third frame of
 * MainPrincipal.FICHIER_EXPLOITATION, so visibility must be settled before it runs.
 */
package _10.energie;

import _10.exploitation.Actualise;
import _10.exploitationCom.ComposantExploitationOnlget;

import galneNo.CharteGraphique2;
import galneNo.EnumIconeExplFinale;
import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

import ressources2.DelestageV4;

public class ExplPhase extends ComposantExploitationOnlget implements Actualise {

	private int numeroPhase;
	/**
	 * Built once per panel, so the icon is not recomputed on each refresh.
	 */
	ImageIcon delester = Fonction.delester(EnumIconeExplFinale.PHASE.getImage());

	/**
	 * Creates new form ExplPhase
	 * 
	 * @param numPhase numéro de la phase, à partir de 0
	 */
	public ExplPhase(int numPhase) {
		numeroPhase = numPhase;
		initComponents();
		phase.setFont(CharteGraphique2.FONT_PETITE_10);
		conso.setFont(CharteGraphique2.FONT_PETITE_10);
		etat.setFont(CharteGraphique2.FONT_PETITE_10);

		// The index is zero-based, so phase 0 is labelled "1 : ".
		phase.setText((numeroPhase + 1) + " : ");
	}

	@Override
	public void actualiseOnglet() {
		DelestageV4 delest = (DelestageV4) MainPrincipal.MIB.getRessources(DelestageV4.class, 0);
		if (delest.isTriphase()) {
			setVisible(true);
		} else {
			// In the single-phase case only index 0 stays visible.
			if (numeroPhase >= 1) {
				setVisible(false);
			} else {
				setVisible(true);
			}
		}
	}

	@Override
	public void actualise() {
		if (isVisible()) {
			int consoActuelle = MainPrincipal.FICHIER_EXPLOITATION.getTrame3().getConso_PhaseInt(numeroPhase);
			String ss = MainPrincipal.FICHIER_EXPLOITATION.getTrame3().getConso_Phase(numeroPhase);

			DelestageV4 del = (DelestageV4) MainPrincipal.MIB.getRessources(DelestageV4.class, 0);
			// The bar's scale is the threshold times ten, truncated: a threshold of 15.25 gives a
			// maximum of 152. getConso_PhaseInt is then set directly on that scale.
			int consoMax = Double.valueOf(del.getPhase(numeroPhase).getSeuil() * 10).intValue();

			conso.setMaximum(consoMax);
			conso.setMinimum(0);
			conso.repaint();
			conso.setAutoscrolls(false);

			// A reading above the maximum is clamped by the bar's model, so the bar shows full
			// rather than overflowing.
			conso.setValue(consoActuelle);
			// new BigDecimal(double) keeps the exact binary value, which is then rounded half-even
			// to one decimal: 15.25 displays as "15.2".
			BigDecimal bd = new BigDecimal(del.getPhase(numeroPhase).getSeuil());
			bd = bd.setScale(1, RoundingMode.HALF_EVEN);
			conso.setString(ss + " A / " + bd.toString() + " A");

			// When getEtat_delestage is true the derived icon is shown; when it is false the plain
			// PHASE icon comes back.
			if (MainPrincipal.FICHIER_EXPLOITATION.getTrame3().getEtat_delestage(numeroPhase)) {
				etat.setIcon(delester);
			} else {
				etat.setIcon(EnumIconeExplFinale.PHASE.getImage());
			}
		}
	}

	private JProgressBar conso;
	private JLabel etat;
	private JLabel phase;

	private void initComponents() {

		conso = new JProgressBar();
		etat = new JLabel();
		phase = new JLabel();

		setLayout(new GridBagLayout());

		conso.setFont(conso.getFont().deriveFont((float) 10));
		conso.setMaximumSize(new Dimension(100, 18));
		conso.setMinimumSize(new Dimension(100, 18));
		conso.setPreferredSize(new Dimension(100, 18));
		conso.setStringPainted(true);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// Cells are placed by gridx, not by add order, which gives number, bar, then state icon
		// from left to right.
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		add(conso, gridBagConstraints);

		etat.setFont(etat.getFont().deriveFont((float) 10));
		etat.setIcon(new ImageIcon(getClass().getResource("/icones/general/temoinVert.png")));
		etat.setMaximumSize(new Dimension(25, 18));
		etat.setMinimumSize(new Dimension(25, 18));
		etat.setPreferredSize(new Dimension(25, 18));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		add(etat, gridBagConstraints);

		phase.setFont(phase.getFont().deriveFont((float) 10));
		phase.setText("jLabel1");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		add(phase, gridBagConstraints);
	}
}
